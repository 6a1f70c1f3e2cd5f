/*
 * Manages a user-defined log: one directory row that describes the log, plus a dedicated entry
 * table, two indexes and an id sequence for each log, all named from the log's database id.
 * Instances are built from constructor arguments or loaded from a directory row. setId must run
 * before any entry operation, because it derives the table, index and sequence names that every
 * query uses, and checkDbObjectExist rejects an instance whose id is still negative. toDb drives
 * creation and removal through insert and delete. insertLogEntry splits long text into ordered
 * fragment rows, which the readers and both dump methods return ordered by entry id, log entry id
 * and fragment order.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.SqlTable;
import com.ibm.ccd.common.enums.gen.ComparisonOperatorEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatePrecisionEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;
import com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntryTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;

public class UserDefinedLog {

    public final static String copyright =
            "Licensed Material - Property of Example Vendor - All Rights Reserved.";

    private static Logger logger = Logger.getLogger(UserDefinedLog.class.getName());

    // maximum estimated byte length of one stored log fragment
    private static final int UDL_FRAGMENT_LENGTH = 2997;

    /**
     * Public, mutable default values for the log entry fields. Nothing in this class reads them.
     */
    public static int LOG_ENTRY_ID_DEFAULT_VALUE = -1;
    public static java.util.Date DATE_DEFAULT_VALUE = null;
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;
    public static int ENTRY_ID_DEFAULT_VALUE = -1;
    public static String LOG_DEFAULT_VALUE = "";
    public static int MULTI_ROW_ORDER_DEFAULT_VALUE = -1;

    /**
     * Stays null until setId runs. It is built as TCTG_ULE_USER_LOG_ENTRY_ followed by the id and
     * is concatenated into every entry query below.
     */
    public String _containerLogTableName;
    /**
     * Wraps the table name together with the create statement, so insert can create the table and
     * delete can drop it. It is null until setId runs.
     */
    private SqlTable _containerLogTable;

    /**
     * Tablespace clauses are used unless the db_tablespaces setting is present and is something
     * other than true, ignoring case. A missing setting defaults to true.
     */
    private static boolean db_tablespaces =
            "true".equalsIgnoreCase(Configuration.getValue("db_tablespaces", "true"));
    private static final String USER_TABLESPACE_NAME =
            Configuration.getValue("user_tablespace_name", " " + Const.DEFAULT_TABLE_TABLESPACE + " ");
    private static final String INDEX_TABLESPACE_NAME =
            Configuration.getValue("index_tablespace_name", " " + Const.DEFAULT_INDEX_TABLESPACE + " ");

    /**
     * Tablespace suffix appended to the CREATE TABLE text that is used for every per-log entry
     * table.
     */
    private static final String _tablespaceAndLogging =
            "" + SQLConstJava.getTablespace(db_tablespaces, USER_TABLESPACE_NAME, INDEX_TABLESPACE_NAME);
    /**
     * Index tablespace suffix appended to both CREATE INDEX templates.
     */
    private static final String _indexTablespace = "" + SQLConstJava.getIndexTablespace(db_tablespaces, INDEX_TABLESPACE_NAME);

    // Create Log Table String.
    private static final String _containerLogTableStr = SQLConstJava.getCreateUleTableSql()
            + _tablespaceAndLogging;

    /* Log Sequence Object Strings */
    public String _containerLogSequenceName;
    /**
     * {0} is replaced by MessageFormat with the per-log sequence name in delete and insert.
     */
    private static final String _containerLogDropSequenceStr = DBConst.getDropSequenceStr("{0}") + "";
    /**
     * The per-log sequence starts at 1, steps by 1 and is not cached. getLogEntrySequence reads it
     * to number log entries.
     */
    private static final String _containerLogCreateSequenceStr =
            "\n CREATE SEQUENCE {0}\n START WITH 1 INCREMENT BY 1 NOCACHE ";
    /**
     * Reads one next value of the sequence named in {0}. getLogEntrySequence expects exactly one
     * row back.
     */
    private static final String _containerLogGetSequenceStr = "\n SELECT "
            + DBConst.getSequenceNextvalStr("{0}") + " FROM dual";

    /* Log Index Strings */
    protected String _containerLogIndexName1;
    /**
     * Both index names are derived in setId as ICTG_ULE_1_ and ICTG_ULE_2_ followed by the log id.
     */
    protected String _containerLogIndexName2;
    protected static final String _containerLogDropIndexStr = " DROP INDEX {0}";
    /**
     * {0} is the index name and {1} the entry table. The columns match the lookup and ordering
     * columns used by the entry readers and deletes.
     */
    private static final String _containerLogCreateIndex1Str =
            "\n CREATE INDEX {0} ON {1}\n ( \n   ULE_ENTRY_ID, \n   ULE_LOG_ENTRY_ID, "
            + "\n   ULE_MULTI_ROW_ORDER, \n   ULE_CONTAINER_ID \n )"
            + _indexTablespace;

    /**
     * {0} is the index name and {1} the entry table. Date plus container is the filter used by the
     * two period queries.
     */
    public static final String _containerLogCreateIndex2Str =
            "\n CREATE INDEX {0} ON {1}\n ( \n   ULE_DATE, \n   ULE_CONTAINER_ID \n ) "
            + _indexTablespace;

    /**
     * The directory id. A negative value means the log has not been stored or loaded yet, and
     * isIdValid treats it as invalid.
     */
    private int _id;
    private String _name;
    private int _containerType;
    private int _containerId;
    private String _description;
    /**
     * When false, insertLogEntry first deletes earlier rows for the same container and entry, so
     * only the newest entry is kept per entry id.
     */
    private boolean _runningLog;

    /**
     * Leaves every name field null. Only setId fills them in.
     */
    private UserDefinedLog() {
        // _id is db assigned! , set to invalid until filled from db
        _id = -1;
    }

    /**
     * Rebuilds a stored log from its directory row. The running flag is true only for "T" in
     * either case. Calling setId here derives the table, index and sequence names, so a loaded
     * instance is ready for entry operations.
     */
    private UserDefinedLog(GenCtgUdlUserDefinedLogs dbObject) throws AustinException {
        this(dbObject.getName(), dbObject.getContainerId(),
                ContainerTypeEnum.getEnumFromDbName(dbObject.getContainerType()).num, dbObject.getDescription(),
                dbObject.getRunningLog().toUpperCase().equals("T"));
        setId(dbObject.getId());
    }

    /**
     * Creates an unsaved log. The id stays -1 and the table, index and sequence names stay null
     * until insert assigns an id through setId, or until setId is called directly as main does.
     */
    public UserDefinedLog(String name, int containerId, int containerType, String description,
                          boolean runningLog)
            throws AustinException {
        // _id is db assigned! , set tpo invalid until filled from db
        _id = -1;
        _name = name;
        _containerType = containerType;
        _containerId = containerId;
        _description = description;
        _runningLog = runningLog;
    }

    public int getId() {
        return _id;
    }

    public String getName() {
        return _name;
    }

    public int getContainerType() {
        return _containerType;
    }

    /**
     * Any container type other than CATALOG is resolved as a category tree through the same id.
     */
    public Object getContainerObject() throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        return (getContainerType() == ContainerTypeEnum.CATALOG)
                ? context.getCatalogMgr().getCatalogById(getContainerId())
                : context.getCatalogMgr().getCategoryTreeById(getContainerId());
    }

    /**
     * Resolves only the name, choosing catalog or category tree by the same rule as
     * getContainerObject.
     */
    public String getContainerNameById()
            throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        return ((getContainerType() == ContainerTypeEnum.CATALOG)
                ? context.getCatalogMgr().getCatalogNameById(getContainerId())
                : context.getCatalogMgr().getCategoryTreeNameById(getContainerId()));

    }

    /**
     * Maps the numeric container type to its database code through the enum. This is the form
     * stored in the directory and used in name lookups.
     */
    public String getContainerTypeDb() {
        return ContainerTypeEnum.getEnumFromIntValue(getContainerType()).db;
    }

    public String getContainerTypeStr() {
        return ContainerTypeEnum.getEnumFromIntValue(getContainerType()).toString();
    }

    public int getContainerId() {
        return _containerId;
    }

    public String getDescription() {
        return _description;
    }

    public boolean getRunningLog() {
        return _runningLog;
    }

    /**
     * Zero counts as valid; only negative ids are rejected.
     */
    public boolean isIdValid() {
        return (getId() < 0) ? false : true;
    }


    /**
     * Sets the id and rebuilds every derived name from it. For id 42 it produces
     * TCTG_ULE_USER_LOG_ENTRY_42, ICTG_ULE_1_42, ICTG_ULE_2_42 and QCTG_ULE_42_LOG_ENTRY_ID.
     * Calling it again with another id repoints this instance at that log's objects.
     */
    private void setId(int id) {
        _id = id;

        // Set dependent objects
        _containerLogTableName = "TCTG_ULE_USER_LOG_ENTRY_" + getId();
        _containerLogIndexName1 = "ICTG_ULE_1_" + getId();
        _containerLogIndexName2 = "ICTG_ULE_2_" + getId();
        _containerLogSequenceName = "QCTG_ULE_" + getId() + "_LOG_ENTRY_ID";
        // A new SqlTable is created on each call, so it always matches the current table name.
        _containerLogTable = new SqlTable(_containerLogTableName, _containerLogTableStr);
    }

    public void setName(String name) {
        _name = name;
    }

    public void setContainerType(int containerType) {
        _containerType = containerType;
    }

    public void setContainerId(int containerId) {
        _containerId = containerId;
    }

    public void setDescription(String description) {
        _description = description;
    }

    public void setRunningLog(boolean runningLog) {
        _runningLog = runningLog;
    }

    public String toString() {
        return "\n--UserDefinedLog--\n"
                + " id->" + _id
                + "\n name->" + _name
                + "\n containerType->" + _containerType
                + "\n containerId->" + _containerId
                + "\n description->" + _description
                + "\n runningLog->" + _runningLog
                + "\n tableName->" + _containerLogTableName;
    }

    // Static
    public static UserDefinedLog getLogById(final int id) throws AustinException {
        // Loads the directory row for the current company and wraps it; the private constructor
        // then derives the object names from the stored id.
        return new UserDefinedLog(GenCtgUdlUserDefinedLogsTable.getById(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), id));
    }

    /**
     * containerType is the database code, as produced by getContainerTypeDb. The method returns
     * null when no log of that name exists for the container.
     */
    public static UserDefinedLog getLogByName(final String name, final int containerId, final String containerType)
            throws AustinException {
        GenCtgUdlUserDefinedLogs udl = GenCtgUdlUserDefinedLogsTable.getByNameContainerIdType(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), name, containerId, containerType);
        return (udl != null) ? new UserDefinedLog(udl) : null;
    }

    public static UserDefinedLog[] getLogByContainerIdContainerType(final int containerId,
                                                                    final String containerType)
            throws AustinException {

        GenCtgUdlUserDefinedLogs[] dbObjects = GenCtgUdlUserDefinedLogsTable.getByContainerIdContainerType(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), containerId, containerType);
        // The result has one element per directory row, so it is empty when the container has no
        // logs.
        UserDefinedLog[] logs = new UserDefinedLog[dbObjects.length];
        for (int i = 0; i < dbObjects.length; i++) {
            logs[i] = new UserDefinedLog(dbObjects[i]);
        }

        return logs;
    }

    public static void deleteLogById(final int id) throws AustinException {
        // Loads the log first so its table and sequence names are known, then deletes the
        // directory row and drops both objects.
        getLogById(id).delete(true);
    }

    // Interface
    private void delete(boolean dropTable)
            throws AustinException {

        // Check ID validity
        checkDbObjectExist();

        // Delete Row from Container(User) Log Directory
        GenCtgUdlUserDefinedLogsTable.delById(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), getId());

        // The directory row is deleted before the table and sequence are dropped. If a drop fails,
        // the row is already gone.
        if (dropTable) {
            // Drop Table
            _containerLogTable.drop(true);

            // Drop Sequence
            String formattedDropSequence = MessageFormat.format(UserDefinedLog._containerLogDropSequenceStr,
                    _containerLogSequenceName);
            SqlTable.executeDDL(formattedDropSequence);
        }
    }

    /**
     * Steps run in a fixed order: name uniqueness check, id assignment or duplicate-id check,
     * directory insert, then, with createTable, the table, the two indexes and the sequence. A new
     * log gets its id from the directory sequence, and setId then names every object.
     */
    private void insert(boolean createTable) throws AustinException {

        // Check context
        AustinContext context = AustinContext.getCurrentContext();

        // check if the same name exists
        GenCtgUdlUserDefinedLogs oldUdlByName = GenCtgUdlUserDefinedLogsTable.getByNameContainerIdType(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                context.getCompanyId(), getName(), getContainerId(), getContainerTypeDb());

        // The same name may not be used twice for one container id and container type, within the
        // current company.
        if (oldUdlByName != null) {
            throw new AustinException(context.getInfoMessage(ResourceList.COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_NAME));
        }

        // Check if valid id exists
        if (!isIdValid()) {
            // get Id from db
            setId(GenCtgUdlUserDefinedLogsTable.getSequence(
                    ThreadResource.getResourceForCurrentThread().getDBContext()));
        } else if (!createTable) {
            // check if the same id exists
            GenCtgUdlUserDefinedLogs oldUdlById = GenCtgUdlUserDefinedLogsTable.getById(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), context.getCompanyId(), _id);

            if (oldUdlById != null) {
                throw new AustinException(context.getInfoMessage(ResourceList.COMMON_INFO_CANNOT_CREATE_USER_DEFINED_LOG_WITH_THE_SAME_ID));
            }
        }

        // Register the log in the log directory
        GenCtgUdlUserDefinedLogs dbObject =
                new GenCtgUdlUserDefinedLogs(context.getCompanyId(), getId(), getName(),
                        getContainerId(), getContainerTypeDb(), getDescription(),
                        getRunningLog() ? "T" : "F", _containerLogTableName);
        // Each row stores the running flag as "T" or "F", and the table name derived from the id.
        GenCtgUdlUserDefinedLogsTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
                dbObject);

        if (createTable) {
            // The entry table is created before its indexes and sequence, because the index
            // statements refer to it.
            _containerLogTable.create(true, 1);
            String formattedDropIndex;
            String formattedCreateIndex;
            String formattedDropSequence;
            String formattedCreateSequence;

            //
            // Create Index
            //
            formattedDropIndex = MessageFormat.format(UserDefinedLog._containerLogDropIndexStr, _containerLogIndexName1);
            // An empty user name is passed on when db_userName is not configured.
            String dbUser = Configuration.getValue("db_userName", "");

            // Looks the index up by name. An existing index with the same name is dropped first,
            // so that CREATE INDEX does not fail on it.
            IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                    DBConst.getIndexByname(_containerLogIndexName1, dbUser));
            String[][] results = (String[][]) query.execute();

            if (results.length > 0) {
                // A failing drop is ignored; the create that follows will then report any real
                // conflict.
                try {
                    SqlTable.executeDDL(formattedDropIndex);
                } catch (AustinException e) {
                    // ignore
                }
            }
            formattedCreateIndex = MessageFormat.format(UserDefinedLog._containerLogCreateIndex1Str,
                    _containerLogIndexName1, _containerLogTableName);
            SqlTable.executeDDL(formattedCreateIndex);

            // Same check, drop and create sequence for the second index.
            formattedDropIndex = MessageFormat.format(UserDefinedLog._containerLogDropIndexStr, _containerLogIndexName2);
            query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                    DBConst.getIndexByname(_containerLogIndexName2, dbUser));
            results = (String[][]) query.execute();

            if (results.length > 0) {
                try {
                    SqlTable.executeDDL(formattedDropIndex);
                } catch (AustinException e) {
                    // ignore
                }
            }

            formattedCreateIndex = MessageFormat.format(UserDefinedLog._containerLogCreateIndex2Str,
                    _containerLogIndexName2, _containerLogTableName);
            SqlTable.executeDDL(formattedCreateIndex);

            //
            // Create Sequence
            //
            formattedDropSequence = MessageFormat.format(UserDefinedLog._containerLogDropSequenceStr,
                    _containerLogSequenceName);
            // Any existing sequence with this log's name is dropped before creating it, so log
            // entry ids start again at 1.
            query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
                    DBConst.getSequenceByName(_containerLogSequenceName, dbUser));
            results = (String[][]) query.execute();

            if (results.length > 0) {
                try {
                    SqlTable.executeDDL(formattedDropSequence);
                } catch (AustinException e) {
                    // ignore
                }
            }

            formattedCreateSequence = MessageFormat.format(UserDefinedLog._containerLogCreateSequenceStr,
                    _containerLogSequenceName);
            SqlTable.executeDDL(formattedCreateSequence);
        }
    }

    // Action - 0: INSERT
    //          1: DELETE
    //          2: DELETE and INSERT again, without dropping or creating the table
    public void toDb(int action) throws AustinException {

        switch (action) {
            case 0:
                insert(true);
                break;
            case 1:
                delete(true);
                break;
            case 2:
                delete(false);
                insert(false);
                break;
        }
    }

    // getEntryCountForPeriod(): returns the number of distinct entry ids logged within a given period of time
    // for this log's container.
    // [Parameter]
    // startDate: Start date of period (inclusive)
    // endDate  : End date of period (inclusive)
    //
    // [Return Value]
    // Count of log entries in integer
    public int getEntryCountForPeriod(java.util.Date startDate, java.util.Date endDate)
            throws AustinException {
        // Add 1 day to Date
        Calendar cal = Calendar.getInstance();
        // The end date is moved forward by one calendar day, and that shifted value is used as the
        // upper bound, compared at day precision.
        cal.setTime(endDate);
        cal.add(Calendar.DAY_OF_MONTH, 1);
        java.util.Date endDate1 = cal.getTime();

        final DatePrecisionEnum precision = DatePrecisionEnum.DAY_ENUM;

        // Counts distinct entry ids, so several log rows or fragments for one entry count once.
        // The filter uses this log's own container id.
        String query =
                " SELECT COUNT ( DISTINCT ule_entry_id ) "
                        + "   FROM " + _containerLogTableName + "  WHERE "
                        + SQLConstJava.compareDate("ule_date", endDate1, ComparisonOperatorEnum.LE_ENUM, precision)
                        + "    AND "
                        + SQLConstJava.compareDate("ule_date", startDate, ComparisonOperatorEnum.GE_ENUM, precision)
                        + "    AND ule_container_id = " + getContainerId();

        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        final int[] results = (int[]) q.execute(Int1DProcessor.inst());
        // COUNT returns exactly one row, so element 0 holds the count.
        return results[0];
    }

    // getEntrySetForPeriod(): returns the distinct entry ids of the journal entries (within the specified period of time)
    // in ItemDataSource form
    //
    // [Parameter]
    // startDate: Start date of period (inclusive)
    // endDate  : End date of period (inclusive)
    //
    // ContainerId: Catalog/Category Id
    //
    // [Return Value]
    // ItemDataSource Object
    public ItemDataSource getEntrySetForPeriod(Date startDate,
                                               Date endDate,
                                               int containerId)
            throws AustinException {
        // Here the container filter comes from the containerId parameter, while the ItemDataSource
        // below is built on the catalog looked up by this log's own container id.
        String ENTRYID_COL = "ule_entry_id";

        // Add 1 day to Date
        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);
        // The same one-day shift of the end date as in getEntryCountForPeriod.
        cal.add(Calendar.DAY_OF_MONTH, 1);

        java.util.Date endDate1 = cal.getTime();
        final DatePrecisionEnum precision = DatePrecisionEnum.DAY_ENUM;

        String query =
                " SELECT DISTINCT " + ENTRYID_COL + "    FROM " + _containerLogTableName
                        + " WHERE "
                        + SQLConstJava.compareDate("ule_date", endDate1, ComparisonOperatorEnum.LE_ENUM, precision)
                        + "   AND "
                        + SQLConstJava.compareDate("ule_date", startDate, ComparisonOperatorEnum.GE_ENUM, precision)
                        + "   AND ule_container_id = " + containerId;

        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        // Holds one distinct entry id per element; it is empty when nothing falls inside the
        // period.
        final int[] results = (int[]) q.execute(Int1DProcessor.inst());

        ItemDataSource ds =
                new ItemDataSource(
                        AustinContext.getCurrentContext().getCatalogMgr().getCatalogById(getContainerId()), results);

        return ds;
    }

    // Internal Methods
    public void checkDbObjectExist() throws AustinException {
        // Check id
        if (!isIdValid()) {
            throw new AustinException(AustinContext.getCurrentContext().getInfoMessage(ResourceList.COMMON_INFO_INVALID_USER_DEFINED_LOG_OBJECT));
        }
    }

    // get entry log sequence number
    public int getLogEntrySequence()
            throws AustinException {
        // The sequence name is null until setId runs, so the id check has to come first.
        checkDbObjectExist();

        int returnSequence;
        String formattedQuery =
                MessageFormat.format(_containerLogGetSequenceStr, _containerLogSequenceName);
        String error = "Failed to get sequence '" + _containerLogSequenceName + "'";
        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(formattedQuery);
        // The same text is used for database errors and for a result that is not exactly one
        // value.
        q.setErrMsg(error);
        int[] res = (int[]) q.execute(Int1DProcessor.inst());
        if (res.length != 1) {
            throw new AustinException(error);
        }
        returnSequence = res[0];

        return returnSequence;
    }

    /**
     * Mutates the given entry: its multi-row order and log text are overwritten for each fragment,
     * so after the call the entry holds the last fragment. Every fragment row is written with the
     * same log entry id, entry id, date and category.
     */
    public void insertLogEntry(GenCtgUleUserLogEntry entry)
            throws AustinException {
        checkDbObjectExist();

        // If the log should not be running, clean up earlier entries
        if (!getRunningLog())
            deleteLogEntryByEntryId(entry.getContainerId(), entry.getEntryId());

        String entryText = entry.getLog();
        // Null text inserts no row. An empty string still inserts one row, with empty text and
        // order -1.
        if (entryText != null) {
            // there is text to be logged
            // split it into fragments whose estimated UTF-8 length stays below the limit
            int overallLength = UserDefinedLog.UDL_FRAGMENT_LENGTH;
            boolean needToken = true;
            int tokenCount = 0;
            int tokenNext = 0;
            int textLength = entryText.length();
            while (needToken) {
                StringBuffer buffer = new StringBuffer();
                int byteCount = 0;
                boolean reachedLimit = false;
                // The character that would exceed the limit is not consumed; tokenNext stays on
                // it, so it begins the next fragment.
                while (!reachedLimit && tokenNext < textLength) {
                    char aChar = entryText.charAt(tokenNext);
                    if (aChar < 0x0080) {
                        // one byte encoding
                        byteCount++;
                    } else if (aChar < 0x0800) {
                        // two byte encoding
                        byteCount += 2;
                    } else if (aChar < 0x10000) {
                        // three byte encoding
                        byteCount += 3;
                    } else {
                        // assume four byte encoding
                        byteCount += 4;
                    }
                    if (byteCount < overallLength) {
                        buffer.append(aChar);
                        tokenNext++;
                    } else {
                        reachedLimit = true;
                    }
                }
                // A text that fits into the first pass is stored with order -1. Split texts use 0,
                // 1, 2 and so on, which is why the dump methods start a new line on 0 or -1.
                if (tokenCount == 0 && tokenNext >= textLength) {
                    // just a single fragment
                    // set the order to a special flag value
                    entry.setMultiRowOrder(-1);
                } else {
                    // multiple fragments, assign the order
                    entry.setMultiRowOrder(tokenCount);
                }

                tokenCount++;

                // Check if this is the last piece to be logged
                if (tokenNext >= textLength) {
                    needToken = false;
                }

                // log the entry
                entry.setLog(buffer.toString());
                // Each fragment is written as soon as it is built, one INSERT per fragment.
                _insertToLog(entry);
            }
        }
    }

    private int _insertToLog(GenCtgUleUserLogEntry entry) throws AustinException {

        // The entry date is formatted by the thread's date context and then wrapped as a timestamp
        // literal for the statement.
        String entryDate = ThreadResource.getResourceForCurrentThread().getDateContext().
                formatJava4DBDateTime(entry.getDate());
        String dateStr = DBConst.getTimestampBindStr(entryDate);
        // The VALUES list is positional: log entry id, date, container id, entry id, text,
        // category id, multi-row order. It must match the column order of the table created from
        // _containerLogTableStr. Only the text is escaped; the numbers are concatenated directly.
        String query = " INSERT INTO " + _containerLogTableName + " VALUES ( "
                + entry.getLogEntryId() + ", "
                + dateStr + ", "
                + entry.getContainerId() + ", "
                + entry.getEntryId() + ", '"
                + StringUtils.escapeSqlExact(entry.getLog())
                + "', " + entry.getCategoryId() + ", "
                + entry.getMultiRowOrder()
                + ")";

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_INFO_FAILED_TO_INSERT_ENTRY1, new Object[]{entry, _containerLogTableName});
        // The full statement is appended to the error text, so a failed insert reports the exact
        // SQL.
        error = error + "\n\n" + query;

        // Returns the number of rows the statement affected.
        return ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query, error);
    }

    public GenCtgUleUserLogEntry getLogEntryById(int logId)
            throws AustinException {
        checkDbObjectExist();

        // Every fragment of one entry shares the log entry id, so this can match several rows. No
        // ORDER BY is applied here.
        String query = " SELECT * FROM " + _containerLogTableName + " WHERE ULE_LOG_ENTRY_ID = "
                + logId;

        String error = "Failed to get log entry with id '" + logId + "' from '"
                + _containerLogTableName + "'";

        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        q.setErrMsg(error);

        GenCtgUleUserLogEntry[] res = (GenCtgUleUserLogEntry[]) q.execute(GenCtgUleUserLogEntryTable.inst());

        // Returns the first row the database delivers, which is one fragment rather than the
        // joined text.
        return res[0];
    }

    public GenCtgUleUserLogEntry[] getEntireLogEntry()
            throws AustinException {
        checkDbObjectExist();

        // The order matches dump, so fragments of each entry come back adjacent and in sequence.
        String query = " SELECT * FROM " + _containerLogTableName
                + "  ORDER BY ULE_ENTRY_ID, ULE_LOG_ENTRY_ID, ULE_MULTI_ROW_ORDER";

        String error = "Failed to get all log entries from '" + _containerLogTableName + "'";

        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        q.setErrMsg(error);

        GenCtgUleUserLogEntry[] res = (GenCtgUleUserLogEntry[]) q.execute(GenCtgUleUserLogEntryTable.inst());

        return res;
    }

    public GenCtgUleUserLogEntry[] getLogEntryByEntryId(int containerId, int entryId)
            throws AustinException {
        // Passing the default category id leaves out the category filter, so all categories are
        // returned.
        return getLogEntryByEntryId(containerId, entryId, Checks.CATEGORY_ID_DEFAULT_VALUE);
    }

    public GenCtgUleUserLogEntry[] getLogEntryByEntryId(int containerId, int entryId, int categoryId)
            throws AustinException {
        checkDbObjectExist();

        // The category condition is added only when a category other than the default is given.
        String query = " SELECT * FROM " + _containerLogTableName
                + "  WHERE ULE_ENTRY_ID = " + entryId
                + "    AND ULE_CONTAINER_ID = " + containerId
                + ((Checks.CATEGORY_ID_DEFAULT_VALUE != categoryId) ? " AND ULE_CATEGORY_ID = " + categoryId : "")
                + "  ORDER BY ULE_ENTRY_ID, ULE_LOG_ENTRY_ID, ULE_MULTI_ROW_ORDER";

        String error = "Failed to get log entries with categoryId '" + entryId +
                "' from '" + _containerLogTableName + "'";

        IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query);
        q.setErrMsg(error);

        GenCtgUleUserLogEntry[] res = (GenCtgUleUserLogEntry[]) q.execute(GenCtgUleUserLogEntryTable.inst());

        return res;
    }

    /**
     * A non-null query replaces the default. It must return the text in column 1 and an integer
     * fragment order in column 2, because both are read below.
     */
    public void dump(PrintWriter out, String sqlToSelectAStringColumn)
            throws AustinException {
        // Construct query
        ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::dump");

        String sql;
        if (sqlToSelectAStringColumn != null) {
            sql = sqlToSelectAStringColumn;
        } else {
            sql = "SELECT ule_log"
                    + " ,ULE_MULTI_ROW_ORDER"
                    + "    FROM " + _containerLogTableName
                    + "  ORDER BY ULE_ENTRY_ID, ULE_LOG_ENTRY_ID, ULE_MULTI_ROW_ORDER";
        }

        Statement stmt = null;
        // Kept outside the try so the finally block can close them. The connection itself belongs
        // to the thread's database context and is not closed here.
        ResultSet rs = null;

        try {
            // Execute Query

            Connection conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
            stmt = conn.createStatement();

            ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::DynQuery");
            rs = stmt.executeQuery(sql);
            ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::DynQuery");

            // Output result
            ThreadResource.getResourceForCurrentThread().getPerfLog().begin(
                    "UserDefinedLog::ReadingAndWritingResultSet");

            int COLUMN_1 = 1;
            int COLUMN_2 = 2;
            int rowCount = 0;
            while (rs.next()) {
                int textFragNumber = rs.getInt(COLUMN_2);
                // Rows of the same entry print without separators, so fragments join back into one
                // line. A line break is written before each later row whose order is 0 or -1,
                // which marks the start of a new entry.
                if (rowCount != 0 && (textFragNumber == 0 || textFragNumber == -1)) {
                    // this is the first fragment of a multiple fragment entry after the first entry
                    // so output a new line
                    out.println("");
                }
                out.print(rs.getString(COLUMN_1));
                rowCount++;

                // Flush output stream periodically
                if ((rowCount % 100) == 0) {
                    out.flush();

                    if ((rowCount % 10000) == 0) {
                        System.out.println("processed " + rowCount + " records");
                    }
                }
            }

            ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::ReadingAndWritingResultSet");
        } catch (SQLException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_QUERY,
                    new Object[]{sql}));
            e.printStackTrace();
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_QUERY_FAILED), e);
        } finally {
            // Close failures are swallowed so they do not hide the original exception. The dump
            // timer is always ended.
            try {
                // Clean up
                if (rs != null) rs.close();
                if (stmt != null) stmt.close();
            } catch (Exception e) {
            }

            ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::dump");
        }
    }

    public void dump(PrintWriter out,
                     String delim,
                     String outputType,
                     String elementTag,
                     Object[] nodeTag)
            throws AustinException {
        // Construct query
        ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::dump");
        // Accepted inputs are a non-null delimiter and an outputType of COPY_UDE_OUTPUT,
        // CSV_OUTPUT or XML_OUTPUT. XML_OUTPUT also needs a non-null elementTag and nodeTag.
        // Anything else goes to the illegal-input message at the end.
        if (outputType != null && delim != null &&
                (outputType.equals("COPY_UDE_OUTPUT")
                        || outputType.equals("CSV_OUTPUT")
                        || outputType.equals("XML_OUTPUT")
                ) &&
                (outputType.equals("XML_OUTPUT") && (elementTag == null || nodeTag == null)) == false
                ) {
            // Unlike the other dump, ULE_DATE is added as a final sort key.
            String sql = "SELECT ule_log"
                    + " ,ULE_MULTI_ROW_ORDER"
                    + "    FROM " + _containerLogTableName
                    + "  ORDER BY ULE_ENTRY_ID, ULE_LOG_ENTRY_ID, ULE_MULTI_ROW_ORDER,ULE_DATE";

            Statement stmt = null;
            ResultSet rs = null;

            try {
                // Execute Query

                Connection conn = ThreadResource.getResourceForCurrentThread().getDBContext().getConnection();
                stmt = conn.createStatement();

                ThreadResource.getResourceForCurrentThread().getPerfLog().begin("UserDefinedLog::DynQuery");
                rs = stmt.executeQuery(sql);
                ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::DynQuery");

                // Output result
                ThreadResource.getResourceForCurrentThread().getPerfLog().begin(
                        "UserDefinedLog::ReadingAndWritingResultSet");

                int COLUMN_1 = 1;
                int COLUMN_2 = 2;
                int rowCount = 0;

                while (rs.next()) {
                    String e = rs.getString(COLUMN_1);

                    // COPY_UDE_OUTPUT rebuilds entries from their fragments exactly as the
                    // single-query dump does.
                    if (outputType.equals("COPY_UDE_OUTPUT")) {
                        int textFragNumber = rs.getInt(COLUMN_2);
                        if (rowCount != 0 && (textFragNumber == 0 || textFragNumber == -1)) {
                            // this is the first fragment of a multiple fragment entry after the first entry
                            // so output a new line
                            out.println("");
                        }
                        out.print(e);
                    } else {
                        // CSV and XML split each row on its own, using only the first delimiter
                        // character, so a fragment row is treated as a full line.
                        String[] attribs = splitLine(e, delim);
                        if (!outputType.equals("CSV_OUTPUT")) {
                            // In XML mode each row must yield exactly one field per node tag;
                            // otherwise the whole dump stops with a message that gives both
                            // counts.
                            if (attribs.length != nodeTag.length) {
                                throw new AustinException(
                                        AustinContext.getCurrentContext().getInfoMessage(ResourceList.COMMON_INFO_NUMBER_OF_IENTRY_ATTRIBUTES,
                                                new Object[]{String.valueOf(attribs.length),
                                                        String.valueOf(nodeTag.length)}));
                            }
                            StringBuffer sb = new StringBuffer();
                            sb.append("<" + elementTag + ">\n");
                            // Field j is wrapped in the tag nodeTag[j], and only the field value
                            // is XML-escaped.
                            for (int j = 0; j < attribs.length; j++) {
                                sb.append("<" + (String) nodeTag[j] + ">");
                                sb.append(StringUtils.escapeForXML(attribs[j]));
                                sb.append("</" + nodeTag[j] + ">\n");
                            }
                            sb.append("</" + elementTag + ">\n");
                            out.println(sb.toString());
                        } else {
                            // In CSV mode the split fields are joined again by
                            // DelimitedStringTools.buildCSV, one row per line.
                            out.println(DelimitedStringTools.buildCSV(attribs));
                        }
                    }
                    rowCount++;

                    // Flush output stream periodically
                    if ((rowCount % 100) == 0) {
                        out.flush();
                        if ((rowCount % 10000) == 0) {
                            System.out.println("processed " + rowCount + " records");
                        }
                    }
                }

                ThreadResource.getResourceForCurrentThread().getPerfLog().end(
                        "UserDefinedLog::ReadingAndWritingResultSet");
            } catch (SQLException e) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_QUERY,
                        new Object[]{sql}));
                e.printStackTrace();
                throw new AustinException(
                        AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_QUERY_FAILED), e);
            } finally {
                try {
                    // Clean up
                    if (rs != null) rs.close();
                    if (stmt != null) stmt.close();
                } catch (Exception e) {
                }

                ThreadResource.getResourceForCurrentThread().getPerfLog().end("UserDefinedLog::dump");
            }
        } else {
            // The message is built from all four inputs, so the caller sees which combination was
            // rejected.
            String errorStr = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_INFO_ILLEGAL_INPUTS, new Object[]{delim, outputType, elementTag, nodeTag});
            throw new AustinException(errorStr);
        }
    }

    /**
     * Splits a line into tokens at the first character of the delimiter.
     *
     * @param line  - line to split.
     * @param delim - delimiter, only its first character is used.
     * @return the tokens, or null if line is null
     */
    public static final String[] splitLine(String line, String delim) {
        String[] tokens = null;
        if (line != null) {
            // Only delim.charAt(0) is used, so an empty delimiter throws
            // StringIndexOutOfBoundsException.
            AustinTokenizer st = new AustinTokenizer(line, delim.charAt(0));
            int numTokens = st.countTokens();
            // The array is sized from countTokens, so it holds exactly as many tokens as the
            // tokenizer reports.
            tokens = new String[numTokens];
            for (int i = 0; i < numTokens; i++) {
                tokens[i] = st.nextToken();
            }
        }

        return tokens;
    }

    // Interface
    public int deleteLogEntryById(int logId, int entryId) throws AustinException {
        checkDbObjectExist();

        // Matches on entry id and log entry id together, which removes every fragment of one
        // logged entry. Returns the number of rows deleted.
        String query = " DELETE FROM " + _containerLogTableName + "  WHERE ULE_ENTRY_ID = "
                + entryId + "    AND ULE_LOG_ENTRY_ID = " + logId;

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_INFO_FAILED_TO_DELETE_LOG2,
                new Object[]{String.valueOf(logId), String.valueOf(entryId), _containerLogTableName});

        int res = ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query, error);

        return res;
    }

    public int deleteLogEntryByEntryId(int containerId, int entryId) throws AustinException {
        // The default category id removes all of the entry's rows for the container, whatever
        // their category.
        return deleteLogEntryByEntryId(containerId, entryId, Checks.CATEGORY_ID_DEFAULT_VALUE);
    }

    public int deleteLogEntryByEntryId(int containerId, int entryId, int categoryId) throws AustinException {
        checkDbObjectExist();

        // The category condition is added only for a non-default category id. insertLogEntry calls
        // this for logs that are not running.
        String query = " DELETE FROM " + _containerLogTableName + "  WHERE ULE_ENTRY_ID = "
                + entryId
                + ((Checks.CATEGORY_ID_DEFAULT_VALUE != categoryId) ? " AND ULE_CATEGORY_ID = " + categoryId : "")
                + "    AND ULE_CONTAINER_ID = " + containerId;

        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_INFO_FAILED_TO_DELETE_LOG1,
                new Object[]{String.valueOf(entryId), _containerLogTableName});

        return ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query, error);
    }

    public static void printUsage() {

        // The program exits with status 1 after printing, so a bad argument count never reaches
        // the code below.
        System.out.println("\n --java [cmpCode] [1/2/3] [log name] [catalogName] [log id for case 2&3]\n 1: New Log (recreate)\n 2: Insert row\n 3: Delete log (remove)");
        System.exit(1);
    }

    public static void main(String[] args)
            throws AustinException {
        // Four or five arguments: company code, case number 1 to 3, log name, catalog name, and
        // for cases 2 and 3 the log id.
        if(args == null || args.length < 4 || args.length > 5) {
            printUsage();
        }
        int testCase = Integer.parseInt(args[1]);

        System.out.println("starting main");

        //Set the context and company code.
        AustinContext ctx = AustinContext.getCurrentContext();
        ctx.getSecurityContext().setCompanyId(1);
        ctx.getSecurityContext().setEffCmpUsingCode(StringUtils.checkString(args[0],
                "acme"));
        String ctgName = StringUtils.checkString(args[3]);
        int ctgId = 1;
        // A catalog name of "-1" skips the lookup and keeps container id 1.
        if (!"-1".equals(ctgName)) {
            ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
            ctgId = ctg.getId();
        }

        // First initialize the UserDefinedLog().
        UserDefinedLog udl = new UserDefinedLog(StringUtils.checkString(args[2], "First Log Name"),
                ctgId, 0, "", false);

        // Case 1 creates the directory row, table, indexes and sequence. Every other case instead
        // points the instance at an existing log through args[4].
        if (testCase == 1) {
            System.out.println("start toDB->" + udl);
            udl.toDb(0);
            System.out.println("end toDB .... \n starting log table stufz");
        }
        else {
            udl.setId(Integer.parseInt(args[4]));
        }

        if (testCase == 2) {
            System.out.println("Current valid log id ->" + udl.getId());

            // The new entry takes its log entry id from this log's own sequence before it is
            // inserted.
            GenCtgUleUserLogEntry udle =
                new GenCtgUleUserLogEntry(udl.getLogEntrySequence(),
                        new java.util.Date(),
                        1, 2, "testing", -1);

            System.out.println("Entry id->" + udle.getLogEntryId());

            udl.insertLogEntry(udle);

            // Reads the row back by the same log entry id to show what was stored.
            GenCtgUleUserLogEntry udle2 = udl.getLogEntryById(udle.getLogEntryId());

            System.out.println("Entry id for udle2->" + udle2.getLogEntryId());
            System.out.println("Log for udle2->" + udle2.getLog());
        }

        if (testCase == 3) {
            // Case 3 removes the directory row and drops the table and sequence of the log given
            // by args[4].
            udl.toDb(1);
        }

        System.out.println("end main");
        // Always exits with status 0 once the selected case finishes.
        System.exit(0);
    }

    /**
     * Returns null for an instance whose id has not been set.
     */
    public String getContainerLogTableName() {
        return _containerLogTableName;
    }
}
