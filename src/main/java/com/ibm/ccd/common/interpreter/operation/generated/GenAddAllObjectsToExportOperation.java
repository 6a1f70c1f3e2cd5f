/*
 * Evaluates up to three child operations against a context map and passes the results to
 * ScriptOperationsExport.addAllObjectsToExport. The results are a container, an object type string
 * and an action mode string. _init takes the child operations by position from a list, and _invoke
 * evaluates them and delegates to the static execute. getJava emits source text for the same
 * execute call, and getImports adds the container class to the inherited imports.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddAllObjectsToExportOperation extends COperation {

    private static Logger logger;

    protected IOperation m_iopEnvObjectList;

    protected IOperation m_iopSObjectType;

    protected IOperation m_iopSActionMode;

    static {
        logger = Logger.getLogger(GenAddAllObjectsToExportOperation.class.getName());

    }

    public GenAddAllObjectsToExportOperation() {
    }

    // return type : void
    protected void _init(ArrayList al) throws AustinException {

        // The first child is required, because al.get(0) throws on an empty list.
        m_iopEnvObjectList = (IOperation) al.get(0);

        // The type and mode children are optional; when they are absent the fields stay null.
        if (al.size() > 1)
            m_iopSObjectType = (IOperation) al.get(1);

        if (al.size() > 2)
            m_iopSActionMode = (IOperation) al.get(2);

    }

    protected Object _invoke(HashMap hmContext) throws AustinException {

        // Children are evaluated in order (list, type, mode), and a null child gives a null
        // argument; a child returning another type makes the cast throw.
        EnvObjectContainer p_envObjectList = m_iopEnvObjectList != null ? (EnvObjectContainer) m_iopEnvObjectList.invoke(hmContext) : null;

        String p_sObjectType = m_iopSObjectType != null ? (String) m_iopSObjectType.invoke(hmContext) : null;

        String p_sActionMode = m_iopSActionMode != null ? (String) m_iopSActionMode.invoke(hmContext) : null;

        return (execute(hmContext, p_envObjectList, p_sObjectType, p_sActionMode));
    }

    public static Object execute(java.util.HashMap hmContext, com.ibm.ccd.envexpimp.common.EnvObjectContainer envObjectList, java.lang.String sObjectType, java.lang.String sActionMode) throws AustinException {

        return (com.ibm.ccd.common.script.ScriptOperationsExport.addAllObjectsToExport(hmContext, envObjectList, sObjectType, sActionMode));

    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {

        // A missing child is written as the text null, so the generated call always has four
        // arguments, e.g. list child "x" alone gives execute(hmContext , (...EnvObjectContainer)
        // x, (java.lang.String) null, (java.lang.String) null).
        String envObjectList = m_iopEnvObjectList == null ? "null" : m_iopEnvObjectList.getJava();

        String p_objectType = m_iopSObjectType == null ? "null" : m_iopSObjectType.getJava();
        String p_actionMode = m_iopSActionMode == null ? "null" : m_iopSActionMode.getJava();

        StringBuffer sb = new StringBuffer();

        sb.append("GenAddAllObjectsToExportOperation.execute(hmContext , ");
        sb.append("(com.ibm.ccd.envexpimp.common.EnvObjectContainer) " + envObjectList);
        sb.append(", (java.lang.String) " + p_objectType);
        sb.append(", (java.lang.String) " + p_actionMode);
        sb.append(")");

        return sb.toString();

    }

    public HashSet getImports() {

        HashSet imports = super.getImports();

        // The name is added to the set returned by the parent, and the HashSet ignores a
        // duplicate.
        imports.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
        return imports;
    }

}
