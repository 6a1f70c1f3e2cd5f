/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. The repository asked is not logged on.
 */
package com.venetica.vbr.client;

public class NotLoggedOnException extends VeniceBridgeException {

    private static final long serialVersionUID = 1L;

    public NotLoggedOnException(String message) {
        super(message);
    }
}
