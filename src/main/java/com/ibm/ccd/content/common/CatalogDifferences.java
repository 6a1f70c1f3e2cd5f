/*
 * Works out, on demand, which item ids in one catalog fall into each of six difference categories
 * between a start and an end version. Each category has a cached id map and a cached count, both
 * loaded lazily. getItemsCount runs a count-only query while the count still holds the -1
 * sentinel. getItems runs the id query, maps each id to the category's db value, and also sets
 * that category's count from the number of ids returned. Nothing resets these caches. Every query
 * uses the current thread's database context and the company id read from the current context when
 * the query runs, not at construction.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.austinBeans.CatalogVersionBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DiffTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogDifferences;

import java.util.HashMap;

public class CatalogDifferences
	implements ICatalogDifferences
{
	public static final String copyright =
		"Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Only the ids are kept, copied once in the constructor; the catalog and version objects are
	 * not held.
	 */
	private int m_iCtgId;
	private int m_iStartVerId;
	private int m_iEndVerId;

	/**
	 * Each map stays null until getItems first asks for its category; keys are Integer item ids
	 * and every value is that category's DiffTypeEnum db value.
	 */
	private HashMap m_hmAddedItems;
	private HashMap m_hmDeletedItems;
	private HashMap m_hmModifiedItems;
	private HashMap m_hmModifiedItemIcms;
	private HashMap m_hmModifiedItemAttrs;
	private HashMap m_hmUnchangedItems;

	// Marks a count that has not been loaded from the database yet
	private static int UN_INIT_ITEMS_COUNT = -1;
	/**
	 * Each count holds UN_INIT_ITEMS_COUNT until either its count query or its map loader sets it.
	 */
	private int m_iAddedItemsCount;
	private int m_iDeletedItemsCount;
	private int m_iModifiedItemsCount;
	private int m_iModifiedItemAttrsCount;
	private int m_iModifiedItemIcmsCount;
	private int m_iUnchangedItemsCount;

/**
 * Does no database work; a null ctg, startVersion or endVersion throws NullPointerException from
 * the getId calls.
 */
public CatalogDifferences(ICatalog ctg, CatalogVersionBean startVersion, CatalogVersionBean endVersion)
	throws AustinException
{
	super();
	m_hmAddedItems = null;
	m_hmDeletedItems = null;
	m_hmModifiedItems = null;
	m_hmModifiedItemIcms = null;
	m_hmModifiedItemAttrs = null;
	m_hmUnchangedItems = null;
	m_iAddedItemsCount = UN_INIT_ITEMS_COUNT;
	m_iDeletedItemsCount = UN_INIT_ITEMS_COUNT;
	m_iModifiedItemsCount = UN_INIT_ITEMS_COUNT;
	m_iModifiedItemAttrsCount = UN_INIT_ITEMS_COUNT;
	m_iModifiedItemIcmsCount = UN_INIT_ITEMS_COUNT;
	m_iUnchangedItemsCount = UN_INIT_ITEMS_COUNT;

	m_iCtgId = ctg.getId();
	m_iStartVerId = startVersion.getId();
	m_iEndVerId = endVersion.getId();
}

/* (non-Javadoc)
 * @see com.ibm.ccd.content.interfaces.ICatalogDifferences#getItemsCount(com.ibm.ccd.common.enums.gen.DiffTypeEnum)
 */
public int getItemsCount(DiffTypeEnum enItemsType) throws AustinException {
	AustinContext.getCurrentContext();
	// After getItems has loaded a category, its count is already set, so no count query runs. For
	// example, getItems(ADDED) returning ids 7, 9 and 12 sets m_iAddedItemsCount to 3, and
	// getItemsCount(ADDED) then returns 3 at once.
	switch(enItemsType.num) {
		case DiffTypeEnum.ADDED:
			if (true == (m_iAddedItemsCount == UN_INIT_ITEMS_COUNT)) {
				initAddedItemsCount();
			}
			return(m_iAddedItemsCount);

		case DiffTypeEnum.DELETED:
			if (true == (m_iDeletedItemsCount == UN_INIT_ITEMS_COUNT)) {
				initDeletedItemsCount();
			}
			return(m_iDeletedItemsCount);

		case DiffTypeEnum.MODIFIED:
			if (true == (m_iModifiedItemsCount == UN_INIT_ITEMS_COUNT)) {
				initModifiedItemsCount();
			}
			return(m_iModifiedItemsCount);

		case DiffTypeEnum.UNCHANGED:
			if (true == (m_iUnchangedItemsCount == UN_INIT_ITEMS_COUNT)) {
				initUnchangedItemsCount();
			}
			return(m_iUnchangedItemsCount);

		case DiffTypeEnum.MODIFIED_ATTRS:
			if (true == (m_iModifiedItemAttrsCount == UN_INIT_ITEMS_COUNT)) {
				initModifiedItemAttrsCount();
			}
			return(m_iModifiedItemAttrsCount);

		case DiffTypeEnum.MODIFIED_ICMS:
			if (true == (m_iModifiedItemIcmsCount == UN_INIT_ITEMS_COUNT)) {
				initModifiedItemIcmsCount();
			}
			return(m_iModifiedItemIcmsCount);

		// An unrecognised type returns -1, the same value the class uses internally for a count
		// not yet loaded.
		default:
			return(UN_INIT_ITEMS_COUNT);
	}
}

/* (non-Javadoc)
 * @see com.ibm.ccd.content.interfaces.ICatalogDifferences#getItems(com.ibm.ccd.common.enums.gen.DiffTypeEnum)
 */
public HashMap getItems(DiffTypeEnum enItemsType) throws AustinException {
	// Returns the cached map itself rather than a copy, so a caller that changes it changes what
	// later calls see; an unrecognised type returns null.
	switch(enItemsType.num) {
		case DiffTypeEnum.ADDED:
			if (null == m_hmAddedItems) {
				initAddedItems();
			}
			return(m_hmAddedItems);

		case DiffTypeEnum.DELETED:
			if (null == m_hmDeletedItems) {
				initDeletedItems();
			}
			return(m_hmDeletedItems);

		case DiffTypeEnum.MODIFIED:
			if (null == m_hmModifiedItems) {
				initModifiedItems();
			}
			return(m_hmModifiedItems);

		case DiffTypeEnum.UNCHANGED:
			if (null == m_hmUnchangedItems) {
				initUnchangedItems();
			}
			return(m_hmUnchangedItems);

		case DiffTypeEnum.MODIFIED_ATTRS:
			if (null == m_hmModifiedItemAttrs) {
				initModifiedItemAttrs();
			}
			return(m_hmModifiedItemAttrs);

		case DiffTypeEnum.MODIFIED_ICMS:
			if (null == m_hmModifiedItemIcms) {
				initModifiedItemIcms();
			}
			return(m_hmModifiedItemIcms);

		default:
			return(null);
	}
}

/**
 * Passes the end version ids before the start version ids, the reverse of initDeletedItemsCount,
 * which otherwise takes the same argument shape.
 */
private void initAddedItemsCount() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	m_iAddedItemsCount = 
		QueryExec.getAddedItemsCount(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iEndVerId,
			m_iEndVerId,
			m_iStartVerId,
			m_iStartVerId
		)
	;
}

/**
 * Int1DProcessor turns the query rows into an int array of item ids, hence the cast.
 */
private void initAddedItems() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	int[] res = 
		(int []) QueryExec.getAddedItemIdsQ(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iEndVerId,
			m_iEndVerId,
			m_iStartVerId,
			m_iStartVerId
		).execute(Int1DProcessor.inst())
	;
	// An empty result still yields a non-null empty map, so later getItems calls return it without
	// querying again.
	m_hmAddedItems = new HashMap(res.length);
	for (int i=0; i< res.length; i++) {
		m_hmAddedItems.put(new Integer(res[i]), DiffTypeEnum.ADDED_ENUM.db);
	}
	// The count comes from the array length, not the map size, so a repeated id in res is counted
	// once for each time it appears even though the map keeps a single key for it.
	m_iAddedItemsCount = res.length;
}

/**
 * Same argument shape as initAddedItemsCount, with start and end swapped: the start version id
 * twice, then the end version id twice.
 */
private void initDeletedItemsCount() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	m_iDeletedItemsCount = 
		QueryExec.getDeletedItemsCount(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId
		)
	;
}

/**
 * Argument order must stay identical to initDeletedItemsCount so that the list and the count
 * describe the same set.
 */
private void initDeletedItems() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	int[] res = 
		(int []) QueryExec.getDeletedItemIdsQ(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId
		).execute(Int1DProcessor.inst())
	;
	m_hmDeletedItems = new HashMap(res.length);
	for (int i=0; i< res.length; i++) {
		m_hmDeletedItems.put(new Integer(res[i]), DiffTypeEnum.DELETED_ENUM.db);
	}
	m_iDeletedItemsCount = res.length;
}

/**
 * Passes three groups of arguments: catalog, company, then start twice and end twice; followed by
 * two groups of catalog, company, start and end once each. initModifiedItems passes exactly the
 * same list.
 */
private void initModifiedItemsCount() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	m_iModifiedItemsCount = 
		QueryExec.getModifiedItemsCount(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId
		)
	;
}

/**
 * Any change to these arguments must also be made in initModifiedItemsCount, or a cached count and
 * a loaded map could disagree.
 */
private void initModifiedItems() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	int[] res = 
		(int []) QueryExec.getModifiedItemIdsQ(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId
		).execute(Int1DProcessor.inst())
	;
	m_hmModifiedItems = new HashMap(res.length);
	for (int i=0; i< res.length; i++) {
		m_hmModifiedItems.put(new Integer(res[i]), DiffTypeEnum.MODIFIED_ENUM.db);
	}
	m_iModifiedItemsCount = res.length;
}

/**
 * Uses two argument groups rather than the three that modified and unchanged use: the first with
 * each version id twice, the second with each once.
 */
private void initModifiedItemIcmsCount() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	m_iModifiedItemIcmsCount = 
		QueryExec.getModifiedIcmsItemsCount(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId
		)
	;
}

/**
 * Argument list matches initModifiedItemIcmsCount, so either loader leaves the same count.
 */
private void initModifiedItemIcms() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	int[] res = 
		(int []) QueryExec.getModifiedIcmsItemIdsQ(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId
		).execute(Int1DProcessor.inst())
	;
	m_hmModifiedItemIcms = new HashMap(res.length);
	for (int i=0; i< res.length; i++) {
		m_hmModifiedItemIcms.put(new Integer(res[i]), DiffTypeEnum.MODIFIED_ICMS_ENUM.db);
	}
	m_iModifiedItemIcmsCount = res.length;
}

/**
 * Same two-group argument shape as the icms count query.
 */
private void initModifiedItemAttrsCount() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	m_iModifiedItemAttrsCount = 
		QueryExec.getModifiedAttrsItemsCount(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId
		)
	;
}

/**
 * Keep the arguments in step with initModifiedItemAttrsCount.
 */
private void initModifiedItemAttrs() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	int[] res = 
		(int []) QueryExec.getModifiedAttrsItemIdsQ(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId
		).execute(Int1DProcessor.inst())
	;
	m_hmModifiedItemAttrs = new HashMap(res.length);
	for (int i=0; i< res.length; i++) {
		m_hmModifiedItemAttrs.put(new Integer(res[i]), DiffTypeEnum.MODIFIED_ATTRS_ENUM.db);
	}
	m_iModifiedItemAttrsCount = res.length;
}

/**
 * Same three-group argument shape as initModifiedItemsCount.
 */
private void initUnchangedItemsCount() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	m_iUnchangedItemsCount = 
		QueryExec.getUnchangedItemsCount(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId
		)
	;
}

/**
 * Loads unchanged ids with the same arguments as initUnchangedItemsCount, then caches them like
 * the other loaders.
 */
private void initUnchangedItems() throws AustinException {
	AustinContext ctx = AustinContext.getCurrentContext();
	int[] res = 
		(int []) QueryExec.getUnchangedItemIdsQ(
			ThreadResource.getResourceForCurrentThread().getDBContext(),
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iStartVerId,
			m_iEndVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId,
			m_iCtgId,
			ctx.getCompanyId(),
			m_iStartVerId,
			m_iEndVerId
		).execute(Int1DProcessor.inst())
	;
	m_hmUnchangedItems = new HashMap(res.length);
	for (int i=0; i< res.length; i++) {
		m_hmUnchangedItems.put(new Integer(res[i]), DiffTypeEnum.UNCHANGED_ENUM.db);
	}
	// Setting the count here means a later getItemsCount(UNCHANGED) skips its own query.
	m_iUnchangedItemsCount = res.length;
}

}
