package com.ibm.ccd.common.thread;

import EDU.oswego.cs.dl.util.concurrent.BoundedBuffer;
import EDU.oswego.cs.dl.util.concurrent.PooledExecutor;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.FuzaoRunnableAdapter;
import com.ibm.ccd.common.util.IFuzaoRunnable;

/**
 * A pool of threads that executes queued jobs.
 * <br>
 * <br>
 * Internally it is based on the pooling mechanism implemented in
 * the package <i>EDU.oswego.cs.dl.util.concurrent</i>
 * PooledExecutor and its corresponding BoundedBuffer
 * container class.
 */
public class AustinThreadPool {
    
    /**
     * This indicates what the copyright statement is for this
     * file if code is generated in some way.
     */
    public static final String copyright = "Licensed Material - " +
            "Property of Example Vendor , 5724-I68. Copyright Example Vendor " +
            "Corp. 2000, 2007 - All Rights Reserved. " +
            "US Government Users Restricted Rights - " +
            "Use, duplication or disclosure restricted " +
            "by GSA ADP Schedule Contract with Example Vendor Corp.";
    
    
    private static Logger logger = 
        Logger.getLogger(AustinThreadPool.class.getName());
    private PooledExecutor m_pool;
    private BoundedBuffer m_queue;
    private int m_maxThreads;
    private String m_poolName;
   
    /**
     * Construct a fuzao thread pool with the specified size.
     * If the amount of jobs queued exceeds the specified maxJobs 
     * parameter run(IFuzaoRunnable) will return false.
     *
     * @param maxThreads the maximum size of the thread pool (Must be positive)
     * @param maxJobs the maximum number of jobs allowed in the queue
     * more than the maxThreads specified in the parameters
     * @param poolName the name of the pool for logging
     * @see com.ibm.ccd.common.thread.AustinThreadPool#run(IFuzaoRunnable)
     */
    public AustinThreadPool(int maxThreads, int maxJobs, String poolName) {
        // The queue holds only jobs that are waiting for a free thread. Its capacity, maxJobs, is
        // the point past which run returns false.
        m_queue = new BoundedBuffer(maxJobs);
        m_pool = new PooledExecutor(m_queue, maxThreads);
        // With the minimum equal to the maximum, each execute starts a new thread until maxThreads
        // exist. Jobs are queued only once every thread is in use.
        m_pool.setMinimumPoolSize(maxThreads);
        // When all threads are busy and the queue is full, execute throws a RuntimeException
        // instead of blocking the caller. Run turns that into false.
        m_pool.abortWhenBlocked();
        m_maxThreads = maxThreads;
        m_poolName = poolName;
    }

    /**
     * Ask a thread from the pool to execute a job. Returns true if the job
     * was added to the queue, false otherwise.
     *
     * @return boolean if the job has been queued
     * @param ex the object with a run() method to be started.
     */
    public boolean run(IFuzaoRunnable ex) {
        
        try {
            m_pool.execute(new FuzaoRunnableAdapter(ex, "default", true));
            return true;
        } catch (RuntimeException e) {
            return false;
        } catch (InterruptedException e) {
            // The interrupt is logged and the job is not queued.
            logger.debug("got InterruptedException in while queueing job", e);
            return false;
        }
    }
    
    /**
     * In order to monitor work being done.  Return a count of the 
     * number of jobs that are waiting to be executed.  
     *
     * @return the number of jobs waiting
     * @see com.ibm.ccd.common.thread.AustinThreadPool#getMaxThreadCount()
     */
    public int pendingJobs(){
        // This counts only queued jobs; jobs already running on a thread are not included.
        return m_queue.size();
    }
    
    /**
     * In order to monitor work being done.  Return the maximun 
     * number of threads that are in the pool.  
     *
     * @return the max number of threads
     * @see com.ibm.ccd.common.thread.AustinThreadPool#pendingJobs()
     */
    public int getMaxThreadCount(){
        return m_maxThreads;
    }

    /**
     * In order to monitor work being done.  Return the
     * name of the pool. 
     *
     * @return the name of the pool
     */
    public String getPoolName(){
        return m_poolName;
    }
}
