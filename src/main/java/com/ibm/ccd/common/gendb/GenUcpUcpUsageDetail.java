/*
 * Holds one usage record (a company id, a usage name, a time and a count) as a mutable, cloneable
 * value object. Only the name is checked on the way in: the four-argument constructor and
 * setUsageName both run it through StringUtils.checkStringLength with a limit of 100. The id, time
 * and count are stored as given. toString renders every field in a bracketed debug form.
 */
package com.ibm.ccd.common.gendb;

public class GenUcpUcpUsageDetail implements java.lang.Cloneable{
    
    public GenUcpUcpUsageDetail (
    ) {
    	m_companyId = -1;
	 m_usageName = "";
	 m_usageTime = null;
	 m_usageCount = -1;
    }
    
    public GenUcpUcpUsageDetail (
        int companyId, String usageName, java.util.Date usageTime, int usageCount
    ) { 
    	// These defaults are all overwritten by the assignments below. The only argument that is
    	// changed is a null usageName, which becomes "" before its length check.
    	m_companyId = -1;
	 m_usageName = "";
	 m_usageTime = null;
	 m_usageCount = -1;
        m_companyId = companyId;
        if (usageName == null) {
         usageName = "";
        }
        m_usageName = com.ibm.ccd.common.util.StringUtils.checkStringLength(usageName, 100);
	 // The Date is stored by reference, so later changes to the caller's Date object show through
	 // getUsageTime.
	 m_usageTime = usageTime;
        m_usageCount = usageCount;
    }
    
    public int getCompanyId() {
        return m_companyId;
    }
    
    public void setCompanyId (
        int companyId
    ) {
        m_companyId = companyId;
    }

    public String getUsageName() {
        return m_usageName;
    }
    
    public void setUsageName (
        String usageName
    ) {
        m_usageName = com.ibm.ccd.common.util.StringUtils.checkStringLength(usageName, 100);
    }

    public java.util.Date getUsageTime() {
        return m_usageTime;
    }
    
    public void setUsageTime (
        java.util.Date usageTime
    ) {
        m_usageTime = usageTime;
    }

    public int getUsageCount() {
        return m_usageCount;
    }
    
    public void setUsageCount (
        int usageCount
    ) {
        m_usageCount = usageCount;
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("<== object 'GenUcpUcpUsageDetail'\n");
        result.append("    m_companyId = '").append(m_companyId).append("'\n");
        result.append("    m_usageName = '").append(m_usageName).append("'\n");
        // A null m_usageTime is printed as the text null by StringBuffer.append.
        result.append("    m_usageTime = '").append(m_usageTime).append("'\n");
        result.append("    m_usageCount = '").append(m_usageCount).append("'\n");
        result.append("==>\n");
        return result.toString();
    }
    
    public Object clone() throws java.lang.CloneNotSupportedException {
        Object clone = null;
        try {
            // Object.clone copies the fields one by one, so a clone and its original share the
            // same Date instance for m_usageTime.
            clone = super.clone();
        } catch (Exception exception ) {
            throw exception;
        }
        return clone;
    }
    
    public static final GenUcpUcpUsageDetail[] EMPTY_ARRAY = new GenUcpUcpUsageDetail[0];
    
    protected int m_companyId;
    protected String m_usageName;
    protected java.util.Date m_usageTime;
    protected int m_usageCount;
}
