/*
 * Script operation that looks up a category tree by name. _init stores up to two argument
 * operations, and _invoke evaluates them against the script context map and hands the results to
 * the static execute method. execute pulls the version, context and current category tree from
 * that map and delegates to ScriptOperationsCategory.getCategoryTreeByName. getJava emits a call
 * to that same execute method, so generated Java takes the same path as interpreted calls.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryTreeByNameOperation extends
		com.ibm.ccd.common.interpreter.operation.COperation {

	private static Logger logger = Logger
			.getLogger(GenGetCategoryTreeByNameOperation.class.getName());

	protected IOperation m_iopSCtrName;
	protected IOperation m_iopBReadOnly;

	public GenGetCategoryTreeByNameOperation() {
		super();
		m_iopSCtrName = null;
		m_iopBReadOnly = null;

	}

	/**
	 * Arguments are positional: the first is the name and the second the read-only flag. A missing
	 * argument leaves its field null, and _invoke then passes null in its place.
	 */
	protected void _init(ArrayList al) throws AustinException {
		if (al.size() > 0)
			m_iopSCtrName = (IOperation) al.get(0);
		if (al.size() > 1)
			m_iopBReadOnly = (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		String sCtrName = (m_iopSCtrName == null) ? null
				: (String) (m_iopSCtrName.invoke(hmContext));
		Boolean bReadOnly = (m_iopBReadOnly == null) ? null
				: (Boolean) (m_iopBReadOnly.invoke(hmContext));
		return execute(hmContext, sCtrName, bReadOnly);
	}

	public static Object execute(HashMap hmContext, String sCtrName,
			Boolean bReadOnly) throws AustinException {

		// Absent map entries come back as null, and casting null succeeds, so any of these three
		// may be null.
		GenCtgVerVersion entVer = ((GenCtgVerVersion) hmContext
				.get(ScriptContextEnum.END_VER_ENUM.db));
		AustinContext ctx = ((AustinContext) hmContext
				.get(ScriptContextEnum.CTX_ENUM.db));
		ICategoryTree category = ((ICategoryTree) hmContext
				.get(ScriptContextEnum.CTR_ENUM.db));
		return ScriptOperationsCategory.getCategoryTreeByName(hmContext,
				sCtrName, bReadOnly, entVer, ctx, category);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// An absent argument is emitted as the literal "null", so the generated call always keeps
		// three parameters.
		String sCtrName = (m_iopSCtrName == null) ? "null" : m_iopSCtrName
				.getJava();
		String bReadOnly = (m_iopBReadOnly == null) ? "null" : m_iopBReadOnly
				.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetCategoryTreeByNameOperation.execute(hmContext , (String) "
				+ sCtrName + ", (Boolean) " + bReadOnly + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		return hs;
	}

}
