/*
 * Script operation that yields the default spec name attribute with no operands. _invoke and the
 * Java emitted by getJava both call the static execute, which takes its value from
 * ScriptOperationsLocale.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Get a default spec name attribute. */
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class GenGetDefaultSpecNameAttributeOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetDefaultSpecNameAttributeOperation.class.getName());

	protected void _init(ArrayList al) throws AustinException
	{
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		return execute(hmContext );
	}

	public static Object execute(HashMap hmContext) throws AustinException
	{
		// The context map is not read here; the value comes only from ScriptOperationsLocale.
		return ScriptOperationsLocale.getDefaultSpecNameAttribute();
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		// The emitted call passes hmContext through by name, so generated code must declare that
		// variable.
		sb.append("GenGetDefaultSpecNameAttributeOperation.execute(hmContext )");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.context.common.LocaleContext");
		hs.add("com.ibm.ccd.common.util.Const");
		return hs;
	}
}
