/*
 * Drops an entry set from a collaboration area as a script operation. Two child operations are
 * stored at init, evaluated against the script context at run time, and their results are passed
 * with the database context to ScriptOperationsCol_area.dropEntries. getJava writes the same call
 * as Java source text, and getImports supplies the types that text names.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDropEntriesOperation extends COperation {

    private static Logger logger;

    protected IOperation m_iopColArea;
    protected IOperation m_iopEntrySet;

    public GenDropEntriesOperation() {
        m_iopColArea = null;
        m_iopEntrySet = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // The list must hold at least two elements, the collaboration area operation first and the
        // entry set operation second; a shorter list makes get throw.
        m_iopColArea = (IOperation) al.get(0);
        m_iopEntrySet = (IOperation) al.get(1);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // An absent child operation gives null instead of an error, and that null goes on to
        // dropEntries.
        ICollaborationArea colArea = (ICollaborationArea)
                (m_iopColArea != null ? m_iopColArea.invoke(hmContext) : null);
        IEntrySet entrySet = (IEntrySet)
                (m_iopEntrySet != null ? m_iopEntrySet.invoke(hmContext) : null);

        return execute(hmContext, colArea, entrySet);
    }

    public static Object execute(HashMap hmContext,
                                 ICollaborationArea colArea,
                                 IEntrySet entrySet)
            throws AustinException {

        // The database context is looked up in hmContext under the db key, so it is null when the
        // caller has not stored one.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCol_area.dropEntries(hmContext, colArea, entrySet, ctx);
    }

    @Override
    public String getReturnType() {
        return null;
    }

    @Override
    public String getJava() {
        String sColArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
        String sEntrySet = (m_iopEntrySet == null) ? "null" : m_iopEntrySet.getJava();

        StringBuffer ocb = new StringBuffer();
        // The text refers to hmContext by name, so the code it is placed in needs a variable with
        // that name in scope; with both children null it yields
        // "GenDropEntriesOperation.execute(hmContext , (ICollaborationArea) null, (IEntrySet)
        // null)".
        ocb.append("GenDropEntriesOperation.execute(hmContext ");
        ocb.append(", (ICollaborationArea) ").append(sColArea);
        ocb.append(", (IEntrySet) ").append(sEntrySet);
        ocb.append(")");
        return ocb.toString();
    }

    @Override
    public HashSet getImports() {
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        imports.add("com.ibm.ccd.element.interfaces.IEntrySet");
        imports.add("com.ibm.ccd.workflow.common.events.DropEvent");
        return imports;
    }

    static {
        logger = Logger.getLogger(GenDropEntriesOperation.class.getName());
    }
}
