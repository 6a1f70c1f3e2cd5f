/*
 * Sets a spreadsheet cell to a string as one step of the interpreter. _init takes two child
 * operations from the argument list. _invoke evaluates them against the shared context map and
 * passes the results to the static execute, which rejects a null cell or string before calling
 * setCellValue. getJava emits a call to that same execute, with each child's own Java text as the
 * arguments.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.HashSet;

public class GenSetStringCellValueOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetStringCellValueOperation.class.getName());
	protected IOperation m_iopCell;
	protected IOperation m_iopString;

	public GenSetStringCellValueOperation()
	{
		m_iopCell = null;
		m_iopString = null;
	}




	protected void _init(java.util.ArrayList al)
	throws com.ibm.ccd.common.error.AustinException
	{
		// The list must hold at least two entries, cell first and string second; a shorter list
		// makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopCell= (IOperation) al.get(0); 
		m_iopString= (IOperation) al.get(1); 
	}




	protected Object _invoke(java.util.HashMap hmContext)
	throws com.ibm.ccd.common.error.AustinException
	{
		
		com.ibm.ccd.common.excel.interfaces.IExcelCell cell  = null;
		if (m_iopCell != null) cell = (com.ibm.ccd.common.excel.interfaces.IExcelCell)m_iopCell.invoke(hmContext); 
		
		String string  = null;
		// An absent child leaves the value null, which execute then rejects with an
		// AustinException.
		if (m_iopString != null) string = (String)m_iopString.invoke(hmContext); 
		
		return execute(hmContext, cell, string);
	}




	public static Object execute(java.util.HashMap hmContext, com.ibm.ccd.common.excel.interfaces.IExcelCell cell, String string)
	throws com.ibm.ccd.common.error.AustinException
	{
		if(cell == null)
			throw new com.ibm.ccd.common.error.AustinException("ExcelCell::setStringCellValue was called on a null ExcelCell object");
		if(string == null)
			throw new com.ibm.ccd.common.error.AustinException("ExcelCell::setStringCellValue was called with a null String.");
		cell.setCellValue(string); 
			
		return null;
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		// An absent child is emitted as the literal null; for example, a cell child emitting c
		// with no string child yields "(java.lang.String) null", which fails execute's null check
		// at run time.
		String cellJava  = "null"; 
		if (m_iopCell != null) cellJava = m_iopCell.getJava(); 
		
		String stringJava  = "null"; 
		if (m_iopString != null) stringJava = m_iopString.getJava(); 
		
		StringBuffer buf = new StringBuffer();
		buf.append("GenSetStringCellValueOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCell) " + cellJava + ", (java.lang.String) " + stringJava + ")"); 
		return buf.toString();
	}

	public HashSet getImports()
	{
		// Adds to the import set returned by the superclass rather than building a new set.
		HashSet importList = super.getImports();
		importList.add("com.ibm.ccd.common.util.interfaces.IStringValidator");
		importList.add("com.ibm.ccd.common.util.common.StringValidator");
		importList.add("com.ibm.ccd.common.util.common.SingleByteCharValidator");
		return importList;
	}

}
