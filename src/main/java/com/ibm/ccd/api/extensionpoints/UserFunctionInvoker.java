package com.ibm.ccd.api.extensionpoints;

import com.ibm.pim.common.exceptions.PIMAuthorizationException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Runs a function written in Java at an extension point. The script engine finds the invoker in the
 * script context, checks the authorization of the current user and then lets the invoker call the
 * user's function object with the arguments of the extension point.
 */
public interface UserFunctionInvoker
{
	/**
	 * Checks that the current user may see what the function is run on.
	 */
	void checkAuthorization(HashMap hmContext) throws PIMAuthorizationException;

	/**
	 * Calls the function of the user's object that the extension point names.
	 *
	 * @param scriptClass the user's function object
	 * @param hmContext the script context
	 * @param args the arguments the script engine passes to the function
	 * @param methodName the name of the function to call, for extension points with several
	 * @return the result of the function, or null for functions whose result goes into the context
	 */
	Object run(Object scriptClass, HashMap hmContext, ArrayList args, String methodName);
}
