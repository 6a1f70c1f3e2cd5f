package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;


/**
 * Script operation that returns the pipe-delimited CSV representation of an entry.
 */ 
public class GenGetPipeDelimitedCSVRepresentationOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetPipeDelimitedCSVRepresentationOperation.class.getName());
	
	// Standard member data elements that allow us to specify named params:
	protected IOperation m_iopEntry;
	
	/**
	 * Constructor for GenGetPipeDelimitedCSVRepresentationOperation.
	 */
	public GenGetPipeDelimitedCSVRepresentationOperation()
	{
		super();
		
		m_iopEntry = null; // Only valid after _init.
	}

	/**
	 * Set the parameters (operations) on this Interface.
	 * @param al - The operations (parameters) that are embedded in this operation.  
	 */
	protected void	_init(ArrayList al) throws AustinException
	{

		// Only the first parameter is read. An empty list throws IndexOutOfBoundsException, and
		// any extra entries are ignored.
		m_iopEntry = (IOperation)al.get(0);
	}
	

	/**
	 * Execute this interface.  Called at runtime when a defintion that uses
	 * the equivalent java code is executed.
	 * 	@param 	hmContext A HashMap that contains information pertaining to the current
	 * 	environment vairbales.
	 * 	@return The pipe-delimited CSV representation of the entry.
	 */
	protected Object	_invoke(HashMap hmContext) throws AustinException
	{
		Object result = null;
		IEntry entry = null;
		
		// First get the operation for this parameter:
		if (m_iopEntry != null)
		{
			// Without a parameter, entry stays null and null is still passed to execute.
			entry = (IEntry)m_iopEntry.invoke(hmContext);
		}
		
		// Then execute the operation:
		result = GenGetPipeDelimitedCSVRepresentationOperation.execute(hmContext, entry);
		
		return result;
	}
	

	public static Object	execute(HashMap hmContext, IEntry entry) throws AustinException
	{
		Object result = null;
		
		result = com.ibm.ccd.common.script.ScriptOperationsEntry.getPipeDelimitedCSVRepresentation(hmContext, entry); 
		
		return result;
	}
	
	
	@Override
	public String getReturnType() 
	{
		String result = "java.lang.String";
		
		return result;
	}

	@Override
	public String getJava()
	{
		String result = null;
		
		// Emits the literal null when no parameter was set, so the generated call matches what
		// _invoke does.
		String entryJava = (m_iopEntry == null ? "null" : m_iopEntry.getJava());

		StringBuffer buffer = new StringBuffer();
		buffer.append("GenGetPipeDelimitedCSVRepresentationOperation.");
		// The emitted call refers to hmContext, so the generated code needs a variable of that
		// name in scope.
		buffer.append("execute(hmContext , ");
		// The cast is fully qualified because getImports adds no import for IEntry.
		buffer.append("(com.ibm.ccd.element.interfaces.IEntry) ");
		buffer.append(entryJava);
		buffer.append(")");
		result = buffer.toString();
		
		return result;
	}

	@Override
	public HashSet getImports()
	{
		HashSet hsResult = super.getImports();

		return hsResult;
	}	
}
