/*
 * Supplies the current date and time to the expression interpreter. It takes no arguments, so
 * _init stores nothing; _invoke and the Java text from getJava both go through the static execute,
 * which ignores the context map.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

public class GenTodayOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenTodayOperation.class.getName());

	/**
	 * Instantiates a new gen today operation.
	 */
	public GenTodayOperation() {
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
		return execute(hmContext);
	}

	/**
	 * Execute.
	 * 
	 * @param hmContext the hm context
	 * 
	 * @return the object
	 * 
	 * @throws AustinException the austin exception
	 */
	public static Object execute(HashMap hmContext) throws AustinException {
		// A fresh Date is built on every call, so each evaluation reflects the clock at that
		// moment rather than a cached value.
		return new Date();
	}
	
	@Override
	public String getReturnType() {
		// Unlike the string operations, no return type name is reported here.
		return null;
	}

	@Override
	public String getJava() {
		StringBuffer sb = new StringBuffer();
		// Emits "GenTodayOperation.execute(hmContext )", which relies on a variable named
		// hmContext in the generated code.
		sb.append("GenTodayOperation.execute(hmContext ");
		sb.append(")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		return hs;
	}

}
