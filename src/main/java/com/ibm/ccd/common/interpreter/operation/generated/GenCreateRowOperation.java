/*
 * Wraps spreadsheet row creation as an interpreter operation. _init takes two child operations,
 * and _invoke evaluates them against the context map to get a sheet and an index. The static
 * execute checks both for null before calling createRow on the sheet. getJava emits source text
 * that calls the same execute, so interpreted and generated code share one check.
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

public class GenCreateRowOperation extends COperation
{
	protected IOperation m_iopSheet;
	protected IOperation m_iopIndex;

	private static Logger logger = Logger.getLogger(GenCreateRowOperation.class.getName());

	public GenCreateRowOperation()
	{ 
		m_iopSheet = null;
		m_iopIndex = null;
	}
	
	@Override
    protected void _init(ArrayList al) throws AustinException
	{
		// Expects the sheet operation first and the index second; a list with fewer than two
		// entries makes get throw.
		m_iopSheet = (IOperation)al.get(0);
		m_iopIndex = (IOperation)al.get(1);
    } 
	@Override
    protected Object _invoke(HashMap hmContext) throws AustinException
	{
        IExcelsheet sheet = null;
        Integer index = null;
		
		// A child left null by the constructor yields a null value, which execute then rejects
		// with an AustinException.
		if (m_iopSheet != null)
		{
            sheet = (IExcelsheet)m_iopSheet.invoke(hmContext);
		}
		if (m_iopIndex != null)
		{
            index = (Integer)m_iopIndex.invoke(hmContext);
		}
		
		return execute(hmContext, sheet, index);
	}
	
	public static Object execute(HashMap hmContext,
	                             IExcelsheet sheet,
	                             Integer index) throws AustinException
	{		
		if (sheet == null)
		{
			throw new AustinException("Excelsheet::createRow was called on a null ExcelSheet object");
		}
		if (index == null)
		{
			throw new AustinException("Excelsheet::createRow was called on a null index");
		}
		
		// Whatever createRow returns on the sheet is passed back unchanged as the operation's
		// result.
		return sheet.createRow(((Integer)index).intValue());
	}
	
	public String getReturnType()
	{
		return null;
		
	}
	
	public String getJava()
	{
		// A missing child becomes the literal null in the generated source, so that code fails the
		// same null check in execute.
		String sJavaSheet = (m_iopSheet == null) ? "null" : m_iopSheet.getJava(); 
		String sJavaIndex = (m_iopIndex == null) ? "null" : m_iopIndex.getJava(); 
		StringBuffer sbJava = new StringBuffer(); 
        sbJava.append("GenCreateRowOperation.execute(hmContext ");
        sbJava.append(", (com.ibm.ccd.common.excel.interfaces.IExcelsheet) ");
        sbJava.append(sJavaSheet);
        sbJava.append(", (java.lang.Integer) ");
        sbJava.append(sJavaIndex);
        sbJava.append(")");

        return sbJava.toString();
	}
	
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		
		hs.add("com.ibm.ccd.common.excel.interfaces.IExcelRow");
		hs.add("com.ibm.ccd.common.excel.interfaces.IExcelsheet");
		
		return hs;
	}
}
