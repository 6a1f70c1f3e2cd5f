package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;

import java.io.InputStream;

/**
 * The DBUtils class is the base class for a set of classes meant for
 * DB manipulation. This can include DB-specific and generic utilities. 
 * 
 * If it makes sense to place a method in the DBUtils class, as opposed 
 * to in one of the DB-specific classes, we can abstract the functionality,
 * make it generic, and have all the code that calls that functionality
 * be DB-agnostic.
 * 
 * The actual class instantiation must be done by these classes; the 
 * DB-specific class is chosen by the database name in getInstance.
 *
 */
public abstract class DBUtils {
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. "
			+ "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government "
			+ "Users Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	private static final String DB2_UTILS_CLASS_NAME = 
		"com.ibm.ccd.common.util.db2.DB2Utils";

	private static final String ORACLE_UTILS_CLASS_NAME =
		"com.ibm.ccd.common.util.oracle.OracleUtils";
	
	/**
	 * This is one shared instance, created on the first getInstance call and reused afterwards.
	 */
	private static DBUtils m_inst;
	private static Logger logger = Logger.getLogger(DBUtils.class.getName());
	
	public static DBUtils getInstance() {
		if (m_inst == null) {
			try {
				// dbName is fixed to "db2", so the DB2 class is the one loaded, and the oracle and
				// fallback branches are not taken with this value.
				String dbName = "db2";
				if (dbName.equals("oracle")) {
			    	// The class is loaded by name. It must have a public no-argument constructor
			    	// and extend DBUtils; otherwise the reflective call or the cast fails and is
			    	// wrapped below.
			    	m_inst = 
				(DBUtils)(Class.forName(ORACLE_UTILS_CLASS_NAME).newInstance());
				} else if (dbName.equals("db2")) {
					m_inst = 
				(DBUtils)(Class.forName(DB2_UTILS_CLASS_NAME).newInstance());
				} else {
					throw new com.ibm.ccd.common.error.AustinException(
							"Failed to identify DBUtils class for [" + dbName + "]"); 
				}
			} catch (Exception e) {
				// Every failure, including the AustinException thrown above, is rewrapped here
				// with the cause kept. m_inst stays null, so the next call tries again.
				// getInstance declares no throws, so callers are not forced to catch this.
				throw new AustinException(
						"Failed to load db specific utils class", e);
			}
		}
		return m_inst;
	}

	/**
	 * Update Document DB.
	 * 
	 * @param docId Input - the id of the document whose blob is updated
	 * @param bais Input - the array input stream to update
	 * @param buffer Input - the byte[] buffer to update
	 * 
	 */
	public abstract void updateDoc(int docId, InputStream bais, byte[] buffer);

	/**
	 * Update Document DB for the itdRev data.
	 * 
	 * @param itdId Input - the item id of the item detail row to update
	 * @param bais Input - the array input stream to update
	 * @param buffer Input - the byte[] buffer to update
	 * @param nextVersion Input - the next version id of the row to update
	 */
	public abstract void updateItd(int itdId, InputStream bais, byte[] buffer, 
			int nextVersion);
	
	/**
	 * Update Document DB for the nonItdRev data.
	 * 
	 * @param cadId Input - the category id of the category detail row to update
	 * @param bais Input - the array input stream to update
	 * @param buffer Input - the byte[] buffer to update
	 * @param nextVersion Input - the next version id of the row to update
	 */
	public abstract void updateCad(int cadId, InputStream bais, byte[] buffer, 
			int nextVersion);
}
