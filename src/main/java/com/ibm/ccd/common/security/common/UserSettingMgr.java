package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecUstUserSetting;
import com.ibm.ccd.common.gendb.GenSecUstUserSettingTable;
import com.ibm.ccd.common.security.interfaces.IUserSetting;
import com.ibm.ccd.common.security.interfaces.IUserSettingMgr;
import com.ibm.ccd.common.util.Checks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class manages user settings in an overall system.
 **/

public class UserSettingMgr implements IUserSettingMgr {
  static public final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
  /** CVS Header Line **/
  private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/security/common/UserSettingMgr.java#1 $"; //$NON-NLS-1$
  /** CVS Tag Line **/
  private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$

  /**
   * User Setting Data: Setting Name --> { Instance --> Value ...}
   **/
  HashMap     m_hm_ust      = null;
  /**
   * The user id starts at the default value, which initializeUserSetting's test mode treats as not
   * yet set.
   */
  int         m_i_user_id   = Checks.USER_ID_DEFAULT_VALUE;

  
  /**
   * UserSettingMgr constructor.
   **/
  public UserSettingMgr() {

    m_hm_ust      = null;
    m_i_user_id   = Checks.USER_ID_DEFAULT_VALUE;
  }


  /**
   * Obtain user setting information associated with a user id, setting and instance combination.
   *
   * @param     i_user_id              User ID.
   * @param     str_setting            User Setting.
   * @param     str_instance           User Setting Instance.
   *
   * @return    User setting information or null if not found.
   * @exception AustinException        Exception from underlying database.
   **/
  public IUserSetting directGetUserSetting(final int i_user_id, final String str_setting, final String str_instance)
                 throws AustinException {

    IUserSetting  ip_ret = null;

    // Get user setting information.
    getCtx();
    GenSecUstUserSetting  gen_ust = GenSecUstUserSettingTable.getByUserSettingInstance(ThreadResource.getResourceForCurrentThread().getDBContext(), i_user_id, str_setting, str_instance);
    // Returns null when no row matches this user, setting and instance.
    if (null == gen_ust) {

      ip_ret = null;
    }
    else {

      ip_ret = new UserSetting(gen_ust);
    }
    
    return ip_ret;
  }
  
  
  /**
   * Obtain user setting information associated with a user id, setting and value combination.
   *
   * @param     i_user_id              User ID.
   * @param     str_setting            User Setting.
   * @param     str_instance           User Setting Instance.
   *
   * @return    User setting value or null if not found.
   * @exception AustinException        Exception from underlying database.
   **/
  public String directGetUserSettingValue(final int i_user_id, final String str_setting, final String str_instance)
                 throws AustinException {

    String  str_ret = null;

    // Get user setting information.
    getCtx();
    GenSecUstUserSetting  gen_ust = GenSecUstUserSettingTable.getByUserSettingInstance(ThreadResource.getResourceForCurrentThread().getDBContext(), i_user_id, str_setting, str_instance);
    if (null == gen_ust) {

      str_ret = null;
    }
    else {

      str_ret   = gen_ust.getValue();
    }
    
    return str_ret;
  }
  

  /**
   * Obtain all user setting information associated with a user id and setting name.
   *
   * @param     i_user_id              User ID.
   * @param     str_setting            User Setting.
   *
   * @return    User settings, empty if none found.
   * @exception AustinException        Exception from underlying database.
   **/
  public IUserSetting[] directGetUserSettingSet(final int i_user_id, final String str_setting)
                           throws AustinException {

    IUserSetting[]  ip_ret = null;

    // Get user setting information.
    getCtx();
    GenSecUstUserSetting[]  gen_ust = GenSecUstUserSettingTable.getByUserSetting(ThreadResource.getResourceForCurrentThread().getDBContext(), i_user_id, str_setting);
    // Both a null result and a zero-length result give an empty array, so callers never get null.
    if (null == gen_ust || 0 == gen_ust.length) {

      ip_ret = new UserSetting[0];
    }
    else {

      // Get result settings into user setting array.
      ip_ret = new UserSetting[gen_ust.length];
      for (int i = 0; i < gen_ust.length; i ++) {

        // The result keeps the same length and order as the rows returned by the table.
        ip_ret[i] = new UserSetting(gen_ust[i]);
      }
    }

    return ip_ret;
  }


  /**
   * Obtain all user setting information associated with a user id.
   *
   * @param     i_user_id              User ID.
   *
   * @return    User settings, empty if none found.
   * @exception AustinException        Exception from underlying database.
   **/
  public IUserSetting[] directGetUserSettingAll(final int i_user_id) throws AustinException {

    IUserSetting[]  ip_ret = null;

    // Get user setting information.
    getCtx();
    GenSecUstUserSetting[]  gen_ust = GenSecUstUserSettingTable.getByUser(ThreadResource.getResourceForCurrentThread().getDBContext(), i_user_id);
    // Both a null result and a zero-length result give an empty array, so callers never get null.
    if (null == gen_ust || 0 == gen_ust.length) {

      ip_ret = new UserSetting[0];
    }
    else {

      // Get result settings into user setting array.
      ip_ret = new UserSetting[gen_ust.length];
      for (int i = 0; i < gen_ust.length; i ++) {

        ip_ret[i] = new UserSetting(gen_ust[i]);
      }
    }

    return ip_ret;
  }


  /**
   * Set or update user setting information associated with user id, setting and instance combination.
   *
   * @param     i_user_id              User ID.
   * @param     str_setting            User Setting.
   * @param     str_instance           User Setting Instance.
   * @param     str_value              User Setting Value.
   *
   * @exception AustinException        Exception from underlying framework.
   **/
  public void directSetUserSettingValue(final int i_user_id, final String str_setting, final String str_instance, final String str_value)
                 throws AustinException {

    // Delete settings.
    directDeleteUserSetting(i_user_id, str_setting, str_instance);

    // Add user setting.
    GenSecUstUserSetting  gen_ust = new GenSecUstUserSetting(getCtx().getCompanyId(), i_user_id, "-", str_setting, str_instance, str_value);
    getCtx();
    // Together with the delete above, this acts as an insert-or-replace. After this path, one row
    // is left for the user, setting and instance.
    GenSecUstUserSettingTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), gen_ust);
  }

  
  /**
   * Delete user setting information associated with user id, setting and instance combination.
   *
   * @param     i_user_id              User ID.
   * @param     str_setting            User Setting.
   * @param     str_instance           User Setting Instance.
   *
   * @exception AustinException        Exception from underlying framework.
   **/
  public void directDeleteUserSetting(final int i_user_id, final String str_setting, final String str_instance)
                 throws AustinException {

    // Delete user setting information.
    getCtx();
    // The direct methods go straight to the database and never touch m_hm_ust, so changes made
    // through them are not seen by the cached getters until the cache is dropped.
    GenSecUstUserSettingTable.delByUserSettingInstance(ThreadResource.getResourceForCurrentThread().getDBContext(), i_user_id, str_setting, str_instance);
  }
  
  
  /**
   * Delete user setting information associated with user id and setting combination.
   *
   * @param     i_user_id              User ID.
   * @param     str_setting            User Setting.
   *
   * @exception AustinException        Exception from underlying framework.
   **/
  public void directDeleteUserSettingSet(final int i_user_id, final String str_setting)
                 throws AustinException {

    // Delete user setting information.
    getCtx();
    GenSecUstUserSettingTable.delByUserSetting(ThreadResource.getResourceForCurrentThread().getDBContext(), i_user_id, str_setting);
  }


  /**
   * Delete user setting information associated with user id.
   *
   * @param     i_user_id              User ID.
   *
   * @exception AustinException        Exception from underlying framework.
   **/
  public void directDeleteUserSettingAll(final int i_user_id) throws AustinException {

    // Delete user setting information.
    getCtx();
    GenSecUstUserSettingTable.delByUser(ThreadResource.getResourceForCurrentThread().getDBContext(), i_user_id);
  }


  /**
   * Read all user settings into memory cache.
   *
   * @exception AustinException        Read error.
   **/
  private void readUserSettingFromDb() throws AustinException {

    IUserSetting[]  ip_ust  = null;
    HashMap         hm_setting  = null;
    
    // The cache is set to an empty map before the read, so if the read throws, the cache stays
    // empty but non-null and init will not read again until dropCache or initializeUserSetting
    // resets it to null.
    m_hm_ust  = new HashMap();
    
    // Read settings from db.
    ip_ust  = directGetUserSettingAll(m_i_user_id);

    // Read settings into cache table.
    for (int i = 0; i < ip_ust.length; i ++) {
      
      hm_setting  = (HashMap)m_hm_ust.get(ip_ust[i].getSetting());
      if (null == hm_setting) {
        
        hm_setting  = new HashMap();
        m_hm_ust.put(ip_ust[i].getSetting(), hm_setting);
      }
      
      
      // When several rows share a setting and instance, the later row overwrites the earlier one,
      // so only one value per instance is kept.
      hm_setting.put(ip_ust[i].getInstance(), ip_ust[i].getValue());
    }
  }


  /**
   * Initialize user settings if needed.
   *
   * @exception AustinException        Read error.
   **/
  private void init() throws AustinException {

    if (Checks.USER_ID_DEFAULT_VALUE == m_i_user_id) {

    }

    // Read user settings from db if cache not initialized.
    if (null == m_hm_ust) {

      // The cache loads lazily and only when it is null; initializeUserSetting and dropCache set
      // it to null to force a fresh read on the next cached call.
      readUserSettingFromDb();
    }
  }


  /**
   * Initialize user settings.
   * When a user has logged in and proper user session has been established user settings can be initialized.
   *
   * @param     i_userId                User ID of the user who has just logged in.
   * @param     z_test_only             Test validity of user settings.
   *
   * @return    true if succeeded, false otherwise.
   */
  public synchronized boolean initializeUserSetting(final int i_userId, final boolean z_test_only) {

    // Test-only mode changes no state; it returns false only while no user id has been set.
    if (z_test_only) {

      // Check validity.
      if (Checks.USER_ID_DEFAULT_VALUE == m_i_user_id) {

        return false;
      }
    }
    else {

      // Setting a new user id always clears the cache, so the next cached call reads that user's
      // rows rather than the previous user's.
      m_i_user_id                 = i_userId;
      
      // Clear cache table.
      m_hm_ust  = null;
    }
    
    return true;
  }


  /**
   * Drop all cached user settings.
   *
   * @exception AustinException        Read error.
   */
  public synchronized void dropCache() throws AustinException {

    // The next cached call reloads all settings for the current user from the database.
    m_hm_ust  = null;
  }


  /**
   * Obtain user setting information associated with a user id, setting and instance combination.
   *
   * @param     str_setting            User Setting.
   * @param     str_instance           User Setting Instance.
   *
   * @return    User setting information or null if not found.
   * @exception AustinException        Exception from underlying database.
   **/
  public synchronized IUserSetting getUserSetting(final String str_setting, final String str_instance)
                                 throws AustinException {
    
    UserSetting   up_ret              = null;
    HashMap       hm_setting          = null;   
    String        str_val             = null;       

    // Initialize value of cache table if needed.
    init();
    
    // Get user setting information.
    hm_setting  = (HashMap)m_hm_ust.get(str_setting);
    if (null == hm_setting) {
      
      up_ret  = null;
    }
    else {
      
      // A stored null value and a missing instance both give null here, so the two cannot be told
      // apart.
      str_val = (String)hm_setting.get(str_instance);
      if (null == str_val) {
        
        up_ret  = null;
      }
      else {
        
        // A new UserSetting is built from the cached strings on every call.
        up_ret  = new UserSetting(m_i_user_id, "-", str_setting, str_instance, str_val);
      }
    }
   
    return up_ret;
  }
  
  
  /**
   * Obtain user setting information associated with a user id, setting and value combination.
   *
   * @param     str_setting            User Setting.
   * @param     str_instance           User Setting Instance.
   *
   * @return    User setting value or null if not found.
   * @exception AustinException        Exception from underlying database.
   **/
  public synchronized String getUserSettingValue(final String str_setting, final String str_instance)
                                   throws AustinException {

    String                str_ret               = null;
    HashMap               hm_setting            = null;   
    
    // Initialize value of cache table if needed.
    init();

    // Get user setting information.
    hm_setting  = (HashMap)m_hm_ust.get(str_setting);
    if (null == hm_setting) {
      
      str_ret  = null;
    }
    else {
      
      // As in getUserSetting, a null value stored for an instance reads the same as no entry.
      str_ret = (String)hm_setting.get(str_instance);
    }
    
    return str_ret;
  }


  /**
   * Obtain all user setting information associated with a user id and userSetting name.
   *
   * @param     str_setting            User Setting.
   *
   * @return    User settings, empty if none found.
   * @exception AustinException        Exception from underlying database.
   **/
  public synchronized IUserSetting[] getUserSettingSet(final String str_setting) throws AustinException {

    IUserSetting  ip_ret[]      = null;
    HashMap       hm_setting    = null;
    Iterator      it            = null;
    String        str_instance  = new String();
    String        str_val       = new String();       
    int           i             = 0;
    
    // Initialize value of cache table if needed.
    init();

    ip_ret      = null;
       
    hm_setting  = (HashMap)m_hm_ust.get(str_setting);
    if (null != hm_setting) {

      // The array is sized to the map, and the iterator fills every slot. Order follows HashMap
      // iteration, which is not defined.
      ip_ret  = new UserSetting[hm_setting.size()];

      it      = hm_setting.keySet().iterator();
      i       = 0;
      while (it.hasNext()) {

        str_instance  = (String)it.next();
        str_val       = (String)hm_setting.get(str_instance);
        ip_ret[i ++]  = new UserSetting(m_i_user_id, "-", str_setting, str_instance, str_val);
      }
    }
    else {

      ip_ret  = new UserSetting[0];
    }

    return ip_ret;
  }


  /**
   * Obtain all user setting information associated with a user id.
   *
   * @return    User settings, empty if none found.
   * @exception AustinException        Exception from underlying database.
   **/
  public synchronized IUserSetting[] getUserSettingAll() throws AustinException {

    IUserSetting  ip_ret[]      = null;
    Iterator      it_setting    = null;
    String        str_setting   = new String();
    HashMap       hm_setting    = null;
    Iterator      it            = null;
    String        str_instance  = new String();
    String        str_val       = new String();
    ArrayList     al_ust        = new ArrayList();

    // Initialize value of cache table if needed.
    init();

    // Get user setting information.
    ip_ret  = null;

    // Generate result.
    it_setting  = m_hm_ust.keySet().iterator();
    // The result order follows HashMap iteration and is not defined.
    while (it_setting.hasNext()) {

      str_setting = (String)it_setting.next();
      hm_setting  = (HashMap)m_hm_ust.get(str_setting);

      // Inner maps are only ever stored non-null, so no null check is needed here.
      it          = hm_setting.keySet().iterator();
      while (it.hasNext()) {

        str_instance  = (String)it.next();
        str_val       = (String)hm_setting.get(str_instance);
        al_ust.add(new UserSetting(m_i_user_id, "-", str_setting, str_instance, str_val));
      }
    }

    // Get result settings into user setting array.
    ip_ret  = new UserSetting[al_ust.size()];
    for (int i = 0; i < al_ust.size(); i ++) {

      ip_ret[i] = (UserSetting)al_ust.get(i);
    }

    return ip_ret;
  }


  /**
   * Set or update user setting information associated with user id, setting and instance combination.
   *
   * @param     str_setting            User Setting.
   * @param     str_instance           User Setting Instance.
   * @param     str_value              User Setting Value.
   *
   * @exception AustinException        Exception from underlying framework.
   **/
  public synchronized void setUserSettingValue(final String str_setting, final String str_instance, final String str_value)
                               throws AustinException {
    
    String      str_old_value = null;
    HashMap     hm_setting    = null;
    
    // Initialize value of cache table if needed.
    init();

    // Get old value.
    str_old_value = getUserSettingValue(str_setting, str_instance);
    
    // Update value if no old value or new value does not equal old value.
    if (null == str_old_value || !str_old_value.equals(str_value)) {
      
      // This removes the instance from both cache and database; the direct set below deletes again
      // before inserting, so the extra delete changes nothing.
      deleteUserSetting(str_setting, str_instance);
      
      hm_setting  = (HashMap)m_hm_ust.get(str_setting);
      // deleteUserSetting can leave an empty instance map behind; it is reused here, and a new one
      // is created only when the setting is absent.
      if (null == hm_setting) {
        
        hm_setting  = new HashMap();
        m_hm_ust.put(str_setting, hm_setting);
      }
      
      // The cache is updated before the database write, so if the insert throws, the cache already
      // holds the new value until it is dropped.
      hm_setting.put(str_instance, str_value);
      
      // The row is written under the user id set by initializeUserSetting, not under a
      // caller-supplied id.
      directSetUserSettingValue(m_i_user_id, str_setting, str_instance, str_value);
    }
  }


  /**
   * Delete user setting information associated with user id, setting and instance combination.
   *
   * @param     str_setting            User Setting.
   * @param     str_instance           User Setting Instance.
   *
   * @exception AustinException        Exception from underlying framework.
   **/
  public synchronized void deleteUserSetting(final String str_setting, final String str_instance)
                               throws AustinException {

    HashMap     hm_setting  = null;

    // Initialize value of cache table if needed.
    init();

    // Delete user setting information.
    hm_setting  = (HashMap)m_hm_ust.get(str_setting);
    if (null != hm_setting) {
      
      // Removing an absent instance does nothing; the database delete below still runs.
      hm_setting.remove(str_instance);
    }

    directDeleteUserSetting(m_i_user_id, str_setting, str_instance);
  }
  
  
  /**
   * Delete user setting information associated with user and setting combination.
   *
   * @param     str_setting            User Setting.
   *
   * @exception AustinException        Exception from underlying framework.
   **/
  public synchronized void deleteUserSettingSet(final String str_setting) throws AustinException {

    // Initialize value of cache table if needed.
    init();

    // The whole instance map for this setting is dropped from the cache before the database
    // delete.
    m_hm_ust.remove(str_setting);

    directDeleteUserSettingSet(m_i_user_id, str_setting);
  }


  /**
   * Delete all user setting information associated with the logged-in user.
   *
   * @exception AustinException        Exception from underlying framework.
   **/
  public synchronized void deleteUserSettingAll() throws AustinException {

    // Initialize value of cache table if needed.
    init();

    directDeleteUserSettingAll(m_i_user_id);
    // The cache is replaced with an empty map rather than null, so later reads find nothing
    // without going back to the database. If the delete throws, the cache is left as it was.
    m_hm_ust  = new HashMap();
  }


  /**
   * Obtain austin context.
   *
   * @return Calling thread's austin context
   **/
  AustinContext getCtx() {

    // The context belongs to the calling thread, so each thread sees its own.
    return AustinContext.getCurrentContext();
  }
}
