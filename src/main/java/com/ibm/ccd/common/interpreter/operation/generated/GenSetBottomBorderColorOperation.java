/*
 * Sets the bottom border color of a cell style from a script. `_init` takes two child operations
 * from the argument list, the cell style first and the color second. `_invoke` evaluates both
 * against the shared context map and passes the results to the static `execute`, which rejects
 * nulls and then calls `setBottomBorderColor`. `getJava` writes source text for the same `execute`
 * call with explicit casts, so interpreted and generated code run through one method.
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

public class GenSetBottomBorderColorOperation extends COperation {

    static private Logger logger = Logger.getLogger(GenSetBottomBorderColorOperation.class.getName());

    protected IOperation m_iopCellStyle;

    protected IOperation m_iopColor;

    public GenSetBottomBorderColorOperation() {
        super();
        m_iopCellStyle = null;
        m_iopColor = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Argument order is fixed: index 0 must yield the cell style and index 1 the color string.
        // A list with fewer than two entries fails on `get`.
        m_iopCellStyle = (IOperation) al.get(0);
        m_iopColor = (IOperation) al.get(1);

    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // A child left unset becomes a null argument here, so `execute` reports it as an
        // `AustinException` rather than the cast or call failing.
        IExcelCellStyle cellStyle = m_iopCellStyle != null ? (IExcelCellStyle) m_iopCellStyle
            .invoke(hmContext) : null;
        String color = m_iopColor != null ? (String) m_iopColor.invoke(hmContext) : null;

        return execute(hmContext, cellStyle, color);
    }

    /**
     * This is static so the source text from `getJava` can call it directly with `hmContext`; the
     * context is accepted but not read here.
     */
    public static Object execute(HashMap hmContext, final IExcelCellStyle cellStyle,
        final String color) throws AustinException {
        // Both checks run before any change to the style, so a null color leaves the border
        // untouched.
        if (cellStyle == null) {
            throw new AustinException(
                "cellStyle::setBottomBorderColor was called on a null ExcelCellStyle object");
        }
        if (color == null) {
            throw new AustinException(
                "cellStyle::setBottomBorderColor was called with a null color String ");
        }
        cellStyle.setBottomBorderColor(color);

        return null;
    }

    @Override
    public String getReturnType() {
        // No return type is declared, matching `execute`, which always returns null.
        return null;
    }

    @Override
    public String getJava() {
        // An absent child is written as the literal null, so the generated call still compiles and
        // then fails in `execute` just like the interpreted path.
        String cellStyle = m_iopCellStyle == null ? "null" : m_iopCellStyle.getJava();
        String color = m_iopColor == null ? "null" : m_iopColor.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetBottomBorderColorOperation.execute(hmContext" + " , " + "(" + "com.ibm.ccd.common.excel.interfaces.IExcelCellStyle" + ") " + cellStyle + ", " + "(" + "java.lang.String" + ") " + color + ")");
        return sb.toString();
    }

    @Override
    public HashSet getImports() {
        HashSet imports = super.getImports();
        return imports;
    }

}
