/*
 * Evaluates a script operation that gives the date of a catalog version. _init keeps the argument
 * operation; _invoke evaluates it and passes the GenCtgVerVersion, or null when no argument was
 * set, to the static execute, which delegates to ScriptOperationsCatalog with the context map.
 * getJava emits a call to that same execute method as source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetVersionDateOperation extends COperation
{

	private static Logger logger = Logger.getLogger(GenGetVersionDateOperation.class.getName());

	/** IOperation */
	protected IOperation m_iopVersion;

	public GenGetVersionDateOperation()
	{
		super();

		m_iopVersion = null;
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException
	{
			// Reads only the first argument; an empty list makes get(0) throw, and extra entries
			// are ignored.
			m_iopVersion = (IOperation) al.get(0);

	}

	/**
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
			// The cast throws if the operand yields an object that is not a GenCtgVerVersion.
			GenCtgVerVersion version = (m_iopVersion == null) ? null : (GenCtgVerVersion) m_iopVersion.invoke(hmContext);

			return execute(hmContext, version);
	}

	public static Object execute(HashMap hmContext, GenCtgVerVersion version) throws AustinException
	{
		return ScriptOperationsCatalog.getVersionDate(hmContext, version);
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	public String getReturnType()
	{
		// A null return type means this operation declares no result type, unlike an operation
		// that returns a class name.
		return null;
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */
	public String getJava()
	{
		String version = "null";

		if (m_iopVersion != null)
			version = m_iopVersion.getJava();

		StringBuffer sb = new StringBuffer();
		// The cast uses the fully qualified class name, so getImports needs to add nothing beyond
		// the base set; an operand emitting v gives "GenGetVersionDateOperation.execute(hmContext
		// , (com.ibm.ccd.common.gendb.GenCtgVerVersion) v)".
		sb.append("GenGetVersionDateOperation.execute(hmContext , (com.ibm.ccd.common.gendb.GenCtgVerVersion) " + version + ")");

		return sb.toString();
	}

	/**
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		return hs;
	}
}
