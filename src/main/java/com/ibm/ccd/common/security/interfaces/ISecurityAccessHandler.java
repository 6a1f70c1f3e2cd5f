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
	public boolean hasAccess(Object entity);

	/**
	 * Method to determine if a user has access to an object action in a given company.
	 * 
	 * @param user_id The user id
	 * @param company_id The company id
	 * @param oacId The object action id
	 * 
	 * @return true if the user has access, false otherwise
	 */
	public boolean hasAccess(int user_id, int company_id, int oacId);
	
	/**
	 * Method to determine if a user has access to an object action in a given company
	 * and object group.
	 * 
	 * @param user_id The user id
	 * @param company_id The company id
	 * @param oacId The object action id
	 * @param object_group_id The object group id
	 * 
	 * @return true if the user has access, false otherwise
	 */
	public boolean hasAccess(int user_id, int company_id, int oacId, int object_group_id);
	
	// object action access for a user
	public boolean hasAccessToObjectActionForUser(int user_id, int company_id, int oacId);

	/**
	 * Does the current user have access to the object action in the given object group;
	 * the answer is cached in the session.
	 * @param objectActionId the object action id
	 * @param objectGroupId the object group id
	 * @return if the current user has access to the object action in that object group
	 */
	public boolean hasAccess(int objectActionId, int objectGroupId);

	/**
	 * An overload of the security option for if we care about a user having current permisions on a given entity.
	 * This can be used to check to see if a screen (as defined by its object action id) can be viewed or used by the user.
	 * @param objectActionId The object action id
	 * @return if the current user has access to the object action.
	 */
	public boolean hasAccess(int objectActionId);	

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
	 * This form takes the company id before the role id.
	 */
	public boolean deleteRole(int cmp_id, int role_id) throws AustinException;
	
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
	public int insertRoleForUser(int role_id, int company_id, int user_id) throws AustinException;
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
	public String modifyUserRoles(int userId, String[] newRoles) throws AustinException;
	/**
	 * The first form checks the current user, the second the given user.
	 */
	public boolean hasRole(int roleId);
	public boolean hasRole(int userId, int roleId);
	public boolean isAdmin();
	public boolean isTrigoAdmin();
	public boolean isAdminRole(int roleId);
	public HashMap getSecurityAccessInfo();
	public ArrayList getAccessControlGroupNamesForRole(int roleId);
	public int insertObjectGroup(GenSecObgObjectGroup objectGroup) throws AustinException;
	public int insertObjectGroup(String name, String desc, int companyId) throws AustinException;
	/**
	 * With failIfExists an existing group of the same name makes the insert fail; without it, as in
	 * the forms that lack the flag, that group is updated and keeps its id.
	 */
	public int insertObjectGroup(GenSecObgObjectGroup objectGroup, boolean failIfExists) throws AustinException;
	public int insertObjectGroup(String name, String desc, int companyId, boolean failIfExists) throws AustinException;
	public int updateObjectGroup(GenSecObgObjectGroup objectGroup) throws AustinException;
	public boolean deleteObjectGroup(GenSecObgObjectGroup objectGroup) throws AustinException;
	public boolean deleteObjectGroup(int objectGroupId) throws AustinException;
	/**
	 * Links an object type to an object group within one company.
	 */
	public int insertObjectGroupMap(int companyId, int objectGroupId, int objectTypeId) throws AustinException;
	public int insertObjectType(String name, String desc, String default_obg) throws AustinException;
	public int insertObjectAction(String name, String desc, int objectTypeId, String cmp_type, String default_obg) throws AustinException;
	public void insertAllObjectActionsForRole(int cmp_id, int rol_id) throws AustinException;
	public void insertAllObjectActionsForRole(int cmp_id, int rol_id, int object_group_id) throws AustinException;
	public void updateObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] objectActionList) throws AustinException;
	/**
	 * The replace methods take the same arguments as the update methods but stand for replacing a
	 * role's action set rather than changing it.
	 */
	public void replaceObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] objectActionList) throws AustinException;
	public void updateObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] objectActionList, int object_group_id) throws AustinException;
	public void replaceObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] objectActionList, int object_group_id) throws AustinException;
	public void updateObjectTypesForObjectGroup(int cmp_id, GenSecOacObjectAction[] objectActionList, int object_group_id) throws AustinException;
	public void updateObjectTypeForObjectGroup(int cmp_id, int objectType, int object_group_id) throws AustinException;
	/**
	 * current holds a role's screen actions as a byte array, the same form that
	 * getCurrentByteArrayForRole returns; flag sets (true) or clears (false) every screen action in it.
	 */
	public void setAllScreenActions(byte[] current, boolean flag);
	public void insertObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] objectActionList) throws AustinException;
	public void insertObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] objectActionList, int object_group_id) throws AustinException;
	public boolean hasObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException;
	public void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException;
	public void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id, int object_group_id) throws AustinException;
	public void removeObjectActionsForRole(int cmp_id, int rol_id) throws AustinException;
	public void removeObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] objectActionList) throws AustinException;
	public void removeObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] objectActionList, int object_group_id) throws AustinException;
	/**
	 * The first form works on the default object group, the second on the given one.
	 */
	public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException;
	public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id, int object_group_id) throws AustinException;
	/**
	 * The byte array form matches the argument of setAllScreenActions.
	 */
	public byte[] getCurrentByteArrayForRole(int roleId, int object_group_id);
	public byte[] getCurrentByteArrayForRole(int rol_id);
	public GenSecObgObjectGroup getDefaultObjectGroup();
	public ObjectTypeSecurityEntity getObjectTypeSecurityEntity(int object_action_id);
	public int getDefaultObjectGroupId();
	/**
	 * objectAccess is a String encoding of access, the same form that getObjectAccessForRole
	 * returns and getObjectTypeActionsForObjectAccess takes.
	 */
	public void updateObjectAccess(int cmp_id, int rol_id, String objectAccess) throws AustinException;
	public void updateObjectAccess(int cmp_id, int rol_id, String objectAccess, int object_group_id) throws AustinException;
	public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int companyId) throws AustinException;
	public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int companyId, int object_group_id);
	public String getObjectAccessForRole(int roleId);
	/**
	 * The combined form is separate from getObjectAccessForRole and may cover more than the role's
	 * own access entries.
	 */
	public String getCombinedObjectAccessForRole(int roleId);
	public GenSecOacObjectAction[] getObjectTypeActionsForRole(int roleId);
	
	/**
	 * Return the set of object actions that the role has access to for the given object group
	 */
	public String getObjectAccessForRole(int roleId, int object_group_id);
	public GenSecOacObjectAction[] getObjectTypeActionsForRole(int roleId, int object_group_id);
	public GenSecOacObjectAction[] getObjectTypeActionsForUser(int userId, int companyId);
	public GenSecOacObjectAction[] getObjectTypeActionsForUser(int userId, int companyId, int object_group_id);
	public ArrayList getObjectTypeActionIdListForObjectGroup(int objectType, int object_group_id) throws AustinException;
	
	/**
	 * This overload also takes the object group id.
	 */
	public boolean hasAccessToObjectActionForUser(int user_id, int company_id, int oacId, int object_group_id);
	public boolean hasAccessToObjectActionForRole(int role_id, int oacId);
	public boolean hasAccessToObjectActionForRole(int role_id, int oacId, int object_group_id);
	/**
	 * Combined counterpart of hasAccessToObjectActionForRole, matching
	 * getCombinedObjectAccessForRole.
	 */
	public boolean hasCombinedAccessToObjectActionForRole(int role_id, int oacId);
		
	// validation methods
	public GenSecOacObjectAction[] getObjectTypeActionsForObjectAccess(String objectAccess); 
	/**
	 * These three split one role's object actions into system-wide, screen and default-group sets.
	 */
	public GenSecOacObjectAction[] getSystemWideObjectTypeActionsForRole(int roleId) throws AustinException;
	public GenSecOacObjectAction[] getScreenObjectTypeActionsForRole(int roleId) throws AustinException;
	public GenSecOacObjectAction[] getDefaultGroupSpecificObjectTypeActionsForRole(int roleId) throws AustinException;

	/**
	 * Tests the action's bit in the given access String, the form getObjectAccessForRole returns.
	 */
	public boolean hasAccessToObjectAction(String access, int oacId);
	public boolean hasAccessToObjectAction(int user_id, int cmp_id, int object_group_id, int oacId);
	public Object getSelectBeanSecurityObject(int objectActionId);
	/**
	 * Builds the messages for the role and object group about the object actions in the list; the
	 * list is changed, as the actions they imply are appended to it.
	 */
	public String generatePrivilegeMessages(int roleId, int obgId, ArrayList al_oacs);
	public Set getValidLocalesForUserForCatalog(int ctg_id) throws AustinException;	
	public Set getValidLocalesForUserForCategoryTree(int ctr_id) throws AustinException;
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
