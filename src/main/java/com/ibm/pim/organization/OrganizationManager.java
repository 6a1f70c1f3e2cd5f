/*
 * Declares factory and lookup methods for organization objects. Users, roles, access control
 * groups and organization hierarchies each have a create method and a get-by-name method, and
 * hierarchies can also be listed all at once.
 */
package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.spec.PrimarySpec;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * Creates and finds the users, roles, access control groups and organization hierarchies of the
 * company.
 */
public interface OrganizationManager
{
    /**
     * Takes the whole profile in one call, including a role list, an Organization and a flag
     * beside the password string.
     */
    User createUser(String userName, String firstName, String lastName, String email, boolean enabled,
                    String password, List<Role> roles, Organization organization, boolean encryptedPassword);

    User getUser(String name);

    Role createRole(String roleName, String description);

    Role getRole(String name);

    AccessControlGroup createAccessControlGroup(String acgName, String description, Role role, EnumSet<Permission> permissions);

    AccessControlGroup getAccessControlGroup(String name);

    OrganizationHierarchy createOrganizationHierarchy(PrimarySpec spec, String name);

    /**
     * Also fixes the path attribute, access control group and display attribute.
     * OrganizationHierarchy has setters for the latter two but none for the path attribute.
     */
    OrganizationHierarchy createOrganizationHierarchy(PrimarySpec spec, String name, AttributeDefinition pathAttribute,
                                                      AccessControlGroup accessControlGroup, AttributeDefinition displayAttribute);

    OrganizationHierarchy getOrganizationHierarchy(String name);

    Collection<OrganizationHierarchy> getOrganizationHierarchies();

    String getManagerName();
}
