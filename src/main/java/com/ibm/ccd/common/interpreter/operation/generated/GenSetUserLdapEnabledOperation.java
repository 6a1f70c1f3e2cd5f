/*
 * Sets a user's LDAP flag from a script. _init stores two child operations, _invoke evaluates them
 * against the context map and passes the results to the static execute, which writes the flag and
 * returns null. getJava emits the same call as Java source, and getImports adds the package it
 * needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;

import java.util.HashMap;
import java.util.HashSet;

public class GenSetUserLdapEnabledOperation extends COperation
{
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenSetUserLdapEnabledOperation.class.getName());

	protected IOperation m_iopUser; //null, IOperation
	protected IOperation m_iopBToEnable; //null, IOperation
	public GenSetUserLdapEnabledOperation() {m_iopUser = null;m_iopBToEnable = null;}
	/**
	 * The list must hold the user operation at index 0 and the flag operation at index 1.
	 */
	protected void _init(java.util.ArrayList al) throws AustinException{ m_iopUser = (IOperation)al.get(0); m_iopBToEnable = (IOperation)al.get(1); }
	/**
	 * A null child gives a null argument, and a child returning another type fails the cast.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException{ GenSecScuUser  params0 = (m_iopUser != null) ? (GenSecScuUser )m_iopUser.invoke(hmContext) : null; Boolean  params1 = (m_iopBToEnable != null) ? (Boolean )m_iopBToEnable.invoke(hmContext) : null; return execute(hmContext,params0,params1);}
	public static Object execute(HashMap hmContext, GenSecScuUser  user, Boolean  bToEnable) throws AustinException
	{
AustinContext ctx = ((AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db));{

   		// true stores "Y" and false stores "N"; a null user or flag throws NullPointerException
   		// here.
   		user.setLdapFlag(bToEnable.booleanValue() ? "Y" : "N");}
	return null ;
	}
	public String getReturnType()
	{return null;}
	public String getJava()
	{
		// A null child is written as the literal null, so the generated call keeps both arguments.
		String strParams_m_iopUser = (m_iopUser == null) ? "null" : m_iopUser.getJava();
		String strParams_m_iopBToEnable = (m_iopBToEnable == null) ? "null" : m_iopBToEnable.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenSetUserLdapEnabledOperation.execute(hmContext ");
		sb.append(", (GenSecScuUser) "+strParams_m_iopUser);
		sb.append(", (Boolean) "+strParams_m_iopBToEnable);
		sb.append(")");
		return sb.toString();
	}
	public HashSet getImports()
	{ 
		java.util.HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.*");
		return hs;
	}
}
