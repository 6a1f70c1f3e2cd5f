/*
 * Opens a buffered character reader over either a local file or a document-store document,
 * optionally decoding with a named charset. _init stores the argument operations, _invoke
 * evaluates them against the script context and hands the strings to the static execute, which
 * does the opening. getJava emits source that calls the same execute, and getImports supplies the
 * imports that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewReaderOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenNewReaderOperation.class
			.getName());

	protected IOperation m_iopDocumentPath;
	/**
	 * Stays null when only one argument was supplied.
	 */
	protected IOperation m_iopCharsetName;

	public GenNewReaderOperation() {

		this.m_iopDocumentPath = null;
		this.m_iopCharsetName = null;
		return;
	}

	protected void _init(ArrayList al) throws AustinException {

		// The first argument is required.
		this.m_iopDocumentPath = (IOperation) al.get(0);
		if (al.size() > 1)
			this.m_iopCharsetName = (IOperation) al.get(1);

		return;
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		String documentPath = null;
		String charsetName = null;

		documentPath = (this.m_iopDocumentPath == null ? null
				: (String) this.m_iopDocumentPath.invoke(hmContext));
		charsetName = (this.m_iopCharsetName == null ? null
				: (String) this.m_iopCharsetName.invoke(hmContext));

		return execute(hmContext, documentPath, charsetName);
	}

	public static Object execute(HashMap hmContext, String documentPath,
			String charsetName) throws AustinException {
		BufferedReader rApp = null;
		AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);
		// documentPath must not be null here, since startsWith is called on it directly.
		boolean isFile = documentPath.startsWith("file://");

		if (isFile) {
			try {
				// strip the "file://" prefix to get the local file path
				if ((charsetName != null) && (charsetName.length() > 0))
					rApp = new BufferedReader(new InputStreamReader(
							new FileInputStream(documentPath.substring(7)),
							charsetName));
				else
					rApp = new BufferedReader(new FileReader(
							documentPath.substring(7)));
			} catch (Exception e) {
				// Any failure, such as a missing file or an unknown charset name, is wrapped in an
				// AustinException.
				throw new AustinException(e);
			}
		} else {
			// Without the prefix, the path is looked up in the document store of the context
			// stored under the db key.
			IDoc doc = ctx.getDocStoreMgr().get(documentPath);

			// An empty charset name is treated like null and falls back to the default reader.
			boolean useCharsetName = ((charsetName != null) && (charsetName
					.length() > 0));

			if (useCharsetName)
				rApp = new BufferedReader(doc.getContentReader(true,
						charsetName));

			else {
				rApp = new BufferedReader(doc.getContentReader());
			}

		}

		// The reader is not closed here, so the caller owns it.
		return rApp;
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String documentPath = null;
		String charsetName = null;

		// Absent operands become the literal null, giving for example "(String) null" as the
		// second argument.
		documentPath = this.m_iopDocumentPath == null ? "null"
				: this.m_iopDocumentPath.getJava();
		charsetName = this.m_iopCharsetName == null ? "null"
				: this.m_iopCharsetName.getJava();

		StringBuffer sb = new StringBuffer();

		sb
				.append("GenNewReaderOperation.execute(hmContext , (String) "
						+ documentPath + ", " + "(String) " + charsetName
						+ ")");
		return sb.toString();
	}

	public HashSet getImports() {
		// The superclass set is extended rather than replaced.
		HashSet imports = super.getImports();
		imports.add("java.io.BufferedReader");
		imports.add("com.ibm.ccd.docstore.interfaces.IDoc");
		return imports;
	}
}
