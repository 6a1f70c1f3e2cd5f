package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This operation is designed to get the number of rows of the given sheet
 * as parameter
 */
public class GenGetNbRowsOperation extends COperation {
	// Logger
	private static Logger logger = Logger.getLogger(GenGetNbRowsOperation.class.getName());

	// Members
	protected IOperation  m_iopSheet;    // The sheet to get the rows count from


	// Constructors
	public GenGetNbRowsOperation()
	{
		m_iopSheet = null;
	}	

	/**
	 * Initializes the operation from the list of operand operations passed in
	 */
	protected void _init(final ArrayList al) throws AustinException
	{
		// Only the first operand is read, and any others are ignored. An empty list throws
		// IndexOutOfBoundsException.
		m_iopSheet = 
			(IOperation) al.get(0);
	}

	/**
	 * Evaluate the operand and call the internal execute
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Invoke the internal code to do the operation and return the row count
		return execute(hmContext, (IExcelsheet) 
				(m_iopSheet != null ? m_iopSheet.invoke(hmContext) : null));
	}

	/*
	 * Perform the actual work - This returns an unconverted value
	 */
	public static Object execute(HashMap hmContext,
			IExcelsheet sheet) throws AustinException
	{
	
		// A missing operand reaches here as null and throws NullPointerException. The row count
		// goes back boxed and unconverted.
		return sheet.getPhysicalNumberOfRowsInSheet();

	}

	/*
	 * Returns a string literal of the return type of this operation.
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	public String getReturnType() { return null; }

	/*
	 * Returns a string that may be used as java code that performs the 
	 * operation represented by this Object in java.  This will be setup into
	 * a static method that may be referenced elsewhere in the interpreter.
	 *  
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
	 */
	public String getJava()
	{
		// A missing operand is emitted as the literal null, so the generated call matches what
		// _invoke passes at run time.
		String strConxName = (m_iopSheet == null ? 
				"null" :        
					m_iopSheet.getJava());

		// With an operand whose java is x, this builds "GenGetNbRowsOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelsheet) x)".
		StringBuffer sb = new StringBuffer();

		// Build up the method call for the execute method
		sb.append(GenGetNbRowsOperation.class.getSimpleName() + ".execute(hmContext ").
		append(", ").append("(com.ibm.ccd.common.excel.interfaces.IExcelsheet) ").append(strConxName).
		append(")");							

		return sb.toString();
	}

	/*
	 * Gets a set of the imports that are required to run the execute() method 
	 * produced by this operation.
	 * 
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	public HashSet getImports()
	{
		// The cast in getJava is fully qualified, so it needs no extra import.
		HashSet h = super.getImports();

		return h;
	}
}
