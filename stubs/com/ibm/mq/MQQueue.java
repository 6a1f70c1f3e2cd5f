/*
 * Stand-in for an open queue of the message-queue client library, which no registry serves and
 * whose server cannot be had here. put and get hand on to the queue's folder (see QueueFiles), so
 * a message put by one process can be got by another. The open options are checked as the
 * callers set them: a put needs MQOO_OUTPUT (16), a get one of the input options (1, 2 or 4).
 */
package com.ibm.mq;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * put writes each message into the queue's folder at once, and get removes the message it returns,
 * whatever other option bits are set. Syncpoint options therefore do not hold a put back until
 * commit, and browse options do not leave a message on the queue, as they do in the library.
 */
public class MQQueue {

    private static final int MQOO_INPUT = 1 | 2 | 4, MQOO_OUTPUT = 16;
    private static final int MQPMO_NEW_MSG_ID = 64, MQPMO_NEW_CORREL_ID = 128;
    private static final int MQGMO_WAIT = 1, MQMO_MATCH_MSG_ID = 1, MQMO_MATCH_CORREL_ID = 2;
    /** Reason codes: no message, handle closed, not open for input, not open for output, I/O. */
    private static final int NO_MSG_AVAILABLE = 2033, HOBJ_ERROR = 2019, NOT_OPEN_FOR_INPUT = 2037,
            NOT_OPEN_FOR_OUTPUT = 2039, RESOURCE_PROBLEM = 2102;

    private final MQQueueManager queueManager;
    private final String name;
    private final Path dir;
    private final int openOptions;
    private boolean open = true;

    MQQueue(MQQueueManager queueManager, String name, Path dir, int openOptions) {
        this.queueManager = queueManager;
        this.name = name;
        this.dir = dir;
        this.openOptions = openOptions;
    }

    public void put(MQMessage message, MQPutMessageOptions options) throws MQException {
        check(MQOO_OUTPUT, NOT_OPEN_FOR_OUTPUT);
        int putOptions = options == null ? 0 : options.options;
        if (QueueFiles.isNone(message.messageId) || (putOptions & MQPMO_NEW_MSG_ID) != 0) {
            message.messageId = QueueFiles.newId();
        }
        if ((putOptions & MQPMO_NEW_CORREL_ID) != 0) {
            message.correlationId = QueueFiles.newId();
        }
        if (message.replyToQueueName != null && message.replyToQueueName.trim().length() > 0
                && (message.replyToQueueManagerName == null || message.replyToQueueManagerName.trim().length() == 0)) {
            message.replyToQueueManagerName = queueManager.name;
        }
        HashMap<String, Object> headers = new HashMap<String, Object>();
        headers.put(QueueFiles.MESSAGE_ID, message.messageId);
        headers.put(QueueFiles.CORRELATION_ID, message.correlationId);
        headers.put(QueueFiles.REPLY_TO_QUEUE, message.replyToQueueName);
        headers.put(QueueFiles.REPLY_TO_QMGR, message.replyToQueueManagerName);
        headers.put(QueueFiles.FORMAT, message.format);
        headers.put(QueueFiles.CHARACTER_SET, Integer.valueOf(message.characterSet));
        headers.put(QueueFiles.MESSAGE_TYPE, Integer.valueOf(message.messageType));
        headers.put(QueueFiles.FEEDBACK, Integer.valueOf(message.feedback));
        headers.put(QueueFiles.PUT_TIME, Long.valueOf(System.currentTimeMillis()));
        try {
            QueueFiles.put(dir, new QueueFiles.Record(headers, message.body()));
        } catch (IOException e) {
            throw MQException.failed(RESOURCE_PROBLEM, name, e);
        }
    }

    public void get(MQMessage message, MQGetMessageOptions options) throws MQException {
        check(MQOO_INPUT, NOT_OPEN_FOR_INPUT);
        MQGetMessageOptions gmo = options == null ? new MQGetMessageOptions() : options;
        final byte[] wantedId = (gmo.matchOptions & MQMO_MATCH_MSG_ID) != 0 && !QueueFiles.isNone(message.messageId)
                ? message.messageId : null;
        final byte[] wantedCorrelation = (gmo.matchOptions & MQMO_MATCH_CORREL_ID) != 0
                && !QueueFiles.isNone(message.correlationId) ? message.correlationId : null;
        Predicate<Map<String, Object>> filter = headers ->
                (wantedId == null || Arrays.equals(wantedId, (byte[]) headers.get(QueueFiles.MESSAGE_ID)))
                && (wantedCorrelation == null
                        || Arrays.equals(wantedCorrelation, (byte[]) headers.get(QueueFiles.CORRELATION_ID)));
        long wait = (gmo.options & MQGMO_WAIT) != 0 ? gmo.waitInterval : 0;
        QueueFiles.Record record;
        try {
            record = QueueFiles.take(dir, filter, wait);
        } catch (IOException e) {
            throw MQException.failed(RESOURCE_PROBLEM, name, e);
        }
        if (record == null) {
            throw MQException.failed(NO_MSG_AVAILABLE, name, null);
        }
        // Only these descriptor fields are set from the stored headers, whereas the library's get
        // also fills others such as priority, persistence and the put date and time.
        Map<String, Object> h = record.headers;
        message.messageId = bytes(h.get(QueueFiles.MESSAGE_ID));
        message.correlationId = bytes(h.get(QueueFiles.CORRELATION_ID));
        message.replyToQueueName = (String) h.get(QueueFiles.REPLY_TO_QUEUE);
        message.replyToQueueManagerName = (String) h.get(QueueFiles.REPLY_TO_QMGR);
        message.format = h.get(QueueFiles.FORMAT) == null ? "        " : (String) h.get(QueueFiles.FORMAT);
        message.characterSet = number(h.get(QueueFiles.CHARACTER_SET), 1208);
        message.messageType = number(h.get(QueueFiles.MESSAGE_TYPE), 8);
        message.feedback = number(h.get(QueueFiles.FEEDBACK), 0);
        message.setBody(record.body);
    }

    /**
     * This checks only that the queue is open, whereas the library also needs MQOO_INQUIRE (32)
     * among the open options and otherwise fails with reason 2038.
     */
    public int getCurrentDepth() throws MQException {
        checkOpen();
        try {
            return QueueFiles.depth(dir);
        } catch (IOException e) {
            throw MQException.failed(RESOURCE_PROBLEM, name, e);
        }
    }

    public void close() throws MQException {
        checkOpen();
        open = false;
    }

    private void checkOpen() throws MQException {
        if (!open) {
            throw MQException.failed(HOBJ_ERROR, name, null);
        }
    }

    private void check(int neededOptions, int reason) throws MQException {
        checkOpen();
        if ((openOptions & neededOptions) == 0) {
            throw MQException.failed(reason, name, null);
        }
    }

    private static byte[] bytes(Object value) {
        return value instanceof byte[] ? (byte[]) value : new byte[24];
    }

    private static int number(Object value, int ifMissing) {
        return value instanceof Integer ? ((Integer) value).intValue() : ifMissing;
    }
}
