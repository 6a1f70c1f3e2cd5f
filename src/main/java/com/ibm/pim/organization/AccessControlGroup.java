package com.ibm.pim.organization;

import java.util.Collection;
import java.util.Set;

/**
 * A group of objects whose permissions are granted to roles together.
 */
public interface AccessControlGroup
{
    String getName();

    String getDescription();

    Collection<Role> getRoles();

    /**
     * Permissions are kept per role. grantPermissions and revokePermissions change the set for one
     * role only.
     */
    Set<Permission> getPermissionList(Role role);

    void grantPermissions(Role role, Set<Permission> permissions);

    /**
     * Role has matching methods that work from the role's side of the same grant.
     */
    void revokePermissions(Role role, Set<Permission> permissions);

    void save();

    int getID();

    boolean persisted();
}
