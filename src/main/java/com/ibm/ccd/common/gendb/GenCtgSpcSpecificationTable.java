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

public class GenCtgSpcSpecificationTable implements IRsProcessor, IGenDBTable {
  // The logger for this class
  private static Logger logger = Logger.getLogger(GenCtgSpcSpecificationTable.class.getName());

  public static java.util.HashMap indexes;
  public static java.util.ArrayList indexList;
  public static java.util.ArrayList tableColumns;
  public static java.util.HashMap tableInfo;
  public static java.util.HashMap indexInfo;

  public GenCtgSpcSpecificationTable() {
    // The typed empty array is needed by process to build a correctly typed result.
    arrayTypeObj = GenCtgSpcSpecification.EMPTY_ARRAY;
  }

  /**
   * Gets the table name from the metadata that is held in this class.
   */
  public String getTableName() {
    return "tctg_spc_specification";
  }

  /**
   * Gets the columns from the metadata that is held in this class.
   */
  public java.util.ArrayList getColumns() {
    return tableColumns;
  }

  /**
   * Gets the indexes from the metadata that is held in this class.
   */
  public java.util.HashMap getIndexes() {
    return indexes;
  }

  /**
   * Gets the list of index names from the metadata that is held in this class.
   */
  public java.util.ArrayList getIndexList() {
    return indexList;
  }

  /**
   * Return the type of the index whose name is "indexName".
   */
  public String getIndexType(String indexName) {

    HashMap thisIndex = (HashMap)indexInfo.get(indexName);
    String ret = null;

    if (thisIndex != null) {
      ret = (String)thisIndex.get("TYPE");
    }

    return ret;
  }

  /**
   * Returns true if the index whose name is "indexName" is a unique index.
   */
  public boolean isIndexUnique(String indexName) {

    String type = getIndexType(indexName);
    boolean ret = false;

    // Only these two type strings count as unique. An unknown index name gives a null type and so
    // false. Every index defined below is NON_UNIQUE_INDEX.
    if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
      ret = true;
    }

    return ret;
  }

  /**
   * Return the list of columns corresponding to the index named "indexName".
   */
  public java.util.ArrayList getIndexColumns(String indexName) {
    // Returns null for an unknown index name. Column names in these lists are upper case, unlike
    // the lower-case names in tableColumns.
    return (java.util.ArrayList)getIndexes().get(indexName);
  }

  /**
   * Gets the "drop sql" for the table.
   */
  public String getDropSql() {
    // Returns null if the metadata map is absent, not an exception.
    return (String)(tableInfo != null ? tableInfo.get("DROP_STMT") : null) ;
  }

  /**
   * Gets the "create sql" for the table.
   */
  public String getCreateSql() {
    return (String)(tableInfo != null ? tableInfo.get("CREATE_STMT") : null) ;
  }

  /**
   * Gets the "synonym sql" for the table.
   */
  public String getSynonymSql() {
    return (String)(tableInfo != null ? tableInfo.get("SYNONYM_STMT") : null) ;
  }

  /**
   * Gets the "drop sql" for a particular index on this table.
   */
  public String getIndexDropSql(String indexName) {
    HashMap thisIndex = (HashMap)indexInfo.get(indexName);

    String ret = null;

    if (thisIndex != null) {
      ret = (String)thisIndex.get("DROP_STMT");
    }

    return ret;
  }

  /**
   * Gets the "create sql" for a particular index on this table.
   */
  public String getIndexCreateSql(String indexName) {
    HashMap thisIndex = (HashMap)indexInfo.get(indexName);

    String ret = null;

    if (thisIndex != null) {
      ret = (String)thisIndex.get("CREATE_STMT");
    }

    return ret;
  }

  /**
   * Returns a reference to the IRsProcessor in this class
   */
  public static IRsProcessor inst() {
    return instance;
  }

  /**
   * Returns an array of <code>GenCtgSpcSpecification</code> from the result set <code>rs</code>
   */
  public Object process(ResultSet rs) throws AustinException, SQLException {
    ArrayList retVal = new ArrayList();
    int recordNumber = 0;

    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

    while (rs.next()) {
      recordNumber++;

      GenCtgSpcSpecification data = processRecord(rs);
      // Null records are dropped, so the array can be shorter than recordNumber.
      if (data != null) retVal.add(data);
    }

    // Passing the empty typed array makes toArray return a GenCtgSpcSpecification[] of exactly the
    // right size. The casts in the query methods depend on this. No rows gives a zero-length
    // array, not null.
    Object tableArray = retVal.toArray(arrayTypeObj);

    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

    return tableArray;
  }

  /**
   * Create a new <code>GenCtgSpcSpecification</code> from a record in the resultset <code>rs</code>
   */
  public static GenCtgSpcSpecification processRecord(ResultSet rs) throws AustinException, SQLException {
    GenCtgSpcSpecification retVal;

    int temp_int;
    String temp_str;

    // Columns are read by position, so the query must select company id, id, name and xml in that
    // order. getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from NULL. Only NULL is
    // mapped to the -1 default.
    retVal = new GenCtgSpcSpecification(
      ((temp_int = rs.getInt(1)) == 0 ? (rs.wasNull()?COMPANY_ID_DEFAULT_VALUE : temp_int) : temp_int),
      ((temp_int = rs.getInt(2)) == 0 ? (rs.wasNull()?ID_DEFAULT_VALUE : temp_int) : temp_int),
      ((temp_str = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : temp_str),
      ((temp_str = rs.getString(4)) == null ? XML_DEFAULT_VALUE : temp_str)
    );

    return retVal;
  }

  /**
   * Gets a <code>GenCtgSpcSpecification</code> table by dynamically executing the query string <code>query</code>
   */
  public static GenCtgSpcSpecification[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
    return (GenCtgSpcSpecification[])dbCtx.newQuery(query).execute(GenCtgSpcSpecificationTable.inst());
  }

  /**
   * Insert a record into GenCtgSpcSpecification table
   */
  public static int insert(IDBContext dbCtx, GenCtgSpcSpecification argVal) throws AustinException {
    int updResult = 0;
    GenCtgSpcSpecification value = (GenCtgSpcSpecification)argVal;

    String errorMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenCtgSpcSpecification"}).toString();
    // NOTE : This query returns an int that represents the row count
    int iParams[] = new int[] {value.getCompanyId(), GenCtgSpcSpecificationTable.getSequence(dbCtx)};
    String sParams[] = new String[] {value.getName(), value.getXml()};
    Object oParams[] = null;
    updResult = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPC_SPECIFICATION_INSERT, iParams, sParams, oParams, errorMsg);
    // An update that touches no rows is treated as failure.
    if (updResult == 0) throw new AustinException(errorMsg);

    return updResult;
  }

  /**
   * Insert a record into GenCtgSpcSpecification table using insertAll
   */
  public static int insertAll(IDBContext dbCtx, GenCtgSpcSpecification argVal) throws AustinException {
    int updResult = 0;
    GenCtgSpcSpecification value = (GenCtgSpcSpecification)argVal;

    String errorMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenCtgSpcSpecification"}).toString();
    // NOTE : This query returns an int that represents the row count
    int iParams[] = new int[] {value.getCompanyId(), value.getId()};
    String sParams[] = new String[] {value.getName(), value.getXml()};
    Object oParams[] = null;
    updResult = dbCtx.executeUpdate(QueryXML.GEN_CTG_SPC_SPECIFICATION_INSERTALL, iParams, sParams, oParams, errorMsg);
    if (updResult == 0) throw new AustinException(errorMsg);

    return updResult;
  }

  // marks that no sequence value has been allocated yet
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

  static final int SEQUENCE_INCREMENT = 1;

  /**
   * Generate the next sequence value for the next <code>GenCtgSpcSpecification</code>
   */
  public static synchronized int getSequence(IDBContext dbCtx) {
    // Both fields start at -1, so the first call always goes to the database. When the batch size
    // is 1, current equals last after every fetch, so every call goes to the database.
    if(m_currentValue == m_lastAllocatedValue)
       return getNextBatchFromDB(dbCtx);
    else
    {
      m_currentValue+=SEQUENCE_INCREMENT;
      return m_currentValue;
    }
  }

  /**
   * Reserves a block of ids. For example, if the query returns 100 and the batch size is 20,
   * current becomes 101 and last becomes 101 + 19 = 120. getSequence then hands out 102 to 120
   * before it fetches again.
   */
  private static int getNextBatchFromDB(IDBContext dbCtx) {
     IQuery q = null;
     String errorMsg = null;
     int m_previousLastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
     // generate the error message for if something goes wrong
    errorMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

    try {
       q = dbCtx.newQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETSEQUENCE, null, null);
       q.setErrMsg(errorMsg);
       int [] result = (int [])q.execute(Int1DProcessor.inst());

       // Both counters are assigned only after this check. A failed fetch therefore leaves them
       // unchanged and the next call retries.
       if (result.length != 1) throw new AustinException(errorMsg);
       m_previousLastAllocatedValue = result[0];
       m_currentValue= m_previousLastAllocatedValue + SEQUENCE_INCREMENT;
       m_lastAllocatedValue= m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1)
                              * SEQUENCE_INCREMENT);
    }
    catch (Exception ae) {
       // Every failure is rethrown wrapped in a new AustinException, including the row-count check
       // above.
       throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
    return m_currentValue;
  }

  /**
   * Deletes a record in GenCtgSpcSpecification table for id.
   */
  public static int delById(IDBContext dbCtx, int id) throws AustinException {
    // NOTE : This query returns an int that represents the row count
    int iParams[] = new int[] {id};
    String sParams[] = null;
    Object oParams[] = null;
    String errorMsg = "Failed to execute 'delById' on 'GenCtgSpcSpecification'.";
    // Unlike insert, zero deleted rows is returned as 0 and no exception is thrown.
    return dbCtx.executeUpdate(QueryXML.GEN_CTG_SPC_SPECIFICATION_DELBYID, iParams, sParams, oParams, errorMsg);
  }

  /**
   * Retrieves a <code>GenCtgSpcSpecification</code> table for id.
   */
  public static GenCtgSpcSpecification getById(IDBContext dbCtx, int id) throws AustinException {
    // NOTE : This query returns an array with 1 value
    int iParams[] = new int[] {id};
    String sParams[] = null;
    Object oParams[] = null;
    String errorMsg = "Failed to execute 'getById' on 'GenCtgSpcSpecification'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYID, iParams, sParams, oParams);
    q.setErrMsg(errorMsg);
    GenCtgSpcSpecification[] table = (GenCtgSpcSpecification[])q.execute(inst());
    // More than one match is an error. No match returns null.
    if (table.length > 1) throw new AustinException("Too many values returned by GenCtgSpcSpecification.getById(...).");

    GenCtgSpcSpecification retVal = null;
    if (table.length == 1) retVal = table[0];

    return retVal;
  }

  /**
   * Retrieves a <code>GenCtgSpcSpecification</code> table for name, company_id.
   */
  public static GenCtgSpcSpecification getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
    // NOTE : This query returns an array with 1 value
    int iParams[] = new int[] {companyId};
    String sParams[] = new String[] {name};
    Object oParams[] = null;
    String errorMsg = "Failed to execute 'getByName' on 'GenCtgSpcSpecification'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYNAME, iParams, sParams, oParams);
    q.setErrMsg(errorMsg);
    GenCtgSpcSpecification[] table = (GenCtgSpcSpecification[])q.execute(inst());
    // More than one row for this company and name is an error. No match returns null.
    if (table.length > 1) throw new AustinException("Too many values returned by GenCtgSpcSpecification.getByName(...).");

    GenCtgSpcSpecification retVal = null;
    if (table.length == 1) retVal = table[0];

    return retVal;
  }

  /**
   * Retrieves a <code>GenCtgSpcSpecification</code> table for company_id.
   */
  public static GenCtgSpcSpecification[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
    // NOTE : This query returns an array of values
    int iParams[] = new int[] {companyId};
    String sParams[] = null;
    Object oParams[] = null;
    String errorMsg = "Failed to execute 'getByCompany' on 'GenCtgSpcSpecification'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_SPC_SPECIFICATION_GETBYCOMPANY, iParams, sParams, oParams);
    q.setErrMsg(errorMsg);
    GenCtgSpcSpecification[] table = (GenCtgSpcSpecification[])q.execute(inst());

    return table;
  }

  /**
   * This static field is initialized before the static block runs. The constructor must therefore
   * not read the metadata maps.
   */
  private static GenCtgSpcSpecificationTable instance = new GenCtgSpcSpecificationTable();

  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int ID_DEFAULT_VALUE = -1;
  public static String NAME_DEFAULT_VALUE = "";
  public static String XML_DEFAULT_VALUE = "";

  private Object[] arrayTypeObj;

  static {
    indexes = new HashMap();
    indexList = new ArrayList();
    tableColumns = new ArrayList();
    tableInfo = new HashMap();
    indexInfo = new HashMap();

    HashMap temp = null;

    temp = new HashMap();
    temp.put("NAME", "spc_company_id");
    temp.put("TYPE", "integer");
    // Precision and scale are kept together as one string.
    temp.put("LENGTH", "9, 0");
    tableColumns.add(temp);

    temp = new HashMap();
    temp.put("NAME", "spc_id");
    temp.put("TYPE", "integer");
    temp.put("LENGTH", "9, 0");
    tableColumns.add(temp);

    temp = new HashMap();
    temp.put("NAME", "spc_name");
    temp.put("TYPE", "varchar");
    temp.put("LENGTH", "100");
    tableColumns.add(temp);

    temp = new HashMap();
    temp.put("NAME", "spc_xml");
    temp.put("TYPE", "varchar");
    temp.put("LENGTH", "3000");
    tableColumns.add(temp);

    tableInfo.put("DROP_STMT", 
"\n" +
" drop table tctg_spc_specification;" 
    
    );

    // The {0} placeholder is left in the text and is not substituted here.
    tableInfo.put("CREATE_STMT",
"\n" +
" create table tctg_spc_specification\n" +
" ( \n" +
"     spc_company_id                integer,\n" +
"     spc_id                        integer,\n" +
"     spc_name                      varchar(100),\n" +
"     spc_xml                       varchar(3000)\n" +
" ) {0};\n" +
" \n" +
" " 
    
    );

    // The synonym is dropped before it is recreated.
    tableInfo.put("SYNONYM_STMT",
"\n" +
" drop synonym spc;\n" +
" create synonym spc for tctg_spc_specification;\n" +
" \n" +
" " 
    
    );

    // Each index is registered in four places: its column list in indexes, its name in indexList,
    // and its type and SQL in indexInfo. All four must use the same key.
    ArrayList tempArray = new ArrayList();
    HashMap thisIndex = new HashMap();

    tempArray.add("SPC_ID");
    tempArray.add("SPC_COMPANY_ID");
    tempArray.add("SPC_NAME");
    indexes.put("ICTG_SPC_0", tempArray);
    // indexList keeps the order in which indexes are defined. The indexes map gives no order.
    indexList.add("ICTG_SPC_0");
    thisIndex.put("TYPE", "NON_UNIQUE_INDEX");
    thisIndex.put("DROP_STMT", "drop index ictg_spc_0;");
    thisIndex.put("CREATE_STMT", 
"create index ictg_spc_0 on tctg_spc_specification (\n" +
"         spc_id,\n" +
"         spc_company_id,\n" +
"         spc_name\n" +
" )\n" +
" {0};" 
    
    );
    indexInfo.put("ICTG_SPC_0", thisIndex);

    tempArray = new ArrayList();
    thisIndex = new HashMap();

    tempArray.add("SPC_COMPANY_ID");
    indexes.put("ICTG_SPC_1", tempArray);
    indexList.add("ICTG_SPC_1");
    thisIndex.put("TYPE", "NON_UNIQUE_INDEX");
    thisIndex.put("DROP_STMT", "drop index ictg_spc_1;");
    thisIndex.put("CREATE_STMT", 
"create index ictg_spc_1 on tctg_spc_specification (\n" +
"         spc_company_id\n" +
" )\n" +
" {0};" 
    
    );
    indexInfo.put("ICTG_SPC_1", thisIndex);

    tempArray = new ArrayList();
    thisIndex = new HashMap();

    tempArray.add("SPC_NAME");
    tempArray.add("SPC_COMPANY_ID");
    tempArray.add("SPC_ID");
    indexes.put("ICTG_SPC_2", tempArray);
    indexList.add("ICTG_SPC_2");
    thisIndex.put("TYPE", "NON_UNIQUE_INDEX");
    thisIndex.put("DROP_STMT", "drop index ictg_spc_2;");
    thisIndex.put("CREATE_STMT", 
"create index ictg_spc_2 on tctg_spc_specification (\n" +
"         spc_name,\n" +
"         spc_company_id,\n" +
"         spc_id\n" +
" )\n" +
" {0};" 
    
    );
    indexInfo.put("ICTG_SPC_2", thisIndex);

  }
}
