/*
 * Fetches a workflow's failure step for the script interpreter. _init keeps the first argument
 * operation. _invoke turns it into an IWorkflow by evaluating it against the context map, or uses
 * null when it is absent, then calls the static execute, which forwards to
 * ScriptOperationsWfl.getWflFailureStep. getJava emits a call to that same execute, and getImports
 * contributes the IWorkflow import the emitted cast relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;

public class GenGetWflFailureStepOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetWflFailureStepOperation.class.getName());
	// ====================
	// Fields
	// ====================
	protected IOperation m_iopWfl;

	// ====================
	// Protected Methods
	// ====================
	protected void _init(ArrayList al) throws AustinException {
		// Any arguments after the first are ignored, and an empty list makes ArrayList.get throw.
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
		ret = com.ibm.ccd.common.script.ScriptOperationsWfl.getWflFailureStep(hmContext, wfl);
		return ret;
	}
	public java.lang.String getReturnType() {
		// No result type is declared here, even though execute still returns whatever
		// getWflFailureStep gives.
		return null;
	}

	public String getJava() {
		// A missing argument becomes the literal null, matching the null that _invoke passes at
		// run time.
		String wflStr = (m_iopWfl == null) ? "null" : m_iopWfl.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetWflFailureStepOperation.execute(hmContext , (IWorkflow) "+wflStr+")");
		return sb.toString();
	}
	public java.util.HashSet getImports() {
		java.util.HashSet imports = super.getImports();
		imports.add ("com.ibm.ccd.workflow.interfaces.IWorkflow");
		return imports;
	}
}
