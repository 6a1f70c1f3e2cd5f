/*
 * Supplies a script operation that computes the destination entry set for related entries of one
 * entry, with an optional container as filter. Its one or two argument operations are stored by
 * _init. When interpreted, _invoke evaluates them against the context map, entry first and then
 * filter container. When compiled, getJava nests their Java text in a call to the same static
 * execute. execute adds the context object from the map and delegates to
 * ScriptOperationsEntry.getDestinationEntrySetForRelatedEntries.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**********************************************************************
 * ****** GENERATED CODE, DON'T EDIT BY HAND ******
 **********************************************************************/

public class GenGetDestinationEntrySetForRelatedEntriesOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetDestinationEntrySetForRelatedEntriesOperation.class.getName());

    /**
     * Operation producing the entry; its result is cast to IEntry.
     */
    protected IOperation m_iopEntry;
    /**
     * Optional operation producing the filter; stays null when the script gives only one argument.
     */
    protected IOperation m_iopFilterContainer;

    public GenGetDestinationEntrySetForRelatedEntriesOperation()
    {
        super();
        m_iopEntry = null;
        m_iopFilterContainer = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException
    {
        // The argument list must hold at least one element, or get(0) throws
        // IndexOutOfBoundsException; a null element is allowed and gives a null entry.
        m_iopEntry = (IOperation) al.get(0);
        // Any elements after the second are ignored.
        if (al.size() > 1)
        {
            m_iopFilterContainer = (IOperation) al.get(1);
        }
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        IEntry entry;
        if (m_iopEntry != null)
        {
            // Throws ClassCastException if the operand yields something other than an IEntry.
            entry = (IEntry) m_iopEntry.invoke(hmContext);
        }
        else
        {
            entry = null;
        }
        IContainer filterContainer;
        if (m_iopFilterContainer != null)
        {
            // With one argument, as in an argument list of size 1, this branch is skipped and
            // execute receives a null filter.
            filterContainer = (IContainer) m_iopFilterContainer.invoke(hmContext);
        }
        else
        {
            filterContainer = null;
        }
        return execute(hmContext, entry, filterContainer);
    }

    public static Object execute(HashMap hmContext, IEntry entry, IContainer filterContainer) throws AustinException
    {
        // The context object comes from the map under the CTX key, not from the operands; if
        // absent, null is passed on.
        AustinContext ctx = (AustinContext) (hmContext.get(ScriptContextEnum.CTX_ENUM.db));
        return ScriptOperationsEntry.getDestinationEntrySetForRelatedEntries(hmContext, entry, filterContainer, ctx);
    }

    @Override
    public String getReturnType()
    {
        String retType = null;
        return retType;
    }

    @Override
    public String getJava()
    {
        StringBuffer buf = new StringBuffer();

        // Get the Java for argument 1
        String strEntry = null;
        // Mirrors _invoke: a missing operand becomes the literal null, so the generated call still
        // has three arguments.
        if (m_iopEntry == null)
        {
            strEntry = "null";
        }
        else
        {
            strEntry = m_iopEntry.getJava();
        }

        // Get the Java for argument 2
        String strFilterContainer = null;
        if (m_iopFilterContainer == null)
        {
            strFilterContainer = "null";
        }
        else
        {
            strFilterContainer = m_iopFilterContainer.getJava();
        }

        // The explicit casts let the generated call match execute's typed parameters, since
        // operand Java text carries no static type.
        buf.append("GenGetDestinationEntrySetForRelatedEntriesOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) " + strEntry +", (com.ibm.ccd.element.interfaces.IContainer) " + strFilterContainer + ")");

        return buf.toString();
    }

    @Override
    public HashSet getImports()
    {
        HashSet hsImports = super.getImports();
            // Wildcard package imports are added for the generated source; the casts in getJava
            // use fully qualified names.
            hsImports.add("com.ibm.ccd.content.interfaces.*");
        hsImports.add("com.ibm.ccd.common.enums.gen.*");
        return hsImports;
    }
}
