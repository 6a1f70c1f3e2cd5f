/*
 * Script operation that takes one argument operation producing a workflow step and returns the
 * step's timeout notification, fetched through ScriptOperationsWflstep. It can run in two ways.
 * _invoke evaluates the argument against the context map and passes the result to the static
 * execute. getJava instead emits source text that calls that same execute, and getImports supplies
 * the class names that text needs.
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
public class GenGetWflStepTimeoutNotificationOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetWflStepTimeoutNotificationOperation.class.getName());
    
    // operation
    protected IOperation m_iopWflStep;

    public GenGetWflStepTimeoutNotificationOperation() {
        super();
        m_iopWflStep = null;
    }

    /**
     * Only element 0 of the argument list is read, so any further elements are ignored; an empty
     * list makes get throw.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopWflStep = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        com.ibm.ccd.workflow.interfaces.IWorkflowStep n_wflStep = null;

        // A missing argument operation is not rejected here; the step stays null and null is what
        // execute receives.
        if (null != m_iopWflStep) {
            n_wflStep = (com.ibm.ccd.workflow.interfaces.IWorkflowStep) m_iopWflStep.invoke(hmContext);
        }

        return execute(hmContext,
            n_wflStep);
    }

    public static Object execute(HashMap hmContext,
        com.ibm.ccd.workflow.interfaces.IWorkflowStep wflStep) throws AustinException {
        return (com.ibm.ccd.common.script.ScriptOperationsWflstep.getWflStepTimeoutNotification(hmContext , wflStep) );
    }

    public String getReturnType() {
        return "java.lang.String";
    }

    /**
     * The emitted call names a variable hmContext and an unqualified IWorkflowStep cast, so the
     * surrounding generated code must declare the one and import the other; with no argument
     * operation the step becomes the literal null.
     */
    public String getJava() {
        String wflStep = (null == m_iopWflStep) ? "null" : m_iopWflStep.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetWflStepTimeoutNotificationOperation.execute(hmContext "
            + ", (IWorkflowStep) " + wflStep + ")");
        return sb.toString();
    }

    public HashSet getImports() {
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
        imports.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
        return imports;
    }
}
