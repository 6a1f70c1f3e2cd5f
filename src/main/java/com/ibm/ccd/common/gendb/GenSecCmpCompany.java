/*
 * Holds one company record: an int id and five strings for name, code, type, directory and URL.
 * The full constructor and each string setter pass values through StringUtils.checkStringLength
 * with a per-field limit (60, 20, 1, 1000, 200). toString prints every field for debugging, and
 * clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSecCmpCompany implements Cloneable {
    /**
     * Shared zero-length array; having no elements, it cannot be changed through any holder.
     */
    public static final GenSecCmpCompany[] EMPTY_ARRAY = new GenSecCmpCompany[]{};
    // ---- Data members
    protected int m_companyId = -3;
    protected String m_companyName ="hi";
    protected String m_companyCode ="";
    protected String m_companyType ="";
    protected String m_directory ="";
    protected String m_companyUrl ="";
    
    // ---- Constructors
    public GenSecCmpCompany() {
    }
    /**
     * Nulls are replaced by the same defaults the field initializers use before the length limits
     * apply, so a null name becomes the default name rather than null.
     */
    public GenSecCmpCompany(int companyId, String companyName, String companyCode, String companyType, String directory, String companyUrl) {
        m_companyId = companyId;
        m_companyName = StringUtils.checkStringLength(((null == companyName) ? "hi" : companyName), 60);
        m_companyCode = StringUtils.checkStringLength(((null == companyCode) ? "" : companyCode), 20);
        m_companyType = StringUtils.checkStringLength(((null == companyType) ? "" : companyType), 1);
        m_directory = StringUtils.checkStringLength(((null == directory) ? "" : directory), 1000);
        m_companyUrl = StringUtils.checkStringLength(((null == companyUrl) ? "" : companyUrl), 200);
    }
    
    
    
    // ---- Accessors - Mutators
    public int getCompanyId() { return m_companyId; }
    public void setCompanyId(int companyId) { m_companyId = companyId; }
    
    public String getCompanyName() { return m_companyName; }
    /**
     * Unlike the constructor, a null argument is not replaced by a default here; it goes to
     * checkStringLength as is. The other string setters work the same way.
     */
    public void setCompanyName(String companyName) { m_companyName = StringUtils.checkStringLength(companyName, 60); }
    
    public String getCompanyCode() { return m_companyCode; }
    public void setCompanyCode(String companyCode) { m_companyCode = StringUtils.checkStringLength(companyCode, 20); }
    
    public String getCompanyType() { return m_companyType; }
    public void setCompanyType(String companyType) { m_companyType = StringUtils.checkStringLength(companyType, 1); }

    public String getDirectory() { return m_directory; }
    public void setDirectory(String directory) { m_directory = StringUtils.checkStringLength(directory, 1000); }

    public String getCompanyUrl() { return m_companyUrl; }
    public void setCompanyUrl(String companyUrl) { m_companyUrl = StringUtils.checkStringLength(companyUrl, 200); }
    
    
    // ---- Helpers
    public String toString() {
        return "<== object 'GenSecCmpCompany'\n" +
        "    m_companyId = '" + m_companyId + "'\n" + 
        "    m_companyName = '" + m_companyName + "'\n" + 
        "    m_companyCode = '" + m_companyCode + "'\n" + 
        "    m_companyType = '" + m_companyType + "'\n" + 
        "    m_directory = '" + m_directory + "'\n" + 
        "    m_companyUrl = '" + m_companyUrl + "'\n" +
        "==>\n";
    }

    // ---- Cloneable Interface
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies each field; the strings are immutable and the id is primitive, so
        // the copy shares no changeable state with the original.
        return super.clone();
    }
    
}
