/*
 * Exposes queue-based JMS messaging to scripts as static functions that each return Object. A
 * script builds its chain in order: an InitialContext from a URL and JNDI factory, then a
 * QueueConnectionFactory taken from that context or built from MQ connection details, then a
 * QueueConnection, then a QueueSession. Queues, messages, sends and receives all need that
 * session, and jmsDisconnect closes the session and connection together. Each call passes its work
 * to TrigoJMS and rethrows any Exception wrapped in AustinException, so scripts see one exception
 * type. The hmContext map is accepted by every method but never read here.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.connectivity.jms.TrigoJMS;

import java.util.HashMap;

import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSession;
import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Script operations for JMS. Each operation delegates to TrigoJMS and wraps
 * any failure in an AustinException.
 */
public class ScriptOperationsJms {

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static Logger logger = Logger.getLogger(ScriptOperationsJms.class
			.getName());

	/**
	 * Instances hold no state, since every operation is static.
	 */
	public ScriptOperationsJms() {

	}

	// === JMS ===

	public static Object jmsGetContext(HashMap hmContext, String url,
			String jndiFactory) {
		// The returned InitialContext is the Context argument that jmsGetConnectionFactory,
		// jmsGetQueueByName, jmsSendMsg and jmsReceiveMsg expect.
		InitialContext context;
		try {
			context = TrigoJMS.getInitialContext(url, jndiFactory);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return context;
	}

	public static Object jmsGetConnectionFactory(HashMap hmContext,
			Context context, String jmsFactory) {
		// The factory returned here is what jmsGetQueueConnection takes.
		QueueConnectionFactory qfactory;
		try {
			qfactory = TrigoJMS.getConnectionFactory(context, jmsFactory);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return qfactory;
	}

	public static Object jmsGetMQConnectionFactory(HashMap hmContext,
			String mqQueueManager, String mqHostname, String mqChannel,
			Integer mqPort) {
		// An alternative to jmsGetConnectionFactory that needs no JNDI context, using queue
		// manager, host, channel and port instead.
		QueueConnectionFactory mqConnectionFactory;
		try {
			mqConnectionFactory = TrigoJMS.getMQConnectionFactory(
					mqQueueManager, mqHostname, mqChannel, mqPort);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return mqConnectionFactory;
	}

	public static Object jmsGetQueueConnection(HashMap hmContext,
			QueueConnectionFactory qfactory, String username, String password) {
		QueueConnection qcon;
		try {
			// The parameters are used only when both username and password are non-null. If either
			// one is null, both are ignored and the configured mq_username and mq_password are
			// tried instead. For example, username "app" with a null password still falls back to
			// configuration.
			if (null == username || null == password) {
				// obtain connection using credentials from the configuration
				String default_username = Configuration
						.getValue("mq_username");
				String default_password = Configuration
						.getValue("mq_password");
				
				// blank credentials may be passed in as parameters, but
				// missing ones fall back to the configured credentials
				boolean result1, result2;
				result1 = ((null == default_username) || (default_username.equals("")));
					
				result2 = ((null == default_password) || (default_password.equals("")));
				
				// If either configured value is null or empty, the connection is opened without
				// credentials. For example, mq_username set but mq_password blank gives a
				// connection made with no username or password.
				if (result1 || result2) {
					// use username less method to get connection
					qcon = TrigoJMS.getQueueConnection(qfactory);
	
				} else {
					// get connection using configured credentials
					qcon = TrigoJMS.getQueueConnection(qfactory,
							default_username, default_password);
				}

			} else {
				// obtain connection using credentials supplied as parameters
				qcon = TrigoJMS.getQueueConnection(qfactory, username, password);
			}
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return qcon;
	}

	public static Object jmsGetQueueSession(HashMap hmContext,
			QueueConnection qcon) {
		// Every queue, message, send and receive call below needs the session returned here.
		QueueSession qsession;
		try {
			qsession = TrigoJMS.getQueueSession(qcon);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return qsession;
	}

	public static Object jmsGetQueueByName(HashMap hmContext, Context ctx,
			String name) {
		Queue queue;
		try {
			// Resolves the queue through the JNDI context and passes a null session. jmsGetQueue
			// is the session-based counterpart.
			queue = TrigoJMS.getQueue(ctx, null, name);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return queue;
	}

	public static Object jmsGetQueue(HashMap hmContext, QueueSession qsession,
			String name) {
		Queue queue;
		try {
			// Passes a null context, so the queue is obtained from the session by name.
			queue = TrigoJMS.getQueue(null, qsession, name);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return queue;
	}

	public static Object jmsDisconnect(HashMap hmContext,
			QueueSession qsession, QueueConnection qcon) {
		try {
			// Closes the session and the connection in one call. It returns null because every
			// script operation must return an Object.
			TrigoJMS.closeConnection(qsession, qcon);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return null;
	}

	public static Object jmsCreateTextMsg(HashMap hmContext,
			QueueSession qsession, String msgText) {
		Message message;
		try {
			// The text message belongs to the given session and can be sent with either send
			// method.
			message = TrigoJMS.createTextMessage(qsession, msgText);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return message;
	}

	public static Object jmsSendMsgToQueue(HashMap hmContext,
			QueueSession qsession, Message msg, Queue outboundQueue,
			HashMap properties, Message messageToReplyTo) {
		Message message;
		try {
			// The properties and messageToReplyTo go through to TrigoJMS unchanged, and the
			// Message it returns is handed back to the script.
			message = TrigoJMS.sendJMSMsg(qsession, msg, outboundQueue,
					properties, messageToReplyTo);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return message;
	}

	public static Object jmsSendMsg(HashMap hmContext, QueueSession qsession,
			Message msg, String queueName, HashMap properties,
			Message messageToReplyTo, Context ctx) {
		Message message;
		try {
			// Works like jmsSendMsgToQueue but takes a queue name, with ctx supplied so TrigoJMS
			// can resolve that name.
			message = TrigoJMS.sendJMSMsg(qsession, msg, queueName, properties,
					messageToReplyTo, ctx);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return message;
	}

	public static Object jmsReceiveMsgFromQueue(HashMap hmContext,
			QueueSession qsession, Queue queue, Integer timeout,
			String messageSelector, Message messageToReceiveReplyFor) {
		Message message;
		try {
			// The timeout is unboxed inside the try block, so a null timeout throws
			// NullPointerException, which reaches the script as AustinException.
			message = TrigoJMS.receiveJMSMsg(qsession, queue, messageSelector,
					messageToReceiveReplyFor, timeout.intValue());
		} catch (Exception e) {
			throw new AustinException(e);
		}

		return message;
	}

	public static Object jmsReceiveMsg(HashMap hmContext,
			QueueSession qsession, String queueName, Integer timeout,
			String messageSelector, Message messageToReceiveReplyFor,
			Context ctx) {
		Message message;
		try {
			// The name-based counterpart of jmsReceiveMsgFromQueue. The same null-timeout
			// behaviour applies.
			message = TrigoJMS.receiveJMSMsg(qsession, queueName,
					messageSelector, messageToReceiveReplyFor, timeout
							.intValue(), ctx);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return message;
	}

	public static Object jmsGetTextFromMsg(HashMap hmContext, Message jmsMessage) {
		String response;
		try {
			// Returns the body text of the message as a String.
			response = TrigoJMS.getTextFromMessage(jmsMessage);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return response;
	}

	public static Object jmsGetMessageID(HashMap hmContext, Message jmsMessage) {
		String response;
		try {
			// The message ID is returned so a later receive can pass this message as the one to
			// receive a reply for.
			response = TrigoJMS.getMessageID(jmsMessage);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return response;
	}

	public static Object jmsGetMessageCorrelationID(HashMap hmContext,
			Message jmsMessage) {
		String response;
		try {
			response = TrigoJMS.getMessageCorrelationID(jmsMessage);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return response;
	}

	public static Object jmsGetMessageProperties(HashMap hmContext,
			Message jmsMessage) {
		HashMap properties;
		try {
			// Properties come back as a HashMap, the same type the send methods accept, so a
			// received message's properties can be forwarded.
			properties = TrigoJMS.getMessageProperties(jmsMessage);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return properties;
	}

	public static Object jmsSetMessageText(HashMap hmContext,
			Message jmsMessage, String msgText) {
		Message message;
		try {
			// Returns the Message that TrigoJMS hands back after setting its text, so the result
			// can go straight into a send.
			message = TrigoJMS.setMessageText(jmsMessage, msgText);
		} catch (Exception e) {
			throw new AustinException(e);
		}
		return message;
	}

}
