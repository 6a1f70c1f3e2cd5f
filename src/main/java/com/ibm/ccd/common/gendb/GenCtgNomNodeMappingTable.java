/*
 * Reads and writes rows of one database table. Each row has seven integer columns that link a
 * sub-spec node to a master-spec node for a company across a version range. Static blocks fill
 * shared maps with column, table and index definitions, and the IGenDBTable getters return those
 * maps directly. A single shared instance, returned by inst(), is the IRsProcessor that turns each
 * result set into a GenCtgNomNodeMapping array. The static insert, delete and lookup methods bind
 * int arrays to named statements from QueryXML through an IDBContext, and the lookups pass that
 * shared instance to IQuery.execute. Tracing advice runs only when WPCAllTracing.ajc$if_1() is
 * true, and process, processRecord and the static database methods also report any exception to
 * WPCAllExceptionTracing before rethrowing it unchanged.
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
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements both interfaces in one type, so the same class supplies schema metadata for table
 * creation and row conversion for queries. Rows are collected in locals rather than fields, which
 * lets one instance be shared by every query.
 */
public class GenCtgNomNodeMappingTable implements IRsProcessor, IGenDBTable {
    /**
     * Holds one static join point description per traced member, created in the next static block
     * and passed to Factory.makeJP or to that member's after-returning and after-throwing advice.
     * tjp_0 belongs to the constructor, tjp_1 to tjp_12 to the schema getters, tjp_13 to inst, and
     * tjp_14 to tjp_26 to process, processRecord and the static database methods.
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
    private static final JoinPoint.StaticPart ajc$tjp_24;
    private static final JoinPoint.StaticPart ajc$tjp_25;
    private static final JoinPoint.StaticPart ajc$tjp_26;

    // Join points must exist before the singleton below is constructed
    static {
        // Each makeSJP call records a join point kind and a signature. The signature is built from
        // a modifier string, the member name, the declaring class, the parameter types and
        // parameter names (each ending in a colon), the declared exceptions and the return type.
        // The modifier strings follow the java.lang.reflect.Modifier bits, so "1" is public and
        // "9" is public static. If a traced method's signature changes, its entry here has to
        // change with it, or the trace keeps reporting the old one.
        Factory factory = new Factory("GenCtgNomNodeMappingTable.java", GenCtgNomNodeMappingTable.class);
        // The constructor's entry uses makeConstructorSig, which takes no member name and no
        // return type, unlike the method-execution entries below that use makeMethodSig.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "", "", ""), 143);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "", "", "", "java.lang.String"), 50);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "", "", "", "java.lang.String"), 115);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 259);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping"), 281);
        // Array return types are written in JVM descriptor form, "[L" plus the element class name
        // and ";", as here and for the other methods that return GenCtgNomNodeMapping arrays.
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgNomNodeMapping;"), 305);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgNomNodeMapping:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 334);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delete", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:int:", "dbCtx:companyId:subSpecId:subSpecNodeId:masterSpecId:masterSpecNodeId:", "com.ibm.ccd.common.error.AustinException:", "int"), 371);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteByMaster", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:", "dbCtx:companyId:masterSpecId:masterSpecNodeId:", "com.ibm.ccd.common.error.AustinException:", "int"), 393);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "", "", "", "java.util.ArrayList"), 58);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteAllByMaster", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:masterSpecId:", "com.ibm.ccd.common.error.AustinException:", "int"), 413);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSubSpecForNode", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:masterSpecNodeId:masterSpecId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping"), 432);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMasterSpecsForNode", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:", "dbCtx:subSpecId:subSpecNodeId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgNomNodeMapping;"), 459);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getMasterSpecsForSpec", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:subSpecId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgNomNodeMapping;"), 482);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByMasterNodeId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:", "dbCtx:subSpecId:masterSpecNodeId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgNomNodeMapping"), 504);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByMasterSpecId", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:masterSpecId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgNomNodeMapping;"), 532);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getBySpecVersion", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:companyId:subSpecId:versionId:nextVersionId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgNomNodeMapping;"), 554);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "", "", "", "java.util.HashMap"), 64);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "", "", "", "java.util.ArrayList"), 70);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "", "", "", "java.lang.String"), 97);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgNomNodeMappingTable", "", "", "", "java.lang.String"), 106);
    }

    /* The logger */
    private static Logger logger = Logger.getLogger(GenCtgNomNodeMappingTable.class.getName());

    /**
     * indexes maps each upper-case index name to its ordered list of upper-case column names.
     * indexList holds the same names in the order they were added, ICTG_NOM_0 then ICTG_NOM_1,
     * because a HashMap keeps no order. Both are public, static and mutable, and the getters
     * return these very objects, so a change made by any caller is seen by all.
     */
    public static HashMap indexes;
    public static ArrayList indexList;

    /**
     * tableColumns holds one map per column with NAME, TYPE and LENGTH keys. tableInfo holds the
     * table's DROP_STMT, CREATE_STMT and SYNONYM_STMT text. indexInfo maps each index name to a
     * map with TYPE, DROP_STMT and CREATE_STMT keys. All three are filled once in the static block
     * below.
     */
    public static ArrayList tableColumns;
    public static HashMap tableInfo;
    public static HashMap indexInfo;

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Handed to toArray in process, which allocates a new array of this array's runtime type when
     * it is too small. The returned array therefore takes its element type from
     * GenCtgNomNodeMapping.EMPTY_ARRAY. Every caller in this class casts the result to
     * GenCtgNomNodeMapping[], so that cast succeeds only if this array has that component type.
     */
    private Object[] _arrayTypeObj = GenCtgNomNodeMapping.EMPTY_ARRAY;

    /**
     * Shared instance returned by inst(). process keeps its row list in a local variable, so
     * separate queries using this one object do not see each other's rows.
     */
    private static GenCtgNomNodeMappingTable _inst;

    static {
        // Created before the schema maps below are filled. The constructor reads only ajc$tjp_0,
        // which the earlier static block has already set, because static initializers run in the
        // order they appear.
        _inst = new GenCtgNomNodeMappingTable();

        indexes = new HashMap();
        indexList = new ArrayList();

        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        // One fresh map per column, appended in table order: company, sub spec, sub spec node,
        // master spec, master spec node, version, next version. This is the same order as the
        // columns in CREATE_STMT, the positions 1 to 7 read in processRecord, and the values
        // insert binds, so a new column must be placed consistently in all four.
        HashMap column;
        column = new HashMap();
        column.put("NAME", "nom_company_id");
        column.put("TYPE", "integer");
        column.put("LENGTH", "9, 0");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME", "nom_sub_spec_id");
        column.put("TYPE", "integer");
        column.put("LENGTH", "9, 0");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME", "nom_sub_spec_node_id");
        column.put("TYPE", "integer");
        column.put("LENGTH", "9, 0");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME", "nom_master_spec_id");
        column.put("TYPE", "integer");
        column.put("LENGTH", "9, 0");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME", "nom_master_spec_node_id");
        column.put("TYPE", "integer");
        column.put("LENGTH", "9, 0");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME", "nom_version_id");
        column.put("TYPE", "integer");
        column.put("LENGTH", "9, 0");
        tableColumns.add(column);

        column = new HashMap();
        column.put("NAME", "nom_next_version_id");
        column.put("TYPE", "integer");
        column.put("LENGTH", "9, 0");
        tableColumns.add(column);

        // The statements start with a newline and end with a semicolon. CREATE_STMT keeps a {0}
        // placeholder after the closing parenthesis, which getCreateSql returns unfilled for the
        // caller to substitute. SYNONYM_STMT drops the synonym nom first and then creates it again
        // for this table.
        tableInfo.put("DROP_STMT", "\n drop table tctg_nom_node_mapping;");
        tableInfo.put("CREATE_STMT", "\n create table tctg_nom_node_mapping\n ( \n     nom_company_id                integer,\n     nom_sub_spec_id               integer,\n     nom_sub_spec_node_id          integer,\n     nom_master_spec_id            integer,\n     nom_master_spec_node_id       integer,\n     nom_version_id                integer,\n     nom_next_version_id           integer\n ) {0};\n \n ");
        tableInfo.put("SYNONYM_STMT", "\n drop synonym nom;\n create synonym nom for tctg_nom_node_mapping;\n \n ");

        ArrayList index;
        HashMap indexStruct;

        // ICTG_NOM_0 covers sub spec id, sub spec node id, master spec id and master spec node id,
        // in that order. Keys in indexes and indexInfo are upper-case while the SQL names are
        // lower-case, and HashMap keys are case-sensitive. So getIndexType("ictg_nom_0") returns
        // null, and only "ICTG_NOM_0" finds the entry.
        index = new ArrayList();
        indexStruct = new HashMap();

        index.add("NOM_SUB_SPEC_ID");
        index.add("NOM_SUB_SPEC_NODE_ID");
        index.add("NOM_MASTER_SPEC_ID");
        index.add("NOM_MASTER_SPEC_NODE_ID");

        indexes.put("ICTG_NOM_0", index);
        indexList.add("ICTG_NOM_0");
        indexStruct.put("TYPE", "NON_UNIQUE_INDEX");
        indexStruct.put("DROP_STMT", "drop index ictg_nom_0;");
        indexStruct.put("CREATE_STMT", "create index ictg_nom_0 on tctg_nom_node_mapping (\n         nom_sub_spec_id,\n         nom_sub_spec_node_id,\n         nom_master_spec_id,\n         nom_master_spec_node_id\n )\n {0};");
        indexInfo.put("ICTG_NOM_0", indexStruct);

        // ICTG_NOM_1 covers sub spec node id, master spec node id and next version id. Like
        // ICTG_NOM_0 it is typed NON_UNIQUE_INDEX, so isIndexUnique returns false for both names.
        // Its CREATE_STMT also ends with a {0} placeholder.
        index = new ArrayList();
        indexStruct = new HashMap();

        index.add("NOM_SUB_SPEC_NODE_ID");
        index.add("NOM_MASTER_SPEC_NODE_ID");
        index.add("NOM_NEXT_VERSION_ID");

        indexes.put("ICTG_NOM_1", index);
        indexList.add("ICTG_NOM_1");
        indexStruct.put("TYPE", "NON_UNIQUE_INDEX");
        indexStruct.put("DROP_STMT", "drop index ictg_nom_1;");
        indexStruct.put("CREATE_STMT", "create index ictg_nom_1 on tctg_nom_node_mapping (\n         nom_sub_spec_node_id,\n         nom_master_spec_node_id,\n         nom_next_version_id\n )\n {0};");
        indexInfo.put("ICTG_NOM_1", indexStruct);
    }

    /**
     * One value per column, substituted by processRecord when that column is SQL NULL. They are
     * public and not final, so any code that reassigns one changes what later reads produce. A row
     * read back with -1 cannot be told apart from a row that stored -1.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int SUB_SPEC_ID_DEFAULT_VALUE = -1;
    public static int SUB_SPEC_NODE_ID_DEFAULT_VALUE = -1;
    public static int MASTER_SPEC_ID_DEFAULT_VALUE = -1;
    public static int MASTER_SPEC_NODE_ID_DEFAULT_VALUE = -1;
    public static int VERSION_ID_DEFAULT_VALUE = -1;
    public static int NEXT_VERSION_ID_DEFAULT_VALUE = -1;

    /**
     * Runs only the before-advice, and only when tracing is on. Apart from that, the instance
     * holds just the _arrayTypeObj value set by its initializer.
     */
    public GenCtgNomNodeMappingTable() {
        // Every advice call in this class sits behind this same check, so Factory.makeJP builds a
        // join point object only when tracing is enabled; with tracing off, only the check itself
        // runs.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
    }

    /**
     * Returns the same table name that appears in the drop, create and synonym statements and in
     * both index statements.
     */
    public String getTableName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
        }
        String tableName = "tctg_nom_node_mapping";
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tableName, ajc$tjp_1);
        }
        return tableName;
    }

    /**
     * Returns the shared static list itself, so adding or editing a column map through the result
     * changes the metadata every later caller sees.
     */
    public ArrayList getColumns() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        }
        ArrayList columns = GenCtgNomNodeMappingTable.tableColumns;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, ajc$tjp_2);
        }
        return columns;
    }

    /**
     * Returns the shared map from upper-case index name to column list, not a copy.
     */
    public HashMap getIndexes() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
        }
        HashMap indexMap = GenCtgNomNodeMappingTable.indexes;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexMap, ajc$tjp_3);
        }
        return indexMap;
    }

    /**
     * Use this list rather than the key set of getIndexes when creation order matters, since only
     * the list keeps ICTG_NOM_0 ahead of ICTG_NOM_1.
     */
    public ArrayList getIndexList() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        ArrayList indexNames = GenCtgNomNodeMappingTable.indexList;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexNames, ajc$tjp_4);
        }
        return indexNames;
    }

    /**
     * Looks up the index's info map and returns its TYPE, or null when the name has no entry. For
     * example, "ICTG_NOM_1" gives NON_UNIQUE_INDEX and "ICTG_NOM_9" gives null.
     */
    public String getIndexType(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
        }
        HashMap indexStruct = (HashMap) GenCtgNomNodeMappingTable.indexInfo.get(indexName);
        String indexType = indexStruct != null ? (String) indexStruct.get("TYPE") : null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexType, ajc$tjp_5);
        }
        return indexType;
    }

    /**
     * Treats both UNIQUE_INDEX and UNIQUE_KEY as unique. A null type from an unknown name fails
     * both equals checks, so unknown names and both indexes defined here all give false.
     */
    public boolean isIndexUnique(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
        }
        String indexType = getIndexType(indexName);

        boolean unique = "UNIQUE_INDEX".equals(indexType) || "UNIQUE_KEY".equals(indexType);
        if (WPCAllTracing.ajc$if_1()) {
            // The result is boxed with Conversions.booleanObject because the after-returning
            // advice takes an Object.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(unique), ajc$tjp_6);
        }
        return unique;
    }

    /**
     * Goes through getIndexes(), so the map read is itself traced. Returns the shared column list,
     * or null for an unknown or lower-case name.
     */
    public ArrayList getIndexColumns(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
        }
        ArrayList columns = (ArrayList) getIndexes().get(indexName);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, ajc$tjp_7);
        }
        return columns;
    }

    /**
     * Returns the stored statement text as is, or null when tableInfo has been set to null or
     * lacks the key.
     */
    public String getDropSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        }
        String sql = tableInfo != null ? (String) tableInfo.get("DROP_STMT") : null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, ajc$tjp_8);
        }
        return sql;
    }

    /**
     * The text is returned with its leading newline and its {0} placeholder intact; no formatting
     * happens here.
     */
    public String getCreateSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
        }
        String sql = tableInfo != null ? (String) tableInfo.get("CREATE_STMT") : null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, ajc$tjp_9);
        }
        return sql;
    }

    /**
     * Returns the whole synonym script as one string, the drop statement first and then the create
     * statement.
     */
    public String getSynonymSql() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        }
        String sql = tableInfo != null ? (String) tableInfo.get("SYNONYM_STMT") : null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, ajc$tjp_10);
        }
        return sql;
    }

    /**
     * Reads DROP_STMT from the index's info map, returning null rather than throwing for a name
     * without an entry.
     */
    public String getIndexDropSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
        }
        HashMap indexStruct = (HashMap) GenCtgNomNodeMappingTable.indexInfo.get(indexName);
        String sql = indexStruct != null ? (String) indexStruct.get("DROP_STMT") : null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, ajc$tjp_11);
        }
        return sql;
    }

    /**
     * Same lookup for CREATE_STMT; for both defined indexes the text ends in a {0} placeholder.
     */
    public String getIndexCreateSql(String indexName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
        }
        HashMap indexStruct = (HashMap) GenCtgNomNodeMappingTable.indexInfo.get(indexName);
        String sql = indexStruct != null ? (String) indexStruct.get("CREATE_STMT") : null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, ajc$tjp_12);
        }
        return sql;
    }

    /**
     * Static methods use the before-advice variant that takes only the join point, built with a
     * null this and target, while instance methods pass this to the other variant. Returns the
     * shared processor, typed as the IRsProcessor that the lookup methods hand to IQuery.execute.
     */
    public static IRsProcessor inst() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
        }
        GenCtgNomNodeMappingTable table = _inst;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(table, ajc$tjp_13);
        }
        return table;
    }

    /**
     * Reads every row of rs in order, converts each one with processRecord and keeps the non-null
     * results. It then returns them as an array typed by _arrayTypeObj. Three rows give a
     * three-element array, and an empty result set gives an empty array. The per-thread perf log's
     * beginIteration and endIteration calls bracket the reading loop under the same label.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException
    {
        // The inner catch runs this method's after-throwing trace only when tracing is on. The
        // outer catch always reports to WPCAllExceptionTracing. Both rethrow the same exception
        // object, so callers receive the original exception, not a wrapper.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, rs));
                }
                // A new local list for each call keeps row data out of the shared instance.
                ArrayList records = new ArrayList();
                int rowsRead = 0;
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
                while (rs.next()) {
                    rowsRead++;
                    GenCtgNomNodeMapping obj = processRecord(rs);
                    if (obj != null) {
                        records.add(obj);
                    }
                }

                Object record = records.toArray(_arrayTypeObj);
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(record, ajc$tjp_14);
                }
                return record;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_14);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Builds one mapping from the current row only and does not call rs.next; moving through the
     * rows is left to process. Columns are read by position 1 to 7, so any query run with inst()
     * must select the seven integer columns in table order.
     */
    public static GenCtgNomNodeMapping processRecord(ResultSet rs) throws AustinException, SQLException {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, rs));
                }
                // A NULL column is replaced by that column's default value
                int tinyIntVal;
                // JDBC getInt returns 0 for SQL NULL, so wasNull is consulted only when the value
                // read is 0. It must be called straight after that column's getInt, which the
                // inline assignment to tinyIntVal ensures. A stored 0 stays 0. For column 3
                // holding NULL, getInt gives 0, wasNull gives true, and
                // SUB_SPEC_NODE_ID_DEFAULT_VALUE, which is -1, is used.
                GenCtgNomNodeMapping record = new GenCtgNomNodeMapping( ( (( (tinyIntVal = rs.getInt(1)) == 0 ? rs.wasNull() ?  COMPANY_ID_DEFAULT_VALUE : tinyIntVal : tinyIntVal ))),
                         ( (( (tinyIntVal = rs.getInt(2)) == 0 ? rs.wasNull() ?  SUB_SPEC_ID_DEFAULT_VALUE : tinyIntVal : tinyIntVal ))),
                         ( (( (tinyIntVal = rs.getInt(3)) == 0 ? rs.wasNull() ?  SUB_SPEC_NODE_ID_DEFAULT_VALUE : tinyIntVal : tinyIntVal ))),
                         ( (( (tinyIntVal = rs.getInt(4)) == 0 ? rs.wasNull() ?  MASTER_SPEC_ID_DEFAULT_VALUE : tinyIntVal : tinyIntVal ))),
                         ( (( (tinyIntVal = rs.getInt(5)) == 0 ? rs.wasNull() ?  MASTER_SPEC_NODE_ID_DEFAULT_VALUE : tinyIntVal : tinyIntVal ))),
                         ( (( (tinyIntVal = rs.getInt(6)) == 0 ? rs.wasNull() ?  VERSION_ID_DEFAULT_VALUE : tinyIntVal : tinyIntVal ))),
                         ( (( (tinyIntVal = rs.getInt(7)) == 0 ? rs.wasNull() ?  NEXT_VERSION_ID_DEFAULT_VALUE : tinyIntVal : tinyIntVal ))));
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(record, ajc$tjp_15);
                }
                return record;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_15);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Runs a caller-built SQL string through newQuery with no bound parameters, so any values must
     * already be in the text. The shared processor converts the rows, so the query's first seven
     * columns must be integers in table order.
     */
    public static GenCtgNomNodeMapping[] execDynQuery(IDBContext dbCtx, String query) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, dbCtx, query));
                }
                // The cast depends on execute returning the array built by process.
                GenCtgNomNodeMapping[] res = (GenCtgNomNodeMapping[]) dbCtx.newQuery(query).execute(GenCtgNomNodeMappingTable.inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_16);
                }
                return res;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_16);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Inserts one row holding all seven fields of argVal as int parameters, with no string or
     * object parameters, and returns the count from executeUpdate. A null argVal fails at its
     * first getter with a NullPointerException, which passes through both catch blocks.
     */
    public static int insert(IDBContext dbCtx, GenCtgNomNodeMapping argVal) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, dbCtx, argVal));
                }

                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                // The localized failure text is built before the update, so it can be passed to
                // executeUpdate and reused for the exception below when no row is written.
                String insErrMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object [] {"GenCtgNomNodeMapping"}).toString();

                GenCtgNomNodeMapping rec = argVal;
                // Order is company, sub spec, sub spec node, master spec, master spec node,
                // version, next version: the same order in which processRecord reads the columns
                // back.
                aiParams = new int[] {
                        rec.getCompanyId(),
                        rec.getSubSpecId(),
                        rec.getSubSpecNodeId(),
                        rec.getMasterSpecId(),
                        rec.getMasterSpecNodeId(),
                        rec.getVersionId(),
                        rec.getNextVersionId()
                };

                int resUpd = 0;
                resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_NOM_NODE_MAPPING_INSERT, aiParams, asParams, aoParams, insErrMsg);
                // A count of 0 means nothing was inserted and becomes an AustinException. The
                // delete methods, by contrast, return 0 without throwing.
                if (resUpd == 0) {
                    throw new AustinException(insErrMsg);
                }

                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), ajc$tjp_17);
                }
                return resUpd;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_17);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Binds company, sub spec, sub spec node, master spec and master spec node, in that order.
     * Neither version column is passed. The affected row count is returned even when it is 0.
     */
    public static int delete(IDBContext dbCtx,int companyId,int subSpecId,int subSpecNodeId,int masterSpecId,int masterSpecNodeId ) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // Arguments are boxed with Conversions.intObject into an Object array only
                    // inside the tracing check, so nothing is allocated for the join point when
                    // tracing is off.
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, new Object[] {
                            dbCtx, Conversions.intObject(companyId), Conversions.intObject(subSpecId), Conversions.intObject(subSpecNodeId),
                            Conversions.intObject(masterSpecId), Conversions.intObject(masterSpecNodeId)}));
                }
                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                aiParams = new int[] {
                        companyId, subSpecId, subSpecNodeId, masterSpecId, masterSpecNodeId
                };

                // A fixed English message, unlike the localized text insert builds from
                // ResourceList.
                String msg = "Failed to execute 'delete' on 'GenCtgNomNodeMapping'.";
                int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_NOM_NODE_MAPPING_DELETE , aiParams, asParams, aoParams, msg);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), ajc$tjp_18);
                }
                return resUpd;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_18);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Binds company, master spec and master spec node, in that order. No sub-spec value is passed,
     * and a count of 0 is returned rather than treated as a failure.
     */
    public static int deleteByMaster(IDBContext dbCtx,int companyId,int masterSpecId,int masterSpecNodeId ) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, new Object[] {
                            dbCtx, Conversions.intObject(companyId), Conversions.intObject(masterSpecId), Conversions.intObject(masterSpecNodeId)}));
                }
                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                aiParams = new int[] {
                        companyId, masterSpecId, masterSpecNodeId
                };

                String msg = "Failed to execute 'deleteByMaster' on 'GenCtgNomNodeMapping'.";
                int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_NOM_NODE_MAPPING_DELETEBYMASTER , aiParams, asParams, aoParams, msg);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), ajc$tjp_19);
                }
                return resUpd;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_19);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Binds only company and master spec, the fewest keys of the three deletes, and returns the
     * affected row count.
     */
    public static int deleteAllByMaster(IDBContext dbCtx,int companyId,int masterSpecId) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, new Object[] {
                            dbCtx, Conversions.intObject(companyId), Conversions.intObject(masterSpecId)}));
                }
                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                aiParams = new int[] {
                        companyId, masterSpecId
                };

                String msg = "Failed to execute 'deleteAllByMaster' on 'GenCtgNomNodeMapping'.";
                int resUpd = dbCtx.executeUpdate( QueryXML.GEN_CTG_NOM_NODE_MAPPING_DELETEALLBYMASTER , aiParams, asParams, aoParams, msg);
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), ajc$tjp_20);
                }
                return resUpd;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_20);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Expects at most one row. No rows give null, one row gives that row, and two or more throw
     * AustinException, which passes through both catch blocks. The parameter order is master spec
     * node id, then master spec id, and aiParams keeps that order.
     */
    public static GenCtgNomNodeMapping getSubSpecForNode(IDBContext dbCtx,int masterSpecNodeId,int masterSpecId ) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null, new Object[] {
                            dbCtx, Conversions.intObject(masterSpecNodeId), Conversions.intObject(masterSpecId)}));
                }
                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                aiParams = new int[] {
                        masterSpecNodeId, masterSpecId
                };

                String msg = "Failed to execute 'getSubSpecForNode' on 'GenCtgNomNodeMapping'.";
                // setErrMsg attaches the failure text to the query before execute, because
                // newQuery here takes no message argument, unlike executeUpdate.
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETSUBSPECFORNODE, aiParams, asParams, aoParams);
                q.setErrMsg(msg);
                GenCtgNomNodeMapping[] res = (GenCtgNomNodeMapping[])q.execute(inst());
                if (res.length > 1)
                {
                    throw new AustinException("Too many values returned by GenCtgNomNodeMapping.getSubSpecForNode(...).");
                }
                GenCtgNomNodeMapping result = (res.length == 1) ? res[0] : null;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_21);
                }
                return result;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_21);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Binds sub spec, sub spec node and next version, and returns every row the processor builds,
     * with no check on how many there are.
     */
    public static GenCtgNomNodeMapping[] getMasterSpecsForNode(IDBContext dbCtx,int subSpecId,int subSpecNodeId,int nextVersionId ) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null, new Object[] {
                            dbCtx, Conversions.intObject(subSpecId), Conversions.intObject(subSpecNodeId), Conversions.intObject(nextVersionId)}));
                }
                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                aiParams = new int[] {
                        subSpecId, subSpecNodeId, nextVersionId
                };

                String msg = "Failed to execute 'getMasterSpecsForNode' on 'GenCtgNomNodeMapping'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORNODE, aiParams, asParams, aoParams);
                q.setErrMsg(msg);
                // Same cast as in execDynQuery; it depends on the processor's array type.
                GenCtgNomNodeMapping[] res = (GenCtgNomNodeMapping[])q.execute(inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_22);
                }
                return res;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_22);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Binds only sub spec and next version, with no node value, and returns all converted rows
     * unchecked.
     */
    public static GenCtgNomNodeMapping[] getMasterSpecsForSpec(IDBContext dbCtx,int subSpecId,int nextVersionId ) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null, new Object[] {
                            dbCtx, Conversions.intObject(subSpecId), Conversions.intObject(nextVersionId)}));
                }
                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                aiParams = new int[] {
                        subSpecId, nextVersionId
                };

                String msg = "Failed to execute 'getMasterSpecsForSpec' on 'GenCtgNomNodeMapping'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETMASTERSPECSFORSPEC, aiParams, asParams, aoParams);
                q.setErrMsg(msg);
                GenCtgNomNodeMapping[] res = (GenCtgNomNodeMapping[])q.execute(inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_23);
                }
                return res;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_23);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Single-row lookup by sub spec, master spec node and next version. It follows the same rule
     * as getSubSpecForNode: no rows give null, one row gives that row, and more than one throws
     * AustinException.
     */
    public static GenCtgNomNodeMapping getByMasterNodeId(IDBContext dbCtx,int subSpecId,int masterSpecNodeId,int nextVersionId ) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, null, null, new Object[] {
                            dbCtx, Conversions.intObject(subSpecId), Conversions.intObject(masterSpecNodeId), Conversions.intObject(nextVersionId)}));
                }
                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                aiParams = new int[] {
                        subSpecId, masterSpecNodeId, nextVersionId
                };

                String msg = "Failed to execute 'getByMasterNodeId' on 'GenCtgNomNodeMapping'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERNODEID, aiParams, asParams, aoParams);
                q.setErrMsg(msg);
                GenCtgNomNodeMapping[] res = (GenCtgNomNodeMapping[])q.execute(inst());
                if (res.length > 1)
                {
                    throw new AustinException("Too many values returned by GenCtgNomNodeMapping.getByMasterNodeId(...).");
                }
                // Reached only with zero or one row, because the size check above has already
                // thrown for more.
                GenCtgNomNodeMapping result = (res.length == 1) ? res[0] : null;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_24);
                }
                return result;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_24);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * Binds master spec and next version, and returns all converted rows with no size check.
     */
    public static GenCtgNomNodeMapping[] getByMasterSpecId(IDBContext dbCtx,int masterSpecId,int nextVersionId ) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_25, null, null, new Object[] {
                            dbCtx, Conversions.intObject(masterSpecId), Conversions.intObject(nextVersionId)}));
                }
                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                aiParams = new int[] {
                        masterSpecId, nextVersionId
                };

                String msg = "Failed to execute 'getByMasterSpecId' on 'GenCtgNomNodeMapping'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETBYMASTERSPECID, aiParams, asParams, aoParams);
                q.setErrMsg(msg);
                GenCtgNomNodeMapping[] res = (GenCtgNomNodeMapping[])q.execute(inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_25);
                }
                return res;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_25);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }

    /**
     * The only lookup that binds both version ids, in the order company, sub spec, version, next
     * version. Like the other array lookups, it returns the processor's array without checking its
     * size.
     */
    public static GenCtgNomNodeMapping[] getBySpecVersion(IDBContext dbCtx,int companyId,int subSpecId,int versionId,int nextVersionId ) throws AustinException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_26, null, null, new Object[] {
                            dbCtx, Conversions.intObject(companyId), Conversions.intObject(subSpecId), Conversions.intObject(versionId),
                            Conversions.intObject(nextVersionId)}));
                }
                int[]        aiParams = null;
                String[]     asParams = null;
                Object []    aoParams = null;

                aiParams = new int[] {
                        companyId, subSpecId, versionId, nextVersionId
                };

                String msg = "Failed to execute 'getBySpecVersion' on 'GenCtgNomNodeMapping'.";
                IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_NOM_NODE_MAPPING_GETBYSPECVERSION, aiParams, asParams, aoParams);
                q.setErrMsg(msg);
                GenCtgNomNodeMapping[] res = (GenCtgNomNodeMapping[])q.execute(inst());
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, ajc$tjp_26);
                }
                return res;
            } catch (Exception ex) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_26);
                }
                throw ex;
            }
        } catch (Exception ex) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
}
