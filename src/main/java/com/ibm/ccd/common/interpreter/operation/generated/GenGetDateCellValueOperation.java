/*
 * Turns a spreadsheet cell into its date value. The single argument operation is evaluated to an
 * IExcelCell, and execute asks that cell for getDateCellValue. _invoke serves interpreted scripts,
 * while getJava emits source text calling the same static execute; _init has to run first to set
 * the cell operand.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Purpose : Return the numeric value of the cell as a date
 * Examples : { FOR %rowIndex=1:$HSSFUtil.GetPhysicalNumberOfRows(%workbook,%sheetNumber)+1;
 *     	   IF $ExcelUtil.GetStringCellValue($ExcelUtil.GetRow(%workbook,%sheetNumber,%rowIndex).getCell(0)) &= "DATE";
 *	      	   DO $SetAttributeValue(GetAttributeById(%attrId),%dfs,$ExcelUtil.GetDateCellValue($ExcelUtil.GetRow(%workbook,%sheetNumber,%rowIndex).getCell(1))); }
 */

public class GenGetDateCellValueOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetDateCellValueOperation.class.getName());
	
    protected IOperation m_iopCell = null;
   
	     
        
    protected void _init(ArrayList al) throws AustinException{
        // Only the first argument is read and any further ones are ignored; an empty list makes
        // get(0) throw IndexOutOfBoundsException.
        m_iopCell = (IOperation) al.get(0);
            
           
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
    	// The operand's result must be an IExcelCell, otherwise the cast throws
    	// ClassCastException.
    	IExcelCell cell = (m_iopCell!=null)?(IExcelCell) m_iopCell.invoke(hmContext):null;
           
        return execute(hmContext, cell);
    }

    public static Object execute(HashMap hmContext, IExcelCell cell) throws AustinException {
    	
    	return cell.getDateCellValue();
    }

    /* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	@Override
	public String getReturnType() {
		// No return type is named here, unlike the operations that return java.lang.String.
		return null;
	}

	public String getJava() {
    	String cell=(m_iopCell==null)?"null":m_iopCell.getJava();
            
           

        StringBuffer sb = new StringBuffer();
        sb.append("GenGetDateCellValueOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCell) " +cell+"");
        
        
        // The closing parenthesis is appended separately, so an operand with text c yields
        // execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCell) c).
        sb.append(")");
        return sb.toString();              
    }
    
    /* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
        return hs;
	}
}
