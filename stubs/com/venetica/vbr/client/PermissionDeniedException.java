/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. The user may not do this.
 */
package com.venetica.vbr.client;

public class PermissionDeniedException extends VeniceBridgeException {

    private static final long serialVersionUID = 1L;

    public PermissionDeniedException(String message) {
        super(message);
    }
}
