package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * A cache of objects, with its size and hit counts.
 */
public interface ICache {

    /**
     * Returns the objects currently held in the cache.
     */
    public ICacheable[] getCachedObjects() throws AustinException;

    public int getCachedObjectCount();

    public int getCacheSize();

    public void flushCache();

    /**
     * The hit ratio is hits / requests; check for zero requests before dividing.
     */
    public long getCacheHits();

    public long getCacheRequests();
}
