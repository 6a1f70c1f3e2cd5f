/*
 * Script operation that yields the path of an entry node. _init stores a child operation from the
 * argument list. _invoke evaluates it against the context and hands the EntryNode to the static
 * execute, which delegates to ScriptOperationsEntry.getEntryNodePath. getJava emits a call to that
 * same execute as source text for generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntryNodePathOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenGetEntryNodePathOperation.class.getName());

	protected IOperation m_iopEntryNode;

	/**
	 *  Constructor.
	 */
	public GenGetEntryNodePathOperation () {
		super();
		m_iopEntryNode = null;
	}

	/**
	 *  Initialize the operation.  Gets the parameter operation
	 *  from the argument list.
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException  {
		// Only the first argument is read; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopEntryNode = (IOperation)al.get(0);
	}

	/**
	 *  Execute the operation.
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException  {
		// Get the parameter value(s)
		EntryNode entryNodeParameter = null;
		if (m_iopEntryNode != null) {
			// A child result that is not an EntryNode fails this cast; a missing child leaves the
			// parameter null for execute.
			entryNodeParameter = (EntryNode) m_iopEntryNode.invoke(hmContext);
		}
		
		return execute(hmContext, entryNodeParameter);
	}

	public static Object execute(HashMap hmContext, EntryNode entryNode) throws AustinException {
		return ScriptOperationsEntry.getEntryNodePath(hmContext, entryNode);
	}

	@Override
	public String getReturnType() {
		return "java.lang.String";
	}

	@Override
	public String getJava() {
		String entryNodeOperation = "null";
		
		if (m_iopEntryNode != null) {
			entryNodeOperation = m_iopEntryNode.getJava();
		}
		
		StringBuffer sb = new StringBuffer();
		// The cast is fully qualified, so getImports adds nothing beyond the superclass imports.
		sb.append("GenGetEntryNodePathOperation.execute(hmContext , (com.ibm.ccd.serialized.common.EntryNode) " + entryNodeOperation + ")");
		return sb.toString();
	}

	@Override
	public HashSet getImports () {
		HashSet hs;
		hs = super.getImports();
		return hs;
	}

}
