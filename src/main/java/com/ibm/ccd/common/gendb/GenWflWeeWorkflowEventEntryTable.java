/*
 * Describes the twfl_wee_workflow_event_entry table and maps its rows to
 * GenWflWeeWorkflowEventEntry objects. The table's metadata is its three columns, one non-unique
 * index, and the create, drop and synonym SQL. All of that metadata sits in static maps and lists
 * filled once by the second static initializer, and most instance getters hand back those shared
 * structures. Reads run through execDynQuery, which passes the singleton as the IRsProcessor to
 * the query's execute and casts the result. Writes go through insert and updateEventEntryStatus
 * using named QueryXML statements and a zero-count check. Tracing calls run only when
 * WPCAllTracing.ajc$if_1() is true, while methods with catch blocks always report exceptions to
 * the exception-tracing aspect before rethrowing them unchanged.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IGenDBTable;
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
 * Serves as both an IRsProcessor, turning a result set into an entry array, and an IGenDBTable
 * holding table metadata; a single shared instance is built during class initialization and
 * returned by inst().
 */
public class GenWflWeeWorkflowEventEntryTable
    implements IRsProcessor, IGenDBTable
{

/**
 * Array whose runtime type process passes to List.toArray, so the returned array takes that
 * runtime type; execDynQuery later casts the result to GenWflWeeWorkflowEventEntry[].
 */
private Object[] _arrayTypeObj;
/**
 * Singleton assigned in the second static initializer and returned by inst().
 */
private static GenWflWeeWorkflowEventEntryTable _inst;

public GenWflWeeWorkflowEventEntryTable(){
// Tracing uses the static join-point descriptors, so the first static block must run before this
// constructor; it does, because _inst is only built in the later block.
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpConstructor, this, this));
    {
        _arrayTypeObj = GenWflWeeWorkflowEventEntry.EMPTY_ARRAY;
    }
}

public String getTableName(){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetTableName, this, this));
    // Same table name that appears in the CREATE, DROP and SYNONYM text stored in tableInfo.
    String tableName = "twfl_wee_workflow_event_entry";
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tableName, jpGetTableName);
    return tableName;
}

public ArrayList getColumns(){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetColumns, this, this));
    // Returns the shared static list itself, not a copy, so a caller that changes it changes the
    // metadata seen by every user of this class.
    ArrayList columns = tableColumns;
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, jpGetColumns);
    return columns;
}

public HashMap getIndexes(){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexes, this, this));
    // Keys are upper-case index names such as IWFL_WEE_0 and values are upper-case column-name
    // lists; this is the shared map, not a copy.
    HashMap result = indexes;
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexes);
    return result;
}

public ArrayList getIndexList(){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexList, this, this));
    // Index names in registration order; the static block adds one name, IWFL_WEE_0.
    ArrayList result = indexList;
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexList);
    return result;
}

public String getIndexType(String indexName){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexType, this, this, indexName));
    String result = null;
    {
        // Lookup is case-sensitive: "IWFL_WEE_0" yields NON_UNIQUE_INDEX, while "iwfl_wee_0" or
        // any unknown name leaves result null.
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(indexStructure != null)
        {
            result = (String)indexStructure.get("TYPE");
        }
    }
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexType);
    return result;
}

public boolean isIndexUnique(String indexName){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpIsIndexUnique, this, this, indexName));
    boolean unique;
    {
        String type = getIndexType(indexName);
        // Both unique kinds count. For IWFL_WEE_0 the type is NON_UNIQUE_INDEX, so this is false,
        // and a null type from an unknown name also gives false because equals is called on the
        // literal.
        unique = "UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type);
    }
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(unique), jpIsIndexUnique);
    return unique;
}

public ArrayList getIndexColumns(String indexName){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexColumns, this, this, indexName));
    // Goes through getIndexes() rather than the field, so that lookup is traced too. An unknown
    // name returns null, not an empty list; for IWFL_WEE_0 the list is WEE_EVENT_ID, WEE_ENTRY_ID,
    // WEE_EVENT_ENTRY_STATUS.
    ArrayList columns = (ArrayList)getIndexes().get(indexName);
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, jpGetIndexColumns);
    return columns;
}

public String getDropSql(){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetDropSql, this, this));
    String result = null;
    {
        // Result is null when the map is absent and also when the key is missing.
        if(tableInfo != null)
        {
            result = (String)tableInfo.get("DROP_STMT");
        }
    }
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetDropSql);
    return result;
}

public String getCreateSql(){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetCreateSql, this, this));
    String result = null;
    {
        if(tableInfo != null)
        {
            // The stored statement ends with a {0} placeholder that this method leaves unfilled,
            // so callers receive the raw text.
            result = (String)tableInfo.get("CREATE_STMT");
        }
    }
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetCreateSql);
    return result;
}

public String getSynonymSql(){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetSynonymSql, this, this));
    String result = null;
    {
        if(tableInfo != null)
        {
            // The stored text drops synonym wee and then creates it for this table, so both
            // statements come back together as one string.
            result = (String)tableInfo.get("SYNONYM_STMT");
        }
    }
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetSynonymSql);
    return result;
}

public String getIndexDropSql(String indexName){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexDropSql, this, this, indexName));
    String result = null;
    {
        // Same case-sensitive lookup as getIndexType; unknown names yield null.
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(indexStructure != null)
        {
                result = (String)indexStructure.get("DROP_STMT");
        }
    }
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexDropSql);
    return result;
}

public String getIndexCreateSql(String indexName){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpGetIndexCreateSql, this, this, indexName));
    String result = null;
    {
        HashMap indexStructure = (HashMap)indexInfo.get(indexName);
        if(indexStructure != null)
        {
                // Like the table CREATE text, this contains an unfilled {0} after the column list.
                result = (String)indexStructure.get("CREATE_STMT");
        }
    }
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetIndexCreateSql);
    return result;
}

public static IRsProcessor inst(){
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInst, null, null));
    // Reads the instance built during class initialization, so it is non-null once that
    // initialization has completed.
    GenWflWeeWorkflowEventEntryTable table = _inst;
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(table, jpInst);
    return table;
}

public Object process(ResultSet rs)
    throws AustinException, SQLException{
  try {
    try {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(jpProcess, this, this, rs));
        // Rows are gathered in a growable list because the result-set size is not known in
        // advance, then copied to a typed array.
        ArrayList results = new ArrayList();

        int i = 0;
        // Brackets the read loop in the thread's performance log; endIteration is reached only
        // when the loop and toArray finish without throwing.
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
        while(rs.next())
        {
            i++;
            // processRecord reads the current row's columns by position; a null row would be
            // skipped, so the output length can be less than the count i.
            Object row = processRecord(rs);
            if (row != null)
               results.add(row);
        }
        // Passing _arrayTypeObj makes toArray return an array of that runtime type; with no rows
        // the result is still an array, not null.
        Object returnRows = results.toArray(_arrayTypeObj);
        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");

if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(returnRows, jpProcess);
        return returnRows;
    } catch (Exception e) {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcess);
        throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

public static GenWflWeeWorkflowEventEntry processRecord(ResultSet rs)
    throws AustinException, SQLException{
  try {
    try {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpProcessRecord, null, null, rs));
       // getInt returns 0 for SQL NULL, so wasNull is consulted only when the value is 0, and it
       // must be read before the next column. Example: NULL in column 1 gives 0, wasNull is true,
       // and the result is EVENT_ID_DEFAULT_VALUE (-1); a stored 0 gives 0, wasNull is false, and
       // 0 is kept.
       int value;
       // getString itself returns null for SQL NULL, so column 3 needs no wasNull check. Columns
       // are read by position, so any query must select event id, entry id and status in that
       // order.
       String strValue;
       // SQL NULL columns are replaced by the column defaults
       GenWflWeeWorkflowEventEntry entryRow = new GenWflWeeWorkflowEventEntry(
            ((value = rs.getInt(1)) != 0) ? value : rs.wasNull() ?
               EVENT_ID_DEFAULT_VALUE : value,
            ((value = rs.getInt(2)) != 0) ? value : rs.wasNull() ?
               ENTRY_ID_DEFAULT_VALUE : value,
            ((strValue = rs.getString(3)) != null) ? strValue :
               EVENT_ENTRY_STATUS_DEFAULT_VALUE
       );
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(entryRow, jpProcessRecord);
        return entryRow;
    } catch (Exception e) {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcessRecord);
        throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

public static GenWflWeeWorkflowEventEntry[] execDynQuery(IDBContext dbCtx, String query)
    throws AustinException{
  try {
    try {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecDynQuery, null, null, dbCtx, query));
        // The query text is run exactly as given; the singleton is supplied as the IRsProcessor,
        // and the returned Object is cast to the entry array type that process builds.
        GenWflWeeWorkflowEventEntry[] rows = (GenWflWeeWorkflowEventEntry[])dbCtx.newQuery(query).execute(GenWflWeeWorkflowEventEntryTable.inst());
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rows, jpExecDynQuery);
        return rows;
    } catch (Exception e) {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecDynQuery);
        throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

public static int insert(IDBContext dbCtx, GenWflWeeWorkflowEventEntry argVal)
    throws AustinException{
  try {
    try {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInsert, null, null, dbCtx, argVal));
        GenWflWeeWorkflowEventEntry value = argVal;
        // The localized failure message is built before the update so it can be passed to
        // executeUpdate and reused if no row is inserted.
        String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenWflWeeWorkflowEventEntry"}).toString();

        // Integer and string parameters travel in separate arrays: ints in table column order
        // (event id, then entry id), then the status string. No object parameters are used.
        int[] paramInt = new int[] {
            value.getEventId()
            , value.getEntryId()
       };

        String[] paramStr = new String[] {
            value.getEventEntryStatus()
        };

        Object[] paramObj = null;
        int numRecordsInserted = 0;

        numRecordsInserted = dbCtx.executeUpdate(QueryXML.GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_INSERT,
                                 paramInt, paramStr, paramObj, error);

        // A zero count becomes an AustinException, so a normal return always reports at least one
        // inserted row.
        if(numRecordsInserted == 0)
            throw new AustinException(error);
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(numRecordsInserted), jpInsert);
        return numRecordsInserted;
    } catch (Exception e) {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInsert);
        throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

public static int updateEventEntryStatus(IDBContext dbCtx, GenWflWeeWorkflowEventEntry value)
    throws AustinException{
  try {
    try {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpUpdateEventEntryStatus, null, null, dbCtx, value));
        // Both ids and the new status are sent; the named update statement determines how they are
        // bound.
        int[] paramInt = new int[] {
              value.getEventId()
            , value.getEntryId()
       };

        String[] paramStr = new String[] {
            value.getEventEntryStatus()
        };

        Object[] paramObj = null;
        // Unlike insert, this message is a fixed English string rather than one looked up from
        // ResourceList.
        String error = "Failed to execute 'updateEventEntryStatus' on 'GenWflWeeWorkflowEventEntry'.";
        int numRecordsUpdated = 0;

        numRecordsUpdated = dbCtx.executeUpdate(QueryXML.GEN_WFL_WEE_WORKFLOW_EVENT_ENTRY_UPDATEEVENTENTRYSTATUS,
                                 paramInt, paramStr, paramObj, error);

        // Zero means no row matched; for example, an entry whose ids are not in the table makes
        // this call throw instead of returning 0.
        if(numRecordsUpdated == 0)
            throw new AustinException(error);
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(numRecordsUpdated), jpUpdateEventEntryStatus);
        return numRecordsUpdated;
    } catch (Exception e) {
if (WPCAllTracing.ajc$if_1())
    WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpUpdateEventEntryStatus);
        throw e;
    }
  } catch (Exception e) {
    WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
    throw e;
  }
}

/**
 * Marker for "no value set"; the static block starts m_currentValue and m_lastAllocatedValue at
 * it.
 */
static final int UNSET_OWN_CURRENT_VALUE = -1;

private static int m_currentValue;

static int m_lastAllocatedValue;

static final int SEQUENCE_INCREMENT = 1;

private static Logger logger;

/**
 * Index name mapped to its ordered list of upper-case column names.
 */
public static HashMap indexes;

/**
 * Index names in the order added, parallel to the keys of indexes.
 */
public static ArrayList indexList;

/**
 * One map per column with NAME, TYPE and LENGTH string entries, kept in table column order.
 */
public static ArrayList tableColumns;

/**
 * Table-level SQL text under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
 */
public static HashMap tableInfo;

/**
 * Index name mapped to a map holding TYPE, DROP_STMT and CREATE_STMT for that index.
 */
public static HashMap indexInfo;

/**
 * Replacement values processRecord uses when the matching column is SQL NULL; they are public and
 * not final, so any code can reassign them.
 */
public static int EVENT_ID_DEFAULT_VALUE;
public static int ENTRY_ID_DEFAULT_VALUE;
public static String EVENT_ENTRY_STATUS_DEFAULT_VALUE;


/**
 * Static descriptors handed to the tracing aspects so traced calls reuse prebuilt signatures; all
 * of them are assigned in the first static block.
 */
private static final JoinPoint.StaticPart jpConstructor;
private static final JoinPoint.StaticPart jpGetTableName;
private static final JoinPoint.StaticPart jpGetColumns;
private static final JoinPoint.StaticPart jpGetIndexes;
private static final JoinPoint.StaticPart jpGetIndexList;
private static final JoinPoint.StaticPart jpGetIndexType;
private static final JoinPoint.StaticPart jpIsIndexUnique;
private static final JoinPoint.StaticPart jpGetIndexColumns;
private static final JoinPoint.StaticPart jpGetDropSql;
private static final JoinPoint.StaticPart jpGetCreateSql;
private static final JoinPoint.StaticPart jpGetSynonymSql;
private static final JoinPoint.StaticPart jpGetIndexDropSql;
private static final JoinPoint.StaticPart jpGetIndexCreateSql;
private static final JoinPoint.StaticPart jpInst;
private static final JoinPoint.StaticPart jpProcess;
private static final JoinPoint.StaticPart jpProcessRecord;
private static final JoinPoint.StaticPart jpExecDynQuery;
private static final JoinPoint.StaticPart jpInsert;
private static final JoinPoint.StaticPart jpUpdateEventEntryStatus;

static {
    Factory factory;
    try {
        // Looks up this class by its own name; a ClassNotFoundException is wrapped so class
        // initialization fails outright rather than leaving the final descriptors unassigned.
        factory = new Factory("GenWflWeeWorkflowEventEntryTable.java", Class.forName("com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable"));
    } catch (ClassNotFoundException e) {
        throw new ExceptionInInitializerError(e);
    }
    jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "", "", ""), 143);
    jpGetTableName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "", "", "", "java.lang.String"), 50);
    jpGetSynonymSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "", "", "", "java.lang.String"), 115);
    jpGetIndexDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
    jpGetIndexCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
    jpInst = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
    jpProcess = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 217);
    jpProcessRecord = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntry"), 239);
    jpExecDynQuery = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntry;"), 259);
    jpInsert = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntry:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 284);
    jpUpdateEventEntryStatus = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateEventEntryStatus", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntry:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 319);
    jpGetColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "", "", "", "java.util.ArrayList"), 58);
    jpGetIndexes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "", "", "", "java.util.HashMap"), 64);
    jpGetIndexList = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "", "", "", "java.util.ArrayList"), 70);
    jpGetIndexType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
    jpIsIndexUnique = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
    jpGetIndexColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
    jpGetDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "", "", "", "java.lang.String"), 97);
    jpGetCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenWflWeeWorkflowEventEntryTable", "", "", "", "java.lang.String"), 106);
}

static {
    // Runs after the join-point block because static blocks execute in textual order, and creating
    // _inst below runs the traced constructor that needs jpConstructor.
    logger = Logger.getLogger(GenWflWeeWorkflowEventEntryTable.class.getName());
    m_currentValue = UNSET_OWN_CURRENT_VALUE;
    m_lastAllocatedValue = m_currentValue;
    _inst = new GenWflWeeWorkflowEventEntryTable();
    indexes = new HashMap();
    indexList = new ArrayList();
    tableColumns = new ArrayList();
    tableInfo = new HashMap();
    indexInfo = new HashMap();

    HashMap columnInfo;

    // Columns are added in table order, which matches the positions processRecord reads. LENGTH is
    // kept as a string.
    columnInfo = new HashMap();
    columnInfo.put("NAME", "wee_event_id");
    columnInfo.put("TYPE", "integer");
    columnInfo.put("LENGTH", "9,0");
    tableColumns.add(columnInfo);

    columnInfo = new HashMap();
    columnInfo.put("NAME", "wee_entry_id");
    columnInfo.put("TYPE", "integer");
    columnInfo.put("LENGTH", "9,0");
    tableColumns.add(columnInfo);

    columnInfo = new HashMap();
    columnInfo.put("NAME", "wee_event_entry_status");
    columnInfo.put("TYPE", "varchar");
    columnInfo.put("LENGTH", "50");
    tableColumns.add(columnInfo);

    tableInfo.put("DROP_STMT", "" +
        "\n drop table twfl_wee_workflow_event_entry;");
    // The table has a foreign key from wee_event_id to twfl_wfe_workflow_event(wfe_id), so that
    // table must exist before this statement runs. The trailing {0} is left for a caller to fill.
    tableInfo.put("CREATE_STMT", "" +
        "\n create table twfl_wee_workflow_event_entry\n ( \n     wee_event_id                  integer,\n     wee_entry_id                  integer,\n     wee_event_entry_status        varchar(50),\n   constraint wee_fk_0\n     foreign key (wee_event_id)\n     references twfl_wfe_workflow_event (wfe_id)\n ) {0};\n \n ");
    tableInfo.put("SYNONYM_STMT", "" +
        "\n drop synonym wee;\n create synonym wee for twfl_wee_workflow_event_entry;\n \n ");

    // Column names here are upper case while tableColumns uses lower case, so comparisons between
    // them must allow for that. This same list object is the value stored in indexes.
    ArrayList indexColumnName = new ArrayList();
    HashMap indexStructure;
    indexStructure = new HashMap();
    indexColumnName.add("WEE_EVENT_ID");
    indexColumnName.add("WEE_ENTRY_ID");
    indexColumnName.add("WEE_EVENT_ENTRY_STATUS");

    indexes.put("IWFL_WEE_0", indexColumnName);
    indexList.add("IWFL_WEE_0");
    // Non-unique, so isIndexUnique returns false for this index.
    indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
    indexStructure.put("DROP_STMT", "" +
        "drop index iwfl_wee_0;");
    indexStructure.put("CREATE_STMT", "" +
        "create index iwfl_wee_0 on twfl_wee_workflow_event_entry (\n         wee_event_id,\n         wee_entry_id,\n         wee_event_entry_status\n )\n {0};");
    indexInfo.put("IWFL_WEE_0", indexStructure);

    // With -1 as the id default, a NULL id read by processRecord ends up as -1, while a stored 0
    // stays 0.
    EVENT_ID_DEFAULT_VALUE = -1;
    ENTRY_ID_DEFAULT_VALUE = -1;
    // Used in place of a NULL status in column 3.
    EVENT_ENTRY_STATUS_DEFAULT_VALUE = "";
}

}
