/*
 * Script operation that yields the default category tree view name for a category tree operand.
 * _init records the operand, and _invoke evaluates it to an ICategoryTree before calling the
 * static execute. execute reads the database context from the context map and passes map, tree and
 * context to ScriptOperationsCtgview. getJava emits that same execute call with an explicit
 * ICategoryTree cast, so interpreted and generated code meet in execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICategoryTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Get default category tree view name */
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class GenGetDefaultCtrViewNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetDefaultCtrViewNameOperation.class.getName());

	protected IOperation m_iopCtr = null;

	protected void _init(ArrayList al) throws AustinException
	{
		// Only index 0 is read; an empty argument list throws IndexOutOfBoundsException.
		m_iopCtr = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// With no operand the tree is null; an operand result of another type fails this cast with
		// ClassCastException.
		ICategoryTree ctr = (m_iopCtr!=null ? (ICategoryTree)m_iopCtr.invoke(hmContext) : null);

		return execute(hmContext , ctr);
	}

	public static Object execute(HashMap hmContext, ICategoryTree ctr) throws AustinException
	{
		// A missing entry under this key leaves ctx null, which is forwarded unchanged.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCtgview.getDefaultCtrViewName(hmContext, ctr, ctx);
	}

	public String getReturnType()
	{
		// Declares a String result, unlike the locale operations in this package that return null
		// here.
		return "java.lang.String";
	}

	public String getJava()
	{
		String ctr = (m_iopCtr==null ? "null" : ((IOperation)m_iopCtr).getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDefaultCtrViewNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategoryTree) " + ctr + ")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		// The added names repeat those of the catalog view operation, including catalog and view
		// types, on top of the superclass set.
		HashSet hs = super.getImports();		
		hs.add("com.ibm.ccd.content.interfaces.ICatalog");
		hs.add("com.ibm.ccd.content.interfaces.ICtgView");
		hs.add("com.ibm.ccd.content.common.CtgView");
		hs.add("java.util.HashMap");
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		return hs;
	}
}
