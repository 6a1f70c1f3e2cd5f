package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

public class Category extends AbstractEntry implements ICategory {

    CategoryTree m_ctrObject;

    private ArrayList m_db_children;
    private HashSet m_removedParents;
    private HashSet m_addedParents;
    private boolean m_needsPathLock;
    private boolean m_deleted;
    ArrayList m_db_parents;
    private Collection m_pendingParentCategories;
    
    private void markForDelete()
    {
        // Add ourselves to the "needs commit" list
        m_ctrObject.addToCategoriesToCommit(this);
        m_needsPathLock = true;
        m_deleted = true;
    }

    public void setIdForClone() throws AustinException {
        MultiTypeList aRemoveIndexes = new MultiTypeList();

        // Collects the entries that link this category as a child under its current id, before the
        // id is replaced by a new sequence value.
        for (int i = 0; i < m_db_parents.size(); i++) {
            int cur_id = ((GenCtgChiCategoryHierarchy)m_db_parents.get(i))
                    .getChildId();
            if (cur_id == getId()) {
                aRemoveIndexes.add(new Integer(getId()));
            }
        }

        // Taken off the commit list before the id changes, then re-added by markForInsert under
        // the new id.
        m_ctrObject.removeFromCategoriesToCommit(this);
        int seq = GenCtgCatCategoryTable.getSequence(ThreadResource
                .getResourceForCurrentThread().getDBContext());
        m_dbEntry.setId(seq);
        markForInsert();

        // manually add parent objects
        for (int i = 0; i < m_db_parents.size(); i++) {
            GenCtgChiCategoryHierarchy parent = (GenCtgChiCategoryHierarchy)m_db_parents
                    .get(i);

            // After remove(i) the next entry shifts into slot i and the loop moves past it, so
            // that entry is not visited.
            if (aRemoveIndexes.containsInt(parent.getChildId())) {
                m_db_parents.remove(i);
            }

            // A parent already waiting for commit is taken from the pending set so the child link
            // goes onto that same object.
            if (isCategoryMarked(parent.getParentId())) {
                Category cat = (Category)m_ctrObject
                        .getFromCategoriesToCommit(parent.getParentId());
                cat.addChild(this);
            } else {
                ICategory cat = m_ctrObject.getCategory(parent.getParentId());
                cat.addChild(this);
            }
        }
    }
    
    private void addLevel(int level) {
        addToSysAttributeValues(CategoryAttributeEnum.LEVEL_ENUM.db, level + "");
    }

    private void calculateAndSetPaths(boolean alsoCalculateLevels) throws AustinException {

        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration("Category::calculateAndSetPaths()");

        // Without a root category no paths can be built, so the stored path and level attributes
        // are left as they are.
        if (m_ctrObject.getRootCategory() == null) {
            return;
        }

        // Old paths and levels are cleared first because the values below are added, not replaced,
        // and stale entries would otherwise stay.
        deleteSysAttribute(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
        if (alsoCalculateLevels)
        {
            deleteSysAttribute(CategoryAttributeEnum.LEVEL_ENUM.db);
        }

        ArrayList myFullNamePaths = new ArrayList();
        
        ArrayList myParentsFullNamePaths = getParentPaths(); // full path of all the parents from child to parent to parent etc
		if (myParentsFullNamePaths.size() == 0) {
			Collection pendingParentCategories = getPendingParentCategories();
			if (pendingParentCategories != null) {
				for (Iterator pendingParentCatsIterator = pendingParentCategories
						.iterator(); pendingParentCatsIterator.hasNext();) {
					ICategory pendingParentCategory = (ICategory) pendingParentCatsIterator.next();
					ArrayList parentPaths = pendingParentCategory.getParentPaths();
					for (Iterator iterator = parentPaths.iterator(); iterator.hasNext();) {
						String parentParentPath = (String) iterator.next();
						String parentPath = parentParentPath + "\uf8ff" + pendingParentCategory.getPathAttributeValue();
						myParentsFullNamePaths.add(parentPath);
					}
				}
			}
		}
        
        for (int j = 0; j < myParentsFullNamePaths.size(); j++) {
            String path = (String)myParentsFullNamePaths.get(j) + "\uf8ff" + getPathAttributeValue();
            myFullNamePaths.add(path);
            
            if (alsoCalculateLevels)
            {
                addLevel(StringUtils.countOccurences(path, "\uf8ff"));
            }
        }

        // No parent paths, from stored links or pending parents, means the category sits directly
        // under the root: its path is just its own value and its level is 0.
        if (myFullNamePaths.size() == 0) {
            myFullNamePaths.add(getPathAttributeValue()); // show under root
            
            // This level is added even when alsoCalculateLevels is false, so a caller passing
            // false still gets a level value for a top-level category.
            addLevel(0);      
        }
        
        setSysAttributeValues(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, myFullNamePaths);
        
        //Promote the information to children
        Iterator i = getChildren().values().iterator();
        while( i.hasNext() )
        {
            Category cat = getRealCategory((ICategory)i.next());
            cat.calculateAndSetPaths(alsoCalculateLevels);
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::calculateAndSetPaths()");
    }

    /**
	 * Categories awaiting attachment as parents of this category.
	 */
    private Collection getPendingParentCategories() {
    	return m_pendingParentCategories;
    }
    
    public String checkCanDelete() {
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (isRoot()) {
            return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_ROOT_NODE);
        }

        // Can't delete a category that has children
        if (m_db_children.size() > 0) {
            return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_HAVING_CHILD_NODE,
            		new String[]{getDisplayValueForLocale()});            
        }
        
        // If it has children users [Org only], can't delete it
        if (isOrgCategory() && hasChildUsers()){
            return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_ORG_HAVING_CHILD_USERS,
            		new String[]{getDisplayValueForLocale()});            
        }
        
        // If it has items, don't delete it
        DbEntryToEntryMap[] itemsForThisCategory = GenCtgIcmItemCategoryMapTable.getByCategoryVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(),
                999999999, 999999999);
        if (itemsForThisCategory.length > 0) {
        	
        	// Get a list of container (catalog) names used in the category
            String errorMsg = "";
            HashSet ctgIds = new HashSet();
            // Each catalog name is listed only once, however many of its items are mapped to this
            // category. Entries whose catalog lookup returns null are skipped.
            for( int i=0; i<itemsForThisCategory.length; i++ ) {
            	DbContainer ctg = GenCtgCtgCatalogTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), itemsForThisCategory[i].getSrcContainerId());
            	Integer ctgId = ctg != null ? new Integer(ctg.getId()) : null;
            	if( ctg != null && !ctgIds.contains(ctgId) ) {
        			errorMsg += "[" + ctg.getName() + "] ";
        			ctgIds.add(ctgId);	
            	}
            }
            
            return currentContext.getMessage(ResourceList.CONTENT_ERROR_CATEGORY_HAS_ITEMS_IN_IT,
            			new Object[]{itemsForThisCategory.length + "",errorMsg});
        }
        
        // not allow deleting the category which or children are added to a collaboration area
		String caInfo = getColAreaInfoString();
		// Null and empty both mean no collaboration area refers to this category.
		if (caInfo != null && !"".equals(caInfo)) { // current category is referenced by some collaboration areas
			return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_CHECKED,
					new String[]{getDisplayValueForLocale()});
		}
		
		int numberOfCatChildrenInACollabArea = QueryExec.isCategoryAParentInACollabArea(
				ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), 
				999999999, getCategoryTreeId(), 999999999);
		
		if (numberOfCatChildrenInACollabArea > 0) {
			return currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_DELETE_HIERARCHY_SOME_CHECKED,
            		new String[]{getDisplayValueForLocale(), String.valueOf(numberOfCatChildrenInACollabArea)});
		}
                
        
        return null;
    }
    
    /**
     * Delete the category
     * 
     * @throws AustinException
     *             - category has children or items
     */
    public void delete() throws AustinException {

        String errMsg = checkCanDelete();
        if (errMsg != null) {
            throw new AustinException(errMsg);
        }
        
        // Copied to an array first because removeChild changes the parent and child maps while
        // this loop runs.
        Object[] parents = getParents().values().toArray();
        for (int i = 0; i < parents.length; i++) {
            Category parent = getRealCategory((ICategory)parents[i]);
            parent.removeChild(this, true);
        }

        
        // Delete all special specs
        GenCtgCsmCategorySpecMapTable.delByCategory(ThreadResource.getResourceForCurrentThread().getDBContext(), getId(), getCompanyId());

        // The category is queued for commit last, after every parent has dropped it and its spec
        // mappings are deleted.
        markForDelete();
    }

    private void addParent(ICategory parent) {
        if (m_addedParents == null) {
            m_addedParents = new HashSet();
        }
        // Adding back a parent that was removed in the same session just cancels the removal, so
        // the parent-change flag is not raised.
        if (m_removedParents != null && m_removedParents.contains(parent)) {
            m_removedParents.remove(parent);
        } else {
            m_addedParents.add(parent);
            markParentsChanged();
        }
        // Attributes and paths are marked for update in both cases, because this category's
        // position has changed either way.
        markForAttribUpdate();
        markForPathUpdate(false);
    }

    public void addChild(ICategory childCat) throws AustinException {
        addChild(childCat, true);
    }

    /**
     * Add a child to this category
     * 
     * @param bPushSpecs
     *            - true = also add parent specs to the child
     * 
     * @param childCat
     */
    public void addChild(ICategory childCat, boolean bPushSpecs) throws AustinException {
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Category::addChild()");
        Category child = getRealCategory(childCat);

        // a category can't be added under itself or one of its descendants
        if (child.hasDescendant(getId()) || child.getId() == this.getId()) {
            throw new AustinException(AustinContext.getCurrentContext()
                    .getErrorMessage(ResourceList.CONTENT_ERROR_ADD_CATEGORY_INTO_ITSELF));
        }

        checkChildInSameCategoryTree(child);

        // check to make sure we aren't being re-added
        if (getChildrenIds().contains(new Integer(child.getId())) || getParentIds().contains(new Integer(getId()))) {
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::addChild()");
            return;
        }

        child.addParent(this);
        // The same hierarchy row is recorded on both sides, this category's children and the
        // child's parents, so both views stay consistent until commit.
        m_db_children.add(new GenCtgChiCategoryHierarchy(getCompanyId(), getCategoryTreeId(), getId(), child.getId(),
                getVersionId(), getVersionId()));
        child.m_db_parents.add(new GenCtgChiCategoryHierarchy(getCompanyId(), getCategoryTreeId(), getId(), child
                .getId(), getVersionId(), getVersionId()));

        if (bPushSpecs) {
            ArrayList specsList = getItemSpecs();
            for (int x = 0; x < specsList.size(); x++) {
                ISpec spec = (ISpec)specsList.get(x);
                // Each inherited spec carries this category's "spec_ctg_<specId>" system attribute
                // values to the child.
                child.addItemSpec(spec, getSysAttributeValues("spec_ctg_" + spec.getId()));
            }
        }

        // Paths are rebuilt after the parent row is added, because calculateAndSetPaths reads the
        // parents to build them.
        child.calculateAndSetPaths(true);
        child.trackNewParent(this);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Category::addChild()");
    }

}
