/*
 * Describes one database table that maps items to organizations, with five integer columns for
 * company, item, catalog, organization and organization tree, and supplies data access for it.
 * Static initializers fill public shared lists and maps with column metadata, table DDL and two
 * index definitions, which the instance getters return to schema code. Reads build a query from an
 * IDBContext and execute it with the singleton from inst(): process walks the ResultSet,
 * processRecord turns each row into a DbEntryToEntryMap, and the array goes back to the caller.
 * Inserts and deletes pass int parameter arrays to executeUpdate, naming statements from QueryXML.
 * Every method reports entry, return value and thrown exceptions to tracing aspects.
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
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Table definition and result set processor for torg_iom_item_organization_map
 */
public class GenOrgIomItemOrganizationMapTable implements IRsProcessor, IGenDBTable
{
  /** Logger for this class */
  private static Logger logger = Logger.getLogger(GenOrgIomItemOrganizationMapTable.class.getName());

  /** Indexes - Maps each index name to its list of columns */
  public static HashMap  indexes = new HashMap();

  /** Indexes - Contains the list of index names. */
  public static ArrayList indexList = new ArrayList();

  /** Table columns - Contains the list of columns. */
  public static ArrayList tableColumns = new ArrayList();

  /** Table related information - Has the create, drop, and synonym statements. */
  public static HashMap tableInfo = new HashMap();

  /** Index related information - Has the create, drop, and type information. */
  public static HashMap indexInfo = new HashMap ();

  /** Marker for an unset sequence value */
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  /**
   * One static join point descriptor per traced constructor or method. Each is handed to
   * Factory.makeJP and to the after-advice so the tracing aspects can tell which member is
   * running. All are final and assigned exactly once in the first static block.
   */
  private static final JoinPoint.StaticPart tjpConstructor;
  private static final JoinPoint.StaticPart tjpGetTableName;
  private static final JoinPoint.StaticPart tjpGetColumns;
  private static final JoinPoint.StaticPart tjpGetIndexes;
  private static final JoinPoint.StaticPart tjpGetIndexList;
  private static final JoinPoint.StaticPart tjpGetIndexType;
  private static final JoinPoint.StaticPart tjpIsIndexUnique;
  private static final JoinPoint.StaticPart tjpGetIndexColumns;
  private static final JoinPoint.StaticPart tjpGetDropSql;
  private static final JoinPoint.StaticPart tjpGetCreateSql;
  private static final JoinPoint.StaticPart tjpGetSynonymSql;
  private static final JoinPoint.StaticPart tjpGetIndexDropSql;
  private static final JoinPoint.StaticPart tjpGetIndexCreateSql;
  private static final JoinPoint.StaticPart tjpInst;
  private static final JoinPoint.StaticPart tjpProcess;
  private static final JoinPoint.StaticPart tjpProcessRecord;
  private static final JoinPoint.StaticPart tjpExecDynQuery;
  private static final JoinPoint.StaticPart tjpInsert;
  private static final JoinPoint.StaticPart tjpDelByOrganiztion;
  private static final JoinPoint.StaticPart tjpDelByItem;
  private static final JoinPoint.StaticPart tjpGetByOrganization;
  private static final JoinPoint.StaticPart tjpGetByItem;
  private static final JoinPoint.StaticPart tjpGetByItemAndOrganization;

  /*
  * AspectJ join point static parts, set up before the singleton is created
  */
  static {
  // Builds every descriptor through an AspectJ Factory bound to this class. This block must stay
  // above the _inst field because Java runs static initializers in source order, and the
  // singleton's constructor already reads tjpConstructor.
  try
  {
  // Class.forName on this class's own name names a class that is already being initialized, yet
  // the checked ClassNotFoundException must still be caught, which the catch below does.
  Factory factory = new Factory("GenOrgIomItemOrganizationMapTable.java", Class.forName("com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable"));
  // Constructor signature strings: modifiers, declaring type, then empty lists for parameter
  // types, parameter names and exceptions. The method signatures below also carry colon-terminated
  // parameter type and name lists and a return type.
  tjpConstructor = factory.makeSJP("constructor-execution", 
  factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "", "", ""), 143);
  // The modifier string 1 is public alone; the static methods further down use 9, which is public
  // plus static as in java.lang.reflect.Modifier.
  tjpGetTableName = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "", "", "", "java.lang.String"), 50);
  tjpGetColumns = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "", "", "", "java.util.ArrayList"), 58);
  tjpGetIndexes = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "", "", "", "java.util.HashMap"), 64);
  tjpGetIndexList = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "", "", "", "java.util.ArrayList"), 70);
  // Methods that take a parameter list its type and name, here java.lang.String and indexName, so
  // the tracing aspect can label the argument passed to makeJP.
  tjpGetIndexType = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
  tjpIsIndexUnique = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
  tjpGetIndexColumns = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
  tjpGetDropSql = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "", "", "", "java.lang.String"), 97);
  tjpGetCreateSql = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "", "", "", "java.lang.String"), 106);
  tjpGetSynonymSql = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "", "", "", "java.lang.String"), 115);
  tjpGetIndexDropSql = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
  tjpGetIndexCreateSql = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
  tjpInst = factory.makeSJP("method-execution", 
  factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
  // process declares both AustinException and SQLException, so the exception list carries both,
  // each followed by a colon.
  tjpProcess = factory.makeSJP("method-execution", 
  factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 245);
  tjpProcessRecord = factory.makeSJP("method-execution", 
  factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.element.common.DbEntryToEntryMap"), 267);
  // The return type uses JVM array notation, meaning DbEntryToEntryMap[], the type execDynQuery
  // casts its query result to.
  tjpExecDynQuery = factory.makeSJP("method-execution", 
  factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.element.common.DbEntryToEntryMap;"), 289);
  tjpInsert = factory.makeSJP("method-execution", 
  factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.element.common.DbEntryToEntryMap:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 316);
  tjpDelByOrganiztion = factory.makeSJP("method-execution", 
  factory.makeMethodSig("9", "delByOrganiztion", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:organizationId:", "com.ibm.ccd.common.error.AustinException:", "int"), 351);
  tjpDelByItem = factory.makeSJP("method-execution", 
  factory.makeMethodSig("9", "delByItem", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:itemId:", "com.ibm.ccd.common.error.AustinException:", "int"), 370);
  tjpGetByOrganization = factory.makeSJP("method-execution", 
  factory.makeMethodSig("9", "getByOrganization", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:organizationId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.element.common.DbEntryToEntryMap;"), 389);
  tjpGetByItem = factory.makeSJP("method-execution", 
  factory.makeMethodSig("9", "getByItem", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:itemId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.element.common.DbEntryToEntryMap;"), 411);
  // The last descriptor covers the single-row lookup, with four parameters in the order dbCtx,
  // companyId, itemId, organizationId.
  tjpGetByItemAndOrganization = factory.makeSJP("method-execution", 
  factory.makeMethodSig("9", "getByItemAndOrganization", "com.ibm.ccd.common.gendb.GenOrgIomItemOrganizationMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:", "dbCtx:companyId:itemId:organizationId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.element.common.DbEntryToEntryMap"), 433);
  }
  catch(ClassNotFoundException e)
  {
    // Wrapping the exception in ExceptionInInitializerError makes class initialization fail, so
    // later uses of the class fail with NoClassDefFoundError instead of running with null
    // descriptors.
    throw new ExceptionInInitializerError(e);
  }
  }

  /**
   * Fills the schema metadata. It runs after the join point block and before the column defaults
   * and the singleton are set, because static initializers run in source order.
   */
  static 
  {

    // Each column is a HashMap with NAME, TYPE and LENGTH keys, appended in table column order.
    // The get(0) to get(4) calls must match the position just added, and processRecord reads
    // result columns 1 to 5 in this same order.
    tableColumns.add(new HashMap());
    ((HashMap)tableColumns.get(0)).put("NAME","iom_company_id");
    ((HashMap)tableColumns.get(0)).put("TYPE","integer");
    ((HashMap)tableColumns.get(0)).put("LENGTH","9");

    // Second column, item id, at list position 1; its LENGTH text is stored exactly as written and
    // handed out unchanged through getColumns.
    tableColumns.add(new HashMap());
    ((HashMap)tableColumns.get(1)).put("NAME","iom_item_id");
    ((HashMap)tableColumns.get(1)).put("TYPE","integer");
    ((HashMap)tableColumns.get(1)).put("LENGTH","9, 0");

    // Third column, catalog id, at position 2; processRecord reads it as result column 3.
    tableColumns.add(new HashMap());
    ((HashMap)tableColumns.get(2)).put("NAME","iom_catalog_id");
    ((HashMap)tableColumns.get(2)).put("TYPE","integer");
    ((HashMap)tableColumns.get(2)).put("LENGTH","9, 0");

    // Fourth column, organization id, at position 3; it is also the organization key used by the
    // delete and lookup methods.
    tableColumns.add(new HashMap());
    ((HashMap)tableColumns.get(3)).put("NAME","iom_organization_id");
    ((HashMap)tableColumns.get(3)).put("TYPE","integer");
    ((HashMap)tableColumns.get(3)).put("LENGTH","9, 0");

    // Fifth and last column, organization tree id, at position 4; getColumns therefore returns a
    // list of five maps.
    tableColumns.add(new HashMap());
    ((HashMap)tableColumns.get(4)).put("NAME","iom_organization_tree_id");
    ((HashMap)tableColumns.get(4)).put("TYPE","integer");
    ((HashMap)tableColumns.get(4)).put("LENGTH","9, 0");

    // Table DDL is keyed DROP_STMT, CREATE_STMT and SYNONYM_STMT, and getDropSql, getCreateSql and
    // getSynonymSql read it back by these exact keys.
    tableInfo.put("DROP_STMT"   ,
              "\n drop table torg_iom_item_organization_map;");

    // The trailing {0} placeholder is not filled here. getCreateSql returns the text unchanged, so
    // any substitution is left to the caller.
    tableInfo.put("CREATE_STMT" ,
              "\n create table torg_iom_item_organization_map\n ( \n     iom_company_id                integer,\n     iom_item_id                   integer,\n     iom_catalog_id                integer,\n     iom_organization_id           integer,\n     iom_organization_tree_id      integer\n ) {0};\n \n ");

    // One string holding two statements, a synonym drop followed by a synonym create.
    tableInfo.put("SYNONYM_STMT",
              "\n drop synonym iom;\n create synonym iom for torg_iom_item_organization_map;\n \n ");

    /* Start updating Indexes: */
    ArrayList indexColumns_0 = new ArrayList();
    // indexColumns_0 lists the key columns in index order (item, company, organization) in upper
    // case, while the CREATE_STMT below names the same columns in lower case.
    HashMap   indexStructure_0 = new HashMap ();
    indexColumns_0.add("IOM_ITEM_ID");
    indexColumns_0.add("IOM_COMPANY_ID");
    indexColumns_0.add("IOM_ORGANIZATION_ID");
    // Keys in indexes, indexList and indexInfo are upper-case index names, and HashMap.get is case
    // sensitive. getIndexType("IORG_IOM_0") returns NON_UNIQUE_INDEX, while
    // getIndexType("iorg_iom_0") returns null.
    indexes.put("IORG_IOM_0", indexColumns_0);
    indexList.add("IORG_IOM_0");

    // isIndexUnique compares TYPE against UNIQUE_INDEX and UNIQUE_KEY. NON_UNIQUE_INDEX matches
    // neither, so this index reports false.
    indexStructure_0.put("TYPE","NON_UNIQUE_INDEX");
    // Read back by getIndexDropSql with the upper-case key; unlike the table DDL it is a single
    // statement with no placeholder.
    indexStructure_0.put("DROP_STMT","drop index iorg_iom_0;");
    // Ends in {0}, the same unfilled placeholder as the table CREATE_STMT, and getIndexCreateSql
    // returns it unchanged.
    indexStructure_0.put("CREATE_STMT","create index iorg_iom_0 on torg_iom_item_organization_map (\n         iom_item_id,\n         iom_company_id,\n         iom_organization_id\n )\n {0};");

    // The structure map is filed under the same key as the column list in indexes, so all index
    // getters agree on which names exist.
    indexInfo.put("IORG_IOM_0" , indexStructure_0);

    /* Start updating Indexes: */
    ArrayList indexColumns_1 = new ArrayList();
    HashMap   indexStructure_1 = new HashMap ();
    // Same three columns as IORG_IOM_0, but led by organization instead of item.
    indexColumns_1.add("IOM_ORGANIZATION_ID");
    indexColumns_1.add("IOM_COMPANY_ID");
    indexColumns_1.add("IOM_ITEM_ID");
    indexes.put("IORG_IOM_1", indexColumns_1);
    // indexList gets IORG_IOM_0 and then IORG_IOM_1, so getIndexList returns them in that order;
    // the HashMaps themselves have no defined iteration order.
    indexList.add("IORG_IOM_1");

    indexStructure_1.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure_1.put("DROP_STMT","drop index iorg_iom_1;");
    indexStructure_1.put("CREATE_STMT","create index iorg_iom_1 on torg_iom_item_organization_map (\n         iom_organization_id,\n         iom_company_id,\n         iom_item_id\n )\n {0};");

    // After this block indexes and indexInfo each hold exactly two keys, and every index has TYPE,
    // DROP_STMT and CREATE_STMT.
    indexInfo.put("IORG_IOM_1" , indexStructure_1);

  }

  /* Default values for the columns */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  /**
   * processRecord substitutes these defaults when a column comes back as SQL NULL. They are public
   * and not final, so changing one alters how every later row is read.
   */
  public static int ITEM_ID_DEFAULT_VALUE = -1;
  public static int CATALOG_ID_DEFAULT_VALUE = -1;
  public static int ORGANIZATION_ID_DEFAULT_VALUE = -1;
  public static int ORGANIZATION_TREE_ID_DEFAULT_VALUE = -1;

  /** 
   * Stored variable for seq
   */
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  /**
   * Last allocated sequence value
   */
  static int m_lastAllocatedValue  = UNSET_OWN_CURRENT_VALUE;

  /**
   * Sequence increment
   */
  static final int SEQUENCE_INCREMENT = 1;

  /**
   * toArray uses this array only for its runtime type. ArrayList.toArray(T[]) returns an array of
   * the same component type, so callers' casts to DbEntryToEntryMap[] succeed only when this is a
   * DbEntryToEntryMap[]. With no rows and a zero-length array, toArray returns this array itself.
   */
  private  Object[] _arrayTypeObj = DbEntryToEntryMap.EMPTY_ARRAY;
  static Class classCache = null; 

  /**
   * Constructor
   */
  public GenOrgIomItemOrganizationMapTable()
  {
    // The constructor only reports its execution to the tracing aspect, and only when the tracing
    // check returns true. The singleton is created through here during class initialization, which
    // is why tjpConstructor must already be set.
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpConstructor,
                        this,
                        this)
                    );
  }

  /**
   * Returns the table name
   * @return String
   */
  public String getTableName()
  {
    // Each getter follows the same pattern: before-advice when tracing is on, compute
    // varOrNullResult, after-returning advice with that value, then return it.
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetTableName,
                        this,
                        this)
                    );
    // A constant name, matching the table named in the stored DDL strings.
    String varOrNullResult = "torg_iom_item_organization_map";
    // The tracing check is evaluated again rather than reused, so the entry and return advice are
    // decided independently.
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetTableName
                    );
    return varOrNullResult;
  }

  /**
   * Returns the columns for this table - column names and types and lengths
   * @return ArrayList
   */
  public ArrayList getColumns()
  {
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetColumns,
                        this,
                        this)
                    );
    // Returns the shared static list itself, not a copy, so a caller that adds or edits column
    // maps changes what every later caller sees.
    ArrayList varOrNullResult = tableColumns;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetColumns
                    );
    return varOrNullResult;
  }

  /**
   * Returns the indexes for this table - index names and columns
   * @return HashMap
   */
  public HashMap getIndexes()
  {
    // Tracing passes this both as the executing object and as the target, since an instance method
    // runs on itself.
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetIndexes,
                        this,
                        this)
                    );
    // Also the live static map. getIndexColumns reads through this method, so one getIndexColumns
    // call triggers tracing for getIndexes as well.
    HashMap varOrNullResult = indexes;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetIndexes
                    );
    return varOrNullResult;
  }

  /**
   * Returns the index list for this table
   * @return ArrayList
   */
  public ArrayList getIndexList()
  {
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetIndexList,
                        this,
                        this)
                    );
    // Insertion order from the static block: IORG_IOM_0, then IORG_IOM_1.
    ArrayList varOrNullResult = indexList;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetIndexList
                    );
    return varOrNullResult;
  }

  /**
   * Returns the index type of the index given the index name
   * @param indexName java.lang.String
   * @return String
   */
  public String getIndexType(String indexName)
  {
    // indexName is passed to makeJP as the join point argument so the tracing aspect can log it.
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetIndexType,
                        this,
                        this,
                        indexName)
                    );
    // Two-step lookup: indexInfo maps the name to its structure map, whose TYPE entry is returned.
    // HashMap accepts a null key, so an unknown name or null gives a null structure and a null
    // result rather than an exception.
    HashMap tempIndexTypeHolder = null;
    tempIndexTypeHolder = (HashMap)indexInfo.get(indexName);
    String varOrNullResult = (tempIndexTypeHolder!=null)?(String)tempIndexTypeHolder.get("TYPE"):null;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetIndexType
                    );
    return varOrNullResult;
  }

  /**
   * Returns if an index is unique or not
   * @param indexName java.lang.String
   * @return boolean
   */
  public boolean isIndexUnique(String indexName)
  {
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpIsIndexUnique,
                        this,
                        this,
                        indexName)
                    );
    // Reuses getIndexType. An unknown name gives null, which equals neither string, so the result
    // is false; both defined indexes are NON_UNIQUE_INDEX and also give false.
    String indexType = getIndexType(indexName);
    boolean varOrNullResult = ("UNIQUE_INDEX".equals(indexType))||("UNIQUE_KEY".equals(indexType));
    // Conversions.booleanObject boxes the primitive because the after-returning advice takes an
    // Object.
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        Conversions.booleanObject(varOrNullResult),
                        tjpIsIndexUnique
                    );
    return varOrNullResult;
  }

  /**
   * Returns the columns for the given index name
   * @param indexName java.lang.String
   * @return ArrayList
   */
  public ArrayList getIndexColumns(String indexName)
  {
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetIndexColumns,
                        this,
                        this,
                        indexName)
                    );
    // Returns the live column list, for example [IOM_ITEM_ID, IOM_COMPANY_ID, IOM_ORGANIZATION_ID]
    // for IORG_IOM_0, or null when the name is not a key.
    ArrayList varOrNullResult = (ArrayList)getIndexes().get(indexName);
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetIndexColumns
                    );
    return varOrNullResult;
  }

  /**
   * Gets the SQL used to drop this table
   * @return java.lang.String Drop Sql
   */
  public String getDropSql()
  {
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetDropSql,
                        this,
                        this)
                    );
    // tableInfo is set at declaration and never reassigned in this class; the guard returns null
    // rather than throwing only if the public field has been set to null from elsewhere.
    String varOrNullResult = (tableInfo!=null)?(String)tableInfo.get("DROP_STMT"):null;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetDropSql
                    );
    return varOrNullResult;
  }

  /**
   * Gets the SQL used to create this table
   * @return java.lang.String create Sql
   */
  public String getCreateSql()
  {
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetCreateSql,
                        this,
                        this)
                    );
    // Returns the CREATE_STMT text with its {0} placeholder still in place.
    String varOrNullResult = (tableInfo!=null)?(String)tableInfo.get("CREATE_STMT"):null;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetCreateSql
                    );
    return varOrNullResult;
  }

  /**
   * Gets the SQL used for the synonyms for this table
   * @return java.lang.String Synonym Sql
   */
  public String getSynonymSql()
  {
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetSynonymSql,
                        this,
                        this)
                    );
    // Returns the two-statement synonym text, drop then create, as one string.
    String varOrNullResult = (tableInfo!=null)?(String)tableInfo.get("SYNONYM_STMT"):null;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetSynonymSql
                    );
    return varOrNullResult;
  }

  /**
   * Gets the Index drop SQL
   * @param indexName java.lang.String
   * @return java.lang.String Drop Sql
   */
  public String getIndexDropSql(String indexName)
  {
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetIndexDropSql,
                        this,
                        this,
                        indexName)
                    );
    // Same lookup as getIndexType but reads DROP_STMT. Unknown names, and names written in a
    // different letter case, give null.
    HashMap tempIndexDropHolder = null;
    tempIndexDropHolder = (HashMap)indexInfo.get(indexName);
    String varOrNullResult = (tempIndexDropHolder!=null)?(String)tempIndexDropHolder.get("DROP_STMT"):null;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetIndexDropSql
                    );
    return varOrNullResult;
  }

  /**
   * Gets the Index create SQL
   * @param indexName java.lang.String
   * @return java.lang.String Index create Sql
   */
  public String getIndexCreateSql(String indexName)
  {
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                        this,
                        Factory.makeJP(
                        tjpGetIndexCreateSql,
                        this,
                        this,
                        indexName)
                    );
    // Reads the index's CREATE_STMT, which like the table DDL ends in an unfilled {0}.
    HashMap tempIndexCreateHolder = null;
    tempIndexCreateHolder = (HashMap)indexInfo.get(indexName);
    String varOrNullResult = (tempIndexCreateHolder!=null)?(String)tempIndexCreateHolder.get("CREATE_STMT"):null;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpGetIndexCreateSql
                    );
    return varOrNullResult;
  }

  /** Singleton instance */
  private static GenOrgIomItemOrganizationMapTable _inst = new GenOrgIomItemOrganizationMapTable();

  /**
   *  Return singleton instance of this query object
   *  @return
   *    A singleton that implements the IRsProcessor interface
   *    for this class.
   */
  public static IRsProcessor inst()
  {
    // Static methods pass null for both this and target when building the join point, because no
    // instance is involved.
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                        Factory.makeJP(
                        tjpInst,
                        null,
                        null)
                    );
    // Always returns the same instance, created during class initialization. Its only field,
    // _arrayTypeObj, is never reassigned, so sharing it across queries carries no per-call state.
    IRsProcessor varOrNullResult = _inst;
    if(WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().
                    ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                        varOrNullResult,
                        tjpInst
                    );
    return varOrNullResult;
  }

  /**
   *  This routine will process the result set into GenOrgIomItemOrganizationMap rows,
   *  which will then be converted to DbEntryToEntryMap objects.
   *
   *  @param rs
   *    Database result set
   *  @throws AustinException
   *    for any application exceptions
   *  @throws SQLException
   *    mainly if a sql exception during iteration of the result set
   */
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
    // The try wraps the whole body so that any exception, including a SQLException from rs.next or
    // getInt, is reported to both tracing aspects and then rethrown unchanged.
    try
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(
                          this,
                          Factory.makeJP(
                          tjpProcess,
                          this,
                          this,
                          rs)
                      );
      int count = 0;
      ArrayList results = new ArrayList();
      // Marks the start of the row-reading phase in the current thread's performance log; the
      // matching endIteration follows once the array is built.
      ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
      // rs.next advances the cursor before each processRecord call, so processRecord always reads
      // a positioned row. The ResultSet is not closed here.
      while (rs.next())
      {
        count++;
        Object obj = processRecord(rs);

        // Rows for which processRecord returns null are left out. The processRecord shown here
        // always returns a new object, so every row is kept.
        if (obj != null)
        {
          results.add(obj);
        }
      }
      // Builds the typed result array in ResultSet order. For example, three rows give a
      // three-element array, and zero rows give back the empty array passed in.
      Object varOrNullResult = results.toArray(_arrayTypeObj);
      // Closes the iteration opened before the loop, using the same label string so the
      // performance log can pair the two calls.
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                          varOrNullResult,
                          tjpProcess
                      );
      return varOrNullResult;
    }
    catch(Exception e)
    {
      // Failure tracing depends on the tracing check, but the exception-tracing aspect on the next
      // step is called on every failure regardless.
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                          e,
                          tjpProcess
                      );
      WPCAllExceptionTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                          e
                      );
      // Rethrowing the caught Exception compiles because the try body can only throw
      // AustinException, SQLException or unchecked exceptions, all covered by the throws clause.
      throw e;
    }
  }

  /**
   * Takes a result set and converts its contents to a DbEntryToEntryMap
   *
   * @param rs result set positioned on the row to convert
   * @return DbEntryToEntryMap
   * @exception AustinException
   */
  public static DbEntryToEntryMap processRecord(ResultSet rs) throws AustinException, SQLException
  {
    try
    {
      // processRecord is static, so its join point carries null for this and target and only the
      // ResultSet as its argument.
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                          Factory.makeJP(
                          tjpProcessRecord,
                          null,
                          null,
                          rs)
                      );
      // The five positional reads feed the GenOrgIomItemOrganizationMap constructor in the order
      // company, item, catalog, organization, organization tree.
      GenOrgIomItemOrganizationMap newValue = null;
      // value holds each getInt result, so wasNull is checked only when that result is 0; JDBC
      // getInt returns 0 for SQL NULL. Java evaluates arguments left to right, so wasNull runs
      // before the next getInt. Example: NULL in column 3 gives 0, wasNull is true, so
      // CATALOG_ID_DEFAULT_VALUE (-1) is used. A stored 0 stays 0. A stored 42 skips wasNull.
      int value;
      // SQL NULL columns fall back to the column default values
      newValue = new GenOrgIomItemOrganizationMap(
              (value=rs.getInt(1))==0?rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:value:value,
              (value=rs.getInt(2))==0?rs.wasNull()?ITEM_ID_DEFAULT_VALUE:value:value,
              (value=rs.getInt(3))==0?rs.wasNull()?CATALOG_ID_DEFAULT_VALUE:value:value,
              (value=rs.getInt(4))==0?rs.wasNull()?ORGANIZATION_ID_DEFAULT_VALUE:value:value,
              (value=rs.getInt(5))==0?rs.wasNull()?ORGANIZATION_TREE_ID_DEFAULT_VALUE:value:value
      );
      // The row object is wrapped in a DbEntryToEntryMap, the element type that process collects
      // and that callers cast the array to.
      DbEntryToEntryMap varOrNullResult = new DbEntryToEntryMap(newValue);
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                          varOrNullResult,
                          tjpProcessRecord
                      );
      return varOrNullResult;
    }
    catch(Exception e)
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                          e,
                          tjpProcessRecord
                      );
      // As in process, the exception aspect is called on every failure before the same exception
      // is rethrown to the caller.
      WPCAllExceptionTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                          e
                      );
      throw e;
    }
  }

  /**
  * Execure any dynamic querys against this table
  * @exception  com.ibm.ccd.common.error.AustinException
  */
  public static DbEntryToEntryMap[] execDynQuery (IDBContext dbCtx, String query)
    throws AustinException
  {
    try
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                          Factory.makeJP(
                          tjpExecDynQuery,
                          null,
                          null,
                          dbCtx,
                          query)
                      );
      // The query string goes to dbCtx.newQuery as given, and the singleton converts its rows
      // through process and processRecord. The select list must therefore return the five integer
      // columns in the order processRecord reads them by position, or values land in the wrong
      // fields.
      DbEntryToEntryMap[] varOrNullResult = (DbEntryToEntryMap[])dbCtx.newQuery(query).execute(inst());
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                          varOrNullResult,
                          tjpExecDynQuery
                      );
      return varOrNullResult;
    }
    catch(Exception e)
    {
      // Any failure, whether building the query, executing it or casting the result, is traced
      // here and rethrown.
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                          e,
                          tjpExecDynQuery
                      );
      WPCAllExceptionTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                          e
                      );
      throw e;
    }
  }

  /**
   * execute insert for db object torg_iom_item_organization_map
   * @param dbCtx com.ibm.ccd.common.context.interfaces.IDBContext db context
   * @param argVal com.ibm.ccd.element.common.DbEntryToEntryMap data object to insert
   * @return int number of rows inserted
   * @exception  com.ibm.ccd.common.error.AustinException
   */
  public static int insert(IDBContext dbCtx, DbEntryToEntryMap argVal)
    throws AustinException
  {
    try
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                          Factory.makeJP(
                          tjpInsert,
                          null,
                          null,
                          dbCtx,
                          argVal)
                      );
      // argVal must wrap a GenOrgIomItemOrganizationMap; a null argVal fails with a
      // NullPointerException, which the catch block traces and rethrows.
      GenOrgIomItemOrganizationMap value = argVal.getGenOrgIomItemOrganizationMap();
      // The localized message is built before the update, so the same text goes to executeUpdate
      // and into the AustinException raised when no row is inserted.
      String errStr = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                                   new Object[] { DbEntryToEntryMap.class.getName() }).toString();
      /* SETUP ALL THE IN PARAMS FOR THIS INSERT COMMAND */
      int[] aiParams = { value.getCompanyId(),
                         value.getItemId(),
                         value.getCatalogId(),
                         value.getOrganizationId(),
                         value.getOrganizationTreeId()
                       };
      // aiParams holds the values in column order (company, item, catalog, organization,
      // organization tree), which must match the parameter order of the named insert statement.
      // This table has no string or object columns, so those arrays stay null.
      String[] asParams = null;
      Object[] aoParams = null;
      int resUpd = 0;
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_INSERT,
                                   aiParams,
                                   asParams,
                                   aoParams,
                                   errStr);
      // executeUpdate returns the affected row count. A count of 0 is treated as failure, so a
      // successful call always returns at least 1.
      if(resUpd==0)
      {
        throw new AustinException(errStr);
      }
      int varOrNullResult = resUpd;
      // Conversions.intObject boxes the row count for the after-returning advice, which takes an
      // Object.
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                          Conversions.intObject(varOrNullResult),
                          tjpInsert
                      );
      return varOrNullResult;
    }
    catch(Exception e)
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                          e,
                          tjpInsert
                      );
      WPCAllExceptionTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                          e
                      );
      throw e;
    }
  }

  /**
   * execute delByOrganiztion for db object torg_iom_item_organization_map
   * @param dbCtx com.ibm.ccd.common.context.interfaces.IDBContext db context
   * @param companyId int 
   * @param organizationId int 
   * @return int number of rows deleted
   * @exception  com.ibm.ccd.common.error.AustinException
   */
  public static int delByOrganiztion(IDBContext dbCtx, int companyId, int organizationId )
    throws AustinException
  {
    try
    {
      // Several arguments are packed into one Object array with ints boxed, unlike the
      // single-argument makeJP calls elsewhere.
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                          Factory.makeJP(
                          tjpDelByOrganiztion,
                          null,
                          null,
                          new Object[] { dbCtx ,
                                         Conversions.intObject(companyId),
                                         Conversions.intObject(organizationId)}
                          )
                      );
      // Parameters are bound in the order companyId, organizationId, which must match the
      // placeholders of the named delete statement.
      int[] aiParams = { companyId, organizationId };
      String[] asParams = null; 
      Object[] aoParams = null; 
      int resUpd = 0;
      // Unlike insert, this error text is a fixed English string rather than a localized message.
      String errStr = "Failed to execute 'delByOrganiztion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYORGANIZTION ,
                                   aiParams,
                                   asParams,
                                   aoParams,
                                   errStr);
      // The deleted row count is returned as is. A count of 0, meaning nothing matched, is not
      // treated as an error.
      int varOrNullResult = resUpd;
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                          Conversions.intObject(varOrNullResult),
                          tjpDelByOrganiztion
                      );
      return varOrNullResult;
    }
    catch(Exception e)
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                          e,
                          tjpDelByOrganiztion
                      );
      WPCAllExceptionTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                          e
                      );
      throw e;
    }
  }

  /**
   * execute delByItem for db object torg_iom_item_organization_map
   * @param dbCtx com.ibm.ccd.common.context.interfaces.IDBContext db context
   * @param companyId int 
   * @param itemId int 
   * @return int number of rows deleted
   * @exception  com.ibm.ccd.common.error.AustinException
   */
  public static int delByItem(IDBContext dbCtx, int companyId, int itemId )
    throws AustinException
  {
    try
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                          Factory.makeJP(
                          tjpDelByItem,
                          null,
                          null,
                          new Object[] { dbCtx ,
                                         Conversions.intObject(companyId),
                                         Conversions.intObject(itemId)}
                          )
                      );
      // Same shape as delByOrganiztion, binding companyId and then itemId.
      int[] aiParams = { companyId, itemId };
      String[] asParams = null; 
      Object[] aoParams = null; 
      int resUpd = 0;
      String errStr = "Failed to execute 'delByItem' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      resUpd = dbCtx.executeUpdate(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_DELBYITEM ,
                                   aiParams,
                                   asParams,
                                   aoParams,
                                   errStr);
      // Zero matching rows returns 0 without an error, as in delByOrganiztion.
      int varOrNullResult = resUpd;
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                          Conversions.intObject(varOrNullResult),
                          tjpDelByItem
                      );
      return varOrNullResult;
    }
    catch(Exception e)
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                          e,
                          tjpDelByItem
                      );
      WPCAllExceptionTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                          e
                      );
      throw e;
    }
  }

  /**
   * execute getByOrganization for db object torg_iom_item_organization_map
   * @param dbCtx com.ibm.ccd.common.context.interfaces.IDBContext db context
   * @param companyId int 
   * @param organizationId int 
   * @return com.ibm.ccd.element.common.DbEntryToEntryMap[] array of data objects
   * @exception  com.ibm.ccd.common.error.AustinException
   */
  public static DbEntryToEntryMap[] getByOrganization(IDBContext dbCtx, int companyId, int organizationId )
    throws AustinException
  {
    try
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                          Factory.makeJP(
                          tjpGetByOrganization,
                          null,
                          null,
                          new Object[] { dbCtx ,
                                         Conversions.intObject(companyId),
                                         Conversions.intObject(organizationId)}
                          )
                      );
      // companyId and then organizationId are bound to the named select in this order.
      int[] aiParams = { companyId, organizationId };
      String[] asParams = null; 
      Object[] aoParams = null; 
      String errStr = "Failed to execute 'getByOrganization' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      // This newQuery call takes the parameter arrays, whereas execDynQuery passes only a query
      // string. The error text is attached to the query before it runs.
      IQuery q = dbCtx.newQuery(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYORGANIZATION ,
                                aiParams,
                                asParams,
                                aoParams);
      q.setErrMsg(errStr);
      // execute drives process with the singleton, and the cast relies on process returning a
      // DbEntryToEntryMap[]. No matching rows gives a zero-length array, not null.
      DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());
      DbEntryToEntryMap[] varOrNullResult = res;
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                          varOrNullResult,
                          tjpGetByOrganization
                      );
      return varOrNullResult;
    }
    catch(Exception e)
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                          e,
                          tjpGetByOrganization
                      );
      WPCAllExceptionTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                          e
                      );
      throw e;
    }
  }

  /**
   * execute getByItem for db object torg_iom_item_organization_map
   * @param dbCtx com.ibm.ccd.common.context.interfaces.IDBContext db context
   * @param companyId int 
   * @param itemId int 
   * @return com.ibm.ccd.element.common.DbEntryToEntryMap[] array of data objects
   * @exception  com.ibm.ccd.common.error.AustinException
   */
  public static DbEntryToEntryMap[] getByItem(IDBContext dbCtx, int companyId, int itemId )
    throws AustinException
  {
    try
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                          Factory.makeJP(
                          tjpGetByItem,
                          null,
                          null,
                          new Object[] { dbCtx ,
                                         Conversions.intObject(companyId),
                                         Conversions.intObject(itemId)}
                          )
                      );
      // Same pattern as getByOrganization, with itemId as the second bound parameter.
      int[] aiParams = { companyId, itemId };
      String[] asParams = null; 
      Object[] aoParams = null; 
      String errStr = "Failed to execute 'getByItem' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEM ,
                                aiParams,
                                asParams,
                                aoParams);
      q.setErrMsg(errStr);
      // Rows come back in the order the database returns them; no sorting is applied here.
      DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());
      DbEntryToEntryMap[] varOrNullResult = res;
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                          varOrNullResult,
                          tjpGetByItem
                      );
      return varOrNullResult;
    }
    catch(Exception e)
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                          e,
                          tjpGetByItem
                      );
      WPCAllExceptionTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                          e
                      );
      throw e;
    }
  }

  /**
   * execute getByItemAndOrganization for db object torg_iom_item_organization_map
   * @param dbCtx com.ibm.ccd.common.context.interfaces.IDBContext db context
   * @param companyId int 
   * @param itemId int 
   * @param organizationId int 
   * @return com.ibm.ccd.element.common.DbEntryToEntryMap data object, or null if none found
   * @exception  com.ibm.ccd.common.error.AustinException
   */
  public static DbEntryToEntryMap getByItemAndOrganization(IDBContext dbCtx, int companyId, int itemId, int organizationId )
    throws AustinException
  {
    try
    {
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                          Factory.makeJP(
                          tjpGetByItemAndOrganization,
                          null,
                          null,
                          new Object[] { dbCtx ,
                                         Conversions.intObject(companyId),
                                         Conversions.intObject(itemId),
                                         Conversions.intObject(organizationId)}
                          )
                      );
      // Three parameters are bound in the order companyId, itemId, organizationId.
      int[] aiParams = { companyId, itemId, organizationId };
      String[] asParams = null; 
      Object[] aoParams = null; 
      String errStr = "Failed to execute 'getByItemAndOrganization' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
      IQuery q = dbCtx.newQuery(QueryXML.GEN_ORG_IOM_ITEM_ORGANIZATION_MAP_GETBYITEMANDORGANIZATION ,
                                aiParams,
                                asParams,
                                aoParams);
      q.setErrMsg(errStr);
      DbEntryToEntryMap[] res = (DbEntryToEntryMap[])q.execute(inst());

      // At most one row is expected for a company, item and organization. Two or more rows raise
      // an AustinException, which the catch block traces and rethrows. Example: a result of length
      // 2 throws, length 1 returns res[0], and length 0 returns null.
      if (res.length>1)
      {
        throw new AustinException("Too many values returned by com.ibm.ccd.element.common.DbEntryToEntryMap.getByItemAndOrganization(...).");
      }

      // No match returns null rather than an empty object, so callers must check for null before
      // use.
      DbEntryToEntryMap varOrNullResult = res.length==1?res[0]:null;
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                          varOrNullResult,
                          tjpGetByItemAndOrganization
                      );
      return varOrNullResult;
    }
    catch(Exception e)
    {
      // Covers both database failures and the too-many-rows exception thrown above; both are
      // traced and rethrown unchanged.
      if(WPCAllTracing.ajc$if_1())
      WPCAllNonSensitiveTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(
                          e,
                          tjpGetByItemAndOrganization
                      );
      WPCAllExceptionTracing.aspectOf().
                      ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(
                          e
                      );
      throw e;
    }
  }
}
