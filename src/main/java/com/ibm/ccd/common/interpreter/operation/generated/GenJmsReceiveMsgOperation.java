/*
 * Wraps a script-level JMS receive as an interpreter operation. _init binds up to six child
 * operations by position, the first three required. _invoke evaluates each bound child against the
 * same context map and hands the results to execute, which delegates to
 * ScriptOperationsJms.jmsReceiveMsg. getJava emits source text calling that same static execute
 * with each child's own Java text, and getImports supplies the packages that text needs.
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

public class GenJmsReceiveMsgOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenJmsReceiveMsgOperation.class.getName());
	
    protected IOperation m_iopQsession;
    protected IOperation m_iopQueueName;
    protected IOperation m_iopTimeout;
    protected IOperation m_iopMessageSelector;
    protected IOperation m_iopMessageToReceiveReplyFor;
    protected IOperation m_iopCtx;

	public GenJmsReceiveMsgOperation()  {
		m_iopQsession = null;
		m_iopQueueName = null;
		m_iopTimeout = null;
		m_iopMessageSelector = null;
		m_iopMessageToReceiveReplyFor = null;
		m_iopCtx = null;
	}

	/**
	 * The positional order is session, queue name, timeout, selector, reply-to message, naming
	 * context. Indices 0 to 2 are read unconditionally, so a list shorter than three throws
	 * IndexOutOfBoundsException; a four-item list sets the selector and leaves the last two null.
	 */
	protected void _init(ArrayList al) throws AustinException { 
        m_iopQsession = (IOperation)al.get(0);
        m_iopQueueName = (IOperation)al.get(1);
        m_iopTimeout = (IOperation)al.get(2);
        if (al.size() > 3)
            m_iopMessageSelector = (IOperation)al.get(3);
        if (al.size() > 4)
            m_iopMessageToReceiveReplyFor = (IOperation)al.get(4);
        if (al.size() > 5)
            m_iopCtx = (IOperation)al.get(5);
	}

    
    /**
     * Children are evaluated in declared order, session first and context last, so any side
     * effects happen in that order. An unbound child passes null. A child returning the wrong type
     * fails here with ClassCastException.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
    	QueueSession qsession = null;
		if (m_iopQsession != null) {
			qsession = (QueueSession)m_iopQsession.invoke(hmContext);
		}
    	
    	String queueName = null;
		if (m_iopQueueName != null) {
			queueName = (String)m_iopQueueName.invoke(hmContext);
		}
    	
    	Integer timeout = null;
		if (m_iopTimeout != null) {
			timeout = (Integer)m_iopTimeout.invoke(hmContext);
		}
    	
    	String messageSelector = null;
		if (m_iopMessageSelector != null) {
			messageSelector = (String)m_iopMessageSelector.invoke(hmContext);
		}
    	
    	Message messageToReceiveReplyFor = null;
		if (m_iopMessageToReceiveReplyFor != null) {
			messageToReceiveReplyFor = (javax.jms.Message)m_iopMessageToReceiveReplyFor.invoke(hmContext);
		}
    	
    	Context ctx = null;
		if (m_iopCtx != null) {
			ctx = (Context)m_iopCtx.invoke(hmContext);
		}
    	
    	return execute(hmContext , qsession, queueName, timeout, messageSelector, messageToReceiveReplyFor, ctx);
    }
    
    /**
     * Static so that the text produced by getJava can call it without an instance.
     */
    public static Object execute(HashMap hmContext , QueueSession qsession, String queueName, Integer timeout, String messageSelector, javax.jms.Message messageToReceiveReplyFor, Context ctx) throws AustinException {
		return ScriptOperationsJms.jmsReceiveMsg(hmContext, qsession, queueName, timeout, messageSelector, messageToReceiveReplyFor, ctx);
    }

	public String getReturnType() { 
		return null; 
    }


	/**
	 * A missing child is rendered as the literal null. Each argument gets a cast matching
	 * execute's parameter type so that the emitted call compiles; with no selector the fourth
	 * argument reads "(String) null". The emitted call names a variable hmContext, which the
	 * surrounding generated code must declare.
	 */
	public String getJava() {
		String strQsession = m_iopQsession == null ? "null" : m_iopQsession.getJava();
		String strQueueName = m_iopQueueName == null ? "null" : m_iopQueueName.getJava();
		String strTimeout = m_iopTimeout == null ? "null" : m_iopTimeout.getJava();
		String strMessageSelector = m_iopMessageSelector == null ? "null" : m_iopMessageSelector.getJava();
		String strMessageToReceiveReplyFor = m_iopMessageToReceiveReplyFor == null ? "null" : m_iopMessageToReceiveReplyFor.getJava();
		String strCtx = m_iopCtx == null ? "null" : m_iopCtx.getJava();

		StringBuffer sbReturn = new StringBuffer();
		sbReturn.append("GenJmsReceiveMsgOperation.execute(hmContext , ");
		sbReturn.append("(QueueSession) "+strQsession+", ");
		sbReturn.append("(String) "+strQueueName+", ");
		sbReturn.append("(Integer) "+strTimeout+", ");
		sbReturn.append("(String) "+strMessageSelector+", ");
		sbReturn.append("(javax.jms.Message) "+strMessageToReceiveReplyFor+", ");
		sbReturn.append("(Context) "+strCtx+")");
		return sbReturn.toString();
		
	} 

    /**
     * Extends the superclass's import set with the packages used by the emitted call: javax.jms
     * for QueueSession and Message, and javax.naming for Context.
     */
    public HashSet getImports() {
        HashSet hsShared = super.getImports();
        //add the following string to the hsShared import set
		hsShared.add("com.ibm.ccd.connectivity.jms.*");
        //add the following string to the hsShared import set
		hsShared.add("javax.jms.*");
        //add the following string to the hsShared import set
		hsShared.add("javax.naming.*");
        return hsShared;
    }

}
