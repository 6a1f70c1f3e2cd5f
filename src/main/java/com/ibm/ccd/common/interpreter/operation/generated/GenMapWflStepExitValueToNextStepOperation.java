/*
 * Exposes the workflow-step mapping of an exit value to a next step as an interpreter operation
 * node. _init takes three child operations from a list, and _invoke evaluates each one against the
 * context map before passing the results to the static execute, which hands them to
 * ScriptOperationsWflstep.mapWflStepExitValueToNextStep. getJava emits source text that calls the
 * same static execute, so interpreted and generated code share one entry point. getImports adds
 * the interface import that the emitted cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.HashSet;

public class GenMapWflStepExitValueToNextStepOperation extends COperation {

	/**
	 * class logger
	 */
	private static Logger logger;

	protected IOperation m_iopWflStep;
	protected IOperation m_iopExitValue;
	protected IOperation m_iopNextStep;

	static {
		logger = Logger.getLogger(GenMapWflStepExitValueToNextStepOperation.class.getName());
	}

/*
* C O N S T R U C T O R
*/
	public GenMapWflStepExitValueToNextStepOperation() {
		super();
		m_iopWflStep = null;
		m_iopExitValue = null;
		m_iopNextStep = null;
	}

/*
* H E L P E R   M E T H O D S
*/
	protected void _init(java.util.ArrayList al)
			throws AustinException {
		try {
			// The list order fixes each argument's role: index 0 is the step, 1 the exit value and
			// 2 the next step; a list with fewer than three entries fails on get.
			this.m_iopWflStep = (IOperation) al.get(0);
			this.m_iopExitValue = (IOperation) al.get(1);
			this.m_iopNextStep = (IOperation) al.get(2);
		} catch (Exception e) {
			throw e;
		}
	}

	protected Object _invoke(java.util.HashMap hmContext) throws
			AustinException {
		IWorkflowStep iwflstepNewWflStep = null;
		String sNewExitValue = null;
		Object oNewNextStep = null;

		try {
			// A null child becomes a null argument rather than an error, but a non-null child
			// whose result is not an IWorkflowStep raises ClassCastException.
			iwflstepNewWflStep =
					m_iopWflStep != null ? (IWorkflowStep) m_iopWflStep.invoke(hmContext) : null;
			sNewExitValue =
					m_iopExitValue != null ? (String) m_iopExitValue.invoke(hmContext) : null;
			// Children run in the order step, exit value, next step, which matters if any of them
			// changes hmContext.
			oNewNextStep = m_iopNextStep != null ? m_iopNextStep.invoke(hmContext) : null;

			return GenMapWflStepExitValueToNextStepOperation
				.execute(hmContext, iwflstepNewWflStep, sNewExitValue, oNewNextStep);
		} catch (Exception e) {
			throw e;
		}
	}

	public static Object execute(java.util.HashMap hmContext, IWorkflowStep iwflstepNewWflStep,
			String sNewExitValue, Object oNewNextStep)
			throws AustinException {
		try {
			return ScriptOperationsWflstep.mapWflStepExitValueToNextStep(hmContext, iwflstepNewWflStep,
					sNewExitValue, oNewNextStep);
		} catch (Exception e) {
			throw e;
		}
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String sJava = "";
		// A missing child is emitted as the literal null, matching how _invoke treats it.
		String sNewWflStep = (m_iopWflStep == null ? "null" : m_iopWflStep.getJava());
		String sNewExitValue = (m_iopExitValue == null ? "null" : m_iopExitValue.getJava());
		String sNewNextStep = (m_iopNextStep == null ? "null" : m_iopNextStep.getJava());

		StringBuffer stringbuffer = new StringBuffer();
		// The emitted call refers to a variable named hmContext, which the surrounding generated
		// code must declare; children emitting a, "b" and c give execute(hmContext ,
		// (IWorkflowStep) a, (String) "b", (Object) c).
		stringbuffer
				.append("GenMapWflStepExitValueToNextStepOperation.execute(hmContext , (IWorkflowStep) ");
		stringbuffer.append(sNewWflStep);
		stringbuffer.append(", (String) ");
		stringbuffer.append(sNewExitValue);
		stringbuffer.append(", (Object) ");
		stringbuffer.append(sNewNextStep);
		stringbuffer.append(")");

		sJava = stringbuffer.toString();
		return sJava;
	}

	public HashSet getImports() {
		HashSet imports = super.getImports();
		// The emitted text casts to IWorkflowStep by its simple name, so it needs this import.
		imports.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		return imports;
	}

}
