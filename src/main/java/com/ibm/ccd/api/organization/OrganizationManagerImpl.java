/*
 * Creates and looks up access control groups, roles, users and organization hierarchies for the
 * manager's context. The create methods first check a system-wide privilege, then validate
 * arguments, and then construct the matching Impl object. Name lookups query the security tables,
 * scoped by the security context captured in the constructor, and return null when nothing
 * matches. Hierarchy work is handed to the context's HierarchyManagerImpl with the organization
 * tree type. In the create and name-lookup methods, an AustinException is rethrown as
 * PIMInternalException with the localized unexpected-internal-error message.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyManagerImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.OrganizationHierarchy;
import com.ibm.pim.organization.OrganizationManager;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import com.ibm.pim.organization.User;
import com.ibm.pim.spec.PrimarySpec;

import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;

public class OrganizationManagerImpl extends AbstractManager implements OrganizationManager
{
   public static final String copyright = "Licensed Material - Property of Acme Software " +
      ", 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US " +
      "Government Users Restricted Rights - Use, duplication or disclosure " +
      "restricted by GSA ADP Schedule Contract with Acme Software.";

   /**
    * The PARAM_NAME_ values are passed to the APIUtils checks as the name of the argument being
    * checked, so a failure names the offending parameter.
    */
   private static final String PARAM_NAME_ACG_NAME = "acgName";
   private static final String PARAM_NAME_ROLE = "role";
   private static final String PARAM_NAME_PERMISSIONS = "permissions";
   private static final String PARAM_NAME_ROLE_NAME = "roleName";
   private static final String PARAM_NAME_USER_NAME = "userName";
   private static final String PARAM_NAME_FIRST_NAME = "firstName";
   private static final String PARAM_NAME_LAST_NAME = "lastName";
   private static final String PARAM_NAME_EMAIL = "email";
   private static final String PARAM_NAME_PASSWORD = "password";
   private static final String PARAM_NAME_ROLES = "roles";
   private static final String PARAM_NAME_ORGANIZATION = "organization";
   private static final String PARAM_NAME_NAME = "name";
   /**
    * getUser compares a user's LDAP flag with this value; on a match the user record is filled in
    * by the LDAP manager before it is wrapped.
    */
   private static final String USER_LDAP_FLAG_ENABLED = "Y";
   private static final String PARAM_NAME_DESCRIPTION = "description";

   /**
    * Taken once from the current AustinContext at construction. Later lookups use its effective
    * company id for groups and roles and its company code for users, even if the thread's current
    * context changes afterwards.
    */
   private ISecurityContext m_security_ctx;
   
   public OrganizationManagerImpl(Context ctx)
   {
      super(ctx);
      m_security_ctx = AustinContext.getCurrentContext().getSecurityContext();
   }
   
   public AccessControlGroup createAccessControlGroup(String acgName,
                                                      String description,
                                                      Role role,
                                                      EnumSet<Permission> permissions)
   {
      // The privilege check comes first, so it takes effect before any argument is examined.
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
      APIUtils.checkParameterForNullOrEmpty(acgName, PARAM_NAME_ACG_NAME);
      APIUtils.checkParameterForNull(description, PARAM_NAME_DESCRIPTION);
      APIUtils.checkParameterForNull(role, PARAM_NAME_ROLE);
      // The cast means a Role that is not a RoleImpl fails with ClassCastException before the
      // state check runs.
      APIUtils.checkParameterForIllegalObjectState((RoleImpl)role, PARAM_NAME_ROLE);
      APIUtils.checkParameterForNull(permissions, PARAM_NAME_PERMISSIONS);
      
      AccessControlGroup acg;
      try
      {
         acg = new AccessControlGroupImpl(getContext(), acgName, description);
         // The permissions for role are granted on the new group before it is returned. An
         // AustinException from either the constructor or the grant reaches the catch below.
         acg.grantPermissions(role, permissions);
      }
      catch (AustinException ae)
      {
         // Wrapping the exception keeps the failure unchecked at the API surface and keeps the
         // AustinException as its cause.
         throw new PIMInternalException(
               AustinContext.getCurrentContext().getMessage(
                     ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      return acg; 
   }
   
   public OrganizationHierarchy createOrganizationHierarchy(PrimarySpec spec,
                                                           String name,
                                                           AttributeDefinition pathAttribute,
                                                           AccessControlGroup accessControlGroup,
                                                           AttributeDefinition displayAttribute) 
   {
      // The cast requires the context's hierarchy manager to be HierarchyManagerImpl. Arguments
      // are passed on as given, tagged with ORGANIZATION_TREE_ENUM.
      HierarchyManagerImpl hierarchyManager = 
         (HierarchyManagerImpl)getContext().getHierarchyManager();
      return (OrganizationHierarchy) hierarchyManager.createAbstractHierarchyImpl(spec, name,
            pathAttribute, accessControlGroup, displayAttribute,
            CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
   }
   
   public OrganizationHierarchy createOrganizationHierarchy(PrimarySpec spec, String name) 
   {
      HierarchyManagerImpl hierarchyManager = 
      (HierarchyManagerImpl)getContext().getHierarchyManager();
      // The short overload supplies only spec and name; the path, display and group settings are
      // left to the two-argument form of createAbstractHierarchyImpl.
      return (OrganizationHierarchy) hierarchyManager.createAbstractHierarchyImpl(spec, name,
            CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
   }
   
   public Role createRole(String roleName, String description)
   {
      // Roles need the same privilege as access control groups.
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
      APIUtils.checkParameterForNullOrEmpty(roleName, PARAM_NAME_ROLE_NAME);
      APIUtils.checkParameterForNull(description, PARAM_NAME_DESCRIPTION);
      
      try
      {
         return new RoleImpl(getContext(), roleName, description); 
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(
               AustinContext.getCurrentContext().getMessage(
                     ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }
   
   public User createUser(String userName,
                          String firstName,
                          String lastName,
                          String email,
                          boolean enabled,
                          String password,
                          List<Role> roles,
                          Organization organization,
                          boolean encryptedPassword)
   {
      // Creating a user needs a separate privilege from creating roles or groups.
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
      APIUtils.checkParameterForNullOrEmpty(userName, PARAM_NAME_USER_NAME);
      APIUtils.checkParameterForNullOrEmpty(firstName, PARAM_NAME_FIRST_NAME);
      APIUtils.checkParameterForNullOrEmpty(lastName, PARAM_NAME_LAST_NAME);
      APIUtils.checkParameterForNullOrEmpty(email, PARAM_NAME_EMAIL);
      // The password must be non-empty whether or not it is flagged as encrypted;
      // encryptedPassword is handed to UserImpl unchanged.
      APIUtils.checkParameterForNullOrEmpty(password, PARAM_NAME_PASSWORD);
      APIUtils.checkParameterForNull(roles, PARAM_NAME_ROLES);
      // This must follow the null check on roles, because validateRolesArgument calls roles.size()
      // and would otherwise throw NullPointerException.
      validateRolesArgument(roles);
      APIUtils.checkParameterForNull(organization, PARAM_NAME_ORGANIZATION);
      // As with roles, the organization must be an OrganizationImpl for this cast to succeed.
      APIUtils.checkParameterForIllegalObjectState((OrganizationImpl)organization, PARAM_NAME_ORGANIZATION);

      try
      {
         return new UserImpl(getContext(),
                                 userName,
                                 firstName,
                                 lastName,
                                 email,
                                 enabled,
                                 password,
                                 roles,
                                 organization,
                                 encryptedPassword);
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(
               AustinContext.getCurrentContext().getMessage(
                     ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
   }

   /**
    * As a non-static inner class, each resolver is tied to the manager that created it and uses
    * that manager's context to build the objects it resolves.
    */
   public class UserIDResolver implements PIMIDResolver
   {
      public PIMObject getByID(int id)
      {
         // A UserImpl is built straight from the numeric id; no existence check happens in this
         // method.
         return new UserImpl(getContext(), id);
      }
      
      public DefaultContextImpl getContext()
      {
         return OrganizationManagerImpl.this.getContext();
      }
   }

   public class RoleIDResolver implements PIMIDResolver
   {
      public PIMObject getByID(int id)
      {
         // Same pattern as the user resolver, producing a RoleImpl for the id.
         return new RoleImpl(getContext(), id);
      }
      
      public DefaultContextImpl getContext()
      {
         return OrganizationManagerImpl.this.getContext();
      }
   }

   public AccessControlGroup getAccessControlGroup(String name)
   {
      AccessControlGroupImpl rc;
      // Only a null or empty name is rejected; an unknown name yields null below rather than an
      // exception.
      APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
      try
      {
         // The database context comes from the current thread's resource, so the query runs on
         // whatever connection that thread holds.
         IDBContext ctx = ThreadResource.getResourceForCurrentThread().getDBContext();
         // The same group name can exist for different companies, so the effective company id
         // narrows the match.
         GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getByName(ctx, name, m_security_ctx.getEffCmpId());
         if (obg == null)
         {
            rc = null;
         }
         else
         {
            rc = new AccessControlGroupImpl(this.getContext(), obg);
         }
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(
               AustinContext.getCurrentContext().getMessage(
                     ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      return rc;
   }
   
   public OrganizationHierarchy getOrganizationHierarchy(String name)
   {
      HierarchyManagerImpl hierarchyManager =  
         (HierarchyManagerImpl)getContext().getHierarchyManager();
      // Unlike the other getters, the name is not validated here; it goes straight to the
      // hierarchy manager with the organization tree type.
      return (OrganizationHierarchyImpl)hierarchyManager.getAbstractHierarchyImpl(name, 
            CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
   }
   
   public Role getRole(String name)
   {
      RoleImpl rc;
      APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
      try
      {
         IDBContext ctx = ThreadResource.getResourceForCurrentThread().getDBContext();
         // Role names are likewise matched within the effective company only.
         GenSecRolRole rol = GenSecRolRoleTable.getByRoleName(ctx, name, m_security_ctx.getEffCmpId());
         if (rol == null)
         {
            rc = null;
         }
         else
         {
            rc = new RoleImpl(this.getContext(), rol);
         }
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(
               AustinContext.getCurrentContext().getMessage(
                     ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      return rc;
   }
   
   public User getUser(String name)
   {
      UserImpl rc;
      APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
      try
      {
         // Users are looked up by company code, not by the effective company id used for groups
         // and roles.
         GenSecScuUser usr = SecurityUtils.getUserByName(m_security_ctx.getCompanyCode(), name);
         if (usr == null)
         {
            rc = null;
         }
         else if (USER_LDAP_FLAG_ENABLED.equals(usr.getLdapFlag()))
         {
            // The record returned by populateLDAPUserData replaces the original before wrapping,
            // so the UserImpl carries the LDAP-filled data.
            usr = AustinContext.getCurrentContext().getLDAPMgr().populateLDAPUserData(usr);
            rc = new UserImpl (this.getContext(), usr);
         }
         else
         {
            rc = new UserImpl (this.getContext(), usr);
         }
      }
      catch (AustinException ae)
      {
         throw new PIMInternalException(
               AustinContext.getCurrentContext().getMessage(
                     ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      return rc;
   }
   
   public String getManagerName()
   {
      // This reports the interface name, not the Impl class name.
      return OrganizationManager.class.getName();
   }

   /**
    * At manager level, ids resolve to access control groups; users and roles are resolved through
    * the inner resolver classes.
    */
   public PIMObject getByID(int id)
   {
      return new AccessControlGroupImpl(this.getContext(), id);
   }

   public Collection<OrganizationHierarchy> getOrganizationHierarchies()
   {
      HierarchyManagerImpl hierarchyManager = 
         (HierarchyManagerImpl)getContext().getHierarchyManager();
      // This returns every hierarchy of the organization tree type that the hierarchy manager
      // reports, with no filtering here.
      return hierarchyManager.getAllAbstractHierarchyImpls(
            CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
   }
   
   public String toString()
   {
      // The result is the Impl class name, a space, and then the interface name from
      // getManagerName.
      return OrganizationManagerImpl.class.getName() + " " + getManagerName();
   }
   
   /**
    * Checks that the specified collection of roles is non-empty and that
    * there are no invalid roles in the collection.
    */
   private void validateRolesArgument(Collection<Role> roles) 
   {
      // A list that passed the null check can still fail here. For example, an empty list has size
      // 0 and gets an IllegalArgumentException with the roles-cannot-be-empty message.
      if (roles.size() == 0)
      {
         throw new IllegalArgumentException(
               AustinContext.getCurrentContext().getMessage(
                     ResourceList.JAVAAPI_ERROR_ROLES_CANNOT_BE_EMPTY));
      }
      
      // The raw Iterator yields Object, so each element is cast to RoleImpl. Checking stops at the
      // first element that fails the cast or the state check.
      Iterator roleIter = roles.iterator();
      while (roleIter.hasNext())
      {
         APIUtils.checkParameterForIllegalObjectState((RoleImpl)roleIter.next(), PARAM_NAME_ROLES);
      }
   }
}
