/*
 * Declares everything a context knows about the signed-in user and what that user may do: sign-in
 * checks, user and company fields with a second, separate set for the effective company, roles,
 * object groups, object types and object actions, per-user settings, and many hasAccess checks.
 * Most lookups and changes that reach the data declare AustinException and report counts or ids as
 * int or results as boolean, while the plain getters and setters declare none. Many role and
 * access methods come in pairs, the second taking a trailing object_group_id. It extends IManager.
 */
package com.ibm.ccd.common.context.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.security.ObjectTypeSecurityEntity;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.ICache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import javax.naming.ldap.InitialLdapContext;

/**
 * The signed-in user, the company in effect, the user's settings, and the roles and object access
 * that decide what the user may do.
 */
public interface ISecurityContext extends IManager {
	/**
	 * Implicitly public, static and final, as every interface field is.
	 */
	String copyright = "Licensed Material - Property of Examplesoft "
			+ ", 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - "
			+ "All Rights Reserved. US Government Users Restricted "
			+ "Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with Examplesoft Inc.";

	/**
	 * Neither this nor the four-argument overload, which adds bPasswordEncoded, declares a checked
	 * exception; every outcome comes back as the boolean.
	 */
	public abstract boolean validate(String username, String password, String companyCode);

	/**
	 * hasAccess is overloaded five ways: by action id alone, by action and group, by user, company
	 * and action, the same plus group, and by an Object security entity; with all-int parameters,
	 * overload choice depends only on the argument count.
	 */
	public abstract boolean hasAccess(int objectActionId, int objectGroupId);

	public abstract String getUserEmail();

	public abstract String getUserTitle();

	public abstract String getUserPhone();

	public abstract String getUserFax();

	public abstract String getUserAddress();

	public abstract String getUsername();

	public abstract String getPassword();

	public abstract String getFirstName();

	public abstract String getLastName();

	/**
	 * The plain company getters sit beside a second set, getEffCmpId, getEffCmpName, getEffCmpCode
	 * and getEffCompanyDir, each with its own setter, so the two sets can hold different
	 * companies.
	 */
	public abstract int getCompanyId();

	public abstract boolean hasAccess(int objectActionId);

	public abstract String getCompanyName();

	public abstract String getCompanyCode();

	public abstract String getCompanyDir();

	public abstract int getEffCmpId();

	public abstract String getEffCmpName();

	public abstract String getEffCmpCode();

	public abstract String getEffCompanyDir();

	public abstract String getNotifyEmail();

	public abstract String getLdapEntryDn();

	public abstract String getLdapServerUrl();

	/**
	 * Declares AustinException, while getRolesForUser and getRolesForUserCompany below declare
	 * none.
	 */
	public abstract GenSecRolRole[] getAllRoles() throws AustinException;

	/**
	 * Returns a raw List, so the element type is not checked and callers must cast.
	 */
	public abstract List getOrganizationIdsAndTrees(int versionId);

	/**
	 * The plain setters return void and declare no exception, unlike the setXxxForUser and
	 * setLdapXxx methods that take a userId, return int and declare AustinException.
	 */
	public abstract void setUserId(int user_id);

	public abstract void setActive(String active);

	public abstract void setUsername(String username);

	public abstract void setPassword(String password);

	public abstract void setFirstName(String first_name);

	public abstract void setLastName(String last_name);

	public abstract void setCompanyId(int company_id);

	public abstract void setCompanyName(String company_name);

	public abstract void setCompanyCode(String company_code);

	public abstract GenSecRolRole[] getAllRolesForCompany(int cmp_id) throws AustinException;

	public abstract void setCompanyDir(String company_dir);

	public abstract void setLogFlag(int log_flag);

	/**
	 * Overloaded by setLdapFlag(int, String); likewise setLdapEntryDn and setLdapServerUrl each
	 * have a one-argument void form and a userId form returning int.
	 */
	public abstract void setLdapFlag(String sLdapflag);

	public abstract void setUserEmail(String user_email);

	public abstract void setUserTitle(String user_title);

	public abstract void setUserPhone(String user_phone);

	public abstract void setUserFax(String user_fax);

	public abstract void setUserAddress(String user_address);

	public abstract void setNotifyEmail(String notify_email);

	public abstract void setLdapEntryDn(String LdapEntryDn);

	public abstract GenSecRolRole getRoleInfo(int roleId) throws AustinException;

	public abstract void setLdapServerUrl(String ldapSvrUrl);

	public abstract void setEffCmpId(int effCmpId);

	public abstract void setEffCmpName(String eff_company_name);

	public abstract void setEffCmpCode(String eff_company_code);

	public abstract void setEffCmpDir(String eff_company_dir);

	/**
	 * reallySetEffCmpId, setEffCmpUsingId and setEffCmpUsingCode return a boolean and declare
	 * AustinException, whereas setEffCmpId just above is void and declares none.
	 */
	public abstract boolean reallySetEffCmpId(int newCmpId) throws AustinException;

	public abstract boolean setEffCmpUsingId(int newCmpId) throws AustinException;

	public abstract boolean setEffCmpUsingCode(String newCmpCode) throws AustinException;

	/**
	 * resetPasswordForUser and resetEncryptedPasswordForUser have the same parameter list and
	 * differ only in name, so the compiler cannot catch a call to the wrong one.
	 */
	public abstract int resetPasswordForUser(int userId, String nPasswd) throws AustinException;

	public abstract int resetEncryptedPasswordForUser(int userId, String nPasswd) throws AustinException;

	public abstract int addRole(String role_name, String role_desc) throws AustinException;

	public abstract int setActiveForUser(int userId, String active) throws AustinException;

	public abstract int setLdapFlag(int userId, String sEnabled) throws AustinException;

	public abstract int setLdapFax(int userId, String fax) throws AustinException;

	public abstract int setLdapPhone(int userId, String phone) throws AustinException;

	public abstract int setLdapAddress(int userId, String address) throws AustinException;

	public abstract int setLdapEntryDn(int userId, String entry_dn) throws AustinException;

	public abstract int setLdapServerUrl(int userId, String server_url) throws AustinException;

	public abstract int changePasswordForUser(int userId, String oPasswd, String nPasswd) throws AustinException;

	public abstract int updateUserProfile(IUserData userProf) throws AustinException;

	public abstract IUserData getUserProfile(int userId) throws AustinException;

	public abstract boolean updateRole(GenSecRolRole role) throws AustinException;

	/**
	 * addLdapUser and addUser both take an organizationId and an organizationTreeId as the last
	 * two ints, and both return an int.
	 */
	public abstract int addLdapUser(String nUserName, String nEntryDn, String nLdapSvrUrl, int organizationId, int organizationTreeId) throws AustinException;

	public abstract int addUser(String nUserName, String nFirstName, String nLastName, int organizationId, int organizationTreeId) throws AustinException;

	/**
	 * Takes a userId, while the one-argument hasRole takes a roleId; both are a single int, so
	 * mixing them up still compiles.
	 */
	public abstract boolean hasARole(int userId);

	/**
	 * Returns a String, unlike the deleteRole and deleteObjectGroup overloads, which return
	 * boolean.
	 */
	public abstract String deleteUser(int userId) throws AustinException;

	public abstract boolean isValid();

	public abstract void setValid(boolean valid);

	/**
	 * These return raw Sets, so the element type is not checked by the compiler.
	 */
	public abstract Set getValidLocalesForUserForCatalog(int ctg_id) throws AustinException;

	public abstract Set getValidLocalesForUserForCategoryTree(int ctr_id) throws AustinException;

	public abstract Set getCompanyLocales() throws AustinException;

	public abstract void resetLocaleCache();

	/**
	 * deleteRole is overloaded by role object, by role_id, and by cmp_id then role_id; in the
	 * two-int form the company id comes first.
	 */
	public abstract boolean deleteRole(GenSecRolRole role) throws AustinException;

	public abstract MultiTypeList getObjectGroupsWithObjectAction(int oac_id) throws AustinException;

	public abstract MultiTypeList getObjectGroupsWithObjectActionForRole(int oac_id, int role_id) throws AustinException;

	public abstract boolean isNotificationOn(int flag);

	/**
	 * The direct* methods take an explicit user_id; getUserSetting, setUserSettingValue,
	 * deleteUserSetting and their Set and All variants below have the same shapes without it.
	 */
	public abstract IUserSetting directGetUserSetting(int user_id, String setting, String instance) throws AustinException;

	public abstract String directGetUserSettingValue(int user_id, String setting, String instance) throws AustinException;

	public abstract IUserSetting[] directGetUserSettingSet(int user_id, String setting) throws AustinException;

	public abstract IUserSetting[] directGetUserSettingAll(int user_id) throws AustinException;

	public abstract void directSetUserSettingValue(int user_id, String setting, String instance, String value) throws AustinException;

	public abstract void directDeleteUserSetting(int user_id, String setting, String instance) throws AustinException;

	public abstract void directDeleteUserSettingSet(int user_id, String setting) throws AustinException;

	public abstract boolean deleteRole(int role_id) throws AustinException;

	public abstract void directDeleteUserSettingAll(int user_id) throws AustinException;

	/**
	 * The test_only flag is part of the call, and the result comes back as a boolean with no
	 * checked exception.
	 */
	public abstract boolean initializeUserSetting(int user_id, boolean test_only);

	public abstract void dropCache() throws AustinException;

	public abstract IUserSetting getUserSetting(String setting, String instance) throws AustinException;

	public abstract String getUserSettingValue(String setting, String instance) throws AustinException;

	public abstract IUserSetting[] getUserSettingSet(String setting) throws AustinException;

	public abstract IUserSetting[] getUserSettingAll() throws AustinException;

	public abstract void setUserSettingValue(String setting, String instance, String value) throws AustinException;

	public abstract void deleteUserSetting(String setting, String instance) throws AustinException;

	public abstract void deleteUserSettingSet(String setting) throws AustinException;

	public abstract boolean deleteRole(int cmp_id, int role_id) throws AustinException;

	public abstract void deleteUserSettingAll() throws AustinException;

	/**
	 * Returns the ICache object itself, as does getRoleCache.
	 */
	public abstract ICache getAccessCache();

	public abstract ICache getRoleCache();

	public abstract boolean roleExists(String roleName);

	/**
	 * insertObjectGroup has four overloads: by row or by name, description and company, each with
	 * or without failIfExists; all return an int and declare AustinException.
	 */
	public abstract int insertObjectGroup(GenSecObgObjectGroup obg, boolean failIfExists) throws AustinException;

	public abstract int insertObjectGroup(String name, String desc, int companyId, boolean failIfExists) throws AustinException;

	public abstract boolean validate(String username, String password, String companyCode, boolean bPasswordEncoded);

	/**
	 * deleteUserRole returns boolean, insertRoleForUser returns int, and insertRoleForAllAdmins
	 * returns nothing and declares no exception.
	 */
	public abstract boolean deleteUserRole(int user_id, int role_id) throws AustinException;

	public abstract void updateAllRolesForUser() throws AustinException;

	public abstract void insertRoleForAllAdmins(int role_id, int company_id);

	public abstract int insertRoleForUser(int role_id, int company_id, int user_id) throws AustinException;

	public abstract int getNumberOfUsersForRole(int roleId) throws AustinException;

	public abstract GenSecScuUser[] getUsersInCompany(int companyId) throws AustinException;

	public abstract GenSecRolRole[] getRolesForUser(int userId, int companyId);

	public abstract GenSecRolRole[] getRolesForUserCompany(int userId, int companyId);

	public abstract GenSecRolRole[] getAllRolesForUser(int userId) throws AustinException;

	/**
	 * New roles are passed as a String array, and the result comes back as a String.
	 */
	public abstract String modifyUserRoles(int userId, String[] newRoles) throws AustinException;

	/**
	 * populateSecurityContext returns an AustinContext; its four-argument overload also takes a
	 * raw List of role names, a JNDI InitialLdapContext and an ICategory.
	 */
	public abstract AustinContext populateSecurityContext(GenSecScuUser user);

	/**
	 * Returns a raw ArrayList, so callers cast the elements.
	 */
	public abstract ArrayList getAccessControlGroupNamesForRole(int roleId);

	public abstract int insertObjectGroup(GenSecObgObjectGroup obg) throws AustinException;

	public abstract int insertObjectGroup(String name, String desc, int companyId) throws AustinException;

	public abstract int updateObjectGroup(GenSecObgObjectGroup obg) throws AustinException;

	public abstract boolean deleteObjectGroup(GenSecObgObjectGroup obg) throws AustinException;

	public abstract boolean deleteObjectGroup(int obg_id) throws AustinException;

	/**
	 * insertObjectGroupMap, insertObjectType and insertObjectAction return int; default_obg is
	 * passed as a String while the other ids here are ints.
	 */
	public abstract int insertObjectGroupMap(int companyId, int objectGroupId, int objectTypeId) throws AustinException;

	public abstract int insertObjectType(String name, String desc, String default_obg) throws AustinException;

	public abstract int insertObjectAction(String name, String desc, int obj_type_id, String cmp_type, String default_obg) throws AustinException;

	public abstract void insertAllObjectActionsForRole(int cmp_id, int rol_id) throws AustinException;

	public abstract AustinContext populateSecurityContext(GenSecScuUser user, List roleNames, InitialLdapContext ldapContext, ICategory org);

	public abstract void insertAllObjectActionsForRole(int cmp_id, int rol_id, int object_group_id) throws AustinException;

	/**
	 * updateObjectActionsForRole and replaceObjectActionsForRole share a parameter list and differ
	 * only in name; each has an overload with a trailing object_group_id.
	 */
	public abstract void updateObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs) throws AustinException;

	public abstract void replaceObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs) throws AustinException;

	public abstract void updateObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException;

	public abstract void replaceObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException;

	public abstract void updateObjectTypesForObjectGroup(int cmp_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException;

	public abstract void updateObjectTypeForObjectGroup(int cmp_id, int obt_id, int object_group_id) throws AustinException;

	/**
	 * Takes the byte array and a flag and returns nothing, so any change can reach the caller only
	 * through the array passed in.
	 */
	public abstract void setAllScreenActions(byte[] current_ba, boolean flag);

	public abstract void insertObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs) throws AustinException;

	public abstract void insertObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException;

	public abstract GenSecScuUser getUser();

	/**
	 * Has no object_group_id overload, unlike insertObjectActionForRole and
	 * removeObjectActionForRole.
	 */
	public abstract boolean hasObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException;

	public abstract void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException;

	public abstract void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id, int object_group_id) throws AustinException;

	/**
	 * removeObjectActionsForRole has three overloads: with no action array, with one, and with one
	 * plus object_group_id.
	 */
	public abstract void removeObjectActionsForRole(int cmp_id, int rol_id) throws AustinException;

	public abstract void removeObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs) throws AustinException;

	public abstract void removeObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id) throws AustinException;

	public abstract void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException;

	public abstract void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id, int object_group_id) throws AustinException;

	/**
	 * Per-role access comes back as a byte array, optionally for one object group.
	 */
	public abstract byte[] getCurrentByteArrayForRole(int rol_id);

	public abstract byte[] getCurrentByteArrayForRole(int rol_id, int object_group_id);

	/**
	 * The no-argument getUserData declares no exception, while the overloads taking sUserId, or
	 * sUserId and givenEffCmpId, declare AustinException.
	 */
	public abstract IUserData getUserData();

	public abstract ObjectTypeSecurityEntity getObjectTypeSecurityEntity(int object_action_id);

	public abstract GenSecObgObjectGroup getDefaultObjectGroup();

	public abstract int getDefaultObjectGroupId();

	public abstract void updateObjectAccess(int cmp_id, int rol_id, String new_access) throws AustinException;

	public abstract void updateObjectAccess(int cmp_id, int rol_id, String new_access, int object_group_id) throws AustinException;

	/**
	 * The one-argument form declares AustinException, but the overload with object_group_id
	 * declares none.
	 */
	public abstract GenSecOacObjectAction[] getObjectTypeActionsForCompany(int company_id) throws AustinException;

	public abstract GenSecOacObjectAction[] getObjectTypeActionsForCompany(int company_id, int object_group_id);

	/**
	 * getObjectAccessForRole and getCombinedObjectAccessForRole return access as a String, the
	 * same type that getObjectTypeActionsForObjectAccess and hasAccessToObjectAction(String, int)
	 * take.
	 */
	public abstract String getObjectAccessForRole(int role_id);

	public abstract String getCombinedObjectAccessForRole(int role_id);

	public abstract GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id);

	public abstract IUserData getUserData(int sUserId) throws AustinException;

	public abstract String getObjectAccessForRole(int role_id, int object_group_id);

	public abstract GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id, int object_group_id);

	public abstract GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id, int company_id);

	public abstract GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id, int company_id, int object_group_id);

	public abstract ArrayList getObjectTypeActionIdListForObjectGroup(int object_type, int object_group_id) throws AustinException;

	public abstract boolean hasAccess(int user_id, int company_id, int oacId);

	public abstract boolean hasAccess(int user_id, int company_id, int oacId, int object_group_id);

	public abstract boolean hasAccessToObjectActionForUser(int user_id, int company_id, int oacId);

	public abstract boolean hasAccessToObjectActionForUser(int user_id, int company_id, int oacId, int object_group_id);

	public abstract boolean hasAccessToObjectActionForRole(int role_id, int oacId);

	public abstract IUserData getUserData(int sUserId, int givenEffCmpId) throws AustinException;

	public abstract boolean hasCombinedAccessToObjectActionForRole(int role_id, int oacId);

	public abstract boolean hasAccessToObjectActionForRole(int role_id, int oacId, int object_group_id);

	public abstract GenSecOacObjectAction[] getObjectTypeActionsForObjectAccess(String access);

	public abstract GenSecOacObjectAction[] getSystemWideObjectTypeActionsForRole(int roleId) throws AustinException;

	public abstract GenSecOacObjectAction[] getScreenObjectTypeActionsForRole(int roleId) throws AustinException;

	public abstract GenSecOacObjectAction[] getDefaultGroupSpecificObjectTypeActionsForRole(int roleId) throws AustinException;

	public abstract boolean hasAccessToObjectAction(String access, int oacId);

	/**
	 * Here object_group_id comes before oacId, whereas hasAccess and
	 * hasAccessToObjectActionForUser put it last; all four parameters are ints, so swapping them
	 * compiles.
	 */
	public abstract boolean hasAccessToObjectAction(int user_id, int cmp_id, int object_group_id, int oacId);

	/**
	 * Returns Object, and hasAccess(Object) likewise takes Object, so the argument type is not
	 * checked by the compiler.
	 */
	public abstract Object getSelectBeanSecurityObject(int object_action_id);

	public abstract boolean hasRole(int roleId);

	public abstract boolean hasAccess(Object objectTypeSecurityEntity);

	public abstract boolean hasRole(int userId, int roleId);

	public abstract boolean isTrigoAdmin();

	public abstract boolean isAdmin();

	public abstract boolean isAdminRole(int role_id);

	/**
	 * Declares AustinException; getSecurityAccessInfo returns a raw HashMap.
	 */
	public abstract void initializeSecurityAccessInfo() throws AustinException;

	public abstract HashMap getSecurityAccessInfo();

	/**
	 * Takes a raw ArrayList of actions and returns the messages as one String.
	 */
	public abstract String generatePrivilegeMessages(int roleId, int obgId, ArrayList al_oacs);

	/**
	 * getLogFlag returns an int to match setLogFlag(int), while getLdapFlag returns a String to
	 * match setLdapFlag(String).
	 */
	public abstract int getLogFlag();

	public abstract String getLdapFlag();

	/**
	 * Matches setUserId(int) above.
	 */
	public abstract int getUserId();
}
