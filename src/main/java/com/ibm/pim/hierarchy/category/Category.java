package com.ibm.pim.hierarchy.category;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;

/**
 * A node of a hierarchy.
 */
public interface Category extends AttributeOwner
{
    Hierarchy getHierarchy() throws PIMInternalException, PIMAuthorizationException;

    boolean isRoot() throws PIMInternalException;

    String getPrimaryKey();

    PIMCollection<Category> getDescendents() throws PIMInternalException, PIMAuthorizationException;

    /**
     * What the last save did to a category.
     */
    public enum SaveResult
    {
        UNKNOWN,
        ADDED,
        DELETED,
        MODIFIED
    }
}
