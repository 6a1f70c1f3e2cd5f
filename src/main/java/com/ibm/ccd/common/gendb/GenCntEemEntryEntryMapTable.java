/*
 * Maps rows of the tcnt_eem_entry_entry_map table, which links a source entry and container to a
 * destination entry and container under a map type and version range, to and from
 * DbEntryToEntryMap objects. A static initializer builds the column, index and DDL metadata once,
 * and the IGenDBTable getters read it back. Query methods pass a named QueryXML statement and
 * typed parameter arrays to an IDBContext and execute it with the shared singleton as the row
 * processor. process and processRecord then turn each result row into a DbEntryToEntryMap, putting
 * default values in place of SQL NULLs.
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
import com.ibm.ccd.element.common.DbEntryToEntryMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class GenCntEemEntryEntryMapTable implements IRsProcessor, IGenDBTable {
	
	private static Logger logger = Logger.getLogger(GenCntEemEntryEntryMapTable.class.getName());
	/**
	 * These static collections are filled only by the static initializer below and are returned
	 * directly by the getters, so a caller that modifies a returned map or list changes it for
	 * every later caller.
	 */
	public static HashMap indexes; // Columns of each index, keyed by index name
	public static ArrayList indexList; // Names of all indexes
	public static ArrayList tableColumns; // List of all column
	public static HashMap tableInfo; // Structural info of the table
	public static HashMap indexInfo; // Structural info of the indexes defined on this table
	
	static final int UNSET_OWN_CURRENT_VALUE= -1;
	private static int m_currentValue= UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue= UNSET_OWN_CURRENT_VALUE;
	
	static final int SEQUENCE_INCREMENT = 1;
	/**
	 * Used as the type template for toArray in process; the DbEntryToEntryMap[] casts in the query
	 * methods succeed only if this array's runtime type is DbEntryToEntryMap[].
	 */
	private Object[] _arrayTypeObj = DbEntryToEntryMap.EMPTY_ARRAY;
	
	/**
	 * Single shared row processor handed to every query in this class; its only instance field is
	 * the template array above, which process reads and does not change.
	 */
	private static GenCntEemEntryEntryMapTable _inst = new GenCntEemEntryEntryMapTable();
	
	// -- Default value objects.
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	/**
	 * processRecord substitutes these values when a column is SQL NULL, so a NULL integer column
	 * reads back as -1 and a NULL map type reads back as an empty string.
	 */
	public static int SRC_ENTRY_ID_DEFAULT_VALUE = -1;
	public static int SRC_CONTAINER_ID_DEFAULT_VALUE = -1;
	public static int DST_ENTRY_ID_DEFAULT_VALUE = -1;
	public static int DST_CONTAINER_ID_DEFAULT_VALUE = -1;
	public static int VERSION_ID_DEFAULT_VALUE = -1;
	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
	public static String MAP_TYPE_DEFAULT_VALUE = "";
	
	/**
	 * Constructor for GenCntEemEntryEntryMapTable.
	 */
	public GenCntEemEntryEntryMapTable() {
		super();
	}

	public static IRsProcessor inst() {
		return _inst;
	}
	
	public String getTableName() {
		return "tcnt_eem_entry_entry_map";
	}
	
	// -- Column and index info.
	static {
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		
		HashMap tempInfo = null;
		
		// Each column is described by a map with NAME, TYPE and LENGTH keys, added in table order,
		// which matches the order of the CREATE_STMT column list and the positional reads in
		// processRecord.
		tempInfo = new HashMap();
		tempInfo.put("NAME", "eem_company_id");
		tempInfo.put("TYPE", "integer");
		tempInfo.put("LENGTH", "9");
		tableColumns.add(tempInfo);
		
		tempInfo = new HashMap();
		tempInfo.put("NAME", "eem_src_entry_id");
		tempInfo.put("TYPE", "integer");
		tempInfo.put("LENGTH", "9, 0");
		tableColumns.add(tempInfo);
		
		tempInfo = new HashMap();
		tempInfo.put("NAME", "eem_src_container_id");
		tempInfo.put("TYPE", "integer");
		tempInfo.put("LENGTH", "9, 0");
		tableColumns.add(tempInfo);
		
		tempInfo = new HashMap();
		tempInfo.put("NAME", "eem_dst_entry_id");
		tempInfo.put("TYPE", "integer");
		tempInfo.put("LENGTH", "9, 0");
		tableColumns.add(tempInfo);
		
		tempInfo = new HashMap();
		tempInfo.put("NAME", "eem_dst_container_id");
		tempInfo.put("TYPE", "integer");
		tempInfo.put("LENGTH", "9, 0");
		tableColumns.add(tempInfo);
		
		tempInfo = new HashMap();
		tempInfo.put("NAME", "eem_version_id");
		tempInfo.put("TYPE", "integer");
		tempInfo.put("LENGTH", "9, 0");
		tableColumns.add(tempInfo);
		
		tempInfo = new HashMap();
		tempInfo.put("NAME", "eem_next_version_id");
		tempInfo.put("TYPE", "integer");
		tempInfo.put("LENGTH", "9, 0");
		tableColumns.add(tempInfo);
		
		tempInfo = new HashMap();
		tempInfo.put("NAME", "eem_map_type");
		tempInfo.put("TYPE", "varchar");
		tempInfo.put("LENGTH", "300");
		tableColumns.add(tempInfo);
		
		tableInfo.put("DROP_STMT", 
		"\n drop table tcnt_eem_entry_entry_map;");
		
		// The {0} after the closing parenthesis is left unformatted here, so a caller must
		// substitute it before the statement is run.
		tableInfo.put("CREATE_STMT", "\n create table tcnt_eem_entry_entry_map\n ( \n     " +
		"eem_company_id                integer,\n     " +
		"eem_src_entry_id              integer,\n     " +
		"eem_src_container_id          integer,\n     " +
		"eem_dst_entry_id              integer,\n     " +
		"eem_dst_container_id          integer,\n     " +
		"eem_version_id                integer,\n     " +
		"eem_next_version_id           integer,\n     " +
		"eem_map_type                  varchar(300)\n " +
		") {0};\n \n " +
		"");
		
		tableInfo.put("SYNONYM_STMT", 
		"\n drop synonym eem;\n create synonym eem for tcnt_eem_entry_entry_map;\n \n ");
		
		// Index column lists hold upper-case names in key order, while the CREATE_STMT text below
		// uses lower-case names; both list the same columns in the same order and must be kept in
		// step.
		ArrayList tempList = new ArrayList();
		HashMap tempIndexInfo = new HashMap();
		tempList.add("EEM_SRC_CONTAINER_ID");
		tempList.add("EEM_DST_CONTAINER_ID");
		tempList.add("EEM_NEXT_VERSION_ID");
		tempList.add("EEM_VERSION_ID");
		tempList.add("EEM_COMPANY_ID");
		indexes.put("ICNT_EEM_0", tempList);
		indexList.add("ICNT_EEM_0");
		tempIndexInfo.put("TYPE","NON_UNIQUE_INDEX");
		tempIndexInfo.put("DROP_STMT", "drop index icnt_eem_0;");
		tempIndexInfo.put("CREATE_STMT", "create index icnt_eem_0 on tcnt_eem_entry_entry_map (\n         " +
				"eem_src_container_id,\n         " +
				"eem_dst_container_id,\n         " +
				"eem_next_version_id,\n         " +
				"eem_version_id,\n         " +
				"eem_company_id\n " +
				")\n {0};");
		indexInfo.put("ICNT_EEM_0", tempIndexInfo);
		
		// Same five columns as ICNT_EEM_0 with the two container ids swapped, so that lookups led
		// by the destination container can also use an index.
		tempList = new ArrayList();
		tempIndexInfo = new HashMap();
		tempList.add("EEM_DST_CONTAINER_ID");
		tempList.add("EEM_SRC_CONTAINER_ID");
		tempList.add("EEM_NEXT_VERSION_ID");
		tempList.add("EEM_VERSION_ID");
		tempList.add("EEM_COMPANY_ID");
		indexes.put("ICNT_EEM_1", tempList);
		indexList.add("ICNT_EEM_1");
		tempIndexInfo.put("TYPE","NON_UNIQUE_INDEX");
		tempIndexInfo.put("DROP_STMT", "drop index icnt_eem_1;");
		tempIndexInfo.put("CREATE_STMT", "create index icnt_eem_1 on tcnt_eem_entry_entry_map (\n         " +
				"eem_dst_container_id,\n         " +
				"eem_src_container_id,\n         " +
				"eem_next_version_id,\n         " +
				"eem_version_id,\n         " +
				"eem_company_id\n " +
				")\n {0};");
		indexInfo.put("ICNT_EEM_1", tempIndexInfo);
		
		// Key led by source entry, source container and map type, the columns that the
		// delBySrcEntryContainerTypeVersion methods filter on.
		tempList = new ArrayList();
		tempIndexInfo = new HashMap();
		tempList.add("EEM_SRC_ENTRY_ID");
		tempList.add("EEM_SRC_CONTAINER_ID");
		tempList.add("EEM_MAP_TYPE");
		tempList.add("EEM_VERSION_ID");
		tempList.add("EEM_COMPANY_ID");
		indexes.put("ICNT_EEM_2", tempList);
		indexList.add("ICNT_EEM_2");
		tempIndexInfo.put("TYPE","NON_UNIQUE_INDEX");
		tempIndexInfo.put("DROP_STMT", "drop index icnt_eem_2;");
		tempIndexInfo.put("CREATE_STMT", "create index icnt_eem_2 on tcnt_eem_entry_entry_map (\n         " +
				"eem_src_entry_id,\n         " +
				"eem_src_container_id,\n         " +
				"eem_map_type,\n         " +
				"eem_version_id,\n         " +
				"eem_company_id\n " +
				")\n {0};");
		indexInfo.put("ICNT_EEM_2", tempIndexInfo);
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
	 * Returns null for an index name not in indexInfo; the lookup is case-sensitive, so the name
	 * must be upper case, for example "ICNT_EEM_0".
	 */
	public String getIndexType(String indexName) {
		HashMap hashStructure = (HashMap)indexInfo.get(indexName);
		String indexType = null;
		
		if (hashStructure != null) {
			indexType = (String)hashStructure.get("TYPE");
		}
		return indexType;
	}
	
	/**
	 * All three indexes defined here are NON_UNIQUE_INDEX, so this returns false for each of them,
	 * and also for an unknown name, whose type is null.
	 */
	public boolean isIndexUnique(String indexName) {
		String tempType = getIndexType(indexName);
		
		boolean result = false;
		if("UNIQUE_INDEX".equals(tempType) || "UNIQUE_KEY".equals(tempType)) {
			result = true;
		} else {
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Returns the ordered upper-case column list for the index, or null when the name is not a key
	 * of indexes.
	 */
	public ArrayList getIndexColumns(String indexName) {
		HashMap tmpIndexes = getIndexes();
		ArrayList indexProp = (ArrayList)tmpIndexes.get(indexName);
		return indexProp;
	}
	
	public String getDropSql() {
		String sql = null;
		// tableInfo is assigned in the static initializer, so this check only matters if that
		// field is later set to null; otherwise the stored DROP_STMT text is returned.
		if (tableInfo != null) {
			sql = (String)tableInfo.get("DROP_STMT");
		}
		return sql;
	}
	
	public String getCreateSql() {
		String sql = null;
		if (tableInfo != null) {
			sql = (String)tableInfo.get("CREATE_STMT");
		}
		return sql;
	}
	
	public String getSynonymSql() {
		String sql = null;
		if (tableInfo != null) {
			sql = (String)tableInfo.get("SYNONYM_STMT");
		}
		return sql;
	}
	
	/**
	 * Gives null for an unknown index name instead of throwing, and getIndexCreateSql below
	 * behaves the same way.
	 */
	public String getIndexDropSql(String indexName) {
		HashMap hashStructure = (HashMap)indexInfo.get(indexName);
		String sql = null;
		
		if (hashStructure != null) {
			sql = (String)hashStructure.get("DROP_STMT");
		}
		return sql;
	}
	
	public String getIndexCreateSql(String indexName) {
		HashMap hashStructure = (HashMap)indexInfo.get(indexName);
		String sql = null;
		
		if (hashStructure != null) {
			sql = (String)hashStructure.get("CREATE_STMT");
		}
		return sql;
	}
	
	/**
	 * Reads every remaining row of the result set through processRecord and returns them as an
	 * array typed by _arrayTypeObj; an empty result set yields an empty array, not null.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList rowValueList = new ArrayList();
		int cnt = 0;
		// The begin and end iteration calls bracket the row loop in the current thread's
		// performance log and must be made in pairs with the same label.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			cnt++;
			DbEntryToEntryMap row = processRecord(rs);
			if (row != null) {
				rowValueList.add(row);
			}
		}
		Object res = rowValueList.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return res;
	}
	
	/**
	 * Reads columns 1 to 8 by position in table order: company, source entry, source container,
	 * destination entry, destination container, version, next version and map type. Any query run
	 * through this processor must select them in that order.
	 */
	public static DbEntryToEntryMap processRecord(ResultSet rs) throws AustinException, SQLException {
		int temp_val_0;
		String temp_val_69;
		// getInt returns 0 for a SQL NULL, so wasNull is checked only when the value is 0. For
		// example, a NULL company id gives 0 with wasNull true and becomes -1, while a stored 0
		// gives 0 with wasNull false and stays 0. A non-zero value is used without calling
		// wasNull.
		GenCntEemEntryEntryMap rowValue = new GenCntEemEntryEntryMap(
		(temp_val_0 = rs.getInt(1))==0?(rs.wasNull())?COMPANY_ID_DEFAULT_VALUE:temp_val_0:temp_val_0,
		(temp_val_0 = rs.getInt(2))==0?(rs.wasNull())?SRC_ENTRY_ID_DEFAULT_VALUE:temp_val_0:temp_val_0,
		(temp_val_0 = rs.getInt(3))==0?(rs.wasNull())?SRC_CONTAINER_ID_DEFAULT_VALUE:temp_val_0:temp_val_0,
		(temp_val_0 = rs.getInt(4))==0?(rs.wasNull())?DST_ENTRY_ID_DEFAULT_VALUE:temp_val_0:temp_val_0,
		(temp_val_0 = rs.getInt(5))==0?(rs.wasNull())?DST_CONTAINER_ID_DEFAULT_VALUE:temp_val_0:temp_val_0,
		(temp_val_0 = rs.getInt(6))==0?(rs.wasNull())?VERSION_ID_DEFAULT_VALUE:temp_val_0:temp_val_0,
		(temp_val_0 = rs.getInt(7))==0?(rs.wasNull())?NEXT_VERSION_ID_DEFAULT_VALUE:temp_val_0:temp_val_0,
		((temp_val_69 = rs.getString(8))==null)?MAP_TYPE_DEFAULT_VALUE:temp_val_69);
		return new DbEntryToEntryMap(rowValue);
	}
	
	/**
	 * Runs caller-supplied SQL text through the shared processor, so the result is null or a
	 * DbEntryToEntryMap array depending on what the query execution returns; the select list must
	 * follow the column order that processRecord expects.
	 */
	public static DbEntryToEntryMap[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[])dbCtx.newQuery(query).execute(GenCntEemEntryEntryMapTable.inst());
		return res;
	}
	
	/**
	 * The seven integer fields go into aiParams in table column order and the map type goes into
	 * asParams, so the bound insert statement must expect them in that order.
	 */
	public static int insert(IDBContext dbCtx, DbEntryToEntryMap argVal) throws AustinException {
		GenCntEemEntryEntryMap value = argVal.getGenCntEemEntryEntryMap();
		// The localized failure message is built before the update so that the same text is passed
		// to executeUpdate and is also used for the exception thrown when the update reports zero
		// rows.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"com.ibm.ccd.element.common.DbEntryToEntryMap"}).toString();
		int[] aiParams = {
		value.getCompanyId(),value.getSrcEntryId(),value.getSrcContainerId(),value.getDstEntryId(),value.getDstContainerId(),value.getVersionId(),value.getNextVersionId()};
		String[] asParams = {value.getMapType()};
		Object[] aoParams = (Object[])null;
		int resUpd= 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_INSERT, aiParams, asParams, aoParams, error);
		// A count of 0 means no row was inserted and is turned into an AustinException, so a
		// successful call always returns a non-zero count.
		if (resUpd==0) {
			throw new AustinException(error);
		}
		return resUpd;
	}
	
	/**
	 * Unlike insert, a count of 0 is returned as it is, so deleting when no row matches is not
	 * treated as an error; the caller must check the count if that matters.
	 */
	public static int delBySrcEntryContainerTypeVersion(IDBContext dbCtx, int companyId, int srcEntryId, int srcContainerId, String mapType, int versionId, int nextVersionId) throws AustinException {
		// Integer parameters are passed in the order company, source entry, source container,
		// version, next version, and the map type goes separately as the only string parameter.
		int[] aiParams = {
		companyId,srcEntryId,srcContainerId,versionId,nextVersionId};
		String[] asParams = {mapType};
		Object[] aoParams = (Object[])null;
		String error = "Failed to execute 'delBySrcEntryContainerTypeVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSION, aiParams, asParams, aoParams, error);
		return resUpd;
	}
	
	/**
	 * Takes no next version id; only four integers are bound: company, source entry, source
	 * container and version, with the map type as the only string.
	 */
	public static int delBySrcEntryContainerTypeVersionGE(IDBContext dbCtx, int companyId, int srcEntryId, int srcContainerId, String mapType, int versionId) throws AustinException {
		int[] aiParams = {
		companyId,srcEntryId,srcContainerId,versionId};
		String[] asParams = {mapType};
		Object[] aoParams = (Object[])null;
		String error = "Failed to execute 'delBySrcEntryContainerTypeVersionGE' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_DELBYSRCENTRYCONTAINERTYPEVERSIONGE, aiParams, asParams, aoParams, error);
		return resUpd;
	}
	
	/**
	 * Binds company, source entry, version and next version as integers and passes no strings. The
	 * error text is attached to the query, and the rows are mapped by the shared processor.
	 */
	public static DbEntryToEntryMap[] getBySrcEntryVersion(IDBContext dbCtx, int companyId, int srcEntryId, int versionId, int nextVersionId) throws AustinException {
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[]) null;
		int[] aiParams = {companyId,srcEntryId,versionId,nextVersionId};
		String[] asParams = (String[])null;
		Object[] aoParams = (Object[])null;
		String error = "Failed to execute 'getBySrcEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYSRCENTRYVERSION, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (DbEntryToEntryMap[])q.execute(GenCntEemEntryEntryMapTable.inst());
		return res;
	}
	
	/**
	 * Filters only by company and the destination entry and container, with no version or map
	 * type, so every version stored for that destination can come back.
	 */
	public static DbEntryToEntryMap[] getByDstEntryIdContainerId(IDBContext dbCtx, int companyId, int dstEntryId, int dstContainerId) throws AustinException {
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[]) null;
		int[] aiParams = {companyId,dstEntryId,dstContainerId};
		String[] asParams = (String[])null;
		Object[] aoParams = (Object[])null;
		String error = "Failed to execute 'getByDstEntryIdContainerId' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYDSTENTRYIDCONTAINERID, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (DbEntryToEntryMap[])q.execute(GenCntEemEntryEntryMapTable.inst());
		return res;
	}
	
	/**
	 * Integer parameters keep the order company, destination entry, version, next version; the map
	 * type is the only string. The next method has the same shape with a source entry in place of
	 * the destination.
	 */
	public static DbEntryToEntryMap[] getByTypeDstEntryVersion(IDBContext dbCtx, int companyId, int dstEntryId, String mapType, int versionId, int nextVersionId) throws AustinException {
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[]) null;
		int[] aiParams = {companyId,dstEntryId,versionId,nextVersionId};
		String[] asParams = {mapType};
		Object[] aoParams = (Object[])null;
		String error = "Failed to execute 'getByTypeDstEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTENTRYVERSION, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (DbEntryToEntryMap[])q.execute(GenCntEemEntryEntryMapTable.inst());
		return res;
	}
	
	public static DbEntryToEntryMap[] getByTypeSrcEntryVersion(IDBContext dbCtx, int companyId, int srcEntryId, String mapType, int versionId, int nextVersionId) throws AustinException {
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[]) null;
		int[] aiParams = {companyId,srcEntryId,versionId,nextVersionId};
		String[] asParams = {mapType};
		Object[] aoParams = (Object[])null;
		String error = "Failed to execute 'getByTypeSrcEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCENTRYVERSION, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (DbEntryToEntryMap[])q.execute(GenCntEemEntryEntryMapTable.inst());
		return res;
	}
	
	/**
	 * The ordering is company, source container, destination entry, version, next version, which
	 * pairs a container on one side with an entry on the other.
	 */
	public static DbEntryToEntryMap[] getByTypeSrcContainerDstEntryVersion(IDBContext dbCtx, int companyId, int srcContainerId, int dstEntryId, String mapType, int versionId, int nextVersionId) throws AustinException {
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[]) null;
		int[] aiParams = {companyId,srcContainerId,dstEntryId,versionId,nextVersionId};
		String[] asParams = {mapType};
		Object[] aoParams = (Object[])null;
		String error = "Failed to execute 'getByTypeSrcContainerDstEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPESRCCONTAINERDSTENTRYVERSION, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (DbEntryToEntryMap[])q.execute(GenCntEemEntryEntryMapTable.inst());
		return res;
	}
	
	/**
	 * Mirror of the previous lookup with the sides swapped: it binds the destination container
	 * before the source entry, followed by version and next version, with the map type as the only
	 * string.
	 */
	public static DbEntryToEntryMap[] getByTypeDstContainerSrcEntryVersion(IDBContext dbCtx, int companyId, int dstContainerId, int srcEntryId, String mapType, int versionId, int nextVersionId) throws AustinException {
		DbEntryToEntryMap[] res = (DbEntryToEntryMap[]) null;
		int[] aiParams = {companyId,dstContainerId,srcEntryId,versionId,nextVersionId};
		String[] asParams = {mapType};
		Object[] aoParams = (Object[])null;
		String error = "Failed to execute 'getByTypeDstContainerSrcEntryVersion' on 'com.ibm.ccd.element.common.DbEntryToEntryMap'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_CNT_EEM_ENTRY_ENTRY_MAP_GETBYTYPEDSTCONTAINERSRCENTRYVERSION, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		res = (DbEntryToEntryMap[])q.execute(GenCntEemEntryEntryMapTable.inst());
		return res;
	}
	
}
