package com.ibm.pim.interfaces.userdefinedlogs;

/**
 * An entry of a user-defined log.
 */
public interface UserDefinedLogEntry
{
    /**
     * No method of this interface declares a checked exception.
     */
    void save();

    void delete();

    void setValue(String logValue);

    String getValue();
}
