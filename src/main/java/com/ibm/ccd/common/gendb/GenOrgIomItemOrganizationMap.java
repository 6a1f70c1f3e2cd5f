package com.ibm.ccd.common.gendb;

/**
 * This is the JAVA bean representing values in table 'torg_iom_item_organization_map'.
 */
public class GenOrgIomItemOrganizationMap implements Cloneable {

    /**
     * This is empty array.
     */
    public static final GenOrgIomItemOrganizationMap[] EMPTY_ARRAY = new GenOrgIomItemOrganizationMap[0];

    /**
     * This field is mapped to database column 'IOM_COMPANY_ID' of a Java Type 'Integer'.
     */
    protected int m_companyId = -1;
    
    /**
     * This field is mapped to database column 'IOM_ITEM_ID' of a Java Type 'Integer'.
     */
    protected int m_itemId = -1;
    
    /**
     * This field is mapped to database column 'IOM_CATALOG_ID' of a Java Type 'Integer'.
     */
    protected int m_catalogId = -1;
    
    /**
     * This field is mapped to database column 'IOM_ORGANIZATION_ID' of a Java Type 'Integer'.
     */
    protected int m_organizationId = -1;
    
    /**
     * This field is mapped to database column 'IOM_ORGANIZATION_TREE_ID' of a Java Type 'Integer'.
     */
    protected int m_organizationTreeId = -1;
    
    /**
     * Default constructor.
     */
    public GenOrgIomItemOrganizationMap() {
    }
    
    /**
     * Constructor.
     */
    public GenOrgIomItemOrganizationMap(int companyId, int itemId, int catalogId, int organizationId, int organizationTreeId) {
        // All five ids are stored as given with no range check, so -1 and any other int are
        // accepted.
        m_companyId = companyId;
        m_itemId = itemId;
        m_catalogId = catalogId;
        m_organizationId = organizationId;
        m_organizationTreeId = organizationTreeId;
    }

    /**
     * Returns mapped database column 'IOM_COMPANY_ID' value of a Java Type 'Integer'.
     * @return iom_company_id
     */
    public int getCompanyId() { 
        // Returns -1 when the value was never set through the constructor or a setter.
        return m_companyId;
    }
    
    /**
     * Sets mapped database column 'IOM_COMPANY_ID' value of a Java Type 'Integer'.
     * @param companyId field value
     */
    public void setCompanyId(int companyId) { 
        // No validation is done, so the same value can be set again and a negative value is
        // accepted.
        m_companyId = companyId;
    }
    
    /**
     * Returns mapped database column 'IOM_ITEM_ID' value of a Java Type 'Integer'.
     * @return iom_item_id
     */
    public int getItemId() { 
        return m_itemId;
    }
    
    /**
     * Sets mapped database column 'IOM_ITEM_ID' value of a Java Type 'Integer'.
     * @param itemId field value
     */
    public void setItemId(int itemId) { 
        m_itemId = itemId;
    }
    
    /**
     * Returns mapped database column 'IOM_CATALOG_ID' value of a Java Type 'Integer'.
     * @return iom_catalog_id
     */
    public int getCatalogId() { 
        return m_catalogId;
    }
    
    /**
     * Sets mapped database column 'IOM_CATALOG_ID' value of a Java Type 'Integer'.
     * @param catalogId field value
     */
    public void setCatalogId(int catalogId) { 
        m_catalogId = catalogId;
    }
    
    /**
     * Returns mapped database column 'IOM_ORGANIZATION_ID' value of a Java Type 'Integer'.
     * @return iom_organization_id
     */
    public int getOrganizationId() { 
        return m_organizationId;
    }
    
    /**
     * Sets mapped database column 'IOM_ORGANIZATION_ID' value of a Java Type 'Integer'.
     * @param organizationId field value
     */
    public void setOrganizationId(int organizationId) { 
        m_organizationId = organizationId;
    }
    
    /**
     * Returns mapped database column 'IOM_ORGANIZATION_TREE_ID' value of a Java Type 'Integer'.
     * @return iom_organization_tree_id
     */
    public int getOrganizationTreeId() { 
        return m_organizationTreeId;
    }
    
    /**
     * Sets mapped database column 'IOM_ORGANIZATION_TREE_ID' value of a Java Type 'Integer'.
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
        // Each value is printed on its own line and put in quotes, so a default -1 shows up as
        // '-1'.
        return  "<== object 'GenOrgIomItemOrganizationMap'\n" + 
                "    m_companyId = '" + m_companyId + "'\n" + 
                "    m_itemId = '" + m_itemId + "'\n" + 
                "    m_catalogId = '" + m_catalogId + "'\n" + 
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
