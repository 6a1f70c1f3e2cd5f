package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetRightBorderColorOperation extends COperation
{
	/** implementation of Operation - constructor
	*/
	public GenSetRightBorderColorOperation()
	{
		m_iopCellStyle = null;
		m_iopColor = null;
	}

	/** implementation of Operation - init the operation function
	@param ArrayList al
	@exception AustinException
	*/
	protected void _init(ArrayList al) throws AustinException
	{
		// Arguments are positional: the cell style first, then the color. A list shorter than two
		// throws IndexOutOfBoundsException.
		m_iopCellStyle = (IOperation) al.get(0);
		m_iopColor = (IOperation) al.get(1);
	}

	/** implementation of Operation - runtime invoke of the operation
	@return Object
	@param HashMap hmContext
	@exception AustinException
	*/
	protected Object _invoke(HashMap hmContext) throws AustinException
	{

		Object _oCellStyle = null;
		if (m_iopCellStyle != null) {
			_oCellStyle = m_iopCellStyle.invoke(hmContext);
		}
			// The casts run after both operands are evaluated. A result of the wrong type fails
			// here with ClassCastException rather than AustinException. A null result passes
			// through to the null checks in execute.
			IExcelCellStyle cellStyle = (IExcelCellStyle) _oCellStyle;
		Object _oColor = null;
		if (m_iopColor != null) {
			_oColor = m_iopColor.invoke(hmContext);
		}
			String color = (String) _oColor;
		return execute(hmContext, cellStyle, color);
   	}

	/** implementation of Operation - runtime static execute of the operation
	@param HashMap hmContext
	@param IExcelCellStyle cellStyle
	@param String color
	@exception AustinException
	*/
	public static  Object execute(HashMap hmContext , IExcelCellStyle cellStyle , String color) throws AustinException
	{
		// The null checks sit in execute, not in _invoke, so code emitted by getJava, which calls
		// execute directly, raises the same errors.
		if (cellStyle == null)
			throw new AustinException ("cellStyle::setRightBorderColor was called on a null ExcelCellStyle object");
		if (color == null)
			throw new AustinException ("cellStyle::setRightBorderColor was called with a null color String ");
		cellStyle.setRightBorderColor(color);
		return null;
   	}

	/** implementation of Operation - getReturnType
	@return String
	*/
	public String getReturnType()
	{
		// This matches execute, which always returns null.
		return null;
	}

	/** implementation of Operation - getJava
	@return String
	*/
	public String getJava()
	{
		String _java_cellStyle;
			if (m_iopCellStyle == null) {
				_java_cellStyle = "null";
			}
			else {
				_java_cellStyle = m_iopCellStyle.getJava();
			}
			String _java_color;
			if (m_iopColor == null) {
				_java_color = "null";
			}
			else {
				_java_color = m_iopColor.getJava();
			}
		StringBuffer sbJava = new StringBuffer();
		// The emitted call needs a variable named hmContext in scope. A missing operand is emitted
		// as the literal null, which execute then rejects. For example, operands rendering as s
		// and c give GenSetRightBorderColorOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) s, (java.lang.String) c).
		sbJava.append("GenSetRightBorderColorOperation.execute(hmContext");
		sbJava.append(" , (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) ");
			sbJava.append(_java_cellStyle);
			sbJava.append(", (java.lang.String) ");
			sbJava.append(_java_color);
			sbJava.append(")");
		return sbJava.toString();
   	}

	/** implementation of Operation - getImports
	@return HashSet
	*/
	public HashSet getImports()
	{
		HashSet hsImports = super.getImports();
		return hsImports;
	}

	protected IOperation m_iopCellStyle;
	protected IOperation m_iopColor;

	// LOGGING SUPPORT
	static {
		logger = Logger.getLogger(GenSetRightBorderColorOperation.class.getName());
	}
	private static Logger logger;

}
