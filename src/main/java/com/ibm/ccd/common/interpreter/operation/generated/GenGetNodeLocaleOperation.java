/*
 * Script operation that yields the locale of a node. _init stores the argument operation, _invoke
 * evaluates it against the context map and passes the resulting node to the static execute, which
 * delegates to ScriptOperationsSpec.getNodeLocale. getJava writes source text that calls that same
 * execute, so the interpreted path and the generated-Java path share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated Class
 */
public class GenGetNodeLocaleOperation extends COperation
{
	
    private static Logger logger = Logger.getLogger(GenGetNodeLocaleOperation.class.getName());
	
	protected IOperation m_iopNode = null;
	
	
	
	
	
	public String getReturnType()
	{
		return null;
	}
	
	
	
	
	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first argument is read, so an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopNode = (IOperation)al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// A missing argument operation gives a null node here rather than failing, and a value
		// that is not an INode throws ClassCastException.
		com.ibm.ccd.element.interfaces.INode node = (m_iopNode != null?(com.ibm.ccd.element.interfaces.INode)m_iopNode.invoke(hmContext):null);
		return GenGetNodeLocaleOperation.execute(hmContext , node);
	}
	

	public static Object execute(HashMap hmContext , com.ibm.ccd.element.interfaces.INode node) throws AustinException 
	{
		
		return ScriptOperationsSpec.getNodeLocale(hmContext , node);
		
	}
	

	
	public String getJava()
	{
		String node = (m_iopNode == null)?"null":m_iopNode.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetNodeLocaleOperation.execute(hmContext , " + "(com.ibm.ccd.element.interfaces.INode) " + node + ")");
		return(sb.toString());
	}
	
	public HashSet getImports() 
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.serialized.common.EntryNode");
		return(hs);
	}
	
	
	 
    
}
