/*
 * Wraps a lookup-values call as an interpreter operation: _init stores two child operations, and
 * _invoke evaluates them against the context and passes the table and key through execute to
 * ScriptOperationsLkp.lookupValues. getJava emits source text calling that same static execute, so
 * interpreted and generated code share one entry point, and getImports adds the import the emitted
 * cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLkp;
import com.ibm.ccd.content.interfaces.ILookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenLookupValuesOperation extends com.ibm.ccd.common.interpreter.operation.COperation {

    private static Logger logger = Logger.getLogger(GenLookupValuesOperation.class.getName());

    protected IOperation m_iopLkp;
    protected IOperation m_iopSKey;

    public GenLookupValuesOperation() {
        m_iopLkp = null;
        m_iopSKey = null;
    }

    /**
     * The list must hold at least two entries: index 0 yields the table and index 1 the key.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopLkp = (IOperation) al.get(0);
        m_iopSKey = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {

        // A missing child becomes a null argument instead of an error.
        ILookupTable lkp = (m_iopLkp != null) ? (ILookupTable) m_iopLkp.invoke(hmContext) : null;
        String sKey = (m_iopSKey != null) ? (String) m_iopSKey.invoke(hmContext) : null;

        return execute(hmContext, lkp, sKey);
    }

    public static Object execute(HashMap hmContext, ILookupTable lkp, String sKey) throws AustinException {
        return ScriptOperationsLkp.lookupValues(hmContext, lkp, sKey);
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {

        // Missing children are emitted as literal null, matching _invoke.
        String lkp = (m_iopLkp == null) ? "null" : m_iopLkp.getJava();
        String sKey = (m_iopSKey == null) ? "null" : m_iopSKey.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenLookupValuesOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ILookupTable) " +
                lkp + ", (String) " +
                sKey + ")");
        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.content.interfaces.ILookupTable");
        return hs;
    }
}
