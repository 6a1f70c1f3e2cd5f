/*
 * Part of the stand-in for the JMS classes of the message-queue client library (see
 * MQQueueConnectionFactory): sends text messages to a queue through its session.
 */
package com.ibm.mq.jms;

import javax.jms.DeliveryMode;
import javax.jms.Destination;
import javax.jms.IllegalStateException;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueSender;

class MQQueueSender implements QueueSender {

    private final MQQueueSession session;
    private final Queue queue;
    private int deliveryMode = DeliveryMode.PERSISTENT;
    private int priority = Message.DEFAULT_PRIORITY;
    private long timeToLive = Message.DEFAULT_TIME_TO_LIVE;
    private boolean disableMessageId;
    private boolean disableMessageTimestamp;
    private boolean closed;

    MQQueueSender(MQQueueSession session, Queue queue) {
        this.session = session;
        this.queue = queue;
    }

    private void checkOpen() throws JMSException {
        if (closed) {
            throw new IllegalStateException("The sender is closed");
        }
    }

    public Queue getQueue() throws JMSException {
        checkOpen();
        return queue;
    }

    public Destination getDestination() throws JMSException {
        return getQueue();
    }

    public void send(Message message) throws JMSException {
        send(message, deliveryMode, priority, timeToLive);
    }

    public void send(Message message, int deliveryMode, int priority, long timeToLive) throws JMSException {
        checkOpen();
        // JMS names UnsupportedOperationException for this send on a producer made without a
        // destination; this stub throws InvalidDestinationException instead.
        if (queue == null) {
            throw new InvalidDestinationException("This sender has no queue; name one when sending");
        }
        // The session's send throws for any message but a text message, whereas the library's
        // sender sends every JMS message type.
        session.send(queue, message, deliveryMode, priority, timeToLive);
    }

    public void send(Queue queue, Message message) throws JMSException {
        send(queue, message, deliveryMode, priority, timeToLive);
    }

    public void send(Queue queue, Message message, int deliveryMode, int priority, long timeToLive)
            throws JMSException {
        send((Destination) queue, message, deliveryMode, priority, timeToLive);
    }

    public void send(Destination destination, Message message) throws JMSException {
        send(destination, message, deliveryMode, priority, timeToLive);
    }

    public void send(Destination destination, Message message, int deliveryMode, int priority, long timeToLive)
            throws JMSException {
        checkOpen();
        if (queue != null) {
            throw new UnsupportedOperationException("This sender sends only to " + queue);
        }
        session.send(destination, message, deliveryMode, priority, timeToLive);
    }

    public void setDisableMessageID(boolean value) {
        disableMessageId = value;
    }

    public boolean getDisableMessageID() {
        return disableMessageId;
    }

    public void setDisableMessageTimestamp(boolean value) {
        disableMessageTimestamp = value;
    }

    public boolean getDisableMessageTimestamp() {
        return disableMessageTimestamp;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public void setTimeToLive(long timeToLive) {
        this.timeToLive = timeToLive;
    }

    public long getTimeToLive() {
        return timeToLive;
    }

    public void close() {
        closed = true;
    }
}
