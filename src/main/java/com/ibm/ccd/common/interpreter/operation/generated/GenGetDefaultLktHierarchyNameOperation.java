/*
 * Script operation that yields the default LKT hierarchy name with no operands. Both the
 * interpreted _invoke and the Java text built by getJava end in the static execute, which asks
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

/** Get a default LKT hierarchy name. */
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class GenGetDefaultLktHierarchyNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetDefaultLktHierarchyNameOperation.class.getName());

	protected void _init(ArrayList al) throws AustinException
	{
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		return execute(hmContext );
	}

	public static Object execute(HashMap hmContext) throws AustinException
	{
		return ScriptOperationsLocale.getDefaultLktHierarchyName();
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		// With no operands to splice in, the text is fixed; it relies on a variable named
		// hmContext in the generated scope.
		sb.append("GenGetDefaultLktHierarchyNameOperation.execute(hmContext )");
		return sb.toString();
	}

	public HashSet getImports()
	{
		// Keeps the superclass's import entries and adds the locale context and constants class
		// names.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.context.common.LocaleContext");
		hs.add("com.ibm.ccd.common.util.Const");
		return hs;
	}
}
