/*
 * Creates a docstore document at a given path and writes an LDAP entry set into it through
 * LDIFParser.create. _init takes the two argument operations from a list, filename first, entry
 * set second; _invoke evaluates both against the context map and hands the results to the static
 * execute, which returns null. getJava emits source text for the same execute call, and getImports
 * adds the types that text refers to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.ldap.LdapEntrySet;
import com.ibm.ccd.ldap.parser.LDIFParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCreateLDIFFileOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenCreateLDIFFileOperation.class.getName());
									protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopDocstore_filename = null;protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopEntrySet = null;
	public GenCreateLDIFFileOperation() {
		super();
	}
	protected void _init(ArrayList al) throws AustinException {
		int ididx = 0;
		ididx = 0;
		// The argument list needs at least two entries, with the filename operation at index 0 and
		// the entry set at index 1.
		this.m_iopDocstore_filename = (IOperation) al.get(ididx);
		++ididx;
		this.m_iopEntrySet = (IOperation) al.get(ididx);
		++ididx;
	}
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A missing argument operation gives a null argument here instead of an error.
		String docstore_filename = m_iopDocstore_filename != null ? (String) m_iopDocstore_filename.invoke(hmContext) : null;
		LdapEntrySet entrySet = m_iopEntrySet != null ? (LdapEntrySet) m_iopEntrySet.invoke(hmContext) : null;
		Object o = execute(hmContext , docstore_filename , entrySet);
		return o;
	}

	public static Object execute(HashMap hmContext , String docstore_filename , LdapEntrySet entrySet) throws AustinException {
		
		// The docstore manager is reached through the AustinContext stored under the db key of the
		// context map.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db); 
		try {
			IDoc doc = ctx.getDocStoreMgr().create(docstore_filename, false);
			LDIFParser.create(doc , entrySet);
		}
		catch (IOException e) {
			throw new AustinException(e);
		}
		Object o = null;
		return o;
	}
	
	public String getReturnType() {
		String s = null;
		return s;
	}
	
	public String getJava() {
		// A missing operation is written as the literal text null, so the generated call still has
		// both arguments.
		String docstore_filename = m_iopDocstore_filename == null ? "null" : m_iopDocstore_filename.getJava();
		String entrySet = m_iopEntrySet == null ? "null" : m_iopEntrySet.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenCreateLDIFFileOperation.execute(hmContext , (String) " + docstore_filename + ", (LdapEntrySet) " + entrySet + ")");
		String s = sb.toString();
		return s;
	}
	
	public HashSet getImports() {
		// The parent's import set is extended with the types named in the generated call.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.ldap.LdapEntrySet");
		hs.add("com.ibm.ccd.docstore.interfaces.IDocStoreMgr");
		hs.add("com.ibm.ccd.docstore.interfaces.IDoc");
		return hs;
	}
	
	
	
}
