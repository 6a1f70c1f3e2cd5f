/*
 * Holds one entry record's column values as a mutable bean with getters, setters, a text dump and
 * a field-by-field copy. The full constructor replaces null strings with empty ones before passing
 * each through StringUtils.checkStringLength with that column's limit. The setters apply the same
 * limits but skip the null replacement. Nothing else is validated, and no call order is required.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * The persistable object class 'GenCntEntEntry' holds the column data of an entry record.
 */

public class GenCntEntEntry implements Cloneable
{
    /**
     * A shared zero-length array has no elements to change, so this one instance can be returned
     * wherever an empty result is needed.
     */
    public static final GenCntEntEntry[] EMPTY_ARRAY = new GenCntEntEntry[] {};

    ////////////////////////////////////
    // Column Fields Of 'GenCntEntEntry'
    ////////////////////////////////////
    protected int m_companyId = -1;
    /**
     * With the no-argument constructor, every int column starts at -1 and every String column
     * starts empty.
     */
    protected int m_id = -1;
    protected int m_containerId = -1;
    protected String m_primaryKey = "";
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    protected String m_status = "";
    protected String m_collabInfo = "";
    protected String m_entryType = "";

    /**
     * Leaves all fields at their declared defaults so the caller can fill them through the
     * setters.
     */
    public GenCntEntEntry() { }

    /**
     * the canonical constructor that takes all the column data
     */
    public GenCntEntEntry(int companyId, int id, int containerId, String primaryKey, int versionId, int nextVersionId, String status, String collabInfo, String entryType )
    {        
        m_companyId = companyId;
        m_id = id;
        m_containerId = containerId;
        // The null-to-empty step runs before the length check. The limits here (300 for primary
        // key and status, 3000 for collab info, 128 for entry type) match those used by the
        // corresponding setters.
        m_primaryKey = StringUtils.checkStringLength( null == primaryKey ? "" : primaryKey, 300 );
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        m_status = StringUtils.checkStringLength( null == status ? "" : status, 300 );
        m_collabInfo = StringUtils.checkStringLength( null == collabInfo ? "" : collabInfo, 3000 );
        m_entryType = StringUtils.checkStringLength( null == entryType ? "" : entryType, 128 );
    }

    ////////////////////////////////////
    // Getters and Setters for the fields
    ////////////////////////////////////

    public int getCompanyId()
    {
        return m_companyId;
    }    
    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public int getId()
    {
        return m_id;
    }    
    public void setId(int id)
    {
        m_id = id;
    }

    public int getContainerId()
    {
        return m_containerId;
    }    
    public void setContainerId(int containerId)
    {
        m_containerId = containerId;
    }

    public String getPrimaryKey()
    {
        return m_primaryKey;
    }    
    /**
     * The argument goes straight to checkStringLength with no null-to-empty step, so how a null is
     * handled here depends on that method.
     */
    public void setPrimaryKey(String primaryKey)
    {
        m_primaryKey = StringUtils.checkStringLength( primaryKey, 300 );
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

    public String getStatus()
    {
        return m_status;
    }    
    public void setStatus(String status)
    {
        m_status = StringUtils.checkStringLength( status, 300 );
    }

    public String getCollabInfo()
    {
        return m_collabInfo;
    }    
    public void setCollabInfo(String collabInfo)
    {
        m_collabInfo = StringUtils.checkStringLength( collabInfo, 3000 );
    }

    public String getEntryType()
    {
        return m_entryType;
    }    
    public void setEntryType(String entryType)
    {
        m_entryType = StringUtils.checkStringLength( entryType, 128 );
    }
    ///////////
    // end of Getters and Setters of the fields
    ///////////

    /**
     * toString displays the objects fields and their new line separated values.
     */
    public java.lang.String toString()
    {
         // Prints one field per line with the value in single quotes, e.g. an id of 5 appears as "
         // m_id = '5'", bracketed by opening and closing marker lines.
         return 
"<== object 'GenCntEntEntry'" + "\n" + 
"    m_companyId = '" + m_companyId + "'" + "\n" + 
"    m_id = '" + m_id + "'" + "\n" + 
"    m_containerId = '" + m_containerId + "'" + "\n" + 
"    m_primaryKey = '" + m_primaryKey + "'" + "\n" + 
"    m_versionId = '" + m_versionId + "'" + "\n" + 
"    m_nextVersionId = '" + m_nextVersionId + "'" + "\n" + 
"    m_status = '" + m_status + "'" + "\n" + 
"    m_collabInfo = '" + m_collabInfo + "'" + "\n" + 
"    m_entryType = '" + m_entryType + "'" + "\n" + 
"==>" + "\n";
    }

    /**
     * Object.clone copies every field. Ints are copied by value, and the clone shares the same
     * immutable String references.
     */
    public Object clone() throws CloneNotSupportedException
    {
        Object cloneObject = null;
        try
        {
            cloneObject = super.clone();
        }
        catch (CloneNotSupportedException cloneNSEx)
        {
            // Rethrows the caught exception unchanged. Since the class implements Cloneable,
            // Object.clone does not throw it here.
            throw cloneNSEx;
        }
        return cloneObject;
    }
    
}
