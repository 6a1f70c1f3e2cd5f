package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.CacheLinkedHashMap;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.element.interfaces.ICacheable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LookupTableCache implements ICache {
  public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " + "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Example Corp.";
  
  private static Logger m_logger = null;
  private static final int DEFAULT_CACHE_SIZE = 50;
  private static final String CACHE_SIZE_PROPERTY = "max_lookups_in_cache";
  private static LookupTableCache inst = null;
  private Map m_cache = null;
  private long m_requests;
  private long m_hits;
  private int m_size;
  
  private static class Key {
    
    public final int objId;
    public final int verId;
    
    public Key(int id, int ver) {
      objId = id;
      verId = ver;
    }
    
    @Override
    public int hashCode() {
      return objId << 16 | verId & 65535;
    }
    
    @Override
    public boolean equals(Object obj) {
      Key k = (Key) obj;
      if (k.objId == objId && k.verId == verId) return true;
      return false;
    }
  }
  
  /**
   * This method returns the singleton instance of LookupTableCache.
   */
  public static LookupTableCache getInstance() {
    return inst;
  }
  
  private LookupTableCache(int size) {    m_cache = Collections.synchronizedMap(new CacheLinkedHashMap(size));
    m_size = size;
  }
  
  /**
   * This method returns ILookupTable with the given lkp id and version, or throws an AustinException
   * The caching behavior is as follows:
   * 1. Loaded lookup tables are kept in a CacheLinkedHashMap sized by the configuration value.
   * 2. Database is queried for up-to-date timestamp of the lookup table if:
   *    - requested version is for a top version of the lookup table AND
   *    - the lookup table is already in the cache AND
   *    - the current session has not checked the timestamp of the lookup table yet
   */
  public ILookupTable get(int lkpId, int verId) throws AustinException {
    // get the AustinContext
    AustinContext ctx = AustinContext.getCurrentContext();
    // the requests are increased whenever an object is requested for
    synchronized (this) {
      m_requests++;
    }
    boolean isCacheHit = true;
    // Key hashCode packs objId into the high 16 bits and the low 16 bits of verId into the low
    // bits, e.g. (3, 5) gives 3 << 16 | 5 = 196613. Distinct keys can share a hash; equals
    // compares both fields, so that only costs lookup speed.
    Key k = new Key(lkpId, verId);
    ILookupTable lkp = (ILookupTable)m_cache.get(k);
    ISessionContext sessionCtx = ctx.getSessionContext();
    // The session flag is keyed by lkpId alone, so one timestamp check per session covers the top
    // version. Other versions never read the flag.
    String key = getClass().getName() + "@cached.lkp.id=" + lkpId;
    // if the cached lookup table does not have a value
    if (lkp == null) {
      // load the data and add a cached object to the cache
      lkp = loadTable(lkpId, verId);
      m_cache.put(k, lkp);
      isCacheHit = false;
      // remember that the loaded lookup table is up to date for this session
      sessionCtx.putInShortTermCache(key, Boolean.TRUE);
    } else if (verId == Const.MAX_VERSION) {
      long lastUpdate = lkp.getLastUpdate();
      // if the up-to-date timestamp has not been retrieved yet for this particular session
      if (sessionCtx.getFromShortTermCache(key) == null) {
        // get the timestamp of lookup table 
        // with the provided lookup table id from the database table
        long updateTimestamp = MutableLookupTable.getLkpTimestamp(lkpId);
        // if up-to-date timestamp missed the cached value
        if (updateTimestamp != lastUpdate) {
          // load the fresh lookup to refresh the cache, the cache is just like having been empty
          lkp = loadTable(lkpId, verId);
          m_cache.put(k, lkp);
          isCacheHit = false;
        }
        // remember that fact of getting the up-to-date timestamp
        sessionCtx.putInShortTermCache(key, Boolean.TRUE);
      }
    }
    // if there was a cache hit then increase the number of hits
    if (isCacheHit) {
      synchronized (this) {
        m_hits++;
      }
    }
    return lkp;
  }
  
  /**
   * This method returns a lookup table specification id having lkpId as lookup table id.
   */
  public static synchronized int getLkpSpecId(int lkpId) {
    int lkpSpecId = -1;
    // if the lookup table ids to lookup table specification ids map
    // is not initialized yet
    if (m_lkpIdsToSpecIdsMap == null) {
      // select appropriate attributes from the database
      String sql = 
        "\n" +
        "select ctg_id, caa_value from caa, ctg where caa_name = 'SPEC_ID' \n" +
        "and caa_catalog_id = ctg_id\n" +
        "and caa_next_version_id = 999999999\n" +
        "and ctg_type = '" + CatalogTypeEnum.LOOKUP_TABLE_ENUM.db + "'";
      String res[][] = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sql);
      // If the query returns no rows, the map stays null and the next call runs the full query
      // again.
      if (res != null && res.length > 0) {
        m_lkpIdsToSpecIdsMap = new HashMap(res.length);
        for (int i = 0; i < res.length; i++) {
          // Values that do not parse become -1 and are stored as such, so such an id later returns
          // -1 without another query.
          int lkpTblId = StringUtils.checkInt(res[i][0], -1);
          int lkpTblSpecId = StringUtils.checkInt(res[i][1], -1);
          m_lkpIdsToSpecIdsMap.put(new Integer(lkpTblId), new Integer(lkpTblSpecId));
        }
      }
    }
    // if the lookup table specification id map has been created
    if (m_lkpIdsToSpecIdsMap != null) {
      // find the lookup table specification id for the lookup table passed in
      Object lkpSpecObj = m_lkpIdsToSpecIdsMap.get(new Integer(lkpId));
      if (lkpSpecObj != null) {
        lkpSpecId = ((Integer)lkpSpecObj).intValue();
      } else {
        // if the lookup table specification id cannot be found then
        // select it from the database
        String sql = 
          "\n" +
          "select caa_value from caa, ctg where caa_name = 'SPEC_ID' \n" +
          "and caa_catalog_id = ctg_id\n" +
          "and caa_next_version_id = 999999999\n" +
          "and ctg_id = " + lkpId + "\n" +
          "and ctg_type = '" + CatalogTypeEnum.LOOKUP_TABLE_ENUM.db + "'";
        String res[][] = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sql);
        // An id with no row is not stored, so each later call for it queries the database again
        // and returns -1.
        if (res != null && res.length > 0) {
          lkpSpecId = StringUtils.checkInt(res[0][0], -1);
          // Found ids are added to the shared map, so the map grows with every new lookup table
          // requested.
          m_lkpIdsToSpecIdsMap.put(new Integer(lkpId), new Integer(lkpSpecId));
        }
      }
    }
    return lkpSpecId;
  }
  
  private static ILookupTable loadTable(int id, int ver) throws AustinException {
    ICatalog ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(id, ver);
    return new LookupTable(ctg);
  }
  
  /**
   * This method returns the number of cached objects.
   */
  public int getCachedObjectCount() {
    // return the number of cached objects
    return m_cache.size();
  }
  
  /**
   * This method returns the cache size.
   */
  public int getCacheSize() {
    // return the cache size
    return m_size;
  }
  
  /**
   * This method returns an array of cached objects.
   * @return cached objects
   */
  public ICacheable[] getCachedObjects() throws AustinException {
    // Iterating a synchronizedMap view needs a manual lock on the map itself. Without it a
    // concurrent put or eviction can break the iteration partway through.
    synchronized (m_cache) {
      int count = m_cache.size();
      ICacheable[] objs = new ICacheable[count];
      int index = 0;
      Iterator it = m_cache.values().iterator();
      while (it.hasNext()) {
        objs[index] = (ICacheable)it.next();
        index++;
      }
      return objs;
    }
  }
  
  /**
   * This method flushes the cache.
   */
  public synchronized void flushCache() {
    // flush the cache
    m_cache.clear();    // initialize the number of hits and requests
    // Counters are reset under the same lock that guards their increments, so a reset cannot
    // interleave with a counted request.
    m_hits = 0L;
    m_requests = 0L;
  }
  
  /**
   * This method returns the number of hits.
   */
  public synchronized long getCacheHits() {
    // return the number of cache hits
    return m_hits;
  }
  
  /**
   * This method returns the number of cache requests.
   * @return the cache requests
   */
  public synchronized long getCacheRequests() {
    // return the number of cache requests
    return m_requests;
  }
  static {    // initialize the logger object
    m_logger = Logger.getLogger(LookupTableCache.class.getName());
    int cacheSize = 50;
    String sMaxInCache = Configuration.getValue(CACHE_SIZE_PROPERTY, String.valueOf(cacheSize));
    try {
      cacheSize = Integer.parseInt(sMaxInCache);
      // Zero is accepted as a size. Only negative values fall back to DEFAULT_CACHE_SIZE. The same
      // fallback applies to non-numeric text below.
      if (cacheSize < 0) {
        m_logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ILLEGAL_VALUE_FOR_CACHE, new Object[]{CACHE_SIZE_PROPERTY, sMaxInCache, new Integer(DEFAULT_CACHE_SIZE)}));
        cacheSize = DEFAULT_CACHE_SIZE;
      }
    } catch (NumberFormatException nfe) {
      m_logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ILLEGAL_VALUE_FOR_CACHE, new Object[]{CACHE_SIZE_PROPERTY, sMaxInCache, new Integer(DEFAULT_CACHE_SIZE)}), nfe);
      cacheSize = DEFAULT_CACHE_SIZE;
    }
    // The singleton is built once, when the class is initialized, so changes to
    // max_lookups_in_cache take effect only after a restart.
    inst = new LookupTableCache(cacheSize);
  }
  /**
   * Static field initializers run in textual order, after the static block above. Any value given
   * to this field inside that block would be reset to null here.
   */
  private static Map m_lkpIdsToSpecIdsMap = null;

}
