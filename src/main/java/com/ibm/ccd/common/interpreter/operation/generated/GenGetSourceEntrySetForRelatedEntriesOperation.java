/*
 * Wraps a script-interpreter operation that evaluates an entry operand and an optional
 * filter-container operand, then passes both to
 * ScriptOperationsEntry.getSourceEntrySetForRelatedEntries along with the database context taken
 * from the script context map. _init stores the child operations, which _invoke evaluates and
 * getJava renders as source text. The generated text calls the same static execute method that
 * _invoke uses.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation to return a set of entries that source the given entry
 */
public class GenGetSourceEntrySetForRelatedEntriesOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetSourceEntrySetForRelatedEntriesOperation.class.getName());
	
	/**
	 * Entry operand; when null, execute receives a null entry.
	 */
	protected IOperation m_iopEntry = null;
	/**
	 * Optional filter operand; stays null when the argument list has only one element.
	 */
	protected IOperation m_iopFilterContainer = null;

	/**
	 * Constructor 
	 */
	public GenGetSourceEntrySetForRelatedEntriesOperation()
	{
		super();
	}
	
	/**
	 * Initialize the internal variables from the argument list.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		// The argument list needs at least one element, since ArrayList.get(0) throws on an empty
		// list.
		m_iopEntry = (IOperation)al.get(0);
		
		if (al.size() > 1) {
			m_iopFilterContainer = (IOperation)al.get(1);
		}
		
		return;
	}

	/**
	 * Invoke using the context given.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		IEntry entry = null;
		if (m_iopEntry != null) {
			// A result that is not an IEntry raises a ClassCastException here.
			entry = (IEntry)(m_iopEntry.invoke(hmContext));	
		}
		
		IContainer filterContainer = null;
		if (m_iopFilterContainer != null) {
			filterContainer = (IContainer)(m_iopFilterContainer.invoke(hmContext));	
		}
		
		return execute(hmContext, entry, filterContainer);
	}
	
	public static Object execute(HashMap hmContext, IEntry entry, IContainer filterContainer) throws AustinException
	{
		//Punch through context and get DB
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		// The result is returned unchanged as an Object, so callers decide its type.
		Object sourceEntries = ScriptOperationsEntry.getSourceEntrySetForRelatedEntries(hmContext, entry, filterContainer, ctx);

		return sourceEntries;
	}
	

	/**
	 * Returns the return type of this operation.
	 */
	public String getReturnType()
	{
		String RT = null;
		return RT;
	}
	
	/**
	 * Returns the java representation of the operation
	 */
	public String getJava()
	{
		// Each operand renders as its own Java or the literal "null", so the emitted call always
		// has three arguments; with no filter it ends "(com.ibm.ccd.element.interfaces.IContainer)
		// null)".
		String snar = m_iopEntry == null ? "null" : m_iopEntry.getJava();
		
		String fc;
		if (m_iopFilterContainer == null) {
			fc = "null";
		}
		else {
			fc = m_iopFilterContainer.getJava();			
		}
		
		StringBuffer sb = new StringBuffer();
		// The emitted text refers to a variable named hmContext, which the surrounding generated
		// code must declare.
		sb.append("GenGetSourceEntrySetForRelatedEntriesOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) " + snar + ", (com.ibm.ccd.element.interfaces.IContainer) " + fc + ")");				
		return sb.toString();
	}
	
	/**
	 * Returns the class imports needed by this operation
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Adds these package wildcards to the imports inherited from COperation so the generated
		// code compiles.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		
		return hs;
	}
}
