/*
 * Script operation that evaluates one argument operation to a workflow step and returns that
 * step's type, obtained from ScriptOperationsWflstep. Interpreted calls go _init, then _invoke,
 * then execute. Generated Java reaches the same static execute through the text built by getJava.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("all")
public class GenGetWflStepTypeOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetWflStepTypeOperation.class.getName());
    
    // operation
    protected IOperation m_iopWflStep;

    public GenGetWflStepTypeOperation() {
        super();
        m_iopWflStep = null;
    }

    /**
     * The argument operation is taken from position 0 and cast without a check, so a non-operation
     * there fails with ClassCastException.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopWflStep = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        com.ibm.ccd.workflow.interfaces.IWorkflowStep n_wflStep = null;

        // When no argument was set, evaluation is skipped and execute is called with a null step.
        if (null != m_iopWflStep) {
            n_wflStep = (com.ibm.ccd.workflow.interfaces.IWorkflowStep) m_iopWflStep.invoke(hmContext);
        }

        return execute(hmContext,
            n_wflStep);
    }

    public static Object execute(HashMap hmContext,
        com.ibm.ccd.workflow.interfaces.IWorkflowStep wflStep) throws AustinException {
        return (com.ibm.ccd.common.script.ScriptOperationsWflstep.getWflStepType(hmContext , wflStep) );
    }

    /**
     * Declared as a String result even though execute is typed Object.
     */
    public String getReturnType() {
        return "java.lang.String";
    }

    public String getJava() {
        String wflStep = (null == m_iopWflStep) ? "null" : m_iopWflStep.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetWflStepTypeOperation.execute(hmContext "
            + ", (IWorkflowStep) " + wflStep + ")");
        return sb.toString();
    }

    /**
     * IWorkflowStep is added because the text from getJava casts to it by its simple name.
     */
    public HashSet getImports() {
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        return imports;
    }
}
