/*
 * Wraps one operand operation that yields a collaboration area. When invoked, it evaluates that
 * operand against the context map and passes the result to the static execute method, which
 * delegates to ScriptOperationsCol_area.getColAreaSrcContainer. _init must run before _invoke, or
 * the operand is still null and null is passed on. getJava renders the same call as Java source
 * text, so interpreted and generated code both go through execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;

public class GenGetColAreaSrcContainerOperation
	extends COperation
{

    private static Logger logger = Logger.getLogger(GenGetColAreaSrcContainerOperation.class.getName());

	protected IOperation m_iopColArea = null;

	protected void _init(ArrayList al)
	    throws AustinException
	{
    	// Only the first list element is used as the operand; an empty list makes get throw
    	// IndexOutOfBoundsException.
    	m_iopColArea = (IOperation)al.get(0);

	}


	protected Object _invoke(HashMap hmContext)
    	throws AustinException
	{
    	//
    	// Invoke the parameter operations
    	//
    	ICollaborationArea colArea = m_iopColArea != null ? (ICollaborationArea)m_iopColArea.invoke(hmContext) : null;
    	//
    	// Invoke static execution method
    	//
    	return execute(hmContext, colArea);
	}


	public static Object execute(HashMap hmContext, ICollaborationArea colArea)
	    throws AustinException
	{
	    return ( ScriptOperationsCol_area.getColAreaSrcContainer(hmContext , colArea) );
	}


	public String getReturnType(){
		return null;
	}


	public String getJava() {
		// A missing operand is emitted as the literal null, giving execute(hmContext ,
		// (ICollaborationArea) null).
		String colArea = m_iopColArea == null ? "null" : m_iopColArea.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetColAreaSrcContainerOperation").append(".").append("execute").append("(hmContext , (ICollaborationArea) ").append(colArea).append(")");
		return sb.toString();
	}


	public java.util.HashSet getImports() {
		java.util.HashSet hs = super.getImports();

		// Needed because the generated call text casts to ICollaborationArea.
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");

		return hs;
	}
}
