/*
 * Describes and accesses a mapping table with five integer columns. Static metadata (the column
 * list, its one index, and the drop, create and synonym statements) is built once at class load
 * and served by the IGenDBTable getters. Static data methods run named QueryXML statements through
 * an IDBContext, and the read paths pass the shared singleton from inst() as the IRsProcessor, so
 * process turns rows into GenWflCemCollEntryMapping records via processRecord. The public methods
 * and the constructor call the tracing aspect on entry when WPCAllTracing.ajc$if_1() holds; the
 * methods also report their return value, and the row and data methods report, then rethrow, any
 * exception. Static initialization order matters: the join-point block must run before the
 * singleton is built, because the constructor traces with constructorJp.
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
 * <ul>
 *    <li>
 *       GenWflCemCollEntryMappingTable is a class definition of "TWFL_CEM_COLL_ENTRY_MAPPING" table.
 *    </li>
 *    <li>
 *       Be possible to get Table Definition from Table.
 *    </li>
 * </ul>
 *
 */
public class GenWflCemCollEntryMappingTable implements IRsProcessor ,IGenDBTable
{
/**
 * Join-point descriptions, one per traced member, assigned in the static block below and passed to
 * Factory.makeJP so the tracing aspect can tell which member it is reporting.
 */
private static final JoinPoint.StaticPart constructorJp;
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
private static final JoinPoint.StaticPart getByCaEntryIdJp;
private static final JoinPoint.StaticPart getBySrcCtgEntryIdJp;
private static final JoinPoint.StaticPart delByCaEntryIdJp;
private static final JoinPoint.StaticPart updateSrcEntryIdJp;

static {
	try {
		// Each entry pairs a join-point kind with a signature built from the member name,
		// declaring type, parameter types and names, thrown types and return type, given as
		// colon-separated strings.
		Factory TJPFactory = new Factory("GenWflCemCollEntryMappingTable.java", Class.forName("com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable"));
		constructorJp = TJPFactory.makeSJP(JoinPoint.CONSTRUCTOR_EXECUTION,TJPFactory.makeConstructorSig( "1", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "", "", "" ),143);
		getTableNameJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getTableName", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "", "", "", "java.lang.String"),50);
		getColumnsJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getColumns", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "", "", "", "java.util.ArrayList" ),  58);
		getIndexesJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getIndexes", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "", "", "", "java.util.HashMap" ),  64);
		getIndexListJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getIndexList", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "", "", "", "java.util.ArrayList" ),  70);
		getIndexTypeJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getIndexType", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "java.lang.String:", "indexName:", "", "java.lang.String" ),  75);
		isIndexUniqueJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "java.lang.String:", "indexName:", "", "boolean" ),  85);
		getIndexColumnsJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList" ),  92);
		getDropSqlJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getDropSql", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "", "", "", "java.lang.String" ),  97);
		getCreateSqlJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getCreateSql", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "", "", "", "java.lang.String" ),  106);
		getSynonymSqlJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "", "", "", "java.lang.String" ),  115);
		getIndexDropSqlJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "java.lang.String:", "indexName:", "", "java.lang.String" ),  123);
		getIndexCreateSqlJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "java.lang.String:", "indexName:", "", "java.lang.String" ),  133);
		instJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "9", "inst", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor" ),  146);
		processJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "1", "process", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object" ),  224);
		processRecordJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "9", "processRecord", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping" ),  246);
		execDynQueryJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "9", "execDynQuery", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;" ),  268);
		insertJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "9", "insert", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int" ),  295);
		getByCaEntryIdJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "9", "getByCaEntryId", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:", "dbCtx:cmpId:caId:caEntryId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping" ),  330);
		getBySrcCtgEntryIdJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "9", "getBySrcCtgEntryId", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:int:", "dbCtx:cmpId:caId:srcCtgId:srcEntryId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping" ),  358);
		delByCaEntryIdJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "9", "delByCaEntryId", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:int:", "dbCtx:cmpId:caId:caEntryId:", "com.ibm.ccd.common.error.AustinException:", "int" ),  387);
		updateSrcEntryIdJp = TJPFactory.makeSJP(JoinPoint.METHOD_EXECUTION,TJPFactory.makeMethodSig( "9", "updateSrcEntryId", "com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int" ),  407);
	} catch(ClassNotFoundException e) {
		// rethrowUnchecked never returns, and the throw keyword makes this branch end abruptly, so
		// the final join-point fields still count as definitely assigned; the
		// ClassNotFoundException itself leaves class initialization unchanged.
		throw rethrowUnchecked(e);
	}
}

    /*  static class fields */
    private static Logger logger = Logger.getLogger(GenWflCemCollEntryMappingTable.class.getName());
    
    /* class fields */
    public static HashMap indexes;
    /**
     * These collections are public, mutable and shared: the last static block fills them, and the
     * getters return these same objects rather than copies, so a change made through a returned
     * list or map is seen by every later caller.
     */
    public static ArrayList indexList;
    public static ArrayList tableColumns;
    public static HashMap tableInfo;
    public static HashMap indexInfo;
    
    /**
     * Marker value -1 that both the current and the last allocated values start from.
     */
    final static int UNSET_OWN_CURRENT_VALUE = -1;
    private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
    static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
    final static int SEQUENCE_INCREMENT = 1;
    
    /* private fields */
    private Object[] _arrayTypeObj;
    
    /**
     * Single shared instance returned by inst() and used as the row processor by every query
     * method here; it is created after the join-point block, so constructorJp is already assigned
     * when the constructor traces.
     */
    private static GenWflCemCollEntryMappingTable _inst;
    static
    {
        _inst = new GenWflCemCollEntryMappingTable();
    }
    
    /**
     *  constructor 
     */
    public GenWflCemCollEntryMappingTable()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
         // process hands this array to toArray, and the returned array has the same runtime type
         // as this one, which is what allows the query methods to cast the result to
         // GenWflCemCollEntryMapping[].
         _arrayTypeObj = GenWflCemCollEntryMapping.EMPTY_ARRAY;
    }
    
    /**
     * tempObj$ is returned, while temp$, holding the same value, is what the after-returning trace
     * receives; the same two-variable pattern recurs in each method below.
     */
    public String getTableName()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getTableNameJp, this, this));
        String tempObj$ = "twfl_cem_coll_entry_mapping";
        String temp$ = "twfl_cem_coll_entry_mapping";
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getTableNameJp);
        return tempObj$;
    }
    
    /**
     * Returns the shared column list: five maps, in create-statement order, each with NAME, TYPE
     * and LENGTH keys.
     */
    public ArrayList getColumns()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getColumnsJp, this, this));
        ArrayList tempObj$ = GenWflCemCollEntryMappingTable.tableColumns;
        ArrayList temp$ = GenWflCemCollEntryMappingTable.tableColumns;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getColumnsJp);
        return tempObj$;
    }
    

    public HashMap getIndexes()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexesJp, this, this));
        HashMap tempObj$ = GenWflCemCollEntryMappingTable.indexes;
        HashMap temp$ = GenWflCemCollEntryMappingTable.indexes;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getIndexesJp);
        return tempObj$;
    }

    public ArrayList getIndexList()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexListJp, this, this));
        ArrayList tempObj$ = GenWflCemCollEntryMappingTable.indexList;
        ArrayList temp$ = GenWflCemCollEntryMappingTable.indexList;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getIndexListJp);
        return tempObj$;
    }

    /**
     * Looks the name up in indexInfo, whose keys are upper case, so a lookup must match exactly:
     * "IWFL_CEM_0" yields "NON_UNIQUE_INDEX", while "iwfl_cem_0" or any unknown name yields null.
     * A null indexName is only a missing HashMap key, so it also gives null.
     */
    public String getIndexType(String indexName)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexTypeJp, this, this, indexName));
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        String tempObj$ = indexStructure != null ? (String)indexStructure.get("TYPE") : null;
        String temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getIndexTypeJp);
        return tempObj$;
    }
    
    /**
     * The literals are compared first, so a null type from an unknown index gives false instead of
     * throwing. For IWFL_CEM_0, the only index defined, the type is NON_UNIQUE_INDEX and the
     * result is false.
     */
    public boolean isIndexUnique(String indexName)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(isIndexUniqueJp, this, this, indexName));
        String type =  getIndexType(indexName);
        boolean tempObj$ = "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
        boolean temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(temp$), isIndexUniqueJp);
        return tempObj$;
    }

    /**
     * Returns the shared list of upper-case column names, for example CEM_CA_ID then
     * CEM_CA_ENTRY_ID for IWFL_CEM_0, or null for an unknown name; it goes through getIndexes, so
     * one call produces two traced entries.
     */
    public ArrayList getIndexColumns(String indexName)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexColumnsJp, this, this, indexName));
        ArrayList tempObj$ = (ArrayList)getIndexes().get(indexName);
        ArrayList temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getIndexColumnsJp);
        return tempObj$;
    }
    
    /**
     * DROP_STMT always exists once the class is loaded, so null is returned only if the public
     * tableInfo field has been set to null from outside.
     */
    public String getDropSql()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getDropSqlJp, this, this));
        String tempObj$ = tableInfo != null ? (String)tableInfo.get("DROP_STMT") : null;
        String temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getDropSqlJp);
        return tempObj$;
    }
    
    /**
     * The returned text ends with a {0} placeholder after the column list that this class never
     * fills; whoever runs the statement has to substitute it first.
     */
    public String getCreateSql()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCreateSqlJp, this, this));
        String tempObj$ = tableInfo != null ? (String)tableInfo.get("CREATE_STMT") : null;
        String temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getCreateSqlJp);
        return tempObj$;
    }
    
    /**
     * Returns a two-statement script: it drops the synonym cem and then creates it again for this
     * table.
     */
    public String getSynonymSql()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSynonymSqlJp, this, this));
        String tempObj$ = tableInfo != null ? (String)tableInfo.get("SYNONYM_STMT") : null;
        String temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getSynonymSqlJp);
        return tempObj$;
    }
    
    /**
     * Same lookup rules as getIndexType: exact upper-case key, and null for an unknown name.
     */
    public String getIndexDropSql(String indexName)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexDropSqlJp, this, this, indexName));
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        String tempObj$ = indexStructure != null ? (String)indexStructure.get( "DROP_STMT") : null;
        String temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getIndexDropSqlJp);
        return tempObj$;
    }

    /**
     * Like the table create statement, the index create text keeps an unfilled {0} placeholder
     * after the column list.
     */
    public String getIndexCreateSql(String indexName)
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexCreateSqlJp, this, this, indexName));
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        String tempObj$ = indexStructure != null ? (String)indexStructure.get("CREATE_STMT") : null;
        String temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getIndexCreateSqlJp);
        return tempObj$;
    }

    
    /**
     * Hands out the singleton typed as IRsProcessor, ready to pass to IQuery.execute; callers get
     * the same object every time.
     */
    public static IRsProcessor inst()
    {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(instJp, null, null));
        GenWflCemCollEntryMappingTable tempObj$ = _inst;
        GenWflCemCollEntryMappingTable temp$ = _inst;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, instJp);
        return (IRsProcessor)tempObj$;
    }
    
    /**
     * Drains the result set from its current position: each rs.next() row becomes one record
     * through processRecord, kept in read order. An empty result set gives a zero-length array,
     * not null, so callers can test length directly.
     */
    public Object process (ResultSet rs) throws AustinException, SQLException
    {
        try
        {
        try
        {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(processJp, this, this, rs));
        Object[] objArray = null;
        ArrayList vector = new ArrayList();
        int loopCount = 0;
        
        // Times the row loop in the current thread's performance log; the endIteration call below
        // uses the same label.
        ThreadResource.getResourceForCurrentThread().getPerfLog ().beginIteration("RsProcessor::ReadingResultSet");

        while(rs.next())
        {
            loopCount++;
            GenWflCemCollEntryMapping record = processRecord(rs);
            if(record!=null)
            {
                vector.add(record);
            }
        }
        
        // The list is raw, so toArray with _arrayTypeObj is what fixes the element type of the
        // result.
        objArray = vector.toArray(_arrayTypeObj);
        
        ThreadResource.getResourceForCurrentThread().getPerfLog ().endIteration("RsProcessor::ReadingResultSet");
        
        Object tempObj$ = objArray;
        Object temp$ = objArray;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, processJp);
        return (Object)tempObj$;
        }
        catch (Exception ex)
        {
            // Inner handler: reports the exception to the tracing aspect only while tracing is on,
            // then rethrows it unchanged.
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, processJp);
            throw ex;
        }
        }
        catch (Exception ex)
        {
            // Outer handler: always reports to the exception-tracing aspect, then rethrows;
            // because the try body throws only AustinException, SQLException or unchecked
            // exceptions, rethrowing the caught Exception fits the method's throws clause.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    /**
     * Maps the current row only and does not advance the cursor; being static, it can be called
     * without the singleton.
     */
    public static GenWflCemCollEntryMapping processRecord (ResultSet rs) throws AustinException, SQLException
    {
        try
        {
        try
        {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(processRecordJp, null, null, rs));
        // A SQL NULL column reads as 0; only then is the column default used
        int i_;
        // wasNull refers to the most recent read, so it is checked right after each column's
        // getInt, and only when that read gave 0. Arguments are evaluated left to right, so
        // reusing i_ is sound. Example: column 2 holding 42 gives 42, SQL NULL gives
        // CA_ID_DEFAULT_VALUE (-1), and a stored 0 gives 0. Positions 1 to 5 pair with the CMP_ID,
        // CA_ID, CA_ENTRY_ID, SRC_CTG_ID and SRC_ENTRY_ID defaults in that order, so queries must
        // select columns in that order.
        GenWflCemCollEntryMapping tempObj$ = new GenWflCemCollEntryMapping((i_ = rs.getInt(1)) != 0 ? i_ : rs.wasNull() ? CMP_ID_DEFAULT_VALUE : 0
                                                                ,(i_ = rs.getInt(2)) != 0 ? i_ : rs.wasNull() ? CA_ID_DEFAULT_VALUE : 0
                                                                ,(i_ = rs.getInt(3)) != 0 ? i_ : rs.wasNull() ? CA_ENTRY_ID_DEFAULT_VALUE : 0
                                                                ,(i_ = rs.getInt(4)) != 0 ? i_ : rs.wasNull() ? SRC_CTG_ID_DEFAULT_VALUE : 0
                                                                ,(i_ = rs.getInt(5)) != 0 ? i_ : rs.wasNull() ? SRC_ENTRY_ID_DEFAULT_VALUE : 0
                                                                );
    
        GenWflCemCollEntryMapping temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, processRecordJp);
        return tempObj$;
        }
        catch (Exception ex)
        {
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, processRecordJp);
            throw ex;
        }
        }
        catch (Exception ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    /**
     * Runs caller-built query text with no bound parameters and maps every returned row through
     * the singleton; the result array is never null, and the query must select the five columns in
     * processRecord's order.
     */
    public static GenWflCemCollEntryMapping[] execDynQuery(IDBContext dbCtx, String query) throws AustinException 
    { 
        try
        {
        try
        {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(execDynQueryJp, null, null, dbCtx, query));
        GenWflCemCollEntryMapping[] tempObj$ = (GenWflCemCollEntryMapping[])dbCtx.newQuery(query).execute(inst());
        GenWflCemCollEntryMapping[] temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, execDynQueryJp);
        return tempObj$;
        }
        catch (Exception ex)
        {
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, execDynQueryJp);
            throw ex;
        }
        }
        catch (Exception ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }
    
    /**
     * Inserts one row and returns the affected-row count, which is never 0 on return because zero
     * is turned into an AustinException. A null argVal throws NullPointerException at the first
     * getter; it passes through both handlers and propagates.
     */
    public static int insert(IDBContext dbCtx, GenWflCemCollEntryMapping argVal) throws AustinException 
    { 
       try
       {
       try
       {
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(insertJp, null, null, dbCtx, argVal));
       GenWflCemCollEntryMapping value = argVal;
       int resUpd = 0;
       // The localized failure message is built before the update, passed to executeUpdate, and
       // reused for the zero-row case.
       String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT,new Object[]{"GenWflCemCollEntryMapping"}).toString();
       // Bound as integers in table column order: cmp, ca, ca entry, source ctg, source entry ids;
       // this must match the placeholders of the insert statement.
       int[] aiParams =
       {
                value.getCmpId()
                ,value.getCaId()
                ,value.getCaEntryId()
                ,value.getSrcCtgId()
                ,value.getSrcEntryId()
                };

       String[] asParams = null;
       Object[] aoParams = null;
       resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_INSERT,aiParams, asParams,
                aoParams, error);
       if( resUpd == 0 ) throw new AustinException( error );
       
       int tempObj$ = resUpd;
       int temp$ = resUpd;
       if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(temp$), insertJp);
       return tempObj$;
       }
       catch (Exception ex)
       {
           if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, insertJp);
           throw ex;
       }
       }
       catch (Exception ex)
       {
           WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
           throw ex;
       }
   }
   
    /**
     * Returns null when no row matches and the record when exactly one does. It throws
     * AustinException when more than one matches; that exception also passes through both handlers
     * before leaving the method.
     */
    public static GenWflCemCollEntryMapping getByCaEntryId(IDBContext dbCtx, int cmpId, int caId, int caEntryId) throws AustinException 
    { 
        try
        {
        try
        {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getByCaEntryIdJp, null, null, new Object[]{dbCtx, Conversions.intObject(cmpId), Conversions.intObject(caId), Conversions.intObject(caEntryId)}));
        // Bind order cmpId, caId, caEntryId must match the placeholders of the GETBYCAENTRYID
        // statement.
        int[] iParam = {cmpId, caId, caEntryId};
        String[] sParam = null;
        Object[] oParam = null;
        String errStr = "Failed to execute 'getByCaEntryId' on 'GenWflCemCollEntryMapping'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYCAENTRYID, iParam, sParam , oParam);
        // Attaches errStr to the query so that a failure during execution is reported with this
        // method's name.
        q.setErrMsg( errStr );
        GenWflCemCollEntryMapping[] res = (GenWflCemCollEntryMapping[])q.execute(inst());
        if( res.length > 1 ) throw new AustinException(
            "Too many values returned by GenWflCemCollEntryMapping.getByCaEntryId(...).");
        
        GenWflCemCollEntryMapping tempObj$ = res.length == 1 ? res[0] : null;
        GenWflCemCollEntryMapping temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getByCaEntryIdJp);
        return tempObj$;
        }
        catch (Exception ex)
        {
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, getByCaEntryIdJp);
            throw ex;
        }
        }
        catch (Exception ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }    
    
    /**
     * Same zero, one or many rule as getByCaEntryId, but keyed by cmpId, caId, srcCtgId and
     * srcEntryId.
     */
    public static GenWflCemCollEntryMapping getBySrcCtgEntryId(IDBContext dbCtx, int cmpId, int caId, int srcCtgId, int srcEntryId) throws AustinException 
    { 
        try
        {
        try
        {
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getBySrcCtgEntryIdJp, null, null, new Object[]{dbCtx, Conversions.intObject(cmpId), Conversions.intObject(caId), Conversions.intObject(srcCtgId), Conversions.intObject(srcEntryId)}));
        // Bind order must match the placeholders of the GETBYSRCCTGENTRYID statement.
        int[] iParam = {cmpId, caId, srcCtgId, srcEntryId};
        String[] sParam = null;
        Object[] oParam = null;
        String errStr = "Failed to execute 'getBySrcCtgEntryId' on 'GenWflCemCollEntryMapping'.";
        
        IQuery q = dbCtx.newQuery(QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_GETBYSRCCTGENTRYID, iParam, sParam , oParam);
        q.setErrMsg( errStr );
        GenWflCemCollEntryMapping[] res = (GenWflCemCollEntryMapping[])q.execute(inst());
        if( res.length > 1 ) throw new AustinException(
            "Too many values returned by GenWflCemCollEntryMapping.getBySrcCtgEntryId(...).");
        
        GenWflCemCollEntryMapping tempObj$ = res.length == 1 ? res[0] : null;
        GenWflCemCollEntryMapping temp$ = tempObj$;
        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(temp$, getBySrcCtgEntryIdJp);
        return tempObj$;
        }
        catch (Exception ex)
        {
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, getBySrcCtgEntryIdJp);
            throw ex;
        }
        }
        catch (Exception ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }    
    
    /**
     * Deletes the rows matching cmpId, caId and caEntryId and returns the count; unlike insert and
     * updateSrcEntryId, zero rows is returned as 0 rather than raised as an error.
     */
    public static int delByCaEntryId(IDBContext dbCtx, int cmpId, int caId, int caEntryId) throws AustinException 
    { 
        try
        {
        try
        {
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(delByCaEntryIdJp, null, null, new Object[]{dbCtx, Conversions.intObject(cmpId), Conversions.intObject(caId), Conversions.intObject(caEntryId)}));
            int[] iParam = {cmpId, caId, caEntryId};
            String[] sParam = null;
            Object[] oParam = null;
            String errStr = "Failed to execute 'delByCaEntryId' on 'GenWflCemCollEntryMapping'.";
            
            int resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_DELBYCAENTRYID, iParam, sParam, oParam , errStr );
            
            int tempObj$ = resUpd;
            int temp$ = resUpd;
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(temp$), delByCaEntryIdJp);
            return tempObj$;
        }
        catch (Exception ex)
        {
            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, delByCaEntryIdJp);
            throw ex;
        }
        }
        catch (Exception ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
        
    }
    
    /**
     * Updates the row keyed by value's cmp, ca and ca entry ids with value's source entry id. Zero
     * affected rows throws AustinException with errStr, so a missing row is reported as a failure.
     */
    public static int updateSrcEntryId(IDBContext dbCtx, GenWflCemCollEntryMapping value) throws AustinException 
    { 
        try
        {
        try
        {
	        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(updateSrcEntryIdJp, null, null, dbCtx, value));
	        // The new source entry id is bound first and the three key ids after it; the
	        // statement's placeholders must follow this order.
	        int[] iParam = {value.getSrcEntryId(), value.getCmpId(), value.getCaId(), value.getCaEntryId()};
	        String[] sParam = null;
	        Object[] oParam = null;
	        String errStr = "Failed to execute 'updateSrcEntryId' on 'GenWflCemCollEntryMapping'.";
	
	        int resUpd = 0;
	        resUpd = dbCtx.executeUpdate(QueryXML.GEN_WFL_CEM_COLL_ENTRY_MAPPING_UPDATESRCENTRYID, iParam, sParam, oParam , errStr);
	
	        if(resUpd == 0) throw new AustinException( errStr );
	
	        int tempObj$ = resUpd;
	        int temp$ = resUpd;
	        if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(temp$), updateSrcEntryIdJp);
	        return tempObj$;
	        }
	        catch (Exception ex)
	        {
	            if (WPCAllTracing.ajc$if_1()) WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, updateSrcEntryIdJp);
	            throw ex;
	        }
        }
        catch (Exception ex)
        {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
            throw ex;
        }
    }        
    
    static {
		// Builds the metadata once at class load; this runs after the singleton is created, which
		// is fine because the getters read these fields only when called.
		indexes = new HashMap();
		indexList = new ArrayList();
		tableColumns = new ArrayList();
		tableInfo = new HashMap();
		indexInfo = new HashMap();
		
		
		HashMap columnInfo = null;
		columnInfo = new HashMap();
		// Columns are added in the same order as in CREATE_STMT below.
		columnInfo.put("NAME", "cem_cmp_id");
		columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "9,0");
		tableColumns.add(columnInfo);   

		columnInfo = new HashMap();
		columnInfo.put("NAME", "cem_ca_id");
		columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "9,0");
		tableColumns.add(columnInfo);   

		columnInfo = new HashMap();
		columnInfo.put("NAME", "cem_ca_entry_id");
		columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "9,0");
		tableColumns.add(columnInfo);   

		columnInfo = new HashMap();
		columnInfo.put("NAME", "cem_src_ctg_id");
		columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "9,0");
		tableColumns.add(columnInfo);   

		columnInfo = new HashMap();
		columnInfo.put("NAME", "cem_src_entry_id");
		columnInfo.put("TYPE", "integer");
		columnInfo.put("LENGTH", "9,0");
		tableColumns.add(columnInfo);   

		tableInfo.put("DROP_STMT", "\n drop table twfl_cem_coll_entry_mapping;");

		// The {0} after the closing parenthesis is kept literally; getCreateSql returns it
		// unfilled.
		tableInfo.put("CREATE_STMT", "\n " + 
				"create table twfl_cem_coll_entry_mapping\n (" + 
				" \n " + 
				"    cem_cmp_id                    integer,\n" + 
				"     cem_ca_id                     integer,\n" + 
				"     cem_ca_entry_id               integer,\n" + 
				"     cem_src_ctg_id                integer,\n" + 
				"     cem_src_entry_id              integer\n" + 
				" ) {0};\n \n ");

		// Uses the synonym name cem for this table, dropping any existing one first.
		tableInfo.put("SYNONYM_STMT", "\n " + 
				"drop" + " synonym cem;\n " +
				"create" + " synonym cem for twfl_cem_coll_entry_mapping;" + 
				"\n \n ");

		ArrayList indexColumns = null;
		HashMap indexStructure = null;
        indexColumns = new ArrayList();
         indexStructure = new HashMap();
         // Column names are stored in upper case here, while the create statement spells them in
         // lower case.
         indexColumns.add("CEM_CA_ID"); 
         indexColumns.add("CEM_CA_ENTRY_ID");
        // The same name must key indexes and indexInfo and appear in indexList, or the index
        // getters disagree about what exists.
        indexes.put("IWFL_CEM_0", indexColumns);
         indexList.add("IWFL_CEM_0");
        indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
		indexStructure.put("DROP_STMT", "drop" + " index iwfl_cem_0;");
		indexStructure.put("CREATE_STMT", 
				"create" + " index iwfl_cem_0 on twfl_cem_coll_entry_mapping (\n" + 
				"         cem_ca_id,\n" +
				"         cem_ca_entry_id\n" + 
				" )\n {0};");
	    indexInfo.put("IWFL_CEM_0", indexStructure);


    }

	/**
	 * Replacement values processRecord uses when a column is SQL NULL. They are public and
	 * non-final, so changing one alters how later rows are mapped; processRecord reads them at
	 * each call, after class initialization has set them to -1.
	 */
	public static int CMP_ID_DEFAULT_VALUE = -1;
	public static int CA_ID_DEFAULT_VALUE = -1;
	public static int CA_ENTRY_ID_DEFAULT_VALUE = -1;
	public static int SRC_CTG_ID_DEFAULT_VALUE = -1;
	public static int SRC_ENTRY_ID_DEFAULT_VALUE = -1;

	// Lets a checked exception leave the static initializer unchanged
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// T is inferred at the call site as an unchecked type, and the cast is erased, so the
		// original exception object is thrown as is without being wrapped.
		throw (T) thrown;
	}

}
