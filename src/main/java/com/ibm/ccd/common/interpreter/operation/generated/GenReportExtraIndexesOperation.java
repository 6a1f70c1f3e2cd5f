/*
 * Exposes the admin script call that reports extra indexes as an interpreter operation. _invoke
 * evaluates the single child operation for a SystemDB and hands it to the static execute method.
 * getJava writes source text that calls the same method with the child's generated expression, so
 * interpreted and compiled runs reach one call. The child comes from _init, which has to run
 * before either path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAdmin;
import com.ibm.ccd.common.util.SystemDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReportExtraIndexesOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenReportExtraIndexesOperation.class.getName());

    protected IOperation m_iopSystemDBObj = null;

    protected void _init(ArrayList al) throws AustinException {
        // The first list element becomes the child. An empty list throws
        // IndexOutOfBoundsException, and any later elements are ignored.
        m_iopSystemDBObj = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        // A null child gives a null SystemDB rather than an error here.
        SystemDB systemDBObj = (SystemDB) ((m_iopSystemDBObj == null) ? null : m_iopSystemDBObj.invoke(hmContext));
        return execute(hmContext, systemDBObj);
    }

    public static Object execute(HashMap hmContext, SystemDB systemDBObj) throws AustinException {
        return ScriptOperationsAdmin.reportExtraIndexes(hmContext,systemDBObj);
    }

    public String getReturnType() {
        // Declares String as the result type. The changed-indexes operation returns null here
        // instead.
        return java.lang.String.class.getName();
    }

    public String getJava() {
        // Uses the same null handling as _invoke, emitting the text null when there is no child.
        String systemDBObj = (m_iopSystemDBObj == null) ? "null" : m_iopSystemDBObj.getJava();
        StringBuffer sb = new StringBuffer();

        sb.append("GenReportExtraIndexesOperation.execute(hmContext , (com.ibm.ccd.common.util.SystemDB) "+systemDBObj+")");
        return sb.toString();
    }

    public HashSet getImports() {
        // Extends the inherited import set with SystemDB, which the emitted cast refers to.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.util.SystemDB");
        return hs;
    }
}
