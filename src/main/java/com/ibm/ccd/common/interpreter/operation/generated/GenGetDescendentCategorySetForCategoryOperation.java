/*
 * Script operation that returns the descendant category set of a category, with an optional
 * read-only flag. _init takes one or two child operations. _invoke evaluates them against the
 * context map and passes the results to the static execute. execute also reads the AustinContext
 * stored in that map and delegates to ScriptOperationsCategory. getJava emits a call to the same
 * execute, and getImports adds the packages that call needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetDescendentCategorySetForCategoryOperation extends COperation {

	/** The logger. */
	private static Logger logger = Logger
			.getLogger(GenGetDescendentCategorySetForCategoryOperation.class
					.getName());

	protected IOperation m_iopCat;
	protected IOperation m_iopBReadOnly;

	public GenGetDescendentCategorySetForCategoryOperation() {

		super();
		this.m_iopCat = null;
		this.m_iopBReadOnly = null;
	}

	protected void _init(ArrayList al) throws AustinException {

		this.m_iopCat = (IOperation) al.get(0);
		// The read-only flag is optional. With a single argument it stays null, and null is what
		// reaches execute.
		if (al.size() > 1)
			this.m_iopBReadOnly = (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		ICategory cat = (m_iopCat != null ? (ICategory) m_iopCat
				.invoke(hmContext) : null);
		Boolean bReadOnly = null;
		if (m_iopBReadOnly != null)
			bReadOnly = (Boolean) m_iopBReadOnly.invoke(hmContext);
		return GenGetDescendentCategorySetForCategoryOperation.execute(
				hmContext, cat, bReadOnly);
	}

	public static Object execute(HashMap hmContext, ICategory cat,
			Boolean bReadOnly) throws AustinException {

		// The context map must hold an AustinContext under the db key. A missing entry passes
		// null, and another type makes the cast throw.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCategory.getDescendentCategorySetForCategory(
				hmContext, cat, bReadOnly, ctx);
	}

	public String getReturnType() {

		// Reports no return type, unlike GenGetDescOperation, which reports java.lang.String.
		return null;
	}

	public String getJava() {

		String catString = (m_iopCat == null ? "null" : m_iopCat.getJava());
		// An absent flag is rendered as the literal null, so the emitted call matches what _invoke
		// passes.
		String bReadOnlyString = (m_iopBReadOnly == null ? "null"
				: m_iopBReadOnly.getJava());
		StringBuffer sb = new StringBuffer();
		sb
				.append(
						"GenGetDescendentCategorySetForCategoryOperation.execute(hmContext , (ICategory) ")
				.append(catString).append(", (Boolean) ").append(
						bReadOnlyString).append(")");
		return sb.toString();
	}

	public HashSet getImports() {

		HashSet hs = super.getImports();
		// The wildcard imports include the package of the ICategory cast written by getJava.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.element.common.*");
		hs.add("com.ibm.ccd.common.db.*");
		return hs;
	}

}
