package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

/**
 * Enum of document store explorer modes, each with a database name, a
 * non-localized string value and an int value.
 */
public final class DocStoreExplorerEnum extends NonLocalizedEnum {

    /**
     * Private so LIST_ENUM is the only instance.
     */
    private DocStoreExplorerEnum(String dbName, String str, int intValue) {
        super(dbName, str, intValue);
    }

    /**
     * Create a new drop down listing all enums
     */
    public final static SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }
    
    /**
     * Create a new drop down listing all enums, with the given value selected
     * if it is not null
     */
    public final static SelectInputCtrl newDropDown(String name, String value) {
        // With one entry the drop down has one option, whose label and value are both "LIST".
        SelectInputCtrl selectInputCtrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null) {
          selectInputCtrl.setValue(value);
        }
        return selectInputCtrl;
    }
    

    /**
     * Even with a single entry, this array, nonLocalizedStrValues and intValues must grow
     * together, and each new int must equal its enums index.
     */
    public static final String[] dbNames    = {
        "LIST" };
    public static final String[] nonLocalizedStrValues = {
        "LIST" };
    public static final int[] intValues = {
        0 };

    /**
     * whenever you add a new type, make sure to place in the same index as the
     * corresponding intValue.
     */
    private static final DocStoreExplorerEnum[]    enums = {
        new DocStoreExplorerEnum(dbNames[0],nonLocalizedStrValues[0],intValues[0])
    };

    /**
     * int values of the enums
     */
    public static final int                LIST            = 0;

    /**
     * enum instances for each int value
     */
    public static final DocStoreExplorerEnum      LIST_ENUM     = enums[LIST];

    /**
     * lookup tables by database name, by int value (as string) and by
     * string value
     */
    
    private static Map dbNameToEnum = new HashMap();
    /**
     * Filled in the static block; lookups before class initialization completes are impossible, as
     * access triggers it.
     */
    private static Map intValueToEnum = new HashMap();
    private static Map strValueToEnum;
    
    static {
      // Must run after enums is built; placed earlier it would store null.
      for (int i = 0; i < dbNames.length; ++i) {
          dbNameToEnum.put(dbNames[i], enums[i]);
          intValueToEnum.put(intValues[i]+"", enums[i]);
      }
      strValueToEnum = new HashMap();
      for (int i = 0; i < dbNames.length; ++i) {
          strValueToEnum.put(nonLocalizedStrValues[i], enums[i]);
      }
    }

    public final static DocStoreExplorerEnum[] getEnums() {
        return enums;
    }

    public final static String[] getDbNames() {
        return dbNames;
    }

    public final static int[] getIntValues() {
        return intValues;
    }

    /**
     * @param dbName a unique identifier for the enum - not localized.
     * @return an enum associated with this dbName, or null
     */
    public final static DocStoreExplorerEnum getEnumFromDbName(String dbName) {
        return (DocStoreExplorerEnum)dbNameToEnum.get(dbName);
    }

    /**
     * @param intValue a unique integer used to compare code equality
     * @return an enum associated with this data, or null
     */
    public final static DocStoreExplorerEnum getEnumFromIntValue(int intValue) {
        // Only 0 finds LIST; every other int returns null.
        return (DocStoreExplorerEnum)intValueToEnum.get(intValue+"");
    }


    /**
     * returns the non-localized strings for this enum
     */
    public final static String[] getStrValues() {
        // Returns the shared array, not a copy.
        return nonLocalizedStrValues;
    }

    /**
     * gets the enum by its non-localized strValue, or null
     */
    public final static DocStoreExplorerEnum getEnumFromStrValue(String strValue) {
            // A null or unknown value returns null rather than throwing.
            return (DocStoreExplorerEnum)strValueToEnum.get(
            strValue);
    }
}
