/*
 * Maps rows of the tctg_cmc_categmap_categories table, each holding three integer ids, to
 * GenCtgCmcCategmapCategories records and runs fixed statements against that table. The static
 * initializer fills the column, table and index metadata that the IGenDBTable getters read. It
 * also builds the shared instance that inst() hands to query execution as the result-set
 * processor. Each query method binds company, detail and category ids as integer parameters and
 * runs a named QueryXML statement through the caller's IDBContext. process() then turns each
 * returned row into a record through processRecord().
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

public class GenCtgCmcCategmapCategoriesTable implements IRsProcessor, IGenDBTable {
  private static Logger logger;
  /**
   * Maps each index name to an ordered list of its upper-case column names; indexList keeps the
   * names in the order they were declared.
   */
  public static HashMap indexes;
  public static ArrayList indexList;
  public static ArrayList tableColumns;
  /**
   * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT texts; indexInfo holds a map per
   * index with TYPE, DROP_STMT and CREATE_STMT.
   */
  public static HashMap tableInfo;
  public static HashMap indexInfo;
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue;
  static int m_lastAllocatedValue;
  static final int SEQUENCE_INCREMENT = 1;
  /**
   * Passed to toArray so that process() returns a GenCtgCmcCategmapCategories[], which is what the
   * query methods cast the execute result to.
   */
  private Object[] _arrayTypeObj;
  private static GenCtgCmcCategmapCategoriesTable _inst;
  /**
   * Values stored in a record in place of SQL NULL; the static block sets all three to -1.
   */
  public static int COMPANY_ID_DEFAULT_VALUE;
  public static int DETAIL_ID_DEFAULT_VALUE;
  public static int CATEGORY_ID_DEFAULT_VALUE;

  public GenCtgCmcCategmapCategoriesTable() {
    _arrayTypeObj = GenCtgCmcCategmapCategories.EMPTY_ARRAY;
  }

  public String getTableName() {
    String tableName = "tctg_cmc_categmap_categories";
    return tableName;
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
   * Returns null when the index name is unknown, because the lookup in indexInfo is by exact,
   * case-sensitive key.
   */
  public String getIndexType(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    String result = null;
    if (indexStructure != null) {
      result = (String)indexStructure.get("TYPE");
    }
    return result;
  }

  public boolean isIndexUnique(String indexName) {
    String type = getIndexType(indexName);
    // An unknown index gives a null type and so false; both indexes declared here are
    // NON_UNIQUE_INDEX, so this is false for each of them.
    boolean result = "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    return result;
  }

  public ArrayList getIndexColumns(String indexName) {
    ArrayList result = (ArrayList)getIndexes().get(indexName);
    return result;
  }

  public String getDropSql() {
    String result = null;
    if (tableInfo != null) {
      result = (String)tableInfo.get("DROP_STMT");
    }
    return result;
  }

  /**
   * The returned text keeps a literal {0} after the column list; nothing in this class substitutes
   * it.
   */
  public String getCreateSql() {
    String result = null;
    if (tableInfo != null) {
      result = (String)tableInfo.get("CREATE_STMT");
    }
    return result;
  }

  /**
   * The text holds two statements, dropping synonym cmc and then recreating it for this table.
   */
  public String getSynonymSql() {
    String result = null;
    if (tableInfo != null) {
      result = (String)tableInfo.get("SYNONYM_STMT");
    }
    return result;
  }

  public String getIndexDropSql(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    String result = null;
    if (indexStructure != null) {
      result = (String)indexStructure.get("DROP_STMT");
    }
    return result;
  }

  public String getIndexCreateSql(String indexName) {
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    String result = null;
    if (indexStructure != null) {
      result = (String)indexStructure.get("CREATE_STMT");
    }
    return result;
  }

  /**
   * Returns the single instance built in the static block; its only per-instance state is the
   * array type, so one instance serves every query.
   */
  public static IRsProcessor inst() {
    return _inst;
  }

  /**
   * Reads every remaining row in order; with no rows the result is an empty typed array rather
   * than null. The perf log iteration is opened before the loop and closed after the array is
   * built.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException {
    ArrayList results = new ArrayList();
    int recCounter = 0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      recCounter = recCounter + 1;
      GenCtgCmcCategmapCategories record = processRecord(rs);
      if (record != null) {
        results.add(record);
      }
    }
    Object returnArray = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return returnArray;
  }

  public static GenCtgCmcCategmapCategories processRecord(ResultSet rs) throws AustinException, SQLException {
    // SQL NULL columns are mapped to the column's default value
    int intVal = rs.getInt(1);
    // getInt returns 0 for NULL, so wasNull is consulted only on 0. For example, 42 is kept as is,
    // a stored 0 stays 0, and NULL becomes COMPANY_ID_DEFAULT_VALUE (-1). Columns 1 to 3 must be
    // company, detail and category in that order.
    int resultTmp1 = intVal != 0 ? intVal : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal);
    intVal = rs.getInt(2);
    int resultTmp2 = intVal != 0 ? intVal : (rs.wasNull() ? DETAIL_ID_DEFAULT_VALUE : intVal);
    intVal = rs.getInt(3);
    int resultTmp3 = intVal != 0 ? intVal : (rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal);
    GenCtgCmcCategmapCategories result = new GenCtgCmcCategmapCategories(resultTmp1, resultTmp2, resultTmp3);
    return result;
  }

  public static GenCtgCmcCategmapCategories[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    // The caller's query text must select the three id columns in the order processRecord reads
    // them, or values land in the wrong fields.
    GenCtgCmcCategmapCategories[] results = (GenCtgCmcCategmapCategories[])dbCtx.newQuery(query).execute(inst());
    return results;
  }

  public static int insert(IDBContext dbCtx, GenCtgCmcCategmapCategories argVal) throws AustinException {
    GenCtgCmcCategmapCategories value = argVal;
    // Built once, this message is passed to executeUpdate and is also the text of the exception
    // thrown below.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgCmcCategmapCategories" }).toString();
    String[] asParams = null;
    Object[] aoParams = null;
    // Parameter order company, detail, category must match the placeholders of the named INSERT
    // statement.
    int[] aiParams = { value.getCompanyId(), value.getDetailId(), value.getCategoryId() };
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_INSERT, aiParams, asParams, aoParams, error);
    // An insert that affects no row counts as a failure; otherwise the affected-row count is
    // returned.
    if (resUpd == 0) {
      throw new AustinException(error);
    }
    int result = resUpd;
    return result;
  }

  /**
   * Returns every mapping for the company and detail pair, or an empty array when there are none.
   */
  public static GenCtgCmcCategmapCategories[] getByDetailId(IDBContext dbCtx, int companyId, int detailId) throws AustinException {
    String[] asParams = null;
    Object[] aoParams = null;
    int[] aiParams = { companyId, detailId };
    String error = "Failed to execute 'getByDetailId' on 'GenCtgCmcCategmapCategories'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYDETAILID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgCmcCategmapCategories[] res = (GenCtgCmcCategmapCategories[])q.execute(inst());
    GenCtgCmcCategmapCategories[] result = res;
    return result;
  }

  /**
   * Matches on all three ids. Because no index on the table is unique, duplicate rows are
   * possible, and more than one match is treated as an error. No match returns null.
   */
  public static GenCtgCmcCategmapCategories getByCategoryId(IDBContext dbCtx, int companyId, int detailId, int categoryId) throws AustinException {
    String[] asParams = null;
    Object[] aoParams = null;
    int[] aiParams = { companyId, detailId, categoryId };
    String error = "Failed to execute 'getByCategoryId' on 'GenCtgCmcCategmapCategories'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_GETBYCATEGORYID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgCmcCategmapCategories[] res = (GenCtgCmcCategmapCategories[])q.execute(inst());
    if (res.length > 1) {
      throw new AustinException("Too many values returned by GenCtgCmcCategmapCategories.getByCategoryId(...).");
    }
    GenCtgCmcCategmapCategories result = null;
    if (res.length == 1) {
      result = res[0];
    }
    return result;
  }

  /**
   * Returns the number of deleted rows; unlike insert, zero is not treated as an error.
   */
  public static int delByDetailId(IDBContext dbCtx, int companyId, int detailId) throws AustinException {
    String[] asParams = null;
    Object[] aoParams = null;
    int[] aiParams = { companyId, detailId };
    String error = "Failed to execute 'delByDetailId' on 'GenCtgCmcCategmapCategories'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYDETAILID, aiParams, asParams, aoParams, error);
    int result = resUpd;
    return result;
  }

  /**
   * Deletes only rows matching all three ids and returns the count, which may be zero or, with
   * duplicate rows, more than one.
   */
  public static int delByCategoryId(IDBContext dbCtx, int companyId, int detailId, int categoryId) throws AustinException {
    String[] asParams = null;
    Object[] aoParams = null;
    int[] aiParams = { companyId, detailId, categoryId };
    String error = "Failed to execute 'delByCategoryId' on 'GenCtgCmcCategmapCategories'.";
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CMC_CATEGMAP_CATEGORIES_DELBYCATEGORYID, aiParams, asParams, aoParams, error);
    int result = resUpd;
    return result;
  }

  static {
    logger = Logger.getLogger(GenCtgCmcCategmapCategoriesTable.class.getName());
    m_currentValue = -1;
    m_lastAllocatedValue = -1;
    _inst = new GenCtgCmcCategmapCategoriesTable();
    indexes = new HashMap();
    indexList = new ArrayList();
    tableColumns = new ArrayList();
    tableInfo = new HashMap();
    indexInfo = new HashMap();
    // Each column is described by NAME, TYPE and LENGTH, added in the same order that
    // processRecord reads result columns 1 to 3.
    HashMap info = new HashMap();
    info.put("NAME", "cmc_company_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "cmc_detail_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    info = new HashMap();
    info.put("NAME", "cmc_category_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);
    tableInfo.put("DROP_STMT", "\n drop table tctg_cmc_categmap_categories;");
    tableInfo.put("CREATE_STMT", "\n create table tctg_cmc_categmap_categories\n ( \n     cmc_company_id                integer,\n     cmc_detail_id                 integer,\n     cmc_category_id               integer\n ) {0};\n \n ");
    tableInfo.put("SYNONYM_STMT", "\n drop synonym cmc;\n create synonym cmc for tctg_cmc_categmap_categories;\n \n ");
    // Index column names are upper-case, while the CREATE_STMT texts use lower-case names;
    // getIndexColumns returns these lists as stored.
    ArrayList indexColumns = new ArrayList();
    HashMap indexStructure = new HashMap();
    indexColumns.add("CMC_DETAIL_ID");
    indexColumns.add("CMC_COMPANY_ID");
    indexes.put("ICTG_CMC_0", indexColumns);
    indexList.add("ICTG_CMC_0");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_cmc_0;");
    indexStructure.put("CREATE_STMT", "create index ictg_cmc_0 on tctg_cmc_categmap_categories (\n         cmc_detail_id,\n         cmc_company_id\n )\n {0};");
    indexInfo.put("ICTG_CMC_0", indexStructure);
    // Fresh objects are needed here because the previous list and map are now held by indexes and
    // indexInfo, and reusing them would alter ICTG_CMC_0's entries.
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    indexColumns.add("CMC_CATEGORY_ID");
    indexColumns.add("CMC_DETAIL_ID");
    indexColumns.add("CMC_COMPANY_ID");
    indexes.put("ICTG_CMC_1", indexColumns);
    indexList.add("ICTG_CMC_1");
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "drop index ictg_cmc_1;");
    indexStructure.put("CREATE_STMT", "create index ictg_cmc_1 on tctg_cmc_categmap_categories (\n         cmc_category_id,\n         cmc_detail_id,\n         cmc_company_id\n )\n {0};");
    indexInfo.put("ICTG_CMC_1", indexStructure);
    // With these set to -1, a record read from a NULL column carries -1 in that field.
    COMPANY_ID_DEFAULT_VALUE = -1;
    DETAIL_ID_DEFAULT_VALUE = -1;
    CATEGORY_ID_DEFAULT_VALUE = -1;
  }
}
