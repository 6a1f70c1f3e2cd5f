package com.ibm.pim.extensionpoints;

/**
 * An import function written in Java.
 */
public interface ImportFunction
{
    /**
     * Has no return value. Feed problems go to the error writer on its arguments.
     */
    void doImport(ImportFunctionArguments arguments);
}
