/*
 * Runs a script operation that sets a selection's dynamic query string. Two child operations,
 * taken from a list in _init, are invoked at run time to produce the selection and the query
 * string. execute passes both, with the context's AustinContext, to ScriptOperationsCatalog.
 * getJava emits source that calls the same static execute, so generated and interpreted code share
 * one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetDynamicSelectionQueryStringOperation extends COperation  {

	public GenSetDynamicSelectionQueryStringOperation() {
		super();
		m_iopSelection = null;
		m_iopQueryString = null;
	}

	protected void _init(ArrayList al)
			throws AustinException {
		// Argument order is fixed: index 0 is the selection and index 1 the query string, and a
		// list shorter than two throws from get.
		m_iopSelection = (IOperation) al.get(0);
		m_iopQueryString = (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext)
			throws AustinException {

		// A missing child operation gives null instead of failing, and each child is invoked with
		// the same context, selection first.
		ISelection selection = (m_iopSelection != null ? (ISelection)m_iopSelection.invoke(hmContext) : null );
		String queryString = (m_iopQueryString != null ? (String)m_iopQueryString.invoke(hmContext) : null );

		return execute(hmContext,
			selection,
			queryString);
	}

	

	public static Object execute(HashMap hmContext, ISelection selection, String queryString)
			throws AustinException {

		//	Get current austin context
		AustinContext austinContext = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsCatalog.setDynamicSelectionQueryString(austinContext,
			selection,
			queryString);

	}
	public String getReturnType() {

		// Always null, so no return type is declared.
		String retVal = null;

		return retVal;

	}

	public String getJava() {

		// An absent operand is emitted as the literal null, so the call still compiles, e.g.
		// "(java.lang.String) null".
		String selection = m_iopSelection == null ? "null" : m_iopSelection.getJava();
		String queryString = m_iopQueryString == null ? "null" : m_iopQueryString.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenSetDynamicSelectionQueryStringOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ISelection) "+
			selection+", (java.lang.String) "+queryString+")");

		String retVal = sb.toString();

		return retVal;

	}

	public HashSet getImports() {

		HashSet hs = super.getImports();

		// Add import of selection interface
		hs.add("com.ibm.ccd.content.interfaces.ISelection");

		return hs;

	}

	//	Members
	protected IOperation m_iopSelection;
	protected IOperation m_iopQueryString;

	// --- other
	static Class loadedClass;
	private static Logger logger = Logger.getLogger(GenSetDynamicSelectionQueryStringOperation.class.getName());
}
