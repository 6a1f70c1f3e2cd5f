/*
 * Provides a paged set of audit log entries backed by a fixed array of audit ids. The constructor
 * wraps the ids in an ArrayIdSource. When the superclass asks for a range through
 * fetchTrigoObjects, that range of ids is joined into a comma list. populateAuditMap then loads
 * the matching rows of the current company into a map keyed by id text, and the results are
 * written into m_trigoObjectArray in the order of the ids. Every method catches any exception,
 * reports it to both tracing hooks and rethrows it unchanged.
 */
package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class handles the set for the audit log form.
 */
public class AuditSet extends AbstractTrigoObjectSet
{

	 public AuditSet(int aIds[], boolean bReadOnly)
	     throws AustinException
	 {
		try
		{
		   try
		   {
		      if(WPCAllTracing.ajc$if_1())
		      {
		         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, aIds, Conversions.booleanObject(bReadOnly)));
		      }
		      // m_idSource and the read-only flag live in the superclass. fetchTrigoObjects reads
		      // ids only from this source, so the array given here fixes which entries the set can
		      // show.
		      setReadOnly(bReadOnly);
		      m_idSource = new ArrayIdSource(aIds);
		   }
		   catch(Exception e)
		   {
		      if(WPCAllTracing.ajc$if_1())
		      {
		         WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_0);
		      }
		      // The inner handler reports the failure against this constructor's join point. The
		      // outer one then passes the same exception to the general exception tracer, so a
		      // failure is reported twice before it leaves.
		      throw e;
		   }
		}
		catch(Exception e)
		{
		   WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		   throw e;
		}
	 }

	 private Map populateAuditMap(String sDelimitedIds)
	     throws AustinException
	 {
		try
		{
		   try
		   {
		      if(WPCAllTracing.ajc$if_1())
		      {
		         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, sDelimitedIds));
		      }
		      StringBuffer sb = new StringBuffer();
		      // Builds SELECT * on taud_alo_audit_log limited to the given ids and to the current
		      // company, so an id that belongs to another company yields no row. The id condition
		      // comes from DelimitedStringTools.fixInStatementMaxExpression rather than a
		      // hand-written IN list, and the company id is appended as a number.
		      sb.append("\n SELECT * \n   FROM taud_alo_audit_log\n  WHERE ").append(DelimitedStringTools.fixInStatementMaxExpression("alo_id in", sDelimitedIds, false)).append("\n").append("    AND alo_company_id = ").append(AustinContext.getCurrentContext().getCompanyId());
		      IQuery query = new Query(sb.toString());
		      Map map = (Map)query.execute(new GetGenAudAloAuditLogByIdProcessor());
		      if(WPCAllTracing.ajc$if_1())
		      {
		         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(map, ajc$tjp_1);
		      }
		      return map;
		   }
		   catch(Exception e)
		   {
		      if(WPCAllTracing.ajc$if_1())
		      {
		         WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_1);
		      }
		      throw e;
		   }
		}
		catch(Exception e)
		{
		   WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		   throw e;
		}
	 }

	 protected void fetchTrigoObjects(int iStart, int iEnd)
	     throws AustinException
	 {
		try
		{
		   try
		   {
		      if(WPCAllTracing.ajc$if_1())
		      {
		         WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(iStart), Conversions.intObject(iEnd)));
		      }
		      // Only the ids between iStart and iEnd are loaded, so each call runs a single query
		      // for that page.
		      int aIds[] = m_idSource.getIds(iStart, iEnd);
		      String sDelimitedUserIds = DelimitedStringTools.arrayToDelim(aIds, ",");
		      Map auditIdToAuditMap = populateAuditMap(sDelimitedUserIds);
		      // The array is replaced on every fetch and sized to the number of ids returned for
		      // the range.
		      m_trigoObjectArray = new AuditLog[aIds.length];
		      for(int i = 0; i < aIds.length; i++)
		      {
		         // Keys are looked up as decimal text because the processor stores them that way,
		         // and an id with no matching row leaves a null slot. For example, ids {7, 3}
		         // become the list "7,3" and the map holds keys "3" and "7". Slot 0 then gets
		         // entry 7 and slot 1 gets entry 3, so the array keeps the id order, not the row
		         // order.
		         String sId = (new StringBuilder()).append(aIds[i]).toString();
		         m_trigoObjectArray[i] = auditIdToAuditMap.get(sId);
		      }
		      if(WPCAllTracing.ajc$if_1())
		      {
		         WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
		      }
		   }
		   catch(Exception e)
		   {
		      if(WPCAllTracing.ajc$if_1())
		      {
		         WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e, ajc$tjp_2);
		      }
		      throw e;
		   }
		}
		catch(Exception e)
		{
		   WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
		   throw e;
		}
	 }

	 public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";

	 private static final JoinPoint.StaticPart ajc$tjp_0;
	  private static final JoinPoint.StaticPart ajc$tjp_1;
	  private static final JoinPoint.StaticPart ajc$tjp_2;
	  static {
	     Factory factory = new Factory("AuditSet.java", AuditSet.class);
	     ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.console.audit.AuditSet", "[I:boolean:", "aIds:bReadOnly:", "com.ibm.ccd.common.error.AustinException:"), 39);
	     ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateAuditMap", "com.ibm.ccd.console.audit.AuditSet", "java.lang.String:", "sDelimitedIds:", "com.ibm.ccd.common.error.AustinException:", "java.util.Map"), 51);
	     ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "fetchTrigoObjects", "com.ibm.ccd.console.audit.AuditSet", "int:int:", "iStart:iEnd:", "com.ibm.ccd.common.error.AustinException:", "void"), 61);
	  }

}
