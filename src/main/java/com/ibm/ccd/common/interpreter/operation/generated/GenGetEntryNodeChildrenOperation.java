/*
 * Wraps a script operation that looks up an entry node's children. At init it keeps one argument
 * operation. At invoke it evaluates that argument against the context map and passes the resulting
 * EntryNode to the static execute, which delegates to ScriptOperationsEntry.getEntryNodeChildren.
 * getJava emits source that calls the same execute method.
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

public class GenGetEntryNodeChildrenOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetEntryNodeChildrenOperation.class.getName());

	protected IOperation m_iopEntryNode = null;

	@Override
	protected void _init(ArrayList al)
			throws AustinException
	{
		int i=0;

		// Only the first list element is read; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopEntryNode = (IOperation)al.get(i++);
	}

	protected Object _invoke(HashMap _hmContext)
			throws AustinException
	{
		// A missing argument operation yields a null node instead of failing; a result that is not
		// an EntryNode throws ClassCastException.
		EntryNode entryNode = m_iopEntryNode != null ? (EntryNode) m_iopEntryNode.invoke(_hmContext) : null;

		Object returnObject = execute(_hmContext , entryNode);

		return returnObject;
	}

	public static Object execute(HashMap hmContext , EntryNode entryNode)
			throws AustinException
	{
		Object returnObject = ScriptOperationsEntry.getEntryNodeChildren( hmContext , entryNode );

		return returnObject;
	}

	public String getReturnType()
	{
		// This operation declares no return type.
		String returnType = null;

		return returnType;
	}

	public String getJava()
	{
		// A missing argument is written as the literal null, giving
		// "GenGetEntryNodeChildrenOperation.execute(hmContext , (EntryNode) null)"; the emitted
		// code expects a variable named hmContext in scope.
		String entryNode = m_iopEntryNode == null ? "null" : m_iopEntryNode.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetEntryNodeChildrenOperation.execute(hmContext , (EntryNode) " + entryNode + ")" );

		String javaCode = sb.toString();

		return javaCode;
	}

	public HashSet getImports()
	{
		HashSet imports = super.getImports();

		// The generated cast uses the short name EntryNode, so the generated code needs this
		// import to compile.
		imports.add( "com.ibm.ccd.serialized.common.EntryNode" );

		return imports;
	}
}
