/*
 * Script operation that yields the default catalog view name for a catalog operand. _init keeps
 * the operand. _invoke evaluates it to an ICatalog and hands it, with the context map, to the
 * static execute. execute pulls the database context out of that map before asking
 * ScriptOperationsCtgview. getJava emits the same execute call with the operand's generated Java
 * cast to ICatalog, so both paths share execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Get default catalog view name */
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class GenGetDefaultCtgViewNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetDefaultCtgViewNameOperation.class.getName());

	protected IOperation m_iopCtg = null;

	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first argument is used; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopCtg = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// A null operand passes a null catalog on; a result that is not an ICatalog throws
		// ClassCastException here.
		ICatalog ctg = (m_iopCtg!=null ? (ICatalog)m_iopCtg.invoke(hmContext) : null);

		return execute(hmContext , ctg);
	}

	public static Object execute(HashMap hmContext, ICatalog ctg) throws AustinException
	{
		// If the map holds nothing under this key, ctx is null and is passed on as is; a value of
		// another type throws ClassCastException.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCtgview.getDefaultCtgViewName(hmContext, ctg, ctx);
	}

	public String getReturnType()
	{
		return "java.lang.String";
	}

	public String getJava()
	{
		String ctg = (m_iopCtg==null ? "null" : ((IOperation)m_iopCtg).getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDefaultCtgViewNameOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICatalog) " + ctg + ")");
		return sb.toString();
	}

	public HashSet getImports()
	{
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
