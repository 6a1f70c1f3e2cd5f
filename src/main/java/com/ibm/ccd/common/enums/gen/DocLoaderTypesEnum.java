/*
 * Defines a fixed set of six document loader types, each carrying a database name, a non-localized
 * string key and an integer code, all taken from the same index of three parallel arrays. Static
 * maps are filled when the class loads, so callers can look up a constant by any of those three
 * keys. The drop-down helpers build a select control that shows the string keys as labels and
 * submits the database names as values.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class DocLoaderTypesEnum extends NonLocalizedEnum {

    /**
     * The three arrays are parallel: index i of dbNames, nonLocalizedStrValues and intValues
     * describes one type, and the TYPE_* integers double as those indexes. Reordering one array
     * without the others would mismatch every lookup.
     */
    public static final String[] dbNames = {
            "script",
            "lkp",
            "feed",
            "params",
            "other",
            "any"
	};

	public static final String[] nonLocalizedStrValues = {
			"TYPE_SCRIPT",
			"TYPE_LKP",
			"TYPE_FEED",
			"TYPE_PARAMS",
			"TYPE_OTHER",
			"TYPE_ANY"
	};
	
	public static final int TYPE_SCRIPT = 0;
	public static final int TYPE_LKP = 1;
	public static final int TYPE_FEED = 2;
	public static final int TYPE_PARAMS = 3;
	public static final int TYPE_OTHER = 4;
	public static final int TYPE_ANY = 5;
	
	public static final int[] intValues = {
			TYPE_SCRIPT, //script
			TYPE_LKP, //lkp
			TYPE_FEED,
			TYPE_PARAMS,
			TYPE_OTHER,
			TYPE_ANY
	};
	
	/**
	 * Static fields initialize in textual order, so this array must stay below the three arrays it
	 * reads. Declared above them, it would index null arrays.
	 */
	private static final DocLoaderTypesEnum enums[] = {
		new DocLoaderTypesEnum(dbNames[TYPE_SCRIPT], nonLocalizedStrValues[TYPE_SCRIPT], intValues[TYPE_SCRIPT]),
		new DocLoaderTypesEnum(dbNames[TYPE_LKP], nonLocalizedStrValues[TYPE_LKP], intValues[TYPE_LKP]),
		new DocLoaderTypesEnum(dbNames[TYPE_FEED], nonLocalizedStrValues[TYPE_FEED], intValues[TYPE_FEED]),
		new DocLoaderTypesEnum(dbNames[TYPE_PARAMS], nonLocalizedStrValues[TYPE_PARAMS], intValues[TYPE_PARAMS]),
		new DocLoaderTypesEnum(dbNames[TYPE_OTHER], nonLocalizedStrValues[TYPE_OTHER], intValues[TYPE_OTHER]),
		new DocLoaderTypesEnum(dbNames[TYPE_ANY], nonLocalizedStrValues[TYPE_ANY], intValues[TYPE_ANY]),
	};
	
	public static final DocLoaderTypesEnum TYPE_SCRIPT_ENUM = enums[TYPE_SCRIPT];
	public static final DocLoaderTypesEnum TYPE_LKP_ENUM = enums[TYPE_LKP];
	public static final DocLoaderTypesEnum TYPE_FEED_ENUM = enums[TYPE_FEED];
	public static final DocLoaderTypesEnum TYPE_PARAMS_ENUM = enums[TYPE_PARAMS];
	public static final DocLoaderTypesEnum TYPE_OTHER_ENUM = enums[TYPE_OTHER];
	public static final DocLoaderTypesEnum TYPE_ANY_ENUM = enums[TYPE_ANY];
	
    private static Map dbNameToEnum = new HashMap();

    private static Map intValueToEnum = new HashMap();

    private static Map strValueToEnum;
    
	static {
		// The loop bound is dbNames.length, so the other arrays need at least that many entries.
		// Integer codes are stored as string keys, so TYPE_FEED is stored under "2".
		for (int i = 0; i < dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			intValueToEnum.put(String.valueOf(intValues[i]), enums[i]);
		}
	}

	static {
		// Filled in its own static block, which runs after the one above and after enums is built.
		strValueToEnum = new HashMap();
		for (int i = 0; i < dbNames.length; i++) {
			strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
		}
	}

	private DocLoaderTypesEnum(String dbName, String strValue, int intValue) {
        super(dbName, strValue, intValue);
    }

	/**
	 * This method is for creating form controls
	 */
	public static final SelectInputCtrl newDropDown(String name) {
		return newDropDown(name, null);
	}


	/**
	 * This method is for creating form controls
	 */
	public static final SelectInputCtrl newDropDown(String name, String value) {
		// Labels come from getStrValues and option values from getDbNames. A preselected value
		// should therefore be a database name such as "feed", not "TYPE_FEED".
		SelectInputCtrl dropDown = new SelectInputCtrl(name, getStrValues(),
				getDbNames());
		if (value != null) {
			dropDown.setValue(value);
		}

		return dropDown;
		
	}

	public static final DocLoaderTypesEnum[] getEnums() {
    	return enums;
    }

    public static final String[] getDbNames() {
    	return dbNames;
    }

    public static final int[] getIntValues() {
    	return intValues;
    }

    public static final DocLoaderTypesEnum getEnumFromDbName(String dbName) {
        // Returns null for any name not in dbNames.
        return (DocLoaderTypesEnum) dbNameToEnum.get(dbName);
    }

	public static final DocLoaderTypesEnum getEnumFromIntValue(
			int intValue) {
		// The int is turned into a string to match the keys stored above. For example, 5 becomes
		// "5" and returns TYPE_ANY_ENUM, while 9 returns null.
		return (DocLoaderTypesEnum) intValueToEnum.get(String
				.valueOf(intValue));
	}

	public static final String[] getStrValues() {
    	return nonLocalizedStrValues;
    }

	public static final DocLoaderTypesEnum getEnumFromStrValue(
			String strName) {
		// Returns null for any key not in nonLocalizedStrValues.
		return (DocLoaderTypesEnum) strValueToEnum.get(strName);
	}

}
