/*
 * Script operation that returns XML describing the workflow steps reachable in a collaboration
 * area. _init stores the argument operations, and _invoke evaluates them against the context map
 * and hands the results to the static execute. getJava emits source text calling that same
 * execute, so interpreted and generated code share one path. When a non-empty role name is given,
 * the steps come from that role; otherwise they come from the current user.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflStepsXMLOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetWflStepsXMLOperation.class.getName());

    protected IOperation m_iopColArea = null;
    protected IOperation m_iopRoleName = null;

    protected void _init(ArrayList al) throws AustinException {
        m_iopColArea = (IOperation) al.get(0);
        // The role-name argument is optional: with a single argument m_iopRoleName stays null, and
        // execute falls back to the current user's steps.
        if (al.size() > 1) {
            m_iopRoleName = (IOperation) al.get(1);
        }
    }

    /**
     * This method will only be used internally.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        ICollaborationArea colArea = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea
                .invoke(hmContext) : null;
        String roleName = (m_iopRoleName != null) ? (String) m_iopRoleName.invoke(hmContext) : null;

        return execute(hmContext, colArea, roleName);
    }

    /**
     * This method will be invoked by the generated operation class.
     */
    public static Object execute(HashMap hmContext, ICollaborationArea colArea, String roleName)
            throws AustinException {
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

        try {
            ArrayList alStepsAndCnt = null;
            // Both null and an empty role name select the user-based lookup, so an empty name
            // behaves like no role at all.
            if (roleName != null && !roleName.equals("")) {
                alStepsAndCnt = colArea.getWflStepsForRole(roleName);
            } else {
                alStepsAndCnt = colArea.getWflStepsForUser();
            }
            // The step list from either branch goes back to the same collaboration area, which
            // turns it into the XML string that is returned.
            String sStepXML = colArea.getAccessibleStepsInfoInXML(alStepsAndCnt);
            return sStepXML;
        } catch (AustinException e) {
            return null;
        }
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        // A missing argument operation is written as the literal null, so the emitted call keeps
        // its casts and argument count.
        String colArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();
        String roleName = m_iopRoleName == null ? "null" : m_iopRoleName.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenGetWflStepsXMLOperation.execute(hmContext , (ICollaborationArea) " + colArea
                + ", (String) " + roleName + ")");

        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");

        return hs;
    }
}
