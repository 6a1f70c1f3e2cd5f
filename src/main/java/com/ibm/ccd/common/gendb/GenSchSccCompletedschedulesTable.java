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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class GenSchSccCompletedschedulesTable implements IRsProcessor, IGenDBTable{
	// Class logger handle
	private static Logger logger = Logger.getLogger( GenSchSccCompletedschedulesTable.class
			.getName());
	
	/**
	 * This static variable <code>indexes</code> holds the information about the
	 * indexes associated with this table.
	 */
	public static HashMap indexes = new HashMap();

	/**
	 * This static variable <code>indexList</code> holds the information about
	 * the names of the indexes associated with this table.
	 */
	public static ArrayList indexList = new ArrayList();

	/**
	 * This static variable <code>tableColumns</code> holds the information about
	 * the names of the columns present in the underlying database table.
	 */
	public static ArrayList tableColumns = new ArrayList();

	/**
	 * This static variable <code>tableInfo</code> holds the information about
	 * the underlying table.
	 */
	public static HashMap tableInfo = new HashMap();

	/**
	 * This static variable <code>indexInfo</code> holds the information about
	 * the index associated with this table.
	 */
	public static HashMap indexInfo = new HashMap();

	/**
	 * This gives process its array element type, so it must stay an array of
	 * GenSchSccCompletedschedules.
	 */
	private Object[] _arrayTypeObj = GenSchSccCompletedschedules.EMPTY_ARRAY;

	/**
	 * process keeps no per-call data in fields, so this one instance serves every query run
	 * through inst().
	 */
	private static GenSchSccCompletedschedulesTable _inst = new GenSchSccCompletedschedulesTable();

	// Initializing the columns values
	static {

		// Initializing the columns in the table
		HashMap info;

		info = new HashMap();
		info.put( "NAME", "scc_schedule_id" );
		info.put( "TYPE", "integer" );
		// An empty LENGTH means the type takes no length. Only scc_return_value carries one.
		info.put( "LENGTH", "" );
		tableColumns.add( info );

		info = new HashMap();
		info.put( "NAME", "scc_schedule_index" );
		info.put( "TYPE", "integer" );
		info.put( "LENGTH", "" );
		tableColumns.add( info );

		info = new HashMap();
		info.put( "NAME", "scc_return_value" );
		info.put( "TYPE", "varchar" );
		info.put( "LENGTH", "4000" );
		tableColumns.add( info );

		info = new HashMap();
		info.put( "NAME", "scc_status" );
		info.put( "TYPE", "char" );
		info.put( "LENGTH", "" );
		tableColumns.add( info );

		info = new HashMap();
		info.put( "NAME", "scc_start_time" );
		info.put( "TYPE", "timestamp" );
		info.put( "LENGTH", "" );
		tableColumns.add( info );

		info = new HashMap();
		info.put( "NAME", "scc_completion_time" );
		info.put( "TYPE", "timestamp" );
		info.put( "LENGTH", "" );
		tableColumns.add( info );

		info = new HashMap();
		info.put( "NAME", "scc_company_id" );
		info.put( "TYPE", "integer" );
		info.put( "LENGTH", "" );
		tableColumns.add( info );

		info = new HashMap();
		info.put( "NAME", "scc_user_id" );
		info.put( "TYPE", "integer" );
		info.put( "LENGTH", "" );
		tableColumns.add( info );

		// Initializing the table information

		tableInfo.put( "DROP_STMT", "\n "
			+ "drop table tsch_scc_completedschedules;"
		);
		// The trailing {0} is a placeholder, and the statement must have it replaced before it is
		// executed. The column list here must agree with tableColumns and with the read order in
		// processRecord.
		tableInfo
			.put(
				"CREATE_STMT",
				"\n "
					+ "create table tsch_scc_completedschedules\n "
					+ "( \n"
					+ "     scc_schedule_id               integer,\n"
					+ "     scc_schedule_index            integer,\n"
					+ "     scc_return_value              varchar(4000),\n"
					+ "     scc_status                    char,\n"
					+ "     scc_start_time                timestamp,\n"
					+ "     scc_completion_time           timestamp,\n"
					+ "     scc_company_id                integer,\n"
					+ "     scc_user_id                   integer\n"
					+ " ) {0};\n \n "

			);
		// The synonym is dropped first so that creating it again does not collide with an existing
		// one.
		tableInfo.put( "SYNONYM_STMT", "\n "
			+ "drop synonym scc;\n "
			+ "create synonym scc for tsch_scc_completedschedules;\n \n "

		);

		// Initializing the indexes

		// Initializing the columns of the indexes

		ArrayList indexColumns = new ArrayList();
		// Index names must be identical in indexes, indexList and indexInfo, because lookups go by
		// that exact key. Column names are kept in upper case here, while the DDL uses lower case.
		HashMap indexStructure = new HashMap();
		indexColumns.add( "SCC_SCHEDULE_ID" );
		indexes.put( "ISCH_SCC_0", indexColumns );
		indexList.add( "ISCH_SCC_0" );
		indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
		indexStructure.put( "DROP_STMT", "drop index isch_scc_0;" );
		indexStructure
			.put(
				"CREATE_STMT",
				"create index isch_scc_0 on tsch_scc_completedschedules (\n"
					+ "         scc_schedule_id\n" + " )\n " + "{0};" );
		indexInfo.put( "ISCH_SCC_0", indexStructure );
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		indexColumns.add( "SCC_SCHEDULE_INDEX" );
		indexes.put( "ISCH_SCC_1", indexColumns );
		indexList.add( "ISCH_SCC_1" );
		indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
		indexStructure.put( "DROP_STMT", "drop index isch_scc_1;" );
		indexStructure
			.put(
				"CREATE_STMT",
				"create index isch_scc_1 on tsch_scc_completedschedules (\n"
					+ "         scc_schedule_index\n" + " )\n " + "{0};" );
		indexInfo.put( "ISCH_SCC_1", indexStructure );
		indexColumns = new ArrayList();
		indexStructure = new HashMap();
		// These columns follow the order of the index DDL below, not the order of the table
		// columns.
		indexColumns.add( "SCC_START_TIME" );
		indexColumns.add( "SCC_COMPLETION_TIME" );
		indexColumns.add( "SCC_USER_ID" );
		indexColumns.add( "SCC_COMPANY_ID" );
		indexes.put( "ISCH_SCC_2", indexColumns );
		indexList.add( "ISCH_SCC_2" );
		indexStructure.put( "TYPE", "NON_UNIQUE_INDEX" );
		indexStructure.put( "DROP_STMT", "drop index isch_scc_2;" );
		indexStructure
			.put(
				"CREATE_STMT",
				"create index isch_scc_2 on tsch_scc_completedschedules (\n"
					+ "         scc_start_time,\n"
					+ "         scc_completion_time,\n"
					+ "         scc_user_id,\n"
					+ "         scc_company_id\n" + " )\n " + "{0};" );
		indexInfo.put( "ISCH_SCC_2", indexStructure );
	}

	// Default values for columns
	// The default for SCHEDULE_ID.
	public static int SCHEDULE_ID_DEFAULT_VALUE = -1;
	// The default for SCHEDULE_INDEX.
	public static int SCHEDULE_INDEX_DEFAULT_VALUE = -1;
	// The default for RETURN_VALUE field.
	public static String RETURN_VALUE_DEFAULT_VALUE = "";
	// The default for STATUS field.
	public static char STATUS_DEFAULT_VALUE = 0;
	// The default for START_TIME field.
	public static Date START_TIME_DEFAULT_VALUE = null;
	// The default for COMPLETION_TIME field.
	public static Date COMPLETION_TIME_DEFAULT_VALUE = null;
	// The default for COMPANY_ID field.
	public static int COMPANY_ID_DEFAULT_VALUE = -1;
	// The default for USER_ID field.
	public static int USER_ID_DEFAULT_VALUE = -1;

	/**
	 * Constructor
	 */
	public GenSchSccCompletedschedulesTable() {
	}

	/**
	 * <code>getTableName</code> returns the name of the schema and table name
	 * associated with GenSchSccCompletedschedules type.
	 * 
	 * @return String The name of the <code>GenSchSccCompletedschedules</code>
	 *         type.
	 */
	public String getTableName() {
		return "tsch_scc_completedschedules";
	}

	/**
	 * <code>getColumns</code> returns the columns associated with this table.
	 * 
	 * @return ArrayList list of columns associated with this table.
	 */
	public ArrayList getColumns() {
		// This returns the shared static list itself, so a caller that changes it changes it for
		// every user of this table.
		return tableColumns;
	}

	/**
	 * <code>getIndexes</code> returns the indexes associated with this table.
	 * 
	 * @return HashMap list of indexes associated with this table.
	 */
	public HashMap getIndexes() {
		return indexes;
	}

	/**
	 * <code>getIndexList</code> returns the index names associated with this
	 * table.
	 * 
	 * @return ArrayList list of index names associated with this table
	 */
	public ArrayList getIndexList() {
		return indexList;
	}

	/**
	 * Returns the type of the index as defined in the table.
	 * 
	 * @param indexName
	 *            The name of the index on which the type is required.
	 * @return String The type of the index as defined in the table.
	 */
	public String getIndexType(String indexName){
		// An unknown index name yields null.
		HashMap indexStructure = (HashMap) indexInfo.
			get(indexName);
		if(null != indexStructure){
			return (String) indexStructure.get("TYPE");
		}
		return null;
	}

	/**
	 * Returns whether the index as defined in the table is Unique or not.
	 * 
	 * @param indexName
	 * @return boolean true if the index is unique; else false.
	 */
	public boolean isIndexUnique(String indexName){
		String indexType = this.getIndexType(indexName);
		// All three indexes defined above are NON_UNIQUE_INDEX, so this returns false for each of
		// them and for unknown names.
		if( "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType) ){
			return true;
		}
		return false;
	}

	/**
	 * Returns the columns associated with the specifies index.
	 * 
	 * @param indexName
	 *            The name of the index on which the columns are required.
	 * @return ArrayList The list of columns associated with the specifies
	 *         index.
	 */
	public ArrayList getIndexColumns(String indexName){
		// An unknown index name yields null.
		return (ArrayList) this.getIndexes().get(indexName);
	}

	/**
	 * Returns SQL to drop the associated underlying database table.
	 * 
	 * @return String SQL to drop the underlying database table.
	 */
	public String getDropSql(){
		if(tableInfo != null){
			return (String) tableInfo.get("DROP_STMT");
		}
		return null;
	}

	/**
	 * Returns SQL to create the associated underlying database table.
	 * 
	 * @return String SQL to create the underlying database table.
	 */
	public String getCreateSql(){
		if(tableInfo != null){
			return (String) tableInfo.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * Returns SQL to create a synonym to the associated underlying database
	 * table.
	 * 
	 * @return String SQL to create the synonym to the underlying database
	 *         table.
	 */
	public String getSynonymSql(){
		if(tableInfo != null){
			return (String) tableInfo.get("SYNONYM_STMT");
		}
		return null;
	}

	/**
	 * Returns SQL to drop the specified index.
	 * 
	 * @param indexName
	 *            The index on which the SQL is required.
	 * @return String SQL to drop the specified index.
	 */
	public String getIndexDropSql(String indexName){
		HashMap indexStructure = (HashMap) indexInfo.
			get(indexName);
		if(indexStructure != null){
			return (String) indexStructure.get("DROP_STMT");
		}
		return null;
	}

	/**
	 * Returns SQL to create the specified index.
	 * 
	 * @param indexName
	 *            The index on which the SQL is required.
	 * @return String SQL to create the specified index.
	 */
	public String getIndexCreateSql(String indexName){
		HashMap indexStructure = (HashMap) indexInfo.
			get(indexName);
		if(indexStructure != null){
			return (String) indexStructure.get("CREATE_STMT");
		}
		return null;
	}

	/**
	 * <code>inst</code> returns back an instance of the
	 * GenSchSccCompletedschedulesTable.
	 * 
	 * @return IRsProcessor
	 */
	public static IRsProcessor inst(){
		return (IRsProcessor) _inst;
	}

	/**
	 * Process is a ResultSet Visitor method.
	 * 
	 * @param rs
	 *            the ResultSet object for Visitor pattern.
	 * @return GenSchSccCompletedschedules[] The table rows/records retrieved
	 *         from the DB.
	 * @throws java.sql.SQLException
	 *             Exception thrown during the ResultSet operation.
	 * @throws AustinException
	 *             Database exception thrown for Austin.
	 */
	public Object process(ResultSet rs) throws java.sql.SQLException, com.ibm.ccd.common.error.AustinException
	{
		ArrayList v = new ArrayList();
		GenSchSccCompletedschedules temp = null;
		int count = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
			"RsProcessor::ReadingResultSet");
		while (rs.next()) {
			count++;
			temp = processRecord(rs);
			if (temp != null) {
				v.add(temp);
			}
		}
		// The result array takes its runtime type from _arrayTypeObj. The casts to
		// GenSchSccCompletedschedules[] in execDynQuery and the getBy methods depend on that type.
		// Rows for which processRecord returns null are left out.
		Object[] objv = v
			.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
			"RsProcessor::ReadingResultSet");
		return objv;
	}

	/**
	 * <code>processRecord</code> returns a database row / record as an
	 * GenSchSccCompletedschedules object.
	 * 
	 * @param rs
	 *            the ResultSet object for Visitor pattern.
	 * @return GenSchSccCompletedschedules the table row / record retrieved as
	 *         object from the DB.
	 * @throws com.ibm.ccd.common.error.AustinException
	 *             Database exception thrown for Austin.
	 * @throws java.sql.SQLException
	 *             Exception thrown during the ResultSet operation.
	 */
	public static GenSchSccCompletedschedules processRecord(ResultSet rs)
		throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException{
		int tmpInt;
		String tmpStr;
		// Columns are read by position, so 1 to 8 must stay in the order of tableColumns and of
		// the CREATE statement, and the GenSchSccCompletedschedules constructor must take its
		// arguments in that same order. getInt returns 0 for SQL NULL, so wasNull is checked only
		// when 0 comes back. A stored 0 stays 0, and only a NULL becomes -1. Status keeps only the
		// first character of the column, and a NULL status becomes char 0. Timestamps are read as
		// strings and parsed through the thread's date context, and a NULL one becomes a null
		// Date.
		return new GenSchSccCompletedschedules(
			(tmpInt = rs.getInt( 1 )) != 0 ? tmpInt : (rs.wasNull() ? SCHEDULE_ID_DEFAULT_VALUE : tmpInt), 
			(tmpInt = rs.getInt( 2 )) != 0 ? tmpInt : (rs.wasNull() ? SCHEDULE_INDEX_DEFAULT_VALUE : tmpInt), 
			(tmpStr = rs
					.getString( 3 )) != null ? tmpStr : RETURN_VALUE_DEFAULT_VALUE,
			(tmpStr = rs.getString( 4 )) != null ? tmpStr.charAt(0) : STATUS_DEFAULT_VALUE,
			(tmpStr = rs.getString( 5 )) != null ? ThreadResource.getResourceForCurrentThread()
					.getDateContext().dateFromDB( tmpStr.toString() ) : START_TIME_DEFAULT_VALUE,
			(tmpStr = rs.getString( 6 )) != null ? ThreadResource.getResourceForCurrentThread()
					.getDateContext().dateFromDB( tmpStr.toString() ) : COMPLETION_TIME_DEFAULT_VALUE,
			(tmpInt = rs.getInt( 7 )) != 0 ? tmpInt : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : tmpInt), 
			(tmpInt = rs.getInt( 8 )) != 0 ? tmpInt : (rs.wasNull() ? USER_ID_DEFAULT_VALUE : tmpInt)
		);
	}
	
	/**
	 * <code>execDynQuery</code> returns an array instances of
	 * GenSchSccCompletedschedules that are processed from the result
	 * retrieved for the query executed.
	 * 
	 * @param dbCtx
	 *            the connection instance on which the query needs to be
	 *            executed.
	 * @param query
	 *            the query to be executed for the operation.
	 * @return GenSchSccCompletedschedules[] the table rows / records retrieved
	 *         as objects from the DB.
	 * @throws com.ibm.ccd.common.error.AustinException
	 *             Database exception thrown for Austin.
	 */
	public static GenSchSccCompletedschedules[] execDynQuery(IDBContext dbCtx,
																								String query)
		throws AustinException{
		
		// The query text is run exactly as given, and each row is mapped through processRecord.
		return (GenSchSccCompletedschedules[])dbCtx.newQuery( query ).execute(
			inst() );
	}

	/**
	 * <code>insert</code> inserts the given row and returns the number of rows
	 * inserted.
	 * 
	 * @param dbCtx
	 *            the connection instance on which the insert operation needs to
	 *            be performed.
	 * @param argVal
	 *            the value of the GenSchSccCompletedschedules object
	 *            that is to be inserted.
	 * @throws com.ibm.ccd.common.error.AustinException
	 *             Database exception thrown for Austin.
	 */
	public static int insert(IDBContext dbCtx, GenSchSccCompletedschedules argVal)
		throws AustinException{
		String error = "";
		error = AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
			new Object[]{"GenSchSccCompletedschedules"})
			.toString();
		// The caller's getScheduleIndex value is ignored here. A sequence value is consumed before
		// the update runs, so a failed insert still uses up that number. The int and string arrays
		// are bound separately, so their order must match the parameter order the named insert
		// query expects.
		int resUpd = 0;
		// The schedule index is taken from the sequence
		int [] aiParams = {argVal.getScheduleId(), getSequence( dbCtx ), argVal.getCompanyId(), argVal.getUserId()};
		String [] asParams = {argVal.getReturnValue(), String.valueOf( argVal.getStatus() ),
				ThreadResource.getResourceForCurrentThread()
				.getDateContext().formatJava4DBDateTime( argVal.getStartTime() ), 
				ThreadResource.getResourceForCurrentThread()
				.getDateContext().formatJava4DBDateTime( argVal.getCompletionTime() )};
		Object [] aoParams = null;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERT, aiParams,
			asParams, aoParams, error );
		// An update that touches no rows is treated as a failure and raises the message prepared
		// above.
		if(resUpd == 0){
			throw new AustinException(error);
		}
		return resUpd;
	}

	/**
	 * <code>insertAll</code> inserts the given row with all its values and
	 * returns the number of rows inserted.
	 * 
	 * @param dbCtx
	 *            the connection instance on which the insertAll operation needs
	 *            to be performed.
	 * @param argVal
	 *            the value of the GenSchSccCompletedschedules object
	 *            that is to be inserted.
	 * @throws com.ibm.ccd.common.error.AustinException
	 *             Database exception thrown for Austin.
	 */
	public static int insertAll(IDBContext dbCtx, GenSchSccCompletedschedules argVal)
		throws AustinException{
		String error = "";
		error = AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
			new Object[]{"GenSchSccCompletedschedules"})
			.toString();
		int resUpd = 0;
		// Unlike insert, this keeps the caller's schedule index and draws nothing from the
		// sequence.
		int [] aiParams = {argVal.getScheduleId(), argVal.getScheduleIndex(), argVal.getCompanyId(), argVal.getUserId()};
		String [] asParams = {argVal.getReturnValue(), String.valueOf( argVal.getStatus() ), 
				ThreadResource.getResourceForCurrentThread()
				.getDateContext().formatJava4DBDateTime( argVal.getStartTime() ), 
				ThreadResource.getResourceForCurrentThread()
				.getDateContext().formatJava4DBDateTime( argVal.getCompletionTime() )};
		Object [] aoParams = null;
		resUpd = dbCtx.executeUpdate( QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_INSERTALL, aiParams,
			asParams, aoParams, error );
		if(resUpd == 0){
			throw new AustinException(error);
		}
		return resUpd;
	}

	//----------------------
	// Sequence methods
	//----------------------
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;

	public static synchronized int getSequence(IDBContext dbCtx) {
	
		// Both markers start at -1, so the first call always fetches a batch. This method is
		// synchronized and is the only caller of getNextBatchFromDB, so the two static markers are
		// never updated by two threads at once.
		if (m_currentValue == m_lastAllocatedValue) {
			// Get the next batch of sequences
			return getNextBatchFromDB(dbCtx);
		} else {
			m_currentValue += SEQUENCE_INCREMENT;
			return  m_currentValue;
		}
	}

	private static int getNextBatchFromDB(IDBContext dbCtx) {
	
		String errMsg = AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		try{
			IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETSEQUENCE, null, null);
			q.setErrMsg(errMsg);
			int[] res = (int[]) q.execute(Int1DProcessor.inst());
			// Exactly one row is expected. This exception and any other failure are caught below
			// and rethrown as a new AustinException that wraps the cause.
			if(res.length!=1){
				throw new AustinException(errMsg);
			}
			// The query returns the last value already handed out, and this process reserves the
			// next batch after it. For example, if the query returns 100 and the batch size is 20,
			// this call returns 101 and m_lastAllocatedValue becomes 120. The next 19 calls to
			// getSequence return 102 through 120 without touching the database. With a batch size
			// of 1 the two markers are equal after every fetch, so every call goes back to the
			// database.
			int previousLastAllocatedValue = res[0];
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize
					.getSequenceBatchSize()
					-1) * SEQUENCE_INCREMENT);
			// Now return the first value in the next batch of values
			return  m_currentValue;

		}
		catch (Exception ae){
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}

	/**
	 * Deletes the rows from table GenSchSccCompletedschedules by the schedule_id.
	 * @param dbCtx the database context. 
	 * 	@param scheduleId. 
	 * @throws AustinException
	 */
	public static int delByScheduleId(IDBContext dbCtx, int scheduleId) throws AustinException
	{
		int[] params = {scheduleId};
		String error = "Failed to execute 'delByScheduleId' on 'GenSchSccCompletedschedules'.";

		// This returns the number of rows deleted. Zero rows is not treated as an error here,
		// unlike insert.
		return dbCtx.executeUpdate(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_DELBYSCHEDULEID, params, null, null,error);
	}

	/**
	 * Get the row from table GenSchSccCompletedschedules by schedule id and index.
	 * @param dbCtx the database context. 
	 * 	@param scheduleId. 
	 * 	@param scheduleIndex. 
	 * @throws AustinException
	 */
	public static GenSchSccCompletedschedules getByScheduleIdIndex(IDBContext dbCtx, int scheduleId, 
							int scheduleIndex) throws AustinException
	{
		int[] params = {scheduleId, scheduleIndex};
		String error = "Failed to execute 'getByScheduleIdIndex' on 'GenSchSccCompletedschedules'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDINDEX, params, null, null);
		q.setErrMsg(error);
		GenSchSccCompletedschedules[] res = (GenSchSccCompletedschedules[]) q.execute(inst());
		// Schedule id and index together are expected to identify at most one row. More than one
		// row raises an error, and no row returns null.
		if(res.length>1){
			throw new AustinException("Too many values returned by GenSchSccCompletedschedules.getByScheduleIdIndex(...).");
		}
		GenSchSccCompletedschedules ret;
		if(res.length==1){
			ret = res[0];
		}
		else{
			ret = null;
		}
		return ret;
	}

	/**
	 * Get the latest rows from table GenSchSccCompletedschedules by schedule id.
	 * @param dbCtx the database context. 
	 * 	@param scheduleId. 
	 * @return GenSchSccCompletedschedules[]. 
	 * @throws AustinException
	 */
	public static GenSchSccCompletedschedules[] getByScheduleIdLatest(IDBContext dbCtx, int scheduleId) throws
		AustinException
	{
		int[] params = {scheduleId};
		String error = "Failed to execute 'getByScheduleIdLatest' on 'GenSchSccCompletedschedules'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDLATEST, params, null, null);
		q.setErrMsg(error);
		// Row order and the meaning of "latest" come entirely from the named query, and an empty
		// array comes back when nothing matches.
		return (GenSchSccCompletedschedules[]) q.execute(inst());
	}
	
	/**
	 * Get the rows from table GenSchSccCompletedschedules by schedule id, ordered.
	 * @param dbCtx the database context. 
	 * 	@param scheduleId. 
	 * @return GenSchSccCompletedschedules[]. 
	 * @throws AustinException
	 */
	public static GenSchSccCompletedschedules[] getByScheduleIdOrdered(IDBContext dbCtx, int scheduleId) throws
		AustinException
	{
		int[] params = {scheduleId};
		String error = "Failed to execute 'getByScheduleIdOrdered' on 'GenSchSccCompletedschedules'.";
		IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCC_COMPLETEDSCHEDULES_GETBYSCHEDULEIDORDERED, params, null, null);
		q.setErrMsg(error);
		return (GenSchSccCompletedschedules[]) q.execute(inst());
	}
	
}
// EOF
