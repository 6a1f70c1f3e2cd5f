/*
 * Part of the stand-in for the JMS classes of the message-queue client library (see
 * MQQueueConnectionFactory): a queue, named within its queue manager.
 */
package com.ibm.mq.jms;

import javax.jms.Queue;

/**
 * Package-private here; in the client library this class is public and applications create it
 * themselves.
 */
class MQQueue implements Queue {

    final String queueManager;
    final String name;

    MQQueue(String queueManager, String name) {
        this.queueManager = queueManager == null ? "" : queueManager.trim();
        this.name = name;
    }

    public String getQueueName() {
        return name;
    }

    public boolean equals(Object other) {
        return other instanceof MQQueue && ((MQQueue) other).queueManager.equals(queueManager)
                && ((MQQueue) other).name.equals(name);
    }

    public int hashCode() {
        return queueManager.hashCode() * 31 + name.hashCode();
    }

    public String toString() {
        return "queue://" + queueManager + "/" + name;
    }
}
