package com.ibm.ccd.ldap.parser;

import com.ibm.ccd.ldap.LdapAttribute;
import com.ibm.ccd.ldap.LdapEntry;
import com.ibm.ccd.ldap.LdapEntrySet;
import com.ibm.ccd.ldap.LdapObjectclass;
import com.ibm.ccd.ldap.LdapOperation;

/**
 * Provides a template by which to format a parsed <code>LdapEntrySet</code>.
 * 
 * @see LdapEntrySet
 * @see LdapEntry
 * @see LdapAttribute
 * @see LdapObjectclass
 * @see LdapOperation
 * @see LDIFFormatter
 *
 */
public abstract class LdapFormatter {

	/**
	 * Constructs a new <code>LdapFormatter</code>.
	 */
	public LdapFormatter() {
		
	}

	/**
	 * Formats the specified parsed <code>LdapEntrySet</code>.
	 * 
	 * @param entries
	 * 		the <code>LdapEntrySet</code> to be formatted
	 * @return
	 * 		<code>entries</code> formatted
	 */
	public abstract String format(LdapEntrySet entries);
	
	/**
	 * Formats the specified parsed <code>LdapEntry</code>.
	 * 
	 * @param entry
	 * 		the <code>LdapEntry</code> to be formatted
	 * @return
	 * 		<code>entry</code> formatted
	 */
	public abstract String format(LdapEntry entry);
	
	/**
	 * Formats the specified parsed <code>LdapAttribute</code>.
	 * 
	 * @param attribute
	 * 		the <code>LdapAttribute</code> to be formatted
	 * @return
	 * 		<code>attribute</code> formatted
	 */
	public abstract String format(LdapAttribute attribute);
	
	/**
	 * Formats the specified parsed <code>LdapObjectclass</code>.
	 * 
	 * @param objClass
	 * 		the <code>LdapObjectclass</code> to be formatted
	 * @return
	 * 		<code>objClass</code> formatted
	 */
	public abstract String format(LdapObjectclass objClass);
	
	/**
	 * Formats the specified parsed <code>LdapOperation</code>.
	 * 
	 * @param operation
	 * 		the <code>LdapOperation</code> to be formatted
	 * @return
	 * 		<code>operation</code> formatted
	 */
	public abstract String format(LdapOperation operation);
	
}
