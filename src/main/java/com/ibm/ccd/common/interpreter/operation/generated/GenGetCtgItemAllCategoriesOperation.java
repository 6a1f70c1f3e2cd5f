/*
 * Script interpreter operation that evaluates an item operand and an optional category-tree
 * operand, then passes both to ScriptOperationsItem.getCtgItemAllCategories. _init takes the
 * operands from the argument list, and _invoke evaluates them against the shared context map and
 * calls the static execute. getJava emits source that calls that same execute with casts, so
 * interpreted and generated code share one path. getImports adds the content interface names that
 * the emitted source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemAllCategoriesOperation extends COperation {

	// WPC logger for this class
	private static Logger logger = null;

	static {
		logger = Logger.getLogger(GenGetCtgItemAllCategoriesOperation.class.getName());
	}

	public GenGetCtgItemAllCategoriesOperation() {
		super();

		m_iopItem = null;
		m_iopCtr = null;

	}

	protected IOperation m_iopItem;
	protected IOperation m_iopCtr;

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The first argument is read without a size check, so an empty argument list throws; the
		// tree operand is optional and stays null when only one argument is given.
		m_iopItem = (IOperation) al.get(0);

		if (al.size() > 1) {
			m_iopCtr = (IOperation) al.get(1);

		}

	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IItem item = null;

		ICategoryTree ctr = null;

		Object result = null;

		// The item is evaluated before the tree, and both use the same context map.
		item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(hmContext) : null;

		if (m_iopCtr != null)
			ctr = (ICategoryTree) m_iopCtr.invoke(hmContext);

		result = execute(hmContext, item, ctr);

		return result;
	}

	public static Object execute(HashMap hmContext, IItem item, ICategoryTree ctr) throws AustinException {
		Object result = null;

		result = ScriptOperationsItem.getCtgItemAllCategories(hmContext, item, ctr);

		return result;
	}

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		StringBuffer sbReturn = null;

		// A missing operand is emitted as the literal null, so the generated call always passes
		// three arguments.
		String item = (m_iopItem == null) ? "null" : m_iopItem.getJava();
		String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();

		sbReturn = new StringBuffer();
		sbReturn.append("GenGetCtgItemAllCategoriesOperation.execute(hmContext " + ", (com.ibm.ccd.content.interfaces.IItem) " + item + ", (com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr + ")");

		return sbReturn.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.content.interfaces.IItem");

		hs.add("com.ibm.ccd.content.interfaces.ICategory");
		hs.add("com.ibm.ccd.content.interfaces.ICategoryTree");

		return hs;
	}
}
