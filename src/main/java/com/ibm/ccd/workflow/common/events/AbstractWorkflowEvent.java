package com.ibm.ccd.workflow.common.events;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import java.util.HashMap;

/**
 * Abstract base for workflow events that carries the state common to all of them: event type,
 * collaboration area, source, destination and prior steps, exit values, entry ids and locking
 * flags.
 */
public abstract class AbstractWorkflowEvent implements IWorkflowEvent
{

    public static final String copyright = 
        "Licensed Material - Property of Acme , 5724-I68. " +  //$NON-NLS-1$
        "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. " + //$NON-NLS-1$
        "US Government Users Restricted Rights - Use, duplication or " + //$NON-NLS-1$
        "disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; //$NON-NLS-1$

    // Assigned in the static initializer
    public static final long m_wfeEventStatusPollTime;
    /**
     * Unlike the poll time above, this is neither final nor private, so any code can reassign it
     * at run time and every event then sees the new value.
     */
    public static long MAX_POLLING_TRIES;

    /**
     * Declared final with no initializer, so Java requires the static initializer to assign it
     * exactly once; adding a second assignment will not compile.
     */
    protected static final String CHECKIN_FAILURE_BEHAVIOR;
    protected static final String WORKFLOW_ENTRY_LOCKING_GRANULARITY;

    /**
     * Each key starts with the class name and a four-digit number, and the numbers must stay
     * unique within the class.
     */
    private static final String AWE0001_SHOULD_PROCESS_IN_TX  =
        "AbstractWorkflowEvent:0001:ShouldProcessInTX"; //$NON-NLS-1$
    private static final String AWE0002_RUN_STEP_SCRIPT_IN_TX  =
        "AbstractWorkflowEvent:0002:runStepScriptInTX"; //$NON-NLS-1$
    private static final String AWE0003_PROCESS_STEP_SCRIPT_EVENT_IN_TX  =
        "AbstractWorkflowEvent:0003:processStepScriptEventInTX"; //$NON-NLS-1$
    private static final String AWE0004_PROCESS_NON_STEP_SCRIPT_EVENT_IN_TX  =
        "AbstractWorkflowEvent:0004:processNonStepScriptEventInTX"; //$NON-NLS-1$
    private static final String AWE0005_PROCESS_NON_STEP_SCRIPT_EVENT_INLINE  =
        "AbstractWorkflowEvent:0005:processNonStepScriptEventInline"; //$NON-NLS-1$

    protected static Logger logger;
    protected boolean m_bAcquireLock; 
    
    protected boolean m_canHaveStepScript;
    ColAreaEventTypeEnum m_eventType;
    ICollaborationArea m_collaborationArea;
    IStepAtPath m_sourceStepAtPath;
    IStepAtPath m_destinationStepAtPath;
    IStepAtPath m_priorStepAtPath;
    String m_exitValue;
    FastIntObjectHashMap m_hmEntryIdToExitValue;
    HashMap m_attributesForLogging;

    private String m_comment;
    private int[] m_entryIds;
    private GenWflWfeWorkflowEvent m_db;
    private FastIntObjectHashMap m_entryIdToResults;
    private boolean m_processSynchronously;
    private FastIntObjectHashMap m_hmIdToPk;
    protected boolean m_single_entry_locking;
    protected boolean m_checkin_failure_stay_in_step;

}
