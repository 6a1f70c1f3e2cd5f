package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// This class is auto-generated from a Script Function definition
public class GenSaveToDocStoreOperation extends COperation
{
	// Class Logger
	private static Logger m_logger = Logger.getLogger(GenSaveToDocStoreOperation.class.getName());
	
	// Variables to store the Operation objects that are the parameters to the function
	protected IOperation m_iopBook;
	protected IOperation m_iopSDocStorePath;
	protected IOperation m_iopBOverwriteFlag;

	// Constructor
	public GenSaveToDocStoreOperation()
	{
		super();
		// Define all instance variables which are passed in
		m_iopBook = null;
		m_iopSDocStorePath = null;
		m_iopBOverwriteFlag = null;
	}

	// Override the method used to initialize the operation object during creation of the
	// operation tree
	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		// Assign instance variables from the operations passed in.
		m_iopBook = (IOperation) al.get(0);
		// Only the book operand is required; an empty list fails on the first get. The path and
		// overwrite operands are optional and stay null when absent.
		if (al.size() > 1)
		{
			m_iopSDocStorePath = (IOperation) al.get(1);
		}
		if (al.size() > 2)
		{
			m_iopBOverwriteFlag = (IOperation) al.get(2);
		}
	}

	// Override the method used to do the operation during execution mode
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Execute all parameters
		// Each parameter needs to be tested to make sure it is not null before invoking
		// Pass parameters as null if they are found to be null
		IExcelBook book = (m_iopBook != null) ? (IExcelBook) m_iopBook.invoke(hmContext) : null;
		// These casts fail with ClassCastException if an operand yields some other type.
		String sDocStorePath = (m_iopSDocStorePath != null) ? (String) m_iopSDocStorePath.invoke(hmContext) : null;
		Boolean bOverwriteFlag = (m_iopBOverwriteFlag != null) ? (Boolean) m_iopBOverwriteFlag.invoke(hmContext) : null;

		// Execute the execute method and pass in all the parameter objects which have been executed locally
		return GenSaveToDocStoreOperation.execute(hmContext, book, sDocStorePath, bOverwriteFlag);
	}

	// This static method gets called from the _invoke method or directly from the rest of the code.
	// You will know when you need to call it. Just follow the signature.
	public static Object execute(HashMap hmContext, IExcelBook book, String sDocStorePath, Boolean bOverwriteFlag) throws AustinException
	{
		AustinContext austinContext;
		
		austinContext = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		// The overwrite flag defaults to false.
		boolean bOverwrite = false;
		// A null book raises AustinException, so nothing is saved.
		if (book != null)
		{
			// A missing or null flag means do not overwrite.
			if (bOverwriteFlag != null) {
				// Found non-null value.
				bOverwrite = bOverwriteFlag.booleanValue();
			}

			book.saveToDocStore(hmContext, sDocStorePath, bOverwrite);
		}
		else
		{
			// A null book was passed in to saveToDocStore
			throw new AustinException("ExcelBook::saveToDocStore was called on a null ExcelBook object");
		}

		// The function gives no value, matching the null return type below.
		return null;
	}

	@Override
	public String getReturnType()
	{
		return null;
	}

	@Override
	public String getJava()
	{
		// Absent operands become the literal null, so generated code passes nulls just as _invoke
		// does.
		String sBook = (m_iopBook == null ? "null" : m_iopBook.getJava());
		String sSDocStorePath = (m_iopSDocStorePath == null ? "null" : m_iopSDocStorePath.getJava());
		String sBOverwriteFlag = (m_iopBOverwriteFlag == null ? "null" : m_iopBOverwriteFlag.getJava());

		StringBuffer sbJava = new StringBuffer("");

		// The emitted call expects a variable named hmContext to be in scope.
		sbJava.append("GenSaveToDocStoreOperation.execute(hmContext ");
		// Each argument is cast so a literal null still matches execute's parameter types.
		sbJava.append(", (com.ibm.ccd.common.excel.interfaces.IExcelBook) ");
		sbJava.append(sBook);
		sbJava.append(", (java.lang.String) ");
		sbJava.append(sSDocStorePath);
		sbJava.append(", (java.lang.Boolean) ");
		sbJava.append(sBOverwriteFlag);
		sbJava.append(")");

		return sbJava.toString();
	}
	
	@Override
	public HashSet getImports() {
		// Nothing is added because the emitted casts use fully qualified type names.
		HashSet hsImports = super.getImports();
		return hsImports;
	}
}
