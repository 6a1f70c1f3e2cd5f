/*
 * Reports how an item's location-specific attribute data changed, either between two attribute
 * owners or for one owner against its recorded change data. Each lookup method checks the owners
 * and rejects a null location. It then unwraps the API Category into its legacy category or
 * category tree and asks the base class's EntryChangedData for entry paths or category sets. Those
 * results are turned back into API objects by getLocationAttributeInstances or getCatetory. Any
 * legacy AustinException along the way is rethrown as a PIMInternalException carrying the
 * localized unexpected-internal-error message.
 */
package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.catalog.item.ItemImpl;
import com.ibm.ccd.api.hierarchy.category.CategoryImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.serialized.common.EntryChangedData;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.EntryPath;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.attribute.ExtendedAttributeChanges;
import com.ibm.pim.attribute.ExtendedAttributeOwner;
import com.ibm.pim.attribute.LocationAttributeInstance;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.hierarchy.category.Category;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Adds location-aware change queries to the base attribute comparison; the owners held by the base
 * class are cast to ItemImpl, so they must be items.
 */
public class ItemAttributeChangesImpl extends AttributeChangesImpl implements ExtendedAttributeChanges {
	
	/**
	 * Two-owner form: both owners and the change data are handed unchanged to the base class.
	 */
	public ItemAttributeChangesImpl(AttributeOwner abstractEntry, AttributeOwner anotherAbstractEntry, EntryChangedData entryChanges) {
		super(abstractEntry, anotherAbstractEntry, entryChanges);
	}

	/**
	 * Single-owner form: only one owner and its change data are passed to the base class.
	 */
	public ItemAttributeChangesImpl(AttributeOwner abstractEntry, EntryChangedData entryChanges) {
		super(abstractEntry, entryChanges);
	}

	@Override
	public List<LocationAttributeInstance> getModifiedLocationAttributesWithNewData(Category location) {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
		
		List<LocationAttributeInstance> result = null;
		try	{
			// The location must be a CategoryImpl; any other Category implementation fails this
			// cast with a ClassCastException, which the AustinException handler does not catch.
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategory legacyCategory = locationImpl.getBaseCategory();
			List<EntryPath> attrInstEntryPathList = this.getEntryChangedData().getModifiedAttributeEntryPathsNewEntry(legacyCategory);		
			result = getLocationAttributeInstances(true, location, attrInstEntryPathList, true);
		}
		catch (AustinException ae)
		{
			// Same wrapping as every method here: the legacy exception becomes the cause of a
			// PIMInternalException.
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );			
		}
		
		return result; 
	}

	@Override
	public List<LocationAttributeInstance> getModifiedLocationAttributesWithOldData(Category location) {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
				
		List<LocationAttributeInstance> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategory legacyCategory = locationImpl.getBaseCategory();
			List<EntryPath> attrInstEntryPathList = this.getEntryChangedData().getModifiedAttributeEntryPathsOldEntry(legacyCategory);		
			result = getLocationAttributeInstances(false, location, attrInstEntryPathList, false);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );			
		}				 
		
		return result; 	
	}

	@Override
	public List<LocationAttributeInstance> getDeletedLocationAttributes(Category location) {		
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");

		List<LocationAttributeInstance> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategory legacyCategory = locationImpl.getBaseCategory();			
			List<EntryPath> deleteAttrInstEntryPathList = this.getEntryChangedData().getDeletedAttributeEntryPathsOldEntry(legacyCategory);		
			result = getLocationAttributeInstances(false, location, deleteAttrInstEntryPathList, false);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );			
		}
		
		return result; 	
	}

	@Override
	public List<Category> getLocationsAddedAsAvailable(Category location) {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
		
		List<Category> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			// The API hierarchy is unwrapped to the legacy category tree that the change data is
			// keyed by.
			ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();
			CategorySet ctrSet =  m_entryChanges.getLocationsAddedAvailability(legacyCategoryTree);
			// Converts the legacy category set into API categories built through the given
			// location.
			result = getCatetory(locationImpl, ctrSet);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );						
		}
		
		return result;
	}

	@Override
	public List<Category> getLocationsChangedNotToHaveData(Category location) {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
		
		List<Category> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();
			CategorySet ctrSet =  m_entryChanges.getLocationsChangedToHaveNoData(legacyCategoryTree);
			result = getCatetory(locationImpl, ctrSet);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );									
		}		
		
		return result;
	}

	@Override
	public List<Category> getLocationsChangedToHaveData(Category location) {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
		
		List<Category> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();
			CategorySet ctrSet =  m_entryChanges.getLocationsChangedToHaveData(legacyCategoryTree);
			result = getCatetory(locationImpl, ctrSet);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );									
		}				
		
		return result;
	}

	@Override
	public List<Category> getLocationsHavingChangedData(Category location) {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
				
		List<Category> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();
			CategorySet ctrSet =  m_entryChanges.getLocationsHavingChangedData(legacyCategoryTree);
			result = getCatetory(locationImpl, ctrSet);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );												
		}
		
		return result;
	}

	@Override
	public List<Category> getLocationsRemovedAsAvailable(Category location) throws PIMInternalException {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
								
		List<Category> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategoryTree legacyCategoryTree = locationImpl.getParentHierarchy().getBaseHierarchy();
			CategorySet ctrSet =  m_entryChanges.getLocationsRemovedAvailability(legacyCategoryTree);
			result = getCatetory(locationImpl, ctrSet);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );																
		}
				
		return result;
	}

	@Override
	public List<LocationAttributeInstance> getNewlyAddedLocationAttributes(Category location) {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
		
		List<LocationAttributeInstance> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategory legacyCategory = locationImpl.getBaseCategory();
			
			List<EntryPath> addedAttrInstEntryPathList = this.getEntryChangedData().getAddedAttributeEntryPathsNewEntry(legacyCategory);			
			result = getLocationAttributeInstances(true, location, addedAttrInstEntryPathList, true);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );		
		}
		
		return result;
	}

	@Override
	public List<LocationAttributeInstance> getDeletedLocationAttributes(Category location, boolean onlyLeafLevelNodes) {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
		
		List<LocationAttributeInstance> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategory legacyCategory = locationImpl.getBaseCategory();			
			List<EntryPath> deleteAttrInstEntryPathList = this.getEntryChangedData().getDeletedAttributeEntryPathsOldEntry(legacyCategory, onlyLeafLevelNodes);	
			result = getLocationAttributeInstances(false, location, deleteAttrInstEntryPathList, false);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );			
		}
		
		return result;
	}

	@Override
	public List<LocationAttributeInstance> getNewlyAddedLocationAttributes(Category location, boolean onlyLeafLevelNodes) {
		checkOwners();
		APIUtils.checkParameterForNull(location, "location");
		
		List<LocationAttributeInstance> result = null;
		try
		{
			CategoryImpl locationImpl = (CategoryImpl)location;
			ICategory legacyCategory = locationImpl.getBaseCategory();			
			List<EntryPath> addedAttrInstEntryPathList = this.getEntryChangedData().getAddedAttributeEntryPathsNewEntry(legacyCategory, onlyLeafLevelNodes);			
			result = getLocationAttributeInstances(true, location, addedAttrInstEntryPathList, true);
		}
		catch (AustinException ae)
		{
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );					
		}
		
		return result;
	}

	@Override
	public ExtendedAttributeOwner getComparatorOwner() {
		return (ExtendedAttributeOwner) super.getComparatorOwner();
	}
	
	/**
	 * Cast used by getLocationAttributeInstances when the paths belong to the comparator side.
	 */
	protected ItemImpl getComparatorOwnerImpl()	{
		return (ItemImpl) super.getComparatorOwner();
	}
	
	/**
	 * Cast used by getLocationAttributeInstances when the paths belong to the comparatee side.
	 */
	protected ItemImpl getComparateeOwnerImpl() {
		return (ItemImpl) super.getComparateeOwner();
	}		
	
	/**
	 * isOnComparator picks which owner resolves the paths, and isToRetrieveNewValue picks which
	 * audit side supplies values. The result has exactly one entry per path, in path order.
	 * Outside a time-dimension comparison, each entry is whatever the owner's lookup returned.
	 */
	protected List<LocationAttributeInstance> getLocationAttributeInstances(boolean isOnComparator, Category location, List<EntryPath> entryPathList, boolean isToRetrieveNewValue)	{
		ItemImpl owner = null; 		
		if (isOnComparator)
			owner = getComparatorOwnerImpl();
		else
			owner = getComparateeOwnerImpl(); 
		
		List<LocationAttributeInstance> result = null;
		try
		{
			// An empty path list gives an empty result; the list is presized to the path count.
			int pathCount = entryPathList.size();
			result = new ArrayList<LocationAttributeInstance>(pathCount);			
			EntryChangedData entryChangeData = this.getEntryChangedData();
			
			for (int idx = 0; idx < pathCount; idx++)
			{
				EntryPath ePath = entryPathList.get(idx);	
				
				// The lookup can yield null when the attribute no longer exists on that owner;
				// that null is kept in the outside-time-dimension case.
				LocationAttributeInstanceImpl attrInst = (LocationAttributeInstanceImpl)owner.getLocationAttributeInstance(location, ePath.getAttrPath());				
				
				if (m_isComparisonInTimeDimension){	//if the comparison is in Time Dimension, create new insts even if the given attribute is deleted in 
														//comparator owner.
														
					Object auditValue = null;
					if (isToRetrieveNewValue)
						auditValue = entryChangeData.getValueForNewEntry(ePath);
					else
						auditValue = entryChangeData.getValueForOldEntry(ePath);
						
					// A null lookup result marks the rebuilt instance as deleted, and it also
					// stops the relationship branch below from dereferencing attrInst.
					boolean isAttrDeleted = (attrInst == null) ? true : false;
														
					//create new insts
					EntryNode en = owner.getLocationEntryNode(location, ePath.getAttrPath(), false);				
					// An UnsetObject audit value is checked first and becomes a null value. This
					// check must come before the relationship test, which dereferences attrInst
					// and is skipped if the attribute was deleted.
					if (auditValue instanceof UnsetObject) {						
						attrInst = new LocationAttributeInstanceImpl(null, ePath, isAttrDeleted, owner, en);
					}
					//if the attribute def type is relationship.
					else if (!isAttrDeleted && attrInst.getAttributeDefinition().getType() == AttributeDefinition.Type.RELATIONSHIP) {
						//look up the catalog of the related item and wrap that item
						AustinContext ctx = AustinContext.getCurrentContext();
						// For a relationship attribute, the audit value is treated as an item id
						// (Integer). The query's first row, third column, is read as the name of
						// the catalog that holds the related item.
						String [][] dbRes = QueryExec.getItmPrimKeyAndCtgName1(ThreadResource.getResourceForCurrentThread().getDBContext(),
							ctx.getCompanyId(), ctx.getCompanyId(), (Integer) auditValue, Const.MAX_VERSION, Const.MAX_VERSION);
						
						String sCataName = dbRes[0][2];
						ICatalog catalog = ctx.getCatalogMgr().getCatalogByName(sCataName);
						IItem itm = catalog.getItemById((Integer) auditValue);
						// The related legacy item is wrapped using the base context of the live
						// attribute instance, which exists because the deleted case skips this
						// branch.
						ItemImpl item = new ItemImpl(attrInst.getBaseContext(), itm);
						attrInst = new LocationAttributeInstanceImpl(item, ePath, isAttrDeleted, owner, en);
					}
					else {
						// Any other attribute type keeps the raw audit value, which may be null if
						// the change data holds none for this path.
						attrInst = new LocationAttributeInstanceImpl(auditValue, ePath, isAttrDeleted, owner, en);
					}
				}
				
				// Added even when null, so the positions of the result still line up with
				// entryPathList.
				result.add(attrInst);
			}
		}
		catch (AustinException ae)
		{
			// Failures in the lookup, the query or the catalog access surface here as a single
			// PIMInternalException.
			throw new PIMInternalException( AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae );
		}			
	
		return result;
	}
	
	/**
	 * Converts each legacy category in the set into an API Category through
	 * locationImpl.instantiate, following the set's iteration order. For example, a set of three
	 * categories yields a list of three, and an empty set yields an empty list.
	 */
	protected List<Category> getCatetory(CategoryImpl locationImpl, CategorySet ctrSet) {
		List<Category> result = new ArrayList<Category>(ctrSet.getSize());
		Iterator iterator = ctrSet.getIterator(); 
		while (iterator.hasNext()){
			ICategory legacyCategory = (ICategory)iterator.next();
			CategoryImpl category = locationImpl.instantiate(legacyCategory);
			result.add(category);
		}
		
		return result;
	}	
}
