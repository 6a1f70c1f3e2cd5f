/*
 * Holds one named parameter value tied to a company id and an instance id, as a mutable value
 * object with accessors, a debug text form and a shallow clone. The no-argument constructor leaves
 * both ids at -1 and both strings empty. In the argument constructor and in the setters, the
 * display name is checked with a limit of 100 and the parameter value with 1000, both through
 * StringUtils.checkStringLength.
 */
package com.ibm.ccd.common.gendb;

public class GenPgcPmrParams implements java.lang.Cloneable {
   public GenPgcPmrParams() {
      m_companyId = -1;
      m_instanceId = -1;
      m_displayName = "";
      m_paramValue = "";
   }

   public GenPgcPmrParams(int companyId, int instanceId, String displayName, String paramValue) {
      m_companyId = -1;
      m_instanceId = -1;
      m_displayName = "";
      m_paramValue = "";
      m_companyId = companyId;
      m_instanceId = instanceId;
      // Null arguments become empty strings before the length checks, while the setters pass their
      // arguments as given.
      m_displayName = com.ibm.ccd.common.util.StringUtils.checkStringLength(displayName == null ? "" : displayName, 100);
      m_paramValue = com.ibm.ccd.common.util.StringUtils.checkStringLength(paramValue == null ? "" : paramValue, 1000);
   }

   public int getCompanyId() 
   {
      return m_companyId;
   }

   public void setCompanyId(int companyId) 
   {
      m_companyId = companyId;
   }

   public int getInstanceId() 
   {
      return m_instanceId;
   }

   public void setInstanceId(int instanceId) 
   {
      m_instanceId = instanceId;
   }

   public String getDisplayName() 
   {
      return m_displayName;
   }

   public void setDisplayName(String displayName) 
   {
      m_displayName = com.ibm.ccd.common.util.StringUtils.checkStringLength(displayName, 100);
   }

   public String getParamValue() 
   {
      return m_paramValue;
   }

   public void setParamValue(String paramValue) 
   {
      m_paramValue = com.ibm.ccd.common.util.StringUtils.checkStringLength(paramValue, 1000);
   }

   public java.lang.String toString() {
      // Lists each field on its own line between the '<==' and '==>' markers, with each value in
      // single quotes.
      return "<== object 'GenPgcPmrParams'\n    m_companyId = '" + m_companyId + "'\n" + "    m_instanceId = '" + m_instanceId + "'\n" + "    m_displayName = '" + m_displayName + "'\n" + "    m_paramValue = '" + m_paramValue + "'\n" + "==>\n";
   }

   public java.lang.Object clone()
      throws java.lang.CloneNotSupportedException
   {
      return super.clone();
   }

   protected int m_companyId;
   protected int m_instanceId;
   protected String m_displayName;
   protected String m_paramValue;
   public static final com.ibm.ccd.common.gendb.GenPgcPmrParams EMPTY_ARRAY[] = new com.ibm.ccd.common.gendb.GenPgcPmrParams[0];
}
