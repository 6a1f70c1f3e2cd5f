/*
 * Keeps one static logger, fetched under the name JavaAPI when the class first loads, and writes a
 * debug startup line at that moment. getLogger and isDebugEnabled both read that one field, and
 * the API tracing aspects use it for their output.
 */
package com.ibm.ccd.api.utils.logging;

import com.ibm.ccd.common.logger.Logger;

/**
 *
 * Java API Logger
 * This Class represents the static logging wrapper class  for the
 * JavaAPI package.
 *
 */
public class JavaAPILogger {

  private static Logger logger;
  private static final String JAVA_API_LOG = "JavaAPI";
  private static final String JAVA_API_STARTUP_MSG = "JAVA API Trace started for jvm.";
  public static final String copyright = 	"Licensed Material - Property of Sample Vendor , " +
  "5724-I68. " +
  "Copyright Sample Vendor 2000, 2007 - All Rights Reserved." +
  " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
  "Schedule Contract with Sample Vendor.";

  static {
	   logger = Logger.getLogger(JAVA_API_LOG);
     logger.debug(JAVA_API_STARTUP_MSG);
	  }

  public JavaAPILogger() {

  }

  public static Logger getLogger() {
    return logger;
  }

  public static boolean isDebugEnabled()
  {
    // The shared logger's debug level decides this result, and the tracing aspects check it before
    // they write anything.
    return logger.isDebugEnabled();
  }
}
