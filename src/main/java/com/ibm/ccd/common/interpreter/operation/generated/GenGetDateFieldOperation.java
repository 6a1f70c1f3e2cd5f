/*
 * Reads one calendar field from a date and returns it as an Integer. At run time, _invoke
 * evaluates the date operation and then the field operation against the context map and passes
 * both results to the static execute. Otherwise, getJava emits a source call to execute that wraps
 * the children's generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDateFieldOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDateFieldOperation.class.getName());
	protected IOperation m_iopDate;
	protected IOperation m_iopField;

	public GenGetDateFieldOperation(){
		m_iopDate = null;
		m_iopField = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// The list must hold the date operation at index 0 and the field-name operation at index
		// 1.
		m_iopDate = (IOperation)al.get(0);
		m_iopField = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		java.util.Date date = null;
		String field = null;
		date = (m_iopDate != null ? ((java.util.Date)m_iopDate.invoke(hmContext)) : null);
		field = (m_iopField != null ? ((String)m_iopField.invoke(hmContext)) : null);
		return execute(hmContext, date, field);
	}
	/**
	 * Both arguments must be non-null, because setTime(null) and field.toUpperCase() fail with
	 * NullPointerException.
	 */
	public static Object execute(HashMap hmContext, java.util.Date date, String field) throws AustinException {
	    
	    // The default time zone and locale decide the field values.
	    Calendar cal = Calendar.getInstance();
	    cal.setTime(date);
	
		// A field name matching none of the checks below returns 0. The match ignores case, so
		// "minute" and "MINUTE" both read Calendar.MINUTE.
		int result = 0;
		if("DATE".equals(field.toUpperCase())) {
	    	result = cal.get(Calendar.DATE);
		}
		if("HOUR_OF_DAY".equals(field.toUpperCase())) {
	    	result = cal.get(Calendar.HOUR_OF_DAY);
		}
		if("MINUTE".equals(field.toUpperCase())) {
	    	result = cal.get(Calendar.MINUTE);
		}
		if("SECOND".equals(field.toUpperCase())) {
	    	result = cal.get(Calendar.SECOND);
		}
		if("YEAR".equals(field.toUpperCase())) {
	    	result = cal.get(Calendar.YEAR);
		}
		// For example, for 15 March Calendar.MONTH is 2, so 3 is returned.
		if("MONTH".equals(field.toUpperCase())) {
			// Calendar months are zero-based
	    	result = cal.get(Calendar.MONTH)+1;
		}
		return new Integer(result);
	}
	public String getReturnType() {
		return "java.lang.Integer";
	}

	public String getJava(){
		String date = "null";
		String field = "null";
		date = (m_iopDate == null ? date = "null" : m_iopDate.getJava());
		field = (m_iopField == null ? field = "null" : m_iopField.getJava());
		StringBuffer sb = new StringBuffer();
		// The literal text hmContext means the generated code compiles only where a variable of
		// that name is in scope. A missing child becomes a cast null.
		sb.append(("GenGetDateFieldOperation.execute(" + "hmContext" + " , (java.util.Date) " + date + ", (String) " + field + ")"));
		return sb.toString();
	}
	public HashSet getImports(){
		return super.getImports();
	}
}
