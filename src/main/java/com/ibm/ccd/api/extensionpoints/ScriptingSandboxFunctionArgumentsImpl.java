package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.pim.extensionpoints.ScriptingSandboxFunction;
import com.ibm.pim.extensionpoints.ScriptingSandboxFunctionArguments;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gives a function run from the scripting sandbox its input and output streams.
 */
public class ScriptingSandboxFunctionArgumentsImpl extends AbstractUserFunctionInvoker implements ScriptingSandboxFunctionArguments
{
	/**
	 * Set in run and null until then, so the getters that read through it throw
	 * NullPointerException if called before run.
	 */
	private DefaultArgumentMappings defaultMapping;

	private ScriptingSandboxFunction scriptClass;

	/**
	 * The argument list and method name are not used; scriptingSandbox is always the one called.
	 */
	public Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName)
	{
		this.hmContext = hmContext;
		// Built before the function runs, since the getters below read through it.
		this.defaultMapping = new DefaultArgumentMappings(hmContext);
		// Throws ClassCastException if the user's object does not implement ScriptingSandboxFunction.
		this.scriptClass = (ScriptingSandboxFunction) scriptClass;
		this.scriptClass.scriptingSandbox(this);
		// Nothing the function does is passed back; the caller always gets null.
		return null;
	}

	public BufferedReader getInput()
	{
		// The input reader comes straight from the script context, not from the default mapping.
		// This is null when the context holds none, and a ClassCastException when it holds another
		// type.
		return (BufferedReader) hmContext.get(ScriptContextEnum.IN_ENUM.db);
	}

	public PrintWriter getOutput()
	{
		return defaultMapping.getOutput(null);
	}

	public PrintWriter getWarnings()
	{
		return defaultMapping.getWarnings(null);
	}

	public PrintWriter getErrors()
	{
		return defaultMapping.getErrors(null);
	}
}
