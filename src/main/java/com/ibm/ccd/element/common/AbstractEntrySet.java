/*
 * Loads sets of entries (items or categories) that belong to one container, either from ids or
 * from entry objects already in hand. Each constructor records the container and read-only flag
 * and then sets either an id source or local entries; the superclass later calls
 * fetchTrigoObjects, which passes the range to the subclass's fetchEntries. Static helpers build
 * an ItemSet or CategorySet from entries, ids or primary keys, and clone a set while optionally
 * carrying over exit values and listeners. Further helpers run SQL to map ids to primary keys and
 * back, and to gather related entries for a comma-separated list of ids.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.db.RelatedEntry;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.fastcollections.FastObjectIntHashMap;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLCommonConst;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IEntryStateListener;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractEntrySet extends AbstractTrigoObjectSet implements IEntrySet {

	public static final String copyright = "Licensed Material - Property of Example Corp. Copyright Example Corp. - All Rights Reserved.";

	private static Logger logger = Logger.getLogger(AbstractEntrySet.class.getName());
	
	/**
	 * Container the entries belong to; if it is read-only, the set is forced read-only too.
	 */
	protected IContainer m_container;
	protected IEntry[] m_entries;

	/**
	 * This constructor is added for Item/Category object collection
	 * 
	 * @param container
	 * @param readOnly
	 * @throws AustinException
	 */
	public AbstractEntrySet(IContainer container, boolean readOnly) throws AustinException {
		// The container must be non-null because isReadOnly is called on it; a writable container
		// never overrides a readOnly request of true.
		m_container = container;
		setReadOnly( readOnly || container.isReadOnly()
					);
	}
	
	/**
	 * Keeps the caller's id source as is instead of building one from an array.
	 */
	public AbstractEntrySet(IContainer container, IIdSource idSource, boolean readOnly) throws AustinException {
		this (container, readOnly);
		m_idSource = idSource;
	}
	
	/**
	 * Entries are already loaded here, so their ids are taken from the objects rather than
	 * supplied separately.
	 */
	public AbstractEntrySet(IContainer container, IEntry[] entries, boolean readOnly) throws AustinException {
		this (container, readOnly);
		setLocalEntriesAndPopulateEntryIds(entries);
	}

	/**
	 * It's assumed that stringEntryIds.get(i) is a String that only includes one value of entry id, 
	 * which doesn't contain other metadata information
	 * 
	 * @param container
	 * @param stringEntryIds
	 * @param readOnly
	 * @throws AustinException
	 */
	public AbstractEntrySet(IContainer container, ArrayList stringEntryIds, boolean readOnly) throws AustinException {
		// Each element must be a String holding a decimal int, e.g. "42" becomes 42; a non-String
		// throws ClassCastException and non-numeric text throws NumberFormatException.
		this (container, readOnly);
		int[] ids = new int[stringEntryIds.size()];
		for (int i = 0; i < ids.length; i++)
			ids[i] = Integer.parseInt((String) stringEntryIds.get(i));
		m_idSource = new ArrayIdSource(ids);
	}
	
	/**
	 * It's assumed that stringEntryIds[i][0] is the entry id as an int string.
	 * 
	 * @param container
	 * @param stringEntryIds
	 * @param readOnly
	 * @throws AustinException
	 */
	public AbstractEntrySet(IContainer container, String[][] stringEntryIds, boolean readOnly) throws AustinException {
		// Only column 0 of each row is read and any other columns are ignored, so every row needs
		// at least one column.
		this (container, readOnly);
		int[] ids = new int[stringEntryIds.length];
		for (int i = 0; i < ids.length; i++)
			ids[i] = Integer.parseInt(stringEntryIds[i][0]);
		m_idSource = new ArrayIdSource(ids);
	}

	/**
	 * The caller's array is handed straight to ArrayIdSource.
	 */
	public AbstractEntrySet(IContainer container, int[] entryIds, boolean readOnly) throws AustinException {
		this (container, readOnly);
		m_idSource = new ArrayIdSource(entryIds);
	}
	
	/**
	 * Delegates fetching of the objects in the given range to fetchEntries.
	 * 
	 * @param start
	 * @param end
	 * @throws AustinException
	 */
	@Override
	protected void fetchTrigoObjects(int start, int end) throws AustinException {
		// Bridges the superclass's generic fetch hook to the entry-specific abstract method.
		fetchEntries(start, end);
	}
	
	protected abstract void fetchEntries(int start, int end) throws AustinException;

	protected void setLocalEntriesAndPopulateEntryIds(IEntry[] entries) {
		setLocalTrigoObjectsAndPopulateTrigoObjectIds(entries);
	}

	@Override
	public String getName() {
		return "AbstractEntrySet";
	}

	@Override
	public String getType() {
		return "AbstractEntrySet";
	}

	/**
	 * 	<p> 
	 * Clones the given entries into a new entry set
	 * </p>
	 */
	public static IEntrySet cloneEntrySet(IContainer container, ArrayList entryList, boolean bReadOnly, boolean bPropagateExitValues, boolean bPropagateListeners) throws AustinException {
		// The list's iterator is taken before the null check in the overload, so a null list
		// throws NullPointerException instead of returning null.
		return cloneEntrySet (container, entryList.iterator(), bReadOnly, bPropagateExitValues, bPropagateListeners);
	}
	
	/**
	 * 	<p> 
	 * Clones the entries of the iterator into a new entry set
	 * </p>
	 */
	public static IEntrySet cloneEntrySet(IContainer container, Iterator itr, boolean bReadOnly, boolean bPropagateExitValues, boolean bPropagateListeners) throws AustinException {
		// Works in two passes: the first records, keyed by id string, each entry's exit values and
		// listeners and collects the ids; a set built from those ids is then walked, each entry
		// gets the recorded values or has them cleared, and the final set is rebuilt from those
		// adjusted entry objects. The result is null for a null iterator or when the last element
		// is not an item or category.
		Map exitMaps = null;
		Map singleListeners = null;
		Map listeners = null;
		IEntry	entry = null;
		IEntrySet	newSet = null;

		// A null iterator returns null before anything is logged or allocated.
		if (itr == null)
				return null;

		exitMaps = new HashMap();
		singleListeners = new HashMap();
		listeners = new HashMap();
		ArrayList alEntries = new ArrayList();
		ArrayList alEntryIds = new ArrayList();
				
		logger.debug("AbstractEntrySet.cloneEntrySet ENTRY");
		while (itr.hasNext()) {
			entry = (IEntry)itr.next();
			
			// Null elements are skipped with a warning and add no id, but they still leave entry
			// null, which affects the type decision below.
			if (entry == null) {
				logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_UNEXPECTED_NULL, new Object[] {"EntrySet Iterator"}));
				
				continue;
			}
			if (bPropagateExitValues) {
				// Keys are the id as a string, e.g. id 17 gives "17"; if an id appears twice, the
				// later entry's map replaces the earlier one.
				exitMaps.put(entry.getId()+"", entry.getExitValuesMap());
			}
			if (bPropagateListeners) {
				singleListeners.put(entry.getId()+"", entry.getSingleStateListener());
			}
			if (bPropagateListeners) {
				listeners.put(entry.getId()+"", entry.getListeners());
			}
			// Ids are kept as strings because the ArrayList constructors of the set classes take
			// that form, and the constructor shown above parses each element back to an int.
			alEntryIds.add(entry.getId()+"");
		}
		
		// The type of the last entry decides the type of the new set.
		if(entry != null){
			// The container must match the entry type, since it is cast to ICatalog for items and
			// ICategoryTree for categories; a mismatch throws ClassCastException.
			if(entry instanceof IItem)
				newSet = new ItemSet((ICatalog)container, alEntryIds, bReadOnly);
			else if(entry instanceof ICategory) 
				newSet = new CategorySet((ICategoryTree)container, alEntryIds, bReadOnly);
		}

		if (newSet != null) {
			// Entries of the new set are matched to the recorded values only through their id
			// string.
			Iterator itrNew = newSet.getIterator();

			while (itrNew.hasNext()) {
				entry = (IEntry)itrNew.next();
				if (bPropagateExitValues) {
					entry.setExitValuesMap((HashMap) exitMaps.get(entry.getId()+""));
					logger.debug("AbstractEntrySet.cloneEntrySet, entry("+entry.getId()+").hashCode="+entry.hashCode()+", propagating exitValuesMap="+entry.getExitValuesMap());
				}
				else
					entry.setExitValuesMap(null);
				
				if (bPropagateListeners) {
					entry.setSingleStateListener((IEntryStateListener) singleListeners.get(entry.getId()+""));
					entry.setListeners((Set) listeners.get(entry.getId()+""));
				}
				else
				{
					entry.setSingleStateListener(null);
					entry.setListeners(null);
				}
				
				alEntries.add(entry);
			}

			// Rebuilding from the adjusted entry array instead of ids lets the returned set hold
			// exactly the entries whose exit values and listeners were just set; entry now refers
			// to the last entry of the new set, or to the last source entry if that set was empty.
			if (entry instanceof IItem)
				newSet = new ItemSet((ICatalog)container, (IItem[])alEntries.toArray(new IItem[0]), bReadOnly);
			else if (entry instanceof ICategory)
				newSet = new CategorySet((ICategoryTree)container, (ICategory[])alEntries.toArray(new ICategory[0]), bReadOnly);
		}

		return newSet;
	}
    
	/**
	 *  Takes in a comma separated list of entry IDs and returns a HashMap of HashMaps
	 *  of RelatedEntries
	 * 
	 * @param ctg
	 * @param strEntryIds
	 * @return HashMap<String, HashMap<String, RelatedEntry>>
	 */      
	@SuppressWarnings("unchecked")
	protected HashMap<String, HashMap<String, RelatedEntry>> populateRelatedEntriesHashMap(
            IContainer ctg, String strEntryIds) {
		// Builds one SQL statement that follows link rows (EEM) from the given ids in container
		// ctg to destination items and their catalogs, and attaches display attribute values when
		// present. The rows are turned into the result map by GetRelatedEntriesByItemIdProcessor,
		// which receives every catalog.
		AustinContext ctx = AustinContext.getCurrentContext();
        StringBuilder sb = new StringBuilder();
        HashMap hmCatalogs = 
            ctx.getCatalogMgr().getAllCatalogs();
        Collection cCtgs = hmCatalogs.values();
        HashMap<String, HashMap<String, RelatedEntry>> relatedEntriesByItemId = null; 

        // With no catalogs, the display-name subquery cannot be built, so the query is skipped and
        // an empty map is returned.
        if (cCtgs.size() > 0) {
            sb.append("SELECT DISTINCT ITM_ID, ITM_PRIMARY_KEY, \n ");
            sb.append(" \tITA_VALUE_NUMERIC, ITA_VALUE_STRING, \n");
            sb.append(" \tITA_NODE_ID, CTG_NAME, CTG_ID, EEM_SRC_ENTRY_ID \n");
            sb.append(" FROM EEM, CTG, ITM \n");
            // The left outer join keeps linked items that have no matching display attribute row;
            // their ITA columns come back null.
            sb.append(" LEFT OUTER JOIN ( SELECT * FROM ITA, \n");

            sb.append("( ");
            sb.append(SQLCommonConst.getDisplayNameInnerQuery(cCtgs));
            sb.append(") DISP ");
            sb.append(" WHERE ITA_NODE_ID = DISP.DISP_NODE_ID \n");
            sb.append(" AND ITA_CATALOG_ID = DISP.DISP_CTG_ID \n");
            // Each table is limited to rows valid at ctg's current version, i.e. VERSION_ID <=
            // current <= NEXT_VERSION_ID.
            sb.append(" AND ITA_NEXT_VERSION_ID >= ").append(ctg.getCurrentVersion()).append(" \n");
            sb.append(" AND ITA_COMPANY_ID >= ").append(ctx.getCompanyId()).append(" \n");
            sb.append(" AND ITA_VERSION_ID <= ").append(ctg.getCurrentVersion()).append(" ) RELATED_DISP_ATTRS \n");
            sb.append(" ON ITM_ID = RELATED_DISP_ATTRS.ITA_ITEM_ID ");
            // The ids pass through toIntList, so only parsed integers reach the IN list.
            sb.append(" WHERE EEM_SRC_ENTRY_ID in (").append(toIntList(strEntryIds)).append(") \n");
            sb.append(" AND EEM_SRC_CONTAINER_ID = ").append(ctg.getId()).append(" \n");
            sb.append(" AND EEM_DST_ENTRY_ID = ITM_ID \n");
            sb.append(" AND EEM_DST_CONTAINER_ID = CTG_ID \n");
            sb.append(" AND EEM_COMPANY_ID <= ").append(ctx.getCompanyId()).append(" \n");
            sb.append(" AND EEM_NEXT_VERSION_ID >= ").append(ctg.getCurrentVersion()).append(" \n");
            sb.append(" AND EEM_VERSION_ID <= ").append(ctg.getCurrentVersion()).append(" \n");
            sb.append(" AND ITM_NEXT_VERSION_ID >= ").append(ctg.getCurrentVersion()).append(" \n");
            sb.append(" AND ITM_VERSION_ID <= ").append(ctg.getCurrentVersion()).append(" \n");
            sb.append(" AND ITM_COMPANY_ID <= ").append(ctx.getCompanyId()).append(" \n");
            sb.append(" AND CTG_COMPANY_ID <= ").append(ctx.getCompanyId()).append(" \n");
            sb.append(" AND ITM_CONTAINER_ID = CTG_ID ");
            
			relatedEntriesByItemId = (HashMap<String, HashMap<String, RelatedEntry>>)
				(new Query(sb.toString())).execute(
						new GetRelatedEntriesByItemIdProcessor(hmCatalogs));  
        }                
        else {
        	relatedEntriesByItemId = new HashMap<String, HashMap<String, RelatedEntry>>();
        }

        return relatedEntriesByItemId;
	}

	/**
	 * Splits on commas, trims each token, parses it as an int and rejoins, e.g. " 5, 12" becomes
	 * "5,12"; an empty input, a doubled comma or any non-numeric token throws
	 * NumberFormatException.
	 */
	private static String toIntList(String strEntryIds) {
		StringBuilder ids = new StringBuilder();
		for (String token : strEntryIds.split(",")) {
			if (ids.length() > 0)
				ids.append(',');
			ids.append(Integer.parseInt(token.trim()));
		}
		return ids.toString();
	}

	protected void sortEntryIds() {
		sortTrigoObjectIds();
	}

	public IContainer getContainer() {
		return m_container;
	}
	
	/**
	 * Builds an item set or a category set, depending on the type of the
	 * first entry, from the given entries.
	 * 
	 * @param container
	 * @param entries
	 * @return IEntrySet
	 * @throws AustinException
	 */
	public static IEntrySet getEntrySet(IContainer container, IEntry entries[]) throws AustinException {
		// The first element's type decides the set type, and every element is then cast to that
		// type, so a mixed array throws ClassCastException. The result is null for a null or empty
		// array or when the first element is neither an item nor a category; the set is created
		// writable.
		AbstractEntrySet	entrySet = null;
        
		if (entries == null || entries.length == 0)
			return null;

		if(entries[0] instanceof IItem) {
			IItem items[] = new IItem[entries.length];
			for (int i = 0; i < items.length; i++)
				items[i] = (IItem)entries[i];
			
			entrySet = new ItemSet((ICatalog)container, items, false);
		}
		else if(entries[0] instanceof ICategory) {
			ICategory cats[] = new ICategory[entries.length];
			for (int i = 0; i < cats.length; i++)
				cats[i] = (ICategory)entries[i];
			
			entrySet = new CategorySet((ICategoryTree)container, cats, false);
		}
		
		return entrySet;
	}
	
	/**
	 * Same rules as the array overload: null or empty gives null, the first element picks the
	 * type, and mixed elements fail on the cast.
	 */
	public static IEntrySet getEntrySet(IContainer container, ArrayList entries) throws AustinException {
        
		AbstractEntrySet	entrySet = null;
        
        if (entries == null || entries.size() <= 0)
        	return null;

		if(entries.get(0) instanceof IItem) {
			IItem items[] = new IItem[entries.size()];
			for (int i = 0; i < items.length; i++)
				items[i] = (IItem)entries.get(i);
			
			entrySet = new ItemSet((ICatalog)container, items, false);
		}
		else if(entries.get(0) instanceof ICategory) {
			ICategory cats[] = new ICategory[entries.size()];
			for (int i = 0; i < cats.length; i++)
				cats[i] = (ICategory)entries.get(i);
			
			entrySet = new CategorySet((ICategoryTree)container, cats, false);
		}
		
		return entrySet;
	}
	
	/**
	 * Only catalogs are handled; for any other container, null is returned. For a catalog, a null
	 * list throws NullPointerException.
	 */
	public static IEntrySet getEntrySetByPk(IContainer container, ArrayList entryPk) throws AustinException {
        
		ItemSet	entrySet = null;
        
		if (container instanceof ICatalog) {
			int entryCount = entryPk.size();
			
			// Primary keys become map keys with null values, so duplicate keys collapse into one.
			HashMap temp = new HashMap(entryCount);
			
			for (int i=0; i < entryCount; i++) {
				temp.put(entryPk.get(i), null);
			}
			
			entrySet = new ItemSet((ICatalog)container, temp, false);
		}
		
		return entrySet;
	}
	
    /**
     * Takes in a container (ICatalog or ICategoryTree) and an array of entry ids
     * and returns the matching item set or category set.
     *  
     * @param container
     * @param entryIds
     * @return IEntrySet
     */
    public static IEntrySet getEntrySet(IContainer container, int[] entryIds) throws AustinException {
        
		// Any container that is not a catalog is cast to ICategoryTree, so other container types
		// throw ClassCastException.
		AbstractEntrySet	entrySet = null;
        
		if (container instanceof ICatalog)
			entrySet = new ItemSet((ICatalog)container, entryIds, false);
		else
		{
			entrySet = new CategorySet((ICategoryTree)container, entryIds, false);
		}
		
		return entrySet;
    }
	
	/**
	 * Takes in a Container (ICategoryTree or ICatalog) and an array of Id's and returns a hashmap of prim keys.
	 * This can be used to find the Primary key associated with the Id that is passed. 
	 *   
	 * @param container
	 * @param entryIds
	 * @return FastIntObjectHashMap, or null if the query failed
	 * @throws AustinException
	 */
	public static FastIntObjectHashMap getPrimaryKeysForIds(IContainer container, int[] entryIds) throws AustinException {
		// The result is an empty map for null or empty ids, and null when the query throws,
		// because the error is logged rather than rethrown. Ids with no matching current row are
		// simply absent from the map.
		FastIntObjectHashMap hmIdToPk = null;
		String query = null;
		String[][] res = null;
		if (entryIds == null || entryIds.length == 0) {
			hmIdToPk = new FastIntObjectHashMap(0);
		} else {
			AustinContext ctx = AustinContext.getCurrentContext();
			// Only the latest row version is matched (next version equals Const.MAX_VERSION), and
			// the IN condition is built from the ids by DelimitedStringTools.
			if (container instanceof ICatalog) {
				query = "\n" + " SELECT itm_id, itm_primary_key"
						+ " \n" + "   FROM tctg_itm_item" + " \n"
						+ "  WHERE itm_container_id = "
						+ container.getId() + "\n" + "    AND "
						+ "itm_next_version_id = " + Const.MAX_VERSION
						+ "\n"
						+ "    AND "
						+ DelimitedStringTools.fixInStatementMaxExpression("itm_id in", entryIds, false) + "\n"
						+ "    AND itm_company_id = " + ctx.getCompanyId()
						;
			} else {
				// The category query filters by id, latest version and container, without the
				// company condition used for items.
				query = "\n" + " SELECT cat_id, cat_primary_key"
						+ " \n" + "   FROM tctg_cat_category" + " \n"
						+ "  WHERE "
						+ DelimitedStringTools.fixInStatementMaxExpression("cat_id in", entryIds, false) + "\n"
						+ "    AND cat_next_version_id = " + Const.MAX_VERSION + "\n"
						+ "    AND cat_container_id = " + container.getId()
						;
			}
			// A failed query leaves res null, which is the source of the null return.
			try {
				IQuery queryObj = new Query(query);
				res = (String[][]) queryObj.execute(String2DProcessor.inst());
			} catch (AustinException e) {
				logger
						.error(MessageUtils
								.getErrorMessage(
										ResourceList.ELEMENT_ERROR_EXECUTING_QUERY,
										new Object[] { query }), e);
			}
			if (res != null) {
				hmIdToPk = new FastIntObjectHashMap(res.length);
				for (int i = 0; i < res.length; i++) {
					// Column 0 holds the id and column 1 the primary key, in the order of the
					// SELECT.
					String pk = res[i][1];
					hmIdToPk.put(StringUtils.checkInt(res[i][0], -1), pk);
				}
			}
		}
		
		return hmIdToPk;
	}
	
	/**
	 * Takes in a Container (ICategoryTree or ICatalog) and a collection of Primary keys and returns a hashmap of id's.
	 * This can be used to find the Id associated with the Primary Key that is passed. 
	 *   
	 * @param container
	 * @param primaryKeys
	 * @return FastObjectIntHashMap, or null if the query failed
	 * @throws AustinException
	 */
	public static FastObjectIntHashMap getIdsForPrimaryKeys(IContainer container, Collection primaryKeys) throws AustinException {
		// Mirrors getPrimaryKeysForIds with keys and values swapped: empty input gives an empty
		// map, and a query failure gives null.
		FastObjectIntHashMap hmPkToId = null;
		String query = null;
		String[][] res = null;
		if (primaryKeys == null || primaryKeys.size() == 0) {
			hmPkToId = new FastObjectIntHashMap(0);
		} else {
			if (container instanceof ICatalog) {
				AustinContext ctx = AustinContext.getCurrentContext();
				query = "\n" + " SELECT itm_id, itm_primary_key"
						+ " \n" + "   FROM tctg_itm_item" + " \n"
						+ "  WHERE itm_container_id = "
						+ container.getId() + "\n" + "    AND "
						+ "itm_next_version_id = " + Const.MAX_VERSION
						+ "\n"
						+ "    AND "
						+ DelimitedStringTools.fixInStatementMaxExpression("itm_primary_key in", primaryKeys, false, true) + "\n"
						+ "    AND itm_company_id = " + ctx.getCompanyId()
						;
			} else {
				// For categories, the statement comes from SQLConstJava instead of being built
				// inline.
				query = SQLConstJava.getIdsForPrimaryKeysQuery(container.getId(), primaryKeys);
			}
			try {
				IQuery queryObj = new Query(query);
				res = (String[][]) queryObj.execute(String2DProcessor.inst());
			} catch (AustinException e) {
				logger
						.error(MessageUtils
								.getErrorMessage(
										ResourceList.ELEMENT_ERROR_EXECUTING_QUERY,
										new Object[] { query }), e);
			}
			if (res != null) {
				hmPkToId = new FastObjectIntHashMap(res.length);
				for (int i = 0; i < res.length; i++) {
					// If two rows share a primary key, the later row's id replaces the earlier
					// one.
					String pk = res[i][1];
					hmPkToId.put(pk, StringUtils.checkInt(res[i][0], -1));
				}
			}
		}
		
		return hmPkToId;
	}

}
