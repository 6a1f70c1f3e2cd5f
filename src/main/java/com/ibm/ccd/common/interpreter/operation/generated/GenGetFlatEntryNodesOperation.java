/*
 * Exposes the script call that flattens an IEntry, so the interpreter can either run it or emit
 * equivalent Java source; it takes a required entry argument and an optional Boolean one. _init
 * stores one or two argument operations. _invoke evaluates each stored operation against the
 * shared context, casts the results and passes them with the context to the static execute, which
 * calls ScriptOperationsEntry.getFlatEntryNodes with the context and the entry. getJava mirrors
 * this by emitting an execute call built from each argument's Java text, using "null" for an
 * absent one.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;

import java.util.HashMap;
import java.util.HashSet;

public class GenGetFlatEntryNodesOperation
	extends
		com.ibm.ccd.common.interpreter.operation.COperation
{
	private static Logger logger =
			Logger.getLogger(GenGetFlatEntryNodesOperation.class.getName());

	/** parameter.. */
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopEntry;

	/**
	 * Stays null when _init receives a one-element list.
	 */
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopBSkipEmptyGrouping;

	// default constructor
	public GenGetFlatEntryNodesOperation () { m_iopEntry = null;m_iopBSkipEmptyGrouping = null;; }

	/**
	 * initializes this operation
	 * 
	 */
	protected void
			_init (java.util.ArrayList al)
			throws com.ibm.ccd.common.error.AustinException
	{
		try {
			m_iopEntry =
					(com.ibm.ccd.common.interpreter.interfaces.IOperation) al
							.get(0);
			// A one-element list leaves the Boolean argument unset, and elements after index 1 are
			// never read.
			if (al.size() > 1){
				m_iopBSkipEmptyGrouping =
						(com.ibm.ccd.common.interpreter.interfaces.IOperation) al
								.get(1);
			}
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
		com.ibm.ccd.element.interfaces.IEntry entry = null;
		// evaluate entry
		if ( m_iopEntry != null ) {
			// The result must implement IEntry or the cast throws ClassCastException.
			entry =
					(com.ibm.ccd.element.interfaces.IEntry)
						m_iopEntry.invoke (hmContext);
		}
		java.lang.Boolean bSkipEmptyGrouping = null;
		// evaluate bSkipEmptyGrouping
		if ( m_iopBSkipEmptyGrouping != null ) {
			// Evaluated only when a second argument was given; the result must be a Boolean,
			// otherwise the cast throws.
			bSkipEmptyGrouping =
					(java.lang.Boolean)
						m_iopBSkipEmptyGrouping.invoke (hmContext);
		}
		// call method
		return (Object) execute(hmContext,entry ,bSkipEmptyGrouping );
	}

	/**
	 * execute this operation (for simple usage)
	 */
	public static Object
			execute (
				HashMap hmContext ,
				com.ibm.ccd.element.interfaces.IEntry entry ,
				java.lang.Boolean bSkipEmptyGrouping)
			throws com.ibm.ccd.common.error.AustinException
	{
		return (Object)ScriptOperationsEntry.getFlatEntryNodes ( hmContext ,entry );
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
		// convert parameter m_iopEntry to code-representation
		String codeEntry = "null";
		if ( m_iopEntry != null ) {
			codeEntry = m_iopEntry.getJava () ;
		}
		// convert parameter m_iopBSkipEmptyGrouping to code-representation
		String codeBSkipEmptyGrouping = "null";
		if ( m_iopBSkipEmptyGrouping != null ) {
			codeBSkipEmptyGrouping = m_iopBSkipEmptyGrouping.getJava () ;
		}
		// construct code-representation for the whole operation
		StringBuffer sb = new StringBuffer();
		// For entry text "e" and no second argument this gives
		// "GenGetFlatEntryNodesOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IEntry) e, (Boolean) null)".
		sb.append (
			"GenGetFlatEntryNodesOperation.execute(hmContext , "+
			"(com.ibm.ccd.element.interfaces.IEntry) "+codeEntry+", "+
			"(Boolean) "+codeBSkipEmptyGrouping+")"
		);
		return sb.toString();
	}

	/** getImports
	 * 
	 */
	public HashSet
			getImports ()
	{
		// No imports are added beyond those of the parent.
		HashSet hsReturn = super.getImports() ;
		return hsReturn;
	}

}
