/*
 * Looks up the status of an entry as a String for the script interpreter. The first init argument
 * is kept as a child operation. On invoke, the child's result is cast to `IEntry` and passed to
 * the static `execute`, which delegates to `ScriptOperationsEntry`. `getJava` emits a call to that
 * same `execute`, with the child's own generated Java as the argument.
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

/**
 * Operation:GetEntryStatusOperation
 *
 * Get the entry status
 */
public class GenGetEntryStatusOperation extends COperation 
{
	private static Logger logger = Logger.getLogger(GenGetEntryStatusOperation.class.getName());

	protected IOperation m_iopEntry;

	public GenGetEntryStatusOperation()
	{
		m_iopEntry = null;
	}//constructor
	
	protected void _init(ArrayList al) throws AustinException
	{
		// As with the other operations, only the first argument is used, and an empty list throws
		// `IndexOutOfBoundsException`.
		m_iopEntry = (IOperation)al.get(0);
	}//_init
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		IEntry entry = null;
		// A missing child leaves the entry null, which is passed on unchanged.
		if(m_iopEntry != null)
		{
			entry = (IEntry) m_iopEntry.invoke(hmContext);
		}
	
		return(execute(hmContext, entry));
		
	}//_invoke

	public static Object execute(HashMap hmContext, IEntry entry) throws AustinException
	{
		return ScriptOperationsEntry.getEntryStatus(hmContext, entry);
	}//execute
	
	public String getReturnType()
	{
		return "java.lang.String";
	}//getReturnType
	
	public String getJava()
	{
		String strJavaEntry = "null";	//default if no entry operation is specified
		
		if(m_iopEntry != null)
			strJavaEntry = m_iopEntry.getJava();
		else 
			strJavaEntry = "null";	//default if no entry operation is specified
		
		StringBuffer sb = new StringBuffer();
				// The cast is fully qualified, so `getImports` needs nothing beyond the base set.
				sb.append("GenGetEntryStatusOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) " + strJavaEntry + ")");
		return sb.toString();

	}
	
	public HashSet getImports()
	{
		HashSet hsImports = super.getImports();
		return hsImports;
	}//getImports
}
