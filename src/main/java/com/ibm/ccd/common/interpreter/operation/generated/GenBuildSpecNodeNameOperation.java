/*
 * Evaluates one string-valued argument operation and hands it, with the context map, to
 * ScriptOperationsSpec.buildSpecNodeName. _invoke runs this directly, while getJava emits
 * equivalent source that calls the static execute method, and getReturnType declares a String
 * result.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public  class GenBuildSpecNodeNameOperation extends COperation {
	
	
	
	private static Logger logger = Logger.getLogger(GenBuildSpecNodeNameOperation.class.getName());

	
	
	protected IOperation	m_iopStr = null;
	
	
	
	
	@Override
	protected void _init(ArrayList al) throws AustinException{
		// There is no size check here, so an empty argument list throws IndexOutOfBoundsException.
		m_iopStr = (IOperation)al.get(0);
	}
	
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		
		
			
		// The cast throws ClassCastException if the argument yields a non-String value; a null
		// result passes through.
		String str = m_iopStr != null ? (String)m_iopStr.invoke(hmContext) : null;
		return execute( hmContext, str );
	}
	
	public static Object execute(HashMap hmContext,String str ) throws AustinException {
		return ScriptOperationsSpec.buildSpecNodeName(hmContext,str);
	}
	
	
	@Override
	public String getReturnType(){
		return "java.lang.String";
		
		
		
	}
	
	@Override
	public String getJava(){
		
		String str = m_iopStr == null ? "null" : m_iopStr.getJava();
		
		
		StringBuffer sb= new StringBuffer();
		// Example: for argument Java "s", this yields
		// "GenBuildSpecNodeNameOperation.execute(hmContext , (String) s)"; the cast makes the
		// emitted call match execute's String parameter.
		sb.append( "GenBuildSpecNodeNameOperation.execute(hmContext " + ", (String) " + str +  ")");
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public HashSet getImports(){
		HashSet hs = super.getImports();
		   
		return hs;
	}
}
