package com.ibm.pim.exceptions;

/**
 * Thrown when an operation fails for an internal reason.
 */
public class PIMInternalException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public PIMInternalException(String message)
    {
        super(message);
    }

    /**
     * Pass the underlying failure as the cause so it is not lost.
     */
    public PIMInternalException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
