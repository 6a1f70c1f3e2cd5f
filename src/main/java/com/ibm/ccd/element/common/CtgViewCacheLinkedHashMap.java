/*
 * Keeps ctg views in a monitored least-recently-used cache whose capacity is read once, when the
 * class loads. The static initializer reads the max_ctgviews_in_cache property, passing 5 as its
 * default, and keeps 5 if the value is not an integer. Each instance then hands that shared
 * capacity and its session cache manager to MonitoredCacheLRU.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;

/**
 * Monitored LRU cache of ctg views.
 * Default Cache size = 5
 */
public class CtgViewCacheLinkedHashMap extends MonitoredCacheLRU
{

  public final static String      copyright = "Licensed Material - " +
    "Property of Example Vendor , 5724-I68. Copyright Example Vendor " +
    "2000, 2007 - All Rights Reserved. US Government Users Restricted " +
    "Rights - Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Example Vendor.";
  
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
  //   CONSTANTS
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

  /** Default Cache Size */
  private static final int DEFAULT_MAX_CACHE_SIZE = 5;
  
  /** property name */
  private static final String CTGVIEW_CACHE_SIZE_PROPERTY = "max_ctgviews_in_cache";
  
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
  //   STATIC VARIABLES
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
  
  /** logger */
  private static Logger           m_logger;

  /** cache Size */
  private static final int m_ctgviewCacheSize;
  
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
  //   STATIC INITIALIZERS
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

  /**
   * Instantiate logger and initialize default cache size
   */
  static 
  {
    m_logger = Logger.getLogger(CtgViewCacheLinkedHashMap.class.getName());
    // The default goes in as a string, so configured and default values take the same parse path.
    String sMaxCtgViewsInCache = Configuration.getValue(CTGVIEW_CACHE_SIZE_PROPERTY, String.valueOf(DEFAULT_MAX_CACHE_SIZE));
    // Preset so that a failed parse leaves the default in place.
    int cacheSize = DEFAULT_MAX_CACHE_SIZE;
    try
    {
      // For example, "12" gives 12, while "abc" throws and 5 is kept.
      cacheSize = Integer.parseInt(sMaxCtgViewsInCache);
    }
    catch(NumberFormatException nfe)
    {
      // The warning names the property, the rejected value and the default used, with the
      // exception attached.
      m_logger.warn(MessageUtils.getWarnMessage(ResourceList.ELEMENT_WARN_ILLEGAL_VALUE, 
                                         new Object[]{CTGVIEW_CACHE_SIZE_PROPERTY,sMaxCtgViewsInCache,
                                                      Integer.valueOf(DEFAULT_MAX_CACHE_SIZE)}),nfe);
    }
    finally
    {
      // Assigning in finally sets the blank static final exactly once on both the success and
      // failure paths.
      m_ctgviewCacheSize = cacheSize;
    }
  }
  
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::
  //   METHODS 
  //:::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::::

  /**
   * Contructor
   * @param mgr session cache Mgr
   */
  public CtgViewCacheLinkedHashMap(ISessionCacheMgr mgr)
  {
    // Every instance gets the capacity fixed at class load, so later configuration changes do not
    // reach new instances.
    super(mgr, m_ctgviewCacheSize);
  }
}
