/*
 * Part of the stand-in for the JMS classes of the message-queue client library (see
 * MQQueueConnectionFactory): a connection to one queue manager's queue folders. Receivers get
 * messages only while the connection is started. Only non-transacted queue sessions are offered.
 */
package com.ibm.mq.jms;

import javax.jms.ConnectionConsumer;
import javax.jms.ConnectionMetaData;
import javax.jms.Destination;
import javax.jms.ExceptionListener;
import javax.jms.IllegalStateException;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.ServerSessionPool;
import javax.jms.Session;
import javax.jms.Topic;

class MQQueueConnection implements QueueConnection {

    final String queueManager;
    volatile boolean started;
    volatile boolean closed;
    private String clientId;
    private ExceptionListener exceptionListener;

    MQQueueConnection(String queueManager) {
        this.queueManager = queueManager;
    }

    static JMSException unsupported(String what) {
        return new JMSException(what + " is not supported by the file-based queue stand-in");
    }

    void checkOpen() throws JMSException {
        if (closed) {
            throw new IllegalStateException("The connection is closed");
        }
    }

    public QueueSession createQueueSession(boolean transacted, int acknowledgeMode) throws JMSException {
        checkOpen();
        if (transacted) {
            throw unsupported("A transacted session");
        }
        return new MQQueueSession(this, acknowledgeMode);
    }

    public Session createSession(boolean transacted, int acknowledgeMode) throws JMSException {
        return createQueueSession(transacted, acknowledgeMode);
    }

    public String getClientID() {
        return clientId;
    }

    public void setClientID(String clientId) throws JMSException {
        checkOpen();
        this.clientId = clientId;
    }

    /**
     * Always throws here, whereas the library's connection returns its metadata.
     */
    public ConnectionMetaData getMetaData() throws JMSException {
        throw unsupported("Connection metadata");
    }

    public ExceptionListener getExceptionListener() {
        return exceptionListener;
    }

    public void setExceptionListener(ExceptionListener listener) {
        exceptionListener = listener;
    }

    public void start() throws JMSException {
        checkOpen();
        started = true;
    }

    public void stop() throws JMSException {
        checkOpen();
        started = false;
    }

    /**
     * Only marks the connection closed, so a receive waiting on it throws IllegalStateException at
     * its next check; JMS instead has a receive in progress during close return null.
     */
    public void close() {
        started = false;
        closed = true;
    }

    /**
     * The library offers connection consumers, but every form of them throws in this stub.
     */
    public ConnectionConsumer createConnectionConsumer(Queue queue, String selector, ServerSessionPool pool,
            int maxMessages) throws JMSException {
        throw unsupported("A connection consumer");
    }

    public ConnectionConsumer createConnectionConsumer(Destination destination, String selector,
            ServerSessionPool pool, int maxMessages) throws JMSException {
        throw unsupported("A connection consumer");
    }

    public ConnectionConsumer createDurableConnectionConsumer(Topic topic, String name, String selector,
            ServerSessionPool pool, int maxMessages) throws JMSException {
        throw unsupported("A durable connection consumer");
    }
}
