package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.CtgVersionEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributes;
import com.ibm.ccd.common.gendb.GenCtgCaaCatalogAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AbstractContainer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A catalog is a container for a collection of elements and element masters, and is the
 * most commonly used type of container. This class implements all catalog functionality.
 * 
 */

public class Catalog extends AbstractContainer 
	implements ICatalog 
{

	private static Logger logger = Logger.getLogger(Catalog.class);

	/** the primary category tree of this catalog */
	ICategoryTree m_primary_category_tree;
	
	/** adding category trea */
	HashSet m_addedCtrs; 
	/** removed category trea */
	HashSet m_removedCtrs; 
	/** indicate whether need to make category tree change */
	boolean m_needToUpdateCtr;
	
	HashMap			m_hmNodeIdToGenCgm;  // map node_id to getGenCgmCatalogCatalogMap object
	HashMap 			m_hmCtgIdToCtgObj;   // map the linked catalog id associated with this catalog. 
	
	/**
	 * Saves this entity to the database into the container table.
	 * The mode argument can be one of:
	 * <ul>
	 * 	<li>0 -- inserts in a new row in the container table
	 *  <li>2 -- updates an existing row in the container table
	 * </ul>
	 */
	
    public void toDB(int action) throws AustinException	{
		int current_version = getCurrentVersion();
		AustinContext catctx = AustinContext.getCurrentContext();
		
        if (action == 0)
        {
			// A new catalog name must not already be used by any catalog. The check runs before a
			// sequence id is taken.
			Object obj = catctx.getCatalogMgr().getCatalogByName(this.getName());
			Assertion.failIfNot(obj==null, ResourceList.CONTENT_ERROR_DUPLICATE_CATALOG_NAME.getIndex(), null);
	
            int new_ctg_id = GenCtgCtgCatalogTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			m_dbContainer.setId(new_ctg_id);

			/** insert into ctg_catalog table */
			GenCtgCtgCatalogTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbContainer);
				
			// check specification prior to inserting attributes
			if (getAttributeValue(ContainerAttributeEnum.SPEC_ID_ENUM.db) == null && 
				this.getCatalogTypeEnum() != CatalogTypeEnum.ORGANIZATION_ENUM) {
				throw new AustinException(catctx.getErrorMessage(ResourceList.CONTENT_ERROR_COULD_NOT_SAVE_CATALOG_WITH_NO_SPEC));
			}
			
			/** insert attributes */
			insertAttributes(current_version);

			/** insert linked catalogs */
			insertLinkedCatalogs(current_version);
			
			/** insert the first catalog version to CTG_CATALOG_VERSION table */
			catctx.getCatalogMgr().insertNewVersion(this, CtgVersionEnum.FIRST_VERSION_ENUM.db, CtgVersionEnum.FIRST_VERSION_ENUM.toString()).getId();

			/** initiate the lock record */
			ThreadResource.getResourceForCurrentThread().getLockMgr().initForEntity(LockObjectEnum.CATALOG_ENUM, getId(), false);
		}
        else if (2 == action) // catalog update
        {
			// Updates are only allowed on the latest version. Writing from an older browsed
			// version would close off rows that newer versions own.
			Assertion.failIfNot(isLatest(), ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION.getIndex(), null);
			try
			{
				// now continue with catalog update processing
				GenCtgCtgCatalogTable.updCtgNameObgById(ThreadResource.getResourceForCurrentThread().getDBContext(), m_dbContainer);

			} catch (Exception exp) {
				// A failure to update the name row is logged and not rethrown. Attribute and link
				// versioning still go ahead.
				logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_ON_UPDATING_CTG), exp);
			}

			// now close off current version of attribute table entries
			GenCtgCaaCatalogAttributesTable.delByCatalogVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), this.getCompanyId(), this.getId(), current_version, 999999999);
			// Close the rows left open by the previous version as well, so after this update only
			// rows inserted at current_version stay open with next version 999999999.
			QueryExec.updateCaaNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), current_version - 1, this.getCompanyId(), this.getId(), 999999999);

			// now insert current attribute values
			insertAttributes(current_version);
			
			// Remove all linked catalogs and re-insert linked catalogs
			if (null==m_hmCtgIdToCtgObj)
				getLinkedCatalogsFromDb();
			
			// now close off current version of linked catalog entries
			GenCtgCgmCatalogCatalogMapTable.delBySrcCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), this.getCompanyId(), this.getId(), current_version, 999999999);
			// Same close-off as for attributes, applied to the catalog-to-catalog map rows of the
			// previous version.
			QueryExec.updateCgmNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), current_version - 1, this.getCompanyId(), this.getId(), 999999999);

			insertLinkedCatalogs(current_version);
			
			// apply the pending category tree changes
			if (m_needToUpdateCtr) {
				// Removals are applied before additions, so a tree id present in both sets ends up
				// with a fresh mapping row.
				if (m_removedCtrs != null) {
					Iterator iter = m_removedCtrs.iterator();
					while(iter.hasNext()) {
						int id = ((Integer)iter.next()).intValue();
						ItemCategoryMapDb.deleteByCategoryTreeIdCatalogId(id, this.getId(), current_version);
					}
				}
				if (m_addedCtrs != null) {				
					Iterator iter = m_addedCtrs.iterator();
					while(iter.hasNext()) {
						int id = ((Integer)iter.next()).intValue();
						// -3 is passed as given to the item-category map insert for each newly
						// added category tree. The rows are open from current_version to
						// 999999999.
						String sql = SQLCommonConst.getInsertIcmItmCatMapStr(id, -3, current_version, 999999999, this.getCompanyId(), this.getId());
						ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(sql);
					}
				}
				// Clearing the pending sets stops a later toDB(2) from applying the same tree
				// changes twice. m_needToUpdateCtr itself is left as it is.
				m_removedCtrs = null;
				m_addedCtrs = null;
			}
		}
    }
    
    /** 
     * Returns true if the current catalog can be deleted in the latest version.
     * This is only possible if the catalog has no collaboration areas.
     * 
     * @return true if catalog can be deleted, false if it can not
     */
    public boolean checkIfCanDelete(){
    	ICollaborationArea[] colAreas = getCollaborationAreas();
        	
    	// A null array is treated the same as having no collaboration areas, so deletion is
    	// allowed.
    	if (colAreas != null && (colAreas.length > 0))
    	{
    		return false;
    	}
    	
    	return true;
    }
    
    /**
     * Deletes this catalog from the latest version.
     * This is only possible if the catalog has no collaboration areas.
     * 
     * @return true if catalog works successfully, 
     * 			false if the catalog has collaboration arear and cannot be delete
     * @throws AustinException anything fails from the catalog delete works
     */
	public boolean deleteCatalog() throws AustinException {
		if (!checkIfCanDelete()) return false;
		CatalogDelete ctgdel = new CatalogDelete();
		HashMap params = new HashMap();
		// CatalogDelete receives the id as a string under the key catalog_id.
		params.put("catalog_id", String.valueOf(this.getId()));
		return ctgdel.execute(params);
	}	
    
    
    /**
     * Writes one attribute row per value in each attribute's list. A null list writes nothing, and
     * an empty list also writes nothing.
     */
    private void insertAttributes(int current_version) throws AustinException 
    {
		Iterator iter = getAttributes().keySet().iterator();
		while (iter.hasNext()) {
			String attr_name = (String)iter.next();
			ArrayList attr_list = (ArrayList)getAttributes().get(attr_name);
			if (attr_list != null) {
				for (int i = 0; i < attr_list.size(); i++) {
					// Every value is stored with the range current_version to 999999999, which
					// marks it as open and not yet superseded.
					GenCtgCaaCatalogAttributes attr = new GenCtgCaaCatalogAttributes(
						this.getCompanyId(),
						this.getId(),
						attr_name,
						(String)attr_list.get(i),
						current_version,
						999999999);
					GenCtgCaaCatalogAttributesTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), attr);
				}
			}
		}
    }
    
    private void insertLinkedCatalogs(int current_version) throws AustinException
    {
		if (null==m_hmCtgIdToCtgObj)
			getLinkedCatalogsFromDb();
		
		// Each map object is reused and stamped with the new version range, so the same links are
		// written again as rows open from current_version onward.
		Iterator cgmIter = m_hmNodeIdToGenCgm.keySet().iterator();
		while (cgmIter.hasNext()) {
			String thisNodeId = (String)cgmIter.next();
			GenCtgCgmCatalogCatalogMap cgm_to_insert = (GenCtgCgmCatalogCatalogMap)m_hmNodeIdToGenCgm.get(thisNodeId);
			cgm_to_insert.setVersionId(current_version);
			cgm_to_insert.setNextVersionId(999999999);
			GenCtgCgmCatalogCatalogMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), cgm_to_insert);
		}
    }

    /**
     * Gets the primary category tree associated with the catalog.
     * 
     * @return reference of the category tree
     * @throws AustinException 
     * 			error happened when retrieving primary category tree from
     * 			database for the catalog
     */
	public ICategoryTree getPrimaryCategoryTree() throws AustinException {
		// if not set, then set it  
		if (m_primary_category_tree == null) {
			AustinContext catctx = AustinContext.getCurrentContext();
			// Lookup tables have no stored primary tree, so they get an in-memory tree instead.
			// The result is cached in m_primary_category_tree like any other.
			if(isLookupTable()) {
				// kind of a hack to get it to work for a lookup table.
				m_primary_category_tree = catctx.getCatalogMgr().newCategoryTree();
			} else if (getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db) == null) {
				// This always fails when the id attribute is missing. The tree stays null and the
				// lookup is tried again on the next call.
				Assertion.failIfNot(false,ResourceList.CONTENT_ERROR_CATEGORY_TREE_NOT_FOUND_FOR_CATALOG.getIndex(),new Object[]{String.valueOf(getId())});
			} else {
				// The tree is fetched at this catalog's browsed version, not necessarily the
				// latest one.
				m_primary_category_tree = catctx.getCatalogMgr().getCategoryTreeByIdVersion(Checks.checkCategoryTreeId(getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db)), getVersionId());
			}
		}
		return m_primary_category_tree;
	}
	
	/**
	 * Gets the id of the primary category tree associated with the catalog.
	 * 
	 * @return primary category tree id
	 * @throws AustinException attribute value is not correct for the category tree, 
	 * 		e.g. does not have attribute or not positive integer
	 */
    public int getPrimaryCategoryTreeId() throws AustinException {
    	return Checks.checkCategoryTreeId(getAttributeValue(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db));
    }
    
    /**
     * Sets the version of metadata in attributes
     * 
     * @param v version id to be set
     * @throws AustinException 
     * 				This method will throw an AustinException if getAttributesFromDB fails.
     */
    void setVersionId( int v ) throws AustinException {
    	// Attributes are only reloaded from the database when the requested version differs from
    	// the one being browsed.
    	if( m_browsing_version != v ) {
    		this.getAttributesFromDb(this.m_dbContainer, v );
    	}
    }

};
