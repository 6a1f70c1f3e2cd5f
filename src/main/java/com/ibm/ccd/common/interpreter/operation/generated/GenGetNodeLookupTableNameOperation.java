/*
 * Script operation that returns a node's lookup table name as a String. _init stores the argument
 * operation, and _invoke evaluates it against the context map. The static execute then takes the
 * AustinContext stored under the db key of that map and delegates to
 * ScriptOperationsSpec.getNodeLookupTableName. getJava renders the same execute call as Java
 * source, and getImports adds the element and content interface packages.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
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
public class GenGetNodeLookupTableNameOperation extends COperation
{
	
    private static Logger logger = Logger.getLogger(GenGetNodeLookupTableNameOperation.class.getName());
	
	protected IOperation m_iopNode = null;
	
	
	
	
	
	public String getReturnType()
	{
		return "java.lang.String";
	}
	
	
	
	
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopNode = (IOperation)al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		com.ibm.ccd.element.interfaces.INode node = (m_iopNode != null?(com.ibm.ccd.element.interfaces.INode)m_iopNode.invoke(hmContext):null);
		return GenGetNodeLookupTableNameOperation.execute(hmContext , node);
	}
	

	public static Object execute(HashMap hmContext , com.ibm.ccd.element.interfaces.INode node) throws AustinException 
	{
		
		// The context comes from the map, not a parameter, so a missing entry passes null onward
		// and a non-AustinContext value throws ClassCastException.
		AustinContext ctx = (AustinContext) hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsSpec.getNodeLookupTableName(hmContext , node, ctx);
		
	}
	

	
	public String getJava()
	{
		// With no argument operation, the generated call passes the literal null, which matches
		// the null node _invoke uses.
		String node = (m_iopNode == null)?"null":m_iopNode.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetNodeLookupTableNameOperation.execute(hmContext , " + "(com.ibm.ccd.element.interfaces.INode) " + node + ")");
		return(sb.toString());
	}
	
	public HashSet getImports() 
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		return(hs);
	}
	
	
	 
    
}
