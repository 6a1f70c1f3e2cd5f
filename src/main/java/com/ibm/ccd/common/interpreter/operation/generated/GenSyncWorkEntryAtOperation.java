/*
 * Syncs the work entry at an index of a work-entry list. It evaluates two child operations against
 * the shared context map and passes their results to the worklist script helper. Interpreted runs
 * go through _invoke and generated Java goes through getJava, and both end in the same static
 * execute.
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

public class GenSyncWorkEntryAtOperation 
    extends COperation
{
    private static Logger logger = Logger.getLogger(GenSyncWorkEntryAtOperation.class.getName());

protected IOperation m_iopWorkList;
protected IOperation m_iopIndex;
    public GenSyncWorkEntryAtOperation() {
        super();
        m_iopWorkList = null;

        m_iopIndex = null;
    }

    /**
     * Argument order is fixed: the work list is at position 0 and the index at position 1, and a
     * shorter list makes get throw.
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        m_iopWorkList = (IOperation)al.get(0);
        m_iopIndex = (IOperation)al.get(1);
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // An unset child gives a null argument, and a result of the wrong type fails the cast.
        IWorkEntryList workList = (IWorkEntryList)(m_iopWorkList == null ? null : m_iopWorkList.invoke(hmContext));
        Integer index = (Integer)(m_iopIndex == null ? null : m_iopIndex.invoke(hmContext));
        return execute(hmContext , (IWorkEntryList) workList , (Integer) index);
    }

    public static Object execute(HashMap hmContext , IWorkEntryList workList , Integer index)
        throws AustinException
    {
        return (ScriptOperationsWorklist.syncWorkEntryAt(hmContext,workList,index));
    }

    public String getReturnType()
    {
        return null;
    }

    public String getJava()
    {
        // Example: children rendering as wl and 3 give
        // GenSyncWorkEntryAtOperation.execute(hmContext , (IWorkEntryList) wl, (Integer) 3), and
        // an absent child is written as the literal null.
        String strWorkList = (m_iopWorkList == null) ? "null" : m_iopWorkList.getJava();
        String strIndex = (m_iopIndex == null) ? "null" : m_iopIndex.getJava();

        StringBuffer sb = new StringBuffer();

        sb.append("GenSyncWorkEntryAtOperation.execute(hmContext , (IWorkEntryList) " + strWorkList + ", (Integer) " + strIndex + ")");

        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet hsImports = super.getImports();
        // The generated text casts to IWorkEntryList, so its package must be imported.
        hsImports.add("com.ibm.ccd.element.interfaces.*");
        return hsImports;
    }

}
