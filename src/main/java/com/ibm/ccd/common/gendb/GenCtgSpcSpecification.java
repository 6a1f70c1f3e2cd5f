package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * <p>This class contains the data for information from the tctg_spc_specification table.</p>
 *
 */
public class GenCtgSpcSpecification implements Cloneable
{
    /** A zero-length array of this object. */
    public static final GenCtgSpcSpecification[] EMPTY_ARRAY = new GenCtgSpcSpecification[0];
    /** Value of spc_company_id. */
    protected int m_companyId = -1;
    /** Value of spc_id. */
    protected int m_id = -1;
    /** Value of spc_name. */
    protected String m_name = "";
    /** Value of spc_xml. */
    protected String m_xml = "";
    
    /**
     * <p>Constructor.</p>
     */
    public GenCtgSpcSpecification()
    {
    }
    
    /**
     * <p>Constructor. Null strings are stored as empty strings.</p>
     */
    public GenCtgSpcSpecification( int companyId,
                                   int id,
                                   String name,
                                   String xml )
    {
        // As in the attribute class, -1 field defaults apply only to the no-argument constructor.
        this.m_companyId = companyId;
        this.m_id = id;
        // A null name becomes "" before the check; the 100 limit is for spc_name.
        this.m_name = StringUtils.checkStringLength((null == name ? "" : name), 100); 
        // spc_xml is held to 3000 characters, so longer XML depends on what checkStringLength does
        // with it.
        this.m_xml = StringUtils.checkStringLength((null == xml ? "" : xml), 3000); 
    }
    
    /**
     * <p>Returns value of spc_company_id.</p>
     *
     * @return Value of spc_company_id.
     */
    public int getCompanyId()
    {
        return this.m_companyId;
    }
    
    /**
     * <p>Sets the value of spc_company_id.</p>
     *
     * @param companyId New value for spc_company_id.
     */
    public void setCompanyId( int companyId )
    {
        this.m_companyId = companyId;
    }
    
    /**
     * <p>Returns value of spc_id.</p>
     *
     * @return Value of spc_id.
     */
    public int getId()
    {
        return this.m_id;
    }
    
    /**
     * <p>Sets the value of spc_id.</p>
     *
     * @param id New value for spc_id.
     */
    public void setId( int id )
    {
        this.m_id = id;
    }
    
    /**
     * <p>Returns value of spc_name.</p>
     *
     * @return Value of spc_name.
     */
    public String getName()
    {
        return this.m_name;
    }
    
    /**
     * <p>Sets the value of spc_name.</p>
     *
     * @param name New value for spc_name.
     */
    public void setName( String name )
    {
        // No null-to-empty mapping is applied here, unlike the constructor.
        this.m_name = StringUtils.checkStringLength(name, 100);
    }
    
    /**
     * <p>Returns value of spc_xml.</p>
     *
     * @return Value of spc_xml.
     */
    public String getXml()
    {
        return this.m_xml;
    }
    
    /**
     * <p>Sets the value of spc_xml.</p>
     *
     * @param xml New value for spc_xml.
     */
    public void setXml( String xml )
    {
        // This uses the same 3000 limit as the constructor, and null is passed straight through to
        // checkStringLength.
        this.m_xml = StringUtils.checkStringLength(xml, 3000);
    }
    
    /**
     * <p>Creates a displayable representation of this GenCtgSpcSpecification object.</p>
     *
     * @return A printable representation of this object.
     */
    public String toString()
    {
        // The full XML is included in the text without escaping.
        return "<== object 'GenCtgSpcSpecification'\n"
             + "    m_companyId = '" + this.m_companyId + "'\n"
             + "    m_id = '" + this.m_id + "'\n"
             + "    m_name = '" + this.m_name + "'\n"
             + "    m_xml = '" + this.m_xml + "'\n"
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
         // The fields are ints and Strings, so the shallow copy cannot share any mutable state.
         return super.clone();
    }
}
