package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.workflow.common.events.AbstractWorkflowEvent;
import com.ibm.ccd.workflow.common.events.CheckoutEvent;
import com.ibm.ccd.workflow.common.events.ReleaseActiveLockEvent;
import com.ibm.ccd.workflow.common.events.ReserveActiveLockEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;

import java.util.Date;

public class WorkflowRunnable implements Runnable {
	
	private static final String WFL0001_FINISH_EVENT_PROCESSING_IN_TX = "WorkflowRunnable:0001:finishEventProcessingInTX";
	private static final String WFL0002_ERROR_EVENT_PROCESSING_IN_TX = "WorkflowRunnable:0002:errorEventProcessingInTX";

	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
            "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - Use, duplication or disclosure " +
            "restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Whether to retrieve and cache the instance of the 
	 * workflow dependancy data per event processing (which spans long time period)
     */
	private static final String CACHE_WORKFLOW_PER_EVENT_PROCESSING_OPTION = "cache_workflow_per_event_processing";
	/**
	 * This is read once when the class loads. It defaults to "true", and any configured value
	 * other than "true" (ignoring case) turns caching off.
	 */
	public static final boolean CACHE_WORKFLOW_PER_EVENT_PROCESSING = 
		Configuration.getValue(CACHE_WORKFLOW_PER_EVENT_PROCESSING_OPTION, "true").equalsIgnoreCase("true");
	/**
	 * Logger for this class
	 */
	static Logger m_logger = Logger.getLogger(WorkflowRunnable.class.getName());
	/**
	 * Reference to the actual queued item to be processed in a workflow
	 */
	private GenWflWfeWorkflowEvent m_genWorkflowEvent;
	
    /**
     *  WorkflowRunnable
     *  Workflow Event processor job
     *  @param genWfe
     */
    public WorkflowRunnable(GenWflWfeWorkflowEvent genWfe) {
        m_genWorkflowEvent = genWfe;
    }
    
    /**
     *  run
     *  Runs the workflow event processing job and also cleans up the thread pool when iteration 
     *  concludes
     */
    public void run() {
        //register this thread as a global application thread that we care about
        //resource cleanup on.
        String threadName = "WorkflowEventProcessorEventId" + m_genWorkflowEvent.getId();
        //use the default pool, blocking for a db connection
        FuzaoThread.registerThreadWithPool(threadName, "default", true);
        //mark the austin context of this thread as processing a workflow event
        AustinContext ctx = AustinContext.getCurrentContext();
        // This flag is set before any processing so that code run for the event can see it is
        // working in workflow-event context.
        ctx.setProcessingWorkflowEvent(true);
        WorkflowProcessorThread thread = (WorkflowProcessorThread)Thread.currentThread();
        try{
            processWorkflowEventDbRecord(m_genWorkflowEvent);
        }
        finally
        {
            // clean up any and all JDBC resources allocated in this thread.
            ctx.getSessionContext().cleanUp();
            // no longer a global application thread.
            FuzaoThread.unregisterThread();
        }
    }    
    
	/**
	 * processWorkflowEventDbRecord
	 * Static method used to process one queued workflowevent record coming out of the db.
	 * This will take the db record, do the work of transforming it into the workflow event, 
	 * process it and then mark it finished with standard error handling.
	 * @param workflowEventDbRecord
	 */
	public static void processWorkflowEventDbRecord
	    (GenWflWfeWorkflowEvent workflowEventDbRecord) 
	{
		IWorkflowEvent workflowEvent = null;
        IDBContext dbContext = null;        
		
        workflowEventDbRecord.getId();
        int wflId = -1;
        try
        {
        	// The user or company must be set in the context before any database work, because
        	// later steps read it from the security context.
        	setUseridIntoContext(workflowEventDbRecord);
        	
        	if (CACHE_WORKFLOW_PER_EVENT_PROCESSING)
        	{
	            // get the wflId from collection id and cache it
	            // Wfl is per collection not per event, so we don't need to pre-cache any object
	            final int collaborationAreaId = workflowEventDbRecord.getCollaborationAreaId();
	            int[] aiParams = new int[1];
	            aiParams[0] = collaborationAreaId;
	            String[] asParams = null;
	            IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery
										(QueryXML.GET_WFD_ID_FOR_COLLAB_ID, aiParams, asParams);
	            qry.setErrMsg("Failed to get workflow depending on attr collection");
	            int[] wflIds = (int[])qry.execute(Int1DProcessor.inst());
	            // Only the first id returned for the collaboration area is used.
	            wflId = wflIds[0];
	        	// just instantiate the workflow object to be cached 
	        	IWorkflow wfl = Workflow.getById(wflId);
	        	// This caches the workflow for the duration of this event's processing. It is
	        	// removed again in the finally block below.
	        	Workflow.cacheEventWorkflowInShortTermContext(wfl);        		
	        	
        	}
        		        	
        	issuePreEventProcessDebug();
        	workflowEvent = getWorkflowEventFromDbObject(workflowEventDbRecord);
            dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            AustinTimer at = new AustinTimer();
            at.start();
            IPerfLog iPerfLog = ThreadResource.getResourceForCurrentThread().getPerfLog();
            // The thread's perf log is reset before each event so that timings from earlier work
            // on the same thread are not mixed in.
            iPerfLog.reset();
            String this_function = "WorkflowProcessor::" + workflowEvent.getEventType().db;
            iPerfLog.beginIteration(this_function);
            // process the event, each step in its own transaction
            workflowEvent.processFullEventWithTransactions();
            // see if the collab area is empty and delete it if it is
            deleteCollabAreaIfEmptyInTX(workflowEvent);
            // mark this event finished
            finishEventProcessingInTX(workflowEventDbRecord, workflowEvent);
            iPerfLog.endIteration(this_function);
            iPerfLog.dump();
            at.stop();
            issuePostEventProcessDebug(workflowEvent, at);

        }
        catch(Exception e)
        {
        	m_logger.error(MessageUtils.getErrorMessage(
        			ResourceList.WORKFLOW_ERROR_FAILED_TO_HANDLE_EVENT, 
        			new Object[] {workflowEvent}), e);
        	// dbContext is only assigned after the event object has been built. A failure in user
        	// setup, workflow caching or event construction therefore leaves the event record's
        	// status untouched rather than marking it as an error.
        	if ( dbContext != null )
        	{
	            // This can itself throw an AustinException out of the catch block. The finally
	            // block still clears the workflow cache in that case.
	            errorEventProcessingInTX(workflowEventDbRecord, workflowEvent);
        	}
        }
        finally
        {
        	// This runs on both success and failure. The cached workflow is removed only when its
        	// id was actually resolved; if the lookup failed first, wflId is still -1 and nothing
        	// was cached.
        	if (CACHE_WORKFLOW_PER_EVENT_PROCESSING)
        		if (wflId != -1) 
        			Workflow.removeEventWorkflowFromShortTermCache(wflId); 
        }
	}

	/**
	 * issuePreEventProcessDebug
	 */
	private static void issuePreEventProcessDebug(){
		
		if (m_logger.isDebugEnabled())
		{
			AustinContext ctx = AustinContext.getCurrentContext();
			m_logger.debug(Thread.currentThread().getName() + 
			", START PROCESSING workflow event, user=" + 
			ctx.getSecurityContext().getUsername()); 
			
		}	
	}
	
	/**
	 * issuePostEventProcessDebug
	 * @param workflowEvent
	 * @param at
	 */
	private static void issuePostEventProcessDebug(IWorkflowEvent workflowEvent, AustinTimer at){
		// output Debugging information
        if (m_logger.isDebugEnabled() && 
        	workflowEvent != null && 
        	workflowEvent.getEventType() != null && 
        	workflowEvent.getEntryIds() != null)
            m_logger.debug(Thread.currentThread().getName() + 
                ", FINISHED PROCESSING Event id: [" +
                workflowEvent.getId() + "] of type [" +
                workflowEvent.getEventType().db + "], processed " +
                workflowEvent.getEntryIds().length + 
                " entries in [" + (at.getDiff()/1000L) + "] seconds.");
	}	
	
	/**
	 * setUseridIntoContext
	 * 
	 * Note:
	 *  For events without a valid user id (system events) the username is set
	 *  to "N/A" and the effective company is taken from the event record.
	 * 
	 * @param workflowEventDbRecord
	 */
	private static void setUseridIntoContext(GenWflWfeWorkflowEvent workflowEventDbRecord){
		
		AustinContext ctx = AustinContext.getCurrentContext();
        
        int userId = workflowEventDbRecord.getUserId();
        // For an invalid user id, which system events have, the username is set to "N/A" and the
        // company is taken from the event record instead of from the current context.
        if (Checks.isUserIdValid(userId))
        {
        	// populate the userid into the austin context
        	ctx.getSecurityContext().getUserData(userId, ctx.getSecurityContext().getEffCmpId());
        }
        else
        {
        	String username = "N/A";
        	ctx.getSecurityContext().setUsername(username);      	
        	ctx.getSecurityContext().setEffCmpId(workflowEventDbRecord.getCmpId());
        }
	}
	
	/**
	 * getWorkflowEventFromDbObject
	 * @param wfeDbRecord
	 * @return the workflow event built from the db record and its event entries
	 */
	private static AbstractWorkflowEvent getWorkflowEventFromDbObject
		(GenWflWfeWorkflowEvent wfeDbRecord){
		int eventId = wfeDbRecord.getId();
		
	    // The ids of the event's entries are loaded from the database and passed along with the
	    // record to rebuild the event.
	    IQuery q = QueryExec.getWorkflowEventEntryQ(
	    		ThreadResource.getResourceForCurrentThread().getDBContext(), eventId
	    );
	    int[] eventEntries = (int[])q.execute(Int1DProcessor.inst());
		return WorkflowEventPersistenceManager.createWorkflowEventFromDb
			(wfeDbRecord, eventEntries);
	}	
	
	/**
	 * deleteCollabAreaIfEmptyInTX
	 * deletes the collaboration area of the event in its own transaction if it is empty.
	 * @param workflowEvent
	 */
	private static void deleteCollabAreaIfEmptyInTX(IWorkflowEvent workflowEvent){
		
		IDBContext dbContext = null;
		
		try{
            dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            // The collaboration-area deletion runs in its own transaction. On an AustinException
            // it is rolled back and the exception is rethrown, which sends the event to the error
            // path.
            dbContext.useTransaction();
            workflowEvent.deleteCollabAreaIfEmpty();
            dbContext.commit();    
		}catch( AustinException ae ){
			dbContext.rollback();
			throw ae;
		} 
		
	}
	
	/**
	 * finishEventProcessingInTX
	 * creates transaction and records that an event was handled successfully.
	 * @param workflowEventDbRecord
	 * @param event
	 */
	private static void finishEventProcessingInTX
		(GenWflWfeWorkflowEvent workflowEventDbRecord, IWorkflowEvent event){
		IDBContext dbContext = null;
		String txName = WFL0001_FINISH_EVENT_PROCESSING_IN_TX;		
		String txToken = null;
		try{
            dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            // The token returned here pairs the commit or rollback with this named transaction.
            txToken = dbContext.useTransaction(txName);
            
		    // The status and finish time are set on the in-memory record first, and then persisted
		    // together in one update.
		    workflowEventDbRecord.setEventStatus(WorkflowEventStatusEnum.DONE_ENUM.db);
		    Date finishTime = new Date();
		    workflowEventDbRecord.setFinishTime(finishTime);
		    GenWflWfeWorkflowEventTable.updateEventStatusAndFinishTime(
    				ThreadResource.getResourceForCurrentThread().getDBContext(), 
    				workflowEventDbRecord);
		    dbContext.commit(txToken);
		}catch( AustinException ae ){
		    m_logger.error(MessageUtils.getErrorMessage(
	        			ResourceList.WORKFLOW_ERROR_FINISHEVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION, 
	        			new Object[] {ae}));
			dbContext.rollback(txToken);
			throw ae;
		}
	}
	
	/**
	 * errorEventProcessingInTX
	 * creates transaction and records that an event has encountered an error state
	 * @param workflowEventDbRecord
	 * @param workflowEvent
	 */
	private static void errorEventProcessingInTX(
			GenWflWfeWorkflowEvent workflowEventDbRecord, IWorkflowEvent workflowEvent)
	{
		IDBContext dbContext = null;
		String txName = WFL0002_ERROR_EVENT_PROCESSING_IN_TX;		
		String txToken = null;
		try{
            dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
	        txToken = dbContext.useTransaction(txName);
            
		    // The status is set on the record before the update because the table update writes
		    // the record's current values.
		    workflowEventDbRecord.setEventStatus(WorkflowEventStatusEnum.ERROR_ENUM.db);
		    GenWflWfeWorkflowEventTable.updateEventStatus(
		    				ThreadResource.getResourceForCurrentThread().getDBContext(), 
		    				workflowEventDbRecord);
            
            //update all the event entries to failed
		    WorkEntryStateEnum nostate = null;
		    // Only these three event types get their entries marked as failed. For any other type,
		    // only the event's own status becomes ERROR.
		    if (workflowEvent instanceof CheckoutEvent)
		    {
		    	nostate = WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM;
		    }
		    else if (workflowEvent instanceof ReleaseActiveLockEvent)
		    {
		    	nostate = WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM;
		    }
		    else if (workflowEvent instanceof ReserveActiveLockEvent)
		    {
		    	nostate = WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM;
		    }
		    		    
		    // This condition also protects the getLocalStatus and getEntryIds calls below. When
		    // workflowEvent is null, which happens if building it failed, none of the instanceof
		    // tests match.
		    if (nostate != null)
		    {
		    	FastIntObjectHashMap statusMap = workflowEvent.getLocalStatus();
		    	WorkEntryStateEnum state;
		    	int entryIds[] = workflowEvent.getEntryIds();
		    	for (int i=0; i<entryIds.length; i++)
		    	{
		    		// An entry with no local status, or one still showing success, is rewritten to
		    		// the event's failure state. Any other state the event recorded is written
		    		// back as it is.
		    		state = (WorkEntryStateEnum)statusMap.get(entryIds[i]);
		    		// if the event entry status has not changed, change it
		    		if (state == null 
		    			|| (state == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM)	// shouldn't happen but change anyway
		    			|| (state == WorkEntryStateEnum.RESERVE_SUCCESSFUL_ENUM)	// shouldn't happen but change anyway
		    			|| (state == WorkEntryStateEnum.RELEASE_SUCCESSFUL_ENUM))	// shouldn't happen but change anyway
		    		{
		    			state = nostate;
		    		}
		  			int updRes = QueryExec.updateWeeStatus(
		  							ThreadResource.getResourceForCurrentThread().getDBContext(),
		  							state.db, workflowEvent.getId(), entryIds[i]);
		  			// Each entry update must touch exactly one row. Any other count aborts the
		  			// whole transaction, which also rolls back the ERROR status set on the event
		  			// above.
		  			if (updRes != 1)
		  				throw new AustinException (
		  			  AustinContext.getCurrentContext().getErrorMessage(
		  			  ResourceList.WORKFLOW_ERROR_ERROR_UPDATING_WORKFLOWEVENTENTRY_WEE_STATUS,
		  			  new Object[]{entryIds[i], workflowEvent.getId()}));
		    	}
		    }
		    
		    dbContext.commit(txToken);
		}catch( AustinException ae ){
		    m_logger.error(MessageUtils.getErrorMessage(
        			ResourceList.WORKFLOW_ERROR_ERROREVENTPROCESSINGINTX_FAILED_WITH_EXCEPTION, 
        			new Object[] {ae}));
			dbContext.rollback(txToken);
			throw ae;
		}

	}


	/** 
	 * processPendingWorkflowEvents
	 * static method for the workflow engine to call.	
	 * Gets the next workflow db record and marks it as running, then loops after processing the workflow
	 * event until there are no more pending workflow event records.
	 */
	public static void processPendingWorkflowEvents() {
		GenWflWfeWorkflowEvent genWorkflowEventDb = null;
		
		// The loop continues until the engine returns null. A failing event does not stop the
		// loop, because processWorkflowEventDbRecord catches Exception and only a failure while
		// recording the error escapes.
		while((genWorkflowEventDb = WorkflowEngine.getNextWorkflowEventAndMarkEventHandled()) != null)
		{
			processWorkflowEventDbRecord(genWorkflowEventDb);
		}
	}
}
