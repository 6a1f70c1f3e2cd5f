package com.ibm.ccd.common.script;

import com.ibm.ccd.common.logger.Logger;

public class ScriptOperationsCatalog {

    /**
     * The NON-NLS marker keeps this string out of externalization, so it is never translated.
     */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    private static Logger logger;
}
