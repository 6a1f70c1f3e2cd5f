/*
 * Stand-in for the logging part of the Eclipse test and performance tools (Common Base Event
 * logging), which no registry serves. Constants the CBE layout uses.
 */
package org.eclipse.hyades.internal.logging.core;

import java.net.InetAddress;

public final class Constants {

    public static final String LINE_SEPARATOR = System.lineSeparator();

    /** The IP address of this host, or the loopback address when it cannot be found. */
    public static final String LOCAL_HOST_IP_ADDRESS = localAddress();

    private Constants() {
    }

    private static String localAddress() {
        try {
            return InetAddress.getLocalHost().getHostAddress();
        } catch (Exception e) {
            return InetAddress.getLoopbackAddress().getHostAddress();
        }
    }
}
