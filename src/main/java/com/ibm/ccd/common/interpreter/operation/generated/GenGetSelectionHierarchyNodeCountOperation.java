/*
 * Counts the hierarchy nodes of a selection as an interpreter operation, reporting Integer as its
 * type for generated code. The single argument operation is captured by _init, evaluated by
 * _invoke with the caller's context map, and passed to the static execute. getJava emits a call to
 * that same execute around the argument's own generated source, so both paths delegate to
 * ScriptOperationsCatalog.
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

public class GenGetSelectionHierarchyNodeCountOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetSelectionHierarchyNodeCountOperation.class.getName());
	
	protected IOperation m_iopSelection;
	
	public GenGetSelectionHierarchyNodeCountOperation() 
	{
		m_iopSelection = null;
	}
	
	protected void _init(ArrayList al) throws AustinException
	{
		// Reads only index 0; extra entries are ignored, and an empty argument list throws
		// IndexOutOfBoundsException.
		m_iopSelection = (IOperation)al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException 
	{
		// A missing operand passes null through to the count lookup.
		ISelection selection = m_iopSelection == null ? null : (com.ibm.ccd.content.interfaces.ISelection) m_iopSelection.invoke(hmContext);
		Object result = execute(hmContext,selection);
		return result;
	}
	
	public static Object execute(HashMap hmContext, ISelection selection) throws AustinException
	{
		Object result = ScriptOperationsCatalog.getSelectionHierarchyNodeCount(hmContext,selection);
		return result;
	}
	
	public String getReturnType() 
	{
		// The declared type is Integer, although execute itself is typed as Object.
		String returnType = "java.lang.Integer";
		return returnType;
	}
	
	// Builds the Java source that calls execute with the compiled argument
	public String getJava()
	{
		String selection = m_iopSelection == null ? "null" : m_iopSelection.getJava();

		StringBuffer sb = new StringBuffer();

		// The short ISelection cast depends on the interfaces wildcard that getImports adds. With
		// a null operand the output is
		// GenGetSelectionHierarchyNodeCountOperation.execute(hmContext , (ISelection) null).
		sb.append("GenGetSelectionHierarchyNodeCountOperation." + "execute" + "(hmContext , " + "(ISelection)" + " " + selection + ")");

		String result = sb.toString();

		return result;
	}

public HashSet getImports()
{
	// The parent's import set is extended with the packages the emitted call needs.
	HashSet hs = super.getImports();
	hs.add("com.ibm.ccd.content.interfaces.*");
hs.add("com.ibm.ccd.element.interfaces.*");
	return hs;
}

}
