/*
 * Script-interpreter operation that sets a workflow step's description. _init takes two argument
 * operations from the parsed argument list. _invoke evaluates both against the shared context map
 * and passes the results to the static execute, which hands them to
 * ScriptOperationsWflstep.setWflStepDesc. getJava emits the same call as Java source text, and
 * getImports adds the import that text needs. _init must run before _invoke or getJava, or both
 * fields stay null.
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
 * Operation that sets the description of a workflow step.
 */
public class GenSetWflStepDescOperation extends COperation
{

    private static Logger logger = Logger.getLogger(GenSetWflStepDescOperation.class.getName());

    protected IOperation m_iopWflStep = null;

    protected IOperation m_iopStepDesc = null;

    public GenSetWflStepDescOperation()
    {
        super();
    }

    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // The list must hold at least two entries: the step operand at index 0 and the description
        // at index 1. A shorter list makes get throw IndexOutOfBoundsException.
        m_iopWflStep = (IOperation) al.get(0); /* (com.ibm.ccd.workflow.interfaces.IWorkflowStep) */
        m_iopStepDesc = (IOperation) al.get(1); /* (java.lang.String) */
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // A missing operand becomes null here instead of failing. An operand that returns the
        // wrong type throws ClassCastException.
        IWorkflowStep wflStep = m_iopWflStep != null ? (IWorkflowStep) m_iopWflStep.invoke(hmContext)
            : null;
        String stepDesc = m_iopStepDesc != null ? (String) m_iopStepDesc.invoke(hmContext) : null;
        return execute(hmContext, wflStep, stepDesc);
    }

    /**
     * Static, so the code that getJava generates can call it without an instance.
     */
    public static Object execute(HashMap hmContext, IWorkflowStep wflStep, String stepDesc)
        throws AustinException
    {
        Object oReturn = null;
        oReturn = ScriptOperationsWflstep.setWflStepDesc(hmContext, wflStep, stepDesc);
        return oReturn;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
     */
    @Override
    public String getReturnType()
    {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
     */
    @Override
    public String getJava()
    {
        String opWflStep = m_iopWflStep == null ? "null" : m_iopWflStep.getJava();
        String opStepDesc = m_iopStepDesc == null ? "null" : m_iopStepDesc.getJava();
        StringBuffer sb = new StringBuffer();
        // For operands whose Java is step and "x", this yields
        // GenSetWflStepDescOperation.execute(hmContext , (IWorkflowStep) step, (String) "x"). The
        // generated code therefore needs a hmContext variable in scope.
        sb.append("GenSetWflStepDescOperation.execute(hmContext , "
            + "(IWorkflowStep) "
            + opWflStep
            + ", "
            + "(String) "
            + opStepDesc
            + ")");

        return sb.toString();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
     */
    @Override
    public HashSet getImports()
    {
        HashSet hsReturn = super.getImports();
        // Required because the emitted text casts to IWorkflowStep.
        hsReturn.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        return hsReturn;
    }

}
