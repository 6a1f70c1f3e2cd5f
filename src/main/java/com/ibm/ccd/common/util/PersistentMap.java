package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DListProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 *  The PersistentMap class is like the SharedMap class in that it allows
 *   shared access to keyed String values.  However, puts are recorded into
 *   the Austin database.  This allows persistence across server reboots, and also
 *   across clustered Austin servers.
 * <p>
 *   Care must be taken not to significantly impact application performance by
 *   incessantly inserting and fetching thousands of rows in the table.
 * <p>
 *   Note that the put and clear methods of this class create their own transactions.
 *  
 **/

public class PersistentMap {
	
  // This number of tries threads will make before giving up writing a record to the map.
  private static final int MAX_RETRIES = 8;


	private static Logger logger = Logger.getLogger(PersistentMap.class.getName());
		
	
	/**
	 * Company id used for entries shared by all companies; it is public and not final.
	 */
	public static int GLOBAL_COMPANY_ID = -2;
	
	
	
	/**
	 * Place a key/value pair into the persistent map.
	 * If the key is not present in the map, does an insert.
	 * If it is in the map, does an update, retrying until the
	 * number of write retries is exceeded.
	 * <p>
	 * If the persistent map insert or update ultimately fails, an AustinException is thrown
	 * to propagate the action.
	 * <p>
	 * This method creates its own transaction, independent of the transaction the
	 * controling thread might be using.
	 *
	 * @param key Key whose value is to be updated
	 * @param value New value of key to be put into the map.
	 *
	 * @return  The original value associated with this key in the
	 * 						map.
	 **/
	public static String put(String key, String value) {	
		AustinContext ctx = AustinContext.getCurrentContext();
		
		return put(key, value, ctx.getCompanyId());
		
	}
	
	
	/**
	 * Place a key/value pair into the persistent map.
	 * If the key is not present in the map, does an insert.
	 * If it is in the map, does an update, retrying until the
	 * number of write retries is exceeded.
	 * <p>
	 * If the persistent map insert or update ultimately fails, an AustinException is thrown
	 * to propagate the action.
	 * <p>
	 * This method creates its own transaction, independent of the transaction the
	 * controling thread might be using.
	 *
	 * @param companyId The id of the company, or GLOBAL_COMPANY_ID
	 * @param key Key whose value is to be updated
	 * @param value New value of key to be put into the map.
	 *
	 * @return  The original value associated with this key in the
	 * 						map.
	 **/
	public static String put(String key, String value, int companyId) {
		String oldValue = null;
		// Only the DB context is taken from the thread; the work runs on a separate new connection
		// so it commits independently of the caller's transaction.
		IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
		Connection conn = null;
		try {
			// Create a DB connnection specifically for this operation.
			conn = dbc.getNewConnection();
			// Autocommit is off so the read-compare-write in putWorker commits as one unit; it is
			// restored before the connection is released.
			conn.setAutoCommit(false);      
			int tries = 0;
			oldValue = putWorker(conn, companyId, key, value, tries);
			conn.commit();
		} catch (SQLException se) {
			throw new AustinException("Update of persistent map failed, the operation has been rolled back, key = " + key + 
								", value = " + value, se);
		} finally {
			try {
				if (conn != null) {
					conn.setAutoCommit(true);
					ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
				}
			}
			catch (AustinException ae) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FREEING_CONNECTION), ae);				
			} catch (SQLException e) {
								
                String msg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UPDATING_SHARED_MAP, new Object[] {key, value}).toString();
            	throw new AustinException(msg, e);
			}
		}
		return oldValue;
	}	
	
	/**
	 * 
	 * Worker for the put method.  Recursively updates until stopping conditions
	 * are true.
	 * 
	 *
	 * @param conn Connection to be used for retries
	 * @param key Key whose value is to be updated
	 * @param value New value of key to be put into the map.
	 * @param tries  Number of tries the worker thread has made thus far.
	 * 
	 * @return  The original value associated with this key in the
	 * 						map.
	 */
	static String putWorker(Connection conn, int companyId, String key, String value, int tries) {
						// Update PersistentMap table
		String oldValue = get(key, companyId);
						
						// This key does not exist in the map. Do an insert.
						if (oldValue == null) {
							// Two threads can both see no row and both insert; get then throws on
							// the duplicate.
							insertPersistentMap(conn, companyId, key, value);
						}					
            else {	
							// This key does exist in the map. Do an update.
							int rows = updatePersistentMap(conn, companyId, key, value, oldValue);

							// No row matched the old value: read the current value again and
							// retry until MAX_RETRIES is exceeded.
							if (rows == 0) {
								// tries starts at 0 from put, so up to MAX_RETRIES (8) retries
								// follow the first attempt, 9 updates in all, before failing.
								if (tries < MAX_RETRIES) {
									tries++;									
									return putWorker(conn, companyId, key, value, tries);
								} else {
							    String msg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UPDATING_PERSISTENT_MAP, new Object[] {key, value}).toString();
									throw new AustinException(msg);
								}
							} 													 			
            } // END else	                
		// Returns the value read before the successful write, null after an insert.
		return oldValue;
	}	
	
	/**
	 * Update of the persistent map row for this key, matched on its old value.
	 *
	 * @param key Key to be updated.
	 * @param newValue  The new value of the table for this key.
	 * @param oldValue The old value of the map row whose value is to be updated
	 * 
	 * @return The number of rows updated.  The caller retries when this is 0.
	 */
	private static int updatePersistentMap (Connection conn, int companyId, String key, 
		String newValue, String oldValue) {
			
		// Parameter order must match the update query's placeholders: new value, key, old value;
		// company id is passed separately as an int.
		String asParams[] = {newValue, key,oldValue};
		int aiParams[] = {companyId};

		int rowsUpdated = DBContext.executeUpdate(conn, QueryXML.PERSISTENT_MAP_UPDATE_VALUE,
			aiParams, asParams, "Error updating Shared Map");

		return rowsUpdated;
	}	

	
	/**
	 * Insert to persistent map table.
	 * @param key Key to be inserted.
	 * @param value  The new value of the table for this key.
	 * @return The number of rows inserted.
	 */
	static int insertPersistentMap(Connection conn, int companyId, String key, String value) throws AustinException {
		String asParams[] = {key, value};
		int aiParams[] = {companyId};
		return DBContext.executeUpdate(conn, QueryXML.PERSISTENT_MAP_INSERT, 
			aiParams, asParams, "Error inserting to shared map.");
	}


	/**
	 * Returns the value that the given key maps to in the persistent map.
	 * Returns the value of the key if the key exists,
	 * returns null else.
	 */
	public static String get(String key) {
		return get(key, AustinContext.getCurrentContext().getCompanyId());
	}

	
	/**
	 * Returns the value that the given key maps to in the persistent map.
	 * Returns the value of the key if the key exists,
	 * returns null else.
	 * @param key The key to retrieve
	 * @param companyId Company id to retrieve for 
	 */
	public static String get(String key, int companyId) {
		
		IQuery q = QueryExec.persistentMapGetValueQ(ThreadResource.getResourceForCurrentThread().getDBContext(), key, companyId);
		
		List/*String*/ values = (List) q.execute(String1DListProcessor.inst());

		// A key found in more than one row for a company is treated as corruption and throws
		// instead of picking one.
		if ((values == null) || (values.size() == 0)) {
			return null;
		} else if (values.size() > 1) { 
			throw new AustinException("Shared map contains duplicate value for key = " + key + " and company id = " + companyId);
		}
		
		else return (String)(values.get(0));
	}
	
			
	/**
	 * Empties all key/value pairs of the current company out of the PersistentMap.
	 * This method creates its own transaction, independent of the transaction the
	 * controling thread might be using.
	 *
	 **/
	public static void clear() {
		
		// Get the current context
		AustinContext ctx = AustinContext.getCurrentContext();
		
		clear(ctx.getCompanyId());
		
	}
	
	/**
	 * Empties all key/value pairs of the given company id out of the PersistentMap.
	 * This method creates its own transaction, independent of the transaction the
	 * controling thread might be using.
	 *
	 * @param companyId The company whose persistent map is to be cleared, or
	 * 		GLOBAL_COMPANY_ID for the global items; use with care.
	 **/
	public static void clear(int companyId) {
		IDBContext dbc = ThreadResource.getResourceForCurrentThread().getDBContext();
		Connection conn = null;
		try {
			// Create a DB connnection specifically for this operation.
			conn = dbc.getNewConnection();
			conn.setAutoCommit(false);
			
			// Delete all entries of this company
			String asParams[] = null;
			int aiParams[] = {companyId};

			// Deletes every row of the company; with GLOBAL_COMPANY_ID it removes the shared
			// entries.
			DBContext.executeUpdate(conn, QueryXML.PERSISTENT_MAP_CLEAR,
				aiParams, asParams, "Error clearing shared map for company_id " + companyId);
			     
			conn.commit();
		} catch (AustinException ae) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);			
		} catch (SQLException se) {
			
            
	        String msg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CLEARING_SHARED_MAP, new Object[] {String.valueOf(companyId)}).toString();
	        throw new AustinException(msg, se);

		} finally {
			try {
				if (conn != null) {
					conn.setAutoCommit(true);
					ThreadResource.getResourceForCurrentThread().getDBContext().releaseNewConnection(conn);
				}
			}
			catch (AustinException ae) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_FREEING_CONNECTION), ae);				
			} catch (SQLException e) {
				
                String msg = MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CLEARING_SHARED_MAP, new Object[] {String.valueOf(companyId)}).toString();
            	throw new AustinException(msg, e);
			}
		}
	}


        /**
	 * Gets the number of key/value pairs for the current company.
	 * @return The number of rows in the persistent map for this company id.
	 *
	 */
	 public static long getSize() {
					
		AustinContext ctx = AustinContext.getCurrentContext();
		
		return getSize(ctx.getCompanyId());
		
	}
        
        
        /**
	 * Gets the number of key/value pairs for a particular company id.
	 *
	 * @param companyId The company id to get the persistent map size for
	 * @return The number of rows in the persistent map for this company id.
	 *
	 */
	 public static long getSize( int companyId) {
			
		IQuery q = QueryExec.persistentMapGetSizeQ(ThreadResource.getResourceForCurrentThread().getDBContext(), companyId);		
		// Assumes the count query always yields at least one row; the int is widened to long.
		int rows[] = (int[])q.execute(Int1DProcessor.inst());		
		return rows[0];
		
	}

	/**
	 * Retrieves a List of String keys from persistent map for the current company.
	 * Does not read the values.
	 *
	 * @return A List of String objects mapping the keys in this store.
	 *
	 */
	 public static List getKeys() {
		AustinContext ctx = AustinContext.getCurrentContext();
		
		return getKeys(ctx.getCompanyId());
		
	}
        
        
        /**
	 * Retrieves a List of String keys from persistent map for the given company.
	 * Does not read the values.
	 *
	 * @param companyId The company id whose keys should be retrieved.
	 * @return A List of String objects mapping the keys in this store for the request company.
	 *
	 */
	 public static List getKeys(int companyId) {
			
		IQuery query = QueryExec.persistentMapGetKeysQ(
				  ThreadResource.getResourceForCurrentThread().getDBContext(
						)
				  , companyId
				  );
		return (List) query.execute(String1DListProcessor.inst());
		
	}
  
}
// PersistentMap
