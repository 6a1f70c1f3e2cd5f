/*
 * Exposes unlocking of a collaboration area as an interpreter operation. _init stores one operand.
 * _invoke evaluates it against the context map, casts the result to ICollaborationArea and passes
 * it with the context to ScriptOperationsCol_area.unlockColArea. getJava emits source making the
 * same static call, and getImports adds the interface name to the superclass's import set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUnlockColAreaOperation extends COperation {
	private static Logger logger;

	protected IOperation m_iopColArea;

	static {
		logger = Logger.getLogger((GenUnlockColAreaOperation.class).getName());
	}

	public GenUnlockColAreaOperation() {
		m_iopColArea = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// Only element 0 is read, so an empty list throws IndexOutOfBoundsException.
		m_iopColArea = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Get parameters
		ICollaborationArea colArea = null;
		// A missing operand leaves the area null, and it is still passed on.
		if (m_iopColArea != null) {
			// A value that is not an ICollaborationArea makes this cast throw ClassCastException.
			colArea = (ICollaborationArea) m_iopColArea.invoke(hmContext);
		}

		// Execute the function using the parameters
		Object oReturnValue = execute(hmContext, colArea);

		// Return the value
		return oReturnValue;
	}

	public static Object execute(HashMap hmContext, ICollaborationArea colArea) throws AustinException {

		// The context map is forwarded along with the area, and the result is returned unchanged.
		Object oReturnValue = ScriptOperationsCol_area.unlockColArea(hmContext, colArea);
		return oReturnValue;
	}

	public String getReturnType() {
		return "java.lang.Boolean";
	}

	public String getJava() {
		// Get parameters
		String strColArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();

		StringBuffer sb = new StringBuffer();
		// A missing operand is emitted as a literal null inside the cast, which mirrors the null
		// area that _invoke passes.
		sb.append("GenUnlockColAreaOperation.execute(hmContext , (com.ibm.ccd.workflow.interfaces.ICollaborationArea) " + strColArea + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet ti = super.getImports();
		ti.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		return (ti);
	}
}
