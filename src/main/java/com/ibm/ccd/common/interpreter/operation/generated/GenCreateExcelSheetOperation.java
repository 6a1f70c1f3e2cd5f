package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *
 * This class builds the Create Excel Sheet operation.
 * 
 *
 */

public class GenCreateExcelSheetOperation extends COperation {
	
	private static Logger logger = Logger.getLogger( GenCreateExcelSheetOperation.class.getName());
	
	protected IOperation m_iopBook;
	protected IOperation m_iopSheetName;

	

	
	/**
	 * Default Constructor
	 */
	public GenCreateExcelSheetOperation(){
		super();
		m_iopBook=null;
		m_iopSheetName=null;
	}

	
	/**
	 * Stores the operand operations: the book and, optionally, the sheet name.
	 */
	protected void _init( ArrayList al )throws AustinException{
		// The list must hold at least one operand; elements after the second are ignored.
		m_iopBook = (IOperation)al.get(0);
		if(al.size() >  1) {
		    m_iopSheetName = (IOperation)al.get(1);
		}
	}
	
	/**
	 * Evaluates the operands and creates the excel sheet.
	 * 
	 * @param hmContext the Operation hashmap
	 * @return The excel sheet that has been created.
	 * 
	 */
	protected Object _invoke( HashMap hmContext) throws AustinException{
		IExcelBook book = null;
		String sheetName = null;

		if(m_iopBook != null) {
			book = (IExcelBook)m_iopBook.invoke(hmContext);
		}
		
		
		if(m_iopSheetName != null) {
			sheetName = (String)m_iopSheetName.invoke(hmContext);
		}
		
		
		return( execute(hmContext , book , sheetName ));
	}

	/**
	 * Static so the code built by getJava can call it directly; interpreted and generated runs
	 * share these checks.
	 */
	public static Object execute(HashMap hmContext , IExcelBook book ,String sheetName ) throws AustinException {
		
			// A missing book operand and a book operand that evaluates to null both end here as an
			// AustinException.
			if(book == null) {
				throw (new AustinException("ExcelBook::createExcelSheet was called on a null ExcelBook object"));
			}
			
			
			IExcelsheet excelsheet = null;
			// A null name, whether the operand is absent or evaluates to null, selects the unnamed
			// overload.
			if(sheetName == null) {
				excelsheet = book.createExcelsheet();
			}else {
				excelsheet = book.createExcelsheet(sheetName);
			}
			
			
			return excelsheet;
	}


	
	
	
	/**
	 * Used for building the Java code.
	 * @return A string containing the return catagory of the object this class builds.
	 */
	@Override
	public String getReturnType() {
		return null;
	}
	
	
	/**
	 * Utility method that allows the customer to view the java code in the 
	 * form that it should be run.
	 * 
	 * @return The java code as formated by the COperation class.  
	 */
	public String getJava() {
		String boolCmd = (m_iopBook == null)?"null":m_iopBook.getJava();
		String jframe = (m_iopSheetName == null)?"null":m_iopSheetName.getJava();

		StringBuffer sbJava =  new StringBuffer();
		
		// Absent operands are written as the literal null, and the casts type each operand's
		// result, giving e.g. "execute(hmContext , (...IExcelBook) b, (java.lang.String) null)".
		sbJava.append("GenCreateExcelSheetOperation.execute(hmContext" 
				+ " , " + "(" + "com.ibm.ccd.common.excel.interfaces"
				+".IExcelBook) "+	
				boolCmd + ", " + "(java.lang.String) "+ jframe + ")");
		
		return( sbJava.toString());

	}
	
	
	/**
	 * Obtain the needed imports
	 * @return A HashSet<String> containing the imports for this class' object.
	 */
	public HashSet getImports() {
		return( (HashSet)super.getImports());
	}

}
