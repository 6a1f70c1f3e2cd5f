package com.ibm.ccd.common.gendb;

/**
 * This is the JAVA bean representing values in table 'torg_com_category_org_map'.
 */
public class GenOrgComCategoryOrgMap implements Cloneable {

    /**
     * This is empty array.
     */
    public static final GenOrgComCategoryOrgMap[] EMPTY_ARRAY = new GenOrgComCategoryOrgMap[0];

    /**
     * This field is mapped to database column 'COM_COMPANY_ID' of a Java Type 'Integer'.
     */
    protected int m_companyId = -1;
    
    /**
     * This field is mapped to database column 'COM_CATEGORY_ID' of a Java Type 'Integer'.
     */
    protected int m_categoryId = -1;
    
    /**
     * This field is mapped to database column 'COM_CATEGORY_TREE_ID' of a Java Type 'Integer'.
     */
    protected int m_categoryTreeId = -1;
    
    /**
     * This field is mapped to database column 'COM_ORGANIZATION_ID' of a Java Type 'Integer'.
     */
    protected int m_organizationId = -1;
    
    /**
     * This field is mapped to database column 'COM_ORGANIZATION_TREE_ID' of a Java Type 'Integer'.
     */
    protected int m_organizationTreeId = -1;
    
    /**
     * Default constructor.
     */
    public GenOrgComCategoryOrgMap() {
    }
    
    /**
     * Constructor.
     */
    public GenOrgComCategoryOrgMap(int companyId, int categoryId, int categoryTreeId, int organizationId, int organizationTreeId) {
        // All five ids are taken as given with no range check, so a caller may store -1 or any
        // other int; -1 is also the value a SQL NULL column is read back as.
        m_companyId = companyId;
        m_categoryId = categoryId;
        m_categoryTreeId = categoryTreeId;
        m_organizationId = organizationId;
        m_organizationTreeId = organizationTreeId;
    }

    /**
     * Returns mapped database column 'COM_COMPANY_ID' value of a Java Type 'Integer'.
     * @return com_company_id
     */
    public int getCompanyId() { 
        // Returns -1 when the id was never set or the column was NULL when read through the table
        // class.
        return m_companyId;
    }
    
    /**
     * Sets mapped database column 'COM_COMPANY_ID' value of a Java Type 'Integer'.
     * @param companyId field value
     */
    public void setCompanyId(int companyId) { 
        // No check is made here; the value is written as is by the table class insert.
        m_companyId = companyId;
    }
    
    /**
     * Returns mapped database column 'COM_CATEGORY_ID' value of a Java Type 'Integer'.
     * @return com_category_id
     */
    public int getCategoryId() { 
        return m_categoryId;
    }
    
    /**
     * Sets mapped database column 'COM_CATEGORY_ID' value of a Java Type 'Integer'.
     * @param categoryId field value
     */
    public void setCategoryId(int categoryId) { 
        m_categoryId = categoryId;
    }
    
    /**
     * Returns mapped database column 'COM_CATEGORY_TREE_ID' value of a Java Type 'Integer'.
     * @return com_category_tree_id
     */
    public int getCategoryTreeId() { 
        return m_categoryTreeId;
    }
    
    /**
     * Sets mapped database column 'COM_CATEGORY_TREE_ID' value of a Java Type 'Integer'.
     * @param categoryTreeId field value
     */
    public void setCategoryTreeId(int categoryTreeId) { 
        m_categoryTreeId = categoryTreeId;
    }
    
    /**
     * Returns mapped database column 'COM_ORGANIZATION_ID' value of a Java Type 'Integer'.
     * @return com_organization_id
     */
    public int getOrganizationId() { 
        return m_organizationId;
    }
    
    /**
     * Sets mapped database column 'COM_ORGANIZATION_ID' value of a Java Type 'Integer'.
     * @param organizationId field value
     */
    public void setOrganizationId(int organizationId) { 
        m_organizationId = organizationId;
    }
    
    /**
     * Returns mapped database column 'COM_ORGANIZATION_TREE_ID' value of a Java Type 'Integer'.
     * @return com_organization_tree_id
     */
    public int getOrganizationTreeId() { 
        return m_organizationTreeId;
    }
    
    /**
     * Sets mapped database column 'COM_ORGANIZATION_TREE_ID' value of a Java Type 'Integer'.
     * @param organizationTreeId field value
     */
    public void setOrganizationTreeId(int organizationTreeId) { 
        m_organizationTreeId = organizationTreeId;
    }
    
    /**
     * Returns string description of this object.
     * @return string representation of object values.
     */
    public String toString() { 
        // The output spans several lines and quotes every value, so a logged -1 shows up as '-1'.
        return  "<== object 'GenOrgComCategoryOrgMap'\n" + 
                "    m_companyId = '" + m_companyId + "'\n" + 
                "    m_categoryId = '" + m_categoryId + "'\n" + 
                "    m_categoryTreeId = '" + m_categoryTreeId + "'\n" + 
                "    m_organizationId = '" + m_organizationId + "'\n" + 
                "    m_organizationTreeId = '" + m_organizationTreeId + "'\n" + 
                "==>\n";
    }

    /**
     *  Simple clone operation.
     *  
     *  @return cloned object.
     */
    public Object clone() throws CloneNotSupportedException 
    {
        // Every field is a primitive int, so the shallow copy from Object.clone gives a fully
        // independent bean; since the class implements Cloneable the declared exception is not
        // thrown here.
        return super.clone();
    }
}
