/*
 * Holds one row of the ENTRY_FULL_PATHS table as a mutable bean: three int ids, a path type and
 * path string, and a pair of version ids. The two String columns pass through
 * StringUtils.checkStringLength, with limits of 100 and 850, both in the full constructor and in
 * their setters, so those limits apply however a value arrives. The no-arg constructor leaves the
 * field defaults in place, and setters can then fill the row in any order.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * TABLE: ENTRY_FULL_PATHS
 */
                                      
 public class GenCntEfpEntryFullPaths implements Cloneable
 {
    
    //==================== EMPTY_ARRAY ====================================
    
    public static final GenCntEfpEntryFullPaths[] EMPTY_ARRAY = new GenCntEfpEntryFullPaths[0];
    
    //==================== VARIABLES ====================================
    
     protected int m_companyId =  -1; 
     /**
      * Each int column starts at -1 and each String column at an empty string, and a no-arg
      * instance keeps these until a setter runs.
      */
     protected int m_containerId =  -1; 
     protected int m_entryId =  -1; 
     protected String m_fullPathType = "";
     protected String m_fullPath = "";
     protected int m_versionId =  -1; 
     protected int m_nextVersionId =  -1; 
    
    //==================== CONSTRUCTORS ====================================
                                                                     
    public GenCntEfpEntryFullPaths() {}
                                                                                   
    /**
     * Copies the ints as given; only the two String arguments are changed on the way in.
     */
    public GenCntEfpEntryFullPaths(
            int   companyId,
            int   containerId,
            int   entryId,
            String   fullPathType,   
            String   fullPath,   
            int   versionId,
            int   nextVersionId
    )
    {
      m_companyId = companyId;
      m_containerId = containerId;
      m_entryId = entryId;
      // A null type becomes "" before the length check with limit 100, so the field never starts
      // out null from this constructor.
      m_fullPathType = StringUtils.checkStringLength( null == fullPathType ? "" : fullPathType, 100 );
      // The same null-to-empty step, with the larger limit of 850 for the path itself.
      m_fullPath = StringUtils.checkStringLength( null == fullPath ? "" : fullPath, 850 );
      m_versionId = versionId;
      m_nextVersionId = nextVersionId;
    }
    
    //==================== accessor methods for table columns ====================================
    
   public int getCompanyId() 
   { 
        return m_companyId; 
   }    
                     

   public void setCompanyId(int companyId) 
   {
        this.m_companyId = companyId; 
   }    
                     

   public int getContainerId() 
   { 
        return m_containerId; 
   }    
                     

   public void setContainerId(int containerId) 
   {
        this.m_containerId = containerId; 
   }    
                     

   public int getEntryId() 
   { 
        return m_entryId; 
   }    
                     

   public void setEntryId(int entryId) 
   {
        this.m_entryId = entryId; 
   }    
                     

   public String getFullPathType() 
   { 
        return m_fullPathType; 
   }    
                     

   public void setFullPathType(String fullPathType) 
   {
        // The value goes to checkStringLength without the constructor's null-to-empty step, so
        // what null gives here rests on that helper.
        this.m_fullPathType = StringUtils.checkStringLength(fullPathType, 100); 
   }    
                     

   public String getFullPath() 
   { 
        return m_fullPath; 
   }    
                     

   public void setFullPath(String fullPath) 
   {
        // Uses the same limit of 850 as the constructor, so a path set later obeys the same length
        // rule.
        this.m_fullPath = StringUtils.checkStringLength(fullPath, 850); 
   }    
                     

   public int getVersionId() 
   { 
        return m_versionId; 
   }    
                     

   public void setVersionId(int versionId) 
   {
        this.m_versionId = versionId; 
   }    
                     

   public int getNextVersionId() 
   { 
        return m_nextVersionId; 
   }    
                     

   public void setNextVersionId(int nextVersionId) 
   {
        this.m_nextVersionId = nextVersionId; 
   }    
                     
   
   /**
    * Puts each field on its own quoted line between "<==" and "==>" markers, for multi-line log
    * output.
    */
   public String toString() 
   {
        return   
            "<== object \'GenCntEfpEntryFullPaths\'\n" +
            "    m_companyId = \'" + this.m_companyId + "\'\n" +
            "    m_containerId = \'" + this.m_containerId + "\'\n" +
            "    m_entryId = \'" + this.m_entryId + "\'\n" +
            "    m_fullPathType = \'" + this.m_fullPathType + "\'\n" +
            "    m_fullPath = \'" + this.m_fullPath + "\'\n" +
            "    m_versionId = \'" + this.m_versionId + "\'\n" +
            "    m_nextVersionId = \'" + this.m_nextVersionId + "\'\n" +
        "==>\n";
   }

    //==================== Overwrite java.lang.Object methods ====================================
    
    public Object clone() throws CloneNotSupportedException
    {
      // Because the class implements Cloneable, Object.clone copies all seven fields and does not
      // throw; the two String fields are immutable, so the copy shares nothing that can change.
      return super.clone();
    }      
                     
 }
