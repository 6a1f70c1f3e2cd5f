package com.ibm.ccd.common.context;

import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.common.DateContext;
import com.ibm.ccd.common.context.dummy.DummyDBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.context.interfaces.IDateContext;
import com.ibm.ccd.common.db.DBManagerInstance;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.concurrency.common.DummyLockMgr;
import com.ibm.ccd.concurrency.common.LockMgr;
import com.ibm.ccd.concurrency.interfaces.ILockMgr;
import com.ibm.ccd.perf.common.DummyPerfLog;
import com.ibm.ccd.perf.common.PerfLog;
import com.ibm.ccd.perf.interfaces.IPerfLog;

import java.util.Stack;

/**
 * A per-thread resource class used to hold a number of thread related variables.
 * 
 * The main items held by this resource are 
 * - a stack of transaction contexts; used to manage nested transaction levels 
 *   and transaction demarcation;
 * - a date context; used to hold a representation of the current date and time;
 * - a perf log; used to record peformance related information;
 * - a lock manager; used to track locks acquired by the current executing thread
 * 
 * A static ThreadLocal is used to hold the ThreadResource instance for each thread.
 */
public class ThreadResource {
	public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. " +
	"Copyright Sample Vendor 2000, 2007 - All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure " +
	"restricted by GSA ADP Schedule Contract with Sample Vendor.";
		
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/context/ThreadResource.java#2 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name$"; //$NON-NLS-1$
	
	private static Logger logger = Logger.getLogger("DBManager");
	/**
	 * This is read once at class load, so a configuration change takes effect only after a
	 * restart. A depth of 0 or more turns profiling on, and -1 is used if the value does not
	 * parse.
	 */
	private static final boolean COLLECT_PROFILING_INFO =
		(StringUtils.checkInt(Configuration.getValue("profiling_info_collection_depth"), -1) >= 0);

	private Stack m_dbContextStack;
	private IDateContext m_dateContext;
	private IPerfLog m_perfLog;
	private ILockMgr m_lockMgr;

	/**
	 * get() builds a ThreadResource on the first call in each thread, so it never returns null.
	 * The cleanup methods below therefore construct one if none exists yet.
	 */
	private static ThreadLocal m_threadResource = new ThreadLocal() {
		protected Object initialValue() {
			return new ThreadResource();
		}
	};

	/**
	 * Constructs a new ThreadResource.
	 */
	public ThreadResource() {
		// Every member is created lazily by its getter on first use.
		m_dbContextStack = null;
		m_dateContext = null;
		m_perfLog = null;
		m_lockMgr = null;
	}
	
	/**
	 * Same as cleanUp(true), which by default, releases any locks held.
	 * 
	 * @see cleanUp(boolean)
	 */
	public void cleanUp() {
		cleanUp(true);
	}

	/**
	 * Cleans up the resources used in the per-thread resource class. Optionally,
	 * will release any locks held and clean up the DBContexts on the stack.
	 * Holding locks beyond the end of a transaction is not recommended.
	 * If bReleaseLocks is false, any locks held remain held on the thread
	 * until they are released through the lock manager.
	 * 
	 * @param bReleaseLocks Defines whether locks should be automatically released by this call
	 */
	public void cleanUp(boolean bReleaseLocks) {		
		if (m_perfLog != null) {
			m_perfLog.reset();
		}
		if (m_lockMgr != null && bReleaseLocks) {
			try {
				m_lockMgr.releaseLocksForThread();
			}
			catch (AustinException e) {
				logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_COULD_NOT_RELEASE_LOCKS));
			}
		}
		// The stack is emptied but kept, so a later getDBContext finds it empty and pushes a fresh
		// DBContext. When bReleaseLocks is false, the contexts are left in place.
		if (m_dbContextStack != null && bReleaseLocks) {
			// Each context is cleaned up before it is popped. If its cleanUp throws, that context
			// stays on the stack and the rest are not reached.
			while(!getDbContextStack().isEmpty()) {
				IDBContext dbContext = (IDBContext) getDbContextStack().peek();
				dbContext.cleanUp();
				getDbContextStack().pop();
			}
		}
		// The perf log and lock manager are dropped whether or not locks were released. The next
		// getter call builds a new one, while the date context is kept.
		m_perfLog = null;
		m_lockMgr = null;
	}

	/**
	 * Will either return a per-thread resource from a static ThreadLocal 
	 * or construct a new one. Also, will log a warn message for a thread 
	 * not registered and register it with the default pool.
	 * 
	 * @return A per-thread resource
	 */
	public static ThreadResource getResourceForCurrentThread() {
		String sThreadName = FuzaoThread.getCurrentThreadName();
		if (DBManagerInstance.getInstance().isThreadRegistered(sThreadName) == false) {
			logger.warn(MessageUtils.getWarnMessage(
				ResourceList.COMMON_WARN_THREAD_NOT_REGISTERED, 
				new Object[] {Thread.currentThread().getName(), sThreadName}));
				
			FuzaoThread.registerThreadWithPool(sThreadName, "default", false);
		}
		
		AustinContext ctx = AustinContext.getCurrentContext();
		
		ThreadResource resource = (ThreadResource) m_threadResource.get();
		// an interrupted thread gets dummy perf log, lock manager and DBContext
		if (Thread.currentThread().isInterrupted() && ctx.isInterrupted() == false) {
			ctx.setValid(false);
			ctx.setInterrupted(true);
			
			// This must run before the dummies are assigned, because cleanUp nulls m_perfLog and
			// m_lockMgr. It also releases locks and cleans up the real contexts before they are
			// replaced.
			resource.cleanUp();
			resource.m_perfLog = DummyPerfLog.getInstance();
			resource.m_lockMgr = DummyLockMgr.getInstance();
			// The new stack holds only the dummy context, so getDBContext returns it instead of
			// opening a real one.
			resource.setDbContextStack(new java.util.Stack());
			resource.getDbContextStack().push(DummyDBContext.getInstance());
		}

		return resource;
	}
	
	/**
	 * Clear the static ThreadLocal holding the current per-thread resource instance.
	 */
	public static void clearResourceForCurrentThread() {
		m_threadResource.remove();
	}

	/**
	 * If there is a DBContext in the DBContext stack then return this DBContext,
	 * otherwise push a new DBContext onto the stack and return that
	 * 
	 * @return The top DBContext from the DBContext stack or a newly created one
	 */	
	public IDBContext getDBContext() {
		IDBContext result;
		// The first call on a thread never takes the else branch, since the getter above seeds the
		// stack. The else branch runs only after cleanUp or popDBContext has emptied the stack.
		if (!getDbContextStack().isEmpty()) {
			result = (IDBContext)getDbContextStack().peek();
		}
		else {
		    result = pushNewDBContext();
		}
		return result;
	}

	/**
	 * Pops the top DBContext from the DBContext stack. Will trigger a rollback on the
	 * connection for this value.
	 */
	public void popDBContext() {
	    // pop the current dbcontext off the stack
		IDBContext oldDBContext = (IDBContext)getDbContextStack().pop();
		
		// Uncommitted work on the popped context is discarded. Commit before popping to keep it.
		oldDBContext.rollback();
		if (getDbContextStack().isEmpty())
		{
			// An empty stack is not an error here, because the next getDBContext pushes a new
			// context.
			logger.debug("ThreadResource.popDBContext and stack is empty -- investigate");
		}
	}	

	/**
	 * Creates a new DBContext and pushes it onto the stack
	 * 
	 * @return The newly created DBContext
	 */
	public IDBContext pushNewDBContext() {
		IDBContext dbContext = DBContext.getNewDBContext();
		getDbContextStack().push(dbContext);
		return dbContext;
	}

	/**
	 * Gets a DateContext or creates one if one not already used by this per-thread resource
	 * @return The current DateContext held by this per-thread resource
	 */	
	public IDateContext getDateContext() {
		if (m_dateContext == null) {
			m_dateContext = new DateContext();
		}
		return m_dateContext;
	}

	/**
	 * Returns a perf log object; if local var is still null, create one; based on the
	 * profiling configuration, return either dummy or functional perf log object
	 * @return A perf log.
	 */	
	public IPerfLog getPerfLog() {
		if (m_perfLog == null) {
			if (COLLECT_PROFILING_INFO) {
				m_perfLog = new PerfLog();
			}
			else {
				m_perfLog = DummyPerfLog.getInstance();
			}
		}
		return m_perfLog;
	}
	
	/** 
	 * Returns a lock manager object; if local var is still null, create one
	 * @return A lock manager.
	 */
	public ILockMgr getLockMgr() {
		if (m_lockMgr == null) {
			m_lockMgr = new LockMgr();
		}
		return m_lockMgr;
	}

	/** 
	 * Static access to the per-thread resource so that it can be cleaned up
	 * The optional bReleaseLocks param defines whether or not any acquired locks should be automatically released.
	 * If you provide false, locks can still be selectively released through the <code>ILockMgr</code> interface.
	 * @param bReleaseLocks Whether locks should be automatically released by this call.
	 */
	public static void cleanUpResourcesForThreadResource(boolean bReleaseLocks) {
	    ThreadResource resource = (ThreadResource)m_threadResource.get();
		if (resource != null) {
			resource.cleanUp(bReleaseLocks);
			resource = null;
		}
	}
	
	/** 
	 * Static access to the per-thread resource so that it can be cleanup up.
	 * NOTE: Ensure that all unit-of-work paths release ALL known conventional locks held
	 * on a thread (must do BEFORE cleanup since the the locks are not tracked specially so
	 * they cannot be automatically released if left held).
	 * @param sThreadName The name of the thread whose connections are freed
	 */
	public static void cleanUpResourcesForThread(String sThreadName) {
	    // remove the resource from the thread -- next call to get resource will auto construct a new resource for you
	    ThreadResource resource = (ThreadResource)m_threadResource.get();
	    if (resource != null) {
	        resource.cleanUp();
	        resource = null;
	        // After removal, the next getResourceForCurrentThread builds a fresh resource with
	        // empty fields.
	        clearResourceForCurrentThread();
	    }

	    AustinContext ctx = AustinContext.getCurrentContext();
	    if (ctx != null) {
	    	ctx.cleanUp(false);
	    	ctx = null;
	    }
        
		// Connections are freed by thread name, after the contexts have been cleaned up.
		DBManagerInstance.getInstance().freeAllConnectionsForThread(sThreadName);
	}
	
	/** 
	 * Dump thread memory usage stats to std err.
	 * @param s Any debug message to be dumped 
	 */
	public static void debugInfo(String s) {
		if (s != null) {
			System.err.println("--ThreadResource [" +
				Thread.currentThread().getName() + "] " + s);
		}
		// The collector runs first so that "used" is closer to live memory. Figures are bytes
		// divided by 1000; for example, 52,428,800 bytes prints as 52428.
		System.gc();
		System.err.println("**TheadResource [" + 
			Thread.currentThread().getName() + "] used: " +
			(int)((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / 1000L) + 
			", free: " + 
			(int)(Runtime.getRuntime().freeMemory() / 1000L) + 
			", total: " + 
			(int)(Runtime.getRuntime().totalMemory() / 1000L) + " (" +
			new java.util.Date() + ")");
	}

	/**
	 * Returns a stack of DBContexts held by this per-thread resource instance
	 * @return A stack of DBContexts for this per-thread resource
	 */				
	private Stack getDbContextStack() {
		if (m_dbContextStack == null) {
			// The field must be assigned before pushNewDBContext runs, because that method calls
			// back into this getter; with the field still null it would recurse without end. Every
			// new stack therefore starts with one DBContext on it.
			m_dbContextStack = new Stack();
			pushNewDBContext();
		}
		return m_dbContextStack;
	}

	/**
	 * Sets/ replaces the DBContext stack in this per-thread resource instance
	 * @param dbContextStack The DBContext stack to use for this per-thread resource
	 */		
	private void setDbContextStack(Stack dbContextStack) {
		m_dbContextStack = dbContextStack;
	}	
}
