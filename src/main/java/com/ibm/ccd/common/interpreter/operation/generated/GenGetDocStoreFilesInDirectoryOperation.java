/*
 * Wraps a script operation that lists files under a document-store path. _init stores the first
 * argument operation, and _invoke evaluates it to a String path. The static execute then hands
 * that path and the AustinContext stored under the db key to
 * ScriptOperationsDocstore.getDocStoreFilesInDirectory. getJava produces equivalent source text
 * that calls execute directly.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;

import java.util.HashMap;
import java.util.HashSet;

public class GenGetDocStoreFilesInDirectoryOperation extends COperation
{
	private static Logger 		logger = Logger.getLogger(GenGetDocStoreFilesInDirectoryOperation.class.getName());
	protected IOperation 		m_iopSPath =  null;
	
	@Override
	protected void _init(java.util.ArrayList al) throws AustinException {
		// A null element leaves the path unset, so _invoke and getJava both fall back to a null
		// path.
		m_iopSPath = (IOperation)al.get(0);
	}		
	
	protected Object _invoke(java.util.HashMap hmContext) throws AustinException {
		String sPath = null;
		if( m_iopSPath != null )
		{
		// A null result passes through as a null path, and a non-String result fails this cast.
		sPath = (String)m_iopSPath.invoke(hmContext);		
		}
		return( execute( hmContext, sPath ));
	}		
	
	public static Object execute( HashMap hmContext, String sPath ) throws AustinException
	{
		AustinContext acDB = null;
		// The context map must hold the AustinContext under the db key, or acDB is passed on as
		// null.
		acDB = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
		return( ScriptOperationsDocstore.getDocStoreFilesInDirectory( hmContext, sPath, acDB ) );
	}		
	
	public String getReturnType()
	{
		return( null );
	}		
	
	public String getJava()
	{
		// With no argument, the generated call passes the word null, as _invoke would.
		String sPath = "null";
		if( m_iopSPath != null )
		{
		sPath = m_iopSPath.getJava();
		}
		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetDocStoreFilesInDirectoryOperation.execute(hmContext , (String) ");
		// The generated text names hmContext, so the surrounding generated code must have a
		// variable with that name in scope.
		sb.append(  sPath ).append( ")" );
		return( sb.toString() );
	}		
	
	public HashSet getImports()
	{
		HashSet hsReturn = super.getImports();
		return( hsReturn );
	}		
	
	public GenGetDocStoreFilesInDirectoryOperation() {
	}
	
	}
