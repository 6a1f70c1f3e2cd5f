package com.ibm.pim.common.exceptions;

/**
 * Thrown when the current user lacks the permission for an operation.
 */
public class PIMAuthorizationException extends RuntimeException
{
    /**
     * Unchecked, so the throws clauses that name it do not force callers to catch it.
     */
    private static final long serialVersionUID = 1L;

    public PIMAuthorizationException(String message)
    {
        super(message);
    }

    /**
     * Keeps the original cause attached.
     */
    public PIMAuthorizationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
