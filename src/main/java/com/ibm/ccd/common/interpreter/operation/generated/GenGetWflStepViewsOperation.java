/*
 * Runs the script function that returns a workflow step's views as an interpreter operation. _init
 * stores the step sub-operation, _invoke evaluates it against the context and passes the result to
 * the static execute, which delegates to ScriptOperationsWflstep. getJava emits the same call as
 * Java source, and getImports supplies the imports that source needs.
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

/**
 * This class is generated, please do not modify. This class represents the function "GetWflStepViews" in the wflstep group.
 */
public class GenGetWflStepViewsOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetWflStepViewsOperation.class.getName());

	protected IOperation m_iopWflStep;

	public GenGetWflStepViewsOperation()
	{
		m_iopWflStep = null;
	}

	@SuppressWarnings("rawtypes") //$NON-NLS-1$
	protected void _init(ArrayList al)
		throws AustinException
	{
		// The argument list must hold at least one element, and its first must be an IOperation,
		// or this call throws.
		m_iopWflStep = (IOperation) al.get(0);
	}

	@SuppressWarnings("unchecked") //$NON-NLS-1$
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		IWorkflowStep wflStep = null;
		// If _init never ran, the step stays null and execute receives null.
		if (m_iopWflStep != null)
		{
			wflStep = (IWorkflowStep) m_iopWflStep.invoke(hmContext);
		}

		return execute(hmContext, wflStep);
	}

	/** Executes the GetWflStepViews function.
	 *	@param hmContext	Function parameter for: Context. 
	 *	@param wflStep	Function parameter for: WorkflowStep. 
	 */
	public static Object execute(HashMap hmContext, IWorkflowStep wflStep)
		throws AustinException
	{
		return ScriptOperationsWflstep.getWflStepViews(hmContext, wflStep);
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		// A missing sub-operation becomes the literal text null, giving
		// "GenGetWflStepViewsOperation.execute(hmContext , (IWorkflowStep) null)".
		String wflStep = (m_iopWflStep == null) ? "null" : m_iopWflStep.getJava();
		StringBuffer sbReturn = new StringBuffer();
		sbReturn.append("GenGetWflStepViewsOperation.execute(hmContext , "
				+ "(IWorkflowStep) " + wflStep
				+ ")");
		return sbReturn.toString();
	}

	public HashSet getImports()
	{
		HashSet hsReturn = super.getImports();
		// Adds to the set that COperation returns, so the generated source gets its base imports
		// plus these.
		hsReturn.add("com.ibm.ccd.element.interfaces.*");
		hsReturn.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		hsReturn.add("com.ibm.ccd.common.util.StringUtils");
		return hsReturn;
	}
}
