package com.ibm.ccd.ldap;

import com.ibm.ccd.ldap.parser.LdapFormatter;

import java.util.ArrayList;

/**
 * An LdapEntrySet represents an ordered LDAP entries.
  * 
 */ 
public class LdapEntrySet implements ILdapObject 
{

    private ArrayList m_entries = new ArrayList();

    /**
     * Construct an empty LdapEntrySet.
     */
    public LdapEntrySet()
    {
    }
 
    
    /**
     * Add an LdapEntry to this set of entries.
     *
     * @param LdapEntry entry - LdapEntry to be added to the set.
     */
    public void addEntry(LdapEntry entry)
    {
        m_entries.add(entry);
    }
   
    
    /**
     * Obtain a list of LdapEntries, presented in the order they were added.
     *
     * @return ArrayList - the entries of this set.
     */
    public ArrayList getEntries()
    {
        return m_entries;
    }

    /**
     * Obtain the number of entries contained in this set.
     * 
     * @return int - the number of entries contained in this set.
     */
    public int size()
    {
        return m_entries.size();
    }


    /**
     * Convert an LDAP Entry Set into a String representation according to the 
     * given formatter.
     *
     * @param LdapFormatter f - the Formatter to format with.
     * @return String - the formatted String representation of an LDAP Entry 
     *                  Set.
     */
    public String formatFor(LdapFormatter f)
    {
        return f.format(this);
    }

	/**
	 * Prints only the entry count, not the entries.
	 */
	public String toString()
    {
        return LdapEntrySet.class.getName() + "[" + size() + "]";
    }
}
