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
 * Table descriptor and row mapper for tbil_bil_billing_info. The column, index and DDL metadata
 * lives in static maps that are filled once, when the class loads.
 */
public class GenBilBilBillingInfoTable implements IRsProcessor,IGenDBTable{

  private static Logger logger = Logger.getLogger(GenBilBilBillingInfoTable.class.getName());

  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = GenBilBilBillingInfoTable.UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = GenBilBilBillingInfoTable.UNSET_OWN_CURRENT_VALUE;
  static final int SEQUENCE_INCREMENT = 1;

  public String getTableName(){
    return "tbil_bil_billing_info";
  }

  public ArrayList getColumns(){
    return (tableColumns);
  }

  public HashMap getIndexes(){
    return (indexes);
  }

  public ArrayList getIndexList(){
    return (indexList);
  }

  /**
   * Returns null when the index name is not in indexInfo or has no TYPE entry. In this file
   * indexInfo is never filled, so every index lookup returns null.
   */
  public String getIndexType(String p_indexName){
    String iType = null;
    HashMap currentIndexStructure = (HashMap)indexInfo.get(p_indexName);
    if(null != currentIndexStructure) iType = (String)currentIndexStructure.get("TYPE");
    return(iType);
  }

  /**
   * Only the UNIQUE_INDEX and UNIQUE_KEY types count as unique. An unknown index, which gives a
   * null type, is reported as not unique.
   */
  public boolean isIndexUnique(String p_indexName){
    String iType = getIndexType(p_indexName);
    if(("UNIQUE_INDEX".equals(iType)) || ("UNIQUE_KEY".equals(iType))) return(true);
    else return(false);
  }

  public ArrayList getIndexColumns(String p_indexName){
    return (ArrayList)getIndexes().get(p_indexName);
  }

  public String getDropSql(){
    String tDropStmt = null;
    if(null != tableInfo) tDropStmt = (String)tableInfo.get("DROP_STMT");
    return(tDropStmt);
  }

  public String getCreateSql(){
    String tCreateStmt = null;
    if(null != tableInfo) tCreateStmt = (String)tableInfo.get("CREATE_STMT");
    return(tCreateStmt);
  }

  public String getSynonymSql(){
    String tSynonymStmt = null;
    if(null != tableInfo) tSynonymStmt = (String)tableInfo.get("SYNONYM_STMT");
    return(tSynonymStmt);
  }

  public String getIndexDropSql(String p_indexName){
    String iSql = null;
    HashMap currentIndexStructure = (HashMap)indexInfo.get(p_indexName);
    if(null != currentIndexStructure) iSql = (String)currentIndexStructure.get("DROP_STMT");
    return(iSql);
  }

  public String getIndexCreateSql(String p_indexName){
    String iSql = null;
    HashMap currentIndexStructure = (HashMap)indexInfo.get(p_indexName);
    if(null != currentIndexStructure) iSql = (String)currentIndexStructure.get("CREATE_STMT");
    return(iSql);
  }

  public static HashMap indexes = new HashMap();
  public static ArrayList indexList = new ArrayList();
  public static ArrayList tableColumns = new ArrayList();
  public static HashMap tableInfo = new HashMap();
  public static HashMap indexInfo = new HashMap();
  static{
    // Specify the table columns
    HashMap info = null;
    info = new HashMap(); info.put("NAME","bil_cmp_id"); info.put("TYPE","integer"); info.put("LENGTH","9,0"); tableColumns.add(info);
    info = new HashMap(); info.put("NAME","bil_usage"); info.put("TYPE","varchar"); info.put("LENGTH","256"); tableColumns.add(info);
    info = new HashMap(); info.put("NAME","bil_rate"); info.put("TYPE","decimal"); info.put("LENGTH","9,2"); tableColumns.add(info);
    // Specify the drop stmt, create stmt and synonym stmt.
    tableInfo.put("DROP_STMT","\n drop table tbil_bil_billing_info;");
    // The {0} placeholder is left in the text so the caller can fill in trailing storage or
    // tablespace options before the statement runs.
    tableInfo.put("CREATE_STMT","\n create table tbil_bil_billing_info\n ( \n     bil_cmp_id                    integer,\n     bil_usage                     varchar(256),\n     bil_rate                      decimal(9,2)\n ) {0};\n \n ");
    // The synonym is dropped before it is created, so rerunning this script replaces an existing
    // bil synonym instead of failing.
    tableInfo.put("SYNONYM_STMT","\n drop synonym bil;\n create synonym bil for tbil_bil_billing_info;\n \n ");
  }

  /**
   * Passed to toArray so the result has the runtime type GenBilBilBillingInfo[]. Without it, the
   * casts in the query methods would fail.
   */
  private Object[] _arrayTypeObj = GenBilBilBillingInfo.EMPTY_ARRAY;

  /**
   * One shared, stateless instance serves as the IRsProcessor for every query.
   */
  private static GenBilBilBillingInfoTable _inst = new GenBilBilBillingInfoTable();

  public static IRsProcessor inst(){
    return(_inst);
  }

  /**
   * Maps every row to an object and returns them as a typed array. An empty result set gives a
   * zero-length array, never null. The begin and end iteration calls must stay paired around the
   * read loop.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException{
    ArrayList results = new ArrayList();
    GenBilBilBillingInfo o = null;
    int i =0;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while(rs.next()){
      i++;
      o = processRecord(rs);
      if(o!=null){ results.add(o); }
    }
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return res;
  }

  /**
   * Columns are read by position: 1 is cmp_id, 2 is usage, 3 is rate. A SQL NULL becomes the
   * matching *_DEFAULT_VALUE.
   */
  public static GenBilBilBillingInfo processRecord(ResultSet rs) throws AustinException, SQLException{
    String strVal=null;
    int intVal=0;
    // getInt returns 0 for NULL, so wasNull is checked only when the value is 0. That keeps a real
    // 0 apart from NULL, which maps to -1.
    GenBilBilBillingInfo rowValue=
        new GenBilBilBillingInfo(
        ((intVal=rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal) : intVal),
        ((strVal=rs.getString(2)) == null ? USAGE_DEFAULT_VALUE : strVal),
        ((strVal=rs.getString(3)) == null ? RATE_DEFAULT_VALUE : Double.parseDouble(strVal+"")));
    return rowValue;
  }

  /**
   * Execute a query that returns a(n) GenBilBilBillingInfo[] object.
   *
   * @param dbCtx the database context.
   * @param query the query to execute.
   * @return a(n) GenBilBilBillingInfo[] object filled from a record set returned by
   * the query.
   * @exception AustinException thrown if there is a failure during the query execution.
   */
  public static GenBilBilBillingInfo[] execDynQuery(IDBContext dbCtx,String query) throws AustinException{
    // The array cast depends on process returning GenBilBilBillingInfo[], which _arrayTypeObj
    // guarantees.
    return (GenBilBilBillingInfo[])(GenBilBilBillingInfo[])dbCtx.newQuery(query).execute(inst());
  }

  /**
   * Insert a GenBilBilBillingInfo object into the database.
   *
   * @param dbCtx the database context.
   * @param argVal a GenBilBilBillingInfo to insert.
   * @exception AustinException thrown if the insert does not return a sql result
   * count.
   * @return the resulting sql update count.
   */
  public static int insert(IDBContext dbCtx,GenBilBilBillingInfo argVal)throws AustinException{
    GenBilBilBillingInfo value = (GenBilBilBillingInfo)argVal;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenBilBilBillingInfo"}).toString();
    int[] aiParams = new int[]{value.getCmpId()};
    // Double.MIN_VALUE is the sentinel for "no rate" and is written as SQL NULL. Any other rate is
    // sent as its decimal text, so 9.5 is sent as "9.5".
    String[] asParams = new String[]{value.getUsage(),(value.getRate() == Double.MIN_VALUE ? null : value.getRate()+"")};
    Object[] aoParams = null;
    int resUpd=0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_BIL_BIL_BILLING_INFO_INSERT,aiParams,asParams,aoParams,error);
    // An update count of 0 is treated as a failed insert and raised with the localized message.
    if(resUpd == 0){ throw new AustinException(error); }
    return(resUpd);
  }

  /**
   * Execute a query  to get a GenBilBilBillingInfo[] by company id.
   *
   * @param dbCtx the database context.
   * @param p_cmpId A parameter of query.
   * @return a(n) GenBilBilBillingInfo[] object.
   * @exception AustinException thrown if there is a failure during the query execution.
   */
  public static GenBilBilBillingInfo[] getByCmpId(IDBContext dbCtx,int p_cmpId) throws AustinException{
    int[] aiParams = new int[]{p_cmpId};
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getByCmpId' on 'GenBilBilBillingInfo'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_BIL_BIL_BILLING_INFO_GETBYCMPID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenBilBilBillingInfo[] res = (GenBilBilBillingInfo[])(GenBilBilBillingInfo[])q.execute(inst());
    return(res);
  }

  /**
   * Execute a query  to get a GenBilBilBillingInfo by unique id.
   *
   * @param dbCtx the database context.
   * @param p_cmpId A parameter of query.
   * @param p_usage A parameter of query.
   * @return a(n) GenBilBilBillingInfo object or null if not found.
   * @exception AustinException thrown if there is a failure during the query execution.
   */
  public static GenBilBilBillingInfo getByUsage(IDBContext dbCtx,int p_cmpId,String p_usage) throws AustinException{
    int[] aiParams = new int[]{p_cmpId};
    String[] asParams = new String[]{p_usage};
    Object[] aoParams = null;
    String error = "Failed to execute 'getByUsage' on 'GenBilBilBillingInfo'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_BIL_BIL_BILLING_INFO_GETBYUSAGE, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenBilBilBillingInfo[] res = (GenBilBilBillingInfo[])(GenBilBilBillingInfo[])q.execute(inst());

    // getByUsage expects (cmpId, usage) to be unique. More than one matching row is an error, and
    // no match returns null.
    if (res.length > 1) { throw new AustinException("Too many values returned by GenBilBilBillingInfo.getByUsage(...)."); }
    if (res.length == 1) { return res[0]; }
    else { return(null); }
  }

  /**
   * Update a GenBilBilBillingInfo object in the database.
   *
   * @param dbCtx the database context.
   * @param value a GenBilBilBillingInfo to update.
   * @exception AustinException thrown if the update does not return a sql result
   * count.
   * @return the resulting sql update count.
   */
  public static int update(IDBContext dbCtx, GenBilBilBillingInfo value)throws AustinException{
    int[] aiParams = new int[]{value.getCmpId()};
    // The string parameters come in the order rate, then usage. That is reversed from insert and
    // must match the placeholder order in the UPDATE query.
    String[] asParams = new String[]{(value.getRate() == Double.MIN_VALUE ? null : value.getRate()+""),value.getUsage()};
    Object[] aoParams = null;
    String error = "Failed to execute 'update' on 'GenBilBilBillingInfo'.";
    int resUpd=0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_BIL_BIL_BILLING_INFO_UPDATE, aiParams, asParams, aoParams, error);
    // Zero affected rows, meaning no row matched, is reported as a failure.
    if (resUpd == 0) { throw new AustinException(error); }
    return (resUpd);
  }

  /**
   * Execute a query  to remove rows from a table, using an unique index.
   *
   * @param dbCtx the database context.
   * @param p_cmpId A parameter of query.
   * @param p_usage A parameter of query.
   * @return a(n) int object contains number of deleted elements.
   * @exception AustinException thrown if there is a failure during the query execution.
   */
  public static int delByCompanyIdAndUsage(IDBContext dbCtx,int p_cmpId,String p_usage) throws AustinException{
    int[] aiParams = new int[]{p_cmpId};
    String[] asParams = new String[]{p_usage};
    Object[] aoParams = null;
    String error = "Failed to execute 'delByCompanyIdAndUsage' on 'GenBilBilBillingInfo'.";
    // Unlike update, zero deleted rows is not an error here. The count is returned as is.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_BIL_BIL_BILLING_INFO_DELBYCOMPANYIDANDUSAGE, aiParams, asParams, aoParams, error);
    return (resUpd);
  }


  /**
   * These are the values substituted for SQL NULL in processRecord. Because they are public and
   * not final, any change to them alters how later rows are read.
   */
  public static int CMP_ID_DEFAULT_VALUE = -1;
  public static String USAGE_DEFAULT_VALUE = "";
  public static double RATE_DEFAULT_VALUE = -1.0;
} // File end: GenBilBilBillingInfoTable.java
