/*
 * Describes the tevt_que_queue table as static metadata (columns, create, drop and synonym SQL,
 * and one non-unique index on que_id) and maps its rows to GenEvtQueQueue objects. Reads go
 * through one shared processor: a query's result set is walked by process, and processRecord turns
 * each row into an object, putting the default-value fields in place of SQL NULLs. Writes and
 * lookups run named queries through the given IDBContext. insert takes its id from an in-memory
 * sequence that asks the database for a new batch only when the cached range is used up, while
 * insertAll keeps the object's own id.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

public class GenEvtQueQueueTable implements com.ibm.ccd.common.db.IRsProcessor, com.ibm.ccd.common.db.IGenDBTable {
  private final static Logger logger = Logger.getLogger(GenEvtQueQueueTable.class.getName());
  /**
   * Maps each index name to its list of column names, while indexList keeps the names in the order
   * they were added; both are filled once by the static block.
   */
  public static java.util.HashMap indexes = new java.util.HashMap();
  public static java.util.ArrayList indexList = new java.util.ArrayList();
  /**
   * Each entry is a map with NAME, TYPE and LENGTH keys, listed in the same order as the columns
   * in CREATE_STMT.
   */
  public static java.util.ArrayList tableColumns = new java.util.ArrayList();
  public static java.util.HashMap tableInfo = new java.util.HashMap();
  public static java.util.HashMap indexInfo = new java.util.HashMap();
    // sequence vars
  final static int UNSET_OWN_CURRENT_VALUE = -1;
  /**
   * Both sequence fields start equal at -1, so the first getSequence call always fetches a batch
   * from the database.
   */
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  final static int SEQUENCE_INCREMENT = 1;
  /**
   * Typed empty array handed to toArray, so process returns an array of that runtime type, which
   * execDynQuery and getById cast to GenEvtQueQueue[].
   */
  private Object[] _arrayTypeObj = com.ibm.ccd.common.gendb.GenEvtQueQueue.EMPTY_ARRAY;
  /**
   * Single shared processor returned by inst(); it holds no per-call state, so every query can
   * reuse it.
   */
  private static GenEvtQueQueueTable _inst = new GenEvtQueQueueTable();

  /**
   * Values processRecord substitutes when a column is SQL NULL; because these fields are public
   * and not final, changing one affects every later read. A NULL id reads as -1, the same as a
   * stored -1.
   */
  public static int ID_DEFAULT_VALUE = -1;
  public static int USER_ID_DEFAULT_VALUE = -1;
  public static int CMP_ID_DEFAULT_VALUE = -1;
  public static String EVENT_NAME_DEFAULT_VALUE = "";
  public static java.util.Date TIME_STAMP_DEFAULT_VALUE = null;
  public static String MESSAGE_DEFAULT_VALUE = "";
  public static String PARAMS_DEFAULT_VALUE = "";

  static {
    java.util.HashMap map = null;

    tableColumns = new java.util.ArrayList();
    map = new java.util.HashMap();
    map.put("NAME", "que_id");
    map.put("TYPE", "integer");
    map.put("LENGTH", "");
    tableColumns.add(map);
    map = new java.util.HashMap();
    map.put("NAME", "que_user_id");
    map.put("TYPE", "integer");
    map.put("LENGTH", "9, 0");
    tableColumns.add(map);
    map = new java.util.HashMap();
    map.put("NAME", "que_cmp_id");
    map.put("TYPE", "integer");
    map.put("LENGTH", "9, 0");
    tableColumns.add(map);
    map = new java.util.HashMap();
    map.put("NAME", "que_event_name");
    map.put("TYPE", "varchar");
    map.put("LENGTH", "200");
    tableColumns.add(map);
    map = new java.util.HashMap();
    map.put("NAME", "que_time_stamp");
    map.put("TYPE", "timestamp");
    map.put("LENGTH", "");
    tableColumns.add(map);
    map = new java.util.HashMap();
    map.put("NAME", "que_message");
    map.put("TYPE", "varchar");
    map.put("LENGTH", "4000");
    tableColumns.add(map);
    map = new java.util.HashMap();
    map.put("NAME", "que_params");
    map.put("TYPE", "varchar");
    map.put("LENGTH", "4000");
    tableColumns.add(map);
    tableInfo = new java.util.HashMap();
    tableInfo.put("DROP_STMT", "\n drop table tevt_que_queue;");
    // The {0} in CREATE_STMT is not filled in here; getCreateSql returns the string with it still
    // in place.
    tableInfo.put("CREATE_STMT", "\n create table tevt_que_queue\n ( \n     que_id                        integer,\n     que_user_id                   integer,\n     que_cmp_id                    integer,\n     que_event_name                varchar(200),\n     que_time_stamp                timestamp,\n     que_message                   varchar(4000),\n     que_params                    varchar(4000)\n ) {0};\n \n ");
    // Drops the synonym que before creating it again, so the statement pair can be rerun on a
    // schema that already has it.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym que;\n create synonym que for tevt_que_queue;\n \n ");
    java.util.ArrayList _indexColumns = null;
    java.util.HashMap _indexMap = null;
    _indexColumns = new java.util.ArrayList();
    _indexMap = new java.util.HashMap();
    // Index column names are stored in upper case, while the CREATE_STMT text uses lower case.
    _indexColumns.add("QUE_ID");
    indexes.put("IEVT_QUE_0", _indexColumns);
    indexList.add("IEVT_QUE_0");
    // NON_UNIQUE_INDEX makes isIndexUnique return false for IEVT_QUE_0.
    _indexMap.put("TYPE", "NON_UNIQUE_INDEX");
    _indexMap.put("DROP_STMT", "drop index ievt_que_0;");
    _indexMap.put("CREATE_STMT", "create index ievt_que_0 on tevt_que_queue (\n         que_id\n )\n {0};");
    indexInfo.put("IEVT_QUE_0", _indexMap);

     ID_DEFAULT_VALUE = -1;
     USER_ID_DEFAULT_VALUE = -1;
     CMP_ID_DEFAULT_VALUE = -1;
     EVENT_NAME_DEFAULT_VALUE = "";
     TIME_STAMP_DEFAULT_VALUE = null;
     MESSAGE_DEFAULT_VALUE = "";
     PARAMS_DEFAULT_VALUE = "";

  }

  public GenEvtQueQueueTable() {
  }

  public String getTableName() { return "tevt_que_queue"; }
  public java.util.ArrayList getColumns() { return tableColumns; }
  public java.util.HashMap getIndexes() { return indexes; }
  public java.util.ArrayList getIndexList() { return indexList; }
  /**
   * Returns null for an index name not found in indexInfo.
   */
  public String getIndexType(String indexName) {
    java.util.HashMap _indexMap = (java.util.HashMap)indexInfo.get(indexName);
    return _indexMap != null ? (String)_indexMap.get("TYPE") : null;
  }
  /**
   * Only the two type strings count as unique; for an unknown name the type is null, and both
   * equals calls then return false.
   */
  public boolean isIndexUnique(String indexName) {
    String _indexType = getIndexType(indexName);
    return "UNIQUE_INDEX".equals(_indexType) || "UNIQUE_KEY".equals(_indexType);
  }
  /**
   * Returns the shared static list itself, or null for an unknown name, so a caller that changes
   * the list changes the table metadata.
   */
  public java.util.ArrayList getIndexColumns(String indexName) {
    return (java.util.ArrayList)getIndexes().get(indexName);
  }
  public String getDropSql() { return tableInfo != null ? (String)tableInfo.get("DROP_STMT") : null; }
  public String getCreateSql() { return tableInfo != null ? (String)tableInfo.get("CREATE_STMT") : null; }
  public String getSynonymSql() { return tableInfo != null ? (String)tableInfo.get("SYNONYM_STMT") : null; }
  public String getIndexDropSql(String indexName) {
    java.util.HashMap _indexMap = (java.util.HashMap)indexInfo.get(indexName);
    return _indexMap != null ? (String)_indexMap.get("DROP_STMT") : null;
  }
  public String getIndexCreateSql(String indexName) {
    java.util.HashMap _indexMap = (java.util.HashMap)indexInfo.get(indexName);
    return _indexMap != null ? (String)_indexMap.get("CREATE_STMT") : null;
  }
  public static IRsProcessor inst() { return _inst; }
  /**
   * Converts rows in result-set order and wraps the loop in perf-log begin and end calls named
   * RsProcessor::ReadingResultSet. Null records are left out of the array, and an empty result set
   * gives an empty array.
   */
  public Object process(java.sql.ResultSet rs) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException {
    java.util.ArrayList _ret = new java.util.ArrayList();
    int _recNum = 0;
    com.ibm.ccd.common.gendb.GenEvtQueQueue _tmpVal;
    com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      _recNum++;
      _tmpVal = processRecord(rs);
      if (_tmpVal != null)
        _ret.add(_tmpVal);
    }
    Object objRet = _ret.toArray(_arrayTypeObj);
    com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return objRet;
  }

  /**
   * Reads the seven columns by position 1 to 7, so a query must select them in that order. The
   * timestamp is read as a string and parsed by the thread's date context; a NULL timestamp gives
   * null.
   */
  public static GenEvtQueQueue processRecord(java.sql.ResultSet rs) throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException {
    int _id;
    int _userId;
    int _cmpId;
    String _eventName;
    java.util.Date _timeStamp;
    String _message;
    String _params;
    String _val;
    // getInt returns 0 for SQL NULL, so wasNull must be checked right after each read, before the
    // next column is read. For example, a NULL que_user_id gives 0, wasNull is true, and the value
    // becomes -1, while a stored 0 stays 0.
    _id = rs.getInt(1); if (_id == 0 && rs.wasNull()) _id = ID_DEFAULT_VALUE;
    _userId = rs.getInt(2); if (_userId == 0 && rs.wasNull()) _userId = USER_ID_DEFAULT_VALUE;
    _cmpId = rs.getInt(3); if (_cmpId == 0 && rs.wasNull()) _cmpId = CMP_ID_DEFAULT_VALUE;
    _eventName = rs.getString(4); if (_eventName == null) _eventName = EVENT_NAME_DEFAULT_VALUE;
    _val = rs.getString(5); _timeStamp = _val == null ? TIME_STAMP_DEFAULT_VALUE : com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(_val+"");
    _message = rs.getString(6); if (_message == null) _message = MESSAGE_DEFAULT_VALUE;
    _params = rs.getString(7); if (_params == null) _params = PARAMS_DEFAULT_VALUE;
    com.ibm.ccd.common.gendb.GenEvtQueQueue objRet = new com.ibm.ccd.common.gendb.GenEvtQueQueue(_id,_userId,_cmpId,_eventName,_timeStamp,_message,_params);
    return objRet;
  }

  /**
   * Runs the given SQL text as is and maps its rows with the shared processor, so the selected
   * columns must match the positions processRecord expects.
   */
  public static GenEvtQueQueue[] execDynQuery(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, String query) throws com.ibm.ccd.common.error.AustinException {
    return (com.ibm.ccd.common.gendb.GenEvtQueQueue[])dbCtx.newQuery(query).execute(inst());
  }
  /**
   * Ignores argVal's id and uses the next sequence value instead. Three int parameters (id, user,
   * company) go with four strings, the timestamp among them after being formatted as a database
   * date-time string. An update count of 0 throws the localized insert-failure message.
   */
  public static int insert(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, com.ibm.ccd.common.gendb.GenEvtQueQueue argVal) throws com.ibm.ccd.common.error.AustinException {
    int resUpd = 0;
    String errorMsg = com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenEvtQueQueue"}).toString();
    // getSequence runs before the update, so a failed insert still uses up that sequence value.
    int[] iParams = new int[]{getSequence(dbCtx),argVal.getUserId(),argVal.getCmpId()};
    String[] sParams = new String[]{argVal.getEventName(),com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(argVal.getTimeStamp()),argVal.getMessage(),argVal.getParams()};
    Object[] dParams = null;
    resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_EVT_QUE_QUEUE_INSERT, iParams, sParams, dParams, errorMsg);
    if (resUpd == 0) {
      throw new com.ibm.ccd.common.error.AustinException(errorMsg);
    }

    return resUpd;
  }

  /**
   * Same as insert, except that the id is taken from argVal and the statement is the INSERTALL
   * query.
   */
  public static int insertAll(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, com.ibm.ccd.common.gendb.GenEvtQueQueue argVal) throws com.ibm.ccd.common.error.AustinException {
    int resUpd = 0;
    String errorMsg = com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenEvtQueQueue"}).toString();
    int[] iParams = new int[]{argVal.getId(),argVal.getUserId(),argVal.getCmpId()};
    String[] sParams = new String[]{argVal.getEventName(),com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(argVal.getTimeStamp()),argVal.getMessage(),argVal.getParams()};
    Object[] dParams = null;
    resUpd = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_EVT_QUE_QUEUE_INSERTALL, iParams, sParams, dParams, errorMsg);
    if (resUpd == 0) {
      throw new com.ibm.ccd.common.error.AustinException(errorMsg);
    }

    return resUpd;
  }


  /**
   * Synchronized so that two threads never get the same value or update the two fields halfway.
   * When current equals last allocated, the batch is used up and a new one is fetched; otherwise
   * the value is incremented. With a batch size of 20 and a database result of 100, the calls
   * return 101 first and then 102 through 120, and the call after that fetches again.
   */
  public synchronized static int getSequence(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx) {
  	int localVal = -1;
  	if (m_currentValue == m_lastAllocatedValue)
  		localVal = getNextBatchFromDB(dbCtx);
  	else
  		localVal = ++m_currentValue;
  	return localVal;
  }

  /**
   * Any failure is rethrown as an AustinException whose message includes the cause, and that
   * includes the AustinException thrown for a wrong row count.
   */
  private static int getNextBatchFromDB(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx) {
  	String errMsg = com.ibm.ccd.common.context.AustinContext.getCurrentContext().getMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
  	try {
  		com.ibm.ccd.common.db.IQuery query = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_EVT_QUE_QUEUE_GETSEQUENCE,	null, null);
  		query.setErrMsg(errMsg);
  		int[] lAvailTmp = (int [])query.execute(com.ibm.ccd.common.db.Int1DProcessor.inst());
  		// Exactly one value is expected; an empty result also throws.
  		if (lAvailTmp.length != 1) {
  			throw new com.ibm.ccd.common.error.AustinException(errMsg);
  		}
  		int seq = lAvailTmp[0];
  		// This is the previous maximum sequence, let's just add 1 to it
  		m_currentValue = seq + 1;
  		// reserve a whole batch of values, so the database is only asked again once the batch is used up
  	    m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
  		return m_currentValue;
  	} catch (Exception e) {
  		throw new com.ibm.ccd.common.error.AustinException("Error!!! Could not get the next sequence value. " + e.getMessage(),	e);
  	}
  }



  /**
   * Returns null when no row matches and throws when more than one does, since que_id has only a
   * non-unique index.
   */
  public static com.ibm.ccd.common.gendb.GenEvtQueQueue getById(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int id) throws com.ibm.ccd.common.error.AustinException {
    int[] iParams = new int[] { id };
    String[] sParams = null;
    Object[] dParams = null;
    String errMsg = "Failed to execute 'getById' on 'GenEvtQueQueue'.";
    com.ibm.ccd.common.db.IQuery q = dbCtx.newQuery(com.ibm.ccd.common.db.QueryXML.GEN_EVT_QUE_QUEUE_GETBYID, iParams, sParams, dParams);
    q.setErrMsg(errMsg);
    com.ibm.ccd.common.gendb.GenEvtQueQueue[] res = (GenEvtQueQueue[]) q.execute(inst());
    if (res.length > 1)
      throw new com.ibm.ccd.common.error.AustinException("Too many values returned by GenEvtQueQueue.getById(...).");
    if (res.length == 1)
      return res[0];
    else
      return null;
  }

  /**
   * Returns the number of deleted rows, 0 if none matched, without throwing, unlike insert.
   */
  public static int delById(com.ibm.ccd.common.context.interfaces.IDBContext dbCtx, int id) throws com.ibm.ccd.common.error.AustinException {
    int[] iParams = new int[] { id };
    String[] sParams = null;
    Object[] dParams = null;
    String errMsg = "Failed to execute 'delById' on 'GenEvtQueQueue'.";
    int updated = dbCtx.executeUpdate(com.ibm.ccd.common.db.QueryXML.GEN_EVT_QUE_QUEUE_DELBYID, iParams, sParams, dParams, errMsg);
    return updated;
  }

  
}
