/*
 * Traces entry into the credential-receiving join points chosen by sensitiveMethods(), putting a
 * fixed mask in place of the second argument before it reaches the tracer. The inherited advice in
 * WPCTracing calls the enter overloads here, and they pass on a masked copy, so the array from
 * getArgs() is left unchanged. A static initializer sets the mask and the single instance, and
 * aspectOf() reports any failure of that setup.
 */
package com.ibm.ccd.common.logger.aspects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class WPCAllSensitiveTracing extends WPCAllTracing {

    /**
     * @pointcut specializedPackageTrace
     *           restricts tracing to the places in a Java API that receive
     *           sensitive data
     */
    @Pointcut("sensitiveMethods()")
    @Override
    protected void specializedPackageTrace() {
    }

    /**
     * Static context: the signature's long form and the masked arguments go to the tracer.
     */
    public void enter(JoinPoint jp) {
        Signature signature = jp.getSignature();
        String str_signature = signature.toLongString();
        m_tracer.enter(str_signature, maskPassword(jp.getArgs()));
    }

    public void enter(JoinPoint jp, Object obj) {
        Signature signature = jp.getSignature();
        String str_signature = signature.toLongString();
        Object[] args = maskPassword(jp.getArgs());
        // Constructors and methods go to different tracer calls; a signature of any other kind is
        // not traced.
        if (signature instanceof ConstructorSignature) {
            m_tracer.enterConstructor(str_signature, args);
        } else if (signature instanceof MethodSignature) {
            m_tracer.enter(str_signature, obj, args, null);
        }
    }

    // Copy of the arguments with the password, passed as the second argument, masked
    private static Object[] maskPassword(Object[] args) {
        if (args == null) {
            return null;
        }
        Object[] masked = args.clone();
        // Only arrays of two or more arguments are masked: (a, b, c) becomes (a, ********, c),
        // while zero or one argument passes through unchanged.
        if (masked.length > 1) {
            masked[1] = PASSWORD_MASK;
        }
        return masked;
    }

    /**
     * Called by the inherited enter path only when no tracer is set; it masks the second argument
     * in the given array itself, then joins all arguments with ", ".
     */
    protected String formatArgs(Object[] args) {
        StringBuffer sb = new StringBuffer();

        // Mask the password, passed as the second argument
        args[1] = PASSWORD_MASK;

        for (int i = 0; i < args.length; i++) {
            sb.append(args[i]);
            if (i < args.length - 1)
                sb.append(", "); //$NON-NLS-1$
        }
        return sb.toString();
    }

    // Exception raised by the static initializer, reported by aspectOf()
    private static Throwable initFailureCause;

    static {
        // Any Throwable is kept in initFailureCause instead of failing class loading, and instance
        // then stays null.
        try {
             PASSWORD_MASK = "********"; //$NON-NLS-1$
            initialize();
        } catch (Throwable e) {
            initFailureCause = e;
        }
    }

    // Mask that hides the password in trace
    private static String PASSWORD_MASK;
    public static WPCAllSensitiveTracing instance;

    private static void initialize() {
        instance = new WPCAllSensitiveTracing();
    }

    public static boolean hasAspect() {
        if (instance != null) {
            return true;
        }

        return false;
    }

    /**
     * Throws with the saved initialization failure as its cause when the instance was never
     * created.
     */
    public static WPCAllSensitiveTracing aspectOf() {
        if (instance == null) {
            throw new org.aspectj.lang.NoAspectBoundException(
                    "com_ibm_ccd_common_logger_aspects_WPCAllSensitiveTracing", initFailureCause); //$NON-NLS-1$
        }
        return instance;
    }
}
