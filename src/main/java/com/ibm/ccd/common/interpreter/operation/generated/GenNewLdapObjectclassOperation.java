/*
 * Builds an LdapObjectclass from a string produced by one child operation. _init stores the first
 * argument as that child. _invoke evaluates it with the context and hands the string to the static
 * execute. getJava emits equivalent source text that casts the child's generated expression to
 * String.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapObjectclass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewLdapObjectclassOperation extends COperation
{
  // Logger for this class
  private static Logger logger = Logger.getLogger(GenNewLdapObjectclassOperation.class.getName());

  protected IOperation m_iopObjclass = null;

  protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException
  {
    // Only the first list element is used, and an empty list throws from get.
    m_iopObjclass =(IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
  {
    String objclass;
    // The cast assumes the child returns a String; any other type raises ClassCastException here.
    if (m_iopObjclass != null)objclass =(String) m_iopObjclass.invoke(hmContext);
    else objclass = null;

    return execute(hmContext, objclass);
  }

  public static Object execute(HashMap hmContext, String objclass) throws com.ibm.ccd.common.error.AustinException
  {
    return new LdapObjectclass(objclass);
  }

  public String getReturnType(){return null;};

  public String getJava()
  {
    String objclass = (m_iopObjclass==null)?("null"):(m_iopObjclass.getJava());
    StringBuffer sb = new StringBuffer();

    // A null child is written as the literal null, giving execute(hmContext , (String) null).
    sb.append("GenNewLdapObjectclassOperation.execute(hmContext , (String) " + objclass + ")");
    return sb.toString();
  }

  /**
   * Obtains an HashSet of imports that are needed to execute this operation.
   * @return a set of package names
   */
  public java.util.HashSet getImports()
  {
    // The superclass set is returned unchanged, so this operation adds no imports of its own.
    HashSet hs = super.getImports();
    return hs;
  }
};
