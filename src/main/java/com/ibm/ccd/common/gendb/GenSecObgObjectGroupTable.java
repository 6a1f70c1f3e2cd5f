/*
 * Maps the tsec_obg_object_group table in three ways: it serves fixed schema metadata (columns,
 * indexes, drop, create and synonym text) through IGenDBTable, turns result-set rows into
 * GenSecObgObjectGroup arrays through IRsProcessor, and offers static helpers to query, insert,
 * update and delete rows. Reads build a named or dynamic query and execute it with the shared
 * _inst processor. Its process method walks the rows and calls processRecord for each one. insert
 * takes row ids from getSequence, which hands out values from a batch reserved by one database
 * query under a class-wide lock. The schema maps are filled once by static initializers and shared
 * by all instances. Most methods report entry, return and exceptions to tracing hooks when tracing
 * is on.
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
 * An instance holds no data of its own beyond the result array template, so the query helpers all
 * pass the single shared _inst to execute.
 */
public class GenSecObgObjectGroupTable implements IRsProcessor, IGenDBTable {
  private static Logger logger = Logger.getLogger(GenSecObgObjectGroupTable.class.getName());

  public GenSecObgObjectGroupTable() {
// Tracing hooks like this run only when WPCAllTracing.ajc$if_1() returns true; this one records
// constructor entry using jpConstructor, which must already be assigned when the constructor runs.
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpConstructor, this, this));

    // Runs after the null field initializer of _arrayTypeObj, so every instance holds
    // GenSecObgObjectGroup.EMPTY_ARRAY, the template that process hands to toArray.
    _arrayTypeObj = GenSecObgObjectGroup.EMPTY_ARRAY;
  }


  public String getTableName() {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetTableName, this, this));
    // Fixed physical table name, the same name used in every drop, create and synonym statement
    // stored by the static initializers below.
    String tableName = "tsec_obg_object_group";
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tableName, jpGetTableName);
    return tableName;
  }

  public ArrayList getColumns() {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetColumns, this, this));
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tableColumns, jpGetColumns);
    // Returns the shared static list itself, not a copy, so a caller that changes it changes it
    // for every instance; each element is a map with NAME, TYPE and LENGTH keys, in table column
    // order.
    return tableColumns;
  }
  public HashMap getIndexes() {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetIndexes, this, this));
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexes, jpGetIndexes);
    // Maps an upper-case index name to its list of upper-case column names; it holds ISEC_OBG_0
    // and OBG_0_PK.
    return indexes;
  }
  public ArrayList getIndexList() {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetIndexList, this, this));
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(indexList, jpGetIndexList);
    // Order is ISEC_OBG_0 then OBG_0_PK, following the order of the static blocks that add them.
    return indexList;
  }


  public String getIndexType(String indexName) {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetIndexType, this, this, indexName));
    // The HashMap lookup is case-sensitive and keys are stored upper-case, so "obg_0_pk" gives
    // null while "OBG_0_PK" gives "PRIMARY_KEY".
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    String type = null;
    if (indexStructure != null) {
      type = (String)indexStructure.get("TYPE");
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(type, jpGetIndexType);
    return type;
  }
  public boolean isIndexUnique(String indexName) {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpIsIndexUnique, this, this, indexName));
    String type = getIndexType(indexName);
    // Only these two literal type strings count as unique, and PRIMARY_KEY is not one of them;
    // with the data below, OBG_0_PK yields PRIMARY_KEY and ISEC_OBG_0 yields NON_UNIQUE_INDEX, so
    // both names, and any unknown name with a null type, return false.
    boolean unique = ("UNIQUE_INDEX".equals(type) || "UNIQUE_KEY".equals(type));
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(unique), jpIsIndexUnique);
    return unique;
  }
  public ArrayList getIndexColumns(String indexName) {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetIndexColumns, this, this, indexName));
    // Reads the same shared map through getIndexes; an unknown name gives null rather than an
    // empty list, and OBG_0_PK gives the list holding OBG_ID.
    ArrayList columns = (ArrayList)(getIndexes().get(indexName));
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(columns, jpGetIndexColumns);
    return columns;
  }


  public String getDropSql() {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetDropSql, this, this));
    String sql = null;
    // tableInfo is public and non-final, so a caller could set it to null; in that case this
    // returns null instead of failing.
    if (tableInfo != null) {
      sql = (String)(tableInfo.get("DROP_STMT"));
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetDropSql);
    return sql;
  }


  public String getCreateSql() {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetCreateSql, this, this));
    String sql = null;
    if (tableInfo != null) {
      // The stored create text ends with a {0} placeholder after the closing parenthesis, and it
      // is returned with that placeholder untouched.
      sql = (String)(tableInfo.get("CREATE_STMT"));
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetCreateSql);
    return sql;
  }


  public String getSynonymSql() {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetSynonymSql, this, this));
    String sql = null;
    if (tableInfo != null) {
      // The returned text holds two statements, a drop synonym followed by a create synonym, each
      // ending in a semicolon.
      sql = (String)(tableInfo.get("SYNONYM_STMT"));
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetSynonymSql);
    return sql;
  }


  public String getIndexDropSql(String indexName) {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetIndexDropSql, this, this, indexName));
    // Unknown or wrongly cased names yield null, just as in getIndexType.
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    String sql = null;
    if (indexStructure != null) {
      sql = (String)indexStructure.get("DROP_STMT");
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetIndexDropSql);
    return sql;
  }


  public String getIndexCreateSql(String indexName) {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpGetIndexCreateSql, this, this, indexName));
    HashMap indexStructure = (HashMap)indexInfo.get(indexName);
    String sql = null;
    if (indexStructure != null) {
      // For ISEC_OBG_0 the text also carries the {0} placeholder; for OBG_0_PK it is an
      // alter-table statement that adds the primary key constraint.
      sql = (String)indexStructure.get("CREATE_STMT");
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sql, jpGetIndexCreateSql);
    return sql;
  }

    /*************************************************
    * Provides static utility methods used by the GenSecObgObjectGroup class
    ***************************************************/
  public static IRsProcessor inst() {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInst, null, null));
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(_inst, jpInst);
    // Returns the one shared instance created at class load, which execDynQuery, getAll, getById
    // and getByName pass to execute.
    return _inst;
  }
  /**
   * The catch at the end reports the exception to the tracing hooks and rethrows the same object,
   * so callers still see the original exception type.
   */
  public Object process(ResultSet rs) throws AustinException, SQLException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,Factory.makeJP(jpProcess, this, this, rs));

    ArrayList results = new ArrayList();
    int index=0;
    // Marks the start of row reading in the current thread's performance log; the matching
    // endIteration call comes after the result array is built.
    ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
    while (rs.next()) {
      index++;
      Object o = GenSecObgObjectGroupTable.processRecord(rs);
      // processRecord as shown always returns a new object or throws, so this check drops no rows.
      if (o != null) {
        results.add(o);
      }
    }
    // toArray fills an array of the template's runtime type, which is what lets execDynQuery and
    // the getters cast the result to GenSecObgObjectGroup[]; zero rows give an empty array rather
    // than null.
    Object res = results.toArray(_arrayTypeObj);
    ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, jpProcess);

    return res;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcess); 
// Both the non-sensitive and exception tracing aspects see the exception before it is rethrown
// unchanged.
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }

  public static GenSecObgObjectGroup processRecord(ResultSet rs) throws AustinException, SQLException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpProcessRecord, null, null, rs));
 // Scratch variables let each conditional below read its column once and reuse the value.
 String strVal; int intVal;
    // getInt returns 0 for SQL NULL, so a 0 is checked with wasNull: a stored 0 stays 0 and a NULL
    // becomes the -1 default, while strings test for null and map to "". Positions 1 to 4 feed the
    // constructor arguments in order, so every query run with this processor must select its
    // columns in that order; a row (NULL, 7, NULL, "x") gives -1, 7, "" and "x".
    GenSecObgObjectGroup rowValue = new GenSecObgObjectGroup(
      (intVal = rs.getInt(1)) ==0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : intVal ) : intVal,
      (intVal = rs.getInt(2)) ==0 ? (rs.wasNull() ? ID_DEFAULT_VALUE : intVal ) : intVal,
      (strVal = rs.getString(3)) == null ? NAME_DEFAULT_VALUE : strVal,
      (strVal = rs.getString(4)) == null ? DESCRIPTION_DEFAULT_VALUE : strVal );

if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(rowValue, jpProcessRecord);

    return rowValue;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpProcessRecord); 
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }

  public static GenSecObgObjectGroup[] execDynQuery(IDBContext dbCtx, String query) throws AustinException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpExecDynQuery, null, null, dbCtx, query));
 
    // The query string goes to newQuery as given, with no parameter arrays, and the rows are
    // turned into objects by the shared processor.
    GenSecObgObjectGroup[] res = (GenSecObgObjectGroup[]) dbCtx.newQuery(query).execute(inst());
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, jpExecDynQuery);
    return res;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpExecDynQuery); 
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }

  public static int insert(IDBContext dbCtx, GenSecObgObjectGroup argVal) throws AustinException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInsert, null, null, dbCtx, argVal));

    GenSecObgObjectGroup value = (GenSecObgObjectGroup)argVal;
    // The message is built before the update so the same text goes to executeUpdate and into the
    // exception thrown when no row is inserted.
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecObgObjectGroup"}).toString();
    // The row id comes from getSequence, not from value.getId(), so any id set on the argument is
    // ignored and the new id is not written back. The id is drawn before the update runs, so a
    // failed insert still uses up a sequence value.
    int[] aiParams = { value.getCompanyId(), getSequence(dbCtx) };
    String[] asParams = { value.getName(), value.getDescription() };
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_INSERT, aiParams, asParams, aoParams, error);
    // A count of 0 becomes an AustinException carrying the localized message, which then passes
    // through the catch below and is rethrown.
    if (resUpd == 0) throw new AustinException(error);

if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), jpInsert);

    return resUpd;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInsert); 
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }

  public static int insertAll(IDBContext dbCtx, GenSecObgObjectGroup argVal) throws AustinException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpInsertAll, null, null, dbCtx, argVal));

    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[]{"GenSecObgObjectGroup"}).toString();
    GenSecObgObjectGroup value = (GenSecObgObjectGroup)argVal;
    // Unlike insert, this writes the caller's own id, so no sequence value is taken; the parameter
    // order matches insert's.
    int[] aiParams = { value.getCompanyId(), value.getId() };
    String[] asParams = { value.getName(), value.getDescription() };
    Object[] aoParams = null;
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_INSERTALL, aiParams, asParams, aoParams, error);
    if (resUpd == 0) throw new AustinException(error);

if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), jpInsertAll);

    return resUpd;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpInsertAll); 
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }


  /**
   * Both counters start at this value and so are equal, which makes the first getSequence call
   * always fetch a batch.
   */
  static final int UNSET_OWN_CURRENT_VALUE = -1;
  static final int SEQUENCE_INCREMENT = 1;
  /**
   * m_currentValue is the last value handed out and m_lastAllocatedValue is the last value of the
   * reserved batch; both are static, so every caller in the class shares one batch.
   */
  private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
  /**
   * Synchronized on the class so the compare, the increment and the batch refill happen as one
   * step; without the lock, two threads could receive the same value.
   */
  public static synchronized int getSequence(IDBContext dbCtx) {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetSequence, null, null, dbCtx));
    int sequence;
    // With a batch size of 50 and a database value of 100, the refill sets current to 101 and last
    // to 150 and returns 101; later calls return 102 through 150, and the call after 150 refills.
    // With a batch size of 1 the counters are equal after every refill, so every call queries.
    if (m_currentValue == m_lastAllocatedValue) {
      sequence = getNextBatchFromDB(dbCtx);
    } else {
        m_currentValue ++;
        sequence = m_currentValue;
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(sequence), jpGetSequence);
    return sequence;
  }

  private static int getNextBatchFromDB(IDBContext dbCtx) {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetNextBatchFromDB, null, null, dbCtx));
    int[] res;
    String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
    try {
        // The query takes no parameters; Int1DProcessor turns its result into an int array, which
        // must hold exactly one value.
        IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_GETSEQUENCE, null, null);
        q.setErrMsg(error);
        res = (int [])q.execute(Int1DProcessor.inst());
        // check if the returned value is valid
        if (res.length != 1) {
            throw new AustinException(error);
        }
        // The value read is taken as the last value of the previous batch, hence the increment
        // below.
        int previousLastAllocatedValue = res[0];
        // Bump the sequence number to start at the next batch
        m_currentValue = previousLastAllocatedValue + SEQUENCE_INCREMENT;
        // last = first + (size - 1) * increment, so the batch holds exactly getSequenceBatchSize()
        // values; for example 101 + 49 * 1 = 150.
        m_lastAllocatedValue = (m_currentValue) + ((UpdateSequenceBatchSize.getSequenceBatchSize()-1) * SEQUENCE_INCREMENT);
    } catch (Exception ae) {
        // Every failure here, including the AustinException from the length check, is wrapped in a
        // new AustinException with the original as its cause. It is thrown without a throws
        // clause, so AustinException is unchecked.
        throw new AustinException("Error!!! Could not get the next sequence value. " + ae.getMessage(), ae);
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(m_currentValue), jpGetNextBatchFromDB);
    // Returns the first value of the new batch, which getSequence hands back directly.
    return m_currentValue;
  }


  public static GenSecObgObjectGroup[] getAll(IDBContext dbCtx, int companyId) throws AustinException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetAll, null, null, dbCtx, Conversions.intObject(companyId)));
// Only the company id is bound, and the resulting array may be empty.
int[] aiParams = { companyId };
    String[] asParams = null;
    Object[] aoParams = null;
    // A fixed English message, unlike the localized one built in insert.
    String error = "Failed to execute 'getAll' on 'GenSecObgObjectGroup'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_GETALL, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenSecObgObjectGroup[] res = (GenSecObgObjectGroup[]) q.execute(inst());
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(res, jpGetAll);
    return res;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetAll); 
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }

  public static GenSecObgObjectGroup getById(IDBContext dbCtx, int id) throws AustinException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetById, null, null, dbCtx, Conversions.intObject(id)));
int[] aiParams = { id };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'getById' on 'GenSecObgObjectGroup'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_GETBYID, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenSecObgObjectGroup[] res = (GenSecObgObjectGroup[]) q.execute(inst());
    // More than one row is an error, no row gives null, and exactly one row gives that row.
    if (res.length > 1) {
        throw new AustinException("Too many values returned by GenSecObgObjectGroup.getById(...).");
    }
    GenSecObgObjectGroup result = null;
    if (res.length == 1) {
        result = res[0];
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetById);
    return result;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetById); 
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }

  public static GenSecObgObjectGroup getByName(IDBContext dbCtx, String name, int companyId) throws AustinException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpGetByName, null, null, new Object[]{dbCtx, name, Conversions.intObject(companyId)}));
// The company id is bound as an integer and the name as a string; as in getById, more than one row
// throws and no row returns null.
int[] aiParams = { companyId };
    String[] asParams = { name };
    Object[] aoParams = null;
    String error = "Failed to execute 'getByName' on 'GenSecObgObjectGroup'.";
    IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_GETBYNAME, aiParams, asParams, aoParams);
    q.setErrMsg(error);
    GenSecObgObjectGroup[] res = (GenSecObgObjectGroup[]) q.execute(inst());
    if (res.length > 1) {
        throw new AustinException("Too many values returned by GenSecObgObjectGroup.getByName(...).");
    }
    GenSecObgObjectGroup result = null;
    if (res.length == 1) {
        result = res[0];
    }
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, jpGetByName);
    return result;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpGetByName); 
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }


  public static int updateObjectGroup(IDBContext dbCtx, GenSecObgObjectGroup value) throws AustinException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpUpdateObjectGroup, null, null, dbCtx, value));
// A null value fails here with a NullPointerException, which the catch below reports and rethrows.
int[] aiParams = { value.getCompanyId(), value.getId() };
    String[] asParams = { value.getName(), value.getDescription() };
    Object[] aoParams = null;
    String error = "Failed to execute 'updateObjectGroup' on 'GenSecObgObjectGroup'.";
    int resUpd = 0;
    resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_UPDATEOBJECTGROUP, aiParams, asParams, aoParams, error);
    // A count of 0 raises an exception, so a call that changes no row is never reported as a
    // success.
    if (resUpd == 0) throw new AustinException(error);
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), jpUpdateObjectGroup);
    return resUpd;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpUpdateObjectGroup); 
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }

  public static int delById(IDBContext dbCtx, int id) throws AustinException { try {
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(jpDelById, null, null, dbCtx, Conversions.intObject(id)));
int[] aiParams = { id };
    String[] asParams = null;
    Object[] aoParams = null;
    String error = "Failed to execute 'delById' on 'GenSecObgObjectGroup'.";
    // Unlike updateObjectGroup, a count of 0 is returned to the caller rather than turned into an
    // exception here.
    int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_OBG_OBJECT_GROUP_DELBYID, aiParams, asParams, aoParams, error);
if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd), jpDelById);
    return resUpd;

} catch (Exception e) { if( WPCAllTracing.ajc$if_1() )WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, jpDelById); 
WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e; }   
  }

  private Object[] _arrayTypeObj = null;
  /**
   * These public static collections hold all the schema data; they are filled once by the static
   * blocks below and shared with, and open to change by, any caller.
   */
  public static HashMap indexes = new HashMap();
  public static ArrayList indexList = new ArrayList();
  public static ArrayList tableColumns = new ArrayList();
  public static HashMap tableInfo = new HashMap();
  public static HashMap indexInfo = new HashMap();
  static {
    HashMap indexStructure = new HashMap();
    // The primary key's type and statements are stored here, while its column list is added in a
    // later static block.
    indexStructure.put("TYPE", "PRIMARY_KEY");
    indexStructure.put("DROP_STMT", "alter table tsec_obg_object_group drop \n     constraint obg_0_pk;");
    indexStructure.put("CREATE_STMT", "alter table tsec_obg_object_group add \n     constraint obg_0_pk\n         primary key (obg_id);");
    indexInfo.put("OBG_0_PK", indexStructure);
  }
  static  {
    HashMap info = new HashMap();
    // Columns are added in table order (company id, id, name, description), the same order
    // processRecord reads by position.
    info.put("NAME", "obg_company_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "obg_id");
    info.put("TYPE", "integer");
    info.put("LENGTH", "9, 0");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "obg_name");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "100");
    tableColumns.add(info);

    info = new HashMap();
    info.put("NAME", "obg_description");
    info.put("TYPE", "varchar");
    info.put("LENGTH", "200");
    tableColumns.add(info);

  }
  static  {

    tableInfo.put("DROP_STMT", "\n drop table tsec_obg_object_group;");
    // The create text declares obg_id not null and adds the obg_0_pk primary key inline, the same
    // constraint that the OBG_0_PK alter statement adds; the trailing {0} is left unfilled.
    tableInfo.put("CREATE_STMT", "\n create table tsec_obg_object_group\n ( \n     obg_company_id                integer,\n     obg_id                        integer not null,\n     obg_name                      varchar(100),\n     obg_description               varchar(200),\n     constraint obg_0_pk\n         primary key (obg_id)\n ) {0};\n \n ");
    tableInfo.put("SYNONYM_STMT", "\n drop synonym obg;\n create synonym obg for tsec_obg_object_group;\n \n ");

    ArrayList indexColumns;
    HashMap indexStructure;

     // Index# 0
     indexColumns = new ArrayList();
    // indexColumns goes into indexes and indexStructure into indexInfo, both under the key
    // ISEC_OBG_0.
    indexStructure = new HashMap();
     indexColumns.add("OBG_NAME");
     indexes.put("ISEC_OBG_0", indexColumns);
     // Added before OBG_0_PK, so it comes first in indexList.
     indexList.add("ISEC_OBG_0");
     indexStructure.put("TYPE", "NON_UNIQUE_INDEX");
     indexStructure.put("DROP_STMT", "drop index isec_obg_0;");
     indexStructure.put("CREATE_STMT", "create index isec_obg_0 on tsec_obg_object_group (\n         obg_name\n )\n {0};");
     indexInfo.put("ISEC_OBG_0", indexStructure);

  }
  static  {
    ArrayList indexColumns;
  
   // Index# 1
     indexColumns = new ArrayList();
     // Only the column list is set here; the type and statements for OBG_0_PK were stored in the
     // first static block.
     indexColumns.add("OBG_ID");
     indexes.put("OBG_0_PK", indexColumns);
     indexList.add("OBG_0_PK");

  }
  /**
   * processRecord substitutes these values for SQL NULL: -1 for the two integers and "" for the
   * two strings. They are public and non-final, so a change affects rows read afterwards.
   */
  public static int COMPANY_ID_DEFAULT_VALUE = -1;
  public static int ID_DEFAULT_VALUE = -1;
  public static String NAME_DEFAULT_VALUE = "";
  public static String DESCRIPTION_DEFAULT_VALUE = "";

  static Class class$com$ibm$ccd$common$gendb$GenSecObgObjectGroupTable; /* synthetic */

  static { try {
// Builds the static join-point records handed to each tracing hook; they are final and are used by
// the constructor's hook, so this block must assign every one before _inst is created.
Factory factory = new Factory("GenSecObgObjectGroupTable.java", Class.forName("com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable"));
jpConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "", "", ""),143);
jpGetTableName = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "", "", "", "java.lang.String"),50);
jpGetSynonymSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "", "", "", "java.lang.String"),115);
jpGetIndexDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "java.lang.String:", "indexName:", "", "java.lang.String"),123);
jpGetIndexCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "java.lang.String:", "indexName:", "", "java.lang.String"),133);
jpInst = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"),146);
jpProcess = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"),233);
jpProcessRecord = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenSecObgObjectGroup"),255);
jpExecDynQuery = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecObgObjectGroup;"),276);
jpInsert = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecObgObjectGroup:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"),302);
jpInsertAll = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecObgObjectGroup:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"),338);
jpGetSequence = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSequence", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"),371);
jpGetColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "", "", "", "java.util.ArrayList"),58);
jpGetNextBatchFromDB = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNextBatchFromDB", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"),391);
jpGetAll = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAll", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecObgObjectGroup;"),415);
jpGetById = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:id:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSecObgObjectGroup"),436);
jpGetByName = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByName", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:int:", "dbCtx:name:companyId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenSecObgObjectGroup"),462);
jpUpdateObjectGroup = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateObjectGroup", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecObgObjectGroup:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"),491);
jpDelById = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:id:", "com.ibm.ccd.common.error.AustinException:", "int"),518);
jpGetIndexes = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "", "", "", "java.util.HashMap"),64);
jpGetIndexList = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "", "", "", "java.util.ArrayList"),70);
jpGetIndexType = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "java.lang.String:", "indexName:", "", "java.lang.String"),75);
jpIsIndexUnique = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "java.lang.String:", "indexName:", "", "boolean"),85);
jpGetIndexColumns = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"),92);
jpGetDropSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "", "", "", "java.lang.String"),97);
jpGetCreateSql = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable", "", "", "", "java.lang.String"),106);
} catch (Throwable ajc$initFailureCause) {
 // rethrow never returns; the throw keyword makes the catch path end abruptly, so the final
 // join-point fields count as definitely assigned on the normal path.
 throw rethrow(ajc$initFailureCause);
}}private static final JoinPoint.StaticPart jpConstructor; private static final JoinPoint.StaticPart jpGetTableName; private static final JoinPoint.StaticPart jpGetColumns; private static final JoinPoint.StaticPart jpGetIndexes; private static final JoinPoint.StaticPart jpGetIndexList; private static final JoinPoint.StaticPart jpGetIndexType; private static final JoinPoint.StaticPart jpIsIndexUnique; private static final JoinPoint.StaticPart jpGetIndexColumns; private static final JoinPoint.StaticPart jpGetDropSql; private static final JoinPoint.StaticPart jpGetCreateSql; private static final JoinPoint.StaticPart jpGetSynonymSql; private static final JoinPoint.StaticPart jpGetIndexDropSql; private static final JoinPoint.StaticPart jpGetIndexCreateSql; private static final JoinPoint.StaticPart jpInst; private static final JoinPoint.StaticPart jpProcess; private static final JoinPoint.StaticPart jpProcessRecord; private static final JoinPoint.StaticPart jpExecDynQuery; private static final JoinPoint.StaticPart jpInsert; private static final JoinPoint.StaticPart jpInsertAll; private static final JoinPoint.StaticPart jpGetSequence; private static final JoinPoint.StaticPart jpGetNextBatchFromDB; private static final JoinPoint.StaticPart jpGetAll; private static final JoinPoint.StaticPart jpGetById; private static final JoinPoint.StaticPart jpGetByName; private static final JoinPoint.StaticPart jpUpdateObjectGroup; private static final JoinPoint.StaticPart jpDelById;

  // Created after the join points so the traced constructor can use them.
  private static GenSecObgObjectGroupTable _inst = new GenSecObgObjectGroupTable();

  // Rethrows any throwable unchanged without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
