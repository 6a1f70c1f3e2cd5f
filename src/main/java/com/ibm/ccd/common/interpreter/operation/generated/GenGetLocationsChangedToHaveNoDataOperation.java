/*
 * Wraps a script operation that gets from ScriptOperationsEntry the locations an entry change left
 * with no data, given the entry-change data and a location category tree. _init must run first to
 * store the two operand operations. _invoke evaluates both against the shared context map and
 * passes the results to the static execute. getJava emits Java source that calls that same
 * execute, and getImports adds the packages its casts need.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLocationsChangedToHaveNoDataOperation extends COperation {
		
    private static Logger logger;
    
	protected IOperation m_iopEcd;
	protected IOperation m_iopLocationHierarchy;
	
	static
	{
		logger = Logger.getLogger(GenGetLocationsChangedToHaveNoDataOperation.class.getName());
	}
	
	public GenGetLocationsChangedToHaveNoDataOperation()
	{
		m_iopEcd = null;
		m_iopLocationHierarchy = null;
	}

	/**
	 * Operands are positional: index 0 gives the change data and index 1 the hierarchy, so a list
	 * with fewer than two elements makes ArrayList.get throw.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopEcd = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(0);
		m_iopLocationHierarchy = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// An operand that is not set is passed on as null instead of being evaluated.
		EntryChangedData ecd = m_iopEcd != null ? (EntryChangedData) m_iopEcd.invoke(hmContext) : null;
		ICategoryTree iLocationHierarchy = m_iopLocationHierarchy != null ? (ICategoryTree) m_iopLocationHierarchy.invoke(hmContext) : null;
		
		return execute(hmContext, ecd, iLocationHierarchy);
	}

	/**
	 * The context map is not passed on to ScriptOperationsEntry.
	 */
	public static Object execute(HashMap hmContext, EntryChangedData ecd, ICategoryTree iLocationHierarchy) throws AustinException
	{
		return ScriptOperationsEntry.getLocationsChangedToHaveNoData(ecd, iLocationHierarchy);
	}
	
	public String getReturnType()
	{
		// The return type is reported as null rather than a type name.
		String sReturn = null;
		return sReturn;
	}
	
	public String getJava()
	{
		// An operand that is not set is written as the literal text null, so the generated call
		// still has two arguments.
		String sEcd = m_iopEcd == null ? "null" : m_iopEcd.getJava();
		String sLocationHierarchy = m_iopLocationHierarchy == null ? "null" : m_iopLocationHierarchy.getJava();
		
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetLocationsChangedToHaveNoDataOperation.execute(hmContext , ");
		sb.append("(EntryChangedData) ").append(sEcd).append(", ");
		sb.append("(ICategoryTree) ").append(sLocationHierarchy).append(")");
		
		String sReturn = sb.toString();
		return sReturn;
	}
	
	public HashSet getImports()
	{
		HashSet hsReturn = super.getImports();
		// These wildcards cover the EntryChangedData and ICategoryTree casts written by getJava.
		hsReturn.add("com.ibm.ccd.serialized.common.*");
		hsReturn.add("com.ibm.ccd.content.interfaces.*");
		return hsReturn;
	}
}
