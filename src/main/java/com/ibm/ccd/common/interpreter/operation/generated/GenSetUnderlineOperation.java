package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellFont;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetUnderlineOperation extends COperation
{
    private static Logger logger =
		Logger.getLogger(GenSetUnderlineOperation.class.getName());

	// Op param names
	protected IOperation m_iopCellFont;
	protected IOperation m_iopSUnderline;

	/**
	 * Constructor
	 */
	public GenSetUnderlineOperation()
	{
		m_iopCellFont = null;
		m_iopSUnderline = null;
	}

	/**
	 * Initialize the operation with optional parameters
	 * 
	 * @param al The ArrayList needed for initialization
	 * @throws AustinException 
	 */
	protected void _init(ArrayList al) 
		throws AustinException
	{
		// Operands are positional: index 0 is the cell font and index 1 the underline string. A
		// list with fewer than two entries throws IndexOutOfBoundsException.
		m_iopCellFont = (IOperation) al.get(0);
		m_iopSUnderline = (IOperation) al.get(1);
	}

	/**
	 * Invoke the operation
	 * 
	 * @param hmContext The execution context
	 * @return Object returned by the operation
	 * @throws AustinException 
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// A missing operand is passed on as null without being invoked, and execute then rejects
		// it.
		IExcelCellFont cellFont = (m_iopCellFont==null) ? null : (IExcelCellFont) m_iopCellFont.invoke( hmContext );
		String sUnderline = (m_iopSUnderline==null) ? null : (String) m_iopSUnderline.invoke( hmContext );
		
		// Delegating to the static execute means interpreted runs and the Java from getJava go
		// through the same checks.
		return GenSetUnderlineOperation.execute(hmContext, cellFont, sUnderline);
	}

	/**
	 * Set the underline of the given cell font.
	 * 
	 * @param hmContext The script context 
	 * @return null
	 * @throws AustinException if the cell font or the underline string is null
	 */
	public static Object execute( HashMap hmContext, IExcelCellFont cellFont, String sUnderline)
		throws AustinException
	{
		// The font is checked before the string, so when both are null the message names the font.
		if (cellFont == null ) {
		    throw new AustinException("ExcelCellFont::setUnderline was called on a null ExcelCellFont object");
		} else if (sUnderline == null ) {
		    throw new AustinException("ExcelCellFont::setUnderline was called with a null underline String ");
		} else {
			cellFont.setUnderline( sUnderline );
		}
		return null;
	}

	/**
	 * Get the return type of this operation.
	 * @return The classname or casting operation as a String.
	 */
	public String getReturnType()
	{
		return null;
	}

	/**
	 * Get the representation of this operation in Java, suitable for
	 * inclusion in the code of another Op. The returned Java code
	 * should create and initialize the Op as well, if needed.
	 * 
	 * @return A String containing the Java representation
	 */
	public String getJava( )
	{
		// A missing operand is emitted as the literal null so the generated call still compiles.
		// It then fails in execute with the same AustinException.
		String sCellFont = (m_iopCellFont==null) ? "null" : m_iopCellFont.getJava();
		String sUnderline = (m_iopSUnderline==null) ? "null" : m_iopSUnderline.getJava();

		StringBuffer sbJava = new StringBuffer();
		sbJava.append("GenSetUnderlineOperation.execute(hmContext ");
		// The cast uses the fully qualified name, so getImports needs nothing beyond the base set.
		sbJava.append(", (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) ");
		sbJava.append(sCellFont);
		sbJava.append(", (java.lang.String) ");
		sbJava.append(sUnderline);
		sbJava.append(")");

		return sbJava.toString();
	}

	/**
	 * Get the set of include files required to support this
	 * operation as a HashSet.
	 * 
	 * @return A HashSet of file paths
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();

		return hs;
	}
}
