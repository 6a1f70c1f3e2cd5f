package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;

/**
 * Item iterator.
 * 
 */
public class ItemIterator extends EntryIterator {
	// Class Variables
	public static final String copyright =
		"Licensed Material - Property of IBM , "
			+ "5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule "
			+ "Contract with IBM Corp.";

	/** Standard constructor
	 * @param idsDynSql dyn sql
	 */
	public ItemIterator(String idsDynSql) {
		super(idsDynSql);

	}
	 /** Construct query to fetch details for current range of items
	  * @param idsRangeQuery  range query
	  * @return query details query
	  */
	 @Override
     IQuery getDetailQuery(IQuery idsRangeQuery){
         // The range query is nested as a derived table, so its select list must yield a column
         // named itm_id. Only itd rows with itd_next_version_id equal to 999999999 are read,
         // sorted by item id so each item's rows arrive together.
         return ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
         		"select itd_item_id, itd_bit_varchar, itd_blob from itd, ( select itm_id from (" +
                idsRangeQuery.getSQL() + ") " + "AS DUMMY_ALIAS_01" + " ) " + "AS DUMMY_ALIAS_02" +
                " where itd_item_id = itm_id and itd_next_version_id = 999999999 " +
                "order by itd_item_id");
     }


}
