/*
 * Lets a script fetch the item linked at a node path of another item, by interpreting it or by
 * emitting Java source. _init binds two argument sub-operations in order, item then path. _invoke
 * evaluates each one against the shared context map, using null for any that is unset. It then
 * delegates to the static execute, which calls ScriptOperationsItem.getLinkedItemForNode. getJava
 * emits a call to that same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation returning the item linked to the given node path of an item.
 */
public class GenGetLinkedItemForNodeOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetLinkedItemForNodeOperation.class.getName());

	protected IOperation m_iopItem;
	protected IOperation m_iopNode_path;

	public GenGetLinkedItemForNodeOperation()
	{
		m_iopItem = null;
		m_iopNode_path = null;
		return;
	}

	protected void _init(ArrayList al)
	throws AustinException
	{
		m_iopItem = (IOperation)al.get(0);
		// The argument list must hold at least two entries, or get(1) throws
		// IndexOutOfBoundsException.
		m_iopNode_path = (IOperation)al.get(1);
		return;
	}

	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{
		IItem item = null;
		if (m_iopItem != null)
			item = (IItem)m_iopItem.invoke(hmContext);
		String node_path = null;
		if (m_iopNode_path != null)
			node_path = (String)m_iopNode_path.invoke(hmContext);
		// The item is evaluated before the path, so any side effects of the two sub-operations run
		// in that order.
		return(execute(hmContext, item, node_path));
	}

	public static Object execute(HashMap hmContext, IItem item, String node_path)
	throws AustinException
	{
		return(ScriptOperationsItem.getLinkedItemForNode(hmContext, item, node_path));
	}

	public String getReturnType()
	{
		String resultType = null;
		return(resultType);
	}

	public String getJava()
	{
		String arg0 = (m_iopItem == null ? "null" : m_iopItem.getJava());
		String arg1 = (m_iopNode_path == null ? "null" : m_iopNode_path.getJava());
		StringBuffer result = new StringBuffer();
		// Each argument's Java text is wrapped in a cast, so the untyped expression matches
		// execute's parameter types; the fully qualified IItem name means no extra import is
		// needed.
		result.append("GenGetLinkedItemForNodeOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.IItem) " + arg0 + ", (String) " + arg1 + ")");
		return(result.toString());
	}

	public HashSet getImports()
	{
		HashSet imports = super.getImports();
		return(imports);
	}

}
