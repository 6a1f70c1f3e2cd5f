/*
 * Declares hierarchy lookup as a Manager: all hierarchies as a PIMCollection, or one Hierarchy by
 * name. Both calls declare the internal and authorization exceptions.
 */
package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;

/**
 * Finds the hierarchies.
 */
public interface HierarchyManager extends Manager
{
    PIMCollection getHierarchies() throws PIMInternalException, PIMAuthorizationException;

    Hierarchy getHierarchyByName(String name) throws PIMInternalException, PIMAuthorizationException;
}
