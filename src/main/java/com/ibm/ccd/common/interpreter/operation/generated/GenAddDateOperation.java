/*
 * Adds a signed amount to a date in one calendar unit, as a script operation. _init stores three
 * child operations in order (date, unit name, amount), and _invoke evaluates them and passes their
 * results to the static execute. getJava emits a call to that same execute, so interpreted and
 * generated Java share one routine.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddDateOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenAddDateOperation.class.getName());
	/**
	 * Child operations set by _init; a null child is passed on as a null argument.
	 */
	protected IOperation m_iopDate = null;
	protected IOperation m_iopField = null;
	protected IOperation m_iopValue = null;

	public GenAddDateOperation()
	{
	}

	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		// Arguments are positional: index 0 is the date, 1 the unit name, 2 the amount.
		m_iopDate = (IOperation) al.get(0);
		m_iopField = (IOperation) al.get(1);
		m_iopValue = (IOperation) al.get(2);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		Date date = null;
		String field = null;
		Integer value = null;
		// The casts expect the children to return a Date, a String and an Integer.
		date = (m_iopDate != null) ? (Date) m_iopDate.invoke(hmContext) : null;
		field = (m_iopField != null) ? (String) m_iopField.invoke(hmContext) : null;
		value = (m_iopValue != null) ? (Integer) m_iopValue.invoke(hmContext) : null;
		return execute(hmContext, date, field, value);
	}

	/**
	 * The unit name is matched case-insensitively, and an unmatched name returns the same instant.
	 * For example, Jan 31 with "month" and 1 gives Feb 28 in a non-leap year, because Calendar.add
	 * clamps the day.
	 */
	public static Object execute(HashMap hmContext, Date date, String field, Integer value) throws AustinException
	{
		// Uses the default time zone and locale.
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Calendar field numbers: 5 = DATE, 10 = HOUR, 12 = MINUTE, 1 = YEAR, 2 = MONTH
		if ("DATE".equals(field.toUpperCase()))
		{
			cal.add(5, value);
		}
		if ("HOUR".equals(field.toUpperCase()))
		{
			cal.add(10, value);
		}
		if ("MINUTE".equals(field.toUpperCase()))
		{
			cal.add(12, value);
		}
		if ("YEAR".equals(field.toUpperCase()))
		{
			cal.add(1, value);
		}
		if ("MONTH".equals(field.toUpperCase()))
		{
			cal.add(2, value);
		}
		return cal.getTime();
	}

	@Override
	public String getReturnType()
	{
		return null;
	}

	@Override
	public String getJava()
	{
		String strDate = (m_iopDate == null) ? "null" : m_iopDate.getJava();
		String strField = (m_iopField == null) ? "null" : m_iopField.getJava();
		String strValue = (m_iopValue == null) ? "null" : m_iopValue.getJava();
		StringBuffer sb = new StringBuffer();
		// The casts in the emitted call match the interpreted path, and the generated code must
		// have hmContext in scope.
		sb.append(new StringBuilder("GenAddDateOperation.execute(hmContext , (java.util.Date) ").append(strDate).append(", (String) ").append(strField).append(", (Integer) ").append(strValue).append(")")
				.toString());
		return sb.toString();
	}

	@Override
	public HashSet getImports()
	{
		return super.getImports();
	}
}
