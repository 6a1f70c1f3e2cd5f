package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCellObjOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetCellObjOperation.class.getName());
	
	protected IOperation m_iopRow = null;
	protected IOperation m_iopColumnIndex = null;
	
	/**
	 * Constructor
	 */
	public GenGetCellObjOperation() {
		super();
	}
	
	/**
	 * @param al The array list passed in to this operation that contains our initialization data
	 * @exception AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Entry 0 is the row source and entry 1 the column index; a shorter list throws
		// IndexOutOfBoundsException.
		m_iopRow = (IOperation)al.get(0);
		m_iopColumnIndex = (IOperation)al.get(1);
	}	
		
	/**
	 * @param hmContext The context to pass to our ioperations
	 * @return Object representing the result of the operation
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The row source must yield an IExcelRow and the index source an Integer, or these casts
		// throw ClassCastException.
		IExcelRow row = m_iopRow != null ? (IExcelRow)m_iopRow.invoke(hmContext) : null;
		Integer columnIndex = m_iopColumnIndex != null ? (Integer)m_iopColumnIndex.invoke(hmContext) : null;
		return execute(hmContext , row , columnIndex);
	}
	
	/**
	 * Contains the logic to actually execute this operation
	 * @param hmContext The context to pass to our ioperations
	 * @return Object representing the result of the operation
	 */
	static public Object execute(HashMap hmContext,IExcelRow row,Integer columnIndex) throws AustinException{
		return row.getCellObj(columnIndex);
	}
	
	public String getReturnType(){
		return null;
	}
	
	public String getJava() {
		
		/////
		// Get our sources for Java for this instance
		String rowSourceJava = m_iopRow == null ? "null" : m_iopRow.getJava();
		String columnIndexSourceJava = m_iopColumnIndex == null ? "null" : m_iopColumnIndex.getJava();		
		
		/////
		// Return our constructed Java
		StringBuffer sbJava = new StringBuffer();
		// The emitted call mirrors _invoke by going through the static execute with the same
		// casts. A missing source becomes the literal null, which still compiles under the cast.
		// The generated code needs a variable named hmContext in scope.
		sbJava.append("GenGetCellObjOperation.execute(hmContext" + " , " + "(" + "com.ibm.ccd.common.excel.interfaces.IExcelRow" + ") " + rowSourceJava
				+ ", " + "(" + "java.lang.Integer" + ") " + columnIndexSourceJava + ")");
		return sbJava.toString();
	}
	
	public HashSet getImports() {
		
		HashSet imports = super.getImports();
		
		/////
		// Return our imports
		return imports;
	}
	
}
