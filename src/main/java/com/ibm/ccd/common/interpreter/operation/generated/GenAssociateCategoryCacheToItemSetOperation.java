/*
 * Wraps the catalog action that associates a category cache with an item set as an interpreter
 * operation node. _init takes two argument nodes in a fixed order: first the item set, then the
 * category cache. _invoke evaluates each node against the shared context map and passes the values
 * through the static execute to ScriptOperationsCatalog. getJava renders the same execute call as
 * source text for generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.IItemSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAssociateCategoryCacheToItemSetOperation
extends COperation
{
	private static Logger logger = Logger.getLogger(GenAssociateCategoryCacheToItemSetOperation.class.getName());


	protected IOperation m_iopItem_set;
	protected IOperation m_iopCat_cache;


	public GenAssociateCategoryCacheToItemSetOperation()
	{
		m_iopItem_set = null;
		m_iopCat_cache = null;

	}


	@Override
	protected void _init(ArrayList al)
	throws AustinException
	{

		// Both positions are required, since a list with fewer than two elements makes get(1)
		// throw. The position of each node decides whether it becomes the item set or the category
		// cache.
		m_iopItem_set = (IOperation) al.get(0);
		m_iopCat_cache = (IOperation) al.get(1);

	}



	@Override
	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{

		IItemSet item_set = null;
		ICategoryCache cat_cache = null;

		if(m_iopItem_set != null)
		{
			// A null child node leaves its argument null instead of failing here, and that null is
			// still passed on to the catalog call.
			item_set = (IItemSet) m_iopItem_set.invoke(hmContext);
		}


		if(m_iopCat_cache != null)
		{
			cat_cache = (ICategoryCache) m_iopCat_cache.invoke(hmContext);
		}

		return execute(hmContext, item_set, cat_cache);
	}

	public static Object execute(HashMap hmContext, IItemSet item_set, ICategoryCache cat_cache)
	throws AustinException
	{
		return ScriptOperationsCatalog.associateCategoryCacheToItemSet(hmContext, item_set, cat_cache);
	}

	@Override
	public String getReturnType()
	{
		String sType = null;



		return sType;

	}


	@Override
	public String getJava()
	{


		String item_set = "null";
		if(m_iopItem_set != null)
		{
			item_set = m_iopItem_set.getJava();
		}


		String cat_cache = "null";
		if(m_iopCat_cache != null)
		{
			cat_cache = m_iopCat_cache.getJava();
		}


		// Produces text such as GenAssociateCategoryCacheToItemSetOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.IItemSet) X,
		// (com.ibm.ccd.content.interfaces.ICategoryCache) Y). That text only compiles where a
		// variable named hmContext is in scope.
		StringBuffer sb = new StringBuffer();
		sb.append("GenAssociateCategoryCacheToItemSetOperation.execute(hmContext ");

		sb.append(", (com.ibm.ccd.content.interfaces.IItemSet) ");
		sb.append(item_set);


		sb.append(", (com.ibm.ccd.content.interfaces.ICategoryCache) ");
		sb.append(cat_cache);


		sb.append(")");

		return sb.toString();
	}

	@Override
	public HashSet getImports()
	{
		HashSet hsImports = super.getImports();

		return hsImports;
	}
}
