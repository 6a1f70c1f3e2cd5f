package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.SystemWideAccessPrivilege;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * Access control group implementation.
 * 
 */
public class AccessControlGroupImpl extends PIMObject implements AccessControlGroup
{

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000,"
			+ " 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with IBM Corp.";

	private static final String PARAM_NAME_ROLE						= "role";
	private static final String PARAM_NAME_PERMISSIONS				= "permissions";	
	private PermissionsHolder<AccessControlGroupImpl, RoleImpl> permissionsHolder;
	
	private GenSecObgObjectGroup m_obg = null;
	
	/**
	 * Instantiates a new access control group.
	 *
	 * @param context the Java API context within an AccessControlGroup instance is
	 *            being created 
	 * @param id the id of the access control group
	 */
	public AccessControlGroupImpl(Context context, int id)
	{
		super(context, id);
		try
		{
			IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
			m_obg = GenSecObgObjectGroupTable.getById(dbContext, id);
			permissionsHolder = new PermissionsHolder<AccessControlGroupImpl, RoleImpl>(this);
		}
		catch (AustinException ae)
		{
			// AustinException is checked, so it is wrapped in the unchecked PIMInternalException
			// with a generic internal-error message; every method here follows the same pattern.
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Instantiates a new access control group.
	 *
	 * @param context the Java API context within an AccessControlGroup instance is
	 *            being created 
	 * @param obg the Austin layer DB object instance of the AccessControlGroup
	 */
	public AccessControlGroupImpl(Context context, GenSecObgObjectGroup obg)
	{
		// Takes its id from obg and does no database lookup; a null obg throws
		// NullPointerException here.
		super(context, obg.getId());
		m_obg = obg;		
		permissionsHolder = new PermissionsHolder<AccessControlGroupImpl, RoleImpl>(this);
	}

	/**
	 * Instantiates a new access control group.
	 *
	 * @param context the Java API context within an AccessControlGroup instance is
	 *            being created 
	 * @param acgName the name of the access control group
	 * @param acgDesc the description for the access control group
	 */
	public AccessControlGroupImpl(Context context, String acgName, String acgDesc)
	{
		// Starts with id -1; save() inserts the group and replaces this with the assigned id.
		super(context, -1);
		try
		{
	    	m_obg = new GenSecObgObjectGroup();
	    	m_obg.setName(acgName);
			m_obg.setDescription(acgDesc);
			// The group belongs to the company of the current context, not one passed in.
			m_obg.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
			permissionsHolder = new PermissionsHolder<AccessControlGroupImpl, RoleImpl>(this);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	public GenSecObgObjectGroup getBaseAccessControlGroup()
	{
		// Fails with IllegalStateException rather than returning null when no base object is held.
		if (m_obg == null)
		{
			throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
		}

		return m_obg;
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.organization.AccessControlGroup#getName()
	 */
	public String getName()
	{
		try
		{
			return getBaseAccessControlGroup().getName();
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.organization.AccessControlGroup#getDescription()
	 */
	public String getDescription()
	{
		try
		{
			return getBaseAccessControlGroup().getDescription();
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Returns the set of permissions for the specified role.
	 *
	 * @param role the role for which to get permissions
	 * @return {@link java.util.Set<Permission>} the role's set of permissions.
	 */
	public Set<Permission> getPermissionList(final Role role)
	{
		APIUtils.checkParameterForNull(role, PARAM_NAME_ROLE);
		// Only RoleImpl roles are accepted here as well; the cast fails for any other
		// implementation.
		APIUtils.checkParameterForIllegalObjectState((RoleImpl)role, PARAM_NAME_ROLE);
				
		try
		{
			return permissionsHolder.getPermissionList((RoleImpl)role);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/**
	 * Gets the roles.
	 *
	 * @return the role associated with this access control group 
	 */
	public Collection<Role> getRoles()
	{
		try
		{
			Collection<Role> roleList = new ArrayList<Role>();
			// An unsaved group has no database rows, so its roles come only from the permissions
			// holder.
			if (persisted())
			{
				IDBContext dbContext = ThreadResource.getResourceForCurrentThread()
						.getDBContext();
				// Column 0 of each returned row is taken as the role id; a non-numeric value
				// throws NumberFormatException.
				String[][] roleDetails = QueryExec.getOrmByObgId(dbContext, getID(),
						AustinContext.getCurrentContext().getCompanyId());
				for (int i = 0; i < roleDetails.length; i++)
				{
					roleList.add(new com.ibm.ccd.api.organization.RoleImpl(getContext(),
							Integer.parseInt(roleDetails[i][0])));
				}
			}
			// Roles that so far exist only in the permissions holder are added after the database
			// roles.
			for (RoleImpl r:  permissionsHolder.getRelatedObjects())
			{
                // skip roles already loaded from the database
				if (roleList.contains(r) == false)
				{
					roleList.add(r);
				}
			}			
			return roleList;
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	/* (non-Javadoc)
	 * @see com.ibm.pim.organization.AccessControlGroup#save()
	 */
	public void save()
	{
		// Requires the security role-modify privilege; the check runs before anything is inserted,
		// so a caller without it changes nothing.
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		try
		{
			if (!persisted())
			{

				// A new group is inserted only on its first save. The returned id is then set on
				// both this object and m_obg so that the two never disagree.
				int acgId = AustinContext.getCurrentContext().getSecurityContext()
						.insertObjectGroup(getBaseAccessControlGroup(), true);
				updateID(acgId);
				m_obg.setId(acgId);
			}
			
			// Runs after the insert, so the group already has its real id when the held
			// permissions are saved. Later saves skip the insert and only save the permissions.
			permissionsHolder.save();
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
	}

	@Override
	public void grantPermissions(Role role, Set<Permission> permissions)
	{
		// The privilege check comes before parameter validation, so an unprivileged caller is
		// refused even when passing null.
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		APIUtils.checkParameterForNull(role, PARAM_NAME_ROLE);
		// The role must be a RoleImpl; any other Role implementation fails the cast with
		// ClassCastException.
		APIUtils.checkParameterForIllegalObjectState((RoleImpl)role, PARAM_NAME_ROLE);
		APIUtils.checkParameterForNull(permissions, PARAM_NAME_PERMISSIONS);
		
		try
		{
			// true grants the given permissions; revokePermissions passes false to the same call.
			permissionsHolder.grantOrRevokePermissions((RoleImpl)role, permissions, true);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
	}

	@Override
	public void revokePermissions(Role role, Set<Permission> permissions)
	{
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		APIUtils.checkParameterForNull(role, PARAM_NAME_ROLE);
		APIUtils.checkParameterForIllegalObjectState((RoleImpl)role, PARAM_NAME_ROLE);
		APIUtils.checkParameterForNull(permissions, PARAM_NAME_PERMISSIONS);
		
		try
		{
			permissionsHolder.grantOrRevokePermissions((RoleImpl) role, permissions, false);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}		
	}

}
