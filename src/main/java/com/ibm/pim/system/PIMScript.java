package com.ibm.pim.system;

import java.util.HashMap;

/**
 * A script of the script language.
 */
public interface PIMScript
{
    /**
     * Takes a HashMap, not just any Map, of script globals and returns a String.
     */
    String launch(HashMap<String, Object> scriptGlobals);
}
