package com.ibm.ccd.common.logger;

import com.ibm.ccd.common.locale.AustinMessage;


/**
 * Unlike ErrorMessage, it keeps its own long description, id and viewability fields rather than a
 * shared base.
 */
public class WarnMessage extends AustinMessage
{
	
	private String _longDescription;
	private String _warnId;
	private boolean _userViewable;
	
	
	public WarnMessage(int messageId,String name,String description,String longDescription,String warnId,boolean userViewable)
	{
		super(messageId,name,description);
		_longDescription = longDescription;
		_warnId = warnId;
		_userViewable = userViewable;
	}
	
	public String toString(Object[] args)
	{
		// Output is "warnId:formatted description", e.g. "W12:Disk almost full".
		return getWarnId()+":"+getDescription(args);
	}
	
	public String toString()
	{
		// Uses arguments stored in the base class, so the text reflects whatever arguments were
		// set last.
		return toString(_args);
	}
	
	/**
	 * @return Returns the _longDescription.
	 */
	public String getLongDescription()
	{
		return _longDescription;
	}
	/**
	 * @param description The _longDescription to set.
	 */
	public void set_longDescription(String description)
	{
		_longDescription = description;
	}
	/**
	 * @return Returns the _userViewable.
	 */
	public boolean isUserViewable()
	{
		return _userViewable;
	}
	/**
	 * @param viewable The _userViewable to set.
	 */
	public void setUserViewable(boolean viewable)
	{
		_userViewable = viewable;
	}
	/**
	 * @return Returns the _warnId.
	 */
	public String getWarnId()
	{
		return _warnId;
	}
	/**
	 * @param id The _warnId to set.
	 */
	public void setWarnId(String id)
	{
		_warnId = id;
	}

	private String getDescription(Object[] args)
	{
		// Uses MessageFormat rules: {0}-style placeholders are filled from args, and single quotes
		// act as escape marks. Formatted as any message is.
		return super.toString(args);

	}
}
