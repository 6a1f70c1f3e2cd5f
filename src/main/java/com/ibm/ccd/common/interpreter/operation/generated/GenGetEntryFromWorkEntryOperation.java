/*
 * Connects the script operation getEntryFromWorkEntry to the interpreter. _init stores the single
 * argument operation. _invoke evaluates that argument against the context map and passes the
 * resulting work entry to the static execute, which delegates to ScriptOperationsWorklist. getJava
 * emits source text that calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class specifies base initialization and invocation for the internal
 * operation invoked as "getEntryFromWorkEntry"
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GenGetEntryFromWorkEntryOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetEntryFromWorkEntryOperation.class.getName());
	protected IOperation m_iopWorkEntry;
	
	@Override
	public String getReturnType() {
		return null;
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The first argument is the work-entry expression; an empty list makes get(0) throw, while
		// a null element is carried on as a null work entry.
		m_iopWorkEntry = (IOperation) al.get(0);

		return;
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		com.ibm.ccd.element.interfaces.IWorkEntry workEntry = null;
		// A missing operand yields null instead of failing here; a non-IWorkEntry result throws
		// ClassCastException.
		workEntry = (com.ibm.ccd.element.interfaces.IWorkEntry) (m_iopWorkEntry != null ? m_iopWorkEntry.invoke(hmContext) : null);
		
		Object oResult = execute(hmContext, workEntry);
		
		
		return oResult;
	}

	public static Object execute(HashMap hmContext, com.ibm.ccd.element.interfaces.IWorkEntry workEntry)
			throws AustinException {
		return ScriptOperationsWorklist.getEntryFromWorkEntry(hmContext, workEntry);
	}
	
	
	public String getJava() {
		String sWorkEntry;

		sWorkEntry = "null";
		if (m_iopWorkEntry != null) {
			sWorkEntry = m_iopWorkEntry.getJava();
		}

		StringBuffer sbResult = new StringBuffer();

		// The short cast name IWorkEntry resolves only because getImports adds the element
		// interfaces package.
		sbResult.append("GenGetEntryFromWorkEntryOperation.execute(" + "hmContext" + " , (IWorkEntry) " + sWorkEntry + ")");
	
		return sbResult.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet result = super.getImports();

		result.add("com.ibm.ccd.element.interfaces.*");

		return result;
	}
	
}
