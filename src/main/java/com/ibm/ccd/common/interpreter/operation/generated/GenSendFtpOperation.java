/*
 * Turns a script call with six argument sub-operations into a call to
 * ScriptOperationsDistribution.sendFtp. _init stores the sub-operations by position: hostname,
 * port, user id, password, path, docs. _invoke evaluates them against the context map and passes
 * the results to the static execute method. getJava emits Java source for the same execute call,
 * and getImports adds the import entries for that source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDistribution;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSendFtpOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenSendFtpOperation.class.getName());

	// argument members, and their defaults

	protected IOperation m_iopSHostname = null;

	protected IOperation m_iopSPort = null;

	protected IOperation m_iopSUserId = null;

	protected IOperation m_iopSPassword = null;

	protected IOperation m_iopSPath = null;

	protected IOperation m_iopDocs = null;

	public GenSendFtpOperation() {
	}

	/**
	 * The list must hold at least six entries in this fixed order, or ArrayList.get throws
	 * IndexOutOfBoundsException. A null entry stays null and is later treated as an absent
	 * argument.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopSHostname = (IOperation) al.get(0);

		m_iopSPort = (IOperation) al.get(1);

		m_iopSUserId = (IOperation) al.get(2);

		m_iopSPassword = (IOperation) al.get(3);

		m_iopSPath = (IOperation) al.get(4);

		m_iopDocs = (IOperation) al.get(5);
	}

	/**
	 * Arguments are evaluated in declaration order, hostname first and docs last. Any
	 * sub-operation side effects happen in that order. A non-String result for the first five
	 * arguments throws ClassCastException.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		String sHostname = (String) ((m_iopSHostname == null) ? null
				: m_iopSHostname.invoke(hmContext));

		String sPort = (String) ((m_iopSPort == null) ? null : m_iopSPort
				.invoke(hmContext));

		String sUserId = (String) ((m_iopSUserId == null) ? null : m_iopSUserId
				.invoke(hmContext));

		String sPassword = (String) ((m_iopSPassword == null) ? null
				: m_iopSPassword.invoke(hmContext));

		String sPath = (String) ((m_iopSPath == null) ? null : m_iopSPath
				.invoke(hmContext));

		Object docs = (Object) ((m_iopDocs == null) ? null : m_iopDocs
				.invoke(hmContext));

		return execute(hmContext, sHostname, sPort, sUserId, sPassword, sPath,
				docs);
	}

	/**
	 * This is static so generated source from getJava can call it without an operation instance.
	 * ctx is null when the context has no db entry.
	 */
	public static Object execute(HashMap hmContext, String sHostname,
			String sPort, String sUserId, String sPassword, String sPath,
			Object docs) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsDistribution.sendFtp(hmContext, sHostname,
				sPort, sUserId, sPassword, sPath, docs, ctx);

	}

	public String getReturnType() {
		return null;
	}

	/**
	 * An absent argument is emitted as a literal null. For example, with no port the text contains
	 * ", (String) null" in the port slot.
	 */
	public String getJava() {
		String javaHostname = (m_iopSHostname == null) ? "null"
				: m_iopSHostname.getJava();

		String javaPort = (m_iopSPort == null) ? "null" : m_iopSPort.getJava();

		String javaUserId = (m_iopSUserId == null) ? "null" : m_iopSUserId
				.getJava();

		String javaPassword = (m_iopSPassword == null) ? "null"
				: m_iopSPassword.getJava();

		String javaPath = (m_iopSPath == null) ? "null" : m_iopSPath.getJava();

		String javaDocs = (m_iopDocs == null) ? "null" : m_iopDocs.getJava();

		StringBuffer sbJava = new StringBuffer();
		sbJava.append("GenSendFtpOperation.execute(hmContext ");
		sbJava.append(", (String) ").append(javaHostname);
		sbJava.append(", (String) ").append(javaPort);
		sbJava.append(", (String) ").append(javaUserId);
		sbJava.append(", (String) ").append(javaPassword);
		sbJava.append(", (String) ").append(javaPath);
		sbJava.append(", (Object) ").append(javaDocs);
		sbJava.append(")");

		return sbJava.toString();
	}

	/**
	 * Adds to the parent's set the packages that the emitted source may need.
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.docstore.interfaces.*");
		hs.add("com.ibm.ccd.connectivity.common.*");
		hs.add("com.ibm.ccd.common.context.*");
		return hs;

	}
}
