package com.ibm.pim.utils;

/**
 * A distribution of the routing manager.
 */
public interface Distribution
{
    String getName();

    /**
     * The kinds of distributions.
     */
    public enum Type
    {
        FTP,
        CUSTOM,
        EMAIL,
        POST
    }

    /**
     * The properties of a distribution.
     */
    public enum Property
    {
        HOSTNAME,
        USERID,
        PASSWORD,
        PATH,
        EMAIL,
        URL,
        POST_TYPE
    }
}
