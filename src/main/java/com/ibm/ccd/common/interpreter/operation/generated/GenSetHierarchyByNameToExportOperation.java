/*
 * Marks a hierarchy, given by name, for export in an environment object container, as one node of
 * an interpreted script. _init takes two child operations; _invoke evaluates each against the
 * context and passes the results to execute, which delegates to ScriptOperationsExport. getJava
 * emits Java source for the same call, and getImports adds the container type that source casts
 * to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsExport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetHierarchyByNameToExportOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetHierarchyByNameToExportOperation.class.getName());

	protected IOperation m_iopEnvObjectList;
	protected IOperation m_iopSHierarchy;

	public GenSetHierarchyByNameToExportOperation()
	{
		m_iopEnvObjectList = null;
		m_iopSHierarchy = null;
	}

	@Override
	protected void _init(ArrayList al)
		throws AustinException
	{
		// The argument list must hold the container operation first and the hierarchy-name
		// operation second; a list with fewer than two entries makes get throw
		// IndexOutOfBoundsException.
		m_iopEnvObjectList = (IOperation)(IOperation)al.get(0);
		m_iopSHierarchy = (IOperation)(IOperation)al.get(1);
	}

	@Override
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// A null child operation becomes a null argument rather than an error, while a child
		// returning another type fails the cast with ClassCastException.
		com.ibm.ccd.envexpimp.common.EnvObjectContainer envObjectList = m_iopEnvObjectList != null ? (com.ibm.ccd.envexpimp.common.EnvObjectContainer)m_iopEnvObjectList.invoke(hmContext) : null;
		java.lang.String sHierarchy = m_iopSHierarchy != null ? (java.lang.String)m_iopSHierarchy.invoke(hmContext) : null;
		return execute(hmContext, envObjectList, sHierarchy);
	}

	public static Object execute(HashMap hmContext, com.ibm.ccd.envexpimp.common.EnvObjectContainer envObjectList, java.lang.String sHierarchy)
		throws AustinException
	{
		return ScriptOperationsExport.setHierarchyByNameToExport(hmContext , envObjectList , sHierarchy) ;
	}

	@Override
	public String getReturnType()
	{
		return null;
	}

	@Override
	public String getJava()
	{
		// Null children are written as the literal null, so the generated call receives the same
		// arguments _invoke would pass.
		String envObjectList = m_iopEnvObjectList == null ? "null" : m_iopEnvObjectList.getJava();
		String sHierarchy = m_iopSHierarchy == null ? "null" : m_iopSHierarchy.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append(new StringBuilder("GenSetHierarchyByNameToExportOperation.execute(hmContext , (com.ibm.ccd.envexpimp.common.EnvObjectContainer) ")
		.append(envObjectList).append(", (java.lang.String) ").append(sHierarchy).append(")").toString());
		return sb.toString();
	}

	@Override
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.envexpimp.common.EnvObjectContainer");
		return hs;
	}
}
