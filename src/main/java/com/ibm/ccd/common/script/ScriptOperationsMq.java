package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.mq.TrigoMQ;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQQueueManager;

import java.util.HashMap;

/**
 * Script-facing wrappers over TrigoMQ; each forwards its arguments unchanged and returns TrigoMQ's
 * result.
 */
public class ScriptOperationsMq {
	public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68."
			+ " Copyright Examplesoft."
			+ " 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule"
			+ " Contract with Examplesoft.";

	private static Logger logger = Logger
			.getLogger(ScriptOperationsMq.class.getName());


	 /**
     * Script operation wrapper for TrigoMQ.mqGetQueueMgr.  See TrigoMQ.mqGetQueueMgr for
     * parameter definitions.
     * 
     * @param hmContext
     * @param hostname
     * @param port
     * @param channel
     * @param queueMgrName
     * @return
     */	    
    public static Object mqGetQueueMgr(HashMap   hmContext,
		   							   String    hostname, 
		   							   String    port, 
		   							   String    channel, 
		   							   String    queueMgrName) {
    	
        // Port is passed as a string; any conversion is left to TrigoMQ.
        return TrigoMQ.mqGetQueueMgr(hostname, port, channel, queueMgrName);
    }
    
    
	
    /**
     * Script operation wrapper for TrigoMQ.mqDisconnect.  See TrigoMQ.mqDisconnect for
     * parameter definitions.
     * 
     * @param hmContext
     * @param queueMgr
     * @return
     */	    
    public static Object mqDisconnect(HashMap 	      hmContext,
		   							  MQQueueManager  queueMgr) {
            
    	// Always returns null to the script, whatever the disconnect does.
    	TrigoMQ.mqDisconnect(queueMgr);
        return null;
    }
    
   

    /**
     * Assumes queue manager already connected.  (Use mqGetQueueMgr
     * to acquire queueMgr.)
     * 
     * @param hmContext
     * @param queueMgr
     * @param msgText
     * @param queueName
     * @param queueOpenOptions
     * @param messagePutOptions
     * 
     * @return the result of TrigoMQ.sendTextMsg
     */
    public static Object mqSendTextMsg( HashMap         hmContext,
		   							    MQQueueManager  queueMgr, 
                                   	    String          msgText,
                                   	    String          queueName,
                                   	    String          queueOpenOptions,
                                   	    String          messagePutOptions,
                                   	    AustinContext   ctx)
    {	    
		// The queue manager must already be connected, for example by mqGetQueueMgr; the context
		// argument is accepted but not forwarded.
		return TrigoMQ.sendTextMsg(
				  				   queueMgr,     
				 				   msgText, 
				 				   queueName,
		                           queueOpenOptions,
		                           messagePutOptions);
	}


    /**
     * Send a message to an MQ queue.
     * 
     * @param queueMgr a PRE CONNECTED MQQueueManager instance.
     * @param msgText the text of the message to be sent to a queue.
     * @param queueName the name of the queue on which to send a message.
     * @param replyQueueName the name of the queue on which to receive a reply.
     * @param queueOpenOptions the options for opening the queue.
     * @param messagePutOptions the message options for putting messages onto the queue.
     * @return
     */	    
    public static Object mqSendTextMsgWithReply( HashMap 		   hmContext,
		   							   		     MQQueueManager    queueMgr, 
		   							   		     String 	  	   msgText,
		   							   		     String          queueName,
		   							   		     String          replyQueueName,
		   							   		     String          queueOpenOptions,
                								 	     String          messagePutOptions,
								             	 AustinContext   ctx) {
		    
        	// Same entry point as mqSendTextMsg, with the reply queue name as an extra argument.
        	return TrigoMQ.sendTextMsg(
        							   queueMgr,
                					   msgText,
                					   queueName,
                					   replyQueueName,
                					   queueOpenOptions,
 	  	   							   messagePutOptions);
    }


    /**
     * get the Text from an MQMessage.
     * 
     * @param mqMessage the message to read the text from.
     * @return
     */	    
    public static Object mqGetTextFromMsg( HashMap	 hmContext,
		   							   	   MQMessage mqMessage ) {
		    
        	return TrigoMQ.getTextFromMsg(mqMessage);
    }


    /**
     * get a message from an MQ queue.
     * 
     */	    
    public static Object mqGetReceivedMsg( HashMap 			hmContext,
		   							   	   MQQueueManager  	queueMgr,
		   							   	   String          queueName,
		   							   	   String          queueOpenOptions,
                						   String          messageGetOptions,
						             	   AustinContext ctx){
		    
        	// Open and get options arrive as strings and are handed over unparsed.
        	return TrigoMQ.getReceivedMsg(
        								  queueMgr,
                						  queueName,
                						  queueOpenOptions,
 	  	   								  messageGetOptions);
    }


    
    
    /**
     * sendMQReply
     * 
     * Send a reply back from the received message provided.
     * 
     * @param queueMgr pre existing, connected queue manager.
     * @param receivedMsg MQMessage to respond to 
     * @param msgText text to include in the reply.
     * @param passedInQueueOpenOptions - options to be send to the queue
     * @param passedInMessagePutOptions - message options to be set on the queue.
     * 
     * @return
     */	    
    public static Object mqSendReply(
				            HashMap             hmContext,
				        	MQQueueManager   	queueMgr, 
                            MQMessage 			receivedMsg,
                            String  			msgText,
    	   				    String          	passedInQueueOpenOptions,
                            String          	passedInMessagePutOptions ) {
		    
		// The reply is built from the received message, so that message must come from a prior
		// get.
		return TrigoMQ.sendMQReply(
								   queueMgr,        
				                   receivedMsg, 
				                   msgText,         
				                   passedInQueueOpenOptions,
           					       passedInMessagePutOptions);
    }


    /**
     * sendMQReplyWithStatus
     * 
     * Send a reply back from the received message provided.
     * 
     * @param queueMgr pre existing, connected queue manager.
     * @param receivedMsg MQMessage to respond to.
     * @param msgText text to include in the reply.
     * @param status a text string for the status field
     * @param passedInQueueOpenOptions - options to be send to the queue
     * @param passedInMessagePutOptions - message options to be set on the queue.
     * 
     * @return
     */	    
    public static Object mqSendReplyWithStatus(
				    HashMap             hmContext,
                	MQQueueManager   	queueMgr, 
                    MQMessage 			receivedMsg,
                    String  			msgText,
                    String              status,
    	   		    String          	passedInQueueOpenOptions,
                    String          	passedInMessagePutOptions ) {
		    
        // Like mqSendReply, but also sends the status text.
        return TrigoMQ.sendMQReplyWithStatus(
        								     queueMgr,        
				        	                 receivedMsg, 
				        	                 msgText,         
				        	                 status, 
				        	                 passedInQueueOpenOptions,
                    						 passedInMessagePutOptions);
    }


    /**
     * getXMLMessageContent
     * 
     * Extracts the content of the given XML message text.
     * 
     * @param mqMessageText
     * @return
     */	    
    public static Object mqGetXMLMessageContent(
			                HashMap             hmContext,
                			String 				mqMessageText) {
        
    	return TrigoMQ.getXMLMessageContent(mqMessageText);
    }


    /**
     * getResponseToMsg
     * 
     * Sends the outgoing message and returns the response to it.
     * 
     * @param outgoingMessage 
     * @return
     */	    
    public static Object mqGetResponseToMsg(
	                    HashMap             hmContext,
	            		MQQueueManager      queueMgr,
	            		MQMessage           outgoingMessage,
	            		String 	   			queueOptions,
	            		String              messageOptions) {
    
    	// Sends the given message and returns its response, using the option strings as passed.
    	return TrigoMQ.getResponseToMsg(
    									queueMgr,
    									outgoingMessage,
    									queueOptions,
	                                      messageOptions);
    }


    /**
     * mqGetMessageDiagnostics
     * 
     * Returns the diagnostics of the given message.
     * 
     * @param message 
     * @return
     */	    
    public static Object mqGetMessageDiagnostics(
	                    HashMap             hmContext,
	            		MQMessage        	message ) {
    
    	return TrigoMQ.getMessageDiagnostics(message);
    }


    /**
     * mqGetMessageId
     * 
     * Get the Message ID of this message as a hex String.
     * 
     * @param message 
     * @return
     */	    
    public static Object mqGetMessageId(
	                    HashMap             hmContext,
	            		MQMessage        	message ) {
    
    	// The ID is returned as a hex string, the form mqGetReceivedMsgByMessageID takes.
    	return TrigoMQ.getMessageIdAsHex(message);
    }


    /**
     * mqGetReceivedMsgByMessageID
     * 
     * get a message from an MQ queue using the given messageID.
     * 
     */	    
    public static Object mqGetReceivedMsgByMessageID( 
	                HashMap 			hmContext,
		   			MQQueueManager  	queueMgr, 
		  			String          queueName,
		  			String          messageId,
		  			String      	passedInQueueOpenOptions,
		  			String          passedInMessageGetOptions ) {
		    
        // Looks up a message by the ID given, with queue options and get options passed through as
        // strings.
        return TrigoMQ.getReceivedMsgByMessageID(
        								         queueMgr,               
                							     queueName,      
                							     messageId,      
                							     passedInQueueOpenOptions,
                							     passedInMessageGetOptions);
    }
}
