/*
 * Evaluates one child operation to an LdapEntrySet and returns the list from getEntries() after
 * passing it through StringUtils.convertArrayListToHashMap. Both the interpreted route (_init,
 * then _invoke) and the text from getJava end in the static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.ldap.LdapEntrySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLdapEntriesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLdapEntriesOperation.class.getName());
	protected IOperation m_iopEntrySet = null;

	protected void _init(ArrayList al) throws AustinException {
		m_iopEntrySet = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		LdapEntrySet entrySet = m_iopEntrySet != null ? (LdapEntrySet) m_iopEntrySet.invoke(hmContext) : null;
		return GenGetLdapEntriesOperation.execute(hmContext, entrySet);
	}

	public static Object execute(HashMap hmContext, LdapEntrySet entrySet) throws AustinException {
		// entrySet is dereferenced with no check, so the child must yield a non-null set.
		return StringUtils.convertArrayListToHashMap(entrySet.getEntries());

	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {

		String entrySet = (m_iopEntrySet == null ? "null" : m_iopEntrySet.getJava());

		StringBuffer sb = new StringBuffer();
		// For example, child source "es" gives "GenGetLdapEntriesOperation.execute(hmContext ,
		// (com.ibm.ccd.ldap.LdapEntrySet) es)". With no child, the cast wraps the literal null.
		sb.append("GenGetLdapEntriesOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapEntrySet) " + entrySet + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		// The set from super.getImports() is extended in place and returned.
		hs.add("com.ibm.ccd.ldap.LdapEntry");

		return hs;
	}

}
