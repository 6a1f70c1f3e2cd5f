/*
 * Describes and accesses an eight-column integer table, tctg_omd_object_map_detail. Static
 * initialisers fill shared maps with the column definitions, the DDL text for the table, its
 * synonym and its one index, and the IGenDBTable getters return those shared objects. The
 * singleton returned by inst() is the IRsProcessor for reads: process walks a ResultSet row by row
 * through processRecord, which turns SQL NULLs into the -1 defaults, and collects the rows into a
 * typed GenCtgOmdObjectMapDetail array. The static insert, delete and lookup methods bind int
 * parameters in a fixed order to named QueryXML statements run through an IDBContext. Methods
 * report to the tracing aspects, and each per-method tracing call is gated by
 * WPCAllTracing.ajc$if_1().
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
 * Serves two roles. As IGenDBTable it answers schema questions from static maps. As IRsProcessor,
 * through the shared instance from inst(), it turns query results into GenCtgOmdObjectMapDetail
 * arrays. All state is static, so every instance sees the same column, table and index data.
 */
public class GenCtgOmdObjectMapDetailTable implements IRsProcessor, IGenDBTable {

    /**
     * Each JoinPoint.StaticPart describes one method or the constructor, and is handed to
     * Factory.makeJP when that member reports to the tracing aspects. Each one is final and
     * assigned exactly once in the static block below.
     */
    private static final JoinPoint.StaticPart ctorJp;
    private static final JoinPoint.StaticPart getTableNameJp;
    private static final JoinPoint.StaticPart getColumnsJp;
    private static final JoinPoint.StaticPart getIndexesJp;
    private static final JoinPoint.StaticPart getIndexListJp;
    private static final JoinPoint.StaticPart getIndexTypeJp;
    private static final JoinPoint.StaticPart isIndexUniqueJp;
    private static final JoinPoint.StaticPart getIndexColumnsJp;
    private static final JoinPoint.StaticPart getDropSqlJp;
    private static final JoinPoint.StaticPart getCreateSqlJp;
    private static final JoinPoint.StaticPart getSynonymSqlJp;
    private static final JoinPoint.StaticPart getIndexDropSqlJp;
    private static final JoinPoint.StaticPart getIndexCreateSqlJp;
    private static final JoinPoint.StaticPart instJp;
    private static final JoinPoint.StaticPart processJp;
    private static final JoinPoint.StaticPart processRecordJp;
    private static final JoinPoint.StaticPart execDynQueryJp;
    private static final JoinPoint.StaticPart insertJp;
    private static final JoinPoint.StaticPart delByObjectMapIdJp;
    private static final JoinPoint.StaticPart delByObjectMapIdVersionJp;
    private static final JoinPoint.StaticPart getByObjectMapIdVersionJp;

    // join points must exist before the singleton instance below is constructed
    static {
        // One AspectJ Factory builds all the static parts. Its class reference must resolve to
        // this same class, or no join point can be created.
        Factory factory;
        try {
            factory = new Factory("GenCtgOmdObjectMapDetailTable.java",
                                  Class.forName("com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable"));
        } catch (ClassNotFoundException e) {
            // Failing here aborts class initialisation, so any later use of the class throws
            // NoClassDefFoundError instead of running with null join points.
            throw new ExceptionInInitializerError(e);
        }
        // Describes the constructor. It has to be set before _inst is built further down, because
        // the constructor passes it to Factory.makeJP.
        ctorJp =
factory.makeSJP("constructor-execution",
factory.makeConstructorSig("1",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"",
"",
""), 143);

        getTableNameJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getTableName",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"",
"",
"",
"java.lang.String"), 50);

        getSynonymSqlJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getSynonymSql",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"",
"",
"",
"java.lang.String"), 115);

        getIndexDropSqlJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getIndexDropSql",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"java.lang.String:",
"indexName:",
"",
"java.lang.String"), 123);

        getIndexCreateSqlJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getIndexCreateSql",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"java.lang.String:",
"indexName:",
"",
"java.lang.String"), 133);

        // Unlike the instance methods, inst and the other static methods build their join points
        // with null this and target objects.
        instJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("9",
"inst",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"",
"",
"",
"com.ibm.ccd.common.db.IRsProcessor"), 146);

        processJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"process",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"java.sql.ResultSet:",
"rs:",
"com.ibm.ccd.common.error.AustinException:java.sql.SQLException:",
"java.lang.Object"), 246);

        // processRecord's signature declares AustinException and SQLException, matching the
        // exceptions its body rethrows.
        processRecordJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("9",
"processRecord",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"java.sql.ResultSet:",
"rs:",
"com.ibm.ccd.common.error.AustinException:java.sql.SQLException:",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail"), 268);

        // The declared return type is GenCtgOmdObjectMapDetail[], the same array type that process
        // produces through _arrayTypeObj.
        execDynQueryJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("9",
"execDynQuery",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:",
"dbCtx:query:",
"com.ibm.ccd.common.error.AustinException:",
"[Lcom.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail;"), 293);

        insertJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("9",
"insert",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail:",
"dbCtx:argVal:",
"com.ibm.ccd.common.error.AustinException:",
"int"), 323);

        delByObjectMapIdJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("9",
"delByObjectMapId",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"com.ibm.ccd.common.context.interfaces.IDBContext:int:int:",
"dbCtx:companyId:objectMapId:",
"com.ibm.ccd.common.error.AustinException:",
"int"), 361);

        delByObjectMapIdVersionJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("9",
"delByObjectMapIdVersion",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:",
"dbCtx:companyId:objectMapId:versionId:nextVersionId:",
"com.ibm.ccd.common.error.AustinException:",
"int"), 380);

        getColumnsJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getColumns",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"",
"",
"",
"java.util.ArrayList"), 58);

        getByObjectMapIdVersionJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("9",
"getByObjectMapIdVersion",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:",
"dbCtx:companyId:objectMapId:versionId:nextVersionId:",
"com.ibm.ccd.common.error.AustinException:",
"[Lcom.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail;"), 401);

        getIndexesJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getIndexes",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"",
"",
"",
"java.util.HashMap"), 64);

        getIndexListJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getIndexList",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"",
"",
"",
"java.util.ArrayList"), 70);

        getIndexTypeJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getIndexType",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"java.lang.String:",
"indexName:",
"",
"java.lang.String"), 75);

        isIndexUniqueJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"isIndexUnique",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"java.lang.String:",
"indexName:",
"",
"boolean"), 85);

        getIndexColumnsJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getIndexColumns",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"java.lang.String:",
"indexName:",
"",
"java.util.ArrayList"), 92);

        getDropSqlJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getDropSql",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"",
"",
"",
"java.lang.String"), 97);

        getCreateSqlJp =
factory.makeSJP("method-execution",
factory.makeMethodSig("1",
"getCreateSql",
"com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable",
"",
"",
"",
"java.lang.String"), 106);
    }

    /**
     * indexes maps an index name to its ordered column list, and indexList holds the index names
     * in insertion order. tableColumns holds one NAME/TYPE/LENGTH map per column. These are
     * public, mutable and shared, and the getters return these same objects, so any change a
     * caller makes is seen by every user of the class.
     */
    public static HashMap     indexes       = new HashMap();
    public static ArrayList   indexList     = new ArrayList();
    public static ArrayList   tableColumns  = new ArrayList();

    /**
     * tableInfo holds the table-level SQL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     * indexInfo maps an index name to a map holding TYPE, DROP_STMT and CREATE_STMT.
     */
    public static HashMap     tableInfo     = new HashMap();
    public static HashMap     indexInfo     = new HashMap();

    static {

        // Each column gets a fresh map, because the list keeps a reference to each one and reusing
        // a map would overwrite the earlier entries.
        HashMap columnStructure = null;

        columnStructure = new HashMap();
        // Columns are added in the same order as the parameters insert binds: company, object map,
        // source object, source node, destination object, destination node, version, next version.
        columnStructure.put("NAME",
                            "omd_company_id");
        columnStructure.put("TYPE",
                            "integer");
        columnStructure.put("LENGTH",
                            "9, 0");
        tableColumns.add(columnStructure);

        columnStructure = new HashMap();
        columnStructure.put("NAME",
                            "omd_object_map_id");
        columnStructure.put("TYPE",
                            "integer");
        columnStructure.put("LENGTH",
                            "9, 0");
        tableColumns.add(columnStructure);

        columnStructure = new HashMap();
        columnStructure.put("NAME",
                            "omd_src_object_id");
        columnStructure.put("TYPE",
                            "integer");
        columnStructure.put("LENGTH",
                            "9, 0");
        tableColumns.add(columnStructure);

        columnStructure = new HashMap();
        columnStructure.put("NAME",
                            "omd_src_node_id");
        columnStructure.put("TYPE",
                            "integer");
        columnStructure.put("LENGTH",
                            "9, 0");
        tableColumns.add(columnStructure);

        columnStructure = new HashMap();
        columnStructure.put("NAME",
                            "omd_dst_object_id");
        columnStructure.put("TYPE",
                            "integer");
        columnStructure.put("LENGTH",
                            "9, 0");
        tableColumns.add(columnStructure);

        columnStructure = new HashMap();
        columnStructure.put("NAME",
                            "omd_dst_node_id");
        columnStructure.put("TYPE",
                            "integer");
        columnStructure.put("LENGTH",
                            "9, 0");
        tableColumns.add(columnStructure);

        columnStructure = new HashMap();
        columnStructure.put("NAME",
                            "omd_version_id");
        columnStructure.put("TYPE",
                            "integer");
        columnStructure.put("LENGTH",
                            "9, 0");
        tableColumns.add(columnStructure);

        columnStructure = new HashMap();
        columnStructure.put("NAME",
                            "omd_next_version_id");
        columnStructure.put("TYPE",
                            "integer");
        columnStructure.put("LENGTH",
                            "9, 0");
        tableColumns.add(columnStructure);

        //table info
        tableInfo.put("DROP_STMT",
                      "\n drop table tctg_omd_object_map_detail;");
        // The {0} placeholder stays in the stored text. getCreateSql returns it unfilled, leaving
        // the storage clause for a caller to substitute.
        tableInfo.put("CREATE_STMT",
                      "\n create table tctg_omd_object_map_detail\n ( \n     "
                      + "omd_company_id                integer,\n     omd_object_map_id             integer,\n     omd_src_object_id             integer,\n     omd_src_node_id               integer,\n     omd_dst_object_id             integer,\n     omd_dst_node_id               integer,\n     omd_version_id                integer,\n     omd_next_version_id           integer\n ) {0};\n \n ");
        // The script drops the synonym omd before recreating it for the table, so running it again
        // replaces an existing synonym rather than clashing with it.
        tableInfo.put("SYNONYM_STMT",
                      "\n drop synonym omd;\n create synonym omd for tctg_omd_object_map_detail;\n \n ");

        // index = ictg_omd_0
        ArrayList indexColumns = new ArrayList();
        HashMap indexStructure = new HashMap();
        // These column names are in index key order (object map, next version, version, company),
        // which differs from the table's column order. getIndexColumns returns them in this order.
        indexColumns.add("OMD_OBJECT_MAP_ID");
        indexColumns.add("OMD_NEXT_VERSION_ID");
        indexColumns.add("OMD_VERSION_ID");
        indexColumns.add("OMD_COMPANY_ID");
        indexes.put("ICTG_OMD_0",
                    indexColumns);
        indexList.add("ICTG_OMD_0");
        // NON_UNIQUE_INDEX makes isIndexUnique return false for this index, because only
        // UNIQUE_INDEX and UNIQUE_KEY count as unique.
        indexStructure.put("TYPE",
                           "NON_UNIQUE_INDEX");
        indexStructure.put("DROP_STMT",
                           "drop index ictg_omd_0;");
        // Like the table CREATE_STMT, this text keeps a {0} placeholder for a caller to fill in.
        indexStructure.put("CREATE_STMT",
                           "create index ictg_omd_0 on tctg_omd_object_map_detail (\n         omd_object_map_id,\n         omd_next_version_id,\n         omd_version_id,\n         omd_company_id\n )\n {0};");
        indexInfo.put("ICTG_OMD_0",
                      indexStructure);

    }

    /**
     * processRecord substitutes these values when a column is SQL NULL. They are public and not
     * final, so a change made at run time affects every row read afterwards.
     */
    public         static int COMPANY_ID_DEFAULT_VALUE                 = -1;
    public         static int OBJECT_MAP_ID_DEFAULT_VALUE              = -1;
    public         static int SRC_OBJECT_ID_DEFAULT_VALUE              = -1;
    public         static int SRC_NODE_ID_DEFAULT_VALUE                = -1;
    public         static int DST_OBJECT_ID_DEFAULT_VALUE              = -1;
    public         static int DST_NODE_ID_DEFAULT_VALUE                = -1;
    public         static int VERSION_ID_DEFAULT_VALUE                 = -1;
    public         static int NEXT_VERSION_ID_DEFAULT_VALUE            = -1;

    static final int UNSET_OWN_CURRENT_VALUE           = -1;
    private static int m_currentValue         = -1;
    static int         m_lastAllocatedValue   = -1;
    static final int SEQUENCE_INCREMENT                = 1;

    /**
     * Static initialisers run in textual order, so _inst is built after the join point block but
     * before logger is set. The constructor therefore must not use logger.
     */
    private static GenCtgOmdObjectMapDetailTable _inst = new GenCtgOmdObjectMapDetailTable();

    private static Logger        logger                = Logger.getLogger(GenCtgOmdObjectMapDetailTable.class.getName());
    /**
     * Passed to List.toArray in process. toArray takes the component type of its result from this
     * array, which is what lets execDynQuery and getByObjectMapIdVersion cast the result to
     * GenCtgOmdObjectMapDetail[].
     */
    private Object[]             _arrayTypeObj         = GenCtgOmdObjectMapDetail.EMPTY_ARRAY;

    /**   
     * Constructs a new <code>GenCtgOmdObjectMapDetailTable</code>.
    */
    public GenCtgOmdObjectMapDetailTable() {
        // Reports only entry to the tracing aspect. No after-returning call follows for the
        // constructor.
        super();
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(ctorJp, this, this));
    }

     /**
      * the 'getTableName' method returns the table name for the GenCtgOmdObjectMapDetail database table.
      *   
      * <br>
      */
    public String getTableName() {
        // Each tracing call is made only when WPCAllTracing.ajc$if_1() is true. When it is false,
        // no join point object is allocated at all.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getTableNameJp, this, this));
        // The value is given to the after-returning trace before it is returned, so the trace
        // records exactly what the caller receives.
        java.lang.String o = "tctg_omd_object_map_detail";
        String result = o;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getTableNameJp);
        return result;
    }

    /**
     * the 'getColumns' method returns information about the table columns.
     *   
     * <br>
     */
    public ArrayList getColumns() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getColumnsJp, this, this));
        // Returns the shared static list itself, so a caller that adds or removes entries changes
        // what every later call returns.
        java.util.ArrayList o = tableColumns;
        java.util.ArrayList result = o;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getColumnsJp);
        return result;
    }

    /**
     * the 'getIndexes' method returns the indexes for the GenCtgOmdObjectMapDetail
     * table. It returns a 'HashMap' containing the indexes using the index name as 
     * a key into the 'HashMap', and returns the index contents (a 'ArrayList') as
     * the value. The ArrayList consists of the column names in the sequence they are
     * present in the index.
     *   
     * <br>
     */
    public HashMap getIndexes() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexesJp, this, this));
        // Keys are upper-case index names, and each value is an ArrayList of column names in key
        // order. For example, "ICTG_OMD_0" maps to four columns.
        java.util.HashMap o = indexes;
        java.util.HashMap result = o;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getIndexesJp);
        return result;
    }

     /**
      * the 'getIndexList' method returns the indexes for the GenCtgOmdObjectMapDetail
      * table. It returns a 'ArrayList' of index names as present in the indexes. These
      * names can be used to retrieve the index contents using getIndexes.
      *   
      * <br>
      */
    public ArrayList getIndexList() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexListJp, this, this));
        // The names in this list are the keys accepted by getIndexes, getIndexType,
        // getIndexColumns, getIndexDropSql and getIndexCreateSql.
        java.util.ArrayList o = indexList;
        java.util.ArrayList result = o;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getIndexListJp);
        return result;
    }

    /**
     * the 'getIndexType' method returns the type of the index - NON_UNIQUE_INDEX/UNIQUE_INDEX.
     *   
     * <br>
     */
    public String getIndexType(String indexName) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexTypeJp, this, this, indexName));
        String returnValue = null;
        // An unknown name, or one in the wrong case, finds no entry, so the method returns null
        // rather than throwing. "ICTG_OMD_0" gives "NON_UNIQUE_INDEX".
        HashMap indexDetail = (HashMap) indexInfo.get(indexName);
        if(indexDetail != null){
            returnValue =  (String) indexDetail.get("TYPE");
        }
        java.lang.String result = returnValue;
        java.lang.String o = result;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getIndexTypeJp);
        return result;
    }

    /**
    * Return whether the specified index is a unique index
    * 
    * @param indexName
    *            the index name 
    **/
    public boolean isIndexUnique(String indexName) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(isIndexUniqueJp, this, this, indexName));
               // The result goes through getIndexType, so that call is traced too. An unknown
               // index yields null, and because equals is called on the string constants, null
               // gives false instead of a NullPointerException.
               String indexType = getIndexType(indexName);
        // Two type strings count as unique. For "ICTG_OMD_0" the type is NON_UNIQUE_INDEX, so the
        // result is false.
        boolean result = ("UNIQUE_INDEX".equals(indexType) ||
                   "UNIQUE_KEY".equals(indexType));
        boolean o = result;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(o), isIndexUniqueJp);
        return result;
    }

    /**
     * the 'getIndexColumns' method returns the columns present in the specified index
     *   
     * <br>
     * @param indexName the name of the index for which list of columns need to be fetched.
     */
    public ArrayList getIndexColumns(String indexName) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexColumnsJp, this, this, indexName));
        // The lookup goes through getIndexes rather than the field, so it also triggers getIndexes
        // tracing. It returns the shared list, or null for a name that is not a key.
        java.util.ArrayList o = (ArrayList)getIndexes().get(indexName);
        java.util.ArrayList result = o;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getIndexColumnsJp);
        return result;
    }

    /**
     * the 'getDropSql' method returns the DROP table sql
     *   
     * <br>
     */
    public String getDropSql() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getDropSqlJp, this, this));
         String returnValue = null;
        // Returns null both when tableInfo has been set to null and when the key is missing, since
        // the field is public and not final.
        if(tableInfo != null){
            returnValue =  (String) tableInfo.get("DROP_STMT");
        }
        java.lang.String result = returnValue;
        java.lang.String o = result;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getDropSqlJp);
        return result;
    }

    /**
     * the 'getCreateSql' method returns the CREATE table sql
     * without the table storage clause. 
     * <br>
     */
    public String getCreateSql() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getCreateSqlJp, this, this));
         String returnValue = null;
        if(tableInfo != null){
            // The returned text still contains the {0} placeholder after the closing parenthesis
            // of the column list.
            returnValue =  (String) tableInfo.get("CREATE_STMT");
        }
        java.lang.String result = returnValue;
        java.lang.String o = result;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getCreateSqlJp);
        return result;
    }

    /**
     * the 'getSynonymSql' method returns the synonym sql
     *   
     * <br>
     */
    public String getSynonymSql() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getSynonymSqlJp, this, this));
         String returnValue = null;
        if(tableInfo != null){
            // The returned script holds two statements, the synonym drop followed by the create.
            returnValue =  (String) tableInfo.get("SYNONYM_STMT");
        }
        java.lang.String result = returnValue;
        java.lang.String o = result;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getSynonymSqlJp);
        return result;
    }

    /**
     * the 'getIndexDropSql' method returns the DROP index sql
     *   
     * <br>
     */
    public String getIndexDropSql(String indexName) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexDropSqlJp, this, this, indexName));
         String returnValue = null;
        // Returns null when the index name is not in indexInfo, with the same case-sensitive
        // matching as getIndexType.
        HashMap indexDetail = (HashMap) indexInfo.get(indexName);
        if(indexDetail != null){
            returnValue =  (String) indexDetail.get("DROP_STMT");
        }
        java.lang.String result = returnValue;
        java.lang.String o = result;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getIndexDropSqlJp);
        return result;
    }

    /**
     * the 'getIndexCreateSql' method returns the CREATE index sql
     *   
     * <br>
     */
    public String getIndexCreateSql(String indexName) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(getIndexCreateSqlJp, this, this, indexName));
         String returnValue = null;
        // The returned statement ends with the unfilled {0} placeholder stored in the static
        // block.
        HashMap indexDetail = (HashMap) indexInfo.get(indexName);
        if(indexDetail != null){
            returnValue =  (String) indexDetail.get("CREATE_STMT");
        }
        java.lang.String result = returnValue;
        java.lang.String o = result;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getIndexCreateSqlJp);
        return result;
    }

    /**
     * Returns the same instance on every call. The query methods below pass it to IQuery.execute
     * as the result-set processor.
     */
    public static IRsProcessor inst(){
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(instJp, null, null));
        GenCtgOmdObjectMapDetailTable o = _inst;
        GenCtgOmdObjectMapDetailTable result = o;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, instJp);
        return result;
    }

    public Object process(ResultSet rs)  throws com.ibm.ccd.common.error.AustinException,
                                                java.sql.SQLException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(processJp, this, this,
                                    rs));
                // Every row yields one element, because processRecord builds a new object for each
                // row. An empty ResultSet therefore produces a zero-length typed array.
                ArrayList list = new ArrayList();
                int nRows = 0;
                // The begin and end iteration calls bracket reading the whole result set in the
                // thread's performance log, using the same label for both.
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
                while (rs.next()) {
                    nRows++;
                    Object obj = processRecord(rs);
                    if (obj != null) {
                        list.add(obj);
                    }
                }
                // The array's component type comes from _arrayTypeObj, so callers can cast the
                // Object result to GenCtgOmdObjectMapDetail[].
                Object res = list.toArray(_arrayTypeObj);
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( "RsProcessor::ReadingResultSet");
                Object result = res;
                Object o = result;
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, processJp);
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, processJp);
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail processRecord(ResultSet rs)  throws AustinException,
                                                                                   java.sql.SQLException
    {
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(processRecordJp, null, null, rs));
                // a column value of 0 is replaced by its default only when the column is SQL NULL
                int intVal;
                // Columns are read by position 1 to 8, so the query's select list must follow the
                // constructor's argument order. JDBC getInt returns 0 for SQL NULL, so wasNull is
                // checked only when the value is 0. A NULL in column 7 becomes
                // VERSION_ID_DEFAULT_VALUE (-1), a stored 0 stays 0, and 42 stays 42.
                com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail detail = new GenCtgOmdObjectMapDetail(
                        (intVal = rs.getInt(1)) != 0 ? intVal : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal),
                        (intVal = rs.getInt(2)) != 0 ? intVal : (rs.wasNull() ? OBJECT_MAP_ID_DEFAULT_VALUE : intVal),
                        (intVal = rs.getInt(3)) != 0 ? intVal : (rs.wasNull() ? SRC_OBJECT_ID_DEFAULT_VALUE : intVal),
                        (intVal = rs.getInt(4)) != 0 ? intVal : (rs.wasNull() ? SRC_NODE_ID_DEFAULT_VALUE : intVal),
                        (intVal = rs.getInt(5)) != 0 ? intVal : (rs.wasNull() ? DST_OBJECT_ID_DEFAULT_VALUE : intVal),
                        (intVal = rs.getInt(6)) != 0 ? intVal : (rs.wasNull() ? DST_NODE_ID_DEFAULT_VALUE : intVal),
                        (intVal = rs.getInt(7)) != 0 ? intVal : (rs.wasNull() ? VERSION_ID_DEFAULT_VALUE : intVal),
                        (intVal = rs.getInt(8)) != 0 ? intVal : (rs.wasNull() ? NEXT_VERSION_ID_DEFAULT_VALUE : intVal));
                // A new detail object is returned for every row, and the caller keeps ownership of
                // the ResultSet cursor.
                com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail result = detail;
                com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail o = result;
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, processRecordJp);
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, processRecordJp);
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[] execDynQuery(IDBContext  dbCtx, java.lang.String  query) throws AustinException{
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(execDynQueryJp, null, null, dbCtx, query));
                // The caller supplies the full query text, and its columns must line up with the
                // positions processRecord reads. The cast succeeds because process builds its
                // array from _arrayTypeObj.
                com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[] res = (com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[])dbCtx.newQuery(query).execute(inst());
                com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[] result = res;
                com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[] o = result;
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, execDynQueryJp);
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, execDynQueryJp);
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static int insert(IDBContext  dbCtx,com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail  argVal) throws AustinException{
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(insertJp, null, null, dbCtx, argVal));
                int resUpd =0;
                Object value =argVal;
                // The localized failure message names the detail class. It is built before the
                // update so that it can be given to executeUpdate and also used for the exception
                // below.
                String error =AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{GenCtgOmdObjectMapDetail.class.getSimpleName()}).toString();
                // Parameters are bound in table column order, from company id through next version
                // id, and are read from argVal's getters. A null argVal fails here with a
                // NullPointerException before any database call.
                int[] aiParams = new int[]{((GenCtgOmdObjectMapDetail)value).getCompanyId(),((GenCtgOmdObjectMapDetail)value).getObjectMapId(),((GenCtgOmdObjectMapDetail)value).getSrcObjectId(),((GenCtgOmdObjectMapDetail)value).getSrcNodeId(),((GenCtgOmdObjectMapDetail)value).getDstObjectId(),((GenCtgOmdObjectMapDetail)value).getDstNodeId(),((GenCtgOmdObjectMapDetail)value).getVersionId(),((GenCtgOmdObjectMapDetail)value).getNextVersionId()};
                String[] asParams = (String[])null;
                Object[] aoParams = (Object[])null;
                resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_INSERT,aiParams,asParams,aoParams,error);
                // An insert that affects no rows is treated as a failure and raised as an
                // AustinException carrying the same message passed to executeUpdate.
                if (resUpd == 0){
                    throw new AustinException(error);
                }
                int result = resUpd;
                int o = result;
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(o), insertJp);
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, insertJp);
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static int delByObjectMapId(IDBContext  dbCtx, int  companyId, int  objectMapId) throws AustinException{
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(delByObjectMapIdJp, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(objectMapId)}));
                int resUpd =0;
                // Binds the company id first, then the object map id, in the order the named
                // delete statement expects.
                int[] aiParams = new int[]{companyId,objectMapId};
                String[] asParams = (String[])null;
                Object[] aoParams = (Object[])null;
                String error ="Failed to execute 'delByObjectMapId' on 'GenCtgOmdObjectMapDetail'.";
                // Returns the number of rows deleted. Zero is returned as-is rather than treated
                // as an error, unlike in insert.
                resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPID,aiParams,asParams,aoParams,error);
                int result = resUpd;
                int o = result;
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(o), delByObjectMapIdJp);
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, delByObjectMapIdJp);
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static int delByObjectMapIdVersion(IDBContext  dbCtx, int  companyId, int  objectMapId, int  versionId, int  nextVersionId) throws AustinException{
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(delByObjectMapIdVersionJp, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(objectMapId), Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
                int resUpd =0;
                // The four parameters are bound as company, object map, version and next version,
                // in this order.
                int[] aiParams = new int[]{companyId,objectMapId,versionId,nextVersionId};
                String[] asParams = (String[])null;
                Object[] aoParams = (Object[])null;
                String error ="Failed to execute 'delByObjectMapIdVersion' on 'GenCtgOmdObjectMapDetail'.";
                // As with delByObjectMapId, a result of zero rows is simply returned to the
                // caller.
                resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_DELBYOBJECTMAPIDVERSION,aiParams,asParams,aoParams,error);
                int result = resUpd;
                int o = result;
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(o), delByObjectMapIdVersionJp);
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, delByObjectMapIdVersionJp);
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public static com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[] getByObjectMapIdVersion(IDBContext  dbCtx, int  companyId, int  objectMapId, int  versionId, int  nextVersionId) throws AustinException{
        try {
            try {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getByObjectMapIdVersionJp, null, null, new Object[]{dbCtx, Conversions.intObject(companyId), Conversions.intObject(objectMapId), Conversions.intObject(versionId), Conversions.intObject(nextVersionId)}));
                // Uses the same four-parameter order as delByObjectMapIdVersion, so both calls
                // select the same rows for the same arguments.
                int[] aiParams = new int[]{companyId,objectMapId,versionId,nextVersionId};
                String[] asParams = (String[])null;
                Object[] aoParams = (Object[])null;
                String error ="Failed to execute 'getByObjectMapIdVersion' on 'GenCtgOmdObjectMapDetail'.";
                IQuery q = null;
                // The error message is attached to the query before execute runs, so the query
                // object has it if execution fails.
                q = dbCtx.newQuery(QueryXML.GEN_CTG_OMD_OBJECT_MAP_DETAIL_GETBYOBJECTMAPIDVERSION,aiParams,asParams,aoParams);
                q.setErrMsg(error);
                // execute passes the result set to the shared processor, and process returns the
                // typed array that makes this cast succeed. When no rows match, the result is a
                // zero-length array.
                com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[] res = (com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[])q.execute(inst());
                com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[] result = res;
                com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail[] o = result;
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(o, getByObjectMapIdVersionJp);
                return result;
            } catch (Exception e) {
                if (WPCAllTracing.ajc$if_1())
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, getByObjectMapIdVersionJp);
                throw e;
            }
        } catch (Exception e) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }
}
