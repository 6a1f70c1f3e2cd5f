package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.element.interfaces.INamed;

/**
 * Wraps any object, often another bean, under a type and name of its own, so a select bean can
 * show it with that name and the caller can get the object back through getBean.
 */
public class NamedBean implements INamed {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The object and type are fixed at construction; only the name can change later.
	 */
	Object bean;
	String type;
	String name;

	/**
	 * @param bean the object wrapped
	 * @param type the type shown for it
	 * @param name the name shown for it
	 */
	public NamedBean(Object bean, String type, String name) {
		// Stored as given, without a copy or null check, so later changes to the wrapped object
		// show through.
		this.bean = bean;
		this.type = type;
		this.name = name;
	}

	/**
	 * Returns the wrapped object itself; callers cast it back to what they wrapped.
	 */
	public Object getBean() {
		return bean;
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
