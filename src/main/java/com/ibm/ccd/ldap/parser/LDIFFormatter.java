package com.ibm.ccd.ldap.parser;

import com.ibm.ccd.ldap.LdapAttribute;
import com.ibm.ccd.ldap.LdapEntry;
import com.ibm.ccd.ldap.LdapEntrySet;
import com.ibm.ccd.ldap.LdapObjectclass;
import com.ibm.ccd.ldap.LdapOperation;

import java.util.ArrayList;

/**
 * Formats an <code>LdapEntrySet</code> in the standard LDIF format.
 *
 */
public class LDIFFormatter extends LdapFormatter {
	
	/**
	 * Uses the platform line separator, so output differs between operating systems.
	 */
	public static String newline = System.getProperty("line.separator");
	
	/**
	 * Constructs a new <code>LDIFFormatter</code>.
	 */
	public LDIFFormatter() {
		
	}
	
	/**
	 * Formats an <code>LdapEntrySet</code> in standard LDIF format.
	 * 
	 * @param entries
	 * 		the <code>LdapEntrySet</code> to format
	 * @return
	 * 		<code>entries</code> in standard LDIF format
	 */
	public String format(LdapEntrySet entries) {
		
		String output = "version: 1";
		
		ArrayList<LdapEntry> list = entries.getEntries();
		
		for (int i = 0; i < list.size(); i++) {
			output += newline + list.get(i).formatFor(this);
		}
		
		return output;
	}
	
	/**
	 * Formats a <code>LdapEntry</code> in standard LDIF format.
	 * 
	 * @param entry
	 * 		the <code>LdapEntry</code> to format
	 * @return
	 * 		<code>entry</code> in standard LDIF format
	 */
	public String format(LdapEntry entry) {
		
		// This leading newline plus the one added per entry in the set leaves a blank line before
		// every entry, which is how LDIF separates entries.
		String output = newline;
		
		output += entry.getDistinguishedName().formatFor(this);
		
		// The operation is optional; a change record's changetype and modification come right
		// after the dn.
		if (entry.getOperation() != null) {
			output += newline + entry.getOperation().formatFor(this);
		}
		
		ArrayList<LdapObjectclass> objClasses = entry.getObjectclasses();
		
		for (int i = 0; i < objClasses.size(); i++) {
			output += newline + objClasses.get(i).formatFor(this);
		}
		
		ArrayList<LdapAttribute> attributes = entry.getAttributes();
		
		for (int i = 0; i < attributes.size(); i++) {
			output += newline + attributes.get(i).formatFor(this);
		}
		
		// the attribute lines of a modification (add:, delete:, replace:) end with a "-" line
		if (entry.getOperation() != null && entry.getOperation().getDetails().size() > 0) {
			output += newline + "-";
		}
		
		return output;
	}
	
	/**
	 * Formats an <code>LdapAttribute</code> in standard LDIF format.
	 * 
	 * @param attribute
	 * 		the <code>LdapAttribute</code> to format
	 * @return
	 * 		<code>attribute</code> in standard LDIF format
	 */
	public String format(LdapAttribute attribute) {
		
		String separator = ": ";
		if (attribute.isBinary()) {
			separator = ":: ";
		}
		
		// Checked after the binary flag, so an attribute flagged both binary and external gets ":<
		// ".
		if (attribute.isExternal()) {
			separator = ":< ";
		}
		
		String output = attribute.getAttributeType() + separator + attribute.getAttributeValue();
		
		// Binary values stay unfolded on one line; external values are still folded.
		if (!attribute.isBinary()) {
			output = fold(output);
		}
		
		return output;
	}
	
	/**
	 * Formats an <code>LdapObjectclass</code> in standard LDIF format.
	 * 
	 * @param objClass
	 * 		the <code>LdapObjectclass</code> to format
	 * @return
	 * 		<code>objClass</code> in standard LDIF format
	 */
	public String format(LdapObjectclass objClass) {
		return "objectclass: " + objClass.getClassName();
	}
	
	/**
	 * Formats an <code>LdapOperation</code> in standard LDIF format.
	 * 
	 * @param operation
	 * 		the <code>LdapOperation</code> to format
	 * @return
	 * 		<code>operation</code> in standard LDIF format
	 */
	public String format(LdapOperation operation) {
		String output = "";
		
		String changeType = operation.getOperationType();
		
		if (changeType != null) {
			output += "changetype: " + changeType;
		}
		
		ArrayList<String> details = operation.getDetails();
		
		for (int i = 0; i < details.size(); i++) {
			output += newline + details.get(i);
		}
		
		String control = operation.getControl();
		
		if (control != null) {
			output += newline + "control: " + control;
		}
		
		return output;
	}
	
	/**
	 * Returns the result of folding an input `String' according to the LDIF specification.
	 * 
	 * @param input
	 * 		the `String' to be folded
	 * @return
	 * 		<code>input</code> folded
	 */
	private String fold(String input) {
		if (input.length() > 76) {
			
			String output = "";
			
			String remaining = input;
			
			while (remaining.length() > 76) {
				// Cuts 76 characters per line and starts each continuation line with one space,
				// which LDIF readers strip when rejoining; a 180-character line becomes pieces of
				// 76, 76 and 28.
				output += remaining.substring(0, 76) + newline + " ";
				remaining = remaining.substring(76);
			}
			
			output += remaining;
			
			return output;
		} else {
			return input;
		}
	}
	
}
