/*
 * Script-interpreter operation node that fetches an MQ message by its message ID. _init takes five
 * child operations from a list in a fixed order. _invoke evaluates each child against the context
 * and casts the results to a queue manager and four strings. It then passes them to the static
 * execute, which hands the work to ScriptOperationsMq. getJava emits equivalent Java source
 * calling that same execute, and getImports supplies the MQ packages this source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMqGetReceivedMsgByMessageIDOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenMqGetReceivedMsgByMessageIDOperation.class.getName());
	protected IOperation m_iopQueueMgr;//arg_00
	protected IOperation m_iopQueueName;//arg_01
	protected IOperation m_iopMessageId;//arg_02
	protected IOperation m_iopPassedInQueueOpenOptions;//arg_03
	protected IOperation m_iopPassedInMessageGetOptions;//arg_04
	public GenMqGetReceivedMsgByMessageIDOperation() {
		m_iopQueueMgr = null;
		m_iopQueueName = null;
		m_iopMessageId = null;
		m_iopPassedInQueueOpenOptions = null;
		m_iopPassedInMessageGetOptions = null;
	}

	/**
	 * The list needs at least five entries, and position fixes meaning: 0 queue manager, 1 queue
	 * name, 2 message ID, 3 queue open options, 4 message get options; a shorter list throws
	 * IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopQueueMgr = (IOperation) al.get(0);
		m_iopQueueName = (IOperation) al.get(1);
		m_iopMessageId = (IOperation) al.get(2);
		m_iopPassedInQueueOpenOptions = (IOperation) al.get(3);
		m_iopPassedInMessageGetOptions = (IOperation) al.get(4);

	}

	/**
	 * Children are evaluated in argument order. An absent child gives a null argument instead of
	 * failing, but a child returning another type throws ClassCastException at the cast.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		Object result = null;
		com.ibm.mq.MQQueueManager ss0_queueMgr = (m_iopQueueMgr == null) ? null : (com.ibm.mq.MQQueueManager) m_iopQueueMgr.invoke(hmContext);
		java.lang.String ss1_queueName = (m_iopQueueName == null) ? null : (java.lang.String) m_iopQueueName.invoke(hmContext);
		java.lang.String ss2_messageId = (m_iopMessageId == null) ? null : (java.lang.String) m_iopMessageId.invoke(hmContext);
		java.lang.String ss3_passedInQueueOpenOptions = (m_iopPassedInQueueOpenOptions == null) ? null : (java.lang.String) m_iopPassedInQueueOpenOptions.invoke(hmContext);
		java.lang.String ss4_passedInMessageGetOptions = (m_iopPassedInMessageGetOptions == null) ? null : (java.lang.String) m_iopPassedInMessageGetOptions.invoke(hmContext);
		result = execute(hmContext, ss0_queueMgr, ss1_queueName, ss2_messageId, ss3_passedInQueueOpenOptions, ss4_passedInMessageGetOptions);
		return result;
	}

	/**
	 * Static so the source text built by getJava can call it without an operation instance.
	 */
	public static java.lang.Object execute(HashMap hmContext, com.ibm.mq.MQQueueManager p0_queueMgr, java.lang.String p1_queueName, java.lang.String p2_messageId, java.lang.String p3_passedInQueueOpenOptions, java.lang.String p4_passedInMessageGetOptions) throws AustinException {
		return ScriptOperationsMq.mqGetReceivedMsgByMessageID(hmContext, p0_queueMgr, p1_queueName, p2_messageId, p3_passedInQueueOpenOptions, p4_passedInMessageGetOptions);
	}
	
	
	public String getReturnType() {
		String result = null;
		return result;
	}


	/**
	 * Absent children become the literal text "null", and each argument gets a cast prefix, so
	 * with all five absent the output is
	 * "GenMqGetReceivedMsgByMessageIDOperation.execute(hmContext , (MQQueueManager) null, (String)
	 * null, (String) null, (String) null, (String) null)".
	 */
	public String getJava() {
		String ss0_queueMgr = (m_iopQueueMgr == null) ? "null" : m_iopQueueMgr.getJava();
		String ss1_queueName = (m_iopQueueName == null) ? "null" : m_iopQueueName.getJava();
		String ss2_messageId = (m_iopMessageId == null) ? "null" : m_iopMessageId.getJava();
		String ss3_passedInQueueOpenOptions = (m_iopPassedInQueueOpenOptions == null) ? "null" : m_iopPassedInQueueOpenOptions.getJava();
		String ss4_passedInMessageGetOptions = (m_iopPassedInMessageGetOptions == null) ? "null" : m_iopPassedInMessageGetOptions.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenMqGetReceivedMsgByMessageIDOperation" + "." + "execute" + "(" + "hmContext" + " , ");
		sb.append(("(" + "MQQueueManager" + ") " + ss0_queueMgr) + ", (" + "String" + ") " + ss1_queueName + ", (" + "String" + ") " + ss2_messageId + ", (" + "String" + ") " + ss3_passedInQueueOpenOptions + ", (" + "String" + ") " + ss4_passedInMessageGetOptions);
		sb.append(")");
		return sb.toString();
	}

	
	/**
	 * The unqualified MQQueueManager cast in getJava's output compiles only because com.ibm.mq.*
	 * is added here.
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.mq.*");
		hs.add("com.ibm.mq.*");
		return hs;
	}   
	
}
