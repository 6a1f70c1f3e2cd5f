/*
 * Reads object-group rows from a result set into a map that is keyed by each group's id as a
 * string and holds the parsed record as its value. Rows for which the table's record parser
 * returns null are left out.
 */
package com.ibm.ccd.console.security;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

class GetGenACGByIdProcessor implements IRsProcessor {
	
	GetGenACGByIdProcessor(){}
	
	// maps each object group's id, as a string, to its record
	public Object process(ResultSet resultSet) throws AustinException, SQLException {
		Map idToTrigoObjectMap = new HashMap();
		while (resultSet.next()) {
			GenSecObgObjectGroupTable table = (GenSecObgObjectGroupTable) GenSecObgObjectGroupTable.inst();
			GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.processRecord(resultSet);
			if (obg != null) {
				// Joining the id to an empty string makes the key a String, so callers must look
				// records up by text id.
				idToTrigoObjectMap.put("" + obg.getId(), obg);
			}
		}
		return idToTrigoObjectMap;
	}
}
