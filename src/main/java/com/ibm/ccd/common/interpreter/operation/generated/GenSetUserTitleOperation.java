/*
 * Sets a user's title from two operands: a user object and a string. _init binds them by position,
 * and _invoke evaluates the user first and then the string against the same context map. It passes
 * both to the static execute, which calls setUserTitle on the user. getJava emits a call to that
 * same execute with matching casts, so interpreted and generated scripts behave alike.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * operation:setUserTitleOperation
 */
public class GenSetUserTitleOperation extends COperation {
	
	private static Logger logger = Logger
			.getLogger(GenSetUserTitleOperation.class.getName());

	/** The operation that returns the operand. */
	protected IOperation m_iopUser;

	/** The operation that returns the operand. */
	protected IOperation m_iopStr;

	/**
	 * Standard constructor
	 */
	public GenSetUserTitleOperation() {
		m_iopUser = null;
		m_iopStr = null;
	}

	/**
	 * Initialize the operation.
	 */
	protected void _init(ArrayList al) throws AustinException {
		// The list needs at least two elements, and their order fixes their meaning: the first
		// yields the user and the second the title.
		m_iopUser = (IOperation) al.get(0);
		m_iopStr = (IOperation) al.get(1);
	}

	/**
	 * Evaluates the operands and executes the operation.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The results must be a GenSecScuUser and a String, or the casts throw ClassCastException;
		// a missing operand gives null.
		GenSecScuUser user = (m_iopUser != null) ? (GenSecScuUser) m_iopUser
				.invoke((HashMap) hmContext) : null;

		String str = (m_iopStr != null) ? (String) m_iopStr
				.invoke((HashMap) hmContext) : null;

		return execute((HashMap) hmContext, user, str);
	}

	/**
	 * Sets the title of the given user.
	 */
	public static Object execute(HashMap hmContext, GenSecScuUser user,
			String str) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);
		
		// A null user throws NullPointerException here, while a null string is passed on to
		// setUserTitle as it is.
		user.setUserTitle(str);

		// No result is produced, which matches getReturnType returning null.
		return null;
	}

	/**
	 * 
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */
	public String getJava() {
		// A missing operand is emitted as the literal null, so the emitted casts still parse.
		String user = (m_iopUser == null) ? "null" : m_iopUser.getJava(); //$NON-NLS-1$
		String str = (m_iopStr == null) ? "null" : m_iopStr.getJava(); //$NON-NLS-1$
		StringBuffer out = new StringBuffer();
		out
				.append("GenSetUserTitleOperation.execute(hmContext , (GenSecScuUser) " + user + ", (String) " + str + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return out.toString();
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	public HashSet getImports() {
		HashSet hsImports = super.getImports();

		// The wildcard import lets the emitted GenSecScuUser cast resolve in generated source.
		hsImports.add("com.ibm.ccd.common.gendb.*"); //$NON-NLS-1$

		return hsImports;

	}
}
