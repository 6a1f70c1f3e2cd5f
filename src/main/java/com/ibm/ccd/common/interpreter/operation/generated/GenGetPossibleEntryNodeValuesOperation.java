package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;


/**
 * Script operation that returns the possible values of an entry node.
 */ 
public class GenGetPossibleEntryNodeValuesOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetPossibleEntryNodeValuesOperation.class.getName());
	
	// Standard member data elements that allow us to specify named params:
	protected IOperation m_iopEntryNode;
	
	/**
	 * Constructor for GenGetPossibleEntryNodeValuesOperation.
	 */
	public GenGetPossibleEntryNodeValuesOperation()
	{
		super();
		
		m_iopEntryNode = null; // Only valid after _init.
	}

	/**
	 * Set the parameters (operations) on this Interface.
	 * @param al - The operations (parameters) that are embedded in this operation.  
	 */
	protected void	_init(ArrayList al) throws AustinException
	{

		// Only the first parameter is read. An empty list throws IndexOutOfBoundsException.
		m_iopEntryNode = (IOperation)al.get(0);
	}
	

	/**
	 * Execute this interface.  Called at runtime when a defintion that uses
	 * the equivalent java code is executed.
	 * 	@param 	hmContext A HashMap that contains information pertaining to the current
	 * 	environment vairbales.
	 * 	@return The possible values of the entry node.
	 */
	protected Object	_invoke(HashMap hmContext) throws AustinException
	{
		Object result = null;
		EntryNode entryNode = null;
		
		// First get the operation for this parameter:
		if (m_iopEntryNode != null)
		{
			// Without a parameter, entryNode stays null and execute receives null.
			entryNode = (EntryNode)m_iopEntryNode.invoke(hmContext);
		}
		
		// Then execute the operation:
		result = GenGetPossibleEntryNodeValuesOperation.execute(hmContext, entryNode);
		
		return result;
	}
	

	public static Object	execute(HashMap hmContext, EntryNode entryNode) throws AustinException
	{
		Object result = null;
		
		result = com.ibm.ccd.common.script.ScriptOperationsEntry.getPossibleEntryNodeValues(hmContext, entryNode);
		
		return result;
	}
	
	
	@Override
	public String getReturnType() 
	{
		String result = null;
		
		return result;
	}

	@Override
	public String getJava()
	{
		String result = null;
		
		// The literal null keeps the generated call in step with _invoke when no parameter was
		// set.
		String entryNodeJava = (m_iopEntryNode == null ? "null" : m_iopEntryNode.getJava());

		StringBuffer buffer = new StringBuffer();
		buffer.append("GenGetPossibleEntryNodeValuesOperation.");
		// hmContext must be a variable in scope wherever the emitted code is placed.
		buffer.append("execute(hmContext , ");
		// The short class name compiles only because getImports adds the EntryNode import, so
		// change both together.
		buffer.append("(EntryNode) ");
		buffer.append(entryNodeJava);
		buffer.append(")");
		result = buffer.toString();
		
		return result;
	}

	@Override
	public HashSet getImports()
	{
		HashSet hsResult = super.getImports();

		// Required by the unqualified EntryNode cast that getJava emits.
		hsResult.add("com.ibm.ccd.serialized.common.EntryNode");
		
		return hsResult;
	}	
}
