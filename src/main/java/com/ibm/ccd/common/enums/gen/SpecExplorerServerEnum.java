/*
 * Defines twelve fixed server operation codes as instances of a non-localized enum base. Each
 * instance is built from the matching slot of three parallel arrays: database names, string values
 * and int values. The int constants and the _ENUM fields point at the same index, so SEARCH is 0
 * and SEARCH_ENUM is enums[0]. Static blocks fill three hash maps from those arrays once the
 * instances exist, and the getEnumFrom methods look instances up through them.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class SpecExplorerServerEnum extends NonLocalizedEnum {
	/**
	 * Private, so the twelve instances in enums are the only ones that can exist.
	 */
	private SpecExplorerServerEnum(String dbName, String strValue, int intValue) {
		super(dbName, strValue, intValue);
	}

	public final static SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}

	/**
	 * A null value leaves the control's value unset; the one-argument overload relies on this by
	 * passing null.
	 */
	public final static SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), 
				getDbNames());
		if (value != null)
			ctrl.setValue(value);
		return ctrl;
	}

	/**
	 * Index i in this array, nonLocalizedStrValues and intValues describes one instance. The three
	 * arrays must keep the same length and order, because the instances and maps below are built
	 * by walking them in step.
	 */
	public static final String[] dbNames = {"SEARCH", "BROWSE_NODE",
		"DYNAMIC_SELECTION_BROWSE_NODE", "VIEW_GROUP", "BROWSE_NODE_FOR_GROUP",
		"GET_COMPANY_LOCALES", "SAVE_GROUP", "BROWSE_TO_NODE", "DELETE_NODE",
		"MOVE_NODE_UP", "MOVE_NODE_DOWN", "MOVE_BEFORE"};

	public static final String[] nonLocalizedStrValues = {"SEARCH",
		"BROWSE_NODE", "DYNAMIC_SELECTION_BROWSE_NODE", "VIEW_GROUP",
		"BROWSE_NODE_FOR_GROUP", "GET_COMPANY_LOCALES", "SAVE_GROUP",
		"BROWSE_TO_NODE", "DELETE_NODE", "MOVE_NODE_UP", "MOVE_NODE_DOWN",
		"MOVE_BEFORE"};

	/**
	 * Each int value equals its index, so MOVE_BEFORE is 11 and sits in slot 11.
	 */
	public static final int[] intValues = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
		11};

	/**
	 * Static initializers run top to bottom, so this must stay below the three arrays it reads, or
	 * it would index null arrays.
	 */
	private final static SpecExplorerServerEnum[] enums = {
		new SpecExplorerServerEnum(dbNames[0], nonLocalizedStrValues[0],
				intValues[0]),
		new SpecExplorerServerEnum(dbNames[1], nonLocalizedStrValues[1],
				intValues[1]),
		new SpecExplorerServerEnum(dbNames[2], nonLocalizedStrValues[2],
				intValues[2]),
		new SpecExplorerServerEnum(dbNames[3], nonLocalizedStrValues[3],
				intValues[3]),
		new SpecExplorerServerEnum(dbNames[4], nonLocalizedStrValues[4],
				intValues[4]),
		new SpecExplorerServerEnum(dbNames[5], nonLocalizedStrValues[5],
				intValues[5]),
		new SpecExplorerServerEnum(dbNames[6], nonLocalizedStrValues[6],
				intValues[6]),
		new SpecExplorerServerEnum(dbNames[7], nonLocalizedStrValues[7],
				intValues[7]),
		new SpecExplorerServerEnum(dbNames[8], nonLocalizedStrValues[8],
				intValues[8]),
		new SpecExplorerServerEnum(dbNames[9], nonLocalizedStrValues[9],
				intValues[9]),
		new SpecExplorerServerEnum(dbNames[10], nonLocalizedStrValues[10],
				intValues[10]),
		new SpecExplorerServerEnum(dbNames[11], nonLocalizedStrValues[11],
				intValues[11])
	};

	/**
	 * Each constant equals the int value of the instance at the same index, so it can be passed
	 * straight to getEnumFromIntValue.
	 */
	public final static int SEARCH = 0;

	public final static int BROWSE_NODE = 1;

	public final static int DYNAMIC_SELECTION_BROWSE_NODE = 2;

	public final static int VIEW_GROUP = 3;

	public final static int BROWSE_NODE_FOR_GROUP = 4;

	public final static int GET_COMPANY_LOCALES = 5;

	public final static int SAVE_GROUP = 6;

	public final static int BROWSE_TO_NODE = 7;

	public final static int DELETE_NODE = 8;

	public final static int MOVE_NODE_UP = 9;

	public final static int MOVE_NODE_DOWN = 10;

	public final static int MOVE_BEFORE = 11;

	public final static SpecExplorerServerEnum SEARCH_ENUM = enums[0];

	public final static SpecExplorerServerEnum BROWSE_NODE_ENUM = enums[1];

	public final static SpecExplorerServerEnum DYNAMIC_SELECTION_BROWSE_NODE_ENUM = enums[2];

	public final static SpecExplorerServerEnum VIEW_GROUP_ENUM = enums[3];

	public final static SpecExplorerServerEnum BROWSE_NODE_FOR_GROUP_ENUM = enums[4];

	public final static SpecExplorerServerEnum GET_COMPANY_LOCALES_ENUM = enums[5];

	public final static SpecExplorerServerEnum SAVE_GROUP_ENUM = enums[6];

	public final static SpecExplorerServerEnum BROWSE_TO_NODE_ENUM = enums[7];

	public final static SpecExplorerServerEnum DELETE_NODE_ENUM = enums[8];

	public final static SpecExplorerServerEnum MOVE_NODE_UP_ENUM = enums[9];

	public final static SpecExplorerServerEnum MOVE_NODE_DOWN_ENUM = enums[10];

	public final static SpecExplorerServerEnum MOVE_BEFORE_ENUM = enums[11];

	public final static SpecExplorerServerEnum[] getEnums() {
		return enums;
	}

	public final static String[] getDbNames() {
		return dbNames;
	}

	public final static int[] getIntValues() {
		return intValues;
	}

	/**
	 * These maps are declared after enums so that the static block below finds every instance
	 * already built.
	 */
	private static Map dbNameToEnum = new HashMap();
	private static Map intValueToEnum = new HashMap();

	static {
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Keys are the decimal strings of the int values, so 7 becomes "7";
			// getEnumFromIntValue builds the same key form to match.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}

	/**
	 * Returns null for a name that is not in dbNames.
	 */
	public final static SpecExplorerServerEnum getEnumFromDbName(String dbName) {
		return (SpecExplorerServerEnum) dbNameToEnum.get(dbName);
	}

	/**
	 * Values outside 0 to 11, such as 12 or -1, have no key and give null.
	 */
	public final static SpecExplorerServerEnum getEnumFromIntValue(int intValue) {
		return (SpecExplorerServerEnum) intValueToEnum.get("" + intValue);
	}

	public final static String[] getStrValues() {
		return nonLocalizedStrValues;
	}

	private static Map strValueToEnum;
	static {
		strValueToEnum = new HashMap();
		// The loop is bounded by dbNames.length, so nonLocalizedStrValues must be at least as
		// long.
		for (int i = 0; i < dbNames.length; i++)
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
	}

	/**
	 * Returns null when no string value matches.
	 */
	public final static SpecExplorerServerEnum getEnumFromStrValue(
			String strName) {
		return (SpecExplorerServerEnum) strValueToEnum.get(strName);
	}

}
