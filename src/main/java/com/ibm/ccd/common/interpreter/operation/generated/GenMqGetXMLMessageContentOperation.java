package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class represents the mqGetXMLMessageContent function of the Script language.
 * 
 * signature: public static String - mqGetXMLMessageContent(String mqMessageText)
 */
public class GenMqGetXMLMessageContentOperation extends COperation
{

	/**
	 * The single operand must evaluate to a String, or the cast in _invoke throws
	 * ClassCastException.
	 */
	protected IOperation m_iopMqMessageText = null;

	private static Logger logger = Logger.getLogger(GenMqGetXMLMessageContentOperation.class.getName());

	protected void _init(ArrayList al) throws AustinException
	{
		// An empty list throws IndexOutOfBoundsException, and any entries after index 0 are not
		// used.
		m_iopMqMessageText = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String mqMessageText = null;
		if (m_iopMqMessageText != null)
		{
			mqMessageText = (String) m_iopMqMessageText.invoke(hmContext);
		}

		// A null operand is passed on as null text. How null is handled depends on
		// mqGetXMLMessageContent.
		return execute(hmContext, mqMessageText);
	}

	/**
	 * This static method will execute the mqGetXMLMessageContent function.
	 */
	public static Object execute(HashMap hmContext, String mqMessageText) throws AustinException
	{
		return ScriptOperationsMq.mqGetXMLMessageContent(hmContext, mqMessageText);
	}

	/**
	 * What is the java class of the return value from this operation?
	 */
	public String getReturnType()
	{
		// The reported return type must stay in step with what mqGetXMLMessageContent yields.
		return "java.lang.String";
	}

	/**
	 * This method will return the java code that will execute this operation.
	 */
	public String getJava()
	{
		String mqMessageText = m_iopMqMessageText == null ? "null" : m_iopMqMessageText.getJava();
		StringBuffer sb = new StringBuffer();

		sb.append("GenMqGetXMLMessageContentOperation.execute(hmContext , (String) " + mqMessageText + ")");
		return sb.toString();
	}

	/**
	 * This method will return all of the java imports required by this operation.
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Only the connectivity package is added, because no MQ types appear in the emitted call.
		hs.add("com.ibm.ccd.connectivity.mq.*");
		return hs;
	}

}
