/*
 * Lets a script read a user's LDAP server URL, either by interpreting it or by emitting Java
 * source. _init binds one argument sub-operation, and _invoke evaluates it against the shared
 * context map before passing the user to the static execute. getJava emits a call to that same
 * execute, so both paths share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation returning the LDAP server URL of the given user.
 */
public class GenGetLdapServerUrlOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetLdapServerUrlOperation.class.getName());

	protected IOperation m_iopUser;

	public GenGetLdapServerUrlOperation()
	{
		m_iopUser = null;
		return;
	}

	protected void _init(ArrayList al)
	throws AustinException
	{
		// Only the first list element is used; an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopUser = (IOperation)al.get(0);
		return;
	}

	protected Object _invoke(HashMap hmContext)
	throws AustinException
	{
		GenSecScuUser user = null;
		if (m_iopUser != null)
			user = (GenSecScuUser)m_iopUser.invoke(hmContext);
		return(execute(hmContext, user));
	}

	public static Object execute(HashMap hmContext, GenSecScuUser user)
	throws AustinException
	{
		AustinContext contexto = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return(user.getLdapSvrUrl());
	}

	public String getReturnType()
	{
		String resultType = null;
		return(resultType);
	}

	public String getJava()
	{
		String arg0 = (m_iopUser == null ? "null" : m_iopUser.getJava());
		StringBuffer result = new StringBuffer();
		// The emitted code expects a variable named hmContext in scope where it is placed.
		result.append("GenGetLdapServerUrlOperation.execute(hmContext , (GenSecScuUser) " + arg0 + ")");
		return(result.toString());
	}

	public HashSet getImports()
	{
		HashSet imports = super.getImports();
		// The emitted cast names GenSecScuUser without its package, so this wildcard import is
		// what lets it compile.
		imports.add("com.ibm.ccd.common.gendb.*");
		return(imports);
	}

}
