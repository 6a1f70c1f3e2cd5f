/*
 * Stand-in for the process-wide connection settings of the message-queue client library, which
 * no registry serves. The stand-in's queue managers are folders on this machine (see QueueFiles),
 * so host, port, channel and properties are kept for the callers but choose no server.
 */
package com.ibm.mq;

import java.util.Hashtable;

public class MQEnvironment {

    public static String hostname;
    public static int port = 1414;
    public static String channel;
    public static Hashtable properties = new Hashtable();

    private MQEnvironment() {
    }
}
