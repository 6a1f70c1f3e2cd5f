/*
 * Reports whether a user has the LDAP flag set, for use in scripts. _init stores the first
 * argument operation. _invoke evaluates that operation to a GenSecScuUser and passes it to the
 * static execute. getJava emits a call to that same execute, so interpreted and generated code
 * reach the same result.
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

public class GenGetUserLdapEnabledOperation extends COperation
{

  private static Logger logger = Logger.getLogger(GenGetUserLdapEnabledOperation.class.getName());
  protected IOperation m_iopUser = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // The argument list must hold at least one element; on an empty list get(0) throws
    // IndexOutOfBoundsException.
    m_iopUser = (IOperation)al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    GenSecScuUser user = (m_iopUser != null) ? (GenSecScuUser)m_iopUser.invoke(hmContext) : null;
    return execute(hmContext , user);
  }

  public static Object execute(HashMap hmContext, GenSecScuUser user) throws AustinException
  {
   AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);  

   // The comparison is exact and case-sensitive, so only "Y" gives true; for example, "y" or "N"
   // gives false.
   return   !user.getLdapFlag().equals("Y") ? new Boolean(false) : new Boolean(true);   
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    // With no argument operation, the emitted call passes a literal null cast to GenSecScuUser.
    String user = (m_iopUser == null) ? "null" : m_iopUser.getJava();
    StringBuffer sb = new StringBuffer();
    // The emitted text refers to a variable named hmContext, so the code it is placed into must
    // declare one.
    sb.append("GenGetUserLdapEnabledOperation.execute(hmContext , (GenSecScuUser) " + user + ")");
    return sb.toString();
  }

  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    // The gendb wildcard import lets the emitted GenSecScuUser cast compile.
    hs.add("com.ibm.ccd.common.gendb.*");    return hs;
  }
}
