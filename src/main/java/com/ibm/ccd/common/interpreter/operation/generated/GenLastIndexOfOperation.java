/*
 * Looks up where a match string last occurs inside a source string and returns that position as an
 * Integer. Both operands come from the context map. _invoke evaluates them and calls the static
 * execute. getJava emits source text that calls the same execute, so interpreted and generated
 * code give the same result.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenLastIndexOfOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenLastIndexOfOperation.class.getName());

    protected IOperation m_iopS = null;
    protected IOperation m_iopSMatch = null;

    protected void _init(ArrayList al) throws AustinException
    {
        // Operands are read by position: index 0 is the string searched and index 1 the match. The
        // list needs at least two entries, or ArrayList.get throws.
        m_iopS = (IOperation)al.get(0);
        m_iopSMatch = (IOperation)al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        String s = (m_iopS != null) ? (String)m_iopS.invoke(hmContext) : null;
        String sMatch = (m_iopSMatch != null) ? (String)m_iopSMatch.invoke(hmContext) : null;
        return execute(hmContext , s, sMatch);
    }

    public static Object execute(HashMap hmContext , String s, String sMatch) throws AustinException
    {
		// For example, "banana" with "an" gives 3, and a match that never occurs gives -1.
		return new Integer(s.lastIndexOf(sMatch));
    }

    public String getReturnType()
    {
        return "java.lang.Integer";
    }

    public String getJava()
    {

        String s = (m_iopS == null) ? "null" : m_iopS.getJava();
        // A missing operand is written as the literal null, and the emitted (String) cast still
        // applies to it.
        String sMatch = (m_iopSMatch == null) ? "null" : m_iopSMatch.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenLastIndexOfOperation.execute(hmContext , (String) " + s + ", (String) " + sMatch + ")");
        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        return hs;
    }
}
