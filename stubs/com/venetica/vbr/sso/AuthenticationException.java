/*
 * Stand-in for the sign-on part of the content repository bridge client, which no registry
 * serves and whose server cannot be had here. A sign-on failure.
 */
package com.venetica.vbr.sso;

public class AuthenticationException extends Exception {

    private static final long serialVersionUID = 1L;

    public AuthenticationException(String message) {
        super(message);
    }
}
