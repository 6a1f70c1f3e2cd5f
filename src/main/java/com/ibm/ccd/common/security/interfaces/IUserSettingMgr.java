/*
 * Each setting is addressed by user, setting name and instance; the direct methods take the user
 * id explicitly, and their counterparts without an id act on the current user, with dropCache
 * discarding what is cached for it. Lookups come in three widths, one instance, the set of all
 * instances of one setting and all settings of the user, and the delete methods mirror them.
 */
package com.ibm.ccd.common.security.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * Reads and writes the settings of the current user, cached, and directly those of any user by id.
 */
public interface IUserSettingMgr {

	public IUserSetting directGetUserSetting(int i_user_id, String str_setting, String str_instance) throws AustinException;

	/**
	 * Returns the value alone, as a String, where directGetUserSetting returns the whole
	 * IUserSetting.
	 */
	public String directGetUserSettingValue(int i_user_id, String str_setting, String str_instance) throws AustinException;

	public IUserSetting[] directGetUserSettingSet(int i_user_id, String str_setting) throws AustinException;

	public IUserSetting[] directGetUserSettingAll(int i_user_id) throws AustinException;

	public void directSetUserSettingValue(int i_user_id, String str_setting, String str_instance, String str_value) throws AustinException;

	public void directDeleteUserSetting(int i_user_id, String str_setting, String str_instance) throws AustinException;

	public void directDeleteUserSettingSet(int i_user_id, String str_setting) throws AustinException;

	public void directDeleteUserSettingAll(int i_user_id) throws AustinException;

	/**
	 * Returns a boolean and, unlike every other method here, declares no AustinException.
	 */
	public boolean initializeUserSetting(int i_userId, boolean z_test_only);

	public void dropCache() throws AustinException;

	public IUserSetting getUserSetting(String str_setting, String str_instance) throws AustinException;

	public String getUserSettingValue(String str_setting, String str_instance) throws AustinException;

	public IUserSetting[] getUserSettingSet(String str_setting) throws AustinException;

	public IUserSetting[] getUserSettingAll() throws AustinException;

	public void setUserSettingValue(String str_setting, String str_instance, String str_value) throws AustinException;

	public void deleteUserSetting(String str_setting, String str_instance) throws AustinException;

	public void deleteUserSettingSet(String str_setting) throws AustinException;

	public void deleteUserSettingAll() throws AustinException;
}
