/*
 * Declares builders of user interface URLs returned as strings. They cover item lists, single-edit
 * pages, rich search for several container kinds, and collaboration steps and entries.
 */
package com.ibm.pim.system;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.lookuptable.LookupTable;
import com.ibm.pim.organization.OrganizationHierarchy;

/**
 * Helpers for user interface extensions.
 */
public interface UIHelper
{
    String getItemListURL(Catalog catalog, Category category);

    /**
     * Overloaded further on with a Category version; the argument type selects the page.
     */
    String getSingleEditURL(Item item);

    String getRichSearchURL(Hierarchy hierarchy);

    String getCollaborationStepURL(CollaborationStep collaborationStep);

    String getCollaborationEntryURL(CollaborationStep collaborationStep, Category category);

    String getSingleEditURL(Category category);

    /**
     * getRichSearchURL has five overloads, taking a Hierarchy, an OrganizationHierarchy, a
     * Catalog, a LookupTable or a CollaborationStep.
     */
    String getRichSearchURL(OrganizationHierarchy organizationHierarchy);

    String getRichSearchURL(Catalog catalog);

    String getRichSearchURL(LookupTable lookupTable);

    String getRichSearchURL(CollaborationStep collaborationStep);

    String getCollaborationEntryURL(CollaborationStep collaborationStep, Item item);
}
