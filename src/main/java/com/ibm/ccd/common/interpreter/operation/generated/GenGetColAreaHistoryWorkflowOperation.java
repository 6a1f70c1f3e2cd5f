/*
 * Evaluates a script operation that yields the collaboration-area history workflow for a
 * GenWflCehCollEntryHistory value. The child operation set by _init supplies that value. The
 * result reaches ScriptOperationsCol_area.getColAreaHistoryWorkflow either directly through
 * _invoke or through the generated Java from getJava, since both call the static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetColAreaHistoryWorkflowOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetColAreaHistoryWorkflowOperation.class.getName());
    protected IOperation m_iopGenCeh;


    public GenGetColAreaHistoryWorkflowOperation() {
        m_iopGenCeh = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        // Reads element 0 only, so an empty argument list makes ArrayList.get throw.
        m_iopGenCeh = (IOperation) al.get(0);

    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        GenWflCehCollEntryHistory genCeh = null;
        // With no child set, the history entry stays null and execute still runs.
        if (m_iopGenCeh != null) {
            genCeh = (GenWflCehCollEntryHistory) m_iopGenCeh.invoke(hmContext);
        }
        return execute(hmContext, genCeh);
    }

    /**
     * Kept static so the generated source can call it without an instance of this operation.
     */
    public static Object execute(HashMap hmContext, GenWflCehCollEntryHistory genCeh) throws AustinException {
        return ScriptOperationsCol_area.getColAreaHistoryWorkflow(hmContext, genCeh);
    }

    public String getReturnType() {
        return "java.lang.String";
    }

    public String getJava() {
        // A missing child is emitted as the literal null, giving "execute(hmContext ,
        // (GenWflCehCollEntryHistory) null)".
        String genCeh_str = (m_iopGenCeh == null) ? "null" : m_iopGenCeh.getJava();
        StringBuffer sbRet = new StringBuffer();
        sbRet.append("GenGetColAreaHistoryWorkflowOperation.execute(hmContext , (" + "GenWflCehCollEntryHistory) " + genCeh_str + ")");
        return sbRet.toString();
    }

    public HashSet getImports() {
        HashSet hsImports = super.getImports();
        hsImports.add("com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory");
        return hsImports;

    }
}
