/*
 * Wraps one child operation that yields a string and returns that string with its non-ASCII
 * characters removed, either when interpreted through _invoke or when translated to Java source by
 * getJava. Both paths go through the static execute method. _init must run first, because it takes
 * the child from the first entry of its list.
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

public class GenStripOutNonASCIIOperation extends COperation {
	static {
		logger = Logger.getLogger(GenStripOutNonASCIIOperation.class.getName());
	}

	protected IOperation m_iopS;

	public GenStripOutNonASCIIOperation() {
		m_iopS = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		m_iopS = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		String S = null;
		// A missing child gives null, and a result that is not a String throws ClassCastException
		// at this cast.
		S = m_iopS == null ? null : (String) m_iopS.invoke(hmContext);

		return execute(hmContext, S);
	}

	public static Object execute(HashMap hmContext, String S) throws AustinException {
		return StringUtils.stripOutNonAscii(S);
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	/**
	 * A missing child is written as the literal null, so the generated call still compiles.
	 */
	public String getJava() {
		String S = m_iopS == null ? "null" : m_iopS.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenStripOutNonASCIIOperation.execute(hmContext ");
		sb.append(", (String) ");
		sb.append(S);
		sb.append(")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hsImports = super.getImports();
		return hsImports;
	}

	/**
	 * Logger for this class
	 */
	private static Logger logger;
}
