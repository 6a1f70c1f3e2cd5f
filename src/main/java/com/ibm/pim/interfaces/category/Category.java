/*
 * Reads a category: attribute values and occurrence counts by attribute path, its display name,
 * primary key, specs, child categories and hierarchy, and whether it is the root. Every method
 * declares PIMInternalException; getAttribute, getHierarchy and isRoot also declare
 * PIMAuthorizationException.
 */
package com.ibm.pim.interfaces.category;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;

/**
 * A category of a hierarchy.
 */
public interface Category
{
    Object getAttribute(String path) throws PIMInternalException, PIMAuthorizationException;

    int getAttributeOccurrenceCount(String path) throws PIMInternalException;

    String getDisplayName() throws PIMInternalException;

    String getPrimaryKey() throws PIMInternalException;

    PIMCollection getSpecs() throws PIMInternalException;

    PIMCollection getChildCategories() throws PIMInternalException;

    Hierarchy getHierarchy() throws PIMInternalException, PIMAuthorizationException;

    boolean isRoot() throws PIMInternalException, PIMAuthorizationException;
}
