/*
 * Script operation with no arguments that returns the users reported by SecurityUtils.getUsers,
 * turned from an array into a list and then into a HashMap by StringUtils. _invoke and the source
 * emitted by getJava both call the static execute, so interpreted and generated scripts go through
 * the same code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetUsersOperation extends COperation {
private static Logger logger = Logger.getLogger(GenGetUsersOperation.class.getName());

	public GenGetUsersOperation () {
		super();
	}

	protected void _init (ArrayList al) throws AustinException {

	}

	protected Object _invoke (HashMap hmContext) throws AustinException {
		Object _return = execute(hmContext );

		return _return;
	}


	public static Object execute (HashMap hmContext) throws AustinException {
		
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

				
		// Arrays.asList gives a fixed-size view of the array; copying it into an ArrayList gives
		// the converter a separate, resizable list.
		ArrayList al = new ArrayList(Arrays.asList((SecurityUtils.getUsers())));
		
		Object _return = StringUtils.convertArrayListToHashMap(al);
		
		return _return;
	
	}

	public String getReturnType () {
		String _returnType = null;

		return _returnType;
	}

	public String getJava () {

		StringBuffer sb = new StringBuffer();

		// Only hmContext is passed, matching the empty _init that stores no child operations.
		sb.append("GenGetUsersOperation.execute(hmContext )");

		return sb.toString();
	}

	public HashSet getImports () {
		HashSet hs = super.getImports();

		// The set ignores repeats, so a package the base set already holds is not listed twice.
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.common.security.*");
		hs.add("java.util.*"); 

		return hs;
	}

}
