/*
 * Produces a workflow's description for the script interpreter. _init keeps the first argument
 * operation. _invoke evaluates that operation against the context map to get an IWorkflow (null if
 * there is no argument) and hands it to the static execute, which delegates to
 * ScriptOperationsWfl.getWflDesc. getJava writes a call to the same execute, and getImports adds
 * the IWorkflow import that call's cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;

public class GenGetWflDescOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetWflDescOperation.class.getName());
	// ====================
	// Fields
	// ====================
	protected IOperation m_iopWfl;

	// ====================
	// Protected Methods
	// ====================
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is read; an empty list makes ArrayList.get throw, while a null
		// element leaves m_iopWfl null, which _invoke and getJava both accept.
		m_iopWfl = (IOperation) al.get(0);
		return;
	}
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IWorkflow wfl = null;
		if (m_iopWfl != null) {
			wfl = (IWorkflow) (m_iopWfl.invoke(hmContext));
		}
		return execute(hmContext, wfl);
	}
	// ====================
	// Public Methods
	// ====================
	public static Object execute(HashMap hmContext, com.ibm.ccd.workflow.interfaces.IWorkflow wfl) throws com.ibm.ccd.common.error.AustinException {
		java.lang.Object ret = null;
		ret = com.ibm.ccd.common.script.ScriptOperationsWfl.getWflDesc(hmContext, wfl);
		return ret;
	}
	public java.lang.String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		String wflStr = (m_iopWfl == null) ? "null" : m_iopWfl.getJava();
		StringBuffer sb = new StringBuffer();
		// For an argument emitting wf, this yields GenGetWflDescOperation.execute(hmContext ,
		// (IWorkflow) wf), so the generated code needs an hmContext variable in scope.
		sb.append("GenGetWflDescOperation.execute(hmContext , (IWorkflow) "+wflStr+")");
		return sb.toString();
	}
	public java.util.HashSet getImports() {
		java.util.HashSet imports = super.getImports();
		imports.add ("com.ibm.ccd.workflow.interfaces.IWorkflow");
		return imports;
	}
}
