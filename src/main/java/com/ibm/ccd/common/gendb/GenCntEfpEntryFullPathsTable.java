/*
 * Holds the schema metadata for the table tcnt_efp_entry_full_paths and maps its rows to
 * GenCntEfpEntryFullPaths objects. A static initializer fills five shared collections once, at
 * class load: column descriptions, index column lists, index order, table DDL and index DDL. The
 * getters read those collections. The static query methods put their arguments into int and String
 * arrays and run a QueryXML statement through IDBContext. Reads pass the singleton from inst() as
 * the row processor, so each row goes through process() and then processRecord(). Writes return
 * the affected row count from executeUpdate.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCntEfpEntryFullPathsTable implements IRsProcessor,IGenDBTable
{

/**
 * The fixed physical name, the same one used in every DDL string below.
 */
public String getTableName()  {
    String res = "tcnt_efp_entry_full_paths";
    return res;
  }
/**
 * Returns the shared static list itself, so a caller that changes it changes it for every user;
 * each element is a HashMap with NAME, TYPE and LENGTH keys.
 */
public ArrayList getColumns() {
    return tableColumns;
  }
public HashMap getIndexes() {
    return indexes;
  }
/**
 * Order is the insertion order from the static block: ICNT_EFP_0, ICNT_EFP_1, ICNT_EFP_2, then
 * EFP_0_UK.
 */
public ArrayList getIndexList() {
    return indexList;
  }
/**
 * Keys in indexInfo are upper case and matched exactly, so "icnt_efp_0" or any unknown name gives
 * null.
 */
public String getIndexType(String indexName) {
    String res = null;
    HashMap indexStructure = null;
    indexStructure = (HashMap)indexInfo.get(indexName);
    if ( indexStructure != null ) {
      res = (String)indexStructure.get("TYPE");
    }
    return res;
  }
/**
 * Only EFP_0_UK is stored as UNIQUE_KEY, so it is the only name giving true; the three ICNT
 * indexes and unknown names (null type) give false.
 */
public boolean isIndexUnique(String indexName) {
    boolean res = false;
    String indexType = getIndexType(indexName);
    res =  ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType));
    return res;
  }
/**
 * Goes through getIndexes(), so it returns null for a name that is not among the four registered
 * indexes.
 */
public ArrayList getIndexColumns(String indexName) {
    ArrayList res = null;
    res = (ArrayList)(getIndexes()).get(indexName);
    return res;
  }
/**
 * tableInfo is filled at class load, so the null check matters only if a caller assigns null to
 * the public field.
 */
public String getDropSql() {
    String res = null;
    if ( tableInfo != null ) {
      res = (String)(tableInfo.get("DROP_STMT"));
    }
    return res;
  }
/**
 * Returned as stored, with the {0} placeholder after the closing parenthesis left unfilled.
 */
public String getCreateSql() {
    String res = null;
    if ( tableInfo != null ) {
      res = (String)(tableInfo.get("CREATE_STMT"));
    }
    return res;
  }
/**
 * One string holding two statements: drop synonym efp, then create synonym efp for the table.
 */
public String getSynonymSql() {
    String res = null;
    if ( tableInfo != null ) {
      res = (String)(tableInfo.get("SYNONYM_STMT"));
    }
    return res;
  }
/**
 * For EFP_0_UK this is an alter table ... drop constraint statement rather than a drop index.
 */
public String getIndexDropSql(String indexName) {
    String res = null;
    HashMap indexStructure = null;
    indexStructure = (HashMap)indexInfo.get(indexName);
    if ( indexStructure != null ) {
      res = (String)indexStructure.get("DROP_STMT");
    }
    return res;
  }
/**
 * The three ICNT create statements end with a {0} placeholder; the EFP_0_UK one is an alter table
 * ... add constraint with no placeholder.
 */
public String getIndexCreateSql(String indexName) {
    String res = null;
    HashMap indexStructure = null;
    indexStructure = (HashMap)indexInfo.get(indexName);
    if ( indexStructure != null ) {
      res = (String)indexStructure.get("CREATE_STMT");
    }
    return res;
  }
/**
 * Hands out the one instance created at class load; every query method passes it to execute() as
 * the row processor.
 */
public static IRsProcessor inst()  {
    IRsProcessor res = _inst;
    return res;
  }

  /**
   * indexes maps an index name to its ordered upper-case column list; indexInfo maps an index name
   * to a HashMap with TYPE, DROP_STMT and CREATE_STMT.
   */
  public static HashMap indexes = new HashMap();
  public static ArrayList indexList = new ArrayList();
  public static ArrayList tableColumns = new ArrayList();
  public static HashMap tableInfo = new HashMap();
  public static HashMap indexInfo = new HashMap();

  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  final static int SEQUENCE_INCREMENT = 1;
  /**
   * Created before the static block runs, which is harmless because the constructor touches none
   * of the static collections.
   */
  private static GenCntEfpEntryFullPathsTable _inst = new GenCntEfpEntryFullPathsTable();
  /**
   * toArray in process() takes the runtime type of this array, and the query methods cast the
   * result to GenCntEfpEntryFullPaths[].
   */
  private Object[] _arrayTypeObj = (Object[])(GenCntEfpEntryFullPaths.EMPTY_ARRAY);
  
  /**
   * processRecord substitutes these for SQL NULL: -1 for the integer columns and "" for the
   * strings. They are public and not final, so a reassignment affects every later read.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int CONTAINER_ID_DEFAULT_VALUE = -1;
  public static int ENTRY_ID_DEFAULT_VALUE = -1;
  public static String FULL_PATH_TYPE_DEFAULT_VALUE = "";
  public static String FULL_PATH_DEFAULT_VALUE = "";
  public static int VERSION_ID_DEFAULT_VALUE = -1;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

  private static Logger logger = Logger.getLogger(GenCntEfpEntryFullPathsTable.class.getName());

  static {
    // EFP_0_UK goes into indexInfo first, but into indexes and indexList last, which is why it
    // ends the index order.
    HashMap indexStructure = null;
    ArrayList indexColumns = null;
    HashMap info = null;

    indexStructure = new HashMap();

    // The unique key covers container id, path type, full path and next version id, the same
    // columns as the constraint inside CREATE_STMT.
    indexStructure.put("TYPE","UNIQUE_KEY");
    indexStructure.put("DROP_STMT","alter table tcnt_efp_entry_full_paths drop \n     constraint efp_0_uk;");
    indexStructure.put("CREATE_STMT","alter table tcnt_efp_entry_full_paths add \n     constraint efp_0_uk\n         unique (efp_container_id, efp_full_path_type, efp_full_path, efp_next_version_id);");

    indexInfo.put("EFP_0_UK",indexStructure);

    // Column order here matches the positional reads in processRecord: 1 company, 2 container, 3
    // entry, 4 path type, 5 full path, 6 version, 7 next version.
    info = new HashMap();
    info.put("NAME","efp_company_id");
    info.put("TYPE","integer");
    info.put("LENGTH","9");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME","efp_container_id");
    info.put("TYPE","integer");
    info.put("LENGTH","9");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME","efp_entry_id");
    info.put("TYPE","integer");
    info.put("LENGTH","9");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME","efp_full_path_type");
    info.put("TYPE","varchar");
    info.put("LENGTH","100");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME","efp_full_path");
    info.put("TYPE","varchar");
    info.put("LENGTH","850");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME","efp_version_id");
    info.put("TYPE","integer");
    // The two version columns carry LENGTH "9, 0", while the other integers carry "9"; the text is
    // stored as given.
    info.put("LENGTH","9, 0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME","efp_next_version_id");
    info.put("TYPE","integer");
    info.put("LENGTH","9, 0");
    tableColumns.add(info);

    tableInfo.put("DROP_STMT","\n drop table tcnt_efp_entry_full_paths;");
    // Container id, path type, full path and next version id are declared not null; company, entry
    // and version id are nullable, and for those processRecord applies the -1 defaults.
    tableInfo.put("CREATE_STMT","\n create table tcnt_efp_entry_full_paths\n ( \n     efp_company_id                integer,\n     efp_container_id              integer not null,\n     efp_entry_id                  integer,\n     efp_full_path_type            varchar(100) not null,\n     efp_full_path                 varchar(850) not null,\n     efp_version_id                integer,\n     efp_next_version_id           integer not null,\n     constraint efp_0_uk\n         unique (efp_container_id, efp_full_path_type, efp_full_path, efp_next_version_id)\n ) {0};\n \n ");
    tableInfo.put("SYNONYM_STMT","\n drop synonym efp;\n create synonym efp for tcnt_efp_entry_full_paths;\n \n ");
    // Each index gets a fresh list and map; reusing the previous objects would make all index
    // entries alias the same data.
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("EFP_ENTRY_ID");
    indexColumns.add("EFP_NEXT_VERSION_ID");
    indexColumns.add("EFP_VERSION_ID");
    indexColumns.add("EFP_COMPANY_ID");

    // The name is added to both indexes and indexList, so getIndexList and getIndexes stay in
    // step.
    indexes.put("ICNT_EFP_0",indexColumns);
    indexList.add("ICNT_EFP_0");
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index icnt_efp_0;");
    indexStructure.put("CREATE_STMT","create index icnt_efp_0 on tcnt_efp_entry_full_paths (\n         efp_entry_id,\n         efp_next_version_id,\n         efp_version_id,\n         efp_company_id\n )\n {0};");
    indexInfo.put("ICNT_EFP_0",indexStructure);
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("EFP_FULL_PATH_TYPE");
    indexColumns.add("EFP_FULL_PATH");
    indexColumns.add("EFP_NEXT_VERSION_ID");
    indexColumns.add("EFP_VERSION_ID");
    indexColumns.add("EFP_CONTAINER_ID");

    indexes.put("ICNT_EFP_1",indexColumns);
    indexList.add("ICNT_EFP_1");
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index icnt_efp_1;");
    indexStructure.put("CREATE_STMT","create index icnt_efp_1 on tcnt_efp_entry_full_paths (\n         efp_full_path_type,\n         efp_full_path,\n         efp_next_version_id,\n         efp_version_id,\n         efp_container_id\n )\n {0};");
    indexInfo.put("ICNT_EFP_1",indexStructure);
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("EFP_CONTAINER_ID");
    indexColumns.add("EFP_FULL_PATH_TYPE");
    indexColumns.add("EFP_NEXT_VERSION_ID");
    indexColumns.add("EFP_VERSION_ID");

    indexes.put("ICNT_EFP_2",indexColumns);
    indexList.add("ICNT_EFP_2");
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index icnt_efp_2;");
    indexStructure.put("CREATE_STMT","create index icnt_efp_2 on tcnt_efp_entry_full_paths (\n         efp_container_id,\n         efp_full_path_type,\n         efp_next_version_id,\n         efp_version_id\n )\n {0};");
    indexInfo.put("ICNT_EFP_2",indexStructure);

    // EFP_0_UK receives only its column list here, because its type and DDL were already put in
    // indexInfo at the top; no new indexStructure is made.
    indexColumns = new ArrayList();
    indexColumns.add("EFP_CONTAINER_ID");
    indexColumns.add("EFP_FULL_PATH_TYPE");
    indexColumns.add("EFP_FULL_PATH");
    indexColumns.add("EFP_NEXT_VERSION_ID");

    indexes.put("EFP_0_UK",indexColumns);
    indexList.add("EFP_0_UK");

  }

  public GenCntEfpEntryFullPathsTable() {
  }

  /**
   * Always returns an array, of length zero when the result set is empty. The perf-log iteration
   * begins before the loop and ends after toArray.
   */
  public Object process(ResultSet rs) throws AustinException,SQLException  {
    Object returnValue = null;
    ArrayList objects = new ArrayList();
    int counter = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    GenCntEfpEntryFullPaths e = null;
    while (rs.next()) {
      counter++;
      e = processRecord(rs);
      if ( e != null) {
        objects.add(e);
      }
    }
    returnValue = objects.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return returnValue;
  }

  public static GenCntEfpEntryFullPaths processRecord(ResultSet rs) throws AustinException,SQLException  {
    // getInt returns 0 for SQL NULL, so wasNull is checked only when the value read is 0, and
    // right after that read, because wasNull reports on the last column read. Example: a NULL
    // company id gives -1, while a stored 0 stays 0. getString already returns null for SQL NULL,
    // so the string columns are compared directly and null becomes "".
    GenCntEfpEntryFullPaths returnValue = null;
    int tempResultValue = 0;
    String tempStringResultValue = null;
    // SQL NULL columns are replaced by the matching *_DEFAULT_VALUE
    returnValue = new  GenCntEfpEntryFullPaths(((tempResultValue=rs.getInt(1))==0)?rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:tempResultValue:tempResultValue,((tempResultValue=rs.getInt(2))==0)?rs.wasNull()?CONTAINER_ID_DEFAULT_VALUE:tempResultValue:tempResultValue,((tempResultValue=rs.getInt(3))==0)?rs.wasNull()?ENTRY_ID_DEFAULT_VALUE:tempResultValue:tempResultValue,((tempStringResultValue=rs.getString(4))==null)?FULL_PATH_TYPE_DEFAULT_VALUE:tempStringResultValue,((tempStringResultValue=rs.getString(5))==null)?FULL_PATH_DEFAULT_VALUE:tempStringResultValue,((tempResultValue=rs.getInt(6))==0)?rs.wasNull()?VERSION_ID_DEFAULT_VALUE:tempResultValue:tempResultValue,((tempResultValue=rs.getInt(7))==0)?rs.wasNull()?NEXT_VERSION_ID_DEFAULT_VALUE:tempResultValue:tempResultValue);
    return returnValue;
  }

  /**
   * Runs the raw query text with inst() as the processor; processRecord reads seven columns by
   * position, so the query has to return them in that order.
   */
  public static GenCntEfpEntryFullPaths[] execDynQuery(IDBContext dbCtx,String query) throws AustinException  {
    GenCntEfpEntryFullPaths[] result = (GenCntEfpEntryFullPaths[])(dbCtx.newQuery(query).execute(inst()));
    return result;
  }

  /**
   * The localized error text is built before the update and reused for the exception. Integer and
   * string values go in separate arrays: ints as company, container, entry, version, next version;
   * strings as path type, full path. A null argVal fails at getCompanyId with a
   * NullPointerException.
   */
  public static int insert(IDBContext dbCtx, GenCntEfpEntryFullPaths argVal) throws AustinException  {
    int result = 0;
    GenCntEfpEntryFullPaths value = argVal;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenCntEfpEntryFullPaths"}).toString();
    int[] aiParams = new int[]{ value.getCompanyId(), 
        value.getContainerId(), 
        value.getEntryId(), 
        value.getVersionId(), 
        value.getNextVersionId() };
    String[] asParams = new String[]{ value.getFullPathType(), 
        value.getFullPath() };
    Object[] aoParams = (Object[])null;
    int result1 = 0;
    result1 = dbCtx.executeUpdate(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_INSERT,aiParams,asParams,aoParams,error);
    // Zero affected rows counts as failure here, unlike the delete methods, which return zero
    // without throwing.
    if ( result1 == 0 ) {
       throw new AustinException(error);
    }
    result = result1;
    return result;
  }

  /**
   * Binds company, entry, version and next version ids in that order and returns the affected row
   * count, which may be zero.
   */
  public static int delByIdVersion(IDBContext dbCtx,int companyId,int entryId,int versionId,int nextVersionId) throws AustinException  {
    int result = 0;
    int[] aiParams = new int[]{ companyId, 
        entryId, 
        versionId, 
        nextVersionId };
    String[] asParams = (String[])null;
    Object[] aoParams = (Object[])null;
    String error = "Failed to execute 'delByIdVersion' on 'GenCntEfpEntryFullPaths'.";
    int result1 = 0;
    result1 = dbCtx.executeUpdate(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYIDVERSION,aiParams,asParams,aoParams,error);
    result = result1;
    return result;
  }

  /**
   * Passes only company and entry id, with no version values; returns the affected row count, zero
   * included.
   */
  public static int delByCategoryId(IDBContext dbCtx,int companyId,int entryId) throws AustinException  {
    int result = 0;
    int[] aiParams = new int[]{ companyId, 
        entryId };
    String[] asParams = (String[])null;
    Object[] aoParams = (Object[])null;
    String error = "Failed to execute 'delByCategoryId' on 'GenCntEfpEntryFullPaths'.";
    int result1 = 0;
    result1 = dbCtx.executeUpdate(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATEGORYID,aiParams,asParams,aoParams,error);
    result = result1;
    return result;
  }

  /**
   * Passes only company and container id; returns the affected row count, zero included.
   */
  public static int delByCatTreeId(IDBContext dbCtx,int companyId,int containerId) throws AustinException  {
    int result = 0;
    int[] aiParams = new int[]{ companyId, 
        containerId };
    String[] asParams = (String[])null;
    Object[] aoParams = (Object[])null;
    String error = "Failed to execute 'delByCatTreeId' on 'GenCntEfpEntryFullPaths'.";
    int result1 = 0;
    result1 = dbCtx.executeUpdate(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_DELBYCATTREEID,aiParams,asParams,aoParams,error);
    result = result1;
    return result;
  }

  /**
   * The error text is attached to the query before execute, and the rows come back through
   * process(); no match gives an empty array.
   */
  public static GenCntEfpEntryFullPaths[] getByCategoryId(IDBContext dbCtx,int companyId,int entryId,int versionId,int nextVersionId) throws AustinException  {
    GenCntEfpEntryFullPaths[] result = null;
    int[] aiParams = new int[]{ companyId, 
        entryId, 
        versionId, 
        nextVersionId };
    String[] asParams = (String[])null;
    Object[] aoParams = (Object[])null;
    String error = "Failed to execute 'getByCategoryId' on 'GenCntEfpEntryFullPaths'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYID,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    result = (GenCntEfpEntryFullPaths[])(q.execute(inst()));
    return result;
  }

  /**
   * Same int order as getByCategoryId, with container id in place of entry id.
   */
  public static GenCntEfpEntryFullPaths[] getByCategoryTreeId(IDBContext dbCtx,int companyId,int containerId,int versionId,int nextVersionId) throws AustinException  {
    GenCntEfpEntryFullPaths[] result = null;
    int[] aiParams = new int[]{ companyId, 
        containerId, 
        versionId, 
        nextVersionId };
    String[] asParams = (String[])null;
    Object[] aoParams = (Object[])null;
    String error = "Failed to execute 'getByCategoryTreeId' on 'GenCntEfpEntryFullPaths'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCATEGORYTREEID,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    result = (GenCntEfpEntryFullPaths[])(q.execute(inst()));
    return result;
  }

  /**
   * The path type travels alone in the String array, while the ints keep the order company,
   * container, version, next version.
   */
  public static GenCntEfpEntryFullPaths[] getByCtrIdType(IDBContext dbCtx,int companyId,int containerId,String fullPathType,int versionId,int nextVersionId) throws AustinException  {
    GenCntEfpEntryFullPaths[] result = null;
    int[] aiParams = new int[]{ companyId, 
        containerId, 
        versionId, 
        nextVersionId };
    String[] asParams = new String[]{ fullPathType };
    Object[] aoParams = (Object[])null;
    String error = "Failed to execute 'getByCtrIdType' on 'GenCntEfpEntryFullPaths'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPE,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    result = (GenCntEfpEntryFullPaths[])(q.execute(inst()));
    return result;
  }

  /**
   * Strings are bound as path type, then full path; the ints keep the same order as in
   * getByCtrIdType.
   */
  public static GenCntEfpEntryFullPaths[] getByCtrIdTypeFullPath(IDBContext dbCtx,int companyId,int containerId,String fullPathType,String fullPath,int versionId,int nextVersionId) throws AustinException  {
    GenCntEfpEntryFullPaths[] result = null;
    int[] aiParams = new int[]{ companyId, 
        containerId, 
        versionId, 
        nextVersionId };
    String[] asParams = new String[]{ fullPathType, 
        fullPath };
    Object[] aoParams = (Object[])null;
    String error = "Failed to execute 'getByCtrIdTypeFullPath' on 'GenCntEfpEntryFullPaths'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EFP_ENTRY_FULL_PATHS_GETBYCTRIDTYPEFULLPATH,aiParams,asParams,aoParams);
    q.setErrMsg(error);
    result = (GenCntEfpEntryFullPaths[])(q.execute(inst()));
    return result;
  }

}
