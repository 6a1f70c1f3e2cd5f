/*
 * Adds an entry to a user-defined log when a script runs. _init stores up to four child
 * operations. _invoke evaluates each child that is present against the shared context map and
 * passes the results to the static execute. getJava emits source text that calls the same execute
 * with each child's own generated Java. execute takes the batching queue map from the context
 * under the UDL database-queue key and hands the work to ScriptOperationsUserdefinedlog. Until
 * _init runs, all four children are null, so only null arguments are passed.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUserDefinedLogAddEntryOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenUserDefinedLogAddEntryOperation.class.getName());

    protected IOperation m_iopUdl; // (UserDefinedLog)
    protected IOperation m_iopEntry; // (IEntry)
    protected IOperation m_iopLog; // (String)
    protected IOperation m_iopCategory; // (IEntry)

    public GenUserDefinedLogAddEntryOperation()
    {
        super();
        m_iopUdl = null;
        m_iopEntry = null;
        m_iopLog = null;
        m_iopCategory = null;
    }

    /**
     * The first three arguments are positional and required, since ArrayList.get throws on a list
     * shorter than three; the category is optional, so a three-element list leaves it null.
     */
    protected void _init(ArrayList al) throws AustinException
    {
        m_iopUdl = (IOperation)al.get(0);
        m_iopEntry = (IOperation)al.get(1);
        m_iopLog = (IOperation)al.get(2);
        if (al.size() > 3)
            m_iopCategory = (IOperation)al.get(3);
    }

    /**
     * Children are evaluated in the order udl, entry, log, category, and an absent child yields a
     * null argument rather than an error.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        UserDefinedLog udl = null;
        if (m_iopUdl != null)
            udl = (UserDefinedLog)m_iopUdl.invoke(hmContext);

        IEntry entry = null;
        if (m_iopEntry != null)
            entry = (IEntry)m_iopEntry.invoke(hmContext);

        String log = null;
        if (m_iopLog != null)
            log = (String)m_iopLog.invoke(hmContext);

        IEntry category = null;
        if (m_iopCategory != null)
            category = (IEntry)m_iopCategory.invoke(hmContext);

        return execute(hmContext, udl, entry, log, category);
    } 

    public static Object execute(HashMap hmContext, UserDefinedLog udl, IEntry entry, String log, IEntry category) throws AustinException
    {
        // If the context holds nothing under this key, the queue map is null and is passed on as
        // null.
        HashMap udls_batched = (HashMap)hmContext.get(ScriptContextEnum.UDL_DB_QUEUES_ENUM.db);
        return ScriptOperationsUserdefinedlog.userDefinedLogAddEntry(hmContext, udl, entry, log, category, udls_batched);
    }

    public String getReturnType()
    {
        return null;
    }

    /**
     * Each missing child becomes the literal text null, so the generated call always keeps all
     * five arguments; for example, with no category it ends in ", (IEntry) null)".
     */
    public String getJava()
    {
        String udl = "null";
        if (m_iopUdl != null)
            udl = m_iopUdl.getJava();

        String entry = "null";
        if (m_iopEntry != null)
            entry = m_iopEntry.getJava();

        String log = "null";
        if (m_iopLog != null)
            log = m_iopLog.getJava();

        String category = "null";
        if (m_iopCategory != null)
            category = m_iopCategory.getJava();

        StringBuffer sb = new StringBuffer();
        sb.append("GenUserDefinedLogAddEntryOperation.execute(hmContext , (UserDefinedLog) ");
        sb.append(udl);
        sb.append(", (IEntry) ");
        sb.append(entry);
        sb.append(", (String) ");
        sb.append(log);
        sb.append(", (IEntry) ");
        sb.append(category);
        sb.append(")");
        return sb.toString();
    }

    public HashSet getImports()
    {
        // Extends the parent's import set in place with the packages the generated call text
        // relies on, then returns that same set.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("com.ibm.ccd.content.common.*");
        hs.add("com.ibm.ccd.element.interfaces.*");
        hs.add("com.ibm.ccd.common.enums.gen.*");
        hs.add("com.ibm.ccd.common.gendb.*");
        hs.add("com.ibm.ccd.common.util.*");
        return hs;
    }
}
