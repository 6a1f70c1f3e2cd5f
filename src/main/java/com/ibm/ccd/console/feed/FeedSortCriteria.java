/*
 * Produces the SQL that pairs each feed id of the current company with the value to sort on, which
 * is the feed name or the feed type. The choice depends on the sort type given to the constructor,
 * which hands the type, the order and a VARCHAR2 column type to AbstractSortCriteria. getSortQuery
 * reads the sort type back through getSortType() and picks one of the two private builders. Both
 * builders return columns aliased ID and VALUE, and any other sort type gets null. Every method
 * reports to the tracing aspects while WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.console.common.AbstractSortCriteria;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/** Class for defining the sort criteria for feeds
 * 
 */
public class FeedSortCriteria extends AbstractSortCriteria
{
	/**
	 * The copyright notice
	 */
	public static final String copyright = "Licensed Material - Property of Example Software , 5724-I68. " +
	                                           "Copyright Example Software Corp. 2000, 2007 - All Rights Reserved. " +
	                                           "US Government Users Restricted Rights - Use, duplication or" +
	                                           " disclosure restricted by GSA ADP Schedule Contract with Example Software Corp.";
	
	/**
	 * Starts at Const.MAX_VERSION, but the constructor shown always replaces it with its
	 * iVersionId argument.
	 */
	protected int m_iVersionId = Const.MAX_VERSION;

	/**
	 * Static descriptions of the constructor and the three query methods, used to label the trace
	 * records.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;
	private static final JoinPoint.StaticPart ajc$tjp_3;

	// Static join point descriptions used by the tracing aspects
	static
    {
		// Any failure here, such as Class.forName not finding the class, is rethrown unchanged, so
		// class initialization fails.
		try {
			Factory factory = new Factory("FeedSortCriteria.java",
					Class.forName("com.ibm.ccd.console.feed.FeedSortCriteria"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.console.feed.FeedSortCriteria",
					"int:com.ibm.ccd.common.enums.gen.ConsoleSortingCriteriaEnum:com.ibm.ccd.common.enums.gen.SortingOrderEnum:",
					"iVersionId:enSortType:enSortOrder:", ""), 35);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "getSortQuery", "com.ibm.ccd.console.feed.FeedSortCriteria", "", "", "",
					"java.lang.String"), 48);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getSortQueryForFeedName", "com.ibm.ccd.console.feed.FeedSortCriteria",
					"", "", "", "java.lang.String"), 66);
			ajc$tjp_3 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "getSortQueryForFeedType", "com.ibm.ccd.console.feed.FeedSortCriteria",
					"", "", "", "java.lang.String"), 77);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
    }

	public FeedSortCriteria(int iVersionId, ConsoleSortingCriteriaEnum enSortType, SortingOrderEnum enSortOrder)
	{
		// The same column type is passed for both sort kinds, because the choice between the name
		// and the type query is made only later, in getSortQuery.
		super(enSortType, enSortOrder, DbTypeEnum.VARCHAR2_ENUM);
		// The tracing hook runs after super(...), since a constructor must call super first, so
		// the base-class setup is not covered by this trace.
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, new Object[] {Conversions.intObject(iVersionId), enSortType, enSortOrder});
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tjp);
		}

		m_iVersionId = iVersionId;
	}
	
	@Override
	public String getSortQuery() {
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint tjp = Factory.makeJP(ajc$tjp_1, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tjp);
		}

		// Stays null for any sort type other than TYPE and FEED_NAME, so callers receive null and
		// must handle it.
		String result=null;
		// 2 sorts by feed type, 7 by feed name
		switch ( getSortType().num ){
		case ConsoleSortingCriteriaEnum.TYPE:
			result = getSortQueryForFeedType();
			break;
		case ConsoleSortingCriteriaEnum.FEED_NAME:
			result = getSortQueryForFeedName();
			break;
		default:
			result=null;
		}
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
		}
		return result;
	}
	/**
	 * Selects FEE_NAME as VALUE for every feed of the current company. The query has no ORDER BY,
	 * and the sort order is left to the code that uses this SQL.
	 */
	private String getSortQueryForFeedName() {
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint tjp = Factory.makeJP(ajc$tjp_2, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tjp);
		}
		String sQuery = "\n SELECT FEE_FEED_ID AS ID, FEE_NAME AS VALUE "
				  + "\n   FROM TCTG_FEE_FEED"
				  + " \n  WHERE FEE_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, ajc$tjp_2);
		}
		return  sQuery;
	}
	/**
	 * Same shape as the name query, but it selects FEE_FEED_TYPE as VALUE, so both queries return
	 * the same ID and VALUE columns.
	 */
	private String getSortQueryForFeedType() {
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint tjp = Factory.makeJP(ajc$tjp_3, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tjp);
		}
		String sQuery = "\n SELECT FEE_FEED_ID AS ID, FEE_FEED_TYPE AS VALUE "
			  + "\n   FROM TCTG_FEE_FEED"
			  + " \n  WHERE FEE_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(sQuery, ajc$tjp_3);
		}
		return  sQuery;
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
