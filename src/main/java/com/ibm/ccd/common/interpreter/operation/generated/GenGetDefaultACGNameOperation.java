/*
 * Script operation that yields the default ACG name and takes no operands. When interpreted,
 * _invoke defers to the static execute, which asks ScriptOperationsLocale. When compiled, getJava
 * emits a call to that same static execute, so both paths share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Get a default ACG name. */
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class GenGetDefaultACGNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetDefaultACGNameOperation.class.getName());

	// Takes no operands, so the argument list is ignored and no state is kept between calls.
	protected void _init(ArrayList al) throws AustinException
	{
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		return execute(hmContext );
	}

	public static Object execute(HashMap hmContext) throws AustinException
	{
		return ScriptOperationsLocale.getDefaultACGName();
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		// The emitted text names hmContext, so generated code must have a variable of that name in
		// scope.
		sb.append("GenGetDefaultACGNameOperation.execute(hmContext )");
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
