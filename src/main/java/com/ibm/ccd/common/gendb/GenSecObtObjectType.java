/*
 * Holds one object type record as plain mutable state: an id, a name, a description and a default
 * object group value. A new record starts with -1 for the id and empty strings for the text. Text
 * enters through StringUtils.checkStringLength with limits of 60, 200 and 1. toString lists every
 * field for logging.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecObtObjectType implements Cloneable {
    /**
     * Shared zero-length array, so callers can return no results without allocating a new array.
     */
    public static final GenSecObtObjectType[] EMPTY_ARRAY = new GenSecObtObjectType[0];
    protected int m_id;
    protected String m_name;
    protected String m_desc;
    protected String m_defaultObg;

    public GenSecObtObjectType() {
        this.m_id = -1;
        this.m_name = "";
        this.m_desc = "";
        this.m_defaultObg = "";
    }

    public GenSecObtObjectType(final int id, final String name, final String desc, final String defaultObg) {
        this.m_id = -1;
        this.m_name = "";
        this.m_desc = "";
        this.m_defaultObg = "";
        this.m_id = id;
        this.m_name = StringUtils.checkStringLength((name == null) ? "" : name, 60);
        this.m_desc = StringUtils.checkStringLength((desc == null) ? "" : desc, 200);
        // Each null argument becomes an empty string first, and the default object group value
        // gets a length limit of only 1, far below the 60 for the name.
        this.m_defaultObg = StringUtils.checkStringLength((defaultObg == null) ? "" : defaultObg, 1);
    }

    public int getId() {
        return this.m_id;
    }

    public void setId(final int id) {
        this.m_id = id;
    }

    public String getName() {
        return this.m_name;
    }

    public void setName(final String name) {
        this.m_name = StringUtils.checkStringLength(name, 60);
    }

    public String getDesc() {
        return this.m_desc;
    }

    public void setDesc(final String desc) {
        this.m_desc = StringUtils.checkStringLength(desc, 200);
    }

    public String getDefaultObg() {
        return this.m_defaultObg;
    }

    public void setDefaultObg(final String defaultObg) {
        // Uses the same limit of 1 as the constructor, but a null value reaches the check
        // unchanged here.
        this.m_defaultObg = StringUtils.checkStringLength(defaultObg, 1);
    }

    @Override
    public String toString() {
        // Uses the same layout as the object group dump; for example, a name of "doc" prints as
        // m_name = 'doc' on its own indented line.
        return new StringBuilder().append("<== object 'GenSecObtObjectType'\n    m_id = '").append(this.m_id).append("'\n").append("    m_name = '").append(this.m_name).append("'\n").append("    m_desc = '").append(this.m_desc).append("'\n").append("    m_defaultObg = '").append(this.m_defaultObg).append("'\n").append("==>\n").toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // The copy is field by field, so the clone and the original share the same immutable
            // string values.
            return super.clone();
        } catch (final Exception e) {
            throw e;
        }
    }
}
