/*
 * Maps rows of the tque_mqu_queue table to GenQueMquQueue objects and runs that table's named
 * queries and updates through an IDBContext. The static initializer fills the metadata maps
 * (columns, indexes, DDL text) that the instance getters read. The single shared instance is the
 * result-set processor for every query method, and its process method hands each row to
 * processRecord. Inserts draw new queue ids from getSequence, which serves ids from a block cached
 * in static fields and asks the database for a new block only when the current one is used up.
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
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Class to hold/implement the TQUE_MQU_QUEUE table.
 */
public class GenQueMquQueueTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenQueMquQueueTable.class.getName());

    /**
     * Table metadata, filled once by the static initializer; index maps are keyed by upper-case
     * names such as "MQU_0_PK".
     */
    public static HashMap indexes;
    public static ArrayList indexList;
    public static ArrayList tableColumns;
    public static HashMap tableInfo;
    public static HashMap indexInfo;
    /**
     * Both sequence fields start at this sentinel, so they compare equal and the first getSequence
     * call fetches a block from the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Step between consecutive ids within one cached block; it also scales the block's upper bound
     * in getNextBatchFromDB.
     */
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Typed array handed to toArray in process, so the result's runtime type matches the casts to
     * GenQueMquQueue[] in the query methods.
     */
    private Object[] _arrayTypeObj = GenQueMquQueue.EMPTY_ARRAY;
    /**
     * One instance serves every query, since the object keeps no per-call state.
     */
    private static GenQueMquQueueTable _inst = new GenQueMquQueueTable();

    /**
     * Fallbacks that processRecord uses when a column is SQL NULL: -1 for the integer columns and
     * an empty string for the text columns.
     */
    public static int          QUEUE_ID_DEFAULT_VALUE = -1;
    public static int             CMP_ID_DEFAULT_VALUE = -1;
    public static String               NAME_DEFAULT_VALUE = "";
    public static String               DESC_DEFAULT_VALUE = "";
    public static String           PROTOCOL_DEFAULT_VALUE = "";
    public static String SYNC_SCRIPT_PATH_DEFAULT_VALUE = "";

    public GenQueMquQueueTable()
    {
    }

    public String getTableName() {return "tque_mqu_queue";}
    public ArrayList getColumns() {return tableColumns;}
    public HashMap getIndexes() {return indexes;}
    public ArrayList getIndexList() {return indexList;}

    /**
     * Returns null for an index name not in indexInfo; names must match the upper-case keys.
     */
    public String getIndexType(String indexName)
    {
        String res = null;
        HashMap s = (HashMap)indexInfo.get(indexName);
        if (s != null) {res = (String)s.get("TYPE");}
        return res;
    }
    public boolean isIndexUnique(String indexName)
    {
        String type = getIndexType(indexName);
        boolean unique = false;
        // Only the types "UNIQUE_INDEX" and "UNIQUE_KEY" count as unique, so MQU_1_UK gives true
        // while the primary key MQU_0_PK, typed "PRIMARY_KEY", gives false.
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {unique = true;}
        return unique;
    }
    /**
     * Columns come back in key order, for example MQU_NAME then MQU_CMP_ID; an unknown name gives
     * null.
     */
    public ArrayList getIndexColumns(String indexName) {return (ArrayList)getIndexes().get(indexName);}

    public String getDropSql()
    {
        String result = null;
        if (tableInfo != null) {result = (String)tableInfo.get("DROP_STMT");}
        return result;
    }
    /**
     * The stored statement ends with a {0} placeholder after the column list, which the caller
     * must fill before running it.
     */
    public String getCreateSql()
    {
        String result = null;
        if (tableInfo != null) {result = (String)tableInfo.get("CREATE_STMT");}
        return result;
    }
    /**
     * The script drops synonym mqu and then creates it again for this table.
     */
    public String getSynonymSql()
    {
        String result = null;
        if (tableInfo != null) {result = (String)tableInfo.get("SYNONYM_STMT");}
        return result;
    }
    public String getIndexDropSql(String indexName)
    {
        String result = null;
        HashMap s = (HashMap)indexInfo.get(indexName);
        if (s != null) {result = (String)s.get("DROP_STMT");}
        return result;
    }
    public String getIndexCreateSql(String indexName)
    {
        String result = null;
        HashMap s = (HashMap)indexInfo.get(indexName);
        if (s != null) {result = (String)s.get("CREATE_STMT");}
        return result;
    }
    
    public static IRsProcessor inst() {return _inst;}

    /**
     * Reads every row through processRecord and wraps the loop in a perf-log iteration; an empty
     * result set yields an empty array.
     */
    public Object process(ResultSet rs)
            throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
    {
        ArrayList rows = new ArrayList();
        int rowCount = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            // Keep track of row count.
            rowCount++;
            GenQueMquQueue item = processRecord(rs);
            // A null item is left out of the result.
            if (item != null) {rows.add(item);}
        }

        Object result = rows.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return result;
    }

    /**
     * Reads columns by position, so the query's select list must be, in order: queue id, company
     * id, name, description, protocol, sync script path. getInt returns 0 for SQL NULL, so wasNull
     * is checked only when 0 is read. A stored 0 stays 0, while NULL becomes -1.
     */
    public static com.ibm.ccd.common.gendb.GenQueMquQueue processRecord(ResultSet rs)
            throws com.ibm.ccd.common.error.AustinException, java.sql.SQLException
    {
        int tmp;
        String tmpStr;
        com.ibm.ccd.common.gendb.GenQueMquQueue row;
        row = new com.ibm.ccd.common.gendb.GenQueMquQueue(
            (((tmp = rs.getInt(1)) == 0) ? ((rs.wasNull()) ? QUEUE_ID_DEFAULT_VALUE : tmp) : tmp),
            (((tmp = rs.getInt(2)) == 0) ? ((rs.wasNull()) ? CMP_ID_DEFAULT_VALUE : tmp) : tmp),
            ((tmpStr = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : tmpStr),
            ((tmpStr = rs.getString(4)) == null ? DESC_DEFAULT_VALUE : tmpStr),
            ((tmpStr = rs.getString(5)) == null ? PROTOCOL_DEFAULT_VALUE : tmpStr),
            ((tmpStr = rs.getString(6)) == null ? SYNC_SCRIPT_PATH_DEFAULT_VALUE : tmpStr));
        return row;
    }

    /**
     * The given SQL must select the six columns in the positional order that processRecord
     * expects.
     */
    public static com.ibm.ccd.common.gendb.GenQueMquQueue[] execDynQuery(
            IDBContext dbCtx, String query)
            throws com.ibm.ccd.common.error.AustinException
    {
        return (com.ibm.ccd.common.gendb.GenQueMquQueue[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Ignores the value's own queue id and takes a fresh one from getSequence. That id is not
     * written back into the passed object. The id is drawn before the statement runs, so a failed
     * insert still uses up an id.
     */
    public static int insert(IDBContext dbCtx, final com.ibm.ccd.common.gendb.GenQueMquQueue argVal)
            throws com.ibm.ccd.common.error.AustinException
    {
        int resUpd = 0;
        try
        {
          final GenQueMquQueue value = (GenQueMquQueue)argVal;

          final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
            new Object[] {"GenQueMquQueue"}).toString();

          // Integer parameters go first, the new id and then the company id, followed by the four
          // text columns in the statement's order.
          int[] aiParams = {
          getSequence(dbCtx),
                  value.getCmpId()};
          String asParams[] =
          {
              value.getName(),
              value.getDesc(),
              value.getProtocol(),
              value.getSyncScriptPath()};
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_INSERT,
              aiParams,
              asParams,
              (Object[])null, error);
          // Zero affected rows is treated as a failure and raised with the localized insert
          // message.
          if (resUpd == 0) throw new com.ibm.ccd.common.error.AustinException(error);
        }
        finally
        {
        }
        return resUpd;
    }
    /**
     * Unlike insert, writes the queue id already held by the value and never touches the sequence
     * cache.
     */
    public static int insertAll(IDBContext dbCtx, final com.ibm.ccd.common.gendb.GenQueMquQueue argVal)
            throws com.ibm.ccd.common.error.AustinException
    {
        int resUpd = 0;
        try
        {
          final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL,
            new Object[] {"GenQueMquQueue"}).toString();
          final GenQueMquQueue value = (GenQueMquQueue)argVal;

          int[] aiParams = {
          value.getQueueId(),
          value.getCmpId()};
          String asParams[] =
          {
              value.getName(),
              value.getDesc(),
              value.getProtocol(),
              value.getSyncScriptPath()};
          resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_INSERTALL,
              aiParams,
              asParams,
              (Object[])null, error);
          if (resUpd == 0) throw new com.ibm.ccd.common.error.AustinException(error);
        }
        finally
        {
        }
        return resUpd;
    }    
    
    /**
     * Static and synchronized, so concurrent callers never receive the same id from one block.
     * Example with a batch size of 10: the database returns 40, so this call gives 41 and sets the
     * last value to 50. The next nine calls give 42 through 50, and the call after that fetches a
     * new block.
     */
    public static synchronized int getSequence(IDBContext dbCtx)
    {
      if(m_currentValue == m_lastAllocatedValue)
      {
        return getNextBatchFromDB(dbCtx);
      }
      else
      {
        ++m_currentValue;
        return m_currentValue;
      }
    }    

    /**
     * Called only from getSequence while the class lock is held. A batch size of 1 makes the last
     * value equal the current one, so every call comes back here.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {      
      final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    
      try
      {
        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETSEQUENCE, null, null);
        q.setErrMsg(error);
        int[] res = (int[])q.execute(Int1DProcessor.inst());      
        // Anything other than exactly one value is an error; it is caught below and re-wrapped
        // like any other failure.
        if (res.length != 1) throw new AustinException(error);
        m_currentValue = res[0];
        m_currentValue++;
        // Upper bound of the block: current + (batchSize - 1) * increment, for example 41 + 9 * 1
        // = 50.
        m_lastAllocatedValue =  m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);
        return m_currentValue;
      }
      catch(Exception ae)
      {
        throw new AustinException("Error!!! Could not get the next sequence value. "+ae.getMessage(),ae);  
      }
    }    
    
    /**
     * Returns null when no row matches and throws when more than one row does.
     */
    public static com.ibm.ccd.common.gendb.GenQueMquQueue getQueueById(IDBContext dbCtx,
          int queueId)
          throws com.ibm.ccd.common.error.AustinException
    {
        int[] aiParams = {queueId};
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getQueueById' on 'GenQueMquQueue'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETQUEUEBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenQueMquQueue[] res = (GenQueMquQueue[])q.execute(inst());
        if (res.length > 1)
        {
          throw new AustinException(
            "Too many values returned by GenQueMquQueue.getQueueById(...).");
        }
        GenQueMquQueue found = null;
        if (res.length == 1){found = res[0];}
        return found;
    }
    
    /**
     * Filters by name alone, but the unique key covers both name and company id. Two companies
     * with the same queue name make this throw the "too many values" error.
     */
    public static com.ibm.ccd.common.gendb.GenQueMquQueue getByName(IDBContext dbCtx,
          String name)
          throws com.ibm.ccd.common.error.AustinException
    {
        int[] aiParams = null;
        String[] asParams = {name};
        Object[] aoParams = null;

        String error = "Failed to execute 'getByName' on 'GenQueMquQueue'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETBYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenQueMquQueue[] res = (GenQueMquQueue[])q.execute(inst());
        if (res.length > 1)
        {
          throw new AustinException(
            "Too many values returned by GenQueMquQueue.getByName(...).");
        }
        GenQueMquQueue found = null;
        if (res.length == 1){found = res[0];}
        return found;
    }
    
    /**
     * Company id and name together match the MQU_1_UK unique key, so at most one row is expected.
     */
    public static com.ibm.ccd.common.gendb.GenQueMquQueue getQueueByName(IDBContext dbCtx,
          int cmpId,
          String name)
          throws com.ibm.ccd.common.error.AustinException
    {
        int[] aiParams = {cmpId};
        String[] asParams = {name};
        Object[] aoParams = null;

        String error = "Failed to execute 'getQueueByName' on 'GenQueMquQueue'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETQUEUEBYNAME, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenQueMquQueue[] res = (GenQueMquQueue[])q.execute(inst());
        if (res.length > 1)
        {
          throw new AustinException(
            "Too many values returned by GenQueMquQueue.getQueueByName(...).");
        }
        GenQueMquQueue found = null;
        if (res.length == 1){found = res[0];}
        return found;
    }
    
    /**
     * Returns every queue of the company; no match gives an empty array rather than null.
     */
    public static com.ibm.ccd.common.gendb.GenQueMquQueue[] getByCompany(IDBContext dbCtx,
          int cmpId)
          throws com.ibm.ccd.common.error.AustinException
    {
        int[] aiParams = {cmpId};
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByCompany' on 'GenQueMquQueue'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_QUE_MQU_QUEUE_GETBYCOMPANY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenQueMquQueue[] res = (GenQueMquQueue[])q.execute(inst());
        return res;
    }
    
    /**
     * Only the queue id is bound as an integer, so the company id is not among the updated values.
     * A missing id updates zero rows and throws.
     */
    public static int updateAllById(IDBContext dbCtx, 
          GenQueMquQueue value)
          throws com.ibm.ccd.common.error.AustinException
    {
        int resUpd = 0;
        int[] aiParams = {value.getQueueId()};
        String[] asParams = {
          value.getName(),
          value.getDesc(),
          value.getProtocol(),
          value.getSyncScriptPath()};
        Object[] aoParams = null;

        String error = "Failed to execute 'updateAllById' on 'GenQueMquQueue'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_UPDATEALLBYID,
            aiParams, asParams, aoParams, error);
        if (resUpd == 0){throw new AustinException(error);}
        return resUpd;
    }
    
    /**
     * The company id is bound before the queue id. Unlike the update, zero affected rows is
     * returned as 0 instead of raising an error.
     */
    public static int delByCompanyAndId(IDBContext dbCtx,
          int cmpId,
          int queueId)
          throws com.ibm.ccd.common.error.AustinException
    {
        int resUpd = 0;
        int[] aiParams = {cmpId,queueId};
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delByCompanyAndId' on 'GenQueMquQueue'.";
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_QUE_MQU_QUEUE_DELBYCOMPANYANDID,
            aiParams, asParams, aoParams, error);
        return resUpd;
    }    

    /**
     * Runs once at class load and fills the metadata read by the getters. Index names are stored
     * upper-case, while the SQL text uses lower-case identifiers.
     */
    static 
    {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        HashMap indexStructure = null;
        indexStructure = new HashMap();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        // DDL strings keep embedded newlines and trailing semicolons; splitting or stripping them
        // is left to the caller.
        indexStructure.put("DROP_STMT", "alter table tque_mqu_queue drop \n     constraint mqu_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tque_mqu_queue add \n     constraint mqu_0_pk\n         primary key (mqu_queue_id);");
        indexInfo.put("MQU_0_PK", indexStructure);
        indexStructure = new HashMap();
        indexStructure.put("TYPE", "UNIQUE_KEY");
        indexStructure.put("DROP_STMT", "alter table tque_mqu_queue drop \n     constraint mqu_1_uk;");
        indexStructure.put("CREATE_STMT", "alter table tque_mqu_queue add \n     constraint mqu_1_uk\n         unique (mqu_name, mqu_cmp_id);");
        indexInfo.put("MQU_1_UK", indexStructure);

        HashMap info = null;

        // Columns are listed in the same order that processRecord reads them. A LENGTH of "9, 0"
        // gives precision and scale.
        info = new HashMap();
        info.put("NAME", "mqu_queue_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "mqu_cmp_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "mqu_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "mqu_desc");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "2000");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "mqu_protocol");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "50");
        tableColumns.add(info);

        info = new HashMap();
        info.put("NAME", "mqu_sync_script_path");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "2000");
        tableColumns.add(info);

        tableInfo.put("DROP_STMT", "\n drop table tque_mqu_queue;");
        // The {0} after the closing parenthesis is the placeholder that callers of getCreateSql
        // fill.
        tableInfo.put("CREATE_STMT", "\n create table tque_mqu_queue\n ( \n     mqu_queue_id                  integer not null,\n     mqu_cmp_id                    integer not null,\n     mqu_name                      varchar(100) not null,\n     mqu_desc                      varchar(2000),\n     mqu_protocol                  varchar(50),\n     mqu_sync_script_path          varchar(2000),\n     constraint mqu_0_pk\n         primary key (mqu_queue_id),\n     constraint mqu_1_uk\n         unique (mqu_name, mqu_cmp_id)\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym mqu;\n create synonym mqu for tque_mqu_queue;\n \n ");

        ArrayList indexColumns = null;

        // indexList records the primary key first and the unique key second; the unique key's
        // columns follow the DDL order, name then company id.
        indexColumns = new ArrayList();
        indexColumns.add("MQU_QUEUE_ID");
        indexes.put("MQU_0_PK", indexColumns);
        indexList.add("MQU_0_PK");
        indexColumns = new ArrayList();
        indexColumns.add("MQU_NAME");
        indexColumns.add("MQU_CMP_ID");
        indexes.put("MQU_1_UK", indexColumns);
        indexList.add("MQU_1_UK");

    }


}
