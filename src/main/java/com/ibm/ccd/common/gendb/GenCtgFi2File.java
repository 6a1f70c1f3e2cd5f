/*
 * Holds one file record's file id, company id, creation date and type as mutable fields with
 * getters and setters. The full constructor first applies the same defaults as the no-argument
 * one, then overwrites them. Type values from both the constructor and setType go through
 * StringUtils.checkStringLength with a limit of 1. toString lists every field for debugging, and
 * clone copies the fields through Object.clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Contains the getters and setters for a file record.
 */
public class GenCtgFi2File implements Cloneable {
    /**
     * Shared zero-length array for callers that need to return no records.
     */
    public static final GenCtgFi2File[] EMPTY_ARRAY = {  };
    protected int m_fileId;
    protected int m_companyId;
    protected Date m_dateCreated;
    protected String m_type;

    public GenCtgFi2File() {
        // Defaults are -1 for both ids, a null date and an empty type.
        m_fileId = -1;
        m_companyId = -1;
        m_dateCreated = null;
        m_type = "";
    }

    public GenCtgFi2File(final int fileId, final int companyId, final Date dateCreated, final String type) {
        m_fileId = -1;
        m_companyId = -1;
        m_dateCreated = null;
        m_type = "";
        m_fileId = fileId;
        m_companyId = companyId;
        m_dateCreated = dateCreated;
        // A null type becomes "" before the length check.
        m_type = StringUtils.checkStringLength(((type == null) ? "" : type), 1);
    }

    public int getFileId() {
        final int tmp = m_fileId;
        return tmp;
    }

    public void setFileId(final int fileId) {
        m_fileId = fileId;
    }

    public int getCompanyId() {
        final int tmp = m_companyId;
        return tmp;
    }

    public void setCompanyId(final int companyId) {
        m_companyId = companyId;
    }

    public Date getDateCreated() {
        final Date tmp = m_dateCreated;
        // Returns the stored Date itself, so changing it changes this record.
        return tmp;
    }

    public void setDateCreated(final Date dateCreated) {
        m_dateCreated = dateCreated;
    }

    public String getType() {
        final String tmp = m_type;
        return tmp;
    }

    public void setType(final String type) {
        // Unlike the constructor, this passes a null type to the length check unchanged.
        m_type = StringUtils.checkStringLength(type, 1);
    }

    @Override
    public String toString() {
        final StringBuilder str = new StringBuilder();
        str.append("<== object 'GenCtgFi2File'").append("\n");
        str.append("    m_fileId = '").append(m_fileId).append("'").append("\n");
        str.append("    m_companyId = '").append(m_companyId).append("'").append("\n");
        str.append("    m_dateCreated = '").append(m_dateCreated).append("'").append("\n");
        str.append("    m_type = '").append(m_type).append("'").append("\n");
        str.append("==>").append("\n");
        return str.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the copy shares the same Date instance.
        final Object tmp = super.clone();
        return tmp;
    }
}
