/*
 * Maps rows of the tpgc_pfr_preferences table to GenPgcPfrPreferences objects and runs that
 * table's named insert, select, update and delete statements through an IDBContext. A static
 * initializer fills the schema maps (columns, one primary-key index, DDL text) that the
 * IGenDBTable getters read. Query results flow through process, which hands each row to
 * processRecord, which turns SQL NULL into -1 defaults. insert takes its instance id from a cached
 * in-memory sequence that getSequence refills in batches from the database, while insertAll keeps
 * the id the caller supplies.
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

/*
 * SQL Processor for table: tpgc_pfr_preferences
 */
public class GenPgcPfrPreferencesTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenPgcPfrPreferencesTable.class.getName());
	
	/**
	 * Schema metadata shared by every instance, filled once in the static initializer; indexes
	 * maps an index name to its column list, and indexInfo maps it to TYPE, DROP_STMT and
	 * CREATE_STMT.
	 */
	public static HashMap indexes;
	public static ArrayList indexList;
	public static ArrayList tableColumns;
	public static HashMap tableInfo;
	public static HashMap indexInfo;

	static final int UNSET_OWN_CURRENT_VALUE = -1;

	/**
	 * Next id already handed out from the cached batch; starting equal to m_lastAllocatedValue
	 * forces the first getSequence call to fetch a batch from the database.
	 */
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
	/**
	 * Highest id in the current cached batch; getSequence refills once m_currentValue reaches it.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	static final int SEQUENCE_INCREMENT = 1;
	
	/**
	 * Typed empty array passed to toArray so results come back as GenPgcPfrPreferences[] and
	 * callers can cast them.
	 */
	private Object [] _arrayTypeObj;
	/**
	 * Shared processor returned by inst(); process keeps only local state, so one instance serves
	 * every query.
	 */
	private static GenPgcPfrPreferencesTable _inst = new GenPgcPfrPreferencesTable();

	public GenPgcPfrPreferencesTable() {
	    super();
	    _arrayTypeObj = GenPgcPfrPreferences.EMPTY_ARRAY;
	}
	
	public String getTableName() {
		return "tpgc_pfr_preferences";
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
	
	public String getIndexType(String indexName)
	{
		String indexType = null;
		// Index names are stored in upper case (for example "PFR_0_PK") and HashMap lookup is
		// case-sensitive, so a lower-case name yields null.
		HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(indexStructure != null) 
		{
			indexType = (String)indexStructure.get("TYPE");
		}
		return indexType;
		
	}

	public boolean isIndexUnique(String indexName)
	{
		String indexType = getIndexType(indexName);
		// The only registered index has type PRIMARY_KEY, so this returns false for "PFR_0_PK" and
		// for unknown names, whose type is null.
		if( "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType))
		{
			return true;
		}
		return false;
	}

	public ArrayList getIndexColumns(String indexName)
	{
		// Returns null when the name is not a key in indexes.
		return (ArrayList) getIndexes().get(indexName);
	}
	
	public String getDropSql()
	{
		return (tableInfo != null)?(String)tableInfo.get("DROP_STMT"):null;
	}

	public String getCreateSql()
	{
		// The statement ends with a {0} placeholder that is returned as-is, left for the caller to
		// fill before running it.
		return (tableInfo != null)?(String)tableInfo.get("CREATE_STMT"):null;
	}

	public String getSynonymSql()
	{
		return (tableInfo != null)?(String)tableInfo.get("SYNONYM_STMT"):null;
	}

	public String getIndexDropSql(String indexName)
	{
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		return (indexStructure != null)?(String)indexStructure.get("DROP_STMT"):null;
	}

	public String getIndexCreateSql(String indexName)
	{
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
		return (indexStructure != null)?(String)indexStructure.get("CREATE_STMT"):null;
	}


	public static  IRsProcessor inst() {
		return _inst;
	}

	public Object process(ResultSet rs) throws AustinException, SQLException {
		Object [] arrResult = null;
		ArrayList results = new ArrayList();
		int count = 0;
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	    // Rows are read in cursor order; processRecord never returns null, so the null check keeps
	    // every row here.
	    while (rs.next()) {
	    	 count++;
             GenPgcPfrPreferences row = processRecord(rs);
	         if (row != null)
	            results.add(row);
	    }    
	    // Passing the typed empty array makes toArray allocate a GenPgcPfrPreferences[] of the
	    // right size, which execDynQuery and getByPageId then cast.
	    arrResult = results.toArray(_arrayTypeObj);		    		
	    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		
		return arrResult;
	}
	
	public static GenPgcPfrPreferences processRecord(ResultSet rs) throws AustinException, SQLException {
	   GenPgcPfrPreferences rowValue;
       int intVal;
	   // getInt returns 0 for SQL NULL, so wasNull tells a real 0 from NULL: a NULL page id
	   // becomes PAGE_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0. Columns 1 to 5 must come
	   // back in the order company, instance, page, module, order.
	   rowValue = new GenPgcPfrPreferences( ((intVal = rs.getInt(1))!=0?intVal : (rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:intVal)),  ((intVal = rs.getInt(2))!=0?intVal : (rs.wasNull()?INSTANCE_ID_DEFAULT_VALUE:intVal)),  ((intVal = rs.getInt(3))!=0?intVal : (rs.wasNull()?PAGE_ID_DEFAULT_VALUE:intVal)),  ((intVal = rs.getInt(4))!=0?intVal : (rs.wasNull()?MODULE_ID_DEFAULT_VALUE:intVal)),  ((intVal = rs.getInt(5))!=0?intVal : (rs.wasNull()?ORDER_DEFAULT_VALUE:intVal))
	       );

		return rowValue;
	}

	/**
	 * This API is used to execute and process a sql query with specified arguments
	 * 
	 * @param dbCtx
	 * @param query String - Query to be executed ( without substitution variables )
	 * @return GenPgcPfrPreferences[] - Array of results
	 * @throws AustinException
	 */
	public static GenPgcPfrPreferences[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		// The query text is run unchanged, with no bound arguments.
		return (GenPgcPfrPreferences[])dbCtx.newQuery(query).execute(inst());
	}


	public static int insert(IDBContext dbCtx, GenPgcPfrPreferences argVal)
		throws AustinException 
	{
		final GenPgcPfrPreferences value = (GenPgcPfrPreferences) argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[] {"GenPgcPfrPreferences"}).toString();
		int resUpd = 0;
		int argsInt[] = new int[5];
		String argsString[] = null;
		Object argsObj[] = null;

		argsInt[0] = value.getCompanyId();
		// The instance id comes from the sequence cache, not from value, so any id already set on
		// the argument is ignored.
		argsInt[1] = getSequence( dbCtx );
		argsInt[2] = value.getPageId();
		argsInt[3] = value.getModuleId();
		argsInt[4] = value.getOrder();


		// The int array fills the statement's placeholders by position, so its order must match
		// the named INSERT statement.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_INSERT, argsInt, argsString, argsObj, error);
		// Zero affected rows is treated as a failed insert and raised with the localized message.
		if (0 == resUpd) {
			throw new AustinException(error);
		}
		return resUpd;
	}

	public static int insertAll(IDBContext dbCtx, GenPgcPfrPreferences argVal)
		throws AustinException 
	{
		final GenPgcPfrPreferences value = (GenPgcPfrPreferences) argVal;
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object[] {"GenPgcPfrPreferences"}).toString();
		int resUpd = 0;
		int argsInt[] = new int[5];
		String argsString[] = null;
		Object argsObj[] = null;

		argsInt[0] = value.getCompanyId();
		// Unlike insert, the caller's instance id is written as given, so the caller must make
		// sure it does not clash with the primary key.
		argsInt[1] = value.getInstanceId();
		argsInt[2] = value.getPageId();
		argsInt[3] = value.getModuleId();
		argsInt[4] = value.getOrder();


		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_INSERTALL, argsInt, argsString, argsObj, error);
		if (0 == resUpd) {
			throw new AustinException(error);
		}
		return resUpd;
	}

    /**
     * Return the next unique value in the sequence.
     * 
     * @param dbCtx The database context to use
     * @return The next unique value
     */
	public synchronized static int getSequence(IDBContext dbCtx) {
		// Worked example with batch size 10: a fetch returning 100 sets current to 101 and last to
		// 110; the next nine calls return 102 to 110, and the call after that fetches a new batch.
		if (m_currentValue == m_lastAllocatedValue) {
			// getNextBatchFromDB is called only from here, so it runs under this method's class
			// lock.
			return getNextBatchFromDB(dbCtx);
		} else {
			 m_currentValue += SEQUENCE_INCREMENT;
			return m_currentValue;
		}
	}
    
    /**
     * Get the next block of values in the sequence.
     * 
     * @param dbCtx The database context to use
     * @return The next unique value
     */
	private static int getNextBatchFromDB(IDBContext dbCtx) {
		
		final String errorMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PFR_PREFERENCES_GETSEQUENCE, null, null);
			q.setErrMsg(errorMsg);

			int[] res = (int[]) q.execute(Int1DProcessor.inst());
			// Anything other than exactly one value is treated as a failure.
			if (res.length != 1) 
			{
				throw new AustinException(errorMsg);
			}
			// Last value allocated before this batch
			int previousLastAllocatedValue = res[0];

			// Reserve the next batch of values
			m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
			// The batch spans getSequenceBatchSize() values including m_currentValue, hence the
			// minus one; a batch size of 1 makes current equal last, so every call goes to the
			// database.
			m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() -1) * SEQUENCE_INCREMENT);
			
			return m_currentValue;
		} catch (Exception ae) {
			// Any failure, including the AustinException thrown above, is wrapped again with the
			// cause attached; AustinException must be unchecked, since this method declares no
			// throws clause.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
	}

	/**
	 * Query to get all the records by Page Id.
	 * 
	 * @param dbCtx The database context.
	 * @param companyId pfr.pfr_company_id.
	 * @param pageId pfr.pfr_page_id.
	 * @return The GenPgcPfrPreferences list of the Page Id.
	 * @throws AustinException.
	 */
	public static GenPgcPfrPreferences[] getByPageId(IDBContext dbCtx,int companyId,int pageId) throws AustinException {

		int[] argsInt = new int[2];
		String[] argsString = null;
		Object[] argsObj = null;
		String errorMsg;

		// Company id is bound first and page id second, matching the placeholder order of the
		// named select.
		argsInt[0] = companyId;
		argsInt[1] = pageId;
		errorMsg = "Failed to execute 'getByPageId' on 'GenPgcPfrPreferences'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_PFR_PREFERENCES_GETBYPAGEID, argsInt, argsString, argsObj);
		q.setErrMsg(errorMsg);
		return (GenPgcPfrPreferences[])q.execute(inst());
	}

	/**
	 * Query to update module order
	 * 
	 * @param dbCtx The database context.
	 * @param value The GenPgcPfrPreferences for the Instance Id.
	 * @throws AustinException.
	 */	
	public static int changeModuleInstanceOrder(IDBContext dbCtx, GenPgcPfrPreferences value) throws AustinException {
		
		int resUpd = 0;
		int[] argsInt = new int[3];
		String[] argsString = null;
		Object[] argsObj = null;
		String error;


		// The new order value is bound first, before the company and instance ids that pick the
		// row, so the array follows the placeholder order of the named update.
		argsInt[0] = value.getOrder();
		argsInt[1] = value.getCompanyId();
		argsInt[2] = value.getInstanceId();

		error = "Failed to execute 'changeModuleInstanceOrder' on 'GenPgcPfrPreferences'.";

		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_CHANGEMODULEINSTANCEORDER, argsInt, argsString, argsObj, error);
		// An update that matches no row is treated as an error, unlike delById.
		if (0 == resUpd) {
			throw new AustinException(error);
		}
	    return resUpd;
	}

	/**
	 * Query to delete by company Id and instance Id.
	 * 
	 * @param dbCtx The database context.
	 * @param companyId pfr.pfr_company_id.
	 * @param instanceId pfr.pfr_instance_id.
     * @return The number of deleted rows.
	 * @throws AustinException.
	 */
	public static int delById(IDBContext dbCtx,int companyId,int instanceId) throws AustinException {

		int resUpd = 0;
		int[] argsInt = new int[2];
		String[] argsString = null;
		Object[] argsObj = null;
		String errorMsg;

		argsInt[0] = companyId;
		argsInt[1] = instanceId;
		errorMsg = "Failed to execute 'delById' on 'GenPgcPfrPreferences'.";

		// Returns the affected row count unchecked; zero rows is not an error here.
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PGC_PFR_PREFERENCES_DELBYID, argsInt, argsString, argsObj, errorMsg);
		return resUpd;
	}

	
	/**
	 * Values processRecord substitutes when a column is SQL NULL; they are public and non-final,
	 * so changing one changes how every later row is read.
	 */
	static public int COMPANY_ID_DEFAULT_VALUE = -1;
	static public int INSTANCE_ID_DEFAULT_VALUE = -1;
	static public int PAGE_ID_DEFAULT_VALUE = -1;
	static public int MODULE_ID_DEFAULT_VALUE = -1;
	static public int ORDER_DEFAULT_VALUE = -1;




	static 
	{
	    indexes = new HashMap();
	    indexList = new ArrayList();
	    tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
        HashMap indexStructure = new HashMap();

        // Registers the single primary key on pfr_instance_id under the upper-case name
        // "PFR_0_PK"; its TYPE is PRIMARY_KEY, which isIndexUnique does not count as unique.
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", ("alter table tpgc_pfr_preferences drop \n" 
        + "     constraint pfr_0_pk;" 
		)); 
        indexStructure.put("CREATE_STMT", ("alter table tpgc_pfr_preferences add \n" 
        + "     constraint pfr_0_pk\n" 
        + "         primary key (pfr_instance_id);" 
		)); 
        indexInfo.put("PFR_0_PK", indexStructure);
			HashMap info;
            info = new HashMap();
            // Each column is a map of NAME, TYPE and LENGTH, added in the same order as the CREATE
            // statement and as the result-set positions read by processRecord.
            info.put("NAME", "pfr_company_id");
            info.put("TYPE", "integer");
            info.put("LENGTH", "9, 0");
			tableColumns.add(info);
            info = new HashMap();
            info.put("NAME", "pfr_instance_id");
            info.put("TYPE", "integer");
            info.put("LENGTH", "9, 0");
			tableColumns.add(info);
            info = new HashMap();
            info.put("NAME", "pfr_page_id");
            info.put("TYPE", "integer");
            info.put("LENGTH", "9, 0");
			tableColumns.add(info);
            info = new HashMap();
            info.put("NAME", "pfr_module_id");
            info.put("TYPE", "integer");
            info.put("LENGTH", "9, 0");
			tableColumns.add(info);
            info = new HashMap();
            info.put("NAME", "pfr_order");
            info.put("TYPE", "integer");
            info.put("LENGTH", "9, 0");
			tableColumns.add(info);	
		tableInfo.put("DROP_STMT", ("\n drop table tpgc_pfr_preferences;" 
        + "" 
		)); 
		tableInfo.put("CREATE_STMT", ("\n create table tpgc_pfr_preferences\n " 
        + "( \n" 
        + "     pfr_company_id                integer,\n" 
        + "     pfr_instance_id               integer not null,\n" 
        + "     pfr_page_id                   integer,\n" 
        + "     pfr_module_id                 integer,\n" 
        + "     pfr_order                     integer,\n" 
        + "     constraint pfr_0_pk\n" 
        + "         primary key (pfr_instance_id)\n" 
        + " ) {0};" 
        + "\n \n " 
		)); 
		// Drops and then recreates the short synonym pfr for the table.
		tableInfo.put("SYNONYM_STMT", ("\n drop synonym pfr;" 
        + "\n create synonym pfr for tpgc_pfr_preferences;" 
        + "\n \n " 
		)); 
        ArrayList indexColumns = null;
        indexColumns = new ArrayList();
        // Index columns are stored in upper case, unlike the lower-case column NAME entries.
        indexColumns.add ("PFR_INSTANCE_ID");		
        indexes.put("PFR_0_PK", indexColumns);

		// indexList gives the index names in order, while indexes and indexInfo hold the details
		// under the same key.
		indexList.add("PFR_0_PK");
		
	}

}
