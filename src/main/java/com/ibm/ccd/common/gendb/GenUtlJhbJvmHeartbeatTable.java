/*
 * Describes the tutl_jhb_jvm_heartbeat table and maps its rows to GenUtlJhbJvmHeartbeat objects. A
 * static initializer fills shared maps with the table's three columns, one non-unique index and
 * its DDL strings, and the IGenDBTable getters read from those maps. Static methods insert,
 * update, delete and select rows through named QueryXML statements, passing every value as a
 * string parameter. Each select returns rows through the shared instance's process, which turns
 * every row into a record with processRecord. Heartbeat dates are formatted and parsed with the
 * current thread's date context.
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
import java.util.Date;
import java.util.HashMap;

public class GenUtlJhbJvmHeartbeatTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenUtlJhbJvmHeartbeatTable.class.getName());
	/**
	 * These shared maps and lists are filled once in the static block, and the getters hand out
	 * these same instances, so any change a caller makes to one is seen by every caller.
	 */
	public static HashMap indexes;
	public static ArrayList indexList;
	public static ArrayList tableColumns;
	public static HashMap tableInfo;
	public static HashMap indexInfo;	


	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	private Object[] _arrayTypeObj;
	/**
	 * Created during class initialization, and the no-argument constructor reads
	 * GenUtlJhbJvmHeartbeat.EMPTY_ARRAY, so that class must be loadable first.
	 */
	private static GenUtlJhbJvmHeartbeatTable _inst = new GenUtlJhbJvmHeartbeatTable();

	static {
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();			
		HashMap column;
		ArrayList attrs;
		HashMap idx_struct;

		// Each column map holds NAME, TYPE and LENGTH, and LENGTH is an empty string for the
		// timestamp column.
		column = new HashMap();	
		column.put("NAME","jhb_jvm_id");
		column.put("TYPE","varchar");
		column.put("LENGTH","200");
		tableColumns.add(column);
		column = new HashMap();	
		column.put("NAME","jhb_heartbeat");
		column.put("TYPE","timestamp");
		column.put("LENGTH","");
		tableColumns.add(column);
		column = new HashMap();	
		column.put("NAME","jhb_jvm_type");
		column.put("TYPE","varchar");
		column.put("LENGTH","200");
		tableColumns.add(column);
		tableInfo.put("DROP_STMT", "\n drop table tutl_jhb_jvm_heartbeat;");
		// The statement ends with a {0} placeholder after the column list, left for substitution
		// by whoever runs the DDL.
		tableInfo.put("CREATE_STMT", "\n create table tutl_jhb_jvm_heartbeat\n ( " +
			"\n     jhb_jvm_id                    varchar(200),\n     jhb_heartbeat                 timestamp,\n     jhb_jvm_type                  varchar(200)\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT", "\n drop synonym jhb;\n create synonym jhb for tutl_jhb_jvm_heartbeat;\n \n ");
		attrs = new ArrayList();
		idx_struct = new HashMap();	
		// Index column names are stored in upper case, while the DDL text uses lower case.
		attrs.add("JHB_JVM_ID");
		indexes.put("IUTL_JHB_0", attrs);
		indexList.add("IUTL_JHB_0");
		// Because the type is NON_UNIQUE_INDEX, isIndexUnique returns false for IUTL_JHB_0.
		idx_struct.put("TYPE", "NON_UNIQUE_INDEX");
		idx_struct.put("DROP_STMT", "drop index iutl_jhb_0;");
		idx_struct.put("CREATE_STMT","create index iutl_jhb_0 on tutl_jhb_jvm_heartbeat (" +
			"\n         jhb_jvm_id\n )" +
			"\n {0};");
		indexInfo.put("IUTL_JHB_0", idx_struct);   
	}		

	/**
	 * processRecord uses these values in place of SQL NULL columns: an empty id or type, and a
	 * null heartbeat Date.
	 */
	public static String JVM_ID_DEFAULT_VALUE = "";
	public static Date HEARTBEAT_DEFAULT_VALUE = null;
	public static String JVM_TYPE_DEFAULT_VALUE = "";


	public GenUtlJhbJvmHeartbeatTable() {
		// Used as the toArray template in process, so the result's runtime type is
		// GenUtlJhbJvmHeartbeat[], which makes the array casts in execDynQuery and getByJVMType
		// valid.
		_arrayTypeObj = GenUtlJhbJvmHeartbeat.EMPTY_ARRAY;
	}

	public String getTableName() {
		return "tutl_jhb_jvm_heartbeat";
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
	 * Returns null for an unknown index name, and isIndexUnique then returns false.
	 */
	public String getIndexType(String indexName) {
		HashMap idx_struct = (HashMap) indexInfo.get(indexName);
		if(idx_struct!=null){
			String type = (String)idx_struct.get("TYPE");
			return type;
		} else {
			return null;
		}
	}

	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
	}

	/**
	 * Returns null when indexName is not a key in indexes, for example a lower-case "iutl_jhb_0".
	 */
	public ArrayList getIndexColumns(String indexName) {
		ArrayList columns = (ArrayList)getIndexes().get(indexName);
		return columns;
	}

	public String getDropSql() {
		if(tableInfo!=null){
			return (String)tableInfo.get("DROP_STMT");
		}else
			return null;
	}

	public String getCreateSql() {
		if(tableInfo!=null){
			return (String)tableInfo.get("CREATE_STMT");
		}else
			return null;
	}

	public String getSynonymSql() {
		if(tableInfo!=null){
			return (String)tableInfo.get("SYNONYM_STMT");
		}else
			return null;
	}

	public String getIndexDropSql(String indexName) {
		HashMap idx_struct = (HashMap) indexInfo.get(indexName);
		if(idx_struct!=null){
			String stmt = (String)idx_struct.get("DROP_STMT");
			return stmt;
		} else {
			return null;
		}
	}

	public String getIndexCreateSql(String indexName) {
		HashMap idx_struct = (HashMap) indexInfo.get(indexName);
		if(idx_struct!=null){
			String stmt = (String)idx_struct.get("CREATE_STMT");
			return stmt; 
    	} else {
    		return null;
    	}
	}		

	public static IRsProcessor inst() {

		return _inst;

	}

	/**
	 * Reads every row in cursor order and skips any null record, wrapping the loop in a perf-log
	 * iteration named RsProcessor::ReadingResultSet.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {

		int i = 0;

		ArrayList results = new ArrayList();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while(rs.next()) {
			i++;

			Object o = processRecord(rs);
			if(o != null)
				results.add(o);

		}

		// An empty result set gives a zero-length array rather than null.
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}

	/**
	 * Reads columns by position, so every query using this processor must select the id, heartbeat
	 * and type columns in that order.
	 */
	public static GenUtlJhbJvmHeartbeat processRecord(ResultSet rs) throws AustinException, SQLException {

		String strVal;

		GenUtlJhbJvmHeartbeat rowValue = new GenUtlJhbJvmHeartbeat(
			((strVal = rs.getString(1)) == null ? JVM_ID_DEFAULT_VALUE : strVal),
			((strVal = rs.getString(2)) == null ? HEARTBEAT_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal + "")),
			((strVal = rs.getString(3)) == null ? JVM_TYPE_DEFAULT_VALUE : strVal));

		return rowValue;

	}

	/**
	 * Runs the given SQL text as is, with no parameters, and maps its rows through the shared
	 * instance.
	 */
	public static GenUtlJhbJvmHeartbeat[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {

		return (GenUtlJhbJvmHeartbeat[])dbCtx.newQuery(query).execute(inst());

	}

	public static int insert(IDBContext dbCtx, GenUtlJhbJvmHeartbeat value) throws AustinException {

		// The localized error text is built before the insert and used both by executeUpdate and
		// for the exception on zero rows.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenUtlJhbJvmHeartbeat"}).toString();

		int[] iParams = null;
		// The parameter order (id, formatted heartbeat, type) must match the placeholders in the
		// insert statement.
		String[] strsParams = new String[] { value.getJvmId(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getHeartbeat()) , value.getJvmType() };
		Object[] oParams = null;



		int result = 0;
		result = dbCtx.executeUpdate(QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_INSERT, iParams, strsParams, oParams, error);
		// An insert that affects no rows is treated as a failure and throws.
		if(result == 0)
			throw new AustinException(error);

		return result;
	}

	public static int updByJVMId(IDBContext dbCtx, GenUtlJhbJvmHeartbeat value) throws AustinException {



		int[] iParams = null;
		// Heartbeat comes first and the id second, so the update statement sets the heartbeat for
		// the row that matches the id.
		String[] strsParams = new String[] { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getHeartbeat()) ,value.getJvmId() };
		Object[] oParams = null;



		String error = "Failed to execute 'updByJVMId' on 'GenUtlJhbJvmHeartbeat'.";
		int result = 0;
		result = dbCtx.executeUpdate(QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_UPDBYJVMID, iParams, strsParams, oParams, error);
		// Updating an id with no matching row throws, so the row must already exist, for example
		// from insert.
		if(result == 0)
			throw new AustinException(error);

		return result;
	}

	/**
	 * Unlike insert and update, a zero row count does not throw; deleting an id that is absent
	 * just returns 0.
	 */
	public static int delByJVMId(IDBContext dbCtx, String jvmId) throws AustinException {



		int[] iParams = null;
		String[] strsParams = new String[] { jvmId };
		Object[] oParams = null;



		String error = "Failed to execute 'delByJVMId' on 'GenUtlJhbJvmHeartbeat'.";
		int result = dbCtx.executeUpdate(QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_DELBYJVMID, iParams, strsParams, oParams, error);

		return result;
	}

	public static GenUtlJhbJvmHeartbeat[] getByJVMType(IDBContext dbCtx, String jvmType) throws AustinException {



		int[] iParams = null;
		String[] strsParams = new String[] { jvmType };
		Object[] oParams = null;



		String error = "Failed to execute 'getByJVMType' on 'GenUtlJhbJvmHeartbeat'.";

		// The error message is attached to the query object here, not passed as an argument as in
		// the update methods.
		IQuery q = dbCtx.newQuery(QueryXML.GEN_UTL_JHB_JVM_HEARTBEAT_GETBYJVMTYPE, iParams, strsParams, oParams);
		q.setErrMsg(error);
		GenUtlJhbJvmHeartbeat[] res = (GenUtlJhbJvmHeartbeat[])q.execute(inst());
		return res;
	}



}
