/*
 * Holds one company id, page id and page name as a mutable value object with accessors, a debug
 * text form and a shallow clone. Both constructors start the ids at -1 and the name empty. The
 * argument constructor and setPageName both pass the name through StringUtils.checkStringLength
 * with a limit of 100.
 */
package com.ibm.ccd.common.gendb;

public class GenPgcPgcPageCustomization implements java.lang.Cloneable {
   public GenPgcPgcPageCustomization() {
      m_companyId = -1;
      m_pageId = -1;
      m_pageName = "";
   }

   public GenPgcPgcPageCustomization(int companyId, int pageId, String pageName) {
      m_companyId = -1;
      m_pageId = -1;
      m_pageName = "";
      m_companyId = companyId;
      m_pageId = pageId;
      // A null name becomes an empty string before the length check, while setPageName passes its
      // argument as given.
      m_pageName = com.ibm.ccd.common.util.StringUtils.checkStringLength(pageName == null ? "" : pageName, 100);
   }

   public int getCompanyId() 
   {
      return m_companyId;
   }

   public void setCompanyId(int companyId) 
   {
      m_companyId = companyId;
   }

   public int getPageId() 
   {
      return m_pageId;
   }

   public void setPageId(int pageId) 
   {
      m_pageId = pageId;
   }

   public String getPageName() 
   {
      return m_pageName;
   }

   public void setPageName(String pageName) 
   {
      m_pageName = com.ibm.ccd.common.util.StringUtils.checkStringLength(pageName, 100);
   }

   public java.lang.String toString() {
      return "<== object 'GenPgcPgcPageCustomization'\n    m_companyId = '" + m_companyId + "'\n" + "    m_pageId = '" + m_pageId + "'\n" + "    m_pageName = '" + m_pageName + "'\n" + "==>\n";
   }

   public java.lang.Object clone()
      throws java.lang.CloneNotSupportedException
   {
      // Object.clone copies each field, so the copy refers to the same String instance for the
      // name.
      return super.clone();
   }

   protected int m_companyId;
   protected int m_pageId;
   protected String m_pageName;
   /**
    * A shared zero-length array, usable wherever an empty result of this type is needed.
    */
   public static final com.ibm.ccd.common.gendb.GenPgcPgcPageCustomization EMPTY_ARRAY[] = new com.ibm.ccd.common.gendb.GenPgcPgcPageCustomization[0];
}
