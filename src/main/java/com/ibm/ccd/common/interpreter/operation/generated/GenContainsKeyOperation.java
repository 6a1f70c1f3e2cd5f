package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Checks whether a HashMap contains a given key.
 */
public class GenContainsKeyOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenContainsKeyOperation.class.getName());

	/**
	 * The only constructor.
	 */
	public GenContainsKeyOperation() {
		super();
		m_iopHm = null;
		m_iopKey = null;
	}



	/**
	 * Converts an ArrayList of IOperations into a set of members
	 * that can be invoked.
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Operands are positional: index 0 is the map and index 1 the key. A list with fewer than
		// two entries throws IndexOutOfBoundsException.
		m_iopHm = (IOperation)al.get(0);
		m_iopKey = (IOperation)al.get(1);
	}

	/**
	 * Evaluates the operands and executes the operation.
	 *
	 * @param hmContext
	 * @return Object
	 *
	 * @exception AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		HashMap hm = null;
		// A non-HashMap result throws ClassCastException. A missing operand leaves the map null.
		if (m_iopHm != null) { hm = (HashMap)m_iopHm.invoke(hmContext); }
		Object key = null;
		if (m_iopKey != null) { key = (Object)m_iopKey.invoke(hmContext); }
		return execute(hmContext , (HashMap) hm , (Object) key);
	}





	/**
	 * Returns whether hm contains key, as a Boolean.
	 */
	public static Object execute(HashMap hmContext, HashMap hm , Object key) throws AustinException {
		// A null map throws NullPointerException. A null key is a legal HashMap key and is looked
		// up like any other.
		return new Boolean(hm.containsKey(key));
	}







	/**
	 * @return String
	 */
	public String getReturnType() {
		return "java.lang.Boolean";
	}

	/**
	 * Returns an exact Java representation of the expression this class
	 * represents.
	 *
	 * @return String
	 */
	public String getJava() {
		String strHm = m_iopHm == null ? "null" : m_iopHm.getJava();
		String strKey = m_iopKey == null ? "null" : m_iopKey.getJava();
		StringBuffer sbReturn = new StringBuffer();

		// The emitted call mirrors _invoke's casts and argument order, so both must change
		// together.
		sbReturn.append("GenContainsKeyOperation.execute(hmContext , (HashMap) " + strHm + ", (Object) " + strKey + ")");

		return sbReturn.toString();
	}

	/**
	 * Get a full list of imports required by this object to operate.
	 * @return HashSet
	 */
	public HashSet getImports() {
		HashSet hsImports = super.getImports();
		return hsImports;
	}


	protected IOperation m_iopHm;


	protected IOperation m_iopKey;
}
