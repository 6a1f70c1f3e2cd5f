/*
 * Script operation that sets the locales of a security role from a comma-separated string. When
 * interpreted, _invoke evaluates the two child operations against the context map and passes their
 * results to the static execute, which calls LocaleUtils.setRoleLocales with the role's id.
 * getJava instead emits source text calling that same execute, so interpreted and generated code
 * share one implementation. _init must run first to bind the children.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.LocaleUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetLocalesForRoleOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenSetLocalesForRoleOperation.class.getName());
  protected IOperation m_iopRole = null;
  protected IOperation m_iopLocalesCSVString = null;

  protected void _init(ArrayList al) throws AustinException
  {
    // Child order is fixed: index 0 yields the role and index 1 the CSV string; a list with fewer
    // than two entries makes get throw.
    m_iopRole = (IOperation) al.get(0);
    m_iopLocalesCSVString = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    GenSecRolRole role = null;
    if (m_iopRole != null)
      role = (GenSecRolRole) m_iopRole.invoke(hmContext);
    String localesCSVString = null;
    if (m_iopLocalesCSVString != null)
      localesCSVString = (String) m_iopLocalesCSVString.invoke(hmContext);
    return execute(hmContext, role, localesCSVString);
  }

 public static Object execute ( HashMap hmContext, GenSecRolRole role, String localesCSVString ) throws AustinException
  {
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // If either argument is null, nothing is written and null is returned.
    if ( null != role && null != localesCSVString )
    {
      LocaleUtils.setRoleLocales( role.getRoleId() , localesCSVString);
    }
    return null;
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    // The literal text "null" stands in for an absent child so the emitted call still has three
    // arguments, e.g. GenSetLocalesForRoleOperation.execute(hmContext , (GenSecRolRole) null,
    // (String) x).
    String role = "null";
    if (m_iopRole != null)
      role = m_iopRole.getJava();
    String localesCSVString = "null";
    if (m_iopLocalesCSVString != null)
      localesCSVString = m_iopLocalesCSVString.getJava();
    StringBuffer sb = new StringBuffer ();
    sb.append("GenSetLocalesForRoleOperation.execute(hmContext ");
    sb.append(", (GenSecRolRole) " + role);
    sb.append(", (String) " + localesCSVString);
    sb.append(")");
    return sb.toString();
  }

  
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    // The emitted code casts to GenSecRolRole, so its package must be imported.
    hs.add("com.ibm.ccd.common.gendb.*");
    return hs;
  }
}
