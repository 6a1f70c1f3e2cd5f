/*
 * Runs one cache invalidation on a FuzaoThread worker. The constructor captures a cache type and
 * key, and the fuzaoRun override later passes them unchanged to
 * RMIUtils.invokeJVMCacheInvalidation. A debug message naming the key is written before that call.
 * When tracing is enabled, hooks report entry to the constructor and entry to and normal return
 * from fuzaoRun.
 */
package com.ibm.ccd.admin.common;

import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.common.enums.gen.ObjectCacheType;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.FuzaoThread;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CacheInvalidationThread extends FuzaoThread
{

    /**
     * Cache type and key are set once in the constructor and read only by fuzaoRun; neither is
     * checked for null.
     */
    ObjectCacheType m_cacheType;
    Object m_cacheKey;

    private static Logger logger = Logger.getLogger(CacheInvalidationThread.class.getName());

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;

    // tracing join points for the constructor and fuzaoRun
    static {
        try {
            Factory factory = new Factory("CacheInvalidationThread.java",
                    Class.forName("com.ibm.ccd.admin.common.CacheInvalidationThread"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution",
                    factory.makeConstructorSig("1", "com.ibm.ccd.admin.common.CacheInvalidationThread",
                    "com.ibm.ccd.common.enums.gen.ObjectCacheType:java.lang.Object:", "a_cache_type:a_cache_key:", ""),
                    27);
            ajc$tjp_1 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fuzaoRun", "com.ibm.ccd.admin.common.CacheInvalidationThread", "", "",
                    "", "void"), 33);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public CacheInvalidationThread(ObjectCacheType a_cache_type, Object a_cache_key) {
        // Java requires this call before any other statement, so the thread is created with the
        // name "cache_invalidation", "system" and true before the trace hook or field assignments
        // run; the meaning of those arguments belongs to FuzaoThread.
        super("cache_invalidation", "system", true);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this, a_cache_type, a_cache_key));
        }
        m_cacheType = a_cache_type;
        m_cacheKey = a_cache_key;
    }

    @Override
    public void fuzaoRun()
    {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this));
        }
        // The guard skips building the message when debug is off; the key is rendered with its
        // toString, so a List key prints all of its elements.
        if (logger.isDebugEnabled()) {
            logger.debug("using the async for rmi cache in validation. Key = " + m_cacheKey);
        }
        // If this call throws, the after-returning trace hook below is skipped, so the trace shows
        // an entry with no matching exit.
        RMIUtils.invokeJVMCacheInvalidation(m_cacheType, m_cacheKey);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_1);
        }
    }

    // rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
