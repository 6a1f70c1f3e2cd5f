/*
 * Extracts a fixed-width field from a line of text as an interpreter operation. Three child
 * operations, set in order by _init, supply the line, begin index and end index. _invoke evaluates
 * them against the shared context map and passes the results to the static execute, which getJava
 * also emits as source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenParseFixedWidthOperation
extends COperation
{
    protected IOperation m_iopSLine;
    protected IOperation m_iopIBegin;
    protected IOperation m_iopIEnd;
    private static Logger logger = Logger.getLogger(GenParseFixedWidthOperation.class.getName());

    public GenParseFixedWidthOperation() {
        this.m_iopSLine = null;
        this.m_iopIBegin = null;
        this.m_iopIEnd = null;
    }

    /**
     * Reads list entries 0, 1 and 2 as the line, begin and end operations, casting each without a
     * check.
     */
    protected void _init(ArrayList al) throws AustinException {
        this.m_iopSLine = (IOperation)al.get(0);
        this.m_iopIBegin = (IOperation)al.get(1);
        this.m_iopIEnd = (IOperation)al.get(2);
    }

    /**
     * A null child leaves its argument null.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        String sLine = null;
        if (this.m_iopSLine != null) {
            sLine = (String)this.m_iopSLine.invoke(hmContext);
        }
        Integer iBegin = null;
        if (this.m_iopIBegin != null) {
            iBegin = (Integer)this.m_iopIBegin.invoke(hmContext);
        }
        Integer iEnd = null;
        if (this.m_iopIEnd != null) {
            iEnd = (Integer)this.m_iopIEnd.invoke(hmContext);
        }
        return GenParseFixedWidthOperation.execute(hmContext, sLine, iBegin, iEnd);
    }

    /**
     * For example, line "ABCDEF" with begin 1 and end 4 returns "BCD". Other ends follow
     * String.substring bounds, so an end past the line length or below begin throws
     * IndexOutOfBoundsException.
     */
    public static Object execute(HashMap hmContext, String sLine, Integer iBegin, Integer iEnd) throws AustinException {
        // an end index of -1 yields an empty field
        return iEnd.intValue() == -1 ? "" : sLine.substring(iBegin.intValue(), iEnd.intValue());
    }

    public String getReturnType() {
        return "java.lang.String";
    }

    /**
     * Mirrors _invoke as source text, inlining each child's Java with casts and writing a literal
     * null for a missing child.
     */
    public String getJava() {
        String sLine = this.m_iopSLine == null ? "null" : this.m_iopSLine.getJava();
        String iBegin = this.m_iopIBegin == null ? "null" : this.m_iopIBegin.getJava();
        String iEnd = this.m_iopIEnd == null ? "null" : this.m_iopIEnd.getJava();
        StringBuffer buffer = new StringBuffer();
        buffer.append("GenParseFixedWidthOperation.execute(hmContext , (String) " + sLine + ", (Integer) " + iBegin + ", (Integer) " + iEnd + ")");
        return buffer.toString();
    }

    public HashSet getImports() {
        return super.getImports();
    }
}
