/*
 * Maps rows of the tque_msg_message table to GenQueMsgMessage objects and writes them back through
 * named statements from QueryXML. Static blocks build schema metadata: the columns, the msg_0_pk
 * primary key, and create, drop and synonym SQL. The IGenDBTable getters hand that metadata out.
 * Reads run a named or dynamic query and pass the shared instance as processor, and process()
 * turns each row into an object through processRecord. Inserts and updates bind ints and strings
 * separately and treat zero affected rows as failure. New message ids come from a class-wide batch
 * of sequence values, refilled from the database under the class lock.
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

/**
 * One shared instance acts as the result-set processor; all data access goes through static
 * methods.
 */
public class GenQueMsgMessageTable implements IRsProcessor, IGenDBTable
{
   private static Logger logger = Logger.getLogger(GenQueMsgMessageTable.class.getName());

   /* begin schema information for GENQUEMSGMESSAGE */

   public static HashMap indexes = new HashMap();

   public static ArrayList indexList = new ArrayList();

   public static ArrayList tableColumns = new ArrayList();

   /**
    * Holds the whole-table statements under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
    */
   public static HashMap tableInfo = new HashMap();

   /**
    * Keyed by the upper-case index name, so lookups must pass "MSG_0_PK" exactly; each entry maps
    * TYPE, DROP_STMT and CREATE_STMT.
    */
   public static HashMap indexInfo = new HashMap();

   static
   {
      HashMap indexStructure = new HashMap();
      indexStructure.put("TYPE", "PRIMARY_KEY");
      indexStructure.put("DROP_STMT", "alter table tque_msg_message drop \n     constraint msg_0_pk;");
      indexStructure.put("CREATE_STMT", "alter table tque_msg_message add \n     constraint msg_0_pk\n         primary key (msg_msg_id);");
      indexInfo.put("MSG_0_PK", indexStructure);
   }

   static
   {
      // Each column is a map of NAME, TYPE and LENGTH, and timestamps carry an empty LENGTH. The
      // list order matches the column positions 1 to 15 that processRecord reads.
      HashMap info = new HashMap();
      info.put("NAME", "msg_msg_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_cmp_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_user_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_queue_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_processable");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "20");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_status");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "40");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_doc_path");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "1000");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_protocol_rsp_path");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "1000");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_app_rsp_path");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "1000");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_arrival_time");
      info.put("TYPE", "timestamp");
      info.put("LENGTH", "");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_arrival_info");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "100");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_send_pickup_time");
      info.put("TYPE", "timestamp");
      info.put("LENGTH", "");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_sync_completion_time");
      info.put("TYPE", "timestamp");
      info.put("LENGTH", "");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_sync_status_type");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "20");
      tableColumns.add(info);
      info = new HashMap();
      info.put("NAME", "msg_sync_status");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "2000");
      tableColumns.add(info);
   }

   static
   {
      tableInfo.put("DROP_STMT", "\n drop table tque_msg_message;");
      // msg_msg_id is the only NOT NULL column, and the text ends with a {0} placeholder after the
      // closing parenthesis, so it is not runnable as is.
      tableInfo.put("CREATE_STMT", "\n create table tque_msg_message\n ( \n     msg_msg_id                    integer not null,\n     msg_cmp_id                    integer,\n     msg_user_id                   integer,\n     msg_queue_id                  integer,\n     msg_processable               varchar(20),\n     msg_status                    varchar(40),\n     msg_doc_path                  varchar(1000),\n     msg_protocol_rsp_path         varchar(1000),\n     msg_app_rsp_path              varchar(1000),\n     msg_arrival_time              timestamp,\n     msg_arrival_info              varchar(100),\n     msg_send_pickup_time          timestamp,\n     msg_sync_completion_time      timestamp,\n     msg_sync_status_type          varchar(20),\n     msg_sync_status               varchar(2000),\n     constraint msg_0_pk\n         primary key (msg_msg_id)\n ) {0};\n \n ");
      // One string holds two statements: the synonym msg is dropped and then recreated for the
      // table.
      tableInfo.put("SYNONYM_STMT", "\n drop synonym msg;\n create synonym msg for tque_msg_message;\n \n ");
   }

   static
   {
      ArrayList indexColumns = new ArrayList();
      indexColumns.add("MSG_MSG_ID");
      indexes.put("MSG_0_PK", indexColumns);
      indexList.add("MSG_0_PK");
   }

   /**
    * These values replace SQL NULL on read: -1 for ints, "" for strings and null for dates. They
    * are public and not final, so changing one changes what every later read produces.
    */
   public static int MSG_ID_DEFAULT_VALUE = -1;
   public static int CMP_ID_DEFAULT_VALUE = -1;
   public static int USER_ID_DEFAULT_VALUE = -1;
   public static int QUEUE_ID_DEFAULT_VALUE = -1;
   public static String PROCESSABLE_DEFAULT_VALUE = "";
   public static String STATUS_DEFAULT_VALUE = "";
   public static String DOC_PATH_DEFAULT_VALUE = "";
   public static String PROTOCOL_RSP_PATH_DEFAULT_VALUE = "";
   public static String APP_RSP_PATH_DEFAULT_VALUE = "";
   public static Date ARRIVAL_TIME_DEFAULT_VALUE = null;
   public static String ARRIVAL_INFO_DEFAULT_VALUE = "";
   public static Date SEND_PICKUP_TIME_DEFAULT_VALUE = null;
   public static Date SYNC_COMPLETION_TIME_DEFAULT_VALUE = null;
   public static String SYNC_STATUS_TYPE_DEFAULT_VALUE = "";
   public static String SYNC_STATUS_DEFAULT_VALUE = "";

   /**
    * Both sequence counters start at this value, so they are equal and the first getSequence call
    * goes to the database.
    */
   static final int UNSET_OWN_CURRENT_VALUE = -1;

   /**
    * Holds the last id handed out. It is shared by all threads and changed only while getSequence
    * holds the class lock.
    */
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

   /**
    * Holds the highest id in the current batch; once m_currentValue reaches it, the batch is used
    * up.
    */
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

   static final int SEQUENCE_INCREMENT = 1;

   /* end schema information for GENQUEMSGMESSAGE */

   private Object[] _arrayTypeObj;

   /**
    * The array's runtime type decides the type of the array that process() builds, which lets
    * callers cast its result to GenQueMsgMessage[].
    */
   public GenQueMsgMessageTable()
   {
      _arrayTypeObj = GenQueMsgMessage.EMPTY_ARRAY;
   }

   public String getTableName()
   {
      return "tque_msg_message";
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
    * Returns null for a name that is not in indexInfo.
    */
   public String getIndexType(String indexName)
   {
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);

      if (indexStructure != null)
         return (String) indexStructure.get("TYPE");
      else
         return null;
   }

   /**
    * Only UNIQUE_INDEX and UNIQUE_KEY count. The table's only index is of type PRIMARY_KEY, so
    * MSG_0_PK reports false, and unknown names also give false because null equals neither string.
    */
   public boolean isIndexUnique(String indexName)
   {
      String type = getIndexType(indexName);

      return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
   }

   /**
    * Returns null for an unknown index name.
    */
   public ArrayList getIndexColumns(String indexName)
   {
      return (ArrayList) this.getIndexes().get(indexName);
   }

   /**
    * tableInfo is filled at class load, so the null branch is reached only if the public field is
    * set to null.
    */
   public String getDropSql()
   {
      if (tableInfo != null)
         return (String) tableInfo.get("DROP_STMT");
      else
         return null;
   }

   public String getCreateSql()
   {
      if (tableInfo != null)
         return (String) tableInfo.get("CREATE_STMT");
      else
         return null;
   }

   public String getSynonymSql()
   {
      if (tableInfo != null)
         return (String) tableInfo.get("SYNONYM_STMT");
      else
         return null;
   }

   public String getIndexDropSql(String indexName)
   {
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);

      if (indexStructure != null)
         return (String) indexStructure.get("DROP_STMT");
      else
         return null;
   }

   public String getIndexCreateSql(String indexName)
   {
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);

      if (indexStructure != null)
         return (String) indexStructure.get("CREATE_STMT");
      else
         return null;
   }

   /**
    * Created once at class load; inst() returns this same object to every query.
    */
   private static GenQueMsgMessageTable _inst = new GenQueMsgMessageTable();

   public static IRsProcessor inst()
   {
      return _inst;
   }

   /**
    * Reads every remaining row, adding each non-null record. With no rows the result is a
    * zero-length array, not null.
    */
   public Object process(ResultSet rs) throws AustinException, SQLException
   {
      ArrayList results = new ArrayList();

      int count = 0;
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

      while (rs.next())
      {
         count++;

         Object record = GenQueMsgMessageTable.processRecord(rs);

         if (record != null)
            results.add(record);
      }

      // toArray takes its element type from _arrayTypeObj, so the result is a typed array rather
      // than Object[].
      Object res = results.toArray(_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

      return res;
   }


   /**
    * Columns are read by position, so the query must select all 15 columns in the order of
    * tableColumns.
    */
   public static GenQueMsgMessage processRecord(ResultSet rs)
      throws AustinException, SQLException
   {
      int currentCol = 1;

      GenQueMsgMessage t_object;

      int t_value1 = rs.getInt(currentCol++);
      // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A NULL id
      // becomes 0, then -1 because wasNull is true, while a stored 0 stays 0. wasNull must be
      // called before the next column is read.
      t_value1 = (t_value1 != 0) ? t_value1 : (rs.wasNull() ? MSG_ID_DEFAULT_VALUE : t_value1);

      int t_value2 = rs.getInt(currentCol++);
      t_value2 = (t_value2 != 0) ? t_value2 : (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : t_value2);

      int t_value3 = rs.getInt(currentCol++);
      t_value3 = (t_value3 != 0) ? t_value3 : (rs.wasNull() ? USER_ID_DEFAULT_VALUE : t_value3);

      int t_value4 = rs.getInt(currentCol++);
      t_value4 = (t_value4 != 0) ? t_value4 : (rs.wasNull() ? QUEUE_ID_DEFAULT_VALUE : t_value4);

      String t_value5 = rs.getString(currentCol++);
      // A NULL string column becomes the empty-string default.
      t_value5 = (t_value5 != null) ? t_value5 : PROCESSABLE_DEFAULT_VALUE;

      String t_value6 = rs.getString(currentCol++);
      t_value6 = (t_value6 != null) ? t_value6 : STATUS_DEFAULT_VALUE;

      String t_value7 = rs.getString(currentCol++);
      t_value7 = (t_value7 != null) ? t_value7 : DOC_PATH_DEFAULT_VALUE;

      String t_value8 = rs.getString(currentCol++);
      t_value8 = (t_value8 != null) ? t_value8 : PROTOCOL_RSP_PATH_DEFAULT_VALUE;

      String t_value9 = rs.getString(currentCol++);
      t_value9 = (t_value9 != null) ? t_value9 : APP_RSP_PATH_DEFAULT_VALUE;

      // Timestamps are read as strings and converted by the thread's date context
      String t_value10Str = rs.getString(currentCol++);
      // A NULL timestamp leaves the Date at its default of null; otherwise the text is parsed.
      java.util.Date t_value10 = (t_value10Str != null)
         ? ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(t_value10Str)
         : ARRIVAL_TIME_DEFAULT_VALUE;


      String t_value11 = rs.getString(currentCol++);
      t_value11 = (t_value11 != null) ? t_value11 : ARRIVAL_INFO_DEFAULT_VALUE;

      String t_value12Str = rs.getString(currentCol++);
      java.util.Date t_value12 = (t_value12Str != null)
         ? ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(t_value12Str)
         : SEND_PICKUP_TIME_DEFAULT_VALUE;

      String t_value13Str = rs.getString(currentCol++);
      java.util.Date t_value13 = (t_value13Str != null)
         ? ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(t_value13Str)
         : SYNC_COMPLETION_TIME_DEFAULT_VALUE;

      String t_value14 = rs.getString(currentCol++);
      t_value14 = (t_value14 != null) ? t_value14 : SYNC_STATUS_TYPE_DEFAULT_VALUE;

      String t_value15 = rs.getString(currentCol++);
      t_value15 = (t_value15 != null) ? t_value15 : SYNC_STATUS_DEFAULT_VALUE;

      // The constructor arguments follow the same column order as the reads above.
      t_object = new GenQueMsgMessage(t_value1, t_value2, t_value3, t_value4, t_value5, t_value6,
         t_value7, t_value8, t_value9, t_value10, t_value11, t_value12, t_value13, t_value14, t_value15);

      return t_object;
   }


   /**
    * The query text runs exactly as given, and its result must have the same 15-column layout that
    * processRecord expects.
    */
   public static GenQueMsgMessage[] execDynQuery(IDBContext dbCtx, String query)
      throws AustinException
   {
      return (GenQueMsgMessage[])dbCtx.newQuery(query).execute(GenQueMsgMessageTable.inst());
   }


   /**
    * The new message id comes from getSequence and value.getMsgId() is never read. The id is drawn
    * before the statement runs, so a failed insert still uses up that value.
    */
   public static int insert(IDBContext dbCtx, GenQueMsgMessage argVal)
      throws AustinException
   {
      GenQueMsgMessage value = argVal;
      String error = AustinContext.getCurrentContext().
         getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[]
            {"GenQueMsgMessage"}).toString();
      // Int columns go in aiParams and text columns in asParams, each in table-column order. Dates
      // are turned into strings by the thread's date context.
      int[] aiParams =
         {
            getSequence(dbCtx),

            value.getCmpId(),
            value.getUserId(),
            value.getQueueId(),
         };

      String[] asParams =
         {
            value.getProcessable(),
            value.getStatus(),
            value.getDocPath(),
            value.getProtocolRspPath(),
            value.getAppRspPath(),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getArrivalTime()),

            value.getArrivalInfo(),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getSendPickupTime()),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getSyncCompletionTime()),

            value.getSyncStatusType(),
            value.getSyncStatus(),
         };

      Object[] aoParams = null;

      int resUpd = 0;

      try
      {
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_INSERT, aiParams, asParams, aoParams, error);

         // If no row is written, the localized insert-failure message is thrown.
         if (resUpd == 0)
         {
            throw new AustinException(error);
         }
      }
      catch (Exception e)
      {
         throw e;
      }

      return resUpd;
   }


   /**
    * Uses the message id already carried by the value and draws nothing from the sequence. The
    * caller must supply an id that no other row has, because msg_msg_id is the primary key.
    */
   public static int insertAll(IDBContext dbCtx, GenQueMsgMessage argVal)
      throws AustinException
   {
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenQueMsgMessage"}).toString();
      GenQueMsgMessage value = argVal;
      int[] aiParams =
         {
            value.getMsgId(),
            value.getCmpId(),
            value.getUserId(),
            value.getQueueId(),
         };

      String[] asParams =
         {
            value.getProcessable(),
            value.getStatus(),
            value.getDocPath(),
            value.getProtocolRspPath(),
            value.getAppRspPath(),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getArrivalTime()),

            value.getArrivalInfo(),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getSendPickupTime()),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getSyncCompletionTime()),

            value.getSyncStatusType(),
            value.getSyncStatus(),
         };

      Object[] aoParams = null;

      int resUpd = 0;

      try
      {
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_INSERTALL, aiParams, asParams, aoParams, error);

         if (resUpd == 0)
         {
            throw new AustinException(error);
         }
      }
      catch (Exception e)
      {
         throw e;
      }

      return resUpd;
   }


   /**
    * Being static and synchronized, it serialises all threads on the class lock around both
    * counters. Example with a database value of 100 and a batch size of 10: the refill sets
    * current to 101 and last to 110 and returns 101. The next nine calls return 102 to 110, and
    * the call after that refills again.
    */
   public static synchronized int getSequence(IDBContext dbCtx)
   {
      int returnedSequence;

      // Equality means the value equal to m_lastAllocatedValue has already been handed out, or
      // that nothing has been fetched yet.
      if (m_currentValue == m_lastAllocatedValue)
      {
         // No Sequence values have been allocated YET or all allocated sequence
         // values have been exhausted.

         /* Need to fill in the pool of available values. */
         returnedSequence = getNextBatchFromDB(dbCtx);
      }
      else
      {
         // There exists an available sequence value AND there has been at least
         // 1 sequence value used/allocated.
         returnedSequence = ++m_currentValue;
      }

      return returnedSequence;
   }

   /**
    * Not synchronized itself; it is called only from getSequence and relies on that method's lock.
    */
   private static int getNextBatchFromDB(IDBContext dbCtx)
   {
      String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

      try
      {
         IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MSG_MESSAGE_GETSEQUENCE, null, null);

         q.setErrMsg(error);

         int[] res = (int[])q.execute(Int1DProcessor.inst());

         // The sequence query must return exactly one value; zero or several rows are an error.
         if (res.length != 1)
            throw new AustinException(error);

         // The returned value is treated as the last id already taken, so the new batch starts one
         // above it.
         int previousLastAllocatedValue = res[0];

         m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;

         // A batch size of N reserves N consecutive values. With a size of 1, last equals current,
         // so every call reaches the database.
         m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
      }
      catch (Exception ae)
      {
         // Any failure, AustinException included, is rewrapped with the original as cause. If the
         // query fails, the counters keep their old values.
         throw new AustinException("Error!!! Could not get the next sequence value." + " " + ae.getMessage(), ae);
      }

      return m_currentValue;
   }


   /**
    * Returns the rows whose processable column matches the given text, or a zero-length array when
    * none match.
    */
   public static GenQueMsgMessage[] getProcessable(IDBContext dbCtx, String processable)
      throws AustinException
   {
      int[] aiParams = null;

      String[] asParams =
         {
            processable,
         };

      Object[] aoParams = null;

      String error = "Failed to execute 'getProcessable' on 'GenQueMsgMessage'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MSG_MESSAGE_GETPROCESSABLE, aiParams, asParams, aoParams);
      q.setErrMsg(error);

      return (GenQueMsgMessage[])q.execute(GenQueMsgMessageTable.inst());
   }


   /**
    * Returns null when no row matches and throws when more than one row does.
    */
   public static GenQueMsgMessage getByCompanyAndId(IDBContext dbCtx, int cmpId, int msgId)
      throws AustinException
   {
      int[] aiParams =
         {
            cmpId,
            msgId,
         };

      String[] asParams = null;

      Object[] aoParams = null;

      String error = "Failed to execute 'getByCompanyAndId' on 'GenQueMsgMessage'.";

      IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MSG_MESSAGE_GETBYCOMPANYANDID, aiParams, asParams, aoParams);
      q.setErrMsg(error);

      GenQueMsgMessage[] res = (GenQueMsgMessage[])q.execute(GenQueMsgMessageTable.inst());

      if (res.length > 1)
      {
         throw new AustinException("Too many values returned by GenQueMsgMessage.getByCompanyAndId(...).");
      }
      else
      {
         return (res.length == 1) ? res[0] : null;
      }
   }


   /**
    * Writes only the status and sync completion time of the row selected by company id and message
    * id; other fields of value are not read.
    */
   public static int updateSyncCompletion(IDBContext dbCtx, GenQueMsgMessage value)
      throws AustinException
   {
      int[] aiParams =
         {

            value.getCmpId(),
            value.getMsgId(),
         };
      String[] asParams =
         {

            value.getStatus(),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(
            value.getSyncCompletionTime()),
         };
      Object[] aoParams = null;

      String error = "Failed to execute 'updateSyncCompletion' on 'GenQueMsgMessage'.";

      int resUpd = 0;

      try
      {
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETION, aiParams, asParams, aoParams, error);

         // No matching row is treated as a failure, so updating a message that does not exist
         // throws.
         if (resUpd == 0)
         {
            throw new AustinException(error);
         }
      }
      catch (Exception e)
      {
         throw e;
      }

      return resUpd;
   }


   /**
    * Does what updateSyncCompletion does and also writes the document path.
    */
   public static int updateSyncCompletionWithDocPath(IDBContext dbCtx, GenQueMsgMessage value)
      throws AustinException
   {
      int[] aiParams =
         {

            value.getCmpId(),
            value.getMsgId(),
         };
      String[] asParams =
         {

            value.getStatus(),

            value.getDocPath(),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(
            value.getSyncCompletionTime()),
         };
      Object[] aoParams = null;

      String error = "Failed to execute 'updateSyncCompletionWithDocPath' on 'GenQueMsgMessage'.";

      int resUpd = 0;

      try
      {
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_UPDATESYNCCOMPLETIONWITHDOCPATH, aiParams, asParams, aoParams, error);

         // Zero matched rows raise the fixed error message; otherwise the affected row count is
         // returned.
         if (resUpd == 0)
         {
            throw new AustinException(error);
         }
      }
      catch (Exception e)
      {
         throw e;
      }

      return resUpd;
   }


   public static int updateProcessed(IDBContext dbCtx, GenQueMsgMessage value)
      throws AustinException
   {
      // Status, processable, the two response paths and the pick-up and sync completion times are
      // written. The row is selected by company id and message id.
      int[] aiParams =
         {

            value.getCmpId(),
            value.getMsgId(),
         };
      String[] asParams =
         {

            value.getStatus(),

            value.getProcessable(),

            value.getProtocolRspPath(),

            value.getAppRspPath(),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getSendPickupTime()),

            ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getSyncCompletionTime()),
         };
      Object[] aoParams = null;

      String error = "Failed to execute 'updateProcessed' on 'GenQueMsgMessage'.";

      int resUpd = 0;

      try
      {
         // The call throws when no row matches the company and message ids; otherwise it returns
         // the affected row count.
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSG_MESSAGE_UPDATEPROCESSED, aiParams, asParams, aoParams, error);

         if (resUpd == 0)
         {
            throw new AustinException(error);
         }
      }
      catch (Exception e)
      {
         throw e;
      }

      return resUpd;
   }

}
