/*
 * Evaluates one child operation to an LdapEntry, takes its getObjectclasses list and returns what
 * StringUtils.convertArrayListToHashMap yields for it. The interpreted path and the getJava output
 * both call the static execute, so they stay in step.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.ldap.LdapEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLdapObjectclassesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLdapObjectclassesOperation.class.getName());
	protected IOperation m_iopEntry = null;

	protected void _init(ArrayList al) throws AustinException {
		m_iopEntry = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A missing child leaves entry null, and that null is passed on to execute.
		LdapEntry entry = m_iopEntry != null ? (LdapEntry) m_iopEntry.invoke(hmContext) : null;
		return GenGetLdapObjectclassesOperation.execute(hmContext, entry);
	}

	public static Object execute(HashMap hmContext, LdapEntry entry) throws AustinException {
		// entry is dereferenced here, so execute needs a non-null LdapEntry.
		return StringUtils.convertArrayListToHashMap(entry.getObjectclasses());

	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {

		String entry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());

		StringBuffer sb = new StringBuffer();
		// For example, child source "e" produces
		// "GenGetLdapObjectclassesOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapEntry) e)".
		sb.append("GenGetLdapObjectclassesOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapEntry) " + entry + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		// The inherited import set is extended with the fully qualified LdapObjectclass name
		// before it is returned.
		hs.add("com.ibm.ccd.ldap.LdapObjectclass");

		return hs;
	}

}
