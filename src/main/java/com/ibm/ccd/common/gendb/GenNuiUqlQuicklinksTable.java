/*
 * Describes the tnui_uql_quicklinks table to a generic schema tool and maps its rows to
 * GenNuiUqlQuicklinks objects. A static initializer fills shared maps with column metadata, table
 * and index DDL, and index column lists, and the IGenDBTable getters read them back. Query methods
 * hand the shared instance from inst() to the database context, which calls process to turn each
 * result row into an object through processRecord. Insert and delete helpers pass named QueryXML
 * statements to executeUpdate with int and String parameters in a fixed order.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Table class for use with the GenDB sub-system.
 */
public class GenNuiUqlQuicklinksTable implements IRsProcessor, IGenDBTable {
        private static Logger logger = Logger.getLogger((GenNuiUqlQuicklinksTable.class).getName());

        static final int UNSET_OWN_CURRENT_VALUE = -1;

        private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

        static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

        static final int SEQUENCE_INCREMENT = 1;

        /**
         * Supplies the runtime element type for the array built in process; the
         * GenNuiUqlQuicklinks[] casts in the query methods depend on it.
         */
        private Object[] _arrayTypeObj = GenNuiUqlQuicklinks.EMPTY_ARRAY;

        /**
         * One shared instance serves every query; process keeps its per-call state in locals, so
         * the instance carries no per-query state.
         */
        private static GenNuiUqlQuicklinksTable _inst = new GenNuiUqlQuicklinksTable();

        /**
         * Maps an upper-case index name to the ordered list of its column names, filled only in
         * the static block below.
         */
        public static HashMap indexes = new HashMap();

        /**
         * Index names in declaration order, so callers can walk the indexes and look each one up
         * in indexes and indexInfo.
         */
        public static ArrayList indexList = new ArrayList();

        /**
         * One map per column with NAME, TYPE and LENGTH keys, in the same order as the CREATE
         * statement and as the positions read by processRecord.
         */
        public static ArrayList tableColumns = new ArrayList();

        /**
         * Holds the DROP_STMT, CREATE_STMT and SYNONYM_STMT strings returned by the getDropSql,
         * getCreateSql and getSynonymSql getters.
         */
        public static HashMap tableInfo = new HashMap();

        /**
         * Per-index map of TYPE, DROP_STMT and CREATE_STMT, keyed by the same names as indexes.
         */
        public static HashMap indexInfo = new HashMap();
        static {
                HashMap _temp = null;
                // Setup the table structure
                _temp = new HashMap();
                _temp.put("NAME", "uql_company_id");
                _temp.put("TYPE", "integer");
                // LENGTH is kept as text, with precision and scale separated by a comma for
                // integers and a single number for varchar.
                _temp.put("LENGTH", "9, 0");
                GenNuiUqlQuicklinksTable.tableColumns.add(_temp);

                _temp = new HashMap();
                _temp.put("NAME", "uql_user_id");
                _temp.put("TYPE", "integer");
                _temp.put("LENGTH", "9, 0");
                GenNuiUqlQuicklinksTable.tableColumns.add(_temp);

                _temp = new HashMap();
                _temp.put("NAME", "uql_name");
                _temp.put("TYPE", "varchar");
                _temp.put("LENGTH", "200");
                GenNuiUqlQuicklinksTable.tableColumns.add(_temp);

                _temp = new HashMap();
                _temp.put("NAME", "uql_value");
                _temp.put("TYPE", "varchar");
                _temp.put("LENGTH", "3000");
                GenNuiUqlQuicklinksTable.tableColumns.add(_temp);

                _temp = new HashMap();
                _temp.put("NAME", "uql_active");
                _temp.put("TYPE", "char");
                // The char column has no length, so an empty string is stored rather than omitting
                // the key.
                _temp.put("LENGTH", "");
                GenNuiUqlQuicklinksTable.tableColumns.add(_temp);

                _temp = new HashMap();
                _temp.put("NAME", "uql_link_order");
                _temp.put("TYPE", "integer");
                _temp.put("LENGTH", "9, 0");
                GenNuiUqlQuicklinksTable.tableColumns.add(_temp);

                // Table definitions
                GenNuiUqlQuicklinksTable.tableInfo.put("DROP_STMT",
                                "\n drop table tnui_uql_quicklinks;");
                // The trailing {0} after the column list is a placeholder token that is not
                // substituted here.
                GenNuiUqlQuicklinksTable.tableInfo
                                .put("CREATE_STMT",
                                                "\n create table tnui_uql_quicklinks\n ( \n     uql_company_id                integer,\n     uql_user_id                   integer,\n     uql_name                      varchar(200),\n     uql_value                     varchar(3000),\n     uql_active                    char,\n     uql_link_order                integer\n ) {0};\n \n ");
                // The synonym script drops uql before recreating it, so it runs as two statements.
                GenNuiUqlQuicklinksTable.tableInfo.put("SYNONYM_STMT",
                                "\n drop synonym uql;\n create synonym uql for tnui_uql_quicklinks;\n \n ");

                // Index Structures
                ArrayList _array = null;
                HashMap _map = null;
                _array = new ArrayList();
                _map = new HashMap();
                // Column order here matches the CREATE INDEX statement below, user id first and
                // company id second.
                _array.add("UQL_USER_ID");
                _array.add("UQL_COMPANY_ID");
                GenNuiUqlQuicklinksTable.indexes.put("INUI_UQL_0", _array);
                GenNuiUqlQuicklinksTable.indexList.add("INUI_UQL_0");
                // NON_UNIQUE_INDEX makes isIndexUnique return false for this index.
                _map.put("TYPE", "NON_UNIQUE_INDEX");
                _map.put("DROP_STMT", "drop index inui_uql_0;");
                _map
                                .put("CREATE_STMT",
                                                "create index inui_uql_0 on tnui_uql_quicklinks (\n         uql_user_id,\n         uql_company_id\n )\n {0};");
                GenNuiUqlQuicklinksTable.indexInfo.put("INUI_UQL_0", _map);
        }
        /**
         * These defaults replace SQL NULL in processRecord. They are public and non-final, so
         * reassigning one changes every row read afterwards.
         */
        public static int COMPANY_ID_DEFAULT_VALUE = -1;
        public static int USER_ID_DEFAULT_VALUE = -1;
        public static String NAME_DEFAULT_VALUE = "";
        public static String VALUE_DEFAULT_VALUE = "";
        public static String ACTIVE_DEFAULT_VALUE = "";
        public static int LINK_ORDER_DEFAULT_VALUE = -1;

        public GenNuiUqlQuicklinksTable() {
        }

        /**
         * Returns the name of the database table.
         */

        public String getTableName() {

                String tableName = "tnui_uql_quicklinks";

                return tableName;
        }

        /**
         * Returns the column definitions for this table.
         * 
         */

        public ArrayList getColumns() {

                // Returns the shared static list itself, so changes a caller makes are seen by
                // every later caller.
                ArrayList columns = GenNuiUqlQuicklinksTable.tableColumns;

                return columns;
        }

        public HashMap getIndexes() {

                HashMap indexes = GenNuiUqlQuicklinksTable.indexes;

                return indexes;
        }

        public ArrayList getIndexList() {

                ArrayList indexList = GenNuiUqlQuicklinksTable.indexList;

                return indexList;
        }

        /**
         * Returns null when the name is not a key of indexInfo; keys are upper case, so
         * "inui_uql_0" finds nothing while "INUI_UQL_0" gives "NON_UNIQUE_INDEX".
         */
        public String getIndexType(final String indexName) {

                HashMap indexStructure = (HashMap) GenNuiUqlQuicklinksTable.indexInfo.get(indexName);
                String indexType = null;
                if (null != indexStructure) {
                        indexType = (String) indexStructure.get("TYPE");
                }
                return indexType;

        }

        /**
         * True only for the types UNIQUE_INDEX and UNIQUE_KEY. An unknown index name gives a null
         * type and therefore false.
         */
        public boolean isIndexUnique(final String indexName) {

                String indexType = getIndexType(indexName);

                boolean indexUnique = false;
                if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
                        indexUnique = true;
                }
                return indexUnique;
        }

        /**
         * Goes through getIndexes(), so a subclass overriding it changes what this returns; gives
         * null for an unknown name.
         */
        public ArrayList getIndexColumns(final String indexName) {
                ArrayList columns = (ArrayList) (getIndexes().get(indexName));
                return columns;
        }

        /**
         * Each of these SQL getters gives null when the key is absent from tableInfo.
         */
        public String getDropSql() {
                String dropSql = null;
                if (null != GenNuiUqlQuicklinksTable.tableInfo) {
                        dropSql = (String) GenNuiUqlQuicklinksTable.tableInfo.get("DROP_STMT");
                }
                return dropSql;
        }

        public String getCreateSql() {

                String createSql = null;
                if (null != GenNuiUqlQuicklinksTable.tableInfo) {
                        createSql = (String) GenNuiUqlQuicklinksTable.tableInfo.get("CREATE_STMT");
                }
                return createSql;
        }

        public String getSynonymSql() {
                String synonymSql = null;
                if (null != GenNuiUqlQuicklinksTable.tableInfo) {
                        synonymSql = (String) GenNuiUqlQuicklinksTable.tableInfo.get("SYNONYM_STMT");
                }
                return synonymSql;
        }

        /**
         * Looks up the per-index map by exact name and returns null if either the index or its
         * DROP_STMT entry is missing.
         */
        public String getIndexDropSql(final String indexName) {

                HashMap indexStructure = (HashMap) GenNuiUqlQuicklinksTable.indexInfo.get(indexName);
                String dropSql = null;
                if (null != indexStructure) {
                        dropSql = (String) indexStructure.get("DROP_STMT");
                }
                return dropSql;
        }

        public String getIndexCreateSql(final String indexName) {
                HashMap indexStructure = (HashMap) GenNuiUqlQuicklinksTable.indexInfo.get(indexName);
                String createSql = null;
                if (null != indexStructure) {
                        createSql = (String) indexStructure.get("CREATE_STMT");
                }
                return createSql;
        }

        /**
         * Declared as IRsProcessor so query execution can call process on it without knowing the
         * table type.
         */
        public static IRsProcessor inst() {
                return _inst;
        }

        /**
         * Reads the whole result set into an array typed by _arrayTypeObj, keeping row order, so
         * the database's ordering reaches the caller unchanged. An empty result set gives a
         * zero-length array, not null.
         */
        public Object process(ResultSet rs) throws AustinException, SQLException {

                ArrayList results = new ArrayList();

                int _count = 0;

                // Brackets the row loop in the thread's performance log under one iteration name;
                // begin and end use the same label.
                ThreadResource
                                .getResourceForCurrentThread()
                                .getPerfLog()
                                .beginIteration(
                                                "RsProcessor::ReadingResultSet");

                while (rs.next()) {
                        // Increment the row count
                        _count++;

                        // Parse the current row
                        Object currentRow = processRecord(rs);
                        // Only non-null rows are kept, so the returned length can be less than the
                        // number of rows read.
                        if (currentRow != null) {
                                results.add(currentRow);
                        }
                }
                // When the array passed to toArray is too small, it allocates a new array of the
                // same runtime type, so the cast to GenNuiUqlQuicklinks[] in the callers succeeds.
                Object res = results.toArray(_arrayTypeObj);
                ThreadResource
                                .getResourceForCurrentThread()
                                .getPerfLog()
                                .endIteration(
                                                "RsProcessor::ReadingResultSet");

                return res;
        }

        /**
         * Reads the six columns by position 1 to 6 in the order company id, user id, name, value,
         * active, link order. A query whose select list differs puts values into the wrong fields
         * or fails with an SQLException.
         */
        public static GenNuiUqlQuicklinks processRecord(ResultSet rs)
                        throws AustinException, SQLException {

                int _colVal;
                String _strColVal;

                // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A
                // stored 0 stays 0, while a NULL company id becomes COMPANY_ID_DEFAULT_VALUE, -1.
                // wasNull must be called right after each getInt, before the next column is read.
                GenNuiUqlQuicklinks rowValue =
                                new GenNuiUqlQuicklinks(
                                                (_colVal = rs
                                                                .getInt(1)) == 0 ? (rs.wasNull() ? GenNuiUqlQuicklinksTable.COMPANY_ID_DEFAULT_VALUE
                                                                : _colVal)
                                                                : _colVal,
                                                (_colVal = rs
                                                                .getInt(2)) == 0 ? (rs.wasNull() ? GenNuiUqlQuicklinksTable.USER_ID_DEFAULT_VALUE
                                                                : _colVal)
                                                                : _colVal,
                                                (_strColVal = rs
                                                                .getString(3)) == null ? GenNuiUqlQuicklinksTable.NAME_DEFAULT_VALUE
                                                                : _strColVal,
                                                (_strColVal = rs
                                                                .getString(4)) == null ? GenNuiUqlQuicklinksTable.VALUE_DEFAULT_VALUE
                                                                : _strColVal,
                                                (_strColVal = rs
                                                                .getString(5)) == null ? GenNuiUqlQuicklinksTable.ACTIVE_DEFAULT_VALUE
                                                                : _strColVal,
                                                (_colVal = rs
                                                                .getInt(6)) == 0 ? (rs.wasNull() ? GenNuiUqlQuicklinksTable.LINK_ORDER_DEFAULT_VALUE
                                                                : _colVal)
                                                                : _colVal);
                return rowValue;
        }

        /**
         * Runs caller-supplied SQL text with the shared processor; its select list must follow the
         * six-column order processRecord expects.
         */
        public static GenNuiUqlQuicklinks[] execDynQuery(IDBContext dbCtx, String query)
                        throws AustinException {
                return (GenNuiUqlQuicklinks[]) dbCtx.newQuery(query).execute(inst());
        }

        /**
         * Splits the row into int parameters (company id, user id, link order) and String
         * parameters (name, value, active). The statement named by GEN_NUI_UQL_QUICKLINKS_INSERT
         * must bind them in that order within each type.
         */
        public static int insert(IDBContext dbCtx, GenNuiUqlQuicklinks argVal)
                        throws AustinException {
                GenNuiUqlQuicklinks value = argVal;

                // The localized message is built before the update, so it is ready both for
                // executeUpdate and for the exception below.
                String error =
                                AustinContext
                                                .getCurrentContext()
                                                .getMessage(
                                                                ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                                                                new Object[] { "GenNuiUqlQuicklinks" })
                                                .toString();

                int resUpd = 0;
                int[] aiParams =
                                new int[] { value.getCompanyId(), value.getUserId(),
                                                value.getLinkOrder() };
                String[] asParams = new String[] { value.getName(), value.getValue(),
                                value.getActive() };
                Object[] aoParams = null;
                resUpd =
                                dbCtx.executeUpdate(QueryXML.GEN_NUI_UQL_QUICKLINKS_INSERT,
                                                aiParams, asParams, aoParams, error);
                // A zero update count counts as failure for inserts and throws with the same
                // message, so callers get a positive count or an exception.
                if (resUpd == 0) {
                        throw new AustinException(error);
                }
                return resUpd;
        }

        /**
         * Parameters go in the order userId then companyId; a count of zero is returned rather
         * than raised, unlike insert.
         */
        public static int delByUserId(IDBContext dbCtx, int userId, int companyId)
                        throws AustinException {
                int resUpd = 0;
                int[] aiParams = new int[] { userId, companyId };
                String[] asParams = null;
                Object[] aoParams = null;
                resUpd =
                                dbCtx.executeUpdate(QueryXML.GEN_NUI_UQL_QUICKLINKS_DELBYUSERID,
                                                aiParams, asParams, aoParams,
                                                "Failed to execute 'delByUserId' on 'GenNuiUqlQuicklinks'.");
                return resUpd;
        }

        /**
         * Removes rows for a company and returns the update count, which is 0 when nothing
         * matched.
         */
        public static int delByCompanyId(IDBContext dbCtx, int companyId)
                        throws AustinException {
                int resUpd = 0;
                int[] aiParams = new int[] { companyId };
                String[] asParams = null;
                Object[] aoParams = null;
                resUpd =
                                dbCtx.executeUpdate(
                                                QueryXML.GEN_NUI_UQL_QUICKLINKS_DELBYCOMPANYID,
                                                aiParams, asParams, aoParams,
                                                "Failed to execute 'delByCompanyId' on 'GenNuiUqlQuicklinks'.");
                return resUpd;
        }

        /**
         * Matches on company id and name together; name travels as the only String parameter.
         */
        public static int delByName(IDBContext dbCtx, int companyId, String name)
                        throws AustinException {
                int resUpd = 0;
                int[] aiParams = new int[] { companyId };
                String[] asParams = new String[] { name };
                Object[] aoParams = null;
                resUpd =
                                dbCtx.executeUpdate(QueryXML.GEN_NUI_UQL_QUICKLINKS_DELBYNAME,
                                                aiParams, asParams, aoParams,
                                                "Failed to execute 'delByName' on 'GenNuiUqlQuicklinks'.");
                return resUpd;
        }

        /**
         * The error text is attached to the query before execute, so a failure while running it
         * reports this message.
         */
        public static GenNuiUqlQuicklinks[] getAll(IDBContext dbCtx) throws AustinException {
                int[] aiParams = null;
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'getAll' on 'GenNuiUqlQuicklinks'.";
                IQuery q =
                                dbCtx.newQuery(QueryXML.GEN_NUI_UQL_QUICKLINKS_GETALL, aiParams,
                                                asParams, aoParams);
                q.setErrMsg(error);
                GenNuiUqlQuicklinks[] res = (GenNuiUqlQuicklinks[]) q.execute(inst());
                return res;
        }

        /**
         * Rows come back in the order the named query produces, since process keeps result-set
         * order; userId is bound before companyId.
         */
        public static GenNuiUqlQuicklinks[] getByUserOrderedLinkOrder(IDBContext dbCtx,
                        int userId, int companyId) throws AustinException {
                int[] aiParams = new int[] { userId, companyId };
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'getByUserOrderedLinkOrder' on 'GenNuiUqlQuicklinks'.";
                IQuery q =
                                dbCtx.newQuery(QueryXML.GEN_NUI_UQL_QUICKLINKS_GETBYUSERORDEREDLINKORDER,
                                                aiParams, asParams, aoParams);
                q.setErrMsg(error);
                GenNuiUqlQuicklinks[] res = (GenNuiUqlQuicklinks[]) q.execute(inst());
                return res;
        }
}
