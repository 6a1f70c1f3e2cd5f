package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetScriptByPathOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetScriptByPathOperation.class.getName());

	protected IOperation m_iopSScriptPath;

	public GenGetScriptByPathOperation()
	{
		super();
		
		m_iopSScriptPath = null;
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
		// Only the first argument is read. An empty list makes ArrayList.get throw
		// IndexOutOfBoundsException, and any extra arguments are ignored.
		m_iopSScriptPath = (IOperation) al.get(0);
		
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
  	// With no operand the path stays null and is still passed on. A non-String result fails the
  	// cast with ClassCastException.
  	String sScriptPath = (String) (m_iopSScriptPath != null ? m_iopSScriptPath.invoke( hmContext ) : null);
  	
		return execute( hmContext, sScriptPath );
	}
	/**
	 * The method <code>execute</code>
	 * Looks up the script at the given path using the context's database context.
	 * 
	 * @param hmContext - HashMap
	 * @param sScriptPath - String
	 * @throws AustinException
	 * @return Object
	 */
	public static Object execute( HashMap hmContext, String sScriptPath ) throws AustinException
	{	
		// The database context is read from the map under CTX_ENUM.db. If that key is absent, null
		// is handed to getScriptByPath.
		AustinContext ctx = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db );
		return ScriptOperationsSystem.getScriptByPath( hmContext, sScriptPath, ctx );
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
		String  sScriptPath = (m_iopSScriptPath == null ? "null" : m_iopSScriptPath.getJava() );
		
		StringBuffer sb = new StringBuffer();
		// The emitted call must match the static execute signature and needs a variable named
		// hmContext in the generated code. For an operand whose Java is "p", this yields
		// "GenGetScriptByPathOperation.execute(hmContext , (String) p)".
		sb.append( "GenGetScriptByPathOperation.execute(hmContext , (String) " + sScriptPath + ")" );

		return sb.toString();
	}


	/**
	 * List of classes that need to be imported because they are custom classes present in the script.  Be sure to include the fully qualified package name.
	 */
	public HashSet getImports()
	{
		// A set drops any names the parent already listed.
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.docstore.interfaces.IDocStoreMgr" );
		hs.add( "com.ibm.ccd.docstore.interfaces.IDoc" );
		hs.add( "com.ibm.ccd.common.interpreter.engine.Script" );
		hs.add( "com.ibm.ccd.common.script.*" );
		hs.add( "java.io.*" );
		return hs;
	}
}
