package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * GenSetCtgTabRowOperation is the class that makes up the implementation of a
 * script level operation using ScriptOperationsCtgview.setCtgTabRow.
 * 
 */

public class GenSetCtgTabRowOperation extends COperation {

	/**
	 * Constructor.
	 * 
	 */
	public GenSetCtgTabRowOperation() {
		super();
	
		m_iopTab = null;
		m_iopRows = null;

	}

	/**
	 * Initializes the operands based on the ArrayList passed into this method.
	 * 
	 * @param al
	 *            The ArrayList containing the actual inputs to the method. The
	 *            inputs are in the same order in which they were passed to the
	 *            method when it was called.
	 * @throw AustinException
	 */

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The list needs at least two entries, tab at index 0 and rows at index 1; either entry
		// may be null.
		m_iopTab = (IOperation) al.get(0);
		m_iopRows = (IOperation) al.get(1);

	}

	/**
	 * Invokes each operand (or uses null for a missing one) and passes the
	 * results to the execute method.
	 * 
	 * @param hmContext
	 *            The context (Hashmap) containing state information.
	 * @throws AustinException
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Operands are evaluated left to right, the tab before the rows; a result of the wrong
		// type fails here with a ClassCastException.
		return execute(hmContext,
				(m_iopTab != null ? (com.ibm.ccd.content.common.CtgTab) m_iopTab
						.invoke(hmContext)
						: null),
				(m_iopRows != null ? (java.util.HashMap) m_iopRows
						.invoke(hmContext)
						: null));

	}

	/**
	 * Invokes the actual method this operation represents and returns its
	 * result.
	 * 
	 * @param hmContext
	 *            The context (Hashmap) containing state information.
	 * @param tab
	 *            The tab to set the row(s) in.
	 * @param rows
	 *            The row(s) to set in the tab.
	 * @return The result of ScriptOperationsCtgview.setCtgTabRow.
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext,
			com.ibm.ccd.content.common.CtgTab tab, java.util.HashMap rows) throws AustinException {
		// The context comes from the map under the db key; if that key is absent, null is passed
		// on.
		AustinContext ctx = (AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCtgview.setCtgTabRow(hmContext, tab, rows, ctx);

	}

	/**
	 * Returns null; no return type is declared for this operation.
	 */
	@Override
	public String getReturnType() {

		return null;
	}

	/*
	 * getJava Returns the Java source code associated with this operation.
	 */
	@Override
	public String getJava() {

		// A missing operand is written as the literal null, matching the null passed at run time.
		String tabJavaStr = m_iopTab == null ? "null" : m_iopTab.getJava();
		String rowsJavaStr = m_iopRows == null ? "null" : m_iopRows.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted call names the variable hmContext, so generated code must have a variable of
		// that name in scope.
		sb.append("GenSetCtgTabRowOperation.execute(hmContext , (CtgTab) "
				+ tabJavaStr + ", (HashMap) " + rowsJavaStr + ")");
		return sb.toString();
	}

	/**
	 * Adds the package imports required by the generated Java code to the
	 * imports of the superclass.
	 * 
	 * @return A unique HashSet of imports
	 */
	@Override
	public HashSet getImports() {
		// Additions go into the superclass's set; duplicates are ignored.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		// This import lets the short CtgTab cast in getJava resolve.
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		return hs;
	}

	// Operands for the tab and the rows.
	protected IOperation m_iopTab;
	protected IOperation m_iopRows;

	private static Logger logger = Logger
			.getLogger(GenSetCtgTabRowOperation.class.getName());

	}
