/*
 * Keeps a per-instance map from arbitrary keys to values; put, get and remove pass straight
 * through to it, and clear empties it, logging the instance when debug is enabled.
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.logger.Logger;

import java.util.Map;

import org.apache.commons.collections.map.HashedMap;

public class InvocationCache {

	private Map m_keyToValue = new HashedMap();
	private static Logger m_logger = Logger.getLogger(InvocationCache.class.getName());
	
	public InvocationCache() {
	}

	/**
	 * Returns the value previously stored under the key, or null when there was none or null was
	 * stored.
	 */
	public Object put(Object key, Object value) {
		return m_keyToValue.put(key, value);
	}

	public Object get(Object key) {
		return m_keyToValue.get(key);
	}

	public Object remove(Object key) {
		return m_keyToValue.remove(key);
	}

	public void clear() {
        m_keyToValue.clear();
        // The check avoids building the message string when debug logging is off.
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("InvocationCache cleared for: " + this);
        }
	}
}
