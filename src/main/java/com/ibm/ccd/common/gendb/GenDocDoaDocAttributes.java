/*
 * Holds one name/value attribute record tied to a cmpId and a docId, as a plain mutable object.
 * The no-argument constructor marks every field unset with -1 or an empty string. Both the
 * four-argument constructor and the string setters pass the name through
 * StringUtils.checkStringLength with a limit of 128, and the value with a limit of 3000.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenDocDoaDocAttributes implements Cloneable {

    /**
     * Shared zero-length array for any place that needs an empty array of this type without
     * allocating a new one.
     */
    public static final GenDocDoaDocAttributes[] EMPTY_ARRAY = new GenDocDoaDocAttributes[0];
    protected int m_cmpId;

    public int getCmpId() {
        return m_cmpId;
    }

    public void setCmpId(final int cmpId) {
        m_cmpId = cmpId;
    }

    protected int m_docId;

    public int getDocId() {
        return m_docId;
    }

    public void setDocId(final int docId) {
        m_docId = docId;
    }

    protected java.lang.String m_name;

    public java.lang.String getName() {
        return m_name;
    }

    public void setName(final java.lang.String name) {
        // Unlike the four-argument constructor, this setter does not turn null into an empty
        // string before the length check.
        m_name = StringUtils.checkStringLength(name, 128);
    }

    protected java.lang.String m_value;

    public java.lang.String getValue() {
        return m_value;
    }

    public void setValue(final java.lang.String value) {
        m_value = StringUtils.checkStringLength(value, 3000);
    }

    public GenDocDoaDocAttributes() {
        m_cmpId = -1;
        m_docId = -1;
        m_name = "";
        m_value = "";
    }

    public GenDocDoaDocAttributes(final int cmpId, final int docId, final java.lang.String name, final java.lang.String value) {
        m_cmpId = -1;
        m_docId = -1;
        m_name = "";
        m_value = "";
        m_cmpId = cmpId;
        m_docId = docId;
        // A null name or value becomes an empty string before its length check.
        m_name = StringUtils.checkStringLength((name == null ? "" : name), 128);
        m_value = StringUtils.checkStringLength((value == null ? "" : value), 3000);
    }

    public java.lang.String toString() {
        return (new StringBuilder()).append("<== object 'GenDocDoaDocAttributes'\n").append("    m_cmpId = '").append(m_cmpId).append("'\n").append("    m_docId = '").append(m_docId).append("'\n").append("    m_name = '").append(m_name).append("'\n").append("    m_value = '").append(m_value).append("'\n").append("==>\n").toString();
    }

    public java.lang.Object clone() throws java.lang.CloneNotSupportedException {
        java.lang.Object clone;
        // Object.clone copies the object field by field, so the copy shares the same name and
        // value String references.
        clone = super.clone();
        return clone;
    }
}
