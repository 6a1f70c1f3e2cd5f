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
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class GenCtgUleUserLogEntryTable implements IRsProcessor, IGenDBTable
{

	private static Logger logger = Logger.getLogger(GenCtgUleUserLogEntryTable.class.getName());

	//###############################################################################################
	// Indexes
	//###############################################################################################
	public static HashMap indexes = new HashMap();
	public static ArrayList indexList = new ArrayList();
	public static ArrayList tableColumns = new ArrayList();

	public static HashMap tableInfo = new HashMap();
	public static HashMap indexInfo = new HashMap();
	/**
	 * Sequence specific constants 
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	/**
	 * Both values start equal so that the first getSequence call fetches a batch.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	static final int SEQUENCE_INCREMENT = 1;

	private Object[] _arrayTypeObj;

	//###############################################################################################
	// Constructor
	//###############################################################################################
	public GenCtgUleUserLogEntryTable()
	{
		_arrayTypeObj = GenCtgUleUserLogEntry.EMPTY_ARRAY;
	}

	//###############################################################################################
	// Methods
	//###############################################################################################
	public String getTableName()
	{
		return "tctg_ule_user_log_entry_";
	}
	public ArrayList getColumns()
	{
		return tableColumns;
	}
	public HashMap getIndexes()
	{
		return indexes;
	}
	public ArrayList getIndexList()
	{
		return indexList;
	}

	/**
	 * Returns null when the index name is not in indexInfo.
	 */
	public String getIndexType(String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String result = null;
		if (indexStructure != null)
		{
			result = (String) indexStructure.get("TYPE");
		}
		return result;
	}

	/**
	 * Returns whether a given index is set as being unique
	 * @param indexName The name of the index
	 * @return true if the index is unique, false otherwise
	 */
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		boolean result = false;
		// Both UNIQUE_INDEX and UNIQUE_KEY count as unique. An unknown index has no type and gives
		// false.
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
		{
			result = true;
		}
		return result;
	}

	public ArrayList getIndexColumns(String indexName)
	{
		return (ArrayList) getIndexes().get(indexName);
	}

	public String getDropSql()
	{
		String result = null;
		if (tableInfo != null)
		{
			result = (String) tableInfo.get("DROP_STMT");
		}
		return result;
	}

	public String getCreateSql()
	{
		String result = null;
		if (tableInfo != null)
		{
			result = (String) tableInfo.get("CREATE_STMT");
		}
		return result;
	}

	public String getSynonymSql()
	{
		String result = null;
		if (tableInfo != null)
		{
			result = (String) tableInfo.get("SYNONYM_STMT");
		}
		return result;
	}

	public String getIndexDropSql(String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String result = null;
		if (indexStructure != null)
		{
			result = (String) indexStructure.get("DROP_STMT");
		}
		return result;
	}

	public String getIndexCreateSql(String indexName)
	{
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String result = null;
		if (indexStructure != null)
		{
			result = (String) indexStructure.get("CREATE_STMT");
		}
		return result;
	}

	public static IRsProcessor inst()
	{
		return _inst;
	}

	/**
	 * Rows with multiRowOrder -1 are whole records and rows with 0 are the head of a split record.
	 * Both go into the results in result set order. Rows with an order above 0 are collected by
	 * log entry id, and after all rows are read their log text is appended to the matching head.
	 */
	public Object process(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException
	{
		// RS Processor that also handles fields split up across multiple rows in the Db because they are too large for one column

		// log the start of the processing loop
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		// This map keeps a list of multi-row field fragments [GenCtgUleUserLogEntry objects] stored by primary key
		final HashMap multiRowsList = new HashMap();
		final HashMap multiRowIndex = new HashMap();
		final ArrayList results = new ArrayList();

		int resultCount = 0;
		while (rs.next())
		{
			GenCtgUleUserLogEntry entry = processRecord(rs);
			String key = String.valueOf(entry.getLogEntryId());

			if (entry != null)
			{
				int rowOrder = entry.getMultiRowOrder();
				if (rowOrder == -1)
				{
					results.add(entry);
					resultCount++;
				}
				else if (rowOrder == 0)
				{
					results.add(entry);
					// The head's position in results is remembered because its fragments may be
					// read before or after it. The position stays valid because results is only
					// ever appended to.
					multiRowIndex.put(key, new Integer(resultCount));
					resultCount++;
				}
				else
				{
					// Get back the field fragments stored
					if (rowOrder > 0)
					{
						ArrayList fragmentList = (ArrayList) multiRowsList.get(key);
						if (fragmentList == null)
						{
							fragmentList = new ArrayList();
							multiRowsList.put(key, fragmentList);
						}
						// Add this fragment to any others to the same primary key
						fragmentList.add(entry);
					}
				}
			}
		}
		// Now go through the multiRow list and re-build these objects using properly ordered content
		Iterator itr = multiRowsList.keySet().iterator();
		while (itr.hasNext())
		{
			String key = (String) itr.next();

			ArrayList fragmentList = (ArrayList) multiRowsList.get(key);
			// Position of the first row of this record in the results
			Integer headIndex = (Integer) multiRowIndex.get(key);

			if (fragmentList == null || headIndex == null)
			{
				continue;
			}
			int index = headIndex.intValue();
			// Sort out the fragments in their correct order using a comparator
			Collections.sort(fragmentList, rowOrderComparator);
			// Now build the string from the remaining fragments
			int fragments = fragmentList.size();
			final StringBuffer sb_log = new StringBuffer();
			for (int j = 0; j < fragments; j++)
			{
				GenCtgUleUserLogEntry fragment = (GenCtgUleUserLogEntry) fragmentList.get(j);
				sb_log.append(fragment.getLog());
			}
			GenCtgUleUserLogEntry appendInstance = (GenCtgUleUserLogEntry) results.get(index);
			appendInstance.setLog(appendInstance.getLog() + sb_log);
		}
		// The runtime type of the returned array follows _arrayTypeObj. execDynQuery casts the
		// result to GenCtgUleUserLogEntry[].
		Object resultArray = results.toArray(_arrayTypeObj);
		// log the end of the processing loop.
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return resultArray;
	}

	public static GenCtgUleUserLogEntry processRecord(ResultSet rs) throws AustinException, SQLException
	{
		int intVal;
		String strVal;
		// getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from a NULL, and only a NULL
		// gets the column default. Positions 1 to 7 must match the select list of any query run
		// through this processor.
		GenCtgUleUserLogEntry rowValue = new GenCtgUleUserLogEntry((intVal = rs.getInt(1)) != 0 ? intVal : (rs.wasNull() ? LOG_ENTRY_ID_DEFAULT_VALUE : intVal), (strVal = rs.getString(2)) == null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal), (intVal = rs.getInt(3)) != 0 ? intVal : (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : intVal), (intVal = rs.getInt(4)) != 0 ? intVal : (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE : intVal), (strVal = rs.getString(5)) == null ? LOG_DEFAULT_VALUE : strVal, (intVal = rs.getInt(6)) != 0 ? intVal : (rs.wasNull() ? CATEGORY_ID_DEFAULT_VALUE : intVal));
		// This is read without a NULL check, so a NULL order reads as 0 and the row is handled as
		// a head row.
		rowValue.setMultiRowOrder(rs.getInt(7));
		return rowValue;
	}

	//###############################################################################################
	// Custom Queries
	//###############################################################################################
	public static final int LOG_SEARCH_LENGTH = 0;

	public static GenCtgUleUserLogEntry[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
	{

		return (GenCtgUleUserLogEntry[]) dbCtx.newQuery(query).execute(inst());

	}

	// ###############################################################################################
	// Custom written Insert statements 		
	// ###############################################################################################	

	/**
	 * Inserts a record into the Db
	 * @param dbCtx a database context
	 * @param argVal a filled Java bean to insert into the database
	 * @exception AustinException when problems insert the record into the Db.
	 */
	public static void insert(IDBContext dbCtx, GenCtgUleUserLogEntry argVal) throws AustinException
	{

		GenCtgUleUserLogEntry value = argVal;

		// First get the log primary key
		value.setLogEntryId(getSequence(dbCtx));

		String log = value.getLog();

		// Split the log into chunks that fit the 3000 character column
		List log_fragments = StringUtils.splitStringIntoChunks(log, 3000, 0);

		int log_fragment_count = log_fragments.size();

		// Use bigger number to control how may rows are inserted for each DB record
		int big = 0;
		big = (log_fragment_count > big) ? log_fragment_count : big;

		// Work out how many rows needed to hold the large piece of data 
		boolean multiRowNeeded = (big > 1) ? true : false;

		// Each row will get a 'line' incrementing value to give multiRowOrder
		for (int i = 0; i < big; i++)
		{
			value.setLog((log_fragment_count >= i) ? (String) log_fragments.get(i) : null);

			// This causes a new insertion even if the field had to be split into more than 1 row.
			// If multi-rows are required this identifies the fragment of the field held here.
			// If only 1 row required set this to -1;
			value.setMultiRowOrder((multiRowNeeded) ? i : -1);

			_insert(dbCtx, value);

		}

	}


	/**
	 * Inserts a record into the Db
	 * @param dbCtx a database context
	 * @param argVal a filled Java bean to insert into the database
	 * @exception AustinException when problems insert the record into the Db.
	 */
	public static int _insert(IDBContext dbCtx, GenCtgUleUserLogEntry argVal) throws AustinException
	{
		GenCtgUleUserLogEntry value = argVal;

		int resUpd = 0;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenCtgUleUserLogEntry" }).toString();

		// The order of these values must match the placeholders of the insert query. Integers and
		// strings are passed in separate arrays.
		int[] aiParams = { value.getLogEntryId(), value.getContainerId(), value.getEntryId(), value.getCategoryId(), value.getMultiRowOrder() };

		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate()), value.getLog() };

		Object aoParams[] = (Object[]) null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__INSERT, aiParams, asParams, aoParams, error);

		// A zero update count is treated as a failed insert.
		if (resUpd == 0)
			throw new AustinException(error);

		return resUpd;

	}


	/**
	 * Inserts a record into the Db using the insert-all query.
	 * @param dbCtx a database context
	 * @param argVal a filled Java bean to insert into the database
	 * @exception AustinException when problems insert the record into the Db.
	 */
	public static int insertAll(IDBContext dbCtx, GenCtgUleUserLogEntry argVal) throws AustinException
	{
		int resUpd = 0;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenCtgUleUserLogEntry" }).toString();
		GenCtgUleUserLogEntry value = argVal;

		int[] aiParams = { value.getLogEntryId(), value.getContainerId(), value.getEntryId(), value.getCategoryId(), value.getMultiRowOrder() };
		String[] asParams = { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate()), value.getLog() };

		Object aoParams[] = (Object[]) null;

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__INSERTALL, aiParams, asParams, aoParams, error);

		if (resUpd == 0)
			throw new AustinException(error);

		return resUpd;
	}

	/**
	 * Ids come from a batch cached in the static fields, so all access is serialised here. When
	 * the cached batch is used up (current equals last allocated), a new batch is fetched. Both
	 * fields start at -1, so the very first call always goes to the database.
	 */
	public static synchronized int getSequence(IDBContext dbCtx)
	{
		int result;
		if (m_currentValue == m_lastAllocatedValue)
		{
			result = getNextBatchFromDB(dbCtx);
		}
		else
		{
			m_currentValue += SEQUENCE_INCREMENT;
			result = m_currentValue;
		}
		return result;
	}

	private static int getNextBatchFromDB(IDBContext dbCtx)
	{

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try
		{
			IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ULE_USER_LOG_ENTRY__GETSEQUENCE, null, null);
			q.setErrMsg(error);

			int res[] = (int[]) q.execute(Int1DProcessor.inst());
			int previousLastAllocatedValue;

			// Exactly one value is expected from the sequence query. Any other count is an error,
			// which the catch below wraps in a new AustinException.
			if (res.length == 1)
			{
				previousLastAllocatedValue = res[0];
			}

			else
			{
				throw new AustinException(error);
			}

			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;

			// The batch covers the ids from m_currentValue to m_lastAllocatedValue. For example,
			// if the database returns 100 and the batch size is 20, the range is 101 to 120. 101
			// is returned now, 102 to 120 come from later calls, and the next call after that
			// fetches again.
			m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
			return m_currentValue;
		}
		catch (Exception ae)
		{
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}

	// Comparator used to sort multi row fields by the order number assigned to each parts
	private static final RowOrderComparator rowOrderComparator = new RowOrderComparator();

	private static final class RowOrderComparator implements Comparator
	{
		public int compare(Object ob1, Object ob2)
		{
			// Sorts fragments in ascending multiRowOrder.
			return ((GenCtgUleUserLogEntry) ob1).getMultiRowOrder() - ((GenCtgUleUserLogEntry) ob2).getMultiRowOrder();
		}

		public boolean compare(Object value)
		{
			return false;
		}
	}

	//###############################################################################################
	// Column default values and table definition
	//###############################################################################################
	public static int LOG_ENTRY_ID_DEFAULT_VALUE = -1;
	public static Date DATE_DEFAULT_VALUE = null;
	public static int CONTAINER_ID_DEFAULT_VALUE = -1;
	public static int ENTRY_ID_DEFAULT_VALUE = -1;
	public static String LOG_DEFAULT_VALUE = "";
	public static int CATEGORY_ID_DEFAULT_VALUE = -1;
	public static int MULTI_ROW_ORDER_DEFAULT_VALUE = -1;

	private static GenCtgUleUserLogEntryTable _inst = new GenCtgUleUserLogEntryTable();
	/**
	 * The column order here matches the create statement and the column positions read in
	 * processRecord.
	 */
	static
	{
		// tableColumns field
		HashMap info = new HashMap();
		info.put("NAME", "ule_log_entry_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		// tableColumns field
		info = new HashMap();
		info.put("NAME", "ule_date");
		info.put("TYPE", "timestamp");
		info.put("LENGTH", "");
		tableColumns.add(info);

		// tableColumns field
		info = new HashMap();
		info.put("NAME", "ule_container_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		// tableColumns field
		info = new HashMap();
		info.put("NAME", "ule_entry_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		// tableColumns field
		info = new HashMap();
		info.put("NAME", "ule_log");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "3000");
		tableColumns.add(info);

		// tableColumns field
		info = new HashMap();
		info.put("NAME", "ule_category_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);

		info = new HashMap();
		info.put("NAME", "ule_multi_row_order");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		// *************************************************************************	
		// Defining drop/create/synonym creation SQL
		// ************************************************************************* 
		tableInfo.put("DROP_STMT", "\n drop table tctg_ule_user_log_entry_;");
		// The column list must stay in step with tableColumns and with the positions read in
		// processRecord.
		tableInfo.put("CREATE_STMT", "\n create table tctg_ule_user_log_entry_\n " + "( \n " + "    ule_log_entry_id              integer,\n " + "    ule_date                      timestamp,\n " + "    ule_container_id              integer,\n " + "    ule_entry_id                  integer,\n " + "    ule_log                       varchar(3000),\n " + "    ule_category_id               integer,\n " + "    ule_multi_row_order           integer\n " + ") {0};\n \n ");
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ule;" + "\n create synonym ule for tctg_ule_user_log_entry_;" + "\n \n ");
	}
}
