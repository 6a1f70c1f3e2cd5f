/*
 * Script operation that yields the parent of an entry node. _init stores a child operation taken
 * from the argument list. _invoke evaluates that child against the context and passes the result
 * to the static execute, which delegates to ScriptOperationsEntry.getEntryNodeParent. getJava
 * emits a call to that same execute as source text, so interpreted and generated code share one
 * path.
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

public class GenGetEntryNodeParentOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenGetEntryNodeParentOperation.class.getName());

	protected IOperation m_iopEntryNode;

	/**
	 *  Constructor.
	 */
	public GenGetEntryNodeParentOperation () {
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
		// IndexOutOfBoundsException, and a non-IOperation element fails the cast.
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
			// A child result that is not an EntryNode fails this cast with ClassCastException;
			// with no child set, null goes on to execute.
			entryNodeParameter = (EntryNode) m_iopEntryNode.invoke(hmContext);
		}
		
		return execute(hmContext, entryNodeParameter);
	}

	public static Object execute(HashMap hmContext, EntryNode entryNode) throws AustinException {
		return ScriptOperationsEntry.getEntryNodeParent(hmContext, entryNode);
	}

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		String entryNodeOperation = "null";
		
		if (m_iopEntryNode != null) {
			entryNodeOperation = m_iopEntryNode.getJava();
		}
		
		StringBuffer sb = new StringBuffer();
		// The short EntryNode cast in the emitted code compiles only because getImports adds that
		// class to the import set.
		sb.append("GenGetEntryNodeParentOperation.execute(hmContext , (EntryNode) " + entryNodeOperation + ")");
		return sb.toString();
	}

	@Override
	public HashSet getImports () {
		HashSet hs;
		hs = super.getImports();
		hs.add("com.ibm.ccd.serialized.common.EntryNode");
		return hs;
	}

}
