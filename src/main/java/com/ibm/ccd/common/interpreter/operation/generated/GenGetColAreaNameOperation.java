/*
 * Interpreter operation that yields a collaboration area's name as a String. Its single child
 * operation, kept from _init, is evaluated at run time for the area, and the result goes with the
 * context map to the static execute method. getJava emits a call to that same static method, so
 * both paths behave alike. getImports supplies the interface used in the emitted cast.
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

public class GenGetColAreaNameOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetColAreaNameOperation.class.getName());

    protected IOperation m_iopColArea;

    public GenGetColAreaNameOperation() {
        m_iopColArea = null;
    }

    /**
     * Only element 0 is kept. An empty list throws from get, and extra elements are ignored.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopColArea = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        ICollaborationArea colArea = null;
        // Without a child operation a null area is forwarded to execute unchanged.
        if (m_iopColArea != null) {
            // If the child returns an object that is not an ICollaborationArea, this cast throws
            // ClassCastException.
            colArea = (ICollaborationArea) (m_iopColArea.invoke(hmContext));
        }
        return execute(hmContext, colArea);
    }

    public static Object execute(HashMap hmContext, ICollaborationArea colArea) throws AustinException {
        return ScriptOperationsCol_area.getColAreaName(hmContext, colArea);
    }

    public String getReturnType() {
        return "java.lang.String";
    }

    public String getJava() {
        // A null child becomes the text null, so for a child whose getJava returns x the output is
        // execute(hmContext , (ICollaborationArea) x).
        String colArea = ((m_iopColArea == null) ? "null" : m_iopColArea.getJava());
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetColAreaNameOperation.execute(hmContext , (ICollaborationArea) " + colArea + ")");
        return sb.toString();
    }

    public HashSet getImports() {
        HashSet set = super.getImports();
        set.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        return set;
    }
}
