/*
 * Maps rows of the table tctg_spa_spec_attributes to GenCtgSpaSpecAttributes records and describes
 * that table's columns, indexes and DDL for schema tooling through the IGenDBTable getters. Static
 * blocks fill shared static maps and lists once, at class load, and every getter returns those
 * shared objects or strings taken from them. The static query methods build parameter arrays, hand
 * them to an IDBContext and pass the singleton from inst() as the result-set processor; process
 * then turns each row into a record through processRecord and returns the batch as an array. Every
 * method and the constructor report entry, return and exceptions to the tracing aspects, but only
 * while WPCAllTracing.ajc$if_1() is true, and exceptions are always rethrown unchanged.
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

public class GenCtgSpaSpecAttributesTable implements IRsProcessor, IGenDBTable
{
  /********************************************
   Table columns information
   ********************************************/
  public static HashMap indexes = new HashMap();
  /**
   * Index names in the order the static blocks register them: ICTG_SPA_0, then ICTG_SPA_1, then
   * ICTG_SPA_2; callers that walk indexes in a fixed order use this list, because the HashMap in
   * indexes has no order.
   */
  public static ArrayList indexList = new ArrayList();
  /**
   * One HashMap per column with the keys NAME, TYPE and LENGTH, added in the same order in which
   * processRecord reads result-set positions 1 to 7 (company id, spec id, name, value, order,
   * version id, next version id).
   */
  public static ArrayList tableColumns = new ArrayList();
  /**
   * Table-level DDL keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT; getDropSql, getCreateSql and
   * getSynonymSql read from it.
   */
  public static HashMap tableInfo = new HashMap();
  /**
   * Maps each index name to its own HashMap with the keys TYPE, DROP_STMT and CREATE_STMT; every
   * index must also appear in indexes and indexList, or getIndexType and getIndexColumns will
   * disagree about which indexes exist.
   */
  public static HashMap indexInfo = new HashMap();
  /**
   * Passed to toArray in process; when the list has more elements than this array holds, toArray
   * allocates a new array of this array's runtime type, so the GenCtgSpaSpecAttributes[] casts in
   * the query methods depend on EMPTY_ARRAY having that element type.
   */
  private Object[] _arrayTypeObj;

  /**
   * Each of these static parts describes the signature of one traced member (the constructor, the
   * twelve getters, inst, process and the seven static methods) and is handed to the tracing
   * aspects on entry, return and exception.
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

  // join point descriptions used by the tracing aspects
  static {
    // Class.forName throws the checked ClassNotFoundException, which a static initializer cannot
    // declare, hence the try around the whole block.
    try {
      // The factory is tied to this source file name and this class, so every static part built
      // from it reports them as its location.
      Factory factory = new Factory("GenCtgSpaSpecAttributesTable.java",
          Class.forName("com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable"));
      ajc$tjp_0 = factory.makeSJP("constructor-execution",
          factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable", "", "", ""), 143);
      // makeMethodSig takes the declaring type, colon-separated parameter types, colon-separated
      // parameter names, colon-separated declared exceptions and the return type; these strings
      // must match the real signature or traces will name the wrong member.
      ajc$tjp_1 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "", "", "", "java.lang.String"), 50);
      ajc$tjp_10 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "", "", "", "java.lang.String"), 115);
      ajc$tjp_11 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
      ajc$tjp_12 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
      ajc$tjp_13 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable", "", "",
          "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
      ajc$tjp_14 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:",
          "java.lang.Object"), 284);
      ajc$tjp_15 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:",
          "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributes"), 306);
      ajc$tjp_16 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:",
          "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgSpaSpecAttributes;"),
          330);
      ajc$tjp_17 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributes:",
          "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 359);
      ajc$tjp_18 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "delBySpec", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:specId:",
          "com.ibm.ccd.common.error.AustinException:", "int"), 398);
      ajc$tjp_19 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "delBySpecVersion", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:",
          "dbCtx:companyId:specId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:",
          "int"), 417);
      ajc$tjp_2 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "", "", "", "java.util.ArrayList"), 58);
      ajc$tjp_20 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "getBySpecVersion", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:",
          "dbCtx:specId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:",
          "[Lcom.ibm.ccd.common.gendb.GenCtgSpaSpecAttributes;"), 438);
      ajc$tjp_21 = factory.makeSJP("method-execution",
          factory.makeMethodSig("9", "getByTypeVersion", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:java.lang.String:int:int:",
          "dbCtx:companyId:name:value:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:",
          "[Lcom.ibm.ccd.common.gendb.GenCtgSpaSpecAttributes;"), 461);
      ajc$tjp_3 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "", "", "", "java.util.HashMap"), 64);
      ajc$tjp_4 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "", "", "", "java.util.ArrayList"), 70);
      ajc$tjp_5 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
      ajc$tjp_6 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "java.lang.String:", "indexName:", "", "boolean"), 85);
      ajc$tjp_7 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
      ajc$tjp_8 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "", "", "", "java.lang.String"), 97);
      ajc$tjp_9 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgSpaSpecAttributesTable",
          "", "", "", "java.lang.String"), 106);
    } catch (ClassNotFoundException e) {
      // The throw statement ends this path, so the compiler treats every final ajc$tjp field as
      // definitely assigned, and the checked exception leaves the initializer without being
      // wrapped.
      throw sneakyThrow(e);
    }
  }
  
  {
    // Runs for every new instance before any constructor body, so construction is traced first and
    // _arrayTypeObj is set afterwards.
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
    _arrayTypeObj = GenCtgSpaSpecAttributes.EMPTY_ARRAY;
  }
  
  static {
    {
      // Each brace block uses a fresh HashMap so that no column description shares a map with
      // another.
      HashMap column = new HashMap();
      column.put("NAME", "spa_company_id");
      column.put("TYPE", "integer");
      // Integer columns carry the LENGTH text "9, 0", while varchar columns carry a single number
      // such as "100" or "3000"; the value is stored as a string and never parsed here.
      column.put("LENGTH", "9, 0");
      tableColumns.add(column);
    }
    {
      HashMap column = new HashMap();
      column.put("NAME", "spa_spec_id");
      column.put("TYPE", "integer");
      column.put("LENGTH", "9, 0");
      tableColumns.add(column);
    }
    {
      HashMap column = new HashMap();
      column.put("NAME", "spa_name");
      column.put("TYPE", "varchar");
      column.put("LENGTH", "100");
      tableColumns.add(column);
    }
    {
      HashMap column = new HashMap();
      column.put("NAME", "spa_value");
      column.put("TYPE", "varchar");
      column.put("LENGTH", "3000");
      tableColumns.add(column);
    }
    {
      HashMap column = new HashMap();
      column.put("NAME", "spa_order");
      column.put("TYPE", "integer");
      column.put("LENGTH", "9, 0");
      tableColumns.add(column);
    }
    {
      HashMap column = new HashMap();
      column.put("NAME", "spa_version_id");
      column.put("TYPE", "integer");
      column.put("LENGTH", "9, 0");
      tableColumns.add(column);
    }
    {
      HashMap column = new HashMap();
      column.put("NAME", "spa_next_version_id");
      column.put("TYPE", "integer");
      column.put("LENGTH", "9, 0");
      tableColumns.add(column);
    }
    
  }
  static {
    // Each statement starts with a newline and ends with a semicolon; the texts are returned as
    // they are by the getters, with no substitution.
    tableInfo.put("DROP_STMT", "\n drop table tctg_spa_spec_attributes;");
      // The {0} token after the closing parenthesis stays in the returned string; getCreateSql
      // does not replace it, so whoever runs this statement must fill it or strip it first.
      tableInfo.put("CREATE_STMT", "\n create table tctg_spa_spec_attributes\n ( \n     spa_company_id                integer,\n     spa_spec_id                   integer,\n     spa_name                      varchar(100),\n     spa_value                     varchar(3000),\n     spa_order                     integer,\n     spa_version_id                integer,\n     spa_next_version_id           integer\n ) {0};\n \n ");
      // This single string holds two statements, a drop of the synonym spa followed by its
      // creation, so a runner that accepts only one statement per call must split it.
      tableInfo.put("SYNONYM_STMT", "\n drop synonym spa;\n create synonym spa for tctg_spa_spec_attributes;\n \n ");
  }
  static {
    // Column names in the index lists are upper case while the CREATE_STMT text uses lower case;
    // only the list is returned by getIndexColumns.
    ArrayList indexColumns = new ArrayList();
    HashMap indexStructure = new HashMap();
    indexColumns.add("SPA_SPEC_ID");
    indexColumns.add("SPA_NEXT_VERSION_ID");
    indexColumns.add("SPA_VERSION_ID");
    indexColumns.add("SPA_NAME");
    // The same name is written to indexes, indexList and, a few steps later, indexInfo; adding or
    // renaming an index means changing all three together.
    indexes.put("ICTG_SPA_0", indexColumns);
    indexList.add("ICTG_SPA_0");
    // NON_UNIQUE_INDEX is not one of the two type strings isIndexUnique accepts, so all three
    // indexes here report false.
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index ictg_spa_0;");
      indexStructure.put("CREATE_STMT", "create index ictg_spa_0 on tctg_spa_spec_attributes (\n         spa_spec_id,\n         spa_next_version_id,\n         spa_version_id,\n         spa_name\n )\n {0};");
    indexInfo.put("ICTG_SPA_0", indexStructure);
  }
  static {
    ArrayList indexColumns = new ArrayList();
    HashMap indexStructure = new HashMap();
    // Starts like ICTG_SPA_0 with SPA_SPEC_ID but continues with SPA_NAME and SPA_VALUE, so
    // lookups by spec, name and value can use it.
    indexColumns.add("SPA_SPEC_ID");
    indexColumns.add("SPA_NAME");
    indexColumns.add("SPA_VALUE");
    indexColumns.add("SPA_NEXT_VERSION_ID");
    indexes.put("ICTG_SPA_1", indexColumns);
    indexList.add("ICTG_SPA_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index ictg_spa_1;");
      indexStructure.put("CREATE_STMT", "create index ictg_spa_1 on tctg_spa_spec_attributes (\n         spa_spec_id,\n         spa_name,\n         spa_value,\n         spa_next_version_id\n )\n {0};");
    indexInfo.put("ICTG_SPA_1", indexStructure);
  }
  static {
    ArrayList indexColumns = new ArrayList();
    HashMap indexStructure = new HashMap();
    // The only index that leads with SPA_NAME and includes SPA_COMPANY_ID, which matches the
    // company, name and value filters that getByTypeVersion passes.
    indexColumns.add("SPA_NAME");
    indexColumns.add("SPA_VALUE");
    indexColumns.add("SPA_NEXT_VERSION_ID");
    indexColumns.add("SPA_COMPANY_ID");
    indexColumns.add("SPA_SPEC_ID");
    indexes.put("ICTG_SPA_2", indexColumns);
    indexList.add("ICTG_SPA_2");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index ictg_spa_2;");
      indexStructure.put("CREATE_STMT", "create index ictg_spa_2 on tctg_spa_spec_attributes (\n         spa_name,\n         spa_value,\n         spa_next_version_id,\n         spa_company_id,\n         spa_spec_id\n )\n {0};");
    indexInfo.put("ICTG_SPA_2", indexStructure);
  }
  
  /**
   * Returns the fixed table name; it is the same name used inside every DDL string in tableInfo
   * and indexInfo.
   */
  public String getTableName() {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
    String return_ = "tctg_spa_spec_attributes";
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_1);
    
    return return_;
  }
  /**
   * Returns the shared static list itself, not a copy, so a caller that changes it changes the
   * column list seen by every instance.
   */
  public ArrayList getColumns() {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
    ArrayList return_ = tableColumns;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_2);
    
    return return_;
  }
  /**
   * Returns the live static map; getIndexColumns reads through this getter, so a call to
   * getIndexColumns also produces a trace event for getIndexes.
   */
  public HashMap getIndexes() {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
    HashMap return_ = indexes;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_3);
    
    return return_;
  }
  public ArrayList getIndexList() {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
    ArrayList return_ = indexList;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_4);
    
    return return_;
  }
  /**
   * Returns null for any name not registered in indexInfo, including lower-case forms such as
   * "ictg_spa_0", because the lookup is an exact HashMap key match.
   */
  public String getIndexType(String indexName) {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
    String return_ = null;
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null) {
      return_ = (String)indexStructure.get("TYPE");
    }
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_5);
    
    return return_;
  }
  /**
   * True only when the index TYPE is exactly "UNIQUE_INDEX" or "UNIQUE_KEY"; for example
   * ICTG_SPA_0 gives NON_UNIQUE_INDEX and so false.
   */
  public boolean isIndexUnique(String indexName) {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
    boolean return_ = false;
    String type = getIndexType(indexName);
    // The constants are on the left of equals, so an unknown index name, whose type is null,
    // yields false instead of a NullPointerException.
    if (("UNIQUE_INDEX".equals(type)) ||
        ("UNIQUE_KEY".equals(type)))
    {
      return_ = true;
    }
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(return_), ajc$tjp_6);
    
    return return_;
  }
  /**
   * Returns the live column list for the index, or null when the name is not registered.
   */
  public ArrayList getIndexColumns(String indexName) {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
    ArrayList return_ = (ArrayList)getIndexes().get(indexName);
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_7);
    
    return return_;
  }
  /**
   * Reads DROP_STMT from tableInfo; the value is fixed at class load, so every call returns the
   * same string.
   */
  public String getDropSql() {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
    String return_ = null;
    if (tableInfo != null) {
      return_ = (String)tableInfo.get("DROP_STMT");
    }
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_8);
    
    return return_;
  }
  public String getCreateSql() {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
    String return_ = null;
    if (tableInfo != null) {
      return_ = (String)tableInfo.get("CREATE_STMT");
    }
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_9);
    
    return return_;
  }
  /**
   * The returned script both drops and recreates the synonym spa for tctg_spa_spec_attributes.
   */
  public String getSynonymSql() {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
    String return_ = null;
    if (tableInfo != null) {
      return_ = (String)tableInfo.get("SYNONYM_STMT");
    }
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_10);
    
    return return_;
  }
  /**
   * Returns null for an unknown index name rather than throwing, so callers must check the result
   * before running it.
   */
  public String getIndexDropSql(String indexName) {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
    String return_ = null;
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null) {
      return_ = (String)indexStructure.get("DROP_STMT");
    }
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_11);
    
    return return_;
  }
  /**
   * The statement still contains the {0} token, exactly as stored in indexInfo.
   */
  public String getIndexCreateSql(String indexName) {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
    String return_ = null;
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    if (indexStructure != null) {
      return_ = (String)indexStructure.get("CREATE_STMT");
    }
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_12);
    
    return return_;
  }
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = -1;
  static int m_lastAllocatedValue = -1;
  
  /**
   * Sequence Increment. 
   */
  static final int SEQUENCE_INCREMENT = 1;
  /**
   * Declared after the tracing static block, so it is set only after all join point descriptions
   * exist.
   */
  private static Logger logger = Logger.getLogger(GenCtgSpaSpecAttributesTable.class.getName());
  /**
   * Static initializers run in source order, so this instance is built after the ajc$tjp fields
   * and metadata blocks above; its instance initializer already traces the constructor with
   * ajc$tjp_0, which would still be null if this line came first.
   */
  private static GenCtgSpaSpecAttributesTable _inst = new GenCtgSpaSpecAttributesTable();
  /**
   * Values that processRecord stores in place of SQL NULL: -1 for every integer column and "" for
   * both string columns. They are public, static and not final, so changing one changes the
   * mapping for every later read.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int SPEC_ID_DEFAULT_VALUE = -1;
  public static String NAME_DEFAULT_VALUE = "";
  public static String VALUE_DEFAULT_VALUE = "";
  public static int ORDER_DEFAULT_VALUE = -1;
  public static int VERSION_ID_DEFAULT_VALUE = -1;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
  /**
   * Returns the one shared instance; every query method passes it to execute, so all of them share
   * one _arrayTypeObj and one process implementation.
   */
  public static IRsProcessor inst() {
  if(WPCAllTracing.ajc$if_1()) 
   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
    GenCtgSpaSpecAttributesTable return_ = _inst;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_13);
    
    return return_;
  }
  
  /**
   * Walks the whole result set, converts each row with processRecord, keeps the non-null records
   * and returns them as an array; an empty result set yields an array with no elements, not null.
   */
  public Object process(ResultSet rs) throws com.ibm.ccd.common.error.AustinException,
    java.sql.SQLException
  {
   try {
    try {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, rs));
      
      ArrayList rsp = new ArrayList();
      GenCtgSpaSpecAttributes rec = null;
      
      int i = 0;
      // The perf-log iteration opened here is closed after the array is built, so the measured
      // span covers reading all rows and the copy into the array.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor" + "::ReadingResultSet");
      
      // Each call to rs.next() moves to the following row, so processRecord always reads the row
      // that is current at that moment.
      while (rs.next()) {
         i++;
         rec = processRecord(rs);
         
         if (rec != null)
            rsp.add(rec);
         }
            // toArray fills or replaces _arrayTypeObj according to the list size; for example,
            // with three rows and a zero-length template it allocates a new three-element array of
            // the template's type.
            Object[] return_ = rsp.toArray(_arrayTypeObj);
      
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor" + "::ReadingResultSet");
      
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_14);
      
      return return_;
    
    } catch (Exception e) {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
      
      // Rethrowing a catch parameter of type Exception compiles here because it is never
      // reassigned and the try block can only throw the declared checked exceptions plus unchecked
      // ones, so callers still see the original exception type.
      throw e;
    }
   } catch (Exception e) {
     // The outer handler always reports the exception, whatever the tracing switch says, so an
     // exception traced by the inner handler is reported twice before it leaves the method.
     WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
     throw e;
   }
  }
/**
 * Builds one record from the current row by reading positions 1 to 7 in order; it does not advance
 * the cursor, so the caller must have positioned it with next().
 */
public static GenCtgSpaSpecAttributes processRecord(ResultSet rs)
                                                      throws com.ibm.ccd.common.error.AustinException,
                                                        java.sql.SQLException
{
    GenCtgSpaSpecAttributes rec = null;
  try {
   try {
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, rs));
    
    int f_intValue;
    String f_strValue;
    // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0; a stored 0
    // in spa_order stays 0, while a NULL spa_order becomes ORDER_DEFAULT_VALUE, -1. The arguments
    // are evaluated left to right and wasNull refers to the most recent read, so each check must
    // come right after its own getInt.
    rec = new GenCtgSpaSpecAttributes(
     ((f_intValue = rs.getInt(1)) == 0) && rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : f_intValue,
     ((f_intValue = rs.getInt(2)) == 0) && rs.wasNull() ? SPEC_ID_DEFAULT_VALUE : f_intValue,
     ((f_strValue = rs.getString(3)) == null) ? NAME_DEFAULT_VALUE : f_strValue,
     ((f_strValue = rs.getString(4)) == null) ? VALUE_DEFAULT_VALUE : f_strValue,
     ((f_intValue = rs.getInt(5)) == 0) && rs.wasNull() ? ORDER_DEFAULT_VALUE : f_intValue,
     ((f_intValue = rs.getInt(6)) == 0) && rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : f_intValue,
     ((f_intValue = rs.getInt(7)) == 0) && rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : f_intValue
    );

    GenCtgSpaSpecAttributes return_ = rec;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_15);
    
    return return_;
  
   } catch (Exception e) {
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_15);
    
    throw e;
  }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}
/**
 * Runs an arbitrary SQL text given by the caller and maps its rows with inst(); because
 * processRecord reads by position, the query must select the seven columns in table order or the
 * fields will be filled from the wrong columns.
 */
public static GenCtgSpaSpecAttributes[] execDynQuery(IDBContext dbCtx, String query)
                                                         throws AustinException
{
  try {
    try {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
      
      // The cast holds because execute returns whatever process returned, an array built from
      // _arrayTypeObj.
      GenCtgSpaSpecAttributes[] return_ = (GenCtgSpaSpecAttributes[])dbCtx.newQuery(query).execute(inst());
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_16);
      
      return return_;
    
    } catch (Exception e) {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
      
      throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

  /**
   * Inserts an object of type GenCtgSpaSpecAttributes into table tctg_spa_spec_attributes.
   *
   * The method will result AustinException with a customized error message if any error happens
   * during the insert action.
   *
   *
   * @param dbCtx the database context
   * @param argVal instance of type GenCtgSpaSpecAttributes to be inserted
   * @return updated rows in the table.
   * @throws AustinException the errorMessage means if updated rows equal zero.
   */
  public static int insert(IDBContext dbCtx, GenCtgSpaSpecAttributes argVal) throws AustinException {
   // The tracing in this method receives the whole record as an argument, so its field values
   // appear in traces whenever tracing is on.
   try {
    try {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
      
    GenCtgSpaSpecAttributes item = argVal;
    // The message is localized through the current context and built before the update, so the
    // same text is given to executeUpdate and to the zero-row check below.
    String errMsg = AustinContext.getCurrentContext().
                    getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgSpaSpecAttributes" }).toString();
    // Integer and string values travel in separate arrays, each in a fixed order: company id, spec
    // id, order, version id and next version id, then name and value; reordering either array
    // changes which value goes to which column.
    int[] aiParams = {item.getCompanyId(), item.getSpecId(), item.getOrder(), item.getVersionId(), item.getNextVersionId()};
    String[] asParams = {item.getName(), item.getValue()};
    Object[] aoParams = null;
    int upd = 0;
    upd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, errMsg);

    // Unlike the delete methods, a count of zero is treated as a failure, so a normal return from
    // insert always carries a count of at least one.
    if (upd == 0) { 
      throw new AustinException(errMsg);
    }
    
    int return_ = upd;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(return_), ajc$tjp_17);
    
    return return_;
  
    } catch (Exception e) {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_17);
      
      throw e;
    }
   } catch (Exception e) {
     WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
     throw e;
   }
  }

/**
 * Deletes rows matching the company and spec ids and returns the count from executeUpdate; a count
 * of zero is returned as-is, not raised as an error.
 */
public static int delBySpec(IDBContext dbCtx, int companyId, int specId)
                     throws AustinException
{
  try {
    try {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null,
            new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(specId) }));
      
      int[] aiParams = {companyId, specId};
    String[] asParams = null;
    Object[] aoParams = null;
    // A fixed English message, not a localized one as in insert, is handed to executeUpdate for
    // its own error reporting.
    String errMsg = "Failed to execute 'delBySpec' on 'GenCtgSpaSpecAttributes'.";

    int upd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPEC, aiParams, asParams, aoParams, errMsg);
    int return_ = upd;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(return_), ajc$tjp_18);
    
    return return_;
  
    } catch (Exception e) {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_18);
      
      throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

/**
 * Same shape as delBySpec, with the version id and next version id added to the integer parameters
 * in that order.
 */
public static int delBySpecVersion(IDBContext dbCtx, int companyId, int specId, int versionId, int nextVersionId)
                     throws AustinException
{
  try {
    try {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null,
            new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(specId),
                Conversions.intObject(versionId), Conversions.intObject(nextVersionId) }));
      
      // The order company id, spec id, version id, next version id must match what the named
      // statement expects, since only positions are passed.
      int[] aiParams = {companyId, specId, versionId, nextVersionId};
    String[] asParams = null;
    Object[] aoParams = null;
    String errMsg = "Failed to execute 'delBySpecVersion' on 'GenCtgSpaSpecAttributes'.";

    int upd = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_DELBYSPECVERSION, aiParams, asParams, aoParams, errMsg);
    int return_ = upd;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(return_), ajc$tjp_19);
    
    return return_;
  
    } catch (Exception e) {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
      
      throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

/**
 * Reads all attribute rows for a spec between the given version ids; unlike the other methods it
 * takes no company id, so only spec and version values go to the statement.
 */
public static GenCtgSpaSpecAttributes[] getBySpecVersion(IDBContext dbCtx, int specId, int versionId, int nextVersionId)
                                                             throws AustinException
{
  try {
    try {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null,
            new Object[] { dbCtx, Conversions.intObject(specId), Conversions.intObject(versionId),
                Conversions.intObject(nextVersionId) }));
      
      int[] aiParams = {specId, versionId, nextVersionId};
    String[] asParams = null;
    Object[] aoParams = null;
    String errMsg = "Failed to execute 'getBySpecVersion' on 'GenCtgSpaSpecAttributes'.";

    // The statement is named by a QueryXML key rather than given as text, and its parameters are
    // bound from the three arrays.
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYSPECVERSION,
                              aiParams, asParams, aoParams);
    // The error message is attached to the query before execute, so a failure during execution can
    // report it.
    q.setErrMsg(errMsg);
    GenCtgSpaSpecAttributes[] records = (GenCtgSpaSpecAttributes[])q.execute(inst());

    GenCtgSpaSpecAttributes[] return_ = records;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_20);
    
    return return_;
  
    } catch (Exception e) {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_20);
      
      throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

/**
 * Looks up records by company, attribute name and value within the given version ids; the rows
 * come back through the same process and processRecord path as the other queries.
 */
public static GenCtgSpaSpecAttributes[] getByTypeVersion(IDBContext dbCtx, int companyId, String name, String value, int versionId, int nextVersionId)
                                                             throws AustinException
{
  try {
    try {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null,
            new Object[] { dbCtx, Conversions.intObject(companyId), name, value,
                Conversions.intObject(versionId), Conversions.intObject(nextVersionId) }));
      
      // The signature lists the company id before name and value, but the integer array holds only
      // the three ids, company id, version id and next version id, while name and value travel
      // separately in the string array.
      int[] aiParams = {companyId, versionId, nextVersionId};
    String[] asParams = {name, value};
    Object[] aoParams = null;
    String errMsg = "Failed to execute 'getByTypeVersion' on 'GenCtgSpaSpecAttributes'.";

    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPA_SPEC_ATTRIBUTES_GETBYTYPEVERSION,
                              aiParams, asParams, aoParams);
    q.setErrMsg(errMsg);
    GenCtgSpaSpecAttributes[] records = (GenCtgSpaSpecAttributes[])q.execute(inst());

    GenCtgSpaSpecAttributes[] return_ = records;
    if(WPCAllTracing.ajc$if_1()) 
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(return_, ajc$tjp_21);
    
    return return_;
  
    } catch (Exception e) {
      if(WPCAllTracing.ajc$if_1()) 
        WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
      
      throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

  // rethrows any throwable unchanged, letting the static initializer propagate checked exceptions
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so nothing is checked or wrapped and the original
    // Throwable is thrown; the RuntimeException return type is never produced and only lets
    // callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
}
