/*
 * Reads a value from an XML node at a path, both in the interpreter and in generated Java source.
 * _init stores the operand operations, _invoke evaluates them against the script context, and both
 * routes end in the static execute. getJava emits a call to execute from the operands' own Java
 * text, and getImports lists what that text needs.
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

public class GenGetXMLNodeValueOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetXMLNodeValueOperation.class.getName());

	protected IOperation m_iopXmlNode;
	protected IOperation m_iopSPath;
	protected IOperation m_iopBRequired;


	public GenGetXMLNodeValueOperation() {
		super();
		m_iopXmlNode = null;
		m_iopSPath = null;
		m_iopBRequired = null;
	}
 
	/**
	 * The list must hold at least two operands (node, then path) or get throws; the third, the
	 * required flag, is optional and stays null when absent.
	 */
	protected void _init( ArrayList al ) throws AustinException {
			 this.m_iopXmlNode = (IOperation) al.get(0);
			 this.m_iopSPath = (IOperation) al.get(1);
			 if(al.size() >2) {
				 this.m_iopBRequired = (IOperation) al.get(2);
			 }
			 return;
	}

	/**
	 * Operands are evaluated in order (node, path, flag) against the same context map; a missing
	 * operand yields null.
	 */
	protected Object _invoke( HashMap hmContext ) throws AustinException {
			AustinNode xmlNode;
			String sPath;
			Boolean bRequired;
			if( this.m_iopXmlNode != null){
				  xmlNode = (AustinNode)m_iopXmlNode.invoke( hmContext );
			}else{
				  xmlNode=null ;
			}
			if( this.m_iopSPath != null){
				  sPath = (String)m_iopSPath.invoke( hmContext );
			}else{
				  sPath=null ;
			}
			if( this.m_iopBRequired != null){
				  bRequired = (Boolean)m_iopBRequired.invoke( hmContext );
			}else{
				  bRequired=null ;
			}
			return execute(hmContext, xmlNode, sPath, bRequired) ;
	}
	public static Object execute(HashMap hmContext, AustinNode xmlNode, String sPath, Boolean bRequired ) throws AustinException {
			AustinContext context = (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db );
			// A null flag means not required, and a null path becomes the empty string before the
			// lookup.
			boolean localbRequired = false;
			if(bRequired!= null)
				localbRequired = bRequired.booleanValue();
			if(sPath == null)
				sPath = "";
			return xmlNode.getValue(sPath,localbRequired);
	}

	public String getReturnType() { return "java.lang.String"; }
	/**
	 * Example: operand Java "n" and "p" with no third operand gives
	 * GenGetXMLNodeValueOperation.execute(hmContext , (AustinNode) n, (String) p, (Boolean) null).
	 */
	public String getJava() { 	
			String xmlNode = this.m_iopXmlNode == null ? "null" : this.m_iopXmlNode.getJava();
			String sPath = this.m_iopSPath == null ? "null" : this.m_iopSPath.getJava();
			String bRequired = this.m_iopBRequired == null ? "null" : this.m_iopBRequired.getJava();
		StringBuffer sb = new StringBuffer();
			sb.append("GenGetXMLNodeValueOperation.execute(hmContext , (AustinNode) ").append(xmlNode).append(", (String) ").append(sPath).append(", (Boolean) ").append(bRequired).append(")");
		return sb.toString();
	}

	public HashSet getImports() { 
		// Adds the node class and the DOM package to the base set so the emitted call compiles.
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.common.util.AustinNode" );
		hs.add( "org.w3c.dom.*" );
		return hs;
	}
}
