/*
 * Describes the trss_rsa_search_attr_group table and reads and writes its rows. A static
 * initializer fills shared static collections with column metadata, index column lists and DDL
 * text once at class load, and the IGenDBTable getters hand those shared objects straight back.
 * The singleton from inst() acts as the IRsProcessor that turns result-set rows into
 * GenRssRsaSearchAttrGroup arrays by column position. The static DML methods put their arguments
 * into int and String parameter arrays, run a named QueryXML statement through the given
 * IDBContext, and decode any rows through that singleton.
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
 * <p>
 * Table Name: trss_rsa_search_attr_group
 * DB Object Name: rsa
 * Row Name: GenRssRsaSearchAttrGroup
 * Table definition and base SQL queries.
 * </p>
 *
 */
public class GenRssRsaSearchAttrGroupTable implements IRsProcessor, IGenDBTable 
{
    //////////////
    // Logging
    //////////////
    
	private static Logger logger = Logger.getLogger(GenRssRsaSearchAttrGroupTable.class.getName());

	//////////////
    // Members
    //////////////
	
	public static HashMap indexes = new HashMap();
	/**
	 * Index names in the order they are registered: IRSS_RSA_0, IRSS_RSA_1, then RSA_0_PK. The
	 * indexes map holds each name's column list, in upper case.
	 */
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();
	/**
	 * Holds DROP_STMT, CREATE_STMT and SYNONYM_STMT for the table itself.
	 */
	public static HashMap tableInfo = new HashMap();
	/**
	 * Keyed by index name. Each value is a map with TYPE, DROP_STMT and CREATE_STMT. Lookups are
	 * case-sensitive, so only the upper-case names put here will match.
	 */
	public static HashMap indexInfo = new HashMap();
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = GenRssRsaSearchAttrGroupTable.UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;
    private Object[] _arrayTypeObj;
    /**
     * Built during class initialization. The constructor only sets _arrayTypeObj, so it does not
     * depend on the default-value fields declared after it.
     */
    private static GenRssRsaSearchAttrGroupTable _inst = new GenRssRsaSearchAttrGroupTable();
    
    // Values used when a column is SQL NULL.
    public static int ID_DEFAULT_VALUE = -1;
    /**
     * The row decoder reads these public, non-final fields on every call, so assigning a new value
     * changes how SQL NULL is decoded for every caller in the JVM.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int USER_ID_DEFAULT_VALUE = -1;
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;
    public static int STEP_ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    
    //////////////
    // Methods
    //////////////
    
    /*
     * Constructor.
     */
    
	public GenRssRsaSearchAttrGroupTable()
	{
		// Passing this typed empty array to toArray makes process return a
		// GenRssRsaSearchAttrGroup[], which the DML methods cast to directly.
		_arrayTypeObj = GenRssRsaSearchAttrGroup.EMPTY_ARRAY;
	}
	
    /*
     * IGenDBTable
     */
    
    public String getTableName() { return "trss_rsa_search_attr_group"; }
    
    /**
     * Returns the shared static list itself, so a caller that changes it changes the column
     * metadata for every user of this class.
     */
    public ArrayList getColumns() { return tableColumns; }
    
    static {
	     //////////////
	     // Indexes
	     //////////////
	     
	     HashMap indexStructure = new HashMap();
	     
	     // The primary key's structure goes into indexInfo here, but its column list goes into
	     // indexes only at the end of the block, which puts it last in indexList.
	     indexStructure.put("TYPE", "PRIMARY_KEY");
	     indexStructure.put("DROP_STMT", "alter table trss_rsa_search_attr_group drop \n     constraint rsa_0_pk;");
	     indexStructure.put("CREATE_STMT", "alter table trss_rsa_search_attr_group add \n     constraint rsa_0_pk\n         primary key (rsa_id);");
	     
	     indexInfo.put("RSA_0_PK", indexStructure);
	     
	     // Table columns.
	     
	     HashMap info = new HashMap();
	     // Each column map holds NAME, TYPE and LENGTH. The list order matches the column order in
	     // CREATE_STMT and the positions 1 to 6 that processRecord reads.
	     info.put("NAME", "rsa_id");
	     info.put("TYPE", "integer");
	     info.put("LENGTH", "9, 0");
	     
	     tableColumns.add(info);
	     
	     info = new HashMap();
	     info.put("NAME", "rsa_company_id");
	     info.put("TYPE", "integer");
	     info.put("LENGTH", "9, 0");
	     
	     tableColumns.add(info);
	     
	     info = new HashMap();
	     info.put("NAME", "rsa_user_id");
	     info.put("TYPE", "integer");
	     info.put("LENGTH", "9, 0");
	     
	     tableColumns.add(info);
	     
	     info = new HashMap();
	     info.put("NAME", "rsa_container_id");
	     info.put("TYPE", "integer");
	     info.put("LENGTH", "9, 0");
	     
	     tableColumns.add(info);
	     
	     info = new HashMap();
	     info.put("NAME", "rsa_step_id");
	     info.put("TYPE", "integer");
	     info.put("LENGTH", "9, 0");
	     
	     tableColumns.add(info);
	     
	     info = new HashMap();
	     info.put("NAME", "rsa_name");
	     info.put("TYPE", "varchar");
	     info.put("LENGTH", "140");
	     
	     tableColumns.add(info);
	     
	     // Table info.
	     
	     tableInfo.put("DROP_STMT", "\n drop table trss_rsa_search_attr_group;");
	     
	     // The {0} after the closing parenthesis is left for the caller to fill in, which is why
	     // the getters call these statements parameterized.
	     tableInfo.put("CREATE_STMT", 
	         "\n create table trss_rsa_search_attr_group\n ( \n     rsa_id                        integer not null,\n     rsa_company_id                integer,\n     rsa_user_id                   integer,\n     rsa_container_id              integer,\n     rsa_step_id                   integer,\n     rsa_name                      varchar(140),\n     constraint rsa_0_pk\n         primary key (rsa_id)\n ) {0};\n \n ");
	     // Drops the rsa synonym and then recreates it against the table.
	     tableInfo.put("SYNONYM_STMT", 
	         "\n drop synonym rsa;\n create synonym rsa for trss_rsa_search_attr_group;\n \n ");
	     
	     ArrayList indexColumns = new ArrayList();
	     indexStructure = new HashMap();
	     
	     // Column names in index lists are upper case, while the DDL strings use lower case.
	     indexColumns.add("RSA_COMPANY_ID");
	     indexColumns.add("RSA_ID");
	     indexColumns.add("RSA_NAME");
	     
	     indexes.put("IRSS_RSA_0", indexColumns);
	     indexList.add("IRSS_RSA_0");
	     
	     indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	     indexStructure.put("DROP_STMT", "drop index irss_rsa_0;");
	     indexStructure.put("CREATE_STMT", "create index irss_rsa_0 on trss_rsa_search_attr_group (\n         rsa_company_id,\n         rsa_id,\n         rsa_name\n )\n {0};");
	     
	     indexInfo.put("IRSS_RSA_0", indexStructure);
	     
	     indexColumns = new ArrayList();
	     indexStructure = new HashMap();
	     
	     indexColumns.add("RSA_COMPANY_ID");
	     indexColumns.add("RSA_CONTAINER_ID");
	     indexColumns.add("RSA_STEP_ID");
	     
	     indexes.put("IRSS_RSA_1", indexColumns);
	     indexList.add("IRSS_RSA_1");
	     
	     indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
	     indexStructure.put("DROP_STMT", "drop index irss_rsa_1;");
	     indexStructure.put("CREATE_STMT", "create index irss_rsa_1 on trss_rsa_search_attr_group (\n         rsa_company_id,\n         rsa_container_id,\n         rsa_step_id\n )\n {0};");
	     
	     indexInfo.put("IRSS_RSA_1", indexStructure);
	     
	     indexColumns = new ArrayList();
	     indexColumns.add("RSA_ID");
	     
	     // Only the column list is registered here; this index's TYPE and SQL were stored earlier
	     // under the same key.
	     indexes.put("RSA_0_PK", indexColumns);
	     indexList.add("RSA_0_PK");
    }
    
    /**
     * Returns HashMap indexes. HashMap key is ID, value is column list.
     */
    public HashMap getIndexes() {
        return indexes;
    }
    
    /**
     * Returns a list of the indexes in the same order typically used to create the indexes.
     */
    public ArrayList getIndexList() {
        return indexList;
    }

    /**
     * Returns a String specifying the index type, or null if the index is unknown.
     */
    public String getIndexType(String indexName) {
        // Looks only in indexInfo. Example: "IRSS_RSA_1" gives NON_UNIQUE_INDEX, "RSA_0_PK" gives
        // PRIMARY_KEY, and "rsa_0_pk" or any unknown name gives null.
        String type = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (indexStructure != null) {
            type = (String) indexStructure.get("TYPE");
        }

        return type;
    }
 
    /**
     * Returns true if the index is unique or false otherwise.
     */
    public boolean isIndexUnique(String indexName) {
        boolean unique = false;
        String type = getIndexType(indexName);
        
        // Only these two type strings count. Since the indexes here are typed PRIMARY_KEY or
        // NON_UNIQUE_INDEX, every name defined in this class returns false, as does an unknown
        // name, because the type is then null.
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
            unique = true;
        }
        
        return unique;
    }

    /**
     * Returns an ArrayList of the column names in the order specified in the index.
     */
    public ArrayList getIndexColumns(String indexName) {
        ArrayList list = null;
        // Returns the stored list itself, or null for a name not in the indexes map.
        list = (ArrayList) getIndexes().get(indexName);
        
        return list;
    }

    /**
     * Returns a parameterized drop stmt.
     */
    public String getDropSql() {
        String sql = null;
        
        // tableInfo is set when it is declared, so this returns the stored string, or null if that
        // key were absent.
        if (tableInfo != null) {
            sql = (String) tableInfo.get("DROP_STMT");
        }
        
        return sql;
    }

    /**
     * Returns a parameterized create stmt.
     */
    public String getCreateSql() {
        String sql = null;
        
        if (tableInfo != null) {
            sql = (String) tableInfo.get("CREATE_STMT");
        }
        
        return sql;
    }

    /**
     * Returns a parameterized synonym stmt.
     */
    public String getSynonymSql() {
        String sql = null;
        
        if (tableInfo != null) {
            sql = (String) tableInfo.get("SYNONYM_STMT");
        }
        
        return sql;
    }

    /**
     * Returns a parameterized drop stmt for an index.
     */
    public String getIndexDropSql(String indexName) {
        String sql = null;
        // An unknown index name has no structure, so the method returns null rather than throwing.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (indexStructure != null) {
            sql = (String) indexStructure.get("DROP_STMT");
        }
 
        return sql;
    }

    /**
     * Returns a parameterized create stmt for an index.
     */
    public String getIndexCreateSql(String indexName) {
        String sql = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        
        if (indexStructure != null) {
            sql = (String) indexStructure.get("CREATE_STMT");
        }
        
        return sql;
    }
    
	
	/*
	 * IRsProcessor support
	 */
	
	 static public IRsProcessor inst() 
	 {
		 return _inst;
	 }
	
	 /**
	  * Reads every remaining row of rs into a typed array. An exception from rs.next or
	  * processRecord propagates before endIteration runs.
	  */
	 public Object process(ResultSet rs)  throws AustinException, SQLException
	 {
	     ArrayList results = new ArrayList();
	     
	     int count = 0;
	     GenRssRsaSearchAttrGroup record = null;
	     
	     // Brackets the row loop in the thread's performance log under the same label used in
	     // endIteration.
	     ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	     
	     while (rs.next()) {
	         ++count;

	         record = processRecord(rs);

	         // processRecord always constructs a row, so every row read is added to results.
	         if (record != null) {
	             results.add(record);
	         }
	     }

	     // An empty result set gives a zero-length array, never null.
	     Object objs = results.toArray(_arrayTypeObj);
	     ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

	     return objs;
	 }
	  
	  /**
	   * Reads columns by position, not by name, so any query decoded here must select id, company
	   * id, user id, container id, step id and name in that order.
	   */
	  static public GenRssRsaSearchAttrGroup processRecord(ResultSet rs) throws AustinException, SQLException
	  {
		  GenRssRsaSearchAttrGroup rowValue = null;
	      int val;
	      String strVal;
		  
	      // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0.
	      // Example: a stored 42 gives 42, a stored 0 gives 0, and a NULL rsa_step_id gives
	      // STEP_ID_DEFAULT_VALUE (-1). A NULL rsa_name gives NAME_DEFAULT_VALUE.
	      rowValue = new GenRssRsaSearchAttrGroup((val = rs.getInt(1)) == 0 ? (!rs.wasNull() ? 0 : ID_DEFAULT_VALUE) : val,(val = rs.getInt(2)) == 0 ? (!rs.wasNull() ? 0 : COMPANY_ID_DEFAULT_VALUE) : val,(val = rs.getInt(3)) == 0 ? (!rs.wasNull() ? 0 : USER_ID_DEFAULT_VALUE) : val,(val = rs.getInt(4)) == 0 ? (!rs.wasNull() ? 0 : CONTAINER_ID_DEFAULT_VALUE) : val,(val = rs.getInt(5)) == 0 ? (!rs.wasNull() ? 0 : STEP_ID_DEFAULT_VALUE) : val,(strVal = rs.getString(6)) == null ? NAME_DEFAULT_VALUE : strVal);
		  
		  return rowValue;
	  }
	  
	 ///////////////////
	 // DML Statements
	 ///////////////////
	  
	  static public GenRssRsaSearchAttrGroup[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	  {		  
		  // Runs the given SQL text as is. Its select list must follow the column order that
		  // processRecord expects.
		  return (GenRssRsaSearchAttrGroup[]) dbCtx.newQuery(query).execute(GenRssRsaSearchAttrGroupTable.inst());
	  }
	  
	  static public int insert(IDBContext dbCtx, GenRssRsaSearchAttrGroup argVal) throws AustinException
	  {
	      GenRssRsaSearchAttrGroup value = argVal;
	      
		  // The localized message is built before the update runs, so the same text is given to
		  // executeUpdate and to the exception thrown below.
		  String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenRssRsaSearchAttrGroup"}).toString();
		  
		  // The five integer fields go in the order id, company, user, container, step, and the
		  // name is the only string parameter. These orders must match the placeholders of the
		  // INSERT statement.
		  int[] aiParams = new int[] {value.getId(),value.getCompanyId(),value.getUserId(),value.getContainerId(),value.getStepId()};
		  String[] asParams = new String[] {value.getName()};
		  Object[] aoParams = null;
		  int resUpd = 0;
		  resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_INSERT, aiParams, asParams, aoParams, error);
		  
		  // An update count of zero becomes an exception, so a normal return is always nonzero.
		  if (resUpd == 0) {
	          throw new AustinException(error);		      
		  }
		  
		  return resUpd;
	  }
	  
	  static public GenRssRsaSearchAttrGroup getById(IDBContext dbCtx, int id) throws AustinException
	  {		  
	      // Binds only the id. The statement may match zero, one or several rows, and the checks
	      // below decide the outcome.
	      int[] aiParams = new int[] {id};
		  String[] asParams = null;
		  Object[] aoParams = null;	
		  String error = "Failed to execute 'getById' on 'GenRssRsaSearchAttrGroup'.";
		  
		  IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYID, aiParams, asParams, aoParams);
		  q.setErrMsg(error);
		  GenRssRsaSearchAttrGroup[] res = (GenRssRsaSearchAttrGroup[]) q.execute(GenRssRsaSearchAttrGroupTable.inst());
		  
		  // Two or more matching rows throw. Zero rows return null, and exactly one row returns
		  // that row.
		  if (res.length > 1) {
			  throw new AustinException("Too many values returned by GenRssRsaSearchAttrGroup.getById(...).");
		  }
		  
		  GenRssRsaSearchAttrGroup tempValue = res.length == 1 ? (GenRssRsaSearchAttrGroup) res[0] : null; 
		  return tempValue;
	  }
	  
	  static public GenRssRsaSearchAttrGroup getByName(IDBContext dbCtx, int companyId, String name) throws AustinException
	  {
	      // Binds the company id as the integer parameter and the name as the string parameter.
	      int[] aiParams = new int[] {companyId};
		  String[] asParams = new String[] {name};
		  Object[] aoParams = null;	
		  String error = "Failed to execute 'getByName' on 'GenRssRsaSearchAttrGroup'.";
		  
		  IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYNAME, aiParams, asParams, aoParams);
		  q.setErrMsg(error);
		  GenRssRsaSearchAttrGroup[] res = (GenRssRsaSearchAttrGroup[]) q.execute(GenRssRsaSearchAttrGroupTable.inst());
		  
		  // The same zero, one or many rule as getById applies.
		  if (res.length > 1) {
			  throw new AustinException("Too many values returned by GenRssRsaSearchAttrGroup.getByName(...).");
		  }
		  
		  GenRssRsaSearchAttrGroup tempValue = res.length == 1 ? (GenRssRsaSearchAttrGroup) res[0] : null; 
		  return tempValue;
	  }
	  
	  static public int delById(IDBContext dbCtx, int id) throws AustinException
	  {		  
	      int[] aiParams = new int[] {id};
		  String[] asParams = null;
		  Object[] aoParams = null;	
		  String error = "Failed to execute 'delById' on 'GenRssRsaSearchAttrGroup'.";
		  
		  // The affected-row count is returned unchecked, so deleting a missing id returns 0
		  // instead of throwing, unlike insert and update.
		  int resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_DELBYID, aiParams, asParams, aoParams, error);		  
		  return resUpd;
	  }	  

	  static public GenRssRsaSearchAttrGroup[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException
	  {		  
	      int[] aiParams = new int[] {companyId};
		  String[] asParams = null;
		  Object[] aoParams = null;	
		  String error = "Failed to execute 'getByCompany' on 'GenRssRsaSearchAttrGroup'.";
		  
		  IQuery q = dbCtx.newQuery(QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_GETBYCOMPANY, aiParams, asParams, aoParams);
		  q.setErrMsg(error);
		  GenRssRsaSearchAttrGroup[] res = (GenRssRsaSearchAttrGroup[]) q.execute(GenRssRsaSearchAttrGroupTable.inst());
		  
		  // Returns every matching row. The array may be empty but is not null, because process
		  // always builds one.
		  GenRssRsaSearchAttrGroup[] groupList = res; 
		  return groupList;
	  }	  

	  static public int update(IDBContext dbCtx, GenRssRsaSearchAttrGroup value) throws AustinException
	  {		  
		  // Only the id and the name are bound. The company, user, container and step values in
		  // value are not passed to the statement.
		  int[] aiParams = new int[] {value.getId()};
		  String[] asParams = new String[] {value.getName()};
		  Object[] aoParams = null;	
		  String error = "Failed to execute 'update' on 'GenRssRsaSearchAttrGroup'.";
		  int resUpd = 0;
		  
		  resUpd = dbCtx.executeUpdate(QueryXML.GEN_RSS_RSA_SEARCH_ATTR_GROUP_UPDATE, aiParams, asParams, aoParams, error);
		  
		  // Zero affected rows, for example an id that does not exist, raises an exception
		  // carrying the same error text.
		  if (resUpd == 0) {
	          throw new AustinException(error);		      
		  }
		  
		  return resUpd;
	  }	  

}
