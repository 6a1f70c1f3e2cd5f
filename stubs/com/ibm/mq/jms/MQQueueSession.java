/*
 * Part of the stand-in for the JMS classes of the message-queue client library (see
 * MQQueueConnectionFactory): a non-transacted session that makes text messages, queues, senders
 * and receivers. Messages are acknowledged as they are received. Topics, browsers, temporary
 * destinations, listeners and message types other than text are not offered.
 */
package com.ibm.mq.jms;

import com.ibm.mq.QueueFiles;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.IllegalStateException;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageFormatException;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueReceiver;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSubscriber;

class MQQueueSession implements QueueSession {

    final MQQueueConnection connection;
    /**
     * Kept only to be returned by getAcknowledgeMode, so every mode behaves as auto-acknowledge
     * here; with CLIENT_ACKNOWLEDGE, JMS has recover redeliver messages not yet acknowledged.
     */
    private final int acknowledgeMode;
    private boolean closed;

    MQQueueSession(MQQueueConnection connection, int acknowledgeMode) {
        this.connection = connection;
        this.acknowledgeMode = acknowledgeMode;
    }

    void checkOpen() throws JMSException {
        connection.checkOpen();
        if (closed) {
            throw new IllegalStateException("The session is closed");
        }
    }

    /** Puts a copy of the text message on the queue and sets its sending headers. */
    void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive)
            throws JMSException {
        checkOpen();
        if (!(destination instanceof MQQueue)) {
            throw new InvalidDestinationException("Not a queue of this provider: " + destination);
        }
        if (!(message instanceof TextMessage)) {
            throw new MessageFormatException("Only text messages are supported");
        }
        MQQueue queue = (MQQueue) destination;
        byte[] id = QueueFiles.newId();
        long now = System.currentTimeMillis();
        message.setJMSMessageID("ID:" + QueueFiles.hex(id));
        message.setJMSTimestamp(now);
        message.setJMSDestination(queue);
        message.setJMSDeliveryMode(deliveryMode);
        message.setJMSPriority(priority);
        message.setJMSExpiration(timeToLive > 0 ? now + timeToLive : 0);

        HashMap<String, Object> headers = new HashMap<String, Object>();
        headers.put(QueueFiles.MESSAGE_ID, id);
        String correlationId = message.getJMSCorrelationID();
        byte[] correlation = MQTextMessage.idBytes(correlationId);
        if (correlation == null) {
            correlation = new byte[24];
            if (correlationId != null) {
                byte[] text = correlationId.getBytes(StandardCharsets.UTF_8);
                System.arraycopy(text, 0, correlation, 0, Math.min(24, text.length));
                headers.put(MQTextMessage.CORRELATION_TEXT, correlationId);
            }
        }
        headers.put(QueueFiles.CORRELATION_ID, correlation);
        Destination replyTo = message.getJMSReplyTo();
        if (replyTo instanceof MQQueue) {
            headers.put(QueueFiles.REPLY_TO_QUEUE, ((MQQueue) replyTo).name);
            headers.put(QueueFiles.REPLY_TO_QMGR, ((MQQueue) replyTo).queueManager);
        } else if (replyTo != null) {
            throw new InvalidDestinationException("Not a queue of this provider: " + replyTo);
        }
        headers.put(QueueFiles.FORMAT, "MQSTR   ");
        headers.put(QueueFiles.CHARACTER_SET, Integer.valueOf(1208));
        // 1 = request (a reply is expected), 8 = datagram
        headers.put(QueueFiles.MESSAGE_TYPE, Integer.valueOf(replyTo != null ? 1 : 8));
        headers.put(QueueFiles.FEEDBACK, Integer.valueOf(0));
        headers.put(QueueFiles.PUT_TIME, Long.valueOf(now));
        headers.put(QueueFiles.PRIORITY, Integer.valueOf(priority));
        headers.put(QueueFiles.PERSISTENCE, Integer.valueOf(deliveryMode));
        headers.put(QueueFiles.EXPIRY, Long.valueOf(message.getJMSExpiration()));
        if (message.getJMSType() != null) {
            headers.put(MQTextMessage.TYPE, message.getJMSType());
        }
        for (Enumeration names = message.getPropertyNames(); names.hasMoreElements();) {
            String name = (String) names.nextElement();
            headers.put(MQTextMessage.PROPERTY + name, message.getObjectProperty(name));
        }
        String text = ((TextMessage) message).getText();
        byte[] body = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        try {
            QueueFiles.put(QueueFiles.queueDir(queue.queueManager, queue.name), new QueueFiles.Record(headers, body));
        } catch (IOException e) {
            JMSException failure = new JMSException("Could not put the message on " + queue + ": " + e.getMessage());
            failure.setLinkedException(e);
            throw failure;
        }
    }

    public TextMessage createTextMessage() throws JMSException {
        checkOpen();
        return new MQTextMessage();
    }

    public TextMessage createTextMessage(String text) throws JMSException {
        TextMessage message = createTextMessage();
        message.setText(text);
        return message;
    }

    public Queue createQueue(String queueName) throws JMSException {
        checkOpen();
        if (queueName == null || queueName.trim().length() == 0) {
            throw new InvalidDestinationException("A queue name is required");
        }
        // The trimmed name is used as given, with the connection's queue manager, so a queue URI,
        // which the library's createQueue parses into queue manager, name and options, becomes a
        // literal queue name here.
        return new MQQueue(connection.queueManager, queueName.trim());
    }

    public QueueSender createSender(Queue queue) throws JMSException {
        checkOpen();
        return new MQQueueSender(this, queue);
    }

    public QueueReceiver createReceiver(Queue queue) throws JMSException {
        return createReceiver(queue, null);
    }

    public QueueReceiver createReceiver(Queue queue, String messageSelector) throws JMSException {
        checkOpen();
        if (!(queue instanceof MQQueue)) {
            throw new InvalidDestinationException("Not a queue of this provider: " + queue);
        }
        return new MQQueueReceiver(this, (MQQueue) queue, messageSelector);
    }

    public MessageProducer createProducer(Destination destination) throws JMSException {
        if (destination != null && !(destination instanceof Queue)) {
            throw new InvalidDestinationException("Only queues are supported: " + destination);
        }
        return createSender((Queue) destination);
    }

    public MessageConsumer createConsumer(Destination destination) throws JMSException {
        return createConsumer(destination, null);
    }

    public MessageConsumer createConsumer(Destination destination, String messageSelector) throws JMSException {
        if (!(destination instanceof Queue)) {
            throw new InvalidDestinationException("Only queues are supported: " + destination);
        }
        return createReceiver((Queue) destination, messageSelector);
    }

    public MessageConsumer createConsumer(Destination destination, String messageSelector, boolean noLocal)
            throws JMSException {
        return createConsumer(destination, messageSelector);
    }

    public boolean getTransacted() throws JMSException {
        checkOpen();
        return false;
    }

    public int getAcknowledgeMode() throws JMSException {
        checkOpen();
        return acknowledgeMode;
    }

    public void commit() throws JMSException {
        throw new IllegalStateException("The session is not transacted");
    }

    public void rollback() throws JMSException {
        throw new IllegalStateException("The session is not transacted");
    }

    public void recover() throws JMSException {
        // messages are acknowledged as they are received, so none is waiting for redelivery
        checkOpen();
    }

    public void close() {
        closed = true;
    }

    public BytesMessage createBytesMessage() throws JMSException {
        throw MQQueueConnection.unsupported("A bytes message");
    }

    public MapMessage createMapMessage() throws JMSException {
        throw MQQueueConnection.unsupported("A map message");
    }

    /**
     * The library returns a plain message without a body; this stub throws.
     */
    public Message createMessage() throws JMSException {
        throw MQQueueConnection.unsupported("A message without body");
    }

    public ObjectMessage createObjectMessage() throws JMSException {
        throw MQQueueConnection.unsupported("An object message");
    }

    public ObjectMessage createObjectMessage(Serializable object) throws JMSException {
        throw MQQueueConnection.unsupported("An object message");
    }

    public StreamMessage createStreamMessage() throws JMSException {
        throw MQQueueConnection.unsupported("A stream message");
    }

    /**
     * Always null here, and run and setMessageListener throw, whereas the library's session can
     * run a listener's messages when driven by a server session pool.
     */
    public MessageListener getMessageListener() throws JMSException {
        return null;
    }

    public void setMessageListener(MessageListener listener) throws JMSException {
        throw MQQueueConnection.unsupported("A session message listener");
    }

    public void run() {
        throw new UnsupportedOperationException("A session message listener is not supported");
    }

    public Topic createTopic(String topicName) throws JMSException {
        throw MQQueueConnection.unsupported("A topic");
    }

    public TopicSubscriber createDurableSubscriber(Topic topic, String name) throws JMSException {
        throw MQQueueConnection.unsupported("A topic");
    }

    public TopicSubscriber createDurableSubscriber(Topic topic, String name, String selector, boolean noLocal)
            throws JMSException {
        throw MQQueueConnection.unsupported("A topic");
    }

    public QueueBrowser createBrowser(Queue queue) throws JMSException {
        throw MQQueueConnection.unsupported("A queue browser");
    }

    public QueueBrowser createBrowser(Queue queue, String messageSelector) throws JMSException {
        throw MQQueueConnection.unsupported("A queue browser");
    }

    public TemporaryQueue createTemporaryQueue() throws JMSException {
        throw MQQueueConnection.unsupported("A temporary queue");
    }

    public TemporaryTopic createTemporaryTopic() throws JMSException {
        throw MQQueueConnection.unsupported("A topic");
    }

    public void unsubscribe(String name) throws JMSException {
        throw MQQueueConnection.unsupported("A topic");
    }
}
