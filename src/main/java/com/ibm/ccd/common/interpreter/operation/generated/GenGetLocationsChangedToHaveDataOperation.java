/*
 * Exposes ScriptOperationsEntry.getLocationsChangedToHaveData as an interpreter operation. _init
 * stores two child operations, and _invoke evaluates both against the context map and hands their
 * results to the static execute method. getJava writes a Java call to that same execute method
 * from the children's own Java text, and getImports adds the packages that text needs.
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

public class GenGetLocationsChangedToHaveDataOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenGetLocationsChangedToHaveDataOperation.class.getName());
	
	protected IOperation m_iopEcd;
	protected IOperation m_iopLocationHierarchy;
	
	public GenGetLocationsChangedToHaveDataOperation() {
		m_iopEcd = null;
		m_iopLocationHierarchy = null;
	}
	
	protected void _init(ArrayList al) throws AustinException {
		// The list must hold at least two entries: index 0 is the changed-entry-data operand and
		// index 1 is the location hierarchy.
		m_iopEcd = (IOperation)al.get(0);
		m_iopLocationHierarchy = (IOperation)al.get(1);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		// A child that was never set yields null rather than an error, and that null goes straight
		// on to execute.
		EntryChangedData ecd = (m_iopEcd != null) ? (EntryChangedData)m_iopEcd.invoke(hmContext) : null;
		
		ICategoryTree locationHierarchy = (m_iopLocationHierarchy != null) ? (ICategoryTree)m_iopLocationHierarchy.invoke(hmContext) : null;
		
		return execute(hmContext, ecd, locationHierarchy);
	}
	
	/**
	 * hmContext is not read here; it is in the signature because the call text built by getJava
	 * passes it.
	 */
	public static Object execute(HashMap hmContext, EntryChangedData ecd, ICategoryTree locationHierarchy) throws AustinException {
		return ScriptOperationsEntry.getLocationsChangedToHaveData(ecd, locationHierarchy);
	}
	
	public String getReturnType() {
		return null;
	}
	
	public String getJava() {
		// A missing child is written as the literal null, so the emitted argument becomes a cast
		// null such as (ICategoryTree) null.
		String sEcd = (m_iopEcd == null) ? "null" : m_iopEcd.getJava();
		String sLocationHierarchy = (m_iopLocationHierarchy == null) ? "null" : m_iopLocationHierarchy.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetLocationsChangedToHaveDataOperation.execute(hmContext , " + "(EntryChangedData) " + sEcd + ", " + "(ICategoryTree) " + sLocationHierarchy+ ")");
		return sb.toString();
		
	}
	
	public HashSet getImports() {
		HashSet hsReturnVal = super.getImports();
		// These wildcards cover the EntryChangedData and ICategoryTree casts that getJava writes.
		hsReturnVal.add("com.ibm.ccd.serialized.common.*");
		hsReturnVal.add("com.ibm.ccd.content.interfaces.*");
		return hsReturnVal;
	}
	
}
