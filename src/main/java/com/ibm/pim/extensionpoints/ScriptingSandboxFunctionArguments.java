package com.ibm.pim.extensionpoints;

import java.io.BufferedReader;
import java.io.PrintWriter;

/**
 * The arguments of a function run from the scripting sandbox: its input and its output streams.
 */
public interface ScriptingSandboxFunctionArguments extends FunctionArguments
{
    /**
     * The caller supplies the text input through this reader.
     */
    BufferedReader getInput();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();
}
