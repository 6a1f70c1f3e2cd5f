/*
 * Removes an item from a category as one step of an interpreted script. _init stores two child
 * operations; _invoke evaluates them against the shared context map and passes the item and
 * category to ScriptOperationsItem.removeCtgItemFromCategory through the static execute. getJava
 * emits source that calls the same execute, and getImports supplies the type names that source
 * casts to. _init must run before _invoke or getJava.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRemoveCtgItemFromCategoryOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenRemoveCtgItemFromCategoryOperation.class.getName());

	protected IOperation m_iopItem;

	protected IOperation m_iopCategory;

	public GenRemoveCtgItemFromCategoryOperation() {
		super();

		// by default
		m_iopItem = null;
		m_iopCategory = null;
	}

	/**
	 * Expects at least two entries: index 0 gives the item, index 1 the category; a shorter list
	 * throws from get, and a wrong element type fails the cast.
	 */
	protected void _init(ArrayList al) throws AustinException {
		// casting the parameters

		m_iopItem = (IOperation) al.get(0);

		m_iopCategory = (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		IItem item = null;
		// A missing child leaves the argument null, and it is passed on unchanged.
		if (m_iopItem != null)
			item = (IItem) m_iopItem.invoke(hmContext);
		ICategory category = null;
		if (m_iopCategory != null)
			category = (ICategory) m_iopCategory.invoke(hmContext);
		return GenRemoveCtgItemFromCategoryOperation.execute(hmContext, item, category);
		 
	}

	public static Object execute(HashMap hmContext, IItem item, ICategory category) throws AustinException
			 {
		return ScriptOperationsItem.removeCtgItemFromCategory(hmContext, item, category);
	}

	public String getReturnType() {

		return null;
	}

	/**
	 * A missing child is emitted as the literal null, e.g. "(com.ibm.ccd.content.interfaces.IItem)
	 * null".
	 */
	public String getJava() {
		String sItem = (m_iopItem == null) ? "null" : m_iopItem.getJava();

		String sCategory = (m_iopCategory == null) ? "null" : m_iopCategory.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenRemoveCtgItemFromCategoryOperation.execute(hmContext ");
		sb.append(", (com.ibm.ccd.content.interfaces.IItem) ");
		sb.append(sItem);
		sb.append(", (com.ibm.ccd.content.interfaces.ICategory) ");
		sb.append(sCategory);
		sb.append(")");

		return sb.toString();
	}

	public HashSet getImports() {
		// Extends the parent's set with the two cast types.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.content.interfaces.IItem");
		imports.add("com.ibm.ccd.content.interfaces.ICategory");

		return imports;
	}

}
