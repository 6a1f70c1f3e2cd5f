/*
 * Maps rows of the tctg_udl_user_defined_logs table to GenCtgUdlUserDefinedLogs values and back,
 * and also holds the table's create, drop and synonym SQL plus its column and index metadata. Each
 * finder or delete method packs its arguments into int and string parameter arrays for a named
 * QueryXML statement and runs it through the given IDBContext. Read queries pass the shared
 * instance from inst() as the result-set processor, and its process() builds one value per row
 * through processRecord. insert takes the row id from a block of sequence values kept in static
 * fields; getSequence refills that block from the database once it is used up, while insertAll
 * keeps the id already on the row. Two static blocks set up the tracing join points and the
 * metadata maps and NULL-column defaults.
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

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Serves two roles. As an IGenDBTable it answers schema questions (columns, indexes, DDL text)
 * from static maps filled once at class load. As an IRsProcessor it turns a JDBC result set into a
 * typed array of rows.
 */
public class GenCtgUdlUserDefinedLogsTable implements IRsProcessor, IGenDBTable {

    /**
     * Static description of one traced member, built once in the static block below. The tracing
     * calls reuse it so that only the per-call join point has to be allocated, and only while
     * tracing is on.
     */
    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_17;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_18;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_19;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_20;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_21;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_22;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_23;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_24;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_25;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_26;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_27;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_28;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;

    private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;

    // Join points must exist before the singleton below is constructed.
    static 
    {
      try {
    	// Every static part below is made by this one factory, which is tied to this class and
    	// source file name. Class.forName on the class's own name is expected to succeed while the
    	// class is being initialised.
    	Factory factory = new Factory("GenCtgUdlUserDefinedLogsTable.java", Class.forName("com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable"));
        // Each entry gives the join-point kind, the member's signature (modifiers, name, declaring
        // type, parameter types and names, thrown types, return type) and a trailing number, which
        // is passed to the factory unchanged.
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "", "", ""), 143);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "", "", "", "java.lang.String"), 50);
        ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "", "", "", "java.lang.String"), 115);
        ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
        ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
        ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
        ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 245);
        ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs"), 267);
        ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;"), 292);
        ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 322);
        ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 362);
        ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSequence", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 399);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "", "", "", "java.util.ArrayList"), 58);
        ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNextBatchFromDB", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 419);
        ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompanyId", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;"), 443);
        ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByNameContainerIdType", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:int:java.lang.String:", "dbCtx:companyId:name:containerId:containerType:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs"), 464);
        ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:id:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs"), 495);
        ajc$tjp_24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByContainerIdContainerType", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:containerId:containerType:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;"), 522);
        ajc$tjp_25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByName", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:companyId:name:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogs;"), 547);
        ajc$tjp_26 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByCompanyId", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "int"), 571);
        ajc$tjp_27 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:id:", "com.ibm.ccd.common.error.AustinException:", "int"), 589);
        ajc$tjp_28 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByContainerIdContainerType", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:containerId:containerType:", "com.ibm.ccd.common.error.AustinException:", "int"), 608);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "", "", "", "java.util.HashMap"), 64);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "", "", "", "java.util.ArrayList"), 70);
        ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
        ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
        ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
        ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "", "", "", "java.lang.String"), 97);
        ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenCtgUdlUserDefinedLogsTable", "", "", "", "java.lang.String"), 106);
      } catch(ClassNotFoundException e) {
        // Wrapping the checked exception is required because a static initializer cannot throw it.
        // If this happens, the class fails to initialise and every later use of it fails as well.
        throw new ExceptionInInitializerError(e);
      }
    }

    private static Logger logger = Logger.getLogger(GenCtgUdlUserDefinedLogsTable.class.getName()); 

    /**
     * Returns the physical table name. The same literal goes to the after-returning trace and to
     * the caller.
     */
    public String getTableName() {

        // The tracing switch is tested before each hook, so the join point object is only
        // allocated when tracing is enabled. This pattern repeats in every method below.
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
        String tableName = "tctg_udl_user_defined_logs";
        String tableNameCopy = "tctg_udl_user_defined_logs";
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tableNameCopy, ajc$tjp_1);
        return tableName;
    }

    /**
     * Returns the shared static column list itself, not a copy. A caller that changes it changes
     * the metadata seen by every later caller. Each element is a map with NAME, TYPE and LENGTH
     * keys, in the table's column order.
     */
    public ArrayList getColumns() {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        ArrayList tableColumns = GenCtgUdlUserDefinedLogsTable.tableColumns;
        ArrayList list = tableColumns;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(list, ajc$tjp_2);
        return tableColumns;
    }

    /**
     * Returns the shared map from index name to its ordered column list, for example "UDL_0_PK" to
     * the four key columns. The map itself is handed out, not a copy.
     */
    public HashMap getIndexes() {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
        HashMap indexes = GenCtgUdlUserDefinedLogsTable.indexes;
        HashMap map = indexes;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(map, ajc$tjp_3);
        return indexes;
    }

    /**
     * Returns the shared list of index names. It only holds "UDL_0_PK", added in the static block
     * below.
     */
    public ArrayList getIndexList() {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        ArrayList indexList = GenCtgUdlUserDefinedLogsTable.indexList;
        ArrayList list = indexList;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(list, ajc$tjp_4);
        return indexList;
    }

    /**
     * Looks the name up in indexInfo, whose keys are upper case. getIndexType("UDL_0_PK") yields
     * "PRIMARY_KEY", while "udl_0_pk" or an unknown name yields null because the lookup misses.
     */
    public String getIndexType(String indexName) {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
        String type = null;
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(indexStructure != null)
            type = (String)indexStructure.get("TYPE");
        String typeCopy = type;
        String typeResult = type;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(typeResult, ajc$tjp_5);
        return typeCopy;
    }

    /**
     * Uniqueness is decided only from the TYPE string. Only UNIQUE_INDEX and UNIQUE_KEY count as
     * unique, so the one index defined here, whose type is PRIMARY_KEY, gives false.
     */
    public boolean isIndexUnique(String indexName) {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
        String type = getIndexType(indexName);
        boolean z;
        boolean z1;
        // The constants sit on the left of equals, so a null type from an unknown index name falls
        // through to false instead of throwing.
        if("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type))
            z = true;
        else
            z = false;
        z1 = z;
        boolean z2 = z;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(z2), ajc$tjp_6);
        return z1;
    }

    /**
     * Reads from the indexes map through getIndexes(), not from indexInfo. The two maps must use
     * the same keys for the index methods to agree. An unknown name returns null.
     */
    public ArrayList getIndexColumns(String indexName) {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
        ArrayList list = (java.util.ArrayList)getIndexes().get(indexName);
        ArrayList arraylist = list;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arraylist, ajc$tjp_7);
        return list;
    }

    /**
     * The table-level statements live in tableInfo under DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     * A missing key gives null rather than an exception.
     */
    public String getDropSql() {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        String sql = null;
        if(tableInfo != null)
            sql = (String)tableInfo.get("DROP_STMT");
        String sqlCopy = sql;
        String sqlResult = sql;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sqlResult, ajc$tjp_8);
        return sqlCopy;
    }

    /**
     * The text returned still has a {0} placeholder after the closing parenthesis of the column
     * list; this method does not fill it in.
     */
    public String getCreateSql() {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
        String sql = null;
        if(tableInfo != null)
            sql = (String)tableInfo.get("CREATE_STMT");
        String sqlCopy = sql;
        String sqlResult = sql;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sqlResult, ajc$tjp_9);
        return sqlCopy;
    }

    /**
     * The returned text holds two statements, dropping the synonym udl and then creating it again
     * for this table. The order matters because the create only succeeds once the old synonym is
     * gone.
     */
    public String getSynonymSql() {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        String sql = null;
        if(tableInfo != null)
            sql = (String)tableInfo.get("SYNONYM_STMT");
        String sqlCopy = sql;
        String sqlResult = sql;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sqlResult, ajc$tjp_10);
        return sqlCopy;
    }

    /**
     * The drop and create statements for each index come from the per-index map in indexInfo. Both
     * return null for a name that is not a key there, which includes a name in a different case.
     */
    public String getIndexDropSql(String indexName) {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
        String sql = null;
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(indexStructure != null)
            sql = (String)indexStructure.get("DROP_STMT");
        String sqlCopy = sql;
        String sqlResult = sql;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sqlResult, ajc$tjp_11);
        return sqlCopy;
    }

    /**
     * For UDL_0_PK this is an alter table ... add constraint statement that rebuilds the primary
     * key on the four key columns.
     */
    public String getIndexCreateSql(String indexName) {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
        String sql = null;
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(indexStructure != null)
            sql = (String)indexStructure.get("CREATE_STMT");
        String sqlCopy = sql;
        String sqlResult = sql;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sqlResult, ajc$tjp_12);
        return sqlCopy;
    }

    /**
     * Hands out the one instance created in the field initialiser. Every read query in this class
     * passes it to IQuery.execute as the processor, so process() runs on this shared object.
     */
    public static IRsProcessor inst() {

        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, null, null));
        GenCtgUdlUserDefinedLogsTable table = _inst;
        GenCtgUdlUserDefinedLogsTable table_1 = table;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(table_1, ajc$tjp_13);
        return table;
    }

    /**
     * Reads the whole result set, calling processRecord for each row and keeping every non-null
     * result in row order. If the set has no rows, the result is an empty array rather than null.
     */
    public Object process(ResultSet rs)
        throws AustinException, SQLException
    {
        
        ResultSet rsArg = rs;
        // The inner catch reports the exception to method tracing only when tracing is on. The
        // outer catch always reports it to exception tracing. Both rethrow the same exception
        // unchanged, so callers see what JDBC or processRecord threw.
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, rsArg));
	        ArrayList results = new ArrayList();
	        int rowCount = 0;
	        // Opens a perf-log iteration around the row loop for the current thread. It is closed
	        // by the matching endIteration with the same label once the loop finishes.
	        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
	        while(rs.next()) 
	        {
	            rowCount++;
	            // processRecord as written never returns null, but the check keeps null rows out
	            // of the array if that changes.
	            Object result = processRecord(rs);
	            if(result != null)
	                results.add(result);
	        }
	        // Passing the empty typed array makes toArray return a GenCtgUdlUserDefinedLogs[]
	        // rather than Object[]. This is what lets the finders cast the query result to that
	        // array type.
	        Object res = results.toArray(_arrayTypeObj);
	        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
	        Object result = res;
	        Object resultCopy = res;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resultCopy, ajc$tjp_14);
	        return result;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_14);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Builds one value from the current row by column position 1 to 8: company id, id, name,
     * container id, container type, description, running log and table name. Any query run with
     * this processor must select the columns in exactly that order.
     */
    public static GenCtgUdlUserDefinedLogs processRecord(ResultSet rs)
        throws AustinException, SQLException
    {
        ResultSet rsArg = rs;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, null, null, rsArg));
	        // getInt returns 0 for SQL NULL, so a 0 result is checked with wasNull, which must be
	        // called right after reading that same column. The ternaries below do this for each
	        // int column. For example, a NULL udl_id reads as 0, wasNull is true, and the id
	        // becomes ID_DEFAULT_VALUE (-1), while a stored 0 stays 0.
	        int anInt = 0;
	        String aString;
	        // String columns need no wasNull call, because getString returns null for NULL. Such
	        // values become the matching *_DEFAULT_VALUE, which is "" for every string column.
	        GenCtgUdlUserDefinedLogs rowValue = new GenCtgUdlUserDefinedLogs((anInt = rs.getInt(1)) == 0 ? rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : anInt : anInt, (anInt = rs.getInt(2)) == 0 ? rs.wasNull() ? ID_DEFAULT_VALUE : anInt : anInt, (String)  ((aString = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : aString) ,(anInt = rs.getInt(4)) == 0 ? rs.wasNull() ? CONTAINER_ID_DEFAULT_VALUE : anInt : anInt, (String)  ((aString = rs.getString(5)) == null ? CONTAINER_TYPE_DEFAULT_VALUE : aString) ,(String)  ((aString = rs.getString(6)) == null ? DESCRIPTION_DEFAULT_VALUE : aString) ,(String)  ((aString = rs.getString(7)) == null ? RUNNING_LOG_DEFAULT_VALUE : aString) ,(String)  ((aString = rs.getString(8)) == null ? TABLE_NAME_DEFAULT_VALUE : aString) );
	        GenCtgUdlUserDefinedLogs logs = rowValue;
	        GenCtgUdlUserDefinedLogs logsCopy = rowValue;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(logsCopy, ajc$tjp_15);
	        return logs;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_15);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Runs the given SQL text as is, with no bound parameters, and maps every returned row through
     * process(). The query must return the eight columns in processRecord's order, or the values
     * will land in the wrong fields.
     */
    public static GenCtgUdlUserDefinedLogs[] execDynQuery(IDBContext dbCtx, String query)
        throws AustinException
    {
        IDBContext context = dbCtx;
        String queryArg = query;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, null, null, context, queryArg));
	        // The cast works because process() builds its array from the
	        // GenCtgUdlUserDefinedLogs-typed empty array. The repeated casts have no further
	        // effect.
	        GenCtgUdlUserDefinedLogs rows[] = (GenCtgUdlUserDefinedLogs[])((GenCtgUdlUserDefinedLogs[])(GenCtgUdlUserDefinedLogs[])dbCtx.newQuery(query).execute(inst()));
	        GenCtgUdlUserDefinedLogs rowsCopy[] = rows;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowsCopy, ajc$tjp_16);
	        return rows;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_16);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Inserts the row under a newly drawn id from getSequence, ignoring whatever id logsRow
     * carries. The new id is not stored back on logsRow. The return value is the update count, and
     * a count of 0 raises an AustinException.
     */
    public static int insert(IDBContext dbCtx, GenCtgUdlUserDefinedLogs logsRow)
        throws AustinException
    {
        IDBContext context = dbCtx;
        GenCtgUdlUserDefinedLogs logs = logsRow;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, null, null, context, logs));
	        GenCtgUdlUserDefinedLogs row = logsRow;
	        // The localized failure message is built before the update, because executeUpdate
	        // takes it as an argument and the zero-count check below reuses it.
	        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {
	            "GenCtgUdlUserDefinedLogs"
	        }).toString();
	        // The parameter order must match the placeholders of the INSERT statement: ints are
	        // company id, new id, container id, and strings are name, container type, description,
	        // running log, table name. Calling getSequence here uses up one sequence value even if
	        // the update then fails.
	        int aiParams[] = {
	            row.getCompanyId(), getSequence(dbCtx), row.getContainerId()
	        };
	        String asParams[] = {
	            row.getName(), row.getContainerType(), row.getDescription(), row.getRunningLog(), row.getTableName()
	        };
	        Object aoParams[] = (Object[]) null;
	        int resUpd = 0;
	        // A result of 0 means no row was written, and it is turned into an AustinException
	        // carrying the same message.
	        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_INSERT, aiParams, asParams, aoParams, error);
	        if(resUpd == 0)
	            throw new AustinException(error);
	        int result = resUpd;
	        int resultCopy = resUpd;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), ajc$tjp_17);
	        return result;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_17);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Same as insert except that the id comes from row.getId(), so the caller decides the stored
     * id and no sequence value is used. It runs the separate INSERTALL statement with the same
     * parameter order as insert.
     */
    public static int insertAll(IDBContext dbCtx, GenCtgUdlUserDefinedLogs logsRow)
        throws AustinException
    {
        IDBContext context = dbCtx;
        GenCtgUdlUserDefinedLogs logs = logsRow;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, null, null, context, logs));
	        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {
	            "GenCtgUdlUserDefinedLogs"
	        }).toString();
	        GenCtgUdlUserDefinedLogs row = logsRow;
	        int aiParams[] = {
	            row.getCompanyId(), row.getId(), row.getContainerId()
	        };
	        String asParams[] = {
	            row.getName(), row.getContainerType(), row.getDescription(), row.getRunningLog(), row.getTableName()
	        };
	        Object aoParams[] = (Object[]) null;
	        int resUpd = 0;
	        resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_INSERTALL, aiParams, asParams, aoParams, error);
	        // As in insert, a zero update count is raised as an error and does not come back as a
	        // return value.
	        if(resUpd == 0)
	            throw new AustinException(error);
	        int result = resUpd;
	        int resultCopy = resUpd;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), ajc$tjp_18);
	        return result;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_18);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Hands out the next id from the in-memory block. It is synchronized on the class so that
     * concurrent callers in this JVM never get the same value. For example, after a refill that
     * set current 42 and last 61, calls return 43, 44 and so on up to 61; the call after that
     * finds current == last and fetches a new block.
     */
    public synchronized static int getSequence(IDBContext dbCtx)
    {
        IDBContext context = dbCtx;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, null, null, context));
        int nextBatchFromDB;
        int sequence;
        // Both fields start at -1, so the first call after class load always goes to the database.
        // A refill returns its first value directly, and that value is not incremented again.
        if(m_currentValue == m_lastAllocatedValue)
            nextBatchFromDB = getNextBatchFromDB(dbCtx);
        else
            nextBatchFromDB = ++m_currentValue;
        sequence = nextBatchFromDB;
	    int resultCopy = nextBatchFromDB;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), ajc$tjp_19);
        return sequence;
    }

    /**
     * Reads the latest sequence value from the database and reserves a block of values after it.
     * This runs only under getSequence's class lock, so the two static fields are updated as a
     * pair.
     */
    private static int getNextBatchFromDB(IDBContext dbCtx)
    {
        IDBContext context = dbCtx;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_20, null, null, context));
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        int value;
        int currentValue;
        try
        {
            IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETSEQUENCE, null, null);
            q.setErrMsg(error);
            // Int1DProcessor returns the single result column as an int[]. Anything other than
            // exactly one value is treated as a failure.
            int res[] = (int[])(int[])q.execute(Int1DProcessor.inst());
            if(res.length != 1)
                throw new AustinException(error);
            
            // Reserve a whole batch of values after the last one allocated in the database.
	    m_currentValue = res[0] + SEQUENCE_INCREMENT;
	    // With the database returning 41, an increment of 1 and a batch size of 20, current
	    // becomes 42 and last becomes 42 + 19 = 61, so 20 ids are served before the next fetch.
	    // With a batch size of 1, last equals current, so every getSequence call goes back to the
	    // database.
	    m_lastAllocatedValue = m_currentValue + (UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT;
            value = currentValue = m_currentValue;
        }
        catch(Exception ae)
        {
            // Every failure, including the length check above, is wrapped into one AustinException
            // with the cause kept. Because AustinException is thrown here although the method
            // declares none, it is unchecked. The fields are only assigned after a successful
            // read, so a failed query leaves the old block in place.
            throw new AustinException((new StringBuilder("Error!!! Could not get the next sequence value. ")).append(ae.getMessage()).toString(), ae);
        }
        int valueCopy = value;
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(valueCopy), ajc$tjp_20);
        return currentValue;
    }

    /**
     * Returns every row of the given company, in whatever order the named query produces, and an
     * empty array when there are none.
     */
    public static GenCtgUdlUserDefinedLogs[] getByCompanyId(IDBContext dbCtx, int companyId_)
        throws AustinException
    {
        IDBContext context = dbCtx;
        int companyId_Arg = companyId_;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_21, null, null, context, Conversions.intObject(companyId_Arg)));
	        int aiParams[] = {
	            companyId_
	        };
	        String asParams[] = (String[]) null;
	        Object aoParams[] = (Object[]) null;
	        String error = "Failed to execute 'getByCompanyId' on 'GenCtgUdlUserDefinedLogs'.";
	        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCOMPANYID, aiParams, asParams, aoParams);
	        q.setErrMsg(error);
	        GenCtgUdlUserDefinedLogs rows[] = (GenCtgUdlUserDefinedLogs[])((GenCtgUdlUserDefinedLogs[])(GenCtgUdlUserDefinedLogs[])q.execute(inst()));
	        GenCtgUdlUserDefinedLogs rowsCopy[] = rows;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowsCopy, ajc$tjp_21);
	        return rows;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_21);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Looks up one row by the four primary-key columns (company, name, container id, container
     * type), so at most one match is expected. No match returns null, and more than one match
     * raises an AustinException.
     */
    public static GenCtgUdlUserDefinedLogs getByNameContainerIdType(IDBContext dbCtx, int companyId_, String name_, int containerId_, String containerType_)
        throws AustinException
    {
        IDBContext context = dbCtx;
        int companyId_Arg = companyId_;
        String name_Arg = name_;
        int containerId_Arg = containerId_;
        String containerType_Arg = containerType_;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_22, null, null, new Object[] {
	                context, Conversions.intObject(companyId_Arg), name_Arg, Conversions.intObject(containerId_Arg), containerType_Arg
	            }));
	        int aiParams[] = {
	            companyId_, containerId_
	        };
	        // The string parameters are bound in the order name, then container type, after the
	        // two ints. The named query must use its placeholders in the same order.
	        String asParams[] = new String[2];
	        asParams[0] = name_;
	        asParams[1] = containerType_;
	        Object aoParams[] = (Object[]) null;
	        String error = "Failed to execute 'getByNameContainerIdType' on 'GenCtgUdlUserDefinedLogs'.";
	        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAMECONTAINERIDTYPE, aiParams, asParams, aoParams);
	        q.setErrMsg(error);
	        GenCtgUdlUserDefinedLogs res[] = (GenCtgUdlUserDefinedLogs[])((GenCtgUdlUserDefinedLogs[])(GenCtgUdlUserDefinedLogs[])q.execute(inst()));
	        // The result is checked as an array before it is narrowed to one value, so a duplicate
	        // fails loudly instead of returning an arbitrary row.
	        if(res.length > 1)
	            throw new AustinException("Too many values returned by GenCtgUdlUserDefinedLogs.getByNameContainerIdType(...).");
	        
	        GenCtgUdlUserDefinedLogs logs = null;
	        GenCtgUdlUserDefinedLogs logs1 = logs;
	        if(res.length == 1)
	            logs = res[0];
	        logs1 = logs;
	        GenCtgUdlUserDefinedLogs logsCopy = logs;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(logsCopy, ajc$tjp_22);
	        return logs1;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_22);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * udl_id is not part of the primary key in the CREATE statement above. This method therefore
     * relies on the query returning at most one row: none returns null, and two or more raise the
     * exception below.
     */
    public static GenCtgUdlUserDefinedLogs getById(IDBContext dbCtx, int companyId_, int id_)
        throws AustinException
    {
        IDBContext context = dbCtx;
        int companyId_Arg = companyId_;
        int id_Arg = id_;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_23, null, null, new Object[] {
	                context, Conversions.intObject(companyId_Arg), Conversions.intObject(id_Arg)
	            }));
	        int aiParams[] = {
	            companyId_, id_
	        };
	        String asParams[] = (String[]) null;
	        Object aoParams[] = (Object[]) null;
	        String error = "Failed to execute 'getById' on 'GenCtgUdlUserDefinedLogs'.";
	        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYID, aiParams, asParams, aoParams);
	        q.setErrMsg(error);
	        GenCtgUdlUserDefinedLogs res[] = (GenCtgUdlUserDefinedLogs[])((GenCtgUdlUserDefinedLogs[])(GenCtgUdlUserDefinedLogs[])q.execute(inst()));
	        if(res.length > 1)
	            throw new AustinException("Too many values returned by GenCtgUdlUserDefinedLogs.getById(...).");
	        
	        GenCtgUdlUserDefinedLogs logs = null;
	        GenCtgUdlUserDefinedLogs logs1 = logs;
	        if(res.length == 1)
	            logs = res[0];
	        logs1 = logs;
	        GenCtgUdlUserDefinedLogs logsCopy = logs;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(logsCopy, ajc$tjp_23);
	        return logs1;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_23);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Lists every log of one container in a company. The container type is the only string
     * parameter, and the ints are company id, then container id.
     */
    public static GenCtgUdlUserDefinedLogs[] getByContainerIdContainerType(IDBContext dbCtx, int companyId_, int containerId_, String containerType_)
        throws AustinException
    {
        IDBContext context = dbCtx;
        int companyId_Arg = companyId_;
        int containerId_Arg = containerId_;
        String containerType_Arg = containerType_;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_24, null, null, new Object[] {
	                context, Conversions.intObject(companyId_Arg), Conversions.intObject(containerId_Arg), containerType_Arg
	            }));
	        int aiParams[] = {
	            companyId_, containerId_
	        };
	        String asParams[] = new String[1];
	        asParams[0] = containerType_;
	        Object aoParams[] = (Object[]) null;
	        String error = "Failed to execute 'getByContainerIdContainerType' on 'GenCtgUdlUserDefinedLogs'.";
	        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYCONTAINERIDCONTAINERTYPE, aiParams, asParams, aoParams);
	        q.setErrMsg(error);
	        GenCtgUdlUserDefinedLogs rows[] = (GenCtgUdlUserDefinedLogs[])((GenCtgUdlUserDefinedLogs[])(GenCtgUdlUserDefinedLogs[])q.execute(inst()));
	        GenCtgUdlUserDefinedLogs rowsCopy[] = rows;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowsCopy, ajc$tjp_24);
	        return rows;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_24);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Returns every row of the company with the given name. Because name alone is not the whole
     * key, several containers can match.
     */
    public static GenCtgUdlUserDefinedLogs[] getByName(IDBContext dbCtx, int companyId_, String name_)
        throws AustinException
    {
        IDBContext context = dbCtx;
        int companyId_Arg = companyId_;
        String name_Arg = name_;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_25, null, null, new Object[] {
	                context, Conversions.intObject(companyId_Arg), name_Arg
	            }));
	        int aiParams[] = {
	            companyId_
	        };
	        String asParams[] = new String[1];
	        asParams[0] = name_;
	        Object aoParams[] = (Object[]) null;
	        String error = "Failed to execute 'getByName' on 'GenCtgUdlUserDefinedLogs'.";
	        IQuery q = dbCtx.newQuery(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_GETBYNAME, aiParams, asParams, aoParams);
	        q.setErrMsg(error);
	        GenCtgUdlUserDefinedLogs rows[] = (GenCtgUdlUserDefinedLogs[])((GenCtgUdlUserDefinedLogs[])(GenCtgUdlUserDefinedLogs[])q.execute(inst()));
	        GenCtgUdlUserDefinedLogs rowsCopy[] = rows;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowsCopy, ajc$tjp_25);
	        return rows;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_25);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Deletes every row of the company and returns the number of rows removed. Unlike insert, a
     * count of 0 is returned normally and not treated as an error.
     */
    public static int delByCompanyId(IDBContext dbCtx, int companyId_)
        throws AustinException
    {
        IDBContext context = dbCtx;
        int companyId_Arg = companyId_;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_26, null, null, context, Conversions.intObject(companyId_Arg)));
	        int aiParams[] = {
	            companyId_
	        };
	        String asParams[] = (String[]) null;
	        Object aoParams[] = (Object[]) null;
	        String error = "Failed to execute 'delByCompanyId' on 'GenCtgUdlUserDefinedLogs'.";
	        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCOMPANYID, aiParams, asParams, aoParams, error);
	        int result = resUpd;
	        int resultCopy = resUpd;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), ajc$tjp_26);
	        return result;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_26);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Deletes by company and id and returns how many rows went. That can be more than one, because
     * udl_id is not covered by the primary key.
     */
    public static int delById(IDBContext dbCtx, int companyId_, int id_)
        throws AustinException
    {
        IDBContext context = dbCtx;
        int companyId_Arg = companyId_;
        int id_Arg = id_;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_27, null, null, new Object[] {
	                context, Conversions.intObject(companyId_Arg), Conversions.intObject(id_Arg)
	            }));
	        int aiParams[] = {
	            companyId_, id_
	        };
	        String asParams[] = (String[]) null;
	        Object aoParams[] = (Object[]) null;
	        String error = "Failed to execute 'delById' on 'GenCtgUdlUserDefinedLogs'.";
	        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYID, aiParams, asParams, aoParams, error);
	        int result = resUpd;
	        int resultCopy = resUpd;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), ajc$tjp_27);
	        return result;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_27);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Deletes all logs of one container in a company. The parameters match
     * getByContainerIdContainerType, so the same filter can be listed first and then removed.
     */
    public static int delByContainerIdContainerType(IDBContext dbCtx, int companyId_, int containerId_, String containerType_)
        throws AustinException
    {
        IDBContext context = dbCtx;
        int companyId_Arg = companyId_;
        int containerId_Arg = containerId_;
        String containerType_Arg = containerType_;
        try {
        try {
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_28, null, null, new Object[] {
	                context, Conversions.intObject(companyId_Arg), Conversions.intObject(containerId_Arg), containerType_Arg
	            }));
	        int aiParams[] = {
	            companyId_, containerId_
	        };
	        String asParams[] = new String[1];
	        asParams[0] = containerType_;
	        Object aoParams[] = (Object[]) null;
	        String error = "Failed to execute 'delByContainerIdContainerType' on 'GenCtgUdlUserDefinedLogs'.";
	        int resUpd = dbCtx.executeUpdate(QueryXML.GEN_CTG_UDL_USER_DEFINED_LOGS_DELBYCONTAINERIDCONTAINERTYPE, aiParams, asParams, aoParams, error);
	        int result = resUpd;
	        int resultCopy = resUpd;
	        if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resultCopy), ajc$tjp_28);
	        return result;
        } catch(Exception e) {
        	if(WPCAllTracing.ajc$if_1())
	            WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_28);
        	throw e;
        }
        } catch(Exception e) {
        	WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
        	throw e;
        }
    }

    /**
     * Creates the instance that process() runs on. It stores the empty typed array that toArray
     * uses to choose the element type of the results.
     */
    public GenCtgUdlUserDefinedLogsTable()
    {
        
        if(WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        // Without this array, process() would fail with a NullPointerException at toArray, and the
        // finders' casts depend on its element type.
        _arrayTypeObj = GenCtgUdlUserDefinedLogs.EMPTY_ARRAY;
    }

    /**
     * Last id handed out by getSequence. It is only read and written under the class lock held by
     * getSequence.
     */
    private static int m_currentValue = -1;
    /**
     * Highest id reserved in the current block. When m_currentValue reaches it, the next
     * getSequence call fetches a new block.
     */
    static int m_lastAllocatedValue = -1;
    /**
     * Marks the not-yet-fetched state. It equals the -1 both sequence fields start at, which is
     * why the first getSequence call goes to the database.
     */
    static final int UNSET_OWN_CURRENT_VALUE = -1;
    /**
     * Step between consecutive ids, used both for the first value after the database value and for
     * sizing the reserved block.
     */
    static final int SEQUENCE_INCREMENT = 1;
    private Object _arrayTypeObj[];
    /**
     * This initialiser appears after the join-point block, so the constructor's tracing hook sees
     * its static part already set.
     */
    private static GenCtgUdlUserDefinedLogsTable _inst = new GenCtgUdlUserDefinedLogsTable();
    /**
     * Index name to ordered list of upper-case column names. It is read by getIndexes and
     * getIndexColumns.
     */
    public static HashMap indexes = new HashMap();
    public static ArrayList indexList = new ArrayList();
    public static ArrayList tableColumns = new ArrayList();
    /**
     * Table-level SQL keyed by DROP_STMT, CREATE_STMT and SYNONYM_STMT.
     */
    public static HashMap tableInfo = new HashMap();
    /**
     * Index name to a map of TYPE, DROP_STMT and CREATE_STMT. It is read by getIndexType,
     * isIndexUnique and the index SQL getters.
     */
    public static HashMap indexInfo = new HashMap();
    /**
     * Defaults that processRecord uses in place of SQL NULL. They are assigned at the end of the
     * static block below, before any row can be read.
     */
    public static int COMPANY_ID_DEFAULT_VALUE;
    public static int ID_DEFAULT_VALUE;
    public static String NAME_DEFAULT_VALUE;
    public static int CONTAINER_ID_DEFAULT_VALUE;
    public static String CONTAINER_TYPE_DEFAULT_VALUE;
    public static String DESCRIPTION_DEFAULT_VALUE;
    public static String RUNNING_LOG_DEFAULT_VALUE;
    public static String TABLE_NAME_DEFAULT_VALUE;

    /**
     * This block comes after the field initialisers, so the maps and lists it fills already exist.
     * It describes the one index first, then the columns in table order, then the table SQL and
     * the key columns.
     */
    static 
    {
        HashMap indexStructure = new HashMap();
        indexStructure.put("TYPE", "PRIMARY_KEY");
        // The trailing semicolon and newline are part of the stored text and are returned as is by
        // getIndexDropSql.
        indexStructure.put("DROP_STMT", "alter table tctg_udl_user_defined_logs drop \n     constraint udl_0_pk;");
        indexStructure.put("CREATE_STMT", "alter table tctg_udl_user_defined_logs add \n     constraint udl_0_pk\n         primary key (udl_company_id, udl_container_type, udl_container_id, udl_name);");
        // Keys are upper case, while the constraint name inside the SQL is lower case. Lookups
        // have to use the upper-case form.
        indexInfo.put("UDL_0_PK", indexStructure);
        HashMap info = new HashMap();
        info.put("NAME", "udl_company_id");
        info.put("TYPE", "integer");
        // LENGTH is kept as text exactly as given here. For integer columns it holds the pair "9,
        // 0".
        info.put("LENGTH", "9, 0");
        // Adding the maps in this order is what makes getColumns list the columns in the same
        // order processRecord reads them.
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "udl_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "udl_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "200");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "udl_container_id");
        info.put("TYPE", "integer");
        info.put("LENGTH", "9, 0");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "udl_container_type");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "128");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "udl_description");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "3000");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "udl_running_log");
        info.put("TYPE", "char");
        info.put("LENGTH", "");
        tableColumns.add(info);
        info = new HashMap();
        info.put("NAME", "udl_table_name");
        info.put("TYPE", "varchar");
        info.put("LENGTH", "128");
        tableColumns.add(info);
        tableInfo.put("DROP_STMT", "\n drop table tctg_udl_user_defined_logs;");
        // The column list and primary key repeat what the metadata maps say. A schema change has
        // to update this text, the column maps and the index entries together.
        tableInfo.put("CREATE_STMT", "\n create table tctg_udl_user_defined_logs\n ( \n     udl_company_id                integer not null,\n     udl_id                        integer,\n     udl_name                      varchar(200) not null,\n     udl_container_id              integer not null,\n     udl_container_type            varchar(128) not null,\n     udl_description               varchar(3000),\n     udl_running_log               char,\n     udl_table_name                varchar(128),\n     constraint udl_0_pk\n         primary key (udl_company_id, udl_container_type, udl_container_id, udl_name)\n ) {0};\n \n ");
        // Drops and then recreates the short synonym udl for this table.
        tableInfo.put("SYNONYM_STMT", "\n drop synonym udl;\n create synonym udl for tctg_udl_user_defined_logs;\n \n ");
        // Same four columns, in the same order as the primary key clause in the statements above,
        // upper-cased to match the index key naming.
        ArrayList indexColumns = new ArrayList();
        indexColumns.add("UDL_COMPANY_ID");
        indexColumns.add("UDL_CONTAINER_TYPE");
        indexColumns.add("UDL_CONTAINER_ID");
        indexColumns.add("UDL_NAME");
        indexes.put("UDL_0_PK", indexColumns);
        indexList.add("UDL_0_PK");
        // -1 stands in for a NULL integer and "" for a NULL string. A stored -1 or empty string
        // therefore cannot be told apart from NULL once a row has been read.
        COMPANY_ID_DEFAULT_VALUE = -1;
        ID_DEFAULT_VALUE = -1;
        NAME_DEFAULT_VALUE = "";
        CONTAINER_ID_DEFAULT_VALUE = -1;
        CONTAINER_TYPE_DEFAULT_VALUE = "";
        DESCRIPTION_DEFAULT_VALUE = "";
        RUNNING_LOG_DEFAULT_VALUE = "";
        TABLE_NAME_DEFAULT_VALUE = "";
    }

}
