/*
 * Saves a page layout as an interpreter operation. _init keeps the first argument as the operand,
 * _invoke evaluates it against the context map, and the static execute stores the layout with
 * toDB(0) and returns null. getJava writes the same execute call as source text, and getImports
 * lists the class that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.logger.Logger;

public class GenSavePageLayoutOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
	private static Logger logger = Logger.getLogger(GenSavePageLayoutOperation.class.getName());
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopPgl;
	
	public GenSavePageLayoutOperation() {
		super();
		m_iopPgl = null;
	}
	
	/**
	 * Only element 0 of the argument list is read, so an empty list fails here.
	 */
	protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException {
		m_iopPgl = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
	}
	
	protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
		com.ibm.ccd.common.page.interfaces.IPageLayout pgl = null;
		// With no operand the layout is null, and nothing is evaluated.
		pgl = (m_iopPgl!=null) ? (com.ibm.ccd.common.page.interfaces.IPageLayout)m_iopPgl.invoke(hmContext) : null;
		return execute(hmContext, (com.ibm.ccd.common.page.interfaces.IPageLayout)pgl);
	}
	
	/**
	 * Both interpreted calls and the source text from getJava run this method, so they save the
	 * same way.
	 */
	public static Object execute(java.util.HashMap hmContext, com.ibm.ccd.common.page.interfaces.IPageLayout pgl) throws com.ibm.ccd.common.error.AustinException {
		((com.ibm.ccd.common.page.interfaces.IPageLayout)pgl).toDB(0);
		return null;
	}
	
	public String getReturnType() {
		String sType = null;
		return sType;
		
	}
		

	public String getJava() {
		String java = null;
		// With no operand, the text passes the literal null, so the emitted call still has a valid
		// argument.
		java = (m_iopPgl==null) ? "null" : m_iopPgl.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenSavePageLayoutOperation.execute(hmContext , (com.ibm.ccd.common.page.interfaces.IPageLayout) "+java+")");
		return sb.toString();
	}
	
	public java.util.HashSet getImports() {
		java.util.HashSet deps = super.getImports();
		deps.add("com.ibm.ccd.common.page.common.PageLayout");
		
		return deps;
		
	}
	
	
}
