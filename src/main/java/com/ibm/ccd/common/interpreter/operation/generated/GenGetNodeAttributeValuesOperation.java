/*
 * Evaluates two child operations, a node and an attribute name, and passes their results to
 * ScriptOperationsSpec.getNodeAttributeValues. The operands are stored by _init and read by both
 * _invoke and getJava. The interpreted path and the Java that getJava emits both end in the same
 * static execute call.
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

public class GenGetNodeAttributeValuesOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetNodeAttributeValuesOperation.class.getName());
	
	protected IOperation m_iopNode;
	protected IOperation m_iopStrAttributeName;
	
	
	public GenGetNodeAttributeValuesOperation()
	{
		m_iopNode = null;
		m_iopStrAttributeName = null;
	}
	

	/**
	 * Takes the node operand from index 0 and the attribute name from index 1; a list shorter than
	 * two throws IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopNode=(IOperation)al.get(0);
		m_iopStrAttributeName=(IOperation)al.get(1);
	}
	
	
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		INode node = null;
		// A missing operand gives a null argument rather than an error, and both operands see the
		// same context map.
		if (m_iopNode != null) 
				node = (INode)m_iopNode.invoke(hmContext);
		String strAttributeName = null;
		if (m_iopStrAttributeName != null) 
				strAttributeName = (String)m_iopStrAttributeName.invoke(hmContext);
		return execute(hmContext,node,strAttributeName);
	}
	
	
	/**
	 * Static so the emitted Java can call it without an instance.
	 */
	public static Object execute(HashMap hmContext, INode node,String strAttributeName)
		throws AustinException
	{
		return ScriptOperationsSpec.getNodeAttributeValues(hmContext,node,strAttributeName);
	}	
	
	
    public String getReturnType()
	{
		return null;
	}

	
    public String getJava()
	{
		// A missing operand is written as the literal null, so the emitted call keeps both
		// arguments in place.
		String strNode=m_iopNode==null?"null":m_iopNode.getJava();
		String strAttributeName=m_iopStrAttributeName==null?"null":m_iopStrAttributeName.getJava();
		
		StringBuffer sb=new StringBuffer();
		// The emitted text relies on a variable named hmContext being in scope where it is placed.
		sb.append("GenGetNodeAttributeValuesOperation.execute(hmContext ");
		sb.append(", (com.ibm.ccd.element.interfaces.INode) "+strNode);
		sb.append(", (java.lang.String) "+strAttributeName);
		sb.append(")");
		return sb.toString();
	}
	
	
	public HashSet getImports()
	{
		// No imports are added, since the INode cast in getJava is fully qualified.
		HashSet hsImports=super.getImports();		
		return hsImports;
	}


}
