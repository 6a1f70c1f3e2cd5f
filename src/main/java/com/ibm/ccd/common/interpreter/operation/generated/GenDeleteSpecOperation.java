/*
 * Wraps a script-level delete of a mutable spec as an interpreter operation. _init stores the
 * single argument operation, _invoke evaluates it against the context map and passes the resulting
 * spec to the static execute, which delegates to ScriptOperationsMutablespec.deleteSpec. getJava
 * emits source calling that same execute, so interpreted and generated code share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDeleteSpecOperation
extends COperation
{
	private static Logger logger = Logger.getLogger(GenDeleteSpecOperation.class.getName());
	

	protected IOperation m_iopSpec = null;
	
	protected void _init(ArrayList al)
	throws AustinException
	{
		// Only element 0 is read; an empty list throws IndexOutOfBoundsException, and an element
		// that is not an IOperation fails the cast.
		m_iopSpec = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{
		// With no argument operation the spec is null, and it is passed on rather than rejected
		// here.
		IMutableSpec spec = (m_iopSpec == null) ? null : (IMutableSpec) m_iopSpec.invoke(hmContext);
		
		return execute(hmContext, spec);
	}
	
	public static Object execute(HashMap hmContext, IMutableSpec spec)
	throws AustinException
	{
		return ScriptOperationsMutablespec.deleteSpec(hmContext, spec);
	}
	public String getReturnType()
	{
		return null;
	}
	
	public String getJava()
	{
		StringBuffer sb = new StringBuffer();
		String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
		// If the argument emits x, this yields GenDeleteSpecOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IMutableSpec) x); the cast is fully qualified.
		sb.append("GenDeleteSpecOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IMutableSpec) " + spec + ")");		
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		return hs;
	}
	
}
