/*
 * Implements a script operation that reports whether one column of a search result set is defined.
 * When interpreted, _invoke evaluates the two operand operations and passes their results to the
 * static execute. When compiled, getJava emits a call to that same execute, and getImports
 * supplies the class the emitted cast needs. Both paths read the operand fields set by _init,
 * which are null until it runs.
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

public class GenIsDefinedOperation extends COperation
{
	////////////////////////////////////////
	//  class data
	////////////////////////////////////////

	/**
	 *  logger instance 
	 */
private static Logger logger = Logger.getLogger( GenIsDefinedOperation.class.getName() );
	
	////////////////////////////////////////
	//  instance data
	////////////////////////////////////////
	
	protected IOperation m_iopSearchResultSet;
	
	protected IOperation m_iopColumnIndex;
	
	////////////////////////////////////////
	//  ctor
	////////////////////////////////////////

	public GenIsDefinedOperation()
	{
		super();
		m_iopSearchResultSet = null;
		m_iopColumnIndex = null;
	}
	
	////////////////////////////////////////
	//  instance methods
	////////////////////////////////////////
	
	protected void _init( ArrayList al )
		throws AustinException
	{
		int i = 0;
		// Operands are taken by position: entry 0 is the result set and entry 1 is the column
		// index. A list with fewer than two entries throws IndexOutOfBoundsException, and any
		// extra entries are ignored.
		m_iopSearchResultSet = (IOperation) al.get( i++ );
		m_iopColumnIndex = (IOperation) al.get( i++ );
	}
	
	protected Object _invoke( HashMap hmContext )
		throws AustinException
	{
		// Each operand is evaluated against the same context, the result set first. A missing
		// operand gives a null argument, and a value of another type fails the cast.
		SearchResultSet searchResultSet = m_iopSearchResultSet != null ? 	(SearchResultSet)m_iopSearchResultSet.invoke( hmContext ) : null;
		Integer columnIndex = m_iopColumnIndex != null ? 	(Integer)m_iopColumnIndex.invoke( hmContext ) : null;
		return execute( hmContext
						, searchResultSet
						, columnIndex
						);
	}
	
	////////////////////////////////////////
	//  class methods
	////////////////////////////////////////
	
	public static Object execute( HashMap hmContext
									, SearchResultSet searchResultSet
									, Integer columnIndex
									)
											throws com.ibm.ccd.common.error.AustinException
	{

		// The index is unboxed here, so a null index throws NullPointerException. Otherwise the
		// result is a new Boolean wrapping the answer from the result set.
		return new Boolean( searchResultSet .isDefined ( columnIndex.intValue() ) ); 
	}
	
	public String getReturnType()
	{
		return null;
	}
	
	public String getJava()
	{
		String searchResultSet = m_iopSearchResultSet == null ? (String)"null" : m_iopSearchResultSet .getJava();
		String columnIndex = m_iopColumnIndex == null ? (String)"null" : m_iopColumnIndex .getJava();
		StringBuffer sb = new StringBuffer();
		// For example, operands whose Java is rs and 3 produce
		// GenIsDefinedOperation.execute(hmContext , (SearchResultSet) rs, (Integer) 3). The
		// generated code must therefore have a hmContext variable in scope.
		sb .append( "GenIsDefinedOperation.execute(hmContext " + ", " + "(SearchResultSet) " + searchResultSet + 		", " + "(Integer) " + columnIndex + ")" );
		return sb.toString();
	}
	
	/** return the set of classes to import to Java, if any.
	 * @return HashSet
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// This is needed because the emitted code casts to SearchResultSet by its simple name.
		hs .add ( "com.ibm.ccd.search.query.SearchResultSet");
		return hs;
	}
}
