/*
 * Implements a script operation that writes a value into an XML node at a given path. Its three
 * operands (node, path, value) are evaluated, then passed to the static execute, which stores the
 * value as text and returns null. getJava emits source that calls the same execute, so interpreted
 * and generated code share one write path, and getImports adds what that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetXMLNodeValueOperation
	extends COperation
{
	private static Logger logger = Logger.getLogger( GenSetXMLNodeValueOperation.class.getName() );

    protected IOperation m_iopXmlNode;
    protected IOperation m_iopSPath;
    protected IOperation m_iopValue;

    protected void _init( ArrayList al )
        throws AustinException
    {
		// Operand meaning comes from list position only, so the list must hold at least three
		// entries in node, path, value order.
		m_iopXmlNode = (IOperation) al.get(0);
		m_iopSPath   = (IOperation) al.get(1);
		m_iopValue   = (IOperation) al.get(2);
    }

    protected Object _invoke( HashMap hmContext )
        throws AustinException
    {
		// Operands are evaluated in order against the same context; an absent operand becomes
		// null.
		AustinNode xmlNode = (m_iopXmlNode == null) ? null : (AustinNode) m_iopXmlNode.invoke( hmContext );
		String     sPath   = (m_iopSPath == null)   ? null : (String) m_iopSPath.invoke( hmContext );
		Object     value   = (m_iopValue == null)   ? null : (Object) m_iopValue.invoke( hmContext );
        return execute( hmContext, xmlNode, sPath, value );
    }

    public static Object execute( HashMap hmContext, AustinNode xmlNode, String sPath, Object value )
        throws AustinException
    {
		AustinContext context = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
		// String concatenation turns the value into text, so a null value is stored as "null".
		xmlNode.setValue( sPath, value + "" );
		
		return null;
    }

    public String getReturnType()
    {
        return null;
    }

    // Builds the Java source that calls execute() with the operands' generated code.
    public String getJava()
    {
		String xmlNode = (m_iopXmlNode == null) ? "null" : m_iopXmlNode.getJava();
		String sPath   = (m_iopSPath == null)   ? "null" : m_iopSPath.getJava();
		String value   = (m_iopValue == null)   ? "null" : m_iopValue.getJava();

        StringBuffer sb = new StringBuffer();
        // Casts mirror execute's parameter types; an absent operand is emitted as the literal
        // null.
        sb.append( "GenSetXMLNodeValueOperation.execute(hmContext , (AustinNode) " + xmlNode
                + ", (String) " + sPath + ", (Object) " + value + ")" );
        return sb.toString(); 
    }

    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        // Needed so the AustinNode cast in the emitted source resolves.
        hs.add( "com.ibm.ccd.common.util.AustinNode" );
        hs.add( "org.w3c.dom.*" );
         
        return hs;
    }
}
