/*
 * Runs a scheduled job named by a script, given its name and type. _init takes two argument
 * operations and _invoke evaluates each one, leaving null for an absent one. It passes the strings
 * to the static execute, which returns the int result of ScheduleOperations.runJob boxed as an
 * Integer. getJava emits source text that calls the same execute method with each argument's
 * generated Java, so interpreted and generated code reach one path.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class RunJobOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
	public static final String copyright = "Licensed Material - Property of IBM "
			+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";

	//
	// Instance Variables
	//
	protected IOperation m_iopJobName;
	protected IOperation m_iopJobType;

	/**
	 *  Main constructor
	 */
	public RunJobOperation() {

		m_iopJobName = null;
		m_iopJobType = null;

	}

	/**
	 *  _init: reads the job name and job type operations
	 */
	protected void _init(ArrayList al) throws AustinException {
		// At least two argument operations are required; a shorter list makes al.get throw
		// IndexOutOfBoundsException.
		m_iopJobName = (IOperation) al.get(0);
		m_iopJobType = (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		String sJobName = null;
		String sJobType = null;

		if (m_iopJobName != null) {
			// The result is cast to String, so an argument that evaluates to another type fails
			// here with ClassCastException.
			sJobName = (String) m_iopJobName.invoke(hmContext);
		}
		if (m_iopJobType != null) {
			sJobType = (String) m_iopJobType.invoke(hmContext);
		}

		return execute(hmContext, sJobName, sJobType);

	}

	public static Object execute(HashMap hmContext, String sJobName,
			String sJobType) {
		AustinContext ctx = (AustinContext) getVariable(
				hmContext,
				com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
		return new Integer(com.ibm.ccd.scheduler.common.ScheduleOperations
				.runJob(sJobName, sJobType));
	}

	public String getJava() {
		String sJobName = null;
		String sJobType = null;

		if (m_iopJobName != null) {
			sJobName = m_iopJobName.getJava();
		}
		if (m_iopJobType != null) {
			sJobType = m_iopJobType.getJava();
		}

		StringBuffer sb = new StringBuffer();
		// The emitted call refers to hmContext, so the generated code needs a variable of that
		// name in scope; a missing argument is appended as the literal text null.
		sb.append("RunJobOperation.execute(hmContext , (java.lang.String) ");
		sb.append(sJobName);
		sb.append(", (java.lang.String) ");
		sb.append(sJobType);
		sb.append(")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		return (hs);
	}
}
