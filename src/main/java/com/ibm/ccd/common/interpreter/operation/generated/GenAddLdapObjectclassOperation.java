/*
 * Interpreter operation that adds an LDAP objectclass to an LDAP entry. _init stores two child
 * operations, and _invoke evaluates them against the context and passes their results to the
 * static execute, which does the add and returns null. getJava emits source that calls that same
 * execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapEntry;
import com.ibm.ccd.ldap.LdapObjectclass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenAddLdapObjectclassOperation extends COperation
{
  private static Logger logger =
      Logger.getLogger(GenAddLdapObjectclassOperation.class.getName());
  
  protected IOperation m_iopEntry;
  protected IOperation m_iopObjectClass;

  public GenAddLdapObjectclassOperation() {
	  super();
	m_iopEntry = null;
    m_iopObjectClass = null;
  }

  protected void _init(ArrayList al)
  throws AustinException
  {
    // Index 0 must yield the entry and index 1 the objectclass; a list shorter than two makes
    // ArrayList.get throw.
    m_iopEntry = (IOperation) al.get(0);
    m_iopObjectClass = (IOperation) al.get(1);
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // The entry child is evaluated before the objectclass child, so its side effects on the
    // context happen first.
    LdapEntry entry =
         (m_iopEntry != null) ?
        ((LdapEntry) m_iopEntry.invoke(hmContext)) : null;
     LdapObjectclass objectClass =
         (m_iopObjectClass != null) ?
             ((LdapObjectclass) m_iopObjectClass.invoke(hmContext)) : null;

    return execute(hmContext,entry,objectClass);
  }

  public static Object execute(HashMap hmContext, LdapEntry entry,
		  	LdapObjectclass objectClass)
    throws AustinException
  {
	entry.addObjectClass(objectClass);
    return null;
  }
  
  public String getReturnType()
  {
    return null;
  }

  public String getJava()
  {
    // A child that is null is emitted as the literal null, and each argument is cast to its LDAP
    // type.
    String as = (m_iopEntry==null) ? "null" : m_iopEntry.getJava();
    String 
    str = "(com.ibm.ccd.ldap.LdapEntry) " + as;
    as = (m_iopObjectClass ==null) ? "null" : m_iopObjectClass.getJava();
    str = str + ", ";
    str = str + "(com.ibm.ccd.ldap.LdapObjectclass) " + as;
    return "GenAddLdapObjectclassOperation.execute(hmContext , "+str+")";
  }
  
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    
    hs.add("com.ibm.ccd.ldap.LdapOperation");
    return hs;
  }
}
