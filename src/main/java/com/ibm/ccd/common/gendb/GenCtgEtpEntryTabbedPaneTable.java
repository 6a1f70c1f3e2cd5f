/*
 * Maps rows of the tctg_etp_entry_tabbed_pane table to GenCtgEtpEntryTabbedPane objects and also
 * describes the table for schema tooling. A static initializer fills shared maps with column
 * definitions, table and synonym DDL, and three index definitions, which the IGenDBTable getters
 * return. Each query method packs its arguments into positional int and string arrays for a named
 * QueryXML statement and passes the shared singleton from inst() as the row processor, so every
 * fetched row goes through process and then processRecord. insert takes a new tab id from
 * getSequence, which hands out ids from a batch reserved in the database and keeps its position in
 * static fields under a class-level lock.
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

public class GenCtgEtpEntryTabbedPaneTable implements IRsProcessor, IGenDBTable
{
    private static Logger logger = Logger.getLogger(GenCtgEtpEntryTabbedPaneTable.class.getName());
    /**
     * Index name in upper case mapped to its list of upper-case column names. getIndexes and
     * getIndexColumns return this map and its lists directly, so a caller that changes them
     * changes them for every user of the class.
     */
    public static HashMap indexes = new HashMap();
    /**
     * Index names in the order the static initializer declares them: ICTG_ETP_0, ICTG_ETP_1,
     * ICTG_ETP_2.
     */
    public static ArrayList indexList = new ArrayList();
    /**
     * One map per column, with NAME, TYPE and LENGTH keys. The order matches the CREATE_STMT
     * column list and the result-set positions 1 to 9 that processRecord reads.
     */
    public static ArrayList tableColumns = new ArrayList();
    /**
     * Holds the table-level DROP_STMT, CREATE_STMT and SYNONYM_STMT strings, read by getDropSql,
     * getCreateSql and getSynonymSql.
     */
    public static HashMap tableInfo = new HashMap();
    /**
     * Per-index map with TYPE, DROP_STMT and CREATE_STMT, keyed by the same upper-case names as
     * indexes.
     */
    public static HashMap indexInfo = new HashMap();

    /**
     * Start value for both sequence fields. Because they start equal, the first getSequence call
     * in the JVM goes to the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last tab id handed out from the current batch.
     */
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Last tab id of the reserved batch. getSequence compares m_currentValue with it to tell
     * whether the batch is used up.
     */
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    /**
     * Gap between consecutive ids. It is used both for the first id of a batch and for the batch's
     * last id.
     */
    final static int SEQUENCE_INCREMENT = 1;

    /**
     * Template array for toArray in process. The callers' casts of execute results to
     * GenCtgEtpEntryTabbedPane[] depend on this array's runtime type.
     */
    private Object[] _arrayTypeObj = GenCtgEtpEntryTabbedPane.EMPTY_ARRAY;
    /**
     * Shared instance returned by inst(). Every query method passes it as the result-set
     * processor, and process keeps its per-call state in locals.
     */
    private static GenCtgEtpEntryTabbedPaneTable _inst = new GenCtgEtpEntryTabbedPaneTable();

    public GenCtgEtpEntryTabbedPaneTable()
    {/*---------------------- Constructor -----------------------*/
    }

    /**
     * Runs once at class load and fills the metadata collections. The {0} in each CREATE_STMT is
     * left in the SQL for the code that runs it to fill in.
     */
    static
    {
        HashMap colInfo = null;

        colInfo = new HashMap();
        colInfo.put("NAME", "etp_company_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new HashMap();
        colInfo.put("NAME", "etp_ctg_view_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new HashMap();
        colInfo.put("NAME", "etp_ctg_sub_view_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new HashMap();
        colInfo.put("NAME", "etp_tab_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new HashMap();
        colInfo.put("NAME", "etp_tab_name");
        colInfo.put("TYPE", "varchar");
        colInfo.put("LENGTH", "80");
        tableColumns.add(colInfo);

        colInfo = new HashMap();
        colInfo.put("NAME", "etp_tab_order");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new HashMap();
        colInfo.put("NAME", "etp_container_type");
        colInfo.put("TYPE", "varchar");
        colInfo.put("LENGTH", "128");
        tableColumns.add(colInfo);

        colInfo = new HashMap();
        colInfo.put("NAME", "etp_container_id");
        colInfo.put("TYPE", "integer");
        colInfo.put("LENGTH", "9, 0");
        tableColumns.add(colInfo);

        colInfo = new HashMap();
        colInfo.put("NAME", "etp_tab_attr_order");
        colInfo.put("TYPE", "varchar");
        colInfo.put("LENGTH", "100");
        tableColumns.add(colInfo);

        tableInfo.put("DROP_STMT",
                      "\n drop table tctg_etp_entry_tabbed_pane;");
        tableInfo.put("CREATE_STMT",
                      "\n create table tctg_etp_entry_tabbed_pane\n" +
                      " ( \n" +
                      "     etp_company_id                integer,\n" +
                      "     etp_ctg_view_id               integer,\n" +
                      "     etp_ctg_sub_view_id           integer,\n" +
                      "     etp_tab_id                    integer,\n" +
                      "     etp_tab_name                  varchar(80),\n" +
                      "     etp_tab_order                 integer,\n" +
                      "     etp_container_type            varchar(128),\n" +
                      "     etp_container_id              integer,\n" +
                      "     etp_tab_attr_order            varchar(100)\n" +
                      " ) {0};\n \n ");
        // Drops the synonym etp and then creates it again for the table, so running it replaces
        // any earlier definition.
        tableInfo.put("SYNONYM_STMT",
                      "\n drop synonym etp;\n" +
                      " create synonym etp for tctg_etp_entry_tabbed_pane;\n \n ");

        HashMap indexStructure = null;
        ArrayList indexColumns = null;

        // create the initialization for index 'ictg_etp_0'
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ETP_CONTAINER_TYPE");
        indexColumns.add("ETP_CONTAINER_ID");
        // Keys are upper case while the SQL uses lower-case names, so lookups in indexes and
        // indexInfo have to pass the upper-case form, for example "ICTG_ETP_0".
        indexes.put("ICTG_ETP_0", indexColumns);
        indexList.add("ICTG_ETP_0");

        // All three indexes are NON_UNIQUE_INDEX, so isIndexUnique returns false for each of them.
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
                           "drop index ictg_etp_0;");
        indexStructure.put("CREATE_STMT",
                           "create index ictg_etp_0 on tctg_etp_entry_tabbed_pane (\n" +
                           "         etp_container_type,\n" +
                           "         etp_container_id\n" +
                           " )\n {0};");
        indexInfo.put("ICTG_ETP_0", indexStructure);

        // create the initialization for index 'ictg_etp_1'
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ETP_TAB_ID");
        indexes.put("ICTG_ETP_1", indexColumns);
        indexList.add("ICTG_ETP_1");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
                           "drop index ictg_etp_1;");
        indexStructure.put("CREATE_STMT",
                           "create index ictg_etp_1 on tctg_etp_entry_tabbed_pane (\n" +
                           "         etp_tab_id\n" +
                           " )\n {0};");
        indexInfo.put("ICTG_ETP_1", indexStructure);

        // create the initialization for index 'ictg_etp_2'
        indexColumns = new ArrayList();
        indexStructure = new HashMap();
        indexColumns.add("ETP_CTG_VIEW_ID");
        indexColumns.add("ETP_CTG_SUB_VIEW_ID");
        indexColumns.add("ETP_TAB_ID");
        indexColumns.add("ETP_TAB_NAME");
        indexes.put("ICTG_ETP_2", indexColumns);
        indexList.add("ICTG_ETP_2");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
                           "drop index ictg_etp_2;");
        indexStructure.put("CREATE_STMT",
                           "create index ictg_etp_2 on tctg_etp_entry_tabbed_pane (\n" +
                           "         etp_ctg_view_id,\n" +
                           "         etp_ctg_sub_view_id,\n" +
                           "         etp_tab_id,\n" +
                           "         etp_tab_name\n" +
                           " )\n {0};");
        indexInfo.put("ICTG_ETP_2", indexStructure);

    }

    public static IRsProcessor inst()
    {/*----------------------------- inst -----------------------------*/
        return _inst;
    }

    /**
     * Reads every row through processRecord and collects the non-null results. An empty result set
     * gives a zero-length array. The perf-log iteration is opened before the loop and closed after
     * the array is built.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {/*----------------------------- process -----------------------------*/
        ArrayList resArr = new ArrayList();
        int count = 0;
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        while ( rs.next() )
        {
            count++;
            Object obj = processRecord(rs);
            if (obj != null)
                resArr.add(obj);
        }
        // With a zero-length template, toArray allocates a new array of the template's type sized
        // to the list.
        Object res = resArr.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
        return res;
    }

    /**
     * Builds one object from the current row, reading the nine columns by position in table column
     * order. SQL NULL becomes the matching *_DEFAULT_VALUE field: -1 for integers and "" for
     * strings.
     */
    public static GenCtgEtpEntryTabbedPane processRecord(ResultSet rs) throws AustinException, SQLException
    {/*----------------------------- processRecord -----------------------------*/
        int tmpInt;
        String tmpStr;

        // JDBC getInt returns 0 for NULL, so wasNull is checked only when the value is 0, right
        // after the read for that column. Example: column 4 NULL gives 0, wasNull is true, and the
        // result is TAB_ID_DEFAULT_VALUE (-1); a stored 0 gives wasNull false and keeps 0.
        GenCtgEtpEntryTabbedPane rowValue = new GenCtgEtpEntryTabbedPane(
        ((tmpInt = rs.getInt(1)) == 0?(rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE: tmpInt):tmpInt),
        ((tmpInt = rs.getInt(2)) == 0?(rs.wasNull() ? CTG_VIEW_ID_DEFAULT_VALUE: tmpInt):tmpInt),
        ((tmpInt = rs.getInt(3)) == 0?(rs.wasNull() ? CTG_SUB_VIEW_ID_DEFAULT_VALUE: tmpInt):tmpInt),
        ((tmpInt = rs.getInt(4)) == 0?(rs.wasNull() ? TAB_ID_DEFAULT_VALUE: tmpInt):tmpInt),
        ((tmpStr = rs.getString(5)) == null ? TAB_NAME_DEFAULT_VALUE:tmpStr),
        ((tmpInt = rs.getInt(6)) == 0?(rs.wasNull() ? TAB_ORDER_DEFAULT_VALUE: tmpInt):tmpInt),
        ((tmpStr = rs.getString(7)) == null ? CONTAINER_TYPE_DEFAULT_VALUE:tmpStr),
        ((tmpInt = rs.getInt(8)) == 0?(rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE: tmpInt):tmpInt),
        ((tmpStr = rs.getString(9)) == null ? TAB_ATTR_ORDER_DEFAULT_VALUE:tmpStr));

        return rowValue;
    }

    /**
     * Runs caller-supplied SQL text. The statement must select the nine columns in table order,
     * because processRecord reads them by position.
     */
    public static GenCtgEtpEntryTabbedPane[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {/*----------------------------- execDynQuery -----------------------------*/
        GenCtgEtpEntryTabbedPane[] res = (GenCtgEtpEntryTabbedPane[])dbCtx.newQuery(query).execute(inst());
        return res;
    }

    /**
     * Ignores argVal's own tab id and stores a fresh one from getSequence. The id used is not
     * returned, since the return value is the affected-row count, and this method does not set it
     * on argVal.
     */
    public static int insert(IDBContext dbCtx, GenCtgEtpEntryTabbedPane argVal) throws AustinException
    {/*----------------------------- insert -----------------------------*/
        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgEtpEntryTabbedPane"}).toString();
        // The array order must match the parameter order of the named insert statement. The
        // sequence value is drawn before the insert runs, so a failed insert still uses up that
        // id.
        int[] intValues = {
            argVal.getCompanyId(),
            argVal.getCtgViewId(),
            argVal.getCtgSubViewId(),
            getSequence(dbCtx),
            argVal.getTabOrder(),
            argVal.getContainerId()
        };
        String[] stringValues = {
            argVal.getTabName(),
            argVal.getContainerType(),
            argVal.getTabAttrOrder()
        };
        Object[] objValues = null;
        int resUpdate = 0;

        resUpdate = dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERT, intValues, stringValues, objValues, errMsg);
        // An insert that affects no rows is reported as a failure with the same localized message
        // passed to executeUpdate.
        if (resUpdate == 0)
            throw new AustinException(errMsg);
        return resUpdate;
    }

    /**
     * Same as insert, except the row keeps the tab id already set on argVal instead of drawing one
     * from the sequence.
     */
    public static int insertAll(IDBContext dbCtx, GenCtgEtpEntryTabbedPane argVal) throws AustinException
    {/*----------------------------- insertAll -----------------------------*/
        String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenCtgEtpEntryTabbedPane"}).toString();
        int[] intValues = {
            argVal.getCompanyId(),
            argVal.getCtgViewId(),
            argVal.getCtgSubViewId(),
            argVal.getTabId(),
            argVal.getTabOrder(),
            argVal.getContainerId()
        };
        String[] stringValues = {
            argVal.getTabName(),
            argVal.getContainerType(),
            argVal.getTabAttrOrder()
        };
        Object[] objValues = null;
        int resUpdate = 0;

        resUpdate = dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_INSERTALL, intValues, stringValues, objValues, errMsg);
        if (resUpdate == 0)
            throw new AustinException(errMsg);
        return resUpdate;
    }

    //--------------------------- getSequence() -------------------

    /**
     * returns the next tab id. Ids are reserved from the database in
     * batches, so the database is only queried when the current batch
     * is used up.
     *
     * @param dbCtx IDBContext used to reserve a new batch.
     * @return int next sequence value
     *
     **/
    public static synchronized int getSequence(IDBContext dbCtx)
    {/*----------------------------- getSequence -----------------------------*/
        // Both fields are equal before any batch is reserved (both -1) and after the last id of a
        // batch is handed out. Example: the database returns 100 with batch size 5, giving ids
        // 101, then 102 to 105 from memory; at 105 the next call reserves a new batch.
        if ( m_currentValue == m_lastAllocatedValue )
        {
            return getNextBatchFromDB(dbCtx);
        }
        else
        {
            m_currentValue++;
            return m_currentValue;
        }
    }

    /**
     * reserves a new batch of sequence values from the database and
     * returns the first value of that batch
     * @return first sequence value of the new batch
     *
     **/
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {/*----------------------------- getNextBatchFromDB -----------------------------*/
        // The lookup and the query run only when getSequence finds the batch used up, while it
        // holds the class lock.
        String errMsg = AustinContext.getCurrentContext()
                                     .getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        try
        {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETSEQUENCE, null, null);
            q.setErrMsg(errMsg);
            // Int1DProcessor turns the result into an int array. Anything other than exactly one
            // value counts as a failure.
            int[] res = (int[])q.execute(Int1DProcessor.inst());

            if (res.length != 1)
                throw new AustinException(errMsg);

            // The first id is one step past the database value, and the last id is batchSize-1
            // steps further on. Example: result 500 with batch size 20 gives ids 501 to 520; with
            // batch size 1 both fields equal 501, so the next call goes back to the database.
            m_currentValue = res[0] + SEQUENCE_INCREMENT;
            m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;

            return m_currentValue;

        }
        catch (Exception ae)
        {
            // Any exception, including the AustinException thrown for a wrong row count, is
            // wrapped in a new AustinException whose message adds the cause's text.
            throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
        }
    }

    /**
     * Returns every row matching company, view, sub view, container type and container id, or an
     * empty array if none match. containerType is the only string parameter.
     */
    public static GenCtgEtpEntryTabbedPane[] getByViewIdContainerTypeId(IDBContext dbCtx, int companyId, int ctgViewId, int ctgSubViewId, String containerType, int containerId) throws AustinException
    {/*----------------------------- getByViewIdContainerTypeId -----------------------------*/
        int[] intValues = { companyId, ctgViewId, ctgSubViewId, containerId };
        String[] stringValues = { containerType };
        Object[] objValues = null;
        String errMsg = "Failed to execute 'getByViewIdContainerTypeId' on 'GenCtgEtpEntryTabbedPane'.";

        IQuery q = dbCtx.newQuery(
                              QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWIDCONTAINERTYPEID,
                              intValues,
                              stringValues,
                              objValues);
        q.setErrMsg(errMsg);
        GenCtgEtpEntryTabbedPane[] res = (GenCtgEtpEntryTabbedPane[])q.execute(inst());

        return res;
    }

    /**
     * Expects at most one row. No match returns null, and more than one match throws instead of
     * picking a row.
     */
    public static GenCtgEtpEntryTabbedPane getByViewTabContainerType(IDBContext dbCtx, int companyId, int ctgViewId, int ctgSubViewId, String tabName, int tabOrder, String containerType, int containerId) throws AustinException
    {/*----------------------------- getByViewTabContainerType -----------------------------*/
        int[] intValues = { companyId, ctgViewId, ctgSubViewId, tabOrder, containerId };
        String[] stringValues = { tabName, containerType };
        Object[] objValues = null;
        String errMsg = "Failed to execute 'getByViewTabContainerType' on 'GenCtgEtpEntryTabbedPane'.";

        IQuery q = dbCtx.newQuery(
                              QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWTABCONTAINERTYPE,
                              intValues,
                              stringValues,
                              objValues);
        q.setErrMsg(errMsg);
        GenCtgEtpEntryTabbedPane[] res = (GenCtgEtpEntryTabbedPane[])q.execute(inst());
        // A count above one means the stored data broke the one-row assumption for these key
        // values.
        if (res.length > 1)
            throw new AustinException("Too many values returned by " + "GenCtgEtpEntryTabbedPane.getByViewTabContainerType(...)" + ".");
        return (res.length == 1) ? res[0] : null;
    }

    /**
     * Returns the number of deleted rows. Unlike insert, zero rows is not treated as an error.
     */
    public static int delByViewIdContainerTypeId(IDBContext dbCtx, int companyId, int ctgViewId, int ctgSubViewId, String containerType, int containerId) throws AustinException
    {/*----------------------------- delByViewIdContainerTypeId -----------------------------*/
        int[] intValues = { companyId, ctgViewId, ctgSubViewId, containerId };
        String[] stringValues = { containerType };
        Object[] objValues = null;
        String errMsg = "Failed to execute 'delByViewIdContainerTypeId' on 'GenCtgEtpEntryTabbedPane'.";
        int resUpdate = 0;

        resUpdate = dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWIDCONTAINERTYPEID, intValues, stringValues, objValues, errMsg);
        return resUpdate;
    }

    /**
     * Returns all tab rows of one view for the company, across every sub view and container, or an
     * empty array.
     */
    public static GenCtgEtpEntryTabbedPane[] getByViewId(IDBContext dbCtx, int companyId, int ctgViewId) throws AustinException
    {/*----------------------------- getByViewId -----------------------------*/
        int[] intValues = { companyId, ctgViewId };
        String[] stringValues = null;
        Object[] objValues = null;
        String errMsg = "Failed to execute 'getByViewId' on 'GenCtgEtpEntryTabbedPane'.";

        IQuery q = dbCtx.newQuery(
                              QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYVIEWID,
                              intValues,
                              stringValues,
                              objValues);
        q.setErrMsg(errMsg);
        GenCtgEtpEntryTabbedPane[] res = (GenCtgEtpEntryTabbedPane[])q.execute(inst());

        return res;
    }

    /**
     * Deletes all tab rows of the view for the company and returns the count, which may be zero.
     */
    public static int delByViewId(IDBContext dbCtx, int companyId, int ctgViewId) throws AustinException
    {/*----------------------------- delByViewId -----------------------------*/
        int[] intValues = { companyId, ctgViewId };
        String[] stringValues = null;
        Object[] objValues = null;
        String errMsg = "Failed to execute 'delByViewId' on 'GenCtgEtpEntryTabbedPane'.";
        int resUpdate = 0;

        resUpdate = dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYVIEWID, intValues, stringValues, objValues, errMsg);
        return resUpdate;
    }

    /**
     * Looks up a single tab by company and tab id. It returns null when there is no row and throws
     * when there are duplicates.
     */
    public static GenCtgEtpEntryTabbedPane getById(IDBContext dbCtx, int companyId, int tabId) throws AustinException
    {/*----------------------------- getById -----------------------------*/
        int[] intValues = { companyId, tabId };
        String[] stringValues = null;
        Object[] objValues = null;
        String errMsg = "Failed to execute 'getById' on 'GenCtgEtpEntryTabbedPane'.";

        IQuery q = dbCtx.newQuery(
                              QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_GETBYID,
                              intValues,
                              stringValues,
                              objValues);
        q.setErrMsg(errMsg);
        GenCtgEtpEntryTabbedPane[] res = (GenCtgEtpEntryTabbedPane[])q.execute(inst());
        if (res.length > 1)
            throw new AustinException("Too many values returned by " + "GenCtgEtpEntryTabbedPane.getById(...)" + ".");
        return (res.length == 1) ? res[0] : null;
    }

    /**
     * Deletes by company and tab id and returns the affected-row count, which may be zero.
     */
    public static int delById(IDBContext dbCtx, int companyId, int tabId) throws AustinException
    {/*----------------------------- delById -----------------------------*/
        int[] intValues = { companyId, tabId };
        String[] stringValues = null;
        Object[] objValues = null;
        String errMsg = "Failed to execute 'delById' on 'GenCtgEtpEntryTabbedPane'.";
        int resUpdate = 0;

        resUpdate = dbCtx.executeUpdate(QueryXML.GEN_CTG_ETP_ENTRY_TABBED_PANE_DELBYID, intValues, stringValues, objValues, errMsg);
        return resUpdate;
    }

    /**
     * Values processRecord uses for NULL columns. They are non-final, so processRecord uses
     * whatever value they hold when it runs.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int CTG_VIEW_ID_DEFAULT_VALUE = -1;
    public static int CTG_SUB_VIEW_ID_DEFAULT_VALUE = -1;
    public static int TAB_ID_DEFAULT_VALUE = -1;
    public static String TAB_NAME_DEFAULT_VALUE = "";
    public static int TAB_ORDER_DEFAULT_VALUE = -1;
    public static String CONTAINER_TYPE_DEFAULT_VALUE = "";
    public static int CONTAINER_ID_DEFAULT_VALUE = -1;
    public static String TAB_ATTR_ORDER_DEFAULT_VALUE = "";
    /**
     * Returns the same table name used in the DROP, CREATE and synonym statements.
     */
    public String getTableName()
    {/*----------------------------- getTableName -----------------------------*/
        return "tctg_etp_entry_tabbed_pane";
    }
    /**
     * Returns the shared column list itself, in table column order.
     */
    public ArrayList getColumns()
    {/*----------------------------- getColumns -----------------------------*/
        return tableColumns;
    }
    public HashMap getIndexes()
    {/*----------------------------- getIndexes -----------------------------*/
        return indexes;
    }
    public ArrayList getIndexList()
    {/*----------------------------- getIndexList -----------------------------*/
        return indexList;
    }
    /**
     * Returns null when the name is not an upper-case key of indexInfo.
     */
    public String getIndexType(String indexName)
    {/*----------------------------- getIndexType -----------------------------*/
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return indexStructure != null ? (String)indexStructure.get("TYPE") : null;
    }

    /**
     * True only for UNIQUE_INDEX or UNIQUE_KEY. An unknown name yields a null type and so false.
     */
    public boolean isIndexUnique(String indexName)
    {/*----------------------------- isIndexUnique -----------------------------*/
        String type = getIndexType(indexName);
        return ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
    }

    /**
     * Returns the shared column list for the index, or null for an unknown or lower-case name.
     */
    public ArrayList getIndexColumns(String indexName)
    {/*----------------------------- getIndexColumns -----------------------------*/
        ArrayList cols = (ArrayList)getIndexes().get(indexName);
        return cols;
    }
    public String getDropSql()
    {/*----------------------------- getDropSql -----------------------------*/
        return tableInfo != null ? (String)tableInfo.get("DROP_STMT") : null;
    }
    public String getCreateSql()
    {/*----------------------------- getCreateSql -----------------------------*/
        return tableInfo != null ? (String)tableInfo.get("CREATE_STMT") : null;
    }
    public String getSynonymSql()
    {/*----------------------------- getSynonymSql -----------------------------*/
        return tableInfo != null ? (String)tableInfo.get("SYNONYM_STMT") : null;
    }
    /**
     * Returns null for a name not found in indexInfo.
     */
    public String getIndexDropSql(String indexName)
    {/*----------------------------- getIndexDropSql -----------------------------*/
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return indexStructure != null ? (String)indexStructure.get("DROP_STMT") : null;
    }
    /**
     * The returned SQL still contains the {0} placeholder; an unknown name gives null.
     */
    public String getIndexCreateSql(String indexName)
    {/*----------------------------- getIndexCreateSql -----------------------------*/
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        return indexStructure != null ? (String)indexStructure.get("CREATE_STMT") : null;
    }

}
