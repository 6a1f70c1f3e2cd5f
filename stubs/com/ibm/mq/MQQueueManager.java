/*
 * Stand-in for a queue manager connection of the message-queue client library, which no registry
 * serves and whose server cannot be had here. A queue manager is a folder on this machine (see
 * QueueFiles), shared by every process that names it; its queues are created on first access.
 */
package com.ibm.mq;

import java.io.IOException;

public class MQQueueManager {

    /** MQRC_HCONN_ERROR: the connection was ended. */
    private static final int DISCONNECTED = 2018;
    /** MQRC_UNKNOWN_OBJECT_NAME. */
    private static final int UNKNOWN_OBJECT = 2085;

    public String name;
    private boolean connected = true;

    /**
     * Connects to nothing and never fails in this stub, unlike MQ, which throws when the queue
     * manager cannot be reached.
     */
    public MQQueueManager(String queueManagerName) throws MQException {
        name = queueManagerName == null ? "" : queueManagerName.trim();
    }

    /**
     * dynamicQueueName and alternateUserId are ignored in this stub, so opening a model queue
     * gives a plain queue of that name, not a dynamic one as in MQ.
     */
    public MQQueue accessQueue(String queueName, int openOptions, String queueManagerName,
            String dynamicQueueName, String alternateUserId) throws MQException {
        if (!connected) {
            throw MQException.failed(DISCONNECTED, name, null);
        }
        String owner = queueManagerName == null || queueManagerName.trim().length() == 0 ? name : queueManagerName;
        try {
            return new MQQueue(this, queueName.trim(), QueueFiles.queueDir(owner, queueName), openOptions);
        } catch (IOException | RuntimeException e) {
            throw MQException.failed(UNKNOWN_OBJECT, queueName, e);
        }
    }

    /**
     * Queues already accessed stay usable in this stub; in MQ, disconnecting ends their handles
     * too.
     */
    public void disconnect() throws MQException {
        connected = false;
    }
}
