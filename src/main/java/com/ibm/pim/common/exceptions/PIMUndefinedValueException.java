package com.ibm.pim.common.exceptions;

/**
 * Thrown when a value that is read has not been set.
 */
public class PIMUndefinedValueException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * This type is separate from com.ibm.pim.exceptions.PIMUndefinedValueException, so a catch for
     * one does not catch the other.
     */
    public PIMUndefinedValueException(String message)
    {
        super(message);
    }

    public PIMUndefinedValueException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
