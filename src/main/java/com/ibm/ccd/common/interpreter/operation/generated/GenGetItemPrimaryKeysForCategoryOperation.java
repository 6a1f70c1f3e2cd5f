/*
 * Runs a script call that fetches item primary keys for a category, fitted into the interpreter's
 * operation model. _init stores the operand operations, _invoke evaluates them and passes the
 * results to the static execute, which adds the database context and delegates to
 * ScriptOperationsCatalog. getJava emits source that calls that same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that returns the primary keys of the items in the
 * given category, delegating to ScriptOperationsCatalog.
 */
public class GenGetItemPrimaryKeysForCategoryOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetItemPrimaryKeysForCategoryOperation.class.getName());

	/**
	 * Operand operations for the category, the catalog and the optional flag; each stays null
	 * until _init sets it.
	 */
	protected IOperation m_iopCat;
	protected IOperation m_iopCtg;
	protected IOperation m_iopB;

	// Construct a default operation
	public GenGetItemPrimaryKeysForCategoryOperation() {
		m_iopCat = null;
		m_iopCtg = null;
		m_iopB = null;
	}

	/**
	 * Needs at least two operands, category then catalog, since ArrayList.get(1) throws on a
	 * shorter list; a third operand becomes the flag.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopCat = (IOperation) al.get(0);
		m_iopCtg = (IOperation) al.get(1);
		if (al.size() > 2)
			m_iopB = (IOperation) al.get(2);
	}

	/**
	 * Operands are evaluated in the order category, catalog, flag, and an unset operand yields
	 * null without being evaluated.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		ICategory cat;
		if (m_iopCat != null) {
			cat = (ICategory) m_iopCat.invoke(hmContext);
		} else {
			cat = null;
		}
		ICatalog ctg;
		if (m_iopCtg != null) {
			ctg = (ICatalog) m_iopCtg.invoke(hmContext);
		} else {
			ctg = null;
		}
		Boolean flag;
		if (m_iopB != null) {
			flag = (Boolean) m_iopB.invoke(hmContext);
		} else {
			flag = null;
		}
		return execute(hmContext, cat, ctg, flag);
	}

	public static Object execute(HashMap hmContext, ICategory cat, ICatalog ctg,
		Boolean flag) throws AustinException {
		// The context is read from the map under the db key; if that key is absent, null is passed
		// on.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCatalog.getItemPrimaryKeysForCategory(hmContext, cat, ctg, flag, ctx);
	}

	public String getReturnType() {
		return null;
	}

	/**
	 * Absent operands become the literal null, so with no flag operand the text ends with ",
	 * (Boolean) null)".
	 */
	public String getJava() {
		String oprCat_sourcecode = (m_iopCat == null) ? "null" : m_iopCat
			.getJava();
		String oprCtg_sourcecode = (m_iopCtg == null) ? "null" : m_iopCtg
			.getJava();
		String oprFlag_sourcecode = (m_iopB == null) ? "null"
			: m_iopB.getJava();

		StringBuffer buf = new StringBuffer();
		buf.append(
			"GenGetItemPrimaryKeysForCategoryOperation.execute(hmContext , ")
			.append("(com.ibm.ccd.content.interfaces.ICategory) ")
			.append(oprCat_sourcecode).append(", ")
			.append("(com.ibm.ccd.content.interfaces.ICatalog) ")
			.append(oprCtg_sourcecode).append(", (Boolean) ")
			.append(oprFlag_sourcecode).append(")");
		return buf.toString();
	}

	public HashSet getImports() {
		// Adds the packages that the generated call text relies on to the superclass set.
		HashSet iset = super.getImports();
		iset.add("com.ibm.ccd.common.context.*");
		iset.add("com.ibm.ccd.common.interpreter.util.*");
		iset.add("com.ibm.ccd.content.interfaces.*");
		return iset;
	}

}
