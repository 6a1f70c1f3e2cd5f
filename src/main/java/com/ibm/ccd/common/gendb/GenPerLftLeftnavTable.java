/*
 * Describes and accesses the tper_lft_leftnav table. Its rows hold per-user left navigation
 * windows that link to each other through previous and next window ids. A static block builds one
 * shared instance and fills public collections with the table's DDL, column list and index
 * definitions, which the IGenDBTable getters hand out directly. Reads run IDBContext queries that
 * call back into process, which turns each result row into a GenPerLftLeftnav through
 * processRecord. Inserts take new window ids from a batched sequence cache kept in two static
 * counters under the class lock, and most methods report entry, return and exceptions to the WPC
 * tracing aspects.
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
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.UpdateSequenceBatchSize;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Table handler that implements IRsProcessor, so query execution can hand it a ResultSet, and
 * IGenDBTable, so schema code can read its DDL and index metadata. Its only instance state is the
 * array used to type results; the metadata, sequence counters and the shared instance are static.
 */
public class GenPerLftLeftnavTable implements IRsProcessor, IGenDBTable {
    private static Logger logger = Logger.getLogger(GenPerLftLeftnavTable.class.getName());
    /**
     * Maps each index or key name, in upper case, to the ArrayList of its upper-case column names.
     * initTableInfo fills it once and getIndexes returns it as is, so a change made by one caller
     * is seen by every later caller.
     */
    public static HashMap indexes;
    /**
     * Index and key names in the order initTableInfo added them: IPER_LFT_0, LFT_0_PK, LFT_1_UK,
     * LFT_2_UK.
     */
    public static ArrayList indexList;
    /**
     * One HashMap per column with NAME, TYPE and LENGTH keys, in the column order of CREATE_STMT.
     * LENGTH holds precision and scale such as "9, 0" for the integers and is empty for the char
     * column.
     */
    public static ArrayList tableColumns;
    /**
     * Table-level SQL stored under the DROP_STMT, CREATE_STMT and SYNONYM_STMT keys.
     */
    public static HashMap tableInfo;
    /**
     * Per-index metadata keyed by upper-case name, each entry holding TYPE, DROP_STMT and
     * CREATE_STMT. HashMap lookups are case-sensitive, so a lower-case name such as lft_0_pk finds
     * nothing and the getters that read this map return null.
     */
    public static HashMap indexInfo;
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Last sequence value handed out from the current batch. Because it starts equal to
     * m_lastAllocatedValue (both -1), the very first getSequence call goes to the database.
     */
    private static int m_currentValue = -1;
    /**
     * Highest value in the current batch. Once m_currentValue reaches it, the next getSequence
     * call fetches a new batch. The field is package-private, so other code in this package can
     * also change it.
     */
    static int m_lastAllocatedValue = -1;
    static final int SEQUENCE_INCREMENT = 1;
    /**
     * Typed array passed to List.toArray in process. Its runtime type sets the element type of the
     * returned array, and callers rely on that when they cast the result to GenPerLftLeftnav[].
     */
    private Object[] _arrayTypeObj;
    /**
     * Shared instance that inst returns and that every query method here passes as the row
     * processor.
     */
    private static GenPerLftLeftnavTable _inst;
    /**
     * processRecord substitutes these values when an integer column is SQL NULL. They are public
     * and non-final, so changing one alters what later reads produce.
     */
    public static int WINDOW_ID_DEFAULT_VALUE = -1;
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int USER_ID_DEFAULT_VALUE = -1;
    /**
     * String counterparts used when getString returns null for the moniker, module state or
     * maximized column.
     */
    public static String MODULE_MONIKER_DEFAULT_VALUE = "";
    public static String MODULE_STATE_DEFAULT_VALUE = "";
    public static String WINDOW_MAXIMIZED_DEFAULT_VALUE = "";
    public static int WINDOW_PREV_DEFAULT_VALUE = -1;
    public static int WINDOW_NEXT_DEFAULT_VALUE = -1;
    /**
     * Static join point parts, one for each traced method and one for the constructor. The static
     * block builds them, and they are passed to the tracing advice calls below.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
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
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;

    /**
     * Builds all schema metadata from literals. It assigns new instances to the five shared
     * collections, so a second call would discard any changes callers made to the old ones. The
     * constraint names used in the drop and create statements below are the ones declared inside
     * CREATE_STMT, so getIndexDropSql and getIndexCreateSql act on constraints that a table built
     * from CREATE_STMT actually has.
     */
    private static void initTableInfo() {
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();
        // The primary key on lft_window_id is dropped and re-added through ALTER TABLE constraint
        // statements, not through DROP INDEX or CREATE INDEX.
        HashMap pk1info = new HashMap();
        pk1info.put("TYPE", "PRIMARY_KEY");
        pk1info.put("DROP_STMT", "alter table tper_lft_leftnav drop \n     constraint lft_0_pk;");
        pk1info.put("CREATE_STMT", "alter table tper_lft_leftnav add \n     constraint lft_0_pk\n         primary key (lft_window_id);");
        indexInfo.put("LFT_0_PK", pk1info);
        // Unique key over company, user and previous window: within one company and user, no two
        // rows may share a lft_window_prev value.
        HashMap ukinfo = new HashMap();
        ukinfo.put("TYPE", "UNIQUE_KEY");
        ukinfo.put("DROP_STMT", "alter table tper_lft_leftnav drop \n     constraint lft_1_uk;");
        ukinfo.put("CREATE_STMT", "alter table tper_lft_leftnav add \n     constraint lft_1_uk\n         unique (lft_company_id, lft_user_id, lft_window_prev);");
        indexInfo.put("LFT_1_UK", ukinfo);
        // Same rule for lft_window_next: within one company and user, a given next-window id can
        // appear on at most one row.
        HashMap ukinfo2 = new HashMap();
        ukinfo2.put("TYPE", "UNIQUE_KEY");
        ukinfo2.put("DROP_STMT", "alter table tper_lft_leftnav drop \n     constraint lft_2_uk;");
        ukinfo2.put("CREATE_STMT", "alter table tper_lft_leftnav add \n     constraint lft_2_uk\n         unique (lft_company_id, lft_user_id, lft_window_next);");
        indexInfo.put("LFT_2_UK", ukinfo2);
        // Column entries are added in table order, from lft_window_id to lft_window_next, so
        // getColumns lists them as CREATE_STMT declares them.
        HashMap columnInfo = new HashMap();
        columnInfo.put("NAME", "lft_window_id");
        columnInfo.put("TYPE", "integer");
        columnInfo.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo);
        HashMap columnInfo2 = new HashMap();
        columnInfo2.put("NAME", "lft_company_id");
        columnInfo2.put("TYPE", "integer");
        columnInfo2.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo2);
        HashMap columnInfo3 = new HashMap();
        columnInfo3.put("NAME", "lft_user_id");
        columnInfo3.put("TYPE", "integer");
        columnInfo3.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo3);
        HashMap columnInfo4 = new HashMap();
        columnInfo4.put("NAME", "lft_module_moniker");
        columnInfo4.put("TYPE", "varchar");
        columnInfo4.put("LENGTH", "256");
        tableColumns.add(columnInfo4);
        HashMap columnInfo5 = new HashMap();
        columnInfo5.put("NAME", "lft_module_state");
        columnInfo5.put("TYPE", "varchar");
        columnInfo5.put("LENGTH", "1000");
        tableColumns.add(columnInfo5);
        // The char column has no length in CREATE_STMT, so its LENGTH entry is the empty string
        // instead of a number.
        HashMap columnInfo6 = new HashMap();
        columnInfo6.put("NAME", "lft_window_maximized");
        columnInfo6.put("TYPE", "char");
        columnInfo6.put("LENGTH", "");
        tableColumns.add(columnInfo6);
        HashMap columnInfo7 = new HashMap();
        columnInfo7.put("NAME", "lft_window_prev");
        columnInfo7.put("TYPE", "integer");
        columnInfo7.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo7);
        HashMap columnInfo8 = new HashMap();
        columnInfo8.put("NAME", "lft_window_next");
        columnInfo8.put("TYPE", "integer");
        columnInfo8.put("LENGTH", "9, 0");
        tableColumns.add(columnInfo8);
        // Each table statement is a single string that starts with a newline and ends with a
        // semicolon.
        tableInfo.put("DROP_STMT", "\n drop table tper_lft_leftnav;");
        // The {0} after the closing parenthesis is left for the caller to fill before the
        // statement runs. The constraints declared here are the same three that indexInfo can drop
        // and re-create, so a freshly created table already has them.
        tableInfo.put("CREATE_STMT", "\n create table tper_lft_leftnav\n ( \n     lft_window_id                 integer not null,\n     lft_company_id                integer not null,\n     lft_user_id                   integer not null,\n     lft_module_moniker            varchar(256),\n     lft_module_state              varchar(1000),\n     lft_window_maximized          char,\n     lft_window_prev               integer not null,\n     lft_window_next               integer not null,\n     constraint lft_0_pk\n         primary key (lft_window_id),\n     constraint lft_1_uk\n         unique (lft_company_id, lft_user_id, lft_window_prev),\n     constraint lft_2_uk\n         unique (lft_company_id, lft_user_id, lft_window_next)\n ) {0};\n \n ");
        // SYNONYM_STMT holds two statements in one string, dropping the lft synonym before
        // creating it again for tper_lft_leftnav.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym lft;\n create synonym lft for tper_lft_leftnav;\n \n ");
        // IPER_LFT_0 is the only plain, non-unique index. It appears in indexes, indexList and
        // indexInfo, and its CREATE_STMT has a {0} slot like the table's.
        ArrayList indexColumns = new ArrayList();
        HashMap indexInfoHash = new HashMap();
        indexColumns.add("LFT_COMPANY_ID");
        indexColumns.add("LFT_USER_ID");
        indexes.put("IPER_LFT_0", indexColumns);
        indexList.add("IPER_LFT_0");
        indexInfoHash.put("TYPE", "NON_UNIQUE_INDEX");
        indexInfoHash.put("DROP_STMT", "drop index iper_lft_0;");
        indexInfoHash.put("CREATE_STMT", "create index iper_lft_0 on tper_lft_leftnav (\n         lft_company_id,\n         lft_user_id\n )\n {0};");
        indexInfo.put("IPER_LFT_0", indexInfoHash);
        // The three constraints also get column lists and indexList entries, so getIndexColumns
        // and getIndexList cover keys as well as the plain index. Their indexInfo entries were
        // added at the top of this method.
        ArrayList indexColumns2 = new ArrayList();
        indexColumns2.add("LFT_WINDOW_ID");
        indexes.put("LFT_0_PK", indexColumns2);
        indexList.add("LFT_0_PK");
        ArrayList indexColumns3 = new ArrayList();
        indexColumns3.add("LFT_COMPANY_ID");
        indexColumns3.add("LFT_USER_ID");
        indexColumns3.add("LFT_WINDOW_PREV");
        indexes.put("LFT_1_UK", indexColumns3);
        indexList.add("LFT_1_UK");
        ArrayList indexColumns4 = new ArrayList();
        indexColumns4.add("LFT_COMPANY_ID");
        indexColumns4.add("LFT_USER_ID");
        indexColumns4.add("LFT_WINDOW_NEXT");
        indexes.put("LFT_2_UK", indexColumns4);
        indexList.add("LFT_2_UK");
    }

    static {
        // Any failure while building the join point parts, the instance or the metadata is
        // rethrown unchanged, so the class fails to initialize instead of running with null
        // fields.
        try {
            // Class.forName can throw the checked ClassNotFoundException. That is why the block
            // catches Throwable and passes it through rethrow instead of declaring it.
            Factory factory = new Factory("GenPerLftLeftnavTable.java", Class.forName("com.ibm.ccd.common.gendb.GenPerLftLeftnavTable"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "", "", ""), 143);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "", "", "", "java.lang.String"), 50);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "", "", "", "java.lang.String"), 115);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "", "", "", "java.util.ArrayList"), 58);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 297);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenPerLftLeftnav"), 319);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPerLftLeftnav;"), 344);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenPerLftLeftnav:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 374);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenPerLftLeftnav:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 414);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSequence", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 451);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "", "", "", "java.util.HashMap"), 64);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNextBatchFromDB", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 471);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByWindowId", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:windowId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenPerLftLeftnav"), 495);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByWindowId", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:windowId:", "com.ibm.ccd.common.error.AustinException:", "int"), 522);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByMoniker", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:companyId:moduleMoniker:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPerLftLeftnav;"), 541);
            ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateMaximizedState", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenPerLftLeftnav:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 565);
            ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateWindowPrevNext", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenPerLftLeftnav:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 591);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "", "", "", "java.util.ArrayList"), 70);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "", "", "", "java.lang.String"), 97);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenPerLftLeftnavTable", "", "", "", "java.lang.String"), 106);
            // The singleton is created only after the join point parts exist, since its constructor is traced.
            _inst = new GenPerLftLeftnavTable();
            // Runs after _inst is created. The constructor reads none of the metadata collections,
            // so building them afterwards does not affect it.
            initTableInfo();
        } catch (Throwable cause) {
            // rethrow always throws. The throw statement only ends this path, so the final join
            // point fields count as definitely assigned on the normal path.
            throw rethrow(cause);
        }
    }

    /**
     * Sets only the typed array used by process. The instance that inst returns is the one created
     * in the static block.
     */
    public GenPerLftLeftnavTable() {
        // The before-advice runs only when WPCAllTracing.ajc$if_1() returns true. The same guard
        // wraps every before, after-returning and after-throwing tracing call in this class, while
        // the outer WPCAllExceptionTracing call in each handler is not guarded.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // Gives process the array whose runtime type fixes the element type of the arrays it
        // returns.
        this._arrayTypeObj = GenPerLftLeftnav.EMPTY_ARRAY;
    }

    /**
     * Returns the physical table name, not the lft synonym that SYNONYM_STMT creates.
     */
    public String getTableName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
        }
        String jpRetVal = "tper_lft_leftnav";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_1);
        }
        return jpRetVal;
    }

    /**
     * Returns the shared static column list itself, so callers see and make changes on the one
     * list.
     */
    public ArrayList getColumns() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        }
        ArrayList jpRetVal = tableColumns;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_2);
        }
        return jpRetVal;
    }

    /**
     * Returns the shared name-to-columns map itself; getIndexColumns reads through this method
     * rather than the field.
     */
    public HashMap getIndexes() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
        }
        HashMap jpRetVal = indexes;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_3);
        }
        return jpRetVal;
    }

    /**
     * Returns the shared list of names in insertion order. Iterating the indexInfo HashMap gives
     * no such order.
     */
    public ArrayList getIndexList() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        ArrayList jpRetVal = indexList;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_4);
        }
        return jpRetVal;
    }

    /**
     * Looks the name up in indexInfo and returns its TYPE entry. An unknown name, or one not in
     * upper case, yields null rather than an exception.
     */
    public String getIndexType(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
        }
        HashMap infolines = (HashMap) indexInfo.get(indexName);
        String ret = null;
        if (infolines != null) {
            ret = (String) infolines.get("TYPE");
        }
        String jpRetVal = ret;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_5);
        }
        return jpRetVal;
    }

    /**
     * True only when the TYPE string is UNIQUE_INDEX or UNIQUE_KEY. A null type from an unknown
     * name gives false.
     */
    public boolean isIndexUnique(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
        }
        String type = getIndexType(indexName);
        // Example: LFT_1_UK has type UNIQUE_KEY and gives true, and IPER_LFT_0 has type
        // NON_UNIQUE_INDEX and gives false. LFT_0_PK has type PRIMARY_KEY, which matches neither
        // string, so it also gives false.
        boolean ret = "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(ret), ajc$tjp_6);
        }
        return ret;
    }

    /**
     * Returns the shared column list stored for the name, or null when the name is absent.
     * Example: LFT_1_UK gives LFT_COMPANY_ID, LFT_USER_ID, LFT_WINDOW_PREV.
     */
    public ArrayList getIndexColumns(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
        }
        ArrayList jpRetVal = (ArrayList) getIndexes().get(indexName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_7);
        }
        return jpRetVal;
    }

    /**
     * Returns the DROP_STMT text from tableInfo, or null if tableInfo has not been set.
     */
    public String getDropSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        }
        String ret = null;
        if (tableInfo != null) {
            ret = (String) tableInfo.get("DROP_STMT");
        }
        String jpRetVal = ret;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_8);
        }
        return jpRetVal;
    }

    /**
     * Returns the CREATE_STMT text with its {0} slot still unfilled, or null if tableInfo has not
     * been set.
     */
    public String getCreateSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
        }
        String ret = null;
        if (tableInfo != null) {
            ret = (String) tableInfo.get("CREATE_STMT");
        }
        String jpRetVal = ret;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_9);
        }
        return jpRetVal;
    }

    /**
     * Returns the two-statement synonym script as one string, or null if tableInfo has not been
     * set.
     */
    public String getSynonymSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        }
        String ret = null;
        if (tableInfo != null) {
            ret = (String) tableInfo.get("SYNONYM_STMT");
        }
        String jpRetVal = ret;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_10);
        }
        return jpRetVal;
    }

    /**
     * Returns the drop statement for one index or constraint. A name missing from indexInfo gives
     * null.
     */
    public String getIndexDropSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
        }
        HashMap infolines = (HashMap) indexInfo.get(indexName);
        String ret = null;
        if (infolines != null) {
            ret = (String) infolines.get("DROP_STMT");
        }
        String jpRetVal = ret;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_11);
        }
        return jpRetVal;
    }

    /**
     * Returns the create statement for one index or constraint. For IPER_LFT_0 this text still
     * holds the {0} slot, and a name missing from indexInfo gives null.
     */
    public String getIndexCreateSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
        }
        HashMap infolines = (HashMap) indexInfo.get(indexName);
        String ret = null;
        if (infolines != null) {
            ret = (String) infolines.get("CREATE_STMT");
        }
        String jpRetVal = ret;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_12);
        }
        return jpRetVal;
    }

    /**
     * Hands out the shared instance typed as IRsProcessor. The query methods below pass it to
     * IQuery.execute, which calls back into process with the result set.
     */
    public static IRsProcessor inst() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, (Object) null, (Object) null));
        }
        GenPerLftLeftnavTable jpRetVal = _inst;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_13);
        }
        return jpRetVal;
    }

    /**
     * Reads every remaining row of rs, converts each one with processRecord and collects the
     * records in a list. It returns them as an Object[] whose runtime type comes from
     * _arrayTypeObj, and it does not close rs.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, rs));
                }
                ArrayList list = new ArrayList();
                int recordNumber = 0;
                // The per-thread perf log brackets the read loop and the array build under one
                // iteration label.
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
                // rs.next() moves the cursor before each read, so rs must be positioned before the
                // first row it should return.
                while (rs.next()) {
                    recordNumber++;
                    GenPerLftLeftnav record = processRecord(rs);
                    // Any row for which processRecord gives null is left out of the result.
                    if (record != null) {
                        list.add(record);
                    }
                }
                // Because toArray takes the typed array, callers can cast the returned Object to
                // GenPerLftLeftnav[].
                Object[] ret = list.toArray(this._arrayTypeObj);
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
                Object jpRetVal = ret;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_14);
                }
                return jpRetVal;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Maps the current row to a GenPerLftLeftnav by column position 1 to 8: window id, company id,
     * user id, moniker, state, maximized, prev, next. That is the column order of CREATE_STMT, and
     * the query behind rs must select the columns in that order. It reads the row at the cursor
     * and does not move it.
     */
    public static GenPerLftLeftnav processRecord(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, (Object) null, (Object) null, rs));
                }
                // Each column is read once; SQL NULLs map to the column defaults.
                int intVal;
                String strVal;
                // getInt returns 0 for SQL NULL, so wasNull is checked only when the value is 0. A
                // NULL prev becomes WINDOW_PREV_DEFAULT_VALUE (-1), while a stored 0 stays 0. Each
                // wasNull call must follow the getInt it tests, and the inline assignments keep
                // that order.
                GenPerLftLeftnav element = new GenPerLftLeftnav((intVal = rs.getInt(1)) == 0 ? rs.wasNull() ? WINDOW_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(2)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(3)) == 0 ? rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal : intVal, (strVal = rs.getString(4)) == null ? MODULE_MONIKER_DEFAULT_VALUE : strVal, (strVal = rs.getString(5)) == null ? MODULE_STATE_DEFAULT_VALUE : strVal, (strVal = rs.getString(6)) == null ? WINDOW_MAXIMIZED_DEFAULT_VALUE : strVal, (intVal = rs.getInt(7)) == 0 ? rs.wasNull() ? WINDOW_PREV_DEFAULT_VALUE : intVal : intVal, (intVal = rs.getInt(8)) == 0 ? rs.wasNull() ? WINDOW_NEXT_DEFAULT_VALUE : intVal : intVal);
                GenPerLftLeftnav jpRetVal = element;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_15);
                }
                return jpRetVal;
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
     * Runs caller-supplied query text through dbCtx and turns the rows into records with the
     * shared processor. The cast holds because process builds its array from _arrayTypeObj.
     */
    public static GenPerLftLeftnav[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, (Object) null, (Object) null, dbCtx, query));
                }
                // execute hands the shared instance's process the result set and returns whatever
                // process built.
                GenPerLftLeftnav[] newArray = (GenPerLftLeftnav[]) dbCtx.newQuery(query).execute(inst());
                GenPerLftLeftnav[] jpRetVal = newArray;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_16);
                }
                return jpRetVal;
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
     * Inserts one row under a fresh window id from getSequence and ignores any window id already
     * set on argVal. It returns the update count, and a count of zero raises AustinException with
     * the localized insert-failure message.
     */
    public static int insert(IDBContext dbCtx, GenPerLftLeftnav argVal) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, (Object) null, (Object) null, dbCtx, argVal));
                }
                int updateCount = 0;
                GenPerLftLeftnav value = argVal;
                // The message is resolved before the insert, so the same text serves as
                // executeUpdate's error message and as the exception text for a zero count.
                String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenPerLftLeftnav"}).toString();
                // getSequence runs first and advances the cache even if the insert later fails, so
                // that id is never handed out again by this cache. Example: with the cache at 101
                // of 120, this row gets 102.
                int[] integers = {getSequence(dbCtx), value.getCompanyId(), value.getUserId(), value.getWindowPrev(), value.getWindowNext()};
                // Values are grouped by type into separate arrays. The order of entries within
                // each array is the order in which executeUpdate receives them.
                String[] strings = {value.getModuleMoniker(), value.getModuleState(), value.getWindowMaximized()};
                Object[] timestamps = null;
                updateCount = dbCtx.executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_INSERT, integers, strings, timestamps, errMsg);
                // A zero count is turned into an exception, so a normal return always means at
                // least one row was written.
                if (updateCount == 0) {
                    throw new AustinException(errMsg);
                }
                int jpRetVal = updateCount;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(jpRetVal), ajc$tjp_17);
                }
                return jpRetVal;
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
     * Like insert, but keeps argVal's own window id, so the caller chooses the primary key. The
     * cached sequence is not touched, and a duplicate window id, or a duplicate prev or next for
     * the same company and user, conflicts with the table's keys.
     */
    public static int insertAll(IDBContext dbCtx, GenPerLftLeftnav argVal) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, (Object) null, (Object) null, dbCtx, argVal));
                }
                int updateCount = 0;
                String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenPerLftLeftnav"}).toString();
                GenPerLftLeftnav value = argVal;
                // The first integer is argVal's window id, where insert places a fresh sequence
                // value instead; the remaining entries match insert's.
                int[] integers = {value.getWindowId(), value.getCompanyId(), value.getUserId(), value.getWindowPrev(), value.getWindowNext()};
                String[] strings = {value.getModuleMoniker(), value.getModuleState(), value.getWindowMaximized()};
                Object[] timestamps = null;
                updateCount = dbCtx.executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_INSERTALL, integers, strings, timestamps, errMsg);
                if (updateCount == 0) {
                    throw new AustinException(errMsg);
                }
                int jpRetVal = updateCount;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(jpRetVal), ajc$tjp_18);
                }
                return jpRetVal;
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
     * Hands out window ids from a cached batch. It is synchronized on the class, so concurrent
     * callers in this JVM get distinct values and the two counters change together.
     */
    public static synchronized int getSequence(IDBContext dbCtx) {
        int getNextBatchFromDB;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, (Object) null, (Object) null, dbCtx));
        }
        // A new batch of sequence values is fetched once the current one is used up.
        if (m_currentValue == m_lastAllocatedValue) {
            getNextBatchFromDB = getNextBatchFromDB(dbCtx);
        } else {
            // Within a batch, values rise by 1. With current at 101 and last at 120, successive
            // calls return 102, 103 and so on up to 120, and the call after that fetches a new
            // batch.
            m_currentValue += 1;
            getNextBatchFromDB = m_currentValue;
        }
        int jpRetVal = getNextBatchFromDB;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(jpRetVal), ajc$tjp_19);
        }
        return getNextBatchFromDB;
    }

    /**
     * Runs the GETSEQUENCE query and treats its single int as the last value already allocated. It
     * then resets the batch so the caller gets that value plus 1. It is called only from
     * getSequence, so it always runs under the class lock.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, (Object) null, (Object) null, dbCtx));
        }
        String error_msg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        int jpRetVal;
        try {
            // The query takes no integer or string arguments, and its error message is set before
            // it executes.
            IQuery pQuery = dbCtx.newQuery(QueryXML.GEN_PER_LFT_LEFTNAV_GETSEQUENCE, null, null);
            pQuery.setErrMsg(error_msg);
            int[] values = (int[]) pQuery.execute(Int1DProcessor.inst());
            // Any result other than exactly one value counts as failure.
            if (values.length != 1) {
                throw new AustinException(error_msg);
            }
            // Example: the query returns 100 and the batch size is 20. m_currentValue becomes 101,
            // m_lastAllocatedValue becomes 101 + 19 = 120, and 101 is returned. With a batch size
            // of 1 both counters are 101, so the next call fetches again.
            int previousLastAllocatedValue = values[0];
            m_currentValue = previousLastAllocatedValue + 1;
            m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * 1);
            jpRetVal = m_currentValue;
        } catch (Exception ae) {
            throw new AustinException(new StringBuilder("Error!!! Could not get the next sequence value. ").append(ae.getMessage()).toString(), ae);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(jpRetVal), ajc$tjp_20);
        }
        return jpRetVal;
    }

    /**
     * Fetches the row for a company and window id. It returns null when no row matches and throws
     * AustinException when more than one does.
     */
    public static GenPerLftLeftnav getByWindowId(IDBContext dbCtx, int companyId, int windowId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, (Object) null, (Object) null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(windowId)}));
                }
                int[] args = {companyId, windowId};
                String[] strings = null;
                Object[] timestamps = null;
                GenPerLftLeftnav retVal = null;
                String message = "Failed to execute 'getByWindowId' on 'GenPerLftLeftnav'.";
                IQuery pQuery = dbCtx.newQuery(QueryXML.GEN_PER_LFT_LEFTNAV_GETBYWINDOWID, args, strings, timestamps);
                pQuery.setErrMsg(message);
                GenPerLftLeftnav[] ret = (GenPerLftLeftnav[]) pQuery.execute(inst());
                // More than one row is reported as an error rather than by picking one of them.
                if (ret.length > 1) {
                    throw new AustinException("Too many values returned by GenPerLftLeftnav.getByWindowId(...).");
                }
                // An empty result falls through with retVal still null.
                if (ret.length == 1) {
                    retVal = ret[0];
                }
                GenPerLftLeftnav jpRetVal = retVal;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_21);
                }
                return retVal;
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
     * Deletes by company and window id and returns the number of rows removed. Unlike the insert
     * and update methods, zero deleted rows is not an error.
     */
    public static int delByWindowId(IDBContext dbCtx, int companyId, int windowId) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, (Object) null, (Object) null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(windowId)}));
                }
                int updateCount = 0;
                int[] args = {companyId, windowId};
                String[] strings = null;
                Object[] timestamps = null;
                // The message text goes to executeUpdate as its error message; this method raises
                // no exception of its own.
                updateCount = dbCtx.executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_DELBYWINDOWID, args, strings, timestamps, "Failed to execute 'delByWindowId' on 'GenPerLftLeftnav'.");
                int jpRetVal = updateCount;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(jpRetVal), ajc$tjp_22);
                }
                return updateCount;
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
     * Returns every row of a company whose module moniker matches, as the array process builds. No
     * matching rows is not treated as an error.
     */
    public static GenPerLftLeftnav[] getByMoniker(IDBContext dbCtx, int companyId, String moduleMoniker) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, (Object) null, (Object) null, new Object[]{dbCtx, Conversions.intObject(companyId), moduleMoniker}));
                }
                int[] args = {companyId};
                String[] strings = {moduleMoniker};
                Object[] timestamps = null;
                String message = "Failed to execute 'getByMoniker' on 'GenPerLftLeftnav'.";
                IQuery pQuery = dbCtx.newQuery(QueryXML.GEN_PER_LFT_LEFTNAV_GETBYMONIKER, args, strings, timestamps);
                pQuery.setErrMsg(message);
                GenPerLftLeftnav[] records = (GenPerLftLeftnav[]) pQuery.execute(inst());
                GenPerLftLeftnav[] jpRetVal = records;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(jpRetVal, ajc$tjp_23);
                }
                return records;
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

    /**
     * Writes both the module state and the maximized flag of the row with value's window id. The
     * window id is the only integer passed, so the company id plays no part. Zero updated rows
     * raises AustinException.
     */
    public static int updateMaximizedState(IDBContext dbCtx, GenPerLftLeftnav value) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, (Object) null, (Object) null, dbCtx, value));
                }
                int updateCount = 0;
                int[] integers = {value.getWindowId()};
                // Module state comes first and the maximized flag second; swapping them would
                // write each value into the other column's position.
                String[] strings = {value.getModuleState(), value.getWindowMaximized()};
                Object[] timestamps = null;
                updateCount = dbCtx.executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_UPDATEMAXIMIZEDSTATE, integers, strings, timestamps, "Failed to execute 'updateMaximizedState' on 'GenPerLftLeftnav'.");
                if (updateCount == 0) {
                    throw new AustinException("Failed to execute 'updateMaximizedState' on 'GenPerLftLeftnav'.");
                }
                int jpRetVal = updateCount;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(jpRetVal), ajc$tjp_24);
                }
                return updateCount;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_24);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Relinks a window by writing its prev and next ids, matching the row by company and window
     * id. Zero updated rows raises AustinException.
     */
    public static int updateWindowPrevNext(IDBContext dbCtx, GenPerLftLeftnav value) throws AustinException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_25, (Object) null, (Object) null, dbCtx, value));
                }
                int updateCount = 0;
                // Order of the integers: prev, next, company id, window id. The new link values
                // come before the two values that pick the row.
                int[] integers = {value.getWindowPrev(), value.getWindowNext(), value.getCompanyId(), value.getWindowId()};
                String[] strings = null;
                Object[] timestamps = null;
                updateCount = dbCtx.executeUpdate(QueryXML.GEN_PER_LFT_LEFTNAV_UPDATEWINDOWPREVNEXT, integers, strings, timestamps, "Failed to execute 'updateWindowPrevNext' on 'GenPerLftLeftnav'.");
                // A zero count means no row matched the company and window id pair.
                if (updateCount == 0) {
                    throw new AustinException("Failed to execute 'updateWindowPrevNext' on 'GenPerLftLeftnav'.");
                }
                int jpRetVal = updateCount;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(jpRetVal), ajc$tjp_25);
                }
                return updateCount;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_25);
                }
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable, checked or not,
        // propagates as is. The RuntimeException return type lets callers write throw
        // rethrow(cause).
        throw (T) thrown;
    }
}
