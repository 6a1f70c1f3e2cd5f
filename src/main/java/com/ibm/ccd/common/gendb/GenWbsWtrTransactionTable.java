/*
 * Describes the twbs_wtr_transaction table and turns its rows into GenWbsWtrTransaction objects. A
 * static block fills shared maps with the column layout, the single primary-key index and the
 * drop, create and synonym SQL, and the IGenDBTable getters return these. The singleton from
 * inst() is passed as the result-set processor to queries: process walks the rows and hands each
 * to processRecord, which puts in default values for NULL columns. insert takes a new id from
 * getSequence, which hands out ids from an in-memory batch and refills the batch from the database
 * when it runs out, while insertAll keeps the caller's id. The lookup, insert and update methods
 * bind int and String parameter arrays to named queries from QueryXML.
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
import java.util.Date;
import java.util.HashMap;

public class GenWbsWtrTransactionTable implements IRsProcessor,IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenWbsWtrTransactionTable.class.getName());

    // Property variables to hold table structure.
    public static HashMap indexes;
    /**
     * Index names in the order they were registered; each name is also a key in indexes and
     * indexInfo.
     */
    public static ArrayList indexList;
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in table column order; LENGTH is empty
     * for the timestamp column.
     */
    public static ArrayList tableColumns;
    /**
     * Table-level SQL keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap tableInfo;
    /**
     * Maps each index name to a map holding its TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap indexInfo;

    /**
     * Both counters start at this value, so they are equal and the first getSequence call fetches
     * a batch from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    // The current id that has been allocated.
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    // The last id allocated from the sequence.
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    // This is to a sequence increment if ever needed.
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Typed empty array given to toArray, so process returns a GenWbsWtrTransaction[] that
     * execDynQuery and getTransactionByWbsId can cast to.
     */
    private Object[] _arrayTypeObj;
    /**
     * Static field initializers run in textual order, so this instance is built before the static
     * block fills the maps; the constructor reads none of them.
     */
    private static GenWbsWtrTransactionTable _inst = new GenWbsWtrTransactionTable();

    /**
     * Values processRecord substitutes when a column is NULL: -1 for the three ints, an empty
     * string for the paths and null for the arrival time.
     */
    public static int ID_DEFAULT_VALUE;
    public static int WBS_ID_DEFAULT_VALUE;
    public static int CMP_ID_DEFAULT_VALUE;
    public static String INCOMING_PATH_DEFAULT_VALUE;
    public static String OUTGOING_PATH_DEFAULT_VALUE;
    public static Date ARRIVAL_TIME_DEFAULT_VALUE;

    static
    {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        // Structure for index: WTR_0_PK
        HashMap indWTR_0_PK = new HashMap();
        indWTR_0_PK.put("TYPE", "PRIMARY_KEY");

        indWTR_0_PK.put("DROP_STMT", "alter table twbs_wtr_transaction drop \n     constraint wtr_0_pk;");
        indWTR_0_PK.put("CREATE_STMT", "alter table twbs_wtr_transaction add \n     constraint wtr_0_pk\n         primary key (wtr_id);");

        indexInfo.put("WTR_0_PK", indWTR_0_PK);

        // Structure for column: wtr_id
        HashMap colwtr_id = new HashMap();
        colwtr_id.put("NAME", "wtr_id");
        colwtr_id.put("TYPE", "integer");
        colwtr_id.put("LENGTH", "9, 0");
        tableColumns.add(colwtr_id);

        // Structure for column: wtr_wbs_id
        HashMap colwtr_wbs_id = new HashMap();
        colwtr_wbs_id.put("NAME", "wtr_wbs_id");
        colwtr_wbs_id.put("TYPE", "integer");
        colwtr_wbs_id.put("LENGTH", "9, 0");
        tableColumns.add(colwtr_wbs_id);

        // Structure for column: wtr_cmp_id
        HashMap colwtr_cmp_id = new HashMap();
        colwtr_cmp_id.put("NAME", "wtr_cmp_id");
        colwtr_cmp_id.put("TYPE", "integer");
        colwtr_cmp_id.put("LENGTH", "9, 0");
        tableColumns.add(colwtr_cmp_id);

        // Structure for column: wtr_incoming_path
        HashMap colwtr_incoming_path = new HashMap();
        colwtr_incoming_path.put("NAME", "wtr_incoming_path");
        colwtr_incoming_path.put("TYPE", "varchar");
        colwtr_incoming_path.put("LENGTH", "2000");
        tableColumns.add(colwtr_incoming_path);

        // Structure for column: wtr_outgoing_path
        HashMap colwtr_outgoing_path = new HashMap();
        colwtr_outgoing_path.put("NAME", "wtr_outgoing_path");
        colwtr_outgoing_path.put("TYPE", "varchar");
        colwtr_outgoing_path.put("LENGTH", "2000");
        tableColumns.add(colwtr_outgoing_path);

        // Structure for column: wtr_arrival_time
        HashMap colwtr_arrival_time = new HashMap();
        colwtr_arrival_time.put("NAME", "wtr_arrival_time");
        colwtr_arrival_time.put("TYPE", "timestamp");
        colwtr_arrival_time.put("LENGTH", "");
        tableColumns.add(colwtr_arrival_time);

        tableInfo.put("DROP_STMT", "\n drop table twbs_wtr_transaction;");
        // The {0} placeholder stays in the stored text, so callers of getCreateSql get it unfilled
        // and must supply it themselves.
        tableInfo.put("CREATE_STMT", "\n create table twbs_wtr_transaction\n ( \n     wtr_id                        integer not null,\n     wtr_wbs_id                    integer,\n     wtr_cmp_id                    integer,\n     wtr_incoming_path             varchar(2000),\n     wtr_outgoing_path             varchar(2000),\n     wtr_arrival_time              timestamp,\n     constraint wtr_0_pk\n         primary key (wtr_id)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym wtr;\n create synonym wtr for twbs_wtr_transaction;\n \n ");

        ArrayList PK_WTR_0_PK = new ArrayList();
        // Column names in the index lists are upper case, while tableColumns uses lower case
        // names.
        PK_WTR_0_PK.add("WTR_ID");
        indexes.put("WTR_0_PK", PK_WTR_0_PK);
        indexList.add("WTR_0_PK");

        ID_DEFAULT_VALUE = -1;
        WBS_ID_DEFAULT_VALUE = -1;
        CMP_ID_DEFAULT_VALUE = -1;
        INCOMING_PATH_DEFAULT_VALUE = "";
        OUTGOING_PATH_DEFAULT_VALUE = "";
        ARRIVAL_TIME_DEFAULT_VALUE = null;
        
    }

    public GenWbsWtrTransactionTable()
    {
        _arrayTypeObj = GenWbsWtrTransaction.EMPTY_ARRAY;
    }

    public String getTableName()
    {
        return "twbs_wtr_transaction";
    }

    public ArrayList getColumns()
    {
        return GenWbsWtrTransactionTable.tableColumns;
    }

    public HashMap getIndexes()
    {
        return GenWbsWtrTransactionTable.indexes;
    }

    public ArrayList getIndexList()
    {
        return GenWbsWtrTransactionTable.indexList;
    }

    /**
     * Returns null for an index name that is not registered in indexInfo.
     */
    public String getIndexType(String indexName)
    {
        HashMap ind = (HashMap)GenWbsWtrTransactionTable.indexInfo.get(indexName);
        if(null != ind)
        {
           return (String)ind.get("TYPE");
        }
        return null;
    }

    /**
     * Only UNIQUE_INDEX and UNIQUE_KEY count as unique, so the PRIMARY_KEY index WTR_0_PK gives
     * false, as does an unknown name.
     */
    public boolean isIndexUnique(String indexName)
    {
        String indexType = getIndexType(indexName);
        if("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType))
        {
            return true;
        }
        return false;
    }

    /**
     * Returns the shared static list itself, or null for an unknown index name.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        return (ArrayList)this.getIndexes().get(indexName);
    }

    public String getDropSql()
    {
        if(null != GenWbsWtrTransactionTable.tableInfo)
        {
           return (String)GenWbsWtrTransactionTable.tableInfo.get("DROP_STMT");
        }
        return null;
    }

    public String getCreateSql()
    {
        if(null != GenWbsWtrTransactionTable.tableInfo)
        {
           return (String)GenWbsWtrTransactionTable.tableInfo.get("CREATE_STMT");
        }
        return null;
    }

    public String getSynonymSql()
    {
        if(null != GenWbsWtrTransactionTable.tableInfo)
        {
           return (String)GenWbsWtrTransactionTable.tableInfo.get("SYNONYM_STMT");
        }
        return null;
    }

    public String getIndexDropSql(String indexName)
    {
        HashMap ind = (HashMap)GenWbsWtrTransactionTable.indexInfo.get(indexName);
        if(null != ind)
        {
           return (String)ind.get("DROP_STMT");
        }
        return null;
    }

    public String getIndexCreateSql(String indexName)
    {
        HashMap ind = (HashMap)GenWbsWtrTransactionTable.indexInfo.get(indexName);
        if(null != ind)
        {
           return (String)ind.get("CREATE_STMT");
        }
        return null;
    }

    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * An empty result set gives a zero-length array. If rs.next or processRecord throws, the
     * exception leaves before endIteration is called.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        ArrayList results = new ArrayList();
        int count = 0;
        Object obj = null;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next())
        {
            count++;
            obj = GenWbsWtrTransactionTable.processRecord(rs);
            if(obj != null)
            {
               results.add(obj);
            }
        }

        Object res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Columns are read by position 1 to 6, so any query run through this processor must select id,
     * wbs id, cmp id, incoming path, outgoing path and arrival time in that order. The &&
     * short-circuits, so wasNull is checked only when getInt returned 0; a NULL column 2 gives 0
     * with wasNull true and a WBS id of -1. The arrival time is read as text and parsed by the
     * thread's date context, and a NULL gives null.
     */
    public static GenWbsWtrTransaction processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int tmpInt = 0;
        String tmpStr = null;
        // A zero int is only replaced by the default when the column was actually NULL.
        GenWbsWtrTransaction readObj = new GenWbsWtrTransaction(   (0 == (tmpInt = rs.getInt(1)) && true == rs.wasNull() ? GenWbsWtrTransactionTable.ID_DEFAULT_VALUE : tmpInt),  (0 == (tmpInt = rs.getInt(2)) && true == rs.wasNull() ? GenWbsWtrTransactionTable.WBS_ID_DEFAULT_VALUE : tmpInt),  (0 == (tmpInt = rs.getInt(3)) && true == rs.wasNull() ? GenWbsWtrTransactionTable.CMP_ID_DEFAULT_VALUE : tmpInt),  (null == (tmpStr = rs.getString(4)) ? GenWbsWtrTransactionTable.INCOMING_PATH_DEFAULT_VALUE : tmpStr),  (null == (tmpStr = rs.getString(5)) ? GenWbsWtrTransactionTable.OUTGOING_PATH_DEFAULT_VALUE : tmpStr),  (null == (tmpStr = rs.getString(6)) ? GenWbsWtrTransactionTable.ARRIVAL_TIME_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(""+(tmpStr))));
        return readObj;
    }

    /**
     * Runs the given SQL text as it is; its columns must follow the order processRecord reads.
     */
    public static GenWbsWtrTransaction[] execDynQuery(IDBContext dbCtx,String query) throws AustinException
    {
        return (GenWbsWtrTransaction[])dbCtx.newQuery(query).execute(GenWbsWtrTransactionTable.inst());
    }

    /**
     * The id always comes from getSequence, and the getId value of argVal is ignored and not
     * overwritten. The int values are bound as id, WBS id, cmp id, and the strings as incoming
     * path, outgoing path and formatted arrival time. It returns the affected row count, and zero
     * rows raises an AustinException with the localized message.
     */
    public static int insert(IDBContext dbCtx, GenWbsWtrTransaction argVal) throws AustinException
    {
        GenWbsWtrTransaction value= argVal;
        String errMsg=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object [] {"GenWbsWtrTransaction"}).toString();
        // The sequence value is used up before the insert runs, so a failed insert does not give
        // the id back to the batch.
        int[] aiParams = new int[] { GenWbsWtrTransactionTable.getSequence(dbCtx),
 value.getWbsId(),
 value.getCmpId() };

        String[] asParams = new String[] { value.getIncomingPath(),
 value.getOutgoingPath(),
  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getArrivalTime()) };

        Object[] aoParams = (Object[]) null;
        int resUpd=0;
      
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_INSERT,aiParams,asParams,aoParams,errMsg);
          if( resUpd == 0)
          {
              throw new AustinException(errMsg);
          }
            
            return resUpd;
        }

    /**
     * Unlike insert, this binds the caller's own id and takes no value from the sequence.
     */
    public static int insertAll(IDBContext dbCtx, GenWbsWtrTransaction argVal) throws AustinException
    {
        String errMsg=AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,new Object [] {"GenWbsWtrTransaction"}).toString();
        GenWbsWtrTransaction value= argVal;
        int[] aiParams = new int[] { value.getId(),
 value.getWbsId(),
 value.getCmpId() };

        String[] asParams = new String[] { value.getIncomingPath(),
 value.getOutgoingPath(),
  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getArrivalTime()) };

        Object[] aoParams = (Object[]) null;
        int resUpd=0;
      
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_INSERTALL,aiParams,asParams,aoParams,errMsg);
          if( resUpd == 0)
          {
              throw new AustinException(errMsg);
          }
            
            return resUpd;
        }

    /**
     * Synchronized on the class, so concurrent callers never get the same id from one batch. With
     * batch size 10 and a database value of 100, later calls return 102 through 110, and the next
     * call finds the two counters equal and fetches a new batch. With batch size 1 the counters
     * are always equal after a fetch, so every call goes to the database.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {
        // Retrieves the id  from the sequence
        if (m_currentValue == m_lastAllocatedValue)
        {
        // Need to retrieve the currentValue form the db.
        return getNextBatchFromDB(dbCtx);
        }
        else
        {
        m_currentValue += SEQUENCE_INCREMENT;
        return m_currentValue;
        }
    }

    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        // The counters are assigned only after a result of length one is read, so a failed fetch
        // leaves them unchanged. Any exception, including the one thrown for a wrong length, is
        // wrapped in a new AustinException with a fixed English prefix.
        String prepareErrMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try
        {
            // Get the query which should have the upper bound from the database.
            IQuery q = dbCtx.newQuery( QueryXML.GEN_WBS_WTR_TRANSACTION_GETSEQUENCE, null, null );
            q.setErrMsg( prepareErrMsg );
            // Retrieve the data from the database.
            int[] res = (int[])q.execute(Int1DProcessor.inst());
            // Check that the size of the array is that expected, i.e. one.
            if(res.length != 1)
            {
                // Throw an exception as not expecting this to happen.
                throw new AustinException(prepareErrMsg);
            }
            // The call executed successfully. Therefore need to increment the
            // batch size and reset the currentValue.

            // Reset the currentValue to the upperbound retrieved from the datatbase
            // plus one
            m_currentValue = res[0] + SEQUENCE_INCREMENT;
            // The last allocated value will be the last value of the batch of values
            // given to the application. It would be the last value, i.e.
            // batch size = 10, sequence value obtained = 100, then the currentValue
            // will be updated to 101 and the lastAllocatedValue will be 110.
            m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT);
            // The first value of the new batch is returned, so it is not handed out again by the
            // increment in getSequence.
            return m_currentValue;
        }
        catch(Exception ae)
        {
          throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

    /**
     * Returns an empty array when no row has this WBS id. The error text is a fixed English
     * string, not a localized message.
     */
    public static GenWbsWtrTransaction[] getTransactionByWbsId(IDBContext dbCtx,int wbsId) throws AustinException
    {

        int[] aiParams = new int[] { wbsId };

        String[] asParams = (String[]) null;

        Object[] aoParams = (Object[]) null;

        String errMsg = "Failed to execute 'getTransactionByWbsId' on 'GenWbsWtrTransaction'." ;
        IQuery q = dbCtx.newQuery( QueryXML.GEN_WBS_WTR_TRANSACTION_GETTRANSACTIONBYWBSID, aiParams, asParams, aoParams );
        q.setErrMsg( errMsg );
        GenWbsWtrTransaction[] res = (GenWbsWtrTransaction[])q.execute(GenWbsWtrTransactionTable.inst());
        return res;

    }

    /**
     * Binds the WBS id and then the id as ints, plus the two paths and the formatted arrival time
     * as strings; the cmp id is not among the bound values. Zero affected rows, for example when
     * no row has this id, raises an AustinException.
     */
    public static int updateAllById(IDBContext dbCtx, GenWbsWtrTransaction value) throws AustinException
    {
        int[] aiParams = new int[] { value.getWbsId(),
 value.getId() };

        String[] asParams = new String[] { value.getIncomingPath(),
 value.getOutgoingPath(),
  ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getArrivalTime()) };

        Object[] aoParams = (Object[]) null;

        String errMsg = "Failed to execute 'updateAllById' on 'GenWbsWtrTransaction'." ;
        int resUpd=0;
      
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_WBS_WTR_TRANSACTION_UPDATEALLBYID,aiParams,asParams,aoParams,errMsg);
          if( resUpd == 0)
          {
              throw new AustinException(errMsg);
          }
            
            return resUpd;
        }

}
