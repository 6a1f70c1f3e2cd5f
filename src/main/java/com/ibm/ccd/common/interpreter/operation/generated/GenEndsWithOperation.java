/*
 * Implements a script operation that tests whether one string ends with another and returns a
 * Boolean. _invoke evaluates the two string operands and hands them to the static execute; getJava
 * emits the same call as Java source with each operand cast to String.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenEndsWithOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenEndsWithOperation.class.getName());

	protected IOperation m_iopS = null;
	protected IOperation m_iopSMatch = null;

	/**
	 * Needs at least two operands, the string and then the suffix, in that order.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopS = (IOperation)al.get(0);
		m_iopSMatch = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String s = (m_iopS != null ? (String)m_iopS.invoke(hmContext):null);
		String sMatch = (m_iopSMatch != null ? (String)m_iopSMatch.invoke(hmContext):null);
		return execute(hmContext, s, sMatch);
	}

	public static Object execute(HashMap hmContext, String s, String sMatch) throws AustinException
	{
		// Neither s nor sMatch may be null, or this call throws; an empty sMatch always gives
		// true, e.g. "abc" with "" is true.
		return new Boolean(s.endsWith(sMatch));
	}

	public String getReturnType()
	{
		return "java.lang.Boolean";
	}

	public String getJava()
	{
		String s = (m_iopS == null ? "null" : m_iopS.getJava());
		String sMatch = (m_iopSMatch == null ? "null" : m_iopSMatch.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenEndsWithOperation.execute(hmContext , (String) "+s+", (String) "+sMatch+")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		return hs;
	}
}
