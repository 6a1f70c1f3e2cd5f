/*
 * Builds a script operation that reserves an entry in a collaboration-area workflow step by
 * handing the work to ScriptOperationsCol_area. At init it takes three argument operations and an
 * optional fourth for the username. At invoke it evaluates each non-null argument against the
 * shared context map and passes the results to the static execute, which takes the database
 * context from that map. getJava emits source text that calls the same execute, and getImports
 * lists the classes that text may refer to.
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

// Auto-generated operation
@SuppressWarnings({"ucd", "unchecked"})
public class GenReserveEntryInStepOperation extends COperation {

    // Child operations that yield the arguments; one left null becomes a null argument at invoke
    // time, and getJava writes the literal null for it.
    protected IOperation m_iopColArea, m_iopEntry, m_iopStepPath, m_iopUsername;
    private static Logger logger = Logger.getLogger(GenReserveEntryInStepOperation.class.getName());

    @SuppressWarnings({"ucd"})
    public GenReserveEntryInStepOperation(){
        m_iopColArea = null;
        m_iopEntry = null;
        m_iopStepPath = null;
        m_iopUsername = null;
    }

    // al must hold at least three entries or get throws IndexOutOfBoundsException; a fourth
    // becomes the username, and any further entries are ignored.
    @Override
    protected void _init(ArrayList al) throws AustinException{
        m_iopColArea = (IOperation)al.get(0);
        m_iopEntry = (IOperation)al.get(1);
        m_iopStepPath = (IOperation)al.get(2);

        // the username argument is optional
        if (al.size() > 3) {
            m_iopUsername = (IOperation)al.get(3);
        }

    }

    // Arguments are evaluated in the order col area, entry, step path, username, so side effects
    // of the child operations follow that order; a result of the wrong type fails its cast with
    // ClassCastException.
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException{
        ICollaborationArea colArea = null;
        IEntry entry = null;
        String stepPath = null;
        String username = null;

    if (m_iopColArea!=null) {
            colArea = (ICollaborationArea)m_iopColArea.invoke(hmContext);
    }
    if (m_iopEntry!=null) {
            entry = (IEntry)m_iopEntry.invoke(hmContext);
    }
    if (m_iopStepPath!=null) {
            stepPath = (String)m_iopStepPath.invoke(hmContext);
    }
    if (m_iopUsername!=null) {
            username = (String)m_iopUsername.invoke(hmContext);
    }
        return execute(hmContext, colArea, entry, stepPath, username);
    }

    // hmContext should hold an AustinContext under the db key; if it does not, ctx is null and is
    // passed on as null.
    public static Object execute(HashMap hmContext, com.ibm.ccd.workflow.interfaces.ICollaborationArea colArea, IEntry entry, String stepPath, String username) throws AustinException{
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCol_area.reserveEntryInStep(hmContext, colArea, entry, stepPath, username, ctx);
    }

    // Declared type only; the value itself comes from reserveEntryInStep and is not checked here.
    @Override
    public String getReturnType(){
        return "java.lang.Boolean";
    }

    // Each argument's text follows a cast, so with step path text "S1" and no username the tail
    // reads , (String) "S1", (String) null).
    @Override
    public String getJava(){
        String colArea, entry, stepPath, username;

        colArea = (m_iopColArea==null) ? "null" : m_iopColArea.getJava();
        entry = (m_iopEntry==null) ? "null" : m_iopEntry.getJava();
        stepPath = (m_iopStepPath==null) ? "null" : m_iopStepPath.getJava();
        username = (m_iopUsername==null) ? "null" : m_iopUsername.getJava();

        StringBuffer sb = new StringBuffer();
        sb.append("GenReserveEntryInStepOperation.execute(hmContext ");
        sb.append(", (com.ibm.ccd.workflow.interfaces.ICollaborationArea) ").append(colArea);
        sb.append(", (IEntry) ").append(entry);
        sb.append(", (String) ").append(stepPath);
        sb.append(", (String) ").append(username);
        sb.append(")");
        return sb.toString();
    }

    // Extends the superclass set with the classes the generated call may need.
    @Override
    public HashSet getImports(){
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.gendb.GenSecScuUser");
        hs.add("com.ibm.ccd.common.gendb.GenSecScuUserTable");
        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
        hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
        hs.add("com.ibm.ccd.element.interfaces.IEntry");
        hs.add("com.ibm.ccd.common.fastcollections.FastIntObjectHashMap");
        hs.add("com.ibm.ccd.workflow.common.events.*");
        return hs;
    }

    static Class cachedClass;
}
