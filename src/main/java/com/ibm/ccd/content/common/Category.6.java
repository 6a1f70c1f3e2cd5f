package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.CategoryAttributeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgCabCategoryAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgCadCategoryDetailTable;
import com.ibm.ccd.common.gendb.GenCtgCatCategoryTable;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPaths;
import com.ibm.ccd.common.gendb.GenCtgCfpCatFullPathsTable;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttr;
import com.ibm.ccd.common.gendb.GenCtgCsaCatSysAttrTable;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMap;
import com.ibm.ccd.common.gendb.GenCtgCsmCategorySpecMapTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public class Category extends AbstractEntry implements ICategory
{
	CategoryTree m_ctrObject;

	private HashSet m_removedParents;
	/**
	 * Each removed parent gets its child link closed at the current version; the set is cleared
	 * afterward so a second call with the same version does nothing.
	 */
	private void updateChiForRemovedParents(int current_version) throws AustinException
	{
		// Null means no parent was removed since the set was last cleared, so there is nothing to
		// update.
		if ( m_removedParents != null )
	    {
	    	Iterator removed = m_removedParents.iterator();
	    	while ( removed.hasNext() )
	    	{
	    		IEntry parent = (IEntry)removed.next();
				deleteChi(parent.getId(), getId(), current_version);
				// Closes the removed parent's child row at the version before this save
				// (current_version - 1), leaving its next version at the 999999999 marker, after
				// the row at current_version is deleted, so the link ends just before this
				// version.
				updateChi(parent.getId(), getId(), current_version - 1, 999999999);
	    	}

			m_removedParents.clear();
	    }
	}

	// method cleans CATEGORY, SYSTEM_ATTRIBUTES, SPEC_CAT_MAPPING, CATEGORY_ATTRIBUTES and
	// CATEGORY_DETAIL table.
	private void deleteCatCab(int versionId, int nextVersionId) throws AustinException
	{
	   GenCtgCatCategoryTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), getCompanyId(),getId(), nextVersionId);
	   GenCtgCsaCatSysAttrTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), getCompanyId(), getId(), nextVersionId);
	   GenCtgCsmCategorySpecMapTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), getCompanyId(), getId(),nextVersionId);
	   GenCtgCabCategoryAttributesTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), getCompanyId(), getId(),nextVersionId);
	   GenCtgCadCategoryDetailTable.delByIdNextVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), getCompanyId(), getId(), nextVersionId);
	}

	// method cleans FULL_PATH table.
	private void deleteCfp(int versionId, int nextVersionId)throws AustinException
	{
		// Unlike the other tables, full paths are deleted by both version and next version.
		GenCtgCfpCatFullPathsTable.delByIdVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext(), getCompanyId(),getId(), versionId, nextVersionId);
	}

	// method inserts values into CATEGORY table.
	private void insertCat(int versionId, int nextVersionId) throws AustinException
	{
	    // The version window and primary key are set on m_dbEntry before the insert, so the
	    // attribute rows written next carry the same versions as the category row.
	    m_dbEntry.setVersionId(versionId);
	    m_dbEntry.setNextVersionId(nextVersionId);
	    m_dbEntry.setLastModified(System.currentTimeMillis( ));
	    m_dbEntry.setPrimaryKey(getPrimaryKey());
	    GenCtgCatCategoryTable.insertAll(ThreadResource.getResourceForCurrentThread( ).getDBContext( ),
	                                          m_dbEntry);
	    insertAttributesToDB(versionId, nextVersionId);
	}

	// method inserts values into FULL PATH table.
	private void insertCfp(int versionId, int nextVersionId) throws AustinException
	{
		//batch it for this category
		ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();
		// A root category stores one path, the container name; every other category stores one row
		// per entry in its full-path system attribute, and none if that attribute is absent.
		if ( isRoot() )
		{
			String displayValue = getContainer().getName();
		    GenCtgCfpCatFullPaths cfp = new GenCtgCfpCatFullPaths(getCompanyId(), m_ctrObject.getId(), getId(),
                 CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db, displayValue, versionId, nextVersionId );
		    GenCtgCfpCatFullPathsTable.insert(ThreadResource.getResourceForCurrentThread( ).getDBContext( ),
		                                        cfp);
		}
		else
		{
		    ArrayList fullPaths = (ArrayList)getSysAttributes().get(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db);
		    if ( fullPaths != null )
		    {
		        for (int j = 0; j < fullPaths.size( ); j++)
		        {
		            String fullPath = (String)fullPaths.get(j);
		            GenCtgCfpCatFullPaths cfp = new GenCtgCfpCatFullPaths(getCompanyId(), m_ctrObject.getId(),
                                                getId(), CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db,
                                                fullPath, versionId, nextVersionId);
		            GenCtgCfpCatFullPathsTable.insert(ThreadResource.getResourceForCurrentThread( ).getDBContext( ),
		                                            cfp);
		        }

		    }
		}
		// Commits the batch opened at the start of this method, so all path rows for this category
		// are sent together.
		ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();
	}

	@Override
	public void reindexAttributes() throws AustinException
	{
		try
		{
			LockInfo lckInfo = this.obtainNecessaryLocks();

			// A non-null LockInfo means some lock could not be obtained; the reindex stops before
			// any row is deleted.
			if ( lckInfo != null )
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS));
			}

			int versionId = m_dbEntry.getVersionId();
			int nextVersionId = m_dbEntry.getNextVersionId();

			GenCtgCabCategoryAttributesTable.delByIdVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext(), AustinContext.getCurrentContext( ).getCompanyId(), getId(), versionId, nextVersionId);

			// EEM - entry to entry mapping
			int containerId = this.getContainerId();
			// Only mapping rows whose version and next version both equal 999999999 are removed
			// before the searchable attributes are saved again.
			GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(ThreadResource.getResourceForCurrentThread( ).getDBContext(), AustinContext.getCurrentContext( ).getCompanyId( ), getId(), containerId, MapTypeEnum.IIM_ENUM.db, 999999999, 999999999);

			// this is also done in insertAttributesToDB( ).
			saveRunTimeSearchableAttributes( versionId, nextVersionId );
		}
		catch (Exception ex)
		{
			// Any failure, the lock error included, is rethrown wrapped in an AustinException.
			throw new AustinException(ex);
		}
	}

	@Override
	public void reindexAttributes(boolean obtainLocks, boolean deleteItaCab) throws AustinException
	{
		try
		{
			IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();

			LockInfo lckInfo = null;
			// With obtainLocks false, lckInfo stays null and the lock check below never throws.
			if ( obtainLocks == true )
			{
				lckInfo = this.getRequiredLocks(null);
			}

			if ( lckInfo != null )
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_OBTAIN_LOCKS_PARAM, new Object[] {lckInfo}));
			}

			int versionId = m_dbEntry.getVersionId();
			int nextVersionId = m_dbEntry.getNextVersionId();

			// When deleteItaCab is false, the old category attribute rows stay in place and the
			// save that follows writes on top of them.
			if ( deleteItaCab == true )
			{
			    GenCtgCabCategoryAttributesTable.delByIdVersion(dbc, AustinContext.getCurrentContext( ).getCompanyId(), getId(), versionId, nextVersionId);
			}

			// EEM - entry to entry mapping
		    int containerId = this.getContainerId();
			GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(dbc, AustinContext.getCurrentContext( ).getCompanyId( ), getId(), containerId, MapTypeEnum.IIM_ENUM.db, 999999999, 999999999);

			saveRunTimeSearchableAttributes( versionId, nextVersionId );
		}
		catch (Exception ex)
		{
			throw new AustinException(ex);
		}
	}

	// inserts the system attributes, spec mappings and searchable attributes of this category.
	private void insertAttributesToDB(int versionId, int nextVersionId) throws AustinException
	{
		//batch it for this category
		ThreadResource.getResourceForCurrentThread().getDBContext().useBatch();

	    Iterator it = getSysAttributes().keySet().iterator();
	    while (it.hasNext( ))
	    {
	        String attr_name = (String)it.next( );
	        ArrayList attr_list = (ArrayList)getSysAttributes().get(attr_name);

	        // Full paths are left out here because insertCfp writes them to their own table.
	        if ( !attr_name.equals(CategoryAttributeEnum.PATH_FULL_PATH_ENUM.db) &&
	             attr_list != null)
	        {
	            for (int j = 0; j < attr_list.size( ); j++)
	            {
	                String attr = (String)attr_list.get(j);
	                GenCtgCsaCatSysAttr csa = new GenCtgCsaCatSysAttr(this.getCompanyId(), m_ctrObject.getId(), getId(),
	                                              attr_name, attr, versionId,nextVersionId);
	                GenCtgCsaCatSysAttrTable.insert(ThreadResource.getResourceForCurrentThread( ).getDBContext( ), csa);
	                // A spec mapping row is written only when the value parses as an int and the
	                // suffix is a valid spec id; otherwise only the system attribute row is kept.
	                // For example, spec_ctg_12 with value 34 maps spec 12 to category 34.
	                if (attr_name.startsWith("spec_ctg_"))
	                {
	                    // attribute name is spec_ctg_<spec id> and value is the category id
	                    int ctgId = StringUtils.checkInt(attr,Integer.MIN_VALUE);
	                    String spcIdStr = attr_name.substring ("spec_ctg_".length());
	                    int spcId = Checks.checkSpecId(spcIdStr);
	                    if ( ctgId != Integer.MIN_VALUE &&
	                         Checks.isSpecIdValid (spcId) )
	                    {
		                   	GenCtgCsmCategorySpecMap csm = new GenCtgCsmCategorySpecMap(this.getCompanyId(), m_ctrObject.getId(), getId(),
		            	                                  		spcId, ctgId, versionId, nextVersionId);
		                   	GenCtgCsmCategorySpecMapTable.insert(ThreadResource.getResourceForCurrentThread( ).getDBContext( ),
		                   											csm);
	                    }
	                }
	            }
	        }
	    }

	    // This runs inside the batch, so the searchable attributes are committed together with the
	    // system attributes.
	    saveRunTimeSearchableAttributes( versionId, nextVersionId );

	    //commit the data
	    ThreadResource.getResourceForCurrentThread().getDBContext().commitBatch();

	    // The category detail table is written after the batch commit.
	    insertIntoCategoryDetailTable(versionId, nextVersionId);
	}


}
