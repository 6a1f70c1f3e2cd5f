/*
 * Holds one record as a mutable bean: four integer ids, five short text fields, a Date and a
 * longer comment text. Both constructors first set every field to a placeholder (-1 for ids, empty
 * string for text, null for the Date). The full constructor then overwrites each field, maps null
 * strings to empty, and passes each string through StringUtils.checkStringLength with a limit of
 * 100, or 3000 for the comment. Each constructor, getter and setter reports to the tracing aspect
 * only when WPCAllTracing.ajc$if_1() holds, using a join-point descriptor built once in the static
 * initializer. clone makes a shallow field copy, and toString renders every field on its own line.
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

/**
 * Implements Cloneable so that the Object.clone call in clone is allowed to copy the instance
 * rather than throw CloneNotSupportedException.
 */
public class GenEvtAcmActionableMessages
implements Cloneable {
    /**
     * Shared zero-length array of this type, assigned once in the static block; it has no
     * elements, so sharing one instance is harmless.
     */
    public static final GenEvtAcmActionableMessages[] EMPTY_ARRAY;
    /**
     * The four int ids start at -1 in both constructors, and no setter checks their range, so any
     * int, including -1, can be stored later. These fields are protected, so subclass code can
     * write them directly and skip the tracing calls.
     */
    protected int m_id;
    protected int m_cmpId;
    protected int m_queueId;
    protected int m_msgId;
    /**
     * The five short text fields get a limit of 100 in the full constructor and in their setters,
     * but only the constructor turns null into an empty string.
     */
    protected String m_action;
    protected String m_state;
    protected String m_type;
    protected String m_recipientType;
    protected String m_status;
    /**
     * Starts as null, and setTimeStamp accepts null, so readers of getTimeStamp must allow for a
     * missing value.
     */
    protected Date m_timeStamp;
    /**
     * The comment text uses the larger limit of 3000, both in the full constructor and in
     * setComment.
     */
    protected String m_comment;
    /**
     * Join-point descriptors, each assigned exactly once in the static block and passed to
     * Factory.makeJP so the tracing aspect can tell which member ran; ajc$tjp_0 and ajc$tjp_1
     * describe the two constructors, and ajc$tjp_2 through ajc$tjp_23 describe the getter and
     * setter of each field in pairs.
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
    private static final JoinPoint.StaticPart ajc$tjp_12;
    private static final JoinPoint.StaticPart ajc$tjp_13;
    private static final JoinPoint.StaticPart ajc$tjp_14;
    private static final JoinPoint.StaticPart ajc$tjp_15;
    private static final JoinPoint.StaticPart ajc$tjp_16;
    private static final JoinPoint.StaticPart ajc$tjp_17;
    private static final JoinPoint.StaticPart ajc$tjp_18;
    private static final JoinPoint.StaticPart ajc$tjp_19;
    private static final JoinPoint.StaticPart ajc$tjp_20;
    private static final JoinPoint.StaticPart ajc$tjp_21;
    private static final JoinPoint.StaticPart ajc$tjp_22;
    private static final JoinPoint.StaticPart ajc$tjp_23;

    static {
        try {
            // Class.forName can throw the checked ClassNotFoundException, and that is what the
            // surrounding try and catch are there for, since a static block cannot declare checked
            // exceptions.
            Factory factory = new Factory("GenEvtAcmActionableMessages.java", Class.forName("com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages"));
            ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", ""), 49);
            // The colon-separated type and name lists must stay in the same order as the
            // constructor's Java parameters, because the aspect pairs them position by position
            // with the eleven-element argument array built in that constructor.
            ajc$tjp_1 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "int:int:int:int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.Date:java.lang.String:", "id:cmpId:queueId:msgId:action:state:type:recipientType:status:timeStamp:comment:", ""), 55);
            // Descriptors are assigned in name order rather than numeric order, so ajc$tjp_10
            // comes before ajc$tjp_2; each assignment stands alone, so the order has no effect.
            ajc$tjp_10 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAction", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "java.lang.String"), 134);
            ajc$tjp_11 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAction", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "java.lang.String:", "action:", "", "void"), 141);
            ajc$tjp_12 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getState", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "java.lang.String"), 148);
            ajc$tjp_13 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setState", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "java.lang.String:", "state:", "", "void"), 155);
            ajc$tjp_14 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "java.lang.String"), 162);
            ajc$tjp_15 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "java.lang.String:", "type:", "", "void"), 169);
            ajc$tjp_16 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRecipientType", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "java.lang.String"), 176);
            ajc$tjp_17 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRecipientType", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "java.lang.String:", "recipientType:", "", "void"), 183);
            ajc$tjp_18 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "java.lang.String"), 190);
            ajc$tjp_19 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatus", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "java.lang.String:", "status:", "", "void"), 197);
            ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "int"), 78);
            ajc$tjp_20 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTimeStamp", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "java.util.Date"), 204);
            ajc$tjp_21 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setTimeStamp", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "java.util.Date:", "timeStamp:", "", "void"), 211);
            ajc$tjp_22 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComment", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "java.lang.String"), 218);
            ajc$tjp_23 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setComment", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "java.lang.String:", "comment:", "", "void"), 225);
            ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "int:", "id:", "", "void"), 85);
            ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCmpId", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "int"), 92);
            ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCmpId", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "int:", "cmpId:", "", "void"), 99);
            ajc$tjp_6 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getQueueId", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "int"), 106);
            ajc$tjp_7 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setQueueId", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "int:", "queueId:", "", "void"), 113);
            ajc$tjp_8 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMsgId", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "", "", "", "int"), 120);
            ajc$tjp_9 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setMsgId", "com.ibm.ccd.common.gendb.GenEvtAcmActionableMessages", "int:", "msgId:", "", "void"), 127);
            // Created inside the try along with the descriptors; if anything above throws, this
            // line is never reached and class initialization fails as a whole.
            EMPTY_ARRAY = new GenEvtAcmActionableMessages[0];
        }
        catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException only so this can be a throw statement
            // that ends the block; it always throws, and the JVM then reports a non-Error failure
            // from a static initializer as ExceptionInInitializerError.
            throw rethrow(thrown);
        }
    }

    /**
     * Yields a record in which every id is -1, every text field is empty and the Date is null,
     * ready to be filled through the setters.
     */
    public GenEvtAcmActionableMessages() {
        // The trace fires before any field is assigned, so an aspect inspecting this object at
        // that point sees Java default values, not the placeholders set below.
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_0, this, this));
        }
        // -1 serves as the "no id" value throughout; toString will show it as '-1' until a setter
        // replaces it.
        this.m_id = -1;
        this.m_cmpId = -1;
        this.m_queueId = -1;
        this.m_msgId = -1;
        this.m_action = "";
        this.m_state = "";
        this.m_type = "";
        this.m_recipientType = "";
        this.m_status = "";
        // Left null instead of a current time, so toString prints 'null' for this field on a new
        // instance.
        this.m_timeStamp = null;
        this.m_comment = "";
    }

    /**
     * Builds a fully populated record. Ids and the Date are stored as given, while each string is
     * null-mapped and length-checked before it is stored.
     */
    public GenEvtAcmActionableMessages(int id, int cmpId, int queueId, int msgId, String action, String state, String type, String recipientType, String status, Date timeStamp, String comment) {
        if (WPCAllTracing.ajc$if_1()) {
            // The argument array is built only when tracing is on, so the boxing of the four ints
            // through Conversions.intObject costs nothing otherwise; its order matches the
            // signature string given for ajc$tjp_1.
            Object[] args = new Object[]{Conversions.intObject(id), Conversions.intObject(cmpId), Conversions.intObject(queueId), Conversions.intObject(msgId), action, state, type, recipientType, status, timeStamp, comment};
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_1, this, this, args));
        }
        this.m_id = -1;
        this.m_cmpId = -1;
        this.m_queueId = -1;
        this.m_msgId = -1;
        this.m_action = "";
        this.m_state = "";
        this.m_type = "";
        this.m_recipientType = "";
        this.m_status = "";
        this.m_timeStamp = null;
        this.m_comment = "";
        // Assignments from here on replace every placeholder set just above, so the placeholders
        // only last while this constructor runs.
        this.m_id = id;
        this.m_cmpId = cmpId;
        this.m_queueId = queueId;
        this.m_msgId = msgId;
        // A null action becomes "" before the check, so checkStringLength never receives null
        // here; a 150-character action is passed with the limit 100, and whatever that method
        // returns is what gets stored.
        this.m_action = StringUtils.checkStringLength(action == null ? "" : action, 100);
        this.m_state = StringUtils.checkStringLength(state == null ? "" : state, 100);
        this.m_type = StringUtils.checkStringLength(type == null ? "" : type, 100);
        this.m_recipientType = StringUtils.checkStringLength(recipientType == null ? "" : recipientType, 100);
        this.m_status = StringUtils.checkStringLength(status == null ? "" : status, 100);
        // The caller's Date object is stored directly, so later changes the caller makes to that
        // Date also show in this record.
        this.m_timeStamp = timeStamp;
        // Same null-to-empty mapping as the short fields, but with the 3000 limit used for
        // comments.
        this.m_comment = StringUtils.checkStringLength(comment == null ? "" : comment, 3000);
    }

    /**
     * Reads the field into a local first so that exactly the same value is both passed to the
     * after-returning trace and returned, even if another thread writes the field in between.
     */
    public int getId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_2, this, this));
        }
        int id = this.m_id;
        if (WPCAllTracing.ajc$if_1()) {
            // The int is boxed for the after-returning trace because that advice takes an Object.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(id), ajc$tjp_2);
        }
        return id;
    }

    /**
     * Stores the value with no range check; passing -1 puts the record back into its "no id"
     * state.
     */
    public void setId(int id) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(id)));
        }
        this.m_id = id;
        if (WPCAllTracing.ajc$if_1()) {
            // The void after-returning trace takes only the descriptor, since there is no result
            // to report.
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
        }
    }

    /**
     * Follows the same read-into-local, trace, return pattern as getId, using descriptor
     * ajc$tjp_4.
     */
    public int getCmpId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_4, this, this));
        }
        int cmpId = this.m_cmpId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(cmpId), ajc$tjp_4);
        }
        return cmpId;
    }

    /**
     * Stores any int unchecked, like setId, and traces with ajc$tjp_5.
     */
    public void setCmpId(int cmpId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(cmpId)));
        }
        this.m_cmpId = cmpId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }
    }

    /**
     * Same pattern as getId, with descriptor ajc$tjp_6.
     */
    public int getQueueId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_6, this, this));
        }
        int queueId = this.m_queueId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(queueId), ajc$tjp_6);
        }
        return queueId;
    }

    /**
     * No range check; traces with ajc$tjp_7.
     */
    public void setQueueId(int queueId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(queueId)));
        }
        this.m_queueId = queueId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
        }
    }

    /**
     * Same pattern as getId, with descriptor ajc$tjp_8.
     */
    public int getMsgId() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_8, this, this));
        }
        int msgId = this.m_msgId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(msgId), ajc$tjp_8);
        }
        return msgId;
    }

    /**
     * No range check; traces with ajc$tjp_9.
     */
    public void setMsgId(int msgId) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_9, this, this, Conversions.intObject(msgId)));
        }
        this.m_msgId = msgId;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
        }
    }

    /**
     * Returns the stored String reference; Strings are immutable, so the caller cannot change this
     * field through it.
     */
    public String getAction() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_10, this, this));
        }
        String action = this.m_action;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(action, ajc$tjp_10);
        }
        return action;
    }

    /**
     * Unlike the full constructor, this does not map null to "", so a null argument reaches
     * checkStringLength as is, and its result is what gets stored.
     */
    public void setAction(String action) {
        if (WPCAllTracing.ajc$if_1()) {
            // The before trace receives the raw argument, so the log shows the value as passed,
            // before any length check.
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_11, this, this, action));
        }
        this.m_action = StringUtils.checkStringLength(action, 100);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
        }
    }

    public String getState() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_12, this, this));
        }
        String state = this.m_state;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(state, ajc$tjp_12);
        }
        return state;
    }

    /**
     * Same 100 limit as the constructor uses for state, without its null-to-empty step.
     */
    public void setState(String state) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_13, this, this, state));
        }
        this.m_state = StringUtils.checkStringLength(state, 100);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
        }
    }

    public String getType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_14, this, this));
        }
        String type = this.m_type;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(type, ajc$tjp_14);
        }
        return type;
    }

    /**
     * Same 100 limit and no null mapping, matching setAction.
     */
    public void setType(String type) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_15, this, this, type));
        }
        this.m_type = StringUtils.checkStringLength(type, 100);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_15);
        }
    }

    public String getRecipientType() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_16, this, this));
        }
        String recipientType = this.m_recipientType;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(recipientType, ajc$tjp_16);
        }
        return recipientType;
    }

    /**
     * Same 100 limit and no null mapping, matching setAction.
     */
    public void setRecipientType(String recipientType) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_17, this, this, recipientType));
        }
        this.m_recipientType = StringUtils.checkStringLength(recipientType, 100);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_17);
        }
    }

    public String getStatus() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_18, this, this));
        }
        String status = this.m_status;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(status, ajc$tjp_18);
        }
        return status;
    }

    /**
     * Same 100 limit and no null mapping, matching setAction.
     */
    public void setStatus(String status) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_19, this, this, status));
        }
        this.m_status = StringUtils.checkStringLength(status, 100);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_19);
        }
    }

    /**
     * Returns the stored Date object itself, so changes the caller makes to it change this record
     * too; null is returned when no time was set.
     */
    public Date getTimeStamp() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_20, this, this));
        }
        Date timeStamp = this.m_timeStamp;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(timeStamp, ajc$tjp_20);
        }
        return timeStamp;
    }

    /**
     * Stores the reference unchecked; passing null clears the Date, and toString then prints
     * 'null'.
     */
    public void setTimeStamp(Date timeStamp) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_21, this, this, timeStamp));
        }
        this.m_timeStamp = timeStamp;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_21);
        }
    }

    public String getComment() {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_22, this, this));
        }
        String comment = this.m_comment;
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(comment, ajc$tjp_22);
        }
        return comment;
    }

    /**
     * Uses the 3000 limit, matching the full constructor, but passes null through to
     * checkStringLength unmapped.
     */
    public void setComment(String comment) {
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(ajc$tjp_23, this, this, comment));
        }
        this.m_comment = StringUtils.checkStringLength(comment, 3000);
        if (WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_23);
        }
    }

    /**
     * Has no tracing calls, unlike the accessors. For a new no-argument instance the output starts
     * with the header line, continues with lines such as "    m_id = '-1'", "    m_action = ''"
     * and "    m_timeStamp = 'null'", and ends with "==>".
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<== object 'GenEvtAcmActionableMessages'\n");
        stringBuilder.append("    m_id = '").append(this.m_id).append("'\n");
        stringBuilder.append("    m_cmpId = '").append(this.m_cmpId).append("'\n");
        stringBuilder.append("    m_queueId = '").append(this.m_queueId).append("'\n");
        stringBuilder.append("    m_msgId = '").append(this.m_msgId).append("'\n");
        stringBuilder.append("    m_action = '").append(this.m_action).append("'\n");
        stringBuilder.append("    m_state = '").append(this.m_state).append("'\n");
        stringBuilder.append("    m_type = '").append(this.m_type).append("'\n");
        stringBuilder.append("    m_recipientType = '").append(this.m_recipientType).append("'\n");
        stringBuilder.append("    m_status = '").append(this.m_status).append("'\n");
        // StringBuilder.append on a null Date writes the text null, so this line never throws for
        // an unset Date.
        stringBuilder.append("    m_timeStamp = '").append(this.m_timeStamp).append("'\n");
        stringBuilder.append("    m_comment = '").append(this.m_comment).append("'\n");
        stringBuilder.append("==>\n");
        return stringBuilder.toString();
    }

    /**
     * Object.clone copies each field value, so the copy shares the original's Date object;
     * changing that Date through either record shows in both.
     */
    public Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        }
        catch (Exception e) {
            // Reports the failure to the exception-tracing aspect first, so it is recorded before
            // it propagates.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            // Rethrows the same exception unchanged. Only CloneNotSupportedException or an
            // unchecked exception can reach here, which fits the throws clause.
            throw e;
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
