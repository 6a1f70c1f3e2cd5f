/*
 * Applies a regular-expression substitution. Three child operations supply the compiled RE, the
 * input string and the replacement, and the result of RE.subst is returned. _invoke evaluates the
 * children in that order against the same context and passes them to the static execute. getJava
 * emits source that calls execute with each child's generated code, so both paths share one
 * implementation. _init reads the children from positions 0, 1 and 2 of its list.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import org.apache.regexp.RE;

public class GenSubstituteOperation extends COperation {
	static {
		logger = Logger.getLogger(GenSubstituteOperation.class.getName());
	}

	protected IOperation m_iopRe;
	protected IOperation m_iopSubIn;
	protected IOperation m_iopSub;

	public GenSubstituteOperation() {
		m_iopRe = null;
		m_iopSubIn = null;
		m_iopSub = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		m_iopRe = (IOperation) al.get(0);
		m_iopSubIn = (IOperation) al.get(1);
		m_iopSub = (IOperation) al.get(2);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		RE re = null;
		// Each child result is cast to its expected type, so a mismatched child throws
		// ClassCastException here.
		re = m_iopRe == null ? null : (RE) m_iopRe.invoke(hmContext);
		String subIn = null;
		subIn = m_iopSubIn == null ? null : (String) m_iopSubIn.invoke(hmContext);
		String sub = null;
		sub = m_iopSub == null ? null : (String) m_iopSub.invoke(hmContext);

		return execute(hmContext, re, subIn, sub);
	}

	public static Object execute(HashMap hmContext, RE re, String subIn, String sub) throws AustinException {
		// A null re, for example from a missing regex child, makes this call throw
		// NullPointerException.
		return re.subst(subIn, sub);
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		String re = m_iopRe == null ? "null" : m_iopRe.getJava();
		String subIn = m_iopSubIn == null ? "null" : m_iopSubIn.getJava();
		String sub = m_iopSub == null ? "null" : m_iopSub.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenSubstituteOperation.execute(hmContext ");
		sb.append(", (RE) ");
		sb.append(re);
		sb.append(", (String) ");
		sb.append(subIn);
		sb.append(", (String) ");
		sb.append(sub);
		sb.append(")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hsImports = super.getImports();
		// The generated source casts to RE, so the package providing it must be imported.
		hsImports.add("org.apache.regexp.*");

		return hsImports;
	}

	/**
	 * Logger for this class
	 */
	private static Logger logger;
}
