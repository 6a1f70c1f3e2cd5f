/*
 * Stand-in for the sign-on part of the content repository bridge client, which no registry
 * serves and whose server cannot be had here. The sign-on service refused the user.
 */
package com.venetica.vbr.sso;

public class FailedLoginException extends AuthenticationException {

    private static final long serialVersionUID = 1L;

    public FailedLoginException(String message) {
        super(message);
    }
}
