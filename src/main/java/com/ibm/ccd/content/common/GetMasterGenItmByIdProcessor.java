package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.enums.gen.EntryTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.common.DbEntry;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Turns a result set of item associations into a map from the associating item id, as a string, to
 * an ArrayList of DbEntry objects, and adds every linked item id to the caller's buffer.
 */
class GetMasterGenItmByIdProcessor implements IRsProcessor {

	/**
	 * Shared with the caller and filled as a side effect of process; it is never cleared here, so
	 * reusing a buffer keeps its earlier text.
	 */
	StringBuffer m_linkedItemIds;

	public GetMasterGenItmByIdProcessor(StringBuffer _linkedItemIds) {
		m_linkedItemIds = _linkedItemIds;
	}

	// <Process the result set of master generic item association>
	/**
	 * GetMasterGenItmByIdProcessor.process
	 * 
	 * Reads the result set rows into DbEntry objects, grouped by the
	 * associating item id, and records the linked item ids.
	 * 
	 * @param rs
	 *            -> ResultSet containing related generic item data.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		String this_function = "ItemSet::GetMasterGenItmByIdProcessor::ReadingResultSet";

		// Get the current Austin Content Context
		AustinContext currentContext = AustinContext.getCurrentContext();

		// Time the iteration over the result set
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		String strItaItemId = null;
		HashMap hm = new HashMap();

		// initalize the linkedItemIds
		m_linkedItemIds.append("-1");
		// Process rows: Read attributes and group the entries by item id
		while (rs.next()) {
			// Create entry
			int itaItemId = rs.getInt(1);
			int itmItemId = rs.getInt(2);
			strItaItemId = String.valueOf(itaItemId);
			DbEntry genItem = new DbEntry(currentContext.getCompanyId(),
					itmItemId, rs.getInt(3), rs.getString(4), rs.getInt(5),
					rs.getInt(6), rs.getString(7), rs.getString(8),
					EntryTypeEnum.ITEM_ENUM.db);

			// Rows with the same associating id go into one list in result set order; a linked id
			// that repeats is added again, both in the list and in the buffer.
			ArrayList genItemList = (ArrayList) hm.get(strItaItemId);
			if (genItemList == null) {
				genItemList = new ArrayList();
			}
			genItemList.add(genItem);
			hm.put(strItaItemId, genItemList);
			// Keep track of the linked item ids
			m_linkedItemIds.append(", " + itmItemId);
		}

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		// An empty result set gives an empty map, not null.
		return hm;
	}
}
