/*
 * Hands IEntryProcessor jobs to one static thread pool that every caller in the JVM shares, sized
 * from configuration when the class is first loaded, so creating instances never makes extra
 * pools.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.thread.AustinThreadPool;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.element.interfaces.IEntryProcessor;

/**
 * Manage a thread pool of IEntryProcessor jobs.
 */
public class EntryProcessorEngine 
{
	public final static String copyright = "Licensed Material - Property of Example Corp "
		+ ", 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/element/common/EntryProcessorEngine.java#1 $";

	private final static String cvsTagName = "$Name$";

    private static Logger logger = Logger.getLogger(EntryProcessorEngine.class.getName());

	/**
	 * Read once at class load with a default of 2; a non-numeric configured value makes parseInt
	 * throw, so the class fails to initialize.
	 */
	private final static int MAX_THREADS = Integer.parseInt(
        Configuration.getValue("max_threads_entry_processor", "2"));
    
    /**
     * Job limit passed to the pool, defaulting to 32 when the key is absent.
     */
    private final static int MAX_JOBS = Integer.parseInt(Configuration.
        getValue("max_jobs_entry_processor", "32"));

    private final static String POOL_NAME = "entry processor pool";
    
    // Single thread pool.
    private static AustinThreadPool _threadPool = new AustinThreadPool(MAX_THREADS, MAX_JOBS, POOL_NAME);

    private static int run = 0;
    
    /**
     * Constructor.
     */
	public EntryProcessorEngine()
	{
	}
	
	/**
	 * Run the job in the thread pool.
	 * @param processor IEntryProcessor job to run.
	 */
    public static boolean run(IEntryProcessor processor)
    {
        // The boolean comes straight from the pool's run; no queueing or retry is added here.
        return _threadPool.run(processor);
    }
    
}
