/*
 * Closes a zip archive produced by a script and registers the finished file as a doc under the
 * temporary public files path, queuing it in the context's special outputs list. Child operations
 * supplied at init yield the archive and an optional delete flag; _invoke evaluates them and hands
 * the results to the static execute. getJava emits a call to that same execute method, so
 * interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinZipArchive;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCloseZipArchiveOperation extends COperation {
	/**
	 * This is a generated process to close a compressed archive.
	 * 
	 * 
	 */
	private static Logger logger = Logger
			.getLogger(GenCloseZipArchiveOperation.class.getName());

	/**
	 * Set from the first init argument; evaluated at invoke time to yield the archive.
	 */
	protected IOperation m_iopAta;

	/**
	 * Optional second init argument yielding the delete flag; stays null when only one argument is
	 * given.
	 */
	protected IOperation m_iopBDeleteAfterSend;

	/**
	 * Constructor
	 */

	public GenCloseZipArchiveOperation() {
		super();
		m_iopAta = null;
		m_iopBDeleteAfterSend = null;

	}// constructor

	/**
	 * Initialize the operation.
	 * 
	 */

	@Override
	protected void _init(ArrayList al) throws AustinException {

		// The first argument is required: an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopAta = (IOperation) al.get(0);

		if (al.size() > 1)
			m_iopBDeleteAfterSend = (IOperation) al.get(1);

	}// _init

	/**
	 * Invoke the operation.
	 * 
	 * 
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

		AustinZipArchive ata = null;

		Boolean bDeleteAfterSend = null;

		// Operands are evaluated archive first, then flag; a missing operand leaves its value
		// null.
		if (m_iopAta != null)
			ata = (AustinZipArchive) m_iopAta.invoke(hmContext);

		if (m_iopBDeleteAfterSend != null)
			bDeleteAfterSend = (Boolean) m_iopBDeleteAfterSend
					.invoke(hmContext);

		return execute(hmContext, ata, bDeleteAfterSend);

	}// _invoke

	/**
	 * Execute the opertaion
	 * 
	 * 
	 */
	public static Object execute(HashMap hmContext, AustinZipArchive ata,
			Boolean bDeleteAfterSend) throws AustinException {

		AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);

		// ata must be non-null here, and the archive is closed before its file name is used to
		// create the doc.
		ata.closeArchive();

		IDoc doc = ctx
				.getDocStoreMgr()
				.create(
						"/public_html/tmp_files/"
								+ ata.getArchiveFileName(), false);

		// A null flag counts as true, so the doc is marked for deletion unless the operand yields
		// false.
		if (bDeleteAfterSend == null || bDeleteAfterSend.booleanValue() == true)
			doc.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db,
					"TRUE");

		ArrayList alSpecialOuts = (ArrayList) getVariable(hmContext,
				ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
		// Created on the first close in a context and stored, so later closes append to the same
		// list.
		if (alSpecialOuts == null) {
			alSpecialOuts = new ArrayList();
			hmContext.put(ScriptContextEnum.SPECIAL_OUTS_ENUM.db, alSpecialOuts);
		}
		alSpecialOuts.add(doc);
		setVariable(hmContext, ScriptContextEnum.SPECIAL_OUTS_ENUM.db,
				alSpecialOuts);
		return null;

	}// execute

	/**
	 * Return the return type of the operation
	 * 
	 * 
	 */
	@Override
	public String getReturnType() {
		// Null return type matches execute always returning null.
		return null;
	}//getReturnType 

	/**
	 * Return the java code associated with this operation
	 * 
	 * 
	 */
	@Override
	public String getJava() {

		// get the parameter operations
		String ataJava = m_iopAta == null ? "null" : m_iopAta.getJava();

		String deleteJava = m_iopBDeleteAfterSend == null ? "null"
				: m_iopBDeleteAfterSend.getJava();

		StringBuffer sb = new StringBuffer();

		// With no delete operand this yields "GenCloseZipArchiveOperation.execute(hmContext ,
		// (AustinZipArchive) X, (Boolean) null)", where X is the archive operand's Java.
		sb.append("GenCloseZipArchiveOperation.execute(hmContext , "
				+ "(AustinZipArchive) " + ataJava + ", " + "(Boolean) "
				+ deleteJava + ")");

		return sb.toString();
	}// getJava

	/**
	 * Return of the imports required to make the java code work.
	 * 
	 *  
	 */
	@Override
	public HashSet getImports() {

		// Adds the packages that the generated call and its casts refer to.
		HashSet hsImports = super.getImports();

		hsImports.add("com.ibm.ccd.common.enums.gen.*");

		hsImports.add("com.ibm.ccd.common.util.*");
		hsImports.add("com.ibm.ccd.docstore.interfaces.*");
		hsImports.add("java.util.*");

		return hsImports;
	}//getImports  

}//GenCloseZipArchiveOperation
