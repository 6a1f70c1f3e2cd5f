package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.aspects.WPCAllExceptionTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllNonSensitiveTracing;
import com.ibm.ccd.common.logger.aspects.WPCAllTracing;
import com.ibm.ccd.element.interfaces.ICacheable;

/**
 * Base for per-JVM caches keyed by "companyId:normalizedKey". Servers coordinate through a version
 * number in PersistentMap. A local cache is flushed when the stored version becomes greater than
 * its own.
 */
public abstract class LocalVersionCache implements com.ibm.ccd.element.interfaces.ICache {
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_1;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_2;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_3;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_4;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_5;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_6;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_7;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_8;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_9;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_10;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_11;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_12;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_13;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_14;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_15;
  private static final org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_16;

  protected com.ibm.ccd.common.logger.Logger logger;

  /**
   * The Map of FullCacheKeys to cached Objects.
   * See the method: getFullCacheKey(,) for details.
   */
  private java.util.Map m_cacheKeyToCachedObject;

  /**
   * Used to track that version of this local cache, relative to the other servers.
   */
  protected int m_cacheVersionId;

  /**
   * The time (in MS) at which the cache version was last checked against, or written to, the database.
   */
  protected long m_lastTimeChecked;

  /** Maximum number of objects that can be in the cache. **/
  protected static int m_cacheSize;

  /** 
   * The Maximum amount of time that can elapse between checking with the DB for cache changes.
   */
  protected long m_maxTimeout;

  /** A name tied to this specific cache. */
  protected String m_cacheName;

  protected String m_cacheVersionKey;

  /**
   * The max number of times we will try to update the PersistentMap with the next script cache version.
   * Failure to do so, after this many attempts will cause a com.ibm.ccd.common.error.AustinException to be thrown.
   */
  static final int MAX_UPDATE_TRIES = 100;

  /** Convert Seconds to Milliseconds. */
  public static final int MILLIS_IN_SECOND = 1000;

  public static final int DEFAULT_CACHE_SIZE = 1000;

  private long m_cacheHits;

  private long m_cacheMisses;

  /**
   * Get the maximum number of objects this cache can hold.
   * @return int - The maximum number of objects this cache can hold.
   */
  public int getCacheSize() {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_0,this,this));
    }
    int cacheSize = m_cacheSize;
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.intObject(cacheSize),ajc$tjp_0);
    }
    return cacheSize;
  }

  /**
   * Get all of the objects currently in the cache.
   * @return ICacheable[] - The objects currently held in the cache.
   */
  public ICacheable[] getCachedObjects() throws AustinException {
    try {
      ICacheable[] cachedObjects;
      try {
        if ( WPCAllTracing.ajc$if_1() ){
          WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_1,this,this));
        }
        // The values view is taken outside the lock, but it is only iterated inside it. A
        // Collections.synchronizedMap must be locked on the map itself while iterating, or a
        // concurrent put or remove can break the iteration.
        java.util.Collection cacheKeys = m_cacheKeyToCachedObject.values();
        synchronized ( m_cacheKeyToCachedObject )
        {
          // The array is sized inside the same lock as the iteration, so the count and the number
          // of values iterated agree.
          ICacheable[] values = new ICacheable[m_cacheKeyToCachedObject.size()];
          int i = 0;
          for ( java.util.Iterator iter = cacheKeys.iterator(); iter.hasNext(); )
          {
            // Every cached value must be an ICacheable, or this cast throws ClassCastException.
            // cacheObject itself accepts any Object.
            ICacheable nextNode = (ICacheable)iter.next();
            values[i++] = nextNode;
          }
          cachedObjects = values;
        }
        if ( WPCAllTracing.ajc$if_1() ){
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(cachedObjects,ajc$tjp_1);
        }
        return cachedObjects;
      } catch ( Exception e ) {
        if ( WPCAllTracing.ajc$if_1() ){
          WPCAllNonSensitiveTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCTracing$5$969ec733(e,ajc$tjp_1);
        }
        throw e;
      }
    } catch ( Exception e ) {
      WPCAllExceptionTracing.aspectOf().ajc$afterThrowing$com_ibm_ccd_common_logger_aspects_WPCAllExceptionTracing$1$aca22b26(e);
      throw e;
    }
  }

  /** 
   * This method will cause this cache to flush all of its contents. The cache is empty after this method is invoked. 
   */
  public void flushCache() {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_2,this,this));
    }
    // Resets the local version to 0 as well as emptying the map. Once the database version is
    // above 0, the next timed check sees it as newer and flushes again.
    flushCacheBecauseDBChanged( 0 );
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_2);
    }
  }

  public long getCacheHits() {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_3,this,this));
    }
    long cacheHits = m_cacheHits;
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.longObject(cacheHits),ajc$tjp_3);
    }
    return cacheHits;
  }

  public long getCacheRequests() {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_4,this,this));
    }
    // Every lookup through getCachedObjectForCacheKey counts as exactly one hit or one miss.
    long cacheRequests = m_cacheHits + m_cacheMisses;
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.longObject(cacheRequests),ajc$tjp_4);
    }
    return cacheRequests;
  }

  /**
   * Protected constructor so that this can only be instantiated by subclass.
   */
  protected LocalVersionCache(String cacheName) {
    super();
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_5,this,this,cacheName));
    }
    logger = com.ibm.ccd.common.logger.Logger.getLogger(com.ibm.ccd.common.util.LocalVersionCache.class.getName());
    m_cacheHits = 0;
    m_cacheMisses = 0;
    // For a cache named "item" this reads "max_items_in_cache", defaulting to DEFAULT_CACHE_SIZE.
    String cacheSize = com.ibm.ccd.common.util.Configuration.getValue(("max_" + cacheName + "s_in_cache"),("" + DEFAULT_CACHE_SIZE));
    // m_cacheSize is static, so every construction overwrites it for all instances. getCacheSize
    // reports the value from the most recently constructed cache, while each map keeps the
    // capacity read at its own construction.
    m_cacheSize = com.ibm.ccd.common.util.StringUtils.checkInt(cacheSize,DEFAULT_CACHE_SIZE);
    m_cacheName = cacheName;
    // The timeout is configured in seconds under "max_<name>_cache_timeout_in_seconds" and
    // defaults to 60, giving 60000 ms. The product is computed in int before widening to long, so
    // values above 2147483 seconds wrap.
    m_maxTimeout = MILLIS_IN_SECOND * com.ibm.ccd.common.util.StringUtils.checkInt(com.ibm.ccd.common.util.Configuration.getValue(("max_" + m_cacheName + "_cache_timeout_in_seconds"),"60"),60);
    // For a cache named "item" the shared key is "ITEM_CACHE_VERSION_KEY". Caches with the same
    // name share one version across servers.
    m_cacheVersionKey = m_cacheName.toUpperCase() + "_CACHE_VERSION_KEY";
    m_cacheKeyToCachedObject = java.util.Collections.synchronizedMap(new com.ibm.ccd.element.common.CacheLinkedHashMap(m_cacheSize));
    // Starting the clock now means the first unforced check waits a full m_maxTimeout.
    m_lastTimeChecked = System.currentTimeMillis();
    // The version is stored under GLOBAL_COMPANY_ID, so it is one counter for all companies. If it
    // is absent, "0" is written so later reads can parse it.
    String versionString = com.ibm.ccd.common.util.PersistentMap.get(m_cacheVersionKey,com.ibm.ccd.common.util.PersistentMap.GLOBAL_COMPANY_ID);
    if ( versionString != null )
    {
      m_cacheVersionId = Integer.parseInt(versionString);
    }
    else
    {
      com.ibm.ccd.common.util.PersistentMap.put(m_cacheVersionKey,"0",com.ibm.ccd.common.util.PersistentMap.GLOBAL_COMPANY_ID);
      m_cacheVersionId = 0;
    }
  }

  /**
   * Returns a count of the number of objects currently held in the cache.
   * @return int - The number of objects currently held in the cache.
   */
  public int getCachedObjectCount() {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_6,this,this));
    }
    int count = m_cacheKeyToCachedObject.size();
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.intObject(count),ajc$tjp_6);
    }
    return count;
  }

  /**
   * The value is in milliseconds, unlike the seconds read from configuration. It takes effect on
   * the next call to checkVersionOnDatabaseAndClearCacheIfNecessary.
   */
  public void setMaxScriptTimeout(long maxTimeout) {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_7,this,this,org.aspectj.runtime.internal.Conversions.longObject(maxTimeout)));
    }
    m_maxTimeout = maxTimeout;
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_7);
    }
  }

  /**
   * Always flushes the local map and adopts the database version, whatever the elapsed time.
   */
  public void forceScriptCacheClear() {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_8,this,this));
    }
    checkVersionOnDatabaseAndClearCacheIfNecessary(true);
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_8);
    }
  }

  /**
   * Compares this local cache with the version on the database. 
   * If the database holds a newer version (or the clear is forced), flush this guy's cache.
   * Unless forced, the database is consulted at most once every <m_maxTimeout> MS.
   * @return boolean True if the cache was cleared. False otherwise.
   */
  public boolean checkVersionOnDatabaseAndClearCacheIfNecessary(boolean forceClearCache) {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_9,this,this,org.aspectj.runtime.internal.Conversions.booleanObject(forceClearCache)));
    }
    long now = System.currentTimeMillis();
    // The timeout must be strictly exceeded. With m_maxTimeout 60000 and a check at time t, a call
    // at t+60000 does not consult the database, but one at t+60001 does. If the clock moves
    // backwards, diff is negative and no check happens until it catches up.
    long diff = now - m_lastTimeChecked;
    boolean secondsElapsed = diff > m_maxTimeout;
    boolean clearedCache = false;
    if ( secondsElapsed || forceClearCache )
    {
      // The timestamp is updated before the database read. If the read or the parse throws, the
      // next unforced check still waits a full m_maxTimeout.
      m_lastTimeChecked = now;
      String versionString = com.ibm.ccd.common.util.PersistentMap.get(m_cacheVersionKey,com.ibm.ccd.common.util.PersistentMap.GLOBAL_COMPANY_ID);
      // Integer.parseInt throws NumberFormatException if the version key has been removed or holds
      // a non-numeric value. The constructor seeds "0" so the key normally exists.
      int versionIdInDB = Integer.parseInt(versionString);
      // Only a strictly newer database version triggers a flush; an equal or lower one leaves the
      // cache alone. A forced clear always flushes and takes the database value, even if it is
      // lower than the local one.
      if ( versionIdInDB > m_cacheVersionId || forceClearCache )
      {
        flushCacheBecauseDBChanged(versionIdInDB);
        clearedCache = true;
      }
    }
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.booleanObject(clearedCache),ajc$tjp_9);
    }
    return clearedCache;
  }

  /**
   * Flushes the cache in this JVM because it has been determined that the cache in the database has been modified since this
   * cache was last used..
   */
  protected synchronized void flushCacheBecauseDBChanged(int theNewVersion) {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_10,this,this,org.aspectj.runtime.internal.Conversions.intObject(theNewVersion)));
    }
    if ( logger.isDebugEnabled() )
      logger.debug("ScriptCache.flushCacheBecauseDBChanged( " + theNewVersion + " )");
    m_cacheKeyToCachedObject.clear();
    m_cacheVersionId = theNewVersion;
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_10);
    }
  }

  /**
   * Get the next available script version and store it in the PersistentMap.
   * This method will throw a com.ibm.ccd.common.error.AustinException 
   * if the next version could not be written back after MAX_UPDATE_TRIES attempts.
   */
  protected int incrementScriptCacheVersion() {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_11,this,this));
    }
    // Optimistic update of the shared version. PersistentMap.put returns the value it replaced. If
    // that equals the value read just before, no other server wrote in between. Otherwise the loop
    // re-reads and writes again, so under contention the stored number can rise by more than one
    // per call.
    int nextVersionId = 0;
    int tryCounter = 0;
    do
    {
      String versionString = com.ibm.ccd.common.util.PersistentMap.get(m_cacheVersionKey,com.ibm.ccd.common.util.PersistentMap.GLOBAL_COMPANY_ID);
      int currentVersionId = Integer.parseInt(versionString);
      nextVersionId = currentVersionId + 1;
      String oldValue = com.ibm.ccd.common.util.PersistentMap.put(m_cacheVersionKey,"" + nextVersionId,com.ibm.ccd.common.util.PersistentMap.GLOBAL_COMPANY_ID);
      ++tryCounter;
      if ( oldValue.equals(versionString) )
        break;
    } while ( tryCounter < MAX_UPDATE_TRIES );
    if ( tryCounter == MAX_UPDATE_TRIES )
      throw new AustinException("Could not update SCV table with next script version.");
    // Adopting the new version and resetting the timestamp keeps this server from flushing its own
    // cache on the next check, because the database value is then not greater than
    // m_cacheVersionId. This method does not clear the local map itself.
    m_lastTimeChecked = System.currentTimeMillis();
    m_cacheVersionId = nextVersionId;
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(org.aspectj.runtime.internal.Conversions.intObject(nextVersionId),ajc$tjp_11);
    }
    return nextVersionId;
  }

  /**
   * Removes the Object matching the specified cacheKey from the cache.
   * The cacheKey will be converted into a FullCacheKey (by LocalVersionCache:getFullCacheKey)
   * before it is used.
   * 
   * @see getFullCacheKey(,)
   */
  public void removeFromCache(int companyId, java.lang.Object cacheKey) {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_12,this,this,org.aspectj.runtime.internal.Conversions.intObject(companyId),cacheKey));
    }
    // Builds the key the same way as cacheObject and getCachedObjectForCacheKey, so removal
    // matches only what was stored under the same companyId and normalized key.
    Object fullCacheKey = getFullCacheKey(companyId,cacheKey);
    if ( logger.isDebugEnabled() )
      logger.debug("LocalCache.removeFromCache: " + fullCacheKey);
    m_cacheKeyToCachedObject.remove(fullCacheKey);
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$3$bd1a3058(ajc$tjp_12);
    }
  }

  /**
   * Builds the key under which an object is stored: the companyId, a ":" and the normalized cacheKey.
   * 
   * @param cacheKey - the normalized value of this object will be concatted to the companyId as a prefix to a cacheKey.
   */
  protected Object getFullCacheKey(int companyId, Object cacheKey) {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_13,this,this,org.aspectj.runtime.internal.Conversions.intObject(companyId),cacheKey));
    }
    // For companyId 5 and key "abc" this gives "5:abc". A null normalized key gives "5:null", by
    // Java string concatenation.
    String fullCacheKey = companyId + ":" + normalizeCacheKey(cacheKey);
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(fullCacheKey,ajc$tjp_13);
    }
    return fullCacheKey;
  }

  protected Object getCachedObjectForCacheKey(int companyId, java.lang.Object cacheKey) {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_14,this,this,org.aspectj.runtime.internal.Conversions.intObject(companyId),cacheKey));
    }
    Object fullCacheKey = getFullCacheKey(companyId,cacheKey);
    Object value = m_cacheKeyToCachedObject.get(fullCacheKey);
    // A key stored with a null value is counted as a miss, the same as an absent key.
    if ( value != null )
      m_cacheHits++;
    else
      m_cacheMisses++;
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(value,ajc$tjp_14);
    }
    return value;
  }

  /**
   * This method in used for internal cache population.
   * The cacheKey used with this guy is logically equivalent to the cacheKey used as a param to the method getCachedObjectForCacheKey(,).
   * 
   * @param cacheKey - the normalized value of this object will be concatted to the companyId as a prefix to a cacheKey.
   * @return the object previously cached under the same key, or null.
   */
  protected Object cacheObject(int companyId, Object cacheKey, java.lang.Object theObjectToCache) {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_15,this,this,new Object[] {org.aspectj.runtime.internal.Conversions.intObject(companyId),cacheKey,theObjectToCache}));
    }
    Object fullCacheKey = getFullCacheKey(companyId,cacheKey);
    if ( logger.isDebugEnabled() )
      logger.debug("LocalVersionCache.cacheObject: " + fullCacheKey);
    // Replaces any object already stored under the same full key and returns it.
    Object previousObject = m_cacheKeyToCachedObject.put(fullCacheKey,theObjectToCache);
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(previousObject,ajc$tjp_15);
    }
    return previousObject;
  }

  /**
   * Returns the cacheKey unchanged.
   * This method must be extended in child classes where the normalization of the object is different.
   * 
   * @param cacheKey - the key to normalize.
   */
  public java.lang.Object normalizeCacheKey(java.lang.Object cacheKey) {
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$before$com_ibm_ccd_common_logger_aspects_WPCTracing$1$c542b09e(this,org.aspectj.runtime.reflect.Factory.makeJP(ajc$tjp_16,this,this,cacheKey));
    }
    Object normalizedKey = cacheKey;
    if ( WPCAllTracing.ajc$if_1() ){
      WPCAllNonSensitiveTracing.aspectOf().ajc$afterReturning$com_ibm_ccd_common_logger_aspects_WPCTracing$4$e94ab4ed(normalizedKey,ajc$tjp_16);
    }
    return normalizedKey;
  }

  // Join point descriptors used by the tracing aspects.
  static {
    try {
      org.aspectj.runtime.reflect.Factory Factory = new org.aspectj.runtime.reflect.Factory("LocalVersionCache.java", java.lang.Class.forName("com.ibm.ccd.common.util.LocalVersionCache"));
      ajc$tjp_0 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "getCacheSize", "com.ibm.ccd.common.util.LocalVersionCache", "", "", "", "int"), 98);
      ajc$tjp_1 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "getCachedObjects", "com.ibm.ccd.common.util.LocalVersionCache", "", "", "com.ibm.ccd.common.error.AustinException:", "[Lcom.ibm.ccd.element.interfaces.ICacheable;"), 104);
      ajc$tjp_10 = Factory.makeSJP("method-execution",Factory.makeMethodSig("24", "flushCacheBecauseDBChanged", "com.ibm.ccd.common.util.LocalVersionCache", "int:", "versionInDB:", "", "void"), 214);
      ajc$tjp_11 = Factory.makeSJP("method-execution",Factory.makeMethodSig("4", "incrementScriptCacheVersion", "com.ibm.ccd.common.util.LocalVersionCache", "", "", "", "int"), 239);
      ajc$tjp_12 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "removeFromCache", "com.ibm.ccd.common.util.LocalVersionCache", "int:java.lang.Object:", "companyId:cacheKey:", "", "void"), 268);
      ajc$tjp_13 = Factory.makeSJP("method-execution",Factory.makeMethodSig("4", "getFullCacheKey", "com.ibm.ccd.common.util.LocalVersionCache", "int:java.lang.Object:", "companyId:cacheKey:", "", "java.lang.Object"), 286);
      ajc$tjp_14 = Factory.makeSJP("method-execution",Factory.makeMethodSig("4", "getCachedObjectForCacheKey", "com.ibm.ccd.common.util.LocalVersionCache", "int:java.lang.Object:", "companyId:cacheKey:", "", "java.lang.Object"), 291);
      ajc$tjp_15 = Factory.makeSJP("method-execution",Factory.makeMethodSig("4", "cacheObject", "com.ibm.ccd.common.util.LocalVersionCache", "int:java.lang.Object:java.lang.Object:", "companyId:cacheKey:theObjectToCache:", "", "java.lang.Object"), 307);
      ajc$tjp_16 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "normalizeCacheKey", "com.ibm.ccd.common.util.LocalVersionCache", "java.lang.Object:", "cacheKey:", "", "java.lang.Object"), 319);
      ajc$tjp_2 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "flushCache", "com.ibm.ccd.common.util.LocalVersionCache", "", "", "", "void"), 120);
      ajc$tjp_3 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "getCacheHits", "com.ibm.ccd.common.util.LocalVersionCache", "", "", "", "long"), 127);
      ajc$tjp_4 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "getCacheRequests", "com.ibm.ccd.common.util.LocalVersionCache", "", "", "", "long"), 132);
      ajc$tjp_5 = Factory.makeSJP("constructor-execution",Factory.makeConstructorSig("4", "com.ibm.ccd.common.util.LocalVersionCache", "java.lang.String:", "cacheName:", ""), 137);
      ajc$tjp_6 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "getCachedObjectCount", "com.ibm.ccd.common.util.LocalVersionCache", "", "", "", "int"), 167);
      ajc$tjp_7 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "setMaxScriptTimeout", "com.ibm.ccd.common.util.LocalVersionCache", "long:", "maxTimeout:", "", "void"), 174);
      ajc$tjp_8 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "forceScriptCacheClear", "com.ibm.ccd.common.util.LocalVersionCache", "", "", "", "void"), 179);
      ajc$tjp_9 = Factory.makeSJP("method-execution",Factory.makeMethodSig("1", "checkVersionOnDatabaseAndClearCacheIfNecessary", "com.ibm.ccd.common.util.LocalVersionCache", "boolean:", "force:", "", "boolean"), 189);
    } catch (Throwable e) {
      // Errors pass through unchanged; any other failure is wrapped so class initialization fails.
      if ( e instanceof Error ) {
        throw (Error) e;
      }
      throw new ExceptionInInitializerError(e);
    }
  }
}
