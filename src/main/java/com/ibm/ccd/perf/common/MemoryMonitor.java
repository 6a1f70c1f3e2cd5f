/*
 * A daemon thread that, when the enable_memorymonitor setting is "true" and the service type is
 * not "default", periodically logs heap usage, per-category session cache entry counts, a DB
 * thread count and counter values at debug level. Session cache managers call the static record
 * methods to keep a map from each manager's cache key to text descriptions of its cached objects.
 * The daemon and the HTML report read that map. All map access goes through static synchronized
 * methods, so callers and the daemon share the class lock. When disabled, the record methods do
 * nothing and the counter is a no-op.
 */
package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.interfaces.IAustinCounter;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MemoryMonitor extends FuzaoThread {
	private static com.ibm.ccd.common.logger.Logger logger = 
		com.ibm.ccd.common.logger.Logger.getLogger(com.ibm.ccd.perf.common.MemoryMonitor.class.getName());
	
	/** 
	 * Make this a runtime property?
	 */
	private static final boolean ENABLE_MEMMON = StringUtils.checkString(
		com.ibm.ccd.common.util.Configuration.getValue("enable_memorymonitor"),
			"false").equals("true") && 
		!"default".equals(
			com.ibm.ccd.admin.util.SvcUtils.getCurrentSvcType());
	
	/**
	 * Milliseconds slept between samples; falls back to 50000 when the setting gives no usable
	 * integer.
	 */
	private static final int MEMMON_INTERVAL = StringUtils.checkInt(
		com.ibm.ccd.common.util.Configuration.getValue("memorymonitor_interval"), 50000);
		
	/**
	 * Bumped before each construction so every thread gets a distinct name, e.g.
	 * "memorymonitor_daemon1" for the first.
	 */
	private static int m_nInitCount = 0;

	protected static MemoryMonitor m_daemon = null;
	
	private static com.ibm.ccd.common.util.interfaces.IAustinCounter m_austinCounter;
	
	private static final boolean PROFILE_DB_CONNECTIONS = StringUtils.checkString(
		com.ibm.ccd.common.util.Configuration.getValue("debug_profile_db_connections"),
			"false").equals("true");
		
	static {
		if (ENABLE_MEMMON) {
			m_austinCounter = new com.ibm.ccd.common.util.AustinCounter();
		} else {
			// No-op counter while the monitor is disabled
			m_austinCounter = new com.ibm.ccd.common.util.interfaces.IAustinCounter() {
				public void increment(String s) {}
				public void decrement(String s) {}
				public int[] getCounts() {return new int[0];}
			};
		}
	}
	/**
	 * Maps a manager's session cache key to an ArrayList of entry strings, never the cached
	 * objects themselves.
	 */
	private static Map m_hmCachedData = new java.util.HashMap(16);
	/**
	 * Substrings looked for in cache keys to sort counts into the slots filled by
	 * getCacheUsageForLogs.
	 */
	public static final String SESSIONCONTEXT = "SessionContext";
	public static final String LKPMGR = "LkpMgr";
	public static final String VIEWMGR = "CtgViewMgr";
	public static final String RENDERINGMGR = "RenderingMgr";

	
	protected MemoryMonitor() {
		super("memorymonitor_daemon" + (++m_nInitCount), "system", true);
		setDaemon(true);
	}
	
	/**
	 * Starts the daemon only on the first call while enabled; later calls see m_daemon set and
	 * return.
	 */
	public static void init() {
		if (ENABLE_MEMMON) {
			if (m_daemon == null) {
				logger.info(com.ibm.ccd.common.logger.utils.MessageUtils.getInfoMessage(
					com.ibm.ccd.common.locale.ResourceList.PERFORMANCE_INFO_STARTING_MEMORY_MONITOR));
				
				m_daemon = new MemoryMonitor();
				m_daemon.start();
			}
		}
	}
	
	public static IAustinCounter getAustinCounter() { return m_austinCounter; }
	
	public void fuzaoRun() {
		if (ENABLE_MEMMON) {
			try {
				while (true) {					
					try {
						Runtime rt = Runtime.getRuntime(); 
						// Bytes in use, i.e. heap currently reserved minus its free part.
						long totalusage = rt.totalMemory() - rt.freeMemory();
						int[] usageCounts = getCacheUsageForLogs();
						int dbThreads = com.ibm.ccd.common.db.DBManagerInstance.getInstance().getRegisteredThreadCount();
						
						StringBuffer sb = new StringBuffer(100);
						// Divides by 1000, so 52,000,000 bytes logs as "52000k".
						sb.append("Memory Used: ").append(totalusage / 1000).append("k, ");
						
						// Five values in slot order: view manager, spec loader, rendering manager,
						// lookup manager, session context.
						for (int i = 0; i < usageCounts.length; i++)
						{
							sb.append(" ").append(usageCounts[i]).append(", ");
						}
						
						sb.append(" ").append(dbThreads).append(", ");
						
						usageCounts = m_austinCounter.getCounts();
												
						for (int i = 0; i < usageCounts.length; i++)
						{
							sb.append(" ").append(usageCounts[i]).append(", ");
						}
						
						logger.debug(sb.toString());
					} catch (Throwable t) {
						// Throwable is caught per sample so one failure is logged and the loop
						// keeps running.
						logger.fatal(com.ibm.ccd.common.logger.utils.MessageUtils.getErrorMessage(
									com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, 
									new Object[] {"Error with Memory Monitor"}), 
								t);				
					}
					
					// The sleep sits outside the inner try, so an interrupt reaches the outer
					// catch and ends the thread.
					Thread.sleep(MEMMON_INTERVAL);				
				}
			} catch (InterruptedException ae) {
				logger.warn(com.ibm.ccd.common.logger.utils.MessageUtils.getWarnMessage(
					com.ibm.ccd.common.locale.ResourceList.DOCSTORE_WARN_POLL_TIME_DISTURBED), 
					ae);
			}
		}
	}
	
	/*****************************************************************************
	 * INTERACTION CODE
	 ****************************************************************************/

	public static synchronized void removeCacheMgr(ISessionCacheMgr mgr) {
		if (ENABLE_MEMMON) {
			String key = mgr.getSessionCacheKey();
			if (key != null) {
				m_hmCachedData.remove(key);
			}
		}
	}

	/**
	 * Entries for INamed objects with the same type and name give equal strings, which is what
	 * lets recordCacheRemove find them again.
	 */
	public static String getEntryString(Object o) {
		String entry;
		if (o instanceof INamed) {
			INamed object = (INamed) o;
			entry = "Type: " + (object.getType() == null ? "<null>" : object.getType()) +
			", Name: " + (object.getName() == null ? "<null>" : object.getName());
		} else {
			entry = "HashCode: " + o.hashCode();
		}
		
		return entry;
	}
	
	public static synchronized void recordCacheInsert(ISessionCacheMgr mgr, Object object) {
		if (ENABLE_MEMMON) {
			String key = mgr.getSessionCacheKey();
			if (key != null && object != null) {
				ArrayList al = (ArrayList)m_hmCachedData.get(key);
				if (al == null) {
					al = new ArrayList();
					m_hmCachedData.put(key, al);
				}
				
				// For our use, DO NOT store the object, just store the String
				al.add(getEntryString(object));
			}
		}
	}
	
	public static synchronized void recordCacheRemove(ISessionCacheMgr mgr, Object object) {
		if (ENABLE_MEMMON) {
			String key = mgr.getSessionCacheKey();
			if (key != null && object != null) {
				ArrayList al = (ArrayList)m_hmCachedData.get(key);
				if (al != null) {
					// ArrayList.remove deletes only the first equal string, so an entry inserted
					// twice needs two removes.
					al.remove(getEntryString(object));
				}
			}
		}
	}
	
	public static synchronized void recordCacheClear(ISessionCacheMgr mgr) {
		if (ENABLE_MEMMON) {
			String key = mgr.getSessionCacheKey();
			if (key != null) {
				m_hmCachedData.remove(key);
			}
		}
	}
	
	/**
	 * Tests each key against the names in fixed order and the first match wins; a key with no
	 * match is not counted. For example, a key containing "LkpMgr" with 3 entries adds 3 to
	 * ret[3]. Returns null when disabled.
	 */
	public static synchronized int[] getCacheUsageForLogs() {
		int[] ret = null;
		if (ENABLE_MEMMON) {
			ret = new int[5];
			
			Iterator i = m_hmCachedData.keySet().iterator();
			while (i.hasNext()) {
				int count = 0;
				String key = (String)i.next();
				
				List al = (List)m_hmCachedData.get(key);
				if (al != null) {
					count = al.size();
				}
				
				if (key.indexOf(SESSIONCONTEXT) >= 0)
				{
					ret[4] += count;					
				}
				else if (key.indexOf(LKPMGR) >= 0)
				{
					ret[3] += count;
				}
				else if (key.indexOf(VIEWMGR) >= 0)
				{
					ret[0] += count;
				}
				else if (key.indexOf(RENDERINGMGR) >= 0)
				{
					ret[2] += count;
				}
			}
			// Slot 1 is not taken from the map but from the spec loader's own cached object count.
			ret[1] = SpecLoader.getInstance().getCachedObjectCount();
		}
		
		return ret;
	}
	
	public static synchronized boolean getENABLE_MEMMON()
	{
		return ENABLE_MEMMON;
	}
	
	/**
	 * Renders each key as a list item holding a nested list of its escaped entries. The closing
	 * tags for two enclosing list levels are appended even when disabled.
	 */
	public static synchronized String getHTMLCacheUsage() {
		StringBuffer sb = new StringBuffer(1000);
		
		if (ENABLE_MEMMON) {
			Iterator i = m_hmCachedData.keySet().iterator();
			while (i.hasNext()) {
				String key = (String)i.next();
				
				sb.append("<li>").append(StringUtils.escapeForHTMLNoPreserve(key)).append("<ul>");
				
				List al = (List)m_hmCachedData.get(key);
				Iterator x = al.iterator();
				while (x.hasNext()) {
					String entry = (String)x.next();
					sb.append("<li>").append(StringUtils.escapeForHTMLNoPreserve(entry)).append("</li>");
				}
				sb.append("</ul></li>");
			}
		}
		sb.append("</ul></li></ul>");
		return sb.toString();
	}
}
