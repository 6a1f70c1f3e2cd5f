/*
 * Evaluates a single child operation to an Excel sheet and returns the sheet's physical column
 * count. _init stores the child from the argument list, and _invoke evaluates it against the
 * context map and passes the sheet to the static execute. getJava emits source that calls that
 * same execute with a fully qualified cast.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;

import java.util.HashSet;

//This is the operation used by GetNbColumns
public class GenGetNbColumnsOperation extends COperation
{
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetNbColumnsOperation.class.getName());;
	
	/**
	 * Child operation that yields the sheet; it is null until _init assigns it.
	 */
	protected IOperation m_iopSheet;

	public GenGetNbColumnsOperation ()
	{
		m_iopSheet = null;
	}
	
	protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException
	{
		// Only index 0 is read, so an empty argument list throws IndexOutOfBoundsException.
		m_iopSheet = (IOperation) al.get(0);
	}	
	
	protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
	{
		
		// Without a child the sheet is null, and execute then fails when it dereferences it.
		IExcelsheet sheet = m_iopSheet != null ? (IExcelsheet) m_iopSheet.invoke(hmContext) : null;
		
		return execute(hmContext,  sheet );
	}

	public static Object execute (java.util.HashMap hmContext, IExcelsheet sheet) throws com.ibm.ccd.common.error.AustinException
	{
		Object oRetVal = null;
	    // The sheet must be non-null here, because the count is read directly from it and the
	    // result is boxed into the returned Object.
	    oRetVal = sheet.getPhysicalNumberOfColumnsInSheet();
		
		return oRetVal;		
	}
	
	public String getReturnType()
	{
		String sRetVal = null;

		return sRetVal;
	}

	public String getJava()
	{
		String s1 = m_iopSheet == null ? "null" : m_iopSheet.getJava();
		StringBuffer sbJava = new StringBuffer();
		
		// The cast names the interface by its full package, so the generated code needs no extra
		// import.
		sbJava.append("GenGetNbColumnsOperation.execute(hmContext , " + "(com.ibm.ccd.common.excel.interfaces.IExcelsheet) " + s1 + ")");

		return sbJava.toString();
	}		
		
	public HashSet getImports()
	{
		// Only the base imports are returned, since the generated text qualifies its own types.
		HashSet hs = super.getImports();

		return hs;
	}

}
