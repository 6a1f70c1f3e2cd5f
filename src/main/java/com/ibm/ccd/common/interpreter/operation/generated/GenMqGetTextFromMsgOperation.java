package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;
import com.ibm.mq.MQMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class represents the mqGetTextFromMsg function of the Script language.
 * 
 * signature: public static String - mqGetTextFromMsg(MQMessage mqMessage)
 */
public class GenMqGetTextFromMsgOperation extends COperation
{

	/**
	 * This is the single operand. If it is absent, a null message reaches execute.
	 */
	protected IOperation m_iopMqMessage = null;

	private static Logger logger = Logger.getLogger(GenMqGetTextFromMsgOperation.class.getName());

	protected void _init(ArrayList al) throws AustinException
	{
		// Only index 0 is read, and any extra list entries are ignored. An empty list throws
		// IndexOutOfBoundsException.
		m_iopMqMessage = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		MQMessage mqMessage = null;
		if (m_iopMqMessage != null)
		{
			mqMessage = (MQMessage) m_iopMqMessage.invoke(hmContext);
		}

		// The result is declared as Object even though getReturnType reports String.
		return execute(hmContext, mqMessage);
	}

	/**
	 * This static method will execute the mqGetTextFromMsg function.
	 */
	public static Object execute(HashMap hmContext, MQMessage mqMessage) throws AustinException
	{
		return ScriptOperationsMq.mqGetTextFromMsg(hmContext, mqMessage);
	}

	/**
	 * What is the java class of the return value from this operation?
	 */
	public String getReturnType()
	{
		// This name must match what mqGetTextFromMsg returns, or generated code that relies on it
		// will not compile.
		return "java.lang.String";
	}

	/**
	 * This method will return the java code that will execute this operation.
	 */
	public String getJava()
	{
		String mqMessage = m_iopMqMessage == null ? "null" : m_iopMqMessage.getJava();
		StringBuffer sb = new StringBuffer();

		// The emitted text uses the name hmContext, so the surrounding generated method must
		// declare a variable with that name.
		sb.append("GenMqGetTextFromMsgOperation.execute(hmContext , (MQMessage) " + mqMessage + ")");
		return sb.toString();
	}

	/**
	 * This method will return all of the java imports required by this operation.
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.mq.*");
		hs.add("com.ibm.mq.*");
		return hs;
	}

}
