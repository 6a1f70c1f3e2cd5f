/*
 * Script operation that yields the default attribute collection name for a spec name given as its
 * one operand. _init stores the operand operation. _invoke evaluates it against the context and
 * passes the resulting string to the static execute. getJava emits the same execute call with the
 * operand's generated Java spliced in. Both therefore need _init to have run first.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Get a default Attribute Collection name for the given spec name. */
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class GenGetDefaultAttrCollectionNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetDefaultAttrCollectionNameOperation.class.getName());

	protected IOperation m_iopSpecName = null;

	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first list entry is kept; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopSpecName = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// A null operand yields a null spec name; a non-String result throws ClassCastException at
		// this cast.
		String specName = (m_iopSpecName!=null ? (String)m_iopSpecName.invoke(hmContext) : null);

		return execute(hmContext , specName);
	}

	public static Object execute(HashMap hmContext, String specName) throws AustinException
	{
		return ScriptOperationsLocale.getDefaultAttrCollectionName(specName);
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		// A missing operand becomes the literal text null, giving execute(hmContext , (String)
		// null); an operand emitting "Spec1" gives execute(hmContext , (String) "Spec1").
		String specName = (m_iopSpecName==null ? "null" : ((IOperation)m_iopSpecName).getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDefaultAttrCollectionNameOperation.execute(hmContext , (String) " + specName + ")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.context.common.LocaleContext");
		hs.add("com.ibm.ccd.common.util.Const");
		hs.add("com.ibm.ccd.element.interfaces.ISpec");
		return hs;
	}
}
