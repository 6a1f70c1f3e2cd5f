/*
 * Carries seven int values for one mapping from a source category tree and category to a
 * destination category tree and category, plus company and version ids. The full constructor sets
 * all seven at once; the no-arg constructor keeps every field at -1 for filling through the
 * setters. No getter or setter checks or derives anything, so any int is stored as given, -1
 * included.
 */
package com.ibm.ccd.common.gendb;

/**
 * Value object for one row of the category to category map. A field value of -1 means it was
 * never set.
 */
public class GenCtgCcmCategoryCategoryMap implements Cloneable
{
    /**
     * Shared zero-length array that callers can return when there are no rows instead of
     * allocating a new one; having no elements, it cannot be changed.
     */
    public static final GenCtgCcmCategoryCategoryMap EMPTY_ARRAY [] = {};
    
    protected int m_companyId = -1;
    protected int m_srcCatTreeId = -1;
    protected int m_srcCategoryId = -1;
    protected int m_dstCatTreeId = -1;
    protected int m_dstCategoryId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;

    public GenCtgCcmCategoryCategoryMap()
    {
    }

    /**
     * Field initializers run before this body, so each -1 default is replaced by the argument in
     * the same position, and passing -1 leaves that field looking unset.
     */
    public GenCtgCcmCategoryCategoryMap(
        int companyId,
        int srcCatTreeId,
        int srcCategoryId,
        int dstCatTreeId,
        int dstCategoryId,
        int versionId,
        int nextVersionId)
    {
        m_companyId = companyId;
        m_srcCatTreeId = srcCatTreeId;
        m_srcCategoryId = srcCategoryId;
        m_dstCatTreeId = dstCatTreeId;
        m_dstCategoryId = dstCategoryId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId() { return(m_companyId); }
    public void setCompanyId(int companyId) { this.m_companyId = companyId; }

    public int getSrcCatTreeId() { return(m_srcCatTreeId); }
    public void setSrcCatTreeId(int srcCatTreeId) { this.m_srcCatTreeId = srcCatTreeId; }

    public int getSrcCategoryId() { return(m_srcCategoryId); }
    public void setSrcCategoryId(int srcCategoryId) { this.m_srcCategoryId = srcCategoryId; }

    public int getDstCatTreeId() { return(m_dstCatTreeId); }
    public void setDstCatTreeId(int dstCatTreeId) { this.m_dstCatTreeId = dstCatTreeId; }

    public int getDstCategoryId() { return(m_dstCategoryId); }
    public void setDstCategoryId(int dstCategoryId) { this.m_dstCategoryId = dstCategoryId; }

    public int getVersionId() { return(m_versionId); }
    public void setVersionId(int versionId) { this.m_versionId = versionId; }

    public int getNextVersionId() { return(m_nextVersionId); }
    public void setNextVersionId(int nextVersionId) { this.m_nextVersionId = nextVersionId; }

    /**
     * Prints one field per line with its value in quotes, so a field never set shows as '-1'.
     */
    public String toString() {
        return(
            "<== object 'GenCtgCcmCategoryCategoryMap'\n" +
            "    m_companyId = '" + m_companyId + "'\n"  +
            "    m_srcCatTreeId = '" + m_srcCatTreeId + "'\n"  +
            "    m_srcCategoryId = '" + m_srcCategoryId + "'\n"  +
            "    m_dstCatTreeId = '" + m_dstCatTreeId + "'\n"  +
            "    m_dstCategoryId = '" + m_dstCategoryId + "'\n"  +
            "    m_versionId = '" + m_versionId + "'\n"  +
            "    m_nextVersionId = '" + m_nextVersionId + "'\n"  +
            "==>\n"
        );
    }

    /**
     * A shallow copy is enough here: every field is a primitive or an immutable value, so the
     * clone shares no mutable state.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Works only because the class implements Cloneable; without it Object.clone would throw
        // CloneNotSupportedException.
        return (super.clone());
    }
}
