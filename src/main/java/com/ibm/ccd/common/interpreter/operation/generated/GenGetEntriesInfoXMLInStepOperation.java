package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that returns the XML of items in a collaboration area step.
 */
public class GenGetEntriesInfoXMLInStepOperation extends COperation{
	
	private static Logger logger = Logger.getLogger(GenGetEntriesInfoXMLInStepOperation.class.getName());
	
	protected IOperation m_iopColArea;
	protected IOperation m_iopStepName;
	protected IOperation m_iopItemSet;
	protected IOperation m_iopHmAttrPaths;
	protected IOperation m_iopEntriesCount;
	protected IOperation m_iopDateFormat;
		
	/**
 	* Constructor
 	*/	
	public GenGetEntriesInfoXMLInStepOperation()
	{					
		m_iopColArea = null;
		m_iopStepName = null;
		m_iopItemSet = null;
		m_iopHmAttrPaths = null;
		m_iopEntriesCount = null;
		m_iopDateFormat = null;
	}
		
	/**
	 * _init method for the operation.
	 */
	protected void _init(ArrayList alist) throws AustinException
	{
		// The first four arguments are required. A list shorter than four fails here when reading
		// by index.
		m_iopColArea = (IOperation) alist.get(0) ;
		m_iopStepName = (IOperation) alist.get(1) ;
		m_iopItemSet = (IOperation) alist.get(2) ;
		m_iopHmAttrPaths = (IOperation) alist.get(3) ;
		// Arguments after the fourth are optional. With only four, entriesCount and dateFormat
		// stay null, so execute uses the user's date format and the overload without a count.
		if (alist.size() > 4)
			m_iopEntriesCount = (IOperation) alist.get(4) ;
		if(alist.size() > 5)
			m_iopDateFormat = (IOperation) alist.get(5);
	}

	/**
	 * _invoke method for the operation.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{		
		ICollaborationArea colArea;
		String stepName;
		HashMap itemSet,hmAttrPaths;
		String dateFormat = null;
		Integer entriesCount;
		if (m_iopColArea != null)
			colArea =  (ICollaborationArea )  m_iopColArea.invoke (hmContext) ;
		else
			colArea =  null ;
		if (m_iopStepName!= null)
			stepName =  ( String )  m_iopStepName.invoke (hmContext ) ;
		else
			stepName =  null ;
		if (m_iopItemSet!= null)
			itemSet =  ( HashMap )  m_iopItemSet.invoke (hmContext ) ;
		else
			itemSet =  null ;
		if (m_iopHmAttrPaths != null)
			hmAttrPaths =  ( HashMap )  m_iopHmAttrPaths.invoke (hmContext) ;
		else
			hmAttrPaths =  null ;
		if (m_iopEntriesCount != null)
			entriesCount = (Integer) m_iopEntriesCount.invoke(hmContext);
		else
			entriesCount = null;
		if(m_iopDateFormat != null)
			dateFormat = (String)m_iopDateFormat.invoke(hmContext);
			
		// The interpreted path and the generated Java both go through execute, so their behaviour
		// stays the same.
		return  execute (hmContext,colArea,stepName,itemSet,hmAttrPaths, entriesCount,dateFormat) ;
	}

	/**
	 * Builds the XML of the given items in a step of the collaboration area.
	 * 
	 * @param hmContext
	 * @param colArea - An instance of ICollaboration Area
	 * @param stepName - The name of the workflow step in which to find the items.
	 * @param itemSet - A HashMap of the items, converted to a list before use.
	 * @param hmAttrPaths - A HashMap of the attribute paths of interest, converted to a list before use.
	 * @param entriesCount - No of entries to be present, or null for no count.
	 * @param dateFormat - Format of the date as required; the user's date/time output setting if null.
	 * 
	 * @return - The items XML, or null if an AustinException occurred while building it.
	 * 			
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext,ICollaborationArea colArea, String stepName,HashMap itemSet, HashMap hmAttrPaths, Integer entriesCount,String dateFormat)throws AustinException{

		
			AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			
			String itemsXML = null;
			
			try {
				// The maps are flattened into lists because getItemsXMLInStep takes lists of items
				// and attribute paths.
				ArrayList alAttrPaths = ScriptUtils.buildArrayListFromHashMap(hmAttrPaths);
				ArrayList hashItemSet = ScriptUtils.buildArrayListFromHashMap(itemSet);
				
				if(dateFormat == null)
				{
					// The date format is resolved before branching, so both getItemsXMLInStep
					// overloads receive the same format.
					dateFormat = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db,"DEFAULT_INSTANCE");
				}
				
				// A null entriesCount selects the overload that takes no count.
				if (entriesCount != null)
					itemsXML = colArea.getItemsXMLInStep(stepName, hashItemSet, entriesCount, alAttrPaths, dateFormat);
				else 
					itemsXML = colArea.getItemsXMLInStep(stepName, hashItemSet, alAttrPaths, dateFormat);
			} 
			catch (AustinException e) {
				// An AustinException while building the XML is not rethrown; the caller gets null
				// instead. Other exceptions still propagate.
				itemsXML = null;
			}
			return itemsXML;
	
	}
	
	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	public String getReturnType() {
		String returnType = null;
		return returnType;
	}
		
	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */
    public String getJava()
    {
		String colArea;
		String stepName;
		String itemSet;
		String hmAttrPaths;
		String entriesCount;
		String dateFormat;
	
		colArea = ( m_iopColArea == null? "null" : m_iopColArea.getJava()) ;
		stepName = ( m_iopStepName == null? "null" : m_iopStepName.getJava()) ;
		itemSet = ( m_iopItemSet == null? "null" : m_iopItemSet.getJava()) ;
		hmAttrPaths = ( m_iopHmAttrPaths == null ? "null" : m_iopHmAttrPaths.getJava());
		entriesCount = (m_iopEntriesCount == null ? "null" : m_iopEntriesCount.getJava());
		dateFormat = (m_iopDateFormat == null?"null":m_iopDateFormat.getJava());

		StringBuffer sb = new StringBuffer() ;
		// The generated call must match the parameter order of execute and the argument order read
		// in _init. Absent operands are emitted as a cast literal null, matching what _invoke
		// passes.
		sb.append ("GenGetEntriesInfoXMLInStepOperation.execute(" + "hmContext , (ICollaborationArea) " );
		sb.append(colArea);
		sb.append( ", (String) ");
		sb.append(stepName) ;		
		sb.append (", (HashMap) ");
		sb.append(itemSet);
		sb.append( ", (HashMap) ");
		sb.append(hmAttrPaths);
		sb.append( ", (Integer) ");
		sb.append(entriesCount);
		sb.append( ", (String) ");
		sb.append(dateFormat);
		sb.append ( ")" );
		return sb.toString();
	}
    	
	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	public HashSet getImports() {
		
		// These imports are added so the generated source compiles, including the
		// ICollaborationArea cast emitted by getJava.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.content.interfaces.IItemSet");
		hs.add("com.ibm.ccd.content.common.ItemSet");
		return hs;

	}
		
}
