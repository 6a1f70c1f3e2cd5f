/*
 * Sets the left border color of a spreadsheet cell style as one step in the interpreter. _init
 * stores two child operations, taking the cell style first and then the color. _invoke evaluates
 * each child against the shared context, and a missing child yields null. It then hands both
 * results to the static execute, which rejects null inputs with AustinException and returns null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetLeftBorderColorOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetLeftBorderColorOperation.class.getName());

	protected IOperation m_iopCellStyle;
	protected IOperation m_iopColor;

	public GenSetLeftBorderColorOperation()
	{
		m_iopCellStyle = null;
		m_iopColor = null;
	}

	protected void _init(ArrayList al) throws AustinException
	{
		// The list must hold at least two entries, in this order: index 0 is the cell style and
		// index 1 is the color.
		m_iopCellStyle = (IOperation) (IOperation) al.get(0);
		m_iopColor = (IOperation) (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		com.ibm.ccd.common.excel.interfaces.IExcelCellStyle cellStyle = (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) (( m_iopCellStyle != null) ? (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) m_iopCellStyle.invoke(hmContext) : null);
		java.lang.String color = (java.lang.String) (( m_iopColor != null) ? (java.lang.String) m_iopColor.invoke(hmContext) : null);
		return execute(hmContext , cellStyle, color);
	}

	public static Object execute(java.util.HashMap hmContext , com.ibm.ccd.common.excel.interfaces.IExcelCellStyle cellStyle, java.lang.String color) throws AustinException
	{
		if (cellStyle == null){
			throw new AustinException("cellStyle::setLeftBorderColor was called on a null ExcelCellStyle object");
		}
		if (color == null){
			throw new AustinException("cellStyle::setLeftBorderColor was called with a null color String ");
		}
		cellStyle.setLeftBorderColor(color);
		return null;
	}

	public String getReturnType(){
		// Null matches execute, which always returns null.
		return null;
	}

	public String getJava(){
		String sCellStyle = ( m_iopCellStyle == null) ? "null" : m_iopCellStyle.getJava();
		String sColor = ( m_iopColor == null) ? "null" : m_iopColor.getJava();
		StringBuffer sb = new StringBuffer();
		// If the children render "s" and "c", the result is
		// "GenSetLeftBorderColorOperation.execute(hmContext , (…IExcelCellStyle) s,
		// (java.lang.String) c)". A missing child renders as the literal null, which execute
		// rejects when it runs.
		sb.append("GenSetLeftBorderColorOperation.execute(hmContext , " + "(com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) " + sCellStyle + ", " + "(java.lang.String) " + sColor + ")");
		return sb.toString();
	}

	public HashSet getImports(){
		HashSet result = super.getImports();
		return result;
	}

}
