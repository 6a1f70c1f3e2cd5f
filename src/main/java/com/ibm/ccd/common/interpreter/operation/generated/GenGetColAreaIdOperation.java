/*
 * Interpreter operation that yields a collaboration area's ID. A single child operation, stored by
 * _init, is evaluated at run time to get the area, which is passed with the context map to the
 * static execute method. getJava emits source text that calls that same execute method, so
 * interpreted and generated code share one path. getImports adds the interface named in the
 * emitted cast.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetColAreaIdOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetColAreaIdOperation.class.getName());

    protected IOperation m_iopColArea;

    public GenGetColAreaIdOperation() {
        m_iopColArea = null;
    }

    /**
     * Only the first argument is read. An empty list makes get throw, and any further elements are
     * ignored.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopColArea = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        ICollaborationArea colArea = null;
        // With no child operation the area stays null and is still passed on to execute.
        if (m_iopColArea != null) {
            colArea = (ICollaborationArea) (m_iopColArea.invoke(hmContext));
        }
        return execute(hmContext, colArea);
    }

    public static Object execute(HashMap hmContext, ICollaborationArea colArea) throws AustinException {
        return ScriptOperationsCol_area.getColAreaId(hmContext, colArea);
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        // A missing child is written as the literal null, matching the null area passed in
        // _invoke. For example, a child whose getJava returns x gives execute(hmContext ,
        // (ICollaborationArea) x).
        String colArea = ((m_iopColArea == null) ? "null" : m_iopColArea.getJava());
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetColAreaIdOperation.execute(hmContext , (ICollaborationArea) " + colArea + ")");
        return sb.toString();
    }

    public HashSet getImports() {
        // The cast in the emitted call needs this import on top of the superclass's set.
        HashSet set = super.getImports();
        set.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        return set;
    }
}
