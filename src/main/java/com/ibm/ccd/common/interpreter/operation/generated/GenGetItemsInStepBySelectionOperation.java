/*
 * Runs a script operation that fetches items from a named step of a collaboration area, filtered
 * by a selection string and sorted by a column, with an optional sort order and index range. _init
 * stores the argument operations from a list. _invoke evaluates each one against the context map
 * and passes the values to the static execute. execute fills in defaults for the missing options
 * and calls getItemSet. getJava emits source text calling the same execute, and getImports lists
 * the types that text needs.
 */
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

public class GenGetItemsInStepBySelectionOperation extends COperation
{
	private static Logger logger = Logger
			.getLogger(GenGetItemsInStepBySelectionOperation.class.getName());
	/**
	 * Argument operations in call order: the first four come from list positions 0 to 3, and the
	 * last three stay null when the argument list is shorter.
	 */
	protected IOperation m_iopColArea;
	protected IOperation m_iopStepName;
	protected IOperation m_iopSelectionString;
	protected IOperation m_iopSSortColumn;
	protected IOperation m_iopIsAscending;
	protected IOperation m_iopStartIndex;
	protected IOperation m_iopEndIndex;
	 
	public GenGetItemsInStepBySelectionOperation()
	{
		super();
		m_iopColArea = null;
		m_iopStepName = null;
		m_iopSelectionString = null;
		m_iopSSortColumn = null;
		m_iopIsAscending = null;
		m_iopStartIndex = null;
		m_iopEndIndex = null;
		
	}
			
	/**
	 * The list needs at least four entries, or al.get throws IndexOutOfBoundsException; a list of
	 * size 5 sets only the sort order and leaves both indexes null.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopColArea =  (IOperation) al.get(0);
		m_iopStepName = (IOperation)  al.get(1);
		m_iopSelectionString = (IOperation)  al.get(2);
		m_iopSSortColumn = (IOperation)  al.get(3);
		if(al.size() > 4)
			m_iopIsAscending = (IOperation)  al.get(4);
		if(al.size() > 5)
			m_iopStartIndex = (IOperation)  al.get(5);
		if(al.size() > 6)
			m_iopEndIndex = (IOperation)  al.get(6);
		
	}
	
	/**
	 * Each argument is evaluated in declaration order, and only if its operation exists; a result
	 * of the wrong type raises ClassCastException here, before execute runs.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{		
		ICollaborationArea colArea = m_iopColArea != null ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
		String stepName = m_iopStepName != null ? (String) m_iopStepName.invoke(hmContext) : null;
		String selectionString = m_iopSelectionString != null ? (String) m_iopSelectionString.invoke(hmContext) : null;
		String sSortColumn = m_iopSSortColumn != null ? (String) m_iopSSortColumn.invoke(hmContext) : null;
		Boolean isAscending =  m_iopIsAscending != null ? (Boolean) m_iopIsAscending.invoke(hmContext) : null;
		Integer startIndex = m_iopStartIndex != null ? (Integer) m_iopStartIndex.invoke(hmContext) : null;
		Integer endIndex =  m_iopEndIndex != null ? (Integer) m_iopEndIndex.invoke(hmContext) : null;
		return GenGetItemsInStepBySelectionOperation.execute(hmContext, colArea, stepName, selectionString, sSortColumn, isAscending, startIndex, endIndex);
	}
	
	
	public static Object execute(HashMap hmContext, ICollaborationArea colArea, String stepName, String selectionString, String sSortColumn,
						Boolean isAscending, Integer startIndex, Integer endIndex) throws AustinException
		{
			/*
			 * Purpose: Returns the items in the given step of the Collaboration Area selected by using
			 * the string selection criteria, sorted by the given column.
			 * Missing sort order defaults to ascending; missing start and end indexes default to -1.
			 *
			 * Return Values: the map of items and count from the collaboration area, or null if the lookup fails
			 */
			AustinContext context =(AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			HashMap items;
			
			
		  try{
				// With only the first four arguments given, getItemSet is called with ascending
				// true, start -1 and end -1.
				boolean isAsc =true;
		        int startIdx = -1;
		        int endIdx = -1;

		        if ( isAscending != null ) {
		            isAsc = isAscending.booleanValue();
		        }

		        if ( startIndex != null ) {
		            startIdx = startIndex.intValue();
		        }

		        if ( endIndex != null ) {
		             endIdx = endIndex.intValue();
		        }
		      
		      // Only an AustinException from this lookup is caught, and it makes the method return
		      // null instead of propagating.
		      HashMap hmItemsAndCount =      colArea.getItemSet (stepName, selectionString, sSortColumn, isAsc, startIdx, endIdx);
		      items =  hmItemsAndCount;
			}
			catch(AustinException ae)
			{
				items = null;
			}
		
		  
			
		  return items;
	}

	/**
	 * Returns null rather than a type name, so callers get no declared result type from this
	 * operation.
	 */
	public String getReturnType()
	{
		return null;
	}
	
	public String getJava()
	{
		
		// Each absent operand is written as the literal null, so the emitted call always passes
		// seven arguments after hmContext and execute applies the same defaults at run time.
		String colArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();
		String stepName = m_iopStepName == null ? "null" : m_iopStepName.getJava();
		String selectionString = m_iopSelectionString == null ? "null" : m_iopSelectionString.getJava();
		String sSortColumn = m_iopSSortColumn == null ? "null" : m_iopSSortColumn.getJava();
		String isAscending = m_iopIsAscending == null ? "null" : m_iopIsAscending.getJava();
		String startIndex = m_iopStartIndex == null ? "null" : m_iopStartIndex.getJava();
		String endIndex = m_iopEndIndex == null ? "null" : m_iopEndIndex.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetItemsInStepBySelectionOperation.execute(hmContext" + " , (ICollaborationArea) " + colArea +", (String) " + stepName + ", (String) " + selectionString + 
							", (String) " + sSortColumn + ", (Boolean) " + isAscending  + ", (Integer) " + startIndex + ", (Integer) " + endIndex + ")");
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		
		// The entries below are added to the set returned by the base class, joining whatever it
		// already holds.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.content.interfaces.IItemSet");
		hs.add("com.ibm.ccd.content.common.ItemSet");
		return hs;
	}

}
