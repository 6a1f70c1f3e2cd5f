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

public class GenWflCahCollAreaHistoryTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenWflCahCollAreaHistoryTable.class.getName());

	/**
	 * No index is registered in the static block, so index lookups return null and isIndexUnique
	 * returns false for every name.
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
	private static GenWflCahCollAreaHistoryTable _inst;

	/**
	 * These defaults are public and not final, so a change affects every later row read by
	 * processRecord.
	 */
	public static String CA_NAME_DEFAULT_VALUE = ""; //$NON-NLS-1$
	public static String ACTION_TYPE_DEFAULT_VALUE = ""; //$NON-NLS-1$
	public static String USER_NAME_DEFAULT_VALUE = ""; //$NON-NLS-1$
	public static Date DATE_DEFAULT_VALUE = null;
	public static String DATA_DEFAULT_VALUE = ""; //$NON-NLS-1$
	

	
	static {
		// The instance is created before the static maps, which is fine because the constructor
		// touches only the empty array.
		_inst = new GenWflCahCollAreaHistoryTable();
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		HashMap colInfo;

		colInfo = new HashMap();
		colInfo.put("NAME", "cah_ca_name"); //$NON-NLS-1$ //$NON-NLS-2$
		colInfo.put("TYPE", "varchar"); //$NON-NLS-1$ //$NON-NLS-2$
		colInfo.put("LENGTH", "3000"); //$NON-NLS-1$ //$NON-NLS-2$
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "cah_action_type"); //$NON-NLS-1$ //$NON-NLS-2$
		colInfo.put("TYPE", "char"); //$NON-NLS-1$ //$NON-NLS-2$
		// An empty LENGTH marks a type that takes no length.
		colInfo.put("LENGTH", ""); //$NON-NLS-1$ //$NON-NLS-2$
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "cah_user_name"); //$NON-NLS-1$ //$NON-NLS-2$
		colInfo.put("TYPE", "varchar"); //$NON-NLS-1$ //$NON-NLS-2$
		colInfo.put("LENGTH", "3000"); //$NON-NLS-1$ //$NON-NLS-2$
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "cah_date"); //$NON-NLS-1$ //$NON-NLS-2$
		colInfo.put("TYPE", "timestamp"); //$NON-NLS-1$ //$NON-NLS-2$
		colInfo.put("LENGTH", ""); //$NON-NLS-1$ //$NON-NLS-2$
		tableColumns.add(colInfo);

		colInfo = new HashMap();
		colInfo.put("NAME", "cah_data"); //$NON-NLS-1$ //$NON-NLS-2$
		colInfo.put("TYPE", "varchar"); //$NON-NLS-1$ //$NON-NLS-2$
		colInfo.put("LENGTH", "3000"); //$NON-NLS-1$ //$NON-NLS-2$
		tableColumns.add(colInfo);

		// General Table structure information.
		tableInfo.put("DROP_STMT", "\n drop table twfl_cah_coll_area_history;"); //$NON-NLS-1$ //$NON-NLS-2$
		// The {0} after the column list is a placeholder that has to be substituted before the
		// statement can run.
		tableInfo.put("CREATE_STMT","\n create table twfl_cah_coll_area_history\n ( \n" //$NON-NLS-1$ //$NON-NLS-2$
				+ "     cah_ca_name                   varchar(3000),\n" //$NON-NLS-1$
				+ "     cah_action_type               char,\n" //$NON-NLS-1$
				+ "     cah_user_name                 varchar(3000),\n" //$NON-NLS-1$
				+ "     cah_date                      timestamp,\n" //$NON-NLS-1$
				+ "     cah_data                      varchar(3000)\n" //$NON-NLS-1$
				+ " ) {0};\n \n "); //$NON-NLS-1$
		// The synonym is dropped before it is recreated, so the pair can be run again over an
		// existing synonym.
		tableInfo.put("SYNONYM_STMT","\n drop synonym cah;\n" //$NON-NLS-1$
				+ " create synonym cah for twfl_cah_coll_area_history;\n \n "); //$NON-NLS-1$
	}

	public GenWflCahCollAreaHistoryTable() {
		_arrayTypeObj = GenWflCahCollAreaHistory.EMPTY_ARRAY;
	}

	public String getTableName() {
		return "twfl_cah_coll_area_history"; //$NON-NLS-1$
	}

	/**
	 * This is the shared static list itself, so a change made by a caller is seen by every user of
	 * the table.
	 */
	public ArrayList getColumns() {
		return GenWflCahCollAreaHistoryTable.tableColumns;
	}

	public HashMap getIndexes() {
		return GenWflCahCollAreaHistoryTable.indexes;
	}

	public ArrayList getIndexList() {
		return GenWflCahCollAreaHistoryTable.indexList;
	}

	public String getIndexType(String indexName) {
		HashMap indexStruct = (HashMap) indexInfo.get(indexName);
		if (indexStruct != null) {
			return (String) indexStruct.get("TYPE"); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * An unknown index name has a null type and so counts as not unique.
	 */
	public boolean isIndexUnique(String indexName) {
		boolean retVal;
		String indexType = getIndexType(indexName);
		if ("UNIQUE_INDEX".equals(indexType) //$NON-NLS-1$
				|| "UNIQUE_KEY".equals(indexType)) { //$NON-NLS-1$
			retVal = true;
		} else {
			retVal = false;
		}
		return retVal;
	}

	/**
	 * Returns null for an index name that is not registered.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList) getIndexes().get(indexName);
	}

	public String getDropSql() {
		String rv = null;
		if (tableInfo != null) {
			rv = (String) tableInfo.get("DROP_STMT"); //$NON-NLS-1$
		}
		return rv;
	}

	public String getCreateSql() {
		String rv = null;
		if (tableInfo != null) {
			rv = (String) tableInfo.get("CREATE_STMT"); //$NON-NLS-1$
		}
		return rv;
	}

	public String getSynonymSql() {
		String rv = null;
		if (tableInfo != null) {
			rv = (String) tableInfo.get("SYNONYM_STMT"); //$NON-NLS-1$
		}
		return rv;

	}

	public String getIndexDropSql(String indexName) {
		HashMap indexStruct = (HashMap) indexInfo.get(indexName);
		String rv = null;
		if (indexStruct != null) {
			rv = (String) indexStruct.get("DROP_STMT"); //$NON-NLS-1$
		}
		return rv;
	}

	public String getIndexCreateSql(String indexName) {
		HashMap indexStruct = (HashMap) indexInfo.get(indexName);
		String rv = null;
		if (indexStruct != null) {
			rv = (String) indexStruct.get("CREATE_STMT"); //$NON-NLS-1$
		}
		return rv;
	}

	/**
	 * Method Returns the IRsProcessor instance for this table.
	 */
	public static IRsProcessor inst() {
		return _inst;
	}
	
	/**
	 * Method reads all rows of the provided result set for the table TWFL_CAH_COLL_AREA_HISTORY
	 * into an array of GenWflCahCollAreaHistory.
	 * 
	 * @param rs the result set to read.
	 * @return an array with one object per row.
	 * @exception SQLException if any JDBC error occurs.
	 * @exception AustinException if any internal error occurs.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();
		int iRows = 0;

		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
				"RsProcessor::ReadingResultSet");
		while (rs.next()) {
			iRows++;
			GenWflCahCollAreaHistory temp = processRecord(rs);
			if (temp != null) {
				results.add(temp);
			}
		}
		// Passing the typed empty array makes toArray return a GenWflCahCollAreaHistory[], which
		// the casts in execDynQuery and getByCa depend on; an empty result set yields a
		// zero-length array, never null.
		Object objs = results.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
				"RsProcessor::ReadingResultSet");
		return objs;
	}

	/**
	 * Method makes up all sources to get a Object from a db for the table TWFL_CAH_COLL_AREA_HISTORY,
	 * using the provided db row.
	 * 
	 * @param rs the current row if the db (result set)
	 * @return a single object with all its sources (if any).
	 * @exception SQLException if any JDBC error occurs.
	 * @exception AustinException if any internal error occurs.
	 */
	public static GenWflCahCollAreaHistory processRecord(ResultSet rs) throws AustinException, SQLException {

		String strValue;
	
		// Columns are read by position, so the order 1 to 5 must match both tableColumns and the
		// select list of every query run through this processor. A SQL NULL becomes the matching
		// *_DEFAULT_VALUE, so null strings come back as empty strings while a null cah_date stays
		// null.
		GenWflCahCollAreaHistory tempObj = new GenWflCahCollAreaHistory(
				(((strValue = rs.getString(1)) == null) ? CA_NAME_DEFAULT_VALUE : strValue),
				(((strValue = rs.getString(2)) == null) ? ACTION_TYPE_DEFAULT_VALUE : strValue),
				(((strValue = rs.getString(3)) == null) ? USER_NAME_DEFAULT_VALUE : strValue),
				(((strValue = rs.getString(4)) == null) ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strValue)),
				(((strValue = rs.getString(5)) == null) ? DATA_DEFAULT_VALUE : strValue));
		return tempObj;
	}

  
	/**
	 * This will execute the dynamic sql query against the db.  The table db is TWFL_CAH_COLL_AREA_HISTORY.
	 * The engine will create a connection using the factory that the IDBContext contains.
	 * dbCtx will typically live in thread local storage.  The query returns an array of GenWflCahCollAreaHistory.
	 *
	 * 
	 * @param dbCtx the db context with the thread local connection factory
	 * @param query message with substitution parameters
	 * @return array of GenWflCahCollAreaHistory, if no rows returns size 0.
	 * @exception AustinException if any internal error occurs.
	 */
	public static GenWflCahCollAreaHistory[] execDynQuery(IDBContext dbCtx, String query)
			throws AustinException {
		// The cast holds because process always returns a GenWflCahCollAreaHistory[].
		return (GenWflCahCollAreaHistory []) dbCtx.newQuery(query).execute(inst());
	}


	/**
	* This will execute insert SQL against the db.  The table value is TWFL_CAH_COLL_AREA_HISTORY.
	* The engine will create a connection using the factory that the IDBContext contains.
	*
	* dbCtx will typically live in thread local storage.
	*
	* @param dbCtx the db context with the thread local connection factory
	* @param argVal instance of GenWflCahCollAreaHistory to insert
	* @return number of inserted rows (1).
	* @exception AustinException if any internal error occurs.
	*/
	public static int insert(IDBContext dbCtx, GenWflCahCollAreaHistory argVal)
			throws AustinException {

		GenWflCahCollAreaHistory value = argVal;
		// The message is built before the update so it can be handed to executeUpdate and reused
		// when no row is inserted.
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
						new Object[] { "GenWflCahCollAreaHistory" }).toString();
		int rv = 0;

		int intParams[] = null;
		// The order of these values must match the placeholders of the
		// GEN_WFL_CAH_COLL_AREA_HISTORY_INSERT query.
		String strParams[] = {
				value.getCaName(),
				value.getActionType(),
				value.getUserName(),
				ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate()),
				value.getData()
		};
		Object objParams[] = null;

		rv = dbCtx.executeUpdate(QueryXML.GEN_WFL_CAH_COLL_AREA_HISTORY_INSERT, intParams, strParams, objParams, error);
		// A zero row count is treated as failure and reported with the same message passed to
		// executeUpdate.
		if (rv == 0) {
			throw new AustinException(error);
		}
		return rv;
	}
	/**
	 *
	 * This method will run a select by args against the table TWFL_CAH_COLL_AREA_HISTORY.
	 * 
	 * @param dbCtx  the context with the connection factory.
	 *
	 * Args will be in order as listed below
	 *
	 * <b>getByCa <pk></b>
	 * @param caName the collaboration area name to select by
	 * @return array of GenWflCahCollAreaHistory that match the passed in caName. If no rows returns size 0.
	 * @exception AustinException if any internal error occurs.
	 *
	 */
	public static GenWflCahCollAreaHistory[] getByCa(IDBContext dbCtx, String caName) throws AustinException
	{
		int intParams[] = null;
		// caName is the only bound value and fills the single parameter of the getByCa query.
		String strParams[] = {caName};
		Object objParams[] = null;
		String error = "Failed to execute 'getByCa' on 'GenWflCahCollAreaHistory'.";		
		IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CAH_COLL_AREA_HISTORY_GETBYCA, intParams, strParams, objParams);
		q.setErrMsg(error);
		GenWflCahCollAreaHistory[] res = (GenWflCahCollAreaHistory[]) (q).execute(inst());
		return res;
	}
	

}
