package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.logger.Logger;

/**
 * Saves a selection as an interpreter operation. _init keeps the first argument as the operand,
 * _invoke evaluates it against the context map, and the static execute hands the selection and
 * context to ScriptOperationsCatalog.saveSelection and returns that result. getJava writes the
 * same execute call as source text, and getImports supplies the imports that text needs.
 */
public class GenSaveSelectionOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
	private static Logger logger = Logger.getLogger(GenSaveSelectionOperation.class.getName());
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSelection;
	
	public GenSaveSelectionOperation() {
		super();
		m_iopSelection = null;
	}
	
	protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException {
		// Only element 0 of the argument list is read, so an empty list fails here.
		m_iopSelection = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
	}
	
	protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
		com.ibm.ccd.content.interfaces.ISelection selection = null;
		// With no operand the selection is null, and nothing is evaluated.
		selection = (m_iopSelection!=null) ? (com.ibm.ccd.content.interfaces.ISelection)m_iopSelection.invoke(hmContext) : null;
		return execute(hmContext, (com.ibm.ccd.content.interfaces.ISelection)selection);
	}
	
	public static Object execute(java.util.HashMap hmContext, com.ibm.ccd.content.interfaces.ISelection selection) throws com.ibm.ccd.common.error.AustinException {
		// The catalog's result is passed back as this operation's value, even though getReturnType
		// reports null.
		return com.ibm.ccd.common.script.ScriptOperationsCatalog.saveSelection(hmContext, selection);
	}
	
	public String getReturnType() {
		String sType = null;
		return sType;
		
	}
		

	public String getJava() {
		String java = null;
		java = (m_iopSelection==null) ? "null" : m_iopSelection.getJava();
		StringBuffer sb = new StringBuffer();
		// The cast uses the short name ISelection, so the emitted source compiles only with the
		// import that getImports adds.
		sb.append("GenSaveSelectionOperation.execute(hmContext , (ISelection) "+java+")");
		return sb.toString();
	}
	
	public java.util.HashSet getImports() {
		java.util.HashSet deps = super.getImports();
		deps.add("com.ibm.ccd.common.enums.gen.SelectionTypeEnum");
		// This import is what lets the short ISelection cast in getJava resolve.
		deps.add("com.ibm.ccd.content.interfaces.ISelection");
		
		return deps;
		
	}
	
	
}
