/*
 * Converts a spreadsheet serial date number into a java.util.Date using Apache POI's HSSFDateUtil.
 * The conversion runs either directly through _invoke on the value of the single child operation
 * or as source text emitted by getJava. That emitted text needs the HSSFDateUtil import that
 * getImports adds.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.poi.hssf.usermodel.HSSFDateUtil;

public class GenGetDateFromDoubleValueOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDateFromDoubleValueOperation.class.getName());
	protected IOperation m_iopDateAsDoubleValue;

	public GenGetDateFromDoubleValueOperation(){
		m_iopDateAsDoubleValue = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		m_iopDateAsDoubleValue = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		Double dateAsDoubleValue = null;
		dateAsDoubleValue = (m_iopDateAsDoubleValue != null ? ((Double)m_iopDateAsDoubleValue.invoke(hmContext)) : null);
		return execute(hmContext, dateAsDoubleValue);
	}
	public static Object execute(HashMap hmContext, Double dateAsDoubleValue) throws AustinException {
		java.util.Date date = null;
		try {
			// Any exception thrown here is printed and replaced by an AustinException that carries
			// only a fixed message.
			date = HSSFDateUtil.getJavaDate(dateAsDoubleValue);
		} catch (Exception e) {
			e.printStackTrace();
			throw new AustinException("Could not create date from the given double value");
		}
		return date;
	}
	public String getReturnType() {
		// This operation reports its return type as null rather than as a class name.
		java.lang.String retType = null;
		return retType;
	}

	public String getJava(){
		String dateAsDoubleValue = "null";
		dateAsDoubleValue = (m_iopDateAsDoubleValue == null ? dateAsDoubleValue = "null" : m_iopDateAsDoubleValue.getJava());
		StringBuffer sb = new StringBuffer();
		// The generated call passes hmContext by name, so a variable with that name must exist
		// where the code is placed.
		sb.append(("GenGetDateFromDoubleValueOperation.execute(" + "hmContext" + " , (java.lang.Double) " + dateAsDoubleValue + ")"));
		return sb.toString();
	}
	public HashSet getImports(){
		// The POI class is added to the imports collected by the parent so that the code from
		// getJava can resolve HSSFDateUtil.
		HashSet hs = super.getImports();
		hs.add("org.apache.poi.hssf.usermodel.HSSFDateUtil");
		return hs;
	}
}
