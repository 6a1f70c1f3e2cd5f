/*
 * Implements a script operation that drops an entry from a collaboration area. _init stores two
 * operand operations. _invoke evaluates them against the context map and passes the results to the
 * static execute. execute looks up the database context and delegates to
 * ScriptOperationsCol_area.dropEntry. getJava renders the same call as Java source text, and
 * getImports lists the types that text names.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDropEntryOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenDropEntryOperation.class.getName());

	protected IOperation m_iopColArea = null;
	protected IOperation m_iopEntry = null;

	/**
	 * The operand list must hold at least two entries, collaboration area first and entry second;
	 * a shorter list makes get throw.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopColArea = (IOperation)al.get(0);
		m_iopEntry = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Operands are evaluated in order, area before entry; a null operand yields a null
		// argument here rather than an error.
		ICollaborationArea colArea = (m_iopColArea != null ? (ICollaborationArea)m_iopColArea.invoke(hmContext):null);
		IEntry entry = (m_iopEntry != null ? (IEntry)m_iopEntry.invoke(hmContext):null);
		return execute(hmContext, colArea, entry);
	}

	public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntry entry) throws AustinException
	{
	    // The database context is read from the context map under the db key and passed on with
	    // the two arguments.
	    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCol_area.dropEntry(hmContext, colArea, entry, ctx);
	}

	public String getReturnType()
	{
		// Reports no return type name, unlike the operations that name String or Boolean.
		return null;
	}

	public String getJava()
	{
		String colArea = (m_iopColArea == null ? "null" : m_iopColArea.getJava());
		String entry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenDropEntryOperation.execute(hmContext , (ICollaborationArea) "+colArea+", (IEntry) "+entry+")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.element.interfaces.IEntry");
		hs.add("com.ibm.ccd.workflow.common.events.DropEvent");
		return hs;
	}
}
