package com.ibm.pim.userdefinedlog;

/**
 * Code that a user-defined log runs on itself through {@link UserDefinedLog#accept}.
 */
public interface UserDefinedLogWriter
{
    /**
     * UserDefinedLog.accept calls this with the accepting log as the argument.
     */
    void visit(UserDefinedLog userDefinedLog);
}
