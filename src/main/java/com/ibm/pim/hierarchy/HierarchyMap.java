package com.ibm.pim.hierarchy;

import com.ibm.pim.context.Context;

/**
 * A map between the categories of two hierarchies.
 */
public interface HierarchyMap
{
    /**
     * This Context is com.ibm.pim.context.Context, not the old API's
     * com.ibm.pim.interfaces.context.Context.
     */
    Context getContext();
}
