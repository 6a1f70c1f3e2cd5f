/*
 * Turns the result set of FeedSet's id query into a HashMap from feed id, as a decimal string, to
 * the GenCtgFeeFeed record built from each row. It times the read loop in the current thread's
 * performance log, between beginIteration and endIteration calls that share one label. It keeps no
 * state between calls and reports to the tracing aspects in the same way as the other feed
 * classes.
 */
package com.ibm.ccd.console.feed;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class GetGenCtgFeeFeedByIdProcessor implements IRsProcessor {
	/**
	 * Static descriptions of the constructor and process, used by the tracing aspects.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;
	private static final JoinPoint.StaticPart ajc$tjp_1;

	// Static join point descriptions used by the tracing aspects
	static {
		try {
			Factory factory = new Factory("FeedSet.java",
					Class.forName("com.ibm.ccd.console.feed.GetGenCtgFeeFeedByIdProcessor"));
			ajc$tjp_0 = factory.makeSJP("constructor-execution",
					factory.makeConstructorSig("0", "com.ibm.ccd.console.feed.GetGenCtgFeeFeedByIdProcessor", "", "",
					""), 96);
			ajc$tjp_1 = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "process", "com.ibm.ccd.console.feed.GetGenCtgFeeFeedByIdProcessor",
					"java.sql.ResultSet:", "resultSet:",
					"com.ibm.ccd.common.error.AustinException:java.sql.SQLException:", "java.lang.Object"), 98);
		}
		catch (Throwable ex) {
			throw rethrow(ex);
		}
	}
	
	/**
	 * Package-private and without fields, so FeedSet can create a new instance for each query.
	 */
	GetGenCtgFeeFeedByIdProcessor() {
		super();
		if (WPCAllTracing.ajc$if_1()) {
			JoinPoint tjp = Factory.makeJP(ajc$tjp_0, this, this);
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tjp);
		}
	}
	public Object process(ResultSet rs) throws AustinException, SQLException {
		try {
			try {
				if (WPCAllTracing.ajc$if_1()) {
					JoinPoint tjp = Factory.makeJP(ajc$tjp_1, this, this, rs);
					WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, tjp);
				}
				// The same label must go to beginIteration and endIteration so that the
				// performance log pairs the start and end of the loop.
				String sThisFunction = "FeedSet::GetGenCtgFeeFeedByIdProcessor::ReadingResultSet";
				ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(sThisFunction);
				// If two rows share a feed id, the later row replaces the earlier one under the
				// same key.
				Map idToTrigoObjectMap = new HashMap();
				while (rs.next()) {
					// Rows for which processRecord returns null are skipped, so their ids have no
					// entry in the map.
					GenCtgFeeFeed t = GenCtgFeeFeedTable.processRecord(rs);
					if ( t != null ) {
						idToTrigoObjectMap.put(t.getFeedId() + "", t);
					}
				}

				ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(sThisFunction);

				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(idToTrigoObjectMap, ajc$tjp_1);
				}
				// A result set with no rows returns an empty map, not null, so FeedSet's lookups
				// then give null for every id.
				return idToTrigoObjectMap;
			}
			catch (Exception ex) {
				if (WPCAllTracing.ajc$if_1()) {
					WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(ex, ajc$tjp_1);
				}
				throw ex;
			}
		}
		catch (Exception ex) {
			// Every exception is reported to WPCAllExceptionTracing whether or not per-method
			// tracing is on, and is then rethrown unchanged.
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
