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

public class GenPfmPfiPerfIndexTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenPfmPfiPerfIndexTable.class.getName());

	public static HashMap indexes;
	public static ArrayList indexList;
	public static ArrayList tableColumns;
	public static HashMap tableInfo;
	public static HashMap indexInfo;
    
    // a value of -1 means that this class does not own the current max value for a sequence 	
    final static int UNSET_OWN_CURRENT_VALUE = -1;

	// keeps track of the current sequence so we can allocate them out
	// by the thread
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

	// keeps track of last allocated value for this cell. compared with m_currentValue
	// to decide when a new batch has to be fetched from the database.
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

	// the increment value for a sequence
	final static int SEQUENCE_INCREMENT = 1;


	private Object[] arrayTypeObj;

	// create the Singleton instance
	private static GenPfmPfiPerfIndexTable instance = new GenPfmPfiPerfIndexTable();
    
	static {
        
		// indexes and indexInfo are never filled for this table. The index lookups below therefore
		// return null, and isIndexUnique returns false.
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		HashMap column = null;

		// Column order here matches the CREATE_STMT column order and the positions read in
		// processRecord (1 = pfi_index, 2 = pfi_info).
		column = new HashMap();
		column.put("NAME", "pfi_index");
		column.put("TYPE", "integer");
		column.put("LENGTH", "");
		tableColumns.add(column);
	
		column = new HashMap();
		column.put("NAME", "pfi_info");
		column.put("TYPE", "varchar");
		column.put("LENGTH", "100");
		tableColumns.add(column);
	
		tableInfo.put("DROP_STMT", "\n drop table tpfm_pfi_perf_index;");
		
		// The {0} placeholder after the column list is not substituted here.
		tableInfo.put("CREATE_STMT", "\n create table tpfm_pfi_perf_index\n ( \n     pfi_index                     integer,\n     pfi_info                      varchar(100)\n ) {0};\n \n ");
		
		tableInfo.put("SYNONYM_STMT", "\n drop synonym pfi;\n create synonym pfi for tpfm_pfi_perf_index;\n \n ");
	}
	

	public static int INDEX_DEFAULT_VALUE = -1;
	public static String INFO_DEFAULT_VALUE = "";

	/**
	 * Constructor
	 */
	public GenPfmPfiPerfIndexTable() {

		arrayTypeObj = GenPfmPfiPerfIndex.EMPTY_ARRAY;
		
	}


	// ---------------------------------------------
	// TABLE INFORMATION
	// ---------------------------------------------


	/**
	 * Gets the table name
	 * 
	 * @return String
	 */
	public String getTableName() {

		String result = "tpfm_pfi_perf_index";

		return  result;
	}


	/**
	 * Returns the table columns
	 * 
	 * @return ArrayList
	 */
	public ArrayList getColumns() {
		return GenPfmPfiPerfIndexTable.tableColumns;
	}


	/**
	 * Returns the indexes
	 * 
	 * @return HashMap
	 */
	public HashMap getIndexes() {
		return GenPfmPfiPerfIndexTable.indexes;
	}

	/**
	 * Returns a list of index names
	 * 
	 * @return ArrayList of java.lang.String
	 */
	public ArrayList getIndexList() {
		return GenPfmPfiPerfIndexTable.indexList;
	}



	/**
	 * Returns the index type
	 * 
	 * @param String indexName
	 * @return String
	 */
	public String getIndexType(String indexName) {
		HashMap indexStructure = (HashMap) GenPfmPfiPerfIndexTable.indexInfo.get(indexName);

		String result = null;

		if (indexStructure != null) {
			result = (String) indexStructure.get("TYPE");
		}

		return  result;
	}



	/**
	 * Is the index unique?
	 * 
	 * @param String indexName
	 * @return boolean
	 */
	public boolean isIndexUnique(String indexName) {
		String indexType = getIndexType(indexName);
		boolean result = false;

		// Both unique indexes and unique keys count as unique. A missing or unknown index counts
		// as not unique.
		if (("UNIQUE_INDEX".equals(indexType)) || ("UNIQUE_KEY".equals(indexType))) {
			result = true;
		}

		return  result;
	}



	/**
	 * Gets the index columns
	 * 
	 * @param String indexName
	 * @return ArrayList
	 */
	public ArrayList getIndexColumns(String indexName) {
		// Returns null for an index name that is not in the map.
		return (ArrayList) getIndexes().get(indexName);
	}
	
    
    /**
     * returns the drop statement SQL.
     * 
     * @return String
     */
    public String getDropSql() {
        String dropStmt = null;

        if (GenPfmPfiPerfIndexTable.tableInfo != null) {
            dropStmt = (String) GenPfmPfiPerfIndexTable.tableInfo.get("DROP_STMT");
        }
        
        return dropStmt;
    }

    
    /**
     * returns the create statement SQL.
     * 
     * @return String
     */
    public String getCreateSql() {
        String createStmt = null;
        
        if (GenPfmPfiPerfIndexTable.tableInfo != null) {
            createStmt = (String) GenPfmPfiPerfIndexTable.tableInfo.get("CREATE_STMT");
        }
        
        return createStmt;
    }

    
    /**
     * returns the synonym statement SQL.
     * 
     * @return String
     */
    public String getSynonymSql() {
        String synonymStmt = null;
        
        if (GenPfmPfiPerfIndexTable.tableInfo != null) {
            synonymStmt = (String) GenPfmPfiPerfIndexTable.tableInfo.get("SYNONYM_STMT");
        }
        
        return synonymStmt;
    }
    

	/**
	 * getIndexDropSql()
	 * 
	 * @param String indexName
	 * @return String
	 */
	public String getIndexDropSql(String indexName) {
		HashMap indexStructure = (HashMap) GenPfmPfiPerfIndexTable.indexInfo.get(indexName);
		String result = null;

		if (indexStructure != null) {
			result = (String) indexStructure.get("DROP_STMT");
		}

		return  result;
	}
	

	/**
	 * getIndexCreateSql()
	 * 
	 * @param String indexName
	 * @return String
	 */
	public String getIndexCreateSql(String indexName) {
		HashMap indexStructure = (HashMap) GenPfmPfiPerfIndexTable.indexInfo.get(indexName);
		String result = null;

		if (indexStructure != null) {
			result = (String) indexStructure.get("CREATE_STMT");
		}

		return  result;
	}
	
	

	// ---------------------------------------------
	// INSTANCE METHODS
	// ---------------------------------------------



	/**
	 * Returns a reference to the instance of this class.
	 *	
	 * @return this
	 */
	public static IRsProcessor inst() {
	
		GenPfmPfiPerfIndexTable result = instance;

		return  result;
	}
	


	// ---------------------------------------------
	// RESULTSET PROCESSOR METHODS
	// ---------------------------------------------




	/**
	 * The main method used by query to process a result set.
	 * It returns an array of GenPfmPfiPerfIndex objects.   In case no elements are found, then
	 * an empty array is returned.
	 */
	public Object process(ResultSet rs) throws AustinException, SQLException {
		ArrayList results = new ArrayList();

		int rowCount = 0;

		//start the perf log
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

		while (rs.next()) {
			rowCount = rowCount + 1;
			
			Object rsObject = processRecord(rs);
			// processRecord shown here never returns null, so every row ends up in the array.
			if ( rsObject != null )  {
				results.add(rsObject);
			}
		}

		// construct the array of data objects from the results
		Object result = results.toArray(arrayTypeObj);
		//stop the perf log
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
		return  result;
	}
	

	public static GenPfmPfiPerfIndex processRecord(ResultSet rs) throws AustinException, SQLException {
	
		//get the values for each of the columns. if any are null, use the default.
		int index = rs.getInt(1);
		// getInt returns 0 for SQL NULL, so wasNull tells a stored 0 apart from NULL. Only NULL
		// becomes INDEX_DEFAULT_VALUE (-1).
		if ( (index == 0) && rs.wasNull()) {
			index = INDEX_DEFAULT_VALUE;
		}
		// A NULL info column becomes INFO_DEFAULT_VALUE, so the data object never holds a null
		// info.
		String info = rs.getString(2);
		if ( info == null ) {
			info = INFO_DEFAULT_VALUE;
		}
	
		GenPfmPfiPerfIndex rowValue = new GenPfmPfiPerfIndex (index, info);

		GenPfmPfiPerfIndex result = rowValue;

		return  result;
	}



	public static GenPfmPfiPerfIndex[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
		GenPfmPfiPerfIndex[] result = (GenPfmPfiPerfIndex[]) dbCtx.newQuery(query).execute(inst());

		return  result;
	}



	/**
	 * The main insert method. The index column always gets a newly
	 * generated sequence value.
	 *
	 * @param IDBContext dbCtx
	 * @param GenPfmPfiPerfIndex argVal
	 * @return int
	 * @throws AustinException
	 */
	public static int insert(IDBContext dbCtx, GenPfmPfiPerfIndex argVal) throws AustinException {
		int resUpd = 0;

		GenPfmPfiPerfIndex value = argVal;

		// Use the Austin Context utility to get the error message
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, 
						new Object[] {"GenPfmPfiPerfIndex"}).toString();

		// gets the 'generated' sequence value
		int[] aiParams = { GenPfmPfiPerfIndexTable.getSequence(dbCtx) };

		// normal values
		String[] asParams = {
			// info
			value.getInfo() };
		Object[] aoParams = null;
		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PFI_PERF_INDEX_INSERT, aiParams, asParams, aoParams, error);

		// A zero row count is treated as a failed insert and raised with the same message.
		if (resUpd == 0) {
			throw new AustinException(error);
		}

		int result = resUpd;

		return  result;
	}
	

	public static int insertAll(IDBContext dbCtx, GenPfmPfiPerfIndex argVal) throws AustinException {
		int resUpd = 0;

		// Use the Austin Context utility to get the error message
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, 
						new Object[] {"GenPfmPfiPerfIndex"}).toString();

		GenPfmPfiPerfIndex value = argVal;

		// Unlike insert, this uses the caller's index as is and draws no sequence value.
		int[] aiParams = { value.getIndex() };
		String[] asParams = {  value.getInfo() };
		Object[] aoParams = null;
		
		resUpd = dbCtx.executeUpdate(QueryXML.GEN_PFM_PFI_PERF_INDEX_INSERTALL, aiParams, asParams, aoParams, error);

		if (resUpd == 0) {
			throw new AustinException(error);
		}

		int result = resUpd;

		return  result;
	}




	/**
	 * Gets a new sequence value. Checks if it is the last allocated sequence
	 * value for this SQL cell and if so asks for more sequences from the DB and updates
	 * the internal sequence value counter.
	 *
	 * @param IDBContext dbCtx
	 * @return int
	 */
	public static synchronized int getSequence(IDBContext dbCtx) {

		// Synchronized so that two threads can neither hand out the same value nor both fetch a
		// batch. Both counters start at UNSET_OWN_CURRENT_VALUE, so they are equal and the first
		// call always goes to the database. After that, values come from memory until the last one
		// in the batch has been handed out.
		int result = (m_currentValue == m_lastAllocatedValue) ?
							 GenPfmPfiPerfIndexTable.getNextBatchFromDB(dbCtx) :
							 ++m_currentValue;

		return  result;
	}
	

	private static int getNextBatchFromDB(IDBContext dbCtx) {
		int currentValue = 0;

		// Use the Austin Context utility to get the error message
		String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

		IQuery q;
		int[] res;

		try {
			q = dbCtx.newQuery(QueryXML.GEN_PFM_PFI_PERF_INDEX_GETSEQUENCE, null, null);
			q.setErrMsg(error);

			res = (int[]) q.execute(Int1DProcessor.inst());

			// Anything other than exactly one value is an error. The counters are only updated
			// after this check, so a failed or odd query leaves them unchanged and the next call
			// queries again.
			if (res.length != 1) {
				throw new AustinException(error);
			}

			// The database returns the last value it has already handed out. For example, if it
			// returns 100 and the batch size is 50, this call returns 101, the next calls return
			// 102 to 150 without a query, and the call after 150 fetches a new batch.
			int previousLastAllocatedValue = res[0];

			// the new batch starts right after the value returned by the database
			GenPfmPfiPerfIndexTable.m_currentValue = previousLastAllocatedValue + 1;

			// updates the m_lastAllocatedValue to the maximum value that is now allocated to this
			// SQL cell
			GenPfmPfiPerfIndexTable.m_lastAllocatedValue = GenPfmPfiPerfIndexTable.m_currentValue +
				(UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;

			// returns the current value for this sequence
			currentValue = GenPfmPfiPerfIndexTable.m_currentValue;
		} catch (Exception ae) {
			// Every failure, including the AustinException thrown above, is wrapped into a new
			// AustinException. Callers therefore see a single exception type.
			throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}

		int result = currentValue;

		return  result;
	}
	

	public static GenPfmPfiPerfIndex[] getAll(IDBContext dbCtx)  throws AustinException {

		int[] aiParams = (int[]) null;
		String[] asParams = (String[]) null;
		Object[] aoParams = (Object[]) null;

		String error = "Failed to execute 'getAll' on 'GenPfmPfiPerfIndex'.";

		IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PFI_PERF_INDEX_GETALL, aiParams, asParams, aoParams);
		q.setErrMsg(error);
		GenPfmPfiPerfIndex[] res = (GenPfmPfiPerfIndex[]) q.execute(GenPfmPfiPerfIndexTable.inst());

		GenPfmPfiPerfIndex[] result = res;

		return  result;
	}
	

}
