/*
 * Runs a script operation that saves marked entries of a work entry list by evaluating up to six
 * child operations and passing their results to ScriptOperationsWorklist.saveMarkedEntries
 * together with the context's database handle. _init stores the children in a fixed positional
 * order, and _invoke evaluates them against the caller's context map before calling the static
 * execute. getJava emits a call to that same execute method, and getImports supplies the packages
 * that the emitted code needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSaveMarkedEntriesOperation extends COperation
{
    /**
     * Child operations in argument order; only the work list is always assigned by _init, and the
     * rest stay null when their position is absent.
     */
    protected IOperation m_iopWorkList;
    protected IOperation m_iopStart;
    protected IOperation m_iopEnd;
    protected IOperation m_iopColArea;
    protected IOperation m_iopPath;
    protected IOperation m_iopComment;
    
    private static Logger logger = Logger.getLogger(GenSaveMarkedEntriesOperation.class.getName());

    public GenSaveMarkedEntriesOperation()
    {
        m_iopWorkList = null;
        m_iopStart = null;
        m_iopEnd = null;
        m_iopColArea = null;
        m_iopPath = null;
        m_iopComment = null;
    }

    /**
     * Reads al.get(0) unconditionally, so an empty list throws. A list of three sets work list,
     * start and end, leaving collaboration area, path and comment null.
     */
    protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException
    {
        m_iopWorkList = (IOperation) al.get(0);
        if( al.size() > 1 )
        {
            m_iopStart = (IOperation) al.get(1);
        }
        if( al.size() > 2 )
        {
            m_iopEnd = (IOperation) al.get(2);
        }
        if( al.size() > 3 )
        {
            m_iopColArea = (IOperation) al.get(3);
        }
        if( al.size() > 4 )
        {
            m_iopPath = (IOperation) al.get(4);
        }
        if( al.size() > 5 )
        {
            m_iopComment = (IOperation) al.get(5);
        }
    }

    /**
     * Each child is evaluated with the same context, in declaration order. An absent child becomes
     * a null argument, and a child returning another type fails its cast.
     */
    protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
    {
        IWorkEntryList workList = m_iopWorkList != null ? (IWorkEntryList) m_iopWorkList.invoke(hmContext) : null;
        Integer start = m_iopStart != null ? (Integer) m_iopStart.invoke(hmContext) : null;
        Integer end = m_iopEnd != null ? (Integer) m_iopEnd.invoke(hmContext) : null;
        ICollaborationArea colArea = m_iopColArea != null ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
        String path = m_iopPath != null ? (String) m_iopPath.invoke(hmContext) : null;
        String comment = m_iopComment != null ? (String) m_iopComment.invoke(hmContext) : null;

        return execute( hmContext, workList, start, end, colArea, path, comment );
    }

    /**
     * Static so that emitted Java can call it without an instance; the database context is looked
     * up under the db key and may be null.
     */
    public static Object execute(HashMap hmContext, IWorkEntryList workList, Integer start, Integer end, ICollaborationArea colArea, String path, String comment) throws com.ibm.ccd.common.error.AustinException
    {
        AustinContext db = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
        return ScriptOperationsWorklist.saveMarkedEntries(hmContext, workList, start, end, colArea, path, comment, db);
    }

    public String getReturnType()
    {
        return null;
    }

    /**
     * Mirrors execute's parameter order with explicit casts, writing literal null for absent
     * children; the output refers to a variable named hmContext that must be in scope.
     */
    public String getJava()
    {
        String workList = m_iopWorkList == null ? "null" : m_iopWorkList.getJava();
        String start = m_iopStart == null ? "null" : m_iopStart.getJava();
        String end = m_iopEnd == null ? "null" : m_iopEnd.getJava();
        String colArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();
        String path = m_iopPath == null ? "null" : m_iopPath.getJava();
        String comment = m_iopComment == null ? "null" : m_iopComment.getJava();

        StringBuffer sb = new StringBuffer();
        sb.append("GenSaveMarkedEntriesOperation.execute(hmContext , (IWorkEntryList) ").append(workList).append(", (Integer) ").append(start).append(", (Integer) ").append(end).append(", (ICollaborationArea) ").append(colArea).append(", (String) ").append(path).append(", (String) ").append(comment).append(")");
        return sb.toString();
    }

    /**
     * Extends the superclass's set with the packages the emitted call and casts rely on.
     */
    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.common.context.*");
        hs.add("com.ibm.ccd.common.enums.gen.*");
        hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
        hs.add("com.ibm.ccd.element.common.*");
        hs.add("com.ibm.ccd.content.common.*");
        return hs;
    }
}
