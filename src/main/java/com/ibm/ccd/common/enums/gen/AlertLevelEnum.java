package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * AlertLevelEnum KDL Enumerator.
 * <p>
 * System defined enumerator. Used to define systems reason for generating alert.
 *
 */
public final class AlertLevelEnum extends com.ibm.ccd.common.enums.Enum {

	/**
	 * Used to define the names used to save to the database for the AlertLevelEnum.
	 */
	public static final String[] dbNames = { "SYS", "INF", "WAR", "ERR", "ACT" };

	/**
	 * Used to define the string indices for the AlertLevelEnum.
	 */
	public static final int[] strIndices = { 966, 967, 968, 969, 970 };

	/**
	 * Used to define the integer representation of the AlertLevelEnum for the database.
	 */
	public static final int[] intValues = { 0, 1, 2, 3, 4 };

	/**
	 * Used to define the integer representation of AlertLevelEnum.SYSTEM.
	 */
	public static final int SYSTEM = 0;

	/**
	 * Used to define the integer representation of AlertLevelEnum.INFORMATION.
	 */
	public static final int INFORMATION = 1;

	/**
	 * Used to define the integer representation of AlertLevelEnum.WARNING.
	 */
	public static final int WARNING = 2;

	/**
	 * Used to define the integer representation of AlertLevelEnum.ERROR.
	 */
	public static final int ERROR = 3;

	/**
	 * Used to define the integer representation of AlertLevelEnum.ACTIONABLE.
	 */
	public static final int ACTIONABLE = 4;

	/**
	 * Static fields initialise in textual order, so this array must come before the *_ENUM fields
	 * and the static block that read it. Position i in dbNames, strIndices, intValues and here
	 * must describe the same level.
	 */
	private static final AlertLevelEnum[] enums = { new AlertLevelEnum(AlertLevelEnum.dbNames[0], AlertLevelEnum.strIndices[0], AlertLevelEnum.intValues[0]),
			new AlertLevelEnum(AlertLevelEnum.dbNames[1], AlertLevelEnum.strIndices[1], AlertLevelEnum.intValues[1]),
			new AlertLevelEnum(AlertLevelEnum.dbNames[2], AlertLevelEnum.strIndices[2], AlertLevelEnum.intValues[2]),
			new AlertLevelEnum(AlertLevelEnum.dbNames[3], AlertLevelEnum.strIndices[3], AlertLevelEnum.intValues[3]),
			new AlertLevelEnum(AlertLevelEnum.dbNames[4], AlertLevelEnum.strIndices[4], AlertLevelEnum.intValues[4]) };

	/**
	 * Used to reference the enumerator AlertLevelEnum.SYSTEM.
	 */
	public static final AlertLevelEnum SYSTEM_ENUM = enums[0];

	/**
	 * Used to reference the enumerator AlertLevelEnum.INFORMATION.
	 */
	public static final AlertLevelEnum INFORMATION_ENUM = enums[1];

	/**
	 * Used to reference the enumerator AlertLevelEnum.WARNING.
	 */
	public static final AlertLevelEnum WARNING_ENUM = enums[2];

	/**
	 * Used to reference the enumerator AlertLevelEnum.ERROR.
	 */
	public static final AlertLevelEnum ERROR_ENUM = enums[3];

	/**
	 * Used to reference the enumerator AlertLevelEnum.ACTIONABLE.
	 */
	public static final AlertLevelEnum ACTIONABLE_ENUM = enums[4];

	/**
	 * HashMap used to link the database values with their corresponding enumerator.
	 */
	private static Map dbNameToEnum = null;

	/**
	 * HashMap used to link the integer values with their corresponding enumerator.
	 */
	private static Map intValueToEnum = null;

	static {
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Int keys are stored as strings, so lookups must convert the same way. For example, 2
			// becomes "2" and maps to WARNING_ENUM.
			intValueToEnum.put(String.valueOf(intValues[i]), enums[i]);
		}
	}

	/**
	 * The constructor for the Enumerator AlertLevelEnum.
	 *
	 * @param dbName String database name
	 * @param strIdx int string index
	 * @param intValue int integer value
	 */
	private AlertLevelEnum(String dbName, int strIdx, int intValue) {
		super(dbName, strIdx, intValue);
	} /* end private ctor */

	/**
	 * Creates an AlertLevelEnum drop down SelectInputCtrl with a name only.
	 *
	 * @param name String the name of the drop down
	 *
	 * @return SelectInputCtrl
	 */
	public static final SelectInputCtrl newDropDown(String name) {
		// A null value leaves the control without a preset selection.
		return (newDropDown(name, null));
	}

	/**
	 * AlertLevelEnum drop down SelectInputCtrl.
	 *
	 * @param name String the name of the drop down
	 * @param value String the value of the drop down
	 *
	 * @return SelectInputCtrl
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Both arrays are in enum order, so position i pairs a localized label with its db name.
		SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
		if (value != null) {
			ctrl.setValue(value);
		}
		return (ctrl);
	}

	/**
	 * Gets the array of AlertLevelEnums.
	 * 
	 * @return array of AlertLevelEnums.
	 */
	public static final AlertLevelEnum[] getEnums() {
		// This is the shared array, so a caller writing to it changes the result for every later
		// caller.
		return (enums);
	}

	/**
	 * Gets the array of DB names.
	 * 
	 * @return array of DB names.
	 */
	public static final String[] getDbNames() {
		// This is the shared array. Writing to it alters drop-downs but not dbNameToEnum, which
		// was filled at class load.
		return (dbNames);
	}

	/**
	 * Gets the array of int values.
	 * 
	 * @return array of int values.
	 */
	public static final int[] getIntValues() {
		return (intValues);
	}

	/**
	 * Provides name of enum value for DB name passed in.
	 * 
	 * @param dbName - string name of enum as stored in the DB
	 * @return enum
	 */
	public static final AlertLevelEnum getEnumFromDbName(String dbName) {
		// An unknown or null name returns null.
		return ((AlertLevelEnum) dbNameToEnum.get(dbName));
	}

	/**
	 * Provides name of enum value for int value name passed in.
	 * 
	 * @param intValue - int value name of enum as stored in the DB
	 * @return enum
	 */
	public static final AlertLevelEnum getEnumFromIntValue(int intValue) {
		// An unknown value such as 5 returns null rather than throwing.
		return ((AlertLevelEnum) intValueToEnum.get(String.valueOf(intValue)));
	}

	/**
	 * Gets a new array of the localized Strings.
	 *
	 * @return array of localized string values
	 */
	public static final String[] getStrValues() {
		AustinContext ctx = AustinContext.getCurrentContext();
		String[] names = new String[strIndices.length];
		for (int i = 0; i < strIndices.length; i++) {
			// Labels follow the current context on every call, so a fresh array is built each
			// time.
			names[i] = ctx.getMessage(strIndices[i], null);
		}
		return (names);
	}

	/**
	 * Provides name of enum.
	 *
	 * @param strName - String
	 * @return enum
	 *
	 * @exception AustinException 
	 */
	public static final AlertLevelEnum getEnumFromStrValue(String strName) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		for (int i = 0; i < strIndices.length; i++) {
			// The match is exact and uses the current context's localized text, so a label from
			// another locale does not match. A null strName never matches and reaches the throw.
			if (ctx.getMessage(strIndices[i], null).equals(strName)) {
				return (enums[i]);
			}
		}
		// Unlike the db-name and int lookups, a missing match throws here instead of returning
		// null.
		throw (new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[]{strName})));
	}
}
