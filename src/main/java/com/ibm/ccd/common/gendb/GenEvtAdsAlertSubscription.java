/*
 * Holds one alert-subscription record as five fields: two int ids and three strings that default
 * to -1 and the empty string. Each constructor and accessor calls into the
 * WPCAllNonSensitiveTracing aspect before running, and getters and setters call it again after
 * returning. Those calls happen only when WPCAllTracing.ajc$if_1() is true. The static join-point
 * parts that the hooks use are built once, in the static initializer, before any instance exists.
 * String values go through StringUtils.checkStringLength with a limit of 300 on every write path.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Implements Cloneable so that Object.clone in clone() copies the instance instead of throwing
 * CloneNotSupportedException.
 */
public class GenEvtAdsAlertSubscription implements Cloneable
{
    static {
        // One Factory builds all twelve static parts, each describing one constructor or method
        // signature. Every later Factory.makeJP call pairs one of them with the current instance
        // and arguments.
        Factory factory = new Factory("GenEvtAdsAlertSubscription.java", GenEvtAdsAlertSubscription.class);
        joinPoint0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "", "", ""), 43);
        joinPoint1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "int:java.lang.String:int:java.lang.String:java.lang.String:", "arlDescId:userIdList:cmpId:distGrps:dists:", ""), 49);
        joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getArlDescId", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "", "", "", "int"), 66);
        joinPoint3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setArlDescId", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "int:", "arlDescId:", "", "void"), 73);
        joinPoint4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserIdList", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "", "", "", "java.lang.String"), 80);
        joinPoint5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserIdList", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "java.lang.String:", "userIdList:", "", "void"), 87);
        joinPoint6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCmpId", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "", "", "", "int"), 94);
        joinPoint7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCmpId", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "int:", "cmpId:", "", "void"), 101);
        joinPoint8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDistGrps", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "", "", "", "java.lang.String"), 108);
        joinPoint9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDistGrps", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "java.lang.String:", "distGrps:", "", "void"), 115);
        joinPoint10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDists", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "", "", "", "java.lang.String"), 122);
        joinPoint11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDists", "com.ibm.ccd.common.gendb.GenEvtAdsAlertSubscription", "java.lang.String:", "dists:", "", "void"), 129);
        // A shared zero-length array with no elements to change, so callers can reuse it instead
        // of allocating a new empty array.
        EMPTY_ARRAY = new GenEvtAdsAlertSubscription[0];
    }

    /**
     * Leaves the record in its unset state: both ids are -1 and all three strings are empty, never
     * null.
     */
    public GenEvtAdsAlertSubscription() {
        // When the guard is false, no JoinPoint object is created and the aspect is not called, so
        // disabled tracing costs only this check.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint0, this, this));
        this.m_arlDescId = -1;
        this.m_userIdList = "";
        this.m_cmpId = -1;
        this.m_distGrps = "";
        this.m_dists = "";
    }

    /**
     * Stores the given values, turning null strings into empty ones first, so a record built here
     * never holds a null string.
     */
    public GenEvtAdsAlertSubscription(int arlDescId, String userIdList, int cmpId, String distGrps, String dists) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint1, this, this, new Object[]{Conversions.intObject(arlDescId), userIdList, Conversions.intObject(cmpId), distGrps, dists}));
        // The same defaults as the no-argument constructor are written first; the two ids and all
        // three strings are then overwritten below.
        this.m_arlDescId = -1;
        this.m_userIdList = "";
        this.m_cmpId = -1;
        this.m_distGrps = "";
        this.m_dists = "";
        this.m_arlDescId = arlDescId;
        // Null is replaced with the empty string before the length check, so checkStringLength
        // never receives null from this constructor.
        if (userIdList == null)
            userIdList = "";

        // Each of the three strings is checked against the same limit of 300; for example, a
        // 12-character user list is passed with 300 as the bound.
        this.m_userIdList = StringUtils.checkStringLength(userIdList, 300);
        this.m_cmpId = cmpId;
        if (distGrps == null)
            distGrps = "";

        this.m_distGrps = StringUtils.checkStringLength(distGrps, 300);
        if (dists == null)
            dists = "";

        this.m_dists = StringUtils.checkStringLength(dists, 300);
    }

    public int getArlDescId() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint2, this, this));
        // The field is read into a local first so that the after-returning hook receives exactly
        // the value that is returned.
        int arlDescId = this.m_arlDescId;
        // Ints are boxed through Conversions.intObject because the after-returning hook takes an
        // Object.
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(arlDescId), joinPoint2);
        return arlDescId;
    }

    /**
     * Any int is accepted, including -1, which is also the value the constructors use for an unset
     * id.
     */
    public void setArlDescId(int arlDescId) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint3, this, this, Conversions.intObject(arlDescId)));
        this.m_arlDescId = arlDescId;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPoint3);
    }

    public String getUserIdList() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint4, this, this));
        String userIdList = this.m_userIdList;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(userIdList, joinPoint4);
        return userIdList;
    }

    /**
     * Unlike the constructor, this setter does not turn null into the empty string before the
     * 300-character check. The same holds for setDistGrps and setDists.
     */
    public void setUserIdList(String userIdList) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint5, this, this, userIdList));
        // The stored value is whatever checkStringLength returns for the argument and the limit of
        // 300.
        this.m_userIdList = StringUtils.checkStringLength(userIdList, 300);
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPoint5);
    }

    public int getCmpId() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint6, this, this));
        int cmpId = this.m_cmpId;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(cmpId), joinPoint6);
        return cmpId;
    }

    /**
     * No range check is applied to the id; the after-returning hook gets only the static part,
     * because there is no return value.
     */
    public void setCmpId(int cmpId) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint7, this, this, Conversions.intObject(cmpId)));
        this.m_cmpId = cmpId;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPoint7);
    }

    public String getDistGrps() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint8, this, this));
        String distGrps = this.m_distGrps;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(distGrps, joinPoint8);
        return distGrps;
    }

    public void setDistGrps(String distGrps) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint9, this, this, distGrps));
        // Uses the same 300-character limit as the constructor path for this field.
        this.m_distGrps = StringUtils.checkStringLength(distGrps, 300);
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPoint9);
    }

    public String getDists() {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint10, this, this));
        String dists = this.m_dists;
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(dists, joinPoint10);
        return dists;
    }

    public void setDists(String dists) {
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(joinPoint11, this, this, dists));
        // The last of the three string setters; all three use the same bound of 300.
        this.m_dists = StringUtils.checkStringLength(dists, 300);
        if (WPCAllTracing.ajc$if_1())
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(joinPoint11);
    }

    /**
     * Writes each field on its own line between marker lines. A default record prints m_arlDescId
     * = '-1' and m_userIdList = '', so empty strings are shown as a pair of quotes.
     */
    @Override
    public String toString() {
        // This method has no tracing hooks, so calling it adds no trace entries.
        StringBuilder output = new StringBuilder();
        output.append("<== object 'GenEvtAdsAlertSubscription'\n").append("    m_arlDescId = '").append(this.m_arlDescId)
                .append("'\n").append("    m_userIdList = '").append(this.m_userIdList).append("'\n")
                .append("    m_cmpId = '").append(this.m_cmpId).append("'\n").append("    m_distGrps = '")
                .append(this.m_distGrps).append("'\n").append("    m_dists = '").append(this.m_dists).append("'\n")
                .append("==>\n");
        return output.toString();
    }

    /**
     * Object.clone makes a field-by-field copy. The two ints are copied, and the three String
     * references point to the same immutable strings, so changing a setter on the copy does not
     * affect the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        }
        catch (Exception e) {
            // Any exception is reported to the exception-tracing aspect and then rethrown
            // unchanged. The declared throws clause still holds because the only checked exception
            // that super.clone() can raise is CloneNotSupportedException.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * There is one static part per constructor or method, joinPoint0 through joinPoint11, all
     * assigned in the static initializer and read by the tracing calls.
     */
    private static final JoinPoint.StaticPart joinPoint0;
    private static final JoinPoint.StaticPart joinPoint1;
    private static final JoinPoint.StaticPart joinPoint2;
    private static final JoinPoint.StaticPart joinPoint3;
    private static final JoinPoint.StaticPart joinPoint4;
    private static final JoinPoint.StaticPart joinPoint5;
    private static final JoinPoint.StaticPart joinPoint6;
    private static final JoinPoint.StaticPart joinPoint7;
    private static final JoinPoint.StaticPart joinPoint8;
    private static final JoinPoint.StaticPart joinPoint9;
    private static final JoinPoint.StaticPart joinPoint10;
    private static final JoinPoint.StaticPart joinPoint11;
    /**
     * Protected rather than private, so subclasses and same-package code can read and write these
     * fields directly and skip the tracing and length checks in the setters.
     */
    protected int m_arlDescId;
    protected String m_userIdList;
    protected int m_cmpId;
    protected String m_distGrps;
    protected String m_dists;
    /**
     * Assigned last in the static initializer, after all twelve join-point parts.
     */
    public static final GenEvtAdsAlertSubscription[] EMPTY_ARRAY;
}
