/*
 * Stand-in for the get options of the message-queue client library, which no registry serves.
 * The stand-in's MQQueue.get honours the MQGMO_WAIT bit (1) with waitInterval in milliseconds
 * (-1 waits without limit), and the match options MQMO_MATCH_MSG_ID (1) and MQMO_MATCH_CORREL_ID
 * (2), both on by default; an id left all zero matches any message.
 */
package com.ibm.mq;

public class MQGetMessageOptions {

    public int options;
    public int matchOptions = 3;
    public int waitInterval;
}
