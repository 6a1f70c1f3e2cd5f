package com.ibm.ccd.common.logger.aspects;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.ITracer;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.Tracer;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Annotation-style aspect whose advice logs every Exception leaving any method or constructor
 * under com.ibm.ccd, including those of the logger package itself.
 */
@Aspect
public class WPCAllExceptionTracing {

    /**
     * @pointcut allPackage
     *           This pointcut captures execution of methods and constructors
     *           in the com.ibm.ccd packages
     */
    @Pointcut("(execution(* com.ibm.ccd..*.*(..)) || execution(com.ibm.ccd..*.new(..)))")
    protected void allPackage() {
    }

    private static Logger   m_Errorlogger;
    private static ITracer  m_tracer;

    // Exception raised by the static initializer, reported by aspectOf()
    private static Throwable initFailureCause;

    static {
        // Any failure here is kept instead of thrown, so the class still loads and aspectOf()
        // reports the cause when instance is still null.
        try {
            m_Errorlogger = Logger.getLogger("JavaAPI_Exception") ; //$NON-NLS-1$
            m_tracer = Tracer.getTracer();
            // Runs last, so instance is set only once the logger and tracer have been obtained.
            initialize();
        }
        catch (Throwable e) {
            initFailureCause = e;
        }
    }

    public static WPCAllExceptionTracing instance;

    /**
     * @advice logException
     *         This exception-throwing advice logs an exception when an
     *         exception is thrown from any Java API
     */
    @AfterThrowing(pointcut = "allPackage()", throwing = "ex")
    public void logException(Exception ex) {

        // The trace exit is written only while tracing is on; the error log entry below is written
        // for every exception.
        if (Tracer.isTracingEnabled()) { 
           m_tracer.exit(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION).toString(),ex) ;
        }       
        // m_Errorlogger is static and read without a null check, so this relies on the static
        // initializer having set it.
        m_Errorlogger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ex);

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
    @Pointcut("allPackage()")
    protected void specializedPackageTrace() {
    }

    private static void initialize() {
        instance = new WPCAllExceptionTracing();
    }

    public static boolean hasAspect() {
        if (instance != null) {
            return true;
        }
        return false;
    }

    /**
     * Woven code obtains the singleton here; a null instance means static initialization failed,
     * and that cause goes with the exception.
     */
    public static WPCAllExceptionTracing aspectOf() {
        if (instance == null) {
            throw new org.aspectj.lang.NoAspectBoundException(
                    "com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing", initFailureCause); //$NON-NLS-1$
        }
        return instance;
    }

    // The advice under the name that the woven code calls it by.
    public void ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(Exception ex) {
        logException(ex);
    }
}
