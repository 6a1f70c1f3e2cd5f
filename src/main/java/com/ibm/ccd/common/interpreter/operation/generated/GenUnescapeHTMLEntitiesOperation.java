/*
 * Wraps HTML entity unescaping as an interpreter operation. _init stores a single operand, and
 * _invoke evaluates that operand against the context map to get a string, which it passes to
 * StringUtils.unescapeEntities. getJava emits source that makes the same static execute call.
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

public class GenUnescapeHTMLEntitiesOperation extends COperation {
	private static Logger logger;

	protected IOperation m_iopS;

	static {
		logger = Logger.getLogger((GenUnescapeHTMLEntitiesOperation.class).getName());
	}

	public GenUnescapeHTMLEntitiesOperation() {
		m_iopS = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// Only the first list element is kept as the operand. An empty list makes ArrayList.get
		// throw IndexOutOfBoundsException.
		m_iopS = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Get parameters
		String strString = null;
		// With no operand set, execute receives a null string.
		if (m_iopS != null) {
			// An operand result that is not a String makes this cast throw ClassCastException.
			strString = (String) m_iopS.invoke(hmContext);
		}

		// Execute the function using the parameters
		Object oReturnValue = execute(hmContext, strString);

		// Return the value
		return oReturnValue;
	}

	public static Object execute(HashMap hmContext, String s) throws AustinException {

		Object oReturnValue = StringUtils.unescapeEntities(s);
		return oReturnValue;
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		// Get parameters
		String strString = m_iopS == null ? "null" : m_iopS.getJava();

		StringBuffer sb = new StringBuffer();
		// For an operand whose Java is x, this yields execute(hmContext , (String) x), so
		// generated code follows the same path as _invoke.
		sb.append("GenUnescapeHTMLEntitiesOperation.execute(hmContext , (String) " + strString + ")");
		return sb.toString();
	}

	@SuppressWarnings("rawtypes")
	public HashSet getImports() {
		HashSet ti = super.getImports();
		return (ti);
	}
}
