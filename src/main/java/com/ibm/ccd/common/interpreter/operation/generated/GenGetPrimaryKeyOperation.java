/*
 * Wraps the primary-key lookup for an entry as an interpreter operation. _init stores the first
 * argument as a sub-operation, and _invoke evaluates it against the context and passes the
 * resulting entry to the static execute, which delegates to ScriptOperationsEntry.getPrimaryKey.
 * getJava emits a call to the same execute method, so interpreted and generated code take one
 * path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetPrimaryKeyOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetPrimaryKeyOperation.class.getName());

	protected IOperation m_iopEntry = null;

	protected void _init(ArrayList al) throws AustinException
	{

		// The list must hold at least one element, and that element must be an IOperation, or this
		// throws.
		m_iopEntry = (IOperation)al.get(0);
	}


	protected Object _invoke(HashMap hmContext) throws AustinException
	{

		IEntry entry = null;

		// When no sub-operation is set, a null entry is still passed on to execute.
		entry = (IEntry)( (m_iopEntry == null) ? null : m_iopEntry.invoke(hmContext));
		return execute(hmContext, entry);
	}

	public static Object execute(HashMap hmContext, IEntry entry) throws AustinException
	{


		return (ScriptOperationsEntry.getPrimaryKey(hmContext, entry));
	}



	public String getReturnType()
	{
		return "java.lang.String";
	}


		public String getJava()
		{
			String entry = (m_iopEntry == null ? "null" :m_iopEntry.getJava());
			StringBuffer sb = new StringBuffer();
			// The cast types the sub-operation's expression as IEntry to match execute's
			// parameter, as the cast in _invoke does.
			sb.append("GenGetPrimaryKeyOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) " + entry + ")");
			return sb.toString();
		}


		public HashSet getImports()
		{
			HashSet hs = super.getImports();
			return hs;
		}
	}
