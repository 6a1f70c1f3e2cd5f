package com.ibm.pim.utils;

/**
 * A data source of the routing manager.
 */
public interface DataSource
{
    String getName();

    void delete();

    /**
     * Values are always strings keyed by Property, so the server port is also read and written as
     * text.
     */
    String getProperty(Property propertyName);

    /**
     * The type is fixed at RoutingManager.createDataSource, because this interface has no setter
     * for it.
     */
    Type getType();

    void save();

    void setProperty(Property propertyName, String propertyValue);

    int getID();

    boolean persisted();

    /**
     * The kinds of data sources.
     */
    public enum Type
    {
        PULL_FTP,
        DOC_STORE,
        PUSH_WWW
    }

    /**
     * The properties of a data source.
     */
    public enum Property
    {
        SERVER_ADDRESS,
        SERVER_PORT,
        USERNAME,
        PASSWORD,
        FILENAME,
        DIRECTORY,
        DOC_STORE_PATH
    }
}
