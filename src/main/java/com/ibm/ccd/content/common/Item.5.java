package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * An item whose category membership is held as DbEntryToEntryMap rows in m_entryToEntryMapList.
 * Category changes also add or remove the specs those categories contribute to the item's picture.
 */
public class Item extends AbstractEntry implements IItem {

    //
    //  PRIVATE MEMBERS
    // ----------------
    private ArrayList m_categorySpecs = null; // cache of Spec objects for inheritable spec ids
    private static Logger logger = Logger.getLogger(Item.class.getName());

    /**
     * When set, insertCategoryMap records each inserted category mapping in its statistics.
     */
    private ItemMergeSet m_ims = null;

 

    /**
      * Create multiple references to this item in other category trees or if
      * the category being added is a category in a mapped category tree,
      * add the mapped category that causes this category to be added even
      * though the user did not directly add the category to the item's picture.
     * @throws AustinException If an error occurs while creating the category mappings.
      */
	private void addToCategoryMapAndCCMCategories(ArrayList lICategories, ArrayList genCtgIcmsToPreserve, boolean bBuildPicture ) throws AustinException
	{
        String this_function = "Item::addToCategoryMapAndCCMCategories";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );

        ArrayList genCtgIcmsAddedForCCMs = new ArrayList();
        //added to efficiently control whose specs should be added when doBuildPicture is true.
        //It's a waste of time to pull specs from a category within a mapped category if the
        //mapped category to origin category map already exists.
        Set specIdsToAddToPicture = new HashSet();

        Set existingCategoryIds = new HashSet();

        // Collect the ids of the categories the item is already mapped to
        int size = m_entryToEntryMapList.size();
        for (int i = 0; i < size; i++) {
            existingCategoryIds.add(((DbEntryToEntryMap) m_entryToEntryMapList.get(i)).getDstEntryId() + "");
        }

        // Map item to all the categories that the caller passed in
        for (int i = 0; i < lICategories.size(); i++) {
            ICategory category = (ICategory) lICategories.get(i);

            DbEntryToEntryMap genCtgIcm = new DbEntryToEntryMap(getCompanyId(),
                                                                getId(),
                                                                getCatalogId(),
                                                                category.getId(),
                                                                category.getCategoryTreeId(),
                                                                m_dbEntry.getVersionId(),
                                                                m_dbEntry.getNextVersionId(),
                                                                MapTypeEnum.ICM_ENUM.db);
            // used later to find "extra" icm elements and delete 'em.
            genCtgIcmsToPreserve.add(genCtgIcm);

            // only add a mapping if there isn't already one for this item/category
            if (existingCategoryIds.add(category.getId()+"")) {
                m_entryToEntryMapList.add(genCtgIcm);
                // Only newly added categories contribute specs, because categories that were
                // already mapped have their specs in the picture.
                if( bBuildPicture ) specIdsToAddToPicture.addAll(category.getItemSpecIds(getCatalog()));
            }

            // now if category was part of a mapped category tree
            // add mapped categories that reference this category
            if (category.getCategoryTree().isMapped()) {
                // set of all the categories that map to the origin category
                Set existingMappedCategoryIds = new HashSet();

                addCCMCategories (category.getId(), // origin category id
                                  existingCategoryIds, // global list of all previously existing mapped categories
                                  genCtgIcmsToPreserve, // part of, or final list of icm elements that will be preserved
                                  existingMappedCategoryIds, // list of preexisting mapped categories that map to this particular origin category
                                  genCtgIcmsAddedForCCMs,
                                  bBuildPicture
                                  );
            }
        }

        if( bBuildPicture ){
            if(genCtgIcmsAddedForCCMs.size()>0){
                // Specs for all the mapped categories added above are fetched in one batch instead
                // of one category at a time.
                int[] specIdsFromCCMs = getCategorySpecIds(genCtgIcmsAddedForCCMs);
                for (int i = 0; i < specIdsFromCCMs.length; i++) {
                    specIdsToAddToPicture.add(new Integer(specIdsFromCCMs[i]));
                }
            }
            addSpecsToPicture(new MultiTypeList(specIdsToAddToPicture));
        }
        //regardless of specs being added to the picture, we need to keep my local model sync'd when adding to categories.
        syncModelForChangesInSpecsDefiningMyAttrs();

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
    }

    /**
     * Adds a category to the category map.
     * 
     * @param category The category to add.
     * @throws AustinException Thrown if an error occurs adding the category to the map. 
     */
    public void addToCategoryMap (ICategory category ) throws AustinException {
    	// Does nothing if the item already maps to this category. Otherwise only the new mapping's
    	// specs are added to the picture.
    	if (!containsCategory(category.getId())){
    		DbEntryToEntryMap eem = new DbEntryToEntryMap(getCompanyId(),
    				getId(),
    				getCatalogId(),
    				category.getId(),
    				category.getCategoryTreeId(),
    				m_dbEntry.getVersionId(),
    				m_dbEntry.getNextVersionId(),
    				MapTypeEnum.ICM_ENUM.db);
    		m_entryToEntryMapList.add(eem);
    		ArrayList gc = new ArrayList();
    		gc.add(eem);
    		addSpecsToPicture(getCategorySpecIds (gc));
    	}
    }




    /**
     * Puts the item into the specified category tree capable of holding all categories in the collection.
     * @param ctr The category tree in which all the specified categories exist.
     * @param lICategories The categories to which I want to colocate in the specified category tree.
     * @throws AustinException Thrown if an error occurs while trying to merge the data.
     */
    public void recategorizeToCategoriesWithinCtr(ICategoryTree ctr, ArrayList lICategories) throws AustinException {

        // track all the ids of categories within this tree
        ArrayList categoryIdsInCtrToRemove = new ArrayList();
        for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
            DbEntryToEntryMap genCtgIcm = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);

            // if the map element is in the correct category tree
            if (genCtgIcm.getDstContainerId() == ctr.getId()) {
                categoryIdsInCtrToRemove.add(genCtgIcm.getDstEntryId()+"");
            }
        }

        // if any of the categories we want to map belong to that same tree, do NOT remove the mapping.
        for (int i = 0; i < lICategories.size(); i++) {
            // Ids are matched as strings, as stored above. Categories requested again in this tree
            // keep their mapping.
            categoryIdsInCtrToRemove.remove(((ICategory)lICategories.get(i)).getId()+"");
        }

        // add the new category map
        addToCategoryMapAndCCMCategories (lICategories);

        // clone the list of mappings
        ArrayList genCtgIcms = (ArrayList) m_entryToEntryMapList.clone();

        // Iterate through the clone, remove any category mappings that belong in the specified target category tree.
        Iterator i = genCtgIcms.iterator();
        // Removal runs on the clone so that m_entryToEntryMapList still holds the old mappings
        // when removeAllExceptTheseCategories reads their spec ids. Removing in place would hide
        // those specs, and they would never leave the picture.
        while (i.hasNext()) {
            if (categoryIdsInCtrToRemove.contains(((DbEntryToEntryMap) i.next()).getDstEntryId()+"")) {
                i.remove();
            }
        }

        // Remove the rest of the category mappings
        // removeAllExceptTheseCategories will remove specs from the picture that are no longer attached
        removeAllExceptTheseCategories(genCtgIcms);
    }
    
    /**
     * Relocates this item to categories identified by the supplied parameter.
     * 
     * @param lICategories List of ICategory objects
     * @throws AustinException Thrown if there is a problem mapping related spec information for this item.
     */
    public void moveToCategories (ArrayList lICategories) throws AustinException {
		// After removeAllExceptTheseCategories, the map list is exactly this list. Prior mappings
		// that were neither requested nor added through a mapped tree are dropped, and their specs
		// leave the picture.
		ArrayList genCtgIcmsToPreserve = new ArrayList();
    	
    	// Add item to new categories.  After this is done, the list of mappings
        // will include the original item->category mappings AND new category
        // mappings added because of mapped category trees.
        addToCategoryMapAndCCMCategories(lICategories, genCtgIcmsToPreserve);
        
        // Iterate through the mappings and remove any that aren't in our
        // list of correct mappings.  This will remove specs, too.
        removeAllExceptTheseCategories (genCtgIcmsToPreserve);
    }

    /**
     * Removes a category from the category map.
     * 
     * @param category The category to remove from the category map.
     * @throws AustinException An error occurs while removing the category from the map.
     */
    public void removeFromCategoryMap (ICategory category) throws AustinException {

		ArrayList icategory_objects = new ArrayList();
		icategory_objects.add(category);

		// remove from the category map and remove the specs linked to the specified categories
		removeFromCategoryMap(icategory_objects);
    }

    /**
     * Removes a collection of categories from the category map.
     * 
     * @param icategory_objects A list of category objects.
     * @throws AustinException Thrown if an error occurs removing the categories from the map.
     */
    public void removeFromCategoryMap (ArrayList icategory_objects) throws AustinException {
		
		// First get the ids of the categories to be removed from the category map
		// =========================================
		ArrayList remove_category_ids = new ArrayList();
		for (int x = 0; x < icategory_objects.size(); x++) {
			
			ICategory category = (ICategory) icategory_objects.get(x);
			for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
				DbEntryToEntryMap eem = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);
				if( (null != eem) && (eem.getDstEntryId() == category.getId()) ){
					remove_category_ids.add(new Integer(eem.getDstEntryId()));
				}
			}
		}
		
		// Builds the keep list and delegates, so the specs of removed categories also leave the
		// picture.
		ArrayList new_genCtgIcms = new ArrayList();
		
		for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
			if (!remove_category_ids.contains(new Integer(((DbEntryToEntryMap) m_entryToEntryMapList.get(i)).getDstEntryId())))
				new_genCtgIcms.add(m_entryToEntryMapList.get(i));
    	}
		
		removeAllExceptTheseCategories(new_genCtgIcms);	
    }

    /**
     * A master function for removing category mappings and specs.
     * <p>
     * <b class="jd">IMPORTANT:</b> This method is called by other methods in the Item class.
     * The other methods use this method to take an existing collection of category mappings
     * and eliminate any of those mappings that are NOT in the new list (<code>genCtgIcms</code>).
     * This feature also automatically removes all of those categories from the item's spec picture.
     * <p> 
     * Here's how it works: This method compares the spec ids of the current mappings with the
     * spec ids of the new mappings and removes the specs that are no longer attached.
     * 
     * @param lGenCtgIcms The list of mappings you want to keep. 
     * @throws AustinException Thrown if an error occurs removing the mappings.
     */
    private void removeAllExceptTheseCategories (ArrayList lGenCtgIcms ) throws AustinException{
        setMergeDbIcmFlag(false);

		ArrayList rem_specs = new ArrayList();
		// The old spec ids are captured as strings so that removeAll below compares them by value
		// against the new ones.
		int[] spec_ids = getCategorySpecIds();
		for (int i = 0; i < spec_ids.length; i++) {
			rem_specs.add("" + spec_ids[i]);
		}
		
		// The caller's list becomes the item's map list by reference, not by copy. This assignment
		// must sit between the two getCategorySpecIds calls: the first call reads the old
		// mappings, the second reads the new ones.
		m_entryToEntryMapList = lGenCtgIcms;
		 
        ArrayList new_specs = new ArrayList();
		spec_ids = getCategorySpecIds();
		for (int i = 0; i < spec_ids.length; i++) {
			new_specs.add("" + spec_ids[i]);
		}
		// What remains are specs reachable only through the dropped mappings. Specs still reached
		// through a kept category stay in the picture.
		rem_specs.removeAll(new_specs);
		if( rem_specs.size() > 0 ) {
            for (int i = 0; i < rem_specs.size(); i++) {
                ISpec spec = AustinContext.getCurrentContext().getCatalogMgr().getSpecById(Checks.checkSpecId((String)rem_specs.get(i)));
                removeSecondarySpec(spec);
            }

            // UGLY...removeSecondarySpec(Spec spec) uses the secondary specs that I cache.
            // So I need to make sure I don't have spec entries for specs I want to remove.
			if( m_categorySpecs != null && rem_specs.size() > 0 && m_categorySpecs.size() > 0 ){
                Iterator i = m_categorySpecs.iterator();
                while(i.hasNext()) {
                    ISpec spc = (ISpec) i.next();
                    // Spec ids are compared in the same string form used for rem_specs.
                    if( rem_specs.contains(spc.getId()+"") ) i.remove();
                }
            }
		}

        //Regardless of whether or not any specs were removed when categories are changed on an Item,
        // we need to sync my model for changes in specs.
        syncModelForChangesInSpecsDefiningMyAttrs();
    }
    
    /**
     * Gets all the spec ids attached to the item through its category map.
     * @return An array of spec ids.
     * @throws AustinException Thrown if an error occurs retrieving the ids.
     */
    private int[] getCategorySpecIds () throws AustinException {
        return getCategorySpecIds(m_entryToEntryMapList);
    }
    private int[] getCategorySpecIds (Collection genCtgIcms) throws AustinException {
        String this_function = "Item::getCategorySpecIds(Collection)";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration( this_function );
        // A null or empty mapping collection gives an empty array and no database query.
        if (null == genCtgIcms || genCtgIcms.size() == 0) {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );

            return new int[0];
        } else {
            Iterator iterator = genCtgIcms.iterator();
            
            // The catalog's in-memory map is used when present. It is keyed by category id string
            // and holds lists of spec id strings. The LinkedHashSet drops duplicates and keeps
            // first-seen order: categories 5 and 7 mapping to ["10","11"] and ["11","12"] give
            // [10, 11, 12].
            if (getCatalog().getCategorySpecMap()!=null) {
    			HashMap hmCSM = getCatalog().getCategorySpecMap();
    			Set<String> set = new LinkedHashSet<String>();
    			while(iterator.hasNext()){
    				int catId =((DbEntryToEntryMap)iterator.next()).getDstEntryId();
    					ArrayList al = (ArrayList)hmCSM.get(catId+"");
    					if (al != null) {
    	        				set.addAll(al);
    					}
    				
    			}
    			int[] specIds = new int[set.size()];
    			int i = 0;
				for( String s: set ){
    				specIds[i++] = Integer.parseInt(s);    				
    			}
    			return specIds;
    		}
            
            
            
            if (iterator.hasNext()) {
                // Use the first element to set up the beginning of the query 
                StringBuffer catIdList = new StringBuffer();
                // Builds the comma list for the IN clause; for categories 5 and 7 it is "5, 7".
                catIdList.append (Integer.toString(((DbEntryToEntryMap) iterator.next()).getDstEntryId()));
                while (iterator.hasNext()) {
                    catIdList.append(", " + ((DbEntryToEntryMap) iterator.next()).getDstEntryId());
                }
                
                // Items in a collaboration area use the specs filtered to the source catalog
                int catalog_id ;
                // Items in a collaboration area use the specs filtered to its source catalog, not
                // to the collaboration area's own container.
                if (getContainer().isCollaborationArea()) {
                    ICollaborationArea ca = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByContainer(getContainer());
                    ICatalog srcCtg = (ICatalog) ca.getSrcContainer();
                    catalog_id = srcCtg.getId();
                }
	            else{
                    catalog_id = getCatalog().getId();
	            }
                StringBuffer sql = new StringBuffer();
                // Only rows whose version window contains this item's version are selected, that
                // is csm_version_id <= v <= csm_next_version_id. The filter catalog must be -3 or
                // the resolved catalog id, and "distinct" keeps each spec id once.
                sql.append (
                    "\n  select "+
                    "distinct "+
                    "csm_spec_id"+" \n"+
                    "    from "+
                    "tctg_csm_category_spec_map"+" \n"+
                    "   where "+
                    DelimitedStringTools.fixInStatementMaxExpression("csm_category_id"+" in",catIdList.toString(),false )+"\n"+
                    "     and "+
                    "csm_version_id"+" <= " +getVersionId() + "\n" +
                    "     and "+
                    "csm_next_version_id"+" >= " + getVersionId() + "\n" +
                    "     and "+
                    "csm_filter_catalog_id"+" in ( "+
                    "-3"+", "+
                    catalog_id+" ) "
                    );
                
                IQuery qry = ThreadResource.getResourceForCurrentThread ().getDBContext ().newQuery (sql.toString ());

                
                int[] specs = (int[]) qry.execute (Int1DProcessor.inst());

                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );

                return specs;
            } else {
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( this_function );
                return new int[0];
            }
        }
    }


    /**
     * Converts the data structure returned by a query for a list of <code>DbEntryToEntryMap</code>
     * objects into an actual list.
     * @param res The query result.
     * @return The list.
     */
    private ArrayList populateCategories(DbEntryToEntryMap[] res) {
		ArrayList cats = new ArrayList();
		
		if( res == null)
			return cats;
		
		for (int i = 0; i < res.length; i++) {
			// Rows with destination -3 are the pseudo entries insertCategoryMap writes for trees
			// with no real category, so they are not returned as categories.
			if( res[i].getDstEntryId()!= -3 )
				cats.add(res[i]);
		}
		
		return cats;
	}

    /**
     * Adds the item to a catalog's entry-to-entry map to specify which categories the item belongs to. 
     * @return The number of rows inserted.
     * @throws AustinException Thrown if an error occurs inserting the category mappings into the database table.
     */
    private int insertCategoryMap () throws AustinException {
        int inserted = 0;
        // To prevent error when adding the item to a category, get
        // a Set a category trees to which the item is not already and then subtract any
        // trees from that set as the associated categories are added to the item.

        Set treesInWhichItemIsNotMapped = new HashSet (getCatalog().getAttributeValues(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db));
        String sError = "";
        AustinContext currentContext = AustinContext.getCurrentContext();
        for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
            DbEntryToEntryMap eem = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);

            // Verify that the mapping belongs to this item's container
            if (eem.getSrcContainerId() != m_dbEntry.getContainerId()) {
                String message = MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_DELETING_ITEM_CATEGORY_MAPPING_WITH_DATA_INTEGRITY_FAILURE,
                                                              new Object[] {
                                                              Integer.valueOf(m_dbEntry.getContainerId()),
                                                              Integer.valueOf(eem.getSrcContainerId()),
                                                              Integer.valueOf(getId())});

                logger.error(message);
            } else {
                eem.setVersionId(m_dbEntry.getVersionId());
                eem.setNextVersionId(m_dbEntry.getNextVersionId());
                eem.setSrcEntryId(getId());
                
                // Get the category tree to check for validity;
                // it we don't have a valid category tree, we can't get the category,
                // therefore we MUST throw an exception (note: we cannot have a NULL
                // category tree, or we'll cause a null ptr exception) 
                int catId = eem.getDstEntryId();
                int ctrId = eem.getDstContainerId();
                ICategoryTree ctr = null;
                
                // Lookup failures are collected in sError instead of being thrown, so every
                // mapping is still attempted and all problems are reported together once the loop
                // ends.
                try {
                	ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
                } catch (AustinException ae) {
                	sError += 
                		", NESTED EXCEPTION: " + 
                		ae.getMessage(); 
                }
                if (ctr==null) {
	                sError =
	                	" " + 
	                	currentContext.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND) + 
	                	", category tree id=" + 
	                	ctrId + 
	                	", category id=" + 
	                	catId + 
	                	sError;
	                // When a tree is missing, it is taken out of the unmapped set so no pseudo
	                // entry is written for it. When only the category is missing, the tree stays
	                // in the set unless another mapping in it succeeds.
	                treesInWhichItemIsNotMapped.remove(ctrId+"");

                } else {
                	// we're good, let's verify the category still exists
                	// (this also allow us to get some information that we can
                	// use to present a better error to the user)
                	String ctrName = ctr.getName();
                	ICategory cat = null;
	                
	                try {
	                	cat = ctr.getCategory(catId, true, true);
	                } catch (AustinException ae) {
	                	sError += 
	                		", NESTED EXCEPTION: " + 
	                		ae.getMessage(); 
	                }
	                if (cat==null) {
		                sError =
		                	" " + 
		                	currentContext.getMessage(ResourceList.CONTENT_ERROR_NOT_FOUND) + 
		                	", category tree name='" + 
		                	ctrName + 
		                	"', category id=" + 
		                	catId +
		                	sError;
	                } else {
	                	// we're good, let's insert the icm!
	                    inserted += GenCtgIcmItemCategoryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
	                    treesInWhichItemIsNotMapped.remove(eem.getDstContainerId()+"");
	                    // The merge statistics are counted only when a merge set is attached and
	                    // getSaveResult() is 0.
	                    if (m_ims!=null && getSaveResult()==0) {
		            		m_ims.getStats().incrIcmsAddedCnt();
		            	}
	                }
                }
            }
        }
        
		// add unmapped pseudo entries to store the Category Tree IDs
        Iterator i = treesInWhichItemIsNotMapped.iterator();
        // One pseudo row with destination -3 is written for each catalog tree that received no
        // real mapping. These inserts are not added to the returned count.
        while (i.hasNext()) {
        	DbEntryToEntryMap eem = new DbEntryToEntryMap(getCompanyId(), getId(),
                                                   getCatalogId(),
                                                   -3,
                                                   Integer.parseInt((String) i.next()),
                                                   m_dbEntry.getVersionId(),
                                                   m_dbEntry.getNextVersionId(),
                                                   MapTypeEnum.ICM_ENUM.db);

            GenCtgIcmItemCategoryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
        }

        // The exception is thrown only after all inserts, including the pseudo rows, have been
        // issued. This method does not undo the rows already inserted.
        if (sError.length()>0) {
        	throw new AustinException (sError);
        }        
        return inserted;
    }

    /**
     * Locks are taken in this order: item, then catalog, then each category tree. The first
     * LockInfo that cannot be acquired is returned, and null means every lock was acquired. INSERT
     * skips the item lock and DELETE skips the tree locks.
     */
    @Override
    public LockInfo getRequiredLocks(DatabaseActionEnum action) {
    	
        LockInfo lockInfo = null;
        
        // Acquire the item lock unless we are inserting
        if (action != DatabaseActionEnum.INSERT_ENUM) {
        	
            lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
            if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) return lockInfo;

        } 

        // Verify that the catalog is locked
        lockInfo = new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, 0);
        if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) return lockInfo;
        
        //DELETE
			if (action != DatabaseActionEnum.DELETE_ENUM)
			{
		        // If this is an insert or update all the category trees that the item should be added to should be locked
		        // Find all the category trees that need to be locked
		        HashSet categoryTrees = new HashSet();
		        for (int i = 0; i < m_entryToEntryMapList.size(); i++) 
		        {
		            DbEntryToEntryMap eem = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);
		            // The set makes sure each tree is locked once, even when several mappings
		            // point into it.
		            categoryTrees.add(new Integer(eem.getDstContainerId()));
		        }
		
		        // verify that all the category trees are locked
		        Iterator it = categoryTrees.iterator();
		        while (it.hasNext()) 
		        {
		            Integer ctrId = (Integer) it.next();
		            lockInfo = new LockInfo(ctrId.intValue(), LockObjectEnum.CATEGORY_TREE_ENUM, 0);
		            if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo)) return lockInfo;

		        }
        }
        return null;
    }

	/**
	 * Checks the required locks against the lock cache. Returns the cached lock list of the first
	 * required object whose lock is acquired, an empty list if every required object has a record
	 * in the cache, and null otherwise.
	*/
	public ArrayList checkReqLockFromLckCache(DatabaseActionEnum action, HashMap[] lckCache1) {
		ArrayList arLst1 = null;
		
        // Check the item lock unless we are inserting
		boolean itmChecked = true;
        if (action != DatabaseActionEnum.INSERT_ENUM) {
        	if (lckCache1[2] != null) {
                Integer itmId1 = new Integer(getId());
                /* check for NEW record created */
        		if (itmId1.intValue() != -1) {
        			arLst1 = (ArrayList) lckCache1[2].get(itmId1);
        			if (arLst1 == null) {
        				itmChecked = false;
        			} else if (((LockInfo) arLst1.get(0)).getAcquired()) {
        				return arLst1;
        			}
        		}
        	}
        } 

        // Verify that the catalog is locked
        boolean ctgChecked = true;
        if (lckCache1[0] != null) {
            Integer ctgId1 = new Integer(getContainer().getId());
			arLst1 = (ArrayList) lckCache1[0].get(ctgId1);
			if (arLst1 == null) {
				ctgChecked = false;
			} else if (((LockInfo) arLst1.get(0)).getAcquired()) {
				return arLst1;
			}
        }
        
        //DELETE
        boolean ctrChecked = true;
        if (action != DatabaseActionEnum.DELETE_ENUM) {
        	if (lckCache1[1] != null) {
		        // If this is an insert or update all the category trees that the item should be added to should be locked
		        // Find all the category trees that need to be locked
        		for (int c = 0; c < m_entryToEntryMapList.size(); c++) {
		            DbEntryToEntryMap icm = (DbEntryToEntryMap) m_entryToEntryMapList.get(c);
	                Integer ctrId1 = (Integer) new Integer(icm.getDstContainerId());
	        		arLst1 = (ArrayList) lckCache1[1].get(ctrId1);
	        		if (arLst1 == null) {
	        			ctrChecked = false;
	        		} else if (((LockInfo) arLst1.get(0)).getAcquired()) {
	        			return arLst1;
	        		}
	            }
        	}
        }
        // An empty list means every required object has a cache record and none is acquired. A
        // null return sends the caller to the database.
        if (itmChecked && ctgChecked && ctrChecked) {
        	return new ArrayList();
        }
        return null;	// will drive to DB.
	}

    private LockInfo checkRequiredLocks(DatabaseActionEnum action) {
        LockInfo lockInfo = null;
        AustinContext m_ctx = AustinContext.getCurrentContext();
        // Check the item lock unless we are inserting
        if (action != DatabaseActionEnum.INSERT_ENUM) {
            // An id of -1 marks an unsaved item, which cannot hold a lock, so no item check is
            // made. The item result is never cached.
            if ( getId() != -1 ) { // If the item has not been persisted, product is not locked
            	lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
            }
        } 
        if (lockInfo != null) {
			// Check Locks in its Global Cache
			if(ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(lockInfo))
				return lockInfo;
        }
		
        // Verify that the catalog is locked
		String catalogKey = "isCatalogWriteLocked_" + getContainer().getId();
		
		// The result is cached per session under a key built from the id, e.g.
		// "isCatalogWriteLocked_42". Storing null records "checked, not locked", so
		// existsInShortTermCache prevents another lock query. Only a non-null cached value
		// short-circuits.
		if( !m_ctx.getSessionContext().existsInShortTermCache(catalogKey) ){
	        lockInfo = new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, 1);
			if( ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(lockInfo) ){
				m_ctx.getSessionContext().putInShortTermCache(catalogKey, lockInfo);
				return lockInfo;
			} else {
				//No lock found for this catalog. Store a NULL result to avoid querying the DB in a future iteration
				m_ctx.getSessionContext().putInShortTermCache(catalogKey, null);	
			}
		} else {
			Object obj = m_ctx.getSessionContext().getFromShortTermCache(catalogKey);
			if( obj != null )
				return (LockInfo) obj;	//return in-memory result stored in short term cache
		}
        
        //DELETE
        if (action != DatabaseActionEnum.DELETE_ENUM) {
	        // If this is an insert or update all the category trees that the item should be added to should be locked
	        // Find all the category trees that need to be locked
	        HashSet categoryTrees = new HashSet();
	        for (int i = 0; i < m_entryToEntryMapList.size(); i++) {
	            DbEntryToEntryMap icm = (DbEntryToEntryMap) m_entryToEntryMapList.get(i);
	            categoryTrees.add(new Integer(icm.getDstContainerId()));
	        }
	
	        // verify that all the category trees are locked
	        Iterator it = categoryTrees.iterator();
	        while (it.hasNext()) {
	            Integer ctrId = (Integer) it.next();
	    		String categoryTreeKey = "isCategoryTreeLocked_" + ctrId;
	    		
	    		// Uses the same caching as the catalog check, keyed "isCategoryTreeLocked_<id>",
	    		// with null meaning "checked, not locked".
	    		if( !m_ctx.getSessionContext().existsInShortTermCache(categoryTreeKey) ){
	                lockInfo = new LockInfo(ctrId.intValue(), LockObjectEnum.CATEGORY_TREE_ENUM, 1);
	        		if( ThreadResource.getResourceForCurrentThread().getLockMgr().isLocked(lockInfo) ){
	        			m_ctx.getSessionContext().putInShortTermCache(categoryTreeKey, lockInfo);
	        			return lockInfo;
	        		}
	        		else {
	    				m_ctx.getSessionContext().putInShortTermCache(categoryTreeKey, null);	
	    			}
	    		} else {
	    			Object obj = m_ctx.getSessionContext().getFromShortTermCache(categoryTreeKey);
	    			if( obj != null )
	    				return (LockInfo) obj;	//return in-memory result stored in short term cache
				}

	        }
        }
        return null;
    }
}
