/*
 * Holds one row of role attribute data (company and role ids, an attribute name and value, and a
 * row order), with a get/set pair for each field and a multi-line text dump. Ids and row order
 * start at -1 and strings at "" until they are set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * GenSecRatRoleAttributes.java
 *
 * This is the data holding object for the 'tsec_rat_role_attributes' table.
 */

public class GenSecRatRoleAttributes implements Cloneable
{
    /**
     * Shared zero-length array, so callers need not allocate a new empty result.
     */
    public static final GenSecRatRoleAttributes[] EMPTY_ARRAY = new GenSecRatRoleAttributes[0];
	protected int						m_companyId		= -1;
	protected int						m_roleId		= -1;
	protected String					m_name			= "";
	protected String					m_attrValue		= "";
	protected int						m_rowOrder		= -1;

    public GenSecRatRoleAttributes ()
    {
    }

    /**
     * This constructor will initialize all columns except the row order.
     */
    public GenSecRatRoleAttributes (int p_companyId, int p_roleId, String p_name, String p_attrValue)
    {
        m_companyId = p_companyId;
        m_roleId    = p_roleId;
        // A null name becomes "" before the 100-character length check; m_rowOrder stays at -1.
        m_name      = StringUtils.checkStringLength((null == p_name ? "" : p_name), 100);
        m_attrValue = (null == p_attrValue ? "" : p_attrValue);
    }


// Property methods for 'Company Id'
    public int getCompanyId ()
    {
        return m_companyId;
    }

    public void setCompanyId (int p_companyId)
    {
        m_companyId = p_companyId;
    }


// Property methods for 'Role Id'
    public int getRoleId ()
    {
        return m_roleId;
    }

    public void setRoleId (int p_roleId)
    {
        m_roleId = p_roleId;
    }


// Property methods for 'Name'
    public String getName ()
    {
        return m_name;
    }

    public void setName (String p_name)
    {
        // Unlike the constructor, this passes a null name to checkStringLength unchanged.
        m_name = StringUtils.checkStringLength(p_name, 100);
    }


// Property methods for 'Attr Value'
    public String getAttrValue ()
    {
        return m_attrValue;
    }

    public void setAttrValue (String p_attrValue)
    {
        // This value gets no null replacement or length limit.
        m_attrValue = p_attrValue;
    }


// Property methods for 'Row Order'
    public int getRowOrder ()
    {
        return m_rowOrder;
    }

    public void setRowOrder (int p_rowOrder)
    {
        m_rowOrder = p_rowOrder;
    }


	public String toString ()
	{
	    // Puts each field on its own line, indented four spaces.
	    String						nl				= "\n    ";

		return "<== object 'GenSecRatRoleAttributes'" + nl +
                   "m_companyId = '" + m_companyId + "'" + nl +
                   "m_roleId = '" + m_roleId + "'" + nl +
                   "m_name = '" + m_name + "'" + nl +
                   "m_attrValue = '" + m_attrValue + "'" + nl +
                   "m_rowOrder = '" + m_rowOrder + "'\n" +
                   "==>\n";
	}

    public Object clone ()
            throws CloneNotSupportedException
    {
    	// Because the class implements Cloneable, Object.clone returns a field-by-field copy
    	// instead of throwing, and the copy shares the immutable String fields.
    	return super.clone();
    }

}
