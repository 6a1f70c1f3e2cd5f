package com.ibm.ccd.common.script;

import com.ibm.ccd.common.logger.Logger;

public class ScriptOperationsItem {

    private static Logger logger;
    /**
     * Compile-time constant: other classes inline this value, so they must be recompiled if it
     * changes.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 0000-X00. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
