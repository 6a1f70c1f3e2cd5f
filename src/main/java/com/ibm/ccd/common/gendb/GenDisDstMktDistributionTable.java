/*
 * Maps rows of the tdis_dst_mkt_distribution table to GenDisDstMktDistribution objects and writes
 * them back, and serves the table's schema metadata (column list, create, drop and synonym SQL,
 * two indexes) through the IGenDBTable getters from static maps filled once at class load. The
 * static query methods put ids into an int parameter array and text fields into a String parameter
 * array, then hand them to IDBContext with a QueryXML statement key. Reads pass the shared
 * singleton, as an IRsProcessor, to IQuery.execute, and each ResultSet row is turned into a value
 * object by processRecord. New rows get their distribution id from a synchronized, batch-refilled
 * sequence cache held in static fields. Every method is wrapped in tracing calls that fire only
 * when WPCAllTracing.ajc$if_1() is true, and any exception is reported to the tracing aspects and
 * rethrown unchanged.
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
 * Implements IRsProcessor, so one instance can turn a whole result set into an array, and
 * IGenDBTable, so schema tools can read this table's metadata. The instance methods read only
 * static state, so every instance behaves the same; inst() hands out the single shared one.
 */
public class GenDisDstMktDistributionTable implements IRsProcessor,IGenDBTable{
   /**
    * Each StaticPart describes one constructor or method signature. Its method passes it to
    * Factory.makeJP before the body runs and to the after-returning and after-throwing calls, so a
    * new traced method needs its own field here and an entry in the static block below.
    */
   private static final JoinPoint.StaticPart constructorJoinPoint;
   private static final JoinPoint.StaticPart getTableNameJoinPoint;
   private static final JoinPoint.StaticPart getColumnsJoinPoint;
   private static final JoinPoint.StaticPart getIndexesJoinPoint;
   private static final JoinPoint.StaticPart getIndexListJoinPoint;
   private static final JoinPoint.StaticPart getIndexTypeJoinPoint;
   private static final JoinPoint.StaticPart isIndexUniqueJoinPoint;
   private static final JoinPoint.StaticPart getIndexColumnsJoinPoint;
   private static final JoinPoint.StaticPart getDropSqlJoinPoint;
   private static final JoinPoint.StaticPart getCreateSqlJoinPoint;
   private static final JoinPoint.StaticPart getSynonymSqlJoinPoint;
   private static final JoinPoint.StaticPart getIndexDropSqlJoinPoint;
   private static final JoinPoint.StaticPart getIndexCreateSqlJoinPoint;
   private static final JoinPoint.StaticPart instJoinPoint;
   private static final JoinPoint.StaticPart processJoinPoint;
   private static final JoinPoint.StaticPart processRecordJoinPoint;
   private static final JoinPoint.StaticPart execDynQueryJoinPoint;
   private static final JoinPoint.StaticPart insertJoinPoint;
   private static final JoinPoint.StaticPart insertAllJoinPoint;
   private static final JoinPoint.StaticPart getSequenceJoinPoint;
   private static final JoinPoint.StaticPart getNextBatchFromDBJoinPoint;
   private static final JoinPoint.StaticPart delByCompanyJoinPoint;
   private static final JoinPoint.StaticPart delByIdJoinPoint;
   private static final JoinPoint.StaticPart getByCompanyJoinPoint;
   private static final JoinPoint.StaticPart getByIdJoinPoint;
   private static final JoinPoint.StaticPart getByNameJoinPoint;
   private static final JoinPoint.StaticPart updateJoinPoint;

   // Static join points used by the tracing advice; must exist before the singleton is built
   static {
      // Each signature string lists parameter types, parameter names and declared exceptions, each
      // entry ending in a colon. Keep them in step with the real method, or the trace output will
      // describe a signature that no longer exists.
      Factory factory = new Factory("GenDisDstMktDistributionTable.java", GenDisDstMktDistributionTable.class);
      constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "", "", ""), 143);
      getTableNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTableName", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "", "", "", "java.lang.String"), 50);
      getSynonymSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSynonymSql", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "", "", "", "java.lang.String"), 115);
      getIndexDropSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexDropSql", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 123);
      getIndexCreateSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexCreateSql", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 133);
      instJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inst", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "", "", "", "com.ibm.ccd.common.db.IRsProcessor"), 146);
      processJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 295);
      processRecordJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "processRecord", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "java.sql.ResultSet:", "rs:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "com.ibm.ccd.common.gendb.GenDisDstMktDistribution"), 317);
      execDynQueryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "execDynQuery", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:java.lang.String:", "dbCtx:query:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenDisDstMktDistribution;"), 348);
      insertJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insert", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenDisDstMktDistribution:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 384);
      insertAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "insertAll", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenDisDstMktDistribution:", "dbCtx:argVal:", "com.ibm.ccd.common.error.AustinException:", "int"), 430);
      getSequenceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSequence", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 473);
      getColumnsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getColumns", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "", "", "", "java.util.ArrayList"), 58);
      getNextBatchFromDBJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("a", "getNextBatchFromDB", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:", "dbCtx:", "", "int"), 493);
      delByCompanyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delByCompany", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "int"), 517);
      delByIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "delById", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:distributionId:", "com.ibm.ccd.common.error.AustinException:", "int"), 535);
      getByCompanyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByCompany", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:", "dbCtx:companyId:", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.common.gendb.GenDisDstMktDistribution;"), 554);
      getByIdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getById", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:int:", "dbCtx:companyId:distributionId:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenDisDstMktDistribution"), 575);
      getByNameJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getByName", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:int:java.lang.String:", "dbCtx:companyId:distributionName:", "com.ibm.ccd.common.error.AustinException:", "com.ibm.ccd.common.gendb.GenDisDstMktDistribution"), 602);
      updateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "update", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "com.ibm.ccd.common.context.interfaces.IDBContext:com.ibm.ccd.common.gendb.GenDisDstMktDistribution:", "dbCtx:value:", "com.ibm.ccd.common.error.AustinException:", "int"), 631);
      getIndexesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexes", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "", "", "", "java.util.HashMap"), 64);
      getIndexListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexList", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "", "", "", "java.util.ArrayList"), 70);
      getIndexTypeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexType", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "java.lang.String:", "indexName:", "", "java.lang.String"), 75);
      isIndexUniqueJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isIndexUnique", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "java.lang.String:", "indexName:", "", "boolean"), 85);
      getIndexColumnsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIndexColumns", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "java.lang.String:", "indexName:", "", "java.util.ArrayList"), 92);
      getDropSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDropSql", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "", "", "", "java.lang.String"), 97);
      getCreateSqlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCreateSql", "com.ibm.ccd.common.gendb.GenDisDstMktDistributionTable", "", "", "", "java.lang.String"), 106);
   }

    private static Logger logger = Logger.getLogger(GenDisDstMktDistributionTable.class.getName()); 
      /**
       * Index name (upper case, e.g. IDIS_DST_0) to the ArrayList of its column names in index
       * order; getIndexes returns this shared map itself, not a copy.
       */
      public static HashMap indexes = new HashMap();
      /**
       * Index names in the order they are defined in the static block: IDIS_DST_0 first, then
       * IDIS_DST_1.
       */
      public static ArrayList indexList = new ArrayList();
      /**
       * One HashMap per column with NAME, TYPE and LENGTH keys. Its order matches the CREATE
       * statement and the result-set positions 1 to 14 that processRecord reads.
       */
      public static ArrayList tableColumns = new ArrayList();
      /**
       * Table-level SQL text under the keys DROP_STMT, CREATE_STMT and SYNONYM_STMT, read by
       * getDropSql, getCreateSql and getSynonymSql.
       */
      public static HashMap tableInfo = new HashMap();
      /**
       * Index name to a map with TYPE, DROP_STMT and CREATE_STMT; every per-index getter looks up
       * this map by exact key.
       */
      public static HashMap indexInfo = new HashMap();
      /**
       * Both sequence counters start at this sentinel. Because they are equal at start, the first
       * getSequence call always fetches a batch from the database instead of incrementing.
       */
      static final int UNSET_OWN_CURRENT_VALUE = -1;    
   /**
    * The last sequence value handed out. It is read and written only inside getSequence and the
    * getNextBatchFromDB call it makes, both under the class lock.
    */
   private static int m_currentValue = UNSET_OWN_CURRENT_VALUE;
   // the highest value allocated for the DB sequence
   static int m_lastAllocatedValue = UNSET_OWN_CURRENT_VALUE;
   // SEQUENCE_INCREMENT specifies the amount to increment the sequence by. Its default value is always 1;
   final static int SEQUENCE_INCREMENT = 1;
      /**
       * Template passed to ArrayList.toArray in process. The runtime type of the array that
       * process returns comes from this object, and callers such as getByCompany cast that result
       * to GenDisDstMktDistribution[].
       */
      private Object[] _arrayTypeObj = GenDisDstMktDistribution.EMPTY_ARRAY;
      /**
       * Created during class initialization. Static initializers run top to bottom, so the
       * join-point block above has already set constructorJoinPoint when this constructor runs;
       * moving this line above that block would hand the tracing call a null static part.
       */
      private static GenDisDstMktDistributionTable _inst = new GenDisDstMktDistributionTable();
      static {        
           // Fills the schema metadata once per class load. The order of the tableColumns.add
           // calls fixes the column order that getColumns reports.
           HashMap info = null;
           info = new HashMap();
           info.put("NAME","dst_company_id");
           info.put("TYPE","integer");
           info.put("LENGTH","9");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_distribution_id");
           info.put("TYPE","integer");
           info.put("LENGTH","9");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_distribution_name");
           info.put("TYPE","varchar");
           info.put("LENGTH","100");
           tableColumns.add(info); 
           // The two char columns carry no length value, matching the bare char type in
           // CREATE_STMT.
           info = new HashMap();
           info.put("NAME","dst_destination");
           info.put("TYPE","char");
           info.put("LENGTH","");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_type");
           info.put("TYPE","char");
           info.put("LENGTH","");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_email");
           info.put("TYPE","varchar");
           info.put("LENGTH","100");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_hostname");
           info.put("TYPE","varchar");
           info.put("LENGTH","100");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_userId");
           info.put("TYPE","varchar");
           info.put("LENGTH","100");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_password");
           info.put("TYPE","varchar");
           info.put("LENGTH","100");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_path");
           info.put("TYPE","varchar");
           info.put("LENGTH","500");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_from");
           info.put("TYPE","varchar");
           info.put("LENGTH","100");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_to");
           info.put("TYPE","varchar");
           info.put("LENGTH","100");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_sub");
           info.put("TYPE","varchar");
           info.put("LENGTH","100");
           tableColumns.add(info); 
           info = new HashMap();
           info.put("NAME","dst_localpath");
           info.put("TYPE","varchar");
           info.put("LENGTH","500");
           tableColumns.add(info); 
            // Each statement starts with a newline. The {0} at the end of CREATE_STMT, and in each
            // index CREATE_STMT, is left in the text as is; nothing in this class fills it.
            tableInfo.put("DROP_STMT","\n drop table tdis_dst_mkt_distribution;");
            tableInfo.put("CREATE_STMT","\n create table tdis_dst_mkt_distribution\n ( \n     dst_company_id                integer,\n     dst_distribution_id           integer,\n     dst_distribution_name         varchar(100),\n     dst_destination               char,\n     dst_type                      char,\n     dst_email                     varchar(100),\n     dst_hostname                  varchar(100),\n     dst_userId                    varchar(100),\n     dst_password                  varchar(100),\n     dst_path                      varchar(500),\n     dst_from                      varchar(100),\n     dst_to                        varchar(100),\n     dst_sub                       varchar(100),\n     dst_localpath                 varchar(500)\n ) {0};\n \n ");
            // Holds two statements in one string: the synonym dst is dropped and then created
            // again for the table.
            tableInfo.put("SYNONYM_STMT","\n drop synonym dst;\n create synonym dst for tdis_dst_mkt_distribution;\n \n ");
            // Map keys and column names are upper case while the SQL text is lower case. Lookups
            // by index name are exact and case-sensitive, so callers must pass the upper-case
            // form.
            ArrayList indexColumns = new ArrayList();
            HashMap indexStructure = new HashMap();
            indexColumns.add("DST_DISTRIBUTION_ID");
            indexColumns.add("DST_COMPANY_ID");
            indexes.put("IDIS_DST_0",indexColumns);
            indexList.add("IDIS_DST_0");
            indexStructure.put("TYPE","NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT","drop index idis_dst_0;");
            indexStructure.put("CREATE_STMT","create index idis_dst_0 on tdis_dst_mkt_distribution (\n         dst_distribution_id,\n         dst_company_id\n )\n {0};");
            indexInfo.put("IDIS_DST_0",indexStructure);
            // A new list and map for the second index. Reusing the first objects would make both
            // index entries share, and overwrite, the same columns and statements.
            indexColumns = new ArrayList();
            indexStructure = new HashMap();
            indexColumns.add("DST_DISTRIBUTION_NAME");
            indexColumns.add("DST_COMPANY_ID");
            indexes.put("IDIS_DST_1",indexColumns);
            indexList.add("IDIS_DST_1");
            indexStructure.put("TYPE","NON_UNIQUE_INDEX");
            indexStructure.put("DROP_STMT","drop index idis_dst_1;");
            indexStructure.put("CREATE_STMT","create index idis_dst_1 on tdis_dst_mkt_distribution (\n         dst_distribution_name,\n         dst_company_id\n )\n {0};");
            indexInfo.put("IDIS_DST_1",indexStructure);
      }
      /**
       * Only emits the tracing event. The class is usable without calling this, because all
       * lookups and queries go through static members or the inst() singleton.
       */
      public GenDisDstMktDistributionTable(){
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJoinPoint, this, this)); }}
      public String getTableName() {     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getTableNameJoinPoint, this, this)); }String tableName=("tdis_dst_mkt_distribution");if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (tableName),getTableNameJoinPoint);};return tableName;}
   /**
    * Returns the shared static list itself, so a caller that adds or removes entries changes the
    * column metadata for every later caller in the JVM.
    */
   public ArrayList getColumns(){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getColumnsJoinPoint, this, this)); }ArrayList columns=(tableColumns);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (columns),getColumnsJoinPoint);};return columns;}
   /**
    * Returns the live static map, so the same sharing applies as for getColumns.
    */
   public HashMap getIndexes(){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexesJoinPoint, this, this)); }HashMap indexMap=(indexes);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (indexMap),getIndexesJoinPoint);};return indexMap;}
   public ArrayList getIndexList(){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexListJoinPoint, this, this)); }ArrayList indexNames=(indexList);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (indexNames),getIndexListJoinPoint);};return indexNames;}
   /**
    * Gives null when the name is not a key of indexInfo. For example, getIndexType("idis_dst_0")
    * gives null because only "IDIS_DST_0" is stored; the upper-case name gives "NON_UNIQUE_INDEX".
    */
   public String getIndexType(String indexName){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexTypeJoinPoint, this, this, indexName)); }HashMap indexStructure = (HashMap)indexInfo.get(indexName);String indexType=(indexStructure!=null?(String)indexStructure.get("TYPE"):null);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (indexType),getIndexTypeJoinPoint);};return indexType;}
   /**
    * True only for the type strings UNIQUE_INDEX or UNIQUE_KEY. Both indexes defined here are
    * NON_UNIQUE_INDEX, so the result is false for them. An unknown name makes getIndexType return
    * null, which matches neither literal and also yields false.
    */
   public boolean isIndexUnique(String indexName){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(isIndexUniqueJoinPoint, this, this, indexName)); }String type = getIndexType(indexName);boolean unique=("UNIQUE_INDEX".equals(type)||"UNIQUE_KEY".equals(type)?true:false);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(unique),isIndexUniqueJoinPoint);};return unique;}
   /**
    * Goes through getIndexes, so it reads the same shared map; an unknown name gives null, not an
    * empty list.
    */
   public ArrayList getIndexColumns(String indexName){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexColumnsJoinPoint, this, this, indexName)); }ArrayList columns=((ArrayList)getIndexes().get(indexName));if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (columns),getIndexColumnsJoinPoint);};return columns;}
   /**
    * Reads DROP_STMT from tableInfo; the null check on tableInfo guards the map lookup.
    */
   public String getDropSql(){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getDropSqlJoinPoint, this, this)); }String sql=(tableInfo!=null?(String)tableInfo.get("DROP_STMT"):null);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (sql),getDropSqlJoinPoint);};return sql;}
   /**
    * Returns CREATE_STMT with its {0} still in place.
    */
   public String getCreateSql(){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCreateSqlJoinPoint, this, this)); }String sql=(tableInfo!=null?(String)tableInfo.get("CREATE_STMT"):null);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (sql),getCreateSqlJoinPoint);};return sql;}
   /**
    * Returns both synonym statements as one string.
    */
   public String getSynonymSql(){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getSynonymSqlJoinPoint, this, this)); }String sql=(tableInfo!=null?(String)tableInfo.get("SYNONYM_STMT"):null);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (sql),getSynonymSqlJoinPoint);};return sql;}
   /**
    * Null when indexName is not an exact key of indexInfo, the same as getIndexType.
    */
   public String getIndexDropSql(String indexName){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexDropSqlJoinPoint, this, this, indexName)); }HashMap indexStructure = (HashMap)indexInfo.get(indexName);String sql=(indexStructure!=null?(String)indexStructure.get("DROP_STMT"):null);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (sql),getIndexDropSqlJoinPoint);};return sql;}
   /**
    * Returns the index CREATE_STMT with its {0} still in place; null for an unknown name.
    */
   public String getIndexCreateSql(String indexName){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getIndexCreateSqlJoinPoint, this, this, indexName)); }HashMap indexStructure = (HashMap)indexInfo.get(indexName);String sql=(indexStructure!=null?(String)indexStructure.get("CREATE_STMT"):null);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (sql),getIndexCreateSqlJoinPoint);};return sql;}
      
      public static  int COMPANY_ID_DEFAULT_VALUE = -1;
      public static  int DISTRIBUTION_ID_DEFAULT_VALUE = -1;
      public static  String DISTRIBUTION_NAME_DEFAULT_VALUE = "";
      public static  String DESTINATION_DEFAULT_VALUE = "";
      public static  String TYPE_DEFAULT_VALUE = "";
      public static  String EMAIL_DEFAULT_VALUE = "";
      public static  String HOSTNAME_DEFAULT_VALUE = "";
      public static  String USERID_DEFAULT_VALUE = "";
      public static  String PASSWORD_DEFAULT_VALUE = "";
      public static  String PATH_DEFAULT_VALUE = "";
      public static  String FROM_DEFAULT_VALUE = "";
      public static  String TO_DEFAULT_VALUE = "";
      public static  String SUB_DEFAULT_VALUE = "";
      public static  String LOCALPATH_DEFAULT_VALUE = "";
   /**
    * Returns the shared instance typed as IRsProcessor. Query methods pass it to IQuery.execute,
    * which hands the ResultSet to process and returns that method's result.
    */
   public static IRsProcessor inst(){     
     if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(instJoinPoint, null, null)); }GenDisDstMktDistributionTable instance=(_inst);if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object) (instance),instJoinPoint);};return instance;}
   /**
    * Reads rows in result-set order, converts each one with processRecord, and returns them as an
    * array. A result with no rows gives an empty array, not null. Both catch blocks report the
    * exception to tracing and rethrow the same object, so callers see the original AustinException
    * or SQLException.
    */
   public Object process(ResultSet rs) throws AustinException, SQLException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(processJoinPoint, this, this, rs)); }ArrayList 
                   results = new ArrayList(); 
                   Object aResult = null;
                   int lcResultCounter = 0; 
                   // The perf-log iteration named RsProcessor::ReadingResultSet brackets the row
                   // loop and the array conversion for the current thread's performance log.
                   ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("RsProcessor::ReadingResultSet");
                   while(rs.next()) {
                       lcResultCounter++;
                       // processRecord always builds a new object or throws, so every row read
                       // ends up in the list.
                       aResult = processRecord(rs);
                       if(aResult != null) { results.add(aResult); }
                   }Object[] resultArray=(results.toArray(_arrayTypeObj));ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("RsProcessor::ReadingResultSet");if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)(resultArray),processJoinPoint);};return resultArray;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, processJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * Reads columns by position, 1 to 14, in the tableColumns order, so any query whose result goes
    * through inst() must select exactly that column order. ResultSet.getInt returns 0 for SQL
    * NULL, so wasNull is consulted only when the value is 0. A stored 0 stays 0, while NULL
    * becomes COMPANY_ID_DEFAULT_VALUE or DISTRIBUTION_ID_DEFAULT_VALUE, both -1. A null string
    * becomes the matching *_DEFAULT_VALUE, which is "" unless reassigned. The method is static, so
    * it can convert a row without the singleton.
    */
   public static  GenDisDstMktDistribution processRecord(ResultSet rs) throws AustinException, SQLException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(processRecordJoinPoint, null, null, rs)); }int atmpVal;String atmpStrVal;GenDisDstMktDistribution rowValue=(new GenDisDstMktDistribution((((atmpVal = rs.getInt(1))!=0)?atmpVal:(rs.wasNull()?COMPANY_ID_DEFAULT_VALUE:atmpVal)),(((atmpVal = rs.getInt(2))!=0)?atmpVal:(rs.wasNull()?DISTRIBUTION_ID_DEFAULT_VALUE:atmpVal)),(((atmpStrVal = rs.getString(3))!=null)?atmpStrVal:DISTRIBUTION_NAME_DEFAULT_VALUE),(((atmpStrVal = rs.getString(4))!=null)?atmpStrVal:DESTINATION_DEFAULT_VALUE),(((atmpStrVal = rs.getString(5))!=null)?atmpStrVal:TYPE_DEFAULT_VALUE),(((atmpStrVal = rs.getString(6))!=null)?atmpStrVal:EMAIL_DEFAULT_VALUE),(((atmpStrVal = rs.getString(7))!=null)?atmpStrVal:HOSTNAME_DEFAULT_VALUE),(((atmpStrVal = rs.getString(8))!=null)?atmpStrVal:USERID_DEFAULT_VALUE),(((atmpStrVal = rs.getString(9))!=null)?atmpStrVal:PASSWORD_DEFAULT_VALUE),(((atmpStrVal = rs.getString(10))!=null)?atmpStrVal:PATH_DEFAULT_VALUE),(((atmpStrVal = rs.getString(11))!=null)?atmpStrVal:FROM_DEFAULT_VALUE),(((atmpStrVal = rs.getString(12))!=null)?atmpStrVal:TO_DEFAULT_VALUE),(((atmpStrVal = rs.getString(13))!=null)?atmpStrVal:SUB_DEFAULT_VALUE),(((atmpStrVal = rs.getString(14))!=null)?atmpStrVal:LOCALPATH_DEFAULT_VALUE)));if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)(rowValue),processRecordJoinPoint);};return rowValue;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, processRecordJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * Runs caller-supplied SQL text through dbCtx.newQuery and maps the rows with the singleton.
    * The select list must produce the fourteen columns in table order, because processRecord reads
    * them by position.
    */
   public static  GenDisDstMktDistribution[] execDynQuery(IDBContext dbCtx, String query) throws AustinException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(execDynQueryJoinPoint, null, null, dbCtx, query)); }GenDisDstMktDistribution[] distributions=((GenDisDstMktDistribution[]) dbCtx.newQuery(query).execute(inst()));if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)(distributions),execDynQueryJoinPoint);};return distributions;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, execDynQueryJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * Always takes the distribution id from getSequence and ignores value.getDistributionId(); only
    * the company id and the text fields come from argVal. The caller's object is not updated with
    * the new id, and the return value is the affected-row count, not the id.
    */
   public static  int insert(IDBContext dbCtx, GenDisDstMktDistribution argVal) throws AustinException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(insertJoinPoint, null, null, dbCtx, argVal)); }GenDisDstMktDistribution value = argVal;
           // The localized error text is built before the update runs. It is passed to
           // executeUpdate and reused for the exception thrown on a zero count.
           String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT, new Object[] {"GenDisDstMktDistribution"}).toString();
           // getSequence runs while this array is built, before executeUpdate. An insert that
           // fails or affects no rows therefore still uses up that sequence number, leaving a gap
           // in the ids.
           int[] aiParams = new int[] {
            value.getCompanyId(), getSequence(dbCtx)
           };
           // The twelve text fields, in the same order as columns 3 to 14. insertAll and update
           // use this same order, so a new column must be added at the same position in all three.
           String[] asParams = new String[] {
            value.getDistributionName(), value.getDestination(), value.getType(), value.getEmail(), value.getHostname(), value.getUserid(), value.getPassword(), value.getPath(), value.getFrom(), value.getTo(), value.getSub(), value.getLocalpath()
           };
           Object[] aoParams = (Object[]) null;
           int resUpd = 0;
           resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_INSERT, aiParams, asParams, aoParams, error);
           // A count of zero is treated as failure and raised with the same localized message.
           if (resUpd == 0) {
            throw new AustinException(error);
           }if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd),insertJoinPoint);};return resUpd;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, insertJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * Same as insert, except that the caller's own distribution id is written and the sequence
    * cache is not touched, so values stored this way do not advance m_currentValue.
    */
   public static  int insertAll(IDBContext dbCtx, GenDisDstMktDistribution argVal) throws AustinException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(insertAllJoinPoint, null, null, dbCtx, argVal)); }String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_INSERT_USING_INSERTALL, new Object[] {"GenDisDstMktDistribution"}).toString();GenDisDstMktDistribution value = argVal;
           int[] aiParams = new int[] {
            value.getCompanyId(), value.getDistributionId()
           };
           String[] asParams = new String[] {
            value.getDistributionName(), value.getDestination(), value.getType(), value.getEmail(), value.getHostname(), value.getUserid(), value.getPassword(), value.getPath(), value.getFrom(), value.getTo(), value.getSub(), value.getLocalpath()
           };
           Object[] aoParams = (Object[]) null;
           int resUpd = 0;
           resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_INSERTALL, aiParams, asParams, aoParams, error);
           // As in insert, zero affected rows raises the localized INSERTALL error message.
           if (resUpd == 0) {
            throw new AustinException(error);
           }if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd),insertAllJoinPoint);};return resUpd;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, insertAllJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * Synchronized on the class, so the compare, the increment and any refill happen as one step
    * for all threads in this JVM. For example, with m_currentValue 105 and m_lastAllocatedValue
    * 120, the call returns 106 with no database access; once m_currentValue reaches 120, the next
    * call refills from the database.
    */
   public synchronized static  int getSequence(IDBContext dbCtx) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getSequenceJoinPoint, null, null, dbCtx)); }int sequenceValue=(m_currentValue == m_lastAllocatedValue ?getNextBatchFromDB(dbCtx) : ++m_currentValue  );if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(sequenceValue),getSequenceJoinPoint);};return sequenceValue;}
   /**
    * Runs the GETSEQUENCE statement with no parameters and expects exactly one int. The first
    * value of the new batch is that int plus one, and the end of the batch is that value plus
    * (batch size - 1) * SEQUENCE_INCREMENT. For example, if the database returns 100 and the batch
    * size is 20, m_currentValue becomes 101, m_lastAllocatedValue becomes 101 + 19 = 120, and 101
    * is returned; the next nineteen calls return 102 to 120 from memory. With a batch size of 1
    * the two fields are equal after each refill, so every getSequence call queries the database.
    */
   private static  int getNextBatchFromDB(IDBContext dbCtx) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getNextBatchFromDBJoinPoint, null, null, dbCtx)); }String error = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_FAILED_TO_GET_SEQUENCE_FOR_GENCTGITMITEM);
      try {
        IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETSEQUENCE, (int[]) null, (String[]) null);
        q.setErrMsg(error);
        int[] res = (int[]) q.execute(Int1DProcessor.inst());
        // Any row count other than one is rejected. The exception thrown here is caught by the
        // block below and wrapped again.
        if (res.length != 1) {
          throw new AustinException(error);
        }
        // These static fields are written without a lock of their own. They depend on the only
        // caller, getSequence, holding the class lock.
        m_currentValue = res[0] + 1;
        m_lastAllocatedValue = m_currentValue + ((UpdateSequenceBatchSize.getSequenceBatchSize() - 1) * SEQUENCE_INCREMENT);        
      } catch (Exception ae) {
        throw new AustinException("Error!!! Could not get the next sequence value. "
            + ae.getMessage(), ae);
      }
      if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(m_currentValue),getNextBatchFromDBJoinPoint);}
      return m_currentValue;
   }
   /**
    * Removes every row for the company and returns the number deleted. Unlike insert and update, a
    * count of zero is returned without raising an error.
    */
   public static  int delByCompany(IDBContext dbCtx, int companyId) throws AustinException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(delByCompanyJoinPoint, null, null, dbCtx, Conversions.intObject(companyId))); }int[] aiParams = new int[] {companyId};
           String[] asParams = (String[]) null;
           Object[] aoParams = (Object[]) null;
           String error = "Failed to execute 'delByCompany' on 'GenDisDstMktDistribution'.";
           int resUpd=(dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_DELBYCOMPANY, aiParams, asParams, aoParams, error));if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd),delByCompanyJoinPoint);};return resUpd;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, delByCompanyJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * Deletes one distribution of one company, identified by the two int parameters in that order.
    * No match gives 0, not an exception.
    */
   public static  int delById(IDBContext dbCtx, int companyId, int distributionId) throws AustinException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(delByIdJoinPoint, null, null, new Object[] {dbCtx, Conversions.intObject(companyId), Conversions.intObject(distributionId)})); }int[] aiParams = new int[] {companyId, distributionId};
           String[] asParams = (String[]) null;
           Object[] aoParams = (Object[]) null;
           String error = "Failed to execute 'delById' on 'GenDisDstMktDistribution'.";
           int resUpd=(dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_DELBYID, aiParams, asParams, aoParams, error));if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd),delByIdJoinPoint);};return resUpd;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, delByIdJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * Returns all of the company's rows as mapped by process; a company with no rows gives an empty
    * array, not null.
    */
   public static  GenDisDstMktDistribution[] getByCompany(IDBContext dbCtx, int companyId) throws AustinException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getByCompanyJoinPoint, null, null, dbCtx, Conversions.intObject(companyId))); }int[] aiParams = new int[] {companyId};
           String[] asParams = (String[]) null;
           Object[] aoParams = (Object[]) null;
           String error = "Failed to execute 'getByCompany' on 'GenDisDstMktDistribution'.";
           IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETBYCOMPANY, aiParams, asParams, aoParams);        
           q.setErrMsg(error);
           GenDisDstMktDistribution[] res=((GenDisDstMktDistribution[]) q.execute(inst()));if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)(res),getByCompanyJoinPoint);};return res;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, getByCompanyJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * Expects at most one row for the company and distribution id. No rows gives null; two or more
    * raise an AustinException instead of choosing one.
    */
   public static  GenDisDstMktDistribution getById(IDBContext dbCtx, int companyId, int distributionId) throws AustinException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getByIdJoinPoint, null, null, new Object[] {dbCtx, Conversions.intObject(companyId), Conversions.intObject(distributionId)})); }int[] aiParams = new int[] {companyId, distributionId};
           String[] asParams = (String[]) null;
           Object[] aoParams = (Object[]) null;
           String error = "Failed to execute 'getById' on 'GenDisDstMktDistribution'.";
           IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETBYID, aiParams, asParams, aoParams);        
           q.setErrMsg(error);
           GenDisDstMktDistribution[] res = (GenDisDstMktDistribution[]) q.execute(inst());
           if (res.length > 1) {
            throw new AustinException("Too many values returned by GenDisDstMktDistribution.getById(...).");
           }GenDisDstMktDistribution distribution=((res.length == 1 ? res[0] : null ));if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)(distribution),getByIdJoinPoint);};return distribution;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, getByIdJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * The company id goes in the int parameters and the name in the String parameters, so each
    * array holds one value. Results are handled as in getById: no match gives null, more than one
    * raises an exception.
    */
   public static  GenDisDstMktDistribution getByName(IDBContext dbCtx, int companyId, String distributionName) throws AustinException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(getByNameJoinPoint, null, null, new Object[] {dbCtx, Conversions.intObject(companyId), distributionName})); }int[] aiParams = new int[] {companyId};
           String[] asParams = new String[] {distributionName};
           Object[] aoParams = (Object[]) null;
           String error = "Failed to execute 'getByName' on 'GenDisDstMktDistribution'.";
           IQuery q = dbCtx.newQuery(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_GETBYNAME, aiParams, asParams, aoParams);        
           q.setErrMsg(error);
           GenDisDstMktDistribution[] res = (GenDisDstMktDistribution[]) q.execute(inst());
           if (res.length > 1) {
            throw new AustinException("Too many values returned by GenDisDstMktDistribution.getByName(...).");
           }GenDisDstMktDistribution distribution=((res.length == 1 ? res[0] : null ));if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed((Object)(distribution),getByNameJoinPoint);};return distribution;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, getByNameJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
   /**
    * Sends both ids as int parameters and all twelve text fields in the insert order. A count of
    * zero raises an AustinException, so updating a row the statement does not match fails loudly
    * instead of returning 0.
    */
   public static  int update(IDBContext dbCtx, GenDisDstMktDistribution value) throws AustinException{     try {try {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(updateJoinPoint, null, null, dbCtx, value)); }int[] aiParams = new int[] {
            value.getCompanyId(), value.getDistributionId(), 
           };
           String[] asParams = new String[] {
            value.getDistributionName(), value.getDestination(), value.getType(), value.getEmail(), value.getHostname(), value.getUserid(), value.getPassword(), value.getPath(), value.getFrom(), value.getTo(), value.getSub(), value.getLocalpath()
           };
           Object[] aoParams = (Object[]) null;
           String error = "Failed to execute 'update' on 'GenDisDstMktDistribution'.";
           int resUpd = 0;
           resUpd = dbCtx.executeUpdate(QueryXML.GEN_DIS_DST_MKT_DISTRIBUTION_UPDATE, aiParams, asParams, aoParams, error);
           if (resUpd == 0) {
            throw new AustinException(error);
           }if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(resUpd),updateJoinPoint);};return resUpd;}catch(Exception e) {if(WPCAllTracing.ajc$if_1()) {WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, updateJoinPoint);} throw e;}}catch(Exception e) {WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e); throw e;}}
}
