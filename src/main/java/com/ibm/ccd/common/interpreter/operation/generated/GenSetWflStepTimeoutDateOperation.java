package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The definition of the operation.
 *
 */
public class GenSetWflStepTimeoutDateOperation extends COperation {
    /**
     * Class-specific logger.
     */
    private static Logger logger = Logger.getLogger(GenSetWflStepTimeoutDateOperation.class.getName());

    protected IOperation m_iopWflStep;
    protected IOperation m_iopDate;

    /**
     * GenSetWflStepTimeoutDateOperation
     */
    public GenSetWflStepTimeoutDateOperation() {
        super();
        m_iopWflStep = null;
        m_iopDate = null;
    }

    /**
     * _init
     *
     * @param al The ArrayList iparam
     */
    protected void _init(ArrayList al) throws AustinException {
        // The list must hold at least two entries: index 0 is the step and index 1 is the date.
        // Fewer entries throw IndexOutOfBoundsException.
        m_iopWflStep = (IOperation) al.get(0);
        m_iopDate = (IOperation) al.get(1);
    }

    /**
     * _invoke
     *
     * @param hmContext The HashMap iparam
     * @return Object
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        IWorkflowStep wflStep;
        Date date;

        // Operands are evaluated in order, step then date. A missing operand passes null rather
        // than failing, and a result of the wrong type throws ClassCastException.
        wflStep =  m_iopWflStep != null ? (IWorkflowStep) m_iopWflStep.invoke(hmContext) : null;
        date = m_iopDate != null ? (Date) m_iopDate.invoke(hmContext) : null;
        return GenSetWflStepTimeoutDateOperation.execute(hmContext, wflStep, date);
    }

    /**
     * Invokes the 'setWflStepTimeoutDate' script call.
     *
     * @param hmContext The data context from which to retrieve the arguments
     *                 to the script call.
     * @param wflStep The 'wflStep' argument parameter to the script call.
     * @param date The 'date' argument parameter to the script call.
     * @return The result of the script function call.
     */
    public static Object execute(HashMap hmContext, IWorkflowStep wflStep, Date date) throws AustinException {
        return ScriptOperationsWflstep.setWflStepTimeoutDate(hmContext, wflStep, date);
    }

    /**
     * getReturnType
     *
     * @return String
     */
    public String getReturnType() {
        return null;
    }

    /**
     * getJava
     *
     * @return String
     */
    public String getJava() {
        String wflStep;
        String date;

        // A missing operand becomes the literal "null", the same as in _invoke. The casts in the
        // emitted text keep each argument typed, even when it is null.
        wflStep =  m_iopWflStep == null ?  "null" : m_iopWflStep.getJava();
        date =  m_iopDate == null ?  "null" : m_iopDate.getJava();
        StringBuffer sb = new StringBuffer();
        // The emitted call refers to a variable named hmContext, so the surrounding generated code
        // must declare it.
        sb.append("GenSetWflStepTimeoutDateOperation.execute(hmContext , (IWorkflowStep) ");
        sb.append(wflStep);
        sb.append(", (java.util.Date) ");
        sb.append(date);
        sb.append(")");
        return sb.toString();
    }

    /**
     * getImports
     *
     * @return HashSet
     */
    public HashSet getImports() {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        hs.add("com.ibm.ccd.workflow.common.WorkflowDeadline");

        return hs;
    }
}
