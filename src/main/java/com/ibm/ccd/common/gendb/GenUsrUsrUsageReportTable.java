/*
 * Maps the tusr_usr_usage_report table, whose rows hold a company id, a timestamp, a data-type
 * label and an integer value, to GenUsrUsrUsageReport objects and back. The static initializer
 * builds the schema data once (column list, create, drop and synonym SQL), and the IGenDBTable
 * getters hand it out. Reads build a query through IDBContext.newQuery, from a named QueryXML
 * statement or from caller SQL, and execute it with the singleton from inst(); its process walks
 * the ResultSet and calls processRecord for each row. Writes call IDBContext.executeUpdate with
 * parallel int and string parameter arrays, after dates are formatted through the thread's date
 * context. Each public method reports entry and return to the tracing aspects only when
 * WPCAllTracing.ajc$if_1() is true, and hands exceptions to both tracing aspects before rethrowing
 * them.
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

/**
 * Serves two roles: as IGenDBTable it describes the table's schema, and as IRsProcessor it turns a
 * query's rows into a GenUsrUsrUsageReport array. All schema state is static and shared by every
 * instance, so any instance answers the schema getters the same way.
 */
public class GenUsrUsrUsageReportTable
  implements IRsProcessor, IGenDBTable
{
  /**
   * Created in the static initializer alongside the rest of the shared state.
   */
  private static Logger logger;
  
  /**
   * Index name to column list, read by getIndexColumns through getIndexes; the static initializer
   * adds no entries, so lookups return null unless other code fills the map.
   */
  public static HashMap indexes;
  
  /**
   * Returned as-is by getIndexList; the static initializer leaves it empty.
   */
  public static ArrayList indexList;
  
  /**
   * One HashMap per column with the keys NAME, TYPE and LENGTH, in table order; the order matches
   * the positional reads 1 to 4 in processRecord.
   */
  public static ArrayList tableColumns;
  
  /**
   * Holds the table-level SQL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, read by
   * getDropSql, getCreateSql and getSynonymSql.
   */
  public static HashMap tableInfo;
  
  /**
   * Index name to a map with TYPE, DROP_STMT and CREATE_STMT keys; empty as built here, so every
   * index lookup in this class yields null or false until entries are added.
   */
  public static HashMap indexInfo;
  
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  
  /**
   * Set to -1 in the static initializer, the same number as UNSET_OWN_CURRENT_VALUE.
   */
  private static int m_currentValue;
  
  /**
   * Also set to -1 in the static initializer; package-visible rather than private.
   */
  static int m_lastAllocatedValue;
  
  static final int SEQUENCE_INCREMENT = 1;
  
  /**
   * Typed array passed to ArrayList.toArray in process, which fixes the runtime component type of
   * the array process returns.
   */
  private Object[] _arrayTypeObj;
  
  /**
   * Shared row processor returned by inst(); created once in the static initializer.
   */
  private static GenUsrUsrUsageReportTable _inst;
  /**
   * Stored in place of a SQL NULL company id by processRecord; a NULL and a real -1 therefore read
   * back the same.
   */
  public static int COMPANY_ID_DEFAULT_VALUE;
  /**
   * Used by processRecord when the date column is NULL, so such rows get a null date.
   */
  public static Date DATE_DEFAULT_VALUE;
  /**
   * Substituted for a NULL data type, so callers never see null there; an empty string and a NULL
   * read back alike.
   */
  public static String DATA_TYPE_DEFAULT_VALUE;
  /**
   * Stored in place of a SQL NULL value, with the same -1 ambiguity as the company id default.
   */
  public static int VALUE_DEFAULT_VALUE;
  /**
   * Join-point descriptors, one per traced constructor or method, built once in the static
   * initializer and passed to the tracing advice so it can name the member being traced.
   */
  private static final JoinPoint.StaticPart ajc$tjp_0;
  private static final JoinPoint.StaticPart ajc$tjp_1;
  private static final JoinPoint.StaticPart ajc$tjp_2;
  private static final JoinPoint.StaticPart ajc$tjp_3;
  private static final JoinPoint.StaticPart ajc$tjp_4;
  private static final JoinPoint.StaticPart ajc$tjp_5;
  private static final JoinPoint.StaticPart ajc$tjp_6;
  private static final JoinPoint.StaticPart ajc$tjp_7;
  private static final JoinPoint.StaticPart ajc$tjp_8;
  private static final JoinPoint.StaticPart ajc$tjp_9;
  private static final JoinPoint.StaticPart ajc$tjp_10;
  private static final JoinPoint.StaticPart ajc$tjp_11;
  private static final JoinPoint.StaticPart ajc$tjp_12;
  private static final JoinPoint.StaticPart ajc$tjp_13;
  private static final JoinPoint.StaticPart ajc$tjp_14;
  private static final JoinPoint.StaticPart ajc$tjp_15;
  private static final JoinPoint.StaticPart ajc$tjp_16;
  private static final JoinPoint.StaticPart ajc$tjp_17;
  private static final JoinPoint.StaticPart ajc$tjp_18;
  private static final JoinPoint.StaticPart ajc$tjp_19;
  private static final JoinPoint.StaticPart ajc$tjp_20;
  private static final JoinPoint.StaticPart ajc$tjp_21;
  
  static
  {
    try
    {
      // The AspectJ Factory is bound to this class so each descriptor made from it records where
      // the traced member lives.
      Factory localFactory = new Factory("GenUsrUsrUsageReportTable.java", Class.forName("com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable"));
      ajc$tjp_0 = localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "", "", ""), 143);
      
      ajc$tjp_1 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "", "", "", "java.lang.String"), 50);
      
      ajc$tjp_10 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "", "", "", "java.lang.String"), 115);
      
      ajc$tjp_11 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
      
      ajc$tjp_12 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
      
      ajc$tjp_13 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
      
      ajc$tjp_14 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 201);
      
      ajc$tjp_15 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReport"), 223);
      
      ajc$tjp_16 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenUsrUsrUsageReport;"), 244);
      
      ajc$tjp_17 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenUsrUsrUsageReport:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 270);
      
      ajc$tjp_18 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "getByDate", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.util.Date:", "dbCtx:companyId:date:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenUsrUsrUsageReport;"), 306);
      
      ajc$tjp_19 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "getByDateType", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.util.Date:java.lang.String:", "dbCtx:companyId:date:dataType:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReport"), 330);
      
      ajc$tjp_2 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "", "", "", "java.util.ArrayList"), 58);
      
      ajc$tjp_20 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "update", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenUsrUsrUsageReport:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 360);
      
      ajc$tjp_21 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "deleteByDateType", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.util.Date:java.lang.String:", "dbCtx:companyId:date:dataType:", "com.ibm.ccd.common.error.AustinException:", "int"), 387);
      
      ajc$tjp_3 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "", "", "", "java.util.HashMap"), 64);
      
      ajc$tjp_4 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "", "", "", "java.util.ArrayList"), 70);
      
      ajc$tjp_5 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
      
      ajc$tjp_6 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
      
      ajc$tjp_7 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
      
      ajc$tjp_8 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "", "", "", "java.lang.String"), 97);
      
      ajc$tjp_9 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenUsrUsrUsageReportTable", "", "", "", "java.lang.String"), 106);
      
      // Everything below runs once at class load, before any getter or query method can read the
      // shared collections.
      logger = Logger.getLogger(GenUsrUsrUsageReportTable.class.getName());
      m_currentValue = -1;
      m_lastAllocatedValue = -1;
      // Created before the collections it relies on are filled; its constructor touches only
      // GenUsrUsrUsageReport.EMPTY_ARRAY, so the order is harmless.
      _inst = new GenUsrUsrUsageReportTable();
      indexes = new HashMap();
      indexList = new ArrayList();
      tableColumns = new ArrayList();
      tableInfo = new HashMap();
      indexInfo = new HashMap();
      
      // Each column map is a fresh HashMap; reusing one map would make all four list entries the
      // same object holding only the last column's values.
      HashMap localHashMap = new HashMap();
      localHashMap.put("NAME", "usr_company_id");
      localHashMap.put("TYPE", "integer");
      // Integer columns carry precision and scale as one text value, while the timestamp has an
      // empty length.
      localHashMap.put("LENGTH", "9, 0");
      tableColumns.add(localHashMap);
      localHashMap = new HashMap();
      localHashMap.put("NAME", "usr_date");
      localHashMap.put("TYPE", "timestamp");
      localHashMap.put("LENGTH", "");
      tableColumns.add(localHashMap);
      localHashMap = new HashMap();
      localHashMap.put("NAME", "usr_data_type");
      localHashMap.put("TYPE", "varchar");
      localHashMap.put("LENGTH", "100");
      tableColumns.add(localHashMap);
      localHashMap = new HashMap();
      localHashMap.put("NAME", "usr_value");
      localHashMap.put("TYPE", "integer");
      localHashMap.put("LENGTH", "9, 0");
      tableColumns.add(localHashMap);
      
      // The statements are kept as text with leading newlines; the getters return them unchanged.
      tableInfo.put("DROP_STMT", "\n drop table tusr_usr_usage_report;");
      // The text ends with a {0} placeholder after the column list, so it is a template that still
      // needs that slot filled before it can run as a statement.
      tableInfo.put("CREATE_STMT", "\n create table tusr_usr_usage_report\n ( \n     usr_company_id                integer,\n     usr_date                      timestamp,\n     usr_data_type                 varchar(100),\n     usr_value                     integer\n ) {0};\n \n ");
      // Drops the synonym usr and recreates it pointing at the table, as two statements in one
      // string.
      tableInfo.put("SYNONYM_STMT", "\n drop synonym usr;\n create synonym usr for tusr_usr_usage_report;\n \n ");
      
      // The null-replacement defaults are set last; processRecord reads them per row, so changing
      // them changes what callers see for NULL columns.
      COMPANY_ID_DEFAULT_VALUE = -1;
      DATE_DEFAULT_VALUE = null;
      DATA_TYPE_DEFAULT_VALUE = "";
      VALUE_DEFAULT_VALUE = -1;
    }
    catch (Throwable localThrowable)
    {
      // Any failure during class setup leaves through sneakyThrow as the original throwable,
      // unwrapped; the class then fails to initialize.
      throw sneakyThrow(localThrowable);
    }
  }
  
  /**
   * Instances are stateless apart from the array type, so the single instance held by inst()
   * serves every query.
   */
  public GenUsrUsrUsageReportTable()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    }
    // Without this, process would have no typed array to pass to toArray and could not return a
    // GenUsrUsrUsageReport array.
    this._arrayTypeObj = GenUsrUsrUsageReport.EMPTY_ARRAY;
  }
  
  /**
   * Returns the physical table name as a constant, independent of the schema maps.
   */
  public String getTableName()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
    }
    String str = "tusr_usr_usage_report";
    str = "tusr_usr_usage_report";
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_1);
    }
    return str;
  }
  
  public ArrayList getColumns()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
    }
    // Returns the shared list itself, so a caller that changes it changes the schema description
    // for all users.
    ArrayList localArrayList = tableColumns;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localArrayList, ajc$tjp_2);
    }
    return localArrayList;
  }
  
  /**
   * Like getColumns, hands out the shared map rather than a copy.
   */
  public HashMap getIndexes()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
    }
    HashMap localHashMap = indexes;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localHashMap, ajc$tjp_3);
    }
    return localHashMap;
  }
  
  /**
   * Returns the shared, initially empty index list.
   */
  public ArrayList getIndexList()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    }
    ArrayList localArrayList = indexList;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localArrayList, ajc$tjp_4);
    }
    return localArrayList;
  }
  
  /**
   * Looks the name up in indexInfo and returns its TYPE entry; an unknown name, or a null name
   * absent from the map, yields null.
   */
  public String getIndexType(String paramString)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, paramString));
    }
    // A missing index gives a null map here, and the null check below turns that into a null
    // result instead of an exception.
    HashMap localHashMap = (HashMap)indexInfo.get(paramString);
    Object localObject = null;
    if (localHashMap != null) {
      localObject = (String)localHashMap.get("TYPE");
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((String)localObject, ajc$tjp_5);
    }
    return (String)localObject;
  }
  
  /**
   * Unique means the type string is UNIQUE_INDEX or UNIQUE_KEY; any other type, or none, is false.
   */
  public boolean isIndexUnique(String paramString)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, paramString));
    }
    String str = getIndexType(paramString);
    boolean bool = false;
    // Calling equals on the constant keeps a null type from getIndexType safe: both tests are
    // simply false.
    if (("UNIQUE_INDEX".equals(str)) || 
      ("UNIQUE_KEY".equals(str))) {
      bool = true;
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(bool), ajc$tjp_6);
    }
    return bool;
  }
  
  /**
   * Reads through getIndexes rather than the field, so the same map that getIndexes exposes is
   * used; an unknown name gives null.
   */
  public ArrayList getIndexColumns(String paramString)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, paramString));
    }
    ArrayList localArrayList = (ArrayList)getIndexes().get(paramString);
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localArrayList, ajc$tjp_7);
    }
    return localArrayList;
  }
  
  /**
   * Returns the DROP_STMT text, or null if tableInfo is null.
   */
  public String getDropSql()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
    }
    Object localObject = null;
    // The null guard matters only if other code sets tableInfo to null, since the static
    // initializer always creates it.
    if (tableInfo != null) {
      localObject = (String)tableInfo.get("DROP_STMT");
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((String)localObject, ajc$tjp_8);
    }
    return (String)localObject;
  }
  
  /**
   * Returns the CREATE_STMT template with its {0} placeholder still in place.
   */
  public String getCreateSql()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
    }
    Object localObject = null;
    if (tableInfo != null) {
      localObject = (String)tableInfo.get("CREATE_STMT");
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((String)localObject, ajc$tjp_9);
    }
    return (String)localObject;
  }
  
  /**
   * Returns the synonym text, which drops before it creates, so running it as-is drops usr before
   * recreating it.
   */
  public String getSynonymSql()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
    }
    Object localObject = null;
    if (tableInfo != null) {
      localObject = (String)tableInfo.get("SYNONYM_STMT");
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((String)localObject, ajc$tjp_10);
    }
    return (String)localObject;
  }
  
  /**
   * Returns the per-index DROP_STMT, or null when indexInfo has no entry for the name.
   */
  public String getIndexDropSql(String paramString)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, paramString));
    }
    HashMap localHashMap = (HashMap)indexInfo.get(paramString);
    Object localObject = null;
    if (localHashMap != null) {
      localObject = (String)localHashMap.get("DROP_STMT");
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((String)localObject, ajc$tjp_11);
    }
    return (String)localObject;
  }
  
  /**
   * Same lookup as getIndexDropSql but for CREATE_STMT; with the empty indexInfo built here, every
   * name yields null.
   */
  public String getIndexCreateSql(String paramString)
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, paramString));
    }
    HashMap localHashMap = (HashMap)indexInfo.get(paramString);
    Object localObject = null;
    if (localHashMap != null) {
      localObject = (String)localHashMap.get("CREATE_STMT");
    }
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((String)localObject, ajc$tjp_12);
    }
    return (String)localObject;
  }
  
  /**
   * Returns the one shared instance; execDynQuery, getByDate and getByDateType all pass it to
   * IQuery.execute as the row processor.
   */
  public static IRsProcessor inst()
  {
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
    }
    GenUsrUsrUsageReportTable localGenUsrUsrUsageReportTable = _inst;
    if (WPCAllTracing.ajc$if_1()) {
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localGenUsrUsrUsageReportTable, ajc$tjp_13);
    }
    return localGenUsrUsrUsageReportTable;
  }
  
  /**
   * Reads every remaining row of the result set, builds one record per row through processRecord
   * and returns them as a typed array in row order. An empty result set gives an empty array. The
   * perf log marks the reading as one timed iteration.
   */
  public Object process(ResultSet paramResultSet)
    throws AustinException, SQLException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          // Before-advice gets this instance and the result set only when tracing is switched on.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, paramResultSet));
        }
        ArrayList localArrayList = new ArrayList();
        int i = 0;
        // Starts the timing on the current thread's perf log; the matching endIteration comes
        // after the array is built.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // next() moves the cursor forward, so the rows are read once and the result set cannot be
        // reread afterward.
        while (paramResultSet.next())
        {
          i++;
          GenUsrUsrUsageReport localGenUsrUsrUsageReport = processRecord(paramResultSet);
          // processRecord as written never returns null, but a null would be skipped rather than
          // stored.
          if (localGenUsrUsrUsageReport != null) {
            localArrayList.add(localGenUsrUsrUsageReport);
          }
        }
        // When the list has more entries than the given array can hold, toArray allocates a new
        // array of the same runtime type; callers cast the result to GenUsrUsrUsageReport[], which
        // relies on that type.
        Object localObject = localArrayList.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localObject, ajc$tjp_14);
        }
        return localObject;
      }
      catch (Exception localException)
      {
        // Tracing advice sees the exception first, then the outer catch reports it to the
        // exception aspect, and the same exception is rethrown.
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException, ajc$tjp_14);
        }
        throw localException;
      }
    }
    catch (Exception localException)
    {
      // This outer handler runs whether or not tracing is on, so every failure reaches the
      // exception aspect.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException);
      throw localException;
    }
  }
  
  /**
   * Builds one record from the current row by column position: 1 company id, 2 date, 3 data type,
   * 4 value. Any query whose rows reach this method must select the columns in that order. NULL
   * columns become the static defaults.
   */
  public static GenUsrUsrUsageReport processRecord(ResultSet paramResultSet)
    throws AustinException, SQLException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, paramResultSet));
        }
        // getInt returns 0 for SQL NULL, so a 0 has to be checked with wasNull to tell a stored 0
        // from a NULL.
        int i = paramResultSet.getInt(1);
        // Example: a NULL company id reads as 0, wasNull is true and the value becomes -1; a
        // stored 0 stays 0 because wasNull is false.
        if ((i == 0) && 
          (paramResultSet.wasNull())) {
          i = COMPANY_ID_DEFAULT_VALUE;
        }
        // The timestamp is read as text and converted by the thread's date context, so the date
        // parsing follows that context's rules rather than JDBC's.
        String str1 = paramResultSet.getString(2);
        // A NULL date skips the conversion and takes DATE_DEFAULT_VALUE, which is null.
        Date localDate = str1 == null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(new StringBuilder().append(str1).toString());
        String str2 = paramResultSet.getString(3);
        // Only NULL is replaced; an empty stored string stays empty and looks the same as NULL
        // afterward.
        if (str2 == null) {
          str2 = DATA_TYPE_DEFAULT_VALUE;
        }
        // Same 0-or-NULL check as the company id, giving -1 for a NULL value.
        int j = paramResultSet.getInt(4);
        if ((j == 0) && 
          (paramResultSet.wasNull())) {
          j = VALUE_DEFAULT_VALUE;
        }
        // The constructor receives the values in the order company id, date, data type, value.
        GenUsrUsrUsageReport localGenUsrUsrUsageReport = new GenUsrUsrUsageReport(i, localDate, str2, j);
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localGenUsrUsrUsageReport, ajc$tjp_15);
        }
        return localGenUsrUsrUsageReport;
      }
      catch (Exception localException)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException, ajc$tjp_15);
        }
        throw localException;
      }
    }
    catch (Exception localException)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException);
      throw localException;
    }
  }
  
  /**
   * Runs caller-supplied SQL text as given, with no bound parameters, and returns every row as a
   * record. The query's select list must follow the column order processRecord reads.
   */
  public static GenUsrUsrUsageReport[] execDynQuery(IDBContext paramIDBContext, String paramString)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, paramIDBContext, paramString));
        }
        // The cast holds because process, run through inst(), returns the typed array built from
        // _arrayTypeObj.
        GenUsrUsrUsageReport[] arrayOfGenUsrUsrUsageReport = (GenUsrUsrUsageReport[])paramIDBContext.newQuery(paramString).execute(inst());
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arrayOfGenUsrUsrUsageReport, ajc$tjp_16);
        }
        return arrayOfGenUsrUsrUsageReport;
      }
      catch (Exception localException)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException, ajc$tjp_16);
        }
        throw localException;
      }
    }
    catch (Exception localException)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException);
      throw localException;
    }
  }
  
  /**
   * Inserts one row and returns the count from executeUpdate; a count of 0 is turned into an
   * AustinException with a localized message.
   */
  public static int insert(IDBContext paramIDBContext, GenUsrUsrUsageReport paramGenUsrUsrUsageReport)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, paramIDBContext, paramGenUsrUsrUsageReport));
        }
        GenUsrUsrUsageReport localGenUsrUsrUsageReport = paramGenUsrUsrUsageReport;
        
        AustinContext localAustinContext = AustinContext.getCurrentContext();
        // The localized failure message is built before the statement runs so the same text can go
        // to executeUpdate and to the exception below.
        String str = localAustinContext.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {
          "GenUsrUsrUsageReport" }).toString();
        // Integer parameters in order company id then value; strings below hold the date then the
        // data type.
        int[] arrayOfInt = { localGenUsrUsrUsageReport.getCompanyId(), localGenUsrUsrUsageReport.getValue() };
        // The date is turned into database date-time text by the thread's date context before
        // being bound, which is why it travels in the string array.
        String[] arrayOfString = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(localGenUsrUsrUsageReport.getDate()), localGenUsrUsrUsageReport.getDataType() };
        // No object parameters are passed, so null is given for that array.
        Object[] arrayOfObject = null;
        
        int i = 0;
        i = paramIDBContext.executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_INSERT, arrayOfInt, arrayOfString, arrayOfObject, str);
        // Treats zero affected rows as a failed insert, so callers only see a positive count.
        if (i == 0) {
          throw new AustinException(str);
        }
        int j = i;
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(j), ajc$tjp_17);
        }
        return j;
      }
      catch (Exception localException)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException, ajc$tjp_17);
        }
        throw localException;
      }
    }
    catch (Exception localException)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException);
      throw localException;
    }
  }
  
  /**
   * Fetches every row for one company and date, as an array that may be empty. Unlike
   * getByDateType it puts no limit on the row count.
   */
  public static GenUsrUsrUsageReport[] getByDate(IDBContext paramIDBContext, int paramInt, Date paramDate)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, new Object[] { paramIDBContext, Conversions.intObject(paramInt), paramDate }));
        }
        // One int parameter, the company id; the date goes as formatted text in the string array.
        int[] arrayOfInt = { paramInt };
        String[] arrayOfString = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(paramDate) };
        Object[] arrayOfObject = null;
        String str = "Failed to execute 'getByDate' on 'GenUsrUsrUsageReport'.";
        // Builds the query from the named QueryXML statement with its parameters; execution is a
        // separate step below.
        IQuery localIQuery = paramIDBContext.newQuery(QueryXML.GEN_USR_USR_USAGE_REPORT_GETBYDATE, arrayOfInt, arrayOfString, arrayOfObject);
        // The error message is attached before execute so a failure can report which lookup
        // failed.
        localIQuery.setErrMsg(str);
        // Passing inst() makes process turn the rows into the GenUsrUsrUsageReport array cast
        // here.
        GenUsrUsrUsageReport[] arrayOfGenUsrUsrUsageReport = (GenUsrUsrUsageReport[])localIQuery.execute(inst());
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arrayOfGenUsrUsrUsageReport, ajc$tjp_18);
        }
        return arrayOfGenUsrUsrUsageReport;
      }
      catch (Exception localException)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException, ajc$tjp_18);
        }
        throw localException;
      }
    }
    catch (Exception localException)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException);
      throw localException;
    }
  }
  
  /**
   * Looks up at most one row by company, date and data type. No match returns null; more than one
   * match throws an AustinException instead of picking one.
   */
  public static GenUsrUsrUsageReport getByDateType(IDBContext paramIDBContext, int paramInt, Date paramDate, String paramString)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, new Object[] { paramIDBContext, Conversions.intObject(paramInt), paramDate, paramString }));
        }
        int[] arrayOfInt = { paramInt };
        // Strings go in the order formatted date then data type, after the single int company id.
        String[] arrayOfString = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(paramDate), paramString };
        Object[] arrayOfObject = null;
        String str = "Failed to execute 'getByDateType' on 'GenUsrUsrUsageReport'.";
        IQuery localIQuery = paramIDBContext.newQuery(QueryXML.GEN_USR_USR_USAGE_REPORT_GETBYDATETYPE, arrayOfInt, arrayOfString, arrayOfObject);
        localIQuery.setErrMsg(str);
        GenUsrUsrUsageReport[] arrayOfGenUsrUsrUsageReport = (GenUsrUsrUsageReport[])localIQuery.execute(inst());
        // Example: three matching rows give a length of 3 and an exception; zero rows skip both
        // checks and return null.
        if (arrayOfGenUsrUsrUsageReport.length > 1) {
          throw new AustinException("Too many values returned by GenUsrUsrUsageReport.getByDateType(...).");
        }
        GenUsrUsrUsageReport localGenUsrUsrUsageReport = null;
        // Exactly one row is the only case that returns a record.
        if (arrayOfGenUsrUsrUsageReport.length == 1) {
          localGenUsrUsrUsageReport = arrayOfGenUsrUsrUsageReport[0];
        }
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(localGenUsrUsrUsageReport, ajc$tjp_19);
        }
        return localGenUsrUsrUsageReport;
      }
      catch (Exception localException)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException, ajc$tjp_19);
        }
        throw localException;
      }
    }
    catch (Exception localException)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException);
      throw localException;
    }
  }
  
  /**
   * Rewrites a row and returns the count from executeUpdate; zero affected rows raise an
   * AustinException with a fixed English message.
   */
  public static int update(IDBContext paramIDBContext, GenUsrUsrUsageReport paramGenUsrUsrUsageReport)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, paramIDBContext, paramGenUsrUsrUsageReport));
        }
        // Here the value comes first and the company id second, the reverse of insert's int array;
        // the strings are again date then data type.
        int[] arrayOfInt = { paramGenUsrUsrUsageReport.getValue(), paramGenUsrUsrUsageReport.getCompanyId() };
        // The date and data type identify the row along with the company id, and the date is
        // formatted the same way as in the reads.
        String[] arrayOfString = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(paramGenUsrUsrUsageReport.getDate()), paramGenUsrUsrUsageReport.getDataType() };
        Object[] arrayOfObject = null;
        String str = "Failed to execute 'update' on 'GenUsrUsrUsageReport'.";
        
        int i = 0;
        i = paramIDBContext.executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_UPDATE, arrayOfInt, arrayOfString, arrayOfObject, str);
        // An update that touched no row is reported as a failure, so a missing row surfaces as an
        // exception instead of a 0 return.
        if (i == 0) {
          throw new AustinException(str);
        }
        int j = i;
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(j), ajc$tjp_20);
        }
        return j;
      }
      catch (Exception localException)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException, ajc$tjp_20);
        }
        throw localException;
      }
    }
    catch (Exception localException)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException);
      throw localException;
    }
  }
  
  /**
   * Deletes rows matching company, date and data type and returns the affected count. A count of 0
   * is returned as-is, so deleting a row that does not exist is not an error.
   */
  public static int deleteByDateType(IDBContext paramIDBContext, int paramInt, Date paramDate, String paramString)
    throws AustinException
  {
    try
    {
      try
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null, new Object[] { paramIDBContext, Conversions.intObject(paramInt), paramDate, paramString }));
        }
        int[] arrayOfInt = { paramInt };
        // Same parameter layout as getByDateType: company id in the int array, formatted date and
        // data type as strings.
        String[] arrayOfString = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(paramDate), paramString };
        Object[] arrayOfObject = null;
        String str = "Failed to execute 'deleteByDateType' on 'GenUsrUsrUsageReport'.";
        
        // executeUpdate receives the error text so its own failure reporting can name this
        // operation.
        int i = paramIDBContext.executeUpdate(QueryXML.GEN_USR_USR_USAGE_REPORT_DELETEBYDATETYPE, arrayOfInt, arrayOfString, arrayOfObject, str);
        int j = i;
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(j), ajc$tjp_21);
        }
        return j;
      }
      catch (Exception localException)
      {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(localException, ajc$tjp_21);
        }
        throw localException;
      }
    }
    catch (Exception localException)
    {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(localException);
      throw localException;
    }
  }
  
  // Rethrows any throwable unchecked, so the static initializer can pass it on unchanged.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable)
    throws T
  {
    throw (T)paramThrowable;
  }
}
