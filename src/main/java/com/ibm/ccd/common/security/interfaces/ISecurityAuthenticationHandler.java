/*
 * Sign-in and user administration meet here: the validate overloads check a user name and password
 * within a company code, the populateSecurityContext overloads build an AustinContext from a
 * GenSecScuUser, and the other methods read or change one user, picked by its int id, or the
 * effective company. isValid, getUserData() and getUser take no user argument, so they answer for
 * a user the implementation holds, unlike the overloads that take an id. Validation, context
 * building, isValid and hasARole declare no checked exception, while the user-changing methods
 * throw AustinException.
 */
package com.ibm.ccd.common.security.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.content.interfaces.ICategory;

import java.util.List;
import javax.naming.ldap.InitialLdapContext;

/**
 * Validates users and fills the security context of the signed-in user; it also maintains users,
 * their passwords, profiles and effective company.
 */
public interface ISecurityAuthenticationHandler {

	public AustinContext populateSecurityContext(GenSecScuUser user);

	public AustinContext populateSecurityContext(GenSecScuUser user, InitialLdapContext ldapContext);

	/**
	 * The widest overload: besides the LDAP context it takes the role names as a raw List and the
	 * organization as an ICategory, which the shorter overloads do not supply.
	 */
	public AustinContext populateSecurityContext(GenSecScuUser user, List roleNames, InitialLdapContext ldapContext, ICategory organization);

	public boolean validate(String username, String password, String companyCode);

	/**
	 * Adds a flag, absent from the three-argument overload, saying whether the password is passed
	 * already encoded.
	 */
	public boolean validate(String username, String password, String companyCode, boolean bPasswordEncoded);

	public boolean isValid();

	public IUserData getUserData();

	public IUserData getUserData(int sUserId) throws AustinException;

	/**
	 * Like getUserData(int), with an effective company id passed in as well.
	 */
	public IUserData getUserData(int sUserId, int givenEffCmpId) throws AustinException;

	public boolean reallySetEffCmpId(int newCmpId) throws AustinException;

	public boolean setEffCmpUsingId(int newCmpId) throws AustinException;

	public boolean setEffCmpUsingCode(String newCmpCode) throws AustinException;

	/**
	 * The two reset methods differ only in whether the new password is passed encrypted;
	 * changePasswordForUser below takes the old password too.
	 */
	public int resetEncryptedPasswordForUser(int userId, String nPasswd) throws AustinException;

	public int resetPasswordForUser(int userId, String nPasswd) throws AustinException;

	public int setActiveForUser(int userId, String active) throws AustinException;

	public int setLdapFlag(int userId, String enabled) throws AustinException;

	public int setLdapPhone(int userId, String phone) throws AustinException;

	public int setLdapFax(int userId, String fax) throws AustinException;

	public int setLdapAddress(int userId, String address) throws AustinException;

	public int setFirstName(int userId, String sFirstName) throws AustinException;

	public int setLastName(int userId, String sLastName) throws AustinException;

	public int setEmail(int userId, String mail) throws AustinException;

	public int setLdapEntryDn(int userId, String name_attr) throws AustinException;

	public int setLdapServerUrl(int userId, String server_url) throws AustinException;

	public int changePasswordForUser(int userId, String oPasswd, String nPasswd) throws AustinException;

	public int updateUserProfile(IUserData userData) throws AustinException;

	public IUserData getUserProfile(int userId) throws AustinException;

	public GenSecScuUser getUser() throws AustinException;

	public int addLdapUser(String nUserName, String nEntryDn, String nLdapSvrUrl, int organizationId, int organizationTreeId) throws AustinException;

	public int addUser(String nUserName, String nFirstName, String nLastName, int organizationId, int organizationTreeId) throws AustinException;

	public boolean hasARole(int userID);

	public String deleteUser(int userID) throws AustinException;
}
