/*
 * Wraps a script procedure that sets a workflow step's reserve-to-edit flag, taking its two
 * arguments from operand operations. _init stores the operands, _invoke evaluates them against the
 * context map and passes the results to the static execute, which delegates to
 * ScriptOperationsWflstep. getJava emits the same call as Java source text, and getImports adds
 * the import that text needs.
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

/**
 * @.jet JetOperation(userOpClassName="GenSetWflStepReserveToEditOperation")
 */
public class GenSetWflStepReserveToEditOperation extends COperation
{	
	public GenSetWflStepReserveToEditOperation()	{
		super();
		m_iopWflStep = null;
		m_iopFlag = null;
	}

	/**
	 * @.jet JetOperationInit(className="setWflStepReserveToEdit")
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException	{
		// The list must hold at least two IOperation entries: index 0 gives the step and index 1
		// the flag.
		m_iopWflStep = (IOperation)al.get(0);
		m_iopFlag = (IOperation)al.get(1);
	}
	
	/**
	 * @.jet JetOperationInvoke(className="setWflStepReserveToEdit", argTypes="IWorkflowStep wflStep,Boolean flag", op1="IWorkflowStep wflStep", op2="Boolean flag", returnType="Object")
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException	{

		// The step operand is evaluated before the flag; an absent operand gives null rather than
		// an error.
		IWorkflowStep wflStep = (IWorkflowStep)( ( m_iopWflStep != null )? m_iopWflStep.invoke(hmContext) : null );
		Boolean flag = (Boolean)( ( m_iopFlag != null )? m_iopFlag.invoke(hmContext) : null );

		return execute(hmContext, wflStep, flag );
	}

	/**
	 * @.jet JetOperationMethod(className="setWflStepReserveToEdit", argTypes="IWorkflowStep wflStep,Boolean flag", word="This is the setWflStepReserveToEdit procedure")
	 */
	public static Object execute(HashMap hmContext, IWorkflowStep wflStep, Boolean flag) throws AustinException	{

		// execute is static so the text from getJava can call it without an instance.
		return com.ibm.ccd.common.script.ScriptOperationsWflstep.setWflStepReserveToEdit(hmContext,wflStep,flag);
	}

	/**
	 * @.jet JetOperationVoid()
	 */
	@Override
	public String getReturnType()	{

		// A null return type goes with the JetOperationVoid marker on this method.
		return(null); 
		}

	/**
	 * @.jet JetOperationJava(className="setWflStepReserveToEdit", argTypes="IWorkflowStep wflStep,Boolean flag", op1="IWorkflowStep wflStep", op2="Boolean flag", word="This is the setWflStepReserveToEdit procedure")
	 */
	@Override
	public String getJava()	{

		// An absent operand is written as the literal null, so the generated call always has two
		// arguments.
		String wflStepOp = ( m_iopWflStep == null ) ? "null" : m_iopWflStep.getJava();
		String flagOp = ( m_iopFlag == null ) ? "null" : m_iopFlag.getJava();

		StringBuffer strbReturn = new StringBuffer();
		// With both operands absent this gives
		// "GenSetWflStepReserveToEditOperation.execute(hmContext , (IWorkflowStep) null, (Boolean)
		// null)", so a variable named hmContext must be in scope where the text is used.
		strbReturn.append("GenSetWflStepReserveToEditOperation.execute(hmContext , (IWorkflowStep) " + wflStepOp + ", (Boolean) " + flagOp + ")");

		return strbReturn.toString();
		}

	@Override
	public HashSet getImports()	{
		HashSet hs = super.getImports();
		// The generated text casts to IWorkflowStep, so this import is needed.
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		return hs;
	}
    /**
     * Both operands stay null until _init sets them.
     */
    protected IOperation     m_iopWflStep;
    protected IOperation     m_iopFlag;
    private static Logger logger;
    static
    { 
		logger = Logger.getLogger(GenSetWflStepReserveToEditOperation.class.getName());
    }
}
