package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetail;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgChiCategoryHierarchy;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgVerVersionTable;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.perf.common.MemoryMonitor;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

public class Category extends AbstractEntry implements ICategory
	{
    /**
     * Counter shared by all instances and not synchronized, so concurrent construction can give
     * two instances the same INSTANCE_SEQ.
     */
    private static int CLASS_SEQ = 0;
    private int INSTANCE_SEQ = CLASS_SEQ++;

    private HashMap m_hmSysAttrib;
		private boolean m_deleted = false;
		private boolean m_attribUpdated = false;
		private boolean m_pathUpdated = false;
		private boolean m_inserted = false;
        private boolean m_parents_changed = false;
        private MultiTypeList m_descendantIds = null;
        private ICategory m_categoryToCopyItemsFrom = null;
        private HashSet m_itemSpecIdsToPushToChildren = new HashSet();
        private HashSet m_itemSpecIdsToPushToCousins = new HashSet();
        private HashSet m_hsModifiedCCMs = new HashSet();
        private HashSet m_hsOldParents = new HashSet();
        private HashSet m_hsNewParents= new HashSet();
		
	 	CategoryTree m_ctrObject;
	 	
	 	private ArrayList m_db_children;
	 
	 	ArrayList m_db_parents;
	 	ArrayList m_categorySpecs = null;
	 	private boolean m_needsPathLock = false;
	 	private boolean m_needsCatLock = false;
	 	private boolean m_lockChildren = false;
	 	private Collection m_pendingParentCategories;  

	 /**
	  * Builds a new category that has not been saved yet. The DbEntry uses default table and
	  * version ids and empty strings, and it is initialised with no serialized form.
	  * pendingParentCategories is kept as given.
	  */
	 public Category(CategoryTree ctrObject, Collection pendingParentCategories) throws AustinException     	
	    {
	    super(new AttrGroupDataGatherer());
	    _init(); 
	    setContainer(ctrObject);
	    m_ctrObject = ctrObject;
	    this.m_pendingParentCategories = pendingParentCategories;	
        m_hmSysAttrib=new HashMap();
		m_db_children = new ArrayList();
		m_db_parents = new ArrayList();
		m_dbEntry = new DbEntry(
                    m_ctrObject.getCompanyId(),
                    GenCtgCatCategoryTable.ID_DEFAULT_VALUE,
                    m_ctrObject.getId(),
                    "",
                    GenCtgVerVersionTable.ID_DEFAULT_VALUE,
                    GenCtgVerVersionTable.ID_DEFAULT_VALUE,
                    "", 
                    "", 
                    EntryTypeEnum.CATEGORY_ENUM.db
                    );
		setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctrObject.getId()));
		_initFromSerializedForm(ctrObject,null,m_dbEntry,false,false);
		this.setRelationshipPopulated(false);
	    }
	 
	/**
     * Copy constructor
     */
    private Category(Category categoryToCopy) throws AustinException 
    {
        super(new AttrGroupDataGatherer());
        AustinContext.getCurrentContext();
        _init();
        IContainer ctr = categoryToCopy.getContainer();
        setContainer(ctr);
        m_ctrObject = (CategoryTree) ctr;
        m_hmSysAttrib = new HashMap(categoryToCopy.m_hmSysAttrib);
        m_db_children = new ArrayList(categoryToCopy.m_db_children);
        m_db_parents = new ArrayList(categoryToCopy.m_db_parents);
        m_dbEntry = new DbEntry(
            m_ctrObject.getCompanyId(),
            GenCtgCatCategoryTable.ID_DEFAULT_VALUE,
            m_ctrObject.getId(),
            "",
            GenCtgVerVersionTable.ID_DEFAULT_VALUE,
            GenCtgVerVersionTable.ID_DEFAULT_VALUE,
            "", 
            "", 
            EntryTypeEnum.CATEGORY_ENUM.db
            );
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));
        m_categorySpecs = categoryToCopy.getSecondarySpecsDefiningMyAttrs();
        // The secondary specs are taken before the serialized form is applied, so the attributes
        // they define are known during initialisation.
        _initFromSerializedForm(ctr,categoryToCopy.getSerializedForm(),m_dbEntry,false,false);
        this.setRelationshipPopulated(false);
    }

	/**
	 * Loads a category from database rows. readOnly is passed on, together with its negation as
	 * the following flag. Relationship info is marked as not populated.
	 */
	public Category(CategoryTree ctr, DbEntry dbEntry, GenCtgCadCategoryDetail entryDetail, GenCtgCsaCatSysAttr[] csas, GenCtgCfpCatFullPaths[] cfps, GenCtgChiCategoryHierarchy[] mychildren, GenCtgChiCategoryHierarchy[] myparents
	                , boolean readOnly, boolean runEntryBuildScript) throws AustinException
	{
	    super(new AttrGroupDataGatherer());
	    _init(); 
	    setContainer(ctr);
        m_ctrObject = ctr;
		m_hmSysAttrib = new HashMap();
		m_db_children = new ArrayList();
		m_db_parents = new ArrayList();
	    setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));
	    getAttributesFromDb(dbEntry,csas,cfps,mychildren,myparents,entryDetail,readOnly, !readOnly, runEntryBuildScript);
	    this.setRelationshipPopulated(false);
		String stringWPI = dbEntry.getCollabInfo();
		this.setColAreaInfoString(stringWPI);
	}

	public Category(CategoryTree ctr,DbEntry dbEntry, GenCtgCadCategoryDetail entryDetail, GenCtgCsaCatSysAttr[] csas,GenCtgCfpCatFullPaths[] cfps, 
	                GenCtgChiCategoryHierarchy[] mychildren, GenCtgChiCategoryHierarchy[] myparents,  
	                boolean readOnly, boolean runEntryBuildScript, HashMap<String, RelatedEntry> hmRelatedEntry)
	{
	    super(new AttrGroupDataGatherer());
        _init();
        setContainer(ctr);
        m_ctrObject = ctr;
        m_hmSysAttrib = new HashMap();
        m_db_children = new ArrayList();
        m_db_parents = new ArrayList();
        setValidLocaleSet(AustinContext.getCurrentContext().getSecurityContext().getValidLocalesForUserForCategoryTree(ctr.getId()));
       	getAttributesFromDb(dbEntry,csas,cfps,mychildren,myparents,entryDetail,readOnly, !readOnly, runEntryBuildScript);
        // With a non-null map the related entries count as already populated. With null, the flag
        // keeps whatever value it had on entry, because this constructor never calls
        // setRelationshipPopulated(false).
        if (hmRelatedEntry!=null)
        {
            m_hmRelatedItemInfo=hmRelatedEntry;       
            m_bRelationshipPopulated = true;
        }  
        String stringWPI = dbEntry.getCollabInfo();
        this.setColAreaInfoString(stringWPI);
	}
	
    /**
     * Each constructor calls this once, so the memory monitor counts every Category instance
     * created.
     */
    private void _init() 
        {
	    MemoryMonitor.getAustinCounter().increment(Category.class.getName()); 
	    }

    @Override
	public IEntry cloneEntry(boolean bAvoidUniqueSeqAttrs)
	{
		return cloneEntry(bAvoidUniqueSeqAttrs, getCategoryTree());
	}

    /**
     * Copies this category into another tree, reusing the entry with the same primary key when the
     * target tree already has one. Parent categories are copied recursively first, so each parent
     * exists in the target tree before the clone is attached under it. The clone is returned
     * whether or not it existed before.
     */
    private IEntry copyCategoryToOtherCategoryTree(ICategoryTree ctr, boolean copySourceAttrs, ArrayList entailedCheckouts)
	throws AustinException
	{
	    ICategoryTree thisCtr = (ICategoryTree)getContainer();
	    // True only when copying out of a collaboration area into a tree that is not one; only
	    // then are entailed checkouts collected.
	    boolean cloneFromCA = thisCtr.isCollaborationArea() && !ctr.isCollaborationArea();
        boolean wasExistingInOtherCtr = true;
		String primaryKey=getPrimaryKey();
		ICategory cloneCategory=(ICategory)ctr.getEntryByPrimaryKey(primaryKey);
		if(cloneCategory==null)
		{
			cloneCategory = ctr.newCategory(primaryKey, getPathAttributeValue(), false, false, false, null);		    
			wasExistingInOtherCtr = false;
		}
        if (m_hmRelatedItemInfo!=null)
            cloneCategory.setRelationshipInfo(new HashMap(m_hmRelatedItemInfo));
		cloneCategory.setRelationshipPopulated(this.m_bRelationshipPopulated);
		
        // An entry that already existed in the target tree keeps its attributes unless
        // copySourceAttrs is set; a newly created clone always gets them, because it has none of
        // its own yet.
        if (copySourceAttrs || !wasExistingInOtherCtr)
        {
    	    copySystemAttributes(cloneCategory, true);
    	    copySpecDrivenAttributes(cloneCategory, false);
        }
		
		// A separator from the Unicode private use area, so it cannot clash with characters in
		// category names.
		ArrayList fullpaths=getFullPaths("\uf8ff", false);
        // For each full path, copy the parent into the other tree and attach the clone under it
        for(int i=0, lmt = fullpaths.size(); i<lmt; i++)
		{
            String thisCtrRootCtrName = getCategoryTree().getName();
            // Strips this category's own last segment from the path, leaving the parent's path.
            String pathWithoutCurrentThis = getFullPathWithoutCurrent(thisCtrRootCtrName, (String)fullpaths.get(i));
            Category parentCategoryThis = (Category) getCategoryTree().buildCategory(pathWithoutCurrentThis, null, null);
            ICategory parentCategoryOther = null;
            // Ids are compared with != on the values returned by the two getters.
            if (getCategoryTree().getRootCategoryId()!=parentCategoryThis.getId())
            {
                // Recursive call with copySourceAttrs false, so a parent that already exists in
                // the target tree keeps its own attributes. The recursion stops at the root, which
                // is never copied.
                parentCategoryOther = (Category) parentCategoryThis.copyCategoryToOtherCategoryTree(ctr, false, entailedCheckouts);
                if (entailedCheckouts!=null && cloneFromCA)
                {
    		        AustinContext context=AustinContext.getCurrentContext();
                    ICollaborationArea ca=context.getWorkflowMgr().getCollaborationAreaByContainer(thisCtr);
                    GenWflCemCollEntryMapping cem = 
                        GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), this.getCompanyId(), ca.getId(), parentCategoryThis.getId());
                    // A parent is recorded only when its mapping row exists and its source entry
                    // id is still the default value. Parent and clone are added as an adjacent
                    // pair, this tree's parent first.
                    if (cem!=null && cem.getSrcEntryId()==Checks.ITEM_ID_DEFAULT_VALUE)
                    {
                        entailedCheckouts.add(parentCategoryThis);
                        entailedCheckouts.add(parentCategoryOther);
                    }                    
                }
            }
            else
                parentCategoryOther = ctr.getRootCategory();           
           
            parentCategoryOther.addChild(cloneCategory, false);
		}
		
        return cloneCategory;
	}

}
