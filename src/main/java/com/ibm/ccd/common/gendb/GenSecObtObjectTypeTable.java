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
 * This table can be used as a look up table when performing role-based access check
 * on certain objects in the database.
 */
 public  class GenSecObtObjectTypeTable implements IRsProcessor, IGenDBTable {

	private static Logger logger = Logger.getLogger(GenSecObtObjectTypeTable.class.getName());

	/**
	 * These static collections are filled once in the static block and shared by every instance.
	 * The getters return the live objects, so changes made by callers are seen everywhere.
	 */
	public static  HashMap indexes = new HashMap();

    public static  ArrayList indexList = new ArrayList();

    public static  ArrayList tableColumns = new ArrayList();	 

    public static  HashMap  tableInfo  = new HashMap();

    public static  HashMap  indexInfo = new HashMap();

    static final int UNSET_OWN_CURRENT_VALUE = (int)-1;

    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    //cache the currentValue of sequence


    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    //the last allocated sequence value

    static final int SEQUENCE_INCREMENT = 1;

    private Object[] _arrayTypeObj = GenSecObtObjectType.EMPTY_ARRAY;

    private static GenSecObtObjectTypeTable _inst = new GenSecObtObjectTypeTable();

    // Default values
    public static int ID_DEFAULT_VALUE =  (int) -1;
    public static String NAME_DEFAULT_VALUE =  "";
    public static String DESC_DEFAULT_VALUE =  "";
    public static String DEFAULT_OBG_DEFAULT_VALUE =  "";

static {
	/* Field details for "obt_id (ID)" */
	HashMap       tempHash  = new HashMap();

	tempHash.put("NAME",   "obt_id");
	tempHash.put("TYPE",   "integer");
	tempHash.put("LENGTH", "9, 0");

	// Columns must be added in table order, because getColumns reports them in list order.
	tableColumns.add(tempHash);

	/* Field details for "obt_name (NAME)" */
	tempHash  = new HashMap();

	tempHash.put("NAME",   "obt_name");
	tempHash.put("TYPE",   "varchar");
	tempHash.put("LENGTH", "60");

	tableColumns.add(tempHash);

	/* Field details for "obt_desc (DESC)" */
	tempHash  = new HashMap();

	tempHash.put("NAME",   "obt_desc");
	tempHash.put("TYPE",   "varchar");
	tempHash.put("LENGTH", "200");

	tableColumns.add(tempHash);

	/* Field details for "obt_default_obg (OBT_DEFAULT_OBG)" */
	tempHash  = new HashMap();

	tempHash.put("NAME",   "obt_default_obg");
	tempHash.put("TYPE",   "char");
	// char is declared without a length, hence the empty LENGTH.
	tempHash.put("LENGTH", "");

	tableColumns.add(tempHash);

	/* Table level details for "tsec_obt_object_type" */
	tableInfo.put("DROP_STMT",    "\n " +
	                                 "drop table " +
	                                  "tsec_obt_object_type" +
	                                  ";");
	// {0} is left in the text so that a clause can be filled in after the closing parenthesis; the
	// same applies to the index CREATE_STMT.
	tableInfo.put("CREATE_STMT",  "\n " +
	                                 "create table " +
	                                  "tsec_obt_object_type" +
	                                  "\n (" +
	                                  " \n     " +
	                                  "obt_id                        integer," +
	                                  "\n     " +
	                                  "obt_name                      varchar(60)," +
	                                  "\n     " +
	                                  "obt_desc                      varchar(200)," +
	                                  "\n     " +
	                                  "obt_default_obg               char" +
	                                   "\n ) {0};" +
	                                   "\n " +
	                                   "\n ");
	// Drops the obt synonym before recreating it, so running the statement again replaces the
	// synonym.
	tableInfo.put("SYNONYM_STMT", "\n " +
	                                 "drop synonym " +
	                                  "obt" +
	                                  ";\n " +
	                                  "create synonym " +
	                                  "obt" +
	                                  " for " +
	                                  "tsec_obt_object_type" +
	                                  ";" +
	                                  " \n " +
	                                  "\n ");


	/* Index for OBT_NAME */
	ArrayList     indexColumns  = new ArrayList();
	HashMap       indexStructure = new HashMap();

	indexColumns.add("OBT_NAME");

	// Index keys are upper case while the DDL uses lower case names. Lookups in indexes and
	// indexInfo are case-sensitive and must use "ISEC_OBT_0".
	indexes.put("ISEC_OBT_0", indexColumns);
	indexList.add("ISEC_OBT_0");

	indexStructure.put("TYPE", "NON_UNIQUE_INDEX");

	indexStructure.put("DROP_STMT","drop index " +
	                                  "isec_obt_0" +
	                                  ";");
	indexStructure.put("CREATE_STMT", "create index " +
	                                     "isec_obt_0 on " +
	                                     "tsec_obt_object_type" +
	                                      " (\n " +
	                                      "        " +
	                                      "obt_name" +
	                                       "\n" +
	                                       " )" +
	                                       "\n {0};");

	indexInfo.put("ISEC_OBT_0", indexStructure);

}

    /**
     * Creates a new instance of this class.
     *
     */
    public GenSecObtObjectTypeTable() {
        // nothing to do.
    }


    /**
     * Returns the name of Austin table that this class represents.
     *
     * @return        The table name.
     */
    public  String getTableName() {
        return "tsec_obt_object_type";
    }

    /**
     * Returns a list of column names in Austin table (in order).
     * Each entry will be represented by a hashmap with following key/value pairs:
     * <pre>
     *   [NAME] - <code>String</code> for column name
     *   [TYPE] - <code>String</code> for column Type (all lowercase)
     *   [LENGTH] - <code>String</code> for column default length
     * </pre>
     *
     * @return        The array of column names in the table.
     */
     public  ArrayList getColumns() {
        return tableColumns;
    }

    /**
     * Returns a HashMap of all indexes in this table.
     * <pre>
     *   [KEY] - <code>String</code> for index name (all uppercase)
     *   [VALUE] - <code>ArrayList</code> for index columns (in appropriate order), all uppercase.
     * </pre>
     *
     * @return        The hashmap contains all indexes in this table
     */
     public  HashMap getIndexes() {
        return indexes;
    }

    /**
     * Returns a list of indexes in this table.
     *
     *
     * @return        The array list of all indexes in this table
     */
     public  ArrayList getIndexList() {
        return indexList;
    }

     /**
      * Returns index type.
      *
      * @param indexName - The name of the index
      * @return index type of the given index.
      */
     public  String getIndexType(String indexName) {
         HashMap iStructure = (HashMap)indexInfo.get(indexName);
         return (String)((iStructure != null) ? iStructure.get("TYPE") : null);
     }

     /**
      * Returns true if the index type is UNIQUE_INDEX or UNIQUE_KEY.
      *
      * @param indexName - The name of the index
      * @return true if the given index is unique. Otherwise, false.
      */
     public  boolean isIndexUnique(String indexName) {
         String iType= getIndexType(indexName);
         // An unknown index name has a null type and is reported as not unique.
         return "UNIQUE_INDEX".equals(iType) || "UNIQUE_KEY".equals(iType);
     }


    /**
     * Returns index column names in order (all uppercase).
     * The returned ArrayList contains names of columns (all uppercase).
    *
    * @param indexName - The name of the index
    * @return index columns of the given index name.
    */
     public  ArrayList getIndexColumns(String indexName) {
        // Returns null for an index name that is not in indexes.
        return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * Returns table drop DDL statement.
     *
     * @return DDL statement to drop the table
     */
     public  String getDropSql() {
        return (tableInfo!=null) ? (String)tableInfo.get("DROP_STMT") : null;
    }

    /**
     * Returns table creation DDL statement.
     *
     *
     * @return table creation DDL statement.
     */
     public  String getCreateSql() {
        return (tableInfo!=null) ? (String)tableInfo.get("CREATE_STMT") : null;
    }


    /**
     * Returns table synonym creation DDL statement.
     *
     *
     * @return table synonym creation DDL statement.
     */
     public  String getSynonymSql() {

        return (tableInfo!=null) ? (String)tableInfo.get("SYNONYM_STMT") : null;
    }

    /**
     * Returns index drop DDL statement.
     *
     * @param indexName The name of the index
     * @return index drop DDL statement.
     */
     public  String getIndexDropSql(String indexName) {
        HashMap iStructure = (HashMap)indexInfo.get(indexName);
        return (String)((iStructure != null)? iStructure.get("DROP_STMT") : null);
    }

    /**
     * Returns index creation DDL statement.
     *
     * @param indexName The name of the index
     * @return index creation DDL statement.
     */
     public  String getIndexCreateSql(String indexName) {
        HashMap iStructure =(HashMap)indexInfo.get(indexName);
        return (String)((iStructure != null) ? iStructure.get("CREATE_STMT") : null);
    }


    /**
     * Returns the shared result set processor instance.
     */
     public static  IRsProcessor inst() {
        return _inst;
     }

    /**
     * Processes result set for multiple records.
     *
     * @param rs The ResultSet to be processed.
     * @return An array of GenSecObtObjectType instances.
     */
    public Object process(ResultSet rs)
             throws AustinException,
             SQLException  {
        ArrayList results = new ArrayList();
        int count = 0;
        // beginIteration and endIteration bracket the read loop for the per-thread perf log.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while (rs.next()) {
            ++count;
            Object temp = processRecord(rs);

            /* skip records that produced no value */
            if (temp != null) {
                results.add(temp);
            }
        }

        // toArray returns an array of the same runtime type as _arrayTypeObj. The casts to
        // GenSecObtObjectType[] in execDynQuery and getByObjectTypeName rely on this.
        Object returnVal =  results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return returnVal;
    }

    /**
     * Method to process a single result set record.
     *
     * @param rs Result set
     * @return GenSecObtObjectType instance
     * @exception AustinException It processes and throws Austin Exception
     * @exception SQLException
     */
    static public GenSecObtObjectType processRecord(ResultSet rs)
                     throws AustinException,
                     SQLException  {

        int  tempId;
        String  tempName;
        String  tempDesc;
        String  tempDefaultObg;

        // getInt returns 0 for SQL NULL, so wasNull tells a stored 0 from a missing id. NULL maps
        // to -1, and NULL strings map to "". Column positions 1 to 4 follow the order of
        // tableColumns and CREATE_STMT.
        return new GenSecObtObjectType((((tempId = rs.getInt(1)) == 0) ?
                                       ((rs.wasNull()) ? ID_DEFAULT_VALUE : tempId) : tempId),
                                       (((tempName = rs.getString(2)) == null) ? NAME_DEFAULT_VALUE : tempName),
                                       (((tempDesc = rs.getString(3)) == null) ? DESC_DEFAULT_VALUE : tempDesc),
                                       (((tempDefaultObg = rs.getString(4)) == null) ? DEFAULT_OBG_DEFAULT_VALUE : tempDefaultObg)
                                      );
    }


    /**
     * Executes dynamic query.
     *
     * @param dbCtx The database context to be executed.
     * @param query The dynamic query string to be executed.
     * @return An array of GenSecObtObjectType instances.
     * @exception AustinException Standard exception
     */
     static public GenSecObtObjectType[] execDynQuery(IDBContext dbCtx, String query)
                     throws AustinException{
        return (GenSecObtObjectType[])dbCtx.newQuery(query).execute(inst());
    }



    /**
     * Inserts a record, taking its id from the sequence.
     */
     static public int insert(IDBContext dbCtx, GenSecObtObjectType argVal ) throws AustinException {
       String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenSecObtObjectType"}).toString();
       // The id is taken from the sequence before the insert runs. If the insert fails, that value
       // is still consumed and never reused.
       int[] aiParams = {getSequence(dbCtx)};
       // The order (name, desc, default obg after the id) must match the placeholders of
       // GEN_SEC_OBT_OBJECT_TYPE_INSERT.
       String[] asParams = {
          /* NAME */  argVal.getName(),
          /* DESC */  argVal.getDesc(),
          /* OBT_DEFAULT_OBG */  argVal.getDefaultObg()
       };
        Object[] aoParams = null;
        int resUpd = 0;
       resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERT, aiParams, asParams, aoParams, error);
       // Zero rows inserted is treated as a failure, with the localized message built above.
       if (resUpd==0) {
           throw new AustinException(error);
       }
       return resUpd;
    }

    /**
     * Inserts a record using the id it already carries.
     */
     static public int insertAll(IDBContext dbCtx, GenSecObtObjectType argVal ) throws AustinException {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenSecObtObjectType"}).toString();
        // Uses the caller's id and leaves the cached sequence counters untouched.
        int[] aiParams = {
                          argVal.getId() };
        String[] asParams = {
                          argVal.getName(),
                          argVal.getDesc(),
                          argVal.getDefaultObg() };
        Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_INSERTALL,
                                     aiParams, asParams, aoParams, error);
        if (resUpd==0) {
            throw new AustinException(error);
        }
        return resUpd;
    }

    /**
     * Returns the next sequence value, fetching a new batch from the database
     * when the cached batch is used up.
     */
    static public synchronized int getSequence(IDBContext dbCtx) {
        // Synchronized because callers share the static counters. Both counters start at
        // UNSET_OWN_CURRENT_VALUE, so the first call always fetches a batch. A batch is used up
        // once m_currentValue reaches m_lastAllocatedValue, and the next call fetches a new one.
        int return_val;
        //Check if our currentValue matches the last allocated value 
        if (m_currentValue == m_lastAllocatedValue) {
            //If both are uninitialized OR if we have used up all the values already, refetch the next value
            return_val = getNextBatchFromDB(dbCtx);
        } else {
          //else increment and use this value
            m_currentValue += SEQUENCE_INCREMENT;
             // Hands out the next value of the cached batch without touching the database.
             return_val = m_currentValue;
        }
        return return_val;
    }

    /**
     * Only called from the synchronized getSequence, which keeps the updates to both counters
     * together.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        int return_val;
        IQuery q=null;
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);


        // Every failure is rethrown with the "Could not get the next sequence value" prefix. This
        // includes the AustinException thrown below when the query does not return exactly one
        // value.
        try {
        //Select from the sequence to get the current value
        q = dbCtx.newQuery(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_GETSEQUENCE, null, null);

        q.setErrMsg(error);
        int[] res = (int[])q.execute(Int1DProcessor.inst());
            if(res.length == 1) {
                //Increment the batch size from the sequence value
                int previousLastAllocatedValue = res[0];
                m_currentValue = previousLastAllocatedValue+SEQUENCE_INCREMENT;
                // Example: the sequence returns 100 and the batch size is 20. m_currentValue
                // becomes 101 and m_lastAllocatedValue becomes 101 + 19 = 120. This call returns
                // 101, and later calls return 102 to 120 before a refetch. With a batch size of 1
                // the two are equal, so every call goes to the database.
                m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT ;

                return_val = m_currentValue;
            } else {
                throw new AustinException(error);
            }
        }  catch (Exception ae) {
                 throw new AustinException(("Error!!! Could not get the next sequence value. " + ae.getMessage()), ae);
        }
        return return_val;
    }
    /**
     * Deletes the GenSecObtObjectType with the given id.
     *
     * @param id  The id of the record to delete
     */
     static public int delById(IDBContext dbCtx, int id) throws AustinException{
         int[] aiParams = {(int)id};
         String[] asParams = null;
         int resUpd = 0;
         Object[] aoParams = null;
         String error = "Failed to execute 'delById' on 'GenSecObtObjectType'.";
         // Returns the number of rows deleted; 0 for an unknown id is not an error.
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_DELBYID, aiParams, asParams, aoParams, error);
         return resUpd;
     }
    /**
     * Get the GenSecObtObjectType whose name matches the name passed in.
     *
     * @param name  The object type name to look up
     */
     static public GenSecObtObjectType getByObjectTypeName(IDBContext dbCtx, String name) throws AustinException{
         int[] aiParams = null;
         String[] asParams = {(String)name};
         Object[] aoParams = null;
         String error = "Failed to execute 'getByObjectTypeName' on 'GenSecObtObjectType'.";
         IQuery q;
         q = dbCtx.newQuery(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_GETBYOBJECTTYPENAME, aiParams, asParams, aoParams);
         q.setErrMsg(error);
         GenSecObtObjectType[] res = (GenSecObtObjectType[])q.execute(inst());
         // ISEC_OBT_0 is non-unique, so duplicate names are possible and are rejected here.
         // Returns null when no row matches.
         if (res.length>1)
             throw new AustinException("Too many values returned by GenSecObtObjectType.getByObjectTypeName(...).");
         return (res.length==1) ? res[0] : null;
     }
    /**
     * Updates objectType in the database.
     *
     * @param value  The object type to update, matched by name
     */
     static public int updateObjectType(IDBContext dbCtx, GenSecObtObjectType value) throws AustinException{
         int[] aiParams = null;
         // Name is passed last because it selects the row; only desc and default obg are written.
         String[] asParams = {
          /* DESC */  value.getDesc(),
          /* OBT_DEFAULT_OBG */  value.getDefaultObg(),
          /* NAME */  value.getName()
         };
         Object[] aoParams = null;
         int resUpd = 0;
         String error = "Failed to execute 'updateObjectType' on 'GenSecObtObjectType'.";
         resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OBT_OBJECT_TYPE_UPDATEOBJECTTYPE, aiParams, asParams, aoParams, error);
         // Throws when no row has the given name, unlike delById, which returns 0 in that case.
         if (resUpd==0) {
         throw new AustinException(error);
         }
         return resUpd;
     }






}
