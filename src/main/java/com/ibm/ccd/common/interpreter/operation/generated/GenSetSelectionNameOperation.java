/*
 * Renames a selection when a script runs. The parser hands _init two child operations, the
 * selection and then the name. At run time _invoke evaluates each against the shared context map,
 * casts the results to ISelection and String, and passes them to the static execute, which
 * delegates to ScriptOperationsCatalog.setSelectionName. getJava emits source that calls the same
 * execute with each child's generated Java, so interpreted and generated code share one entry
 * point. A child left null becomes a null argument.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetSelectionNameOperation extends COperation {

 	private static Logger logger = Logger.getLogger(GenSetSelectionNameOperation.class.getName());

	protected IOperation m_iopSelection;
	protected IOperation m_iopName;

 	public GenSetSelectionNameOperation() {
		m_iopSelection = null;
		m_iopName = null;
	}


	protected void _init( ArrayList al ) throws com.ibm.ccd.common.error.AustinException {
		// Initialiser methods called by the parser when it instantiates the class
		m_iopSelection = (IOperation) al.get(0);
		// The list must hold at least two IOperation elements in this order; a shorter list throws
		// IndexOutOfBoundsException.
		m_iopName = (IOperation) al.get(1);
	}

	protected Object _invoke( HashMap hmContext ) throws com.ibm.ccd.common.error.AustinException {
		// Called by the interpreter when executing an operation
		com.ibm.ccd.content.interfaces.ISelection selection = null;
		if (m_iopSelection != null) selection = (com.ibm.ccd.content.interfaces.ISelection) m_iopSelection.invoke(hmContext);
		java.lang.String name = null;
		// A non-String result throws ClassCastException here; a null result is passed through as a
		// null name.
		if (m_iopName != null) name = (java.lang.String) m_iopName.invoke(hmContext);
		return execute( hmContext , selection , name);
	}

	public static Object execute( HashMap hmContext,com.ibm.ccd.content.interfaces.ISelection selection,java.lang.String name ) throws com.ibm.ccd.common.error.AustinException {
		// Called to perform the operation
		return ScriptOperationsCatalog.setSelectionName(hmContext,selection,name);
	}
	public String getReturnType() {
		return null;
	}
	public String getJava() {
		String strSelection = (m_iopSelection==null ? "null" : m_iopSelection.getJava());
		String strName = (m_iopName==null ? "null" : m_iopName.getJava());
		StringBuffer sb = new StringBuffer();
		// Both casts use fully qualified type names, so they resolve without relying on the
		// imports.
		sb.append("GenSetSelectionNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ISelection) "+strSelection+", (java.lang.String) "+strName+")");
		return sb.toString();
	}
	public HashSet getImports() {
		// Adds two wildcard packages to the parent's import set rather than replacing it.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		return hs;
	}
}
