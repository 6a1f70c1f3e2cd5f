/*
 * Looks up a workflow step's default script path for the script interpreter, either by evaluating
 * it directly or by emitting Java source. _init keeps the step operand, and _invoke evaluates it
 * against the context map and hands the resulting step to the static execute, which delegates to
 * ScriptOperationsWflstep. getJava emits a call to that same execute, and getImports lists what
 * that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflStepDefaultScriptPathOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetWflStepDefaultScriptPathOperation.class.getName());

	protected IOperation m_iopWflStep;

    public GenGetWflStepDefaultScriptPathOperation()
    {
        super();
        m_iopWflStep = null;
    } // default constructor
    
	// the first argument is the operation yielding the workflow step
	protected void _init(final ArrayList al) throws AustinException
	{
        // An empty list throws IndexOutOfBoundsException here, and an element that is not an
        // IOperation throws ClassCastException.
        m_iopWflStep = (IOperation) al.get(0);

	}
	
	protected Object _invoke(final HashMap hmContext) throws AustinException
	{
		return
		
		execute(hmContext ,
		m_iopWflStep != null ? ((IWorkflowStep)m_iopWflStep.invoke(hmContext)) : null);
	}

	public static Object execute(HashMap hmContext,IWorkflowStep wflStep) throws AustinException
	{
        Object retVal;

        retVal = com.ibm.ccd.common.script.ScriptOperationsWflstep.getWflStepDefaultScriptPath(hmContext, wflStep);

		
		return retVal;
	}
	
	public String getReturnType()
	{
		return "java.lang.String";
	}
	// builds the Java source that calls execute for this operation
	public String getJava()
	{
		final String wflStep =
			m_iopWflStep == null ?
		"null" : m_iopWflStep.getJava();
		
		final StringBuffer sb = new StringBuffer();
		// The emitted text assumes a variable named hmContext is in scope wherever it is placed.
		sb.append("GenGetWflStepDefaultScriptPathOperation.execute(hmContext , (IWorkflowStep) " + wflStep +")");
		
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		final HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        imports.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
        imports.add("com.ibm.ccd.common.enums.gen.*");
		
		return imports;
	}
}
