package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAssert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAssertEqualsOperation extends COperation {

	private static Logger logger = Logger
			.getLogger(GenAssertEqualsOperation.class.getName());
	
	protected IOperation m_iopExpectedValue;
	protected IOperation m_iopActualValue;
	protected IOperation m_iopMessage;

	public GenAssertEqualsOperation() {
		m_iopExpectedValue = null;
		m_iopActualValue = null;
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

		// The first two operands are required, and a list shorter than two makes get throw
		// IndexOutOfBoundsException. An optional third operand is the message.
		m_iopExpectedValue = (IOperation) al.get(0);
		m_iopActualValue = (IOperation) al.get(1);
		if (al.size() > 2) {
			m_iopMessage = (IOperation)al.get(2);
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

		// Operands are evaluated in the order expected, actual, message, all before the
		// comparison. An absent operand is passed on as null.
		Object expectedValue = (m_iopExpectedValue != null ? m_iopExpectedValue.invoke(hmContext) : null);
		
		Object actualValue = (m_iopActualValue != null ? m_iopActualValue.invoke(hmContext) : null);

		// The message operand must yield a String or null, or the cast throws ClassCastException.
		String message = (m_iopMessage != null ? (java.lang.String)m_iopMessage.invoke(hmContext) : null); 

		return execute(hmContext, expectedValue, actualValue, message);
	}


	/**
	 * Static so the source from getJava can call it without an instance. _invoke goes through it
	 * too, so both paths behave the same.
	 */
	public static Object execute(HashMap hmContext, Object expectedValue, Object actualValue, java.lang.String message) throws AustinException {
		return ScriptOperationsAssert.assertEquals(expectedValue, actualValue, message);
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
		String s0 = (m_iopExpectedValue == null ? "null" : m_iopExpectedValue
				.getJava());
		String s1 = (m_iopActualValue == null ? "null" : m_iopActualValue
				.getJava());	
		String s2 = (m_iopMessage == null ? "null" : m_iopMessage.getJava());	

		StringBuffer sb = new StringBuffer();
		// The emitted call needs a variable named hmContext in scope. For example, operands
		// rendering as a and b with no message give "GenAssertEqualsOperation.execute(hmContext ,
		// (java.lang.Object) a, (java.lang.Object) b, (java.lang.String) null)".
		sb.append("GenAssertEqualsOperation.execute(hmContext" + " , "
				+ "(java.lang.Object) " + s0 + ", "
						+ "(java.lang.Object) " + s1 + ", "
						+ "(java.lang.String) " + s2 + ")");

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
