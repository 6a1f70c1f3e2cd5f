package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetScriptContextValueOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetScriptContextValueOperation.class.getName());

	protected IOperation m_iopSVariableName;

	public GenGetScriptContextValueOperation()
	{
		super();
		
		m_iopSVariableName = null;
	}
	/**
	 * The method <code>_init</code>
	 * initialise Operation List
	 * Sets the values of the operation that have been passed in the script.
	 * 
	 * @param al - ArrayList
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first argument is read, and an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopSVariableName = (IOperation) al.get(0);
	}
	
	/**
	 * The method <code>_invoke</code>
	 * Invokes the passed in operation
	 * @param hmContext
	 * @throws AustinException
	 * @return Object
	 */
	protected Object _invoke( HashMap hmContext ) throws AustinException
	{
  	// A missing operand leaves the name null, which is still passed to getVariable. A non-String
  	// result fails the cast.
  	String sVariableName = (String) (m_iopSVariableName != null ? m_iopSVariableName.invoke( hmContext ) : null);
  	
		return execute( hmContext, sVariableName );
	}
	/**
	 * The method <code>execute</code>
	 * Returns value stored in a script context.
	 *
	 * @param hmContext - HashMap
	 * @param sVariableName - String
	 * @throws AustinException
	 * @return Object
	 */
	public static Object execute( HashMap hmContext, String sVariableName ) throws AustinException
	{
		// Generated code calls this static method directly, so _invoke and compiled scripts share
		// one lookup path.
		return getVariable(hmContext, sVariableName);
	}
	/**
	 * This method will return the java class name of the return object.
	 * 
	 * @return the java class name of the object that will be returned.
	 */
	public String getReturnType()
	{
		return null;
	}
	/**
	 * This method will return the actual java code that will be run during the execution of the scripts.
	 * 
	 * @return the java code representation of this operation.
	 */
	public String getJava()
	{
		String  sVariableName = (m_iopSVariableName == null ? "null" : m_iopSVariableName.getJava() );
		
		StringBuffer sb = new StringBuffer();
		// This must match the execute signature, and the generated code needs a variable named
		// hmContext. A missing operand emits the literal null, giving
		// "GenGetScriptContextValueOperation.execute(hmContext , (String) null)".
		sb.append( "GenGetScriptContextValueOperation.execute(hmContext , (String) " + sVariableName + ")" );

		return sb.toString();
	}


	/**
	 * List of classes that need to be imported because they are custom classes present in the script.  Be sure to include the fully qualified package name.
	 */
	public HashSet getImports()
	{
		// This operation adds no imports beyond the parent's.
		HashSet hs = super.getImports();
		return hs;
	}
}
