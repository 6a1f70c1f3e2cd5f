package com.ibm.pim.exceptions;

/**
 * Thrown when a search result cannot be read as asked.
 */
public class PIMSearchException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * Unchecked, so it can pass through iterator methods that declare no exceptions.
     */
    public PIMSearchException(String message)
    {
        super(message);
    }

    public PIMSearchException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
