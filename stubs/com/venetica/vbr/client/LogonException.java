/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. A repository refused the logon.
 */
package com.venetica.vbr.client;

public class LogonException extends VeniceBridgeException {

    private static final long serialVersionUID = 1L;

    public LogonException(String message) {
        super(message);
    }
}
