/*
 * Implements a script operation that escapes a string for HTML through StringUtils.escapeForHTML,
 * with an optional second operand choosing the isAscii flag. _invoke evaluates both operands and
 * calls the static execute, which supplies the default flag; getJava emits the same call as source
 * text.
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

public class GenEscapeForHTMLOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenEscapeForHTMLOperation.class.getName());

	protected IOperation m_iopS = null;
	protected IOperation m_iopIsAscii = null;

	protected void _init(ArrayList al) throws AustinException
	{
		m_iopS = (IOperation)al.get(0);
		// The isAscii operand is optional; with a one-entry list the field stays null.
		if(al.size() > 1)
		{
			m_iopIsAscii = (IOperation)al.get(1);
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String s = (m_iopS != null ? (String)m_iopS.invoke(hmContext):null);
		Boolean isAscii = (m_iopIsAscii != null ? (Boolean)m_iopIsAscii.invoke(hmContext):null);
		return execute(hmContext, s, isAscii);
	}

	public static Object execute(HashMap hmContext, String s, Boolean isAscii) throws AustinException
	{
		// A missing flag defaults to true; a one-operand call makes getJava emit (Boolean) null,
		// and execute then escapes with isAscii true.
		if (isAscii == null) isAscii = new Boolean(true);
		return StringUtils.escapeForHTML(s,isAscii.booleanValue()) ;
	}

	public String getReturnType()
	{
		return "java.lang.String";
	}

	public String getJava()
	{
		String s = (m_iopS == null ? "null" : m_iopS.getJava());
		String isAscii = (m_iopIsAscii == null ? "null" : m_iopIsAscii.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenEscapeForHTMLOperation.execute(hmContext , (String) "+s+", (Boolean) "+isAscii+")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.StringUtils");
		return hs;
	}
}
