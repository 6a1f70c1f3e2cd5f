package com.ibm.pim.collaboration;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Performer;
import com.ibm.pim.workflow.Workflow;

import java.util.Collection;

/**
 * Creates and finds the collaboration areas of the company.
 */
public interface CollaborationAreaManager
{
    /**
     * Item areas take a catalog and category areas take a hierarchy. Both also take a workflow.
     */
    ItemCollaborationArea createItemCollaborationArea(String collaborationAreaName, Workflow workflow, Catalog catalog);

    CategoryCollaborationArea createCategoryCollaborationArea(String collaborationAreaName, Workflow workflow, Hierarchy hierarchy);

    CollaborationArea getCollaborationArea(String collaborationAreaName);

    /**
     * Takes the int that CollaborationArea.getID returns.
     */
    CollaborationArea getCollaborationAreaById(int collaborationAreaId);

    Collection<CollaborationArea> getCollaborationAreas();

    /**
     * Returns the areas of one performer.
     */
    Collection<CollaborationArea> getCollaborationAreas(Performer performer);

    Collection<CollaborationArea> getNonEmptyCollaborationAreas();

    /**
     * Returns all collaboration areas, whatever the access control groups of the current user.
     */
    Collection<CollaborationArea> getCollaborationAreasWithNoACGFilter();

    String getManagerName();
}
