/*
 * Handles a spec cache change notice by flushing, in SpecLoader, the latest version cache of each
 * spec id the notice carries. invoke reads m_objectKeys from the CacheChangeRemoteValue and treats
 * it either as a List of Integer ids, flushed one by one in list order, or as a single Integer id.
 * It returns true whenever the flushes return normally and never returns false. Tracing hooks
 * surround the constructor and invoke when tracing is enabled.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.common.SpecLoader;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Flushes the latest version cache of the specs named in a cache change notification.
 */
public class SpecCacheMessageProcessor
{
    /**
     * The logger is keyed by SpecLoader's class name, not by this class, so its output is grouped
     * with SpecLoader's.
     */
    private static Logger logger = Logger.getLogger(SpecLoader.class.getName());

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    // tracing join points for the constructor and invoke
    static {
        try {
            Factory factory = new Factory("SpecCacheMessageProcessor.java",
                    Class.forName("com.ibm.ccd.admin.common.SpecCacheMessageProcessor"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("0", "com.ibm.ccd.admin.common.SpecCacheMessageProcessor", "", "", ""),
                    35);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invoke", "com.ibm.ccd.admin.common.SpecCacheMessageProcessor",
                    "com.ibm.ccd.admin.common.CacheChangeRemoteValue:", "obj:", "", "boolean"), 39);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

	/**
	 * Package-private, so only code in com.ibm.ccd.admin.common can create a processor.
	 */
	SpecCacheMessageProcessor() { 
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
		}
	}

	/**
	 * flushes the cache for a single spec id or a list of spec ids
	 */
	public boolean invoke(CacheChangeRemoteValue obj) {
		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, obj));
		}
		// m_objectType is never read here; the keys alone decide what is flushed.
		Object keys = obj.m_objectKeys;
		if (keys instanceof List)
		{
			Integer specId = null;
			List keyList = (List) keys;
			// An empty list flushes nothing but still returns true. A non-Integer element throws
			// ClassCastException and leaves the later ids unflushed. Example: keys [4, 9] flush
			// spec 4, then spec 9.
			for (int ii=0;ii<keyList.size();ii++) {
				specId = (Integer) keyList.get(ii);
				SpecLoader.getInstance().forceFlushLatestVersionCacheForSpec(specId);
			}
		}
		else // a single spec id
		{
			// Anything that is not a List is cast to Integer: a null key passes the cast and is
			// handed on as null, while any other type throws ClassCastException before any flush.
			SpecLoader.getInstance().forceFlushLatestVersionCacheForSpec ((Integer) keys);
		}
		// No isDebugEnabled guard is needed here because the message is a constant string.
		logger.debug("Remote cache Invalidation ends for the spec");

		if (WPCAllTracing.ajc$if_1()) {
			WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(true), ajc$tjp_1);
		}
		return true;
	}

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
