/*
 * Describes one database table, its columns, its indexes and its DDL strings, and maps its rows to
 * GenWflCelCollEntryLock objects. The static block fills shared maps and lists that the
 * IGenDBTable getters return. The static query methods bind their arguments into int and String
 * arrays and run a named QueryXML statement, and the one shared instance from inst() turns each
 * ResultSet into an array through process and processRecord. insert draws its id from getSequence,
 * which hands out numbers from a batch reserved in the database and fetches the next batch under
 * the class lock once the current one is used up.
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

public class GenWflCelCollEntryLockTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger                            = Logger.getLogger(GenWflCelCollEntryLockTable.class.getName());

    /**
     * Starting value of both sequence counters; because they start equal, the first getSequence
     * call always fetches a batch.
     */
    static final int      UNSET_OWN_CURRENT_VALUE           = -1;

    /**
     * Last id handed out; it only changes under the class lock, since getSequence is synchronized
     * and is the only caller of getNextBatchFromDB.
     */
    private static int    m_currentValue                    = UNSET_OWN_CURRENT_VALUE;

    /**
     * Highest id of the current batch. When m_currentValue reaches it, the next getSequence call
     * fetches a new batch.
     */
    static int            m_lastAllocatedValue              = UNSET_OWN_CURRENT_VALUE;

    /**
     * Step between ids, used to work out the end of a batch from the batch size.
     */
    static final int      SEQUENCE_INCREMENT                = 1;

    /**
     * These five static collections start as null and are filled once by the static block; the
     * getters return the same objects, so any caller that changes them changes them for every user
     * of this class.
     */
    public static HashMap indexes                           = null;

    public static ArrayList indexList                       = null;

    public static ArrayList tableColumns                    = null;

    public static HashMap tableInfo                         = null;

    public static HashMap indexInfo                         = null;

    /**
     * Passed to ArrayList.toArray so that process returns an array whose runtime type is
     * GenWflCelCollEntryLock[]; the casts in the query methods depend on that type.
     */
    private Object[]      _arrayTypeObj                     = GenWflCelCollEntryLock.EMPTY_ARRAY;

    /**
     * Single shared processor returned by inst() and used by every query method below.
     */
    private static GenWflCelCollEntryLockTable _inst          = new GenWflCelCollEntryLockTable();

    /**
     * Values that processRecord puts in place of SQL NULL: -1 for int columns, null for the two
     * timestamps and an empty string for the container type.
     */
    public static int                          CMP_ID_DEFAULT_VALUE         = -1;
    public static int                          ID_DEFAULT_VALUE             = -1;
    public static int                          USER_ID_DEFAULT_VALUE        = -1;
    public static Date                         TIME_ACQUIRED_DEFAULT_VALUE  = null;
    public static Date                         TIME_OF_EXPIRY_DEFAULT_VALUE = null;
    public static int                          CONTAINER_ID_DEFAULT_VALUE   = -1;
    public static String                       CONTAINER_TYPE_DEFAULT_VALUE = "";
    public static int                          ENTRY_ID_DEFAULT_VALUE       = -1;
    public static int                          STEP_PATH_ID_DEFAULT_VALUE   = -1;

    static
    {
        // Builds the table metadata when the class loads, before any getter or query runs.
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        HashMap subInfo = null;
        ArrayList ndiList = null;

                                            // Metadata for the unique key on entry id and step
                                            // path id; its TYPE of UNIQUE_KEY is what makes
                                            // isIndexUnique return true for it.
                                            subInfo = new HashMap();
                                            subInfo.put("TYPE",        "UNIQUE_KEY");
                                            subInfo.put("DROP_STMT",   "alter table twfl_cel_coll_entry_lock drop \n     constraint cel_0_uk;");
                                            subInfo.put("CREATE_STMT", "alter table twfl_cel_coll_entry_lock add \n     constraint cel_0_uk\n         unique (cel_entry_id, cel_step_path_id);");
                                            indexInfo.put("CEL_0_UK",  subInfo);

                                            // Column descriptors are added in the same order as
                                            // the columns in CREATE_STMT and as the positions that
                                            // processRecord reads, 1 to 9.
                                            subInfo = new HashMap();
                                            subInfo.put("NAME",   "cel_cmp_id");
                                            subInfo.put("TYPE",   "integer");
                                            subInfo.put("LENGTH", "9,0");
                                            tableColumns.add(subInfo);

                                            subInfo = new HashMap();
                                            subInfo.put("NAME",   "cel_id");
                                            subInfo.put("TYPE",   "integer");
                                            subInfo.put("LENGTH", "9,0");
                                            tableColumns.add(subInfo);

                                            subInfo = new HashMap();
                                            subInfo.put("NAME",   "cel_user_id");
                                            subInfo.put("TYPE",   "integer");
                                            subInfo.put("LENGTH", "9,0");
                                            tableColumns.add(subInfo);

                                            subInfo = new HashMap();
                                            subInfo.put("NAME",   "cel_time_acquired");
                                            subInfo.put("TYPE",   "timestamp");
                                            subInfo.put("LENGTH", "");
                                            tableColumns.add(subInfo);

                                            subInfo = new HashMap();
                                            subInfo.put("NAME",   "cel_time_of_expiry");
                                            subInfo.put("TYPE",   "timestamp");
                                            subInfo.put("LENGTH", "");
                                            tableColumns.add(subInfo);

                                            subInfo = new HashMap();
                                            subInfo.put("NAME",   "cel_container_id");
                                            subInfo.put("TYPE",   "integer");
                                            subInfo.put("LENGTH", "9,0");
                                            tableColumns.add(subInfo);

                                            subInfo = new HashMap();
                                            subInfo.put("NAME",   "cel_container_type");
                                            subInfo.put("TYPE",   "varchar");
                                            subInfo.put("LENGTH", "200");
                                            tableColumns.add(subInfo);

                                            subInfo = new HashMap();
                                            subInfo.put("NAME",   "cel_entry_id");
                                            subInfo.put("TYPE",   "integer");
                                            subInfo.put("LENGTH", "9,0");
                                            tableColumns.add(subInfo);

                                            subInfo = new HashMap();
                                            subInfo.put("NAME",   "cel_step_path_id");
                                            subInfo.put("TYPE",   "integer");
                                            subInfo.put("LENGTH", "9,0");
                                            tableColumns.add(subInfo);

                                            // Table-level DDL, looked up by key through
                                            // getDropSql, getCreateSql and getSynonymSql.
                                            tableInfo.put("DROP_STMT",    "\n drop table twfl_cel_coll_entry_lock;");
                                            // Declares cel_entry_id and cel_step_path_id not null,
                                            // unique together, and a foreign key to another
                                            // table's entry and step path columns; the {0} after
                                            // the closing parenthesis stays in the string as it is
                                            // returned by getCreateSql.
                                            tableInfo.put("CREATE_STMT",  "\n create table twfl_cel_coll_entry_lock\n ( \n     cel_cmp_id                    integer,\n     cel_id                        integer,\n     cel_user_id                   integer,\n     cel_time_acquired             timestamp,\n     cel_time_of_expiry            timestamp,\n     cel_container_id              integer,\n     cel_container_type            varchar(200),\n     cel_entry_id                  integer not null,\n     cel_step_path_id              integer not null,\n     constraint cel_0_uk\n         unique (cel_entry_id, cel_step_path_id),\n   constraint cel_fk_1\n     foreign key (cel_entry_id, cel_step_path_id)\n     references twfl_cae_coll_area_entry (cae_entry_id, cae_step_path_id)\n ) {0};\n \n ");
                                            tableInfo.put("SYNONYM_STMT", "\n drop synonym cel;\n create synonym cel for twfl_cel_coll_entry_lock;\n \n ");
                                            // The non-unique index over container id, container
                                            // type, user id and company id; its column names go
                                            // into indexes in upper case, in index order.
                                            ndiList = new ArrayList();
                                            subInfo = new HashMap();
                                            ndiList.add("CEL_CONTAINER_ID");
                                            ndiList.add("CEL_CONTAINER_TYPE");
                                            ndiList.add("CEL_USER_ID");
                                            ndiList.add("CEL_CMP_ID");
                                            indexes.put("IWFL_CEL_0", ndiList);
                                            indexList.add("IWFL_CEL_0");
                                            // TYPE of NON_UNIQUE_INDEX, so isIndexUnique returns
                                            // false for this index.
                                            subInfo.put("TYPE",        "NON_UNIQUE_INDEX");
                                            subInfo.put("DROP_STMT",   "drop index iwfl_cel_0;");
                                            subInfo.put("CREATE_STMT", "create index iwfl_cel_0 on twfl_cel_coll_entry_lock (\n         cel_container_id,\n         cel_container_type,\n         cel_user_id,\n         cel_cmp_id\n )\n {0};");
                                            indexInfo.put("IWFL_CEL_0",  subInfo);

                                            // Registers the unique key's columns in indexes and
                                            // indexList too, so that both entries appear in
                                            // getIndexList, IWFL_CEL_0 first and then CEL_0_UK;
                                            // its DDL metadata was put into indexInfo above.
                                            ndiList = new ArrayList();
                                            ndiList.add("CEL_ENTRY_ID");
                                            ndiList.add("CEL_STEP_PATH_ID");
                                            indexes.put("CEL_0_UK", ndiList);
                                            indexList.add("CEL_0_UK");

    }

    public GenWflCelCollEntryLockTable()
    {
        super();
    }

    public String getTableName()
    {
        return "twfl_cel_coll_entry_lock";
    }

    /**
     * Returns the shared static list itself, not a copy.
     */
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
     * Returns null when the name is not a key of indexInfo; names are matched exactly, in upper
     * case as they were stored.
     */
    public String getIndexType(String indexName) 
    {
        HashMap oneIndexInfo = (HashMap)indexInfo.get(indexName);
        String indexType = null;
        if (oneIndexInfo != null) {
            indexType = (String)oneIndexInfo.get("TYPE");
        }
        return indexType;
    }

    /**
     * True only for UNIQUE_INDEX or UNIQUE_KEY, so CEL_0_UK gives true, IWFL_CEL_0 gives false,
     * and an unknown name gives null and then false.
     */
    public boolean isIndexUnique(String indexName) 
    {
        String indexType = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType));
    }

    /**
     * Returns the shared column-name list for the index, or null for an unknown name.
     */
    public ArrayList getIndexColumns(String indexName) 
    {
        return (ArrayList) getIndexes().get(indexName);
    }

    /**
     * The null check on tableInfo only matters before the static block has run; after that the
     * result is the stored DROP_STMT string.
     */
    public String getDropSql()
    {
        String strRet = null;
        if (tableInfo != null) {
            strRet = (String) tableInfo.get("DROP_STMT");
        }
        return strRet;
    }

    public String getCreateSql()
    {
        String strRet = null;
        if (tableInfo != null) {
            strRet = (String) tableInfo.get("CREATE_STMT");
        }
        return strRet;
    }

    public String getSynonymSql()
    {
        String strRet = null;
        if (tableInfo != null) {
            strRet = (String) tableInfo.get("SYNONYM_STMT");
        }
        return strRet;
    }

    /**
     * Returns null for an unknown index name instead of throwing.
     */
    public String getIndexDropSql(String indexName) 
    {
        HashMap indexStructure =  (HashMap)indexInfo.get(indexName);
        String strRet = null;
        if (indexStructure != null) {
            strRet = (String) indexStructure.get("DROP_STMT");
        } 
        return strRet;
    }

    public String getIndexCreateSql(String indexName) 
    {
        HashMap indexStructure =  (HashMap)indexInfo.get(indexName);
        String strRet = null;
        if (indexStructure != null) {
            strRet = (String) indexStructure.get("CREATE_STMT");
        } 
        return strRet;
    }

    /**
     * Every query method passes this same instance to IQuery.execute as the row processor.
     */
    public static IRsProcessor inst()
    {
        return _inst;
    }

    /**
     * Reads every row through processRecord and returns an Object whose runtime type is
     * GenWflCelCollEntryLock[]; an empty result set gives an empty array, never null.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        Object res = null;

        ArrayList results = new ArrayList();

        int nbRec = 0;
        GenWflCelCollEntryLock rowValue = null;

        // The begin and end markers in the per-thread performance log bracket the whole read loop.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next())
        {
            nbRec++;
            rowValue = processRecord(rs);
            if (rowValue != null)
            {
                results.add(rowValue);
            }
        }

        // Because _arrayTypeObj has the element type, toArray returns or allocates an array of
        // that type, which lets callers cast the result to GenWflCelCollEntryLock[].
        res = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * Reads columns by position, so any query given to this processor must select the nine columns
     * in the order of tableColumns.
     */
    public static GenWflCelCollEntryLock processRecord(ResultSet rs) throws AustinException, SQLException
    {
        int int_val;
        String str_val;

        // getInt returns 0 for SQL NULL, so a 0 is checked with wasNull: a NULL cmp id gives
        // CMP_ID_DEFAULT_VALUE (-1), a stored 0 stays 0, and a stored 5 is returned at once. The
        // timestamps are read as strings and parsed with the thread's date context, and a null
        // string gives the null default.
        GenWflCelCollEntryLock rowValue = new GenWflCelCollEntryLock(
                                                                           ((int_val = rs.getInt(1)) != 0 ? int_val : (rs.wasNull() ? CMP_ID_DEFAULT_VALUE :int_val)),
                                                                           ((int_val = rs.getInt(2)) != 0 ? int_val : (rs.wasNull() ? ID_DEFAULT_VALUE :int_val)),
                                                                           ((int_val = rs.getInt(3)) != 0 ? int_val : (rs.wasNull() ? USER_ID_DEFAULT_VALUE :int_val)),
                                                                           ((str_val = rs.getString(4)) != null ? ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(str_val.toString()) : TIME_ACQUIRED_DEFAULT_VALUE),
                                                                           ((str_val = rs.getString(5)) != null ? ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(str_val.toString()) : TIME_OF_EXPIRY_DEFAULT_VALUE),
                                                                           ((int_val = rs.getInt(6)) != 0 ? int_val : (rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE :int_val)),
                                                                           ((str_val = rs.getString(7)) != null ? str_val.toString() : CONTAINER_TYPE_DEFAULT_VALUE),
                                                                           ((int_val = rs.getInt(8)) != 0 ? int_val : (rs.wasNull() ? ENTRY_ID_DEFAULT_VALUE :int_val)),
                                                                           ((int_val = rs.getInt(9)) != 0 ? int_val : (rs.wasNull() ? STEP_PATH_ID_DEFAULT_VALUE :int_val)));
        return rowValue;
    }

    /**
     * Runs arbitrary SQL text through the shared processor; the same column order rule as
     * processRecord applies to the query.
     */
    public static GenWflCelCollEntryLock[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        return (GenWflCelCollEntryLock[])dbCtx.newQuery(query).execute(GenWflCelCollEntryLockTable.inst());
    }

    /**
     * The id stored comes from getSequence, not from value.getId(); it is sent only to the
     * database, value is not given it, and the method returns the update count.
     */
    public static int insert(IDBContext dbCtx, GenWflCelCollEntryLock value) throws AustinException
    {
        // The localized error message is built before the update runs and is used both by
        // executeUpdate and for the exception when no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenWflCelCollEntryLock"}).toString();
        // Int and String parameters travel in separate arrays, so their order inside each array
        // has to match the order that the INSERT statement expects.
        int[] aiParams = new int[] { value.getCmpId(),
                                     getSequence(dbCtx), // id
                                     value.getUserId(),
                                     value.getContainerId(),
                                     value.getEntryId(),
                                     value.getStepPathId()};

        // Dates are turned into database strings by the thread's date context, the same context
        // that processRecord uses to parse them back.
        String[] asParams = new String[] { ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeAcquired()),
                                           ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeOfExpiry()),
                                           value.getContainerType()};

        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERT, aiParams, asParams, aoParams, error);
        // An update count of 0 counts as failure and throws; the sequence value taken above is
        // already used up and does not come back.
        if (resUpd == 0)
        {
            throw new AustinException(error);
        }

        return resUpd;
    }

    /**
     * Same as insert, except that the id comes from value.getId(), so the caller chooses the key
     * and no sequence value is used.
     */
    public static int insertAll(IDBContext dbCtx, GenWflCelCollEntryLock value) throws AustinException
    {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenWflCelCollEntryLock"}).toString();
        // The int parameters are cmp id, id, user id, container id, entry id and step path id, the
        // same order that insert uses, with value.getId() in the id slot.
        int[] aiParams = new int[] {value.getCmpId()
                                   ,value.getId()
                                   ,value.getUserId()
                                   ,value.getContainerId()
                                   ,value.getEntryId()
                                   ,value.getStepPathId()};
        String[] asParams = new String[] {ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeAcquired())
                                         ,ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeOfExpiry())
                                         ,value.getContainerType()};
        Object[] aoParams = null;
        int resUpd = 0;

        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }

        return resUpd;
    }

    // Hands out ids from the current batch and fetches a new batch from the DB once it is used up.
    public synchronized static int getSequence(IDBContext dbCtx)
    {
        // Equal counters mean the batch is used up, or nothing has been fetched yet; the value
        // that getNextBatchFromDB returns is itself the first id of the new batch.
        if(m_currentValue == m_lastAllocatedValue) {
            return getNextBatchFromDB(dbCtx);
        }

        // Otherwise the next id comes from memory; for example, with a batch of 101 to 120, after
        // 101 the following calls return 102 up to 120 without going to the database.
        m_currentValue++;
        return m_currentValue;
    }

    /**
     * Runs the sequence query, takes its single int and reserves a run of ids that starts one
     * above it.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) 
    {
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        int res[];
        try
        {
            // No parameters are bound; Int1DProcessor reads the result into an int array.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            res = (int[])q.execute(Int1DProcessor.inst());
            // Anything other than exactly one value is an error; that exception is caught below
            // and wrapped like any other failure.
            if (res.length != 1) { throw new AustinException(error); }
    
            // The first id of the batch is one above the value from the database, e.g. 100 gives
            // 101.
            m_currentValue = res[0];
            m_currentValue++;
            // The end of the batch is (batch size - 1) steps above the start, so with a batch size
            // of 20 and a start of 101 the last id is 120, which gives 20 ids per fetch.
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize()-1)*SEQUENCE_INCREMENT;
            return m_currentValue;
        }
        catch(Exception ae)
        {
            // Every failure, including a database error or a wrong row count, comes out as one
            // AustinException that carries the cause's message and keeps the cause.
            throw new AustinException(new StringBuilder("Error!!! Could not get the next sequence value. ").append(ae.getMessage()).toString(), ae);
        }
    }

    /**
     * Returns every lock row that matches the company, container id, container type and entry id,
     * possibly an empty array.
     */
    public static GenWflCelCollEntryLock[] getByEntry(IDBContext dbCtx, int cmpId, int containerId, String containerType, int entryId) throws AustinException
    {
        int[] aiParams = new int[] {cmpId
                                   ,containerId
                                   ,entryId};
        String[] asParams = new String[] {containerType};
        Object[] aoParams = null;

        String error = "Failed to execute 'getByEntry' on 'GenWflCelCollEntryLock'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRY, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[])q.execute(inst());
        return res;
    }

    /**
     * Looks up at most one lock for one entry and step path inside one container.
     */
    public static GenWflCelCollEntryLock getByEntryStep(IDBContext dbCtx, int cmpId, int containerId, String containerType, int entryId, int stepPathId) throws AustinException
    {
        int[] aiParams = new int[] {cmpId
                                   ,containerId
                                   ,entryId
                                   ,stepPathId};
        String[] asParams = new String[] {containerType};
        Object[] aoParams = null;

        String error = "Failed to execute 'getByEntryStep' on 'GenWflCelCollEntryLock'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYENTRYSTEP, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[])q.execute(inst());
        // More than one matching row is an error rather than a choice of one of them.
        if (res.length > 1) { throw new AustinException("Too many values returned by GenWflCelCollEntryLock.getByEntryStep(...)."); }

        // No match gives null, so callers must check the result before using it.
        return res.length == 1 ? res[0] : null;
    }

    /**
     * Returns all locks for one step path across a container's entries, which may be none.
     */
    public static GenWflCelCollEntryLock[] getByCaStep(IDBContext dbCtx, int cmpId, int containerId, String containerType, int stepPathId) throws AustinException
    {
        int[] aiParams = new int[] {cmpId
                                   ,containerId
                                   ,stepPathId};
        String[] asParams = new String[] {containerType};
        Object[] aoParams = null;

        String error = "Failed to execute 'getByCaStep' on 'GenWflCelCollEntryLock'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCASTEP, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[])q.execute(inst());
        return res;
    }

    /**
     * Returns the single lock that a user holds in a container, or null; two or more rows throw.
     */
    public static GenWflCelCollEntryLock getByContainerUser(IDBContext dbCtx, int cmpId, int containerId, String containerType, int userId) throws AustinException
    {
        int[] aiParams = new int[] {cmpId
                                   ,containerId
                                   ,userId};
        String[] asParams = new String[] {containerType};
        Object[] aoParams = null;

        String error = "Failed to execute 'getByContainerUser' on 'GenWflCelCollEntryLock'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYCONTAINERUSER, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[])q.execute(inst());
        if (res.length > 1) { throw new AustinException("Too many values returned by GenWflCelCollEntryLock.getByContainerUser(...)."); }

        return res.length == 1 ? res[0] : null;
    }

    /**
     * Same at-most-one rule as above, filtered only by company and user.
     */
    public static GenWflCelCollEntryLock getByUser(IDBContext dbCtx, int cmpId, int userId) throws AustinException
    {
        int[] aiParams = new int[] {cmpId
                                   ,userId};
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getByUser' on 'GenWflCelCollEntryLock'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYUSER, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[])q.execute(inst());
        if (res.length > 1) { throw new AustinException("Too many values returned by GenWflCelCollEntryLock.getByUser(...)."); }

        return res.length == 1 ? res[0] : null;
    }

    /**
     * Looks up a row by company and sequence id; none gives null and several throw.
     */
    public static GenWflCelCollEntryLock getById(IDBContext dbCtx, int cmpId, int id) throws AustinException
    {
        int[] aiParams = new int[] {cmpId
                                   ,id};
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'getById' on 'GenWflCelCollEntryLock'.";

        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenWflCelCollEntryLock[] res = (GenWflCelCollEntryLock[])q.execute(inst());
        if (res.length > 1) { throw new AustinException("Too many values returned by GenWflCelCollEntryLock.getById(...)."); }

        return res.length == 1 ? res[0] : null;
    }

    /**
     * Returns the number of rows deleted; 0 is returned as it is, not treated as an error.
     */
    public static int delById(IDBContext dbCtx, int cmpId, int id) throws AustinException
    {
        int[] aiParams = new int[] {cmpId
                                   ,id};
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delById' on 'GenWflCelCollEntryLock'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Binds only entry id and step path id, so no company or container filter is passed to the
     * delete.
     */
    public static int delByEntryIdStepId(IDBContext dbCtx, int entryId, int stepPathId) throws AustinException
    {
        int[] aiParams = new int[] {entryId
                                   ,stepPathId};
        String[] asParams = null;
        Object[] aoParams = null;

        String error = "Failed to execute 'delByEntryIdStepId' on 'GenWflCelCollEntryLock'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYIDSTEPID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Deletes by the full key of company, container, entry and step path, returning the count; as
     * with the other deletes, 0 does not throw.
     */
    public static int delByEntryStep(IDBContext dbCtx, int cmpId, int containerId, String containerType, int entryId, int stepPathId) throws AustinException
    {
        int[] aiParams = new int[] {cmpId
                                   ,containerId
                                   ,entryId
                                   ,stepPathId};
        String[] asParams = new String[] {containerType};
        Object[] aoParams = null;

        String error = "Failed to execute 'delByEntryStep' on 'GenWflCelCollEntryLock'.";

        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEL_COLL_ENTRY_LOCK_DELBYENTRYSTEP, aiParams, asParams, aoParams, error);
        return resUpd;
    }

}
