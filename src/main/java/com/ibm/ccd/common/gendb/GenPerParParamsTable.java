/*
 * Describes the tper_par_params table and provides the data access calls for its rows. The first
 * static block fills shared maps and lists with four column definitions, one non-unique index on
 * the instance id, and the drop, create and synonym statements; the instance getters hand these
 * out as they are. Reads go through one shared instance acting as the row processor: the query
 * layer calls process, which turns each row into a GenPerParParams via processRecord and returns
 * them as an array. The static insert, lookup and delete calls bind int and string arguments to
 * named queries on an IDBContext. Every method wraps its body in tracing calls that run only when
 * WPCAllTracing.ajc$if_1() is true. process and every static method except inst report any
 * exception to WPCAllExceptionTracing before rethrowing it.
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
 * Serves both as table metadata (IGenDBTable) and as a result set mapper (IRsProcessor); the
 * metadata lives in static fields, so every instance reports the same table.
 */
public class GenPerParParamsTable implements IRsProcessor, IGenDBTable {
  private static Logger logger              = Logger.getLogger(GenPerParParamsTable.class.getName ());
  /**
   * Maps an upper-case index name to its list of upper-case column names; HashMap lookups are
   * case-sensitive, so "iper_par_0" finds nothing.
   */
  public static HashMap indexes;
  /**
   * Index names in declaration order, to be used as keys for the per-index getters.
   */
  public static ArrayList indexList;
  /**
   * One map per column with NAME, TYPE and LENGTH keys, in table order; LENGTH holds precision and
   * scale for integers ("9, 0") and the maximum size for varchar.
   */
  public static ArrayList tableColumns;
  /**
   * Table-level SQL text stored under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT.
   */
  public static HashMap tableInfo;
  /**
   * Maps an index name to a map with TYPE, DROP_STMT and CREATE_STMT; getIndexType, isIndexUnique
   * and the index SQL getters read it.
   */
  public static HashMap indexInfo;

  /**
   * -1 marks a value not yet set; both counters below start at it.
   */
  final static int UNSET_OWN_CURRENT_VALUE    = -1;
  static private int m_currentValue           = UNSET_OWN_CURRENT_VALUE;
  static int m_lastAllocatedValue             = UNSET_OWN_CURRENT_VALUE;
  final static int SEQUENCE_INCREMENT         = 1;
  
  /**
   * Typed array passed to ArrayList.toArray in process, so the returned array takes this array's
   * runtime type; the casts to GenPerParParams[] in the query methods rely on that.
   */
  private Object[] _arrayTypeObj;
  
  /**
   * Shared processor returned by inst(); it is assigned only at the end of the second static
   * block, so it is still null while earlier static code runs.
   */
  static private GenPerParParamsTable _inst;

  /**
   * Substituted by processRecord when the company id column is SQL NULL; a stored 0 is kept as 0.
   */
  static public int COMPANY_ID_DEFAULT_VALUE = -1;

  /**
   * Substituted by processRecord when the instance id column is SQL NULL; a stored 0 is kept as 0.
   */
  static public int INSTANCE_ID_DEFAULT_VALUE = -1;

  /**
   * Substituted by processRecord when the display name column is SQL NULL.
   */
  static public String DISPLAY_NAME_DEFAULT_VALUE = "";

  /**
   * Substituted by processRecord when the param value column is SQL NULL.
   */
  static public String PARAM_VALUE_DEFAULT_VALUE = "";

  static {
    // The getters return these same objects rather than copies, so any later change to them is
    // seen by every caller.
    indexes = new HashMap ();
    indexList = new ArrayList ();
    tableColumns = new ArrayList ();
    tableInfo = new HashMap ();
    indexInfo = new HashMap ();
    HashMap hmTemp;
    ArrayList alTemp;
    // Column entries are added in table order, matching the column list in the create statement
    // below.
    hmTemp = new HashMap ();
    hmTemp.put ("NAME", "par_company_id");
    hmTemp.put ("TYPE", "integer");
    hmTemp.put ("LENGTH", "9, 0");
    tableColumns.add (hmTemp);
    hmTemp = new HashMap ();
    hmTemp.put ("NAME", "par_instance_id");
    hmTemp.put ("TYPE", "integer");
    hmTemp.put ("LENGTH", "9, 0");
    tableColumns.add (hmTemp);
    hmTemp = new HashMap ();
    hmTemp.put ("NAME", "par_display_name");
    hmTemp.put ("TYPE", "varchar");
    hmTemp.put ("LENGTH", "100");
    tableColumns.add (hmTemp);
    hmTemp = new HashMap ();
    hmTemp.put ("NAME", "par_param_value");
    hmTemp.put ("TYPE", "varchar");
    hmTemp.put ("LENGTH", "1000");
    tableColumns.add (hmTemp);
    tableInfo.put ("DROP_STMT", "\n" +
				 " drop table tper_par_params;");
    // The trailing {0} after the column list stays in the text; getCreateSql returns it unchanged,
    // so any substitution is left to the caller.
    tableInfo.put ("CREATE_STMT", "\n" +
				  " create table tper_par_params\n" +
				  " ( \n" +
				  "     par_company_id                integer,\n" +
				  "     par_instance_id               integer,\n" +
				  "     par_display_name              varchar(100),\n" +
				  "     par_param_value               varchar(1000)\n" +
				  " ) {0};\n" +
				  " \n" +
				  " ");
    // The synonym text drops and then recreates the short name par in a single string, so it
    // carries two statements, each ending in a semicolon.
    tableInfo.put ("SYNONYM_STMT", "\n" +
				   " drop synonym par;\n" +
				   " create synonym par for tper_par_params;\n" +
				   " \n" +
				   " ");
    // The index is registered in three places that must agree: its columns in indexes, its name in
    // indexList, and its type and SQL in indexInfo, all under the same upper-case key.
    alTemp = new ArrayList ();
    hmTemp = new HashMap ();
    alTemp.add ("PAR_INSTANCE_ID");
    indexes.put ("IPER_PAR_0", alTemp);
    indexList.add ("IPER_PAR_0");
    hmTemp.put ("TYPE", "NON_UNIQUE_INDEX");
    hmTemp.put ("DROP_STMT", "drop index iper_par_0;");
    // Like the table statement, the index create text ends in a {0} placeholder that
    // getIndexCreateSql returns unchanged.
    hmTemp.put ("CREATE_STMT", "create index iper_par_0 on tper_par_params (\n" +
					         "         par_instance_id\n" +
					         " )\n" +
					         " {0};");
    indexInfo.put ("IPER_PAR_0", hmTemp);
  }

  /**
   * Only stores the typed array for process; the table metadata is static and needs no
   * per-instance setup.
   */
  public GenPerParParamsTable () {
    // Factory.makeJP builds the runtime join point only inside this guard, so nothing is allocated
    // for tracing when it is off.
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (constructorJp, this, this));
    }

    _arrayTypeObj = GenPerParParams.EMPTY_ARRAY;
  }

  /**
   * Returns the literal table name, the same name used in the DDL strings.
   */
  public String getTableName () {
    String __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getTableNameJp, this, this));
    }

    __sjp_result = "tper_par_params";
    // The after-returning trace receives the value held in __sjp_result, which is why each method
    // stores its result there before returning it.
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getTableNameJp);
    }
    return __sjp_result;
  }

  /**
   * Returns the shared static column list itself, not a copy.
   */
  public ArrayList getColumns () {
    ArrayList __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getColumnsJp, this, this));
    }

    __sjp_result = tableColumns;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getColumnsJp);
    }
    return __sjp_result;
  }

  /**
   * Returns the shared map of index name to column list.
   */
  public HashMap getIndexes () {
    HashMap __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getIndexesJp, this, this));
    }

    __sjp_result = indexes;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getIndexesJp);
    }
    return __sjp_result;
  }

  /**
   * Returns the shared list of index names; for this table it holds the single entry IPER_PAR_0.
   */
  public ArrayList getIndexList () {
    ArrayList __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getIndexListJp, this, this));
    }

    __sjp_result = indexList;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getIndexListJp);
    }
    return __sjp_result;
  }

  /**
   * Looks the name up in indexInfo and returns its TYPE, so "IPER_PAR_0" gives "NON_UNIQUE_INDEX";
   * an unknown or differently cased name yields null.
   */
  public String getIndexType (String indexName) {
    String __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getIndexTypeJp, this, this, indexName));
    }

    HashMap hmIndexInfo = null;
    hmIndexInfo = (HashMap)indexInfo.get (indexName);
    if (hmIndexInfo != null) {
      __sjp_result = (String)hmIndexInfo.get ("TYPE");
    }
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getIndexTypeJp);
    }
    return __sjp_result;
  }

  /**
   * True only when the type is UNIQUE_INDEX or UNIQUE_KEY. The constant is on the left of equals,
   * so a null type from an unknown name gives false rather than an exception; IPER_PAR_0 also
   * gives false.
   */
  public boolean isIndexUnique (String indexName) {
    boolean __sjp_result = false;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (isIndexUniqueJp, this, this, indexName));
    }

    String strIndexType = getIndexType (indexName);
    if ("UNIQUE_INDEX".equals (strIndexType) == true || "UNIQUE_KEY".equals (strIndexType) == true) {
      __sjp_result = true;
    }
    if (WPCAllTracing.ajc$if_1 ()) {
      // Conversions.booleanObject boxes the primitive result, since the trace call takes an
      // Object.
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.booleanObject (__sjp_result), isIndexUniqueJp);
    }
    return __sjp_result;
  }

  /**
   * Goes through getIndexes, so the lookup is traced as a nested call; it returns
   * ["PAR_INSTANCE_ID"] for IPER_PAR_0 and null for an unknown name.
   */
  public ArrayList getIndexColumns (String indexName) {
    ArrayList __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getIndexColumnsJp, this, this, indexName));
    }

    __sjp_result = (ArrayList)getIndexes ().get (indexName);
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getIndexColumnsJp);
    }
    return __sjp_result;
  }

  /**
   * tableInfo is a public static field that can be reassigned, so if it has been cleared the null
   * check returns null instead of throwing.
   */
  public String getDropSql () {
    String __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getDropSqlJp, this, this));
    }

    if (tableInfo != null) {
      __sjp_result = (String)tableInfo.get ("DROP_STMT");
    }
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getDropSqlJp);
    }
    return __sjp_result;
  }

  /**
   * Returns the create text with its {0} placeholder intact.
   */
  public String getCreateSql () {
    String __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getCreateSqlJp, this, this));
    }

    if (tableInfo != null) {
      __sjp_result = (String)tableInfo.get ("CREATE_STMT");
    }
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getCreateSqlJp);
    }
    return __sjp_result;
  }

  /**
   * Returns the combined drop-and-create synonym text for par.
   */
  public String getSynonymSql () {
    String __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getSynonymSqlJp, this, this));
    }

    if (tableInfo != null) {
      __sjp_result = (String)tableInfo.get ("SYNONYM_STMT");
    }
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getSynonymSqlJp);
    }
    return __sjp_result;
  }

  /**
   * Returns null for a name not present in indexInfo, following the same rule as getIndexType.
   */
  public String getIndexDropSql (String indexName) {
    String __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getIndexDropSqlJp, this, this, indexName));
    }

    HashMap hmIndexInfo = null;
    hmIndexInfo = (HashMap)indexInfo.get (indexName);
    if (hmIndexInfo != null) {
      __sjp_result = (String)hmIndexInfo.get ("DROP_STMT");
    }
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getIndexDropSqlJp);
    }
    return __sjp_result;
  }

  /**
   * Returns null for an unknown index name; otherwise returns the create text with its {0}
   * placeholder.
   */
  public String getIndexCreateSql (String indexName) {
    String __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (getIndexCreateSqlJp, this, this, indexName));
    }

    HashMap hmIndexInfo = null;
    hmIndexInfo = (HashMap)indexInfo.get (indexName);
    if (hmIndexInfo != null) {
      __sjp_result = (String)hmIndexInfo.get ("CREATE_STMT");
    }
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getIndexCreateSqlJp);
    }
    return __sjp_result;
  }

  /**
   * Returns the shared instance built by the static block; the query methods below pass it to
   * IQuery.execute as the row processor.
   */
  static public IRsProcessor inst () {
    IRsProcessor __sjp_result = null;
    if (WPCAllTracing.ajc$if_1 ()) {
      // Static methods have no instance, so null is passed for this and target when building the
      // join point.
      WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (instJp, null, null));
    }

    __sjp_result = _inst;
    if (WPCAllTracing.ajc$if_1 ()) {
      WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, instJp);
    }
    return __sjp_result;
  }

  /**
   * Called by the query layer with an open result set. It advances the cursor itself with next(),
   * reads every remaining row, and returns the rows as an array in row order; with no rows the
   * array has length zero.
   */
  public Object process (ResultSet rs) throws AustinException, SQLException {
    Object __sjp_result = null;
    try {
      if (WPCAllTracing.ajc$if_1 ()) {
        WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e (this, Factory.makeJP (processJp, this, this, rs));
      }

      ArrayList arr = new ArrayList ();
      int cnt = 0;
      GenPerParParams val;
      // The read loop runs between beginIteration and endIteration under the same label on the
      // thread's performance log, so the measured time covers the whole loop.
      ThreadResource.getResourceForCurrentThread ().getPerfLog ().beginIteration ("RsProcessor::ReadingResultSet");
      while (rs.next ()) {
        cnt = cnt + 1;
        // processRecord reads the current row by column position without moving the cursor.
        val = processRecord (rs);
        if (val != null) {
            arr.add (val);
        }
      }
      // The array is built only after the loop ends, so a failure partway returns no partial
      // result; the exception leaves through the catch below.
      __sjp_result = arr.toArray (_arrayTypeObj);
      ThreadResource.getResourceForCurrentThread ().getPerfLog ().endIteration ("RsProcessor::ReadingResultSet");
      if (WPCAllTracing.ajc$if_1 ()) {
        WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, processJp);
      }
      return __sjp_result;
    } catch (Exception e) {
      if (WPCAllTracing.ajc$if_1 ()) {
        WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, processJp);
      }
      WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
      throw e;
    }
  }

  /**
   * Maps the current row of rs to one GenPerParParams. Columns are read by position, 1 and 2 with
   * getInt and 3 and 4 with getString, so the query must return them in that order.
   */
  static public GenPerParParams processRecord (ResultSet rs) throws AustinException, SQLException {
    GenPerParParams __sjp_result = null;
     try
     {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (processRecordJp, null, null, rs));
       }

       int iTes1 = 0;
       String strTes2 = null;
       // getInt returns 0 for SQL NULL, so wasNull is consulted right after the same column's
       // getInt, and only when 0 comes back. A NULL company id gives 0 with wasNull true and
       // becomes -1; a stored 0 gives wasNull false and stays 0; a stored 7 never calls wasNull.
       // getString already returns null for NULL, which maps to "".
       __sjp_result = new GenPerParParams ((((iTes1 = rs.getInt (1)) == 0) ? (rs.wasNull () ? COMPANY_ID_DEFAULT_VALUE : iTes1) : iTes1), (((iTes1 = rs.getInt (2)) == 0) ? (rs.wasNull () ? INSTANCE_ID_DEFAULT_VALUE : iTes1) : iTes1), (((strTes2 = rs.getString (3)) == null) ? DISPLAY_NAME_DEFAULT_VALUE : strTes2), (((strTes2 = rs.getString (4)) == null) ? PARAM_VALUE_DEFAULT_VALUE : strTes2));
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, processRecordJp);
       }
       return __sjp_result;
     } catch (Exception e) {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, processRecordJp);
       }
       WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
       throw e;
     }
  }

  /**
   * Runs the caller's SQL text as given, with no bound parameters, and maps the rows through
   * inst(); the select list must match the four positions processRecord reads.
   */
  static public GenPerParParams[] execDynQuery (IDBContext dbCtx, String query) throws AustinException {
    GenPerParParams[] __sjp_result = null;
     try
     {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (execDynQueryJp, null, null, dbCtx, query));
       }

       // The cast works because process builds its array from _arrayTypeObj.
       __sjp_result = (GenPerParParams[])dbCtx.newQuery (query).execute (inst ());
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, execDynQueryJp);
       }
       return __sjp_result;
     } catch (Exception e) {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, execDynQueryJp);
       }
       WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
       throw e;
     }
  }

  /**
   * Inserts one row from argVal's four values and returns the affected row count, which is nonzero
   * whenever the method returns normally; a null argVal fails with a NullPointerException, which
   * the catch traces and rethrows.
   */
  static public int insert (IDBContext dbCtx, GenPerParParams argVal) throws AustinException {
    int __sjp_result = 0;
     try
     {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (insertJp, null, null, dbCtx, argVal));
       }

       GenPerParParams value = argVal;
       // The message is fetched from the current context before the update because executeUpdate
       // takes it as an argument, and the same text is used if no row is inserted.
       String error = AustinContext.getCurrentContext ().getMessage (ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object [] { "GenPerParParams" }).toString ();
       // Ints and strings go in separate arrays: company id then instance id in the first, display
       // name then param value in the second.
       int[]  aiParams = new int[] { value.getCompanyId (),value.getInstanceId () };
       String[]  asParams = new String[] { value.getDisplayName (),value.getParamValue () };
       Object[]  aoParams = null;
       int resUpd = 0;
       resUpd = dbCtx.executeUpdate (QueryXML.GEN_PER_PAR_PARAMS_INSERT, aiParams,asParams,aoParams,error);
       // A zero count is treated as failure; the AustinException thrown here is caught below,
       // reported to the tracing aspects and rethrown to the caller.
       if (resUpd == 0) {
       	throw new AustinException (error);
       }
       __sjp_result = resUpd;
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (__sjp_result), insertJp);
       }
       return __sjp_result;
     } catch (Exception e) {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, insertJp);
       }
       WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
       throw e;
     }
  }

  /**
   * Returns the rows matching both ids, with the two ints bound in the order company id, instance
   * id.
   */
  static public GenPerParParams[] getByInstance (IDBContext dbCtx, int companyId, int instanceId) throws AustinException {
    GenPerParParams[] __sjp_result = null;
     try
     {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (getByInstanceJp, null, null, new Object[] { dbCtx, Conversions.intObject (companyId), Conversions.intObject (instanceId) }));
       }

       int[]  aiParams = new int[] { companyId,instanceId };
       String[]  asParams = null;
       Object[]  aoParams = null;
       // Unlike insert, the error text here is a fixed English string, attached to the query with
       // setErrMsg before execution.
       String error = "Failed to execute 'getByInstance' on 'GenPerParParams'.";
        IQuery q = dbCtx.newQuery (QueryXML.GEN_PER_PAR_PARAMS_GETBYINSTANCE, aiParams, asParams, aoParams);
        q.setErrMsg (error);
        __sjp_result = (GenPerParParams[])q.execute (inst ());
        if (WPCAllTracing.ajc$if_1 ()) {
          WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getByInstanceJp);
        }
        return __sjp_result;
     } catch (Exception e) {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, getByInstanceJp);
       }
       WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
       throw e;
     }
  }

  /**
   * Binds the two ids as ints and the display name as the only string parameter, then maps the
   * rows through inst().
   */
  static public GenPerParParams[] getByDisplayName (IDBContext dbCtx, int companyId, int instanceId, String displayName) throws AustinException {
    GenPerParParams[] __sjp_result = null;
     try
     {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (getByDisplayNameJp, null, null, new Object[] { dbCtx, Conversions.intObject (companyId), Conversions.intObject (instanceId), displayName }));
       }

       int[]  aiParams = new int[] { companyId,instanceId };
       String[]  asParams = new String[] { displayName };
       Object[]  aoParams = null;
       String error = "Failed to execute 'getByDisplayName' on 'GenPerParParams'.";
        IQuery q = dbCtx.newQuery (QueryXML.GEN_PER_PAR_PARAMS_GETBYDISPLAYNAME, aiParams, asParams, aoParams);
        q.setErrMsg (error);
        __sjp_result = (GenPerParParams[])q.execute (inst ());
        if (WPCAllTracing.ajc$if_1 ()) {
          WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (__sjp_result, getByDisplayNameJp);
        }
        return __sjp_result;
     } catch (Exception e) {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, getByDisplayNameJp);
       }
       WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
       throw e;
     }
  }

  /**
   * Returns the number of rows deleted; unlike insert, a count of zero is returned rather than
   * treated as an error.
   */
  static public int delByInstance (IDBContext dbCtx, int companyId, int instanceId) throws AustinException {
    int __sjp_result = 0;
     try
     {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (delByInstanceJp, null, null, new Object[] { dbCtx, Conversions.intObject (companyId), Conversions.intObject (instanceId) }));
       }

       int[]  aiParams = new int[] { companyId,instanceId };
       String[]  asParams = null;
       Object[]  aoParams = null;
       String error = "Failed to execute 'delByInstance' on 'GenPerParParams'.";
       int resUpd = dbCtx.executeUpdate (QueryXML.GEN_PER_PAR_PARAMS_DELBYINSTANCE, aiParams,asParams,aoParams,error);
       __sjp_result = resUpd;
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (__sjp_result), delByInstanceJp);
       }
       return __sjp_result;
     } catch (Exception e) {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, delByInstanceJp);
       }
       WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
       throw e;
     }
  }

  /**
   * Binds only the company id and the param value, with no instance id passed to the query; the
   * deleted count is returned, and zero is not an error.
   */
  static public int delByParamValue (IDBContext dbCtx, int companyId, String paramValue) throws AustinException {
    int __sjp_result = 0;
     try
     {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162 (Factory.makeJP (delByParamValueJp, null, null, new Object[] { dbCtx, Conversions.intObject (companyId), paramValue }));
       }

       int[]  aiParams = new int[] { companyId };
       String[]  asParams = new String[] { paramValue };
       Object[]  aoParams = null;
       String error = "Failed to execute 'delByParamValue' on 'GenPerParParams'.";
       int resUpd = dbCtx.executeUpdate (QueryXML.GEN_PER_PAR_PARAMS_DELBYPARAMVALUE, aiParams,asParams,aoParams,error);
       __sjp_result = resUpd;
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed (Conversions.intObject (__sjp_result), delByParamValueJp);
       }
       return __sjp_result;
     } catch (Exception e) {
       if (WPCAllTracing.ajc$if_1 ()) {
         WPCAllNonSensitiveTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733 (e, delByParamValueJp);
       }
       WPCAllExceptionTracing.aspectOf ().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26 (e);
       throw e;
     }
  }

  /**
   * Static descriptors of each traced constructor and method, used by Factory.makeJP. All of them
   * are assigned in the static block below, which runs after the metadata block because static
   * initializers run in textual order.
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

  private static final JoinPoint.StaticPart getByInstanceJp;

  private static final JoinPoint.StaticPart getByDisplayNameJp;

  private static final JoinPoint.StaticPart delByInstanceJp;

  private static final JoinPoint.StaticPart delByParamValueJp;

  static {
    // The Factory is tied to this class. In the makeSJP calls, "1" and "9" are
    // java.lang.reflect.Modifier flags (public, and public static), and the colon-separated
    // strings list parameter types, parameter names and declared exceptions.
    Factory factory = new Factory ("GenPerParParamsTable.java", GenPerParParamsTable.class);
    constructorJp = factory.makeSJP ("constructor-execution", factory.makeConstructorSig ("1", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "", "", ""), 143);
    getTableNameJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getTableName", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "", "", "", "java.lang.String"), 50);
    getSynonymSqlJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "", "", "", "java.lang.String"), 115);
    getIndexDropSqlJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
    getIndexCreateSqlJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
    instJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "inst", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
    processJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "process", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 216);
    processRecordJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "processRecord", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenPerParParams"), 238);
    execDynQueryJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPerParParams;"), 259);
    insertJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "insert", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenPerParParams:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 285);
    getByInstanceJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "getByInstance", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:instanceId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPerParParams;"), 321);
    getByDisplayNameJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "getByDisplayName", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:java.lang.String:", "dbCtx:companyId:instanceId:displayName:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenPerParParams;"), 343);
    getColumnsJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getColumns", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "", "", "", "java.util.ArrayList"), 58);
    delByInstanceJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "delByInstance", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:instanceId:", "com.ibm.ccd.common.error.AustinException:", "int"), 368);
    delByParamValueJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("9", "delByParamValue", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:companyId:paramValue:", "com.ibm.ccd.common.error.AustinException:", "int"), 387);
    getIndexesJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexes", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "", "", "", "java.util.HashMap"), 64);
    getIndexListJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexList", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "", "", "", "java.util.ArrayList"), 70);
    getIndexTypeJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexType", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
    isIndexUniqueJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
    getIndexColumnsJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
    getDropSqlJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getDropSql", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "", "", "", "java.lang.String"), 97);
    getCreateSqlJp = factory.makeSJP ("method-execution", factory.makeMethodSig ("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenPerParParamsTable", "", "", "", "java.lang.String"), 106);
    // The shared instance is built only after the join points exist, since the constructor traces with them.
    _inst = new GenPerParParamsTable ();
  }
}
