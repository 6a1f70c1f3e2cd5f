package com.ibm.ccd.common.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * This class contains Trigo runtime static utilities for specifying
 * a module name and for enabling various module-specific runtime checks.
 */
public class TrigoModule
{
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    // Legal values for the module string passed in on static methods:
    public static final String MODULE_DEFAULT           = "";
    public static final String MODULE_ADMIN             = "admin";
    public static final String MODULE_APPSVR            = "appsvr";
    public static final String MODULE_SCHEDULER         = "scheduler";
    public static final String MODULE_EVENTPROCESSOR    = "eventprocessor";
    public static final String MODULE_QMGR              = "queuemanager";
    public static final String MODULE_WORKFLOWENGINE    = "workflowengine";

    //the name of the System property for fetching the current Trigo module
    private static final String PROP_NAME =   "trigo_module";

    // All named modules (MODULE_DEFAULT excluded)
    public static final String[] ALL_MODULES = {
        MODULE_ADMIN,
        MODULE_APPSVR,
        MODULE_SCHEDULER,
        MODULE_EVENTPROCESSOR,
        MODULE_QMGR,
        MODULE_WORKFLOWENGINE
    };

    /**
     * Gets the name of the module made current by a previous call to
     * setModule.
     *
     * @return  the name of the module made current by a previous call to setModule.
     */
    public static String getModule()
    {
        // The module is held in a JVM-wide system property, so all threads in this JVM see the
        // last value set.
        return StringUtils.checkString(System.getProperty(PROP_NAME), MODULE_DEFAULT);
    }

    /**
     * Sets the name of the module to be made current.
     *
     * @param  sModuleName  the name of the module to be made current.  see module
     *         constants in this class.
     */
    public static void setModule(String sModuleName)
    {
        // set the module
        sModuleName = StringUtils.checkString(sModuleName, MODULE_DEFAULT);
        // Goes to stderr so it stays apart from standard output.
        System.err.println("Trigo module set to: " + sModuleName);
        System.setProperty(PROP_NAME, sModuleName);
        // The checks run on every setModule call. They only report and never stop startup.
        doRuntimeChecks(sModuleName);      
    }
    
    private static void doRuntimeChecks(String module) {
        // make sure that we're running w/ the desired default encoding
        InputStream is = new ByteArrayInputStream(new byte[0]);
        // With no charset given, the reader uses the JVM default, so getEncoding reports that
        // default. The empty stream means nothing is ever read.
        InputStreamReader isr = new InputStreamReader(is);
        String encoding = isr.getEncoding();
        // getEncoding returns the historical name, for example "ISO8859_1" rather than
        // "ISO-8859-1", so the expected value uses that spelling.
        String reqEncoding = "ISO8859_1";
        if (!reqEncoding.equals(encoding)) {
	    // A mismatch is only printed, and execution continues with the other encoding.
	    System.err.println("JVM using unexpected default encoding ["+encoding+
			       "]; expecting [" + reqEncoding + "]");
        }
    }
}
