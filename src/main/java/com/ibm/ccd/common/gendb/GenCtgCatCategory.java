/*
 * Holds one category row as plain fields with getters and setters, a field dump in toString and a
 * shallow clone. The full constructor turns a null string into "" and passes each string through
 * StringUtils.checkStringLength, with a limit of 300, or 3000 for collab info.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Value object for one category row. A field value of -1 means it was never set.
 */
public class GenCtgCatCategory implements Cloneable
{
    /**
     * A shared zero-length array, usable wherever an empty result array is needed without
     * allocating one.
     */
    public static final GenCtgCatCategory EMPTY_ARRAY [] = {};
    
    protected int m_companyId = -1;
    protected int m_id = -1;
    protected int m_containerId = -1;
    protected String m_primaryKey = "";
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    protected String m_status = "";
    protected String m_collabInfo = "";
    /**
     * The timestamp is a long, unlike the int ids, and also starts at -1.
     */
    protected long m_lastModified = -1;

    public GenCtgCatCategory()
    {
    }

    /**
     * Every id and version is stored exactly as given, so -1 or any other number passes through
     * unchecked.
     */
    public GenCtgCatCategory(
        int companyId,
        int id,
        int containerId,
        String primaryKey,
        int versionId,
        int nextVersionId,
        String status,
        String collabInfo,
        long lastModified)
    {
        m_companyId = companyId;
        m_id = id;
        m_containerId = containerId;
        // A null string is stored as "" before the length check; the setters pass null on.
        m_primaryKey = StringUtils.checkStringLength((null == primaryKey ? "" : primaryKey), 300);
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        // Status has the same 300 limit as the primary key, while collab info on the next line
        // gets 3000.
        m_status = StringUtils.checkStringLength((null == status ? "" : status), 300);
        m_collabInfo = StringUtils.checkStringLength((null == collabInfo ? "" : collabInfo), 3000);
        m_lastModified = lastModified;
    }

    public int getCompanyId() { return(m_companyId); }
    public void setCompanyId(int companyId) { this.m_companyId = companyId; }

    public int getId() { return(m_id); }
    public void setId(int id) { this.m_id = id; }

    public int getContainerId() { return(m_containerId); }
    public void setContainerId(int containerId) { this.m_containerId = containerId; }

    public String getPrimaryKey() { return(m_primaryKey); }
    public void setPrimaryKey(String primaryKey) { this.m_primaryKey = StringUtils.checkStringLength(primaryKey, 300); }

    public int getVersionId() { return(m_versionId); }
    public void setVersionId(int versionId) { this.m_versionId = versionId; }

    public int getNextVersionId() { return(m_nextVersionId); }
    public void setNextVersionId(int nextVersionId) { this.m_nextVersionId = nextVersionId; }

    public String getStatus() { return(m_status); }
    public void setStatus(String status) { this.m_status = StringUtils.checkStringLength(status, 300); }

    public String getCollabInfo() { return(m_collabInfo); }
    /**
     * Collab info keeps the 3000 limit the constructor uses.
     */
    public void setCollabInfo(String collabInfo) { this.m_collabInfo = StringUtils.checkStringLength(collabInfo, 3000); }

    public long getLastModified() { return(m_lastModified); }
    public void setLastModified(long lastModified) { this.m_lastModified = lastModified; }

    public String toString() {
        // Writes each field on its own line as name = 'value' between "<== object" and "==>"
        // markers, so an unset id shows as m_id = '-1'.
        return(
            "<== object 'GenCtgCatCategory'\n" +
            "    m_companyId = '" + m_companyId + "'\n"  +
            "    m_id = '" + m_id + "'\n"  +
            "    m_containerId = '" + m_containerId + "'\n"  +
            "    m_primaryKey = '" + m_primaryKey + "'\n"  +
            "    m_versionId = '" + m_versionId + "'\n"  +
            "    m_nextVersionId = '" + m_nextVersionId + "'\n"  +
            "    m_status = '" + m_status + "'\n"  +
            "    m_collabInfo = '" + m_collabInfo + "'\n"  +
            "    m_lastModified = '" + m_lastModified + "'\n"  +
            "==>\n"
        );
    }

    /**
     * A shallow copy is enough here: every field is a primitive or an immutable value, so the
     * clone shares no mutable state.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return (super.clone());
    }
}
