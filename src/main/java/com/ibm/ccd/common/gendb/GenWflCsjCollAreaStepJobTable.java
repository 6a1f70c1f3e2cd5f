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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GenWflCsjCollAreaStepJobTable implements IRsProcessor, IGenDBTable {
  
  private static Logger                   logger        = Logger.getLogger( GenWflCsjCollAreaStepJobTable.class.getName() );  
  public static HashMap                   indexes;
  public static ArrayList                 indexList;
  public static ArrayList                 tableColumns;
  public static HashMap                   tableInfo;
  public static HashMap                   indexInfo;
  
  final static int UNSET_OWN_CURRENT_VALUE  = -1;
  private static int   m_currentValue          = UNSET_OWN_CURRENT_VALUE;
  static int           m_lastAllocatedValue    = UNSET_OWN_CURRENT_VALUE;
  final static int SEQUENCE_INCREMENT = 1;
  
  private Object[] _arrayTypeObj       = null;
  /**
   * Static initialisers run in textual order, so this instance is built before the static block
   * fills the column and index tables. The constructor must not read those tables.
   */
  private static GenWflCsjCollAreaStepJobTable _inst         = new GenWflCsjCollAreaStepJobTable();
  
  public static int    CMP_ID_DEFAULT_VALUE;
  public static int    CA_ID_DEFAULT_VALUE;
  public static int    ENTRY_ID_DEFAULT_VALUE;
  public static int    STEP_PATH_ID_DEFAULT_VALUE;
  public static int    JOB_ID_DEFAULT_VALUE;
  public static String JOB_NAME_DEFAULT_VALUE;
  public static String JOB_TYPE_DEFAULT_VALUE;
  public static Date   JOB_DATE_DEFAULT_VALUE;
  public static int    SCHEDULE_ID_DEFAULT_VALUE;
  
  static {
    indexes         = new HashMap();
    indexList       = new ArrayList();
    tableColumns    = new ArrayList();
    tableInfo       = new HashMap();
    indexInfo       = new HashMap();
    
    // The order of entries in tableColumns must match both the create statement and the column
    // positions read in processRecord.
    HashMap hm = new HashMap();
    hm.put("NAME","csj_cmp_id");
    hm.put("TYPE","integer");
    hm.put("LENGTH","9,0");
    tableColumns.add(hm);  
    hm = new HashMap();
    hm.put("NAME","csj_ca_id");
    hm.put("TYPE","integer");
    hm.put("LENGTH","9,0");
    tableColumns.add(hm);  
    hm = new HashMap();
    hm.put("NAME","csj_entry_id");
    hm.put("TYPE","integer");
    hm.put("LENGTH","9,0");
    tableColumns.add(hm);  
    hm = new HashMap();
    hm.put("NAME","csj_step_path_id");
    hm.put("TYPE","integer");
    hm.put("LENGTH","9,0");
    tableColumns.add(hm);  
    hm = new HashMap();
    hm.put("NAME","csj_job_id");
    hm.put("TYPE","integer");
    hm.put("LENGTH","9,0");
    tableColumns.add(hm);  
    hm = new HashMap();
    hm.put("NAME","csj_job_name");
    hm.put("TYPE","varchar");
    hm.put("LENGTH","200");
    tableColumns.add(hm);  
    hm = new HashMap();
    hm.put("NAME","csj_job_type");
    hm.put("TYPE","varchar");
    hm.put("LENGTH","200");
    tableColumns.add(hm);  
    hm = new HashMap();
    hm.put("NAME","csj_job_date");
    hm.put("TYPE","timestamp");
    hm.put("LENGTH","");
    tableColumns.add(hm);  
    hm = new HashMap();
    hm.put("NAME","csj_schedule_id");
    hm.put("TYPE","integer");
    hm.put("LENGTH","9,0");
    tableColumns.add(hm);  

    tableInfo.put("DROP_STMT","\n drop table twfl_csj_coll_area_step_job;");
    // {0} is left in the text as a placeholder for a clause supplied when the statement is
    // formatted. It must not be removed or filled here.
    tableInfo.put("CREATE_STMT","\n create table twfl_csj_coll_area_step_job\n (" +
                                " \n" +
                                "     csj_cmp_id                    integer,\n" +
                                "     csj_ca_id                     integer,\n" +
                                "     csj_entry_id                  integer,\n" +
                                "     csj_step_path_id              integer,\n" +
                                "     csj_job_id                    integer,\n" +
                                "     csj_job_name                  varchar(200),\n" +
                                "     csj_job_type                  varchar(200),\n" +
                                "     csj_job_date                  timestamp,\n" +
                                "     csj_schedule_id               integer\n" +
                                " ) {0};\n" +
                                " \n ");
    // The synonym is dropped before it is created, so the script can be run again over an existing
    // synonym.
    tableInfo.put("SYNONYM_STMT","\n drop synonym csj;\n create synonym csj for twfl_csj_coll_area_step_job;\n \n ");
    
    ArrayList idx_columns = null;
    HashMap idx_structure = null;
    
    idx_columns = new ArrayList();           
    idx_structure = new HashMap();
    idx_columns.add("CSJ_CMP_ID");
    idx_columns.add("CSJ_SCHEDULE_ID");
    // Index names are used as exact, case-sensitive keys in indexes, indexList and indexInfo. All
    // three must use the same spelling, here upper case.
    indexes.put("IWFL_CSJ_0",idx_columns);
    indexList.add("IWFL_CSJ_0");
    idx_structure.put("TYPE","NON_UNIQUE_INDEX");
    idx_structure.put("DROP_STMT","drop index iwfl_csj_0;");
    // The same {0} placeholder appears here as in the table create statement, for text supplied
    // when it is formatted.
    idx_structure.put("CREATE_STMT","create index iwfl_csj_0 on twfl_csj_coll_area_step_job (\n" +
                                            "         csj_cmp_id,\n" +
                                            "         csj_schedule_id\n" +
                                            " )\n" +
                                            " {0};");
    indexInfo.put("IWFL_CSJ_0",idx_structure);
    

    // Integer columns that come back as SQL NULL are read as -1 and text columns as their default.
    // The date default is null.
    CMP_ID_DEFAULT_VALUE = -1;
    CA_ID_DEFAULT_VALUE = -1;
    ENTRY_ID_DEFAULT_VALUE = -1;
    STEP_PATH_ID_DEFAULT_VALUE = -1;
    JOB_ID_DEFAULT_VALUE = -1;
    JOB_NAME_DEFAULT_VALUE = "";
    JOB_TYPE_DEFAULT_VALUE = "";
    JOB_DATE_DEFAULT_VALUE = null;
    SCHEDULE_ID_DEFAULT_VALUE = -1;
  }
  
  /**
  * Constructor to initialise the table.
  */
  public GenWflCsjCollAreaStepJobTable() {      
    _arrayTypeObj = GenWflCsjCollAreaStepJob.EMPTY_ARRAY;
  }
  
  /**
  * Get the table name associated with this object.
  */
  public String getTableName() {
    return "twfl_csj_coll_area_step_job";
  }
  
  /**
  * Get the columns associated within the current table.
  */
  public ArrayList getColumns() {
    // This returns the shared static list itself. Any change a caller makes is seen by every other
    // user of this table.
    return tableColumns;
  }
  
  /**
  * Get the table's indexes.
  */
  public HashMap getIndexes() {
    return indexes;
  }
  
  /**
  * Get the index list.
  */
  public ArrayList getIndexList() {
    return indexList;
  }
  
  /**
  * Returns the index type (e.g. 'UNIQUE_INDEX', 'NON_UNIQUE_INDEX' or 'UNIQUE_KEY'), or null if the index is not found.
  */
  public String getIndexType(String indexName) {
    // An unknown or null index name gives null here, not an exception.
    HashMap idx = (HashMap)indexInfo.get(indexName);
    return idx != null ? (String)idx.get("TYPE") : null;
  }
  
  /**
  * Return true if the index is unique.
  */
  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    // An index that is not found has a null type, so this returns false.
    return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
  }
  
  /**
  * Returns the columns associated with the index. If the index is null, or not found, it will return null.
  */
  public ArrayList getIndexColumns(String indexName) {
    // The lookup goes through getIndexes(), so it sees the same shared map. A name that is not
    // present gives null.
    return (ArrayList)getIndexes().get(indexName);
  }
  
  /**
  * Get the drop statement for this table.
  */
  public String getDropSql() {
    return tableInfo != null ? (String)tableInfo.get("DROP_STMT") : null;
  }
  
  /**
  * Get the create statement for this table.
  */
  public String getCreateSql() {
    return tableInfo != null ? (String)tableInfo.get("CREATE_STMT") : null;
  }
  
  /**
  * Get the synonym statement for this table.
  */
  public String getSynonymSql() {
    return tableInfo != null ? (String)tableInfo.get("SYNONYM_STMT") : null;
  }
  
  /**
  * Get the index drop statement for this table and specific index.
  */
  public String getIndexDropSql(String indexName) {
    HashMap idx = (HashMap)indexInfo.get(indexName);
    return idx != null ? (String)idx.get("DROP_STMT") : null;
  }
  
  /**
  * Get the index create statement for this table and specific index.
  */
  public String getIndexCreateSql(String indexName) {
    HashMap idx = (HashMap)indexInfo.get(indexName);
    return idx != null ? (String)idx.get("CREATE_STMT") : null;
  }
  
  /**
  * Return singleton IRsProcessor for table results.
  */
  public static IRsProcessor inst() {
    return _inst;
  }
    
  /**
  * Read a set of results from the JDBC ResultSet provided.
  * @param    rs    The JDBC ResultSet to inspect for results.
  * @return   The results found in the ResultSet.
  * @throws   AustinException    Thrown when an error occurs.
  * @throws   SQLException       Thrown when a JDBC related error occurs.
  */
  public Object process(ResultSet rs) throws AustinException, SQLException {
    ArrayList result = new ArrayList();
    
    int i = 0;
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    
    while (rs.next()) {
      i++;
      
      GenWflCsjCollAreaStepJob row = processRecord(rs);
      
      // processRecord always builds a row, so this check never drops one here. It matters only if
      // processRecord is changed to skip records.
      if (row != null) {
        result.add(row);
      }
    }
    
    // toArray with _arrayTypeObj makes the result's runtime type match that array. The query
    // methods cast the result straight to GenWflCsjCollAreaStepJob[], and a plain Object[] would
    // fail that cast.
    Object rtnResult = result.toArray(_arrayTypeObj);
    
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    
    return rtnResult;
  }
  
  /**
  * Read a record value from the JDBC ResultSet provided.
  * @param    rs    The JDBC ResultSet to inspect for results.
  * @return   GenWflCsjCollAreaStepJob result from the current record being viewed.
  * @throws   AustinException    Thrown when an error occurs.
  * @throws   SQLException       Thrown when a JDBC related error occurs.
  */
  public static GenWflCsjCollAreaStepJob processRecord(ResultSet rs) throws AustinException, SQLException {
    int value;
    String strValue;
    
    // Each getInt is followed at once by wasNull, because JDBC returns 0 for SQL NULL and wasNull
    // only reports on the last column read. A stored 0 stays 0, while NULL becomes the column's
    // default of -1. Reading another column in between would break this check.
    GenWflCsjCollAreaStepJob rowValue = new GenWflCsjCollAreaStepJob(
      (value = rs.getInt(1)) != 0 ? value : (rs.wasNull() ? GenWflCsjCollAreaStepJobTable.CMP_ID_DEFAULT_VALUE : value),
      (value = rs.getInt(2)) != 0 ? value : (rs.wasNull() ? GenWflCsjCollAreaStepJobTable.CA_ID_DEFAULT_VALUE : value),
      (value = rs.getInt(3)) != 0 ? value : (rs.wasNull() ? GenWflCsjCollAreaStepJobTable.ENTRY_ID_DEFAULT_VALUE : value),
      (value = rs.getInt(4)) != 0 ? value : (rs.wasNull() ? GenWflCsjCollAreaStepJobTable.STEP_PATH_ID_DEFAULT_VALUE : value),
      (value = rs.getInt(5)) != 0 ? value : (rs.wasNull() ? GenWflCsjCollAreaStepJobTable.JOB_ID_DEFAULT_VALUE : value),
      (strValue = rs.getString(6)) != null ? strValue : GenWflCsjCollAreaStepJobTable.JOB_NAME_DEFAULT_VALUE,
      (strValue = rs.getString(7)) != null ? strValue : GenWflCsjCollAreaStepJobTable.JOB_TYPE_DEFAULT_VALUE,
      (strValue = rs.getString(8)) != null ? ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strValue+"") : GenWflCsjCollAreaStepJobTable.JOB_DATE_DEFAULT_VALUE,
      (value = rs.getInt(9)) != 0 ? value : (rs.wasNull() ? GenWflCsjCollAreaStepJobTable.SCHEDULE_ID_DEFAULT_VALUE : value)    );
      
    return rowValue;
  }
  
  /**
  * Execute a dynamic query specified and return the results.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @param    query    The query to execute.
  * @return   An array of results matching the specified query.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static GenWflCsjCollAreaStepJob[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    // The query text is run as given, so its select list must produce the nine columns in the
    // order processRecord reads them.
    GenWflCsjCollAreaStepJob[] result = (GenWflCsjCollAreaStepJob[])dbCtx.newQuery(query).execute(GenWflCsjCollAreaStepJobTable.inst());
    return result;
  }
  
  /**
  * Insert the specified ACO into the database
  * @param    dbCtx     The IDBContext to run the query in (i.e. Connection to the database).
  * @param    argVal    The ACO to be inserted.
  * @return   The number of records inserted.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static int insert(IDBContext dbCtx, GenWflCsjCollAreaStepJob argVal) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    // The message is built before the update so the same text can be passed to executeUpdate and
    // used for the exception below.
    String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenWflCsjCollAreaStepJob"}).toString();
    
    int resUpd = 0;
    
    GenWflCsjCollAreaStepJob value = (GenWflCsjCollAreaStepJob)argVal;
    
    // Values are grouped by type rather than by column order. Ints go here and strings in
    // asParams, and the order inside each array is the order the insert statement receives them.
    aiParams = new int[] { value.getCmpId() ,value.getCaId() ,value.getEntryId() ,value.getStepPathId() ,value.getJobId() ,value.getScheduleId()  }  ;
    
    // The job date is passed as text formatted by the thread's date context, not as a Date object.
    // The same formatting is used by getByDate, so stored and searched values match.
    asParams = new String[] { value.getJobName(),value.getJobType(),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getJobDate())  };
    
    aoParams = null;
    
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_INSERT, aiParams, asParams, aoParams, errMsg);
    
    // An insert that reports no affected rows is turned into an exception, so callers never see a
    // return of 0. The delete methods return their count as is, and 0 there is not an error.
    if (resUpd == 0) {
      throw new AustinException(errMsg);
    }
    
    return resUpd;
  }
  
  /**
  * Get the GenWflCsjCollAreaStepJob(s) from the database for the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The GenWflCsjCollAreaStepJob(s) found.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static GenWflCsjCollAreaStepJob[] getByCaId(IDBContext dbCtx, int cmpId, int caId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'getByCaId' on 'GenWflCsjCollAreaStepJob'.";
    
    IQuery q;
    GenWflCsjCollAreaStepJob[] jobs;
    
    aiParams = new int[] {   cmpId,  caId }  ;
    asParams = null;
    aoParams = null;
    
    q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAID, aiParams, asParams, aoParams);
    q.setErrMsg(errMsg);
    
    // The result is an empty array when nothing matches, never null, because process always
    // returns an array.
    jobs = (GenWflCsjCollAreaStepJob[])q.execute(GenWflCsjCollAreaStepJobTable.inst());
    
    return jobs;
  }
  
  /**
  * Delete the GenWflCsjCollAreaStepJob(s) from the database with the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The number of records deleted.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static int delByCaId(IDBContext dbCtx, int cmpId, int caId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'delByCaId' on 'GenWflCsjCollAreaStepJob'.";
    
    int resUpd;
    
    aiParams = new int[] {   cmpId,  caId }  ;
    asParams = null;
    aoParams = null;
    
    // All rows matching cmpId and caId are removed. The count may be 0 without an error.
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAID, aiParams, asParams, aoParams, errMsg);
    
    return resUpd;
  }
  /**
  * Get the GenWflCsjCollAreaStepJob(s) from the database for the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The GenWflCsjCollAreaStepJob(s) found.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static GenWflCsjCollAreaStepJob[] getByScheduleId(IDBContext dbCtx, int cmpId, int scheduleId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'getByScheduleId' on 'GenWflCsjCollAreaStepJob'.";
    
    IQuery q;
    GenWflCsjCollAreaStepJob[] jobs;
    
    aiParams = new int[] {   cmpId,  scheduleId }  ;
    asParams = null;
    aoParams = null;
    
    q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYSCHEDULEID, aiParams, asParams, aoParams);
    q.setErrMsg(errMsg);
    
    jobs = (GenWflCsjCollAreaStepJob[])q.execute(GenWflCsjCollAreaStepJobTable.inst());
    
    return jobs;
  }
  
  /**
  * Delete the GenWflCsjCollAreaStepJob(s) from the database with the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The number of records deleted.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static int delByScheduleId(IDBContext dbCtx, int cmpId, int scheduleId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'delByScheduleId' on 'GenWflCsjCollAreaStepJob'.";
    
    int resUpd;
    
    aiParams = new int[] {   cmpId,  scheduleId }  ;
    asParams = null;
    aoParams = null;
    
    // All rows matching cmpId and scheduleId are removed. The count may be 0.
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYSCHEDULEID, aiParams, asParams, aoParams, errMsg);
    
    return resUpd;
  }
  /**
  * Get the GenWflCsjCollAreaStepJob(s) from the database for the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The GenWflCsjCollAreaStepJob(s) found.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static GenWflCsjCollAreaStepJob[] getByCaEntryId(IDBContext dbCtx, int cmpId, int caId, int entryId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'getByCaEntryId' on 'GenWflCsjCollAreaStepJob'.";
    
    IQuery q;
    GenWflCsjCollAreaStepJob[] jobs;
    
    aiParams = new int[] {   cmpId,  caId,  entryId }  ;
    asParams = null;
    aoParams = null;
    
    q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCAENTRYID, aiParams, asParams, aoParams);
    q.setErrMsg(errMsg);
    
    jobs = (GenWflCsjCollAreaStepJob[])q.execute(GenWflCsjCollAreaStepJobTable.inst());
    
    return jobs;
  }
  
  /**
  * Delete the GenWflCsjCollAreaStepJob(s) from the database with the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The number of records deleted.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static int delByCaEntryId(IDBContext dbCtx, int cmpId, int caId, int entryId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'delByCaEntryId' on 'GenWflCsjCollAreaStepJob'.";
    
    int resUpd;
    
    aiParams = new int[] {   cmpId,  caId,  entryId }  ;
    asParams = null;
    aoParams = null;
    
    // Rows are removed for the combination of cmpId, caId and entryId. The count may be 0.
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCAENTRYID, aiParams, asParams, aoParams, errMsg);
    
    return resUpd;
  }
  /**
  * Get the GenWflCsjCollAreaStepJob(s) from the database for the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The GenWflCsjCollAreaStepJob(s) found.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static GenWflCsjCollAreaStepJob[] getByCaStepPathId(IDBContext dbCtx, int cmpId, int caId, int stepPathId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'getByCaStepPathId' on 'GenWflCsjCollAreaStepJob'.";
    
    IQuery q;
    GenWflCsjCollAreaStepJob[] jobs;
    
    aiParams = new int[] {   cmpId,  caId,  stepPathId }  ;
    asParams = null;
    aoParams = null;
    
    q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHID, aiParams, asParams, aoParams);
    q.setErrMsg(errMsg);
    
    jobs = (GenWflCsjCollAreaStepJob[])q.execute(GenWflCsjCollAreaStepJobTable.inst());
    
    return jobs;
  }
  
  /**
  * Delete the GenWflCsjCollAreaStepJob(s) from the database with the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The number of records deleted.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static int delByCaStepPathId(IDBContext dbCtx, int cmpId, int caId, int stepPathId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'delByCaStepPathId' on 'GenWflCsjCollAreaStepJob'.";
    
    int resUpd;
    
    aiParams = new int[] {   cmpId,  caId,  stepPathId }  ;
    asParams = null;
    aoParams = null;
    
    // Rows are removed for the combination of cmpId, caId and stepPathId. The count may be 0.
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHID, aiParams, asParams, aoParams, errMsg);
    
    return resUpd;
  }
  /**
  * Get the GenWflCsjCollAreaStepJob from the database for the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The GenWflCsjCollAreaStepJob found, or null if there is none.
  * @throws   AustinException    Thrown when a general error occurs or more than one record is found.
  */
  public static GenWflCsjCollAreaStepJob getByCaStepPathIdEntryId(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'getByCaStepPathIdEntryId' on 'GenWflCsjCollAreaStepJob'.";
    
    IQuery q;
    GenWflCsjCollAreaStepJob[] jobs;
    
    aiParams = new int[] {   cmpId,  caId,  stepPathId,  entryId }  ;
    asParams = null;
    aoParams = null;
    
    q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYID, aiParams, asParams, aoParams);
    q.setErrMsg(errMsg);
    
    jobs = (GenWflCsjCollAreaStepJob[])q.execute(GenWflCsjCollAreaStepJobTable.inst());
    
    // The key is expected to match at most one row. Two or more rows is an error rather than a
    // pick of the first one, and zero rows gives null.
    if(jobs.length > 1)
    {
      throw new AustinException("Too many values returned by GenWflCsjCollAreaStepJob.getByCaStepPathIdEntryId(...).");
    }
    
    GenWflCsjCollAreaStepJob cWflCSJCollAreaStepJob =
          (jobs.length == 1) ?
            jobs[0] :
            null;
    
    return cWflCSJCollAreaStepJob;
  }
  
  /**
  * Get the GenWflCsjCollAreaStepJob from the database for the specified key for update.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The GenWflCsjCollAreaStepJob found, or null if there is none.
  * @throws   AustinException    Thrown when a general error occurs or more than one record is found.
  */
  public static GenWflCsjCollAreaStepJob getByCaStepPathIdEntryIdForUpdate(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'getByCaStepPathIdEntryIdForUpdate' on 'GenWflCsjCollAreaStepJob'.";
    
    IQuery q;
    GenWflCsjCollAreaStepJob[] jobs;
    
    aiParams = new int[] {   cmpId,  caId,  stepPathId,  entryId }  ;
    asParams = null;
    aoParams = null;
    
    // This uses a separate statement from the plain lookup. Any row locking comes from that
    // statement, not from code here.
    q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYCASTEPPATHIDENTRYIDFORUPDATE, aiParams, asParams, aoParams);
    q.setErrMsg(errMsg);
    
    jobs = (GenWflCsjCollAreaStepJob[])q.execute(GenWflCsjCollAreaStepJobTable.inst());
    
    // This has the same rule as the plain lookup: more than one row throws, and zero rows returns
    // null.
    if(jobs.length > 1)
    {
      throw new AustinException("Too many values returned by GenWflCsjCollAreaStepJob.getByCaStepPathIdEntryIdForUpdate(...).");
    }
    
    GenWflCsjCollAreaStepJob cWflCSJCollAreaStepJob =
          (jobs.length == 1) ?
            jobs[0] :
            null;
    
    return cWflCSJCollAreaStepJob;
  }
  
  /**
  * Delete the GenWflCsjCollAreaStepJob(s) from the database with the specified key.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The number of records deleted.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static int delByCaStepPathIdEntryId(IDBContext dbCtx, int cmpId, int caId, int stepPathId, int entryId) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'delByCaStepPathIdEntryId' on 'GenWflCsjCollAreaStepJob'.";
    
    int resUpd;
    
    aiParams = new int[] {   cmpId,  caId,  stepPathId,  entryId }  ;
    asParams = null;
    aoParams = null;
    
    // Rows are removed for all four key values. A count above 1 is returned without complaint,
    // unlike the matching lookup.
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_DELBYCASTEPPATHIDENTRYID, aiParams, asParams, aoParams, errMsg);
    
    return resUpd;
  }
  /**
  * Get the GenWflCsjCollAreaStepJob(s) from the database for the specified job date.
  * @param    dbCtx    The IDBContext to run the query in (i.e. Connection to the database).
  * @return   The GenWflCsjCollAreaStepJob(s) found.
  * @throws   AustinException    Thrown when a general error occurs.
  */
  public static GenWflCsjCollAreaStepJob[] getByDate(IDBContext dbCtx, java.util.Date jobDate) throws AustinException {
    int[] aiParams;
    String[] asParams;
    Object[] aoParams;
    String errMsg = "Failed to execute 'getByDate' on 'GenWflCsjCollAreaStepJob'.";
    
    IQuery q;
    GenWflCsjCollAreaStepJob[] jobs;
    
    aiParams = null;
    // The date is formatted the same way insert stores it. Matching therefore depends on both
    // using the current thread's date context.
    asParams = new String [] { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(jobDate)  }  ;
    aoParams = null;
    
    q = dbCtx.newQuery(QueryXML.GEN_WFL_CSJ_COLL_AREA_STEP_JOB_GETBYDATE, aiParams, asParams, aoParams);
    q.setErrMsg(errMsg);
    
    jobs = (GenWflCsjCollAreaStepJob[])q.execute(GenWflCsjCollAreaStepJobTable.inst());
    
    return jobs;
  }
}
