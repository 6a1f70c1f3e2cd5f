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
import javax.jms.Queue;
import javax.jms.QueueSession;

/**
 * Generated operation which sends a JMS message to a queue.
 * 
 */
public class GenJmsSendMsgToQueueOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenJmsSendMsgToQueueOperation.class.getName());
	
	//
	// Operand definitions
	//
	
	/**
	 * qsession operand
	 */
	protected IOperation m_iopQsession = null;
	
	/**
	 * msg operand
	 */
	protected IOperation m_iopMsg = null;
	
	/**
	 * outboundQueue operand
	 */
	protected IOperation m_iopOutboundQueue = null;
	
	/**
	 * Optional properties operand
	 */
	protected IOperation m_iopProperties = null;
	
	/**
	 * Optional messageToReplyTo parameter.
	 */
	protected IOperation m_iopMessageToReplyTo = null;
	
	//
	// Constructors
	//
	
	/**
	 * Default constructor.
	 */
	public GenJmsSendMsgToQueueOperation() {
		super();
	}
	
	//
	// IOperation methods
	//
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
			
		// The first three operands are required; a list shorter than three makes get throw
		// IndexOutOfBoundsException.
		m_iopQsession = (IOperation) al.get(0);
			
		m_iopMsg = (IOperation) al.get(1);
			
		m_iopOutboundQueue = (IOperation) al.get(2);
		
		// Optional operands are positional: messageToReplyTo can only be given as a fifth operand,
		// so a properties slot must come before it.
		if (al.size() > 3) {			
			m_iopProperties = (IOperation) al.get(3);			
		}
		
		if (al.size() > 4) {			
			m_iopMessageToReplyTo = (IOperation) al.get(4);			
		}
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		QueueSession qsession = null;    
		
		// An absent operand is passed to execute as null. Operands are evaluated in the same order
		// as the arguments in getJava, so side effects happen in the same order whether the
		// operation is interpreted or compiled.
		if (m_iopQsession != null) {
			qsession = (QueueSession) m_iopQsession.invoke(hmContext);			
		}	
		
		Message msg = null;    
		
		if (m_iopMsg != null) {
			msg = (Message) m_iopMsg.invoke(hmContext);			
		}	
		
		Queue outboundQueue = null;    
		
		if (m_iopOutboundQueue != null) {
			outboundQueue = (Queue) m_iopOutboundQueue.invoke(hmContext);			
		}	
		
		HashMap properties = null;    
		
		if (m_iopProperties != null) {
			properties = (HashMap) m_iopProperties.invoke(hmContext);			
		}	
		
		Message messageToReplyTo = null;    
		
		if (m_iopMessageToReplyTo != null) {
			messageToReplyTo = (Message) m_iopMessageToReplyTo.invoke(hmContext);			
		}	
		
		return execute(hmContext, qsession, msg, outboundQueue, properties, messageToReplyTo);
	}
	
	/**
	 * Performs the actual operation. It is called by _invoke with the evaluated operands, and it is
	 *     also the method called by the Java code produced by getJava().
	 *     It is static so that the generated code does not need an instance of this operation.
	 * 
	 * @return the result of ScriptOperationsJms.jmsSendMsgToQueue
	 */
	public static Object execute( HashMap hmContext, QueueSession qsession, Message msg, Queue outboundQueue, HashMap properties, Message messageToReplyTo ) throws AustinException {
		
		return ScriptOperationsJms.jmsSendMsgToQueue( hmContext, qsession, msg, outboundQueue, properties, messageToReplyTo );		
	}	
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	@Override
	public String getReturnType() {		
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */
	@Override
	public String getJava() {		
		
		String qsession = ( m_iopQsession == null ? "null" : m_iopQsession.getJava() ); 
		String msg = ( m_iopMsg == null ? "null" : m_iopMsg.getJava() ); 
		String outboundQueue = ( m_iopOutboundQueue == null ? "null" : m_iopOutboundQueue.getJava() ); 
		String properties = ( m_iopProperties == null ? "null" : m_iopProperties.getJava() ); 
		String messageToReplyTo = ( m_iopMessageToReplyTo == null ? "null" : m_iopMessageToReplyTo.getJava() ); 
		
		StringBuffer sb = new StringBuffer(); 
		// The generated call names hmContext, so the surrounding generated code must have a
		// variable of that name in scope. Each argument is cast to the matching parameter type of
		// execute, and a missing operand is written as the literal null, so the call always passes
		// six arguments.
		sb.append( "GenJmsSendMsgToQueueOperation.execute(hmContext" + 
				" ," +  
				" (QueueSession) " + qsession +
				", (javax.jms.Message) " + msg +
				", (javax.jms.Queue) " + outboundQueue +
				", (HashMap) " + properties +
				", (javax.jms.Message) " + messageToReplyTo +
				")" );
		
		return sb.toString();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */
	@Override
	public HashSet getImports() {
		
		HashSet hs = super.getImports();		
		hs.add( "com.ibm.ccd.connectivity.jms.*");		
		// Needed because the generated text uses QueueSession without its package name.
		hs.add( "javax.jms.*");		
		hs.add( "javax.naming.*");		
		return hs;
	}
	
}
