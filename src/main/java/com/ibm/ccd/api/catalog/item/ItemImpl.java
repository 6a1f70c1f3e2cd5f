/*
 * Exposes a catalog item through the public Item API by wrapping a base IItem and guarding each
 * operation before handing it to the GenericItemImpl superclass or to the base item. Most public
 * methods first confirm the base entry exists, then reject null or illegal-state parameters, then
 * check a permission against the object group of the item's own catalog, and only then delegate.
 * Methods that return other items keep only those whose catalog the user may view. The location
 * methods share one validation helper and one descendant walk, and failures from the base layer
 * (AustinException) are rethrown as PIMInternalException with the generic
 * unexpected-internal-error message and the original as cause.
 */
package com.ibm.ccd.api.catalog.item;

import com.ibm.ccd.api.attribute.AttributeCollectionImpl;
import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.collection.PIMCollectionImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.organization.AuthorizationHelper;
import com.ibm.ccd.api.organization.OrganizationHierarchyImpl;
import com.ibm.ccd.api.organization.OrganizationImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.RelationshipDirectionEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.pim.attribute.AttributeCollection;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.ExtendedValidationErrors;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.common.exceptions.PIMInvalidOperationException;
import com.ibm.pim.context.PIMContextFactory;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;
import com.ibm.pim.organization.Organization;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.Spec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class ItemImpl extends GenericItemImpl implements Item {

	public static final String copyright = 
				"Licensed Material - Property of Example Vendor , 5724-I68. " +
				"Copyright Example Vendor 2000, 2007 - All Rights Reserved. " +
				"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
				"GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Chooses which test getLocations applies to each descendant location.
	 */
	enum SelectionCriteria {LOCATION_AVAILABLE_IN, LOCATIONS_HAVING_DATA};
	
	/**
	 * Parameter name passed to the location parameter checks so their errors name the argument.
	 */
	private final String PARAM_NAME_LOCATION = "location";
	
	/**
	 * The context and base item are held by the superclass; later calls reach the base item
	 * through getBaseItem and getBaseEntry.
	 */
	public ItemImpl(DefaultContextImpl ctx, IItem baseItem)	{
		super (ctx, baseItem);
	}
	
	public void addToCategory(Category category) 
		throws PIMInternalException, IllegalArgumentException, PIMAuthorizationException {

		super.checkBaseEntry();	
		APIUtils.checkParameterForNull(category, "category");
		// The cast assumes the category came from this API's own implementation; a category from
		// another implementation would fail with ClassCastException before the permission check
		// runs.
		APIUtils.checkParameterForIllegalObjectState((CategoryImpl) category, "category");		
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		super.addToCategory(category);
	}

	public void delete() {

		super.checkBaseEntry();
		// Deleting needs CATALOG_DELETE_ITEMS, not the CATALOG_MODIFY_ITEMS permission that the
		// editing methods check.
		checkAccess (Permission.CATALOG_DELETE_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		super.delete();
	}
	
	public void executeNonPersistedScript() {

		super.checkBaseEntry();
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		super.executeNonPersistedScript();		
	}		

	/**
	 * Builds the result from ids only: each item linked to this one is kept if the user has
	 * CATALOG_VIEW_ITEMS on that item's own catalog. For example, links to items in catalogs A
	 * (viewable) and B (not viewable) return only the A items.
	 */
	public PIMCollection<Item> getLinkedItems() throws PIMInternalException {

		super.checkBaseEntry();
		ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
		List linkedItems = super.getBaseItem().getItemsLinkedToThisItem();
		FastIntArrayList list = new FastIntArrayList();
		if (null != linkedItems) {
			for (Object itm: linkedItems) {
				// Each linked entry is treated as a DbEntry; its container id resolves the catalog
				// whose object group is checked.
				if (AuthorizationHelper.getInstance().hasAccess(Permission.CATALOG_VIEW_ITEMS, ctgMgr.getCatalogById (((DbEntry) itm).getContainerId()).getObjectGroupId()))
					list.add(((DbEntry) itm).getId());
			}
		}
		// The collection is created through getCatalog(), so CATALOG_LIST on this item's catalog
		// is also required to get any result.
		return new PIMCollectionImpl<Item>((CatalogImpl) getCatalog(), list.toNativeArray());
	}

	/**
	 * toOrFrom set to true asks for FROM relationships and false asks for TO relationships,
	 * limited to the filter catalog and the IIM map type; the returned ids are then filtered by
	 * view permission.
	 */
	public PIMCollection<Item> getRelatedItems(Catalog filter, boolean toOrFrom) throws PIMInternalException {

		super.checkBaseEntry();
		boolean from = true;
		FastIntArrayList list = new FastIntArrayList();
		IEntrySet relatedEntries = null;
		APIUtils.checkParameterForNull (filter, "filter");
		APIUtils.checkParameterForNull (toOrFrom, "toOrFrom");
		APIUtils.checkParameterForIllegalObjectState((CatalogImpl) filter, "filter");
		IContainer filterContainer = ((CatalogImpl) filter).getBaseCatalog();
		
		// from is always true, so this branch is taken exactly when the caller passes true.
		if (toOrFrom == from) {
			relatedEntries = super.getBaseEntry().getRelatedEntries(RelationshipDirectionEnum.FROM_ENUM, 
					filterContainer, MapTypeEnum.IIM_ENUM);
		} else {
			relatedEntries = super.getBaseEntry().getRelatedEntries(RelationshipDirectionEnum.TO_ENUM, 
					filterContainer, MapTypeEnum.IIM_ENUM);
		}

    	if (relatedEntries != null) {
			int entryIds[] = relatedEntries.getIdSource().getIds();
			ICatalogMgr mgr = AustinContext.getCurrentContext().getCatalogMgr();
			for (int i = 0; i < entryIds.length; i++) {
				// The catalog is looked up again for each related id; an id whose catalog id is
				// negative, or whose catalog the user may not view, is left out.
				int container_id = mgr.getCatalogIdByItemId(entryIds[i]);
				if(container_id > -1 && AuthorizationHelper.getInstance().hasAccess(Permission.CATALOG_VIEW_ITEMS, mgr.getCatalogById(container_id).getObjectGroupId()))
					list.add(entryIds[i]);
			}
		}
		// As in getLinkedItems, the collection is bound to this item's catalog through
		// getCatalog(), which enforces CATALOG_LIST.
		return new PIMCollectionImpl<Item>((CatalogImpl) getCatalog(), list.toNativeArray());
	}	

	public Catalog getCatalog() throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		// Reading the catalog needs only CATALOG_LIST on it.
		checkAccess (Permission.CATALOG_LIST, super.getBaseItem().getCatalog().getObjectGroupId());
		return super.getCatalog();
	}
	
	public Collection<CollaborationArea> getCollaborationAreas() throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		// The collaboration-area permission is checked against this item's catalog object group.
		checkAccess (Permission.COLLABORATION_AREA_LIST, super.getBaseItem().getCatalog().getObjectGroupId());		
		return super.getCollaborationAreas();
	}
	
	public Collection<Hierarchy> getLocationHierarchies() throws PIMInternalException, PIMAuthorizationException {

		// Goes through getCatalog(), so the base entry check and the CATALOG_LIST check both apply
		// here.
		return getCatalog().getLocationHierarchies();
	}
	
	public PIMCollection<Category> getLocationsHavingData(Category location) throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		doCommonChecksforLocationAvailable(location);		
		// Because of the shared checks, this read also requires CATALOG_MODIFY_ITEMS.
		return getLocations(location, ItemImpl.SelectionCriteria.LOCATIONS_HAVING_DATA);

	}
		
	/**
	 * Lists the descendants of location in the item's light category tree for that location's
	 * tree, then keeps those that pass the selected test. For example, with descendants 10, 11 and
	 * 12, availability in 10 and 12, and data only for 12, LOCATION_AVAILABLE_IN yields 10 and 12
	 * while LOCATIONS_HAVING_DATA yields only 12.
	 */
	private PIMCollection<Category> getLocations(Category location, ItemImpl.SelectionCriteria filter) 
				throws PIMInternalException, PIMAuthorizationException {

		PIMCollection<Category> locationsAvailableIn = null;
		boolean available = false;
		
		try {
			ICategory baseCategory = ((CategoryImpl) location).getBaseCategory();
			FastIntArrayList availableCategoryIDs = new FastIntArrayList();
			ICategoryTree ctr =  baseCategory.getCategoryTree();
			int childCategoryIds[] = super.getBaseItem().getLightCategoryTree(ctr.getId()).getDescendantIds(baseCategory.getId(), true);
			
			for (int i = 0 ; i < childCategoryIds.length ; ++i) {
				int locId = childCategoryIds[i];
				// Every branch assigns available, so no value carries over from the previous
				// location.
				switch (filter) {
					case LOCATION_AVAILABLE_IN:
						available = super.getBaseItem().isAvailableInLocation(locId);
						break;
					case LOCATIONS_HAVING_DATA:
						// Data is checked only where the item is available, so a location with
						// data but no availability is excluded.
						if (super.getBaseItem().isAvailableInLocation(locId))
							available = super.getBaseItem().hasDataForLocation(locId);
						else
							available = false;
						break;
					default:
						available = super.getBaseItem().isAvailableInLocation(locId);
						break;
				}
				
				if (available)
					availableCategoryIDs.add(locId);
			}
			
			// The result is bound to the hierarchy of the location passed in, not to the item's
			// catalog.
			locationsAvailableIn = new PIMCollectionImpl<Category> (
					(HierarchyImpl) ((CategoryImpl) location).getHierarchy(), 
					availableCategoryIDs.toNativeArray());
		}
		catch (AustinException ae) {
			throw new PIMInternalException (AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return locationsAvailableIn;
	}
	
	/**
	 * Wraps each organization the base item is mapped to, reusing one OrganizationHierarchyImpl
	 * per category tree id. For example, organizations in trees 5, 5 and 7 create two hierarchy
	 * wrappers, and the two organizations from tree 5 share one.
	 */
	public Collection<Organization> getOrganizationsMappedTo() throws PIMInternalException, PIMAuthorizationException {
	
		super.checkBaseEntry();
		ArrayList<ICategory> baseCatList = super.getBaseItem().getOrganizations();
		ArrayList<Organization> orgCollection = new ArrayList<Organization>();
		HashMap parentHierarchies = new HashMap();
		
		for (ICategory baseCat : baseCatList) {
			int parentCatTreeId = baseCat.getCategoryTreeId();
			// The lookup uses the autoboxed tree id and the put below uses an Integer of the same
			// value, so later organizations from the same tree find the cached hierarchy.
			OrganizationHierarchyImpl parentHierarchy = (OrganizationHierarchyImpl) parentHierarchies.get(parentCatTreeId);
		
			if (parentHierarchy == null) {
				parentHierarchy = new OrganizationHierarchyImpl(getContext(), baseCat.getCategoryTree());
				parentHierarchies.put(new Integer(parentCatTreeId), parentHierarchy);
			}
			
			OrganizationImpl org = new OrganizationImpl(getContext(),
															parentHierarchy, baseCat);
			orgCollection.add(org);
		}
		
		return orgCollection;
	}

	/**
	 * Tests only the given location, not its descendants; use getLocationsAvailableIn for the
	 * subtree. Like the other location methods it requires CATALOG_MODIFY_ITEMS.
	 */
	public boolean isAvailableInLocation(Category location) throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		doCommonChecksforLocationAvailable(location);
		IItem item = super.getBaseItem();
		boolean itemAvailable = false;

		try {
			ICategory baseCategory = ((CategoryImpl) location).getBaseCategory();
			itemAvailable = item.isAvailableInLocation(baseCategory.getId());	
		}
		catch (AustinException ae) {
			throw new PIMInternalException (AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return itemAvailable;
	}
	
	public PIMCollection<Category> getLocationsAvailableIn(Category location) throws PIMInternalException, PIMAuthorizationException {
		
		super.checkBaseEntry();
		doCommonChecksforLocationAvailable(location);
		return getLocations(location, ItemImpl.SelectionCriteria.LOCATION_AVAILABLE_IN);

	}	
	
	/**
	 * The four availability setters differ only in which superclass method they call after the
	 * same shared checks.
	 */
	public void makeAvailableInLocation(Category location) throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		doCommonChecksforLocationAvailable(location);	
		super.makeAvailableInLocation(location);
	}
	
	public void makeAvailableInLocationRecursively(Category location) throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		doCommonChecksforLocationAvailable(location);	
		super.makeAvailableInLocationRecursively(location);
	}
	
	public void makeUnavailableInLocation(Category location) throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		doCommonChecksforLocationAvailable(location);		
		super.makeUnavailableInLocation(location);
	}
	
	public void makeUnavailableInLocationRecursively(Category location) throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		doCommonChecksforLocationAvailable(location);		
		super.makeUnavailableInLocationRecursively(location);
	}	
	
	/**
	 * Shared by every location method: rejects a null or illegal-state location, then requires
	 * CATALOG_MODIFY_ITEMS on the item's catalog. The null check must come first because the cast
	 * and state check would otherwise fail less clearly.
	 */
	private void doCommonChecksforLocationAvailable(Category location) throws PIMAuthorizationException, AustinException, PIMInternalException {
		
		APIUtils.checkParameterForNull(location, PARAM_NAME_LOCATION);
		APIUtils.checkForIllegalObjectState((CategoryImpl) location, PARAM_NAME_LOCATION);
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
	}
	
	/**
	 * Maps the base entry's status text to SaveResult; any text other than ADDED, DELETED or
	 * MODIFIED gives UNKNOWN. No permission check is made.
	 */
	public SaveResult getSaveResult() throws PIMInternalException {
		
		IEntry entry = super.getBaseEntry();
		Item.SaveResult sResult = Item.SaveResult.UNKNOWN;
		String stringResult = entry.getStatus();
		if (stringResult.equals("ADDED"))
			sResult = Item.SaveResult.ADDED;
		if (stringResult.equals("DELETED"))
			sResult = Item.SaveResult.DELETED;
		if (stringResult.equals("MODIFIED"))
			sResult = Item.SaveResult.MODIFIED;
		return sResult;
	}
	
	/**
	 * Unlike addToCategory, no parameter checks are made here before delegating.
	 */
	public void mapToCategory(Category category) throws PIMInternalException, PIMInvalidOperationException, PIMAuthorizationException {

		super.checkBaseEntry();
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		super.mapToCategory(category);
	}
	
	/**
	 * After the checks, the organization's base category is added to the item's category map and
	 * CCM categories directly on the base item.
	 */
	public void mapToOrganization(Organization organization) throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		APIUtils.checkParameterForNull(organization, "organization");
		APIUtils.checkParameterForIllegalObjectState((OrganizationImpl) organization, "organization");
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		try { 
			super.getBaseItem().addToCategoryMapAndCCMCategories (((OrganizationImpl) organization).getBaseCategory());
		}
		catch (AustinException ae) {
			throw new PIMInternalException (AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);			
		}
	}
	
	/**
	 * Only the collection itself is checked for null; its elements are handed to the superclass as
	 * they are.
	 */
	public void moveToCategories(Collection<Category> categories) throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		APIUtils.checkParameterForNull(categories, "categories");
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		super.moveToCategories(categories);		
	}
	
	/**
	 * Same guards as moveToCategories; only the superclass call differs.
	 */
	public void moveToCategoriesWithMapping(Collection<Category> categories) throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		APIUtils.checkParameterForNull(categories, "categories");
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());		
		super.moveToCategoriesWithMapping(categories);		
	}

	public void removeFromCategory(Category category) throws PIMInternalException, PIMAuthorizationException {
	
		super.checkBaseEntry();
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		super.removeFromCategory(category);
	}
	
	/**
	 * Saving needs CATALOG_MODIFY_ITEMS; the validation errors come from the superclass save.
	 */
	public ExtendedValidationErrors save() throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		return super.save();
	}		
	
	public void setCategorySpecificAttributeProcessing(boolean setEnabled)
			throws PIMInternalException, PIMAuthorizationException {

		super.checkBaseEntry();		
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		super.setCategorySpecificAttributeProcessing(setEnabled);
	}		

	/**
	 * A null key is rejected before the permission check.
	 */
	public void setPrimaryKey(String primaryKey) throws PIMInternalException, PIMAuthorizationException {
		
		super.checkBaseEntry();
		APIUtils.checkParameterForNull(primaryKey, "primaryKey");
		checkAccess (Permission.CATALOG_MODIFY_ITEMS, super.getBaseItem().getCatalog().getObjectGroupId());
		super.setPrimaryKey(primaryKey);
	}

	/**
	 * Reads the current user's DATETIMEOUTPUTFORMAT setting, with DEFAULT_INSTANCE as its fallback
	 * value, and passes it on as the date format.
	 */
	public String getXMLRepresentation(Spec spec, boolean includePrimaryKeyValue, boolean addNameSpace, Collection<Locale> locales, Collection<com.ibm.pim.attribute.AttributeCollection> attrGroups) {
		super.checkBaseEntry();
		String dateFormat =AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE");

		return getXMLRepresentation(spec, includePrimaryKeyValue, addNameSpace, locales, attrGroups, dateFormat);
	}

	/**
	 * Validates every argument, converts each attribute collection to its base IAttrGroup in
	 * iteration order, then asks the base entry for its XML against the base spec. An empty
	 * attrGroups passes an empty group list.
	 */
	public String getXMLRepresentation(Spec spec, boolean includePrimaryKeyValue, boolean addNameSpace, Collection<Locale> locales, Collection<com.ibm.pim.attribute.AttributeCollection> attrGroups, String dateFormat) {
		// This overload does not call checkBaseEntry itself; when reached from the other overload,
		// that check has already run.
		IEntry baseEntry = super.getBaseEntry();
		APIUtils.checkParameterForNull(spec, "spec");
		APIUtils.checkParameterForIllegalObjectState((SpecImpl) spec, "spec");
		APIUtils.checkParameterForNullOrEmpty(dateFormat, "dateFormat");
		APIUtils.checkParameterForNull(attrGroups, "attrGroups");		
		APIUtils.checkParameterForNull(locales, "locales");

		String xmlRep = null;
		Collection<IAttrGroup> attribGroups = null;
		if ( null != attrGroups) {
			attribGroups = new Vector<IAttrGroup>();
			Iterator attrIter = attrGroups.iterator();
			
			while (attrIter.hasNext()) {
				AttributeCollection attrColl = (AttributeCollection)attrIter.next();
				// Every element must be an AttributeCollectionImpl in a valid state, or the cast
				// or this check fails before any XML is built.
				APIUtils.checkForIllegalObjectState( (AttributeCollectionImpl) attrColl, "attrColl");
				attribGroups.add( ((AttributeCollectionImpl)attrColl).getBaseAttrGroup());
			}
		}
		
		try {
			xmlRep = baseEntry.getEntryXMLRepresentation(((SpecImpl) spec).getBaseSpec(), includePrimaryKeyValue, addNameSpace, dateFormat, locales, attribGroups);
		} catch (AustinException ae) {
			throw new PIMInternalException (AustinContext.getCurrentContext().getMessage(
					ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		
		return xmlRep;
	}

	/**
	 * Pure pass-through to the superclass, with no extra base entry or permission check.
	 */
	public void setAttributeValue(String attrPath, Object attrValue) {
		super.setAttributeValue(attrPath, attrValue);
	}

	/**
	 * Wraps the entry returned by getOriginalEntry in a new ItemImpl bound to the current context;
	 * the cast assumes that entry is an IItem, and no base entry or permission check is made.
	 */
	public AttributeOwner getOriginalAttributeOwner() {
		IEntry baseOriginalEntry = getBaseEntry().getOriginalEntry();
		return  new ItemImpl((DefaultContextImpl) PIMContextFactory.getCurrentContext(), 
            			(IItem) baseOriginalEntry);
	}
}
