/*
 * Implements ISchedulePerfLog as a no-op: the getters return null and the logging methods record
 * nothing, so schedule code can call the interface with no real performance log behind it. Each
 * method, and the constructor, is bracketed by calls into the WPCAllNonSensitiveTracing aspect.
 * First comes a before call with a join point built from a static part. Then comes an
 * after-returning call, which also carries the result for value-returning methods (the constructor
 * makes only the before call). The static initializer builds all static parts first and only then
 * creates the shared instance returned by getInstance, because the constructor's tracing reads its
 * static part.
 */
package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Holds no instance state, so every instance, whether it comes from getInstance or from the public
 * constructor, behaves the same.
 */
public class DummySchedulePerfLog implements ISchedulePerfLog {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " + "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by " + "GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Assigned only in the static initializer. The JVM finishes class initialization before any
     * static method runs, so getInstance sees it already set.
     */
    private static ISchedulePerfLog m_instance = null;

    /**
     * Does no work besides tracing. When WPCAllTracing.ajc$if_1() returns true, it passes this
     * object and a join point for ajc$constructor to the aspect's before hook. Unlike the methods
     * below, it makes no after-returning call.
     */
    public DummySchedulePerfLog() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing ajc$aspectInstance = WPCAllNonSensitiveTracing.aspectOf();
            ajc$aspectInstance.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$constructor, this, this));
        }
    }

    /**
     * Returns the shared instance without ever creating one, so repeated calls give the same
     * object. The join point uses null for both this and target because the method is static.
     */
    public static final ISchedulePerfLog getInstance() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf()
                .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$2$4d009162(Factory.makeJP(ajc$method$0, null, null));
        }
        // The field is read into a local first, so the same reference is both reported to the
        // after-returning hook and returned.
        ISchedulePerfLog instance = m_instance;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(instance, ajc$method$0);
        }
        return instance;
    } 
    //end of getInstance()

    /* 
     * (non-Javadoc) 
     * @see com.ibm.ccd.perf.interfaces.ISchedulePerfLog#getPercentCompleteTracker() 
     */public int[] getPercentCompleteTracker() {
        // The guard is checked separately before and after the body, so the before and after hooks
        // fire independently, each only when its own check returns true.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing ajc$aspectInstance = WPCAllNonSensitiveTracing.aspectOf();
            ajc$aspectInstance.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$method$1, this, this));
        }
        // Always null, not an empty array, so a caller that indexes the result without a null
        // check gets a NullPointerException.
        int[] tracker = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(tracker, ajc$method$1);
        }
        return tracker;
    } 
    //end of getPercentCompleteTracker() 

    /* 
     * (non-Javadoc) 
     * @see com.ibm.ccd.perf.interfaces.ISchedulePerfLog#logPercentComplete(int) 
     */public void logPercentComplete(int iPercentComplete) {
        // Ignores the percentage. The int is boxed with Conversions.intObject only so it can
        // appear as the join point's argument; for example, 40 reaches the before hook as an
        // Integer holding 40.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing ajc$aspectInstance = WPCAllNonSensitiveTracing.aspectOf();
            ajc$aspectInstance.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                                                                                  Factory.makeJP(ajc$method$2,
                                                                                                                 (Object) this,
                                                                                                                 (Object) this,
                                                                                                                 (Object) Conversions.intObject(iPercentComplete)));
        }
        // Void methods use the after-returning hook that takes only the static part, since there
        // is no result to report.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$method$2);
        }
    } 
    //end of logPercentComplete(int) 

    /* 
     * (non-Javadoc) 
     * @see com.ibm.ccd.perf.interfaces.ISchedulePerfLog#getDebugLog() 
     */public String getDebugLog() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing ajc$aspectInstance = WPCAllNonSensitiveTracing.aspectOf();
            ajc$aspectInstance.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$method$3, this, this));
        }
        // Always null, never an empty string, and the same null is passed to the after-returning
        // hook.
        String debugLog = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(debugLog, ajc$method$3);
        }
        return debugLog;
    } 
    //end of getDebuglog() 

    /* 
     * (non-Javadoc) 
     * @see com.ibm.ccd.perf.interfaces.ISchedulePerfLog#logDebug(String) 
     */public void logDebug(String sDebugStatement) {
        // Discards the statement. It goes to the before hook unchanged as the single join point
        // argument, and a null statement is passed along as is, since nothing here dereferences
        // it.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing ajc$aspectInstance = WPCAllNonSensitiveTracing.aspectOf();
            ajc$aspectInstance.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                                                                                  Factory.makeJP(ajc$method$4,
                                                                                                                 this,
                                                                                                                 this,
                                                                                                                 sDebugStatement));
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$method$4);
        }
    } 
    //end of logDebug(String) 

    /* 
     * (non-Javadoc) 
     * @see com.ibm.ccd.perf.interfaces.ISchedulePerfLog#dump(int, int, String, String) 
     */public void dump(int iProfileId, int iSchIndex, String jobDescription, String scheduleName) {
        // Writes nothing; its four parameters reach only the tracing hooks.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing ajc$aspectInstance = WPCAllNonSensitiveTracing.aspectOf();
            // The four arguments are gathered into one Object array in parameter order, with both
            // ints boxed, for the array form of Factory.makeJP.
            Object[] args = new Object[] { Conversions.intObject(iProfileId),
                                           Conversions.intObject(iSchIndex),
                                           jobDescription,
                                           scheduleName };
            ajc$aspectInstance.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                                                                                                  Factory.makeJP(ajc$method$6,
                                                                                                                 this,
                                                                                                                 this,
                                                                                                                 args));
        }
        // As in the other void methods, only the static part ajc$method$6 is reported after the
        // call.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$method$6);
        }
    } 
    //end of dump(int, int, String, String) 
    private static final StaticPart ajc$constructor;
    /**
     * Static join point parts, one per traced member, each passed to both hooks of its own member.
     * They are final, so the static initializer must assign each of them exactly once.
     */
    private static final StaticPart ajc$method$0;
    private static final StaticPart ajc$method$1;
    private static final StaticPart ajc$method$2;
    private static final StaticPart ajc$method$3;
    private static final StaticPart ajc$method$4;
    private static final StaticPart ajc$method$6;
    static{
        try {
            // The factory is tied to this class through Class.forName, which is the call that can
            // raise the ClassNotFoundException handled below.
            Factory factory = new  Factory("DummySchedulePerfLog.java",
            Class.forName("com.ibm.ccd.perf.common.DummySchedulePerfLog"));
        // Each static part pairs a join point kind with a signature naming the declaring type. The
        // constructor's signature has empty parameter lists because it takes no arguments.
        ajc$constructor =
                factory.makeSJP("constructor-execution",
                                factory.makeConstructorSig("1",
                                                           "com.ibm.ccd.perf.common.DummySchedulePerfLog",
                                                           "",
                                                           "",
                                                           ""),
                                18);
        // The return type recorded here is the interface ISchedulePerfLog, matching getInstance's
        // declared return type rather than this class.
        ajc$method$0 =
                factory.makeSJP("method-execution",
                                factory.makeMethodSig("19",
                                                      "getInstance",
                                                      "com.ibm.ccd.perf.common.DummySchedulePerfLog",
                                                      "",
                                                      "",
                                                      "",
                                                      "com.ibm.ccd.perf.interfaces.ISchedulePerfLog"),
                                23);
        // "[I" is the JVM type name for int[], matching the method's return type.
        ajc$method$1 =
                factory.makeSJP("method-execution",
                                factory.makeMethodSig("1",
                                                      "getPercentCompleteTracker",
                                                      "com.ibm.ccd.perf.common.DummySchedulePerfLog",
                                                      "",
                                                      "",
                                                      "",
                                                      "[I"),
                                28);
        // Parameter types and parameter names are given as parallel lists, each entry followed by
        // a colon. If a signature changes, both lists must change together and stay in the same
        // order.
        ajc$method$2 =
                factory.makeSJP("method-execution",
                                factory.makeMethodSig("1",
                                                      "logPercentComplete",
                                                      "com.ibm.ccd.perf.common.DummySchedulePerfLog",
                                                      "int:",
                                                      "iPercentComplete:",
                                                      "",
                                                      "void"),
                                33);
        ajc$method$3 =
                factory.makeSJP("method-execution",
                                factory.makeMethodSig("1",
                                                      "getDebugLog",
                                                      "com.ibm.ccd.perf.common.DummySchedulePerfLog",
                                                      "",
                                                      "",
                                                      "",
                                                      "java.lang.String"),
                                37);
        ajc$method$4 =
                factory.makeSJP("method-execution",
                                factory.makeMethodSig("1",
                                                      "logDebug",
                                                      "com.ibm.ccd.perf.common.DummySchedulePerfLog",
                                                      "java.lang.String:",
                                                      "sDebugStatement:",
                                                      "",
                                                      "void"),
                                42);
        // Four entries in each list, in the same order as dump's parameters and as the args array
        // built inside dump.
        ajc$method$6 =
                factory.makeSJP("method-execution",
                                factory.makeMethodSig("1",
                                                      "dump",
                                                      "com.ibm.ccd.perf.common.DummySchedulePerfLog",
                                                      "int:int:java.lang.String:java.lang.String:",
                                                      "iProfileId:iSchIndex:jobDescription:scheduleName:",
                                                      "",
                                                      "void"),
                                46);

        // created only after the join point parts above, since the constructor traces with them
        m_instance = new DummySchedulePerfLog();
        } catch (ClassNotFoundException e) {
            // Wraps the lookup failure so that class initialization fails. m_instance is then
            // never created, and the JVM reports NoClassDefFoundError on later uses of the class.
            throw new ExceptionInInitializerError(e);
        }
    }
} 
//end of DummySchedulePerfLog
