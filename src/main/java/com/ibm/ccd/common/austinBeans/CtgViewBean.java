package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Holds the catalog or hierarchy view chosen by the user, by its name and id.
 */
public class CtgViewBean implements INamed {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String type = AvailableBeanTypes.TYPE_CATALOG_VIEW;

	String ctgViewName = "";
	/**
	 * Stays -1 until setCtgViewId is called; this class has no getter for it.
	 */
	int ctgViewId = -1;

	public CtgViewBean() {
	}

	public String getCtgViewName() {
		return ctgViewName;
	}

	public void setCtgViewName(String ctgViewName) {
		this.ctgViewName = ctgViewName;
	}

	public void setCtgViewId(int ctgViewId) {
		this.ctgViewId = ctgViewId;
	}

	public String getType() {
		return type;
	}

	/**
	 * The name of the view.
	 */
	public String getName() {
		// Always the same value as getCtgViewName.
		return ctgViewName;
	}
}
