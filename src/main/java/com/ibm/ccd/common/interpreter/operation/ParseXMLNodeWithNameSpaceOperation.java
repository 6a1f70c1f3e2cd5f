/*
 * Script operation that returns, as a String, the value at an XML sub-path. When interpreted, the
 * single argument operation is evaluated to a path and execute reads it from the XML root in the
 * script context. getJava instead emits source that resolves the node through getNodeFromStack,
 * which prefers the top of the XML root stack.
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

public class ParseXMLNodeWithNameSpaceOperation extends COperation {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static Logger logger = Logger.getLogger(
			ParseXMLNodeWithNameSpaceOperation.class.getName());

	/**
	 * Argument operation producing the sub-path; while it is null, a null path is passed on.
	 */
	protected IOperation m_iopSXMLSubPath;

	public ParseXMLNodeWithNameSpaceOperation() {
		m_iopSXMLSubPath = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		m_iopSXMLSubPath = (IOperation) al.get(0);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		String sXMLSubPath = (m_iopSXMLSubPath != null)
				? (String) m_iopSXMLSubPath.invoke(hmContext)
				: null;

		Object retVal = execute(hmContext, sXMLSubPath);

		return retVal;
	}

	public static Object execute(HashMap hmContext, String sXMLSubPath)
	throws AustinException {
		// The xml root must be stored into the script context
		AustinNode rootNode = (AustinNode) getVariable(hmContext,
				ScriptContextEnum.XML_ROOT_ENUM.db);

		String retVal = rootNode.getValue(sXMLSubPath, false);
		// The value is passed through checkString with "" as its fallback, the same call the
		// generated source makes.
		retVal = StringUtils.checkString(retVal, "");
		return retVal;
	}

	@Override
	public String getReturnType() {
		return "java.lang.String";
	}

	public static AustinNode getNodeFromStack(HashMap hmContext) {
		AustinNode retVal = null;
		Stack rootStack = (Stack) hmContext.get(
				ScriptContextEnum.XML_ROOT_STACK_ENUM.db);
		// Without a stack the plain root is used; with one, peek returns its top without removing
		// it and throws EmptyStackException if the stack is empty.
		if (rootStack == null) {
			retVal = (AustinNode) hmContext.get(
					ScriptContextEnum.XML_ROOT_ENUM.db);
		} else {
			retVal = (AustinNode) rootStack.peek();
		}

		return retVal;
	}

	@Override
	public String getJava() {
		// A missing argument is emitted as the literal null, which the generated call casts to
		// String.
		String strXMLSubPath = "null";
		if (m_iopSXMLSubPath != null) {
			String sType = m_iopSXMLSubPath.getReturnType();
			if ("java.lang.String".equals(sType)) {
				strXMLSubPath = m_iopSXMLSubPath.getJava();
			} else {
				// Non-String arguments become String source by concatenation with an empty
				// literal, e.g. an int expression x turns into "" + x.
				strXMLSubPath = "\"\" + " + m_iopSXMLSubPath.getJava();
			}
		}

		// The generated code reads the value from the node on top of the XML root stack
		String retValStr = "StringUtils.checkString(ParseXMLNodeOperation.getNodeFromStack(hmContext).getValue((String)"
				+ strXMLSubPath + ", false), \"\")";

		return retValStr;
	}

}
