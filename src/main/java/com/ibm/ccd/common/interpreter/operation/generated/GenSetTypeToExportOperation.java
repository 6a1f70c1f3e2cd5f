/*
 * Runs a script call that sets the type to export on an environment object container, either by
 * interpreting it directly or by generating equivalent Java source. _init stores two argument
 * operations in order. _invoke evaluates each one against the shared context map and passes the
 * results to the static execute, which delegates to ScriptOperationsExport. getJava emits a call
 * to that same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *  Interpreter operation that sets the type to export on an environment object container
 */
public class GenSetTypeToExportOperation extends COperation {
	/** Logger */
	private static Logger logger = Logger.getLogger (GenSetTypeToExportOperation.class.getName ());;
	
	protected IOperation m_iopEnvObjectList;
	protected IOperation m_iopSObjectType;
	
	public GenSetTypeToExportOperation () {
		m_iopEnvObjectList = null;
		m_iopSObjectType = null;
	}
	
	/**
	 * Expects at least two entries: index 0 supplies the container and index 1 the type name; a
	 * shorter list throws from ArrayList.get.
	 */
	protected void _init (ArrayList al) throws AustinException {
		m_iopEnvObjectList = (IOperation) al.get (0);
		m_iopSObjectType = (IOperation) al.get (1);
	}
	
	protected Object _invoke (HashMap hmContext) throws AustinException {
		EnvObjectContainer envObjectList = null;
		// A missing argument operation yields null instead of failing, and a result of the wrong
		// runtime type throws ClassCastException.
		if (m_iopEnvObjectList != null) envObjectList = (com.ibm.ccd.envexpimp.common.EnvObjectContainer) m_iopEnvObjectList.invoke (hmContext);
		
		String sObjectType = null;
		if (m_iopSObjectType != null) sObjectType = (java.lang.String) m_iopSObjectType.invoke (hmContext);
		
		return execute (hmContext, envObjectList, sObjectType);
	}
	
	/**
	 * Static so that the source emitted by getJava can call it without an instance.
	 */
	public static Object execute (HashMap hmContext, EnvObjectContainer envObjectList, String sObjectType) throws AustinException {
		/* BEGIN Base Event */
		return com.ibm.ccd.common.script.ScriptOperationsExport.setTypeToExport (hmContext, envObjectList, sObjectType);
		/* END Base Event */
	}
	
	public String getReturnType () {
		return null;
	}
	
	public String getJava () {
		/* Generate code for interpretation */
		String envObjectList = "null";
		if (m_iopEnvObjectList != null) envObjectList = m_iopEnvObjectList.getJava ();
		String sObjectType = "null";
		if (m_iopSObjectType != null) sObjectType = m_iopSObjectType.getJava ();
		StringBuffer sbJava = new StringBuffer ();
		sbJava.append ("GenSetTypeToExportOperation");
		sbJava.append (".");
		sbJava.append ("execute");
		sbJava.append ("(");
		sbJava.append ("hmContext ");
		sbJava.append (", ");
		sbJava.append ("(com.ibm.ccd.envexpimp.common.EnvObjectContainer)");
		sbJava.append (" ");
		sbJava.append (envObjectList);
		sbJava.append (", ");
		sbJava.append ("(java.lang.String)");
		sbJava.append (" ");
		sbJava.append (sObjectType);
		sbJava.append (")");
		return sbJava.toString ();
	}
	
	public HashSet getImports () {
		// Adds the container type to the set returned by the superclass.
		HashSet imports = super.getImports ();
		imports.add ("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
		return imports;
	}
}
