package com.ibm.ccd.element.common;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.lru.LinkedHashMapLRU;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;
import com.ibm.ccd.perf.common.MemoryMonitor;

import java.util.Iterator;
import java.util.Map;

import org.aspectj.lang.JoinPoint.StaticPart;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * com.ibm.ccd.element.common.MonitoredCacheLRU
 * 
 * This extension of the com.ibm.ccd.common.util.lru.LinkedHashMapLRU is used
 * mainly to monitor the memory used by instances stored in the cache.
 * 
 */
public class MonitoredCacheLRU
    extends LinkedHashMapLRU
{
    public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68."
                                               + " Copyright Acme Corp. 2000, 2007 - All "
                                               + "Rights Reserved. US Government Users "
                                               + "Restricted Rights - Use, duplication "
                                               + "or disclosure restricted by GSA ADP "
                                               + "Schedule Contract with Acme Corp.";

    private static Logger m_logger                    = Logger.getLogger(MonitoredCacheLRU.class.getName());
    private int           m_lruCacheSize;
    private ISessionCacheMgr m_sessionCacheMgr;
	
	/**
	 * Leaves m_lruCacheSize at 0 and no session cache manager, so both removeEldestEntry overloads
	 * return true whenever the map holds any entry.
	 */
	protected MonitoredCacheLRU() {
		super();
	}
	
	/**
	 * Constructor
	 *
	 */
	public MonitoredCacheLRU(ISessionCacheMgr mgr, int size)
	{
		super(size, 0.75f, true);
		m_lruCacheSize = size;
		m_sessionCacheMgr = mgr;
	}
	
	/**
	 * Override super class
	 */
	public Object put(Object key, Object value)
	{	
		// record the insertion of the object
		this.recordInsert(value);
		
		Object oldValue = super.put(key, value);
		if(oldValue != null)
		{
			// record the removal of the replaced object
			this.recordRemove(oldValue);
		}
		return oldValue;		
	}
	
	/**
	 * Override super class
	 */
	public void putAll(Map t)
	{
		// Iterate through each (key, value) pair
		Iterator iter = t.entrySet().iterator();
		while(iter.hasNext())
		{
			Map.Entry entry = (Map.Entry)iter.next();
			
			// record the insertion of the object
			this.recordInsert(entry.getValue());
			// and the removal of the object it replaces
			Object oldValue = this.get(entry.getKey());
			if(oldValue != null)
				this.recordRemove(oldValue);
		}
		
		// Every value is recorded before the map changes, so the inserts are recorded even if
		// super.putAll throws.
		super.putAll(t);
	}
	
	/**
	 * Override super class
	 */
	public Object remove (Object key)
	{
	
		// see if there is an object to record
		Object oldValue = this.get(key);
		// A key with no value here produces no remove record, though super.remove still runs.
		if(oldValue != null)
		{
			// record the removal of the object
			this.recordRemove(oldValue);
		}
			
		return super.remove(key);
	
	}
	
	/**
	 * Override super class
	 */
	public void clear()
	{
		
		
		// best not to call recordRemove for each object in this case, call recordClear
		this.recordClear();
		
		// call super
		super.clear();
		
	}
	
	/**
	 * Override super class
	 */
	@Override
	protected boolean removeEldestEntry(@SuppressWarnings("unchecked") Map.Entry eldest)
	{
		boolean flag = false;
		// Strictly greater, so the map holds at most m_lruCacheSize entries; with size 3, a fourth
		// insert makes size() 4, and the eldest entry is reported for eviction.
		if (size() > m_lruCacheSize) 
		{
			// because of the third parameter true when creating the MonitoredCacheLRU
			// the eldest entry is the least recently used (accessed) object;
			// record its removal before it is evicted
			Object value = eldest.getValue();
			
            recordRemove(value);
			
			flag = true;
		}
		
		return flag;
	}
	
	/** 
	 * Records the removal of the eldest key once the cache exceeds its size
	 */
	protected boolean removeEldestEntry(Object eldestKey)
	{
		
		boolean flag = false;
		
		// Same bound as the entry overload, but here the key, not a value, is passed to
		// recordRemove.
		if (size() > m_lruCacheSize) 
		{
			// record the eldest key as being removed
			this.recordRemove(eldestKey);
			
			flag = true;
		}
		
		return flag;
	}
	
	
	/**
	 * recordClear()
	 * 
	 * Internal method to notify memory manager of a cache clear
	 */
	private void recordClear()
	{
		// Catching Throwable keeps a monitoring failure from stopping the cache operation: the
		// error is logged and the put, remove or clear still goes ahead.
		try {
			MemoryMonitor.recordCacheClear(m_sessionCacheMgr);
		}
		catch(Throwable e)
		{
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_CLEARING_RECORD),e);
		}
	}
	
	/**
	 * recordInsert
	 * 
	 * Internal method to record an insert in the cache
	 */
	private void recordInsert(Object value)
	{
		try {
			MemoryMonitor.recordCacheInsert(m_sessionCacheMgr,value);
		}
		catch(Throwable e)
		{
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_INSERTING_RECORD),e);
		}
	}
	
	/**
	 * recordRemove
	 * 
	 * This internal method is used to notify the memory manager of a remove
	 */
	private void recordRemove(Object value)
	{
		try {
			MemoryMonitor.recordCacheRemove(m_sessionCacheMgr,value);
		}
		catch(Throwable e)
		{
			m_logger.error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_REMOVING_RECORD),e);
		}
	}
	/**
	 * main
	 */
	public static void main(String[] s) throws Exception
	{
		
		// create a test case to test the basic LRU algorithm
		MonitoredCacheLRU cache1 = 
			new MonitoredCacheLRU(new ISessionCacheMgr() {
			public String getSessionCacheKey() {
				return "LkpMgr";
			}
		},3);
		
		MonitoredCacheLRU cache2 = 
			new MonitoredCacheLRU(new ISessionCacheMgr() {
			public String getSessionCacheKey() {
				return "CtgViewMgr";
			}
		},3);
		
		cache1.put("1", "One");
		cache1.put("2", "Two");
		cache1.put("3", "Three");
 		
		cache2.put("1", "e");
		cache2.put("2", "f");
		cache2.put("3", "g");
		
		// With a limit of 3, each of these puts evicts one of "1", "2", "3" in turn, and each
		// eviction is recorded as a remove.
		cache1.put("11", "One1");
 		cache1.put("21", "Two1");
		cache1.put("31", "Three1");
		
		// Removes "One1", one of the three entries left after the evictions.
		cache1.remove("11");
		
		cache1.clear();
		
 		cache2.put("11", "e1");
		cache2.put("21", "f1");
		cache2.put("31", "g1");
		
		cache2.remove("31");
		
		// Drops the only reference to cache2 before asking for garbage collection.
		cache2 = null;
		
		System.gc();
		System.gc();
		System.gc();
		System.gc();
		System.gc();
		System.gc();
		System.gc();
		System.gc();
		System.exit(1);

	}
}
