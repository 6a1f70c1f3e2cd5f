/*
 * An interpreter operation that reads a text value from an XML node in the script context, at a
 * sub-path that a nested operation may supply. _invoke evaluates that nested operation and hands
 * the result to execute, which reads the node stored under XML_ROOT. getJava instead emits Java
 * source that gets its node from getNodeFromStack, so generated code honours the XML root stack.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

public class ParseXMLNodeOperation extends COperation {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static Logger logger = Logger.getLogger(ParseXMLNodeOperation.class.getName());
	
	/**
	 * Nested operation that yields the sub-path; when null, getValue receives a null path.
	 */
	protected IOperation m_iopSXMLSubPath;

	public ParseXMLNodeOperation() {
		super();
		this.m_iopSXMLSubPath = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is used, so the list must hold at least one element.
		this.m_iopSXMLSubPath = (IOperation) al.get(0);
	}

	protected java.lang.Object _invoke(HashMap hmContext) throws AustinException {
		String subPath = null;

		if (this.m_iopSXMLSubPath != null) {
			// In interpreted mode the sub-path operation must return a String, or this cast throws
			// ClassCastException.
			subPath = (String) this.m_iopSXMLSubPath.invoke(hmContext);
		}

		Object result= execute(hmContext, subPath);

		return result;
	}
	
	public static Object execute(HashMap hmContext, String sXMLSubPath) throws AustinException {
		AustinNode xmlRoot = (AustinNode) COperation.getVariable(hmContext, ScriptContextEnum.XML_ROOT_ENUM.db);
		String sValue = xmlRoot.getValue(sXMLSubPath, false);

		java.lang.String result= StringUtils.checkString(sValue, "");

		return result;
	}
	
	public String getReturnType() {
        java.lang.String result= "java.lang.String";

		return result;
	}

	// Uses the top of the XML root stack if one exists, otherwise the XML root itself.
	public static AustinNode getNodeFromStack(HashMap hmContext) {
		Stack nodeStack = (Stack) hmContext.get(ScriptContextEnum.XML_ROOT_STACK_ENUM.db);

		AustinNode result;
		if (nodeStack == null) {
			result = (AustinNode) hmContext.get(ScriptContextEnum.XML_ROOT_ENUM.db);
		} else {
			// A stack that is present but empty makes peek throw EmptyStackException.
			result = (AustinNode) nodeStack.peek();
		}
		
		return result;	
	}	
	
	public String getJava() {
		String sXMLSubPath= "null";

		if (this.m_iopSXMLSubPath != null) {
			String sType = this.m_iopSXMLSubPath.getReturnType();

			if ("java.lang.String".equals(sType)) {
				sXMLSubPath = this.m_iopSXMLSubPath.getJava();
			} else {
				sXMLSubPath = new StringBuffer(80).append("\"\"")
												  .append(" + ")
												  .append(this.m_iopSXMLSubPath.getJava())
												  .toString();
			}
		}

		// The emitted expression assumes a variable named hmContext is in scope where it is
		// inserted.
		String result= new StringBuffer(80).append("StringUtils").append(".checkString(")
										  .append("ParseXMLNodeOperation").append(".getNodeFromStack(hmContext).getValue((String)")
										  .append(sXMLSubPath).append(", false), \"\")")
										  .toString();

		return result;
	}
}
