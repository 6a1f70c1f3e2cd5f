package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.collaboration.CategoryCollaborationArea;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.workflow.Workflow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implementation of {@link CategoryCollaborationArea}: a collaboration area whose container is a
 * hierarchy. It resolves entry ids of its hierarchy to collaboration categories.
 */
public class CategoryCollaborationAreaImpl extends EntryCollaborationAreaImpl implements CategoryCollaborationArea, PIMIDResolver
{
    public CategoryCollaborationAreaImpl(DefaultContextImpl context, ICollaborationArea colArea)
    {
        super(context, colArea);
    }

    /**
     * Creates a new collaboration area for the categories of the hierarchy. It is stored by save().
     */
    public CategoryCollaborationAreaImpl(DefaultContextImpl context, String collaborationAreaName, Workflow workflow,
                                         Hierarchy hierarchy) throws AustinException
    {
        // The area is made through the workflow manager of AustinContext.getCurrentContext(), not
        // of the given context. workflow and hierarchy must be WorkflowImpl and HierarchyImpl, or
        // the casts fail with ClassCastException.
        super(context, AustinContext.getCurrentContext().getWorkflowMgr().newCollaborationArea(collaborationAreaName,
                ((WorkflowImpl) workflow).getBaseWorkflow(), ((HierarchyImpl) hierarchy).getBaseHierarchy()));
    }

    public Hierarchy getHierarchy()
    {
        // A new wrapper is built on each call. The container is cast to ICategoryTree.
        return new HierarchyImpl(getContext(), (ICategoryTree) getBaseCollaborationArea().getContainer());
    }

    public int getNumberOfCheckedOutCategories()
    {
        return getNumberOfObjects();
    }

    /**
     * Primary keys with no category in the collaboration area are skipped.
     */
    public Collection<CollaborationCategory> getCheckedOutCategories(List<String> primaryKeys)
    {
        // A null list is rejected. An empty list gives an empty collection.
        APIUtils.checkParameterForNull(primaryKeys, "primaryKeys");
        ICategoryTree tree = (ICategoryTree) getBaseCollaborationArea().getContainer();
        Collection<CollaborationCategory> categories = new ArrayList<CollaborationCategory>();
        for (String primaryKey : primaryKeys)
        {
            // The key is looked up in the area's own container, not in the source hierarchy.
            ICategory category = (ICategory) tree.getEntryByPrimaryKey(primaryKey);
            if (category != null)
            {
                // New wrappers are built on each call, so a key listed twice yields two entries
                // for the same category.
                categories.add(new CollaborationCategoryImpl(getContext(), this, category));
            }
        }
        return categories;
    }

    /**
     * Returns the collaboration category with the given entry id, or null if the area holds none.
     */
    public PIMObject getByID(int id) throws PIMInternalException
    {
        // The id refers to an entry of the area's container. A missing entry gives null rather
        // than an exception.
        ICategory category = (ICategory) getBaseCollaborationArea().getContainer().getEntryById(id);
        return (category == null) ? null : new CollaborationCategoryImpl(getContext(), this, category);
    }
}
