/*
 * Holds one entry hierarchy link, a parent id and a child id within a company's container, tagged
 * with a container type plus a version id and a next version id. Callers either build it empty and
 * fill it through the setters, or set every field at once through the full constructor. Whenever
 * the container type is set, it goes through StringUtils.checkStringLength with a limit of 100.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCntEhiEntryHierarchy implements Cloneable
{
    /**
     * Zero-length, so one shared instance can be handed out for empty results without any caller
     * being able to change it.
     */
    public static final GenCntEhiEntryHierarchy[] EMPTY_ARRAY = {};
    /**
     * Every id defaults to -1 and the container type to an empty string, which is what the
     * no-argument constructor leaves in place.
     */
    protected int    m_companyId = -1;
    protected int    m_containerId = -1;
    protected String m_containerType = "";
    protected int    m_parentId = -1;
    protected int    m_childId = -1;
    protected int    m_versionId = -1;
    protected int    m_nextVersionId = -1;

    public GenCntEhiEntryHierarchy()
    {
        super();
    }

    public GenCntEhiEntryHierarchy(int companyId, int containerId, String containerType, int parentId, int childId, int versionId, int nextVersionId
    )
    {
        super();
        m_companyId = companyId;
        m_containerId = containerId;
        // A null container type is replaced by an empty string before the length check.
        m_containerType = StringUtils.checkStringLength(null == containerType ? "" : containerType, 100);
        m_parentId = parentId;
        m_childId = childId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        this.m_companyId = companyId;
    }

    public int getContainerId() {
        return m_containerId;
    }

    public void setContainerId(int containerId) {
        this.m_containerId = containerId;
    }

    public String getContainerType() {
        return m_containerType;
    }

    public void setContainerType(String containerType) {
        // Unlike the constructor, this passes null straight to the length check without replacing
        // it.
        this.m_containerType = StringUtils.checkStringLength(containerType, 100);
    }

    public int getParentId() {
        return m_parentId;
    }

    public void setParentId(int parentId) {
        this.m_parentId = parentId;
    }

    public int getChildId() {
        return m_childId;
    }

    public void setChildId(int childId) {
        this.m_childId = childId;
    }

    public int getVersionId() {
        return m_versionId;
    }

    public void setVersionId(int versionId) {
        this.m_versionId = versionId;
    }

    public int getNextVersionId() {
        return m_nextVersionId;
    }

    public void setNextVersionId(int nextVersionId) {
        this.m_nextVersionId = nextVersionId;
    }

    /**
     * Multi-line dump that wraps each field value in single quotes, framed by "<==" and "==>"
     * lines.
     */
    public String toString() {
        return
            "<== object 'GenCntEhiEntryHierarchy'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_containerId = '" + m_containerId + "'\n" +
            "    m_containerType = '" + m_containerType + "'\n" +
            "    m_parentId = '" + m_parentId + "'\n" +
            "    m_childId = '" + m_childId + "'\n" +
            "    m_versionId = '" + m_versionId + "'\n" +
            "    m_nextVersionId = '" + m_nextVersionId + "'\n" +
            "==>\n";
    }

    /**
     * Object.clone copies the fields shallowly, and since they are ints and an immutable String,
     * the copy shares no mutable state with this object.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
