package com.ibm.pim.extensionpoints;

/**
 * An entry build function written in Java.
 */
public interface EntryBuildFunction
{
    /**
     * Has no return value. Results are written to the entry or the writers on its arguments.
     */
    void entryBuild(EntryBuildFunctionArguments arguments);
}
