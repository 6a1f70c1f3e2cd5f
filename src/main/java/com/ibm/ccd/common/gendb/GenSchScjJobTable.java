/*
 * Maps the tsch_scj_job table to GenSchScjJob rows and runs its queries. It keeps the table's
 * column, index and DDL metadata in static collections, turns result sets into GenSchScjJob
 * arrays, and runs the insert, delete and lookup queries named in QueryXML through an IDBContext.
 * One shared instance, returned by inst(), is the result-set processor that every lookup in the
 * class passes to IQuery.execute. insert takes its job id from getSequence, which hands out values
 * from a batch cached in two static fields and goes back to the database only when that batch is
 * used up. When tracing is enabled, each method reports its entry, return value and thrown
 * exceptions to tracing aspects; otherwise values and exceptions pass through unchanged.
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
 * Implements IGenDBTable through instance getters over the static collections below, and
 * IRsProcessor through process. Every data-access helper is static and uses the shared instance
 * only as the row processor.
 */
public class GenSchScjJobTable implements IRsProcessor, IGenDBTable  {

    // Tracing join points; initialized first because the shared instance below uses them
    private static final JoinPoint.StaticPart joinPoint0;
    private static final JoinPoint.StaticPart joinPoint1;
    private static final JoinPoint.StaticPart joinPoint2;
    private static final JoinPoint.StaticPart joinPoint3;
    private static final JoinPoint.StaticPart joinPoint4;
    private static final JoinPoint.StaticPart joinPoint5;
    private static final JoinPoint.StaticPart joinPoint6;
    private static final JoinPoint.StaticPart joinPoint7;
    private static final JoinPoint.StaticPart joinPoint8;
    private static final JoinPoint.StaticPart joinPoint9;
    private static final JoinPoint.StaticPart joinPoint10;
    private static final JoinPoint.StaticPart joinPoint11;
    private static final JoinPoint.StaticPart joinPoint12;
    private static final JoinPoint.StaticPart joinPoint13;
    private static final JoinPoint.StaticPart joinPoint14;
    private static final JoinPoint.StaticPart joinPoint15;
    private static final JoinPoint.StaticPart joinPoint16;
    private static final JoinPoint.StaticPart joinPoint17;
    private static final JoinPoint.StaticPart joinPoint18;
    private static final JoinPoint.StaticPart joinPoint19;
    private static final JoinPoint.StaticPart joinPoint20;
    private static final JoinPoint.StaticPart joinPoint21;
    private static final JoinPoint.StaticPart joinPoint22;
    private static final JoinPoint.StaticPart joinPoint23;
    private static final JoinPoint.StaticPart joinPoint24;
    private static final JoinPoint.StaticPart joinPoint25;
    static {
        try {
            // Builds one static part for each traced constructor or method. The method with that
            // signature passes its own static part to Factory.makeJP and to the after-returning
            // and after-throwing advice, so a renamed or re-typed method needs its entry here
            // changed to match.
            Factory factory = new Factory("GenSchScjJobTable.java", Class.forName("com.ibm.ccd.common.gendb.GenSchScjJobTable"));
            joinPoint0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "", "", ""), 143);
            joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "", "", "", "java.lang.String"), 50);
            joinPoint10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "", "", "", "java.lang.String"), 115);
            joinPoint11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
            joinPoint12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
            joinPoint13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
            joinPoint14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 245);
            joinPoint15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenSchScjJob"), 267);
            joinPoint16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSchScjJob;"), 290);
            joinPoint17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSchScjJob:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 318);
            joinPoint18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSchScjJob:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 356);
            joinPoint19 = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSequence", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 391);
            joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "", "", "", "java.util.ArrayList"), 58);
            joinPoint20 = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNextBatchFromDB", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 411);
            joinPoint21 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:jobId:", "com.ibm.ccd.common.error.AustinException:", "int"), 435);
            joinPoint22 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:jobId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSchScjJob"), 453);
            joinPoint23 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByUserCmpId", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:userId:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSchScjJob;"), 479);
            joinPoint24 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCmpId", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSchScjJob;"), 501);
            joinPoint25 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByJobDescCmpId", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:companyId:description:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSchScjJob"), 522);
            joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "", "", "", "java.util.HashMap"), 64);
            joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "", "", "", "java.util.ArrayList"), 70);
            joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
            joinPoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
            joinPoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
            joinPoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "", "", "", "java.lang.String"), 97);
            joinPoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenSchScjJobTable", "", "", "", "java.lang.String"), 106);
        } catch (ClassNotFoundException e) {
            // If the class cannot be found, every join point stays unset. The failure therefore
            // becomes an ExceptionInInitializerError, and the class fails to load instead of
            // running with missing trace data.
            throw new ExceptionInInitializerError(e);
        }
    }

// Common Database Table Generation Information
	private static Logger logger = Logger.getLogger(GenSchScjJobTable.class.getName());
	/**
	 * Maps each index name to an ArrayList of upper-case column names; for example, ISCH_SCJ_1
	 * maps to SCJ_USER_ID then SCJ_COMPANY_ID. getIndexes and getIndexColumns return this map and
	 * its lists themselves, not copies, so a caller that changes them changes them for every user
	 * of the class.
	 */
	public static HashMap indexes=new HashMap();
	/**
	 * Holds the index names in declaration order, ISCH_SCJ_0 before ISCH_SCJ_1. This gives callers
	 * a fixed order that iterating the indexes HashMap does not.
	 */
	public static ArrayList indexList=new ArrayList();
	/**
	 * Holds one HashMap per column with NAME, TYPE and LENGTH keys, in the same order as the
	 * CREATE_STMT column list and as the positions processRecord reads. LENGTH is an empty string
	 * for integer and char columns.
	 */
	public static ArrayList tableColumns=new ArrayList();
	/**
	 * Holds table-level DDL under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, read by
	 * getDropSql, getCreateSql and getSynonymSql respectively.
	 */
	public static HashMap tableInfo=new HashMap();
	/**
	 * Maps each index name to a HashMap of TYPE, DROP_STMT and CREATE_STMT. The keys are the
	 * upper-case names, so a lookup with a lower-case name finds nothing.
	 */
	public static HashMap indexInfo = new HashMap();

/* NEXT SEQUENCE CACHING */
	
	static final int UNSET_OWN_CURRENT_VALUE = -1;
	
	// Initialize with UNSET_OWN_CURRENT_VALUE to ensure that the very 
	// first call to getSequence() goes to getNextBatchFromDB() to get 
	// the first batch.  If not, the next value would be "0" 
	// (current=0, last=0, current++ => 0, current != last)  
	// which would not be correct
	private static int m_currentValue = UNSET_OWN_CURRENT_VALUE; 
	
	/**
	 * Last value of the cached batch; getSequence fetches a new batch once m_currentValue reaches
	 * it. Both fields start at the same marker, so the first call goes to the database. Within
	 * this class they are read and written only inside the synchronized getSequence and the
	 * getNextBatchFromDB it calls.
	 */
	static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
	
	// Step between two consecutive sequence values
	static final int SEQUENCE_INCREMENT = 1;

	/**
	 * process passes this zero-length array to toArray, which builds its result with the same
	 * runtime component type. That type therefore decides the element type of every array process
	 * returns, and whether the GenSchScjJob[] casts in the query methods succeed.
	 */
	private Object [] _arrayTypeObj;
	/**
	 * Created during class initialization after the join points, because the constructor traces
	 * through joinPoint0. inst returns this one object to every caller, and its only state is the
	 * array type set in the constructor.
	 */
	private static GenSchScjJobTable _inst = new GenSchScjJobTable();

    /**
     * Defaults processRecord substitutes when a column is SQL NULL. The integer defaults are -1,
     * so a NULL id can be told apart from a stored 0. They are public and not final, so changing
     * one alters how every later row is read.
     */
    public static int JOB_ID_DEFAULT_VALUE = -1;
    public static String DESCRIPTION_DEFAULT_VALUE = "";
    public static int USER_ID_DEFAULT_VALUE = -1;
    public static String EXECUTABLE_DEFAULT_VALUE = "";
    public static int COMPANY_ID_DEFAULT_VALUE = -1;
    /**
     * The NUL character stands in for a NULL scj_recurring column and is what insert later writes
     * back as a one-character string.
     */
    public static char RECURRING_DEFAULT_VALUE = '\0';

    /**
     * Fills the metadata collections once, at class load. The column maps, the CREATE_STMT column
     * list and the positional reads in processRecord must all keep the same six columns in the
     * same order.
     */
    static 
    {
        // Each column entry is an anonymous HashMap subclass filled by its instance initializer,
        // so each entry's runtime class differs from plain HashMap.
        tableColumns.add
        (
            new HashMap()
            {{
                put("NAME", "scj_job_id");
                put("TYPE", "integer");
                put("LENGTH", "");
            }}
        );
        tableColumns.add
        (
            new HashMap()
            {{
                put("NAME", "scj_description");
                put("TYPE", "varchar");
                put("LENGTH", "1000");
            }}
        );
        tableColumns.add
        (
            new HashMap()
            {{
                put("NAME", "scj_user_id");
                put("TYPE", "integer");
                put("LENGTH", "");
            }}
        );
        tableColumns.add
        (
            new HashMap()
            {{
                put("NAME", "scj_executable");
                put("TYPE", "varchar");
                put("LENGTH", "100");
            }}
        );
        tableColumns.add
        (
            new HashMap()
            {{
                put("NAME", "scj_company_id");
                put("TYPE", "integer");
                put("LENGTH", "");
            }}
        );
        tableColumns.add
        (
            new HashMap()
            {{
                put("NAME", "scj_recurring");
                put("TYPE", "char");
                put("LENGTH", "");
            }}
        );
        tableInfo.put("DROP_STMT", ("\n drop table tsch_scj_job;"));
        // The create statement ends in a {0} placeholder that no code in this class fills, so
        // getCreateSql returns the text with the placeholder still in it.
        tableInfo.put("CREATE_STMT", ("\n create table tsch_scj_job\n ( \n     scj_job_id                    integer,\n     scj_description               varchar(1000),\n     scj_user_id                   integer,\n     scj_executable                varchar(100),\n     scj_company_id                integer,\n     scj_recurring                 char\n ) {0};\n \n "));
        // Holds two statements in one string, dropping the synonym scj before creating it again
        // for tsch_scj_job.
        tableInfo.put("SYNONYM_STMT", ("\n drop synonym scj;\n create synonym scj for tsch_scj_job;\n \n "));
        {
            // Registers one index in all three index collections: indexes and indexInfo under the
            // same upper-case key, with the name appended to indexList. Adding or removing an
            // index means changing all three consistently.
            ArrayList list = new ArrayList();
            HashMap indexEntry = new HashMap();
            list.add("SCJ_JOB_ID");
            indexes.put("ISCH_SCJ_0", list);
            indexList.add("ISCH_SCJ_0");
            indexEntry.put("TYPE","NON_UNIQUE_INDEX");
            indexEntry.put("DROP_STMT", "drop index isch_scj_0;");
            indexEntry.put("CREATE_STMT", "create index isch_scj_0 on tsch_scj_job (\n         scj_job_id\n )\n {0};");
            indexInfo.put("ISCH_SCJ_0",indexEntry);
        }
        {
            // A composite index over user id then company id, the same two values getByUserCmpId
            // passes as its integer parameters.
            ArrayList list = new ArrayList();
            HashMap indexEntry = new HashMap();
            list.add("SCJ_USER_ID");
            list.add("SCJ_COMPANY_ID");
            indexes.put("ISCH_SCJ_1", list);
            indexList.add("ISCH_SCJ_1");
            indexEntry.put("TYPE","NON_UNIQUE_INDEX");
            indexEntry.put("DROP_STMT", "drop index isch_scj_1;");
            indexEntry.put("CREATE_STMT", "create index isch_scj_1 on tsch_scj_job (\n         scj_user_id,\n         scj_company_id\n )\n {0};");
            indexInfo.put("ISCH_SCJ_1",indexEntry);
        }
    }

    /**
     * Runs once at class load to create the shared _inst. It only records the array type that
     * process later passes to toArray.
     */
    public GenSchScjJobTable()
    {
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            // The tracing guard is tested before the JoinPoint is built, so with tracing off no
            // JoinPoint object is allocated. The same pattern opens every method below.
            JoinPoint makeJP = Factory.makeJP(joinPoint0, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // process passes this field to List.toArray, which does not accept null, so the field must
        // stay set for every instance.
        _arrayTypeObj = GenSchScjJob.EMPTY_ARRAY;
    }

    //=====================================================
    // Inherited interface from the IGenDBTable
    //=====================================================

	public String getTableName()
	{
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint1, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // Returns the physical table name; the synonym scj created by SYNONYM_STMT refers to this
        // same table.
        String tableName = "tsch_scj_job";
		// The LtI copy is the value given to the after-returning trace. The method then returns
		// the original reference, so the trace and the caller see the same object.
		String getTableNameLtI = tableName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(getTableNameLtI, joinPoint1);
        }
        return tableName;
    }

    public ArrayList getColumns()
    {
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint2, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // Returns the shared static list itself, so changes made by the caller are seen by every
        // other user of the class.
        ArrayList columns = GenSchScjJobTable.tableColumns;
		ArrayList columnsLtI = columns;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columnsLtI, joinPoint2);
        }
        return columns;
    }

    public HashMap getIndexes()
    {
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint3, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // The local variable shadows the static field of the same name, so the field is read
        // through the class-qualified name.
        HashMap indexes = GenSchScjJobTable.indexes;
		HashMap indexesLtI = indexes;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexesLtI, joinPoint3);
        }
        return indexes;
    }

    public ArrayList getIndexList()
    {
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint4, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // The declaration-ordered list is returned directly, letting callers create or drop the
        // indexes one by one in a stable sequence.
        ArrayList indexList = GenSchScjJobTable.indexList;
		ArrayList indexListLtI = indexList;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexListLtI, joinPoint4);
        }
        return indexList;
    }

    public String getIndexType(String indexName)
    {
        String indexNameLtI = indexName;
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint5, this, this, indexNameLtI);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // Lookup is by exact, case-sensitive key. getIndexType("ISCH_SCJ_0") returns
        // NON_UNIQUE_INDEX, while "isch_scj_0" or an unknown name returns null.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		// The entry is read once for the trace value and again for the return value. Both reads
		// see the same map entry, so the traced and returned types agree.
		String indexStructureLtI = null;
		if (indexStructure != null)
			indexStructureLtI = (String) indexStructure.get("TYPE");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexStructureLtI, joinPoint5);
        }
        return indexStructure != null ? (String)indexStructure.get("TYPE") : null;
    }
    
    public boolean isIndexUnique(String indexName) {
    	String indexNameLtI = indexName;
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint6, this, this, indexNameLtI);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
    	// Delegates to getIndexType, so an unknown index name arrives here as null.
    	String indexStructure = getIndexType(indexName);
    	// Only UNIQUE_INDEX and UNIQUE_KEY count as unique. Both indexes defined in this class are
    	// NON_UNIQUE_INDEX, so isIndexUnique returns false for each of them.
    	boolean indexStructureLtI = "UNIQUE_INDEX".equals(indexStructure) || "UNIQUE_KEY".equals(indexStructure);
        if (WPCAllTracing.ajc$if_1()) {
            // The boolean is boxed with Conversions.booleanObject because the after-returning
            // advice takes an Object; ints elsewhere use Conversions.intObject for the same
            // reason.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(indexStructureLtI), joinPoint6);
        }
    	// An unknown index name yields false, the same result as a known non-unique index.
    	return indexStructure == null ? false : indexStructureLtI;
    }
    
    public ArrayList getIndexColumns(String indexName)
    {
        String indexNameLtI = indexName;
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint7, this, this, indexNameLtI);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // Reads through getIndexes, so the result is a list from the shared map; an unknown name
        // returns null, not an empty list.
        ArrayList indexColumns = (ArrayList)getIndexes().get(indexName);
		ArrayList indexColumnsLtI = indexColumns;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexColumnsLtI, joinPoint7);
        }
        return indexColumns;
    }

    public String getDropSql()
    {
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint8, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // tableInfo is filled at class load, so this returns the DROP_STMT text; null results only
        // when the key is absent.
        String dropStmt = tableInfo!=null ? (String)tableInfo.get("DROP_STMT") : null;
		String dropStmtLtI = dropStmt;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dropStmtLtI, joinPoint8);
        }
        return dropStmt;
    }

    public String getCreateSql()
    {
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint9, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // Returns the create text with its trailing {0} placeholder unfilled.
        String createStmt = tableInfo!=null ? (String)tableInfo.get("CREATE_STMT") : null;
		String createStmtLtI = createStmt;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(createStmtLtI, joinPoint9);
        }
        return createStmt;
    }

    public String getSynonymSql()
    {
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint10, this, this);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // Returns both synonym statements in one string, with the drop before the create.
        String synonymStmt = tableInfo!=null ? (String)tableInfo.get("SYNONYM_STMT") : null;
		String synonymStmtLtI = synonymStmt;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(synonymStmtLtI, joinPoint10);
        }
        return synonymStmt;
    }

    public String getIndexDropSql(String indexName)
    {
        String indexNameLtI = indexName;
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint11, this, this, indexNameLtI);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // Uses the same case-sensitive lookup as getIndexType, returning null for an unknown name.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String indexStructureLtI = null;
		if (indexStructure != null)
			indexStructureLtI = (String) indexStructure.get("DROP_STMT");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexStructureLtI, joinPoint11);
        }
        return indexStructure != null ? (String)indexStructure.get("DROP_STMT") : null;
    }

    public String getIndexCreateSql(String indexName)
    {
        String indexNameLtI = indexName;
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint12, this, this, indexNameLtI);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
        }
        
        // The returned index statement keeps its {0} placeholder, as the table create statement
        // does.
        HashMap indexStructure = (HashMap) indexInfo.get(indexName);
		String indexStructureLtI = null;
		if (indexStructure != null)
			indexStructureLtI = (String) indexStructure.get("CREATE_STMT");
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexStructureLtI, joinPoint12);
        }
        return indexStructure != null ? (String)indexStructure.get("CREATE_STMT") : null;
    }

    //=====================================================
    // Public Methods
    //=====================================================

    /**
     *  Returns the shared RsProcessor object for this table class
     *  @return an instance of IRsProcessor
    */
    public static IRsProcessor inst()
    {
        // Advice To WPC Trace;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint13, null, null);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
        }
        
        // Always returns the one object created at class load, so every query in this class shares
        // a single processor. Its process method keeps its working data in locals, so concurrent
        // callers do not share any per-call state through it.
        IRsProcessor iRsProcessor = _inst;
		IRsProcessor iRsProcessorLtI = iRsProcessor;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(iRsProcessorLtI, joinPoint13);
        }
        return iRsProcessor;
    }

    //=====================================================
    // Interface for IRsProcessor
    //=====================================================

    /**
     *  A generic iterator for getting records from a database resultset.
     *  It hanldes the looping and calls for processing individual records
     *  @param rs resultset that is to be read from for getting the records
     *  @return an array of custom java/generated object. In case of zero records
     * the function will return a zero-length array. It will not return null
     *  @throws AustinException
     *  @throws SQLException
    */
    public Object process( ResultSet rs ) throws AustinException, SQLException
    {
        // The copy is used only for the entry trace; the reads below use rs itself.
        ResultSet resultSet = rs;
        // The inner catch reports to the tracing aspect only when tracing is on. The outer catch
        // always passes the exception to the exception-tracing aspect. Both rethrow the same
        // exception, so callers receive the original SQLException or AustinException.
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint makeJP = Factory.makeJP(joinPoint14, this, this, resultSet);
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, makeJP);
                }
        
                ArrayList list = new ArrayList();
        
                int count = 0;
        
                // The per-thread resource supplies the performance log, so the begin and end marks
                // below go to the calling thread's log.
                ThreadResource tr = ThreadResource.getResourceForCurrentThread();
        
                tr.getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        
                // Reads every remaining row, starting from wherever the result set's cursor
                // stands; each processRecord call reads the current row's six columns by position.
                while( rs.next() )
                {
                    count++;
        
                    Object obj = processRecord(rs);
        
                    // processRecord in this class returns a new object for every row, so this
                    // check keeps each row; it only skips a row whose converted value is null.
                    if (obj!=null)
                    {
                        list.add(obj);
                    }
                }
        
                // With no rows the list is empty and toArray returns the zero-length array itself,
                // so callers get an empty array, never null. With rows, a new array of the same
                // runtime type is allocated; three rows, for example, give a three-element array.
                Object[] arr = list.toArray(this._arrayTypeObj);
        
                // Closed after the array is built, so the timed span covers both reading and
                // converting the rows.
                tr.getPerfLog().endIteration("RsProcessor::ReadingResultSet");

                Object[] arrLtI = arr;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(arrLtI, joinPoint14);
                }
                return arr;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint14);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }

    //=====================================================
    // Static Helper Functions
    //=====================================================

    // convert a single row from resultset to GenSchScjJob object
    public static GenSchScjJob processRecord( ResultSet rs ) throws AustinException, SQLException
    {
        ResultSet resultSet = rs;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint makeJP = Factory.makeJP(joinPoint15, null, null, resultSet);
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
                }
        
                // each column is read once; wasNull() refers to the last read
                int intVal;
                String strVal;
                // Reads columns 1 to 6 by position, in table order: id, description, user id,
                // executable, company id, recurring. Java evaluates the arguments left to right,
                // so each wasNull runs straight after its own getInt. getInt returns 0 for SQL
                // NULL, so only a 0 is checked: a NULL user id becomes -1, while a stored 0 stays
                // 0. A NULL string becomes the empty-string default, and scj_recurring keeps only
                // its first character, or the NUL default when NULL.
                GenSchScjJob rowValue = new GenSchScjJob(
                    ((intVal = rs.getInt(1)) != 0 ? intVal : (rs.wasNull() ? JOB_ID_DEFAULT_VALUE : intVal)),
                    ((strVal = rs.getString(2)) != null ? strVal : DESCRIPTION_DEFAULT_VALUE),
                    ((intVal = rs.getInt(3)) != 0 ? intVal : (rs.wasNull() ? USER_ID_DEFAULT_VALUE : intVal)),
                    ((strVal = rs.getString(4)) != null ? strVal : EXECUTABLE_DEFAULT_VALUE),
                    ((intVal = rs.getInt(5)) != 0 ? intVal : (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal)),
                    ((strVal = rs.getString(6)) != null ? strVal.charAt(0) : RECURRING_DEFAULT_VALUE)
                );
        
                GenSchScjJob rowValueLtI = rowValue;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowValueLtI, joinPoint15);
                }
                return rowValue;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint15);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }

    /**
     *  Used to execute a dyanmic SQL
     *  @param dbCtx IDBContext that is to be used for getting the DB connection
     *  @param query a string representing the input dynamic sql
     *  @return an array of custom java/generated object. 
    */
    public static GenSchScjJob[] execDynQuery( IDBContext dbCtx, String query ) throws AustinException
    {
        IDBContext dbCtxLtI = dbCtx;
        String query2 = query;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint makeJP = Factory.makeJP(joinPoint16, null, null, dbCtxLtI, query2);
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
                }
                
                // The query text runs as given, with no parameters. Its select list must return
                // the six columns in table order, because processRecord reads them by position.
                // The cast depends on process returning an array typed by _arrayTypeObj.
                GenSchScjJob[] dbBeans = (GenSchScjJob[])dbCtx.newQuery(query).execute(inst());
                GenSchScjJob[] dbBeansLtI = dbBeans;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dbBeansLtI, joinPoint16);
                }
                return dbBeans;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint16);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }

    /**
     * Inserts argVal as a new row with a freshly drawn job id. It returns the nonzero count of
     * rows written, or throws.
     */
    public static int insert( IDBContext dbCtx, GenSchScjJob argVal ) throws AustinException
    {
        IDBContext dbCtxLtI = dbCtx;
        GenSchScjJob genSchScjJob = argVal;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint makeJP = Factory.makeJP(joinPoint17, null, null, dbCtxLtI, genSchScjJob);
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
                }
        
                int updated = 0;
        
                GenSchScjJob value = argVal;

                AustinContext context = AustinContext.getCurrentContext();
                // The localized failure message is built before any database work. It serves both
                // as the error text passed to executeUpdate and as the message of the exception
                // thrown when no row is written.
                String error = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object [] {"GenSchScjJob"}).toString();
                
                // The job id always comes from the sequence cache; any job id already set on
                // argVal is ignored. The value is drawn before the insert runs, so a failed insert
                // leaves that id unused.
                int increment = getSequence(dbCtx);
                // Integer parameters go in the order id, user id, company id, and string
                // parameters in the order description, executable, recurring. Both arrays must
                // keep the order the GEN_SCH_SCJ_JOB_INSERT query takes them in.
                int[] aiParams = { increment,value.getUserId(),value.getCompanyId() };
        
                // The recurring char becomes a one-character string. The NUL default gives a
                // string of that one character, not an empty string.
                String[] asParams = { value.getDescription(),value.getExecutable(),String.valueOf(value.getRecurring()) };
        
                Object[] aoParams = null ;
        
                updated = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCJ_JOB_INSERT, aiParams, asParams, aoParams, error );
                // Zero updated rows is treated as a failure and raised with the localized message;
                // any other count is returned to the caller.
                if (updated == 0)
                {
                    throw new AustinException(error);
                }

                int updatedLtI = updated;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(updatedLtI), joinPoint17);
                }
                return updated;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint17);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }


    /**
     * Inserts argVal with the job id it already carries, unlike insert, which draws a new one.
     * getSequence is not called, so the cached batch does not account for ids written here.
     */
    public static int insertAll(IDBContext dbCtx, GenSchScjJob argVal) throws AustinException
    {
        IDBContext dbCtxLtI = dbCtx;
        GenSchScjJob genSchScjJob = argVal;
        try {
            try   
            {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint makeJP = Factory.makeJP(joinPoint18, null, null, dbCtxLtI, genSchScjJob);
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
                }
        
                AustinContext context = AustinContext.getCurrentContext();
                // Uses its own message key, so the failure text differs from the one insert
                // reports.
                String error = context.getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenSchScjJob"}).toString();
        
                int updated = 0;
        
                GenSchScjJob value = argVal;
        
                // Uses the same parameter order as insert, with argVal's own job id in the first
                // integer slot.
                int[] aiParams = { value.getJobId(), value.getUserId(), value.getCompanyId()
                };
        
                String[] asParams = { value.getDescription(), value.getExecutable(), String.valueOf(value.getRecurring())
                };
        
                Object[] aoParams = null;
        
                updated = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCJ_JOB_INSERTALL, aiParams, asParams, aoParams, error);
        
                // As in insert, zero rows written raises an AustinException carrying the localized
                // message.
                if (updated == 0)
                {
                    throw new AustinException(error);
                }
          
                int updatedLtI = updated;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(updatedLtI), joinPoint18);
                }
                return updated;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint18);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
    
    
    /**
     * The class-level lock covers both cache fields. Two threads cannot both see the batch as used
     * up and fetch twice, and cannot both receive the same cached value.
     */
    public static synchronized int getSequence( IDBContext dbCtx )
    {
        IDBContext dbCtxLtI = dbCtx;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint19, null, null, dbCtxLtI);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
        }
        
        // When the current value has reached the last reserved one, a new batch is fetched and its
        // first value returned; otherwise the pre-increment returns the next value. Example with a
        // batch size of 3 and a database value of 10: the first call fetches and returns 11 with
        // last at 13, the next two calls return 12 and 13, and the fourth finds 13 equal to 13 and
        // fetches again.
        int intObject = (m_currentValue == m_lastAllocatedValue) ?
			getNextBatchFromDB(dbCtx) : ++m_currentValue;
        int intObjectLtI = intObject;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(intObjectLtI), joinPoint19);
        }
        return intObject;
    }

	/**
	 * Called only from getSequence, so it always runs under that method's class lock and can write
	 * the cache fields directly.
	 */
	private static int getNextBatchFromDB( IDBContext dbCtx )
    {
        IDBContext dbCtxLtI = dbCtx;
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint makeJP = Factory.makeJP(joinPoint20, null, null, dbCtxLtI);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
        }
        // The message is fetched before the query is built so it can be set on the query as its
        // error text.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
        int intValue;
        try  
        {
            // A fixed query with no parameters; Int1DProcessor turns its result into an int array.
            IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETSEQUENCE, (int[])null, (String[])null);
            q.setErrMsg(error);

            int[] res = (int [])q.execute(Int1DProcessor.inst());
            // Exactly one value is required. Zero or several values fail here, before either cache
            // field is written, so the next getSequence call tries the database again.
            if (res.length != 1)
            {
                throw new AustinException(error);
            }

            // The batch starts one past the database value. With a batch size of 20, a result of
            // 100 gives current 101 and last 120, so this batch serves 101 through 120. A batch
            // size of 1 makes last equal to current, sending every later call back to the
            // database.
            m_currentValue = res[0] + 1;
        
            // reserve a whole batch of values for this cache
            m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);  

            // The new batch's first value is returned directly; getSequence's pre-increment
            // applies only to the values after it.
            intValue = m_currentValue;
        }
        catch(Exception ae)  
        {
           
            // Any failure, including the AustinException thrown above for a wrong value count, is
            // wrapped with a fixed message. The wrapper appends the cause's message and keeps the
            // cause.
            throw new AustinException("Error!!! Could not get the next sequence value. " +  ae.getMessage(), ae);
        }
        int intValueLtI = intValue;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(intValueLtI), joinPoint20);
        }
        return intValue;
    }

  
    //=====================================================
    // Query dispatchers
    //=====================================================


    /**
     *  Deletes the job with the given id.
     *  @throws AustinException
     */
    public static int delById( IDBContext dbCtx, int jobId ) throws AustinException
    {
        IDBContext dbCtxLtI = dbCtx;
        // The int copies here and in the other dispatchers are used only for the entry trace,
        // which boxes them with Conversions.intObject.
        int i = jobId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint makeJP = Factory.makeJP(joinPoint21, null, null, dbCtxLtI, Conversions.intObject(i));
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
                }
                
                int[] aiParams = { jobId
                };
        
                String[] asParams = null;
        
                Object[] aoParams = null;
        
                int updated = 0;
        
                // A fixed English message, unlike the localized text that insert looks up.
                String error = "Failed to execute 'delById' on 'GenSchScjJob'.";
        
                // The count of deleted rows is returned as is. Zero, meaning no job had that id,
                // is not an error here, unlike in insert.
                updated = dbCtx.executeUpdate(QueryXML.GEN_SCH_SCJ_JOB_DELBYID, aiParams, asParams, aoParams, error);
        
        
                int updatedLtI = updated;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(updatedLtI), joinPoint21);
                }
                return updated;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint21);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
        
    /** Returns the job with the given id, or null if there is none.
     *  @throws AustinException
     */
    public static GenSchScjJob getById( IDBContext dbCtx, int jobId ) throws AustinException
    {
        IDBContext dbCtxLtI = dbCtx;
        int i = jobId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint makeJP = Factory.makeJP(joinPoint22, null, null, dbCtxLtI, Conversions.intObject(i));
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
                }
                
                int[] aiParams = { jobId
                };
        
                String[] asParams = null;
        
                Object[] aoParams = null;
        
                String error = "Failed to execute 'getById' on 'GenSchScjJob'.";
        
                GenSchScjJob dbBean = null;
                GenSchScjJob[] res;
                // Parameters go to newQuery, and the error text is set on the query afterwards,
                // before execute runs it.
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETBYID, aiParams, asParams, aoParams);
                q.setErrMsg(error);
        
                // inst() supplies the shared processor, so the result is already a GenSchScjJob
                // array, empty when no row matches.
                res = (GenSchScjJob[])q.execute(inst());
        
                // More than one row for a single id is raised as an error rather than resolved by
                // picking one of the rows.
                if (res.length > 1)
                {
                    throw new AustinException("Too many values returned by GenSchScjJob.getById(...).");
                }
        
                // Zero rows leaves dbBean null, so a missing job returns null rather than
                // throwing.
                if (res.length == 1)
                {
                    dbBean = res[0];
                }

                GenSchScjJob dbBeanLtI = dbBean;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dbBeanLtI, joinPoint22);
                }
                return dbBean;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint22);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
        
    /** Returns the jobs of the given user and company.
     *  @throws AustinException
     */
    public static GenSchScjJob[] getByUserCmpId( IDBContext dbCtx, int userId, int companyId ) throws AustinException
    {
        IDBContext dbCtxLtI = dbCtx;
        int i = userId;
        int i2 = companyId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    // With three arguments, the join point takes them as an Object array, unlike
                    // the one- and two-argument makeJP forms used above.
                    JoinPoint makeJP = Factory.makeJP(joinPoint23, null, null, new Object[] {dbCtxLtI, Conversions.intObject(i), Conversions.intObject(i2)});
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
                }
                
                // User id comes first, then company id; the GEN_SCH_SCJ_JOB_GETBYUSERCMPID query
                // receives them in this order.
                int[] aiParams = { userId, companyId
                };
        
                String[] asParams = null;
        
                Object[] aoParams = null;
        
                String error = "Failed to execute 'getByUserCmpId' on 'GenSchScjJob'.";
        
                GenSchScjJob[] res;
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETBYUSERCMPID, aiParams, asParams, aoParams);
                q.setErrMsg(error);
        
                // Returns every matching row, possibly an empty array; unlike getById, there is no
                // check on the count.
                res = (GenSchScjJob[])q.execute(inst());
        
                GenSchScjJob[] resLtI = res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resLtI, joinPoint23);
                }
                return res;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint23);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
        
    /** Returns the jobs of the given company.
     *  @throws AustinException
     */
    public static GenSchScjJob[] getByCmpId( IDBContext dbCtx, int companyId ) throws AustinException
    {
        IDBContext dbCtxLtI = dbCtx;
        int i = companyId;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint makeJP = Factory.makeJP(joinPoint24, null, null, dbCtxLtI, Conversions.intObject(i));
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
                }
                
                int[] aiParams = { companyId
                };
        
                String[] asParams = null;
        
                Object[] aoParams = null;
        
                String error = "Failed to execute 'getByCmpId' on 'GenSchScjJob'.";
        
                GenSchScjJob[] res;
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETBYCMPID, aiParams, asParams, aoParams);
                q.setErrMsg(error);
        
                // Returns all rows for the company, or an empty array when it has none; no
                // row-count check is made.
                res = (GenSchScjJob[])q.execute(inst());
        
                GenSchScjJob[] resLtI = res;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(resLtI, joinPoint24);
                }
                return res;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint24);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
        
    /** Returns the job of the given company with the given description, or null if there is none.
     *  @throws AustinException
     */
    public static GenSchScjJob getByJobDescCmpId( IDBContext dbCtx, int companyId, String description ) throws AustinException
    {
        IDBContext dbCtxLtI = dbCtx;
        int i = companyId;
        String str = description;
        try {
            try {
                if (WPCAllTracing.ajc$if_1()) {
                    JoinPoint makeJP = Factory.makeJP(joinPoint25, null, null, new Object[] {dbCtxLtI, Conversions.intObject(i), str});
                    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(makeJP);
                }
                
                // The company id travels in the integer parameters and the description in the
                // string parameters, so each filter sits in its own typed array.
                int[] aiParams = { companyId
                };
        
                String[] asParams = { description
                };
        
                Object[] aoParams = null;
        
                String error = "Failed to execute 'getByJobDescCmpId' on 'GenSchScjJob'.";
        
                GenSchScjJob dbBean = null;
                GenSchScjJob[] res;
                IQuery q = dbCtx.newQuery(QueryXML.GEN_SCH_SCJ_JOB_GETBYJOBDESCCMPID, aiParams, asParams, aoParams);
                q.setErrMsg(error);
        
                res = (GenSchScjJob[])q.execute(inst());
        
                // A company with two jobs sharing one description makes this throw instead of
                // returning either job.
                if (res.length > 1)
                {
                    throw new AustinException("Too many values returned by GenSchScjJob.getByJobDescCmpId(...).");
                }
        
                // No matching row leaves dbBean null, so the caller gets null rather than an
                // exception.
                if (res.length == 1)
                {
                    dbBean = res[0];
                }

                GenSchScjJob dbBeanLtI = dbBean;
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dbBeanLtI, joinPoint25);
                }
                return dbBean;
            } catch (Exception exception) {
                if (WPCAllTracing.ajc$if_1()) {
                    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(exception, joinPoint25);
                }
                throw exception;
            }
        } catch (Exception exception) {
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(exception);
            throw exception;
        }
    }
        
}
