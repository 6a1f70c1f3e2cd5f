/*
 * Stores a Date into an Excel cell. _init takes the cell and date operand operations, and _invoke
 * evaluates them against the context map. It hands the results to the static execute, which
 * rejects nulls and calls setCellValue. getJava produces a source call to that same execute
 * method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetDateCellValueOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenSetDateCellValueOperation.class.getName());

    public GenSetDateCellValueOperation()
    {
        super();

        m_iopCell =  null;
        m_iopDate =  null;
    }

    // Override method from COperation
    protected void _init(final ArrayList al) throws AustinException
    {
        
        // Position matters: index 0 must yield the cell and index 1 the date; fewer than two
        // entries throws IndexOutOfBoundsException.
        m_iopCell = (IOperation)al.get(0);
        m_iopDate = (IOperation)al.get(1);
        
    }

    // Override method from COperation
    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        IExcelCell cell = null;
        Date date = null;
       
        if (m_iopCell != null) cell = (IExcelCell)m_iopCell.invoke(hmContext);
        // The cell operand runs before the date operand; a result that is not a Date fails here
        // with ClassCastException rather than inside execute.
        if (m_iopDate != null) date = (Date)m_iopDate.invoke(hmContext);
       
        return execute(hmContext, cell, date);
    }

    public static Object execute(HashMap hmContext, IExcelCell cell, Date date) throws AustinException
    {
        Object obj = null;

        // Both checks come before setCellValue, so the cell is written only with a non-null date.
        if (cell == null) {
            throw new AustinException("ExcelCell::setDateCellValue was called on a null ExcelCell object");
        }
        if (date == null) {
            throw new AustinException("ExcelCell::setDateCellValue was called with a null Date");
        }
      
        cell.setCellValue(date);
       

        // The result is always null; callers get only the change to the cell.
        return obj;
    }
    
    // Override method from COperation
    public String getReturnType() {return null;}

    // Override method from COperation
    public String getJava() 
    {
        // Operand sources are spliced in with explicit casts. With cell source c and date source d
        // the output is GenSetDateCellValueOperation.execute(hmContext ,
        // (com.ibm.ccd.common.excel.interfaces.IExcelCell) c, (java.util.Date) d).
        String cell = (m_iopCell == null) ? "null" : m_iopCell.getJava();
        String date = (m_iopDate == null) ? "null" : m_iopDate.getJava();
       
        StringBuffer sb = new StringBuffer(); 
        sb.append("GenSetDateCellValueOperation.execute(hmContext " +
		        ", (com.ibm.ccd.common.excel.interfaces.IExcelCell) " + cell + ", "+
		        "(java.util.Date) "+ date +")");
        return sb.toString();
    }

    // Override method from COperation
    public HashSet getImports()
    {
        // Nothing is added to the superclass set, since the generated call uses fully qualified
        // type names.
        HashSet hs = super.getImports(); 
        return hs;
    }

    /**
     * Operand trees filled by _init; both stay null until it runs.
     */
    protected  IOperation m_iopCell;
    protected  IOperation m_iopDate;
   
}
