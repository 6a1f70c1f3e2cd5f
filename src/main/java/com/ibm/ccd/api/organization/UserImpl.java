/*
 * Wraps one user record of the security tables as an API User. Getters read an in-memory
 * GenSecScuUser row, setters change that row and raise the updateRequired flag, and save() writes
 * the pending changes back. A user built from field values has no ID until save() creates it
 * through SecurityUtils.createUser. For a loaded user, save() writes the profile through the
 * thread's DB context and passes active-flag, role and password changes to the security context.
 * The inner UserSettings caches per-user setting values, supplies defaults when reading, and
 * writes cached values when the user is saved.
 */
package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.SecurityUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.organization.Company;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import com.ibm.pim.organization.User;
import com.ibm.pim.organization.UserSetting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getID(), persisted(), updateID(), checkAccess() and the updateRequired flag are not declared
 * here, so they come from PerformerImpl or its ancestors; save() and the setters rely on
 * updateRequired to decide what gets written.
 */
public class UserImpl extends PerformerImpl implements User {
    /**
     * Backing row for every getter and setter; setters only change this object, and nothing
     * reaches the database until save() runs.
     */
    private GenSecScuUser m_usr = null;

    /**
     * One settings cache per UserImpl, created in every constructor, so getUserSettingValue and
     * setUserSettingValue never see it null.
     */
    private UserSettings m_usrSettings;
    
    /**
     * Stored in the active column; isEnabled() compares against this value only, so any stored
     * value other than "Y" reads as disabled.
     */
    private static final String USER_ACTIVE = "Y";
    
    private static final String USER_INACTIVE = "N";
    
    /**
     * Stored in the LDAP flag column; isLdapEnabled() and the isLdapUser snapshot treat only "Y"
     * as enabled.
     */
    private static final String USER_LDAP_FLAG_ENABLED = "Y";
    
    private static final String USER_LDAP_FLAG_DISABLED = "N";
    
    /**
     * Passed to SecurityUtils.createUser for two string arguments when a new user is created.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Argument names handed to the APIUtils checks so that a rejected argument is named in the
     * error; "name" is shared by the user name, first name and last name setters.
     */
    private static final String PARAM_NAME_NAME = "name";

    private static final String PARAM_NAME_ROLES = "roles";

    private static final String PARAM_NAME_PASSWORD = "password";

    private static final String PARAM_NAME_EMAIL = "email";

    private static final String PARAM_NAME_SETTING = "setting";

    private static final String PARAM_NAME_VALUE = "value";

    /**
     * Roles given to the value constructor; only read by save() on a user that is not yet
     * persisted, and stays null for loaded users.
     */
    private List<Role> roles = null;

    /**
     * Organization category captured by the value constructor and passed to createUser; unused
     * once the user exists.
     */
    private ICategory organization;

    /**
     * Forwarded unchanged to createUser when a new user is saved.
     */
    private boolean encryptPassword;

    /**
     * Pending role IDs from setRoles, or null if setRoles was never called; getRoles() prefers
     * these over the stored mapping, and save() pushes them to the security context.
     */
    private int[] roleIds;

    /**
     * Set by setPassword so that save() resets the password through the security context; cleared
     * right after that reset.
     */
    private boolean passwordUpdated;
    
    /**
     * Snapshot of the LDAP flag taken at construction and refreshed at the end of save();
     * checkLDAPUser reads this snapshot, not the live flag, so an unsaved setLdapEnabled change
     * does not yet lock the setters.
     */
    private boolean isLdapUser;

    /**
     * Loads an existing user by ID through the current thread's DB context; a lookup failure
     * becomes PIMInternalException.
     */
    public UserImpl(Context context, int uid) {
        super(context, uid);

        GenSecScuUser user;
        try {
            IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            user = GenSecScuUserTable.getById(idbContext, uid);
            m_usr = user;
            m_usrSettings = new UserSettings();
            isLdapUser = USER_LDAP_FLAG_ENABLED.equals(getBaseUser().getLdapFlag()) ? true : false;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Wraps a row the caller already holds, without any database call; the ID is taken from the
     * row.
     */
    public UserImpl(Context context, GenSecScuUser user) {
        super(context, user.getUserId());
        
        m_usr = user;
        m_usrSettings = new UserSettings();
        isLdapUser = USER_LDAP_FLAG_ENABLED.equals(getBaseUser().getLdapFlag()) ? true : false;
    }

    /**
     * Builds an unsaved user from field values; the email goes to the notify-email field, which
     * save() passes to createUser, while getEmail and setEmail use the separate user-email field.
     */
    public UserImpl(Context context, String username, String firstName, String lastName,
            String email, boolean enabled, String password, List<Role> roles,
            Organization organization, boolean encryptedPassword) {
        // The ID is -1 until save() creates the user and calls updateID with the generated ID.
        super(context, -1);

        
        try {
            // The user is only created in the system on save();
            // until then the data and the roles are kept here.
            m_usr = new GenSecScuUser();
            m_usr.setUsername(username);
            m_usr.setFirstName(firstName);
            m_usr.setLastName(lastName);
            m_usr.setNotifyEmail(email);
            m_usr.setActive(enabled ? USER_ACTIVE : USER_INACTIVE);
            m_usr.setPassword(password);
            this.roles = roles;
            // The cast means only OrganizationImpl instances are accepted; any other Organization
            // implementation fails here with ClassCastException.
            this.organization = ((OrganizationImpl) organization).getBaseCategory();
            this.encryptPassword = encryptedPassword;
            m_usrSettings = new UserSettings();
            // Evaluated against the freshly built row, which never had its LDAP flag set by this
            // constructor.
            isLdapUser = USER_LDAP_FLAG_ENABLED.equals(getBaseUser().getLdapFlag()) ? true : false;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Every accessor and mutator goes through here, so a null record surfaces as
     * IllegalStateException with a localized message instead of a NullPointerException.
     */
    public GenSecScuUser getBaseUser() {
        if (null == m_usr) {
            throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_JAVA_API_OBJECT_REFERENCE_CANNOT_BE_ACCESSIBLE));
        }
        return m_usr;
    }

    public String getAddress() {
        try {
            return getBaseUser().getUserAddress();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns a new CompanyImpl built from the stored company ID on each call.
     */
    public Company getCompany() {
        try {
            return new CompanyImpl(getContext(), getBaseUser().getCompanyId());
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Reads the user-email field, not the notify-email field set by the value constructor.
     */
    public String getEmail() {
        try {
            return getBaseUser().getUserEmail();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public String getFax() {
        try {
            return getBaseUser().getUserFax();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public String getFirstName() {
        try {
            return getBaseUser().getFirstName();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public String getLastName() {
        try {
            return getBaseUser().getLastName();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public String getLdapEntryDn() {
        try {
            return getBaseUser().getLdapEntryDn();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public String getLdapServerUrl() {
        try {
            return getBaseUser().getLdapSvrUrl();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Fetches the user's organization categories by ID and wraps each one together with a
     * hierarchy built from its own category tree; a new list is returned on each call, empty if
     * the user has no categories.
     */
    public Collection<Organization> getOrganizations() {
        try {
            // The categories are requested at Const.MAX_VERSION for this user's ID, so an unsaved
            // user is looked up with ID -1.
            List<ICategory> organizations = com.ibm.ccd.common.security.common.User.getCategories(getID(), Const.MAX_VERSION);
            Collection<Organization> organizationColl = new ArrayList<Organization>();
            for (ICategory organization : organizations) {
                organizationColl.add(new OrganizationImpl(getContext(), new OrganizationHierarchyImpl(
                                getContext(), organization.getCategoryTree()), organization));
            }
            return organizationColl;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public String getPhone() {
        try {
            return getBaseUser().getUserPhone();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns roles as a collection of role IDs that the organization manager's RoleIDResolver
     * turns into Role objects.
     */
    public PIMCollection<Role> getRoles() {
        try {
            int[] tempRoleIds;
            // Pending IDs from setRoles win even before save(); for example, after setRoles with
            // roles 3 and 7, this returns a collection over {3, 7} without reading the mapping
            // table.
            if (roleIds != null) {
                tempRoleIds = roleIds;
            } else {
                IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
                // Without pending IDs, the user-role mapping rows for this ID are read and their
                // role IDs are copied in row order.
                GenSecUrmUserRoleMap[] urm = GenSecUrmUserRoleMapTable.getByUser(idbContext, getID());
                tempRoleIds = new int[urm.length];
                for (int i = 0; i < urm.length; i++) {
                    tempRoleIds[i] = urm[i].getRoleId();
                }
            }
            return new PIMCollectionImpl<Role>(
                    ((OrganizationManagerImpl) getContext().getOrganizationManager()).new RoleIDResolver(), tempRoleIds);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public String getTitle() {
        try {
            return getBaseUser().getUserTitle();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public String getUserName() {
        try {
            return getBaseUser().getUsername();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Reads the live row, so an unsaved setEnabled change is already visible here.
     */
    public boolean isEnabled() {
        try {
            return USER_ACTIVE.equals(getBaseUser().getActive()) ? true : false;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Reads the live flag, unlike checkLDAPUser, which uses the snapshot taken at construction or
     * at the last save.
     */
    public boolean isLdapEnabled() {
        try {
            return USER_LDAP_FLAG_ENABLED.equals(getBaseUser().getLdapFlag()) ? true : false;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Persists the user: a new user is created with its roles, while an existing one has its
     * profile, active flag, roles and password updated; settings are written in both cases, then
     * the LDAP snapshot is refreshed and updateRequired is cleared.
     */
    public void save() {
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);

        try {
            // persisted() decides between creating the user and updating it; a user from the value
            // constructor takes this branch on its first save.
            if (!persisted()) {
                ArrayList<GenSecRolRole> rolesList = new ArrayList<GenSecRolRole>();
                // Each role is converted to its base GenSecRolRole for createUser; this cast
                // accepts only RoleImpl instances.
                for (Role role : roles) {
                    rolesList.add(((RoleImpl) role).getBaseRole());
                }
                // setRoles validates the list (non-empty, no null entries), checks the
                // roles-access privilege and the LDAP snapshot, and replaces any roleIds set
                // earlier with the constructor's roles.
                setRoles(roles);

                // Only the username, password, first and last name, notify email and active flag
                // of the row are passed to createUser; the other arguments are fixed nulls, false
                // or empty strings, so fields set through setters such as setAddress before the
                // first save are not part of this call.
                GenSecScuUser user = SecurityUtils.createUser(getBaseUser()
                        .getUsername(), getBaseUser().getPassword(), getBaseUser()
                        .getFirstName(), getBaseUser().getLastName(), getBaseUser()
                        .getNotifyEmail(), null, null, null, getBaseUser().getActive()
                        .equals(USER_ACTIVE) ? true : false, false, EMPTY_STRING, EMPTY_STRING, organization,
                        rolesList, encryptPassword, true);

                // The generated ID is written both to the row and to the inherited ID, so later
                // getID() calls and updates use the real user.
                int userId = user.getUserId();
                m_usr.setUserId(userId);
                updateID(userId);
                
            } else {
              // Only a setter call or a setting change since the last save triggers the profile
              // write; a password-only change still runs the reset below because setPassword also
              // raises this flag.
              if (updateRequired) {
                  IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
                GenSecScuUserTable.updUsrProfile(idbContext, m_usr);
                // The active flag is also passed to the security context, using the value now held
                // in the row.
                AustinContext.getCurrentContext().getSecurityContext()
                        .setActiveForUser(getID(),
                                getBaseUser().getActive());

                  // Roles are sent only if setRoles was called; otherwise the existing role
                  // mapping is left untouched.
                  if (null != roleIds) {

                      // The security context takes role IDs as strings, for example {3, 7} becomes
                      // {"3", "7"}.
                      String[] strRoleIds = new String[roleIds.length];
                      for (int i = 0; i < roleIds.length; i++) {
                          strRoleIds[i] = Integer.toString(roleIds[i]);
                      }

                      AustinContext.getCurrentContext().getSecurityContext()
                              .modifyUserRoles(getID(), strRoleIds);
                  }
              }

              // Runs outside the updateRequired check and clears its flag afterwards, so each
              // password change is reset exactly once.
              if (passwordUpdated) {
                 AustinContext.getCurrentContext().getSecurityContext().resetPasswordForUser(getID(), getBaseUser().getPassword());
                 passwordUpdated = false;
              }
            }
            
            // Must run before updateRequired is cleared below, because UserSettings.save writes
            // only while that flag is set.
            m_usrSettings.save();
            // Re-reads the stored flag so that an LDAP change saved just now governs later setter
            // calls.
            isLdapUser = USER_LDAP_FLAG_ENABLED.equals(getBaseUser().getLdapFlag()) ? true : false;

            updateRequired = false;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Like the other profile setters, this one checks the LDAP snapshot first and the privilege
     * second, so an LDAP user gets UnsupportedOperationException even without the privilege; the
     * change stays in memory until save().
     */
    public void setAddress(String address) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        try {
            getBaseUser().setUserAddress(address);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setEmail(String email) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        // Null or empty email is rejected by the APIUtils check before the row is touched.
        APIUtils.checkParameterForNullOrEmpty(email, PARAM_NAME_EMAIL);
        try {
            getBaseUser().setUserEmail(email);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Unlike the profile setters, this does not check the LDAP snapshot, so LDAP users can still
     * be enabled or disabled.
     */
    public void setEnabled(boolean enabled) {
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        try {
            if (enabled) {
                getBaseUser().setActive(USER_ACTIVE);
            } else {
                getBaseUser().setActive(USER_INACTIVE);
            }
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setFax(String fax) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        try {
            getBaseUser().setUserFax(fax);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * A null or empty first name is rejected by the APIUtils check, which names the argument
     * "name".
     */
    public void setFirstName(String name) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);

        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);

        try {
            getBaseUser().setFirstName(name);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setLastName(String name) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);

        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);

        try {
            getBaseUser().setLastName(name);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Guarded by the LDAP snapshot itself, so once a user is saved with the flag on, this method
     * can no longer turn it off.
     */
    public void setLdapEnabled(boolean enabled) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        try {
            if (enabled) {
                getBaseUser().setLdapFlag(USER_LDAP_FLAG_ENABLED);
            } else {
                getBaseUser().setLdapFlag(USER_LDAP_FLAG_DISABLED);
            }
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setLdapEntryDn(String dn) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        try {
            getBaseUser().setLdapEntryDn(dn);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setLdapServerUrl(String server) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        try {
            getBaseUser().setLdapSvrUrl(server);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * A null or empty name is rejected; the new name is only written to the row here and goes to
     * the database through save().
     */
    public void setUserName(String name) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        APIUtils.checkParameterForNullOrEmpty(name, PARAM_NAME_NAME);
        
        try {
            getBaseUser().setUsername(name);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setPhone(String phone) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        try {
            getBaseUser().setUserPhone(phone);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Validates and records role IDs only; nothing is written until save(), and the roles field
     * used for creating a new user is left unchanged.
     */
    public void setRoles(List<Role> roles) {
        
        checkLDAPUser();
        
        // Checks the roles-access privilege rather than the user-modify privilege that the other
        // setters check.
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
        
        APIUtils.checkParameterForNull(roles, PARAM_NAME_ROLES);
        validateRolesArgument(roles);
        
        try {
            // Any earlier pending IDs are replaced, in list order, and not merged.
            roleIds = new int[roles.size()];
            int i = 0;
            for (Role role : roles) {
                roleIds[i++] = ((RoleImpl) role).getID();
            }
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public void setTitle(String title) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
            
        try {
            getBaseUser().setUserTitle(title);
            updateRequired = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    /**
     * Inner class, so it shares the outer updateRequired flag and getID(); values set here are
     * cached until save() writes them.
     */
    private class UserSettings {
        /**
         * Cache of values set through the API, created on the first set and never cleared, so
         * every later save rewrites all entries that have been set.
         */
        private Map<UserSetting,String> userSettings;
        
        /**
         * Stores a setting in the cache after checking that a date/time format value is a valid
         * date pattern; any other setting is stored without checking.
         */
        private void setUserSettingValue(UserSetting setting, String value) {
            
            UserSettingEnum userSettingEnum = getUserSettingEnum(setting);
            
            // the date/time format settings (nums 2 and 1) must hold a valid date pattern
            if( !((userSettingEnum.num == UserSettingEnum.DATETIMEINPUTFORMAT) || (userSettingEnum.num == UserSettingEnum.DATETIMEOUTPUTFORMAT))
                    || (ThreadResource.getResourceForCurrentThread().getDateContext().checkDatePattern(value)) ) {
                
                // Created lazily, so a user whose settings were never set keeps a null map and its
                // settings save writes nothing.
                if(userSettings == null) {
                    userSettings = new HashMap<UserSetting,String>();
                }
                
                userSettings.put(setting, value);
                // Raising the shared flag also makes the outer save() rewrite the user profile of
                // a persisted user.
                updateRequired = true;
            } else {
                // This AustinException is not caught here or in the public wrapper, so the caller
                // receives it unwrapped rather than as PIMInternalException.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.JAVAAPI_ERROR_INCORRECT_DATE_PATTERN, new Object[] { value }));
            }
        }
    
        /**
         * Returns the cached value if one was set, even before save; otherwise reads the stored
         * value for the setting's db key and instance and falls back to a computed default.
         */
        private String getUserSettingValue(UserSetting setting) {
            String userSettingsValue = null;
            
            // A cached null counts as unset; setUserSettingValue rejects null values through the
            // public method, so cache entries are non-null in practice.
            if( (userSettings!=null) && (userSettings.get(setting)!=null) ) {
                return userSettings.get(setting);
            } else {
                try {
                    UserSettingEnum userSettingEnum = getUserSettingEnum(setting);
                    // Settings outside the table-rows group are read under this instance name;
                    // save() uses the same name when writing them.
                    String instance = "DEFAULT_INSTANCE";
                    String defaultValue = null;
                    // num 16 is the table rows per page setting, stored per instance
                    if( userSettingEnum.num == UserSettingEnum.TABLE_ROWS_PER_PAGE ) {
                    	// The eight row and column settings share one UserSettingEnum and are told
                    	// apart only by instance; for example, ROWS_PER_PAGE_MULTI_EDIT is read
                    	// under MULTI_EDIT_ENUM.db.
                    	switch (setting) {
                        	case ROWS_PER_PAGE_ITEM_SET :
                        		instance = TableRowsPerPageEnum.ITEM_SET_ENUM.db;
                        		// The configured value for that instance is read, with "20" passed
                        		// alongside the key; text-area columns pass "60" instead.
                        		defaultValue = Configuration.getValue(instance, "20");
                        		break;
                        	case ROWS_PER_PAGE_LOOKUP_TABLE :
                        		instance = TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db;
                        		defaultValue = Configuration.getValue(instance, "20");
                        		break;
                        	case ROWS_PER_PAGE_ALERTS_DISPLAY :
                        		instance = TableRowsPerPageEnum.ALERTS_DISPLAY_ENUM.db;
                        		defaultValue = Configuration.getValue(instance, "20");
                        		break;
                        	case ROWS_IN_TEXT_AREA :
                        		instance = TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db;
                        		defaultValue = Configuration.getValue(instance, "20");
                        		break;
                        	case COLUMNS_IN_TEXT_AREA :
                        		instance = TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db;
                        		defaultValue = Configuration.getValue(instance, "60");
                        		break;
                        	case ROWS_PER_PAGE_MULTI_EDIT :
                        		instance = TableRowsPerPageEnum.MULTI_EDIT_ENUM.db;
                        		defaultValue = Configuration.getValue(instance, "20");
                        		break;
                        	case ROWS_PER_PAGE_SPEC_CONSOLE :
                        		instance = TableRowsPerPageEnum.SPECS_CONSOLE_ENUM.db;
                        		defaultValue = Configuration.getValue(instance, "20");
                        		break;
                        	case ROWS_PER_PAGE_SCRIPTS_CONSOLE :
                        		instance = TableRowsPerPageEnum.SCRIPTS_CONSOLE_ENUM.db;
                        		defaultValue = Configuration.getValue(instance, "20");
                        		break;
                        	default :
                        		break;
                    	}
                    }
                    
                    // default values keyed by UserSettingEnum.num
                    switch(userSettingEnum.num) {
                        // This switch runs after the one above, so a case matched here overwrites
                        // any default taken from the configuration.
                        case UserSettingEnum.DATETIMEOUTPUTFORMAT :
                            defaultValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DEFAULT_TIME_OUTPUT_FORMAT);
                            break;
                        case UserSettingEnum.DATETIMEINPUTFORMAT :
                            defaultValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DEFAULT_TIME_INPUT_FORMAT);
                            break;
                        case UserSettingEnum.TOOLBAR_POS :
                            defaultValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_TOOLBAR_POSITION);
                            break;
                        case UserSettingEnum.ALERT_EMAIL_NOTIFY :
                        case UserSettingEnum.SPEC_DISPLAY_TYPE :
                        case UserSettingEnum.ATTRIB_DISPLAY_TYPE :
                        case UserSettingEnum.SHOW_LOADING :
                        case UserSettingEnum.SPEC_DISPLAY_FANCY :
                        case UserSettingEnum.LAST_SAVED_CATEGORY_TREE :
                        case UserSettingEnum.SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS :
                        case UserSettingEnum.MULTIEDIT_SORT_IN_PAGE :
                        case UserSettingEnum.SHOW_CATEGORY_SPECS_MULTI_EDIT :
                        case UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT :
                            // Boolean settings default to the string "false", not to a localized
                            // word.
                            defaultValue = Boolean.toString(false);
                            break;
                        case UserSettingEnum.USE_DATA_ENTRY :
                            defaultValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_STANDALONE);
                            break;
                        case UserSettingEnum.MULTIVALUED_ATTRIBUTE_DISPLAY :
                            defaultValue = "All";
                            break;
                        case UserSettingEnum.GROUPED_ATTRIBUTE_DISPLAY :
                            defaultValue = "Collapsed";
                            break;
                        case UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY :
                            defaultValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_DROPDOWN);
                            break;
                        case UserSettingEnum.TEXT_FIELD_THRESHHOLD :
                            defaultValue = "80";
                            break;
                        case UserSettingEnum.BASE_FONT_SIZE :
                            // The font-size default depends on the current context's locale and is
                            // converted to a string.
                            defaultValue = "" + LocaleUtils.getDefaultBaseFontSizeForLocale(AustinContext.getCurrentContext().getLocaleContext().getLocale());
                            break;
                        case UserSettingEnum.MULTIEDIT_DROPDOWN_THRESHHOLD :
                            defaultValue = "100";
                            break;
                        case UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT :
                            defaultValue = "no_sorting";
                            break;
                        case UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE :
                            defaultValue = "";
                            break;
                        case UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE :
                            defaultValue = "";
                            break;
                        case UserSettingEnum.USE_ONE_ITEM_LIST :
                        case UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES :
                        case UserSettingEnum.SHOW_UOM_BROWSER :
                        case UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT :
                        case UserSettingEnum.HIDE_LEFT_NAV_PANE :
                        case UserSettingEnum.NEW_SINGLE_EDIT_SCREEN :
                            defaultValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_GENERAL_NO);
                            break;
                        case UserSettingEnum.DATAENTRY_SYNC_THRESHOLD :
                            defaultValue = "1";
                            break;
                        case UserSettingEnum.DATAENTRY_SAVE_THRESHOLD :
                            defaultValue = "100";
                            break;
                        case UserSettingEnum.TRIGO_APPLICATIONS_AS_START_PAGE :
                            defaultValue = "CLASSIC";
                            break;
                        case UserSettingEnum.ITEM_SEARCH_ATTRIBUTE :
                            defaultValue = "DISP_OR_PK";
                            break;
                        case UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE :
                            defaultValue = "DISP_OR_PATH_OR_PK";
                            break;
                        case UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT :
                            defaultValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_NO);
                            break;
                        case UserSettingEnum.SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION :
                        case UserSettingEnum.SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION :
                            defaultValue = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SPAN_ALWAYS_EXPANDED);
                            break;
                        case UserSettingEnum.SEARCH_RESULT_REPORT_THRESHHOLD :
                            defaultValue = "1000";
                            break;
                        default :
                            break;
                    }
                    
                    // The stored value is read directly from the security context by user ID, db
                    // key and instance; an unsaved user is looked up with ID -1.
                    userSettingsValue = AustinContext.getCurrentContext().getSecurityContext().directGetUserSettingValue(getID(), userSettingEnum.db, instance);
                    // StringUtils.checkString combines the stored value with the default computed
                    // above; settings matched by neither switch keep a null default.
                    userSettingsValue = StringUtils.checkString(userSettingsValue, defaultValue);
                    
                }
                catch (AustinException ae) {
                    throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                            ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
                }
                
                return userSettingsValue;
            }

        }
        /**
         * Writes every cached setting through the security context, only when the map exists and
         * the outer updateRequired flag is still set; the outer save() therefore calls this before
         * clearing that flag.
         */
        private void save() {
            try {
                if(userSettings!=null) {
                    if(updateRequired) {
                        // Every entry is written, not just the ones changed since the last save,
                        // because the map is never cleared.
                        for (Map.Entry<UserSetting,String> entry : userSettings.entrySet()) {
                            UserSetting setting = entry.getKey();
                            String value = entry.getValue();
                            UserSettingEnum userSettingEnum = getUserSettingEnum(setting);
                            String instance = "DEFAULT_INSTANCE";
                            // The instance mapping must match the one in getUserSettingValue, or a
                            // value would be written under a different instance than the one it is
                            // read from.
                            if( userSettingEnum.num == UserSettingEnum.TABLE_ROWS_PER_PAGE ) {
                            	switch (setting) {
	                                case ROWS_PER_PAGE_ITEM_SET :
	                                    instance = TableRowsPerPageEnum.ITEM_SET_ENUM.db;
	                                    break;
	                                case ROWS_PER_PAGE_LOOKUP_TABLE :
	                                    instance = TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db;
	                                    break;
	                                case ROWS_PER_PAGE_ALERTS_DISPLAY :
	                                    instance = TableRowsPerPageEnum.ALERTS_DISPLAY_ENUM.db;
	                                    break;
	                                case ROWS_IN_TEXT_AREA :
	                                    instance = TableRowsPerPageEnum.TEXTAREA_ROWS_ENUM.db;
	                                    break;
	                                case COLUMNS_IN_TEXT_AREA :
	                                    instance = TableRowsPerPageEnum.TEXTAREA_COLS_ENUM.db;
	                                    break;
	                                case ROWS_PER_PAGE_MULTI_EDIT :
	                                    instance = TableRowsPerPageEnum.MULTI_EDIT_ENUM.db;
	                                    break;
	                                case ROWS_PER_PAGE_SCRIPTS_CONSOLE :
	                                    instance = TableRowsPerPageEnum.SCRIPTS_CONSOLE_ENUM.db;
	                                    break;
	                                case ROWS_PER_PAGE_SPEC_CONSOLE :
	                                    instance = TableRowsPerPageEnum.SPECS_CONSOLE_ENUM.db;
	                                    break;
	                                default :
	                                    break;
                            	}
                            }
                            // An unset value is never written here; only entries placed in the map
                            // by setUserSettingValue reach storage.
                            AustinContext.getCurrentContext().getSecurityContext().directSetUserSettingValue(getID(), userSettingEnum.db, instance, value);
                        }
                    }
                }
            } catch (AustinException ae) {
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }
        }
    }

    /**
     * Rejects an empty collection with IllegalArgumentException, then checks each entry for null
     * and for a usable object state; the cast accepts only RoleImpl entries.
     */
    private void validateRolesArgument(Collection<Role> roles) {
        if (roles.size() == 0) {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_ROLES_CANNOT_BE_EMPTY));
        }
        else {
            for (Role role : roles) {
                APIUtils.checkParameterForNull(role, PARAM_NAME_ROLES);
                APIUtils.checkParameterForIllegalObjectState((RoleImpl) role, PARAM_NAME_ROLES);
            }
        }
    }

    /**
     * Besides the usual LDAP and privilege checks and the empty-password check, this raises
     * passwordUpdated so that save() sends the password through resetPasswordForUser.
     */
    public void setPassword(String password) {
        
        checkLDAPUser();
        
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_USERS);
        
        APIUtils.checkParameterForNullOrEmpty(password, PARAM_NAME_PASSWORD);
        
        try {
            getBaseUser().setPassword(password);
            updateRequired = true;
            passwordUpdated = true;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Null settings are rejected before the cache is consulted; the value may come from the cache,
     * from storage or from a default.
     */
    public String getUserSettingValue(UserSetting setting) {
        APIUtils.checkParameterForNull(setting, PARAM_NAME_SETTING);
        return m_usrSettings.getUserSettingValue(setting);
    }

    /**
     * Null settings and values are rejected here; an empty string passes and is then subject only
     * to the date-pattern check.
     */
    public void setUserSettingValue(UserSetting setting, String value) {
        APIUtils.checkParameterForNull(setting, PARAM_NAME_SETTING);
        APIUtils.checkParameterForNull(value, PARAM_NAME_VALUE);
        m_usrSettings.setUserSettingValue(setting, value);
    }

    /**
     * Maps the API setting onto the internal setting enum whose num selects defaults and whose db
     * name keys storage; HOME_PAGE maps to TRIGO_APPLICATIONS_AS_START_PAGE_ENUM.
     */
    private UserSettingEnum getUserSettingEnum(UserSetting setting) {
        switch(setting) {
            case ROWS_PER_PAGE_ITEM_SET :
            case ROWS_PER_PAGE_LOOKUP_TABLE:
            case ROWS_PER_PAGE_ALERTS_DISPLAY:
            case ROWS_IN_TEXT_AREA:
            case COLUMNS_IN_TEXT_AREA:
            case ROWS_PER_PAGE_MULTI_EDIT :
            case ROWS_PER_PAGE_SPEC_CONSOLE:
            case ROWS_PER_PAGE_SCRIPTS_CONSOLE:
                // All eight row and column settings return the same enum; callers tell them apart
                // by the instance name.
                return UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM;
            case TOOLBAR_POSITION: 
                return UserSettingEnum.TOOLBAR_POS_ENUM;
            case LOCALE :
                return UserSettingEnum.LOCALE_ENUM;
            case DATETIMEOUTPUTFORMAT :
                return UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM;
            case DATETIMEINPUTFORMAT :
                return UserSettingEnum.DATETIMEINPUTFORMAT_ENUM;
            case ITEM_CATEGORY_DISPLAY_LOCALE :
                return UserSettingEnum.ITEM_CATEGORY_DISPLAY_LOCALE_ENUM;
            case RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE :
                return UserSettingEnum.RESTRICT_ITEM_CATEGORY_DISPLAY_TO_SELECTED_LOCALE_ENUM;
            case ALERT_EMAIL_NOTIFY :
                return UserSettingEnum.ALERT_EMAIL_NOTIFY_ENUM;
            case TIMEZONE :
                return UserSettingEnum.TIMEZONE_ENUM;
            case SPEC_DISPLAY_TYPE :
                return UserSettingEnum.SPEC_DISPLAY_TYPE_ENUM;
            case ATTRIBUTE_DISPLAY_TYPE :
                return UserSettingEnum.ATTRIB_DISPLAY_TYPE_ENUM;
            case SPEC_DISPLAY_FANCY :
                return UserSettingEnum.SPEC_DISPLAY_FANCY_ENUM;
            case LAST_SAVED_CATEGORY_TREE :
                return UserSettingEnum.LAST_SAVED_CATEGORY_TREE_ENUM;
            case TEXT_FIELD_THRESHHOLD :
                return UserSettingEnum.TEXT_FIELD_THRESHHOLD_ENUM;
            case SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION :
                return UserSettingEnum.SINGLE_EDIT_MAPPED_HIERARCHY_NODES_DEFAULT_PRESENTATION_ENUM;
            case SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION :
                return UserSettingEnum.SINGLE_EDIT_COMMON_ATTRIBUTES_DEFAULT_PRESENTATION_ENUM;
            case SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT:
            	return UserSettingEnum.SHOW_DISPLAY_ATTRIBUTE_MULTI_EDIT_ENUM;
            case SPEC_ATTRIBUTE_DISPLAY:
                return UserSettingEnum.SPEC_ATTRIBUTE_DISPLAY_ENUM;
            case USE_DATA_ENTRY:
                return UserSettingEnum.USE_DATA_ENTRY_ENUM;
            case ITEM_SEARCH_ATTRIBUTE:
                return UserSettingEnum.ITEM_SEARCH_ATTRIBUTE_ENUM;
            case CATEGORY_SEARCH_ATTRIBUTE:
                return UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM;
            case SHOW_LOADING:
                return UserSettingEnum.SHOW_LOADING_ENUM;
            case MULTIVALUED_ATTRIBUTE_DISPLAY:
                return UserSettingEnum.MULTIVALUED_ATTRIBUTE_DISPLAY_ENUM;
            case GROUPED_ATTRIBUTE_DISPLAY:
                return UserSettingEnum.GROUPED_ATTRIBUTE_DISPLAY_ENUM;
            case SORT_ITEM_LIST_BY_DEFAULT:
                return UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT_ENUM;
            case USE_ONE_ITEM_LIST:
                return UserSettingEnum.USE_ONE_ITEM_LIST_ENUM;
            case ALWAYS_DISPLAY_HELP_TEXT:
                return UserSettingEnum.ALWAYS_DISPLAY_HELP_TEXT_ENUM;
            case BASE_FONT_SIZE:
                return UserSettingEnum.BASE_FONT_SIZE_ENUM;
            case MULTIEDIT_DROPDOWN_THRESHHOLD :
                return UserSettingEnum.MULTIEDIT_DROPDOWN_THRESHHOLD_ENUM;
            case SEARCH_RESULT_REPORT_THRESHHOLD :
                return UserSettingEnum.SEARCH_RESULT_REPORT_THRESHHOLD_ENUM;
            case SINGLE_EDIT_RENDER_ATTRIBUTE_OPTIONS_BUTTONS :
                return UserSettingEnum.SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM;
            case MULTIEDIT_SORT_IN_PAGE :
                return UserSettingEnum.MULTIEDIT_SORT_IN_PAGE_ENUM;
            case DATAENTRY_SYNC_THRESHOLD :
                return UserSettingEnum.DATAENTRY_SYNC_THRESHOLD_ENUM;
            case DATAENTRY_SAVE_THRESHOLD :
                return UserSettingEnum.DATAENTRY_SAVE_THRESHOLD_ENUM;
            case SHOW_LOCK_ICON_ON_CONSOLES :
            	return UserSettingEnum.SHOW_LOCK_ICON_ON_CONSOLES_ENUM;
            case SHOW_UOM_BROWSER :
            	return UserSettingEnum.SHOW_UOM_BROWSER_ENUM;
            case HIDE_LEFT_NAV_PANE :
            	return UserSettingEnum.HIDE_LEFT_NAV_PANE_ENUM;
            case NEW_SINGLE_EDIT_SCREEN :
            	return UserSettingEnum.NEW_SINGLE_EDIT_SCREEN_ENUM;
            case HOME_PAGE :
            	return UserSettingEnum.TRIGO_APPLICATIONS_AS_START_PAGE_ENUM;
            case SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT :
                return UserSettingEnum.SHOW_HIERARCHY_MAPPINGS_MULTI_EDIT_ENUM;
            case SHOW_CATEGORY_SPECIFIC_ATTRIBUTES_MULTI_EDIT :
                return UserSettingEnum.SHOW_CATEGORY_SPECS_MULTI_EDIT_ENUM;
            // Any setting not listed above yields null.
            default :
                return null;
        }
    }
    
    /**
     * Reads the isLdapUser snapshot, so the lock follows the LDAP flag as it stood at construction
     * or at the last save.
     */
    private void checkLDAPUser() {
        if (isLdapUser == true) {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_LDAP_USER_CANNOT_BE_MODIFIED));
        }
    }
}
