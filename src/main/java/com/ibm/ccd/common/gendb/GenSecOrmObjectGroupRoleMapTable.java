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
 * Query methods for table TSEC_ORM_OBJECT_GROUP_ROLE_MAP
 *
 * @see GenSecOrmObjectGroupRoleMap
 */
public class GenSecOrmObjectGroupRoleMapTable implements IRsProcessor, IGenDBTable {

    private static Logger logger = Logger.getLogger(GenSecOrmObjectGroupRoleMapTable.class.getName());

  /**
   * These static collections are filled once by the static block and shared by every instance. The
   * getters hand out these same objects, so a change made through them is seen everywhere.
   */
  public static HashMap indexes = new HashMap();
  public static ArrayList indexList = new ArrayList();
  public static ArrayList tableColumns = new ArrayList();
  public static HashMap tableInfo = new HashMap();
  public static HashMap indexInfo = new HashMap();

  static final int UNSET_OWN_CURRENT_VALUE = -1;

  private static int m_currentValue       = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT         = 1;


  /**
   * Fills the column list, the table statements (create, drop, synonym)
   * and the index columns and statements.
   */
  static {

        HashMap info;
    // Column entries are added in the same order as the CREATE statement and the positional reads
    // in processRecord. Names are lower case here, while index column lists use upper case.
    info = new HashMap();
    info.put("NAME", "orm_company_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "orm_object_group_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "orm_role_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "orm_access");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "4000");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "orm_access_order");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    tableInfo.put( "DROP_STMT",      "\n drop table tsec_orm_object_group_role_map;");
    // The {0} marker must be replaced before this text is run.
    tableInfo.put( "CREATE_STMT",    "\n create table tsec_orm_object_group_role_map\n ( \n     orm_company_id                integer,\n     orm_object_group_id           integer,\n     orm_role_id                   integer,\n     orm_access                    varchar(4000),\n     orm_access_order              integer\n ) {0};\n \n ");
    // The drop comes before the create, so the short name orm always points at this table after
    // the script runs.
    tableInfo.put( "SYNONYM_STMT",   "\n drop synonym orm;\n create synonym orm for tsec_orm_object_group_role_map;\n \n ");

    ArrayList indexColumns;
    HashMap indexStructure;
    
    // Both indexes cover the same three columns with a different leading column, so a lookup that
    // fixes only the object group or only the role can still start from an index prefix. Both are
    // NON_UNIQUE_INDEX, so isIndexUnique returns false for them.
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("ORM_OBJECT_GROUP_ID");
    indexColumns.add("ORM_ROLE_ID");
    indexColumns.add("ORM_COMPANY_ID");
    indexes.put("ISEC_ORM_0", indexColumns);
    indexList.add("ISEC_ORM_0");
    indexStructure.put( "TYPE",          "NON_UNIQUE_INDEX");
    indexStructure.put( "DROP_STMT",     "drop index isec_orm_0;" );
    indexStructure.put( "CREATE_STMT",   "create index isec_orm_0 on tsec_orm_object_group_role_map (\n         orm_object_group_id,\n         orm_role_id,\n         orm_company_id\n )\n {0};");
    indexInfo.put( "ISEC_ORM_0",         indexStructure );
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("ORM_ROLE_ID");
    indexColumns.add("ORM_OBJECT_GROUP_ID");
    indexColumns.add("ORM_COMPANY_ID");
    indexes.put("ISEC_ORM_1", indexColumns);
    indexList.add("ISEC_ORM_1");
    indexStructure.put( "TYPE",          "NON_UNIQUE_INDEX");
    indexStructure.put( "DROP_STMT",     "drop index isec_orm_1;" );
    indexStructure.put( "CREATE_STMT",   "create index isec_orm_1 on tsec_orm_object_group_role_map (\n         orm_role_id,\n         orm_object_group_id,\n         orm_company_id\n )\n {0};");
    indexInfo.put( "ISEC_ORM_1",         indexStructure );
  }

  public GenSecOrmObjectGroupRoleMapTable() {
    // Only the element type of this empty array matters; process() uses it to type its result.
    m_arrayTypeObj = GenSecOrmObjectGroupRoleMap.EMPTY_ARRAY;
  }

  public String getTableName() { return "tsec_orm_object_group_role_map"; }
  public ArrayList getColumns() { return tableColumns; }
  public HashMap getIndexes() { return indexes; }
  public ArrayList getIndexList() { return indexList; }
  public String getIndexType( String indexName ) {
    HashMap indexStructure =
      (HashMap)indexInfo.get( indexName );
    // Returns null for an index name that is not registered here.
    return (( indexStructure != null ) ? (String) indexStructure.get( "TYPE" ) : null);
  }

  public boolean isIndexUnique(String indexName) {
    String indexType = getIndexType(indexName);
    // An unknown index name yields a null type and so counts as not unique.
    return (("UNIQUE_INDEX".equals(indexType))||("UNIQUE_KEY".equals(indexType))) ;
  }

  public ArrayList getIndexColumns(String indexName) {
    // Returns null for an index name that is not registered here.
    return (ArrayList)getIndexes().get(indexName);
  }

  public String getDropSql() {
    return (( tableInfo != null ) ? (String)tableInfo.get( "DROP_STMT" ) : null);
  }
  public String getCreateSql() {
    return (( tableInfo != null ) ? (String)tableInfo.get( "CREATE_STMT" ) : null);
  }
  public String getSynonymSql() {
    return (( tableInfo != null ) ? (String)tableInfo.get( "SYNONYM_STMT" ) : null);
  }
  public String getIndexDropSql( String indexName ) {
    HashMap indexStructure =
      (HashMap)indexInfo.get( indexName );
    return (( indexStructure != null ) ? (String)indexStructure.get( "DROP_STMT" ) : null);
  }
  public String getIndexCreateSql( String indexName ) {
    HashMap indexStructure =
      (HashMap)indexInfo.get( indexName );
    return (( indexStructure != null ) ? (String)indexStructure.get( "CREATE_STMT" ) : null);
  }



  /**
   * Shared instance of GenSecOrmObjectGroupRoleMapTable
   */
  private static GenSecOrmObjectGroupRoleMapTable _inst = new GenSecOrmObjectGroupRoleMapTable();

  /**
   * Returns a singleton instance of this class
   */
  public static IRsProcessor inst() {
    // process() keeps no per-call state in fields, so one shared instance serves every query.
    return _inst;
  }

  /**
   * Array that gives the element type for the results of process()
   */
  private Object [] m_arrayTypeObj;

  /**
   * ResultSet processor function which should be passed to Query.execute();
   * Takes result of query execution, processes it and return processed result
   * @param rs : a result set for an sql query
   * @return    array of GenSecOrmObjectGroupRoleMap read from the result set
   *
   * @throws SQLException
   * @throws AustinException 
   */
  public Object process(ResultSet rs) throws AustinException, SQLException {
      
    ArrayList results = new ArrayList();
    int currentCount = 0;

    // This is paired with endIteration below; an exception from next() or processRecord leaves the
    // loop before endIteration runs.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    GenSecOrmObjectGroupRoleMap rdo;
    while (rs.next()){
        currentCount++;
        rdo = processRecord(rs);
        if (rdo != null) {
            results.add(rdo);
        }
    }
    
      // Passing the empty typed array makes toArray return a GenSecOrmObjectGroupRoleMap[], which
      // the casts in execDynQuery and the getBy methods depend on. No rows gives an empty array,
      // never null.
      Object res = results.toArray(m_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
      return res;
      
  }

  /**
   * Reads a single row from passed result set and returns GenSecOrmObjectGroupRoleMap object
   * @param rs : a result set for an sql query
   * @return returns the GenSecOrmObjectGroupRoleMap instance
   *
   * @throws SQLException
   * @throws AustinException 
   */
  public static GenSecOrmObjectGroupRoleMap processRecord(ResultSet rs) throws AustinException, SQLException {
      
    // SQL NULL columns are replaced by the default values
    int tmpInt;
    String tmpStr;
    
    
    // JDBC getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back, and it
    // must follow its own getInt before the next column is read. A stored 0 stays 0; a NULL id or
    // order becomes -1 and a NULL access becomes "". Columns 1 to 5 are read in tableColumns order
    // and must match the constructor's argument order.
    GenSecOrmObjectGroupRoleMap rowValue = new GenSecOrmObjectGroupRoleMap(
        0 == (tmpInt = rs.getInt(1)) ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : tmpInt) : tmpInt,
        0 == (tmpInt = rs.getInt(2)) ? (rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : tmpInt) : tmpInt,
        0 == (tmpInt = rs.getInt(3)) ? (rs.wasNull() ? ROLE_ID_DEFAULT_VALUE : tmpInt) : tmpInt,
        null == (tmpStr = rs.getString(4)) ? ACCESS_DEFAULT_VALUE : tmpStr,
        0 == (tmpInt = rs.getInt(5)) ? (rs.wasNull() ? ACCESS_ORDER_DEFAULT_VALUE : tmpInt) : tmpInt
        );
    
    return rowValue;
  }

  /** Executes dynamic query
   *
   * @param dbCtx : db session context
   * @param query : the query that needs to be executed
   *
   * @return array of GenSecOrmObjectGroupRoleMap representing table records
   *
   * @throws AustinException 
   */
    
  public static GenSecOrmObjectGroupRoleMap[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException {
    // The query's select list must return the five columns in processRecord's order, or the cast
    // and the positional reads fail.
    return (GenSecOrmObjectGroupRoleMap[])  dbCtx.newQuery(query).execute(inst()); 
  }

    /** The function insert a new row into the table represented by DTO (GenSecOrmObjectGroupRoleMap).
  *
  * @param dbCtx : db session context
  * @param argVal : the new record value
  *
  * @throws AustinException 
  */
  public static int insert(IDBContext dbCtx, GenSecOrmObjectGroupRoleMap argVal) throws AustinException {
    int res = 0;
    GenSecOrmObjectGroupRoleMap value = argVal;
    AustinContext ctx = AustinContext.getCurrentContext();
    String error =
           (ctx.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenSecOrmObjectGroupRoleMap"})).toString();
    // Ints and strings are bound through separate arrays by position, so this order must follow
    // the INSERT query's placeholders, not the table's column order.
    int [] aiParams = new int[] {   value.getCompanyId(),
                                    value.getObjectGroupId(),
                                    value.getRoleId(),
                                    value.getAccessOrder()};
    String [] asParams = new String [] {    value.getAccess()  
                                                   };
    Object [] aoParams = null;
    res = dbCtx.executeUpdate(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_INSERT, aiParams, asParams, aoParams, error);
    // Zero inserted rows is reported with the same localized message that executeUpdate received.
    if (res == 0) {
      throw new AustinException(error);
    }
    return res;
  }


  /**
  *
  * @param dbCtx : db session context
  * @param companyId : the table key value that will be used to query the table
  *
  * @return array of GenSecOrmObjectGroupRoleMap representing table records
  *
  * @throws AustinException 
  */
public static GenSecOrmObjectGroupRoleMap[] getAll(IDBContext dbCtx, int companyId)throws AustinException {
int [] aiParams = new int[] { companyId };
String [] asParams = null;
Object [] aoParams = null;
String error = "Failed to execute 'getAll' on 'GenSecOrmObjectGroupRoleMap'.";
// Only the company id is bound, so every mapping row of that company is returned.
IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETALL,aiParams,asParams,aoParams);
q.setErrMsg(error);
GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[]) (q.execute(inst()));
return res;
}

  /**
  *
  * @param dbCtx : db session context
  * @param companyId : the table key value that will be used to query the table
  * @param roleId : column value table key value that will be used to query the table for the given value
  *
  * @return array of GenSecOrmObjectGroupRoleMap representing table records
  *
  * @throws AustinException 
  */
public static GenSecOrmObjectGroupRoleMap[] getByRole(IDBContext dbCtx,
  int companyId,int roleId)
  throws AustinException {
int [] aiParams = new int[] { companyId,roleId };
String [] asParams = null;
Object [] aoParams = null;
String error = "Failed to execute 'getByRole' on 'GenSecOrmObjectGroupRoleMap'.";
IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYROLE,aiParams,asParams,aoParams);
q.setErrMsg(error);
GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[]) (q.execute(inst()));
return res;
}

  /**
  *
  * @param dbCtx : db session context
  * @param companyId : the table key value that will be used to query the table
  * @param objectGroupId : column value table key value that will be used to query the table for the given value
  *
  * @return array of GenSecOrmObjectGroupRoleMap representing table records
  *
  * @throws AustinException 
  */
public static GenSecOrmObjectGroupRoleMap[] getByObjectGroup(IDBContext dbCtx,
  int companyId,int objectGroupId)
  throws AustinException {
int [] aiParams = new int[] { companyId,objectGroupId };
String [] asParams = null;
Object [] aoParams = null;
String error = "Failed to execute 'getByObjectGroup' on 'GenSecOrmObjectGroupRoleMap'.";
IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUP,aiParams,asParams,aoParams);
q.setErrMsg(error);
GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[]) (q.execute(inst()));
return res;
}

  /**
  *
  * @param dbCtx : db session context
  * @param companyId : the table key value that will be used to query the table
  * @param objectGroupId : column value table key value that will be used to query the table for the given value
  * @param roleId : column value table key value that will be used to query the table for the given value
  *
  * @return array of GenSecOrmObjectGroupRoleMap representing table records
  *
  * @throws AustinException 
  */
public static GenSecOrmObjectGroupRoleMap[] getByObjectGroupRole(IDBContext dbCtx,
  int companyId,int objectGroupId,int roleId)
  throws AustinException {
int [] aiParams = new int[] { companyId,objectGroupId,roleId };
String [] asParams = null;
Object [] aoParams = null;
String error = "Failed to execute 'getByObjectGroupRole' on 'GenSecOrmObjectGroupRoleMap'.";
IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLE,aiParams,asParams,aoParams);
q.setErrMsg(error);
GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[]) (q.execute(inst()));
return res;
}

  /**
  *
  * @param dbCtx : db session context
  * @param companyId : the table key value that will be used to query the table
  * @param objectGroupId : column value table key value that will be used to query the table for the given value
  * @param roleId : column value table key value that will be used to query the table for the given value
  * @param accessOrder : column value table key value that will be used to query the table for the given value
  *
  * @return GenSecOrmObjectGroupRoleMap object or null
  *
  * @throws AustinException 
  */
public static GenSecOrmObjectGroupRoleMap getByObjectGroupRoleAccessOrder(IDBContext dbCtx, int companyId,int objectGroupId,int roleId,int accessOrder) throws AustinException{

    int [] aiParams = new int[] { companyId,objectGroupId,roleId,accessOrder };
    String [] asParams = null;
    Object [] aoParams = null;
    String error = "Failed to execute 'getByObjectGroupRoleAccessOrder' on 'GenSecOrmObjectGroupRoleMap'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_GETBYOBJECTGROUPROLEACCESSORDER,aiParams,asParams,aoParams);
    q.setErrMsg(error);

    GenSecOrmObjectGroupRoleMap[] res = (GenSecOrmObjectGroupRoleMap[]) q.execute(inst());
    // The four columns are expected to pick at most one row, so a second match is an error rather
    // than being silently dropped. No match returns null.
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenSecOrmObjectGroupRoleMap.getByObjectGroupRoleAccessOrder(...).");
    }
    return (res.length == 1 ? res[0] : null);
}

  /**
  *
  * @param dbCtx : db session context
  * @param companyId : the table key value that will be used to query the table
  * @param objectGroupId : column value table key value that will be used to query the table for the given value
  *
  * @return the number of rows deleted
  *
  * @throws AustinException 
  */
public static int delById(IDBContext dbCtx,
  int companyId,int objectGroupId)
  throws AustinException {
int [] aiParams = new int[] { companyId,objectGroupId };
String [] asParams = null;
Object [] aoParams = null;
String error = "Failed to execute 'delById' on 'GenSecOrmObjectGroupRoleMap'.";
// Removes every row for the company and object group, across all roles and access orders, and
// returns how many went; 0 is not an error.
return dbCtx.executeUpdate(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_DELBYID,aiParams,asParams,aoParams,error);
}

  /**
  * @param dbCtx : db session context
  * @param value : new values for the columns except the key columns
  *
  * @throws AustinException 
  */
  public static int updateAccess(IDBContext dbCtx, GenSecOrmObjectGroupRoleMap value) throws AustinException {
    int res = 0;

    // The four ints are the key that selects the rows, and the access string is the only value
    // written. Both arrays are bound by position, so their order must match the placeholders of
    // the UPDATEACCESS query.
    int [] aiParams = new int[] {   value.getCompanyId(), 
                                    value.getObjectGroupId(), 
                                    value.getRoleId(), 
                                    value.getAccessOrder()};
    
    
    String [] asParams = new String [] {    value.getAccess() };
    Object [] aoParams = null;

    String error = "Failed to execute 'updateAccess' on 'GenSecOrmObjectGroupRoleMap'.";
    res = dbCtx.executeUpdate(QueryXML.GEN_SEC_ORM_OBJECT_GROUP_ROLE_MAP_UPDATEACCESS, aiParams, asParams, aoParams, error);
    // An update that matches no row counts as a failure here. delById, by contrast, returns 0
    // without an error.
    if (res == 0) {
      
      throw new AustinException(error);
    }
    return res;
  }


  /**
   * processRecord puts these values in place of SQL NULL.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;

  public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

  public static int ROLE_ID_DEFAULT_VALUE = -1;

  public static String ACCESS_DEFAULT_VALUE = "";

  public static int ACCESS_ORDER_DEFAULT_VALUE = -1;

}
