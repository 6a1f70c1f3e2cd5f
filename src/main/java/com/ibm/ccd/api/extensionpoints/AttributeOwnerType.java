package com.ibm.ccd.api.extensionpoints;

/**
 * The kind of entry that validation errors of a function's arguments belong to.
 */
public enum AttributeOwnerType
{
	/**
	 * ITEM makes validation errors include those of location attributes.
	 */
	ITEM, CATEGORY;
}
