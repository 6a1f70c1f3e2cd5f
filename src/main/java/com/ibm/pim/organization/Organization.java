package com.ibm.pim.organization;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.collection.PIMCollection;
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

    void addChild(Organization childOrganization) throws PIMInternalException, PIMAuthorizationException;

    void removeChild(Organization childOrganization) throws PIMInternalException, PIMAuthorizationException;

    PIMCollection<User> getUsers() throws PIMInternalException, PIMAuthorizationException;

    void associateUser(User user) throws PIMInternalException, PIMAuthorizationException;

    void disassociateUser(User user) throws PIMInternalException, PIMAuthorizationException;
}
