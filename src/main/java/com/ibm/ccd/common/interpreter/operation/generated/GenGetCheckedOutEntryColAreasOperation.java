/*
 * Script operation that evaluates its one operand to an entry and passes it, with the database
 * context from the shared context map, to ScriptOperationsEntry.getCheckedOutEntryColAreas. _init
 * stores the operand that both paths read. _invoke makes the call directly, while getJava emits
 * source that calls the same static execute at run time.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCheckedOutEntryColAreasOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetCheckedOutEntryColAreasOperation.class.getName());

	protected IOperation m_iopEntry;

	public GenGetCheckedOutEntryColAreasOperation() {
		m_iopEntry = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is read, so extra arguments are ignored. An empty list makes
		// get(0) throw IndexOutOfBoundsException.
		this.m_iopEntry = (IOperation) al.get(0);
		return;
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// With no operand the entry passed on is null. An operand result that is not an IEntry
		// fails with ClassCastException.
		IEntry parmvarEntry = (IEntry) ((m_iopEntry == null) ? null : m_iopEntry.invoke(hmContext));

		return execute(hmContext, parmvarEntry);
	}

	public static Object execute(HashMap hmContext, IEntry entry) throws AustinException {
		// The context is taken from the db key of the map. If that key is absent, null is passed
		// on.
		AustinContext parmvarCtx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsEntry.getCheckedOutEntryColAreas(hmContext, entry, parmvarCtx);
	}

	@Override
	public String getReturnType() {
		return null;
	}

	/*
	 * Builds the Java source that calls execute() with the compiled entry operand.
	 */
	@Override
	public String getJava() {
		String parmvarEntry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();

		String strJava = "";
		StringBuffer macroExpansion = new StringBuffer();

		// The emitted call expects a variable named hmContext in the generated code. The cast uses
		// the fully qualified IEntry name, so it needs no import.
		macroExpansion.append("GenGetCheckedOutEntryColAreasOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) " + parmvarEntry + ")");
		strJava = macroExpansion.toString();

		return strJava;
	}

	@Override
	public HashSet getImports() {
		// Extends the parent's import set with two package wildcards for the generated source.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.interpreter.util.*");
		return hs;
	}
}
