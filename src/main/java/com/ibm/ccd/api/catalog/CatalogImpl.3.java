package com.ibm.ccd.api.catalog;
import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.collection.PIMIDResolver;
import com.ibm.ccd.api.common.AbstractContainerImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.LocationDataConfiguration;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.common.Batchable;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.organization.Permission;
import com.ibm.pim.spec.SecondarySpec;

public class CatalogImpl extends AbstractContainerImpl implements Catalog, PIMIDResolver, Batchable  {

	/**
	 * Creates a location-data link between this catalog and the hierarchy using the secondary
	 * spec; the catalog must already be saved and hold no items.
	 */
	public LocationDataConfiguration addLocationDataConfiguration (
			Hierarchy hierarchy , SecondarySpec spec ) 
	throws PIMInternalException , PIMAuthorizationException {

		// Permission is checked before the arguments, so a caller without rights gets an
		// authorization error even when passing null.
		checkAccess(Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());
		APIUtils.checkParameterForNull(hierarchy, "hierarchy");		
		APIUtils.checkParameterForNull(spec, "spec");
		
		if (! persisted()) {
			throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE, new Object[] {getBaseCatalog().getName(), "addLocationDataConfiguration()"} ));
		}
		
		// The casts assume the implementation classes; any other Hierarchy or SecondarySpec type
		// fails here with a ClassCastException.
		APIUtils.checkForIllegalObjectState((HierarchyImpl) hierarchy, "hierarchy");
		APIUtils.checkForIllegalObjectState((SpecImpl) spec,"spec");
		
		// location data can only be configured on an empty catalog
		if (! getBaseCatalog().isEmpty())
		{
			throw new PIMInternalException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_CATALOG_NOT_EMPTY));
		}
		
		// The arguments -1 and an empty int array are passed to RelationContainer.create
		// unchanged.
		RelationContainer rc = RelationContainer.create(getBaseCatalog(), ((HierarchyImpl) hierarchy).getBaseHierarchy(), ((SpecImpl) spec).getBaseSpec(), -1, new int[0]);
		LocationDataConfigurationImpl toReturn = new LocationDataConfigurationImpl(getContext(), rc);
		
		return toReturn;
	}
	
	public void addSecondaryHierarchy(Hierarchy hierarchy)
			throws PIMInternalException, PIMAuthorizationException {
		
		// Unlike the other methods, the null check runs before the permission check here.
		APIUtils.checkParameterForNull(hierarchy, "hierarchy");		
		
		checkAccess(Permission.CATALOG_ATTRIBUTES, getBaseCatalog().getObjectGroupId());

		try {
			getBaseCatalog().addToCategoryTreeList(
					((HierarchyImpl) hierarchy).getBaseHierarchy());
			// Only marks the catalog as changed; the added hierarchy takes effect when the catalog
			// is saved.
			updateRequired = true;
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

	}
	
	/**
	 * Null or empty keys are rejected before the access check; backend failures are rethrown as
	 * PIMInternalException with the cause kept.
	 */
	public boolean containsItem(String itemPrimaryKey)
			throws PIMInternalException, PIMAuthorizationException {
		APIUtils.checkParameterForNullOrEmpty(itemPrimaryKey, "itemPrimaryKey");
		checkAccess(Permission.CATALOG_VIEW_ITEMS, getBaseCatalog().getObjectGroupId());
		boolean containsItem;
		try {
			containsItem = getBaseCatalog().containsByPrimaryKey(itemPrimaryKey);
		} catch (AustinException ae) {
			throw new PIMInternalException(AustinContext.getCurrentContext()
					.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}

		return containsItem;
	}
	
	/**
	 * Returns a new item from the saved catalog; this method itself never saves the item.
	 */
	public Item createItem() throws PIMInternalException, PIMAuthorizationException {
		
			checkAccess(Permission.CATALOG_ADD_ITEMS, getBaseCatalog().getObjectGroupId());
			
			if (! persisted()) {
				throw new IllegalStateException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_METHOD_CANNOT_BE_INVOKED_BEFORE_SAVE, new Object[] {getBaseCatalog().getName(), "createItem()"} ));
			}
			
			try {
				// AustinException from the backend is wrapped, so callers only see PIM exception
				// types.
				IItem baseItem = getBaseCatalog().newItem();
				return new ItemImpl(getContext(), baseItem);
			} catch (AustinException ae) {
				throw new PIMInternalException(AustinContext.getCurrentContext()
						.getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
			}

	}
}
