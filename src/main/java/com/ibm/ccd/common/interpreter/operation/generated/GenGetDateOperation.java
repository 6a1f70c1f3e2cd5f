package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchResultSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation to get a date value from a column of a search result set.
 *
 */
public class GenGetDateOperation extends COperation
{
	private static Logger logger = Logger.getLogger( GenGetDateOperation.class.getName() );
	protected IOperation m_iopSearchResultSet;
	protected IOperation m_iopColumnIndex;

	/**
	 * Define the constructor just to do some init.
	 */
	public GenGetDateOperation()
	{
		super();
		m_iopSearchResultSet = null;
		m_iopColumnIndex = null;
	}

	/**
	 * Helper method to store the expected input arguments.
	 * @param al This must be an array of Expressions: the search result set and the column index.
	 * @throws AustinException Declared by the overridden method.
	 */
	@Override
	protected void _init( ArrayList al ) throws AustinException
	{
		// Arguments are read by position: result set first, then column index. A list shorter than
		// two throws IndexOutOfBoundsException.
		m_iopSearchResultSet = (IOperation) al.get( 0 );
		m_iopColumnIndex = (IOperation) al.get( 1 );
	}

	/**
	 * Helper method to retrieve the input arguments and run the operation.
	 * @param hmContext The context contains the pool of Objects that may be used downstream in the workflow.
	 * @return an Object from step's execution Note: an exception is usually thrown if anything goes wrong
	 * @throws AustinException This will be thrown if the underlying operations throw an exception.
	 */
	@Override
	protected Object _invoke( HashMap hmContext ) throws AustinException
	{
		// An absent operation yields a null argument rather than an error. An operation returning
		// another type fails this cast with ClassCastException.
		SearchResultSet searchResultSet = (SearchResultSet)(m_iopSearchResultSet!=null?m_iopSearchResultSet.invoke( hmContext ):null);
		Integer columnIndex = (Integer)(m_iopColumnIndex!=null?m_iopColumnIndex.invoke( hmContext ):null);
		return execute( hmContext, searchResultSet, columnIndex );
	}

	/**
	 * Default method that is called for this operation.
	 *
	 * @param hmContext The context contains the pool of Objects that may be used downstream in the workflow.
	 * @param searchResultSet The result set to read from.
	 * @param columnIndex The index of the column holding the date.
	 * @return an Object from execution
	 * @throws AustinException This will be thrown if the underlying operations throw an exception.
	 */
	public static Object execute( HashMap hmContext, SearchResultSet searchResultSet, Integer columnIndex ) throws AustinException
	{
		// A null result set throws NullPointerException here.
		return searchResultSet.getDate( columnIndex );
	}

	/**
	 * No return type is declared.
	 *
	 * @return null.
	 */
	public String getReturnType()
	{
		return null;
	}

	/**
	 * This Operation can be combined with the other Operations.
	 *
	 * @return The execute method call.
	 */
	public String getJava()
	{
		String searchResultSet = (m_iopSearchResultSet==null?"null":m_iopSearchResultSet.getJava());
		String columnIndex = (m_iopColumnIndex==null?"null":m_iopColumnIndex.getJava());
		StringBuffer ret = new StringBuffer();
		// The casts mirror execute's parameter types, so the generated call stays typed even when
		// an argument is the literal null. That null is emitted when an operation is absent,
		// matching _invoke.
		ret.append( "GenGetDateOperation.execute(hmContext , (SearchResultSet) " + searchResultSet + ", (Integer) " + columnIndex + ")" );
		return ret.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Required because getJava emits the unqualified SearchResultSet name in its cast.
		hs.add( "com.ibm.ccd.search.query.SearchResultSet" );
		return hs;
	}
}
