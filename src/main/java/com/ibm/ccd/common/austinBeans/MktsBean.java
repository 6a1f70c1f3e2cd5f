package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * A property representing a list of marketplaces.  Exposes mkt_ids and mkt_names directly.
 * mkt_ids contains a string version of a list of marketplace IDs.  mkt_names contains a string
 * version of a list of marketplace names.
 */
public class MktsBean implements INamed {
	
	public static final String copyright
		= "Licensed Material - Property of Example Company , 5724-I68. "
		+ "Copyright Example Company 2000, 2007 - All Rights Reserved. US Government Users Restricted"
		+ " Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with "
		+ "Example Company.";

	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/MktsBean.java#1 $";

	private static final String cvsTagName =
		"$Name:  $";

	/**
	 * Contains a string version of the list of marketplace names.
	 */
	public String mkt_names;

	/**
	 * Contains a string version of the list of marketplace ids.
	 */
	public String mkt_ids;
	
	/**
	 * Constructor initializes the bean to "All" by default.
	 */
	public MktsBean() {
		// A new bean holds the literal "All" in both fields, not a list of ids or names. Code that
		// splits these strings must handle that value.
		mkt_names = "All";
		mkt_ids = "All";
	}

	/**
	 * Returns the marketplaces bean type.
	 * @see AvailableBeanTypes#TYPE_MARKETPLACES
	 * @return the marketplaces bean type
	 */
	public String getType() {
		return AvailableBeanTypes.TYPE_MARKETPLACES;
	}
	
	/**
	 * Method to get the marketplace names that the property refers to;
	 * @return the marketplace names
	 */
	public String getName() {
		// Returns the whole names string, not a single name. It stays "All" until mkt_names is
		// assigned.
		return mkt_names;
	}	
}
