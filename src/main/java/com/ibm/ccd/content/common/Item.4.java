package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.ISpec;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class Item extends AbstractEntry implements IItem
{
	private ArrayList m_categorySpecs = null;
	private static Logger logger = Logger.getLogger(Item.class.getName());

	private DatabaseActionEnum m_dbAction = null;

	private boolean m_processItemSavePartOneCompletedOK = false;
	private boolean m_pkLockRecordInsertedAndNotChangedToRealVersion = false;

	// this method is called when processItemSave2() catches an exception
	// from lower level code
	private void handleSave2Exception(Exception e, 
			EntryValidationErrors invalidAttrs,
			AustinContext currentContext, int lockId)
	{
		// With a primary key, errors whose message contains the category-tree-not-found or
		// not-found text are reported with that message. Any other error is logged and reported as
		// an unacquired pk lock. With a null or empty key, a fixed message naming the container is
		// used.
		if (null!=getPrimaryKeyWithoutThrowingException() && 
				!"".equals(getPrimaryKeyWithoutThrowingException()))
		{
			if ((e.getMessage().indexOf(currentContext.getMessage(
					ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND).
					toString()) < 0) &&
					(e.getMessage().indexOf(currentContext.getMessage(
							ResourceList.CONTENT_ERROR_NOT_FOUND).
							toString()) < 0))
			{
				logger.error(MessageUtils.getErrorMessage(
						ResourceList.COMMON_ERROR_SAVING_ITEM,
						new Object [] {getPrimaryKeyWithoutThrowingException()}),e);
				LockInfo pkLock = new LockInfo(this, 1);
				pkLock.setAcquired(false);
				invalidAttrs.addValidationError(new ValidationError(pkLock.
						toString()));
			}
			else
			{
				invalidAttrs.addValidationError(new ValidationError(
						e.getMessage()));
			}
		}
		else 
		{
			invalidAttrs.addValidationError(new ValidationError(
					"Empty primary key is already in use in ["+
					getContainer().getName()+"]"));
		}

		// The save result becomes -1 and the lock record is removed on every path through this
		// method.
		setSaveResult(-1);
		// remove lock
		removePkLock(lockId);

	}
	/**
	 * This is the second save step. It does nothing unless part one completed. It updates only for
	 * action nums 0, 2, 5 and 6, and only while the save result is neither 3 nor -1. Any other
	 * action sets the result to -1.
	 */
	private void processItemSave2(EntryValidationErrors invalidAttrs, 
			int current_version)
	{
		if (!m_processItemSavePartOneCompletedOK)
			return;

		String this_function = "Item::processItemSave2";

		// lockId keeps the id as it was before update runs. removePkLock deletes by this value,
		// not by whatever getId returns later.
		boolean isNewItem = getId()==-1;
		int lockId = getId();
		
		boolean sqlException=false;
		
		ThreadResource.getResourceForCurrentThread().getPerfLog().
		beginIteration(this_function);

		AustinContext currentContext = AustinContext.getCurrentContext();

		try
		{
			// The action is tested by its num values; every other action skips the update and
			// fails the save.
			if (m_dbAction.num==0 || m_dbAction.num==2 || 
					m_dbAction.num==6 || m_dbAction.num==5)
			{
				if (getSaveResult()!=3 && getSaveResult()!=-1)
				{
					boolean updated = false;
					try
					{
						update(current_version, getPrimaryKey());
						updated = true;
					}
					catch (AustinException e)
					{
						// a sql exception leaves the database inconsistent,
						// so the save fails and the exception is passed on
						Throwable t = e.getSourceThrowable();
						// Only a SQLException cause is rethrown. The sqlException flag makes the
						// outer catch rethrow it again after logging. Other AustinExceptions go to
						// handleSave2Exception and end as validation errors.
						if (t instanceof SQLException)
						{
							sqlException=true;
							setSaveResult(-1);
							// remove lock
							removePkLock(lockId);
							throw e; 
						}
						
						handleSave2Exception(e, invalidAttrs, currentContext, lockId);
					}
					finally
					{
						// This runs after both success and failure, so a lock record still flagged
						// here is removed once the update attempt ends. removePkLock clears the
						// flag, so paths that already removed it skip this.
						if (m_pkLockRecordInsertedAndNotChangedToRealVersion)
						{
							removePkLock(lockId);
						}
					}
					// a saved item keeps its id
					if (updated)
						isNewItem = false;
				}
				else
				{
					isNewItem = false;
				}
			}
			else
			{
				setSaveResult(-1);
			}
		}
		catch (AustinException e)
		{
			// Reached from the rethrow above or from other AustinExceptions in this block. The
			// save result is -1 either way, but only a SQL failure leaves this method as an
			// exception.
			logger.error(MessageUtils.getErrorMessage(
					ResourceList.COMMON_ERROR_GENERIC_EXCEPTION),e);
			setSaveResult(-1);
			if (sqlException)
			{
				throw e;
			}
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getPerfLog().
			endIteration(this_function);

			// A new item whose update did not finish gets its id set back to -1, so later code
			// still sees it as new. An item that was updated, or whose save result was already 3
			// or -1, keeps its id.
			if (isNewItem)
				setId(-1);
			
		}
	}

	/**
	 * Deletes the record stored under lockId with version values -2 and -2 for the current
	 * company, then clears the flag so the finally block in processItemSave2 does not delete
	 * again.
	 */
	private void removePkLock(int lockId)
	{
		GenCtgItmItemTable.delByIdVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(),lockId, 
				-2,-2);
		m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
	}
	
	/** Merges the attributes of the original entry into the
	 *  attributes of this entry.
	 */
	private void mergeAttributes()
	throws AustinException
	{
		// Requires an original entry. This entry's node set and the original's are passed in that
		// order to the two-argument overload.
		IEntry item = getOriginalEntry();
		TreeSet tsNew = getAllEntryNodeSet(true);
		
		// Now get the original entry's values
		TreeSet mergedTreeSet = item.getAllEntryNodeSet(true);
		mergeAttributes(tsNew,mergedTreeSet);
	}

	/** Merges the category mappings of the given item into the
	 *  category mappings of this item and adds the specs of the
	 *  mappings that this item did not have.
	 */
	private void mergeICMs(Item item, DatabaseActionEnum action)
	throws AustinException
	{
		// Only action nums 6, 5 and 4 merge; others leave the mappings alone. Mappings are keyed
		// by destination category id, and the given item's mapping wins for a shared category.
		// Example: this {10,20}, given {20,30} gives merged {10,20,30} and missing {30}, so only
		// the spec of category 30 is fetched.
		if (6 == action.num || 5 == action.num || 4 == action.num)
		{
			HashMap hmMergedICMs = new HashMap();
			HashMap hmMissingICMS = new HashMap();
			//Populates a map with all new Categories
			for (int i=0; i<m_entryToEntryMapList.size(); i++)
			{
				DbEntryToEntryMap genIcm = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
				hmMergedICMs.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
			}
			for(int i=0; i<item.m_entryToEntryMapList.size(); i++)
			{
				DbEntryToEntryMap genIcm = 
					(DbEntryToEntryMap)item.m_entryToEntryMapList.get(i);

				// remember the mappings this item did not have
				if (!hmMergedICMs.containsKey(
						Integer.toString(genIcm.getDstEntryId())))
					hmMissingICMS.put(
							Integer.toString(genIcm.getDstEntryId()),genIcm);

				hmMergedICMs.put(Integer.toString(genIcm.getDstEntryId()),genIcm);
			}

			// replace the mapping list with the merged mappings
			m_entryToEntryMapList = new ArrayList();
			// The new list follows HashMap iteration order, not the order of either input list.
			m_entryToEntryMapList.addAll(hmMergedICMs.values());
			
			// add the specs that correspond to the missing category mappings
			addSpecsToPicture(getCategorySpecIds(hmMissingICMS.values()));
		}
	}

	/** Adds the specs with the given ids that are not yet in
	 *  m_categorySpecs.
	 */
	private void addSpecsToPicture(int[] missingCategorySpecIds) 
	throws AustinException
	{
		String this_function = "Item::addSpecsToPicture(int[])";

		ThreadResource.getResourceForCurrentThread().getPerfLog().
		beginIteration(this_function);

		// While m_categorySpecs is null nothing is fetched or added.
		if (m_categorySpecs != null)
		{
			MultiTypeList lMissingCategorySpecIds = new MultiTypeList();
			for (int i=0;i<missingCategorySpecIds.length;i++)
			{
				lMissingCategorySpecIds.addInt(missingCategorySpecIds[i]);
			}
			addSpecsToPicture(lMissingCategorySpecIds);
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().
		endIteration(this_function);
	}

	/** Adds the specs with the given ids that are not yet in
	 *  m_categorySpecs.
	 */
	private void addSpecsToPicture(MultiTypeList lMissingCategorySpecIds) 
	throws AustinException
	{
		String this_function = "Item::addSpecsToPicture(MultiTypeList)";

		ThreadResource.getResourceForCurrentThread().getPerfLog().
		beginIteration(this_function);

		if (m_categorySpecs != null)
		{

			MultiTypeList lCategorySpecIds = new MultiTypeList();
			for (int i=0;i<m_categorySpecs.size();i++)
			{
				lCategorySpecIds.addInt(((ISpec)m_categorySpecs.get(i)).getId());
			}
			// remove specIds whose specs were already retrieved
			lMissingCategorySpecIds.removeAll(lCategorySpecIds);


			// get just the specs that are not present in m_categorySpecs
			ArrayList m_missing_specs = AustinContext.getCurrentContext().getCatalogMgr().
				bulkGetSpecs(lMissingCategorySpecIds.toArrayInt(), this.getVersionId());
			// now concatenate the two lists
			for (int i=0;i<m_missing_specs.size();i++)
			{
				ISpec spec = (ISpec)m_missing_specs.get(i);
				m_categorySpecs.add(spec);
			}	
		}
		ThreadResource.getResourceForCurrentThread().getPerfLog().
		endIteration(this_function);
	}

	

	/** Compares the attribute trees of this entry and the given one.
	 */
	
	private boolean isEqualAttributes(IEntry item)
	throws AustinException
	{
		// The attribute trees are compared by structure through isIsomorphic, not by object
		// identity.
		return this.getEntryNodeManager().getModelBasedSerializedTree().isIsomorphic(
				item.getEntryNodeManager().getModelBasedSerializedTree());
	}

	/** Compares the category mappings of this item and the given one.
	 *  For an item without an id only added mappings count.
	 */
	
	private boolean isEqualICMs(Item item)
	throws AustinException
	{
		HashMap hmNewCategories = new HashMap();
		HashMap hmOldCategories = new HashMap();
		for (int i=0; i<item.m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap genIcm = (DbEntryToEntryMap)item.m_entryToEntryMapList.get(i);
			hmOldCategories.put(
					Integer.toString(genIcm.getDstEntryId()),genIcm);
		}
		for (int i=0;i<m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap genIcm = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			hmNewCategories.put(
					Integer.toString(genIcm.getDstEntryId()),genIcm);
		}

		// see if some mapping is new or missing
		// compare hmOldCategories and hmNewCategories
		HashSet removed= new HashSet(); 
		HashSet added = new HashSet(); // category Id
		removed.addAll(hmOldCategories.keySet());
		removed.removeAll(hmNewCategories.keySet());
		added.addAll(hmNewCategories.keySet());
		added.removeAll(hmOldCategories.keySet());
		// For an item with id <= 0 only added mappings make it unequal; removals are ignored.
		// Example: old {1,2}, new {2}: removed {1}, added {} gives equal when id <= 0 and unequal
		// otherwise. New {2,3} adds 3 and is unequal in both cases.
		if (getId() <= 0)
		{
			return added.size()==0;
		}
		return (added.size()==0 && removed.size()==0);
	}
	
	
	@Override
	public boolean isLatest()
	{
		// True only when the catalog is latest and the next version id equals 999999999.
		return getCatalog().isLatest() && 
			(m_dbEntry.getNextVersionId() == 999999999);
	}
	
	public MultiTypeList getCategorySpecIdsList() 
	throws AustinException
	{
		ArrayList specs = getCategorySpecs();
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0; i < specs.size(); i++)
		{
			ISpec spec = (ISpec)specs.get(i);
			// Null specs are skipped, so this list can be shorter than getCategorySpecs.
			if (spec != null)
				ids.addInt(spec.getId());
		}
		return ids;
	}

	/**
	 * Checks if this item is mapped to any category.
	 * @return True if the item has a category mapping, else false. 
	 */
	
	public boolean hasCategories() 
	throws AustinException
	{
		return (m_entryToEntryMapList.size() > 0);
	}

	/**
	 * Checks if this item is mapped to a category of the given category tree.
	 * @param ctr_id The Id of the category tree to be looked for.
	 * @return True if such a category is mapped, else false. 
	 */
	
	public boolean hasCategoriesForCategoryTreeId(int ctr_id) 
	throws AustinException
	{
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			if (eem.getDstContainerId() == ctr_id)
				return true;
		}
		return false;
	}

	
	public ArrayList getCategoryPaths(String delim, boolean bWithRoot) 
	throws AustinException
	{
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			ids.addInt(eem.getDstEntryId());
		}
		// get the paths
		ArrayList catFullPaths = Category.getFullPaths(getVersionId(), ids, delim,bWithRoot);
		return catFullPaths;
	}

	/**
	 * Gets the category paths of the latest version of the item with
	 * the given primary key, read from the database.
	 * 
	 * @param primaryKey
	 * @param ctg_id
	 * @param ctr_id
	 * @param delim
	 * @param bWithRoot
	 * @return
	 * @throws AustinException
	 */
	public static ArrayList getCategoryPathsForPrimaryKey(
			String primaryKey, int ctg_id,
			int ctr_id, String delim, boolean bWithRoot) 
	throws AustinException
	{
		ArrayList catFullPaths = new ArrayList();
	
	int companyId = AustinContext.getCurrentContext().getCompanyId();
	// Reads the mappings from the database rather than from a loaded item. An absent item or
	// absent mappings gives an empty list.
	DbEntry genItm = GenCtgItmItemTable.getByPrimaryKeyVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				companyId,ctg_id,primaryKey,
				999999999,999999999);
	if (genItm==null)
	{
		return catFullPaths;
	}
		// get mapped categories
	DbEntryToEntryMap[] genIcms = GenCtgIcmItemCategoryMapTable.getByItemVersion(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				companyId,genItm.getId(),999999999,999999999);
		if (genIcms==null)
		{
			return catFullPaths;
		}
		// filter by category tree only when one is given
		boolean bCheckForCtrId = (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != ctr_id);
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0;i < genIcms.length; i++)
		{
			DbEntryToEntryMap icm = genIcms[i];
			if ((!bCheckForCtrId) ||
					icm.getDstContainerId() == ctr_id)
				ids.addInt(icm.getDstEntryId());
		}
	
		// get the paths
		catFullPaths = Category.getFullPaths(999999999, 
				ids, delim, bWithRoot);
		return catFullPaths;
	}

	public ArrayList getCategoryPathsForCategoryTreeId(
			int ctr_id, String delim, boolean bWithRoot) 
	throws AustinException
	{
		// collect ids
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			if (eem.getDstContainerId() == ctr_id)
				ids.addInt(eem.getDstEntryId());
		}

		// get the paths
		ArrayList catFullPaths = Category.getFullPaths(getVersionId(), ids, delim,bWithRoot);
		return catFullPaths;
	}
	
	/**
	 * Gets the list of category ids for a given Category Tree Id.
	 */
	
	public ArrayList getCategoryIdsForCategoryTreeId(int iCategoryTreeId) 
	throws AustinException
	{
		MultiTypeList ids = new MultiTypeList();
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			if (eem.getDstContainerId() == iCategoryTreeId)
				ids.addInt(eem.getDstEntryId());
		}
		return ids;
	}

	
	public MultiTypeList getCategoryIds()
	throws AustinException
	{
		MultiTypeList mtl = new MultiTypeList();
		for(int i = 0; i < m_entryToEntryMapList.size(); ++i)
		{
			mtl.addInt(((DbEntryToEntryMap)m_entryToEntryMapList.get(i)).getDstEntryId());
		}
		return mtl;
	}

	
	public List getParentCategoryIds() 
	throws AustinException
	{
		List ids = new ArrayList();
		for (int i = 0; i < m_entryToEntryMapList.size(); i++)
		{
			int categoryId = ((DbEntryToEntryMap)m_entryToEntryMapList.get(i)).getDstEntryId();
			// Ids are returned as strings, unlike getCategoryIds, which returns ints.
			ids.add(categoryId + ""); 
		}
		return ids;
	}

	/**
	 * Gets a list of categories to which this Item is mapped.
	 * @return An ArrayList of ICategory objects.
	 */
	
	public ArrayList getCategories() 
	throws AustinException 
	{
		ArrayList m_categories = new ArrayList(m_entryToEntryMapList.size());
		for (int i = 0; i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			// Get the category from the catalog
			ICategory cat = getCategoryGivenCtrIdCatId(eem.getDstContainerId(), eem.getDstEntryId());
			// Mappings whose tree is not in the catalog, or whose category the tree does not
			// return, are dropped, so the result can be shorter than the mapping list.
			if (cat != null)
				m_categories.add(cat);
		}
		return m_categories;
	}

	/**
	 * Gets a list of categories to which this Item is mapped with respect to specific category tree id.
	 * @return An ArrayList of ICategory objects.
	 */
	
	public ArrayList getCategoriesForCategoryTreeId(
			int ctr_id) 
	throws AustinException 
	{
		ArrayList m_categories = new ArrayList(m_entryToEntryMapList.size());
		for (int i = 0; i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			// get the category tree id from eem
			if (eem.getDstContainerId() == ctr_id)
			{
				ICategory cat = getCategoryGivenCtrIdCatId(
						eem.getDstContainerId(), eem.getDstEntryId());
				if (cat != null)
					m_categories.add(cat);
			}
		}
		return m_categories;
	}

	/**
	 * Gets a list of categories to which this Item is mapped with respect
	 *  to specific category tree id using the input category cache specified.
	 * The cache is used only if it holds the given category tree.
	 * @return An ArrayList of ICategory objects.
	 */
	
	public ArrayList getCategoriesForCategoryTreeId(
			int ctr_id, ICategoryCache catCache) 
	throws AustinException 
	{
		ArrayList m_categories = new ArrayList(m_entryToEntryMapList.size());
		for (int i = 0; i < m_entryToEntryMapList.size(); i++)
		{
			DbEntryToEntryMap eem = (DbEntryToEntryMap)m_entryToEntryMapList.get(i);
			// get the category tree id from eem
			if (eem.getDstContainerId() == ctr_id)
			{
				ICategory cat = null;
				// The cache is used only when it holds the requested tree; otherwise the category
				// is looked up through the catalog.
				if (null != catCache && 
						catCache.getCategoryTree().getId() == ctr_id)
					cat = catCache.getCategoryById(eem.getDstEntryId());
				else
				{
					cat = getCategoryGivenCtrIdCatId(
							eem.getDstContainerId(), eem.getDstEntryId());
				}
				if (cat != null)
					m_categories.add(cat);
			}
		}
		return m_categories;
	}

	/**
	 * Returns null when the catalog has no tree with ctrId.
	 */
	private ICategory getCategoryGivenCtrIdCatId(int ctrId, int categoryId)
	throws AustinException 
	{
		ArrayList catTreeList = getCatalog().getCategoryTreeList();
		for (int j = 0; j < catTreeList.size(); j++)
		{
			if (((ICategoryTree)catTreeList.get(j)).getId() == ctrId)
				return ((ICategoryTree)catTreeList.get(j)).getCategory(categoryId);
		}
		return null;
	}

	/**
	 * Checks if the category with categoryId is mapped to this item.
	 * @param categoryId The Id of the category to be looked for.
	 * @return True if the category is mapped, else false. 
	 */
	
	public boolean containsCategory(int categoryId)
	{
		for (int i = 0;i < m_entryToEntryMapList.size(); i++)
		{
			if (((DbEntryToEntryMap)m_entryToEntryMapList.get(i)).getDstEntryId() == categoryId)
				return true;
		}
		return false;
	}

	/**
	 * Adds the category to the category map.
	 * @param category The ICategory to add to the category map.
	 */
	
	public void addToCategoryMapAndCCMCategories(ICategory category)
	throws AustinException 
	{
		addToCategoryMapAndCCMCategories(category, true);
	}
	

	
	public void addToCategoryMapAndCCMCategories(ICategory category, boolean bBuildPicture)
	throws AustinException 
	{
		ArrayList lICategories = new ArrayList();
		lICategories.add(category);
		// The single-category overloads wrap the category in a list and start with an empty
		// preserve list. bBuildPicture is true unless given.
		addToCategoryMapAndCCMCategories(lICategories, new ArrayList(), bBuildPicture);
	}

	
	public void addToCategoryMapAndCCMCategories(ArrayList lICategories)
	throws AustinException 
	{
		addToCategoryMapAndCCMCategories(lICategories, true);	
	}
	

	
	public void addToCategoryMapAndCCMCategories(ArrayList lICategories, boolean bBuildPicture)
	throws AustinException 
	{
		addToCategoryMapAndCCMCategories(lICategories, new ArrayList(), bBuildPicture);
	}

	
	private void addToCategoryMapAndCCMCategories(ArrayList lICategories,ArrayList genCtgIcmsToPreserve)
	throws AustinException
	{
		addToCategoryMapAndCCMCategories(lICategories, genCtgIcmsToPreserve, true);
	}
	
	/*adds all the CCM categories for category id.
	 * It is a recursive call*/
	private void addCCMCategories(int categoryId, Set existingCategoryIds,
			ArrayList genCtgIcmsToPreserve, Set existingMappedCategoryIds, 
			ArrayList genCtgIcmsAddedForCCMs, boolean bBuildPicture)
	{
		// get the category mappings of the category
		DbEntryToEntryMap res[] = 
			GenCtgCcmCategoryCategoryMapTable.getBySrcCatId(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				getCompanyId(), categoryId, 
				getVersionId(),getVersionId());
		// For each category-to-category mapping of categoryId, a new item mapping is built for
		// this item with the current version and next version ids.
		for (int j=0; j<res.length; j++)
		{
			DbEntryToEntryMap genCtgIcm = 
				new DbEntryToEntryMap(
					getCompanyId(), getId(), getCatalogId(),
					res[j].getDstEntryId(), res[j].getDstContainerId(),
					m_dbEntry.getVersionId(), m_dbEntry.getNextVersionId(), 
					MapTypeEnum.ICM_ENUM.db);

			ICategoryTree l_ctr_dst = 
				getCatalog().getCategoryTree(res[j].getDstContainerId());
			// a mapping whose destination category tree is NOT present in the
			// Catalog is ignored
			if (null!=l_ctr_dst)
			{
				// Every mapping into a tree the catalog has is added here, even when the category
				// is already mapped. Only the first sighting of a category id adds it to
				// m_entryToEntryMapList.
				genCtgIcmsToPreserve.add(genCtgIcm);
				
				// To be added only if the category id is not already
				// there in the seen list
				if (existingCategoryIds.add(res[j].getDstEntryId()+""))
				{
					m_entryToEntryMapList.add(genCtgIcm);
					if (bBuildPicture)
						genCtgIcmsAddedForCCMs.add(genCtgIcm);
				}
				
				// Recursively add this category's mappings if mapped. 
				if (l_ctr_dst.isMapped())
				{
					if (existingMappedCategoryIds.add(categoryId+""))
					{
					}
					addCCMCategories(res[j].getDstEntryId(), existingCategoryIds, 
							genCtgIcmsToPreserve, existingMappedCategoryIds, 
							genCtgIcmsAddedForCCMs, bBuildPicture);
				}
			}
		}
	}
}
