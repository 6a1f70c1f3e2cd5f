package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that looks up the items in a collaboration area step whose attribute matches a
 * value, either directly through _invoke or through the Java source built by getJava.
 */
public class GenGetItemsInStepByAttributeOperation extends COperation {
	private static Logger			logger	= Logger.getLogger(GenGetItemsInStepByAttributeOperation.class.getName());
	protected IOperation	m_iopColArea;
	protected IOperation	m_iopStepName;
	protected IOperation	m_iopSearchAttributePath;
	protected IOperation	m_iopSearchAttrValue;
	protected IOperation	m_iopSSortColumn;
	protected IOperation	m_iopIsAscending;
	protected IOperation	m_iopStartIndex;
	protected IOperation	m_iopEndIndex;
	protected IOperation	m_iopCategoryPKList;

	/**
	 * Initialize the basic fields the operations to null.
	 */
	public GenGetItemsInStepByAttributeOperation() {
		super();
		this.m_iopColArea = null;
		this.m_iopStepName = null;
		this.m_iopSearchAttributePath = null;
		this.m_iopSearchAttrValue = null;
		this.m_iopSSortColumn = null;
		this.m_iopIsAscending = null;
		this.m_iopStartIndex = null;
		this.m_iopEndIndex = null;
		this.m_iopCategoryPKList = null;
	}

	/**
	 * Reads the argument operations; the first five are required, the remaining four are optional.
	 * 
	 * @param al
	 *            the argument operations
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// The first five arguments are read without a size check, so a list shorter than five
		// throws IndexOutOfBoundsException.
		m_iopColArea = (IOperation) al.get(0);
		m_iopStepName = (IOperation) al.get(1);
		m_iopSearchAttributePath = (IOperation) al.get(2);
		m_iopSearchAttrValue = (IOperation) al.get(3);
		m_iopSSortColumn = (IOperation) al.get(4);

		// Each optional argument is read only when the list reaches its position and otherwise
		// stays null; execute turns those nulls into its defaults.
		if (al.size() > 5) {
			m_iopIsAscending = (IOperation) al.get(5);
		}
		if (al.size() > 6) {
			m_iopStartIndex = (IOperation) al.get(6);
		}
		if (al.size() > 7) {
			m_iopEndIndex = (IOperation) al.get(7);
		}
		if (al.size() > 8) {
			m_iopCategoryPKList = (IOperation) al.get(8);
		}
		
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Arguments are evaluated in declaration order, and an absent operation gives a null
		// argument instead of being invoked.
		ICollaborationArea colArea = m_iopColArea != null ?  (ICollaborationArea) m_iopColArea.invoke(hmContext) : null; 
		String stepName = m_iopStepName != null ?  (String) m_iopStepName.invoke(hmContext) : null; 
		String searchAttributePath = m_iopSearchAttributePath != null ?  (String) m_iopSearchAttributePath.invoke(hmContext) : null; 
		String searchAttrValue = m_iopSearchAttrValue != null ?  (String) m_iopSearchAttrValue.invoke(hmContext) : null; 
		String sSortColumn = m_iopSSortColumn != null ?  (String) m_iopSSortColumn.invoke(hmContext) : null; 
		Boolean isAscending = m_iopIsAscending != null ?  (Boolean) m_iopIsAscending.invoke(hmContext) : null; 
		Integer startIndex = m_iopStartIndex != null ?  (Integer) m_iopStartIndex.invoke(hmContext) : null; 
		Integer endIndex = m_iopEndIndex != null ?  (Integer) m_iopEndIndex.invoke(hmContext) : null; 
		String categoryPKList = m_iopCategoryPKList != null ?  (String) m_iopCategoryPKList.invoke(hmContext) : null; 
		
		// This argument order must stay in step with the execute signature and with the call text
		// built in getJava.
		Object result = execute(hmContext, colArea, stepName, searchAttributePath, searchAttrValue, sSortColumn, isAscending, startIndex, endIndex, categoryPKList);
		return result;
	}
	
	/**
	 * retrieve the items that are in this step and who's attribute's match a value.
	 * 
	 * @param hmContext
	 *            the script context of the module that we are working with.
	 * @param colArea
	 *            - collaboration area thats is used to get the step from
	 * @param stepName
	 *            - name of the step we want to query
	 * @param searchAttributePath
	 *            - attribute path we want to search against. syntax: category/attribute
	 * @param searchAttrValue
	 *            - value that we want to search against
	 * @param sSortColumn
	 *            - name of attribute to sort on. blank means any or the default sort.
	 * @param isAscending
	 *            - indicates if it should be ascending or not
	 * @param startIndex
	 *            - start index. can pass in -1
	 * @param endIndex
	 *            - end index. can pass in -1
	 * @param categoryPKList
	 *            - pk list. can pass in null.
	 * @return the map of items and count returned by the collaboration area, or null if the lookup failed.
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, ICollaborationArea colArea, String stepName,
			String searchAttributePath, String searchAttrValue, String sSortColumn, Boolean isAscending,
			Integer startIndex, Integer endIndex, String categoryPKList) throws AustinException {

		
		AustinContext dbc = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		HashMap returnIS = null;

		try {
			// Defaults apply when the optional arguments are null: ascending order, with -1 for
			// both indices.
			boolean isAsc = true;
			int startIdx = -1;
			int endIdx = -1;

			if (isAscending != null) {
				isAsc = isAscending.booleanValue();
			}

			if (startIndex != null) {
				startIdx = startIndex.intValue();
			}
			if (endIndex != null) {
				endIdx = endIndex.intValue();
			}

			// A null colArea throws NullPointerException here, which the catch below does not
			// handle because it only catches AustinException.
			HashMap hmItemsAndCount = colArea.getItemSetByAttrValue(stepName, searchAttributePath, searchAttrValue,
					sSortColumn, isAsc, startIdx, endIdx, categoryPKList);

			returnIS = hmItemsAndCount;
		}

		catch (AustinException wcme) {
			// An AustinException from the lookup is dropped and the caller receives null with no
			// error raised.
			returnIS = null;

		}

		return returnIS;
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// A missing operand becomes the literal text "null", so the generated call always has ten
		// arguments.
		String colArea = this.m_iopColArea == null ? "null" : m_iopColArea.getJava();
		String stepName = this.m_iopStepName == null ? "null" : m_iopStepName.getJava();
		String searchAttributePath = this.m_iopSearchAttributePath == null ? "null" : m_iopSearchAttributePath.getJava();
		String searchAttrValue = this.m_iopSearchAttrValue == null ? "null" : m_iopSearchAttrValue.getJava();
		String sSortColumn = this.m_iopSSortColumn == null ? "null" : m_iopSSortColumn.getJava();
		String isAscending = this.m_iopIsAscending == null ? "null" : m_iopIsAscending.getJava();
		String startIndex = this.m_iopStartIndex == null ? "null" : m_iopStartIndex.getJava();
		String endIndex = this.m_iopEndIndex == null ? "null" : m_iopEndIndex.getJava();
		String categoryPKList = this.m_iopCategoryPKList == null ? "null" : m_iopCategoryPKList.getJava();

		StringBuffer sb = new StringBuffer();
		// Each cast matches the matching parameter type of execute, so the generated call resolves
		// to that static method.
		sb.append("GenGetItemsInStepByAttributeOperation.execute(hmContext , (ICollaborationArea) " + colArea + ", (String) " + stepName + ", (String) " + searchAttributePath
				+ ", (String) " + searchAttrValue + ", (String) " + sSortColumn + ", (Boolean) " + isAscending + ", (Integer) "
				+ startIndex + ", (Integer) " + endIndex + ", (String) " + categoryPKList + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		// These imports are added so that the generated source compiles, including the
		// ICollaborationArea named in the cast.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.content.interfaces.IItemSet");
		hs.add("com.ibm.ccd.content.common.ItemSet");
		return hs;
	}
}
