/*
 * Wraps a static selection, a fixed list of item ids and category ids bound to one catalog and one
 * category tree, for the public API. Each constructor fills the inherited base selection: one
 * loads it by id, one adopts an existing object, and one builds a new, unsaved selection. Mutators
 * check edit permission on the selection's object group, validate the argument, change the base id
 * lists and then set the inherited updateRequired flag. Readers check list or view permissions and
 * turn stored ids into collections resolved through the catalog or hierarchy. Every
 * AustinException from the base layer is rethrown as PIMInternalException with a localized
 * message.
 */
package com.ibm.ccd.api.selection;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.organization.AccessControlGroupImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.context.Context;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.selection.StaticItemSelection;

public class StaticItemSelectionImpl extends StaticSelectionImpl implements StaticItemSelection{
    
    /**
     * Parameter names passed to the APIUtils checks so validation failures name the offending
     * argument.
     */
    public static final String PARAM_NAME_ITEM                     = "item";
    public static final String PARAM_NAME_CATEGORY                 = "category";
    
    public static final String OPERATION_NAME_ADD_ITEM             = "addItem";
    public static final String OPERATION_NAME_ADD_CATEGORY         = "addCategory";
    public static final String OPERATION_NAME_REMOVE_CATEGORY      = "removeCategory";
    
    /**
     * Looks the selection up through the catalog manager of the thread's current AustinContext,
     * not through the context argument, which only goes to the superclass.
     */
    public StaticItemSelectionImpl(DefaultContextImpl context, int id){
        super(context, id);
    
        try{
            m_selection = (AustinContext.getCurrentContext()).getCatalogMgr().getSelectionById(id);
            
        } catch (AustinException ae){
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }      
    }
    
    /**
     * The selection must be non-null, because its id is read for the superclass call before
     * anything else runs.
     */
    public StaticItemSelectionImpl(DefaultContextImpl context, StaticSelection selection){
        super(context, selection.getId());

        try{
            m_selection = selection;
            
        } catch (AustinException ae){
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }  
    }
    
    /**
     * Creates a selection with id -1 that has no stored counterpart yet. The catalog and hierarchy
     * are cast to their Impl classes, so other implementations fail with ClassCastException.
     */
    public StaticItemSelectionImpl(Context ctx, Catalog catalog, Hierarchy hierarchy, String selectionName)
    {
    	super(ctx, -1);

    	try {
    		m_selection = new StaticSelection(((CatalogImpl)catalog).getBaseCatalog(), selectionName);
    		((StaticSelection)m_selection).setCategoryTree(((HierarchyImpl)hierarchy).getBaseHierarchy());
    	} catch (AustinException ae) {
    		throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    	}
    }

    /**
     * @see StaticItemSelection#addCategory(Category)
     */    
    public void addCategory(Category category){
    	// The permission check runs before the null and state checks, so it also dereferences the
    	// base selection first.
    	checkAccess(Permission.SELECTION_EDIT_RULE,getBaseSelection().getObjectGroupId());
        APIUtils.checkParameterForNull(category, PARAM_NAME_CATEGORY);
        APIUtils.checkParameterForIllegalObjectState((CategoryImpl)category, PARAM_NAME_CATEGORY);
        
        try {
            getBaseSelection().addCategoryId(((CategoryImpl)category).getID());
        } catch (AustinException exception) {
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), exception);  
        }    
        
        // Reached only when the add succeeded; a failure leaves the flag unchanged.
        updateRequired = true;
    }

    /**
     * @see StaticItemSelection#addItem(Item)
     */
    public void addItem(Item item){
    	checkAccess(Permission.SELECTION_EDIT_RULE,getBaseSelection().getObjectGroupId());
        APIUtils.checkParameterForNull(item, PARAM_NAME_ITEM);
        APIUtils.checkParameterForIllegalObjectState((ItemImpl)item, PARAM_NAME_ITEM);
        
        try {
            getBaseSelection().addItemId(((ItemImpl)item).getID());
        } catch (AustinException exception) {
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), exception);  
        }

        updateRequired = true;
    }
    
    
    /**
     * @see StaticItemSelection#getCatalog()
     */
    public Catalog getCatalog(){
    	// Requires CATALOG_LIST on the container's object group. Each call builds a fresh
    	// CatalogImpl from the container id.
    	checkAccess(Permission.CATALOG_LIST,getBaseSelection().getContainer().getObjectGroupId());
        Catalog result = null;
        
        try {
            // retrieve Catalog by the id of the selection's container
            result = new CatalogImpl(getContext(), getBaseSelection().getContainer().getId());
        } catch (AustinException exception) {
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), exception);  
        }            
        
        return result;
    }

    /**
     * @see StaticItemSelection#getCategories()
     */
    public PIMCollection<Category> getCategories(){
    	checkAccessForGetCategories();
        PIMCollectionImpl<Category> result = null;
        
        try {
            // retrieve associated categories
        	int[] categoryIds = getBaseSelection().getCategoryIds().toArrayInt();

            // retrieve Categories via a PIMCollection
            result = new PIMCollectionImpl<Category>(new HierarchyImpl(getContext(), getBaseSelection().getCategoryTree()), categoryIds);

        } catch (AustinException exception) {
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), exception);  
        }            
        
        return result;
    }
    
    /**
     * @see StaticItemSelection#getCategoryCount()
     */
    public int getCategoryCount(){
    	// Uses the same access rule as getCategories but only counts the ids, without resolving
    	// any category.
    	checkAccessForGetCategories();
    	
        try {
            // retrieve associated categories
           return getBaseSelection().getCategoryIds().size();

        } catch (AustinException exception) {
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), exception);  
        }            
    }

    /**
     * Grants access if any of three permissions is held, tried in order: SELECTION_EDIT_RULE on
     * the selection's group, then HIERARCHY_VIEW_HIERARCHY_NODES on the hierarchy's group, then
     * SELECTION_MEMBERS_VIEW_HIERARCHY_NODES on the selection's group. For example, a user holding
     * only the third permission passes after two failed lookups. The second step calls
     * getHierarchy, which also runs its HIERARCHY_LIST check.
     */
    private void checkAccessForGetCategories()
    {

    	boolean hasAccess= AuthorizationHelper.getInstance().hasAccess(Permission.SELECTION_EDIT_RULE,((AccessControlGroupImpl)this.getAccessControlGroup()).getID());

    	if(!hasAccess){
    		hasAccess= AuthorizationHelper.getInstance().hasAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES,((AccessControlGroupImpl)getHierarchy().getAccessControlGroup()).getID());
    	}
    	if(!hasAccess){
    		hasAccess= AuthorizationHelper.getInstance().hasAccess(Permission.SELECTION_MEMBERS_VIEW_HIERARCHY_NODES,((AccessControlGroupImpl)this.getAccessControlGroup()).getID());
    	}
    	if(!hasAccess){
    		// The error message is filled with the current user's name from the security context.
    		throw new PIMAuthorizationException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,new Object[]{(AustinContext.getCurrentContext()).getSecurityContext().getUsername()}));
    	}
    }
    
    
    /**
     * @see StaticItemSelection#getHierarchy()
     */
    public Hierarchy getHierarchy(){
    	// Requires HIERARCHY_LIST on the category tree's object group before a new HierarchyImpl
    	// is built from the tree's id.
    	checkAccess(Permission.HIERARCHY_LIST,getBaseSelection().getCategoryTree().getObjectGroupId());
        Hierarchy result = null;
        
        try {
            // retrieve Hierarchy by the id of the selection's category tree
            result = new HierarchyImpl(getContext(), getBaseSelection().getCategoryTree().getId());
        
        } catch (AustinException exception) {
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), exception);  
        }        
        
        return result;
    }
    
    
    /**
     * @see StaticItemSelection#getItems()
     */
    public PIMCollection<Item> getItems(){
    	// Catalog-level item view is tried first, and selection-member view is tried only if that
    	// fails. Calling getCatalog here also applies its CATALOG_LIST check.
    	boolean hasAccess= AuthorizationHelper.getInstance().hasAccess(Permission.CATALOG_VIEW_ITEMS,((AccessControlGroupImpl)this.getCatalog().getAccessControlGroup()).getID()); 
    	if(!hasAccess){
    		hasAccess= AuthorizationHelper.getInstance().hasAccess(Permission.SELECTION_MEMBERS_VIEW_ITEMS,((AccessControlGroupImpl)this.getAccessControlGroup()).getID());
    	}
    	if(!hasAccess){
    		throw new PIMAuthorizationException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_AUTHORIZATION_EXCEPTION,new Object[]{(AustinContext.getCurrentContext()).getSecurityContext().getUsername()}));
    	}
    	PIMCollectionImpl<Item> result = null;
        int[] items = null;
        
        try {
            // retrieve associated items
        	items = getBaseSelection().getItemSet(false).getIdSource().getIds(); 

            // retrieve Items via a PIMCollection
            result = new PIMCollectionImpl<Item>(new CatalogImpl(getContext(), (ICatalog) getBaseSelection().getContainer()), items);
            

        } catch (AustinException exception) {
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), exception);  
        }    

        return result;
    }
    
    
    
    /**
     * @see StaticItemSelection#removeCategory(Category)
     */
    public void removeCategory(Category category){
    	checkAccess(Permission.SELECTION_EDIT_RULE,getBaseSelection().getObjectGroupId());
        APIUtils.checkParameterForNull(category, PARAM_NAME_CATEGORY);
        APIUtils.checkParameterForIllegalObjectState((CategoryImpl)category, PARAM_NAME_CATEGORY);
        
        try {
        	MultiTypeList categories = getBaseSelection().getCategoryIds();
        	// Removal happens only when the id is present; an absent category is a silent no-op.
        	if (categories.containsInt(((CategoryImpl)category).getID()))
        		getBaseSelection().removeCategoryId(((CategoryImpl)category).getID());
        } catch (AustinException exception) {
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), exception);  
        }    

        // Set even when nothing was removed, so removing an absent category still marks the
        // selection as changed.
        updateRequired = true;   
    }


    /**
     * @see StaticItemSelection#removeItem(Item)
     */
    public void removeItem(Item item){
    	checkAccess(Permission.SELECTION_EDIT_RULE,getBaseSelection().getObjectGroupId());
        APIUtils.checkParameterForNull(item, PARAM_NAME_ITEM);
        APIUtils.checkParameterForIllegalObjectState((ItemImpl)item, PARAM_NAME_ITEM);
        
        try {
        	MultiTypeList items = getBaseSelection().getItemIds();
        	// Same presence test as removeCategory; an item that is not in the list is ignored,
        	// and the flag below is still set.
        	if (items.containsInt(((ItemImpl)item).getID()))
        		getBaseSelection().removeItemId(((ItemImpl)item).getID());
        } catch (AustinException exception) {
            throw new PIMInternalException((AustinContext.getCurrentContext()).getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), exception);  
        }    

        updateRequired = true;
    }

	@Override
	public StaticSelection getBaseSelection() {
		// Narrows the return type so callers reach the static-selection id methods. The cast
		// throws ClassCastException if the inherited base selection is not a StaticSelection.
		return (StaticSelection) super.getBaseSelection();
	}
    

}
