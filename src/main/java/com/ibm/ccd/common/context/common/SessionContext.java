/*
 * Holds two per-object caches: a monitored session map that is told which object owns it, and a
 * plain short-term map. Writes to the session map first record the key's usage on the current
 * AustinContext. Both maps can be flushed all at once, by exact key, or by key prefix, and cleanUp
 * empties both.
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.MonitoredCacheLRU;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SessionContext implements ISessionContext, ISessionCacheMgr {


	public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor";

	/**
	 * The cache receives this object as its ISessionCacheMgr, which is how getSessionCacheKey is
	 * made available to it.
	 */
	protected Map m_hm = new MonitoredCacheLRU(this, 40);
	private HashMap m_hmShortTermCache = new HashMap();

	
	/**
	 * @see com.ibm.ccd.element.interfaces.ISessionCacheMgr#getSessionCacheKey()
	 */
	public String getSessionCacheKey() {
		//the key combines the current user name with this context's hash code,
		//in the form "SessionContext: <user>[<hashCode>]"
		String username = "Unknown";
		if (getCtx().getSecurityContext() != null ) {
			username = StringUtils.checkString(getCtx().getSecurityContext().getUsername(), "None Available");
		}
		// hashCode is not overridden here, so this is the identity hash, and two contexts for the
		// same user still get distinct keys.
		int hCode = this.hashCode();
		return "SessionContext: " + username + "[" + hCode + "]";
	}
	
	
	public Object getFromSession(String sName) {
		return m_hm.get(sName);
	} // getFromSession

	public void saveIntoSession(String sName, Object obj) {

		// Usage is recorded before the put, so the context sees the key even if the cache then
		// evicts or replaces entries.
		getCtx().recordSessionUsage(sName);
		
		m_hm.put(sName, obj);
	} // saveIntoSession

	public void cleanUpSession() {
		m_hm.clear();
	}
	
	public void flushSessionCacheByType(String type) {
		// Removing through the iterator avoids a ConcurrentModificationException. Every key is
		// cast to String, so a non-String key in this map would throw ClassCastException. The
		// match is by prefix, so type "item" also removes "itemList".
		Iterator i = m_hm.keySet().iterator();
		while(i.hasNext()) {
			String key = (String)i.next();
			if (key.startsWith(type))
				i.remove();
		}
	}
	public void flushSessionCacheByKey(String key) {
		m_hm.remove(key);
	}
		
	public Object getFromShortTermCache(Object key) {
		//Utility for local caching of data 
		return m_hmShortTermCache.get(key);
	}
	public void putInShortTermCache(Object key, Object value) {
		m_hmShortTermCache.put(key, value);
	}
	public boolean existsInShortTermCache(Object key) {
		return m_hmShortTermCache.containsKey(key);
	}
	public void flushShortTermCache() {
		// Replaces the map instead of clearing it, so a reference obtained earlier keeps its old
		// contents.
		m_hmShortTermCache = new HashMap();
	}
	public void flushShortTermCacheByKey(String key) {
		m_hmShortTermCache.remove(key);
	}
	
	public void flushShortTermCacheByType(String type) {
		// The short-term map accepts any Object key, but this prefix flush casts each key to
		// String.
		Iterator i = m_hmShortTermCache.keySet().iterator();
		while(i.hasNext()) {
			String key = (String)i.next();
			if (key.startsWith(type))
				i.remove();
		}
	}
	
	public void cleanUp() {
		cleanUpSession();
		flushShortTermCache();
	}
	
	public AustinContext getCtx() {
		return AustinContext.getCurrentContext();
	}// getCtx
	

}// SessionContext
