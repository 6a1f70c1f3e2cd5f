package com.ibm.pim.interfaces.relationships;

import com.ibm.pim.interfaces.catalog.Catalog;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.spec.Spec;

/**
 * The spec that a hierarchy adds to the items of a catalog.
 */
public interface CatalogHierarchySpecificDetails
{
    /**
     * The Spec is from the old API package com.ibm.pim.interfaces.spec.
     */
    Spec getSpec();

    Hierarchy getHierarchy();

    Catalog getCatalog();
}
