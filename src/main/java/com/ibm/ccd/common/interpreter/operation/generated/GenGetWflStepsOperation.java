/*
 * Evaluates a child operation to obtain a workflow and hands it, together with the script context,
 * to ScriptOperationsWfl.getWflSteps. _init stores the operand and _invoke evaluates it, so _init
 * must run first. getJava emits a call to the same static execute for compiled scripts, and
 * getImports adds the IWorkflow import that its cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflStepsOperation extends COperation {
	private static Logger g_logger = Logger
			.getLogger(GenGetWflStepsOperation.class.getName());
	protected IOperation m_iopWfl = null;

	public GenGetWflStepsOperation() {
		m_iopWfl = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// The workflow operand is read only from the first argument, so an empty list throws
		// IndexOutOfBoundsException here.
		m_iopWfl = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		IWorkflow wfl = null;

		if (m_iopWfl != null) {
			wfl = (IWorkflow) m_iopWfl.invoke(hmContext);
		}
		return execute(hmContext, wfl);
	}

	public static Object execute(final HashMap hmContext, final IWorkflow wfl)
			throws AustinException {
		return com.ibm.ccd.common.script.ScriptOperationsWfl.getWflSteps(
				hmContext, wfl);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String strWfl = (null == m_iopWfl) ? "null" : m_iopWfl.getJava();
		StringBuffer buf = new StringBuffer();

		// The generated text refers to a variable named hmContext, so the surrounding generated
		// code must declare it.
		buf.append("GenGetWflStepsOperation.execute(hmContext , "
				+ "(IWorkflow) " + strWfl + ")");

		return buf.toString();
	}

	public HashSet getImports() {
		HashSet imports = super.getImports();

		imports.add("com.ibm.ccd.workflow.interfaces.IWorkflow");

		return imports;
	}
}
