/*
 * Keeps a fixed-size array of scheduler worker slots, in which a null slot means the slot is free.
 * Callers take a worker with GetAvailableThread, which creates one in the lowest free slot or
 * blocks until a slot is freed. ReturnThread clears the slot, cleans up the worker and wakes any
 * blocked callers. The query methods scan the same array under the pool's lock, and every worker
 * created receives the one shared m_monitor object.
 */
package com.ibm.ccd.scheduler.threads;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.scheduler.common.Scheduler;

import java.util.ArrayList;

/**
 * 
 * This class provides an abstraction for a group or pool of threads spawned by
 * the scheduler.
 * 
 */
public class SchedulerThreadPool {
    private static transient Logger logger = Logger.getLogger(SchedulerThreadPool.class.getName());

    private String m_sSvcShortName;

    private int NumOfThreads;

    private SchedulerThread[] ThreadPool;

    private Scheduler m_sch;

    public Object m_monitor;

    public SchedulerThreadPool(String sSvcShortName, int thds, Scheduler sch) {
        m_monitor = new Object();
        m_sSvcShortName = sSvcShortName;
        NumOfThreads = thds;
        m_sch = sch;
        // The array length fixes the pool size for the pool's lifetime; all slots start empty.
        ThreadPool = new SchedulerThread[NumOfThreads];
        int x;
        for (x = 0; x < NumOfThreads; x++) {
            ThreadPool[x] = null;
        }
    }

    public Scheduler getScheduler() {
        return m_sch;
    }

    synchronized public SchedulerThread getThreadById(int i) {
        return ThreadPool[i];
    }

    synchronized public SchedulerThread GetAvailableThread() {
        // The scan repeats after every wakeup, because another waiter may have taken the freed
        // slot first; interrupts are ignored, so the method returns only with a new worker.
        while (true) {
            // see if we can create a new thread
            int y;
            for (y = 0; y < NumOfThreads; y++) {
                if (ThreadPool[y] == null) {
                    ThreadPool[y] = new SchedulerThread(m_sSvcShortName, y,
                            m_monitor);
                    logDebugMessage("Created new thread = " + ThreadPool[y]);
                    return ThreadPool[y];
                }
            }

            try {
                // Waiting releases the pool lock, which lets ReturnThread run and call notifyAll.
                this.wait();
            } catch (InterruptedException e) {
            }
        }
    }

    synchronized public SchedulerThread GetDoneThread() {
        SchedulerThread rtnthread = null;

        int i;

        for (i = 0; i < NumOfThreads; i++) {
            // Picks the done worker in the lowest slot, or returns null if none is done; that
            // worker keeps its slot until ReturnThread is called.
            if ((ThreadPool[i] != null) && (ThreadPool[i].isDone())) {
                rtnthread = ThreadPool[i];
                break;
            }
        }

        return rtnthread;

    }

    synchronized public SchedulerThread[] GetBusyThreads() {
        ArrayList al = new ArrayList();
        for (int i = 0; i < NumOfThreads; i++) {
            if ((ThreadPool[i] != null) && (ThreadPool[i].isBusy()) ) {
                al.add(ThreadPool[i]);
            }
        }
        return (SchedulerThread[]) al.toArray(new SchedulerThread[]{});
    }
    synchronized public SchedulerThread[] getAllThreads() {
        ArrayList al = new ArrayList();
        for (int i = 0; i < NumOfThreads; i++) {
            if ((ThreadPool[i] != null) ) {
                al.add(ThreadPool[i]);
            }
        }
        return (SchedulerThread[]) al.toArray(new SchedulerThread[]{});
     }    
    

    /**
     * Gives the same count as the length of GetBusyThreads without building an array.
     */
    synchronized public int getNumberOfBusyThreads() {
        int count = 0;
        for (int i = 0; i < NumOfThreads; i++) {
            if ((ThreadPool[i] != null) && (ThreadPool[i].isBusy()) ) {
                count++;
            }
        }
        return count;
    }
    
    private void logDebugMessage(String message) {
        logger.debug("this=" + this + "]: " + message);
    }

    synchronized public void ReturnThread(SchedulerThread doneThread) {
        if (doneThread != null) {
            logDebugMessage("ReturnThread doneThread = " + doneThread);
            // The worker's own index picks its slot, so a worker created in slot 2 frees slot 2
            // before the waiters are woken.
            ThreadPool[doneThread.getIndex()] = null;
            doneThread._finalCleanUp();
            logger.debug("ReturnThread returning " + doneThread + "and notify on " + this);
            doneThread = null;
            System.gc();
            this.notifyAll();
        }

    }

}
