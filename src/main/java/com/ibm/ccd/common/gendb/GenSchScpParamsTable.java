/*
 * Maps rows of the tsch_scp_params table (job id, company id, parameter name, parameter value) to
 * GenSchScpParams objects, and runs the insert, delete, select and update statements named in
 * QueryXML, plus caller-supplied SQL. Static initializer blocks fill the schema metadata that the
 * IGenDBTable getters return: column definitions, table DDL and one non-unique index on the job
 * id. A single shared instance serves as the result-set processor for every query here. process
 * walks each row through processRecord and returns a typed array, and SQL NULL columns are
 * replaced by the public default fields.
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
 * Acts both as the row mapper for query results and as the schema description of its table.
 */
public class GenSchScpParamsTable implements IRsProcessor, IGenDBTable {
	private static Logger logger = Logger.getLogger(GenSchScpParamsTable.class.getName());
	/**
	 * These collections are filled once by the static block below and shared by all instances;
	 * every getter hands out these same objects.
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

	/**
	 * Passed to toArray so the returned array takes this array's runtime type; getByJobId and
	 * execDynQuery cast the result to GenSchScpParams[].
	 */
	private Object[] _arrayTypeObj;

	private static GenSchScpParamsTable _inst;

	/**
	 * Substituted by processRecord when a column is SQL NULL; these fields are public and not
	 * final, so changing one affects every later read.
	 */
	public static int JOB_ID_DEFAULT_VALUE = -1;
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	public static String PARAM_NAME_DEFAULT_VALUE = "";
	public static String PARAM_VALUE_DEFAULT_VALUE = "";

	public GenSchScpParamsTable() {
		_arrayTypeObj = GenSchScpParams.EMPTY_ARRAY;
	}

	public String getTableName() {
		return "tsch_scp_params";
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
	 * Returns null for an index name not present in indexInfo; the only type stored here is
	 * NON_UNIQUE_INDEX.
	 */
	public String getIndexType(String indexName) {
		String indexType = null;
		HashMap indexStructure = (HashMap) (indexInfo.get(indexName));
		if (indexStructure != null) {
			indexType = (String) indexStructure.get("TYPE");
		}
		return indexType;
	}

	/**
	 * ISCH_SCP_0 has type NON_UNIQUE_INDEX, so it yields false; an unknown name gives a null type
	 * and also false.
	 */
	public boolean isIndexUnique(String indexName) {
		String indexType = getIndexType(indexName);
		if (("UNIQUE_INDEX".equals(indexType)) || ("UNIQUE_KEY".equals(indexType))) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null for an unknown index name; the list holds column names in upper case.
	 */
	public ArrayList getIndexColumns(String indexName) {
		ArrayList indexColums = ((ArrayList) (getIndexes()).get(indexName));
		return indexColums;
	}

	public String getDropSql() {
		String dropSql = null;
		if (tableInfo != null) {
			dropSql = (String) tableInfo.get("DROP_STMT");
		}
		return dropSql;
	}

	/**
	 * The statement ends with a {0} placeholder after the column list, left for the caller to fill
	 * before it is run.
	 */
	public String getCreateSql() {
		String createSql = null;
		if (tableInfo != null) {
			createSql = (String) tableInfo.get("CREATE_STMT");
		}
		return createSql;
	}

	/**
	 * The string holds two statements: it drops the synonym scp, then recreates it for this table.
	 */
	public String getSynonymSql() {
		String synonymSql = null;
		if (tableInfo != null) {
			synonymSql = (String) tableInfo.get("SYNONYM_STMT");
		}
		return synonymSql;
	}

	public String getIndexDropSql(String indexName) {
		String indexDropSql = null;
		HashMap indexStructure = (HashMap) (indexInfo.get(indexName));
		if (indexStructure != null) {
			indexDropSql = (String) indexStructure.get("DROP_STMT");
		}
		return indexDropSql;
	}

	public String getIndexCreateSql(String indexName) {
		String indexCreateSql = null;
		HashMap indexStructure = (HashMap) (indexInfo.get(indexName));
		if (indexStructure != null) {
			indexCreateSql = (String) indexStructure.get("CREATE_STMT");
		}
		return indexCreateSql;
	}

	/**
	 * Returns the shared processor built in the last static block, which runs after the metadata
	 * block.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}

	/**
	 * The perf-log iteration is opened before the loop and closed after toArray. An empty result
	 * set yields a zero-length array.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int recordCount = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			recordCount++;
			Object result = processRecord(rs);
			if (result != null) {
				results.add(result);
			}
		}
		Object array = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return array;
	}

	/**
	 * Columns are read by position, so any query fed to this mapper must select job id, company
	 * id, name and value in that order.
	 */
	public static GenSchScpParams processRecord(ResultSet rs) throws AustinException, SQLException {
		GenSchScpParams rowValue = null;

		String scp_param_name;
		String scp_param_value;
		int scp_job_id;
		int scp_company_id;

		scp_job_id = rs.getInt(1);
		// getInt returns 0 for SQL NULL, so wasNull tells a stored 0 apart: a NULL job id becomes
		// -1, while a stored 0 stays 0.
		if ((scp_job_id == 0) && (rs.wasNull())) {
			scp_job_id = JOB_ID_DEFAULT_VALUE;
		}
		scp_company_id = rs.getInt(2);
		if ((scp_company_id == 0) && (rs.wasNull())) {
			scp_company_id = COMPANY_ID_DEFAULT_VALUE;
		}
		scp_param_name = rs.getString(3);
		if (scp_param_name == null) {
			scp_param_name = PARAM_NAME_DEFAULT_VALUE;
		}
		scp_param_value = rs.getString(4);
		if (scp_param_value == null) {
			scp_param_value = PARAM_VALUE_DEFAULT_VALUE;
		}

		rowValue = new GenSchScpParams(scp_job_id, scp_company_id, scp_param_name, scp_param_value);

		return rowValue;
	}// !processRecord

	/**
	 * The given SQL text is run as-is, and its result columns must match processRecord's
	 * positional order.
	 */
	public static GenSchScpParams[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		GenSchScpParams[] result = (GenSchScpParams[]) dbCtx.newQuery(query).execute(inst());
		return result;
	}

	public static int insert(IDBContext dbCtx, GenSchScpParams argVal) throws AustinException {
		GenSchScpParams value = argVal;
		// The localized error text is built before the update, so it is ready both for
		// executeUpdate and for the exception below.
		String error = AustinContext.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenSchScpParams" }).toString();

		int result = 0;

		// Integer and string arguments travel in separate arrays, and each array's order must
		// match the parameters of the named insert statement.
		int[] aiArgs = new int[] { value.getJobId(), value.getCompanyId() };
		String[] asArgs = new String[] { value.getParamName(), value.getParamValue() };
		Object[] aoArgs = null;

		result = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_INSERT, aiArgs, asArgs, aoArgs, error);

		// A zero row count is treated as a failed insert.
		if (result == 0)
			throw new AustinException(error);
		return result;
	}

	/**
	 * Returns the number of rows deleted; zero is not treated as an error here.
	 */
	public static int delByJobId(IDBContext dbCtx, int jobId) throws AustinException {
		int result = 0;

		int[] aiArgs = new int[] { jobId };
		String[] asArgs = null;
		Object[] aoArgs = null;
		String error = "Failed to execute 'delByJobId' on 'GenSchScpParams'.";
		result = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_DELBYJOBID, aiArgs, asArgs, aoArgs, error);

		return result;
	}

	/**
	 * Yields an empty array when the job has no parameters.
	 */
	public static GenSchScpParams[] getByJobId(IDBContext dbCtx, int jobId) throws AustinException {
		IQuery dbQuery = null;

		int[] aiArgs = new int[] { jobId };
		String[] asArgs = null;
		Object[] aoArgs = null;
		String error = "Failed to execute 'getByJobId' on 'GenSchScpParams'.";
		dbQuery = dbCtx.newQuery(QueryXML.GEN_SCH_SCP_PARAMS_GETBYJOBID, aiArgs, asArgs, aoArgs);
		dbQuery.setErrMsg(error);
		GenSchScpParams[] res = (GenSchScpParams[]) dbQuery.execute(inst());

		return res;
	}

	public static int updParamValue(IDBContext dbCtx, GenSchScpParams value) throws AustinException {
		int result = 0;

		int[] aiArgs = new int[] { value.getJobId() };
		// The value comes before the name, an order the named update statement's parameters rely
		// on.
		String[] asArgs = new String[] { value.getParamValue(), value.getParamName() };
		Object[] aoArgs = null;
		String error = "Failed to execute 'updParamValue' on 'GenSchScpParams'.";
		result = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCP_PARAMS_UPDPARAMVALUE, aiArgs, asArgs, aoArgs, error);
		// No matching row counts as a failure, so updating a parameter that does not exist throws
		// instead of inserting it.
		if (result == 0)
			throw new AustinException(error);

		return result;
	}

	static {
		// tableInfo is assigned further down, after the column definitions; all maps are ready
		// before the second static block creates the shared instance.
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		indexInfo = new HashMap();

		// definitions for table columns
		HashMap tmp1 = new HashMap();
		tmp1.put("NAME", "scp_job_id");
		tmp1.put("TYPE", "integer");
		// Integer columns carry an empty LENGTH; only the varchar columns give a size.
		tmp1.put("LENGTH", "");
		tableColumns.add(tmp1);
		tmp1 = new HashMap();
		tmp1.put("NAME", "scp_company_id");
		tmp1.put("TYPE", "integer");
		tmp1.put("LENGTH", "");
		tableColumns.add(tmp1);
		tmp1 = new HashMap();
		tmp1.put("NAME", "scp_param_name");
		tmp1.put("TYPE", "varchar");
		tmp1.put("LENGTH", "100");
		tableColumns.add(tmp1);
		tmp1 = new HashMap();
		tmp1.put("NAME", "scp_param_value");
		tmp1.put("TYPE", "varchar");
		tmp1.put("LENGTH", "1000");
		tableColumns.add(tmp1);
		tableInfo = new HashMap();
		tableInfo.put("DROP_STMT", "\n drop table tsch_scp_params;");
		tableInfo.put("CREATE_STMT", "\n create table tsch_scp_params\n ( \n     scp_job_id                    integer,\n     scp_company_id                integer,\n     scp_param_name                varchar(100),\n     scp_param_value               varchar(1000)\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT", "\n drop synonym scp;\n create synonym scp for tsch_scp_params;\n \n ");

		// definitions for table indexes
		ArrayList tmp2 = new ArrayList();
		HashMap tmp3 = new HashMap();
		// The index column is stored in upper case, while the create statement below names it in
		// lower case.
		tmp2.add("SCP_JOB_ID");
		indexes.put("ISCH_SCP_0", tmp2);
		indexList.add("ISCH_SCP_0");
		tmp3.put("TYPE", "NON_UNIQUE_INDEX");
		tmp3.put("DROP_STMT", "drop index isch_scp_0;");
		tmp3.put("CREATE_STMT", "create index isch_scp_0 on tsch_scp_params (\n         scp_job_id\n )\n {0};");
		indexInfo.put("ISCH_SCP_0", tmp3);

	}

	static {
		// Static initializers run in text order, so the shared processor exists only after all
		// schema metadata is in place.
		_inst = new GenSchScpParamsTable();
	}
}
