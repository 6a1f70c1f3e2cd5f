/*
 * Holds a pair of strings, user ids and user names, as a named bean whose type is always the users
 * bean type. Names start as an empty string and ids as null, and getById overwrites both together,
 * after which getName returns the stored names.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class UserIdsBean implements INamed 
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by GSA "
			+ "ADP Schedule Contract with IBM Corp.";
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/UserIdsBean.java#1 $";
	
	private static final String cvsTagName = "$Name:  $";
	
	private static final String type = AvailableBeanTypes.TYPE_USERS; 
	
	public String userIds;
	public String userNames;

	/**
	 * Constructor 
	 */
	public UserIdsBean()
	{
		// Only the names are initialised, so getName returns an empty string rather than null
		// until getById is called.
		userNames = "";
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.INamed#getType()
	 */
	public String getType() 
	{
		return type;
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.INamed#getName()
	 */
	public String getName() 
	{
		return userNames;
	}
	
	/**
	 * Set the user ids and names
	 * @param id
	 * @param names
	 */
	public void getById(String id, String names)
	{
		// Both values are stored as given, without any check.
		this.userIds = id;
		this.userNames = names;
	}

}
