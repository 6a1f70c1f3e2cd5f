package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.element.interfaces.IContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates a new CtgView for the given container and view name
 */

public class GenNewCtgViewOperation extends COperation {

	// get as logger
	private static Logger logger = Logger.getLogger(GenNewCtgViewOperation.class.getName());
	
	// ==================================================
	// Variable 
	// ==================================================
	
	// represent all arguments
	protected IOperation m_iopContainer;
	 protected IOperation m_iopSViewName;
	
	// ==================================================
	// COperation Overrides
	// ==================================================
	
	/** initialize argument list **/
	protected void _init(ArrayList al) throws AustinException{
		m_iopContainer = (IOperation) al.get(0);
		 // Arguments are positional: entry 0 is the container and entry 1 is the view name. A list
		 // with fewer than two entries throws IndexOutOfBoundsException.
		 m_iopSViewName = (IOperation) al.get(1);
	}
	
	/** invoke directly */
	protected Object _invoke(HashMap hmContext) throws AustinException{
		// Retrieve IContainer from argument 1
		IContainer container = m_iopContainer == null? null :  (IContainer)  m_iopContainer.invoke(hmContext);
		// Retrieve String from argument 2
		String sViewName = m_iopSViewName == null? null :  (String)  m_iopSViewName.invoke(hmContext);
		// The container is evaluated before the view name, so any side effects of the argument
		// operations happen in that order.
		return execute(hmContext, container, sViewName);
	}
	
	/** execute with arguments already resolved */
	public static Object execute(HashMap hmContext, IContainer container, String sViewName) throws AustinException{
		// recover context from hmContext
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// getJava emits a call to this method with the same argument order and casts, so this
		// signature and that text must change together. A missing CTX_ENUM.db entry gives a null
		// ctx.
		return ScriptOperationsCtgview.newCtgView(hmContext, container, sViewName, ctx);
	}

	/** Return the class return type */
	public String getReturnType(){
		return null;
	}
	
	/** return java formatted value of operation */
	public String getJava(){
		// produce argument 1 java
		String container = m_iopContainer == null? "null" : m_iopContainer.getJava();
		// produce argument 2 java
		String sViewName = m_iopSViewName == null? "null" : m_iopSViewName.getJava();
		
		// prepare getJava
		StringBuffer sb = new StringBuffer();
		// append operation
		sb.append("GenNewCtgViewOperation.execute(hmContext , (IContainer) " + container + ", (String) " + sViewName + ")");
		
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
