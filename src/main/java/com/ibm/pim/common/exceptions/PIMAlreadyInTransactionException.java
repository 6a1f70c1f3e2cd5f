package com.ibm.pim.common.exceptions;

/**
 * Thrown when a transaction is started while one is already active.
 */
public class PIMAlreadyInTransactionException extends RuntimeException
{
    /**
     * This serialVersionUID is fixed. Changing it stops earlier serialized instances from
     * deserializing.
     */
    private static final long serialVersionUID = 1L;

    public PIMAlreadyInTransactionException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying cause so that its stack trace is chained.
     */
    public PIMAlreadyInTransactionException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
