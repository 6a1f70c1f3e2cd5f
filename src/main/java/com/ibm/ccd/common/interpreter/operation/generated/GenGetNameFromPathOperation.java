/*
 * Returns the name part of a path string for a script, either interpreted or as generated Java.
 * The first argument is the path, and an optional second argument gives a delimiter. _invoke
 * evaluates both and passes them to the static execute. execute picks the default path parsing
 * when the delimiter is null and delimited parsing otherwise. getJava emits a call to the same
 * execute, so compiled scripts take the same branches.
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

public class GenGetNameFromPathOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenGetNameFromPathOperation.class.getName());

	protected IOperation m_iopS;
	protected IOperation m_iopDelimiter;


	public GenGetNameFromPathOperation() {
		m_iopS = null;
		m_iopDelimiter = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// process parms
		m_iopS = (IOperation)((IOperation)(al.get(0)));
		// With a single argument m_iopDelimiter stays null, which later selects the default path
		// parsing.
		if(al.size()>1){
			m_iopDelimiter = (IOperation)((IOperation)(al.get(1)));
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Both results are cast to String, so an operation yielding another type throws
		// ClassCastException.
		String s = m_iopS != null ? (String)m_iopS.invoke(hmContext) : null;
		String delimiter = m_iopDelimiter != null ? (String)m_iopDelimiter.invoke(hmContext) : null;

		return GenGetNameFromPathOperation.execute(hmContext,s,delimiter);
	}

	/**
	 * Static method for GenGetNameFromPathOperation, called from the generated code.
	 * This method should always be kept in sync with the _invoke method above.
	 */ 
	public static Object execute(HashMap hmContext , String s ,String delimiter ) throws AustinException {
		String name = null;
		// A null delimiter, whether omitted or evaluated to null, selects getNameFromPath.
		if (delimiter == null) {
			name = StringUtils.getNameFromPath(s);
		} else {
			name = StringUtils.getNameFromDelimitedPath(s, delimiter);
		}

		return name;
	}

	public String getReturnType() {
		// The generated code treats this operation's result as a String.
		String strReturnType = "java.lang.String";
		return strReturnType;
	}

	public String getJava() {
		String s = m_iopS == null ? "null" : m_iopS.getJava();
		// With no delimiter and a path rendering as p, the output is
		// GenGetNameFromPathOperation.execute(hmContext , (String) p, (String) null), so generated
		// code reaches the getNameFromPath branch.
		String delimiter = m_iopDelimiter == null ? "null" : m_iopDelimiter.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetNameFromPathOperation.execute(hmContext "+", "+"(String) "+s+", (String) "+delimiter+")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.*");

		return hs;
	}
}
