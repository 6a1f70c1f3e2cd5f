/*
 * Looks up the reserved entries of one step in a collaboration area, as a script operation.
 * `_init` must run first: it stores the two argument operations. `_invoke` evaluates those
 * operations against the context map and hands the results to the static `execute`. `execute`
 * takes the database context from that same map and delegates to `ScriptOperationsCol_area`.
 * `getJava` emits source text that calls `execute` directly, and `getImports` supplies the
 * packages that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetReservedEntriesInStepOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenGetReservedEntriesInStepOperation.class.getName());

    /** Collaboration area operation */
    protected IOperation m_iopColArea; 
    /** Step path operation */
    protected IOperation m_iopStepPath;



    public GenGetReservedEntriesInStepOperation() {
        super();
        m_iopColArea = null;
        m_iopStepPath = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Index 0 must hold the collaboration area operation and index 1 the step path operation;
        // a list with fewer than two elements makes `ArrayList.get` throw
        // `IndexOutOfBoundsException`.
        m_iopColArea = (IOperation) al.get(0);
        m_iopStepPath = (IOperation) al.get(1);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        ICollaborationArea colArea = null;
        String stepPath = null;

        // An unset operation yields a null argument instead of failing here; a result of another
        // type fails the cast with `ClassCastException`.
        colArea = m_iopColArea != null ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
        stepPath = m_iopStepPath != null ? (String) m_iopStepPath.invoke(hmContext) : null;

        return execute(hmContext , colArea, stepPath);            
    }

    public static Object execute (HashMap hmContext , ICollaborationArea colArea, String stepPath) throws AustinException {
        // If the map holds no entry under this key, `ctxDB` is null and is passed on as is.
        AustinContext ctxDB = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

        return ScriptOperationsCol_area.getReservedEntriesInStep(hmContext , colArea, stepPath, ctxDB);
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        // An unset operation is written as the literal `null`, so the emitted call keeps both
        // argument positions and its casts.
        String colArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();
        String stepPath = m_iopStepPath == null ? "null" : m_iopStepPath.getJava();

        StringBuffer res = new StringBuffer();
        res.append("GenGetReservedEntriesInStepOperation.execute(hmContext , (ICollaborationArea) " + colArea + ", (String) " + stepPath + ")");

        return res.toString();
    }

    public HashSet getImports() {

        // Adds to the set returned by the superclass rather than building a new one.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.common.*");
        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
        hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
        return hs;
    }

}
