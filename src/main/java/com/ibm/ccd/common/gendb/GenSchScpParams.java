/*
 * Holds one named parameter and its value for a job within a company, as a mutable bean. Both
 * constructors start from -1 ids and empty strings. The four-argument constructor and the two
 * string setters pass the name and value through StringUtils.checkStringLength, with a limit of
 * 100 for the name and 1000 for the value. clone returns a field-by-field copy made by
 * Object.clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * GenSchScpParams.java JavaBean class for job parameters.
 */
public class GenSchScpParams implements Cloneable {

    /**
     * A zero-length array that all callers can share; having no elements, it holds nothing that
     * could be changed.
     */
    public static final GenSchScpParams[] EMPTY_ARRAY = new GenSchScpParams[0];

    // --------------------------------------
    // Constructors
    // --------------------------------------

    public GenSchScpParams() {
        super();
        // -1 marks a job or company id that has not been set, and the strings start empty rather
        // than null.
        m_jobId = -1;
        m_companyId = -1;
        m_paramName = "";
        m_paramValue = "";
    }

    public GenSchScpParams(int jobId, int companyId, String paramName, String paramValue) {
        super();
        m_jobId = -1;
        m_companyId = -1;
        m_paramName = "";
        m_paramValue = "";

        m_jobId = jobId;
        m_companyId = companyId;
        // A null name or value becomes "" before the length check, so this constructor never
        // stores null; the setters pass their argument on as given.
        m_paramName = StringUtils.checkStringLength(paramName != null ? paramName : "", 100);
        m_paramValue = StringUtils.checkStringLength(paramValue != null ? paramValue : "", 1000);
    }

    // --------------------------------------
    // Getters and Setters
    // --------------------------------------

    public int getJobId() {
        return m_jobId;
    }

    public void setJobId(int jobId) {
        m_jobId = jobId;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    public String getParamName() {
        return m_paramName;
    }

    public void setParamName(String paramName) {
        // Uses the same limit of 100 as the constructor.
        m_paramName = StringUtils.checkStringLength(paramName, 100);
    }

    public String getParamValue() {
        return m_paramValue;
    }

    public void setParamValue(String paramValue) {
        m_paramValue = StringUtils.checkStringLength(paramValue, 1000);
    }

    // --------------------------------------
    // Other Methods
    // --------------------------------------

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // Prints one field per line between the '<==' and '==>' markers.
        buffer.append("<== object 'GenSchScpParams'\n");
        buffer.append("    m_jobId = '").append(m_jobId).append("'\n");
        buffer.append("    m_companyId = '").append(m_companyId).append("'\n");
        buffer.append("    m_paramName = '").append(m_paramName).append("'\n");
        buffer.append("    m_paramValue = '").append(m_paramValue).append("'\n");
        buffer.append("==>\n");
        return buffer.toString();
    }

    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the four fields as they are, so the copy shares the same String
        // instances, which cannot change.
        return super.clone();
    }

    // define members
    protected int m_jobId;
    protected int m_companyId;
    protected String m_paramName;
    protected String m_paramValue;

}
