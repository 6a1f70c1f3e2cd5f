package com.ibm.ccd.element.common;

import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgCatCategory;
import com.ibm.ccd.common.gendb.GenCtgItmItem;

/**
 * The database row of an entry, an item or a category: the columns that the item and the category
 * tables share, and the type of the entry.
 */
public class DbEntry
{
    /**
     * Shared zero-length array; having no elements, it cannot be changed through any holder.
     */
    public final static DbEntry[] EMPTY_ARRAY = new DbEntry[0];

    protected int m_companyId;
    protected int m_id;
    protected int m_containerId;
    protected String m_primaryKey;
    protected int m_versionId;
    protected int m_nextVersionId;
    protected String m_status;
    protected String m_collabInfo;
    /**
     * Long.MIN_VALUE while unset; the tables then store NULL.
     */
    protected long m_lastModified = Long.MIN_VALUE;
    /**
     * EntryTypeEnum db name of the entry.
     */
    protected String m_entryType;

    /**
     * lastModified is not a parameter here; it stays Long.MIN_VALUE (unset) until it is set.
     */
    public DbEntry(int companyId, int id, int containerId, String primaryKey, int versionId, int nextVersionId,
        String status, String collabInfo, String entryType)
    {
        m_companyId = companyId;
        m_id = id;
        m_containerId = containerId;
        m_primaryKey = primaryKey;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        m_status = status;
        m_collabInfo = collabInfo;
        m_entryType = entryType;
    }

    /**
     * Copies all the columns of the given entry.
     */
    public DbEntry(DbEntry other)
    {
        // Reuses the main constructor, then copies lastModified, which that constructor leaves
        // unset.
        this(other.m_companyId, other.m_id, other.m_containerId, other.m_primaryKey, other.m_versionId,
            other.m_nextVersionId, other.m_status, other.m_collabInfo, other.m_entryType);
        m_lastModified = other.m_lastModified;
    }

    /**
     * An item entry from a row of the item table.
     */
    public DbEntry(GenCtgItmItem itm)
    {
        // The entry type comes from which table the row is from, not from a column.
        this(itm.getCompanyId(), itm.getId(), itm.getContainerId(), itm.getPrimaryKey(), itm.getVersionId(),
            itm.getNextVersionId(), itm.getStatus(), itm.getCollabInfo(), EntryTypeEnum.ITEM_ENUM.db);
        // Set after this(...) because the main constructor does not take it.
        m_lastModified = itm.getLastModified();
    }

    /**
     * A category entry from a row of the category table.
     */
    public DbEntry(GenCtgCatCategory cat)
    {
        this(cat.getCompanyId(), cat.getId(), cat.getContainerId(), cat.getPrimaryKey(), cat.getVersionId(),
            cat.getNextVersionId(), cat.getStatus(), cat.getCollabInfo(), EntryTypeEnum.CATEGORY_ENUM.db);
        m_lastModified = cat.getLastModified();
    }

    /**
     * @return the row of the item table with the columns of this entry
     */
    public GenCtgItmItem getGenCtgItmItem()
    {
        // Builds an item row whatever m_entryType says; pick this or getGenCtgCatCategory to match
        // the entry.
        return new GenCtgItmItem(m_companyId, m_id, m_containerId, m_primaryKey, m_versionId, m_nextVersionId,
            m_status, m_collabInfo, m_lastModified);
    }

    /**
     * @return the row of the category table with the columns of this entry
     */
    public GenCtgCatCategory getGenCtgCatCategory()
    {
        return new GenCtgCatCategory(m_companyId, m_id, m_containerId, m_primaryKey, m_versionId, m_nextVersionId,
            m_status, m_collabInfo, m_lastModified);
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public int getId()
    {
        return m_id;
    }

    /**
     * Setters change only this object; call getGenCtgItmItem or getGenCtgCatCategory again for a
     * row with the new values.
     */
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

    public void setPrimaryKey(String primaryKey)
    {
        m_primaryKey = primaryKey;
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
        m_status = status;
    }

    public String getCollabInfo()
    {
        return m_collabInfo;
    }

    public void setCollabInfo(String collabInfo)
    {
        m_collabInfo = collabInfo;
    }

    public long getLastModified()
    {
        return m_lastModified;
    }

    /**
     * Long.MIN_VALUE marks the time as unset again, and the tables then store NULL.
     */
    public void setLastModified(long lastModified)
    {
        m_lastModified = lastModified;
    }

    public String toString()
    {
        // For example "<type> 12 [A-1] of container 3, versions 5 to 7"; a null primary key prints
        // as "null".
        return m_entryType + " " + m_id + " [" + m_primaryKey + "] of container " + m_containerId + ", versions "
            + m_versionId + " to " + m_nextVersionId;
    }
}
