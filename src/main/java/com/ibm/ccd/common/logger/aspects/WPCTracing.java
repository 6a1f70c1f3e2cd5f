package com.ibm.ccd.common.logger.aspects;

import com.ibm.ccd.common.logger.ITracer;
import com.ibm.ccd.common.logger.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.ConstructorSignature;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * Base of the tracing aspects: subclasses supply packageTrace(), and each advice traces entry,
 * normal exit or exception of the matched join points.
 */
@Aspect
public abstract class WPCTracing {

    /**
     * A per-thread flag, false at first, marking that this thread is already inside tracing
     * advice.
     */
    private static ThreadLocal threadSpecificInAdviceFlag = new ThreadLocal() {
        protected synchronized Object initialValue() {
            return new Boolean(false);
        }
    };

    /**
     * Returns false when the thread is already in advice, so join points reached from tracer code
     * are not traced again and cannot recurse; a true result must be followed by postAdvice().
     */
    protected boolean preAdvice() {
        Boolean obj = (Boolean) threadSpecificInAdviceFlag.get();
        boolean alreadyInAdvice = obj.booleanValue();
        if (alreadyInAdvice) {
            return false;
        } else {
            threadSpecificInAdviceFlag.set(new Boolean(true));
            return true;
        }
    }

    /**
     * Resets the flag unconditionally, so it may only be called after preAdvice() returned true.
     */
    protected void postAdvice() {
        threadSpecificInAdviceFlag.set(new Boolean(false));
    }

    protected ITracer m_tracer = null;
    protected Logger  m_packageLogger = null;

    public void enter(JoinPoint jp) {
        Signature signature = jp.getSignature();
        String str_signature = signature.toLongString();
        if (m_tracer == null) {
            m_packageLogger.debug("> " + str_signature + " [" + formatArgs(jp.getArgs()) + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            return;
        }
        m_tracer.enter(str_signature, jp.getArgs());
    }

    public void enter(JoinPoint jp, Object obj) {
        Signature signature = jp.getSignature();
        String str_signature = signature.toLongString();
        // Aspects without a tracer (the API ones) write to their package logger instead.
        if (m_tracer == null) {
            m_packageLogger.debug("> " + str_signature + " " + formatThis(obj) + " [" + formatArgs(jp.getArgs()) + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            return;
        }
        // Constructors and methods go to different tracer calls; any other signature kind is not
        // traced at entry.
        if (signature instanceof ConstructorSignature) {
            m_tracer.enterConstructor(str_signature, jp.getArgs());
        } else if (signature instanceof MethodSignature) {
            m_tracer.enter(str_signature, obj, jp.getArgs(), null);
        }
    }

    public void exit(JoinPoint.StaticPart sjp, Object ret) {
        Signature signature = sjp.getSignature();
        String str_signature = signature.toLongString();
        if (m_tracer == null) {
            m_packageLogger.debug("< " + str_signature + " [" + ret + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            return;
        }
        // exitConstructor takes no return value, since a constructor execution gives none.
        if (signature instanceof ConstructorSignature) {
            m_tracer.exitConstructor(str_signature);
        } else {
            m_tracer.exit(str_signature, ret, false);
        }
    }

    public void exit(JoinPoint.StaticPart sjp) {
        Signature signature = sjp.getSignature();
        String str_signature = signature.toLongString();
        if (m_tracer == null) {
            m_packageLogger.debug("< " + str_signature); //$NON-NLS-1$
        } else if (signature instanceof ConstructorSignature) {
            m_tracer.exitConstructor(str_signature);
        } else {
            m_tracer.exit(str_signature);
        }
    }

    /**
     * Trace the exit of a join point by an exception.
     */
    public void exception(JoinPoint.StaticPart sjp, Exception ex) {
        Signature signature = sjp.getSignature();
        String str_signature = signature.toLongString();
        // The exception is handed to the tracer; nothing here rethrows or swallows it, so the
        // method keeps propagating it.
        if (m_tracer == null) {
            m_packageLogger.debug("< " + str_signature + " " + ex); //$NON-NLS-1$ //$NON-NLS-2$
        } else if (signature instanceof ConstructorSignature) {
            m_tracer.exitConstructor(str_signature, ex);
        } else {
            m_tracer.exit(str_signature, ex);
        }
    }

    /**
     * @pointcut staticContext a pointcut that captures static context that
     *           runs in the context of any class
     */
    @Pointcut("!this(Object)")
    private void staticContext() {
    }

    /**
     * @pointcut nonStaticContext
     *           a pointcut that captures non-static context that runs in the
     *           context of a specific $obj
     */
    @Pointcut("this(obj)")
    private void nonStaticContext(Object obj) {
    }

    /**
     * @pointcut voidMethod
     *           a scope that captures all void methods
     */
    @Pointcut("execution(void *(..))")
    private void voidMethod() {
    }

    /**
     * @pointcut objectMethod
     *           captures the methods of Object, so they can be excluded
     */
    @Pointcut("execution(* java.lang.Object.*(..))")
    protected void objectMethod() {
    }

    /**
     * If (maybe during debugging) the user wants to specialize the subpackages
     * to be traced, s/he should do as follows: 1. Extend this aspect into user's
     * aspect 2. Override the tracing scope's specializedPackageTrace() pointcut
     * to include only those user needs. For example: 1.
     * com.ibm.ccd.api.util..*.*(..) 2. !com.ibm.ccd.api..*.anotherMethod(..)
     * Minuses are always reserved for com.ibm.ccd...
     * 
     * @pointcut specializedPackageTrace
     *           a tracing scope that captures those specialized packages MINUS
     *           the tracing scope
     */
    @Pointcut("")
    protected abstract void specializedPackageTrace();

    /**
     * @pointcut tracingScope
     *           a scope that captures those places in a Java API that should be
     *           traced
     */
    @Pointcut("(packageTrace() && !excluded())")
    protected void tracingScope() {
    }

    /**
     * If (maybe during debugging) the user wants to specialize the subpackages
     * to be traced, s/he should do as follows: 1. Extend this aspect into user's
     * aspect 2. Override the tracing scope's specializedPackageTrace() pointcut
     * to include only those user needs. For example: 1.
     * com.ibm.ccd.api.util..*.*(..) 2. !com.ibm.ccd.api..*.anotherMethod(..)
     * Minuses are always reserved for com.ibm.ccd...
     * 
     * @pointcut packageTrace
     *           a general tracing scope that captures those places in a Java API
     *           that should be traced
     */
    @Pointcut("")
    protected abstract void packageTrace();

    /**
     * @pointcut sensitiveMethods
     *           a scope that captures every place in a Java API that receives
     *           sensitive data
     */
    @Pointcut("")
    protected abstract void sensitiveMethods();

    /**
     * @advice enterWithInstance
     */
    @Before("tracingScope() && nonStaticContext(obj)")
    public void enterWithInstance(Object obj, JoinPoint thisJoinPoint) {
        // The flag is not reset if enter() throws, which would leave tracing off for the rest of
        // this thread.
        if (preAdvice()) {
            enter(thisJoinPoint, obj);
            postAdvice();
        }
    }

    /**
     * @advice enterStatic
     */
    @Before("(tracingScope() && staticContext())")
    public void enterStatic(JoinPoint thisJoinPoint) {
        if (preAdvice()) {
            enter(thisJoinPoint);
            postAdvice();
        }
    }

    /**
     * @advice exitVoid
     *         This advice captures void returns, i.e. those occassions where
     *         nothing is returned from the execution
     */
    @AfterReturning(pointcut = "(tracingScope() && voidMethod())")
    public void exitVoid(JoinPoint.StaticPart thisJoinPointStaticPart) {
        if (preAdvice()) {
            exit(thisJoinPointStaticPart);
            postAdvice();
        }

    }

    /**
     * @advice exitValue
     *         A non-void ret following executing
     * 
     * @param ret $ret
     *        captures the non-void $ret
     */
    @AfterReturning(pointcut = "(tracingScope() && !voidMethod())", returning = "ret")
    public void exitValue(Object ret, JoinPoint.StaticPart thisJoinPointStaticPart) {
        if (preAdvice()) {
            exit(thisJoinPointStaticPart, ret);
            postAdvice();
        }

    }

    /**
     * @advice logException
     *         This exception-throwing advice traces an exception when an
     *         exception is thrown from the tracing scope
     */
    @AfterThrowing(pointcut = "tracingScope()", throwing = "ex")
    public void logException(Exception ex, JoinPoint.StaticPart thisJoinPointStaticPart) {

        if (preAdvice()) {
            exception(thisJoinPointStaticPart, ex);
            postAdvice();
        }
    }

    /**
     * @pointcut excluded
     *           join points never traced: the tracing aspects themselves and
     *           the methods of Object
     */
    @Pointcut("(within(com.ibm.ccd.common.logger.aspects.WPCTracing+) || objectMethod())")
    protected void excluded() {
    }

    // ------------------------------------------------
    // TO USE AN ALTERNATIVE FORMAT OF ARGUMENTS DISPLAY,
    // WRITE HERE:
    // 1. overrides formatArgs()
    // 2. overrides formatThis()
    // ------------------------------------------------
    protected String formatArgs(Object[] args) {
        StringBuffer sb = new StringBuffer();
        // Gives arguments joined by ", "; an empty array gives an empty string, and a null array
        // throws.
        for (int i = 0; i < args.length; i++) {
            sb.append(args[i]);
            if (i < args.length - 1)
                sb.append(", "); //$NON-NLS-1$
        }
        return sb.toString();
    }

    protected String formatThis(Object obj) {
        // Identifies the object by hash code, which avoids calling its toString() from within
        // tracing.
        return obj.hashCode() + ""; //$NON-NLS-1$
    }

    // The advice under the names that the woven code calls it by.

    public void ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(Object obj, JoinPoint thisJoinPoint) {
        enterWithInstance(obj, thisJoinPoint);
    }

    public void ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(JoinPoint thisJoinPoint) {
        enterStatic(thisJoinPoint);
    }

    public void ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(JoinPoint.StaticPart thisJoinPointStaticPart) {
        exitVoid(thisJoinPointStaticPart);
    }

    public void ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Object ret, JoinPoint.StaticPart thisJoinPointStaticPart) {
        exitValue(ret, thisJoinPointStaticPart);
    }

    public void ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(Exception ex, JoinPoint.StaticPart thisJoinPointStaticPart) {
        logException(ex, thisJoinPointStaticPart);
    }
}
