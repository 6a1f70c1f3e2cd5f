package com.ibm.pim.extensionpoints;

/**
 * A function written in Java that the scripting sandbox runs.
 */
public interface ScriptingSandboxFunction
{
    /**
     * Has no return value. Results go through the writers on its arguments.
     */
    void scriptingSandbox(ScriptingSandboxFunctionArguments arguments);
}
