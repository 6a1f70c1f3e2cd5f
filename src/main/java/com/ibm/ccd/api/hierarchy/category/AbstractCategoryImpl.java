/*
 * Wraps a content-layer ICategory as an API category node, delegating most calls to it and
 * rethrowing its AustinException as PIMInternalException with a generic localized message.
 * Subclasses supply the owning hierarchy and a factory that wraps base categories, so the
 * navigation methods (children, parents, parent node) can return wrappers of the subclass's own
 * type. getDescendents takes a different path: it queries descendant ids from the parent
 * hierarchy's category tree and hands them to a PIMCollectionImpl. Operations that make no sense
 * on the root are guarded by one check, whose message comes from the resource passed at
 * construction.
 */
package com.ibm.ccd.api.hierarchy.category;

import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.common.ValidationErrorsImpl;
import com.ibm.ccd.api.hierarchy.AbstractHierarchyImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public abstract class AbstractCategoryImpl extends GenericEntryImpl
{
    /**
     * Resource whose localized text becomes the UnsupportedOperationException message when a
     * root-only guard fires; each subclass picks its own through the constructor.
     */
    private final ErrorResource resourceIdForRootErrorMessage;

    public AbstractCategoryImpl(Context context, ICategory baseCategory, ErrorResource resourceIdForRootErrorMessage )
    {
        super( context, baseCategory );
        this.resourceIdForRootErrorMessage = resourceIdForRootErrorMessage;
    }

    public ICategory getBaseCategory()
    {
        // The constructor passes an ICategory to the superclass as the base entry, which is what
        // this cast relies on.
        return (ICategory) super.getBaseEntry();
    }

    /**
     * Used by delete, getAttributeInstance, getParentNode and getParents; the exception is
     * unchecked, so those methods need no extra throws clause for it.
     */
    protected final void disallowOnRootNode()
    {
        if ( getBaseCategory().isRoot() )
        {
            throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(resourceIdForRootErrorMessage));
        }
    }

    public abstract AbstractHierarchyImpl getParentHierarchy();
    /**
     * Factory hook that lets the shared navigation code here build wrappers of the concrete
     * subclass type around each base category it returns.
     */
    public abstract AbstractCategoryImpl instantiateAbstractCategoryImpl(ICategory baseCategory);
    
    public void addChild(AbstractCategoryImpl childCategory)
    throws PIMInternalException, PIMAuthorizationException 
    {
        try 
        {
            // Only the two base categories are linked; no wrapper state changes here.
            getBaseCategory().addChild(childCategory.getBaseCategory());
        }
        catch (AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    // Override genericEntryImpl's persisted and getAttributeInstance
    public boolean persisted()
    {
        // Persistence is judged from the base category's new-category flag, not from superclass
        // state.
        return !getBaseCategory().isNewCategory();
    }
    
    public void delete()
    throws PIMInternalException, PIMAuthorizationException 
    {
        disallowOnRootNode();
        try 
        {
            // The base category is deleted first; if that throws, deleteBaseEntry is never reached
            // and the failure surfaces as PIMInternalException.
            getBaseCategory().delete();
            super.deleteBaseEntry();
        }
        catch (AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    public AttributeInstance getAttributeInstance(String attributeInstancePath) 
    {
        // Attribute lookups are refused on the root node before reaching the superclass.
        disallowOnRootNode();
        return super.getAttributeInstance(attributeInstancePath);
    }
    
    protected Collection getChildren() 
    throws PIMInternalException, PIMAuthorizationException
    {
        Collection categoriesCollection = new ArrayList();
        try
        {
            // Children come back in a map keyed by string; only the values are wrapped, so the
            // result order follows HashMap iteration and is not fixed.
            HashMap<String,ICategory> childCats = getBaseCategory().getChildren();
            for (ICategory baseCat : childCats.values())
            {
                AbstractCategoryImpl cat = instantiateAbstractCategoryImpl(baseCat);
                categoriesCollection.add(cat);
            }
            return categoriesCollection;
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
    public PIMCollection getDescendents() 
    throws PIMInternalException, PIMAuthorizationException
    {
        try {
            // Descendant ids are fetched with the current company id, the tree id, this category's
            // id and the tree's version id, and Int1DProcessor turns the result into an int array.
            // The returned collection holds ids tied to the parent hierarchy rather than wrappers
            // built here.
            IIdSource idSource = new ArrayIdSource((int[])CallDebrisMethods.getDescendentCatIdsQ(AustinContext.getCurrentContext().getCompanyId(), getParentHierarchy().getBaseCategoryTree().getId(), getBaseCategory().getId(), getParentHierarchy().getBaseCategoryTree().getVersionId()).execute(Int1DProcessor.inst()));
            return new PIMCollectionImpl<AbstractCategoryImpl>(getParentHierarchy(), idSource.getIds());
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public Collection<String> getFullPaths(String delimiter, boolean includeRootName) 
    throws PIMInternalException, PIMAuthorizationException 
    {
        // A null or empty delimiter is rejected before the base category is touched.
        APIUtils.checkParameterForNullOrEmpty(delimiter, "delimiter"); //$NON-NLS-1$
        try 
        {
            return getBaseCategory().getFullPaths(delimiter, includeRootName);
        }
        catch (AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public Collection<String> getFullPaths(boolean includeRootName) 
    throws PIMInternalException, PIMAuthorizationException 
    {
        // Convenience form that uses "/" as the path delimiter.
        return getFullPaths("/",includeRootName);
    }

    public int[] getLevels() 
    throws PIMInternalException, PIMAuthorizationException
    {
        FastIntArrayList levels = new FastIntArrayList();
        try 
        {
            ArrayList levelList = getBaseCategory().getLevels();
            for (int i=0; i<levelList.size(); i++) 
            {
                // Levels arrive as strings and are parsed to ints; for example ["0", "2"] yields
                // {0, 2}. A non-numeric entry would throw NumberFormatException, which the
                // AustinException catch does not handle.
                levels.add(Integer.parseInt((String)levelList.get(i)));
            }
        } 
        catch (AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return levels.toNativeArray();
    }

    public AbstractCategoryImpl getParentNode()
    throws PIMInternalException, PIMAuthorizationException 
    {
        disallowOnRootNode();
        AbstractCategoryImpl parentNode = null;
        try
        {
            // Only the first parent id is used, so for a category with several parents this
            // returns the first one listed; getParents returns all of them.
            int baseCatId = (Integer)getBaseCategory().getParentIds().get(0);
            ICategory baseCat = getParentHierarchy().getBaseCategoryTree().getCategory(baseCatId);
            parentNode = instantiateAbstractCategoryImpl(baseCat);
            return parentNode;            
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public Collection<AbstractCategoryImpl> getParents()
    throws PIMInternalException, PIMAuthorizationException 
    {
        disallowOnRootNode();
        Collection<AbstractCategoryImpl> categoriesCollection = new ArrayList<AbstractCategoryImpl>();
        try
        {
            // The map returned here holds the parent categories; as with getChildren, only its
            // values are wrapped, in HashMap order.
            HashMap<String,ICategory> childCats = getBaseCategory().getParents();
            for (ICategory baseCat : childCats.values())
            {
                AbstractCategoryImpl cat = instantiateAbstractCategoryImpl(baseCat);
                categoriesCollection.add(cat);
            }
            return categoriesCollection;
        }
        catch (AustinException ae)
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    public boolean isRoot() 
    throws PIMInternalException
    {
        boolean result = false;
        try 
        {
            // Unlike the guarded methods, this only asks the base category and works on any node,
            // root included.
            result = getBaseCategory().isRoot();
        }            
        catch (AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return result;
    }

    public boolean hasChildren()
    throws PIMInternalException, PIMAuthorizationException 
    {
        // Delegates directly, without the AustinException translation used by the other methods.
        return getBaseCategory().hasChildren();
    }

    // The valdiate method allows the caller (API user) to
    // validate the attribute values on a node in a hierarchy
    // we call into the node itself and ask it to validate
    public ValidationErrors validate() 
    throws PIMInternalException 
    {
        // Stays null unless errors are found, so callers get null rather than an empty
        // ValidationErrors when the node is valid.
        ValidationErrors apiErrs = null;
        try {
            // create an EntryValidateErrors
            EntryValidationErrors evErrs = new EntryValidationErrors();

            // we then pass this down to the entry level validation, which populates it with each error
            // that it must add.
            getBaseCategory().validate(evErrs);

            // if it has errors, we will wrap it in the API ValidationErrors
            if (evErrs.hasErrors())
                apiErrs = new ValidationErrorsImpl(getContext(), evErrs, this);
        }
        catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

        return apiErrs;
    }
    
    public void removeChild(AbstractCategoryImpl childCategory)
    throws PIMInternalException, PIMAuthorizationException 
    {
        try 
        {
            // Mirrors addChild: the base categories are unlinked and any AustinException is
            // rethrown as PIMInternalException.
            getBaseCategory().removeChild(childCategory.getBaseCategory());
        }
        catch (AustinException ae) 
        {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }
    
}
