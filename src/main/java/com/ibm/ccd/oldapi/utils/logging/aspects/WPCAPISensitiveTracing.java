package com.ibm.ccd.oldapi.utils.logging.aspects;

import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class WPCAPISensitiveTracing extends WPCAPITracing
{
	private static String PASSWORD_MASK = "********";
	
	@Pointcut("sensitiveMethods()")
	protected void specializedPackageTrace() {};
	
	
	// The second argument of the sensitive methods is a password and is masked.
	protected String formatArgs(Object[] args)
	{
		StringBuffer sb = new StringBuffer();
		// Overwrites the caller's array entry in place; every sensitive method has at least two
		// arguments, so index 1 exists.
		args[1] = PASSWORD_MASK;
		
		for (int counter = 0; counter < args.length; counter++)
		{
			sb.append(args[counter]);
			// Separator goes between elements only, so three arguments give "a, b, c".
			if (counter < args.length - 1)
				sb.append(", ");
		}
		return sb.toString();
	}
}
