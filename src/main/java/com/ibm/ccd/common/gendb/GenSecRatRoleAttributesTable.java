/*
 * Maps the tsec_rat_role_attributes table, which holds a named attribute value per company and
 * role. Through IGenDBTable it gives schema tools the table's columns, index and DDL, and through
 * IRsProcessor it turns query results into GenSecRatRoleAttributes objects. The static lookup,
 * insert and delete methods bind parameters to named queries in QueryXML and run them on the
 * caller's IDBContext; the lookups pass the shared instance from inst() to read each result set.
 * An attribute value can span several rows: insert writes several chunks with row orders 0, 1, 2
 * and so on, and a lone chunk with row order -1. process joins rows with the same role id and name
 * back into one object. All metadata lives in static collections that the static initializer fills
 * once, and apart from rethrow each method and constructor reports to the WPC tracing aspects.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One shared instance, built at class load and returned by inst(), does the result-set processing.
 * The schema accessors only read static state, so any instance gives the same answers.
 */
public class GenSecRatRoleAttributesTable implements IRsProcessor, IGenDBTable {
    private static Logger logger = Logger.getLogger(GenSecRatRoleAttributesTable.class.getName());
    /**
     * Maps an index name to its list of upper-case column names. The static initializer fills it,
     * and getIndexes and getIndexColumns hand out this same map rather than a copy.
     */
    public static HashMap indexes;
    /**
     * Index names in declaration order; ISEC_RAT_0 is the only entry added here.
     */
    public static ArrayList indexList;
    /**
     * One map per column, each with NAME, TYPE and LENGTH keys, in the same order as the five
     * positions that processRecord reads.
     */
    public static ArrayList tableColumns;
    /**
     * Keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT; the three table-level SQL getters read
     * from it.
     */
    public static HashMap tableInfo;
    /**
     * Maps an index name to a map holding its TYPE, DROP_STMT and CREATE_STMT, which the index
     * getters read by name.
     */
    public static HashMap indexInfo;
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = -1;
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Passed to toArray in process. toArray uses this array's runtime type for the array it
     * returns, and the casts to GenSecRatRoleAttributes[] in the lookup methods depend on that
     * type.
     */
    private Object[] _arrayTypeObj;
    /**
     * Set at the end of the static initializer, after the join point fields it uses when traced,
     * so inst() returns null only if called before class initialization finishes.
     */
    private static GenSecRatRoleAttributesTable _inst;
    /**
     * Sorts the continuation rows of one attribute value by row order before process joins them.
     */
    private static final RowOrderComparator rowOrderComparator;
    /**
     * Has the same value as the literal 50 that process strips from each continuation fragment and
     * insert passes to the chunk splitter. Those sites do not read this constant, so a change here
     * must be made there as well.
     */
    public static final int ATTR_VALUE_SEARCH_LENGTH = 50;
    /**
     * This and the following defaults are substituted by processRecord when a column is SQL NULL.
     * They are public and not final, so reassigning one changes how NULLs are read for every later
     * query.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int ROLE_ID_DEFAULT_VALUE = -1;
    public static String NAME_DEFAULT_VALUE = "";
    public static String ATTR_VALUE_DEFAULT_VALUE = "";
    public static int ROW_ORDER_DEFAULT_VALUE = -1;
    static Class classLiteral;
    /**
     * Static join point descriptors, one per traced constructor or method, built in the static
     * initializer and handed to the tracing aspect. Each method uses its own numbered field, so
     * adding a traced method means adding a field and a matching makeSJP entry.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;

    /**
     * Orders GenSecRatRoleAttributes rows by ascending row order. process uses it through the
     * shared rowOrderComparator field.
     */
    private static final class RowOrderComparator implements Comparator {
        /**
         * Join point descriptors for this nested class's constructor and its two compare methods,
         * built in the static block below.
         */
        private static final JoinPoint.StaticPart ajc$tjp_0;
        private static final JoinPoint.StaticPart ajc$tjp_1;
        private static final JoinPoint.StaticPart ajc$tjp_2;

        static {
            // Class.forName must find this nested class by its binary name with the dollar sign.
            // Any failure here is rethrown unchanged, so loading the comparator fails.
            try {
                Factory factory = new Factory("GenSecRatRoleAttributesTable.java", Class.forName("com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable$RowOrderComparator"));
                ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable$RowOrderComparator", "", "", ""), 227);
                ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compare", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable$RowOrderComparator", "java.lang.Object:java.lang.Object:", "ob1:ob2:", "", "int"), 229);
                ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "compare", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable$RowOrderComparator", "java.lang.Object:", "ob1:", "", "boolean"), 236);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        RowOrderComparator() {
            // The join point object is built only when WPCAllTracing.ajc$if_1() returns true, so
            // no tracing objects are made otherwise. Every method in this file uses the same
            // guard.
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
            }
        }

        /**
         * A one-argument overload that does not take part in Comparator ordering. It returns false
         * for any argument.
         */
        public boolean compare(Object ob1) {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, ob1));
            }
            boolean result = false;
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(result), ajc$tjp_2);
            }
            return result;
        }

        /**
         * Both arguments must be GenSecRatRoleAttributes, or the casts throw ClassCastException.
         * The result is negative, zero or positive from the plain difference of the row orders.
         * For example, row orders 1 and 2 give -1, so 1 sorts first.
         */
        @Override
        public int compare(Object ob1, Object ob2) {
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, ob1, ob2));
            }
            GenSecRatRoleAttributes element1 = (GenSecRatRoleAttributes) ob1;
            GenSecRatRoleAttributes element2 = (GenSecRatRoleAttributes) ob2;
            int iRowOrder = element1.getRowOrder() - element2.getRowOrder();
            if (WPCAllTracing.ajc$if_1()) {
                WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(iRowOrder), ajc$tjp_1);
            }
            return iRowOrder;
        }
    }

    /**
     * Called once by the static initializer to build _inst. Fixing _arrayTypeObj here gives every
     * array returned by process the same element type.
     */
    public GenSecRatRoleAttributesTable() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        this._arrayTypeObj = GenSecRatRoleAttributes.EMPTY_ARRAY;
    }

    /**
     * Returns the physical table name, the same name used in the DDL strings held in tableInfo.
     */
    @Override
    public String getTableName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
        }
        String str = "tsec_rat_role_attributes";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(str, ajc$tjp_1);
        }
        return str;
    }

    /**
     * Returns the shared static list itself. A caller that changes it changes the column metadata
     * for every user of this class.
     */
    @Override
    public ArrayList getColumns() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        }
        ArrayList al = tableColumns;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(al, ajc$tjp_2);
        }
        return al;
    }

    /**
     * Returns the shared static index map, so changes a caller makes are seen by all.
     */
    public HashMap getIndexes() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
        }
        HashMap map = indexes;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(map, ajc$tjp_3);
        }
        return map;
    }

    /**
     * Returns the shared list of index names; here it holds only ISEC_RAT_0.
     */
    @Override
    public ArrayList getIndexList() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        ArrayList list = indexList;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(list, ajc$tjp_4);
        }
        return list;
    }

    /**
     * Looks the name up in indexInfo and returns its TYPE entry. An unknown name gives null.
     * ISEC_RAT_0 gives NON_UNIQUE_INDEX.
     */
    @Override
    public String getIndexType(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
        }
        String strRet = null;
        HashMap hMap = (HashMap) indexInfo.get(indexName);
        if (hMap != null) {
            strRet = (String) hMap.get("TYPE");
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(strRet, ajc$tjp_5);
        }
        return strRet;
    }

    /**
     * Counts an index as unique only when its type is exactly UNIQUE_INDEX or UNIQUE_KEY. Unknown
     * names give a null type and therefore false, as does ISEC_RAT_0.
     */
    @Override
    public boolean isIndexUnique(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
        }
        boolean unique = false;
        String indexType = getIndexType(indexName);
        // The literal goes on the left so that a null type from an unknown index compares false
        // instead of throwing.
        if ("UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType)) {
            unique = true;
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(unique), ajc$tjp_6);
        }
        return unique;
    }

    /**
     * Goes through getIndexes rather than the field directly. An unknown index name returns null,
     * not an empty list.
     */
    @Override
    public ArrayList getIndexColumns(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
        }
        // Index names are stored upper case, such as ISEC_RAT_0, and HashMap lookup is
        // case-sensitive, so a lower-case name returns null.
        ArrayList columns = (ArrayList) getIndexes().get(indexName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, ajc$tjp_7);
        }
        return columns;
    }

    /**
     * Returns the stored DROP TABLE text, or null if tableInfo is not set.
     */
    @Override
    public String getDropSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        }
        String result = null;
        // tableInfo is assigned in the static initializer, so this guard only matters if a caller
        // sets the public field to null.
        if (tableInfo != null) {
            result = (String) tableInfo.get("DROP_STMT");
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_8);
        }
        return result;
    }

    /**
     * Returns the CREATE TABLE text with its {0} placeholder left unfilled; this class does not
     * substitute it.
     */
    @Override
    public String getCreateSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
        }
        String result = null;
        if (tableInfo != null) {
            result = (String) tableInfo.get("CREATE_STMT");
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_9);
        }
        return result;
    }

    /**
     * Returns a script that first drops and then creates the synonym rat for this table.
     */
    @Override
    public String getSynonymSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        }
        String result = null;
        if (tableInfo != null) {
            result = (String) tableInfo.get("SYNONYM_STMT");
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_10);
        }
        return result;
    }

    /**
     * Returns null for an index name that indexInfo does not know.
     */
    @Override
    public String getIndexDropSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
        }
        String result = null;
        HashMap hMap = (HashMap) indexInfo.get(indexName);
        if (hMap != null) {
            result = (String) hMap.get("DROP_STMT");
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_11);
        }
        return result;
    }

    /**
     * Like getCreateSql, the returned CREATE INDEX text keeps its {0} placeholder for the caller
     * to fill.
     */
    @Override
    public String getIndexCreateSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
        }
        String result = null;
        HashMap hMap = (HashMap) indexInfo.get(indexName);
        if (hMap != null) {
            result = (String) hMap.get("CREATE_STMT");
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_12);
        }
        return result;
    }

    /**
     * Gives the shared instance as the IRsProcessor that execDynQuery and the getters pass to
     * IQuery.execute.
     */
    public static IRsProcessor inst() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
        }
        GenSecRatRoleAttributesTable genSecRatRoleAttributesTable = _inst;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(genSecRatRoleAttributesTable, ajc$tjp_13);
        }
        return genSecRatRoleAttributesTable;
    }

    /**
     * Reads every row through processRecord and sorts it by row order. Rows with -1 are kept as
     * they are, a row with 0 starts a multi-row value, and rows above 0 wait as continuations.
     * Continuations are then appended to their starting row, so the array holds one object per
     * logical value, in result-set order of the -1 and 0 rows.
     */
    @Override
    public Object process(ResultSet rs) throws AustinException, SQLException {
        // The inner catch reports the exception to the non-sensitive tracing aspect and rethrows
        // it. The outer catch then reports it to the exception aspect and rethrows it again, so
        // each failure reaches both aspects once before it propagates.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, rs));
                }
                // Groups continuation rows (row order above 0) by their role-and-name key until
                // the whole result set is read.
                HashMap<String, ArrayList<GenSecRatRoleAttributes>> multiRowsList = new HashMap<>();
                // Records, for each key, the position in results of the row with row order 0, so
                // continuations can be attached after the loop without searching.
                HashMap<String, Integer> multiRowIndex = new HashMap<>();
                // results_count tracks results.size() and is recorded as the position of each
                // row-order-0 entry.
                ArrayList<GenSecRatRoleAttributes> results = new ArrayList<>();
                int results_count = 0;
                // Starts a per-thread performance timing that is ended after the array is built.
                // On an exception, endIteration is not reached.
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
                while (rs.next()) {
                    GenSecRatRoleAttributes secRatRoleAttributes = processRecord(rs);
                    // The key holds only the role id and name, joined by a vertical bar. For role
                    // 7 and name color, the key is 7|color; rows from different companies with the
                    // same role id and name share a key.
                    String key = String.valueOf(secRatRoleAttributes.getRoleId()) + '|' + secRatRoleAttributes.getName();
                    if (secRatRoleAttributes != null) {
                        int row_order = secRatRoleAttributes.getRowOrder();
                        // Row order -1 marks a value that was stored in one row, so it needs no
                        // joining.
                        if (row_order == -1) {
                            results.add(secRatRoleAttributes);
                            results_count++;
                        } else if (row_order == 0) {
                            results.add(secRatRoleAttributes);
                            multiRowIndex.put(key, new Integer(results_count));
                            results_count++;
                        } else if (row_order > 0) {
                            ArrayList<GenSecRatRoleAttributes> ar = multiRowsList.get(key);
                            if (ar == null) {
                                ar = new ArrayList<>();
                                multiRowsList.put(key, ar);
                            }
                            ar.add(secRatRoleAttributes);
                        }
                    }
                }
                // append the continuation fragments (row order > 0) to their first row, skipping the overlapping prefix
                Iterator itr = multiRowsList.keySet().iterator();
                // Example: key 7|color has its row-order-0 entry at results index 3 and
                // continuations with orders 2 and 1. They are sorted to 1, 2, each one's text from
                // position 50 onward is appended in that order, and the combined text replaces the
                // value at index 3.
                while (itr.hasNext()) {
                    String key2 = (String) itr.next();
                    ArrayList<GenSecRatRoleAttributes> ar2 = multiRowsList.get(key2);
                    Integer index = multiRowIndex.get(key2);
                    // A key with continuations but no row-order-0 row in this result set is
                    // skipped, so its fragments are left out of the returned array.
                    if (ar2 == null || index == null) {
                        continue;
                    } else {
                        // Sorting is needed because the query result order of the continuation
                        // rows is not relied on.
                        Collections.sort(ar2, rowOrderComparator);
                        int fragments = ar2.size();
                        StringBuffer sb_attr_value = new StringBuffer();
                        for (int j = 0; j < fragments; j++) {
                            GenSecRatRoleAttributes secRatRoleAttributes2 = ar2.get(j);
                            // Each continuation's first 50 characters are dropped before
                            // appending. A continuation must be at least 50 characters long, or
                            // substring throws StringIndexOutOfBoundsException and the whole call
                            // fails.
                            sb_attr_value.append(secRatRoleAttributes2.getAttrValue().substring(50));
                        }
                        // This updates the object already in results in place, so the array built
                        // next sees the joined value.
                        GenSecRatRoleAttributes appendInstance = results.get(index);
                        appendInstance.setAttrValue(String.valueOf(appendInstance.getAttrValue()) + sb_attr_value);
                    }
                }
                // The elements here are all GenSecRatRoleAttributes, and the array type comes from
                // _arrayTypeObj, so the callers' casts to GenSecRatRoleAttributes[] hold.
                Object[] res = results.toArray(this._arrayTypeObj);
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_14);
                }
                return res;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
                }
                throw e;
            }
        } catch (Exception e) {
            // Reached by every exception rethrown from the inner catch, so the exception aspect
            // sees it after the tracing aspect.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Builds one object from the current row by column position: company id, role id, name,
     * attribute value and row order, in that order. Any query processed by this class must select
     * its columns in that order. It does not advance the cursor; process calls it once for each
     * rs.next().
     */
    public static GenSecRatRoleAttributes processRecord(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, rs));
                }
                // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0.
                // It must be called right after this read, before the next column is fetched, to
                // refer to this column.
                int iCompanyId = rs.getInt(1);
                if (iCompanyId == 0 && rs.wasNull()) {
                    iCompanyId = COMPANY_ID_DEFAULT_VALUE;
                }
                int iRoleId = rs.getInt(2);
                if (iRoleId == 0 && rs.wasNull()) {
                    iRoleId = ROLE_ID_DEFAULT_VALUE;
                }
                // A NULL name becomes NAME_DEFAULT_VALUE, so the built object never holds a null
                // name.
                String sName = rs.getString(3);
                if (sName == null) {
                    sName = NAME_DEFAULT_VALUE;
                }
                // A NULL attribute value is replaced the same way, so process can call string
                // methods on it without a null check.
                String sAttrValue = rs.getString(4);
                if (sAttrValue == null) {
                    sAttrValue = ATTR_VALUE_DEFAULT_VALUE;
                }
                GenSecRatRoleAttributes rowValue = new GenSecRatRoleAttributes(iCompanyId, iRoleId, sName, sAttrValue);
                // Row order has no NULL check, so a NULL here reads as 0. process then treats the
                // row as the first chunk of a multi-row value.
                rowValue.setRowOrder(rs.getInt(5));
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowValue, ajc$tjp_15);
                }
                return rowValue;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_15);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Runs a caller-written SQL string and processes the rows exactly as the named lookups do. The
     * select list must follow the five-column order processRecord expects, or the values land in
     * the wrong fields.
     */
    public static GenSecRatRoleAttributes[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
                }
                // The cast holds because process returns an array built from _arrayTypeObj.
                GenSecRatRoleAttributes[] genSecRatRoleAttributesArr = (GenSecRatRoleAttributes[]) dbCtx.newQuery(query).execute(inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(genSecRatRoleAttributesArr, ajc$tjp_16);
                }
                return genSecRatRoleAttributesArr;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Stores one logical attribute value as one or more rows through _insert. A value that yields
     * one chunk gets row order -1. A value that yields n chunks, for example 3, is written as rows
     * with orders 0, 1 and 2, which process later joins.
     */
    public static void insert(IDBContext dbCtx, GenSecRatRoleAttributes argVal) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
                }
                // value is the caller's object, not a copy. The loop below overwrites its
                // attribute value and row order, so after the call argVal holds the last chunk and
                // its row order, not the original text.
                GenSecRatRoleAttributes value = argVal;
                int fragmentCount = 0;
                String attr_value = value.getAttrValue();
                // long values are stored as several rows, numbered by row order
                List attr_value_fragments = StringUtils.splitStringIntoChunks(attr_value, 900, 50);
                int attr_value_fragment_count = attr_value_fragments.size();
                // fragmentCount starts at 0 and takes the chunk count, so if the splitter returns
                // an empty list, no row is inserted.
                if (attr_value_fragment_count > fragmentCount) {
                    fragmentCount = attr_value_fragment_count;
                }
                // Each chunk is inserted in its own call to _insert. If one fails with an
                // exception, the rows already written stay unless the caller's transaction
                // handling undoes them.
                for (int i = 0; i < fragmentCount; i++) {
                    value.setAttrValue(attr_value_fragment_count >= i ? (String) attr_value_fragments.get(i) : null);
                    // A row order of -1 marks a single-row value, and 0 upward numbers the chunks
                    // of a multi-row value, the same values that process branches on.
                    value.setRowOrder(fragmentCount > 1 ? i : -1);
                    _insert(dbCtx, value);
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_17);
                }
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_17);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Inserts exactly one row from the object's current fields. The int parameters are company id,
     * role id and row order, and the string parameters are name and attribute value, in the order
     * the named INSERT query binds them.
     */
    public static int _insert(IDBContext dbCtx, GenSecRatRoleAttributes argVal) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, dbCtx, argVal));
                }
                GenSecRatRoleAttributes value = argVal;
                // The localized failure message is built before the update, so it can be passed to
                // executeUpdate and also used for the exception thrown when no row is written.
                String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecRatRoleAttributes"}).toString();
                int[] aiParams = {value.getCompanyId(), value.getRoleId(), value.getRowOrder()};
                String[] asParams = {value.getName(), value.getAttrValue()};
                Object[] aoParams = null;
                // aoParams is null because this insert binds only ints and strings.
                int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_INSERT, aiParams, asParams, aoParams, error);
                // An update that reports zero affected rows is treated as failure and raises
                // AustinException with the localized message. Any other count is returned to the
                // caller.
                if (resUpd == 0) {
                    throw new AustinException(error);
                }
                int iAffectedRows = resUpd;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(iAffectedRows), ajc$tjp_18);
                }
                return iAffectedRows;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_18);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Deletes every row, including all chunks of multi-row values, for one company and role. Zero
     * affected rows is returned as 0, not raised as an error.
     */
    public static int delByCompanyIdRoleId(IDBContext dbCtx, int companyId, int roleId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    Object[] args = new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(roleId)};
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, args));
                }
                // The two ints are bound as company id then role id, the order the named delete
                // query expects.
                int[] aiParams = {companyId, roleId};
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'delByCompanyIdRoleId' on 'GenSecRatRoleAttributes'.";
                // The English error text is passed to executeUpdate for reporting if the statement
                // fails.
                int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEID, aiParams, asParams, aoParams, error);
                int iAffectedRows = resUpd;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(iAffectedRows), ajc$tjp_19);
                }
                return iAffectedRows;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Deletes all rows of one named attribute for a company and role, so a multi-row value is
     * removed in full. Returns the affected row count, which can be 0.
     */
    public static int delByCompanyIdRoleIdName(IDBContext dbCtx, int companyId, int roleId, String name) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    Object[] args = new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(roleId), name};
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, args));
                }
                // The ints and the string are passed in separate arrays; the name is the only
                // string parameter.
                int[] aiParams = {companyId, roleId};
                String[] asParams = {name};
                Object[] aoParams = null;
                String error = "Failed to execute 'delByCompanyIdRoleIdName' on 'GenSecRatRoleAttributes'.";
                int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_DELBYCOMPANYIDROLEIDNAME, aiParams, asParams, aoParams, error);
                int iAffectedRows = resUpd;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(iAffectedRows), ajc$tjp_20);
                }
                return iAffectedRows;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_20);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns all attributes of a company and role, with multi-row values already joined by
     * process. An empty result gives an empty array, not null.
     */
    public static GenSecRatRoleAttributes[] getByCompanyIdRoleId(IDBContext dbCtx, int companyId, int roleId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    Object[] args = new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(roleId)};
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null, args));
                }
                int[] aiParams = {companyId, roleId};
                String[] asParams = null;
                Object[] aoParams = null;
                String error = "Failed to execute 'getByCompanyIdRoleId' on 'GenSecRatRoleAttributes'.";
                // The query is built from the named statement and its parameters, and then the
                // error message is set on it before it runs.
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEID, aiParams, asParams, aoParams);
                q.setErrMsg(error);
                // inst() supplies the processor, so the rows come back already joined and typed.
                GenSecRatRoleAttributes[] genSecRatRoleAttributesArr = (GenSecRatRoleAttributes[]) q.execute(inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(genSecRatRoleAttributesArr, ajc$tjp_21);
                }
                return genSecRatRoleAttributesArr;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Looks up one attribute by role id and name, without filtering on company. It returns null
     * when nothing matches.
     */
    public static GenSecRatRoleAttributes getByRoleIdName(IDBContext dbCtx, int roleId, String name) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    Object[] args = new Object[]{dbCtx, Conversions.intObject(roleId), name};
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null, args));
                }
                int[] aiParams = {roleId};
                String[] asParams = {name};
                Object[] aoParams = null;
                String error = "Failed to execute 'getByRoleIdName' on 'GenSecRatRoleAttributes'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYROLEIDNAME, aiParams, asParams, aoParams);
                q.setErrMsg(error);
                GenSecRatRoleAttributes[] res = (GenSecRatRoleAttributes[]) q.execute(inst());
                // The count is taken after process has joined the chunks, so a single multi-row
                // value counts as one. Two matches, such as the same role and name under two
                // companies, raise AustinException.
                if (res.length > 1) {
                    throw new AustinException("Too many values returned by GenSecRatRoleAttributes.getByRoleIdName(...).");
                }
                GenSecRatRoleAttributes genSecRatRoleAttributes = null;
                // With zero matches, the variable stays null and null is returned.
                if (res.length == 1) {
                    genSecRatRoleAttributes = res[0];
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(genSecRatRoleAttributes, ajc$tjp_22);
                }
                return genSecRatRoleAttributes;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_22);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Same single-result rules as getByRoleIdName, with the company id added as a filter.
     */
    public static GenSecRatRoleAttributes getByCompanyIdRoleIdName(IDBContext dbCtx, int companyId, int roleId, String name) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
                    Object[] args = new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(roleId), name};
                    tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null, args));
                }
                int[] aiParams = {companyId, roleId};
                String[] asParams = {name};
                Object[] aoParams = null;
                String error = "Failed to execute 'getByCompanyIdRoleIdName' on 'GenSecRatRoleAttributes'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_RAT_ROLE_ATTRIBUTES_GETBYCOMPANYIDROLEIDNAME, aiParams, asParams, aoParams);
                q.setErrMsg(error);
                GenSecRatRoleAttributes[] res = (GenSecRatRoleAttributes[]) q.execute(inst());
                // More than one joined object for this company, role and name is an error, not a
                // choice between them.
                if (res.length > 1) {
                    throw new AustinException("Too many values returned by GenSecRatRoleAttributes.getByCompanyIdRoleIdName(...).");
                }
                GenSecRatRoleAttributes genSecRatRoleAttributes = null;
                if (res.length == 1) {
                    genSecRatRoleAttributes = res[0];
                }
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(genSecRatRoleAttributes, ajc$tjp_23);
                }
                return genSecRatRoleAttributes;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_23);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    static {
        // Runs once when the class loads. It builds the join point descriptors first, then the
        // metadata collections, and last the comparator and the shared instance. The instance
        // comes last because its constructor, when traced, reads ajc$tjp_0.
        try {
            // The Factory links each descriptor to this class and its source name, for the tracing
            // aspects to report.
            Factory factory = new Factory("GenSecRatRoleAttributesTable.java", Class.forName("com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "", "", ""), 143);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "", "", "", "java.lang.String"), 50);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "", "", "", "java.lang.String"), 115);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 252);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributes"), 341);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecRatRoleAttributes;"), 362);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecRatRoleAttributes:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "void"), 389);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "_insert", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecRatRoleAttributes:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 417);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByCompanyIdRoleId", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:roleId:", "com.ibm.ccd.common.error.AustinException:", "int"), 454);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "", "", "", "java.util.ArrayList"), 58);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByCompanyIdRoleIdName", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:roleId:name:", "com.ibm.ccd.common.error.AustinException:", "int"), 473);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompanyIdRoleId", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:roleId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecRatRoleAttributes;"), 495);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByRoleIdName", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:roleId:name:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributes"), 517);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompanyIdRoleIdName", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:roleId:name:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributes"), 546);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "", "", "", "java.util.HashMap"), 64);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "", "", "", "java.util.ArrayList"), 70);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "", "", "", "java.lang.String"), 97);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenSecRatRoleAttributesTable", "", "", "", "java.lang.String"), 106);
            // The collections are created here, before any entries are added, so the getters see
            // filled collections once class loading finishes.
            indexes = new HashMap();
            indexList = new ArrayList();
            tableColumns = new ArrayList();
            tableInfo = new HashMap();
            indexInfo = new HashMap();
            // Each column map holds NAME, TYPE and LENGTH as strings. For integers, LENGTH is a
            // precision-and-scale pair such as 9, 0.
            HashMap map = new HashMap();
            map.put("NAME", "rat_company_id");
            map.put("TYPE", "integer");
            map.put("LENGTH", "9, 0");
            tableColumns.add(map);
            HashMap map2 = new HashMap();
            map2.put("NAME", "rat_role_id");
            map2.put("TYPE", "integer");
            map2.put("LENGTH", "9, 0");
            tableColumns.add(map2);
            HashMap map3 = new HashMap();
            map3.put("NAME", "rat_name");
            map3.put("TYPE", "varchar");
            map3.put("LENGTH", "100");
            tableColumns.add(map3);
            HashMap map4 = new HashMap();
            map4.put("NAME", "rat_attr_value");
            map4.put("TYPE", "varchar");
            map4.put("LENGTH", "900");
            tableColumns.add(map4);
            HashMap map5 = new HashMap();
            map5.put("NAME", "rat_row_order");
            map5.put("TYPE", "integer");
            map5.put("LENGTH", "9, 0");
            tableColumns.add(map5);
            // Table-level DDL text is kept as plain strings, and the getDropSql, getCreateSql and
            // getSynonymSql getters return it as is.
            tableInfo.put("DROP_STMT", "\n drop table tsec_rat_role_attributes;");
            // The trailing {0} is left in the CREATE statement for whoever runs it to fill. Its
            // column order matches tableColumns and the positions read by processRecord.
            tableInfo.put("CREATE_STMT", "\n create table tsec_rat_role_attributes\n ( \n     rat_company_id                integer,\n     rat_role_id                   integer,\n     rat_name                      varchar(100),\n     rat_attr_value                varchar(900),\n     rat_row_order                 integer\n ) {0};\n \n ");
            // The script drops the synonym rat before it creates it again.
            tableInfo.put("SYNONYM_STMT", "\n drop synonym rat;\n create synonym rat for tsec_rat_role_attributes;\n \n ");
            // arrList becomes the column list of ISEC_RAT_0, and hMap holds its type and SQL. Both
            // are stored under the same upper-case index name.
            ArrayList arrList = new ArrayList();
            HashMap hMap = new HashMap();
            arrList.add("RAT_ROLE_ID");
            arrList.add("RAT_NAME");
            arrList.add("RAT_ATTR_VALUE");
            indexes.put("ISEC_RAT_0", arrList);
            indexList.add("ISEC_RAT_0");
            // NON_UNIQUE_INDEX is not one of the two types isIndexUnique accepts, so this index
            // reports as not unique.
            hMap.put("TYPE", "NON_UNIQUE_INDEX");
            hMap.put("DROP_STMT", "drop index isec_rat_0;");
            hMap.put("CREATE_STMT", "create index isec_rat_0 on tsec_rat_role_attributes (\n         rat_role_id,\n         rat_name,\n         rat_attr_value\n )\n {0};");
            indexInfo.put("ISEC_RAT_0", hMap);
            // The comparator is created before _inst. process only uses it when called, which
            // cannot happen before inst() returns a value.
            rowOrderComparator = new RowOrderComparator();
            // Created last, after every join point descriptor and metadata collection this class
            // reads is set.
            _inst = new GenSecRatRoleAttributesTable();
        } catch (Throwable thrown) {
            // Rethrows whatever failed during initialization without wrapping it, so loading the
            // class fails with the original throwable.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates unchanged. Callers
        // write throw rethrow(x) so the compiler treats the path as ending there.
        throw (T) thrown;
    }
}
