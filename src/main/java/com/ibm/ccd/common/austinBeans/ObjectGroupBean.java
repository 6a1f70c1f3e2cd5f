package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Holds an access control group, the group of objects that access is given on.
 */
public class ObjectGroupBean implements INamed {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String type = AvailableBeanTypes.TYPE_ACCESS_CONTROL_GROUP;

	GenSecObgObjectGroup bean;
	String name;

	/**
	 * Starts with an empty row, whose id is -1.
	 */
	public ObjectGroupBean() {
		bean = new GenSecObgObjectGroup();
		// The name is copied from the row once. setBean does not refresh it, so a caller that
		// swaps the row calls setName too.
		name = bean.getName();
	}

	public GenSecObgObjectGroup getBean() {
		return bean;
	}

	public void setBean(GenSecObgObjectGroup object) {
		bean = object;
	}

	public String getType() {
		return type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
