package com.ibm.ccd.envexpimp.view;

/**
 * Holds what an export/import selection page posts: the object type shown, the docstore directory
 * browsed, and the user selection string ("name=mode" pairs joined by ImpExpExplorer.SEPARATOR).
 */
public class SelImpExpBean
{
	/**
	 * All three fields are null until their setters are called; no defaults are set.
	 */
	private String objectType;
	private String dirName;
	private String userSelection;

	public String getObjectType ()
	{
		return objectType;
	}

	public void setObjectType (String objectType)
	{
		this.objectType = objectType;
	}

	public String getDirName ()
	{
		return dirName;
	}

	public void setDirName (String dirName)
	{
		this.dirName = dirName;
	}

	public String getUserSelection ()
	{
		return userSelection;
	}

	/**
	 * Kept as the raw posted string; it is not split into pairs here.
	 */
	public void setUserSelection (String userSelection)
	{
		this.userSelection = userSelection;
	}
}
