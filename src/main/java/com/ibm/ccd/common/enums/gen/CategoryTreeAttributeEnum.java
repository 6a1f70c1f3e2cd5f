/*
 * Defines a fixed set of three category-tree attribute constants, each pairing a database name, a
 * message index for its localized label and an int value. Parallel arrays share one position per
 * constant, the int constants give those positions, and a static block fills two lookup maps from
 * them. Dropdowns and label lookups resolve text through the current context on each call.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class CategoryTreeAttributeEnum extends com.ibm.ccd.common.enums.Enum {

	public static final String[] dbNames = {
		"ROOT_CATEGORY_ID",
		"ITEMS_ONLY_ON_LEAVES",
		"PATH_ATTRIBUTE"
	};

	public static final int[] strIndices = {
		5655,
		5656,
		5658
	};

	public static final int[] intValues = {
		0,
		1,
		2
	};

	/**
	 * Built from the parallel arrays at the position named by each int constant; the constants are
	 * compile-time values, so referring to them before their declaration works.
	 */
	private static final CategoryTreeAttributeEnum[] enums = { 
		new CategoryTreeAttributeEnum(dbNames[CategoryTreeAttributeEnum.ROOT_CATEGORY_ID], strIndices[CategoryTreeAttributeEnum.ROOT_CATEGORY_ID], intValues[CategoryTreeAttributeEnum.ROOT_CATEGORY_ID]), 
		new CategoryTreeAttributeEnum(dbNames[CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES], strIndices[CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES], intValues[CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES]), 
		new CategoryTreeAttributeEnum(dbNames[CategoryTreeAttributeEnum.PATH_ATTRIBUTE], strIndices[CategoryTreeAttributeEnum.PATH_ATTRIBUTE], intValues[CategoryTreeAttributeEnum.PATH_ATTRIBUTE])
	};
	public static final CategoryTreeAttributeEnum ROOT_CATEGORY_ID_ENUM = enums[CategoryTreeAttributeEnum.ROOT_CATEGORY_ID];
	public static final CategoryTreeAttributeEnum ITEMS_ONLY_ON_LEAVES_ENUM = enums[CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES];
	public static final CategoryTreeAttributeEnum PATH_ATTRIBUTE_ENUM = enums[CategoryTreeAttributeEnum.PATH_ATTRIBUTE];

	public static final int ROOT_CATEGORY_ID = 0;
	public static final int ITEMS_ONLY_ON_LEAVES = 1;
	public static final int PATH_ATTRIBUTE = 2;

	/**
	 * The int-keyed map stores the value's string form, so 1 becomes key "1"; getEnumFromIntValue
	 * must convert the same way.
	 */
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();

	static {
		// Relies on all three arrays having equal length and the same order as enums.
		for (int i = 0; i < dbNames.length; i ++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}

	private CategoryTreeAttributeEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name,null);
	}

	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Labels shown are localized text while the submitted values are database names.
		SelectInputCtrl result = new SelectInputCtrl(name,CategoryTreeAttributeEnum.getStrValues(),CategoryTreeAttributeEnum.getDbNames());
		if(value != null) {
			result.setValue(value);
                }
		return result;
	}

	/**
	 * Hands back the backing array itself, not a copy.
	 */
	public static final CategoryTreeAttributeEnum[] getEnums() {
		CategoryTreeAttributeEnum[] ctaes = enums;
		return ctaes;
	}

	public static final String[] getDbNames() {
		String[] dbNs = dbNames;
		return dbNs;
	}

	public static final int[] getIntValues() {
		int[] intVs = intValues;
		return intVs;
	}

	public static final CategoryTreeAttributeEnum getEnumFromDbName(String dbName) {
		// An unknown or null name gives null, as HashMap.get does.
		CategoryTreeAttributeEnum ctae = (CategoryTreeAttributeEnum) dbNameToEnum.get(dbName);
		return ctae;
	}

	public static final CategoryTreeAttributeEnum getEnumFromIntValue(int intValue) {
		CategoryTreeAttributeEnum ctae = (CategoryTreeAttributeEnum) intValueToEnum.get("" + intValue);
		return ctae;
	}

	public static final String[] getStrValues() {
		// Labels are not cached, so each call uses the current context's messages.
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];
		for (int i = 0; i < strIndices.length;i ++) {
			strValues[i] = ctx.getMessage(strIndices[i], null);
                }
		return strValues;
	}

	public static final CategoryTreeAttributeEnum getEnumFromStrValue(String strName) throws com.ibm.ccd.common.error.AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		// Linear scan over the localized labels; if strName equals the message for index 5656,
		// position 1 matches and ITEMS_ONLY_ON_LEAVES_ENUM is returned.
		for (int i = 0; i < strIndices.length; i ++) {
			String candidateStrName = ctx.getMessage(strIndices[i], null);
			if (candidateStrName.equals(strName)) {
				return enums[i];
			}
                }
		// Reached only when no label matches, including when strName is null.
		throw new com.ibm.ccd.common.error.AustinException(ctx.getErrorMessage(com.ibm.ccd.common.locale.ResourceList.COMMON_ERROR_NO_STRING_FOUND,new Object[]{strName}));
	}

}
