/*
 * Wraps a script-level workflow delete as an interpreter operation. _init keeps the first argument
 * operation, and _invoke evaluates it against the context map and passes the resulting workflow to
 * the static execute. execute also reads an AustinContext from the same map and passes both to
 * ScriptOperationsWfl.deleteWfl. getJava emits a call to this execute, and getImports supplies the
 * IWorkflow import that the emitted cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDeleteWflOperation
extends COperation
{
	private static Logger logger = Logger.getLogger(GenDeleteWflOperation.class.getName());
	

	protected IOperation m_iopWfl = null;
	
	protected void _init(ArrayList al)
	throws AustinException
	{
		// Only element 0 is read; an empty list throws IndexOutOfBoundsException.
		m_iopWfl = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{
		// With no argument operation the workflow is null and is passed to execute unchanged.
		IWorkflow wfl = (m_iopWfl == null) ? null : (IWorkflow) m_iopWfl.invoke(hmContext);
		
		return execute(hmContext, wfl);
	}
	
	public static Object execute(HashMap hmContext, IWorkflow wfl)
	throws AustinException
	{
		// The context map must hold an AustinContext under ScriptContextEnum.CTX_ENUM.db; if that
		// key is absent, ctx is null and is still passed to deleteWfl.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		return ScriptOperationsWfl.deleteWfl(hmContext, wfl, ctx);
	}
	public String getReturnType()
	{
		return null;
	}
	
	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		String wfl = (m_iopWfl == null) ? "null" : m_iopWfl.getJava();
		// For an argument that emits w, this produces GenDeleteWflOperation.execute(hmContext ,
		// (IWorkflow) w), using the simple type name.
		sb.append("GenDeleteWflOperation.execute(hmContext , (IWorkflow) " + wfl + ")");		
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Needed because getJava casts with the simple name IWorkflow.
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		return hs;
	}
	
}
