/*
 * Turns the rows of an audit log query into a map from audit id text to AuditLog, which AuditSet
 * uses to place entries in id order. process walks the result set once, converts each row through
 * GenAudAloAuditLogTable.processRecord and keys the new entry by the decimal text of its id. The
 * loop is framed by begin and end iteration calls on the thread's performance log. Failures are
 * reported to both tracing hooks before being rethrown.
 */
package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAudAloAuditLogTable;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Database query processor that is used to populate the audit log set.
 */    
class GetGenAudAloAuditLogByIdProcessor implements IRsProcessor {
   

   /**
    * Reads a result set and processes each result to generate the appropriate data type, a map in this case.
    * @param resultSet The result set to be processed.
    * @return A map containing the audit log information.
    */
   public Object process(ResultSet resultSet) throws AustinException, SQLException {
      try {
         try {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, resultSet));
            }
            String perfFunctionName = "AuditSet::GetAuditByIdProcessor::ReadingResultSet";
            // Timing covers only the row loop and starts after the tracing hook.
            ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(perfFunctionName);
            // in-memory map of audit id to audit log
            Map auditIdToAuditMap  = new HashMap();
            // An empty result set gives an empty map, not null.
            while (resultSet.next()) { 	 
               AuditLog aud;
               GenAudAloAuditLogTable caTable = (GenAudAloAuditLogTable)GenAudAloAuditLogTable.inst();
               aud = new AuditLog(GenAudAloAuditLogTable.processRecord(resultSet));
               // The key is the id as text, the same form AuditSet builds from its int ids. If two
               // rows share an id, the later row replaces the earlier one.
               String sAuditId = (new StringBuilder()).append(aud.getIdFromMap()).toString();
               auditIdToAuditMap.put(sAuditId, aud);
               
            }
            ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration( perfFunctionName );
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(auditIdToAuditMap, ajc$tjp_1);
            }
            // The caller receives a raw HashMap typed as Object and must cast it to Map, as
            // AuditSet does.
            return auditIdToAuditMap;
         } catch (Exception e) {
            if (WPCAllTracing.ajc$if_1()) {
               WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
            }
            throw e;
         }
      } catch (Exception e) {
         WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
         throw e;
      }
   }
   /**
    * This constructor is package-private, so only classes in this package, such as AuditSet, can
    * create the processor. It keeps no instance state, so one instance could process any number of
    * result sets.
    */
   GetGenAudAloAuditLogByIdProcessor() {
      if (WPCAllTracing.ajc$if_1()) {
         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
      }
   }
   
  
   
   private static final JoinPoint.StaticPart ajc$tjp_0;
   private static final JoinPoint.StaticPart ajc$tjp_1;
   static {
      Factory factory = new Factory("AuditSet.java", GetGenAudAloAuditLogByIdProcessor.class);
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("0", "com.ibm.ccd.console.audit.GetGenAudAloAuditLogByIdProcessor", "", "", ""), 90);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "process", "com.ibm.ccd.console.audit.GetGenAudAloAuditLogByIdProcessor", "java.sql.ResultSet:", "resultSet:", "com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 92);
   }

}
