package com.ibm.ccd.workflow.common.events;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

/** Base class for workflow events; holds the settings read from the configuration. */
public abstract class AbstractWorkflowEvent implements IWorkflowEvent
{
    //*************************************************************************
    // Configuration-driven constants and logger.
    //*************************************************************************
    protected static Logger logger = Logger.getLogger( AbstractWorkflowEvent.class.getName() );
	/**
	 * Falls back to "Default" when the key is absent.
	 */
	protected static final String CHECKIN_FAILURE_BEHAVIOR = Configuration.getValue("checkin_failure_behavior", "Default");
    protected static final String WORKFLOW_ENTRY_LOCKING_GRANULARITY = Configuration.getValue("workflow_entry_locking_granularity", "all_entries");
    /**
     * Read once when the class loads, so a configuration change takes effect only after restart. A
     * non-numeric value makes Long.parseLong throw, which fails class initialization.
     */
    public static final long m_wfeEventStatusPollTime = Long.parseLong(Configuration.getValue("wfl_engine_poll_time", "5000"));
	/**
	 * Not final, so code can change this limit at runtime.
	 */
	public static long MAX_POLLING_TRIES = Long.parseLong(Configuration.getValue("wfe_event_status_poll_max_attempts", "100"));

}
