/*
 * Unchecked exception for rejected credentials. Both constructors pass a message, and optionally a
 * cause, to RuntimeException.
 */
package com.ibm.pim.common.exceptions;

/**
 * Thrown when credentials are not accepted.
 */
public class PIMAuthenticationException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public PIMAuthenticationException(String message)
    {
        super(message);
    }

    public PIMAuthenticationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
