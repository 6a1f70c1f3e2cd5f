/*
 * Evaluates a single child operation to a WebService and returns that service's name through
 * ScriptOperationsWebservices.getName. _init stores the child taken from the argument list, and
 * _invoke evaluates it against the context map before handing the result to the static execute.
 * getJava emits source text that calls the same execute, so the interpreted path and the
 * generated-code path share one call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.HashSet;

//This is the operation used by GetName
public class GenGetNameOperation extends COperation
{
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetNameOperation.class.getName());;
	
	/**
	 * Child operation that yields the web service; until _init runs it stays null, and _invoke
	 * then passes a null service to execute.
	 */
	protected IOperation m_iopWbs;

	public GenGetNameOperation ()
	{
		m_iopWbs = null;
	}
	
	protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException
	{
		// Only index 0 is read, so an empty list throws IndexOutOfBoundsException and extra
		// elements are ignored.
		m_iopWbs = (IOperation) al.get(0);
	}	
	
	protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
	{
		// The cast throws ClassCastException if the child yields anything other than a WebService.
		WebService wbs = m_iopWbs != null ? (WebService) m_iopWbs.invoke(hmContext) : null;
				
		return execute(hmContext,  wbs );
	}

	public static Object execute (java.util.HashMap hmContext, WebService wbs) throws com.ibm.ccd.common.error.AustinException
	{
		Object oRetVal = null;
	    oRetVal = ScriptOperationsWebservices.getName(hmContext,  wbs );
		
		return oRetVal;		
	}
	
	public String getReturnType()
	{
		String sRetVal = "java.lang.String";

		return sRetVal;
	}

	public String getJava()
	{
		// A missing child becomes the literal "null", so a child whose Java is "x" gives
		// "GenGetNameOperation.execute(hmContext , (WebService) x)".
		String s1 = m_iopWbs == null ? "null" : m_iopWbs.getJava();
		StringBuffer sbJava = new StringBuffer();
		
		sbJava.append("GenGetNameOperation.execute(hmContext , " + "(WebService) " + s1 + ")");

		return sbJava.toString();
	}		
		
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// The generated cast uses the unqualified WebService name, so its package must be
		// imported.
		hs.add("com.ibm.ccd.connectivity.common.*");

		return hs;
	}

	
}
