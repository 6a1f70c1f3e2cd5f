package com.ibm.ccd.common.security.interfaces;

/**
 * One setting of a user: its name, its instance and its value.
 */
public interface IUserSetting {

	public int getCompanyId();

	public int getUserId();

	public String getUserSettable();

	public String getSetting();

	/**
	 * The instance tells apart several values stored under the same setting.
	 */
	public String getInstance();

	public String getValue();

	/**
	 * The value of this setting read as a boolean.
	 */
	public boolean getValueBoolean();

	public void setUserId(int user_id);

	public void setUserSettable(String user_settable);

	public void setSetting(String setting);

	public void setInstance(String instance);

	public void setValue(String Value);
}
