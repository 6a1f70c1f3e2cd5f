/*
 * Wraps one collaboration-area script call as an interpreter operation node with two child
 * operations. _init stores the children from the argument list, and _invoke evaluates them against
 * the context map. It then hands their results to the static execute, which pulls the database
 * context out of the same map and delegates to the script operation. getJava emits source text
 * calling that same static execute with the children's generated code, and getImports supplies the
 * packages that text relies on. Both children stay null until _init runs, so invoking earlier
 * passes null for both arguments.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This is a generated operation type of wrapper object on the Collaboration Area
 * class for the {@link com.ibm.ccd.common.script.ScriptOperationsCol_area#publishEntriesToSrcContainer(HashMap, ICollaborationArea, IEntrySet,AustinContext)} method.<br>
 */
public class GenPublishEntriesToSrcContainerOperation extends COperation 
{
	
	 private static Logger logger = Logger.getLogger(GenPublishEntriesToSrcContainerOperation.class.getName()); 
	/**
	 * constructor
	 */
	public GenPublishEntriesToSrcContainerOperation()
	{
		m_iopSourceColArea = null;
		m_iopEntrySet = null;
	}
	
	@Override
	protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException
	{
		// Argument order is fixed: index 0 is the collaboration area and index 1 the entry set,
		// and ArrayList.get throws IndexOutOfBoundsException on a list shorter than two.
		m_iopSourceColArea = (IOperation) al.get(0);
		m_iopEntrySet = (IOperation) al.get(1);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
	{
		Object objRet;
	

	// The source area is evaluated before the entry set; a missing child gives a null argument,
	// while a child returning another type fails the cast with ClassCastException.
	ICollaborationArea sourceColArea = (ICollaborationArea) ((m_iopSourceColArea == null) ? null : m_iopSourceColArea.invoke(hmContext) );
	IEntrySet entrySet = (IEntrySet) ((m_iopEntrySet == null) ? null : m_iopEntrySet.invoke(hmContext) );

	objRet = execute (hmContext , sourceColArea , entrySet);
	return objRet;
	}

	/**
	 * method to invoke the {@link com.ibm.ccd.common.script.ScriptOperationsCol_area#publishEntriesToSrcContainer(HashMap, ICollaborationArea, IEntrySet, AustinContext)} operation.
	 * 
	 * @param hmContext <i>HashMap</i> The execution context.
	 * @param sourceColArea <i>com.ibm.ccd.workflow.interfaces.ICollaborationArea</i> The source collaboration area object.
	 * @param entrySet <i>com.ibm.ccd.element.interfaces.IEntrySet</i> The entry set to publish to source container.
	 * @return Object
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext , ICollaborationArea sourceColArea , IEntrySet entrySet) throws com.ibm.ccd.common.error.AustinException
	{
	Object result = null;
	// If the map holds nothing under the db key, ctx is null and is passed on as is.
	AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	result = com.ibm.ccd.common.script.ScriptOperationsCol_area.publishEntriesToSrcContainer (hmContext , sourceColArea , entrySet , ctx);
	return result;
	}

	@Override
	public String getReturnType()
	{
		// Null means this operation reports no declared return type.
		return null;
	}

	@Override
	public String getJava()
	{
		// A missing child becomes the literal text null, so the emitted call keeps two arguments.
		String strParam0 = (m_iopSourceColArea == null) ? "null" : m_iopSourceColArea.getJava();
		String strParam1 = (m_iopEntrySet == null) ? "null" : m_iopEntrySet.getJava();

		StringBuffer sb = new StringBuffer();
		// With children emitting a and b, the result is
		// GenPublishEntriesToSrcContainerOperation.execute(hmContext , (ICollaborationArea) a,
		// (IEntrySet) b).
		sb.append("GenPublishEntriesToSrcContainerOperation.execute(hmContext , ");
		sb.append("(ICollaborationArea) ");
		sb.append(strParam0).append(", (IEntrySet) ").append(strParam1).append(")");
		
		String result = sb.toString();
		return result;
	}

	@Override
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// These wildcards let the ICollaborationArea and IEntrySet casts in getJava resolve in the
		// generated source.
		hs.add("com.ibm.ccd.workflow.interfaces.*");
		hs.add("com.ibm.ccd.workflow.common.*");
		hs.add("com.ibm.ccd.workflow.common.events.*");
		hs.add("com.ibm.ccd.element.interfaces.*");

		return hs;
	}
	/**
	 * Both children are set only by _init and read by _invoke and getJava.
	 */
	protected IOperation m_iopSourceColArea;
	protected IOperation m_iopEntrySet;
}
