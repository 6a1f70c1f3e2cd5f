package com.ibm.ccd.ldap;

import com.ibm.ccd.ldap.parser.LdapFormatter;

/**
 * An LdapObjectclass is an object that is used to represent an LDAP
 * object class name.
 */ 
public class LdapObjectclass implements ILdapObject
{
    private String m_className = null;

	public LdapObjectclass(String className)
        { m_className = className; }
                
    public String getClassName() { return m_className; }

    /**
     * Convert an LDAP Objectclass into a String representation according to 
     * the given formatter.
     *
     * @param LdapFormatter f - the Formatter to format with.
     * @return String - the formatted String representation of an LDAP 
     *                  Objectclass.
     */
    public String formatFor(LdapFormatter f)
    {
        return f.format(this);
    }

	/**
	 * Throws NullPointerException if constructed with a null class name.
	 */
	public String toString()
    {
        return LdapObjectclass.class.getName() + "[" + 
            m_className.toString() + "]";
    }
}
