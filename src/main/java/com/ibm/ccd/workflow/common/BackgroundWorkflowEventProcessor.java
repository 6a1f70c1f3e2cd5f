package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflWfeWorkflowEvent;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.FuzaoThread;

/**
 * Background thread that takes the next pending workflow event and processes it, one event per
 * loop pass, until stopRunning is called.
 */
public class BackgroundWorkflowEventProcessor extends FuzaoThread {

	public static final String BACKGROUND_WORKFLOW_EVENT_PROCESSOR_THREAD_NAME = "BackgroundWorkflowEventProcessor";
	boolean m_running;

	/**
	 * Constructor that does nothing
	 */
	public BackgroundWorkflowEventProcessor() {
		super(BACKGROUND_WORKFLOW_EVENT_PROCESSOR_THREAD_NAME, "default", true);
	}

	/**
	 * Thread runtine that processes all pending workflow events
	 */
	public void fuzaoRun()
	{
	    m_running = true;

	    GenWflWfeWorkflowEvent genWorkflowEventDb = null;

	    while (m_running)
	    {
	        // Make sure nothing in prev iteration started an unclosed db tx...
	        if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction())
	        {
	            // An open transaction at any of these checks ends the thread with an
	            // AustinException rather than carrying it into the next event.
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DBCONTEXT_IN_TX));
	        }

	        // Null means no event is pending.
	        genWorkflowEventDb = WorkflowEngine.getNextWorkflowEventAndMarkEventHandled();

	        // Fetching the event must leave no transaction open.
	        if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction())
	        {
	            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_EVENT));
	        }

	        if (genWorkflowEventDb != null)
	        {
	            // found an event ready to be processed - do it
	            WorkflowRunnable.processWorkflowEventDbRecord(genWorkflowEventDb);

	            // Make sure the WorkflowRunnable didn't start any db txs and leave them unclosed..
	            if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction())
	            {
	                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_PROC));
	            }

	            //after processing any event, cleanup any locks
	            ThreadResource.getResourceForCurrentThread().getLockMgr().releaseLocksForThread();

	        }
	        else
	        {
	            // The queue is empty, so poll again after 500 ms. An interrupt is only printed and
	            // does not end the loop.
	            try
	            {
	                // nothing to process - wait and then look again
	                sleep(500);
	            }
	            catch (InterruptedException e)
	            {
	                System.out.println("e = " + e);
	                e.printStackTrace();
	            }

	        }
	    }

	    // Make sure nothing in in the process of shutdown left an unclosed db tx...
	    if (ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction())
	    {
	        // Checked once after the loop ends.
	        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DBCONTEXT_STILL_IN_TX_AFTER_LOOP));
	    }
	}

	/**
	 * Called to quiesce the background thread.
	 *
	 */
	public void stopRunning()
	{
	    // Takes effect at the next loop check, so the current event or sleep finishes first.
	    m_running = false;
	}


}
