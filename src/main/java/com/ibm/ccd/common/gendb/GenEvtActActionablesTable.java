/*
 * Maps rows of the tevt_act_actionables table to GenEvtActActionables objects and back. Static
 * methods build parameter arrays, run named queries from QueryXML through an IDBContext, and pass
 * result sets to a shared singleton whose process method turns each row into an object via
 * processRecord. Inserts draw ids from a class-wide batch counter guarded by the class lock, which
 * is refilled from a database query when it runs out. A static initializer fills the schema
 * description (columns, index column lists, and create, drop and synonym SQL) that the IGenDBTable
 * getters read back.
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

/**
 * One instance acts as the IRsProcessor for every query here and holds only the array used to type
 * results. All schema data and the id counter are static, so every caller in the JVM shares them.
 */
public class GenEvtActActionablesTable
implements IRsProcessor, IGenDBTable
{
    private static Logger logger;
    /**
     * Keyed by upper-case index name, and each value is that index's ordered column list, also in
     * upper case. Lookups through getIndexColumns are case-sensitive, so callers must pass the
     * name as stored, for example IEVT_ACT_0.
     */
    public static HashMap indexes;
    /**
     * Index names in the order the static initializer registers them: IEVT_ACT_0, IEVT_ACT_1, then
     * ACT_0_PK.
     */
    public static ArrayList indexList;
    /**
     * One map per column with NAME, TYPE and LENGTH keys, in the same order as the result-set
     * positions read by processRecord. The timestamp column has an empty LENGTH.
     */
    public static ArrayList tableColumns;
    /**
     * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT SQL text returned by getDropSql,
     * getCreateSql and getSynonymSql.
     */
    public static HashMap tableInfo;
    /**
     * Per index name, a map with TYPE, DROP_STMT and CREATE_STMT. The primary key ACT_0_PK appears
     * here with type PRIMARY_KEY.
     */
    public static HashMap indexInfo;
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last id handed out from the current batch. It starts at -1 together with
     * m_lastAllocatedValue, so the first getSequence call sees the two as equal and fetches a
     * batch.
     */
    private static int m_currentValue;
    /**
     * Highest id reserved in the current batch. Once m_currentValue reaches it, the next
     * getSequence call fetches a new batch.
     */
    static int m_lastAllocatedValue;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Typed empty array passed to toArray, so process returns GenEvtActActionables[] and callers
     * can cast the result of execute to that type.
     */
    private Object[] _arrayTypeObj;
    private static GenEvtActActionablesTable _inst;
    /**
     * These defaults are what processRecord substitutes for SQL NULL columns: -1 for integer
     * columns, an empty string for text columns and null for the timestamp, all set in the static
     * initializer.
     */
    public static int ID_DEFAULT_VALUE;
    public static int CMP_ID_DEFAULT_VALUE;
    public static String TYPE_DEFAULT_VALUE;
    public static int DESC_SUB_ID_DEFAULT_VALUE;
    public static String RECIPIENT_TYPE_DEFAULT_VALUE;
    public static int USER_ROLE_ID_DEFAULT_VALUE;
    public static String LEVEL_DEFAULT_VALUE;
    public static String EVENT_GROUP_NAME_DEFAULT_VALUE;
    public static String EVENT_NAME_DEFAULT_VALUE;
    public static String PARAM_VALUES_DEFAULT_VALUE;
    public static Date TIME_STAMP_DEFAULT_VALUE;
    public static String TEXT_DEFAULT_VALUE;
    public static String STATUS_DEFAULT_VALUE;
    
    public GenEvtActActionablesTable() {
        this._arrayTypeObj = GenEvtActActionables.EMPTY_ARRAY;
    }
    
    public String getTableName() {
        return "tevt_act_actionables";
    }
    
    public ArrayList getColumns() {
        return GenEvtActActionablesTable.tableColumns;
    }
    
    public HashMap getIndexes() {
        return GenEvtActActionablesTable.indexes;
    }
    
    public ArrayList getIndexList() {
        return GenEvtActActionablesTable.indexList;
    }
    
    /**
     * Looks up the index's structure in indexInfo and returns its TYPE, or null for an unknown
     * name. For example, IEVT_ACT_0 yields NON_UNIQUE_INDEX and ACT_0_PK yields PRIMARY_KEY.
     */
    public String getIndexType(final String indexName) {
        final HashMap indexStructure = (HashMap)GenEvtActActionablesTable.indexInfo.get(indexName);
        return (indexStructure != null) ? ((String)indexStructure.get("TYPE")) : null;
    }
    
    public boolean isIndexUnique(final String indexName) {
        final String type = this.getIndexType(indexName);
        // Only the two listed types count as unique. The PRIMARY_KEY type of ACT_0_PK, the
        // NON_UNIQUE_INDEX types, and the null type of an unknown name all give false.
        return "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
    
    public ArrayList getIndexColumns(final String indexName) {
        // Returns the list object stored in indexes, so a caller that modifies it alters the
        // shared schema description. Returns null for an unknown name.
        return (ArrayList)this.getIndexes().get(indexName);
    }
    
    public String getDropSql() {
        // Reads SQL text prepared by the static initializer. Returns null only if tableInfo is
        // unset or has no entry for the key.
        return (GenEvtActActionablesTable.tableInfo != null) ? ((String)GenEvtActActionablesTable.tableInfo.get("DROP_STMT")) : null;
    }
    
    public String getCreateSql() {
        return (GenEvtActActionablesTable.tableInfo != null) ? ((String)GenEvtActActionablesTable.tableInfo.get("CREATE_STMT")) : null;
    }
    
    public String getSynonymSql() {
        return (GenEvtActActionablesTable.tableInfo != null) ? ((String)GenEvtActActionablesTable.tableInfo.get("SYNONYM_STMT")) : null;
    }
    
    public String getIndexDropSql(final String indexName) {
        // Returns null when the index name is not in indexInfo; it uses the same exact-case key as
        // getIndexType.
        final HashMap indexStructure = (HashMap)GenEvtActActionablesTable.indexInfo.get(indexName);
        return (indexStructure != null) ? ((String)indexStructure.get("DROP_STMT")) : null;
    }
    
    public String getIndexCreateSql(final String indexName) {
        final HashMap indexStructure = (HashMap)GenEvtActActionablesTable.indexInfo.get(indexName);
        return (indexStructure != null) ? ((String)indexStructure.get("CREATE_STMT")) : null;
    }
    
    public static IRsProcessor inst() {
        // Returns the single instance created in the static initializer. Every query method here
        // passes it to IQuery.execute, so rows come back as GenEvtActActionables[].
        return GenEvtActActionablesTable._inst;
    }
    
    public Object process(final ResultSet rs) throws AustinException, SQLException {
        final ArrayList results = new ArrayList();
        int size = 0;
        // Brackets the row loop in the thread's performance log, with begin and end using the same
        // label so the timing pairs up.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while (rs.next()) {
            ++size;
            final GenEvtActActionables genEvtAct = processRecord(rs);
            // Any row for which processRecord returns null is left out of the result.
            if (genEvtAct != null) {
                results.add(genEvtAct);
            }
        }
        // Because the array passed in is empty, toArray allocates a new GenEvtActActionables[] of
        // the list's size. With zero rows it returns the empty array itself, so a query with no
        // matches yields an empty array.
        final Object res = results.toArray(this._arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }
    
    /**
     * Reads columns 1 to 13 by position, so the query's select list must follow the column order
     * in tableColumns. For integer columns getInt returns 0 on NULL, so wasNull is checked only
     * when the value is 0: a stored 0 stays 0, while a NULL act_desc_sub_id becomes -1. The
     * timestamp is read as a string and parsed by the thread's date context, and a NULL gives a
     * null Date.
     */
    public static GenEvtActActionables processRecord(final ResultSet rs) throws AustinException, SQLException {
        int intVal;
        String strVal;
        // SQL NULL columns are mapped to the column's default value
        final GenEvtActActionables rowValue = new GenEvtActActionables(((intVal = rs.getInt(1)) == 0) ? (rs.wasNull() ? GenEvtActActionablesTable.ID_DEFAULT_VALUE : intVal) : intVal, ((intVal = rs.getInt(2)) == 0) ? (rs.wasNull() ? GenEvtActActionablesTable.CMP_ID_DEFAULT_VALUE : intVal) : intVal, ((strVal = rs.getString(3)) == null) ? GenEvtActActionablesTable.TYPE_DEFAULT_VALUE : strVal, ((intVal = rs.getInt(4)) == 0) ? (rs.wasNull() ? GenEvtActActionablesTable.DESC_SUB_ID_DEFAULT_VALUE : intVal) : intVal, ((strVal = rs.getString(5)) == null) ? GenEvtActActionablesTable.RECIPIENT_TYPE_DEFAULT_VALUE : strVal, ((intVal = rs.getInt(6)) == 0) ? (rs.wasNull() ? GenEvtActActionablesTable.USER_ROLE_ID_DEFAULT_VALUE : intVal) : intVal, ((strVal = rs.getString(7)) == null) ? GenEvtActActionablesTable.LEVEL_DEFAULT_VALUE : strVal, ((strVal = rs.getString(8)) == null) ? GenEvtActActionablesTable.EVENT_GROUP_NAME_DEFAULT_VALUE : strVal, ((strVal = rs.getString(9)) == null) ? GenEvtActActionablesTable.EVENT_NAME_DEFAULT_VALUE : strVal, ((strVal = rs.getString(10)) == null) ? GenEvtActActionablesTable.PARAM_VALUES_DEFAULT_VALUE : strVal, ((strVal = rs.getString(11)) == null) ? GenEvtActActionablesTable.TIME_STAMP_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB(strVal), ((strVal = rs.getString(12)) == null) ? GenEvtActActionablesTable.TEXT_DEFAULT_VALUE : strVal, ((strVal = rs.getString(13)) == null) ? GenEvtActActionablesTable.STATUS_DEFAULT_VALUE : strVal);
        return rowValue;
    }
    
    public static GenEvtActActionables[] execDynQuery(final IDBContext dbCtx, final String query) throws AustinException {
        // Runs an arbitrary SQL string through the singleton processor. The cast holds because
        // process types its array with GenEvtActActionables.EMPTY_ARRAY.
        return (GenEvtActActionables[])dbCtx.newQuery(query).execute(inst());
    }
    
    public static int insert(final IDBContext dbCtx, final GenEvtActActionables argVal) throws AustinException {
        final GenEvtActActionables value = argVal;
        // The localized message is built before the update and serves both as executeUpdate's
        // error text and as the message of the exception thrown when no row is inserted.
        final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] { "GenEvtActActionables" }).toString();
        // The id comes from getSequence, not from the argument, so any id already set on value is
        // ignored and the new id is not written back to it. An id drawn here is used up even if
        // the update then fails. Integer and string parameters travel in separate arrays whose
        // order must match the placeholders of the named query.
        final int[] aiParams = { getSequence(dbCtx), value.getCmpId(), value.getDescSubId(), value.getUserRoleId() };
        // The thread's date context formats the timestamp as database date-time text before it is
        // bound.
        final String[] asParams = { value.getType(), value.getRecipientType(), value.getLevel(), value.getEventGroupName(), value.getEventName(), value.getParamValues(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStamp()), value.getText(), value.getStatus() };
        final Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_INSERT, aiParams, asParams, aoParams, error);
        // A zero row count is treated as a failure. Otherwise the count is returned, not the
        // generated id.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    
    public static int insertAll(final IDBContext dbCtx, final GenEvtActActionables argVal) throws AustinException {
        final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] { "GenEvtActActionables" }).toString();
        final GenEvtActActionables value = argVal;
        // Unlike insert, this writes the caller's id as given, so the caller must supply an act_id
        // that is unique, since it is the primary key.
        final int[] aiParams = { value.getId(), value.getCmpId(), value.getDescSubId(), value.getUserRoleId() };
        final String[] asParams = { value.getType(), value.getRecipientType(), value.getLevel(), value.getEventGroupName(), value.getEventName(), value.getParamValues(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getTimeStamp()), value.getText(), value.getStatus() };
        final Object[] aoParams = null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_INSERTALL, aiParams, asParams, aoParams, error);
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    
    // Hands out ids from the locally reserved batch and fetches a new batch once it is used up
    public static synchronized int getSequence(final IDBContext dbCtx) {
        // Equal values mean the batch is exhausted or none has been fetched yet (both are -1 at
        // start). The method holds the class lock, which also covers getNextBatchFromDB and its
        // writes to both counters.
        if (GenEvtActActionablesTable.m_currentValue == GenEvtActActionablesTable.m_lastAllocatedValue) {
            return getNextBatchFromDB(dbCtx);
        }
        // Example: after a fetch sets current to 101 and last to 120, calls return 102, 103 and so
        // on up to 120, and the call after that fetches again.
        return ++GenEvtActActionablesTable.m_currentValue;
    }
    
    /**
     * Called only from getSequence, so it runs under the class lock. Any failure, including a
     * result that is not exactly one value, is wrapped in a new AustinException with the cause
     * attached. If the query or the length check fails, the counters are left unchanged.
     */
    private static int getNextBatchFromDB(final IDBContext dbCtx) {
        final String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try {
            final IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            // Int1DProcessor turns the result into an int array, and exactly one element is
            // expected.
            final int[] res = (int[])q.execute(Int1DProcessor.inst());
            if (res.length != 1) {
                throw new AustinException(error);
            }
            final int previousLastAllocatedValue = res[0];
            // With a query result of 100 and a batch size of 20, current becomes 101 and last
            // becomes 101 + 19 = 120. This call gets id 101, and ids 102 to 120 are reserved for
            // later calls.
            GenEvtActActionablesTable.m_currentValue = previousLastAllocatedValue + 1;
            // The batch size is read on each refill, so a change to it takes effect from the next
            // fetch.
            GenEvtActActionablesTable.m_lastAllocatedValue = GenEvtActActionablesTable.m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * 1;
        }
        catch (Exception ae) {
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
        return GenEvtActActionablesTable.m_currentValue;
    }
    
    public static int delByTypeDescId(final IDBContext dbCtx, final int cmpId, final String type, final int descSubId) throws AustinException {
        // cmpId and descSubId are bound as integers, in that order, and type as a string. There is
        // no row-count check, so deleting nothing returns 0 without error.
        final int[] aiParams = { cmpId, descSubId };
        final String[] asParams = { type };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'delByTypeDescId' on 'GenEvtActActionables'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_DELBYTYPEDESCID, aiParams, asParams, aoParams, error);
        return resUpd;
    }
    
    public static int delById(final IDBContext dbCtx, final int cmpId, final int id) throws AustinException {
        // Returns the number of rows removed, which is 0 without an error when no row matches.
        final int[] aiParams = { cmpId, id };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String error = "Failed to execute 'delById' on 'GenEvtActActionables'.";
        final int resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_DELBYID, aiParams, asParams, aoParams, error);
        return resUpd;
    }
    
    public static int updStatusById(final IDBContext dbCtx, final GenEvtActActionables value) throws AustinException {
        // Only the status of value is written; its cmpId and id select the row.
        final int[] aiParams = { value.getCmpId(), value.getId() };
        final String[] asParams = { value.getStatus() };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'updStatusById' on 'GenEvtActActionables'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_EVT_ACT_ACTIONABLES_UPDSTATUSBYID, aiParams, asParams, aoParams, error);
        // Unlike the deletes, an update that matches no row raises an error, so a missing id is
        // reported to the caller.
        if (resUpd == 0) {
            throw new AustinException(error);
        }
        return resUpd;
    }
    
    public static GenEvtActActionables getById(final IDBContext dbCtx, final int cmpId, final int id) throws AustinException {
        final int[] aiParams = { cmpId, id };
        final String[] asParams = null;
        final Object[] aoParams = null;
        final String error = "Failed to execute 'getById' on 'GenEvtActActionables'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYID, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        final GenEvtActActionables[] res = (GenEvtActActionables[])q.execute(inst());
        // More than one row for an id is an error, while zero rows gives null rather than an
        // exception.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenEvtActActionables.getById(...).");
        }
        final GenEvtActActionables result = (res.length == 1) ? res[0] : null;
        return result;
    }
    
    public static GenEvtActActionables[] getByRecipientDescIdStatus(final IDBContext dbCtx, final int cmpId, final String recipientType, final int userRoleId, final String type, final int descSubId, final String status) throws AustinException {
        // Integers are bound as cmpId, userRoleId, descSubId and strings as recipientType, type,
        // status, in that order rather than the order of the method's arguments.
        final int[] aiParams = { cmpId, userRoleId, descSubId };
        final String[] asParams = { recipientType, type, status };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'getByRecipientDescIdStatus' on 'GenEvtActActionables'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTDESCIDSTATUS, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        final GenEvtActActionables[] res = (GenEvtActActionables[])q.execute(inst());
        // Returns an empty array when nothing matches, since process yields the typed empty array
        // for zero rows.
        return res;
    }
    
    public static GenEvtActActionables[] getByRecipientStatus(final IDBContext dbCtx, final int cmpId, final String recipientType, final int userRoleId, final String status) throws AustinException {
        // Integers are bound as cmpId, then userRoleId, and strings as recipientType, then status.
        final int[] aiParams = { cmpId, userRoleId };
        final String[] asParams = { recipientType, status };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'getByRecipientStatus' on 'GenEvtActActionables'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTSTATUS, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        final GenEvtActActionables[] res = (GenEvtActActionables[])q.execute(inst());
        return res;
    }
    
    public static GenEvtActActionables[] getByRecipientGrpLvlStatus(final IDBContext dbCtx, final int cmpId, final String recipientType, final int userRoleId, final String eventGroupName, final String level, final String status) throws AustinException {
        // Strings are bound in argument order: recipientType, eventGroupName, level, status.
        final int[] aiParams = { cmpId, userRoleId };
        final String[] asParams = { recipientType, eventGroupName, level, status };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'getByRecipientGrpLvlStatus' on 'GenEvtActActionables'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYRECIPIENTGRPLVLSTATUS, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        final GenEvtActActionables[] res = (GenEvtActActionables[])q.execute(inst());
        return res;
    }
    
    public static GenEvtActActionables[] getByStatus(final IDBContext dbCtx, final int cmpId, final String status) throws AustinException {
        // Filters on company id and status alone, and returns an empty array when nothing matches.
        final int[] aiParams = { cmpId };
        final String[] asParams = { status };
        final Object[] aoParams = null;
        final String error = "Failed to execute 'getByStatus' on 'GenEvtActActionables'.";
        final IQuery q = dbCtx.newQuery(QueryXML.GEN_EVT_ACT_ACTIONABLES_GETBYSTATUS, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        final GenEvtActActionables[] res = (GenEvtActActionables[])q.execute(inst());
        return res;
    }
    
    static {
        // Runs once when the class loads. The collections are created first because every later
        // step fills them, and _inst exists before any query method can call inst().
        GenEvtActActionablesTable.logger = Logger.getLogger(GenEvtActActionablesTable.class.getName());
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        GenEvtActActionablesTable.m_currentValue = -1;
        GenEvtActActionablesTable.m_lastAllocatedValue = -1;
        GenEvtActActionablesTable._inst = new GenEvtActActionablesTable();
        // The primary key gets its indexInfo entry here, while its column list is added to indexes
        // at the end.
        HashMap indexStructure = new HashMap();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        indexStructure.put("DROP_STMT", "alter table tevt_act_actionables drop \n     constraint act_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tevt_act_actionables add \n     constraint act_0_pk\n         primary key (act_id);");
        GenEvtActActionablesTable.indexInfo.put("ACT_0_PK", indexStructure);
        // Each column gets a fresh map, so entries in tableColumns share no state. Integer columns
        // carry a LENGTH of 9, 0.
        HashMap info = new HashMap();
        info.put("NAME", "act_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_cmp_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_type");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_desc_sub_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_recipient_type");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_user_role_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_level");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_event_group_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "25");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_event_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "200");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_param_values");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "200");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_time_stamp");
        info.put("TYPE", "timestamp");
        info.put("LENGTH", "");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_text");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "4000");
        GenEvtActActionablesTable.tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "act_status");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "100");
        GenEvtActActionablesTable.tableColumns.add(info);
        GenEvtActActionablesTable.tableInfo.put("DROP_STMT", "\n drop table tevt_act_actionables;");
        // This CREATE_STMT lists the same columns as tableColumns. act_id is the only NOT NULL
        // column, which is why processRecord's defaults matter for the others.
        GenEvtActActionablesTable.tableInfo.put("CREATE_STMT", "\n create table tevt_act_actionables\n ( \n     act_id                        integer not null,\n     act_cmp_id                    integer,\n     act_type                      varchar(100),\n     act_desc_sub_id               integer,\n     act_recipient_type            varchar(100),\n     act_user_role_id              integer,\n     act_level                     varchar(100),\n     act_event_group_name          varchar(25),\n     act_event_name                varchar(200),\n     act_param_values              varchar(200),\n     act_time_stamp                timestamp,\n     act_text                      varchar(4000),\n     act_status                    varchar(100),\n     constraint act_0_pk\n         primary key (act_id)\n ) {0};\n \n ");
        GenEvtActActionablesTable.tableInfo.put("SYNONYM_STMT", "\n drop synonym act;\n create synonym act for tevt_act_actionables;\n \n ");
        // Index columns are stored in upper case while the CREATE_STMT uses lower case, and the
        // list order is the index key order.
        ArrayList indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ACT_USER_ROLE_ID");
        indexColumns.add("ACT_RECIPIENT_TYPE");
        indexColumns.add("ACT_CMP_ID");
        indexColumns.add("ACT_DESC_SUB_ID");
        GenEvtActActionablesTable.indexes.put("IEVT_ACT_0", indexColumns);
        GenEvtActActionablesTable.indexList.add("IEVT_ACT_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ievt_act_0;");
        indexStructure.put("CREATE_STMT", "create index ievt_act_0 on tevt_act_actionables (\n         act_user_role_id,\n         act_recipient_type,\n         act_cmp_id,\n         act_desc_sub_id\n )\n {0};");
        GenEvtActActionablesTable.indexInfo.put("IEVT_ACT_0", indexStructure);
        // indexColumns and indexStructure are replaced with new objects rather than cleared, since
        // the previous ones are already stored in the maps.
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ACT_EVENT_NAME");
        indexColumns.add("ACT_USER_ROLE_ID");
        indexColumns.add("ACT_RECIPIENT_TYPE");
        indexColumns.add("ACT_CMP_ID");
        indexColumns.add("ACT_PARAM_VALUES");
        GenEvtActActionablesTable.indexes.put("IEVT_ACT_1", indexColumns);
        GenEvtActActionablesTable.indexList.add("IEVT_ACT_1");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ievt_act_1;");
        indexStructure.put("CREATE_STMT", "create index ievt_act_1 on tevt_act_actionables (\n         act_event_name,\n         act_user_role_id,\n         act_recipient_type,\n         act_cmp_id,\n         act_param_values\n )\n {0};");
        GenEvtActActionablesTable.indexInfo.put("IEVT_ACT_1", indexStructure);
        // ACT_0_PK is added to indexes and indexList last, so it is the final name in indexList.
        indexColumns = new ArrayList();
        indexColumns.add("ACT_ID");
        GenEvtActActionablesTable.indexes.put("ACT_0_PK", indexColumns);
        GenEvtActActionablesTable.indexList.add("ACT_0_PK");
        // NULL replacements used by processRecord. ID_DEFAULT_VALUE applies only if act_id comes
        // back NULL, which its NOT NULL definition rules out for rows read from this table.
        GenEvtActActionablesTable.ID_DEFAULT_VALUE = -1;
        GenEvtActActionablesTable.CMP_ID_DEFAULT_VALUE = -1;
        GenEvtActActionablesTable.TYPE_DEFAULT_VALUE = "";
        GenEvtActActionablesTable.DESC_SUB_ID_DEFAULT_VALUE = -1;
        GenEvtActActionablesTable.RECIPIENT_TYPE_DEFAULT_VALUE = "";
        GenEvtActActionablesTable.USER_ROLE_ID_DEFAULT_VALUE = -1;
        GenEvtActActionablesTable.LEVEL_DEFAULT_VALUE = "";
        GenEvtActActionablesTable.EVENT_GROUP_NAME_DEFAULT_VALUE = "";
        GenEvtActActionablesTable.EVENT_NAME_DEFAULT_VALUE = "";
        GenEvtActActionablesTable.PARAM_VALUES_DEFAULT_VALUE = "";
        GenEvtActActionablesTable.TIME_STAMP_DEFAULT_VALUE = null;
        GenEvtActActionablesTable.TEXT_DEFAULT_VALUE = "";
        GenEvtActActionablesTable.STATUS_DEFAULT_VALUE = "";
    }
}
