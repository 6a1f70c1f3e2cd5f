package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This generated class was derived from an XML definition for the executable operation:GetAllUsers
 *
 */
public class GenGetAllUsersOperation extends COperation 
{
	private static Logger logger = Logger.getLogger(GenGetAllUsersOperation.class.getName());
	
	public GenGetAllUsersOperation() {

	}
	
	protected void _init(ArrayList al) throws AustinException
	{
		//no validations necessary- no parameters for this op
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		Object result=null;
		
		// Delegates to the static execute so that interpreted runs and the code emitted by getJava
		// share the same logic.
		result=GenGetAllUsersOperation.execute(hmContext);
	 
		return result;
		
		
  	}


	 /** 
	 * The executable operation logic- called from the invoke command
	 * For this operation:GetAllUsers
	 * 
	 */
	 public static java.lang.Object execute(HashMap hmContext ) throws com.ibm.ccd.common.error.AustinException
	{

		Object result = null;

		// The context must be stored under CTX_ENUM.db. If it is absent, ctx is null and the calls
		// below throw a NullPointerException.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		ctx.getSecurityContext().getEffCmpId();
		// Lists only the users of the effective company taken from the security context, not of
		// every company.
		com.ibm.ccd.common.gendb.GenSecScuUser[] sIds = ctx.getSecurityContext().getUsersInCompany(ctx.getSecurityContext().getEffCmpId());
		
		result = ScriptUtils.buildHashMapFromArray(sIds);

	return result;


	}
	 
	 
		/**
		 * Operations must specify the type of object which is being returned
		 *
		 */
		public String getReturnType()
		{
			String result = null;

			 
			result = null;
			
			return result;
			
		}
		
		public String getJava(){

			StringBuffer sb = new StringBuffer();

			// Emitted source text that depends on a variable named hmContext holding the same
			// context map that execute reads.
			sb.append("GenGetAllUsersOperation.execute(hmContext )");;

			String result = sb.toString();

			return result;


			
		}
		
		public HashSet getImports(){
			
			HashSet result = super.getImports();

			// Added to the parent's imports for the emitted source.
			result.add("com.ibm.ccd.common.gendb.*");;

			return result;
			
			
		}
	 
}
