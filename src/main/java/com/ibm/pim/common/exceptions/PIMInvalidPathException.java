package com.ibm.pim.common.exceptions;

/**
 * Thrown when a path does not name an existing element.
 */
public class PIMInvalidPathException extends RuntimeException
{
    /**
     * Fixed serialVersionUID for serialized compatibility.
     */
    private static final long serialVersionUID = 1L;

    public PIMInvalidPathException(String message)
    {
        super(message);
    }

    /**
     * Chains the underlying cause.
     */
    public PIMInvalidPathException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
