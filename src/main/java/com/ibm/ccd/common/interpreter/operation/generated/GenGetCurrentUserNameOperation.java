package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Returns the current user that is represented as {@link String} for a script.
 */
public class GenGetCurrentUserNameOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenGetCurrentUserNameOperation.class.getName());


	/**
	 * Default constructor for this operation that doesn't automatically initialize the
	 * parameter list during instantiation.
	 */
	public GenGetCurrentUserNameOperation() {}

	/**
	 * Initializes parameter list for this operation.
	 * 
	 * @param  al				Parameters for this operation as strings.
	 * @throws AustinException	A populated <code>AustinException</code>.
	 */
	@Override
	protected void _init( ArrayList al ) throws AustinException {
		// Deliberately left blank. The current user has no parameters.
	}

	/**
	 * Generic invocation point that returns the current user as {@link String}. 
	 * 
	 * @param  hmContext		{@link HashMap} context from the script.
	 * @return Object			{@link String} username of the current user.
	 * @throws AustinException	A populated AustinException.
	 */
	@Override
	protected Object _invoke( HashMap hmContext )
		throws AustinException {
		// Call the execute method.
		Object result = execute(hmContext);

		// Return.
		return result;
	}

	/**
	 * Returns the current user as {@link String}. 
	 * 
	 * @param  hmContext		Context from the script.
	 * @return String			The user as String.
	 * @throws AustinException	A populated AustinException.
	 */
	public static Object execute ( HashMap hmContext )
		throws AustinException {
		// Retrieve the context objects.
		AustinContext ctx  = ( AustinContext ) hmContext.get( ScriptContextEnum.CTX_ENUM.db );

		// Initialize the output.
		String result  = ctx.getSecurityContext().getUsername();

		// Return.
        return result;
	}

	@Override
	public String getReturnType() {
		// This matches what execute returns: the username taken from the security context.
		return "java.lang.String";
	}

	@Override
	public String getJava() {
		StringBuffer sb = new StringBuffer();
		// The emitted source calls the static execute method and expects a variable named
		// hmContext in scope. Renaming either one breaks generated scripts.
		sb.append( "GenGetCurrentUserNameOperation.execute(hmContext )" );
		return sb.toString();
	}

	@Override
	public HashSet getImports(){
		// No imports are added beyond the parent's, since AustinContext is used only inside
		// execute and never appears in the emitted text.
		HashSet hs = super.getImports();
		return hs;
	}
}
