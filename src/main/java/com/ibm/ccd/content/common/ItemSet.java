/*
 * Builds an ordered set of catalog items whose positions come from an id source, and turns windows
 * of those ids into Item objects on demand. The constructors differ only in how the ids are found:
 * every item of the catalog version, the items of one category (optionally in its stored order),
 * primary keys resolved in batches of 1000, or ids and entries handed to the superclass.
 * fetchEntries loads one window by running separate queries for item rows, category spec pairs,
 * category mappings and detail data, and optionally master items of linked catalogs, then joins
 * them by item id. The linked-item path depends on call order: populateMasterITMHashMap writes
 * m_strLinkedItemIds, which populateLinkedUDLHashMap reads in the same fetch. The catalog's
 * category spec map is set at the start of a fetch and cleared at its end.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetail;
import com.ibm.ccd.common.gendb.GenCtgItdItemDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryCache;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.AbstractEntrySet;
import com.ibm.ccd.element.common.ArrayIdSource;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.serialized.parser.ArraySearchResultIdSource;
import com.ibm.ccd.serialized.parser.EntrySearchResult;
import com.ibm.ccd.serialized.parser.QuerySearchResultIdSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Description:Used for the ordered result set of items </p>
 */
public class ItemSet extends AbstractEntrySet implements IItemSet
{
    public static final String   copyright =
    "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007" +
    " - All Rights Reserved. US Government Users Restricted Rights - Use, duplication" +
    " or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Used only to log the category spec query text at debug level.
     */
    private static Logger logger          = Logger.getLogger(ItemSet.class.getName());

	/** hashset to hold itemids of the items in the itemset- used in 'containsByPrimaryKey' method */
	private HashSet m_hsItemIds;

	/**
	 * Item id list produced as a side output of the master-item query; it is overwritten on each
	 * fetch, so it only describes the latest window.
	 */
	private String m_strLinkedItemIds;

	/**
	 * Linked items are loaded by fetchEntries only when this is true and the catalog reports
	 * linked catalogs; each constructor starts it as false.
	 */
	private boolean m_fetch_linked_items;

	/**
	 * Holds one AssociatedCategoryCache wrapper per call to associateCategoryCache; stays null
	 * until the first call.
	 */
	ArrayList m_al_associated_cat_cache;

    /**
     * Filled only by the primary-key constructor, through GetIdsByPrimaryKeyProcessor; null for
     * every other constructor.
     */
    private HashMap m_hmPrimaryKeyToId;

    /**
     * The caller's map itself, not a copy, so later changes the caller makes to it are visible
     * here.
     */
    private HashMap m_hmPrimaryKeyToItem;

    /**
     * Creates a new ItemSet object.
     *
     * @param ctg 
     * @param readOnly 
     *
     * @throws AustinException 
     */
    public ItemSet(ICatalog ctg, boolean readOnly) throws AustinException
    {
        super(ctg, readOnly);
                
		// Each constructor puts these fields in the same start state: no id cache, no linked-item
		// loading, no category caches and no primary-key maps.
		m_hsItemIds = null;
		m_fetch_linked_items = false;
		m_al_associated_cat_cache = null;
        m_hmPrimaryKeyToId = null;
        m_hmPrimaryKeyToItem = null;

        AustinContext ctx = AustinContext.getCurrentContext();

        // The catalog's version id fills both version arguments of the id query.
        IQuery q = QueryExec.getCatalogItemIdsQ(
                ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), 
                ctg.getId(),
                ctg.getVersionId(), ctg.getVersionId());
        // Int1DProcessor turns the result rows into an int array; the set's size and position
        // order are exactly this array's.
        int[] ids = (int[])q.execute(Int1DProcessor.inst());
        m_idSource = new ArrayIdSource(ids);
    }
    
    /**
     * Creates a new ItemSet object.
     *
     * @param ctg 
     * @param cat Category
     * @param ordered flag to get ordered set
     * @param readOnly tells backer to respond true to the isReadOnly() query of instances.  
     *
     * @throws AustinException 
     */
    public ItemSet(ICatalog ctg, ICategory cat, boolean ordered, boolean readOnly)
        throws AustinException
    {
        super(ctg, readOnly);
                
		m_hsItemIds = null;
		m_fetch_linked_items = false;
		m_al_associated_cat_cache = null;
        m_hmPrimaryKeyToId = null;
        m_hmPrimaryKeyToItem = null;

        IQuery query = null;
        AustinContext ctx = AustinContext.getCurrentContext();

        // The plain category query is the default; it is replaced only when an ordered set is
        // asked for and the catalog has an ordering for the category's tree.
        query = QueryExec.getCatalogCategoryItemIdsQ(
                ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), 
                ctg.getId(), cat.getId(),
                ctg.getVersionId(), ctg.getVersionId());

        if(ordered)
        {
            GenCtgOrdOrdering ord = ctg.getOrdering(cat.getCategoryTree());

            // With no ordering for that tree, the unordered query built above runs instead,
            // without any error.
            if(ord != null)
            {
                query = CallDebrisMethods.getCatalogCategoryItemIdsWithOrderingQ(ctx.getCompanyId(), 
                        cat.getId(), ord.getId(),
                        OrderingElementType.CATEGORY_ITEM_ENUM.db, ctg.getVersionId(), ctg.getId(), 
                        cat.getCategoryTree().getId());
            }

        }

        int[] ids = (int[])query.execute(Int1DProcessor.inst());
        m_idSource = new ArrayIdSource(ids);
    }

    /**
     * Creates a new ItemSet object.
     * Resolves the item ids for the primary keys of the given map.
     *
     * @param ctg 
     * @param hmPrimaryKeyToItem 
     * @param readOnly 
     *
     * @throws AustinException 
     */
    public ItemSet(ICatalog ctg, HashMap hmPrimaryKeyToItem, boolean readOnly)
        throws AustinException
    {
        super(ctg, readOnly);
                
		m_hsItemIds = null;
		m_fetch_linked_items = false;
		m_al_associated_cat_cache = null;
        m_hmPrimaryKeyToId = null;
        m_hmPrimaryKeyToItem = null;

        m_hmPrimaryKeyToItem = hmPrimaryKeyToItem;

        int setSize = 0;

        // With a null map setSize stays 0, the batch code below is skipped and this constructor
        // assigns no id source.
        if (m_hmPrimaryKeyToItem != null)
        {
            setSize = m_hmPrimaryKeyToItem.size();
        }

        if (m_hmPrimaryKeyToItem != null)
        {
            // one query per 1000 primary keys
            StringBuffer[] inLists = new StringBuffer[(int) Math.ceil(setSize / (double) 1000)];

            // Example: 2500 keys give ceil(2500 / 1000.0) = 3 buffers, each opening with the same
            // SELECT and an unclosed IN list; keys 0 to 999 go to buffer 0, 1000 to 1999 to buffer
            // 1, 2000 to 2499 to buffer 2.
            for (int i = 0; i < inLists.length; i++)
            {
                inLists[i] = new StringBuffer(1000);
                inLists[i].append(
                    "\n SELECT DISTINCT " + "\n        ITM_ID, " + "\n        ITM_PRIMARY_KEY " +
                    "\n   FROM TCTG_ITM_ITEM " +
                    "\n  WHERE ITM_CONTAINER_ID = " + ctg.getId() + "\n" +
                    "    AND ITM_VERSION_ID <= " + ctg.getVersionId() + "\n" + 
                    "    AND ITM_NEXT_VERSION_ID >= "+ctg.getVersionId() + "\n" +
                    "    AND ITM_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId() +
                    "\n" + "    AND ITM_PRIMARY_KEY IN (");
            }

            Iterator itr = m_hmPrimaryKeyToItem.keySet().iterator();

            for (int i = 0; i < setSize; i++)
            {
                // A key whose index is a multiple of 1000 is the first in its buffer, so it gets
                // no leading comma; key 1000 opens buffer 1 and key 1001 follows it after ", ".
                if (i % 1000 != 0)
                {
                    inLists[i / 1000].append(", ");
                }

                // Keys are escaped with escapeSqlExact and quoted. Which batch a key lands in
                // depends on the HashMap's iteration order, so the final ids are ordered by
                // primary key within each batch but not across batches.
                inLists[i / 1000].append("'" +
                    StringUtils.escapeSqlExact((String) itr.next()) + "'");
            }

            // itmIds gathers ids across every batch; the processor also receives the key-to-id map
            // and the caller's key-to-item map.
            MultiTypeList itmIds = new MultiTypeList();
            m_hmPrimaryKeyToId = new HashMap(setSize);

            int inListLength = inLists.length;

            for (int i = 0; i < inListLength; i++)
            {
                // The IN list is closed only here, after every key has been appended, so each
                // batch's SQL is complete before it runs.
                inLists[i].append(")\nORDER BY ITM_PRIMARY_KEY ");

                IQuery query = new Query(inLists[i].toString());
                query.execute(new GetIdsByPrimaryKeyProcessor(itmIds, m_hmPrimaryKeyToId,
                        m_hmPrimaryKeyToItem));
            }

            // The id source lists ids in the order the batches returned them.
            m_idSource = new ArrayIdSource(itmIds.toArrayInt());
        }
    }
    
    /**
     * Creates a new ItemSet object.
     *
     * @param ctg 
     * @param idSource 
     * @param readOnly 
     *
     * @throws AustinException 
     */
    public ItemSet(ICatalog ctg, IIdSource idSource, boolean readOnly)
        throws AustinException
    {
        // The superclass takes its ids from the given source; only this class's own fields are set
        // here.
        super(ctg, idSource, readOnly);
                
		m_hsItemIds = null;
		m_fetch_linked_items = false;
		m_al_associated_cat_cache = null;
        m_hmPrimaryKeyToId = null;
        m_hmPrimaryKeyToItem = null;
    }
    
    /**
     * Creates a new ItemSet object.
     *
     * @param ctg 
     * @param entries 
     * @param readOnly 
     *
     * @throws AustinException 
     */
    public ItemSet(ICatalog ctg, IEntry[] entries, boolean readOnly)
        throws AustinException
    {
        super(ctg, entries, readOnly);
                
		m_hsItemIds = null;
		m_fetch_linked_items = false;
		m_al_associated_cat_cache = null;
        m_hmPrimaryKeyToId = null;
        m_hmPrimaryKeyToItem = null;
    }

    /**
     * Creates a new ItemSet object.
     *
     * @param ctg 
     * @param stringEntryIds 
     * @param readOnly 
     *
     * @throws AustinException 
     */
    public ItemSet(ICatalog ctg, ArrayList stringEntryIds, boolean readOnly)
        throws AustinException
    {
        super(ctg, stringEntryIds, readOnly);
                
		m_hsItemIds = null;
		m_fetch_linked_items = false;
		m_al_associated_cat_cache = null;
        m_hmPrimaryKeyToId = null;
        m_hmPrimaryKeyToItem = null;
    }

    /**
     * Creates a new ItemSet object.
     *
     * @param ctg
     * @param stringEntryIds 
     * @param readOnly 
     *
     * @throws AustinException 
     */
    public ItemSet(ICatalog ctg, String[][] stringEntryIds, boolean readOnly)
        throws AustinException
    {
        super(ctg, stringEntryIds, readOnly);
                
		m_hsItemIds = null;
		m_fetch_linked_items = false;
		m_al_associated_cat_cache = null;
        m_hmPrimaryKeyToId = null;
        m_hmPrimaryKeyToItem = null;
    }

    /**
     * Creates a new ItemSet object.
     *
     * @param ctg
     * @param entryIds 
     * @param readOnly 
     *
     * @throws AustinException 
     */
    public ItemSet(ICatalog ctg, int[] entryIds, boolean readOnly) throws AustinException
    {
        super(ctg, entryIds, readOnly);
                
		m_hsItemIds = null;
		m_fetch_linked_items = false;
		m_al_associated_cat_cache = null;
        m_hmPrimaryKeyToId = null;
        m_hmPrimaryKeyToItem = null;
    }

    /**
     *  This method fetches the item rows of the given ids in the catalog's version,
     *  keyed by item id.
     *
     * @param ctg 
     * @param ids 
     *
     * @return HashMap 
     */
    private HashMap populateGenITM(ICatalog ctg, int[] ids) throws AustinException
    {
        // Reads the item rows that are live at the catalog version, meaning version_id <= v <=
        // next_version_id, restricted to this container and company.
        HashMap hmITM = null;

        AustinContext ctx = AustinContext.getCurrentContext();

        StringBuffer sbSql =
            new StringBuffer("\n SELECT itm_id, \n        itm_primary_key, \n        itm_version_id, \n        itm_next_version_id, \n        itm_status, \n        itm_collab_info\n   FROM tctg_itm_item \n  WHERE ");

        // fixInStatementMaxExpression builds the itm_id IN condition from the ids array.
        sbSql.append(DelimitedStringTools.fixInStatementMaxExpression("itm_id in", ids, false));

        sbSql.append("\n");
        sbSql.append("    AND itm_version_id <= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND itm_next_version_id >= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND itm_container_id = ");
        sbSql.append(ctg.getId());
        sbSql.append("\n");
        sbSql.append("    AND itm_company_id = ");
        sbSql.append(ctx.getCompanyId());


        IQuery query = new Query(sbSql.toString());

        // fetchEntries reads this map with the decimal string of each id and expects DbEntry
        // values.
        hmITM = (HashMap) query.execute(new GetGenItmByIdProcessor(ctg.getId()));
        
        return hmITM;
    }

    /**
     *  This method is used to populate the master itm hashmap for the m_container.
     *  It is assumed that m_container is not null.
     *
     * @param ids 
     *
     * @return HashMap 
     */
    private HashMap populateMasterITMHashMap(int[] ids) throws AustinException
    {
        HashMap hmITM = null;

        AustinContext currentContext = AustinContext.getCurrentContext();

        // Joins each given item's attribute values to items of a mapped destination catalog: an
        // item qualifies when its primary key equals the attribute's string value or its numeric
        // value converted to text. All three tables are filtered to the container's version and
        // the current company.
        StringBuffer sbSql =
            new StringBuffer("\n SELECT ita_item_id, \n        itm_id, \n        itm_container_id, \n        itm_primary_key, \n        itm_version_id, \n        itm_next_version_id, \n        itm_status, \n        itm_collab_info\n   FROM tctg_itm_item, \n        tctg_ita_item_attributes, \n        tctg_cgm_catalog_catalog_map \n  WHERE ");
        sbSql.append(DelimitedStringTools.fixInStatementMaxExpression("ita_item_id in", ids, false));
        sbSql.append("\n");
        sbSql.append("    AND ita_catalog_id = cgm_src_ctg_id ");
        sbSql.append("\n");
        sbSql.append("    AND ita_node_id = cgm_src_node_id ");
        sbSql.append("\n");
        sbSql.append("    AND (itm_primary_key = ita_value_string ");
        sbSql.append("\n");
        sbSql.append("         OR itm_primary_key = ");
        sbSql.append(DBConst.getIntToChar("ita_value_numeric"));
        sbSql.append(") ");
        sbSql.append("\n");
        sbSql.append("    AND ita_next_version_id >= ");
        sbSql.append(m_container.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND ita_version_id <= ");
        sbSql.append(m_container.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND ita_company_id = ");
        sbSql.append(currentContext.getCompanyId());
        sbSql.append("\n");
        sbSql.append("    AND itm_container_id = cgm_dst_ctg_id ");
        sbSql.append("\n");
        sbSql.append("    AND itm_version_id <= ");
        sbSql.append(m_container.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND itm_next_version_id >= ");
        sbSql.append(m_container.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND itm_company_id = ");
        sbSql.append(currentContext.getCompanyId());
        sbSql.append("\n");
        sbSql.append("    AND cgm_company_id = ");
        sbSql.append(currentContext.getCompanyId());
        sbSql.append("\n");
        sbSql.append("    AND cgm_next_version_id >= ");
        sbSql.append(m_container.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND cgm_version_id <= ");
        sbSql.append(m_container.getVersionId());


        // Filled by the processor as a second output alongside the returned map.
        StringBuffer masterLinkStringIds = new StringBuffer();

        IQuery query = new Query(sbSql.toString());

        hmITM = (HashMap) query.execute(new GetMasterGenItmByIdProcessor(masterLinkStringIds));
        // Kept in a field so populateLinkedUDLHashMap can use these ids later in the same fetch;
        // that call must come after this one.
        m_strLinkedItemIds = masterLinkStringIds.toString();
        
        return hmITM;
    }

    /**
     *  This method is used to populate the linked udl hashmap for the list of itemids specifed.
     *
     * @param ctg 
     * @param strItemIds 
     *
     * @return HashMap 
     */
    private HashMap populateLinkedUDLHashMap(ICatalog ctg, String strItemIds)
        throws AustinException
    {
        HashMap hmUDL = null;

        AustinContext currentContext = AustinContext.getCurrentContext();

        // Loads detail rows of the linked items, joined to their item rows that are live at the
        // catalog version, with the detail version window bounded by the item's own window.
        StringBuffer sbSql =
            new StringBuffer("\n SELECT a.* \n   FROM tctg_itd_item_detail a, tctg_itm_item b \n  WHERE ");
        sbSql.append(DelimitedStringTools.fixInStatementMaxExpression("itd_item_id in", strItemIds,
                false));
        sbSql.append("\n");
        sbSql.append("    AND itd_item_id = itm_id ");
        sbSql.append("\n");
        sbSql.append("    AND itd_container_id = itm_container_id ");
        sbSql.append("\n");
        sbSql.append("    AND itm_next_version_id >= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND itm_version_id <= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND itd_next_version_id >= itm_next_version_id ");
        sbSql.append("\n");
        sbSql.append("    AND itd_version_id >= itm_version_id ");
        sbSql.append("\n");
        sbSql.append("    AND itd_company_id = ");
        sbSql.append(currentContext.getCompanyId());
        sbSql.append("\n");
        sbSql.append("    AND itm_company_id = ");
        sbSql.append(currentContext.getCompanyId());

        IQuery query = new Query(sbSql.toString());
        query.setErrMsg("Failed to execute 'populateLinkedUDLHashMap' from ITEMSET.");

	// Rows are keyed by the decimal string of their item id; if two rows share an item id, the
	// later row in the result replaces the earlier.
	hmUDL = new HashMap();
	GenCtgItdItemDetail [] res = (GenCtgItdItemDetail[])query.execute(GenCtgItdItemDetailTable.inst());
	for(int i=0;i<res.length;i++)
	{
		hmUDL.put(new StringBuilder(String.valueOf(res[i].getItemId())).toString(),res[i]);
	}
        
        return hmUDL;
    }
    
    /**
     *  This method is used to populate the udl hashmap for the list of itemids specifed.
     *
     * @param ctg 
     * @param strItemIds 
     *
     * @return HashMap 
     */
    private HashMap populateUDLHashMap(ICatalog ctg, String strItemIds)
        throws AustinException
    {
	// The begin and end iteration calls bracket the detail query in the thread's performance log
	// under one label.
	ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ITEMSET::GETUDLMAP");
        HashMap hmUDL = null;

        // Reads detail rows for the window's ids live at the catalog version in this container,
        // ordered by item id.
        StringBuffer sbSql =
            new StringBuffer("\n SELECT * \n   FROM tctg_itd_item_detail \n  WHERE ");
        sbSql.append(DelimitedStringTools.fixInStatementMaxExpression("itd_item_id in", strItemIds,
                false));
        sbSql.append("\n");
        sbSql.append("    AND itd_next_version_id >= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND itd_version_id <= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND itd_container_id = ");
        sbSql.append(ctg.getId());
        sbSql.append("\n");
        sbSql.append("  ORDER BY itd_item_id");

        IQuery query = new Query(sbSql.toString());
        query.setErrMsg("Failed to execute 'populateUDLHashMap' from ITEMSET.");

	// Keyed by the decimal item id string to match fetchEntries' lookups; with several rows for
	// one id, the last row in item-id order is kept.
	hmUDL = new HashMap();
	GenCtgItdItemDetail [] res = (GenCtgItdItemDetail[])query.execute(GenCtgItdItemDetailTable.inst());
	for(int i=0;i<res.length;i++)
	{
		hmUDL.put(new StringBuilder(String.valueOf(res[i].getItemId())).toString(),res[i]);
	}
	ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ITEMSET::GETUDLMAP");
        return hmUDL;
    }
    
    /**
     *  This method is used to populate the item category map.
     *
     * @param ctg 
     * @param strItemIds 
     *
     * @return HashMap 
     */
    private HashMap populateICMHashMap(ICatalog ctg, String strItemIds) throws AustinException
    {
        HashMap hmICM = null;

        AustinContext ctx = AustinContext.getCurrentContext();

        // The id list is placed straight into the IN clause, and rows are limited to this
        // catalog's version and company.
        StringBuffer sbSql =
            new StringBuffer("\n SELECT tctg_icm_item_category_map.* \n   FROM tctg_icm_item_category_map \n  WHERE icm_item_id in ( ");
        sbSql.append(strItemIds);
        sbSql.append(" ) ");
        sbSql.append("\n");

        sbSql.append("    AND icm_next_version_id >= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");
        sbSql.append("    AND icm_version_id <= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");

        sbSql.append("    AND icm_catalog_id = ");
        sbSql.append(ctg.getId());
        sbSql.append("\n");

        sbSql.append("    AND icm_company_id = ");
        sbSql.append(ctx.getCompanyId());

        IQuery query = new Query(sbSql.toString());

        // fetchEntries treats each value as a List of DbEntryToEntryMap for one item id string.
        hmICM = (HashMap) query.execute(GetIcmByItemIdProcessor.inst());

        return hmICM;
    }

    /**
     *  This method is used to populate the item category spec map hashmap.
     *
     * @param ctg 
     * @param strItemIds 
     *
     * @return HashMap 
     */
    private HashMap populateCSMHashMap(ICatalog ctg, String strItemIds) throws AustinException
    {
        HashMap hmCSM = null;
	
	
	boolean isCollaborationArea=false;// Indicates that the catalog passed to this method in is of type Collaboration Area type.
	
        AustinContext currentContext = AustinContext.getCurrentContext();		
        
	/* name of the container from which the Collaboration Area is created */
	String srcContainer="";  

        // For a collaboration area the spec filter uses the container the area was created from,
        // found by the area's name and the company.
        if(ctg.getCatalogTypeEnum()==CatalogTypeEnum.COLLABORATION_AREA_ENUM)
	{
		isCollaborationArea=true;
		
		StringBuffer sbQuery=new StringBuffer("\nSELECT coa_src_container_id FROM twfl_coa_collaboration_area WHERE coa_name='");
		sbQuery.append(StringUtils.escapeSqlExact(ctg.getName())).append("'");
		sbQuery.append("   AND coa_cmp_id=").append(currentContext.getCompanyId());
		
		IQuery queryCA = new Query(sbQuery.toString());	
		String[][] caQueryResults=(String[][])queryCA.execute();
		
		// Only the first column of the first result row is used.
		if (caQueryResults!=null){
			srcContainer=caQueryResults[0][0];
		}
	}
	
        // Subquery giving the category ids these items are mapped to at the catalog version.
        StringBuffer sbICMSubQuery =
            new StringBuffer(
                "\n SELECT icm_category_id " + "\n   FROM tctg_icm_item_category_map " +
                "\n  WHERE ");
        sbICMSubQuery.append(DelimitedStringTools.fixInStatementMaxExpression("icm_item_id in",
                strItemIds, false));
        sbICMSubQuery.append("\n");

        sbICMSubQuery.append("    AND icm_next_version_id >= ");
        sbICMSubQuery.append(ctg.getVersionId());
        sbICMSubQuery.append("\n");

        sbICMSubQuery.append("    AND icm_version_id <= ");
        sbICMSubQuery.append(ctg.getVersionId());
        sbICMSubQuery.append("\n");

        sbICMSubQuery.append("    AND icm_catalog_id = ");
        sbICMSubQuery.append(ctg.getId());
        sbICMSubQuery.append("\n");

        sbICMSubQuery.append("    AND icm_company_id = ");
        sbICMSubQuery.append(currentContext.getCompanyId());

        // Selects distinct category and spec pairs for those categories, version-filtered, whose
        // filter catalog is either -3 or the container chosen below.
        StringBuffer sbSql =
            new StringBuffer(
                "\n  SELECT distinct csm_category_id, csm_spec_id " +
                "\n    FROM tctg_csm_category_spec_map " + "\n   WHERE csm_category_id in (");
        sbSql.append(sbICMSubQuery.toString());
        sbSql.append(")");

        sbSql.append("\n");
        sbSql.append("     AND csm_version_id <= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");
        sbSql.append("     AND csm_next_version_id >= ");
        sbSql.append(ctg.getVersionId());
        sbSql.append("\n");

        sbSql.append("     AND csm_filter_catalog_id in ( ");
        sbSql.append("-3");
        sbSql.append(", ");
	
	// If the catalog is not a collaboration area, or the lookup gave no source container, the
	// set's own container from getContainer() is used.
	if(isCollaborationArea && (!srcContainer.equals(""))){
	
		sbSql.append(srcContainer);
		sbSql.append(")");
	} else {
		sbSql.append(getContainer().getId());
		sbSql.append(" ) ");
	}
	
	logger.debug(
			new StringBuilder("Executing query in populateCSMQuery ...")
					.append(sbSql.toString()).toString());
	
        IQuery query = new Query(sbSql.toString());

        // The resulting map is handed to the catalog by fetchEntries.
        hmCSM = (HashMap) query.execute(GetCSMProcessor.inst());
        
        return hmCSM;
    }

    @Override
    protected void fetchEntries(int start, int end) throws AustinException
    {        
		// The id source gives the ids for positions start to end of this window; every query below
		// is limited to them.
		ICatalog ctg = (ICatalog) m_container;

        
        /** get item ids for fetching items **/
        int[] ids = m_idSource.getIds(start, end);
        
		/** convert one dim array into comma seperated list **/
        String strItemIds = StringUtils.getCommaSeperatedList(ids);        

		/* populate the category spec map */
        HashMap hmCSM = new HashMap(getFetchSize());

		// Item rows, category spec pairs and category mappings are loaded before any Item is
		// built, since each Item needs all three.
		HashMap hmITM = populateGenITM(ctg, ids);

		hmCSM = populateCSMHashMap(ctg, strItemIds);

		HashMap hmICM = populateICMHashMap(ctg, strItemIds);

        // The spec map stays set on the catalog while Items are built below and is removed at the
        // end of this method.
        ctg.setCategorySpecMap(hmCSM);

        // master item map for linked catalogs
        HashMap masterITMList = null;

        // Master rows for linked catalogs are read only when linked loading was switched on with
        // setFetchLinkedItems and the catalog has linked catalogs.
        if (m_fetch_linked_items && ctg.hasLinkedCatalogs())
        {
            masterITMList = populateMasterITMHashMap(ids);
        }

        // One slot per id in the window; a slot stays null when no item row is found for its id.
        m_trigoObjectArray = new IEntry[ids.length];


        HashMap hmESR = null;
        // Search-result details are gathered by id string, either fetched for the selection behind
        // a query source or read position by position from an array source.
        if(m_idSource instanceof QuerySearchResultIdSource )
        {
            int selId = ((QuerySearchResultIdSource)m_idSource).getSelection().getId();
            EntrySearchResult[] entrySearchResultArray = EntrySearchResult.fetchEntrySearchResults(ctg.getId(),selId , ids); 
            
            if(entrySearchResultArray != null)
            {
                hmESR = new HashMap(entrySearchResultArray.length);
                for(int i=0;i < entrySearchResultArray.length;i++)
                {
                    EntrySearchResult esr = entrySearchResultArray[i];
                    
                    hmESR.put(esr.getId()+"",esr);
                }
            }
        }
        else if(m_idSource instanceof ArraySearchResultIdSource )
        {
            ArraySearchResultIdSource arraySearchResultIdSource = (ArraySearchResultIdSource)m_idSource; 
            // Example: start 100 and end 150 read positions 100 to 149, giving 50 results keyed by
            // their ids.
            hmESR = new HashMap( end - start);
            for(int i=start;i < end;i++)
            {
                EntrySearchResult esr = arraySearchResultIdSource.getEntrySearchResult(i);                
                hmESR.put(esr.getId()+"",esr);                
            }
        }

        HashMap hmUDL = new HashMap(getFetchSize());
        HashMap hmMasterUDL = null;
        HashMap hmMasterRelatedEntries = null;

        hmUDL = populateUDLHashMap(ctg, strItemIds);

        // Linked detail rows are loaded only when some master rows were found, using the ids
        // stored by populateMasterITMHashMap.
        if (masterITMList != null && masterITMList.size() != 0)
        {
            hmMasterUDL = populateLinkedUDLHashMap(ctg, m_strLinkedItemIds);
        }

        for (int i = 0; i < ids.length; i++)
        {
            // The decimal id string is the key every map above is read with.
            String strId = ids[i] + "";


            // get item from gen DB
            DbEntry itmEntry = null;

            itmEntry = (DbEntry) hmITM.get(strId);

            // An id without a live item row at this version is skipped, leaving a null slot at
            // position i.
            if (itmEntry == null)
            {
                continue;
            }

            // get UDL data from gen DB
            GenCtgItdItemDetail udlDetail =
                (GenCtgItdItemDetail) hmUDL.get(strId);
            // The item's binary detail data becomes the Item's content.
            byte[] udlData = udlDetail.getBinaryDataValue();

            //get related entries
            List icmList = (ArrayList) hmICM.get(strId);

            DbEntryToEntryMap[] eemArray = null;

            // An item with no category mappings is built with a null mapping array rather than an
            // empty one.
            if (icmList != null)
            {                
                eemArray = (DbEntryToEntryMap[]) icmList.toArray(new DbEntryToEntryMap[0]);
            }

            // Items are editable only when the set is not read-only.
            Item item = new Item(ctg, udlData, itmEntry, eemArray, !isReadOnly());

            // Each master row becomes a linked Item built in the catalog named by its detail row's
            // container id.
            if (m_fetch_linked_items && masterITMList != null && masterITMList.size() != 0)
            {
                ArrayList genItmList = (ArrayList) masterITMList.get(strId);

                if (genItmList != null && genItmList.size() > 0)
                {
                    HashMap hmLinkedItems = new HashMap();
                    HashMap hmCtgNameToLinkedItem = new HashMap();

                    for (int j = 0; j < genItmList.size(); j++)
                    {
                        DbEntry genItm = (DbEntry) genItmList.get(j);

                        String genStrId = genItm.getId() + "";
                        GenCtgItdItemDetail linkedEntry =
                            (GenCtgItdItemDetail) hmMasterUDL.get(genStrId);

                        ICatalog ctg2 =
                                AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(linkedEntry.getContainerId());
                        IEntry linkedItem =
                                new Item(ctg2, linkedEntry.getBinaryDataValue(), genItm, null,
                                    !isReadOnly(), hmMasterRelatedEntries == null ? null
                                    : (HashMap) hmMasterRelatedEntries.get(genStrId));
                        // Linked items are indexed two ways, by container id string and by catalog
                        // name; a second row for the same catalog replaces the first.
                        hmLinkedItems.put(linkedEntry.getContainerId() + "", linkedItem);
                        hmCtgNameToLinkedItem.put(ctg2.getName(), linkedItem);
                    }

                    item.setLinkedItems(hmLinkedItems);
                    item.setCtgNameToLinkedItemHashMap(hmCtgNameToLinkedItem);
                }
            }

            // Stored at index i so each slot matches the position of its id in the window.
            m_trigoObjectArray[i] = item;
        }

        hmUDL = null;
        hmITM = null;
        hmCSM = null;
        hmESR = null;
	
	// Removes the spec map set at the start of the fetch.
	ctg.setCategorySpecMap(null);
	
    }   
    /**
     * Checks whether the item with the given primary key is part of this set.
     *
     * @param sPrimaryKey 
     *
     * @return true if the item belongs to the set
     *
     * @throws AustinException 
     */
    public boolean containsByPrimaryKey(String sPrimaryKey) throws AustinException
    {
		// The primary key is turned into an item id through the catalog on every call.
		boolean bRes = false;
		int nId = ((ICatalog) m_container).getItemIdByPrimaryKey(sPrimaryKey);		
		// The set of all ids, as strings, is built on the first call and reused afterwards.
		// Example: ids {5, 9} give {"5", "9"}, and a key that resolves to 9 returns true.
		if(m_hsItemIds == null)
		{
			m_hsItemIds = new HashSet();
			int[] ids = m_idSource.getIds();
			for(int i=0; i < ids.length; i++)
			{
				m_hsItemIds.add(ids[i]+"");
			}
		}
		// An id that fails isItemIdValid gives false without checking the set.
		if(Checks.isItemIdValid(nId) && m_hsItemIds != null)
			bRes = m_hsItemIds.contains(nId+"");
			
		return bRes;		
    }


    @Override
    public String toString()
    {
        StringBuffer outString = new StringBuffer("");

        try
        {
            // Walks every entry, writing its primary key and master node; an exception ends the
            // walk, prints its stack trace, and the text gathered so far is returned.
            Iterator it = getIterator();

            while (it.hasNext())
            {
                IEntry entry = (IEntry) it.next();
                outString.append("\n\n " + entry.getPrimaryKey() + " ---- \n " +
                    entry.getMasterNode());
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return outString.toString();
    }

	/**
	 * Affects only fetches made after this call; windows already loaded are not reloaded.
	 */
	public void setFetchLinkedItems(boolean b)
	{
		m_fetch_linked_items = b;
	}

	/**
	 * Each call adds a new wrapper, so passing the same cache twice adds it twice.
	 */
	public void associateCategoryCache(ICategoryCache cat_cache)
	{
		if(m_al_associated_cat_cache == null)
		{
			m_al_associated_cat_cache = new ArrayList();
		}
		
		AssociatedCategoryCache assocCatCache = new AssociatedCategoryCache(cat_cache);
		m_al_associated_cat_cache.add(assocCatCache);		
	}

	/**
	 * Delegates to the superclass's sortEntryIds, which orders the entry ids.
	 */
	public void sortItemIds()
	{
		sortEntryIds();
	}
}
