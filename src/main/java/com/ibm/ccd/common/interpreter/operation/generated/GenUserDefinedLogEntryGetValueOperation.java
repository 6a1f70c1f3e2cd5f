/*
 * Evaluates a script operation that reads a value from a user-defined log entry. When interpreted,
 * _init keeps the argument operation, and _invoke evaluates it against the context map, casts the
 * result to a log entry and passes it to the static execute. getJava emits source that calls the
 * same execute, so interpreted and generated code share one path. getImports supplies the packages
 * that generated source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUserDefinedLogEntryGetValueOperation extends COperation{

	/**
	 * Operation yielding the log entry; it stays null until _init runs.
	 */
	protected IOperation m_iopUdle;

	/**************************************************************************
	 * Ctor()
	 **************************************************************************/
	public GenUserDefinedLogEntryGetValueOperation() {
		// call super proto class constructor
		super();
		m_iopUdle = null;
	} // end ctor()

	/**************************************************************************
	 * _init(ArrayList al) abstract required to be implemented within our
	 * derived class.
	 **************************************************************************/
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is used; an empty list throws IndexOutOfBoundsException.
		m_iopUdle = (IOperation) al.get(0);
	} // end _init(ArrayList)

	/**************************************************************************
	 * _invoke(HashMap hmContext) abstract required to be implemented within our
	 * derived class.
	 **************************************************************************/
	protected Object _invoke(HashMap hmContext) throws AustinException {
		GenCtgUleUserLogEntry udle = null;
		// With no argument operation, execute receives a null entry.
		if (m_iopUdle!=null)
			udle = (GenCtgUleUserLogEntry)m_iopUdle.invoke(hmContext); 
		return(execute(hmContext,udle));
	} // end _invoke(HashMap)
	
	public static Object execute(HashMap hmContext, GenCtgUleUserLogEntry udle) throws AustinException {
		return(ScriptOperationsUserdefinedlog.userDefinedLogEntryGetValue(hmContext, udle)); 
	} // end execute
	
	public String getReturnType() {
		return("java.lang.String");
	}

	public String getJava() {
		// The literal "null" keeps the generated call compilable when no argument was set.
		String udle = m_iopUdle == null ? "null" : m_iopUdle.getJava();
		StringBuffer sb = new StringBuffer();
		// If the argument emits "x", this yields
		// "GenUserDefinedLogEntryGetValueOperation.execute(hmContext , (GenCtgUleUserLogEntry)
		// x)", which needs a variable named hmContext in the generated scope.
		sb.append("GenUserDefinedLogEntryGetValueOperation.execute(hmContext , (GenCtgUleUserLogEntry) ").append(udle).append(")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		return (hs);
	}
	
	// The Logger variable
	private static Logger logger = Logger.getLogger(GenUserDefinedLogEntryGetValueOperation.class.getName());
	
}
