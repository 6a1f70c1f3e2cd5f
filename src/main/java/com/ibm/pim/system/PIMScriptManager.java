package com.ibm.pim.system;

/**
 * Finds and runs scripts.
 */
public interface PIMScriptManager
{
    /**
     * Scripts are found by path.
     */
    PIMScript getPIMScript(String scriptPath);

    String getManagerName();
}
