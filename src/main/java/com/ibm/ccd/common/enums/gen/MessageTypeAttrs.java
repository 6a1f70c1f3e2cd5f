package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 *  MessageTypeAttrs enumeration class.
 */
public final class MessageTypeAttrs extends com.ibm.ccd.common.enums.Enum{
	/**
	 * These constants serve both as array positions and as the stored int values.
	 */
	public static final int ROLES = 0;
	public static final int MESSAGE_ACTIONS = 1;

	public static final String[] dbNames;
	public static final int[] strIndices;
	public static final int[] intValues;
	private static final MessageTypeAttrs[] enums;

	public static final MessageTypeAttrs ROLES_ENUM;
	public static final MessageTypeAttrs MESSAGE_ACTIONS_ENUM;

	private static Map dbNameToEnum, intValueToEnum;

	static {
		// enums and lookup arrays must be defined in the same sequence as
		//  declared in the constants listing above.

		dbNames = new String[] {
			"ROLES",
			"MESSAGE_ACTIONS"
		};
		strIndices = new int[] {
			4755,
			4756
		};
		intValues = new int[] {
			0,
			1
		};
		// Each entry is built by indexing the parallel arrays with its constant, so ROLES and
		// MESSAGE_ACTIONS must equal their positions in dbNames, strIndices and intValues.
		enums = new MessageTypeAttrs[] {
			new MessageTypeAttrs(dbNames[ROLES],strIndices[ROLES],intValues[ROLES]),
			new MessageTypeAttrs(dbNames[MESSAGE_ACTIONS],strIndices[MESSAGE_ACTIONS],intValues[MESSAGE_ACTIONS])
		};
		ROLES_ENUM = enums[ROLES];
		MESSAGE_ACTIONS_ENUM = enums[MESSAGE_ACTIONS];

		//  lookup arrays
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();
		for (int i=0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Int values are keyed as decimal strings, so 1 is stored under "1";
			// getEnumFromIntValue must build its key the same way or every lookup misses.
			intValueToEnum.put("" + intValues[i], enums[i]);
		}
	}
	private MessageTypeAttrs(String dbName, int strIndex, int intValue) {
		super(dbName,strIndex,intValue);
	}

	/**
	 * Generate a drop down list using the resource strings for the label values
	 * with no default value set.
	 * @param name the name of the control
	 * @return the new drop down control
	 */
	public static final SelectInputCtrl newDropDown(String name) {
		return(newDropDown(name,null));
	}

	/**
	 * Generate a drop down list using the resource strings for the label values.
	 * @param name the name of the control
	 * @param value the default value to set
	 * @return the new drop down control
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		SelectInputCtrl ddlCtrl = new SelectInputCtrl(
			name, getStrValues(), getDbNames());
		// A null value leaves the control with no preset selection.
		if (value != null) {
			ddlCtrl.setValue(value);
		}
		return(ddlCtrl);
	}

	/**
	 * Return the enumerations
	 * @return an array of available enumerations
	 */
	public static final MessageTypeAttrs[] getEnums() {
		// This is the shared array itself; writing into it changes what every later caller sees.
		return(enums);
	}

	/**
	 * Return an array of internal database names, sorted relatively
	 * to the order of the corresponding parallel array item sequences
	 * @return array of string database names
	 */
	public static final String[] getDbNames() {
		return(dbNames);
	}

	/**
	 * Return an array of numeric values which correspond to the enums
	 * @return array of integer values
	 */
	public static final int[] getIntValues() {
		return(intValues);
	}

	/**
	 * Return a lookup of the generic enum object by it's internal database name.
	 * @param dbName internal database name to use in lookup
	 * @return its corresponding enumeration
	 */
	public static final MessageTypeAttrs getEnumFromDbName(String dbName) {
		// Returns null for an unknown or null name.
		return((MessageTypeAttrs)dbNameToEnum.get(dbName));
	}

	/**
	 * Return a lookup of the generic enum object by it's internal integer value.
	 * @param intValue numeric ID to use in lookup
	 * @return its corresponding enumeration
	 */
	public static final MessageTypeAttrs getEnumFromIntValue(int intValue) {
		// Returns null when no enum has this value.
		return((MessageTypeAttrs)intValueToEnum.get("" + intValue));
	}


	/**
	 * Returns an array of user visible string values for the enumerations. These are
	 * acquired from the resource file utilizing the stringIndices integer array for
	 * the localized values.
	 * @return array of it's localized strings names
	 */
	public static final String[] getStrValues() {
		AustinContext austinContext =
			AustinContext.getCurrentContext();
		String[] retValues =
			new String[strIndices.length];
		// Labels are resolved against the current context on each call, so they follow its locale,
		// and they stay in the same order as dbNames so drop-down labels line up with their
		// values.
		for (int i=0; i<strIndices.length; i++) {
			retValues[i] = austinContext.getMessage(strIndices[i],null);
		}
		return(retValues);
	}


	/**
	 * Return a lookup of the generic enum object by it's user visible string name.
	 * @param strName user visible name to use in lookup
	 * @return its corresponding enumeration
	 * @throws AustinException if no enumeration has the given string name
	 */
	public static final MessageTypeAttrs getEnumFromStrValue(String strName)
		throws AustinException {
		AustinContext austinContext =
			AustinContext.getCurrentContext();
		// The comparison is exact and case-sensitive against the localized label.
		for (int i=0; i<strIndices.length; i++) {
			String tmpValue =
				austinContext.getMessage(strIndices[i],null);
			if (tmpValue.equals(strName)) {
				return(enums[i]);
			}
		}
		// Reached when no label matches, including when strName is null.
		throw(new AustinException(austinContext.getErrorMessage(
			ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {
                strName
			})));
	}
}
