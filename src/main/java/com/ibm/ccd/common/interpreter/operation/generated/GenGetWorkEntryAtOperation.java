/*
 * Fetches the work entry at a given position in a work entry list for the script interpreter.
 * _init stores two child operations, and _invoke evaluates them against the context map. It passes
 * their results to the static execute, which delegates to ScriptOperationsWorklist.getWorkEntryAt.
 * getJava emits source text calling that same execute method, so interpreted and generated code
 * share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntryList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * @file GenGetWorkEntryAtOperation.java
 * @brief GetWorkEntryAt Operation that extends <code>COperation</code>
 */

public class GenGetWorkEntryAtOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetWorkEntryAtOperation.class.getName());

    protected IOperation m_iopWorkList = null;
    protected IOperation m_iopIndex = null;

    protected void _init(ArrayList al) throws AustinException {
        // Argument order matters: element 0 is the list operand, element 1 the index; a list with
        // fewer than two elements throws IndexOutOfBoundsException.
        m_iopWorkList = (IOperation) al.get(0);
        m_iopIndex = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {

        // An absent child operation yields null instead of failing; a child returning another type
        // fails the cast with ClassCastException.
        IWorkEntryList workList = (m_iopWorkList != null ? (IWorkEntryList) m_iopWorkList.invoke(hmContext) : null);
        Integer index = (m_iopIndex != null ? (Integer) m_iopIndex.invoke(hmContext) : null);

        return execute(hmContext, workList, index);
    }

    public static Object execute(HashMap hmContext, IWorkEntryList workList, Integer index) throws AustinException {
        return ScriptOperationsWorklist.getWorkEntryAt(hmContext, workList, index);
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        String workList = (m_iopWorkList == null ? "null" : m_iopWorkList.getJava());
        String index = (m_iopIndex == null ? "null" : m_iopIndex.getJava());

        StringBuffer sb = new StringBuffer();
        // Each operand is wrapped in an explicit cast, so an absent index produces "(Integer)
        // null" and the generated call still resolves to execute.
        sb.append("GenGetWorkEntryAtOperation.execute(hmContext , (" + "IWorkEntryList" + ") " + workList + ", (" + "Integer" + ") " + index + ")");
        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        // The generated cast names IWorkEntryList, so its package must be imported.
        hs.add("com.ibm.ccd.element.interfaces.*");
        return hs;
    }
}
