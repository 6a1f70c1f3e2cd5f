/*
 * Implements a script operation that asks the webservices script helper whether a web service is
 * deployed. When interpreted, _invoke evaluates the single operand set by _init and hands it, with
 * the context, to the static execute. When compiled, getJava emits a call to that execute,
 * getReturnType declares a Boolean result, and getImports adds the package the emitted cast needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsDeployedOperation extends COperation
{
	////////////////////////////////////////
	//  class data
	////////////////////////////////////////

	/**
	 *  logger instance 
	 */
private static Logger logger = Logger.getLogger( GenIsDeployedOperation.class.getName() );
	
	////////////////////////////////////////
	//  instance data
	////////////////////////////////////////
	
	protected IOperation m_iopWbs;
	
	////////////////////////////////////////
	//  ctor
	////////////////////////////////////////

	public GenIsDeployedOperation()
	{
		super();
		m_iopWbs = null;
	}
	
	////////////////////////////////////////
	//  instance methods
	////////////////////////////////////////
	
	protected void _init( ArrayList al )
		throws AustinException
	{
		int i = 0;
		// Only the first list entry is used, and an empty list throws IndexOutOfBoundsException.
		m_iopWbs = (IOperation) al.get( i++ );
	}
	
	protected Object _invoke( HashMap hmContext )
		throws AustinException
	{
		// A missing operand passes null through to execute rather than failing here, while a value
		// that is not a WebService fails the cast.
		WebService wbs = m_iopWbs != null ? 	(WebService)m_iopWbs.invoke( hmContext ) : null;
		return execute( hmContext
						, wbs
						);
	}
	
	////////////////////////////////////////
	//  class methods
	////////////////////////////////////////
	
	public static Object execute( HashMap hmContext
									, WebService wbs
									)
											throws com.ibm.ccd.common.error.AustinException
	{

		// The context map is forwarded unchanged, so the helper sees the same variables the
		// operand was evaluated against.
		return ScriptOperationsWebservices.isDeployed ( hmContext, wbs ); 
	}
	
	public String getReturnType()
	{
		return "java.lang.Boolean";
	}
	
	public String getJava()
	{
		String wbs = m_iopWbs == null ? (String)"null" : m_iopWbs .getJava();
		StringBuffer sb = new StringBuffer();
		// For example, an operand whose Java is ws yields GenIsDeployedOperation.execute(hmContext
		// , (WebService) ws). A null operand writes the literal null instead.
		sb .append( "GenIsDeployedOperation.execute(hmContext " + ", " + "(WebService) " + wbs + ")" );
		return sb.toString();
	}
	
	/** return the set of classes to import to Java, if any.
	 * @return HashSet
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// The wildcard import of the connectivity package covers the WebService simple name used
		// in the emitted cast.
		hs .add ( "com.ibm.ccd.connectivity.common.*");
		return hs;
	}
}
