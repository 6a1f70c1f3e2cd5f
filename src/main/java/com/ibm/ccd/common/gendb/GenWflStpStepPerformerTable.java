/*
 * Maps rows of the twfl_stp_step_performer table, with its four integer columns stp_cmp_id,
 * stp_step_id, stp_role_id and stp_user_id, to GenWflStpStepPerformer objects and back. A static
 * block builds the shared column, index and DDL maps that the IGenDBTable getters read, and sets
 * the defaults used for NULL columns. Queries pass the singleton from inst() as their result-set
 * processor: process walks the rows through processRecord and returns a typed array. Inserts and
 * deletes go through executeUpdate with named statements and integer parameters.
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

public class GenWflStpStepPerformerTable implements IRsProcessor, IGenDBTable {


  private static Logger logger = Logger.getLogger(GenWflStpStepPerformerTable.class.getName());
  public static HashMap indexes;
  public static ArrayList indexList;
  public static ArrayList tableColumns;
  public static HashMap tableInfo;
  public static HashMap indexInfo;
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
  // array objects
  private Object[] _arrayTypeObj;

  // singleton
  private static GenWflStpStepPerformerTable _inst;

  public GenWflStpStepPerformerTable() {
    // The array passed to toArray in process fixes the runtime type of its result; execDynQuery
    // and getByStepId cast that result to GenWflStpStepPerformer[], so this must be an array of
    // that type.
    _arrayTypeObj = GenWflStpStepPerformer.EMPTY_ARRAY;
  }


  public String getTableName() {
    return "twfl_stp_step_performer";
  }

  public ArrayList getColumns() {
    return tableColumns;
  }

  public HashMap getIndexes() {
    return indexes;
  }

  public ArrayList getIndexList(){
    return indexList;
  }


  /**
   * Looks the name up in indexInfo exactly as stored, e.g. "IWFL_STP_0", and returns null for any
   * name not registered in the static block.
   */
  public String getIndexType(String indexName)
  {
    HashMap i = (HashMap)indexInfo.get(indexName);
    if(i != null)
      return (String)i.get("TYPE");
    else
      return null;
  }

  /**
   * True only for UNIQUE_INDEX or UNIQUE_KEY; IWFL_STP_0 is NON_UNIQUE_INDEX and an unknown name
   * yields a null type, so both give false.
   */
  public boolean isIndexUnique(String indexName) {
    String indexType = getIndexType(indexName);
    boolean isUnique = false;
    if("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType))
      isUnique = true;
    return isUnique;
  }

  /**
   * Returns the list held in indexes, e.g. [STP_STEP_ID, STP_CMP_ID] for IWFL_STP_0, or null for
   * an unknown name.
   */
  public ArrayList getIndexColumns(String indexName){
    ArrayList colList = (ArrayList)getIndexes().get(indexName);
    return colList;
  }

  public String getDropSql(){
    if(tableInfo != null)
      return (String)tableInfo.get("DROP_STMT");
    else
      return null;
  }

  /**
   * The statement ends with a {0} placeholder after the column list, which is returned unfilled.
   */
  public String getCreateSql(){
    if(tableInfo != null)
      return (String)tableInfo.get("CREATE_STMT");
    else
      return null;
  }

  public String getSynonymSql(){
    if(tableInfo != null)
      return (String)tableInfo.get("SYNONYM_STMT");
    else
      return null;
  }

  public String getIndexDropSql(String indexName){
    HashMap i = (HashMap)indexInfo.get(indexName);
    if(i != null)
      return (String)i.get("DROP_STMT");
    else
      return null;
  }

  /**
   * Like the table statement, the index statement carries an unfilled {0} placeholder.
   */
  public String getIndexCreateSql(String indexName){
    HashMap i = (HashMap)indexInfo.get(indexName);
    if(i != null)
      return (String)i.get("CREATE_STMT");
    else
      return null;
  }

  /**
   * All queries share this one instance, created in the static block, as their processor.
   */
  public static IRsProcessor inst()
  {
    GenWflStpStepPerformerTable table = _inst;
    return table;
  }

  public Object process(ResultSet rs)  throws AustinException, SQLException
  {
    ArrayList list = new ArrayList();
    Object result = null;
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		int rows = 0;
		while(rs.next()){
      rows ++;
			Object tmpTable =  processRecord(rs);
      // if we have an entry then add it to the list
      if(tmpTable != null)
        list.add(tmpTable);
    }
    result = list.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
    return result;
  }

  /**
   * Columns are read by position, so any query fed to this processor must select stp_cmp_id,
   * stp_step_id, stp_role_id and stp_user_id in that order.
   */
  public static GenWflStpStepPerformer processRecord(ResultSet rs) throws AustinException, SQLException
  {
    int cmp_id = rs.getInt(1);
    // getInt returns 0 for SQL NULL, so wasNull tells a stored 0, which is kept, from a NULL,
    // which becomes the default of -1.
    if(cmp_id == 0) cmp_id = rs.wasNull() ? CMP_ID_DEFAULT_VALUE : cmp_id;
    int step_id = rs.getInt(2);
    if(step_id == 0) step_id = rs.wasNull() ? STEP_ID_DEFAULT_VALUE : step_id;
    int role_id = rs.getInt(3);
    if(role_id == 0) role_id = rs.wasNull() ? ROLE_ID_DEFAULT_VALUE : role_id;
    int user_id = rs.getInt(4);
    if(user_id == 0) user_id = rs.wasNull() ? USER_ID_DEFAULT_VALUE : user_id;
    return new GenWflStpStepPerformer(cmp_id,step_id,role_id,user_id);
  }
  /**
   * The query text runs as given and its rows go through processRecord, so its select list must
   * follow the positional column order.
   */
  public static GenWflStpStepPerformer[] execDynQuery(IDBContext dbCtx, String query)  throws AustinException
  {
    return (GenWflStpStepPerformer[]) dbCtx.newQuery(query).execute(inst());
  }


  public static int insert(IDBContext dbCtx, GenWflStpStepPerformer argVal) throws AustinException
  {

    int count = 0;
    String error = null;
    GenWflStpStepPerformer value =  argVal;
    // The localized message is built before the update, whether or not it is needed.
    error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] { "GenWflStpStepPerformer" }).toString();
    // Parameters follow the table's column order: stp_cmp_id, stp_step_id, stp_role_id,
    // stp_user_id.
    int[] aiParams = {
      value.getCmpId(),
      value.getStepId(),
      value.getRoleId(),
      value.getUserId()
    };
    String[] asParams = null;
    Object[] aoParams = null;
    count = dbCtx.executeUpdate(QueryXML.GEN_WFL_STP_STEP_PERFORMER_INSERT, aiParams, asParams, aoParams, error);
    // Zero affected rows counts as a failed insert and raises the prepared message.
    if(count == 0) {
      throw new AustinException(error);
    }
    return count;
  }

  public static GenWflStpStepPerformer[] getByStepId(IDBContext dbCtx, int cmpId, int stepId)
      throws AustinException {
     // cmpId comes before stepId, matching the parameter order of the named query.
     int[] aiParams = {
         cmpId, stepId
     };
     String[] asParams = null;
     Object[] aoParams = null;
     String error = "Failed to execute 'getByStepId' on 'GenWflStpStepPerformer'.";
     IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_STP_STEP_PERFORMER_GETBYSTEPID, aiParams, asParams, aoParams);
     q.setErrMsg(error);
     // When no rows match, process turns the empty list into an empty array rather than null.
     return (GenWflStpStepPerformer[]) q.execute(inst());
   }

   /**
    * Unlike insert, zero deleted rows is returned as 0 and not treated as an error.
    */
   public static int delByStepId(IDBContext dbCtx, int cmpId, int stepId)
      throws AustinException {
     int[] aiParams = {
         cmpId, stepId
     };
     String[] asParams = null;
     Object[] aoParams = null;
     int cnt;
     String error = "Failed to execute 'delByStepId' on 'GenWflStpStepPerformer'.";
     cnt = dbCtx.executeUpdate(QueryXML.GEN_WFL_STP_STEP_PERFORMER_DELBYSTEPID, aiParams, asParams, aoParams, error);
     return cnt;
   }


  /**
   * These defaults get -1 at the end of the static block; processRecord substitutes them for NULL
   * column values.
   */
  public static int CMP_ID_DEFAULT_VALUE;
  public static int STEP_ID_DEFAULT_VALUE;
  public static int ROLE_ID_DEFAULT_VALUE;
  public static int USER_ID_DEFAULT_VALUE;

  static{
    // The singleton is created before the maps are filled; its constructor reads
    // GenWflStpStepPerformer.EMPTY_ARRAY.
    _inst = new GenWflStpStepPerformerTable();
    indexes = new java.util.HashMap();
    indexList = new ArrayList();
    tableColumns = new ArrayList();
    tableInfo = new HashMap();
    indexInfo = new HashMap();
    HashMap column = null;
    column = new HashMap();
    column.put("NAME","stp_cmp_id");
    column.put("TYPE","integer");
    column.put("LENGTH","9,0");
    tableColumns.add(column);
    column = new HashMap();
    column.put("NAME","stp_step_id");
    column.put("TYPE","integer");
    column.put("LENGTH","9,0");
    tableColumns.add(column);
    column = new HashMap();
    column.put("NAME","stp_role_id");
    column.put("TYPE","integer");
    column.put("LENGTH","9,0");
    tableColumns.add(column);
    column = new HashMap();
    column.put("NAME","stp_user_id");
    column.put("TYPE","integer");
    column.put("LENGTH","9,0");
    tableColumns.add(column);
    tableInfo.put("DROP_STMT","\n drop table twfl_stp_step_performer;");
    tableInfo.put("CREATE_STMT","\n create table twfl_stp_step_performer\n ( \n     stp_cmp_id                    integer,\n     stp_step_id                   integer,\n     stp_role_id                   integer,\n     stp_user_id                   integer\n ) {0};\n \n ");
    // The synonym statement drops stp before recreating it for this table.
    tableInfo.put("SYNONYM_STMT","\n drop synonym stp;\n create synonym stp for twfl_stp_step_performer;\n \n ");
    ArrayList indexColumns = null;
    HashMap indexStructure = null;
    indexColumns = new ArrayList();
    indexStructure = new HashMap();
    // Index columns are listed with stp_step_id first, then stp_cmp_id, the same order as the
    // create statement.
    indexColumns.add("STP_STEP_ID");
    indexColumns.add("STP_CMP_ID");
    indexes.put("IWFL_STP_0",indexColumns);
    indexList.add("IWFL_STP_0");
    indexStructure.put("TYPE","NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT","drop index iwfl_stp_0;");
    indexStructure.put("CREATE_STMT","create index iwfl_stp_0 on twfl_stp_step_performer (\n         stp_step_id,\n         stp_cmp_id\n )\n {0};");
    indexInfo.put("IWFL_STP_0",indexStructure);
    CMP_ID_DEFAULT_VALUE = -1;
    STEP_ID_DEFAULT_VALUE = -1;
    ROLE_ID_DEFAULT_VALUE = -1;
    USER_ID_DEFAULT_VALUE = -1;
  }
}
