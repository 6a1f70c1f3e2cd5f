package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.admin.common.CacheChangeRemoteValue;
import com.ibm.ccd.admin.interfaces.IRemoteQueueManager;
import com.ibm.ccd.admin.interfaces.IRemoteSvc;
import com.ibm.ccd.admin.util.RMIUtils;
import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.common.gendb.GenQueMsgMessageTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.thread.AustinThreadPool;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.wpcsupport.common.WPCSupportRemoteStatus;
import com.ibm.ccd.common.wpcsupport.util.SupportUtil;
import com.ibm.ccd.profiler.IProfiler;
import com.ibm.ccd.profiler.ProfilerUtils;
import com.ibm.ccd.profiler.common.IProfilerAction;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

/**
 * Queue manager service.  It polls for processable queue messages and hands them
 * to a thread pool for sending.
 */
public class QueueService extends UnicastRemoteObject implements IRemoteQueueManager, IRemoteSvc, IProfilerAction {
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
	
	/**
	 * These values are parsed once at class load. A non-numeric setting throws
	 * NumberFormatException there and stops the class from loading.
	 */
	public static final int s_pollTime = Integer.parseInt(Configuration.getValue("queuemanager_poll_time", "5000"));
	public static final int s_numThreads = Integer.parseInt(Configuration.getValue("queuemanager_num_threads", "10"));
	public static final int s_maxJobs = Integer.parseInt(Configuration.getValue("queuemanager_max_jobs", "1000"));
	private static String s_rmiName = null;
	private static boolean s_queueServiceRunning = true;
	private static Logger s_logger = Logger.getLogger(QueueService.class.getName());

	private AustinThreadPool m_pool;
	
	/**
	 * Exported constructor.  Note we must (re)construct objects of this type during startup
	 * so that they export to the rmi runtime.
	 * 
	 * @throws Exception if something unforseen goes wrong; mainly from super constructor.
	 */
	public QueueService() throws Exception {
		// Exporting on the configured RMI port happens in the super constructor, so each instance
		// is reachable remotely once bound.
		super(SvcUtils.getCurrentRmiPort());
		m_pool = null;
	}

	/**
	 * This method initializes the threadpool that we will use to distribute jobs.
	 */
	public void initializePool() {
		m_pool = new AustinThreadPool(s_numThreads, s_maxJobs, "queuemanager pool");
	}

    /** 
     * Gets the fully qualified service name (rmi name) for this service
     * 
     * @return fullname of this service
     */
    public String getSvcFullName() throws RemoteException {
        return(s_rmiName);
    }
    
    /** 
     * Gets the status of this service
     * 
     * @return status of this service
     */
    public String getSvcStatus() throws RemoteException {
    	// Because m_pool is read here, this must not be called before initializePool.
    	String statusText = AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_INFO_NO_OF_JOBS_THAT_ARE_WAITING, new Object[] { String.valueOf(m_pool.pendingJobs())} );
    	statusText = statusText + AustinContext.getStatus();
        return(statusText);
    }

    /** 
     * Get status for status command line utility
     * 
     * @return service status
     */
    public String getStatusForCommandLine() throws RemoteException {
        return(getSvcStatus());        
    }

    /** 
     * File collection is not done by this service.
     * 
     * @param sDirectory installed_profile dir
     * @param sHostName host name
     * @param alServiceNames service list
     * @param collectConfFiles conf files required? true implies yes.
     * 
     * @return always null
     */
    public WPCSupportRemoteStatus getFiles(String sDirectory, String sHostName, ArrayList alServiceNames, 
    											Boolean collectConfFiles) {
    
        return null;
    }
    
	/**
	 * Get stack information of this service for an incident
	 */
	public String getSvcStackInfo(String arg) {
		return SupportUtil.getSvcStackInfo(arg);
	}
    
    /**
     * Returns the type of the service being implemented; see IRemoteSvc for 
     * possible values.
     */
    public int getSvcType() throws RemoteException {
        return(2);
    }
    
    /**
     * This service has no heartbeat.
     */
    public void heartBeat() throws RemoteException { 
    	/* noop */
    }
    
    /**
     * Stops the queue manager when called with -1.  Killing individual threads
     * is not supported.
     */
    public String stopSvc(int i) throws RemoteException { 
    	String retval = null;
    	
        // Only -1 stops the service. Any other value leaves it running and returns the
        // kill-not-supported message.
        if( -1 == i) {
        	s_queueServiceRunning = false;
        	retval = AustinContext.getCurrentContext().
        		getMessage(ResourceList.CONNECTIVITY_INFO_QUEUE_MANAGER_WILL_STOP);
        } else {
        	retval = AustinContext.getCurrentContext().
        		getMessage(ResourceList.CONNECTIVITY_INFO_THREAD_KILL_NOT_SUPPORTED);
        }
        return(retval);
    }

	/**
	 * Listens for available messages and forwards them to the thread pool until
	 * the service is stopped, then unbinds the service and exits the process.
	 */
	private void pollForMessages() {
		// stopSvc clears this flag from an RMI call. The loop sees the change only at the start of
		// the next pass, after the current sleep.
		while(s_queueServiceRunning) {
			try { 
				GenQueMsgMessage[] toBeProcessedMsgs = null;
				IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
				dbContext.useTransaction();
				int numMsgs = 0;
				
				try {
					GenQueMsgMessage[] msgs = 
						GenQueMsgMessageTable.getProcessable(dbContext, "TRUE");
				
					s_logger.debug("In QMgr: got " + msgs.length + 
								   " messages to be processed");
					
					// Each pass hands out at most one message per pool thread. With 10 threads and
					// 25 processable messages, 10 are taken now and the other 15 stay processable
					// for the next poll.
					int capacity = m_pool.getMaxThreadCount();
					s_logger.debug("In QMgr: capacity = " + capacity);
					if (capacity > msgs.length) capacity = msgs.length;
					s_logger.debug("In QMgr: capacity = " + capacity);
					toBeProcessedMsgs = new GenQueMsgMessage[capacity];
					
					/* 
					 * Loop over all the commands that we can process, 
					 * set them as unprocessable in the DB, and
					 * set them up in the toBeRun array.
					 */ 
					for (int i = 0; i < capacity; i++) {
						s_logger.debug("In QMgr: Looping = " + i);
						// Every message taken in this pass is marked unprocessable, whatever its
						// status, so later polls do not pick it up again.
						msgs[i].setProcessable("FALSE");
						
						// Only messages still in the arrived status are dispatched. numMsgs counts
						// just those, so toBeProcessedMsgs can have unused null slots at the end.
						if (MsgStatusEnum.MSG_ARRIVED_ENUM.db.equals(msgs[i].getStatus())) {
							s_logger.debug("+++ setting to MSG_PICKED_UP_FOR_SEND");
							msgs[i].setStatus(
									MsgStatusEnum.MSG_PICKED_UP_FOR_SEND_ENUM.db);
							msgs[i].setSendPickupTime(new Date());
							toBeProcessedMsgs[numMsgs++] = msgs[i];
						} else {
							s_logger.debug("+++ status was messed up:" + 
									msgs[i].toString());
							alertOnQueue(
									msgs[i].getQueueId(),
						        	AustinContext.getCurrentContext().getMessage(
						        	ResourceList.CONNECTIVITY_INFO_INVALID_STATUS_WHEN_MESSAGE, 
						        	new Object[] { new Integer(msgs[i].getMsgId()) , msgs[i].getStatus() }));
						}
						
						GenQueMsgMessageTable.updateProcessed(dbContext, msgs[i]);
					}

					// Commit happens before any runnable is queued, so a worker never starts on a
					// message whose pickup state is still uncommitted.
					dbContext.commit();
				} catch (AustinException e) {
					s_logger.debug("Exception in QueueService: " + e);
					dbContext.rollback();
					e.printStackTrace();
					// After a rollback nothing is dispatched, and the messages keep their
					// processable state in the database for the next poll.
					numMsgs = 0;
				} 

				/*
				 * queue up the messages after we have written to DB
				 */
				for (int i = 0; i < numMsgs; i++ ) {
					s_logger.debug("Queueing " + i);
					QueueServiceRunnable r = new QueueServiceRunnable(toBeProcessedMsgs[i]);
					// A false result means the pool did not accept the job. The message is already
					// committed as picked up and unprocessable, so polling will not retry it.
					if (!m_pool.run(r)) {
						/* 
						 * If we couldn't queue it, raise the alarm 
						 */ 
						alertOnQueue(
								toBeProcessedMsgs[i].getQueueId(),
					        	AustinContext.getCurrentContext().getMessage(
					        	ResourceList.CONNECTIVITY_INFO_UNABLE_TO_QUEUE_MESSAGE, 
					        	new Object[] { new Integer(toBeProcessedMsgs[i].getMsgId()) , toBeProcessedMsgs[i].getStatus() }));
					}					
				}
				
				Thread.sleep(s_pollTime);
			} catch(Exception e) { 
				s_logger.debug("Exception in queuemanager pollForMessages(): " + e);
				try {
					Thread.sleep(s_pollTime);
				} catch (InterruptedException ie) {
					s_logger.debug("Interrupted in queuemanager pollForMessages(): " + ie);
				}
			}
		}
	    s_logger.debug("Unbinding queue manager");
	    RMIUtils.unbindSvc(this);
	    s_logger.debug("Queue manager is now exiting safely");
	    // The process ends here once polling stops, so main never returns normally.
	    System.exit(0);
	}
	
	
	/**
	 * Stub for raising alerts about problems with the queue; it is not implemented
	 * and only logs at debug level.
	 * 
	 * @param queueId id of the affected queue
	 * @param alertTxt alert message text
	 */
	private void alertOnQueue(final int queueId, final String alertTxt) {
		s_logger.debug(
				AustinContext.getCurrentContext().getMessage(
						ResourceList.CONNECTIVITY_ERROR_QUEUESERVICE_ALERTONQUEUE_IS_NOT_IMPLEMENTED,
						new Object[] { queueId , alertTxt }));
	}

	/**
	 * The profiler methods delegate directly to profilerAdapter. That field is set only by
	 * initProfiler when profiler_opts is given.
	 */
	public boolean captureMemorySnapshot(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.captureMemorySnapshot(properties);
	}

	public String getParameter(String name) throws Exception {
		return profilerAdapter.getParameter(name);
	}

	public boolean saveSnapshot(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.saveSnapshot(properties);
	}

	public void setParameter(String name, String value) throws Exception {
		profilerAdapter.setParameter(name, value);
	}

	/** profiler instance **/
	protected IProfiler profilerAdapter;
	public static final String CCD_PROFILER_OPTS = "profiler_opts";

	/**
	 * sets the profiler adapter instance to the given adapter
	 * @param adapter profiler adapter instance
	 */
	private void setProfilerAdapter(final IProfiler adapter) {
		this.profilerAdapter = adapter;
	}

	public boolean startCPUProfiling(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.startCPUProfiling(properties);
	}

	public boolean startObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.startObjectAllocationTracking(properties);
	}

	public boolean stopCPUProfiling(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.stopCPUProfiling(properties);
	}

	public boolean stopObjectAllocationTracking(Hashtable<String, String> properties) throws Exception {
		return profilerAdapter.stopObjectAllocationTracking(properties);
	}

	/**
	 * initializes the profiler, based on the profiler_opts system property
	 */
	protected void initProfiler() {
		 String optionsString = System.getProperty(CCD_PROFILER_OPTS, null);
		 // A missing, empty or all-whitespace option string leaves profilerAdapter unset, and the
		 // profiler methods below then have no adapter to call.
		 if (optionsString != null && optionsString.trim().length() != 0) {
			 IProfiler adapter = ProfilerUtils.createProfilerAdapter(s_rmiName, optionsString);
			 setProfilerAdapter(adapter);
			 s_logger.info(MessageUtils.getInfoMessage(ResourceList.PROFILER_INFO_PROFILER_INITIALIZATION_SUCCESSFUL));
		 }
	}

	/**
	 * Returns the current instance of the IProfiler adapter.
	 */
	public IProfiler getProfilerAdapter() throws RemoteException {
		return profilerAdapter;
	}
		
	/**
	 * Entry point for this process.
	 */
	public static void main(String args[]) {
		/*
		 * This sets the proper identifiers to give info to the classes we use
		 */
	    RMIUtils.setSvcTypeAndName(IRemoteQueueManager.SVC_ENUM);
	    FuzaoThread.registerThreadWithPool("qmgr_root", "system", true);
	    
		try {
			QueueService qsvc = new QueueService();
			// The pool must exist before binding, because a remote getSvcStatus call reads m_pool
			// as soon as the service is reachable.
			qsvc.initializePool();
    	    // s_rmiName has to be set before initProfiler, which passes it to the profiler
    	    // adapter.
    	    s_rmiName = RMIUtils.bindLocalSvc(qsvc);
    	    // Profiling is set up only after the service is bound, and pollForMessages does not
    	    // return until the process exits.
    	    qsvc.initProfiler();
			qsvc.pollForMessages();
		} catch(Exception e) {
			s_logger.debug(e);
			e.printStackTrace();
			s_logger.debug("QueueService exiting due to exception");
			System.exit(0);
		}
	}

	public void sendCacheChangeNotification(CacheChangeRemoteValue obj) {
		
		/*
		 * Cache change notifications are ignored by this service.
		 */
	}
	
}
