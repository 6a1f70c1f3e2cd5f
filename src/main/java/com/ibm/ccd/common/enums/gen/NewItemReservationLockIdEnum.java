/*
 * Defines a closed set of eight lock-id values, built once in the static block from three parallel
 * arrays of database name, message index and negative int value. Callers find an instance by
 * database name or int value through two maps, or by display text through a scan of the messages.
 * Display text is looked up through the current AustinContext on each call, and newDropDown feeds
 * that text together with the database names into a SelectInputCtrl.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class NewItemReservationLockIdEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * dbNames, strIndices and intValues are parallel: entry i of each describes enums[i], so
	 * adding or reordering an entry in one array means changing all three the same way.
	 */
	public static final String[] dbNames;

	public static final int[] strIndices;

	public static final int[] intValues;

	private static final NewItemReservationLockIdEnum[] enums;

	/**
	 * Each int constant equals its entry in intValues, for example MASS_UPDATE is -6, which is
	 * intValues[3] and belongs to MASS_UPDATE_ENUM.
	 */
	public static final int DEFAULT = -3;

	public static final int SCRIPT_SAVE_CTG_ITEM = -4;

	public static final int SCRIPT_CTG_IMPORT = -5;

	public static final int MASS_UPDATE = -6;

	public static final int CTG_TO_CTG_EXPORT = -7;

	public static final int UNIT_TEST = -8;

	public static final int ENTRY_SET_QUEUE = -9;

	public static final int COMMAND_LINE_IMPORT = -10;

	public static final NewItemReservationLockIdEnum DEFAULT_ENUM;

	public static final NewItemReservationLockIdEnum SCRIPT_SAVE_CTG_ITEM_ENUM;

	public static final NewItemReservationLockIdEnum SCRIPT_CTG_IMPORT_ENUM;

	public static final NewItemReservationLockIdEnum MASS_UPDATE_ENUM;

	public static final NewItemReservationLockIdEnum CTG_TO_CTG_EXPORT_ENUM;

	public static final NewItemReservationLockIdEnum UNIT_TEST_ENUM;

	public static final NewItemReservationLockIdEnum ENTRY_SET_QUEUE_ENUM;

	public static final NewItemReservationLockIdEnum COMMAND_LINE_IMPORT_ENUM;

	/**
	 * Filled only in the static block, with no later writes, so a name that is not listed gets
	 * null from getEnumFromDbName.
	 */
	private static Map dbNameToEnum;

	// keyed by the string form of the int value
	private static Map intValueToEnum;

	/**
	 * Private, so the eight instances built in the static block are the only ones, and reference
	 * comparison against the *_ENUM constants is enough.
	 */
	private NewItemReservationLockIdEnum(String dbName, int strIndex, int intValue) {
		super(dbName, strIndex, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}

	/**
	 * A null value leaves the control's selection as SelectInputCtrl sets it by default.
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) {
			ctrl.setValue(value);
		}

		return ctrl;
	}

	public static final NewItemReservationLockIdEnum[] getEnums() {

		return enums;
	}

	public static final String[] getDbNames() {

		return dbNames;
	}

	public static final int[] getIntValues() {

		return intValues;
	}

	public static final NewItemReservationLockIdEnum getEnumFromDbName(String dbName) {

		return (NewItemReservationLockIdEnum)dbNameToEnum.get(dbName);
	}

	/**
	 * The int becomes a string key to match how the map was filled, so -6 becomes "-6" and gives
	 * MASS_UPDATE_ENUM; a value not in intValues gives null.
	 */
	public static final NewItemReservationLockIdEnum getEnumFromIntValue(int intValue) {

		return (NewItemReservationLockIdEnum)intValueToEnum.get(intValue + "");
	}

	/**
	 * Messages are fetched anew on each call, so the result follows whatever context is current at
	 * the time rather than being cached.
	 */
	public static final String[] getStrValues() {

		AustinContext ctx = AustinContext.getCurrentContext();
		String[] strValues = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++) {
			strValues[i] = ctx.getMessage(strIndices[i], null);
		}
		return strValues;
	}

	/**
	 * Compares strName against each message in array order and returns the first match; no match,
	 * including a null strName, throws an AustinException carrying the string.
	 */
	public static final NewItemReservationLockIdEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i = 0; i < strIndices.length; i++) {
			if (ctx.getMessage(strIndices[i], null).equals(strName)) {
				return enums[i];
			}
		}
		throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName}));
	}

	static  {
		dbNames = (new String[] {
				"DEFAULT", "SCRIPT_SAVE_CTG_ITEM", "SCRIPT_CTG_IMPORT", "MASS_UPDATE", "CTG_TO_CTG_EXPORT", "UNIT_TEST",
				"ENTRY_SET_QUEUE", "COMMAND_LINE_IMPORT"
		});
		strIndices = (new int[] {
				4557, 4558, 4559, 4560, 4561, 4562, 4563, 4564
		});
		intValues = (new int[] {
				-3, -4, -5, -6, -7, -8, -9, -10
		});
		enums = (new NewItemReservationLockIdEnum[] {
				new NewItemReservationLockIdEnum(dbNames[0], strIndices[0], intValues[0]), new NewItemReservationLockIdEnum(dbNames[1], strIndices[1], intValues[1]), new NewItemReservationLockIdEnum(dbNames[2], strIndices[2], intValues[2]), new NewItemReservationLockIdEnum(dbNames[3], strIndices[3], intValues[3]), new NewItemReservationLockIdEnum(dbNames[4], strIndices[4], intValues[4]), new NewItemReservationLockIdEnum(dbNames[5], strIndices[5], intValues[5]), new NewItemReservationLockIdEnum(dbNames[6], strIndices[6], intValues[6]), new NewItemReservationLockIdEnum(dbNames[7], strIndices[7], intValues[7])
		});
		// These constants are the same objects as the array entries, not copies.
		DEFAULT_ENUM = enums[0];
		SCRIPT_SAVE_CTG_ITEM_ENUM = enums[1];
		SCRIPT_CTG_IMPORT_ENUM = enums[2];
		MASS_UPDATE_ENUM = enums[3];
		CTG_TO_CTG_EXPORT_ENUM = enums[4];
		UNIT_TEST_ENUM = enums[5];
		ENTRY_SET_QUEUE_ENUM = enums[6];
		COMMAND_LINE_IMPORT_ENUM = enums[7];
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();
		// Must run after enums is built; with it, getEnumFromDbName("MASS_UPDATE") and
		// getEnumFromIntValue(-6) give the same instance.
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put(intValues[i] + "", enums[i]);
		}

	}
}
