/*
 * Holds a staging-area record made of a cmpId, an id and a name, as a plain mutable value object.
 * The no-argument constructor marks the record unset with -1 and an empty name. Both the
 * three-argument constructor and setName pass the name through StringUtils.checkStringLength with
 * a limit of 1000.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenDocStaStagingArea implements Cloneable {

    public static final GenDocStaStagingArea[] EMPTY_ARRAY = new GenDocStaStagingArea[0];
    protected int m_cmpId;

    public int getCmpId() {
        return m_cmpId;
    }

    public void setCmpId(final int cmpId) {
        m_cmpId = cmpId;
    }

    protected int m_id;

    public int getId() {
        return m_id;
    }

    public void setId(final int id) {
        m_id = id;
    }

    protected java.lang.String m_name;

    public java.lang.String getName() {
        return m_name;
    }

    public void setName(final java.lang.String name) {
        // A null name reaches the length check unchanged here, whereas the three-argument
        // constructor turns null into an empty string first.
        m_name = StringUtils.checkStringLength(name, 1000);
    }

    public GenDocStaStagingArea() {
        m_cmpId = -1;
        m_id = -1;
        m_name = "";
    }

    public GenDocStaStagingArea(final int cmpId, final int id, final java.lang.String name) {
        m_cmpId = -1;
        m_id = -1;
        m_name = "";
        m_cmpId = cmpId;
        m_id = id;
        m_name = StringUtils.checkStringLength((name == null ? "" : name), 1000);
    }

    public java.lang.String toString() {
        return (new StringBuilder()).append("<== object 'GenDocStaStagingArea'\n").append("    m_cmpId = '").append(m_cmpId).append("'\n").append("    m_id = '").append(m_id).append("'\n").append("    m_name = '").append(m_name).append("'\n").append("==>\n").toString();
    }

    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        java.lang.Object clone;
        // Object.clone gives a shallow copy, so the clone shares the same name String.
        clone = super.clone();
        return clone;
    }
}
