/*
 * Evaluates two child operations to strings and returns a Boolean telling whether the second
 * occurs inside the first. getJava renders the same test as a call to the static execute, so
 * interpreted and generated code share one check. _init must run before _invoke or getJava, since
 * both read the children it stores.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenContainsOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenContainsOperation.class.getName());

	protected IOperation m_iopS = null;
	protected IOperation m_iopSMatch = null;

	/**
	 * Takes the first two list entries in order: the text to search, then the text to find.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
			m_iopS = (IOperation) al.get(0);
			m_iopSMatch = (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String s = ( m_iopS != null ? (java.lang.String)m_iopS.invoke(hmContext) : (java.lang.String) null );
		String sMatch = ( m_iopSMatch != null ? (java.lang.String)m_iopSMatch.invoke(hmContext) : (java.lang.String) null );

		return execute( hmContext, s, sMatch );
	}

	public static Object execute(HashMap hmContext, String s, String sMatch) throws AustinException
	{

		// indexOf returns -1 when absent, so "abc" with "bc" gives 1 and true, and an empty sMatch
		// gives 0 and true; a null s raises NullPointerException.
		return new Boolean( s.indexOf( sMatch ) >= 0 );
	}

	public String getReturnType()
	{
		return "java.lang.Boolean";
	}

	public String getJava()
	{
		String s = ( m_iopS == null ? "null" : m_iopS.getJava() );
		String sMatch = ( m_iopSMatch == null ? "null" : m_iopSMatch.getJava() );
		StringBuffer sb = new StringBuffer();
		sb.append( "GenContainsOperation.execute(hmContext , (String) " + s + ", (String) " + sMatch + ")" );
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		return hs;
	}
}
