/*
 * Script-interpreter operation node that evaluates two children, a CtgView and a name string, and
 * returns ScriptOperationsCtgview.getCtgTabByName called with them and the context map. _init
 * wires the children by position before _invoke runs them, and getJava emits an equivalent call to
 * the static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.common.CtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated script operation wrapper class for ScriptOperationsCtgview#getCtgTabByName
 * 
 */
public class GenGetCtgTabByNameOperation extends COperation {
	protected IOperation m_iopCtgTab;

	protected IOperation m_iopCtgName;

	private static Logger logger = Logger.getLogger(GenGetCtgTabByNameOperation.class.getName());

	// constructor
	public GenGetCtgTabByNameOperation() {
		m_iopCtgTab = null;
		m_iopCtgName = null;
	}

	@Override
	// initialize the children
	protected void _init(final ArrayList al) throws AustinException {
		// Needs at least two children: index 0 gives the view and index 1 the name, and fewer than
		// two makes get throw.
		m_iopCtgTab = (IOperation) al.get(0);
		m_iopCtgName = (IOperation) al.get(1);
	}

	@Override
	protected Object _invoke(final HashMap hmContext) throws AustinException {
		CtgView ctgTab = (m_iopCtgTab == null) ? null : (CtgView) m_iopCtgTab.invoke(hmContext);
		// The name child is evaluated after the view child, so any side effects of the children
		// happen in that order.
		String ctgName = (m_iopCtgName == null) ? null : (String) m_iopCtgName.invoke(hmContext);
		return execute(hmContext, ctgTab, ctgName);
	}

	public static Object execute(final HashMap hmContext, final CtgView ctgTab, final String ctgName) throws AustinException {
		return ScriptOperationsCtgview.getCtgTabByName(hmContext, ctgTab, ctgName);
	}

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		String paramCtgTab = (m_iopCtgTab == null) ? "null" : m_iopCtgTab.getJava();
		String paramCtgName = (m_iopCtgName == null) ? "null" : m_iopCtgName.getJava();
		StringBuffer sb = new StringBuffer();
		// For children whose Java is "v" and "n", this builds
		// "GenGetCtgTabByNameOperation.execute(hmContext , (CtgView) v, (String) n)".
		sb.append(new StringBuilder(100).append("GenGetCtgTabByNameOperation.execute(hmContext , (CtgView) ").
		/**/append(paramCtgTab).append(", (String) ").
		/**/append(paramCtgName).append(")").toString());
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet importList = super.getImports();
		// The generated call names CtgView, so its package is added on top of the imports from the
		// parent class.
		importList.add("com.ibm.ccd.content.common.*");
		return importList;
	}

}
