/*
 * Describes one database table of entry attributes, with seven columns, three non-unique indexes,
 * and drop, create and synonym SQL, and runs named insert, delete and select statements against
 * it. A static initializer fills shared column, table and index collections, which the instance
 * getters return directly or look up by upper-case index name. The select methods build an IQuery
 * from a QueryXML constant plus separate int and string parameter arrays, set an error message,
 * and execute it with the shared instance from inst() as the row processor. That instance's
 * process method walks the ResultSet and turns each row into a GenCntEsaEntrySysAttr through
 * processRecord, which maps SQL NULLs to the public default-value fields. Each method calls an
 * AspectJ tracing hook on entry when WPCAllTracing.ajc$if_1() is true; all except the constructor
 * also report the returned value, and the query, update and row methods also report and rethrow
 * any exception.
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
import java.util.HashMap;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/** The 'GenericDbTable' that represents the 'GenCntEsaEntrySysAttr' table. */
public class GenCntEsaEntrySysAttrTable implements IRsProcessor, IGenDBTable {

  // Join points for AspectJ tracing; created before the shared instance so that constructor tracing can use them.

  private static final Factory tracingFactory = new Factory("GenCntEsaEntrySysAttrTable.java", GenCntEsaEntrySysAttrTable.class);

  /**
   * Static part of the join point handed to the tracing aspect when the constructor runs; each
   * ajc$tjp_N field below describes one method by name, declaring class, parameter types and
   * names, declared exceptions and return type, so a trace entry can name the method that was
   * entered or left.
   */
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = tracingFactory.makeSJP("constructor-execution", tracingFactory
    .makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "", "", ""), 143);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "", "", "", "java.lang.String"), 50);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2 = tracingFactory
    .makeSJP("method-execution", tracingFactory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "", "", "",
      "java.util.ArrayList"), 58);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "", "", "", "java.util.HashMap"), 64);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "", "", "", "java.util.ArrayList"), 70);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5 = tracingFactory
    .makeSJP("method-execution", tracingFactory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable",
      "java.lang.String:", "indexName:", "", "java.lang.String"), 75);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "java.lang.String:", "indexName:", "", "boolean"), 85);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "", "", "", "java.lang.String"), 97);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "", "", "", "java.lang.String"), 106);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "", "", "", "java.lang.String"), 115);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);

  /**
   * The declared exceptions listed here, AustinException and SQLException, match the throws clause
   * of process, so the after-throwing trace can be matched against the signature.
   */
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "java.sql.ResultSet:", "rs:",
      "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 284);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "java.sql.ResultSet:", "rs:",
      "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttr"), 306);

  /**
   * Array return types in these signatures use the JVM descriptor form, so
   * [Lcom.ibm.ccd.common.gendb.GenCntEsaEntrySysAttr; stands for GenCntEsaEntrySysAttr[] as
   * returned by execDynQuery and the select methods.
   */
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:",
      "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntEsaEntrySysAttr;"), 330);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_17 = tracingFactory
    .makeSJP(
      "method-execution",
      tracingFactory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable",
        "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttr:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"),
      359);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_18 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "delByIdVersion", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable",
      "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:entryId:versionId:nextVersionId:",
      "com.ibm.ccd.common.error.AustinException:", "int"), 398);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_19 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "delByCategoryId", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:entryId:",
      "com.ibm.ccd.common.error.AustinException:", "int"), 419);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_20 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "delByCatTreeId", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:",
      "dbCtx:companyId:containerId:", "com.ibm.ccd.common.error.AustinException:", "int"), 438);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_21 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "getByCategoryId", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:",
      "dbCtx:companyId:entryId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntEsaEntrySysAttr;"), 457);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_22 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "getByCategoryTreeId", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:",
      "dbCtx:companyId:containerId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntEsaEntrySysAttr;"), 481);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_23 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "getByCtrIdName", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable",
      "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:int:int:", "dbCtx:companyId:containerId:name:versionId:nextVersionId:",
      "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntEsaEntrySysAttr;"), 505);

  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_24 = tracingFactory.makeSJP("method-execution", tracingFactory
    .makeMethodSig("9", "getByCtrIdNameValue", "com.ibm.ccd.common.gendb.GenCntEsaEntrySysAttrTable",
      "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:java.lang.String:int:int:", "dbCtx:companyId:containerId:name:value:versionId:nextVersionId:",
      "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCntEsaEntrySysAttr;"), 532);

  private static Logger logger = Logger.getLogger(GenCntEsaEntrySysAttrTable.class.getName());

  /**
   * Maps each upper-case index name to its ordered list of column names; getIndexes and
   * getIndexColumns hand back this map and its lists themselves, not copies, so a change made by
   * any caller is seen by every later caller.
   */
  public static HashMap indexes = new HashMap();
  /**
   * Index names in the order they are defined, ICNT_ESA_0, ICNT_ESA_1, ICNT_ESA_2; callers that
   * need a fixed order should walk this list, because iteration order of the indexes HashMap is
   * not specified.
   */
  public static ArrayList indexList = new ArrayList();
  /**
   * One HashMap per column with keys NAME, TYPE and LENGTH, added in table column order, which is
   * also the order processRecord reads the result set by position 1 to 7.
   */
  public static ArrayList tableColumns = new ArrayList();
  /**
   * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts that getDropSql, getCreateSql and
   * getSynonymSql return by key.
   */
  public static HashMap tableInfo = new HashMap();
  /**
   * Maps each index name to a HashMap with keys TYPE, DROP_STMT and CREATE_STMT; keys are upper
   * case and HashMap lookup is case sensitive, so asking for icnt_esa_0 finds nothing and the
   * index getters return null.
   */
  public static HashMap indexInfo = new HashMap();

  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;

  /** Output fields */
  private Object[] _arrayTypeObj;

  /* Shared instance, also used as the result set processor. */
  private static GenCntEsaEntrySysAttrTable _inst = new GenCntEsaEntrySysAttrTable();

  // Column, table and index definitions
  static {
    // Each column gets a fresh HashMap; reusing one map would put the same object in the list
    // seven times, all showing the last column's values.
    HashMap info = new HashMap();
    info.put("NAME", "esa_company_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "esa_container_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "esa_entry_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "esa_name");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "100");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "esa_value");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "850");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "esa_version_id");
    info.put("TYPE", "integer");
    // The two version columns store LENGTH as '9, 0' while the other integer columns use '9'; the
    // text is kept as written and nothing in this class parses it.
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "esa_next_version_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    // The statement text keeps its leading newline and trailing semicolon, and getDropSql returns
    // it exactly as stored.
    tableInfo.put("DROP_STMT", "\n drop table tcnt_esa_entry_sys_attr;");
    // The {0} after the closing parenthesis is left in the text; getCreateSql returns it
    // unreplaced, so any substitution for it happens in the caller before the statement is run.
    tableInfo.put("CREATE_STMT",
      "\n create table tcnt_esa_entry_sys_attr\n ( \n     esa_company_id                integer,\n     esa_container_id              integer,\n     esa_entry_id                  integer,\n     esa_name                      varchar(100),\n     esa_value                     varchar(850),\n     esa_version_id                integer,\n     esa_next_version_id           integer\n ) {0};\n \n ");
    // One string holds two statements, dropping synonym esa and then creating it again for the
    // table, so the script expects to run both in order.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym esa;\n create synonym esa for tcnt_esa_entry_sys_attr;\n \n ");

    // indexColumns and indexStructure are reassigned to new objects before each index so the
    // entries stored in indexes and indexInfo stay independent of one another.
    ArrayList indexColumns = new ArrayList();
    HashMap indexStructure = new HashMap();
    // Column order matches the column list in this index's CREATE_STMT; the two must be kept in
    // step by hand if either changes.
    indexColumns.add("ESA_ENTRY_ID");
    indexColumns.add("ESA_NEXT_VERSION_ID");
    indexColumns.add("ESA_VERSION_ID");
    indexColumns.add("ESA_COMPANY_ID");
    // The same upper-case name is the key in indexes, the entry in indexList and the key in
    // indexInfo; adding or renaming an index means updating all three with the identical string.
    indexes.put("ICNT_ESA_0", indexColumns);
    indexList.add("ICNT_ESA_0");
    // All three indexes are stored as NON_UNIQUE_INDEX, so isIndexUnique returns false for every
    // defined index name.
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index icnt_esa_0;");
    indexStructure.put("CREATE_STMT",
      "create index icnt_esa_0 on tcnt_esa_entry_sys_attr (\n         esa_entry_id,\n         esa_next_version_id,\n         esa_version_id,\n         esa_company_id\n )\n {0};");
    indexInfo.put("ICNT_ESA_0", indexStructure);

    // Second index leads with esa_name and esa_value, which matches the string parameters bound by
    // getByCtrIdNameValue.
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("ESA_NAME");
    indexColumns.add("ESA_VALUE");
    indexColumns.add("ESA_NEXT_VERSION_ID");
    indexColumns.add("ESA_VERSION_ID");
    indexColumns.add("ESA_CONTAINER_ID");
    indexes.put("ICNT_ESA_1", indexColumns);
    indexList.add("ICNT_ESA_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index icnt_esa_1;");
    indexStructure.put("CREATE_STMT",
      "create index icnt_esa_1 on tcnt_esa_entry_sys_attr (\n         esa_name,\n         esa_value,\n         esa_next_version_id,\n         esa_version_id,\n         esa_container_id\n )\n {0};");
    indexInfo.put("ICNT_ESA_1", indexStructure);

    // Third index leads with esa_container_id and esa_name, the same leading fields getByCtrIdName
    // binds.
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("ESA_CONTAINER_ID");
    indexColumns.add("ESA_NAME");
    indexColumns.add("ESA_NEXT_VERSION_ID");
    indexColumns.add("ESA_VERSION_ID");
    indexes.put("ICNT_ESA_2", indexColumns);
    indexList.add("ICNT_ESA_2");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index icnt_esa_2;");
    indexStructure.put("CREATE_STMT",
      "create index icnt_esa_2 on tcnt_esa_entry_sys_attr (\n         esa_container_id,\n         esa_name,\n         esa_next_version_id,\n         esa_version_id\n )\n {0};");
    indexInfo.put("ICNT_ESA_2", indexStructure);
  }

  /* Is used internally to construct instance of the class */
  public GenCntEsaEntrySysAttrTable() {
    // Runs while the class initializes _inst, so the tracing hook here uses ajc$tjp_0, which is
    // already set because its declaration comes earlier in the class.
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0, this, this));
    }
    // _arrayTypeObj is the array given to toArray in process; its runtime type sets the runtime
    // type of the array process returns, which the casts in the select methods depend on.
    _arrayTypeObj = GenCntEsaEntrySysAttr.EMPTY_ARRAY;
  }

  /** Constants for Default Values */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int CONTAINER_ID_DEFAULT_VALUE = -1;
  public static int ENTRY_ID_DEFAULT_VALUE = -1;
  public static String NAME_DEFAULT_VALUE = "";
  public static String VALUE_DEFAULT_VALUE = "";
  public static int VERSION_ID_DEFAULT_VALUE = -1;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

  /** This method returns the table name as String */
  public String getTableName() {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1, this, this));
    }

    {
      // The same table name appears in the drop, create and synonym texts in tableInfo and in
      // every index statement in indexInfo; renaming the table means changing all of them.
      String result = "tcnt_esa_entry_sys_attr";

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
        }
      }

      return result;
    }
  }

  /** This method returns the columns as ArrayList of HashMap, which has in it 'each column details in another HashMap' */
  public ArrayList getColumns() {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2, this, this));
    }

    {
      // Returns the shared static list itself, so adding or removing a column map here changes
      // what every caller sees.
      ArrayList result = tableColumns;

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_2);
        }
      }

      return result;
    }
  }

  /** This method returns the indexes as HashMap, which has 'index name' and index columns as ArrayList as key, value pair. */
  public HashMap getIndexes() {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3, this, this));
    }

    {
      // Returns the shared map itself; getIndexColumns also reads through this getter, so both see
      // the same data.
      HashMap result = indexes;

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        }
      }

      return result;
    }
  }

  /** This method returns the index names as ArrayList */
  public ArrayList getIndexList() {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4, this, this));
    }

    {
      // Returns the shared list in definition order, three names as filled in by the static
      // initializer.
      ArrayList result = indexList;

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_4);
        }
      }

      return result;
    }
  }

  /**
   * This method returns the type of index with which it is created. the types may be 'UNIQUE_INDEX', 'UNIQUE_KEY' or 'NON_UNIQUE_INDEX'.
   */
  public String getIndexType(String indexName) {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5, this, this, indexName));
    }

    {
      // An unknown name, including null since HashMap accepts a null key, gives a null structure
      // and the method returns null instead of throwing.
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);

      String result;
      if (indexStructure == null) {
        result = null;
      } else {
        result = (String) indexStructure.get("TYPE");
      }

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_5);
        }
      }

      return result;
    }
  }

  /**
   * This method returns the index as 'true' or 'false', indicating whether the index is 'unique' or not, respectively.
   */
  public boolean isIndexUnique(String indexName) {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6, this, this, indexName));
    }

    {
      // An unknown index yields type null here, and both equals calls below are then false.
      String type = this.getIndexType(indexName);

      // Example: isIndexUnique("ICNT_ESA_1") reads NON_UNIQUE_INDEX and returns false;
      // isIndexUnique("missing") gets null and also returns false rather than failing.
      boolean result = "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);

      if (WPCAllTracing.ajc$if_1()) {
        {
          // The boolean is boxed with Conversions.booleanObject because the after-returning hook
          // takes an Object.
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_6);
        }
      }

      return result;
    }
  }

  /** This method returns the columns present in the index as an ArrayList. */
  public ArrayList getIndexColumns(String indexName) {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_7, this, this, indexName));
    }

    {
      // Looks the name up through getIndexes, so it returns the stored column list itself, in
      // index order, or null when the name is not an exact upper-case key.
      ArrayList result = (ArrayList) getIndexes().get(indexName);

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_7);
        }
      }

      return result;
    }
  }

  /** This method returns the SQL String to remove this table from DB */
  public String getDropSql() {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_8, this, this));
    }

    {
      String result;

      if (tableInfo == null) {
        result = null;
      } else {
        // Returns the stored text, leading newline and trailing semicolon included.
        result = (String) tableInfo.get("DROP_STMT");
      }

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
        }
      }

      return result;
    }
  }

  /** This method returns 'create statement' */
  public String getCreateSql() {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_9, this, this));
    }

    {
      String result;

      if (tableInfo == null) {
        result = null;
      } else {
        // The returned create text still holds its {0} placeholder.
        result = (String) tableInfo.get("CREATE_STMT");
      }

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
        }
      }

      return result;
    }
  }

  /** Returns the string for the 'synonym' of this table. */
  public String getSynonymSql() {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_10, this, this));
    }

    {
      String result;

      if (tableInfo == null) {
        result = null;
      } else {
        // Returns both synonym statements as one string; splitting them, if needed, is left to the
        // caller.
        result = (String) tableInfo.get("SYNONYM_STMT");
      }

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_10);
        }
      }

      return result;
    }
  }

  /** This method returns the drop statement of the index */
  public String getIndexDropSql(String indexName) {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_11, this, this, indexName));
    }

    {
      // Same exact, case-sensitive lookup as getIndexType; an unknown name gives null.
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);

      String result;
      if (indexStructure != null) {
        result = (String) indexStructure.get("DROP_STMT");
      } else {
        result = null;
      }

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_11);
        }
      }

      return result;
    }
  }

  /** This method returns the create statement of the index */
  public String getIndexCreateSql(String indexName) {
    if (WPCAllTracing.ajc$if_1()) {

      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_12, this, this, indexName));
    }

    {
      HashMap indexStructure = (HashMap) indexInfo.get(indexName);

      String result;
      if (indexStructure != null) {
        // The index create text also ends with a {0} placeholder that is returned unreplaced.
        result = (String) indexStructure.get("CREATE_STMT");
      } else {
        result = null;
      }

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_12);
        }
      }

      return result;
    }
  }

  /**
   * This method returns the shared instance of this table
   * 
   * @return IRsProcessor
   */
  public static IRsProcessor inst() {
    if (WPCAllTracing.ajc$if_1()) {

      // Static methods pass null for the this and target parts of the join point, since there is
      // no instance.
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_13, null, null));
    }

    {
      // Returns the single instance built during class initialization; process only reads
      // _arrayTypeObj, which is set in the constructor and not reassigned anywhere in this class,
      // so every query can share this one processor.
      IRsProcessor result = _inst;

      if (WPCAllTracing.ajc$if_1()) {
        {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_13);
        }
      }

      return result;
    }
  }

  // -----------------------------------------------------------------------
  // Direct -- Query: Select Row Fields From 'GenCntEsaEntrySysAttr'
  // -----------------------------------------------------------------------

  /**
   * This method will Process the 'ResultSet' for this table as array type. Input fields for Process method are
   * <ul>
   * <li>ResultSet</li>
   * </ul>
   * Output fields for Process method are
   * <ul>
   * <li>GenCntEsaEntrySysAttr ()</li>
   * </ul>
   * 
   * @param rs
   * @return GenCntEsaEntrySysAttr[] processed resultset.
   * @throws AustinException
   * @throws SQLException if reading the 'ResultSet' fails.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException {
    // Two nested try blocks: the inner catch reports the exception to the method trace only when
    // tracing is on, and the outer catch always reports it to WPCAllExceptionTracing, and each
    // rethrows the same exception unchanged.
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_14, this, this, rs));
        }

        // Rows are collected in a list first because the number of rows is not known until the
        // cursor is exhausted.
        java.util.ArrayList rows = new java.util.ArrayList();

        int counter = 0;
        // beginIteration and endIteration bracket the read loop on the current thread's perf log
        // under the same label, so the time spent reading rows is recorded as one iteration.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        // processRecord reads the current row, so it is only called after next() has returned
        // true; an empty result set skips the loop entirely and yields an empty array.
        while (rs.next()) {
          counter++;
          GenCntEsaEntrySysAttr gen = processRecord(rs);
          if (gen != null) {
            rows.add(gen);
          }
        }
        // toArray fills _arrayTypeObj if it is large enough and otherwise allocates a new array of
        // the same runtime type, so the result has that component type and not Object.
        Object arr = rows.toArray(_arrayTypeObj);

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        if (WPCAllTracing.ajc$if_1()) {
          {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arr, ajc$tjp_14);
          }
        }

        return arr;
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
        }
        throw e;
      }
    } catch (Exception e) {
      // This call is not guarded by ajc$if_1, so exception tracing sees every failure even when
      // method tracing is off.
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * This method will process current row of this table from the 'ResultSet' and returns object of 'GenCntEsaEntrySysAttr'.
   * 
   * @param rs
   * @return GenCntEsaEntrySysAttr built from the current row.
   * @throws AustinException
   * @throws SQLException if reading the 'ResultSet' fails.
   */
  public static GenCntEsaEntrySysAttr processRecord(ResultSet rs) throws AustinException, SQLException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          // Only the ResultSet is passed to the join point; the row values are not traced on
          // entry.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_15, null, null, rs));
        }

        {
          // intVal and strVal hold each column as it is read, so the test and the chosen value
          // come from a single read, and wasNull always refers to the column just read.
          int intVal;
          // getInt returns 0 for SQL NULL, so wasNull is asked only when 0 comes back: a NULL
          // esa_company_id becomes COMPANY_ID_DEFAULT_VALUE (-1), a stored 0 stays 0 and a stored
          // 42 stays 42. getString returns null for SQL NULL, which becomes the empty-string
          // default for name and value. Columns are read by position 1 to 7 as company, container,
          // entry, name, value, version, next version.
          String strVal;
          // SQL NULLs are replaced by the column default values
          GenCntEsaEntrySysAttr result = new GenCntEsaEntrySysAttr((intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? GenCntEsaEntrySysAttrTable.COMPANY_ID_DEFAULT_VALUE : intVal
            : intVal, (intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? GenCntEsaEntrySysAttrTable.CONTAINER_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(3)) == 0 ? rs.wasNull()
            ? GenCntEsaEntrySysAttrTable.ENTRY_ID_DEFAULT_VALUE : intVal : intVal, (strVal = rs.getString(4)) == null ? GenCntEsaEntrySysAttrTable.NAME_DEFAULT_VALUE : strVal,
            (strVal = rs.getString(5)) == null ? GenCntEsaEntrySysAttrTable.VALUE_DEFAULT_VALUE : strVal, (intVal = rs.getInt(6)) == 0 ? rs.wasNull() ? GenCntEsaEntrySysAttrTable.VERSION_ID_DEFAULT_VALUE
            : intVal : intVal, (intVal = rs.getInt(7)) == 0 ? rs.wasNull() ? GenCntEsaEntrySysAttrTable.NEXT_VERSION_ID_DEFAULT_VALUE : intVal : intVal);

          if (WPCAllTracing.ajc$if_1()) {
            {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_15);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_15);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  // -----------------------------------------------------------------------
  // Direct Query Execution: Execute Query and Get Data from 'GenCntEsaEntrySysAttr'
  // -----------------------------------------------------------------------

  /**
   * This method executes query and returns the rows as an array.
   * 
   * @param dbCtx
   * @param query
   * @return GenCntEsaEntrySysAttr[] processed resultset.
   * @throws AustinException
   */
  public static GenCntEsaEntrySysAttr[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          // The raw query text is recorded in the trace along with the context.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
        }

        {
          // The caller's query text goes to newQuery as given, with no bound parameters, so its
          // select list has to yield the seven columns in the order processRecord reads them; the
          // cast to GenCntEsaEntrySysAttr[] depends on process building its array from
          // _arrayTypeObj.
          GenCntEsaEntrySysAttr[] result = (GenCntEsaEntrySysAttr[]) dbCtx.newQuery(query).execute(inst());

          if (WPCAllTracing.ajc$if_1()) {
            {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_16);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  // -----------------------------------------------------------------------
  // Direct -- Update: Insert Row Into 'GenCntEsaEntrySysAttr'
  // -----------------------------------------------------------------------

  /**
   * This method inserts one 'GenCntEsaEntrySysAttr' object to the database table. Input fields for insert method are
   * <ul>
   * <li>CompanyId [int]</li>
   * <li>ContainerId [int]</li>
   * <li>EntryId [int]</li>
   * <li>Name [String]</li>
   * <li>Value [String]</li>
   * <li>VersionId [int]</li>
   * <li>NextVersionId [int]</li>
   * </ul>
   * 
   * @param dbCtx
   * @param argVal
   * @return int updated success count
   * @throws AustinException
   */
  public static int insert(IDBContext dbCtx, GenCntEsaEntrySysAttr argVal) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
        }

        {
          GenCntEsaEntrySysAttr value = argVal;

          // The localized failure text is built before the update so it can be passed to
          // executeUpdate and reused for the exception thrown when nothing is inserted; the table
          // name is its only message argument.
          String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCntEsaEntrySysAttr" }).toString();

          // Ints and strings travel in separate arrays, each filled in table column order with the
          // other type skipped: companyId, containerId, entryId, versionId, nextVersionId, then
          // name and value.
          int i = 0;
          int[] params;
          params = new int[5];

          // A null argVal fails here with a NullPointerException, after the message lookup above;
          // the catch blocks report it to tracing and rethrow it.
          params[i++] = value.getCompanyId();

          params[i++] = value.getContainerId();

          params[i++] = value.getEntryId();

          params[i++] = value.getVersionId();

          params[i++] = value.getNextVersionId();

          // i is reset so the string array is filled from index 0.
          i = 0;
          String[] sParams;
          sParams = new String[2];

          sParams[i++] = value.getName();

          sParams[i++] = value.getValue();

          // No object parameters are bound; oParams stays null for executeUpdate.
          Object[] oParams = null;

          int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_INSERT, params, sParams, oParams, error);

          // A count of zero is turned into an AustinException with the localized message, so a
          // normal return from insert is never zero.
          if (resUpd == 0) {
            throw new AustinException(error);
          }

          int result = resUpd;

          if (WPCAllTracing.ajc$if_1()) {
            {
              // The int count is boxed with Conversions.intObject for the after-returning hook.
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_17);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_17);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  // -----------------------------------------------------------------------
  // Direct -- Update: Delete Rows From 'GenCntEsaEntrySysAttr' Table
  // -----------------------------------------------------------------------

  /**
   * This method deletes the records from the table 'GenCntEsaEntrySysAttr'. This is the table's Direct -- Delete operation. Input fields for this method are
   * <ul>
   * <li>int CompanyId</li>
   * <li>int EntryId</li>
   * <li>int VersionId</li>
   * <li>int NextVersionId</li>
   * </ul>
   * 
   * Output field for this method is int [success delete count].
   * 
   * @param dbCtx
   * @param companyId
   * @param entryId
   * @param versionId
   * @param nextVersionId
   * @return deleted success count.
   * @throws AustinException
   */
  public static int delByIdVersion(IDBContext dbCtx, int companyId, int entryId, int versionId, int nextVersionId) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          // Primitive arguments are boxed with Conversions.intObject so the join point can carry
          // them in an Object array; the boxing only happens when tracing is on.
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_18, null, null, new Object[] {
            dbCtx,
            Conversions.intObject(companyId),
            Conversions.intObject(entryId),
            Conversions.intObject(versionId),
            Conversions.intObject(nextVersionId) }));
        }

        {
          // set parameters for query.
          int i = 0;
          int[] params;
          // Binds four ints in the order companyId, entryId, versionId, nextVersionId; there are
          // no string or object parameters.
          params = new int[4];

          params[i++] = companyId;

          params[i++] = entryId;

          params[i++] = versionId;

          params[i++] = nextVersionId;

          String[] sParams = null;

          Object[] oParams = null;

          // Unlike insert, the message is a fixed English string and is not looked up in the
          // locale resources.
          String error = "Failed to execute 'delByIdVersion' on 'GenCntEsaEntrySysAttr'.";

          int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYIDVERSION, params, sParams, oParams, error);

          // A count of zero is returned as is rather than thrown, so a delete that matches no rows
          // gives 0 to the caller.
          int result = resUpd;

          if (WPCAllTracing.ajc$if_1()) {
            {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_18);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_18);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * This method deletes the records from the table 'GenCntEsaEntrySysAttr'. This is the table's Direct -- Delete operation. Input fields for this method are
   * <ul>
   * <li>int CompanyId</li>
   * <li>int EntryId</li>
   * </ul>
   * 
   * Output field for this method is int [success delete count].
   * 
   * @param dbCtx
   * @param companyId
   * @param entryId
   * @return deleted success count.
   * @throws AustinException
   */
  public static int delByCategoryId(IDBContext dbCtx, int companyId, int entryId) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_19, null, null, new Object[] {
            dbCtx,
            Conversions.intObject(companyId),
            Conversions.intObject(entryId) }));
        }

        {
          int i = 0;
          int[] params;
          // Binds two ints, companyId then entryId, and no strings or objects.
          params = new int[2];

          params[i++] = companyId;

          params[i++] = entryId;

          String[] sParams = null;

          Object[] oParams = null;

          String error = "Failed to execute 'delByCategoryId' on 'GenCntEsaEntrySysAttr'.";

          int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATEGORYID, params, sParams, oParams, error);

          // Zero deleted rows is returned as a normal result, not an error.
          int result = resUpd;

          if (WPCAllTracing.ajc$if_1()) {
            {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_19);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * This method deletes the records from the table 'GenCntEsaEntrySysAttr'. This is the table's Direct -- Delete operation. Input fields for this method are
   * <ul>
   * <li>int CompanyId</li>
   * <li>int ContainerId</li>
   * </ul>
   * 
   * Output field for this method is int [success delete count].
   * 
   * @param dbCtx
   * @param companyId
   * @param containerId
   * @return deleted success count.
   * @throws AustinException
   */
  public static int delByCatTreeId(IDBContext dbCtx, int companyId, int containerId) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_20, null, null, new Object[] {
            dbCtx,
            Conversions.intObject(companyId),
            Conversions.intObject(containerId) }));
        }

        {
          int i = 0;
          int[] params;
          // Binds two ints, companyId then containerId; the layout matches delByCategoryId with
          // containerId in the second slot.
          params = new int[2];

          params[i++] = companyId;

          params[i++] = containerId;

          String[] sParams = null;

          Object[] oParams = null;

          String error = "Failed to execute 'delByCatTreeId' on 'GenCntEsaEntrySysAttr'.";

          int resUpd = 0;
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_DELBYCATTREEID, params, sParams, oParams, error);

          // Like the other deletes, zero is a normal result and only a failure inside
          // executeUpdate ends in an exception.
          int result = resUpd;

          if (WPCAllTracing.ajc$if_1()) {
            {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), ajc$tjp_20);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_20);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  // -----------------------------------------------------------------------
  // Direct -- Select : Get Rows From 'GenCntEsaEntrySysAttr' Table
  // -----------------------------------------------------------------------

  /**
   * This method gets the records from the table 'GenCntEsaEntrySysAttr'. This is the table's Direct -- Select operation. Input fields for this method are
   * <ul>
   * <li>int CompanyId</li>
   * <li>int EntryId</li>
   * <li>int VersionId</li>
   * <li>int NextVersionId</li>
   * </ul>
   * 
   * Output field for this method is GenCntEsaEntrySysAttr [object type].
   * 
   * @param dbCtx
   * @param companyId
   * @param entryId
   * @param versionId
   * @param nextVersionId
   * @return GenCntEsaEntrySysAttr[] - array consisting of gets the data objects.
   * @throws AustinException
   */
  public static GenCntEsaEntrySysAttr[] getByCategoryId(IDBContext dbCtx, int companyId, int entryId, int versionId, int nextVersionId) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_21, null, null, new Object[] {
            dbCtx,
            Conversions.intObject(companyId),
            Conversions.intObject(entryId),
            Conversions.intObject(versionId),
            Conversions.intObject(nextVersionId) }));
        }

        {
          int i = 0;
          int[] params;
          // Binds four ints, companyId, entryId, versionId, nextVersionId, the same order
          // delByIdVersion uses.
          params = new int[4];

          params[i++] = companyId;

          params[i++] = entryId;

          params[i++] = versionId;

          params[i++] = nextVersionId;

          String[] sParams = null;

          Object[] oParams = null;

          String error = "Failed to execute 'getByCategoryId' on 'GenCntEsaEntrySysAttr'.";

          // The parameters go in when the query is built, then setErrMsg attaches the failure text
          // before execute runs with inst() as the processor.
          IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYID, params, sParams, oParams);

          q.setErrMsg(error);
          // The cast relies on process building its array from _arrayTypeObj; when execute hands
          // the result set to process and no row matches, the result is an empty array.
          GenCntEsaEntrySysAttr[] res = (GenCntEsaEntrySysAttr[]) q.execute(inst());

          GenCntEsaEntrySysAttr[] result = res;

          if (WPCAllTracing.ajc$if_1()) {
            {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_21);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * This method gets the records from the table 'GenCntEsaEntrySysAttr'. This is the table's Direct -- Select operation. Input fields for this method are
   * <ul>
   * <li>int CompanyId</li>
   * <li>int ContainerId</li>
   * <li>int VersionId</li>
   * <li>int NextVersionId</li>
   * </ul>
   * 
   * Output field for this method is GenCntEsaEntrySysAttr [object type].
   * 
   * @param dbCtx
   * @param companyId
   * @param containerId
   * @param versionId
   * @param nextVersionId
   * @return GenCntEsaEntrySysAttr[] - array consisting of gets the data objects.
   * @throws AustinException
   */
  public static GenCntEsaEntrySysAttr[] getByCategoryTreeId(IDBContext dbCtx, int companyId, int containerId, int versionId, int nextVersionId) throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_22, null, null, new Object[] {
            dbCtx,
            Conversions.intObject(companyId),
            Conversions.intObject(containerId),
            Conversions.intObject(versionId),
            Conversions.intObject(nextVersionId) }));
        }

        {
          int i = 0;
          int[] params;
          // Same layout as getByCategoryId, with containerId in the second int slot in place of
          // entryId.
          params = new int[4];

          params[i++] = companyId;

          params[i++] = containerId;

          params[i++] = versionId;

          params[i++] = nextVersionId;

          String[] sParams = null;

          Object[] oParams = null;

          String error = "Failed to execute 'getByCategoryTreeId' on 'GenCntEsaEntrySysAttr'.";

          IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCATEGORYTREEID, params, sParams, oParams);

          q.setErrMsg(error);
          // Rows come back through the shared processor, so NULL columns arrive as the default
          // values set in processRecord.
          GenCntEsaEntrySysAttr[] res = (GenCntEsaEntrySysAttr[]) q.execute(inst());

          GenCntEsaEntrySysAttr[] result = res;

          if (WPCAllTracing.ajc$if_1()) {
            {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_22);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_22);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * This method gets the records from the table 'GenCntEsaEntrySysAttr'. This is the table's Direct -- Select operation. Input fields for this method are
   * <ul>
   * <li>int CompanyId</li>
   * <li>int ContainerId</li>
   * <li>java.lang.String Name</li>
   * <li>int VersionId</li>
   * <li>int NextVersionId</li>
   * </ul>
   * 
   * Output field for this method is GenCntEsaEntrySysAttr [object type].
   * 
   * @param dbCtx
   * @param companyId
   * @param containerId
   * @param name
   * @param versionId
   * @param nextVersionId
   * @return GenCntEsaEntrySysAttr[] - array consisting of gets the data objects.
   * @throws AustinException
   */
  public static GenCntEsaEntrySysAttr[] getByCtrIdName(IDBContext dbCtx, int companyId, int containerId, String name, int versionId, int nextVersionId)
    throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_23, null, null, new Object[] {
            dbCtx,
            Conversions.intObject(companyId),
            Conversions.intObject(containerId),
            name,
            Conversions.intObject(versionId),
            Conversions.intObject(nextVersionId) }));
        }

        {
          int i = 0;
          int[] params;
          // The four ints keep the order companyId, containerId, versionId, nextVersionId; name is
          // not among them and travels in the string array.
          params = new int[4];

          params[i++] = companyId;

          params[i++] = containerId;

          params[i++] = versionId;

          params[i++] = nextVersionId;

          // i restarts at 0 so name lands in sParams[0].
          i = 0;
          String[] sParams;
          sParams = new String[1];

          // A null name is placed in sParams as it is; no default is substituted on the way in,
          // unlike processRecord's handling of NULLs read back.
          sParams[i++] = name;

          Object[] oParams = null;

          String error = "Failed to execute 'getByCtrIdName' on 'GenCntEsaEntrySysAttr'.";

          IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAME, params, sParams, oParams);

          q.setErrMsg(error);
          GenCntEsaEntrySysAttr[] res = (GenCntEsaEntrySysAttr[]) q.execute(inst());

          GenCntEsaEntrySysAttr[] result = res;

          if (WPCAllTracing.ajc$if_1()) {
            {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_23);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_23);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /**
   * This method gets the records from the table 'GenCntEsaEntrySysAttr'. This is the table's Direct -- Select operation. Input fields for this method are
   * <ul>
   * <li>int CompanyId</li>
   * <li>int ContainerId</li>
   * <li>java.lang.String Name</li>
   * <li>java.lang.String Value</li>
   * <li>int VersionId</li>
   * <li>int NextVersionId</li>
   * </ul>
   * 
   * Output field for this method is GenCntEsaEntrySysAttr [object type].
   * 
   * @param dbCtx
   * @param companyId
   * @param containerId
   * @param name
   * @param value
   * @param versionId
   * @param nextVersionId
   * @return GenCntEsaEntrySysAttr[] - array consisting of gets the data objects.
   * @throws AustinException
   */
  public static GenCntEsaEntrySysAttr[] getByCtrIdNameValue(IDBContext dbCtx, int companyId, int containerId, String name, String value, int versionId, int nextVersionId)
    throws AustinException {
    try {
      try {
        if (WPCAllTracing.ajc$if_1()) {

          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_24, null, null, new Object[] {
            dbCtx,
            Conversions.intObject(companyId),
            Conversions.intObject(containerId),
            name,
            value,
            Conversions.intObject(versionId),
            Conversions.intObject(nextVersionId) }));
        }

        {
          int i = 0;
          int[] params;
          // Same four ints in the same order as getByCtrIdName; only the string array grows.
          params = new int[4];

          params[i++] = companyId;

          params[i++] = containerId;

          params[i++] = versionId;

          params[i++] = nextVersionId;

          i = 0;
          String[] sParams;
          // Two strings, name then value, follow the order of the esa_name and esa_value columns
          // and the leading columns of index ICNT_ESA_1.
          sParams = new String[2];

          sParams[i++] = name;

          sParams[i++] = value;

          Object[] oParams = null;

          String error = "Failed to execute 'getByCtrIdNameValue' on 'GenCntEsaEntrySysAttr'.";

          IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_ESA_ENTRY_SYS_ATTR_GETBYCTRIDNAMEVALUE, params, sParams, oParams);

          q.setErrMsg(error);
          // As with the other selects, the cast to GenCntEsaEntrySysAttr[] depends on process
          // returning an array built from _arrayTypeObj.
          GenCntEsaEntrySysAttr[] res = (GenCntEsaEntrySysAttr[]) q.execute(inst());

          GenCntEsaEntrySysAttr[] result = res;

          if (WPCAllTracing.ajc$if_1()) {
            {
              WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_24);
            }
          }

          return result;
        }
      } catch (Exception e) {
        if (WPCAllTracing.ajc$if_1()) {
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_24);
        }
        throw e;
      }
    } catch (Exception e) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }
}
