/*
 * Maps rows of the tctg_ctm_categorization_map table to GenCtgCtmCategorizationMap objects and
 * writes them back, and also holds the table's schema metadata (columns, indexes and DDL text),
 * which the static block at the end fills in when the class loads. Read methods bind int
 * parameters to a named query from IDBContext and run it with the shared instance from inst().
 * That instance's process loops over the result set and calls processRecord for each row. insert
 * takes the new row id from getSequence, which hands out values from a block reserved in the
 * database and keeps its place in two static counters shared by all threads.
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
 * Serves both as the row reader for queries (IRsProcessor) and as the source of the table's schema
 * description (IGenDBTable).
 */
public class GenCtgCtmCategorizationMapTable implements IRsProcessor, IGenDBTable {
  
  private static Logger logger = null;

  /**
   * Maps an index name to the list of its upper-case column names, for example "ICTG_CTM_1" to
   * [CTM_CATEGMAP_ID, CTM_COMPANY_ID].
   */
  public static HashMap indexes = null;

  /**
   * Index names in the order they were registered: ICTG_CTM_0, ICTG_CTM_1, CTM_0_PK.
   */
  public static ArrayList indexList = null;

  /**
   * One map per column with NAME, TYPE and LENGTH keys, in the same order as the result-set
   * positions that processRecord reads.
   */
  public static ArrayList tableColumns = null;
  
  /**
   * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT texts.
   */
  public static HashMap tableInfo = null;
  
  /**
   * Maps an index name to a map with TYPE, DROP_STMT and CREATE_STMT keys.
   */
  public static HashMap indexInfo = null;

  static {
    logger = Logger.getLogger(GenCtgCtmCategorizationMapTable.class.getName());
  }

  // to use with the batch sequence
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  /**
   * Next to last value handed out from the current block; both counters start at -1, so they are
   * equal and the first getSequence call goes to the database.
   */
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  /**
   * Highest id in the block already reserved in the database; once m_currentValue reaches it, a
   * new block is fetched.
   */
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

  // this represents the increment of the sequence.
  static final int SEQUENCE_INCREMENT = 1;

  /**
   * toArray copies the list into an array of this array's runtime type, which lets callers cast
   * the result of process to GenCtgCtmCategorizationMap[].
   */
  private Object[] _arrayTypeObj = null;

  private static GenCtgCtmCategorizationMapTable _inst = new GenCtgCtmCategorizationMapTable();

  /**
   * Each *_DEFAULT_VALUE below replaces an SQL NULL in the matching column when a row is read.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int CATEGMAP_ID_DEFAULT_VALUE = -1;
  public static String CATEGMAP_NAME_DEFAULT_VALUE = "";
  public static int FILESPEC_ID_DEFAULT_VALUE = -1;
  public static int CATTREE_ID_DEFAULT_VALUE = -1;
  public static String DEFFILE_ATTR_DEFAULT_VALUE = "";
  public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;

  
  public GenCtgCtmCategorizationMapTable() {
    _arrayTypeObj = GenCtgCtmCategorizationMap.EMPTY_ARRAY;
  }

  
/**
 * Returns the table name.
 */
public String getTableName() {
  String result = "tctg_ctm_categorization_map";

  return result;
}
  
/**
 * Returns a list of the table columns.
 */
public ArrayList getColumns() {
  ArrayList result = tableColumns;

  return result;
}
  
/**
 * Returns the map of index names to the array list of their column names.
 */
public HashMap getIndexes() {
  HashMap result = indexes;

  return result;
}
  
/**
 * Returns a list of the table indexes.
 */
public ArrayList getIndexList() {
  ArrayList result = indexList;

  return result;
}
  
/**
 * Returns the given index type (PRIMARY_KEY, UNIQUE_KEY, NON_UNIQUE_INDEX...).
 */
public String getIndexType(String indexName) {
  String result = null;
  // first get the index structure
  HashMap indexStructure = (HashMap)indexInfo.get(indexName);
  if (indexStructure != null) {
    // next get the type value
    String type = (String)indexStructure.get("TYPE");
    result = type;
  }

  return result;
}
  
/**
 * Returns a boolean indicating whether or not the given index is unique. 
 */
public boolean isIndexUnique(String indexName) {
  boolean result = false;
  // first check to see if the index is a unique index
  String type = getIndexType(indexName);
  // Only UNIQUE_INDEX and UNIQUE_KEY count as unique; CTM_0_PK has type PRIMARY_KEY, so this
  // returns false for it.
  if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
    result = true;
  }

  return result;
}

/**
 * Returns a list of the columns that make up the given index name.
 */
public ArrayList getIndexColumns(String indexName) {
  // Returns null for an index name that was never registered.
  ArrayList result = (ArrayList)getIndexes().get(indexName);

  return result;
}
  
/**
 * Returns a drop SQL for the table.
 */
public String getDropSql() {
  String result = null;
  // The static initializer always sets tableInfo, so a null result here only means the key is
  // absent.
  if (tableInfo != null) {
    result = (String)tableInfo.get("DROP_STMT");
  }

  return result;
}
  
/**
 * Returns a create SQL for the table.
 */
public String getCreateSql() {
  String result = null;
  if (tableInfo != null) {
    result = (String)tableInfo.get("CREATE_STMT");
  }

  return result;
}
  
/**
 * Returns a synonym create SQL for the table.
 */
public String getSynonymSql() {
  String result = null;
  if (tableInfo != null) {
    result = (String)tableInfo.get("SYNONYM_STMT");
  }

  return result;
}
  
/**
 * Returns a drop SQL for the given index.
 */
public String getIndexDropSql(String indexName) {
  String result = null;
  // first get the index structure
  HashMap indexStructure = (HashMap)indexInfo.get(indexName);
  if (indexStructure != null) {
    // next get the drop statement
    String type = (String)indexStructure.get("DROP_STMT");
    result = type;
  }

  return result;
}
  
/**
 * Returns a create SQL for the given index.
 */
public String getIndexCreateSql(String indexName) {
  String result = null;
  // first get the index structure
  HashMap indexStructure = (HashMap)indexInfo.get(indexName);
  if (indexStructure != null) {
    // next get the create statement
    String type = (String)indexStructure.get("CREATE_STMT");
    result = type;
  }

  return result;
}
  

  /**
   * Returns one shared processor for every query; process keeps its per-call state in locals, so
   * callers can share it.
   */
  public static IRsProcessor inst() {
    IRsProcessor result = _inst;

    return result;
  }

  public Object process(ResultSet rs) throws AustinException, SQLException {

    ArrayList dataArr = new ArrayList();
    GenCtgCtmCategorizationMap curRs = null;
    Object result = null;
    int readCount = 0;

    // Brackets the row loop in a per-thread performance log iteration whose name matches the
    // endIteration call below.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

    while (rs.next()) {
      readCount++;
      curRs = (GenCtgCtmCategorizationMap)processRecord(rs);
      if (curRs != null) {
        dataArr.add(curRs);
      }
    }

    // An empty result set gives an empty array, not null.
    result = dataArr.toArray(_arrayTypeObj);

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

    return result;
  }

  /**
   * Reads positions 1 to 7 in this order: company id, categmap id, name, filespec id, cattree id,
   * deffile attr and object group id. A query's select list must return the columns in that order.
   */
  public static GenCtgCtmCategorizationMap processRecord(ResultSet rs) throws AustinException,
      SQLException {

    GenCtgCtmCategorizationMap result = null;

    int intValue;
    String stringValue;

    // SQL NULL values are replaced by the column defaults
    GenCtgCtmCategorizationMap rowValue = new GenCtgCtmCategorizationMap(
        (intValue = rs.getInt(1)) == 0 && rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intValue,
        (intValue = rs.getInt(2)) == 0 && rs.wasNull() ? CATEGMAP_ID_DEFAULT_VALUE : intValue,
        (stringValue = rs.getString(3)) == null ? CATEGMAP_NAME_DEFAULT_VALUE : stringValue,
        (intValue = rs.getInt(4)) == 0 && rs.wasNull() ? FILESPEC_ID_DEFAULT_VALUE : intValue,
        (intValue = rs.getInt(5)) == 0 && rs.wasNull() ? CATTREE_ID_DEFAULT_VALUE : intValue,
        (stringValue = rs.getString(6)) == null ? DEFFILE_ATTR_DEFAULT_VALUE : stringValue,
        (intValue = rs.getInt(7)) == 0 && rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intValue
    );

    result = rowValue;

    return result;
  }

  /**
   * Runs caller-supplied SQL text. Its columns must follow processRecord's positional order, or
   * values land in the wrong fields.
   */
  public static GenCtgCtmCategorizationMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {

    GenCtgCtmCategorizationMap[] result = (GenCtgCtmCategorizationMap[])dbCtx.newQuery(query).execute(inst());

    return result;
  }

  /**
   * Ignores argVal's categmap id and binds a fresh value from getSequence in its place. The shown
   * code does not store that value back into argVal.
   */
  public static int insert(IDBContext dbCtx,
                          GenCtgCtmCategorizationMap argVal) throws AustinException {

    int resUpd = 0;
    String error =
      AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                  new Object[] { "GenCtgCtmCategorizationMap" }).toString();

    // insert
    int[] aiParams = new int[] { 
      argVal.getCompanyId(),
      getSequence(dbCtx),
      argVal.getFilespecId(),
      argVal.getCattreeId(),
      argVal.getObjectGroupId() 
    };
    String[] asParams = new String[] { 
      argVal.getCategmapName(),
      argVal.getDeffileAttr() 
    };
    Object[] aoParams = (Object[])null;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_INSERT, aiParams, asParams, aoParams, error);

    // If no row was affected, the insert fails with the same localized message that was passed to
    // executeUpdate.
    if (resUpd == 0) {
      throw new AustinException(error);
    }

    int result = resUpd;

    return result;
  }

  /**
   * Same as insert, except it keeps the caller's categmap id instead of drawing one from the
   * sequence.
   */
  public static int insertAll(IDBContext dbCtx,
                          GenCtgCtmCategorizationMap argVal) throws AustinException {

    int resUpd = 0;
    String error =
      AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                  new Object[] { "GenCtgCtmCategorizationMap" }).toString();

    // insert
    int[] aiParams = new int[] { 
      argVal.getCompanyId(),
      argVal.getCategmapId(),
      argVal.getFilespecId(),
      argVal.getCattreeId(),
      argVal.getObjectGroupId() 
    };
    String[] asParams = new String[] { 
      argVal.getCategmapName(),
      argVal.getDeffileAttr() 
    };
    Object[] aoParams = (Object[])null;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_INSERTALL, aiParams, asParams, aoParams, error);

    if (resUpd == 0) {
      throw new AustinException(error);
    }

    int result = resUpd;

    return result;
  }


  /**
   * Declared synchronized on the class so that the check and the increment of the two shared
   * counters happen together. Without it, two threads could receive the same id.
   */
  public synchronized static int getSequence(IDBContext dbCtx) {

    int result = UNSET_OWN_CURRENT_VALUE;
    // When the block is used up, the first value of a new block comes from the database; otherwise
    // the cached counter advances by one.
    if (m_currentValue == m_lastAllocatedValue) {
      result = getNextBatchFromDB(dbCtx);
    } else {
      m_currentValue += SEQUENCE_INCREMENT;
      result = m_currentValue;
    }

    return result;
  }

  /**
   * Expects the sequence query to return exactly one int, the value just before the newly reserved
   * block. Every failure, including the length check below, reaches the catch and is rethrown with
   * a prefixed message.
   */
  private static int getNextBatchFromDB(IDBContext dbCtx) {

    String error =
      AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

    int result = UNSET_OWN_CURRENT_VALUE;
    try {
      IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_GETSEQUENCE, null, null);
      q.setErrMsg(error);
      Object execResultArr = q.execute(Int1DProcessor.inst());
      int[] intResultArr = (int[])execResultArr;
      if (intResultArr.length != 1) {
        throw new AustinException(error);
      }

      int previousLastAllocatedValue = intResultArr[0];
      // Worked example with a batch size of 20 and a database result of 100: current becomes 101
      // and last becomes 101 + 19 = 120. Later calls return 102 to 120, and then the next call
      // fetches again.
      m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;

      m_lastAllocatedValue = (m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() -1 ) * SEQUENCE_INCREMENT);
      result = m_currentValue;
    } catch (Exception ae) {
      throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }

    return result;
  }

  /**
   Get the list of GenCtgCtmCategorizationMap matching the given input parameters.

   @throws AustinException
  */
  public static GenCtgCtmCategorizationMap[] getByCompanyId(IDBContext dbCtx,
                                 int companyId) throws AustinException {

    // Returns every row for the company; the array is empty when none match.
    int[] aiParams = new int[] { companyId };
    String[] asParams = (String[])null;
    Object[] aoParams = (Object[])null;

    String error = "Failed to execute 'getByCompanyId' on 'GenCtgCtmCategorizationMap'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCOMPANYID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenCtgCtmCategorizationMap[] result = (GenCtgCtmCategorizationMap[])q.execute(inst());

    return result;
  }


/**
 Get the GenCtgCtmCategorizationMap matching the given input parameters, or null if there is none.

 @throws AustinException
*/
public static GenCtgCtmCategorizationMap getByCategoryMapId(IDBContext dbCtx,
                               int companyId,
                               int categmapId) throws AustinException {

  int[] aiParams = new int[] { companyId, categmapId };
  String[] asParams = (String[])null;
  Object[] aoParams = (Object[])null;

  String error =
    "Failed to execute 'getByCategoryMapId' on 'GenCtgCtmCategorizationMap'.";
  IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_GETBYCATEGORYMAPID,
                               aiParams, asParams, aoParams);
  q.setErrMsg(error);
  GenCtgCtmCategorizationMap[] _resValues =
    (GenCtgCtmCategorizationMap[])q.execute(inst());
  // The lookup is expected to match at most one row, so more than one is treated as an error and
  // no match returns null.
  if (_resValues.length > 1) {
    throw new AustinException("Too many values returned by GenCtgCtmCategorizationMap.getByCategoryMapId(...).");
  }

  GenCtgCtmCategorizationMap result = null;
  if (_resValues.length == 1) {
    result = _resValues[0];
  }

  return result;
}



/**
 Delete the GenCtgCtmCategorizationMap matching the given input parameters.

 @throws AustinException
*/
public static int delByCategoryMapId(IDBContext dbCtx,
                               int companyId,
                               int categmapId) throws AustinException {

  int[] aiParams = new int[] { companyId, categmapId };
  String[] asParams = (String[])null;
  Object[] aoParams = (Object[])null;

  String error =
    "Failed to execute 'delByCategoryMapId' on 'GenCtgCtmCategorizationMap'.";
  // Returns the affected row count; unlike insert, zero deleted rows is not treated as an error.
  int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_CTM_CATEGORIZATION_MAP_DELBYCATEGORYMAPID,
                               aiParams, asParams, aoParams, error);

  int result = resUpd;

  return result;
}


  static {    
    // initialize the indexes object
    indexes = new HashMap();
    // Builds the metadata the getters return. It runs when the class loads, after the earlier
    // static field initializers.
    indexList = new ArrayList();
    
    // initialize the table columns object
    tableColumns = new ArrayList();

    // initialize the table info object
    tableInfo = new HashMap();

    // initialize the index info object
    indexInfo = new HashMap();

      // Registers the primary-key details under CTM_0_PK. Its column list is added to indexes and
      // indexList at the end of this block.
      HashMap indexStructure = new HashMap();
      indexStructure.put("TYPE", "PRIMARY_KEY");
      indexStructure.put("DROP_STMT", "alter table tctg_ctm_categorization_map drop \n     constraint ctm_0_pk;");
      indexStructure.put("CREATE_STMT", "alter table tctg_ctm_categorization_map add \n     constraint ctm_0_pk\n         primary key (ctm_categmap_id);");
      indexInfo.put("CTM_0_PK", indexStructure);
      
      // The column order here matches the positions read in processRecord and the column order in
      // CREATE_STMT.
      HashMap info = new HashMap();
      info.put("NAME", "ctm_company_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "ctm_categmap_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "ctm_categmap_name");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "300");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "ctm_filespec_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "ctm_cattree_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "ctm_deffile_attr");
      info.put("TYPE", "varchar");
      info.put("LENGTH", "300");
      tableColumns.add(info);
      
      info = new HashMap();
      info.put("NAME", "ctm_object_group_id");
      info.put("TYPE", "integer");
      info.put("LENGTH", "9, 0");
      tableColumns.add(info);
      

    tableInfo.put("DROP_STMT", "\n drop table tctg_ctm_categorization_map;");
    // The create text ends in a {0} placeholder, so as stored it is a template, not a statement
    // ready to run.
    tableInfo.put("CREATE_STMT", "\n create table tctg_ctm_categorization_map\n ( \n     ctm_company_id                integer,\n     ctm_categmap_id               integer not null,\n     ctm_categmap_name             varchar(300),\n     ctm_filespec_id               integer,\n     ctm_cattree_id                integer,\n     ctm_deffile_attr              varchar(300),\n     ctm_object_group_id           integer,\n     constraint ctm_0_pk\n         primary key (ctm_categmap_id)\n ) {0};\n \n ");
    // Adds the short name ctm for the table; the text drops that synonym first and then creates
    // it.
    tableInfo.put("SYNONYM_STMT", "\n drop synonym ctm;\n create synonym ctm for tctg_ctm_categorization_map;\n \n ");

    
      // add the index information
      ArrayList indexColumns;
      // the first index
      	indexColumns = new ArrayList();
        // Creates a new map for each index so its entries do not overwrite the primary-key map
        // stored under CTM_0_PK.
        indexStructure = new HashMap();

  	  indexColumns.add("CTM_COMPANY_ID");
      // ICTG_CTM_0 covers only the company id, which getByCompanyId filters on.
      indexes.put("ICTG_CTM_0", indexColumns);
      indexList.add("ICTG_CTM_0");

      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index ictg_ctm_0;");
      indexStructure.put("CREATE_STMT", "create index ictg_ctm_0 on tctg_ctm_categorization_map (\n         ctm_company_id\n )\n {0};");
      indexInfo.put("ICTG_CTM_0", indexStructure);
      // the second index
      	indexColumns = new ArrayList();
        indexStructure = new HashMap();

  	  // ICTG_CTM_1 puts categmap id first and then company id, the two parameters of
  	  // getByCategoryMapId and delByCategoryMapId.
  	  indexColumns.add("CTM_CATEGMAP_ID");
  	  indexColumns.add("CTM_COMPANY_ID");
      indexes.put("ICTG_CTM_1", indexColumns);
      indexList.add("ICTG_CTM_1");

      indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
      indexStructure.put("DROP_STMT", "drop index ictg_ctm_1;");
      indexStructure.put("CREATE_STMT", "create index ictg_ctm_1 on tctg_ctm_categorization_map (\n         ctm_categmap_id,\n         ctm_company_id\n )\n {0};");
      indexInfo.put("ICTG_CTM_1", indexStructure);
      // the third index
      	indexColumns = new ArrayList();

  	  // Adds only the column list here; getIndexType and the SQL getters for CTM_0_PK read the
  	  // indexInfo entry created earlier.
  	  indexColumns.add("CTM_CATEGMAP_ID");
      indexes.put("CTM_0_PK", indexColumns);
      indexList.add("CTM_0_PK");

  }

}
