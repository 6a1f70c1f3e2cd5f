/*
 * Maps the twfl_ceh_coll_entry_history table, a per-entry event history keyed by company id and
 * id, to GenWflCehCollEntryHistory records. The static initializer fills shared column, DDL and
 * index metadata that the IGenDBTable getters hand out. The static insert and query methods run
 * named QueryXML statements through an IDBContext, and each query result goes through the shared
 * instance's process method. Ids come from a batch cached in static fields under a synchronized
 * getSequence. Data longer than one column's width is written as several rows with the same id and
 * rebuilt into one record on read.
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
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * One shared instance serves as both the table's metadata source and the result-set reader for
 * every query this class runs.
 */
public class GenWflCehCollEntryHistoryTable implements IRsProcessor, IGenDBTable
{
  private static Logger logger = Logger.getLogger(GenWflCehCollEntryHistoryTable.class.getName());
  /**
   * Index name to its ordered column list. Names are stored upper-case, so lookups through the
   * index getters must use upper-case names such as IWFL_CEH_0.
   */
  public static HashMap indexes = new HashMap();
  /**
   * Index names in the order they are defined, for callers that must walk the indexes in a fixed
   * order.
   */
  public static ArrayList indexList = new ArrayList();
  /**
   * One map per column with NAME, TYPE and LENGTH. The order matches the table definition and the
   * column positions processRecord reads, 1 through 11.
   */
  public static ArrayList tableColumns = new ArrayList();
  public static HashMap tableInfo = new HashMap();
  /**
   * Index name to a map holding TYPE, DROP_STMT and CREATE_STMT. It shares its keys with the
   * indexes map.
   */
  public static HashMap indexInfo = new HashMap();

  /**
   * Runs once at class load, so all metadata is fixed before any getter or query runs. The getters
   * return these collections themselves, so a change made by a caller is seen by every user.
   */
  static
  {
    HashMap info = new HashMap();
    info.put("NAME", "ceh_cmp_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9,0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9,0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_date");
    info.put("TYPE", "timestamp");
    info.put("LENGTH", "");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_entry_key");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "300");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_ca_name");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "200");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_wfl_name");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "200");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_user_name");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "400");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_step_path");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "3000");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_event");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "100");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_data");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "900");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "ceh_row_order");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    // The create statement ends in a {0} placeholder. getCreateSql returns the text with that
    // placeholder still in place.
    tableInfo.put("DROP_STMT", "\n drop table twfl_ceh_coll_entry_history;");
    tableInfo.put("CREATE_STMT", "\n create table twfl_ceh_coll_entry_history\n ( \n     ceh_cmp_id                    integer,\n     ceh_id                        integer,\n     ceh_date                      timestamp,\n     ceh_entry_key                 varchar(300),\n     ceh_ca_name                   varchar(200),\n     ceh_wfl_name                  varchar(200),\n     ceh_user_name                 varchar(400),\n     ceh_step_path                 varchar(3000),\n     ceh_event                     varchar(100),\n     ceh_data                      varchar(900),\n     ceh_row_order                 integer\n ) {0};\n \n ");
    tableInfo.put("SYNONYM_STMT", "\n drop synonym ceh;\n create synonym ceh for twfl_ceh_coll_entry_history;\n \n ");

    // Both indexes lead with different columns (entry key, then date) and both carry ceh_ca_name
    // second. Both are NON_UNIQUE_INDEX, so isIndexUnique is false for each of them.
    ArrayList indexColumns = new ArrayList();
    HashMap indexStructure = new HashMap();
    indexColumns.add("CEH_ENTRY_KEY");
    indexColumns.add("CEH_CA_NAME");
    indexes.put("IWFL_CEH_0", indexColumns);
    indexList.add("IWFL_CEH_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index iwfl_ceh_0;");
    indexStructure.put("CREATE_STMT", "create index iwfl_ceh_0 on twfl_ceh_coll_entry_history (\n         ceh_entry_key,\n         ceh_ca_name\n )\n {0};");
    indexInfo.put("IWFL_CEH_0", indexStructure);

    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("CEH_DATE");
    indexColumns.add("CEH_CA_NAME");
    indexes.put("IWFL_CEH_1", indexColumns);
    indexList.add("IWFL_CEH_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index iwfl_ceh_1;");
    indexStructure.put("CREATE_STMT", "create index iwfl_ceh_1 on twfl_ceh_coll_entry_history (\n         ceh_date,\n         ceh_ca_name\n )\n {0};");
    indexInfo.put("IWFL_CEH_1", indexStructure);
  }

  /**
   * m_currentValue is the last id handed out and m_lastAllocatedValue is the top of the cached
   * batch. Both start at -1, so they are equal and the first getSequence call goes to the
   * database.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = -1;

  static int m_lastAllocatedValue = -1;

  static final int SEQUENCE_INCREMENT = 1;

  /**
   * Passed to toArray in process, so the returned array gets its runtime type from here. The
   * callers' casts to GenWflCehCollEntryHistory[] depend on that.
   */
  private Object[] _arrayTypeObj = GenWflCehCollEntryHistory.EMPTY_ARRAY;

  private static GenWflCehCollEntryHistoryTable _inst = new GenWflCehCollEntryHistoryTable();
  private static final RowOrderComparator rowOrderComparator = new RowOrderComparator();

  public static final int DATA_SEARCH_LENGTH = 0;

  /**
   * Values stored in place of SQL NULL when a row is read. An int column that is NULL reads as -1
   * and a varchar that is NULL reads as an empty string.
   */
  public static int CMP_ID_DEFAULT_VALUE = -1;
  public static int ID_DEFAULT_VALUE = -1;
  public static Date DATE_DEFAULT_VALUE = null;
  public static String ENTRY_KEY_DEFAULT_VALUE = "";
  public static String CA_NAME_DEFAULT_VALUE = "";
  public static String WFL_NAME_DEFAULT_VALUE = "";
  public static String USER_NAME_DEFAULT_VALUE = "";
  public static String STEP_PATH_DEFAULT_VALUE = "";
  public static String EVENT_DEFAULT_VALUE = "";
  public static String DATA_DEFAULT_VALUE = "";
  public static int ROW_ORDER_DEFAULT_VALUE = -1;

  public GenWflCehCollEntryHistoryTable()
  {
  }

  public String getTableName()
  {
    return "twfl_ceh_coll_entry_history";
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

  /**
   * Returns null for an unknown name, and isIndexUnique then reads that as not unique.
   */
  public String getIndexType(String indexName)
  {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null)
      return (String)indexStructure.get("TYPE");

    return null;
  }
  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    if (("UNIQUE_INDEX".equals(type)) || ("UNIQUE_KEY".equals(type)))
    {
      return true;
    }

    return false;
  }
  /**
   * Returns null when no index has that name. The lookup is case-sensitive against the upper-case
   * keys.
   */
  public ArrayList getIndexColumns(String indexName) {
    return (ArrayList)getIndexes().get(indexName);
  }

  public String getDropSql()
  {
    String dropSql = null;
    if (tableInfo != null)
    {
      dropSql = (String)tableInfo.get("DROP_STMT");
    }
    return dropSql;
  }

  public String getCreateSql()
  {
    String createSql = null;
    if (tableInfo != null)
    {
      createSql = (String)tableInfo.get("CREATE_STMT");
    }
    return createSql;
  }

  public String getSynonymSql()
  {
    String synonymSql = null;
    if (tableInfo != null)
    {
      synonymSql = (String)tableInfo.get("SYNONYM_STMT");
    }
    return synonymSql;
  }

  public String getIndexDropSql(String indexName)
  {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    String dropSql = null;
    if (indexStructure != null)
    {
      dropSql = (String)indexStructure.get("DROP_STMT");
    }
    return dropSql;
  }

  public String getIndexCreateSql(String indexName)
  {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    String createSql = null;
    if (indexStructure != null)
    {
      createSql = (String)indexStructure.get("CREATE_STMT");
    }
    return createSql;
  }

  /**
   * Returned as IRsProcessor so it can be passed to IQuery.execute. process keeps no per-call
   * state in fields, so one instance is shared by all threads.
   */
  public static IRsProcessor inst()
  {
    return _inst;
  }

  /**
   * Reads every row, then joins fragmented rows. A record with row order -1 is complete. Row order
   * 0 is the first fragment, and its position in results is remembered by id. Rows with a higher
   * row order are held aside, grouped by id. For example, ids 7 (order -1), 8 (order 0) and 8
   * (order 1) give two results, and the data of the order-1 row is appended to the second one.
   */
  public Object process(ResultSet rs)
    throws AustinException, SQLException
  {
    // Both maps are keyed by the id as a string, so fragments are grouped by id alone and not by
    // company id.
    HashMap multiRowsList = new HashMap();
    HashMap multiRowIndex = new HashMap();
    ArrayList results = new ArrayList();

    int resultIndex = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next())
    {
      GenWflCehCollEntryHistory record = processRecord(rs);
      String key = record.getId()+"";
      if (record != null)
      {
        int rowOrder = record.getRowOrder();
        if (rowOrder == -1)
        {
          results.add(record);
          ++resultIndex;
        } else if (rowOrder == 0)
        {
          results.add(record);
          multiRowIndex.put(key, new Integer(resultIndex));
          ++resultIndex;
        } else if (rowOrder > 0)
        {
          ArrayList fragmentRows = (ArrayList)multiRowsList.get(key);
          if (fragmentRows == null)
          {
            fragmentRows = new ArrayList();
            multiRowsList.put(key, fragmentRows);
          }
          fragmentRows.add(record);
        }
      }
    }

    // Append the data of the follow-up fragment rows to their first row
    Iterator itr = multiRowsList.keySet().iterator();
    while (itr.hasNext())
    {
      String key = (String)itr.next();

      ArrayList fragmentRows = (ArrayList)multiRowsList.get(key);
      // Skips fragments whose order-0 row is not in this result set. Their data is then dropped
      // rather than returned on its own.
      if (fragmentRows == null || multiRowIndex.get(key) == null)
      {
        continue;
      }
      int index = ((Integer)multiRowIndex.get(key)).intValue();

      // Sorts by row order because the query may return the fragments in any order. Without this
      // sort, the joined data could come out scrambled.
      Collections.sort(fragmentRows, rowOrderComparator);

      int fragments = fragmentRows.size();
      StringBuffer sb_data = new StringBuffer();

      for (int j = 0; j < fragments; ++j)
      {
        GenWflCehCollEntryHistory record = (GenWflCehCollEntryHistory)fragmentRows.get(j);
        sb_data.append(record.getData());
      }

      GenWflCehCollEntryHistory appendInstance = (GenWflCehCollEntryHistory)results.get(index);
      // The order-0 row already holds the first chunk, so the sorted chunks from order 1 upward
      // are appended after it.
      appendInstance.setData(appendInstance.getData() + sb_data);
    }

    // The perf-log iteration started before the loop is closed here, so the two calls stay paired
    // on a normal return.
    Object[] array = results.toArray(this._arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

    return array;
  }

  /**
   * Maps one row by column position in table order. Int columns use wasNull to tell a real 0 from
   * SQL NULL. The date column is read as a string and parsed by the thread's date context.
   */
  public static GenWflCehCollEntryHistory processRecord(ResultSet rs)
    throws AustinException, SQLException
  {
    int intVal = 0;
    String strVal = null;

    GenWflCehCollEntryHistory rowValue = new GenWflCehCollEntryHistory((intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? ID_DEFAULT_VALUE : intVal : intVal, (strVal = rs.getString(3)) == null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + ""), (strVal = rs.getString(4)) == null ? ENTRY_KEY_DEFAULT_VALUE : strVal, (strVal = rs.getString(5)) == null ? CA_NAME_DEFAULT_VALUE : strVal, (strVal = rs.getString(6)) == null ? WFL_NAME_DEFAULT_VALUE : strVal, (strVal = rs.getString(7)) == null ? USER_NAME_DEFAULT_VALUE : strVal, (strVal = rs.getString(8)) == null ? STEP_PATH_DEFAULT_VALUE : strVal, (strVal = rs.getString(9)) == null ? EVENT_DEFAULT_VALUE : strVal, (strVal = rs.getString(10)) == null ? DATA_DEFAULT_VALUE : strVal);

    // Row order is read as a plain int without a NULL check, so a NULL row order reads as 0, the
    // JDBC value for NULL.
    rowValue.setRowOrder(rs.getInt(11));

    return rowValue;
  }

  /**
   * Runs caller-supplied query text. The select list must follow the table's column order, because
   * processRecord reads columns by position.
   */
  public static GenWflCehCollEntryHistory[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException
  {
    GenWflCehCollEntryHistory[] temp = (GenWflCehCollEntryHistory[])dbCtx
      .newQuery(query).execute(inst());

    return temp;
  }

  /**
   * Gives the record a fresh id, then writes one row per chunk of data. The argument object is
   * reused for every row, so afterwards it holds the new id, the last chunk and the last row
   * order.
   */
  public static void insert(IDBContext dbCtx, GenWflCehCollEntryHistory argVal)
    throws AustinException
  {
    GenWflCehCollEntryHistory value = argVal;

    int fragmentCount = 0;

    value.setId(getSequence(dbCtx));
    // Long data is stored as several rows sharing the same id, ordered by row order
    String data = value.getData();
    // 900 matches the varchar(900) width of ceh_data. A 2000-character value gives 3 chunks of
    // 900, 900 and 200.
    List data_fragments = StringUtils.splitStringIntoChunks(data, 900, 0);
    int data_fragment_count = data_fragments.size();

    // fragmentCount starts at 0 and takes the chunk count. If the split yields no chunks, the loop
    // does not run and no row is written.
    fragmentCount = data_fragment_count > fragmentCount ? data_fragment_count : fragmentCount;
    boolean hasFragments = fragmentCount > 1;

    for (int i = 0; i < fragmentCount; ++i)
    {
      String data_fragment = null;
      if (data_fragment_count >= i)
      {
        data_fragment = (String)data_fragments.get(i);
      }
      value.setData(data_fragment);
      // Single-chunk data is stored with row order -1, so process treats it as a complete record.
      // Multi-chunk data is stored as 0, 1, 2 and so on, so process joins the chunks again.
      value.setRowOrder(hasFragments ? i : -1);
      _insert(dbCtx, value);
    }
  }

  /**
   * Writes exactly the fields of the record as given: it assigns no id and splits no data. The
   * parameters are grouped by type, ints then strings, in the order the named insert statement
   * expects.
   */
  public static int _insert(IDBContext dbCtx, GenWflCehCollEntryHistory argVal)
    throws AustinException
  {
    int returnValue = 0;
    GenWflCehCollEntryHistory value = argVal;

    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenWflCehCollEntryHistory" }).toString();

    int[] aiParams = { 
      value.getCmpId(), 
      value.getId(), 
      value.getRowOrder() };
    String[] asParams = { 
      ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate()), 
      value.getEntryKey(), 
      value.getCaName(), 
      value.getWflName(), 
      value.getUserName(), 
      value.getStepPath(), 
      value.getEvent(), 
      value.getData() };
    Object[] aoParams = (Object[])null;

    int resUpd = 0;

    resUpd = dbCtx
      .executeUpdate(
      QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERT, 
      aiParams, 
      asParams, 
      aoParams, 
      error);

    // A write that changes no row counts as a failure and raises the localized insert error.
    if (resUpd == 0)
    {
      throw new AustinException(error);
    }

    returnValue = resUpd;

    return returnValue;
  }

  /**
   * Same as _insert but runs the INSERTALL statement with its own error message. The caller must
   * set the id and keep the data within one column's width, because nothing is split here.
   */
  public static int insertAll(IDBContext dbCtx, GenWflCehCollEntryHistory argVal)
    throws AustinException
  {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenWflCehCollEntryHistory" }).toString();
    int returnValue = 0;
    GenWflCehCollEntryHistory value = argVal;
    int[] aiParams = { 
      value.getCmpId(), 
      value.getId(), 
      value.getRowOrder() };
    String[] asParams = { 
      ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate()), 
      value.getEntryKey(), 
      value.getCaName(), 
      value.getWflName(), 
      value.getUserName(), 
      value.getStepPath(), 
      value.getEvent(), 
      value.getData() };
    Object[] aoParams = (Object[])null;

    int resUpd = 0;

    resUpd = dbCtx
      .executeUpdate(
      QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_INSERTALL, 
      aiParams, 
      asParams, 
      aoParams, 
      error);

    if (resUpd == 0)
    {
      throw new AustinException(error);
    }

    returnValue = resUpd;

    return returnValue;
  }

  /**
   * Synchronized because the two static counters are read and changed together. Example: after a
   * batch starting at 101 with a batch size of 20, calls return 102 through 120. At 120 the two
   * counters match, so the next call fetches a new batch.
   */
  public static synchronized int getSequence(IDBContext dbCtx)
  {
    int returnValue = 0;

    if (m_currentValue == m_lastAllocatedValue)
    {
      returnValue = getNextBatchFromDB(dbCtx);
    }
    else
    {
      m_currentValue += 1;
      returnValue = m_currentValue;
    }

    return returnValue;
  }

  /**
   * Called only from getSequence, which holds the class lock. It reads the last allocated value
   * from the database through the sequence statement, which must return exactly one int.
   */
  private static int getNextBatchFromDB(IDBContext dbCtx)
  {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

    int[] aiParams = null;
    String[] asParams = null;

    try
    {
      IQuery q = dbCtx
        .newQuery(
        QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETSEQUENCE, 
        aiParams, 
        asParams);
      q.setErrMsg(error);
      int[] res = (int[])q.execute(Int1DProcessor.inst());

      if (res.length != 1)
      {
        throw new AustinException(error);
      }

      int previousLastAllocatedValue = res[0];
      // If the database returns 100 and the batch size is 20, the current value becomes 101 and
      // the last allocated value becomes 120. This call itself returns 101.
      m_currentValue = previousLastAllocatedValue + 1;
      m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * 1;

      return m_currentValue;
    }
    catch (Exception ae) {
      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
  }

  /**
   * Looks up history by company id plus collaboration name, workflow name and entry key.
   * Fragmented rows come back already joined by process.
   */
  public static GenWflCehCollEntryHistory[] getByCaEntry(IDBContext dbCtx, int cmpId, String caName, String wflName, String entryKey)
    throws AustinException
  {
    int[] aiParams = { 
      cmpId };
    String[] asParams = { 
      caName, 
      wflName, 
      entryKey };
    Object[] aoParams = (Object[])null;

    String error = "Failed to execute 'getByCaEntry' on 'GenWflCehCollEntryHistory'.";
    IQuery q = dbCtx
      .newQuery(
      QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCAENTRY, 
      aiParams, 
      asParams, 
      aoParams);
    q.setErrMsg(error);
    GenWflCehCollEntryHistory[] res = (GenWflCehCollEntryHistory[])q.execute(inst());

    return res;
  }

  /**
   * Same as getByCaEntry, but filters on step path instead of entry key.
   */
  public static GenWflCehCollEntryHistory[] getByCaStep(IDBContext dbCtx, int cmpId, String caName, String wflName, String stepPath)
    throws AustinException
  {
    int[] aiParams = { 
      cmpId };
    String[] asParams = { 
      caName, 
      wflName, 
      stepPath };
    Object[] aoParams = (Object[])null;

    String error = "Failed to execute 'getByCaStep' on 'GenWflCehCollEntryHistory'.";
    IQuery q = dbCtx
      .newQuery(
      QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYCASTEP, 
      aiParams, 
      asParams, 
      aoParams);
    q.setErrMsg(error);
    GenWflCehCollEntryHistory[] res = (GenWflCehCollEntryHistory[])q.execute(inst());

    return res;
  }

  /**
   * Returns null when nothing matches. process has already joined the fragments of one id into one
   * record, so only several complete records for the same id raise the error.
   */
  public static GenWflCehCollEntryHistory getById(IDBContext dbCtx, int cmpId, int id)
    throws AustinException
  {
    GenWflCehCollEntryHistory result = null;

    int[] aiParams = { 
      cmpId, 
      id };
    String[] asParams = (String[])null;
    Object[] aoParams = (Object[])null;

    String error = "Failed to execute 'getById' on 'GenWflCehCollEntryHistory'.";
    IQuery q = dbCtx
      .newQuery(
      QueryXML.GEN_WFL_CEH_COLL_ENTRY_HISTORY_GETBYID, 
      aiParams, 
      asParams, 
      aoParams);
    q.setErrMsg(error);
    GenWflCehCollEntryHistory[] res = (GenWflCehCollEntryHistory[])q.execute(inst());

    if (res.length > 1)
    {
      throw new AustinException("Too many values returned by GenWflCehCollEntryHistory.getById(...).");
    }

    if (res.length == 1)
    {
      result = res[0];
    }

    return result;
  }

  /**
   * Orders fragment records by ascending row order. Used only by process, to sort the chunks of
   * one id before they are joined.
   */
  private static final class RowOrderComparator
    implements Comparator
  {
    public int compare(Object ob1, Object ob2)
    {
      GenWflCehCollEntryHistory element1 = (GenWflCehCollEntryHistory)ob1;
      GenWflCehCollEntryHistory element2 = (GenWflCehCollEntryHistory)ob2;

      // Subtraction gives the order sign directly. For example, orders 2 and 1 give 1, which puts
      // 2 after 1.
      int difference = element1.getRowOrder() - element2.getRowOrder();

      return difference;
    }

    /**
     * Not part of the Comparator contract; this is an overload with a different signature that
     * always returns false.
     */
    public boolean compare(Object o)
    {
      return false;
    }
  }
}
