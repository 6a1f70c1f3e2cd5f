/*
 * Holds one object group record as plain mutable state: a company id, an id, a name and a
 * description. A new record starts with -1 for both ids and empty strings for the text. Both
 * strings pass through StringUtils.checkStringLength on the way in, with a limit of 100 for the
 * name and 200 for the description. toString renders every field for logging.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecObgObjectGroup implements Cloneable {
    /**
     * Shared zero-length array, so callers can return an empty result without allocating a new
     * array each time.
     */
    public static final GenSecObgObjectGroup[] EMPTY_ARRAY = new GenSecObgObjectGroup[0];
    protected int m_companyId;
    protected int m_id;
    protected String m_name;
    protected String m_description;

    public GenSecObgObjectGroup() {
        this.m_companyId = -1;
        this.m_id = -1;
        this.m_name = "";
        this.m_description = "";
    }

    public GenSecObgObjectGroup(final int companyId, final int id, final String name, final String description) {
        this.m_companyId = -1;
        this.m_id = -1;
        this.m_name = "";
        this.m_description = "";
        this.m_companyId = companyId;
        this.m_id = id;
        // A null name or description becomes an empty string before the length check, so both
        // fields start non-null.
        this.m_name = StringUtils.checkStringLength((name == null) ? "" : name, 100);
        this.m_description = StringUtils.checkStringLength((description == null) ? "" : description, 200);
    }

    public int getCompanyId() {
        return this.m_companyId;
    }

    public void setCompanyId(final int companyId) {
        this.m_companyId = companyId;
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
        // Unlike the constructor, this setter passes a null name straight to the length check
        // without substituting an empty string.
        this.m_name = StringUtils.checkStringLength(name, 100);
    }

    public String getDescription() {
        return this.m_description;
    }

    public void setDescription(final String description) {
        this.m_description = StringUtils.checkStringLength(description, 200);
    }

    @Override
    public String toString() {
        // Writes one indented line per field between "<== object" and "==>" markers, with each
        // value in single quotes; for example, id 7 prints as m_id = '7'.
        return new StringBuilder().append("<== object 'GenSecObgObjectGroup'\n    m_companyId = '").append(this.m_companyId).append("'\n").append("    m_id = '").append(this.m_id).append("'\n").append("    m_name = '").append(this.m_name).append("'\n").append("    m_description = '").append(this.m_description).append("'\n")
                .append("==>\n").toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone copies the fields one by one, so the copy shares the same string
            // references, which is harmless because strings are immutable.
            return super.clone();
        } catch (final Exception e) {
            throw e;
        }
    }
}
