/*
 * Traces API methods and constructors that are not the credential-taking ones matched by the
 * parent's sensitiveMethods pointcut, by filling the abstract hook that packageTrace combines with
 * the package and debug conditions. The single instance comes from the static block; if creating
 * it fails, aspectOf throws with the saved cause.
 */
package com.ibm.ccd.api.utils.logging.aspects;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 *
 * WPCAPINonSensitiveTracing.java
 *
 * Traps all the method calls except the list of sensitive methods
 * in order to log all the method invocations.
 */
@Aspect
public class WPCAPINonSensitiveTracing extends WPCAPITracing {
  /**
   * Negating sensitiveMethods divides API methods between this aspect and the sensitive one, which
   * masks the password argument.
   */
  @Pointcut(value="!sensitiveMethods()")
  protected void specializedPackageTrace() {}

	private static Throwable initFailureCause;

	public static WPCAPINonSensitiveTracing perSingletonInstance;

	public static WPCAPINonSensitiveTracing aspectOf() {
		if (perSingletonInstance == null) {
			throw new NoAspectBoundException("com_ibm_ccd_api_utils_logging_aspects_WPCAPINonSensitiveTracing",initFailureCause);
		}
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		return (perSingletonInstance != null);
	}

	static {
		WPCAPINonSensitiveTracing inst = null;
		try {
			inst = new WPCAPINonSensitiveTracing();
		} catch (Throwable e) {
			initFailureCause = e;
		}
		perSingletonInstance = inst;
	}
}
