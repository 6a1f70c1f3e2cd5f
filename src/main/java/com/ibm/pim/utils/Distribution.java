package com.ibm.pim.utils;

/**
 * A distribution of the routing manager.
 */
public interface Distribution
{
    String getName();

    void delete();

    String getProperty(Property propertyName);

    Type getType();

    void save();

    void setProperty(Property propertyName, String propertyValue);

    int getID();

    boolean persisted();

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
