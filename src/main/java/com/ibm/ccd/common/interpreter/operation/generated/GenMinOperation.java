/*
 * Picks the smaller of two numeric sub-operation results, either by interpreting them or as
 * generated Java. _init keeps operands A and B, _invoke evaluates A then B against the shared
 * context map and passes both to the static execute, and getJava emits a call to that same
 * execute, so both paths share one comparison.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMinOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenMinOperation.class.getName());
	protected IOperation m_iopA;
	protected IOperation m_iopB;

	public GenMinOperation() {
		m_iopA = null;
		m_iopB = null;
	}

	///_init
	protected void _init(ArrayList al) throws AustinException {
		// The list needs at least two entries, each an IOperation; later entries are ignored.
		m_iopA = (IOperation) al.get(0);
		m_iopB = (IOperation) al.get(1);
	}

	///_invoke
	protected Object _invoke(HashMap hmContext) throws AustinException {
		Number a = (m_iopA == null) ? null : (Number)m_iopA.invoke(hmContext);
		Number b = (m_iopB == null) ? null : (Number)m_iopB.invoke(hmContext);
		return execute(hmContext, a, b);
	}

	/**
	 * Float 2.7 and Integer 3 take the int branch, where 2.7 becomes 2, so the result is 2.0
	 * rather than 2.7.
	 */
	public static Object execute(HashMap hmContext,Number	a,Number	b )
	    throws AustinException
			{
			// compares as int unless either operand is a Double; the result is always a Double
			if ((a instanceof Double) || (b instanceof Double))
                return new Double(Math.min(a.doubleValue(), b.doubleValue()));
            else
                return new Double(Math.min(a.intValue(), b.intValue()));
			}

	///getReturnType
	public String getReturnType() {
		return null;
		}

	///getJava
	public String getJava() {
		String a = (m_iopA == null)?"null":m_iopA.getJava();
		String b = (m_iopB == null)?"null":m_iopB.getJava();
		StringBuffer sb = new StringBuffer();
		// The emitted call names hmContext, so the generated code around it must have a variable
		// of that name in scope.
		sb.append("GenMinOperation.execute(hmContext , (Number) "+a+", (Number) "+b+")");
		return sb.toString();	
	}

	///getImports
	public HashSet getImports() {
		HashSet result = super.getImports(); 
		return result;
	}
}
