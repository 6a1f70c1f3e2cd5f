/*
 * Maps one schedule-status table for a generic database layer. A static initializer builds the
 * table's metadata: a six-column description, drop, create and synonym DDL text, and empty index
 * maps. The IGenDBTable getters return that metadata. As an IRsProcessor, process walks a
 * ResultSet and turns each row into a GenSchScsSchedulestatus through processRecord. The static
 * data-access methods pack int and string parameters, hand a named QueryXML statement to the
 * caller's IDBContext, and pass the shared instance from inst() so results come back as typed
 * arrays. The static initializer must finish first, because it assigns every join point, the
 * singleton and all the metadata.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@SuppressWarnings("all")
public class GenSchScsSchedulestatusTable implements IRsProcessor, IGenDBTable {
  private static Logger logger = Logger.getLogger(GenSchScsSchedulestatusTable.class.getName());
  
  /**
   * Maps an index name to an ArrayList of that index's columns, read through getIndexColumns. The
   * static initializer leaves it empty, so every lookup returns null. The map itself is shared and
   * returned without copying.
   */
  public static HashMap indexes;
  
  /**
   * Ordered list of index names, returned as-is by getIndexList. It is created empty in the static
   * initializer and nothing here adds to it.
   */
  public static ArrayList indexList;
  
  /**
   * One HashMap per table column with NAME, TYPE and LENGTH keys, in the same order as the
   * result-set positions that processRecord reads. That is six entries, from scs_schedule_id to
   * scs_update_time.
   */
  public static ArrayList tableColumns;
  
  /**
   * Table-level DDL text under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, filled once in
   * the static initializer and read by getDropSql, getCreateSql and getSynonymSql.
   */
  public static HashMap tableInfo;
  
  /**
   * Maps an index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT entries. It is created
   * empty here, so getIndexType, getIndexDropSql and getIndexCreateSql return null for any name
   * and isIndexUnique returns false.
   */
  public static HashMap indexInfo;
  
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  
  private static int m_currentValue = -1;
  
  static int m_lastAllocatedValue = -1;
  
  static final int SEQUENCE_INCREMENT = 1;
  
  /**
   * Template array handed to toArray in process. Its runtime component type decides the runtime
   * type of the returned array, and the (GenSchScsSchedulestatus[]) casts in the query methods
   * depend on that type.
   */
  private Object[] _arrayTypeObj;
  
  /**
   * Shared instance created in the static initializer. It keeps no per-query state beyond the
   * template array set in the constructor, so one object serves as the row processor for every
   * query method.
   */
  private static GenSchScsSchedulestatusTable _inst;
  
  /**
   * Value processRecord stores when the schedule id column is SQL NULL. These defaults are public
   * and not final, so reassigning one changes how NULLs are mapped for every later read.
   */
  public static int SCHEDULE_ID_DEFAULT_VALUE = -1;
  
  /**
   * Substituted for a NULL percent-done column. Like the other int defaults it is -1, which
   * processRecord cannot tell apart from a stored -1.
   */
  public static int PERCENT_DONE_DEFAULT_VALUE = -1;
  
  public static int USER_ID_DEFAULT_VALUE = -1;
  
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  
  /**
   * Substituted for a NULL start-time column. Reading such a row yields a null Date in the
   * resulting object.
   */
  public static Date START_TIME_DEFAULT_VALUE = null;
  
  public static Date UPDATE_TIME_DEFAULT_VALUE = null;
  
  static Class tableClass;
  
  /**
   * Static join-point descriptions, one per traced member, built once in the static initializer.
   * Each is passed to Factory.makeJP or to the after-returning and after-throwing tracing calls so
   * the trace can name the executing member.
   */
  private static final JoinPoint.StaticPart constructorJp;
  
  private static final JoinPoint.StaticPart getTableNameJp;
  
  private static final JoinPoint.StaticPart getColumnsJp;
  
  private static final JoinPoint.StaticPart getIndexesJp;
  
  private static final JoinPoint.StaticPart getIndexListJp;
  
  private static final JoinPoint.StaticPart getIndexTypeJp;
  
  private static final JoinPoint.StaticPart isIndexUniqueJp;
  
  private static final JoinPoint.StaticPart getIndexColumnsJp;
  
  private static final JoinPoint.StaticPart getDropSqlJp;
  
  private static final JoinPoint.StaticPart getCreateSqlJp;
  
  private static final JoinPoint.StaticPart getSynonymSqlJp;
  
  private static final JoinPoint.StaticPart getIndexDropSqlJp;
  
  private static final JoinPoint.StaticPart getIndexCreateSqlJp;
  
  private static final JoinPoint.StaticPart instJp;
  
  private static final JoinPoint.StaticPart processJp;
  
  private static final JoinPoint.StaticPart processRecordJp;
  
  private static final JoinPoint.StaticPart execDynQueryJp;
  
  private static final JoinPoint.StaticPart insertJp;
  
  private static final JoinPoint.StaticPart delByIdJp;
  
  private static final JoinPoint.StaticPart getByIdJp;
  
  private static final JoinPoint.StaticPart getByUserCmpIdJp;
  
  private static final JoinPoint.StaticPart getByCmpIdJp;
  
  private static final JoinPoint.StaticPart getAllJp;
  
  private static final JoinPoint.StaticPart updScheduleStatusPercentJp;
  
  /**
   * Builds a row processor whose process output is a GenSchScsSchedulestatus array. The
   * before-tracing call uses constructorJp, which the static initializer assigns before it creates
   * the shared instance.
   */
  public GenSchScsSchedulestatusTable() {
    // Tracing runs only when WPCAllTracing.ajc$if_1() returns true. The same guard wraps every
    // before, after-returning and after-throwing call in this class.
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
    this._arrayTypeObj = GenSchScsSchedulestatus.EMPTY_ARRAY;
  }
  
  /**
   * Returns the fixed physical table name, the same name used in the drop, create and synonym DDL
   * strings.
   */
  public String getTableName() {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getTableNameJp, this, this));
    // The value is copied into a second local only to hand it to after-returning tracing. The same
    // pattern recurs in the other methods.
    String str = "tsch_scs_schedulestatus";
    String str2 = str;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str2, getTableNameJp);
    return str;
  }
  
  /**
   * Returns the shared column list itself, not a copy. A caller that edits it changes the metadata
   * seen by every other user of this class.
   */
  public ArrayList getColumns() {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getColumnsJp, this, this));
    ArrayList arrayList = tableColumns;
    ArrayList arrayList2 = arrayList;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arrayList2, getColumnsJp);
    return arrayList;
  }
  
  /**
   * Returns the shared index-to-columns map. getIndexColumns reads it through this method, so that
   * lookup is traced here as well.
   */
  public HashMap getIndexes() {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexesJp, this, this));
    HashMap hashMap = indexes;
    HashMap hashMap2 = hashMap;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(hashMap2, getIndexesJp);
    return hashMap;
  }
  
  /**
   * Returns the shared, empty index name list without copying it.
   */
  public ArrayList getIndexList() {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexListJp, this, this));
    ArrayList arrayList = indexList;
    ArrayList arrayList2 = arrayList;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arrayList2, getIndexListJp);
    return arrayList;
  }
  
  /**
   * Looks up the index's info map and reads its TYPE entry. The result is null when the index is
   * unknown or has no TYPE. With the empty indexInfo built here, that is every name.
   */
  public String getIndexType(String indexName) {
    HashMap hashMap;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexTypeJp, this, this, indexName));
    String str = null;
    if ((hashMap = (HashMap)indexInfo.get(indexName)) != null)
      str = (String)hashMap.get("TYPE"); 
    String str2 = str;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str2, getIndexTypeJp);
    return str;
  }
  
  /**
   * Derives uniqueness from getIndexType. For example, a type of UNIQUE_KEY gives true, a plain
   * type gives false, and an unknown index, whose type is null, also gives false.
   */
  public boolean isIndexUnique(String indexName) {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(isIndexUniqueJp, this, this, indexName));
    String str = getIndexType(indexName);
    // The literals sit on the left of equals, so a null type compares false instead of throwing.
    boolean bool2 = "UNIQUE_INDEX".equals(str) || "UNIQUE_KEY".equals(str);
    boolean bool = bool2;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(bool), isIndexUniqueJp);
    return bool2;
  }
  
  /**
   * Returns the column list stored under the index name in getIndexes(), or null for an unknown
   * name. The cast requires stored values to be ArrayLists.
   */
  public ArrayList getIndexColumns(String indexName) {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexColumnsJp, this, this, indexName));
    ArrayList arrayList = (ArrayList)getIndexes().get(indexName);
    ArrayList arrayList2 = arrayList;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arrayList2, getIndexColumnsJp);
    return arrayList;
  }
  
  /**
   * Returns the table drop statement. The null guard yields null if tableInfo was never set,
   * although the static initializer always sets it.
   */
  public String getDropSql() {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getDropSqlJp, this, this));
    String str = null;
    if (tableInfo != null)
      str = (String)tableInfo.get("DROP_STMT"); 
    String str2 = str;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str2, getDropSqlJp);
    return str;
  }
  
  /**
   * Returns the create statement as stored. Its text holds a literal {0} placeholder after the
   * closing parenthesis, which is returned unformatted.
   */
  public String getCreateSql() {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCreateSqlJp, this, this));
    String str = null;
    if (tableInfo != null)
      str = (String)tableInfo.get("CREATE_STMT"); 
    String str2 = str;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str2, getCreateSqlJp);
    return str;
  }
  
  /**
   * Returns the synonym script, which holds two statements: it drops the synonym scs, then
   * recreates it for tsch_scs_schedulestatus.
   */
  public String getSynonymSql() {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSynonymSqlJp, this, this));
    String str = null;
    if (tableInfo != null)
      str = (String)tableInfo.get("SYNONYM_STMT"); 
    String str2 = str;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str2, getSynonymSqlJp);
    return str;
  }
  
  /**
   * Reads DROP_STMT from the index's info map. It returns null when the index is unknown or lacks
   * that key.
   */
  public String getIndexDropSql(String indexName) {
    HashMap hashMap;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexDropSqlJp, this, this, indexName));
    String str = null;
    if ((hashMap = (HashMap)indexInfo.get(indexName)) != null)
      str = (String)hashMap.get("DROP_STMT"); 
    String str2 = str;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str2, getIndexDropSqlJp);
    return str;
  }
  
  /**
   * Reads CREATE_STMT from the index's info map, with the same null result for an unknown index or
   * a missing key.
   */
  public String getIndexCreateSql(String indexName) {
    HashMap hashMap;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexCreateSqlJp, this, this, indexName));
    String str = null;
    if ((hashMap = (HashMap)indexInfo.get(indexName)) != null)
      str = (String)hashMap.get("CREATE_STMT"); 
    String str2 = str;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str2, getIndexCreateSqlJp);
    return str;
  }
  
  /**
   * Returns the shared instance typed as IRsProcessor. The query methods pass it to IQuery.execute
   * so that process turns each result set into a typed array.
   */
  public static IRsProcessor inst() {
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(instJp, null, null));
    GenSchScsSchedulestatusTable table = _inst;
    GenSchScsSchedulestatusTable traced = table;
    if (WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, instJp);
    return table;
  }
  
  /**
   * Reads every remaining row of the result set, maps each through processRecord and gathers the
   * non-null results. A result set with no rows yields a zero-length GenSchScsSchedulestatus
   * array, not null. Row reading is bracketed by a named perf-log iteration on the current
   * thread's resource.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(processJp, this, this, rs));
        ArrayList<GenSchScsSchedulestatus> arrayList = new ArrayList();
        int rowCount = 0;
        Object object = null;
        // The begin and end calls must use the same name, RsProcessor::ReadingResultSet, for the
        // perf log to pair them.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
          rowCount++;
          object = processRecord(rs);
          if (object != null)
            arrayList.add((GenSchScsSchedulestatus)object); 
        } 
        // The typed template makes the result a GenSchScsSchedulestatus[]. For example, three
        // mapped rows yield a three-element array of that type.
        Object object1 = arrayList.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        Object object2 = object1;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(object2, processJp);
        return object1;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, processJp);
        // The catch variable is effectively final, so Java treats the rethrow as carrying only the
        // checked types the try body can throw. That lets the method rethrow an Exception while
        // declaring only AustinException and SQLException.
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  /**
   * Builds one status object from the current row by position. Columns 1 to 6 must be, in order:
   * schedule id, percent done, user id, company id, start time and update time. Any query whose
   * result this class processes must return its columns in that order.
   */
  public static GenSchScsSchedulestatus processRecord(ResultSet rs) throws AustinException, SQLException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(processRecordJp, null, null, rs));
        int intVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A stored
        // 0 gives getInt 0 and wasNull false, so 0 is kept. A NULL gives 0 and wasNull true, so
        // the default -1 is used. Timestamps are read as strings and parsed by the thread's date
        // context through dateFromDB, and a NULL string gives the null default.
        String strVal;
        // SQL NULL columns fall back to the column default values
        GenSchScsSchedulestatus rowValue = new GenSchScsSchedulestatus(((intVal = rs.getInt(1)) != 0 || !rs.wasNull()) ? intVal : SCHEDULE_ID_DEFAULT_VALUE, ((intVal = rs.getInt(2)) != 0 || !rs.wasNull()) ? intVal : PERCENT_DONE_DEFAULT_VALUE, ((intVal = rs.getInt(3)) != 0 || !rs.wasNull()) ? intVal : USER_ID_DEFAULT_VALUE, ((intVal = rs.getInt(4)) != 0 || !rs.wasNull()) ? intVal : COMPANY_ID_DEFAULT_VALUE, ((strVal = rs.getString(5)) == null) ? START_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(new StringBuilder(String.valueOf(strVal)).toString()), ((strVal = rs.getString(6)) == null) ? UPDATE_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(new StringBuilder(String.valueOf(strVal)).toString()));
        GenSchScsSchedulestatus result = rowValue;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, processRecordJp);
        return rowValue;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, processRecordJp);
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  /**
   * Runs caller-supplied query text through the shared row processor. The select list must produce
   * the six columns in processRecord's order, or values land in the wrong fields or reading fails.
   */
  public static GenSchScsSchedulestatus[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(execDynQueryJp, null, null, dbCtx, query));
        // execute returns Object, and the cast holds because process builds its array from the
        // GenSchScsSchedulestatus template.
        GenSchScsSchedulestatus[] statuses = (GenSchScsSchedulestatus[])dbCtx.newQuery(query).execute(inst());
        GenSchScsSchedulestatus[] traced = statuses;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, execDynQueryJp);
        return statuses;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, execDynQueryJp);
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  /**
   * Inserts one row and returns the update count reported by executeUpdate. A count of 0 is turned
   * into an AustinException carrying the same localized message passed to executeUpdate.
   */
  public static int insert(IDBContext dbCtx, GenSchScsSchedulestatus argVal) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(insertJp, null, null, dbCtx, argVal));
        GenSchScsSchedulestatus value = argVal;
        AustinContext austinContext = AustinContext.getCurrentContext();
        // The localized failure text is built before the update, with the entity class name as its
        // argument. It serves both as executeUpdate's error text and as the message of the
        // zero-row exception.
        String error = austinContext.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSchScsSchedulestatus" }).toString();
        // Int parameters go in the order schedule id, percent done, user id, company id. The two
        // timestamps go separately as strings, start time then update time, formatted for the
        // database by the thread's date context.
        int[] aiParams = { value.getScheduleId(), value.getPercentDone(), value.getUserId(), value.getCompanyId() };
        String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getStartTime()), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getUpdateTime()) };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_INSERT, aiParams, asParams, aoParams, error);
        // Treats an insert that reports no affected rows as a failure instead of returning 0.
        if (resUpd == 0)
          throw new AustinException(error); 
        int traced = resUpd;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), insertJp);
        return resUpd;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, insertJp);
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  /**
   * Deletes by schedule id and returns the update count. Unlike insert and
   * updScheduleStatusPercent, a count of 0 is returned to the caller rather than raised as an
   * exception.
   */
  public static int delById(IDBContext dbCtx, int scheduleId) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(delByIdJp, null, null, dbCtx, Conversions.intObject(scheduleId)));
        int[] aiParams = { scheduleId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'delById' on 'GenSchScsSchedulestatus'.";
        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_DELBYID, aiParams, asParams, aoParams, error);
        int traced = resUpd;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), delByIdJp);
        return resUpd;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, delByIdJp);
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  /**
   * Fetches at most one status by schedule id. No matching row gives null, exactly one gives that
   * row, and two or more give an AustinException.
   */
  public static GenSchScsSchedulestatus getById(IDBContext dbCtx, int scheduleId) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getByIdJp, null, null, dbCtx, Conversions.intObject(scheduleId)));
        int[] aiParams = { scheduleId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getById' on 'GenSchScsSchedulestatus'.";
        IQuery query = dbCtx.newQuery(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETBYID, aiParams, asParams, aoParams);
        query.setErrMsg(error);
        GenSchScsSchedulestatus[] res = (GenSchScsSchedulestatus[])query.execute(inst());
        // Several rows for one id are rejected instead of picking one silently. Callers can
        // therefore rely on the id matching at most one row.
        if (res.length > 1)
          throw new AustinException("Too many values returned by GenSchScsSchedulestatus.getById(...)."); 
        GenSchScsSchedulestatus result = (res.length == 1) ? res[0] : null;
        GenSchScsSchedulestatus traced = result;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getByIdJp);
        return result;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, getByIdJp);
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  /**
   * Returns every status matching both ids, or a zero-length array when none match. The int
   * parameters are passed user id first, then company id.
   */
  public static GenSchScsSchedulestatus[] getByUserCmpId(IDBContext dbCtx, int userId, int companyId) throws AustinException {
    try {
      try {
        // Three traced arguments exceed the fixed-arity makeJP forms, so they are passed as an
        // Object array, with the ints boxed by Conversions.
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getByUserCmpIdJp, null, null, new Object[] { dbCtx, Conversions.intObject(userId), Conversions.intObject(companyId) }));
        int[] aiParams = { userId, companyId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByUserCmpId' on 'GenSchScsSchedulestatus'.";
        IQuery query = dbCtx.newQuery(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETBYUSERCMPID, aiParams, asParams, aoParams);
        query.setErrMsg(error);
        GenSchScsSchedulestatus[] res = (GenSchScsSchedulestatus[])query.execute(inst());
        GenSchScsSchedulestatus[] traced = res;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getByUserCmpIdJp);
        return res;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, getByUserCmpIdJp);
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  /**
   * Returns every status for one company id, or a zero-length array when none match.
   */
  public static GenSchScsSchedulestatus[] getByCmpId(IDBContext dbCtx, int companyId) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getByCmpIdJp, null, null, dbCtx, Conversions.intObject(companyId)));
        int[] aiParams = { companyId };
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getByCmpId' on 'GenSchScsSchedulestatus'.";
        IQuery query = dbCtx.newQuery(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETBYCMPID, aiParams, asParams, aoParams);
        query.setErrMsg(error);
        GenSchScsSchedulestatus[] res = (GenSchScsSchedulestatus[])query.execute(inst());
        GenSchScsSchedulestatus[] traced = res;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getByCmpIdJp);
        return res;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, getByCmpIdJp);
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  /**
   * Runs the get-all statement with no parameters and returns every row as a typed array, possibly
   * empty.
   */
  public static GenSchScsSchedulestatus[] getAll(IDBContext dbCtx) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getAllJp, null, null, dbCtx));
        int[] aiParams = null;
        String[] asParams = null;
        Object[] aoParams = null;
        String error = "Failed to execute 'getAll' on 'GenSchScsSchedulestatus'.";
        IQuery query = dbCtx.newQuery(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_GETALL, aiParams, asParams, aoParams);
        query.setErrMsg(error);
        GenSchScsSchedulestatus[] res = (GenSchScsSchedulestatus[])query.execute(inst());
        GenSchScsSchedulestatus[] traced = res;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, getAllJp);
        return res;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, getAllJp);
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  /**
   * Updates the percent done and update time of the row for the given schedule id. It returns the
   * update count and throws AustinException when that count is 0, for example when no row has that
   * id.
   */
  public static int updScheduleStatusPercent(IDBContext dbCtx, GenSchScsSchedulestatus value) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(updScheduleStatusPercentJp, null, null, dbCtx, value));
        // The int order here is percent done, then schedule id, which differs from insert. It must
        // match the placeholder order of the update statement.
        int[] aiParams = { value.getPercentDone(), value.getScheduleId() };
        // Only the update time is sent as a string. The start time and the user and company ids of
        // the value are not passed to this update.
        String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getUpdateTime()) };
        Object[] aoParams = null;
        String error = "Failed to execute 'updScheduleStatusPercent' on 'GenSchScsSchedulestatus'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCS_SCHEDULESTATUS_UPDSCHEDULESTATUSPERCENT, aiParams, asParams, aoParams, error);
        if (resUpd == 0)
          throw new AustinException(error); 
        int traced = resUpd;
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), updScheduleStatusPercentJp);
        return resUpd;
      } catch (Exception exception) {
        if (WPCAllTracing.ajc$if_1())
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, updScheduleStatusPercentJp);
        throw exception;
      } 
    } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
      throw exception;
    } 
  }
  
  // Throws the given throwable unchanged, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The type parameter is inferred at the call site, so a checked Throwable passes through
    // without being declared. The RuntimeException return type lets callers write throw
    // rethrow(...), which ends the block under Java's flow rules.
    throw (T)thrown;
  }
  
  static {
    // Runs once when the class is initialized. It creates the join-point factory, assigns every
    // static join point, builds the shared instance and then fills the metadata and defaults. Any
    // later call depends on all of these being set.
    try {
      // Class.forName declares a checked ClassNotFoundException. That is one reason the whole
      // block sits in a try that rethrows through rethrow.
      Factory factory = new Factory("GenSchScsSchedulestatusTable.java", Class.forName("com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable"));
      // constructorJp is assigned here, before the shared instance is created further down, so the
      // constructor's tracing call never sees it unset.
      constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "", "", ""), 143);
      getTableNameJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "", "", "", "java.lang.String"), 50);
      getSynonymSqlJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "", "", "", "java.lang.String"), 115);
      getIndexDropSqlJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
      getIndexCreateSqlJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
      instJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
      processJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 213);
      processRecordJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatus"), 235);
      execDynQueryJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSchScsSchedulestatus;"), 258);
      insertJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSchScsSchedulestatus:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 286);
      delByIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:scheduleId:", "com.ibm.ccd.common.error.AustinException:", "int"), 324);
      getByIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:scheduleId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatus"), 342);
      getColumnsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "", "", "", "java.util.ArrayList"), 58);
      getByUserCmpIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByUserCmpId", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:userId:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSchScsSchedulestatus;"), 368);
      getByCmpIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCmpId", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSchScsSchedulestatus;"), 390);
      getAllJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAll", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSchScsSchedulestatus;"), 411);
      updScheduleStatusPercentJp = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updScheduleStatusPercent", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSchScsSchedulestatus:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 429);
      getIndexesJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "", "", "", "java.util.HashMap"), 64);
      getIndexListJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "", "", "", "java.util.ArrayList"), 70);
      getIndexTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
      isIndexUniqueJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
      getIndexColumnsJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
      getDropSqlJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "", "", "", "java.lang.String"), 97);
      getCreateSqlJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenSchScsSchedulestatusTable", "", "", "", "java.lang.String"), 106);
      // The singleton is created only after every join point above exists, because its constructor
      // and later traced calls use them.
      _inst = new GenSchScsSchedulestatusTable();
      indexes = new HashMap<>();
      indexList = new ArrayList();
      tableColumns = new ArrayList();
      tableInfo = new HashMap<>();
      indexInfo = new HashMap<>();
      // Each column map is filled and then appended, so the list order, schedule id first and
      // update time last, mirrors processRecord's column positions.
      HashMap<Object, Object> hashMap = new HashMap<>();
      hashMap.put("NAME", "scs_schedule_id");
      hashMap.put("TYPE", "integer");
      // LENGTH is left empty for every column, since all six are integer or timestamp types.
      hashMap.put("LENGTH", "");
      tableColumns.add(hashMap);
      hashMap = new HashMap<>();
      hashMap.put("NAME", "scs_percent_done");
      hashMap.put("TYPE", "integer");
      hashMap.put("LENGTH", "");
      tableColumns.add(hashMap);
      hashMap = new HashMap<>();
      hashMap.put("NAME", "scs_user_id");
      hashMap.put("TYPE", "integer");
      hashMap.put("LENGTH", "");
      tableColumns.add(hashMap);
      hashMap = new HashMap<>();
      hashMap.put("NAME", "scs_company_id");
      hashMap.put("TYPE", "integer");
      hashMap.put("LENGTH", "");
      tableColumns.add(hashMap);
      hashMap = new HashMap<>();
      hashMap.put("NAME", "scs_start_time");
      hashMap.put("TYPE", "timestamp");
      hashMap.put("LENGTH", "");
      tableColumns.add(hashMap);
      hashMap = new HashMap<>();
      hashMap.put("NAME", "scs_update_time");
      hashMap.put("TYPE", "timestamp");
      hashMap.put("LENGTH", "");
      tableColumns.add(hashMap);
      // The DDL strings begin with a newline and end with a semicolon. They are stored exactly as
      // written and returned unchanged by the getters.
      tableInfo.put("DROP_STMT", "\n drop table tsch_scs_schedulestatus;");
      // The create statement lists the same six columns in the same order as tableColumns,
      // followed by a {0} placeholder before its semicolon.
      tableInfo.put("CREATE_STMT", "\n create table tsch_scs_schedulestatus\n ( \n     scs_schedule_id               integer,\n     scs_percent_done              integer,\n     scs_user_id                   integer,\n     scs_company_id                integer,\n     scs_start_time                timestamp,\n     scs_update_time               timestamp\n ) {0};\n \n ");
      // The synonym script drops scs before creating it, so running it where scs does not exist
      // yet may fail at the drop.
      tableInfo.put("SYNONYM_STMT", "\n drop synonym scs;\n create synonym scs for tsch_scs_schedulestatus;\n \n ");
      // Reassigns the defaults to the same values they were declared with: -1 for the int columns
      // and null for the two timestamps.
      SCHEDULE_ID_DEFAULT_VALUE = -1;
      PERCENT_DONE_DEFAULT_VALUE = -1;
      USER_ID_DEFAULT_VALUE = -1;
      COMPANY_ID_DEFAULT_VALUE = -1;
      START_TIME_DEFAULT_VALUE = null;
      UPDATE_TIME_DEFAULT_VALUE = null;
    } catch (Throwable thrown) {
      // Any failure in the block, checked or not, is rethrown unchanged. The JVM then reports a
      // non-Error exception from a static initializer as ExceptionInInitializerError, and the
      // class stays unusable.
      throw rethrow(thrown);
    } 
  }
}
