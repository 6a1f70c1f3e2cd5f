package com.ibm.ccd.oldapi.utils.logging.aspects;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class WPCAPINonSensitiveTracing extends WPCAPITracing 
{
 
	/**
	 * Complement of the sensitive pointcut, so each join point is traced by exactly one of the two
	 * aspects.
	 */
	@Pointcut("!sensitiveMethods()")
	protected void specializedPackageTrace() {};
	
}
