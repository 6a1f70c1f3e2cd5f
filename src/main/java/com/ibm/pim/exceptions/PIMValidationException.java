/*
 * Unchecked exception for an object that fails validation; both constructors hand their message,
 * and the optional cause, straight to RuntimeException.
 */
package com.ibm.pim.exceptions;

/**
 * Thrown when an object fails validation.
 */
public class PIMValidationException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public PIMValidationException(String message)
    {
        super(message);
    }

    public PIMValidationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
