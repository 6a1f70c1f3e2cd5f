/*
 * Creates a new LdapEntrySet on each evaluation and takes no arguments. Both _invoke and the Java
 * text from getJava route through the static execute, so every evaluation returns a fresh
 * instance.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapEntrySet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewLdapEntrySetOperation extends COperation
{
  // Logger for this class
  private static Logger logger = Logger.getLogger(GenNewLdapEntrySetOperation.class.getName());


  /**
   * No arguments are read, so the contents of the list are ignored.
   */
  protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException
  {
  }

  protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
  {
    return execute(hmContext);
  }

  public static Object execute(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
  {
    return new LdapEntrySet();
  }

  public String getReturnType(){return null;};

  public String getJava()
  {
    StringBuffer sb = new StringBuffer();

    // The emitted call names a variable hmContext, so the generated code must have one in scope.
    sb.append("GenNewLdapEntrySetOperation.execute(hmContext )");
    return sb.toString();
  }

  /**
   * Obtains an HashSet of imports that are needed to execute this operation.
   * @return a set of package names
   */
  public java.util.HashSet getImports()
  {
    HashSet hs = super.getImports();
    return hs;
  }
};
