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
import java.util.HashMap;

/**
 * Table descriptor and result-set reader for tper_prf_preferences. All schema data is static and
 * shared by every instance, and inst() hands out one shared processor. The class also keeps an
 * in-memory block of prf_instance_id values that is refilled from the database.
 */
public class GenPerPrfPreferencesTable implements IRsProcessor, IGenDBTable {
  
  // Static Logger for logging purposes
  private static Logger logger = Logger.getLogger(GenPerPrfPreferencesTable.class.getName());

  // Data structures for storing indexes information.
  public static HashMap indexes;
  public static ArrayList indexList;

  // Data structure for storing original table columns information.
  public static ArrayList tableColumns;

  // Data structure for storing information for table drop and creation.
  public static HashMap tableInfo;

  // Data structure for storing constraints information.
  public static HashMap indexInfo;
  
  /**
  * Special value to trigger the get initial seed value from DB
  */ 
  static final int UNSET_OWN_CURRENT_VALUE = -1; 
  /** 
  * The current local value for the sequence 
  */ 
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  /** 
  * Last value allocated by our client. 
  */ 
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  /** 
  * Sequence increment is always one for GenPerPrfPreferencesTable
  */   
  static final int SEQUENCE_INCREMENT = 1;
  
  /**
   * Static Instance for the class.
   */
  private static GenPerPrfPreferencesTable _inst = new GenPerPrfPreferencesTable();

  /**
   * Array Type object
   */
  private Object[] _arrayTypeObj = GenPerPrfPreferences.EMPTY_ARRAY;

  /**
   * Constructor
   */
  public GenPerPrfPreferencesTable() {
  }

  static {
  
    // Lists for the indexes and index items
    indexes = new HashMap();
    indexList = new ArrayList();

    // List for the original table columns
    tableColumns = new ArrayList();

    // Table information
    tableInfo = new HashMap();

    // Constraints information
    indexInfo = new HashMap();
    
    // PRF_0_PK information for drop and creation
    HashMap indexStructure = new HashMap();
    // isIndexUnique returns false for PRIMARY_KEY. Only UNIQUE_INDEX and UNIQUE_KEY count as
    // unique.
    indexStructure.put("TYPE", "PRIMARY_KEY");
    indexStructure.put("DROP_STMT", "alter table tper_prf_preferences drop \n     constraint prf_0_pk;");
    indexStructure.put("CREATE_STMT", "alter table tper_prf_preferences add \n     constraint prf_0_pk\n         primary key (prf_instance_id);");
    // Lookups use plain HashMap keys and are case sensitive, so callers must pass the upper-case
    // name PRF_0_PK. The SQL text itself is lower case.
    indexInfo.put("PRF_0_PK", indexStructure);

    // Populate PRF_COMPANY_ID information
    HashMap companyIdColumn = new HashMap();
    companyIdColumn.put("NAME", "prf_company_id");
    companyIdColumn.put("TYPE", "integer");
    companyIdColumn.put("LENGTH", "9, 0");
    tableColumns.add(companyIdColumn);

    // Populate PRF_INSTANCE_ID information
    HashMap instanceIdColumn = new HashMap();
    instanceIdColumn.put("NAME", "prf_instance_id");
    instanceIdColumn.put("TYPE", "integer");
    instanceIdColumn.put("LENGTH", "9, 0");
    tableColumns.add(instanceIdColumn);

    // Populate PRF_PAGE_ID information
    HashMap pageIdColumn = new HashMap();
    pageIdColumn.put("NAME", "prf_page_id");
    pageIdColumn.put("TYPE", "integer");
    pageIdColumn.put("LENGTH", "9, 0");
    tableColumns.add(pageIdColumn);

    // Populate PRF_MODULE_ID information
    HashMap moduleIdColumn = new HashMap();
    moduleIdColumn.put("NAME", "prf_module_id");
    moduleIdColumn.put("TYPE", "integer");
    moduleIdColumn.put("LENGTH", "9, 0");
    tableColumns.add(moduleIdColumn);

    // Populate PRF_ORDER information
    HashMap orderColumn = new HashMap();
    orderColumn.put("NAME", "prf_order");
    orderColumn.put("TYPE", "integer");
    orderColumn.put("LENGTH", "9, 0");
    tableColumns.add(orderColumn);

    // Populate PRF_MINIMIZED information
    HashMap minimizedColumn = new HashMap();
    minimizedColumn.put("NAME", "prf_minimized");
    minimizedColumn.put("TYPE", "integer");
    minimizedColumn.put("LENGTH", "1, 0");
    tableColumns.add(minimizedColumn);

    // Table information for drop and creation
    tableInfo.put("DROP_STMT", "\n drop table tper_prf_preferences;");
    // getCreateSql returns the {0} token unreplaced.
    tableInfo.put("CREATE_STMT", "\n create table tper_prf_preferences\n ( \n     prf_company_id                integer,\n     prf_instance_id               integer not null,\n     prf_page_id                   integer,\n     prf_module_id                 integer,\n     prf_order                     integer,\n     prf_minimized                 integer,\n     constraint prf_0_pk\n         primary key (prf_instance_id)\n ) {0};\n \n ");
    // The synonym is dropped before it is recreated, so the statement pair can be run again on a
    // schema that already has it.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym prf;\n create synonym prf for tper_prf_preferences;\n \n ");

    // PRF_0_PK specific information
    ArrayList indexColumns = new ArrayList();
    indexColumns.add("PRF_INSTANCE_ID");
    indexes.put("PRF_0_PK", indexColumns);
    indexList.add("PRF_0_PK");

  }

  /**
   * Get the table name
   * @return The table name
   */
  public String getTableName() {
     String vrsult = "tper_prf_preferences";
     return vrsult;
  }

  /**
   * Get the original table columns
   * @return The original table columns
   */
  public ArrayList getColumns() {
    // Returns the shared static list itself. Any change made through it affects every user of the
    // class.
    return tableColumns;
  }

  /**
   * Get the indexes information
   * @return The indexes information
   */
  public HashMap getIndexes() {
    return indexes;
  }

  /**
   * Get the list of index names
   * @return The list of index names
   */
  public ArrayList getIndexList() {
    return indexList;
  }

  /**
   * Get the index type
   * @param indexName The index name
   * @return The index type
   */
  public String getIndexType(String indexName) {
    // Returns null for an unknown index name.
    String result = null;

    // Get the index structure from the global hash map.
    HashMap map = (HashMap) indexInfo.get(indexName);
    if(map != null) {
      result = (String) map.get("TYPE");
    }

    return result;
  }
  
  /**
   * Check whether the index is unique.
   * @param indexName The index name
   * @return The boolean result
   */
  public boolean isIndexUnique(String indexName) {
    boolean result = false;

    // Get the index type
    String indexType = getIndexType(indexName);
    if("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
      result = true;
    }

    return result;
  }
  
  /**
   * Get the index columns.
   * @param indexName The index name
   * @return The ArrayList containing index columns' names
   */
  public ArrayList getIndexColumns(String indexName) {
    // Returns null when the name is not in indexes.
    return (ArrayList) getIndexes().get(indexName);
  }

  /**
   * Get the table drop statement
   * @return The table drop statement
   */
  public String getDropSql() {
    String result = null;

    // Get the table information for drop and creation
    if(tableInfo != null) {
      result = (String) tableInfo.get("DROP_STMT");
    }

    return result;
  }
  
  /**
   * Get the table creation statement
   * @return The table creation statement
   */
  public String getCreateSql() {
    String result = null;

    // Get the table information for drop and creation
    if(tableInfo != null) {
      result = (String) tableInfo.get("CREATE_STMT");
    }

    return result;
  }
  
  /**
   * Get the synonym statement
   * @return The synonym statement
   */
  public String getSynonymSql() {
    String result = null;

    // Get the table information for the synonym
    if(tableInfo != null) {
      result = (String) tableInfo.get("SYNONYM_STMT");
    }

    return result;  
  }
  
  /**
   * Get the index drop statement
   * @param indexName The index name
   * @return The index drop statement
   */
  public String getIndexDropSql(String indexName) {
    String result = null;

    // Get the constraint information for drop
    HashMap map = (HashMap) indexInfo.get(indexName);
    if(map != null) {
      result = (String) map.get("DROP_STMT");
    }

    return result;
  }
 
  /**
   * Get the index creation statement
   * @param indexName The index name
   * @return The index creation statement
   */
  public String getIndexCreateSql(String indexName) {
    String result = null;

    // Get the constraint information for creation
    HashMap map = (HashMap) indexInfo.get(indexName);
    if(map != null) {
      result = (String) map.get("CREATE_STMT");
    }

    return result;
  }

  /**
   * Get the Singleton instance of the class
   * @return The Singleton instance
   */
  public static IRsProcessor inst() {
    return _inst;
  }

  /**
   * The Result Set processing method.
   * @param rs The passed in result set
   * @return An array holding one object per row in the result set. 
   * @exception AustinException, SQLException
   */
  public Object process (ResultSet rs) throws AustinException, SQLException {
    
    ArrayList resultList = new ArrayList();

    ThreadResource threadRes = ThreadResource.getResourceForCurrentThread();
    threadRes.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    int counter = 0;
    while (rs.next()) {
      counter++;
      Object row = processRecord(rs);
      if(row!=null) 
        resultList.add(row);
    }
  
    // Passing the typed empty array makes toArray return a GenPerPrfPreferences[], which the cast
    // in execDynQuery depends on.
    Object rsArray = resultList.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

    return rsArray;
  }

  /**
   * The Result Set processing method.
   * @param rs The passed in result set
   * @return The row in the result set. 
   * @exception AustinException, SQLException
   */
  public static GenPerPrfPreferences processRecord (ResultSet rs) throws AustinException, SQLException {

    int tempInt = 0;

    // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. This keeps a
    // stored 0 apart from NULL, and NULL becomes the -1 default. Columns 1 to 6 are read by
    // position and must come back in the same order as tableColumns.
    GenPerPrfPreferences rowValue = new GenPerPrfPreferences(
      ((tempInt = rs.getInt(1)) == 0 ? (rs.wasNull()? GenPerPrfPreferencesTable.COMPANY_ID_DEFAULT_VALUE:tempInt) : tempInt),
      ((tempInt = rs.getInt(2)) == 0 ? (rs.wasNull()? GenPerPrfPreferencesTable.INSTANCE_ID_DEFAULT_VALUE:tempInt) : tempInt),
      ((tempInt = rs.getInt(3)) == 0 ? (rs.wasNull()? GenPerPrfPreferencesTable.PAGE_ID_DEFAULT_VALUE:tempInt) : tempInt),
      ((tempInt = rs.getInt(4)) == 0 ? (rs.wasNull()? GenPerPrfPreferencesTable.MODULE_ID_DEFAULT_VALUE:tempInt) : tempInt),
      ((tempInt = rs.getInt(5)) == 0 ? (rs.wasNull()? GenPerPrfPreferencesTable.ORDER_DEFAULT_VALUE:tempInt) : tempInt),
      ((tempInt = rs.getInt(6)) == 0 ? (rs.wasNull()? GenPerPrfPreferencesTable.MINIMIZED_DEFAULT_VALUE:tempInt) : tempInt));

    return rowValue;
  }

  // Table columns default values
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int INSTANCE_ID_DEFAULT_VALUE = -1;
  public static int PAGE_ID_DEFAULT_VALUE = -1;
  public static int MODULE_ID_DEFAULT_VALUE = -1;
  public static int ORDER_DEFAULT_VALUE = -1;
  public static int MINIMIZED_DEFAULT_VALUE = -1;
  
  /**
   * Execute the dynamic query and get the result set.
   * 
   * @param dbCtx
   *            the DB Context
   * @param query 
   *            the dynamic sql query
   * @return The array of value objects
   * @exception AustinException
   */
  public static GenPerPrfPreferences[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
     // Get the result list object
     GenPerPrfPreferences[] result = (GenPerPrfPreferences[]) dbCtx.newQuery(query).execute(inst());
     // The query's select list must match the column positions that processRecord reads.
     return result;
  }
  
  /**
   * Executes the GEN_PER_PRF_PREFERENCES insert statement.
   * 
   * @param dbCtx the database context
   * @param argVal the GenPerPrfPreferences
   * @return The inserted record count
   * @exception AustinException
   */
  public static int insert(IDBContext dbCtx, GenPerPrfPreferences argVal) throws AustinException {
    
    GenPerPrfPreferences value = argVal;

    // Variable for persisting the record
    int iReturnValue = 0;

    AustinContext austinCtx = AustinContext.getCurrentContext();
    Object errItem = austinCtx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenPerPrfPreferences"});
    String err = errItem.toString();

    // The instance id is taken from the table sequence
    int[] valArray = new int[] { 
      value.getCompanyId(),
      getSequence(dbCtx),
      value.getPageId(),
      value.getModuleId(),
      value.getOrder(),
      value.getMinimized() };
              
    String [] stringArray = null;

    Object [] arrayTypeObj = null;

    // Execute the query
    
    iReturnValue = dbCtx.executeUpdate (
      QueryXML.GEN_PER_PRF_PREFERENCES_INSERT, valArray,
      stringArray, arrayTypeObj,
      err);

    // A zero row count is turned into an exception, so callers never receive 0 from this method.
    // The sequence value used for the insert stays consumed even when the insert fails.
    if (iReturnValue == 0) {
      throw new AustinException(err);
    }
    
    return iReturnValue;
  }
  
   /**
   * Executes the GEN_PER_PRF_PREFERENCES insert statement.  This method will bypass the sequence getter and uses the instance Id set by the caller.
   * 
   * @param dbCtx the database context
   * @param argVal the GenPerPrfPreferences
   * @return The inserted record count
   * @exception AustinException
   */
  public static int insertAll(IDBContext dbCtx, GenPerPrfPreferences argVal) throws AustinException {
    
    // Variable for persisting the record
    int iReturnValue = 0;

    AustinContext austinCtx = AustinContext.getCurrentContext();
    Object errItem = austinCtx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenPerPrfPreferences"});
    String err = errItem.toString();

    GenPerPrfPreferences value = argVal;

    // The caller supplies the instance id, and the sequence is not advanced. Ids chosen this way
    // are therefore not reserved against values that getSequence hands out later.
    int[] valArray = new int[] {
      value.getCompanyId(),
      value.getInstanceId(),
      value.getPageId(),
      value.getModuleId(),
      value.getOrder(),
      value.getMinimized()};
          
    String [] stringArray = null;

    Object [] arrayTypeObj = null;

    // Execute the query
    iReturnValue = dbCtx.executeUpdate (
      QueryXML.GEN_PER_PRF_PREFERENCES_INSERTALL, valArray,
      stringArray, arrayTypeObj,
      err);

    if (iReturnValue == 0) {
      throw new AustinException(err);
    }
    
    return iReturnValue;
  }
 
  /**
  * <p> Gets the next sequence value to use for the table's unique key </p>
  * @param dbCtx the active DB Context
  * @return int: the next sequence value to use 
  */
  synchronized static public int getSequence(IDBContext dbCtx){
    // Both counters start at -1, so the first call always goes to the database. After that, a call
    // that finds the two counters equal has used up the block and fetches a new one. The method is
    // synchronized so that two threads never get the same value or refill the block at once.
    if (m_currentValue == m_lastAllocatedValue){
      //we ran out, need to get the next batch from db
      return getNextBatchFromDB(dbCtx);
    }
   
    // Returns the next value in the current block. For example, with current 101 and last 120, the
    // calls return 102, 103 and so on up to 120. The call after that triggers a refill.
    m_currentValue ++;
    return m_currentValue;
  }

  /** 
   * <p> 
   * Contacts the DB to allocate a new sequence batch of UpdateSequenceBatchSize * SEQUENCE_INCREMENT.
   * This method is invoked on first use of the sequence, or when running out of the current sequence batch
   * </p>
   * 
   * @param dbCtx the active context
   * @return int the next number in the sequence
   */
  private static int getNextBatchFromDB(IDBContext dbCtx) {

    // The error message is looked up before the query runs, so the query can report it through
    // setErrMsg.
    String err = AustinContext.getCurrentContext().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
      
    try {
    
      IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_PRF_PREFERENCES_GETSEQUENCE, null, null);
      q.setErrMsg(err);

      //we should get one, and only one row back with the previous m_lastAllocatedValue
      int[] res = (int[]) q.execute(Int1DProcessor.inst());

      // Exactly one row is expected. Zero or several rows are treated as a failure, and the
      // counters stay as they were.
      if (res.length != 1) 
        throw new AustinException(err);

      // Moves one past the value the database returned, so that value is never returned again. For
      // example, a result of 100 makes the first value of the new block 101.
      GenPerPrfPreferencesTable.m_currentValue = res[0] + 1; //increment first by 1 so the previously allocated value is not returned again
      // Sets the end of the block. For example, with current 101, batch size 20 and increment 1,
      // the end is 101 + 19 = 120, giving 20 values. With a batch size of 1 the end equals the
      // start, so every getSequence call goes back to the database.
      m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() -1)* SEQUENCE_INCREMENT; 
      
      return GenPerPrfPreferencesTable.m_currentValue;
       
    }catch (Exception ae) {
        // Every failure, including the AustinException thrown just above, is wrapped here. Callers
        // therefore see this message with the cause's message appended to it.
        throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }

  }
  
  /**
   * Executes the GEN_PER_PRF_PREFERENCES_CHANGEMODULEINSTANCEORDER update statement.
   * @param dbCtx the database context
   * @param value the GenPerPrfPreferences
   * @return The updated record count
   * @exception AustinException thrown in cases where the update fails.
   */
  public static int changeModuleInstanceOrder(IDBContext dbCtx, GenPerPrfPreferences value) throws AustinException {

    // Variable for persisting the record
    int iReturnValue = 0;

    // Retrieve the value for the field prfOrder from the value parameter
    int aPrfOrder = value.getOrder();

    // The new order value comes first, then company id and instance id, which identify the row.
    int[] valArray = new int[] { aPrfOrder, value.getCompanyId(), value.getInstanceId() };

    String [] stringArray = null;

    Object [] arrayTypeObj = null;

    String err = "Failed to execute 'changeModuleInstanceOrder' on 'GenPerPrfPreferences'.";

    iReturnValue = dbCtx.executeUpdate (
      QueryXML.GEN_PER_PRF_PREFERENCES_CHANGEMODULEINSTANCEORDER, valArray,
      stringArray, arrayTypeObj,
      err);

    if (iReturnValue == 0) {
      throw new AustinException(err);
    }
    return iReturnValue;
  }

  /**
   * Executes the GEN_PER_PRF_PREFERENCES_UPDATEMINIMIZEDMAXIMIZED update statement
   * @param dbCtx the database context
   * @param value the GenPerPrfPreferences
   * @return The updated record count
   * @exception AustinException
   */
  public static int updateMinimizedMaximized(IDBContext dbCtx, GenPerPrfPreferences value) throws AustinException {

    // Variable for persisting the record
    int iReturnValue = 0;

    // Retrieve the value for the field prfMinimized from the value parameter
    int aPrfMinimized = value.getMinimized();

    // The new minimized value comes first, then company id and instance id, which identify the
    // row.
    int[] valArray = new int[] { aPrfMinimized, value.getCompanyId(), value.getInstanceId() };

    String [] stringArray = null;

    Object [] arrayTypeObj = null;

    String err = "Failed to execute 'updateMinimizedMaximized' on 'GenPerPrfPreferences'.";

    iReturnValue = dbCtx.executeUpdate (
      QueryXML.GEN_PER_PRF_PREFERENCES_UPDATEMINIMIZEDMAXIMIZED, valArray,
      stringArray, arrayTypeObj,
      err);

    if (iReturnValue == 0) {
      throw new AustinException(err);
    }
    return iReturnValue;
  }
  
/**
   * Executes the GEN_PER_PRF_PREFERENCES_DELBYID statement.
   * 
   * @param dbCtx the database context
   * @param companyId the company id
   * @param instanceId the instance id
   * @return The deleted record count
   * @exception AustinException
   */
  public static int delById(IDBContext dbCtx, int companyId, int instanceId) throws AustinException {
    
    int[] valArray =  new int[] {companyId, instanceId};
              
    String [] stringArray = null;

    Object [] arrayTypeObj = null;

    String err = "Failed to execute 'delById' on 'GenPerPrfPreferences'.";

    // Execute the query
    int iReturnValue = dbCtx.executeUpdate (
      QueryXML.GEN_PER_PRF_PREFERENCES_DELBYID, valArray,
      stringArray, arrayTypeObj,
      err);

    // Unlike the update methods, a count of 0 is returned as is rather than thrown. Deleting a row
    // that does not exist is not treated as an error.
    return iReturnValue;
  }

}
