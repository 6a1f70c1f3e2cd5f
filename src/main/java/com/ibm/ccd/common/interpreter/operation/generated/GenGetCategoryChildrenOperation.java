/*
 * Wraps the category-children script call as an interpreter operation node. `_init` stores up to
 * four argument operations by position. `_invoke` evaluates each one against the shared context
 * map and passes the results, plus a catalog read from that map, to
 * `ScriptOperationsCategory.getCategoryChildren`. `getJava` emits a call to the static `execute`
 * with the same four arguments, so compiled and interpreted scripts reach the same delegate.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCategoryChildrenOperation extends COperation 
{
	protected IOperation m_iopCategory = null;
	protected IOperation m_iopB = null;
	protected IOperation m_iopCatalog = null;
	protected IOperation m_iopC = null;

	public GenGetCategoryChildrenOperation()
	{
	}

	@SuppressWarnings("unchecked")
	protected void _init(ArrayList al)
		throws AustinException
	{
		// Only the first argument is required: an empty list throws from `get(0)`. With a
		// two-element list, `m_iopCatalog` and `m_iopC` stay null.
		m_iopCategory = (IOperation)al.get(0);
		if (al.size() > 1)
			m_iopB = (IOperation)al.get(1);
		if (al.size() > 2)
			m_iopCatalog = (IOperation)al.get(2);
		if (al.size() > 3)
			m_iopC = (IOperation)al.get(3);
	}

	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		// Operands are evaluated in declaration order, and an absent operand becomes a null
		// argument. A result of the wrong type fails the cast with `ClassCastException`.
		ICategory category = (m_iopCategory != null) ? (ICategory)m_iopCategory.invoke(hmContext) : null;
		Boolean b = (m_iopB != null) ? (Boolean)m_iopB.invoke(hmContext) : null;
		ICatalog c = (m_iopCatalog != null) ? (ICatalog)m_iopCatalog.invoke(hmContext) : null;
		Boolean b1 = (m_iopC != null) ? (Boolean)m_iopC.invoke(hmContext) : null;

		return execute(hmContext, category, b, c, b1);
	}

	public static Object execute(HashMap hmContext, ICategory category, Boolean b, ICatalog catalog, Boolean c)
		throws AustinException
	{
		// The context catalog is passed alongside the explicit catalog argument. It is null when
		// the key is absent.
		ICatalog ctg = (ICatalog)hmContext.get(ScriptContextEnum.CTG_ENUM.db);

		return ScriptOperationsCategory.getCategoryChildren(hmContext, category, b, catalog, c, ctg);
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		// An absent operand is rendered as the literal `null`, so the emitted call always has four
		// arguments, each cast to the type `execute` declares.
		String T1 = (m_iopCategory == null) ? "null" : m_iopCategory.getJava();
		String T2 = (m_iopB == null) ? "null" : m_iopB.getJava();
		String T3 = (m_iopCatalog == null) ? "null" : m_iopCatalog.getJava();
		String T4 = (m_iopC == null) ? "null" : m_iopC.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetCategoryChildrenOperation.execute(hmContext , (ICategory) "+T1+", (Boolean) "+T2+", (ICatalog) "+T3+", (Boolean) "+T4+")");

		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Lets the emitted `ICategory` and `ICatalog` casts resolve in generated source.
		hs.add("com.ibm.ccd.content.interfaces.*");

		return hs;
	}

    private static Logger logger  = Logger.getLogger(GenGetCategoryChildrenOperation.class.getName());

}
