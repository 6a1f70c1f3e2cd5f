/*
 * Implements a script operation that escapes one string for CSV output by delegating to
 * StringUtils.escapeForCSV. _invoke evaluates the single operand and calls the static execute;
 * getJava emits that call as source text, and getImports adds StringUtils so the emitted text can
 * resolve it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenEscapeForCSVOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenEscapeForCSVOperation.class.getName());

	protected IOperation m_iopS = null;

	protected void _init(ArrayList al) throws AustinException
	{
		m_iopS = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String s = (m_iopS != null ? (String)m_iopS.invoke(hmContext):null);
		return execute(hmContext, s);
	}

	public static Object execute(HashMap hmContext, String s) throws AustinException
	{
		return StringUtils.escapeForCSV(s) ;
	}

	public String getReturnType()
	{
		return "java.lang.String";
	}

	public String getJava()
	{
		// A null operand is written as the literal null; an operand rendering as x gives
		// GenEscapeForCSVOperation.execute(hmContext , (String) x).
		String s = (m_iopS == null ? "null" : m_iopS.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenEscapeForCSVOperation.execute(hmContext , (String) "+s+")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.StringUtils");
		return hs;
	}
}
