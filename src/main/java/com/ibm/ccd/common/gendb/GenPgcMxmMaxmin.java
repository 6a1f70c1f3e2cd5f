/*
 * Holds a company id, user id, instance id and maximized value as a mutable integer record with
 * getters, setters, a text dump and a copy.
 */
package com.ibm.ccd.common.gendb;

public class GenPgcMxmMaxmin implements Cloneable {
    /**
     * A zero-length array cannot be altered, so this one instance can be shared for any empty
     * result.
     */
    public static final GenPgcMxmMaxmin[] EMPTY_ARRAY = new GenPgcMxmMaxmin[0];
    protected int m_companyId;
    protected int m_userId;
    protected int m_instanceId;
    protected int m_maximized;

    /**
     * Fields start at -1 rather than Java's default 0.
     */
    public GenPgcMxmMaxmin() {
        m_companyId = -1;
        m_userId = -1;
        m_instanceId = -1;
        m_maximized = -1;
    }

    public GenPgcMxmMaxmin(int CompanyId, int UserId, int InstanceId,
                           int Maximized) {
        m_companyId = CompanyId;
        m_userId = UserId;
        m_instanceId = InstanceId;
        m_maximized = Maximized;
    }

    public int getCompanyId() {
        return m_companyId;
    }

    public void setCompanyId(int value) {
        m_companyId = value;
    }

    public int getUserId() {
        return m_userId;
    }

    public void setUserId(int value) {
        m_userId = value;
    }

    public int getInstanceId() {
        return m_instanceId;
    }

    public void setInstanceId(int value) {
        m_instanceId = value;
    }

    public int getMaximized() {
        return m_maximized;
    }

    public void setMaximized(int value) {
        m_maximized = value;
    }

    /**
     * Each field prints on its own indented line with its value quoted, e.g. companyId 3 gives
     * m_companyId = '3', between opening and closing marker lines.
     */
    public String toString() {
        StringBuilder strVal = new StringBuilder("<== object 'GenPgcMxmMaxmin'\n");

        strVal.append("    m_companyId = '").append(m_companyId).append("'\n");
        strVal.append("    m_userId = '").append(m_userId).append("'\n");
        strVal.append("    m_instanceId = '").append(m_instanceId).append("'\n");
        strVal.append("    m_maximized = '").append(m_maximized).append("'\n");
        strVal.append("==>\n");
        return strVal.toString();
    }

    /**
     * The inherited copy duplicates all four int fields, so setters on the clone leave the
     * original unchanged.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
