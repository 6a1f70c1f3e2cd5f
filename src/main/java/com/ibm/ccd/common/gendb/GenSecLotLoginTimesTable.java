/*
 * Maps rows of the tsec_lot_login_times table, which records login sessions, to
 * GenSecLotLoginTimes objects and back. Static column metadata and DDL strings serve the
 * IGenDBTable getters. The shared instance from inst() is passed as the IRsProcessor to queries,
 * and process() turns each row into an object through processRecord. Static write methods build
 * int and String parameter arrays in the order the named QueryXML statements expect. insert draws
 * new session ids from a block of sequence values cached in static fields, guarded by
 * getSequence's class lock.
 */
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

public class GenSecLotLoginTimesTable
  implements IRsProcessor, IGenDBTable
{
  private static Logger logger = Logger.getLogger(GenSecLotLoginTimesTable.class.getName());

  /**
   * Nothing in this class fills indexes, indexList or indexInfo, so every index lookup below sees
   * empty maps unless other code adds entries.
   */
  public static HashMap indexes = new HashMap();

  public static ArrayList indexList = new ArrayList();

  public static ArrayList tableColumns = new ArrayList();

  public static HashMap tableInfo = new HashMap();

  public static HashMap indexInfo = new HashMap();

  static
  {
    // Each column is described by a map with NAME, TYPE and LENGTH keys, added in table order;
    // timestamps get an empty LENGTH.
    HashMap info = new HashMap();
    info.put("NAME", "lot_session_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "lot_user_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9,0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "lot_company_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "lot_login_time");
    info.put("TYPE", "timestamp");
    info.put("LENGTH", "");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "lot_logout_time");
    info.put("TYPE", "timestamp");
    info.put("LENGTH", "");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "lot_logout_method");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "1");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "lot_service_name");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "100");
    tableColumns.add(info);
    tableInfo.put("DROP_STMT", "\n drop table tsec_lot_login_times;");
    // The statement has a {0} placeholder after the column list, so a caller must substitute it
    // before running the SQL.
    tableInfo.put("CREATE_STMT",
      "\n create table tsec_lot_login_times\n ( \n     lot_session_id                integer,\n     lot_user_id                   integer,\n     lot_company_id                integer,\n     lot_login_time                timestamp,\n     lot_logout_time               timestamp,\n     lot_logout_method             varchar(1),\n     lot_service_name              varchar(100)\n ) {0};\n \n ");
    tableInfo.put("SYNONYM_STMT", "\n drop synonym lot;\n create synonym lot for tsec_lot_login_times;\n \n ");
  }

  /**
   * Both sequence fields start at -1 and are therefore equal, which makes the first getSequence
   * call fetch a block from the database.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = -1;
  static int m_lastAllocatedValue = -1;

  static final int SEQUENCE_INCREMENT = 1;
  /**
   * Sets the runtime array type that process() produces, which the casts in execDynQuery and
   * getByUserId depend on.
   */
  private Object[] _arrayTypeObj;
  private static GenSecLotLoginTimesTable _inst = new GenSecLotLoginTimesTable();

  /**
   * These defaults replace SQL NULLs when rows are read: -1 for ids, null for times and an empty
   * string for text.
   */
  public static int SESSION_ID_DEFAULT_VALUE = -1;

  public static int USER_ID_DEFAULT_VALUE = -1;

  public static int COMPANY_ID_DEFAULT_VALUE = -1;

  public static Date LOGIN_TIME_DEFAULT_VALUE = null;

  public static Date LOGOUT_TIME_DEFAULT_VALUE = null;

  public static String LOGOUT_METHOD_DEFAULT_VALUE = "";

  public static String SERVICE_NAME_DEFAULT_VALUE = "";

  public GenSecLotLoginTimesTable()
  {
    this._arrayTypeObj = GenSecLotLoginTimes.EMPTY_ARRAY;
  }

  public String getTableName()
  {
    String temp = "tsec_lot_login_times";
    return temp;
  }

  public ArrayList getColumns()
  {
    return tableColumns;
  }

  public HashMap getIndexes()
  {
    return indexes;
  }

  public ArrayList getIndexList()
  {
    return indexList;
  }

  public String getIndexType(String indexName)
  {
    // With the index maps empty, this returns null for any name, so isIndexUnique returns false.
    HashMap index = (HashMap)indexInfo.get(indexName);
    return ((index != null) ? (String)index.get("TYPE") : null);
  }

  public boolean isIndexUnique(String indexName)
  {
    String indexType = getIndexType(indexName);
    return (("UNIQUE_INDEX".equals(indexType)) || ("UNIQUE_KEY".equals(indexType)));
  }

  public ArrayList getIndexColumns(String indexName)
  {
    ArrayList columns = (ArrayList)getIndexes().get(indexName);
    return columns;
  }

  public String getDropSql()
  {
    // tableInfo is assigned at class load and never reset here, so in practice these getters
    // return the static-block strings.
    return ((tableInfo != null) ? (String)tableInfo.get("DROP_STMT") : null);
  }

  public String getCreateSql()
  {
    return ((tableInfo != null) ? (String)tableInfo.get("CREATE_STMT") : null);
  }

  public String getSynonymSql()
  {
    return ((tableInfo != null) ? (String)tableInfo.get("SYNONYM_STMT") : null);
  }

  public String getIndexDropSql(String indexName)
  {
    HashMap index = (HashMap)indexInfo.get(indexName);
    String str = (index != null) ? (String)index.get("DROP_STMT") : null;

    return str;
  }

  public String getIndexCreateSql(String indexName)
  {
    HashMap index = (HashMap)indexInfo.get(indexName);
    String str = (index != null) ? (String)index.get("CREATE_STMT") : null;

    return str;
  }

  public static IRsProcessor inst()
  {
    return _inst;
  }

  public Object process(ResultSet rs)
    throws AustinException, SQLException
  {
    ArrayList data = new ArrayList();
    int iterCount = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog()
      .beginIteration("RsProcessor::ReadingResultSet");
    // Rows are read in result-set order, and any null record is skipped rather than stored.
    while (rs.next())
    {
      ++iterCount;
      Object o = processRecord(rs);
      if (o != null) {
        data.add(o);
      }
    }
    // toArray with a zero-length typed array returns a new array of that element type sized to the
    // list. An empty result therefore gives a zero-length array, not null.
    Object arr = data.toArray(this._arrayTypeObj);

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return arr;
  }

  /**
   * Columns are read by position 1 to 7, so the query's select list must follow the table's column
   * order.
   */
  public static GenSecLotLoginTimes processRecord(ResultSet rs)
    throws AustinException, SQLException
  {
    GenSecLotLoginTimes rowValue = null;

    int col = 0;

    String tempStr = null;
    // SQL NULL columns fall back to the column defaults
    int intTempSessionId = (((col = rs.getInt(1)) == 0) && rs.wasNull()) ? SESSION_ID_DEFAULT_VALUE : col;
    // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0. A real 0
    // stays 0, while a NULL becomes -1.
    int intTempUserId = (((col = rs.getInt(2)) == 0) && rs.wasNull()) ? USER_ID_DEFAULT_VALUE : col;
    int intTempCompanyId = (((col = rs.getInt(3)) == 0) && rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : col;

    // Timestamps are read as strings and parsed by the current thread's date context, so a thread
    // resource must be present. A NULL column yields the null default.
    tempStr = rs.getString(4);
    Date objTempLoginTime;
    if (tempStr == null) {
      objTempLoginTime = LOGIN_TIME_DEFAULT_VALUE;
    }
    else {
      objTempLoginTime = ThreadResource.getResourceForCurrentThread()
        .getDateContext().dateFromDB(new StringBuilder(String.valueOf(tempStr)).toString());
    }
    tempStr = rs.getString(5);
    Date objTempLogoutTime;
    if (tempStr == null) {
      objTempLogoutTime = LOGOUT_TIME_DEFAULT_VALUE;
    }
    else {
      objTempLogoutTime = ThreadResource.getResourceForCurrentThread()
        .getDateContext().dateFromDB(new StringBuilder(String.valueOf(tempStr)).toString());
    }
    tempStr = rs.getString(6);
    String strTempLogoutMethod = (tempStr == null) ? LOGOUT_METHOD_DEFAULT_VALUE : tempStr;

    tempStr = rs.getString(7);
    String strTempServiceName = (tempStr == null) ? SERVICE_NAME_DEFAULT_VALUE : tempStr;

    rowValue = new GenSecLotLoginTimes(intTempSessionId, intTempUserId, intTempCompanyId, objTempLoginTime, objTempLogoutTime, strTempLogoutMethod, strTempServiceName);

    return rowValue;
  }

  public static GenSecLotLoginTimes[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException
  {
    GenSecLotLoginTimes[] argVals = null;

    argVals = (GenSecLotLoginTimes[])dbCtx.newQuery(query).execute(inst());
    return argVals;
  }

  /**
   * Ignores the session id on argVal and draws a fresh one from getSequence, so two inserts never
   * reuse an id from the cached block. A zero row count raises the localized insert-failed
   * message.
   */
  public static int insert(IDBContext dbCtx, GenSecLotLoginTimes argVal)
    throws AustinException
  {
    int intReturn = 0;

    String errorMsg = 
      AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecLotLoginTimes" })
      .toString();
    GenSecLotLoginTimes value = argVal;
    // Parameters are split by type: three ints (session, user, company) and four strings (both
    // times formatted for the database, logout method, service name).
    int[] aiParams = { 
      getSequence(dbCtx), 
      value.getUserId(), 
      value.getCompanyId() };
    String[] asParams = { 
      ThreadResource.getResourceForCurrentThread().getDateContext()
      .formatJava4DBDateTime(value.getLoginTime()), 
      ThreadResource.getResourceForCurrentThread().getDateContext()
      .formatJava4DBDateTime(value.getLogoutTime()), 

      value.getLogoutMethod(), 
      value.getServiceName() };
    Object[] aoParams = (Object[])null;

    intReturn = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_INSERT, aiParams, asParams, aoParams, errorMsg);
    if (intReturn == 0) {
      throw new AustinException(errorMsg);
    }
    return intReturn;
  }

  /**
   * Unlike insert, this keeps the caller's session id, so the caller is responsible for its
   * uniqueness.
   */
  public static int insertAll(IDBContext dbCtx, GenSecLotLoginTimes argVal)
    throws AustinException
  {
    int intReturn = 0;

    String errorMsg = 
      AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
      new Object[] { "GenSecLotLoginTimes" }).toString();
    GenSecLotLoginTimes value = argVal;
    int[] aiParams = { 
      value.getSessionId(), 
      value.getUserId(), 
      value.getCompanyId() };
    String[] asParams = { 
      ThreadResource.getResourceForCurrentThread().getDateContext()
      .formatJava4DBDateTime(value.getLoginTime()), 
      ThreadResource.getResourceForCurrentThread().getDateContext()
      .formatJava4DBDateTime(value.getLogoutTime()), 

      value.getLogoutMethod(), 
      value.getServiceName() };
    Object[] aoParams = (Object[])null;

    intReturn = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_INSERTALL, aiParams, asParams, aoParams, errorMsg);
    if (intReturn == 0) {
      throw new AustinException(errorMsg);
    }
    return intReturn;
  }

  /**
   * Synchronized on the class so concurrent callers cannot hand out the same cached value or
   * refill the block twice. Each call either returns the next number in the block or, when the
   * block is used up, fetches a new one.
   */
  public static synchronized int getSequence(IDBContext dbCtx)
  {
    int currentValue = m_currentValue;

    // fetch a new block from the database once the cached block is used up
    if (m_currentValue == m_lastAllocatedValue) {
      currentValue = getNextBatchFromDB(dbCtx);
    }
    else {
      currentValue = ++m_currentValue;
    }
    return currentValue;
  }

  /**
   * Fills the block from one database value. If the query returns 100 and the batch size is 20,
   * m_currentValue becomes 101 and m_lastAllocatedValue becomes 120. Later calls then return 102
   * to 120, and the call after that fetches again.
   */
  private static int getNextBatchFromDB(IDBContext dbCtx) {
    int[] tempNo = (int[])null;
    String errStr = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    try
    {
      IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_GETSEQUENCE, null, null);
      q.setErrMsg(errStr);
      tempNo = (int[])q.execute(Int1DProcessor.inst());
      // An empty or multi-row result also fails. The catch below wraps that failure, along with
      // any query error, in a new AustinException whose message includes the cause's message.
      if (tempNo.length != 1) {
        throw new AustinException(errStr);
      }
      m_lastAllocatedValue = tempNo[0];
      m_currentValue = (m_lastAllocatedValue + 1);
      m_lastAllocatedValue = (m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * 1);
    }
    catch (Exception ae)
    {
      throw new AustinException(new StringBuilder("Error!!! Could not get the next sequence value. ").append(ae.getMessage()).toString(), ae);
    }
    return m_currentValue;
  }

  /**
   * Returns every session row for the user as an array built by process().
   */
  public static GenSecLotLoginTimes[] getByUserId(IDBContext dbCtx, int userId)
    throws AustinException
  {
    int[] aiParams = 
    { userId };
    String[] asParams = (String[])null;
    Object[] aoParams = (Object[])null;
    String errStr = "Failed to execute 'getByUserId' on 'GenSecLotLoginTimes'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_GETBYUSERID, aiParams, asParams, aoParams);
    q.setErrMsg(errStr);
    GenSecLotLoginTimes[] res = (GenSecLotLoginTimes[])q.execute(inst());
    return res;
  }

  /**
   * Writes only the logout time and logout method, matched by session id. A zero row count, such
   * as an unknown session id, throws.
   */
  public static int updateLogout(IDBContext dbCtx, GenSecLotLoginTimes value)
    throws AustinException
  {
    int intReturn = 0;

    int[] aiParams = { value.getSessionId() };
    String[] asParams = { 
      ThreadResource.getResourceForCurrentThread().getDateContext()
      .formatJava4DBDateTime(value.getLogoutTime()), 

      value.getLogoutMethod() };
    Object[] aoParams = (Object[])null;
    String errStr = "Failed to execute 'updateLogout' on 'GenSecLotLoginTimes'.";

    intReturn = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUT, aiParams, asParams, aoParams, errStr);

    if (intReturn == 0) {
      throw new AustinException(errStr);
    }
    return intReturn;
  }

  /**
   * Same matching and failure rule as updateLogout, but only the logout method is passed.
   */
  public static int updateLogoutMethod(IDBContext dbCtx, GenSecLotLoginTimes value)
    throws AustinException
  {
    int intReturn = 0;

    int[] aiParams = { value.getSessionId() };
    String[] asParams = { 
      value.getLogoutMethod() };
    Object[] aoParams = (Object[])null;
    String errStr = "Failed to execute 'updateLogoutMethod' on 'GenSecLotLoginTimes'.";

    intReturn = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_UPDATELOGOUTMETHOD, aiParams, asParams, aoParams, errStr);

    if (intReturn == 0) {
      throw new AustinException(errStr);
    }
    return intReturn;
  }

  /**
   * Deletes rows by service name and returns the row count. No exception is raised when nothing
   * matched, so callers get 0 for an unknown service.
   */
  public static int delByService(IDBContext dbCtx, String serviceName)
    throws AustinException
  {
    int intReturn = 0;

    int[] aiParams = (int[])null;
    String[] asParams = { 
      serviceName };
    Object[] aoParams = (Object[])null;
    String errStr = "Failed to execute 'delByService' on 'GenSecLotLoginTimes'.";

    intReturn = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOT_LOGIN_TIMES_DELBYSERVICE, aiParams, asParams, aoParams, errStr);

    return intReturn;
  }
}
