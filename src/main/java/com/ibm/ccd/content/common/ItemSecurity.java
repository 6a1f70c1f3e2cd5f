/*
 * Holds three permission flags for an item, edit, recategorize and delete, set once in the
 * constructor and read through public final fields.
 */
package com.ibm.ccd.content.common;

public class ItemSecurity {

	public static final String copyright =
			"Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
	 * No setters exist, so changing a permission needs a new object.
	 */
	public final boolean edit;
	public final boolean recategorize;
	public final boolean delete;

	/**
	 * create security. object
	 */
	public ItemSecurity(boolean edit, boolean recategorize, boolean delete) {
		this.edit = edit;
		this.recategorize = recategorize;
		this.delete = delete;
	}
}
