/*
 * Maps rows of the tsec_ogm_object_group_map table, which links a company, an object group and an
 * object type, to GenSecOgmObjectGroupMap records and back. One class serves two roles: as an
 * IGenDBTable it hands out fixed table and index metadata and DDL text built once in a static
 * block, and as an IRsProcessor its shared instance turns a JDBC result set into a typed array.
 * The static finders build an argument array and a named QueryXML statement, run it through the
 * caller's IDBContext with inst() as the processor, and cast the array that process returns. The
 * insert and delete methods go through IDBContext.executeUpdate and return its count. Each method
 * is wrapped in tracing calls that log entry, return value and thrown exceptions, then rethrow
 * them unchanged.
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
 * The instance methods answer metadata questions from the shared static maps, and process converts
 * result sets, so one shared instance from inst() serves every query in the class.
 */
public class GenSecOgmObjectGroupMapTable implements IRsProcessor, IGenDBTable {

    /**
     * Static join point descriptors, one per traced member, passed to the tracing aspects each
     * time that member starts, returns or throws; tjp_0 is the constructor and tjp_1 to tjp_24
     * follow the methods below.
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

    // Join point descriptors must exist before the singleton below is constructed
    static {
        // The factory builds each descriptor from a kind, a signature and a number; the first
        // signature argument is the modifier string, "1" for public instance members and "9" for
        // public static ones, matching java.lang.reflect.Modifier bits.
        Factory ajc$Factory = new Factory("GenSecOgmObjectGroupMapTable.java", GenSecOgmObjectGroupMapTable.class);
        ajc$tjp_0 = ajc$Factory.makeSJP("constructor-execution", ajc$Factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "", "", ""), 143);
        ajc$tjp_1 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "", "", "", "java.lang.String"), 50);
        ajc$tjp_2 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "", "", "", "java.util.ArrayList"), 58);
        ajc$tjp_3 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "", "", "", "java.util.HashMap"), 64);
        ajc$tjp_4 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "", "", "", "java.util.ArrayList"), 70);
        ajc$tjp_5 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
        ajc$tjp_6 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
        ajc$tjp_7 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
        ajc$tjp_8 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "", "", "", "java.lang.String"), 97);
        ajc$tjp_9 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "", "", "", "java.lang.String"), 106);
        ajc$tjp_10 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "", "", "", "java.lang.String"), 115);
        ajc$tjp_11 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
        ajc$tjp_12 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
        // Unlike the metadata getters above, inst and the data methods from here on are static, so
        // their descriptors carry the "9" modifier string and their tracing calls pass no this
        // object.
        ajc$tjp_13 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
        ajc$tjp_14 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 214);
        ajc$tjp_15 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap"), 236);
        ajc$tjp_16 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap;"), 256);
        ajc$tjp_17 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 281);
        ajc$tjp_18 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "getAll", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap;"), 314);
        ajc$tjp_19 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "getByObjectGroupId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:objectGroupId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap;"), 335);
        ajc$tjp_20 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "getByObjectTypeId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:objectTypeId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap;"), 356);
        ajc$tjp_21 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "getByObjectGroupObjectType", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:objectGroupId:objectTypeId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMap"), 378);
        ajc$tjp_22 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "delByObjectGroupId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:objectGroupId:", "com.ibm.ccd.common.error.AustinException:", "int"), 405);
        ajc$tjp_23 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "delByObjectTypeId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:objectTypeId:", "com.ibm.ccd.common.error.AustinException:", "int"), 423);
        ajc$tjp_24 = ajc$Factory.makeSJP("method-execution", ajc$Factory.makeMethodSig("9", "delByObtIdAndObgId", "com.ibm.ccd.common.gendb.GenSecOgmObjectGroupMapTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:objectTypeId:objectGroupId:", "com.ibm.ccd.common.error.AustinException:", "int"), 441);
    }

    /**
     * Class-wide logger; the data methods report failures through exception tracing and
     * AustinException rather than through this logger.
     */
    private static Logger logger = Logger.getLogger(GenSecOgmObjectGroupMapTable.class.getName());

    /**
     * Index name to its list of upper-case column names, in index order; getIndexColumns reads it
     * through getIndexes.
     */
    public static HashMap indexes = null;
    /**
     * Index names in the order they were defined, so callers can walk every index; it holds the
     * same names as the keys of indexes and indexInfo.
     */
    public static ArrayList indexList = null;
    /**
     * One map per column, in table order, each with NAME, TYPE and LENGTH keys; this order matches
     * the column positions 1 to 3 that processRecord reads.
     */
    public static ArrayList tableColumns = null;
    /**
     * Table-level SQL keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT, read by getDropSql,
     * getCreateSql and getSynonymSql.
     */
    public static HashMap tableInfo = null;
    /**
     * Index name to a map with TYPE, DROP_STMT and CREATE_STMT, read by getIndexType,
     * getIndexDropSql and getIndexCreateSql.
     */
    public static HashMap indexInfo = null;

    static final int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    static final int SEQUENCE_INCREMENT = 1;

    /**
     * Template array given to ArrayList.toArray in process; the result takes this array's runtime
     * type, and callers cast the result to GenSecOgmObjectGroupMap[], so the two must agree.
     */
    private Object[] _arrayTypeObj;
    /**
     * The shared instance is built during class loading, after the descriptors but before the
     * metadata static block below runs; the constructor touches only _arrayTypeObj, so it does not
     * depend on the metadata.
     */
    private static GenSecOgmObjectGroupMapTable _inst =
            new GenSecOgmObjectGroupMapTable();

    static {
        // The collections are created fresh here, replacing the null set in their declarations,
        // before anything is added to them.
        indexes = new HashMap();
        indexList = new ArrayList();
        tableColumns = new ArrayList();
        tableInfo = new HashMap();
        indexInfo = new HashMap();

        // One columnHash is made per column and added to tableColumns; a new map is needed each
        // time, because reusing one would leave every list entry pointing at the last column.
        HashMap columnHash;
        columnHash = new HashMap();
        columnHash.put("NAME", "ogm_company_id");
        columnHash.put("TYPE", "integer");
        // LENGTH is stored as text exactly as written here, not parsed into numbers.
        columnHash.put("LENGTH", "9, 0");
        tableColumns.add(columnHash);

        columnHash = new HashMap();
        columnHash.put("NAME", "ogm_object_group_id");
        columnHash.put("TYPE", "integer");
        columnHash.put("LENGTH", "9, 0");
        tableColumns.add(columnHash);

        columnHash = new HashMap();
        columnHash.put("NAME", "ogm_object_type_id");
        columnHash.put("TYPE", "integer");
        columnHash.put("LENGTH", "9, 0");
        tableColumns.add(columnHash);

        // Leading newlines and trailing semicolons belong to the stored text; callers receive them
        // unchanged from getDropSql.
        tableInfo.put("DROP_STMT", "\n drop table tsec_ogm_object_group_map;");
        // The create text ends with a {0} placeholder after the column list; getCreateSql returns
        // it with the placeholder still in place.
        tableInfo.put("CREATE_STMT",
                "\n create table tsec_ogm_object_group_map\n ( \n " +
                "    ogm_company_id                integer,\n " +
                "    ogm_object_group_id           integer,\n " +
                "    ogm_object_type_id            integer\n ) {0};\n \n ");
        // Holds two statements in one string: it drops the short alias ogm and then creates it
        // again for the table.
        tableInfo.put("SYNONYM_STMT",
                "\n drop synonym ogm;\n create synonym ogm for tsec_ogm_object_group_map;\n \n ");

        // theColList and indexHash are reset for each index; with a single index the reset happens
        // once, at 140 and 141.
        ArrayList theColList = null;
        HashMap indexHash = null;

        theColList = new ArrayList();
        indexHash = new HashMap();
        // Column names for the index metadata are upper case and ordered group, type, company,
        // which differs from the table's column order in tableColumns.
        theColList.add("OGM_OBJECT_GROUP_ID");
        theColList.add("OGM_OBJECT_TYPE_ID");
        theColList.add("OGM_COMPANY_ID");
        // The same name ISEC_OGM_0 is the key in indexes, the entry in indexList and the key in
        // indexInfo, so the three lookups stay in step only if all three use identical spelling.
        indexes.put("ISEC_OGM_0", theColList);
        indexList.add("ISEC_OGM_0");
        // NON_UNIQUE_INDEX makes isIndexUnique return false for this index, since only
        // UNIQUE_INDEX and UNIQUE_KEY count as unique there.
        indexHash.put("TYPE", "NON_UNIQUE_INDEX");
        indexHash.put("DROP_STMT", "drop index isec_ogm_0;");
        // Lower-case DDL text that also ends in a {0} placeholder, returned unfilled by
        // getIndexCreateSql.
        indexHash.put("CREATE_STMT",
                "create index isec_ogm_0 on tsec_ogm_object_group_map (\n " +
                "        ogm_object_group_id,\n " +
                "        ogm_object_type_id,\n " +
                "        ogm_company_id\n )\n {0};");
        indexInfo.put("ISEC_OGM_0", indexHash);

    }

    /**
     * Values that processRecord substitutes when a column is SQL NULL; being public and non-final,
     * any change here affects every row read afterwards by any caller.
     */
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    public static int OBJECT_GROUP_ID_DEFAULT_VALUE = -1;
    public static int OBJECT_TYPE_ID_DEFAULT_VALUE = -1;

    /**
     * Sets only the template array; everything else the instance uses is static.
     */
    public GenSecOgmObjectGroupMapTable() {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));

        // Runs after the tracing call, so the before-advice sees the object before this field is
        // set.
        _arrayTypeObj = GenSecOgmObjectGroupMap.EMPTY_ARRAY;
    }

    /**
     * Returns the physical table name, the same one used in the drop and create text.
     */
    public String getTableName() {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));

        // The tracing pattern repeats throughout: the result goes into a local, is passed to the
        // after-returning advice when tracing is on, and only then is returned.
        String ajc$retval = "tsec_ogm_object_group_map";
        String retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_1);
        return retval;
    }

    /**
     * Hands back the shared static list itself, not a copy, so a caller that changes it changes
     * the metadata for every later caller.
     */
    public ArrayList getColumns() {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));

        ArrayList ajc$retval = tableColumns;
        ArrayList retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_2);
        return retval;
    }

    /**
     * Returns the shared index map directly; getIndexColumns goes through this method, so both see
     * the same entries.
     */
    public HashMap getIndexes() {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));

        HashMap ajc$retval = indexes;
        HashMap retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_3);
        return retval;
    }

    /**
     * Gives the shared ordered index list, so callers can call the per-index getters for each name
     * in turn.
     */
    public ArrayList getIndexList() {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));

        ArrayList ajc$retval = indexList;
        ArrayList retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_4);
        return retval;
    }

    /**
     * Looks up indexInfo by exact key; a name with other casing, such as isec_ogm_0, finds no
     * entry.
     */
    public String getIndexType(String indexName) {
        String param = indexName;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, param));

        HashMap info = (HashMap) indexInfo.get(indexName);
        // An unknown index name yields null rather than an exception, because the null check stops
        // the inner lookup.
        String ajc$retval = (info != null) ? (String) info.get("TYPE") : null;
        String retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_5);
        return retval;
    }

    /**
     * Derives uniqueness from getIndexType, so the answer depends on the TYPE text only.
     */
    public boolean isIndexUnique(String indexName) {
        String param = indexName;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, param));

        String type = getIndexType(indexName);
        // Uses constant.equals(type) so that a null type from an unknown index gives false instead
        // of throwing; for ISEC_OGM_0 the type is NON_UNIQUE_INDEX, which also gives false.
        boolean ajc$retval = ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
        boolean retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(retval), ajc$tjp_6);
        return retval;
    }

    /**
     * Returns the stored column list for the index or null for an unknown name.
     */
    public ArrayList getIndexColumns(String indexName) {
        String param = indexName;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, param));

        // For ISEC_OGM_0 this gives the list OGM_OBJECT_GROUP_ID, OGM_OBJECT_TYPE_ID,
        // OGM_COMPANY_ID.
        ArrayList ajc$retval = (ArrayList) getIndexes().get(indexName);
        ArrayList retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_7);
        return retval;
    }

    /**
     * Returns the table drop text from tableInfo, or null if that map is absent.
     */
    public String getDropSql() {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));

        // Once the static block has run, tableInfo is non-null and this returns the stored drop
        // text; the null branch covers only the map being cleared.
        String ajc$retval = (tableInfo != null) ? (String) tableInfo.get("DROP_STMT") : null;
        String retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_8);
        return retval;
    }

    /**
     * Returns the create text with its {0} placeholder intact; filling it in is left to the code
     * that runs the DDL.
     */
    public String getCreateSql() {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));

        String ajc$retval = (tableInfo != null) ? (String) tableInfo.get("CREATE_STMT") : null;
        String retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_9);
        return retval;
    }

    /**
     * Returns the two-statement synonym text stored under SYNONYM_STMT.
     */
    public String getSynonymSql() {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));

        String ajc$retval = (tableInfo != null) ? (String) tableInfo.get("SYNONYM_STMT") : null;
        String retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_10);
        return retval;
    }

    /**
     * Same lookup pattern as getIndexType; an unknown name gives null.
     */
    public String getIndexDropSql(String indexName) {
        String param = indexName;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, param));

        // The lookup key is the index name as stored in indexInfo, while the returned statement
        // uses the lower-case form isec_ogm_0.
        HashMap info = (HashMap) indexInfo.get(indexName);
        String ajc$retval = (info != null) ? (String) info.get("DROP_STMT") : null;
        String retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_11);
        return retval;
    }

    /**
     * Returns the index create text with its {0} placeholder left in place, or null for an unknown
     * name.
     */
    public String getIndexCreateSql(String indexName) {
        String param = indexName;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, param));

        HashMap info = (HashMap) indexInfo.get(indexName);
        String ajc$retval = (info != null) ? (String) info.get("CREATE_STMT") : null;
        String retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_12);
        return retval;
    }

    /**
     * Gives callers the shared processor to pass to IQuery.execute; each finder in this class
     * calls it once per query.
     */
    public static IRsProcessor inst() {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));

        // The same object comes back on every call; it carries no per-query state beyond the
        // template array.
        IRsProcessor ajc$retval = _inst;
        IRsProcessor retval = ajc$retval;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_13);
        return retval;
    }

    /**
     * Builds one record from the current row of rs; the caller must already have moved the cursor
     * onto a row, as process does with rs.next().
     */
    public static GenSecOgmObjectGroupMap processRecord(
            ResultSet rs) throws AustinException, SQLException {
        // The argument is copied into a local so that the tracing call can report it.
        ResultSet param = rs;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, param));

                // each column is read once; a SQL NULL maps to the column's default value
                int intVal;
                // ResultSet.getInt returns 0 for SQL NULL, so a nonzero value is taken as is and
                // only a 0 triggers the wasNull check. Traced: value 7 gives 7 without calling
                // wasNull; stored 0 gives wasNull false and so 0; NULL gives 0, then wasNull true,
                // so the default, -1 unless changed. wasNull must follow its own getInt before the
                // next column is read, which the left-to-right argument order ensures.
                GenSecOgmObjectGroupMap ajc$retval = 
                new GenSecOgmObjectGroupMap(
                        (((intVal = rs.getInt(1)) != 0) ? intVal : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal)),
                        (((intVal = rs.getInt(2)) != 0) ? intVal : (rs.wasNull() ? OBJECT_GROUP_ID_DEFAULT_VALUE : intVal)),
                        (((intVal = rs.getInt(3)) != 0) ? intVal : (rs.wasNull() ? OBJECT_TYPE_ID_DEFAULT_VALUE : intVal))
                );
                GenSecOgmObjectGroupMap retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_15);
                return retval;
            } catch (Exception ajc$threw) {
                // The inner handler reports the failure to the tracing aspect and rethrows the
                // same exception; it can rethrow a plain Exception here because Java's precise
                // rethrow limits it to the checked exceptions the try body can actually throw.
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_15);
                throw ajc$threw;
            }
        } catch (Exception e) {
            // The outer handler also passes the exception to the exception-tracing aspect and
            // rethrows it unchanged, so callers see the original AustinException or SQLException;
            // any new call in the try body that throws another checked exception would have to be
            // declared on the method.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Runs caller-supplied query text and maps the rows with process; the query must return
     * company, object group and object type in columns 1, 2 and 3, because processRecord reads
     * those positions.
     */
    public static GenSecOgmObjectGroupMap[] execDynQuery(IDBContext dbCtx,
            String query) throws AustinException {
        IDBContext param = dbCtx;
        String param1 = query;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, param, param1));

                // The cast holds because process builds its array from _arrayTypeObj; if the query
                // returns no rows the result is an array with no elements rather than null.
                GenSecOgmObjectGroupMap[] ajc$retval = (GenSecOgmObjectGroupMap[]) dbCtx.newQuery(query).execute(inst());
                GenSecOgmObjectGroupMap[] retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_16);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_16);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Called by IQuery.execute with an open result set; it walks every row, turns each into a
     * record and returns them as one typed array.
     */
    public Object process(ResultSet rs) throws AustinException, SQLException {
        ResultSet param = rs;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, param));

                // Rows are collected in a list first because the row count is unknown until the
                // cursor is exhausted.
                ArrayList alResult = new ArrayList();
                int numRows = 0;

                // Starts a perf-log iteration for this thread around the read loop; the matching
                // endIteration comes after the array is built.
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
                        "RsProcessor::ReadingResultSet");
                // Each rs.next() moves to the next row, and processRecord reads that row before
                // the loop advances again.
                while (rs.next()) {
                    numRows++;
                    GenSecOgmObjectGroupMap record = processRecord(rs);
                    // processRecord as shown always returns a new object, so every row is kept;
                    // the null check would drop a row only if that changed.
                    if (record != null) {
                        alResult.add(record);
                    }
                }
                // The list becomes an array of the template's runtime type; for three rows the
                // result is a GenSecOgmObjectGroupMap[] of length 3.
                Object ajc$retval = alResult.toArray(_arrayTypeObj);
                // Closes the perf-log iteration with the same label used at 353; it runs only when
                // the loop and the conversion finish without an exception.
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
                        "RsProcessor::ReadingResultSet");
                Object retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_14);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_14);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Inserts one row from argVal and returns the update count from executeUpdate; argVal must be
     * non-null because its getters are called directly.
     */
    public static int insert(IDBContext dbCtx,
            GenSecOgmObjectGroupMap argVal) throws AustinException {
        IDBContext param = dbCtx;
        GenSecOgmObjectGroupMap param1 = argVal;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, param, param1));

                GenSecOgmObjectGroupMap value = argVal;
                // The localized error text is built before the update, so the same message serves
                // both executeUpdate and the zero-count check below.
                String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecOgmObjectGroupMap"}).toString();
                int[] args;
                // Bind values go in table column order, company, object group, object type, which
                // must match the parameter order of the INSERT statement in QueryXML.
                args = new int[] {
                    value.getCompanyId(),
                    value.getObjectGroupId(),
                    value.getObjectTypeId()
                };
                // No string or object parameters are used, so both extra argument arrays are null
                // and only the int array is bound.
                String[] args_null = null;
                Object[] args_class = null;
                int res = 0;
                // executeUpdate takes the named statement plus the three argument arrays and the
                // message; its return value is the count of rows it reports changed.
                res = dbCtx.executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_INSERT, args, args_null, args_class, errMsg);
                // An insert that changes no rows counts as a failure here and raises the same
                // localized message; a count of 1 passes through as the result.
                if (res == 0) {
                    throw new AustinException(errMsg);
                }
                int ajc$retval = res;
                int retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(retval), ajc$tjp_17);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_17);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns every mapping for one company; the single bind value is companyId.
     */
    public static GenSecOgmObjectGroupMap[] getAll(IDBContext dbCtx, int companyId) throws AustinException {
        IDBContext param = dbCtx;
        int param1 = companyId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, param, Conversions.intObject(param1)));

                int[] args;
                args = new int[]{
                    companyId
                };
                String[] args_null = null;
                Object[] args_class = null;
                // A fixed English message naming the method, unlike insert, which builds a
                // localized one.
                String errMsg = "Failed to execute 'getAll' on 'GenSecOgmObjectGroupMap'.";
                IQuery my_query;
                // The statement and its arguments are bound when the query is created; the error
                // message is attached next, before execute runs.
                my_query = dbCtx.newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETALL, args, args_null, args_class);
                my_query.setErrMsg(errMsg);
                // inst() supplies the row processor, so the result is the typed array built in
                // process; no rows gives an array with no elements.
                GenSecOgmObjectGroupMap[] res = (GenSecOgmObjectGroupMap[]) my_query.execute(inst());
                GenSecOgmObjectGroupMap[] ajc$retval = res;
                GenSecOgmObjectGroupMap[] retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_18);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_18);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Returns all mappings for one object group, across every company and object type, since only
     * objectGroupId is bound.
     */
    public static GenSecOgmObjectGroupMap[] getByObjectGroupId(IDBContext dbCtx, int objectGroupId) throws AustinException {
        IDBContext param = dbCtx;
        int param1 = objectGroupId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, param, Conversions.intObject(param1)));

                int[] args;
                args = new int[]{
                    objectGroupId
                };
                String[] args_null = null;
                Object[] args_class = null;
                String errMsg = "Failed to execute 'getByObjectGroupId' on 'GenSecOgmObjectGroupMap'.";
                IQuery my_query;
                // Same build, set-message and execute sequence as getAll, with the object-group
                // statement.
                my_query = dbCtx.newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPID, args, args_null, args_class);
                my_query.setErrMsg(errMsg);
                GenSecOgmObjectGroupMap[] res = (GenSecOgmObjectGroupMap[]) my_query.execute(inst());
                GenSecOgmObjectGroupMap[] ajc$retval = res;
                GenSecOgmObjectGroupMap[] retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_19);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_19);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Finds the mappings for one object type within one company.
     */
    public static GenSecOgmObjectGroupMap[] getByObjectTypeId(IDBContext dbCtx,
            int companyId, int objectTypeId) throws AustinException {
        IDBContext param = dbCtx;
        int param1 = companyId;
        int param2 = objectTypeId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, new Object[] { param, Conversions.intObject(param1), Conversions.intObject(param2) }));

                int[] args;
                // Order is company then object type, which must match the parameter order in the
                // GETBYOBJECTTYPEID statement.
                args = new int[] {
                    companyId,
                    objectTypeId
                };
                String[] args_null = null;
                Object[] args_class = null;
                String errMsg = "Failed to execute 'getByObjectTypeId' on 'GenSecOgmObjectGroupMap'.";
                IQuery my_query;
                my_query = dbCtx.newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTTYPEID, args, args_null, args_class);
                my_query.setErrMsg(errMsg);
                GenSecOgmObjectGroupMap[] res = (GenSecOgmObjectGroupMap[]) my_query.execute(inst());
                GenSecOgmObjectGroupMap[] ajc$retval = res;
                GenSecOgmObjectGroupMap[] retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_20);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_20);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Expects at most one mapping for a given object group and object type pair and returns it, or
     * null when there is none.
     */
    public static GenSecOgmObjectGroupMap getByObjectGroupObjectType(IDBContext dbCtx,
            int objectGroupId, int objectTypeId) throws AustinException {
        IDBContext param = dbCtx;
        int param1 = objectGroupId;
        int param2 = objectTypeId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null, new Object[] { param, Conversions.intObject(param1), Conversions.intObject(param2) }));

                int[] args;
                // Binds object group first, then object type; the delete by the same pair below
                // uses the reverse order, so each order must match its own statement.
                args = new int[] {
                    objectGroupId,
                    objectTypeId
                };
                String[] args_null = null;
                Object[] args_class = null;
                String errMsg = "Failed to execute 'getByObjectGroupObjectType' on 'GenSecOgmObjectGroupMap'.";
                IQuery my_query;
                my_query = dbCtx.newQuery(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_GETBYOBJECTGROUPOBJECTTYPE, args, args_null, args_class);
                my_query.setErrMsg(errMsg);
                GenSecOgmObjectGroupMap[] res = (GenSecOgmObjectGroupMap[]) my_query.execute(inst());
                // More than one matching row is treated as an error rather than picking one; for
                // example, two rows for group 5 and type 3 throw here.
                if (res.length > 1) {
                    throw new AustinException("Too many values returned by GenSecOgmObjectGroupMap.getByObjectGroupObjectType(...).");
                }
                // With the length already checked, this leaves only 0 rows, which gives null, or 1
                // row, which gives that record.
                GenSecOgmObjectGroupMap ajc$retval = (res.length == 1) ? res[0] : null;
                GenSecOgmObjectGroupMap retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(retval, ajc$tjp_21);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_21);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Deletes every mapping of one object group and returns the deleted row count; unlike insert,
     * a count of 0 is returned, not treated as an error.
     */
    public static int delByObjectGroupId(IDBContext dbCtx, int objectGroupId) throws AustinException {
        IDBContext param = dbCtx;
        int param1 = objectGroupId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null, param, Conversions.intObject(param1)));

                int[] args;
                args = new int[]{
                    objectGroupId
                };
                String[] args_null = null;
                Object[] args_class = null;
                String errMsg = "Failed to execute 'delByObjectGroupId' on 'GenSecOgmObjectGroupMap'.";
                // executeUpdate does the delete directly; no result set is read, so no processor
                // is passed.
                int res = dbCtx.executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTGROUPID, args, args_null, args_class, errMsg);
                int ajc$retval = res;
                int retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(retval), ajc$tjp_22);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_22);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Deletes every mapping for one object type, across all companies and groups, and returns the
     * count, which may be 0.
     */
    public static int delByObjectTypeId(IDBContext dbCtx, int objectTypeId) throws AustinException {
        IDBContext param = dbCtx;
        int param1 = objectTypeId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null, param, Conversions.intObject(param1)));

                int[] args;
                args = new int[]{
                    objectTypeId
                };
                String[] args_null = null;
                Object[] args_class = null;
                String errMsg = "Failed to execute 'delByObjectTypeId' on 'GenSecOgmObjectGroupMap'.";
                // Same executeUpdate call as delByObjectGroupId, with the object-type statement
                // and a single bind value.
                int res = dbCtx.executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBJECTTYPEID, args, args_null, args_class, errMsg);
                int ajc$retval = res;
                int retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(retval), ajc$tjp_23);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_23);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * Deletes the mappings for one object type and object group pair and returns the deleted row
     * count.
     */
    public static int delByObtIdAndObgId(IDBContext dbCtx,
            int objectTypeId, int objectGroupId) throws AustinException {
        IDBContext param = dbCtx;
        int param1 = objectTypeId;
        int param2 = objectGroupId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, null, null, new Object[] { param, Conversions.intObject(param1), Conversions.intObject(param2) }));

                int[] args;
                // Binds type first, then group, as the method name orders them; this must match
                // the DELBYOBTIDANDOBGID statement, and callers must pass arguments in this order
                // too.
                args = new int[] {
                    objectTypeId,
                    objectGroupId
                };
                String[] args_null = null;
                Object[] args_class = null;
                String errMsg = "Failed to execute 'delByObtIdAndObgId' on 'GenSecOgmObjectGroupMap'.";
                // A count of 0 means no matching pair existed and is returned as is, with no
                // exception.
                int res = dbCtx.executeUpdate(QueryXML.GEN_SEC_OGM_OBJECT_GROUP_MAP_DELBYOBTIDANDOBGID, args, args_null, args_class, errMsg);
                int ajc$retval = res;
                int retval = ajc$retval;
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(retval), ajc$tjp_24);
                return retval;
            } catch (Exception ajc$threw) {
                if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ajc$threw, ajc$tjp_24);
                throw ajc$threw;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
}
