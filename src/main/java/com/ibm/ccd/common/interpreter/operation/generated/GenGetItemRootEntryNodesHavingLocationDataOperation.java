/*
 * Script operation that evaluates one item-producing operand and returns that item's root entry
 * nodes having location data, by delegating to ScriptOperationsItem with the database context
 * taken from the script context map. Interpreted use runs _init, then _invoke, which feeds the
 * evaluated item into the static execute; getJava and getImports instead emit source calling that
 * same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetItemRootEntryNodesHavingLocationDataOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetItemRootEntryNodesHavingLocationDataOperation.class.getName());
	/**
	 * Operand set by _init; while null, execute receives a null item.
	 */
	protected IOperation m_iopItem;

	public GenGetItemRootEntryNodesHavingLocationDataOperation() {
		m_iopItem = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The argument list must hold at least one element; only the first is used.
		m_iopItem = ((IOperation) (IOperation) al.get(0));
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IItem item = null;
		// The operand is re-evaluated on every invocation against the current context map.
		item = m_iopItem != null ? ((IItem) (IItem) m_iopItem.invoke(hmContext)) : null;
		return GenGetItemRootEntryNodesHavingLocationDataOperation.execute(hmContext, item);
	}

	public static Object execute(HashMap hmContext, IItem item) throws AustinException {
		// The context is looked up under the db key and passed on even when absent, as null.
		AustinContext ctx = (AustinContext) (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		Object Object = com.ibm.ccd.common.script.ScriptOperationsItem.getItemRootEntryNodesHavingLocationData(hmContext, item, ctx);
		return Object;
	}

	@Override
	public String getReturnType() {
		String returnType = null;
		returnType = null;
		// Always null.
		return returnType;
	}

	@Override
	public String getJava() {
		String strItem = "null";
		// The "null" literal matches _invoke, which passes a null item when no operand exists.
		strItem = m_iopItem == null ? "null" : m_iopItem.getJava();
		StringBuffer sbQuery = new StringBuffer();
		sbQuery.append((new StringBuilder()).append("GenGetItemRootEntryNodesHavingLocationDataOperation.execute(hmContext , (IItem) ").append(strItem).append(")").toString());
		return sbQuery.toString();
	}

	@Override
	public HashSet getImports() {
		HashSet hsImports = super.getImports();
		// These imports let the emitted IItem cast and HashMap parameter compile.
		hsImports.add("com.ibm.ccd.content.interfaces.*");
		hsImports.add("java.util.*");
		return hsImports;
	}

}
