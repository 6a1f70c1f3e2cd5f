/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. The base of its failures.
 */
package com.venetica.vbr.client;

public class VeniceBridgeException extends Exception {

    private static final long serialVersionUID = 1L;

    public VeniceBridgeException(String message) {
        super(message);
    }
}
