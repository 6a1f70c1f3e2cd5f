/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. No repository has the given id.
 */
package com.venetica.vbr.client;

public class InvalidRepositoryException extends VeniceBridgeException {

    private static final long serialVersionUID = 1L;

    public InvalidRepositoryException(String message) {
        super(message);
    }
}
