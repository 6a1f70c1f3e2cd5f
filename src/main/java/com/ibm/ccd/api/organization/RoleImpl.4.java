package com.ibm.ccd.api.organization;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.ScreenPrivilege;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import java.util.EnumSet;
import java.util.Set;

/**
 * Role whose permission and screen privilege changes are held in memory and flagged with
 * updateRequired until saved.
 */
public class RoleImpl extends PerformerImpl implements Role {

	/**
	 * Both pending sets stay null until the first grant or revoke, and readers must check for
	 * null.
	 */
	private Set<ScreenPrivilege> screenPrivilegesGranted;
	private Set<ScreenPrivilege> screenPrivilegesRevoked;
	private PermissionsHolder<RoleImpl, AccessControlGroupImpl> permission;

	@Override
	public void grantPermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions) {
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		APIUtils.checkParameterForNull((AccessControlGroupImpl) accessControlGroup, "accessControlGroup");
		APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl) accessControlGroup, "accessControlGroup");
		APIUtils.checkParameterForNull(permissions, "permissions");
		try {
			permission.grantOrRevokePermissions((AccessControlGroupImpl) accessControlGroup, permissions, true);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		// Only reached when the permission change did not throw, so a failed change does not mark
		// the role as needing an update.
		updateRequired = true;
	}

	@Override
	public void revokePermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions) {
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		APIUtils.checkParameterForNull((AccessControlGroupImpl) accessControlGroup, "accessControlGroup");
		APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl) accessControlGroup, "accessControlGroup");
		APIUtils.checkParameterForNull(permissions, "permissions");
		try {
			permission.grantOrRevokePermissions((AccessControlGroupImpl) accessControlGroup, permissions, false);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		updateRequired = true;
	}

	@Override
	public Set<Permission> getPermissionList(AccessControlGroup accessControlGroup) {
		// Reading permissions needs no role-modify access check, unlike the grant and revoke
		// methods.
		APIUtils.checkParameterForNull(accessControlGroup, "accessControlGroup");
		APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl) accessControlGroup, "accessControlGroup");
		try {
			return permission.getPermissionList((AccessControlGroupImpl) accessControlGroup);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	@Override
	public Set<ScreenPrivilege> getScreenPrivileges() {
		// Fresh set on every call, so callers may change it without touching the role's pending
		// state.
		Set<ScreenPrivilege> privileges = (Set<ScreenPrivilege>)EnumSet.noneOf(ScreenPrivilege.class);
		
		GenSecOacObjectAction[] oac = AustinContext.getCurrentContext().getSecurityContext().getScreenObjectTypeActionsForRole(getID());
		for(int i=0; i<oac.length; i++){
			int oacId = oac[i].getId();
			// Action ids with no matching screen privilege yield null and are skipped, so the
			// result holds only known privileges.
			if(getScreenPrivilege(oacId) != null) {
				privileges.add(getScreenPrivilege(oacId));
			}
		}

		// apply the pending, not yet saved grants and revocations on top of the stored privileges
		if (screenPrivilegesGranted != null) {
			privileges.addAll(screenPrivilegesGranted);
		}
		if (screenPrivilegesRevoked != null) {
			// Revocations are removed after grants are added; since the pending sets are kept
			// disjoint, the order only matters for privileges already stored.
			privileges.removeAll(screenPrivilegesRevoked);
		}
		
		return privileges;
	}

	@Override
	public void grantScreenPrivileges(Set<ScreenPrivilege> privileges) {
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		// An empty set passes this check and still marks the role as needing an update.
		APIUtils.checkParameterForNull(privileges, "privileges");
		
		if (screenPrivilegesGranted == null) {
			screenPrivilegesGranted = (Set<ScreenPrivilege>)EnumSet.noneOf(ScreenPrivilege.class);
		}

		screenPrivilegesGranted.addAll(privileges);
		// Keeps the pending sets disjoint: a later grant cancels an earlier pending revoke of the
		// same privilege, so the last call wins.
		if (screenPrivilegesRevoked != null && screenPrivilegesRevoked.size() > 0) {
			screenPrivilegesRevoked.removeAll(privileges);
		}

		updateRequired = true;
	}

	@Override
	public void revokeScreenPrivileges(Set<ScreenPrivilege> privileges) {
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		APIUtils.checkParameterForNull(privileges, "privileges");
		
		if (screenPrivilegesRevoked == null) {
			screenPrivilegesRevoked = (Set<ScreenPrivilege>)EnumSet.noneOf(ScreenPrivilege.class);
		}

		screenPrivilegesRevoked.addAll(privileges);
		// Mirror of the grant case: a later revoke cancels any pending grant of the same
		// privilege, keeping the two sets disjoint.
		if (screenPrivilegesGranted != null && screenPrivilegesGranted.size() > 0) {
			screenPrivilegesGranted.removeAll(privileges);
		}

		updateRequired = true;
	}

}
