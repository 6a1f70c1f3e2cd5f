/*
 * Describes the tpfm_psi_profile_schedule_info table to the schema tooling and maps its rows to
 * GenPfmPsiProfileScheduleInfo objects. A static initializer fills shared maps with five column
 * definitions, the table and synonym DDL and two non-unique indexes, and the IGenDBTable getters
 * read those maps back. The static data-access methods build parameter arrays, hand a named
 * QueryXML query to an IDBContext, and pass the shared instance from inst() as the result-set
 * processor. process walks the rows and calls processRecord for each one, which reads columns by
 * position and substitutes the DEFAULT_VALUE fields for SQL NULLs. Methods call tracing hooks on
 * entry and return when WPCAllTracing enables them, and the row and data-access methods also
 * report exceptions before rethrowing them.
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

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements IRsProcessor, so a query can turn its ResultSet into an array through process, and
 * IGenDBTable, so schema code can ask for the table name, columns, DDL and indexes. One shared
 * instance serves as the processor, while the table metadata lives in static fields shared by
 * every instance.
 */
public class GenPfmPsiProfileScheduleInfoTable implements IRsProcessor, IGenDBTable {

    // Tracing join point descriptions; created before anything that is traced
    private static final Factory factory = new Factory("GenPfmPsiProfileScheduleInfoTable.java",
            GenPfmPsiProfileScheduleInfoTable.class);

    /**
     * Join point descriptions for the tracing hooks, one per traced member; each method passes its
     * own field to Factory.makeJP and to the after-returning and after-throwing hooks, so a new or
     * renamed method needs its own entry here.
     */
    private static final JoinPoint.StaticPart constructor$_SJP = factory.makeSJP(JoinPoint.CONSTRUCTOR_EXECUTION, factory.makeConstructorSig("1",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "", "", ""), 143);

    private static final JoinPoint.StaticPart getTableName$_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getTableName",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "", "", "", "java.lang.String"), 50);

    private static final JoinPoint.StaticPart getColumns$_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getColumns",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "", "", "", "java.util.ArrayList"), 58);

    private static final JoinPoint.StaticPart getIndexes$_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getIndexes",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "", "", "", "java.util.HashMap"), 64);

    private static final JoinPoint.StaticPart getIndexList$_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getIndexList",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "", "", "", "java.util.ArrayList"), 70);

    private static final JoinPoint.StaticPart getIndexType$java_lang_String_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
            "getIndexType", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);

    private static final JoinPoint.StaticPart isIndexUnique$java_lang_String_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
            "isIndexUnique", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "java.lang.String:", "indexName:", "", "boolean"), 85);

    private static final JoinPoint.StaticPart getIndexColumns$java_lang_String_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
            "getIndexColumns", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);

    private static final JoinPoint.StaticPart getDropSql$_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getDropSql",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "", "", "", "java.lang.String"), 97);

    private static final JoinPoint.StaticPart getCreateSql$_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getCreateSql",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "", "", "", "java.lang.String"), 106);

    private static final JoinPoint.StaticPart getSynonymSql$_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getSynonymSql",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "", "", "", "java.lang.String"), 115);

    private static final JoinPoint.StaticPart getIndexDropSql$java_lang_String_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
            "getIndexDropSql", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);

    private static final JoinPoint.StaticPart getIndexCreateSql$java_lang_String_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1",
            "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);

    private static final JoinPoint.StaticPart inst$_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "inst",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);

    private static final JoinPoint.StaticPart process$java_sql_ResultSet_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "process",
            "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 239);

    private static final JoinPoint.StaticPart processRecord$java_sql_ResultSet_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9",
            "processRecord", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo"), 261);

    private static final JoinPoint.StaticPart execDynQuery$com_ibm_ccd_common_context_interfaces_IDBContext_java_lang_String_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo;"), 283);

    private static final JoinPoint.StaticPart insert$com_ibm_ccd_common_context_interfaces_IDBContext_com_ibm_ccd_common_gendb_GenPfmPsiProfileScheduleInfo_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 310);

    private static final JoinPoint.StaticPart getByScheduleIndex$com_ibm_ccd_common_context_interfaces_IDBContext_int_int_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "getByScheduleIndex", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:scheduleIndex:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo"), 347);

    private static final JoinPoint.StaticPart delByScheduleIndex$com_ibm_ccd_common_context_interfaces_IDBContext_int_int_SJP = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "delByScheduleIndex", "com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:scheduleIndex:", "com.ibm.ccd.common.error.AustinException:", "int"), 374);

    /** Class logger */
    private static Logger logger = Logger.getLogger(GenPfmPsiProfileScheduleInfoTable.class.getName());

    /**
     * Maps each upper-case index name, such as IPFM_PSI_0, to the ArrayList of upper-case column
     * names it covers; lookups are case-sensitive, so getIndexColumns("ipfm_psi_0") returns null.
     */
    public static HashMap indexes = new HashMap();

    /**
     * Index names in the order they were added, which is the order callers of getIndexList see;
     * each entry also has matching keys in indexes and indexInfo.
     */
    public static ArrayList indexList = new ArrayList();

    /**
     * One HashMap per column with NAME, TYPE and LENGTH keys, kept in the same order in which
     * processRecord reads positions 1 to 5.
     */
    public static ArrayList tableColumns = new ArrayList();

    /**
     * Table-level DDL keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT, read back by getDropSql,
     * getCreateSql and getSynonymSql.
     */
    public static HashMap tableInfo = new HashMap();

    /**
     * Maps the upper-case index name to a HashMap with TYPE, DROP_STMT and CREATE_STMT;
     * isIndexUnique treats only the TYPE values UNIQUE_INDEX and UNIQUE_KEY as unique.
     */
    public static HashMap indexInfo = new HashMap();

    // Sequence allocation state
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;

    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;

    static final int SEQUENCE_INCREMENT = 1;

    static { 
        // Each column is added as an empty map and then filled through the last element of the
        // list, so the five blocks must stay in column order. An empty LENGTH string marks a
        // column given no length, as for psi_schedule_index and psi_date.
        tableColumns.add(new HashMap());

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("NAME", "psi_company_id");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("TYPE", "integer");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("LENGTH", "9, 0");

        tableColumns.add(new HashMap());

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("NAME", "psi_profile_id");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("TYPE", "integer");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("LENGTH", "9, 0");

        tableColumns.add(new HashMap());

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("NAME", "psi_schedule_index");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("TYPE", "integer");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("LENGTH", "");

        tableColumns.add(new HashMap());

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("NAME", "psi_debug_log_path");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("TYPE", "varchar");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("LENGTH", "256");

        tableColumns.add(new HashMap());

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("NAME", "psi_date");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("TYPE", "timestamp");

        ((HashMap) tableColumns.get(tableColumns.size() - 1)).put("LENGTH", "");

        // The DDL strings are stored with their leading newline and trailing semicolon and are
        // returned exactly as stored.
        tableInfo.put("DROP_STMT", "\n drop table tpfm_psi_profile_schedule_info;");

        // The {0} marker after the column list is not replaced here; getCreateSql returns the text
        // with it still in place.
        tableInfo
                .put(
                        "CREATE_STMT",
                        "\n create table tpfm_psi_profile_schedule_info\n ( \n     psi_company_id                integer,\n     psi_profile_id                integer,\n     psi_schedule_index            integer,\n     psi_debug_log_path            varchar(256),\n     psi_date                      timestamp\n ) {0};\n \n ");

        // Two statements in one string: the synonym psi is dropped and then created again for the
        // table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym psi;\n create synonym psi for tpfm_psi_profile_schedule_info;\n \n ");

        // These two objects belong to IPFM_PSI_0 once stored; the maps keep references, so the
        // second index gets fresh objects below instead of more entries in these.
        ArrayList indexColumns = new ArrayList();

        HashMap indexStructure = new HashMap();

        indexColumns.add("PSI_PROFILE_ID");

        indexColumns.add("PSI_SCHEDULE_INDEX");

        // This key, the indexList entry and the indexInfo key must be the same upper-case string,
        // because the lookup methods find the index through all three.
        indexes.put("IPFM_PSI_0", indexColumns);

        indexList.add("IPFM_PSI_0");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");

        indexStructure.put("DROP_STMT", "drop index ipfm_psi_0;");

        indexStructure
                .put(
                        "CREATE_STMT",
                        "create index ipfm_psi_0 on tpfm_psi_profile_schedule_info (\n         psi_profile_id,\n         psi_schedule_index\n )\n {0};");

        indexInfo.put("IPFM_PSI_0", indexStructure);

        // Fresh collections for IPFM_PSI_1, so its single column and its DDL do not land in the
        // objects already stored for IPFM_PSI_0.
        indexColumns = new ArrayList();

        indexStructure = new HashMap();

        indexColumns.add("PSI_SCHEDULE_INDEX");

        indexes.put("IPFM_PSI_1", indexColumns);

        indexList.add("IPFM_PSI_1");

        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");

        indexStructure.put("DROP_STMT", "drop index ipfm_psi_1;");

        indexStructure
                .put(
                        "CREATE_STMT",
                        "create index ipfm_psi_1 on tpfm_psi_profile_schedule_info (\n         psi_schedule_index\n )\n {0};");

        indexInfo.put("IPFM_PSI_1", indexStructure);
    } 

    /**
     * Shared instance returned by inst(). It is built after the join point fields above because
     * static fields initialize in text order and the constructor's tracing hook reads
     * constructor$_SJP during class initialization.
     */
    private static GenPfmPsiProfileScheduleInfoTable _inst = new GenPfmPsiProfileScheduleInfoTable();

    /**
     * Values processRecord substitutes when an int column is SQL NULL. They are public and not
     * final, so changing one changes what every later read produces; once read, a stored -1 can't
     * be told apart from a NULL.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;

    public static int PROFILE_ID_DEFAULT_VALUE = -1;

    public static int SCHEDULE_INDEX_DEFAULT_VALUE = -1;

    /**
     * A NULL psi_debug_log_path becomes this string in the row object.
     */
    public static String DEBUG_LOG_PATH_DEFAULT_VALUE = "";

    /**
     * A NULL psi_date stays null in the row object, and the date parser is not called for it.
     */
    public static Date DATE_DEFAULT_VALUE = null;

    /**
     * Typed array given to toArray in process; the returned array takes this array's runtime type,
     * and execDynQuery and getByScheduleIndex cast the result to GenPfmPsiProfileScheduleInfo[],
     * so the two must agree.
     */
    private Object[] _arrayTypeObj; // for list-to-array conversion

    public GenPfmPsiProfileScheduleInfoTable() {
        // The hook runs only when WPCAllTracing.ajc$if_1() is true, so no join point object is
        // built while tracing is off; every method below repeats this test around each of its
        // hooks.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(constructor$_SJP, this, this));
        }
        _arrayTypeObj = GenPfmPsiProfileScheduleInfo.EMPTY_ARRAY;
    }

    public String getTableName() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getTableName$_SJP, this, this));
        }

        // The physical table name used in the DDL strings, not the synonym psi.
        String tableName = "tpfm_psi_profile_schedule_info";

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tableName,
                    getTableName$_SJP);
        }

        return tableName;
    }

    public ArrayList getColumns() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getColumns$_SJP, this, this));
        }

        // Hands out the shared static list itself, not a copy, so a caller that changes it changes
        // the column metadata for every user of this class.
        ArrayList columns = tableColumns;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns,
                    getColumns$_SJP);
        }

        return columns;
    }

    public HashMap getIndexes() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexes$_SJP, this, this));
        }

        // The same shared map that getIndexColumns reads, so changes made through the returned
        // reference are seen there too.
        HashMap res = indexes;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    getIndexes$_SJP);
        }

        return res;
    }

    public ArrayList getIndexList() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexList$_SJP, this, this));
        }

        // Order is the insertion order from the static initializer: IPFM_PSI_0, then IPFM_PSI_1.
        ArrayList res = indexList;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    getIndexList$_SJP);
        }

        return res;
    }

    /**
    * Returns the index type for the specified index.
    *
    * @param indexName Name of the index
    *
    * @return index type, or null for an unknown index
    */

    public String getIndexType(String indexName) {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexType$java_lang_String_SJP, this, this, indexName));
        }

        String res = null;

        // An unknown name finds no entry and leaves res null; HashMap also accepts a null key, so
        // a null name gives null rather than an exception.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (indexStructure != null) {
            res = (String) indexStructure.get("TYPE");
        }

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    getIndexType$java_lang_String_SJP);
        }

        return res;
    }

    /**
    * Returns true if the index is unique.
    *
    * @param indexName Name of the index
    *
    * @return boolean
    */

    public boolean isIndexUnique(String indexName) {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(isIndexUnique$java_lang_String_SJP, this, this, indexName));
        }

        boolean res = false;

        // Both defined indexes are NON_UNIQUE_INDEX, so this returns false for them; an unknown
        // name gives a null type, which fails both equals tests and also returns false without an
        // exception.
        String type = getIndexType(indexName);

        if ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type)) {
            res = true;
        }

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                    Conversions.booleanObject(res), isIndexUnique$java_lang_String_SJP);
        }

        return res;
    }

    /**
    * Returns the columns for the specified index
    *
    * @param indexName Name of the index
    *
    * @return ArrayList index columns
    */

    public ArrayList getIndexColumns(String indexName) {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexColumns$java_lang_String_SJP, this, this, indexName));
        }

        // Goes through getIndexes rather than the field, so that method's tracing hooks fire as
        // well; an unknown name returns null, not an empty list.
        ArrayList res = (ArrayList) getIndexes().get(indexName);

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    getIndexColumns$java_lang_String_SJP);
        }

        return res;
    }

    /**
    * Returns table drop DDL statement and its options.
    * 
    * @return table drop statement and options
    */

    public String getDropSql() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getDropSql$_SJP, this, this));
        }

        String res = null;

        // tableInfo is a public non-final field and could be set to null; in that case the method
        // returns null instead of throwing.
        if (tableInfo != null) {
            res = (String) tableInfo.get("DROP_STMT");
        }

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    getDropSql$_SJP);
        }

        return res;
    }

    /**
    * Returns table create DDL statement and its options.
    * 
    * @return table create statement and options
    */

    public String getCreateSql() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getCreateSql$_SJP, this, this));
        }

        String res = null;

        // Same null guard as getDropSql; the text keeps its {0} marker.
        if (tableInfo != null) {
            res = (String) tableInfo.get("CREATE_STMT");
        }

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    getCreateSql$_SJP);
        }

        return res;
    }

    /**
    * Returns synonym DDL statement and its options.
    * 
    * @return synonym statement and options
    */

    public String getSynonymSql() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getSynonymSql$_SJP, this, this));
        }

        String res = null;

        // Same null guard as getDropSql; the returned string holds both the drop and the create
        // synonym statement.
        if (tableInfo != null) {
            res = (String) tableInfo.get("SYNONYM_STMT");
        }

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    getSynonymSql$_SJP);
        }

        return res;
    }

    /**
    * Returns index drop DDL statement and its options.
    *
    * @return index drop statement and options
    */

    public String getIndexDropSql(String indexName) {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexDropSql$java_lang_String_SJP, this, this, indexName));
        }

        String res = null;

        // The key must match the upper-case name, as for getIndexType; "ipfm_psi_1" returns null
        // while "IPFM_PSI_1" returns its drop statement.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (indexStructure != null) {
            res = (String) indexStructure.get("DROP_STMT");
        }

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    getIndexDropSql$java_lang_String_SJP);
        }

        return res;
    }

    /**
    * Returns index create DDL statement and its options.
    *
    * @return index create statement and options
    */

    public String getIndexCreateSql(String indexName) {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexCreateSql$java_lang_String_SJP, this, this, indexName));
        }

        String res = null;

        // Returns CREATE_STMT with its {0} marker unfilled; for IPFM_PSI_1 that is the statement
        // covering psi_schedule_index alone.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);

        if (indexStructure != null) {
            res = (String) indexStructure.get("CREATE_STMT");
        }

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    getIndexCreateSql$java_lang_String_SJP);
        }

        return res;
    }

    /**
     * Static methods have no this, so they pass null for this and target to Factory.makeJP and use
     * the static before-hook.
     */
    public static IRsProcessor inst() {

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                    Factory.makeJP(inst$_SJP, null, null));
        }

        // Always the same object; its only instance state is _arrayTypeObj, set once in the
        // constructor, so the processor carries nothing from one query to the next.
        GenPfmPsiProfileScheduleInfoTable res = _inst;

        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                    inst$_SJP);
        }

        return res;
    }

    /**
     * Reads every remaining row of rs from the cursor's current position and returns an Object
     * that is an array of row objects; an empty result set gives an array of length zero.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(process$java_sql_ResultSet_SJP, this, this, rs));
                }

                ArrayList results = new ArrayList();

                int curRow = 0;

                // beginIteration and endIteration bracket the row loop on the current thread's
                // performance log under the same label.
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

                // rs.next() advances the cursor before each processRecord call, so processRecord
                // always reads a positioned row and never moves the cursor itself.
                while (rs.next() == true) {
                    curRow++;

                    Object tmp = processRecord(rs);

                    if (tmp != null) {
                        results.add(tmp);
                    }
                }

                // With rows, toArray allocates a new array of _arrayTypeObj's runtime type; with
                // no rows the list fits in _arrayTypeObj, so that same empty array object is
                // returned to the caller.
                Object res = results.toArray(_arrayTypeObj);

                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                            process$java_sql_ResultSet_SJP);
                }

                return res;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                            process$java_sql_ResultSet_SJP);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Turns the current row into one GenPfmPsiProfileScheduleInfo by column position, so any query
     * using this processor must select psi_company_id, psi_profile_id, psi_schedule_index,
     * psi_debug_log_path and psi_date in that order.
     */
    public static GenPfmPsiProfileScheduleInfo processRecord(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(processRecord$java_sql_ResultSet_SJP, null, null, rs));
                }

                int companyId;

                companyId = rs.getInt(1);

                // getInt returns 0 for SQL NULL, so wasNull, asked before the next column is read,
                // tells NULL from a real 0: NULL becomes -1 by default, a stored 0 stays 0, and a
                // stored 7 skips the wasNull call entirely.
                if (companyId == 0 && rs.wasNull()) {
                    companyId = COMPANY_ID_DEFAULT_VALUE;
                }

                int profileId;

                profileId = rs.getInt(2);

                // Same NULL handling as the company id, using PROFILE_ID_DEFAULT_VALUE.
                if (profileId == 0 && rs.wasNull()) {
                    profileId = PROFILE_ID_DEFAULT_VALUE;
                }

                int scheduleIndex;

                scheduleIndex = rs.getInt(3);

                // Same NULL handling again, using SCHEDULE_INDEX_DEFAULT_VALUE.
                if (scheduleIndex == 0 && rs.wasNull()) {
                    scheduleIndex = SCHEDULE_INDEX_DEFAULT_VALUE;
                }

                String debugLogPath;

                debugLogPath = rs.getString(4);

                // getString returns null for SQL NULL, so no wasNull call is needed here.
                if (debugLogPath == null) {
                    debugLogPath = DEBUG_LOG_PATH_DEFAULT_VALUE;
                }

                Date date;

                // The timestamp is fetched as text and parsed by the current thread's date context
                // rather than read with getTimestamp.
                String dateValue = rs.getString(5);

                if (dateValue == null) {
                    date = DATE_DEFAULT_VALUE;
                } else {
                    date = ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB("" + dateValue);
                }

                // Constructor arguments follow the same column order as the reads above.
                GenPfmPsiProfileScheduleInfo rowValue = new GenPfmPsiProfileScheduleInfo(companyId, profileId, scheduleIndex, debugLogPath, date);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowValue,
                            processRecord$java_sql_ResultSet_SJP);
                }

                return rowValue;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                            processRecord$java_sql_ResultSet_SJP);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Runs the caller's SQL text as given and maps every row through inst(), so its select list
     * must follow the column order processRecord expects; the cast relies on process returning a
     * GenPfmPsiProfileScheduleInfo[].
     */
    public static GenPfmPsiProfileScheduleInfo[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(execDynQuery$com_ibm_ccd_common_context_interfaces_IDBContext_java_lang_String_SJP, null, null, dbCtx, query));
                }

                GenPfmPsiProfileScheduleInfo res[]; 
                res = (GenPfmPsiProfileScheduleInfo[]) dbCtx.newQuery(query).execute(inst());

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res,
                            execDynQuery$com_ibm_ccd_common_context_interfaces_IDBContext_java_lang_String_SJP);
                }

                return res;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                            execDynQuery$com_ibm_ccd_common_context_interfaces_IDBContext_java_lang_String_SJP);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static int insert(IDBContext dbCtx, GenPfmPsiProfileScheduleInfo argVal) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(insert$com_ibm_ccd_common_context_interfaces_IDBContext_com_ibm_ccd_common_gendb_GenPfmPsiProfileScheduleInfo_SJP,
                                    null, null, dbCtx, argVal));
                }

                GenPfmPsiProfileScheduleInfo value = argVal;

                // The localized error text is built before the update so that it can be given to
                // executeUpdate and also thrown below when no row is written.
                String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,
                        new Object[] { "GenPfmPsiProfileScheduleInfo" }).toString();

                // Integer and string values go in separate arrays in column order: company,
                // profile and schedule index as ints, then the debug log path and the date
                // formatted for the database. A null argVal throws NullPointerException here,
                // which the catch blocks trace and rethrow.
                int[] aiParams = { value.getCompanyId(), value.getProfileId(), value.getScheduleIndex() };

                String[] asParams = { value.getDebugLogPath(),
                        ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(value.getDate()) };

                Object[] aoParams = (Object[]) null;

                int res = 0;
                res = dbCtx.executeUpdate(QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_INSERT, aiParams, asParams, aoParams, error);

                // A count of zero becomes an AustinException with the same message, so a caller
                // that gets a return value knows at least one row was written.
                if (res == 0) {
                    throw new AustinException(error);
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            Conversions.intObject(res),
                            insert$com_ibm_ccd_common_context_interfaces_IDBContext_com_ibm_ccd_common_gendb_GenPfmPsiProfileScheduleInfo_SJP);
                }

                return res;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                            insert$com_ibm_ccd_common_context_interfaces_IDBContext_com_ibm_ccd_common_gendb_GenPfmPsiProfileScheduleInfo_SJP);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Looks up by company and schedule index only; the profile id is not part of the key. Zero
     * rows return null, one row returns that row, and two or more throw AustinException.
     */
    public static GenPfmPsiProfileScheduleInfo getByScheduleIndex(IDBContext dbCtx, int companyId, int scheduleIndex) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(getByScheduleIndex$com_ibm_ccd_common_context_interfaces_IDBContext_int_int_SJP, null, null,
                                    new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(scheduleIndex) }));
                }

                // companyId goes first and scheduleIndex second; the named query receives them in
                // this order.
                int[] aiParams = { companyId, scheduleIndex };

                String[] asParams = (String[]) null;

                Object[] aoParams = (Object[]) null;

                String error = "Failed to execute 'getByScheduleIndex' on 'GenPfmPsiProfileScheduleInfo'.";

                // The error message is set on the query object itself, before execute, rather than
                // passed as an argument.
                IQuery q = dbCtx.newQuery(QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_GETBYSCHEDULEINDEX, aiParams, asParams, aoParams);

                q.setErrMsg(error);

                GenPfmPsiProfileScheduleInfo[] res = (GenPfmPsiProfileScheduleInfo[]) q.execute(inst());

                // For example, two rows stored for company 5 and schedule index 3 give length 2
                // and this exception, while no match gives length 0 and a null return.
                if (res.length > 1) {
                    throw new AustinException("Too many values returned by GenPfmPsiProfileScheduleInfo.getByScheduleIndex(...).");
                }

                GenPfmPsiProfileScheduleInfo value = null;

                if (res.length == 1) {
                    value = res[0];
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value,
                            getByScheduleIndex$com_ibm_ccd_common_context_interfaces_IDBContext_int_int_SJP);
                }

                return value;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                            getByScheduleIndex$com_ibm_ccd_common_context_interfaces_IDBContext_int_int_SJP);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Deletes through the DELBYSCHEDULEINDEX query with companyId and scheduleIndex and returns
     * the count from executeUpdate; unlike insert, a count of zero is passed back as is and is not
     * turned into an error.
     */
    public static int delByScheduleIndex(IDBContext dbCtx, int companyId, int scheduleIndex) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(
                            Factory.makeJP(delByScheduleIndex$com_ibm_ccd_common_context_interfaces_IDBContext_int_int_SJP, null, null,
                                    new Object[] { dbCtx, Conversions.intObject(companyId), Conversions.intObject(scheduleIndex) }));
                }

                // Same parameter order as getByScheduleIndex: companyId first, then scheduleIndex.
                int[] aiParams = { companyId, scheduleIndex };

                String[] asParams = (String[]) null;

                Object[] aoParams = (Object[]) null;

                String error = "Failed to execute 'delByScheduleIndex' on 'GenPfmPsiProfileScheduleInfo'.";

                int res = 0;
                // The error text is handed to executeUpdate; this method throws nothing of its own
                // beyond what that call and the tracing rethrows pass on.
                res = dbCtx.executeUpdate(QueryXML.GEN_PFM_PSI_PROFILE_SCHEDULE_INFO_DELBYSCHEDULEINDEX, aiParams, asParams, aoParams, error);

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(
                            Conversions.intObject(res), delByScheduleIndex$com_ibm_ccd_common_context_interfaces_IDBContext_int_int_SJP);
                }

                return res;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,
                            delByScheduleIndex$com_ibm_ccd_common_context_interfaces_IDBContext_int_int_SJP);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
}
