package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Encapsulates the data for a marketing category tree
 */
public class MktCategTreeBean implements INamed {
	
	public static final String copyright
		= "Licensed Material - Property of Example Company , 5724-I68. "
		+ "Copyright Example Company 2000, 2007 - All Rights Reserved. US Government Users Restricted"
		+ " Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
		+ "Example Company.";
	
	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/MktCategTreeBean.java#1 $";

	private static final String cvsTagName =
		"$Name:  $";
	
	/**
	 * The marketing category tree name, exposed directly.
	 */
	public String mktcategtree_name;
	
	/**
	 * The marketing category tree id, exposed directly.
	 */
	public String mktcategtree_id;

	/**
	 * Constructor.  Initializes all member variables
	 */
	public MktCategTreeBean()
	{
		// Both fields start as empty strings rather than null, so getName and getId never return
		// null until a setter stores one.
		invalidate();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.ccd.element.interfaces.INamed#getType()
	 */
	public String getType()
	{
		return AvailableBeanTypes.TYPE_MARKET_CATEG_TREE;
	}
	
	/**
	 * Gets the marketing category tree name.
	 * @return String - The marketing category tree name, or an empty string if not set.
	 */
	public String getName()
	{
		return mktcategtree_name;
	}
	
	/**
	 * Sets the marketing category tree name.
	 * @param name String - The new marketing category tree name.
	 */
	public void setName(String name)
	{
		mktcategtree_name = name;
	}

	/**
	 * Gets the marketing category tree id.
	 * @return String - The marketing category tree id, or an empty string if not set.
	 */
	public String getId()
	{
		return mktcategtree_id;
	}

	/**
	 * Sets the marketing category tree id.
	 * @param id String - The new marketing category tree id.
	 */
	public void setId(String id)
	{
		mktcategtree_id = id;
	}
	
	/**
	 * Checks whether the marketing category tree id differs from "-1".
	 * @return True if the marketing category tree id is not "-1", false otherwise.
	 */
	public boolean isValid()
	{
		// Only the exact string "-1" marks an invalid tree, so the empty id left by invalidate()
		// counts as valid. A null id stored through setId makes this call throw
		// NullPointerException.
		return (!mktcategtree_id.equals("-1"));
	}
	
	/**
	 * Clears the marketing category tree name and id.
	 * When this method is invoked, the element is basically "returned" back to the state it was in
	 * when it was first instanced.
	 */
	public void invalidate()
	{
		mktcategtree_name = "";
		mktcategtree_id = "";
	}
	
	/**
	 * Initializes the marketing category tree bean.
	 */
	public void init()
	{
		// Same reset as invalidate(), so a reused bean starts over with an empty name and id.
		invalidate();
	}
}
