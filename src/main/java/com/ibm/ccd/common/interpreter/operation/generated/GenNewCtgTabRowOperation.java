package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates a new ctg tab row for the given path
 */

public class GenNewCtgTabRowOperation extends COperation {

	// get as logger
	private static Logger logger = Logger.getLogger(GenNewCtgTabRowOperation.class.getName());
	
	// ==================================================
	// Variable 
	// ==================================================
	
	// represent all arguments
	protected IOperation m_iopPath;

	// ==================================================
	// COperation Overrides
	// ==================================================
	
	/** initialize argument list **/
	protected void _init(ArrayList al) throws AustinException{
		// Only the first entry is read. An empty list throws IndexOutOfBoundsException, and a null
		// entry leaves the path null rather than failing here.
		m_iopPath = (IOperation) al.get(0);
	}
	
	/** invoke directly */
	protected Object _invoke(HashMap hmContext) throws AustinException{
		// Retrieve String from argument 1
		String path = m_iopPath == null? null :  (String)  m_iopPath.invoke(hmContext);
		// If the argument yields something other than a String, the cast throws
		// ClassCastException.
		return execute(hmContext, path);
	}
	
	/** execute with arguments already resolved */
	public static Object execute(HashMap hmContext, String path) throws AustinException{
		// recover context from hmContext
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// getJava emits a call to this static method, so interpreted and generated code share it.
		// If the map holds no context under CTX_ENUM.db, ctx is null and is passed on as is.
		return ScriptOperationsCtgview.newCtgTabRow(hmContext, path, ctx);
	}

	/** Return the class return type */
	public String getReturnType(){
		return null;
	}
	
	/** return java formatted value of operation */
	public String getJava(){
		// produce argument 1 java
		String path = m_iopPath == null? "null" : m_iopPath.getJava();
		
		// prepare getJava
		StringBuffer sb = new StringBuffer();
		// append operation
		sb.append("GenNewCtgTabRowOperation.execute(hmContext , (String) " + path + ")");
		
		// return
		return sb.toString();
	}
	
	/** return imports to the java classes */
	public HashSet getImports(){
		// create import hashset
		HashSet hs = super.getImports();
		
		// append new imports
		hs.add("com.ibm.ccd.common.util.*");
		// These are added to the set from super, and a HashSet drops entries already present.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		
		// return
		return hs;
	}

}
