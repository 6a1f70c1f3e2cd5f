/*
 * Holds one record of eleven values (a run id, company id, user id, type, entry count, start and
 * completion dates, digest, a one-character status, container type and container id) with a getter
 * and a setter for each. Both constructors and every getter and setter report to the WPC tracing
 * aspects, but only when WPCAllTracing.ajc$if_1() is true at that moment. The static block builds,
 * once at class load, the join point descriptors that those reports refer to. The three String
 * fields pass through StringUtils.checkStringLength whenever a constructor or setter assigns them,
 * with limits of 128 for type and container type and 3000 for digest. toString dumps every field
 * for logs, and clone returns a field-by-field copy.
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
 * Implementing Cloneable is what lets the super.clone() call in clone return a copy instead of
 * throwing CloneNotSupportedException.
 */
public class GenCtgEprEntryProcessorRun implements Cloneable {

    /**
     * A shared zero-length array that callers can return instead of allocating a new one. Because
     * it has no slots, no caller can change its contents.
     */
    public static final GenCtgEprEntryProcessorRun[] EMPTY_ARRAY = {};

    /**
     * Builds a record in which every field holds a sentinel, so a caller can tell which values
     * were never assigned.
     */
    public GenCtgEprEntryProcessorRun() {
        // The join point object is only built inside this branch, so nothing is allocated for
        // tracing when the guard is false.
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorJp, this, this));
        }
        // The int fields start at -1 to mark them as unset. The strings start as "" rather than
        // null, so getType, getDigest and getContainerType return a non-null value on a fresh
        // object. The dates stay null and the status is the '\0' char until they are assigned.
        m_runId = -1;
        m_companyId = -1;
        m_userId = -1;
        m_type = "";
        m_entryCnt = -1;
        m_startTime = null;
        m_completionTime = null;
        m_digest = "";
        m_status = '\0';
        m_containerType = "";
        m_containerId = -1;
    }

    /**
     * Fills all eleven fields in one call. The parameter order here is the order recorded in the
     * constructorArgsJp signature, so any added or reordered parameter must be changed in both
     * places.
     */
    public GenCtgEprEntryProcessorRun(int runId, int companyId, int userId, String type, int entryCnt, Date startTime, Date completionTime, String digest, char status, String containerType, int containerId) {
        if(WPCAllTracing.ajc$if_1()) {
            // Primitives are boxed through Conversions so that all eleven values fit in one Object
            // array. Index i holds parameter i, in the same order as the colon-separated names in
            // constructorArgsJp.
            Object[] args = new Object[11];
            args[0] = Conversions.intObject(runId);
            args[1] = Conversions.intObject(companyId);
            args[2] = Conversions.intObject(userId);
            args[3] = type;
            args[4] = Conversions.intObject(entryCnt);
            args[5] = startTime;
            args[6] = completionTime;
            args[7] = digest;
            args[8] = Conversions.charObject(status);
            args[9] = containerType;
            args[10] = Conversions.intObject(containerId);
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(constructorArgsJp, this, this, args));
        }
        // Every field first receives the same sentinel as in the no-argument constructor, and the
        // assignments below then overwrite each one.
        this.m_runId = -1;
        this.m_companyId = -1;
        this.m_userId = -1;
        this.m_type = "";
        this.m_entryCnt = -1;
        this.m_startTime = null;
        this.m_completionTime = null;
        this.m_digest = "";
        this.m_status = '\0';
        this.m_containerType = "";
        this.m_containerId = -1;
        // The int, Date and char arguments are stored as given, with no range check, so a negative
        // id or entry count is kept as is.
        m_runId = runId;
        m_companyId = companyId;
        m_userId = userId;
        // A null type becomes "" before the 128-character check, so checkStringLength never
        // receives null from this constructor. For example, passing null leaves m_type equal to
        // "".
        m_type = StringUtils.checkStringLength((type == null ? "" : type), 128);
        m_entryCnt = entryCnt;
        // Only the Date reference is stored. If the caller later changes that Date object, the
        // change also shows through getStartTime, and the same holds for the completion time.
        m_startTime = startTime;
        m_completionTime = completionTime;
        // The digest gets the same null-to-empty replacement, but with a 3000-character limit
        // instead of 128.
        m_digest = StringUtils.checkStringLength((digest == null ? "" : digest), 3000);
        m_status = status;
        // The container type uses the same 128-character limit as the type.
        m_containerType = StringUtils.checkStringLength((containerType == null ? "" : containerType), 128);
        m_containerId = containerId;
    }

    /**
     * Like every getter below, this reads the field once into result. The after-returning report
     * receives that same value (boxed), and then it is returned, so the value logged and the value
     * returned cannot differ.
     */
    public int getRunId() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getRunIdJp, this, this));
        }
        int result = m_runId;
        // The guard is evaluated again here rather than reused from the first check. The before
        // report and the after report therefore each depend on its value at their own moment.
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getRunIdJp);
        }
        return result;
    }

    /**
     * Like every setter below, the before report carries the new value, and the after report uses
     * the variant that takes only the join point, because nothing is returned.
     */
    public void setRunId(int runId) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setRunIdJp, this, this, Conversions.intObject(runId)));
        }
        this.m_runId = runId;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setRunIdJp);
        }
    }

    public int getCompanyId() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCompanyIdJp, this, this));
        }
        int result = m_companyId;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getCompanyIdJp);
        }
        return result;
    }

    public void setCompanyId(int companyId) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCompanyIdJp, this, this, Conversions.intObject(companyId)));
        }
        this.m_companyId = companyId;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompanyIdJp);
        }
    }

    public int getUserId() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getUserIdJp, this, this));
        }
        int result = m_userId;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getUserIdJp);
        }
        return result;
    }

    public void setUserId(int userId) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setUserIdJp, this, this, Conversions.intObject(userId)));
        }
        this.m_userId = userId;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setUserIdJp);
        }
    }

    /**
     * The string returned is the stored reference, which has already been through the length check
     * when it was assigned.
     */
    public String getType() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getTypeJp, this, this));
        }
        String result = m_type;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getTypeJp);
        }
        return result;
    }

    /**
     * Limits the type to 128 characters through checkStringLength, passing the argument as given.
     * The null-to-empty replacement happens only in the eleven-argument constructor.
     */
    public void setType(String type) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setTypeJp, this, this, type));
        }
        this.m_type = StringUtils.checkStringLength(type, 128);
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setTypeJp);
        }
    }

    /**
     * Returns whatever count was last stored, including -1 on a record built with the no-argument
     * constructor.
     */
    public int getEntryCnt() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getEntryCntJp, this, this));
        }
        int result = m_entryCnt;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getEntryCntJp);
        }
        return result;
    }

    /**
     * Any int is accepted, zero and negative values included. No relation to other fields is
     * checked.
     */
    public void setEntryCnt(int entryCnt) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setEntryCntJp, this, this, Conversions.intObject(entryCnt)));
        }
        this.m_entryCnt = entryCnt;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setEntryCntJp);
        }
    }

    /**
     * Returns the stored Date reference itself, so a caller that modifies it changes this record
     * too. The value is null until a start time is assigned.
     */
    public Date getStartTime() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getStartTimeJp, this, this));
        }
        Date result = m_startTime;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getStartTimeJp);
        }
        return result;
    }

    /**
     * A null start time is accepted and stored. toString then prints it as 'null'.
     */
    public void setStartTime(Date startTime) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setStartTimeJp, this, this, startTime));
        }
        this.m_startTime = startTime;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setStartTimeJp);
        }
    }

    public Date getCompletionTime() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getCompletionTimeJp, this, this));
        }
        Date result = m_completionTime;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getCompletionTimeJp);
        }
        return result;
    }

    /**
     * Stored without any comparison against the start time, so a completion time earlier than the
     * start time is kept as given.
     */
    public void setCompletionTime(Date completionTime) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setCompletionTimeJp, this, this, completionTime));
        }
        this.m_completionTime = completionTime;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setCompletionTimeJp);
        }
    }

    /**
     * Returns "" on a fresh record, not null, because both constructors start the digest as an
     * empty string.
     */
    public String getDigest() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getDigestJp, this, this));
        }
        String result = m_digest;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getDigestJp);
        }
        return result;
    }

    /**
     * Uses the larger 3000-character limit. As with setType, no null replacement is done before
     * the check.
     */
    public void setDigest(String digest) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setDigestJp, this, this, digest));
        }
        this.m_digest = StringUtils.checkStringLength(digest, 3000);
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setDigestJp);
        }
    }

    /**
     * The char is boxed through Conversions.charObject only to hand it to the tracing aspect. The
     * primitive value is what gets returned.
     */
    public char getStatus() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getStatusJp, this, this));
        }
        char result = m_status;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.charObject(result), getStatusJp);
        }
        return result;
    }

    /**
     * Any char is stored, with no check against a set of allowed codes. '\0' is the value a fresh
     * record carries.
     */
    public void setStatus(char status) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setStatusJp, this, this, Conversions.charObject(status)));
        }
        this.m_status = status;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setStatusJp);
        }
    }

    /**
     * Returns the stored reference, limited to 128 characters when it was assigned.
     */
    public String getContainerType() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getContainerTypeJp, this, this));
        }
        String result = m_containerType;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(result, getContainerTypeJp);
        }
        return result;
    }

    /**
     * Shares the 128-character limit with the type.
     */
    public void setContainerType(String containerType) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setContainerTypeJp, this, this, containerType));
        }
        this.m_containerType = StringUtils.checkStringLength(containerType, 128);
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setContainerTypeJp);
        }
    }

    /**
     * Returns -1 on a record built with the no-argument constructor.
     */
    public int getContainerId() {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(getContainerIdJp, this, this));
        }
        int result = m_containerId;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions.intObject(result), getContainerIdJp);
        }
        return result;
    }

    /**
     * Stored without a check, like the other int fields.
     */
    public void setContainerId(int containerId) {
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this, Factory.makeJP(setContainerIdJp, this, this, Conversions.intObject(containerId)));
        }
        this.m_containerId = containerId;
        if(WPCAllTracing.ajc$if_1()) {
            WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(setContainerIdJp);
        }
    }

    /**
     * Reads the fields directly and runs no tracing, so a subclass that overrides a getter does
     * not change this output. For a record built with the no-argument constructor, the second line
     * reads "    m_runId = '-1'". The dates appear as 'null', and the status shows the '\0' char
     * between its quotes.
     */
    @Override
    public String toString() {
        // One builder is used for all lines, and each field is wrapped in single quotes so that an
        // empty string still shows as ''.
        StringBuilder builder = new StringBuilder();
        builder.append("<== object 'GenCtgEprEntryProcessorRun'\n");
        builder.append("    m_runId = '").append(m_runId).append("'\n");
        builder.append("    m_companyId = '").append(m_companyId).append("'\n");
        builder.append("    m_userId = '").append(m_userId).append("'\n");
        builder.append("    m_type = '").append(m_type).append("'\n");
        builder.append("    m_entryCnt = '").append(m_entryCnt).append("'\n");
        builder.append("    m_startTime = '").append(m_startTime).append("'\n");
        builder.append("    m_completionTime = '").append(m_completionTime).append("'\n");
        builder.append("    m_digest = '").append(m_digest).append("'\n");
        builder.append("    m_status = '").append(m_status).append("'\n");
        builder.append("    m_containerType = '").append(m_containerType).append("'\n");
        builder.append("    m_containerId = '").append(m_containerId).append("'\n");
        builder.append("==>\n");
        return builder.toString();
    }

    /**
     * Object.clone copies each field value. The two Date fields therefore end up shared by the
     * original and the copy, while the String fields can be shared without risk because strings
     * cannot be changed.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        } catch (Exception e) {
            // The exception is first handed to the exception-tracing aspect and then rethrown
            // unchanged. Because the try block only declares CloneNotSupportedException,
            // rethrowing e fits the throws clause.
            WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
            throw e;
        }
    }

    /**
     * These fields are protected, so a subclass can assign them directly. Doing that bypasses both
     * the length limits and the tracing reports done by the setters.
     */
    protected int m_runId;
    protected int m_companyId;
    protected int m_userId;
    protected String m_type;
    protected int m_entryCnt;
    protected Date m_startTime;
    protected Date m_completionTime;
    /**
     * Each constructor and setDigest keep this field within 3000 characters through
     * checkStringLength.
     */
    protected String m_digest;
    /**
     * A primitive char, so it can never be null. '\0' is the sentinel used by both constructors.
     */
    protected char m_status;
    protected String m_containerType;
    protected int m_containerId;
    /**
     * There is one descriptor per traced member. constructorJp belongs to the no-argument
     * constructor, and constructorArgsJp to the eleven-argument one.
     */
    private static final JoinPoint.StaticPart constructorJp;
    private static final JoinPoint.StaticPart constructorArgsJp;
    private static final JoinPoint.StaticPart getRunIdJp;
    private static final JoinPoint.StaticPart setRunIdJp;
    private static final JoinPoint.StaticPart getCompanyIdJp;
    private static final JoinPoint.StaticPart setCompanyIdJp;
    private static final JoinPoint.StaticPart getUserIdJp;
    private static final JoinPoint.StaticPart setUserIdJp;
    private static final JoinPoint.StaticPart getTypeJp;
    private static final JoinPoint.StaticPart setTypeJp;
    private static final JoinPoint.StaticPart getEntryCntJp;
    private static final JoinPoint.StaticPart setEntryCntJp;
    private static final JoinPoint.StaticPart getStartTimeJp;
    private static final JoinPoint.StaticPart setStartTimeJp;
    private static final JoinPoint.StaticPart getCompletionTimeJp;
    private static final JoinPoint.StaticPart setCompletionTimeJp;
    private static final JoinPoint.StaticPart getDigestJp;
    private static final JoinPoint.StaticPart setDigestJp;
    private static final JoinPoint.StaticPart getStatusJp;
    private static final JoinPoint.StaticPart setStatusJp;
    private static final JoinPoint.StaticPart getContainerTypeJp;
    private static final JoinPoint.StaticPart setContainerTypeJp;
    private static final JoinPoint.StaticPart getContainerIdJp;
    private static final JoinPoint.StaticPart setContainerIdJp;

    // Static join point descriptors used by the tracing aspects
    static  {
        // The factory is bound to this class and file name, and every descriptor below is made
        // from it.
        Factory factory = new Factory("GenCtgEprEntryProcessorRun.java", GenCtgEprEntryProcessorRun.class);
        // Each makeSJP call pairs a join point kind with a signature built from a modifier string,
        // a declaring type, parameter types, parameter names and exceptions.
        constructorJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", ""), 49);
        // Types and names are colon-separated lists, each ending with a colon, and they list the
        // eleven parameters in the order used by the args array in the constructor.
        constructorArgsJp = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "int:int:int:java.lang.String:int:java.util.Date:java.util.Date:java.lang.String:char:java.lang.String:int:", "runId:companyId:userId:type:entryCnt:startTime:completionTime:digest:status:containerType:containerId:", ""), 55);
        // The assignments here do not follow the order of the field declarations. That is
        // harmless, because the static block finishes before any constructor or accessor can read
        // these fields.
        getEntryCntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEntryCnt", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "int"), 134);
        setEntryCntJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEntryCnt", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "int:", "entryCnt:", "", "void"), 141);
        getStartTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartTime", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "java.util.Date"), 148);
        setStartTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStartTime", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "java.util.Date:", "startTime:", "", "void"), 155);
        getCompletionTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompletionTime", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "java.util.Date"), 162);
        setCompletionTimeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompletionTime", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "java.util.Date:", "completionTime:", "", "void"), 169);
        getDigestJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDigest", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "java.lang.String"), 176);
        setDigestJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDigest", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "java.lang.String:", "digest:", "", "void"), 183);
        getStatusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStatus", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "char"), 190);
        setStatusJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStatus", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "char:", "status:", "", "void"), 197);
        // getRunIdJp is assigned here, in the middle of the block. Every final field still
        // receives exactly one value.
        getRunIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRunId", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "int"), 78);
        getContainerTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainerType", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "java.lang.String"), 204);
        setContainerTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContainerType", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "java.lang.String:", "containerType:", "", "void"), 211);
        getContainerIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getContainerId", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "int"), 218);
        setContainerIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setContainerId", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "int:", "containerId:", "", "void"), 225);
        setRunIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRunId", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "int:", "runId:", "", "void"), 85);
        getCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCompanyId", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "int"), 92);
        setCompanyIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCompanyId", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "int:", "companyId:", "", "void"), 99);
        getUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "int"), 106);
        setUserIdJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserId", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "int:", "userId:", "", "void"), 113);
        getTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getType", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "", "", "", "java.lang.String"), 120);
        // With this last assignment all twenty-four descriptors are set, matching the twenty-four
        // StaticPart fields declared above.
        setTypeJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setType", "com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun", "java.lang.String:", "type:", "", "void"), 127);
    }

}
