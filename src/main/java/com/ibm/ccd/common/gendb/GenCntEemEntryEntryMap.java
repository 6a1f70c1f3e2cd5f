/*
 * Holds one record that maps a source entry and container to a destination entry and container
 * within a company, tagged with a version id, a next version id and a map type. Values come in
 * through the full constructor or the setters, and go out through the getters, toString or a
 * clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCntEemEntryEntryMap implements Cloneable
{
    /**
     * Shared zero-length array; having no elements, it can be handed out by any caller without
     * making a new one.
     */
    public static final GenCntEemEntryEntryMap EMPTY_ARRAY [] = {};
    
    /**
     * Each int field starts at -1 and the map type at an empty string, so an instance built with
     * the no-argument constructor holds these values until the setters run.
     */
    protected int m_companyId = -1;
    protected int m_srcEntryId = -1;
    protected int m_srcContainerId = -1;
    protected int m_dstEntryId = -1;
    protected int m_dstContainerId = -1;
    protected int m_versionId = -1;
    protected int m_nextVersionId = -1;
    protected String m_mapType = "";

    public GenCntEemEntryEntryMap()
    {
    }

    public GenCntEemEntryEntryMap(
        int companyId,
        int srcEntryId,
        int srcContainerId,
        int dstEntryId,
        int dstContainerId,
        int versionId,
        int nextVersionId,
        String mapType)
    {
        m_companyId = companyId;
        m_srcEntryId = srcEntryId;
        m_srcContainerId = srcContainerId;
        m_dstEntryId = dstEntryId;
        m_dstContainerId = dstContainerId;
        m_versionId = versionId;
        m_nextVersionId = nextVersionId;
        // A null map type is turned into an empty string before the length check with a limit of
        // 300; setMapType passes its argument to the same check without replacing null.
        m_mapType = StringUtils.checkStringLength((null == mapType ? "" : mapType), 300);
    }

    public int getCompanyId() { return(m_companyId); }
    public void setCompanyId(int companyId) { this.m_companyId = companyId; }

    public int getSrcEntryId() { return(m_srcEntryId); }
    public void setSrcEntryId(int srcEntryId) { this.m_srcEntryId = srcEntryId; }

    public int getSrcContainerId() { return(m_srcContainerId); }
    public void setSrcContainerId(int srcContainerId) { this.m_srcContainerId = srcContainerId; }

    public int getDstEntryId() { return(m_dstEntryId); }
    public void setDstEntryId(int dstEntryId) { this.m_dstEntryId = dstEntryId; }

    public int getDstContainerId() { return(m_dstContainerId); }
    public void setDstContainerId(int dstContainerId) { this.m_dstContainerId = dstContainerId; }

    public int getVersionId() { return(m_versionId); }
    public void setVersionId(int versionId) { this.m_versionId = versionId; }

    public int getNextVersionId() { return(m_nextVersionId); }
    public void setNextVersionId(int nextVersionId) { this.m_nextVersionId = nextVersionId; }

    public String getMapType() { return(m_mapType); }
    public void setMapType(String mapType) {
        this.m_mapType = StringUtils.checkStringLength(mapType, 300);
    }
    /**
     * Prints every field on its own line between marker lines, with each value in single quotes.
     */
    public String toString() {
        return(
            "<== object 'GenCntEemEntryEntryMap'\n" +
            "    m_companyId = '" + m_companyId + "'\n"  +
            "    m_srcEntryId = '" + m_srcEntryId + "'\n"  +
            "    m_srcContainerId = '" + m_srcContainerId + "'\n"  +
            "    m_dstEntryId = '" + m_dstEntryId + "'\n"  +
            "    m_dstContainerId = '" + m_dstContainerId + "'\n"  +
            "    m_versionId = '" + m_versionId + "'\n"  +
            "    m_nextVersionId = '" + m_nextVersionId + "'\n"  +
            "    m_mapType = '" + m_mapType + "'\n"  +
            "==>\n"
        );
    }

    /**
     * Object.clone copies each field; since they are ints and an immutable String, the copy shares
     * no mutable state with the original.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return (super.clone());
    }
}
