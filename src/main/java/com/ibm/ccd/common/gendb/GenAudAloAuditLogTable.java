/*
 * Describes the audit log table, reads its rows into GenAudAloAuditLog objects and writes new
 * rows. A static initializer fills shared column, DDL and index maps that the getters return as
 * they are. process and processRecord turn a result set into a GenAudAloAuditLog array, and every
 * query method hands the shared instance from inst() to its query for that. insert takes its id
 * from getSequence, which serves ids one at a time from a range reserved in the database and
 * reserves a new range when the current one runs out.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * One instance serves as both the table's schema description and the result-set processor for its
 * queries.
 */
public class GenAudAloAuditLogTable implements IRsProcessor, IGenDBTable
{

	private static Logger logger = Logger.getLogger(GenAudAloAuditLogTable.class.getName());

	/**
	 * Set by the static block at the end of the class; inst() returns it.
	 */
	private static GenAudAloAuditLogTable _inst;

	/**
	 * processRecord substitutes these when a column is SQL NULL; they are public and non-final, so
	 * processRecord uses whatever value they hold when it runs.
	 */
	static public int 		ID_DEFAULT_VALUE 		 = -1;
	static public int 		COMPANY_ID_DEFAULT_VALUE 		 = -1;
	static public String	EVENT_NAME_DEFAULT_VALUE 		 = "";
	static public Date	    TIMESTAMP_DEFAULT_VALUE 		 = null;
	static public int 		USER_ID_DEFAULT_VALUE 		 = -1;
	static public String	DESCRIPTION_DEFAULT_VALUE 		 = "";
	

	/**
	 * Passed to toArray so the array that process returns takes its runtime type from
	 * GenAudAloAuditLog.EMPTY_ARRAY, which lets callers cast it to GenAudAloAuditLog[].
	 */
	private Object[] _arrayTypeObj = GenAudAloAuditLog.EMPTY_ARRAY;
	
	/**
	 * Maps an index name to its ordered list of column names; indexList holds the same names in
	 * declaration order.
	 */
	public static HashMap indexes = new HashMap();

	public static ArrayList indexList = new ArrayList();

	public static ArrayList tableColumns = new ArrayList();
	
	public static HashMap tableInfo = new HashMap();
	
	public static HashMap indexInfo = new HashMap();

	
	static {
		
		HashMap column;

		
		// Each column is a map with NAME, TYPE and LENGTH keys, added in the same order as the
		// columns in CREATE_STMT; the timestamp column has an empty LENGTH.
		column = new HashMap();
				
		column.put("NAME", "alo_id");
						
		column.put("TYPE", "integer");
				
		column.put("LENGTH", "9, 0");
				
		tableColumns.add(column);

		
		column = new HashMap();
				
		column.put("NAME", "alo_company_id");
						
		column.put("TYPE", "integer");
				
		column.put("LENGTH", "9, 0");
				
		tableColumns.add(column);

		
		column = new HashMap();
				
		column.put("NAME", "alo_event_name");
						
		column.put("TYPE", "varchar");
				
		column.put("LENGTH", "100");
				
		tableColumns.add(column);

		
		column = new HashMap();
				
		column.put("NAME", "alo_timestamp");
						
		column.put("TYPE", "timestamp");
				
		column.put("LENGTH", "");
				
		tableColumns.add(column);

		
		column = new HashMap();
				
		column.put("NAME", "alo_user_id");
						
		column.put("TYPE", "integer");
				
		column.put("LENGTH", "9, 0");
				
		tableColumns.add(column);

		
		column = new HashMap();
				
		column.put("NAME", "alo_description");
						
		column.put("TYPE", "varchar");
				
		column.put("LENGTH", "4000");
				
		tableColumns.add(column);

		
		
		
		
		
									
		tableInfo.put("DROP_STMT", 
			"\n drop table taud_alo_audit_log;");
					
		// The statement ends with a {0} placeholder after the closing parenthesis, so the stored
		// text is a template for the caller to complete.
		tableInfo.put("CREATE_STMT", 
			"\n create table taud_alo_audit_log\n "
			+ "( \n "
			+ "    alo_id                        integer,\n "
			+ "    alo_company_id                integer,\n "
			+ "    alo_event_name                varchar(100),\n "
			+ "    alo_timestamp                 timestamp,\n "
			+ "    alo_user_id                   integer,\n "
			+ "    alo_description               varchar(4000)\n "
			+ ") {0};\n \n ");
					
		// Drops and recreates the short alias alo for the table.
		tableInfo.put("SYNONYM_STMT", 
			"\n drop synonym alo;\n "
			+ "create synonym alo for taud_alo_audit_log;\n \n ");

				
				ArrayList indexColumns;
				
				HashMap indexStructure;
				
				
				indexColumns = new ArrayList();
				
				indexStructure = new HashMap();
			
				
				
							
				// Column order here matches the order in the index's CREATE_STMT.
				indexColumns.add("ALO_COMPANY_ID");
							
				indexColumns.add("ALO_EVENT_NAME");
							
				indexColumns.add("ALO_USER_ID");
							
				indexColumns.add("ALO_TIMESTAMP");
						
				indexes.put("IAUD_ALO_0", indexColumns);
				
				indexList.add("IAUD_ALO_0");
		
											
				indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
							
				indexStructure.put("DROP_STMT", "drop index iaud_alo_0;");
							
				indexStructure.put("CREATE_STMT", 
					"create index iaud_alo_0 on taud_alo_audit_log (\n "
					+ "        alo_company_id,\n "
					+ "        alo_event_name,\n "
					+ "        alo_user_id,\n "
					+ "        alo_timestamp\n "
					+ ")\n {0};");
				
				indexInfo.put("IAUD_ALO_0", indexStructure);
		
		 		
	};

	public GenAudAloAuditLogTable() {}

	public String getTableName() { return "taud_alo_audit_log"; }

	public ArrayList getColumns() { return tableColumns; }

	public HashMap getIndexes() { return indexes; }

	public ArrayList getIndexList() { return indexList; }

	/**
	 * Returns null for an index name that is not in indexInfo.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		String type = null;
		if (indexStructure != null) {
			type = (String)indexStructure.get("TYPE");
		}
		return type;
	}

	/**
	 * Only the types UNIQUE_INDEX and UNIQUE_KEY count as unique, so IAUD_ALO_0 (NON_UNIQUE_INDEX)
	 * and any unknown name both give false.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns null for an unknown index name.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList)getIndexes().get(indexName);
	}

	/**
	 * Returns null if no DROP_STMT entry is present.
	 */
	public String getDropSql() {
		String retVal = null;
		if(tableInfo != null){
			retVal = (String)tableInfo.get("DROP_STMT");
		}
		return retVal;
	}

	public String getCreateSql() {
		String retVal = null;
		if(tableInfo != null){
			retVal =  (String)tableInfo.get("CREATE_STMT");
		}
		return retVal;
	}

	public String getSynonymSql() {
		String retVal = null;
		if(tableInfo != null){
			retVal = (String)tableInfo.get("SYNONYM_STMT");
		}
		return retVal;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		String dropStmt = null;
		if (indexStructure != null) {
			dropStmt = (String)indexStructure.get("DROP_STMT");
		}
		return dropStmt;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		String createStmt = null;
		if (indexStructure != null) {
			createStmt = (String)indexStructure.get("CREATE_STMT");
		}
		return createStmt;
	}

	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Calls processRecord once per row, skips any null result and keeps the rows in result-set
	 * order, with a perf-log iteration wrapped around the loop.
	 */
	public Object process(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException {
		ArrayList results = new ArrayList();
		int numRows =0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			numRows++;
			GenAudAloAuditLog elem = processRecord(rs);
			if (elem != null)
				results.add(elem);
		}
		Object array = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return array;
	}

	/**
	 * Reads the six columns by position: 1 is the id, 2 the company id, 3 the event name, 4 the
	 * timestamp, 5 the user id and 6 the description.
	 */
	public static GenAudAloAuditLog processRecord(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException {
				
		int intValue;
		String stringValue;
		// getInt returns 0 for SQL NULL, so wasNull tells a real 0 from NULL; for example, a NULL
		// alo_id gives 0 with wasNull true and so ID_DEFAULT_VALUE (-1), while a stored 0 stays 0.
		// The timestamp is read as a string and turned into a Date by the thread's date context.
		GenAudAloAuditLog rowValue = new GenAudAloAuditLog(
						 			 					 			 (
							 			 			 			 (intValue = rs.getInt(1)) != 0 || !rs.wasNull() ? 
									intValue :
									ID_DEFAULT_VALUE 
							),
						 			 					 			 (
							 			 			 			 (intValue = rs.getInt(2)) != 0 || !rs.wasNull() ? 
									intValue :
									COMPANY_ID_DEFAULT_VALUE 
							),
						 			 					 (
							 			 			 			 (stringValue = rs.getString(3)) != null  ? 
									stringValue :
									EVENT_NAME_DEFAULT_VALUE 
							),
						 			 					 (
							 			 			 			 (stringValue = rs.getString(4)) != null  ? 
									ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(stringValue + "") :
									TIMESTAMP_DEFAULT_VALUE 
							),
						 			 					 			 (
							 			 			 			 (intValue = rs.getInt(5)) != 0 || !rs.wasNull() ? 
									intValue :
									USER_ID_DEFAULT_VALUE 
							),
						 			 					 (
							 			 			 			 (stringValue = rs.getString(6)) != null  ? 
									stringValue :
									DESCRIPTION_DEFAULT_VALUE 
							)
									);
		return rowValue;
	}

	/**
	 * Runs arbitrary SQL text and maps the rows through the shared processor.
	 */
	public static GenAudAloAuditLog[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenAudAloAuditLog[]) dbCtx.newQuery(query).execute(GenAudAloAuditLogTable.inst());
	}

	 /**
	  * Equals the starting value of m_lastAllocatedValue, so the two counters start equal and the
	  * first getSequence call reserves a batch.
	  */
	 static final int UNSET_OWN_CURRENT_VALUE = -1;
	 	 
	 private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	 
	 static int m_lastAllocatedValue = -1;
	 
	 static final int SEQUENCE_INCREMENT = 1;
	 
	/**
	 * Ignores the id on argVal and writes a fresh one from getSequence; the other values are
	 * grouped into int and string arrays for the named INSERT query.
	 */
	public static int insert(IDBContext dbCtx, GenAudAloAuditLog argVal) throws AustinException {
		GenAudAloAuditLog value = (GenAudAloAuditLog)argVal;
		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenAudAloAuditLog" }).toString();
		int[] aiParams = 
			{
				getSequence(dbCtx), value.getCompanyId(), value.getUserId()
			};
		String[] asParams = 
			{
				value.getEventName(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimestamp()), value.getDescription()
			};
		Object[] aoParams = null;
 		resUpd = 	dbCtx.executeUpdate(QueryXML.GEN_AUD_ALO_AUDIT_LOG_INSERT, aiParams, asParams, aoParams, error);
		// An update count of 0 is treated as a failed insert.
		if ( resUpd == 0 ) throw new AustinException (error);
		return resUpd;
	}
	
		/**
		 * Unlike insert, keeps the caller's own id (value.getId()) instead of drawing one from the
		 * sequence.
		 */
		public static int insertAll(IDBContext dbCtx, GenAudAloAuditLog argVal) throws AustinException {
		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenAudAloAuditLog" }).toString();
		GenAudAloAuditLog value = (GenAudAloAuditLog)argVal;
		int[] aiParams = 
			{
				value.getId(), value.getCompanyId(), value.getUserId()
			};
		String[] asParams = 
			{
				value.getEventName(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimestamp()), value.getDescription()
			};
		Object[] aoParams = null;
 		resUpd = 	dbCtx.executeUpdate(QueryXML.GEN_AUD_ALO_AUDIT_LOG_INSERTALL, aiParams, asParams, aoParams, error);
		if ( resUpd == 0 ) throw new AustinException (error);
		return resUpd;
	}
	 
	
	
	// Hands out ids from the locally cached batch, fetching a new batch once it is used up.
	public static synchronized int getSequence(IDBContext dbCtx) {
		int retVal;
		
		// Example: after a batch of 101..120 is reserved, calls return 102, 103 and so on up to
		// 120; once m_currentValue reaches 120, the next call reserves a new batch.
		if (m_currentValue == m_lastAllocatedValue) {
			retVal = getNextBatchFromDB(dbCtx);
		}else {
	        m_currentValue += SEQUENCE_INCREMENT;	
			retVal = m_currentValue;
		}
			
		return retVal;
	}
		
	
	 /**
	  * Reached only through the synchronized getSequence, so updates to the two counters do not
	  * interleave between threads.
	  */
	 private static int getNextBatchFromDB(IDBContext dbCtx) {
		   String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		   try
		    {
		      IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETSEQUENCE, null, null);
		      q.setErrMsg(error);
		      int[] res = (int[])q.execute(com.ibm.ccd.common.db.Int1DProcessor.inst());
		      if (res.length != 1) {
		        throw new AustinException(error);
		      }

		      // The query returns the last value already reserved; for example, 100 with a batch
		      // size of 20 gives m_currentValue 101 and m_lastAllocatedValue 120, and 101 is
		      // returned.
		      int previousLastAllocatedValue = res[0];
		      m_currentValue =previousLastAllocatedValue + SEQUENCE_INCREMENT;
		      m_lastAllocatedValue = m_currentValue + ( UpdateSequenceBatchSize.getSequenceBatchSize() - 1 ) * SEQUENCE_INCREMENT;	
		      
		    }
		    catch (Exception ae)
		    {
		      // Also catches the AustinException from the row-count check above and wraps it with
		      // this message.
		      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		    }


		    return m_currentValue;
		  }
	
		 /**
		  * Matches on company, event name, timestamp and user; the timestamp is formatted by the
		  * thread's date context before it is bound as a string.
		  */
		 public static GenAudAloAuditLog[] getByEventNameTimestamp(IDBContext dbCtx, int companyId, String eventName, java.util.Date timestamp, int userId) throws AustinException {
		int[] aiParams = new int[]
			{
				companyId, userId
			};
		String[] asParams = new String[]
			{
				eventName, ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(timestamp)
			};
		Object[] aoParams = (Object[])null;

		String error = "Failed to execute 'getByEventNameTimestamp' on 'GenAudAloAuditLog'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETBYEVENTNAMETIMESTAMP, aiParams, asParams, aoParams);
		q.setErrMsg(error);

		 return (GenAudAloAuditLog[])q.execute(inst());
	}
	public static GenAudAloAuditLog getById(IDBContext dbCtx, int id) throws AustinException {
		int[] aiParams = new int[]
			{
				id
			};
		String[] asParams = (String[])null;
		Object[] aoParams = (Object[])null;

		String error = "Failed to execute 'getById' on 'GenAudAloAuditLog'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_AUD_ALO_AUDIT_LOG_GETBYID, aiParams, asParams, aoParams);
		q.setErrMsg(error);

		GenAudAloAuditLog[] res = (GenAudAloAuditLog[])q.execute(inst());
		// More than one matching row raises an exception, and no row gives null.
		if (res.length > 1) throw new AustinException ("Too many values returned by GenAudAloAuditLog.getById(...).");

		return (res.length == 1) ? (GenAudAloAuditLog)res[0] : null;
	}
			
				static {
   // This block follows every other static initializer in the class, so _inst is set only after
   // the maps have been filled.
   com.ibm.ccd.common.gendb.GenAudAloAuditLogTable inst = new com.ibm.ccd.common.gendb.GenAudAloAuditLogTable();
   _inst = inst;

  }
				
				
			 
}
