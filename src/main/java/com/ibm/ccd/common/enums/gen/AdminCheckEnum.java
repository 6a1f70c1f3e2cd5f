/*
 * Defines a fixed set of three admin-check states, each carrying a database name, a non-localized
 * display string and an int code. The static block builds the instances from three parallel arrays
 * and fills three lookup maps, so lookups by any of the three keys return the same shared
 * instance.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class AdminCheckEnum extends NonLocalizedEnum {

	/* ================ static ================= */
	public static final String[] dbNames;
	/**
	 * Index i of dbNames, nonLocalizedStrValues and intValues describes the same state, and
	 * enums[i] is built from that index.
	 */
	public static final String[] nonLocalizedStrValues;
	public static final int[] intValues;
	private static final AdminCheckEnum[] enums;
	/**
	 * Each int constant equals the intValue at the same index, so RUNNING (0) matches
	 * RUNNING_ENUM.
	 */
	public static final int RUNNING = 0;

	public static final AdminCheckEnum RUNNING_ENUM;
	public static final int NOT_FOUND = 1;

	public static final AdminCheckEnum NOT_FOUND_ENUM;
	public static final int FOUND_NOT_RESPONDING = 2;

	public static final AdminCheckEnum FOUND_NOT_RESPONDING_ENUM;
	private static Map dbNameToEnum;
	private static Map intValueToEnum;
	private static Map strValueToEnum;

	private AdminCheckEnum(String dbName, String nonLocalizedStrValue, int intValue) {
		super(dbName, nonLocalizedStrValue, intValue);
	}

	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}

	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl sicDropDown = new SelectInputCtrl(name, getStrValues(), getDbNames());
		// A null value leaves the control's selection unset.
		if (value != null) {
			sicDropDown.setValue(value);
		}
		return sicDropDown;
	}

	public static final AdminCheckEnum[] getEnums() {
		return enums;
	}
	public static final String[] getDbNames() {
		return dbNames;
	}
	public static final int[] getIntValues() {
		return intValues;
	}

	public static final AdminCheckEnum getEnumFromDbName(String dbName) {
		// Names not in the table, such as lowercase "running", return null.
		return (AdminCheckEnum)dbNameToEnum.get(dbName);
	}

	public static final AdminCheckEnum getEnumFromIntValue(int intValue) {
		// The int is turned into its decimal string to match the map keys, so 2 becomes "2" and
		// gives FOUND_NOT_RESPONDING_ENUM; any other int returns null.
		return (AdminCheckEnum)intValueToEnum.get(intValue+"");
	}

	public static final String[] getStrValues() {
		return nonLocalizedStrValues;
	}

	public static final AdminCheckEnum getEnumFromStrValue(String strName) {
		return (AdminCheckEnum)strValueToEnum.get(strName);
	}

	/* ==== static block ========= */
	static {
		dbNames = new String[] {
			/*dbName*/"RUNNING", "NOT_FOUND", "FOUND_NOT_RESPONDING"
		};
		nonLocalizedStrValues = new String[] {
			/*strValue*/"running", "not found", "found but not responding"
		};
		intValues = new int[] {
			/*intValue*/0, 1, 2
		};

		// Array positions must stay aligned with the three arrays above.
		enums = new AdminCheckEnum[] {
			new AdminCheckEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
			new AdminCheckEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
			new AdminCheckEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
		};

		RUNNING_ENUM = enums[0];

		NOT_FOUND_ENUM = enums[1];

		FOUND_NOT_RESPONDING_ENUM = enums[2];

		// lookup maps; int values are keyed by their string form
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();
		// Both loops bound i by dbNames.length, so all three arrays must keep the same length.
		for (int i=0; i<dbNames.length; i++) {
		dbNameToEnum.put(dbNames[i], enums[i]);
		intValueToEnum.put(intValues[i]+"",enums[i]);
		}
		strValueToEnum = new HashMap();
		for (int i=0; i<dbNames.length; i++) {
		strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}
}
