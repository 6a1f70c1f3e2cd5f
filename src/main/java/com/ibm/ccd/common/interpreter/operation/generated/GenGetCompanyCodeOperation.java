/*
 * Returns the effective company code from the security context of the AustinContext stored in the
 * context map under the db key. It takes no operands, so _init does nothing and getJava emits a
 * call to execute with only hmContext.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class GenGetCompanyCodeOperation
	extends COperation
{

    private static Logger logger = Logger.getLogger(GenGetCompanyCodeOperation.class.getName());



	protected void _init(ArrayList al)
	    throws AustinException
	{
	}


	protected Object _invoke(HashMap hmContext)
    	throws AustinException
	{
    	//
    	// Invoke static execution method
    	//
    	return execute(hmContext);
	}


	public static Object execute(HashMap hmContext)
	    throws AustinException
	{
        // The entry must be an AustinContext; a missing entry yields null, and the next line then
        // throws NullPointerException, while any other type throws ClassCastException.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	    return ( ctx.getSecurityContext().getEffCmpCode() );
	}


	public String getReturnType(){
		return "java.lang.String";
	}


	public String getJava() {

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetCompanyCodeOperation").append(".").append("execute").append("(hmContext )");
		return sb.toString();
	}


	public java.util.HashSet getImports() {
		java.util.HashSet hs = super.getImports();

		return hs;
	}
}
