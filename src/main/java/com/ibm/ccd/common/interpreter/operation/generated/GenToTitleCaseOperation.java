/*
 * Converts a string to title case inside the expression interpreter, either by direct evaluation
 * or through emitted Java source. _init stores the first argument operation, then _invoke
 * evaluates that operand against the context map and passes the String result to the static
 * execute, which delegates to StringUtils.toTitleCase. getJava emits a call to the same execute,
 * so interpreted and generated code share one conversion path.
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

public class GenToTitleCaseOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenToTitleCaseOperation.class.getName());

	/** The iop s. */
	protected IOperation m_iopS = null;
	
	/**
	 * Instantiates a new gen to title case operation.
	 */
	public GenToTitleCaseOperation() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList
	 * )
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Only the first list element is used; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		this.m_iopS = (IOperation) al.get(0);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap
	 * )
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A missing operand yields null here rather than an error, and a non-String operand result
		// fails the cast with ClassCastException.
		String s = (String) ((m_iopS != null) ? m_iopS.invoke(hmContext) : null);
		return execute(hmContext, s);
	}

	/**
	 * Execute.
	 * 
	 * @param hmContext the hm context
	 * @param s         the s
	 * 
	 * @return the object
	 * 
	 * @throws AustinException the austin exception
	 */
	public static Object execute(HashMap hmContext, String s) throws AustinException {
		return StringUtils.toTitleCase(s);
	}
	
	@Override
	public String getReturnType() {
		return "java.lang.String";
	}

	@Override
	public String getJava() {
		// An operand whose getJava returns "name" produces
		// "GenToTitleCaseOperation.execute(hmContext , (String) name)"; the emitted code expects a
		// variable called hmContext in scope.
		String s = ((m_iopS == null) ? "null" : m_iopS.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenToTitleCaseOperation.execute(hmContext");
		sb.append(" , (String) " + s);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.StringUtils");
		return hs;
	}

}
