/*
 * Maps the tctg_rea_relation_attributes table, whose rows hold a name/value pair keyed by company,
 * relation and a version range, to GenCtgReaRelationAttributes objects. A static initializer fills
 * shared static metadata: column descriptions, two non-unique index definitions and DDL text,
 * which the IGenDBTable getters hand out. Query methods bind typed parameter arrays to named
 * QueryXML statements through an IDBContext and pass the shared instance from inst() as the
 * result-set processor. process walks the rows and processRecord builds one object per row,
 * replacing SQL NULLs with the default-value fields. Insert and delete methods run named update
 * statements and return the affected-row count.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Instances carry no per-query state beyond the array template, so the one instance in _inst
 * serves every query.
 */
public class GenCtgReaRelationAttributesTable implements IRsProcessor, IGenDBTable {
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenCtgReaRelationAttributesTable.class.getName());

	// BTSID: ICTG_REA_0
	// Columns: [rea_relation_id, rea_next_version_id, rea_version_id, rea_company_id, rea_name, rea_value]
	// BTSID: ICTG_REA_1
	// Columns: [rea_name, rea_value, rea_relation_id, rea_next_version_id, rea_version_id, rea_company_id]
	public static java.util.HashMap indexes;

	/**
	 * Index names in insertion order, ICTG_REA_0 then ICTG_REA_1; indexes maps the same names to
	 * their uppercase column lists.
	 */
	public static java.util.ArrayList indexList;

	/**
	 * Each entry is a map with NAME, TYPE and LENGTH keys, added in the order of the table's
	 * columns in the create statement and of the positions processRecord reads.
	 */
	public static java.util.ArrayList tableColumns;

	/**
	 * Keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT.
	 */
	public static java.util.HashMap tableInfo;

	/**
	 * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT keys.
	 */
	public static java.util.HashMap indexInfo;

	static final int UNSET_OWN_CURRENT_VALUE = -1;

	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Template for toArray in process, so the returned array has the element type the query
	 * methods cast to.
	 */
	private Object[] _arrayTypeObj;

	/**
	 * Created at the start of the static block, so inst() returns it as soon as the class is
	 * loaded.
	 */
	private static GenCtgReaRelationAttributesTable _inst;

	public GenCtgReaRelationAttributesTable() {
		_arrayTypeObj = GenCtgReaRelationAttributes.EMPTY_ARRAY;
	}

	public String getTableName() {
		String tableName = "tctg_rea_relation_attributes";

		return tableName;
	}

	/**
	 * Returns the shared static list itself, not a copy, so a caller that changes it changes it
	 * for every user of this table.
	 */
	public ArrayList getColumns() {
		ArrayList columns = tableColumns;

		return columns;
	}

	public HashMap getIndexes() {
		HashMap result = indexes;

		return result;
	}

	public ArrayList getIndexList() {
		ArrayList result = indexList;

		return result;
	}

	/**
	 * Returns null when the index name is not in indexInfo, and also when its map has no TYPE
	 * entry.
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String result = null;
		if (indexStructure != null)
			result = (String) indexStructure.get("TYPE");
		else
			result = null;
		return result;
	}

	/**
	 * Both indexes defined here are NON_UNIQUE_INDEX, so this returns false for each of them and
	 * for any unknown name.
	 */
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		boolean result = false;
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
			result = true;
		else
			result = false;
		return result;
	}

	/**
	 * The names come back in uppercase, as stored in the static block; an unknown index gives
	 * null.
	 */
	public ArrayList getIndexColumns(String indexName) {
		ArrayList columns = (ArrayList) getIndexes().get(indexName);

		return columns;
	}

	public String getDropSql() {
		String result = null;
		if (tableInfo != null)
			result = (String) tableInfo.get("DROP_STMT");
		else
			result = null;
		return result;
	}

	/**
	 * The text ends in a {0} placeholder that this getter returns unfilled, as do the index create
	 * statements.
	 */
	public String getCreateSql() {
		String result = null;
		if (tableInfo != null)
			result = (String) tableInfo.get("CREATE_STMT");
		else
			result = null;
		return result;
	}

	/**
	 * One string holding two statements: drop synonym rea, then create it for the table.
	 */
	public String getSynonymSql() {
		String result = null;
		if (tableInfo != null)
			result = (String) tableInfo.get("SYNONYM_STMT");
		else
			result = null;
		return result;
	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String result = null;
		if (indexStructure != null)
			result = (String) indexStructure.get("DROP_STMT");
		else
			result = null;
		return result;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String result = null;
		if (indexStructure != null)
			result = (String) indexStructure.get("CREATE_STMT");
		else
			result = null;
		return result;
	}

	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * Reads every remaining row of rs and returns a GenCtgReaRelationAttributes array; with no
	 * rows the result is an empty array, not null.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int count = 0;
		// Opens a timing section in the thread's perf log that the endIteration call below closes,
		// so both calls must stay paired.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

		while (rs.next()) {
			count++;
			Object record = GenCtgReaRelationAttributesTable.processRecord(rs);
			if (record != null) {
				results.add(record);
			}
		}

		// Sized to the number of collected records; with a zero-length template, toArray allocates
		// a new array of the template's runtime type.
		Object res = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return res;
	}

	/**
	 * Reads the six columns by position: 1 company id, 2 relation id, 3 name, 4 value, 5 version
	 * id, 6 next version id. Any query whose result feeds this method must select them in that
	 * order.
	 */
	public static GenCtgReaRelationAttributes processRecord(ResultSet rs) throws AustinException, SQLException {
		// Process record
		int intVal;
		String strVal;

		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. For
		// example, a NULL rea_version_id yields 0 then wasNull true, so -1 is stored, while a
		// stored 0 stays 0. NULL strings become the empty-string defaults.
		GenCtgReaRelationAttributes rowValue = new GenCtgReaRelationAttributes(

		(intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,

				(intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? RELATION_ID_DEFAULT_VALUE : intVal : intVal,

				(strVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : strVal,

				(strVal = rs.getString(4)) == null ? VALUE_DEFAULT_VALUE : strVal,

				(intVal = rs.getInt(5)) == 0 ? rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal : intVal,

				(intVal = rs.getInt(6)) == 0 ? rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal : intVal

		);
		return rowValue;
	}

	/**
	 * Runs the given SQL text with no bound parameters; its select list must follow
	 * processRecord's column positions or the values land in the wrong fields.
	 */
	public static GenCtgReaRelationAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenCtgReaRelationAttributes[]) dbCtx.newQuery(query).execute(GenCtgReaRelationAttributesTable.inst());
	}

	/**
	 * Binds the ints and the strings of the value in separate arrays; the order within each array
	 * must match the placeholders of the named insert statement.
	 */
	public static int insert(IDBContext dbCtx, GenCtgReaRelationAttributes argVal) throws AustinException {
		try {
			GenCtgReaRelationAttributes value = argVal;
			// The localized message is built before the update runs so that the same text serves
			// both the context's error handling and the exception below.
			final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgReaRelationAttributes" }).toString();
			// numeric temp variable
			int resUpd = 0;

			int[] aiParams = new int[] { value.getCompanyId(), value.getRelationId(), value.getVersionId(), value.getNextVersionId() };

			String[] asParams = new String[] { value.getName(), value.getValue() };

			Object[] aoParams = null;
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
			// An insert that touches no row is treated as a failure, unlike the delete methods,
			// which return 0 without error.
			if (resUpd == 0) {
				throw new AustinException(error);
			}
			return resUpd;
		} catch (AustinException e) {
			throw e;
		}
	}

	/**
	 * Returns the number of rows deleted; 0 simply means no row matched.
	 */
	public static int delByRelationId(IDBContext dbCtx, int companyId, int relationId) throws AustinException {
		try {
			// numeric temp variable
			int resUpd = 0;

			int[] aiParams = new int[] { companyId, relationId };

			String[] asParams = null;

			Object[] aoParams = null;

			String error = "Failed to execute 'delByRelationId' on 'GenCtgReaRelationAttributes'.";
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONID, aiParams, asParams, aoParams, error);
			return resUpd;
		} catch (AustinException e) {
			throw e;
		}
	}

	/**
	 * All four ids go in the int array, in the order company, relation, version, next version.
	 */
	public static int delByRelationVersion(IDBContext dbCtx, int companyId, int relationId, int versionId, int nextVersionId) throws AustinException {
		try {
			// numeric temp variable
			int resUpd = 0;

			int[] aiParams = new int[] { companyId, relationId, versionId, nextVersionId };

			String[] asParams = null;

			Object[] aoParams = null;

			String error = "Failed to execute 'delByRelationVersion' on 'GenCtgReaRelationAttributes'.";
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYRELATIONVERSION, aiParams, asParams, aoParams, error);
			return resUpd;
		} catch (AustinException e) {
			throw e;
		}
	}

	/**
	 * Only companyId is in the int array; name and then value travel in the string array.
	 */
	public static int delByNameValue(IDBContext dbCtx, int companyId, String name, String value) throws AustinException {
		try {
			// numeric temp variable
			int resUpd = 0;

			int[] aiParams = new int[] { companyId };

			String[] asParams = new String[] { name, value };

			Object[] aoParams = null;

			String error = "Failed to execute 'delByNameValue' on 'GenCtgReaRelationAttributes'.";
			resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_DELBYNAMEVALUE, aiParams, asParams, aoParams, error);
			return resUpd;
		} catch (AustinException e) {
			throw e;
		}
	}

	/**
	 * Returns every matching row as an array, empty when none match.
	 */
	public static GenCtgReaRelationAttributes[] getByRelationVersion(IDBContext dbCtx, int companyId, int relationId, int versionId, int nextVersionId) throws AustinException {
		try {
			int[] aiParams = new int[] { companyId, relationId, versionId, nextVersionId };

			String[] asParams = null;

			Object[] aoParams = null;

			String error = "Failed to execute 'getByRelationVersion' on 'GenCtgReaRelationAttributes'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYRELATIONVERSION, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCtgReaRelationAttributes[] res = (GenCtgReaRelationAttributes[]) q.execute(GenCtgReaRelationAttributesTable.inst());
			return res;
		} catch (AustinException e) {
			throw e;
		}
	}

	public static GenCtgReaRelationAttributes[] getByNameValueVersion(IDBContext dbCtx, int companyId, String name, String value, int versionId, int nextVersionId) throws AustinException {
		try {
			// Unlike the other lookups, the int array carries no relation id, only company,
			// version and next version, with name and value as strings.
			int[] aiParams = new int[] { companyId, versionId, nextVersionId };

			String[] asParams = new String[] { name, value };

			Object[] aoParams = null;

			String error = "Failed to execute 'getByNameValueVersion' on 'GenCtgReaRelationAttributes'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYNAMEVALUEVERSION, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCtgReaRelationAttributes[] res = (GenCtgReaRelationAttributes[]) q.execute(GenCtgReaRelationAttributesTable.inst());
			return res;
		} catch (AustinException e) {
			throw e;
		}
	}

	/**
	 * Binds the four ids as ints and the name as the single string parameter.
	 */
	public static GenCtgReaRelationAttributes[] getByIdName(IDBContext dbCtx, int companyId, int relationId, String name, int versionId, int nextVersionId) throws AustinException {
		try {
			int[] aiParams = new int[] { companyId, relationId, versionId, nextVersionId };

			String[] asParams = new String[] { name };

			Object[] aoParams = null;

			String error = "Failed to execute 'getByIdName' on 'GenCtgReaRelationAttributes'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYIDNAME, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCtgReaRelationAttributes[] res = (GenCtgReaRelationAttributes[]) q.execute(GenCtgReaRelationAttributesTable.inst());
			return res;
		} catch (AustinException e) {
			throw e;
		}
	}

	/**
	 * Returns the one matching row, null when there is none, and throws when more than one row
	 * matches.
	 */
	public static GenCtgReaRelationAttributes getByAll(IDBContext dbCtx, int companyId, int relationId, String name, String value, int versionId, int nextVersionId) throws AustinException {
		try {
			int[] aiParams = new int[] { companyId, relationId, versionId, nextVersionId };

			String[] asParams = new String[] { name, value };

			Object[] aoParams = null;

			String error = "Failed to execute 'getByAll' on 'GenCtgReaRelationAttributes'.";
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_REA_RELATION_ATTRIBUTES_GETBYALL, aiParams, asParams, aoParams);
			q.setErrMsg(error);
			GenCtgReaRelationAttributes[] res = (GenCtgReaRelationAttributes[]) q.execute(GenCtgReaRelationAttributesTable.inst());
			// Several identical rows with the same six values reach this branch, since neither
			// index is unique.
			if (res.length > 1) {
				throw new AustinException("Too many values returned by GenCtgReaRelationAttributes.getByAll(...).");
			}
			GenCtgReaRelationAttributes row = null;
			if (res.length == 1) {
				row = res[0];
			}
			return row;
		} catch (AustinException e) {
			throw e;
		}
	}

	static {
		// Fills all shared metadata once, when the class is initialized; the getters return these
		// same objects afterwards.
		_inst = new GenCtgReaRelationAttributesTable();
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		// Create and add column
		HashMap info = new HashMap();
		info.put("NAME", "rea_company_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		// Create and add column
		info = new HashMap();
		info.put("NAME", "rea_relation_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		// Create and add column
		info = new HashMap();
		info.put("NAME", "rea_name");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);

		// Create and add column
		info = new HashMap();
		info.put("NAME", "rea_value");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "800");
		tableColumns.add(info);

		// Create and add column
		info = new HashMap();
		info.put("NAME", "rea_version_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		// Create and add column
		info = new HashMap();
		info.put("NAME", "rea_next_version_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		// Each statement string begins with a newline, and the create text carries trailing
		// whitespace.
		tableInfo.put("DROP_STMT", "\n" + " drop table tctg_rea_relation_attributes;");
		tableInfo.put("CREATE_STMT",
				"\n" + " create table tctg_rea_relation_attributes\n ( \n     rea_company_id                integer,\n     rea_relation_id               integer,\n     rea_name                      varchar(100),\n     rea_value                     varchar(800),\n     rea_version_id                integer,\n     rea_next_version_id           integer\n ) {0};\n \n" + " ");
		tableInfo.put("SYNONYM_STMT", "\n" + " drop synonym rea;\n create synonym rea for tctg_rea_relation_attributes;\n \n" + " ");
		ArrayList indexColumns;
		HashMap indexStructure;
		// BTSID: ICTG_REA_0
		// Columns: [rea_relation_id, rea_next_version_id, rea_version_id, rea_company_id, rea_name, rea_value]
		indexColumns = new ArrayList();
		indexStructure = new HashMap();

		indexColumns.add("REA_RELATION_ID");
		indexColumns.add("REA_NEXT_VERSION_ID");
		indexColumns.add("REA_VERSION_ID");
		indexColumns.add("REA_COMPANY_ID");
		indexColumns.add("REA_NAME");
		indexColumns.add("REA_VALUE");
		indexes.put("ICTG_REA_0", indexColumns);
		indexList.add("ICTG_REA_0");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");

		indexStructure.put("DROP_STMT", "drop index ictg_rea_0;");
		indexStructure.put(
				"CREATE_STMT",
				"create index ictg_rea_0 on tctg_rea_relation_attributes (\n         rea_relation_id,\n         rea_next_version_id,\n         rea_version_id,\n         rea_company_id,\n         rea_name,\n         rea_value\n )\n {0};");
		indexInfo.put("ICTG_REA_0", indexStructure);
		// BTSID: ICTG_REA_1
		// Columns: [rea_name, rea_value, rea_relation_id, rea_next_version_id, rea_version_id, rea_company_id]
		indexColumns = new ArrayList();
		indexStructure = new HashMap();

		indexColumns.add("REA_NAME");
		indexColumns.add("REA_VALUE");
		indexColumns.add("REA_RELATION_ID");
		indexColumns.add("REA_NEXT_VERSION_ID");
		indexColumns.add("REA_VERSION_ID");
		indexColumns.add("REA_COMPANY_ID");
		indexes.put("ICTG_REA_1", indexColumns);
		indexList.add("ICTG_REA_1");

		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");

		indexStructure.put("DROP_STMT", "drop index ictg_rea_1;");
		indexStructure.put(
				"CREATE_STMT",
				"create index ictg_rea_1 on tctg_rea_relation_attributes (\n         rea_name,\n         rea_value,\n         rea_relation_id,\n         rea_next_version_id,\n         rea_version_id,\n         rea_company_id\n )\n {0};");
		indexInfo.put("ICTG_REA_1", indexStructure);
	}
	/**
	 * Stored by processRecord when column 1 is SQL NULL; declared after the static block, which
	 * does not read these fields.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;

	public static int RELATION_ID_DEFAULT_VALUE = -1;

	/**
	 * Empty string stored by processRecord when rea_name is NULL, so callers get a non-null name.
	 */
	public static String NAME_DEFAULT_VALUE = "";

	public static String VALUE_DEFAULT_VALUE = "";

	/**
	 * The version defaults follow the same -1 rule as the company and relation ids.
	 */
	public static int VERSION_ID_DEFAULT_VALUE = -1;

	public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

}
