/*
 * Holds one item record (company, item and container ids, primary key, version and next-version
 * ids, status, collaboration text and last-modified time) as plain mutable fields. It is built
 * either empty or with every value at once through the full constructor. Primary key and status
 * pass through StringUtils.checkStringLength with a limit of 300, both in that constructor and in
 * their setters. toString lists every field for debugging, and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgItmItem implements Cloneable
{
    /**
     * Shared zero-length array that callers can return when there are no items, instead of
     * allocating a new one each time.
     */
    public final static GenCtgItmItem[] EMPTY_ARRAY = new GenCtgItmItem[0];

    /**
     * A default-constructed item keeps -1 in every numeric field and "" in every string field
     * until set.
     */
    protected int m_companyId = -1;
    protected int m_id = -1;
    protected int m_containerId = -1; 
    protected String m_primaryKey = "";
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    protected String m_status = "";
    protected String m_collabInfo = "";
    protected long m_lastModified = -1; 

    /**
     * Default ctor
     */
    public GenCtgItmItem(){}
    
    public GenCtgItmItem(int companyId, int id, int containerId, String primaryKey, int versionId, int nextVersionId, String status, String collabInfo, long lastModified ){ 
    	m_companyId = companyId; 
    	m_id = id; 
    	m_containerId = containerId; 
    	// Null becomes "" before the 300-character check, so this constructor never stores null
    	// for primary key or status.
    	m_primaryKey = StringUtils.checkStringLength(null == primaryKey ? "" : primaryKey, 300); 
    	m_versionId = versionId; 
    	m_nextVersionId = nextVersionId; 
    	m_status = StringUtils.checkStringLength(null == status ? "" : status, 300); 
    	// Collaboration info gets the null-to-empty substitution but no length check.
    	m_collabInfo = null == collabInfo ? "" : collabInfo; 
    	m_lastModified = lastModified; 
    }
     
	public int getCompanyId(){ 
		return this.m_companyId; 
	}

	public void setCompanyId( int companyId ){ 
		this.m_companyId = companyId; 
	}

	public int getId(){ 
		return this.m_id; 
	}

	public void setId( int id ){ 
		this.m_id = id; 
	}

	public int getContainerId(){ 
		return this.m_containerId; 
	}

	public void setContainerId( int containerId ){ 
		this.m_containerId = containerId; 
	}

	public String getPrimaryKey(){ 
		return this.m_primaryKey; 
	}

	public void setPrimaryKey( String primaryKey ){ 
		// Unlike the constructor, this passes null to checkStringLength unchanged.
		this.m_primaryKey = StringUtils.checkStringLength(primaryKey, 300); 
	}

	public int getVersionId(){ 
		return this.m_versionId; 
	}

	public void setVersionId( int versionId ){ 
		this.m_versionId = versionId; 
	}

	public int getNextVersionId(){ 
		return this.m_nextVersionId; 
	}

	public void setNextVersionId( int nextVersionId ){ 
		this.m_nextVersionId = nextVersionId; 
	}

	public String getStatus(){ 
		return this.m_status; 
	}

	public void setStatus( String status ){ 
		this.m_status = StringUtils.checkStringLength(status, 300); 
	}

	public String getCollabInfo(){ 
		return this.m_collabInfo; 
	}

	public void setCollabInfo( String collabInfo ){ 
		// Stored exactly as given, with no null substitution or length check.
		this.m_collabInfo = collabInfo; 
	}

	public long getLastModified(){ 
		return this.m_lastModified; 
	}

	public void setLastModified( long lastModified ){ 
		this.m_lastModified = lastModified; 
	}
 
    /** @return Debug string with the object's fields */
    public String toString() 
    {            
        return  "<== object 'GenCtgItmItem'\n" +
                "    m_companyId = '" + this.m_companyId + "'\n" + 
                "    m_id = '" + this.m_id + "'\n" + 
                "    m_containerId = '" + this.m_containerId + "'\n" + 
                "    m_primaryKey = '" + this.m_primaryKey + "'\n" + 
                "    m_versionId = '" + this.m_versionId + "'\n" + 
                "    m_nextVersionId = '" + this.m_nextVersionId + "'\n" + 
                "    m_status = '" + this.m_status + "'\n" + 
                "    m_collabInfo = '" + this.m_collabInfo + "'\n" + 
                "    m_lastModified = '" + this.m_lastModified + "'\n" + 
                "==>\n";            
    }
 
	/**
	 * Object.clone copies fields shallowly. All fields are primitives or immutable Strings, so the
	 * copy shares no mutable state. Implementing Cloneable keeps super.clone from throwing.
	 */
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
