/*
 * Holds the filters for an audit log search: search type, user id, event list and a from/to date
 * range. getQuery turns them into SQL. Either constructor stores the values in fields. getQuery
 * later reads those fields together with the company id of the current context and hands them all
 * to SQLConstJava.getAuditLogsQueryStr, so the company filter is taken at query time, not at
 * construction. The static block prepares the join point descriptors that the guarded tracing
 * calls pass along.
 */
package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.console.common.AbstractSearchCriteria;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This class represents searching criteria for audit log form.
 */
public class AuditSearchCriteria extends AbstractSearchCriteria
{

	 private static Logger logger = Logger.getLogger(AuditSearchCriteria.class.getName());

	 public AuditSearchCriteria(ConsoleSearchCriteriaEnum enSearchType)
	 {
		// The bracketed search type becomes the label handed to the superclass, so a null
		// enSearchType fails here with a NullPointerException before any field is set.
		super("[" + enSearchType.toString() + "]");
		if(WPCAllTracing.ajc$if_1())
		{
		   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, enSearchType));
		}
		// Fields start at their defaults: -1 for the user and null for the event list and both
		// dates. These defaults are what this constructor leaves for getQuery, since only the
		// search type is replaced.
		m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
		m_userid = -1;
		m_eventlist = null;
		m_fromdate = null;
		m_todate = null;
		m_enSearchType = enSearchType;
	 }
	 
	  public AuditSearchCriteria(ConsoleSearchCriteriaEnum enSearchType, int userid, String[] eventlist, Date fromdate, Date todate)
	 {
		super("[" + enSearchType.toString() + "]");
		if(WPCAllTracing.ajc$if_1())
		{
		   Object[] args = new Object[] { enSearchType, Conversions.intObject(userid), eventlist, fromdate, todate };
		   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, args));
		}
		m_enSearchType = ConsoleSearchCriteriaEnum.DEFAULT_ALL_ENUM;
		m_userid = -1;
		m_eventlist = null;
		m_fromdate = null;
		m_todate = null;
		
		// The defaults above are overwritten with the caller's values. The event array and the
		// Date objects are kept by reference, so later changes the caller makes to them show up in
		// getQuery.
		m_enSearchType = enSearchType;
		m_userid = userid;
		m_eventlist = eventlist;
		m_fromdate = fromdate;
		m_todate = todate;
	 }

	 public String toString()
	 {
		// Appends the search type's db value to the superclass text as one line ending in a
		// newline.
		return super.toString() + "SEARCH_TYPE=[" + m_enSearchType.db + "]\n";
	 }

	 public String getQuery()
	 {
		if(WPCAllTracing.ajc$if_1())
		{
		   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
		}
		AustinContext austincontext = AustinContext.getCurrentContext();
		String sQuery = SQLConstJava.getAuditLogsQueryStr(austincontext.getCompanyId(), m_eventlist, m_userid, m_fromdate, m_todate);
		if(WPCAllTracing.ajc$if_1())
		{
		   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, ajc$tjp_2);
		}
		return sQuery;
	 }

	 public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
	 /**
	  * This field is protected, unlike the other filter fields, so subclasses can read or replace
	  * the search type.
	  */
	 protected ConsoleSearchCriteriaEnum m_enSearchType;
	 private int m_userid;
	 private String m_eventlist[];
	 private Date m_fromdate;
	 private Date m_todate;

	 private static final JoinPoint.StaticPart ajc$tjp_0;
	  private static final JoinPoint.StaticPart ajc$tjp_1;
	  private static final JoinPoint.StaticPart ajc$tjp_2;
	  static {
	     Factory factory = new Factory("AuditSearchCriteria.java", AuditSearchCriteria.class);
	     ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.console.audit.AuditSearchCriteria", "com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum:", "enSearchType:", ""), 49);
	     ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.console.audit.AuditSearchCriteria", "com.ibm.ccd.common.enums.gen.ConsoleSearchCriteriaEnum:int:[Ljava.lang.String;:java.util.Date:java.util.Date:", "enSearchType:userid:eventlist:fromdate:todate:", ""), 55);
	     ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQuery", "com.ibm.ccd.console.audit.AuditSearchCriteria", "", "", "", "java.lang.String"), 82);
	  }
}
