/*
 * Checks whether an entry is reserved within a collaboration area for the script interpreter.
 * _init stores two child operations, and _invoke evaluates them against the context map and passes
 * their results to the static execute. execute pulls the database context out of the same map and
 * delegates to ScriptOperationsCol_area.isEntryReserved. getJava emits source that calls this same
 * execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsEntryReservedOperation extends COperation
{

    protected IOperation m_iopColArea;

    protected IOperation m_iopEntry;

    private static Logger logger = Logger
            .getLogger(GenIsEntryReservedOperation.class.getName());

    public GenIsEntryReservedOperation()
    {
        m_iopColArea = null;
        m_iopEntry = null;
    }

    protected void _init(ArrayList al) throws AustinException
    {
        // The argument list must hold the area operation first and the entry operation second; a
        // list with fewer than two elements makes ArrayList.get throw IndexOutOfBoundsException.
        m_iopColArea = (IOperation) al.get(0);
        m_iopEntry = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The area is evaluated before the entry, and a missing child operation yields a null
        // argument instead of failing here.
        ICollaborationArea _collaborationArea = m_iopColArea != null ? (ICollaborationArea) m_iopColArea
                .invoke(hmContext) : null;
        IEntry _entry = m_iopEntry != null ? (IEntry) m_iopEntry
                .invoke(hmContext) : null;

        return execute(hmContext, _collaborationArea, _entry);

    }

    public static Object execute(HashMap hmContext,
            ICollaborationArea _collaborationArea, IEntry _entry)
            throws AustinException
    {
        // the database context is passed to the script operation separately
        AustinContext ctxDB = (AustinContext) hmContext
                .get(ScriptContextEnum.CTX_ENUM.db);
        // The result is returned unchanged, and getReturnType declares it as Boolean.
        return ScriptOperationsCol_area.isEntryReserved(hmContext,
                _collaborationArea, _entry, ctxDB);
    }

    public String getReturnType()
    {
        return "java.lang.Boolean";

    }

    public String getJava()
    {
        // An absent child becomes the literal null in the emitted source, mirroring _invoke; with
        // area source x and no entry, the output is execute(hmContext , (…ICollaborationArea) x,
        // (IEntry) null).
        String _collaborationArea = m_iopColArea == null ? "null" : m_iopColArea
                .getJava();
        String _entry = m_iopEntry == null ? "null" : m_iopEntry.getJava();

        StringBuffer text = new StringBuffer();
        text.append("GenIsEntryReservedOperation.execute(hmContext "
                + ", (com.ibm.ccd.workflow.interfaces.ICollaborationArea) "
                + _collaborationArea + ", (IEntry) " + _entry + ")");

        return text.toString();
    }

    public HashSet getImports()
    {

        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        // The emitted cast names IEntry by its simple name, so the generated source needs this
        // import.
        hs.add("com.ibm.ccd.element.interfaces.IEntry");

        return hs;
    }

}
