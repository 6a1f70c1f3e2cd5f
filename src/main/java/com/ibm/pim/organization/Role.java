/*
 * Declares a role as a Performer that holds users and several kinds of access: locale lists
 * (overall, per catalog or per hierarchy), view or edit privileges on attribute collections, and
 * permission sets per access control group. It also holds screen privileges and system-wide
 * privileges. Grants and revokes take sets, so several entries change in one call.
 */
package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A role that users hold and that is granted permissions, screen privileges and locales.
 */
public interface Role extends Performer
{
    Set<SystemWideAccessPrivilege> getSystemWideAccessPrivileges();
    /**
     * The access that a role has to the attribute collections of a container.
     */
    public enum Privilege
    {
        /**
         * The two levels passed to setAttributeCollectionPrivilege for a catalog or a hierarchy.
         */
        VIEW, EDIT;
    }

    String getName();

    String getDescription();

    PIMCollection<User> getUsers();

    List<Locale> getLocales();

    /**
     * The overloads select locales for the whole role, for one catalog or for one hierarchy; each
     * has a matching setLocales.
     */
    List<Locale> getLocales(Catalog catalog);

    List<Locale> getLocales(Hierarchy hierarchy);

    void setLocales(List<Locale> locales);

    void setLocales(Catalog catalog, List<Locale> locales);

    void setLocales(Hierarchy hierarchy, List<Locale> locales);

    void setAttributeCollectionPrivilege(Catalog catalog, Privilege privilege, Collection<AttributeCollection> collection);

    void setAttributeCollectionPrivilege(Hierarchy hierarchy, Privilege privilege, Collection<AttributeCollection> collection);

    Set<Permission> getPermissionList(AccessControlGroup accessControlGroup);

    /**
     * Permissions are keyed by AccessControlGroup, so one role can hold different permission sets
     * in different groups; revokePermissions takes the same shape.
     */
    void grantPermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions);

    void revokePermissions(AccessControlGroup accessControlGroup, Set<Permission> permissions);

    Set<ScreenPrivilege> getScreenPrivileges();

    void grantScreenPrivileges(Set<ScreenPrivilege> privileges);

    void revokeScreenPrivileges(Set<ScreenPrivilege> privileges);

    void save();
}
