/*
 * Loads fee-feed records for a fixed list of feed ids, one page of ids at a time. The constructor
 * stores the read-only flag and wraps the ids in an ArrayIdSource. fetchTrigoObjects takes a range
 * of ids from that source and joins them into a comma list. populateTrigoObjectMap runs one query
 * for that list, limited to the current company, and GetGenCtgFeeFeedByIdProcessor turns the rows
 * into an id-to-record map. The map is then copied into m_trigoObjectArray in the order of the
 * requested ids. Each method reports entry, return and exceptions to the tracing aspects, but only
 * while WPCAllTracing.ajc$if_1() is true.
 */
package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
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

/** Represents a SET of Feeds
 * 
 */
public class FeedSet extends AbstractTrigoObjectSet
{
	/**
	 * The copyright notice
	 */
	public static final String copyright = "Licensed Material - Property of Example Software , 5724-I68. " +
	                                           "Copyright Example Software Corp. 2000, 2007 - All Rights Reserved. " +
	                                           "US Government Users Restricted Rights - Use, duplication or" +
	                                           " disclosure restricted by GSA ADP Schedule Contract with Example Software Corp.";

	/**
	 * Static descriptions of the constructor, populateTrigoObjectMap and fetchTrigoObjects, built
	 * once, so that each trace record names the member it came from.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;
	private static final JoinPoint.StaticPart ajc$tjp_2;

	// Static join point descriptions used by the tracing aspects
	static
    {
		// Class.forName throws a checked exception, which a static initializer cannot declare, so
		// any failure goes through rethrow unchanged and makes class initialization fail.
		try {
			Factory factory = new Factory("FeedSet.java", Class.forName("com.ibm.ccd.console.feed.FeedSet"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("1", "com.ibm.ccd.console.feed.FeedSet", "[I:boolean:",
					"aTrigoObjectIds:bReadOnly:", "com.ibm.ccd.common.error.AustinException:"), 42);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("2", "populateTrigoObjectMap", "com.ibm.ccd.console.feed.FeedSet",
					"java.lang.String:", "sDelimitedIds:", "com.ibm.ccd.common.error.AustinException:", "java.util.Map"),
					51);
			ajc$tjp_2 = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "fetchTrigoObjects", "com.ibm.ccd.console.feed.FeedSet", "int:int:",
					"iStart:iEnd:", "com.ibm.ccd.common.error.AustinException:", "void"), 69);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
    }

	public FeedSet(int [] aTrigoObjectIds, boolean bReadOnly) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this, aTrigoObjectIds, Conversions.booleanObject(bReadOnly));
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tjp);
				}
				setReadOnly(bReadOnly);
				
				// m_idSource is the only place fetchTrigoObjects later reads ids from, so the
				// order of this array fixes the order of the loaded records.
				m_idSource = new ArrayIdSource(aTrigoObjectIds);
			}
			catch (Exception ex) {
				// The inner catch reports to the per-method tracer only while tracing is on, and
				// the outer catch reports every exception to WPCAllExceptionTracing. With tracing
				// on, one failure is therefore logged twice before the original exception
				// propagates.
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_0);
				}
				throw ex;
			}
		}
		catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}
	
	private Map populateTrigoObjectMap(String sDelimitedIds) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					JoinPoint tjp = Factory.makeJP(ajc$tjp_1, this, this, sDelimitedIds);
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tjp);
				}
				// DelimitedStringTools builds the IN condition from the id list, and the company
				// filter means ids that belong to another company return no row. For example, with
				// ids "3,7" and company 1, only rows with FEE_FEED_ID 3 or 7 and FEE_COMPANY_ID =
				// 1 come back.
				String sQuery = "\n SELECT * "
					+ "\n   FROM TCTG_FEE_FEED"
					+ " \n  WHERE "
					+ DelimitedStringTools.fixInStatementMaxExpression("FEE_FEED_ID IN", sDelimitedIds, false)
					+ "\n"
					+ "    AND FEE_COMPANY_ID = " + AustinContext.getCurrentContext().getCompanyId();
				
				IQuery query = new Query(sQuery);	
				// The cast relies on the processor returning a Map keyed by the feed id as a
				// decimal string, with GenCtgFeeFeed values.
				Map result = (Map)query.execute(new GetGenCtgFeeFeedByIdProcessor());
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_1);
				}
				return result;
			}
			catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
				}
				throw ex;
			}
		}
		catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}
	
	/**
	 * Method fetchTrigoObjects.
	 * @param iStart
	 * @param iEnd
	 * @throws AustinException
	 */
	@Override
	protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					JoinPoint tjp = Factory.makeJP(ajc$tjp_2, this, this, Conversions.intObject(iStart), Conversions.intObject(iEnd));
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tjp);
				}
				// The range bounds are passed straight to the id source, which decides which ids
				// fall inside iStart and iEnd.
				int [] aIds = m_idSource.getIds(iStart, iEnd);
				
				// For example, ids {3, 7, 9} become "3,7,9", which is the form
				// populateTrigoObjectMap puts into the IN clause.
				String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");
				Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);
				
				m_trigoObjectArray = null;
				// The array gets one slot per requested id, in the order of aIds rather than the
				// order the database returns rows.
				m_trigoObjectArray = new GenCtgFeeFeed[aIds.length];
				
				for (int i = 0; i < aIds.length; ++i) {
					// The key is built as id + "" to match the processor's t.getFeedId() + ""
					// keys. An id with no returned row leaves a null slot: ids {3, 7} with only
					// feed 7 found give [null, feed7].
					m_trigoObjectArray[i] = (GenCtgFeeFeed)idToTrigoObjectMap.get(aIds[i] + ""); 
				}
				
				idToTrigoObjectMap = null;
				if (WPCAllTracing.ajc$if_1()) {
					// The method returns void, so the after-returning trace carries no value.
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
				}
			}
			catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_2);
				}
				throw ex;
			}
		}
		catch (Exception ex) {
			WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(ex);
			throw ex;
		}
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
