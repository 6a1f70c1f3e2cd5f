/*
 * Evaluates a script operation that yields the collaboration-area history user for a
 * GenWflCehCollEntryHistory value. The interpreted path runs _invoke, which evaluates the child
 * operation and hands its result to the static execute. The compiled path uses getJava, which
 * emits source calling that same execute, so both paths reach
 * ScriptOperationsCol_area.getColAreaHistoryUser.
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

public class GenGetColAreaHistoryUserOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetColAreaHistoryUserOperation.class.getName());
    protected IOperation m_iopGenCeh;


    public GenGetColAreaHistoryUserOperation() {
        m_iopGenCeh = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        // Only the first argument is read; an empty list throws IndexOutOfBoundsException, and any
        // further elements are ignored.
        m_iopGenCeh = (IOperation) al.get(0);

    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        GenWflCehCollEntryHistory genCeh = null;
        if (m_iopGenCeh != null) {
            // A child result of any other type fails here with ClassCastException; without a
            // child, null is passed on.
            genCeh = (GenWflCehCollEntryHistory) m_iopGenCeh.invoke(hmContext);
        }
        return execute(hmContext, genCeh);
    }

    public static Object execute(HashMap hmContext, GenWflCehCollEntryHistory genCeh) throws AustinException {
        return ScriptOperationsCol_area.getColAreaHistoryUser(hmContext, genCeh);
    }

    public String getReturnType() {
        return "java.lang.String";
    }

    public String getJava() {
        // With child Java "h", this yields "GenGetColAreaHistoryUserOperation.execute(hmContext ,
        // (GenWflCehCollEntryHistory) h)", so the emitted code needs a variable named hmContext in
        // scope.
        String genCeh_str = (m_iopGenCeh == null) ? "null" : m_iopGenCeh.getJava();
        StringBuffer sbRet = new StringBuffer();
        sbRet.append("GenGetColAreaHistoryUserOperation.execute(hmContext , (" + "GenWflCehCollEntryHistory) " + genCeh_str + ")");
        return sbRet.toString();
    }

    public HashSet getImports() {
        HashSet hsImports = super.getImports();
        // Needed because the emitted source casts to this class by its simple name.
        hsImports.add("com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory");
        return hsImports;

    }
}
