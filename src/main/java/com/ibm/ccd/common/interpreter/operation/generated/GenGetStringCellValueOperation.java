/*
 * Returns the string value of a spreadsheet cell that one child operation produces. _init stores
 * the child from the first argument, and _invoke evaluates it against the context and casts the
 * result to IExcelCell before calling execute. getJava writes that same execute call as source
 * text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetStringCellValueOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetStringCellValueOperation.class.getName());

	protected IOperation m_iopCell = null;

	protected void _init(ArrayList al) throws AustinException {
		m_iopCell = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		IExcelCell cell = (m_iopCell != null) ? (IExcelCell) m_iopCell.invoke(hmContext) : null;

		return GenGetStringCellValueOperation.execute(hmContext , cell);
	}

	public static Object execute(HashMap hmContext , IExcelCell cell) throws AustinException {
		return cell.getStringCellValue();
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String cell = (m_iopCell == null) ? "null" : m_iopCell.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetStringCellValueOperation.execute(hmContext , ");
		// The cast uses the fully qualified interface name, which is why getImports adds no
		// package for it.
		sb.append("(com.ibm.ccd.common.excel.interfaces.IExcelCell) " + cell + ")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		return hs;
	}
}
