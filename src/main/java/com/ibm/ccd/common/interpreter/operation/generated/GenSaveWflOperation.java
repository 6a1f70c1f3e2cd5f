/*
 * Wraps the save-workflow script call as an interpreter operation. _init stores one argument
 * operation. On invoke, that argument is evaluated to an IWorkflow and handed with the context to
 * the static execute. getJava emits source that calls the same execute, so both paths reach
 * saveWfl, whose result is declared as a Boolean.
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

public class GenSaveWflOperation extends COperation {
    private static Logger logger = Logger
            .getLogger(GenSaveWflOperation.class.getName());
    protected IOperation m_iopWfl;

    public GenSaveWflOperation() {
        super();

        m_iopWfl = null;
    }

    /**
     * Only the first argument is kept and others are ignored; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopWfl = (IOperation) al.get(0);
    }

    /**
     * When no argument operation was set, execute still runs with a null workflow.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        IWorkflow wfl = null;
        if (m_iopWfl != null) {
            wfl = (IWorkflow) m_iopWfl.invoke(hmContext);
        }

        return execute(hmContext, wfl);
    }

    public static Object execute(HashMap hmContext, IWorkflow wfl)
            throws AustinException {

        return ScriptOperationsWfl.saveWfl(hmContext, wfl);
    }

    public String getReturnType() {
        return "java.lang.Boolean";

    }

    /**
     * For an argument whose Java text is w, this builds GenSaveWflOperation.execute(hmContext ,
     * (IWorkflow) w); with no argument it passes the literal null.
     */
    public String getJava() {
        String strWflJava = null;

        strWflJava = m_iopWfl == null ? "null" : m_iopWfl.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenSaveWflOperation.execute(hmContext , (IWorkflow) "
                + strWflJava + ")");
        return sb.toString();
    }

    /**
     * The IWorkflow import lets the cast in the getJava text compile; the enum import is added to
     * the same set.
     */
    public HashSet getImports() {
        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
        hs.add("com.ibm.ccd.common.enums.gen.DatabaseActionEnum");

        return hs;
    }

}
