/*
 * Applies a data format string to an Excel cell style. _init captures two operand operations,
 * _invoke evaluates them against the shared context map, and the static execute checks both values
 * and calls setDataFormat. getJava emits source text that calls the same execute method, so
 * interpreted and generated code share one path.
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

public class GenSetDataFormatOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenSetDataFormatOperation.class.getName());

    public GenSetDataFormatOperation()
    {
        super();

        m_iopCellStyle =  null;
        m_iopFormat =  null;
    }

    // Override method from COperation
    protected void _init(final ArrayList al) throws AustinException
    {
        
        // The list must hold at least two entries, cell style first and format second; a shorter
        // list makes get throw IndexOutOfBoundsException.
        m_iopCellStyle = (IOperation)al.get(0);
        m_iopFormat = (IOperation)al.get(1);
        
    }

    // Override method from COperation
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        IExcelCellStyle cellStyle = null;
        String format = null;
       
        // The cell style operand is evaluated before the format operand, with the same context; an
        // absent operand leaves its value null, and execute then rejects it.
        if (m_iopCellStyle != null) cellStyle = (IExcelCellStyle)m_iopCellStyle.invoke(hmContext);
        if (m_iopFormat != null) format = (String)m_iopFormat.invoke(hmContext);
       
        return execute(hmContext, cellStyle, format);
    }

    public static Object execute(HashMap hmContext, IExcelCellStyle cellStyle, String format) throws AustinException
    {
        Object obj = null;

        // Both null checks run before any change, so a failed call leaves the style untouched.
        if (cellStyle == null) {
            throw new AustinException("cellStyle::setDataFormat was called on a null ExcelCellStyle object");
        }
        if (format == null) {
            throw new AustinException("cellStyle::setDataFormat was called with a null data format String ");
        }
      
        cellStyle.setDataFormat(format);
       

        // Always null, because the operation is run only for its effect on the style.
        return obj;
    }
    
    // Override method from COperation
    public String getReturnType() {return null;}

    // Override method from COperation
    public String getJava() 
    {
        // A missing operand becomes the literal null in the generated call. With operand sources s
        // and f the output is GenSetDataFormatOperation.execute(hmContext ,
        // (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) s, (java.lang.String) f).
        String cellStyle = (m_iopCellStyle == null) ? "null" : m_iopCellStyle.getJava();
        String format = (m_iopFormat == null) ? "null" : m_iopFormat.getJava();
       
        StringBuffer sb = new StringBuffer(); 
        sb.append("GenSetDataFormatOperation.execute(hmContext " +
		        ", (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) " + cellStyle + ", "+
		        "(java.lang.String) "+ format +")");
        return sb.toString();
    }

    // Override method from COperation
    public HashSet getImports()
    {
        // Returned unchanged because the generated call names its types fully qualified.
        HashSet hs = super.getImports(); 
        return hs;
    }

    /**
     * Operand trees set by _init; both stay null until it runs.
     */
    protected  IOperation m_iopCellStyle;
    protected  IOperation m_iopFormat;
   
}
