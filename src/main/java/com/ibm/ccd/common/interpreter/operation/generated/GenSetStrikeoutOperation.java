/*
 * Sets or clears strikeout on an Excel cell font from interpreted operations. Two child
 * operations, taken from the init list, are evaluated against the shared context map. Their
 * results go to the static execute, which rejects nulls before calling setStrikeout. getJava emits
 * source that calls that same execute with the children's generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetStrikeoutOperation extends COperation 
{

	
	private static Logger logger=Logger.getLogger(GenSetStrikeoutOperation.class.getName()); 
	protected IOperation m_iopCellFont;		
	protected IOperation m_iopFlag;		
	public GenSetStrikeoutOperation ()
	{
		m_iopCellFont = null;
		m_iopFlag = null;
	}			
	protected void _init (ArrayList al)  throws AustinException
	{
		// Index 0 must be the font operation and index 1 the flag; a list with fewer than two
		// entries makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopCellFont = (IOperation)(al.get(0));
		m_iopFlag = (IOperation)(al.get(1));
	}			

	protected Object _invoke (HashMap hmContext)  throws AustinException
	{
		IExcelCellFont cellFont;
		Boolean flag;
		// An absent child yields null, which execute then rejects with an AustinException; a
		// result of the wrong type fails the cast instead.
		cellFont = m_iopCellFont == null ? null : (com.ibm.ccd.common.excel.interfaces.IExcelCellFont)m_iopCellFont.invoke(hmContext);
		flag = m_iopFlag == null ? null : (java.lang.Boolean)m_iopFlag.invoke(hmContext);
		return execute(hmContext,(com.ibm.ccd.common.excel.interfaces.IExcelCellFont) cellFont,(java.lang.Boolean) flag);
	}
	
	public static Object execute (
		HashMap hmContext,
			IExcelCellFont cellFont,
			Boolean flag
		) throws AustinException
	{	if (cellFont == null){ throw new AustinException( "ExcelCellFont::setStrikeout was called on a null ExcelCellStyle object"); }
		if (flag == null){ throw new AustinException( "ExcelCellFont::setStrikeout was called with a null boolean flag "); }
		cellFont.setStrikeout( flag);
		// Always returns null, in line with getReturnType.
		return null;
	}
	
	public String getReturnType()
	{
		return null;
	}
	
	public String getJava()
	{
		StringBuffer returnString = new StringBuffer();
		// An absent child is written as the literal null, so the generated call hits the same null
		// check when it runs.
		String m_iopCellFontJava = m_iopCellFont == null ? "null" : m_iopCellFont.getJava();
		String m_iopFlagJava = m_iopFlag == null ? "null" : m_iopFlag.getJava();
		returnString.append("GenSetStrikeoutOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) " + m_iopCellFontJava + ", (java.lang.Boolean) " + m_iopFlagJava + ")");
		return returnString.toString();
	}
	
	public HashSet getImports()
	{
		// Nothing is added, since the emitted call spells out fully qualified type names.
		HashSet returnSet = super.getImports();
	return returnSet;
	}

}
