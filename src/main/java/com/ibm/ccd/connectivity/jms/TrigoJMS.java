/*
 * Static helpers for point-to-point JMS messaging: they build a JNDI context or an MQ client
 * connection factory, open a connection and session, resolve queues, and send or receive text
 * messages. A caller typically goes context, then factory, then connection, then session, then
 * sendJMSMsg or receiveJMSMsg, and finishes with closeConnection. Request and reply are linked by
 * correlation ID. A reply carries the request's message ID as its correlation ID, and the receive
 * side filters on that same field. A reply queue name passed in the properties map under
 * TRIGO_INCOMING_REPLY_QUEUE becomes the outgoing message's JMSReplyTo.
 */
package com.ibm.ccd.connectivity.jms;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.mq.jms.MQQueueConnectionFactory;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class TrigoJMS 
{
	private static Logger logger = Logger.getLogger(TrigoJMS.class.getName());
	/**
	 * Key in the properties map given to sendJMSMsg. Its value starts as a queue name and is
	 * replaced in the map by the resolved Queue before the message is sent.
	 */
	public final static String TRIGO_INCOMING_REPLY_QUEUE = "TRIGO_INCOMING_REPLY_QUEUE";
	
	public TrigoJMS()
	{
		super();
	}

	/**
	 * Builds a new JNDI context from the factory class name and provider URL on every call.
	 * Nothing is cached, so each caller owns and should close its own context.
	 */
	public static synchronized InitialContext getInitialContext(String url, String jndiFactory) throws NamingException
	{
		InitialContext ctx = null;
		
		Hashtable<String, String> env;
		env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, jndiFactory);
		env.put(Context.PROVIDER_URL, url);
		ctx = new InitialContext(env);


		return ctx;

	}

	/**
	 * The bound object is cast directly, so anything that is not a QueueConnectionFactory fails
	 * with a ClassCastException.
	 */
	public static synchronized QueueConnectionFactory getConnectionFactory(Context ctx, String jmsFactory)
			throws NamingException, JMSException {
		return (QueueConnectionFactory) ctx.lookup(jmsFactory);
	}

	public static synchronized QueueConnection getQueueConnection(QueueConnectionFactory qconFactory)
			throws NamingException, JMSException {
		return qconFactory.createQueueConnection(); 
	}

	public static synchronized QueueConnection getQueueConnection(QueueConnectionFactory qconFactory, String username,
			String password) throws NamingException, JMSException {
		return qconFactory.createQueueConnection(username, password);
	}

	/**
	 * The session is non-transacted with auto-acknowledge, so a message counts as consumed once
	 * receive returns it. The connection is started here because JMS delivers nothing to receivers
	 * until start is called.
	 */
	public static synchronized QueueSession getQueueSession(QueueConnection qcon)
			throws NamingException, JMSException {
		QueueSession qsession = qcon.createQueueSession(false, QueueSession.AUTO_ACKNOWLEDGE);
		qcon.start();
		return qsession;
	}

	/**
	 * With a context, the name is a JNDI name, looked up under the class lock like the other
	 * lookup methods. Without one, the session creates the queue from a provider-specific name, so
	 * qsession must then be non-null.
	 */
	public static Queue getQueue(Context ctx, QueueSession qsession, String queueName)
		throws NamingException, JMSException
	{
		Queue queue = null;
		
		if (ctx != null)
		{
			synchronized (TrigoJMS.class)
			{
				queue = (Queue) ctx.lookup(queueName);
			}
		}
		else
		{
			queue = qsession.createQueue(queueName);
		}
		
		return queue;
	}


	/**
	 * The session is closed before the connection. If the session close throws, the connection
	 * stays open.
	 */
	public static void closeConnection(QueueSession qsession, QueueConnection qcon) throws JMSException
	{
		qsession.close();
		qcon.close();
	}
	
	/**
	 * Sets up an IBM MQ client connection without JNDI. If the queue manager, host or channel is
	 * null, it throws AustinException instead of returning a factory. The port is passed through
	 * unchecked.
	 */
	public static synchronized QueueConnectionFactory getMQConnectionFactory(String mqQueueManager,
		String mqHostname, String mqChannel, int mqPort) throws Exception
	{
        MQQueueConnectionFactory qcf = new MQQueueConnectionFactory();

		if (qcf != null && mqQueueManager != null && mqHostname != null && mqChannel != null)
		{
			// 1 = client (TCP/IP) transport
	        qcf.setTransportType(1);
			qcf.setQueueManager(mqQueueManager);
			qcf.setHostName(mqHostname);
			qcf.setChannel(mqChannel);
			qcf.setPort(mqPort);
			return qcf;
		}
		else
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_IN_GETMQCONNECTIONFACTORY));
		}
	}
	
	/**
	 * The message is created empty and its body is filled through setMessageText, so both paths
	 * share the type check there.
	 */
	public static Message createTextMessage(QueueSession qsession, String msgText) throws JMSException
	{
		TextMessage tmsg = qsession.createTextMessage();
		return setMessageText(tmsg, msgText);
	}

	/**
	 * For a non-text message this returns the object's toString form, not its body. A null message
	 * throws NullPointerException.
	 */
	public static String getTextFromMessage(Message msg) throws JMSException
	{
		String msgText = null;
		
		if (msg instanceof TextMessage)
		{
			msgText = ((TextMessage) msg).getText();
		}
		else
		{
			msgText = msg.toString();
		}
		
		return msgText;
	}

	public static String getMessageID(Message msg) throws JMSException 
	{
		return msg.getJMSMessageID();
	}
	
	public static String getMessageCorrelationID(Message msg) throws JMSException 
	{
		return msg.getJMSCorrelationID();
	}
	
	/**
	 * Every property is read with getStringProperty, which JMS defines to convert numeric and
	 * boolean values to their string form. The result maps each property name to a string.
	 */
	public static HashMap getMessageProperties(Message msg) throws JMSException 
	{
		HashMap properties = new HashMap();
		
		Enumeration e = msg.getPropertyNames();
		while (e.hasMoreElements())
		{
			String prop = (String) e.nextElement();
			properties.put(prop, msg.getStringProperty(prop));
		}
		
		return properties;
	}
	
	/**
	 * Only TextMessage is accepted. Any other type throws AustinException naming its class. On
	 * success the same object is returned, now holding the text.
	 */
	public static Message setMessageText(Message msg, String msgText) throws JMSException, AustinException
	{
		if (msg instanceof TextMessage)
		{
			((TextMessage)msg).setText(msgText);
			return msg;
		}
		else
		{
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
				ResourceList.CONNECTIVITY_ERROR_JMS_MESSAGE_TYPE_NOT_SUPPORTED, new Object[] {msg.getClass().getName()}));
		}
	}
	
	/**
	 * The reply's correlation ID becomes the request's message ID, which is the value
	 * receiveJMSMsg matches in its selector.
	 */
	private static void copyMessageId(Message from, Message to) throws JMSException
	{
		to.setJMSCorrelationID(from.getJMSMessageID());
	}
	
	/**
	 * Resolves the queue names and then delegates. If qsession or outboundQueue is null, queue
	 * stays null, so the overload falls back to the reply-to queue of messageToReplyTo. The
	 * caller's properties map is changed in place.
	 */
	public static Message sendJMSMsg(QueueSession qsession, Message msg, String outboundQueue, HashMap properties, Message messageToReplyTo, Context ctx) throws JMSException, NamingException
	{
		Queue queue = null;
		if (qsession != null && outboundQueue != null)
		{
			queue = getQueue(ctx, qsession, outboundQueue); 
			if (queue == null)
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_CREATE_QUEUE,
					new Object[] {outboundQueue}));
			}
		}
		
		if (properties != null)
		{
			// Replace the reply queue name with the resolved Queue object
			String replyQueueName = (String)properties.get(TRIGO_INCOMING_REPLY_QUEUE);
			if (replyQueueName != null)
			{
				properties.put(TRIGO_INCOMING_REPLY_QUEUE, getQueue(ctx, qsession, replyQueueName));
			}
		}
		
		return sendJMSMsg(qsession, msg, queue, properties, messageToReplyTo);
	}
	
	/**
	 * The destination is chosen in order: the explicit queue first, then the JMSReplyTo of
	 * messageToReplyTo, otherwise AustinException. With a null session nothing is sent, and msg is
	 * returned unchanged. A new sender is made and closed for each call.
	 */
	public static Message sendJMSMsg(QueueSession qsession, Message msg, Queue outboundQueue, HashMap properties, Message messageToReplyTo) throws JMSException
	{
		Queue queue = null;
		QueueSender sender = null;
	
		try
		{	
			if (qsession != null)
			{
				if (outboundQueue != null)
				{
					queue = outboundQueue;
				}
				else if (messageToReplyTo != null)
				{
					queue = (Queue)messageToReplyTo.getJMSReplyTo();
					if (queue == null)
					{
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_GET_REPLY_QUEUE,
							new Object[] {messageToReplyTo}));
					}
				}
				else
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_NO_DESTINATION_QUEUE_SPECIFIED));
				}

				if (properties != null)
				{
					Iterator i = properties.entrySet().iterator();
					while (i.hasNext())
					{
						Map.Entry entry = (Map.Entry)i.next();
						String key = (String)entry.getKey();
						Object obj = entry.getValue();
					
						// Only this key is acted on. Other map entries are not copied onto the
						// message, and this value must be a Queue or the cast fails.
						if (obj != null && TRIGO_INCOMING_REPLY_QUEUE.equals(key))
						{
							msg.setJMSReplyTo((Queue)obj);
						}
					}
				}

				if (queue != null)
				{
					sender = qsession.createSender(queue);
					if (sender != null)
					{
						if(messageToReplyTo != null)
						{
							// The correlation ID must be set before send, because the message is
							// sent as it stands at that moment.
							copyMessageId(messageToReplyTo, msg);
						}
						sender.send(msg);
						// The message has already gone out, so a close failure is only logged and
						// the caller still gets msg back. Setting sender to null stops the finally
						// block from closing it a second time.
						try {
							sender.close();
						}
						catch (Exception e) {
							logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_CLOSING_QUEUE_SENDER), e);
						}
						sender = null;
					}
					else
					{
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_BUILD_QUEUE));
					}
				}
			}
		}
		finally
		{
			// This is reached with a live sender only when something threw before the normal
			// close, for example a failure in send.
			if (sender != null)
			{
				sender.close();
			}
		}
		
		return msg;
	}
	
	/**
	 * Resolves the inbound queue name and delegates. A null name or null session leaves queue
	 * null, so the overload uses the reply-to queue of messageToReceiveReplyFor.
	 */
	public static Message receiveJMSMsg(QueueSession qsession, String inboundQueue, String messageSelector, Message messageToReceiveReplyFor, int timeout, Context ctx) throws JMSException, NamingException
	{
		Queue queue = null;
		if (qsession != null && inboundQueue != null)
		{
			queue = getQueue(ctx, qsession, inboundQueue);
			if (queue == null)
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_CREATE_QUEUE,
					new Object[] {inboundQueue}));
			}
		}
		
		return receiveJMSMsg(qsession, queue, messageSelector, messageToReceiveReplyFor, timeout);
	}
	
	/**
	 * The queue is chosen in the same order as on send, and a null session returns null. The
	 * selector combines a correlation filter with the caller's selector. For example, selector
	 * "priority > 4" and a request with ID ID:abc give " JMSCorrelationID = 'ID:abc' AND (
	 * priority > 4 ) ".
	 */
	public static Message receiveJMSMsg(QueueSession qsession, Queue inboundQueue, String messageSelector, Message messageToReceiveReplyFor, int timeout) throws JMSException
	{
		Queue queue = null;
		Message inMsg = null;
		QueueReceiver receiver = null;
		
		try
		{
			if (qsession != null)
			{
				if (inboundQueue != null)
				{
					queue = inboundQueue;
				}
				else if (messageToReceiveReplyFor != null)
				{
					queue = (Queue)messageToReceiveReplyFor.getJMSReplyTo();
					if (queue == null)
					{
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_GET_REPLY_TO_QUEUE,
								new Object[] {messageToReceiveReplyFor}));
					}
				}
				else
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_NO_QUEUE_SPECIFIED_IN_RECEIVEJMSMSG));
				}
				
				if (queue != null)
				{
					String finalMessageSelector = null;
					
					// A selector made only of whitespace counts as empty.
					boolean isEmptyMessageSelector = StringUtils.isEmpty(messageSelector) 
							                        || (messageSelector.trim().length() == 0);
				
					boolean isNullMessageToReceiveReplyFor = messageToReceiveReplyFor == null;

					// With no selector and no request to match, the receiver takes the next
					// message on the queue.
					if (isEmptyMessageSelector && isNullMessageToReceiveReplyFor)
					{
						receiver = qsession.createReceiver(queue);
					}
					else
					{
						String messageCorrelIDString = isNullMessageToReceiveReplyFor ? null : 
						                               (" JMSCorrelationID = '" + messageToReceiveReplyFor.getJMSMessageID() + 
						                               "'");
						
						if (isEmptyMessageSelector && isNullMessageToReceiveReplyFor)
						{
							finalMessageSelector = null;
						}
						
						if (isEmptyMessageSelector && !isNullMessageToReceiveReplyFor)
						{
							
							finalMessageSelector = messageCorrelIDString;
						}
						
						if (!isEmptyMessageSelector && isNullMessageToReceiveReplyFor)
						{
							finalMessageSelector = messageSelector;
						}
						
						if (!isEmptyMessageSelector && !isNullMessageToReceiveReplyFor)
						{
							// The caller's selector is wrapped in parentheses so that an OR inside
							// it cannot escape the correlation ID condition.
							finalMessageSelector = messageCorrelIDString + " AND ( " + messageSelector + " ) ";
						}
						logger.debug("finalMessageSelector is [" + finalMessageSelector + "]");
	
						if (finalMessageSelector == null)
						{
							receiver = qsession.createReceiver(queue);
						}
						else
						{
							receiver = qsession.createReceiver(queue, finalMessageSelector);
						}
					}
					
					if (receiver != null)
					{
						// Under JMS, a timeout of 0 blocks until a message arrives. Otherwise null
						// is returned if nothing arrives in time, and that null is passed back to
						// the caller.
						inMsg = receiver.receive(timeout);
						// A close failure after the receive is only logged, so an already consumed
						// message is not lost to the caller.
						try {
							receiver.close();
						}
						catch (Exception e) {
							logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_CLOSING_QUEUE_RECEIVER), e);
						}
						receiver = null;
					}
					else
					{
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_BUILD_QUEUE_RECEIVER));
					}
				}
			}
		}
		finally
		{
			if (receiver != null)
			{
				receiver.close();
			}
		}
		
		return inMsg;
	}

	/**
	 * Exits at once, doing nothing else.
	 */
	public static void main (String args[])
	{
		System.exit(0);
	}
	

	
}
