package com.ibm.ccd.element.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IAttrGroupDataGatherer;

/**
 * Holds the one-letter codes that mark where an attribute is included in the data gathering tree;
 * only constants and a logger are declared here, so no instance state exists.
 */
public class AttrGroupDataGatherer implements IAttrGroupDataGatherer {

	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68."
			+ " Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	/**
	 * Never assigned here, so it stays null unless set elsewhere in the package.
	 */
	static Logger logger;

	/**
	 * Constant indicating that attribute is included for the root node in the
	 * tree
	 */
	public static final String AGN_INCLUDED_ROOT = "R";

	/**
	 * Constant indicating that attribute is included for a grouping node in the
	 * tree
	 */
	public static final String AGN_INCLUDED_GROUPING = "G";

	/** Constant indicating that attribute is included for a leaf node in the tree */
	public static final String AGN_INCLUDED_LEAF = "L";

	/**
	 * Constant indicating that attribute is not included in the data gathering
	 * process
	 */
	public static final String AGN_INCLUDED_NONE = "N";

}
