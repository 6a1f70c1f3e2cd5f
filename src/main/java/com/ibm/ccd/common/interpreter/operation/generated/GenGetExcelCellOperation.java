/*
 * Exposes a string read of one spreadsheet cell as an interpreter operation with two paths to the
 * same static execute method. _invoke evaluates the sheet, row and column child operations against
 * the context map and passes their results on. getJava instead writes source text for that same
 * call, built from the children's own generated code. _init fills the three children from list
 * positions 0, 1 and 2 in sheet, row, column order; until then they stay null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation that reads the value of an Excel cell, given by row and column index, as a string.
 */
public class GenGetExcelCellOperation extends COperation
{

    private static Logger logger = Logger.getLogger(GenGetExcelCellOperation.class.getName());

    protected IOperation m_iopSheet;
    protected IOperation m_iopIRow;
    protected IOperation m_iopICol;
    /** 
     * Default Constructor. 
     */
public       GenGetExcelCellOperation() 
    {        
		super();
        m_iopSheet = null;
        m_iopIRow = null;
        m_iopICol = null;
    }
    /**
     * Initialize the GenGetExcelCellOperation
     */
protected     void _init(ArrayList al)
        throws AustinException
    {
        // The list must hold at least three entries in this order, or the get calls throw
        // IndexOutOfBoundsException.
        m_iopSheet = (IOperation)al.get(0);
        m_iopIRow = (IOperation)al.get(1);
        m_iopICol = (IOperation)al.get(2);
    };
    /**
     * invoke the GetExcelCell operation
     */
protected     Object _invoke(HashMap hmContext)
        throws AustinException
    {

        // Children are evaluated in sheet, row, column order against the same context map; a null
        // child yields a null argument without evaluation.
        IExcelsheet 	lsheet 	= 	( m_iopSheet == null ) ? null : (IExcelsheet)m_iopSheet.invoke(hmContext);
        Integer 	liRow 	= 	( m_iopIRow == null ) ? null : (Integer)m_iopIRow.invoke(hmContext);
        Integer 	liCol 	= 	( m_iopICol == null ) ? null : (Integer)m_iopICol.invoke(hmContext);

        java.lang.Object lreturnVal = execute(hmContext , lsheet , liRow , liCol);
        return lreturnVal;
    };
	/**
     * Execute the operation
     */
	public static java.lang.Object execute(HashMap hmContext , IExcelsheet psheet , Integer piRow , Integer piCol)
        throws AustinException
    {
        String lreturnVal =  psheet.getExcelCellValueAsStringAtIndex(piRow,piCol);
        return lreturnVal;
	}
	
	/**
	 * Get the return type of this operation..
	 */
	public String getReturnType()
	{
		return null;
	};
    /**
     * Return the units of java code necessary for this operation
     */
	public String getJava()
	{
		// A missing child is written as the literal null, so the call still has three arguments;
		// children producing s, 1 and 2 give GenGetExcelCellOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelsheet) s, (Integer) 1, (Integer) 2).
		String lsheet =  (m_iopSheet == null ) ? "null" :  m_iopSheet.getJava();
		String liRow =  (m_iopIRow == null ) ? "null" :  m_iopIRow.getJava();
		String liCol =  (m_iopICol == null ) ? "null" :  m_iopICol.getJava();
		StringBuffer lsb = new StringBuffer();
		lsb.append("GenGetExcelCellOperation.execute(hmContext , ");
		lsb.append("("+"com.ibm.ccd.common.excel.interfaces.IExcelsheet"+") ");
		lsb.append(lsheet+", ");
		lsb.append("("+"Integer"+") ");
		lsb.append(liRow+", ");
		lsb.append("("+"Integer"+") ");
		lsb.append(liCol+")");
		return lsb.toString();
	};
	
	/**
	 * Get the imports required for this operation
	 */
	public HashSet getImports()
	{
		// Adds nothing to the parent's import set.
		HashSet limports = super.getImports();; 
		return limports;
	};

}
