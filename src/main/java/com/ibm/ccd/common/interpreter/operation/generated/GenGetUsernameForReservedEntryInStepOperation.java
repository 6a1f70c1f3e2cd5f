/*
 * Script operation that resolves a collaboration area, an entry and a step path from three child
 * operations and passes them, with the database context from the context map, to
 * ScriptOperationsCol_area.getUsernameForReservedEntryInStep. The children are stored by _init and
 * evaluated on each _invoke, in the same order. getJava emits source text for the same static
 * execute call, and getImports lists the types that text needs.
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

public class GenGetUsernameForReservedEntryInStepOperation extends COperation {
    private static Logger logger;
    /**
     * Child operations, any of which may be null; a null child becomes a null argument instead of
     * being invoked.
     */
    protected IOperation m_iopColArea;
    protected IOperation m_iopEntry;
    protected IOperation m_iopStepPath;
    static {
        logger = Logger.getLogger(GenGetUsernameForReservedEntryInStepOperation.class.getName());
    }
    public GenGetUsernameForReservedEntryInStepOperation() {
        super();
        this.m_iopColArea = null;
        this.m_iopEntry = null;
        this.m_iopStepPath = null;
    }
    @Override
    protected void _init(final ArrayList al) throws AustinException {
        this.m_iopColArea = (IOperation)al.get(0);
        this.m_iopEntry = (IOperation)al.get(1);
        this.m_iopStepPath = (IOperation)al.get(2);
    }
    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        // Each child's result is cast to the expected type, so a child yielding the wrong type
        // throws ClassCastException here.
        final ICollaborationArea colArea=(this.m_iopColArea != null)? ((ICollaborationArea)this.m_iopColArea.invoke(hmContext)):null;
        final IEntry entry=(this.m_iopEntry != null)? ((IEntry)this.m_iopEntry.invoke(hmContext)):null;
        final String stepPath=(this.m_iopStepPath != null)? ((String)this.m_iopStepPath.invoke(hmContext)):null;
        return GenGetUsernameForReservedEntryInStepOperation.execute(  hmContext ,   colArea ,   entry ,  stepPath);
    }
    public static Object execute(final HashMap hmContext, final ICollaborationArea colArea, final IEntry entry, final String stepPath) throws AustinException {
        // If the map has no entry under the db key, the context passed on is null.
        final AustinContext ctx=(AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCol_area.getUsernameForReservedEntryInStep(  hmContext ,   colArea ,   entry ,  stepPath ,  ctx);
    }
    @Override
    public String getReturnType() {
        return "java.lang.String";
    }
    @Override
    public String getJava() {
        // Null children render as the literal null, matching _invoke; e.g. children giving a,
        // null, b produce "execute(hmContext ,
        // (com.ibm.ccd.workflow.interfaces.ICollaborationArea) a, (IEntry) null, (String) b)".
        final String colArea=(this.m_iopColArea == null) ? "null" : this.m_iopColArea.getJava();
        final String entry=(this.m_iopEntry == null) ? "null" : this.m_iopEntry.getJava();
        final String stepPath=(this.m_iopStepPath == null) ? "null" : this.m_iopStepPath.getJava();
        final StringBuffer sb=new StringBuffer();
        sb.append("GenGetUsernameForReservedEntryInStepOperation.execute(hmContext");
        sb.append(" , ");
        sb.append("(com.ibm.ccd.workflow.interfaces.ICollaborationArea) ");
        sb.append(colArea);
        // The short name IEntry resolves only because getImports adds its import.
        sb.append(", (IEntry) ");
        sb.append(entry);
        sb.append(", (String) ");
        sb.append(stepPath);
        sb.append(")");
        return sb.toString();
    }
    @Override
    public HashSet getImports() {
        // Adds to the inherited set; HashSet ignores names already present.
        final HashSet hs=super.getImports();
        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
        hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
        hs.add("com.ibm.ccd.element.interfaces.IEntry");
        hs.add("com.ibm.ccd.common.gendb.GenWflCelCollEntryLock");
        hs.add("com.ibm.ccd.common.gendb.GenSecScuUser");
        hs.add("com.ibm.ccd.common.gendb.GenSecScuUserTable");
        return hs;
    }
}
