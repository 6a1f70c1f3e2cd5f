/*
 * Strips leading and trailing whitespace from a string in the expression interpreter. _init stores
 * the first argument operation; _invoke evaluates it in the context map and passes the String to
 * the static execute. getJava emits Java text calling that same execute, so both paths trim
 * identically.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenTrimOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenTrimOperation.class.getName());

	/** The iop s. */
	protected IOperation m_iopS = null;
	
	/**
	 * Instantiates a new gen trim operation.
	 */
	public GenTrimOperation() {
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
		// The operand's result must be a String or this cast throws ClassCastException.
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
		// String.trim removes characters up to U+0020 from both ends, so "  ab  " becomes "ab"
		// while inner spaces stay.
		return s.trim();
	}
	
	@Override
	public String getReturnType() {
		return "java.lang.String";
	}

	@Override
	public String getJava() {
		// An operand generating "v" yields "GenTrimOperation.execute(hmContext , (String) v)".
		String s = ((m_iopS == null) ? "null" : m_iopS.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenTrimOperation.execute(hmContext");
		sb.append(" , (String) " + s);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		return hs;
	}

}
