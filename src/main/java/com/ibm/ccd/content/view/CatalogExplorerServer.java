package com.ibm.ccd.content.view;

import com.ibm.ccd.common.logger.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * Static fields here are shared by every instance, while the request and item-name fields belong
 * to a single instance.
 */
public class CatalogExplorerServer  {

  public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	protected static Logger logger;

	/** Whether the category item count feature is turned off. */
	public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED;

	/** The HttpServletRequest */
	protected HttpServletRequest request;

	protected String m_itemNameLowerCase;
	/**
	 * This constant is fixed; the instance field below holds a capitalized name that each instance
	 * can set separately.
	 */
	public static final String ITEM_NAME_CAPITALIZED = "Item";
	protected String m_itemNameCapitalized;

}
