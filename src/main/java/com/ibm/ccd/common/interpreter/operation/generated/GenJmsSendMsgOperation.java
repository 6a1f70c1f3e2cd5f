/*
 * Runs a script-level JMS send as an interpreter operation. _init takes up to six argument
 * operations from a list. _invoke evaluates each one that is present against the shared context
 * map and hands the results to execute, which delegates to ScriptOperationsJms.jmsSendMsg. getJava
 * renders the same call as Java source text, and getImports supplies the packages that text refers
 * to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsJms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.jms.Message;
import javax.jms.QueueSession;
import javax.naming.Context;

public class GenJmsSendMsgOperation extends COperation {

	protected IOperation m_iopQsession;

	protected IOperation m_iopMsg;

	protected IOperation m_iopQueueName;

	protected IOperation m_iopProperties;

	protected IOperation m_iopMessageToReplyTo;

	protected IOperation m_iopCtx;

	public GenJmsSendMsgOperation() {
		m_iopQsession = null;
		m_iopMsg = null;
		m_iopQueueName = null;
		m_iopProperties = null;
		m_iopMessageToReplyTo = null;
		m_iopCtx = null;
	}

	/**
	 * Entries 0 to 2 are read unconditionally, so a list shorter than three throws
	 * IndexOutOfBoundsException; entries 3 to 5 are optional, and a list of size four sets only
	 * the properties operand while the reply-to and context operands stay null.
	 */
	protected void _init(ArrayList al) throws AustinException {
		{
			m_iopQsession = (IOperation) al.get(0);
			m_iopMsg = (IOperation) al.get(1);
			m_iopQueueName = (IOperation) al.get(2);
			if (al.size() > 3) {
				m_iopProperties = (IOperation) al.get(3);
			}
			if (al.size() > 4) {
				m_iopMessageToReplyTo = (IOperation) al.get(4);
			}
			if (al.size() > 5) {
				m_iopCtx = (IOperation) al.get(5);
			}
		}
	}

	/**
	 * Operands are evaluated in fixed order (session, message, queue name, properties, reply-to
	 * message, context), and an absent operand is passed on as null; a result of another type
	 * fails its cast with ClassCastException.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		QueueSession qsession = null;
		if (m_iopQsession != null) {
			qsession = (QueueSession) m_iopQsession.invoke(hmContext);
		}
		Message msg = null;
		if (m_iopMsg != null) {
			msg = (Message) m_iopMsg.invoke(hmContext);
		}
		String queueName = null;
		if (m_iopQueueName != null) {
			queueName = (String) m_iopQueueName.invoke(hmContext);
		}
		HashMap properties = null;
		if (m_iopProperties != null) {
			properties = (HashMap) m_iopProperties.invoke(hmContext);
		}
		Message messageToReplyTo = null;
		if (m_iopMessageToReplyTo != null) {
			messageToReplyTo = (Message) m_iopMessageToReplyTo.invoke(hmContext);
		}
		Context ctx = null;
		if (m_iopCtx != null) {
			ctx = (Context) m_iopCtx.invoke(hmContext);
		}
		return execute(hmContext, qsession, msg, queueName, properties, messageToReplyTo, ctx);
	}

	/**
	 * Static, so the source text produced by getJava can call it without an operation instance.
	 */
	public static Object execute(HashMap hmContext, QueueSession qsession, Message msg, String queueName, HashMap properties, Message messageToReplyTo, Context ctx) throws AustinException {
		return ScriptOperationsJms.jmsSendMsg(hmContext, qsession, msg, queueName, properties, messageToReplyTo, ctx);
	}

	public String getReturnType() {
		return null;
	}

	/**
	 * An absent operand is written as the literal null, and each argument gets a cast matching
	 * execute's parameter; with only three operands the tail reads "(HashMap) null,
	 * (javax.jms.Message) null, (Context) null)". The text names hmContext, so that variable must
	 * be in scope wherever it is placed.
	 */
	public String getJava() {
		String strQsession = (m_iopQsession == null) ? ("null") : (m_iopQsession.getJava());
		String strMsg = (m_iopMsg == null) ? ("null") : (m_iopMsg.getJava());
		String strQueueName = (m_iopQueueName == null) ? ("null") : (m_iopQueueName.getJava());
		String strProperties = (m_iopProperties == null) ? ("null") : (m_iopProperties.getJava());
		String strMessageToReplyTo = (m_iopMessageToReplyTo == null) ? ("null") : (m_iopMessageToReplyTo.getJava());
		String strCtx = (m_iopCtx == null) ? ("null") : (m_iopCtx.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenJmsSendMsgOperation.execute(hmContext " + ", ");
		sb.append("(QueueSession) " + strQsession + ", ");
		sb.append("(javax.jms.Message) " + strMsg + ", ");
		sb.append("(String) " + strQueueName + ", ");
		sb.append("(HashMap) " + strProperties + ", ");
		sb.append("(javax.jms.Message) " + strMessageToReplyTo + ", ");
		sb.append("(Context) " + strCtx + ")");
		return sb.toString();
	}

	/**
	 * Extends the superclass set; javax.naming covers the Context cast that getJava emits.
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.jms.*");
		hs.add("javax.jms.*");
		hs.add("javax.naming.*");
		return hs;
	}

	private static Logger logger = Logger.getLogger(GenJmsSendMsgOperation.class.getName());

}
