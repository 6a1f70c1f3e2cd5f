/*
 * Implements a script operation that escapes a string for JavaScript via StringUtils.escapeForJS.
 * _init takes one operand, _invoke evaluates it against the context map and passes it to the
 * static execute, and getJava renders that call as Java source while getImports adds StringUtils
 * for it.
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

public class GenEscapeForJSOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenEscapeForJSOperation.class.getName());

	protected IOperation m_iopS = null;

	protected void _init(ArrayList al) throws AustinException
	{
		// The list must hold at least one entry; extra entries are ignored.
		m_iopS = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String s = (m_iopS != null ? (String)m_iopS.invoke(hmContext):null);
		return execute(hmContext, s);
	}

	public static Object execute(HashMap hmContext, String s) throws AustinException
	{
		return StringUtils.escapeForJS(s);
	}

	public String getReturnType()
	{
		return "java.lang.String";
	}

	public String getJava()
	{
		String s = (m_iopS == null ? "null" : m_iopS.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenEscapeForJSOperation.execute(hmContext , (String) "+s+")");
		// The emitted text expects a variable named hmContext in scope.
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.StringUtils");
		return hs;
	}
}
