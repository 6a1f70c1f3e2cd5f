/*
 * Interpreter operation that sets the right border of an Excel cell style. It holds two child
 * operations and evaluates them against the shared context map to get a cell style and a border
 * string. Both values go to the static execute method, which checks them and calls setBorderRight.
 * getJava emits source text that calls the same execute method, using each child's generated Java
 * as the arguments. The children are set only by _init; until it runs, both are null.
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

public class GenSetBorderRightOperation extends COperation 
{
	private static Logger logger = Logger.getLogger(GenSetBorderRightOperation.class.getName());
	protected IOperation m_iopCellStyle;
	protected IOperation m_iopBorder;

	/**
	 * GenSetBorderRightOperation
	 */
	public GenSetBorderRightOperation() 
	{
		m_iopCellStyle = null;
		m_iopBorder = null;
	}

	protected void _init(ArrayList al) throws AustinException 
	{
		// Arguments are positional: index 0 is the cell style and index 1 the border. A list with
		// fewer than two entries makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopCellStyle = (IOperation)al.get(0);
		m_iopBorder = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		IExcelCellStyle cellStyle = null;
		// A missing child leaves its argument null, and execute then rejects it with an
		// AustinException.
		if(m_iopCellStyle != null)
		{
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
		// Both checks run before the style is touched, so a rejected call changes nothing; when
		// both are null, the message names the cell style.
		if(cellStyle == null)
		{
			throw new AustinException("cellStyle::setBorderRight was called on a null ExcelCellStyle object");
		}

		if(border == null)
		{
			throw new AustinException("cellStyle::setBorderRight was called with a null border String ");
		}

		// The border string is passed on unchecked, and the method always returns null.
		cellStyle.setBorderRight(border);
		return null;
	}

	/**
	 * getReturnType
	 * @return String
	 */
	public String getReturnType() 
	{
		return null;
	}

	/**
	 * getJava
	 */
	public String getJava() 
	{
		// An unset child is emitted as the literal null, so the generated call reaches execute's
		// null checks at run time.
		String cellStyleString = (m_iopCellStyle == null) ? "null" : m_iopCellStyle.getJava();
		String borderString = (m_iopBorder == null) ? "null" : m_iopBorder.getJava();
		StringBuffer sbJava = new StringBuffer();
		// The emitted text names hmContext, so the generated code around it must have a variable
		// of that name in scope.
		sbJava.append("GenSetBorderRightOperation.execute(hmContext "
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
