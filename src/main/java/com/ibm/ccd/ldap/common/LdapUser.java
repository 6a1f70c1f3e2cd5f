/*
 * Holds one directory user's profile strings, role list and an optional LDAP context as plain
 * mutable fields; each setter stores its value and the matching getter returns it unchanged, with
 * no checks, so every field reads null until set.
 */
package com.ibm.ccd.ldap.common;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.naming.ldap.InitialLdapContext;

public class LdapUser 
  {   
    public static final String copyright = 
    "Licensed Material - Property of Sample Vendor "
    + ", 5724-I68. "
    + "Copyright Sample Vendor 2000, 2007 - All Rights Reserved. "
    + "US Government Users Restricted Rights - Use, duplication or "
    + "disclosure restricted by GSA ADP Schedule Contract with Sample "
    + "Vendor.";
    private String m_sUserName;
    /**
     * Kept by reference: setWPCRoles stores the caller's list and getWPCRoles returns that same
     * list, so changes made on either side are seen by the other.
     */
    private ArrayList m_sRoles;
    private String m_sFirstName;
    private String m_sLastName;
    private String m_sEmail;
    private String m_sAddress;
    private String m_sPhone;
    private String m_sFax;
    private String m_sConfigFilePath = null;
    private Hashtable hashTable = null;
    private InitialLdapContext m_LdapCtx = null;


    public LdapUser()
    {
    }
    
    /**
     * The context can still be replaced later through setLdapContext; the last one given is what
     * getLdapContext returns.
     */
    public LdapUser(InitialLdapContext ldpCtx)
    {
      m_LdapCtx = ldpCtx;
    }    
    
    /**
     * Only records the path; the LDAP context stays null, so getLdapContext returns null until
     * setLdapContext is called.
     */
    public LdapUser(String sConfigFilePath)
    {
      m_sConfigFilePath = sConfigFilePath;
      
    }
    
    public void setUserName(String sName)
    {
      this.m_sUserName = sName;
    }

    public void setLdapContext(InitialLdapContext ldpCtx)
    {
      m_LdapCtx = ldpCtx;
    }    
    
    public void setWPCRoles(ArrayList roles)
    {
      this.m_sRoles = roles;
    }
    
    public void setFirstName(String sFirstName)
    {
      m_sFirstName = sFirstName;
    }

    public void setLastName(String sLastName)
    {
      m_sLastName = sLastName;
    }

    public void setEmailAddress(String email)
    {
      m_sEmail = email;
    }

    public void setFaxNo (String sFax)
    {
      m_sFax = sFax;
    }

    public void setPhone (String sPhone)
    {
      m_sPhone = sPhone;
    }

    /**
     * The parameter shares the field's name, so this. is needed to assign the field rather than
     * the parameter to itself.
     */
    public void setAddress(String m_sAddress)
    {
      this.m_sAddress = m_sAddress;
    }         
    
    public String getFirstName()
    {
      return m_sFirstName;
    }   
    
    public String getUserName()
    {
      return m_sUserName;
    }    
    
    public String getEmailAddress()
    {
      return m_sEmail;
    }  
    
    public ArrayList getWPCRoles()
    { 
      return m_sRoles;
    }


    public String getLastName()
    {
      return m_sLastName;
    }

    public String getPhone ()
    {
      return m_sPhone;
    }

    /**
     * Returns the value stored by setFaxNo.
     */
    public String getFax ()
    {
      return m_sFax;
    }

    public String getAddress ()
    {
      return m_sAddress;
    }    
    
    public InitialLdapContext getLdapContext()
    {
      return m_LdapCtx;
    }        
    
}
