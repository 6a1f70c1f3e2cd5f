/*
 * Runs a script step that sends a text message through an MQ queue manager, and can also emit Java
 * source that makes the same call. _init stores five operand operations by position, and _invoke
 * evaluates each one against the script context. It then hands the results to the static execute,
 * which fetches the db context and delegates to ScriptOperationsMq.mqSendTextMsg. getJava and
 * getImports produce the equivalent generated call and the imports it needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;
import com.ibm.mq.MQQueueManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMqSendTextMsgOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenMqSendTextMsgOperation.class.getName());

	protected IOperation m_iopQueueMgr = null;		// Type[MQQueueManager]
	protected IOperation m_iopMsgText = null;		// Type[String]
	protected IOperation m_iopQueueName = null;		// Type[String]
	protected IOperation m_iopQueueOpenOptions = null;		// Type[String]
	protected IOperation m_iopMessagePutOptions = null;		// Type[String]

	public GenMqSendTextMsgOperation () {
		super();
	}

	/**
	 * The list must hold at least five entries in this fixed order, or ArrayList.get throws
	 * IndexOutOfBoundsException. A null entry is allowed and is treated as an absent operand later
	 * on.
	 */
	protected void _init (ArrayList al) throws AustinException {
		m_iopQueueMgr = (IOperation)al.get(0);
		m_iopMsgText = (IOperation)al.get(1);
		m_iopQueueName = (IOperation)al.get(2);
		m_iopQueueOpenOptions = (IOperation)al.get(3);
		m_iopMessagePutOptions = (IOperation)al.get(4);
	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		// The operands are evaluated in declaration order against the same context, and a missing
		// one yields null. Each result is cast, so an operand that yields the wrong type throws
		// ClassCastException.
		MQQueueManager	i_queueMgr		= (MQQueueManager)((m_iopQueueMgr != null) ? m_iopQueueMgr.invoke(hmContext):null);
		String			i_msgText		= (String)((m_iopMsgText != null) ? m_iopMsgText.invoke(hmContext):null);
		String			i_queueName		= (String)((m_iopQueueName != null) ? m_iopQueueName.invoke(hmContext):null);
		String			i_queueOpenOptions		= (String)((m_iopQueueOpenOptions != null) ? m_iopQueueOpenOptions.invoke(hmContext):null);
		String			i_messagePutOptions		= (String)((m_iopMessagePutOptions != null) ? m_iopMessagePutOptions.invoke(hmContext):null);
		return execute( hmContext, i_queueMgr, i_msgText, i_queueName, i_queueOpenOptions, i_messagePutOptions );
	}

	public static Object execute (HashMap hmContext, MQQueueManager queueMgr, String msgText, String queueName, String queueOpenOptions, String messagePutOptions) throws AustinException {
		// db is looked up under the context's db key and passed on even when it is null.
		AustinContext		db			= (AustinContext)hmContext.get( ScriptContextEnum.CTX_ENUM.db );
		return  (Object)ScriptOperationsMq.mqSendTextMsg( hmContext, queueMgr, msgText, queueName, queueOpenOptions, messagePutOptions, db );
	}

	public String getReturnType () {
		return null;
	}

	public String getJava () {
		// A missing operand renders as the literal null, so the generated call still has five
		// argument positions.
		String	strQueueMgr	= (m_iopQueueMgr == null) ? "null" : m_iopQueueMgr.getJava();
		String	strMsgText	= (m_iopMsgText == null) ? "null" : m_iopMsgText.getJava();
		String	strQueueName	= (m_iopQueueName == null) ? "null" : m_iopQueueName.getJava();
		String	strQueueOpenOptions	= (m_iopQueueOpenOptions == null) ? "null" : m_iopQueueOpenOptions.getJava();
		String	strMessagePutOptions	= (m_iopMessagePutOptions == null) ? "null" : m_iopMessagePutOptions.getJava();

		StringBuffer strBuf = new StringBuffer();
		// Each argument gets a cast that matches execute's parameter types; for example, a message
		// operand emitting m becomes (String) m. The generated code must have a variable named
		// hmContext in scope.
		strBuf.append("GenMqSendTextMsgOperation.execute(hmContext" + " , " + "(MQQueueManager) " + strQueueMgr + ", " + "(String) " + strMsgText + ", " + "(String) " + strQueueName + ", " + "(String) " +strQueueOpenOptions + ", " + "(String) " +strMessagePutOptions + ")");
		return strBuf.toString();
	}

	public HashSet getImports () {
		// The imports the generated call needs are added to the set from the base class.
		HashSet importsHS	= super.getImports();
		importsHS.add("com.ibm.ccd.common.util.Const");
		importsHS.add("com.ibm.mq.*");
		importsHS.add("com.ibm.ccd.connectivity.mq.*");
		return importsHS;
	}

}
