/*
 * Script operation that evaluates one node operand and forwards the node to
 * ScriptOperationsSpec.isNodeNonPersisted, declaring a java.lang.Boolean return type. _init keeps
 * the operand, _invoke evaluates it against the context, and getJava emits text calling the static
 * execute, so interpreted and generated code reach the same method. Without a prior _init call the
 * operand is null and execute receives a null node.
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

/**
 * Generated class for ScriptOperationsSpec
 *
 */
public class GenIsNodeNonPersistedOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenIsNodeNonPersistedOperation.class.getName());

protected IOperation m_iopNode = null;

@Override
protected void _init(ArrayList al) throws AustinException
{
    // Stores the operand unevaluated; it is evaluated afresh on each _invoke, so one instance can
    // run against many contexts.
    m_iopNode = (IOperation) al.get(0);

}

@Override
protected Object _invoke(HashMap hmContext) throws AustinException
{
    INode node = m_iopNode != null ? (INode) m_iopNode.invoke(hmContext) : null;
    return execute(hmContext, node);
}

public static Object execute(HashMap hmContext, INode node) throws AustinException
{
    // Static, which lets the text from getJava call it without an operation instance; the context
    // map is forwarded as given.
    return ScriptOperationsSpec.isNodeNonPersisted(hmContext, node);
}

public String getReturnType()
{
    return "java.lang.Boolean";
}

/**
 * @return Java code that represents this operation.
 */
public String getJava()
{
	String node = m_iopNode == null ? "null" : m_iopNode.getJava();

	StringBuffer sb = new StringBuffer();
	sb.append( "GenIsNodeNonPersistedOperation.execute(hmContext");
	sb.append( " , (com.ibm.ccd.element.interfaces.INode) " + node );
	sb.append( ")" );
	return( sb.toString() );
}

/**
 * @return HashSet of imports needed for this operation.
 */
public HashSet getImports()
{
	HashSet hs = super.getImports();

	return( hs );
}

}
