/*
 * Traces oldapi methods that do not take a password, using the inherited tracing with the
 * complement of sensitiveMethods. One instance is built at class initialization; if construction
 * throws, the cause is kept and aspectOf reports it.
 */
package com.ibm.ccd.oldapi.utils.logging.aspects;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class WPCAPINonSensitiveTracing extends WPCAPITracing 
{
 
	@Pointcut("!sensitiveMethods()")
	protected void specializedPackageTrace() {};

	private static Throwable initFailureCause;

	public static WPCAPINonSensitiveTracing perSingletonInstance;

	public static WPCAPINonSensitiveTracing aspectOf() {
		if (perSingletonInstance == null) {
			throw new NoAspectBoundException("com_ibm_ccd_oldapi_utils_logging_aspects_WPCAPINonSensitiveTracing",initFailureCause);
		}
		return perSingletonInstance;
	}

	static {
		WPCAPINonSensitiveTracing inst = null;
		try {
			inst = new WPCAPINonSensitiveTracing();
		} catch (Throwable e) {
			initFailureCause = e;
		}
		// Stays null on failure, which aspectOf checks.
		perSingletonInstance = inst;
	}
}
