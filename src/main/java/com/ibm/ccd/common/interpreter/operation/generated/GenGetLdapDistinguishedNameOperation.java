/*
 * Evaluates one child operation to an LdapEntry and returns that entry's distinguished name. _init
 * keeps the child, and _invoke evaluates it against the context map and hands the result to the
 * static execute. getJava emits source text that calls the same execute, so interpreted and
 * generated scripts share one path.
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

public class GenGetLdapDistinguishedNameOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLdapDistinguishedNameOperation.class.getName());
	protected IOperation m_iopEntry = null;

	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is read. An empty list makes ArrayList.get throw
		// IndexOutOfBoundsException before the field is set.
		m_iopEntry = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		LdapEntry entry = m_iopEntry != null ? (LdapEntry) m_iopEntry.invoke(hmContext) : null;
		return GenGetLdapDistinguishedNameOperation.execute(hmContext, entry);
	}

	public static Object execute(HashMap hmContext, LdapEntry entry) throws AustinException {
		return entry.getDistinguishedName();

	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {

		String entry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetLdapDistinguishedNameOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapEntry) " + entry + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		return hs;
	}

}
