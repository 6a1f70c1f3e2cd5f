package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * used for the names and values of the objects locked in the database
 */
public final class LockObjectEnum extends NonLocalizedEnum { // wpcSkipCheck

	/**
	 * The int values of each enum
	 */
	public static final int[] intValues = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };

	/**
	 * The database names of each enum
	 */
	public static final String[] dbNames = { "CATALOG", "COLLABORATION_AREA", "CATEGORY_TREE", "SCHEDULE", "ITEM",
			"CATEGORY", "PATHS_FOR_CATEGORY", "ITEM_PK", "RESERVE", "RELEASE", "SEQUENCE" };

	/**
	 * The strValues of each enum
	 */
	public static final String[] nonLocalizedStrValues = { "CATALOG", "COLLABORATION_AREA", "CATEGORY_TREE",
			"SCHEDULE", "ITEM", "CATEGORY", "PATHS_FOR_CATEGORY", "ITEM_PK", "RESERVE", "RELEASE", "SEQUENCE" };

	// built before the *_ENUM constants below, which index into it
	private static final LockObjectEnum[] enums = new LockObjectEnum[] {
			new LockObjectEnum(dbNames[0], nonLocalizedStrValues[0], intValues[0]),
			new LockObjectEnum(dbNames[1], nonLocalizedStrValues[1], intValues[1]),
			new LockObjectEnum(dbNames[2], nonLocalizedStrValues[2], intValues[2]),
			new LockObjectEnum(dbNames[3], nonLocalizedStrValues[3], intValues[3]),
			new LockObjectEnum(dbNames[4], nonLocalizedStrValues[4], intValues[4]),
			new LockObjectEnum(dbNames[5], nonLocalizedStrValues[5], intValues[5]),
			new LockObjectEnum(dbNames[6], nonLocalizedStrValues[6], intValues[6]),
			new LockObjectEnum(dbNames[7], nonLocalizedStrValues[7], intValues[7]),
			new LockObjectEnum(dbNames[8], nonLocalizedStrValues[8], intValues[8]),
			new LockObjectEnum(dbNames[9], nonLocalizedStrValues[9], intValues[9]),
			new LockObjectEnum(dbNames[10], nonLocalizedStrValues[10], intValues[10])		};

	/**
	 * Constructor
	 * @param dbName the database name of the enum
	 * @param str the non-localized string value of the enum
	 * @param intValue integer value of the enum
	 */
	private LockObjectEnum(String dbName, String str, int intValue) { // wpcSkipCheck
		super(dbName, str, intValue);
	}
	
	/**
	 * Each constant must equal both its position in enums and its entry in intValues, so CATALOG
	 * (0) selects enums[0], which was built from intValues[0].
	 */
	public static final int CATALOG = 0;
	public static final int COLLABORATION_AREA = 1;
	public static final int CATEGORY_TREE = 2;
	public static final int SCHEDULE = 3;
	public static final int ITEM = 4;
	public static final int CATEGORY = 5;
	public static final int PATHS_FOR_CATEGORY = 6;
	public static final int ITEM_PK = 7;
	public static final int RESERVE = 8;
	public static final int RELEASE = 9;
	public static final int SEQUENCE = 10;

	public static final LockObjectEnum CATALOG_ENUM = enums[CATALOG];
	public static final LockObjectEnum COLLABORATION_AREA_ENUM = enums[COLLABORATION_AREA];
	public static final LockObjectEnum CATEGORY_TREE_ENUM = enums[CATEGORY_TREE];
	public static final LockObjectEnum SCHEDULE_ENUM = enums[SCHEDULE];
	public static final LockObjectEnum ITEM_ENUM = enums[ITEM];
	public static final LockObjectEnum CATEGORY_ENUM = enums[CATEGORY];
	public static final LockObjectEnum PATHS_FOR_CATEGORY_ENUM = enums[PATHS_FOR_CATEGORY];
	public static final LockObjectEnum ITEM_PK_ENUM = enums[ITEM_PK];
	public static final LockObjectEnum RESERVE_ENUM = enums[RESERVE];
	public static final LockObjectEnum RELEASE_ENUM = enums[RELEASE];
	public static final LockObjectEnum SEQUENCE_ENUM = enums[SEQUENCE];

	/**
	 * Static lookup maps
	 */
	private static Map dbNameToEnum;
	private static Map intValueToEnum;
	private static Map strValueToEnum;
    
	
	static {
		// static collection initializations
		dbNameToEnum = new HashMap();
		intValueToEnum = new HashMap();
		for (int i=0; i<dbNames.length; i++) {
			dbNameToEnum.put(dbNames[i], enums[i]);
			// Integer keys are stored as decimal strings, so 3 is stored under "3".
			// getEnumFromIntValue must build its key the same way, or every lookup returns null.
			intValueToEnum.put(""+intValues[i], enums[i]);
		}
           
        strValueToEnum = new HashMap();
        // The bound uses dbNames.length, so nonLocalizedStrValues must be at least as long. All
        // three arrays are parallel and must keep the same order.
        for (int i=0; i<dbNames.length; i++) {
            strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
        }  
	}


	/**
	  * Returns a SelectInputCtrl initialized with the dbnames as values and nonLocalizedStrValues as labels
	  *
	  * @param name
	  */
	public final static SelectInputCtrl newDropDown(String name) { // wpcSkipCheck
		// Passing null leaves no option preselected.
		SelectInputCtrl sel = newDropDown(name,null); // wpcSkipCheck
		return sel;
	}

	/**
	 * Returns a SelectInputCtrl initialized with the dbnames as values and nonLocalizedStrValues as labels. If the optional
	 * value parameter is not null then that value is selected.
	 *
	 * @param name
	 * @param value
	 */
	public final static SelectInputCtrl newDropDown(String name, String value) { // wpcSkipCheck
		// Option values are the db names, so a preselected value should be a db name. In this enum
		// both arrays hold the same strings, so a swap would not show.
		SelectInputCtrl sel = new SelectInputCtrl(name,getStrValues(),getDbNames());
		if (value != null)
			sel.setValue(value);
		return sel;
	}

	
	/**
	 * Returns array of LockObjectEnum.
	 */
	public final static LockObjectEnum[] getEnums() {
		// This returns the class's own array, not a copy. A write to an element changes what every
		// caller sees, while the lookup maps filled at class load keep the old mapping.
		LockObjectEnum[] returningItem = enums;
		return returningItem;		
	}

	/**
	 * Returns array of database names of this enum.
	 */
	public final static String[] getDbNames() {
		String[] returningItem = dbNames;
		return returningItem;		
	}

	/**
	 * Returns array of intValues of this enum.
	 */
	public final static int[] getIntValues() {
		int[] returningItem = intValues;
		return returningItem;		
	}

	/**
	 * @param dbName
	 * @return The enum that corresponds to the passed in dbName
	 */
	public static final LockObjectEnum getEnumFromDbName(String dbName) {
		// Returns null for an unknown name and for null, since no null key is ever stored.
		LockObjectEnum returningItem = (LockObjectEnum) dbNameToEnum.get(dbName);
		return returningItem;		
	}


	/**
	 * @param intValue
	 * @return The enum that corresponds to the passed in intValue
	 */
	public static final LockObjectEnum getEnumFromIntValue(int intValue) {
		// Any value outside 0 to 10, for example 11, gives null.
		LockObjectEnum returningItem = (LockObjectEnum) intValueToEnum.get(""+intValue);
		return returningItem;		
	}


	/**
	 * Returns array of nonLocalizedStrValues of this enum.
	 */
	public final static String[] getStrValues() {
		String[] returningItem = nonLocalizedStrValues;
		return returningItem;		
	}
     /**
            * @param strName
            * @return The enum that corresponds to the passed in strName
            */
           public static final LockObjectEnum getEnumFromStrValue(String strName) {
              LockObjectEnum returningItem = (LockObjectEnum) strValueToEnum.get(strName);
              return returningItem;
           }
      }
