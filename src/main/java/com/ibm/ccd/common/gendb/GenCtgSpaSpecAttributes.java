package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * <p>This class contains the data for information from the tctg_spa_spec_attributes table.</p>
 *
 *
 */
public class GenCtgSpaSpecAttributes implements Cloneable
{
    /** A zero-length array of this object. */
    public static final GenCtgSpaSpecAttributes[] EMPTY_ARRAY = new GenCtgSpaSpecAttributes[0];
    /** Value of spa_company_id. */
    protected int m_companyId = -1;
    /** Value of spa_spec_id. */
    protected int m_specId = -1;
    /** Value of spa_name. */
    protected String m_name = "";
    /** Value of spa_value. */
    protected String m_value = "";
    /** Value of spa_order. */
    protected int m_order = -1;
    /** Value of spa_version_id. */
    protected int m_versionId = -1;
    /** Value of spa_next_version_id. */
    protected int m_nextVersionId = -1;
    
    /**
     * <p>Constructor.</p>
     */
    public GenCtgSpaSpecAttributes()
    {
    }
    
    /**
     * <p>Constructor. Null strings are stored as empty strings.</p>
     */
    public GenCtgSpaSpecAttributes( int companyId,
                                    int specId,
                                    String name,
                                    String value,
                                    int order,
                                    int versionId,
                                    int nextVersionId )
    {
        // Constructor arguments are stored as given; the getters never map -1 to anything else, so
        // -1 is only a convention for an unset value shared with the field defaults.
        this.m_companyId = companyId;
        this.m_specId = specId;
        // A null name becomes "" before the length check, so a null name never reaches
        // checkStringLength here. The limit of 100 matches the varchar(100) declared for spa_name
        // in the table DDL.
        this.m_name = StringUtils.checkStringLength((null == name ? "" : name), 100); 
        // The 3000 limit matches the varchar(3000) declared for spa_value. A null value is stored
        // as "" so getValue never returns null for an object built this way.
        this.m_value = StringUtils.checkStringLength((null == value ? "" : value), 3000); 
        this.m_order = order;
        this.m_versionId = versionId;
        this.m_nextVersionId = nextVersionId;
    }
    
    /**
     * <p>Returns value of spa_company_id.</p>
     *
     * @return Value of spa_company_id.
     */
    public int getCompanyId()
    {
        return this.m_companyId;
    }
    
    /**
     * <p>Sets the value of spa_company_id.</p>
     *
     * @param companyId New value for spa_company_id.
     */
    public void setCompanyId( int companyId )
    {
        this.m_companyId = companyId;
    }
    
    /**
     * <p>Returns value of spa_spec_id.</p>
     *
     * @return Value of spa_spec_id.
     */
    public int getSpecId()
    {
        return this.m_specId;
    }
    
    /**
     * <p>Sets the value of spa_spec_id.</p>
     *
     * @param specId New value for spa_spec_id.
     */
    public void setSpecId( int specId )
    {
        this.m_specId = specId;
    }
    
    /**
     * <p>Returns value of spa_name.</p>
     *
     * @return Value of spa_name.
     */
    public String getName()
    {
        return this.m_name;
    }
    
    /**
     * <p>Sets the value of spa_name.</p>
     *
     * @param name New value for spa_name.
     */
    public void setName( String name )
    {
        // Unlike the constructor, this setter passes null straight to checkStringLength, so what a
        // null name becomes depends on that method, not on this class.
        this.m_name = StringUtils.checkStringLength(name, 100);
    }
    
    /**
     * <p>Returns value of spa_value.</p>
     *
     * @return Value of spa_value.
     */
    public String getValue()
    {
        return this.m_value;
    }
    
    /**
     * <p>Sets the value of spa_value.</p>
     *
     * @param value New value for spa_value.
     */
    public void setValue( String value )
    {
        // As with setName, no null-to-empty mapping is applied here, so getValue may behave
        // differently after setValue(null) than after construction with null.
        this.m_value = StringUtils.checkStringLength(value, 3000);
    }
    
    /**
     * <p>Returns value of spa_order.</p>
     *
     * @return Value of spa_order.
     */
    public int getOrder()
    {
        return this.m_order;
    }
    
    /**
     * <p>Sets the value of spa_order.</p>
     *
     * @param order New value for spa_order.
     */
    public void setOrder( int order )
    {
        this.m_order = order;
    }
    
    /**
     * <p>Returns value of spa_version_id.</p>
     *
     * @return Value of spa_version_id.
     */
    public int getVersionId()
    {
        return this.m_versionId;
    }
    
    /**
     * <p>Sets the value of spa_version_id.</p>
     *
     * @param versionId New value for spa_version_id.
     */
    public void setVersionId( int versionId )
    {
        this.m_versionId = versionId;
    }
    
    /**
     * <p>Returns value of spa_next_version_id.</p>
     *
     * @return Value of spa_next_version_id.
     */
    public int getNextVersionId()
    {
        return this.m_nextVersionId;
    }
    
    /**
     * <p>Sets the value of spa_next_version_id.</p>
     *
     * @param nextVersionId New value for spa_next_version_id.
     */
    public void setNextVersionId( int nextVersionId )
    {
        this.m_nextVersionId = nextVersionId;
    }
    
    /**
     * <p>Creates a displayable representation of this GenCtgSpaSpecAttributes object.</p>
     *
     * @return A printable representation of this object.
     */
    public String toString()
    {
        // Every field value goes into the text unescaped, so a 3000-character value makes the
        // output just as long.
        return "<== object 'GenCtgSpaSpecAttributes'\n"
             + "    m_companyId = '" + this.m_companyId + "'\n"
             + "    m_specId = '" + this.m_specId + "'\n"
             + "    m_name = '" + this.m_name + "'\n"
             + "    m_value = '" + this.m_value + "'\n"
             + "    m_order = '" + this.m_order + "'\n"
             + "    m_versionId = '" + this.m_versionId + "'\n"
             + "    m_nextVersionId = '" + this.m_nextVersionId + "'\n"
             + "==>\n";
    }
    
    /**
     * <p>Allows this to be cloned.</p>
     * 
     * @return A shallow copy of this object.
     * @throws CloneNotSupportedException Should not be thrown, since this class is Cloneable.
     */
    public Object clone() throws CloneNotSupportedException 
    {
         // Every field is an int or a String, so the shallow copy shares only String references,
         // and those cannot be altered in place.
         return super.clone();
    }
}
