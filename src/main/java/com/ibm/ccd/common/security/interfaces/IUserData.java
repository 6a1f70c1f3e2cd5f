/*
 * Declares a user record: identity, login and password, contact and LDAP details, the user's own
 * company and a separate effective company, notification and log flags, organization links and a
 * validity flag. Callers fill a record through the setters and read it back through the getters.
 */
package com.ibm.ccd.common.security.interfaces;

import java.util.List;

public interface IUserData
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public boolean isNotificationOn(int flag);
	public int getLogFlag();
	public int getUserId();
	public String getUserEmail();
	public String getUserTitle();
	public String getUserPhone();
	public String getUserFax();
	public String getUserAddress(); //String of address lines
	public String getUsername();
	public String getPassword();
	public String getFirstName();
	public String getLastName();
	public int getCompanyId();
	public String getCompanyName();
	public String getCompanyCode();
	public String getCompanyDir();
	/**
	 * The effective company has its own id, name, code and directory, kept apart from the user's
	 * own company fields, so the two can differ.
	 */
	public int getEffCmpId();
	public String getLdapFlag();
	public String getEffCmpName();
	public String getEffCmpCode();
	public String getEffCompanyDir();
	public String getNotifyEmail();
	public String getLdapEntryDn();
	public String getLdapServerUrl();
	/**
	 * Get a list of the User's organization nodes and their category tree ids
	 * @param versionId the version id of the links read
	 * @return a List of int[] = { organization category id, category tree id }
	 */
	public List getOrganizationIdsAndTrees (int versionId);
	
	
	public void setUserId(int userId);
	public void setActive(String active);
	public void setLdapFlag(String ldapFlag);
	public void setUsername(String username);
	public void setPassword(String password);
	public void setFirstName(String firstName);
	public void setLastName(String lastName);
	public void setCompanyId(int companyId);
	public void setCompanyName(String companyName);
	public void setCompanyCode(String companyCode);
	public void setCompanyDir(String companyDir);
	public void setLogFlag(int logFlag);
	public void setUserEmail(String userEmail);
	public void setUserTitle(String userTitle);
	public  void setUserPhone(String userPhone);
	public void setUserFax(String userFax);
	public void setUserAddress(String userAdress);
	public void setNotifyEmail(String notifyEmail);
	public void setLdapEntryDn(String ldapEntryDn); 
	public void setLdapServerUrl(String ldapServerUrl);
	public void setEffCmpId(int effectiveCompanyId);
	public void setEffCmpName(String effCmpName);
	public void setEffCmpCode(String effCmpCode);
	/**
	 * Sets the directory that getEffCompanyDir reads back, although the two method names differ.
	 */
	public void setEffCmpDir(String effCmpDir);
	
	/**
	 * Validity is a plain flag written by setValid; nothing in this interface ties it to the other
	 * fields.
	 */
	public boolean isValid();
	public void setValid(boolean valid);
	/**
	 * Every object already has toString from Object, so this declaration adds no new requirement
	 * for implementers.
	 */
	public String toString();
}
