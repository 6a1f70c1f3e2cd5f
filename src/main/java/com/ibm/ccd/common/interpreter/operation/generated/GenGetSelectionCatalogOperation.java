/*
 * Runs a catalog lookup for a selection as an interpreter operation that can either be evaluated
 * directly or be emitted as Java source. _init stores the first argument operation, _invoke
 * evaluates it against the context map and hands the result to the static execute, and getJava
 * writes a call to that same execute. Interpreted and compiled code therefore reach
 * ScriptOperationsCatalog through one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.content.interfaces.ISelection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetSelectionCatalogOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetSelectionCatalogOperation.class.getName());
	
	protected IOperation m_iopSelection;
	
	public GenGetSelectionCatalogOperation() 
	{
		m_iopSelection = null;
	}
	
	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first argument is read, so any further entries are ignored; an empty list makes
		// ArrayList.get throw IndexOutOfBoundsException.
		m_iopSelection = (IOperation)al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		// The operand is evaluated again on every call. When no operand is set, the lookup
		// receives null instead of failing here.
		ISelection selection = m_iopSelection == null ? null : (com.ibm.ccd.content.interfaces.ISelection) m_iopSelection.invoke(hmContext);
		Object result = execute(hmContext,selection);
		return result;
	}
	
	public static Object execute(HashMap hmContext, ISelection selection) throws AustinException
	{
		Object result = ScriptOperationsCatalog.getSelectionCatalog(hmContext,selection);
		return result;
	}
	
	public String getReturnType() 
	{
		String returnType = null;
		return returnType;
	}
	
	// Builds the Java source that calls execute with the compiled argument
	public String getJava()
	{
		String selection = m_iopSelection == null ? "null" : m_iopSelection.getJava();

		StringBuffer sb = new StringBuffer();

		// The cast is written fully qualified. With no operand this produces
		// GenGetSelectionCatalogOperation.execute(hmContext ,
		// (com.ibm.ccd.content.interfaces.ISelection) null).
		sb.append("GenGetSelectionCatalogOperation." + "execute" + "(hmContext , " + "(com.ibm.ccd.content.interfaces.ISelection)" + " " + selection + ")");

		String result = sb.toString();

		return result;
	}

public HashSet getImports()
{
	HashSet hs = super.getImports();
	hs.add("com.ibm.ccd.content.interfaces.*");
hs.add("com.ibm.ccd.content.common.*");
	return hs;
}

}
