/*
 * Wraps a script call as an operation node. _init stores two or three child operations, and
 * _invoke evaluates them against the shared context map, then passes the results to
 * ScriptOperationsItem.moveCtgItemToCategories through execute. getJava emits the same call as
 * Java source text, built from each child's own getJava output.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMoveCtgItemToCategoriesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenMoveCtgItemToCategoriesOperation.class.getName());

	protected IOperation m_iopItem;

	protected IOperation m_iopCategories;

	protected IOperation m_iopBAdd;

	public GenMoveCtgItemToCategoriesOperation() {

		m_iopItem = null;
		m_iopCategories = null;
		m_iopBAdd = null;
	}

	protected void _init(ArrayList al) throws AustinException {

		// The list must hold at least two entries, or al.get throws IndexOutOfBoundsException, and
		// each entry must be an IOperation or the cast fails.
		m_iopItem = (IOperation) al.get(0);
		m_iopCategories = (IOperation) al.get(1);
		// The third argument is optional; without it m_iopBAdd stays null and execute receives a
		// null Boolean.
		if (al.size() > 2) {

			m_iopBAdd = (IOperation) al.get(2);
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		IItem item;
		HashMap categories;
		Boolean bAdd;

		// Children run in order item, categories, flag, all on the same context map; a child
		// returning another type makes its cast throw ClassCastException.
		if (m_iopItem != null) {

			item = (IItem) m_iopItem.invoke(hmContext);
		} else {
			item = null;
		}
		if (m_iopCategories != null) {

			categories = (HashMap) m_iopCategories.invoke(hmContext);
		} else {
			categories = null;
		}
		if (m_iopBAdd != null) {

			bAdd = (Boolean) m_iopBAdd.invoke(hmContext);
		} else {
			bAdd = null;
		}

		return (execute(hmContext, item, categories, bAdd));
	}

	/**
	 * Static so the source text from getJava can call it without an operation instance.
	 */
	public static Object execute(final HashMap hmContext, final IItem item, final HashMap categories,
			final Boolean bAdd) throws AustinException {

		return (ScriptOperationsItem.moveCtgItemToCategories(hmContext, item, categories, bAdd));
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// An absent child renders as the literal null so the emitted call keeps all four
		// arguments, e.g. two children give "(Boolean) null".
		String strItem = (m_iopItem == null) ? "null" : m_iopItem.getJava();
		String strCategories = (m_iopCategories == null) ? "null" : m_iopCategories.getJava();
		String strBAdd = (m_iopBAdd == null) ? "null" : m_iopBAdd.getJava();
		
		StringBuffer sb = new StringBuffer();
		sb.append("GenMoveCtgItemToCategoriesOperation.execute(hmContext " + "" + ", (IItem) " + strItem + ", (HashMap) " + strCategories + ", (Boolean) " + strBAdd + ")");
		return (sb.toString());
	}

	public HashSet getImports() {
		// Adds to the parent's import set rather than replacing it.
		HashSet imports = super.getImports();
		imports.add("com.ibm.ccd.content.interfaces.*");
		imports.add("com.ibm.ccd.connectivity.common.DataImporter");
		return (imports);
	}
}
