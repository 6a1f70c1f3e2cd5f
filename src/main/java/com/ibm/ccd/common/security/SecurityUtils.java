/*
 * Provides static helpers over the user, role, company and access-control-group records: lookup by
 * name or id, creation of local or LDAP users, and listings of roles, organizations and groups.
 * Most methods use the database context of the calling thread via ThreadResource, and most take
 * the company id from AustinContext.getCurrentContext(), so both must be set up on the thread
 * before any call. Each public method and the constructor fire a before trace hook when
 * WPCAllTracing.ajc$if_1() is true, run the body, then fire an after-returning hook with the
 * result, using AspectJ static join points built once in the static initializer. The two creation
 * paths differ: createUserFast writes user, organization-map and role-map rows itself, while
 * createUser goes through the security context's addUser, profile, password and role calls.
 */
package com.ibm.ccd.common.security;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.security.interfaces.IUserData;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds only static methods; creating an instance does nothing beyond the tracing hook.
 */
public class SecurityUtils {
	/**
	 * Public license notice constant; no method in this class reads it.
	 */
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
	
	public SecurityUtils() {
	    // The guard is checked at each hook, so with tracing off the constructor body does
	    // nothing.
	    if (WPCAllTracing.ajc$if_1()) {
	    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
	    }
	}

	/**
	 * Resolves the company code to a company row, then looks the user up by name within that
	 * company's id. A user whose LDAP flag is exactly "Y" gets extra data filled in by the LDAP
	 * manager before being returned. Any other flag value, or no match, returns the row as read or
	 * null.
	 */
	public static GenSecScuUser getUserByName(String sCmpCode, String sUserName)
	{
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getUserByNameJp, null, null, sCmpCode, sUserName));
	}
		GenSecScuUser returnMe = null;
		
		GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), sCmpCode);
		returnMe = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
				sUserName, cmp.getCompanyId());
		// Only the exact string "Y" triggers the LDAP fill; "y", "N" or a null flag return the
		// database row unchanged.
		if (returnMe != null && "Y".equals(returnMe.getLdapFlag())) {
			AustinContext.getCurrentContext().getLDAPMgr().populateLDAPUserData(returnMe);
		}
		// The result is held in a local so the after-returning hook sees the same object that is
		// returned.
		GenSecScuUser result =  returnMe;
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getUserByNameJp);
}
return result;
	}
	
	/**
	 * Creates a user and returns the row reread from the database, or null if any step fails.
	 * Failures are printed and never thrown. The caller needs modify_users access. LDAP users are
	 * added through the security context. Local users are inserted directly with a sequence id,
	 * mapped to their organization at the current catalog version, and announced with a user-added
	 * event. Roles are then attached by numeric id only if the caller also has
	 * modify_roles_access.
	 */
	public static GenSecScuUser createUserFast(
			String m_userName,
			String m_password,
			String m_firstName,
			String m_lastName,
			String m_email,
			String m_address,
			String m_fax,
			String m_phone,
			boolean m_enabled,
			boolean m_ldapEnabled,
			String m_entryDn,
			String m_svrUrl,
			ICategory m_organization,
			String[] asRoleIds,
			boolean m_encryptPassword) {
	if (WPCAllTracing.ajc$if_1()) {
	// The password is traced as a fixed mask of asterisks, or as null when none was given, so its
	// value never reaches the trace.
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(createUserFastJp, null, null, new Object[] {m_userName, m_password == null ? null : "********", m_firstName, m_lastName, m_email, m_address, m_fax, m_phone, Conversions.booleanObject(m_enabled), Conversions.booleanObject(m_ldapEnabled), m_entryDn, m_svrUrl, m_organization, asRoleIds, Conversions.booleanObject(m_encryptPassword)}));
	}
		GenSecScuUser returnMe = null;
		// Stays -1 until one of the two branches assigns the new user's id.
		int iUserID = -1;
		AustinContext ctx = AustinContext.getCurrentContext();
		try {
			// A missing permission throws here, and the outer catch turns that into a null result.
			if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users)) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE));
			}
			// The same company id is written into the user row and every role-map row below.
			int effCmpId = ctx.getCompanyId();
			
			if (m_ldapEnabled) {
				iUserID = ctx.getSecurityContext().addLdapUser(
						m_userName, m_entryDn, 
						m_svrUrl, 
						m_organization.getId(),  
						m_organization.getCategoryTreeId());
			} else {
				int success = -1;
				// The id is taken from the sequence before the insert, so the user row, the
				// organization map and the role rows all share one id.
				iUserID = GenSecScuUserTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
				
				GenSecScuUser nuser = new GenSecScuUser();
				nuser.setUserId(iUserID);
				nuser.setUsername(m_userName);
				nuser.setFirstName(m_firstName);
				nuser.setLastName(m_lastName);
				nuser.setCompanyId(effCmpId);
				nuser.setLdapFlag("N");
				nuser.setActive(m_enabled ? "Y" : "N");
				nuser.setUserEmail(m_email);
				// Without encryption the password is stored in the row as given. With encryption
				// the row is inserted without one, and resetPasswordForUser sets it afterwards,
				// once the user id exists in the table.
				if (!m_encryptPassword) {
					nuser.setPassword(m_password);
				}
				nuser.setLdapEntryDn(m_entryDn);
				nuser.setLdapSvrUrl(m_svrUrl);
				success = GenSecScuUserTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), nuser);
				// An insert that reports 0 rows becomes an exception, so the method returns null
				// instead of rereading a missing user.
				if (success == 0) throw new AustinException();
				if (m_encryptPassword) {
					ctx.getSecurityContext().resetPasswordForUser(iUserID, m_password);
				}
				// The organization map is valid from the current catalog version up to
				// Const.MAX_VERSION. The new user therefore belongs to the organization in this
				// version and every later one until the map is changed.
				int currentVersion = ctx.getCatalogMgr().getCurrentVersion();

				// map the new user to its organization
				DbEntryToEntryMap eem = new DbEntryToEntryMap(ctx.getCompanyId(), iUserID, -1, 
						m_organization.getId(), m_organization.getCategoryTreeId(), currentVersion, 
						Const.MAX_VERSION, MapTypeEnum.UOM_ENUM.db);
				GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
						eem );
				// The audit message is formatted with the new username as its only argument and
				// queued as a user-added event. The LDAP branch queues no such event here.
				Enqueue.enQueueUserAdded(
						AuditLog.getFormattedXMLForMessages("COMMON_INFO_USER_ADDED", new Object[] {m_userName}));	
			}
			
			// Without modify_roles_access the given role ids are skipped without error, and the
			// user is returned with no roles from this call.
			if (ctx.getSecurityContext().hasAccess(
					ObjectActionInfo.Security__modify_roles_access)) {  
				try {
					// Each id string is parsed as an integer. A non-numeric value such as "abc"
					// throws NumberFormatException, which is rethrown as an AustinException naming
					// the user. The outer catch then turns it into a null result.
					for (int j=0; j < asRoleIds.length; j++) {
						GenSecUrmUserRoleMap urm = new GenSecUrmUserRoleMap();
						urm.setCompanyId(effCmpId);
						urm.setUserId(iUserID);
						urm.setRoleId(Integer.valueOf(asRoleIds[j]).intValue());
						GenSecUrmUserRoleMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), urm);
					}
				} catch (Exception e) {
					 throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
			    				ResourceList.COMMON_ERROR_ERROR_ADDING_ROLES_FOR,  
			    				new Object[] {m_userName}));
				}
			}
			// Both branches end here. The row is reread by id, so the caller gets what the
			// database stored rather than the object built above.
			GenSecScuUser user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iUserID);

			returnMe = user;
			
			
		} catch (Exception e) {
			// Every failure, including the access check, only prints its stack trace. Callers see
			// null and cannot tell the cause from the return value.
			e.printStackTrace();
			returnMe = null;
		}
		GenSecScuUser result =  returnMe;
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, createUserFastJp);
}
return result;
	}
	
	/**
	 * Forwards to the sixteen-argument form with failIfExists false. An existing username
	 * therefore yields null instead of an exception.
	 */
	public static GenSecScuUser createUser(
			String m_userName,
			String m_password,
			String m_firstName,
			String m_lastName,
			String m_email,
			String m_address,
			String m_fax,
			String m_phone,
			boolean m_enabled,
			boolean m_ldapEnabled,
			String m_entryDn,
			String m_svrUrl,
			ICategory m_organization,
			ArrayList m_alRoles,
			boolean m_encryptPassword) {
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(createUserJp, null, null, new Object[] {m_userName, m_password == null ? null : "********", m_firstName, m_lastName, m_email, m_address, m_fax, m_phone, Conversions.booleanObject(m_enabled), Conversions.booleanObject(m_ldapEnabled), m_entryDn, m_svrUrl, m_organization, m_alRoles, Conversions.booleanObject(m_encryptPassword)}));
	}
		GenSecScuUser result = createUser( m_userName, m_password, m_firstName, m_lastName, m_email, m_address, m_fax, m_phone, m_enabled, m_ldapEnabled
				,  m_entryDn, m_svrUrl, m_organization, m_alRoles, m_encryptPassword, false);
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, createUserJp);
}
return result;
	}
	
	/**
	 * Creates a user through the security context and returns the stored row. If the name already
	 * exists in the current company, it returns null, or, when failIfExists is true, throws a
	 * duplicate-username AustinException to the caller. Every other failure is printed and yields
	 * null. Roles in m_alRoles may be names or GenSecRolRole objects and are resolved to ids by
	 * name.
	 */
	public static GenSecScuUser createUser(
			String m_userName,
			String m_password,
			String m_firstName,
			String m_lastName,
			String m_email,
			String m_address,
			String m_fax,
			String m_phone,
			boolean m_enabled,
			boolean m_ldapEnabled,
			String m_entryDn,
			String m_svrUrl,
			ICategory m_organization,
			ArrayList m_alRoles,
			boolean m_encryptPassword,
			boolean failIfExists) {
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(createUserWithFailJp, null, null, new Object[] {m_userName, m_password == null ? null : "********", m_firstName, m_lastName, m_email, m_address, m_fax, m_phone, Conversions.booleanObject(m_enabled), Conversions.booleanObject(m_ldapEnabled), m_entryDn, m_svrUrl, m_organization, m_alRoles, Conversions.booleanObject(m_encryptPassword), Conversions.booleanObject(failIfExists)}));
	}
		GenSecScuUser returnMe = null;
		AustinContext ctx = AustinContext.getCurrentContext();
		GenSecScuUser existingUser= null;
		try {
			
			// check for an existing user before trying to insert
			existingUser = GenSecScuUserTable.getByUserCompany(
			   ThreadResource.getResourceForCurrentThread().getDBContext(), m_userName, ctx.getCompanyId() );  
			// The duplicate check runs before the access check, so an existing name is reported
			// even to a caller without modify_users access.
			if (existingUser!=null) {
				System.out.println("--- User EXISTS!!! <" + m_userName + ">" );
				if (failIfExists) {
				   // This exception reaches the AustinException catch below, which rethrows it
				   // because existingUser is set and failIfExists is true.
				   throw new AustinException(
					 ctx.getErrorMessage( ResourceList.COMMON_ERROR_DUPLICATE_USERNAME, 
		  	    			        new Object[] {m_userName}));
				} 
				returnMe = null; // user already exists and failIfExists was
				                 // not specified, so nothing is created
			} else {
		
		// The permission is checked only on the create path, after the duplicate check has passed.
		if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Security__modify_users)) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_USER_NOT_AUTHORIZED_TO_CREATE));
		}
		int iUserId = -1;
		final int effCmpId = ctx.getCompanyId();

		if (m_ldapEnabled) {
			iUserId = ctx.getSecurityContext().addLdapUser(
					m_userName, m_entryDn, 
					m_svrUrl, 
					m_organization.getId(),  
					m_organization.getCategoryTreeId());
		} else {
			// addUser creates the user with its name and organization. The profile is then read
			// back, given the email and the new id, and saved.
			iUserId = ctx.getSecurityContext().addUser(m_userName,
					m_firstName, m_lastName, 
					m_organization.getId(),  
					m_organization.getCategoryTreeId());
			IUserData userData = ctx.getSecurityContext().getUserProfile(iUserId);
			userData.setUserId(iUserId);
			userData.setUserEmail(m_email);
			ctx.getSecurityContext().updateUserProfile(userData);
			// With m_encryptPassword true the password goes to resetPasswordForUser, otherwise to
			// resetEncryptedPasswordForUser. LDAP users get neither call.
			if (m_encryptPassword) {
				ctx.getSecurityContext().resetPasswordForUser(iUserId, m_password);
			}
			else {
				ctx.getSecurityContext().resetEncryptedPasswordForUser(iUserId, m_password);
			}
		}
		
		// roles may be given as role names or as role objects
		ArrayList alRoleNames = m_alRoles;
		// Sized to every entry, but replaced below by an array holding only the ids that were
		// found.
		String[] asRoleIds = new String[alRoleNames.size()];
		ArrayList alRoleIds = new ArrayList(alRoleNames.size());
		for (int i=0; i < alRoleNames.size(); i++) {
			String roleName = "";
			// An entry that is neither a String nor a GenSecRolRole fails the cast with
			// ClassCastException. This happens after the user has been added, and the general
			// catch turns it into a null result.
			if (alRoleNames.get(i) instanceof String) {
				roleName = (String) alRoleNames.get(i);
			} else {
				GenSecRolRole role = (GenSecRolRole) alRoleNames.get(i);
				roleName = role.getRoleName();
			}
			// Role objects are also looked up again by name within effCmpId, so only this
			// company's roles are used. Names with no match are dropped without error. For
			// example, ["admin", "missing"] with only admin defined gives one id.
			GenSecRolRole role = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),
					roleName  , effCmpId);
			if (role != null) {
				int roleId = role.getRoleId();
				alRoleIds.add(Integer.toString(roleId));
			}
		}
		asRoleIds = (String[]) alRoleIds.toArray(new String[0]);
		// Only the resolved ids are assigned. The active and LDAP flags are then written as "Y" or
		// "N" for both the LDAP and local branches.
		ctx.getSecurityContext().modifyUserRoles(iUserId, asRoleIds);
		ctx.getSecurityContext().setActiveForUser(iUserId, m_enabled ? "Y" : "N");
		ctx.getSecurityContext().setLdapFlag(iUserId, m_ldapEnabled ? "Y" : "N");
		// The row is reread after all updates, so the returned user reflects the flags set just
		// above.
		GenSecScuUser user = GenSecScuUserTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iUserId);

		returnMe = user;
			}
		
	} catch (AustinException e) {
		// The rethrow condition holds only for the duplicate-name exception, because the create
		// path runs only when existingUser is null. Every other AustinException yields null.
		e.printStackTrace();
		if (existingUser!=null && failIfExists) { 
			throw e; // the user already exists and failIfExists was specified
		} 
		
		returnMe = null;
	} catch (Exception e) {
		// Non-Austin failures, such as a cast or runtime error, are printed and yield null
		// regardless of failIfExists.
		e.printStackTrace();
		returnMe = null;
	}
	GenSecScuUser result =  returnMe;
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, createUserWithFailJp);
}
return result;
	}
	

	/**
	 * The company comes from the user row's own company id, not from the current context, so this
	 * also works for a user of another company.
	 */
	public static GenSecCmpCompany getUserCompany(GenSecScuUser user) {
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getUserCompanyJp, null, null, user));
	}
		int companyId = user.getCompanyId();
		GenSecCmpCompany result =  GenSecCmpCompanyTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId);
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getUserCompanyJp);
}
return result;
	}
	
	/** returns a List of Category objects */
	public static List getUserOrganizations(GenSecScuUser user, int versionId) {
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getUserOrganizationsJp, null, null, user, Conversions.intObject(versionId)));
	}
		// Only the user id and versionId are passed on; the organizations come from
		// User.getCategories at that version.
		List result =  User.getCategories(user.getUserId(), versionId);
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getUserOrganizationsJp);
}
return result; 
	}
	
	/** returns a List of the user's category paths */
	public static List getUserOrganizationPaths(GenSecScuUser user, int versionId) {
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getUserOrganizationPathsJp, null, null, user, Conversions.intObject(versionId)));
	}
		// Same inputs as getUserOrganizations, but returns User.getParentPathsForUser for the user
		// at that version.
		List result =  User.getParentPathsForUser(user.getUserId(), versionId);
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getUserOrganizationPathsJp);
}
return result;
	}
	
	/**
	 * Returns one slot per user-role map row, in the order the rows are returned. A role lookup
	 * that returns null leaves its slot null. For example, three map rows whose second role is
	 * gone give [name1, null, name3].
	 */
	public static String[] getUserRoles(GenSecScuUser user) {
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getUserRolesJp, null, null, user));
	}
		int companyId = user.getCompanyId();
		int userId = user.getUserId();
		GenSecUrmUserRoleMap[] urms = GenSecUrmUserRoleMapTable.getByUser(
				ThreadResource.getResourceForCurrentThread().getDBContext(), userId);
		String[] roleNames = new String[urms.length];
		for (int u=0; u < urms.length; u++) {
			int roleId = urms[u].getRoleId();
			// A default role object is kept if getById throws, so the loop goes on and that slot
			// gets the default object's name.
			GenSecRolRole role = new GenSecRolRole();
			try {
				role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), roleId);
			} catch (Exception e) {
				// keep the empty role if the lookup fails
			}
			if (role != null) {
				roleNames[u] = role.getRoleName();
			}
		}
		String[] result = roleNames;
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getUserRolesJp);
}
return result;
	}
	
	public static GenSecScuUser[] getUsers()
	{
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getUsersJp, null, null));
	}
		AustinContext ctx = AustinContext.getCurrentContext();
		// Lists only users of the current context's company, in the order
		// getByCompanyOrderedLastName returns them.
		GenSecScuUser[] result =  GenSecScuUserTable.getByCompanyOrderedLastName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId() );
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getUsersJp);
}
return result;
	}

	public static GenSecRolRole[] getRoles()
	{
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getRolesJp, null, null));
	}
		AustinContext ctx = AustinContext.getCurrentContext();
		// Lists only the roles of the current context's company.
		GenSecRolRole[] result =  GenSecRolRoleTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId() );
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getRolesJp);
}
return result;
	}
	
	public static GenSecObgObjectGroup[] getAccessControlGroups()
	{
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getAccessControlGroupsJp, null, null));
	}
		AustinContext ctx = AustinContext.getCurrentContext();
		// Returns every object group stored for the current context's company, without filtering
		// by role.
		GenSecObgObjectGroup[] acgs = GenSecObgObjectGroupTable.getAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
				ctx.getCompanyId());
		GenSecObgObjectGroup[] result =  acgs;
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getAccessControlGroupsJp);
}
return result;
	}
	
	/**
	 * Returns the object groups mapped to the given role within the current context's company.
	 * Rows are read through a subquery on the group-role map table and turned into objects by
	 * GenSecObgObjectGroupTable.inst(). Both the role id and the company id are ints placed
	 * directly into the query text.
	 */
	public static GenSecObgObjectGroup[] getAccessControlGroupForRole(GenSecRolRole role) {
	if (WPCAllTracing.ajc$if_1()) {
	WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getAccessControlGroupForRoleJp, null, null, role));
	}
		AustinContext ctx = AustinContext.getCurrentContext();
		
		// query to return the access control groups assigned to the role
		IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
				" SELECT *    FROM tsec_obg_object_group   WHERE obg_id in         ( SELECT orm_object_group_id"
				+ "             FROM tsec_orm_object_group_role_map            WHERE orm_role_id = " + role.getRoleId()  
				+ "             AND orm_company_id = " + ctx.getCompanyId()
				+ " ) ");
		GenSecObgObjectGroup[] acgs = (GenSecObgObjectGroup[]) q.execute(GenSecObgObjectGroupTable.inst());
		GenSecObgObjectGroup[] result =  acgs;
if (WPCAllTracing.ajc$if_1()) {
WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getAccessControlGroupForRoleJp);
}
return result;
	}


	/**
	 * One static join point per traced member, built once in the static block. Each one is passed
	 * to Factory.makeJP on every call so the hooks can tell which member ran.
	 */
	private static final JoinPoint.StaticPart constructorJp;
	private static final JoinPoint.StaticPart getUserByNameJp;
	private static final JoinPoint.StaticPart createUserFastJp;
	private static final JoinPoint.StaticPart createUserJp;
	private static final JoinPoint.StaticPart createUserWithFailJp;
	private static final JoinPoint.StaticPart getUserCompanyJp;
	private static final JoinPoint.StaticPart getUserOrganizationsJp;
	private static final JoinPoint.StaticPart getUserOrganizationPathsJp;
	private static final JoinPoint.StaticPart getUserRolesJp;
	private static final JoinPoint.StaticPart getUsersJp;
	private static final JoinPoint.StaticPart getRolesJp;
	private static final JoinPoint.StaticPart getAccessControlGroupsJp;
	private static final JoinPoint.StaticPart getAccessControlGroupForRoleJp;
	static {
		try {
		// Each join point is built from the member's kind, name, declaring class, parameter types
		// and names, and return type. If any step throws, including a checked
		// ClassNotFoundException that a static initializer cannot declare, it is passed to rethrow
		// and the class fails to initialize.
		Factory factory = new Factory("SecurityUtils.java",Class.forName("com.ibm.ccd.common.security.SecurityUtils"));
		 constructorJp = factory.makeSJP("constructor-execution",factory.makeConstructorSig("1", "com.ibm.ccd.common.security.SecurityUtils", "", "", ""),43);
		getUserByNameJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getUserByName", "com.ibm.ccd.common.security.SecurityUtils", "java.lang.String:java.lang.String:", "sCmpCode:sUserName:", "", "com.ibm.ccd.common.gendb.GenSecScuUser"),46);
		getRolesJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getRoles", "com.ibm.ccd.common.security.SecurityUtils", "", "", "", "[Lcom.ibm.ccd.common.gendb.GenSecRolRole;"),359);
		getAccessControlGroupsJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getAccessControlGroups", "com.ibm.ccd.common.security.SecurityUtils", "", "", "", "[Lcom.ibm.ccd.common.gendb.GenSecObgObjectGroup;"),365);
		getAccessControlGroupForRoleJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getAccessControlGroupForRole", "com.ibm.ccd.common.security.SecurityUtils", "com.ibm.ccd.common.gendb.GenSecRolRole:", "role:", "", "[Lcom.ibm.ccd.common.gendb.GenSecObgObjectGroup;"),373);
		createUserFastJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "createUserFast", "com.ibm.ccd.common.security.SecurityUtils", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:boolean:java.lang.String:java.lang.String:com.ibm.ccd.content.interfaces.ICategory:[Ljava.lang.String;:boolean:", "m_userName:m_password:m_firstName:m_lastName:m_email:m_address:m_fax:m_phone:m_enabled:m_ldapEnabled:m_entryDn:m_svrUrl:m_organization:asRoleIds:m_encryptPassword:", "", "com.ibm.ccd.common.gendb.GenSecScuUser"),61);
		createUserJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "createUser", "com.ibm.ccd.common.security.SecurityUtils", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:boolean:java.lang.String:java.lang.String:com.ibm.ccd.content.interfaces.ICategory:java.util.ArrayList:boolean:", "m_userName:m_password:m_firstName:m_lastName:m_email:m_address:m_fax:m_phone:m_enabled:m_ldapEnabled:m_entryDn:m_svrUrl:m_organization:m_alRoles:m_encryptPassword:", "", "com.ibm.ccd.common.gendb.GenSecScuUser"),180);
		createUserWithFailJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "createUser", "com.ibm.ccd.common.security.SecurityUtils", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:boolean:java.lang.String:java.lang.String:com.ibm.ccd.content.interfaces.ICategory:java.util.ArrayList:boolean:boolean:", "m_userName:m_password:m_firstName:m_lastName:m_email:m_address:m_fax:m_phone:m_enabled:m_ldapEnabled:m_entryDn:m_svrUrl:m_organization:m_alRoles:m_encryptPassword:failIfExists:", "", "com.ibm.ccd.common.gendb.GenSecScuUser"),210);
		getUserCompanyJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getUserCompany", "com.ibm.ccd.common.security.SecurityUtils", "com.ibm.ccd.common.gendb.GenSecScuUser:", "user:", "", "com.ibm.ccd.common.gendb.GenSecCmpCompany"),314);
		getUserOrganizationsJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getUserOrganizations", "com.ibm.ccd.common.security.SecurityUtils", "com.ibm.ccd.common.gendb.GenSecScuUser:int:", "user:versionId:", "", "java.util.List"),320);
		getUserOrganizationPathsJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getUserOrganizationPaths", "com.ibm.ccd.common.security.SecurityUtils", "com.ibm.ccd.common.gendb.GenSecScuUser:int:", "user:versionId:", "", "java.util.List"),325);
		getUserRolesJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getUserRoles", "com.ibm.ccd.common.security.SecurityUtils", "com.ibm.ccd.common.gendb.GenSecScuUser:", "user:", "", "[Ljava.lang.String;"),330);
		getUsersJp = factory.makeSJP("method-execution",factory.makeMethodSig("9", "getUsers", "com.ibm.ccd.common.security.SecurityUtils", "", "", "", "[Lcom.ibm.ccd.common.gendb.GenSecScuUser;"),353);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// rethrows any throwable unchanged without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The RuntimeException return type is never produced. It lets callers write "throw
		// rethrow(e)" so the compiler treats that statement as ending the block, which is what
		// lets the final fields above count as assigned.
		throw (T) thrown;
	}
	
}
