package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.extensionpoints.ImportFunction;
import com.ibm.pim.extensionpoints.ImportFunctionArguments;
import com.ibm.pim.hierarchy.Hierarchy;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gives an import function the feed file of the import and the container it imports into.
 */
public class ImportFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements ImportFunctionArguments
{
	/**
	 * Set in run and null until then, so the getters that read through it throw
	 * NullPointerException if called before run.
	 */
	private DefaultArgumentMappings defaultMapping;

	private ImportFunction scriptClass;

	/**
	 * The argument list and method name are not used; doImport is always the one called, and it
	 * reads everything through this object's getters.
	 */
	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
	{
		this.hmContext = hmContext;
		// Built before the function runs, since the getters below read through it.
		this.defaultMapping = new DefaultArgumentMappings(hmContext);
		// Throws ClassCastException if the user's object does not implement ImportFunction.
		this.scriptClass = (ImportFunction) scriptClass;
		this.scriptClass.doImport(this);
		// Nothing the function does is passed back; the caller always gets null.
		return null;
	}

	public Catalog getCatalog()
	{
		return defaultMapping.getContainerCatalog(null);
	}

	public Hierarchy getHierarchy()
	{
		return defaultMapping.getContainerHierarchy(null);
	}

	public BufferedReader getInput()
	{
		// The feed reader comes straight from the script context, not from the default mapping.
		// This is null when the context holds none, and a ClassCastException when it holds another
		// type.
		return (BufferedReader) hmContext.get(ScriptContextEnum.IN_ENUM.db);
	}

	public PrintWriter getOutput()
	{
		return defaultMapping.getOutput(null);
	}

	public PrintWriter getErrors()
	{
		return defaultMapping.getErrors(null);
	}
}
