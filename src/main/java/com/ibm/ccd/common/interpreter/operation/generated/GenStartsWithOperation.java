/*
 * Script operation that tests whether one string starts with another. _init takes the two child
 * operations from list positions 0 and 1, and _invoke evaluates each against the context map and
 * passes the strings to the static execute. getJava emits source text that calls that same
 * execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenStartsWithOperation extends COperation {
	
	// Define the logger for this class
	private static Logger logger = Logger.getLogger(GenStartsWithOperation.class.getName());
	
	protected IOperation m_iopS;
	protected IOperation m_iopSMatch;

	public GenStartsWithOperation() {
		super();
		m_iopS = null;
		m_iopSMatch = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		m_iopS = (IOperation)al.get(0);
		// The list needs at least two elements, or ArrayList.get throws IndexOutOfBoundsException.
		m_iopSMatch = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		String s = null;
		if (m_iopS != null)
		{
			s = (String)m_iopS.invoke(hmContext);
		}
		String sMatch = null;
		if (m_iopSMatch != null)
		{
			sMatch = (String)m_iopSMatch.invoke(hmContext);
		}
		return execute(hmContext , s , sMatch);
	}

	public static Object execute(HashMap hmContext , String s , String sMatch) throws AustinException {
		// For example, s "report.csv" with sMatch "rep" gives Boolean.TRUE. A null s or sMatch,
		// which _invoke passes on when a child operation is null, makes String.startsWith throw
		// NullPointerException.
		return new Boolean(s.startsWith(sMatch));
	}

	public String getReturnType() {
		return "java.lang.Boolean";
	}

	public String getJava() {
		String sJava = (m_iopS == null ? "null" : m_iopS.getJava());
		String sMatchJava = (m_iopSMatch == null ? "null" : m_iopSMatch.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenStartsWithOperation.execute(hmContext , (String) ").append(sJava).append(", (String) ").append(sMatchJava).append(")");
		return sb.toString();
	}

	public HashSet getImports() {
		return super.getImports();
	}
};
