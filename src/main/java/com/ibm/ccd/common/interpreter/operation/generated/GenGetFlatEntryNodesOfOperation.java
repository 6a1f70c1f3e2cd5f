/*
 * Exposes the script call that flattens an entry node, so the interpreter can either run it or
 * emit equivalent Java source. _init stores the single argument operation. _invoke evaluates that
 * argument against the context, casts it to EntryNode and hands it to the static execute, which
 * delegates to ScriptOperationsEntry.getFlatEntryNodesOf. getJava builds the matching execute call
 * from the argument's own Java text. Until _init has run, the argument is null, so null is
 * evaluated and "null" is emitted.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;

import java.util.HashMap;
import java.util.HashSet;

public class GenGetFlatEntryNodesOfOperation
	extends
		com.ibm.ccd.common.interpreter.operation.COperation
{
	private static Logger logger =
			Logger.getLogger(GenGetFlatEntryNodesOfOperation.class.getName());

	/** parameter.. */
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopEntryNode;

	// default constructor
	public GenGetFlatEntryNodesOfOperation () { m_iopEntryNode = null;; }

	/**
	 * initializes this operation
	 * 
	 */
	protected void
			_init (java.util.ArrayList al)
			throws com.ibm.ccd.common.error.AustinException
	{
		try {
			// Only element 0 is read. An empty list makes get throw IndexOutOfBoundsException, and
			// a non-IOperation element throws ClassCastException.
			m_iopEntryNode =
					(com.ibm.ccd.common.interpreter.interfaces.IOperation) al
							.get(0);
		} catch (Exception x) {
			throw x;
		}
	}

	/**
	 *  invokes this operation
	 * 
	 */
	protected Object
			_invoke (HashMap hmContext)
			throws com.ibm.ccd.common.error.AustinException
	{
		com.ibm.ccd.serialized.common.EntryNode entryNode = null;
		// evaluate entryNode
		if ( m_iopEntryNode != null ) {
			// The argument's result must be an EntryNode or the cast throws ClassCastException.
			// With no argument operation, null reaches execute.
			entryNode =
					(com.ibm.ccd.serialized.common.EntryNode)
						m_iopEntryNode.invoke (hmContext);
		}
		// call method
		return (Object) execute(hmContext,entryNode );
	}

	/**
	 * execute this operation (for simple usage)
	 */
	public static Object
			execute (
				HashMap hmContext ,
				com.ibm.ccd.serialized.common.EntryNode entryNode)
			throws com.ibm.ccd.common.error.AustinException
	{
		return (Object)ScriptOperationsEntry.getFlatEntryNodesOf ( hmContext ,entryNode );
	}

	/** getReturnType
	 * 
	 */
	public String
			getReturnType ()
	{
		return null;
	}

	/** getJava
	 * 
	 */
	public String
			getJava ()
	{
		// convert parameter m_iopEntryNode to code-representation
		String codeEntryNode = "null";
		if ( m_iopEntryNode != null ) {
			// The nested operation's Java text is spliced in as is. For example, "x" yields
			// "GenGetFlatEntryNodesOfOperation.execute(hmContext ,
			// (com.ibm.ccd.serialized.common.EntryNode) x)", which needs a hmContext variable in
			// scope where it is compiled.
			codeEntryNode = m_iopEntryNode.getJava () ;
		}
		// construct code-representation for the whole operation
		StringBuffer sb = new StringBuffer();
		sb.append (
			"GenGetFlatEntryNodesOfOperation.execute(hmContext , "+
			"(com.ibm.ccd.serialized.common.EntryNode) "+codeEntryNode+")"
		);
		return sb.toString();
	}

	/** getImports
	 * 
	 */
	public HashSet
			getImports ()
	{
		HashSet hsReturn = super.getImports() ;
		// The wildcard import is added to the set the parent returned, and that same set is
		// returned.
		hsReturn.add ( "com.ibm.ccd.element.common.*" ) ;
		return hsReturn;
	}

}
