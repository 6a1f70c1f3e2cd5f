/*
 * Stand-in for the client library of the content repository bridge, which no registry serves and
 * whose repository server cannot be had here. The client is not set up to reach a server.
 */
package com.venetica.vbr.client;

public class ConfigurationException extends VeniceBridgeException {

    private static final long serialVersionUID = 1L;

    public ConfigurationException(String message) {
        super(message);
    }
}
