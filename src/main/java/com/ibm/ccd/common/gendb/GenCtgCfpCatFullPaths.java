/*
 * Holds one record of ids for a company, a category tree and a category, plus a full-path type
 * string, a full-path string and a version pair, with getters and setters for each field. Unset
 * fields use -1 for ids and "" for strings. Both string fields are passed through
 * StringUtils.checkStringLength, with a limit of 100 for the type and 850 for the path, in both
 * the full constructor and the setters. Instances can be cloned and printed field by field.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCfpCatFullPaths implements Cloneable
{
     protected int m_companyId;
     protected int m_catTreeId;
     protected int m_categoryId;
     protected String m_fullPathType;
     protected String m_fullPath;
     protected int m_versionId;
     protected int m_nextVersionId;
     /**
      * A shared zero-length array that callers can return instead of allocating a new empty one.
      */
     public static final GenCtgCfpCatFullPaths[] EMPTY_ARRAY = new GenCtgCfpCatFullPaths[0];

     public GenCtgCfpCatFullPaths()
     {
          m_companyId = -1;
          m_catTreeId = -1;
          m_categoryId = -1;
          m_fullPathType = "";
          m_fullPath = "";
          m_versionId = -1;
          m_nextVersionId = -1;
     }

     public GenCtgCfpCatFullPaths(int companyId, int catTreeId, int categoryId, String fullPathType, String fullPath, int versionId, int nextVersionId)
     {
          // Fields first get the same defaults as the no-argument constructor, then each is
          // overwritten by its argument below.
          m_companyId = -1;
          m_catTreeId = -1;
          m_categoryId = -1;
          m_fullPathType = "";
          m_fullPath = "";
          m_versionId = -1;
          m_nextVersionId = -1;
          m_companyId = companyId;
          m_catTreeId = catTreeId;
          m_categoryId = categoryId;
          // A null type or path becomes "" before the length check, so the constructor never
          // stores null from these arguments.
          m_fullPathType = StringUtils.checkStringLength(fullPathType != null ? fullPathType : "",100);
          m_fullPath = StringUtils.checkStringLength(fullPath != null ? fullPath : "",850);
          m_versionId = versionId;
          m_nextVersionId = nextVersionId;
     }

     public int getCompanyId()
     {
          return m_companyId;
     }

     public void setCompanyId(int companyId)
     {
          m_companyId = companyId;
     }

     public int getCatTreeId()
     {
          return m_catTreeId;
     }

     public void setCatTreeId(int catTreeId)
     {
          m_catTreeId = catTreeId;
     }

     public int getCategoryId()
     {
          return m_categoryId;
     }

     public void setCategoryId(int categoryId)
     {
          m_categoryId = categoryId;
     }

     public String getFullPathType()
     {
          return m_fullPathType;
     }

     public void setFullPathType(String fullPathType)
     {
          // Unlike the constructor, this passes the argument straight to the check, including
          // null, with the same 100 limit.
          m_fullPathType = StringUtils.checkStringLength(fullPathType,100);
     }

     public String getFullPath()
     {
          return m_fullPath;
     }

     public void setFullPath(String fullPath)
     {
          // Uses the same 850 limit as the constructor, without a null-to-"" substitution.
          m_fullPath = StringUtils.checkStringLength(fullPath,850);
     }

     public int getVersionId()
     {
          return m_versionId;
     }

     public void setVersionId(int versionId)
     {
          m_versionId = versionId;
     }

     public int getNextVersionId()
     {
          return m_nextVersionId;
     }

     public void setNextVersionId(int nextVersionId)
     {
          m_nextVersionId = nextVersionId;
     }

     public String toString()
     {
          StringBuffer sbuf = new StringBuffer();
          // Puts each field on its own line with the value in single quotes, so an empty string
          // prints as ''.
          sbuf.append("<== object 'GenCtgCfpCatFullPaths'\n")
                .append("    m_companyId = '").append(m_companyId).append("'\n")
                .append("    m_catTreeId = '").append(m_catTreeId).append("'\n")
                .append("    m_categoryId = '").append(m_categoryId).append("'\n")
                .append("    m_fullPathType = '").append(m_fullPathType).append("'\n")
                .append("    m_fullPath = '").append(m_fullPath).append("'\n")
                .append("    m_versionId = '").append(m_versionId).append("'\n")
                .append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n")
                .append("==>\n");
          return sbuf.toString();
     }

     public Object clone()
          throws CloneNotSupportedException
     {
          java.lang.Object myClone = null;
          try
          {
               // Object.clone makes a field-by-field copy, so the clone shares the same String
               // instances, which are immutable.
               myClone = super.clone();
          }
          catch(java.lang.Exception e)
          {
               throw e;
          }
          return myClone;
     }
}
