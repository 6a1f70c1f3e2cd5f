/*
 * Script operation that yields the default charset name with no operands; _invoke and the Java
 * text from getJava both reach the same static execute, which asks ScriptOperationsLocale.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/** Get a default charset name. */
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class GenGetDefaultCharsetOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetDefaultCharsetOperation.class.getName());

	protected void _init(ArrayList al) throws AustinException
	{
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		return execute(hmContext );
	}

	public static Object execute(HashMap hmContext) throws AustinException
	{
		return ScriptOperationsLocale.getDefaultCharset();
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		// The emitted call names hmContext, so the surrounding generated code must declare a
		// variable of that name.
		sb.append("GenGetDefaultCharsetOperation.execute(hmContext )");
		return sb.toString();
	}

	public HashSet getImports()
	{
		// Extends the superclass's import set rather than replacing it, adding only the
		// configuration class name.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.Configuration");
		return hs;
	}
}
