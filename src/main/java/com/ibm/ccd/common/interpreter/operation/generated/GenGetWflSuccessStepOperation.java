/*
 * Script operation that looks up the success step of a workflow by delegating to
 * ScriptOperationsWfl. _init keeps the single argument operation. _invoke evaluates it against the
 * context map and passes the resulting IWorkflow to the static execute. getJava writes a call to
 * that execute, so generated code takes the same route.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflSuccessStepOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetWflSuccessStepOperation.class.getName());

    protected IOperation m_iopWfl = null;

    protected void _init(ArrayList al) throws AustinException {
        // Only the first list element is read, and the list must hold at least one element or get
        // throws.
        m_iopWfl = (IOperation) al.get(0);
    }

    /**
     * This method will only be used internally.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        IWorkflow wfl = (m_iopWfl != null) ? (IWorkflow) m_iopWfl.invoke(hmContext) : null;

        return execute(hmContext, wfl);
    }

    /**
     * This method will be invoked by the generated operation class.
     */
    public static Object execute(HashMap hmContext, IWorkflow wfl) throws AustinException {
        return ScriptOperationsWfl.getWflSuccessStep(hmContext, wfl);
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        String wfl = m_iopWfl == null ? "null" : m_iopWfl.getJava();
        StringBuffer sb = new StringBuffer();
        // An unset argument appears as the literal null, cast to IWorkflow, in the emitted call.
        sb.append("GenGetWflSuccessStepOperation.execute(hmContext , (IWorkflow) " + wfl + ")");

        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        // Adds the IWorkflow import to the inherited set because the emitted source names that
        // type in its cast.
        hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");

        return hs;
    }
}
