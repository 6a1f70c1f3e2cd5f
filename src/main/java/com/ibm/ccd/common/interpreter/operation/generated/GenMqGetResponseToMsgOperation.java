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

/**
 * GenMqGetResponseToMsgOperation: This operation retrieves the response to a
 * previously sent message.
 * 
 * <p>
 * Design Note: The method execute is static and can be called outside of the
 * class.
 * </p>
 */
public class GenMqGetResponseToMsgOperation extends COperation {

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger
			.getLogger(GenMqGetResponseToMsgOperation.class.getName());

	/**
	 * Holds the queue manager
	 */
	protected IOperation m_iopQueueMgr;

	/**
	 * Holds the outgoing message
	 */
	protected IOperation m_iopOutgoingMessage;

	/**
	 * Holds the queue options
	 */
	protected IOperation m_iopQueueOptions;

	/**
	 * Holds the message options
	 */
	protected IOperation m_iopMessageOptions;

	/**
	 * Constructor.
	 */
	public GenMqGetResponseToMsgOperation() {
		m_iopQueueMgr = null;
		m_iopOutgoingMessage = null;
		m_iopQueueOptions = null;
		m_iopMessageOptions = null;
	}

	/**
	 * Initialize this operator.
	 * 
	 * @param al
	 *            arraylist containing our child operators
	 * 
	 * @throws AustinException
	 *             if problems arise in initializing this operator
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Children are read by position, so the list must hold at least four entries in this
		// order: queue manager, outgoing message, queue options, message options. A shorter list
		// makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopQueueMgr = (IOperation) al.get(0);
		m_iopOutgoingMessage = (IOperation) al.get(1);
		m_iopQueueOptions = (IOperation) al.get(2);
		m_iopMessageOptions = (IOperation) al.get(3);
	}

	/**
	 * Invoke this operation.
	 * 
	 * @param hmContext
	 *            var/value context for this scope
	 * 
	 * @return object expected on all operations
	 * 
	 * @throws AustinException
	 *             if problems arise in invoking this operator
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

		MQQueueManager queueMgr = null;
		MQMessage outgoingMessage = null;
		String queueOptions = null;
		String messageOptions = null;

		// Children are evaluated once each, in argument order. A missing child is not an error
		// here; its argument is passed on as null.
		if(m_iopQueueMgr != null ){
			// If the child yields anything other than an MQQueueManager, this cast throws
			// ClassCastException.
			queueMgr = (MQQueueManager) m_iopQueueMgr.invoke(hmContext);
		}

		if(m_iopOutgoingMessage != null ){
			outgoingMessage = (MQMessage) m_iopOutgoingMessage.invoke(hmContext);
		}

		if(m_iopQueueOptions != null ){
			queueOptions = (String) m_iopQueueOptions.invoke(hmContext);
		}

		if(m_iopMessageOptions != null ){
			messageOptions = (String) m_iopMessageOptions.invoke(hmContext);
		}

		return execute(hmContext, queueMgr, outgoingMessage, queueOptions, messageOptions);
	}

	/**
	 * Get the response to an outgoing message. This method could be
	 * called at any time in a script.
	 * 
	 * @param hmContext
	 *            var/value context for this scope
	 * @param queueMgr
	 *            queue manager to use
	 * @param outgoingMessage
	 *            message the response belongs to
	 * @param queueOptions
	 *            queue options
	 * @param messageOptions
	 *            message options
	 * 
	 * @return the result of ScriptOperationsMq.mqGetResponseToMsg
	 * 
	 * @throws AustinException
	 *             if problems arise in invoking this operator
	 */
	public static Object execute(HashMap hmContext, MQQueueManager queueMgr, MQMessage outgoingMessage,
			String queueOptions, String messageOptions)
			throws AustinException {
		// getJava emits calls to this method by name, so its parameter list must stay in step with
		// the string built there.
		return ScriptOperationsMq.mqGetResponseToMsg(hmContext, queueMgr, outgoingMessage, queueOptions, messageOptions);
	}

	/**
	 * Obtain the return type for this operation.
	 * 
	 * @return name of the return type, e.g. "array", "object", "number",
	 *         "boolean"
	 */
	@Override
	public String getReturnType() {

		return null;

	}

	/**
	 * Obtain the java code for this operation.
	 * 
	 * @return Java code for this operation
	 */
	@Override
	public String getJava() {

		/* extract the java script */
		String sJavaQueueMgr = m_iopQueueMgr == null ? "null" : m_iopQueueMgr.getJava();
		String sJavaOutgoingMessage = m_iopOutgoingMessage == null ? "null" : m_iopOutgoingMessage.getJava();
		String sJavaQueueOptions = m_iopQueueOptions == null ? "null" : m_iopQueueOptions.getJava();
		String sJavaMessageOptions = m_iopMessageOptions == null ? "null" : m_iopMessageOptions.getJava();

		/* generate the java for the method */
		StringBuffer sbReturn = new StringBuffer();
		// The emitted code refers to a variable named hmContext, which must be in scope where it
		// is compiled. The casts mirror those in _invoke, and a missing child becomes the literal
		// null, just as it does at run time.
		sbReturn.append("GenMqGetResponseToMsgOperation.execute(hmContext " + ", " + "(MQQueueManager) " + sJavaQueueMgr + ", (MQMessage) " + sJavaOutgoingMessage + ", (String) " + sJavaQueueOptions + ", (String) " + sJavaMessageOptions + ")");

		return sbReturn.toString();

	}

	/**
	 * This method gives the implementation class a chance to indicate which
	 * classes must be imported to make the implementation code compile and
	 * run.
	 * 
	 * @return a set of import names, e.g.,
	 *         "com.ibm.mq.*";
	 */
	@Override
	public HashSet getImports() {

		// This adds the MQ packages that the code from getJava needs, such as MQQueueManager and
		// MQMessage, to the parent's imports.
		HashSet set = super.getImports();

		set.add("com.ibm.ccd.connectivity.mq.*");
		set.add("com.ibm.mq.*");

		return set;

	}

}
