package com.ibm.ccd.common.enums.gen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.HashMap;
import java.util.Map;

public final class CategoryAttributeEnum extends com.ibm.ccd.common.enums.Enum {

    /**
     * Index i of dbNames, strIndices, intValues and enums describes the same constant, so add,
     * remove or reorder entries in all four together.
     */
    public static final String[] dbNames = {
        "ITEM_SPEC_ID", // 0
        "CATEGORY_SPEC_ID", // 1
        "PATH_FULL_PATH", // 2
        "LEVEL"}; // 3

    public static final int[] strIndices = {
        5649, // 0
        5650, // 1
        5651, // 2
        5652 }; // 3

    public static final int[] intValues = {
        0, // 0
        1, // 1
        2, // 2
        3 }; // 3

    /**
     * Must stay below the three arrays, since static fields initialize in text order and earlier
     * entries would read null names and zero indices.
     */
    private static final CategoryAttributeEnum[] enums = {
        new CategoryAttributeEnum(dbNames[0], strIndices[0], intValues[0]),
        new CategoryAttributeEnum(dbNames[1], strIndices[1], intValues[1]),
        new CategoryAttributeEnum(dbNames[2], strIndices[2], intValues[2]),
        new CategoryAttributeEnum(dbNames[3], strIndices[3], intValues[3])
    };

    /**
     * Each constant equals both its array index and its intValue, e.g. LEVEL is 3 and selects
     * enums[3].
     */
    public static final int ITEM_SPEC_ID = 0;
    public static final int CATEGORY_SPEC_ID = 1;
    public static final int PATH_FULL_PATH = 2;
    public static final int LEVEL = 3;

    public static final CategoryAttributeEnum ITEM_SPEC_ID_ENUM = enums[0];
    public static final CategoryAttributeEnum CATEGORY_SPEC_ID_ENUM = enums[1];
    public static final CategoryAttributeEnum PATH_FULL_PATH_ENUM = enums[2];
    public static final CategoryAttributeEnum LEVEL_ENUM = enums[3];

    private static Map dbNameToEnum = new HashMap();
    private static Map intValueToEnum = new HashMap();

    static {
        for (int i = 0; i < dbNames.length; ++i) {
            dbNameToEnum.put(dbNames[i], enums[i]);
            // Keys are stored as strings, so getEnumFromIntValue must convert with String.valueOf
            // too; an Integer key would never match.
            intValueToEnum.put(String.valueOf(intValues[i]), enums[i]);
        }
    }

    /**
     * Construct an enum using the given parameters.
     *
     * @param dbName - The name of the database field(s) that correspond to this enum.
     */
    private CategoryAttributeEnum(String dbName, int strIndex, int intValue) {
	super(dbName, strIndex, intValue);
    }

    public static final SelectInputCtrl newDropDown(String name) {
        return newDropDown(name, null);
    }

    /**
     * Returns a SelectInputCtrl with the proper options set.
     *
     * @param name - The name of the dropdown form field.
     * @param value - The default value to select.
     * @return SelectInputCtrl - The dropdown.
     */
    public static final SelectInputCtrl newDropDown(String name, String value) {
        // Option i pairs localized label i with database name i.
        SelectInputCtrl ctrl = new SelectInputCtrl(name, getStrValues(), getDbNames());
        if (value != null) {
            ctrl.setValue(value);
        }
        return ctrl;
	}

    /**
     * @return The enums.  DO NOT MODIFY THE RETURNED ARRAY!!!.
     */
    public static final CategoryAttributeEnum[] getEnums() { return enums; }

    /**
     * @return The names of the database fields that correspond to this enum.  DO NOT MODIFY THE RETURNED ARRAY!!!.
     */
    public static final String[] getDbNames() { return dbNames; }

    /**
     * @return The integer values the field takes in the database.  DO NOT MODIFY THE RETURNED ARRAY!!!.
     */
    public static final int[] getIntValues() { return intValues; }

    /**
     * Returns null for an unknown or null name.
     */
    public static final CategoryAttributeEnum getEnumFromDbName(String dbName) {
        return (CategoryAttributeEnum) dbNameToEnum.get(dbName);
    }

    /**
     * Returns null for any value outside 0 to 3.
     */
    public static final CategoryAttributeEnum getEnumFromIntValue(int intValue) {
        return (CategoryAttributeEnum) intValueToEnum.get(String.valueOf(intValue));
    }

    /**
     * @return The localized string values of the enum.
     */
    public static final String[] getStrValues() {
        // Retrieve the string values.
        AustinContext ctx = AustinContext.getCurrentContext();
        String[] strValues = new String[strIndices.length];

        for (int i = 0; i < strIndices.length; i++) {
            // Labels are resolved on every call from the calling thread's context.
            strValues[i] = ctx.getMessage(strIndices[i], null);
        }

        return strValues;
    }

    /**
     * Retrieves the enum by its localized string value.
     *
     * @param strName - The name to search for.
     * @return The enum that has the given name.
     * @throws AustinException - If a enum could not be found.
     */
    public static final CategoryAttributeEnum getEnumFromStrValue(String strName) throws AustinException {
        // Retrieve context.
        AustinContext ctx = AustinContext.getCurrentContext();

        // Find enum and return it.
        for (int i = 0; i < strIndices.length; i++) {
            // Exact, case-sensitive match against the current context's messages, so the same name
            // can fail under another locale. A null strName matches nothing and throws. The first
            // match wins.
            if (ctx.getMessage(strIndices[i], null).equals(strName)) {
                return enums[i];
            }
        }

        // Didn't find anything by that name so throw exception.
        throw new AustinException(ctx.getErrorMessage(ResourceList.COMMON_ERROR_NO_STRING_FOUND, new Object[] {strName}));
    }
}
