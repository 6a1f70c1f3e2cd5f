package com.ibm.ccd.api.organization;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Role;
import com.ibm.pim.organization.ScreenPrivilege;
import com.ibm.pim.organization.SystemWideAccessPrivilege;
import com.ibm.pim.organization.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class RoleImpl extends PerformerImpl implements Role {
    private GenSecRolRole m_role;

    private List<Locale> roleLocales = null;

    private Map<Catalog, List<Locale>> ctgRoleLocales = null;

    private Map<Hierarchy, List<Locale>> hierRoleLocales = null;

    private Map<Catalog, Map<Privilege, Collection<AttributeCollection>>> ctgAccessPrv = null;

    private Map<Hierarchy, Map<Privilege, Collection<AttributeCollection>>> hierAccessPrv = null;

    private Set<SystemWideAccessPrivilege> privilegesGranted = null;

    private Set<SystemWideAccessPrivilege> privilegesRevoked = null;

    private Set<ScreenPrivilege> screenPrivilegesGranted = null;

    private Set<ScreenPrivilege> screenPrivilegesRevoked = null;

    private PermissionsHolder<RoleImpl, AccessControlGroupImpl> permission;

    @Override
    public String getDescription() {
        try {
            return getBaseRole().getRoleDesc();
        } catch (AustinException ae) {
            // Data-layer errors are wrapped in the unchecked API exception with a localized
            // generic message, keeping the cause.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    @Override
    public List<Locale> getLocales() {
        List<Locale> rLocales = null;

        // A locally set list takes priority over the stored one; the stored locales are read with
        // -1 as the catalog id, the same call the catalog overload makes with a real id.
        if (roleLocales != null) {
            rLocales = roleLocales;
        } else {
            rLocales =
                    getListForCSVString(LocaleUtils.getCSVLocaleStringForLocales(LocaleUtils.getRoleLocalesForCatalog(
                            getBaseRole().getRoleId(), -1)));
        }
        return rLocales;
    }

    @Override
    public List<Locale> getLocales(Catalog catalog) {
        APIUtils.checkParameterForNull(catalog, "catalog");
        APIUtils.checkParameterForIllegalObjectState((CatalogImpl)catalog, "catalog");

        List<Locale> rLocales = null;
        // A pending list for this catalog is returned as it is, not copied, so changing it changes
        // what save() will write; otherwise a fresh copy of the stored locales is returned.
        if ((ctgRoleLocales != null) && (ctgRoleLocales.get(catalog) != null)) {
            rLocales = ctgRoleLocales.get(catalog);
        } else {
            rLocales = new ArrayList<Locale>(LocaleUtils.getRoleLocalesForCatalog(getID(), ((CatalogImpl)catalog).getID()));
        }
        return rLocales;
    }

    @Override
    public List<Locale> getLocales(Hierarchy hierarchy) {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");

        APIUtils.checkParameterForIllegalObjectState((HierarchyImpl)hierarchy, "hierarchy");

        List<Locale> rLocales = null;
        // Same rule as for catalogs: a pending per-hierarchy list is returned directly, otherwise
        // a fresh copy of the stored locales.
        if ((hierRoleLocales != null) && (hierRoleLocales.get(hierarchy) != null)) {
            rLocales = hierRoleLocales.get(hierarchy);
        } else {
            rLocales =
                    new ArrayList<Locale>(LocaleUtils.getRoleLocalesForCategoryTree(getID(), ((HierarchyImpl)hierarchy)
                            .getID()));
        }
        return rLocales;
    }

    @Override
    public String getName() {
        try {
            return getBaseRole().getRoleName();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    @Override
    public PIMCollection<User> getUsers() {
        try {
            PIMCollection<User> users;
            GenSecUrmUserRoleMap[] urms =
                    GenSecUrmUserRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            getBaseRole().getRoleId());
            // One user id per user-role mapping row, in row order; the collection resolves them to
            // users through the organization manager.
            int[] userIds = new int[urms.length];
            for (int i = 0; i < urms.length; i++) {
                userIds[i] = urms[i].getUserId();
            }
            users =
                    new PIMCollectionImpl<User>(((OrganizationManagerImpl)getContext().getOrganizationManager())
                            .new UserIDResolver(), userIds);
            return users;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    @Override
    public void save() {
        // Saving needs the modify-roles privilege, checked before anything is written, including
        // the insert of a new role.
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);

        try {
            // A new role must first be added so it has an id; every locale, privilege and
            // permission write below is keyed by getID(), so this step has to come first.
            if (!persisted()) {
                int roleId =
                        AustinContext.getCurrentContext().getSecurityContext()
                                .addRole(getBaseRole().getRoleName(), getBaseRole().getRoleDesc());
                this.updateID(roleId);
                // The id is set on both this object and the base role so later reads through
                // either give the new id.
                m_role.setRoleId(roleId);
            }

            // Nothing is written unless a change is pending; the flag is cleared only at the end,
            // so an exception part way leaves it set and the whole block runs again on the next
            // save.
            if (updateRequired) {
                // A null list means the role-wide locales were never set here, so stored values
                // are left alone; an empty list is still written.
                if (roleLocales != null)
                    LocaleUtils.setRoleLocales(getID(), getCSVStringForList(roleLocales));

                if ((ctgRoleLocales != null) && (ctgRoleLocales.size() > 0)) {
                    for (Catalog catalog : ctgRoleLocales.keySet()) {
                        LocaleUtils.setRoleLocales(getID(), getCSVStringForList(ctgRoleLocales.get(catalog)),
                                ((CatalogImpl)catalog).getBaseContainer());
                    }
                }

                if ((hierRoleLocales != null) && (hierRoleLocales.size() > 0)) {
                    for (Hierarchy hierarchy : hierRoleLocales.keySet()) {
                        LocaleUtils.setRoleLocales(getID(), getCSVStringForList(hierRoleLocales.get(hierarchy)),
                                ((HierarchyImpl)hierarchy).getBaseContainer());
                    }
                }

                if (ctgAccessPrv != null) {
                    saveContainerAccessPrivileges(ctgAccessPrv);

                }

                if (hierAccessPrv != null) {
                    saveContainerAccessPrivileges(hierAccessPrv);
                }

                // The object actions are rebuilt only when some grant or revoke is pending; a role
                // with no pending privilege change keeps its stored actions untouched.
                if (((privilegesGranted != null) && (privilegesGranted.size() > 0))
                        || ((privilegesRevoked != null) && (privilegesRevoked.size() > 0))
                        || ((screenPrivilegesGranted != null) && (screenPrivilegesGranted.size() > 0))
                        || ((screenPrivilegesRevoked != null) && (screenPrivilegesRevoked.size() > 0))) {
                    // Rebuild the role's object actions from its current system-wide and screen privileges
                    Set<SystemWideAccessPrivilege> privileges = getSystemWideAccessPrivileges();
                    Set<ScreenPrivilege> screenPrivileges = getScreenPrivileges();
                    // The array is sized to the count of held privileges; each selected object
                    // action must map to exactly one held privilege, or newOac could overflow or
                    // keep trailing null slots.
                    GenSecOacObjectAction[] newOac =
                            new GenSecOacObjectAction[privileges.size() + screenPrivileges.size()];
                    GenSecOacObjectAction[] allOac = ObjectActionInfo.getObjectActions();
                    int j = 0;
                    // Walks every known object action and keeps those whose system-wide privilege
                    // (matched by name) or screen privilege (matched by id) the role currently
                    // holds; the kept actions replace the role's whole set, so one left out here
                    // is removed from the role.
                    for (int i = 0; i < allOac.length; i++) {
                        int oacId = allOac[i].getId();
                        String oacName = ObjectActionInfo.getObjectActionName(oacId);
                        if (((getPrivilege(oacName) != null) && (privileges.contains(getPrivilege(oacName))))
                                || ((getScreenPrivilege(oacId) != null)
                                        && (screenPrivileges.contains(getScreenPrivilege(oacId))))) {
                            newOac[j] = allOac[i];
                            j++;
                        }
                    }
                    AustinContext.getCurrentContext()
                            .getSecurityContext()
                            .replaceObjectActionsForRole(
                                    AustinContext.getCurrentContext().getSecurityContext().getEffCmpId(), getID(),
                                    newOac);
                    // The pending grant and revoke sets are emptied only after the replace call
                    // returns, so a failed replace keeps them and a later save retries the
                    // rebuild.
                    if ((privilegesGranted != null) && (privilegesGranted.size() > 0)) {
                        privilegesGranted.clear();
                    }
                    if ((privilegesRevoked != null) && (privilegesRevoked.size() > 0)) {
                        privilegesRevoked.clear();
                    }
                    if ((screenPrivilegesGranted != null) && (screenPrivilegesGranted.size() > 0)) {
                        screenPrivilegesGranted.clear();
                    }
                    if ((screenPrivilegesRevoked != null) && (screenPrivilegesRevoked.size() > 0)) {
                        screenPrivilegesRevoked.clear();
                    }
                }
                permission.save();

                updateRequired = false;
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
}
