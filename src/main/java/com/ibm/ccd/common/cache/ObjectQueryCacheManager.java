package com.ibm.ccd.common.cache;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.common.CacheLinkedHashMap;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.element.interfaces.ICacheable;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/*
 * This is a cache impelementation used for remembering all queries for objects by an object id.  The
 * implemented class for an object is responsible for look up queries in the cache and using the
 * contents of the cache.
 */
public abstract class ObjectQueryCacheManager implements ICache {
	private static Logger m_logger = Logger.getLogger(ObjectQueryCacheManager.class.getName());
	/**
	 * Keys are the object id as a string, e.g. 42 is stored under "42", so every lookup and
	 * removal must use the same objectId + "" form.
	 */
	Map m_objectIdToObjectQueryCache;
	private int m_cacheSize;
	private long m_cacheTimoutInMilliSeconds;
	private int m_cacheHits = 0;
	private int m_cacheMisses = 0;
	
	//	Constructor needs to include cache size in objects
	public ObjectQueryCacheManager(int cacheSize, int cacheTimeoutInSeconds)
	{
		//	Create a synchronized cache map
		m_objectIdToObjectQueryCache = Collections.synchronizedMap(new CacheLinkedHashMap(cacheSize));
		setCacheSize(cacheSize);
		// The timeout is kept in milliseconds, e.g. 300 seconds becomes 300000; a negative value
		// carries through and is read by subclasses as caching disabled.
		setCacheTimoutInMilliSeconds(cacheTimeoutInSeconds * 1000);
	}
	
	//  Returns the cached ObjectQueryCache for an object id, or null if there is none
	ObjectQueryCache getObjectQueryCache(int objectId) {
		
		//	First find out if it is in the cache
		ObjectQueryCache objectQueryCache = (ObjectQueryCache)m_objectIdToObjectQueryCache.get(objectId + "");
		if (objectQueryCache != null)
		{
			m_cacheHits++;
			return objectQueryCache;
		}

		m_cacheMisses++;
		return null;
	}
	
	public abstract Object getObjectById(int pId);
	
	public int getCachedObjectCount()
	{
		return m_objectIdToObjectQueryCache.size();
	}
	
	/**
	 * Clearing also resets the hit and miss counters, so statistics start over with the emptied
	 * cache.
	 */
	public void flushCache()
	{
		m_objectIdToObjectQueryCache.clear();
		m_cacheHits = 0;
		m_cacheMisses = 0;
	}
	
	public int getCacheSize() {
		return m_cacheSize;
	}

	public ICacheable[] getCachedObjects() throws AustinException {
		Collection cachedObjects = m_objectIdToObjectQueryCache.values();
		ICacheable[] result;
		// Locking the synchronized map is needed while iterating its values view; the array is
		// sized inside the lock so the size matches what is copied.
		synchronized (m_objectIdToObjectQueryCache) {
			result = new ICacheable[m_objectIdToObjectQueryCache.size()];
			int i = 0;
			Iterator cachedObjectsIterator = cachedObjects.iterator();
			while (cachedObjectsIterator.hasNext()) {
				ICacheable cachedObject = (ICacheable)cachedObjectsIterator.next();
				result[i++] = cachedObject;
			}
		}
		return result;
	}
	public int getNumberCacheHits()
	{
		return m_cacheHits;
	}
	
	public int getNumberCacheMisses()
	{
		return m_cacheMisses;
	}
	
	public void removeFromCache(int objectId) {
		m_objectIdToObjectQueryCache.remove(objectId + "");
	}

	public long getCacheHits() {
		return m_cacheHits;
	}

	public long getCacheRequests() {
		return m_cacheHits + m_cacheMisses;
	}

	void setCacheSize(int cacheSize) {
		m_cacheSize = cacheSize;
	}

	
	public long getCacheTimoutInMilliseconds() {
		return m_cacheTimoutInMilliSeconds;
	}

	void setCacheTimoutInMilliSeconds(long cacheTimoutInMilliSeconds) {
		m_cacheTimoutInMilliSeconds = cacheTimoutInMilliSeconds;
	}
}
