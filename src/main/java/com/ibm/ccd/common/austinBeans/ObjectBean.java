package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * Holds an object of any of the types access can be given on, such as a catalog, a hierarchy, a
 * selection, a document, a workflow or a collaboration area, under the name it was chosen by.
 */
public class ObjectBean implements INamed {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String type = AvailableBeanTypes.TYPE_OBJECT;

	/**
	 * The object and name are set separately, so the name need not match the object held.
	 */
	Object bean = null;
	String name = "";

	public ObjectBean() {
	}

	/**
	 * Returns the object held, or null while none is chosen.
	 */
	public Object getBean() {
		return bean;
	}

	public void setBean(Object object) {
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
