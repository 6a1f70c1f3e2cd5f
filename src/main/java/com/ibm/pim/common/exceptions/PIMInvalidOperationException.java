package com.ibm.pim.common.exceptions;

/**
 * Thrown when an operation is not valid for the object it is called on.
 */
public class PIMInvalidOperationException extends RuntimeException
{
    /**
     * Unchecked. CollaborationItem.mapToCategory declares it.
     */
    private static final long serialVersionUID = 1L;

    public PIMInvalidOperationException(String message)
    {
        super(message);
    }

    /**
     * Keeps the cause attached for diagnosis.
     */
    public PIMInvalidOperationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
