/*
 * Logs each Exception that leaves a public method or constructor of an API class whose name ends
 * in Impl; the exception then keeps propagating to the caller. One instance and both loggers are
 * created in the static initializer, and aspectOf hands that instance to the advised code. The
 * advice always writes to the JavaAPI_Exception logger, and also writes to the shared API logger
 * when its debug level is on.
 */
package com.ibm.ccd.api.utils.logging.aspects;

import com.ibm.ccd.api.utils.logging.JavaAPILogger;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * WPCAPIExceptionTracing
 * 
 * This Aspect trap and logs all Exceptions thrown from the package.
 * 
 */
@Aspect
public class WPCAPIExceptionTracing {

	private static final String javaAPILoggerName = "JavaAPI_Exception";
	private static Logger m_logger;
	private static Logger m_Errorlogger;
	
	@Pointcut("(execution(public * com.ibm.ccd.api..*Impl.*(..)) || execution(public com.ibm.ccd.api..*Impl.new(..)))")
	private void apiPackageImpls() {
	}

	/**
	 * Binding ex as Exception limits this advice to Exception throws, so an Error that leaves the
	 * same methods is not logged here.
	 */
	@AfterThrowing(pointcut = "apiPackageImpls()", throwing = "ex", argNames = "ex")
	public void logException(Exception ex) {
		//Write debug log if user has debug trace on
		if (JavaAPILogger.isDebugEnabled()) {
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),ex);
		}
		//Always log an error to the JavaAPI_Exception logger
		m_Errorlogger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),ex);
	}
	
	

	private static Throwable initFailureCause;

	public static WPCAPIExceptionTracing perSingletonInstance;

	public static WPCAPIExceptionTracing aspectOf() {
		if (perSingletonInstance == null) {
			// This happens when the static initializer failed, for example while fetching either
			// logger, and the saved cause is attached so the original failure is visible at the
			// first advised call.
			throw new NoAspectBoundException(
					"com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing",
					initFailureCause);
		}
		return perSingletonInstance;
	}

	public static boolean hasAspect() {
		return (perSingletonInstance != null);
	}

	static {
		WPCAPIExceptionTracing inst = null;
		try {
      m_logger = JavaAPILogger.getLogger();
      m_Errorlogger = Logger.getLogger(javaAPILoggerName);
			inst = new WPCAPIExceptionTracing();
		} catch (Throwable e) {
			initFailureCause = e;
		}
		perSingletonInstance = inst;
	}


	// The advice under the name that the woven code calls it by.
	public void ajc$afterThrowing$com_ibm_ccd_api_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(Exception ex) {
		logException(ex);
	}
}
