/*
 * Interpreter operation that sets the top border of an Excel cell style. It evaluates a cell-style
 * child and a border-string child against the context map, then passes both to the static execute
 * method. getJava emits a call to that same method, using each child's Java text as the arguments.
 * _init must run first to set the children.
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

public class GenSetBorderTopOperation extends COperation 
{
	private static Logger logger = Logger.getLogger(GenSetBorderTopOperation.class.getName());
	protected IOperation m_iopCellStyle;
	protected IOperation m_iopBorder;

	/**
	 * GenSetBorderTopOperation
	 */
	public GenSetBorderTopOperation() 
	{
		m_iopCellStyle = null;
		m_iopBorder = null;
	}

	protected void _init(ArrayList al) throws AustinException 
	{
		// Positional arguments: index 0 is the style and index 1 the border string.
		m_iopCellStyle = (IOperation)al.get(0);
		m_iopBorder = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		IExcelCellStyle cellStyle = null;
		if(m_iopCellStyle != null)
		{
			// The cast is unchecked, so a child that yields another type throws ClassCastException
			// here.
			cellStyle = (IExcelCellStyle)m_iopCellStyle.invoke(hmContext);
		}

		String border = null;
		if(m_iopBorder != null)
		{
			border = (String)m_iopBorder.invoke(hmContext);
		}

		Object oReturn = execute(
			hmContext 
			,cellStyle
			,border
		);

		return oReturn;
	}

	public static java.lang.Object execute(
		HashMap hmContext 
		, IExcelCellStyle cellStyle 
		, String border 
	) throws AustinException
	{
		// The style check comes before the border check, so with both null the error names the
		// style.
		if(cellStyle == null)
		{
			throw new AustinException("cellStyle::setBorderTop was called on a null ExcelCellStyle object");
		}

		if(border == null)
		{
			throw new AustinException("cellStyle::setBorderTop was called with a null border String ");
		}

		cellStyle.setBorderTop(border);
		return null;
	}

	/**
	 * getReturnType
	 * @return String
	 */
	public String getReturnType() 
	{
		// This matches execute, which always returns null.
		return null;
	}

	/**
	 * getJava
	 */
	public String getJava() 
	{
		String cellStyleString = (m_iopCellStyle == null) ? "null" : m_iopCellStyle.getJava();
		String borderString = (m_iopBorder == null) ? "null" : m_iopBorder.getJava();
		StringBuffer sbJava = new StringBuffer();
		// For example, children generating s and "thin" give
		// GenSetBorderTopOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) s, (java.lang.String) "thin").
		sbJava.append("GenSetBorderTopOperation.execute(hmContext "
		+ ", (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) " + cellStyleString 
		+ ", (java.lang.String) " + borderString 
		+ ")");
		return sbJava.toString();
	}

	/**
	 * getImports
	 * @return HashSet
	 */
	public HashSet getImports() 
	{
		HashSet hsImports = super.getImports();
		return hsImports;
	}

}
