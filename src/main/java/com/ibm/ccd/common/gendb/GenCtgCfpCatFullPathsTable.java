/*
 * Describes the category full-path table and reads, inserts, deletes and queries its rows. A
 * static initializer fills shared maps with column metadata, index column lists, and drop, create
 * and synonym SQL. The IGenDBTable getters read that metadata back. Row queries go through
 * IDBContext with a named QueryXML statement and pass the singleton from inst() as the
 * IRsProcessor. Its process method turns each result row into a GenCtgCfpCatFullPaths through
 * processRecord. Writes split a row's values into an int array and a string array before handing
 * them to executeUpdate.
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

/**
*
* Table 'tctg_cfp_cat_full_paths' 
*/
public class GenCtgCfpCatFullPathsTable implements IRsProcessor, IGenDBTable
{
  private static Logger logger = Logger.getLogger( GenCtgCfpCatFullPathsTable.class.getName() );
  /**
   * Maps each index name to its upper-case column names, in key order; getIndexes and
   * getIndexColumns return this map and its lists themselves, so a caller's change is seen by
   * every user of the class.
   */
  public static HashMap indexes = null;
  /**
   * Index names in the order the static block adds them: ICTG_CFP_0, ICTG_CFP_1, then CFP_0_PK.
   */
  public static ArrayList indexList = null;
  /**
   * One map per column with NAME, TYPE and LENGTH strings, in the same order as the positions 1 to
   * 7 that processRecord reads.
   */
  public static ArrayList tableColumns = null;
  /**
   * Table-level SQL keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT.
   */
  public static HashMap tableInfo = null;    
  /**
   * Maps each index name to a map with TYPE, DROP_STMT and CREATE_STMT; keys are upper case, so a
   * lookup with a lower-case name such as ictg_cfp_0 returns null.
   */
  public static HashMap indexInfo = null;    
  
  /**
   * Also serves as the -1 that every int DEFAULT_VALUE field below starts with, the value
   * processRecord puts in place of a NULL int column.
   */
  static final int UNSET_OWN_CURRENT_VALUE                = -1;       // if value NOT set in table's current value
  private static int m_currentValue                       = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue                         = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT                     = 1;        // number of sequence allocated

  /**
   * Passed to toArray in process; the casts to GenCtgCfpCatFullPaths[] in the query methods rely
   * on this array's runtime type, because toArray builds its result with that same type.
   */
  private Object[] _arrayTypeObj        = GenCtgCfpCatFullPaths.EMPTY_ARRAY;
  /**
   * Created during class initialization and shared by every query, so process keeps its per-call
   * data in locals; the only instance field it reads is the fixed _arrayTypeObj.
   */
  private static GenCtgCfpCatFullPathsTable _inst  = new GenCtgCfpCatFullPathsTable();

  // table, column and index metadata
  static
  {
    // Runs once when the class loads, before any getter can read these collections. Every
    // CREATE_STMT keeps a {0} placeholder after its closing parenthesis, so callers receive a
    // pattern rather than finished SQL.
    indexes = new HashMap();
    indexList = new ArrayList();
    tableColumns = new ArrayList();
    tableInfo = new HashMap();
    indexInfo = new HashMap();
    HashMap indexStructure = new HashMap();
    // The primary key gets its TYPE and SQL entry here, while its column list is added to indexes
    // and indexList only at the end of this block, in the same column order as the constraint
    // clause.
    indexStructure.put("TYPE", "PRIMARY_KEY");
    indexStructure.put("DROP_STMT", "alter table tctg_cfp_cat_full_paths drop \n     constraint cfp_0_pk;");
    indexStructure.put("CREATE_STMT", "alter table tctg_cfp_cat_full_paths add \n     constraint cfp_0_pk\n         primary key (cfp_full_path, cfp_full_path_type, cfp_next_version_id, cfp_cat_tree_id);");
    indexInfo.put("CFP_0_PK", indexStructure);
    HashMap info = new HashMap();
    info.put("NAME", "cfp_company_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "cfp_cat_tree_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "cfp_category_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "cfp_full_path_type");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "100");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "cfp_full_path");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "850");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "cfp_version_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "cfp_next_version_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    tableInfo.put("DROP_STMT", "\n drop table tctg_cfp_cat_full_paths;");
    // Only the four primary key columns are declared not null; company, category and version may
    // be NULL, and processRecord turns such NULLs into the default values.
    tableInfo.put("CREATE_STMT", "\n create table tctg_cfp_cat_full_paths\n ( \n     cfp_company_id                integer,\n     cfp_cat_tree_id               integer not null,\n     cfp_category_id               integer,\n     cfp_full_path_type            varchar(100) not null,\n     cfp_full_path                 varchar(850) not null,\n     cfp_version_id                integer,\n     cfp_next_version_id           integer not null,\n     constraint cfp_0_pk\n         primary key (cfp_full_path, cfp_full_path_type, cfp_next_version_id, cfp_cat_tree_id)\n ) {0};\n \n ");
    // One script that drops and then recreates the short synonym cfp.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym cfp;\n create synonym cfp for tctg_cfp_cat_full_paths;\n \n ");
    ArrayList indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("CFP_CATEGORY_ID");
    indexColumns.add("CFP_NEXT_VERSION_ID");
    indexColumns.add("CFP_VERSION_ID");
    indexColumns.add("CFP_COMPANY_ID");
    indexes.put("ICTG_CFP_0", indexColumns);
    indexList.add("ICTG_CFP_0");
    // NON_UNIQUE_INDEX is neither UNIQUE_INDEX nor UNIQUE_KEY, so isIndexUnique returns false for
    // both secondary indexes.
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_cfp_0;");
    indexStructure.put("CREATE_STMT", "create index ictg_cfp_0 on tctg_cfp_cat_full_paths (\n         cfp_category_id,\n         cfp_next_version_id,\n         cfp_version_id,\n         cfp_company_id\n )\n {0};");
    indexInfo.put("ICTG_CFP_0", indexStructure);
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("CFP_CAT_TREE_ID");
    indexColumns.add("CFP_FULL_PATH_TYPE");
    indexColumns.add("CFP_NEXT_VERSION_ID");
    indexColumns.add("CFP_VERSION_ID");
    indexes.put("ICTG_CFP_1", indexColumns);
    indexList.add("ICTG_CFP_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_cfp_1;");
    indexStructure.put("CREATE_STMT", "create index ictg_cfp_1 on tctg_cfp_cat_full_paths (\n         cfp_cat_tree_id,\n         cfp_full_path_type,\n         cfp_next_version_id,\n         cfp_version_id\n )\n {0};");
    indexInfo.put("ICTG_CFP_1", indexStructure);
    // No new indexStructure is built here because CFP_0_PK already received its TYPE and SQL entry
    // at the start of the block.
    indexColumns = new ArrayList();
    indexColumns.add("CFP_FULL_PATH");
    indexColumns.add("CFP_FULL_PATH_TYPE");
    indexColumns.add("CFP_NEXT_VERSION_ID");
    indexColumns.add("CFP_CAT_TREE_ID");
    indexes.put("CFP_0_PK", indexColumns);
    indexList.add("CFP_0_PK");
  }

  // IRsProcessor implementation, return a singleton 
  public static IRsProcessor inst() { return _inst; }
  public GenCtgCfpCatFullPathsTable() {}
  public String getTableName() {
    // Must match the table name written into every SQL string in the static block.
    final String tableName = "tctg_cfp_cat_full_paths";
    return tableName;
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
  public String getIndexType(String indexName)
  {
    // Returns null for a name not in indexInfo; for CFP_0_PK it yields PRIMARY_KEY.
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    return indexStructure != null ? (String) indexStructure.get("TYPE") : null;
  }
  public boolean isIndexUnique(String indexName)
  {
    String indexType = getIndexType(indexName);
    // Only these two literal types count as unique. For example, CFP_0_PK has type PRIMARY_KEY, so
    // the result is false. An unknown name gives a null type, which also yields false.
    return "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType); 
  }  
  public ArrayList getIndexColumns(String indexName)
  {
    // Looks up the exact upper-case name and returns the stored list itself, or null when the name
    // is not a key in indexes.
    return (ArrayList) getIndexes().get(indexName);
  }  
  /**
   * tableInfo is set by the static initializer, so these null checks matter only if a caller
   * assigns null to the public field.
   */
  public String getDropSql() {return tableInfo != null ? (String) tableInfo.get("DROP_STMT") : null;}
  public String getCreateSql() {return tableInfo != null ? (String) tableInfo.get("CREATE_STMT") : null;}
  public String getSynonymSql() {return tableInfo != null ? (String) tableInfo.get("SYNONYM_STMT") : null;}
  public String getIndexDropSql(String indexName)
  {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    return indexStructure != null ? (String) indexStructure.get("DROP_STMT") : null;
  }
  public String getIndexCreateSql(String indexName)
  {
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    return indexStructure != null ? (String) indexStructure.get("CREATE_STMT") : null;
  }
  /**
   * Reads every remaining row of rs in result-set order, converting each by position through
   * processRecord, and returns them as one array; an empty result gives a zero-length array. The
   * loop is bracketed by a perf log iteration named RsProcessor::ReadingResultSet on the current
   * thread's resource.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException
  {
  	Object outp;       
    ArrayList baseList = new ArrayList();      
  	Object obj;       
  	int count = 0;      
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");  
    while (rs.next())      
    {     
    	count++;    
    	obj = (GenCtgCfpCatFullPathsTable.processRecord(rs)); 
      // processRecord always returns a new object, so with the shown code every row is kept.
      if ( obj != null )  
         baseList.add( obj );  
    }  
    // With a zero-length seed array, toArray allocates a new array of that runtime type sized to
    // the list; three rows give a length-3 array.
    outp = baseList.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");    
    return outp;
  }
  /**
   * Builds one object from the current row, reading columns 1 to 7 by position. Any query whose
   * results reach this method must therefore select company, tree, category, path type, path,
   * version and next version in that order. getInt returns 0 for SQL NULL, so each 0 is checked
   * with wasNull: a stored 0 is kept, and a NULL becomes the matching DEFAULT_VALUE, -1 unless
   * reassigned. getString returns null for SQL NULL, which becomes the empty-string default.
   */
  public static GenCtgCfpCatFullPaths processRecord(ResultSet rs) throws AustinException, SQLException
  {
    int intVal;
    String strVal;
    // Each wasNull call sits right after its own getInt and before the next column is read, since
    // wasNull reports only the most recent read. For example, a NULL in column 6 gives version -1,
    // while a stored 0 stays 0.
    GenCtgCfpCatFullPaths ret = new GenCtgCfpCatFullPaths(
    (intVal = rs.getInt(1)) ==0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : 
              intVal :  intVal,    
    (intVal = rs.getInt(2)) ==0 ? rs.wasNull() ? CAT_TREE_ID_DEFAULT_VALUE : 
              intVal :  intVal,    
    (intVal = rs.getInt(3)) ==0 ? rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : 
              intVal :  intVal,    
    (strVal = rs.getString(4)) == null ? FULL_PATH_TYPE_DEFAULT_VALUE : strVal,    
    (strVal = rs.getString(5)) == null ? FULL_PATH_DEFAULT_VALUE : strVal,    
    (intVal = rs.getInt(6)) ==0 ? rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : 
              intVal :  intVal,    
    (intVal = rs.getInt(7)) ==0 ? rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : 
              intVal :  intVal    
    );
    return ret;
  }
  /**
  *
  * Dynamically execute query and return the results as an array of GenCtgCfpCatFullPaths.
  * @param dbCtx
  * @param query
  * @return 
  * @throws AustinException 
  */
  public static GenCtgCfpCatFullPaths[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
  {
    // The SQL text is executed as given, so its result columns must follow processRecord's order,
    // and the cast relies on process returning an array typed by _arrayTypeObj.
    return (GenCtgCfpCatFullPaths[]) dbCtx.newQuery(query).execute(inst());
  }
  public static int insert(IDBContext dbCtx, GenCtgCfpCatFullPaths row) throws AustinException
  {  
    // The localized message is built before the update and is used both by executeUpdate and for
    // the exception thrown when nothing was inserted.
    String errorMessage = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgCfpCatFullPaths"}).toString(); 
    // Int and string values travel in separate arrays. Within each array the order must match what
    // the named insert statement expects: the three ids and then both versions, and path type
    // before path.
    int[] intArgs = {
        row.getCompanyId(),
        row.getCatTreeId(),
        row.getCategoryId(),
        row.getVersionId(),
        row.getNextVersionId()
    };
    String[] stringArgs = {
        row.getFullPathType(),
        row.getFullPath()
    };
    Object[] objArgs = ( Object[] ) null;    
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_INSERT, intArgs, stringArgs, objArgs, errorMessage );     
    // Unlike the delete methods, zero affected rows counts as failure here.
    if ( resUpd == 0 ) 
      throw new AustinException(errorMessage);      
    return resUpd;                   
  }
  /**
  *
  * Delete the specified row from the Table database and return the number of rows deleted from the Table database.
  * @param dbCtx
  * @param companyId
  * @param categoryId
  * @param versionId
  * @param nextVersionId
  * @return 
  * @throws AustinException 
  */
  public static int delByIdVersion(IDBContext dbCtx, int companyId, int categoryId, int versionId, int nextVersionId) throws AustinException
  {
    // Returns the affected-row count from executeUpdate unchanged; zero rows is not an error, so
    // callers that need a match must check the result.
    int resUpd = 0;      
    int[] intArgs = {
        companyId,
        categoryId,
        versionId,
        nextVersionId
    };
    String[] stringArgs = (String[]) null;    
    Object[] objArgs = (Object[]) null;    
    String errorMessage = "Failed to execute 'delByIdVersion' on 'GenCtgCfpCatFullPaths'."; 
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYIDVERSION, intArgs, stringArgs, objArgs, errorMessage );     
    return resUpd;     
  }
  /**
  *
  * Delete the specified row from the Table database and return the number of rows deleted from the Table database.
  * @param dbCtx
  * @param companyId
  * @param categoryId
  * @return 
  * @throws AustinException 
  */
  public static int delByCategoryId(IDBContext dbCtx, int companyId, int categoryId) throws AustinException
  {
    // No version arguments are passed, unlike delByIdVersion, and the count is returned unchecked,
    // so 0 is a normal result.
    int resUpd = 0;      
    int[] intArgs = {
        companyId,
        categoryId
    };
    String[] stringArgs = (String[]) null;    
    Object[] objArgs = (Object[]) null;    
    String errorMessage = "Failed to execute 'delByCategoryId' on 'GenCtgCfpCatFullPaths'."; 
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATEGORYID, intArgs, stringArgs, objArgs, errorMessage );     
    return resUpd;     
  }
  /**
  *
  * Delete the specified row from the Table database and return the number of rows deleted from the Table database.
  * @param dbCtx
  * @param companyId
  * @param catTreeId
  * @return 
  * @throws AustinException 
  */
  public static int delByCatTreeId(IDBContext dbCtx, int companyId, int catTreeId) throws AustinException
  {
    // Same shape as delByCategoryId but keyed on the category tree id; a result of 0 is returned,
    // not thrown.
    int resUpd = 0;      
    int[] intArgs = {
        companyId,
        catTreeId
    };
    String[] stringArgs = (String[]) null;    
    Object[] objArgs = (Object[]) null;    
    String errorMessage = "Failed to execute 'delByCatTreeId' on 'GenCtgCfpCatFullPaths'."; 
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_DELBYCATTREEID, intArgs, stringArgs, objArgs, errorMessage );     
    return resUpd;     
  }
  /**
  *
  * Return the specified row from the Table database.
  * @param dbCtx
  * @param companyId
  * @param categoryId
  * @param versionId
  * @param nextVersionId
  * @return 
  * @throws AustinException 
  */
  public static GenCtgCfpCatFullPaths [] getByCategoryId(IDBContext dbCtx, int companyId, int categoryId, int versionId, int nextVersionId) throws AustinException
  {
    // Can return several rows, or an empty array when none match; setErrMsg runs before execute so
    // the message is in place if the query fails.
    int[] intArgs = {
        companyId,
        categoryId,
        versionId,
        nextVersionId
    };
    String[] stringArgs = (String[]) null;    
    Object[] objArgs = (Object[]) null;    
    String errorMessage = "Failed to execute 'getByCategoryId' on 'GenCtgCfpCatFullPaths'.";
    GenCtgCfpCatFullPaths [] qryList = null;      
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYID, intArgs, stringArgs, objArgs);
    q.setErrMsg(errorMessage);
    qryList = (GenCtgCfpCatFullPaths[]) q.execute(GenCtgCfpCatFullPathsTable.inst()); 
    return qryList;     
  }
  /**
  *
  * Return the specified row from the Table database.
  * @param dbCtx
  * @param companyId
  * @param catTreeId
  * @param versionId
  * @param nextVersionId
  * @return 
  * @throws AustinException 
  */
  public static GenCtgCfpCatFullPaths [] getByCategoryTreeId(IDBContext dbCtx, int companyId, int catTreeId, int versionId, int nextVersionId) throws AustinException
  {
    // Same argument layout as getByCategoryId, with the tree id in second place; every matching
    // row comes back in the array.
    int[] intArgs = {
        companyId,
        catTreeId,
        versionId,
        nextVersionId
    };
    String[] stringArgs = (String[]) null;    
    Object[] objArgs = (Object[]) null;    
    String errorMessage = "Failed to execute 'getByCategoryTreeId' on 'GenCtgCfpCatFullPaths'.";
    GenCtgCfpCatFullPaths [] qryList = null;      
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCATEGORYTREEID, intArgs, stringArgs, objArgs);
    q.setErrMsg(errorMessage);
    qryList = (GenCtgCfpCatFullPaths[]) q.execute(GenCtgCfpCatFullPathsTable.inst()); 
    return qryList;     
  }
  /**
  *
  * Return the specified row from the Table database.
  * @param dbCtx
  * @param companyId
  * @param catTreeId
  * @param fullPathType
  * @param versionId
  * @param nextVersionId
  * @return 
  * @throws AustinException 
  */
  public static GenCtgCfpCatFullPaths [] getByCtrIdType(IDBContext dbCtx, int companyId, int catTreeId, String fullPathType, int versionId, int nextVersionId) throws AustinException
  {
    int[] intArgs = {
        companyId,
        catTreeId,
        versionId,
        nextVersionId
    };
    // fullPathType is the only string argument and is sent apart from the four ints.
    String[] stringArgs = {
        fullPathType
    };
    Object[] objArgs = (Object[]) null;    
    String errorMessage = "Failed to execute 'getByCtrIdType' on 'GenCtgCfpCatFullPaths'.";
    GenCtgCfpCatFullPaths [] qryList = null;      
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPE, intArgs, stringArgs, objArgs);
    q.setErrMsg(errorMessage);
    qryList = (GenCtgCfpCatFullPaths[]) q.execute(GenCtgCfpCatFullPathsTable.inst()); 
    return qryList;     
  }
  /**
  *
  * Return the specified row from the Table database.
  * @param dbCtx
  * @param companyId
  * @param catTreeId
  * @param fullPathType
  * @param fullPath
  * @param versionId
  * @param nextVersionId
  * @return 
  * @throws AustinException 
  */
  public static GenCtgCfpCatFullPaths [] getByCtrIdTypeFullPath(IDBContext dbCtx, int companyId, int catTreeId, String fullPathType, String fullPath, int versionId, int nextVersionId) throws AustinException
  {
    int[] intArgs = {
        companyId,
        catTreeId,
        versionId,
        nextVersionId
    };
    String[] stringArgs = {
        fullPathType,
        fullPath
    };
    Object[] objArgs = (Object[]) null;    
    String errorMessage = "Failed to execute 'getByCtrIdTypeFullPath' on 'GenCtgCfpCatFullPaths'.";
    GenCtgCfpCatFullPaths [] qryList = null;      
    // Returns the whole array without the single-row check that getByFullPath applies.
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYCTRIDTYPEFULLPATH, intArgs, stringArgs, objArgs);
    q.setErrMsg(errorMessage);
    qryList = (GenCtgCfpCatFullPaths[]) q.execute(GenCtgCfpCatFullPathsTable.inst()); 
    return qryList;     
  }
  /**
  *
  * Return the specified row from the Table database.
  * @param dbCtx
  * @param companyId
  * @param fullPathType
  * @param fullPath
  * @param versionId
  * @param nextVersionId
  * @return 
  * @throws AustinException 
  */
  public static GenCtgCfpCatFullPaths getByFullPath(IDBContext dbCtx, int companyId, String fullPathType, String fullPath, int versionId, int nextVersionId) throws AustinException
  {
    // No tree id is passed, so the int array has three entries here instead of four.
    int[] intArgs = {
        companyId,
        versionId,
        nextVersionId
    };
    String[] stringArgs = {
        fullPathType,
        fullPath
    };
    Object[] objArgs = (Object[]) null;    
    String errorMessage = "Failed to execute 'getByFullPath' on 'GenCtgCfpCatFullPaths'.";
    GenCtgCfpCatFullPaths [] qryList = null;      
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CFP_CAT_FULL_PATHS_GETBYFULLPATH, intArgs, stringArgs, objArgs);
    q.setErrMsg(errorMessage);
    qryList = (GenCtgCfpCatFullPaths[]) q.execute(GenCtgCfpCatFullPathsTable.inst());
    // More than one row raises an error, exactly one row is returned, and zero rows give null, so
    // callers must handle null rather than an empty array.
    if (qryList.length > 1)
      throw new AustinException("Too many values returned by GenCtgCfpCatFullPaths.getByFullPath(...).");
    GenCtgCfpCatFullPaths row = (qryList.length == 1) ? (GenCtgCfpCatFullPaths) qryList[0] : null;    
    return row;          
  }
  /**
   * These defaults are public and not final, so reassigning one changes what processRecord puts in
   * place of a NULL for every later read. They are initialized after the static block and _inst,
   * but are read only when rows are processed.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int CAT_TREE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int CATEGORY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  /**
   * An empty string stands in whenever getString returns null for the path type or the path.
   */
  public static String FULL_PATH_TYPE_DEFAULT_VALUE = "";
  public static String FULL_PATH_DEFAULT_VALUE = "";
  public static int VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
  public static int NEXT_VERSION_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
}
