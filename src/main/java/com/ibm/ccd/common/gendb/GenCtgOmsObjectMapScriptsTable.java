/*
 * Describes the tctg_oms_object_map_scripts table and reads and writes its rows. A static block
 * fills shared maps with column descriptions, table and synonym DDL and one index, and the
 * instance getters return those shared objects. Query results go through the single shared
 * instance: process walks the result set and processRecord turns each row into a
 * GenCtgOmsObjectMapScripts, with SQL NULLs replaced by default values. The static insert, delete
 * and lookup helpers pass an int array and a String array to named queries on an IDBContext.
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
 * Generated access class for the tctg_oms_object_map_scripts database table.
 *
 */
public class GenCtgOmsObjectMapScriptsTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenCtgOmsObjectMapScriptsTable.class.getName());

	/**
	 * Maps an upper-case index name to its ordered list of upper-case column names.
	 */
	public static HashMap indexes = new HashMap ();		
	
	public static ArrayList indexList = new ArrayList();
	
	public static ArrayList tableColumns = new ArrayList();
	
	/**
	 * Holds the table DDL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static HashMap tableInfo = new HashMap();
	
	/**
	 * Maps an index name to a map with its TYPE, DROP_STMT and CREATE_STMT.
	 */
	public static HashMap indexInfo = new HashMap();

	static final int UNSET_OWN_CURRENT_VALUE = -1;

	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
	final static int SEQUENCE_INCREMENT = 1;
	
	/**
	 * toArray in process copies the runtime type of this empty array, and the casts in
	 * execDynQuery and getByObjectMapIdVersion depend on that type.
	 */
	private Object[] _arrayTypeObj = GenCtgOmsObjectMapScripts.EMPTY_ARRAY;
	/**
	 * Created before the static block runs, which is fine because its constructor reads none of
	 * the static maps.
	 */
	private static GenCtgOmsObjectMapScriptsTable _inst = new GenCtgOmsObjectMapScriptsTable();
	
	
	
	static{
		// Column entries are added in table order, and that order matches the positions 1 to 7
		// that processRecord reads.
		HashMap columnInfo = new HashMap();
		columnInfo.put("NAME","oms_company_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);		
		columnInfo = new HashMap();
		columnInfo.put("NAME","oms_object_map_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);		
		columnInfo = new HashMap();
		columnInfo.put("NAME","oms_dst_object_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);		
		columnInfo = new HashMap();
		columnInfo.put("NAME","oms_dst_node_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);		
		columnInfo = new HashMap();
		columnInfo.put("NAME","oms_script_path");
		columnInfo.put("TYPE","varchar");
		columnInfo.put("LENGTH","4000");
		tableColumns.add(columnInfo);		
		columnInfo = new HashMap();
		columnInfo.put("NAME","oms_version_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);		
		columnInfo = new HashMap();
		columnInfo.put("NAME","oms_next_version_id");
		columnInfo.put("TYPE","integer");
		columnInfo.put("LENGTH","9, 0");
		tableColumns.add(columnInfo);		
		
		
		tableInfo.put("DROP_STMT","\n drop table tctg_oms_object_map_scripts;");
		// Keep the {0} placeholder in this text, because getCreateSql returns the string unfilled.
		// The index create statement has the same placeholder.
		tableInfo.put("CREATE_STMT","\n create table tctg_oms_object_map_scripts\n ( \n     oms_company_id                integer,\n     oms_object_map_id             integer,\n     oms_dst_object_id             integer,\n     oms_dst_node_id               integer,\n     oms_script_path               varchar(4000),\n     oms_version_id                integer,\n     oms_next_version_id           integer\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT","\n drop synonym oms;\n create synonym oms for tctg_oms_object_map_scripts;\n \n ");
		ArrayList indexColumns = new ArrayList();
		HashMap   indexStructure = new HashMap();
		// The index columns are kept in the same order as in the create index statement below.
		indexColumns.add("OMS_OBJECT_MAP_ID");
		indexColumns.add("OMS_NEXT_VERSION_ID");
		indexColumns.add("OMS_VERSION_ID");
		indexColumns.add("OMS_COMPANY_ID");
		
		indexes.put("ICTG_OMS_0",indexColumns);
		
		indexList.add("ICTG_OMS_0");

		indexStructure.put("TYPE","NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT","drop index ictg_oms_0;");
		indexStructure.put("CREATE_STMT","create index ictg_oms_0 on tctg_oms_object_map_scripts (\n         oms_object_map_id,\n         oms_next_version_id,\n         oms_version_id,\n         oms_company_id\n )\n {0};");
		indexInfo.put("ICTG_OMS_0",indexStructure);

		// The field declarations below have no initializers, so these values stay in place. Adding
		// an initializer such as "= 0" there would overwrite them, because static initializers run
		// in textual order.
		COMPANY_ID_DEFAULT_VALUE = -1;
		OBJECT_MAP_ID_DEFAULT_VALUE = -1;
		DST_OBJECT_ID_DEFAULT_VALUE = -1;
		DST_NODE_ID_DEFAULT_VALUE = -1;
		SCRIPT_PATH_DEFAULT_VALUE = "";
		VERSION_ID_DEFAULT_VALUE = -1;
		NEXT_VERSION_ID_DEFAULT_VALUE = -1;
	}
	public static int COMPANY_ID_DEFAULT_VALUE;

	public static int OBJECT_MAP_ID_DEFAULT_VALUE;

	public static int DST_OBJECT_ID_DEFAULT_VALUE;

	public static int DST_NODE_ID_DEFAULT_VALUE;

	public static String SCRIPT_PATH_DEFAULT_VALUE;

	public static int VERSION_ID_DEFAULT_VALUE;

	public static int NEXT_VERSION_ID_DEFAULT_VALUE;

public GenCtgOmsObjectMapScriptsTable() {
	super();
}
/**
 * Get the table name
 *
 * @return name a database table name
 */
public String getTableName() {
	String tableName = "tctg_oms_object_map_scripts";
		String result = tableName;
		return result;
	
}
public ArrayList getColumns() {
	ArrayList columns = tableColumns;
		ArrayList result = columns;
		return result;
	
}
public HashMap getIndexes() {
	// Returns the shared static map itself, so any change a caller makes is seen by every
	// instance.
	HashMap indexes = this.indexes;
		HashMap result = indexes;
		return result;
	
}
public ArrayList getIndexList() {
	ArrayList indexList = this.indexList;
		ArrayList result = indexList;
		return result;
	
}
/**
 * Returns the index type, or null if the index is unknown.
 */
public String getIndexType(String indexName) {	
	HashMap indexStructure = (HashMap)indexInfo.get(indexName) ;
		String type = null;
		if (indexStructure != null)
			type = (String)indexStructure.get("TYPE");
		String result = type;
		return result;
	
}
public boolean isIndexUnique(String indexName) {
	String type = this.getIndexType(indexName);
		// An unknown index gives a null type and so returns false. ICTG_OMS_0 is NON_UNIQUE_INDEX,
		// so it also returns false.
		boolean isUnique = "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
		boolean result = isUnique;
		return result;

}
public ArrayList getIndexColumns(String indexName) {	
	// Returns null for an unknown name. Names are matched exactly, so the lower-case ictg_oms_0 is
	// not found.
	ArrayList list = (ArrayList)this.getIndexes().get(indexName);
		ArrayList result = list;
		return result;
	
}
public String getDropSql() {	
	String sql = null;
		if (tableInfo != null)
			sql = (String)tableInfo.get("DROP_STMT");
		String result = sql;
		return result;
	
}
public String getCreateSql() {
	String sql = null;
		if (tableInfo != null)
			sql = (String)tableInfo.get("CREATE_STMT");
		String result = sql;
		return result;
}
public String getSynonymSql() {
	String sql = null;
		if (tableInfo != null)
			sql = (String)tableInfo.get("SYNONYM_STMT");
		String result = sql;
		return result;
	
}
/**
 * Returns the drop statement of the index, or null if the index is unknown.
 */
public String getIndexDropSql(String indexName) {	
	HashMap indexStructure = (HashMap)indexInfo.get(indexName) ;
		String sql = null;
		if (indexStructure != null)
			sql = (String)indexStructure.get("DROP_STMT");
		String result = sql;
		return result;
	
}
/**
 * Returns the create statement of the index, or null if the index is unknown.
 */
public String getIndexCreateSql(String indexName) {	
	HashMap indexStructure = (HashMap)indexInfo.get(indexName) ;
		String sql = null;
		if (indexStructure != null)
			sql = (String)indexStructure.get("CREATE_STMT");
		String result = sql;
		return result;
	
}
/**
 * Returns the shared result set processor for this table.
 */
public static IRsProcessor inst() {
	IRsProcessor table = _inst;
		IRsProcessor result = table;
		return result;
	
}
/**
 * Reads all rows of the result set into a GenCtgOmsObjectMapScripts array.
 */
public Object process(ResultSet rs) throws AustinException, SQLException {
	ArrayList arrList = new ArrayList();
		int i = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			i++;
			Object obj = GenCtgOmsObjectMapScriptsTable.processRecord(rs);
			// processRecord builds a new object for every row, so in practice each row is kept.
			if (obj!=null)
				arrList.add(obj);
		}	
		// An empty result set still returns a zero-length array, not null.
		Object o = arrList.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");	
		return o;
}
/**
 * Builds one record from the current row; SQL NULL columns get the default values.
 */
public static GenCtgOmsObjectMapScripts processRecord(ResultSet rs) throws AustinException, SQLException {
	GenCtgOmsObjectMapScripts obj;
		int intVal;
		String strVal;
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A stored
		// 0 stays 0, while a NULL in column 1 becomes COMPANY_ID_DEFAULT_VALUE, which is -1.
		// Columns are read by position, so any query handled here must return them in the order
		// company, object map, destination object, destination node, script path, version, next
		// version.
		obj = new GenCtgOmsObjectMapScripts(((intVal = rs.getInt(1)) == 0 && rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal,		
			((intVal = rs.getInt(2)) == 0 && rs.wasNull()) ? OBJECT_MAP_ID_DEFAULT_VALUE : intVal,		
			((intVal = rs.getInt(3)) == 0 && rs.wasNull()) ? DST_OBJECT_ID_DEFAULT_VALUE : intVal,		
			((intVal = rs.getInt(4)) == 0 && rs.wasNull()) ? DST_NODE_ID_DEFAULT_VALUE : intVal,		
			((strVal = rs.getString(5)) == null) ? SCRIPT_PATH_DEFAULT_VALUE : strVal,		
			((intVal = rs.getInt(6)) == 0 && rs.wasNull()) ? VERSION_ID_DEFAULT_VALUE : intVal,		
			((intVal = rs.getInt(7)) == 0 && rs.wasNull()) ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal);
		return obj;
}
public static GenCtgOmsObjectMapScripts[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
	// The caller's SQL text is run as given, and its rows are mapped by column position through
	// processRecord.
	IQuery rs = dbCtx.newQuery(query);
		GenCtgOmsObjectMapScripts result[] = (GenCtgOmsObjectMapScripts[])rs.execute(inst());
		return result;
	
}
/**
 * Inserts one row; throws if no row was inserted.
 */
public static int insert(IDBContext dbCtx,GenCtgOmsObjectMapScripts argVal) throws AustinException{
	GenCtgOmsObjectMapScripts middle = argVal;
		// The message is built before the update runs. It is passed to executeUpdate and reused
		// for the exception when no row is inserted.
		String msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {"GenCtgOmsObjectMapScripts"}).toString();
		// Int values and string values travel in separate arrays. The int array keeps the column
		// order with the script path taken out, and the insert query's parameters must follow this
		// same order.
		int[]  intArryArg = { middle.getCompanyId(),middle.getObjectMapId(),middle.getDstObjectId(),middle.getDstNodeId(),middle.getVersionId(),middle.getNextVersionId() };
		String[]  strValArg = { middle.getScriptPath() };
		Object[] objArryArg = null;
		
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_INSERT, intArryArg, strValArg, objArryArg, msg);
		// Only a zero count counts as a failure. Any positive count is returned to the caller.
		if (resUpd == 0){
			throw new AustinException(msg);
		}
		
		int result = resUpd;
		return result;
	
}
/**
 * @return the number of deleted rows
 */
public static int delByObjectMapId(IDBContext dbCtx, 
			int companyId,
			int objectMapId) throws AustinException{
	// The row count is returned as is. Unlike insert, deleting zero rows does not throw.
	int[]  intArryArg = { companyId,objectMapId };
		String[]  strValArg = null;
		Object[] objArryArg = null;
		String msg = "Failed to execute 'delByObjectMapId' on 'GenCtgOmsObjectMapScripts'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPID, intArryArg, strValArg, objArryArg, msg);
		
		int result = resUpd;
		return result;
	
}
/**
 * @return the number of deleted rows
 */
public static int delByObjectMapIdVersion(IDBContext dbCtx, 
			int companyId,
			int objectMapId,
			int versionId,
			int nextVersionId) throws AustinException{
	// The same four keys in the same order are used by getByObjectMapIdVersion, so a row this
	// method deletes is one that the lookup would return.
	int[]  intArryArg = { companyId,objectMapId,versionId,nextVersionId };
		String[]  strValArg = null;
		Object[] objArryArg = null;
		String msg = "Failed to execute 'delByObjectMapIdVersion' on 'GenCtgOmsObjectMapScripts'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_DELBYOBJECTMAPIDVERSION, intArryArg, strValArg, objArryArg, msg);
		
		int result = resUpd;
		return result;
	
}
public static GenCtgOmsObjectMapScripts[] getByObjectMapIdVersion(IDBContext dbCtx, 
			int companyId,
			int objectMapId,
			int versionId,
			int nextVersionId) throws AustinException{
	int[]  intArryArg = { companyId,objectMapId,versionId,nextVersionId };
		String[]  strValArg = null;
		Object[] objArryArg = null;
		String msg = "Failed to execute 'getByObjectMapIdVersion' on 'GenCtgOmsObjectMapScripts'.";
		IQuery rs = dbCtx.newQuery(QueryXML.GEN_CTG_OMS_OBJECT_MAP_SCRIPTS_GETBYOBJECTMAPIDVERSION, intArryArg, strValArg, objArryArg);
		// The message is set on the query before execute, so a failure there reports this method's
		// name.
		rs.setErrMsg(msg);
		// Rows are mapped through the shared processor, and an empty match returns an empty array.
		GenCtgOmsObjectMapScripts[] result =(GenCtgOmsObjectMapScripts[]) rs.execute(inst());
		
		
		return result;
	
}
}
