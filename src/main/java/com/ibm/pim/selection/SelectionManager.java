/*
 * Declares creation of the three selection kinds and lookup by name, over all selections or by
 * catalog.
 */
package com.ibm.pim.selection;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.hierarchy.Hierarchy;
import java.util.Collection;

/**
 * Creates and finds selections.
 */
public interface SelectionManager
{
    Selection getSelection(String selectionName);

    DynamicItemSelection createDynamicItemSelection(String selectionName, String query);

    DynamicCollaborationItemSelection createDynamicCollaborationItemSelection(String selectionName, String query);

    /**
     * Only the static kind takes a Catalog and a Hierarchy at creation; the dynamic kinds take a
     * query string instead.
     */
    StaticItemSelection createStaticItemSelection(Catalog catalog, Hierarchy hierarchy, String selectionName);

    Collection<Selection> getSelections(Catalog catalog);

    Collection<Selection> getSelections();

    String getManagerName();
}
