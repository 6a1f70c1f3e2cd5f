/*
 * Evaluates an optional argument operation and passes its result, together with the database
 * context taken from the context map, to ScriptOperationsItem.buildCtgItem. _invoke does this
 * directly at run time. getJava instead emits source text that calls the static execute method,
 * and getImports adds the imports that text relies on. _init must run first so the argument is
 * stored.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public  class GenBuildCtgItemOperation extends COperation {
	
	
	
	private static Logger logger = Logger.getLogger(GenBuildCtgItemOperation.class.getName());

	
	
	protected IOperation	m_iopObj = null;
	
	
	
	
	@Override
	protected void _init(ArrayList al) throws AustinException{
		
		// Arguments after the first are ignored. With an empty list the argument stays null, and
		// buildCtgItem then receives null.
		if( al.size() > 0 ){
			m_iopObj = (IOperation)al.get(0);
			
		}
		
	}
	
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		
		
			
		Object obj = m_iopObj != null ? m_iopObj.invoke(hmContext) : null;
		return execute( hmContext, obj );
	}
	
	public static Object execute(HashMap hmContext,Object obj ) throws AustinException {
		   	// The context is read under the db key of the script context enum; if no entry exists,
		   	// ctx is null.
		   	AustinContext ctx= (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsItem.buildCtgItem(hmContext,obj,ctx);
	}
	
	
	@Override
	public String getReturnType(){
		return null;
		
		
		
	}
	
	@Override
	public String getJava(){
		
		String obj = m_iopObj == null ? "null" : m_iopObj.getJava();
		
		
		StringBuffer sb= new StringBuffer();
		// Example: for an argument whose Java is "x", this yields
		// "GenBuildCtgItemOperation.execute(hmContext , (Object) x)", so the generated code needs
		// a variable named hmContext in scope.
		sb.append( "GenBuildCtgItemOperation.execute(hmContext " + ", (Object) " + obj +  ")");
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public HashSet getImports(){
		HashSet hs = super.getImports();
		   
			hs.add("com.ibm.ccd.content.interfaces.*");
		
			hs.add("java.util.ArrayList");
		
			hs.add("java.util.HashMap");
		
		return hs;
	}
}
