/*
 * Holds one usage event record (company id, event name, timestamp, user id and description) as a
 * mutable, cloneable value object. Each constructor and accessor first checks
 * WPCAllTracing.ajc$if_1(). When that is true, it hands WPCAllNonSensitiveTracing a join point
 * built from a static part prepared in the class's static block, and getters and setters notify it
 * again after returning. Both string fields pass through StringUtils.checkStringLength, with a
 * limit of 100 for the event name and 2000 for the description. The static block fills every
 * static part before any constructor can run, so tracing always finds them set.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class GenUsgUsgUsageEvent implements Cloneable {
    /**
     * A shared zero-length array, created at the end of the static block, for callers that need an
     * empty result without allocating a new array each time.
     */
    public static final GenUsgUsgUsageEvent[] EMPTY_ARRAY;
    /**
     * Holds -1 after the no-argument constructor, and so does m_userId; no setter restricts the
     * range of either id.
     */
    protected int m_companyId;
    protected String m_eventName;
    protected Date m_timestamp;
    protected int m_userId;
    /**
     * Capped through checkStringLength with a limit of 2000 by both the full constructor and
     * setDescription, while the event name uses 100.
     */
    protected String m_description;
    /**
     * One static join point part per traced member is filled once in the static block and reused
     * on every call: 0 and 1 for the two constructors, 2 to 11 for the getter and setter pairs in
     * field order.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private static final JoinPoint.StaticPart ajc$tjp_1;
    private static final JoinPoint.StaticPart ajc$tjp_2;
    private static final JoinPoint.StaticPart ajc$tjp_3;
    private static final JoinPoint.StaticPart ajc$tjp_4;
    private static final JoinPoint.StaticPart ajc$tjp_5;
    private static final JoinPoint.StaticPart ajc$tjp_6;
    private static final JoinPoint.StaticPart ajc$tjp_7;
    private static final JoinPoint.StaticPart ajc$tjp_8;
    private static final JoinPoint.StaticPart ajc$tjp_9;
    private static final JoinPoint.StaticPart ajc$tjp_10;
    private static final JoinPoint.StaticPart ajc$tjp_11;

    /**
     * Object.clone makes a shallow copy, so the ints and string references are copied but the copy
     * shares the same Date instance with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        }
        catch (Exception e) {
            // The exception-tracing aspect sees the failure first; rethrowing e keeps the declared
            // checked type, since CloneNotSupportedException is the only checked exception the try
            // block can raise.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    public GenUsgUsgUsageEvent() {
        // The guard skips building any join point when tracing is off, so untraced construction
        // costs only this check.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_0, this, this));
        }
        // The defaults are ids of -1, empty strings so that getters on a fresh object never return
        // null for text, and a null timestamp that callers must handle.
        this.m_companyId = -1;
        this.m_eventName = "";
        this.m_timestamp = null;
        this.m_userId = -1;
        this.m_description = "";
    }

    public GenUsgUsgUsageEvent(int companyId, String eventNameInput, Date timestampInput, int userId, String description) {
        if (WPCAllTracing.ajc$if_1()) {
            JoinPoint.StaticPart staticPart = GenUsgUsgUsageEvent.ajc$tjp_1;
            // The arguments are packed in declaration order, with ints boxed through
            // Conversions.intObject, so the tracing advice sees the raw inputs before null
            // replacement or length checks.
            Object[] arguments = new Object[5];
            arguments[0] = Conversions.intObject(companyId);
            arguments[1] = eventNameInput;
            arguments[2] = timestampInput;
            arguments[3] = Conversions.intObject(userId);
            arguments[4] = description;
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(staticPart, this, this, arguments));
        }
        // These defaults match the no-argument constructor and are then overwritten by the
        // parameters below.
        this.m_companyId = -1;
        this.m_eventName = "";
        this.m_timestamp = null;
        this.m_userId = -1;
        this.m_description = "";
        this.m_companyId = companyId;
        String eventName = eventNameInput;
        // A null name becomes an empty string before the length check. For example, new
        // GenUsgUsgUsageEvent(5, null, d, 7, null) ends with empty strings for both the name and
        // the description rather than nulls.
        if (eventName == null) {
            eventName = "";
        }
        this.m_eventName = StringUtils.checkStringLength(eventName, 100);
        // The Date is stored by reference, so later changes to the caller's object show through
        // getTimestamp.
        this.m_timestamp = timestampInput;
        this.m_userId = userId;
        String descriptionInput = description;
        if (descriptionInput == null) {
            descriptionInput = "";
        }
        this.m_description = StringUtils.checkStringLength(descriptionInput, 2000);
    }

    public int getCompanyId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_2, this, this));
        }
        // The field is read into a local once, so the after-returning advice is given exactly the
        // value that is then returned.
        int n = this.m_companyId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(n), GenUsgUsgUsageEvent.ajc$tjp_2);
        }
        return n;
    }

    public void setCompanyId(int id) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_3, this, this, Conversions.intObject(id)));
        }
        this.m_companyId = id;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenUsgUsgUsageEvent.ajc$tjp_3);
        }
    }

    public String getEventName() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_4, this, this));
        }
        String string = this.m_eventName;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, GenUsgUsgUsageEvent.ajc$tjp_4);
        }
        return string;
    }

    public void setEventName(String eventName) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_5, this, this, eventName));
        }
        // The argument goes to checkStringLength as given, with the 100 limit; the constructor's
        // null-to-empty step is not repeated here.
        this.m_eventName = StringUtils.checkStringLength(eventName, 100);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenUsgUsgUsageEvent.ajc$tjp_5);
        }
    }

    public Date getTimestamp() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_6, this, this));
        }
        Date date = this.m_timestamp;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(date, GenUsgUsgUsageEvent.ajc$tjp_6);
        }
        return date;
    }

    public void setTimestamp(Date timestamp) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_7, this, this, timestamp));
        }
        // Stored by reference with no copy, and null is accepted.
        this.m_timestamp = timestamp;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenUsgUsgUsageEvent.ajc$tjp_7);
        }
    }

    public int getUserId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_8, this, this));
        }
        // Same read-once pattern as getCompanyId, with the int boxed only for the advice.
        int n = this.m_userId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(n), GenUsgUsgUsageEvent.ajc$tjp_8);
        }
        return n;
    }

    public void setUserId(int id) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_9, this, this, Conversions.intObject(id)));
        }
        // Any int is accepted, including the -1 used as the default.
        this.m_userId = id;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenUsgUsgUsageEvent.ajc$tjp_9);
        }
    }

    public String getDescription() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_10, this, this));
        }
        String string = this.m_description;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(string, GenUsgUsgUsageEvent.ajc$tjp_10);
        }
        return string;
    }

    public void setDescription(String description) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(GenUsgUsgUsageEvent.ajc$tjp_11, this, this, description));
        }
        // The same 2000 limit as the constructor; as with setEventName, there is no null
        // replacement before the check.
        this.m_description = StringUtils.checkStringLength(description, 2000);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(GenUsgUsgUsageEvent.ajc$tjp_11);
        }
    }

    /**
     * Builds a multi-line dump with no tracing. For company 5 and name "login", it has a header
     * line, then lines such as "    m_companyId = '5'" and "    m_eventName = 'login'", and ends
     * with "==>"; a null timestamp prints as 'null'.
     */
    public String toString() {
        StringBuilder buffer = new StringBuilder("<== object 'GenUsgUsgUsageEvent'\n");
        buffer.append("    m_companyId = '").append(this.m_companyId).append("'\n");
        buffer.append("    m_eventName = '").append(this.m_eventName).append("'\n");
        buffer.append("    m_timestamp = '").append(this.m_timestamp).append("'\n");
        buffer.append("    m_userId = '").append(this.m_userId).append("'\n");
        buffer.append("    m_description = '").append(this.m_description).append("'\n");
        buffer.append("==>\n");
        return buffer.toString();
    }

    static {
        try {
            // Class.forName loads the class by its own name. The factory then makes each static
            // part from a kind string and a signature that lists the parameter types and names
            // separated by colons.
            Factory factory = new Factory("GenUsgUsgUsageEvent.java", Class.forName("com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "", "", ""), 43);
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "int:java.lang.String:java.util.Date:int:java.lang.String:", "companyId:eventName:timestamp:userId:description:", ""), 49);
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDescription", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "", "", "", "java.lang.String"), 122);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDescription", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "java.lang.String:", "description:", "", "void"), 129);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "", "", "", "int"), 66);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "int:", "companyId:", "", "void"), 73);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventName", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "", "", "", "java.lang.String"), 80);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventName", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "java.lang.String:", "eventName:", "", "void"), 87);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimestamp", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "", "", "", "java.util.Date"), 94);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimestamp", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "java.util.Date:", "timestamp:", "", "void"), 101);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "", "", "", "int"), 108);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserId", "com.ibm.ccd.common.gendb.GenUsgUsgUsageEvent", "int:", "userId:", "", "void"), 115);
            // Assigned last inside the try, so if any earlier step throws, the block exits before
            // this line and the class fails to initialize.
            EMPTY_ARRAY = new GenUsgUsgUsageEvent[0];
        } catch (Throwable undeclared) {
            // Throwing the result of rethrow, rather than only calling it, marks this path as
            // ending abruptly, so the final static fields count as definitely assigned.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does no check at runtime, so the original throwable,
        // checked or not, propagates unchanged and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
