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

public class GenPgcModModuleTable implements IRsProcessor, IGenDBTable {

    //
    // Static TABLE members
    //

    private static Logger logger = Logger.getLogger(GenPgcModModuleTable.class.getName());

    /**
     * indexes is a static HashMap of "indexes". The structure is name of the index as
     * the key and an ArrayList of column names as the value
     */
    public static java.util.HashMap indexes;

    public static java.util.ArrayList indexList;

    /**
     * tableColums is a static ArrayList of "columns". This ArrayList contains
     * Map with key of "NAME" : value of column name.
     *               key of "TYPE" : value of column type
     *               key of "LENGTH" : value of column length
     */
    public static java.util.ArrayList tableColumns;

    // Used for Create/Drop/Synonmym SQL statements
    public static java.util.HashMap tableInfo;

    // Used for Create/Drop/Synonmym SQL statements for indexes
    public static java.util.HashMap indexInfo;

    // Following are used for dealing with the sequence for the table.
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    private Object[] _arrayTypeObj;

    /**
     * This runs before the static block and before the default-value fields further down are
     * assigned, so the constructor must not read any of them.
     */
    private static GenPgcModModuleTable _inst = new GenPgcModModuleTable();

    // Static initializer to populate the objects
    static {

	// No index entries are added for this table. indexes, indexList and indexInfo stay empty, and
	// the index lookups return null or false.
	indexes = new java.util.HashMap();
	indexList = new java.util.ArrayList();

	tableColumns = new java.util.ArrayList();
	tableInfo = new java.util.HashMap();
	indexInfo = new java.util.HashMap();


        java.util.HashMap columnMap = new java.util.HashMap();
        columnMap.put("NAME","mod_company_id");
        columnMap.put("TYPE","integer");
        // Integer columns carry precision and scale as "9, 0". The char columns use an empty
        // LENGTH because CREATE_STMT declares them without a size.
        columnMap.put("LENGTH","9, 0");
        tableColumns.add(columnMap);


        columnMap = new java.util.HashMap();
        columnMap.put("NAME","mod_module_id");
        columnMap.put("TYPE","integer");
        columnMap.put("LENGTH","9, 0");
        tableColumns.add(columnMap);


        columnMap = new java.util.HashMap();
        columnMap.put("NAME","mod_module_name");
        columnMap.put("TYPE","varchar");
        columnMap.put("LENGTH","100");
        tableColumns.add(columnMap);


        columnMap = new java.util.HashMap();
        columnMap.put("NAME","mod_width");
        columnMap.put("TYPE","char");
        columnMap.put("LENGTH","");
        tableColumns.add(columnMap);


        columnMap = new java.util.HashMap();
        columnMap.put("NAME","mod_customizable");
        columnMap.put("TYPE","char");
        columnMap.put("LENGTH","");
        tableColumns.add(columnMap);


        columnMap = new java.util.HashMap();
        columnMap.put("NAME","mod_class_name");
        columnMap.put("TYPE","varchar");
        columnMap.put("LENGTH","100");
        tableColumns.add(columnMap);


        tableInfo.put("DROP_STMT","\n drop table tpgc_mod_module;");
        // The {0} after the column list is a placeholder left for the caller to fill before the
        // statement is run.
        tableInfo.put("CREATE_STMT","\n create table tpgc_mod_module\n ( \n     mod_company_id                integer,\n     mod_module_id                 integer,\n     mod_module_name               varchar(100),\n     mod_width                     char,\n     mod_customizable              char,\n     mod_class_name                varchar(100)\n ) {0};\n \n ");
        // Drops the synonym before recreating it, so the statement assumes an existing synonym
        // named mod.
        tableInfo.put("SYNONYM_STMT","\n drop synonym mod;\n create synonym mod for tpgc_mod_module;\n \n ");

    }

    //
    // Constructor for GenPgcModModuleTable
    //

    public GenPgcModModuleTable() {
        _arrayTypeObj = GenPgcModModule.EMPTY_ARRAY;
    }

    //
    // Returns the table name
    //
    public String getTableName(){
        return "tpgc_mod_module";
    }

    //
    // Returns the ArrayList containing the columns
    //
    public java.util.ArrayList getColumns() {
      // Returns the shared static list itself, so changes by a caller are seen by every user of
      // this class.
      return tableColumns;
    }

    //
    // Returns the HashMap containing the indexes
    //
    public java.util.HashMap getIndexes() {
      return indexes;
    }

    //
    // Returns the ArrayList containing the list of indexes
    //
    public java.util.ArrayList getIndexList() {
      return indexList;
    }

    //
    // Returns the index type
    //
    public String getIndexType(String indexName) {
        // Unknown index names give a null type, and isIndexUnique then reports false.
        java.util.HashMap indexTable = (java.util.HashMap) indexInfo.get(indexName);
        String indexType = null;
        if (indexTable != null) {
            indexType = (String) indexTable.get("TYPE");
        }
        return indexType;
    }

    //
    // Is the index unique?
    //
    public boolean isIndexUnique(String indexName) {
        String indexType = getIndexType(indexName);
        boolean isIndexUnique = false;
        if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
            isIndexUnique = true;
        }
        return isIndexUnique;
    }

    //
    // Returns the list of columns for an index
    //
    public java.util.ArrayList getIndexColumns(String indexName) {
      // Returns null for an index name that is not in the map.
      return (java.util.ArrayList)getIndexes().get(indexName);
    }

    //
    // Get Drop SQL statement for the table.
    //
    public String getDropSql() {
        String dropSql = null;
        // tableInfo is filled in the static block, so after class load these getters only return
        // null if an entry is removed.
        if (tableInfo != null) {
            dropSql = (String) tableInfo.get("DROP_STMT");
        }
        return dropSql;
    }

    //
    // Get Create SQL statement for the table.
    //
    public String getCreateSql() {
        String createSql = null;
        if (tableInfo != null) {
            createSql = (String) tableInfo.get("CREATE_STMT");
        }
        return createSql;
    }

    //
    // Get Synonym SQL statement for the table.
    //
    public String getSynonymSql() {
        String synonymSql = null;
        if (tableInfo != null) {
            synonymSql = (String) tableInfo.get("SYNONYM_STMT");
        }
        return synonymSql;
    }

    //
    // Get Drop SQL statement for the index.
    //
    public String getIndexDropSql(String indexName) {
        String dropSql = null;
        java.util.HashMap indexTable = (java.util.HashMap) indexInfo.get(indexName);
        if (indexTable != null) {
            dropSql = (String) indexTable.get("DROP_STMT");
        }
        return dropSql;
    }

    //
    // Get Create SQL statement for the index.
    //
    public String getIndexCreateSql(String indexName) {
        String createSql = null;
        java.util.HashMap indexTable = (java.util.HashMap) indexInfo.get(indexName);
        if (indexTable != null) {
            createSql = (String) indexTable.get("CREATE_STMT");
        }
        return createSql;
    }

    //
    // static access function to return the instance.
    //
    public static IRsProcessor inst() {
        return _inst;
    }


    // return IRSProcessor type
    public Object process(ResultSet rs) throws AustinException, SQLException {
        java.util.ArrayList result = new java.util.ArrayList();
        GenPgcModModule resultObj = null;
        int count = 0;
        
        // Switch on the iteration timing
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .beginIteration("RsProcessor::ReadingResultSet");

        // Process the result set
        while (rs.next()) {
            count++;

            // Get the row value
            resultObj = GenPgcModModuleTable.processRecord(rs);
            // Rows for which processRecord yields null are dropped, so the result can be shorter
            // than the number of rows read.
            if (resultObj != null)
            {
				result.add(resultObj);
            }
        }

        // Passing the typed empty array makes the result a GenPgcModModule[], which the casts in
        // execDynQuery and the getters depend on. With no rows it returns an empty array, not
        // null.
        Object[] resultArray = result.toArray(_arrayTypeObj);

        // Switch off the iteration timing
        ThreadResource.getResourceForCurrentThread().getPerfLog()
                .endIteration("RsProcessor::ReadingResultSet");
        return resultArray;
    }

    // process the DB return values; NULL columns fall back to the default values
    public static GenPgcModModule processRecord(ResultSet rs) throws AustinException, SQLException {

        int colno = 1;
        int intVal;
        String strVal;
            // getInt returns 0 for SQL NULL, so wasNull is only consulted when the value is 0; a
            // stored 0 stays 0 and only NULL becomes the default. Column positions 1 to 6 follow
            // the column order in CREATE_STMT.
            GenPgcModModule rowValue = new GenPgcModModule(
                (intVal = rs.getInt(colno)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal,
                (intVal = rs.getInt(colno + 1)) == 0 ? rs.wasNull() ? MODULE_ID_DEFAULT_VALUE : intVal : intVal,
                (strVal = rs.getString(colno + 2)) == null ? MODULE_NAME_DEFAULT_VALUE : strVal,
                (strVal = rs.getString(colno + 3)) == null ? WIDTH_DEFAULT_VALUE : strVal,
                (strVal = rs.getString(colno + 4)) == null ? CUSTOMIZABLE_DEFAULT_VALUE : strVal,
                (strVal = rs.getString(colno + 5)) == null ? CLASS_NAME_DEFAULT_VALUE : strVal
                );
        return rowValue;
    }

    // Execute the dynamic query
    public static GenPgcModModule[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        IQuery q = dbCtx.newQuery(query);
        GenPgcModModule[] res = (GenPgcModModule[]) q.execute(inst());
        return res;
    }

    /**
     * insert a row into the table, using the next sequence value as the module id.
     */
    public static int insert(IDBContext dbCtx, GenPgcModModule argVal) throws AustinException {
        int rowsAffected = 0;
        String errMsg = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenPgcModModule" })
                .toString();

        GenPgcModModule resObj = argVal;

        // Set up all types and send in the query.
        int[] iriArr = {resObj.getCompanyId(), getSequence(dbCtx)};
        String[] asList = {resObj.getModuleName(), resObj.getWidth(), resObj.getCustomizable(), resObj.getClassName()};
        Object[] aoList = null;
        rowsAffected = dbCtx.executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_INSERT,
                                            iriArr, 
                                            asList, 
                                            aoList,
                                            errMsg);

        // throw exception on failure
        if (rowsAffected == 0) {
            // executeUpdate reporting zero rows is turned into the localized insert failure.
            throw new com.ibm.ccd.common.error.AustinException(errMsg);
        }

        return rowsAffected;
    }
	/**
     * insert a row into the table and preserve the ModuleId value.
     */
    public static int insertAll(IDBContext dbCtx, GenPgcModModule argVal) throws AustinException {
        int rowsAffected = 0;
        String errMsg = AustinContext.getCurrentContext()
        .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenPgcModModule" })
        .toString();

		GenPgcModModule resObj = argVal;

		// Set up all types and send in the query.
		int[] iriArr = {resObj.getCompanyId(), resObj.getModuleId()};
		String[] asList = {resObj.getModuleName(), resObj.getWidth(), resObj.getCustomizable(), resObj.getClassName()};

		Object[] aoList = null;
		
		rowsAffected = dbCtx.executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_INSERTALL,
			                                iriArr,
			                                asList,
											aoList,
											errMsg);
		
		// throw exception on failure
		if (rowsAffected == 0) {
			throw new com.ibm.ccd.common.error.AustinException(errMsg);
		}

        return rowsAffected;
    }
	/*
	 * getSequence() - this method returns the next sequence value for this table,
	 * and keeps getting the next sequence range from the database as needed.
	 */
	public synchronized static int getSequence(IDBContext dbCtx)
	{
		int zzzMyResult = 0;
		
		// Once the current allocation is used up, fetch a new batch from the database;
		// otherwise advance within the current allocation
		
		if (m_currentValue == m_lastAllocatedValue)
		{
			zzzMyResult = getNextBatchFromDB(dbCtx);
		}
		else
		{
			m_currentValue = m_currentValue+SEQUENCE_INCREMENT;
			zzzMyResult = m_currentValue;
		}
		
		return zzzMyResult;
	}

	/**
	 * Reserves a new range from the database. The query returns the last value already handed out.
	 * With a returned 100 and a batch size of 20, m_currentValue becomes 101 and
	 * m_lastAllocatedValue becomes 120. This call returns 101, later calls return 102 up to 120,
	 * and the next call fetches again. With a batch size of 1 the two fields are equal after every
	 * fetch, so each call goes to the database.
	 */
	private static int getNextBatchFromDB(IDBContext dbCtx)
	{
		String errMsg = AustinContext.getCurrentContext()
			.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
		
		int rval;
		
		try {
			IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETSEQUENCE, null, null);
			q.setErrMsg(errMsg);
			int[] res = (int[]) q.execute(Int1DProcessor.inst());
			
			// throw exception on unexpected failure
			if (res.length != 1) {
				throw new AustinException(errMsg);
			}
			
			int previousLastAllocatedValue = res[0];
			
			GenPgcModModuleTable.m_currentValue = previousLastAllocatedValue + (1 * SEQUENCE_INCREMENT);
			m_lastAllocatedValue = GenPgcModModuleTable.m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
			
			rval = GenPgcModModuleTable.m_currentValue;
		}
		catch (Exception ae) {
			throw new com.ibm.ccd.common.error.AustinException(
				"Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
		}
		
		return rval;
	} 
	//
    // static access function to return all values from the table.
    //
    public static GenPgcModModule[] getAll(IDBContext dbCtx, int companyId) throws AustinException {
        GenPgcModModule[] modules = null;
        int iriArr[] = {companyId};
        String asList[] = null;
        Object[] aoList = null;
        String errMsg = "Failed to execute 'getAll' on 'GenPgcModModule'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETALL,iriArr, asList, aoList);
        q.setErrMsg(errMsg);
        GenPgcModModule res[] = (GenPgcModModule[]) q.execute(inst());
        modules = res;
        return modules;
    }

    /**
     *  gets row(s) from the table.
     */
    public static GenPgcModModule getByModuleId(IDBContext dbCtx, int companyId, int moduleId) throws AustinException {
        GenPgcModModule module = null;
        int iriArr[] = {companyId, moduleId};
        String asList[] = null;
        Object[] aoList = null;
        String errMsg = "Failed to execute 'getByModuleId' on 'GenPgcModModule'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETBYMODULEID,iriArr,asList, aoList);
        q.setErrMsg(errMsg);
        GenPgcModModule res[] = (GenPgcModModule[]) q.execute(inst());
        // More than one matching row is an error. No match returns null rather than throwing.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenPgcModModule.getByModuleId(...).");
        }
        module = (res.length == 1) ? res[0] : null;
        return module;
    }

    /**
     * gets row(s) from the table.
     */
    public static GenPgcModModule getByClassName(IDBContext dbCtx, int companyId, String className)
    	throws AustinException {
        GenPgcModModule module = null;
        int iriArr[] = { companyId };
        String asList[] = { className };
        Object[] aoList = null;
        String errMsg = "Failed to execute 'getByClassName' on 'GenPgcModModule'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_PGC_MOD_MODULE_GETBYCLASSNAME,iriArr,asList, aoList);
        q.setErrMsg(errMsg);
        GenPgcModModule res[] = (GenPgcModModule[]) q.execute(inst());
        // Same rule as getByModuleId: one row is returned, none gives null, and several throw.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenPgcModModule.getByClassName(...).");
        }
        module = (res.length == 1) ? res[0] : null;
        return module;
    }

    /**
     *  delete row(s) from the table.
     */
    public static int deleteByModuleId(IDBContext dbCtx, int companyId, int moduleId) throws AustinException {
        int updated = 0;
        int iriArr[] = {companyId, moduleId};
        String asList[] = null;
        Object[] aoList = null;
        String errMsg = "Failed to execute 'deleteByModuleId' on 'GenPgcModModule'.";
        // Returns the number of rows deleted. Zero is not treated as a failure, unlike insert.
        updated = dbCtx.executeUpdate(QueryXML.GEN_PGC_MOD_MODULE_DELETEBYMODULEID,iriArr,asList, aoList,errMsg);
        return updated;
    }

    //
    // Default Keys public static values
    //
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int MODULE_ID_DEFAULT_VALUE = -1;


    //
    // Default Other public static values
    //
    public static String MODULE_NAME_DEFAULT_VALUE = "";
    public static String WIDTH_DEFAULT_VALUE = "";
    public static String CUSTOMIZABLE_DEFAULT_VALUE = "";
    public static String CLASS_NAME_DEFAULT_VALUE = "";

}
