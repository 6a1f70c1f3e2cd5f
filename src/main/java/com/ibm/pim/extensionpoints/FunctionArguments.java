package com.ibm.pim.extensionpoints;

/**
 * The arguments that a function written in Java is called with. Custom parameters pass objects between the functions that run in one sequence.
 */
public interface FunctionArguments
{
    /**
     * Keys are plain strings shared by every function in one sequence, so unrelated functions need
     * distinct keys.
     */
    Object getCustomParameter(String key);

    /**
     * Stores any Object. The reader must cast it back from getCustomParameter.
     */
    void setCustomParameter(String key, Object userObject);
}
