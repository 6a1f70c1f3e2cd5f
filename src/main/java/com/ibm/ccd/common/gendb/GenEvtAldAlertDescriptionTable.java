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

public class GenEvtAldAlertDescriptionTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = com.ibm.ccd.common.logger.Logger
			.getLogger(GenEvtAldAlertDescriptionTable.class.getName());
	
	/*************************** Routines Information ***************************/
	
	public  static HashMap indexes;
	public  static ArrayList indexList;	
	public  static ArrayList tableColumns;
	
	public  static HashMap tableInfo;
	public  static HashMap indexInfo;

	/************************** Batch Sequence Parameters ***********************/
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;

	//current value from DB so applications know where they are starting
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	//last value returned from the database so we know we
	//can give out increasing sequence values from the the current value to the last                                                 
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
		
	//sequences increment by 1
	static final int SEQUENCE_INCREMENT = 1;
	

	/*************************** Static Initialization **************************/	
		
	private Object[] _arrayTypeObj;
	
	/**
	 * The shared instance is built before the metadata maps exist. This works because the
	 * constructor touches only _arrayTypeObj.
	 */
	private static GenEvtAldAlertDescriptionTable _inst;
	static {
		_inst = new GenEvtAldAlertDescriptionTable();
		
		indexes 		= new HashMap();
		indexList       = new ArrayList();
		tableColumns    = new ArrayList();
		tableInfo 		= new HashMap();
		indexInfo 		= new HashMap();
				
		HashMap indexStructure;
		ArrayList indexColumns;
		
		// Each column entry is a map with NAME, TYPE and LENGTH. LENGTH is empty when no size is
		// given, and "9, 0" is kept as text.
		HashMap info = null;

		indexStructure   = new HashMap();		

		indexStructure.put("TYPE", "PRIMARY_KEY");
		indexStructure.put("DROP_STMT", "alter table tevt_ald_alert_description drop \n     constraint ald_0_pk;");
		indexStructure.put("CREATE_STMT", "alter table tevt_ald_alert_description add \n     constraint ald_0_pk\n         primary key (ald_arl_desc_id);");
		
		// The primary key's statements and type are registered here. Its column list is added to
		// indexes at the end of this block.
		indexInfo.put("ALD_0_PK", indexStructure );

		/************************ Table Columns **********************/
		info = new HashMap();		
		info.put("NAME", "ald_arl_desc_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "");
		tableColumns.add(info);
		
		info = new HashMap();		
		info.put("NAME", "ald_enabled");
		info.put("TYPE", "char");
		info.put("LENGTH", "1");
		tableColumns.add(info);
		
		info = new HashMap();		
		info.put("NAME", "ald_user_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		
		info = new HashMap();		
		info.put("NAME", "ald_cmp_id");
		info.put("TYPE", "integer");
		info.put("LENGTH", "9, 0");
		tableColumns.add(info);
		
		info = new HashMap();		
		info.put("NAME", "ald_event_name");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "100");
		tableColumns.add(info);
		
		info = new HashMap();		
		info.put("NAME", "ald_condition");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "1000");
		tableColumns.add(info);
		
		info = new HashMap();		
		info.put("NAME", "ald_alert_description");
		info.put("TYPE", "varchar");
		info.put("LENGTH", "1000");
		tableColumns.add(info);
		

		
		/******************* Table Structure *********************/	
		tableInfo.put("DROP_STMT", "\n drop table tevt_ald_alert_description;");
		// {0} is a placeholder that the caller fills in before running the statement, in both the
		// table and the index CREATE statements.
		tableInfo.put("CREATE_STMT", "\n create table tevt_ald_alert_description\n ( \n     ald_arl_desc_id               integer not null,\n     ald_enabled                   char(1),\n     ald_user_id                   integer,\n     ald_cmp_id                    integer,\n     ald_event_name                varchar(100),\n     ald_condition                 varchar(1000),\n     ald_alert_description         varchar(1000),\n     constraint ald_0_pk\n         primary key (ald_arl_desc_id)\n ) {0};\n \n ");	
		// The synonym script drops the synonym first and then creates it again, so it contains two
		// statements.
		tableInfo.put("SYNONYM_STMT", "\n drop synonym ald;\n create synonym ald for tevt_ald_alert_description;\n \n ");		
		


		/******************** Indexes Names **********************/
		
		indexColumns   = new ArrayList();	
		indexStructure = new HashMap();		
		 
		indexColumns.add("ALD_ARL_DESC_ID");
		indexColumns.add("ALD_USER_ID");
		indexColumns.add("ALD_CMP_ID");
		// Keys in indexes, indexList and indexInfo are upper case. Lookups by the lower-case names
		// used in the SQL find nothing.
		indexes.put("IEVT_ALD_0", indexColumns);
		indexList.add("IEVT_ALD_0");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ievt_ald_0;");
		indexStructure.put("CREATE_STMT", "create index ievt_ald_0 on tevt_ald_alert_description (\n         ald_arl_desc_id,\n         ald_user_id,\n         ald_cmp_id\n )\n {0};");
		indexInfo.put("IEVT_ALD_0", indexStructure );	

		indexColumns   = new ArrayList();	
		indexStructure = new HashMap();		
		 
		indexColumns.add("ALD_EVENT_NAME");
		indexColumns.add("ALD_ENABLED");
		indexColumns.add("ALD_CMP_ID");
		indexes.put("IEVT_ALD_1", indexColumns);
		indexList.add("IEVT_ALD_1");
		indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop index ievt_ald_1;");
		indexStructure.put("CREATE_STMT", "create index ievt_ald_1 on tevt_ald_alert_description (\n         ald_event_name,\n         ald_enabled,\n         ald_cmp_id\n )\n {0};");
		indexInfo.put("IEVT_ALD_1", indexStructure );	

		indexColumns   = new ArrayList();	
		 
		indexColumns.add("ALD_ARL_DESC_ID");
		indexes.put("ALD_0_PK", indexColumns);
		// indexList gets ALD_0_PK last, after the two secondary indexes.
		indexList.add("ALD_0_PK");
		
	}



	/************************* Constructors ****************************/

	/**
	 * Creates a new GenEvtAldAlertDescriptionTable instance.
	 */
	public GenEvtAldAlertDescriptionTable() {
		super();

		_arrayTypeObj = GenEvtAldAlertDescription.EMPTY_ARRAY;
	}

	public String getTableName() {

		java.lang.String result = "tevt_ald_alert_description";

		return result;
	}

	/**
	 * The shared static lists and maps are returned as they are, so any change by a caller is seen
	 * by every user of this class.
	 */
	public ArrayList getColumns() {
		
		java.util.ArrayList result = tableColumns;

		return result;
	}
	
	public HashMap getIndexes() {
		
		java.util.HashMap result = indexes;
		
		return result;
		
	}
	
	public ArrayList getIndexList() {
		
		java.util.ArrayList result = indexList;
		
		return result;
		
	}
	
	/**
	 * <p>Returns the type of index (primarykey, unique index, nonunique index, unique key)</p>
	 * <p/>
	 * @param indexName name of the index
	 */
	public String getIndexType(String indexName) {
		
		java.lang.String result = null;
		
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);		
		
		if ( indexStructure != null ) {
			result = (String) indexStructure.get("TYPE");
			
		}
		
		return result;
		
	}
	
	/**
	 * <p>Wrapper around getIndexType(...), it indicates if the index is a unique index or a unique key.</p>
	 * <p/>
	 * @param indexName name of the index
	 */
	public boolean isIndexUnique(String indexName) {
		
		boolean result = false;
		
		String indexType = getIndexType(indexName);

		if ( "UNIQUE_INDEX".equals(indexType) || 
				"UNIQUE_KEY".equals(indexType)               ) {
			result = true;
			
		}

		return result;
	}
	
	/**
	 * <p>Returns all the columns included in the specified index.</p>
	 * <p/>
	 * @param indexName name of the index
	 */
	public ArrayList getIndexColumns(String indexName) {
		
		// Returns null when the name is not in indexes.
		java.util.ArrayList result = null;		
		result = (ArrayList) getIndexes().get(indexName);
		
		return result;
	}
	
	public String getDropSql() {

		java.lang.String result = null;		
		if (tableInfo != null) {
			result = (String) tableInfo.get("DROP_STMT");
		}

		return result;
	}
	
	public String getCreateSql() {

		java.lang.String result = null;		
		if (tableInfo != null) {
			result = (String) tableInfo.get("CREATE_STMT");
		}

		return result;
	}
	
	public String getSynonymSql() {

		java.lang.String result = null;		
		if (tableInfo != null) {
			result = (String) tableInfo.get("SYNONYM_STMT");
		}

		return result;
	}
	
	public String getIndexDropSql(String indexName) {

		java.lang.String result = null;		
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
				
		if ( indexStructure != null ) {
			result = (String) indexStructure.get("DROP_STMT");
		}

		return result;
	}
	
	public String getIndexCreateSql(String indexName) {

		java.lang.String result = null;		
		HashMap indexStructure = (HashMap) indexInfo.get(indexName);
				
		if ( indexStructure != null ) {
			result = (String) indexStructure.get("CREATE_STMT");
		}

		return result;
	}

	/****************************************************************************/
	/***************************  Static Wrappers *******************************/
	/****************************************************************************/

	public static IRsProcessor inst() {

		com.ibm.ccd.common.db.IRsProcessor result = _inst;

		return result;
	}

	/**
	 * Default ResultSet processing
	 *
	 * @param rs 		The ResultSet to process
	 * @return array of GenEvtAldAlertDescription
	 * @throws AustinException
	 * @throws SQLException 
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException { 

		Object result = null;

		ArrayList arr = new ArrayList();
		GenEvtAldAlertDescription val;
		int rows = 0;

		// beginIteration and endIteration bracket the read. An exception from next or
		// processRecord skips endIteration.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
		while (rs.next()) {
			rows++;
			val = processRecord(rs);
			if ( val != null ) arr.add(val);
		}

		// Passing the empty typed array makes toArray build a GenEvtAldAlertDescription[], which
		// lets callers cast the result directly. No rows give an empty array, not null.
		result = arr.toArray(_arrayTypeObj);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

		return result;
	}

	/**
	 * Processes a single row from a GenEvtAldAlertDescription resultset.
	 * SQL NULL columns are replaced by the matching default values.
	 *
	 * @param rs 		The ResultSet to process
	 * @return processed GenEvtAldAlertDescription
	 * @throws AustinException
	 * @throws SQLException 
	 */
	public static GenEvtAldAlertDescription processRecord(ResultSet rs) throws AustinException, SQLException {
		
		GenEvtAldAlertDescription result = null;

		int intVal;
		String strVal;
		
		// getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A real 0
		// stays 0, and only NULL maps to the default. Column positions 1 to 7 follow the order of
		// tableColumns and of the CREATE statement.
		result = new GenEvtAldAlertDescription(
			((intVal = rs.getInt(1)) == 0 && rs.wasNull()) ? ARL_DESC_ID_DEFAULT_VALUE : intVal,
			(strVal = rs.getString(2)) == null ? ENABLED_DEFAULT_VALUE : strVal,
			((intVal = rs.getInt(3)) == 0 && rs.wasNull()) ? USER_ID_DEFAULT_VALUE : intVal,
			((intVal = rs.getInt(4)) == 0 && rs.wasNull()) ? CMP_ID_DEFAULT_VALUE : intVal,
			(strVal = rs.getString(5)) == null ? EVENT_NAME_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(6)) == null ? CONDITION_DEFAULT_VALUE : strVal,
			(strVal = rs.getString(7)) == null ? ALERT_DESCRIPTION_DEFAULT_VALUE : strVal);

		return result;
	}

	/**
	 * Executes a dynamically generated query
	 *
	 * @param dbCtx  Database context.
	 * @param query  query to be executed. 
	 * @return array of GenEvtAldAlertDescription
	 * @throws AustinException
	 */
	public static GenEvtAldAlertDescription[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {

		GenEvtAldAlertDescription[] result = null;

		IQuery q = dbCtx.newQuery(query);

		result = (GenEvtAldAlertDescription[]) q.execute(inst());

		return result;
	}

	/**
	 * The primary key comes from getSequence, not from argVal, so any arlDescId set on the value
	 * is ignored. Each call uses up one id even if the insert then fails.
	 */
	public static int insert(IDBContext dbCtx, GenEvtAldAlertDescription argVal) throws AustinException
	{

		int result = 0;
		int resUpd = 0;

		GenEvtAldAlertDescription value = argVal;

		Object[] aoParams = null;		

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenEvtAldAlertDescription" }).toString();		
		
		// Int and string parameters are passed as separate arrays, and their order must match the
		// placeholders in the insert query.
		int[] aiParams = new int[] { 
			GenEvtAldAlertDescriptionTable.getSequence(dbCtx)
			, value.getUserId()
			, value.getCmpId()
		};
		
		String[] asParams = new String[] { 
			value.getEnabled(), 
			value.getEventName(), 
			value.getCondition(), 
			value.getAlertDescription()
		};

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_INSERT, aiParams, asParams, aoParams, error);

		// No affected row counts as failure, so a caller never gets a return of 0.
		if (resUpd == 0) {
			throw new AustinException(error);
		}
		
		result = resUpd;

		return result;
	}

	/**
	 * Unlike insert, this writes the caller's arlDescId as given and draws no sequence value.
	 */
	public static int insertAll(IDBContext dbCtx, GenEvtAldAlertDescription argVal) throws AustinException
	{

		int result = 0;
		int resUpd = 0;

		Object[] aoParams = null;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenEvtAldAlertDescription" }).toString();		
		
		GenEvtAldAlertDescription value = argVal;
		
		int[] aiParams = new int[] { 
			value.getArlDescId()
			, value.getUserId()
			, value.getCmpId()
		};
		
		String[] asParams = new String[] { 
			value.getEnabled(), 
			value.getEventName(), 
			value.getCondition(), 
			value.getAlertDescription()
		};
		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_INSERTALL, aiParams, asParams, aoParams, error);

		if (resUpd == 0) {
			throw new AustinException(error);
		}
		result = resUpd;

		return result;
	}

	/**
	 * Hands out ids from a batch held in memory, so most calls skip the database. Both markers
	 * start at -1 and are equal, so the first call always fetches a batch. Synchronized because
	 * the two static markers must move together; without it, two threads could get the same id.
	 */
	public synchronized static int getSequence(IDBContext dbCtx)
	{

		int result = 0;

		// Equal markers mean the batch is used up. For example, after a fetch that sets
		// current=101 and last=110, the next nine calls return 102 to 110, and the call after that
		// fetches again.
		if(m_currentValue == m_lastAllocatedValue) {
			//go to the database and get a new batch
			result = getNextBatchFromDB(dbCtx);
		}
		else {
			//get the next value from the batch
			m_currentValue+=SEQUENCE_INCREMENT;
			result = m_currentValue;
	
		}			

		return result;		
	}

	/**
	 * Reads the last used value from the database and claims a batch after it. Any failure,
	 * including a result that does not have exactly one row, is rethrown as an AustinException
	 * with the cause attached.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx) {

		int result = 0;

		int previousLastAllocatedValue = 0;

		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		try {
			
			IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETSEQUENCE, null, null);
			q.setErrMsg(error);

			int[] res = (int[]) q.execute(Int1DProcessor.inst());

			if (res.length == 1) {
				//must deal with increment by updating last allocated sequence to be the currently
				//read value*increment*(batch size-1) 
				previousLastAllocatedValue = res[0];
				// The first id of the new batch is one step past the value read. For example, a
				// read of 100 gives 101.
				m_currentValue = previousLastAllocatedValue+SEQUENCE_INCREMENT;
				// The batch covers batch size values counting the first one. For example, with a
				// batch size of 10, current=101 gives last=110. A batch size of 1 makes the
				// markers equal at once, so every call goes back to the database.
				m_lastAllocatedValue = m_currentValue+(UpdateSequenceBatchSize.getSequenceBatchSize() -1)*SEQUENCE_INCREMENT;

				result = m_currentValue;
			}
			else {
				throw new AustinException(error);
			}

		}
		catch (Exception ae) {
			throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(), ae);
		}

		return result;	
	}
	
	
	/**
	 * Updates enabled field.
	 *
	 * @param dbCtx  Database context.
	 * @param value  value to update. 
	 * @return number of rows affected
	 * @throws AustinException
	 */
	public static int updateEnabled(IDBContext dbCtx, GenEvtAldAlertDescription value) throws AustinException {

		int result = 0;

		int resUpd = 0;


		int[] aiParams = new int[] { 
			value.getArlDescId()
		};
		
		String[] asParams = new String[] { 
			value.getEnabled()
		};

		Object[] aoParams = null;
		
		

		// No affected row throws, so a missing arlDescId surfaces as an exception.
		String error = "Failed to execute 'updateEnabled' on 'GenEvtAldAlertDescription'.";

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_UPDATEENABLED, aiParams, asParams, aoParams, error);

		if (resUpd == 0) {
			throw new AustinException(error);
		}
		result = resUpd;

		return result;
	}
	
	/**
	 * Deletes an existing GenEvtAldAlertDescription record from the DB by its primary key: arl_desc_id.
	 *
	 * @param dbCtx  		Database context.
	 * @param arlDescId  	primary key: arl_desc_id. 
	 * @return number of rows affected
	 * @throws AustinException
	 */
	public static int delById(IDBContext dbCtx, int arlDescId) throws AustinException {

		int result = 0;

		int resUpd = 0;

		int[] aiParams = new int[] {arlDescId};
		String[] asParams = null;

		Object[] aoParams = null;
		
		String error = "Failed to execute 'delById' on 'GenEvtAldAlertDescription'.";

		// Unlike the update methods, a delete that matches no row returns 0 and does not throw.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_DELBYID, aiParams, asParams, aoParams, error);

		result = resUpd;

		return result;
	}
	
	/**
	 * Selects an existing GenEvtAldAlertDescription record from the DB by its primary key: arl_desc_id.
	 *
	 * @param dbCtx  		Database context.
	 * @param arlDescId  	primary key: arl_desc_id. 
	 * @return an object GenEvtAldAlertDescription
	 * @throws AustinException
	 */
	public static GenEvtAldAlertDescription getById(IDBContext dbCtx, int arlDescId) throws AustinException {

		GenEvtAldAlertDescription result = null;

		int[] aiParams = new int[] {arlDescId};
		String[] asParams = null;

		Object[] aoParams = null;		
		
		String error = "Failed to execute 'getById' on 'GenEvtAldAlertDescription'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYID, aiParams, asParams, aoParams);
		
		q.setErrMsg(error);

		// getById returns null when no row matches and throws when more than one does.
		GenEvtAldAlertDescription res[] = (GenEvtAldAlertDescription[]) q.execute(inst());

		if (res.length > 1) { 
			throw new AustinException("Too many values returned by GenEvtAldAlertDescription.getById(...).");	
		}
		else if(res.length == 1) {
			result = res[0];
		}

		return result;
	}
	
	/**
	 * Selects a set of GenEvtAldAlertDescription records from the DB by userId, cmpId.
	 *
	 * @param dbCtx  		Database context.
	 * @param userId  		userId parameter. 
	 * @param cmpId  		cmpId parameter. 
	 * @return array of objects GenEvtAldAlertDescription
	 * @throws AustinException
	 */
	public static GenEvtAldAlertDescription[] getByUserCmp(IDBContext dbCtx, int userId, int cmpId) throws AustinException {

		GenEvtAldAlertDescription[] result = null;

		int[] aiParams = new int[] {userId, cmpId};
		String[] asParams = null;

		Object[] aoParams = null;		
		
		String error = "Failed to execute 'getByUserCmp' on 'GenEvtAldAlertDescription'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYUSERCMP, aiParams, asParams, aoParams);
		
		q.setErrMsg(error);

		result = (GenEvtAldAlertDescription[]) q.execute(inst());

		return result;
	}
	
	/**
	 * Selects a set of GenEvtAldAlertDescription records from the DB by cmpId, enabled, event_name.
	 *
	 * @param dbCtx  		Database context.
	 * @param cmpId  		cmpId parameter. 
	 * @param enabled  		enabled parameter. 
	 * @param eventName  	eventName parameter. 
	 * @return array of objects GenEvtAldAlertDescription
	 * @throws AustinException
	 */
	public static GenEvtAldAlertDescription[] getByEventType(IDBContext dbCtx, int cmpId, String enabled, String eventName) throws AustinException {

		GenEvtAldAlertDescription[] result = null;

		int[] aiParams = new int[] {cmpId};
		String[] asParams = new String[]{enabled, eventName};

		Object[] aoParams = null;
		
		String error = "Failed to execute 'getByEventType' on 'GenEvtAldAlertDescription'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ALD_ALERT_DESCRIPTION_GETBYEVENTTYPE, aiParams, asParams, aoParams);
		
		q.setErrMsg(error);

		result = (GenEvtAldAlertDescription[]) q.execute(inst());

		return result;
	}
	
	/**
	 * Java types default values for arlDescId object field.
	 */
	public static int ARL_DESC_ID_DEFAULT_VALUE;
	
	/**
	 * Java types default values for enabled object field.
	 */
	public static String ENABLED_DEFAULT_VALUE;
	
	/**
	 * Java types default values for userId object field.
	 */
	public static int USER_ID_DEFAULT_VALUE;
	
	/**
	 * Java types default values for cmpId object field.
	 */
	public static int CMP_ID_DEFAULT_VALUE;
	
	/**
	 * Java types default values for eventName object field.
	 */
	public static String EVENT_NAME_DEFAULT_VALUE;
	
	/**
	 * Java types default values for condition object field.
	 */
	public static String CONDITION_DEFAULT_VALUE;
	
	/**
	 * Java types default values for alertDescription object field.
	 */
	public static String ALERT_DESCRIPTION_DEFAULT_VALUE;
	
	static {
							// These values are assigned when the class is initialized, after the
							// first static block. processRecord reads them at run time, so it sees
							// these values. -1 and "" are what a SQL NULL column turns into.
							ARL_DESC_ID_DEFAULT_VALUE=-1;
							ENABLED_DEFAULT_VALUE="";
							USER_ID_DEFAULT_VALUE=-1;
							CMP_ID_DEFAULT_VALUE=-1;
					EVENT_NAME_DEFAULT_VALUE="";
						CONDITION_DEFAULT_VALUE="";
			ALERT_DESCRIPTION_DEFAULT_VALUE="";
	
	}
	
}
