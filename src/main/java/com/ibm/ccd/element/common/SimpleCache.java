package com.ibm.ccd.element.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.element.interfaces.ICacheable;

/**
 * <b>Name</b> SimpleCache
 *
 * <b>Description</b> implementation of cache.
 *
 */
public class SimpleCache implements ICache {

	/**
	 * Copyright notice
	 */
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * number of lookups that found a value
	 */
	private int m_lHits;

	private int m_lRequests;

	private int m_iInitialSize;

	protected CacheLinkedHashMap m_hmCache;

	public SimpleCache(int iInitialSize) {
		m_lHits = 0;
		m_lRequests = 0;
		m_iInitialSize = iInitialSize;
		// Creates the map; until this runs m_hmCache is null, so it must stay in the constructor.
		flushCache();
	}

	/**
	 * @param  key the key to get a value from
	 * @return the value for the referenced key from the cache
	 */
	public Object get(Object key) {
		// Only a non-null value counts as a hit, so a key stored with a null value counts as a
		// miss.
		Object cachedValue = m_hmCache.get(key);
		m_lRequests++;
		if (cachedValue != null) {
			m_lHits++;
		}
		return cachedValue;
	}

	/**
	 * Puts do not change the hit or request counters.
	 */
	public Object put(Object key, Object value) {
		return m_hmCache.put(key, value);
	}

	public int getCachedObjectCount() {
		return m_hmCache.size();
	}

	/**
	 * Returns the size given at construction, not the current entry count.
	 */
	public int getCacheSize() {
		return m_iInitialSize;
	}

	/**
	 * @return a array of ICacheable objects
	 */
	public ICacheable[] getCachedObjects() throws AustinException {
		return null;
	}

	public void flushCache() {

		// Flushing replaces the whole map and zeroes both counters, so hit ratios start over.
		m_hmCache = new CacheLinkedHashMap(m_iInitialSize);
		m_lHits = 0;
		m_lRequests = 0;

	} //end method flushCache()

	/**
	 * @return number of times cache has been hit
	 */
	public long getCacheHits() {
		return m_lHits;
	}

	/**
	 * @return number of times cache has been called for objects
	 */
	public long getCacheRequests() {
		return m_lRequests;
	}

}
