/*
 * Counts the characters of one string operand and returns the count as an Integer. The count is
 * reached directly through _invoke, or through the call expression that getJava emits. Both paths
 * end in the static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenLengthOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenLengthOperation.class.getName());

    protected IOperation m_iopS = null;

    protected void _init(ArrayList al) throws AustinException
    {
        // Only index 0 is read, so the list must hold at least one entry.
        m_iopS = (IOperation)al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        String s = (m_iopS != null) ? (String)m_iopS.invoke(hmContext) : null;
        return execute(hmContext , s);
    }

    public static Object execute(HashMap hmContext , String s) throws AustinException
    {
        // For example, "abc" gives 3 and an empty string gives 0.
        return new Integer(s.length());
    }

    public String getReturnType()
    {
        return "java.lang.Integer";
    }

    public String getJava()
    {
        String s = (m_iopS == null) ? "null" : m_iopS.getJava();
        StringBuffer sb = new StringBuffer();
        // The emitted expression refers to hmContext by name, so the generated code needs a
        // variable with that name in scope.
        sb.append("GenLengthOperation.execute(hmContext , (String) " + s + ")");
        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        return hs;
    }
}
