/*
 * Holds one category system attribute record: company, category tree and category ids, a
 * name/value pair, and a version id with a next-version id. An instance is built either empty,
 * with every id at -1 and both strings empty, or from all seven values at once, then read and
 * changed through getters and setters. Name and value pass through StringUtils.checkStringLength
 * with limits of 100 and 850 on both the constructor and setter paths. toString lists every field,
 * and clone copies them one by one.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCsaCatSysAttr implements Cloneable
{
    /**
     * A shared zero-length array that callers can return instead of allocating a new empty one
     * each time.
     */
    public static final GenCtgCsaCatSysAttr[] EMPTY_ARRAY = new GenCtgCsaCatSysAttr[0];


    protected int m_companyId;
    protected int m_catTreeId;
    protected int m_categoryId;
    protected String m_name;
    protected String m_value;
    protected int m_versionId;
    protected int m_nextVersionId;

    public GenCtgCsaCatSysAttr()
    {
        // -1 marks an id as not yet assigned, and the strings start empty rather than null.
        m_companyId = -1;
        m_catTreeId = -1;
        m_categoryId = -1;
        m_name = "";
        m_value = "";
        m_versionId = -1;
        m_nextVersionId = -1;
    }

    public GenCtgCsaCatSysAttr(
            int companyId,
            int catTreeId,
            int categoryId,
            String name,
            String value,
            int versionId,
            int nextVersionId
            )
    {
        super();
        m_companyId = companyId;
        m_catTreeId = catTreeId;
        m_categoryId = categoryId;
        // A null name or value becomes "" before the length check, so this constructor never
        // passes null to checkStringLength.
        m_name = StringUtils.checkStringLength(((null == name) ? "" : name), 100);
        m_value = StringUtils.checkStringLength(((null == value) ? "" : value), 850);
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        
    }
    
    // Accessor methods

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

    public String getName()
    {
        return m_name;
    }
    
    public void setName(String name)
    {
        // Unlike the constructor, this passes a null name straight to checkStringLength with the
        // same limit of 100.
        m_name = StringUtils.checkStringLength(name, 100);
    }

    public String getValue()
    {
        return m_value;
    }
    
    public void setValue(String value)
    {
        // Uses the same 850 limit as the constructor, and a null value also goes through
        // unchanged.
        m_value = StringUtils.checkStringLength(value, 850);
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

    // Overridden toString()
    
    @Override
    public String toString()
    {
        // Each field goes on its own quoted line, so a default instance shows a line such as
        // m_companyId = '-1' and m_name = ''.
        StringBuffer sb = new StringBuffer();
        sb.append("<== object 'GenCtgCsaCatSysAttr'\n");
		sb.append("    m_companyId = '").append(m_companyId).append("'\n");
		sb.append("    m_catTreeId = '").append(m_catTreeId).append("'\n");
		sb.append("    m_categoryId = '").append(m_categoryId).append("'\n");
		sb.append("    m_name = '").append(m_name).append("'\n");
		sb.append("    m_value = '").append(m_value).append("'\n");
		sb.append("    m_versionId = '").append(m_versionId).append("'\n");
		sb.append("    m_nextVersionId = '").append(m_nextVersionId).append("'\n");
		sb.append("==>\n");
        
        return sb.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException 
    {
        // Object.clone copies each field, so the copy shares the String references and holds its
        // own int values.
        return super.clone();
    }
}
