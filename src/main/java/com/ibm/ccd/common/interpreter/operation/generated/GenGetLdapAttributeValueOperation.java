/*
 * Wraps one operand operation that yields an LDAP attribute and returns that attribute's value,
 * either interpreted through _invoke or as Java source from getJava. Both paths end in the static
 * execute method, so interpreted and generated code share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLdapAttributeValueOperation
    extends
      COperation
{
  
  private static Logger logger = Logger.getLogger(GenGetLdapAttributeValueOperation.class.getName());

  protected IOperation m_iopAttribute = null;
  
  /**
   * The first list element is taken as the operand; an empty list makes get(0) throw
   * IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException
  {
    m_iopAttribute = (IOperation) al.get(0);
    
  }

  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    LdapAttribute attribute = (m_iopAttribute != null ) ? (LdapAttribute) m_iopAttribute
        .invoke(hmContext) : null;
    return execute(hmContext , attribute);
  }

  public static Object execute(HashMap hmContext, LdapAttribute attribute)
      throws AustinException
  {
    return attribute.getAttributeValue(); 
  }

  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    // For operand source x this builds GenGetLdapAttributeValueOperation.execute(hmContext ,
    // (com.ibm.ccd.ldap.LdapAttribute) x), relying on a variable named hmContext in the generated
    // code.
    String attribute = (m_iopAttribute == null) ? "null" : m_iopAttribute.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenGetLdapAttributeValueOperation.execute(hmContext , ");
    sb.append("(com.ibm.ccd.ldap.LdapAttribute) ");
    sb.append(attribute);
    
    sb.append(")");
    return sb.toString();
  }
  
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
  
    
    return hs;
  }
}
