/*
 * Script operation that evaluates one node operand and passes the node to
 * ScriptOperationsSpec.isNodeIndexed. _init stores the operand from the argument list, _invoke
 * evaluates it against the context, and getJava emits source text calling the static execute,
 * which both paths share. getReturnType reports null rather than a type name.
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
public class GenIsNodeIndexedOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenIsNodeIndexedOperation.class.getName());

protected IOperation m_iopNode = null;

@Override
protected void _init(ArrayList al) throws AustinException
{
    m_iopNode = (IOperation) al.get(0);

}

@Override
protected Object _invoke(HashMap hmContext) throws AustinException
{
    // A null operand gives a null node instead of an error; an operand result that is not an INode
    // fails the cast with ClassCastException.
    INode node = m_iopNode != null ? (INode) m_iopNode.invoke(hmContext) : null;
    return execute(hmContext, node);
}

public static Object execute(HashMap hmContext, INode node) throws AustinException
{
    return ScriptOperationsSpec.isNodeIndexed(hmContext, node);
}

public String getReturnType()
{
    return null;
}

/**
 * @return Java code that represents this operation.
 */
public String getJava()
{
	String node = m_iopNode == null ? "null" : m_iopNode.getJava();

	StringBuffer sb = new StringBuffer();
	sb.append( "GenIsNodeIndexedOperation.execute(hmContext");
	// The operand's generated expression is embedded verbatim after the cast, so a missing operand
	// becomes the literal null in the emitted call.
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
