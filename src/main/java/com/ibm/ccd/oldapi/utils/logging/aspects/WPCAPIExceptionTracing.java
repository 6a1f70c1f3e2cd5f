/*
 * Logs each Exception that escapes a public method or constructor of a class whose name ends in
 * Impl under the oldapi packages. The advice always writes to the JavaAPI_Exception logger and,
 * when Java API debug is enabled, also to the shared Java API logger. Both loggers are fetched
 * once at class initialization, and one instance serves every call.
 */
package com.ibm.ccd.oldapi.utils.logging.aspects;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.oldapi.utils.logging.JavaAPILogger;

import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class WPCAPIExceptionTracing {

	private static final String javaAPILoggerName = "JavaAPI_Exception";

	private static Logger m_logger = null;

	private static Logger m_Errorlogger = null;

	static {
		m_logger = com.ibm.ccd.oldapi.utils.logging.JavaAPILogger.getLogger();
		m_Errorlogger = com.ibm.ccd.common.logger.Logger.getLogger(javaAPILoggerName);
	}

	@Pointcut(
		"(execution(public * com.ibm.ccd.oldapi..*Impl.*(..)) || execution(public com.ibm.ccd.oldapi..*Impl.new(..)))"
	)
	private void apiPackageImpls() {}

	@AfterThrowing(pointcut="apiPackageImpls()", throwing = "ex")
	public void traceException(Exception ex) {
		// The shared logger gets the exception only under debug; the dedicated logger below gets
		// it regardless.
		if (JavaAPILogger.isDebugEnabled()) {
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ex);
		}
		m_Errorlogger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ex);
	}

	/**
	 * Static initializers run in textual order, so both loggers are already set when this instance
	 * is built.
	 */
	private static final WPCAPIExceptionTracing perSingletonInstance = new WPCAPIExceptionTracing();

	public static WPCAPIExceptionTracing aspectOf() {
		return perSingletonInstance;
	}
	

	// The advice under the name that the woven code calls it by.
	public void ajc$afterThrowing$com_ibm_ccd_oldapi_utils_logging_aspects_WPCAPIExceptionTracing$1$4ea25828(Exception ex)
	{
		traceException(ex);
	}
}
