/*
 * Builds a worklist work-entry list from a script call with one required and two optional
 * arguments, each given as a child operation. _init stores the children by position, _invoke
 * evaluates them against the script context map, and the static execute forwards the results plus
 * the context's database AustinContext to ScriptOperationsWorklist.newWorkEntryList. getJava emits
 * source that calls the same execute method, so interpreted and generated code follow one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewWorkEntryListOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenNewWorkEntryListOperation.class.getName());

	protected IOperation m_iopCtgOrSelection;

	protected IOperation m_iopSortingNodeId;

	protected IOperation m_iopSortingOrder;

	public GenNewWorkEntryListOperation()
	{
		m_iopCtgOrSelection = null;
		m_iopSortingNodeId = null;
		m_iopSortingOrder = null;
	}

	/**
	 * Positions are fixed: 0 is the category or selection, 1 the sorting node id, 2 the sorting
	 * order. An empty list makes get(0) throw IndexOutOfBoundsException; absent trailing children
	 * stay null.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopCtgOrSelection = (IOperation) al.get(0);
		if (al.size() > 1)
			m_iopSortingNodeId = (IOperation) al.get(1);
		if (al.size() > 2)
			m_iopSortingOrder = (IOperation) al.get(2);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		Object oCtgOrSelection = null;
		Integer oSortingNodeId = null;
		String oSortingOrder = null;
		if (m_iopCtgOrSelection != null)
			oCtgOrSelection = m_iopCtgOrSelection.invoke(hmContext);
		// An unset child passes null to execute. A child that returns a non-Integer or non-String
		// value fails here with ClassCastException.
		if (m_iopSortingNodeId != null)
			oSortingNodeId = (Integer) m_iopSortingNodeId.invoke(hmContext);
		if (m_iopSortingOrder != null)
			oSortingOrder = (String) m_iopSortingOrder.invoke(hmContext);
		return execute(hmContext, oCtgOrSelection, oSortingNodeId, oSortingOrder);
	}
	
	public static Object execute(HashMap hmContext, Object oCtgOrSelection, Integer oSortingNodeId, String oSortingOrder) throws AustinException 
	{
		// The AustinContext is looked up in the same map under the db key, so callers must have
		// placed it there.
		AustinContext context1 = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsWorklist.newWorkEntryList(hmContext, oCtgOrSelection, oSortingNodeId, oSortingOrder, context1);
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		String java1;
		String java2;
		String java3;
		// Each missing child becomes the literal null. With only the first child, the output ends
		// "(Integer) null, (String) null)". The emitted code expects a variable named hmContext in
		// scope.
		java1 = m_iopCtgOrSelection == null? "null" :  m_iopCtgOrSelection.getJava();
		java2 = m_iopSortingNodeId == null? "null" :  m_iopSortingNodeId.getJava();
		java3 = m_iopSortingOrder == null? "null" :  m_iopSortingOrder.getJava();
		StringBuffer stringbuffer = new StringBuffer();
		stringbuffer.append("GenNewWorkEntryListOperation.execute(hmContext , (Object) ").append(java1).append(", (Integer) ").append(java2).append(", (String) ").append(java3).append(")");
		return stringbuffer.toString();
	}

	public HashSet getImports()
	{
		// Adds these packages to the superclass's import set so the generated source compiles.
		HashSet hashset = super.getImports();
		hashset.add("com.ibm.ccd.content.interfaces.*");
		hashset.add("com.ibm.ccd.content.common.*");
		hashset.add("com.ibm.ccd.element.interfaces.*");
		hashset.add("com.ibm.ccd.element.common.*");
		hashset.add("com.ibm.ccd.common.context.*");
		hashset.add("com.ibm.ccd.common.error.*");
		return hashset;
	}
}
