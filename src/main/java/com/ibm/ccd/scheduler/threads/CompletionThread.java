package com.ibm.ccd.scheduler.threads;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

/**
 * The completion thread takes the complete threads from the pool, and collects the return values
 * and insert them in DB
 * 
 */
public class CompletionThread extends FuzaoThread {

    /** The copyright statement for this file. */
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. "
            + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted "
            + "Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /** Reference to the Logger. Used for logging errors */
    private static Logger logger = Logger.getLogger(CompletionThread.class.getName());

    /** true once the run loop has finished. false otherwise */
    private boolean m_done;

    /** run until pleaseStop() is called */
    private boolean m_keepRunning;

    /** The instance of SchedulerThreadPool */
    private SchedulerThreadPool m_pool;

    /**
     * Monitor of the thread pool, waited on until completed threads are available
     */
    private java.lang.Object m_monitor;

    /**
     * Ask the thread to please stop.
     * 
     */
    public void pleaseStop() {
        // The loop rechecks this only after the pool monitor is notified, so the thread stops
        // after the next notification, not at once.
        synchronized (this) {
            m_keepRunning = false;
        }
    }

    /**
     * Return true if the thread is running, false if it's finished.
     * 
     * @return rc - true if running
     */
    public boolean isRunning() {
        boolean rc = false;
        // True until fuzaoRun has left its loop, including before the thread has started.
        rc = (m_done == false ? true : false);
        return rc;
    }

    /**
     * Create an instance of the CompletionThread.
     * 
     * @param p
     *            the pool from where we will take done threads
     */
    public CompletionThread(SchedulerThreadPool p) {
        super("sch_completion", "system", true);
        m_done = false;
        m_keepRunning = true;
        m_pool = p;
        // This shares the pool's monitor, so the pool's notifications are what wake this thread.
        m_monitor = p.m_monitor;
    }

    /**
     * Sets the completion of thread, and save some things in DB to mark this information
     * 
     * @param doneThread
     *            The schedule thread which is doing job
     */
    synchronized private static void moveToCompleted(SchedulerThread doneThread) {
        // Static synchronized locks the class, so status writes from all completion threads run
        // one at a time.
        logger.debug("   Result = " + doneThread.getReturnValue());
        logger.debug("   Success = " + doneThread.getStatus().toString());
        
        try {
            // Each completed run is stored in its own transaction. It is committed on success,
            // rolled back on any Exception, and the context is cleaned up in every case.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        	
            ScheduleStatus status = new ScheduleStatus(doneThread.getSchedule().getScheduleId(),
                    doneThread.getScheduleIndex(), doneThread.getReturnValue(), doneThread
                            .getStatus(), doneThread.getStartTime(), doneThread
                            .getCompletionTime(), doneThread.getSchedule().getCompanyId(),
                    doneThread.getSchedule().getUserId());

            status.insertToDb();
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        catch (Exception e) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            // The failure is logged and not rethrown, so the loop goes on and the thread still
            // returns to the pool.
            logger.error(MessageUtils.getErrorMessage(
                    ResourceList.SCHEDULER_ERROR_UPDATE_STATUS_FAILED, new Object[]{e}));
            e.printStackTrace();
        }
        finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }
    }

    /**
     * Do the work.
     * 
     */
    public void fuzaoRun() {

        SchedulerThread _doneThread = null;
        // Keep running until someone tells us to stop.

        while (m_keepRunning == true || _doneThread != null) {
            // Is there a thread ready to be updated

            while (_doneThread != null || (_doneThread = m_pool.GetDoneThread()) != null) {
                // The finally block returns the thread to the pool even if an unchecked error
                // escapes moveToCompleted, so the pool does not lose a thread.
                try {
                    // Update the DB
                    moveToCompleted(_doneThread);
                }
                finally {
                    // Remove from the completed, return to the
                    // ready pool, clear the reference to the completed
                    m_pool.ReturnThread(_doneThread);
                    _doneThread = null;
                }
            }
            // wait for a notification or something

            try {
                synchronized (m_monitor) {
                    // After waking, all done threads are drained again before m_keepRunning is
                    // rechecked. A thread done before the wait is taken here instead of waiting.
                    _doneThread = m_pool.GetDoneThread();
                    if (_doneThread == null) {
                        m_monitor.wait();
                    }
                }
            }
            catch (InterruptedException ex) {
                // An interrupt is only logged and the loop continues. Only pleaseStop ends this
                // thread.
                logger.error(MessageUtils.getErrorMessage(
                        ResourceList.SCHEDULER_ERROR_WAIT_DISTURBED_FOR_COMPLETION_THREAD,
                        new Object[]{ex}));
            }
        }
        // This is set only after the loop exits, which is when isRunning turns false.
        m_done = true;
        logger.debug("OK OK, Completion Thread reporting SHUTDOWN complete");
    }
}
