package com.ibm.ccd.common.logger.aspects;

import com.ibm.ccd.common.logger.Tracer;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public abstract class WPCAllTracing extends WPCTracing {

    /**
     * If (maybe during debugging) the user wants to specialize the subpackages
     * to be traced, s/he should do as follows: 1. Extend this aspect into user's
     * aspect 2. Override the tracing scope's specializedPackageTrace() pointcut
     * to include only those user needs. For example: 1.
     * com.ibm.ccd.api.util..*.*(..) 2. !com.ibm.ccd.api..*.AnotherMethod(..)
     * Note minuses are always reserved for com.ibm.ccd...
     * 
     * @pointcut specializedPackageTrace
     *           a tracing scope that captures those specialized packages MINUS
     *           the tracing scope
     */
    @Pointcut("")
    protected abstract void specializedPackageTrace();

    /**
     * The tracing scope is com.ibm.ccd code picked by the subclass's specializedPackageTrace(),
     * minus the logger package, which keeps the tracer from tracing itself.
     */
    @Pointcut("(if(void java.lang.Object.if_()) && (allPackage() && (specializedPackageTrace() && !allPackageLogger())))")
    protected void packageTrace() {
    }

    /**
     * @pointcut allPackage
     *           This pointcut captures execution of methods and constructors
     *           in the com.ibm.ccd packages
     */
    @Pointcut("(execution(* com.ibm.ccd..*.*(..)) || execution(com.ibm.ccd..*.new(..)))")
    protected void allPackage() {
    }

    /**
     * @pointcut allPackageLogger
     *           This pointcut captures points where the logger package should
     *           not be traced
     */
    @Pointcut("within(com.ibm.ccd.common.logger..*)")
    private void allPackageLogger() {
    }

    /*
     * The constructor and method of DefaultContextImpl that receive
     * credentials.
     */
    @Pointcut("(execution(com.ibm.ccd.api.context.DefaultContextImpl.new(java.lang.String, java.lang.String, java.lang.String)) || execution(* com.ibm.ccd.api.context.DefaultContextImpl.constructContextFromCredentials(java.lang.String, java.lang.String, java.lang.String)))")
    protected void sensitiveMethods() {
    }

    // Condition of the if() test in packageTrace()

    public static final boolean ifTracingEnabled() {
        // Checked at each join point, so tracing can be turned on or off at run time without
        // reweaving.
        return Tracer.isTracingEnabled();
    }

    public WPCAllTracing() {
        // Every concrete tracing aspect gets its tracer here, before any advice can use m_tracer.
        m_tracer = com.ibm.ccd.common.logger.Tracer.getTracer();
    }

    // The if() test of packageTrace() under the name that the woven code calls it by.
    public static final boolean ajc$if_1() {
        return ifTracingEnabled();
    }
}
