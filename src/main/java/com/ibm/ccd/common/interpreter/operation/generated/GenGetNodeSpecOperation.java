/*
 * Evaluates one child operation to obtain a node and returns the spec that
 * ScriptOperationsSpec.getNodeSpec gives for it. _init stores the child from the argument list, so
 * it must run before _invoke. _invoke evaluates the child against the shared context map and
 * passes its result to the static execute. getJava renders the same call as a Java source
 * expression, nesting the child's own generated source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetNodeSpecOperation extends COperation 
{
	private static Logger logger;
	/**
	 * Child operation that yields the node; it stays null until _init runs.
	 */
	protected IOperation m_iopNode;
	static 
	{
		/* start-user-code */
		/* end-user-code */
		logger = Logger.getLogger(GenGetNodeSpecOperation.class.getName());
	}
	
	public GenGetNodeSpecOperation() 
	{
		m_iopNode = null ;
		/* start-user-code */
		/* end-user-code */
	}



@SuppressWarnings("unchecked")
protected void _init( ArrayList al ) throws AustinException 
{
		m_iopNode = (IOperation)al.get(0);
	/* start-user-code */
	/* end-user-code */
}
@SuppressWarnings("unchecked")
protected Object _invoke( HashMap hmContext ) throws AustinException 
{
	INode node;
	// With no child the node is null, and it is still passed on to execute.
	node = (m_iopNode != null) ? (com.ibm.ccd.element.interfaces.INode)m_iopNode.invoke(hmContext) : null;
	Object _this = execute(hmContext,node);
	/* start-user-code */
	/* end-user-code */
	return _this;
}
	public static java.lang.Object execute(java.util.HashMap hmContext,com.ibm.ccd.element.interfaces.INode node) throws com.ibm.ccd.common.error.AustinException 
	{
		Object _this = ScriptOperationsSpec.getNodeSpec(hmContext, node);
		return _this;
	}
	
	public String getReturnType() 
	{
		String returnType = null;
		return returnType;
	}
	public String getJava() 
	{
		String node;
		// A missing child is written as the literal null, so the emitted call stays valid source.
		node = (m_iopNode == null) ? "null" : ( m_iopNode.getJava() );
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetNodeSpecOperation.execute(" + "hmContext" + " , " + "(com.ibm.ccd.element.interfaces.INode) " + node + ")");
		return sb.toString();
	}
	public HashSet getImports() 
	{
		HashSet imports  = super.getImports();
		imports.add("com.ibm.ccd.element.common.*");
		return imports;
	}
}
