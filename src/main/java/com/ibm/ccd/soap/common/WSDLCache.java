package com.ibm.ccd.soap.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.element.common.CacheLinkedHashMap;
import com.ibm.ccd.element.interfaces.ICacheable;

import java.util.Collections;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * This is the class to implement Singleton pattern for implementing caching of WSDLs. 
 * It works as a "simple" Singleton as well which would be used for retrieving, storing and removing the cached WSDLs. 
 */

public class WSDLCache implements IWSDLCache
{
  private Map m_hm_servicename_to_wsdl;
  private Map m_wbsname_to_timestamp;
  private int m_size = -1;
  private static int cacheSize = 0;
  private long m_lookups = 0;
  private long m_hits = 0;

  private static WSDLCache wsdlCache = null;
  private static String CACHE_SIZE_PROPERTY = "max_wsdls_in_cache";
  private static Logger m_logger = Logger
    .getLogger(WSDLCache.class.getName());

  static
  {

    // The configured value defaults to "50"; text that is not an integer or is negative is logged
    // and replaced by 50.
    String sMaxInCache =
      Configuration.getValue(CACHE_SIZE_PROPERTY, "50");
    try
    {
      cacheSize = Integer.parseInt(sMaxInCache);
      if (cacheSize < 0)
      {
        m_logger.error(MessageUtils
          .getErrorMessage(
            ResourceList.SOAP_ERROR_ILLEGAL_VALUE,
            new Object[] { CACHE_SIZE_PROPERTY,
              sMaxInCache, new Integer(50) }));
        cacheSize = 50;
      }
    }
    catch (NumberFormatException nfe)
    {
      m_logger.error(MessageUtils
        .getErrorMessage(
          ResourceList.SOAP_ERROR_ILLEGAL_VALUE,
          new Object[] { CACHE_SIZE_PROPERTY, sMaxInCache,
            new Integer(50) }), nfe);
      cacheSize = 50;

    }
    // The single instance is created eagerly when the class loads, before getInstance can be
    // called.
    wsdlCache = new WSDLCache(cacheSize);

  }

  private WSDLCache(int size)
  {

    // Any size below 50, including the fallback values, is raised to 50, so the cache never holds
    // fewer than 50 slots.
    if (size < 50)
    {
      m_size = 50;
    }
    else
    {
      m_size = size;
    }

    // Both maps are wrapped in synchronized views because the singleton is shared by all callers;
    // each map is locked on its own, not together.
    Map lruCache = new CacheLinkedHashMap(m_size);
    m_hm_servicename_to_wsdl =
    Collections.synchronizedMap(lruCache);
    m_wbsname_to_timestamp =
      Collections.synchronizedMap(new CacheLinkedHashMap(m_size));

  }

  /**
   * Method to return the only instance of the singleton.
   * @return the instance of the singleton.
   */
  public static IWSDLCache getInstance()
  {
    return wsdlCache;
  }

  /** 
   * Main method to retrieve the cached WSDL 
   * @param webserviceName Name of the Webservice
   * @param lastModifiedTimestamp long - the timestamp value of last modified wsdl property
   * @return Document : WSDL DOM representation or null, if WSDL is not found in cache
   */
  public Document getWSDLByServiceName(String webserviceName,
    long lastModifiedTimestamp)
  {
    // Every call counts as a lookup, hit or miss; the counters are guarded by this object because
    // long increments are not atomic.
    synchronized (this)
    {
      m_lookups++;
    }
    Document wsdlDoc = null;

    Object wsdlFromCache = null;

    // check if the timestamp matches with the supplied timestamp.
    // The entry for timestamp and wsdl should always exist together.
    Object obj = m_wbsname_to_timestamp.get(webserviceName);
    // A missing or different timestamp is a miss; the stale document stays cached until addToCache
    // overwrites it or removeFromCache drops it.
    if (obj != null)
    {
      long cachedLastModifiedTimestamp = ((Long)obj).longValue();
      if (cachedLastModifiedTimestamp == lastModifiedTimestamp)
      {
        wsdlFromCache = m_hm_servicename_to_wsdl.get(webserviceName);
      }
    }

    if (wsdlFromCache != null)
    {
      wsdlDoc = (Document) wsdlFromCache;
      synchronized (this)
      {
        m_hits++;
      }
    }
    return wsdlDoc;

  }

  /**
   * This method returns the max cache size
   * @return int : max cache size
   */
  public synchronized int getCacheSize()
  {
    return m_size;

  }
  
  /**
   * This method returns the cumulative count of the WSDL cache hits on getting a WSDL from cache (when it exists)
   * @return long : cumulative hits since intialisation.
   */
  public synchronized long getCacheHits()
  {
    return m_hits;
  }

  /**
   * This method returns the cumulative count of the WSDL requests from cache (irrespective of the fact that it exists in cache) 
   * @return long : cumulative requests since intialisation
   */
  public synchronized long getCacheRequests()
  {
    return m_lookups;
  }

  /**
   * Method to empty WSDL cache
   */
  public void flushCache()
  {
    m_hm_servicename_to_wsdl =
      Collections.synchronizedMap(new CacheLinkedHashMap(cacheSize));
    // Replacing the maps empties both caches at once; lookups that already hold the old maps
    // finish against them.
    m_wbsname_to_timestamp =
      Collections.synchronizedMap(new CacheLinkedHashMap(cacheSize));
    synchronized (this)
    {
      m_hits = 0;
      m_lookups = 0;

    }
  }

  /**
   * This method returns the number of WSDLs present in cache
   */
  public int getCachedObjectCount()
  {
    // Counts only the document map; the timestamp map is not consulted.
    return m_hm_servicename_to_wsdl.size();
  }

  /**
   * Listing the cached WSDLs as ICacheable objects is not supported; always returns null.
   * @return null
   * @throws AustinException as all errors are wrapped into this Exception
   */
  public ICacheable[] getCachedObjects() throws AustinException
  {
    return null;
  }

  /**Method to add webservice to cache.
   * @param webserviceName Name of the webservice
   * @param lastModifiedTimestamp last modified timestamp value of the Webservice
   * @param wsdlDoc Document : representation of the DOM WSDL representation.
   * @throws AustinException as all errors are wrapped into this Exception 
   */
  public void addToCache(String webserviceName,
                         long lastModifiedTimestamp, Document wsdlDoc)
    throws AustinException
  {

    try
    {
      // The document is stored before its timestamp, so a concurrent lookup that already sees the
      // new timestamp also finds the document.
      m_hm_servicename_to_wsdl.put(webserviceName, wsdlDoc);
      m_wbsname_to_timestamp.put(webserviceName, new Long(
        lastModifiedTimestamp));

    }
    catch (Exception ex)
    {
      throw new AustinException(AustinContext.getCurrentContext()
        .getErrorMessage(
          ResourceList.SOAP_ERROR_ERROR_IN_ADDING_WEBSERVICE,
          new Object[] { webserviceName }), ex);

    }

  }

  /** Method to remove webservice wsdl from cache.
   * @param webserviceName Name of the Webservice to be removed from cache.
   * @throws AustinException as all errors are wrapped into this Exception 
   */
  public void removeFromCache(String webserviceName)
    throws AustinException
  {
    try
    {
      // The document is removed before its timestamp; a lookup in between sees a timestamp with no
      // document and returns null.
      m_hm_servicename_to_wsdl.remove(webserviceName);
      m_wbsname_to_timestamp.remove(webserviceName);

    }

    catch (Exception ex)
    {
      throw new AustinException(AustinContext.getCurrentContext()
        .getErrorMessage(
          ResourceList.SOAP_ERROR_ERROR_IN_REMOVING_WEBSERVICE,
          new Object[] { webserviceName }), ex);

    }

  }

}
