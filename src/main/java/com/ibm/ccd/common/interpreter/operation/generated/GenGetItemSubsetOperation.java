/*
 * Builds a subset of an item set by taking the ids between a start position and an optional end
 * position and wrapping them in a new ItemSet on the collaboration area's catalog. _init stores
 * the operand operations, and _invoke evaluates them against the context map and passes the
 * results to the static execute. getJava emits a call to the same execute method. getImports
 * supplies the type names that the emitted call needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetItemSubsetOperation extends COperation
{

	private static Logger logger = Logger.getLogger(GenGetItemSubsetOperation.class.getName());
	protected IOperation m_iopColArea;
	protected IOperation m_iopItems;
	protected IOperation m_iopStart_point;
	protected IOperation m_iopEnd_point;

	public GenGetItemSubsetOperation()
	{
		m_iopColArea = null;
		m_iopItems = null;
		m_iopStart_point = null;
		m_iopEnd_point = null;
	}

	/**
	 * Operands arrive in the order area, items, start, end; the end operand is optional, so a
	 * three-element list leaves m_iopEnd_point null.
	 */
	protected void _init(ArrayList al)
		throws AustinException
	{
		m_iopColArea = (IOperation)al.get(0);
		m_iopItems = (IOperation)al.get(1);
		m_iopStart_point = (IOperation)al.get(2);
		if(al.size() > 3)
			m_iopEnd_point = (IOperation)al.get(3);
	}

	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// A missing operand passes null to execute rather than being evaluated.
		ICollaborationArea colArea = m_iopColArea != null ? (ICollaborationArea)m_iopColArea.invoke(hmContext) : null;
		IItemSet items = m_iopItems != null ? (IItemSet)m_iopItems.invoke(hmContext) : null;
		Integer start_point = m_iopStart_point != null ? (Integer)m_iopStart_point.invoke(hmContext) : null;
		Integer end_point = m_iopEnd_point != null ? (Integer)m_iopEnd_point.invoke(hmContext) : null;
		return execute(hmContext, colArea, items, start_point, end_point);
	}

	public static Object execute(HashMap hmContext, ICollaborationArea colArea, IItemSet items, Integer start_point, Integer end_point)
		throws AustinException
	{
		ICatalog ctg;
		int start;
		int end;
		int id_array[];
		// The new set is bound to the catalog that contains the collaboration area.
		ctg = (ICatalog)colArea.getContainer();
		// Missing or out-of-range bounds fall back to the start or end of the set
		start = start_point == null || start_point.intValue() < 0 ? 0 : start_point.intValue();
		// For a set of 10 items, an end of 15 or -1 becomes 10 while an end of 4 stays 4; start is
		// only floored at zero.
		end = end_point == null || end_point.intValue() > items.getSize() || end_point.intValue() < 0 ? items.getSize() : end_point.intValue();
		id_array = items.getIdSource().getIds(start, end);
		// The subset keeps the source set's read-only flag.
		return new ItemSet(ctg, id_array, items.isReadOnly());
	}

	public String getReturnType()
	{
		String ret = null;
		return ret;
	}

	public String getJava()
	{
		// Absent operands are emitted as the literal null, matching how _invoke passes null for
		// them.
		String rc = m_iopColArea != null ? m_iopColArea.getJava() : "null";
		String ie_id = m_iopItems != null ? m_iopItems.getJava() : "null";
		String sp_id = m_iopStart_point != null ? m_iopStart_point.getJava() : "null";
		String ep_id = m_iopEnd_point != null ? m_iopEnd_point.getJava() : "null";
		StringBuffer sb = new StringBuffer();
		sb.append((new StringBuilder("GenGetItemSubsetOperation.execute(hmContext , (ICollaborationArea) ")).append(rc).append(", (IItemSet) ").append(ie_id).append(", (Integer) ").append(sp_id).append(", (Integer) ").append(ep_id).append(")").toString());
		return sb.toString();
	}

	public HashSet getImports()
	{
		// Adds the types named in the emitted execute call to the parent's import set.
		HashSet list = super.getImports();
		list.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		list.add("com.ibm.ccd.content.interfaces.ICatalog");
		list.add("com.ibm.ccd.content.common.ItemSet");
		list.add("com.ibm.ccd.content.interfaces.IItemSet");
		list.add("com.ibm.ccd.content.interfaces.IItem");
		return list;
	}

}
