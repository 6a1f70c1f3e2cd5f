/*
 * Holds four integer identifiers (attribute group, m_cmpId, spec and node) in one mutable object
 * that callers set through the four-argument constructor or the setters. It also gives a
 * multi-line text dump of all four values and a field-by-field copy through clone.
 */
package com.ibm.ccd.common.gendb;

public class GenSynAgoAttrGroupDetail implements Cloneable {

    /**
     * Has zero length, so one shared instance can stand for any empty result without allocating.
     */
    public static final GenSynAgoAttrGroupDetail [] EMPTY_ARRAY = new GenSynAgoAttrGroupDetail[0];

    /**
     * Each identifier starts at -1, and the no-argument constructor leaves all four there until a
     * setter assigns them.
     */
    protected int m_attrGroupId = -1;
    protected int m_cmpId = -1;
    protected int m_specId = -1;
    protected int m_nodeId = -1;

    public GenSynAgoAttrGroupDetail(){}

    public GenSynAgoAttrGroupDetail(
        int attrGroupId,
        int cmpId,
        int specId,
        int nodeId) {
        m_attrGroupId = attrGroupId;
        m_cmpId = cmpId;
        m_specId = specId;
        m_nodeId = nodeId;
    }

    public int getAttrGroupId() {
        return this.m_attrGroupId;
    }

    public void setAttrGroupId( int attrGroupId ) {
        this.m_attrGroupId = attrGroupId;
    }
    public int getCmpId() {
        return this.m_cmpId;
    }

    public void setCmpId( int cmpId ) {
        this.m_cmpId = cmpId;
    }
    public int getSpecId() {
        return this.m_specId;
    }

    public void setSpecId( int specId ) {
        this.m_specId = specId;
    }
    public int getNodeId() {
        return this.m_nodeId;
    }

    public void setNodeId( int nodeId ) {
        this.m_nodeId = nodeId;
    }

    public String toString() {
        return new StringBuilder()
            .append("<== object 'GenSynAgoAttrGroupDetail'\n")
            .append("    m_attrGroupId = '").append(m_attrGroupId).append("'\n")
            .append("    m_cmpId = '").append(m_cmpId).append("'\n")
            .append("    m_specId = '").append(m_specId).append("'\n")
            .append("    m_nodeId = '").append(m_nodeId).append("'\n")
            .append("==>\n")
            .toString();
    }

    /**
     * Because the class implements Cloneable, Object.clone copies the four int fields rather than
     * throwing.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    }
