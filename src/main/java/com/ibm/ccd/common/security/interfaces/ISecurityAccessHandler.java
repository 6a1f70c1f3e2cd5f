package com.ibm.ccd.common.security.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.security.ObjectTypeSecurityEntity;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.element.interfaces.ICache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * 
 * This interface provides the necessary methods to modify and query
 * user and role security information.
 */
public interface ISecurityAccessHandler 
{

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	/**
	 * Method to get/refresh security information for a user
	 */
	public void initializeSecurityAccessInfo() throws AustinException;
	
	/**
	 * Method to determine if the current user has access to a given resource
	 */
	public boolean hasAccess(Object accessId);

	/**
	 * Method to determine if a role has access to an object in a given company.
	 * 
	 * @param roleId The role id
	 * @param objectActionId The object action id
	 * @param companyId The company id
	 * 
	 * @return true if the role has access, false otherwise
	 */
	public boolean hasAccess(int roleId, int objectActionId, int companyId);
	
	/**
	 * Method to determine if a role has access to an object in a given company
	 * and object group.
	 * 
	 * @param roleId The role id
	 * @param objectActionId The object action id
	 * @param companyId The company id
	 * @param objectGroupId The object group id
	 * 
	 * @return true if the role has access, false otherwise
	 */
	public boolean hasAccess(int roleId, int objectActionId, int companyId, int objectGroupId);
	
	// object action access for a user
	public boolean hasAccessToObjectActionForUser(int objectActionId, int userId, int companyId);

	/**
	 * Are the passed in user and company IDs are the same as the ones
	 * that are currently loaded in the access handler.
	 * @param userId the user id
	 * @param compId the effective company id
	 * @return if the user and company ids are the same as the ones in the access handler
	 */
	public boolean hasAccess(int userId, int compId);

	/**
	 * An overload of the security option for if we care about a user having current permisions on a given entity.
	 * This can be used to check to see if a screen (as defined by the entityId) can be viewed or used by the user.
	 * @param entityId The screen entity id
	 * @return if the user and current effective company IDs have access to the screen.
	 */
	public boolean hasAccess(int entityId);	

/**
 * 
 * Methods to get, insert, update, and delete custom roles
 */
	public GenSecRolRole[] getAllRoles() throws AustinException;
	/**
	 * Unlike getAllRoles, this returns only the roles of the given company.
	 */
	public GenSecRolRole[] getAllRolesForCompany(int companyId) throws AustinException;
	public GenSecRolRole getRoleInfo(int roleId) throws AustinException;
	public int addRole(String roleName, String roleDescription) throws AustinException;
	public boolean updateRole(GenSecRolRole role) throws AustinException;
	public boolean deleteRole(GenSecRolRole role) throws AustinException;
	public boolean deleteRole(int roleId) throws AustinException;
	/**
	 * The extra securityRoleTypeId narrows which kind of role is deleted, beyond the role id
	 * alone.
	 */
	public boolean deleteRole(int roleId, int securityRoleTypeId) throws AustinException;
	
/**
 * 
 * Other helpful methods
 */
	public boolean deleteUserRole(int userId, int roleId) throws AustinException;
	/**
	 * Takes no arguments, so it works on the user whose access information is currently loaded.
	 */
	public void updateAllRolesForUser() throws AustinException;
	/**
	 * The only insert method here that declares no AustinException, so implementations must handle
	 * their own failures.
	 */
	public void insertRoleForAllAdmins(int roleId, int companyId);
	public int insertRoleForUser(int userId, int roleId, int companyId) throws AustinException;
	public int getNumberOfUsersForRole(int roleId) throws AustinException;

	/**
	 * Get list of users in the same company as 'companyId'
	 */
	public GenSecScuUser[] getUsersInCompany(int companyId) throws AustinException;
	/**
	 * Unlike getAllRolesForUser, these two are limited to one company and declare no
	 * AustinException.
	 */
	public GenSecRolRole[] getRolesForUser(int userId, int companyId);
	public GenSecRolRole[] getRolesForUserCompany(int userId, int companyId);
	public GenSecRolRole[] getAllRolesForUser(int userId) throws AustinException;
	/**
	 * The roles to apply come as a String array; the returned String is whatever result the
	 * implementation reports.
	 */
	public String modifyUserRoles(int userId, String[] params) throws AustinException;
	/**
	 * Checks against the currently loaded user; the second form also restricts the check to one
	 * company.
	 */
	public boolean hasRole(int roleId);
	public boolean hasRole(int roleId, int companyId);
	public boolean isAdmin();
	public boolean isTrigoAdmin();
	public boolean isAdminRole(int roleId);
	public HashMap getSecurityAccessInfo();
	public ArrayList getAccessControlGroupNamesForRole(int roleId);
	public int insertObjectGroup(GenSecObgObjectGroup objectGroup) throws AustinException;
	public int insertObjectGroup(String roleName, String roleDescription, int companyId) throws AustinException;
	/**
	 * The refreshRoles flag controls whether role information is reloaded after the insert; the
	 * forms without it leave that choice to the implementation.
	 */
	public int insertObjectGroup(GenSecObgObjectGroup objectGroup, boolean refreshRoles) throws AustinException;
	public int insertObjectGroup(String roleName, String roleDescription, int companyId, boolean refreshRoles) throws AustinException;
	public int updateObjectGroup(GenSecObgObjectGroup objectGroup) throws AustinException;
	public boolean deleteObjectGroup(GenSecObgObjectGroup objectGroup) throws AustinException;
	public boolean deleteObjectGroup(int objectGroupId) throws AustinException;
	/**
	 * Links an object type to an object group within one company.
	 */
	public int insertObjectGroupMap(int objectGroupId, int objectTypeId, int companyId) throws AustinException;
	public int insertObjectType(String roleName, String roleDescription, String code) throws AustinException;
	public int insertObjectAction(String roleName, String roleDescription, int objectTypeId, String code, String key) throws AustinException;
	public void insertAllObjectActionsForRole(int roleId, int objectTypeId) throws AustinException;
	public void insertAllObjectActionsForRole(int roleId, int objectTypeId, int companyId) throws AustinException;
	public void updateObjectActionsForRole(int roleId, int objectTypeId, GenSecOacObjectAction[] objectActionList) throws AustinException;
	/**
	 * The replace methods take the same arguments as the update methods but stand for replacing a
	 * role's action set rather than changing it.
	 */
	public void replaceObjectActionsForRole(int roleId, int objectTypeId, GenSecOacObjectAction[] objectActionList) throws AustinException;
	public void updateObjectActionsForRole(int roleId, int objectTypeId, GenSecOacObjectAction[] objectActionList, int companyId) throws AustinException;
	public void replaceObjectActionsForRole(int roleId, int objectTypeId, GenSecOacObjectAction[] objectActionList, int companyId) throws AustinException;
	public void updateObjectTypesForObjectGroup(int objectGroupId, GenSecOacObjectAction[] objectActionList, int companyId) throws AustinException;
	public void updateObjectTypeForObjectGroup(int objectGroupId, int objectType, int companyId) throws AustinException;
	/**
	 * current holds a role's screen actions as a byte array, the same form that
	 * getCurrentByteArrayForRole returns; useDefaults decides whether defaults are applied.
	 */
	public void setAllScreenActions(byte[] current, boolean useDefaults);
	public void insertObjectActionsForRole(int roleId, int objectTypeId, GenSecOacObjectAction[] objectActionList) throws AustinException;
	public void insertObjectActionsForRole(int roleId, int objectTypeId, GenSecOacObjectAction[] objectActionList, int companyId) throws AustinException;
	public boolean hasObjectActionForRole(int roleId, int objectActionId, int objectTypeId) throws AustinException;
	public void insertObjectActionForRole(int roleId, int objectTypeId, int objectActionId) throws AustinException;
	public void insertObjectActionForRole(int roleId, int objectTypeId, int objectActionId, int companyId) throws AustinException;
	public void removeObjectActionsForRole(int roleId, int objectTypeId) throws AustinException;
	public void removeObjectActionsForRole(int roleId, int objectTypeId, GenSecOacObjectAction[] objectActionList) throws AustinException;
	public void removeObjectActionsForRole(int roleId, int objectTypeId, GenSecOacObjectAction[] objectActionList, int companyId) throws AustinException;
	/**
	 * The argument order differs from the company form below: here the action id comes before the
	 * type id, there the type id comes first.
	 */
	public void removeObjectActionForRole(int roleId, int objectActionId, int objectTypeId) throws AustinException;
	public void removeObjectActionForRole(int roleId, int objectTypeId, int objectActionId, int companyId) throws AustinException;
	/**
	 * The byte array form matches the argument of setAllScreenActions.
	 */
	public byte[] getCurrentByteArrayForRole(int roleId, int objectTypeId);
	public byte[] getCurrentByteArrayForRole(int objectActionId);
	public GenSecObgObjectGroup getDefaultObjectGroup();
	public ObjectTypeSecurityEntity getObjectTypeSecurityEntity(int objectId);
	public int getDefaultObjectGroupId();
	/**
	 * objectAccess is a String encoding of access, the same form that getObjectAccessForRole
	 * returns and getObjectTypeActionsForObjectAccess takes.
	 */
	public void updateObjectAccess(int roleId, int companyId, String objectAccess) throws AustinException;
	public void updateObjectAccess(int roleId, int companyId, String objectAccess, int objectTypeId) throws AustinException;
	public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int companyId) throws AustinException;
	public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int companyId, int objectTypeId);
	public String getObjectAccessForRole(int roleId);
	/**
	 * The combined form is separate from getObjectAccessForRole and may cover more than the role's
	 * own access entries.
	 */
	public String getCombinedObjectAccessForRole(int roleId);
	public GenSecOacObjectAction[] getObjectTypeActionsForRole(int roleId);
	
	/**
	 * Return the set of object actions that the role has access to for the given company
	 */
	public String getObjectAccessForRole(int roleId, int companyId);
	public GenSecOacObjectAction[] getObjectTypeActionsForRole(int roleId, int companyId);
	public GenSecOacObjectAction[] getObjectTypeActionsForUser(int userId, int companyId);
	public GenSecOacObjectAction[] getObjectTypeActionsForUser(int userId, int companyId, int objectTypeId);
	public ArrayList getObjectTypeActionIdListForObjectGroup(int objectType, int companyId) throws AustinException;
	
	/**
	 * This overload also takes objectTypeId; note the lower-case parameter name objectActionid.
	 */
	public boolean hasAccessToObjectActionForUser(int objectActionid, int userId, int objectTypeId, int companyId);
	public boolean hasAccessToObjectActionForRole(int objectActionId, int roleId);
	public boolean hasAccessToObjectActionForRole(int objectActionId, int roleId, int objectTypeId);
	/**
	 * Combined counterpart of hasAccessToObjectActionForRole, matching
	 * getCombinedObjectAccessForRole.
	 */
	public boolean hasCombinedAccessToObjectActionForRole(int objectActionId, int roleId);
		
	// validation methods
	public GenSecOacObjectAction[] getObjectTypeActionsForObjectAccess(String objectAccess); 
	/**
	 * These three split one role's object actions into system-wide, screen and default-group sets.
	 */
	public GenSecOacObjectAction[] getSystemWideObjectTypeActionsForRole(int roleId) throws AustinException;
	public GenSecOacObjectAction[] getScreenObjectTypeActionsForRole(int roleId) throws AustinException;
	public GenSecOacObjectAction[] getDefaultGroupSpecificObjectTypeActionsForRole(int roleId) throws AustinException;

	/**
	 * Looks the action up by its String key rather than by numeric id.
	 */
	public boolean hasAccessToObjectAction(String objectActionKey, int userId);
	public boolean hasAccessToObjectAction(int objectActionId, int userId, int roleId, int companyId);
	public Object getSelectBeanSecurityObject(int objectActionId);
	/**
	 * The two ints are access flags, compared required against current; the list gives the types
	 * to report on.
	 */
	public String generatePrivilegeMessages(int requiredAccessFlag, int currentAccessFlag, ArrayList iArrTypeList);
	public Set getValidLocalesForUserForCatalog(int userId) throws AustinException;	
	public Set getValidLocalesForUserForCategoryTree(int userId) throws AustinException;
	public Set getCompanyLocales() throws AustinException;	
	/**
	 * Clears cached locales, so the locale getters above must build them again on their next call.
	 */
	public void resetLocaleCache();
	
	public MultiTypeList getObjectGroupsWithObjectAction(int objectActionId) throws AustinException;
	public MultiTypeList getObjectGroupsWithObjectActionForRole(int objectActionId, int roleId) throws AustinException;
	/**
	 * Exposes the handler's internal caches; changes made through them affect every later lookup.
	 */
	public ICache getRoleCache();	
	public ICache getAccessCache();
	/**
	 * check if role exist in Db
	 */
	public boolean roleExists(String roleName);
}
