/*
 * Evaluates two child operations against the shared context to get a search result set and a
 * column index, then returns that result set's hierarchy for the column. The interpreted path
 * (_init, then _invoke) and the Java source from getJava both end in the static execute, so both
 * paths return the same result. getImports supplies the type that the generated source casts to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetHierarchyOperation extends COperation
{

    private static Logger logger;
	
	static {
		logger = Logger.getLogger(GenGetHierarchyOperation.class.getName());
	}
	

	protected IOperation m_iopSearchResultSet;
	protected IOperation m_iopColumnIndex;
	
	public GenGetHierarchyOperation()
	{
		super();
		m_iopSearchResultSet = null;
		m_iopColumnIndex = null;
    }
	
	/**
	 * The argument list is read by position, result-set operation first and column-index operation
	 * second, so it needs at least two entries.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopSearchResultSet = ( IOperation ) al.get( 0 );
		m_iopColumnIndex = ( IOperation ) al.get( 1 );
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		SearchResultSet searchResultSet= null;
		Integer columnIndex= null;

		// A child that is null leaves its argument null, and that null goes straight into execute.
		if( m_iopSearchResultSet != null) searchResultSet= (SearchResultSet) m_iopSearchResultSet.invoke( hmContext);
		if( m_iopColumnIndex != null) columnIndex= (Integer) m_iopColumnIndex.invoke( hmContext);

		return execute( hmContext, searchResultSet, columnIndex);
	}

	public static Object execute( HashMap hmContext, SearchResultSet searchResultSet, Integer columnIndex) throws AustinException
	{
		return ( searchResultSet.getHierarchy( columnIndex) );	
	}

	public String getReturnType()
	{
		return null;
	}
	
	public String getJava()
	{
		String ssearchResultSet= ( m_iopSearchResultSet == null ) ? "null" : m_iopSearchResultSet.getJava();				
		String scolumnIndex= ( m_iopColumnIndex == null ) ? "null" : m_iopColumnIndex.getJava();				

		StringBuffer sb = new StringBuffer();
		// For example, if the children emit "rs" and "2", this produces
		// "GenGetHierarchyOperation.execute(hmContext , (SearchResultSet) rs, (Integer) 2)".
		sb.append( "GenGetHierarchyOperation.execute(hmContext " + ", " +  "(SearchResultSet) " + ssearchResultSet + ", " +  "(Integer) " + scolumnIndex + ")" );
		return sb.toString();
	}
	
	public HashSet getImports() 
	{
		HashSet hs = super.getImports();
		// The generated call casts to SearchResultSet, so its import is added to the parent's set.
		hs.add("com.ibm.ccd.search.query.SearchResultSet");
		return hs;
	}

}
