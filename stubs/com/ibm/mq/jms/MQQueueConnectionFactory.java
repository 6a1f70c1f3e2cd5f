/*
 * Stand-in for the JMS queue connection factory of the message-queue client library, which no
 * registry serves and whose server cannot be had here. It is a javax.jms QueueConnectionFactory
 * whose connections put and get text messages through the same queue folders as the stand-in's
 * MQ classes (see com.ibm.mq.QueueFiles), so JMS and MQ callers, in one process or several, reach
 * the same queues of the queue manager set here. Host, port, channel and transport are kept but
 * choose no server. User name and password are not checked, as the folders have no users.
 */
package com.ibm.mq.jms;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;

public class MQQueueConnectionFactory implements QueueConnectionFactory {

    private int transportType;
    private String queueManager = "";
    private String hostName = "localhost";
    private String channel;
    private int port = 1414;

    public void setTransportType(int transportType) {
        this.transportType = transportType;
    }

    public void setQueueManager(String queueManager) {
        this.queueManager = queueManager;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPort(int port) {
        this.port = port;
    }

    /**
     * Connects to nothing and never fails here, unlike the client library, which throws a
     * JMSException when the queue manager cannot be reached.
     */
    public QueueConnection createQueueConnection() throws JMSException {
        return new MQQueueConnection(queueManager);
    }

    public QueueConnection createQueueConnection(String userName, String password) throws JMSException {
        return createQueueConnection();
    }

    public Connection createConnection() throws JMSException {
        return createQueueConnection();
    }

    public Connection createConnection(String userName, String password) throws JMSException {
        return createQueueConnection();
    }

    public String toString() {
        return "MQQueueConnectionFactory[" + queueManager + "@" + hostName + ":" + port + "/" + channel
                + ", transport " + transportType + "]";
    }
}
