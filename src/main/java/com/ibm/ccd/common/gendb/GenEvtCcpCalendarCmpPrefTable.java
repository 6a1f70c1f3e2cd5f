/*
 * Describes one two-column table of company ids and event names, and maps its rows to
 * GenEvtCcpCalendarCmpPref objects. The static block fills the shared maps with column details,
 * one non-unique index over both columns, and drop, create and synonym SQL, which the IGenDBTable
 * getters read back. Queries pass the shared instance from inst() as their result-set processor.
 * process then walks the rows and calls processRecord for each one. The insert, delete and get
 * methods pass int and String parameter arrays to a named query from QueryXML.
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

public class GenEvtCcpCalendarCmpPrefTable implements IRsProcessor, IGenDBTable
{

	private static Logger logger;

	// The maps for indexes from generator.
	public static HashMap indexes;
	public static ArrayList indexList;

	// columns from generator.
	public static ArrayList tableColumns;

	// Table info from generator.
	public static HashMap tableInfo;

	// Index info from generator.
	public static HashMap indexInfo;

	/**
	 * Marker value -1 that both sequence-state fields start at and are reset to in the static
	 * block.
	 */
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * Object[] to be used as a template for arrays of the GenEvtCcpCalendarCmpPref
	 * object type
	 */
	private Object[] _arrayTypeObj;

	/**
	 * instance to use any public methods
	 */
	private static GenEvtCcpCalendarCmpPrefTable _inst;

	/**
	 * Constructor
	 */
	public GenEvtCcpCalendarCmpPrefTable()
	{
		// Template whose runtime type sets the element type of the array that process returns,
		// which lets callers cast the result to GenEvtCcpCalendarCmpPref[].
		_arrayTypeObj = GenEvtCcpCalendarCmpPref.EMPTY_ARRAY;
	} // constructor

	public String getTableName()
	{
		return "tevt_ccp_calendar_cmp_pref";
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
	 * Returns null for an index name that is not in indexInfo. Lookups are case-sensitive, so only
	 * "IEVT_CCP_0" matches the one index registered below.
	 */
	public String getIndexType(String indexName)
	{
		String type = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null)
		{
			type = (String) indexStructure.get("TYPE");
		}
		return type;
	}

	/**
	 * For IEVT_CCP_0 the type is NON_UNIQUE_INDEX, so this returns false; an unknown name yields a
	 * null type and also returns false.
	 */
	public boolean isIndexUnique(String indexName)
	{
		String type = getIndexType(indexName);
		if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Returns null for unknown names. For "IEVT_CCP_0" it returns the upper-case column names
	 * CCP_COMPANY_ID and CCP_EVENT_NAME, in index order.
	 */
	public ArrayList getIndexColumns(String indexName)
	{
		return (ArrayList) getIndexes().get(indexName);
	}

	/**
	 * Returns null only when tableInfo has been set to null, since the static block stores all
	 * three statements.
	 */
	public String getDropSql()
	{
		String retStr = null;
		if (tableInfo != null)
		{
			retStr = (String) tableInfo.get("DROP_STMT");
		}
		return retStr;
	}

	public String getCreateSql()
	{
		String retStr = null;
		if (tableInfo != null)
		{
			retStr = (String) tableInfo.get("CREATE_STMT");
		}
		return retStr;
	}

	public String getSynonymSql()
	{
		String retStr = null;
		if (tableInfo != null)
		{
			retStr = (String) tableInfo.get("SYNONYM_STMT");
		}
		return retStr;
	}

	public String getIndexDropSql(String indexName)
	{
		String retStr = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null)
		{
			retStr = (String) indexStructure.get("DROP_STMT");
		}
		return retStr;
	}

	public String getIndexCreateSql(String indexName)
	{
		String retStr = null;
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		if (indexStructure != null)
		{
			retStr = (String) indexStructure.get("CREATE_STMT");
		}
		return retStr;
	}

	/**
	 * Returns the single instance built in the static block.
	 */
	public static IRsProcessor inst()
	{
		return _inst;
	}

	public Object process(java.sql.ResultSet rs) throws AustinException, SQLException
	{
		ArrayList result = new ArrayList(); // Array List
		try
		{
			int countRs = 0;
			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.beginIteration("RsProcessor::ReadingResultSet");

			// Every row is read before the array is built, so an exception from processRecord ends
			// the call without a partial result.
			while (rs.next())
			{
				countRs++;

				// process resultset to get record values
				GenEvtCcpCalendarCmpPref rowData = GenEvtCcpCalendarCmpPrefTable.processRecord(rs);
				// Rows for which processRecord returns null are left out of the result.
				if (rowData != null)
				{
					result.add(rowData);
				}
			}

			// With no rows, this gives an empty array of the template's type rather than null.
			Object retResult = result.toArray(_arrayTypeObj);
			ThreadResource.getResourceForCurrentThread().getPerfLog()
					.endIteration("RsProcessor::ReadingResultSet");
			return retResult;
			
		} // try
		catch (Exception ex)
		{
			throw ex;
		}
	}

	public static GenEvtCcpCalendarCmpPref processRecord(java.sql.ResultSet rs)
			throws AustinException, SQLException
	{
		try
		{
			GenEvtCcpCalendarCmpPref rowValue = null;
			int _columnIndex = 1;
			int tempInt;
			String tempStr;

			// Columns are read by position, company id first and event name second. getInt returns
			// 0 for SQL NULL, so wasNull tells the two apart. A value of 42 short-circuits and is
			// kept, a real 0 passes the !wasNull test and is kept, and NULL falls back to -1.
			// getString returns null only for SQL NULL, which becomes the empty default.
			rowValue = new GenEvtCcpCalendarCmpPref(
					((tempInt = rs.getInt(_columnIndex++)) != 0 || !rs.wasNull()) ? tempInt
							: COMPANY_ID_DEFAULT_VALUE, // This will be updated from DB if value is not null.
					(tempStr = rs.getString(_columnIndex++)) != null ? tempStr
							: EVENT_NAME_DEFAULT_VALUE // This will be updated from DB if value is not null.
			);

			return rowValue;
		} // try
		catch (Exception ex)
		{
			throw ex;
		}
	}

	public static GenEvtCcpCalendarCmpPref[] execDynQuery(IDBContext dbCtx, String query)
			throws AustinException
	{
		try
		{
			// The query text is run as given, and its select list must put company id then event
			// name first, to match processRecord.
			return (GenEvtCcpCalendarCmpPref[]) dbCtx.newQuery(query).execute(
					GenEvtCcpCalendarCmpPrefTable.inst());
		} catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * insert single GenEvtCcpCalendarCmpPref object to DB
	 * 
	 * @param argVal -
	 *            object of type GenEvtCcpCalendarCmpPref
	 * 
	 * @return execute status
	 */
	public static int insert(IDBContext dbCtx, GenEvtCcpCalendarCmpPref argVal) throws AustinException
	{ // (IDBContext, GenEvtCcpCalendarCmpPref)

		GenEvtCcpCalendarCmpPref _arg = argVal;
		int result = 0;

		final String ERR_MSG = AustinContext
				.getCurrentContext()
				.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
						new Object[] { "GenEvtCcpCalendarCmpPref" }).toString();

		// set parameters
		int[] aiParams = new int[]
		{ _arg.getCompanyId()
																 };
		String[] asParams = new String[]
		{ _arg.getEventName()
																 };
		Object[] aoParams = null;

		// execute query
		result = dbCtx.executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_INSERT, aiParams,
				asParams, aoParams, ERR_MSG);

		// A zero row count counts as a failed insert and raises the localized message, unlike the
		// delete methods, which return 0 without error.
		if (result == 0)
		{
			throw new AustinException(ERR_MSG);
		}

		return result;
	} // insert

	/**
	 * Returns the number of rows removed; 0 means nothing matched and is not treated as an error.
	 */
	public static int delByCompanyId(IDBContext dbCtx, int companyId) throws AustinException
	{ // (IDBContext,int)

		int result;

		final String ERR_MSG = "Failed to execute 'delByCompanyId' on 'GenEvtCcpCalendarCmpPref'.";

		int[] aiParams = new int[]
		{ companyId
																 };
		String[] asParams = null;
		Object[] aoParams = null;
		result = dbCtx.executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYCOMPANYID,
				aiParams, asParams, aoParams, ERR_MSG);

		return result;
	} // delByCompanyId (IDBContext, company)

	/**
	 * Both the company id and the event name are sent, the int in aiParams and the String in
	 * asParams; no other parameter types are used, so aoParams stays null.
	 */
	public static int delByEventName(IDBContext dbCtx, int companyId, String eventName)
			throws AustinException
	{ // (IDBContext,int,String)

		int result;

		final String ERR_MSG = "Failed to execute 'delByEventName' on 'GenEvtCcpCalendarCmpPref'.";

		int[] aiParams = new int[]
		{ companyId
																 };
		String[] asParams = new String[]
		{ eventName
																 };
		Object[] aoParams = null;
		result = dbCtx.executeUpdate(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_DELBYEVENTNAME,
				aiParams, asParams, aoParams, ERR_MSG);

		return result;
	} // delByEventName (IDBContext, company, eventName)

	/**
	 * Returns the array built by process, which has the runtime type needed for this cast.
	 */
	public static GenEvtCcpCalendarCmpPref[] getByCompanyId(IDBContext dbCtx, int companyId)
			throws AustinException
	{ // (IDBContext,int)

		final String ERR_MSG = "Failed to execute 'getByCompanyId' on 'GenEvtCcpCalendarCmpPref'.";

		int[] aiParams = new int[]
		{ companyId
																 };
		String[] asParams = null;
		Object[] aoParams = null;
		IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_CCP_CALENDAR_CMP_PREF_GETBYCOMPANYID, aiParams,
				asParams, aoParams);
		q.setErrMsg(ERR_MSG);
		return (GenEvtCcpCalendarCmpPref[]) q.execute(GenEvtCcpCalendarCmpPrefTable.inst());
	} // getByCompanyId(IDBContext, int)

	/**
	 * processRecord substitutes this and the next default when a column is SQL NULL.
	 */
	public static int COMPANY_ID_DEFAULT_VALUE = -1;

	public static String EVENT_NAME_DEFAULT_VALUE = "";

	/**
	 * Runs after the field initializers above it in textual order, so the defaults already hold -1
	 * and "" before they are assigned again at the end.
	 */
	static
	{

		logger = Logger.getLogger(GenEvtCcpCalendarCmpPrefTable.class.getName());
		m_currentValue = UNSET_OWN_CURRENT_VALUE;
		m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
		_inst = new GenEvtCcpCalendarCmpPrefTable();
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		// Each column is a map of NAME, TYPE and LENGTH strings, added in table order; the integer
		// column's LENGTH is written as "9, 0".
		HashMap colDetail = new HashMap();
		colDetail.put("NAME", "ccp_company_id");
		colDetail.put("TYPE", "integer");
		colDetail.put("LENGTH", "9, 0");
		tableColumns.add(colDetail);
		colDetail = new HashMap();
		colDetail.put("NAME", "ccp_event_name");
		colDetail.put("TYPE", "varchar");
		colDetail.put("LENGTH", "200");
		tableColumns.add(colDetail);
		tableInfo
				.put("DROP_STMT", "\n drop table tevt_ccp_calendar_cmp_pref;");
		// The create statement leaves a {0} placeholder after the column list unfilled.
		tableInfo
				.put(
						"CREATE_STMT",
						"\n create table tevt_ccp_calendar_cmp_pref\n ( \n     ccp_company_id                integer,\n     ccp_event_name                varchar(200)\n ) {0};\n \n ");
		// Drops the synonym ccp before creating it again for this table.
		tableInfo
				.put(
						"SYNONYM_STMT",
						"\n drop synonym ccp;\n create synonym ccp for tevt_ccp_calendar_cmp_pref;\n \n ");
		// indexes creation...
		ArrayList indexColumns = null;
		HashMap indexStructure = null;
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		// The index is keyed by its upper-case name, while its SQL uses the lower-case name
		// ievt_ccp_0.
		indexColumns.add("CCP_COMPANY_ID");
		indexColumns.add("CCP_EVENT_NAME");
		indexes.put("IEVT_CCP_0", indexColumns);
		indexList.add("IEVT_CCP_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ievt_ccp_0;");
		indexStructure
				.put(
						"CREATE_STMT",
						"create index ievt_ccp_0 on tevt_ccp_calendar_cmp_pref (\n         ccp_company_id,\n         ccp_event_name\n )\n {0};");
		indexInfo.put("IEVT_CCP_0", indexStructure);

		// Sets the same values again that the field declarations gave.
		COMPANY_ID_DEFAULT_VALUE = -1;

		EVENT_NAME_DEFAULT_VALUE = "";

	} // static

}
