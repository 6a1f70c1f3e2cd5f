/*
 * Defines a fixed set of twenty-one catalog explorer server operations, each carrying a database
 * name, a string value and an integer code, and offers lookups from any of those three keys back
 * to the matching instance. Three parallel arrays, indexed by the integer code, feed the
 * construction of the instance array, and static blocks then index that array into three hash
 * maps. Java runs static initializers in textual order, so the arrays must stay declared above the
 * instance array, and the instance array above the maps. A factory method also builds a drop-down
 * control from the string values and database names.
 */
package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Final with a private constructor, so the only instances are the twenty-one built in the enums
 * array below, and identity comparison between instances is enough to tell operations apart.
 */
public final class CatalogExplorerServerEnum extends NonLocalizedEnum {

    /**
     * Position in this array must equal the integer code of the same operation, because the enums
     * array reads entries as dbNames[CODE]; inserting a name out of order would silently pair it
     * with the wrong code.
     */
    public static final String[] dbNames = {"RENDER_CONFIGURATION", "RENDER_SEARCH", "MOVE_ITEM",
        "DELETE_ITEM",
        "REMOVE_ITEM", "MOVE_CATEGORY", "REORDER_CATEGORY", "COPY_CATEGORY", "REMOVE_CATEGORY",
        "DELETE_CATEGORY",
        "COPY_ITEM",
        "ITEM_SEARCH", "CATEGORY_SEARCH", "DISPLAY_TREE", "REFRESH_MODULE",
        "BROWSE_TO_CATEGORY_PATH",
        "GET_PATHS_FOR_CATEGORY", "GET_PATHS_FOR_ITEM", "BROWSE_CATEGORY", "SET_USER_ACTIVE", "CHECKOUT_ITEM"};
    
    /**
     * Holds exactly the same strings in the same order as dbNames, so the database name and string
     * value of each operation are equal, and both maps keyed on strings resolve the same text to
     * the same instance.
     */
    public static final String[] nonLocalizedStrValues = {"RENDER_CONFIGURATION", "RENDER_SEARCH",
    	"MOVE_ITEM", "DELETE_ITEM",
    	"REMOVE_ITEM", "MOVE_CATEGORY", "REORDER_CATEGORY", "COPY_CATEGORY", "REMOVE_CATEGORY", "DELETE_CATEGORY",
    	"COPY_ITEM",
    	"ITEM_SEARCH", "CATEGORY_SEARCH", "DISPLAY_TREE", "REFRESH_MODULE",
    	"BROWSE_TO_CATEGORY_PATH",
    	"GET_PATHS_FOR_CATEGORY", "GET_PATHS_FOR_ITEM", "BROWSE_CATEGORY", "SET_USER_ACTIVE", "CHECKOUT_ITEM"};

    /**
     * Codes run densely from 0 to 20 without gaps, because each one is used directly as an array
     * index into the three parallel arrays; a new operation has to take the next free number, 21,
     * and be appended to every array.
     */
    public static final int RENDER_CONFIGURATION =				   0;
    public static final int RENDER_SEARCH =                       1;
    public static final int MOVE_ITEM =						       2;
    public static final int DELETE_ITEM =						   3;
    public static final int REMOVE_ITEM =					       4;
    public static final int MOVE_CATEGORY =                       5;
    public static final int REORDER_CATEGORY =				       6;
    public static final int COPY_CATEGORY =                       7;
    public static final int REMOVE_CATEGORY =                     8;
    public static final int DELETE_CATEGORY =                     9;
    public static final int COPY_ITEM =                           10;
    public static final int ITEM_SEARCH =                         11;
    public static final int CATEGORY_SEARCH =                     12;
    public static final int DISPLAY_TREE =                        13;
    public static final int REFRESH_MODULE =                      14;
    public static final int BROWSE_TO_CATEGORY_PATH =             15;
    public static final int GET_PATHS_FOR_CATEGORY =              16;
    public static final int GET_PATHS_FOR_ITEM =                  17;
    public static final int BROWSE_CATEGORY =                     18;
    public static final int SET_USER_ACTIVE =                     19;
    public static final int CHECKOUT_ITEM =                       20;
   
    /**
     * Since each constant equals its own position, intValues[i] == i for every i, which is why the
     * enums array can index this array with the constants themselves and get the constants back.
     */
    public static final int[] intValues = {RENDER_CONFIGURATION, RENDER_SEARCH,
			MOVE_ITEM,                DELETE_ITEM,
			REMOVE_ITEM,              MOVE_CATEGORY,
			REORDER_CATEGORY,         COPY_CATEGORY,
			REMOVE_CATEGORY,          DELETE_CATEGORY,
			COPY_ITEM,                ITEM_SEARCH,
			CATEGORY_SEARCH,          DISPLAY_TREE,
			REFRESH_MODULE,           BROWSE_TO_CATEGORY_PATH,
			GET_PATHS_FOR_CATEGORY,   GET_PATHS_FOR_ITEM,
			BROWSE_CATEGORY,          SET_USER_ACTIVE,
			CHECKOUT_ITEM};

    /**
     * Entry i is built from element i of all three parallel arrays, so the array holds one
     * instance per code in code order; for example, entry 7 is built from dbNames[7],
     * nonLocalizedStrValues[7] and intValues[7], all of which describe COPY_CATEGORY. All three
     * arrays must have at least as many elements as this array reads, or class initialization
     * fails with an index error.
     */
    private static final CatalogExplorerServerEnum[] enums = {new CatalogExplorerServerEnum(
                                                                                           dbNames[RENDER_CONFIGURATION],
                                                                                           nonLocalizedStrValues[RENDER_CONFIGURATION], intValues[RENDER_CONFIGURATION]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[RENDER_SEARCH],
                                                                                            nonLocalizedStrValues[RENDER_SEARCH], intValues[RENDER_SEARCH]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[MOVE_ITEM],
                                                                                            nonLocalizedStrValues[MOVE_ITEM], intValues[MOVE_ITEM]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[DELETE_ITEM],
                                                                                            nonLocalizedStrValues[DELETE_ITEM], intValues[DELETE_ITEM]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[REMOVE_ITEM],
                                                                                            nonLocalizedStrValues[REMOVE_ITEM], intValues[REMOVE_ITEM]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[MOVE_CATEGORY],
                                                                                            nonLocalizedStrValues[MOVE_CATEGORY], intValues[MOVE_CATEGORY]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[REORDER_CATEGORY],
                                                                                            nonLocalizedStrValues[REORDER_CATEGORY], intValues[REORDER_CATEGORY]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[COPY_CATEGORY],
                                                                                            nonLocalizedStrValues[COPY_CATEGORY], intValues[COPY_CATEGORY]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[REMOVE_CATEGORY],
                                                                                            nonLocalizedStrValues[REMOVE_CATEGORY], intValues[REMOVE_CATEGORY]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[DELETE_CATEGORY],
                                                                                            nonLocalizedStrValues[DELETE_CATEGORY],
                                                                                            intValues[DELETE_CATEGORY]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[COPY_ITEM],
                                                                                            nonLocalizedStrValues[COPY_ITEM], intValues[COPY_ITEM]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[ITEM_SEARCH],
                                                                                            nonLocalizedStrValues[ITEM_SEARCH], intValues[ITEM_SEARCH]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[CATEGORY_SEARCH],
                                                                                            nonLocalizedStrValues[CATEGORY_SEARCH],
                                                                                            intValues[CATEGORY_SEARCH]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[DISPLAY_TREE],
                                                                                            nonLocalizedStrValues[DISPLAY_TREE], intValues[DISPLAY_TREE]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[REFRESH_MODULE],
                                                                                            nonLocalizedStrValues[REFRESH_MODULE],
                                                                                            intValues[REFRESH_MODULE]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[BROWSE_TO_CATEGORY_PATH],
                                                                                            nonLocalizedStrValues[BROWSE_TO_CATEGORY_PATH],
                                                                                            intValues[BROWSE_TO_CATEGORY_PATH]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[GET_PATHS_FOR_CATEGORY],
                                                                                            nonLocalizedStrValues[GET_PATHS_FOR_CATEGORY],
                                                                                            intValues[GET_PATHS_FOR_CATEGORY]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[GET_PATHS_FOR_ITEM],
                                                                                            nonLocalizedStrValues[GET_PATHS_FOR_ITEM],
                                                                                            intValues[GET_PATHS_FOR_ITEM]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[BROWSE_CATEGORY],
                                                                                            nonLocalizedStrValues[BROWSE_CATEGORY],
                                                                                            intValues[BROWSE_CATEGORY]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[SET_USER_ACTIVE],
                                                                                            nonLocalizedStrValues[SET_USER_ACTIVE],
                                                                                            intValues[SET_USER_ACTIVE]),
                                                              new CatalogExplorerServerEnum(
                                                                                            dbNames[CHECKOUT_ITEM],
                                                                                            nonLocalizedStrValues[CHECKOUT_ITEM],
                                                                                            intValues[CHECKOUT_ITEM])
    };

    /**
     * These named references pick entries by literal position, so they stay correct only while the
     * enums array keeps code order; MOVE_CATEGORY_ENUM at index 5 matches MOVE_CATEGORY == 5.
     */
    public static final CatalogExplorerServerEnum RENDER_CONFIGURATION_ENUM = enums[0];
    public static final CatalogExplorerServerEnum RENDER_SEARCH_ENUM = enums[1];
    public static final CatalogExplorerServerEnum MOVE_ITEM_ENUM = enums[2];
    public static final CatalogExplorerServerEnum DELETE_ITEM_ENUM = enums[3];
    public static final CatalogExplorerServerEnum REMOVE_ITEM_ENUM = enums[4];
    public static final CatalogExplorerServerEnum MOVE_CATEGORY_ENUM = enums[5];
    public static final CatalogExplorerServerEnum REORDER_CATEGORY_ENUM = enums[6];
    public static final CatalogExplorerServerEnum COPY_CATEGORY_ENUM = enums[7];
    public static final CatalogExplorerServerEnum REMOVE_CATEGORY_ENUM = enums[8];
    public static final CatalogExplorerServerEnum DELETE_CATEGORY_ENUM = enums[9];
    public static final CatalogExplorerServerEnum COPY_ITEM_ENUM = enums[10];
    public static final CatalogExplorerServerEnum ITEM_SEARCH_ENUM = enums[11];
    public static final CatalogExplorerServerEnum CATEGORY_SEARCH_ENUM = enums[12];
    public static final CatalogExplorerServerEnum DISPLAY_TREE_ENUM = enums[13];
    public static final CatalogExplorerServerEnum REFRESH_MODULE_ENUM = enums[14];
    public static final CatalogExplorerServerEnum BROWSE_TO_CATEGORY_PATH_ENUM = enums[15];
    public static final CatalogExplorerServerEnum GET_PATHS_FOR_CATEGORY_ENUM = enums[16];
    public static final CatalogExplorerServerEnum GET_PATHS_FOR_ITEM_ENUM = enums[17];
    public static final CatalogExplorerServerEnum BROWSE_CATEGORY_ENUM = enums[18];
    public static final CatalogExplorerServerEnum SET_USER_ACTIVE_ENUM = enums[19];
    public static final CatalogExplorerServerEnum CHECKOUT_ITEM_ENUM = enums[20];

    /**
     * Hands the database name, string value and code straight to the NonLocalizedEnum superclass;
     * being private, it is reached only from the enums initializer above.
     */
    private CatalogExplorerServerEnum(final String dbName, String strName, final int intValue) {
        super(dbName, strName, intValue);
    }

    /**
     * Delegates with a null value, so the two-argument overload skips setValue and the control
     * keeps whatever selection its constructor gives it.
     */
    public static final SelectInputCtrl newDropDown(final String name) {
        return newDropDown(name, null);
    }

    /**
     * Builds the control from the full string-value and database-name arrays, so every operation
     * appears in it in code order.
     */
    public static final SelectInputCtrl newDropDown(final String name, final String value) {
        final SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        // A null value means no preselection; any non-null string is passed to setValue as given,
        // without a check that it matches one of the operations.
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
    }

    /**
     * Returns the private array object itself rather than a copy, so callers see all twenty-one
     * instances in code order, and index i holds the operation whose code is i.
     */
    public static final CatalogExplorerServerEnum[] getEnums() {
        return enums;
    }

    /**
     * Returns the public dbNames array itself; the lookup maps were filled from its contents at
     * class initialization, so later changes to its elements do not change what getEnumFromDbName
     * finds.
     */
    public static final String[] getDbNames() {
        return dbNames;
    }

    /**
     * Returns the intValues array itself, which under the dense numbering holds the values 0 to 20
     * in order.
     */
    public static final int[] getIntValues() {
        return intValues;
    }

    // Map of dbName --> enum
    private static Map dbNameToEnum = new HashMap();
    static {
        // Runs after the enums array is built, since static blocks execute in textual order; the
        // map would otherwise be filled with nulls.
        for (int i = 0; i < dbNames.length; i++) {
            // Keys are unique because every database name differs, so each of the twenty-one names
            // maps to exactly one instance and no put overwrites another.
            dbNameToEnum.put(dbNames[i], enums[i]);
        }
    }

    /**
     * Exact, case-sensitive match through HashMap.get: "MOVE_ITEM" yields MOVE_ITEM_ENUM, while
     * "move_item", an unknown name or null yields null, so callers must handle a null result.
     */
    public static final CatalogExplorerServerEnum getEnumFromDbName(String dbName) {
        return (CatalogExplorerServerEnum) dbNameToEnum.get(dbName);
    }

    // Map of intValue (as string) --> enum
    private static Map intValueToEnum = new HashMap();
    static {
        // The loop bound comes from dbNames, which is correct only while intValues and enums have
        // the same length as dbNames.
        for (int i = 0; i < dbNames.length; i++) {
            // Converts each code to its decimal string by concatenation with an empty string, so
            // code 14 is stored under the key "14"; the lookup below must build its key the same
            // way for the two to match.
            intValueToEnum.put(intValues[i] + "", enums[i]);
        }
    }

    /**
     * Turns the code into the same decimal-string key, so 14 becomes "14" and returns
     * REFRESH_MODULE_ENUM; a code outside 0 to 20, such as -1 or 21, finds no key and returns null
     * rather than throwing.
     */
    public static final CatalogExplorerServerEnum getEnumFromIntValue(int intValue) {
        return (CatalogExplorerServerEnum) intValueToEnum.get(intValue + "");
    }
    
    /**
     * Returns the nonLocalizedStrValues array itself; newDropDown passes it to the control
     * together with getDbNames, and the two arrays line up by position.
     */
    public static final String[] getStrValues() {
        return nonLocalizedStrValues;
    }
    
    // Map of strValue --> enum
    private static Map strValueToEnum = new HashMap();
    static {
       // Also bounded by dbNames.length, which works because nonLocalizedStrValues has the same
       // twenty-one entries; a shorter string array would break class initialization.
       for (int i = 0; i < dbNames.length; i++) {
          strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
       }
    }
    
    /**
     * Because each string value equals its database name, this returns the same instance as
     * getEnumFromDbName for any given text, for example "CHECKOUT_ITEM" to CHECKOUT_ITEM_ENUM;
     * text that is not one of the values, or null, gives null.
     */
    public static final CatalogExplorerServerEnum getEnumFromStrValue(String strName) {
       return (CatalogExplorerServerEnum) strValueToEnum.get(strName);
    }
    
}
