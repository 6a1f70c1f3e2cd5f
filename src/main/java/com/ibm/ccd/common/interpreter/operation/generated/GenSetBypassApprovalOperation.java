/*
 * Stores a Boolean bypass-approval flag in the script context. The single child operation at index
 * 0 is evaluated, and `execute` writes its result with `setVariable` under the key taken from
 * `BYPASS_APPROVAL_WORKFLOW_ENUM.db`. `getJava` renders the same `execute` call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetBypassApprovalOperation extends COperation {

    static private Logger logger = Logger.getLogger(GenSetBypassApprovalOperation.class.getName());

    protected IOperation m_iopBypassApproval;

    public GenSetBypassApprovalOperation() {
        super();
        m_iopBypassApproval = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Only index 0 is read; an empty list fails on `get`.
        m_iopBypassApproval = (IOperation) al.get(0);

    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // No null check is made: an unset child or a null result is passed to `setVariable`
        // unchanged.
        Boolean bypassApproval = m_iopBypassApproval != null ? (java.lang.Boolean) m_iopBypassApproval
            .invoke(hmContext) : null;

        return execute(hmContext, bypassApproval);
    }

    public static Object execute(HashMap hmContext, final Boolean bypassApproval) throws AustinException {
        // The key is the enum's `db` field, so later lookups of this flag must use the same
        // constant.
        setVariable(hmContext, ScriptContextEnum.BYPASS_APPROVAL_WORKFLOW_ENUM.db, bypassApproval);

        return null;
    }

    @Override
    public String getReturnType() {
        return null;
    }

    @Override
    public String getJava() {
        // An absent child is emitted as null cast to `Boolean`, which mirrors the null that
        // `_invoke` would pass.
        String bypassApproval = m_iopBypassApproval == null ? "null" : m_iopBypassApproval.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetBypassApprovalOperation.execute(hmContext" + " , " +  "(" +  "Boolean" +  ") " + bypassApproval +  ")");
        return sb.toString();
    }

    @Override
    public HashSet getImports() {
        HashSet imports = super.getImports();
        return imports;
    }

}
