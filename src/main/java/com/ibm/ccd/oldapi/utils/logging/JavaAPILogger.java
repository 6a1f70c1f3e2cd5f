/*
 * Creates one logger for Java API tracing when the class is first initialized, and shares it and
 * its debug flag through static methods. The constructor holds no state, so every caller gets the
 * same logger.
 */
package com.ibm.ccd.oldapi.utils.logging;

import com.ibm.ccd.common.logger.Logger;

public class JavaAPILogger
{
	public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. " //$NON-NLS-1$
			+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users " //$NON-NLS-1$
			+ "Restricted Rights - Use, duplication or disclosure " //$NON-NLS-1$
			+ "restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private static Logger logger;
	
	private final static String JAVA_API_LOG = "JavaAPI";
	
	private final static String JAVA_API_STARTUP_MSG = "JAVA API Trace started for jvm.";
	
	public JavaAPILogger() 
	{
	}
	
	public static Logger getLogger()
	{
		return logger;
	}
	
	public static boolean isDebugEnabled() 
	{
		// Delegates to the shared logger, which the static block sets before this can run.
		return logger.isDebugEnabled();
	}
	
	static
	{
		// Initializes the Java API logger once, shared by all API tracing aspects.
		logger = Logger.getLogger(JAVA_API_LOG);
		logger.debug(JAVA_API_STARTUP_MSG);
	}
}
