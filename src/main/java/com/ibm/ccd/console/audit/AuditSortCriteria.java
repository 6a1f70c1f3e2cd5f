/*
 * Supplies the SQL that lists audit entries of the current company for sorting by time. The
 * constructor passes the sort type and order on to the superclass, with DbTypeEnum.DATE_ENUM as
 * the value type. getSortQuery ignores both and always delegates to getSortQueryByDate. That
 * method builds the text from the company id of the current context each time it is called.
 */
package com.ibm.ccd.console.audit;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.console.common.AbstractSortCriteria;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AuditSortCriteria extends AbstractSortCriteria
{

	 public AuditSortCriteria(ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
	 {
		// The value type is fixed to date whatever enSortType is, matching the alo_timestamp
		// column that the query returns as VALUE.
		super(enSortType, enSortOrder, DbTypeEnum.DATE_ENUM);
		if(WPCAllTracing.ajc$if_1())
		{
		   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, enSortType, enSortOrder));
		}
	 }

	 public String getSortQuery()
	 {
		if(WPCAllTracing.ajc$if_1())
		{
		   WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
		}
		
		String sQuery = null;
		// There is no branch on the sort type, so every sort type and order gives the same date
		// query.
		sQuery = getSortQueryByDate();       
		if(WPCAllTracing.ajc$if_1())
		{
		   WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, ajc$tjp_1);
		}
        return sQuery;
		
	 }
	 
	 private String getSortQueryByDate()
	 {		
		 if(WPCAllTracing.ajc$if_1())
		 {
		    WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
		 }
		 StringBuffer sb = new StringBuffer();
	        // Selects alo_timestamp as VALUE and alo_id as ID for all audit rows of the company.
	        // The text itself neither orders, pages nor filters the rows by id.
	        sb.append("\n SELECT alo_timestamp VALUE, " +
	                "alo_id as ID\n   FROM taud_alo_audit_log " +
	            "\n  where alo_company_id = ")
	            .append(AustinContext.getCurrentContext().getCompanyId());
	        // The company id is read at call time, so the same object builds different SQL under
	        // another context.
	        String sQuery = sb.toString();
	        if(WPCAllTracing.ajc$if_1())
	        {
	           WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, ajc$tjp_2);
	        }
	        return sQuery;
	 }
	 
	 public static final String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.";
	 
	 private static final JoinPoint.StaticPart ajc$tjp_0;
	  private static final JoinPoint.StaticPart ajc$tjp_1;
	  private static final JoinPoint.StaticPart ajc$tjp_2;
	  static {
	     Factory factory = new Factory("AuditSortCriteria.java", AuditSortCriteria.class);
	     ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.console.audit.AuditSortCriteria", "com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum:com.ibm.ccd.common.enums.gen.SortingOrderEnum:", "enSortType:enSortOrder:", ""), 25);
	     ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSortQuery", "com.ibm.ccd.console.audit.AuditSortCriteria", "", "", "", "java.lang.String"), 36);
	     ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getSortQueryByDate", "com.ibm.ccd.console.audit.AuditSortCriteria", "", "", "", "java.lang.String"), 43);
	  }


}
