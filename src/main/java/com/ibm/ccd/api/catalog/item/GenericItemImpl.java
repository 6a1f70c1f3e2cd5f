package com.ibm.ccd.api.catalog.item;

import com.ibm.ccd.api.attribute.ItemAttributeChangesImpl;
import com.ibm.ccd.api.attribute.LocationAttributeInstanceImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collaboration.CollaborationItemImpl;
import com.ibm.ccd.api.collaboration.ItemCollaborationAreaImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.common.ExtendedValidationErrorsImpl;
import com.ibm.ccd.api.common.GenericEntryImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.locale.ResourceConstants1;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.attribute.ExtendedAttributeChanges;
import com.ibm.pim.attribute.ExtendedAttributeOwner;
import com.ibm.pim.attribute.LocationAttributeInstance;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidOperationException;
import com.ibm.pim.common.exceptions.PIMInvalidPathException;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.HierarchyManager;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Permission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This object represents a single item in a PIM catalog.
 */
public class GenericItemImpl extends GenericEntryImpl implements ExtendedAttributeOwner {

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. "
            + "Copyright Example Vendor 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    protected Catalog parentCatalog;
    private static final String PARAM_NAME_HIERARCHY = "hierarchy";

    /**
     * Constructor for GenericItemImpl.
     * 	@param ctx the context info for this object
     * 	@param item the base item object
     */
    public GenericItemImpl(DefaultContextImpl ctx, IItem item) {
        super(ctx, item);
    }

    /**
     * Constructor for GenericItemImpl.
     * 	@param ctx the context info for this object
     * 	@param item the base item object
     * 	@param ctg the catalog this item belongs to
     */
    public GenericItemImpl(DefaultContextImpl ctx, IItem item, Catalog ctg) {
        super(ctx, item);
        this.parentCatalog = ctg;
    }

    /**
     * Returns the base item object
     * 	@return the base item object
     * 	@throws PIMInternalException
     */
    public IItem getBaseItem() throws PIMInternalException {
        return (IItem) super.getBaseEntry();
    }


    /**
     * Adds this item to the specified category.
     * 
     * 	@param category The Category to which the item will be added
     * 	@throws PIMInternalException
     * 	@throws PIMAuthorizationException
     */
    public void addToCategory(Category category) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        try {
            validateCategoryArgument(category);
            // The root category of a hierarchy cannot hold items, so it is refused before any
            // hierarchy check.
            if (category.isRoot()) {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_CATEGORY_CANNOT_BE_ROOT, new Object[] { category.getPrimaryKey() }));
            }
            int categoryHierarchyId = ((CategoryImpl) category).getBaseCategory().getCategoryTree().getId();
            List treeIds = ((CatalogImpl) getCatalog()).getBaseCatalog().getCategoryTreeListIds();
            // The catalog keeps its hierarchy ids as strings, so the int id is turned into a
            // String before the lookup; comparing the Integer would never match.
            if (treeIds.indexOf(String.valueOf(categoryHierarchyId)) < 0) {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_CATEGORY_NOT_IN_ASSOCIATED_HIERARCHY,
                        new Object[] { category.getPrimaryKey(), category.getHierarchy().getName() }));
            }
            ICategory baseCategory = ((CategoryImpl) category).getBaseCategory();
            getBaseItem().addToCategoryMap(baseCategory);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Delete this item from the catalog.
     * 
     * 	@throws PIMInternalException
     * 	@throws PIMAuthorizationException
     */
    public void delete() throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        EntryValidationErrors evErrs = new EntryValidationErrors();
        CatalogImpl ctgImpl = (CatalogImpl) getCatalog();
        // The batch check uses the item's catalog id, so whether the delete is queued or written
        // now depends on the catalog being in a batch, not on this item.
        if (AustinContext.getCurrentContext().getBatchProcessor().isInBatch(getBaseItem().getCatalogId())) {
            // In a batch, the delete is queued with the catalog's batch instead of being written now.
            ctgImpl.addItemToBatch((Item) this, DatabaseActionEnum.DELETE_ENUM);
        } else {
            try {
                // A new item has never been written, so only the in-memory entry is removed; toDB
                // DELETE runs only for items that already exist in the database.
                if (!getBaseItem().isNew()) {
                    getBaseItem().toDB(DatabaseActionEnum.DELETE_ENUM, evErrs, SaveEventTypeEnum.DATA_ENTRY_ENUM);
                }
                super.deleteBaseEntry();
            } catch (AustinException ae) {
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            }
            // check validation
            if (evErrs.hasErrors()) {
                throw new PIMInternalException(evErrs.detailedToString());
            }
        }
    }

    /**
     * @see com.ibm.pim.catalog.item.Item#executeNonPersistedScript()
     */
    public void executeNonPersistedScript() throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        try {
            EntryNode en = super.getBaseEntry().getMasterNode();
            if (en != null) {
                en.populateNonPersisted(null);
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }


    /**
     * Returns the catalog this item belongs to, loading it from the base item on first use.
     */
    public Catalog getCatalog() throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        try {
            // The catalog is loaded lazily and cached; the three-argument constructor fills it up
            // front, and toString shows the catalog name only once it is cached.
            if (parentCatalog == null) {
                ICatalog catalog = getBaseItem().getCatalog();
                parentCatalog = new CatalogImpl(getContext(), catalog);
                return parentCatalog;
            } else {
                return parentCatalog;
            }
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }


    /**
     * This returns a Collection of Category objects to which this item is assigned.
     * 
     * @return A collection of Category objects
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public Collection<Category> getCategories() throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        Collection<Category> listOfCats = new ArrayList<Category>();
        ArrayList<ICategory> listOfICats = new ArrayList<ICategory>();
        DefaultContextImpl dCtx = getContext();
        Map<Integer, HierarchyImpl> mapOfHiers = new HashMap<Integer, HierarchyImpl>();
        HierarchyImpl hier = null;
        try {
            listOfICats = getBaseItem().getCategories();
            for (ICategory iCat: listOfICats) {
                // Categories in hierarchies the user may not view are left out silently rather
                // than raising an authorization error.
                if (AuthorizationHelper.getInstance().hasAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, iCat.getCategoryTree().getObjectGroupId())) {
                    // One HierarchyImpl is made per category tree id and shared by all categories
                    // of that tree; with 5 categories in 2 trees, only 2 hierarchy wrappers are
                    // built.
                    hier = mapOfHiers.get(iCat.getCategoryTree().getId());
                    if (hier == null) {
                        hier = new HierarchyImpl(dCtx, iCat.getCategoryTree());
                        mapOfHiers.put(iCat.getCategoryTree().getId(), hier);
                    }
                    listOfCats.add(new CategoryImpl(dCtx, hier, iCat));
                }
            }
            return listOfCats;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }


    /**
     * This returns a Collection of Category objects within the specified Hierarchy to which this Item is assigned.
     * @param hierarchy the parent Hierarchy object of the desired Category objects
     * @return Collection of Category objects
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public Collection<Category> getCategories(Hierarchy hierarchy) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        APIUtils.checkParameterForNull(hierarchy, PARAM_NAME_HIERARCHY);
        // Unlike the no-argument getCategories, a hierarchy the user may not view raises an
        // authorization error here instead of yielding an empty result.
        APIUtils.checkAccess(Permission.HIERARCHY_VIEW_HIERARCHY_NODES, ((HierarchyImpl) hierarchy).getBaseCategoryTree().getObjectGroupId());
        APIUtils.checkForIllegalObjectState(((HierarchyImpl) hierarchy), PARAM_NAME_HIERARCHY);
        try {
            ArrayList listOfICats = new ArrayList();
            Collection<Category> listOfCats = new ArrayList<Category>();
            HierarchyImpl hierImpl = (HierarchyImpl) hierarchy;
            listOfICats = getBaseItem().getCategoriesForCategoryTreeId(hierImpl.getBaseHierarchy().getId());
            for (int i = 0; i < listOfICats.size(); i++) {
                listOfCats.add(new CategoryImpl(getContext(), hierImpl, (ICategory) listOfICats.get(i)));
            }
            return listOfCats;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }


    @Override
    public Collection<CollaborationArea> getCollaborationAreas() throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        return super.getCollaborationAreas();
    }

    /**
     *
     * Gets the CollaborationItem object that represents the version of this Item currently checked out to a specific CollaborationArea.  Throws UnsupportedOperationException if the Item is not currently checked out to the CollaborationArea.  Exactly the same as getCollaborationObject(CollaborationArea).
     * <p>
     * @param itemCollaborationArea The CollaborationArea to which the Item is checked out
     * @return The CollaborationItem that represents the checked out object.
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public CollaborationItem getCheckedOutItem(ItemCollaborationArea itemCollaborationArea) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        return (CollaborationItem) getCollaborationObject(itemCollaborationArea);
    }

    /**
     * Returns a Collection of location Hierarchy objects that are attached to the catalog.
     * 
     * @return a collection of location Hierarchy objects
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public Collection<Hierarchy> getLocationHierarchies() throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        ArrayList<Hierarchy> locHier = new ArrayList<Hierarchy>();
        try {
            ICatalog cata = getBaseItem().getCatalog();
            RelationContainer[] relations = cata.getRelationContainers();
            HierarchyManager hierMgr = getContext().getHierarchyManager();
            // One hierarchy is looked up by name for each relation container of the catalog, so
            // duplicates follow the containers.
            for (int i = 0; i < relations.length; i++) {
                ICategoryTree catTree = relations[i].getHierarchy();
                locHier.add(hierMgr.getHierarchy(catTree.getName()));
            }
            return locHier;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }


    /**
     * Returns a PIMCollection of Category objects, the specified location and its descendents, in which this item is available.
     * Every descendent of the specified location is checked, so the execution time is proportional to the number
     * of descendent categories.
     *
     * @param location a category object
     * @return PIMCollection of Category objects in which this item is available
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     * 
     */
    public PIMCollection<Category> getAvailableLocations(Category location) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        return getLocations(location, SelectionCriteria.LOCATION_AVAILABLE_IN);
    }
    
    /**
     * Returns a collection of location objects that determined by the selection criteria specified
     *
     * @param location a location in the location hierarchy
     * @param filter describes the criteria to use to select the locations
     * @return the location and its descendents that match the selection criteria
     */
    private PIMCollection<Category> getLocations(Category location, SelectionCriteria filter) throws PIMInternalException, PIMAuthorizationException {
        
        APIUtils.checkParameterForNull(location, "location");
        //Variable declaration
        PIMCollection<Category> locationsAvailableIn = null;
        ICategory baseCategory = null;
        boolean available = false;
        // Each descendant is tested once, so the run time grows with the size of the sub-tree.
        try {
            //Retrieve all the child categories of passed location
            PIMCollection<Category> childCategories = location.getDescendents();
            //Collect the ids of the matching locations; the result collection is built from these ids
             FastIntArrayList availableCategoryIDs = new FastIntArrayList();

            //Depending on selection criteria invoke the appropriate method for set up
            switch( filter )
            {
                case LOCATION_AVAILABLE_IN: available = isAvailableInLocation( location );
                                            break;
                case LOCATIONS_HAVING_DATA: available = hasLocationData( location );
                                            break;
                //Unable to retrieve the filter criteria, hence default to returning locations in which the item is available
                default:    available = isAvailableInLocation( location );
                                            break;
        }
         // Only matching ids are collected, so the result holds the start location only when it
         // matches too.
         if( available ) {
                baseCategory = ((CategoryImpl)location).getBaseCategory();
                availableCategoryIDs.add( baseCategory.getId() );
            }
                      
             Iterator<Category> it = childCategories.iterator();
             while (it.hasNext()) {
                Category cat = it.next();
                switch( filter )
                {
                    case LOCATION_AVAILABLE_IN: available = isAvailableInLocation( cat );
                                                break;
                    case LOCATIONS_HAVING_DATA: available = hasLocationData( cat );
                                                break;
                    //Unable to retrieve the filter criteria, hence default to returning locations in which the item is available
                    default:    available = isAvailableInLocation( cat );
                                                break;
                }
                if( available ) {
                    baseCategory = ((CategoryImpl)cat).getBaseCategory();
                      availableCategoryIDs.add( baseCategory.getId() );
                }
             }
             //Put the collected ids into the PIMCollection<Category> to return.
              locationsAvailableIn = new PIMCollectionImpl<Category>( (HierarchyImpl)((CategoryImpl)location).getHierarchy(), 
                    availableCategoryIDs.toNativeArray() );
             
             return locationsAvailableIn;
         } catch (AustinException ae) {
             throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                     ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
         }
         
   }
    

    /**
    * Returns a LocationAttributeInstance object corresponding to the attribute and location specified. Note that the structure of the instance path is different from the instance path used with
     * attribute instances. Attribute location paths must be fully resolved (contain no indexes) and begin with a Hierarchy object (type and primary key), for example: /Hierarchy:BASE/SampleAxleBase/
     * Category:AxleBase/@WEIGHT <br>
     * or <br>
     * /Hierarchy:BASE/SampleAxleBase/@WEIGHT <br>
     * 
     * Attribute location paths must also end with an attribute
     * primary key. To retrieve an attribute location value directly as an Object, the Item.getLocationAttributeValue method should be used.
     * 
     * @param location The location whose attribute instance is requested.
     * @param attributeInstancePath This is the fully qualified path of the attribute instance for which a LocationAttributeInstance is to be created.
     * @return LocationAttributeInstance object corresponding to the attribute and location specified, or null if there is none
     */
    public LocationAttributeInstance getLocationAttributeInstance(Category location, String attributeInstancePath) {
        super.checkBaseEntry();
        return getLocationAttributeInstance(location, attributeInstancePath, false);
    }


    /**
     * Returns a LocationAttributeInstance object corresponding to the attribute and location specified, see
     * {@link #getLocationAttributeInstance(Category, String)}.
     * 
     * @param location The location whose attribute instance is requested.
     * @param attributeInstancePath This is the fully qualified path of the attribute instance for which a LocationAttributeInstance is to be created.
     * @param createAsNeeded whether missing occurrences are created
     * @return LocationAttributeInstance object corresponding to the attribute and location specified, or null if there is none
     */
    protected LocationAttributeInstance getLocationAttributeInstance(Category location, String attributeInstancePath, boolean createAsNeeded) {
        APIUtils.checkParameterForNull(location, "location");
        APIUtils.checkParameterForNull(attributeInstancePath, "attributeInstancePath");
        EntryNode en = null;
        try {
            // The call is made only for its side effect of loading the base entry before the node
            // lookup.
            getBaseEntry(); //forces the base entry to be loaded
            en = getLocationEntryNode(location, attributeInstancePath, createAsNeeded);
            // A null node means no attribute exists at the path for this location; callers get
            // null, not an exception.
            if (en == null) {
                return null;
            }
        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e);
        }
        return new LocationAttributeInstanceImpl(getContext(), location, en, this);
    }


    /**
     * 
     * Return a PIMCollection of Category objects in a caller-specified Category in which this item has data. This method returns all the locations in the sub-tree as well.
     * 
     * @param location A category object
     * @return PIMCollection of Category objects in which this item has data
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     * @throws IllegalArgumentException
     */
    public PIMCollection<Category> getLocationsHavingData(Category location) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        return getLocations(location, SelectionCriteria.LOCATIONS_HAVING_DATA );
    }


    /**
     * Returns whether this item is available in the specified location.
     * 
     * @param location the location to test
     * @return whether this item is available in the specified location
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public boolean isAvailableInLocation(Category location) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        boolean itemAvailable = false;
        try {
            ICategory baseCategory = ((CategoryImpl) location).getBaseCategory();
            itemAvailable = getBaseItem().isAvailableInLocation(baseCategory.getId());
            return itemAvailable;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }


    /**
     * Return true if this item has data in the caller-specified location. Throws IllegalArgumentException if the location is not in
     * a location hierarchy of the item or the item is not available in it.
     * 
     * @param location a location
     * @return false if there is no data for the location
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    private boolean hasLocationData(Category location) throws PIMInternalException, PIMAuthorizationException {
        try {
            // A location that is not available, or not in a location hierarchy of the item, raises
            // IllegalArgumentException rather than returning false, so a LOCATIONS_HAVING_DATA
            // scan stops at the first such descendant.
            validateLocationArgument(location, true);
            return getBaseItem().hasDataForLocation(((CategoryImpl) location).getID());
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }


    /**
     * Validates the item; returns null if there are no validation errors.
     */
    public ExtendedValidationErrors validate() throws PIMInternalException {
        super.checkBaseEntry();
        ExtendedValidationErrors apiErrs = null;
        try {
            EntryValidationErrors evErrs = new EntryValidationErrors();
            getBaseItem().validate(evErrs);
            if (evErrs.hasErrors()) {
                apiErrs = new ExtendedValidationErrorsImpl(getContext(), evErrs, this);
            }
            return apiErrs;
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }


    /**
     * Sets the item as available for the specified location, without changing the location's children. Items set as available
     * for a location can have location specific data.
     * 
     * @param location the location
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public void makeAvailableInLocation(Category location) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        makeItemAvailable(location, false);
    }


    /**
     * Sets the item as available for the specified location and all the location's children. Items set as available for a location
     * can have location specific data.
     * 
     * @param location the parent location
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public void makeAvailableInLocationRecursively(Category location) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        makeItemAvailable(location, true);
    }

    /**
     * Sets the item as available for the specified location, and for all the location's children if recursive is set.
     * 
     * @param location the location
     * @param recursive whether the location's children are included
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    private void makeItemAvailable(Category location, boolean recursive) throws PIMInternalException, PIMAuthorizationException {
        try {
            IItem item = getBaseItem();
            HierarchyImpl hierarchyImpl = (HierarchyImpl) location.getHierarchy();
            CategoryImpl categoryImpl = (CategoryImpl) location;
            item.makeAvailableInLocation(hierarchyImpl.getBaseHierarchy().getId(), categoryImpl.getBaseCategory().getId(), recursive);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }



    /**
     * Sets the item as unavailable for the specified location, without changing the location's children. Items set as unavailable
     * for a location do not have location specific data.
     * 
     * @param location the location
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public void makeUnavailableInLocation(Category location) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        makeItemUnAvailable(location, false);
    }

    /**
     * Sets the item as unavailable for the specified location and all the location's children. Items set as unavailable for a location
     * do not have location specific data.
     * 
     * @param location the parent location
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public void makeUnavailableInLocationRecursively(Category location) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        makeItemUnAvailable(location, true);
    }
    
    /**
     * Sets the item as unavailable for the specified location, and for all the location's children if recursive is set.
     * 
     * @param location the location
     * @param recursive whether the location's children are included
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    private void makeItemUnAvailable(Category location, boolean recursive) throws PIMInternalException, PIMAuthorizationException {
        try {
            IItem item = getBaseItem();
            HierarchyImpl hierarchyImpl = (HierarchyImpl) location.getHierarchy();
            CategoryImpl categoryImpl = (CategoryImpl) location;
            item.makeUnavailableInLocation(hierarchyImpl.getBaseHierarchy().getId(), categoryImpl.getBaseCategory().getId(),
                    recursive);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
    }

    /**
     * Maps this item to the specified category and adds the matching CCM category.
     * For hierarchies that allow items only on leaves, the specified category must not have any children categories (subcategories).
     * 
     * @param category the category to which to map the item
     * @throws PIMInternalException
     * @throws PIMInvalidOperationException if the hierarchy allows items only on leaves and the category has children
     * @throws PIMAuthorizationException
     */
    public void mapToCategory(Category category) throws PIMInternalException, PIMInvalidOperationException, PIMAuthorizationException {
        super.checkBaseEntry();
        validateCategoryArgument(category);
        ICategory ourCat = ((CategoryImpl) category).getBaseCategory();
        // With items only on leaves, a category that has children is refused here, whereas the
        // move methods skip such categories without error.
        if (ourCat.getCategoryTree().itemsOnlyOnLeaves() && ourCat.hasChildren()) {
            String sCatDelimiter = "----";
            List fullPaths = ourCat.getFullPaths(sCatDelimiter, false);
            String myFullPath = "";
            // Only the last of the full paths is kept, so with several paths the message names
            // just one of them.
            for (int i = 0; i < fullPaths.size(); i++) {
                myFullPath = (String) fullPaths.get(i);
            }
            throw new PIMInvalidOperationException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_INVALID_CATEGORY_MAP, new Object[] { myFullPath }));
        } else {
            // The true flag is passed through to the base item alongside the category for its CCM
            // category mapping.
            getBaseItem().addToCategoryMapAndCCMCategories(ourCat, true);
        }
    }


    /**
	 * This replaces the existing category mappings of the item with maps to the supplied collection of categories.
     * Categories with children in hierarchies that allow items only on leaves are skipped.
     * <p>
     * @param categories - a new list of categories to map the item to.
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     * @throws IllegalArgumentException if a category is not in a hierarchy of the item's catalog.
     */
    public void moveToCategories(Collection<Category> categories) throws PIMInternalException, PIMAuthorizationException {
        // There is no checkBaseEntry call here; getBaseItem is used directly.
        IItem item = getBaseItem();
        ArrayList<ICategory> category_list = getCategoryListForMoveToCategories(categories);
        try {
            // The existing mappings are replaced by the filtered list; skipped non-leaf categories
            // are simply not mapped.
            item.moveToCategories(category_list);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        // The item is marked as needing a save; only a save without validation errors clears the
        // flag.
        updateRequired = true;
    }


    /**
     * This adds maps to the supplied collection of categories, with their CCM categories, without removing existing mappings.
     * Categories with children in hierarchies that allow items only on leaves are skipped.
     * <p>
     * @param categories - a new list of categories to map the item to.
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     * @throws IllegalArgumentException if a category is not in a hierarchy of the item's catalog.
     */
    public void moveToCategoriesWithMapping(Collection<Category> categories) throws PIMInternalException, PIMAuthorizationException {
        IItem item = getBaseItem();
        ArrayList<ICategory> category_list = getCategoryListForMoveToCategories(categories);
        try {
            item.addToCategoryMapAndCCMCategories(category_list);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        updateRequired = true;
    }

    private ArrayList<ICategory> getCategoryListForMoveToCategories(Collection<Category> categories) {
        IItem item = getBaseItem();
        APIUtils.checkParameterForNull(categories, "categories");
        ArrayList<ICategory> category_list = new ArrayList<ICategory>();
        ((com.ibm.ccd.content.common.Item) item).setMemberVariableEntryInDBToMatchCurrentEntry();
        // create a list of all hierarchies so we can validate them below
        Collection<Hierarchy> hierarchies = getCatalog().getSecondaryHierarchies();
        hierarchies.add(getCatalog().getPrimaryHierarchy());
        Iterator<Category> it = categories.iterator();
        while (it.hasNext()) {
            CategoryImpl category = (CategoryImpl) it.next();
            validateCategoryArgument(category);
            ICategory baseCategory = category.getBaseCategory();
            Hierarchy hierarchy = category.getHierarchy();
            // The check relies on Hierarchy equality; a category from any hierarchy not attached
            // to the catalog stops the whole call, and no category is mapped.
            if (!hierarchies.contains(hierarchy)) {
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_CATEGORY_NOT_IN_ASSOCIATED_HIERARCHY,
                        new Object[] { category.getDisplayName(), category.getHierarchy().getName() }));
            }
            // A non-leaf category in a leaves-only hierarchy is dropped silently, so an input of
            // only such categories gives an empty list.
            if (baseCategory.getCategoryTree().itemsOnlyOnLeaves() && category.hasChildren()) {
                //Skip non-leaf categories in hierarchies that allow items only on leaves
            } else
                category_list.add(baseCategory);
        }
        return category_list;
    }

    /**
     * Removes the item from the specified category. A subsequent call to getCategories would no longer contain the specified category.
     * 
     * @param category The category from which this item is to be removed.
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public void removeFromCategory(Category category) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        try {
            validateCategoryArgument(category);
            ICategory baseCategory = ((CategoryImpl) category).getBaseCategory();
            getBaseItem().removeFromCategoryMap(baseCategory);
        } catch (AustinException ae) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }

    }


    /**
     * Saves the item, or queues it when the catalog is in a batch; returns null if there are no validation errors.
     */
    public ExtendedValidationErrors save() throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        EntryValidationErrors evErrs = new EntryValidationErrors();
        ExtendedValidationErrors apiErrs = null;
        CatalogImpl ctgImpl = (CatalogImpl) getCatalog();
        // In a batch the save is queued and null is returned, so validation errors cannot appear
        // until the batch is written, and updateRequired stays set.
        if (AustinContext.getCurrentContext().getBatchProcessor().isInBatch(getBaseItem().getCatalogId())) {
            // In a batch, the update is queued with the catalog's batch instead of being written now.
            ctgImpl.addItemToBatch((Item) this, DatabaseActionEnum.UPDATE_ENUM);
        } else {
            try {
                getBaseItem().toDB(DatabaseActionEnum.UPDATE_ENUM, evErrs, SaveEventTypeEnum.DATA_ENTRY_ENUM);
                // updateRequired is cleared only on a save with no errors; a failed save leaves it
                // set.
                if (evErrs.hasErrors()) {
                    apiErrs = new ExtendedValidationErrorsImpl(getContext(), evErrs, this);
                } else {
                    updateRequired = false;
                }
            } catch (AustinException ae) {
                throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
            } finally {
            }
        }
        return apiErrs;
    }

    /**
     * Sets the category specific attribute processing flag of the base item.
     *
     * @param setEnabled true to process category specific attributes, false to ignore them
     * @throws PIMInternalException
     * @throws PIMAuthorizationException
     */
    public void setCategorySpecificAttributeProcessing(boolean setEnabled) throws PIMInternalException, PIMAuthorizationException {
        //Get the base item instance.

        IItem item = getBaseItem();

        // The flag value is inverted, so true means category specific attributes are
        // processed, as the method name suggests.
        item.setIgnoreCategorySpecificAttributes(!setEnabled);
    }


    /**
    *
    * Changes the primary key of the item.
    *
    * @param primaryKey  A valid string value
    * @throws IllegalArgumentException if passed a null value for primaryKey.
    * @throws PIMInternalException if the primary key could not be set
    * @throws PIMAuthorizationException
    */
    public void setPrimaryKey(String primaryKey) throws PIMInternalException, PIMAuthorizationException {
        super.checkBaseEntry();
        APIUtils.checkParameterForNull(primaryKey, "primaryKey");
        // The base entry signals failure by returning false rather than throwing, so the result is
        // turned into an exception here.
        boolean worked = super.getBaseEntry().setPrimaryKey(primaryKey);
        if (!worked)
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_SET_PRIMARY_KEY_FAILED));
    }

    /**
     * Throws IllegalArgumentException if the specified multi-occurrence node already has as many occurrences
     * as its spec node allows.
     *
     * @param multiEn the multi-occurrence entry node to check
     * @throws AustinException
     */
    public void checkNotAtMax(EntryNode multiEn) throws AustinException {
        super.checkBaseEntry();
        // Only multi-occurrence nodes are limited; for any other node this check does nothing.
        if (multiEn.isMultiDir()) {
            String path = multiEn.getExactPath();
            INode specNode = getBaseItem().getNode(path);
            // The maximum comes from the spec node at the same exact path as the entry node.
            int maxOccs = specNode.getMaxOccurrence();

            int currentOccs = getAttributeOccurrenceCount(multiEn);
            // Only equality is tested, so a count already above the maximum, or a spec maximum
            // that never equals a count, passes.
            if (currentOccs == maxOccs)
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                        ResourceList.JAVAAPI_ERROR_ATTRIBUTE_HAS_MAX_OCCURENCES, new Object[] { path, new Integer(currentOccs) }));
        }
    }


    /**
     * This method validates that the specified category is valid.
     * 
     * @param category A category to validate
     */
    private void validateCategoryArgument(Category category) {
        APIUtils.checkParameterForNull(category, "category");
        // reject categories whose object state is not valid
        APIUtils.checkParameterForIllegalObjectState((CategoryImpl) category, "category");
    }
    
    /**
     * Validation for a location passed in via category object. Performs the following
     * 1. Checks parameter for null
     * 2. Verifies that the location is a part of location hierarchy in the catalog
     * 3. Checks if the item is available in the passed location
     * @param location
     * @param availabilityCheck
     * @throws PIMAuthorizationException
     * @throws AustinException
     * @throws IllegalArgumentException
     */
    private void validateLocationArgument(Category location, boolean availabilityCheck) 
            throws PIMAuthorizationException,AustinException,IllegalArgumentException {
        
        IItem item = getBaseItem();
        if (null == location)
            throw new IllegalArgumentException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_LOCATION_CANNOT_BE_NULL));
        
        final int hierId = ((HierarchyImpl) location.getHierarchy()).getID();
        
        final int[] locHierIds = getBaseItem().getModelBasedSerializedTree().getLocationHierarchies();
        
        boolean foundHier = false;
        // A location is accepted only if its hierarchy id is among the item's location
        // hierarchies; an empty array rejects every location.
        for (int i=0; i<locHierIds.length; i++) {
            if (locHierIds[i] == hierId) {
                foundHier = true;
                break;
            } 
        }
        
         if (!foundHier) 
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_LOCATION_NOT_IN_LOCATION_HIERARCHY,
                    new Object[] { location.getPrimaryKey(), location.getHierarchy().getName() }));
        
                
        // The availability test runs only after the hierarchy check, so a location outside every
        // location hierarchy reports the hierarchy message, never the availability one.
        if ( availabilityCheck ) 
            if (!item.isAvailableInLocation(((CategoryImpl) location).getID()))
                throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_LOCATION_NOT_AVAILABLE,
                    new Object[] { location.getPrimaryKey(), location.getHierarchy().getName() }));
    }
    

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        if (null != parentCatalog)
            sb.append(parentCatalog.getName());
        sb.append(":");
        sb.append(getPrimaryKey());
        return sb.toString();
    }

    public CollaborationObject getCollaborationObject(CollaborationArea collaborationArea) throws PIMInternalException,
    PIMAuthorizationException {
       super.checkBaseEntry();
       APIUtils.checkParameterForNull(collaborationArea, "collaborationArea");
       CollaborationObject colObject = null;  // return this object
       String originalColAreaName = null;
       try {
           // collaborationArea is already checked for null above, so this guard always holds.
           if (null != collaborationArea)
               originalColAreaName = collaborationArea.getName();
           IEntry entry = super.getBaseEntry();  
           // A null array means the entry is not checked out anywhere, which is reported
           // separately from being checked out to a different area.
           String[] colAreaNames = AbstractEntry.getColAreasForCollabInfo(entry.getColAreaInfoGroups());
           if (null != colAreaNames) {
               for (String colAreaName : colAreaNames) {
                   // only a collaboration area the entry is checked out to matches
                   if (colAreaName.equals(originalColAreaName)) { 
                       // get the item with the same primary key from the collaboration area's catalog
                       Item colAreaItem = ((ItemCollaborationAreaImpl) collaborationArea).getCatalog().getItemByPrimaryKey(getPrimaryKey());
                       // Now we must get the base item out of that item
                       com.ibm.ccd.content.interfaces.IItem colAreaBaseItem = ((ItemImpl) colAreaItem).getBaseItem();                       
                       colObject = new CollaborationItemImpl(getContext(), collaborationArea, colAreaBaseItem);
                       break;
                   }
               }
               // The names are compared exactly, so an area whose name does not equal one of the
               // checked-out areas is rejected.
               if (null == colObject) // then the passed in area was not one of the real colAreas
                   throw new UnsupportedOperationException(
                           AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_COLLABORATION_AREA_FOR_SOURCE_OBJECT));

           } else
               throw new UnsupportedOperationException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_OBJECT_NOT_CHECKED_OUT));
           
       } catch (AustinException ae) {
           throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
       }
       return colObject;
   }

    public ExtendedAttributeChanges getAttributeChangesComparedTo(ExtendedAttributeOwner extendedAttributeOwner) {
        super.checkBaseEntry();
       // previous entry isn't present, throw exception
       APIUtils.checkParameterForNull(extendedAttributeOwner, "extendedAttributeOwner");

       // is previous entry the right type, throw exception
       if (this.getClass() != extendedAttributeOwner.getClass()) {
           Object[] args = { this.getClass().getName(), extendedAttributeOwner.getClass().getName()};
           throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceConstants1.JAVAAPI_ERROR_ATTRIBUTE_OWNER_MISMATCH, args));
       }
       // The other owner is passed as the earlier entry and this item as the later one, so changes
       // read from that owner to this item.
       EntryChangedData entryChanges = new EntryChangedData(
               ((GenericItemImpl)extendedAttributeOwner).getBaseEntry(), super.getBaseEntry());
       return new ItemAttributeChangesImpl(this, extendedAttributeOwner,  entryChanges );
   }

    @Override
    public ExtendedAttributeChanges getAttributeChangesSinceLastSave() {
        super.checkBaseEntry();
        // Without an original entry the item has not been edited since loading, and null is
        // returned instead of an empty change set.
        if (super.getBaseEntry().getOriginalEntry() == null) {
            // not edited
            return null;
        }
        EntryChangedData entryChanges = super.getBaseEntry().getEntryChangedDataSinceLastSave();
        return  new ItemAttributeChangesImpl(this, entryChanges);
    }

    private EntryPath getLocationEntryPath(ICategory location, String attributeInstancePath) {
        // The attribute path is resolved against the location's hierarchy and category ids; a path
        // that cannot be resolved gives a PIMInvalidPathException, not null.
        EntryPath ep = getBaseEntry().getEntryPathManager().getEntryPathFromLocationAttrPath(attributeInstancePath, location.getCategoryTreeId(), location.getId() );
        if ( ep ==null ) {
            throw new PIMInvalidPathException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_ATTRIBUTE_INSTANCE_PATH,new Object[]{attributeInstancePath}));
        }
        return ep;
    }

    public Object getLocationAttributeValue(Category location, String attributeInstancePath) {
        APIUtils.checkParameterForNull(location, "location");
        // An empty path is refused here, while getLocationAttributeInstance refuses only null.
        APIUtils.checkParameterForNullOrEmpty(attributeInstancePath, "attributeInstancePath");

        // if there is no node for the path at this location, the instance is null
        try {
            LocationAttributeInstance locAttrInst = getLocationAttributeInstance(location,attributeInstancePath);
            if (locAttrInst == null) {
                return null;
            }
            return locAttrInst.getValue(); 
        } catch (AustinException e) {
            throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR),e);
        } 
    }

    public LocationAttributeInstance getRootLocationAttributeInstance(Category location) {
        super.checkBaseEntry();
        APIUtils.checkParameterForNull(location, "location");
        try {      
            // "/" addresses the root node of the location data; the node may be null, and it is
            // wrapped without a null check.
            EntryNode en = getLocationEntryNode(location, "/", false);
            return new LocationAttributeInstanceImpl(getContext(), location, en, this);
        } catch (AustinException e) {
           throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), e); 
        }
    }

    public void setLocationAttributeValue(Category location, 
            String attributeInstancePath, Object value) 
    {
        super.checkBaseEntry();        
        // With createAsNeeded true, missing occurrences along the path are created, so a valid
        // path to an absent occurrence still yields an instance.
        LocationAttributeInstance locAttrInst = getLocationAttributeInstance(location,attributeInstancePath, true);
        if (locAttrInst == null) {
            investigateInvalidPath(attributeInstancePath, null);
        }
        locAttrInst.setValue(value);
    }

    public EntryNode getLocationEntryNode(Category location, String attributeInstancePath, boolean createOccurrencesIfNeeded) 
    {
        IEntry entry = super.getBaseEntry();  
        ICategory legacyLocation = ((CategoryImpl)location).getBaseCategory();
        EntryPath entryPathForLocationAttrPath = getLocationEntryPath(legacyLocation, attributeInstancePath);
        // The last flag decides whether missing occurrences are created; readers pass false, so
        // reading never adds occurrences.
        return entry.getEntryNodeManager().getEntryNode(entryPathForLocationAttrPath, true, true, createOccurrencesIfNeeded);
    }

    @Override
    public AttributeOwner getOriginalAttributeOwner() {
        IItem baseOriginalEntry = (IItem) getBaseEntry().getOriginalEntry();
        // The original entry may be null, for example when the item was not edited; it is wrapped
        // as is, in the current context rather than this item's context.
        return new GenericItemImpl((DefaultContextImpl)PIMContextFactory.getCurrentContext(), baseOriginalEntry);

    }

    /**
     * Selects which test getLocations applies to the start location and each descendant.
     */
    enum SelectionCriteria {
        LOCATION_AVAILABLE_IN,  // list of locations where the item is available
        LOCATIONS_HAVING_DATA   // list of locations where the item has location specific data
    };
    
}
