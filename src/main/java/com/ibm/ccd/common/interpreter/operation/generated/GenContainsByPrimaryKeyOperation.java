package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * ContainsByPrimaryKey
 * Contains method used on the Catalog
 */
public class GenContainsByPrimaryKeyOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenContainsByPrimaryKeyOperation.class.getName());

	/**
	 * The only constructor.
	 */
	public GenContainsByPrimaryKeyOperation() {
		super();
		m_iopO = null;
		m_iopSPrimaryKey = null;
	}



	/**
	 * Converts an ArrayList of IOperations into a set of members
	 * that can be invoked.
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Operands are positional: index 0 is the object and index 1 the primary key. A list with
		// fewer than two entries throws IndexOutOfBoundsException, and extra entries are ignored.
		m_iopO = (IOperation)al.get(0);
		m_iopSPrimaryKey = (IOperation)al.get(1);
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
		Object o = null;
		if (m_iopO != null) { o = m_iopO.invoke(hmContext); }
		String sPrimaryKey = null;
		// A missing key operand leaves the key null, which is passed on as is. A non-String result
		// throws ClassCastException.
		if (m_iopSPrimaryKey != null) { sPrimaryKey = (String)m_iopSPrimaryKey.invoke(hmContext); }
		return execute(hmContext , (Object) o , (String) sPrimaryKey);
	}





	/**
	 * ContainsByPrimaryKey
	 * Contains method used on the Catalog
	 */
	public static Object execute(HashMap hmContext, Object o , String sPrimaryKey) throws AustinException {
		return ScriptOperationsCatalog.containsByPrimaryKey(hmContext, o , sPrimaryKey);
	}









	/**
	 * @return String
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 * Returns an exact Java representation of the expression this class
	 * represents.
	 *
	 * @return String
	 */
	public String getJava() {
		String strObject = m_iopO == null ? "null" : m_iopO.getJava();
		String strSPrimaryKey = m_iopSPrimaryKey == null ? "null" : m_iopSPrimaryKey.getJava();
		StringBuffer sbReturn = new StringBuffer();

		// The emitted call to the static execute must keep the same argument order and casts as
		// _invoke. An absent operand is written as the literal null.
		sbReturn.append("GenContainsByPrimaryKeyOperation.execute(hmContext , (Object) " + strObject + ", (String) " + strSPrimaryKey + ")");

		return sbReturn.toString();
	}

	/**
	 * Get a full list of imports required by this object to operate.
	 * @return HashSet
	 */
	public HashSet getImports() {
		HashSet hsImports = super.getImports();
        hsImports.add("com.ibm.ccd.content.interfaces.ICatalog");
        hsImports.add("com.ibm.ccd.content.interfaces.IItemSet");
		return hsImports;
	}


	protected IOperation m_iopO;


	protected IOperation m_iopSPrimaryKey;
}
