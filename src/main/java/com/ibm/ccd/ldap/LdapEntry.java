package com.ibm.ccd.ldap;

import com.ibm.ccd.ldap.parser.LdapFormatter;

import java.util.ArrayList;

/**
 * An LdapEntry represents an ordered collection of LdapAttributes and the
 * distinguished name for the entry.
 */ 
public class LdapEntry implements ILdapObject
{
	private LdapAttribute m_distinguished_name;
    private ArrayList m_attribute_collection = new ArrayList();
    private ArrayList m_objectclasses = new ArrayList();
    private LdapOperation m_operation = null;

	public LdapEntry()
        {}


	public LdapAttribute getDistinguishedName() { return m_distinguished_name; }	
	public void setDistinguishedName(LdapAttribute
        distinguished_name) 
        { m_distinguished_name = distinguished_name; }

	public void addAttribute(LdapAttribute attribute) 
        { m_attribute_collection.add(attribute); }
	/**
	 * Returns the live list, so changes made by callers also change this entry.
	 */
	public ArrayList getAttributes()
        { return m_attribute_collection; }


    public void addObjectClass(LdapObjectclass objectclass)
        { m_objectclasses.add(objectclass); }
    public ArrayList getObjectclasses()
        { return m_objectclasses; }


	public LdapOperation getOperation() { return m_operation; }	
	public void setOperation(LdapOperation operation) 
        { m_operation = operation; }
	

    /**
     * Convert an LDAP Entry into a String representation according to the 
     * given formatter.
     *
     * @param LdapFormatter f - the Formatter to format with.
     * @return String - the formatted String representation of an LDAP Entry 
     */
    public String formatFor(LdapFormatter f)
    {
        return f.format(this);
    }

	/**
	 * A null distinguished name or operation is printed as "null".
	 */
	public String toString()
    {
        return LdapEntry.class.getName() + "[" + m_distinguished_name 
            + " " + m_attribute_collection.toString() + 
            m_objectclasses.toString() +
            m_operation + "]";
    }

}
