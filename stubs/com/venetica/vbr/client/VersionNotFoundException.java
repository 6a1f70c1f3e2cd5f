/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. The item has no such version.
 */
package com.venetica.vbr.client;

public class VersionNotFoundException extends VeniceBridgeException {

    private static final long serialVersionUID = 1L;

    public VersionNotFoundException(String message) {
        super(message);
    }
}
