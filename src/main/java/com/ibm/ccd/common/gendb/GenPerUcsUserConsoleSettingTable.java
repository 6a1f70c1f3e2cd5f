/*
 * Describes one database table, holding per-user console settings keyed by company, user and
 * console, and maps its rows to GenPerUcsUserConsoleSetting objects. A static initializer builds
 * shared static maps of column types, index columns and drop, create and synonym SQL, which the
 * IGenDBTable getters read back. Row reading goes through process, which calls processRecord for
 * each row and replaces SQL NULLs with the class's default values. The static query and update
 * methods pass this class's shared instance to the database context as the result-set processor,
 * or run named statements with parameter arrays.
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

public class GenPerUcsUserConsoleSettingTable implements IRsProcessor, IGenDBTable {

  /**
   * Shared by all instances.
   */
  private static Logger logger = Logger.getLogger( GenPerUcsUserConsoleSettingTable.class.getName() );

  public String getTableName(){
    return "tper_ucs_user_console_setting";
  }

  // Columns of each index of table 'tper_ucs_user_console_setting', by index name
  public static HashMap indexes;

  // Names for indexes
  public static ArrayList indexList;

  // Contains the columns and type definition of the table
  public static ArrayList tableColumns;

  /**
   * Holds the table-level SQL under the keys "DROP_STMT", "CREATE_STMT" and "SYNONYM_STMT".
   */
  public static HashMap tableInfo;

  /**
   * Maps each upper-case index name to a HashMap with the keys "TYPE", "DROP_STMT" and
   * "CREATE_STMT".
   */
  public static HashMap indexInfo;
  
  public ArrayList getColumns(){
    return tableColumns;
  }

  public HashMap getIndexes(){
    return indexes;
  }

  public ArrayList getIndexList(){
    return indexList;
  }

  // return the index type, null if index is not found.
  public String getIndexType(final String indexName){
    // Lookups are case-sensitive, so "ucs_0_uk" finds nothing and yields null even though the SQL
    // uses that spelling.
    final HashMap indexStructure = (HashMap)GenPerUcsUserConsoleSettingTable.indexInfo.get(indexName); 
    return indexStructure != null ? (String)indexStructure.get("TYPE") : null;
  }

  // return true, if index type is 'UNIQUE_INDEX' or 'UNIQUE_KEY', false otherwise.
  public boolean isIndexUnique(final String indexName){
    final String type = getIndexType(indexName);
    // An unknown index name gives a null type, so it counts as not unique.
    if (("UNIQUE_INDEX").equals(type) || ("UNIQUE_KEY").equals(type) ) {
      return true;
    } else {
      return false;
    }
  }

  // return the columns corresponding to an index, null if index is not found.
  public ArrayList getIndexColumns(final String indexName){
    // Reads the map filled in the static block; an unknown name returns null rather than an empty
    // list.
    return (ArrayList)getIndexes().get(indexName);
  }

  public String getDropSql(){
    return tableInfo != null ? (String)tableInfo.get("DROP_STMT") : null;
  }
  
  public String getCreateSql(){
    return tableInfo != null ? (String)tableInfo.get("CREATE_STMT") : null;
  }
  
  public String getSynonymSql(){
    return tableInfo != null ? (String)tableInfo.get("SYNONYM_STMT") : null;
  }
  
  public String getIndexDropSql(final String indexName){
    final HashMap indexStructure = (HashMap)GenPerUcsUserConsoleSettingTable.indexInfo.get(indexName); 
    return indexStructure != null ? (String)indexStructure.get("DROP_STMT") : null;
  }
  
  public String getIndexCreateSql(final String indexName){
    final HashMap indexStructure = (HashMap)GenPerUcsUserConsoleSettingTable.indexInfo.get(indexName); 
    return indexStructure != null ? (String)indexStructure.get("CREATE_STMT") : null;
  }
  
  /**
   * Single shared processor returned by inst() and used by every query method below.
   */
  private static GenPerUcsUserConsoleSettingTable _inst;
  static {
    // The instance is created first; its constructor only reads
    // GenPerUcsUserConsoleSetting.EMPTY_ARRAY, not this class's maps, so it is safe to build
    // before they exist.
    _inst = new GenPerUcsUserConsoleSettingTable();
    GenPerUcsUserConsoleSettingTable.indexes = new HashMap();
    GenPerUcsUserConsoleSettingTable.indexList = new ArrayList();
    GenPerUcsUserConsoleSettingTable.tableColumns = new ArrayList();
    GenPerUcsUserConsoleSettingTable.tableInfo = new HashMap();
    GenPerUcsUserConsoleSettingTable.indexInfo = new HashMap();

    HashMap indexStructure = null;

    // set structure for index 'UCS_0_UK'
    indexStructure = new HashMap();
    indexStructure.put("TYPE", "UNIQUE_KEY");
    indexStructure.put("DROP_STMT", "alter table tper_ucs_user_console_setting drop \n"+
                                               "     constraint ucs_0_uk;");
    indexStructure.put("CREATE_STMT", "alter table tper_ucs_user_console_setting add \n"+
                                               "     constraint ucs_0_uk\n"+
                                               "         unique (ucs_console_id, ucs_user_id, ucs_company_id);");
    // The constraint covers console, user and company together, so one user may hold one row per
    // console per company.
    GenPerUcsUserConsoleSettingTable.indexInfo.put("UCS_0_UK",indexStructure);

    HashMap info = null;
    // Column structure for field 'companyId'
    info = new HashMap();
    info.put("NAME", "ucs_company_id");
    info.put("TYPE", "integer");
    // The text "9, 0" is kept as a precision and scale string, not parsed here.
    info.put("LENGTH", "9, 0");
    GenPerUcsUserConsoleSettingTable.tableColumns.add(info);
    // Column structure for field 'userId'
    info = new HashMap();
    info.put("NAME", "ucs_user_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    GenPerUcsUserConsoleSettingTable.tableColumns.add(info);
    // Column structure for field 'consoleId'
    info = new HashMap();
    info.put("NAME", "ucs_console_id");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "100");
    GenPerUcsUserConsoleSettingTable.tableColumns.add(info);
    // Column structure for field 'pageSize'
    info = new HashMap();
    info.put("NAME", "ucs_page_size");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    GenPerUcsUserConsoleSettingTable.tableColumns.add(info);
    // Column structure for field 'sortData'
    info = new HashMap();
    info.put("NAME", "ucs_sort_data");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "1000");
    GenPerUcsUserConsoleSettingTable.tableColumns.add(info);
    // Column structure for field 'searchData'
    info = new HashMap();
    info.put("NAME", "ucs_search_data");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "1000");
    GenPerUcsUserConsoleSettingTable.tableColumns.add(info);
    // Column structure for field 'hideColumns'
    info = new HashMap();
    info.put("NAME", "ucs_hide_columns");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "1000");
    GenPerUcsUserConsoleSettingTable.tableColumns.add(info);
  
    // Constant and structures to hold SQL Statements 
    GenPerUcsUserConsoleSettingTable.tableInfo.put("DROP_STMT","\n"+
        " drop table tper_ucs_user_console_setting;");

    // Only the three key columns are NOT NULL; the other four may be NULL, which processRecord
    // maps to defaults.
    GenPerUcsUserConsoleSettingTable.tableInfo.put("CREATE_STMT","\n"+
        " create table tper_ucs_user_console_setting\n"+
        " ( \n"+
        "     ucs_company_id                integer not null,\n"+
        "     ucs_user_id                   integer not null,\n"+
        "     ucs_console_id                varchar(100) not null,\n"+
        "     ucs_page_size                 integer,\n"+
        "     ucs_sort_data                 varchar(1000),\n"+
        "     ucs_search_data               varchar(1000),\n"+
        "     ucs_hide_columns              varchar(1000),\n"+
        "     constraint ucs_0_uk\n"+
        "         unique (ucs_console_id, ucs_user_id, ucs_company_id)\n"+
        " ) {0};\n"+
        " \n "
      );

    // Drops the synonym before recreating it, so the text assumes the synonym may already exist.
    GenPerUcsUserConsoleSettingTable.tableInfo.put("SYNONYM_STMT","\n"+
        " drop synonym ucs;\n"+
        " create synonym ucs for tper_ucs_user_console_setting;\n"+
        " \n "
      ); 
      
    ArrayList indexColumns = null;
    // columns for index UCS_0_UK
    indexColumns = new ArrayList();
    indexColumns.add("UCS_CONSOLE_ID");
    indexColumns.add("UCS_USER_ID");
    indexColumns.add("UCS_COMPANY_ID");
    GenPerUcsUserConsoleSettingTable.indexes.put("UCS_0_UK",indexColumns);
    // load index list with their names.
    GenPerUcsUserConsoleSettingTable.indexList.add("UCS_0_UK");

    // These fields are declared later in the class without initializers, so these assignments are
    // their final values. Adding an initializer such as "= 0" to a declaration would run after
    // this block and overwrite the value set here.
    COMPANY_ID_DEFAULT_VALUE = -1;
    USER_ID_DEFAULT_VALUE = -1;
    CONSOLE_ID_DEFAULT_VALUE = "";
    PAGE_SIZE_DEFAULT_VALUE = -1;
    SORT_DATA_DEFAULT_VALUE = "";
    SEARCH_DATA_DEFAULT_VALUE = "";
    HIDE_COLUMNS_DEFAULT_VALUE = "";
  }

  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;

  private Object[] _arrayTypeObj;

  public GenPerUcsUserConsoleSettingTable(){
    // Sets the runtime element type for toArray in process, so the result can be cast to
    // GenPerUcsUserConsoleSetting[]. With a plain Object[] here, those casts would throw
    // ClassCastException.
    _arrayTypeObj = GenPerUcsUserConsoleSetting.EMPTY_ARRAY;
  }

  // Default value used when we get null value from database.
  public static int COMPANY_ID_DEFAULT_VALUE;
  public static int USER_ID_DEFAULT_VALUE;
  public static String CONSOLE_ID_DEFAULT_VALUE;
  public static int PAGE_SIZE_DEFAULT_VALUE;
  public static String SORT_DATA_DEFAULT_VALUE;
  public static String SEARCH_DATA_DEFAULT_VALUE;
  public static String HIDE_COLUMNS_DEFAULT_VALUE;

  public static IRsProcessor inst(){
    return _inst;
  }

  /**
   * Reads columns by position. They must come back in the order company, user, console, page size,
   * sort, search, hide, which is also the constructor's argument order.
   */
  public static GenPerUcsUserConsoleSetting processRecord(final ResultSet rs) throws AustinException, SQLException {
    String strVal;
    int    intVal;

    // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. For example,
    // a NULL page size reads 0, wasNull is true, and the value becomes -1; a stored 0 also reads
    // 0, but wasNull is false, so it stays 0. A non-zero value skips the wasNull call.
    final GenPerUcsUserConsoleSetting rowValue = new GenPerUcsUserConsoleSetting(
      (intVal = rs.getInt(1)) != 0 ? intVal : rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal,
      (intVal = rs.getInt(2)) != 0 ? intVal : rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal,
      (strVal = rs.getString(3)) != null ? strVal : CONSOLE_ID_DEFAULT_VALUE,
      (intVal = rs.getInt(4)) != 0 ? intVal : rs.wasNull() ? PAGE_SIZE_DEFAULT_VALUE : intVal,
      (strVal = rs.getString(5)) != null ? strVal : SORT_DATA_DEFAULT_VALUE,
      (strVal = rs.getString(6)) != null ? strVal : SEARCH_DATA_DEFAULT_VALUE,
      (strVal = rs.getString(7)) != null ? strVal : HIDE_COLUMNS_DEFAULT_VALUE
    );

    return rowValue;
  }

  /**
   * Drains the whole result set into a list, then copies it into a typed array; an empty result
   * set gives a zero-length array, not null.
   */
  public Object process(final ResultSet rs) throws AustinException,SQLException {

    final ArrayList results = new ArrayList();
    int counter = 0;
    GenPerUcsUserConsoleSetting current;
    // Brackets the read loop in the current thread's performance log; the begin and end labels
    // must match.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      counter++;
      current = processRecord(rs);
      if (current != null) {
        results.add(current);
      }
    }
    // Uses _arrayTypeObj so that the returned Object is a GenPerUcsUserConsoleSetting[] of exactly
    // the collected size.
    final Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }

  /**
   * Runs the given SQL text as-is; its select list must match the column order that processRecord
   * expects.
   */
  public static GenPerUcsUserConsoleSetting[] execDynQuery(final IDBContext dbCtx, final String query) throws AustinException {

    return (GenPerUcsUserConsoleSetting[])dbCtx.newQuery(query).execute(inst());
  }

  public static int insert(final IDBContext dbCtx, final GenPerUcsUserConsoleSetting argVal) throws AustinException {

    // Create parameters for the query
    final GenPerUcsUserConsoleSetting value = argVal;

    // The localized message is built before the update because it is passed into executeUpdate and
    // also reused in the exception below.
    final String error = AustinContext.getCurrentContext().getMessage(ResourceList .COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenPerUcsUserConsoleSetting"}).toString();

    // Values are split by type into an int array and a String array; within each array, the order
    // is the order the named insert query receives them.
    final int[] args0 = new int[] { value.getCompanyId(), value.getUserId(), value.getPageSize() };
    final String[] args1 = new String[] { value.getConsoleId(), value.getSortData(), value.getSearchData(), value.getHideColumns() };

    final Object[] args2 = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_INSERT, args0, args1, args2, error);

    // No rows affected is treated as failure; otherwise the affected-row count is returned.
    if (resUpd == 0) {
      throw new AustinException(error);
    } else {
      return resUpd;
    }
  }

  /**
   * Returns the single matching row, or null when none matches.
   */
  public static GenPerUcsUserConsoleSetting getUserConsoleSetting(final IDBContext dbCtx, final int companyId, final int userId, final String consoleId) throws AustinException {
    // Create parameters for the query
    final int[] args0 = new int[] { companyId, userId };
    final String[] args1 = new String[] { consoleId };
    final Object[] args2 = null;
    final String error = "Failed to execute 'getUserConsoleSetting' on 'GenPerUcsUserConsoleSetting'.";
    final IQuery q = dbCtx.newQuery(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_GETUSERCONSOLESETTING, args0, args1, args2);
    q.setErrMsg(error);

    GenPerUcsUserConsoleSetting[] res = (GenPerUcsUserConsoleSetting[])q.execute(inst());

    // Two or more rows raise an exception instead of returning just one of them.
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenPerUcsUserConsoleSetting.getUserConsoleSetting(...).");
    }

    GenPerUcsUserConsoleSetting result = null;

    if (res.length == 1) {
      result = res[0];
    } else {
      return null;
    }

    return result;

  }

  public static int updateUserConsoleSetting(final IDBContext dbCtx, final GenPerUcsUserConsoleSetting value) throws AustinException {
    // Create parameters for the query
    final int[] args0 = new int[] {  value.getPageSize(), value.getCompanyId(), value.getUserId() };
    final String[] args1 = new String[] { value.getSortData(), value.getHideColumns(), value.getConsoleId() };

    final Object[] args2 = null;

    final String error = "Failed to execute 'updateUserConsoleSetting' on 'GenPerUcsUserConsoleSetting'.";
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESETTING, args0, args1, args2, error);

    // Zero rows affected, for example when no row yet exists for this key, raises an exception
    // rather than inserting one.
    if (resUpd == 0) {
      throw new AustinException(error);
    } else {
      return resUpd;
    }
  }
  
  public static int updateUserConsoleSearchData(final IDBContext dbCtx, final GenPerUcsUserConsoleSetting value) throws AustinException {
    // Create parameters for the query
    final int[] args0 = new int[] { value.getCompanyId(), value.getUserId() };
    final String[] args1 = new String[] { value.getSearchData(), value.getConsoleId() };

    final Object[] args2 = null;

    final String error = "Failed to execute 'updateUserConsoleSearchData' on 'GenPerUcsUserConsoleSetting'.";
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_PER_UCS_USER_CONSOLE_SETTING_UPDATEUSERCONSOLESEARCHDATA, args0, args1, args2, error);

    // As with the other updates, a zero row count means no matching row and ends in an exception.
    if (resUpd == 0) {
      throw new AustinException(error);
    } else {
      return resUpd;
    }
  }
}
