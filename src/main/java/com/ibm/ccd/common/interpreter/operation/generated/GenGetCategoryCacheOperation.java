/*
 * Runs a script operation that gets the category cache for a category tree. _init stores three
 * argument operations by position, and _invoke evaluates them. execute then takes the database
 * context from the context map and hands everything to ScriptOperationsCategory.getCategoryCache.
 * getJava emits source that calls the same static execute, so interpreted and compiled scripts
 * share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryCacheOperation extends COperation
{

	private static Logger logger = Logger.getLogger(GenGetCategoryCacheOperation.class.getName());
	protected IOperation m_iopCtr = null;
	protected IOperation m_iopSize = null;
	protected IOperation m_iopGet_all_categories = null;

	public GenGetCategoryCacheOperation()
	{
		super();
	}

	@Override
	protected void _init(ArrayList al) throws AustinException
	{
		// Arguments are positional: index 0 is the tree, 1 the size and 2 the flag. ArrayList.get
		// throws if the list holds fewer than three entries.
		m_iopCtr = (IOperation) al.get(0);
		m_iopSize = (IOperation) al.get(1);
		m_iopGet_all_categories = (IOperation) al.get(2);
		return;
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// A null argument operation yields a null value instead of an error. A result of the wrong
		// type fails its cast with ClassCastException.
		ICategoryTree ctr = (m_iopCtr != null) ? (ICategoryTree) m_iopCtr.invoke(hmContext) : null;
		Integer size = (m_iopSize != null) ? (Integer) m_iopSize.invoke(hmContext) : null;
		Boolean get_all_categories = (m_iopGet_all_categories != null) ? (Boolean) m_iopGet_all_categories
				.invoke(hmContext) : null;

		return execute(hmContext, ctr, size, get_all_categories);
	}

	public static Object execute(HashMap hmContext, ICategoryTree ctr, Integer size, Boolean get_all_categories)
		throws AustinException
	{
		// The context comes from the map under the db enum key, so a map without that key passes
		// null on.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCategory.getCategoryCache(hmContext, ctr, size, get_all_categories, ctx);
	}

	@Override
	public String getReturnType()
	{
		return null;
	}

	// Builds the Java source of the call to execute() for compiled scripts
	@Override
	public String getJava()
	{
		// A missing operand becomes the literal text null, so a call with no size emits "(Integer)
		// null", which still compiles.
		String ctr = (m_iopCtr == null) ? "null" : m_iopCtr.getJava();
		String size = (m_iopSize == null) ? "null" : m_iopSize.getJava();
		String get_all_categories = (m_iopGet_all_categories == null) ? "null" : m_iopGet_all_categories.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetCategoryCacheOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) ")
				.append(ctr).append(", (Integer) ").append(size).append(", (Boolean) ").append(get_all_categories)
				.append(")");

		return sb.toString();
	}

	@Override
	public HashSet getImports()
	{
		// Adds the tree interface so the cast in the generated call resolves.
		HashSet imp = super.getImports();
		imp.add("com.ibm.ccd.content.interfaces.ICategoryTree");
		return imp;
	}

}
