package com.ibm.pim.extensionpoints;

/**
 * An entry macro function written in Java.
 */
public interface EntryMacroFunction
{
    /**
     * Has no return value, and its arguments carry no writers.
     */
    void entryMacro(EntryMacroFunctionArguments arguments);
}
