/*
 * Exposes an MQ send-reply call as an interpreter operation node. `_init` stores five child
 * operations taken from the operand list by position: queue manager, received message, message
 * text, queue open options and message put options. `_invoke` evaluates each child against the
 * shared context map and passes the casted results to the static `execute`, which delegates to
 * `ScriptOperationsMq.mqSendReply`. `getJava` builds Java source for the same call, and
 * `getImports` supplies the packages that source needs.
 */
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

public class GenMqSendReplyOperation extends COperation
{
    /**
     * Class logger.
     */
    private static final Logger logger = Logger.getLogger(GenMqSendReplyOperation.class.getName());
	
	//MqQueueMgr
	protected IOperation m_iopQueueMgr;
	                      
	 // ReceivedMsg
	protected IOperation m_iopReceivedMsg;
	                      
	 // MsgText
	protected IOperation m_iopMsgText;
	                      
	 // PassedInQueueOpenOptions
	protected IOperation m_iopPassedInQueueOpenOptions;
	                      
	 // PassedInMessagePutOptions
	protected IOperation m_iopPassedInMessagePutOptions;
	                      
	
	/**
	 * The list must hold at least five entries in the order above, or `al.get` throws
	 * `IndexOutOfBoundsException`; an entry may be null, which later yields a null argument.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		//////////////////////////////////////////////////////////////////////
		// Retrieve operands
		//////////////////////////////////////////////////////////////////////
		int iCurrentIndex = 0;
		
		
		// MqQueueMgr
		m_iopQueueMgr = (IOperation) al.get(iCurrentIndex++);
		    	
		
		// ReceivedMsg
		m_iopReceivedMsg = (IOperation) al.get(iCurrentIndex++);
		    	
		
		// MsgText
		m_iopMsgText = (IOperation) al.get(iCurrentIndex++);
		    	
		
		// PassedInQueueOpenOptions
		m_iopPassedInQueueOpenOptions = (IOperation) al.get(iCurrentIndex++);
		    	
		
		// PassedInMessagePutOptions
		m_iopPassedInMessagePutOptions = (IOperation) al.get(iCurrentIndex++);
		    	
		
    }   // end _init
	
    	
	/**
	 * Children are evaluated in field order before the call, so side effects of earlier operands
	 * happen first; a child returning an object of the wrong type fails here with
	 * `ClassCastException`.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		Object oValueToReturn = null;                 
		
    	////////////////////////////////////////////////////////////////////////
		// Invoke this OP
		////////////////////////////////////////////////////////////////////////

		// Parent passed in context map, this child will pass it to it's
		// grandchildren if necessary.

		// Retrieve current value
		//m_iopQueueMgr
		MQQueueManager paramQueueMgr = (MQQueueManager)  (null != m_iopQueueMgr ? (MQQueueManager) m_iopQueueMgr.invoke(hmContext) : (MQQueueManager) null);
		
		//m_iopReceivedMsg
		MQMessage paramReceivedMsg = (MQMessage)  (null != m_iopReceivedMsg ? (MQMessage) m_iopReceivedMsg.invoke(hmContext) : (MQMessage) null);
		
		//m_iopMsgText
		String paramMsgText = (String)  (null != m_iopMsgText ? (String) m_iopMsgText.invoke(hmContext) : (String) null);
		
		//m_iopPassedInQueueOpenOptions
		String paramPassedInQueueOpenOptions = (String)  (null != m_iopPassedInQueueOpenOptions ? (String) m_iopPassedInQueueOpenOptions.invoke(hmContext) : (String) null);
		
		//m_iopPassedInMessagePutOptions
		String paramPassedInMessagePutOptions = (String)  (null != m_iopPassedInMessagePutOptions ? (String) m_iopPassedInMessagePutOptions.invoke(hmContext) : (String) null);
		
	    // Whatever `mqSendReply` returns is passed back unchanged, null included.
	    oValueToReturn = 
			GenMqSendReplyOperation.execute(hmContext , paramQueueMgr , paramReceivedMsg , paramMsgText , paramPassedInQueueOpenOptions , paramPassedInMessagePutOptions ); 

		return oValueToReturn;
	}// end _invoke

       
    /**
     * Static, so the source text produced by `getJava` can call it directly with the caller's
     * context map.
     */
    public static    Object execute(HashMap hmContext , MQQueueManager paramQueueMgr , MQMessage paramReceivedMsg , String paramMsgText , String paramPassedInQueueOpenOptions , String paramPassedInMessagePutOptions ) throws AustinException
    {
    	Object oValueToReturn = ScriptOperationsMq.mqSendReply(hmContext , paramQueueMgr , paramReceivedMsg , paramMsgText , paramPassedInQueueOpenOptions , paramPassedInMessagePutOptions );
    	return (oValueToReturn); 
    }
    
    public String getReturnType()
    {
    	// No return type is reported for this operation.
    	return (String) null;

   	}

 	/**
 	 * A missing child is rendered as the literal `null`, so the call always keeps five typed
 	 * arguments; with only a queue manager child whose source is `qm`, the result is
 	 * `GenMqSendReplyOperation.execute(hmContext , (MQQueueManager) qm, (MQMessage) null, (String)
 	 * null, (String) null, (String) null)`.
 	 */
 	public String getJava()
 	{
 		//m_iopQueueMgr 
 	    
 	    String paramQueueMgr = (null == m_iopQueueMgr ? "null" : m_iopQueueMgr.getJava());
 	    		//m_iopReceivedMsg 
 	    
 	    String paramReceivedMsg = (null == m_iopReceivedMsg ? "null" : m_iopReceivedMsg.getJava());
 	    		//m_iopMsgText 
 	    
 	    String paramMsgText = (null == m_iopMsgText ? "null" : m_iopMsgText.getJava());
 	    		//m_iopPassedInQueueOpenOptions 
 	    
 	    String paramPassedInQueueOpenOptions = (null == m_iopPassedInQueueOpenOptions ? "null" : m_iopPassedInQueueOpenOptions.getJava());
 	    		//m_iopPassedInMessagePutOptions 
 	    
 	    String paramPassedInMessagePutOptions = (null == m_iopPassedInMessagePutOptions ? "null" : m_iopPassedInMessagePutOptions.getJava());
 	    								    
 	    StringBuffer sbJava = new StringBuffer();

		sbJava.append("GenMqSendReplyOperation" + "." + "execute" + "(");

		// The emitted code refers to a variable named `hmContext`, so it must be placed where such
		// a variable is in scope.
		sbJava.append("hmContext" + " , ");
				
		// Casts keep the emitted call type-correct, since each child's source text may produce a
		// plain `Object`.
		sbJava.append("(MQQueueManager) " + paramQueueMgr + ", ");
		sbJava.append("(MQMessage) " + paramReceivedMsg + ", ");
		sbJava.append("(String) " + paramMsgText + ", ");
		sbJava.append("(String) " + paramPassedInQueueOpenOptions + ", ");
		// The last argument has no trailing separator, so the closing parenthesis follows
		// directly.
		sbJava.append("(String) " + paramPassedInMessagePutOptions );		

		sbJava.append(")");

		return sbJava.toString();
     }
 	
 	/**
 	 * The set from the parent is extended in place and returned, so the parent's entries are kept
 	 * alongside the two MQ packages.
 	 */
 	public HashSet getImports()
 	{
		// Add imports from parent
		HashSet hs = super.getImports();

        // Add those packages this operation requires
		hs.add("com.ibm.mq.*");
		hs.add("com.ibm.ccd.connectivity.mq.*");

		return(hs);
		
 	}
}
