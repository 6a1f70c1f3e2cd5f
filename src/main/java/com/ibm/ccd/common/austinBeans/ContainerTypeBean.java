package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Holds the container type chosen for a script: catalog or category tree.
 */
public class ContainerTypeBean implements INamed {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The same type for every instance, whichever container is held.
	 */
	private static final String type = AvailableBeanTypes.TYPE_CONTAINER_TYPE;

	ContainerTypeEnum bean;
	String name;

	/**
	 * Starts with the catalog type, the default container of entry scripts.
	 */
	public ContainerTypeBean() {
		bean = ContainerTypeEnum.CATALOG_ENUM;
		// The name is copied from the enum once. setBean does not change it, so a caller that
		// changes the type sets the name too.
		name = bean.toString();
	}

	public ContainerTypeEnum getBean() {
		return bean;
	}

	public void setBean(ContainerTypeEnum object) {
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
