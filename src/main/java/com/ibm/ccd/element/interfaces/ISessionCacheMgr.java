package com.ibm.ccd.element.interfaces;

/**
 * A manager that keeps a cache in the session; the key names that cache.
 */
public interface ISessionCacheMgr {

    /**
     * The same key must be used to store the cache and to look it up.
     */
    public String getSessionCacheKey();
}
