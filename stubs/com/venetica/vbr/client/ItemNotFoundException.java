/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. No item has the given id.
 */
package com.venetica.vbr.client;

public class ItemNotFoundException extends VeniceBridgeException {

    private static final long serialVersionUID = 1L;

    public ItemNotFoundException(String message) {
        super(message);
    }
}
