/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. An item could not be created.
 */
package com.venetica.vbr.client;

public class ItemCreationException extends VeniceBridgeException {

    private static final long serialVersionUID = 1L;

    public ItemCreationException(String message) {
        super(message);
    }
}
