/*
 * Holds one company attribute record: a company id plus a name/value pair. The value-taking
 * constructor and the setters send the name through StringUtils.checkStringLength with a limit of
 * 100 and the value with a limit of 3000. toString gives a multi-line dump of the fields, and
 * clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.util.StringUtils;

public class GenSecCotCompanyAttrib implements Cloneable {
    protected int m_companyId;
    protected String m_attribName;
    protected String m_attribValue;

    /**
     * Shared zero-length array that callers can use in place of allocating a new empty array.
     */
    public static final GenSecCotCompanyAttrib[] EMPTY_ARRAY = new GenSecCotCompanyAttrib[0];

    // constructors
    public GenSecCotCompanyAttrib() {
        // An id of -1 and empty strings mark a record whose fields have not been set.
        m_companyId = -1;
        m_attribName = "";
        m_attribValue = "";
    }

    public GenSecCotCompanyAttrib(int companyId, String attribName, String attribValue) {
        m_companyId = -1;
        m_attribName = "";
        m_attribValue = "";

        m_companyId = companyId;
        // A null name or value becomes "" before the length check, whereas the setters pass null
        // straight to the check.
        m_attribName = StringUtils.checkStringLength(attribName==null ? "" : attribName, 100);
        m_attribValue = StringUtils.checkStringLength(attribValue==null ? "" : attribValue, 3000);
    }

    // get m_companyId
    public int getCompanyId() {
        return m_companyId;
    }

    // set m_companyId
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    // get m_attribName
    public String getAttribName() {
        return m_attribName;
    }

    // set m_attribName
    public void setAttribName(String attribName) {
        // Uses the same limit of 100 as the constructor, but without the null-to-empty
        // substitution.
        m_attribName = StringUtils.checkStringLength(attribName, 100);
    }

    // get m_attribValue
    public String getAttribValue() {
        return m_attribValue;
    }

    // set m_attribValue
    public void setAttribValue(String attribValue) {
        m_attribValue = StringUtils.checkStringLength(attribValue, 3000);
    }

    // toString
    public String toString() {
        // Each field is wrapped in single quotes so blanks stay visible, e.g. id 5 prints as
        // m_companyId = '5'.
        String AS = "'";

        StringBuilder bfr = new StringBuilder();
        bfr.append("<== object 'GenSecCotCompanyAttrib'");
        bfr.append("\n");

        bfr.append("    m_companyId = ");
        bfr.append(AS);
        bfr.append(Integer.toString(m_companyId));
        bfr.append(AS);
        bfr.append("\n");

        bfr.append("    m_attribName = ");
        bfr.append(AS);
        bfr.append(m_attribName);
        bfr.append(AS);
        bfr.append("\n");

        bfr.append("    m_attribValue = ");
        bfr.append(AS);
        bfr.append(m_attribValue);
        bfr.append(AS);
        bfr.append("\n");

        bfr.append("==>");
        bfr.append("\n");

        return bfr.toString();
    }

    // clone
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone copies the fields one by one, so the copy refers to the same String
            // objects as the original.
            return super.clone();
        } catch (Exception e) {
            // Any failure is reported to the exception-tracing aspect, then rethrown unchanged.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

}
