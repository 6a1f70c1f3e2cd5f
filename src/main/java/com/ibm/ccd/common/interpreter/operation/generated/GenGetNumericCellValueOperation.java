/*
 * Evaluates one child operation to get a spreadsheet cell and returns that cell's numeric value.
 * _init takes the child from the first argument-list entry, and this must happen before any
 * _invoke. _invoke evaluates the child with the context map and hands the cell to the static
 * execute, which reads the value. getJava emits equivalent Java source that calls execute on the
 * child's generated expression.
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

public class GenGetNumericCellValueOperation extends COperation 
{
	private static Logger logger;
	protected IOperation m_iopCell;
	static 
	{
		/* start-user-code */
		/* end-user-code */
		logger = Logger.getLogger(GenGetNumericCellValueOperation.class.getName());
	}
	
	public GenGetNumericCellValueOperation() 
	{
		m_iopCell = null ;
		/* start-user-code */
		/* end-user-code */
	}



@SuppressWarnings("unchecked")
protected void _init( ArrayList al ) throws AustinException 
{
	// Only the first list element is read; an empty list throws IndexOutOfBoundsException.
	m_iopCell = (IOperation)al.get(0);
	/* start-user-code */
	/* end-user-code */
}
@SuppressWarnings("unchecked")
protected Object _invoke( HashMap hmContext ) throws AustinException 
{
	IExcelCell cell;
	cell = (m_iopCell != null) ? (com.ibm.ccd.common.excel.interfaces.IExcelCell)m_iopCell.invoke(hmContext) : null;
	Object _this = execute(hmContext,cell);
	/* start-user-code */
	/* end-user-code */
	return _this;
}
	public static java.lang.Object execute(java.util.HashMap hmContext,com.ibm.ccd.common.excel.interfaces.IExcelCell cell) throws com.ibm.ccd.common.error.AustinException 
	{
		// The value is read directly from the cell, so a null cell, as from a missing child, ends
		// in NullPointerException.
		Object _this = cell.getNumericCellValue();
		return _this;
	}
	
	public String getReturnType() 
	{
		String returnType = null;
		return returnType;
	}
	public String getJava() 
	{
		String cell;
		cell = (m_iopCell == null) ? "null" : ( m_iopCell.getJava() );
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetNumericCellValueOperation.execute(" + "hmContext" + " , " + "(com.ibm.ccd.common.excel.interfaces.IExcelCell) " + cell + ")");
		return sb.toString();
	}
	public HashSet getImports() 
	{
		// No imports are added beyond those that COperation supplies.
		HashSet imports  = super.getImports();
		return imports;
	}
}
