/*
 * Evaluates a user-defined log, an entry and an optional category as child operations, then passes
 * their results to the script-level lookup for that log's entries. It can also render itself as a
 * Java call to its static execute method, along with the packages that call needs. _init must run
 * first, since it stores the operands that _invoke and getJava read.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUserDefinedLogGetEntriesForOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenUserDefinedLogGetEntriesForOperation.class.getName());
	/**
	 * Set only by _init; a null operand is passed on as a null argument.
	 */
	protected IOperation m_iopUdl;
	protected IOperation m_iopEntry;
	protected IOperation m_iopCategory;

	public GenUserDefinedLogGetEntriesForOperation(){
		super();
		m_iopUdl = null;
		m_iopEntry = null;
		m_iopCategory = null;
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// At least two operands are required: with fewer, al.get(1) throws. Anything past the
		// third is ignored.
		m_iopUdl = (IOperation)((IOperation)al.get(0));
		m_iopEntry = (IOperation)((IOperation)al.get(1));
		// the category operand is optional
		if (al.size() > 2) m_iopCategory = (IOperation)((IOperation)al.get(2));
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Operands are evaluated in order udl, entry, category against the same context, and each
		// result is cast to the type execute expects.
		UserDefinedLog udl = ( m_iopUdl != null) ? (UserDefinedLog) m_iopUdl.invoke(hmContext) : null;
		IEntry entry = ( m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext) : null;
		IEntry category = ( m_iopCategory != null) ? (IEntry) m_iopCategory.invoke(hmContext) : null;
		return execute(hmContext, udl, entry, category);
	}

	/**
	 * Static so that generated Java code can call it without an operation instance.
	 */
	public static Object execute(HashMap hmContext, UserDefinedLog udl, IEntry entry, IEntry category) throws AustinException {
		return ScriptOperationsUserdefinedlog.userDefinedLogGetEntriesFor(hmContext, udl, entry, category);
	}

	@Override
	public String getReturnType() {
		return null;	
	}
	
	@Override
	public String getJava() {
		// A missing operand is written as the literal null, so two operands give a call ending
		// "(IEntry) null)".
		String sOpUdl = (m_iopUdl == null) ? "null" : m_iopUdl.getJava();
		String sOpEntry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
		String sOpCategory = (m_iopCategory == null) ? "null" : m_iopCategory.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenUserDefinedLogGetEntriesForOperation.execute(hmContext "+", (UserDefinedLog) "+sOpUdl+", (IEntry) "+sOpEntry+", (IEntry) "+sOpCategory+")");
		return sb.toString();
	}
	@Override
	public HashSet getImports(){
		// Adds to the parent's import set the packages that the generated casts and calls rely on.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.common.util.*");
		return hs;
	}

}
