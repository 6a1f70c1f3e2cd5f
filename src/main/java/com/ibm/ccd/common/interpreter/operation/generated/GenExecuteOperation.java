/*
 * Evaluates one child operation to a SearchQuery and runs it, returning whatever the query's
 * execute call yields. _init must run first to take the child from index 0. _invoke evaluates the
 * child against the context and passes the result to the static execute method. getJava emits a
 * call to that same method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExecuteOperation extends COperation {

	private static Logger logger;
	protected IOperation m_iopSearchQuery;

	static {
		logger = Logger.getLogger( GenExecuteOperation.class.getName() );
	}

	public GenExecuteOperation() {
		super();
		
		m_iopSearchQuery  = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is read, and any further entries are ignored.
		m_iopSearchQuery = (IOperation)al.get( 0 );
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		SearchQuery searchQuery = null;
		// An absent child leaves searchQuery null.
		if( m_iopSearchQuery != null ) searchQuery = (SearchQuery)m_iopSearchQuery.invoke( hmContext );
		return execute( hmContext , searchQuery );
	}

	public static Object execute( HashMap hmContext , SearchQuery searchQuery ) throws AustinException {
		return searchQuery.execute();
	}

	public String getReturnType() {
		String strType = null;

		return strType;
	}

	public String getJava() {
		String strResult = null;

		// A missing child is rendered as the literal null.
		String strSearchQuery = m_iopSearchQuery == null ? "null": m_iopSearchQuery.getJava();

		StringBuffer sb = new StringBuffer();
		// A child rendering q yields GenExecuteOperation.execute(hmContext , (SearchQuery) q),
		// which relies on a hmContext variable in the generated code.
		sb.append( "GenExecuteOperation.execute(hmContext , (SearchQuery) " );
		sb.append( strSearchQuery );
		sb.append( ")" );
		strResult = sb.toString();

		return strResult;
	}

	public HashSet getImports() {
		HashSet hsImports = super.getImports();
		hsImports.add( "com.ibm.ccd.search.query.SearchQuery" );

		return hsImports;
	}
}
