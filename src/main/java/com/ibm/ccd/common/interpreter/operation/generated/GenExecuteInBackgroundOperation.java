/*
 * Evaluates a search query and a selection name, then schedules a background search job for them.
 * It can also emit Java source that does the same. _init must run first: it takes the query child
 * from index 0 and the selection-name child from index 1. _invoke evaluates both children against
 * the context and passes the results to the static execute method. getJava writes a call to that
 * same method, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.util.SearchJobUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenExecuteInBackgroundOperation extends COperation {

	private static Logger logger;
	protected IOperation m_iopSearchQuery;
	protected IOperation m_iopSelectionName;

	static {
		logger = Logger.getLogger( GenExecuteInBackgroundOperation.class.getName() );
	}

	public GenExecuteInBackgroundOperation() {
		super();
		
		m_iopSearchQuery  = null;
		m_iopSelectionName = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// The order of arguments is fixed, so al must hold at least two entries.
		m_iopSearchQuery = (IOperation)al.get( 0 );
		m_iopSelectionName = (IOperation)al.get( 1 );
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		SearchQuery searchQuery = null;
		// If a child is absent, its value stays null rather than being evaluated.
		if( m_iopSearchQuery != null ) searchQuery = (SearchQuery)m_iopSearchQuery.invoke( hmContext );
		String selectionName = null;
		if( m_iopSelectionName != null ) selectionName = ( String )m_iopSelectionName.invoke( hmContext );
		return execute( hmContext , searchQuery, selectionName );
	}

	public static Object execute( HashMap hmContext , SearchQuery searchQuery, String selectionName ) throws AustinException {
		// Only the query's text reaches the job, with null as the second argument and the fixed
		// label "dynamic selection".
		return SearchJobUtils.buildAndScheduleJobForBackgroundSearch(searchQuery.getQueryString(), null,
				selectionName, "dynamic selection");
	}

	public String getReturnType() {
		// No return type is declared for this operation.
		String strType = null;

		return strType;
	}

	public String getJava() {
		String strResult = null;

		// A missing child is written as the literal null, so the generated call keeps both
		// arguments.
		String strSearchQuery = m_iopSearchQuery == null ? "null": m_iopSearchQuery.getJava();
		String strSelectionSrc = m_iopSelectionName == null ? "null": m_iopSelectionName.getJava();

/**
 * @jl-java  GenExecuteInBackgroundOperation.execute( hmContext , (SearchQuery) ${0}, (String) ${1})
 */
		StringBuffer sb = new StringBuffer();
		// The output relies on a variable named hmContext in the surrounding generated code;
		// children rendering q and n give GenExecuteInBackgroundOperation.execute(hmContext ,
		// (SearchQuery) q, (String) n).
		sb.append( "GenExecuteInBackgroundOperation.execute(hmContext , (SearchQuery) " );
		sb.append( strSearchQuery );
		sb.append( ", (String) " );
		sb.append( strSelectionSrc );
		sb.append( ")" );
		strResult = sb.toString();

		return strResult;
	}

	public HashSet getImports() {
		// These imports are added to the base set so the generated call compiles.
		HashSet hsImports = super.getImports();
		hsImports.add( "com.ibm.ccd.search.query.SearchQuery" );
		hsImports.add( "com.ibm.ccd.search.util.SearchJobUtils" );
		hsImports.add( "com.ibm.ccd.content.interfaces.ISelection" );

		return hsImports;
	}
}
