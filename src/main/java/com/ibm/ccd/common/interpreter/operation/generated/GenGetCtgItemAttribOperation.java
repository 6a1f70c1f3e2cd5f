/*
 * Script operation node that reads an attribute from an item using an attribute path. _init takes
 * the item and path child operations from the argument list, and _invoke evaluates both against
 * the context map before handing the results to the static execute. execute takes the context
 * stored under the db key and delegates to ScriptOperationsItem.getCtgItemAttrib. getJava emits a
 * source call to the same execute, so interpreted and generated code share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemAttribOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetCtgItemAttribOperation.class.getName());
	protected IOperation m_iopItem;
	protected IOperation m_iopSItemAttribPath;
	public GenGetCtgItemAttribOperation() {
		m_iopItem = null;
		m_iopSItemAttribPath = null;
	}
	/**
	 * Needs at least two entries in al, item operation first and path operation second; otherwise
	 * get or the cast throws.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopItem = (IOperation) al.get(0);
		m_iopSItemAttribPath = (IOperation) al.get(1);
		return;
	}
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A null child yields a null argument rather than an error, and that null is passed on
		// unchanged.
		com.ibm.ccd.content.interfaces.IItem item = m_iopItem != null ? (com.ibm.ccd.content.interfaces.IItem) m_iopItem.invoke(hmContext) : null;
		String sItemAttribPath = m_iopSItemAttribPath != null ? (String) m_iopSItemAttribPath.invoke(hmContext) : null;
		Object oRes = execute(hmContext , item, sItemAttribPath);
		return oRes;
	}

	public static Object execute(HashMap hmContext, com.ibm.ccd.content.interfaces.IItem item, String sItemAttribPath) throws AustinException {
		// If the map holds nothing under the db key, null is passed on as the context.
		com.ibm.ccd.common.context.AustinContext localContext = (com.ibm.ccd.common.context.AustinContext)hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
		return com.ibm.ccd.common.script.ScriptOperationsItem.getCtgItemAttrib(hmContext, item, sItemAttribPath, localContext);
	}
	public String getReturnType() {
		String sRet = null;
		return sRet;
	}
	public String getJava() {
		String sItem = m_iopItem != null ? m_iopItem.getJava() : "null";
		String sSItemAttribPath = m_iopSItemAttribPath != null ? m_iopSItemAttribPath.getJava() : "null";
		StringBuffer sb = new StringBuffer();
			// With children generating a and b, this gives
			// GenGetCtgItemAttribOperation.execute(hmContext ,
			// (com.ibm.ccd.content.interfaces.IItem) a, (String) b). The generated code relies on
			// a variable named hmContext being in scope.
			sb.append( "GenGetCtgItemAttribOperation.execute(hmContext , " + "(com.ibm.ccd.content.interfaces.IItem) " + sItem + ", " + "(String) " + sSItemAttribPath + ")");
		String sJava = sb.toString();
		return sJava;
	}
	public HashSet getImports() {
		// Extends the parent's import set with a wildcard import for the generated code.
		HashSet set = super.getImports();
			set.add("com.ibm.ccd.element.common.*");
		return set;
	}
}
