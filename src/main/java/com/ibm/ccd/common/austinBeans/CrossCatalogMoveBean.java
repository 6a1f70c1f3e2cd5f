package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Describes a move of a category subtree from one catalog to another, as handed to
 * CatalogMgr.moveCategorySubtreeAcrossCatalogs.
 */
public class CrossCatalogMoveBean implements INamed {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String type = AvailableBeanTypes.TYPE_CROSS_CATALOG_MOVE_BEAN;

	/**
	 * No member sets the name, so getName always returns an empty string.
	 */
	String name = "";

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}
}
