/*
 * Evaluates a row operand in the interpreter context and returns that row's getLastCellNumInRow
 * result, or renders that same call as Java source text. _init binds the single operand. _invoke
 * evaluates it and passes the row to the static execute, which the getJava output also calls.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLastCellNumOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLastCellNumOperation.class.getName());
	
	//Parameters
	protected IOperation m_iopRow;
	
	public GenGetLastCellNumOperation() 
	{
		m_iopRow = null;
	}

	protected void _init(ArrayList al) throws AustinException 
	{
		
		// Only the first list entry is read; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopRow = (IOperation) al.get(0);
		
		}

	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		IExcelRow row = null;
				
		if (m_iopRow != null) 
		{
			row = (IExcelRow) m_iopRow.invoke(hmContext);
		}

		return execute(hmContext, row);
	
		} //-- _invoke
	
	public static Object execute(HashMap hmContext, IExcelRow row) throws AustinException 
	{
		// The row must be non-null here; when the operand was unset, _invoke passes null and this
		// call throws NullPointerException.
		return row.getLastCellNumInRow() ;
	} //-- execute
	
	public String getReturnType() 
	{
		return null;
	
	}

	public String getJava() 
	{

		String row = null;
				
		// An unset operand is emitted as the literal null, giving
		// "GenGetLastCellNumOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelRow) null)".
		if (m_iopRow == null) 
		{	
			row = "null";
		}
		else 
		{
			row = m_iopRow.getJava();
		}
				
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenGetLastCellNumOperation.execute(hmContext , " +
							"(com.ibm.ccd.common.excel.interfaces.IExcelRow) " + row + 
						")"
		);
		return sb.toString();
		
	} //-- getJava
	
	public HashSet getImports()
	{		
		return super.getImports();
	}

}
