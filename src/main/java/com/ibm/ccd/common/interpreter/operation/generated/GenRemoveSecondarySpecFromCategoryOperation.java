/*
 * Removes a named secondary spec from a category from within a script. `_init` takes the two
 * parameter operations from an argument list. `_invoke` evaluates them against the context map and
 * passes the results to the static `execute`. `execute` reads the database context from the map
 * and delegates to `ScriptOperationsCategory`. `getJava` emits Java source that calls the same
 * `execute`, so evaluated and emitted scripts share one entry point.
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

public class GenRemoveSecondarySpecFromCategoryOperation extends COperation
{
	// Logger
	private static Logger logger = Logger.getLogger(GenRemoveSecondarySpecFromCategoryOperation.class.getName());

	// Parameter Operations
	protected IOperation m_iopCategory;
	protected IOperation m_iopSSpecName;

	// Construction
	public GenRemoveSecondarySpecFromCategoryOperation()
	{
		m_iopCategory = null;
		m_iopSSpecName = null;
	}

	protected void _init(ArrayList al) throws AustinException
	{
		// Expects at least two entries, with the category operation at index 0 and the spec-name
		// operation at index 1; a shorter list makes `ArrayList.get` throw.
		m_iopCategory = (IOperation)((IOperation)al.get(0));
		m_iopSSpecName = (IOperation)((IOperation)al.get(1));
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// ********* Evaluation of parameter operations ********
		ICategory category = m_iopCategory != null ? (ICategory) m_iopCategory.invoke(hmContext) : null;
		String sSpecName = m_iopSSpecName != null ? (String) m_iopSSpecName.invoke(hmContext) : null;

		return execute(hmContext, category, sSpecName);
	}

	public static Object execute(HashMap hmContext, ICategory category, String sSpecName) throws AustinException
	{
		// The context is looked up under the db key; if that key is absent, null is passed on as
		// ctx.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCategory.removeSecondarySpecFromCategory(hmContext, category, sSpecName, ctx);
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		// Absent operands are written as the literal null so both argument positions remain, e.g.
		// a category expression c with no name operation gives "execute(hmContext , (…ICategory)
		// c, (String) null)".
		String sCategory = m_iopCategory == null ? "null" : m_iopCategory.getJava();
		String sSpecName = m_iopSSpecName == null ? "null" : m_iopSSpecName.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenRemoveSecondarySpecFromCategoryOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) ");
		sb.append(sCategory);
		sb.append(", (String) ");
		sb.append(sSpecName);
		sb.append(")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		return super.getImports();
	}
}
