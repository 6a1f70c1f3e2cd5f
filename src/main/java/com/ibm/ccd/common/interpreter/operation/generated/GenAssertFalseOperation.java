package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAssert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAssertFalseOperation extends COperation {

	private static Logger logger = Logger
			.getLogger(GenAssertFalseOperation.class.getName());
	
	protected IOperation m_iopCondition;
	protected IOperation m_iopMessage;

	public GenAssertFalseOperation() {
		m_iopCondition = null;
		m_iopMessage = null;
	}

	/**
	 * Initialize the instances to all the types for the operation.
	 * 
	 * @param al
	 *            The list of IOperations for the operation.
	 * @throws AustinException
	 *             If the types have problems.
	 */
	protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException {

		// The condition is required, and an empty list makes get throw IndexOutOfBoundsException.
		// A second operand, if present, is the message.
		m_iopCondition = (IOperation) al.get(0);
		
		if (al.size() > 1)
		{
			m_iopMessage = (IOperation) al.get(1);
		}

	}

	/**
	 * Invoke.
	 * 
	 * @param hmContext
	 *            the hmContext.
	 * @return the result of invoking this operation.
	 * @throws AustinException
	 *             an Austin exception.
	 */
	protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {

		// The condition operand must yield a Boolean or null, or the cast throws
		// ClassCastException. A missing operand passes null through to assertFalse.
		Boolean condition = (m_iopCondition != null ? (java.lang.Boolean)m_iopCondition.invoke(hmContext) : null);
				
		String message = (m_iopMessage != null ? (java.lang.String)m_iopMessage.invoke(hmContext) : null); 
		
		return execute(hmContext, condition, message);
	}

	/**
	 * Static so the generated source can call it without an instance. _invoke routes through it as
	 * well, so both paths behave alike.
	 */
	public static Object execute(HashMap hmContext, java.lang.Boolean condition, java.lang.String message) throws AustinException {
		return ScriptOperationsAssert.assertFalse(condition, message);
	}


	/**
	 * Get the Java return type for the operation. For example "int" for a
	 * integer.
	 * 
	 * @return the the Java return type for the operation.
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 * Get the Java code for this operation.
	 * 
	 * @return the Java code for this operation.
	 */
	public String getJava() {
		String s0 = (m_iopCondition == null ? "null" : m_iopCondition
				.getJava());
		String s1 = (m_iopMessage == null ? "null" : m_iopMessage.getJava());

		StringBuffer sb = new StringBuffer();
		// The casts fix each argument to the parameter types of execute. An absent operand is
		// emitted as the literal null, as in "(java.lang.String) null".
		sb.append("GenAssertFalseOperation.execute(hmContext" + " , "
				+ "(java.lang.Boolean) " + s0 + ", "
				+ "(java.lang.String) " + s1 + ")");

		return sb.toString();
	}

	/**
	 * Get the set of imports needed for this operation.
	 * 
	 * @return the set of imports needed for this operation.
	 */
	public HashSet getImports() {
		HashSet import_set = super.getImports();

		return import_set;
	}

}
