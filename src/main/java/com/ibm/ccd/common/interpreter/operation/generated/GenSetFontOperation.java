/*
 * Interpreter operation that sets the font of an Excel cell style. _init stores two child
 * operations taken from the argument list, and _invoke evaluates them against the shared context
 * map and hands the results to the static execute, which rejects nulls and calls setFont. getJava
 * emits source that calls the same execute, so interpreted and generated code run the same checks.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetFontOperation extends COperation {
    private static Logger logger  = Logger.getLogger(GenSetFontOperation.class.getName());

    protected IOperation m_iopCellStyle;
    protected IOperation m_iopFont;

    public GenSetFontOperation() {
        super();

        m_iopCellStyle = null;
        m_iopFont = null;
    }

    /**
     * Position matters: index 0 is the style and index 1 the font, and a list with fewer than two
     * elements makes get throw.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopCellStyle = (IOperation)(al.get(0));
        m_iopFont = (IOperation)(al.get(1));
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        // The style child is evaluated before the font child; a missing child gives null, which
        // execute then rejects.
        IExcelCellStyle cellStyle = (m_iopCellStyle == null)?null:(IExcelCellStyle)(m_iopCellStyle.invoke(hmContext));
        IExcelCellFont font = (m_iopFont == null)?null:(IExcelCellFont)(m_iopFont.invoke(hmContext));
        return execute(hmContext, cellStyle, font);
    }

    /**
     * hmContext is not read here; the result is always null.
     */
    public static Object execute(HashMap hmContext, IExcelCellStyle cellStyle, IExcelCellFont font) throws AustinException {
        if (cellStyle == null)
            throw new AustinException("ExcelCellStyle::setFont was called on a null ExcelCellStyle object");
        if (font == null)
            throw new AustinException("ExcelCellStyle::setFont was called with a null font. ");

        cellStyle.setFont(font);
        return null;
    }

    public String getReturnType() {
        return null;
    }

    /**
     * With children emitting "a" and "b", this yields "GenSetFontOperation.execute(hmContext ,
     * (…IExcelCellStyle) a, (…IExcelCellFont) b)", so the surrounding generated code must declare
     * hmContext.
     */
    public String getJava() {
        String sJavaCellStyle = (m_iopCellStyle == null) ? "null"
                : m_iopCellStyle.getJava();
        String sJavaFont = (m_iopFont == null) ? "null"
                : m_iopFont.getJava();
        StringBuffer sb = new StringBuffer();

        sb.append("GenSetFontOperation.execute(hmContext ");
        sb.append(", (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) ");
        sb.append(sJavaCellStyle);
        sb.append(", (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) ");
        sb.append(sJavaFont);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The emitted casts use fully qualified names, so no imports are added beyond the parent's.
     */
    public HashSet getImports() {
        return super.getImports();
    }

}
