package com.ibm.ccd.oldapi.utils.logging.aspects;

import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.oldapi.utils.logging.JavaAPILogger;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public abstract class WPCAPITracing extends WPCTracing
{	
	/**
	 * Empty here; each concrete subclass supplies the pointcut that splits sensitive from
	 * non-sensitive join points.
	 */
	@Pointcut("")
	protected abstract void specializedPackageTrace();
	
	
	public WPCAPITracing()
	{
		super();
		// Routes inherited tracing output to the JavaAPI logger instead of the base class's
		// default.
		m_packageLogger = JavaAPILogger.getLogger();		
	}
	
	/**
	 * The if() condition is the static isDebugEnabled method below; excluding the logging package
	 * keeps the aspects from tracing themselves.
	 */
	@Pointcut("(if() && (apiPackage() && (specializedPackageTrace() && !apiPackageLogger())))")
	protected void packageTrace(){};
	
	@Pointcut("(execution(* com.ibm.ccd.oldapi..*.*(..)) || execution(com.ibm.ccd.oldapi..*.new(..)))")
	private void apiPackage(){};
	
	@Pointcut("within(com.ibm.ccd.oldapi.utils.logging..*)")
	private void apiPackageLogger(){};

	/**
	 * Methods that take a password as an argument.
	 */
	@Pointcut("(execution(com.ibm.ccd.oldapi.context.DefaultContextImpl.new(java.lang.String, java.lang.String, java.lang.String)) || execution(* com.ibm.ccd.oldapi.context.DefaultContextImpl.constructContextFromCredentials(java.lang.String, java.lang.String, java.lang.String)))")
	protected void sensitiveMethods(){};

	
	/**
	 * Condition of the packageTrace pointcut: tracing only fires when the
	 * Java API logger has debug enabled.
	 */
	public static final boolean isDebugEnabled()
	{
		return JavaAPILogger.isDebugEnabled();
	}

	// The if() test of packageTrace() under the name that the woven code calls it by.
	public static final boolean ajc$if_3()
	{
		return isDebugEnabled();
	}
}
