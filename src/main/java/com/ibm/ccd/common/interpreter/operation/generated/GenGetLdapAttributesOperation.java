/*
 * Evaluates one operand operation to an LDAP entry and returns that entry's attributes converted
 * into a HashMap by StringUtils. The interpreted path (_invoke) and the source-generating path
 * (getJava) both route through the static execute method, and _init sets the single operand that
 * both paths read.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.ldap.LdapEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLdapAttributesOperation
    extends
      COperation
{
  
  private static Logger logger = Logger.getLogger(GenGetLdapAttributesOperation.class.getName());

  protected IOperation m_iopEntry = null;
  
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopEntry = (IOperation) al.get(0);
    
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    LdapEntry entry = (m_iopEntry != null ) ? (LdapEntry) m_iopEntry
        .invoke(hmContext) : null;
    return execute(hmContext , entry);
  }

  public static Object execute(HashMap hmContext, LdapEntry entry)
      throws AustinException
  {
    return StringUtils.convertArrayListToHashMap(entry.getAttributes()
); 
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    // A missing operand is emitted as the literal null, so the generated call receives a null
    // entry, matching what _invoke passes when no operand is set.
    String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetLdapAttributesOperation.execute(hmContext , ");
    sb.append("(com.ibm.ccd.ldap.LdapEntry) ");
    sb.append(entry);
    
    sb.append(")");
    return sb.toString();
  }
  
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
  
    // Unlike the attribute-value operation, this one adds LdapAttribute to the inherited import
    // set before returning it.
    hs.add("com.ibm.ccd.ldap.LdapAttribute");
    return hs;
  }
}
