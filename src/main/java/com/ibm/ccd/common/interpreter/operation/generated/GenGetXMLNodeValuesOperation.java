/*
 * Runs a script operation that reads the values found under a path in an XML node and returns them
 * as a map. At run time, _invoke evaluates child operations for the node, the path and an optional
 * required flag, then passes the results to execute. getJava writes an equivalent call to execute
 * for generated source, and getImports adds the types that source needs. _init must run first so
 * that the child operations are set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.util.AustinNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetXMLNodeValuesOperation extends COperation
{
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger
			.getLogger( GenGetXMLNodeValuesOperation.class.getName() );

	protected IOperation m_iopXmlNode;
	protected IOperation m_iopSPath;
	protected IOperation m_iopBRequired;

	public GenGetXMLNodeValuesOperation()
	{
		m_iopXmlNode = null;
		m_iopSPath = null;
		m_iopBRequired = null;
	}

	protected void _init(ArrayList al) throws AustinException
	{
		m_iopXmlNode = (IOperation) al.get( 0 );
		m_iopSPath = (IOperation) al.get( 1 );
		// The third argument is optional; without it the flag stays null and execute treats it as
		// false.
		if( al.size() > 2 ) m_iopBRequired = (IOperation) al.get( 2 );
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		AustinNode xmlNode = m_iopXmlNode != null ? (AustinNode) m_iopXmlNode.invoke( hmContext ) : null;
		String sPath = m_iopSPath != null ? (String) m_iopSPath.invoke( hmContext ) : null;
		Boolean bRequired = m_iopBRequired != null ? (Boolean) m_iopBRequired.invoke( hmContext ) : null;
		return execute( hmContext , xmlNode , sPath , bRequired );
	}

	public static Object execute(HashMap hmContext , AustinNode xmlNode , String sPath , Boolean bRequired)
			throws AustinException
	{

		AustinContext context = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
		boolean req = false;
		if( bRequired != null ) {
			req = bRequired.booleanValue();
		}
		// A null path is replaced with the empty string before the lookup.
		if( sPath == null ) {
			sPath = "";
		}
		// ScriptUtils converts the array returned by getValues into a HashMap, which becomes the
		// script result.
		return ScriptUtils.buildHashMapFromArray( xmlNode.getValues( sPath , req ) );
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		// A missing operand is emitted as the literal null, so with no third argument the call
		// reads "(Boolean) null", which execute treats as not required.
		String xmlNode = m_iopXmlNode == null ? "null" : m_iopXmlNode.getJava();
		String sPath = m_iopSPath == null ? "null" : m_iopSPath.getJava();
		String bRequired = m_iopBRequired == null ? "null" : m_iopBRequired.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append( "GenGetXMLNodeValuesOperation.execute(hmContext , (AustinNode) " + xmlNode + ", (String) " + sPath
				+ ", (Boolean) " + bRequired + ")" );
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.common.util.AustinNode" );
		hs.add( "org.w3c.dom.*" );
		return hs;
	}

}
