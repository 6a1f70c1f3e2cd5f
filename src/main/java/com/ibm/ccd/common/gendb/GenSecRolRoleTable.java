/*
 * Describes the tsec_rol_role table and gives typed access to it. A static initializer builds the
 * column, index and DDL metadata once, and the IGenDBTable getters read it back. The process and
 * processRecord methods turn result-set rows into GenSecRolRole objects, putting column defaults
 * in place of SQL NULLs. The static query and update methods run named statements through an
 * IDBContext and use the shared instance from inst() as the row processor. insert takes new role
 * ids from getSequence, which hands out ids from a batch reserved in the database and keeps its
 * counters in static fields guarded by the class lock.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Table: tsec_rol_role
 */
public class GenSecRolRoleTable implements IRsProcessor, IGenDBTable {
  private static Logger logger = Logger.getLogger(GenSecRolRoleTable.class.getName());

  /**
   * Maps each index name to its upper-case column names in key order; only the static block fills
   * it.
   */
  public static HashMap indexes;

  /**
   * Index names in the order they were added: ISEC_ROL_0, ISEC_ROL_1, then ROL_0_PK.
   */
  public static ArrayList indexList;

  /**
   * One map per column, with the keys NAME, TYPE and LENGTH, in the same order as the columns in
   * the create statement.
   */
  public static ArrayList tableColumns;

  /**
   * Holds the table-level DDL text under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
   */
  public static HashMap tableInfo;

  /**
   * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT; the primary-key constraint is
   * stored here under ROL_0_PK.
   */
  public static HashMap indexInfo;

  /**
   * Both sequence counters start at this value, so the first getSequence call finds them equal and
   * fetches a batch.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;

  /**
   * Last id handed out from the current batch.
   */
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

  /**
   * Last id reserved in the current batch; once m_currentValue reaches it, the batch is used up.
   */
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

  static final int SEQUENCE_INCREMENT = 1;

  /**
   * Passed to toArray so that process returns a GenSecRolRole[], which every query method casts
   * its result to.
   */
  private Object[] _arrayTypeObj = GenSecRolRole.EMPTY_ARRAY;

  /**
   * Shared row processor returned by inst() for all queries in this class.
   */
  private static GenSecRolRoleTable instance = new GenSecRolRoleTable();

  /** Company Id Rol_Company_Id */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;

  /** Role Id Rol_Role_Id */
  public static int ROLE_ID_DEFAULT_VALUE = -1;

  /** Role Name Rol_Role_Name */
  public static String ROLE_NAME_DEFAULT_VALUE = "";

  /** Role Desc Rol_Role_Desc */
  public static String ROLE_DESC_DEFAULT_VALUE = "";

  static {
    // Runs once at class load, so every instance and every static method sees the same metadata
    // collections.
    indexes = new HashMap();
    indexList = new ArrayList();
    tableColumns = new ArrayList();
    tableInfo = new HashMap();
    indexInfo = new HashMap();

    // Indexes

    HashMap indexStructure = new HashMap();
    indexStructure.put("TYPE", "PRIMARY_KEY");
    // Keeping the primary key's drop and create text in indexInfo lets it be dropped and recreated
    // through the same index getters, although its TYPE is PRIMARY_KEY.
    indexStructure.put("DROP_STMT", "alter table tsec_rol_role drop \n" + "     constraint rol_0_pk;");
    indexStructure
        .put("CREATE_STMT", "alter table tsec_rol_role add \n" + "     constraint rol_0_pk\n" + "         primary key (rol_role_id);");
    indexInfo.put("ROL_0_PK", indexStructure);
    // columns

    HashMap info = new HashMap();
    info.put("NAME", "rol_company_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "rol_role_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "rol_role_name");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "100");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "rol_role_desc");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "200");
    tableColumns.add(info);

    // Table info

    tableInfo.put("DROP_STMT", "\n drop table tsec_rol_role;");
    // The {0} token is left in the text for the caller to substitute before the statement is run.
    tableInfo.put("CREATE_STMT", "\n create table tsec_rol_role\n" + " ( \n" + "     rol_company_id                integer,\n"
        + "     rol_role_id                   integer not null,\n" + "     rol_role_name                 varchar(100),\n"
        + "     rol_role_desc                 varchar(200),\n" + "     constraint rol_0_pk\n" + "         primary key (rol_role_id)\n"
        + " ) {0};\n" + " \n" + " ");
    // The synonym text drops the rol synonym and then creates it again for this table.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym rol;\n" + " create synonym rol for tsec_rol_role;\n" + " \n" + " ");

    { // Index: ISEC_ROL_0
      ArrayList indexColumns = new ArrayList();
      // A fresh map is needed here because the previous map is already stored under ROL_0_PK, and
      // reusing it would overwrite that entry.
      indexStructure = new HashMap();
      indexColumns.add("ROL_ROLE_ID");
      indexColumns.add("ROL_ROLE_NAME");
      indexes.put("ISEC_ROL_0", indexColumns);
      indexList.add("ISEC_ROL_0");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index isec_rol_0;");
      indexStructure.put("CREATE_STMT", "create index isec_rol_0 on tsec_rol_role (\n" + "         rol_role_id,\n" + "         rol_role_name\n"
          + " )\n" + " {0};");
      indexInfo.put("ISEC_ROL_0", indexStructure);
    }

    { // Index: ISEC_ROL_1
      ArrayList indexColumns = new ArrayList();
      indexStructure = new HashMap();
      indexColumns.add("ROL_COMPANY_ID");
      indexColumns.add("ROL_ROLE_ID");
      indexColumns.add("ROL_ROLE_NAME");
      indexes.put("ISEC_ROL_1", indexColumns);
      indexList.add("ISEC_ROL_1");
      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index isec_rol_1;");
      indexStructure.put("CREATE_STMT", "create index isec_rol_1 on tsec_rol_role (\n" + "         rol_company_id,\n" + "         rol_role_id,\n"
          + "         rol_role_name\n" + " )\n" + " {0};");
      indexInfo.put("ISEC_ROL_1", indexStructure);
    }

    { // Index: ROL_0_PK
      // ROL_0_PK only adds its columns and list position here; its TYPE and DDL were stored at the
      // top of the block.
      ArrayList indexColumns = new ArrayList();
      indexColumns.add("ROL_ROLE_ID");
      indexes.put("ROL_0_PK", indexColumns);
      indexList.add("ROL_0_PK");
    }

  }

  public String getTableName() {
    final String tblName = "tsec_rol_role";
    return tblName;
  }

  public GenSecRolRoleTable() {
  }

  public ArrayList getColumns() {
    return tableColumns;
  }

  public HashMap getIndexes() {
    return indexes;
  }

  public ArrayList getIndexList() {
    return indexList;
  }

  /**
   * Returns null for an index name that has no indexInfo entry.
   */
  public String getIndexType(String indexName) {
    String idxType = null;
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (indexStructure != null) {
      idxType = (String) indexStructure.get("TYPE");
    }
    return idxType;
  }

  /**
   * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so PRIMARY_KEY and NON_UNIQUE_INDEX both
   * give false; every index defined here reports false.
   */
  public boolean isIndexUnique(String indexName) {
    String idxType = getIndexType(indexName);
    if ("UNIQUE_INDEX".equals(idxType)) {
      return true;
    }
    if ("UNIQUE_KEY".equals(idxType)) {
      return true;
    }
    return false;
  }

  /**
   * Returns null when the name is not a key of indexes.
   */
  public ArrayList getIndexColumns(String indexName) {
    ArrayList cols = (ArrayList) getIndexes().get(indexName);
    return cols;
  }

  public String getDropSql() {
    String dropStmt = null;
    if (tableInfo != null) {
      dropStmt = (String) tableInfo.get("DROP_STMT");
    }
    return dropStmt;
  }

  public String getCreateSql() {
    String createStmt = null;
    if (tableInfo != null) {
      createStmt = (String) tableInfo.get("CREATE_STMT");
    }
    return createStmt;
  }

  public String getSynonymSql() {
    String synoymStmt = null;
    if (tableInfo != null) {
      synoymStmt = (String) tableInfo.get("SYNONYM_STMT");
    }
    return synoymStmt;
  }

  public String getIndexDropSql(String indexName) {
    String dropStmt = null;
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (indexStructure != null) {
      dropStmt = (String) indexStructure.get("DROP_STMT");
    }
    return dropStmt;
  }

  public String getIndexCreateSql(String indexName) {
    String createStmt = null;
    HashMap indexStructure = (HashMap) indexInfo.get(indexName);
    if (indexStructure != null) {
      createStmt = (String) indexStructure.get("CREATE_STMT");
    }
    return createStmt;
  }

  /**
   * One instance serves all callers; the only field process reads is _arrayTypeObj, and it never
   * changes it.
   */
  public static IRsProcessor inst() {
    return instance;
  }

  /**
   * Wraps the row loop in a perf-log iteration and collects every row that processRecord maps; an
   * empty result set yields a zero-length GenSecRolRole[].
   */
  public Object process(ResultSet rs) throws com.ibm.ccd.common.error.AustinException, SQLException {
    ArrayList results = new ArrayList();
    int count = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      ++count;

      GenSecRolRole obj = processRecord(rs);
      if (obj != null) {
        results.add(obj);
      }
    }
    Object objResults = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return objResults;
  }

  public static GenSecRolRole processRecord(ResultSet rs) throws com.ibm.ccd.common.error.AustinException, SQLException {
    // Columns are read by position 1 to 4, so any query passed to this processor must select
    // company id, role id, role name and role desc in that order.
    int m_index = 0;

    int _cmpDefVal_companyId = 0;
    int _cmpDefVal_roleId = 0;
    String _cmpDefVal_roleName = null;
    String _cmpDefVal_roleDesc = null;

    // SQL NULL columns are replaced by the column default values
    GenSecRolRole rowValue = new GenSecRolRole((((_cmpDefVal_companyId = rs.getInt(++m_index)) != 0 || !rs.wasNull()) ? _cmpDefVal_companyId
        : COMPANY_ID_DEFAULT_VALUE), (((_cmpDefVal_roleId = rs.getInt(++m_index)) != 0 || !rs.wasNull()) ? _cmpDefVal_roleId
        : ROLE_ID_DEFAULT_VALUE), (((_cmpDefVal_roleName = rs.getString(++m_index)) == null) ? ROLE_NAME_DEFAULT_VALUE : _cmpDefVal_roleName),
        (((_cmpDefVal_roleDesc = rs.getString(++m_index)) == null) ? ROLE_DESC_DEFAULT_VALUE : _cmpDefVal_roleDesc));

    return rowValue;
  }

  /**
   * The caller's SQL is run as given; its select list must match the column order processRecord
   * expects.
   */
  public static GenSecRolRole[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    IQuery q = dbCtx.newQuery(query);
    GenSecRolRole[] results = (GenSecRolRole[]) q.execute(inst());
    return results;
  }

  /**
   * The row's own roleId is ignored and a new id is taken from getSequence; the method returns the
   * update count, not the new id.
   */
  public static int insert(IDBContext dbCtx, GenSecRolRole argVal) throws AustinException {

    GenSecRolRole row = (GenSecRolRole) argVal;

    final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecRolRole" })
        .toString();
    // getSequence runs before the update, so a failed insert still uses up one id from the batch.
    int[] aiParams = { row.getCompanyId(), getSequence(dbCtx) };
    String[] asParams = { row.getRoleName(), row.getRoleDesc(), };
    Object[] aoParams = null;
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_ROL_ROLE_INSERT, aiParams, asParams, aoParams, error);
    // An update count of zero is treated as failure and raises the same localized message.
    if (resUpd == 0) {
      throw new AustinException(error);
    }

    return resUpd;
  }

  /**
   * Unlike insert, this keeps the caller's roleId as the key value; a zero update count throws.
   */
  public static int insertAll(IDBContext dbCtx, GenSecRolRole argVal) throws AustinException {

    final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
        new Object[] { "GenSecRolRole" }).toString();
    GenSecRolRole row = (GenSecRolRole) argVal;

    int[] aiParams = { row.getCompanyId(), row.getRoleId(), };
    String[] asParams = { row.getRoleName(), row.getRoleDesc(), };
    Object[] aoParams = null;
    int resUpd = 0;

    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_ROL_ROLE_INSERTALL, aiParams, asParams, aoParams, error);
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }

  /** This method gets the next sequence number from the sequence table.
   *  Values are handed out from a batch reserved in the database.
   */
  synchronized public static int getSequence(IDBContext dbCtx) {
    // When the batch is used up, a new one is reserved; otherwise the next id in the batch is
    // returned. Example with a batch size of 10: the database returns 40, so this returns 41 and
    // reserves up to 50; later calls return 42 to 50, and the call after 50 fetches a new batch.
    if (m_currentValue == m_lastAllocatedValue) {
      return getNextBatchFromDB(dbCtx);
    } else {
      return ++m_currentValue;
    }
  }

  /**
   * Only getSequence calls this, so it always runs under the class lock that guards both counters.
   */
  private static int getNextBatchFromDB(IDBContext dbCtx) {
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

    try {
      IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETSEQUENCE, null, null);
      q.setErrMsg(error);

      int[] res = (int[]) q.execute(Int1DProcessor.inst());

      // The sequence query must return exactly one integer; any other count is an error.
      if (res.length != 1) {
        throw new AustinException(error);
      }

      // The returned value is taken as one below the first id of the new batch, and the batch
      // spans batch size times SEQUENCE_INCREMENT ids.
      m_currentValue = res[0] + 1;
      m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;

    } catch (Exception ae) {
      // Every failure, including the length check above, is wrapped here; the counters are
      // assigned only after a valid result, so a failure before that point leaves them unchanged
      // and the next call tries again.
      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
    return m_currentValue;
  }

  /**
   * Returns the number of rows deleted; zero is not treated as an error, unlike in the insert and
   * update methods.
   */
  public static int delById(IDBContext dbCtx, int roleId) throws AustinException {
    int[] aiParams = { roleId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delById' on 'GenSecRolRole'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_ROL_ROLE_DELBYID, aiParams, asParams, aoParams, error);
    return resUpd;
  }

  /**
   * Deletes only when both the company id and the role id match, in that parameter order.
   */
  public static int delByIdCompany(IDBContext dbCtx, int companyId, int roleId) throws AustinException {
    int[] aiParams = { companyId, roleId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delByIdCompany' on 'GenSecRolRole'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_ROL_ROLE_DELBYIDCOMPANY, aiParams, asParams, aoParams, error);
    return resUpd;
  }

  /**
   * Returns every row through the shared processor; an empty table gives a zero-length array.
   */
  public static GenSecRolRole[] getAll(IDBContext dbCtx) throws AustinException {
    int[] aiParams = null;
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getAll' on 'GenSecRolRole'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETALL, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenSecRolRole[] res = (GenSecRolRole[]) q.execute(inst());
    return res;
  }

  public static GenSecRolRole[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
    int[] aiParams = { companyId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByCompany' on 'GenSecRolRole'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYCOMPANY, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenSecRolRole[] res = (GenSecRolRole[]) q.execute(inst());
    return res;
  }

  /**
   * Returns null when no row matches and throws when more than one does.
   */
  public static GenSecRolRole getById(IDBContext dbCtx, int roleId) throws AustinException {
    int[] aiParams = { roleId };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getById' on 'GenSecRolRole'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYID, aiParams, asParams, aoParams);
    q.setErrMsg(error);

    GenSecRolRole[] res = (GenSecRolRole[]) q.execute(inst());
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenSecRolRole.getById(...).");
    }
    return (res.length == 1) ? res[0] : null;
  }

  /**
   * The integer and string parameters go in separate arrays: companyId in the int array and
   * roleName in the string array.
   */
  public static GenSecRolRole getByRoleName(IDBContext dbCtx, String roleName, int companyId) throws AustinException {
    int[] aiParams = { companyId };
    String[] asParams = { roleName };
    Object[] aoParams = null;
    String error = "Failed to execute 'getByRoleName' on 'GenSecRolRole'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_ROL_ROLE_GETBYROLENAME, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenSecRolRole[] res = (GenSecRolRole[]) q.execute(inst());
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenSecRolRole.getByRoleName(...).");
    }
    return (res.length == 1) ? res[0] : null;
  }

  /**
   * Matches on company id and role id, and sets the name and description; a zero update count
   * throws, so updating a role that does not exist fails.
   */
  public static int updateRole(IDBContext dbCtx, GenSecRolRole value) throws AustinException {
    int[] aiParams = { value.getCompanyId(), value.getRoleId() };
    String[] asParams = { value.getRoleName(), value.getRoleDesc(), };
    Object[] aoParams = null;
    String error = "Failed to execute 'updateRole' on 'GenSecRolRole'.";
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_ROL_ROLE_UPDATEROLE, aiParams, asParams, aoParams, error);
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    return resUpd;
  }
}
