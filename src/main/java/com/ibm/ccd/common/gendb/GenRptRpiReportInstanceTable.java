/*
 * Maps the trpt_rpi_report_instance table to GenRptRpiReportInstance beans. The static initializer
 * fills the column list, the table DDL and the default values, and the getters expose this
 * metadata. Reads run a named query through dbCtx with the shared instance from inst() as row
 * processor: process walks the ResultSet and calls processRecord for each row. insert takes its
 * report instance id from getSequence, which hands out values from a batch reserved in the
 * database and fetches a new batch when the current one is used up. The sequence counters are
 * static and shared by all callers.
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

public class GenRptRpiReportInstanceTable implements IRsProcessor, IGenDBTable {

    private static Logger logger;

    /**
     * Maps an index name to the ArrayList of its columns, as read back by getIndexColumns.
     */
    public static HashMap indexes;
    public static ArrayList indexList;
    /**
     * One HashMap per column, each with the keys NAME, TYPE and LENGTH.
     */
    public static ArrayList tableColumns;
    /**
     * Holds the table-level SQL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap tableInfo;
    /**
     * Maps an index name to a HashMap with the keys TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap indexInfo;
    /**
     * Both counters start at this value, so they are equal and the first getSequence call goes to
     * the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last sequence value handed out; it is advanced by getSequence and reset by
     * getNextBatchFromDB.
     */
    private static int m_currentValue;
    /**
     * Last value of the batch reserved in the database; once m_currentValue reaches it, the next
     * call fetches a new batch.
     */
    static int m_lastAllocatedValue;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Passed to toArray in process, so the returned array has the runtime type of EMPTY_ARRAY,
     * which the casts to GenRptRpiReportInstance[] in the lookup methods rely on.
     */
    private Object[] _arrayTypeObj;
    private static GenRptRpiReportInstanceTable _inst;
    /**
     * The *_DEFAULT_VALUE fields are substituted by processRecord when the matching column is SQL
     * NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int REPORT_INSTANCE_ID_DEFAULT_VALUE;
    public static String TYPE_DEFAULT_VALUE;
    public static String NAME_DEFAULT_VALUE;
    public static int DESTINATION_ID_DEFAULT_VALUE;
    public static int JOB_ID_DEFAULT_VALUE;
    
    public GenRptRpiReportInstanceTable() {
    	_arrayTypeObj = GenRptRpiReportInstance.EMPTY_ARRAY;
    }

    public String getTableName() {
    	return "trpt_rpi_report_instance";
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
     * Returns null when the name has no entry in indexInfo; otherwise returns the stored TYPE
     * string.
     */
    public String getIndexType(String indexName) {
    	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    	String result = (indexStructure!=null) ? (String)indexStructure.get("TYPE"):null;
    	return result;
    }

    /**
     * An unknown index gives a null type and therefore false; only the two UNIQUE types count as
     * unique.
     */
    public boolean isIndexUnique(String indexName) {
    	String type = getIndexType(indexName);
    	return ("UNIQUE_INDEX".equals(type)|| "UNIQUE_KEY".equals(type));
    }

    /**
     * Returns null for a name that is not a key of indexes.
     */
    public ArrayList getIndexColumns(String indexName) {
    	return (ArrayList)getIndexes().get(indexName);
    }

    /**
     * These three getters return null only if tableInfo is null; the static initializer always
     * sets it and fills all three keys.
     */
    public String getDropSql() {
    	return (tableInfo!=null) ? (String)tableInfo.get("DROP_STMT"):null;
    }

    public String getCreateSql() {
    	return (tableInfo!=null) ? (String)tableInfo.get("CREATE_STMT"):null;
    }

    public String getSynonymSql() {
    	return (tableInfo!=null) ? (String)tableInfo.get("SYNONYM_STMT"):null;
    }

    public String getIndexDropSql(String indexName) {
    	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    	String result = (indexStructure!=null) ? (String)indexStructure.get("DROP_STMT"):null;
    	return result;
    }

    public String getIndexCreateSql(String indexName) {
    	HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    	String result = (indexStructure!=null) ? (String)indexStructure.get("CREATE_STMT"):null;
    	return result;
    }

    static {

         logger = Logger.getLogger(GenRptRpiReportInstanceTable.class.getName());

         m_currentValue = UNSET_OWN_CURRENT_VALUE;
         m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
         _inst = new GenRptRpiReportInstanceTable();

         indexes = new HashMap();
         indexList = new ArrayList();
         tableColumns = new ArrayList();
         tableInfo = new HashMap();
         indexInfo = new HashMap();
		 // Each column entry is a fresh map; the integer columns are described with the length
		 // text "9, 0".
		 HashMap columnInfo = new HashMap();
 		 columnInfo.put("NAME","rpi_company_id");
 		 columnInfo.put("TYPE","integer");
		 columnInfo.put("LENGTH","9, 0"); 		 tableColumns.add(columnInfo);
		 columnInfo = new HashMap();
 		 columnInfo.put("NAME","rpi_report_instance_id");
 		 columnInfo.put("TYPE","integer");
		 columnInfo.put("LENGTH","9, 0"); 		 tableColumns.add(columnInfo);
		 columnInfo = new HashMap();
 		 columnInfo.put("NAME","rpi_type");
 		 columnInfo.put("TYPE","varchar");
		 columnInfo.put("LENGTH","80"); 		 tableColumns.add(columnInfo);
		 columnInfo = new HashMap();
 		 columnInfo.put("NAME","rpi_name");
 		 columnInfo.put("TYPE","varchar");
		 columnInfo.put("LENGTH","80"); 		 tableColumns.add(columnInfo);
		 columnInfo = new HashMap();
 		 columnInfo.put("NAME","rpi_destination_id");
 		 columnInfo.put("TYPE","integer");
		 columnInfo.put("LENGTH","9, 0"); 		 tableColumns.add(columnInfo);
		 columnInfo = new HashMap();
 		 columnInfo.put("NAME","rpi_job_id");
 		 columnInfo.put("TYPE","integer");
		 columnInfo.put("LENGTH","9, 0"); 		 tableColumns.add(columnInfo);
         tableInfo.put("DROP_STMT","\n drop table trpt_rpi_report_instance;");
         // The {0} after the column list is not filled in by this class; code that runs this
         // statement has to substitute it.
         tableInfo.put("CREATE_STMT","\n create table trpt_rpi_report_instance\n ( \n     rpi_company_id                integer,\n     rpi_report_instance_id        integer,\n     rpi_type                      varchar(80),\n     rpi_name                      varchar(80),\n     rpi_destination_id            integer,\n     rpi_job_id                    integer\n ) {0};\n \n ");
         tableInfo.put("SYNONYM_STMT","\n drop synonym rpi;\n create synonym rpi for trpt_rpi_report_instance;\n \n ");

        // Integer columns default to -1 and string columns to the empty string.
        COMPANY_ID_DEFAULT_VALUE = -1;
        REPORT_INSTANCE_ID_DEFAULT_VALUE = -1;
        TYPE_DEFAULT_VALUE = "";
        NAME_DEFAULT_VALUE = "";
        DESTINATION_ID_DEFAULT_VALUE = -1;
        JOB_ID_DEFAULT_VALUE = -1;
	}     /**
     * 
     * Static call to get the singular instance of IRsProcessor for this class.
     *
     */
    public static IRsProcessor inst() {
        // All callers and threads share this one instance; its only instance state, _arrayTypeObj,
        // is set once in the constructor.
        return _inst;
    }



    /**
     * 
     * Processes the query result that has been passed in and returns an
     * array of values processed from the ResultSet.
     *
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ArrayList results = new ArrayList();
        int count = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");    
        // An empty ResultSet yields a zero-length array rather than null, so callers can read
        // length directly.
        while (rs.next()) {
            count++;
            Object rv = processRecord(rs);
            if (rv != null) 
                results.add(rv);
        }
        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");      
        return res;
    }


    
    /**
     * Processes the ResultSet for one of this tables records and returns the object containing the
     * data for processed row.
     */
    public static GenRptRpiReportInstance processRecord(ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String strVal;
        // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0; for
        // example, a NULL company id becomes -1, while a stored 0 stays 0. getString returns null
        // for NULL, which becomes "".
        GenRptRpiReportInstance rowValue = new GenRptRpiReportInstance( 
            (((intVal = rs.getInt(1)) == 0) ? ( rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE: intVal):intVal),
            (((intVal = rs.getInt(2)) == 0) ? ( rs.wasNull() ? REPORT_INSTANCE_ID_DEFAULT_VALUE: intVal):intVal),
            (((strVal = rs.getString(3)) == null) ? TYPE_DEFAULT_VALUE:strVal),
            (((strVal = rs.getString(4)) == null) ? NAME_DEFAULT_VALUE:strVal),
            (((intVal = rs.getInt(5)) == 0) ? ( rs.wasNull() ? DESTINATION_ID_DEFAULT_VALUE: intVal):intVal),
            (((intVal = rs.getInt(6)) == 0) ? ( rs.wasNull() ? JOB_ID_DEFAULT_VALUE: intVal):intVal) );
        return  rowValue;
    }

   

    
    /**
     * Execute a dynamic query that returns instances of this table. This will return each of the records that
     * match the query.
     */
    public static GenRptRpiReportInstance[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        // The query text is passed through unchanged, and its columns are read by position, so it
        // must select the six columns in the order processRecord reads them.
        GenRptRpiReportInstance[] result = (GenRptRpiReportInstance[])dbCtx.newQuery(query).execute(inst());
        return result;
    }
    

   

    
    /**
     *
     *  Insert a new record into the table, using a newly allocated sequence value
     *  as the report instance id. The current transaction is used for the insert 
     *  and no commit or rollback is performed on this method.
     */
    public static int insert(IDBContext dbCtx, GenRptRpiReportInstance argVal) throws AustinException {
        // The message is built before the update so it can serve as the update's error text and
        // also as the message of the exception thrown when no row is inserted.
        String error = 
            AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[]{"GenRptRpiReportInstance"}).toString();
        GenRptRpiReportInstance value = (GenRptRpiReportInstance)argVal;
        int count = 0;
        // The second int is a fresh sequence value, not argVal's report instance id, and this
        // method does not write it back to argVal. The ints and strings must follow the
        // placeholder order of the named insert query.
        int[] aiParams = new int[]{value.getCompanyId(), getSequence(dbCtx), value.getDestinationId(), value.getJobId()};
        String[] asParams = new String[]{value.getType(), value.getName()};
        Object[] aoParams = null;
        count = dbCtx.executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_INSERT, aiParams, asParams, aoParams, error);
        // An insert that affects no row is treated as a failure; otherwise the row count is
        // returned.
        if (count == 0)
            throw new AustinException(error);

        return count;
    }

    

   

    /**
     *
     *  Insert a new record into the table with all values taken from the passed in bean,
     *  including the report instance id. The current transaction is used for the insert 
     *  and no commit or rollback is performed on this method.
     */
    public static int insertAll(IDBContext dbCtx, GenRptRpiReportInstance argVal) throws AustinException {
        String error = 
            AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
                new Object[]{"GenRptRpiReportInstance"}).toString();
        GenRptRpiReportInstance value = (GenRptRpiReportInstance)argVal;
        int count = 0;
        // Uses the bean's own report instance id, so no sequence value is consumed.
        int[] aiParams = new int[]{value.getCompanyId(), value.getReportInstanceId(), value.getDestinationId(), value.getJobId()};
        String[] asParams = new String[]{value.getType(), value.getName()};
        Object[] aoParams = null;
        count = dbCtx.executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_INSERTALL, aiParams, asParams, aoParams, error);
        if (count == 0)
            throw new AustinException(error);

        return count;
    }


  

    

    

    
     /** Obtain the next sequence number for the table. A new batch of values is 
     *     fetched from the database once the current batch is used up.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        int result;
        // The counters are equal when the batch is used up or was never fetched. Example with
        // batch size 5: the database returns 100, the first call gets 101, the next calls get 102
        // to 105, and the call after 105 fetches a new batch.
        if (m_currentValue == m_lastAllocatedValue) {
            result = getNextBatchFromDB(dbCtx);
        } else {
            result = ++m_currentValue;
        }
        return result;
    }

    /**
     * Called only from the synchronized getSequence, so it updates the static counters under the
     * class lock.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {

		String error = 
			AustinContext.getCurrentContext().getMessage(
			ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);

        try {
            // The query takes no parameters and must return exactly one int, the last value
            // already reserved before this batch.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETSEQUENCE, null, null);
			q.setErrMsg(error);
            int[] res  = (int[])q.execute(Int1DProcessor.inst());
            if (res.length != 1) {
				throw new AustinException(error);
			}
			int previousLastAllocatedValue = res[0];

            // Traced with a database value of 100 and a batch size of 5: current becomes 101 and
            // last becomes 101 + 4 = 105. With a batch size of 1 the two are equal, so every
            // getSequence call goes back to the database.
            m_currentValue=previousLastAllocatedValue + SEQUENCE_INCREMENT;
            m_lastAllocatedValue=m_currentValue + 
                                 ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
           
   
        } catch (Exception ae) {
            throw new AustinException(
				"Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
        // Returns the first value of the new batch, which getSequence hands straight to its
        // caller.
        return m_currentValue;
    }



    
    /**
     * Returns null when no row matches, and throws when the query returns more than one row for
     * the company and id pair.
     */
    public static GenRptRpiReportInstance getById(IDBContext dbCtx, int companyId, int reportInstanceId) throws AustinException {
        int[] aiParams = new int[]{companyId, reportInstanceId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = 
            "Failed to execute 'getById' on 'GenRptRpiReportInstance'.";
            IQuery q = dbCtx.newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETBYID, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            GenRptRpiReportInstance[] res = (GenRptRpiReportInstance[])q.execute(inst());
            if (res.length > 1)
                throw new AustinException("Too many values returned by GenRptRpiReportInstance.getById(...).");
            GenRptRpiReportInstance result =  (res.length == 1) ? res[0]:null;
        return result;
    }

    /**
     * Same contract as getById, matched on company and name: null when nothing matches, and an
     * exception when the name occurs more than once.
     */
    public static GenRptRpiReportInstance getByName(IDBContext dbCtx, int companyId, String name) throws AustinException {
        int[] aiParams = new int[]{companyId};
        String[] asParams = new String[]{name};
        Object[] aoParams = null;
        String error = 
            "Failed to execute 'getByName' on 'GenRptRpiReportInstance'.";
            IQuery q = dbCtx.newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETBYNAME, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            GenRptRpiReportInstance[] res = (GenRptRpiReportInstance[])q.execute(inst());
            if (res.length > 1)
                throw new AustinException("Too many values returned by GenRptRpiReportInstance.getByName(...).");
            GenRptRpiReportInstance result =  (res.length == 1) ? res[0]:null;
        return result;
    }

    
    /**
     * Returns the number of rows deleted; unlike the insert methods, a count of 0 does not throw.
     */
    public static int delById(IDBContext dbCtx, int companyId, int reportInstanceId) throws AustinException {
        int[] aiParams = new int[]{companyId, reportInstanceId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = 
            "Failed to execute 'delById' on 'GenRptRpiReportInstance'.";
        int count = dbCtx.executeUpdate(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_DELBYID, aiParams, asParams, aoParams, error);
        return count;
    }

    
   
    /**
     * Returns every row for the company; the array is empty, not null, when there are none.
     */
    public static GenRptRpiReportInstance[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException {
        int[] aiParams = new int[]{companyId};
        String[] asParams = null;
        Object[] aoParams = null;
        String error = 
            "Failed to execute 'getByCompany' on 'GenRptRpiReportInstance'.";
            IQuery q = dbCtx.newQuery(QueryXML.GEN_RPT_RPI_REPORT_INSTANCE_GETBYCOMPANY, aiParams, asParams, aoParams);
            q.setErrMsg(error);
            GenRptRpiReportInstance[] res = (GenRptRpiReportInstance[])q.execute(inst());
            GenRptRpiReportInstance[] result =  res;
        return result;
    }

   
}
