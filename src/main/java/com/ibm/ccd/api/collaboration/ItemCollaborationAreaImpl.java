package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.workflow.WorkflowImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.workflow.Workflow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Implementation of {@link ItemCollaborationArea}: a collaboration area whose container is a
 * catalog. It resolves entry ids of its catalog to collaboration items.
 */
public class ItemCollaborationAreaImpl extends EntryCollaborationAreaImpl implements ItemCollaborationArea, PIMIDResolver
{
    public ItemCollaborationAreaImpl(DefaultContextImpl context, ICollaborationArea colArea)
    {
        super(context, colArea);
    }

    /**
     * Creates a new collaboration area for the items of the catalog. It is stored by save().
     */
    public ItemCollaborationAreaImpl(DefaultContextImpl context, String collaborationAreaName, Workflow workflow,
                                     Catalog catalog) throws AustinException
    {
        // The area is made through the workflow manager of AustinContext.getCurrentContext().
        // workflow and catalog must be WorkflowImpl and CatalogImpl, or the casts fail with
        // ClassCastException.
        super(context, AustinContext.getCurrentContext().getWorkflowMgr().newCollaborationArea(collaborationAreaName,
                ((WorkflowImpl) workflow).getBaseWorkflow(), ((CatalogImpl) catalog).getBaseCatalog()));
    }

    public Catalog getCatalog()
    {
        // A new CatalogImpl wrapper is built on every call.
        return new CatalogImpl(getContext(), (ICatalog) getBaseCollaborationArea().getContainer());
    }

    public int getNumberOfCheckedOutItems()
    {
        return getNumberOfObjects();
    }

    /**
     * Primary keys with no item in the collaboration area are skipped.
     */
    public Collection<CollaborationItem> getCheckedOutItems(List<String> primaryKeys)
    {
        // A null list is rejected. An empty list yields an empty collection.
        APIUtils.checkParameterForNull(primaryKeys, "primaryKeys");
        ICatalog catalog = (ICatalog) getBaseCollaborationArea().getContainer();
        Collection<CollaborationItem> items = new ArrayList<CollaborationItem>();
        for (String primaryKey : primaryKeys)
        {
            // The key is looked up in the area's own catalog, by primary key.
            IItem item = (IItem) catalog.getEntryByPrimaryKey(primaryKey);
            if (item != null)
            {
                // A key listed twice gives two separate wrappers of the same item.
                items.add(new CollaborationItemImpl(getContext(), this, item));
            }
        }
        return items;
    }

    /**
     * Returns the collaboration item with the given entry id, or null if the area holds none.
     */
    public PIMObject getByID(int id) throws PIMInternalException
    {
        // The id refers to an entry of the area's catalog. A missing entry gives null, not an
        // exception.
        IItem item = (IItem) getBaseCollaborationArea().getContainer().getEntryById(id);
        return (item == null) ? null : new CollaborationItemImpl(getContext(), this, item);
    }
}
