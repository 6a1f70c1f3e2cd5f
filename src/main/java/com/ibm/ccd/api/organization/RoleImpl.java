/*
 * Models one security role as an API object over a stored role row. It reads the role's name,
 * description, users, locales and privileges from the database and the security context. Edits are
 * kept in fields and written only when save() runs: role-wide, per-catalog and per-hierarchy
 * locales, attribute collection access per container, system-wide and screen privilege grants and
 * revocations, and access control group permissions. The getters lay any pending grants and
 * revocations over the stored values, so a caller sees its edits before saving. save() first
 * checks access, then creates the role if it is unsaved, then writes the pending changes when the
 * updateRequired flag is set.
 */
package com.ibm.ccd.api.organization;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecOacObjectAction;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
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
import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.common.AbstractContainerImpl;
import com.ibm.ccd.content.common.CtgAccessPrv;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.pim.organization.Role.Privilege;
import java.util.HashMap;
import java.util.HashSet;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.organization.Permission;
import java.util.EnumSet;

/**
 * Every setter first calls checkAccess with SECURITY_MODIFY_ROLES_ACCESS and then sets the
 * inherited updateRequired flag, which save() reads. Getters run no access check. The id comes
 * from the parent class, which gets it through the constructor and through updateID in save().
 */
public class RoleImpl extends PerformerImpl implements Role {
    /**
     * Database row behind the role. getName, getDescription and the new-role path of save() read
     * from it. For a role built from a name, its role id is filled in only by save().
     */
    private GenSecRolRole m_role;

    /**
     * Role-wide locales set through setLocales and not yet saved. Null means none were set on this
     * object, so getLocales reads the stored locales instead.
     */
    private List<Locale> roleLocales = null;

    /**
     * Per-catalog locales set through setLocales(Catalog, List) and not yet saved. Lookups use the
     * Catalog objects as hash keys, so a different object for the same catalog only matches if its
     * equals and hashCode say so.
     */
    private Map<Catalog, List<Locale>> ctgRoleLocales = null;

    /**
     * Per-hierarchy locales set through setLocales(Hierarchy, List) and not yet saved. This map is
     * keyed like ctgRoleLocales, with Hierarchy objects as the keys.
     */
    private Map<Hierarchy, List<Locale>> hierRoleLocales = null;

    /**
     * Pending attribute collection access for each catalog, as a map from privilege to
     * collections. save() does not clear it, so the whole map is written again at every save that
     * has pending changes.
     */
    private Map<Catalog, Map<Privilege, Collection<AttributeCollection>>> ctgAccessPrv = null;

    /**
     * Pending attribute collection access for each hierarchy. It is built and written the same way
     * as ctgAccessPrv.
     */
    private Map<Hierarchy, Map<Privilege, Collection<AttributeCollection>>> hierAccessPrv = null;

    /**
     * System-wide privileges granted but not yet saved. getSystemWideAccessPrivileges adds them to
     * the stored set. save() clears the set once the role's object actions have been replaced.
     */
    private Set<SystemWideAccessPrivilege> privilegesGranted = null;

    /**
     * System-wide privileges revoked but not yet saved. They are removed after the grants are
     * added, so a privilege that sits in both sets ends up absent.
     */
    private Set<SystemWideAccessPrivilege> privilegesRevoked = null;

    /**
     * Screen privileges granted but not yet saved. grantScreenPrivileges takes the same privileges
     * out of screenPrivilegesRevoked, and revokeScreenPrivileges does the reverse. Through these
     * two methods a privilege therefore sits in at most one of the two sets.
     */
    private Set<ScreenPrivilege> screenPrivilegesGranted = null;

    /**
     * Screen privileges revoked but not yet saved. getScreenPrivileges removes them from the
     * stored set, and save() clears the set after writing.
     */
    private Set<ScreenPrivilege> screenPrivilegesRevoked = null;

    /**
     * Holds this role's access control group permission changes. grantPermissions and
     * revokePermissions hand their changes to it, and save() calls its save() after the other
     * writes.
     */
    private PermissionsHolder<RoleImpl, AccessControlGroupImpl> permission;

    /**
     * Loads the role with the given id.
     */
    public RoleImpl(Context context, int id) {
        // The id must reach the parent class before the row is read, because the parent supplies
        // getID to the rest of the class.
        super(context, id);
        try {
            // Reads the row by id through the current thread's database context. A lookup failure
            // arrives as AustinException and is wrapped below.
            m_role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), id);
            // The holder is given this role, so any later permission changes and its save() are
            // tied to it.
            permission = new PermissionsHolder<RoleImpl, AccessControlGroupImpl>(this);
        } catch (AustinException ae) {
            // Wraps the checked AustinException in an unchecked PIMInternalException that carries
            // a generic localized message and keeps the cause. Every other catch block in this
            // class uses the same wrapping.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Builds the role from a row that is already loaded, so there is no database read. The id is
     * taken from the row, which therefore must not be null.
     */
    public RoleImpl(Context context, GenSecRolRole role) {
        super(context, role.getRoleId());
        m_role = role;
        permission = new PermissionsHolder<RoleImpl, AccessControlGroupImpl>(this);
    }

    /**
     * Builds an unsaved role under id -1; save() adds it to the company of the current context.
     */
    public RoleImpl(Context context, String roleName, String description) {
        // Id -1 is passed to the parent class. save() calls addRole whenever persisted() is false
        // and then swaps in the id that addRole returns.
        super(context, -1);
        try {
            m_role = new GenSecRolRole();
            m_role.setRoleName(roleName);
            m_role.setRoleDesc(description);
            // The company id is captured when the object is built, not when it is saved, so it
            // follows the context that was current at construction time.
            m_role.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
            permission = new PermissionsHolder<RoleImpl, AccessControlGroupImpl>(this);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Returns the live row itself, not a copy. Changes made to it show up in getName and
     * getDescription, and also in the name and description that save() passes to addRole.
     */
    public GenSecRolRole getBaseRole() {
        return m_role;
    }

    /**
     * Returns the system-wide privileges the role holds, with the pending grants and revocations
     * applied on top of the stored ones.
     */
    public Set<SystemWideAccessPrivilege> getSystemWideAccessPrivileges() {
        // Starts from an empty EnumSet, so the result always comes back in enum declaration order
        // and holds each privilege at most once.
        Set<SystemWideAccessPrivilege> privileges = EnumSet.noneOf(SystemWideAccessPrivilege.class);
        try {
            ISecurityContext securityContext = AustinContext.getCurrentContext().getSecurityContext();
            // For an unsaved role the stored lookup is skipped, and the result is built from the
            // pending grants alone.
            if (persisted()) {
                for (SystemWideAccessPrivilege privilege : SystemWideAccessPrivilege.values()) {
                    // Looks up the privilege's object action id in privilegeMap and asks the
                    // security context whether the role holds that action in the effective
                    // company. The value is unboxed directly, so every SystemWideAccessPrivilege
                    // needs an entry in that map.
                    if (securityContext.hasObjectActionForRole(securityContext.getEffCmpId(), getID(),
                            AuthorizationHelper.privilegeMap.get(privilege).intValue())) {
                        privileges.add(privilege);
                    }
                }
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        // Example: if the stored privileges are {A, B}, the granted set is {C} and the revoked set
        // is {B}, the result is {A, C}. Revocation runs last, so it wins over a grant of the same
        // privilege.
        if (privilegesGranted != null) {
            privileges.addAll(privilegesGranted);
        }
        if (privilegesRevoked != null) {
            privileges.removeAll(privilegesRevoked);
        }
        return privileges;
    }

    /**
     * Maps an object action name to the system-wide privilege it stands for; other names give null.
     */
    private SystemWideAccessPrivilege getPrivilege(String objectActionName) {
        // save() uses this lookup to decide, by object action name, whether an action belongs to a
        // system-wide privilege the role holds.
        return AuthorizationHelper.objectActionToPrivilegeMap.get(objectActionName);
    }

    /**
     * The attribute group access flag stored for a privilege: 'V' to view, 'E' to edit.
     */
    private static char getCharForPrivilege(Privilege privilege) {
        // Every privilege other than EDIT maps to 'V', so adding a new Privilege value would store
        // it as view access.
        return (privilege == Privilege.EDIT) ? 'E' : 'V';
    }

    /**
     * Turns the stored comma-separated locale string into a new ArrayList, which the caller may
     * change freely.
     */
    private static List<Locale> getListForCSVString(String csvLocales) {
        return new ArrayList<Locale>(LocaleUtils.getLocalesFromCSVLocaleString(csvLocales));
    }

    /**
     * Checks each element for null and for a legal object state. The cast means a collection from
     * another AttributeCollection implementation fails with ClassCastException. An empty
     * collection passes.
     */
    private static void validateAttributeCollectionArgument(Collection<AttributeCollection> collection) {
        for (AttributeCollection attributeCollection : collection) {
            APIUtils.checkParameterForNull(attributeCollection, "collection");
            APIUtils.checkParameterForIllegalObjectState((AttributeCollectionImpl) attributeCollection, "collection");
        }
    }

    @Override
    public String getDescription() {
        try {
            // Reads from the in-memory row, so for an unsaved role this is the description given
            // to the constructor.
            return getBaseRole().getRoleDesc();
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    @Override
    public List<Locale> getLocales() {
        List<Locale> rLocales = null;

        // A pending list is returned as the very object passed to setLocales, so later changes the
        // caller makes to it show up here.
        if (roleLocales != null) {
            rLocales = roleLocales;
        } else {
            // With no pending list, the stored role-wide locales are read with -1 as the catalog
            // id. They are turned into a comma-separated string and parsed back into a new list.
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
        // A pending entry is used only when it exists and is not null. Otherwise the stored
        // locales for this catalog are read.
        if ((ctgRoleLocales != null) && (ctgRoleLocales.get(catalog) != null)) {
            rLocales = ctgRoleLocales.get(catalog);
        } else {
            // Stored locales are read by the catalog's numeric id and copied into a new ArrayList,
            // so the caller cannot change cached data through the result.
            rLocales = new ArrayList<Locale>(LocaleUtils.getRoleLocalesForCatalog(getID(), ((CatalogImpl)catalog).getID()));
        }
        return rLocales;
    }

    @Override
    public List<Locale> getLocales(Hierarchy hierarchy) {
        APIUtils.checkParameterForNull(hierarchy, "hierarchy");

        APIUtils.checkParameterForIllegalObjectState((HierarchyImpl)hierarchy, "hierarchy");

        List<Locale> rLocales = null;
        // A pending per-hierarchy entry wins when present. The lookup depends on the equality of
        // the Hierarchy objects used as keys.
        if ((hierRoleLocales != null) && (hierRoleLocales.get(hierarchy) != null)) {
            rLocales = hierRoleLocales.get(hierarchy);
        } else {
            // Stored locales for this hierarchy come from the category tree lookup, keyed by the
            // hierarchy's id, and are returned as a new list.
            rLocales =
                    new ArrayList<Locale>(LocaleUtils.getRoleLocalesForCategoryTree(getID(), ((HierarchyImpl)hierarchy)
                            .getID()));
        }
        return rLocales;
    }

    @Override
    public String getName() {
        try {
            // Comes from the in-memory row. A name changed on that row through getBaseRole shows
            // up here at once.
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
            // Loads every user-to-role mapping row stored for this role id. A role with no users
            // gives an empty array.
            GenSecUrmUserRoleMap[] urms =
                    GenSecUrmUserRoleMapTable.getByRole(ThreadResource.getResourceForCurrentThread().getDBContext(),
                            getBaseRole().getRoleId());
            // Copies the user ids in the order the rows came back. A user mapped twice appears
            // twice.
            int[] userIds = new int[urms.length];
            for (int i = 0; i < urms.length; i++) {
                userIds[i] = urms[i].getUserId();
            }
            // The collection turns ids into User objects through the organization manager's
            // UserIDResolver. This requires the context's organization manager to be an
            // OrganizationManagerImpl.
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
        // The access check runs before any write, including the creation of a new role.
        checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);

        try {
            // A role built from a name is created here. addRole stores the name and description
            // and returns the new id.
            if (!persisted()) {
                int roleId =
                        AustinContext.getCurrentContext().getSecurityContext()
                                .addRole(getBaseRole().getRoleName(), getBaseRole().getRoleDesc());
                // Both the parent's id and the row's id are updated before the later steps. Every
                // write below keys on getID(), and those writes would otherwise go to id -1.
                this.updateID(roleId);
                m_role.setRoleId(roleId);
            }

            // With no pending edits, save() does only the creation step. For example, a new role
            // with no setter calls is created, but no locales, access or privileges are written.
            if (updateRequired) {
                // Role-wide locales are written only when setLocales was called on this object.
                // Otherwise the stored value is left as it is.
                if (roleLocales != null)
                    LocaleUtils.setRoleLocales(getID(), getCSVStringForList(roleLocales));

                // Writes each catalog's pending locales against that catalog's base container. A
                // catalog not in the map keeps its stored locales.
                if ((ctgRoleLocales != null) && (ctgRoleLocales.size() > 0)) {
                    for (Catalog catalog : ctgRoleLocales.keySet()) {
                        LocaleUtils.setRoleLocales(getID(), getCSVStringForList(ctgRoleLocales.get(catalog)),
                                ((CatalogImpl)catalog).getBaseContainer());
                    }
                }

                // Writes each hierarchy's pending locales against that hierarchy's base container,
                // the same way as for catalogs.
                if ((hierRoleLocales != null) && (hierRoleLocales.size() > 0)) {
                    for (Hierarchy hierarchy : hierRoleLocales.keySet()) {
                        LocaleUtils.setRoleLocales(getID(), getCSVStringForList(hierRoleLocales.get(hierarchy)),
                                ((HierarchyImpl)hierarchy).getBaseContainer());
                    }
                }

                // Writes the attribute collection access for every catalog that
                // setAttributeCollectionPrivilege touched.
                if (ctgAccessPrv != null) {
                    saveContainerAccessPrivileges(ctgAccessPrv);

                }

                // Writes the attribute collection access for every hierarchy that
                // setAttributeCollectionPrivilege touched.
                if (hierAccessPrv != null) {
                    saveContainerAccessPrivileges(hierAccessPrv);
                }

                // The role's object actions are rebuilt only when at least one pending grant or
                // revocation set is non-empty. Locale or access edits alone leave them unchanged.
                if (((privilegesGranted != null) && (privilegesGranted.size() > 0))
                        || ((privilegesRevoked != null) && (privilegesRevoked.size() > 0))
                        || ((screenPrivilegesGranted != null) && (screenPrivilegesGranted.size() > 0))
                        || ((screenPrivilegesRevoked != null) && (screenPrivilegesRevoked.size() > 0))) {
                    // Rebuild the role's object actions from its current system-wide and screen privileges
                    Set<SystemWideAccessPrivilege> privileges = getSystemWideAccessPrivileges();
                    // The screen set also combines stored and pending values, so both sets
                    // describe the role as it will look after the save.
                    Set<ScreenPrivilege> screenPrivileges = getScreenPrivileges();
                    // The array length assumes that each privilege in the two sets matches exactly
                    // one object action. j counts the slots filled so far.
                    GenSecOacObjectAction[] newOac =
                            new GenSecOacObjectAction[privileges.size() + screenPrivileges.size()];
                    // Scans every known object action. Each one is kept at most once, because the
                    // two tests are joined with a short-circuit or.
                    GenSecOacObjectAction[] allOac = ObjectActionInfo.getObjectActions();
                    int j = 0;
                    for (int i = 0; i < allOac.length; i++) {
                        int oacId = allOac[i].getId();
                        String oacName = ObjectActionInfo.getObjectActionName(oacId);
                        // An action is kept if its name maps to a system-wide privilege in the
                        // combined set, or if its id maps to a screen privilege in the combined
                        // set.
                        if (((getPrivilege(oacName) != null) && (privileges.contains(getPrivilege(oacName))))
                                || ((getScreenPrivilege(oacId) != null)
                                        && (screenPrivileges.contains(getScreenPrivilege(oacId))))) {
                            newOac[j] = allOac[i];
                            j++;
                        }
                    }
                    // Hands the assembled list to the security context, which replaces the role's
                    // object actions for the effective company.
                    AustinContext.getCurrentContext()
                            .getSecurityContext()
                            .replaceObjectActionsForRole(
                                    AustinContext.getCurrentContext().getSecurityContext().getEffCmpId(), getID(),
                                    newOac);
                    // The pending sets are cleared only after the replace call returns. If it
                    // throws, they stay pending and the getters keep showing them. Clearing
                    // instead of nulling leaves empty sets that the null checks still pass.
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
                // Access control group permissions are saved last, and only when updateRequired is
                // set.
                permission.save();

                // The flag is reset only after every write has succeeded, so a failure part way
                // leaves it set and a later save() tries again.
                updateRequired = false;
            }
        } catch (AustinException ae) {
            // Any AustinException from the writes above is wrapped here. The pending fields keep
            // whatever state they had reached when it was thrown.
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

   /**
    * Gives the collections the privilege within the catalog and takes them away from every other
    * privilege there. Example: with VIEW holding [A, B], setting EDIT to [B] leaves VIEW holding
    * [A] and EDIT holding [B]. The caller's collection is stored itself, so a later call that
    * takes items away from this privilege removes them from the caller's collection too.
    */
   public void setAttributeCollectionPrivilege(
            Catalog                           catalog,
            Privilege                         privilege,
            Collection<AttributeCollection>   collection) {
      Map<Privilege, Collection<AttributeCollection>> privilegeAttrColl = null;

      // The access check runs before the arguments are checked, so a caller without the privilege
      // is refused even when the arguments are bad.
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);

      APIUtils.checkParameterForNull(catalog, "catalog");
      APIUtils.checkParameterForIllegalObjectState((CatalogImpl) catalog, "catalog");
      APIUtils.checkParameterForNull(privilege, "privilege");
      APIUtils.checkParameterForNull(collection, "collection");
      // An empty collection is accepted. It clears this privilege's collections and takes nothing
      // away from the other privileges.
      validateAttributeCollectionArgument(collection);

      // The map is created lazily, so a role that never had access set keeps the field null and
      // save() skips it.
      if (ctgAccessPrv == null) {
         ctgAccessPrv = new HashMap<Catalog, Map<Privilege, Collection<AttributeCollection>>>();
      }
      // The lookup uses the Catalog object as a hash key, the same way the locale maps do.
      privilegeAttrColl = ctgAccessPrv.get(catalog);

      if (privilegeAttrColl != null) { /* catalog access set already */
         // Walks every Privilege value, so the removal rule covers all other privileges, not only
         // the ones already present.
         for (Privilege priv : Privilege.values()) {
            if (priv.equals(privilege)) {
               // Replaces the privilege's previous collection instead of merging with it.
               privilegeAttrColl.put(privilege, collection);
            }
            else {
               // the given collections are taken away from every other privilege
               Collection<AttributeCollection> coll = privilegeAttrColl.get(priv);
               if (coll != null && coll.size() > 0) {
                  // removeAll returns true only when something was removed. The put then stores
                  // the same collection object again.
                  if (coll.removeAll(collection)) {
                     privilegeAttrColl.put(priv, coll);
                  }
               }
            }
         }
      }
      else { /* no catalog access set yet */
         // First call for this catalog: only the given privilege gets an entry, and nothing needs
         // to be taken away.
         privilegeAttrColl = new HashMap<Privilege, Collection<AttributeCollection>>();
         ctgAccessPrv.put(catalog, privilegeAttrColl);
         privilegeAttrColl.put(privilege, collection);
      }
      // Only marks the role as changed. The access is written by saveContainerAccessPrivileges
      // during save().
      updateRequired = true;
   }

   /**
    * Follows the same rules as the catalog version, applied to hierAccessPrv. For example, setting
    * EDIT to [B] when VIEW holds [A, B] leaves VIEW holding [A].
    */
   public void setAttributeCollectionPrivilege(
            Hierarchy                         hierarchy,
            Privilege                         privilege,
            Collection<AttributeCollection>   collection) {
      Map<Privilege, Collection<AttributeCollection>> privilegeAttrColl = null;

      // The access check runs before the arguments are checked, as in the catalog version.
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);

      APIUtils.checkParameterForNull(hierarchy, "hierarchy");
      APIUtils.checkParameterForIllegalObjectState((HierarchyImpl) hierarchy, "hierarchy");
      APIUtils.checkParameterForNull(privilege, "privilege");
      APIUtils.checkParameterForNull(collection, "collection");
      // Each element must be a non-null AttributeCollectionImpl in a legal state. An empty
      // collection is allowed.
      validateAttributeCollectionArgument(collection);

      if (hierAccessPrv == null) {
         hierAccessPrv = new HashMap<Hierarchy, Map<Privilege, Collection<AttributeCollection>>>();
      }
      // Looks up the hierarchy's map of privileges. A null result sends control to the first-call
      // branch below.
      privilegeAttrColl = hierAccessPrv.get(hierarchy);

      if (privilegeAttrColl != null) { /* hierarchy access set already */
         for (Privilege priv : Privilege.values()) {
            if (priv.equals(privilege)) {
               // Replaces this privilege's collection with the caller's collection object.
               privilegeAttrColl.put(privilege, collection);
            }
            else {
               // the given collections are taken away from every other privilege
               Collection<AttributeCollection> coll = privilegeAttrColl.get(priv);
               if (coll != null && coll.size() > 0) {
                  // Takes the given collections away from another privilege's collection. That
                  // collection changes in place, even when it is a caller's collection from an
                  // earlier call.
                  if (coll.removeAll(collection)) {
                     privilegeAttrColl.put(priv, coll);
                  }
               }
            }
         }
      }
      else { /* no hierarchy access set yet */
         // First call for this hierarchy: only the given privilege gets an entry.
         privilegeAttrColl = new HashMap<Privilege, Collection<AttributeCollection>>();
         hierAccessPrv.put(hierarchy, privilegeAttrColl);
         privilegeAttrColl.put(privilege, collection);
      }
      updateRequired = true;
   }

   /**
    * Stores the caller's list itself, not a copy. An empty list is accepted and is saved as an
    * empty set of locales. Duplicates collapse when save() turns the list into a set.
    */
   public void setLocales(List<Locale> locales) {
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
      APIUtils.checkParameterForNull(locales, "locales");

      try {
         // Replaces any earlier pending list. Only the last list set before save() is written.
         this.roleLocales = locales;
      }
      catch (AustinException ae) {
         throw new PIMInternalException(
                  AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }

      updateRequired = true;
   }

   /**
    * Sets or replaces the pending locales of one catalog. Other catalogs already in the map keep
    * their pending lists.
    */
   public void setLocales(Catalog catalog, List<Locale> locales) {
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
      APIUtils.checkParameterForNull(catalog, "catalog");
      APIUtils.checkParameterForIllegalObjectState((CatalogImpl) catalog, "catalog");
      APIUtils.checkParameterForNull(locales, "locales");

      try {
         if (ctgRoleLocales == null) {
            ctgRoleLocales = new HashMap<Catalog, List<Locale>>();
         }
         // Later changes the caller makes to the list show up both in getLocales(catalog) and in
         // what save() writes.
         ctgRoleLocales.put(catalog, locales);
      }
      catch (AustinException ae) {
         throw new PIMInternalException(
                  AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      updateRequired = true;
   }

   /**
    * Sets or replaces the pending locales of one hierarchy, under the same rules as the catalog
    * version.
    */
   public void setLocales(Hierarchy hierarchy, List<Locale> locales) {
      checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
      APIUtils.checkParameterForNull(hierarchy, "hierarchy");
      APIUtils.checkParameterForIllegalObjectState((HierarchyImpl) hierarchy, "hierarchy");
      APIUtils.checkParameterForNull(locales, "locales");

      try {
         if (hierRoleLocales == null) {
            hierRoleLocales = new HashMap<Hierarchy, List<Locale>>();
         }
         // The Hierarchy object is the key, so getLocales(hierarchy) finds this entry only through
         // an equal Hierarchy.
         hierRoleLocales.put(hierarchy, locales);
      }
      catch (AustinException ae) {
         throw new PIMInternalException(
                  AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
      }
      updateRequired = true;
   }

   /**
    * Passes a HashSet to the locale utility, so duplicates collapse and the list's own order is
    * not passed on.
    */
   private static String getCSVStringForList(List<Locale> l) {
      Set<Locale> localeSet = new HashSet<Locale>(l);
      return LocaleUtils.getCSVLocaleStringForLocales(localeSet);
   }

   /**
    * Writes the access of each container as one record. Collections are numbered from 0 for each
    * container, and the count keeps rising across privileges. Example: VIEW holding [10, 11] and
    * EDIT holding [12] give 10 as V, 11 as V and 12 as E, with order values 0, 1 and 2. Because
    * the map is a HashMap, the privileges, and so the numbering, may come in a different order.
    */
   private void saveContainerAccessPrivileges(Map<? extends Object, Map<Privilege, Collection<AttributeCollection>>> cntAccessPrv) {
      for (Object container : cntAccessPrv.keySet()) {
         int order = 0;
         // The key is the collection id as a string. A collection listed under two privileges
         // keeps only the holder that was put last.
         HashMap<String, AttrGroupHolder> attrCollHolder = new HashMap<String, AttrGroupHolder>();
         Map<Privilege, Collection<AttributeCollection>> privilegeAttrColl = cntAccessPrv.get(container);
         for (Privilege privilege : privilegeAttrColl.keySet()) {
            Collection<AttributeCollection> attrColls = privilegeAttrColl.get(privilege);
            for (AttributeCollection attrColl : attrColls) {
               // Each holder pairs the collection id with 'V' or 'E' from getCharForPrivilege and
               // with its position within the container.
               AttrGroupHolder attrGroupHolder = new AttrGroupHolder(((AttributeCollectionImpl)attrColl).getID(),
                        getCharForPrivilege(privilege), order++);
               attrCollHolder.put(new StringBuilder(String.valueOf(((AttributeCollectionImpl)attrColl).getID())).toString(), attrGroupHolder);
            }

         }
         // The container key must be an AbstractContainerImpl, because its base container and this
         // role's id identify the record being written.
         ICtgAccessPrv cap = new CtgAccessPrv(((AbstractContainerImpl)container).getBaseContainer(), this.getID(), attrCollHolder, true);
         // Writes the record with an UPDATE action, once per container in the map.
         cap.toDB(DatabaseActionEnum.UPDATE);
      }
   }

    /**
     * Static description of the getScreenPrivilege execution join point. The tracing aspects
     * receive it with every before and after-returning call.
     */
    private static final JoinPoint.StaticPart ajc$tjp_31;

    static {
        // Built once when the class is loaded, so every call shares the same static part.
        Factory factory = new Factory("RoleImpl.java", RoleImpl.class);
        ajc$tjp_31 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getScreenPrivilege",
                "com.ibm.ccd.api.organization.RoleImpl", "int:", "oac:", "", "com.ibm.pim.organization.ScreenPrivilege"), 486);
    }

    // Maps an object action id to the screen privilege that guards it; unknown ids give null.
    private ScreenPrivilege getScreenPrivilege(int oac) {
        // Copy of the argument that is boxed into the join point for the tracing aspects.
        int argId = oac;
        // Created lazily and at most once per call. When both tracing switches are on, both
        // branches share it.
        JoinPoint point = null;
        // When the first tracing switch is on, the before advice of the non-sensitive tracing
        // aspect runs with the argument before the lookup.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_31, (Object) this, (Object) this, (Object) Conversions.intObject(argId));
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // The API tracing switch runs the same before advice through the API aspect. It reuses the
        // join point if the first branch already made it.
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_31, (Object) this, (Object) this, (Object) Conversions.intObject(argId));
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Null is kept for any id that matches no branch. Both callers test for null before using
        // the result.
        ScreenPrivilege screenPrivilege = null;
        // The comparisons run in order and the first match wins. If two constants shared one
        // value, the later branch could never be reached. save() and getScreenPrivileges call this
        // for each object action they scan.
        if (oac == ObjectActionInfo.PAGE_OBJ_DEFAULT_LAYOUT_HOME_TAB__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DEFAULT_LAYOUT_HOME_TAB_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_MY_HOME__view) {
            screenPrivilege = ScreenPrivilege.VIEW_MY_HOME_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NEW_HOMEPAGE_UI__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_HOMEPAGE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NEW_WORKLIST_UI__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_WORKLIST_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NEW_ITEM_DETAIL_UI__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_ITEM_DETAIL_UI_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NEW_CATEGORY_DETAIL_UI__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_CATEGORY_DETAIL_UI_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_MY_TASKLIST__view) {
            screenPrivilege = ScreenPrivilege.VIEW_MY_TASKLIST_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CUSTOMIZE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CUSTOMIZE_PAGE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SAVE_CUSTOMIZE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SAVE_CUSTOMIZATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EDIT_PARAMS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EDIT_PARAMS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SAVE_PARAMS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SAVE_PARAMS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_REQUEST_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_REQUEST_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ALERT_ACTIONABLES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ACTIONABLES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CUSTOM_PAGE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CUSTOM_PAGE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_USER_SETTINGS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_MY_SETTINGS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_USER_VIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_MY_PROFILE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CONFIGURE_TABLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CONFIGURE_TABLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SIGN_OUT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SIGNOUT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_HELP_INTRO__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HELP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DEFAULT_LAYOUT_CONTENT_MGMT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DEFAULT_LAYOUT_CONTENT_MGMT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATALOG_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTG_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_CREATE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_CATALOG_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ITEM_LOCATION_ATTRIBUTES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ITEM_LOCATION_ATTRIBUTES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_RELATION_CTG_CREATE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DEFINE_LOCATION_SPECIFIC_ATTRIBUTES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTG_TAB_VIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CREATE_EDIT_TAB_VIEW_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ITEM_ROLLBACK__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ITEM_ROLLBACK_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_ITEM_LIST__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ITEM_LIST_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ITEM_LIST_POPUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ITEM_LIST_POPUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_ADD_MOD_ITEM__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EDIT_ITEM_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ITEM_DATA_ENTRY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ITEM_DATA_ENTRY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DATA_ENTRY_VIEW_SEARCH__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DATA_ENTRY_VIEW_SEARCH_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DATA_ENTRY_VALIDATION__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DATA_ENTRY_VALIDATION_ERRORS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATEGORY_DATA_ENTRY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATEGORY_DATA_ENTRY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_BULK_EDIT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_BULK_EDIT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_IMAGE_UPLOADER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_IMAGE_UPLOADER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ENTRY_PREVIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ENTRY_PREVIEW_POPUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SHOW_INHERITANCE_PATHS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INHERITANCE_PATHS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SHOW_INHERITANCE_ENTRIES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INHERITANCE_ENTRIES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_ROLLBACK__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_ROLLBACK_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTG_VIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_VIEW_CREATE_EDIT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTR_VIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHY_VIEW_CREATE_EDIT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATALOG_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CONTAINER_PREVIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CONTAINER_PREVIEW_POPUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATALOG_VERSION_STATISTICS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_VERSION_STATISTICS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LOC_INH_SETUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SETUP_LOCATION_ATTRIBUTES_INHERITANCE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_DIFFERENCES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_DIFFERENCES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_ITEM_DIFFERENCES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_VIEW_DIFFERENCES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECT_DIFF_CAT_ITEMS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DIFFERENCES_OPTIONS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECT_DIFF_TYPE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECT_DIFF_TYPE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_DELETE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_DELETE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_USER_DEFINED_LOGS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_ACTIVITY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_PREVIEW_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_TO_CATALOG_EXPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATALOG_TO_CATALOG_EXPORT_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_TO_CATALOG_EXPORT_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NEW_CATALOG_TO_CATALOG_EXPORT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_CATALOG_TO_CATALOG_EXPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_CONTENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHIES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATEGORY_TREE_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHY_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTR_CREATE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_HIERARCHY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTR_ROLLBACK__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHY_ROLLBACK_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTR_DELETE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHY_DELETE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATEGORY_TREE_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHY_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECT_MKT_CATEGORY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ITEM_CATEGORIZATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECT_SPEC_ATTRIB__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECT_SPEC_ATTRIBUTES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATEGORY_TREE_MAP_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHY_MAPS_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATEGORY_TREE_MAP_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHY_MAPPING_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_MAP_CAT_GENERIC__view) {
            screenPrivilege = ScreenPrivilege.VIEW_MAP_HIERARCHIES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LOAD_CCM_MAP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_UPDATE_ITEMS_WITH_HIERARCHY_MAP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECTIONS_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECTIONS_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECTIONS_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECTIONS_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_PREVIEW_SELECT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PREVIEW_SELECTION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_BROWSE_SELECT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_STATIC_SELECTION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_ITEM_LIST_POPUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_ITEM_LIST_POPUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_BROWSE_SELECT_POPUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_ITEM_SEL_DYNAMIC__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_DYNAMIC_SELECTION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EXPRESSION_EDITOR__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EXPRESSION_EDITOR_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_VALIDATION_RULE_EDITOR__view) {
            screenPrivilege = ScreenPrivilege.VIEW_VALIDATION_RULE_EDITOR_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_REPORTS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_REPORTS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_REPORT_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_REPORTS_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_REPORT_DEF__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_REPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_REPORT_VIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PREVIEW_A_REPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_USER_DEFINED_LOGS_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USER_DEFINED_LOGS_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_USER_DEFINED_LOGS_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USER_DEFINED_LOGS_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_USER_DEFINED_LOGS_FOR_ENTRY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USER_DEFINED_LOGS_FOR_ENTRY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SUPPLIER_HISTORY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_COMPANY_ACTIVITY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LKP_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOOKUP_TABLES_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LKP_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOOKUP_TABLE_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LKP_ADD__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_LOOKUP_TABLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LKP_TABLE_POPUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOOKUP_TABLE_POPUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LKP_IMPORT_RES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOOKUP_TABLE_IMPORT_RESULT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DEFAULT_LAYOUT_CONNECTIVITY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DEFAULT_LAYOUT_CONNECTIVITY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_FEEDS_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_IMPORTS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_IMPORT_CENTER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_IMPORT_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADD_NEW_FEED__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_IMPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_FEED_FETCH_HANDLER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_FEED_FETCH_HANDLER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_FETCH_PROCESS_PUSH_WWW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PROCESS_BROWSER_FETCH_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LOAD_PROCESS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PROCESS_LOAD_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SYNDICATION_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EXPORTS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EXPORT_CENTER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EXPORT_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_CTG_TO_MKT_UPLOAD__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_EXPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_COLLABORATION_TOP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_COLLABORATION_AREAS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_COLLABORATION_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_COLLABORATION_AREA_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_COL_AREA_ITEM_DIFFERENCES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_VIEW_COLLABORATION_ITEM_DIFFERENCES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_COL_AREA_INFO__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INFORMATION_ON_CHECKED_OUT_ATTRIBUTES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_COLLABORATION_AREA_DETAILS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_VIEW_COLLABORATION_AREA_SETUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_VIEW_COLLABORATION_AREA_SETUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_QUEUE_TOP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_QUEUES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_QUEUE_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_QUEUE_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_MESSAGE_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_MESSAGE_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_QUEUE_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_QUEUE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_QUEUE_MSG_LIST__view) {
            screenPrivilege = ScreenPrivilege.VIEW_MESSAGE_LIST_FOR_QUEUE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_QUEUE_MSG_TYPE_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_MESSAGE_TYPE_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_INVOKE_QUEUE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INVOKE_QUEUE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WBS_TOP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_WEB_SERVICES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WBS_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_WEB_SERVICE_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_TRANSACTION_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_TRANSACTION_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WBS_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_WEB_SERVICE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_BROWSE_DOCSTORE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DOCUMENT_STORE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EDIT_SCRIPT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_VIEW_EDIT_SCRIPT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EDIT_INPUT_PARAMS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_VIEW_EDIT_INPUT_PARAMETERS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EDIT_DOC_ACCESS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EDIT_DOCUMENT_ACCESS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_VIEW_DOCUMENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DOCUMENT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_VIEW_DOCUMENT_CONTENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DOCUMENT_CONTENT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_INVALIDATE_SCRIPT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INVALIDATE_SCRIPT_CACHE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_INVOKER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INVOKER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SECURE_INVOKER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SECURE_INVOKER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DATA_SRC_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DATA_SOURCES_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DATA_SRC_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DATA_SOURCE_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DATA_SOURCE_CREATE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_DATA_SOURCE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DISTRIBUTION_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ROUTING_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DISTRIBUTION_TABLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ROUTING_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DISTRIBUTION__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_DISTRIBUTION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECT_DISTRIBUTION__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECT_ROUTING_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DISTRIBUTION_GROUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_DISTRIBUTION_GROUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_GENERATED_FILES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_GENERATED_FILES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DEFAULT_LAYOUT_SETUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DEFAULT_LAYOUT_SETUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCHEDULE_MAIN_PAGE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_JOB_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_JOBS_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_JOB_DETAILS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_JOB_DETAILS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCH_SCHEDULE_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCHEDULE_POPUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULE_STATUS_INFORMATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_COMPLETE_STATUS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULE_COMPLETION_STATUS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_UPDATE_SCHEDULE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_UPDATE_SCHEDULE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ENTRY_PROCESSOR_RUNS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ENTRY_PROCESSOR_STATUS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCH_SCHEDULE_STATUS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULE_STATUS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCHEDULE_RUN_INFO__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULE_RUN_INFORMATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCHEDULE_RUN_PERF_INFO__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULE_RUN_PERFORMANCE_INFORMATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCHEDULE_RUN_DEBUG_INFO__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULE_RUN_DEBUG_INFORMATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_INFO__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULE_RUN_PROGRESS_INFORMATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCHEDULE_RUN_PROGRESS_COMPARE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCHEDULE_RUN_PROGRESS_COMPARISON_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCHEDULE_STOP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_STOP_SCHEDULE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_SPEC__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SPECS_MAPPINGS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SPECS_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SPECS_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SPEC_TREE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SPEC_TREE_CREATE_EDIT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ENTER_SPEC_TO_DB__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SPEC_TREE_TO_DB_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SPEC_ENUM_POPUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SPEC_ENUM_POPUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SUB_SPEC_POPUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SUB_SPEC_POPUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SUBNODE_SPEC_ASSOCIATIONS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EDIT_SPEC_ASSOCIATIONS_FOR_NODE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NODE_GROUP_ASSOCIATIONS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EDIT_ATTRIBUTE_COLLECTION_ASSOCIATIONS_FOR_NODE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NODE_TAB_TABULAR_ASSOCIATIONS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EDIT_TABULAR_ASSOCIATIONS_FOR_NODE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_IMPORT_SPEC__view) {
            screenPrivilege = ScreenPrivilege.VIEW_IMPORT_SPEC_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_IMPEXP_SPEC__view) {
            screenPrivilege = ScreenPrivilege.VIEW_IMPORT_EXPORT_SPEC_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SPEC_MAP_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SPEC_MAPS_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_MAPPING_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SPEC_MAP_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SPEC_MAP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_SPEC_MAP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ATTRIBUTE_GROUPS_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ATTRIBUTE_COLLECTIONS_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ATTRIBUTE_GROUP_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ATTRIBUTE_COLLECTION_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EDIT_ATTRIBUTE_GROUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_ATTRIBUTE_COLLECTION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCRIPTS_PAGES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCRIPTING_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SCRIPTS_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCRIPTS_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_SCRIPT_SANDBOX__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SCRIPT_SANDBOX_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_ORG_USER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SECURITY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_DISPLAY_USERS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SECURITY_USER_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_SEC_USER_ROLE_MAP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USER_ROLE_MAP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_USR_PROFILE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USER_PROFILE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_USER_BRIEF_VIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USER_INFORMATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_SEC_ROLES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ROLE_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_DISPLAY_USERS_FOR_ROLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USERS_FOR_ROLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ROLE_SECURITY_ACCESS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ROLE_SECURITY_ACCESS_MAP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EDIT_SCREEN_ACCESS_POPUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EDIT_SCREEN_ACCESS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_ROLE_CONTROLLER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ROLE_CONTROLLER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ROLE_TO_SCRIPT_MAP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ROLE_TO_APPLICATIONS_MAP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_MAP_CONTAINER_TO_LOCALES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CONTAINER_TO_LOCALES_MAP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_COMPANY_ATTRIBUTES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_COMPANY_ATTRIBUTES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ACG_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ACCESS_CONTROL_GROUPS_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_MAP_OBJECT_TO_ACCESS_CONTROL_GROUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_OBJECT_TO_ACCESS_CONTROL_GROUP_MAP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ACCESS_CONTROL_GROUP_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ACCESS_CONTROL_GROUP_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EDIT_ACCESS_CONTROL_GROUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EDIT_ACCESS_CONTROL_GROUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EDIT_SYSTEM_WIDE_ACCESS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EDIT_SYSTEM_WIDE_ACCESS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ACCESS_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ACCESS_PRIVILEGES_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTG_ACCESS_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_ACCESS_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTG_ACCESS_PRV__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_CATALOG_ACCESS_PRIVILEGES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTR_ACCESS_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHY_ACCESS_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTR_ACCESS_PRV__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_HIERARCHY_ACCESS_PRIVILEGES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_ALG_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ACTIVITY_LOGS_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_ALG_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ACTIVITY_LOG_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_ALG_VIEWLOG__view) {
            screenPrivilege = ScreenPrivilege.VIEW_VIEW_LOG_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_LOGIN_HISTORY_VIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOGIN_HISTORY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAL_COMPANY_PREFERENCE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EVENT_AUDIT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_EVENT_DETAILS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EVENT_DETAILS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SITE_MAP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NAVIGATION_MAP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NO_PRIVILEGE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NOT_AUTHORIZED_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_RENDERER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_RENDERER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SEARCH_TEMPLATE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SEARCH_TEMPLATE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_TEST_WIDGETS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_TEST_WIDGETS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CONSOLES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CONSOLES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CHANGE_LOOK__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DISPLAY_STYLES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ALERTS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ALERTS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SHOW_ALERT_SUBS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ALERTS_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ALERT_SUB_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ALERTS_DESCRIPTION_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SUBSCRIBE_ALERTS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_ALERT_SUBSCRIPTION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECT_USER_IDS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECTUSERIDS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ALERTS_DISPLAY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ALERTS_DISPLAY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ALERT_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ALERT_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_STAGING_AREA_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_STAGING_AREAS_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_STAGING_AREA_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_STAGING_AREA_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_STAGING_AREA_CREATE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_STAGING_AREA_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WFL_TOP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_WORKFLOWS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WORKFLOW_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_WORKFLOW_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WORKFLOW_STEP_SETUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_WORKFLOW_STEP_SETUP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECT_PERFORMERS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECT_PERFORMERS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECT_ATTR_GROUPS_FOR_WFL_STEP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECT_ATTRIBUTE_COLLECTIONS_FOR_WORKFLOW_STEP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WFL_STEP_VIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_WORKFLOW_STEP_VIEW_CREATE_EDIT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DISPLAY_WFL_NODES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DISPLAY_NODES_FOR_WORKFLOW_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADD_NEXT_STEPS_FOR_WFL_EXIT_VALUES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ADD_NEXT_STEPS_FOR_WORKFLOW_EXIT_VALUES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WORKFLOW_EDIT_GUI__view) {
            screenPrivilege = ScreenPrivilege.VIEW_WORKFLOW_GUI_CREATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WORKFLOW_VIEW_GUI__view) {
            screenPrivilege = ScreenPrivilege.VIEW_WORKFLOW_GUI_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WORKFLOW_SETUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_WORKFLOW_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ITEM_WORKFLOW_STEP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PERFORM_WORKFLOW_STEP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DEFAULT_LAYOUT_ADMIN_TAB__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DEFAULT_LAYOUT_ADMIN_TAB_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_AUD_SEARCH__view) {
            screenPrivilege = ScreenPrivilege.VIEW_AUDIT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_DB_QUERY_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DB_ADMIN_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ANALYZE_DB__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ANALYZE_DB_TABLES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_PERF_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PERFORMANCE_INFO_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_PERF_PROFILE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PROFILING_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PROFILING_DB_ANALYSIS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_PERF_INFO__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PERFORMANCE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_DB_PERF_INFO__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DATABASE_PERFORMANCE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SPEC_CACHE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CACHES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_CFG_PROPERTIES__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PROPERTIES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_TAIL_LOG__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOG_FILES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_PROC_TAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PROCESS_TAIL_LOG_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_SYSTEM_STATUS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SYSTEM_STATUS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CCD_PROFILER_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PROFILER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_IMPORT_ENV_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_IMPORT_ENVIRONMENT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECTIVE_EXPORT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECTIVE_EXPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECTIVE_IMPORT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECTIVE_IMPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_FETCH_EXECUTE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_FETCH_EXECUTE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_BLOB_SIZE_DIST__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SIZE_DISTRIBUTION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_EFF_COMPANY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CHANGE_ORGANIZATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_WIDGETS_UNIT_TESTS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_WIDGETS_UNIT_TESTS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SPELL_RENDERER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SPELL_RENDERER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ATTR_GROUP_CREATE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ATTRIBUTE_COLLECTION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SHOPPING_CART__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SHOPPING_CART_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_BARE_RENDERER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_BARE_RENDERER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTM_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATEGORIZATION_MAP_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_UST_MKT_ATTRIB__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USTMKTATTRIB_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NEW_UI_COMMENTS_TABPANE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_UI_TOP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_UP_RESPONSE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_FILE_UPLOAD_STATUS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATEGORY_ATTR__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATEGORY_ATTRIBUTES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DISTRIBUTION_TOP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ROUTING_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_HELP_FOOTER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HELP_LOGIN_FOOTER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_USAGE_REPORT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USAGE_REPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_YOURKIT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_YOURKIT_PROFILER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_VERSIONS_SUMMARY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_VERSIONS_SUMMARY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ALERTS_SERVER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ALERTS_SERVER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NEW_CATEGORY_BOTTOM_FRAME__view) {
            screenPrivilege = ScreenPrivilege.VIEW_NEW_CATEGORY_BOTTOM_FRAME_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CHANGE_SUP_CMP_CODE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CHANGE_SUPPLIER_COMPANY_CODE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_SEC_USERS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USER_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LOOKUP_RENDERER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOOKUP_RENDERER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTM_CONSOLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATEGORIZATION_MAP_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DATA_ENTRY_ERROR__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DATA_ENTRY_ERROR_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ENTER_LOGIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ENTERLOGIN_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATEGORY_TREE_PARENT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HIERARCHIES_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_USER_DETAILS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USER_DETAILS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_STATIC_ERROR__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ERROR_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTM_RULE_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATEGORIZATION_RULE_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_USAGE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USAGE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_UP_CTG_RESPONSE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DATA_FEED_STATUS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_HELP_HEADER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_HELP_LOGIN_HEADER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DISTRIBUTE_MGR__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DISTRIBUTE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_TRIGO_APPLICATION__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PIM_APPLICATION_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SUPPLIERS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SUPPLIERS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SUPPLIER_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SUPPLIER_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ACTIONABLE_ENTRY_PREVIEW__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ACTIONABLE_ENTRY_PREVIEW_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CAT_ATTRIBS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_ATTRIBUTES_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_USG_DTLS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_USGDTLS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADMIN_TOP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ADMIN_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_TRIGO_ENTERPRISE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INFOSPHERE_MDM_SERVER_FOR_PIM_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LOAD_MGR__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOAD_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_BOOKMARK_SERVER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_BOOKMARK_SERVER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_TRIGO_MAIN__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INFOSPHERE_MDM_SERVER_FOR_PIM_MAIN_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTG_LEFT_NAV_PANE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_NAVIGATION_PANE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LKP_DETAIL__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOOKUP_TABLE_DETAIL_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_MENU_RIGHT_PANE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INFOSPHERE_MDM_SERVER_FOR_PIM_MENU_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_RUN_EXEC__view) {
            screenPrivilege = ScreenPrivilege.VIEW_EXEC_CONSOLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_JPROFILER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_JPROFILER_PAGE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_IFRAME_RENDERER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_IFRAME_RENDERER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SELECTION_SERVER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SELECTION_SERVER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NEW_ITEM_BOTTOM_FRAME__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ITEM_BOTTOM_FRAME_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CTM_LKP_TABLE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATEGORIZATION_LOOKUP_TABLE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_LOG_INFO__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOGS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_DATA_SOURCE_HANDLER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_DATA_SOURCE_HANDLER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_LKP_IMPORT__view) {
            screenPrivilege = ScreenPrivilege.VIEW_LOOKUP_TABLE_IMPORT_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_VIEW_SPEC__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SPEC_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_RELATIONSHIP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_RELATIONSHIP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CREATE_INHERITANCE_RULE__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CREATE_INHERITANCE_RULE_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ATTRIBUTE_SELECTION_SERVER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ATTRIBUTE_SELECTION_SERVER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_MODULE_STATE_SERVER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_MODULE_STATE_SERVER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ERROR_DISPLAY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_ERROR_DISPLAY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_PRODUCT_HELP_POPUP__view) {
            screenPrivilege = ScreenPrivilege.VIEW_PRODUCT_HELP_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_IMPEXP_WIDGETS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_IMPORT_EXPORT_WIDGETS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_CATALOG_EXPLORER_SERVER__view) {
            screenPrivilege = ScreenPrivilege.VIEW_CATALOG_EXPLORER_SERVER_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_ADM_AUSTIN_ONLY__view) {
            screenPrivilege = ScreenPrivilege.VIEW_INFOSPHERE_MDM_SERVER_FOR_PIM_ONLY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_SC_SELECT_ITEMS__view) {
            screenPrivilege = ScreenPrivilege.VIEW_SHOPPING_CART_ITEMS_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_GATEWAY_MGR__view) {
            screenPrivilege = ScreenPrivilege.VIEW_GATEWAY_SCREEN;
        } else if (oac == ObjectActionInfo.PAGE_OBJ_NEW_UI_ACTION_BAR__view) {
            // Last branch. An id not listed above returns null, and save() then keeps such an
            // action only if its name maps to a system-wide privilege the role holds.
            screenPrivilege = ScreenPrivilege.VIEW_NEW_UI_ACTION_BAR_SCREEN;
        }
        // The result is handed to the after-returning advice of each enabled tracing aspect, and
        // then returned unchanged.
        ScreenPrivilege found = screenPrivilege;
        ScreenPrivilege allTracingResult = screenPrivilege;
        // Runs the all-tracing after-returning advice with the result and the static part, but
        // only when its switch is on.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(allTracingResult, ajc$tjp_31);
        }
        ScreenPrivilege returnValue = found;
        ScreenPrivilege apiTracingResult = found;
        // Runs the API tracing after-returning advice, but only when its switch is on. The value
        // logged is the same value that is returned.
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(apiTracingResult, ajc$tjp_31);
        }
        // Tracing never alters the result. It is the value chosen by the comparison chain, or
        // null.
        return returnValue;
    }

	/**
	 * Hands the grant to the permission holder with the flag true. save() later calls the holder's
	 * save(). The group must be an AccessControlGroupImpl in a legal state.
	 */
	@Override
	public void grantPermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions) {
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		// The cast comes before the null check, which is legal in Java because casting null gives
		// null. Any other AccessControlGroup implementation fails with ClassCastException.
		APIUtils.checkParameterForNull((AccessControlGroupImpl) accessControlGroup, "accessControlGroup");
		APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl) accessControlGroup, "accessControlGroup");
		APIUtils.checkParameterForNull(permissions, "permissions");
		try {
			// An AustinException from the holder is wrapped. In that case updateRequired is not
			// set for this call.
			permission.grantOrRevokePermissions((AccessControlGroupImpl) accessControlGroup, permissions, true);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		updateRequired = true;
	}

	/**
	 * Same path as grantPermissions, but the holder is called with false, so the permissions are
	 * revoked.
	 */
	@Override
	public void revokePermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions) {
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		APIUtils.checkParameterForNull((AccessControlGroupImpl) accessControlGroup, "accessControlGroup");
		APIUtils.checkParameterForIllegalObjectState((AccessControlGroupImpl) accessControlGroup, "accessControlGroup");
		APIUtils.checkParameterForNull(permissions, "permissions");
		try {
			// A failure here also skips setting updateRequired, since the exception leaves the
			// method before that line.
			permission.grantOrRevokePermissions((AccessControlGroupImpl) accessControlGroup, permissions, false);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		updateRequired = true;
	}

	/**
	 * Read-only, so no access check runs. The answer comes from the permission holder, which can
	 * reflect grants and revocations that are not yet saved.
	 */
	@Override
	public Set<Permission> getPermissionList(AccessControlGroup accessControlGroup) {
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
		// Starts from an empty EnumSet, so the result comes back in enum order with no duplicates.
		Set<ScreenPrivilege> privileges = (Set<ScreenPrivilege>)EnumSet.noneOf(ScreenPrivilege.class);
		
		// Asks the security context for the screen object actions stored for this role id.
		GenSecOacObjectAction[] oac = AustinContext.getCurrentContext().getSecurityContext().getScreenObjectTypeActionsForRole(getID());
		for(int i=0; i<oac.length; i++){
			int oacId = oac[i].getId();
			// Actions whose id maps to no screen privilege are skipped.
			if(getScreenPrivilege(oacId) != null) {
				privileges.add(getScreenPrivilege(oacId));
			}
		}

		// apply the pending, not yet saved grants and revocations on top of the stored privileges
		if (screenPrivilegesGranted != null) {
			privileges.addAll(screenPrivilegesGranted);
		}
		if (screenPrivilegesRevoked != null) {
			privileges.removeAll(screenPrivilegesRevoked);
		}
		
		return privileges;
	}

	/**
	 * Example: with screenPrivilegesRevoked holding {X, Y}, granting {Y, Z} leaves the granted set
	 * as {Y, Z} and the revoked set as {X}. An empty set is accepted and changes nothing except
	 * the flag.
	 */
	@Override
	public void grantScreenPrivileges(Set<ScreenPrivilege> privileges) {
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		APIUtils.checkParameterForNull(privileges, "privileges");
		
		// The set is created lazily as an EnumSet, so save() and the getters treat null and empty
		// alike.
		if (screenPrivilegesGranted == null) {
			screenPrivilegesGranted = (Set<ScreenPrivilege>)EnumSet.noneOf(ScreenPrivilege.class);
		}

		screenPrivilegesGranted.addAll(privileges);
		// Taking the privileges out of the revoked set stops an earlier revocation from undoing
		// this grant in getScreenPrivileges.
		if (screenPrivilegesRevoked != null && screenPrivilegesRevoked.size() > 0) {
			screenPrivilegesRevoked.removeAll(privileges);
		}

		updateRequired = true;
	}

	/**
	 * Example: with screenPrivilegesGranted holding {Y, Z}, revoking {Z} leaves the granted set as
	 * {Y} and the revoked set as {Z}. Nothing is written until save().
	 */
	@Override
	public void revokeScreenPrivileges(Set<ScreenPrivilege> privileges) {
		checkAccess(SystemWideAccessPrivilege.SECURITY_MODIFY_ROLES_ACCESS);
		APIUtils.checkParameterForNull(privileges, "privileges");
		
		// Created lazily, in the same way as screenPrivilegesGranted.
		if (screenPrivilegesRevoked == null) {
			screenPrivilegesRevoked = (Set<ScreenPrivilege>)EnumSet.noneOf(ScreenPrivilege.class);
		}

		screenPrivilegesRevoked.addAll(privileges);
		// Taking the privileges out of the granted set means the revocation also holds when save()
		// clears both sets after writing.
		if (screenPrivilegesGranted != null && screenPrivilegesGranted.size() > 0) {
			screenPrivilegesGranted.removeAll(privileges);
		}

		updateRequired = true;
	}
}
