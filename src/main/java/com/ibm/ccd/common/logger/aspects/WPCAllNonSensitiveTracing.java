package com.ibm.ccd.common.logger.aspects;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Traces every join point of the tracing scope except the credential-receiving methods, so their
 * arguments never reach the trace.
 */
@Aspect
public class WPCAllNonSensitiveTracing extends WPCAllTracing {

    /**
     * @pointcut specializedPackageTrace
     *           restricts tracing to the places in a Java API that do not
     *           receive sensitive data
     */
    @Pointcut("!sensitiveMethods()")
    protected void specializedPackageTrace() {
    };

    // Exception raised by the static initializer, reported by aspectOf()
    private static Throwable initFailureCause;

    static {
        try {
            // A failure is kept in initFailureCause and left for aspectOf() to report, rather than
            // failing class loading.
            initialize();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static WPCAllNonSensitiveTracing instance;

    private static void initialize() {
        instance = new WPCAllNonSensitiveTracing();
    }

    public static boolean hasAspect() {
        if (instance != null) {
            return true;
        }

        return false;
    }

    /**
     * Singleton lookup used by woven code; throws with the saved initialization cause when the
     * instance was never created.
     */
    public static WPCAllNonSensitiveTracing aspectOf() {
        if (instance == null) {
            throw new org.aspectj.lang.NoAspectBoundException(
                    "com_ibm_ccd_common_logger_aspects_WPCAllNonSensitiveTracing", initFailureCause); //$NON-NLS-1$
        }
        return instance;
    }
}
