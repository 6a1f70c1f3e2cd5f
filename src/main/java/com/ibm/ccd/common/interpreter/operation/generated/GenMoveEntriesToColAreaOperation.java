/*
 * Wraps the script-level move of entries between collaboration areas as an interpreter operation
 * node. _init stores three child operations in a fixed order: the source area, the entry set and
 * the destination name. _invoke evaluates each child against the context map, using null for any
 * child that is absent. It passes the results to the static execute, which pulls the database
 * context from the map and delegates to ScriptOperationsCol_area.moveEntriesToColArea. getJava
 * renders the same call as Java source text, and getImports adds the packages that text relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 
 * This class is a generated class that moves an entrySet to the specified collaboration area
 * by delegating to ScriptOperationsCol_area.moveEntriesToColArea.
 * 
 * The java code generated is as follows : 
 * 
 * GenMoveEntriesToColAreaOperation.execute(hmContext , (ICollaborationArea) "String ICollaborationArea", (IEntrySet) "String IEntrySet", (String) "String String")
 * 
 * This code is Generated
 * 
 */

public class GenMoveEntriesToColAreaOperation extends COperation {

	private static Logger logger 				= Logger.getLogger(GenMoveEntriesToColAreaOperation.class.getName());

	/**
	 * Child operations supplying the three arguments; they stay null until _init assigns them.
	 */
	protected IOperation m_iopSourceColArea;
	protected IOperation m_iopEntrySet;
	protected IOperation m_iopDestColAreaName;

	public GenMoveEntriesToColAreaOperation(){
		m_iopSourceColArea = null;
		m_iopEntrySet = null;
		m_iopDestColAreaName = null;
	}

	@SuppressWarnings("unchecked")
	protected void _init(ArrayList al) throws AustinException
	{
		// Argument positions are fixed: index 0 is the source area, 1 the entry set and 2 the
		// destination name; a list with fewer than three elements makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopSourceColArea  = (IOperation)al.get(0);
		m_iopEntrySet  = (IOperation)al.get(1);
		m_iopDestColAreaName  = (IOperation)al.get(2);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Get the arguments
		ICollaborationArea sourceColArea = (m_iopSourceColArea != null) ? (ICollaborationArea)m_iopSourceColArea.invoke(hmContext) : null;
		// Children are evaluated in argument order, so any side effects of the source-area child
		// happen before those of the entry-set child.
		IEntrySet entrySet = (m_iopEntrySet != null) ? (IEntrySet)m_iopEntrySet.invoke(hmContext) : null;
		String destColAreaName = (m_iopDestColAreaName != null) ? (String)m_iopDestColAreaName.invoke(hmContext) : null;

		// Execute the method
		return execute(hmContext, sourceColArea, entrySet, destColAreaName);
	}
	
	public static Object execute(HashMap hmContext, ICollaborationArea sourceColArea, IEntrySet entrySet, String destColAreaName)
			throws AustinException 
	{
		//Get the database context for Austin from the script context
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);		
		// The context is read under CTX_ENUM.db; if the map has no such entry, null is passed on
		// as ctx.
		return ScriptOperationsCol_area.moveEntriesToColArea(hmContext, sourceColArea, entrySet, destColAreaName, ctx);
	}

	public String getReturnType()
	{
		// No return type name is declared for this operation.
		return null;
	}

	public String getJava()
	{
		// An absent child renders as the literal text null so the emitted call still has three
		// arguments, for example "(IEntrySet) null".
		String sourceColAreaJava = (m_iopSourceColArea != null) ? m_iopSourceColArea.getJava()  : "null";
		String entrySetJava = (m_iopEntrySet != null) ? m_iopEntrySet.getJava()  : "null";
		String destColAreaNameJava = (m_iopDestColAreaName != null) ? m_iopDestColAreaName.getJava()  : "null";
		StringBuffer sb = new StringBuffer();
		sb.append("GenMoveEntriesToColAreaOperation.execute(hmContext , (ICollaborationArea) "+sourceColAreaJava+", (IEntrySet) "+entrySetJava+", (String) "+destColAreaNameJava+")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		// Extends the set from the superclass so that the interface casts in the getJava output
		// resolve.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.workflow.interfaces.*");
		imports.add("com.ibm.ccd.workflow.common.*");
		imports.add("com.ibm.ccd.workflow.common.events.*");
		imports.add("com.ibm.ccd.element.interfaces.*");
		return imports;
	}
}
