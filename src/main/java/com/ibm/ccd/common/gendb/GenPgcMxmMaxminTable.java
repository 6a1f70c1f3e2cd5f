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

public class GenPgcMxmMaxminTable implements IRsProcessor, IGenDBTable
{
	// Logger
	private static Logger logger = Logger.getLogger(GenPgcMxmMaxminTable.class.getName());

	// Table metadata*************************************************************************************

	public static HashMap<String, ArrayList<String>> indexes = new HashMap<String, ArrayList<String>>();

	/**
	 * No index is registered in this class, so the index lookups below return null, and
	 * isIndexUnique returns false, unless these public maps are filled elsewhere.
	 */
	public static ArrayList<String> indexList = new ArrayList<String>();
	/**
	 * Order follows the columns of CREATE_STMT. The list is public, static and returned directly
	 * by getColumns, so changes are seen by every instance.
	 */
	public static ArrayList<HashMap<String, String>> tableColumns = new ArrayList<HashMap<String, String>>();
	public static HashMap<String, String> tableInfo = new HashMap<String, String>();
	public static HashMap<String, HashMap<String, String>> indexInfo = new HashMap<String, HashMap<String, String>>();
	
	static 
	{
		HashMap<String, String> c;
		// Adding mxm_company_id column
		c = new HashMap<String, String>();
		c.put("NAME", "mxm_company_id");
		c.put("TYPE", "integer");
		c.put("LENGTH", "9, 0");
		tableColumns.add(c);
		
		// Adding mxm_user_id column
		c = new HashMap<String, String>();
		c.put("NAME", "mxm_user_id");
		c.put("TYPE", "integer");
		c.put("LENGTH", "9, 0");
		tableColumns.add(c);
		
		// Adding mxm_instance_id column
		c = new HashMap<String, String>();
		c.put("NAME", "mxm_instance_id");
		c.put("TYPE", "integer");
		c.put("LENGTH", "9, 0");
		tableColumns.add(c);
		
		// Adding mxm_maximized column
		c = new HashMap<String, String>();
		c.put("NAME", "mxm_maximized");
		c.put("TYPE", "integer");
		c.put("LENGTH", "1, 0");
		tableColumns.add(c);
		
		
		tableInfo.put("DROP_STMT", "\n drop table tpgc_mxm_maxmin;");
		// The {0} after the column list is not substituted here; getCreateSql returns the text as
		// is. Column order matches tableColumns.
		tableInfo.put("CREATE_STMT", "\n create table tpgc_mxm_maxmin\n ( \n     mxm_company_id                integer,\n     mxm_user_id                   integer,\n     mxm_instance_id               integer,\n     mxm_maximized                 integer\n ) {0};\n \n ");
		// The synonym is dropped before it is created again, so a rerun replaces it.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym mxm;\n create synonym mxm for tpgc_mxm_maxmin;\n \n ");
	}

	
	public String getTableName() {
		return "tpgc_mxm_maxmin";
	}
	
	public ArrayList getColumns() {
		return tableColumns;
	}
	
	public HashMap<String, ArrayList<String>> getIndexes() 
	{
		return indexes;
	}
	
	public ArrayList<String> getIndexList() 
	{
		return indexList;
	}
	
	public String getIndexType(String indexName) 
	{
		String result;
		HashMap<String, String> i = indexInfo.get(indexName);
		if (i != null) {
			result = (String) i.get("TYPE");
		} else {
			result = null;
		}
		return result;
	}
	
	public boolean isIndexUnique(String indexName) {
		String type = getIndexType(indexName);
		// Both unique kinds count. An unknown index name gives a null type and therefore false.
		boolean result = ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
		return result;
	}
	
	public ArrayList getIndexColumns(String indexName) {
		// Returns null for an index name that is not registered.
		return getIndexes().get(indexName);
	}
	
	public String getDropSql() {
		String result;
		if (tableInfo != null) {
			result = (String) tableInfo.get("DROP_STMT");
		} else {
			result = null;
		}
		return result;
	}
	
	public String getCreateSql() {
		String result;
		if (tableInfo != null) {
			result = (String) tableInfo.get("CREATE_STMT");
		} else {
			result = null;
		}
		return result;
	}
	
	public String getSynonymSql() {
		String result;
		if (tableInfo != null) {
			result = (String) tableInfo.get("SYNONYM_STMT");
		} else {
			result = null;
		}
		return result;
	}
	
	public String getIndexDropSql(String indexName) {
		String result;
		HashMap<String, String> i = indexInfo.get(indexName);
		if (i != null) {
			result = (String) i.get("DROP_STMT");
		} else {
			result = null;
		}
		return result;
	}
	
	public String getIndexCreateSql(String indexName) {
		String result;
		HashMap<String, String> i = indexInfo.get(indexName);
		if (i != null) {
			result = (String) i.get("CREATE_STMT");
		} else {
			result = null;
		}
		return result;
	}

	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	private Object[] _arrayTypeObj;

	/**
	 * Shared processor used by every query method. Static initializers run in textual order, so
	 * the metadata block above is already filled when this runs.
	 */
	private static GenPgcMxmMaxminTable _inst = new GenPgcMxmMaxminTable();
	
	/**
	 * Public and not final: reassigning any of these changes how SQL NULL is mapped for every
	 * later read through processRecord.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	public static int USER_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	public static int INSTANCE_ID_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	public static int MAXIMIZED_DEFAULT_VALUE = UNSET_OWN_CURRENT_VALUE;
	
	public GenPgcMxmMaxminTable() {	_arrayTypeObj = GenPgcMxmMaxmin.EMPTY_ARRAY; }

	/**
	 * Returns the one and only instance of this class, for whatever
	 * purposes it might serve....
	 */
	public static IRsProcessor inst() { return _inst; }


	/**
	 * GenPgcMxmMaxminTable result set processing method.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();

		int count = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			count++;
			Object row = processRecord(rs);
			if (row != null)
				results.add(row);
		}

		// Passing the typed empty array makes toArray return a GenPgcMxmMaxmin[], which
		// execDynQuery and the getters cast the result to. An Object[] here would fail that cast,
		// even with zero rows.
		Object arr = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return arr;
	}
	

	/**
	 * Processes the current row of the <code>ResultSet</code> and returns a
	 * business object representing this GenPgcMxmMaxmin.
	 *
	 * @param rs
	 *           <code>ResultSet</code> for reading the data
	 */
	public static GenPgcMxmMaxmin processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intVal;
		
		// SQL NULL columns are replaced by their default values
		GenPgcMxmMaxmin rowValue = new GenPgcMxmMaxmin(
		    (((intVal = rs.getInt(1)) != 0) ? intVal : ( (rs.wasNull()) ? COMPANY_ID_DEFAULT_VALUE : intVal)),

            (((intVal = rs.getInt(2)) != 0) ? intVal : ( (rs.wasNull()) ? USER_ID_DEFAULT_VALUE : intVal)),

            (((intVal = rs.getInt(3)) != 0) ? intVal : ( (rs.wasNull()) ? INSTANCE_ID_DEFAULT_VALUE : intVal)),

            (((intVal = rs.getInt(4)) != 0) ? intVal : ( (rs.wasNull()) ? MAXIMIZED_DEFAULT_VALUE : intVal))
		);
		return rowValue;
	}

	/**
	 * Executes a dynamic GenPgcMxmMaxminTable SQL statement and returns the list of (zero or
	 * more) matched GenPgcMxmMaxminTable rows. Processes results resultset through
	 * <code>processRecord()</code> and returns an array of GenPgcMxmMaxmin
	 * representing the matched rows. Each row in the array represents exactly
	 * one row as selected from the GenPgcMxmMaxminTable table.
	 *
	 * @param dbCtx
	 *           is the database context of this transaction
	 * @param query
	 *           a string containing the dynamic SQL statement being executed
	 */
	public static GenPgcMxmMaxmin[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{
		// The query text runs as given. Its select list must yield the four columns in the order
		// processRecord reads them.
		return (GenPgcMxmMaxmin[]) dbCtx.newQuery(query).execute(GenPgcMxmMaxminTable.inst());
	}
	/**
	 * Inserts a GenPgcMxmMaxmin associated row into the genPgcMxmMaxmin table.
	 *
	 * @param dbCtx
	 *           is the database context of this transaction
	 * @param value
	 *the value's values are to be used for the insert query
	 *
	 * @return the number of affected rows by the query execution; if no row
	 *         has been inserted an exception is thrown
	 */
	public static int insert(IDBContext dbCtx, GenPgcMxmMaxmin value) throws AustinException
	{
		// The message is looked up before the insert runs, so a current AustinContext is needed
		// even when the insert succeeds.
		final String error=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
					new Object[] { "GenPgcMxmMaxmin" }).toString();
			
		int params[] = {
			value.getCompanyId(),

			value.getUserId(),

			value.getInstanceId(),

			value.getMaximized()
		};

		int resUpd = 0;
		resUpd = (int) dbCtx.executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_INSERT, params, null, null,
			error);
		// Zero affected rows is reported as an error with the same message as a failed execution.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return (resUpd);

	}

	/**
	 * Retrieves and returns GenPgcMxmMaxmin associated row from the
	 * genPgcMxmMaxmin table, uniquely identified by [companyId], [userId] and
	 * [instanceId] columns. [companyId] value will be part of the WHERE clause
	 * of the associated SELECT statement. [userId] value will be part of the
	 * WHERE clause of the associated SELECT statement. [instanceId] value will
	 * be part of the WHERE clause of the associated SELECT statement.
	 *
	 * @param dbCtx
	 *           is the database context of this transaction
	 * @param companyId
	 *           value will be part of the WHERE clause
	 * @param userId
	 *           value will be part of the WHERE clause
	 * @param instanceId
	 *           value will be part of the WHERE clause
	 */
	public static GenPgcMxmMaxmin getByUserInstance(IDBContext dbCtx, int companyId, int userId, int instanceId)
		throws AustinException
	{
		int[] params = { companyId, userId, instanceId };
		String error = "Failed to execute 'getByUserInstance' on 'GenPgcMxmMaxmin'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MXM_MAXMIN_GETBYUSERINSTANCE, params, null, null);
		q.setErrMsg(error);
		GenPgcMxmMaxmin[] results = (GenPgcMxmMaxmin[]) q.execute(GenPgcMxmMaxminTable.inst());
		// Duplicate rows for one company, user and instance are an error rather than silently
		// picking one. No match returns null.
		if (results.length > 1) {
			throw new AustinException("Too many values returned by GenPgcMxmMaxmin.getByUserInstance(...).");
		}
		GenPgcMxmMaxmin result = null;
		if (results.length == 1) {
			result = results[0];
		}
		return result;
	}

	/**
	 * Retrieves and returns all GenPgcMxmMaxmin associated rows from the
	 * genPgcMxmMaxmin table, uniquely identified by [companyId] and [userId]
	 * columns. [companyId] value will be part of the WHERE clause of the
	 * associated SELECT statement. [userId] value will be part of the WHERE
	 * clause of the associated SELECT statement.
	 *
	 * @param dbCtx
	 *           is the database context of this transaction
	 * @param companyId
	 *           value will be part of the WHERE clause
	 * @param userId
	 *           value will be part of the WHERE clause
	 */
	public static GenPgcMxmMaxmin[] getByUserId(IDBContext dbCtx, int companyId, int userId) throws AustinException
	{
		int[] params = { companyId, userId };
		String error = "Failed to execute 'getByUserId' on 'GenPgcMxmMaxmin'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MXM_MAXMIN_GETBYUSERID, params, null, null);
		q.setErrMsg(error);
		GenPgcMxmMaxmin[] results = (GenPgcMxmMaxmin[]) q.execute(GenPgcMxmMaxminTable.inst());
		return results;
	}

	/**
	 * Updates a GenPgcMxmMaxmin associated row into the genPgcMxmMaxmin table.
	 *
	 * @param dbCtx
	 *           is the database context of this transaction
	 * @param value
	 *the value's values are to be used for the update query
	 *
	 * @return the number of affected rows by the query execution.
	 */
	public static int updateMaximized(IDBContext dbCtx, GenPgcMxmMaxmin value) throws AustinException
	{
		// The new maximized value is bound first, then the three key columns.
		int[] params = { value.getMaximized(), value.getCompanyId(), value.getUserId(), value.getInstanceId() };
		String error = "Failed to execute 'updateMaximized' on 'GenPgcMxmMaxmin'.";
		int resUpd = 0;
		resUpd = (int) dbCtx.executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_UPDATEMAXIMIZED, params, null, null, error);
		// Updating a row that does not exist is treated as a failure, unlike the delete methods,
		// which return 0 without error.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return (resUpd);
	}

	/**
	 * Deletes any/all GenPgcMxmMaxmin associated row(s) from the genPgcMxmMaxmin
	 * table uniquely identified by [companyId] and [userId] columns. [companyId]
	 * value will be part of the WHERE clause of the associated DELETE
	 * statement. [userId] value will be part of the WHERE clause of the
	 * associated DELETE statement.
	 *
	 * @param dbCtx
	 *           is the database context of this transaction
	 * @param companyId
	 *           value will be part of the WHERE clause
	 * @param userId
	 *           value will be part of the WHERE clause
	 */
	public static int delByUserId(IDBContext dbCtx, int companyId, int userId) throws AustinException
	{
		int[] params = { companyId, userId };
		String error = "Failed to execute 'delByUserId' on 'GenPgcMxmMaxmin'.";
		// Returns the number of rows removed. 0 is a normal result, not an error.
		int resUpd = (int) dbCtx.executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_DELBYUSERID, params, null, null, error);
		return resUpd;
	}

	/**
	 * Deletes any/all GenPgcMxmMaxmin associated row(s) from the genPgcMxmMaxmin
	 * table uniquely identified by [companyId], [userId] and [instanceId] columns.
	 * [companyId] value will be part of the WHERE clause of the associated DELETE
	 * statement. [userId] value will be part of the WHERE clause of the
	 * associated DELETE statement. [instanceId] value will be part of the WHERE
	 * clause of the associated DELETE statement.
	 *
	 * @param dbCtx
	 *           is the database context of this transaction
	 * @param companyId
	 *           value will be part of the WHERE clause
	 * @param userId
	 *           value will be part of the WHERE clause
	 * @param instanceId
	 *           value will be part of the WHERE clause
	 */
	public static int delByUserInstance(IDBContext dbCtx, int companyId, int userId, int instanceId)
		throws AustinException
	{
		int[] params = { companyId, userId, instanceId };
		String error = "Failed to execute 'delByUserInstance' on 'GenPgcMxmMaxmin'.";
		// Returns the number of rows removed. 0 is a normal result, not an error.
		int resUpd = (int) dbCtx.executeUpdate(QueryXML.GEN_PGC_MXM_MAXMIN_DELBYUSERINSTANCE, params, null, null, error);
		return resUpd;
	}

}
