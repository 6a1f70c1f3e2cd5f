package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Class representing data in TEVT_ACM_ACTIONABLE_MESSAGES table. Also is a ResultSet Processor for the table.
 */
public class GenEvtAcmActionableMessagesTable  implements IRsProcessor, IGenDBTable { 
	
	 private static Logger logger = Logger.getLogger(GenEvtAcmActionableMessagesTable.class.getName());

	 public static HashMap indexes;

	 public static ArrayList indexList;

	 public static ArrayList tableColumns;

	 public static HashMap tableInfo;

	 public static HashMap indexInfo;
	 /**
	  * Value used to indicate that this instance does not have it's own current sequence value.
	  */
	 static final int UNSET_OWN_CURRENT_VALUE = -1;
	 /**
	  * The current sequence value
	  */
	 private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	 /**
	  * The latest sequence value that is valid because it was allocated not more than batchSize - 1 values previous time.
	  */
	 static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	 /**
	  * The amount to increment the returned integer value in successive calls to getSequence() 
	  */
	 static final int SEQUENCE_INCREMENT = 1;
	 /**
	  * Array type used for convertion from Collection of rows to this array. 
	  */
	 private Object[] _arrayTypeObj = GenEvtAcmActionableMessages.EMPTY_ARRAY;

	 
	 /**
	  * The shared instance of this processor.
	  */
	 private static GenEvtAcmActionableMessagesTable _inst = new GenEvtAcmActionableMessagesTable();

	 /**
	  * Creates a result set processor for this table.
	  */
	 public GenEvtAcmActionableMessagesTable() {
		 super();
	 }

	 /**
	  * Returns the table name.
	  * 
	  * @return String - table name
	  */
	 public String getTableName(){
		 String name = "tevt_acm_actionable_messages";

		 return name;
	 }
	 
	 /**
	  * Returns a list of columns in the table.
	  * 
	  * @return ArrayList - list of column descriptions
	  */
	 public ArrayList getColumns(){
		 // This returns the shared static list itself. A change made by a caller affects every
		 // user of this table's metadata.
		 ArrayList ret = tableColumns;

		 return ret;
	 }
	 
	 /**
	  * Returns a hash of indexes of the table.
	  * 
	  * @return HashMap - index names mapped to their columns
	  */
	 public HashMap getIndexes(){
		 HashMap ret = indexes;

		 return ret;
	 }
	 
	 /**
	  * Returns a list of indexes of the table.
	  * 
	  * @return ArrayList - list of index names
	  */
	 public ArrayList getIndexList(){
		 ArrayList ret = indexList;

		 return ret;
	 }
	 
	 /**
	  * Returns a type of a given index.
	  * 
	  * @param indexName Name of the index we are looking for
	  * @return Type of the index
	  */
	 public String getIndexType(String indexName){
		 String ret = null;

		 // Index names are stored in upper case in a HashMap. A lookup in any other case returns
		 // null.
		 HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		 if (indexStructure != null) {
			 ret = (String)indexStructure.get("TYPE");
		 }
		 return ret;
	 }
	 
	 /**
	  * Checks if a given index is unique.
	  * Unique indexes and unique keys.
	  * 
	  * @param indexName Name of the index we are checking
	  * @return true if this is unique index
	  */
	 public boolean isIndexUnique(String indexName){
		 boolean ret = false;

		 String type = getIndexType(indexName);
		 // PRIMARY_KEY is not among the accepted types, so this returns false for ACM_0_PK. It
		 // also returns false for an unknown index name.
		 if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
			 ret = true;
		 }
		 return ret;
	 }
	 
	 /**
	  * Returns a list of columns for a given index.
	  * 
	  * @param indexName Name of the index we are looking for
	  * @return List of columns that this index covers.
	  */
	 public ArrayList getIndexColumns(String indexName){
		 // Returns null for an index name that is not registered.
		 ArrayList ret = (ArrayList)getIndexes().get(indexName);

		 return ret;
	 }
	 
	 /**
	  * Returns statement required to drop this table.
	  * 
	  * @return SQL drop statement.
	  */
	 public String getDropSql(){
		 String sql = null;

		 if (tableInfo != null) {
			 sql = (String)tableInfo.get("DROP_STMT");
		 }
		 return sql;
	 }
	 
	 /**
	  * Returns statement required to create this table.
	  * 
	  * @return SQL create statement.
	  */
	 public String getCreateSql(){
		 String sql = null;

		 if (tableInfo != null) {
			 sql = (String)tableInfo.get("CREATE_STMT");
		 }
		 return sql;
	 }
	 
	 /**
	  * Returns statement required to create synonyms for this table.
	  * 
	  * @return SQL create statement.
	  */
	 public String getSynonymSql(){
		 String sql = null;

		 if (tableInfo != null) {
			 sql = (String)tableInfo.get("SYNONYM_STMT");
		 }
		 return sql;
	 }
	 
	 /**
	  * Returns statement required to drop a given index.
	  * 
	  * @param indexName Name of the index we are looking for
	  * @return SQL drop statement.
	  */
	 public String getIndexDropSql(String indexName){
		 String sql = null;

		 HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		 if (indexStructure != null) {
			 sql = (String)indexStructure.get("DROP_STMT");
		 }
		 return sql;
	 }
	 
	 /**
	  * Returns statement required to create a given index.
	  * 
	  * @param indexName Name of the index we are looking for
	  * @return SQL create statement.
	  */
	 public String getIndexCreateSql(String indexName){
		 String sql = null;

		 HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		 if (indexStructure != null) {
			 sql = (String)indexStructure.get("CREATE_STMT");
		 }
		 return sql;
	 }
	 
	 /**
	  * Returns an instance of the result set processor for this table
	  * 
	  * @return GenEvtAcmActionableMessagesTable
	  */
	 public static IRsProcessor inst() {
		 IRsProcessor rowInst = _inst;

		 return rowInst;
	 }

	 /**
	  * Processes the above columns in the result set into an array of GenEvtAcmActionableMessages instances.
	  * 
	  * @param rs The result set to process.
	  * @return GenEvtAcmActionableMessages[] - The array of rows processed from the result set.
	  * 
	  * @group System
	  */
	 public Object process(ResultSet rs) throws AustinException, SQLException {

		 ArrayList results = new ArrayList();	
		 int rowCount = 0;
		 // Loop through the result set and extract all row instances.
		 ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		 while (rs.next()) {	
			 rowCount ++;
			 //  Retrieve the current row and add it into the collection
			 //  of other values, if it is non-null.
			 Object row = processRecord(rs); //GenEvtAcmActionableMessages.
			 // processRecord as shown always returns a row, so this check only matters if it is
			 // made to return null for rows that should be skipped.
			 if (row != null) {
				 results.add(row);					
			 }
		 }  
		 // The runtime type of the returned array comes from _arrayTypeObj. The casts to
		 // GenEvtAcmActionableMessages[] in execDynQuery and getById depend on it. An empty result
		 // set gives an empty array, never null.
		 Object res = results.toArray(_arrayTypeObj);
		 //  Once we've done this, we are done with the entire list.
		 ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		 Object ret = res;

		 return ret;
	 }

	 /**
	  * Processes the single row in the result set using the above columns
	  * 
	  * @param rs The result set to process.
	  * @return GenEvtAcmActionableMessages - value object containing all the data from the current row.
	  * 
	  * @group System
	  */
	 public static GenEvtAcmActionableMessages processRecord(ResultSet rs) throws AustinException, SQLException {

		 int colValue;  String strValue;
		 // Extract the data from the result set.
		 GenEvtAcmActionableMessages row = new GenEvtAcmActionableMessages(
				 (colValue=rs.getInt(1))==0?(rs.wasNull()?ID_DEFAULT_VALUE:colValue):colValue,
				 (colValue=rs.getInt(2))==0?(rs.wasNull()?CMP_ID_DEFAULT_VALUE:colValue):colValue,
				 (colValue=rs.getInt(3))==0?(rs.wasNull()?QUEUE_ID_DEFAULT_VALUE:colValue):colValue,
				 (colValue=rs.getInt(4))==0?(rs.wasNull()?MSG_ID_DEFAULT_VALUE:colValue):colValue,
				 (strValue=rs.getString(5))==null?ACTION_DEFAULT_VALUE:strValue,
				 (strValue=rs.getString(6))==null?STATE_DEFAULT_VALUE:strValue,
				 (strValue=rs.getString(7))==null?TYPE_DEFAULT_VALUE:strValue,
				 (strValue=rs.getString(8))==null?RECIPIENT_TYPE_DEFAULT_VALUE:strValue,
				 (strValue=rs.getString(9))==null?STATUS_DEFAULT_VALUE:strValue,
				 (strValue=rs.getString(10))==null?TIME_STAMP_DEFAULT_VALUE:ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(new StringBuilder(String.valueOf(strValue)).toString()),
				 (strValue=rs.getString(11))==null?COMMENT_DEFAULT_VALUE:strValue
				 );

		 GenEvtAcmActionableMessages ret = row;

		 return ret;
	 }
	 /**
	  * Returns all the data from the database selected by the given query.
	  * 
	  * @param dbCtx The DB Context (usually AustinContext)
	  * @param query The SQL query to execute
	  * @return GenEvtAcmActionableMessages[] - The result.
	  * 
	  * @group DB
	  */
	 public static GenEvtAcmActionableMessages[] execDynQuery(IDBContext dbCtx, String query) throws AustinException { 

		 // The query text is run as given with no bound parameters.
		 GenEvtAcmActionableMessages[] ret = (GenEvtAcmActionableMessages[]) dbCtx.newQuery(query).execute(inst());

		 return ret;
	 } 
	 

	 /**
	  * Insert a single row in TEVT_ACM_ACTIONABLE_MESSAGES table.
	  * 
	  * @param dbCtx IDBContext
	  * @param argVal - value object containing all the data to be inserted to TEVT_ACM_ACTIONABLE_MESSAGES table
	  * @return int - the number of rows inserted; throws an exception if none was inserted
	  * 
	  * @group DB
	  */
	 public static int insert(IDBContext dbCtx, GenEvtAcmActionableMessages argVal) throws AustinException {

		 String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{ "GenEvtAcmActionableMessages"}).toString();
		 int resUpd = 0;
		 GenEvtAcmActionableMessages value = argVal;
		 // The id comes from the table's sequence, and any id already set on the value object is
		 // ignored. The sequence value is used up even if the insert fails. Parameter order must
		 // match the INSERT query in QueryXML.
		 int[] aiParams = new int[]{ getSequence(dbCtx), value.getCmpId(), value.getQueueId(), value.getMsgId() };
		 String[] asParams = new String[]{ value.getAction(), value.getState(), value.getType(), value.getRecipientType(), value.getStatus(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStamp()), value.getComment() };
		 Object[] aoParams = null;
		 resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERT, aiParams, asParams, aoParams, error);
		 // A zero row count is treated as a failure, so callers never get 0 back.
		 if(resUpd==0) throw new AustinException(error);

		 int ret = resUpd;

		 return ret;
	 }	

	 /**
	  * Insert a single row in TEVT_ACM_ACTIONABLE_MESSAGES table. The id is taken from the value object
	  * rather than from the sequence for the table.
	  * 
	  * @param dbCtx IDBContext
	  * @param argVal - value object containing all the data to be inserted to TEVT_ACM_ACTIONABLE_MESSAGES table
	  * @return int - the number of rows inserted; throws an exception if none was inserted
	  * 
	  * @group DB
	  */
	 public static int insertAll(IDBContext dbCtx, GenEvtAcmActionableMessages argVal) throws AustinException {

		 String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object[]{ "GenEvtAcmActionableMessages"}).toString();
		 int resUpd = 0;
		 GenEvtAcmActionableMessages value = argVal;
		 // Unlike insert, this uses the caller's id as is. A duplicate id breaks the acm_0_pk
		 // primary key, and the database rejects the row.
		 int[] aiParams = new int[]{ value.getId(), value.getCmpId(), value.getQueueId(), value.getMsgId() };
		 String[] asParams = new String[]{ value.getAction(), value.getState(), value.getType(), value.getRecipientType(), value.getStatus(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStamp()), value.getComment() };
		 Object[] aoParams = null;
		 resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_INSERTALL, aiParams, asParams, aoParams, error);
		 if(resUpd==0) throw new AustinException(error);

		 int ret = resUpd;

		 return ret;
	 }	

	 /**
	  * Increments the sequence and returns the next valid value.
	  * 
	  * @param dbCtx The DB Context (AustinContext)
	  * @return - The next sequence value.
	  * 
	  * @group DB
	  */
	 public static synchronized int getSequence(IDBContext dbCtx) {

		 int ret;
		 // A new batch is fetched when the current value has reached the end of the batch. On the
		 // first call both fields hold UNSET_OWN_CURRENT_VALUE (-1), so the first call always goes
		 // to the database. The method is synchronized so that two threads never receive the same
		 // value or fetch two batches at once.
		 if (m_currentValue==m_lastAllocatedValue) ret = getNextBatchFromDB(dbCtx);
		 else ret = ++m_currentValue;

		 return ret;
	 }

	 /**
	  * Requests the next block of sequence values from the database and returns
	  * the first value of that block.
	  * 
	  * @param dbCtx The DB Context (AustinContext)
	  * @return - The next sequence value
	  * 
	  * @group DB
	  */
	 private static int getNextBatchFromDB(IDBContext dbCtx) {

		 String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		 try
		 {
			 IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETSEQUENCE,null,null);
			 q.setErrMsg(error);
			 int[] res = (int[]) q.execute(Int1DProcessor.inst());    
			 // SEQUENCE_INCREMENT is 1 here, so this requires exactly one row from the sequence
			 // query. An empty result also ends up in the catch below and is reported as an
			 // AustinException.
			 if (res.length != SEQUENCE_INCREMENT) throw new AustinException(error);
			 int previousLastAllocatedValue = res[0];
			 // Worked example: if the query returns 100 and the batch size is 20, the current
			 // value becomes 101 and the last allocated value becomes 101 + 19 * 1 = 120.
			 // getSequence then hands out 101 to 120 locally, and the call after 120 fetches
			 // again.
			 m_currentValue = (previousLastAllocatedValue + SEQUENCE_INCREMENT);
			 // Remember the last value of the newly allocated batch.
			 m_lastAllocatedValue = (m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - SEQUENCE_INCREMENT) * SEQUENCE_INCREMENT) );
		 }
		 catch (Exception ae)
		 {
			 // Every failure, including the check above, is rewrapped with the cause attached. The
			 // static fields are only changed after the query succeeds, so a failed fetch leaves
			 // the previous state in place.
			 throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		 }

		 int ret = m_currentValue;

		 return ret;
	 } 

	 /**
	  * Get the object by primary key(Key fields : id, cmpId).
	  * 
	  * @param dbCtx The DB Context (usually AustinContext)
	  * @param cmpId 
	  * @param id 
	  * @return GenEvtAcmActionableMessages - The result.
	  * 
	  * @group DB
	  */
	 public static GenEvtAcmActionableMessages getById(IDBContext dbCtx, int cmpId, int id) throws AustinException { 

		 String op = "Failed to execute 'getById' on 'GenEvtAcmActionableMessages'.";
		 int[] aiParams = new int[]{ cmpId, id };
		 String[] asParams = null;
		 Object[] aoParams = null;
		 // The parameter order is cmpId then id, as in the GETBYID query, which is the reverse of
		 // the method's javadoc order.
		 IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACM_ACTIONABLE_MESSAGES_GETBYID, aiParams, asParams, aoParams);
		 q.setErrMsg(op);
		 GenEvtAcmActionableMessages[] res = (GenEvtAcmActionableMessages[]) q.execute(inst());
		 //  Throw an exception if more than one row is returned.
		 if (res.length > 1) throw new AustinException("Too many values returned by GenEvtAcmActionableMessages.getById(...).");
		 // More than one row for the key throws an exception above. No row returns null rather
		 // than throwing.
		 GenEvtAcmActionableMessages ret = (res.length == 1) ? res[0] : null;

		 return ret;
	 }

	// Static initialization for metadata (tablestructure) of this object.
	 static {

		 indexes = new HashMap();
		 indexList = new ArrayList(); 
		 tableColumns = new ArrayList();
		 tableInfo = new HashMap();
		 HashMap indexStructure = null;
		 indexInfo = new HashMap();

		 indexStructure = new HashMap();
		 indexStructure.put("TYPE", "PRIMARY_KEY");
		 indexStructure.put("DROP_STMT", "alter table tevt_acm_actionable_messages drop \n" + 
				 "     constraint acm_0_pk;");
		 indexStructure.put("CREATE_STMT", "alter table tevt_acm_actionable_messages add \n" + 
				 "     constraint acm_0_pk\n" + 
				 "         primary key (acm_id);");
		 // The index name here and the names in indexes and indexList below must stay identical,
		 // because the getters look up each map separately.
		 indexInfo.put("ACM_0_PK", indexStructure);

		 HashMap col = null;
		 col = new HashMap();
		 col.put("NAME", "acm_id");
		 col.put("TYPE", "integer");
		 col.put("LENGTH", "9, 0");
		 // Entries are appended in table order, matching the create statement and the column
		 // positions read in processRecord.
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_cmp_id");
		 col.put("TYPE", "integer");
		 col.put("LENGTH", "9, 0");
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_queue_id");
		 col.put("TYPE", "integer");
		 col.put("LENGTH", "9, 0");
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_msg_id");
		 col.put("TYPE", "integer");
		 col.put("LENGTH", "9, 0");
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_action");
		 col.put("TYPE", "varchar");
		 col.put("LENGTH", "100");
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_state");
		 col.put("TYPE", "varchar");
		 col.put("LENGTH", "100");
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_type");
		 col.put("TYPE", "varchar");
		 col.put("LENGTH", "100");
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_recipient_type");
		 col.put("TYPE", "varchar");
		 col.put("LENGTH", "100");
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_status");
		 col.put("TYPE", "varchar");
		 col.put("LENGTH", "100");
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_time_stamp");
		 col.put("TYPE", "timestamp");
		 col.put("LENGTH", "");
		 tableColumns.add(col);
		 col = new HashMap();
		 col.put("NAME", "acm_comment");
		 col.put("TYPE", "varchar");
		 col.put("LENGTH", "3000");
		 tableColumns.add(col);

		 tableInfo.put("DROP_STMT", "\n" + 
				 " drop table tevt_acm_actionable_messages;");

		 tableInfo.put("CREATE_STMT", "\n" + 
				 " create table tevt_acm_actionable_messages\n" + 
				 " ( \n" + 
				 "     acm_id                        integer not null,\n" + 
				 "     acm_cmp_id                    integer,\n" + 
				 "     acm_queue_id                  integer,\n" + 
				 "     acm_msg_id                    integer,\n" + 
				 "     acm_action                    varchar(100),\n" + 
				 "     acm_state                     varchar(100),\n" + 
				 "     acm_type                      varchar(100),\n" + 
				 "     acm_recipient_type            varchar(100),\n" + 
				 "     acm_status                    varchar(100),\n" + 
				 "     acm_time_stamp                timestamp,\n" + 
				 "     acm_comment                   varchar(3000),\n" + 
				 "     constraint acm_0_pk\n" + 
				 "         primary key (acm_id)\n" + 
				 " ) {0};\n" + 
				 " \n" + 
				 " ");

		 tableInfo.put("SYNONYM_STMT", "\n" + 
				 " drop synonym acm;\n" + 
				 " create synonym acm for tevt_acm_actionable_messages;\n" + 
				 " \n" + 
				 " ");

		 ArrayList indexColumns = null;
		 indexColumns = new ArrayList();
		 indexColumns.add("ACM_ID");
		 indexes.put("ACM_0_PK", indexColumns);
		 indexList.add("ACM_0_PK");

		// The default fields are declared below without initializers, so these assignments stand.
		// Adding an initializer to a declaration below would run after this block and replace the
		// value set here.
		ID_DEFAULT_VALUE = -1;
		 CMP_ID_DEFAULT_VALUE = -1;
		 QUEUE_ID_DEFAULT_VALUE = -1;
		 MSG_ID_DEFAULT_VALUE = -1;
		 ACTION_DEFAULT_VALUE = "";
		 STATE_DEFAULT_VALUE = "";
		 TYPE_DEFAULT_VALUE = "";
		 RECIPIENT_TYPE_DEFAULT_VALUE = "";
		 STATUS_DEFAULT_VALUE = "";
		 TIME_STAMP_DEFAULT_VALUE = null;
		 COMMENT_DEFAULT_VALUE = "";
	 }
	 public static int ID_DEFAULT_VALUE; 
	 public static int CMP_ID_DEFAULT_VALUE; 
	 public static int QUEUE_ID_DEFAULT_VALUE; 
	 public static int MSG_ID_DEFAULT_VALUE; 
	 public static String ACTION_DEFAULT_VALUE; 
	 public static String STATE_DEFAULT_VALUE; 
	 public static String TYPE_DEFAULT_VALUE; 
	 public static String RECIPIENT_TYPE_DEFAULT_VALUE; 
	 public static String STATUS_DEFAULT_VALUE; 
	 public static Date TIME_STAMP_DEFAULT_VALUE; 
	 public static String COMMENT_DEFAULT_VALUE; 
}
