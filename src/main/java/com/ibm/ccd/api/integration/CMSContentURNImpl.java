/*
 * Wraps one content-management URN string and answers whether that URN is valid or exists, asking
 * a new ContentIntegratorImpl on each call. The URN is fixed at construction, and isValid and
 * isExisting read it through getURN rather than the field, so their traces contain a nested getURN
 * trace. Every public member first runs before-advice for two tracing aspects, each only when its
 * own enabled check passes. Methods with a result then hand it to the matching after-returning
 * advice. An AustinException from the integrator is rethrown as PIMInternalException, and on that
 * path no after-returning advice runs.
 */
package com.ibm.ccd.api.integration;

import com.ibm.ccd.api.utils.logging.aspects.WPCAPINonSensitiveTracing;
import com.ibm.ccd.api.utils.logging.aspects.WPCAPITracing;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.integration.cms.ContentIntegratorImpl;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.integration.CMSContentURN;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CMSContentURNImpl
implements CMSContentURN {
    /**
     * Set only by the constructor and never changed afterward; nothing here checks it, so a null
     * passed in stays null.
     */
    private String urn = null;
    /**
     * One descriptor per traced member, in order: the constructor, isValid, isExisting and getURN.
     * Each is filled once in the static block below and shared by all instances.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;

    // Join point descriptors used by the tracing aspects
    static {
        try {
            // Class.forName can throw a checked exception, which the catch lets escape through
            // rethrow; the JVM then reports the failed static initialization as an
            // ExceptionInInitializerError.
            Factory factory = new Factory("CMSContentURNImpl.java", Class.forName("com.ibm.ccd.api.integration.CMSContentURNImpl"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.api.integration.CMSContentURNImpl", "java.lang.String:", "urn:", ""), 12);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isValid", "com.ibm.ccd.api.integration.CMSContentURNImpl", "", "", "", "boolean"), 26);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isExisting", "com.ibm.ccd.api.integration.CMSContentURNImpl", "", "", "", "boolean"), 48);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getURN", "com.ibm.ccd.api.integration.CMSContentURNImpl", "", "", "", "java.lang.String"), 70);
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    public CMSContentURNImpl(String urn) {
        JoinPoint point = null;
        // The join point is built lazily and shared between the two aspect blocks, so at most one
        // is created per call and none when both aspects are off.
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_0, this, this, urn);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_0, this, this, urn);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // The field is assigned only after both before-advices, so tracing sees the argument
        // through the join point while the field is still null.
        this.urn = urn;
    }

    @Override
    public boolean isValid() {
        boolean valid;
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_1, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        try {
            // Nothing is cached between calls: each call builds its own integrator and passes it
            // the URN.
            ContentIntegratorImpl intIntf = new ContentIntegratorImpl();
            valid = intIntf.isUrnValid(this.getURN());
        }
        catch (AustinException ex) {
            // The original exception is kept as the cause along with its localized message; the
            // after-returning tracing below is skipped on this path.
            throw new PIMInternalException(ex.getLocalizedMessage(), ex);
        }
        if (WPCAllTracing.ajc$if_1()) {
            // The primitive result is boxed because the advice takes an Object.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(valid), ajc$tjp_1);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(valid), ajc$tjp_1);
        }
        return valid;
    }

    @Override
    public boolean isExisting() {
        boolean existing;
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_2, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        try {
            ContentIntegratorImpl intIntf = new ContentIntegratorImpl();
            // Same sequence as isValid, but here the integrator is asked whether the URN exists;
            // getURN again runs with its own tracing.
            existing = intIntf.isUrnExisting(this.getURN());
        }
        catch (AustinException ex) {
            throw new PIMInternalException(ex.getLocalizedMessage(), ex);
        }
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(existing), ajc$tjp_2);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.booleanObject(existing), ajc$tjp_2);
        }
        return existing;
    }

    @Override
    public String getURN() {
        JoinPoint point = null;
        if (WPCAllTracing.ajc$if_1()) {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCTracing tracing = WPCAPINonSensitiveTracing.aspectOf();
            if (point == null) {
                point = Factory.makeJP(ajc$tjp_3, this, this);
            }
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, point);
        }
        // Held in a local so the same value is both passed to tracing and returned.
        String result = this.urn;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        }
        if (WPCAPITracing.ajc$if_0()) {
            WPCAPINonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, ajc$tjp_3);
        }
        return result;
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged,
        // checked or not, and callers need not declare it. The RuntimeException return type exists
        // only so callers can write throw rethrow(ex).
        throw (T) thrown;
    }
}
