/*
 * Holds one static logger named Reflect, shared by the tracing aspects, and logs a startup message
 * once at class initialization. isDebugEnabled delegates to that logger, so its debug level
 * switches tracing on or off.
 */
package com.ibm.ccd.common.reflect.logging;

import com.ibm.ccd.common.logger.Logger;

public class ReflectionLogger {
   public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
   private static final String REFLECTION_LOG = "Reflect";
   private static final String REFLECTION_STARTUP_MSG = "Reflection Trace started for jvm.";
   /**
    * Static initializers run in textual order, so this is set before the startup message is logged
    * below.
    */
   private static Logger logger = Logger.getLogger("Reflect");

   static {
      logger.debug("Reflection Trace started for jvm.");
   }

   public static Logger getLogger() {
      return logger;
   }

   public static boolean isDebugEnabled() {
      return logger.isDebugEnabled();
   }
}
