/*
 * Connects the script operation getEntryId to the interpreter. The single argument operation is
 * evaluated against the context map, cast to IEntry and passed to the static execute, which
 * delegates to ScriptOperationsEntry. getJava emits a call to that same execute, and getReturnType
 * declares java.lang.Integer.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class specifies base initialization and invocation for the internal
 * operation invoked as "getEntryId"
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GenGetEntryIdOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetEntryIdOperation.class.getName());
	protected IOperation m_iopEntry;
	
	@Override
	public String getReturnType() {
		return "java.lang.Integer";
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		m_iopEntry = (IOperation) al.get(0);

		return;
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		com.ibm.ccd.element.interfaces.IEntry entry = null;
		// A missing operand passes null on; a non-IEntry result throws ClassCastException.
		entry = (com.ibm.ccd.element.interfaces.IEntry) (m_iopEntry != null ? m_iopEntry.invoke(hmContext) : null);
		
		Object oResult = execute(hmContext, entry);
		
		
		return oResult;
	}

	public static Object execute(HashMap hmContext, com.ibm.ccd.element.interfaces.IEntry entry)
			throws AustinException {
		return ScriptOperationsEntry.getEntryId(hmContext, entry);
	}
	
	
	public String getJava() {
		String sEntry;

		// With no operand the emitted text becomes GenGetEntryIdOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IEntry) null).
		sEntry = "null";
		if (m_iopEntry != null) {
			sEntry = m_iopEntry.getJava();
		}

		StringBuffer sbResult = new StringBuffer();

		// The cast is fully qualified, so getImports needs nothing beyond the inherited set.
		sbResult.append("GenGetEntryIdOperation.execute(" + "hmContext" + " , (com.ibm.ccd.element.interfaces.IEntry) " + sEntry + ")");
	
		return sbResult.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet result = super.getImports();

		
		return result;
	}
	
}
