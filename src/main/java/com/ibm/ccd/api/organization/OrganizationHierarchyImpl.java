package com.ibm.ccd.api.organization;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.hierarchy.AbstractHierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.AbstractCategoryImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.organization.OrganizationHierarchy;

/**
 * Implementation of {@link OrganizationHierarchy}: a hierarchy whose nodes are wrapped as
 * {@link OrganizationImpl} objects.
 */
public class OrganizationHierarchyImpl
    extends AbstractHierarchyImpl
    implements OrganizationHierarchy
{
    public OrganizationHierarchyImpl(Context context, ICategoryTree categoryTree)
    {
        super(context, categoryTree);
    }

    /**
     * Returns the organization with the given id in this hierarchy, or null if there is none.
     */
    public PIMObject getByID(int id) throws PIMInternalException
    {
        // Stays null when the tree has no category with this id, so callers must check for null.
        PIMObject organization = null;
        try
        {
            // The id is looked up only in this hierarchy's own category tree.
            ICategory baseCategory = getBaseCategoryTree().getCategory(id);
            if (baseCategory != null)
            {
                // Each call makes a new wrapper, so two lookups of the same id give distinct
                // objects.
                organization = new OrganizationImpl(getContext(), this, baseCategory);
            }
        }
        catch (AustinException ae)
        {
            // Lookup errors surface as an unchecked exception with a generic message; the original
            // is kept as the cause.
            throw new PIMInternalException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return organization;
    }

    /**
     * Every node of an organization hierarchy is wrapped as an organization.
     */
    @Override
    public AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCat)
    {
        // Wraps nodes the same way getByID does, with a new wrapper on every call.
        return new OrganizationImpl(getContext(), this, baseCat);
    }
}
