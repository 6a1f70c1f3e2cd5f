/*
 * Evaluates one child operation to an LdapEntry and returns the result of that entry's
 * getOperation. _invoke evaluates the child with the context map and delegates to the static
 * execute. getJava writes the same call as source text, so compiled and interpreted scripts behave
 * alike.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLdapOperationOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLdapOperationOperation.class.getName());
	protected IOperation m_iopEntry = null;

	protected void _init(ArrayList al) throws AustinException {
		m_iopEntry = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		LdapEntry entry = m_iopEntry != null ? (LdapEntry) m_iopEntry.invoke(hmContext) : null;
		return GenGetLdapOperationOperation.execute(hmContext, entry);
	}

	public static Object execute(HashMap hmContext, LdapEntry entry) throws AustinException {
		// entry must be non-null, because getOperation is called on it directly.
		return entry.getOperation();

	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {

		String entry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());

		StringBuffer sb = new StringBuffer();
		// With no child, the emitted text casts the literal null.
		sb.append("GenGetLdapOperationOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapEntry) " + entry + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		// The LdapOperation class name is added to the set obtained from super.getImports().
		hs.add("com.ibm.ccd.ldap.LdapOperation");

		return hs;
	}

}
