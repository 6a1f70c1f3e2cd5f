package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.aspects.WPCTracing;
import com.ibm.ccd.common.util.StringUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 This class contains code to simplify encapsulation of the ORM application data object concept.
 Persistent types are specified by user-defined classes that serve as
 Java Beans with public getters and setter methods for each state variable.
 <nl>
 Instances of this class represent types of events as recorded on the
 workflow engine. Event records are used to track the actual execution of workflows
 and to assist steps and application code to communicate.
 </nl>
 */
public class GenWflWfeWorkflowEvent
implements Cloneable
{

    /**
     the constant EMPTY_ARRAY
     */
    public static final com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent[] EMPTY_ARRAY =
            new com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent[] {};

    protected int m_cmpId;
    protected int m_id;
    /**
     Type of event that occurred (e.g. StartWorkflow, FinishStep, or
     TerminateWorkflow)
     */
    protected String m_eventType;
    /**
     Event status - e.g. Queued, not yet processed - InProcess, partially processed
     - Processed, already processed - Waiting, waiting for a dependent process to
     complete
     */
    protected String m_eventStatus;
    /**
     Time event was logged as started processing
     */
    protected java.util.Date m_startTime;
    /**
     Time event was recorded as finished processing
     */
    protected java.util.Date m_finishTime;
    /**
     Flag indicating status of a lock for exclusive update in a clustered environment - N
     = do not acquire a lock when processing event - Y = acquire a lock and remove it
     when finished processing the event
     */
    protected char m_acquireLock;
    /**
     Indicates collaboration area the event applies to.
     */
    protected int m_collaborationAreaId;
    /**
     Debugging information used to describe circumstances relating to event
     */
    protected String m_comment;
    /**
     Source step on path for event
     */
    protected int m_sourceStepAtPathId;
    /**
     Destination step on path for event
     */
    protected String m_destStepAtPathIds;
    /**
     Prior step on path for event
     */
    protected int m_priorStepAtPathId;
    /**
     Deadline step at path name for event
     */
    protected int m_deadlineStepAtPathId;
    /**
     Value returned from last step based on the exit value code in the step manager
     */
    protected String m_exitValue;
    /**
     User id inititiated event
     */
    protected int m_userId;
    /**
     Error message - usually trapped from exception
     */
    protected String m_errorMessage;
    /**
     Order rows were inserted and committed to the database by a particular transaction context.
     */
    protected int m_rowOrder;

    /**
     constructor GenWflWfeWorkflowEvent
     */
    public GenWflWfeWorkflowEvent()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_0, this, this));
        }
        m_cmpId = -1;
        m_id = -1;
        m_eventType = "";
        m_eventStatus = "";
        m_startTime = null;
        m_finishTime = null;
        m_acquireLock = '\u0000';
        m_collaborationAreaId = -1;
        m_comment = "";
        m_sourceStepAtPathId = -1;
        m_destStepAtPathIds = "";
        m_priorStepAtPathId = -1;
        m_deadlineStepAtPathId = -1;
        m_exitValue = "";
        m_userId = -1;
        m_errorMessage = "";
        m_rowOrder = -1;
    }

    /**
     constructor GenWflWfeWorkflowEvent
     @param cmpId
     @param id
     @param eventType
     @param eventStatus
     @param startTime
     @param finishTime
     @param acquireLock
     @param collaborationAreaId
     @param comment
     @param sourceStepAtPathId
     @param destStepAtPathIds
     @param priorStepAtPathId
     @param deadlineStepAtPathId
     @param exitValue
     @param userId
     @param errorMessage
     */
    public GenWflWfeWorkflowEvent(int cmpId, int id, String eventType, String eventStatus, java.util.Date startTime,
            java.util.Date finishTime, char acquireLock, int collaborationAreaId, String comment,
            int sourceStepAtPathId, String destStepAtPathIds, int priorStepAtPathId, int deadlineStepAtPathId,
            String exitValue, int userId, String errorMessage)
    {
        int tracedCmpId = cmpId;
        int tracedId = id;
        String tracedEventType = eventType;
        String tracedEventStatus = eventStatus;
        java.util.Date tracedStartTime = startTime;
        java.util.Date tracedFinishTime = finishTime;
        char tracedAcquireLock = acquireLock;
        int tracedCollaborationAreaId = collaborationAreaId;
        String tracedComment = comment;
        int tracedSourceStepAtPathId = sourceStepAtPathId;
        String tracedDestStepAtPathIds = destStepAtPathIds;
        int tracedPriorStepAtPathId = priorStepAtPathId;
        int tracedDeadlineStepAtPathId = deadlineStepAtPathId;
        String tracedExitValue = exitValue;
        int tracedUserId = userId;
        String tracedErrorMessage = errorMessage;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCTracing tracing = WPCAllNonSensitiveTracing.aspectOf();
            JoinPoint.StaticPart staticPart = ajc$tjp_1;
            Object[] args =
                    new Object[] {
                            Conversions.intObject(tracedCmpId), Conversions.intObject(tracedId), tracedEventType,
                            tracedEventStatus, tracedStartTime, tracedFinishTime,
                            Conversions.charObject(tracedAcquireLock), Conversions.intObject(tracedCollaborationAreaId),
                            tracedComment, Conversions.intObject(tracedSourceStepAtPathId), tracedDestStepAtPathIds,
                            Conversions.intObject(tracedPriorStepAtPathId),
                            Conversions.intObject(tracedDeadlineStepAtPathId), tracedExitValue,
                            Conversions.intObject(tracedUserId), tracedErrorMessage };
            tracing.ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                    Factory.makeJP(staticPart, this, this, args));
        }
        m_cmpId = -1;
        m_id = -1;
        m_eventType = "";
        m_eventStatus = "";
        m_startTime = null;
        m_finishTime = null;
        m_acquireLock = '\u0000';
        m_collaborationAreaId = -1;
        m_comment = "";
        m_sourceStepAtPathId = -1;
        m_destStepAtPathIds = "";
        m_priorStepAtPathId = -1;
        m_deadlineStepAtPathId = -1;
        m_exitValue = "";
        m_userId = -1;
        m_errorMessage = "";
        m_rowOrder = -1;
        m_cmpId = cmpId;
        m_id = id;
        m_eventType = StringUtils.checkStringLength(eventType == null ? "" : eventType, 50);
        m_eventStatus = StringUtils.checkStringLength(eventStatus == null ? "" : eventStatus, 50);
        m_startTime = startTime;
        m_finishTime = finishTime;
        m_acquireLock = acquireLock;
        m_collaborationAreaId = collaborationAreaId;
        m_comment = StringUtils.checkStringLength(comment == null ? "" : comment, 3000);
        m_sourceStepAtPathId = sourceStepAtPathId;
        m_destStepAtPathIds = destStepAtPathIds == null ? "" : destStepAtPathIds;
        m_priorStepAtPathId = priorStepAtPathId;
        m_deadlineStepAtPathId = deadlineStepAtPathId;
        m_exitValue = StringUtils.checkStringLength(exitValue == null ? "" : exitValue, 3000);
        m_userId = userId;
        m_errorMessage = StringUtils.checkStringLength(errorMessage == null ? "" : errorMessage, 3000);
    }

    /**
     Gets the cmp ID
     */
    public int getCmpId()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_2, this, this));
        }
        int traced;
        int result;
        traced = result = m_cmpId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                            .intObject(traced), ajc$tjp_2);
        }
        return result;
    }

    /**
     Sets the cmp ID
     @param cmpId
     */
    public void setCmpId(int cmpId)
    {
        int traced = cmpId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_3, this, this, Conversions.intObject(traced)));
        }
        m_cmpId = cmpId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_3);
        }
    }

    /**
     Gets the ID of this event
     */
    public int getId()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_4, this, this));
        }
        int traced;
        int result;
        traced = result = m_id;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                            .intObject(traced), ajc$tjp_4);
        }
        return result;
    }

    /**
     Sets the ID of this event
     @param id
     */
    public void setId(int id)
    {
        int traced = id;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_5, this, this, Conversions.intObject(traced)));
        }
        m_id = id;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_5);
        }
    }

    /**
     GetsType of event that occurred (e.g. StartWorkflow, FinishStep, or TerminateWorkflow)
     */
    public String getEventType()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_6, this, this));
        }
        String traced;
        String result;
        traced = result = m_eventType;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_6);
        }
        return result;
    }

    /**
     SetsType of event that occurred (e.g. StartWorkflow, FinishStep, or TerminateWorkflow)
     @param eventType
     */
    public void setEventType(String eventType)
    {
        String traced = eventType;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_7, this, this, traced));
        }
        m_eventType = StringUtils.checkStringLength(eventType, 50);
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
        }
    }

    /**
     GetsEvent status - e.g. Queued, not yet processed - InProcess, partially processed
     - Processed, already processed - Waiting, waiting for a dependent process to
     complete
     */
    public String getEventStatus()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_8, this, this));
        }
        String traced;
        String result;
        traced = result = m_eventStatus;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_8);
        }
        return result;
    }

    /**
     SetsEvent status - e.g. Queued, not yet processed - InProcess, partially processed
     - Processed, already processed - Waiting, waiting for a dependent process to
     complete
     @param eventStatus
     */
    public void setEventStatus(String eventStatus)
    {
        String traced = eventStatus;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_9, this, this, traced));
        }
        m_eventStatus = StringUtils.checkStringLength(eventStatus, 50);
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_9);
        }
    }

    /**
     GetsTime event was logged as started processing
     */
    public java.util.Date getStartTime()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_10, this, this));
        }
        java.util.Date traced;
        java.util.Date result;
        traced = result = m_startTime;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_10);
        }
        return result;
    }

    /**
     Sets dateTime representing Time event was logged as started processing
     @param startTime
     */
    public void setStartTime(java.util.Date startTime)
    {
        java.util.Date traced = startTime;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_11, this, this, traced));
        }
        m_startTime = startTime;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_11);
        }
    }

    /**
     GetsTime event was recorded as finished processing
     */
    public java.util.Date getFinishTime()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_12, this, this));
        }
        java.util.Date traced;
        java.util.Date result;
        traced = result = m_finishTime;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_12);
        }
        return result;
    }

    /**
     Sets dateTime representing Time event was recorded as finished processing
     @param finishTime
     */
    public void setFinishTime(java.util.Date finishTime)
    {
        java.util.Date traced = finishTime;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_13, this, this, traced));
        }
        m_finishTime = finishTime;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_13);
        }
    }

    /**
     GetsFlag indicating status of a lock for exclusive update in a clustered environment - N
     = do not acquire a lock when processing event - Y = acquire a lock and remove it
     when finished processing the event
     */
    public char getAcquireLock()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_14, this, this));
        }
        char traced;
        char result;
        traced = result = m_acquireLock;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                            .charObject(traced), ajc$tjp_14);
        }
        return result;
    }

    /**
     SetsFlag indicating status of a lock for exclusive update in a clustered environment - N
     = do not acquire a lock when processing event - Y = acquire a lock and remove it
     when finished processing the event
     @param acquireLock
     */
    public void setAcquireLock(char acquireLock)
    {
        char traced = acquireLock;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_15, this, this, Conversions.charObject(traced)));
        }
        m_acquireLock = acquireLock;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_15);
        }
    }

    /**
     GetsIndicates collaboration area the event applies to.
     */
    public int getCollaborationAreaId()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_16, this, this));
        }
        int traced;
        int result;
        traced = result = m_collaborationAreaId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                            .intObject(traced), ajc$tjp_16);
        }
        return result;
    }

    /**
     SetsID representing za area in db for Indicates collaboration area the event
     applies to.
     @param collaborationAreaId
     */
    public void setCollaborationAreaId(int collaborationAreaId)
    {
        int traced = collaborationAreaId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_17, this, this, Conversions.intObject(traced)));
        }
        m_collaborationAreaId = collaborationAreaId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_17);
        }
    }

    /**
     GetsDebugging information used to describe circumstances relating to event
     */
    public String getComment()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_18, this, this));
        }
        String traced;
        String result;
        traced = result = m_comment;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_18);
        }
        return result;
    }

    /**
     SetsDebugging information used to describe circumstances relating to event
     @param comment
     */
    public void setComment(String comment)
    {
        String traced = comment;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_19, this, this, traced));
        }
        m_comment = StringUtils.checkStringLength(comment, 3000);
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_19);
        }
    }

    /**
     GetsSource step on path for event
     */
    public int getSourceStepAtPathId()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_20, this, this));
        }
        int traced;
        int result;
        traced = result = m_sourceStepAtPathId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                            .intObject(traced), ajc$tjp_20);
        }
        return result;
    }

    /**
     SetsID representing atPath in db for Source step on path for event
     @param sourceStepAtPathId
     */
    public void setSourceStepAtPathId(int sourceStepAtPathId)
    {
        int traced = sourceStepAtPathId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_21, this, this, Conversions.intObject(traced)));
        }
        m_sourceStepAtPathId = sourceStepAtPathId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_21);
        }
    }

    /**
     GetsDestination step on path for event
     */
    public String getDestStepAtPathIds()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_22, this, this));
        }
        String traced;
        String result;
        traced = result = m_destStepAtPathIds;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_22);
        }
        return result;
    }

    /**
     SetsIDs representing atPath name in db for Destination step on path for event
     @param destStepAtPathIds
     */
    public void setDestStepAtPathIds(String destStepAtPathIds)
    {
        String traced = destStepAtPathIds;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_23, this, this, traced));
        }
        m_destStepAtPathIds = destStepAtPathIds;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_23);
        }
    }

    /**
     GetsPrior step on path for event
     */
    public int getPriorStepAtPathId()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_24, this, this));
        }
        int traced;
        int result;
        traced = result = m_priorStepAtPathId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                            .intObject(traced), ajc$tjp_24);
        }
        return result;
    }

    /**
     SetsID representing atPath in db for Prior step on path for event
     @param priorStepAtPathId
     */
    public void setPriorStepAtPathId(int priorStepAtPathId)
    {
        int traced = priorStepAtPathId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_25, this, this, Conversions.intObject(traced)));
        }
        m_priorStepAtPathId = priorStepAtPathId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_25);
        }
    }

    /**
     GetsDeadline step at path name for event
     */
    public int getDeadlineStepAtPathId()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_26, this, this));
        }
        int traced;
        int result;
        traced = result = m_deadlineStepAtPathId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                            .intObject(traced), ajc$tjp_26);
        }
        return result;
    }

    /**
     SetsID representing atPath name in db for Deadline step at path name for event
     @param deadlineStepAtPathId
     */
    public void setDeadlineStepAtPathId(int deadlineStepAtPathId)
    {
        int traced = deadlineStepAtPathId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_27, this, this, Conversions.intObject(traced)));
        }
        m_deadlineStepAtPathId = deadlineStepAtPathId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_27);
        }
    }

    /**
     GetsValue returned from last step based on the exit value code in the step manager
     */
    public String getExitValue()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_28, this, this));
        }
        String traced;
        String result;
        traced = result = m_exitValue;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_28);
        }
        return result;
    }

    /**
     SetsValue returned from last step based on the exit value code in the step manager
     @param exitValue
     */
    public void setExitValue(String exitValue)
    {
        String traced = exitValue;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_29, this, this, traced));
        }
        m_exitValue = StringUtils.checkStringLength(exitValue, 3000);
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_29);
        }
    }

    /**
     GetsUser id inititiated event
     */
    public int getUserId()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_30, this, this));
        }
        int traced;
        int result;
        traced = result = m_userId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                            .intObject(traced), ajc$tjp_30);
        }
        return result;
    }

    /**
     SetsUser row_id inititiated event
     @param userId
     */
    public void setUserId(int userId)
    {
        int traced = userId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_31, this, this, Conversions.intObject(traced)));
        }
        m_userId = userId;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_31);
        }
    }

    /**
     GetsError message - usually trapped from exception
     */
    public String getErrorMessage()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_32, this, this));
        }
        String traced;
        String result;
        traced = result = m_errorMessage;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(traced, ajc$tjp_32);
        }
        return result;
    }

    /**
     SetsError message - usually trapped from exception
     @param errorMessage
     */
    public void setErrorMessage(String errorMessage)
    {
        String traced = errorMessage;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_33, this, this, traced));
        }
        m_errorMessage = StringUtils.checkStringLength(errorMessage, 3000);
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_33);
        }
    }

    /**
     GetsOrder rows were inserted and committed to the database by a particular transaction context.
     */
    public int getRowOrder()
    {
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_34, this, this));
        }
        int traced;
        int result;
        traced = result = m_rowOrder;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(Conversions
                            .intObject(traced), ajc$tjp_34);
        }
        return result;
    }

    /**
     SetsOrder rows were inserted and committed to the database by a particular transaction context.
     @param rowOrder
     */
    public void setRowOrder(int rowOrder)
    {
        int traced = rowOrder;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,
                            Factory.makeJP(ajc$tjp_35, this, this, Conversions.intObject(traced)));
        }
        m_rowOrder = rowOrder;
        if(WPCAllTracing.ajc$if_1())
        {
            WPCAllNonSensitiveTracing.aspectOf()
                    .ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_35);
        }
    }

    @Override
    public String toString()
    {
        return new StringBuilder("<== object 'GenWflWfeWorkflowEvent'\n    m_cmpId = '").append(m_cmpId).append(
                "'\n").append("    m_id = '").append(m_id).append("'\n").append(
                "    m_eventType = '").append(m_eventType).append("'\n").append(
                "    m_eventStatus = '").append(m_eventStatus).append("'\n").append(
                "    m_startTime = '").append(m_startTime).append("'\n").append(
                "    m_finishTime = '").append(m_finishTime).append("'\n").append(
                "    m_acquireLock = '").append(m_acquireLock).append("'\n").append(
                "    m_collaborationAreaId = '").append(m_collaborationAreaId).append("'\n").append(
                "    m_comment = '").append(m_comment).append("'\n").append(
                "    m_sourceStepAtPathId = '").append(m_sourceStepAtPathId).append("'\n").append(
                "    m_destStepAtPathIds = '").append(m_destStepAtPathIds).append("'\n").append(
                "    m_priorStepAtPathId = '").append(m_priorStepAtPathId).append("'\n").append(
                "    m_deadlineStepAtPathId = '").append(m_deadlineStepAtPathId).append("'\n").append(
                "    m_exitValue = '").append(m_exitValue).append("'\n").append("    m_userId = '")
                .append(m_userId).append("'\n").append("    m_errorMessage = '").append(m_errorMessage).append("'\n")
                .append("    m_rowOrder = '").append(m_rowOrder).append("'\n").append("==>\n").toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException
    {
        try
        {
            return super.clone();
        }
        catch (Exception t)
        {
            WPCAllExceptionTracing.aspectOf()
                    .ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(t);
            throw t;
        }
    }

    // Join point descriptors used by the tracing aspects
    static
    {
        try
        {
            Factory factory =
                    new Factory("GenWflWfeWorkflowEvent.java", Class
                            .forName("com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent"));
            ajc$tjp_0 =
                    factory.makeSJP("constructor-execution", factory.makeConstructorSig("1",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", ""), 55);
            ajc$tjp_1 =
                    factory
                            .makeSJP(
                                    "constructor-execution",
                                    factory
                                            .makeConstructorSig(
                                                    "1",
                                                    "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent",
                                                    "int:int:java.lang.String:java.lang.String:java.util.Date:java.util.Date:char:int:java.lang.String:int:java.lang.String:int:int:java.lang.String:int:java.lang.String:",
                                                    "cmpId:id:eventType:eventStatus:startTime:finishTime:acquireLock:collaborationAreaId:comment:sourceStepAtPathId:destStepAtPathIds:priorStepAtPathId:deadlineStepAtPathId:exitValue:userId:errorMessage:",
                                                    ""), 61);
            ajc$tjp_10 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStartTime",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "java.util.Date"), 145);
            ajc$tjp_11 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStartTime",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "java.util.Date:", "startTime:", "", "void"),
                            152);
            ajc$tjp_12 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getFinishTime",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "java.util.Date"), 159);
            ajc$tjp_13 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFinishTime",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "java.util.Date:", "finishTime:", "",
                            "void"), 166);
            ajc$tjp_14 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getAcquireLock",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "char"), 173);
            ajc$tjp_15 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAcquireLock",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "char:", "acquireLock:", "", "void"), 180);
            ajc$tjp_16 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCollaborationAreaId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "int"), 187);
            ajc$tjp_17 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCollaborationAreaId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "int:", "collaborationAreaId:", "", "void"),
                            194);
            ajc$tjp_18 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComment",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "java.lang.String"), 201);
            ajc$tjp_19 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setComment",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "java.lang.String:", "comment:", "", "void"),
                            208);
            ajc$tjp_2 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCmpId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "int"), 89);
            ajc$tjp_20 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSourceStepAtPathId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "int"), 215);
            ajc$tjp_21 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSourceStepAtPathId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "int:", "sourceStepAtPathId:", "", "void"),
                            222);
            ajc$tjp_22 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDestStepAtPathIds",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "java.lang.String"), 229);
            ajc$tjp_23 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDestStepAtPathIds",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "java.lang.String:", "destStepAtPathIds:",
                            "", "void"), 236);
            ajc$tjp_24 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPriorStepAtPathId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "int"), 243);
            ajc$tjp_25 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPriorStepAtPathId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "int:", "priorStepAtPathId:", "", "void"),
                            250);
            ajc$tjp_26 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDeadlineStepAtPathId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "int"), 257);
            ajc$tjp_27 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDeadlineStepAtPathId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "int:", "deadlineStepAtPathId:", "", "void"),
                            264);
            ajc$tjp_28 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getExitValue",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "java.lang.String"), 271);
            ajc$tjp_29 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setExitValue",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "java.lang.String:", "exitValue:", "",
                            "void"), 278);
            ajc$tjp_3 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCmpId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "int:", "cmpId:", "", "void"), 96);
            ajc$tjp_30 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUserId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "int"), 285);
            ajc$tjp_31 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "int:", "userId:", "", "void"), 292);
            ajc$tjp_32 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorMessage",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "java.lang.String"), 299);
            ajc$tjp_33 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setErrorMessage",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "java.lang.String:", "errorMessage:", "",
                            "void"), 306);
            ajc$tjp_34 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRowOrder",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "int"), 313);
            ajc$tjp_35 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRowOrder",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "int:", "rowOrder:", "", "void"), 320);
            ajc$tjp_4 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "int"), 103);
            ajc$tjp_5 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setId",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "int:", "id:", "", "void"), 110);
            ajc$tjp_6 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventType",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "java.lang.String"), 117);
            ajc$tjp_7 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventType",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "java.lang.String:", "eventType:", "",
                            "void"), 124);
            ajc$tjp_8 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEventStatus",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "", "", "", "java.lang.String"), 131);
            ajc$tjp_9 =
                    factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEventStatus",
                            "com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent", "java.lang.String:", "eventStatus:", "",
                            "void"), 138);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Rethrows a checked throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_0;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_1;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_2;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_3;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_4;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_5;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_6;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_7;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_8;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_9;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_10;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_11;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_12;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_13;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_14;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_15;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_16;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_17;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_18;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_19;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_20;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_21;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_22;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_23;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_24;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_25;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_26;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_27;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_28;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_29;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_30;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_31;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_32;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_33;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_34;

    private static final /* synthetic */JoinPoint.StaticPart ajc$tjp_35;
}
