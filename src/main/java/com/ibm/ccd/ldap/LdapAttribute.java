package com.ibm.ccd.ldap;

import com.ibm.ccd.ldap.parser.LdapFormatter;

/**
 * An LdapAttribute represents an LDAP attribute.
 */ 
public class LdapAttribute implements ILdapObject
{

    private String m_attribute_name = null;
    private Object m_attribute_value = null;
    private boolean m_attribute_isBinary = false;
    private boolean m_attribute_isExternal = false;
    /**
     * Construct an LdapAttribute given attribute name, value, 
     * and whether the value is binary or a external URI.
     *
     * @param attribute_name - the attribute name of this ldap attribute.
     * @param attribute_value - the attribute value of this ldap attribute.
     * @param binary - indicator of whether this ldap attribute represents 
     *                 binary data.
     * @param external - indicator of whether this ldap attribute represents
     *                   an external URI.
     */
    public LdapAttribute(String attribute_name, Object attribute_value,
            boolean binary, boolean external)
        {
        m_attribute_name = attribute_name;
        m_attribute_value = attribute_value;
        m_attribute_isBinary = binary;
        m_attribute_isExternal = external;
    }

    /**
     * Empty entry point.
     *
     * @param String[] args - the command line arguments (not used here).
     */
    public static void main(String[] args)
        {
    }
    public boolean isBinary() 
        {
        return m_attribute_isBinary;
    }
    public boolean isExternal() 
        {
        return m_attribute_isExternal;
    }
    public String getAttributeType()
        {
        return m_attribute_name;
    }
    public Object getAttributeValue()
        {
        return m_attribute_value;
    }
	/**
	 * Only the value is shown, not the attribute name or flags.
	 */
	public String toString()
    {
        return LdapAttribute.class.getName() + "[" + m_attribute_value + "]";
    }

    /**
     * Convert an LDAP Attribute into a String representation according to the 
     * given formatter.
     *
     * @param LdapFormatter f - the Formatter to format with.
     * @return String - the formatted String representation of an LDAP Attribute 
     */
    public String formatFor(LdapFormatter f)
    {
        return f.format(this);
    }
}
