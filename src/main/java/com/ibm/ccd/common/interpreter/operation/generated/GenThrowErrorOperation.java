/*
 * Fails the running script with a caller-supplied rejection cause. _invoke evaluates the single
 * child operation for the cause against the context map and passes it to the static execute, which
 * throws a ScriptException. getJava emits a call to the same execute, so generated code fails the
 * same way.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.ScriptException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenThrowErrorOperation 
    extends COperation
{
    private static Logger logger = Logger.getLogger(GenThrowErrorOperation.class.getName());

protected IOperation m_iopSRejectionCause;
    public GenThrowErrorOperation() {
        super();
        m_iopSRejectionCause = null;
    }

    protected void _init(ArrayList al)
        throws AustinException
    {
        // The cause operation must be at position 0, and an empty list makes get throw.
        m_iopSRejectionCause = (IOperation)al.get(0);
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        String sRejectionCause = (String)(m_iopSRejectionCause == null ? null : m_iopSRejectionCause.invoke(hmContext));
        // execute never returns normally, so this return never yields a value and the
        // ScriptException leaves this method instead.
        return execute(hmContext , (String) sRejectionCause);
    }

    public static Object execute(HashMap hmContext , String sRejectionCause)
        throws AustinException
        {
            AustinContext ctxt = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
            // Always fails the script with the given cause
            throw new ScriptException(sRejectionCause);
        }

    public String getReturnType()
    {
        return null;
    }

    public String getJava()
    {
        // An unset cause is written as the literal null, giving execute(hmContext , (String)
        // null).
        String strRejectionCause = (m_iopSRejectionCause == null) ? "null" : m_iopSRejectionCause.getJava();

        StringBuffer sb = new StringBuffer();

        sb.append("GenThrowErrorOperation.execute(hmContext , (String) " + strRejectionCause + ")");

        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet hsImports = super.getImports();
        return hsImports;
    }

}
