/*
 * Computes the size of an entry set for the script interpreter. `_init` stores the first argument
 * as a child operation. `_invoke` evaluates that child against the context map and passes the
 * result to the static `execute`, which delegates to `ScriptOperationsCatalog`. `getJava` emits
 * source that calls the same `execute`, so interpreted and generated code follow one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IEntrySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation:GetEntrySetSizeOperation
 * 
 *         Get the size of the EntrySet
 */
public class GenGetEntrySetSizeOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetEntrySetSizeOperation.class.getName());

	protected IOperation m_iopEntrySet;

	public GenGetEntrySetSizeOperation()
	{
		m_iopEntrySet = null;
	}// constructor

	protected void _init(ArrayList al) throws AustinException
	{
		
		// Only the first argument is read: an empty list makes `get(0)` throw
		// `IndexOutOfBoundsException`, and any extra arguments are ignored.
		m_iopEntrySet = (IOperation) al.get(0);
	}//_init

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		IEntrySet entrySet = null;
		// With no child operation, null is handed on to `execute` rather than rejected here.
		if(m_iopEntrySet != null)
		{
			entrySet = (IEntrySet)m_iopEntrySet.invoke(hmContext);
		}

		return(execute(hmContext,entrySet));

	}//_invoke

	public static Object execute(HashMap hmContext,IEntrySet entrySet) throws AustinException
	{
		return ScriptOperationsCatalog.getEntrySetSize(hmContext, entrySet);
	}//execute	

	public String getReturnType()
	{
		return "java.lang.Integer";
	}//getReturnType

	public String getJava()
	{
		// The child's generated Java is spliced in as the argument expression, and "null" keeps
		// the emitted call compilable when there is no child.
		String strJavaEntrySet = "null";	//default if no entry set operation is specified

		if(m_iopEntrySet != null)
			strJavaEntrySet = m_iopEntrySet.getJava();
		else
			strJavaEntrySet = "null";	//default if no entry set operation is specified

		StringBuffer sb = new StringBuffer();
		// The emitted code names `hmContext`, so the generated method it lands in must have a
		// variable of that name.
		sb.append("GenGetEntrySetSizeOperation.execute(hmContext , (IEntrySet) " + strJavaEntrySet + ")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hsImports = super.getImports();
		// Required because the emitted cast uses the unqualified name `IEntrySet`.
		hsImports.add("com.ibm.ccd.element.interfaces.*");
		return hsImports;
	}//getImports
}
