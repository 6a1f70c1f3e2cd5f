/*
 * Manages role-based permissions in which each role holds, for each object group, a bitmap of
 * object action ids, kept as a hex string split across ordered database rows of at most 4000
 * characters. Reads pass the rows through getAccessHexString and getByteArrayForObjectAccess into
 * byte arrays tested with BitMapUtils, with results cached in m_accessCache and user roles in
 * m_roleCache. Writes read the current bitmap, change bits through setBit or unsetBit (which also
 * handle implied actions), and go through updateObjectAccess, which normalizes the screen bit,
 * clears cache keys and upserts the rows. initializeSecurityAccessInfo must run first: it records
 * the action ids and admin flags that the session-level hasAccess checks read. Role, user-role,
 * object group, type and action maintenance enqueue audit events along the way.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecOacObjectActionTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.gendb.GenSecObtObjectTypeTable;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap;
import com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMap;
import com.ibm.ccd.common.gendb.GenSecOrmObjectGroupRoleMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.ObjectTypeInfo;
import com.ibm.ccd.common.security.ObjectTypeSecurityEntity;
import com.ibm.ccd.common.security.interfaces.ISecurityAccessHandler;
import com.ibm.ccd.common.util.BitMapUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.element.common.SimpleCache;
import com.ibm.ccd.element.interfaces.ICache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;

public class ObjectTypeAccessHandler implements ISecurityAccessHandler {
	public static final String copyright = "Licensed Material - Property of ExampleCo " + "" //$NON-NLS-1$ //$NON-NLS-2$
			+ ", 5724-I68. Copyright ExampleCo. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights " //$NON-NLS-1$
			+ "- Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleCo."; //$NON-NLS-1$
	private static Logger logger = Logger.getLogger(ObjectTypeAccessHandler.class.getName());
	/**
	 * Set of object action ids the session user holds, keyed by Integer, with NULL_ACCESS as a
	 * placeholder value; only the keys are ever read. It stays null until
	 * initializeSecurityAccessInfo runs, so hasAccess(int) and hasAccess(int, int) throw
	 * NullPointerException if they are called earlier.
	 */
	private HashMap m_hmSecurityEntities = null;
	/**
	 * Cached id of the current company's default object group, -1 until first resolved.
	 * getDefaultObjectGroupId reloads it when it fails Checks.isObjectGroupIdValid or when
	 * default_obg belongs to a company other than the current context's.
	 */
	private int default_obg_id = -1;
	/**
	 * Last default group loaded by either getDefaultObjectGroup overload. Its company id is what
	 * getDefaultObjectGroupId compares with the current company to decide whether default_obg_id
	 * is stale.
	 */
	private GenSecObgObjectGroup default_obg = null;
	/**
	 * Both flags start false and are set only by initializeSecurityAccessInfo. They are read by
	 * isTrigoAdmin and isAdmin, by the session hasAccess checks, and by modifyUserRoles to decide
	 * whether admin roles may be changed.
	 */
	private boolean isTrigoAdmin = false;
	private boolean isAdmin = false;
	/**
	 * Empty access string. It is the placeholder value in m_hmSecurityEntities, and it is what the
	 * access lookups cache when a query fails. Because only null counts as a cache miss, a failed
	 * load keeps returning this empty string until removeFromAccessCache clears the key.
	 */
	private static final String NULL_ACCESS = ""; //$NON-NLS-1$
	private static final String ACCESS_CACHE_SIZE_PROPERTY = "max_accesses_in_cache"; //$NON-NLS-1$
	/**
	 * Capacity of the access cache, read once at class load from the property
	 * max_accesses_in_cache, with 500 passed to StringUtils.checkInt as the fallback.
	 */
	private static final int m_iInitialSizeForAccessCache = StringUtils.checkInt(
			Configuration.getValue(ACCESS_CACHE_SIZE_PROPERTY), 500);
	/**
	 * The Access Cache - this keeps the access hex strings. Key structures:
	 * [r]role_id[o]object_group_id, [u]user_id[r]role_id[c]company_id[o]object_group_id
	 * and [u]user_id[c]company_id[o]object_group_id
	 */
	public SimpleCache m_accessCache = new SimpleCache(m_iInitialSizeForAccessCache);
	private static final String ROLE_CACHE_SIZE_PROPERTY = "max_roles_in_cache"; //$NON-NLS-1$
	/**
	 * Capacity of the role cache, read once at class load from max_roles_in_cache, with 50 passed
	 * to StringUtils.checkInt as the fallback.
	 */
	private static final int m_iInitialSizeForRoleCache = StringUtils.checkInt(
			Configuration.getValue(ROLE_CACHE_SIZE_PROPERTY), 50);
	/**
	 * The Role Cache - this keeps the roles of a user in a company.
	 * Key structure: [u]user_id[c]company_id
	 */
	public SimpleCache m_roleCache = new SimpleCache(m_iInitialSizeForRoleCache);
	/**
	 * Message keys that deleteRole uses as AustinException text. The first is sent with '#' and
	 * the counted users appended, for example users_associated_with_role#2. The others are sent
	 * bare.
	 */
	private static final String USERS_ASSOCIATED_WITH_ROLE = "users_associated_with_role"; //$NON-NLS-1$
	private static final String CONTAINER_ACCESS_PRIVILEGES_ASSOCIATED_WITH_ROLE = "container_access_privileges_associated_with_role"; //$NON-NLS-1$
	private static final String ERROR_DELETING_ACG_FOR_ROLE = "error_deleting_acg_for_role"; //$NON-NLS-1$
	private static final String ERROR_PROBLEM_DELETING_ROLE = "error_problem_deleting_role"; //$NON-NLS-1$

	/**
	 * Returns the same cache instance that the access lookups fill. Entries cleared through it
	 * force a fresh database read on the next lookup for that key.
	 */
	public ICache getAccessCache() {
		return m_accessCache;
	}

	/**
	 * Clears the three cache keys that can hold access for this role and group: the role key, plus
	 * the current user's user-role-company key and user-company key. Entries cached for other
	 * users under their own ids are not touched here. updateObjectAccess calls this before every
	 * write.
	 */
	public void removeFromAccessCache(int role_id, int object_group_id) {
		String sKey = "[r]" + role_id + "[o]" + object_group_id; //$NON-NLS-1$ //$NON-NLS-2$
		// Each lookup in this class reloads whenever get returns null, so null is stored here to
		// force the next read for this role and group back to the database.
		m_accessCache.put(sKey, null);
		// clear the current user's cached entries for this role and group
		AustinContext currentContext = AustinContext.getCurrentContext();
		int user_id = currentContext.getSecurityContext().getUserId();
		int company_id = currentContext.getCompanyId();
		String sKey1 = "[u]" + user_id + "[r]" + role_id + "[c]" + company_id + "[o]" + object_group_id; //$NON-NLS-1$
		String sKey2 = "[u]" + user_id + "[c]" + company_id + "[o]" + object_group_id; // $NON-MLS-1$
		m_accessCache.put(sKey1, null);
		m_accessCache.put(sKey2, null);
	}

	/**
	 * Returns the role cache. Within this class, entries are only added to it, by getRolesForUser.
	 * Nothing here removes an entry after a role mapping changes, so any clearing has to happen
	 * through this accessor or the public field.
	 */
	public ICache getRoleCache() {
		return m_roleCache;
	}

	/**
	 * Must run once for a session before the session-level hasAccess checks. It takes the union of
	 * actions over the user's roles in the current company and records their ids as keys of
	 * m_hmSecurityEntities. It then derives isTrigoAdmin and isAdmin from the user id, the company
	 * and whether Admin__access is among those keys.
	 */
	public void initializeSecurityAccessInfo() throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		int user_id = currentContext.getSecurityContext().getUserId();
		// A trigo-admin flag left from an earlier call is kept only if the user id is still
		// -100001. A false flag stays false at this point and is recomputed below when the company
		// is 1.
		isTrigoAdmin = (isTrigoAdmin) ? (user_id == -100001) : false;
		int company_id = currentContext.getCompanyId();
		// Refreshes the cached default group id for the current company before any check compares
		// an object group against it.
		default_obg_id = getDefaultObjectGroupId();
		// Per-role access strings come from the all-groups user-role query, so an action granted
		// in any object group counts here.
		GenSecOacObjectAction[] actions = getObjectTypeActionsForUser(user_id, company_id);
		m_hmSecurityEntities = new HashMap(actions.length);
		for (int i = 0; i < actions.length; i++)
			m_hmSecurityEntities.put(new Integer(actions[i].getId()), NULL_ACCESS);
		// In company 1, a user not already flagged becomes trigo admin when its id is -100001 or
		// it holds Admin__access, and isAdmin takes the same value. A trigo admin without
		// Admin__access gets that key added, so checks that look only for Admin__access in the map
		// treat the user as admin.
		if (company_id == 1) {
			if (!isTrigoAdmin) {
				isTrigoAdmin = (user_id == -100001)
						|| m_hmSecurityEntities.containsKey(new Integer(ObjectActionInfo.Admin__access));
				isAdmin = isTrigoAdmin;
			}
			if (isTrigoAdmin)
				if (!m_hmSecurityEntities.containsKey(new Integer(ObjectActionInfo.Admin__access)))
					m_hmSecurityEntities.put(new Integer(ObjectActionInfo.Admin__access), NULL_ACCESS);
		} else
			isAdmin = (isTrigoAdmin) ? isTrigoAdmin : m_hmSecurityEntities.containsKey(new Integer(
					ObjectActionInfo.Admin__access));
	}

	/**
	 * The entity must be an ObjectTypeSecurityEntity; any other type fails the cast with
	 * ClassCastException. getObjectTypeSecurityEntity builds one that pairs an action with the
	 * default group.
	 */
	public boolean hasAccess(Object entity) {
		ObjectTypeSecurityEntity obj = (ObjectTypeSecurityEntity) entity;
		return hasAccess(obj.getObjectActionId(), obj.getObjectGroupId());
	}

	/**
	 * Answers for the session user in the current company. The Boolean is cached in the session's
	 * short-term cache under ACCESS plus action id, a colon and group id, for example ACCESS12:3,
	 * so repeated checks with the same pair skip the lookup.
	 */
	public boolean hasAccess(int objectActionId, int objectGroupId) {
		String key = "ACCESS" + objectActionId + ":" + objectGroupId; //$NON-NLS-1$ //$NON-NLS-2$
		AustinContext currentContext = AustinContext.getCurrentContext();
		Boolean ret = (Boolean) currentContext.getSessionContext().getFromShortTermCache(key);
		if (ret == null) {
			int user_id = currentContext.getSecurityContext().getUserId();
			int company_id = currentContext.getCompanyId();
			boolean isAdmin = m_hmSecurityEntities.containsKey(new Integer(ObjectActionInfo.Admin__access));
			boolean defaultAccess = m_hmSecurityEntities.containsKey(new Integer(objectActionId));
			if (isAdmin || isTrigoAdmin())
				ret = Boolean.TRUE;
			if (objectGroupId == default_obg_id)
				ret = defaultAccess;
			// The value stored and returned is the bitmap check from the four-argument hasAccess.
			// That check reads the user-company-group entry of m_accessCache, or the database on a
			// miss.
			ret = hasAccess(user_id, company_id, objectActionId, objectGroupId);
			currentContext.getSessionContext().putInShortTermCache(key, ret);
		}
		return ret.booleanValue();
	}

	/**
	 * Needs initializeSecurityAccessInfo first. Admin__access in the session set, or the
	 * trigo-admin flag, grants every action; otherwise the action id must be one of the recorded
	 * keys. No object group is considered.
	 */
	public boolean hasAccess(int objectActionId) {
		boolean isAdmin = m_hmSecurityEntities.containsKey(new Integer(ObjectActionInfo.Admin__access));
		return (isAdmin || isTrigoAdmin()) ? true : m_hmSecurityEntities.containsKey(new Integer(objectActionId));
	}

	public boolean hasRole(int roleId) {
		return hasRole(AustinContext.getCurrentContext().getSecurityContext().getUserId(), roleId);
	}

	/**
	 * Returns false when the user or role row is missing or its lookup throws; the exception is
	 * logged. The user's roles are fetched for the user's own company and compared by role name,
	 * so any role with that name held in that company matches, even one whose id differs from
	 * roleId.
	 */
	public boolean hasRole(int userId, int roleId) {
		GenSecScuUser user = null;
		AustinContext currentContext = AustinContext.getCurrentContext();
		try {
			user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), userId);
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_USER_IN_DATABASE), e);
		}
		if (null == user)
			return false;
		GenSecRolRole role = null;
		try {
			role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), roleId);
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_ROLES), e);
		}
		if (null == role)
			return false;
		GenSecRolRole[] userRoles = currentContext.getSecurityContext().getRolesForUser(user.getUserId(),
				user.getCompanyId());
		ArrayList al_userRoles = new ArrayList(userRoles.length);
		for (int r = 0; r < userRoles.length; r++) {
			if (null != userRoles[r])
				al_userRoles.add(userRoles[r].getRoleName());
		}
		return al_userRoles.contains(role.getRoleName());
	}

	public boolean isTrigoAdmin() {
		return isTrigoAdmin;
	}

	public boolean isAdmin() {
		return isAdmin;
	}

	/**
	 * Reads the role's default-group bitmap through the security context and tests the
	 * Admin__access bit.
	 */
	public boolean isAdminRole(int role_id) {
		return AustinContext.getCurrentContext().getSecurityContext().hasAccessToObjectActionForRole(role_id,
				ObjectActionInfo.Admin__access);
	}

	/**
	 * Returns the live map, not a copy; it is null before initializeSecurityAccessInfo.
	 */
	public HashMap getSecurityAccessInfo() {
		return m_hmSecurityEntities;
	}

	public GenSecRolRole getRoleInfo(int roleId) throws AustinException {
		return GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), roleId);
	}

	/**
	 * Role names must be unique within the current company: a duplicate throws the duplicate-name
	 * error before anything is written. A new role gets a sequence id and the current company, its
	 * locales are set to the company's locales as a CSV string, and an audit event is enqueued.
	 * Any exception after the duplicate check is reported as the add-role error naming the role.
	 */
	public int addRole(String role_name, String role_desc) throws AustinException {
		boolean roleExists = roleExists(role_name);
		AustinContext currentContext = AustinContext.getCurrentContext();
		if (roleExists) {
			throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_DUPLICATE_ROLENAME,
					new Object[] { role_name }));
		} else {
			try {
				int nRoleID = GenSecRolRoleTable.getSequence(ThreadResource.getResourceForCurrentThread()
						.getDBContext());
				GenSecRolRole nrole = new GenSecRolRole();
				nrole.setRoleId(nRoleID);
				nrole.setRoleName(role_name);
				nrole.setRoleDesc(role_desc);
				nrole.setCompanyId(currentContext.getCompanyId());
				GenSecRolRoleTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), nrole);
				String defaultLocalesForAllContainers = LocaleUtils.getCSVLocaleStringForLocales(currentContext
						.getSecurityContext().getCompanyLocales());
				LocaleUtils.setRoleLocales(nRoleID, defaultLocalesForAllContainers, null);
				Object[] args = { role_name };
				String roleAddedMsg = AuditLog.getFormattedXMLForMessages(
						"COMMON_INFO_ROLEADDED", args);
				Enqueue.enQueueRoleAdded(roleAddedMsg, role_name);
				return nRoleID;
			} catch (Exception e) {
				throw new AustinException(currentContext.getErrorMessage(
						ResourceList.COMMON_ERROR_PROBLEM_ADDING_ROLE, new Object[] { role_name }));
			}
		}
	}

	/**
	 * A role counts as existing only if a row is found by name in the current company and its id
	 * passes Checks.isRoleIdValid.
	 */
	public boolean roleExists(String roleName) {
		boolean roleExists = false;
		AustinContext currentContext = AustinContext.getCurrentContext();
		GenSecRolRole grole = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), roleName, currentContext.getCompanyId());
		if (grole != null && Checks.isRoleIdValid(grole.getRoleId()))
			roleExists = true;
		return roleExists;
	}

	/**
	 * Writes the company, id, name and description through a fresh GenSecRolRole, and returns true
	 * whenever no exception is thrown.
	 */
	public boolean updateRole(GenSecRolRole role) throws AustinException {
		GenSecRolRoleTable.updateRole(ThreadResource.getResourceForCurrentThread().getDBContext(), new GenSecRolRole(
				role.getCompanyId(), role.getRoleId(), role.getRoleName(), role.getRoleDesc()));
		return true;
	}

	/**
	 * role_id must match an existing row, because the GenSecRolRole overload reads its company and
	 * id from the loaded object.
	 */
	public boolean deleteRole(int role_id) throws AustinException {
		GenSecRolRole role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
				role_id);
		return deleteRole(role);
	}

	public boolean deleteRole(GenSecRolRole role) throws AustinException {
		return deleteRole(role.getCompanyId(), role.getRoleId());
	}

	/**
	 * Refuses to delete while any user-role mapping or container-access mapping refers to the
	 * role. Otherwise it removes the role's object actions in one transaction and deletes the role
	 * row in a second, enqueuing an audit event after each. AustinExceptions propagate unchanged;
	 * other exceptions are wrapped.
	 */
	public boolean deleteRole(int cmp_id, int role_id) throws AustinException {
		try {
			// usersForRole only feeds the error text. It skips the user named trigo_root and,
			// unless the session company is 1, users of other companies. Example: mapped users in
			// companies 4, 4 and 6 with session company 4 give a count of 2.
			int usersForRole = 0;
			AustinContext currentContext = AustinContext.getCurrentContext();
			GenSecUrmUserRoleMap[] urms = GenSecUrmUserRoleMapTable.getByRole(ThreadResource
					.getResourceForCurrentThread().getDBContext(), role_id);
			for (int u = 0; u < urms.length; u++) {
				int user_id = urms[u].getUserId();
				int cur_company_id = currentContext.getSecurityContext().getCompanyId();
				int cur_user_company_id = -1;
				GenSecScuUser user = new GenSecScuUser();
				try {
					user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
							user_id);
				} catch (Exception e) {
				}
				if ((null != user) && (!user.getUsername().equals("trigo_root"))) {
					cur_user_company_id = user.getCompanyId();
					if ((cur_user_company_id == cur_company_id) || (cur_company_id == 1))
						usersForRole++;
				}
			}
			// Any mapping row blocks the delete, even when usersForRole is 0, for example when the
			// only mapped user is trigo_root.
			if (urms != null && urms.length > 0) {
				String errMessage = USERS_ASSOCIATED_WITH_ROLE + '#' + usersForRole;
				throw new AustinException(errMessage);
			}
			// Container-access rows for the role also block deletion; that message key carries no
			// count.
			boolean isCapRoleMappingExists = isCapRoleMappingExists(role_id);
			if (isCapRoleMappingExists) {
				throw new AustinException(CONTAINER_ACCESS_PRIVILEGES_ASSOCIATED_WITH_ROLE);
			}
			GenSecRolRole role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread()
					.getDBContext(), role_id);
			String roleNameField = role.getRoleName();
			// Object actions are removed and committed before the role row is deleted. If the
			// second transaction fails and rolls back, the role remains with its object actions
			// already removed.
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			try {
				currentContext.getSecurityContext().removeObjectActionsForRole(cmp_id, role_id);
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			} catch (Exception e) {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				throw new AustinException(ERROR_DELETING_ACG_FOR_ROLE);
			} finally {
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}
			// The role name is HTML-escaped inside the audit message arguments only; the plain
			// name goes in the event's role field.
			Enqueue.enQueueRoleObgsDeleted(AuditLog.getFormattedXMLForMessages(
					"COMMON_INFO_DELETED_ALL_FOR_ROLE", new Object[] { StringUtils
							.escapeForHTML(roleNameField) }), roleNameField);
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			try {
				GenSecRolRoleTable.delByIdCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
						cmp_id, role_id);
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			} catch (Exception e) {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				throw new AustinException(ERROR_PROBLEM_DELETING_ROLE);
			} finally {
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}
			Enqueue.enQueueRoleDeleted(AuditLog.getFormattedXMLForMessages(
					"COMMON_INFO_DELETED_ROLE_SUCCESSFULLY", new Object[] { StringUtils
							.escapeForHTML(roleNameField) }), roleNameField);
			return true;
		} catch (AustinException ae) {
			throw ae;
		} catch (Exception e) {
			throw new AustinException(e);
		}
	}

	/**
	 * True when at least one container-access mapping row exists for the role; a null result
	 * counts as none.
	 */
	private boolean isCapRoleMappingExists(int role_id) {
		GenSecCmaCapRoleObjectMap[] roleMappings = GenSecCmaCapRoleObjectMapTable.getByRole(ThreadResource
				.getResourceForCurrentThread().getDBContext(), role_id);
		return roleMappings != null && roleMappings.length > 0;
	}

	/*
	 * Delete's the user role from userrolemap
	 */
	public boolean deleteUserRole(int user_id, int role_id) throws AustinException {
		// Uses the effective company id from getEffCmpId, not getCompanyId, to select the mapping
		// row. The method returns true whenever no exception is thrown.
		AustinContext currentContext = AustinContext.getCurrentContext();
		int company_id = currentContext.getSecurityContext().getEffCmpId();
		GenSecUrmUserRoleMapTable.delByCompanyRoleUser(
				ThreadResource.getResourceForCurrentThread().getDBContext(), user_id, company_id, role_id);
		return true;
	}

	public GenSecRolRole[] getAllRoles() throws AustinException {
		return GenSecRolRoleTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext());
	}

	public GenSecRolRole[] getAllRolesForCompany(int cmp_id) throws AustinException {
		return GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), cmp_id);
	}

	/**
	 * Gives the session user every role it does not yet hold: every role of every company when the
	 * session company is 1, otherwise the roles of its own company. Held roles come from
	 * getAllRolesForUser across all companies and are matched by role id. Each missing role is
	 * inserted with the role's own company id, and a failure for one role is logged before moving
	 * on.
	 */
	public void updateAllRolesForUser() throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		int user_id = currentContext.getSecurityContext().getUserId();
		int company_id = currentContext.getSecurityContext().getCompanyId();
		boolean isTrigoUser = (company_id == 1);
		GenSecRolRole[] roles = new GenSecRolRole[0];
		try {
			if (isTrigoUser) {
				roles = getAllRoles();
			} else {
				roles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
						company_id);
			}
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_ROLES), e);
		}
		int size = 0;
		// getAllRolesForUser returns null on failure. size then stays 0, so every candidate role
		// is attempted, and insertRoleForUser skips any mapping that already exists.
		GenSecRolRole[] uRoles = getAllRolesForUser(user_id);
		if (null != uRoles && uRoles.length > 0)
			size = uRoles.length;
		HashMap hm_uRoles = new HashMap(size);
		for (int i = 0; i < size; i++)
			hm_uRoles.put(new Integer(uRoles[i].getRoleId()), "");
		size = 0;
		if (null != roles && roles.length > 0)
			size = roles.length;
		for (int i = 0; i < size; i++) {
			int role_id = roles[i].getRoleId();
			int role_cmp_id = roles[i].getCompanyId();
			if (hm_uRoles.containsKey(new Integer(role_id)))
				continue;
			else {
				try {
					insertRoleForUser(role_id, role_cmp_id, user_id);
				} catch (Exception e) {
					logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INSERTING_ROLES), e);
				}
			}
		}
	}

	/**
	 * Maps the role to each user who holds Admin__access in the current company's default group,
	 * drawn from the users of the effective company and, when the current company is not 1, also
	 * the users of company 1. Exceptions are logged, per user and for the whole call, and never
	 * thrown.
	 */
	public void insertRoleForAllAdmins(int role_id, int company_id) {
		int size = 0;
		try {
			AustinContext currentContext = AustinContext.getCurrentContext();
			GenSecScuUser[] users = GenSecScuUserTable.getByCompanyOrderedLastName(ThreadResource
					.getResourceForCurrentThread().getDBContext(), currentContext.getSecurityContext().getEffCmpId());
			if (null != users && users.length > 0)
				size = users.length;
			for (int i = 0; i < size; i++) {
				if (users[i] != null) {
					int user_id = users[i].getUserId();
					// Admin status is read, uncached, from the user's combined access in the
					// current company's default object group.
					boolean isAdminUser = hasAccessToObjectActionForUser(user_id, currentContext.getCompanyId(),
							ObjectActionInfo.Admin__access);
					if (isAdminUser) {
						try {
							insertRoleForUser(role_id, company_id, user_id);
						} catch (Exception e) {
							logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INSERTING_ROLES), e);
						}
					}
				}
			}
			if (currentContext.getCompanyId() != 1) {
				users = GenSecScuUserTable.getByCompanyOrderedLastName(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), 1);
				size = 0;
				if (null != users && users.length > 0)
					size = users.length;
				for (int i = 0; i < size; i++) {
					if (users[i] != null) {
						int user_id = users[i].getUserId();
						boolean isAdminUser = hasAccessToObjectActionForUser(user_id, currentContext.getCompanyId(),
								ObjectActionInfo.Admin__access);
						if (isAdminUser)
							try {
								insertRoleForUser(role_id, company_id, user_id);
							} catch (Exception e) {
								logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INSERTING_ROLES), e);
							}
					}
				}
			}
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_INSERTING_ROLES), e);
		}
	}

	/**
	 * Idempotent for a user, company and role triple: when the mapping exists nothing is written
	 * and -1 is returned. Otherwise the insert's result is returned and a user-role-added audit
	 * event is enqueued with the user and role names, each an empty string if its row is missing.
	 */
	public int insertRoleForUser(int role_id, int company_id, int user_id) throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		GenSecUrmUserRoleMap urm = GenSecUrmUserRoleMapTable.getByCompanyRoleUser(ThreadResource
				.getResourceForCurrentThread().getDBContext(), user_id, company_id, role_id);
		int res = -1;
		if (null == urm) {
			urm = new GenSecUrmUserRoleMap();
			urm.setCompanyId(company_id);
			urm.setUserId(user_id);
			urm.setRoleId(role_id);
			res = GenSecUrmUserRoleMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), urm);
			GenSecScuUser user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread()
					.getDBContext(), user_id);
			String user_name = "";
			if (null != user)
				user_name = user.getUsername();
			GenSecRolRole role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread()
					.getDBContext(), role_id);
			String role_name = "";
			if (null != role)
				role_name = role.getRoleName();
			Object[] args = { user_name, role_name };
			currentContext.getMessage(ResourceList.COMMON_INFO_USERROLEADDED, args);
			Enqueue.enQueueUserRoleAdded(AuditLog.getFormattedXMLForMessages(
					"COMMON_INFO_USERROLEADDED", args), user_name, role_name);
		}
		return res;
	}

	/**
	 * Counts mapped users the same way deleteRole does: trigo_root is skipped, and outside session
	 * company 1 only users of the session company count. Example: users in companies 1, 4 and 4
	 * with session company 4 give 2; with session company 1, all three count.
	 */
	public int getNumberOfUsersForRole(int roleId) throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		GenSecUrmUserRoleMap[] urms = GenSecUrmUserRoleMapTable.getByRole(ThreadResource
				.getResourceForCurrentThread().getDBContext(), roleId);
		int cur_user = 0;
		for (int u = 0; u < urms.length; u++) {
			int user_id = urms[u].getUserId();
			int cur_company_id = currentContext.getSecurityContext().getCompanyId();
			GenSecScuUser user = new GenSecScuUser();
			try {
				user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), user_id);
			} catch (Exception e) {
				// A failed user lookup is logged and counting continues with the next mapping.
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_USER), e);
			}
			if ((null != user) && (!user.getUsername().equals("trigo_root"))) {
				int cur_user_company_id = user.getCompanyId();
				if ((cur_user_company_id == cur_company_id) || (cur_company_id == 1))
					cur_user++;
			}
		}
		return cur_user;
	}

	public GenSecScuUser[] getUsersInCompany(int companyId) throws AustinException {
		return GenSecScuUserTable.getByCompanyOrderedLastName(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), companyId);
	}

	/**
	 * Gets all the GenSecRolRole objects for a user id
	 * 
	 * @param userId
	 *            The int user id
	 * @return GenSecRolRole[] Returns an array of GenSecRolRole objects
	 */
	public GenSecRolRole[] getRolesForUser(int userId, int companyId) {
		// Read-through cache on m_roleCache keyed as [u] plus user id and [c] plus company id, for
		// example [u]42[c]3. The check and the fill run under the cache's monitor, so threads
		// using this method do not both query for the same key. The cached array itself is
		// returned and is shared by every caller.
		GenSecRolRole[] roles;
		try {
			synchronized (m_roleCache) {
				String sKey = "[u]" + userId + "[c]" + companyId; //$NON-NLS-1$ //$NON-NLS-2$
				GenSecRolRole[] aRoles = (GenSecRolRole[]) m_roleCache.get(sKey);
				if (null == aRoles) {
					aRoles = (GenSecRolRole[]) QueryExec.rolesForUserCompanyQ(
							ThreadResource.getResourceForCurrentThread().getDBContext(), userId, companyId).execute(
							GenSecRolRoleTable.inst());
					m_roleCache.put(sKey, aRoles);
				}
				roles = aRoles;
			}
		} catch (Exception e) {
			// On any exception the stack trace is printed and null is returned, with nothing
			// cached, so callers must handle null.
			e.printStackTrace();
			return null;
		}
		return roles;
	}

	public GenSecRolRole[] getRolesForUserCompany(int userId, int companyId) {
		return getRolesForUser(userId, companyId);
	}

	public GenSecRolRole[] getAllRolesForUser(int userId) throws AustinException {
		// Fetches the user's roles in all companies, uncached. It returns null instead of throwing
		// when the query fails.
		try {
			return (GenSecRolRole[]) QueryExec.rolesForUserIdQ(
					ThreadResource.getResourceForCurrentThread().getDBContext(), userId).execute(
					GenSecRolRoleTable.inst());
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Makes the user's roles match newRoles, whose entries are decimal role ids such as "17"; null
	 * means nothing is checked. The first pass covers roles of the effective company; the second,
	 * only when that company is 1, covers roles of other companies that the actor may grant.
	 * Returns the HTML-escaped add and delete messages joined with <br>, or the nothing-modified
	 * message.
	 */
	public String modifyUserRoles(int userID, String[] newRoles) throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		int companyID = currentContext.getSecurityContext().getEffCmpId();
		GenSecScuUser cur_user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), userID);
		if (null == cur_user)
			throw new AustinException(currentContext.getErrorMessage(ResourceList.COMMON_ERROR_INVALID_USER,
					new Object[] { userID + "" }));
		String user_name = cur_user.getUsername();
		int adminID = currentContext.getSecurityContext().getUserId();
		// Only the keys matter: they form the set of checked role ids, in the same string form as
		// the keys of ht_user and ht_admin.
		Hashtable ht_roles_in_chkboxes = new Hashtable(1);
		if (newRoles != null) {
			ht_roles_in_chkboxes = new Hashtable(newRoles.length + 1);
			for (int rol = 0; rol < newRoles.length; rol++)
				ht_roles_in_chkboxes.put(newRoles[rol], "");
		}
		boolean anythingChanged = false;
		String returnMessage = "";
		GenSecRolRole[] cRoles;
		try {
			cRoles = GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
					companyID);
		} catch (Exception e) {
			throw new AustinException(currentContext.getErrorMessage(
					ResourceList.COMMON_ERROR_RETRIEVING_ROLES_FOR_COMPANY, new Object[] { companyID + "" }));
		}
		GenSecRolRole[] uRoles;
		try {
			uRoles = getAllRolesForUser(userID);
		} catch (Exception e) {
			throw new AustinException(currentContext.getErrorMessage(
					ResourceList.COMMON_ERROR_RETRIEVING_ROLES_FOR_USER, new Object[] { userID + "" }));
		}
		GenSecRolRole[] aRoles;
		// aRoles, and ht_admin built from it, are the roles the acting user may grant or revoke.
		// That is every role when the actor has Security__modify_roles_access, otherwise the
		// actor's own roles.
		if (currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_roles_access)) {
			try {
				aRoles = getAllRoles();
			} catch (Exception e) {
				throw new AustinException(currentContext.getErrorMessage(
						ResourceList.COMMON_ERROR_RETRIEVING_ROLES_FOR_USER, new Object[] { userID + "" }));
			}
		} else {
			try {
				aRoles = getAllRolesForUser(adminID);
			} catch (Exception e) {
				throw new AustinException(currentContext.getErrorMessage(
						ResourceList.COMMON_ERROR_RETRIEVING_ROLES_FOR_USER, new Object[] { adminID + "" }));
			}
		}
		// ht_user holds the target user's current role ids as strings, keyed the same way as the
		// checkbox set.
		Hashtable ht_user = new Hashtable(uRoles.length);
		for (int j = 0; j < uRoles.length; j++) {
			int role_id = uRoles[j].getRoleId();
			String role_name = uRoles[j].getRoleName();
			ht_user.put(Integer.toString(role_id), role_name);
		}
		Hashtable ht_admin = new Hashtable(aRoles.length);
		for (int j = 0; j < aRoles.length; j++) {
			int role_id = aRoles[j].getRoleId();
			String role_name = aRoles[j].getRoleName();
			ht_admin.put(Integer.toString(role_id), role_name);
		}
		try {
			for (int i = 0; i < cRoles.length; i++) {
				int role_id = cRoles[i].getRoleId();
				String role_name = cRoles[i].getRoleName();
				int role_cmp_id = cRoles[i].getCompanyId();
				// Roles whose default-group access includes Admin__access are skipped unless this
				// handler's isAdmin flag is set, so a non-admin can neither add nor remove them.
				boolean isAdminRole = hasAccessToObjectActionForRole(role_id, ObjectActionInfo.Admin__access);
				if (isAdminRole && !isAdmin)
					continue;
				// Checked but not held: a mapping is inserted with the role's own company,
				// provided the role is in ht_admin or the actor has Security__modify_roles_access.
				// Example: a user holding roles 5 and 8 with newRoles ["8", "9"] gains 9 and loses
				// 5, if both are grantable.
				if (ht_roles_in_chkboxes.containsKey(Integer.toString(role_id))
						&& !ht_user.containsKey(Integer.toString(role_id))) {
					if (ht_admin.containsKey(Integer.toString(role_id))
							|| currentContext.getSecurityContext().hasAccess(
									ObjectActionInfo.Security__modify_roles_access))
						try {
							GenSecUrmUserRoleMap urm = new GenSecUrmUserRoleMap();
							urm.setCompanyId(role_cmp_id);
							urm.setUserId(userID);
							urm.setRoleId(role_id);
							GenSecUrmUserRoleMapTable.insert(ThreadResource.getResourceForCurrentThread()
									.getDBContext(), urm);
							Enqueue.enQueueUserRoleAdded(AuditLog.getFormattedXMLForMessages(
									"COMMON_INFO_ADDED_ROLE", new Object[] {
											StringUtils.escapeForHTML(role_name),
											StringUtils.escapeForHTML(user_name) }), user_name, role_name);
							returnMessage = returnMessage
									+ currentContext.getMessage(ResourceList.COMMON_INFO_ADDED_ROLE, new Object[] {
											StringUtils.escapeForHTML(role_name),
											StringUtils.escapeForHTML(user_name) }) + "<br>";
						} catch (Exception e) {
							throw new AustinException(currentContext.getErrorMessage(
									ResourceList.COMMON_ERROR_ADDING_ROLE, new Object[] { role_name, user_name }));
						}
					anythingChanged = true;
				} else if (!ht_roles_in_chkboxes.containsKey(Integer.toString(role_id))
						&& ht_user.containsKey(Integer.toString(role_id))) {
					// Held but unchecked: the mapping is deleted by the role's own company id and
					// removed from ht_user, so the second pass does not delete it again.
					if (ht_admin.containsKey(Integer.toString(role_id))
							|| currentContext.getSecurityContext().hasAccess(
									ObjectActionInfo.Security__modify_roles_access)) {
						GenSecUrmUserRoleMap urm = new GenSecUrmUserRoleMap();
						urm.setCompanyId(companyID);
						urm.setUserId(userID);
						urm.setRoleId(role_id);
						try {
							GenSecUrmUserRoleMapTable.delByCompanyRoleUser(ThreadResource.getResourceForCurrentThread()
									.getDBContext(), userID, role_cmp_id, role_id);
							ht_user.remove(Integer.toString(role_id));
							returnMessage = returnMessage
									+ currentContext.getMessage(ResourceList.COMMON_INFO_DELETED_ROLE, new Object[] {
											StringUtils.escapeForHTML(role_name),
											StringUtils.escapeForHTML(user_name) }) + "<br>";
							Enqueue.enQueueUserRoleDeleted(AuditLog.getFormattedXMLForMessages(
									"COMMON_INFO_DELETED_ROLE", new Object[] { role_name, user_name }),
									user_name, role_name);
						} catch (Exception e) {
							throw new AustinException(currentContext.getErrorMessage(
									ResourceList.COMMON_ERROR_DELETING_ROLE, new Object[] { role_name, user_name }));
						}
					}
					anythingChanged = true;
				}
			}
			// In company 1 the second pass walks aRoles whose company differs from the actor's
			// company. No separate permission test is made here, because aRoles is already the
			// grantable set.
			if (companyID == 1) {
				for (int i = 0; i < aRoles.length; i++) {
					int role_id = aRoles[i].getRoleId();
					String role_name = aRoles[i].getRoleName();
					int role_cmp_id = aRoles[i].getCompanyId();
					if (role_cmp_id != currentContext.getSecurityContext().getCompanyId()) {
						if (ht_roles_in_chkboxes.containsKey(Integer.toString(role_id))
								&& !ht_user.containsKey(Integer.toString(role_id))) {
							try {
								GenSecUrmUserRoleMap urm = new GenSecUrmUserRoleMap();
								urm.setCompanyId(role_cmp_id);
								urm.setUserId(userID);
								urm.setRoleId(role_id);
								GenSecUrmUserRoleMapTable.insert(ThreadResource.getResourceForCurrentThread()
										.getDBContext(), urm);
								returnMessage = returnMessage
										+ currentContext.getMessage(ResourceList.COMMON_INFO_ADDED_ROLE,
												new Object[] { StringUtils.escapeForHTML(role_name),
														StringUtils.escapeForHTML(user_name) }) + "<br>";
								Enqueue.enQueueUserRoleAdded(AuditLog.getFormattedXMLForMessages(
										"COMMON_INFO_ADDED_ROLE", new Object[] { role_name, user_name }),
										user_name, role_name);
								anythingChanged = true;
							} catch (Exception e) {
								throw new AustinException(currentContext.getErrorMessage(
										ResourceList.COMMON_ERROR_ADDING_ROLE, new Object[] { role_name, user_name }));
							}
						} else if (!ht_roles_in_chkboxes.containsKey(Integer.toString(role_id))
								&& ht_user.containsKey(Integer.toString(role_id))) {
							GenSecUrmUserRoleMap urm = new GenSecUrmUserRoleMap();
							urm.setCompanyId(companyID);
							urm.setUserId(userID);
							urm.setRoleId(role_id);
							try {
								GenSecUrmUserRoleMapTable.delByCompanyRoleUser(ThreadResource
										.getResourceForCurrentThread().getDBContext(), userID, role_cmp_id, role_id);
								ht_user.remove(Integer.toString(role_id));
								returnMessage = returnMessage + currentContext.getMessage(
										ResourceList.COMMON_INFO_DELETED_ROLE,
										new Object[] { StringUtils.escapeForHTML(role_name),
												StringUtils.escapeForHTML(user_name) })
										+ "<br>";
								Enqueue.enQueueUserRoleDeleted(AuditLog.getFormattedXMLForMessages(
										"COMMON_INFO_DELETED_ROLE", new Object[] { role_name, user_name }),
										user_name, role_name);
								anythingChanged = true;
							} catch (Exception e) {
								throw new AustinException(currentContext.getErrorMessage(
										ResourceList.COMMON_ERROR_DELETING_ROLE, new Object[] { role_name, user_name }));
							}
						}
					}
				}
			}
		} catch (Exception e) {
			throw new AustinException(currentContext.getErrorMessage(
					ResourceList.COMMON_ERROR_MODIFYING_ROLES_FOR_USER, new Object[] { user_name }));
		}
		if (!anythingChanged)
			returnMessage = currentContext.getMessage(ResourceList.COMMON_INFO_NOTHING_MODIFIED, null);
		return returnMessage;
	}

	/**
	 * Queries the names of the role's object groups in the current company and returns them in a
	 * new ArrayList, which callers may modify.
	 */
	public ArrayList getAccessControlGroupNamesForRole(int roleId) {
		AustinContext currentContext = AustinContext.getCurrentContext();
		IQuery query = QueryExec.getObgsByRoleIdQ(ThreadResource.getResourceForCurrentThread().getDBContext(), roleId,
				currentContext.getCompanyId());
		String[] acgs = (String[]) query.execute(String1DProcessor.inst());
		return new ArrayList(Arrays.asList(acgs));
	}

	/**
	 * Passes failIfExists as false, so a group with the same name and company is updated and its
	 * id returned.
	 */
	public int insertObjectGroup(GenSecObgObjectGroup obg) throws AustinException {
		return insertObjectGroup(obg.getName(), obg.getDescription(), obg.getCompanyId(), false);
	}

	/**
	 * Same as the four-argument form with failIfExists false.
	 */
	public int insertObjectGroup(String name, String desc, int companyId) throws AustinException {
		return insertObjectGroup(name, desc, companyId, false);
	}

	/**
	 * Inserts without checking for an existing row; updateObjectTypeForObjectGroup is the variant
	 * that inserts only when the group-type pair is missing.
	 */
	public int insertObjectGroupMap(int companyId, int objectGroupId, int objectTypeId) throws AustinException {
		return GenSecOgmObjectGroupMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
				new GenSecOgmObjectGroupMap(companyId, objectGroupId, objectTypeId));
	}

	/**
	 * Upsert keyed on type name. A new name gets a sequence id and all four fields; an existing
	 * type keeps its id and default-group setting, and only its name and description are
	 * rewritten.
	 */
	public int insertObjectType(String name, String desc, String default_obg) throws AustinException {
		GenSecObtObjectType res = GenSecObtObjectTypeTable.getByObjectTypeName(ThreadResource
				.getResourceForCurrentThread().getDBContext(), name);
		int obtId;
		if (res == null) {
			obtId = GenSecObtObjectTypeTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			GenSecObtObjectTypeTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
					new GenSecObtObjectType(obtId, name, desc, default_obg));
		} else {
			obtId = res.getId();
			res.setName(name);
			res.setDesc(desc);
			GenSecObtObjectTypeTable.updateObjectType(ThreadResource.getResourceForCurrentThread().getDBContext(), res);
		}
		return obtId;
	}

	/**
	 * Returns whatever the table update reports.
	 */
	public int updateObjectGroup(GenSecObgObjectGroup obg) throws AustinException {
		return GenSecObgObjectGroupTable.updateObjectGroup(ThreadResource.getResourceForCurrentThread().getDBContext(),
				obg);
	}

	public boolean deleteObjectGroup(GenSecObgObjectGroup obg) throws AustinException {
		return deleteObjectGroup(obg.getId());
	}

	/**
	 * Deletes the group row and returns true whenever no exception is thrown; role-group access
	 * rows and group-type maps are not changed by this call.
	 */
	public boolean deleteObjectGroup(int obg_id) throws AustinException {
		GenSecObgObjectGroupTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), obg_id);
		return true;
	}
	
	/**
	 * Upsert keyed on action name. An existing action keeps its id and default-group flag, while
	 * its name, description, object type and company type are rewritten.
	 */
	public int insertObjectAction(String name, String desc, int obj_type_id, String cmp_type, String default_obg)
		throws AustinException {
		GenSecOacObjectAction res = GenSecOacObjectActionTable.getByObjectActionName(ThreadResource
				.getResourceForCurrentThread().getDBContext(), name);
		int oacId;
		if (res == null) {
			oacId = GenSecOacObjectActionTable.getSequence(ThreadResource.getResourceForCurrentThread()
					.getDBContext());
			GenSecOacObjectActionTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
					new GenSecOacObjectAction(oacId, name, desc, obj_type_id, cmp_type, default_obg));
		} else {
			oacId = res.getId();
			res.setName(name);
			res.setDesc(desc);
			res.setObjectTypeId(obj_type_id);
			res.setCompanyType(cmp_type);
			GenSecOacObjectActionTable.updateObjectAction(ThreadResource.getResourceForCurrentThread().getDBContext(),
					res);
		}
		return oacId;
	}

	/**
	 * Sets the action bit and then the bits it implies, recursing through setBit so implications
	 * chain. Only the first matching branch of the else-if chain runs per call. Example:
	 * Catalog__add_items on an empty array sets modify_items, whose call sets view_items. The
	 * paired screen views, import center with feeds main and export center with syndication main,
	 * stop recursing because each checks its partner first. For LookupTable__add_items with view
	 * unset, only view_items is added.
	 */
	private void setBit(byte[] current_ba, int oac_id) {
		BitMapUtils.setBit(current_ba, oac_id);
		GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);
		// A bit for an id unknown to ObjectActionInfo is still set, but it implies nothing
		// further.
		if (null == object_action)
			return;
		// Screen__view turns on the bit of every PAGE_OBJ_ action.
		if (oac_id == ObjectActionInfo.Screen__view)
			setAllScreenActions(current_ba, true);
		else if (oac_id == ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view)))
			setBit(current_ba, ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view);
		else if (oac_id == ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view)))
			setBit(current_ba, ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view);
		else if (oac_id == ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view)))
			setBit(current_ba, ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view);
		else if (oac_id == ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view)))
			setBit(current_ba, ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view);
		else if ((oac_id == ObjectActionInfo.Catalog__clone_items || oac_id == ObjectActionInfo.Catalog__add_items)
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.Catalog__modify_items)))
			setBit(current_ba, ObjectActionInfo.Catalog__modify_items);
		else if (oac_id == ObjectActionInfo.Catalog__modify_items
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.Catalog__view_items)))
			setBit(current_ba, ObjectActionInfo.Catalog__view_items);
		else if (oac_id == ObjectActionInfo.Catalog__differences)
			setBit(current_ba, ObjectActionInfo.Catalog__view_items);
		else if (oac_id == ObjectActionInfo.SelectionMembers__add_items
				|| oac_id == ObjectActionInfo.SelectionMembers__clone_items)
			setBit(current_ba, ObjectActionInfo.SelectionMembers__modify_items);
		else if (oac_id == ObjectActionInfo.SelectionMembers__modify_items)
			setBit(current_ba, ObjectActionInfo.SelectionMembers__view_items);
		else if ((oac_id == ObjectActionInfo.Hierarchy__add_hierarchy_nodes || oac_id == ObjectActionInfo.Hierarchy__clone_hierarchy_nodes)
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes)))
			setBit(current_ba, ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes);
		else if (oac_id == ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.Hierarchy__view_hierarchy_nodes)))
			setBit(current_ba, ObjectActionInfo.Hierarchy__view_hierarchy_nodes);
		else if ((oac_id == ObjectActionInfo.LookupTable__add_items
				|| oac_id == ObjectActionInfo.LookupTable__modify_items || oac_id == ObjectActionInfo.LookupTable__delete_items)
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.LookupTable__view_items)))
			setBit(current_ba, ObjectActionInfo.LookupTable__view_items);
		else if (oac_id == ObjectActionInfo.LookupTable__add_items
				&& (!BitMapUtils.isBitSet(current_ba, ObjectActionInfo.LookupTable__modify_items)))
			setBit(current_ba, ObjectActionInfo.LookupTable__modify_items);
		return;
	}

	/**
	 * Clears one bit. Clearing any PAGE_OBJ_ action also clears Screen__view, because
	 * refreshAccess keeps that bit set only when every screen bit is set. Bits that setBit added
	 * as implications stay set. An unknown id is cleared without the screen check.
	 */
	private void unsetBit(byte[] current_ba, int oac_id) {
		BitMapUtils.unsetBit(current_ba, oac_id);
		GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id);
		if (null == object_action)
			return;
		String oac_name = object_action.getName();
		if (oac_name.indexOf("PAGE_OBJ_") == 0)
			BitMapUtils.unsetBit(current_ba, ObjectActionInfo.Screen__view);
		return;
	}

	/**
	 * Same as the two-argument unsetBit, but the caller supplies the action name, so
	 * ObjectActionInfo is not consulted; oac_name must not be null.
	 */
	private void unsetBit(byte[] current_ba, int oac_id, String oac_name) {
		BitMapUtils.unsetBit(current_ba, oac_id);
		if (oac_name.indexOf("PAGE_OBJ_") == 0)
			BitMapUtils.unsetBit(current_ba, ObjectActionInfo.Screen__view);
		return;
	}

	/**
	 * Builds a bitmap with every known action set through setBit and returns it as hex.
	 * getObjectAccessForUser caches this string for sessions that hold Admin__access.
	 */
	private String getAdminAccess() {
		byte[] current_ba = getDefaultByteArray();
		ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
		int size = al_all_object_actions.size();
		for (int i = 0; i < size; i++) {
			int oac_id = ((Integer) al_all_object_actions.get(i)).intValue();
			setBit(current_ba, oac_id);
		}
		return BitMapUtils.convertByteArrayToHexString(current_ba);
	}

	/**
	 * Adds every known action to the role's default-group bitmap, writing once after the last
	 * action is set. With an empty action list nothing is written.
	 */
	public void insertAllObjectActionsForRole(int cmp_id, int rol_id) throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id);
		ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
		int size = al_all_object_actions.size();
		for (int i = 0; i < size; i++) {
			int oac_id = ((Integer) al_all_object_actions.get(i)).intValue();
			setBit(current_ba, oac_id);
			String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
			if (i == size - 1)
				updateObjectAccess(cmp_id, rol_id, new_access);
		}
	}

	/**
	 * Same as the two-id form, but the bitmap read and written is the one for object_group_id, via
	 * the access cache.
	 */
	public void insertAllObjectActionsForRole(int cmp_id, int rol_id, int object_group_id) throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id);
		ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
		int size = al_all_object_actions.size();
		for (int i = 0; i < size; i++) {
			int oac_id = ((Integer) al_all_object_actions.get(i)).intValue();
			setBit(current_ba, oac_id);
			String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
			if (i == size - 1)
				updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
		}
	}

	/**
	 * Merges oacs into the role's current default-group bitmap and writes after the last element;
	 * an empty oacs array writes nothing.
	 */
	public void updateObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs)
			throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id);
		int size = oacs.length;
		for (int i = 0; i < size; i++) {
			int oac_id = oacs[i].getId();
			setBit(current_ba, oac_id);
			String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
			if (i == size - 1) {
				updateObjectAccess(cmp_id, rol_id, new_access);
			}
		}
	}

	/**
	 * Starts from an all-zero bitmap rather than the stored one, so any action not in oacs is
	 * dropped. Because size is never negative, an empty oacs still writes, which clears the role's
	 * default-group access.
	 */
	public void replaceObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs)
			throws AustinException {
		// reset current_ba to default value
		byte[] current_ba = getDefaultByteArray();
		int size = oacs.length;
		for (int i = 0; i < size; i++) {
			int oac_id = oacs[i].getId();
			setBit(current_ba, oac_id);
		}
		if (size >= 0) {
			String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
			updateObjectAccess(cmp_id, rol_id, new_access);
		}
	}

	/**
	 * Merges oacs into the role's bitmap for object_group_id. Unlike the three-argument form it
	 * writes even when oacs is empty, rewriting the unchanged bitmap.
	 */
	public void updateObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id)
			throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);
		int size = oacs.length;
		for (int i = 0; i < size; i++) {
			int oac_id = oacs[i].getId();
			setBit(current_ba, oac_id);
		}
		if (size >= 0) {
			String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
			updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
		}
	}

	/**
	 * Replaces the role's access in object_group_id with exactly oacs plus their implications; an
	 * empty oacs clears that group's access.
	 */
	public void replaceObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id)
			throws AustinException {
		byte[] current_ba = getDefaultByteArray();
		int size = oacs.length;
		for (int i = 0; i < size; i++) {
			int oac_id = oacs[i].getId();
			setBit(current_ba, oac_id);
		}
		if (size >= 0) {
			String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
			updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
		}
	}

	/**
	 * Collects the distinct object type ids of the given actions and makes sure each has a
	 * group-type map row; rows for types no longer present are left in place. Example: actions of
	 * types 3, 3 and 7 lead to two checks, for 3 and for 7.
	 */
	public void updateObjectTypesForObjectGroup(int cmp_id, GenSecOacObjectAction[] oacs, int object_group_id)
			throws AustinException {
		HashMap hm_obts = new HashMap(oacs.length);
		for (int i = 0; i < oacs.length; i++) {
			int obt_id = oacs[i].getObjectTypeId();
			hm_obts.put(new Integer(obt_id), "");
		}
		Set keys = hm_obts.keySet();
		ArrayList al_obts = new ArrayList(keys);
		for (int i = 0; i < al_obts.size(); i++) {
			int obt_id = ((Integer) al_obts.get(i)).intValue();
			updateObjectTypeForObjectGroup(cmp_id, obt_id, object_group_id);
		}
	}

	/**
	 * Insert-if-missing keyed on group and type; cmp_id is used only when a new row is created.
	 */
	public void updateObjectTypeForObjectGroup(int cmp_id, int obt_id, int object_group_id) throws AustinException {
		IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();
		GenSecOgmObjectGroupMap ogm = GenSecOgmObjectGroupMapTable.getByObjectGroupObjectType(context,
				object_group_id, obt_id);
		if (ogm == null) {
			ogm = new GenSecOgmObjectGroupMap();
			ogm.setCompanyId(cmp_id);
			ogm.setObjectGroupId(object_group_id);
			ogm.setObjectTypeId(obt_id);
			GenSecOgmObjectGroupMapTable.insert(context, ogm);
		}
	}

	/**
	 * True when every known PAGE_OBJ_ action is in the list, compared with contains against the
	 * objects ObjectActionInfo returns. Returns false at the first missing one, and true when no
	 * PAGE_OBJ_ actions exist at all.
	 */
	public boolean isAllScreensSet(ArrayList al_oacs) {
		boolean allScreensSet = true;
		ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
		int size2 = al_all_object_actions.size();
		for (int j = 0; j < size2; j++) {
			int oac_id2 = ((Integer) al_all_object_actions.get(j)).intValue();
			GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id2);
			if (null == object_action)
				continue;
			String oac_name = object_action.getName();
			if (oac_name.indexOf("PAGE_OBJ_") == 0)
				if (!al_oacs.contains(object_action))
					return false;
		}
		return allScreensSet;
	}

	/**
	 * Bitmap form of the same test: every known PAGE_OBJ_ action's bit must be set. refreshAccess
	 * uses it to decide Screen__view.
	 */
	public boolean isAllScreensSet(byte[] current_ba) {
		boolean allScreensSet = true;
		ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
		int size2 = al_all_object_actions.size();
		for (int j = 0; j < size2; j++) {
			int oac_id2 = ((Integer) al_all_object_actions.get(j)).intValue();
			GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id2);
			if (null == object_action)
				continue;
			String oac_name = object_action.getName();
			if (oac_name.indexOf("PAGE_OBJ_") == 0) {
				if (!BitMapUtils.isBitSet(current_ba, oac_id2))
					return false;
			}
		}
		return allScreensSet;
	}

	/**
	 * Sets or clears every PAGE_OBJ_ action bit directly through BitMapUtils, so neither setBit's
	 * implications nor unsetBit's Screen__view clearing apply.
	 */
	public void setAllScreenActions(byte[] current_ba, boolean flag) {
		ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
		int size2 = al_all_object_actions.size();
		for (int j = 0; j < size2; j++) {
			int oac_id2 = ((Integer) al_all_object_actions.get(j)).intValue();
			GenSecOacObjectAction object_action = ObjectActionInfo.getObjectAction(oac_id2);
			if (null == object_action)
				continue;
			String oac_name = object_action.getName();
			if (oac_name.indexOf("PAGE_OBJ_") == 0) {
				if (flag)
					BitMapUtils.setBit(current_ba, oac_id2);
				else
					BitMapUtils.unsetBit(current_ba, oac_id2);
			}
		}
	}

	/**
	 * Merges oacs into the role's default-group bitmap and always writes, even for an empty array,
	 * unlike updateObjectActionsForRole.
	 */
	public void insertObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs)
			throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id);
		int size = oacs.length;
		for (int i = 0; i < size; i++) {
			int oac_id = oacs[i].getId();
			setBit(current_ba, oac_id);
		}
		String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
		updateObjectAccess(cmp_id, rol_id, new_access);
	}

	/**
	 * Merges oacs into the role's bitmap for object_group_id and always writes it back.
	 */
	public void insertObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id)
			throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);
		int size = oacs.length;
		for (int i = 0; i < size; i++) {
			int oac_id = oacs[i].getId();
			setBit(current_ba, oac_id);
		}
		String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
		updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
	}

	/**
	 * The bit is read from the default-group bitmap that getObjectAccessForRole resolves for the
	 * role's own company.
	 */
	public boolean hasObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id);
		return BitMapUtils.isBitSet(current_ba, oac_id);
	}

	/**
	 * Read, setBit with implications, then write back to the current company's default group
	 * through updateObjectAccess.
	 */
	public void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id);
		setBit(current_ba, oac_id);
		String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
		updateObjectAccess(cmp_id, rol_id, new_access);
	}

	/**
	 * Same as the three-argument form, for the role's bitmap in object_group_id.
	 */
	public void insertObjectActionForRole(int cmp_id, int rol_id, int oac_id, int object_group_id)
			throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);
		setBit(current_ba, oac_id);
		String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
		updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
	}

	/**
	 * Clears every known action bit from the role's default-group bitmap, with unsetBit also
	 * clearing Screen__view for screen actions, and writes once after the last. With no known
	 * actions nothing is written.
	 */
	public void removeObjectActionsForRole(int cmp_id, int rol_id) throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id);
		ArrayList al_all_object_actions = ObjectActionInfo.getObjectActionIds();
		int size = al_all_object_actions.size();
		for (int i = 0; i < size; i++) {
			int oac_id = ((Integer) al_all_object_actions.get(i)).intValue();
			unsetBit(current_ba, oac_id);
			String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
			if (i == size - 1)
				updateObjectAccess(cmp_id, rol_id, new_access);
		}
	}

	/**
	 * Column 0 of each row is parsed as the group id; a non-numeric value throws
	 * NumberFormatException.
	 */
	private int[] getAccessControlGroupIdsForRole(int company_id, int roleId) {
		String[][] oacIds = QueryExec.objectGroupsForRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(),
				company_id, roleId);
		int[] ids = new int[oacIds.length];
		for (int i = 0; i < oacIds.length; i++) {
			ids[i] = Integer.parseInt(oacIds[i][0]);
		}
		return ids;
	}

	/**
	 * Clears the given bits in every object group the role has in cmp_id. Each group costs one
	 * read and one write, even when it held none of the bits.
	 */
	public void removeObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs)
			throws AustinException {
		int size = oacs.length;
		//fetch objectgroups for role
		int[] acgs = getAccessControlGroupIdsForRole(cmp_id, rol_id);
		for (int kk = 0; kk < acgs.length; kk++) {
			byte[] current_ba = getCurrentByteArrayForRole(rol_id, acgs[kk]);
			for (int i = 0; i < size; i++) {
				int oac_id = oacs[i].getId();
				unsetBit(current_ba, oac_id);
			}
			String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
			updateObjectAccess(cmp_id, rol_id, new_access, acgs[kk]);
		}
	}

	/**
	 * Uses the names carried by oacs for the PAGE_OBJ_ test instead of looking each action up.
	 */
	public void removeObjectActionsForRole(int cmp_id, int rol_id, GenSecOacObjectAction[] oacs, int object_group_id)
			throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);
		int size = oacs.length;
		for (int i = 0; i < size; i++) {
			int oac_id = oacs[i].getId();
			String oac_name = oacs[i].getName();
			unsetBit(current_ba, oac_id, oac_name);
		}
		String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
		updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
	}

	/**
	 * Clears one action in the role's default-group bitmap and writes it to the current company's
	 * default group.
	 */
	public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id) throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id);
		unsetBit(current_ba, oac_id);
		String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
		updateObjectAccess(cmp_id, rol_id, new_access);
	}

	public void removeObjectActionForRole(int cmp_id, int rol_id, int oac_id, int object_group_id)
			throws AustinException {
		byte[] current_ba = getCurrentByteArrayForRole(rol_id, object_group_id);
		unsetBit(current_ba, oac_id);
		String new_access = BitMapUtils.convertByteArrayToHexString(current_ba);
		updateObjectAccess(cmp_id, rol_id, new_access, object_group_id);
	}

	/**
	 * Returns the role's default-group bitmap, or a zero array large enough for the highest action
	 * id when the role has none. For a maximum id of 20: 20/8 = 2, plus 1 for the remainder, gives
	 * 3 bytes.
	 */
	public byte[] getCurrentByteArrayForRole(int rol_id) {
		String current_access = getObjectAccessForRole(rol_id);
		byte[] current_ba;
		if (null == current_access || current_access.length() == 0) {
			int max_oac_id = ObjectActionInfo.getMaxObjectActionId();
			int ba_length = (max_oac_id / 8) + ((max_oac_id % 8 == 0) ? 0 : 1);
			current_ba = new byte[ba_length];
		} else
			current_ba = getByteArrayForObjectAccess(current_access);
		return current_ba;
	}

	/**
	 * Same as the single-argument form, but the access comes from the cached role-group lookup for
	 * object_group_id.
	 */
	public byte[] getCurrentByteArrayForRole(int rol_id, int object_group_id) {
		String current_access = getObjectAccessForRole(rol_id, object_group_id);
		byte[] current_ba;
		if (null == current_access || current_access.length() == 0) {
			int max_oac_id = ObjectActionInfo.getMaxObjectActionId();
			int ba_length = (max_oac_id / 8) + ((max_oac_id % 8 == 0) ? 0 : 1);
			current_ba = new byte[ba_length];
		} else
			current_ba = getByteArrayForObjectAccess(current_access);
		return current_ba;
	}

	/**
	 * Pairs the action with the current company's default group, ready for hasAccess(Object).
	 */
	public ObjectTypeSecurityEntity getObjectTypeSecurityEntity(int object_action_id) {
		ObjectTypeSecurityEntity securityEntity = new ObjectTypeSecurityEntity();
		int default_obg_id = getDefaultObjectGroupId();
		securityEntity.setObjectGroupId(default_obg_id);
		securityEntity.setObjectActionId(object_action_id);
		return securityEntity;
	}

	/**
	 * Finds cmp_id's default group by name, the name being message 1129 in the default locale, or
	 * in Locale.US if that lookup throws NullPointerException. The result is also stored in
	 * default_obg. Returns whatever getByName returns, or the blank group created first if an
	 * exception is thrown.
	 */
	private GenSecObgObjectGroup getDefaultObjectGroup(int cmp_id) {
		GenSecObgObjectGroup obg = new GenSecObgObjectGroup();
		try {
			AustinContext currentContext = AustinContext.getCurrentContext();
			String message;
			try {
				message = currentContext.getMessageByIdAndLocale(1129,
						LocaleContext.getDefaultLocale());
			} catch (NullPointerException npe) {
				message = currentContext.getMessageByIdAndLocale(1129, Locale.US);
			}
			obg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
					message, cmp_id);
			default_obg = obg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obg;
	}

	/**
	 * Same lookup as the private overload, for the current context's company; it also replaces
	 * default_obg.
	 */
	public GenSecObgObjectGroup getDefaultObjectGroup() {
		AustinContext ctx = AustinContext.getCurrentContext();
		GenSecObgObjectGroup obg = new GenSecObgObjectGroup();
		int cmp_id = ctx.getCompanyId();
		try {
			String message;
			try {
				message = ctx.getMessageByIdAndLocale(1129,
						LocaleContext.getDefaultLocale());
			} catch (NullPointerException npe) {
				message = ctx.getMessageByIdAndLocale(1129, Locale.US);
			}
			obg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(),
					message, cmp_id);
			default_obg = obg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obg;
	}

	/**
	 * Keeps default_obg_id while it is valid and default_obg is either unset or belongs to the
	 * current company; otherwise it reloads. Example: after the session moves from company 5 to 7,
	 * default_obg still has company 5, so the id is fetched again for company 7.
	 */
	public int getDefaultObjectGroupId() {
		AustinContext currentContext = AustinContext.getCurrentContext();
		if (!(Checks.isObjectGroupIdValid(default_obg_id) && ((null == default_obg) || ((null != default_obg) && (currentContext
				.getCompanyId() == default_obg.getCompanyId())))))
			default_obg_id = fetchDefaultObjectGroupId();
		return default_obg_id;
	}

	/**
	 * Returns -1 when the lookup yields null or throws.
	 */
	private int fetchDefaultObjectGroupId() {
		int default_obg_id = -1;
		try {
			GenSecObgObjectGroup obg = getDefaultObjectGroup();
			if (null != obg)
				default_obg_id = obg.getId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return default_obg_id;
	}

	/**
	 * All-zero bitmap sized by the same rounding as getCurrentByteArrayForRole: a maximum id of 16
	 * gives 2 bytes, 17 gives 3.
	 */
	public static byte[] getDefaultByteArray() {
		int max_oac_id = ObjectActionInfo.getMaxObjectActionId();
		int ba_length = (max_oac_id / 8) + ((max_oac_id % 8 == 0) ? 0 : 1);
		return new byte[ba_length];
	}

	/**
	 * Normalizes Screen__view to mirror the screen bits: it is set exactly when every PAGE_OBJ_
	 * action is set, and cleared otherwise, whatever the caller passed.
	 */
	private String refreshAccess(String access) {
		byte[] current_ba = getByteArrayForObjectAccess(access);
		if (isAllScreensSet(current_ba))
			BitMapUtils.setBit(current_ba, ObjectActionInfo.Screen__view);
		else
			BitMapUtils.unsetBit(current_ba, ObjectActionInfo.Screen__view);
		return BitMapUtils.convertByteArrayToHexString(current_ba);
	}

	/**
	 * Writes into the current context company's default object group.
	 */
	public void updateObjectAccess(int cmp_id, int rol_id, String new_access) throws AustinException {
		updateObjectAccess(cmp_id, rol_id, new_access, getDefaultObjectGroupId());
	}

	public void updateObjectAccess(int cmp_id, int rol_id, String new_access, int object_group_id)
	throws AustinException {
		// Screen__view is normalized before writing, so a stored bitmap never has that bit out of
		// step with its screen bits.
		new_access = refreshAccess(new_access);
		// Clearing here makes the next lookup for this role and group, and for the current user,
		// read the rows written below.
		removeFromAccessCache(rol_id, object_group_id);
		int size = new_access.length();
		// Row count rounds up: a 9000-character string gives 9000/4000 = 2, plus 1 for the
		// remainder, so 3 rows with orders 0, 1 and 2.
		int no_of_access_entries = (size / 4000);
		if (size % 4000 != 0)
			no_of_access_entries++;
		int total_access_length = new_access.length();
		int current_access_order = 0;
		int start_index;
		int end_index;
		String row_access;
		AustinContext currentContext = AustinContext.getCurrentContext();
		GenSecRolRole role = GenSecRolRoleTable.getById(
				ThreadResource.getResourceForCurrentThread().getDBContext(), rol_id);
		String roleNameField = "";
		if (null != role)
			roleNameField = role.getRoleName();
		GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread()
				.getDBContext(), object_group_id);
		String obgName = "";
		if (null != obg)
			obgName = obg.getName();
		GenSecOrmObjectGroupRoleMap orm;
		// the access string is stored in rows of at most 4000 characters
		for (; current_access_order < no_of_access_entries; current_access_order++) {
			// Row n holds characters from 4000n up to 4000n+4000, capped at the string length. For
			// 9000 characters the rows are 0 to 4000, 4000 to 8000 and 8000 to 9000.
			start_index = current_access_order * 4000;
			end_index = start_index + 4000;
			if (end_index > total_access_length)
				end_index = total_access_length;
			row_access = new_access.substring(start_index, end_index);
			// Each row is found by company, group, role and order. A missing row is inserted with
			// a role-group-added audit event; an existing one has its access updated with a
			// modified event.
			orm = GenSecOrmObjectGroupRoleMapTable.getByObjectGroupRoleAccessOrder(ThreadResource
					.getResourceForCurrentThread().getDBContext(), cmp_id, object_group_id, rol_id,
					current_access_order);
			if (null == orm) {
				orm = new GenSecOrmObjectGroupRoleMap();
				orm.setCompanyId(cmp_id);
				orm.setRoleId(rol_id);
				orm.setAccessOrder(current_access_order);
				orm.setAccess(row_access);
				orm.setObjectGroupId(object_group_id);
				GenSecOrmObjectGroupRoleMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), orm);
				Object[] args = { obgName, roleNameField };
				String obgAddedmsg = AuditLog.getFormattedXMLForMessages(
						"COMMON_INFO_ROLEOBGADDED", args);
				Enqueue.enQueueRoleObgAdded(obgAddedmsg, roleNameField, obgName);
			} else {
				orm.setAccess(row_access);
				GenSecOrmObjectGroupRoleMapTable.updateAccess(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), orm);
				Object[] args = { obgName, roleNameField };
				String obgModifiedmsg = AuditLog.getFormattedXMLForMessages("COMMON_INFO_ROLEOBGMODIFIED",args);
				Enqueue.enQueueRoleObgModified(obgModifiedmsg,roleNameField,obgName);
			}
		}
		try {
			// After the rows are written, the object types of the granted actions are mapped to
			// the group and the selections ACG cache is rebuilt. Failures in this step are printed
			// and do not undo the rows.
			GenSecOacObjectAction[] oacs = getObjectTypeActionsForObjectAccess(new_access);
			updateObjectTypesForObjectGroup(cmp_id, oacs, object_group_id);
			CtgView.rebuildSelectionsACGCache();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The group used is the current context company's default group, found by
	 * getDefaultObjectGroup. A failed query leaves res null, which decodes to an empty string and
	 * so to no actions.
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int company_id) throws AustinException {
		String[][] res = null;
		int default_obg_id = -1;
		GenSecObgObjectGroup obg = getDefaultObjectGroup();
		if (null != obg)
			default_obg_id = obg.getId();
		try {
			res = QueryExec.objectAccessForCompany(
					ThreadResource.getResourceForCurrentThread().getDBContext(), company_id, default_obg_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String access = getAccessHexString(res);
		return getObjectTypeActionsForObjectAccess(access);
	}

	/**
	 * A failed query leaves res null and yields an empty array.
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForCompany(int company_id, int object_group_id) {
		String[][] res = null;
		try {
			res = QueryExec.objectAccessForCompany(
					ThreadResource.getResourceForCurrentThread().getDBContext(), company_id, object_group_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String access = getAccessHexString(res);
		return getObjectTypeActionsForObjectAccess(access);
	}

	/**
	 * Uncached. The default group is resolved for the role's own company, falling back to the
	 * current company when the role row is missing; this also replaces default_obg. Any error
	 * leaves res null and gives an empty string.
	 */
	public String getObjectAccessForRole(int role_id) {
		String[][] res = null;
		int default_obg_id = -1;
		try {
			AustinContext currentContext = AustinContext.getCurrentContext();
			int cmp_id = currentContext.getCompanyId();
			GenSecRolRole rol = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread()
					.getDBContext(), role_id);
			if (null != rol)
				cmp_id = rol.getCompanyId();
			GenSecObgObjectGroup obg = getDefaultObjectGroup(cmp_id);
			if (null != obg)
				default_obg_id = obg.getId();
			res = QueryExec.objectAccessForRole(
					ThreadResource.getResourceForCurrentThread().getDBContext(), role_id, default_obg_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getAccessHexString(res);

	}

	/**
	 * ORs the role's access strings over every object group returned for it in the current
	 * company. As a side effect it sets the shared default_obg_id field and default_obg to the
	 * current company's default group.
	 */
	public String getCombinedObjectAccessForRole(int role_id) {
		String full_access = "";
		AustinContext currentContext = AustinContext.getCurrentContext();
		int cmp_id = currentContext.getCompanyId();
		GenSecObgObjectGroup obg = getDefaultObjectGroup(cmp_id);
		if (null != obg)
			default_obg_id = obg.getId();
		String[][] acgs = null;
		try {
			acgs = QueryExec.getOrmByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(),
					role_id, currentContext.getCompanyId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int i = 0; i < acgs.length; i++) {
			String[][] res = null;
			try {
				res = QueryExec.objectAccessForRole(ThreadResource.getResourceForCurrentThread()
						.getDBContext(), role_id, StringUtils.checkInt(acgs[i][0], -1));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// On the first group full_access is empty, so getCombinedAccess returns that group's
			// string unchanged; later strings are ORed in byte by byte when their decoded lengths
			// match.
			full_access = getCombinedAccess(getAccessHexString(res), full_access);
		}
		return full_access;
	}

	/**
	 * Decodes the role's default-group access into action objects.
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id) {
		String access = getObjectAccessForRole(role_id);
		return getObjectTypeActionsForObjectAccess(access);
	}

	/**
	 * Read-through cache keyed as [r] plus role id and [o] plus group id, for example [r]5[o]12,
	 * filled under the cache's monitor. A query failure caches NULL_ACCESS, which is not null and
	 * is therefore returned until removeFromAccessCache clears the key.
	 */
	public String getObjectAccessForRole(int role_id, int object_group_id) {
		synchronized (m_accessCache) {
			String sKey = "[r]" + role_id + "[o]" + object_group_id; //$NON-NLS-1$ //$NON-NLS-2$
			String sAccess = (String) m_accessCache.get(sKey);
			if (null == sAccess) {
				try {
					String[][] res = QueryExec.objectAccessForRole(ThreadResource.getResourceForCurrentThread()
							.getDBContext(), role_id, object_group_id);
					sAccess = getAccessHexString(res);
				} catch (Exception e) {
					e.printStackTrace();
					sAccess = NULL_ACCESS;
				}
				m_accessCache.put(sKey, sAccess);
			}
			return sAccess;
		}
	}

	public GenSecOacObjectAction[] getObjectTypeActionsForRole(int role_id, int object_group_id) {
		String access = getObjectAccessForRole(role_id, object_group_id);
		return getObjectTypeActionsForObjectAccess(access);
	}

	/**
	 * Uncached: the combined access of all the user's roles in the current company's default
	 * group.
	 */
	private String getObjectAccessForUser(int user_id, int company_id) {
		String[][] res = null;
		try {
			res = QueryExec.objectAccessForUserId(ThreadResource.getResourceForCurrentThread().getDBContext(),
					user_id, company_id, getDefaultObjectGroupId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getAccessHexString(res);
	}

	/**
	 * Uncached: the query spans every object group of the given role for the user.
	 */
	private String getObjectAccessForUserRole(int user_id, int role_id, int company_id) {
		String[][] res = null;
		try {
			res = QueryExec.objectAccessForUserRoleAllGroups(ThreadResource.getResourceForCurrentThread()
					.getDBContext(), user_id, role_id, company_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return getAccessHexString(res);
	}

	/**
	 * Union of actions over the user's roles, each role's access taken across all its groups.
	 * Duplicates collapse on action id in a HashMap, so the order of the result is not defined.
	 * initializeSecurityAccessInfo builds the session action set from this.
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id, int company_id) {
		GenSecRolRole[] roles = AustinContext.getCurrentContext().getSecurityContext().getRolesForUser(user_id,
				company_id);
		HashMap hm_oacs = new HashMap();
		int size = 0;
		if (null != roles && roles.length > 0)
			size = roles.length;
		for (int i = 0; i < size; i++) {
			int role_id = roles[i].getRoleId();
			String access = getObjectAccessForUserRole(user_id, role_id, company_id);
			GenSecOacObjectAction[] oacs = getObjectTypeActionsForObjectAccess(access);
			int size2 = 0;
			if (null != oacs && oacs.length > 0)
				size2 = oacs.length;
			for (int j = 0; j < size2; j++) {
				int oac_id = oacs[j].getId();
				hm_oacs.put(new Integer(oac_id), oacs[j]);
			}
		}
		Collection c_oacs = hm_oacs.values();
		return (GenSecOacObjectAction[]) c_oacs.toArray(new GenSecOacObjectAction[0]);
	}

	/**
	 * Keeps, in ObjectTypeInfo's order, the action ids of the object type that the security
	 * context grants in object_group_id.
	 */
	public ArrayList getObjectTypeActionIdListForObjectGroup(int object_type, int object_group_id)
			throws AustinException {
		ArrayList al_object_actions_for_obt = ObjectTypeInfo.getObjectActionsForObjectType(object_type);
		ArrayList t_al_oacs = new ArrayList(al_object_actions_for_obt.size());
		for (Iterator iter = al_object_actions_for_obt.iterator(); iter.hasNext();) {
			Object entry = iter.next();
			int oac_id = ((Integer) entry).intValue();
			if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(oac_id, object_group_id))
				t_al_oacs.add(entry);
		}

		return t_al_oacs;
	}

	private String getObjectAccessForUserRole(int user_id, int role_id, int company_id, int object_group_id) {
		synchronized (m_accessCache) {
			// This user-role-company-group key is one of those removeFromAccessCache clears, but
			// only for the current user.
			String sKey = "[u]" + user_id + "[r]" + role_id + "[c]" + company_id + "[o]" + object_group_id; // $NON-MLS-1$
			String sAccess = (String) m_accessCache.get(sKey);
			if (null == sAccess) {
				AustinContext currentContext = AustinContext.getCurrentContext();
				boolean bAdminAccess = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Admin__access);
				if (bAdminAccess) {
					sAccess = getAdminAccess();
				}

				try {
					String[][] res = QueryExec.objectAccessForUserRole(ThreadResource.getResourceForCurrentThread()
							.getDBContext(), user_id, role_id, company_id, object_group_id);
					sAccess = getAccessHexString(res);
				} catch (Exception e) {
					e.printStackTrace();
					sAccess = NULL_ACCESS;
				}
				m_accessCache.put(sKey, sAccess);
			}
			return sAccess;
		}
	}

	private String getObjectAccessForUser(int user_id, int company_id, int object_group_id) {
		// Cached under [u] user, [c] company, [o] group. When the current context holds
		// Admin__access, the full bitmap from getAdminAccess is cached without a query; that test
		// reads the session's security context, not user_id. A failed query caches NULL_ACCESS.
		String sKey = "[u]" + user_id + "[c]" + company_id + "[o]" + object_group_id; // $NON-MLS-1$
		synchronized (m_accessCache) {
			String sAccess = (String) m_accessCache.get(sKey);
			if (null == sAccess) {
				AustinContext currentContext = AustinContext.getCurrentContext();
				boolean bAdminAccess = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Admin__access);
				if (bAdminAccess) {
					sAccess = getAdminAccess();
				} else {
					try {
						String[][] res = QueryExec.objectAccessForUserId(ThreadResource
								.getResourceForCurrentThread().getDBContext(), user_id, company_id, object_group_id);
						sAccess = getAccessHexString(res);
					} catch (Exception e) {
						e.printStackTrace();
						sAccess = NULL_ACCESS;
					}
				}
				m_accessCache.put(sKey, sAccess);
			}
			return sAccess;
		}
	}

	/**
	 * Same union as the two-argument form, but each role's access is read for object_group_id
	 * through the user-role cache.
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForUser(int user_id, int company_id, int object_group_id) {
		GenSecRolRole[] roles = AustinContext.getCurrentContext().getSecurityContext().getRolesForUser(user_id,
				company_id);
		HashMap hm_oacs = new HashMap();
		int size = 0;
		if (null != roles && roles.length > 0)
			size = roles.length;
		for (int i = 0; i < size; i++) {
			int role_id = roles[i].getRoleId();
			String access = getObjectAccessForUserRole(user_id, role_id, company_id, object_group_id);
			GenSecOacObjectAction[] oacs = getObjectTypeActionsForObjectAccess(access);
			int size2 = 0;
			if (null != oacs && oacs.length > 0)
				size2 = oacs.length;
			for (int j = 0; j < size2; j++) {
				int oac_id = oacs[j].getId();
				hm_oacs.put(new Integer(oac_id), oacs[j]);
			}
		}
		Collection c_oacs = hm_oacs.values();
		return (GenSecOacObjectAction[]) c_oacs.toArray(new GenSecOacObjectAction[0]);
	}

	/**
	 * Tests the bit in the user's default-group access, uncached.
	 */
	public boolean hasAccess(int user_id, int company_id, int oacId) {
		String access = getObjectAccessForUser(user_id, company_id);
		return hasAccessToObjectAction(access, oacId);
	}

	/**
	 * Per-group test through the user-company-group access cache.
	 */
	public boolean hasAccess(int user_id, int company_id, int oacId, int object_group_id) {
		String access = getObjectAccessForUser(user_id, company_id, object_group_id);
		return hasAccessToObjectAction(access, oacId);
	}

	public boolean hasAccessToObjectActionForUser(int user_id, int company_id, int oacId) {
		String access = getObjectAccessForUser(user_id, company_id);
		return hasAccessToObjectAction(access, oacId);
	}

	public boolean hasAccessToObjectActionForUser(int user_id, int company_id, int oacId, int object_group_id) {
		String access = getObjectAccessForUser(user_id, company_id, object_group_id);
		return hasAccessToObjectAction(access, oacId);
	}

	/**
	 * Tests the bit in the role's default-group access, uncached.
	 */
	public boolean hasAccessToObjectActionForRole(int role_id, int oacId) {
		String access = getObjectAccessForRole(role_id);
		return hasAccessToObjectAction(access, oacId);
	}

	/**
	 * Tests the OR of the role's access across all its groups in the current company.
	 */
	public boolean hasCombinedAccessToObjectActionForRole(int role_id, int oacId) {
		String access = getCombinedObjectAccessForRole(role_id);
		return hasAccessToObjectAction(access, oacId);
	}

	/**
	 * Tests the bit in the role's cached access for object_group_id.
	 */
	public boolean hasAccessToObjectActionForRole(int role_id, int oacId, int object_group_id) {
		String access = getObjectAccessForRole(role_id, object_group_id);
		return hasAccessToObjectAction(access, oacId);
	}

	/**
	 * ORs two hex bitmaps byte by byte when both are non-empty and decode to the same length;
	 * otherwise access1's bytes are re-encoded unchanged. An empty access1 gives the encoding of a
	 * zero-length array, even if access2 has bits. Both inputs are padded to the bitmap length
	 * when decoded, so shorter strings still line up. Example: bytes 0x0F and 0xF0 combine to
	 * 0xFF.
	 */
	private String getCombinedAccess(String access1, String access2) {
		byte[] ba1 = new byte[0];
		if (null != access1 && access1.length() != 0)
			ba1 = getByteArrayForObjectAccess(access1);
		byte[] ba2 = new byte[0];
		if (null != access2 && access2.length() != 0)
			ba2 = getByteArrayForObjectAccess(access2);
		byte[] ba = new byte[0];
		if (ba1.length > 0) {
			if (ba2.length > 0 && ba2.length == ba1.length) {
				ba = new byte[ba1.length];
				for (int i = 0; i < ba1.length; i++)
					ba[i] = (byte) (ba1[i] | ba2[i]);
			} else
				ba = ba1;
		}
		return BitMapUtils.convertByteArrayToHexString(ba);
	}

	/**
	 * This method will generate single hex access string from 
	 * the Set of ACG permission rows fetched per role.
	 * The ACGs might have access order. If the order is ASC then the hex string access
	 * needs to be obtained in reverse order of access order.
	 * @param res - access set
	 * @return the hex access string .
	 */
	private String getAccessHexString(String[][] res) {
		String accessHexString = "";
		if (null == res)
			return accessHexString;
		String currentOrdersAccessString = "";
		// Rows are runs grouped by column 1. Consecutive rows with the same value are ORed
		// together; when the value changes, the finished run is put in front of the result.
		// Example: rows (a,0), (b,0), (c,1) give c followed by a|b.
		for (int i = 0; i < res.length; i++) {
			// i == 0 always starts a new run, prepending the still-empty current string.
			if (!(i > 0 && i < res.length && res[i][1].equals(res[i-1][1])))
				 {
				accessHexString = currentOrdersAccessString + accessHexString;
				currentOrdersAccessString = res[i][0];
			} else {
				currentOrdersAccessString = getCombinedAccess(currentOrdersAccessString, res[i][0]);
			}
			// The last run is flushed after its row, so a single row r yields exactly r[0].
			if (i == res.length - 1)
				accessHexString = currentOrdersAccessString + accessHexString;
		}
		return accessHexString;
	}

	/**
	 * Right-pads short hex strings with 00 pairs up to the full bitmap length: with 3 bytes
	 * needed, "1f" becomes "1f0000". Longer strings are decoded as they are, so the array can
	 * exceed ba_length. Null or empty input gives a zero array.
	 */
	private byte[] getByteArrayForObjectAccess(String access) {
		int max_oac_id = ObjectActionInfo.getMaxObjectActionId();
		int ba_length = (max_oac_id / 8) + ((max_oac_id % 8 == 0) ? 0 : 1);
		byte[] ba;
		String sTag = "";
		if (null == access || access.length() == 0)
			ba = new byte[ba_length];
		else {
			if ((access.length() / 2) < ba_length) {
				int i = ba_length - ((access.length() / 2));
				for (int j = 0; j < i; j++)
					sTag += "00"; // $NON-NLS-1$
			}
			ba = BitMapUtils.convertHexStringToByteArray(access + sTag);
		}
		return ba;
	}

	/**
	 * Decodes the hex and returns, in ObjectActionInfo's id order, the known actions whose bit is
	 * set; set bits for unknown ids are ignored.
	 */
	public GenSecOacObjectAction[] getObjectTypeActionsForObjectAccess(String access) {
		byte[] ba = getByteArrayForObjectAccess(access);
		ArrayList allObjectActionIds = ObjectActionInfo.getObjectActionIds();
		Vector v_objectActions = new Vector(allObjectActionIds.size());
		for (int i = 0; i < allObjectActionIds.size(); i++) {
			int oacId = ((Integer) allObjectActionIds.get(i)).intValue();
			if (BitMapUtils.isBitSet(ba, oacId)) {
				GenSecOacObjectAction objectAction = ObjectActionInfo.getObjectAction(oacId);
				if (null != objectAction)
					v_objectActions.add(objectAction);
			}
		}
		return (GenSecOacObjectAction[]) v_objectActions.toArray(new GenSecOacObjectAction[0]);
	}

	/**
	 * Keeps the actions whose getDefaultObg is "Y", taken from the role's default-group access.
	 */
	public GenSecOacObjectAction[] getSystemWideObjectTypeActionsForRole(int roleId) throws AustinException {
		GenSecOacObjectAction[] allOacs = getObjectTypeActionsForRole(roleId);
		ArrayList alOacs = new ArrayList();
		for (int i = 0; i < allOacs.length; i++) {
			GenSecOacObjectAction oac = allOacs[i];
			if (oac.getDefaultObg().equals("Y"))
				alOacs.add(oac);
		}
		return (GenSecOacObjectAction[]) alOacs.toArray(new GenSecOacObjectAction[0]);
	}

	/**
	 * Keeps the PAGE_OBJ_ screen actions from the role's default-group access.
	 */
	public GenSecOacObjectAction[] getScreenObjectTypeActionsForRole(int roleId) throws AustinException {
		GenSecOacObjectAction[] allOacs = getObjectTypeActionsForRole(roleId);
		ArrayList alOacs = new ArrayList();
		for (int i = 0; i < allOacs.length; i++) {
			GenSecOacObjectAction oac = allOacs[i];
			if (oac.getName().indexOf("PAGE_OBJ_") == 0)
				alOacs.add(oac);
		}
		return (GenSecOacObjectAction[]) alOacs.toArray(new GenSecOacObjectAction[0]);
	}

	/**
	 * Keeps the actions whose getDefaultObg is anything other than "Y", the complement of
	 * getSystemWideObjectTypeActionsForRole.
	 */
	public GenSecOacObjectAction[] getDefaultGroupSpecificObjectTypeActionsForRole(int roleId) throws AustinException {
		GenSecOacObjectAction[] allOacs = getObjectTypeActionsForRole(roleId);
		ArrayList alOacs = new ArrayList();
		for (int i = 0; i < allOacs.length; i++) {
			GenSecOacObjectAction oac = allOacs[i];
			if (!oac.getDefaultObg().equals("Y"))
				alOacs.add(oac);
		}
		return (GenSecOacObjectAction[]) alOacs.toArray(new GenSecOacObjectAction[0]);
	}

	/**
	 * A null or empty access string decodes to zeros, so the answer is false.
	 */
	public boolean hasAccessToObjectAction(String access, int oacId) {
		byte[] ba = getByteArrayForObjectAccess(access);
		return BitMapUtils.isBitSet(ba, oacId);
	}

	/**
	 * Reads the user-company-group cached access; note the argument order puts the group before
	 * the action id.
	 */
	public boolean hasAccessToObjectAction(int user_id, int cmp_id, int object_group_id, int oacId) {
		String access = getObjectAccessForUser(user_id, cmp_id, object_group_id);
		return hasAccessToObjectAction(access, oacId);
	}

	/**
	 * Returns the action id boxed as an Integer, not an ObjectTypeSecurityEntity.
	 */
	public Object getSelectBeanSecurityObject(int object_action_id) {
		return new Integer(object_action_id);
	}

	/**
	 * Per-handler locale sets keyed CTG plus catalog id or CTR plus category tree id; the map is
	 * created lazily and dropped by resetLocaleCache.
	 */
	private HashMap m_userCachedLocales = null;

	/**
	 * Loads and caches a catalog's locale set on first request. A null result is stored, but it
	 * reads as a miss, so it is loaded again on the next call.
	 */
	public Set getValidLocalesForUserForCatalog(int ctg_id) throws AustinException {
		String key = "CTG" + ctg_id;
		Set s = null;
		if (null == m_userCachedLocales) {
			m_userCachedLocales = new HashMap();
		} else {
			s = (Set) m_userCachedLocales.get(key);
		}
		if (null == s) {
			s = LocaleUtils.getLocalesForUserForCatalog(ctg_id);
			m_userCachedLocales.put(key, s);
		}
		return s;
	}

	/**
	 * Same caching as for catalogs, under the CTR key.
	 */
	public Set getValidLocalesForUserForCategoryTree(int ctr_id) throws AustinException {
		String key = "CTR" + ctr_id;
		Set s = null;
		if (null == m_userCachedLocales) {
			m_userCachedLocales = new HashMap();
		} else {
			s = (Set) m_userCachedLocales.get(key);
		}
		if (null == s) {
			s = LocaleUtils.getLocalesForUserForCategoryTree(ctr_id);
			m_userCachedLocales.put(key, s);
		}
		return s;
	}

	/**
	 * Company locales, loaded once per handler and kept until resetLocaleCache sets the field back
	 * to null.
	 */
	private Set m_companyCachedLocales = null;

	public Set getCompanyLocales() throws AustinException {
		if (m_companyCachedLocales == null) {
			m_companyCachedLocales = AustinContext.getCurrentContext().getCompanyLocales();
		}
		return m_companyCachedLocales;
	}

	/**
	 * This flushes the cached company and user locales.
	 */
	public void resetLocaleCache() {
		m_companyCachedLocales = null;
		m_userCachedLocales = null;
	}

	/**
	 * Lists the role's object groups in the current company and keeps those where hasAccess(int,
	 * int), the session user's check, grants oac_id. A failed query yields an empty list.
	 */
	public MultiTypeList getObjectGroupsWithObjectActionForRole(int oac_id, int role_id) throws AustinException {
		String[][] res = null;
		try {
			AustinContext currentContext = AustinContext.getCurrentContext();
			res = QueryExec.objectGroupsForRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(),
					currentContext.getCompanyId(), role_id);
		} catch (Exception e) {
			e.printStackTrace();
		}
		int size = 0;
		if (null != res)
			size = res.length;
		MultiTypeList aObgs = new MultiTypeList();
		for (int i = 0; i < size; i++) {
			int iObgId = Integer.parseInt(res[i][0]);
			if (hasAccess(oac_id, iObgId)) {
				aObgs.addInt(iObgId);
			}
		}
		return aObgs;
	}

	/**
	 * Lists the session user's object groups in the current company and keeps those where its own
	 * cached check grants oac_id.
	 */
	public MultiTypeList getObjectGroupsWithObjectAction(int oac_id) throws AustinException {
		String[][] res = null;
		try {
			AustinContext currentContext = AustinContext.getCurrentContext();
			res = QueryExec.objectGroupsForUserId(ThreadResource.getResourceForCurrentThread().getDBContext(),
					currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		int size = 0;
		if (null != res)
			size = res.length;
		MultiTypeList aObgs = new MultiTypeList();
		for (int i = 0; i < size; i++) {
			int iObgId = Integer.parseInt(res[i][0]);
			if (hasAccess(oac_id, iObgId)) {
				aObgs.addInt(iObgId);
			}
		}
		return aObgs;
	}

	/**
	 * Transposes the first two columns of the role's group rows into two parallel arrays: rows
	 * (12, A) and (15, B) become [[12, 15], [A, B]]. A failed query yields two empty arrays.
	 */
	public static String[][] getObjectGroupsDropDownArrayForRole(int role_id) {
		String[][] res = null;
		try {
			AustinContext ctx = AustinContext.getCurrentContext();
			res = QueryExec.getOrmByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(), role_id,
					ctx.getCompanyId());
		} catch (Exception e) {
			e.printStackTrace();
		}
		int size = 0;
		if (null != res)
			size = res.length;
		String[][] ddArray = new String[2][size];
		for (int i = 0; i < size; i++) {
			ddArray[0][i] = res[i][0];
			ddArray[1][i] = res[i][1];
		}
		return ddArray;
	}

	/**
	 * Explains the privileges implied by the selected actions, following the rules in setBit, and
	 * appends each implied action to al_oacs, so the caller's list changes. Because the loop
	 * re-reads al_oacs.size(), appended actions are processed as well: Hierarchy add nodes adds
	 * modify attributes, which on a later iteration adds view nodes. Messages are concatenated
	 * without separators.
	 */
	public String generatePrivilegeMessages(int roleId, int obgId, ArrayList al_oacs) {
		String displayMessage = "";
		GenSecRolRole role = new GenSecRolRole();
		AustinContext currentContext = AustinContext.getCurrentContext();
		try {
			role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), roleId);
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_ROLES), e);
		}
		String role_name = role.getRoleName();
		GenSecObgObjectGroup obg = new GenSecObgObjectGroup();
		try {
			obg = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
					obgId);
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_OBJGROUP), e);
		}
		String obg_name = obg.getName();
		ArrayList al_screen_privs = new ArrayList();
		try {
			// A failure here is logged and leaves the list empty, so the Screen__view message is
			// shown whenever Screen__view is selected.
			al_screen_privs = new ArrayList(Arrays.asList(getScreenObjectTypeActionsForRole(roleId)));
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FETCHING_SCREEN_OBJ_TYPE_ACTIONS), e);
		}

		for (int a = 0; a < al_oacs.size(); a++) {
			int oac_id = ((GenSecOacObjectAction) al_oacs.get(a)).getId();
			// The Screen__view message is added only when the role's stored screen actions are not
			// all set.
			if (oac_id == ObjectActionInfo.Screen__view) {
				if (!isAllScreensSet(al_screen_privs)) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_SCREEN_VIEW, new Object[] {
							role_name, obg_name });
				}
			}
			if (oac_id == ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_IMPORT_CENTER_VIEW,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view));
				}
			}
			if (oac_id == ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_FEEDS_MAIN_VIEW, new Object[] {
							role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view));
				}
			}
			if (oac_id == ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_EXPORT_CENTER_VIEW,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view));
				}
			}
			if (oac_id == ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_SYNDICATION_MAIN_VIEW,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view));
				}
			}

			if (oac_id == ObjectActionInfo.Catalog__add_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__add_items))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_ADD_ITEMS,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
				}
			}
			if (oac_id == ObjectActionInfo.Catalog__clone_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__clone_items))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_CLONE_ITEMS,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
				}
			}
			if (oac_id == ObjectActionInfo.Hierarchy__add_hierarchy_nodes) {
				if (!al_oacs.contains(ObjectActionInfo
						.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes))) {
					displayMessage += currentContext
							.getMessage(ResourceList.COMMON_INFO_ADD_HIERARCHY_NODES, new Object[] { role_name,
									obg_name });
					al_oacs.add(ObjectActionInfo
							.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
				}
			}
			if (oac_id == ObjectActionInfo.Hierarchy__clone_hierarchy_nodes) {
				if (!al_oacs.contains(ObjectActionInfo
						.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_CLONE_HIERARCHY_NODES,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo
							.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
				}
			}
			if (oac_id == ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__view_hierarchy_nodes))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_MODIFY_HIERARCHY_NODE_ATTRIBUTES,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__view_hierarchy_nodes));
				}
			}
			if (oac_id == ObjectActionInfo.Catalog__add_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_ADD_MODIFY_ITEMS,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
				}
			}

			if (oac_id == ObjectActionInfo.Catalog__clone_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_CLONE_MODIFY_ITEMS,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
				}
			}

			if (oac_id == ObjectActionInfo.SelectionMembers__add_items
					|| oac_id == ObjectActionInfo.SelectionMembers__clone_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__modify_items))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_SELECTIONMEMBERS_ADD_ITEMS,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__modify_items));
				}
			}
			if (oac_id == ObjectActionInfo.SelectionMembers__add_items
					|| oac_id == ObjectActionInfo.SelectionMembers__clone_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__view_items))) {
					displayMessage += currentContext.getMessage(
							ResourceList.COMMON_INFO_SELECTIONMEMBERS_ADD_VIEW_ITEMS, new Object[] { role_name,
									obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__view_items));
				}
			}
			if (oac_id == ObjectActionInfo.SelectionMembers__modify_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__view_items))) {
					displayMessage += currentContext.getMessage(
							ResourceList.COMMON_INFO_SELECTIONMEMBERS_MODIFY_VIEW_ITEMS, new Object[] { role_name,
									obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.SelectionMembers__view_items));
				}
			}
			if (oac_id == ObjectActionInfo.Catalog__recategorize_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_RECATEGORIZE_ITEMS,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
				}
			}
			if (oac_id == ObjectActionInfo.Catalog__modify_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_MODIFY_ITEMS,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items));
				}
			}

			if (oac_id == ObjectActionInfo.Catalog__differences) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items))) {
					displayMessage += currentContext.getMessage(ResourceList.COMMON_INFO_CATALOG_DIFFERENCES,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items));
				}

			}

			if (oac_id == ObjectActionInfo.LookupTable__modify_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items))) {
					displayMessage += currentContext.getMessage(2585,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items));
				}
			}
			if (oac_id == ObjectActionInfo.LookupTable__add_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items))) {
					displayMessage += currentContext.getMessage(2585,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items));
				}
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items))) {
					displayMessage += currentContext.getMessage(2589,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items));
				}
			}
			if (oac_id == ObjectActionInfo.LookupTable__delete_items) {
				if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items))) {
					displayMessage += currentContext.getMessage(2585,
							new Object[] { role_name, obg_name });
					al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items));
				}
			}

		}

		// Checks after the loop re-test the final list, so an implied action still missing gets
		// added together with its message.
		if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items))) {
			if (al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__add_items))
					|| al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__clone_items))) {
				displayMessage += currentContext.getMessage(
						ResourceList.COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS, new Object[] { role_name, obg_name });
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
			}
		}

		if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items))) {
			if (al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__add_items))
					|| al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__clone_items))) {
				displayMessage += currentContext.getMessage(
						ResourceList.COMMON_INFO_CATALOG_MODIFY_ADD_CLONE_ITEMS_ANOTHER, new Object[] { role_name,
								obg_name });
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items));
			}
		}

		if (!al_oacs.contains(ObjectActionInfo
				.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes))) {
			if (al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__add_hierarchy_nodes))
					|| al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes))) {
				displayMessage += currentContext.getMessage(
						ResourceList.COMMON_INFO_HIERARCHY_MODIFY_HIERARCHY_NODE_ATTRIBUTES, new Object[] { role_name,
								obg_name });
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes));
			}
		}

		if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items))) {
			if (al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__modify_items))
					|| al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__differences))) {
				displayMessage += currentContext.getMessage(
						ResourceList.COMMON_INFO_CATALOG_VIEW_MODIFY_DIFFERENCES, new Object[] { role_name, obg_name });
				al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Catalog__view_items));
			}
		}

		if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__view_hierarchy_nodes))
				&& al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes))) {
			displayMessage += currentContext.getMessage(
					ResourceList.COMMON_INFO_VIEW_MODIFY_HIERARCHY_NODES, new Object[] { role_name, obg_name });
			al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.Hierarchy__view_hierarchy_nodes));
		}

		if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items))
				&& (al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items))
						|| al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__add_items)) || al_oacs
						.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__delete_items)))) {
			displayMessage += currentContext.getMessage(2585, new Object[] {
					role_name, obg_name });
			al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__view_items));
		}

		if (!al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items))
				&& (al_oacs.contains(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__add_items)))) {
			displayMessage += currentContext.getMessage(2587,
					new Object[] { role_name, obg_name });
			al_oacs.add(ObjectActionInfo.getObjectAction(ObjectActionInfo.LookupTable__modify_items));

		}

		return displayMessage;
	}

	/**
	 * Delegates with the group's name, description and company; failIfExists decides whether an
	 * existing name throws or is updated.
	 */
	public int insertObjectGroup(GenSecObgObjectGroup obg, boolean failIfExists) throws AustinException {
		return insertObjectGroup(obg.getName(), obg.getDescription(), obg.getCompanyId(), failIfExists);
	}

	/**
	 * Upsert keyed on name and company. A new group gets a sequence id; an existing one keeps its
	 * id and has its description and company rewritten, unless failIfExists makes the call throw
	 * the choose-different-name message instead.
	 */
	public int insertObjectGroup(String name, String desc, int companyId, boolean failIfExists) throws AustinException {
		GenSecObgObjectGroup res = GenSecObgObjectGroupTable.getByName(ThreadResource
				.getResourceForCurrentThread().getDBContext(), name, companyId);
		int obgId;
		if (res == null) {
			obgId = GenSecObgObjectGroupTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			GenSecObgObjectGroupTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
					new GenSecObgObjectGroup(companyId, obgId, name, desc));
		} else {
			if (failIfExists)
				throw new AustinException(AustinContext.getCurrentContext().getInfoMessage(
						ResourceList.COMMON_INFO_CHOOSE_DIFFERENT_ACG_NAME, new Object[] { name }));
			obgId = res.getId();
			res.setName(name);
			res.setDescription(desc);
			res.setCompanyId(companyId);
			GenSecObgObjectGroupTable.updateObjectGroup(ThreadResource.getResourceForCurrentThread().getDBContext(),
					res);
		}
		return obgId;
	}

}
