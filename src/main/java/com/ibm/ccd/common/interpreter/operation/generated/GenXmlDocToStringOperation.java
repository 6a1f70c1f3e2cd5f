package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.XMLUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * function : converts the owner document of an AustinNode into a string.
 */
public class GenXmlDocToStringOperation extends COperation {

	//################################ CONSTANTS ################################
	private static Logger logger = Logger.getLogger(GenXmlDocToStringOperation.class.getName());
	
	//##################################################
	//# MEMBERS
	protected IOperation m_iopXmlNode;

	//##################################################
	//# CONSTRUCTORS
	public GenXmlDocToStringOperation() {
		m_iopXmlNode = null;
	}

	//##################################################
	//# INIT
	protected void _init(ArrayList al) throws AustinException {
		// The argument list must hold the node operation at index 0.
		m_iopXmlNode = (IOperation) al.get(0);
	}

	//##################################################
	//# INVOKE
	protected Object _invoke( HashMap hmContext ) throws AustinException {
		// A null child operation yields a null node. execute dereferences that node, so it needs a
		// non-null value.
		AustinNode xmlNode = (m_iopXmlNode!=null ? (AustinNode)m_iopXmlNode.invoke( hmContext ) : null );
		Object objResult = execute( hmContext, xmlNode );
		return objResult;
	}

	//##################################################
	//# EXECUTION
	/**
	 *  <p>
	 *  This method is called to execute the operation in the context of the hmContext variable provided.
	 *  <br>
	 *  Whatever is in the hmContext is what the operation sees OUTSIDE of the operation.
	 *  </p>
	 *
	 *  @param hmContext  the execution context.
	 *
	 *  @return           result.
	 *  @throws AustinException 
	 */
	public static Object execute( HashMap hmContext, AustinNode xmlNode ) throws AustinException {
		// ハッシュマップからコンテキストの取得
		AustinContext ctx = (AustinContext) hmContext.get( ScriptContextEnum.CTX_ENUM.db );
		// The owner document of the node is serialised, not the node itself. Any node from the
		// same document therefore gives the same string.
		String xml = XMLUtils.docToString( xmlNode.getNode().getOwnerDocument() );
		return( xml );
	}
	
	//##################################################
	//# UTILITY
	public String getReturnType() {
		String strReturn = null;
		return strReturn;
	}

	/**
	 *  This method returns the java which reproduces this operation
	 *
	 *  @return            java as a String
	 */
	public String getJava() {
		// The emitted source must reproduce _invoke, so a missing child becomes the literal null
		// passed to execute.
		String strJavaXmlNode = (m_iopXmlNode==null ? "null" : m_iopXmlNode.getJava() );
		StringBuffer sb = new StringBuffer();
		sb.append(  "GenXmlDocToStringOperation.execute(hmContext"
					+" , (AustinNode) "+strJavaXmlNode
					+")"
				);
		return( sb.toString() );
	}

	/**
	 *  This method allows the child operation being performed to define a method 
	 *  that will get the imports
	 *
	 *  @return   set of imports as strings
	 */
	public java.util.HashSet getImports() {
		java.util.HashSet set = super.getImports();
		// The emitted call casts to AustinNode, so its import is added to the parent's set so the
		// generated source compiles.
		set.add("com.ibm.ccd.common.util.AustinNode");
		set.add("org.w3c.dom.*");
		return( set );
	}
	
}
