package com.ibm.ccd.api.utils.logging.aspects;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 *
 * WPCAPISensitiveTracing.java
 *
 * Traps sensitive methods in order to obfuscate the
 * logging of those method authentication e.g. Login credentials.
 */
@Aspect
public class WPCAPISensitiveTracing extends WPCAPITracing {

  private static String PASSWORD_MASK = "********";
  
  @Pointcut(value="sensitiveMethods()")
  protected void specializedPackageTrace() {}

  /**
   * Overrides the base formatting so the password is written to the trace as a mask, with the
   * other arguments kept in order.
   */
  @Override
	protected String formatArgs(Object[] args) {
		StringBuffer sb = new StringBuffer();
		// the second argument of the sensitive methods holds the password
		args[1] = PASSWORD_MASK;
		for (int i = 0; i < args.length; i++) {
			sb.append(args[i]);
			if (i < args.length - 1) { // omit separator after the last element.
				sb.append(", ");
			}
		}
		return sb.toString();
	}

	private static Throwable initFailureCause;

	public static WPCAPISensitiveTracing perSingletonInstance;

	public static WPCAPISensitiveTracing aspectOf() {
		if (perSingletonInstance == null) {
			throw new NoAspectBoundException(
					"com_ibm_ccd_api_utils_logging_aspects_WPCAPISensitiveTracing",
					initFailureCause);
		}
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		return (perSingletonInstance != null);
	}

	static {
		WPCAPISensitiveTracing inst = null;
		try {
			inst = new WPCAPISensitiveTracing();
		} catch (Throwable e) {
			initFailureCause = e;
		}
		perSingletonInstance = inst;
	}
}
