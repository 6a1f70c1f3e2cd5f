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

public class GenSecUstUserSettingTable implements IRsProcessor, IGenDBTable {
	private static final Logger logger = Logger.getLogger(GenSecUstUserSettingTable.class.getName());

	// structures that contain the metadata of this table
	public static HashMap indexes;
	public static ArrayList indexList;
	public static ArrayList tableColumns;
	public static HashMap tableInfo;
	public static HashMap indexInfo;

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	private Object _arrayTypeObj[];

	private static GenSecUstUserSettingTable _inst;

	static {
		// The shared instance is created before the metadata maps. Its constructor touches none of
		// them, so this order is harmless.
		_inst = new GenSecUstUserSettingTable();
		// The static block registers no indexes, so indexes, indexList and indexInfo start empty.
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();

		HashMap columnInfo;

		columnInfo = new HashMap();
		columnInfo.put("NAME", "ust_company_id");
		columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "9, 0");
		tableColumns.add(columnInfo);

		columnInfo = new HashMap();
		columnInfo.put("NAME", "ust_user_id");
		columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "9, 0");
		tableColumns.add(columnInfo);

		columnInfo = new HashMap();
		columnInfo.put("NAME", "ust_user_settable");
		columnInfo.put("TYPE", "char");
		columnInfo.put("LENGTH", "");
		tableColumns.add(columnInfo);

		columnInfo = new HashMap();
		columnInfo.put("NAME", "ust_setting");
		columnInfo.put("TYPE", "varchar");
		columnInfo.put("LENGTH", "100");
		tableColumns.add(columnInfo);

		columnInfo = new HashMap();
		columnInfo.put("NAME", "ust_instance");
		columnInfo.put("TYPE", "varchar");
		columnInfo.put("LENGTH", "100");
		tableColumns.add(columnInfo);

		columnInfo = new HashMap();
		columnInfo.put("NAME", "ust_value");
		columnInfo.put("TYPE", "varchar");
		columnInfo.put("LENGTH", "3000");
		tableColumns.add(columnInfo);

		tableInfo.put("DROP_STMT", "\n drop table tsec_ust_user_setting;");
		// The {0} after the column list is stored verbatim; getCreateSql returns it unsubstituted.
		tableInfo.put("CREATE_STMT",
				"\n create table tsec_ust_user_setting\n ( \n     ust_company_id                integer,\n     ust_user_id                   integer,\n     ust_user_settable             char,\n     ust_setting                   varchar(100),\n     ust_instance                  varchar(100),\n     ust_value                     varchar(3000)\n ) {0};\n \n ");
		// The synonym is dropped before it is created, so running this again replaces the existing
		// synonym.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ust;\n create synonym ust for tsec_ust_user_setting;\n \n ");

	}

	// defaults used when a column value is null
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	/**
	 * Static fields are initialized in textual order, so these defaults are set after the static
	 * block above. The block does not read them; any use moved into it would see 0 or null.
	 */
	public static int USER_ID_DEFAULT_VALUE = -1;
	public static String USER_SETTABLE_DEFAULT_VALUE = "";
	public static String SETTING_DEFAULT_VALUE = "";
	public static String INSTANCE_DEFAULT_VALUE = "";
	public static String VALUE_DEFAULT_VALUE = "";

	public GenSecUstUserSettingTable() {
		_arrayTypeObj = GenSecUstUserSetting.EMPTY_ARRAY;
	}

	public String getTableName() {
		return "tsec_ust_user_setting";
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

	public String getIndexType(String indexName) {
		// A name not in indexInfo gives null, and isIndexUnique then gives false.
		HashMap indexInfo1 = (HashMap) indexInfo.get(indexName);
		if (indexInfo1 != null) {
			return (String) indexInfo1.get("TYPE");
		}
		return null;
	}

	public boolean isIndexUnique(String indexName) {
		String indexType = getIndexType(indexName);
		// Both unique indexes and unique keys count as unique.
		return ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType));
	}

	public ArrayList getIndexColumns(String indexName) {
		// Gives null for an index name that has no entry.
		ArrayList result = (ArrayList) getIndexes().get(indexName);

		return result;
	}

	public String getDropSql() {
		return (tableInfo != null ? (String) tableInfo.get("DROP_STMT") : null);
	}

	public String getCreateSql() {
		return (tableInfo != null ? (String) tableInfo.get("CREATE_STMT") : null);
	}

	public String getSynonymSql() {
		return (tableInfo != null ? (String) tableInfo.get("SYNONYM_STMT") : null);
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexInfo1 = (HashMap) indexInfo.get(indexName);
		if (indexInfo1 != null) {
			return (String) indexInfo1.get("DROP_STMT");
		}
		return null;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexInfo1 = (HashMap) indexInfo.get(indexName);
		if (indexInfo1 != null) {
			return (String) indexInfo1.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * One instance serves every query. process keeps its per-call state in local variables, and
	 * _arrayTypeObj is only read.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Converts the result set to the array of AustinObject's example of usage:
	 * <code>Object[] userArr = (GenSecUstUserSetting[])rp.process(rs);</code>
	 * 
	 * @param rs
	 *            result set to process
	 * @return array of AustinObjects
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		// Rows are read in result set order and an empty result set gives an empty array, never
		// null.
		ArrayList res = new ArrayList();
		int iter = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			++iter;
			GenSecUstUserSetting rsHandler = processRecord(rs);
			if (rsHandler != null)
				res.add(rsHandler);
		}
		// The returned array gets its runtime type from _arrayTypeObj, which is what lets callers
		// cast the result to GenSecUstUserSetting[].
		Object[] arrRes = res.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return arrRes;

	}

	/**
	 * Converts the recordset in the result set to GenSecUstUserSetting
	 * 
	 * @param rs
	 *            record set to process
	 * @return GenSecUstUserSetting
	 */
	public static GenSecUstUserSetting processRecord(ResultSet rs) throws AustinException, SQLException {
		int ii;
		String ss;

		// getInt returns 0 for SQL NULL, so wasNull is what tells a stored 0 apart from NULL; it
		// must run right after the getter it refers to, which the short-circuit && ensures.
		// Arguments follow column positions 1 to 6 in the same order as tableColumns.
		return new GenSecUstUserSetting((((ii = rs.getInt(1)) == 0 && rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : ii),
				(((ii = rs.getInt(2)) == 0 && rs.wasNull()) ? USER_ID_DEFAULT_VALUE : ii),
				(((ss = rs.getString(3)) == null) ? USER_SETTABLE_DEFAULT_VALUE : ss),
				(((ss = rs.getString(4)) == null) ? SETTING_DEFAULT_VALUE : ss),
				(((ss = rs.getString(5)) == null) ? INSTANCE_DEFAULT_VALUE : ss),
				(((ss = rs.getString(6)) == null) ? VALUE_DEFAULT_VALUE : ss));
	}

	/**
	 * Executes an arbitrary dynamic query against the table tsec_ust_user_setting
	 * 
	 * @param dbCtx
	 *            the database context to use
	 * @param query
	 *            a query to execute
	 * @return result array of GenSecUstUserSetting objects
	 */
	public static GenSecUstUserSetting[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		IQuery q = dbCtx.newQuery((query));
		return (GenSecUstUserSetting[]) q.execute(inst());
	}

	/**
	 * Call this method in order to insert a new GenSecUstUserSetting object
	 * into the table tsec_ust_user_setting
	 * 
	 * @param dbCtx
	 *            the database context to use
	 * @param argVal
	 *            GenSecUstUserSetting object to insert into table
	 * @return int updated records number as returned by
	 *         IDBContext.executeUpdate(...)
	 */
	public static int insert(IDBContext dbCtx, GenSecUstUserSetting argVal) throws AustinException {
		GenSecUstUserSetting value = argVal;

		String error = AustinContext.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSecUstUserSetting" })
				.toString();

		int resUpd = 0;

		// Integer and string arguments travel in separate arrays; within each array the order here
		// is the order the named query receives them.
		int[] aiParams = { value.getCompanyId(), value.getUserId() };
		String[] asParams = { value.getUserSettable(), value.getSetting(), value.getInstance(), value.getValue() };
		Object[] aoParams = null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_UST_USER_SETTING_INSERT, aiParams, asParams, aoParams, error);

		// An insert that reports zero affected rows is treated as a failure, with the same message
		// used for a database error.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * Columns used in method: getByUserSettingInstance param userId is a column
	 * from table tsec_ust_user_setting param setting is a column from table
	 * tsec_ust_user_setting param instance is a column from table
	 * tsec_ust_user_setting
	 * 
	 * @return found GenSecUstUserSetting
	 */
	public static GenSecUstUserSetting getByUserSettingInstance(IDBContext dbCtx, int userId, String setting,
			String instance) throws AustinException {
		int[] aiParams = { userId };
		String[] asParams = { setting, instance };
		Object[] aoParams = null;

		String error = "Failed to execute 'getByUserSettingInstance' on 'GenSecUstUserSetting'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_UST_USER_SETTING_GETBYUSERSETTINGINSTANCE, aiParams, asParams,
				aoParams);

		q.setErrMsg(error);
		GenSecUstUserSetting[] res = (GenSecUstUserSetting[]) q.execute(inst());

		// The query is expected to match at most one row: more than one raises an error, and none
		// gives null.
		if (res.length > 1) {
			throw new AustinException(
					"Too many values returned by GenSecUstUserSetting.getByUserSettingInstance(...).");
		}
		return (res.length == 1 ? res[0] : null);
	}

	/**
	 * Columns used in method: getByUserSetting param userId is a column from
	 * table tsec_ust_user_setting param setting is a column from table
	 * tsec_ust_user_setting
	 * 
	 * @return result list of GenSecUstUserSetting
	 */
	public static GenSecUstUserSetting[] getByUserSetting(IDBContext dbCtx, int userId, String setting)
			throws AustinException {
		int[] aiParams = { userId };
		String[] asParams = { setting };
		Object[] aoParams = null;

		String error = "Failed to execute 'getByUserSetting' on 'GenSecUstUserSetting'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_UST_USER_SETTING_GETBYUSERSETTING, aiParams, asParams, aoParams);

		q.setErrMsg(error);
		GenSecUstUserSetting[] res = (GenSecUstUserSetting[]) q.execute(inst());

		return res;
	}

	/**
	 * Columns used in method: getByUser param userId is a column from table
	 * tsec_ust_user_setting
	 * 
	 * @return result list of GenSecUstUserSetting
	 */
	public static GenSecUstUserSetting[] getByUser(IDBContext dbCtx, int userId) throws AustinException {
		int[] aiParams = { userId };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getByUser' on 'GenSecUstUserSetting'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_UST_USER_SETTING_GETBYUSER, aiParams, asParams, aoParams);

		q.setErrMsg(error);
		GenSecUstUserSetting[] res = (GenSecUstUserSetting[]) q.execute(inst());

		return res;
	}

	/**
	 * Columns used in method: delByUserSettingInstance param userId is a column
	 * from table tsec_ust_user_setting param setting is a column from table
	 * tsec_ust_user_setting param instance is a column from table
	 * tsec_ust_user_setting
	 * 
	 * @return int updated records number as returned by
	 *         IDBContext.executeUpdate(...)
	 */
	public static int delByUserSettingInstance(IDBContext dbCtx, int userId, String setting, String instance)
			throws AustinException {
		// Unlike insert, a delete that matches no rows is not an error; the count, possibly 0, is
		// returned.
		int[] aiParams = { userId };
		String[] asParams = { setting, instance };
		Object[] aoParams = null;

		String error = "Failed to execute 'delByUserSettingInstance' on 'GenSecUstUserSetting'.";

		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_UST_USER_SETTING_DELBYUSERSETTINGINSTANCE, aiParams, asParams,
				aoParams, error);

		return resUpd;
	}

	/**
	 * Columns used in method: delByUserSetting param userId is a column from
	 * table tsec_ust_user_setting param setting is a column from table
	 * tsec_ust_user_setting
	 * 
	 * @return int updated records number as returned by
	 *         IDBContext.executeUpdate(...)
	 */
	public static int delByUserSetting(IDBContext dbCtx, int userId, String setting) throws AustinException {
		int[] aiParams = { userId };
		String[] asParams = { setting };
		Object[] aoParams = null;

		String error = "Failed to execute 'delByUserSetting' on 'GenSecUstUserSetting'.";

		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_UST_USER_SETTING_DELBYUSERSETTING, aiParams, asParams,
				aoParams, error);

		return resUpd;
	}

	/**
	 * Columns used in method: delByUser param userId is a column from table
	 * tsec_ust_user_setting
	 * 
	 * @return int updated records number as returned by
	 *         IDBContext.executeUpdate(...)
	 */
	public static int delByUser(IDBContext dbCtx, int userId) throws AustinException {
		int[] aiParams = { userId };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'delByUser' on 'GenSecUstUserSetting'.";

		int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_UST_USER_SETTING_DELBYUSER, aiParams, asParams, aoParams,
				error);

		return resUpd;
	}

}
