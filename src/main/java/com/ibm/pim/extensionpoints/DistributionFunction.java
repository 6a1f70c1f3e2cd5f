package com.ibm.pim.extensionpoints;

/**
 * A distribution function written in Java.
 */
public interface DistributionFunction
{
    /**
     * Has no return value, so anything to report goes through the writers on its arguments.
     */
    void distribute(DistributionFunctionArguments arguments);
}
