/*
 * Wraps a script-level delete of a web service as an interpreter operation. _init keeps the first
 * argument operation, and _invoke evaluates it against the context map, casts the result to
 * WebService and hands it to the static execute, which delegates to
 * ScriptOperationsWebservices.deleteWebService. getJava and getImports together produce source
 * that calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDeleteWebServiceOperation
extends COperation
{
	private static Logger logger = Logger.getLogger(GenDeleteWebServiceOperation.class.getName());
	

	protected IOperation m_iopWbs = null;
	
	protected void _init(ArrayList al)
	throws AustinException
	{
		// An empty list makes get(0) throw IndexOutOfBoundsException.
		m_iopWbs = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{
		// A missing argument operation gives a null service, which still reaches execute.
		WebService wbs = (m_iopWbs == null) ? null : (WebService) m_iopWbs.invoke(hmContext);
		
		return execute(hmContext, wbs);
	}
	
	public static Object execute(HashMap hmContext, WebService wbs)
	throws AustinException
	{
		return ScriptOperationsWebservices.deleteWebService(hmContext, wbs);
	}
	public String getReturnType()
	{
		return null;
	}
	
	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		String wbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
		// The cast uses the simple name WebService, so the emitted source compiles only with the
		// package import added in getImports.
		sb.append("GenDeleteWebServiceOperation.execute(hmContext , (WebService) " + wbs + ")");		
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Extends the parent's import set so the WebService cast in getJava output resolves.
		hs.add("com.ibm.ccd.connectivity.common.*");
		return hs;
	}
	
}
