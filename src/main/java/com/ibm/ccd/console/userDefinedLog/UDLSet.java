package com.ibm.ccd.console.userDefinedLog;

import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntryTable;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.content.common.UserDefinedLog;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates an enumeration of user defined log objects based on the ids passed in
 * 
 */
public class UDLSet extends AbstractTrigoObjectSet {

	public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	// Handle to the user defined log that we are retrieving the log entries for
	private UserDefinedLog m_userDefinedLog;
	
	/**
	 * UDLSet Constructor
	 * 
	 * @param aTrigoObjectIds - the ids
	 * @param bReadOnly - if this is a read only set
	 * @param userDefinedLog - the handle to the user defined log
	 */
	public UDLSet(int[] aTrigoObjectIds, boolean bReadOnly, UserDefinedLog userDefinedLog) throws AustinException {
		super();
		setReadOnly(bReadOnly);
		// The order of this array sets the order of the set. Each page is a slice of it.
		m_idSource = new ArrayIdSource(aTrigoObjectIds);
		m_userDefinedLog = userDefinedLog;
	}

	/**
	 * Return a map with log entry id as key and GenCtgUleUserLogEntry as value
	 * 
	 * @param sDelimitedIds - the ids in a comma delimited string 
	 * @return a Map that contains the log entry ids and associated value objects 
	 * @throws AustinException 
	 */
	private Map populateTrigoObjectMap(String sDelimitedIds) throws AustinException {
	 
		//  Query and construct where clause
		String sQuery = new StringBuilder().
			append("\n SELECT * \n   FROM ").
			append(m_userDefinedLog.getContainerLogTableName()).append("\n").
			append("  WHERE ").
			append(DelimitedStringTools.fixInStatementMaxExpression("ULE_LOG_ENTRY_ID IN", sDelimitedIds, false)).
			toString();
		IQuery query = new Query(sQuery);
	
		GenCtgUleUserLogEntry[] resultSet = (GenCtgUleUserLogEntry[]) query.execute(GenCtgUleUserLogEntryTable.inst());
		// Keys are ids in decimal string form, so id 42 is stored under "42". fetchTrigoObjects
		// must build its lookup keys the same way.
		Map idToTrigoObjectMap = new HashMap();

		for (int i=0;i<resultSet.length;i++) {
			GenCtgUleUserLogEntry ule = resultSet[i];
			// Null rows in the result are skipped, so they leave no key in the map.
			if (ule != null)
				idToTrigoObjectMap.put(new StringBuilder().append(ule.getLogEntryId()).toString(), ule);
		}
		return idToTrigoObjectMap;
	}

	/**
	 * Fetch the UDL entries for the specified ids 
	 * @param iStart 
	 * @param iEnd 
	 */
	@Override
	protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {

		int[] aIds = m_idSource.getIds(iStart, iEnd);
		
	    // Delimit the ids and retrieve a map of the page's value objects,
	    // then put the page's objects into the array in id order
		String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");
	    // Rows come back in database order, and the map lets them be placed by id.
	    Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);
	    m_trigoObjectArray = null;
		// The array is sized to the requested ids, not to the rows found. An id with no matching
		// row leaves a null slot. For ids [7,3,9] with rows only for 3 and 9, the page is [null,
		// row3, row9].
		m_trigoObjectArray = new  GenCtgUleUserLogEntry[aIds.length];
		for (int i=0; i<aIds.length; i++) {
			m_trigoObjectArray[i] =
	        		(GenCtgUleUserLogEntry) idToTrigoObjectMap.get(new StringBuilder().append(aIds[i]).toString());
		}
		idToTrigoObjectMap = null;
	}
}
