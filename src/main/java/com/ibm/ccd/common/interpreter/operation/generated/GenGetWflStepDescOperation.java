/*
 * Fetches a workflow step's description for the script interpreter, evaluated directly or emitted
 * as Java source. _invoke evaluates the stored step operand against the context map and passes the
 * step to the static execute, which delegates to ScriptOperationsWflstep; getJava emits a call to
 * that same execute.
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

public class GenGetWflStepDescOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetWflStepDescOperation.class.getName());

	protected IOperation m_iopWflStep;

    public GenGetWflStepDescOperation()
    {
        super();
        m_iopWflStep = null;
    } // default constructor
    
	// the first argument is the operation yielding the workflow step
	protected void _init(final ArrayList al) throws AustinException
	{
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
		
        Object retVal = com.ibm.ccd.common.script.ScriptOperationsWflstep.getWflStepDesc(hmContext, wflStep);
		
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
		sb.append("GenGetWflStepDescOperation.execute(hmContext , (IWorkflowStep) " + wflStep +")");
		
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		final HashSet imports = super.getImports();
		// The emitted cast names IWorkflowStep, so its import must be listed for the generated
		// source.
		imports.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		
		return imports;
	}
}
