/*
 * Sets an LDAP entry's distinguished name as an interpreter operation built from two child
 * operations. _invoke evaluates both children against the shared context map and passes the
 * results to the static execute, which returns null. getJava emits Java source that makes the same
 * call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapAttribute;
import com.ibm.ccd.ldap.LdapEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetLdapDistinguishedNameOperation  extends COperation {
  private static Logger logger = Logger.getLogger(GenSetLdapDistinguishedNameOperation.class.getName());
  protected IOperation m_iopEntry = null;
  protected IOperation m_iopDn = null;

  /**
   * Expects at least two IOperation elements, the entry at index 0 and the DN at index 1; a
   * shorter list throws IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopEntry = (IOperation)(IOperation)al.get(0);
    m_iopDn = (IOperation)(IOperation)al.get(1);
  }

 
  protected Object _invoke(HashMap hmContext) throws AustinException {
    Object oResult = null;
    // The entry is evaluated before the DN; a null child gives a null argument, and a result of
    // another type throws ClassCastException.
    LdapEntry entry = m_iopEntry != null ? (LdapEntry)m_iopEntry.invoke(hmContext) : null;
    LdapAttribute dn = m_iopDn != null ? (LdapAttribute)m_iopDn.invoke(hmContext) : null;
    oResult = GenSetLdapDistinguishedNameOperation.execute(hmContext, entry, dn);
    return oResult;
  }


  public static Object execute(HashMap hmContext, LdapEntry entry, LdapAttribute dn) throws AustinException {
    // A null entry throws NullPointerException here.
    entry.setDistinguishedName(dn);
    return null;
  }
  
  public String getReturnType() {
    return null;
}
  public String getJava() {
    StringBuffer sb = new StringBuffer();
    // Missing operands print as null, so operands a and b give execute(hmContext ,
    // (com.ibm.ccd.ldap.LdapEntry) a, (com.ibm.ccd.ldap.LdapAttribute) b).
    String sepEntry = m_iopEntry == null ? "null" : m_iopEntry.getJava();
    String sepDn = m_iopDn == null ? "null" : m_iopDn.getJava();
    sb.append("GenSetLdapDistinguishedNameOperation.execute(hmContext ");
    sb.append(", (com.ibm.ccd.ldap.LdapEntry) ").append(sepEntry);
    sb.append(", (com.ibm.ccd.ldap.LdapAttribute) ").append(sepDn);
    sb.append(")");
    return sb.toString();
  }

  public HashSet getImports() {
    HashSet hmi = super.getImports();
    return hmi;
  }
}
