/*
 * Describes one database table of workflow step exit values (component id, step id, exit value
 * text) and performs reads and writes on it. A static initializer fills shared static maps with
 * column descriptions, DDL strings and a single non-unique index, and the instance getters expose
 * them as table metadata. Reads send SQL through an IDBContext query with the shared instance as
 * the row processor; process turns each row into a GenWflSteStepExitValue via processRecord and
 * returns a typed array. Writes go through executeUpdate with separate int and string parameter
 * arrays.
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

public class GenWflSteStepExitValueTable implements IRsProcessor, IGenDBTable {
	
	private static Logger logger = Logger.getLogger(GenWflSteStepExitValueTable.class.getName());
	/**
	 * Maps an upper-case index name to the list of its column names, filled by the static
	 * initializer.
	 */
	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	/**
	 * One HashMap per column with NAME, TYPE and LENGTH keys, in table column order.
	 */
	public static ArrayList tableColumns = new ArrayList();
	/**
	 * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT texts for the table.
	 */
	public static HashMap tableInfo = new HashMap();
	/**
	 * Maps an upper-case index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT keys.
	 */
	public static HashMap indexInfo = new HashMap();
	final static int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue= UNSET_OWN_CURRENT_VALUE;
	final static int SEQUENCE_INCREMENT = 1;
	/**
	 * Template for ArrayList.toArray, which returns an array of the template's runtime type; the
	 * casts to GenWflSteStepExitValue[] in the query methods depend on that.
	 */
	private Object[] _arrayTypeObj;
	
	private static GenWflSteStepExitValueTable _inst = new GenWflSteStepExitValueTable();

	
	public GenWflSteStepExitValueTable(){
		_arrayTypeObj =	GenWflSteStepExitValue.EMPTY_ARRAY;
	}
	
	public String getTableName() {
		return "twfl_ste_step_exit_value";
	}
	
	public ArrayList getColumns(){
		return GenWflSteStepExitValueTable.tableColumns;
	}
	
	public HashMap getIndexes(){
		return GenWflSteStepExitValueTable.indexes;
	}
	
	public ArrayList getIndexList(){
		return GenWflSteStepExitValueTable.indexList;
	}
	
	/**
	 * Lookup is case-sensitive against upper-case keys, so "IWFL_STE_0" finds the index but
	 * "iwfl_ste_0" gives null, as does any unknown name.
	 */
	public String getIndexType(String indexName){
		HashMap indexStructure = (HashMap)GenWflSteStepExitValueTable.indexInfo.get(indexName);
		String indexType = null;
		
		if (indexStructure != null){
			indexType = (String)indexStructure.get("TYPE");
		}		
		
		return indexType;
	}
	
	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count as unique; the one index defined here is
	 * NON_UNIQUE_INDEX, so it yields false.
	 */
	public boolean isIndexUnique(String indexName){
		String indexType = this.getIndexType(indexName);
		boolean isIndexUnique = false;
		
		if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)){
			isIndexUnique=true;
		}
				
		return isIndexUnique;
	}
	
	/**
	 * Returns the stored list itself, so changes made by a caller are seen by every later caller;
	 * null for unknown names.
	 */
	public ArrayList getIndexColumns(String indexName){		
		ArrayList list = (ArrayList)getIndexes().get(indexName);
		return list;
	}
	
	public String getDropSql(){
		String dropSql = null;
		
		if (GenWflSteStepExitValueTable.tableInfo != null){
			dropSql = (String)GenWflSteStepExitValueTable.tableInfo.get("DROP_STMT");
		} 
		
		return dropSql;
	}
	
	/**
	 * The returned text keeps a literal {0} placeholder after the column list; this class does not
	 * fill it.
	 */
	public String getCreateSql(){
		String createSql = null;
		
		if (GenWflSteStepExitValueTable.tableInfo != null){
			createSql = (String)GenWflSteStepExitValueTable.tableInfo.get("CREATE_STMT");
		}
		
		return createSql;
	}	
	
	/**
	 * One string holds two statements: dropping the synonym ste, then creating it again for this
	 * table.
	 */
	public String getSynonymSql(){
		String synonymSql = null;
		
		if (GenWflSteStepExitValueTable.tableInfo != null){
			synonymSql = (String)GenWflSteStepExitValueTable.tableInfo.get("SYNONYM_STMT");
		}
		
		return synonymSql;
	}
	
	public String getIndexDropSql(String indexName){
		HashMap indexStructure = (HashMap)GenWflSteStepExitValueTable.indexInfo.get(indexName);
		String dropSql = null;
		
		if (indexStructure != null){
			dropSql = (String)indexStructure.get("DROP_STMT");
		} 
		
		return dropSql;
	}	
	
	public String getIndexCreateSql(String indexName){
		HashMap indexStructure = (HashMap)GenWflSteStepExitValueTable.indexInfo.get(indexName);
		String createSql = null;
		
		if (indexStructure != null){
			createSql = (String)indexStructure.get("CREATE_STMT");
		} 
		
		return createSql;
	}
	
	public static IRsProcessor inst(){
		return _inst;
	}

	
	/**
	 * The performance-log iteration is opened before the row loop and closed once the array is
	 * built; rows for which processRecord gives null are left out.
	 */
	public Object process(ResultSet rs)
		throws com.ibm.ccd.common.error.AustinException, SQLException
	{
		ArrayList rvList = new ArrayList();
		int cnt = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			cnt++;
			GenWflSteStepExitValue objval = (GenWflSteStepExitValue) GenWflSteStepExitValueTable.processRecord(rs);
			if (objval != null) {
				rvList.add(objval);
			}
		}
		
		
		Object objArray = rvList.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return objArray;
			
	}
	
	/**
	 * Columns are read by position, so the select list must yield component id, step id and exit
	 * value in that order.
	 */
	public static GenWflSteStepExitValue processRecord(ResultSet rs)
		throws com.ibm.ccd.common.error.AustinException, SQLException
	{
		int temp;
		
		// SQL NULL columns fall back to the column default values
		String cmpId = ((temp = rs.getInt(1)) == 0 ? (rs.wasNull() ? CMP_ID_DEFAULT_VALUE : temp) : temp) + "";
		String stepId = ((temp = rs.getInt(2)) == 0 ? (rs.wasNull() ? STEP_ID_DEFAULT_VALUE : temp) : temp) + "";
		String exitValue = rs.getString(3);
		exitValue = exitValue == null ? EXIT_VALUE_DEFAULT_VALUE : exitValue; 

		return new com.ibm.ccd.common.gendb.GenWflSteStepExitValue(Integer.parseInt(cmpId), Integer.parseInt(stepId), exitValue);
	}
	
	/**
	 * The query text is run as given, and its result columns must fit processRecord's positional
	 * reads.
	 */
	public static GenWflSteStepExitValue[] execDynQuery(IDBContext dbCtx, String query)
		throws AustinException
	{
		return (GenWflSteStepExitValue[]) dbCtx.newQuery(query).execute(inst());
	}
	
	public static int insert(IDBContext dbCtx, GenWflSteStepExitValue argVal)
		throws AustinException
	{GenWflSteStepExitValue value = argVal;
		// The localized error text is built before the update and serves both as the failure
		// message for executeUpdate and for the exception thrown below.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object [] { "GenWflSteStepExitValue" } ).toString();
		int resUpd = 0;
		int[] aiParams = { value.getCmpId(), value.getStepId() };
		String[] asParams = { value.getExitValue() };
		Object[] aoParams = null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_STE_STEP_EXIT_VALUE_INSERT, aiParams, asParams, aoParams, error );
		// An insert that affects no rows is treated as a failure rather than returned as 0.
		if (resUpd == 0) 
		{
			throw new AustinException(error);
		}
	
		return resUpd;
	}
	
	/**
	 * Component id and step id are bound as int parameters in that order; no matching rows give an
	 * empty array.
	 */
	public static GenWflSteStepExitValue[] getByStepId(IDBContext dbCtx, int cmpId, int stepId)
		throws AustinException
	{
		int[] aiParams = { cmpId, stepId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'getByStepId' on 'GenWflSteStepExitValue'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_STE_STEP_EXIT_VALUE_GETBYSTEPID, aiParams, asParams, aoParams);
		q.setErrMsg( error );

		return (GenWflSteStepExitValue[]) q.execute(inst());
	}
	
	/**
	 * Returns the number of rows deleted; unlike insert, deleting nothing is not an error.
	 */
	public static int delByStepId(IDBContext dbCtx, int cmpId, int stepId)
		throws AustinException
	{
		int[] aiParams = { cmpId, stepId };
		String[] asParams = null;
		Object[] aoParams = null;
		String error = "Failed to execute 'delByStepId' on 'GenWflSteStepExitValue'.";

		return dbCtx.executeUpdate(QueryXML.GEN_WFL_STE_STEP_EXIT_VALUE_DELBYSTEPID, aiParams, asParams, aoParams, error );
	}
	
/**
 * Values used by processRecord in place of SQL NULL; they are public and not final, so other code
 * can change them.
 */
public static int CMP_ID_DEFAULT_VALUE = -1;
public static int STEP_ID_DEFAULT_VALUE = -1;
public static String EXIT_VALUE_DEFAULT_VALUE = "";

	
	static {
		// Runs once at class load, after the static collections declared above have been created.
		HashMap info;
		ArrayList indexColumns;
		HashMap indexStructure;
		
		info = new HashMap();
		info.put("NAME", "ste_cmp_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME", "ste_step_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9,0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME", "ste_exit_value");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "200");
		tableColumns.add(info);
		tableInfo.put("DROP_STMT", "\n drop table twfl_ste_step_exit_value;");
		tableInfo.put("CREATE_STMT", "\n create table twfl_ste_step_exit_value\n ( \n     ste_cmp_id                    integer,\n     ste_step_id                   integer,\n     ste_exit_value                varchar(200)\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ste;\n create synonym ste for twfl_ste_step_exit_value;\n \n ");
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		// Step id comes before component id in the index, matching the column order of the index's
		// create statement.
		indexColumns.add("STE_STEP_ID");
		indexColumns.add("STE_CMP_ID");
		indexes.put("IWFL_STE_0", indexColumns);
		indexList.add("IWFL_STE_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index iwfl_ste_0;");
		indexStructure.put("CREATE_STMT", "create index iwfl_ste_0 on twfl_ste_step_exit_value (\n         ste_step_id,\n         ste_cmp_id\n )\n {0};");
		indexInfo.put("IWFL_STE_0", indexStructure);
	}
}
