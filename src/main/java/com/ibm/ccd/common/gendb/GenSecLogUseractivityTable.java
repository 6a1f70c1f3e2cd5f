/*
 * Maps rows of the tsec_log_useractivity table to GenSecLogUseractivity objects and also describes
 * that table's columns, DDL and index metadata. The static query methods (execDynQuery, getByUser)
 * get an IQuery from an IDBContext and run it with the shared instance from inst(), whose process
 * loop turns each result-set row into an object through processRecord and returns them all as a
 * typed array. insert and delByUser run updates through the same context and return affected-row
 * counts. The static initializer must finish first: it builds the tracing join-point descriptors,
 * creates the shared instance, and fills the column list and the table statement map that the
 * IGenDBTable getters read. Every method is wrapped in optional tracing calls that fire only while
 * the global tracing switch is on.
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
import java.util.Date;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * One class plays two roles: as an IRsProcessor it converts result sets into GenSecLogUseractivity
 * arrays, and as an IGenDBTable it exposes schema metadata held in the shared static collections
 * below.
 */
public class GenSecLogUseractivityTable implements IRsProcessor, IGenDBTable {
   private static Logger logger = Logger.getLogger(GenSecLogUseractivityTable.class.getName());
   static final int UNSET_OWN_CURRENT_VALUE = -1;
   private static int m_currentValue = -1;
   static int m_lastAllocatedValue = -1;
   static final int SEQUENCE_INCREMENT = 1;
   /**
    * Type template handed to List.toArray in process, so the array it returns has the runtime type
    * of GenSecLogUseractivity.EMPTY_ARRAY; the casts to GenSecLogUseractivity[] in execDynQuery
    * and getByUser depend on this.
    */
   private Object[] _arrayTypeObj;
   /**
    * The shared instance returned by inst(); it is assigned in the static initializer, after the
    * join-point descriptors it needs for its constructor tracing.
    */
   private static GenSecLogUseractivityTable _inst;
   /**
    * Maps an index name to its column list; getIndexColumns casts each value to ArrayList, so any
    * entry put here must be an ArrayList or that call fails with a ClassCastException.
    */
   public static HashMap indexes = new HashMap();
   public static ArrayList indexList = new ArrayList();
   /**
    * List of per-column maps with NAME, TYPE and LENGTH keys, filled in the static initializer;
    * getColumns hands out this same list, so a caller's changes are seen by every other caller.
    */
   public static ArrayList tableColumns = new ArrayList();
   /**
    * Holds the table-level statements under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT; a
    * key that is absent makes the matching getter return null.
    */
   public static HashMap tableInfo = new HashMap();
   /**
    * Maps an index name to a map read with the keys TYPE, DROP_STMT and CREATE_STMT; a name with
    * no entry makes every index getter return null, or false for isIndexUnique.
    */
   public static HashMap indexInfo = new HashMap();
   /**
    * Substitutes used by processRecord when an integer column is SQL NULL; they are public and not
    * final, so reassigning one changes how every later row is read.
    */
   public static int USER_ID_DEFAULT_VALUE = -1;
   public static int COMPANY_ID_DEFAULT_VALUE = -1;
   public static int PAGE_ID_DEFAULT_VALUE = -1;
   /**
    * processRecord puts this value into the date field whenever the fourth column comes back as
    * null.
    */
   public static Date DATE_DEFAULT_VALUE = null;
   static Class classRef;
   /**
    * Static join-point descriptors, one per traced constructor or method, built once in the static
    * initializer and passed to the tracing aspect on each guarded call.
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

   public GenSecLogUseractivityTable() {
      // The switch is tested first, so Factory.makeJP builds no join-point object while tracing is
      // off.
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
      }

      // Every instance shares the same empty-array template; nothing else in this class writes
      // this field.
      this._arrayTypeObj = GenSecLogUseractivity.EMPTY_ARRAY;
   }

   public String getTableName() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
      }

      // The same name appears in the DDL strings stored by the static initializer.
      String tableName = "tsec_log_useractivity";
      String traced = tableName;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_1);
      }

      return tableName;
   }

   public ArrayList getColumns() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
      }

      // Returns the shared static list itself, not a copy; the separate traced variable only feeds
      // the after-returning trace.
      ArrayList columns = tableColumns;
      ArrayList traced = columns;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_2);
      }

      return columns;
   }

   public HashMap getIndexes() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this));
      }

      HashMap indexMap = indexes;
      HashMap traced = indexMap;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_3);
      }

      return indexMap;
   }

   public ArrayList getIndexList() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
      }

      ArrayList list = indexList;
      ArrayList traced = list;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_4);
      }

      return list;
   }

   public String getIndexType(String indexName) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, indexName));
      }

      // Looks the name up in indexInfo and reads its TYPE entry; an unknown name, or a null name
      // the map has no key for, gives null.
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      String indexType;
      String returnValue;
      if (indexStructure != null) {
         indexType = (String)indexStructure.get("TYPE");
         returnValue = indexType;
      } else {
         indexType = null;
         returnValue = indexType;
      }

      String traced = indexType;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_5);
      }

      return returnValue;
   }

   public boolean isIndexUnique(String indexName) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this, indexName));
      }

      String type = this.getIndexType(indexName);
      boolean unique;
      boolean returnValue;
      // Only the exact strings UNIQUE_INDEX and UNIQUE_KEY count as unique; calling equals on the
      // literal keeps a null type from throwing and just yields false, for example when the index
      // name is unknown.
      if (!"UNIQUE_INDEX".equals(type) && !"UNIQUE_KEY".equals(type)) {
         unique = false;
         returnValue = unique;
      } else {
         unique = true;
         returnValue = unique;
      }

      boolean traced = unique;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(traced), ajc$tjp_6);
      }

      return returnValue;
   }

   public ArrayList getIndexColumns(String indexName) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, indexName));
      }

      // Reads indexes, not indexInfo, so an index can have columns here without type or statements
      // there; an unknown name returns null.
      ArrayList columns = (ArrayList)this.getIndexes().get(indexName);
      ArrayList traced = columns;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_7);
      }

      return columns;
   }

   public String getDropSql() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
      }

      String dropSql;
      String returnValue;
      // tableInfo starts out non-null, so the null branch is taken only if some code assigns null
      // to the public field.
      if (tableInfo != null) {
         dropSql = (String)tableInfo.get("DROP_STMT");
         returnValue = dropSql;
      } else {
         dropSql = null;
         returnValue = dropSql;
      }

      String traced = dropSql;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_8);
      }

      return returnValue;
   }

   public String getCreateSql() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this));
      }

      String createSql;
      String returnValue;
      if (tableInfo != null) {
         // The stored statement ends with a {0} placeholder after the closing parenthesis, and it
         // is returned exactly as stored, with the placeholder still in it.
         createSql = (String)tableInfo.get("CREATE_STMT");
         returnValue = createSql;
      } else {
         createSql = null;
         returnValue = createSql;
      }

      String traced = createSql;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_9);
      }

      return returnValue;
   }

   public String getSynonymSql() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
      }

      String synonymSql;
      String returnValue;
      if (tableInfo != null) {
         // The stored text holds two statements: it drops the synonym named log and then creates
         // it again for tsec_log_useractivity.
         synonymSql = (String)tableInfo.get("SYNONYM_STMT");
         returnValue = synonymSql;
      } else {
         synonymSql = null;
         returnValue = synonymSql;
      }

      String traced = synonymSql;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_10);
      }

      return returnValue;
   }

   public String getIndexDropSql(String indexName) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, indexName));
      }

      // Same lookup path as getIndexType, but reads the DROP_STMT entry of the index's map.
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      String dropSql;
      String returnValue;
      if (indexStructure != null) {
         dropSql = (String)indexStructure.get("DROP_STMT");
         returnValue = dropSql;
      } else {
         dropSql = null;
         returnValue = dropSql;
      }

      String traced = dropSql;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_11);
      }

      return returnValue;
   }

   public String getIndexCreateSql(String indexName) {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this, indexName));
      }

      // Same lookup path as getIndexType, but reads the CREATE_STMT entry of the index's map.
      HashMap indexStructure = (HashMap)indexInfo.get(indexName);
      String createSql;
      String returnValue;
      if (indexStructure != null) {
         createSql = (String)indexStructure.get("CREATE_STMT");
         returnValue = createSql;
      } else {
         createSql = null;
         returnValue = createSql;
      }

      String traced = createSql;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_12);
      }

      return returnValue;
   }

   public static IRsProcessor inst() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_13, (Object)null, (Object)null));
      }

      // Returns the instance built in the static initializer; every query method in this class
      // passes it to IQuery.execute as the row processor.
      GenSecLogUseractivityTable instance = _inst;
      GenSecLogUseractivityTable traced = instance;
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_13);
      }

      return instance;
   }

   public Object process(ResultSet rs) throws AustinException, SQLException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this, rs));
            }

            // Rows are gathered in a list first because a forward-only ResultSet does not give the
            // row count before it is read.
            ArrayList objlist = new ArrayList();
            int rowsFetched = 0;
            // The perf log iteration is opened here and closed after the array is built, so the
            // measured span covers reading every row and the array copy.
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");

            while(rs.next()) {
               ++rowsFetched;
               // processRecord as shown always returns a new object, but the null check means any
               // row it did return null for would be left out of the result instead of becoming a
               // null element.
               GenSecLogUseractivity rowValue = processRecord(rs);
               if (rowValue != null) {
                  objlist.add(rowValue);
               }
            }

            // toArray with the template allocates an array of the template's runtime type, sized
            // to the list; for an empty result set this gives a zero-length array, never null.
            Object[] baseArray = objlist.toArray(this._arrayTypeObj);
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");
            Object[] result = baseArray;
            Object[] traced = result;
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_14);
            }

            return result;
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

   public static GenSecLogUseractivity processRecord(ResultSet rs) throws AustinException, SQLException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_15, (Object)null, (Object)null, rs));
            }

            int colValint;
            String colValString;
            // Arguments are evaluated left to right, so each wasNull check runs right after the
            // getInt for its own column. A SQL NULL user id reads as 0 with wasNull true and
            // becomes USER_ID_DEFAULT_VALUE (-1), while a stored 0 stays 0 because wasNull is
            // false. The fourth column is read as a string: null gives DATE_DEFAULT_VALUE, and any
            // other text is parsed by the thread's date context.
            GenSecLogUseractivity rowValue = new GenSecLogUseractivity((colValint = rs.getInt(1)) == 0 ? (rs.wasNull() ? USER_ID_DEFAULT_VALUE : colValint) : colValint, (colValint = rs.getInt(2)) == 0 ? (rs.wasNull() ? COMPANY_ID_DEFAULT_VALUE : colValint) : colValint, (colValint = rs.getInt(3)) == 0 ? (rs.wasNull() ? PAGE_ID_DEFAULT_VALUE : colValint) : colValint, (colValString = rs.getString(4)) == null ? DATE_DEFAULT_VALUE : ThreadResource.getResourceForCurrentThread().getDateContext().dateFromDB("" + colValString));
            GenSecLogUseractivity traced = rowValue;
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_15);
            }

            return rowValue;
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

   public static GenSecLogUseractivity[] execDynQuery(IDBContext dbCtx, String query) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_16, (Object)null, (Object)null, dbCtx, query));
            }

            // The caller's SQL is run as given; the result is cast to GenSecLogUseractivity[],
            // which holds because process builds its array from the GenSecLogUseractivity
            // template.
            GenSecLogUseractivity[] result = (GenSecLogUseractivity[])dbCtx.newQuery(query).execute(inst());
            GenSecLogUseractivity[] traced = result;
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_16);
            }

            return result;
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

   public static int insert(IDBContext dbCtx, GenSecLogUseractivity argVal) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_17, (Object)null, (Object)null, dbCtx, argVal));
            }

            GenSecLogUseractivity val = argVal;
            // The localized failure message is built before the update so it can be passed to
            // executeUpdate and reused for the exception thrown when no row is written.
            String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[]{"GenSecLogUseractivity"}).toString();
            // Integer parameters are passed in the order user id, company id, page id; the named
            // insert query must bind them in this same order.
            int[] aiParams = new int[]{val.getUserId(), val.getCompanyId(), val.getPageId()};
            // The date is sent as a formatted string from the thread's date context rather than as
            // a Date object.
            String[] asParams = new String[]{ThreadResource.getResourceForCurrentThread().getDateContext().formatJava4DBDateTime(val.getDate())};
            Object[] aoParams = (Object[])null;
            int resUpd = 0;
            resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOG_USERACTIVITY_INSERT, aiParams, asParams, aoParams, error);
            // Zero affected rows counts as failure and raises an AustinException with the same
            // message; any other count is returned to the caller.
            if (resUpd == 0) {
               throw new AustinException(error);
            } else {
               int result = resUpd;
               int traced = resUpd;
               if (WPCAllTracing.ajc$if_1()) {
                  WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), ajc$tjp_17);
               }

               return result;
            }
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

   public static GenSecLogUseractivity[] getByUser(IDBContext dbCtx, int userId) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_18, (Object)null, (Object)null, dbCtx, Conversions.intObject(userId)));
            }

            // The user id is the only bound parameter; string and object parameters are passed as
            // null.
            int[] aiParams = new int[]{userId};
            String[] asParams = (String[])null;
            Object[] aoParams = (Object[])null;
            String error = "Failed to execute 'getByUser' on 'GenSecLogUseractivity'.";
            IQuery q = dbCtx.newQuery(QueryXML.GEN_SEC_LOG_USERACTIVITY_GETBYUSER, aiParams, asParams, aoParams);
            // The error text is attached to the query before execute, so it is available if
            // execution fails.
            q.setErrMsg(error);
            GenSecLogUseractivity[] res = (GenSecLogUseractivity[])q.execute(inst());
            GenSecLogUseractivity[] result = res;
            GenSecLogUseractivity[] traced = res;
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_18);
            }

            return result;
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

   public static int delByUser(IDBContext dbCtx, int userId) throws AustinException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$tjp_19, (Object)null, (Object)null, dbCtx, Conversions.intObject(userId)));
            }

            int[] aiParams = new int[]{userId};
            String[] asParams = (String[])null;
            Object[] aoParams = (Object[])null;
            String error = "Failed to execute 'delByUser' on 'GenSecLogUseractivity'.";
            // Unlike insert, a count of zero is returned as is, so deleting for a user with no
            // rows is not an error.
            int resUpd = dbCtx.executeUpdate(QueryXML.GEN_SEC_LOG_USERACTIVITY_DELBYUSER, aiParams, asParams, aoParams, error);
            int result = resUpd;
            int traced = resUpd;
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(traced), ajc$tjp_19);
            }

            return result;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_19);
            }

            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }

   // rethrows any throwable unchanged, without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      try {
         // Class.forName can throw a checked exception here, which is why the whole initializer
         // sits inside the catch of Throwable below.
         Factory factory = new Factory("GenSecLogUseractivityTable.java", Class.forName("com.ibm.ccd.common.gendb.GenSecLogUseractivityTable"));
         ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "", "", ""), 143);
         ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "", "", "", "java.lang.String"), 50);
         ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "", "", "", "java.lang.String"), 115);
         ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
         ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
         ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
         ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 201);
         ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenSecLogUseractivity"), 223);
         ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecLogUseractivity;"), 244);
         ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenSecLogUseractivity:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 270);
         ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByUser", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:userId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenSecLogUseractivity;"), 306);
         ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByUser", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:userId:", "com.ibm.ccd.common.error.AustinException:", "int"), 327);
         ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "", "", "", "java.util.ArrayList"), 58);
         ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "", "", "", "java.util.HashMap"), 64);
         ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "", "", "", "java.util.ArrayList"), 70);
         ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
         ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
         ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
         ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "", "", "", "java.lang.String"), 97);
         ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenSecLogUseractivityTable", "", "", "", "java.lang.String"), 106);

         // the shared instance is created only once the join point metadata exists
         _inst = new GenSecLogUseractivityTable();

         // column metadata of tsec_log_useractivity
         HashMap info = new HashMap();
         // The four column entries are added in the same order as the columns in CREATE_STMT: user
         // id, company id, page id, then date.
         info.put("NAME", "log_user_id");
         info.put("TYPE", "integer");
         info.put("LENGTH", "9,0");
         tableColumns.add(info);
         info = new HashMap();
         info.put("NAME", "log_company_id");
         info.put("TYPE", "integer");
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         info = new HashMap();
         info.put("NAME", "log_page_id");
         info.put("TYPE", "integer");
         info.put("LENGTH", "9, 0");
         tableColumns.add(info);
         info = new HashMap();
         info.put("NAME", "log_date");
         info.put("TYPE", "timestamp");
         info.put("LENGTH", "");
         tableColumns.add(info);
         // Each stored statement starts with a newline, and the returned strings keep it.
         tableInfo.put("DROP_STMT", "\n drop table tsec_log_useractivity;");
         // Declares four nullable columns whose order matches the four column entries above.
         tableInfo.put("CREATE_STMT", "\n create table tsec_log_useractivity\n ( \n     log_user_id                   integer,\n     log_company_id                integer,\n     log_page_id                   integer,\n     log_date                      timestamp\n ) {0};\n \n ");
         // Dropping the synonym comes before creating it in the same text, so the create can
         // succeed when a synonym named log already exists.
         tableInfo.put("SYNONYM_STMT", "\n drop synonym log;\n create synonym log for tsec_log_useractivity;\n \n ");
      } catch (Throwable t) {
         // Any failure in this initializer, checked or not, escapes unchanged, which leaves the
         // class uninitialized and makes it unusable for the rest of the run.
         throw sneakyThrow(t);
      }
   }
}
