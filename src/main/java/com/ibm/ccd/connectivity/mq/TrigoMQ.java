/*
 * Wraps MQ client calls: connecting to a queue manager, putting text messages, getting messages
 * (optionally matched by message or correlation id), reading their text, replying to a received
 * message, and cutting XML out of message text. Every put ends in sendMQMessage and every get in
 * the six-argument getReceivedMsg. Each of these opens the queue, does one operation and closes it
 * again, so no queue handle outlives a call. Open, put and get options come first from the
 * caller's string argument, then from Configuration, then from a built-in default. A request and
 * its reply are tied together by copying the sent message id into the reply's correlation id
 * (sendMQReply) and matching on it (getResponseToMsg).
 */
package com.ibm.ccd.connectivity.mq;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * All members are static; the only state is the feedback-code map and the process-wide
 * MQEnvironment fields written by mqGetQueueMgr.
 */
public class TrigoMQ {
	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	
	private static Logger logger = Logger.getLogger(TrigoMQ.class.getName());

	/**
	 * Flat list of name/code pairs: each even index holds a status name and the next odd index its
	 * feedback code, so the static block needs entries added in pairs.
	 */
	public static final Object[] FEEDBACK_CODES = {
		"SUCCESS", new Integer(65536),
		"FAIL", new Integer(65537),
		"VALCHANGE", new Integer(65538),
		"VALDUPES", new Integer(65539),
		"MULTIPLE_HITS", new Integer(65540),
		"FAIL_RETRIEVE_BY_CONTENT", new Integer(65541),
		"BO_DOES_NOT_EXIST", new Integer(65542),
		"UNABLE_TO_LOGIN", new Integer(65543),
		"APP_RESPONSE_TIMEOUT", new Integer(65544),
		"NONE", new Integer(0)
	};
	/**
	 * Maps status name to Integer code; filled once when the class loads and afterwards only read,
	 * by getFeedbackCode.
	 */
	private static Map s_feedbackCodeMap = new HashMap();
	
	static {
		// Steps by two over the pairs, e.g. i = 0 maps "SUCCESS" to 65536 and i = 2 maps "FAIL" to
		// 65537; an odd-length array would fail with an index error at class load.
		for (int i = 0; i < FEEDBACK_CODES.length; i += 2)
			s_feedbackCodeMap.put(FEEDBACK_CODES[i], FEEDBACK_CODES[i + 1]);
	}

	/**
	 * Returns a connected queue manager, or null after logging when the port is not a number or
	 * the connection fails. Host, port, channel and transport are written to static MQEnvironment
	 * fields that stay set for later connections in the same JVM. The method is synchronized so a
	 * second caller cannot overwrite those fields before this call's MQQueueManager is built.
	 */
	public static synchronized MQQueueManager mqGetQueueMgr(String hostname, String port, String channel, String queueMgrName) {
		MQQueueManager queueMgr = null;
		
		try {
			// set any MQ connectivity specific vars
			MQEnvironment.hostname = hostname;
			// A non-numeric port throws NumberFormatException here; the catch below turns it into
			// a null return without any connection attempt.
			MQEnvironment.port = Integer.parseInt(port); 
			MQEnvironment.channel = channel;
			MQEnvironment.properties.put("transport", "MQSeries");
			// create the MQ connection resources
			queueMgr = new MQQueueManager(queueMgrName);
		} catch(Exception ex) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_GET_MQ_QUEUE_MANAGER, 
						 new Object[] {hostname, port, channel, queueMgrName}), ex);
			return(null); 
		}
		
		return queueMgr;
	}

	/**
	 * Any failure, including a NullPointerException from a null queueMgr, is logged and not
	 * rethrown, so the caller gets no sign that disconnecting failed.
	 */
	public static synchronized void mqDisconnect(MQQueueManager queueMgr) {
		try {
			queueMgr.disconnect();	
		} catch(Exception ex) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DISCONNECTING_FROM_MQ_QUEUE_MANAGER), ex);
		}
	}

	/**
	 * Checks if a queue is empty.
	 * 
	 * @param queue The MQQueue to check.
	 * @return true if the queue is empty (depth 0).
	 */
	public static boolean isEmpty(MQQueue queue) {
		try {
			// MQ errors from the depth query are rethrown wrapped in AustinException, so callers
			// need not handle MQException.
			return queue.getCurrentDepth() == 0;
		} catch (MQException ex) {
			throw new AustinException(ex);
		}
	}
	
	/**
	 * Send a text message to the given queue without a reply-to queue.
	 *
	 * @return the sent message, or null if the queue could not be accessed
	 */
	public static MQMessage sendTextMsg(MQQueueManager queueMgr, String msgText, String outboundQueue, String passedInQueueOpenOptions, String passedInMessagePutOptions) {
		// Delegates with a null reply-to queue, so the returned message cannot be passed to
		// getResponseToMsg, which trims replyToQueueName.
		return (sendTextMsg( queueMgr, msgText, outboundQueue, null, passedInQueueOpenOptions, passedInMessagePutOptions ));
	}

	/**
	 * Builds a fresh message whose reply-to fields name replyQueueName on queueMgr;
	 * getResponseToMsg later reads replyToQueueName back from the returned message to know where
	 * to wait.
	 */
	public static MQMessage sendTextMsg(MQQueueManager queueMgr, String msgText, String outboundQueue, String replyQueueName, String passedInQueueOpenOptions, String passedInMessagePutOptions) {
		MQMessage mqMessage = new MQMessage( );

		// prep the message to send
		mqMessage.replyToQueueName = replyQueueName;
		mqMessage.replyToQueueManagerName = queueMgr.name;

		// send the message to MQ
		return sendMQMessage( queueMgr, mqMessage, msgText, outboundQueue, passedInQueueOpenOptions, passedInMessagePutOptions );
	}
	
	/**
	 * Opens outboundQueue, writes msgText into mqMessage, puts it and closes the queue, returning
	 * the same mqMessage object on success. If accessQueue fails, the method logs and returns
	 * null. Any other failure, including an option string that does not parse as an int, closes
	 * the queue if it was opened and throws AustinException.
	 */
	public static MQMessage sendMQMessage(MQQueueManager queueMgr, MQMessage mqMessage, String msgText, String outboundQueue, String passedInQueueOpenOptions, String passedInMessagePutOptions) {
		MQQueue mqQueue = null;
		// Trimmed so padded names, such as a reply-to name taken from a received message, still
		// resolve; a null name throws NullPointerException here, outside the try.
		outboundQueue = outboundQueue.trim();
		// Set true only once the queue is open, so the error path closes a queue only when one
		// exists.
		boolean queueInit = false;
		logger.info( MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_SENDING_MESSAGE_TO_QUEUE, new Object[] {outboundQueue} ));
		
		try { 
            // Resolution order is the non-empty argument, then a non-empty
            // mq_queue_put_open_options, then this default; e.g. a null argument and an empty
            // config value keep 16.
            int queueOpenOptions = 16; // MQOO_OUTPUT
            
            if (passedInQueueOpenOptions != null && !"".equals(passedInQueueOpenOptions)) {
                queueOpenOptions = Integer.parseInt(passedInQueueOpenOptions);
            } else {
                String configQueueOpenOptions = Configuration.getValue("mq_queue_put_open_options", null);
                
                if (configQueueOpenOptions != null && !"".equals(configQueueOpenOptions)) {
                    queueOpenOptions = Integer.parseInt(configQueueOpenOptions);
                }
            }
		
            logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_ABOUT_TO_GET_QUEUE));
            try
    	    {
    	    	// An access failure returns null instead of throwing; this is how callers of
    	    	// sendTextMsg and sendMQReply see an unreachable queue.
    	    	mqQueue = queueMgr.accessQueue(outboundQueue, queueOpenOptions, null, null, null);
    	    }
    	    catch (Exception ex)
    	    {
    	    	logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_ACCESSING_QUEUE, new Object[] { outboundQueue }), ex);
    	    	
    	    	return null;
    	    }
	        logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_GOT_QUEUE));
            // Reached only if accessQueue returned null without throwing; the outer catch then
            // replaces this with the generic send error.
            if (mqQueue == null) throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_QUEUE_COULD_NOT_BE_ACCESSED));
		
            queueInit = true;
		    // Format name padded to eight characters, marking the body as character data.
		    mqMessage.format = "MQSTR   ";
		    
            String mqCharSet = Configuration.getValue("mq_charset", null);
            
            // A blank mq_charset leaves the message's default character set and only logs a
            // warning; any other value must parse as an integer or the send fails.
            if (mqCharSet == null || mqCharSet.trim().length() == 0) {
                logger.warn(MessageUtils.getWarnMessage(ResourceList.CONNECTIVITY_WARN_USING_DEFAULT_CHARSET_FOR_MQ_AS_NO_MQ_CHARSET_DEFINED));
            } else {
                // Both branches assign the parsed configured value.
                if (mqCharSet.equals("1208")) {
                    mqMessage.characterSet = 1208;
                } else {
                    if (mqCharSet != null) {
                        mqMessage.characterSet = Integer.parseInt(mqCharSet);
                    }
                }
            }
                		    
		    // the configuration decides whether the text is written as UTF or as a plain string
		    String useUTF = Configuration.getValue("mq_use_utf", "false");
		    
		    // Only the exact string "true" selects writeUTF; getTextFromMsg applies the same test
		    // to choose readUTF, so the sending and reading sides must share this setting.
		    if ("true".equals(useUTF))
		        mqMessage.writeUTF(msgText);
		    else
		        mqMessage.writeString(msgText);
		    
            // Put options follow the same order as open options (argument, then
            // mq_message_put_options); with neither set, the MQPutMessageOptions default stays.
            MQPutMessageOptions messagePutOptions = new MQPutMessageOptions();

            if (passedInMessagePutOptions != null && !"".equals(passedInMessagePutOptions)) {
                messagePutOptions.options = Integer.parseInt(passedInMessagePutOptions);
            } else {
                String configMessagePutOptions = Configuration.getValue("mq_message_put_options", null);
                
                if (configMessagePutOptions != null && !"".equals(configMessagePutOptions)) {
                    messagePutOptions.options = Integer.parseInt(configMessagePutOptions);
                }
            }
  
            mqQueue.put(mqMessage, messagePutOptions);
            // If this close throws, the catch below tries to close again; that second close
            // decides which AustinException is raised.
            mqQueue.close();
	    } catch (Exception ex) {
	        try {
	            // A failed close here raises the closing-queue error in place of the send error;
	            // otherwise the send error is thrown.
	            if (queueInit)
	                mqQueue.close();
	        } catch (Exception e) {
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_SENDTEXTMSG_EXCEPTION_CLOSING_QUEUE));
	        }
	        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_SENDTEXTMSG_EXCEPTION));
	    }
	    
	    return (mqMessage);	
	}

	/**
	 * Get the next message from the given queue.
	 *
	 * @return the received message, or null if none could be read
	 */
	public static MQMessage getReceivedMsg(MQQueueManager queueMgr, String inboundQueue, String passedInQueueOpenOptions, String passedInMessageGetOptions) {
		// A fresh message and match options 0 take the next available message on the queue.
		MQMessage mqMessage = new MQMessage();
			
		return (getReceivedMsg( queueMgr, inboundQueue, mqMessage, passedInQueueOpenOptions, passedInMessageGetOptions ));
	}
	
	/**
	 * Get the reply to a previously sent message from its reply-to queue,
	 * matching the reply's correlation id against the sent message's id.
	 *
	 * In:
	 *   outgoingMessage - the message originally sent that we need to get a reply back for - it must have it's messageId at this point
	 *   openOptions
	 *   messageOptions
	 *
	 * Out:
	 *   incomingMessage - the reply message returned
	 */
	public static MQMessage getResponseToMsg( MQQueueManager queueMgr, MQMessage outgoingMessage, String openOptions, String messageOptions )
	{
		// The reply must carry the sent message's messageId as its correlation id, which
		// sendMQReply sets; outgoingMessage must have a non-null replyToQueueName, as set by the
		// six-argument sendTextMsg.
		return( getReceivedMsgByCorrelID( queueMgr, outgoingMessage.replyToQueueName.trim(), outgoingMessage.messageId, openOptions, messageOptions ) );
	}

	/**
	 * Get a message from MQ for a given message id, passed as a hex string.
	 */
	public static MQMessage getReceivedMsgByMessageID(MQQueueManager queueMgr, String inboundQueue, String messageId, String passedInQueueOpenOptions, String passedInMessageGetOptions)
	{
		// messageId is text in the form StringUtils.byteArrayToString produces, the same form
		// getMessageIdAsHex returns, so a logged or stored id can be used to fetch the message.
		return( getReceivedMsgByMessageID( queueMgr, inboundQueue, StringUtils.stringToByteArray( messageId ), passedInQueueOpenOptions, passedInMessageGetOptions ) );
	}
  
	/**
	 * Get a message from MQ for a given message id.
	 */
	public static MQMessage getReceivedMsgByMessageID(MQQueueManager queueMgr, String inboundQueue, byte[] myMessageId, String passedInQueueOpenOptions, String passedInMessageGetOptions)
	{
		MQMessage mqMessage = new MQMessage( );
		
		// put the message id that we want to match against into this new message
		mqMessage.messageId = new byte[ myMessageId.length ];
		// Copied so the message holds its own array rather than sharing the caller's.
		System.arraycopy( myMessageId, 0, mqMessage.messageId, 0, myMessageId.length );
	    
		// 1 = MQMO_MATCH_MSG_ID
		return( getReceivedMsg( queueMgr, inboundQueue, mqMessage, passedInQueueOpenOptions, passedInMessageGetOptions, 1 ) );
	}
	
	/**
	 * Get a message from MQ for a given correlation id.
	 */
	public static MQMessage getReceivedMsgByCorrelID(MQQueueManager queueMgr, String inboundQueue, byte[] correlID, String passedInQueueOpenOptions, String passedInMessageGetOptions)
	{
		logger.info( MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_LOOKING_FOR_MESSAGE_WITH_CORRELATION_ID, new Object[] {StringUtils.byteArrayToString( correlID ), inboundQueue} ));
		
		// Only correlationId is filled in; with match options 2, the get ignores the message id of
		// this new message.
		MQMessage mqMessage = new MQMessage( );
		
		// put the correlation id that we want to match against into this new message
		mqMessage.correlationId = new byte[ correlID.length ];
		System.arraycopy( correlID, 0, mqMessage.correlationId, 0, correlID.length );
		
		// 2 = MQMO_MATCH_CORREL_ID
		return( getReceivedMsg( queueMgr, inboundQueue, mqMessage, passedInQueueOpenOptions, passedInMessageGetOptions, 2 ) );
	}
	
	/**
	 * Get a message from MQ into the given message, without match options.
	 */
	public static MQMessage getReceivedMsg(MQQueueManager queueMgr, String inboundQueue, MQMessage mqMessage, String passedInQueueOpenOptions, String passedInMessageGetOptions) {
		// 0 = MQMO_NONE
		return( getReceivedMsg( queueMgr, inboundQueue, mqMessage, passedInQueueOpenOptions, passedInMessageGetOptions, 0 ) );
	}
	
	/**
	 * As the above but we specify the match options to allow message id matching.
	 */
	public static MQMessage getReceivedMsg(MQQueueManager queueMgr, String inboundQueue, MQMessage mqMessage, String passedInQueueOpenOptions, String passedInMessageGetOptions, int passedInMessageMatchOptions ) {
		// The log shows the message's correlation id even for plain gets, where it is the default
		// of a new message.
		logger.info( MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_LOOKING_FOR_A_MESSAGE_ON_QUEUE, new Object[] {inboundQueue, StringUtils.byteArrayToString( mqMessage.correlationId )} ));
        
        MQQueue mqQueue = null;
        boolean queueInit = false;
        
        // Every failure, from option parsing to the get itself (for example, no message or no
        // matching message available), ends in the catch below and returns null. Callers therefore
        // cannot tell an empty queue from a broken one.
        try {
            // Same resolution order as the put side, using mq_queue_get_open_options.
            int queueOpenOptions = 1; // MQOO_INPUT_AS_Q_DEF
            
            if (passedInQueueOpenOptions != null && !"".equals(passedInQueueOpenOptions)) {
                queueOpenOptions = Integer.parseInt(passedInQueueOpenOptions);
            } else {
                String configQueueOpenOptions = Configuration.getValue("mq_queue_get_open_options", null);
                
                if (configQueueOpenOptions != null && !"".equals(configQueueOpenOptions)) {
                    queueOpenOptions = Integer.parseInt(configQueueOpenOptions);
                }
            }
        	try
    	    {
    	    	mqQueue = queueMgr.accessQueue(inboundQueue, queueOpenOptions, null, null, null);
    	    }
    	    catch (Exception ex)
    	    {
    	    	logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_ACCESSING_QUEUE, new Object[] { inboundQueue }), ex);
    	    	ex.printStackTrace();
    	    	mqQueue = null;
    	    }
            // After an access failure the handle is null, so this throw reaches the outer catch,
            // which returns null without closing anything because queueInit is still false.
            if (mqQueue == null) {
        	    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_QUEUE_COULD_NOT_BE_ACCESSED_0, new Object[] { inboundQueue }));
            }
            
            queueInit = true;            
            MQGetMessageOptions messageGetOptions = new MQGetMessageOptions();
            
            if (passedInMessageGetOptions != null && !"".equals(passedInMessageGetOptions)) {
                messageGetOptions.options = Integer.parseInt(passedInMessageGetOptions);
                // matchOptions is taken from the argument only in this branch; when get options
                // come from configuration or the default, the MQGetMessageOptions default match
                // options remain.
                messageGetOptions.matchOptions = passedInMessageMatchOptions;
            } else {
                String configMessageGetOptions = Configuration.getValue("mq_message_get_options", null);
                
                if (configMessageGetOptions != null && !"".equals(configMessageGetOptions)) {
                    messageGetOptions.options = Integer.parseInt(configMessageGetOptions);
                }
            }
            // The get fills mqMessage in place, so the object returned is the one the caller
            // supplied, carrying the match ids it was given.
            mqQueue.get(mqMessage, messageGetOptions);
            mqQueue.close();
	    }
	    catch (Exception ex) {
	        try {
	            if (queueInit)
	                mqQueue.close();
	        } catch (Exception e) {
	            // A failed close is only logged; the method still returns null.
	            logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_CLOSING_QUEUE, new Object[] { inboundQueue }), e);
	        }
	        return null;
	    }

	    // Its text result is discarded, but the call still writes the configured mq_charset into
	    // the message's characterSet and leaves the read position after the body.
	    getTextFromMsg(mqMessage);
	    // The message is returned even if its text cannot be read, since the get has already
	    // removed it from the queue. getTextFromMsg seeks back to 0, so the caller can read the
	    // body again.
	    return mqMessage;
	}	
 	
	/**
	 * Reads the whole body as text from position 0. It returns null for a null message, a failed
	 * seek or any read error, logging each. When mq_charset is set, the value is parsed into the
	 * message's characterSet before reading, so the body is decoded with the configured set; a
	 * non-integer value ends in the null return.
	 */
	public static String getTextFromMsg(MQMessage mqMessage)
	{
		if (mqMessage == null)
			return null;
		
		try 
		{
			mqMessage.seek(0);
		}
		catch (IOException e) 
		{
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_READING_TEXT_FROM_MESSAGE), e);
			return null;
		}
		
		try 
		{
		    String useUTF = Configuration.getValue("mq_use_utf", "false");
		    String mqCharSet = Configuration.getValue("mq_charset", null);
		    
		    if (mqCharSet != null && mqCharSet.trim().length() > 0) {
		        mqMessage.characterSet = Integer.parseInt(mqCharSet);
		    }
		    
		    String msgText = null;
		    
		    if ("true".equals(useUTF)) {
		        msgText = mqMessage.readUTF();
		    } else {
		        // After the seek to 0, the message length covers the whole body, so for example a
		        // 12-byte body gives len 12 and reads all 12 bytes.
		        int len = mqMessage.getMessageLength();
		        logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_ABOUT_TO_READ_MESSAGE_WITH_LENGTH, new Object[] { Integer.valueOf(len) }));
		        msgText = mqMessage.readStringOfByteLength(len);
		    }
		    
		    return msgText;
		}
		catch (Exception ex) {
		    logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_RECEIVING_MESSAGE), ex );
		}
		
		return null;
	}

	 /**
	  * Returns the suffix of mqMessageText that begins at the first '<' from which the rest parses
	  * as well-formed XML, or null when no such '<' exists. Each failed parse resumes the search
	  * one past the last '<' tried. For "ab<x<y/>", i = 2 tries "<x<y/>", which fails, then i = 4
	  * returns "<y/>" and logs 4 discarded characters. The text must be non-null.
	  */
	 public static String getXMLMessageContent(String mqMessageText) {	
	    	boolean parseException;
	    	
	    	// use each successive location of '<' as a starting point and return the
	    	// first remainder that parses; give up if none is parseable
	        
	        SAXParser parser = new SAXParser();
	        try {
	            // External entity resolution and external DTD loading are switched off so the
	            // parse reads only the message text; if the parser rejects a feature name, its
	            // defaults stay.
	            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
	            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
	        } catch (SAXException e) {
	            // keep the parser's default settings
	        }
	        int i = -1;
	        parseException = false;
	        String str = null;
	        
	        System.err.println("Using Xerces to parse XML:  ignore parser error messages.");
	        
	        do {
	        	parseException = false;
	            i = mqMessageText.indexOf("<", i + 1);
	            
	            if (i < 0) {
	                return null;
	            }
	            
	            try 
	            {
	                str = mqMessageText.substring(i);           
	    
	                // With no handler set, the parse serves only as a well-formedness test; the
	                // successful substring itself is what gets returned.
	                parser.parse(new InputSource(new StringReader(str)));
	            }
	            catch (SAXException sxe) 
	            {
	            	parseException = true;
	                // continue to try to find an acceptable XML starting position
	            }
	            catch (IOException ioe) 
	            {
	                // A read error from the in-memory reader stops the search with AustinException
	                // instead of trying the next start.
	                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_IOEXCEPTION_IN_PARSE), ioe);
	            }
	        } while (parseException == true);

	        // i equals the number of characters before the returned XML.
	        logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_DISCARDED_CHARACTERS, new Object[] {Integer.valueOf(i)}));
    
	        return str;
	 }
	 
	public static MQMessage sendMQReply(MQQueueManager queueMgr, MQMessage receivedMsg, String msgText, String passedInQueueOpenOptions, String passedInMessagePutOptions)
	{
		// 0 = MQFB_NONE
		return( sendMQReply( queueMgr, receivedMsg, msgText, 0, passedInQueueOpenOptions, passedInMessagePutOptions ) );	
	}
	
	public static MQMessage sendMQReplyWithStatus(MQQueueManager queueMgr, MQMessage receivedMsg, String msgText, String status, String passedInQueueOpenOptions, String passedInMessagePutOptions)
	{
		// The status is upper-cased before lookup, so "fail" becomes "FAIL" and feedback 65537; an
		// unknown status throws AustinException from getFeedbackCode, and a null one throws
		// NullPointerException.
		return( sendMQReply( queueMgr, receivedMsg, msgText, getFeedbackCode( status.toUpperCase() ), passedInQueueOpenOptions, passedInMessagePutOptions ) );
	}
	
	/**
	 * Returns null without sending when receivedMsg has no reply-to queue (null, or blank after
	 * trimming). Otherwise it builds a reply whose correlation id copies receivedMsg.messageId,
	 * which getResponseToMsg matches on the requesting side. The reply is then put through
	 * sendMQMessage, with the same null-or-throw behaviour on failure.
	 */
	public static MQMessage sendMQReply(MQQueueManager queueMgr, MQMessage receivedMsg, String msgText, int mqFeedback, String passedInQueueOpenOptions, String passedInMessagePutOptions)
	{
	    String name = receivedMsg.replyToQueueName == null ? null : receivedMsg.replyToQueueName.trim();
	    
	    if (name == null || name.length() == 0) {
	        logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_NO_REPLY_TO_QUEUE_GIVEN));
	        
	        // nothing to do if we don't have a reply queue to send reply to 
	        return null;
	    }
	    
	    MQMessage mqMessage = new MQMessage( );
		
		// set the message type to reply (MQMT_REPLY)
	    mqMessage.messageType = 2;
	    
	    // set the message correlation id to the messageId of the received message
	    mqMessage.correlationId = new byte[ receivedMsg.messageId.length ];
	    System.arraycopy( receivedMsg.messageId, 0, mqMessage.correlationId, 0, receivedMsg.messageId.length );

	    mqMessage.feedback = mqFeedback;
		
		// send reply
	    return( sendMQMessage( queueMgr, mqMessage, msgText, receivedMsg.replyToQueueName, passedInQueueOpenOptions, passedInMessagePutOptions ) );
	}
	
	public static String getMessageIdAsHex(MQMessage message)
	{
		// A null message yields an empty string rather than null.
		String messageIdAsHex = "";
		
		if( message != null )
			messageIdAsHex = StringUtils.byteArrayToString( message.messageId );
		
		return( messageIdAsHex );
	}
	
	public static String getMessageDiagnostics(MQMessage message)
	{
		// Builds a multi-line report of ids, reply-to fields and total length; each id appears
		// both as raw bytes decoded with the platform default charset and in the
		// StringUtils.byteArrayToString form. A null message yields the fixed text below.
		String messageDiagnostics = "Message is NULL";
		
		if( message != null )
		{
			StringBuffer buffer = new StringBuffer( );
		
			buffer.append( "Message ID                  = " ); 
			buffer.append( new String( message.messageId ) );
			buffer.append( "\nMessage ID (hex)            = " ); 
			buffer.append( StringUtils.byteArrayToString( message.messageId ) );
		
			buffer.append( "\nCorrelation ID              = " );
			buffer.append( new String( message.correlationId ) );
			buffer.append( "\nCorrelation ID (hex)        = " );
			buffer.append( StringUtils.byteArrayToString( message.correlationId ) );

			buffer.append( "\nReply-To Queue Name         = " );
			buffer.append( message.replyToQueueName );
			buffer.append( "\nReply-To Queue Manager Name = " );
			buffer.append( message.replyToQueueManagerName );

			buffer.append( "\nMessage Length (bytes)      = " );
			buffer.append( message.getTotalMessageLength() );
			buffer.append( "\n" );
		
			messageDiagnostics = buffer.toString();
		}
		
		return( messageDiagnostics );
	}
	
	/**
	 * Returns the MQ feedback code for a status name from FEEDBACK_CODES.
	 * 
	 * @param status the status name, e.g. SUCCESS, FAIL or BO_DOES_NOT_EXIST
	 * @return The MQ feedback code
	 */
	public static int getFeedbackCode(String status)
	{
		// The lookup is case-sensitive, so callers pass upper-case names, as sendMQReplyWithStatus
		// does; "NONE" gives 0.
		Integer feedbackCode = (Integer)s_feedbackCodeMap.get( status );
		
		if (feedbackCode == null)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_NO_FEEDBACK_CODE_FOUND, new Object[] {status}));

		return feedbackCode.intValue();
	}
		
	/**
	 * The old main test method.
	 * @param args
	 */
	public static void oldmain(String[] args ) {  
	    // Branches on args[0] ("SEND", "RECV" or anything else) only to log an outcome; no MQ call
	    // is made, and every branch ends the JVM.
	    if (args[ 0 ].equals( "SEND" )) {   
	        String result = "";
	        
	        if (result.substring(0, 7).equals("SUCCESS")) {
	            logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_MESSAGE_SENT_SUCCESSFULLY, new Object[] {args[1]}));
	        } else {
	            logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_SENDING_MESSAGE, new Object[] {args[1], result}));
	        }
	    } else if (args[ 0 ].equals( "RECV" )) {
	        String res = "";
	        
	        if (res != null) {
	            logger.info(MessageUtils.getInfoMessage(ResourceList.CONNECTIVITY_INFO_MESSAGE_RECEIVED_SUCCESSFULLY, new Object[] {res}));
	        } else {
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_RECEIVING_MESSAGE));
	        }
	    } else {
	        logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INITIALIZING));
	    }
	    
	    System.exit(0);
	}
	
	public static void main(String[] args) {
		// Sample values with hex digits, repeated digits, ordinary words and spaces, fed to the
		// conversion loop below.
		String[] myParams = {"046789234abcdefedcbefefefea364343728942343f5f6f738233232","",
				"000000000000000000000000000000000000000000000",
				"046789234abcdefedcbefefefea364343728942343f5f6f73823323","1",
				"FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF","the quick brown fox",
				"         "};
		
		// round-trip each value through the hex conversions
		for (int i = 0; i < myParams.length; i++) {
			System.out.println("Input is             \n" + myParams[i]);
			// Converts with stringToByteArray and back with byteArrayToString, so each input can
			// be compared with its round-tripped form.
			System.out.println("Processed result is  \n" + StringUtils.byteArrayToString(StringUtils.stringToByteArray(myParams[i])));
			System.out.println();
		}

		System.exit(0);
		
		String[] xmlCases = {
				"asdjkfl;asdjfklas;df<xml>garbage</xml>",
				"<xml>garbage</xml>",
				"<<<<<<<<<<<<<<<<<<<<<<<<<<<<<hello><goodbye>this</goodbye></hello>",
				"<<<<<<<<<<<<<<<<<<<<<<<<<<<<<hello><goodbye>this</goodbye></hello>  ",
				"<<<<<<<<<<<<<<<<<<<<<<<<<<<<<hello><goodbye>this</goodbye></hello>as"
		};

		for (int i = 0; i < myParams.length; i++) {
			System.out.println("Input is \n" + myParams[i]);
			System.out.println("Message is \n" + getXMLMessageContent(myParams[i]));
			System.out.println();
		}
	}
}
