package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCloseOperation 
extends COperation
{
	private static Logger logger = Logger.getLogger(GenCloseOperation.class.getName());
	protected IOperation          m_iopOut;
	protected IOperation          m_iopSDocStorePath;

	public GenCloseOperation(){
		m_iopOut          = null;
		m_iopSDocStorePath = null;
	}

	/*
	 * Parse input
	 * Input: operation for the writer, optional operation for the doc store path
	 * Error: AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopOut          = (IOperation) al.get(0);
		// The doc store path operand is optional. Without it the path stays null, and temp files
		// are deleted rather than saved.
		if    (al.size() > 1)
			m_iopSDocStorePath = (IOperation) al.get(1);
	}

	/*
	 * Invoke operation
	 * Input: script context
	 * Output: IDoc or null
	 * Error: AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		AustinWriter out  = null;
		if (m_iopOut != null)
			out  = (AustinWriter) m_iopOut.invoke(hmContext);
		String sDocStorePath     = null;
		if (m_iopSDocStorePath != null)
			sDocStorePath = (String) m_iopSDocStorePath.invoke(hmContext);
		return execute(hmContext, out, sDocStorePath);
	}
		
	/*
	 * Execute operation
	 * Input: script context, AustinWriter, doc store path (optional)
	 * Output: IDoc if the file was saved to the doc store, otherwise null
	 * Error: AustinException
	 */
	public static Object execute(HashMap hmContext, AustinWriter out, String sDocStorePath) throws AustinException {
		IDoc                  doc = null;
		AustinContext    acontext = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		HashMap               hmOuts = (HashMap) hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
		boolean saveToDocStoreBeforeDelete = (sDocStorePath != null);
		
		// Writer attributes are looked up by the writer object itself. A writer with no entry gets
		// no name, so it falls through to deletion.
		HashMap               hmAttrs = (HashMap) hmOuts.get(out);
		String           sScriptFileName = (hmAttrs != null) ? (String) (String) hmAttrs.get("$name") : null;
		try {
			// temporary files are either saved to the doc store or deleted; other writers are just closed
			if (out instanceof TmpFileWriter) {
				// A temp file is kept only when both a doc store path and a "$name" attribute
				// exist. Otherwise it is deleted, and its contents are not saved.
				if (saveToDocStoreBeforeDelete && sScriptFileName != null) {
					doc=ScriptFileTools.saveFileToDocStore(hmContext, sDocStorePath, (TmpFileWriter) out, sScriptFileName, hmAttrs);
				} else {
					ScriptFileTools.deleteScriptFile(hmContext, (TmpFileWriter) out);
				}
			} 
			else {
				// Flush first so buffered output is written before the writer is closed.
				out.flush();
				out.close();
			}
		} catch (Exception e) {
			// Every failure, including runtime exceptions from the save, delete, flush or close,
			// reaches the caller as an AustinException.
			throw new AustinException(e);
		}
		return doc;
	}

	/*
	 * Get return type operation
	 */
	public String getReturnType() {
		return null;
	}

	/*
	 * Get java form
	 */
	public String getJava() {
		// A missing operand becomes the literal "null", so the cast in the generated call still
		// compiles.
		String soutJava = (m_iopOut == null) ? "null" : m_iopOut.getJava();
		String sDocStorePathJava = (m_iopSDocStorePath == null) ? "null" : m_iopSDocStorePath.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append ("GenCloseOperation.execute(hmContext , (AustinWriter) " + soutJava + ", (String) " + sDocStorePathJava + ")");
		return sb.toString();
	}

	/*
	 * Anywhere this Operator is used need to add the following imports
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.docstore.interfaces.*");
		return hs;
	}
}
