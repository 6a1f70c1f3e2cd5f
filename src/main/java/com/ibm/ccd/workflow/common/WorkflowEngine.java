package com.ibm.ccd.workflow.common;

import EDU.oswego.cs.dl.util.concurrent.PooledExecutor;
import EDU.oswego.cs.dl.util.concurrent.Slot;
import EDU.oswego.cs.dl.util.concurrent.ThreadFactory;

import com.ibm.ccd.admin.common.AbstractJobRunnerRemoteSvc;
import com.ibm.ccd.admin.interfaces.IRemoteWorkFlowEngine;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.AdminSvcTypeEnum;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowEventStatusEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEventTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.workflow.common.events.BeginStepEvent;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * The WorkflowEngine class is an RMI implementation of a WFE process.
 * <BR>
 * The process is implemented as follows:
 * <BR>
 * <UL>
 * <LI> Create a PooledExecutor based on the property specified number of threads.
 *	<BR><BR>
 *   Its thread factory creates a WorkflowProcessorThread for each pooled thread.
 *   <BR><BR>
 * <LI> The event loop is started.
 *	<BR><BR>
 *   The event loop will determine a suitable event by looking for NEW events in the workflow event table
 *   in the database. If an event is found it is marked as processing and handed to the pool as a
 *   WorkflowRunnable through a slot, and the event loop is started over again. While no pooled thread
 *   can take the event, the loop waits.
 *   <BR><BR>
 *   If no event is found the loop sleeps for the configured poll time.
 *   <BR><BR>
 * <LI> When the service is stopped the event loop ends and the threads are shut down.
 *   <BR><BR>
 * </UL>
 *
 */
public class WorkflowEngine extends AbstractJobRunnerRemoteSvc implements IRemoteWorkFlowEngine
{
	public static final String copyright =
		  "Licensed Material - Property of Example " + // $NON-NLS-1$
		  ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - " + // $NON-NLS-1$
		  "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; // $NON-NLS-1$

	private static final long m_wfeDbEventPollTime;
	private static final int m_numThreads;

	private WorkflowDeadlineThread m_workflowDeadlineThread;
	private PooledExecutor m_workflowProcessorThreadPool;

	// Set through setTotallySynchronous.
	private static boolean m_totallySynchronous = false;

	static
	{
		// Both values are read once at class load and are fixed until the JVM restarts. A value
		// that is not a number throws here and the class fails to load. With the defaults the poll
		// is 500 ms and the pool has 8 threads.
		m_wfeDbEventPollTime = Long.parseLong(Configuration.getValue("wfe_db_event_poll_time", "500"));
		m_numThreads = Integer.parseInt(Configuration.getValue("wfe_num_threads", "8"));
	}

	protected WorkflowEngine() throws Exception
	{
		super(SvcUtils.getCurrentRmiPort(), AdminSvcTypeEnum.WORKFLOWENGINE_ENUM);
		m_logger = Logger.getLogger(WorkflowEngine.class.getName());
	}

    public static void main(String[] args)
    {
        try
        {
			RMIUtils.setSvcTypeAndName(AdminSvcTypeEnum.WORKFLOWENGINE_ENUM);

			FuzaoThread.registerThreadWithPool("wfl_root", "system", true);// $NON-NLS-1$ //$NON-NLS-2$

			WorkflowEngine svc = new WorkflowEngine();
			// Only one engine may run against a repository. A second one exits here before it
			// binds or touches any event status.
			if (svc.validateExistsJVMRegistration())
			{
				m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_WORKFLOW_ENGINE_ALREADY_RUNNING_AGAINST_REPOSITORY));
				System.out.println("exiting");
				System.exit(0);
			}

			RMIUtils.bindLocalSvc(svc);

			//Events still marked as processing from an earlier run are set to error
			svc.updateWorkflowEventStatus(WorkflowEventStatusEnum.PROCESSING_ENUM, WorkflowEventStatusEnum.ERROR_ENUM);

			//register the JVM with the DB before we start.
			svc.registerJVM();
			// Heartbeat and inactive-JVM maintenance start only after the JVM has been registered.
			svc.scheduleHeartBeat();
			svc.scheduleInactiveJVMMaintenance();

			//Start up the thread that manages deadlines.
			svc.startWorkflowDeadlineThread();

			//This is the main processing loop of the application
			svc.run(args);

			//stop the service
			svc.stop();
			svc.unregisterJVM();

			System.out.println("Unbinding");
			//unbind the RMI service.
			RMIUtils.unbindSvc(svc);

			System.out.println(svc.getClass().getName() + " is now exiting safely");

			System.exit(0);
        }
        catch (Exception exc)
        {
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), exc);
			System.out.println(exc);
			exc.printStackTrace();
	        System.out.println("exiting");
			System.exit(0);
        }
	}

	/**
	 * Every event in oldStatus is moved to newStatus one row at a time, and each change is logged.
	 * A single commit at the end covers all of them. If nothing matches, nothing is done and
	 * nothing is committed.
	 */
	private void updateWorkflowEventStatus(WorkflowEventStatusEnum oldStatus, WorkflowEventStatusEnum newStatus)
	{
		GenWflWfeWorkflowEvent [] res = GenWflWfeWorkflowEventTable.getByStatus(ThreadResource.getResourceForCurrentThread().getDBContext(), oldStatus.db);
		if (res != null && res.length > 0)
		{
			m_logger.debug("FOLLOWING EVENTS HAVE BEEN CHANGED FROM PROCESSING TO ERROR STATUS ON WORKFLOWENGINE STARTUP\n");
			m_logger.debug("============================================================================================\n");
			for (int i = 0; i < res.length; i++)
			{
				GenWflWfeWorkflowEvent evt = res[i];
				evt.setEventStatus(newStatus.db);
				GenWflWfeWorkflowEventTable.updateEventStatus(ThreadResource.getResourceForCurrentThread().getDBContext(), evt);

				StringBuffer buf = new StringBuffer();
				buf.append("\tEvent Id = " + evt.getId());
				buf.append(", Event type = " + evt.getEventType());
				buf.append(", Start time = " + evt.getStartTime());
				buf.append(", Source StepAtPath Id = " + evt.getSourceStepAtPathId());
				// The collaboration area is looked up only to log its name. If it is missing, its
				// id is logged instead.
				GenWflCoaCollaborationArea coa = GenWflCoaCollaborationAreaTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), evt.getCmpId(), evt.getCollaborationAreaId());
				buf.append(", Col Area = " + ((coa != null) ? coa.getName() : evt.getCollaborationAreaId()));
				buf.append(", Error Msg = " + evt.getErrorMessage());
				m_logger.debug(buf.toString() + "\n");
			}
			m_logger.debug("============================================================================================\n");
			commitAndResetTransaction();
		}
	}

	private void run(String[] args)
	{
		Slot slotChannel = new Slot();

		m_logger.debug("WorkflowEngine.run creating PooledExecutor");
		// The Slot holds one event at a time, so the loop never reads ahead of what the pool can
		// take. At most m_numThreads events run at once, with one more waiting in the slot.
		m_workflowProcessorThreadPool = new PooledExecutor(slotChannel, m_numThreads);

		//Thread factory that creates the pool's WorkflowProcessorThreads
		ThreadFactory threadFactory = new ThreadFactory()
		{
			public Thread newThread(Runnable command)
			{
				if (m_logger.isDebugEnabled())
				{
					m_logger.debug("WorkflowEngine.newThread");
				}
				return new WorkflowProcessorThread(command);
			}
		};

		m_workflowProcessorThreadPool.setThreadFactory(threadFactory);
		// With the pool blocked, execute waits until the slot is taken instead of rejecting the
		// event. Without this, an event already marked PROCESSING could be dropped and left in
		// that state until the next startup.
		m_workflowProcessorThreadPool.waitWhenBlocked();

		// The loop ends only after stopSystem clears the flag. An event already taken in this pass
		// is still handed to the pool before the flag is checked again.
		while(m_workflowEventProcessorServiceRunning)
		{
			GenWflWfeWorkflowEvent genWorkflowEventDb = getNextWorkflowEventAndMarkEventHandled ();
			if (genWorkflowEventDb != null)
			{
				Runnable workflowRunnable = new WorkflowRunnable(genWorkflowEventDb);
				try
				{
					if (m_logger.isDebugEnabled())
					{
						m_logger.debug("Putting event in slot.");
					}
					m_workflowProcessorThreadPool.execute(workflowRunnable);
					if (m_logger.isDebugEnabled())
					{
						m_logger.debug("Done putting event in slot.");
					}

				}
				catch (InterruptedException e)
				{
					m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_COULD_NOT_PUT_MESSAGE_IN_SLOT), e);
				}
			}
			else
			{
				try
				{
					// The poll sleep happens only when no event was found. While events are
					// waiting the loop fetches them back to back without any delay.
					Thread.sleep(m_wfeDbEventPollTime);
				}
				catch (InterruptedException e)
				{
					m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_INTERRUPTED_BEFORE_POLLING_DB), e);
				}
			}

		}

		shutdownThreads();
	}

    /**
     * The next workflow event, if any, is retrieved from the event table and the status updated to processing
     *
     * @return the event marked as processing, or null if there is none or it could not be updated
     */
    public static GenWflWfeWorkflowEvent getNextWorkflowEventAndMarkEventHandled ()
    {
        GenWflWfeWorkflowEvent genWorkflowEvent = null;
        IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

        try
        {
            // Each call is expected to return at most one NEW event. More than one row is treated
            // as an internal error, is rolled back, and yields null.
            IQuery query = QueryExec.getNextWorkflowEventQ(ThreadResource.getResourceForCurrentThread().getDBContext(), WorkflowEventStatusEnum.NEW_ENUM.db, WorkflowEventStatusEnum.NEW_ENUM.db);
            GenWflWfeWorkflowEvent genWorkflowEvents[] = (GenWflWfeWorkflowEvent[])query.execute(GenWflWfeWorkflowEventTable.inst());

            int eventCnt = genWorkflowEvents.length;
            if (eventCnt == 1)
            {
                // The status change runs in its own transaction so the PROCESSING mark is
                // committed before the event reaches a pool thread. If the update fails it is
                // rolled back and null is returned, which leaves the event NEW so a later poll
                // picks it up again.
                dbContext.useTransaction();

				//Set the event status to processing, commit and return the result.
                try
                {
                     genWorkflowEvent = genWorkflowEvents[0];
                     genWorkflowEvent.getId();

                    genWorkflowEvent.setEventStatus(WorkflowEventStatusEnum.PROCESSING_ENUM.db);
					GenWflWfeWorkflowEventTable.updateEventStatus(ThreadResource.getResourceForCurrentThread().getDBContext(), genWorkflowEvent);
                    dbContext.commit();

                }
                catch (Exception ex)
                {
                    m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_FAILED_TO_UPDATE_EVENT, new Object[]{Integer.valueOf(genWorkflowEvent.getId())}), ex);
                    dbContext.rollback();
                    genWorkflowEvent = null;
                }

                if (genWorkflowEvent != null && m_logger.isDebugEnabled())
                {
                    m_logger.debug("getNextWorkflowEventAndMarkEventHandled, found event: " + genWorkflowEvent.getId());
                    m_logger.debug("Workflow event status updated to to PROCESSING [workflow event id: " + genWorkflowEvent.getId() + " ]");
                }
            }
            else if (eventCnt > 1)
            {
                // This throw goes to the outer catch, which rolls back and returns null. The poll
                // loop then sleeps and retries instead of ending.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_INTERNAL_GOT_ROWS_WHEN_EXEC, new Object[]{Integer.valueOf(eventCnt)}));
            }
        }
        catch (Exception ex)
        {
            // genWorkflowEvent is still null on this path, so a failed query never hands out an
            // event.
            dbContext.rollback();
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GETTING_NEXT_WORKFLOW_EVENT), ex);
        }

        return genWorkflowEvent;
    }


    /**
     * This is true only for an ENDSTEP event whose source step is an AND_APPROVAL step. An event
     * with no source step returns false.
     */
    public static boolean isLeaveStepAndApproval(IWorkflowEvent wfe)
    {
        boolean isLeaveStepAndApproval = false;

        ColAreaEventTypeEnum eventType = wfe.getEventType();
        IStepAtPath previousStep = wfe.getSourceStepAtPath();
        if (previousStep != null)
        {
             IWorkflowStep previousWorkflowStep = previousStep.getStep();
             WorkflowStepTypeEnum previousWorkflowType = previousWorkflowStep.getStepType();
             isLeaveStepAndApproval = ((eventType == ColAreaEventTypeEnum.ENDSTEP_ENUM) && (previousWorkflowType == WorkflowStepTypeEnum.AND_APPROVAL_ENUM));
        }

        return isLeaveStepAndApproval;
    }

	protected void startWorkflowDeadlineThread()
    {
		m_logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_STARTING_THE_WORKFLOW_DEADLINE_THREAD_NOW));

        //Start the Deadline thread.
        m_workflowDeadlineThread = new WorkflowDeadlineThread();
        // The deadline thread runs at top priority so deadline handling keeps up while the pool
        // threads are busy.
        m_workflowDeadlineThread.setPriority(Thread.MAX_PRIORITY);
        m_workflowDeadlineThread.start();
		m_logger.info(MessageUtils.getInfoMessage(ResourceList.WORKFLOW_INFO_DEADLINE_THREAD_STARTED));

    }

	public int getNumThreads()
	{
		return m_numThreads;
	}

	@Override
	public String getStatusForCommandLine()
    {
        StringBuffer ret = new StringBuffer();

        try
        {
           ret.append("Workflow-Engine is picking up new Events (True/False) : " + m_workflowEventProcessorServiceRunning);
           // getPoolSize counts the threads that exist in the pool, which is not the same as the
           // number that are busy.
           ret.append("\n No of busy workflow engine threads :" + m_workflowProcessorThreadPool.getPoolSize());
		}
		catch (Exception e)
		{
           ret.append("Error retrieving status " + e);
		}

		return ret.toString();
	}

	@Override
	public String getStatusMessage()
	{
        StringBuffer ret = new StringBuffer();
        try
        {
		    ret.append("<ul>\n");

			AustinContext currentContext = AustinContext.getCurrentContext();

			ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_NUMBER_OF_THREADS));
            ret.append("<ul>");
			ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_TOTAL_THREADS, new Object[]{Integer.toString(getNumThreads())}).toString());
			ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_BUSY_THREADS, new Object[]{Integer.toString(m_workflowProcessorThreadPool.getPoolSize())}).toString());
            ret.append("</ul>");
		    ret.append("</li><br>");

            ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_ENGINE));
		    ret.append("<ul>\n");
			ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_RUNNING_PROCESSOR_SERVICE, new Object[]{(new Boolean(m_workflowEventProcessorServiceRunning)).toString()}).toString());
			ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_DB_POLL_TIME, new Object[]{Long.toString(m_wfeDbEventPollTime)}).toString());
		    ret.append("</ul>\n");
		    ret.append("</li><br>\n");

            ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_WORKFLOW_DEADLINE_THREAD));
		    ret.append("<ul>\n");
            // This is null before startWorkflowDeadlineThread has run, so the status page can be
            // requested before the thread exists.
            if (m_workflowDeadlineThread != null)
            {
                ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_ALIVE_THREAD, new Object[]{(new Boolean(m_workflowDeadlineThread.isAlive())).toString()}).toString());
                ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_RUNNING_THREAD, new Object[]{(new Boolean(m_workflowDeadlineThread.isRunning())).toString()}).toString());
            }
            else
            {
                ret.append(currentContext.getMessage(ResourceList.WORKFLOW_INFO_NOT_ALIVE));
            }
		    ret.append("</ul>\n");
		    ret.append("</li><br>\n");

		    ret.append("</ul>\n");
        }
        catch (Exception e)
        {
			e.printStackTrace();
			ret.append(AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_ERROR_ERROR_RETRIEVING_STATUS, new Object[]{e.getMessage()}));
        }

	    return ret.toString() + AustinContext.getStatus();
	}

	@Override
	public void stopSystem()
    {
        // This only stops new events from being picked up. The threads are shut down by run once
        // the loop ends.
        m_workflowEventProcessorServiceRunning = false;
	}

	@Override
	public String _kill(int num)
	{
		// This interrupts the running threads instead of waiting for them. An event that is
		// interrupted here stays PROCESSING and is set to ERROR on the next startup.
		m_workflowDeadlineThread.interrupt();
		m_workflowProcessorThreadPool.interruptAll();
		return "Workflow Engine stopped.";
	}

	/**
	 * The deadline thread is asked to stop first. The method then waits until the pool has no
	 * threads left before shutting the pool down. While any pool thread stays alive, this wait
	 * never ends.
	 */
	protected final void shutdownThreads()
	{
		m_workflowDeadlineThread.pleaseStop();

		System.out.println("Thread poolsize before loop:" + m_workflowProcessorThreadPool.getPoolSize());
		//Wait until the pool has no more threads, polling at the deadline thread's poll time
		while(m_workflowProcessorThreadPool.getPoolSize() > 0)
		{
			try
			{
				// The wait between pool checks reuses the deadline thread's poll time instead of
				// the database poll time.
				Thread.sleep(WorkflowDeadlineThread.wePollTime);
			}
			catch (InterruptedException e)
			{
				System.out.println("Sleep Thread interrupted"); // $NON-NLS-1$
			}
			System.out.println("Thread poolsize in loop:" + m_workflowProcessorThreadPool.getPoolSize());
		}

		System.out.println("Thread poolsize just before shutdown:" + m_workflowProcessorThreadPool.getPoolSize());

		System.out.println("Thread poolsize before loop:" + m_workflowProcessorThreadPool.getPoolSize());
		while(m_workflowProcessorThreadPool.getPoolSize() > 0)
		{
			try
			{
				Thread.sleep(WorkflowDeadlineThread.wePollTime);
			}
			catch (InterruptedException e)
			{
				System.out.println("Sleep Thread interrupted"); // $NON-NLS-1$
			}
			System.out.println("Thread poolsize in loop:" + m_workflowProcessorThreadPool.getPoolSize());
		}
		System.out.println("Thread poolsize just before shutdown:" + m_workflowProcessorThreadPool.getPoolSize());


		m_workflowProcessorThreadPool.shutdownAfterProcessingCurrentlyQueuedTasks();
		System.out.println("WorkflowEngine: Shutting down when events finish processing");
		m_workflowProcessorThreadPool.shutdownAfterProcessingCurrentlyQueuedTasks();
		System.out.println("WorkflowEngine: Shutting down when events finish processing");
		m_workflowProcessorThreadPool.shutdownAfterProcessingCurrentlyQueuedTasks();
		System.out.println("WorkflowEngine: Shutting down when events finish processing");
	}

	/**
	 * Moves the given entries into the default initial step of the collaboration area's workflow.
	 * @param ca The collaboration area that we are posting events for.
	 * @param caEntries a (possibly-empty list) of entries in this collaboration area to
	 * move into the default starting step for this workflow
	 * @param synchronously -- if true the event is processed synchronously, otherwise it is posted
	 * @param sStepPath not used; the default initial step is always taken.
	 * @throws com.ibm.ccd.common.error.AustinException
	 */
	 public static void postEventOnMoveEntriesToStep(
	    ICollaborationArea ca,
	    FastIntArrayList caEntries,
	    boolean synchronously,
	    String sStepPath) throws AustinException
	 {
	 	// sStepPath is not read. The default initial step is always the target.
	 	IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
	 	postEventOnMoveEntriesToStep(ca, caEntries, stepAtPath, synchronously);
	 }

	/**
	 * Moves the given entries into the default initial step of the collaboration area's workflow.
	 * @param ca The collaboration area that we are posting events for.
	 * @param caEntries a (possibly-empty list) of entries in this collaboration area to
	 * move into the default starting step for this workflow
	 * @param synchronously -- if true the event is processed synchronously, otherwise it is posted
	 * @throws com.ibm.ccd.common.error.AustinException
	 */
	 public static void postEventOnMoveEntriesToStep(
	    ICollaborationArea ca,
	    FastIntArrayList caEntries,
	    boolean synchronously) throws AustinException
	 {
	 	IStepAtPath stepAtPath = StepAtPath.getByTextPath(ca.getWorkflow().getId(), Workflow.DEFAULT_INITIAL_STEP_NAME);
	 	postEventOnMoveEntriesToStep(ca, caEntries, stepAtPath, synchronously);
	 }

	/**
	 * Moves the given entries into the given step, if there are any entries.
	 * @param ca The collaboration area that we are posting events for.
	 * @param caEntries a (possibly-empty list) of entries in this collaboration area to
	 * move into the step
	 * @param stepAtPath the actual step path to hook these guys to.
	 * @param synchronously -- if true the event is processed synchronously, otherwise it is posted
	 * @throws com.ibm.ccd.common.error.AustinException
	 */
	public static void postEventOnMoveEntriesToStep(
	    ICollaborationArea ca,
	    FastIntArrayList caEntries,
	    IStepAtPath stepAtPath,
	    boolean synchronously) throws AustinException
	{
	 	// An empty list posts no event at all. The step is still looked up by the overloads that
	 	// call this one.
	 	if (caEntries.size() > 0)
	 	{
	 		int[] entryIds = caEntries.toNativeArray();
		 	BeginStepEvent evt = new BeginStepEvent (
		 		ca, entryIds,
		 		"",
		 		null,
				stepAtPath,
				null);

			AustinContext context = AustinContext.getCurrentContext();
			if (synchronously || m_totallySynchronous)
			{
					// When processed synchronously, the event runs on the caller's thread and
					// bypasses the posted queue and the pool.
					evt.processSynchronously();
			}
			else
			{
					context.getWorkflowMgr().postEvent(evt);
				}
	 	}
	 }


	/**
		 * Set the status to be used in determining when to force all events to be processed synchronously.
		 *
		 */
		public static void setTotallySynchronous(boolean m_totallySynchronous) {
			WorkflowEngine.m_totallySynchronous = m_totallySynchronous;
		}
}
