/*
 * Holds the schema of the tque_msd_message_definition table and runs its SQL. Column, index and
 * DDL metadata live in static collections that the static block fills once, and the instance
 * getters expose them. Query results come back through process, which turns each row into a
 * GenQueMsdMessageDefinition via processRecord. The static insert, get and delete helpers pass
 * QueryXML statement keys and parameter arrays to an IDBContext. insert takes its type id from an
 * in-memory block of sequence values that is refilled from the database whenever it runs out.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * One shared instance, returned by inst, serves as the row processor for every query in this
 * class.
 */
public class GenQueMsdMessageDefinitionTable implements IRsProcessor,IGenDBTable {

	private static Logger logger = Logger.getLogger(GenQueMsdMessageDefinitionTable.class.getName());

	// For each table we should have an index info and a table info

	// This is a HashMap of table Index Names and there respective column names
	public static HashMap indexes = new HashMap();
	// This should contain the table index names in an array list.
	public static ArrayList indexList = new ArrayList();
	// This is a list of table columns with their names, types and lengths.
	public static ArrayList tableColumns = new ArrayList();
	// This is a HashMap of Drop, Create and Synonym statements for the table
	public static HashMap tableInfo = new HashMap();
	// This is a HashMap of Drop and Create Statements for the indexes in the
	// table.
	public static HashMap indexInfo = new HashMap();

	// Sequence generation support
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Both counters start equal at -1, so the first getSequence call always goes to the database.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * This is the last value in the current block; getSequence hands out values until
	 * m_currentValue reaches it.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	public GenQueMsdMessageDefinitionTable() {
	}

	public String getTableName() {
		return "tque_msd_message_definition";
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
	 * Returns null for an index name that is not in indexInfo. Both indexes defined here have the
	 * type NON_UNIQUE_INDEX.
	 */
	public String getIndexType(String indexName) {
		String tableType = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) {
			tableType = (String) indexStructure.get("TYPE");
		}
		return tableType;
	}

	/**
	 * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so this returns false for both indexes
	 * here and for unknown names.
	 */
	public boolean isIndexUnique(String indexName) {
		boolean isUnique = false;
		String tableType = getIndexType(indexName);
		if ("UNIQUE_INDEX".equals(tableType) || "UNIQUE_KEY".equals(tableType)) {
			isUnique = true;
		}
		return isUnique;
	}

	/**
	 * Keys and column names are upper-case, unlike the lower-case names in the DDL; an unknown
	 * name gives null.
	 */
	public ArrayList getIndexColumns(String indexName) {
		return (ArrayList) getIndexes().get(indexName);
	}

	public String getDropSql() {
		String tableDrop = null;
		if (tableInfo != null) {
			tableDrop = (String) tableInfo.get("DROP_STMT");
		}
		return tableDrop;
	}

	/**
	 * The statement is returned with its {0} placeholder untouched, so the caller must substitute
	 * it before running it.
	 */
	public String getCreateSql() {
		String tableCreate = null;
		if (tableInfo != null) {
			tableCreate = (String) tableInfo.get("CREATE_STMT");
		}
		return tableCreate;
	}

	/**
	 * The statement drops the synonym msd and then recreates it.
	 */
	public String getSynonymSql() {
		String tableSynonym = null;
		if (tableInfo != null) {
			tableSynonym = (String) tableInfo.get("SYNONYM_STMT");
		}
		return tableSynonym;
	}

	public String getIndexDropSql(String indexName) {
		String indexDrop = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) {
			indexDrop = (String) indexStructure.get("DROP_STMT");
		}
		return indexDrop;
	}

	public String getIndexCreateSql(String indexName) {
		String indexCreate = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null) {
			indexCreate = (String) indexStructure.get("CREATE_STMT");
		}
		return indexCreate;
	}

	/**
	 * The element type of this array sets the runtime type of the array that toArray builds, and
	 * the callers' casts to GenQueMsdMessageDefinition[] rely on it.
	 */
	private Object[] _arrayTypeObj = GenQueMsdMessageDefinition.EMPTY_ARRAY;

	private static GenQueMsdMessageDefinitionTable _inst = new GenQueMsdMessageDefinitionTable();

	public static IRsProcessor inst() {
		return _inst;
	}

	/*
	 * THIS FUNCTION IS IMPLEMENTED CALLING processRecord() method ; PLEASE
	 * MODIFY processRecord if you want to change generic processing
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		// The begin and end calls bracket the read loop so the thread's performance log can time
		// it.
		ArrayList al = new ArrayList();
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			GenQueMsdMessageDefinition obj = processRecord(rs);
			// processRecord as written never returns null; the check keeps any null row out of the
			// result.
			if (obj != null) {
				al.add(obj);
			}
		}
		// The getters test res.length, so the result must be an array even when no rows were read.
		Object objectArray = al.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return objectArray;
	}

	public static GenQueMsdMessageDefinition processRecord(ResultSet rs) throws AustinException, SQLException {
		GenQueMsdMessageDefinition rowValue;
		int intVal;
		String strVal;

		// getInt returns 0 for SQL NULL, so wasNull, which is called straight after that getInt,
		// tells a stored 0 from NULL. For example, a NULL type id gives 0, then wasNull is true,
		// so the value becomes TYPE_ID_DEFAULT_VALUE (-1); a stored 0 stays 0. A NULL message type
		// becomes "". Columns are read by position, so each query's select list must be type id,
		// cmp id and message type, in that order.
		rowValue = new GenQueMsdMessageDefinition((intVal = rs.getInt(1)) != 0 ? intVal
				: rs.wasNull() ? TYPE_ID_DEFAULT_VALUE : intVal, (intVal = rs.getInt(2)) != 0 ? intVal : rs.wasNull() ? CMP_ID_DEFAULT_VALUE : intVal, (strVal = rs.getString(3))!=null? strVal : MESSAGE_TYPE_DEFAULT_VALUE);

		return rowValue;

	}

	/**
	 * The SQL is run as given, and its rows go through processRecord, so it must select the same
	 * three columns in the same order.
	 */
	public static GenQueMsdMessageDefinition[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		return (GenQueMsdMessageDefinition[]) dbCtx.newQuery(query).execute(inst());
	}

	public static int insert(IDBContext dbCtx, GenQueMsdMessageDefinition argVal) throws AustinException {
		// The localized message is passed to executeUpdate and also reused for the exception
		// thrown when no row is inserted.
		String error = AustinContext.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenQueMsdMessageDefinition" })
				.toString();
		// The type id comes from getSequence, not from argVal, and it is not written back to
		// argVal. Each call uses up one sequence value even if the insert fails.
		int[] aiParams = new int[] { getSequence(dbCtx), argVal.getCmpId() };
		String[] asParams = new String[] { argVal.getMessageType() };
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_INSERT, aiParams, asParams, aoParams,
				error);
		// An update count of zero is treated as a failed insert.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	public static int insertAll(IDBContext dbCtx, GenQueMsdMessageDefinition argVal) throws AustinException {
		String error = AustinContext.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
						new Object[] { "GenQueMsdMessageDefinition" })
				.toString();

		// Unlike insert, this keeps the caller's type id and uses up no sequence value.
		int[] aiParams = new int[] { argVal.getTypeId(), argVal.getCmpId() };
		String[] asParams = new String[] { argVal.getMessageType() };
		Object[] aoParams = null;
		int resUpd = 0;
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_INSERTALL, aiParams, asParams, aoParams,
				error);
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		return resUpd;
	}
	/**
	 * The int array binds cmpId and the string array binds messageType. No row gives null, one row
	 * gives that row, and more than one row throws.
	 */
	public static GenQueMsdMessageDefinition getByMessageType(IDBContext dbCtx, int cmpId, String messageType)
			throws AustinException {
		int[] aiParams = new int[] { cmpId };
		String[] asParams = new String[] { messageType };
		Object[] aoParams = null;

		String error = "Failed to execute 'getByMessageType' on 'GenQueMsdMessageDefinition'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYMESSAGETYPE, aiParams, asParams,
				aoParams);
		q.setErrMsg(error);
		GenQueMsdMessageDefinition[] res = (GenQueMsdMessageDefinition[]) q.execute(inst());
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenQueMsdMessageDefinition.getByMessageType(...).");
		}
		return res.length == 1 ? res[0] : null;

	}
	/**
	 * cmpId goes first and typeId second in the int array, matching the parameter order of the
	 * GETBYID statement.
	 */
	public static GenQueMsdMessageDefinition getById(IDBContext dbCtx, int cmpId, int typeId)
			throws AustinException {
		int[] aiParams = new int[] { cmpId, typeId };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'getById' on 'GenQueMsdMessageDefinition'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_GETBYID, aiParams, asParams,
				aoParams);
		q.setErrMsg(error);
		GenQueMsdMessageDefinition[] res = (GenQueMsdMessageDefinition[]) q.execute(inst());
		if (res.length > 1) {
			throw new AustinException("Too many values returned by GenQueMsdMessageDefinition.getById(...).");
		}
		return res.length == 1 ? res[0] : null;

	}
	/**
	 * Returns the number of rows deleted; unlike insert, zero is not treated as an error.
	 */
	public static int delById(IDBContext dbCtx, int cmpId, int typeId)
			throws AustinException {
		int[] aiParams = new int[] { cmpId, typeId };
		String[] asParams = null;
		Object[] aoParams = null;

		String error = "Failed to execute 'delById' on 'GenQueMsdMessageDefinition'.";
		int res = dbCtx.executeUpdate(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_DELBYID, aiParams, asParams,
				aoParams, error);
		return res;

	}

	/**
	 * processRecord uses these defaults when a column is NULL. They are public and not final, so
	 * changing them changes how every later row is mapped.
	 */
	public static int TYPE_ID_DEFAULT_VALUE = -1;
	public static int CMP_ID_DEFAULT_VALUE = -1;
	public static String MESSAGE_TYPE_DEFAULT_VALUE = "";

	static {
		// Columns are added in table order, each as a map of NAME, TYPE and LENGTH; the integer
		// columns carry the length "9, 0".
		HashMap info = new HashMap();
		info.put("NAME", "msd_type_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME", "msd_cmp_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		info = new HashMap();
		info.put("NAME", "msd_message_type");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "256");
		tableColumns.add(info);

		tableInfo.put("DROP_STMT", "\n drop table tque_msd_message_definition;");
		tableInfo.put("CREATE_STMT",
				"\n create table tque_msd_message_definition\n ( \n     msd_type_id                   integer,\n     msd_cmp_id                    integer,\n     msd_message_type              varchar(256)\n ) {0};\n \n ");
		tableInfo.put("SYNONYM_STMT",
				"\n drop synonym msd;\n create synonym msd for tque_msd_message_definition;\n \n ");
		// Both indexes are non-unique and cover the same three columns. IQUE_MSD_0 leads with type
		// id, and IQUE_MSD_1 reverses the order so that message type leads.
		ArrayList indexColumns = new ArrayList();
		HashMap indexStructure = new HashMap();
		indexColumns.add("MSD_TYPE_ID");
		indexColumns.add("MSD_CMP_ID");
		indexColumns.add("MSD_MESSAGE_TYPE");
		indexes.put("IQUE_MSD_0", indexColumns);
		// indexList keeps the names in the order they were added, IQUE_MSD_0 first. indexes and
		// indexInfo use the same upper-case keys.
		indexList.add("IQUE_MSD_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ique_msd_0;");
		indexStructure.put("CREATE_STMT",
				"create index ique_msd_0 on tque_msd_message_definition (\n         msd_type_id,\n         msd_cmp_id,\n         msd_message_type\n )\n {0};");
		indexInfo.put("IQUE_MSD_0", indexStructure);

		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add("MSD_MESSAGE_TYPE");
		indexColumns.add("MSD_CMP_ID");
		indexColumns.add("MSD_TYPE_ID");
		indexes.put("IQUE_MSD_1", indexColumns);
		indexList.add("IQUE_MSD_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ique_msd_1;");
		indexStructure.put("CREATE_STMT",
				"create index ique_msd_1 on tque_msd_message_definition (\n         msd_message_type,\n         msd_cmp_id,\n         msd_type_id\n )\n {0};");
		indexInfo.put("IQUE_MSD_1", indexStructure);

	}

	/**
	 * Synchronized so that concurrent callers cannot hand out the same value from the shared
	 * counters. With a batch size of 20 and a database value of 100, the first call returns 101,
	 * later calls return 102 through 120, and the call after 120 fetches a new block.
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {
		if (m_currentValue == m_lastAllocatedValue) {
			return getNextBatchFromDB(dbCtx);
		}
		return ++m_currentValue;
	}

	/**
	 * Called only from getSequence, which holds the class lock while it updates both counters.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		// Set the general error msg
		String error = AustinContext.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MSD_MESSAGE_DEFINITION_GETSEQUENCE, null, null);
			q.setErrMsg(error);

			// Int1DProcessor returns a one dim array
			int[] res = (int[]) q.execute(Int1DProcessor.inst());

			// The query should return just one value
			if (res.length != 1) {
				// The catch below catches this exception and wraps it again, adding the "Could not
				// get the next sequence value" prefix.
				throw new AustinException(error);
			}

			// The query should return the last allocated
			// value for this table's sequence
			int lastAllocatedValue = res[0];
			// Worked example: res[0] = 100 and batch size 20 give m_currentValue = 101 and
			// m_lastAllocatedValue = 101 + 19 = 120. With a batch size of 1 the two are equal, so
			// every getSequence call reads the database.
			m_currentValue = lastAllocatedValue + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
		} catch (Exception ae) {
			// If the query fails, the counters are assigned only after it succeeds, so they stay
			// unchanged and the next call tries the database again.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}

		return m_currentValue;
	}
}
