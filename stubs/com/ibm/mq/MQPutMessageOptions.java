/*
 * Stand-in for the put options of the message-queue client library, which no registry serves.
 * Of the option bits, the stand-in's MQQueue.put honours MQPMO_NEW_MSG_ID (64) and
 * MQPMO_NEW_CORREL_ID (128).
 */
package com.ibm.mq;

public class MQPutMessageOptions {

    public int options;
}
