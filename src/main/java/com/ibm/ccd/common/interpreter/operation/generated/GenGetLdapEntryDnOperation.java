/*
 * Evaluates one child operation to a GenSecScuUser and returns the value of that user's
 * getLdapEntryDn. _invoke runs the child against the context map and delegates to the static
 * execute. getJava produces source text that makes the same call, so both routes give the same
 * result.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLdapEntryDnOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLdapEntryDnOperation.class.getName());
	protected IOperation m_iopUser = null;

	protected void _init(ArrayList al) throws AustinException {
		// Only index 0 of the argument list is used, and it must be an IOperation or the cast
		// fails.
		m_iopUser = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		GenSecScuUser user = m_iopUser != null ? (GenSecScuUser) m_iopUser.invoke(hmContext) : null;
		return GenGetLdapEntryDnOperation.execute(hmContext, user);
	}

	public static Object execute(HashMap hmContext, GenSecScuUser user) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return user.getLdapEntryDn();

	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {

		String user = (m_iopUser == null ? "null" : m_iopUser.getJava());

		StringBuffer sb = new StringBuffer();
		// This cast uses the simple class name, unlike the fully qualified casts in the LDAP
		// operations. The generated source therefore resolves GenSecScuUser only if an import
		// supplies it.
		sb.append("GenGetLdapEntryDnOperation.execute(hmContext , (GenSecScuUser) " + user + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		// The wildcard import of the gendb package gives the generated code that simple name.
		hs.add("com.ibm.ccd.common.gendb.*");

		return hs;
	}

}
