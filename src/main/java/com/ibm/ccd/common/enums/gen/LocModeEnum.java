/*
 * Defines a fixed set of seven location modes, each pairing a one-letter database code, a message
 * resource index for its display name and an int constant. These are held in parallel arrays
 * indexed by the int constant. A static initializer builds one instance per mode from those arrays
 * and fills two maps, so an instance can be looked up by database code or by int value. Display
 * names are resolved through the current context on each call; they supply the drop-down labels
 * and drive the reverse lookup from display text.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class LocModeEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * Position i of dbNames, strIndices, intValues and enums all describe the same mode, and the
	 * int constants double as those positions, so the arrays must stay in the same order.
	 */
	public static final String dbNames[];
	public static final int strIndices[];
	public static final int intValues[];
	private static final LocModeEnum enums[];
	public static final int FTP = 0;
	public static final int EMAIL = 1;
	public static final int POST = 2;
	public static final int ARIBA_CATALOG_UPLOAD = 3;
	public static final int INCOMING_FTP = 4;
	public static final int CUSTOM = 5;
	public static final int STAGING_AREA = 6;
	public static final LocModeEnum FTP_ENUM;
	public static final LocModeEnum EMAIL_ENUM;
	public static final LocModeEnum POST_ENUM;
	public static final LocModeEnum ARIBA_CATALOG_UPLOAD_ENUM;
	public static final LocModeEnum INCOMING_FTP_ENUM;
	public static final LocModeEnum CUSTOM_ENUM;
	public static final LocModeEnum STAGING_AREA_ENUM;
	private static Map dbNameToEnum;
	private static Map intValueToEnum;

	static {
		dbNames = (new String[] { 
			"F", "E", "P", "A", "T", "C", "S"
		});


		// message resource indices of the display names
		strIndices = (new int[] {
				4748, 4749, 4750, 4751, 4752, 4753, 4754
		});


		// Each value equals its own index, for example POST is 2 and intValues[2] is 2, which is
		// why enums[POST] below picks the POST instance.
		intValues = new int[] {
			FTP, EMAIL, POST, ARIBA_CATALOG_UPLOAD, INCOMING_FTP, CUSTOM, STAGING_AREA
		};


		enums = new LocModeEnum[] { 
			new LocModeEnum(dbNames[FTP], strIndices[FTP], intValues[FTP]),
			new LocModeEnum(dbNames[EMAIL], strIndices[EMAIL], intValues[EMAIL]),
			new LocModeEnum(dbNames[POST], strIndices[POST], intValues[POST]),
			new LocModeEnum(dbNames[ARIBA_CATALOG_UPLOAD], strIndices[ARIBA_CATALOG_UPLOAD], intValues[ARIBA_CATALOG_UPLOAD]),
			new LocModeEnum(dbNames[INCOMING_FTP], strIndices[INCOMING_FTP], intValues[INCOMING_FTP]),
			new LocModeEnum(dbNames[CUSTOM], strIndices[CUSTOM], intValues[CUSTOM]),
			new LocModeEnum(dbNames[STAGING_AREA], strIndices[STAGING_AREA], intValues[STAGING_AREA])
		};
		
		FTP_ENUM = enums[FTP];
		EMAIL_ENUM = enums[EMAIL];
		POST_ENUM = enums[POST];
		ARIBA_CATALOG_UPLOAD_ENUM = enums[ARIBA_CATALOG_UPLOAD];
		INCOMING_FTP_ENUM = enums[INCOMING_FTP];
		CUSTOM_ENUM = enums[CUSTOM];
		STAGING_AREA_ENUM = enums[STAGING_AREA];
		dbNameToEnum = new HashMap(); // used to lookup the enum with the given db name, this is used in getEnumFromDbName
		intValueToEnum = new HashMap(); // used to lookup the enum with the given int value, this is used in getEnumFromIntValue
		// The int map is keyed by strings, so 3 is stored under "3", and getEnumFromIntValue must
		// build its key the same way; a repeated db name would leave only the later instance.
		for (int i=0; i<dbNames.length; i++){
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put(intValues[i] + "", enums[i]);
		}
	}

	private LocModeEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	} 

	/**
	 * Option labels come from getStrValues and option values from the db codes, so a submitted
	 * value can go straight to getEnumFromDbName; a null value keeps the control's default
	 * selection.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl  s =  new SelectInputCtrl(name, getStrValues(), LocModeEnum.getDbNames());
		if (value != null) {
			s.setValue(value);
		}
		return s;
	}

	/**
	 * Returns the shared static array itself, so changes callers make to its elements are seen by
	 * every later call.
	 */
	public static final LocModeEnum[] getEnums() {
		LocModeEnum[] tmp = enums;
		return tmp;
	}

	public static final String[] getDbNames() {
		String[] tmp = dbNames;
		return tmp;
	}

	public static final int[] getIntValues() {
		int[] tmp = intValues;
		return tmp;
	}

	/**
	 * Gives null for a code not in dbNames, such as "X", or for null.
	 */
	public static final LocModeEnum getEnumFromDbName(String dbName) {
		return (LocModeEnum)dbNameToEnum.get(dbName);
	}

	/**
	 * Gives null for any value outside 0 to 6.
	 */
	public static final LocModeEnum getEnumFromIntValue(int intValue) {
		return (LocModeEnum)intValueToEnum.get(intValue + "");
	}

	/**
	 * Builds a new array on each call, so the labels follow whatever context is current at that
	 * moment.
	 */
	public static final String[] getStrValues() {
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];
		for (int i=0; i<strIndices.length; i++){
			strValues[i] = ctx.getMessage(strIndices[i], null);
		}
		return strValues;
	}

	/**
	 * Compares the resolved display text exactly with equals, returning the first match in array
	 * order; a null or unmatched name ends in an AustinException whose message includes strName.
	 */
	public static final LocModeEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i=0; i<strIndices.length; i++){
			if (ctx.getMessage(strIndices[i], null).equals(strName))
				return enums[i];
		}
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND,
				new Object[]{strName}));
	}

}
