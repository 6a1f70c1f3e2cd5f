/*
 * Sets the hierarchy of a selection when a script runs. The parser hands _init two child
 * operations, the selection and then the hierarchy. At run time _invoke evaluates each against the
 * shared context map, casts the results to ISelection and ICategoryTree, and passes them to the
 * static execute, which delegates to ScriptOperationsCatalog.setSelectionHierarchy. getJava emits
 * source that calls the same execute with each child's own generated Java, so interpreted and
 * generated code reach one entry point. A child left null becomes a null argument.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetSelectionHierarchyOperation extends COperation {

 	private static Logger logger = Logger.getLogger(GenSetSelectionHierarchyOperation.class.getName());

	protected IOperation m_iopSelection;
	protected IOperation m_iopHier;

 	public GenSetSelectionHierarchyOperation() {
		m_iopSelection = null;
		m_iopHier = null;
	}


	protected void _init( ArrayList al ) throws com.ibm.ccd.common.error.AustinException {
		// Initialiser methods called by the parser when it instantiates the class
		m_iopSelection = (IOperation) al.get(0);
		// The list must hold at least two IOperation elements in this order; a shorter list throws
		// IndexOutOfBoundsException.
		m_iopHier = (IOperation) al.get(1);
	}

	protected Object _invoke( HashMap hmContext ) throws com.ibm.ccd.common.error.AustinException {
		// Called by the interpreter when executing an operation
		com.ibm.ccd.content.interfaces.ISelection selection = null;
		// The selection is evaluated before the hierarchy, so any context changes made by the
		// first child are visible to the second; a result of the wrong type throws
		// ClassCastException.
		if (m_iopSelection != null) selection = (com.ibm.ccd.content.interfaces.ISelection) m_iopSelection.invoke(hmContext);
		com.ibm.ccd.content.interfaces.ICategoryTree hier = null;
		if (m_iopHier != null) hier = (com.ibm.ccd.content.interfaces.ICategoryTree) m_iopHier.invoke(hmContext);
		return execute( hmContext , selection , hier);
	}

	public static Object execute( HashMap hmContext,com.ibm.ccd.content.interfaces.ISelection selection,com.ibm.ccd.content.interfaces.ICategoryTree hier ) throws com.ibm.ccd.common.error.AustinException {
		// Called to perform the operation
		return ScriptOperationsCatalog.setSelectionHierarchy(hmContext,selection,hier);
	}
	public String getReturnType() {
		return null;
	}
	public String getJava() {
		String strSelection = (m_iopSelection==null ? "null" : m_iopSelection.getJava());
		String strHier = (m_iopHier==null ? "null" : m_iopHier.getJava());
		StringBuffer sb = new StringBuffer();
		// The short cast names resolve only through the wildcard import that getImports adds.
		sb.append("GenSetSelectionHierarchyOperation.execute(hmContext , (ISelection) "+strSelection+", (ICategoryTree) "+strHier+")");
		return sb.toString();
	}
	public HashSet getImports() {
		// Adds to the parent's import set rather than building a new one.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}
}
