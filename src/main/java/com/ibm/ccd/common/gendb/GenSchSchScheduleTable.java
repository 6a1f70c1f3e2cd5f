/*
 * Maps rows of the tsch_sch_schedule table to GenSchSchSchedule objects and runs the table's named
 * queries and updates through an IDBContext. A static initializer builds the table's schema
 * metadata: the column list, the index column lists, and the drop, create and synonym DDL strings,
 * which the IGenDBTable getters hand out. Read methods create an IQuery and pass the shared
 * instance from inst() as the result set processor; its process method walks the rows with
 * processRecord and returns a typed array. Write methods bind integer and string parameter arrays
 * to a QueryXML statement. insert takes new ids from an in-memory block of sequence values that is
 * refilled from the database under a class lock.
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
import java.util.HashMap;

/**
 * One shared instance serves both as the result set processor and as the schema descriptor for
 * this table. Its only instance field is set in the constructor, so the same instance can be
 * reused across calls.
 */
public class GenSchSchScheduleTable implements IRsProcessor, IGenDBTable {
  private static Logger logger = Logger
      .getLogger(GenSchSchScheduleTable.class.getName());

  /* -1 not set */
  final static int UNSET_OWN_CURRENT_VALUE = -1;

  /**
   * Last id handed out by getSequence; together with m_lastAllocatedValue it bounds the in-memory
   * block of ids. Both start at -1, and because they are equal, the first getSequence call goes to
   * the database.
   */
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  /**
   * Highest id in the current block; once m_currentValue reaches it, the next getSequence call
   * fetches a new block.
   */
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  final static int SEQUENCE_INCREMENT = 1;

  /**
   * Returned by inst() and passed as the processor by every query method in this class.
   */
  private static GenSchSchScheduleTable _inst = new GenSchSchScheduleTable();

  /*
   *  GenSchSchScheduleTable meta data.
   */
  public static HashMap indexes;
  /**
   * Index names in the order they are added: ISCH_SCH_0, ISCH_SCH_1, then SCH_0_PK.
   */
  public static ArrayList indexList;
  public static ArrayList tableColumns;
  public static HashMap tableInfo;
  public static HashMap indexInfo;

  static {
    // These collections are filled once in this block and afterwards only read by the getters
    // below. indexes and indexInfo are keyed by upper-case index names.
    indexes = new HashMap();
    indexList = new ArrayList();
    tableColumns = new ArrayList();
    tableInfo = new HashMap();
    indexInfo = new HashMap();
    HashMap indexStructure = new HashMap();
    indexStructure.put("TYPE", "PRIMARY_KEY");
    indexStructure.put("DROP_STMT", "alter table tsch_sch_schedule drop \n     constraint sch_0_pk;");
    indexStructure.put("CREATE_STMT", "alter table tsch_sch_schedule add \n     constraint sch_0_pk\n         primary key (sch_schedule_id);");
    // The primary key's type and DDL are stored here, but its column list is added to indexes and
    // indexList only at the end of this block.
    indexInfo.put("SCH_0_PK", indexStructure);
    HashMap info = new HashMap();
    info.put("NAME", "sch_schedule_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "");
    // Columns are appended in table order, which matches the positions 1 to 9 that processRecord
    // reads. LENGTH is left empty for types that have no size.
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "sch_next_running_time");
    info.put("TYPE", "timestamp");
    info.put("LENGTH", "");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "sch_description");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "1000");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "sch_sch_type");
    info.put("TYPE", "char");
    info.put("LENGTH", "");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "sch_job_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "sch_time_info");
    info.put("TYPE", "timestamp");
    info.put("LENGTH", "");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "sch_company_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "sch_user_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "sch_enabled");
    info.put("TYPE", "char");
    info.put("LENGTH", "");
    tableColumns.add(info);
    tableInfo.put("DROP_STMT", "\n drop table tsch_sch_schedule;");
    // The CREATE_STMT strings here and for the indexes keep a {0} placeholder, which no method in
    // this class fills.
    tableInfo.put("CREATE_STMT", "\n create table tsch_sch_schedule\n ( \n     sch_schedule_id               integer not null,\n     sch_next_running_time         timestamp,\n     sch_description               varchar(1000),\n     sch_sch_type                  char,\n     sch_job_id                    integer,\n     sch_time_info                 timestamp,\n     sch_company_id                integer,\n     sch_user_id                   integer,\n     sch_enabled                   char,\n     constraint sch_0_pk\n         primary key (sch_schedule_id)\n ) {0};\n \n ");
    tableInfo.put("SYNONYM_STMT", "\n drop synonym sch;\n create synonym sch for tsch_sch_schedule;\n \n ");
   ArrayList indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("SCH_JOB_ID");
    indexes.put("ISCH_SCH_0", indexColumns);
    indexList.add("ISCH_SCH_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index isch_sch_0;");
    indexStructure.put("CREATE_STMT", "create index isch_sch_0 on tsch_sch_schedule (\n         sch_job_id\n )\n {0};");
    indexInfo.put("ISCH_SCH_0", indexStructure);
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("SCH_NEXT_RUNNING_TIME");
    indexColumns.add("SCH_ENABLED");
    indexes.put("ISCH_SCH_1", indexColumns);
    indexList.add("ISCH_SCH_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index isch_sch_1;");
    indexStructure.put("CREATE_STMT", "create index isch_sch_1 on tsch_sch_schedule (\n         sch_next_running_time,\n         sch_enabled\n )\n {0};");
    indexInfo.put("ISCH_SCH_1", indexStructure);
   indexColumns = new ArrayList();
    indexColumns.add("SCH_SCHEDULE_ID");
    // SCH_0_PK comes last in indexList, although its indexInfo entry was created first.
    indexes.put("SCH_0_PK", indexColumns);
    indexList.add("SCH_0_PK");
  }

  private Object[] _arrayTypeObj;

  public GenSchSchScheduleTable() {
    // toArray in process uses this array to choose the runtime element type, which lets callers
    // cast the result to GenSchSchSchedule[].
    _arrayTypeObj = GenSchSchSchedule.EMPTY_ARRAY;
  }

  /**
   * This method returns the name of the database table for which this processor
   * will be used for processing the result set
   * 
   * @return table name
   */
  public String getTableName() {
    return "tsch_sch_schedule";
  }

  /**
   * This method returns the name of the columns
   * 
   * @return columns
   */
  public ArrayList getColumns() {
    return tableColumns;
  }

  /**
   * This method returns indexes of table
   * 
   * @return indexes
   */
  public HashMap getIndexes() {
    return indexes;
  }

  /**
   * This method returns indexes list of table
   * 
   * @return indexes
   */
  public ArrayList getIndexList() {
    return indexList;
  }

  /**
   * This method returns index type of index name
   */
  public String getIndexType(String indexName) {
    // An unknown index name yields null rather than an exception. The types stored here are
    // PRIMARY_KEY and NON_UNIQUE_INDEX.
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if(indexStructure != null) {
      return (String) indexStructure.get("TYPE");
    } else {
      return null;
    }
  }

  /**
   * This method returns whether index is unique or not
   * 
   * @return boolean
   */
  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    // Only these two type strings count as unique. So SCH_0_PK, typed PRIMARY_KEY, reports false,
    // and so do the two NON_UNIQUE_INDEX entries.
    if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
      return true;
    } else {
      return false;
    }
  }
  
  /**
   * @param indexName
   * @return The list of columns of these indexs
   */
  public ArrayList getIndexColumns(String indexName) {
    // Returns the list held in the static map itself, so changing it changes the shared metadata.
    // An unknown name gives null.
    return (ArrayList) getIndexes().get(indexName);
  }

  /**
   * This method returns drop sql
   */
  public String getDropSql() {
      
      // tableInfo is assigned in the static initializer, so this null branch is taken only if the
      // public field is reassigned to null.
      if (null != tableInfo){        
          return (String)tableInfo.get("DROP_STMT");
      }
      else
       return null;
  }
  
  
  /**
   * This method returns create sql
   */
  public String getCreateSql() {
      
      if (null != tableInfo){        
          return (String)tableInfo.get("CREATE_STMT");
      }
      else
       return null;  
  }
   
  
  /**
   * This method returns synonym sql
   */
  public String getSynonymSql() {
      
      if (null != tableInfo){        
          return (String)tableInfo.get("SYNONYM_STMT");
      }
      else
       return null; 
  }
  
  /**
   * This method returns drop sql of index name
   */
  public String getIndexDropSql(String indexName) {
      
      // Same lookup as getIndexType: a name not in indexInfo gives null.
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
      if (null != indexStructure){        
          return (String)indexStructure.get("DROP_STMT");
      }
      else
       return null; 
  }
  
  /**
   * This method returns create sql of index name
   */
  public String getIndexCreateSql(String indexName) {
      
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);
      if (null != indexStructure){        
          return (String)indexStructure.get("CREATE_STMT");
      }
      else
       return null; 
  }

  public static IRsProcessor inst() {
    return _inst;
  }

  /**
   * This method processes the result set and returns the result set in a
   * format which it understands. In essence, it converts the result set into
   * a POJO
   *
   * @param rs The result set to process
   * @return POJO version of the result set
   * @throws AustinException if AustinException occurs during processing
   * @throws SQLException if SQLException occurs during processing
   */
  public Object process(ResultSet rs) throws AustinException,
      SQLException {
      
    ArrayList result = new ArrayList();
    int nCount = 0;
    // The timing covers only the row loop and the array build; the perf log belongs to the current
    // thread.
    ThreadResource.getResourceForCurrentThread().getPerfLog()
       .beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      ++nCount;
      Object obj = processRecord(rs);
      // processRecord always builds a new object, so every row lands in the result and the array
      // length equals the row count.
      if(obj != null) {
        result.add(obj);
      }
    }
    // An empty result set still yields an array, never null, which is why getById can test
    // res.length directly.
    Object res = result.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog()
       .endIteration("RsProcessor::ReadingResultSet");
    return res;
  }

  /**
   * Reads the nine columns by position, in the order of tableColumns, so every query run with this
   * processor must select them in that order. SQL NULLs become the *_DEFAULT_VALUE fields, which
   * are read at call time.
   */
  public static GenSchSchSchedule processRecord(ResultSet rs) throws AustinException, SQLException {
    String colStr = null;
    int colInt = 0;
    // getInt returns 0 for SQL NULL, so wasNull separates a stored 0, which is kept, from NULL,
    // which becomes -1 under the current defaults. Timestamps are read as strings and parsed by
    // the thread's date context. sch_enabled keeps only its first character: "Y" gives 'Y', NULL
    // gives '\0', and an empty string makes charAt(0) throw.
    GenSchSchSchedule rowValue = new GenSchSchSchedule(
            ((colInt = rs.getInt(1)) != 0 || !rs.wasNull()) ? colInt : SCHEDULE_ID_DEFAULT_VALUE,((((colStr = rs.getString(2)) == null)) ? NEXT_RUNNING_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(colStr+"")),
            (colStr = rs.getString(3)) == null ? DESCRIPTION_DEFAULT_VALUE : colStr,
            (colStr = rs.getString(4)) == null ? SCH_TYPE_DEFAULT_VALUE : colStr,
            ((colInt = rs.getInt(5)) != 0 || !rs.wasNull()) ? colInt : JOB_ID_DEFAULT_VALUE,((((colStr = rs.getString(6)) == null)) ? TIME_INFO_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(colStr+"")),
            ((colInt = rs.getInt(7)) != 0 || !rs.wasNull()) ? colInt : COMPANY_ID_DEFAULT_VALUE,
            ((colInt = rs.getInt(8)) != 0 || !rs.wasNull()) ? colInt : USER_ID_DEFAULT_VALUE,((((colStr = rs.getString(9)) == null)) ? ENABLED_DEFAULT_VALUE : colStr.charAt(0)));
    return rowValue;
  }
  
  /**
   * Runs caller-supplied SQL, whose select list must match the column positions that processRecord
   * reads.
   */
  public static GenSchSchSchedule[] execDynQuery(IDBContext dbCtx, String query)
      throws AustinException {
      return (GenSchSchSchedule[]) dbCtx.newQuery(query).execute(inst());
  }
  
  /**
   * Ignores the schedule id in value and takes a fresh one from getSequence. That new id is
   * written but is neither returned nor set on value; the return value is the update count, and a
   * count of 0 raises AustinException with the localized message.
   */
  public static int insert(IDBContext dbCtx, GenSchSchSchedule value)
      throws AustinException {
    String error = AustinContext.getCurrentContext().getMessage(
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenSchSchSchedule"})
        .toString();
    int[] aiParams = new int[] {
        getSequence(dbCtx), value.getJobId(),
        value.getCompanyId(), value.getUserId()};
    // Dates are turned into strings by the thread's date context and the enabled char into a
    // one-character string, so all of them travel in the string array.
    String[] asParams = new String[] {
        ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getNextRunningTime()), value.getDescription(),
        value.getSchType(),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeInfo()),
        String.valueOf(value.getEnabled())};
    Object[] aoParams = (Object[]) null;
    int resUpd = 0;        
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_INSERT, aiParams,
      asParams, aoParams, error);
  if (resUpd == 0) {
      throw new AustinException(error);
  }
    return resUpd;
  }
  
  /**
   * Same as insert, but keeps the caller's schedule id, so the sequence block is not touched.
   */
  public static int insertAll(IDBContext dbCtx, GenSchSchSchedule value)
      throws AustinException {
    String error = AustinContext.getCurrentContext().getMessage(
        ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenSchSchSchedule"})
        .toString();
    int[] aiParams = new int[] {
            value.getScheduleId(),value.getJobId(),
        value.getCompanyId(), value.getUserId()};
    String[] asParams = new String[] {
        ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getNextRunningTime()), value.getDescription(),
        value.getSchType(),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeInfo()),
        String.valueOf(value.getEnabled())};
    Object[] aoParams = (Object[]) null;
    int resUpd = 0;        
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_INSERTALL, aiParams,
      asParams, aoParams, error);
  if (resUpd == 0) {
      throw new AustinException(error);
  }
    return resUpd;
  }
  

  
  /**
   * Hands out ids from the block held in the static fields. The method is synchronized on the
   * class, so two threads cannot draw the same value from one block, and the refill runs under the
   * same lock. Example: with a batch size of 20 and the database returning 100, the first call
   * returns 101 and sets the limit to 120. The next calls return 102 through 120, and the call
   * after that refills.
   */
  public synchronized static int getSequence(IDBContext dbCtx) 
  {
      // Equality also holds before the first call (both are -1) and, with a batch size of 1, after
      // every call, so each of those calls goes to the database.
      if (m_currentValue == m_lastAllocatedValue)
      {
       return GenSchSchScheduleTable.getNextBatchFromDB(dbCtx);         
      }
      
      else
      {
          return ++m_currentValue;
      }

      
  }

  /**
   * Called only from getSequence, so it runs under the class lock. The fields are updated only
   * after exactly one value has come back.
   */
  private static int getNextBatchFromDB(IDBContext dbCtx)
  {
      String error = AustinContext.getCurrentContext().getMessage(
              ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
      
      try
      {     
          IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCH_SCHEDULE_GETSEQUENCE, (int[])null,
            (String[])null);

          q.setErrMsg(error);

          // The GETSEQUENCE query takes no parameters and must yield exactly one integer.
          int[] res = (int[]) q.execute(Int1DProcessor.inst());

          if(res.length != 1) {
              throw new AustinException(error);
         }

        // res[0] is treated as the highest value already handed out. The block therefore starts
        // one above it and spans getSequenceBatchSize() values, spaced by SEQUENCE_INCREMENT.
        int previousLastAllocatedValue    =  res[0];         
        m_currentValue = previousLastAllocatedValue + 1;   
        m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() -1)*SEQUENCE_INCREMENT);
          
       return  m_currentValue;
        
      }
      
      catch(Exception ae)
      {
       // Every failure, including the length check above, is rewrapped as a new AustinException
       // whose message carries the cause's message. A failure before the assignments leaves the
       // static fields as they were, so the next getSequence call tries the database again.
       throw new AustinException("Error!!! Could not get the next sequence value. "+ ae.getMessage(),ae);
      }
  }
  /**
   * Returns every schedule for a job, which can be several, since sch_job_id has only the
   * non-unique index ISCH_SCH_0. No match gives an empty array.
   */
  public static GenSchSchSchedule[] getByJobId(IDBContext dbCtx, int jobId)
      throws AustinException {
    int[] aiParams = new int[] {jobId};
    String[] asParams = (String[]) null;
    Object[] aoParams = (Object[]) null;  
    String error = "Failed to execute 'getByJobId' on 'GenSchSchSchedule'."; 
    
    IQuery q =  dbCtx.newQuery(QueryXML.GEN_SCH_SCH_SCHEDULE_GETBYJOBID, aiParams,
            asParams, aoParams);
    q.setErrMsg(error);
    return (GenSchSchSchedule[]) q.execute(inst());
  }
  
  
  public static GenSchSchSchedule getById(IDBContext dbCtx, int scheduleId)
      throws AustinException {
    int[] aiParams = new int[] {scheduleId};
    String[] asParams = (String[]) null;
    Object[] aoParams = (Object[]) null;  
    String error = "Failed to execute 'getById' on 'GenSchSchSchedule'."; 
    
    IQuery q =  dbCtx.newQuery(QueryXML.GEN_SCH_SCH_SCHEDULE_GETBYID, aiParams,
            asParams, aoParams);
    q.setErrMsg(error);
    GenSchSchSchedule[] res = (GenSchSchSchedule[]) q.execute(inst());
    // More than one row for an id is an error. Zero rows returns null instead of throwing, so
    // callers must check for null.
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenSchSchSchedule.getById(...).");
    }
    return res.length == 1 ? res[0] : null;
  }
  
  
  /**
   * The enabled flag is bound as a one-character string next to the schedule type; both go in the
   * string array, and there are no integer parameters.
   */
  public static GenSchSchSchedule[] getByScheduleType(IDBContext dbCtx, String schType, char enabled)
      throws AustinException {
    int[] aiParams = (int[]) null;
    String[] asParams = new String[] {schType, String.valueOf(enabled)};
    Object[] aoParams = (Object[]) null;  
    String error = "Failed to execute 'getByScheduleType' on 'GenSchSchSchedule'."; 
    
    IQuery q =  dbCtx.newQuery(QueryXML.GEN_SCH_SCH_SCHEDULE_GETBYSCHEDULETYPE, aiParams,
            asParams, aoParams);
    q.setErrMsg(error);
    return (GenSchSchSchedule[]) q.execute(inst());
  }
  
  
  public static int delById(IDBContext dbCtx, int scheduleId)
      throws AustinException {
    int[] aiParams = new int[] {scheduleId};
    String[] asParams = (String[]) null;
    Object[] aoParams = (Object[]) null;  
    String error = "Failed to execute 'delById' on 'GenSchSchSchedule'."; 
    int resUpd = 0;
     // Unlike the update methods, this one returns a count of 0 instead of throwing, so deleting
     // an id that does not exist passes silently.
     resUpd =  dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_DELBYID, aiParams,
            asParams, aoParams, error);
     return resUpd;
  }
  
  
  /**
   * Keyed on the schedule id alone. The job, company and user ids from value are not passed; only
   * the next running time, description, type, time info and enabled flag are.
   */
  public static int update(IDBContext dbCtx, GenSchSchSchedule value)
       throws AustinException {
     int[] aiParams = new int[] {
             value.getScheduleId()};
     String[] asParams = new String[] {
             ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getNextRunningTime()), value.getDescription(),
             value.getSchType(),ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeInfo()),
             String.valueOf(value.getEnabled())};
     Object[] aoParams = (Object[]) null;  
     String error = "Failed to execute 'update' on 'GenSchSchSchedule'."; 
     int resUpd = 0;
     resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_UPDATE, aiParams,
       asParams, aoParams, error);
   if (resUpd == 0) {
       throw new AustinException(error);
   }
     return resUpd;
   }
   
  
  /**
   * Passes only the schedule type and time info, keyed by schedule id; if 0 rows are updated, it
   * throws.
   */
  public static int updTimeInfo(IDBContext dbCtx, GenSchSchSchedule value)
       throws AustinException {
     int[] aiParams = new int[] {
             value.getScheduleId()};
     String[] asParams = new String[] {
             value.getSchType(), 
             ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeInfo())};
     Object[] aoParams = (Object[]) null;  
     String error = "Failed to execute 'updTimeInfo' on 'GenSchSchSchedule'."; 
     int resUpd = 0;
     resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_UPDTIMEINFO, aiParams,
       asParams, aoParams, error);
   if (resUpd == 0) {
       throw new AustinException(error);
   }
     return resUpd;
   }
  
  
  /**
   * Keyed by job id, so one call can change the type on several rows; it throws only when none
   * match.
   */
  public static int updTypeForJobId(IDBContext dbCtx, GenSchSchSchedule value)
       throws AustinException {
     int[] aiParams = new int[] {
             value.getJobId()};
     String[] asParams = new String[] {
             value.getSchType()};
     Object[] aoParams = (Object[]) null;  
     String error = "Failed to execute 'updTypeForJobId' on 'GenSchSchSchedule'."; 
     int resUpd = 0;
     resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_UPDTYPEFORJOBID, aiParams,
       asParams, aoParams, error);
   if (resUpd == 0) {
       throw new AustinException(error);
   }
     return resUpd;
   }
  
  
  
  /**
   * Passes the next running time and the enabled flag, keyed by schedule id; no type value is
   * sent.
   */
  public static int updTypeNextRunningTime(IDBContext dbCtx, GenSchSchSchedule value)
       throws AustinException {
     int[] aiParams = new int[] {
             value.getScheduleId()};
     String[] asParams = new String[] {
             ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getNextRunningTime()), 
             String.valueOf(value.getEnabled())};
     Object[] aoParams = (Object[]) null;  
     String error = "Failed to execute 'updTypeNextRunningTime' on 'GenSchSchSchedule'."; 
     int resUpd = 0;
     resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_UPDTYPENEXTRUNNINGTIME, aiParams,
       asParams, aoParams, error);
   if (resUpd == 0) {
       throw new AustinException(error);
   }
     return resUpd;
   }
  
  
  /**
   * Keyed by job id like updTypeForJobId, so all schedules of the job receive the same enabled
   * flag. It throws if the job has none.
   */
  public static int updEnabledDisabledByJobId(IDBContext dbCtx, GenSchSchSchedule value)
       throws AustinException {
     int[] aiParams = new int[] {
             value.getJobId()};
     String[] asParams = new String[] {
             String.valueOf(value.getEnabled())};
     Object[] aoParams = (Object[]) null;  
     String error = "Failed to execute 'updEnabledDisabledByJobId' on 'GenSchSchSchedule'."; 
     int resUpd = 0;
     resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLEDBYJOBID, aiParams,
       asParams, aoParams, error);
   if (resUpd == 0) {
       throw new AustinException(error);
   }
     return resUpd;
   }
  
  
   /**
    * Same flag update as the job-keyed version, but for a single schedule id.
    */
   public static int updEnabledDisabled(IDBContext dbCtx, GenSchSchSchedule value)
       throws AustinException {
     int[] aiParams = new int[] {
             value.getScheduleId()};
     String[] asParams = new String[] {
             String.valueOf(value.getEnabled())};
     Object[] aoParams = (Object[]) null;  
     String error = "Failed to execute 'updEnabledDisabled' on 'GenSchSchSchedule'."; 
     int resUpd = 0;
     resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCH_SCHEDULE_UPDENABLEDDISABLED, aiParams,
       asParams, aoParams, error);
   if (resUpd == 0) {
       throw new AustinException(error);
   }
     return resUpd;
   }
  
  

  /**
   * These defaults are public and not final, and processRecord reads them for each row, so
   * reassigning one changes how NULL columns of later rows are mapped. Ints default to -1, dates
   * to null, strings to "" and the flag to '\0'.
   */
  public static int SCHEDULE_ID_DEFAULT_VALUE = -1;
  public static java.util.Date NEXT_RUNNING_TIME_DEFAULT_VALUE = null;
  public static String DESCRIPTION_DEFAULT_VALUE = "";
  public static String SCH_TYPE_DEFAULT_VALUE = "";
  public static int JOB_ID_DEFAULT_VALUE = -1;
  public static java.util.Date TIME_INFO_DEFAULT_VALUE = null;
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int USER_ID_DEFAULT_VALUE = -1;
  public static char ENABLED_DEFAULT_VALUE = '\0';
  
}
