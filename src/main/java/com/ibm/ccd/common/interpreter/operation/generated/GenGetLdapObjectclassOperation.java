/*
 * Evaluates one child operation to an LdapObjectclass and returns its class name through
 * getClassName. _init stores the child, and _invoke evaluates it and passes the result to the
 * static execute. getJava renders an equivalent call as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapObjectclass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLdapObjectclassOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLdapObjectclassOperation.class.getName());
	protected IOperation m_iopObjClass = null;

	protected void _init(ArrayList al) throws AustinException {
		m_iopObjClass = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		LdapObjectclass objClass = m_iopObjClass != null ? (LdapObjectclass) m_iopObjClass.invoke(hmContext) : null;
		return GenGetLdapObjectclassOperation.execute(hmContext, objClass);
	}

	public static Object execute(HashMap hmContext, LdapObjectclass objClass) throws AustinException {
		// objClass is used directly, so the child must produce a non-null LdapObjectclass.
		return objClass.getClassName();

	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {

		String objClass = (m_iopObjClass == null ? "null" : m_iopObjClass.getJava());

		StringBuffer sb = new StringBuffer();
		// The cast is fully qualified, so the generated call needs no extra import for
		// LdapObjectclass. That is why getImports returns the inherited set unchanged.
		sb.append("GenGetLdapObjectclassOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapObjectclass) " + objClass + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		return hs;
	}

}
