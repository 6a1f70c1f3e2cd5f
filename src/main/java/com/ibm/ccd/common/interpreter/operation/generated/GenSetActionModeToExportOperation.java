/*
 * Wraps a call to ScriptOperationsExport.setActionModeToExport as an interpreter operation node.
 * _init takes two child operations by position. _invoke evaluates each child against the shared
 * context map and passes the results to the static execute. getJava emits source text for that
 * same execute call, so the interpreted and generated paths reach one method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsExport;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetActionModeToExportOperation extends COperation {
    private static Logger logger;

    static {
        logger = Logger.getLogger(GenSetActionModeToExportOperation.class.getName());
    }

    protected IOperation m_iopEnvObjectList;
    protected IOperation m_iopSActionMode;

    public GenSetActionModeToExportOperation() {
        this.m_iopEnvObjectList = null;
        this.m_iopSActionMode = null;
    }

    @Override
    protected void _init(final ArrayList al) throws AustinException {
        // The order is fixed: index 0 is the object container and index 1 is the mode.
        this.m_iopEnvObjectList = (IOperation) al.get(0);
        this.m_iopSActionMode = (IOperation) al.get(1);
    }

    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        // A missing child yields null, which is passed to execute. A child returning another type
        // fails this cast with ClassCastException.
        final EnvObjectContainer envObjectList = (EnvObjectContainer) ((this.m_iopEnvObjectList != null) ? this.m_iopEnvObjectList.invoke(hmContext) : null);
        final String sActionMode = (String) ((this.m_iopSActionMode != null) ? this.m_iopSActionMode.invoke(hmContext) : null);
        return execute(hmContext, envObjectList, sActionMode);
    }

    public static Object execute(final HashMap hmContext, final EnvObjectContainer envObjectList, final String sActionMode) throws AustinException {
        return ScriptOperationsExport.setActionModeToExport(hmContext, envObjectList, sActionMode);
    }

    @Override
    public String getReturnType() {
        return null;
    }

    @Override
    public String getJava() {
        // A missing child renders as the literal null, matching what _invoke passes at run time.
        final String sEnvObjectList = (this.m_iopEnvObjectList == null) ? "null" : this.m_iopEnvObjectList.getJava();
        final String sSActionMode = (this.m_iopSActionMode == null) ? "null" : this.m_iopSActionMode.getJava();
        final StringBuffer sb = new StringBuffer();
        // The emitted text refers to a variable named hmContext, so the surrounding generated code
        // must declare one.
        sb.append("GenSetActionModeToExportOperation.execute(hmContext , " + "(com.ibm.ccd.envexpimp.common.EnvObjectContainer) " + sEnvObjectList + ", " + "(java.lang.String) " + sSActionMode + ")");
        return sb.toString();
    }

    @Override
    public HashSet getImports() {
        final HashSet h = super.getImports();
        h.add(EnvObjectContainer.class.getName());
        return h;
    }
}
