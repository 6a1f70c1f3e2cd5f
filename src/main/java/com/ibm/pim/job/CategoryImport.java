package com.ibm.pim.job;

import com.ibm.pim.hierarchy.Hierarchy;

/**
 * An import of categories into a hierarchy.
 */
public interface CategoryImport extends Import
{
    /**
     * Returns the newer com.ibm.pim.hierarchy.Hierarchy, not the old API type.
     */
    Hierarchy getHierarchy();
}
