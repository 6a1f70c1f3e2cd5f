/*
 * Part of the stand-in for the JMS classes of the message-queue client library (see
 * MQQueueConnectionFactory): takes the oldest message of a queue that its selector accepts, while
 * the connection is started. Expired messages are passed over.
 */
package com.ibm.mq.jms;

import com.ibm.mq.QueueFiles;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Map;

import javax.jms.IllegalStateException;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueReceiver;

class MQQueueReceiver implements QueueReceiver {

    private final MQQueueSession session;
    private final MQQueue queue;
    private final String messageSelector;
    private final MessageSelector selector;
    private boolean closed;

    MQQueueReceiver(MQQueueSession session, MQQueue queue, String messageSelector) throws JMSException {
        this.session = session;
        this.queue = queue;
        this.messageSelector = messageSelector;
        this.selector = messageSelector == null || messageSelector.trim().length() == 0 ? null
                : new MessageSelector(messageSelector);
    }

    public Queue getQueue() {
        return queue;
    }

    public String getMessageSelector() {
        return messageSelector;
    }

    public MessageListener getMessageListener() {
        return null;
    }

    /**
     * Always throws, whereas the library's receivers can deliver messages to a listener
     * asynchronously.
     */
    public void setMessageListener(MessageListener listener) throws JMSException {
        throw MQQueueConnection.unsupported("A message listener");
    }

    public Message receive() throws JMSException {
        return take(-1);
    }

    /** A timeout of 0 waits without limit. */
    public Message receive(long timeout) throws JMSException {
        return take(timeout <= 0 ? -1 : timeout);
    }

    public Message receiveNoWait() throws JMSException {
        return take(0);
    }

    private Message take(long wait) throws JMSException {
        long deadline = wait < 0 ? Long.MAX_VALUE : System.currentTimeMillis() + wait;
        Path dir;
        try {
            dir = QueueFiles.queueDir(queue.queueManager, queue.name);
        } catch (IOException e) {
            throw failure(e);
        }
        while (true) {
            checkOpen();
            // waits in short slices, so a closed or stopped connection is noticed
            long slice = Math.max(0, Math.min(500, deadline - System.currentTimeMillis()));
            QueueFiles.Record record = null;
            try {
                if (session.connection.started) {
                    record = QueueFiles.take(dir, this::accepts, slice);
                } else if (slice > 0) {
                    Thread.sleep(slice);
                }
            } catch (IOException e) {
                throw failure(e);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
            if (record != null) {
                // Every message given back is a text message with JMSRedelivered false, whereas
                // the library's receiver returns the message type that was sent and marks
                // redelivered messages.
                MQTextMessage message = new MQTextMessage(record.headers, queue);
                message.setBody(record.body);
                return message;
            }
            if (System.currentTimeMillis() >= deadline) {
                return null;
            }
        }
    }

    private boolean accepts(Map<String, Object> headers) {
        Object expiry = headers.get(QueueFiles.EXPIRY);
        if (expiry instanceof Long && ((Long) expiry).longValue() != 0
                && ((Long) expiry).longValue() < System.currentTimeMillis()) {
            return false;
        }
        return selector == null || selector.matches(new MQTextMessage(headers, queue));
    }

    private JMSException failure(IOException e) {
        JMSException failure = new JMSException("Could not read queue " + queue + ": " + e.getMessage());
        failure.setLinkedException(e);
        return failure;
    }

    private void checkOpen() throws JMSException {
        session.checkOpen();
        if (closed) {
            throw new IllegalStateException("The receiver is closed");
        }
    }

    /**
     * Only sets the flag, so a receive in progress on another thread throws IllegalStateException
     * at its next slice; JMS has a blocked receive return null when its consumer is closed.
     */
    public void close() {
        closed = true;
    }
}
