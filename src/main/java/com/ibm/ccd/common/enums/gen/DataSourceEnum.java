/*
 * Defines the fifteen fields that describe a data source, each with a database column name, a
 * message index for its display label, and an integer code. Callers can look a field up by column
 * name, by integer code, or by its localized label. Labels are resolved through the current
 * AustinContext on every call, so they follow whatever locale that context holds at the time. The
 * dropdown factories use the same lists, so each label shown is paired with its column name as the
 * submitted value.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * This class represents the enumerations used to describe the fields used in sources
 */
public final class DataSourceEnum extends com.ibm.ccd.common.enums.Enum {
	/**
	 * These three arrays are parallel: position i of each builds enums[i]. A change to one must be
	 * made to the others, to the int constants and to the _ENUM fields, or lookups and dropdown
	 * label/value pairs fall out of step.
	 */
	public static final String[] dbNames = { "SOURCE_ID", "SOURCE_NAME", "SERVER_ADDRESS", "SERVER_PORT",
			"USERNAME", "PASSWORD", "FILENAME", "DIRECTORY", "DOC_STORE_PATH", "DB_SELECTION_TYPE",
			"DB_SERVER_TYPE", "DB_INSTANCE", "DB_TABLES", "DB_QUERY", "SOURCE_TYPE" };
	public static final int[] strIndices = { 4685, 4686, 4687, 4688, 4689, 4690, 4691, 4692, 4693, 4694, 4695,
			4696, 4697, 4698, 4699 };
	/**
	 * Each code equals its own position, so a constant such as SERVER_PORT (3) also indexes
	 * enums[3] directly.
	 */
	public static final int[] intValues = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 };
	/**
	 * The _ENUM fields and the static block read this array during class initialization, which
	 * runs in textual order, so it must stay declared above them.
	 */
	private static final DataSourceEnum[] enums = {
 new DataSourceEnum(dbNames[0], strIndices[0],
				intValues[0]), // NOPMD
				new DataSourceEnum(dbNames[1], strIndices[1], intValues[1]), // NOPMD
				new DataSourceEnum(dbNames[2], strIndices[2], intValues[2]), // NOPMD
				new DataSourceEnum(dbNames[3], strIndices[3], intValues[3]), // NOPMD
				new DataSourceEnum(dbNames[4], strIndices[4], intValues[4]), // NOPMD
				new DataSourceEnum(dbNames[5], strIndices[5], intValues[5]), // NOPMD
				new DataSourceEnum(dbNames[6], strIndices[6], intValues[6]), // NOPMD
				new DataSourceEnum(dbNames[7], strIndices[7], intValues[7]), // NOPMD
				new DataSourceEnum(dbNames[8], strIndices[8], intValues[8]), // NOPMD
				new DataSourceEnum(dbNames[9], strIndices[9], intValues[9]), // NOPMD
				new DataSourceEnum(dbNames[10], strIndices[10], intValues[10]), // NOPMD
				new DataSourceEnum(dbNames[11], strIndices[11], intValues[11]), // NOPMD
				new DataSourceEnum(dbNames[12], strIndices[12], intValues[12]), // NOPMD
				new DataSourceEnum(dbNames[13], strIndices[13], intValues[13]), // NOPMD
				new DataSourceEnum(dbNames[14], strIndices[14], intValues[14]), // NOPMD
	};

	public static final int SOURCE_ID = 0;
	public static final int SOURCE_NAME = 1;
	public static final int SERVER_ADDRESS = 2;
	public static final int SERVER_PORT = 3;
	public static final int USERNAME = 4;
	public static final int PASSWORD = 5;
	public static final int FILENAME = 6;
	public static final int DIRECTORY = 7;
	public static final int DOC_STORE_PATH = 8;
	public static final int DB_SELECTION_TYPE = 9;
	public static final int DB_SERVER_TYPE = 10;
	public static final int DB_INSTANCE = 11;
	public static final int DB_TABLES = 12;
	public static final int DB_QUERY = 13;
	public static final int SOURCE_TYPE = 14;

	public static final DataSourceEnum SOURCE_ID_ENUM = enums[0];
	public static final DataSourceEnum SOURCE_NAME_ENUM = enums[1];
	public static final DataSourceEnum SERVER_ADDRESS_ENUM = enums[2];
	public static final DataSourceEnum SERVER_PORT_ENUM = enums[3];
	public static final DataSourceEnum USERNAME_ENUM = enums[4];
	public static final DataSourceEnum PASSWORD_ENUM = enums[5];
	public static final DataSourceEnum FILENAME_ENUM = enums[6];
	public static final DataSourceEnum DIRECTORY_ENUM = enums[7];
	public static final DataSourceEnum DOC_STORE_PATH_ENUM = enums[8];
	public static final DataSourceEnum DB_SELECTION_TYPE_ENUM = enums[9];
	public static final DataSourceEnum DB_SERVER_TYPE_ENUM = enums[10];
	public static final DataSourceEnum DB_INSTANCE_ENUM = enums[11];
	public static final DataSourceEnum DB_TABLES_ENUM = enums[12];
	public static final DataSourceEnum DB_QUERY_ENUM = enums[13];
	public static final DataSourceEnum SOURCE_TYPE_ENUM = enums[14];

	/**
	 * Integer codes are keyed by their String form, so lookups must convert with String.valueOf in
	 * the same way.
	 */
	private static Map/* <String,DataSourceEnum> */dbNameToEnum = new HashMap();
	private static Map/* <String,DataSourceEnum> */intValueToEnum = new HashMap();
	static {
		// Fills both maps from the same index i, so every column name and code maps to the one
		// instance built from that position.
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put(String.valueOf(intValues[i]), enums[i]);
		}
	}

	/**
	 * Private, so the instances in enums are the only ones that exist.
	 */
	private DataSourceEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}

	/**
	 * getStrValues supplies the visible labels and getDbNames the option values, in matching
	 * order. A null value leaves the control's default selection untouched.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) {
			ctrl.setValue(value);
		}
		return ctrl;
	}

	public static final DataSourceEnum[] getEnums() {
		return enums;
	}

	public static final String[] getDbNames() {
		return dbNames;
	}

	public static final int[] getIntValues() {
		return intValues;
	}

	/**
	 * An unknown or null name returns null rather than throwing.
	 */
	public static final DataSourceEnum getEnumFromDbName(String dbName) {
		return (DataSourceEnum) dbNameToEnum.get(dbName);
	}

	/**
	 * For example, 3 becomes the key "3" and returns SERVER_PORT_ENUM. A code outside 0 to 14
	 * returns null.
	 */
	public static final DataSourceEnum getEnumFromIntValue(int intValue) {
		return (DataSourceEnum) intValueToEnum.get(String.valueOf(intValue));
	}

	public static final String[] getStrValues() {
		// Messages are fetched on each call, so a changed locale is reflected without reloading
		// the class.
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++) {
			strValues[i] = ctx.getMessage(strIndices[i], null);
		}
		return strValues;
	}

	/**
	 * Gets an enum from the localized string value
	 * 
	 * @param strName
	 * @return the enum
	 */
	public static final DataSourceEnum getEnumFromStrValue(String strName) throws AustinException {
		// A linear scan that re-resolves every label and returns the first exact, case-sensitive
		// match.
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i = 0; i < strIndices.length; i++) {
			if (ctx.getMessage(strIndices[i], null).equals(strName)) {
				return enums[i]; // NOPMD
			}
		}
		// Reached when no label matches, including when strName is null, because equals(null) is
		// false.
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {
			strName
		}));
	}
} /* end class DataSourceEnum */
