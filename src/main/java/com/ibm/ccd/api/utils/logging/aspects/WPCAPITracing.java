package com.ibm.ccd.api.utils.logging.aspects;

import com.ibm.ccd.api.utils.logging.JavaAPILogger;
import com.ibm.ccd.common.logger.aspects.WPCTracing;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * WPCAPITracing
 * 
 * Non-specific API method call tracing using AspectJ Aspect.
 * 
 */
@Aspect
public abstract class WPCAPITracing extends WPCTracing {

	public WPCAPITracing() {
		// Sends the trace output of both subclasses to the shared JavaAPI logger.
		m_packageLogger = JavaAPILogger.getLogger();
	}

	@Pointcut(value = "")
	abstract protected void specializedPackageTrace();

	// begin pointcuts
	@Pointcut(value = "(if(void java.lang.Object.if_()) && (apiPackage() && (specializedPackageTrace() && !apiPackageLogger())))")
	protected void packageTrace() {
	}

	@Pointcut(value = "(execution(* com.ibm.ccd.api..*.*(..)) || execution(com.ibm.ccd.api..*.new(..)))")
	private void apiPackage() {
	}

	/**
	 * Excludes the logging classes themselves so the tracing aspects and JavaAPILogger are not
	 * traced by their own advice.
	 */
	@Pointcut(value = "within(com.ibm.ccd.api.utils.logging..*)")
	private void apiPackageLogger() {
	}

	/**
	 * Both signatures take three Strings, and WPCAPISensitiveTracing masks the second one as the
	 * password.
	 */
	@Pointcut(value = "(execution(com.ibm.ccd.api.context.DefaultContextImpl.new(java.lang.String, java.lang.String, java.lang.String)) || execution(* com.ibm.ccd.api.context.DefaultContextImpl.constructContextFromCredentials(java.lang.String, java.lang.String, java.lang.String)))")
	protected void sensitiveMethods() {
	}

	// end of pointcuts
	public static final boolean isDebugEnabledCondition() {
		return (JavaAPILogger.isDebugEnabled());
	}


	// The if() test of packageTrace() under the name that the woven code calls it by.
	public static final boolean ajc$if_0() {
		return isDebugEnabledCondition();
	}
}
