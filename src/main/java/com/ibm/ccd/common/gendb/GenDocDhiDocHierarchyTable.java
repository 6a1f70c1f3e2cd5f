/*
 * Describes one database table, tdoc_dhi_doc_hierarchy, and reads and writes its rows. The static
 * initializer fills shared maps with its columns, indexes, unique key and DDL text once at class
 * load; the schema getters only read those maps. Query methods build typed parameter arrays, hand
 * them to an IDBContext under a QueryXML statement key, and pass the shared instance from inst()
 * as the row processor. process then walks the ResultSet and turns each row into a
 * GenDocDhiDocHierarchy through processRecord. Each method calls tracing advice when
 * WPCAllTracing.ajc$if_1() is true, and reports failures before rethrowing them.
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

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Acts both as the schema descriptor (IGenDBTable) and as the ResultSet-to-array mapper
 * (IRsProcessor) for the same table; all schema data is static and shared across instances.
 */
public class GenDocDhiDocHierarchyTable extends Object
  implements IRsProcessor, IGenDBTable
{

  /**
   * Class-named logger, assigned in the static initializer after the join-point descriptors.
   */
  private static Logger logger;

  /**
   * Index name in upper case mapped to its column names in index order, for example IDOC_DHI_2 to
   * DHI_DOC_PATH, DHI_CMP_ID, DHI_DOC_ID; lookups are case-sensitive.
   */
  public static HashMap indexes;

  /**
   * Index names in registration order: IDOC_DHI_0, IDOC_DHI_1, IDOC_DHI_2, then DHI_0_UK last.
   */
  public static ArrayList indexList;

  /**
   * One map per column with NAME, TYPE and LENGTH entries, in the same order that processRecord
   * reads result positions 1 to 6.
   */
  public static ArrayList tableColumns;

  /**
   * Table-level DDL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
   */
  public static HashMap tableInfo;

  /**
   * Index or key name mapped to a map of TYPE, DROP_STMT and CREATE_STMT; getIndexType,
   * getIndexDropSql and getIndexCreateSql all read from here.
   */
  public static HashMap indexInfo;

  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = -1;
  static int m_lastAllocatedValue = -1;
  static final int SEQUENCE_INCREMENT = 1;

  /**
   * Typed empty array handed to toArray in process; toArray returns an array of this argument's
   * runtime type, so the casts to GenDocDhiDocHierarchy[] in the query methods depend on it.
   */
  private Object[] _arrayTypeObj;

  /**
   * Single shared instance returned by inst() and used as the row processor by every query method.
   */
  private static GenDocDhiDocHierarchyTable _inst;
  /**
   * Replacement values that processRecord uses when a column is SQL NULL; the fields are public
   * and not final, so reassigning one changes how every later read maps NULLs.
   */
  public static int CMP_ID_DEFAULT_VALUE = -1;
  public static int DOC_ID_DEFAULT_VALUE = -1;
  public static String DOC_PATH_DEFAULT_VALUE = "";

  public static String DOC_REAL_PATH_DEFAULT_VALUE = "";

  public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

  public static String SYSTEM_DOC_DEFAULT_VALUE = "";

  /**
   * Runs once at class load; everything below must succeed or the class cannot be used.
   */
  static
  {
    try
    {
      // Builds the static join-point descriptors first, because the tracing calls in every member,
      // including the constructor invoked a few lines down, read them.
      Factory localFactory = new Factory("GenDocDhiDocHierarchyTable.java", Class.forName("com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable"));
      constructorJp =localFactory.makeSJP("constructor-execution", localFactory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "", "", ""), 143);
      getTableNameJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "", "", "", "java.lang.String"), 50);
      getSynonymSqlJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "", "", "", "java.lang.String"), 115);
      getIndexDropSqlJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
      getIndexCreateSqlJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
      instJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
      processJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 284);
      processRecordJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy"), 306);
      execDynQueryJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenDocDhiDocHierarchy;"), 329);
      insertJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 357);
      getByIdJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "getById", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:docId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy"), 395);
      getByPathJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "getByPath", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:cmpId:docPath:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy"), 422);
      getColumnsJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "", "", "", "java.util.ArrayList"), 58);
      getByRealPathJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "getByRealPath", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:cmpId:docRealPath:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy"), 451);
      delByIdJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "delById", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:cmpId:docId:", "com.ibm.ccd.common.error.AustinException:", "int"), 480);
      updateJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("9", "update", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenDocDhiDocHierarchy:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 499);
      getIndexesJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "", "", "", "java.util.HashMap"), 64);
      getIndexListJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "", "", "", "java.util.ArrayList"), 70);
      getIndexTypeJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
      isIndexUniqueJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
      getIndexColumnsJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
      getDropSqlJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "", "", "", "java.lang.String"), 97);
      getCreateSqlJp =localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenDocDhiDocHierarchyTable", "", "", "", "java.lang.String"), 106);
      logger = Logger.getLogger(GenDocDhiDocHierarchyTable.class.getName());

    // Created only after constructorJp is assigned, so the constructor's tracing call never sees
    // an unset descriptor.
    _inst = new GenDocDhiDocHierarchyTable();

    indexes = new HashMap();

    indexList = new ArrayList();

    tableColumns = new ArrayList();

    tableInfo = new HashMap();

    indexInfo = new HashMap();

    HashMap indexStruct = null;

    // The unique key is registered in indexInfo here, but its column list goes into indexes and
    // indexList only at the end of this block.
    indexStruct = new HashMap();

    indexStruct.put("TYPE", "UNIQUE_KEY");

    // Because DHI_0_UK is a table constraint rather than an index, its drop and create statements
    // alter the table instead of using drop index or create index.
    indexStruct.put("DROP_STMT", "alter table tdoc_dhi_doc_hierarchy drop \n     constraint dhi_0_uk;");

    indexStruct.put("CREATE_STMT", "alter table tdoc_dhi_doc_hierarchy add \n     constraint dhi_0_uk\n         unique (dhi_doc_path, dhi_cmp_id);");

    indexInfo.put("DHI_0_UK", indexStruct);

    HashMap columnStruct = null;

    // Each column gets a fresh map; reusing one map would make every list entry show the last
    // column's values.
    columnStruct = new HashMap();

    columnStruct.put("NAME", "dhi_cmp_id");

    columnStruct.put("TYPE", "integer");

    // LENGTH is stored as text exactly as written here and is not parsed in this class.
    columnStruct.put("LENGTH", "9, 0");

    tableColumns.add(columnStruct);

    columnStruct = new HashMap();

    columnStruct.put("NAME", "dhi_doc_id");

    columnStruct.put("TYPE", "integer");

    columnStruct.put("LENGTH", "9, 0");

    tableColumns.add(columnStruct);

    columnStruct = new HashMap();

    columnStruct.put("NAME", "dhi_doc_path");

    columnStruct.put("TYPE", "varchar");

    columnStruct.put("LENGTH", "1000");

    tableColumns.add(columnStruct);

    columnStruct = new HashMap();

    columnStruct.put("NAME", "dhi_doc_real_path");

    columnStruct.put("TYPE", "varchar");

    columnStruct.put("LENGTH", "1000");

    tableColumns.add(columnStruct);

    columnStruct = new HashMap();

    columnStruct.put("NAME", "dhi_object_group_id");

    columnStruct.put("TYPE", "integer");

    columnStruct.put("LENGTH", "9, 0");

    tableColumns.add(columnStruct);

    columnStruct = new HashMap();

    columnStruct.put("NAME", "dhi_system_doc");

    columnStruct.put("TYPE", "varchar");

    columnStruct.put("LENGTH", "30");

    tableColumns.add(columnStruct);

    tableInfo.put("DROP_STMT", "\n drop table tdoc_dhi_doc_hierarchy;");

    // Declares dhi_cmp_id and dhi_doc_path not null and puts the dhi_0_uk constraint inline; the
    // trailing {0} placeholder stays in the string, and getCreateSql returns it unfilled.
    tableInfo.put("CREATE_STMT", "\n create table tdoc_dhi_doc_hierarchy\n ( \n     dhi_cmp_id                    integer not null,\n     dhi_doc_id                    integer,\n     dhi_doc_path                  varchar(1000) not null,\n     dhi_doc_real_path             varchar(1000),\n     dhi_object_group_id           integer,\n     dhi_system_doc                varchar(30),\n     constraint dhi_0_uk\n         unique (dhi_doc_path, dhi_cmp_id)\n ) {0};\n \n ");

    // Drops the synonym dhi and then recreates it for the table, so the two statements are
    // returned together as one string.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym dhi;\n create synonym dhi for tdoc_dhi_doc_hierarchy;\n \n ");

    ArrayList alColumns = null;

    // Each non-unique index is stored under the same name in indexes, indexList and indexInfo,
    // which keeps the name-based getters consistent with one another.
    indexStruct = new HashMap();

    alColumns = new ArrayList();

    alColumns.add("DHI_DOC_ID");
    alColumns.add("DHI_CMP_ID");

    indexes.put("IDOC_DHI_0", alColumns);

    indexList.add("IDOC_DHI_0");

    indexStruct.put("TYPE", "NON_UNIQUE_INDEX");

    indexStruct.put("DROP_STMT", "drop index idoc_dhi_0;");

    indexStruct.put("CREATE_STMT", "create index idoc_dhi_0 on tdoc_dhi_doc_hierarchy (\n         dhi_doc_id,\n         dhi_cmp_id\n )\n {0};");

    indexInfo.put("IDOC_DHI_0", indexStruct);

    // A new list and a new struct are made for each index so that no two entries share a mutable
    // object.
    alColumns = null;

    indexStruct = new HashMap();

    alColumns = new ArrayList();

    alColumns.add("DHI_DOC_REAL_PATH");
    alColumns.add("DHI_CMP_ID");

    indexes.put("IDOC_DHI_1", alColumns);

    indexList.add("IDOC_DHI_1");

    indexStruct.put("TYPE", "NON_UNIQUE_INDEX");

    indexStruct.put("DROP_STMT", "drop index idoc_dhi_1;");

    indexStruct.put("CREATE_STMT", "create index idoc_dhi_1 on tdoc_dhi_doc_hierarchy (\n         dhi_doc_real_path,\n         dhi_cmp_id\n )\n {0};");

    indexInfo.put("IDOC_DHI_1", indexStruct);

    alColumns = null;

    indexStruct = new HashMap();

    alColumns = new ArrayList();

    alColumns.add("DHI_DOC_PATH");
    alColumns.add("DHI_CMP_ID");
    alColumns.add("DHI_DOC_ID");

    indexes.put("IDOC_DHI_2", alColumns);

    indexList.add("IDOC_DHI_2");

    indexStruct.put("TYPE", "NON_UNIQUE_INDEX");

    indexStruct.put("DROP_STMT", "drop index idoc_dhi_2;");

    indexStruct.put("CREATE_STMT", "create index idoc_dhi_2 on tdoc_dhi_doc_hierarchy (\n         dhi_doc_path,\n         dhi_cmp_id,\n         dhi_doc_id\n )\n {0};");

    indexInfo.put("IDOC_DHI_2", indexStruct);

    alColumns = null;

    // Only the column list is added here; the DHI_0_UK struct already sits in indexInfo from
    // earlier, so no new struct is built.
    alColumns = new ArrayList();

    alColumns.add("DHI_DOC_PATH");
    alColumns.add("DHI_CMP_ID");

    indexes.put("DHI_0_UK", alColumns);

    indexList.add("DHI_0_UK");
    }
    catch (Throwable thrown)
    {
      // Passes the original throwable on unwrapped; the JVM then wraps an exception from a static
      // initializer in ExceptionInInitializerError, and later uses of the class fail.
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable without wrapping it, bypassing checked-exception rules.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
  {
    // The cast is to an erased type variable, so no check happens at run time and the exact object
    // passed in is thrown; the RuntimeException return type only lets callers write throw before
    // the call.
    throw (T) thrown;
  }

  /**
   * Each traced member has one of these descriptors, assigned in the static initializer and passed
   * to the tracing advice.
   */
  private static final JoinPoint.StaticPart constructorJp;

  public GenDocDhiDocHierarchyTable()
  {
  // The before-advice and its join-point object are only built when tracing is enabled; the same
  // guard wraps every advice call in this class.
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.constructorJp, this, this)); }
	    // Sets the array type that process uses when it converts its result list.
	    this._arrayTypeObj = GenDocDhiDocHierarchy.EMPTY_ARRAY;
  }

  private static final JoinPoint.StaticPart getTableNameJp;

  public String getTableName()
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getTableNameJp, this, this)); }
	      // Same table name that appears in the DDL strings held in tableInfo and indexInfo.
	      String str = "tdoc_dhi_doc_hierarchy";
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, GenDocDhiDocHierarchyTable.getTableNameJp); }
      return str;
  }

  private static final JoinPoint.StaticPart getColumnsJp;

  public ArrayList getColumns()
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getColumnsJp, this, this)); }
	      ArrayList al = null;
	      // Returns the shared static list itself, so a caller that changes it changes the column
	      // description seen by every other caller.
	      al = GenDocDhiDocHierarchyTable.tableColumns;
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(al, GenDocDhiDocHierarchyTable.getColumnsJp); }
	      return al;
  }

  private static final JoinPoint.StaticPart getIndexesJp;

  public HashMap getIndexes()
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getIndexesJp, this, this)); }
	      HashMap al = null;
	      // Returns the shared map, not a copy, so changes made by a caller are visible to all
	      // users.
	      al = GenDocDhiDocHierarchyTable.indexes;
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(al, GenDocDhiDocHierarchyTable.getIndexesJp); }
	      return al;
  }

  private static final JoinPoint.StaticPart getIndexListJp;

  public ArrayList getIndexList()
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getIndexListJp, this, this)); }
	      ArrayList al = null;
	      // Returns the shared list in registration order, so DHI_0_UK comes after the three
	      // IDOC_DHI indexes.
	      al = GenDocDhiDocHierarchyTable.indexList;
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(al, GenDocDhiDocHierarchyTable.getIndexListJp); }
	      return al;
  }

  private static final JoinPoint.StaticPart getIndexTypeJp;

  public String getIndexType(String indexName)
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getIndexTypeJp, this, this, indexName)); }
	      String indexType = null;
      // A name not in indexInfo yields null; for example DHI_0_UK gives UNIQUE_KEY, IDOC_DHI_1
      // gives NON_UNIQUE_INDEX, and lower-case idoc_dhi_1 gives null.
      HashMap indexStruct = (HashMap)indexInfo.get(indexName);
      if (indexStruct != null) {
        indexType = (String)indexStruct.get("TYPE");
      }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexType, GenDocDhiDocHierarchyTable.getIndexTypeJp); }
      return indexType;
  }

  private static final JoinPoint.StaticPart isIndexUniqueJp;

  public boolean isIndexUnique(String indexName)
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.isIndexUniqueJp, this, this, indexName)); }
	      String indexType = getIndexType(indexName);
      // Both UNIQUE_INDEX and UNIQUE_KEY count as unique, and a null type from an unknown name
      // gives false; with the data above, only DHI_0_UK returns true.
      boolean isUnique = ("UNIQUE_INDEX".equals(indexType)) || ("UNIQUE_KEY".equals(indexType));
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(isUnique), GenDocDhiDocHierarchyTable.isIndexUniqueJp); }
      return isUnique;
  }

  private static final JoinPoint.StaticPart getIndexColumnsJp;

  public ArrayList getIndexColumns(String indexName)
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getIndexColumnsJp, this, this, indexName)); }
	      // Goes through getIndexes(), so that call is traced too; an unknown name returns null,
	      // and a known one returns the shared list itself.
	      ArrayList columns = (ArrayList)getIndexes().get(indexName);
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, GenDocDhiDocHierarchyTable.getIndexColumnsJp); }
      return columns;
  }

  private static final JoinPoint.StaticPart getDropSqlJp;

  public String getDropSql()
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getDropSqlJp, this, this)); }
	      String sql = null;
      // The map is set in the static initializer, so this returns the stored statement, or null
      // only if the key were absent.
      if (tableInfo != null) {
        sql = (String)tableInfo.get("DROP_STMT");
      }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, GenDocDhiDocHierarchyTable.getDropSqlJp); }
      return sql;
  }

  private static final JoinPoint.StaticPart getCreateSqlJp;

  public String getCreateSql()
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getCreateSqlJp, this, this)); }
	      String sql = null;
      if (tableInfo != null) {
        // The result still holds the {0} placeholder, which is left for the caller to fill.
        sql = (String)tableInfo.get("CREATE_STMT");
      }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, GenDocDhiDocHierarchyTable.getCreateSqlJp); }
      return sql;
  }

  private static final JoinPoint.StaticPart getSynonymSqlJp;

  public String getSynonymSql()
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getSynonymSqlJp, this, this)); }
	      String sql = null;
      if (tableInfo != null) {
        // Returns the drop-and-create synonym pair as a single string.
        sql = (String)tableInfo.get("SYNONYM_STMT");
      }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, GenDocDhiDocHierarchyTable.getSynonymSqlJp); }
      return sql;
  }

  private static final JoinPoint.StaticPart getIndexDropSqlJp;

  public String getIndexDropSql(String indexName)
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getIndexDropSqlJp, this, this, indexName)); }
	      String sql = null;
      // An unknown or wrongly cased name returns null; for DHI_0_UK the result is the alter table
      // drop constraint statement.
      HashMap indexStruct = (HashMap)indexInfo.get(indexName);
      if (indexStruct != null) {
        sql = (String)indexStruct.get("DROP_STMT");
      }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, GenDocDhiDocHierarchyTable.getIndexDropSqlJp); }
      return sql;
  }

  private static final JoinPoint.StaticPart getIndexCreateSqlJp;

  public String getIndexCreateSql(String indexName)
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.getIndexCreateSqlJp, this, this, indexName)); }
	      String sql = null;
      // Index create statements also end with an unfilled {0} placeholder, while the DHI_0_UK
      // statement has none.
      HashMap indexStruct = (HashMap)indexInfo.get(indexName);
      if (indexStruct != null) {
        sql = (String)indexStruct.get("CREATE_STMT");
      }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, GenDocDhiDocHierarchyTable.getIndexCreateSqlJp); }
      return sql;
  }

  private static final JoinPoint.StaticPart instJp;

  public static IRsProcessor inst()
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenDocDhiDocHierarchyTable.instJp, null, null)); }
	    // Always returns the instance built at class load; no new instance is created per call.
	    GenDocDhiDocHierarchyTable table = GenDocDhiDocHierarchyTable._inst;
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(table, GenDocDhiDocHierarchyTable.instJp); }
	    return table;
  }

  private static final JoinPoint.StaticPart processJp;

  public Object process(ResultSet rs)
    throws AustinException, SQLException
  {
  try
  {
  try
  {
  // Two nested handlers surround the body: the inner one calls the after-throwing tracing advice
  // only when tracing is enabled, and the outer one always reports to the exception-tracing
  // aspect; both rethrow the same exception.
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenDocDhiDocHierarchyTable.processJp, this, this, rs)); }
	    ArrayList results = new ArrayList();
    int count = 0;

    // Marks the start of result reading in the current thread's performance log; the matching
    // endIteration follows the loop.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      count++;
      // Each row is mapped by the static processRecord; a record that comes back null is left out
      // of the result.
      GenDocDhiDocHierarchy record = GenDocDhiDocHierarchyTable.processRecord(rs);
      if (record != null) {
        results.add(record);
      }
    }
    // An empty result set gives a zero-length array of the element type of _arrayTypeObj, not
    // null.
    Object[] newArr = results.toArray(this._arrayTypeObj);

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(newArr, GenDocDhiDocHierarchyTable.processJp); }
      return newArr;
  }
    catch (Exception e)
    {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenDocDhiDocHierarchyTable.processJp); }
    // Rethrowing the caught Exception compiles because the body can only throw the declared
    // AustinException and SQLException or unchecked exceptions.
    throw e;
    }
  } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception); throw exception;
    }
  }

  private static final JoinPoint.StaticPart processRecordJp;

  /**
   * Reads result positions 1 to 6 in the order cmp id, doc id, doc path, doc real path, object
   * group id, system doc; the query must select the columns in that order.
   */
  public static GenDocDhiDocHierarchy processRecord(ResultSet rs)
    throws AustinException, SQLException
  {
  try
  {
  try
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenDocDhiDocHierarchyTable.processRecordJp, null, null, rs)); }
	    int i_cmpId = 0; int i_docId = 0; String i_docPath = null; String i_docRealPath = null;
    int i_objectGroupId = 0; String i_systemDoc = null;
    // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0 and must be
    // called right after that getter; for example, a NULL doc id becomes DOC_ID_DEFAULT_VALUE
    // (-1), while a stored 0 stays 0.
    i_cmpId = rs.getInt(1);
    if (i_cmpId == 0) i_cmpId = rs.wasNull() ? CMP_ID_DEFAULT_VALUE : i_cmpId;
    i_docId = rs.getInt(2);
    if (i_docId == 0) i_docId = rs.wasNull() ? DOC_ID_DEFAULT_VALUE : i_docId;
    // getString returns null for SQL NULL, and that null is replaced by the column's default, so
    // the record never holds a null string.
    i_docPath = rs.getString(3);
    i_docPath = i_docPath == null ? DOC_PATH_DEFAULT_VALUE : i_docPath;
    i_docRealPath = rs.getString(4);
    i_docRealPath = i_docRealPath == null ? DOC_REAL_PATH_DEFAULT_VALUE : i_docRealPath;
    i_objectGroupId = rs.getInt(5);
    if (i_objectGroupId == 0) i_objectGroupId = rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : i_objectGroupId;
    i_systemDoc = rs.getString(6);
    i_systemDoc = i_systemDoc == null ? SYSTEM_DOC_DEFAULT_VALUE : i_systemDoc;
    // The constructor takes the six values in column order, with strings and ints interleaved,
    // unlike the typed arrays built by the write methods.
    GenDocDhiDocHierarchy rowValue = new GenDocDhiDocHierarchy(i_cmpId, i_docId, i_docPath, i_docRealPath, i_objectGroupId, i_systemDoc);

  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowValue, GenDocDhiDocHierarchyTable.processRecordJp); }
    return rowValue;
  }
    catch (Exception e)
    {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenDocDhiDocHierarchyTable.processRecordJp); }
    throw e;
    }
  } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception); throw exception;
    }
  }

  private static final JoinPoint.StaticPart execDynQueryJp;

  public static GenDocDhiDocHierarchy[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException
  {
  try
  {
  try
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenDocDhiDocHierarchyTable.execDynQueryJp, null, null, dbCtx, query)); }
  // Runs the caller's SQL text as given, with no parameters; its select list must produce the six
  // columns in processRecord's order, or the reads fail or map to the wrong fields.
  GenDocDhiDocHierarchy[] retVal = (GenDocDhiDocHierarchy[])dbCtx.newQuery(query).execute(inst());
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, GenDocDhiDocHierarchyTable.execDynQueryJp); }
    return retVal;
  }
    catch (Exception e)
    {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenDocDhiDocHierarchyTable.execDynQueryJp); }
    throw e;
    }
  } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception); throw exception;
    }
  }

  private static final JoinPoint.StaticPart insertJp;

  public static int insert(IDBContext dbCtx, GenDocDhiDocHierarchy argVal)
    throws AustinException
  {
  try
  {
  try
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenDocDhiDocHierarchyTable.insertJp, null, null, dbCtx, argVal)); }
	    GenDocDhiDocHierarchy value = argVal;

    // Builds the localized failure message up front, because it is passed to executeUpdate and
    // also thrown when no row is inserted.
    String errmsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenDocDhiDocHierarchy" }).toString();

    // Parameters are split by type into separate arrays, so the insert statement receives the ints
    // as cmp id, doc id, object group id and the strings as doc path, doc real path, system doc,
    // not in table column order.
    int[] ai_Params = { value.getCmpId(), value.getDocId(), value.getObjectGroupId() };

    String[] as_Params = { value.getDocPath(), value.getDocRealPath(), value.getSystemDoc() };

    Object[] ao_Params = (Object[])null;

    int resUpd = 0;

    // A null argVal fails earlier, with a NullPointerException at getCmpId, which the handlers
    // below report and rethrow.
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_INSERT, ai_Params, as_Params, ao_Params, errmsg);

    // Zero affected rows is treated as a failure and raises AustinException; any other count is
    // returned.
    if (resUpd == 0) {
      throw new AustinException(errmsg);
    }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), GenDocDhiDocHierarchyTable.insertJp); }
      return resUpd;
  }
    catch (Exception e)
    {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenDocDhiDocHierarchyTable.insertJp); }
    throw e;
    }
  } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception); throw exception;
    }
  }

  private static final JoinPoint.StaticPart getByIdJp;

  public static GenDocDhiDocHierarchy getById(IDBContext dbCtx, int cmpId, int docId)
    throws AustinException
  {
  try
  {
  try
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenDocDhiDocHierarchyTable.getByIdJp, null, null, new Object[] { dbCtx, Conversions.intObject(cmpId), Conversions.intObject(docId) })); }
	  // Looks up by the pair (cmp id, doc id); IDOC_DHI_0 indexes the same two columns in the
	  // order doc id, cmp id.
	  int[] ai_Params = { cmpId, docId };

    String[] as_Params = (String[])null;

    Object[] ao_Params = (Object[])null;

    String errMsg = "Failed to execute 'getById' on 'GenDocDhiDocHierarchy'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_GETBYID, ai_Params, as_Params, ao_Params);

    q.setErrMsg(errMsg);

    GenDocDhiDocHierarchy[] res = (GenDocDhiDocHierarchy[])q.execute(inst());

    // Zero rows gives null and one row gives that record; more than one is treated as an error,
    // since the caller expects at most one match.
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenDocDhiDocHierarchy.getById(...).");
    }

    GenDocDhiDocHierarchy retVal = null;

    if (res.length == 1) {
      retVal = res[0];
    }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, GenDocDhiDocHierarchyTable.getByIdJp); }
      return retVal;
  }
    catch (Exception e)
    {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenDocDhiDocHierarchyTable.getByIdJp); }
    throw e;
    }
  } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception); throw exception;
    }
  }

  private static final JoinPoint.StaticPart getByPathJp;

  public static GenDocDhiDocHierarchy getByPath(IDBContext dbCtx, int cmpId, String docPath)
    throws AustinException
  {
  try
  {
  try
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenDocDhiDocHierarchyTable.getByPathJp, null, null, new Object[] { dbCtx, Conversions.intObject(cmpId), docPath })); }
	  // Looks up by cmp id and doc path, the two columns that dhi_0_uk declares unique in the
	  // create statement.
	  int[] ai_Params = { cmpId };

    String[] as_Params = { docPath };

    Object[] ao_Params = (Object[])null;

    String errMsg = "Failed to execute 'getByPath' on 'GenDocDhiDocHierarchy'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_GETBYPATH, ai_Params, as_Params, ao_Params);

    q.setErrMsg(errMsg);

    // The result is checked the same way as in getById: none gives null, one gives that record,
    // and several throw.
    GenDocDhiDocHierarchy[] res = (GenDocDhiDocHierarchy[])q.execute(inst());

    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenDocDhiDocHierarchy.getByPath(...).");
    }

    GenDocDhiDocHierarchy retVal = null;

    if (res.length == 1) {
      retVal = res[0];
    }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, GenDocDhiDocHierarchyTable.getByPathJp); }
      return retVal;
  }
    catch (Exception e)
    {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenDocDhiDocHierarchyTable.getByPathJp); }
    throw e;
    }
  } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception); throw exception;
    }
  }

  private static final JoinPoint.StaticPart getByRealPathJp;

  public static GenDocDhiDocHierarchy getByRealPath(IDBContext dbCtx, int cmpId, String docRealPath)
    throws AustinException
  {
  try
  {
  try
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenDocDhiDocHierarchyTable.getByRealPathJp, null, null, new Object[] { dbCtx, Conversions.intObject(cmpId), docRealPath })); }
	  // IDOC_DHI_1 over doc real path and cmp id is not unique, so two rows sharing a real path
	  // within one cmp id make this method throw rather than pick one.
	  int[] ai_Params = { cmpId };

    String[] as_Params = { docRealPath };

    Object[] ao_Params = (Object[])null;

    String errMsg = "Failed to execute 'getByRealPath' on 'GenDocDhiDocHierarchy'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_GETBYREALPATH, ai_Params, as_Params, ao_Params);

    q.setErrMsg(errMsg);

    GenDocDhiDocHierarchy[] res = (GenDocDhiDocHierarchy[])q.execute(inst());

    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenDocDhiDocHierarchy.getByRealPath(...).");
    }

    GenDocDhiDocHierarchy retVal = null;

    if (res.length == 1) {
      retVal = res[0];
    }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retVal, GenDocDhiDocHierarchyTable.getByRealPathJp); }
      return retVal;
  }
    catch (Exception e)
    {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenDocDhiDocHierarchyTable.getByRealPathJp); }
    throw e;
    }
  } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception); throw exception;
    }
  }

  private static final JoinPoint.StaticPart delByIdJp;

  public static int delById(IDBContext dbCtx, int cmpId, int docId)
    throws AustinException
  {
  try
  {
  try
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenDocDhiDocHierarchyTable.delByIdJp, null, null, new Object[] { dbCtx, Conversions.intObject(cmpId), Conversions.intObject(docId) })); }
	  int[] ai_Params = { cmpId, docId };

    String[] as_Params = (String[])null;

    Object[] ao_Params = (Object[])null;

    String errMsg = "Failed to execute 'delById' on 'GenDocDhiDocHierarchy'.";

    // Returns the number of deleted rows without checking it, so deleting a row that does not
    // exist returns 0 and does not throw, unlike insert and update.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_DELBYID, ai_Params, as_Params, ao_Params, errMsg);

  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), GenDocDhiDocHierarchyTable.delByIdJp); }
      return resUpd;
  }
    catch (Exception e)
    {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenDocDhiDocHierarchyTable.delByIdJp); }
    throw e;
    }
  } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception); throw exception;
    }
  }

  private static final JoinPoint.StaticPart updateJp;

  public static int update(IDBContext dbCtx, GenDocDhiDocHierarchy value)
    throws AustinException
  {
  try
  {
  try
  {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(GenDocDhiDocHierarchyTable.updateJp, null, null, dbCtx, value)); }
	  // The int order here differs from insert: object group id comes first, then cmp id and doc
	  // id, which is the order the update statement is given.
	  int[] ai_Params = { value.getObjectGroupId(), value.getCmpId(), value.getDocId() };

    String[] as_Params = { value.getDocPath(), value.getDocRealPath(), value.getSystemDoc() };

    Object[] ao_Params = (Object[])null;

    String errMsg = "Failed to execute 'update' on 'GenDocDhiDocHierarchy'.";

    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(QueryXML.GEN_DOC_DHI_DOC_HIERARCHY_UPDATE, ai_Params, as_Params, ao_Params, errMsg);

    // If no row is changed, an AustinException is thrown with the same errMsg that was passed to
    // executeUpdate.
    if (resUpd == 0) {
      throw new AustinException(errMsg);
    }
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), GenDocDhiDocHierarchyTable.updateJp); }
      return resUpd;
  }
    catch (Exception e)
    {
  if (WPCAllTracing.ajc$if_1()) {
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, GenDocDhiDocHierarchyTable.updateJp); }
    throw e;
    }
  } catch (Exception exception) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception); throw exception;
    }
  }
}
