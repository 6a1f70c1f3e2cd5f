/*
 * Declares a node of an organization hierarchy that owns attributes, links to parent and child
 * organizations, and has users associated with it. It declares both a single getParent and a
 * getParents collection. getDescendents returns a PIMCollection, while getChildren returns a plain
 * Collection. validate returns ValidationErrors instead of throwing them.
 */
package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;

import java.util.Collection;

/**
 * A node of an {@link OrganizationHierarchy}, to which users belong.
 */
public interface Organization extends AttributeOwner
{
    OrganizationHierarchy getHierarchy() throws PIMInternalException, PIMAuthorizationException;

    Organization getParent() throws PIMInternalException, PIMAuthorizationException;

    Collection<Organization> getParents() throws PIMInternalException, PIMAuthorizationException;

    Collection<Organization> getChildren() throws PIMInternalException, PIMAuthorizationException;

    PIMCollection<Organization> getDescendents() throws PIMInternalException, PIMAuthorizationException;

    /**
     * The tree is changed from the parent side: the child organization is passed to its parent.
     */
    void addChild(Organization childOrganization) throws PIMInternalException, PIMAuthorizationException;

    void removeChild(Organization childOrganization) throws PIMInternalException, PIMAuthorizationException;

    PIMCollection<User> getUsers() throws PIMInternalException, PIMAuthorizationException;

    void associateUser(User user) throws PIMInternalException, PIMAuthorizationException;

    void disassociateUser(User user) throws PIMInternalException, PIMAuthorizationException;

    void delete() throws PIMInternalException, PIMAuthorizationException;

    /**
     * This overload takes the delimiter for the returned paths; the other takes only the flag for
     * including the root name.
     */
    Collection<String> getFullPaths(String delimiter, boolean includeRootName) throws PIMInternalException, PIMAuthorizationException;

    Collection<String> getFullPaths(boolean includeRootName) throws PIMInternalException, PIMAuthorizationException;

    int[] getLevels() throws PIMInternalException, PIMAuthorizationException;

    /**
     * isRoot declares only PIMInternalException, while hasChildren also declares
     * PIMAuthorizationException.
     */
    boolean isRoot() throws PIMInternalException;

    boolean hasChildren() throws PIMInternalException, PIMAuthorizationException;

    ValidationErrors validate() throws PIMInternalException;
}
