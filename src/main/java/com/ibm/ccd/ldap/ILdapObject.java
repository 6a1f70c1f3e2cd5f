package com.ibm.ccd.ldap;

import com.ibm.ccd.ldap.parser.LdapFormatter;

/**
 * A parsed LDAP object that an LdapFormatter can write out.
 */
public interface ILdapObject
{
    /**
     * Format this object with the given formatter.
     *
     * @param LdapFormatter f - the Formatter to format with.
     * @return String - the formatted String representation of this object.
     */
    public String formatFor(LdapFormatter f);
}
