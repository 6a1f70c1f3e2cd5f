package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Value object holding billing information.
 */
public class GenBilBilBillingInfo implements Cloneable {

    /** An empty array of GenBilBilBillingInfo */
    public static final GenBilBilBillingInfo[] EMPTY_ARRAY = new GenBilBilBillingInfo[0];

    /** Cmp id */
    protected int       m_cmpId;

    /** Usage */
    protected String    m_usage;

    /** Rate */
    protected double    m_rate;

    public GenBilBilBillingInfo() {
        // A new instance starts with -1 for id and rate and an empty usage.
        m_cmpId = -1;
        m_usage = "";
        m_rate = -1;
    }

    /**
     * Full constructor.
     *
     * @param cmpId
     *        Cmp id
     * @param usage
     *        Usage, limited to 256 characters; null is stored as an empty string
     * @param rate
     *        Rate
     */
    public GenBilBilBillingInfo(int cmpId, String usage, double rate) {
        m_cmpId = -1;
        m_usage = "";
        m_rate = -1;
        m_cmpId = cmpId;
        // A null usage is turned into an empty string before the 256-character check, so this
        // constructor never hands null to checkStringLength.
        m_usage = StringUtils.checkStringLength(usage == null ? "" : usage, 256);
        m_rate = rate;
    }

    /**
     * Get the value of <code>cmpId</code>
     *
     * @return Cmp id
     */
    public int getCmpId() {
        return m_cmpId;
    }

    /**
     * Set the value of <code>cmpId</code>
     *
     * @param cmpId
     *        Cmp id
     */
    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }

    /**
     * Get the value of <code>usage</code>
     *
     * @return Usage
     */
    public String getUsage() {
        return m_usage;
    }

    /**
     * Set the value of <code>usage</code>
     *
     * @param usage
     *        Usage, limited to 256 characters
     */
    public void setUsage(String usage) {
        // Unlike the full constructor, the argument goes to checkStringLength unchanged, so a null
        // here is handled however that method handles null.
        m_usage = StringUtils.checkStringLength(usage, 256);
    }

    /**
     * Get the value of <code>rate</code>
     *
     * @return Rate
     */
    public double getRate() {
        return m_rate;
    }

    /**
     * Set the value of <code>rate</code>
     *
     * @param rate
     *        Rate
     */
    public void setRate(double rate) {
        m_rate = rate;
    }

    /**
     * Return an object report string
     */
    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("<== object 'GenBilBilBillingInfo'\n");
        buf.append("    m_cmpId = '");
        buf.append(m_cmpId);
        buf.append("'\n");
        buf.append("    m_usage = '");
        buf.append(m_usage);
        buf.append("'\n");
        buf.append("    m_rate = '");
        buf.append(m_rate);
        buf.append("'\n");
        buf.append("==>\n");
        return new String(buf);
    }

    /**
     * Create an exact copy of this value object.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone makes a field-by-field copy; every field is a primitive or an immutable
            // String, so the copy shares no mutable state with this object.
            return super.clone();
        }
        catch (Exception exc) {
            // this should never happen because we do implement Cloneable
            throw exc;
        }
    }
}
