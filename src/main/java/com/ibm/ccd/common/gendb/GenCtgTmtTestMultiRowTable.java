/*
 * Maps rows of the tctg_tmt_test_multi_row table to and from GenCtgTmtTestMultiRow objects, and
 * describes the table's columns, DDL and indexes to generic schema code. The static block fills
 * the shared metadata maps and lists, and the IGenDBTable getters only read them. Writes go
 * through insert, which splits a long value string into chunks and stores each chunk as its own
 * row, each passed to _insert. Reads run a query with the shared inst() processor, whose process
 * method rebuilds each value string by appending the later fragment rows onto the row with row
 * order 0. The typed array it returns is what every query method hands back.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unchecked")
public class GenCtgTmtTestMultiRowTable implements IRsProcessor, IGenDBTable {

    private static Logger logger = Logger.getLogger(GenCtgTmtTestMultiRowTable.class.getName());

    /**
     * These public static collections are filled once by the static block and shared by every
     * instance, so any change a caller makes to them is seen by every later call to getColumns,
     * getIndexes, getIndexList and the index lookups.
     */
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    public static HashMap tableInfo = new HashMap();
    public static HashMap indexInfo = new HashMap();

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    public GenCtgTmtTestMultiRowTable() {
        // process passes this template to List.toArray, which takes its runtime array type from
        // it; the casts to GenCtgTmtTestMultiRow[] in the query methods rely on that.
        _arrayTypeObj = GenCtgTmtTestMultiRow.EMPTY_ARRAY; //init type only once
    }

    private Object[] _arrayTypeObj; // cache to do array/list conversion
    /**
     * Single shared processor returned by inst(); it keeps no per-query state, because process
     * builds all its maps and lists locally.
     */
    private static GenCtgTmtTestMultiRowTable _inst = new GenCtgTmtTestMultiRowTable();

    // instance comparator used for ordering rows based on order value.
    private static final RowOrderComparator rowOrderComparator = new RowOrderComparator();

    /**
     * Sorts the fragment rows of one split value string by ascending row order, so their value
     * strings are joined in the order insert wrote them.
     */
    private static final class RowOrderComparator implements Comparator {

        RowOrderComparator() { }

        public int compare(Object ob1, Object ob2) {
            GenCtgTmtTestMultiRow value1 = (GenCtgTmtTestMultiRow) ob1;
            GenCtgTmtTestMultiRow value2 = (GenCtgTmtTestMultiRow) ob2;
            // The sign of the difference gives the order: row orders 3 and 1 give 2, so the row
            // with order 1 sorts first.
            return (value1.getRowOrder() - value2.getRowOrder());
        }

        public boolean compare(Object ob) {
            return false;
        }
    }

    /**
     * Matches the table name used in the DROP, CREATE and SYNONYM statements built in the static
     * block.
     */
    public String getTableName() {
        return "tctg_tmt_test_multi_row";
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
     * Returns the TYPE entry of the index's structure, or null when indexInfo has no entry for
     * that name.
     */
    public String getIndexType(String indexName) {
        String type = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (indexStructure != null) {
            type = (String) indexStructure.get("TYPE");
        }
        return type;
    }

    /**
     * Unknown names give a null type and so count as not unique; both indexes defined below are
     * NON_UNIQUE_INDEX, so this returns false for each of them.
     */
    public boolean isIndexUnique(String indexName) {
        String type = getIndexType(indexName);
        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the shared list stored in indexes itself, not a copy, or null for an unknown index
     * name; names are stored in upper case, such as ICTG_TMT_0.
     */
    public ArrayList getIndexColumns(String indexName) {
        return (ArrayList) getIndexes().get(indexName);
    }

    public String getDropSql() {
        String dropSql = null;
        // tableInfo is initialized where it is declared, so this check only matters if a caller
        // sets the public field to null; any missing key likewise yields null.
        if (tableInfo != null) {
            dropSql = (String) tableInfo.get("DROP_STMT");
        }
        return dropSql;
    }
    public String getCreateSql() {
        String createSql = null;
        if (tableInfo != null) {
            createSql = (String) tableInfo.get("CREATE_STMT");
        }
        return createSql;
    }
    public String getSynonymSql() {
        String synonymSql = null;
        if (tableInfo != null) {
            synonymSql = (String) tableInfo.get("SYNONYM_STMT");
        }
        return synonymSql;
    }
    /**
     * Like getIndexType, these look up the per-index structure and return null for an index name
     * that indexInfo does not hold.
     */
    public String getIndexDropSql(String indexName) {
        String indexDropSql = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (indexStructure != null) {
            indexDropSql = (String) indexStructure.get("DROP_STMT");
        }
        return indexDropSql;
    }
    public String getIndexCreateSql(String indexName) {
        String indexCreateSql = null;
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
        if (indexStructure != null) {
            indexCreateSql = (String) indexStructure.get("CREATE_STMT");
        }
        return indexCreateSql;
    }

    public static IRsProcessor inst() {
        return _inst;
    }

    /**
     * Reads the whole result set, keeping unsplit rows and first fragments in result order, then
     * joins each first fragment with its later fragments. The returned array therefore has one
     * element per logical value, not one per database row.
     */
    public Object process(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException {
        HashMap multiRowsList = new HashMap();
        HashMap multiRowIndex = new HashMap();
        ArrayList results = new ArrayList();
        // Index in results of the next row added; it records where each first fragment sits so its
        // later fragments can be appended to it.
        int position = 0;

        // Performance logging
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

        //extract each row from the result set
        while (rs.next()) {
            GenCtgTmtTestMultiRow row = processRecord(rs);
            // Fragments of one split value share item, node, version and order, so this key ties
            // each later fragment to its first row; row order is left out of the key on purpose so
            // all fragments collide.
            String key = row.getItemId() + "|" + row.getNodeId() + "|" + row.getVersionId() + "|" + row.getOrder();

            if (row != null) {

                // -------------------------------------------------------------------------
                // ROW_ORDER FOR SPLIT VALUE STRINGS
                // A value of -1 mean that the value string for the row has NOT been split
                // A value of 0 means that it's the first row of the split value string
                // A value > 0 means that it's a subsequent row of the split value string
                // -------------------------------------------------------------------------

                int rowOrder = row.getRowOrder();

                // Any row order below -1 matches none of the branches, so such a row is left out
                // of the result.
                if (rowOrder == -1) {
                    results.add(row);
                    position++;
                } else if (rowOrder == 0) {
                    results.add(row);
                    //store position of the original row for value string fragments
                    multiRowIndex.put(key, new Integer(position));
                    position++;
                } else if (rowOrder > 0) {
                    // Later fragments are only collected here; they are joined after the loop,
                    // because the first fragment may arrive before or after them.
                    ArrayList fragments = (ArrayList)multiRowsList.get(key);
                    if (fragments == null) {
                        fragments = new ArrayList();
                        multiRowsList.put(key, fragments);
                    }
                    fragments.add(row);
                }
            }
        }

        //process and append large strings
        Iterator itr = multiRowsList.keySet().iterator();
        while (itr.hasNext()) {
            String key = (String)itr.next();
            ArrayList fragments = (ArrayList)multiRowsList.get(key);
            // A key with fragments but no row-order-0 row is skipped, so its fragments are left
            // out of the result.
            if (fragments == null || multiRowIndex.get(key) == null) continue;
            int firstIndex = ((Integer)multiRowIndex.get(key)).intValue();
            // Sorting puts the fragments in row order whatever order the query returned them in.
            Collections.sort(fragments, rowOrderComparator);
            int fragmentCount = fragments.size();
            StringBuffer sb_value_string = new StringBuffer();
            for (int j = 0; j < fragmentCount; j++) {
                GenCtgTmtTestMultiRow fragment = (GenCtgTmtTestMultiRow) fragments.get(j);
                // The first VALUE_STRING_SEARCH_LENGTH (80) characters of each later fragment are
                // dropped before appending; the first fragment keeps its value string whole.
                sb_value_string.append(fragment.getValueString().substring(VALUE_STRING_SEARCH_LENGTH));
            }
            GenCtgTmtTestMultiRow appendInstance = (GenCtgTmtTestMultiRow) results.get(firstIndex);
            // For example, a first row "AB" plus fragments with row orders 2 and 1 gives "AB" +
            // fragment 1 from character 80 on + fragment 2 from character 80 on.
            appendInstance.setValueString(appendInstance.getValueString() + sb_value_string);
        }

        // Finish performance logging
        Object res = results.toArray(_arrayTypeObj);
        // Closes the performance iteration opened before the read loop.
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

        return res;
    }

    /**
     * Builds one row object from the current result set row; the columns are read by position, 1
     * to 13, in the same order as the table columns listed in the static block.
     */
    public static GenCtgTmtTestMultiRow processRecord(java.sql.ResultSet rs) throws AustinException, java.sql.SQLException {
        String strVal;
        int intVal;

        // getInt returns 0 for SQL NULL, so wasNull is checked only when 0 comes back: a stored 0
        // stays 0, and a NULL company id becomes COMPANY_ID_DEFAULT_VALUE (-1). The numeric column
        // is read as text and parsed, and the date text goes through the thread's date context.
        GenCtgTmtTestMultiRow rowValue = new GenCtgTmtTestMultiRow((((intVal = rs.getInt(1)) == 0) ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal), (((intVal = rs.getInt(2)) == 0) ? rs.wasNull() ? CATALOG_ID_DEFAULT_VALUE : intVal : intVal), (((intVal = rs.getInt(3)) == 0) ? rs.wasNull() ? ITEM_ID_DEFAULT_VALUE : intVal : intVal), (((intVal = rs.getInt(4)) == 0) ? rs.wasNull() ? NODE_ID_DEFAULT_VALUE : intVal : intVal), (((strVal = rs.getString(5)) == null) ? TYPE_DEFAULT_VALUE : strVal), (((strVal = rs.getString(6)) == null) ? VALUE_NUMERIC_DEFAULT_VALUE : Double.parseDouble("" + strVal)), (((strVal = rs.getString(7)) == null) ? VALUE_STRING_DEFAULT_VALUE : strVal), (((strVal = rs.getString(8)) == null) ? VALUE_DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB("" + strVal)), (((intVal = rs.getInt(9)) == 0) ? rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal : intVal), (((intVal = rs.getInt(10)) == 0) ? rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal : intVal), (((intVal = rs.getInt(11)) == 0) ? rs.wasNull() ? ORDER_DEFAULT_VALUE : intVal : intVal), (((intVal = rs.getInt(12)) == 0) ? rs.wasNull() ? PARENT_ORDER_DEFAULT_VALUE : intVal : intVal));
        // Row order is read without a null check, so a NULL row order reads as 0 and process
        // treats that row as a first fragment.
        rowValue.setRowOrder(rs.getInt(13));
        return rowValue;
    }

    /**
     * Runs the given query text as is and merges split value strings the same way as the named
     * queries.
     */
    public static GenCtgTmtTestMultiRow[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        return (GenCtgTmtTestMultiRow[])dbCtx.newQuery(query).execute(inst());
    }

    /**
     * Writes one logical value as one row, or as several rows when its value string is split. The
     * passed object is changed in place: afterwards it holds the last chunk written and that
     * chunk's row order.
     */
    public static void insert(IDBContext dbCtx, GenCtgTmtTestMultiRow argVal) throws AustinException {

        // -------------------------------------------------------------------------
        // ROW_ORDER FOR SPLIT VALUE STRINGS
        // A value of -1 mean that the value string for the row has NOT been split
        // A value of 0 means that it's the first row of the split value string
        // A value > 0 means that it's a subsequent row of the split value string
        // -------------------------------------------------------------------------

        GenCtgTmtTestMultiRow value = argVal;
        int fragmentCount = 0;

        // Update the fragment count based on the value length
        String value_string = value.getValueString();
        // Chunks are at most 3000 characters long to fit the varchar(3000) column; the same
        // 80-character length is passed here that process strips from later fragments on read.
        List value_string_fragments = StringUtils.splitStringIntoChunks(value_string, 3000, VALUE_STRING_SEARCH_LENGTH);
        int value_string_fragment_count = value_string_fragments.size();
        // fragmentCount starts at 0, so this simply takes the chunk count; an empty chunk list
        // means the loop never runs and no row is written.
        fragmentCount = value_string_fragment_count > fragmentCount ? value_string_fragment_count : fragmentCount;

        // Do over multi-rows for a string value
        boolean hasFragments = (fragmentCount > 1);
        for (int i = 0; i < fragmentCount; i++) {
            value.setValueString((value_string_fragment_count>=i) ? (String)value_string_fragments.get(i) : null);
            // A value in one chunk is stored with row order -1; a value split into three chunks is
            // stored with row orders 0, 1 and 2, which is what process expects.
            value.setRowOrder(hasFragments ? i : -1);
            // Each chunk is a separate insert, so a failure partway leaves the earlier chunks
            // written unless the caller's transaction undoes them.
            _insert(dbCtx, value);
        }
    }

    /**
     * Inserts exactly one row from the object's current fields, including its current row order
     * and value string chunk; it returns the update count, and the resolved error message is
     * passed on to the update and used when the count is 0.
     */
    public static int _insert(IDBContext dbCtx, GenCtgTmtTestMultiRow argVal) throws AustinException {

        GenCtgTmtTestMultiRow value = argVal;
        String error = AustinContext.getCurrentContext().getMessage(
                ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenCtgTmtTestMultiRow"}
        ).toString();
        int[] aiParams = {value.getCompanyId(), value.getCatalogId(), value.getItemId(), value.getNodeId(), value.getVersionId(), value.getNextVersionId(), value.getOrder(), value.getParentOrder(), value.getRowOrder()};
        // A numeric value of Double.MIN_VALUE is sent as null; the NULL default that processRecord
        // applies is -1.0, which is sent as the number -1.0.
        String[] asParams = {value.getType(), value.getValueNumeric() == Double.MIN_VALUE ? null : value.getValueNumeric() + "", value.getValueString(), ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getValueDate())};
        Object[] aoParams = (Object[]) null;
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_INSERT, aiParams, asParams, aoParams, error);
        // An update count of 0 is treated as a failed insert and raised as AustinException with
        // the localized message.
        if (resUpd == 0) {
            throw new AustinException(error);
        } else {
            return resUpd;
        }
    }

    /**
     * Each delete method binds its int parameters in the order shown and returns the number of
     * rows removed. A count of 0 is returned, not thrown, so a delete that matches nothing is not
     * an error here.
     */
    public static int delByItem(IDBContext dbCtx, int companyId, int itemId) throws AustinException {
        int[] aiParams = {companyId, itemId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'delByItem' on 'GenCtgTmtTestMultiRow'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEM, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Removes every fragment row of the item's values whose version and next version ids match the
     * given pair.
     */
    public static int delByItemVersion(IDBContext dbCtx, int companyId, int itemId, int versionId, int nextVersionId) throws AustinException {
        int[] aiParams = {companyId, itemId, versionId, nextVersionId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'delByItemVersion' on 'GenCtgTmtTestMultiRow'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMVERSION, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Narrows delByItem to one node of the item.
     */
    public static int delByItemNode(IDBContext dbCtx, int companyId, int itemId, int nodeId) throws AustinException {
        int[] aiParams = {companyId, itemId, nodeId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'delByItemNode' on 'GenCtgTmtTestMultiRow'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODE, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Narrows delByItemNode further to one version and next-version pair.
     */
    public static int delByItemNodeVersion(IDBContext dbCtx, int companyId, int itemId, int nodeId, int versionId, int nextVersionId) throws AustinException {
        int[] aiParams = {companyId, itemId, nodeId, versionId, nextVersionId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'delByItemNodeVersion' on 'GenCtgTmtTestMultiRow'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYITEMNODEVERSION, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Removes every row of one catalog within the company.
     */
    public static int delByCatalogId(IDBContext dbCtx, int companyId, int catalogId) throws AustinException {
        int[] aiParams = {companyId, catalogId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'delByCatalogId' on 'GenCtgTmtTestMultiRow'.";
        int resUpd = 0;
        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_DELBYCATALOGID, aiParams, asParams, aoParams, error);
        return resUpd;
    }

    /**
     * Returns every value of the item for the version pair, with split strings already joined by
     * process; an empty array comes back when nothing matches.
     */
    public static GenCtgTmtTestMultiRow[] getByItemVersion(IDBContext dbCtx, int companyId, int itemId, int versionId, int nextVersionId) throws AustinException {
        int[] aiParams = {companyId, itemId, versionId, nextVersionId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'getByItemVersion' on 'GenCtgTmtTestMultiRow'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgTmtTestMultiRow[] res = (GenCtgTmtTestMultiRow[])q.execute(inst());
        return res;
    }

    /**
     * Expects at most one logical value. Split fragments are merged before the length check, so a
     * value stored in several rows still counts as one.
     */
    public static GenCtgTmtTestMultiRow getByItemNodeVersion(IDBContext dbCtx, int companyId, int itemId, int nodeId, int versionId, int nextVersionId) throws AustinException {
        int[] aiParams = {companyId, itemId, nodeId, versionId, nextVersionId};
        String[] asParams = (String[]) null;
        Object[] aoParams = (Object[]) null;
        String error = "Failed to execute 'getByItemNodeVersion' on 'GenCtgTmtTestMultiRow'.";
        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_TMT_TEST_MULTI_ROW_GETBYITEMNODEVERSION, aiParams, asParams, aoParams);
        q.setErrMsg(error);
        GenCtgTmtTestMultiRow[] res = (GenCtgTmtTestMultiRow[])q.execute(inst());
        // More than one value throws, and none returns null, so callers must handle a null result.
        if (res.length > 1) {
            throw new AustinException("Too many values returned by GenCtgTmtTestMultiRow.getByItemNodeVersion(...).");
        } else {
            return res.length == 1 ? res[0] : null;
        }
    }

    /**
     * Shared by insert and process: the length passed to the splitter on write and the number of
     * characters dropped from each later fragment on read.
     */
    public static final int VALUE_STRING_SEARCH_LENGTH = 80;

    // Default Values
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * processRecord uses these when a column is SQL NULL; they are public and not final, so
     * changing one alters every later read.
     */
    public static int CATALOG_ID_DEFAULT_VALUE = -1;
    public static int ITEM_ID_DEFAULT_VALUE = -1;
    public static int NODE_ID_DEFAULT_VALUE = -1;
    public static String TYPE_DEFAULT_VALUE = "";
    public static double VALUE_NUMERIC_DEFAULT_VALUE = -1.0;
    public static String VALUE_STRING_DEFAULT_VALUE = "";
    public static Date VALUE_DATE_DEFAULT_VALUE = null;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;
    public static int ORDER_DEFAULT_VALUE = -1;
    public static int PARENT_ORDER_DEFAULT_VALUE = -1;
    public static int ROW_ORDER_DEFAULT_VALUE = -1;

    // Initialize static collections - executes once at class level
    static {
        // Each entry describes one column with NAME, TYPE and LENGTH. The list order matches the
        // CREATE statement and the positions processRecord reads.
        HashMap info = null;
        info = new HashMap(); info.put("NAME","tmt_company_id"); info.put("TYPE","integer"); info.put("LENGTH","9, 0"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_catalog_id"); info.put("TYPE","integer"); info.put("LENGTH","9, 0"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_item_id"); info.put("TYPE","integer"); info.put("LENGTH","9, 0"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_node_id"); info.put("TYPE","integer"); info.put("LENGTH","9, 0"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_type"); info.put("TYPE","varchar"); info.put("LENGTH","100"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_value_numeric"); info.put("TYPE","decimal"); info.put("LENGTH","31, 8"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_value_string"); info.put("TYPE","varchar"); info.put("LENGTH","3000"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_value_date"); info.put("TYPE","timestamp"); info.put("LENGTH",""); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_version_id"); info.put("TYPE","integer"); info.put("LENGTH","9, 0"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_next_version_id"); info.put("TYPE","integer"); info.put("LENGTH","9, 0"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_order"); info.put("TYPE","integer"); info.put("LENGTH","9, 0"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_parent_order"); info.put("TYPE","integer"); info.put("LENGTH","9, 0"); tableColumns.add(info);
        info = new HashMap(); info.put("NAME","tmt_row_order"); info.put("TYPE","integer"); info.put("LENGTH","9, 0"); tableColumns.add(info);

        tableInfo.put(
                "DROP_STMT",
                "\n drop table tctg_tmt_test_multi_row;"
        );
        // The statement ends in a {0} placeholder that must be replaced before it can run; the
        // index CREATE statements below end the same way.
        tableInfo.put(
                "CREATE_STMT",
                "\n create table tctg_tmt_test_multi_row\n ( \n     tmt_company_id                integer,\n     tmt_catalog_id                integer,\n     tmt_item_id                   integer,\n     tmt_node_id                   integer,\n     tmt_type                      varchar(100),\n     tmt_value_numeric             decimal(31, 8),\n     tmt_value_string              varchar(3000),\n     tmt_value_date                timestamp,\n     tmt_version_id                integer,\n     tmt_next_version_id           integer,\n     tmt_order                     integer,\n     tmt_parent_order              integer,\n     tmt_row_order                 integer\n ) {0};\n \n "
        );
        // Drops the synonym tmt before creating it again, so the synonym is rebuilt whenever this
        // script runs.
        tableInfo.put(
                "SYNONYM_STMT",
                "\n drop synonym tmt;\n create synonym tmt for tctg_tmt_test_multi_row;\n \n "
        );
        ArrayList indexColumns = null;
        HashMap indexStructure = null;
        // The index name goes into indexes, indexList and indexInfo together, so the lookups by
        // name and the ordered list stay in step.
        indexColumns = new ArrayList(); indexStructure = new HashMap();
        indexColumns.add("TMT_NODE_ID");
        indexColumns.add("TMT_NEXT_VERSION_ID");
        indexColumns.add("TMT_VERSION_ID");
        indexColumns.add("TMT_CATALOG_ID");
        indexColumns.add("TMT_ITEM_ID");
        indexes.put("ICTG_TMT_0", indexColumns);
        indexList.add("ICTG_TMT_0");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_tmt_0;");
        indexStructure.put("CREATE_STMT", "create index ictg_tmt_0 on tctg_tmt_test_multi_row (\n         tmt_node_id,\n         tmt_next_version_id,\n         tmt_version_id,\n         tmt_catalog_id,\n         tmt_item_id\n )\n {0};");
        indexInfo.put("ICTG_TMT_0", indexStructure);
        // Second non-unique index over the same five columns, led by item id instead of node id.
        indexColumns = new ArrayList(); indexStructure = new HashMap();
        indexColumns.add("TMT_ITEM_ID");
        indexColumns.add("TMT_CATALOG_ID");
        indexColumns.add("TMT_NEXT_VERSION_ID");
        indexColumns.add("TMT_VERSION_ID");
        indexColumns.add("TMT_NODE_ID");
        indexes.put("ICTG_TMT_1", indexColumns);
        indexList.add("ICTG_TMT_1");
        indexStructure.put("TYPE","NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT", "drop index ictg_tmt_1;");
        indexStructure.put("CREATE_STMT", "create index ictg_tmt_1 on tctg_tmt_test_multi_row (\n         tmt_item_id,\n         tmt_catalog_id,\n         tmt_next_version_id,\n         tmt_version_id,\n         tmt_node_id\n )\n {0};");
        indexInfo.put("ICTG_TMT_1", indexStructure);
    }
}
