/*
 * Sets whether an Excel cell style wraps text, as one interpreted operation built from two operand
 * operations. _init stores the operands and _invoke evaluates them against the context map.
 * _invoke then hands the results to the static execute, which rejects nulls before applying the
 * flag. getJava emits source that calls the same execute, so interpreted and generated code share
 * one set of checks.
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

public class GenSetWrapTextOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenSetWrapTextOperation.class.getName());
    protected IOperation m_iopCellStyle;
    protected IOperation m_iopFlag;

    public GenSetWrapTextOperation() {
        super();
        m_iopCellStyle = null;
        m_iopFlag = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        // Operands are positional: index 0 is the style and index 1 is the flag, so a list shorter
        // than two throws IndexOutOfBoundsException.
        m_iopCellStyle = (IOperation) al.get(0);
        m_iopFlag = (IOperation) al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        // The style is evaluated before the flag. An absent operand becomes null, which execute
        // then rejects, while a result of the wrong type throws ClassCastException here.
        IExcelCellStyle cellStyle = m_iopCellStyle != null ? (IExcelCellStyle) m_iopCellStyle.invoke(hmContext) : null;
        Boolean flag = m_iopFlag != null ? (Boolean) m_iopFlag.invoke(hmContext) : null;
        return execute(hmContext, cellStyle, flag);
    }

    public static Object execute(HashMap hmContext, IExcelCellStyle cellStyle, Boolean flag) throws AustinException {
        Object result = null;
        if (cellStyle == null) {
            throw new AustinException("ExcelCellStyle::setWrapText was called on a null ExcelCellStyle object");
        }
        if (flag == null) {
            throw new AustinException("ExcelCellStyle::setWrapText was called with a null boolean flag ");
        }
        cellStyle.setWrapText(flag);
        return result;
    }

    /**
     * No value is produced, since execute always returns null.
     */
    public String getReturnType() {
        return null;
    }

    public String getJava() {
        String java;
        // A missing operand is written as the literal null, so the generated call fails in execute
        // at run time just as the interpreted one would.
        String cellStyle = m_iopCellStyle == null ? "null" : m_iopCellStyle.getJava();
        String flag = m_iopFlag == null ? "null" : m_iopFlag.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetWrapTextOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) ");
        sb.append(cellStyle);
        sb.append(", (java.lang.Boolean) ");
        sb.append(flag);
        sb.append(")");
        java = sb.toString();
        return java;
    }

    public HashSet getImports() {
        HashSet imports = super.getImports();
        return imports;
    }
}
