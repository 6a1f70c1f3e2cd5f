package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueueManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/*
 * GenMqSendReplyWithStatusOperation.java
 * 
 * Interpreter valid operation to be used inside of the Engine Script.
 *
 */
public class GenMqSendReplyWithStatusOperation
	extends COperation {

	private static Logger logger = Logger.getLogger(GenMqSendReplyWithStatusOperation.class.getName());

	// instance variables
	protected IOperation m_iopQueueMgr;
	protected IOperation m_iopReceivedMsg;
	protected IOperation m_iopMsgText;
	protected IOperation m_iopStatus;
	protected IOperation m_iopPassedInQueueOpenOptions;
	protected IOperation m_iopPassedInMessagePutOptions;

	/**
	 * Class Constructor
	 */
	public GenMqSendReplyWithStatusOperation() {
		// set member variables to null (represents empty symbol table)
		m_iopQueueMgr = null ;
		m_iopReceivedMsg = null ;
		m_iopMsgText = null ;
		m_iopStatus = null ;
		m_iopPassedInQueueOpenOptions = null ;
		m_iopPassedInMessagePutOptions = null ;
	}

	/**
	 * Initialization method, stores the operation parameters.
	 * 
	 * @param al operation parameters
	 * @throws AustinException
	 */
	protected void _init(ArrayList al)
		throws AustinException {
		// get parameters passed in al
		m_iopQueueMgr = (IOperation) al.get(0) ; 
		// Parameters are positional, so al must hold at least six entries in this order: queue
		// manager, received message, text, status, open options, put options. Fewer entries make
		// get throw IndexOutOfBoundsException.
		m_iopReceivedMsg = (IOperation) al.get(1) ; 
		m_iopMsgText = (IOperation) al.get(2) ; 
		m_iopStatus = (IOperation) al.get(3) ; 
		m_iopPassedInQueueOpenOptions = (IOperation) al.get(4) ; 
		m_iopPassedInMessagePutOptions = (IOperation) al.get(5) ; 
	}

	/**
	 * In script invocation of the operation. Any issues cause an AustinException to be thrown.
	 * @param hmContext script context
	 * @return result of the operation
	 * @throws AustinException
	 */
	protected Object _invoke(HashMap hmContext)
		throws AustinException {
		// call implementation method with supplied Parameters
		// passing both HashMap context and parameters
		// all as appropriate type
		MQQueueManager queueMgr = m_iopQueueMgr != null ? (MQQueueManager) m_iopQueueMgr.invoke(hmContext) : null;
		// Operands are evaluated in argument order. An unset operand passes null through, and a
		// result of another type fails the cast with ClassCastException.
		MQMessage receivedMsg = m_iopReceivedMsg != null ? (MQMessage) m_iopReceivedMsg.invoke(hmContext) : null;
		String msgText = m_iopMsgText != null ? (String) m_iopMsgText.invoke(hmContext) : null;
		String status = m_iopStatus != null ? (String) m_iopStatus.invoke(hmContext) : null;
		String passedInQueueOpenOptions = m_iopPassedInQueueOpenOptions != null ? (String) m_iopPassedInQueueOpenOptions.invoke(hmContext) : null;
		String passedInMessagePutOptions = m_iopPassedInMessagePutOptions != null ? (String) m_iopPassedInMessagePutOptions.invoke(hmContext) : null;

		return execute(hmContext, queueMgr, receivedMsg, msgText, status, passedInQueueOpenOptions, passedInMessagePutOptions);
	}
	/**
	 * Invoke the ScriptOperationsMq functionality with supplied parameters
	 * @param hmContext script context
	 * @return result of the operation
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, MQQueueManager queueMgr, MQMessage receivedMsg, String msgText, String status, String passedInQueueOpenOptions, String passedInMessagePutOptions)
		throws AustinException {
		// Static so that code produced by getJava can call it without an instance of this class.
		return ScriptOperationsMq.mqSendReplyWithStatus(hmContext, queueMgr, receivedMsg, msgText, status, passedInQueueOpenOptions, passedInMessagePutOptions);
	}

	public String getReturnType() {
		return null;
	}

	/**
	 * Return Java code to generate an instance of this object.
	 */
	public String getJava() {
		// The emitted call must stay in step with the execute signature and with the casts in
		// _invoke. An unset operand is written as the literal null, and the generated code relies
		// on a variable named hmContext being in scope.
		return "GenMqSendReplyWithStatusOperation.execute(hmContext"
		+ " , (MQQueueManager) " + (m_iopQueueMgr == null ? "null" : m_iopQueueMgr.getJava())
		+ ", (MQMessage) " + (m_iopReceivedMsg == null ? "null" : m_iopReceivedMsg.getJava())
		+ ", (String) " + (m_iopMsgText == null ? "null" : m_iopMsgText.getJava())
		+ ", (String) " + (m_iopStatus == null ? "null" : m_iopStatus.getJava())
		+ ", (String) " + (m_iopPassedInQueueOpenOptions == null ? "null" : m_iopPassedInQueueOpenOptions.getJava())
		+ ", (String) " + (m_iopPassedInMessagePutOptions == null ? "null" : m_iopPassedInMessagePutOptions.getJava())
		+ ")";
	}

	/**
	 * Return imports needed by this object. 
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// These packages let the generated source name MQQueueManager and MQMessage without
		// qualification.
		hs.add("com.ibm.mq.*");
		hs.add("com.ibm.ccd.connectivity.mq.*");
		return hs;
	}

} // class
