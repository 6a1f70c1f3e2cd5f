/*
 * Sets a cell style's vertical alignment from two argument operations. _init takes the style and
 * alignment operations from the argument list, in that order. _invoke evaluates both against the
 * context and hands the results to the static execute. getJava emits source that calls the same
 * execute, so the interpreted and generated paths share its null checks and setter call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetVerticalAlignmentOperation extends COperation
{
    protected IOperation m_iopCellStyle;
    protected IOperation m_iopValignment;

    private static Logger logger = Logger.getLogger(GenSetVerticalAlignmentOperation.class.getName());

    public GenSetVerticalAlignmentOperation()
    {
        m_iopCellStyle = null;
        m_iopValignment = null;
    }

    @SuppressWarnings("rawtypes")
    protected void _init(ArrayList al) throws AustinException
    {
        // Indexes 0 and 1 are read without a size check, so a list with fewer than two entries
        // makes get throw.
        m_iopCellStyle = (IOperation) al.get(0);
        m_iopValignment = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        IExcelCellStyle cellStyle = null;
        // A missing operand gives a null value here instead of failing; execute then rejects it.
        cellStyle = (m_iopCellStyle != null ? (IExcelCellStyle) m_iopCellStyle.invoke(hmContext) : null);

        String valignment = null;
        valignment = (m_iopValignment != null ? (String) m_iopValignment.invoke(hmContext) : null);

        return execute(hmContext, cellStyle, valignment);
    }

    public static Object execute(HashMap hmContext, IExcelCellStyle cellStyle, String valignment) throws AustinException
    {
        // Both checks run before the setter, so a null argument leaves the style unchanged.
        if (cellStyle == null)
            throw new AustinException("ExcelCellStyle::setAlignment was called on a null ExcelCellStyle object");

        if (valignment == null)
            throw new AustinException("ExcelCellStyle::setAlignment was called with a null vertical alignment String ");

        cellStyle.setVerticalAlignment(valignment);

        // No value is produced, matching getReturnType.
        return null;
    }

    public String getReturnType()
    {
        return null;
    }

    // Java source that calls execute with the arguments' generated code
    public String getJava()
    {
        // A missing operand becomes the literal null, so execute throws at run time. For example,
        // sources s and "top" yield execute(hmContext , (…IExcelCellStyle) s, (java.lang.String)
        // "top").
        String cellStyle = (m_iopCellStyle == null ? "null" : m_iopCellStyle.getJava());
        String strVerticalAlignment = (m_iopValignment == null ? "null" : m_iopValignment.getJava());

        StringBuffer sb = new StringBuffer();
        sb.append("GenSetVerticalAlignmentOperation");
        sb.append(".execute(hmContext , (");
        sb.append("com.ibm.ccd.common.excel.interfaces.IExcelCellStyle");
        sb.append(") ");
        sb.append(cellStyle);
        sb.append(", (");
        sb.append("java.lang.String");
        sb.append(") ");
        sb.append(strVerticalAlignment);
        sb.append(")");
        return sb.toString();
    }

    public HashSet getImports()
    {
        // Adds nothing to the superclass's import set.
        HashSet imports = super.getImports();
        return imports;
    }

}
