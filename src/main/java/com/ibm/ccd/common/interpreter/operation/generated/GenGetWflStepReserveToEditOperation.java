/*
 * Wraps one child operation that yields a workflow step: _invoke evaluates it against the context
 * and hands the step to the static execute, which delegates to
 * ScriptOperationsWflstep.getWflStepReserveToEdit. getJava emits source text calling that same
 * execute, so interpreted and generated runs reach one call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflStepReserveToEditOperation extends COperation {

	/*** Logger */
	private static Logger logger = Logger
			.getLogger(GenGetWflStepReserveToEditOperation.class.getName());

	protected IOperation m_iopWflStep = null;

	/**
	 * Keeps only element 0, so an empty list throws IndexOutOfBoundsException; a null element is
	 * stored, and execute later receives a null step.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopWflStep = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		IWorkflowStep wflStep = m_iopWflStep != null ? (IWorkflowStep) m_iopWflStep
				.invoke(hmContext)
				: null;
		return execute(hmContext,wflStep);
	}
	
	public static Object execute(HashMap hmContext, IWorkflowStep wflStep) 
		throws AustinException { 
		return ScriptOperationsWflstep.getWflStepReserveToEdit(hmContext,wflStep); 
	}

	public String getReturnType() {
		return "java.lang.Boolean";
	}
	
  public String getJava() {
    // The emitted text assumes a variable named hmContext in scope; child text s gives
    // execute(hmContext , (IWorkflowStep) s), and no child gives a literal null.
    String wflStep = m_iopWflStep == null ? "null" : m_iopWflStep.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetWflStepReserveToEditOperation.execute(hmContext , (IWorkflowStep) "+wflStep+")");
    return sb.toString(); 
  }
	
  public HashSet getImports() {
    // Adds the interface to the parent's import set so the emitted cast compiles.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
       return hs;
  }

}
