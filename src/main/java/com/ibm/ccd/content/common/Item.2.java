package com.ibm.ccd.content.common;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgIcmItemCategoryMapTable;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributes;
import com.ibm.ccd.common.gendb.GenCtgItaItemAttributesTable;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetail;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.concurrency.common.LockInfo;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.AbstractEntry;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.serialized.common.NullOverrideObject;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import java.util.Date;
import java.util.List;

/**
 * Catalog item stored as an ITM row, a gzipped detail row, searchable ITA attribute rows, category
 * map rows and item-to-item map records. All of them are keyed by company, item id and a version
 * range.
 */
public class Item extends AbstractEntry
    implements IItem
{
    private static Logger logger = Logger.getLogger(Item.class.getName());
    
    /**
     * Consulted only to find the catalog of a related item that is missing from the item table.
     * May be null.
     */
    private ItemMergeSet m_ims = null;
    /**
     * True while a primary key lock record of this item hasn't yet been turned into a real
     * version. updatePkLockToFinalRecord clears it only after that update succeeds.
     */
    private boolean m_pkLockRecordInsertedAndNotChangedToRealVersion = false;

    private int insertAttributes()throws AustinException
    {
        String this_function = "Item::insertAttributes";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);
        int inserted = 0;
        int versionId = getDBItem().getVersionId();
        int nextVersionId = getDBItem().getNextVersionId();
        GenCtgItdItemDetail ctgItdItemDetail = null;
        //serialize the object
        byte[] serializedData = getSerializedFormToPersist();
        //gzip the serialized object
        byte[] gzippedSerializedData = com.ibm.ccd.common.util.Utils.gzipByteArray(serializedData);
        // Drops the uncompressed buffer so it can be collected while the rest of the insert runs.
        serializedData = null;
        // Compressed payloads of up to 32700 bytes go into the last, varchar-for-bit-data column,
        // and larger ones go into the other detail column. Exactly one of the two is non-null. For
        // example, 32700 bytes uses the varchar column and 32701 bytes uses the other one.
        boolean useVarcharForBitDataColumn = gzippedSerializedData.length <= 32700;
        ctgItdItemDetail = new GenCtgItdItemDetail(AustinContext.getCurrentContext().getCompanyId(), getId(), getContainerId(),
                                                   (useVarcharForBitDataColumn) ? null : gzippedSerializedData,
                                                   versionId, nextVersionId,
                                                   (useVarcharForBitDataColumn) ? gzippedSerializedData : null);
        GenCtgItdItemDetailTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), ctgItdItemDetail);
        //insert the searchable attributes
        saveRunTimeSearchableAttributes(versionId, nextVersionId);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);
        return inserted;
    }

    /**
     * Saves one searchable attribute value as an ITA record and, for relationship
     * attributes when saveEemRecords is set, the item-to-item map record.
     */
    @Override
    protected void saveRunTimeSearchableAttribute(INode node, Object value, int occurrenceId,
                                                  int versionId, int nextVersionId, boolean saveEemRecords)
    {
        GenCtgItaItemAttributes ita =
            new GenCtgItaItemAttributes(AustinContext.getCurrentContext().getCompanyId(),
                                        getCatalog().getId(), getId(), node.getId(),
                                        Checks.checkItemAttrValueNumeric(null),
                                        null, this.getDBItem().getVersionId(),
                                        this.getDBItem().getNextVersionId(), occurrenceId, null);
        ita.setValueString(null);
        ita.setValueStringIgnorecase(null);
        DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());
        // Null, NullOverrideObject and UnsetObject values skip the switch but still produce an ITA
        // row with every value column empty.
        if (value != null && !(value instanceof NullOverrideObject) && !(value instanceof UnsetObject))
        {
            // The value's class has to match the column type: Double for 1, Integer for 2 and Date
            // for 4, otherwise the cast throws ClassCastException. Type 3 accepts any object
            // through toString().
            switch (dbType.num)
            {
                case 1:
                {
                    ita.setValueNumeric(((Double)value).doubleValue());
                    ita.setValueStringIgnorecase("" + ((Double)value).doubleValue());
                    break;
                }
                case 2:
                {
                    ita.setValueNumeric(((Integer)value).intValue());
                    ita.setValueStringIgnorecase("" + ((Integer)value).intValue());
                    break;
                }
                case 3:
                {
                    ita.setValueString(value.toString());
                    // The upper-cased copy backs case-insensitive string search.
                    ita.setValueStringIgnorecase(SearchUtils.toUpperCaseForSearchString(value.toString()));
                    break;
                }
                case 4:
                {
                    // Dates are stored as milliseconds since the epoch and get no string form, so
                    // they can be searched only numerically.
                    ita.setValueNumeric(((Date)value).getTime());
                    break;
                }
                default:
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_DBTYPE, new Object[] {dbType}));
                }
            }
            // For basic type 14 the value is the id of a related item, and a map record to that
            // item is written along with the attribute row.
            if (saveEemRecords && (node.getBasicType().num == 14))
            {
                int relatedEntryId = ((Integer)value).intValue();
                int relatedContainerId = -1;
                AustinContext currentContext = AustinContext.getCurrentContext();
                // A self-reference takes this item's own container without a database lookup.
                if (relatedEntryId == this.getId())
                {
                    relatedContainerId = this.getContainerId();
                }
                else
                {
                    //look up the related item to determine its container id
                    DbEntry relatedEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), relatedEntryId, 999999999, 999999999);
                    if (null != relatedEntry)
                    {
                        relatedContainerId = relatedEntry.getContainerId();
                    }
                    else if (null != m_ims)
                    {
                        relatedContainerId = m_ims.getCatalogIdForItem(relatedEntryId);
                    }
                    else
                    {
                        // The map record is still written, with -1 as the related container id.
                        relatedContainerId = -1;
                    }
                }
                DbEntryToEntryMap iim = new DbEntryToEntryMap(currentContext.getCompanyId(), this.getId(),
                                                             this.getCatalogId(), relatedEntryId, relatedContainerId,
                                                             getDBItem().getVersionId(), getDBItem().getNextVersionId(),
                                                             MapTypeEnum.IIM_ENUM.db);
                GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), iim);
            }
        }
        insertITABatch(ita);
    }
    @Override
    protected void saveRunTimeSearchableAttribute(INode node, Object value, int occurrenceId,
                                                  int versionId, int nextVersionId)
    {
        GenCtgItaItemAttributes ita =
            new GenCtgItaItemAttributes(AustinContext.getCurrentContext().getCompanyId(),
                                        getCatalog().getId(), getId(), node.getId(),
                                        Checks.checkItemAttrValueNumeric(null),
                                        null, getDBItem().getVersionId(),
                                        getDBItem().getNextVersionId(), occurrenceId, null);
        ita.setValueString(null);
        ita.setValueStringIgnorecase(null);
        DbTypeEnum dbType = DBTypeUtility.getDbTypeForBasicType(node.getBasicType());
        if (value != null && !(value instanceof NullOverrideObject) && !(value instanceof UnsetObject))
        {
            switch (dbType.num)
            {
                case 1:
                {
                    ita.setValueNumeric(((Double)value).doubleValue());
                    ita.setValueStringIgnorecase("" + ((Double)value).doubleValue());
                    break;
                }
                case 2:
                {
                    ita.setValueNumeric(((Integer)value).intValue());
                    ita.setValueStringIgnorecase("" + ((Integer)value).intValue());
                    break;
                }
                case 3:
                {
                    ita.setValueString(value.toString());
                    ita.setValueStringIgnorecase(SearchUtils.toUpperCaseForSearchString(value.toString()));
                    break;
                }
                case 4:
                {
                    ita.setValueNumeric(((Date)value).getTime());
                    break;
                }
                default:
                {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_DBTYPE, new Object[] {dbType}));
                }
            }
            // Unlike the other overload, map records are written for every relationship value;
            // there is no flag to suppress them.
            if (node.getBasicType().num == 14)
            {
                int relatedEntryId = ((Integer)value).intValue();
                int relatedContainerId = -1;
                AustinContext currentContext = AustinContext.getCurrentContext();
                if (relatedEntryId == getId())
                {
                    relatedContainerId = getContainerId();
                }
                else
                {
                    //look up the related item to determine its container id
                    DbEntry relatedEntry = GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), relatedEntryId, 999999999, 999999999);
                    if (null != relatedEntry)
                    {
                        relatedContainerId = relatedEntry.getContainerId();
                    }
                    else if (null != m_ims)
                    {
                        relatedContainerId = m_ims.getCatalogIdForItem(relatedEntryId);
                    }
                    else
                    {
                        relatedContainerId = -1;
                    }
                }
                DbEntryToEntryMap iim = new DbEntryToEntryMap(currentContext.getCompanyId(), getId(),
                                                             getCatalogId(), relatedEntryId, relatedContainerId,
                                                             getDBItem().getVersionId(), getDBItem().getNextVersionId(),
                                                             MapTypeEnum.IIM_ENUM.db);
                GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), iim);
            }
        }
        insertITABatch(ita);
    }
    /**
     * Inserts a single ITA record.
     */
    private static int insertITABatch(GenCtgItaItemAttributes attributes)throws AustinException
    {
        GenCtgItaItemAttributes value = attributes;
        String error = "Failed to insert 'GenCtgItaItemAttributes' object.";
        int[] aiParams =
        {
            value.getCompanyId(), value.getCatalogId(), value.getItemId(), value.getNodeId(),
            value.getVersionId(), value.getNextVersionId(), value.getOccurrenceId()
        };
        String[] asParams =
        {
            (value.getValueNumeric() == Double.MIN_VALUE) ? null : value.getValueNumeric() + "",
            value.getValueString(), value.getValueStringIgnorecase()
        };
        int resUpd = 0;
        resUpd =
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(QueryXML.GEN_CTG_ITA_ITEM_ATTRIBUTES_INSERT, aiParams, asParams,
                                                                                      error);
        // An insert that affects no row is treated as a failure.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }
        return resUpd;
    }
    /**
     * Rebuilds the searchable attribute and item-to-item map records of the current item version.
     */
    @Override
    public void reindexAttributes()throws AustinException
    {
        // A null LockInfo means every lock was acquired. Any other value names the lock that
        // couldn't be taken.
        LockInfo lckInfo = getRequiredLocks(DatabaseActionEnum.UPDATE_ENUM);
        if (lckInfo == null)
        {
            try
            {
                AustinContext currentContext = AustinContext.getCurrentContext();
                //delete only the latest version...
                GenCtgItaItemAttributesTable.delByItemVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), getDBItem().getVersionId(), 999999999);
                int containerId = getCatalogId();
                GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), containerId, MapTypeEnum.IIM_ENUM.db, 999999999, 999999999);
                saveRunTimeSearchableAttributes(getDBItem().getVersionId(), 999999999);
            }
            catch (Exception ex)
            {
                throw new AustinException(ex);
            }
            finally
            {
                // The primary key lock is removed whether the rebuild succeeds or throws.
                removePkLock(getId());
            }
        }
        else
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM));
        }
    }
    
    @Override
    public void reindexAttributes(boolean obtainLocks, boolean deleteItaCab)
    throws AustinException
    {
        IDBContext context = ThreadResource.getResourceForCurrentThread().getDBContext();
        LockInfo lckInfo = null;
        if (obtainLocks)
        {
            lckInfo = getItemWriteAndCatalogReadLock(DatabaseActionEnum.UPDATE_ENUM);
            if (lckInfo != null)
            {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_ACQUIRE_LOCK_FOR_ITEM, new Object[]{lckInfo}));
            }
        }
        try
        {
            // With deleteItaCab false, existing ITA rows of the current version are left in place
            // before the rebuild.
            if (deleteItaCab)
            {
            GenCtgItaItemAttributesTable.delByItemVersion(context,
                                                              AustinContext.getCurrentContext().getCompanyId(),
                                                              getId(),
                                                              this.getDBEntry().getVersionId(),
                                                              999999999);
            }
            this.saveRunTimeSearchableAttributes(this.getDBEntry().getVersionId(), 999999999, false);
        }
        catch (Exception ex)
        {
            throw new AustinException(ex);
        }
    }
    
    /**
     * Takes, in this order, a write lock on the item, an exclusive database lock on the item row,
     * and a read lock on the catalog. Returns null when all are held, otherwise the LockInfo of
     * the step that failed. On insert the two item steps are skipped.
     */
    public LockInfo getItemWriteAndCatalogReadLock(DatabaseActionEnum action)
    {
        AustinContext m_ctx = AustinContext.getCurrentContext();
        LockInfo lockInfo = null;
        // Acquire the write lock on the item id, if applicable.
        if(action != DatabaseActionEnum.INSERT_ENUM)
        {
            lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
            if(!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo))
            {
                return(lockInfo);
            }
        }
        // For an item in a standard catalog (neither a collaboration area nor a lookup table),
        // read its collaboration info, which selects the item row for update and so locks it
        // exclusively in the database.
        if(!getContainer().isCollaborationArea() &&
           !getContainer().isLookupTable() &&
           action != DatabaseActionEnum.INSERT_ENUM)
        {
            String collabInfo = null;

            try
            {
                collabInfo = DataAccessForEntries.getCollabInfoFromSrcITMCAT(m_ctx.getCompanyId(),
                                                getContainer().getId(),
                                                true,
                                                this.getId(),
                                                true);

                if (logger.isDebugEnabled())
                {
                    logger.debug(Thread.currentThread().getName() + ", " +
                                 "Item.getItemWriteAndCatalogReadLock " +
                                 "for " +
                                 " item=[" + getId() + ":" + getPrimaryKey() + "]" +
                                 ", got collabInfo=" + collabInfo);
                }
            }
            catch(AustinException e)
            {
                // The exclusive lock wasn't acquired; report the item lock as failed.
                lockInfo = new LockInfo(getId(), LockObjectEnum.ITEM_ENUM, 1);
                if (logger.isDebugEnabled())
                {
                    logger.debug(Thread.currentThread().getName() + ", " +
                                 "Item.getItemWriteAndCatalogReadLock " +
                                 "failed to select for update ITM row" +
                                 ", item=[" + getId() + ":" + getPrimaryKey() + "]" +
                                 ", exception=" + e);
                }
                return(lockInfo);
            }
        }

        // Now catalog read lock the catalog id
        lockInfo = new LockInfo(getContainer().getId(), LockObjectEnum.CATALOG_ENUM, 0);
        if(!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireLock(lockInfo))
        {
            return(lockInfo);
        }

        // All locks acquired.
        return(null);
    }
    
    /**
     * Deletes only the current-version ITA rows of the given nodes, identified by their node ids.
     */
    @Override
    protected String getDeleteItaCabSql(List nodes)
    {
        StringBuffer sql = new StringBuffer("DELETE FROM tctg_ita_item_attributes \n" +
                                 "WHERE ita_company_id = " + AustinContext.getCurrentContext().getCompanyId() +
                                 "  AND ita_item_id = " + getId() +
                                 "  AND ita_version_id = " + getDBEntry().getVersionId() +
                                 "  AND ita_next_version_id = " + 999999999 +
                                 "  AND ita_node_id in (" );
        appendCommaSeparatedListNodeIds(nodes, sql);
        sql.append(")");
        return sql.toString();
    }
    
    /**
     * Turns the primary key lock record of the item into the final item record
     * and inserts the item's attributes.
     */
    private int updatePkLockToFinalRecord(int current_version, String primary_key) throws AustinException
    {
        int inserted = 0;
        // An item without a stored id gets its version range here. For existing items the caller
        // has already set it.
        if (getId() <= 0)
        {
            m_dbEntry.setVersionId(current_version);
            m_dbEntry.setNextVersionId(999999999);
        }
        m_dbEntry.setPrimaryKey(primary_key);
        m_dbEntry.setCollabInfo(getColAreaInfoString());
        m_dbEntry.setLastModified(System.currentTimeMillis());
        
        int insertedItm = QueryExec.updateItmFromLock(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                m_dbEntry.getVersionId(), m_dbEntry.getNextVersionId(),
                m_dbEntry.getStatus(), m_dbEntry.getCollabInfo(),
                m_dbEntry.getLastModified(),
                m_dbEntry.getCompanyId(), m_dbEntry.getContainerId(),
                m_dbEntry.getId(), -2);
        // Anything other than exactly one updated row is an error, and the flag below then stays
        // true.
        if (insertedItm != 1)
        {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_COULD_NOT_UPDATE_LOCK_RECORD, new Object[] {m_dbEntry}));
        }
        m_pkLockRecordInsertedAndNotChangedToRealVersion = false;
        inserted += insertedItm;
        inserted += insertAttributes();
        return inserted;
    }

    private int delete(int current_version, boolean deleteOnly)throws AustinException
    {
        // The version just below the deleted one becomes the latest. For example, deleting version
        // 5 removes versions 5 and up, then updates the remaining versions through version 4.
        int old_version = current_version - 1;
        // fail if the stored version is newer than the version to delete
        AustinContext currentContext = AustinContext.getCurrentContext();
        if (current_version != m_dbEntry.getVersionId())
        {
            // A mismatch is rejected only when the stored version is the same or newer. A stored
            // version older than current_version passes, and the deletion goes ahead.
            if (m_dbEntry.getVersionId() >= current_version)
            {
                setSaveResult(-1);
                throw new AustinException(currentContext.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_ITEM_VERSION_DELETION, new Object[] {"" + getVersionId(), "" + current_version}));
            }
        }
        int resUpd = 0;
        if (deleteOnly)
        {
                 // Writes the same Double.MIN_VALUE marker into relationship-type ITA rows of
                 // current versions matched by this item id, so those numeric values read back as
                 // empty after the delete.
                 resUpd +=  QueryExec.updateItaNumValueByTypeAndNextVersion(
                         ThreadResource.getResourceForCurrentThread().getDBContext(),
                         Double.MIN_VALUE, currentContext.getCompanyId(), getId(),
                         currentContext.getCompanyId(), SchemaFacetEnum.TYPE_ENUM.db,
                         BasicTypeEnum.RELATIONSHIP_ENUM.db, 999999999,
                         999999999, 999999999,
                         999999999);
        }
        // Removes this version and every later one before the remaining versions are updated.
        resUpd += deleteGECurrentVersion(current_version);
        // update the next version id of the remaining versions to the previous version
        resUpd += updateNextVersionG(this.getCompanyId(), this.getId(), old_version, this.getContainer());
        if (deleteOnly)
        {
            if (resUpd > 0)
            {
                // deleted successfully
                setSaveResult(1);
                // On success the id is reset and the old entry dropped, so this object no longer
                // refers to the deleted item.
                setId(Checks.checkItemId(null));
                this.setOldEntry(null);
            }
            else
            {
                // failed to delete
                setSaveResult(4);
            }
        }
        return resUpd;
    }

    /**
     * Deletes all records of this item from the given version on.
     */
    private int deleteGECurrentVersion(int current_version)throws AustinException
    {
        AustinContext currentContext = AustinContext.getCurrentContext();
        int resUpd = GenCtgItmItemTable.delByIdVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), current_version);
        resUpd += GenCtgItdItemDetailTable.delByIdVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), current_version);
        resUpd += GenCtgItaItemAttributesTable.delByItemVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), current_version);
        resUpd += GenCtgIcmItemCategoryMapTable.delByItemVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), current_version);
        //the item-to-item map records of these versions go as well
        resUpd += GenCntEemEntryEntryMapTable.delBySrcEntryContainerTypeVersionGE(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), getId(), m_dbEntry.getContainerId(), MapTypeEnum.IIM_ENUM.db, current_version);
        return resUpd;
    }

    private int update(int current_version, String primary_key)throws AustinException
    {
        int resUpd = -1;
        // Set before the lock record is converted, because updatePkLockToFinalRecord assigns
        // versions itself only to items whose id is still 0 or negative.
        m_dbEntry.setVersionId(current_version);
        m_dbEntry.setNextVersionId(999999999);
        resUpd += updatePkLockToFinalRecord(current_version, primary_key);
        resUpd += insertCategoryMap();
        return resUpd;
    }
}
