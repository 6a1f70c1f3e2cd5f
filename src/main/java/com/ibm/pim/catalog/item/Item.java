package com.ibm.pim.catalog.item;

import com.ibm.pim.attribute.ExtendedAttributeOwner;

/**
 * An entry of a catalog.
 */
public interface Item extends ExtendedAttributeOwner
{
    String getPrimaryKey();

    String getDisplayName();

    /**
     * What the last save did to an item.
     */
    public enum SaveResult
    {
        UNKNOWN,
        ADDED,
        DELETED,
        MODIFIED
    }
}
