/*
 * Stand-in for the failure type of the message-queue client library, which no registry serves:
 * an MQ call that failed, with its completion code (2 = failed) and reason code (for example 2033
 * when no message is available). The stand-in keeps its queues in files (see QueueFiles).
 */
package com.ibm.mq;

public class MQException extends Exception {

    private static final long serialVersionUID = 1L;

    public static final int MQCC_FAILED = 2;

    public int completionCode;
    public int reasonCode;

    public MQException(int completionCode, int reasonCode, Object source) {
        super("MQ call failed: completion code " + completionCode + ", reason " + reasonCode
                + (source == null ? "" : " (" + source + ")"));
        this.completionCode = completionCode;
        this.reasonCode = reasonCode;
    }

    static MQException failed(int reasonCode, Object source, Throwable cause) {
        MQException e = new MQException(MQCC_FAILED, reasonCode, source);
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }
}
