/*
 * Defines a fixed set of nine bridge types, each built from the same position in three parallel
 * arrays: a database name, a message index for its display text, and an int value. At class load
 * the instances are created, exposed as named constants, and indexed in two lookup maps keyed by
 * database name and by int value. Display text is resolved per call through the current context,
 * so drop-downs and text lookups follow that context's messages while database names and ints stay
 * fixed.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public final class BridgeTypeEnum extends com.ibm.ccd.common.enums.Enum {
	
	/**
	 * Entry i of dbNames, strIndices and intValues all describe the same type, so the three arrays
	 * must keep the same length and order.
	 */
	public static final String[] dbNames = {
		"SPEC",
		"CAT_MKT_MAP",
		"FILE_CAT_MAP",
		"FILE_CATALOG_MAP",
		"CATALOG_MKT_MAP",
		"CATALOG_CATALOG_MAP",
		"OLD_FILE_SPEC",
		"OLD_CAT_SPEC",
		"OLD_MKT_SPEC"
	};
	
	public static final int[] strIndices = {
		5594, //SPEC
		5595, //CAT_MKT_MAP
		5596, //FILE_CAT_MAP
		5600, //FILE_SPEC_CATALOG_MAP
		5602, //CATALOG_MARKET_SPEC_MAP
		5603, //CATALOG_CATALOG_MAP
		5597, //OLD_FILE_SPEC
		5598, //OLD_CAT_SPEC
		5599  //OLD_MKT_SPEC
	};
	
	public static final int[] intValues = {
		0, //SPEC
		1, //CAT_MKT_MAP
		2, //FILE_CAT_MAP
		3, //FILE_SPEC_CATALOG_MAP
		4, //CATALOG_MARKET_SPEC_MAP
		5, //CATALOG_CATALOG_MAP
		6, //OLD_FILE_SPEC
		7, //OLD_CAT_SPEC
		8  //OLD_MKT_SPEC
	};
	
	// Creating all 9 of the enums
	private static final BridgeTypeEnum[] enums = {
		new BridgeTypeEnum(dbNames[0], strIndices[0], intValues[0]),
		new BridgeTypeEnum(dbNames[1], strIndices[1], intValues[1]),
		new BridgeTypeEnum(dbNames[2], strIndices[2], intValues[2]),
		new BridgeTypeEnum(dbNames[3], strIndices[3], intValues[3]),
		new BridgeTypeEnum(dbNames[4], strIndices[4], intValues[4]),
		new BridgeTypeEnum(dbNames[5], strIndices[5], intValues[5]),
		new BridgeTypeEnum(dbNames[6], strIndices[6], intValues[6]),
		new BridgeTypeEnum(dbNames[7], strIndices[7], intValues[7]),
		new BridgeTypeEnum(dbNames[8], strIndices[8], intValues[8])
	};
	
	/**
	 * Each int constant is both the type's int value and its position in enums, so SPEC_ENUM is
	 * enums[0].
	 */
	public static final int SPEC = 0;
	public static final BridgeTypeEnum SPEC_ENUM = enums[SPEC];
	
	public static final int CAT_MKT_MAP = 1;
	public static final BridgeTypeEnum CAT_MKT_MAP_ENUM = enums[CAT_MKT_MAP];
	
	public static final int FILE_CAT_MAP = 2;
	public static final BridgeTypeEnum FILE_CAT_MAP_ENUM = enums[FILE_CAT_MAP];
	
	public static final int FILE_SPEC_CATALOG_MAP = 3;
	public static final BridgeTypeEnum FILE_SPEC_CATALOG_MAP_ENUM = enums[FILE_SPEC_CATALOG_MAP];
	
	public static final int CATALOG_MARKET_SPEC_MAP = 4;
	public static final BridgeTypeEnum CATALOG_MARKET_SPEC_MAP_ENUM = enums[CATALOG_MARKET_SPEC_MAP];
	
	public static final int CATALOG_CATALOG_MAP = 5;
	public static final BridgeTypeEnum CATALOG_CATALOG_MAP_ENUM = enums[CATALOG_CATALOG_MAP];
	
	public static final int OLD_FILE_SPEC = 6;
	public static final BridgeTypeEnum OLD_FILE_SPEC_ENUM = enums[OLD_FILE_SPEC];
	
	public static final int OLD_CAT_SPEC = 7;
	public static final BridgeTypeEnum OLD_CAT_SPEC_ENUM = enums[OLD_CAT_SPEC];
	
	public static final int OLD_MKT_SPEC = 8;
	public static final BridgeTypeEnum OLD_MKT_SPEC_ENUM = enums[OLD_MKT_SPEC];
	
	/**
	 * Filled by the static block below; this relies on being declared after enums so the instances
	 * exist when the loop runs.
	 */
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();
	static {
		//generating the lookup maps for all of the enums.
		for (int index = 0; index < dbNames.length; index++) {
			dbNameToEnum.put(dbNames[index], enums[index]);
			// Int values are stored as their decimal strings, so getEnumFromIntValue must convert
			// its argument the same way, e.g. 4 becomes "4".
			intValueToEnum.put(String.valueOf(intValues[index]), enums[index]);
		}
	}

	private BridgeTypeEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}
	
	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}
	
	/**
	 * Labels come from getStrValues and option values from dbNames, matched by position; a null
	 * value skips setValue and leaves the control's own default selection.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl ctrl = new SelectInputCtrl(name, BridgeTypeEnum.getStrValues(), BridgeTypeEnum.getDbNames());
		if (value != null) {
			ctrl.setValue(value);
		}
		return ctrl;
	}
		
	/**
	 * Returns the class's own array rather than a copy.
	 */
	public static final BridgeTypeEnum[] getEnums() {
		return BridgeTypeEnum.enums;
	}

	public static final String[] getDbNames() {
		return BridgeTypeEnum.dbNames;
	}
	
	public static final int[] getIntValues() {
		return BridgeTypeEnum.intValues;
	}	
	
	/**
	 * Returns null for a name not in dbNames, including the constant names such as
	 * FILE_SPEC_CATALOG_MAP that differ from their database names.
	 */
	public static final BridgeTypeEnum getEnumFromDbName(String dbName) {
		return (BridgeTypeEnum) dbNameToEnum.get(dbName);
	}
	
	public static final BridgeTypeEnum getEnumFromIntValue(int intValue) {
		return (BridgeTypeEnum) intValueToEnum.get(String.valueOf(intValue));
	}
	
	/**
	 * Builds a new array on every call, resolving each message index through the current context.
	 */
	public static final String[] getStrValues() {
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] newStrValues = new String[strIndices.length];
		for (int index = 0; index < strIndices.length; index++) {
			newStrValues[index] = ctx.getMessage(strIndices[index], null);
		}
		return newStrValues;
	}

	/**
	 * Scans in array order and returns the first type whose resolved message equals strName; a
	 * null or unmatched strName ends the loop and raises the no-string-found error naming it.
	 */
	public static final BridgeTypeEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int index = 0; index < strIndices.length; index++) {
			if (ctx.getMessage(strIndices[index], null).equals(strName)) {
				return enums[index];
			}
		}
		throw new AustinException(
			ctx.getErrorMessage(
				ResourceList.COMMON_ERROR_NO_STRING_FOUND,
				new Object[] {
					strName
				}
			)
		);
	}
}
